/*
 * Lets a user pick an interview from a server listing and copy it, with its answers and images,
 * into the local answer database. onCreate reads the date range, FI code and respondent filter
 * from the Intent and loads the image question ids from the question database. downlaodData then
 * clears address rows of other projects and starts GetInterviewListServer, which fills
 * respondentList and T_IntvAddress from the server reply and binds the list view. Tapping a row
 * runs GetServerData, which replaces that interview's rows in three tables and may chain
 * GetImageFromServer before a confirmation dialog. The three tasks share mProgressDialog, each
 * replacing the dialog the previous one dismissed.
 */
package com.example.smartsurvey1.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.adapter.DownloadListAdapter;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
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

public class DownloadListActivity extends AppCompatActivity {

    Context mContext;
    private String sDateFrom, sDateTo, sRespId, sFICode, sCentreCode;
    private ConnectionDetector myConnectionDetector;
    private Miscellaneous myMiscellaneousObj;
    private ProgressDialog mProgressDialog;
    private GetData getMyData;
    /**
     * Question ids whose answers are images; GetImageFromServer fetches one file per id. It stays
     * null if the question database read fails, and the image loop then throws inside its try, so
     * no image is saved.
     */
    ArrayList<String> listOfImageQid;


    /**
     * Rows shown by DownloadListAdapter, one per parsed server record, keyed ProjectId,
     * RespondentId, DateOfIntv, TypeOfInterview and Address. The click handler reads an entry by
     * list position, so the list order must match the adapter order.
     */
    private ArrayList<HashMap<String, String>> respondentList;
    /**
     * Filled by deleteDB_OthersAndPrepareRespList from T_IntvAddress.
     */
    ArrayList<String> listOfRespondentId;

