/*
 * Carries one project's settings as sixteen strings, set in the constructor and read through
 * getters; no method changes them afterwards. Dates, versions, switches and dpi values all stay
 * text, so callers parse or compare them.
 */
package com.example.smartsurvey1.model;

/**
 * One project: a T_Project row, or an entry of the login reply (JSON keys = these field names).
 */
public class ProjectInfo {

    private String id;
    private String project_code;
    private String project_name;
    private String script_version;
    private String media_version;
    private String client_name;
    private String start_date;
    private String database_name;
    private String fs_password;
    /**
     * The switch fields from auto_next to delete_media get no default here; a null passed in stays
     * null, so callers must guard before comparing.
     */
    private String auto_next;
    private String auto_sync;
    private String force_gps;
    private String incomplete_sync;
    private String delete_media;
    /**
     * The dpi fields are strings, so callers must parse them before any size calculation and
     * handle text that is not a number.
     */
    private String image_view_dpi;
    private String brand_logo_dpi;

    /**
     * Arguments follow the order the fields are declared in; all sixteen are strings, so swapping
     * two still compiles and callers must keep this order exactly.
     */
    public ProjectInfo(String id, String project_code, String project_name, String script_version, String media_version, String client_name, String start_date, String database_name, String fs_password, String auto_next, String auto_sync, String force_gps, String incomplete_sync, String delete_media, String image_view_dpi, String brand_logo_dpi) {
        this.id = id;
        this.project_code = project_code;
        this.project_name = project_name;
        this.script_version = script_version;
        this.media_version = media_version;
        this.client_name = client_name;
        this.start_date = start_date;
        this.database_name = database_name;
        this.fs_password = fs_password;
        this.auto_next = auto_next;
        this.auto_sync = auto_sync;
        this.force_gps = force_gps;
        this.incomplete_sync = incomplete_sync;
        this.delete_media = delete_media;
        this.image_view_dpi = image_view_dpi;
        this.brand_logo_dpi = brand_logo_dpi;
    }

    public String getId() {
        return id;
    }

    public String getProject_code() {
        return project_code;
    }

    public String getProject_name() {
        return project_name;
    }

    public String getScript_version() {
        return script_version;
    }

    public String getMedia_version() {
        return media_version;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getDatabase_name() {
        return database_name;
    }

    public String getFs_password() {
        return fs_password;
    }

    public String getAuto_next() {
        return auto_next;
    }

    public String getAuto_sync() {
        return auto_sync;
    }

    public String getForce_gps() {
        return force_gps;
    }

    public String getIncomplete_sync() {
        return incomplete_sync;
    }

    public String getDelete_media() {
        return delete_media;
    }

    public String getImage_view_dpi() {
        return image_view_dpi;
    }

    public String getBrand_logo_dpi() {
        return brand_logo_dpi;
    }
}
