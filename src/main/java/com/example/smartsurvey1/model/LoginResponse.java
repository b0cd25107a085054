/*
 * Holds the login reply: a status string, a message, and lists of projects and interviewers.
 * Nothing in the class assigns the fields, and the list getters return the held lists themselves,
 * not copies.
 */
package com.example.smartsurvey1.model;

import java.util.List;

/**
 * Reply of the login call. response is "FALSE" when the login is good; otherwise message says why.
 */
public class LoginResponse {

    private String response;
    private String message;
    private List<ProjectInfo> listOfProejctInfo;
    private List<FIInfo> listOfFIInfo;

    public String getResponse() {
        return response;
    }

    public String getMessage() {
        return message;
    }

    public List<ProjectInfo> getListOfProejctInfo() {
        return listOfProejctInfo;
    }

    public List<FIInfo> getListOfFIInfo() {
        return listOfFIInfo;
    }
}
