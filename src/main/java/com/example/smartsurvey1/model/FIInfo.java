/*
 * Holds an interviewer's id, password and name as strings, read through getters; nothing in the
 * class assigns the fields.
 */
package com.example.smartsurvey1.model;

/**
 * The interviewer of a login reply.
 */
public class FIInfo {

    private String interviewer_id;
    private String password;
    private String interviewer_name;

    public String getInterviewer_id() {
        return interviewer_id;
    }

    public String getPassword() {
        return password;
    }

    public String getInterviewer_name() {
        return interviewer_name;
    }
}
