/*
 * Lets the user pick a centre and a date range, downloads the interview records for that centre
 * and range from the server, and stores them in the local answer database. onCreate fills the
 * centre spinner from the local question database and sets the date boxes to three days ago and
 * today. The download button runs setData, checks connectivity and then starts GetServerData.
 * GetServerData posts the filter and parses the JSON reply. It hands each record to
 * insertDB_InterviewInfo, which first deletes that respondent's rows from three tables and then
 * reinserts the interview, its answers and its open-ended responses.
 */
package com.example.smartsurvey1.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Date and centre state is written by the picker listeners and setData on the UI thread and read
 * later by GetServerData on a background thread, so setData must run before the task starts.
 */
public class DownloadDataActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds this activity. GetServerData casts its context to Activity, so this must stay an
     * Activity instance.
     */
    Context mContext;
    private Spinner spinner;
    private EditText editTextDateFrom, editTextDateTo;
    private ConnectionDetector myConnectionDetector;
    private Miscellaneous myMiscellaneousObj;

    private ProgressDialog mProgressDialog;
    private GetData getData;
    /**
     * Maps each spinner label to its centre code. Because labels are keys, two centres with the
     * same label keep only the code of the last one added.
     */
    private HashMap<String,String> hashMapCentreNamevsCode;

    // This is used for Date Picker
    private int iYear;
    private int iMonth;
    private int iDay;

    /**
     * Set by the picker listeners in yyyy-MM-dd form, but setData overwrites both date fields with
     * the text boxes' dd/MM/yyyy value before each download, so the request uses the text box
     * form.
     */
    private String sDateFrom;
    private String sDateTo;
    /**
     * Filled by setData from the selected label and sent to the server as the centreCode part.
     */
    private String centreCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_data);

        mContext = this;
        getData = new GetData();
        hashMapCentreNamevsCode= new HashMap<String, String>();

        myMiscellaneousObj = new Miscellaneous();

        editTextDateFrom = (EditText) findViewById(R.id.editTextStartDateDownload);
        editTextDateTo = (EditText) findViewById(R.id.editTextEndDateDownload);

        // Same dd/MM/yyyy pattern that the picker listeners write and that getDashFormatedData
        // splits on "/".
        final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // The default range covers the last three days up to today.
        editTextDateFrom.setText(get3DaysBeforeDateForShow());
        editTextDateTo.setText(sdf.format(new Date()));

        editTextDateFrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                // The picker always opens on today's date, not on the date already shown in the
                // box.
                iYear = c.get(Calendar.YEAR);
                iMonth = c.get(Calendar.MONTH);
                iDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(DownloadDataActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // Display Selected date in text box
                                editTextDateFrom.setText(String.format("%02d", dayOfMonth) +"/"+String.format("%02d", (monthOfYear + 1))+ "/" + year);
                                // DatePicker months are zero-based, so 1 is added. %02d pads
                                // single digits, so month index 6 becomes "07".
                                sDateFrom=year+ "-"+String.format("%02d", (monthOfYear + 1)) + "-"+String.format("%02d", dayOfMonth);
                            }
                        }, iYear, iMonth, iDay);
                datePickerDialog.show();
            }
        });

        editTextDateTo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                iYear = c.get(Calendar.YEAR);
                iMonth = c.get(Calendar.MONTH);
                iDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(DownloadDataActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // Display Selected date in text box
                                editTextDateTo.setText(String.format("%02d", dayOfMonth)+"/"+String.format("%02d", (monthOfYear + 1))+ "/" + year);
                                // Mirrors the start-date listener: the text box gets dd/MM/yyyy
                                // and sDateTo gets yyyy-MM-dd.
                                sDateTo= year + "-"+String.format("%02d", (monthOfYear + 1)) + "-"+String.format("%02d", dayOfMonth);
                            }
                        }, iYear, iMonth, iDay);
                datePickerDialog.show();
            }
        });

        // Spinner element
        spinner = (Spinner) findViewById(R.id.SpinnerCentreList);
        // Draws a 3-pixel grey outline as the spinner background.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3f);
        spinner.setBackground(shape);

        ArrayList<String> categories = new ArrayList<String>();
        // The placeholder is always at position 0. setData rejects it by matching this exact
        // label, so the two strings must stay identical.
        categories.add("Select Centre");
        hashMapCentreNamevsCode.put("Select Centre","xx");

        //Getting Centre list from database
        MyDbAdapter myDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        // Centres are read from the question database for the configured project. Their order in
        // the spinner follows the order of the returned list.
        ArrayList<Attribute> listOfAttribute = getData.getCentreList(Config.PROJECT_ID, myDbAdapter);
        for (int i = 0; i < listOfAttribute.size(); i++) {
            categories.add(listOfAttribute.get(i).attributeLabel);
            // The label is shown to the user and the value is the code sent to the server.
            hashMapCentreNamevsCode.put(listOfAttribute.get(i).attributeLabel,listOfAttribute.get(i).attributeValue);
        }

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, categories);

        // attaching data adapter to spinner
        spinner.setAdapter(dataAdapter);

        Button btnStartDownload = (Button) findViewById(R.id.btnStartDownload);
        btnStartDownload.setOnClickListener(this);
    }

    /**
     * Subtracts three days with GregorianCalendar so month and year boundaries roll over. For
     * example, day 2 of a month gives the second-to-last day of the previous month. The result is
     * formatted as dd/MM/yyyy.
     */
    private String get3DaysBeforeDateForShow() {
        Date dt = new Date();
        Date myDateBefore;
        int iDay_Back = 3;
        GregorianCalendar gc = new GregorianCalendar();
        gc.setTime(dt);
        gc.add(GregorianCalendar.DATE, -iDay_Back);
        myDateBefore = gc.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(myDateBefore).toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnStartDownload:
                // Validation runs before the connectivity check, so a missing centre is reported
                // even when offline.
                if (setData()) {
                    myConnectionDetector = new ConnectionDetector(mContext);
                    if (myConnectionDetector.isConnectedToInternet()) {
                        try {
                            // A new task object is created for each click. If execute throws, the
                            // same connectivity alert is shown.
                            new GetServerData(mContext).execute();
                        } catch (Exception ex) {
                            myMiscellaneousObj.showAlert(this, "Internet connectivity is not available");
                        }
                    } else {
                        myMiscellaneousObj.showAlert(mContext, "Internet connectivity is not available");
                    }
                }
                break;
        }
    }

    /**
     * Returns false and shows an alert only when the placeholder is selected. Otherwise it
     * captures the centre code and both date texts for GetServerData.
     */
    private boolean setData() {

        // Uses the displayed label rather than the position to identify the selection.
        String centreName=spinner.getSelectedItem().toString();

        if(centreName.equals("Select Centre")){
            myMiscellaneousObj.showAlert(mContext, "Centre must be selected");
            return false;
        }

        // The label always comes from the adapter's list, which was built alongside the map, so a
        // code is found for it.
        centreCode=hashMapCentreNamevsCode.get(centreName);

        // These values replace any yyyy-MM-dd values the pickers stored, so both dates here are in
        // dd/MM/yyyy form.
        sDateFrom = editTextDateFrom.getText().toString();
        sDateTo = editTextDateTo.getText().toString();

        return true;
    }

    /**
     * Runs the download off the UI thread. The progress dialog is shown in onPreExecute and
     * dismissed in onPostExecute, and totalRecord carries the count from doInBackground to the
     * final alert.
     */
    private class GetServerData extends AsyncTask<Void, Void, Void> {
        /**
         * Set to the number of entries in "querydata" before any are stored, so it counts records
         * received, not rows that were saved.
         */
        int totalRecord=0;
        /**
         * Must be an Activity because doInBackground casts it to post work to the UI thread.
         */
        Context myContext=null;
        public GetServerData(Context context){
            this.myContext=context;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            // Set progressdialog message
            mProgressDialog.setMessage("Downloading Data..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The dialog cannot be dismissed by the user, so it blocks the screen until
            // onPostExecute runs.
            mProgressDialog.setCancelable(false);
            // Show progressdialog
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                // The request goes to downloaddata.php under the configured server URL.
                String url = Config.SERVER_URL+"/downloaddata.php";
                HttpClient httpClient = new DefaultHttpClient();
                // Registers the platform SSL socket factory for port 443 on this client's scheme
                // registry. A second registration under "https" follows before the request runs.
                httpClient.getConnectionManager().getSchemeRegistry().register(
                        new Scheme("SSLSocketFactory", SSLSocketFactory.getSocketFactory(), 443));
                HttpPost httpPost = new HttpPost(url);
                Log.e("Rowan",url);

                // Multipart entity
                MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

                //For download interview data
                multipartEntity.addPart("ProjectId", new StringBody(Config.PROJECT_ID));
                // Each date is converted from dd/MM/yyyy to yyyy-MM-dd before it is sent. A value
                // without three "/"-separated parts throws here, and the outer catch ends the task
                // with no records.
                multipartEntity.addPart("startDate", new StringBody(getDashFormatedData(sDateFrom)));
                multipartEntity.addPart("endDate", new StringBody(getDashFormatedData(sDateTo)));
                // The filter sent to the server is the project id, the start and end dates and the
                // centre code, each as a plain multipart text part.
                multipartEntity.addPart("centreCode", new StringBody(centreCode));

                httpPost.setEntity(multipartEntity);

                httpClient.getConnectionManager().getSchemeRegistry().register(
                        new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
                // A blocking call, which is acceptable because this runs on the task's background
                // thread.
                HttpResponse httpResponse = httpClient.execute(httpPost);

                ((Activity) myContext).runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream inputStream = httpEntity.getContent();
                // The body is decoded as UTF-8 with a buffer of 8 characters; each line gets
                // a trailing newline, which JSON parsing ignores.
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        inputStream, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line = null;
                // Reads the whole body into memory before parsing.
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                inputStream.close();
                String jsonStr = sb.toString();
                Log.e("Rowan1",jsonStr);

                if (jsonStr != null) {
                    JSONObject jsonObj =null;
                    try {
                        jsonObj = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // The reply is expected to be an object with a "querydata" array. Each
                        // element holds an "interviewinfo" object plus "response" and "openended"
                        // arrays.
                        JSONArray querydata=jsonObj.getJSONArray("querydata");
                        JSONObject jsonIntvInfo;
                        // An empty array leaves the count at 0, and onPostExecute then shows the
                        // zero-record message.
                        totalRecord=querydata.length();
                        for (int i = 0; i < querydata.length(); i++) {
                            jsonIntvInfo = querydata.getJSONObject(i);
                            // Records are stored one at a time and in order. A record that fails
                            // is dropped inside insertDB_InterviewInfo, and the loop goes on to
                            // the next one.
                            insertDB_InterviewInfo(jsonIntvInfo);
                        }
                    } catch (final JSONException e) {
                        ((Activity) myContext).runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(mContext.getApplicationContext(),
                                        "Json parsing error: " + e.getMessage(),
                                        Toast.LENGTH_LONG).show();
                            }
                        });

                    }

                } else {
                    Log.e("TAG", "Couldn't get json from server.");

                }
            }catch(Exception ex){
                Log.e("Rowan2",ex.getMessage());
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            if (mProgressDialog.isShowing())
            {
                mProgressDialog.dismiss();
            }
            // The two wordings differ only in singular or plural and in "successfully". Zero, for
            // example, gives "0 record has been downloaded".
            if(totalRecord==0){
                myMiscellaneousObj.showAlert(mContext,totalRecord+" record has been downloaded");
            }else{
                myMiscellaneousObj.showAlert(mContext, totalRecord+" records has been downloaded successfully");
            }
        }
    }

    /**
     * Replaces one respondent's data. It builds the interview insert, deletes the respondent's
     * rows from the interview, answer and open-ended tables, inserts the interview row, and then
     * inserts the answers and open-ended responses. Any exception ends the work for this record
     * without a message.
     */
    private void insertDB_InterviewInfo(JSONObject myJsonObj) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            JSONObject jsonObj =null;
            jsonObj= myJsonObj.getJSONObject("interviewinfo");

            // Numeric ids are parsed with Long.parseLong, so a non-numeric id throws before any
            // delete runs. Text values go through DatabaseUtils.sqlEscapeString, which wraps them
            // in single quotes and doubles any inner quotes. SyncStatus is always the quoted
            // literal '1'.
            String query = "INSERT INTO t_interviewinfo(ProjectId,RespondentId,Latitude,Longitude,SurveyDateTime,SurveyEndTime,LengthOfIntv,Intv_Type,FICode,FSCode,AccompaniedBy,BackCheckedBy,Status,TabId,SyncStatus,ScriptVersion,LanguageId,FieldExtra1,FieldExtra2) VALUES(" +
                            Long.parseLong(jsonObj.getString("project_id")) +
                            "," +
                            Long.parseLong(jsonObj.getString("respondent_id")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("latitude")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("longitude")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("survey_start_at")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("survey_end_at")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("length_of_intv")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("intv_type")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("fi_code")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("fs_code")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("accompanied_by")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("back_checked_by")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("status")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("tab_id")) +
                            ",'" +
                            1 + //sync status
                            "'," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("script_version")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("language_id")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("field_ex1")) +
                            "," +
                            DatabaseUtils.sqlEscapeString(jsonObj.getString("field_ex2")) +
                            ")";

            //For Delete data
            deleteDB_InterviewInfo(jsonObj.getString("project_id"),jsonObj.getString("respondent_id"));
            // Deleting first means a repeated download of the same respondent replaces the
            // existing rows instead of adding a second set.
            deleteDB_Response(jsonObj.getString("project_id"),jsonObj.getString("respondent_id"));
            deleteDB_Openended(jsonObj.getString("project_id"),jsonObj.getString("respondent_id"));
            // The interview row is inserted only after all three deletes have returned.
            ansDbAdapter.setData(query);

            ansDbAdapter.close();

            // Answers and open-ended responses are read from the outer record object, not from
            // "interviewinfo".
            insertDB_Response(myJsonObj);
            insertDB_OE(myJsonObj);

        } catch (Exception e) {
        }
    }

    /**
     * Opens one adapter for all the answer rows of a record. A failure partway leaves the rows
     * already inserted in place and skips the rest of the array.
     */
    private void insertDB_Response(JSONObject jsonObj){
        JSONArray responseArray;
        int arraycount=0;
        try {
            responseArray = jsonObj.getJSONArray("response");
            arraycount=responseArray.length();
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            for(int i=0;i<responseArray.length();i++) {
                JSONObject response = responseArray.getJSONObject(i);
                // Each answer row takes its own project and respondent ids from the JSON element
                // rather than from the parent interview record.
                String query = "INSERT INTO T_RespAnswer(ProjectId,RespondentId,QId,Response,ResponseDateTime,qElapsedTime,qOrderTag,rOrderTag) VALUES("+ Long.parseLong(response.getString("project_id"))+","+Long.parseLong(response.getString("respondent_id"))+","+DatabaseUtils.sqlEscapeString(response.getString("q_id"))+","+ DatabaseUtils.sqlEscapeString(response.getString("response"))+","+DatabaseUtils.sqlEscapeString(response.getString("responded_at"))+","+DatabaseUtils.sqlEscapeString(response.getString("q_elapsed_time"))+","+DatabaseUtils.sqlEscapeString(response.getString("q_order"))+","+DatabaseUtils.sqlEscapeString(response.getString("resp_order"))+")";
                ansDbAdapter.setData(query);
            }
            ansDbAdapter.close();
        }catch(Exception e){
            Toast.makeText(mContext, ""+arraycount, Toast.LENGTH_SHORT);
        }
    }
    /**
     * Works the same way as insertDB_Response for the "openended" array. A missing array or a bad
     * element is silently skipped.
     */
    private void insertDB_OE(JSONObject jsonObj){
        JSONArray oeArray;
        try {
            oeArray = jsonObj.getJSONArray("openended");
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            for(int i=0;i<oeArray.length();i++) {
                JSONObject oe = oeArray.getJSONObject(i);
                // Six columns are filled. The stored answer text comes from the JSON key
                // "response" and the type from "response_type".
                String query = "INSERT INTO T_RespOpenended(ProjectId,RespondentId,QId,AttributeValue,OpenendedResp,OEResponseType) VALUES("+ Long.parseLong(oe.getString("project_id"))+","+Long.parseLong(oe.getString("respondent_id"))+","+DatabaseUtils.sqlEscapeString(oe.getString("q_id"))+","+ DatabaseUtils.sqlEscapeString(oe.getString("attribute_value"))+","+DatabaseUtils.sqlEscapeString(oe.getString("response"))+","+DatabaseUtils.sqlEscapeString(oe.getString("response_type"))+")";
                ansDbAdapter.setData(query);
            }
            ansDbAdapter.close();
        }catch(Exception e){
        }
    }

    /**
     * Each delete method opens and closes its own adapter. Only SQLException is caught here, so a
     * NumberFormatException from a non-numeric id reaches insertDB_InterviewInfo's catch.
     */
    private void deleteDB_InterviewInfo(String projectId,String respId){
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            // The ids are written into the query as parsed longs, so they are never quoted.
            String query="DELETE FROM T_InterviewInfo WHERE ProjectId="+Long.parseLong(projectId)+" AND RespondentId="+Long.parseLong(respId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    private void deleteDB_Response(String projectId,String respId){
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            String query="DELETE FROM T_RespAnswer WHERE ProjectId="+Long.parseLong(projectId)+" AND RespondentId="+Long.parseLong(respId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    private void deleteDB_Openended(String projectId,String respId){
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            String query="DELETE FROM T_RespOpenended WHERE ProjectId="+Long.parseLong(projectId)+" AND RespondentId="+Long.parseLong(respId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
    /**
     * Reorders the three "/"-separated parts. For example, "dd/MM/yyyy" becomes "yyyy-MM-dd".
     * Fewer than three parts throw ArrayIndexOutOfBoundsException.
     */
    private String getDashFormatedData(String myDate) {
        String[] word = myDate.split("/");
        // Parts are reused as they are, so any padding or lack of it in the input is kept.
        String convertedDate = word[2] + "-" + word[1] + "-" + word[0];
        return convertedDate;
    }
}
