/*
 * Keeps application-wide settings as mutable static fields that any class reads and writes
 * directly, with no synchronization or validation. No field has an initializer, so object fields
 * start as null and the float sizes start at 0. Every value depends on code elsewhere assigning it
 * before use.
 */
package com.example.smartsurvey1.helper;

import android.app.AlertDialog;
import android.widget.CheckBox;

import java.util.ArrayList;

public class Config {

    public static String FS_CODE;
    public static String FS_NAME;
    public static String FS_PASSWORD;
    public static String PROJECT_NAME;
    public static String PROJECT_ID;
    public static String USER_ID;
    public static String USER_NAME;
    public static String USER_PASSWORD;

    public static String TAB_ID;
    public static String SERVER_URL;
    /**
     * This is a boxed Boolean, so it stays null until assigned, and unboxing it before then throws
     * NullPointerException.
     */
    public static Boolean isEditTextBGColorWhite;
    public static String PROJECT_DBNAME;
    public static String SYSDB_NAME;
    public static String ANSWER_DBNAME;

    //For Fullpath Store
    public static String FILE_DIRECTORY_TEMP;
    public static String FILE_DIRECTORY_SYSDB;
    public static String FILE_DIRECTORY_QUESDB;
    public static String FILE_DIRECTORY_ANSDB;
    public static String FILE_DIRECTORY_MEDIA;
    /**
     * CaptureImageLayout appends "<respondentId>_<qId>.jpg" straight onto this path, so it needs a
     * trailing path separator.
     */
    public static String FILE_DIRECTORY_IMAGES;
    public static String FILE_DIRECTORY_RECORDING;

    //For System Variables
    public static String AUTO_SYNC;
    public static String INCOMPLETE_SYNC;
    public static String DELETE_MEDIA;
    public static String SAVE_API_NAME;
    public static String SYNC_STATUS;
    public static String START_TIME;
    public static String END_TIME;
    public static String LATITUDE;
    public static String LONGITUDE;
    public static String AUTO_NEXT;
    /**
     * CaptureImageLayout passes this through Integer.parseInt, so it must hold a decimal integer
     * before an image is shown.
     */
    public static String IMAGE_DPI;
    public static String IMAGE_LOGO_DPI;
    public static String APP_VERSION;
    public static String APK_NAME;
    public static String APK_URL;
    public static String ATTRIBUTE_TEXT_FIELD;
    public static String GRID_TEXT_FIELD;
    public static String QUESTION_TEXT_FIELD;
    public static String TYPE_OF_INTERVIEW;
    public static String INTV_STATUS;
    public static String FORCE_GPS;
    public static String SCRIPT_VERSION;
    public static String SURVEY_LANGUAGE;
    public static String VALIDATED_BY;
    public static String SELECTED_PROJECT;
    public static String replaceDatabase;

    public static float regularFontSize, smallFontSize, smallSmallFontSize;
    /**
     * These lists are null until some other code creates them.
     */
    public static ArrayList<CheckBox> listOfCheckBox;

    public static ArrayList<String> listOfRespondentIdForList;
    public static ArrayList<String> listOfRespondentIdForSync;
    public static AlertDialog globalAlertDialog;
    public static String comeFrom;
}
