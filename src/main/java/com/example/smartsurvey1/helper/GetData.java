/*
 * Reads survey projects, questions, option lists and recorded answers from SQLite through
 * MyDbAdapter and turns them into the lists an interview uses. getQuestionDescription fills
 * question and option text that holds {QId} placeholders from the respondent's earlier answers.
 * getAttribute and getGridAttribute load options, can filter them by other answers, and rotate or
 * shuffle them with java.util.Random seeded from the numeric tail of the respondent id, so the
 * same inputs always give the same order. getAutoFillResponse checks T_LogicAuto rules with
 * CheckCondition and sends their Then text to INCLUDE, EXCLUDE, VALUEOFINDEX or EVOKESETOF
 * handlers; INCLUDE dispatches further to helpers that rank, sum, split or date values read
 * through getFieldData. Most helpers close their cursor and then the adapter they were handed
 * before returning, and hasInclude is the only state kept between calls.
 */
package com.example.smartsurvey1.helper;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.example.smartsurvey1.condition.parser.CheckCondition;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.model.ProjectInfo;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class GetData {
    /**
     * Cleared at the start of each getAutoFillResponse run and set true once any rule in that run
     * takes the INCLUDE branch. getExcludeFunctionData reads it to decide what an empty running
     * list means: with no INCLUDE yet it starts from every option, and after an INCLUDE that added
     * nothing it has nothing to exclude from. Because it is an instance field, its value carries
     * over between calls on the same GetData object until the next getAutoFillResponse resets it.
     */
    private boolean hasInclude;

    /**
     * Reads every row of T_Project into ProjectInfo objects and passes all sixteen columns as
     * strings, in the order the constructor takes them. Columns are found by name with
     * getColumnIndexOrThrow, so a missing column throws IllegalArgumentException instead of
     * shifting values into the wrong fields. Only SQLException is caught, and it yields null
     * rather than an empty list, so an empty list means the table has no rows while null means the
     * query failed.
     */
    public ArrayList<ProjectInfo> getProjectsInfo(MyDbAdapter sysDBAdapter) {
        ArrayList<ProjectInfo> listOfProjectInfo;
        try {
            listOfProjectInfo = new ArrayList<>();
            String query = "SELECT id, project_code, project_name, script_version, media_version, client_name, start_date, database_name, fs_password, auto_next, auto_sync, force_gps, incomplete_sync, delete_media, image_view_dpi, brand_logo_dpi FROM T_Project";
            Cursor crsr = sysDBAdapter.getData(query);
            while (crsr.moveToNext()) {
                listOfProjectInfo.add(new ProjectInfo(crsr.getString(crsr.getColumnIndexOrThrow("id")), crsr.getString(crsr.getColumnIndexOrThrow("project_code")), crsr.getString(crsr.getColumnIndexOrThrow("project_name")), crsr.getString(crsr.getColumnIndexOrThrow("script_version")), crsr.getString(crsr.getColumnIndexOrThrow("media_version")), crsr.getString(crsr.getColumnIndexOrThrow("client_name")), crsr.getString(crsr.getColumnIndexOrThrow("start_date")), crsr.getString(crsr.getColumnIndexOrThrow("database_name")), crsr.getString(crsr.getColumnIndexOrThrow("fs_password")), crsr.getString(crsr.getColumnIndexOrThrow("auto_next")), crsr.getString(crsr.getColumnIndexOrThrow("auto_sync")), crsr.getString(crsr.getColumnIndexOrThrow("force_gps")), crsr.getString(crsr.getColumnIndexOrThrow("incomplete_sync")), crsr.getString(crsr.getColumnIndexOrThrow("delete_media")), crsr.getString(crsr.getColumnIndexOrThrow("image_view_dpi")), crsr.getString(crsr.getColumnIndexOrThrow("brand_logo_dpi"))));
            }
            crsr.close();
            // As in most helpers here, the adapter is closed right after its cursor, so a caller
            // should not rely on it staying open after this method returns.
            sysDBAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
            listOfProjectInfo = null;
        }
        return listOfProjectInfo;
    }

    /**
     * Maps a language code "1".."10" to a pair of column names: index 0 holds the question-text
     * column and index 1 the option-text column for that language. Codes 1 and 2 map to the
     * English and Bengali columns, and codes 3 to 10 to the numbered Lang columns. The first
     * switch turns the code into an index 0..9 and the second fills the array from it. Any other
     * string gives index -1, which matches no case, so both entries of the returned array stay
     * null.
     */
    public String[] getSurveyLanguageTextFieldName(String surveyLanguage) {
        int i;
        String[] textFieldName = new String[2];
        switch (surveyLanguage) {
            case "1":
                i = 0;
                break;
            case "2":
                i = 1;
                break;
            case "3":
                i = 2;
                break;
            case "4":
                i = 3;
                break;
            case "5":
                i = 4;
                break;
            case "6":
                i = 5;
                break;
            case "7":
                i = 6;
                break;
            case "8":
                i = 7;
                break;
            case "9":
                i = 8;
                break;
            case "10":
                i = 9;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            case 0:
                textFieldName[0] = "QuestionEnglish";
                textFieldName[1] = "AttributeEnglish";
                break;
            case 1:
                textFieldName[0] = "QuestionBengali";
                textFieldName[1] = "AttributeBengali";
                break;
            case 2:
                textFieldName[0] = "QuestionLang3";
                textFieldName[1] = "AttributeLang3";
                break;
            case 3:
                textFieldName[0] = "QuestionLang4";
                textFieldName[1] = "AttributeLang4";
                break;
            case 4:
                textFieldName[0] = "QuestionLang5";
                textFieldName[1] = "AttributeLang5";
                break;
            case 5:
                textFieldName[0] = "QuestionLang6";
                textFieldName[1] = "AttributeLang6";
                break;
            case 6:
                textFieldName[0] = "QuestionLang7";
                textFieldName[1] = "AttributeLang7";
                break;
            case 7:
                textFieldName[0] = "QuestionLang8";
                textFieldName[1] = "AttributeLang8";
                break;
            case 8:
                textFieldName[0] = "QuestionLang9";
                textFieldName[1] = "AttributeLang9";
                break;
            case 9:
                textFieldName[0] = "QuestionLang10";
                textFieldName[1] = "AttributeLang10";
                break;
        }
        return textFieldName;
    }

    /**
     * Builds the same ProjectInfo mapping as getProjectsInfo but keeps only rows with status=1. An
     * empty list means no project currently has that status, and null means the query failed with
     * SQLException. The adapter passed in is closed once the cursor has been read.
     */
    public ArrayList<ProjectInfo> getProjectsInfoForDownload(MyDbAdapter qDbAdapter) {
        ArrayList<ProjectInfo> listOfProjectInfo;
        try {
            listOfProjectInfo = new ArrayList<>();
            String query = "SELECT id, project_code, project_name, script_version, media_version, client_name, start_date, database_name, fs_password, auto_next, auto_sync, force_gps, incomplete_sync, delete_media, image_view_dpi, brand_logo_dpi FROM T_Project WHERE status=1";
            Cursor crsr = qDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                listOfProjectInfo.add(new ProjectInfo(crsr.getString(crsr.getColumnIndexOrThrow("id")), crsr.getString(crsr.getColumnIndexOrThrow("project_code")), crsr.getString(crsr.getColumnIndexOrThrow("project_name")), crsr.getString(crsr.getColumnIndexOrThrow("script_version")), crsr.getString(crsr.getColumnIndexOrThrow("media_version")), crsr.getString(crsr.getColumnIndexOrThrow("client_name")), crsr.getString(crsr.getColumnIndexOrThrow("start_date")), crsr.getString(crsr.getColumnIndexOrThrow("database_name")), crsr.getString(crsr.getColumnIndexOrThrow("fs_password")), crsr.getString(crsr.getColumnIndexOrThrow("auto_next")), crsr.getString(crsr.getColumnIndexOrThrow("auto_sync")), crsr.getString(crsr.getColumnIndexOrThrow("force_gps")), crsr.getString(crsr.getColumnIndexOrThrow("incomplete_sync")), crsr.getString(crsr.getColumnIndexOrThrow("delete_media")), crsr.getString(crsr.getColumnIndexOrThrow("image_view_dpi")), crsr.getString(crsr.getColumnIndexOrThrow("brand_logo_dpi"))));
            }
            crsr.close();
            qDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
            listOfProjectInfo = null;
        }
        return listOfProjectInfo;
    }

    /**
     * Flattens T_ProjectInfo into one list of strings, five per row, read by column position in
     * the order ProjectId, ProjectName, Version, WebServerAddress, Status. With a single row,
     * index 0 is the id and index 4 the status. With several rows the groups of five follow one
     * another, so a caller that indexes from 0 sees only the first row. Returns null on
     * SQLException.
     */
    public ArrayList<String> getProjectInfoFromLocalDB(MyDbAdapter qusDbAdapter) {
        ArrayList<String> projectInfo;
        try {
            projectInfo = new ArrayList<>();
            String query = "SELECT ProjectId, ProjectName, Version, WebServerAddress, Status FROM T_ProjectInfo";
            Cursor crsr = qusDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                projectInfo.add(crsr.getString(0));
                projectInfo.add(crsr.getString(1));
                projectInfo.add(crsr.getString(2));
                projectInfo.add(crsr.getString(3));
                projectInfo.add(crsr.getString(4));
            }
            crsr.close();
            qusDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
            projectInfo = null;
        }
        return projectInfo;
    }

    // Replaces each {QId} placeholder in the text with the respondent's answer labels.
    public String getQuestionDescription(String projectId, String respondentId, String sQuestion, MyDbAdapter dbAdapter, MyDbAdapter qusDbAdapter) {
        // This value stays the empty string for the whole method. Each placeholder id starts its
        // label from it, and the catch block returns it, so any failure while resolving yields ""
        // rather than the text with its placeholders still in it.
        String attribLabel = "";
        try {
            String myQuestion;
            // Text with no opening brace comes back unchanged, and the database is not touched.
            if (!sQuestion.contains("{")) {
                myQuestion = sQuestion;
            } else {
                // Splitting on either brace puts literal text at even indexes and placeholder
                // contents at odd ones. For example, "Hi {Q2} and {Q3,Q4}" gives ["Hi ", "Q2", "
                // and ", "Q3,Q4"]. A placeholder at the very start still lands on an odd index,
                // because Java keeps a leading empty string: "{Q2}!" gives ["", "Q2", "!"]. An
                // empty "{}" leaves a zero-length odd element, which falls to the literal branch
                // and adds nothing.
                String[] arrayQuestion = sQuestion.split("\\{|\\}");
                String myQuestion2 = "";
                for (int i = 0; i < arrayQuestion.length; i++) {
                    if (i % 2 == 1 && arrayQuestion[i].length() > 0) {
                        // A placeholder may name several question ids separated by commas. Each
                        // id's label is appended in turn, and the trailing space every label
                        // carries serves as the separator between them.
                        String[] arrayQId = arrayQuestion[i].split("\\,");
                        for (int j = 0; j < arrayQId.length; j++) {
                            String query;
                            String qId;
                            // An id of the form Q.n refers to element n of question Q. For most
                            // question types that element is the answer row of Q whose rOrderTag
                            // is n. For question type 48 the element is stored under its own
                            // question id Q_n, so "Q9.2" is queried as QId 'Q9_2' with no
                            // rOrderTag filter.
                            if (arrayQId[j].contains(".")) {
                                qId = arrayQId[j].split("\\.")[0];
                                if (!getQuestionType(projectId, qId, qusDbAdapter).equals("48")) {
                                    query = "SELECT T_RespAnswer.Response,T_RespAnswer.rOrderTag FROM T_RespAnswer WHERE T_RespAnswer.QId='" + arrayQId[j].split("\\.")[0] + "' AND T_RespAnswer.RespondentId=" + respondentId + " AND T_RespAnswer.rOrderTag=" + arrayQId[j].split("\\.")[1] + " AND T_RespAnswer.ProjectId=" + projectId;
                                } else {
                                    query = "SELECT T_RespAnswer.Response,T_RespAnswer.rOrderTag FROM T_RespAnswer WHERE T_RespAnswer.QId='" + arrayQId[j].split("\\.")[0] + "_" + arrayQId[j].split("\\.")[1] + "' AND T_RespAnswer.RespondentId=" + respondentId + " AND T_RespAnswer.ProjectId=" + projectId;
                                }
                            } else {
                                qId = arrayQId[j];
                                query = "SELECT T_RespAnswer.Response,T_RespAnswer.rOrderTag FROM T_RespAnswer WHERE T_RespAnswer.QId='" + arrayQId[j] + "' and T_RespAnswer.RespondentId=" + respondentId + " AND T_RespAnswer.ProjectId=" + projectId;
                            }
                            // The type comes from the base id, without any .n suffix. It decides
                            // below whether the stored response is printed as is or translated
                            // through the option table.
                            String myQType = getQuestionType(projectId, qId, qusDbAdapter);
                            Cursor crs = null;
                            try {
                                crs = dbAdapter.getData(query);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            // Options may be defined on another question. getAttributeQid returns
                            // the question whose T_OptAttribute rows hold the labels, or this id
                            // itself when its AttributeId is blank.
                            String qIdAttribute = getAttributeQid(qId, qusDbAdapter);
                            String myLabel = attribLabel;
                            // Types 3, 4, 12 and 13 print the stored Response text directly, and
                            // only when exactly one answer row exists; with zero or several rows
                            // the label stays empty for this id. The ", " added after the row is
                            // trimmed back to a single trailing space, so an answer "Red" becomes
                            // "Red ".
                            if (myQType.equals("3") || myQType.equals("4") || myQType.equals("12") || myQType.equals("13")) {
                                if (crs.getCount() == 1) {
                                    while (crs.moveToNext()) {
                                        myLabel += crs.getString(crs.getColumnIndexOrThrow("Response")) + ", ";
                                    }
                                    myLabel = myLabel.substring(0, myLabel.length() - 2) + " ";
                                }
                            } else {
                                crs.getCount();
                                // Every other type translates each answer row in turn. The loop
                                // leaves only when the cursor is exhausted, and at that point it
                                // strips the last ", " and adds a space, so three answers produce
                                // "A, B, C ".
                                if (crs.getCount() > 0) {
                                    while (true) {
                                        if (!crs.moveToNext()) {
                                            myLabel = myLabel.substring(0, myLabel.length() - 2) + " ";
                                            break;
                                        }
                                        String myResponse = crs.getString(crs.getColumnIndexOrThrow("Response"));
                                        // The option is matched where AttributeValue equals this
                                        // answer row's rOrderTag, escaped as a SQL string literal,
                                        // within the question that owns the options. The query
                                        // reads the text column named by
                                        // Config.ATTRIBUTE_TEXT_FIELD together with the flags that
                                        // decide how the row is printed.
                                        String query2 = "SELECT " + Config.ATTRIBUTE_TEXT_FIELD + ",T_OptAttribute.AttributeValue, T_OptAttribute.TakeOpenended, T_OptAttribute.LinkId1, T_OptAttribute.LinkId2 FROM T_OptAttribute WHERE T_OptAttribute.QId='" + qIdAttribute + "' AND T_OptAttribute.AttributeValue=" + DatabaseUtils.sqlEscapeString(crs.getString(crs.getColumnIndexOrThrow("rOrderTag"))) + " AND ProjectId=" + projectId;
                                        Cursor crs2 = null;
                                        try {
                                            crs2 = qusDbAdapter.getData(query2);
                                        } catch (SQLException e) {
                                            e.printStackTrace();
                                        }
                                        crs2.getCount();
                                        // Only a single matching option row is translated, and its
                                        // branches are tried in order. An open-ended option prints
                                        // the text the respondent typed. LinkId1 "1" prints the
                                        // text of the linked grid row. An option whose value
                                        // equals the response prints the option label. Otherwise
                                        // the raw response is printed. With no matching option the
                                        // raw response is used, and with more than one match
                                        // nothing is added for this answer row.
                                        if (crs2.getCount() == 1) {
                                            String query3;
                                            while (crs2.moveToNext()) {
                                                crs2.getString(crs2.getColumnIndexOrThrow("LinkId1"));
                                                if (crs2.getString(crs2.getColumnIndexOrThrow("TakeOpenended")).equals("1")) {
                                                    // Open-ended text is kept in T_RespOpenended in the
                                                    // answer database, keyed by question, option value
                                                    // and respondent. It is printed only when exactly
                                                    // one such row exists.
                                                    query3 = "SELECT T_RespOpenended.OpenendedResp FROM T_RespOpenended WHERE T_RespOpenended.AttributeValue=" + DatabaseUtils.sqlEscapeString(crs.getString(crs.getColumnIndexOrThrow("rOrderTag"))) + " AND T_RespOpenended.QId='" + qId + "' AND T_RespOpenended.ProjectId=" + projectId + " AND T_RespOpenended.RespondentId=" + respondentId;
                                                    Cursor crs3 = null;
                                                    try {
                                                        crs3 = dbAdapter.getData(query3);
                                                    } catch (SQLException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (crs3.getCount() == 1) {
                                                        while (crs3.moveToNext()) {
                                                            myLabel += crs3.getString(crs3.getColumnIndexOrThrow("OpenendedResp")) + ", ";
                                                        }
                                                    }
                                                    crs3.close();
                                                    dbAdapter.close();
                                                } else if (crs2.getString(crs2.getColumnIndexOrThrow("LinkId1")).equals("1")) {
                                                    // LinkId2 names the grid question whose T_GridInfo
                                                    // rows are searched. The grid value is matched
                                                    // against this row's Response, not against its
                                                    // rOrderTag.
                                                    String gridQid = crs2.getString(crs2.getColumnIndexOrThrow("LinkId2"));
                                                    String query41 = "SELECT " + Config.GRID_TEXT_FIELD + ", T_GridInfo.TakeOpenended FROM T_GridInfo WHERE T_GridInfo.AttributeValue=" + DatabaseUtils.sqlEscapeString(crs.getString(crs.getColumnIndexOrThrow("Response"))) + " AND T_GridInfo.QId='" + gridQid + "' AND T_GridInfo.ProjectId=" + projectId;
                                                    Cursor crs4 = null;
                                                    try {
                                                        crs4 = qusDbAdapter.getData(query41);
                                                    } catch (SQLException e) {
                                                        e.printStackTrace();
                                                    }
                                                    if (crs4.getCount() == 1) {
                                                        while (crs4.moveToNext()) {
                                                            myLabel += crs4.getString(crs4.getColumnIndexOrThrow(Config.ATTRIBUTE_TEXT_FIELD)) + ", ";
                                                        }
                                                    }
                                                    crs4.close();
                                                    qusDbAdapter.close();
                                                } else if (crs2.getString(crs2.getColumnIndexOrThrow("AttributeValue")).equals(myResponse)) {
                                                    myLabel += crs2.getString(crs2.getColumnIndexOrThrow(Config.ATTRIBUTE_TEXT_FIELD)) + ", ";
                                                } else {
                                                    myLabel += myResponse + ", ";
                                                }
                                            }
                                        } else if (crs2.getCount() == 0) {
                                            myLabel += crs.getString(crs.getColumnIndexOrThrow("Response")) + ", ";
                                        }
                                        crs2.close();
                                        qusDbAdapter.close();
                                    }
                                }
                            }
                            // Labels are appended once per id, and literal segments are appended
                            // unchanged in the else branch, so the output keeps the original order
                            // of the text.
                            myQuestion2 = myQuestion2 + myLabel;
                            crs.close();
                            dbAdapter.close();
                        }
                    } else {
                        myQuestion2 = myQuestion2 + arrayQuestion[i];
                    }
                }
                myQuestion = myQuestion2;
                // If an inserted answer or label itself contains a brace, the whole result is
                // resolved again. This lets labels that refer to other answers expand over further
                // passes.
                if (myQuestion.contains("{")) {
                    myQuestion = getQuestionDescription(projectId, respondentId, myQuestion, dbAdapter, qusDbAdapter);
                }
            }
            return myQuestion;
        } catch (Exception e) {
            Log.e(e.getMessage(), attribLabel);
            return attribLabel;
        }
    }

    /**
     * Builds a message from a rule's Then text by replacing every {...} segment with a single
     * value rendered by Miscellaneous.getNumberToText. Only the first placeholder is parsed to
     * find the source value, and every placeholder in the text then receives that same rendered
     * text. Any exception, such as an index outside listOfResponse, returns "".
     */
    public String getFunctionalMessage(String thenValue, ArrayList<Response> listOfResponse) {
        try {
            Miscellaneous myMiscellaneousObj = new Miscellaneous();
            String[] arrayOfText = thenValue.split("\\{|\\}");
            // Splitting the first placeholder on square brackets leaves the reference at index 1;
            // for example, "X[Q3.2]" becomes ["X", "Q3.2"].
            String[] arrayOfQid = arrayOfText[1].split("\\[|\\]");
            String myMessage = "";
            String[] ansIndex;
            String myValue;
            String myText;
            // With a dot, the number after it is a 1-based index into listOfResponse, so "Q3.2"
            // reads listOfResponse.get(1); the part before the dot is not looked up anywhere.
            // Without a dot, the first response in the list is used.
            if (arrayOfQid[1].contains(".")) {
                ansIndex = arrayOfQid[1].split("\\.");
                myValue = listOfResponse.get(Integer.parseInt(ansIndex[1]) - 1).responseValue;
                myText = myMiscellaneousObj.getNumberToText(myValue);
                for (int i = 0; i < arrayOfText.length; i++) {
                    if (i % 2 == 1) {
                        myMessage = myMessage + myText;
                    } else {
                        myMessage = myMessage + arrayOfText[i];
                    }
                }
            } else {
                myValue = listOfResponse.get(0).responseValue;
                myText = myMiscellaneousObj.getNumberToText(myValue);
                for (int i = 0; i < arrayOfText.length; i++) {
                    if (i % 2 == 1) {
                        myMessage = myMessage + myText;
                    } else {
                        myMessage = myMessage + arrayOfText[i];
                    }
                }
            }
            return myMessage;
        } catch (Exception ex) {
            Log.e(ex.getMessage(), "");
            return "";
        }
    }

    /**
     * Finds which question owns the option rows for qId, using the project in Config.PROJECT_ID
     * rather than a project passed by the caller. It returns AttributeId when the T_QUESTION row
     * has one, qId when that column is blank, and "" when there is not exactly one matching row.
     * SQLException is passed on to the caller, and on the normal path both the cursor and the
     * adapter are closed.
     */
    private String getAttributeQid(String qId, MyDbAdapter dbQdapter) throws SQLException {
        String query = "SELECT T_Question.AttributeId FROM T_QUESTION WHERE ProjectId=" + Config.PROJECT_ID + " AND QId='" + qId + "'";
        Cursor crs = dbQdapter.getData(query);
        String myQid = "";
        if (crs.getCount() == 1) {
            while (crs.moveToNext()) {
                if (crs.getString(crs.getColumnIndexOrThrow("AttributeId")).equals("")) {
                    myQid = qId;
                } else {
                    myQid = crs.getString(crs.getColumnIndexOrThrow("AttributeId"));
                }
            }
        }
        crs.close();
        dbQdapter.close();
        return myQid;
    }

    /**
     * Builds the option list for one question. It reads the T_OptAttribute rows, resolves
     * placeholders in their labels, and attaches grid rows to options linked through LinkId2. It
     * then orders the result by the hasRandomization code, either per group or over the whole
     * list, and finally interleaves it for two-column layouts. Returns null if a SQLException
     * escapes the first query.
     */
    public ArrayList<Attribute> getAttribute(String projectId, String respondentId, String qId, String hasRandomization, int qIndex, String qType, String noOfColumn, MyDbAdapter quesDbAdapter, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<Attribute> list = new ArrayList<>();
            ArrayList<Attribute> lstAttribute;

            ArrayList<Attribute> list1 = new ArrayList<>();
            ArrayList<Attribute> lstAttributeTemp;

            String query = "SELECT * FROM T_OptAttribute WHERE ProjectId=" + projectId + " AND QId='" + qId + "'";
            Cursor crs = quesDbAdapter.getData(query);
            boolean hasGroup = false;
            while (crs.moveToNext()) {
                String myAttributeLabel;
                String tempAttributeLabel = crs.getString(crs.getColumnIndexOrThrow(Config.ATTRIBUTE_TEXT_FIELD));
                // A single row with a non-empty GroupName switches the whole method into group
                // mode. That changes which randomization codes apply: two-digit codes apply with
                // groups, and "1" or "2" apply without them.
                if (!crs.getString(crs.getColumnIndexOrThrow("GroupName")).equals("") && crs.getString(crs.getColumnIndexOrThrow("GroupName")) != null) {
                    hasGroup = true;
                }
                // A label that contains braces is resolved against this respondent's answers, so
                // an option can show text taken from an earlier answer.
                if (tempAttributeLabel.contains("{")) {
                    myAttributeLabel = getQuestionDescription(projectId, respondentId, tempAttributeLabel, ansDbAdapter, quesDbAdapter);
                } else {
                    myAttributeLabel = tempAttributeLabel;
                }
                ArrayList<GridAttribute> gridAttributes = new ArrayList<>();
                // A non-empty LinkId2 makes this option a grid row. Its columns come from
                // getGridAttribute, which receives this row's FilterQid, FilterType and ExcepValue
                // so the columns can be filtered by another answer. It also receives the same
                // hasRandomization code, where "3" shuffles the columns.
                String linkId = crs.getString(crs.getColumnIndexOrThrow("LinkId2"));
                String gridAttribFilterQid = crs.getString(crs.getColumnIndexOrThrow("FilterQid"));
                String gridAttribFilterType = crs.getString(crs.getColumnIndexOrThrow("FilterType"));
                String gridAttribExcepValue = crs.getString(crs.getColumnIndexOrThrow("ExcepValue"));
                if (!linkId.equals("") && linkId != null) {
                    gridAttributes = getGridAttribute(projectId, respondentId, qId, linkId, gridAttribFilterQid, gridAttribFilterType, gridAttribExcepValue, hasRandomization, quesDbAdapter, ansDbAdapter);
                }
                // lstAttributeTemp and list1 refer to the same list, so each new Attribute ends up
                // in list1. AttributeOrder must parse as an integer; otherwise
                // NumberFormatException escapes the method, because only SQLException is caught.
                lstAttributeTemp = list1;
                lstAttributeTemp.add(new Attribute(myAttributeLabel, crs.getString(crs.getColumnIndexOrThrow("AttributeValue")), Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("AttributeOrder"))), crs.getString(crs.getColumnIndexOrThrow("TakeOpenended")), crs.getString(crs.getColumnIndexOrThrow("IsExclusive")), crs.getString(crs.getColumnIndexOrThrow("LinkId1")), crs.getString(crs.getColumnIndexOrThrow("LinkId2")), crs.getString(crs.getColumnIndexOrThrow("MinValue")), crs.getString(crs.getColumnIndexOrThrow("MaxValue")), crs.getString(crs.getColumnIndexOrThrow("ForceAndMsgOpt")), crs.getString(crs.getColumnIndexOrThrow("GroupName")), crs.getString(crs.getColumnIndexOrThrow("Comments")), gridAttributes));
                list1 = lstAttributeTemp;
            }
            // lstAttribute starts as the empty list created above. Group mode appends into it,
            // while the other branches replace it with a different list.
            lstAttribute = list;
            lstAttributeTemp = list1;
            crs.close();
            quesDbAdapter.close();
            ArrayList<Attribute> listOfAttribute;
            ArrayList<ArrayList<Attribute>> listOfListAttributeTemp;
            ArrayList<ArrayList<Attribute>> listOfListAttribute;
            ArrayList<Attribute> myAttribute;
            ArrayList<ArrayList<Attribute>> listOfListAttributeTemp1;
            if (hasGroup) {
                listOfListAttributeTemp = new ArrayList<>();
                listOfListAttributeTemp1 = new ArrayList<>();
                listOfAttribute = new ArrayList<>();
                // Groups are formed from consecutive options with equal minValue, not from
                // GroupName. For example, minValue A, A, B, B, A gives three groups: [A A], [B B]
                // and [A]. Rows must therefore arrive with each group's options next to each
                // other. firstTime stops the empty starting list from being stored before the
                // first group begins.
                boolean firstTime = true;
                String previousGroupId = "";
                for (int x = 0; x < lstAttributeTemp.size(); x++) {
                    if (lstAttributeTemp.get(x).minValue.equals(previousGroupId)) {
                        listOfAttribute.add(lstAttributeTemp.get(x));
                    } else {
                        if (!firstTime) {
                            listOfListAttributeTemp.add(listOfAttribute);
                        }
                        listOfAttribute = new ArrayList<>();
                        listOfAttribute.add(lstAttributeTemp.get(x));
                        previousGroupId = lstAttributeTemp.get(x).minValue;
                        firstTime = false;
                    }
                }
                // The group still being built when the loop ends is added here.
                listOfListAttributeTemp.add(listOfAttribute);
                // Two-digit codes give the group order first and the option order second. "10"
                // rotates groups, "20" shuffles groups, "01" rotates the options inside each
                // group, and "02" shuffles inside each group. "11" rotates groups and then
                // shuffles inside them, and "22" shuffles both. Every code needs more than one
                // group; with a single group, or any other code, the groups keep their stored
                // order.
                if (hasRandomization.equals("10") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = rotateGroup(respondentId, listOfListAttributeTemp);
                } else if (hasRandomization.equals("20") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = randomizeGroup(respondentId, listOfListAttributeTemp);
                } else if (hasRandomization.equals("01") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = new ArrayList<>();
                    for (int x = 0; x < listOfListAttributeTemp.size(); x++) {
                        ArrayList<Attribute> list2 = listOfListAttributeTemp.get(x);
                        listOfListAttribute.add(rotateAttribute(respondentId, qIndex, list2));
                    }
                } else if (hasRandomization.equals("02") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = new ArrayList<>();
                    for (int x = 0; x < listOfListAttributeTemp.size(); x++) {
                        listOfListAttribute.add(randomizeAttribute(respondentId, qIndex, listOfListAttributeTemp.get(x)));
                    }
                } else if (hasRandomization.equals("11") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = rotateGroup(respondentId, listOfListAttributeTemp);
                    listOfListAttributeTemp1 = new ArrayList<>();
                    for (int x = 0; x < listOfListAttribute.size(); x++) {
                        listOfListAttributeTemp1.add(randomizeAttribute(respondentId, qIndex, listOfListAttribute.get(x)));
                    }
                    listOfListAttribute = listOfListAttributeTemp1;
                } else if (hasRandomization.equals("22") && listOfListAttributeTemp.size() > 1) {
                    listOfListAttribute = randomizeGroup(respondentId, listOfListAttributeTemp);
                    listOfListAttributeTemp1 = new ArrayList<>();
                    for (int x = 0; x < listOfListAttribute.size(); x++) {
                        listOfListAttributeTemp1.add(randomizeAttribute(respondentId, qIndex, listOfListAttribute.get(x)));
                    }
                    listOfListAttribute = listOfListAttributeTemp1;
                } else {
                    listOfListAttribute = listOfListAttributeTemp;
                }
                // The ordered groups are flattened back into one list, so the caller does not see
                // where one group ends and the next begins.
                for (int x = 0; x < listOfListAttribute.size(); x++) {
                    myAttribute = listOfListAttribute.get(x);
                    for (int y = 0; y < myAttribute.size(); y++) {
                        lstAttribute.add(myAttribute.get(y));
                    }
                }
            } else if (hasRandomization.equals("1") && lstAttributeTemp.size() > 1) {
                lstAttribute = rotateAttribute(respondentId, qIndex, lstAttributeTemp);
            } else if (hasRandomization.equals("2") && lstAttributeTemp.size() > 1) {
                lstAttribute = randomizeAttribute(respondentId, qIndex, lstAttributeTemp);
            } else {
                lstAttribute = lstAttributeTemp;
            }
            // Question types "1" and "2" shown in two columns are reordered by
            // getSequentialAttribute. This runs after randomization, so the interleaving applies
            // to the final order.
            if (qType.equals("1") || qType.equals("2")) {
                if (noOfColumn.equals("2")) {
                    lstAttributeTemp = lstAttribute;
                    lstAttribute = getSequentialAttribute(lstAttributeTemp);
                }
            }
            return lstAttribute;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Interleaves the first half of the list with the second: a b c d becomes a c b d, so with an
     * even count, two columns filled row by row show a b down the left column and c d down the
     * right. With an odd count, the last item is held back and added after the pairs, so a b c d e
     * becomes a c b d e. Every input item appears exactly once, and an empty list gives an empty
     * list.
     */
    public ArrayList<Attribute> getSequentialAttribute(ArrayList<Attribute> notSequentialAttribute) {
        ArrayList<Attribute> temp1Attrinute = new ArrayList<>();
        ArrayList<Attribute> temp2Attrinute = new ArrayList<>();
        ArrayList<Attribute> sequentialAttrinute = new ArrayList<>();
        int noOfAttribute = notSequentialAttribute.size();
        int devided = noOfAttribute / 2;
        int remainder = noOfAttribute % 2;
        int i;
        if (remainder == 0) {
            for (i = 0; i < devided; i++) {
                temp1Attrinute.add(notSequentialAttribute.get(i));
                temp2Attrinute.add(notSequentialAttribute.get(i + devided));
            }
        } else {
            for (i = 0; i < devided; i++) {
                temp1Attrinute.add(notSequentialAttribute.get(i));
                temp2Attrinute.add(notSequentialAttribute.get(i + devided));
            }
            temp1Attrinute.add(notSequentialAttribute.get(noOfAttribute - 1));
        }
        if (remainder == 0) {
            for (i = 0; i < devided; i++) {
                sequentialAttrinute.add(temp1Attrinute.get(i));
                sequentialAttrinute.add(temp2Attrinute.get(i));
            }
        } else {
            for (i = 0; i < devided; i++) {
                sequentialAttrinute.add(temp1Attrinute.get(i));
                sequentialAttrinute.add(temp2Attrinute.get(i));
            }
            sequentialAttrinute.add(temp1Attrinute.get(devided));
        }
        return sequentialAttrinute;
    }

    /**
     * Collects options for qId from another question's option list. For every T_LogicAuto rule of
     * qId whose IfCondition evaluates true, the Then text lists option values in brackets. The
     * options of qIdForAttribute with those values are appended in the order listed. Any exception
     * gives null.
     */
    public ArrayList<Attribute> getAttributeForMaxDiff(String projectId, String respondentId, String qId, String qIdForAttribute, MyDbAdapter quesDbAdapter, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<Attribute> lstAttributeTemp = new ArrayList<>();
            ArrayList<Attribute> lstAttribute = new ArrayList<>();
            Cursor cr = quesDbAdapter.getData("SELECT * from T_LogicAuto where QId='" + qId + "'");
            while (cr.moveToNext()) {
                String expression = cr.getString(cr.getColumnIndexOrThrow("IfCondition"));
                String thenValue = cr.getString(cr.getColumnIndexOrThrow("Then"));
                String elseValue = cr.getString(cr.getColumnIndexOrThrow("Else"));
                CheckCondition conditionParser = new CheckCondition(ansDbAdapter, quesDbAdapter);
                if (conditionParser.convetToPostFixNotationAndExecute("" + projectId, respondentId, qId, expression)) {
                    // Then text such as "[3;1;4]" yields the values 3, 1 and 4. Options are
                    // emitted in that order rather than by AttributeOrder, and values with no
                    // matching option are skipped.
                    String[] arrayOfValue = thenValue.split("\\[|\\]")[1].split("\\;");
                    String query = "SELECT * FROM T_OptAttribute WHERE ProjectId=" + projectId + " AND QId='" + qIdForAttribute + "'";
                    Cursor crs = quesDbAdapter.getData(query);
                    // Grid columns are attached with no filter and no randomization, because empty
                    // strings are passed for those arguments.
                    while (crs.moveToNext()) {
                        ArrayList<GridAttribute> gridAttributes = new ArrayList<>();
                        String linkId = crs.getString(crs.getColumnIndexOrThrow("LinkId2"));
                        if (!linkId.equals("") && linkId != null) {
                            gridAttributes = getGridAttribute(projectId, respondentId, qId, linkId, "", "", "", "", quesDbAdapter, ansDbAdapter);
                        }
                        lstAttributeTemp.add(new Attribute(crs.getString(crs.getColumnIndexOrThrow(Config.ATTRIBUTE_TEXT_FIELD)), crs.getString(crs.getColumnIndexOrThrow("AttributeValue")), Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("AttributeOrder"))), crs.getString(crs.getColumnIndexOrThrow("TakeOpenended")), crs.getString(crs.getColumnIndexOrThrow("IsExclusive")), crs.getString(crs.getColumnIndexOrThrow("LinkId1")), crs.getString(crs.getColumnIndexOrThrow("LinkId2")), crs.getString(crs.getColumnIndexOrThrow("MinValue")), crs.getString(crs.getColumnIndexOrThrow("MaxValue")), crs.getString(crs.getColumnIndexOrThrow("ForceAndMsgOpt")), crs.getString(crs.getColumnIndexOrThrow("GroupName")), crs.getString(crs.getColumnIndexOrThrow("Comments")), gridAttributes));
                    }
                    crs.close();
                    quesDbAdapter.close();
                    for (int x = 0; x < arrayOfValue.length; x++) {
                        for (int y = 0; y < lstAttributeTemp.size(); y++) {
                            if (arrayOfValue[x].equals(lstAttributeTemp.get(y).attributeValue)) {
                                lstAttribute.add(lstAttributeTemp.get(y));
                            }
                        }
                    }
                }
            }
            cr.close();
            quesDbAdapter.close();
            return lstAttribute;
        } catch (Exception e) {
            Log.e(e.getMessage(), "");
            return null;
        }
    }

    /**
     * Rotates the rotatable options by an offset that depends on the respondent, while open-ended
     * and exclusive options stay at the end. An option is rotatable when both its open-ended and
     * exclusive flags are empty. The offset seeds java.util.Random, whose draw myRandomNumber,
     * between 1 and the rotatable count, picks the AttributeOrder at which the rotated list
     * begins.
     */
    private ArrayList<Attribute> rotateAttribute(String respondentId, int qIndex, ArrayList<Attribute> lstAttributeTemp) {
        ArrayList<Attribute> lstAttribute = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp1 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp2 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp3 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp4 = new ArrayList<>();
        int fixedAttributeCounter = 0;
        for (int a = 0; a < lstAttribute.size(); a++) {
            if (lstAttributeTemp.get(a).attributeLabel.equals("X") || !lstAttributeTemp.get(a).takenOpenended.equals("") || !lstAttributeTemp.get(a).isExclusive.equals("")) {
                fixedAttributeCounter++;
            }
        }
        // respondentId needs a numeric tail from character 12 onward, or substring or parseInt
        // throws. For example, tail 0007, qIndex 2 and a divisor of 5 give (7 + 2) % 5 + 1 = 5.
        // Adding qIndex lets different questions of the same respondent start at different points.
        int iStartPos = (Integer.parseInt(respondentId.substring(12)) + qIndex) % (lstAttributeTemp.size() - fixedAttributeCounter) + 1;
        // Seeding with the derived value makes the draw repeat for the same respondent, question
        // index and list size, so the order stays the same each time the question is shown.
        Random r = new Random();
        r.setSeed(iStartPos);
        int rotateAttributeNumber = lstAttributeTemp.size() - fixedAttributeCounter;
        int myRandomNumber = r.nextInt(rotateAttributeNumber) + 1;
        // Options whose AttributeOrder is below the drawn number move to the end of the rotating
        // part; the rest, together with rotatable options whose value is "X", come first. With
        // orders 1..5 and a draw of 3, the result is 3 4 5 1 2. Open-ended or exclusive options
        // follow in their original order.
        for (int i = 0; i < lstAttributeTemp.size(); i++) {
            if (lstAttributeTemp.get(i).takenOpenended.equals("") && lstAttributeTemp.get(i).isExclusive.equals("")) {
                if (lstAttributeTemp.get(i).attributeValue.equals("X")) {
                    lstAttributeTemp2.add(lstAttributeTemp.get(i));
                } else if (lstAttributeTemp.get(i).attributeOrder < myRandomNumber) {
                    lstAttributeTemp1.add(lstAttributeTemp.get(i));
                } else {
                    lstAttributeTemp2.add(lstAttributeTemp.get(i));
                }
            } else {
                lstAttributeTemp3.add(lstAttributeTemp.get(i));
            }
        }
        for (int m = 0; m < lstAttributeTemp2.size(); m++) {
            lstAttribute.add(lstAttributeTemp2.get(m));
        }
        for (int n = 0; n < lstAttributeTemp1.size(); n++) {
            lstAttribute.add(lstAttributeTemp1.get(n));
        }
        for (int o = 0; o < lstAttributeTemp3.size(); o++) {
            lstAttribute.add(lstAttributeTemp3.get(o));
        }
        return lstAttribute;
    }

    /**
     * Shuffles the rotatable options, those whose open-ended and exclusive flags are both empty,
     * with Random seeded from the same respondent-and-question value as rotateAttribute, so a
     * respondent always gets the same order. Options with value "X" are placed first without
     * shuffling, and open-ended or exclusive options stay last in their original order.
     */
    private ArrayList<Attribute> randomizeAttribute(String respondentId, int qIndex, ArrayList<Attribute> lstAttributeTemp) {
        ArrayList<Attribute> lstAttribute = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp1 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp2 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp3 = new ArrayList<>();
        ArrayList<Attribute> lstAttributeTemp4 = new ArrayList<>();
        int fixedAttributeCounter = 0;
        for (int a = 0; a < lstAttribute.size(); a++) {
            if (lstAttributeTemp.get(a).attributeLabel.equals("X") || !lstAttributeTemp.get(a).takenOpenended.equals("") || !lstAttributeTemp.get(a).isExclusive.equals("")) {
                fixedAttributeCounter++;
            }
        }
        // The seed follows the same rule as rotateAttribute, so the shuffle for a given
        // respondent, question index and list size is always the same.
        int iStartPos = (Integer.parseInt(respondentId.substring(12)) + qIndex) % (lstAttributeTemp.size() - fixedAttributeCounter) + 1;
        for (int i = 0; i < lstAttributeTemp.size(); i++) {
            if (lstAttributeTemp.get(i).takenOpenended.equals("") && lstAttributeTemp.get(i).isExclusive.equals("")) {
                if (lstAttributeTemp.get(i).attributeValue.equals("X")) {
                    lstAttributeTemp2.add(lstAttributeTemp.get(i));
                } else {
                    lstAttributeTemp1.add(lstAttributeTemp.get(i));
                }
            } else {
                lstAttributeTemp3.add(lstAttributeTemp.get(i));
            }
        }
        Random r = new Random();
        r.setSeed(iStartPos);
        int n = lstAttributeTemp1.size();
        ArrayList<Integer> arr = new ArrayList<>();
        // Each step draws one remaining option and removes it. r.nextInt(i) returns 0..i-1 while
        // i+1 options remain, so the option at the end of the remaining list is taken only on the
        // final step; the last rotatable option of the input therefore stays last among the
        // shuffled ones. A single option comes back as it was.
        for (int i = n - 1; i >= 0; i--) {
            int j;
            if (i > 0) {
                j = r.nextInt(i);
            } else {
                j = i;
            }
            lstAttributeTemp4.add(lstAttributeTemp1.get(j));
            lstAttributeTemp1.remove(j);
        }
        for (int m = 0; m < lstAttributeTemp2.size(); m++) {
            lstAttribute.add(lstAttributeTemp2.get(m));
        }
        for (int p = 0; p < lstAttributeTemp4.size(); p++) {
            lstAttribute.add(lstAttributeTemp4.get(p));
        }
        for (int o = 0; o < lstAttributeTemp3.size(); o++) {
            lstAttribute.add(lstAttributeTemp3.get(o));
        }
        return lstAttribute;
    }

    /**
     * Rotates whole groups by an offset based on the respondent. A group whose options are all
     * open-ended or exclusive is fixed and is appended after the rotated groups, in its original
     * order; the other groups rotate. Unlike rotateAttribute, qIndex does not enter the offset, so
     * every grouped question of a respondent gets the same offset for the same group count.
     */
    private ArrayList<ArrayList<Attribute>> rotateGroup(String respondentId, ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp) {
        ArrayList<ArrayList<Attribute>> lstOflstAttribute = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp1 = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp2 = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp3 = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp4 = new ArrayList<>();
        int fixedAttributeCounter;
        int fixedGroupCounter = 0;
        for (int a = 0; a < lstOflstAttributeTemp.size(); a++) {
            fixedAttributeCounter = 0;
            ArrayList<Attribute> listOfAttribute = lstOflstAttributeTemp.get(a);
            for (int b = 0; b < listOfAttribute.size(); b++) {
                if (!listOfAttribute.get(b).takenOpenended.equals("") || !listOfAttribute.get(b).isExclusive.equals("")) {
                    fixedAttributeCounter++;
                }
            }
            if (listOfAttribute.size() == fixedAttributeCounter) {
                lstOflstAttributeTemp3.add(listOfAttribute);
                fixedGroupCounter++;
            } else {
                lstOflstAttributeTemp4.add(listOfAttribute);
            }
        }
        // The offset is tail % rotatable groups + 1, which falls in 1..count. With 4 rotatable
        // groups g0..g3 and tail 6, 6 % 4 + 1 = 3, giving g3 g0 g1 g2. An offset equal to the
        // count leaves the order unchanged. If every group is fixed, the divisor is zero and the
        // modulus throws ArithmeticException.
        int iStartPos = Integer.parseInt(respondentId.substring(12)) % (lstOflstAttributeTemp.size() - fixedGroupCounter) + 1;
        for (int i = iStartPos; i < lstOflstAttributeTemp4.size(); i++) {
            lstOflstAttributeTemp1.add(lstOflstAttributeTemp4.get(i));
        }
        for (int i = 0; i < iStartPos; i++) {
            lstOflstAttributeTemp1.add(lstOflstAttributeTemp4.get(i));
        }
        for (int n = 0; n < lstOflstAttributeTemp1.size(); n++) {
            lstOflstAttribute.add(lstOflstAttributeTemp1.get(n));
        }
        for (int o = 0; o < lstOflstAttributeTemp3.size(); o++) {
            lstOflstAttribute.add(lstOflstAttributeTemp3.get(o));
        }
        return lstOflstAttribute;
    }

    /**
     * Shuffles the groups that are not fixed, then appends the fixed groups, those whose options
     * are all open-ended or exclusive, in their original order. It draws with the same
     * remove-one-per-step nextInt(i) pattern as randomizeAttribute, so the last non-fixed group
     * likewise stays last.
     */
    private ArrayList<ArrayList<Attribute>> randomizeGroup(String respondentId, ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp) {
        ArrayList<ArrayList<Attribute>> lstOflstAttribute = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp2 = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp3 = new ArrayList<>();
        ArrayList<ArrayList<Attribute>> lstOflstAttributeTemp4 = new ArrayList<>();
        int fixedAttributeCounter;
        int fixedGroupCounter = 0;
        for (int a = 0; a < lstOflstAttributeTemp.size(); a++) {
            fixedAttributeCounter = 0;
            ArrayList<Attribute> listOfAttribute = lstOflstAttributeTemp.get(a);
            for (int b = 0; b < listOfAttribute.size(); b++) {
                if (!listOfAttribute.get(b).takenOpenended.equals("") || !listOfAttribute.get(b).isExclusive.equals("")) {
                    fixedAttributeCounter++;
                }
            }
            if (listOfAttribute.size() == fixedAttributeCounter) {
                lstOflstAttributeTemp3.add(listOfAttribute);
                fixedGroupCounter++;
            } else {
                lstOflstAttributeTemp4.add(listOfAttribute);
            }
        }
        // The seed uses only the respondent tail and the group count, not qIndex.
        int iStartPos = Integer.parseInt(respondentId.substring(12)) % (lstOflstAttributeTemp.size() - fixedGroupCounter) + 1;
        Random r = new Random();
        r.setSeed(iStartPos);
        int n = lstOflstAttributeTemp4.size();
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = n - 1; i >= 0; i--) {
            int j;
            if (i > 0) {
                j = r.nextInt(i);
            } else {
                j = i;
            }
            lstOflstAttributeTemp2.add(lstOflstAttributeTemp4.get(j));
            lstOflstAttributeTemp4.remove(j);
        }
        for (int m = 0; m < lstOflstAttributeTemp2.size(); m++) {
            lstOflstAttribute.add(lstOflstAttributeTemp2.get(m));
        }
        for (int p = 0; p < lstOflstAttributeTemp3.size(); p++) {
            lstOflstAttribute.add(lstOflstAttributeTemp3.get(p));
        }
        return lstOflstAttribute;
    }

    /**
     * Returns the grid rows for a question: the rows of the linked question qLinkedId when one is
     * given, otherwise those of qId itself. Labels with braces are resolved against the
     * respondent's answers. When filterQid is set, the rows are narrowed by that question's
     * answers, and code "3" in hasRandomization then shuffles them. Any exception gives null.
     */
    private ArrayList<GridAttribute> getGridAttribute(String projectId, String respondentId, String qId, String qLinkedId, String filterQid, String filterType, String excepValue, String hasRandomization, MyDbAdapter quesDbAdapter, MyDbAdapter andDbAdapter) {
        try {
            ArrayList<GridAttribute> lstAttribute = new ArrayList<>();
            ArrayList<GridAttribute> lstAttributeTemp = new ArrayList<>();
            ArrayList<ArrayList<Attribute>> lstOflstAttribute = new ArrayList<>();
            int iOthersCounter = 0;
            String query;
            if (!qLinkedId.equals("")) {
                query = "SELECT * FROM T_GridInfo WHERE ProjectId=" + projectId + " AND QId='" + qLinkedId + "'";
            } else {
                query = "SELECT * FROM T_GridInfo WHERE ProjectId=" + projectId + " AND QId='" + qId + "'";
            }
            Cursor cr = null;
            try {
                cr = quesDbAdapter.getData(query);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            while (cr.moveToNext()) {
                String myAttributeLabel = cr.getString(cr.getColumnIndexOrThrow(Config.GRID_TEXT_FIELD));
                if (myAttributeLabel.contains("{")) {
                    myAttributeLabel = getQuestionDescription(projectId, respondentId, myAttributeLabel, andDbAdapter, quesDbAdapter);
                }
                lstAttributeTemp.add(new GridAttribute(myAttributeLabel, cr.getString(cr.getColumnIndexOrThrow("AttributeValue")), Integer.parseInt(cr.getString(cr.getColumnIndexOrThrow("AttributeOrder"))), cr.getString(cr.getColumnIndexOrThrow("TakeOpenended")), cr.getString(cr.getColumnIndexOrThrow("IsExclusive")), cr.getString(cr.getColumnIndexOrThrow("MinValue")), cr.getString(cr.getColumnIndexOrThrow("MaxValue")), cr.getString(cr.getColumnIndexOrThrow("ForceAndMsgOpt"))));
                // iOthersCounter counts rows whose open-ended or exclusive flag is "1".
                // randomizeGridAttribute subtracts it from the list size to get the modulus for
                // its seed.
                if (cr.getString(cr.getColumnIndexOrThrow("TakeOpenended")).equals("1") || cr.getString(cr.getColumnIndexOrThrow("IsExclusive")).equals("1")) {
                    iOthersCounter++;
                }
            }
            cr.close();
            andDbAdapter.close();
            quesDbAdapter.close();
            ArrayList<Response> listOfFieldData;
            // FilterType "1" keeps only rows whose value is among the filter question's answers,
            // and "2" keeps rows whose value is not among them; both follow grid row order. The
            // row whose value equals excepValue is kept once in either case. Any other FilterType
            // leaves the list empty. Example: answers 2 and 5, rows 1..5, excepValue not present:
            // type 1 gives 2 5 and type 2 gives 1 3 4.
            if (!filterQid.equals("")) {
                listOfFieldData = getFieldData(projectId, respondentId, filterQid, andDbAdapter, quesDbAdapter);
                if (filterType.equals("1")) {
                    for (int m = 0; m < lstAttributeTemp.size(); m++) {
                        for (int n = 0; n < listOfFieldData.size(); n++) {
                            if (listOfFieldData.get(n).responseValue.equals(lstAttributeTemp.get(m).attributeValue)) {
                                lstAttribute.add(lstAttributeTemp.get(m));
                            } else if (lstAttributeTemp.get(m).attributeValue.equals(excepValue)) {
                                if (!lstAttribute.contains(lstAttributeTemp.get(m))) {
                                    lstAttribute.add(lstAttributeTemp.get(m));
                                }
                            }
                        }
                    }
                } else if (filterType.equals("2")) {
                    for (int m = 0; m < lstAttributeTemp.size(); m++) {
                        boolean hasValue = false;
                        for (int n = 0; n < listOfFieldData.size(); n++) {
                            if (lstAttributeTemp.get(m).attributeValue.equals(listOfFieldData.get(n).responseValue)) {
                                hasValue = true;
                            } else if (lstAttributeTemp.get(m).attributeValue.equals(excepValue)) {
                                if (!lstAttribute.contains(lstAttributeTemp.get(m))) {
                                    lstAttribute.add(lstAttributeTemp.get(m));
                                    hasValue = true;
                                } else {
                                    hasValue = true;
                                }
                            }
                        }
                        if (!hasValue) {
                            lstAttribute.add(lstAttributeTemp.get(m));
                        }
                    }
                }
            } else {
                lstAttribute = lstAttributeTemp;
            }
            // Only code "3" shuffles the grid rows. Every other code returns a copy of the
            // filtered list in its current order.
            if (hasRandomization.equals("3")) {
                return randomizeGridAttribute(respondentId, lstAttribute, iOthersCounter, lstOflstAttribute);
            }
            ArrayList<GridAttribute> gridAttributes = new ArrayList<>();
            for (int i = 0; i < lstAttribute.size(); i++) {
                gridAttributes.add(lstAttribute.get(i));
            }
            return gridAttributes;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Shuffles the grid rows whose open-ended and exclusive flags are both empty, with Random
     * seeded by tail % (size - iOthersCounter) + 1, and appends the flagged rows afterwards in
     * their original order. The draw follows the same remove-one-per-step pattern as
     * randomizeAttribute.
     */
    private ArrayList<GridAttribute> randomizeGridAttribute(String respondentId, ArrayList<GridAttribute> lstAttributeTemp, int iOthersCounter, ArrayList<ArrayList<Attribute>> lstOflstAttribute) {
        ArrayList<GridAttribute> lstAttributeTemp1 = new ArrayList<>();
        ArrayList<GridAttribute> lstAttributeTemp2 = new ArrayList<>();
        ArrayList<GridAttribute> lstAttributeTemp3 = new ArrayList<>();
        ArrayList<GridAttribute> lstAttribute = new ArrayList<>();
        int iStartPos = Integer.parseInt(respondentId.substring(12)) % (lstAttributeTemp.size() - iOthersCounter) + 1;
        for (int i = 0; i < lstAttributeTemp.size(); i++) {
            if (lstAttributeTemp.get(i).takenOpenended.equals("") && lstAttributeTemp.get(i).isExclusive.equals("")) {
                lstAttributeTemp1.add(lstAttributeTemp.get(i));
            } else {
                lstAttributeTemp3.add(lstAttributeTemp.get(i));
            }
        }
        Random r = new Random();
        r.setSeed(iStartPos);
        for (int i = lstAttributeTemp1.size() - 1; i >= 0; i--) {
            int j;
            if (i > 0) {
                j = r.nextInt(i);
            } else {
                j = i;
            }
            lstAttribute.add(lstAttributeTemp1.get(j));
            lstAttributeTemp1.remove(j);
        }
        for (int o = 0; o < lstAttributeTemp3.size(); o++) {
            lstAttribute.add(lstAttributeTemp3.get(o));
        }
        return lstAttribute;
    }

    /**
     * Picks at most sMaxValue answers in an order that depends on the respondent. If the list is
     * already no longer than the maximum, the same list object is returned. Otherwise each step
     * takes index tail % remaining and removes that entry from listOfFieldDataTemp, so the
     * caller's list shrinks. Example: five answers, maximum 2 and tail 7: step one takes index 7 %
     * 5 = 2, and step two takes index 7 % 4 = 3 of the four left. Any exception gives null.
     */
    public ArrayList<Response> getRandomSelectedAttribute(String respondentId, ArrayList<Response> listOfFieldDataTemp, String sMinValue, String sMaxValue) {
        try {
            ArrayList<Response> listOfFieldData = new ArrayList<>();
            if (listOfFieldDataTemp.size() <= Integer.parseInt(sMaxValue)) {
                listOfFieldData = listOfFieldDataTemp;
                return listOfFieldData;
            }
            for (int i = 0; i < Integer.parseInt(sMaxValue); i++) {
                int myDivisor = listOfFieldDataTemp.size() - i;
                int iStartPos = Integer.parseInt(respondentId.substring(12)) % myDivisor + 1;
                listOfFieldData.add(i, listOfFieldDataTemp.get(iStartPos - 1));
                listOfFieldDataTemp.remove(iStartPos - 1);
            }
            return listOfFieldData;
        } catch (Exception e) {
            Log.e(e.getMessage(), "");
            return null;
        }
    }

    /**
     * Reads the answers for each grid row. Each attribute's answers are stored under the question
     * id with "_" and its AttributeOrder appended, so row 3 of Q7 is read from QId 'Q7_3'. Each
     * result carries that QId, the row's order, the response and its rOrderTag, listed in
     * attribute order and then cursor order. The adapter is closed once after all rows;
     * SQLException gives null.
     */
    public ArrayList<GridResponse> getFieldDataForGrid(InterviewInfo interviewInfo, ArrayList<Attribute> lstOfAttribute, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<GridResponse> listFieldData = new ArrayList<>();
            for (int i = 0; i < lstOfAttribute.size(); i++) {
                String query = "SELECT QId, Response, rOrderTag FROM T_RespAnswer where QId='" + interviewInfo.sQId + "_" + lstOfAttribute.get(i).attributeOrder + "' and RespondentId=" + interviewInfo.sRespondentId + " AND ProjectId=" + interviewInfo.sProjectId;
                Cursor crsr = ansDbAdapter.getData(query);
                while (crsr.moveToNext()) {
                    listFieldData.add(new GridResponse(crsr.getString(0), lstOfAttribute.get(i).attributeOrder, crsr.getString(1), crsr.getInt(2)));
                }
                crsr.close();
            }
            ansDbAdapter.close();
            return listFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Applies every T_OptAttrbFilter row of the current question in turn, each one narrowing the
     * result of the one before. Each row names another question, InheritedQId, whose answers
     * decide what stays, plus comma-separated exceptional values that always stay; these values
     * build up across rows. With no filter rows the result is an empty list rather than the input,
     * and hasFilterAttribute reports whether any rows exist.
     */
    public ArrayList<Attribute> getFilterAttribute(InterviewInfo interviewInfo, ArrayList<Attribute> listOfAttribute, MyDbAdapter quesDbAdapter, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<Attribute> filteredAttribute = new ArrayList<>();
            ArrayList<String> listOfExceptionalValue = new ArrayList<>();
            ArrayList<Attribute> listOfAttributeTemp = listOfAttribute;
            Cursor qCursor = quesDbAdapter.getData("SELECT * FROM T_OptAttrbFilter WHERE T_OptAttrbFilter.QId='" + interviewInfo.sQId + "'");
            while (qCursor.moveToNext()) {
                filteredAttribute = new ArrayList<>();
                String fltrType = qCursor.getString(qCursor.getColumnIndexOrThrow("FilterType"));
                String inheritedQId = qCursor.getString(qCursor.getColumnIndexOrThrow("InheritedQId"));
                String exceptionValue = qCursor.getString(qCursor.getColumnIndexOrThrow("ExceptionalValue"));
                ArrayList<Response> listOfFieldData = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, inheritedQId, ansDbAdapter, quesDbAdapter);
                if (exceptionValue != null && !exceptionValue.equals("")) {
                    String[] myArray = exceptionValue.split("\\,");
                    if (myArray.length > 0) {
                        for (int x = 0; x < myArray.length; x++) {
                            listOfExceptionalValue.add(myArray[x]);
                        }
                    }
                }
                ArrayList<String> myFieldValueList = new ArrayList<>();
                for (int j = 0; j < listOfFieldData.size(); j++) {
                    myFieldValueList.add(listOfFieldData.get(j).responseValue);
                }
                int i;
                // Type "1" keeps the options the inherited question answered, and type "2" keeps
                // those it did not. Both also keep exceptional values and follow the current
                // option order. Type "5" keeps answered options in the order of the inherited
                // answers, then appends exceptional options, so an option that is both answered
                // and exceptional appears twice. Any other type empties the list for this row and
                // every later one.
                if (fltrType.equals("1")) {
                    for (i = 0; i < listOfAttributeTemp.size(); i++) {
                        if (myFieldValueList.contains(listOfAttributeTemp.get(i).attributeValue) || listOfExceptionalValue.contains(listOfAttributeTemp.get(i).attributeValue)) {
                            filteredAttribute.add(listOfAttributeTemp.get(i));
                        }
                    }
                } else if (fltrType.equals("2")) {
                    for (i = 0; i < listOfAttributeTemp.size(); i++) {
                        if (!myFieldValueList.contains(listOfAttributeTemp.get(i).attributeValue) || listOfExceptionalValue.contains(listOfAttributeTemp.get(i).attributeValue)) {
                            filteredAttribute.add(listOfAttributeTemp.get(i));
                        }
                    }
                } else if (fltrType.equals("5")) {
                    for (int j = 0; j < myFieldValueList.size(); j++) {
                        for (i = 0; i < listOfAttributeTemp.size(); i++) {
                            if (myFieldValueList.get(j).equals(listOfAttributeTemp.get(i).attributeValue)) {
                                filteredAttribute.add(listOfAttributeTemp.get(i));
                            }
                        }
                    }
                    for (int j = 0; j < listOfExceptionalValue.size(); j++) {
                        for (i = 0; i < listOfAttributeTemp.size(); i++) {
                            if (listOfExceptionalValue.get(j).equals(listOfAttributeTemp.get(i).attributeValue)) {
                                filteredAttribute.add(listOfAttributeTemp.get(i));
                            }
                        }
                    }
                }
                listOfAttributeTemp = filteredAttribute;
            }
            qCursor.close();
            ansDbAdapter.close();
            quesDbAdapter.close();
            return filteredAttribute;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Finds the highest qOrderTag this respondent answered before currentQuesOrder, which is the
     * question to step back to. MAX always yields one row; with no earlier answers its value is
     * NULL, which getInt reads as 0 on Android's SQLite cursor. 0 is also returned on
     * SQLException.
     */
    public int getPreviousQuesOrder(String projectId, String respondentId, int currentQuesOrder, MyDbAdapter ansDbAdapter) {
        try {
            String query = "Select max(qOrderTag) from T_RespAnswer where qOrderTag<" + currentQuesOrder + " and RespondentId=" + respondentId + "   AND ProjectId=" + projectId;
            Cursor crs = ansDbAdapter.getData(query);
            int qOrder = 0;
            if (crs.moveToNext()) {
                qOrder = crs.getInt(0);
            }
            crs.close();
            ansDbAdapter.close();
            return qOrder;
        } catch (SQLException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Works out the automatic answer for the current question from its T_LogicAuto rules. Rules
     * run in cursor order: one with an empty IfCondition always applies, and the others apply when
     * CheckCondition evaluates true. Each rule that applies receives the list built so far, and
     * its result replaces that list, so INCLUDE and EXCLUDE rules combine. Any exception gives
     * null.
     */
    public ArrayList<Response> getAutoFillResponse(InterviewInfo interviewInfo, int qIndex, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        try {
            // Reset here so that an INCLUDE run for an earlier question does not change how
            // EXCLUDE behaves for this one.
            this.hasInclude = false;
            Cursor cr = quesDbAdapter.getData("SELECT * from T_LogicAuto where QId='" + interviewInfo.sQId + "'");
            while (cr.moveToNext()) {
                String expression = cr.getString(cr.getColumnIndexOrThrow("IfCondition"));
                String thenValue = cr.getString(cr.getColumnIndexOrThrow("Then"));
                String elseValue = cr.getString(cr.getColumnIndexOrThrow("Else"));
                CheckCondition conditionParser = new CheckCondition(ansDbAdapter, quesDbAdapter);
                if (expression.equals("") || expression == null) {
                    listOfFieldData = getFunctionalAutoResponseData(thenValue, interviewInfo, qIndex, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                } else if (conditionParser.convetToPostFixNotationAndExecute("" + interviewInfo.sProjectId, interviewInfo.sRespondentId, interviewInfo.sQId, expression)) {
                    listOfFieldData = getFunctionalAutoResponseData(thenValue, interviewInfo, qIndex, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                }
            }
            cr.close();
            ansDbAdapter.close();
            quesDbAdapter.close();
            return listOfFieldData;
        } catch (Exception e) {
            Log.e(e.getMessage(), "");
            return null;
        }
    }

    /**
     * Dispatches on the first keyword found in the Then text, ignoring case and matching anywhere
     * in the string, checked in the order INCLUDE, EXCLUDE, VALUEOFINDEX, EVOKESETOF. Text with
     * none of them returns an empty list, which discards what earlier rules built. hasInclude is
     * set before the call, so later EXCLUDE rules know an INCLUDE ran even if it added nothing.
     */
    private ArrayList<Response> getFunctionalAutoResponseData(String thenValue, InterviewInfo interviewInfo, int qIndex, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> lstFieldData = new ArrayList<>();
        if (thenValue.toUpperCase().contains("INCLUDE")) {
            this.hasInclude = true;
            lstFieldData = getIncludeFunctionData(thenValue, interviewInfo, qIndex, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
        } else if (thenValue.toUpperCase().contains("EXCLUDE")) {
            lstFieldData = getExcludeFunctionData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
        } else if (thenValue.toUpperCase().contains("VALUEOFINDEX")) {
            lstFieldData = getValueOfIndexFunctionData(thenValue, interviewInfo, ansDbAdapter);
        } else if (thenValue.toUpperCase().contains("EVOKESETOF")) {
            lstFieldData = getEvokeSetOfFunctionData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return lstFieldData;
    }

    /**
     * Adds values to the running list for an INCLUDE[...] rule. The bracket content can take four
     * forms: codes and ranges starting with a non-letter, a function name such as SUMOF, Q.n for
     * one element of an answer, or a plain question id whose answers are copied. hasAttribute
     * records the values already present, so no value is added twice.
     */
    private ArrayList<Response> getIncludeFunctionData(String thenValue, InterviewInfo interviewInfo, int qIndex, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<String> hasAttribute;
        String sQid = thenValue.split("\\[|\\]")[1];
        hasAttribute = new ArrayList<>();
        ArrayList<Response> listOfFieldData3;
        String myQid;
        String[] arrayOfValue;
        int i;
        // listOfFieldData3 is the caller's list in both branches, so additions made here also
        // change the list that was passed in. The first branch only loads hasAttribute with the
        // values already present.
        if (listOfFieldData.size() > 0) {
            for (int x = 0; x < listOfFieldData.size(); x++) {
                hasAttribute.add(listOfFieldData.get(x).responseValue);
            }
            listOfFieldData3 = listOfFieldData;
        } else {
            listOfFieldData3 = listOfFieldData;
        }
        String newThenValue;
        // A leading non-letter means a list of codes separated by ";". Each code is a single value
        // or an inclusive range "a TO b". For example, "1;3 TO 5" adds the options with values 1,
        // 3, 4 and 5 in that order, each with its own AttributeOrder. Codes with no matching
        // option are skipped. When the question has no options, the bracket text itself is added
        // with order 1.
        if (!Character.isLetter(sQid.charAt(0))) {
            arrayOfValue = sQid.split("\\;");
            i = 0;
            while (i < arrayOfValue.length) {
                myQid = arrayOfValue[i];
                String continiousValueStart;
                Integer startValue;
                String continiousValueEnd;
                Integer endValue;
                int j;
                // A range is split on single spaces and read from tokens 0 and 2, so "3 TO 5"
                // parses, while "3TO5" or doubled spaces make parseInt throw.
                if (myQid.toUpperCase().contains("TO")) {
                    String[] arrayOfContiniousValue = myQid.split(" ");
                    continiousValueStart = arrayOfContiniousValue[0];
                    startValue = Integer.parseInt(continiousValueStart);
                    continiousValueEnd = arrayOfContiniousValue[2];
                    endValue = Integer.parseInt(continiousValueEnd);
                    for (int j2 = startValue; j2 <= endValue; j2++) {
                        for (j = 0; j < listOfAttribute.size(); j++) {
                            if (listOfAttribute.get(j).attributeValue.equals("" + j2) && !hasAttribute.contains(listOfAttribute.get(j).attributeValue)) {
                                listOfFieldData3.add(new Response(listOfAttribute.get(j).attributeValue, listOfAttribute.get(j).attributeOrder));
                                hasAttribute.add(listOfAttribute.get(j).attributeValue);
                            }
                        }
                    }
                } else if (listOfAttribute.size() > 0) {
                    for (j = 0; j < listOfAttribute.size(); j++) {
                        if (listOfAttribute.get(j).attributeValue.equals(myQid) && !hasAttribute.contains(listOfAttribute.get(j).attributeValue)) {
                            listOfFieldData3.add(new Response(listOfAttribute.get(j).attributeValue, listOfAttribute.get(j).attributeOrder));
                            hasAttribute.add(listOfAttribute.get(j).attributeValue);
                        }
                    }
                } else {
                    listOfFieldData3.add(new Response(sQid, 1));
                }
                i++;
            }
        } else if (sQid.toUpperCase().contains("LABELOF") || sQid.toUpperCase().contains("TYPEOF") || sQid.toUpperCase().contains("SPLITOF") || sQid.toUpperCase().contains("ASCRANKOF") || sQid.toUpperCase().contains("DSCRANKOF") || sQid.toUpperCase().contains("RANDOMVALUEOF") || sQid.toUpperCase().contains("VALUEINDEXOF") || sQid.toUpperCase().contains("SUBSTROF") || sQid.toUpperCase().contains("DATEOF") || sQid.toUpperCase().contains("DAYOF") || sQid.toUpperCase().contains("TIMEOF") || sQid.toUpperCase().contains("TIMEDIFFOF") || sQid.toUpperCase().contains("VALUEINPOSITIONOF") || sQid.toUpperCase().contains("TOTALOF") || sQid.toUpperCase().contains("SUMOF") || sQid.toUpperCase().contains("SUBTRACTOF") || sQid.toUpperCase().contains("MULTIPLYOF") || sQid.toUpperCase().contains("DIVIDEOF") || sQid.toUpperCase().contains("RANBETWEENOF") || sQid.toUpperCase().contains("PANELINFOOF")) {
            // newThenValue is the text between the first '[' (code point 91) and the last ']'
            // (code point 93). For example, "INCLUDE[SUMOF[Q1,Q2]]" gives "SUMOF[Q1,Q2]", which
            // the helper then unwraps once more down to "Q1,Q2".
            if (thenValue.contains("[")) {
                newThenValue = thenValue.substring(thenValue.indexOf(91) + 1).trim();
                newThenValue = newThenValue.substring(0, newThenValue.lastIndexOf(93));
            } else {
                newThenValue = thenValue;
            }
            // The nested checks pick the first name that matches, in this order. LABELOF reaches
            // no inner branch, so it returns the list unchanged. RANDOMVALUEOF, ASCRANKOF,
            // DSCRANKOF, RANBETWEENOF and PANELINFOOF take the full thenValue and read its bracket
            // split at index 2, which for "INCLUDE[NAME[args]]" is args. Each helper's result
            // replaces the running list, so helpers that build a new list drop earlier values,
            // while those that append to listOfFieldData keep them.
            if (!sQid.toUpperCase().contains("LABELOF")) {
                if (!sQid.toUpperCase().contains("SPLITOF")) {
                    if (!sQid.toUpperCase().contains("TYPEOF")) {
                        if (!sQid.toUpperCase().contains("ASCRANKOF")) {
                            if (!sQid.toUpperCase().contains("DSCRANKOF")) {
                                if (!sQid.toUpperCase().contains("RANDOMVALUEOF")) {
                                    if (!sQid.toUpperCase().contains("VALUEINDEXOF")) {
                                        if (!sQid.toUpperCase().contains("SUBSTROF")) {
                                            if (!sQid.toUpperCase().contains("DATEOF")) {
                                                if (!sQid.toUpperCase().contains("DAYOF")) {
                                                    if (!sQid.toUpperCase().contains("TIMEOF")) {
                                                        if (!sQid.toUpperCase().contains("TIMEDIFFOF")) {
                                                            if (!sQid.toUpperCase().contains("VALUEINPOSITIONOF")) {
                                                                if (!sQid.toUpperCase().contains("TOTALOF")) {
                                                                    if (!sQid.toUpperCase().contains("SUMOF")) {
                                                                        if (!sQid.toUpperCase().contains("SUBTRACTOF")) {
                                                                            if (!sQid.toUpperCase().contains("MULTIPLYOF")) {
                                                                                if (!sQid.toUpperCase().contains("DIVIDEOF")) {
                                                                                    if (sQid.toUpperCase().contains("RANBETWEENOF")) {
                                                                                        listOfFieldData3 = getRandomBetweenOfFunctionData(thenValue, interviewInfo, qIndex, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                                                                                    } else if (sQid.toUpperCase().contains("PANELINFOOF")) {
                                                                                        listOfFieldData3 = getPanelInfoOfFunctionData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                                                                                    }
                                                                                } else {
                                                                                    listOfFieldData3 = getDivideOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                                                }
                                                                            } else {
                                                                                listOfFieldData3 = getMultiplyOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                                            }
                                                                        } else {
                                                                            listOfFieldData3 = getSubtractOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                                        }
                                                                    } else {
                                                                        listOfFieldData3 = getSumOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                                    }
                                                                } else {
                                                                    listOfFieldData3 = getTotalOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                                }
                                                            } else {
                                                                listOfFieldData3 = getValueInPositionOfFunctionData(newThenValue, interviewInfo, listOfFieldData, ansDbAdapter, quesDbAdapter);
                                                            }
                                                        } else {
                                                            listOfFieldData3 = getTimeDifferenceOf2Question(newThenValue, interviewInfo, ansDbAdapter, quesDbAdapter);
                                                        }
                                                    } else {
                                                        listOfFieldData3 = getTimeOfNow(newThenValue);
                                                    }
                                                } else {
                                                    listOfFieldData3 = getDayOfToday(newThenValue);
                                                }
                                            } else {
                                                listOfFieldData3 = getDateOfToday(newThenValue);
                                            }
                                        } else {
                                            listOfFieldData3 = getSubStrFunctionData(newThenValue, interviewInfo, ansDbAdapter, quesDbAdapter);
                                        }
                                    } else {
                                        listOfFieldData3 = getValueOfIndexFunctionData(newThenValue, interviewInfo, ansDbAdapter);
                                    }
                                } else {
                                    listOfFieldData3 = getRandomValueOfFunctionData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                                }
                            } else {
                                listOfFieldData3 = getDescedingingRankdFuncationalData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                            }
                        } else {
                            listOfFieldData3 = getAssendingRankdFuncationalData(thenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                        }
                    } else {
                        listOfFieldData3 = getTypeOfInterview(newThenValue);
                    }
                } else {
                    listOfFieldData3 = getSplitOfFunctionData(newThenValue, interviewInfo, listOfFieldData, listOfAttribute, ansDbAdapter, quesDbAdapter);
                }
            }
        } else if (sQid.contains(".")) {
            // Q.n selects the answer rows of Q whose rOrderTag equals n, adding each with order 1
            // unless its value is already present. For question type 48 the element is stored
            // under its own id Q_n, so those rows are read instead and still filtered by rOrderTag
            // n.
            String[] sQids = sQid.split("\\.");
            myQid = sQids[0];
            Integer attributeOrder = Integer.parseInt(sQids[1]);
            ArrayList<Response> lstFieldData;
            if (getQuestionType(interviewInfo.sProjectId, myQid, quesDbAdapter).equals("48")) {
                lstFieldData = getFieldDataWithOutConsideringDot(interviewInfo.sProjectId, interviewInfo.sRespondentId, myQid + "_" + attributeOrder, ansDbAdapter);
            } else {
                lstFieldData = getFieldDataWithOutConsideringDot(interviewInfo.sProjectId, interviewInfo.sRespondentId, myQid, ansDbAdapter);
            }
            for (i = 0; i < lstFieldData.size(); i++) {
                if (lstFieldData.get(i).responseOrder == attributeOrder && !hasAttribute.contains(lstFieldData.get(i).responseValue)) {
                    listOfFieldData3.add(new Response(lstFieldData.get(i).responseValue, 1));
                    hasAttribute.add(lstFieldData.get(i).responseValue);
                }
            }
        } else {
            // A plain question id copies that question's answers. Types 3 and 4 contribute only
            // their first answer, with order 1. Types 12 and 13 match options whose value equals
            // an answer's rOrderTag, and add the answer's response text with the option's order.
            // Other types add the options whose value equals an answer, in answer order, each with
            // the option's own value and order.
            ArrayList<Response> lstFieldData = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
            String qType = getQuestionType(interviewInfo.sProjectId, sQid, quesDbAdapter);
            if (qType.equals("3") || qType.equals("4")) {
                if (lstFieldData.size() > 0) {
                    listOfFieldData3.add(new Response(lstFieldData.get(0).responseValue, 1));
                }
            } else if (qType.equals("12") || qType.equals("13")) {
                for (i = 0; i < listOfAttribute.size(); i++) {
                    for (int j = 0; j < lstFieldData.size(); j++) {
                        if (listOfAttribute.get(i).attributeValue.equals("" + lstFieldData.get(j).responseOrder) && !hasAttribute.contains(listOfAttribute.get(i).attributeValue)) {
                            listOfFieldData3.add(new Response(lstFieldData.get(j).responseValue, listOfAttribute.get(i).attributeOrder));
                            hasAttribute.add(listOfAttribute.get(i).attributeValue);
                        }
                    }
                }
            } else {
                for (int j = 0; j < lstFieldData.size(); j++) {
                    for (i = 0; i < listOfAttribute.size(); i++) {
                        if (listOfAttribute.get(i).attributeValue.equals(lstFieldData.get(j).responseValue) && !hasAttribute.contains(listOfAttribute.get(i).attributeValue)) {
                            listOfFieldData3.add(new Response(listOfAttribute.get(i).attributeValue, listOfAttribute.get(i).attributeOrder));
                            hasAttribute.add(listOfAttribute.get(i).attributeValue);
                        }
                    }
                }
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData3;
    }

    /**
     * First builds the set to exclude from: the options already in the running list, or every
     * option when that list is empty and no INCLUDE has run for this question. After an INCLUDE
     * that produced nothing, the result is empty. The bracket content is either a question id
     * whose answers are removed, or ";"-separated codes and "a TO b" ranges as in INCLUDE. The
     * options that remain are returned as new Responses with their option orders.
     */
    private ArrayList<Response> getExcludeFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> lstFieldData = new ArrayList<>();
        ArrayList<Attribute> listOfFilteredAttribute = new ArrayList<>();
        if (listOfFieldData.size() > 0) {
            ArrayList<String> listOfFilterValue = new ArrayList<>();
            for (int x = 0; x < listOfFieldData.size(); x++) {
                listOfFilterValue.add(listOfFieldData.get(x).responseValue);
            }
            for (int y = 0; y < listOfAttribute.size(); y++) {
                if (listOfFilterValue.contains(listOfAttribute.get(y).attributeValue)) {
                    listOfFilteredAttribute.add(listOfAttribute.get(y));
                }
            }
        } else if (!this.hasInclude) {
            // Here the working list is listOfAttribute itself, not a copy, so the removals below
            // also take options out of the caller's list.
            listOfFilteredAttribute = listOfAttribute;
        }
        if (listOfFilteredAttribute.size() > 0) {
            String sQid = thenValue.split("\\[|\\]")[1];
            int i;
            // Bracket content that starts with a letter is a question id, and every option equal
            // to one of its answers is removed.
            if (Character.isLetter(sQid.charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
                for (int j = 0; j < listOfFieldDataTemp.size(); j++) {
                    for (i = 0; i < listOfFilteredAttribute.size(); i++) {
                        if (listOfFilteredAttribute.get(i).attributeValue.equals(listOfFieldDataTemp.get(j).responseValue)) {
                            listOfFilteredAttribute.remove(listOfFilteredAttribute.get(i));
                        }
                    }
                }
            } else {
                // Codes and ranges follow the INCLUDE syntax, and each option they match is
                // removed from the working list.
                String[] arrayOfValue = sQid.split("\\;");
                for (i = 0; i < arrayOfValue.length; i++) {
                    String myCode = arrayOfValue[i];
                    if (myCode.toUpperCase().contains("TO")) {
                        String[] arrayOfContiniousValue = myCode.split(" ");
                        Integer startValue = Integer.parseInt(arrayOfContiniousValue[0]);
                        Integer endValue = Integer.parseInt(arrayOfContiniousValue[2]);
                        for (int j = startValue; j <= endValue; j++) {
                            for (int k = 0; k < listOfFilteredAttribute.size(); k++) {
                                if (listOfFilteredAttribute.get(k).attributeValue.equals("" + j)) {
                                    listOfFilteredAttribute.remove(listOfFilteredAttribute.get(k));
                                }
                            }
                        }
                    } else {
                        for (int j = 0; j < listOfFilteredAttribute.size(); j++) {
                            if (listOfFilteredAttribute.get(j).attributeValue.equals(myCode)) {
                                listOfFilteredAttribute.remove(listOfFilteredAttribute.get(j));
                            }
                        }
                    }
                }
            }
            for (int a = 0; a < listOfFilteredAttribute.size(); a++) {
                lstFieldData.add(new Response(listOfFilteredAttribute.get(a).attributeValue, listOfFilteredAttribute.get(a).attributeOrder));
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return lstFieldData;
    }

    /**
     * Takes "SPLITOF[Q,sep,pos]", already unwrapped once by the caller. It splits Q's single
     * answer on sep, which String.split treats as a regular expression, and appends the pos-th
     * piece (counted from 1) with order 1. For example, answer "12-34-56" with sep "-" and pos 3
     * appends "56". Nothing is appended unless Q has exactly one answer; the incoming list is
     * appended to and returned.
     */
    private ArrayList<Response> getSplitOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> lstFieldData = new ArrayList<>();
        String selectedValue = "";
        String[] arrayOfValue1 = thenValue.split("\\[|\\]");
        if (arrayOfValue1.length > 1) {
            String[] arrayOfValue2 = arrayOfValue1[1].split("\\,");
            String sQid = arrayOfValue2[0];
            String splitBy = arrayOfValue2[1];
            String valuePosition = arrayOfValue2[2];
            ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
            String[] arrayOfFieldValue = new String[0];
            if (listOfFieldDataTemp.size() == 1) {
                arrayOfFieldValue = listOfFieldDataTemp.get(0).responseValue.split(splitBy);
                selectedValue = arrayOfFieldValue[Integer.parseInt(valuePosition) - 1];
                listOfFieldData.add(new Response(selectedValue, 1));
            }
        }
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Returns a new list holding the n-th answer row of a question. getFieldDataByIndex takes the
     * reference "Q.n" from the brackets with getQid. Earlier values of the running list are not
     * carried into the result.
     */
    private ArrayList<Response> getValueOfIndexFunctionData(String thenValue, InterviewInfo interviewInfo, MyDbAdapter ansDbAdapter) {
        ArrayList<Response> lstFieldData = new ArrayList<>();
        ArrayList<Response> listOfFieldData = getFieldDataByIndex(interviewInfo.sProjectId, interviewInfo.sRespondentId, thenValue, ansDbAdapter);
        if (listOfFieldData.size() > 0) {
            for (int i = 0; i < listOfFieldData.size(); i++) {
                lstFieldData.add(new Response(listOfFieldData.get(i).responseValue, listOfFieldData.get(i).responseOrder));
            }
        }
        ansDbAdapter.close();
        return lstFieldData;
    }

    /**
     * Counts answer rows from 1 in cursor order and keeps the one at position myIndex; for
     * example, "Q4.2" returns the second stored answer of Q4 with its rOrderTag. Without an index,
     * myIndex stays 0, which no row reaches, so the list is empty. Returns null on SQLException.
     */
    public ArrayList<Response> getFieldDataByIndex(String projectId, String respondentId, String qId, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<Response> listFieldData = new ArrayList<>();
            String[] getResult = getQid(qId);
            String myQid = getResult[0];
            int myIndex = 0;
            if (getResult.length > 1) {
                myIndex = Integer.parseInt(getResult[1]);
            }
            String query = "SELECT Response, rOrderTag FROM T_RespAnswer where QId='" + myQid + "' and RespondentId=" + respondentId + " AND ProjectId=" + projectId;
            Cursor crsr = ansDbAdapter.getData(query);
            int i = 1;
            while (crsr.moveToNext()) {
                if (myIndex == i) {
                    listFieldData.add(new Response(crsr.getString(0), crsr.getInt(1)));
                }
                i++;
            }
            crsr.close();
            ansDbAdapter.close();
            return listFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Takes "Q,start,len" from the brackets and returns a new list holding a substring of Q's
     * first answer, with start counted from 1. For example, answer "ABCDEFG" with start 2 and len
     * 4 gives "BCDE". Q must have an answer and the range must fit inside it, or get or substring
     * throws, and nothing in this method catches that.
     */
    public ArrayList<Response> getSubStrFunctionData(String thenValue, InterviewInfo interviewInfo, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myStr;
        if (thenValue.contains("[")) {
            myStr = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myStr = myStr.substring(0, myStr.indexOf(93));
        } else {
            myStr = thenValue;
        }
        String qId = myStr.split("\\,")[0];
        String startPos = myStr.split("\\,")[1];
        String len = myStr.split("\\,")[2];
        ArrayList<Response> lstFieldData = new ArrayList<>();
        ArrayList<Response> listOfFieldData = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, qId, ansDbAdapter, quesDbAdapter);
        lstFieldData.add(new Response(listOfFieldData.get(0).responseValue.substring(Integer.parseInt(startPos) - 1, Integer.parseInt(startPos) + Integer.parseInt(len) - 1), 1));
        quesDbAdapter.close();
        return lstFieldData;
    }

    /**
     * Pulls the question reference out of text such as "NAME[...]" and splits it into parts. The
     * rules apply in order: with ";" only the first item is used, split on "." if it has one;
     * otherwise a "." splits it into {id, index}; otherwise "," splits it into its items; else it
     * is a single id. For example, "[Q1.2;Q3]" gives {"Q1","2"} and "Q5" gives {"Q5"}.
     */
    public String[] getQid(String sElement) {
        String allQId;
        if (sElement.contains("[")) {
            allQId = sElement.substring(sElement.indexOf(91) + 1).trim();
            allQId = allQId.substring(0, allQId.indexOf(93));
        } else {
            allQId = sElement;
        }
        String[] QIds;
        String[] QId;
        if (allQId.contains(";")) {
            QId = allQId.split("\\;");
            if (QId[0].contains(".")) {
                QIds = QId[0].split("\\.");
                return QIds;
            }
            QIds = new String[]{QId[0]};
            return QIds;
        } else if (allQId.contains(".")) {
            QIds = allQId.split("\\.");
            return QIds;
        } else if (allQId.contains(",")) {
            QIds = allQId.split("\\,");
            return QIds;
        } else {
            QIds = new String[]{allQId};
            return QIds;
        }
    }

    /**
     * For "INCLUDE[RANDOMVALUEOF[Q,k]]", draws up to k of Q's answer values in a random order
     * seeded by the respondent, then appends the options with those values to the incoming list.
     * The seed is the whole numeric tail of the respondent id, so the draw repeats for the same
     * respondent and answers. With k or fewer answers, all of them are used in stored order.
     */
    private ArrayList<Response> getRandomValueOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> listOfFieldDataTemp = listOfFieldData;
        ArrayList<String> listOfSelectedValue = new ArrayList<>();
        String[] arrayOfValue1 = thenValue.split("\\[|\\]");
        if (arrayOfValue1.length > 1) {
            String[] arrayOfValue2 = arrayOfValue1[2].split("\\,");
            String sQid = arrayOfValue2[0];
            String totalNumber = arrayOfValue2[1];
            ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
            ArrayList<String> list = new ArrayList<>();
            if (listOfFieldDataTemp2.size() > 0) {
                for (int i = 0; i < listOfFieldDataTemp2.size(); i++) {
                    list.add(listOfFieldDataTemp2.get(i).responseValue);
                }
            }
            int iStartPos = Integer.parseInt(interviewInfo.sRespondentId.substring(12));
            Random r = new Random();
            r.setSeed(iStartPos);
            int n = list.size();
            ArrayList<Integer> arr = new ArrayList<>();
            int i;
            int j;
            if (n > Integer.parseInt(totalNumber)) {
                // Here the list holds exactly i entries when r.nextInt(i) is drawn, so every
                // remaining value can be picked. The loop stops as soon as k values have been
                // taken.
                for (i = n; i > 0; i--) {
                    if (i > 0) {
                        j = r.nextInt(i);
                    } else {
                        j = i;
                    }
                    listOfSelectedValue.add(list.get(j));
                    list.remove(j);
                    if (listOfSelectedValue.size() == Integer.parseInt(totalNumber)) {
                        break;
                    }
                }
            } else {
                listOfSelectedValue = list;
            }
            for (i = 0; i < listOfSelectedValue.size(); i++) {
                for (j = 0; j < listOfAttribute.size(); j++) {
                    if (listOfSelectedValue.get(i).equals(listOfAttribute.get(j).attributeValue)) {
                        listOfFieldDataTemp.add(new Response(listOfAttribute.get(j).attributeValue, listOfAttribute.get(j).attributeOrder));
                    }
                }
            }
        }
        quesDbAdapter.close();
        return listOfFieldDataTemp;
    }

    /**
     * For "INCLUDE[RANBETWEENOF[(min;max),...]]", picks one number in min..max from the respondent
     * id as tail % (max - min + 1) + min; for example, tail 23 with (1;10) gives 23 % 10 + 1 = 4.
     * If the question has options, the option with that value is appended. Otherwise the number
     * itself is appended with order 1.
     */
    private ArrayList<Response> getRandomBetweenOfFunctionData(String thenValue, InterviewInfo interviewInfo, int qIndex, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> listOfFieldDataTemp = listOfFieldData;
        ArrayList<String> listOfSelectedValue = new ArrayList<>();
        String[] arrayOfValue1 = thenValue.split("\\[|\\]");
        if (arrayOfValue1.length > 1) {
            String[] arrayOfValue2 = arrayOfValue1[2].split("\\,");
            String numberRange = arrayOfValue2[0];
            String s = arrayOfValue2[1];
            String[] minmax = numberRange.split("\\;");
            // Code points 40 and 41 are '(' and ')', so the pieces "(1" and "10)" become "1" and
            // "10".
            String minx = minmax[0].substring(minmax[0].indexOf(40) + 1).trim();
            String maxx = minmax[1].substring(0, minmax[1].indexOf(41));
            int min = Integer.parseInt(minx);
            int max = Integer.parseInt(maxx);
            int iStartPos = Integer.parseInt(interviewInfo.sRespondentId.substring(12)) % (max - min + 1) + min;
            ArrayList<String> list = new ArrayList<>();
            for (int i = min; i <= max; i++) {
                list.add("" + i);
            }
            Random r = new Random();
            r.setSeed(iStartPos);
            int n = list.size();
            ArrayList<Integer> arr = new ArrayList<>();
            listOfSelectedValue.add("" + iStartPos);
            if (listOfAttribute.size() > 0) {
                for (int i = 0; i < listOfSelectedValue.size(); i++) {
                    for (int j = 0; j < listOfAttribute.size(); j++) {
                        if (listOfSelectedValue.get(i).equals(listOfAttribute.get(j).attributeValue)) {
                            listOfFieldDataTemp.add(new Response(listOfAttribute.get(j).attributeValue, listOfAttribute.get(j).attributeOrder));
                        }
                    }
                }
            } else {
                listOfFieldDataTemp.add(new Response(listOfSelectedValue.get(0), 1));
            }
        }
        quesDbAdapter.close();
        return listOfFieldDataTemp;
    }

    /**
     * For "INCLUDE[PANELINFOOF[Q,f]]", uses Q's first answer as the key into T_PanelData and
     * appends the value of column pdata1..pdata10 chosen by f. The bracket split must give exactly
     * three parts, so any extra bracketed text makes the rule do nothing. Q needs at least one
     * answer, because the key is read with list.get(0).
     */
    private ArrayList<Response> getPanelInfoOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<Response> listOfFieldDataTemp = listOfFieldData;
        String[] arrayOfValue1 = thenValue.split("\\[|\\]");
        if (arrayOfValue1.length == 3) {
            String[] arrayOfValue2 = arrayOfValue1[2].split("\\,");
            String sQid = arrayOfValue2[0];
            String fieldNumber = arrayOfValue2[1];
            Map<String, String> fieldNumberVsName = new HashMap<>();
            fieldNumberVsName.put("1", "pdata1");
            fieldNumberVsName.put("2", "pdata2");
            fieldNumberVsName.put("3", "pdata3");
            fieldNumberVsName.put("4", "pdata4");
            fieldNumberVsName.put("5", "pdata5");
            fieldNumberVsName.put("6", "pdata6");
            fieldNumberVsName.put("7", "pdata7");
            fieldNumberVsName.put("8", "pdata8");
            fieldNumberVsName.put("9", "pdata9");
            fieldNumberVsName.put("10", "pdata10");
            ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
            ArrayList<String> list = new ArrayList<>();
            if (listOfFieldDataTemp2.size() > 0) {
                for (int i = 0; i < listOfFieldDataTemp2.size(); i++) {
                    list.add(listOfFieldDataTemp2.get(i).responseValue);
                }
            }
            String panelData = getPanelData(interviewInfo.sProjectId, list.get(0), fieldNumberVsName.get(fieldNumber), quesDbAdapter);
            listOfFieldDataTemp.add(new Response(panelData, 1));
        }
        return listOfFieldDataTemp;
    }

    /**
     * Reads one column of the panel row whose my_key equals keyValue, with keyValue escaped as a
     * SQL string literal. The column name goes into the query as is. Returns "" when there is not
     * exactly one row, and null on SQLException.
     */
    public String getPanelData(String projectId, String keyValue, String fieldName, MyDbAdapter qDbAdapter) {
        String panelData;
        try {
            panelData = "";
            String query = "SELECT " + fieldName + " FROM T_PanelData WHERE my_key=" + DatabaseUtils.sqlEscapeString(keyValue) + ";";
            Cursor crsr = qDbAdapter.getData(query);
            if (crsr.getCount() == 1) {
                while (crsr.moveToNext()) {
                    panelData = crsr.getString(0);
                }
            }
            crsr.close();
            qDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
            panelData = null;
        }
        return panelData;
    }

    /**
     * For "EVOKESETOF[(Q1;Q2;...),k]", walks the listed questions in order and appends each answer
     * value that is also an option value of the current question, skipping repeats, until the
     * running list holds k entries. For example, Q1 answered 4 and 2, Q2 answered 2, 7 and 9, k is
     * 3 and the list starts empty: the result is 4, 2, 7. Entries already in the list count toward
     * k.
     */
    private ArrayList<Response> getEvokeSetOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        ArrayList<String> attributelist = new ArrayList<>();
        String[] arrayOfValue1 = thenValue.split("\\[|\\]");
        if (arrayOfValue1.length > 1) {
            String[] arrayOfValue2 = arrayOfValue1[1].split("\\,");
            String sQid = arrayOfValue2[0];
            Integer totalNumber = Integer.parseInt(arrayOfValue2[1]);
            String[] arrayOfValue3 = sQid.split("\\(|\\)");
            String[] arrayOfQId = arrayOfValue3[1].split("\\;");
            int i;
            for (i = 0; i < listOfAttribute.size(); i++) {
                attributelist.add(listOfAttribute.get(i).attributeValue);
            }
            ArrayList<String> alreadyExistAttributelist = new ArrayList<>();
            for (int m = 0; m < arrayOfQId.length; m++) {
                ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, arrayOfQId[m], ansDbAdapter, quesDbAdapter);
                for (i = 0; i < listOfFieldDataTemp.size(); i++) {
                    if (listOfFieldData.size() < totalNumber.intValue() && attributelist.contains(listOfFieldDataTemp.get(i).responseValue) && !alreadyExistAttributelist.contains(listOfFieldDataTemp.get(i).responseValue)) {
                        listOfFieldData.add(new Response(listOfFieldDataTemp.get(i).responseValue, listOfFieldDataTemp.get(i).responseOrder));
                        alreadyExistAttributelist.add(listOfFieldDataTemp.get(i).responseValue);
                    }
                }
            }
        }
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * For TYPEOF[INTERVIEW], returns Config.TYPE_OF_INTERVIEW as the value, with order 1 when that
     * value is "1" and order 2 otherwise. Any other argument gives an empty list.
     */
    private ArrayList<Response> getTypeOfInterview(String thenValue) {
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        String typeOfDay;
        if (thenValue.contains("[")) {
            typeOfDay = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            typeOfDay = typeOfDay.substring(0, typeOfDay.indexOf(93));
        } else {
            typeOfDay = thenValue;
        }
        if (typeOfDay.toUpperCase().equals("INTERVIEW")) {
            if (Config.TYPE_OF_INTERVIEW.equals("1")) {
                listOfFieldData.add(new Response(Config.TYPE_OF_INTERVIEW, 1));
            } else {
                listOfFieldData.add(new Response(Config.TYPE_OF_INTERVIEW, 2));
            }
        }
        return listOfFieldData;
    }

    /**
     * For "INCLUDE[ASCRANKOF[Q]]", ranks Q's numeric answers from the smallest up. Each answer
     * gets the value i+1 of its position in the sorted array and keeps its own rOrderTag. For
     * example, answers 30, 10 and 20 with tags 1, 2 and 3 append "1" (tag 2), "2" (tag 3) and "3"
     * (tag 1). Answers must parse as long.
     */
    private ArrayList<Response> getAssendingRankdFuncationalData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String sQid = thenValue.split("\\[|\\]")[2];
        ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter);
        long[] arrayOfValue = new long[listOfFieldDataTemp.size()];
        long[] sortedArray;
        if (listOfFieldDataTemp.size() > 0) {
            for (int i = 0; i < listOfFieldDataTemp.size(); i++) {
                if (!listOfFieldDataTemp.get(i).responseValue.equals("")) {
                    arrayOfValue[i] = Long.parseLong(listOfFieldDataTemp.get(i).responseValue);
                }
            }
            // Sorted values are matched back to answers by comparing each value's decimal text
            // with the stored response, so a response written with extra characters, such as a
            // leading zero, matches no position.
            Arrays.sort(arrayOfValue);
            sortedArray = arrayOfValue;
            for (int i = 0; i < arrayOfValue.length; i++) {
                for (int j = 0; j < listOfFieldDataTemp.size(); j++) {
                    if (("" + arrayOfValue[i]).equals(listOfFieldDataTemp.get(j).responseValue)) {
                        listOfFieldData.add(new Response("" + (i + 1), listOfFieldDataTemp.get(j).responseOrder));
                    }
                }
            }
        }
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * For "INCLUDE[DSCRANKOF[Q]]", ranks Q's answers from the largest down, giving tied answers
     * consecutive ranks. rotateResponse first rotates the answers, which decides the order of ties
     * for each respondent. For example, answers 5, 8, 5 with tags 1, 2, 3 and tail 0 rotate to 8,
     * 5, 5 (tags 2, 3, 1), appending "1" for tag 2, "2" for tag 3 and "3" for tag 1. Answers must
     * parse as int.
     */
    private ArrayList<Response> getDescedingingRankdFuncationalData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, ArrayList<Attribute> listOfAttribute, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String sQid = thenValue.split("\\[|\\]")[2];
        ArrayList<Response> lstFieldData = rotateResponse(interviewInfo.sRespondentId, getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, sQid, ansDbAdapter, quesDbAdapter));
        ArrayList<Integer> listOfValue = new ArrayList<>();
        if (lstFieldData.size() > 0) {
            for (int i = 0; i < lstFieldData.size(); i++) {
                // Duplicate values collapse in listOfValue, so each distinct value is visited
                // once, and every answer with that value gets its own rank in rotated order.
                if (!lstFieldData.get(i).responseValue.equals("") && !listOfValue.contains(Integer.parseInt(lstFieldData.get(i).responseValue))) {
                    listOfValue.add(Integer.valueOf(Integer.parseInt(lstFieldData.get(i).responseValue)));
                }
            }
            Integer[] arrayOfValue = new Integer[listOfValue.size()];
            listOfValue.toArray(arrayOfValue);
            Arrays.sort(arrayOfValue);
            reverse(arrayOfValue);
            int i = 0;
            int myRank = 0;
            while (i < arrayOfValue.length) {
                int j = 0;
                while (j < lstFieldData.size()) {
                    if (("" + arrayOfValue[i]).equals(lstFieldData.get(j).responseValue)) {
                        myRank++;
                        listOfFieldData.add(new Response("" + myRank, lstFieldData.get(j).responseOrder));
                    }
                    j++;
                }
                i++;
            }
        }
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Reverses the array in place by swapping mirrored pairs, which turns the ascending sort into
     * a descending one. In an odd-length array the middle element stays where it is.
     */
    private static void reverse(Integer[] array) {
        int n = array.length;
        for (int i = 0; i < n / 2; i++) {
            Integer temp = array[i];
            array[i] = array[(n - i) - 1];
            array[(n - i) - 1] = temp;
        }
    }

    /**
     * Moves the first tail % size + 1 answers to the end; for example, four answers a b c d with
     * tail 5 give offset 2 and the order c d a b. An offset equal to the size leaves the order
     * unchanged. An empty list is returned as the same object.
     */
    private ArrayList<Response> rotateResponse(String respondentId, ArrayList<Response> lstOfResponse) {
        ArrayList<Response> lstResponse = new ArrayList<>();
        ArrayList<Response> lstAttributeTemp1 = new ArrayList<>();
        ArrayList<Response> lstAttributeTemp2 = new ArrayList<>();
        ArrayList<Response> lstAttributeTemp3 = new ArrayList<>();
        ArrayList<Response> lstAttributeTemp4 = new ArrayList<>();
        if (lstOfResponse.isEmpty()) {
            return lstOfResponse;
        }
        int iStartPos = Integer.parseInt(respondentId.substring(12)) % lstOfResponse.size() + 1;
        for (int i = 0; i < lstOfResponse.size(); i++) {
            if (i < iStartPos) {
                lstAttributeTemp1.add(lstOfResponse.get(i));
            } else {
                lstAttributeTemp2.add(lstOfResponse.get(i));
            }
        }
        for (int m = 0; m < lstAttributeTemp2.size(); m++) {
            lstResponse.add(lstAttributeTemp2.get(m));
        }
        for (int n = 0; n < lstAttributeTemp1.size(); n++) {
            lstResponse.add(lstAttributeTemp1.get(n));
        }
        return lstResponse;
    }

    /**
     * For DATEOF[TODAY], returns the device date as day/month/year, with two-digit day and month
     * and a four-digit year, cut from a yyyy-MM-dd HH:mm:ss string in the default time zone. Any
     * other argument gives an empty list.
     */
    private ArrayList<Response> getDateOfToday(String thenValue) {
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        String typeOfDay;
        if (thenValue.contains("[")) {
            typeOfDay = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            typeOfDay = typeOfDay.substring(0, typeOfDay.indexOf(93));
        } else {
            typeOfDay = thenValue;
        }
        if (typeOfDay.toUpperCase().equals("TODAY")) {
            String myDateTemp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // Characters 8-9 of the formatted string are the day, 5-6 the month and 0-3 the year.
            String myDate = myDateTemp.substring(8, 10) + "/" + myDateTemp.substring(5, 7) + "/" + myDateTemp.substring(0, 4);
            listOfFieldData.add(new Response(myDate, 1));
        }
        return listOfFieldData;
    }

    /**
     * For DAYOF[TODAY], returns the weekday as "1".."7". Date.getDay gives 0 for Sunday, so Sunday
     * becomes 1 and Saturday 7.
     */
    private ArrayList<Response> getDayOfToday(String thenValue) {
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        String typeOfDay;
        if (thenValue.contains("[")) {
            typeOfDay = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            typeOfDay = typeOfDay.substring(0, typeOfDay.indexOf(93));
        } else {
            typeOfDay = thenValue;
        }
        if (typeOfDay.toUpperCase().equals("TODAY")) {
            Date d = new Date();
            String myDay = "" + (d.getDay() + 1);
            listOfFieldData.add(new Response(myDay, 1));
        }
        return listOfFieldData;
    }

    /**
     * For TIMEOF[NOW], returns the current time as HH:mm:ss, taken from characters 11 to 18 of the
     * formatted timestamp.
     */
    private ArrayList<Response> getTimeOfNow(String thenValue) {
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        String typeOfTime;
        if (thenValue.contains("[")) {
            typeOfTime = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            typeOfTime = typeOfTime.substring(0, typeOfTime.indexOf(93));
        } else {
            typeOfTime = thenValue;
        }
        if (typeOfTime.toUpperCase().equals("NOW")) {
            String myTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).substring(11, 19);
            listOfFieldData.add(new Response(myTime, 1));
        }
        return listOfFieldData;
    }

    /**
     * For TIMEDIFFOF[Q1,Q2], reads the first answer of each question as HH:mm:ss and formats Q2
     * minus Q1. An end earlier than the start is taken as crossing midnight, so 23:30:00 to
     * 00:15:00 gives 45 minutes, written "45:00". When there is at least one full hour the form is
     * h:mm:ss, so 1 hour 5 minutes 9 seconds becomes "1:05:09".
     */
    private ArrayList<Response> getTimeDifferenceOf2Question(String thenValue, InterviewInfo interviewInfo, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String typeOfTime;
        ArrayList<Response> listOfFieldData = new ArrayList<>();
        if (thenValue.contains("[")) {
            typeOfTime = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            typeOfTime = typeOfTime.substring(0, typeOfTime.indexOf(93));
        } else {
            typeOfTime = thenValue;
        }
        String StartQid = typeOfTime.split("\\,")[0];
        String EndQid = typeOfTime.split("\\,")[1];
        // Only the first answer of each question is used, and both questions must have an answer,
        // or get(0) throws.
        String startTime = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, StartQid, ansDbAdapter, quesDbAdapter).get(0).responseValue;
        String endTime = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, EndQid, ansDbAdapter, quesDbAdapter).get(0).responseValue;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date startDate = null;
        Date endDate = null;
        Date dateMin = null;
        try {
            startDate = simpleDateFormat.parse(startTime);
            endDate = simpleDateFormat.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long difference = endDate.getTime() - startDate.getTime();
        if (difference < 0) {
            Date dateMax = null;
            try {
                // SimpleDateFormat is lenient by default, so "24:00:00" parses to the midnight
                // that ends the day. The wrap-around difference is the time left before midnight
                // plus the time after it.
                dateMax = simpleDateFormat.parse("24:00:00");
                dateMin = simpleDateFormat.parse("00:00:00");
            } catch (ParseException e2) {
                e2.printStackTrace();
            }
            difference = dateMax.getTime() - startDate.getTime() + (endDate.getTime() - dateMin.getTime());
        }
        // Hours are taken modulo 24, and only hours, minutes and seconds reach the output.
        long sec = (difference / 1000) % 60;
        long min = (difference / 60000) % 60;
        long hours = (difference / 3600000) % 24;
        long days = difference / 86400000;
        if (hours == 0) {
            listOfFieldData.add(new Response(min + ":" + padLeft("" + sec, 2, "0"), 1));
        } else {
            listOfFieldData.add(new Response(hours + ":" + padLeft("" + min, 2, "0") + ":" + padLeft("" + sec, 2, "0"), 1));
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Left-pads str to length by building length pad characters and dropping as many as str
     * already has; for example, ("5", 2, "0") gives "05" and ("12", 2, "0") gives "12". str must
     * not be longer than length, or substring throws.
     */
    private String padLeft(String str, int length, String padChar) {
        String pad = "";
        for (int i = 0; i < length; i++) {
            pad = pad + padChar;
        }
        return pad.substring(str.length()) + str;
    }

    /**
     * For VALUEINPOSITIONOF[x,n], appends a value with order n. If x starts with a letter it is a
     * question id and its first answer is used, with nothing appended when it is unanswered;
     * otherwise x itself is the value. Exactly two comma-separated parts are needed, and n must
     * parse as int.
     */
    private ArrayList<Response> getValueInPositionOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myData;
        if (thenValue.contains("[")) {
            myData = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myData = myData.substring(0, myData.indexOf(93));
        } else {
            myData = thenValue;
        }
        String[] word = myData.split("\\,");
        if (word.length == 2) {
            if (Character.isLetter(word[0].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp.size() > 0) {
                    listOfFieldData.add(new Response(listOfFieldDataTemp.get(0).responseValue, Integer.parseInt(word[1])));
                }
            } else {
                listOfFieldData.add(new Response(word[0], Integer.parseInt(word[1])));
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * For TOTALOF[Q], appends the integer sum of all of Q's answers with order 1. Answers must
     * parse as int, and with no answers nothing is appended.
     */
    private ArrayList<Response> getTotalOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myQid;
        if (thenValue.contains("[")) {
            myQid = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myQid = myQid.substring(0, myQid.indexOf(93));
        } else {
            myQid = thenValue;
        }
        ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, myQid, ansDbAdapter, quesDbAdapter);
        if (listOfFieldDataTemp.size() > 0) {
            int myTotal = 0;
            for (int i = 0; i < listOfFieldDataTemp.size(); i++) {
                myTotal += Integer.parseInt(listOfFieldDataTemp.get(i).responseValue);
            }
            listOfFieldData.add(new Response("" + myTotal, 1));
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * For SUMOF[a,b,...], adds every item as a double: items starting with a letter are question
     * ids whose answers are all added, and other items are numbers. For example, "Q1,Q2,10" with
     * Q1 answers 2 and 3 and Q2 answer 4.5 appends "19.5". The sum is always appended, so ids that
     * are all unanswered give "0.0".
     */
    private ArrayList<Response> getSumOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myQid;
        if (thenValue.contains("[")) {
            myQid = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myQid = myQid.substring(0, myQid.indexOf(93));
        } else {
            myQid = thenValue;
        }
        String[] myQids = myQid.split("\\,");
        Double myTotal = Double.valueOf(0.0d);
        for (int n = 0; n < myQids.length; n++) {
            if (Character.isLetter(myQids[n].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, myQids[n], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp.size() > 0) {
                    for (int i = 0; i < listOfFieldDataTemp.size(); i++) {
                        myTotal = Double.valueOf(myTotal.doubleValue() + Double.parseDouble(listOfFieldDataTemp.get(i).responseValue));
                    }
                }
            } else {
                myTotal = Double.valueOf(myTotal.doubleValue() + Double.parseDouble(myQids[n]));
            }
        }
        listOfFieldData.add(new Response("" + myTotal, 1));
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * For SUBTRACTOF[a,b], appends a minus b as a double string with order 1. Each side is either
     * a number or, when it starts with a letter, the first answer of that question. If a
     * referenced question has no answer, nothing is appended. Exactly two comma-separated parts
     * are needed.
     */
    private ArrayList<Response> getSubtractOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myData;
        if (thenValue.contains("[")) {
            myData = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myData = myData.substring(0, myData.indexOf(93));
        } else {
            myData = thenValue;
        }
        String[] word = myData.split("\\,");
        if (word.length == 2) {
            if (Character.isLetter(word[0].charAt(0)) && Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() > 0 && listOfFieldDataTemp2.size() > 0) {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) - Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue)), 1));
                }
            } else if (Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp2.size() > 0) {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(word[0]) - Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue)), 1));
                }
            } else if (!Character.isLetter(word[0].charAt(0)) || Character.isLetter(word[1].charAt(0))) {
                // This branch is reached when neither part starts with a letter, because the
                // branch above already caught a second part that starts with one. The final else
                // handles a first part that starts with a letter and a numeric second part.
                listOfFieldData.add(new Response("" + (Double.parseDouble(word[0]) - Double.parseDouble(word[1])), 1));
            } else {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() > 0) {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) - Double.parseDouble(word[1])), 1));
                }
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Uses the same operand rules as SUBTRACTOF but multiplies. Unlike subtraction, a referenced
     * question with no answer appends "0" instead of nothing.
     */
    private ArrayList<Response> getMultiplyOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myData;
        if (thenValue.contains("[")) {
            myData = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myData = myData.substring(0, myData.indexOf(93));
        } else {
            myData = thenValue;
        }
        String[] word = myData.split("\\,");
        if (word.length == 2) {
            if (Character.isLetter(word[0].charAt(0)) && Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() <= 0 || listOfFieldDataTemp2.size() <= 0) {
                    listOfFieldData.add(new Response("0", 1));
                } else {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) * Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue)), 1));
                }
            } else if (Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp2.size() > 0) {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(word[0]) * Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue)), 1));
                } else {
                    listOfFieldData.add(new Response("0", 1));
                }
            } else if (!Character.isLetter(word[0].charAt(0)) || Character.isLetter(word[1].charAt(0))) {
                listOfFieldData.add(new Response("" + (Double.parseDouble(word[0]) * Double.parseDouble(word[1])), 1));
            } else {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() > 0) {
                    listOfFieldData.add(new Response("" + (Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) * Double.parseDouble(word[1])), 1));
                } else {
                    listOfFieldData.add(new Response("0", 1));
                }
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Uses the same operand rules but divides, formatting the result to two decimals with "%.2f",
     * so 10 / 4 appends "2.50". A missing answer appends "0". A zero divisor yields an infinite or
     * NaN double, which String.format prints as text instead of throwing.
     */
    private ArrayList<Response> getDivideOfFunctionData(String thenValue, InterviewInfo interviewInfo, ArrayList<Response> listOfFieldData, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String myData;
        if (thenValue.contains("[")) {
            myData = thenValue.substring(thenValue.indexOf(91) + 1).trim();
            myData = myData.substring(0, myData.indexOf(93));
        } else {
            myData = thenValue;
        }
        String[] word = myData.split("\\,");
        if (word.length == 2) {
            if (Character.isLetter(word[0].charAt(0)) && Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() <= 0 || listOfFieldDataTemp2.size() <= 0) {
                    listOfFieldData.add(new Response("0", 1));
                } else {
                    listOfFieldData.add(new Response("" + String.format("%.2f", new Object[]{Double.valueOf(Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) / Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue))}), 1));
                }
            } else if (Character.isLetter(word[1].charAt(0))) {
                ArrayList<Response> listOfFieldDataTemp2 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[1], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp2.size() > 0) {
                    listOfFieldData.add(new Response("" + String.format("%.2f", new Object[]{Double.valueOf(Double.parseDouble(word[0]) / Double.parseDouble(listOfFieldDataTemp2.get(0).responseValue))}), 1));
                } else {
                    listOfFieldData.add(new Response("0", 1));
                }
            } else if (!Character.isLetter(word[0].charAt(0)) || Character.isLetter(word[1].charAt(0))) {
                listOfFieldData.add(new Response("" + String.format("%.2f", new Object[]{Double.valueOf(Double.parseDouble(word[0]) / Double.parseDouble(word[1]))}), 1));
            } else {
                ArrayList<Response> listOfFieldDataTemp1 = getFieldData(interviewInfo.sProjectId, interviewInfo.sRespondentId, word[0], ansDbAdapter, quesDbAdapter);
                if (listOfFieldDataTemp1.size() > 0) {
                    listOfFieldData.add(new Response("" + String.format("%.2f", new Object[]{Double.valueOf(Double.parseDouble(listOfFieldDataTemp1.get(0).responseValue) / Double.parseDouble(word[1]))}), 1));
                } else {
                    listOfFieldData.add(new Response("0", 1));
                }
            }
        }
        ansDbAdapter.close();
        quesDbAdapter.close();
        return listOfFieldData;
    }

    /**
     * Returns every distinct Response given to qId by all respondents of the project, preceded by
     * an empty string, so the array always has at least one element. The order is whatever SQLite
     * returns for DISTINCT.
     */
    public String[] getListOfItemsForAutoCompleteTextFromResponse(String projectId, String qId, MyDbAdapter ansDbAdapter) {
        String query = "SELECT DISTINCT Response FROM T_RespAnswer WHERE ProjectId=" + projectId + " AND QId='" + qId + "'";
        Cursor crsr = null;
        try {
            crsr = ansDbAdapter.getData(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        ArrayList<String> listOfBrand = new ArrayList<>();
        listOfBrand.add("");
        while (crsr.moveToNext()) {
            listOfBrand.add(crsr.getString(0));
        }
        crsr.close();
        ansDbAdapter.close();
        String[] address = null;
        if (listOfBrand.size() > 0) {
            address = new String[listOfBrand.size()];
            address = listOfBrand.toArray(address);
        }
        return address;
    }

    /**
     * Returns the QType of the first matching T_Question row, or "" when the question is missing
     * or the query fails. Callers compare the result with codes such as "48" and "3".
     */
    public String getQuestionType(String projectId, String qId, MyDbAdapter qusDbAdapter) {
        String qType = "";
        try {
            String query = "SELECT QType FROM T_Question WHERE QId='" + qId + "' AND ProjectId=" + projectId;
            Cursor crsr = qusDbAdapter.getData(query);
            if (crsr.moveToNext()) {
                qType = crsr.getString(crsr.getColumnIndexOrThrow("QType"));
            }
            crsr.close();
            qusDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return qType;
    }

    /**
     * Reads one question's answers for a respondent as Response(value, rOrderTag), in cursor
     * order. "Q.n" selects element n: the row with rOrderTag n, or, for type 48, the rows stored
     * under Q_n. Both adapters are closed afterwards, including the question adapter used for the
     * type lookup. Returns null on SQLException.
     */
    public ArrayList<Response> getFieldData(String projectId, String respondentId, String qId, MyDbAdapter ansDbAdapter, MyDbAdapter qDbAdapter) {
        String query;
        try {
            ArrayList<Response> listFieldData = new ArrayList<>();
            if (qId.contains(".")) {
                String myQid = qId.split("\\.")[0];
                String myIndex = qId.split("\\.")[1];
                if (getQuestionType(projectId, myQid, qDbAdapter).equals("48")) {
                    query = "SELECT Response, rOrderTag FROM T_RespAnswer where QId='" + myQid + "_" + myIndex + "' and RespondentId=" + respondentId + " AND ProjectId=" + projectId;
                } else {
                    query = "SELECT Response, rOrderTag FROM T_RespAnswer where QId='" + myQid + "' and rOrderTag=" + myIndex + " and RespondentId=" + respondentId + " AND ProjectId=" + projectId;
                }
            } else {
                query = "SELECT Response, rOrderTag FROM T_RespAnswer where QId='" + qId + "' and RespondentId=" + respondentId + " AND ProjectId=" + projectId;
            }
            Cursor crsr = ansDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                listFieldData.add(new Response(crsr.getString(0), crsr.getInt(1)));
            }
            crsr.close();
            ansDbAdapter.close();
            qDbAdapter.close();
            return listFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Works like getFieldData but uses qId literally, with no Q.n handling and no type lookup, so
     * only the answer adapter is needed.
     */
    public ArrayList<Response> getFieldDataWithOutConsideringDot(String projectId, String respondentId, String qId, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<Response> listFieldData = new ArrayList<>();
            Cursor crsr = ansDbAdapter.getData("SELECT Response, rOrderTag FROM T_RespAnswer where QId='" + qId + "' and RespondentId=" + respondentId + " AND ProjectId=" + projectId);
            while (crsr.moveToNext()) {
                listFieldData.add(new Response(crsr.getString(0), crsr.getInt(1)));
            }
            crsr.close();
            ansDbAdapter.close();
            return listFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns only the Response strings of the rows whose rOrderTag equals the given tag; the tag
     * goes into the query without quotes.
     */
    public ArrayList<String> getFieldData(String projectId, String respondentId, String qId, String rOrderTag, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<String> lstFieldData = new ArrayList<>();
            String query = "SELECT Response FROM T_RespAnswer where QId='" + qId + "' and RespondentId=" + respondentId + " AND ProjectId=" + projectId + " AND rOrderTag=" + rOrderTag;
            Cursor crsr = ansDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                lstFieldData.add(crsr.getString(0));
            }
            crsr.close();
            ansDbAdapter.close();
            return lstFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the open-ended texts typed for option attribValue of the current question.
     */
    public ArrayList<String> getOEData(InterviewInfo interviewInfo, String attribValue, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<String> lstFieldData = new ArrayList<>();
            String query = "SELECT OpenendedResp FROM T_RespOpenended where ProjectId=" + interviewInfo.sProjectId + " AND RespondentId=" + interviewInfo.sRespondentId + " AND QId='" + interviewInfo.sQId + "' AND AttributeValue='" + attribValue + "'";
            Cursor crsr = ansDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                lstFieldData.add(crsr.getString(0));
            }
            crsr.close();
            ansDbAdapter.close();
            return lstFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does the same for a grid cell: the question id gets "_" plus the row's attributeOrder
     * appended, and gridAttribValue is the column value.
     */
    public ArrayList<String> getOEDataForGrid(InterviewInfo interviewInfo, String attributeOrder, String gridAttribValue, MyDbAdapter ansDbAdapter) {
        try {
            ArrayList<String> lstFieldData = new ArrayList<>();
            String query = "SELECT OpenendedResp FROM T_RespOpenended where ProjectId=" + interviewInfo.sProjectId + " AND RespondentId=" + interviewInfo.sRespondentId + " AND QId='" + interviewInfo.sQId + "_" + attributeOrder + "' AND AttributeValue='" + gridAttribValue + "'";
            Cursor crsr = ansDbAdapter.getData(query);
            while (crsr.moveToNext()) {
                lstFieldData.add(crsr.getString(0));
            }
            crsr.close();
            ansDbAdapter.close();
            return lstFieldData;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Gives the order tag from which to resume an unfinished interview. The question with OrderTag
     * myOrderTag may set ResumeQntrJump, an offset added to it, so order 12 with jump 3 resumes at
     * 15. Without exactly one row, or with a blank jump, myOrderTag itself is returned. The
     * project comes from Config.PROJECT_ID, and the cursor and adapter are closed on both return
     * paths.
     */
    public int getStartQuestionNoForIncompleteIntv(String myOrderTag, MyDbAdapter dbQdapter) throws SQLException {
        String query = "SELECT ResumeQntrJump FROM T_QUESTION WHERE OrderTag=" + myOrderTag + " AND ProjectId=" + Config.PROJECT_ID;
        Cursor crs = dbQdapter.getData(query);
        if (crs.getCount() == 1) {
            while (crs.moveToNext()) {
                // A blank ResumeQntrJump means resuming exactly at the given order; a non-blank
                // value must parse as int.
                if (!(crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")).equals("") || crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")) == null)) {
                    int myValue = Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")));
                    crs.close();
                    dbQdapter.close();
                    return Integer.parseInt(myOrderTag) + myValue;
                }
            }
        }
        crs.close();
        dbQdapter.close();
        return Integer.parseInt(myOrderTag);
    }

    /**
     * Works like the method above but starts from a question id. Any suffix after "_" is dropped,
     * so grid element ids such as Q7_3 map to Q7. When there is not exactly one matching row,
     * order 1 is returned.
     */
    public int getStartQuestionNoForIncompleteIntvUsingQid(String myQid, MyDbAdapter dbQdapter) throws SQLException {
        String query = "SELECT ResumeQntrJump, OrderTag FROM T_QUESTION WHERE Qid='" + (myQid.contains("_") ? myQid.split("\\_")[0] : myQid) + "' AND ProjectId=" + Config.PROJECT_ID;
        Cursor crs = dbQdapter.getData(query);
        String myOrderTag = "1";
        if (crs.getCount() == 1) {
            while (crs.moveToNext()) {
                myOrderTag = crs.getString(crs.getColumnIndexOrThrow("OrderTag"));
                if (!(crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")).equals("") || crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")) == null)) {
                    int myValue = Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("ResumeQntrJump")));
                    crs.close();
                    dbQdapter.close();
                    return Integer.parseInt(myOrderTag) + myValue;
                }
            }
        }
        crs.close();
        dbQdapter.close();
        return Integer.parseInt(myOrderTag);
    }

    /**
     * True when T_OptAttrbFilter has at least one row for the question in the project. False when
     * there are none, and also when the query fails.
     */
    public boolean hasFilterAttribute(String projectId, String qId, MyDbAdapter qusDbAdapter) {
        boolean bResult = false;
        try {
            String query = "SELECT * FROM T_OptAttrbFilter WHERE QId='" + qId + "' AND ProjectId=" + projectId;
            Cursor crsr = qusDbAdapter.getData(query);
            if (crsr.getCount() > 0) {
                bResult = true;
            }
            crsr.close();
            qusDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return bResult;
    }

    /**
     * Lists the distinct ids of QType '16' questions in OrderTag order. Any exception is
     * swallowed, and the ids collected up to that point are returned.
     */
    public ArrayList<String> getListOfImageQId(String projectId, MyDbAdapter quesDbAdapter) throws SQLException {
        ArrayList<String> listOfImageQId = new ArrayList<>();
        try {
            Cursor crs = quesDbAdapter.getData("SELECT DISTINCT QId FROM T_Question WHERE ProjectId=" + projectId + " AND QType='16' ORDER BY OrderTag");
            if (crs.getCount() > 0) {
                while (crs.moveToNext()) {
                    listOfImageQId.add(crs.getString(crs.getColumnIndexOrThrow("QId")));
                }
            }
            crs.close();
            quesDbAdapter.close();
            return listOfImageQId;
        } catch (Exception e) {
            return listOfImageQId;
        }
    }

    /**
     * Returns the same list as the two-argument version, built from the same query.
     */
    public ArrayList<String> getListOfImageQId(String projectId, String languageId, MyDbAdapter quesDbAdapter) throws SQLException {
        ArrayList<String> listOfImageQId = new ArrayList<>();
        try {
            Cursor crs = quesDbAdapter.getData("SELECT DISTINCT QId FROM T_Question WHERE ProjectId=" + projectId + " AND QType='16' ORDER BY OrderTag");
            if (crs.getCount() > 0) {
                while (crs.moveToNext()) {
                    listOfImageQId.add(crs.getString(crs.getColumnIndexOrThrow("QId")));
                }
            }
            crs.close();
            quesDbAdapter.close();
            return listOfImageQId;
        } catch (Exception e) {
            return listOfImageQId;
        }
    }

    /**
     * Collects the distinct SilentRecording values of the project, then the ids of QType '10'
     * questions, into one list. Any exception returns whatever was collected up to that point.
     */
    public ArrayList<String> getListOfAudio(String projectId, MyDbAdapter quesDbAdapter) throws SQLException {
        ArrayList<String> listOfRecording = new ArrayList<>();
        try {
            Cursor crs = quesDbAdapter.getData("SELECT DISTINCT SilentRecording FROM T_Question WHERE ProjectId=" + projectId);
            if (crs.getCount() > 0) {
                while (crs.moveToNext()) {
                    listOfRecording.add(crs.getString(crs.getColumnIndexOrThrow("SilentRecording")));
                }
            }
            crs.close();
            Cursor crs2 = quesDbAdapter.getData("SELECT QId FROM T_Question WHERE ProjectId=" + projectId + " AND QType='10'");
            if (crs2.getCount() > 0) {
                while (crs2.moveToNext()) {
                    listOfRecording.add(crs2.getString(crs2.getColumnIndexOrThrow("QId")));
                }
            }
            crs2.close();
            quesDbAdapter.close();
            return listOfRecording;
        } catch (Exception e) {
            return listOfRecording;
        }
    }

    /**
     * Lists media file names for a language: the part of each non-empty FilePath after the last
     * '/' (code point 47), then every non-empty ForceAndMsgOpt value of the options, as stored.
     * Returns null on SQLException.
     */
    public ArrayList<String> getMediaFilesName(String projectId, String languageId, MyDbAdapter qusDbAdapter) {
        try {
            ArrayList<String> mediaFileInfo = new ArrayList<>();
            String query = "SELECT FilePath FROM T_Question WHERE ProjectId=" + projectId + " AND LanguageId='" + languageId + "' AND FilePath!=''";
            Cursor crsr1 = qusDbAdapter.getData(query);
            while (crsr1.moveToNext()) {
                mediaFileInfo.add(crsr1.getString(0).substring(crsr1.getString(0).lastIndexOf(47) + 1));
            }
            crsr1.close();
            String query2 = "SELECT ForceAndMsgOpt FROM T_OptAttribute WHERE ProjectId=" + projectId + " AND LanguageId='" + languageId + "' AND ForceAndMsgOpt!=''";
            Cursor crsr2 = qusDbAdapter.getData(query2);
            while (crsr2.moveToNext()) {
                mediaFileInfo.add(crsr2.getString(0));
            }
            crsr2.close();
            qusDbAdapter.close();
            return mediaFileInfo;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Resolves {QId} placeholders in a media path with getQuestionDescription, so a file name can
     * depend on earlier answers. Paths without braces pass through unchanged.
     */
    public String getMediaFileName(String projectId, String respondentId, String sFilePath, MyDbAdapter ansDbAdapter, MyDbAdapter quesDbAdapter) {
        String mediaFileName;
        if (sFilePath.contains("{")) {
            mediaFileName = getQuestionDescription(projectId, respondentId, sFilePath, ansDbAdapter, quesDbAdapter);
        } else {
            mediaFileName = sFilePath;
        }
        return mediaFileName;
    }

    /**
     * Reads LengthOfIntv from the interview record. When several rows match, the last one read
     * wins, and 0 is returned when there are none. The value must parse as int.
     */
    public int getPriorTime(String projectId, String respondentId, MyDbAdapter ansDbAdapter) {
        int myTime = 0;
        Cursor crs = null;
        try {
            crs = ansDbAdapter.getData("SELECT * FROM T_InterviewInfo where RespondentId=" + respondentId + " AND ProjectId=" + projectId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        while (crs.moveToNext()) {
            myTime = Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("LengthOfIntv")));
        }
        crs.close();
        ansDbAdapter.close();
        return myTime;
    }

    /**
     * Follows the same pattern for FieldExtra2, returned as the prior pause value: the last row
     * read wins, and 0 means no row.
     */
    public int getPriorPauseValue(String projectId, String respondentId, MyDbAdapter ansDbAdapter) {
        int myPauseValue = 0;
        Cursor crs = null;
        try {
            crs = ansDbAdapter.getData("SELECT * FROM T_InterviewInfo where RespondentId=" + respondentId + " AND ProjectId=" + projectId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        while (crs.moveToNext()) {
            myPauseValue = Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("FieldExtra2")));
        }
        crs.close();
        ansDbAdapter.close();
        return myPauseValue;
    }

    /**
     * Returns the gap between two HH:mm:ss times in the unit named by returnUnit, treating an end
     * earlier than the start as crossing midnight. "H" gives whole hours, "M" total minutes and
     * "S" total seconds, each excluding whole days, and "D" gives whole days, which is 0 for times
     * within one day. For example, 08:15:30 to 10:20:45 gives H 2, M 125 and S 7515. Any other
     * unit gives 0, and times that cannot be parsed throw ParseException.
     */
    public int getTimeDifference(String stTime, String edTime, String returnUnit) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        Date startDate = simpleDateFormat.parse(stTime);
        Date endDate = simpleDateFormat.parse(edTime);
        long difference = endDate.getTime() - startDate.getTime();
        if (difference < 0) {
            Date dateMax;
            Date dateMin;
            dateMax = simpleDateFormat.parse("24:00:00");
            dateMin = simpleDateFormat.parse("00:00:00");
            difference = dateMax.getTime() - startDate.getTime() + (endDate.getTime() - dateMin.getTime());
        }
        int days = (int) (difference / 86400000);
        int hours = (int) ((difference - ((long) (days * 86400000))) / 3600000);
        int min = (int) ((difference - ((long) (days * 86400000)) - ((long) (hours * 3600000))) / 60000);
        int sec = (int) ((difference - ((long) (86400000 * days)) - ((long) (3600000 * hours)) - ((long) (60000 * min))) / 1000);
        if (returnUnit.equals("D")) {
            return days;
        }
        if (returnUnit.equals("H")) {
            return hours;
        }
        if (returnUnit.equals("M")) {
            return (hours * 60) + min;
        }
        if (returnUnit.equals("S")) {
            return ((hours * 60) + min) * 60 + sec;
        }
        return 0;
    }

    /**
     * Returns the options stored under QId 'Centre' for the project. Labels always come from the
     * AttributeEnglish column whatever the survey language, with no grid rows attached and no
     * ordering or filtering applied. Returns null on SQLException.
     */
    public ArrayList<Attribute> getCentreList(String projectId, MyDbAdapter quesDbAdapter) {
        try {
            ArrayList<Attribute> lstAttribute = new ArrayList<>();
            String query = "SELECT * FROM T_OptAttribute WHERE ProjectId=" + projectId + " AND QId='Centre'";
            Cursor crs = quesDbAdapter.getData(query);
            while (crs.moveToNext()) {
                ArrayList<GridAttribute> gridAttributes = new ArrayList<>();
                lstAttribute.add(new Attribute(crs.getString(crs.getColumnIndexOrThrow("AttributeEnglish")), crs.getString(crs.getColumnIndexOrThrow("AttributeValue")), Integer.parseInt(crs.getString(crs.getColumnIndexOrThrow("AttributeOrder"))), crs.getString(crs.getColumnIndexOrThrow("TakeOpenended")), crs.getString(crs.getColumnIndexOrThrow("IsExclusive")), crs.getString(crs.getColumnIndexOrThrow("LinkId1")), crs.getString(crs.getColumnIndexOrThrow("LinkId2")), crs.getString(crs.getColumnIndexOrThrow("MinValue")), crs.getString(crs.getColumnIndexOrThrow("MaxValue")), crs.getString(crs.getColumnIndexOrThrow("ForceAndMsgOpt")), crs.getString(crs.getColumnIndexOrThrow("GroupName")), crs.getString(crs.getColumnIndexOrThrow("Comments")), gridAttributes));
            }
            crs.close();
            quesDbAdapter.close();
            return lstAttribute;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
