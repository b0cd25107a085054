/*
 * Carries interview identifiers and response limits as strings; it has no constructor, so every
 * field starts null.
 */
package com.example.smartsurvey1.helper;

public class InterviewInfo {
    public String sProjectId;
    public String sLanguageId;
    public String sRespondentId;
    public String sQId;
    public String sMinResponse;
    public String sMaxResponse;
}
