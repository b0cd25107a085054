/*
 * Writes open-ended answers into T_RespOpenended through the caller's MyDbAdapter. It first
 * deletes the earlier row through Miscellaneous and then inserts a new one. Text values are
 * quote-escaped before going into the SQL string, and the grid variant differs only in the
 * question id it stores.
 */
package com.example.smartsurvey1.helper;

import com.example.smartsurvey1.dbhandler.MyDbAdapter;

public class SaveData {
    Miscellaneous myMiscellaneousObj;

    public SaveData() {
        myMiscellaneousObj = new Miscellaneous();
    }

    // Escapes single quotes so the value can be embedded in an SQL string literal
    private String escapeSql(String value) {
        // String.valueOf turns null into the text "null", so a null value is stored as that word
        // rather than as SQL NULL.
        return String.valueOf(value).replace("'", "''");
    }

    public void saveOEData(InterviewInfo interviewInfo, String attribValue, String OEResponse, MyDbAdapter ansDbAdapter) {
        try {
            //Delete Previous Openended Question Data
            myMiscellaneousObj.deleteOpenendedData(interviewInfo, attribValue, ansDbAdapter);

            //Save Opened Data in Database
            String query = "INSERT INTO T_RespOpenended(ProjectId,RespondentId,QId,AttributeValue,OpenendedResp,OEResponseType)"
                    + " VALUES(" + interviewInfo.sProjectId + "," + interviewInfo.sRespondentId + ",'" + escapeSql(interviewInfo.sQId) + "','" + escapeSql(attribValue) + "','" + escapeSql(OEResponse.replace(';', ',')) + "','')";
            // ProjectId and RespondentId are inserted unquoted, so they must be numeric text. Any
            // semicolons in the answer have already been replaced with commas.
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (Exception ex) {
            // Any exception is swallowed here, so the caller gets no signal. A failure before
            // close() also leaves the adapter open.
            ex.getMessage();
        }
    }

    public void saveOEDataForGrid(InterviewInfo interviewInfo, String attribOrder, String gridAttributeValue, String OEResponse, MyDbAdapter ansDbAdapter) {
        try {
            //Delete Previous Openended Question Data
            myMiscellaneousObj.deleteOpenendedDataForGrid(interviewInfo, attribOrder, gridAttributeValue, ansDbAdapter);

            //Save Opened Data in Database
            String query = "INSERT INTO T_RespOpenended(ProjectId,RespondentId,QId,AttributeValue,OpenendedResp,OEResponseType)"
                    + " VALUES(" + interviewInfo.sProjectId + "," + interviewInfo.sRespondentId + ",'" + escapeSql(interviewInfo.sQId + "_" + attribOrder) + "','" + escapeSql(gridAttributeValue) + "','" + escapeSql(OEResponse.replace(';', ',')) + "','')";
            // The stored QId joins the question id and the attribute order, so "Q5" and "2" give
            // "Q5_2".
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