    ListView listView;
    /**
     * Scratch values written by getAddress as a side effect and read by prepareList for the
     * T_IntvAddress insert. prepareList resets them for each record so one respondent's values
     * never carry into the next.
     */
    String address1, address2, address3, address4, address5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_list);
        mContext = this;
        myMiscellaneousObj = new Miscellaneous();
        getMyData = new GetData();
        listOfRespondentId = new ArrayList<String>();

        sDateFrom = getIntent().getStringExtra("StartDate");
        sDateTo = getIntent().getStringExtra("EndDate");
        // The FICode extra must be present, since toUpperCase is called on it directly; a missing
        // extra throws here and onCreate stops.
        sFICode = getIntent().getStringExtra("FICode").toUpperCase();
        sRespId = getIntent().getStringExtra("RespId");

        respondentList = new ArrayList<HashMap<String, String>>();

        // The image question ids are read before any download starts so GetImageFromServer can
        // build file names later. The question adapter is closed right after the read and is not
        // kept.
        try {
            MyDbAdapter quesDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_QUESDB,
                    Config.PROJECT_DBNAME);
            listOfImageQid = getMyData.getListOfImageQId(Config.PROJECT_ID + "", quesDbAdapter);
            quesDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // Starts the list download once per activity creation; respondentList is only appended to,
        // so a second run would add duplicate rows.
        downlaodData();
    }

    private void downlaodData() {
        // Connectivity is checked before any local rows are deleted, so an offline start leaves
        // the database untouched and only shows an alert.
        myConnectionDetector = new ConnectionDetector(mContext);
        if (myConnectionDetector.isConnectedToInternet()) {
            try {
                // Runs before the list task so T_IntvAddress holds only this project's rows when
                // prepareList inserts the new addresses.
                deleteDB_OthersAndPrepareRespList(Config.PROJECT_ID);
                new GetInterviewListServer(mContext).execute();
            } catch (Exception e) {
                myMiscellaneousObj.showAlert(this, "Internet connectivity is not available");
            }
        } else {
            myMiscellaneousObj.showAlert(mContext, "Internet connectivity is not available");
        }
    }


    /**
     * Posts the filter values to the list endpoint, parses the querydata array on the worker
     * thread, and builds respondentList through prepareList; the UI is updated only in
     * onPostExecute.
     */
    private class GetInterviewListServer extends AsyncTask<Void, Void, Void> {
        /**
         * Number of entries in the server's querydata array, which can exceed
         * respondentList.size() when prepareList fails on some entries.
         */
        int totalRecord = 0;
        Context myContext = null;

        public GetInterviewListServer(Context context) {
            myContext = context;
        }

        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            super.onPreExecute();
            // Each task replaces the shared mProgressDialog field; this works because the tasks
            // run one after another and each dismisses its dialog in onPostExecute before the next
            // is created.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Downloading Interview List..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // The filters go as multipart form fields: ProjectId, startDate, endDate, fiCode
                // and respId. A null date or id from the Intent would fail when its StringBody is
                // built and fall to the outer catch, leaving totalRecord at 0.
                String url = Config.SERVER_URL + "/downloaddataforlist.php";
                DefaultHttpClient httpClient = new DefaultHttpClient();
                httpClient.getConnectionManager().getSchemeRegistry().register(
                        new Scheme("SSLSocketFactory", SSLSocketFactory.getSocketFactory(), 443)
                );
                HttpPost httpPost = new HttpPost(url);
                Log.e("Trace", url);
                MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                multipartEntity.addPart("ProjectId", new StringBody(Config.PROJECT_ID));
                multipartEntity.addPart("startDate", new StringBody(sDateFrom));
                multipartEntity.addPart("endDate", new StringBody(sDateTo));
                multipartEntity.addPart("fiCode", new StringBody(sFICode));
                multipartEntity.addPart("respId", new StringBody(sRespId));
                httpPost.setEntity(multipartEntity);
                // For HTTPS
                httpClient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
                // Blocks the worker thread until the server replies; any network failure jumps to
                // the outer catch, which only logs.
                HttpResponse httpResponse = httpClient.execute(httpPost);

                ((Activity) myContext).runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream inputStream = httpEntity.getContent();
                StringBuilder sb;
                // The response is decoded as UTF-8. Each line gets a newline appended, which the JSON
                // parser ignores as whitespace.
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8)) {
                    sb = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                }

                inputStream.close();
                // The whole body is held in memory before parsing, so its size is bounded only by
                // what the server sends.
                String jsonStr = sb.toString();

                Log.e("Trace1", jsonStr);
                if (jsonStr != null) {
                    JSONObject jsonObj = null;
                    try {
                        // If the body is not valid JSON, jsonObj stays null and the next
                        // getJSONArray call throws a NullPointerException rather than a
                        // JSONException. That falls to the outer catch and is only logged, with
                        // totalRecord left at 0.
                        jsonObj = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Getting JSON Array node
                        JSONArray querydata = jsonObj.getJSONArray("querydata");
                        // Set before the loop, so the count reflects the array even if a later
                        // entry fails inside prepareList, which catches its own errors.
                        totalRecord = querydata.length();

                        // Each entry carries an interviewinfo object and a response array;
                        // prepareList reads both and adds one list row and one address row.
                        for (int i = 0; i < querydata.length(); i++) {
                            JSONObject jsonIntvInfo = querydata.getJSONObject(i);
                            prepareList(jsonIntvInfo);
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
            } catch (Exception ex) {
                // Catches network, I/O and the null-JSON case alike; none of them reach the user
                // beyond the "No Interviews found" text set in onPostExecute.
                Log.e("Trace2", ex.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();

            // These views belong to the activity layout; findViewById works here because
            // onPostExecute runs on the UI thread.
            TextView txtViewTextTotalRecord = findViewById(R.id.txtViewDownloadListTotal);
            TextView txtViewDownloadInstruction = findViewById(R.id.txtViewDownloadInstruction);
            // For example, a reply with 3 entries shows "Total Number of Interviews : 3" and the
            // instruction text; an empty or failed reply hides the instruction.
            if (totalRecord == 0) {
                txtViewTextTotalRecord.setText("No Interviews found.. \nPlease try again..");
                txtViewDownloadInstruction.setVisibility(View.INVISIBLE);
            } else {
                txtViewTextTotalRecord.setText("Total Number of Interviews : " + totalRecord);
                txtViewDownloadInstruction.setVisibility(View.VISIBLE);
            }

            // The adapter and click listener are attached only when at least one record was
            // parsed, so with no rows the list has no handler.
            if (respondentList.size() > 0) {
                BaseAdapter adapter = new DownloadListAdapter(DownloadListActivity.this, respondentList);
                listView = findViewById(R.id.lstViewDownloadList);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        // position indexes respondentList directly, relying on DownloadListAdapter
                        // presenting the rows in list order.
                        HashMap<String, String> item = respondentList.get(position);
                        String respondentId = item.get("RespondentId");
                        String s = item.get("ProjectId");
                        myConnectionDetector = new ConnectionDetector(mContext);
                        if (myConnectionDetector.isConnectedToInternet()) {
                            try {
                                // A respondent already in T_InterviewInfo asks before downloading
                                // again; a new one downloads straight away. A non-numeric
                                // respondent id makes sqlNumber throw NumberFormatException, which
                                // this catch turns into the connectivity alert.
                                if (hasDataInDB(respondentId) != true) {
                                    new GetServerData(mContext, respondentId).execute();
                                } else {
                                    getConfirmationForDoubleDownload(respondentId,"Selected interview is exist in database\nDo you want to download it again !!");
                                }
                            } catch (Exception e) {
                                myMiscellaneousObj.showAlert(DownloadListActivity.this, "Internet connectivity is not available");
                            }
                        } else {
                            myMiscellaneousObj.showAlert(mContext, "Internet connectivity is not available");
                        }
                    }
                });
            }

        }

    }


    /**
     * Downloads one respondent's full interview and writes it through insertDB_InterviewInfo,
     * which also stores the response and open-ended rows. onPostExecute then either shows the
     * confirmation or starts the image task.
     */
    private class GetServerData extends AsyncTask<Void, Void, Void> {
        int totalRecord = 0;
        Context myContext = null;
        String respondentId;

        public GetServerData(Context context, String _respondentId) {
            myContext = context;
            respondentId = _respondentId;
        }

        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Downloading Data..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Only ProjectId and RespondentId are posted; the reply is parsed the same way as
                // the list reply, with querydata holding the interview records.
                String url = Config.SERVER_URL + "/downloaddata.php";
                DefaultHttpClient httpClient = new DefaultHttpClient();
                httpClient.getConnectionManager().getSchemeRegistry().register(
                        new Scheme("SSLSocketFactory", SSLSocketFactory.getSocketFactory(), 443)
                );
                HttpPost httpPost = new HttpPost(url);
                MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                multipartEntity.addPart("ProjectId", new StringBody(Config.PROJECT_ID));
                multipartEntity.addPart("RespondentId", new StringBody(respondentId));
                httpPost.setEntity(multipartEntity);
                // For HTTPS
                httpClient.getConnectionManager().getSchemeRegistry().register(new Scheme("https", SSLSocketFactory.getSocketFactory(), 443));
                HttpResponse httpResponse = httpClient.execute(httpPost);

                ((Activity) myContext).runOnUiThread(new Runnable() {
                    public void run() {
                    }
                });

                HttpEntity httpEntity = httpResponse.getEntity();
                InputStream inputStream = httpEntity.getContent();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"), 8);
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    sb.append(line + "\n");
                }
                inputStream.close();
                String jsonStr = sb.toString();

                if (jsonStr != null) {
                    JSONObject jsonObj = null;
                    try {
                        // A parse failure leaves jsonObj null, so getJSONArray throws and the
                        // outer catch logs it; onPostExecute still runs and shows the success
                        // confirmation.
                        jsonObj = new JSONObject(jsonStr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    try {
                        // Getting JSON Array node
                        JSONArray querydata = jsonObj.getJSONArray("querydata");
                        // Counted here but not read afterwards; the confirmation path does not
                        // depend on how many records were stored.
                        totalRecord = querydata.length();

                        for (int i = 0; i < querydata.length(); i++) {
                            JSONObject jsonIntvInfo = querydata.getJSONObject(i);
                            // Each record is written with its own delete and insert steps, so a
                            // failure in one record does not undo records already stored.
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
            } catch (Exception ex) {
                Log.e("Error 2", ex.getMessage());
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();

            // When the configured FS_PASSWORD matches the compared literal, the image step is
            // skipped and the confirmation is shown at once. Otherwise images are fetched, after a
            // fresh connectivity check.
            if (Config.FS_PASSWORD.equals("1234")) {
                getConfirmation("Interview has been downloaded successfully");
            } else {
                // A connectivity check here lets the interview data stay stored even when images
                // cannot be fetched; the user only sees the alert.
                myConnectionDetector = new ConnectionDetector(mContext);
                if (myConnectionDetector.isConnectedToInternet()) {
                    try {
                        new GetImageFromServer(mContext, respondentId).execute();
                    } catch (Exception e) {
                        myMiscellaneousObj.showAlert(DownloadListActivity.this, "Internet connectivity is not available");
                    }
                } else {
                    myMiscellaneousObj.showAlert(mContext, "Internet connectivity is not available");
                }
            }
        }

    }


    /**
     * Fetches one JPEG per image question for the chosen respondent and saves it under
     * Config.FILE_DIRECTORY_IMAGES with the same name.
     */
    private class GetImageFromServer extends AsyncTask<Void, Void, Void> {
        int totalRecord = 0;
        Context myContext = null;
        String respondentId = "";

        public GetImageFromServer(Context context, String _respondentId) {
            myContext = context;
            respondentId = _respondentId;
        }

        @Override
        protected void onPreExecute() {
            // Showing progress dialog
            super.onPreExecute();
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Downloading Image..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                Bitmap bitmap = null;
                // The try wraps the whole loop, so the first missing or undecodable image stops
                // the loop; images saved before it stay on disk and are counted.
                for (int x = 0; x < listOfImageQid.size(); x++) {
                    // For respondent 57 and question id Q3 the path ends in "images/img_" plus the
                    // project id, then "/57_Q3.jpg", appended to Config.SERVER_URL as it stands.
                    String imageURL = Config.SERVER_URL + "images/img_" + Config.PROJECT_ID + "/" + respondentId + "_" + listOfImageQid.get(x) + ".jpg";
                    Log.e("Image Url",imageURL);
                    InputStream input = new URL(imageURL).openStream();
                    bitmap = BitmapFactory.decodeStream(input);

                    File file = null;
                    // The local name matches the server name, respondentId_qid.jpg, so an existing
                    // file for the same respondent and question is overwritten.
                    file = new File(Config.FILE_DIRECTORY_IMAGES, respondentId + "_" + listOfImageQid.get(x) + ".jpg");
                    Log.e("Image Path",Config.FILE_DIRECTORY_IMAGES +respondentId + "_" + listOfImageQid.get(x) + ".jpg");
                    FileOutputStream fOut = new FileOutputStream(file);
                    // The image is decoded and then re-encoded as JPEG at quality 85, not copied
                    // byte for byte. If decodeStream returns null, compress throws and the loop
                    // ends in the catch.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fOut);
                    fOut.flush();
                    fOut.close();
                    // Counts saved images only; onPostExecute uses zero versus non-zero to pick
                    // its message.
                    totalRecord++;
                }
            } catch (Exception ex) {
                // Per-image errors end here silently apart from the log entry; the user sees only
                // the "without image" message when nothing was saved.
                Log.e("Trace2", ex.getMessage());
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the progress dialog
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();

            // Zero saved images covers both a project with no image questions and a failure on the
            // first image.
            if (totalRecord == 0) {
                getConfirmation("Interview has been downloaded without image successfully");
            } else {
                getConfirmation("Interview has been downloaded including image successfully");
            }
        }
    }


    /**
     * Turns one server record into a list row and a T_IntvAddress row. Any missing interviewinfo
     * key throws before respondentList.add, so that record is skipped entirely and only logged.
     */
    private void prepareList(JSONObject myJsonObj) {
        String sAddress;
        try {
            HashMap<String, String> map = new HashMap<>();
            JSONObject jsonObj = myJsonObj.getJSONObject("interviewinfo");
            String projectId = jsonObj.getString("project_id");
            String respondentId = jsonObj.getString("respondent_id");
            String dateOfInterview = jsonObj.getString("survey_start_at");
            String typeOfInterview = jsonObj.getString("intv_type");

            // The address fields are instance state shared across records; resetting them here
            // keeps a record with fewer address answers from reusing the previous record's values.
            address1 = "";
            address2 = "";
            address3 = "";
            address4 = "";
            address5 = "";

            // getAddress fills address1 to address3 as a side effect while building the display
            // text, so it must run before the insert below reads those fields.
            sAddress = getAddress(respondentId, myJsonObj);
            Log.e("ProjectId", projectId);
            map.put("ProjectId", projectId);
            map.put("RespondentId", respondentId);
            map.put("DateOfIntv", dateOfInterview);
            map.put("TypeOfInterview", typeOfInterview);
            map.put("Address", sAddress);
            // The row is added to the list before the database insert, so a failing insert still
            // leaves the row visible and clickable.
            respondentList.add(map);
            // sCentreCode is passed as it stands, and escapeSql passes a null through, which
            // string concatenation then writes as the text null.
            insertDB_InterviewAddress(projectId, respondentId, dateOfInterview, sCentreCode, address1, address2, address3, address4, address5);
        } catch (Exception ex) {
            Log.e("ProjectId", ex.getMessage());
        }
    }

    /**
     * Builds the multi-line display text from the response entries of this respondent, using
     * address_order 1, 2 and 3 for name, address and contact number. Any other order value is
     * ignored, so address4 and address5 stay empty. Any parse error returns an empty string.
     */
    private String getAddress(String respondnetId, JSONObject myJsonObj) {
        try {
            String sAddress = "";
            JSONArray responseArray = myJsonObj.getJSONArray("response");
            int arrayCount = responseArray.length();

            // The result depends on array order: an order-1 entry assigns sAddress instead of
            // appending, so text from an order-2 or order-3 entry that came before it is dropped.
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject response = responseArray.getJSONObject(i);
                if (response.getString("respondent_id").equals(respondnetId)) {
                    // For entries of order 1, 2 and 3 in that order the result is "Name : A", then
                    // "\nAddress : B", then "\nContact No : C".
                    if (response.getString("respondent_id").equals(respondnetId) && response.getString("address_order").equals("1")) {
                        sAddress = "Name : " + response.getString("response");
                        address1 = response.getString("response");
                    } else if (response.getString("respondent_id").equals(respondnetId) && response.getString("address_order").equals("2")) {
                        sAddress = sAddress + "\nAddress : " + response.getString("response");
                        address2 = response.getString("response");
                    } else if (response.getString("respondent_id").equals(respondnetId) && response.getString("address_order").equals("3")) {
                        sAddress = sAddress + "\nContact No : " + response.getString("response");
                        address3 = response.getString("response");
                    }
                }
            }
            return sAddress;
        } catch (Exception ex) {
            // On error the address fields may already be partly filled; prepareList still inserts
            // whatever they hold.
            return "";
        }
    }

    /**
     * Reverses slash-separated parts and joins them with dashes, so a/b/c becomes c-b-a. Input
     * with fewer than three parts throws ArrayIndexOutOfBoundsException, and a null input throws
     * NullPointerException.
     */
    private String getDashFormatedData(String myDate) {
        String[] word = myDate.split("/");
        String _date = word[2] + "-" + word[1] + "-" + word[0];
        return _date;
    }

    // Doubles single quotes so a text value can be placed inside a quoted SQL literal
    private String escapeSql(String value) {
        // For example O'Neil becomes O''Neil. The value is still placed between quotes by the
        // caller, so this only protects quoted text columns.
        return value == null ? null : value.replace("'", "''");
    }

    // Reads a numeric id as an integer so it can be placed unquoted in SQL
    private String sqlNumber(String value) {
        // Parses and reprints the value, so " 0042 " becomes "42". Non-numeric text throws
        // NumberFormatException and null throws NullPointerException, which stops the surrounding
        // statement before any SQL runs.
        return String.valueOf(Long.parseLong(value.trim()));
    }

    /**
     * Removes T_IntvAddress rows that belong to other projects, then reads this project's
     * respondent ids into listOfRespondentId. Only SQLException is caught here; any other
     * exception propagates to downlaodData, which then shows its connectivity alert.
     */
    private void deleteDB_OthersAndPrepareRespList(String projectId) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            // Stored address rows use the project id with a literal 9 appended, so project 12 is
            // compared as 129, matching the value insertDB_InterviewAddress writes.
            String query = "DELETE FROM T_IntvAddress WHERE ProjectId<>" + projectId + "9";
            ansDbAdapter.setData(query);
            ansDbAdapter.close();

            String querySelect;
            // Uses the same appended 9 as the delete and the insert, so it selects exactly the
            // rows the delete kept.
            querySelect = "SELECT RespondentId from T_IntvAddress WHERE ProjectId=" + projectId + "9";
            Cursor crs = ansDbAdapter.getData(querySelect);
            if (crs.getCount() > 0) {
                listOfRespondentId.clear();
                // Only the first row of the cursor is added, since this is a single if and not a
                // loop.
                if (crs.moveToNext()) {
                    listOfRespondentId.add(crs.getString(0));
                }
            }
            crs.close();
            ansDbAdapter.close();

        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Writes one address row with Status '0'. The project id is written with a 9 appended, so
     * project 12 is stored as 129; the respondent id is written as a plain number. Any failure,
     * including a non-numeric id, is swallowed with no log.
     */
    private void insertDB_InterviewAddress(String projectId, String respondentId, String dateOfInterview, String centreCode,
                                           String address1, String address2, String address3, String address4, String address5) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query;
            query = "INSERT INTO T_IntvAddress (ProjectId,RespondentId,DateOfIntv,Centre,Address1,Address2,Address3,Address4,Address5,Status)"
                    + " VALUES(" + sqlNumber(projectId) + "9," + sqlNumber(respondentId) + ",'" + escapeSql(dateOfInterview) + "','" + escapeSql(centreCode) + "','" + escapeSql(address1) + "','" + escapeSql(address2) + "','" + escapeSql(address3) + "','" + escapeSql(address4) + "','" + escapeSql(address5) + "','0')";
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (Exception ex) {
        }
    }


    /**
     * True when T_InterviewInfo already has a row for this respondent in Config.PROJECT_ID; the
     * caller uses it to decide whether to prompt before downloading again.
     */
    private boolean hasDataInDB(String respondent_id) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query;
            // The project id here is Config.PROJECT_ID without the appended 9, matching how
            // insertDB_InterviewInfo stores ProjectId in T_InterviewInfo.
            query = "SELECT * FROM T_InterviewInfo WHERE RespondentId=" + sqlNumber(respondent_id) + " AND ProjectId=" + Config.PROJECT_ID;
            Cursor crsr = ansDbAdapter.getData(query);
            int count = crsr.getCount();
            if (count > 0) {
                return true;
            } else {
                return false;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // Reached only after an SQLException, so a database error reads as "not yet downloaded"
        // and the download proceeds without a prompt.
        return false;
    }

    /**
     * Stores one interview record: builds the T_InterviewInfo insert, clears that respondent's
     * rows in three tables, inserts the record, then adds its response and open-ended rows. Any
     * failure is swallowed with no log.
     */
    private void insertDB_InterviewInfo(JSONObject myJsonObj) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            JSONObject jsonObj = myJsonObj.getJSONObject("interviewinfo");
            String query;
            // Every getString call runs while the query is built, so a missing key throws before
            // any delete runs and leaves the stored interview unchanged.
            query = "INSERT INTO t_interviewinfo(ProjectId,RespondentId,Latitude,Longitude,SurveyDateTime,SurveyEndTime,LengthOfIntv,"
                    + "Intv_Type,FICode,FSCode,AccompaniedBy,BackCheckedBy,Status,TabId,SyncStatus,ScriptVersion,LanguageId,"
                    + "FieldExtra1,FieldExtra2,FIName,FSName,CentreCode,NameResp,MobileResp,AddressResp,IntvInfo1,IntvInfo2,"
                    + "IntvInfo3,IntvInfo4,IntvInfo5,IntvInfo6,IntvInfo7,IntvInfo8,IntvInfo9,IntvInfo10)"
                    + " VALUES(" + sqlNumber(jsonObj.getString("project_id")) + "," + sqlNumber(jsonObj.getString("respondent_id")) + ",'"
                    + escapeSql(jsonObj.getString("latitude")) + "','"
                    + escapeSql(jsonObj.getString("longitude")) + "','"
                    + escapeSql(jsonObj.getString("survey_start_at")) + "','"
                    + escapeSql(jsonObj.getString("survey_end_at")) + "','"
                    + escapeSql(jsonObj.getString("length_of_intv")) + "','"
                    + escapeSql(jsonObj.getString("intv_type")) + "','"
                    + escapeSql(jsonObj.getString("fi_code")) + "','"
                    + escapeSql(jsonObj.getString("fs_code")) + "','"
                    + escapeSql(jsonObj.getString("accompanied_by")) + "','"
                    + escapeSql(jsonObj.getString("back_checked_by")) + "','"
                    + escapeSql(jsonObj.getString("status")) + "','"
                    + escapeSql(jsonObj.getString("tab_id")) + "','"
                    + escapeSql(jsonObj.getString("sync_status")) + "','"
                    + escapeSql(jsonObj.getString("script_version")) + "','"
                    + escapeSql(jsonObj.getString("language_id")) + "','"
                    + escapeSql(jsonObj.getString("field_ex1")) + "','"
                    + escapeSql(jsonObj.getString("field_ex2")) + "','"
                    + escapeSql(jsonObj.getString("fi_name")) + "','"
                    + escapeSql(jsonObj.getString("fs_name")) + "','"
                    + escapeSql(jsonObj.getString("centre_code")) + "','"
                    + escapeSql(jsonObj.getString("name_resp")) + "','"
                    + escapeSql(jsonObj.getString("mobile_resp")) + "','"
                    + escapeSql(jsonObj.getString("address_resp")) + "','"
                    + escapeSql(jsonObj.getString("intv_info1")) + "','"
                    + escapeSql(jsonObj.getString("intv_info2")) + "','"
                    + escapeSql(jsonObj.getString("intv_info3")) + "','"
                    + escapeSql(jsonObj.getString("intv_info4")) + "','"
                    + escapeSql(jsonObj.getString("intv_info5")) + "','"
                    + escapeSql(jsonObj.getString("intv_info6")) + "','"
                    + escapeSql(jsonObj.getString("intv_info7")) + "','"
                    + escapeSql(jsonObj.getString("intv_info8")) + "','"
                    + escapeSql(jsonObj.getString("intv_info9")) + "','"
                    + escapeSql(jsonObj.getString("intv_info10")) + "')";
            // The three deletes run once the insert is built, so downloading the same respondent again
            // replaces its rows instead of duplicating them. A repeat download from
            // getConfirmationForDoubleDownload relies on this.
            deleteDB_InterviewInfo(jsonObj.getString("project_id"), jsonObj.getString("respondent_id") + "");
            deleteDB_Response(jsonObj.getString("project_id"), jsonObj.getString("respondent_id") + "");
            deleteDB_Openended(jsonObj.getString("project_id"), jsonObj.getString("respondent_id") + "");
            // The insert runs only after all three deletes, so the new record never sits next to
            // an old copy of itself.
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
            // Response and open-ended rows are inserted after the interview row, each through its
            // own adapter. If the interview insert throws, neither runs and the respondent is left
            // with no response or open-ended rows.
            insertDB_Response(myJsonObj);
            insertDB_OE(myJsonObj);
        } catch (Exception ex) {

        }
    }

    /**
     * Inserts one T_RespAnswer row per entry of the response array. A failing entry stops the
     * loop, and rows inserted before it stay in the table.
     */
    private void insertDB_Response(JSONObject jsonObj) {
        int arraycount = 0;
        try {
            JSONArray responseArray = jsonObj.getJSONArray("response");
            arraycount = responseArray.length();
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query;
            // The project id goes in as a plain number, without the 9 used in T_IntvAddress.
            for (int i = 0; i < responseArray.length(); i++) {
                JSONObject response = responseArray.getJSONObject(i);
                // Numeric ids go through sqlNumber and unquoted; every other field is escaped and
                // quoted, so an entry with a non-numeric id throws and ends the loop.
                query = "INSERT INTO T_RespAnswer(ProjectId,RespondentId,QId,Response,ResponseDateTime,qElapsedTime,qOrderTag,rOrderTag)"
                        + " VALUES(" + sqlNumber(response.getString("project_id")) + "," + sqlNumber(response.getString("respondent_id")) + ",'"
                        + escapeSql(response.getString("q_id")) + "','"
                        + escapeSql(response.getString("response")) + "','"
                        + escapeSql(response.getString("responded_at")) + "','"
                        + escapeSql(response.getString("q_elapsed_time")) + "','"
                        + escapeSql(response.getString("q_order")) + "','"
                        + escapeSql(response.getString("resp_order")) + "')";
                ansDbAdapter.setData(query);
            }
            ansDbAdapter.close();
        } catch (Exception ex) {
            Toast.makeText(mContext, arraycount + "", Toast.LENGTH_SHORT);
        }
    }


    /**
     * Inserts one T_RespOpenended row per entry of the openended array. A missing array or a
     * failing entry is swallowed, so earlier rows stay and later ones are skipped.
     */
    private void insertDB_OE(JSONObject jsonObj) {
        try {
            // Read before the adapter is opened, so a reply without an openended array skips the
            // database entirely.
            JSONArray oeArray = jsonObj.getJSONArray("openended");

            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query;
            for (int i = 0; i < oeArray.length(); i++) {
                JSONObject oe = oeArray.getJSONObject(i);
                query = "INSERT INTO T_RespOpenended(ProjectId,RespondentId,QId,AttributeValue,OpenendedResp,"
                        + "OEResponseType)"
                        + " VALUES(" + sqlNumber(oe.getString("project_id")) + "," + sqlNumber(oe.getString("respondent_id")) + ",'"
                        + escapeSql(oe.getString("q_id")) + "','"
                        + escapeSql(oe.getString("attribute_value")) + "','"
                        + escapeSql(oe.getString("response")) + "','"
                        + escapeSql(oe.getString("response_type")) + "')";
                ansDbAdapter.setData(query);
            }
            ansDbAdapter.close();
        } catch (Exception ex) {

        }
    }

    /**
     * Clears the interview row so insertDB_InterviewInfo can add a fresh one; a non-numeric id
     * throws NumberFormatException, which is not caught here and ends insertDB_InterviewInfo
     * before its insert.
     */
    private void deleteDB_InterviewInfo(String projectId, String respondentId) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query = "DELETE FROM T_InterviewInfo WHERE ProjectId=" + sqlNumber(projectId) + " AND RespondentId=" + sqlNumber(respondentId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key and failure behaviour as deleteDB_InterviewInfo, applied to the stored answers.
     */
    private void deleteDB_Response(String projectId, String respondentId) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query = "DELETE FROM T_RespAnswer WHERE ProjectId=" + sqlNumber(projectId) + " AND RespondentId=" + sqlNumber(respondentId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same key and failure behaviour as deleteDB_InterviewInfo, applied to the stored open-ended
     * answers.
     */
    private void deleteDB_Openended(String projectId, String respondentId) {
        try {
            MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB,
                    Config.ANSWER_DBNAME);
            String query = "DELETE FROM T_RespOpenended WHERE ProjectId=" + sqlNumber(projectId) + " AND RespondentId=" + sqlNumber(respondentId);
            ansDbAdapter.setData(query);
            ansDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows the final message with an OK-style button and a Cancel button that only closes the
     * dialog.
     */
    private void getConfirmation(String msg) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);
        String myLabel = "Ok";
        // The button label depends on the FI code filter, while the action on click depends on the
        // respondent filter, so the two can differ.
        if (sFICode.equals(""))
            myLabel = "Go to Resume List";

        alrt.setPositiveButton(myLabel,
                new DialogInterface.OnClickListener() {
                    public void onClick(
                            DialogInterface dialog,
                            int which) {
                        // With a respondent filter set, OK opens IntvListActivity with
                        // TypeOfOperation and InterviewStatus both "2" and finishes this activity;
                        // with an empty filter it only closes the dialog. A null RespId extra
                        // would throw here.
                        if (!sRespId.equals("")) {
                            Intent intentIncompleteInterview = new Intent(DownloadListActivity.this, IntvListActivity.class);
                            intentIncompleteInterview.putExtra("TypeOfOperation", "2");
                            intentIncompleteInterview.putExtra("InterviewStatus", "2");
                            startActivity(intentIncompleteInterview);
                            finish();
                        } else
                            dialog.cancel();
                    }
                });
        alrt.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,
                                int which) {
                dialog.cancel();
            }
        });
        alrt.show();
    }


    /**
     * Asks before downloading an interview that hasDataInDB already found; Yes starts
     * GetServerData, whose delete-then-insert step replaces the stored rows, and No leaves them
     * untouched.
     */
    private void getConfirmationForDoubleDownload(String respondentId,String msg) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);

        alrt.setPositiveButton("Yes",
            new DialogInterface.OnClickListener() {
                public void onClick(
                        DialogInterface dialog,
                        int which) {
                    dialog.cancel();
                    // The dialog is closed before the task starts, so the task's progress dialog
                    // is the only one on screen.
                    new GetServerData(mContext, respondentId).execute();
                }
            });
        alrt.setNegativeButton("No", new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog,
                            int which) {
            dialog.cancel();
        }
    });
        alrt.show();
    }

}
