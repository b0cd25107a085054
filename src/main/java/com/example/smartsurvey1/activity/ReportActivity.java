/*
 * Shows counts of recorded interviews within a chosen date range, taken from t_interviewinfo in
 * the answer database. Two date fields show dd/MM/yyyy, while sDateFrom and sDateTo keep
 * yyyy-MM-dd strings for the query. Tapping a field opens a date picker that updates both forms.
 * Every change runs setResult, which opens the database, counts rows by type, status and sync flag
 * in one cursor pass, and writes the totals into the text views.
 */
package com.example.smartsurvey1.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class ReportActivity extends AppCompatActivity implements View.OnClickListener {

    private EditText edtTextDateFrom, edtTextDateTo;
    private TextView txtViewInterviewType;
    /**
     * iYear, iMonth and iDay hold today's date as the picker's starting value; iMonth is
     * zero-based as Calendar returns it.
     */
    private int iYear, iMonth, iDay, iHour, iMinute;
    /**
     * sDateFrom and sDateTo are the query bounds; sDateTo is always kept one day after the date
     * shown in the end field.
     */
    private String sDateFrom, sDateTo, sListOf, sTypeOfInterview, sInterviewStatus;
    private Button btnClose;
    TextWatcher txtWatcher1, txtWatcher2;
    TextView txtTotalInterview,txtComplete,txtIncomplete,txtTerminate,txtDropout,txtAccompany,txtBackcheck,txtSync,txtNotsync,txtMock;

    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        context = this;

        txtTotalInterview = findViewById(R.id.textViewTotalInterviewViewReport);
        txtComplete = findViewById(R.id.txtViewCompleteInterview);
        txtIncomplete = findViewById(R.id.txtViewInCompleteInterview);
        txtTerminate = findViewById(R.id.txtViewTerminateInterview);
        txtDropout = findViewById(R.id.txtViewDropoutInterview);
        txtAccompany = findViewById(R.id.txtViewAccompanyInterview);
        txtBackcheck = findViewById(R.id.txtViewBackCheckInterview);
        txtSync = findViewById(R.id.txtViewSyncInterview);
        txtNotsync = findViewById(R.id.txtViewNotSyncInterview);
        txtMock = findViewById(R.id.txtViewMockInterview);

        edtTextDateFrom = findViewById(R.id.edtTxtStartDateViewReport);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        txtWatcher1 = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Any text change recounts. A picker's setText fires this before sDateFrom or sDateTo
            // is updated, so that pass uses the old bound, and the explicit setResult in onDateSet
            // then brings the counts up to date.
            public void afterTextChanged(Editable s) {
                setResult();
            }

        };
        edtTextDateFrom.addTextChangedListener(txtWatcher1);

        edtTextDateTo = findViewById(R.id.edtTxtEndDateViewReport);

        txtWatcher2 = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                setResult();
            }

        };
        edtTextDateTo.addTextChangedListener(txtWatcher2);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sDateFrom = sdf.format(new Date());
        // The default range is today to tomorrow: 1000*60*60*24 is 86,400,000 ms, one day, which
        // still fits in an int.
        sDateTo = sdf.format(new Date((new Date()).getTime() + (1000 * 60 * 60 * 24)));

        sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Both fields show today, and these setText calls already fire the watchers; the setResult
        // below runs once more with the final bounds.
        edtTextDateFrom.setText(sdf.format(new Date()));
        edtTextDateTo.setText(sdf.format(new Date()));

        edtTextDateFrom.setOnClickListener(this);
        edtTextDateTo.setOnClickListener(this);

        setResult();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.edtTxtStartDateViewReport:
                final Calendar calendarFrom = Calendar.getInstance();
                iYear = calendarFrom.get(Calendar.YEAR);
                iMonth = calendarFrom.get(Calendar.MONTH);
                iDay = calendarFrom.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialogFrom = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so it gets +1 in both formats; monthOfYear 0
                        // with dayOfMonth 5 shows "05/01/" followed by the year, and the query
                        // form is year-01-05.
                        edtTextDateFrom.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);
                        sDateFrom = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);
                        setResult();
                    }
                }, iYear, iMonth, iDay);
                datePickerDialogFrom.show();
                break;
            case R.id.edtTxtEndDateViewReport:
                final Calendar calendarTo = Calendar.getInstance();
                iYear = calendarTo.get(Calendar.YEAR);
                iMonth = calendarTo.get(Calendar.MONTH);
                iDay = calendarTo.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialogTo = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        edtTextDateTo.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);
                        // The day after the chosen one goes into the query; GregorianCalendar
                        // rolls day+1 over month ends, so choosing January 31 gives a bound of
                        // February 1 of the same year.
                        sDateTo = new SimpleDateFormat("yyyy-MM-dd").format(new GregorianCalendar(year, monthOfYear, dayOfMonth + 1).getTime());
                        setResult();
                    }
                }, iYear, iMonth, iDay);
                datePickerDialogTo.show();
                break;
        }
    }

    private void setResult() {
        int i_TotalInterview;
        int i_Complete = 0;
        int i_Incomplete = 0;
        int i_Terminate = 0;
        int i_Dropout = 0;
        int i_Accompany = 0;
        int i_Backcheck = 0;
        int i_Sync = 0;
        int i_NotSync = 0;
        int i_Mock = 0;

        MyDbAdapter ansDbAdapter = new MyDbAdapter(context, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);

        // If SurveyDateTime holds text with a time part, a value on the shown end day compares
        // greater than that bare date, so keeping sDateTo one day later keeps those rows inside
        // the range.
        String sSelectQuery = "SELECT * FROM t_interviewinfo  WHERE SurveyDateTime BETWEEN DATE('" + sDateFrom + "') AND DATE('" + sDateTo + "')";

        Cursor cursor = null;
        try {
            cursor = ansDbAdapter.getData(sSelectQuery);
            // The total is every row in range, whatever its type, so it can exceed the sum of the
            // category counts.
            i_TotalInterview = cursor.getCount();
        } catch (SQLException e) {
            e.printStackTrace();
            // On a query failure the cursor stays null, the loop below is skipped, and every count
            // shows 0.
            i_TotalInterview = 0;
        }

        while (cursor != null && cursor.moveToNext()) {
            // Only Intv_Type "1" rows are counted by status; Accompanied, Back-checked and Sync
            // counts overlap the status counts, and one row can add to several of them.
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("1")) {//Complete
                i_Complete++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("2")) {//Incomplete
                i_Incomplete++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("5")) {//Terminate
                i_Terminate++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("3")) {//Dropout
                i_Dropout++;
            }
            // A row counts as accompanied when AccompaniedBy is not empty, and as back-checked
            // when BackCheckedBy is not "0".
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && !cursor.getString(cursor.getColumnIndex("AccompaniedBy")).equals("")) {//AccompaniedBy
                i_Accompany++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && !cursor.getString(cursor.getColumnIndex("BackCheckedBy")).equals("0")) {//BackCheckedBy
                i_Backcheck++;
            }
            // Sync and not-sync are counted only among complete rows, so together they equal at
            // most the complete count.
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("1") && cursor.getString(cursor.getColumnIndex("SyncStatus")).equals("1")) { //Sync
                i_Sync++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("1") && cursor.getString(cursor.getColumnIndex("Status")).equals("1") && cursor.getString(cursor.getColumnIndex("SyncStatus")).equals("0")) { //Not Sync
                i_NotSync++;
            }
            if (cursor.getString(cursor.getColumnIndex("Intv_Type")).equals("2")){ //Mock
                i_Mock++;
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        // A new adapter is opened and closed on every recount, so no database handle is held
        // between date changes.
        ansDbAdapter.close();

        txtTotalInterview.setText("Total Number of Interviews : "+i_TotalInterview);
        txtComplete.setText("No. of Complete Interviews : "+i_Complete);
        txtIncomplete.setText("No. of Incomplete Interviews : "+i_Incomplete);
        txtTerminate.setText("No. of Terminated Interviews : "+i_Terminate);
        txtDropout.setText("No. of Dropout Interviews : "+i_Dropout);
        txtAccompany.setText("No. of Accompanied Interviews : "+i_Accompany);
        txtBackcheck.setText("No. of Back-checked Interviews : "+i_Backcheck);
        txtSync.setText("No. of Sync Interviews : "+i_Sync);
        txtNotsync.setText("No. of not Sync Interviews : "+i_NotSync);
        txtMock.setText("No. of Test Interview : "+i_Mock);
    }
}
