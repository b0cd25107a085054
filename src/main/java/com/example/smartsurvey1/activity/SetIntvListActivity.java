/*
 * Shows a list of interviews from the answer database, one row per t_interviewinfo record of the
 * current project, for the status passed in by the launching intent. onCreate reads the intent
 * extras, copies the ValidatedBy extra into Config, and calls loadList. loadList asks
 * getRespondentList for the rows, gives them to SetInterviewListAdapter and puts the record count
 * in the title. For each interview getRespondentList also queries T_RespAnswer for the highest
 * answered qOrderTag, the question at that tag and three contact answers, whose question ids
 * getAddressQId looks up in the project question database.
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
import com.example.smartsurvey1.adapter.SetInterviewListAdapter;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

public class SetIntvListActivity extends AppCompatActivity  implements View.OnClickListener {

    /**
     * Values taken from the launching intent in onCreate; sTypeOfOperation is copied unchanged
     * into every list row.
     */
    private String sListOf;
    private String sTypeOfOperation;
    private String sInterviewStatus;
    private String sDateFrom;
    private String sDateTo;
    private Button btnBack;
    private TextView txtViewInterviewType;

    private EditText edtTextDateFrom;
    private EditText edtTextDateTo;
    private int iYear;
    private int iMonth;
    private int iDay;
    private int iHour;
    private int iMinute;
    private String sValidateBy;
    Context context;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_intv_list);

        context = SetIntvListActivity.this;

        sListOf = getIntent().getStringExtra("lblIntvType");
        sTypeOfOperation = getIntent().getStringExtra("TypeOfOperation");
        sInterviewStatus = getIntent().getStringExtra("InterviewStatus");
        sDateFrom = getIntent().getStringExtra("StartDate");
        sDateTo = getIntent().getStringExtra("EndDate");
        // The chained assignment stores the extra both in this field and in the static
        // Config.VALIDATED_BY, where other code can read it.
        Config.VALIDATED_BY = sValidateBy = getIntent().getStringExtra("ValidatedBy");

        // The title view must be found before loadList runs, because loadList writes the record
        // count into it.
        txtViewInterviewType = (TextView) findViewById(R.id.txtViewTitleSetInterviewList);

        loadList();
    }

    @Override
    public void onClick(View v) {

    }

    private void loadList(){
        ArrayList<HashMap<String, String>> menuItems = getRespondentList(sInterviewStatus);

        BaseAdapter adapter = new SetInterviewListAdapter(SetIntvListActivity.this,menuItems);
        ListView lv = (ListView)findViewById(R.id.lstViewSetInterviewList);
        lv.setAdapter(adapter);



        // Status "2" is labelled incomplete; every other status value is labelled complete.
        if(sInterviewStatus.equals("2")){
            txtViewInterviewType.setText("List of: Incomplete Interview       Number of Records: " + menuItems.size());
        }else{
            txtViewInterviewType.setText("List of: Complete Interview       Number of Records: " + menuItems.size());
        }
        txtViewInterviewType.setTextColor(Color.WHITE);
    }

    /**
     * Builds one map of strings per matching interview. It runs the main query on one adapter and,
     * for each row, the answer queries on a second adapter that is closed at the end of that row.
     * Returns null if a SQLException reaches the outer catch.
     */
    private ArrayList<HashMap<String, String>> getRespondentList(String sInterviewStatus) {
        try {
            ArrayList<HashMap<String, String>> menuItems = new ArrayList<HashMap<String, String>>();

            MyDbAdapter respDbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);

            String query;
            // The incomplete list matches Status 2 or 5 and has no date condition.
            if(sInterviewStatus.equals("2")){
                sDateFrom = get2WeekBeforeDateForQuery();
                sDateTo = get1DayAfterDateForQuery();
                query = "SELECT * FROM t_interviewinfo  WHERE ProjectId=" + Config.PROJECT_ID + " AND (Status='2' OR Status='5')";
            }else{
                // Other statuses must match exactly and have SurveyDateTime between the two date
                // extras. Both bounds go through sqlEscapeString, which wraps each value in single
                // quotes and doubles any quote inside it, and BETWEEN includes both ends.
                query = "SELECT * FROM t_interviewinfo  WHERE ProjectId=" + Config.PROJECT_ID + " AND Status=" + DatabaseUtils.sqlEscapeString(sInterviewStatus) + " AND SurveyDateTime BETWEEN DATE(" + DatabaseUtils.sqlEscapeString(String.valueOf(sDateFrom)) + ") AND DATE(" + DatabaseUtils.sqlEscapeString(String.valueOf(sDateTo)) + ")";
            }


            Cursor crs = null;
            try{
                // A SQLException from getData is caught and printed here, so execution goes on to
                // the cursor loop.
                crs = respDbAdapter.getData(query);
            }catch (SQLException e){
                e.printStackTrace();
            }

            crs.getCount();

            while(crs.moveToNext())
            {
                HashMap<String, String> map = new HashMap<String, String>();

                map.put("ProjectId", crs.getString(crs.getColumnIndex("ProjectId")));

                String sTypeOfInterview = crs.getString(crs.getColumnIndex("Intv_Type"));
                // Concatenating with "" turns a SQL NULL into the text "null" instead of a Java
                // null.
                String sRespondentId = ""+ crs.getString(crs.getColumnIndex("RespondentId"));

                String sIntvStatus = "" + crs.getString(crs.getColumnIndex("Status"));

                // These defaults remain when the respondent has no matching answers: question
                // index "0", empty question id and empty address text.
                String sQIndex = "0";
                String sqId = "";

                String sAddressInfo = "";

                //===================================qOrderTag=====================================
                MyDbAdapter respDbAdapterAwns = new MyDbAdapter(context, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);

                // sQIndex becomes the highest qOrderTag this respondent has answered.
                Cursor crsAwns = respDbAdapterAwns.getData("SELECT MAX(qOrderTag) FROM T_RespAnswer WHERE ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + sRespondentId);

                if (crsAwns.moveToNext()){
                    sQIndex = ""+crsAwns.getInt(0);
                }
                crsAwns.close();
                //=================================================================================

                //===================================qId===========================================
                Cursor crsAnswr = respDbAdapterAwns.getData("SELECT QId FROM T_RespAnswer WHERE qOrderTag =" + sQIndex + " AND ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + sRespondentId);

                if (crsAnswr.moveToNext()){
                    sqId = ""+crsAnswr.getInt(0);
                }
                crsAnswr.close();
                //=================================================================================

                //===================================Address=======================================
                crsAwns = respDbAdapterAwns.getData("SELECT Response FROM T_RespAnswer WHERE ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + sRespondentId + " AND QId='" + getAddressQId("1") + "'");

                if (crsAwns.moveToNext()){
                    sAddressInfo = "Name : " + crsAwns.getString(0);
                }
                crsAwns.close();

                crsAwns = respDbAdapterAwns.getData("SELECT Response FROM T_RespAnswer WHERE ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + sRespondentId + " AND QId='" + getAddressQId("2") + "'");

                if (crsAwns.moveToNext()){
                    sAddressInfo = sAddressInfo + "\nAddress : " + crsAwns.getString(0);
                }
                crsAwns.close();

                crsAwns = respDbAdapterAwns.getData("SELECT Response FROM T_RespAnswer WHERE ProjectId=" + Config.PROJECT_ID + " AND RespondentId=" + sRespondentId + " AND QId='" + getAddressQId("3") + "'");

                if (crsAwns.moveToNext()){
                    sAddressInfo = sAddressInfo + "\nContact No : " + crsAwns.getString(0);
                }
                crsAwns.close();
                //=================================================================================
                respDbAdapterAwns.close();

                crs.getString(crs.getColumnIndex("AccompaniedBy"));




                // Every value the adapter receives goes in as a string; qIndex and qId hold the
                // last answered position found above.
                map.put("ProjectId", crs.getString(crs.getColumnIndex("ProjectId")));
                map.put("RespondentId", sRespondentId);
                map.put("Latitude", crs.getString(crs.getColumnIndex("Latitude")));
                map.put("Longitude", crs.getString(crs.getColumnIndex("Longitude")));
                map.put("DateOfIntv", crs.getString(crs.getColumnIndex("SurveyDateTime")));
                map.put("FICode", crs.getString(crs.getColumnIndex("FICode")));
                map.put("FSCode", crs.getString(crs.getColumnIndex("FSCode")));
                map.put("AccompaniedBy", crs.getString(crs.getColumnIndex("AccompaniedBy")));
                map.put("BackCheckedBy", crs.getString(crs.getColumnIndex("BackCheckedBy")));
                map.put("LanguageId", crs.getString(crs.getColumnIndex("LanguageId")));
                map.put("Address", sAddressInfo);
                map.put("TypeOfInterview", sTypeOfInterview);
                map.put("TypeOfOperation", sTypeOfOperation);
                map.put("IntvStatus", sIntvStatus);
                map.put("qIndex", sQIndex);
                map.put("qId", sqId);
                menuItems.add(map);

            }
            crs.close();

            respDbAdapter.close();

            return menuItems;

        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Moves today's date back 7 days and formats it as yyyy-MM-dd in the device's default time
     * zone. Calendar.add carries across month and year ends, so 7 days before the 3rd lands in the
     * previous month.
     */
    private String get1WeekBeforeDateForQuery(){
        int noOfDay = 7;
        Date todayDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(todayDate);
        cal.add(Calendar.DATE, -noOfDay);
        Date oneWeekBeforeDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(oneWeekBeforeDate).toString();

    }

    /**
     * Same steps as above with 14 days.
     */
    private String get2WeekBeforeDateForQuery(){
        int noOfDay = 14;
        Date todayDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(todayDate);
        cal.add(Calendar.DATE, -noOfDay);
        Date twoWeeksBeforeDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(twoWeeksBeforeDate).toString();

    }

    /**
     * Subtracting one month keeps the day of month when it exists; otherwise Calendar clamps it,
     * so a date on the 31st becomes the last day of the shorter previous month.
     */
    private String get1MonthBeforeDateForQuery(){
        int noOfMonth = 1;
        Date todayDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(todayDate);
        cal.add(Calendar.MONTH, -noOfMonth);
        Date oneMonthBeforeDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(oneMonthBeforeDate).toString();

    }

    /**
     * Moves forward one day, giving tomorrow's date as yyyy-MM-dd.
     */
    private String get1DayAfterDateForQuery(){
        int noOfDay = 1;
        Date todayDate = new Date();
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(todayDate);
        cal.add(Calendar.DATE, noOfDay);
        Date oneDayAfterDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(oneDayAfterDate).toString();

    }

    /**
     * Opens the project question database and returns the QId of the first question whose
     * DisplayJumpButton equals the given field id, or "" if none matches.
     */
    private String getAddressQId(String sParAddressFieldId) throws SQLException {
        MyDbAdapter dbHelper = new MyDbAdapter(context, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        String sReturnOtherInfoQId = "";
        Cursor crsr = dbHelper.getData("SELECT QId FROM T_Question WHERE ProjectId=" + Config.PROJECT_ID + " AND DisplayJumpButton='" + sParAddressFieldId + "'");
        if (crsr.moveToNext()){
            sReturnOtherInfoQId = crsr.getString(0);

        }
        crsr.close();
        return sReturnOtherInfoQId;
    }
}
