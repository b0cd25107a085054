/*
 * Lists survey interviews stored in the local answer database for the current project, filtered by
 * status, with each row enriched by a name, address and contact summary and a visit label.
 * onCreate reads the intent extras, publishes the validator through Config.VALIDATED_BY and calls
 * loadList, which builds rows with getRespondentList and hands them to InterviewListAdapter under
 * a heading that counts them. For each interview, getRespondentList queries the answer database
 * for the last answered question and the flagged answers. It asks the question database, through
 * getAddressQIds, getVisitNoQIdsAsQuery and getValueLabel, which question ids hold those fields
 * and what a coded answer means. getAddressQIds rewrites the shared field sOrCondition, which the
 * address query reads straight afterwards.
 */
package com.example.smartsurvey1.activity;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.adapter.InterviewListAdapter;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;

public class IntvListActivity extends AppCompatActivity implements View.OnClickListener {
    private EditText edtTextDateFrom, edtTextDateTo;
    private Button btnBack;
    private String sListOf, sTypeOfOperation, sInterviewStatus;
    private String sDateFrom, sDateTo, sValidateBy;
    Context context;
    private TextView txtViewInterviewType;
    private int iYear, iMonth, iDay, iHour, iMinute;
    /**
     * OR clause of address question ids, such as QId='a' OR QId='b', rebuilt by each
     * getAddressQIds call and read by the address query that follows it.
     */
    String sOrCondition="";
    private String sTypeOfInterview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intv_list);

        context = this;
        // InterviewStatus must be present, because loadList and getRespondentList call equals on
        // it.
        sListOf = getIntent().getStringExtra("lblIntvType");
        sTypeOfOperation = getIntent().getStringExtra("TypeOfOperation");
        sInterviewStatus = getIntent().getStringExtra("InterviewStatus");
        sDateFrom = getIntent().getStringExtra("StartDate");
        sDateTo = getIntent().getStringExtra("EndDate");
        sValidateBy = getIntent().getStringExtra("ValidatedBy");
        // Stored in the shared Config field so any code reading Config.VALIDATED_BY sees this
        // screen's validator.
        Config.VALIDATED_BY = sValidateBy;
        txtViewInterviewType = (TextView) findViewById(R.id.txtViewTitleInterviewList);
        // Runs after txtViewInterviewType is looked up, since loadList writes the heading into it.
        loadList();
    }

    @Override
    public void onClick(View v) {

    }


    private void loadList() {
        ArrayList<HashMap<String, String>> listItems = getRespondentList(sInterviewStatus);
        BaseAdapter adapter = new InterviewListAdapter(this, listItems);
        ListView lv = (ListView) findViewById(R.id.lstViewrespondentInterviewList);
        lv.setAdapter(adapter);
        // Only status "2" is labelled incomplete and any other value is labelled complete; for
        // example, five status "2" rows give "List of: Incomplete Interview" followed by "Number
        // of Records: 5".
        if(sInterviewStatus.equals("2"))
            txtViewInterviewType.setText("List of: Incomplete Interview"+"       Number of Records: "+listItems.size());
        else
            txtViewInterviewType.setText("List of: Complete Interview"+"       Number of Records: "+listItems.size());
        txtViewInterviewType.setTextColor(Color.WHITE);
    }

    /**
     * Builds one map per t_interviewinfo row, adding lookups from both databases; an SQLException
     * thrown by the helpers or by the unwrapped queries ends the build and returns null rather
     * than a partial list.
     */
    private ArrayList<HashMap<String, String>> getRespondentList(String sInterviewStatus) {
        String sQuery;
        MyDbAdapter dbAdapter;
        Cursor cursor;

        // These names serve both as t_interviewinfo column names and as keys in each row map.
        String sKeyProjectId = "ProjectId";
        String sKeyRespondentId = "RespondentId";
        String sKeyLatitude = "Latitude";
        String sKeyLongitude = "Longitude";
        String sKeyFICode = "FICode";
        String sKeyFSCode = "FSCode";
        String sKeyBackCheckedBy = "BackCheckedBy";

        try {
            ArrayList<HashMap<String, String>> respondentList = new ArrayList<>();
            dbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            // For status "2", the intent's dates are replaced by a window from 14 days ago to
            // tomorrow.
            if (sInterviewStatus.equals("2")) {
                sDateFrom = get2WeekBeforeDateForQuery();
                sDateTo = get1DayAfterDateForQuery();
                // sqlEscapeString quotes the status, so it is compared as a string literal.
                sQuery = "SELECT * FROM t_interviewinfo  WHERE ProjectId=" + Config.PROJECT_ID + " AND Status=" + DatabaseUtils.sqlEscapeString(sInterviewStatus);
            } else {
                // Statuses other than "2" also require SyncStatus '0', so only unsynced interviews
                // appear.
                sQuery = "SELECT * FROM t_interviewinfo  WHERE ProjectId=" + Config.PROJECT_ID + " AND Status=" + DatabaseUtils.sqlEscapeString(sInterviewStatus) + " AND SyncStatus='0'";
            }

            // Set to null first so the variable is definitely assigned whether or not getData
            // throws.
            cursor = null;
            try {
                cursor = dbAdapter.getData(sQuery);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            cursor.getCount();
            while (cursor.moveToNext()) {

                final HashMap<String, String> item = new HashMap<>();
                item.put(sKeyProjectId, cursor.getString(cursor.getColumnIndex(sKeyProjectId)));
                // This local shadows the field of the same name, so the value stays per row.
                String sTypeOfInterview = cursor.getString(cursor.getColumnIndex("Intv_Type"));
                String respondentId=""+cursor.getString(cursor.getColumnIndex(sKeyRespondentId));
                String sIntvSatus = sInterviewStatus;
                // qIndex is never changed here, and qid stays empty when the respondent has no
                // answers.
                String qIndex="0", qid="";

                // id of the last answered question for this respondent
                MyDbAdapter dbHandler = new MyDbAdapter(context, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
                // Sorting by qOrderTag descending with LIMIT 1 yields the question answered last.
                String sSql="SELECT QId FROM T_RespAnswer WHERE ProjectId="+Config.PROJECT_ID+" AND RespondentId="+respondentId+" ORDER BY qOrderTag DESC LIMIT 1";
                Cursor crs=dbHandler.getData(sSql);
                if(crs.moveToNext()){
                    qid=""+crs.getString(0);
                }
                crs.close();

                String sAddress = "";
                // Called once per interview, and it rebuilds sOrCondition, so it must run before
                // sQuery1 is built.
                List<String> lQId = getAddressQIds();
                // The lookup runs when at least one of the three slots is configured, which also
                // means sOrCondition is non-empty.
                if(!(lQId.get(0).equals("") && lQId.get(1).equals("") && lQId.get(2).equals(""))) {
                    String sQuery1 = "SELECT QId, Response FROM T_RespAnswer WHERE ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + respondentId + " AND (" + sOrCondition + ")";
                    Cursor cursor1 = dbHandler.getData(sQuery1);
                    while(cursor1.moveToNext()) {
                        String sQId = cursor1.getString(0);
                        String sResponse = cursor1.getString(1);

                        // A name answer replaces the text built so far, while address and contact
                        // answers are appended, with a newline only when text already exists; name
                        // and contact alone give "Name : X\nContact No : Y".
                        if(sQId.equals(lQId.get(0)))
                            sAddress = "Name : "+sResponse;
                        else if(sQId.equals(lQId.get(1))) {
                            if(sAddress.equals(""))
                                sAddress += "Address : "+sResponse;
                            else
                                sAddress += "\nAddress : "+sResponse;
                        } else if(sQId.equals(lQId.get(2))) {
                            if(sAddress.equals(""))
                                sAddress += "Contact No : "+sResponse;
                            else
                                sAddress += "\nContact No : "+sResponse;
                        }
                    }
                    cursor1.close();
                    dbHandler.close();
                }

                // Visit questions are those flagged DisplayJumpButton '4'; only the latest
                // answered one is shown, on a new line.
                String sOrConditionVisitNo = getVisitNoQIdsAsQuery("4");
                if(!sOrConditionVisitNo.equals("")){
                    String sqlVisitNo = "SELECT Response, QId FROM T_RespAnswer WHERE ProjectId="+Config.PROJECT_ID+" AND RespondentId="+respondentId+" AND ("+sOrConditionVisitNo+") ORDER BY qOrderTag DESC LIMIT 1";
                    Cursor cursor1 = dbHandler.getData(sqlVisitNo);
                    while (cursor1.moveToNext()) {
                        String sResponse = cursor1.getString(0);
                        String sQIdVisitNo = cursor1.getString(1);
                        // Turns the stored code into its English option label, or into an empty
                        // string when no option matches.
                        sResponse = getValueLabel(sResponse, sQIdVisitNo);
                        sAddress += "\n"+sResponse;
                    }
                    cursor1.close();
                    dbHandler.close();
                }

                String sAccompaniedBy = cursor.getString(cursor.getColumnIndex("AccompaniedBy"));

                item.put(sKeyProjectId, cursor.getString(cursor.getColumnIndex(sKeyProjectId)));
                item.put(sKeyRespondentId, respondentId);
                item.put("Latitude", cursor.getString(cursor.getColumnIndex("Latitude")));
                item.put(sKeyLongitude, cursor.getString(cursor.getColumnIndex(sKeyLongitude)));
                // The SurveyDateTime column is exposed under the key DateOfIntv.
                item.put("DateOfIntv", cursor.getString(cursor.getColumnIndex("SurveyDateTime")));
                item.put(sKeyFICode, cursor.getString(cursor.getColumnIndex(sKeyFICode)));
                item.put(sKeyFSCode, cursor.getString(cursor.getColumnIndex(sKeyFSCode)));
                item.put("AccompaniedBy", cursor.getString(cursor.getColumnIndex("AccompaniedBy")));
                item.put(sKeyBackCheckedBy, cursor.getString(cursor.getColumnIndex(sKeyBackCheckedBy)));
                item.put("LanguageId", cursor.getString(cursor.getColumnIndex("LanguageId")));

                item.put("Address", sAddress);
                item.put("TypeOfInterview", sTypeOfInterview);
                // Screen-wide values are copied into every row so the adapter can read them per
                // item.
                item.put("TypeOfOperation", sTypeOfOperation);
                item.put("IntvStatus", sIntvSatus);
                item.put("qIndex", qIndex);
                item.put("qId", qid);
                respondentList.add(item);
            }


            cursor.close();
            dbAdapter.close();
            return respondentList;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the date seven days before now as yyyy-MM-dd in the default time zone.
     */
    private String get1WeekBeforeDateForQuery() {
        int iDay = 7;
        Date today = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(today);
        gc.add(Calendar.DATE, -iDay);
        Date dateBefore7Days = gc.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateBefore7D = df1.format(dateBefore7Days).toString();
        return dateBefore7D;
    }

    /**
     * Same as the seven-day version but fourteen days back.
     */
    private String get2WeekBeforeDateForQuery() {
        int iDay = 14;
        Date today = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(today);
        gc.add(Calendar.DATE, -iDay);
        Date dateBefore14Days = gc.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateBefore14D = df1.format(dateBefore14Days).toString();
        return dateBefore14D;
    }

    /**
     * Steps back one calendar month; GregorianCalendar clamps the day, so going back from a 31st
     * into a 30-day month gives the 30th.
     */
    private String get1MonthBeforeDateForQuery() {
        int iDay = 1;
        Date today = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(today);
        gc.add(Calendar.MONTH, -iDay);
        Date dateBefore1M = gc.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateBefore1Month = df1.format(dateBefore1M).toString();
        return dateBefore1Month;
    }

    /**
     * Adds one day to now; the calendar rolls the month and year over, so the last day of December
     * gives the first of January.
     */
    private String get1DayAfterDateForQuery() {
        int iDay = 1;
        Date today = new Date();
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(today);
        gc.add(Calendar.DATE, iDay);
        Date dateAfter1Day = gc.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String dateAfter1Day1D = df1.format(dateAfter1Day).toString();
        return dateAfter1Day1D;
    }

    /**
     * Returns three slots (0 for name, 1 for address, 2 for contact) filled from questions flagged
     * DisplayJumpButton 1 to 3, and rebuilds sOrCondition from every matching id; unflagged slots
     * stay empty and SQL errors go to the caller.
     */
    private List<String> getAddressQIds() throws SQLException {
        MyDbAdapter dbAdapter;
        Cursor cursor;
        String sQuery;

        dbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        sQuery = "SELECT QId, DisplayJumpButton FROM T_Question WHERE ProjectId=" + Config.PROJECT_ID + " AND (DisplayJumpButton='1' OR DisplayJumpButton='2' OR DisplayJumpButton='3') ORDER BY DisplayJumpButton";

        // slots: 0 = name, 1 = address, 2 = contact number
        sOrCondition = "";
        List<String> lQId = new ArrayList<>();
        lQId.add("");
        lQId.add("");
        lQId.add("");
        try {
            cursor = dbAdapter.getData(sQuery);
            while (cursor.moveToNext()) {
                // The query admits only flags '1' to '3', so subtracting 1 gives an index from 0
                // to 2; two questions with the same flag leave the later id in the slot, but both
                // go into the clause.
                lQId.set(cursor.getInt(1)-1, cursor.getString(0));
                sOrCondition += "QId="+DatabaseUtils.sqlEscapeString(cursor.getString(0))+" OR ";
            }
            cursor.close();
            dbAdapter.close();
            if(!sOrCondition.equals("")) {
                // Strips the trailing " OR " (four characters); with ids a and b, "QId='a' OR
                // QId='b' OR " becomes "QId='a' OR QId='b'".
                sOrCondition = sOrCondition.substring(0, sOrCondition.length()-4);
            }

        } catch (SQLException e) {
            throw e;
        }
        return lQId;
    }

    /**
     * Builds an OR clause of every question flagged DisplayJumpButton '4', or an empty string when
     * there is none, which the caller checks before querying.
     */
    private String getVisitNoQIdsAsQuery(String sSequence) throws SQLException {
        MyDbAdapter dbAdapter;
        Cursor cursor;
        String sQuery;

        dbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        sQuery = "SELECT QId FROM T_Question WHERE ProjectId=" + Config.PROJECT_ID + " AND DisplayJumpButton='4'";

        // This local shadows the field, so building it leaves the address clause unchanged.
        String sOrCondition = "";
        try {
            cursor = dbAdapter.getData(sQuery);
            while (cursor.moveToNext()) {
                sOrCondition += "QId="+DatabaseUtils.sqlEscapeString(cursor.getString(0))+" OR ";
            }
            cursor.close();
            dbAdapter.close();
            if(!sOrCondition.equals("")) {
                sOrCondition = sOrCondition.substring(0, sOrCondition.length()-4);
            }

        } catch (SQLException e) {
            throw e;
        }
        return sOrCondition;
    }

    /**
     * Looks up the English label of a coded answer for one question; both values are escaped, the
     * first matching row wins, and an empty string means no match.
     */
    private String getValueLabel(String sValue, String sQId) throws SQLException {
        MyDbAdapter dbAdapter;
        Cursor cursor;
        String sQuery;

        dbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        sQuery = "SELECT AttributeEnglish FROM T_OptAttribute WHERE ProjectId=" + Config.PROJECT_ID + " AND QId="+DatabaseUtils.sqlEscapeString(sQId)+" AND AttributeValue="+DatabaseUtils.sqlEscapeString(sValue);
        String sLabel = "";
        try {
            cursor = dbAdapter.getData(sQuery);
            if (cursor.moveToNext()) {
                sLabel = cursor.getString(0);
            }
            cursor.close();
            dbAdapter.close();
        } catch (SQLException e) {
            throw e;
        }
        return sLabel;
    }
}
