/*
 * Lists locally stored survey interviews that are ready to upload and posts each selected one to a
 * PHP endpoint as a multipart HTTP request. onCreate reads two preference switches and the
 * "syncType" intent extra, and loads the project's image question IDs and audio names from the
 * question database. loadList then queries the answer database to fill the list view. Pressing
 * submit runs the inner AsyncTask, which walks the respondent IDs in
 * Config.listOfRespondentIdForSync and, for each one, attaches its image and audio files, its
 * interview fields and its answers as JSON. It records every ID whose server reply reports
 * success, and back on the UI thread those IDs are marked SyncStatus '1', their audio files are
 * optionally deleted and the list is reloaded.
 */
package com.example.smartsurvey1.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.adapter.SyncDataListAdapter;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity is its own click listener, and only the submit button is registered with it, so
 * onClick reacts to that one view ID.
 */
public class SyncToServer1Activity extends AppCompatActivity implements View.OnClickListener {

    private String sListOf;
    private Button btnSubmit;
    private Button btnClose;
    private int iYear;
    private int iMonth;
    private int iDay;
    private int iHour;
    private int iMinute;
    TextWatcher txtWatcher1;
    TextWatcher txtWatcher2;
    Context mContext;
    private String sDateFrom;
    private String sDateTo;
    private EditText edtTextDateFrom;
    private EditText edtTextDateTo;
    /**
     * listOfImageQid and listOfImageName are parallel lists: the file for question
     * listOfImageQid.get(n) is sent under the part name listOfImageName.get(n). Both are filled in
     * onCreate and must stay the same length.
     */
    ArrayList<String> listOfImageQid = new ArrayList<String>();
    ArrayList<String> listOfImageName = new ArrayList<String>();
    /**
     * Audio names used as the file name suffix for each respondent's recording. Empty entries are
     * allowed and are skipped at upload and delete time.
     */
    ArrayList<String> listOfRecordingName = new ArrayList<String>();
    /**
     * Dialog ID passed to showDialog in onPreExecute and dismissDialog in onPostExecute;
     * onCreateDialog builds the dialog for it.
     */
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    private ConnectionDetector myConnectionDetector;
    public ProgressDialog mProgressDialog;
    private String sInterviewStatus;
    private String sSyncType;
    private Miscellaneous myMiscellaneousObj;
    private GetData getMyData;
    private String sTypeOfInterview;
    private TextView txtViewInterviewType;

    SharedPreferences settingPreference;
    SharedPreferences.Editor editor;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the preference file is private to this app.
     */
    int PRIVATE_MODE = 0;
    private static final String PREFER_NAME = "PreferenceSettings";
    /**
     * When true, the list and the upload also include interviews with Status '2' in addition to
     * the other accepted statuses.
     */
    private boolean switchStatusSyncIntv = false;
    /**
     * When true, audio files of successfully uploaded respondents are deleted after their rows are
     * marked synced.
     */
    private boolean switchStatusDeleteMedia = false;
    private static final String SYNC_INCOM_INTV = "SyncIncompleteInterview";
    private static final String DELETE_MEDIA = "DeleteMedia";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync_to_server1);
        try {
            // Asks Google Play services to update the security provider, then builds a TLSv1.2
            // context with default key managers, trust managers and random source (the three
            // nulls). The engine it creates is not kept. Each failure below only prints a stack
            // trace, and the activity carries on with whatever provider is in place.
            ProviderInstaller.installIfNeeded(this.getApplicationContext());
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            sslContext.init(null, null, null);
            sslContext.createSSLEngine();
        } catch (GooglePlayServicesRepairableException e) {
            // Indicates that Google Play Services is out of date,
            // disabled, etc.
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
        // Both switches are read only here, so a change to the preferences takes effect the next
        // time this activity is created.
        settingPreference = getSharedPreferences(PREFER_NAME, PRIVATE_MODE);
        switchStatusSyncIntv = settingPreference.getBoolean(SYNC_INCOM_INTV, false);
        switchStatusDeleteMedia = settingPreference.getBoolean(DELETE_MEDIA, false);
        mContext = this;
        myMiscellaneousObj = new Miscellaneous();
        getMyData = new GetData();
        myConnectionDetector = new ConnectionDetector(mContext);
        // A value of "2" lists and uploads every interview with an accepted status, and any other
        // value leaves out rows already marked SyncStatus '1'. The extra must be present, because
        // getRespondentList and doInBackground call equals on it.
        sSyncType = getIntent().getStringExtra("syncType");
        // Fresh shared lists in Config. doInBackground takes the respondents to upload from
        // listOfRespondentIdForSync, so whatever fills that list decides what is sent.
        Config.listOfRespondentIdForSync = new ArrayList<String>();
        Config.listOfRespondentIdForList = new ArrayList<String>();
        sListOf = "Complete Interview";
        txtViewInterviewType = (TextView) findViewById(R.id.textViewTypeOfInterviewSyncData);

        btnSubmit = (Button) findViewById(R.id.btnSubmitSyncData);
        btnSubmit.setOnClickListener(this);

        try {
            // On SQLException the image and audio lists stay empty, so uploads then carry only
            // text fields and JSON, with no media parts.
            MyDbAdapter quesDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
            listOfImageQid = getMyData.getListOfImageQId("" + Config.PROJECT_ID, quesDbAdapter);
            for (int n = 0; n < listOfImageQid.size(); n++) {
                // Part names follow list position and not the QId: for image QIds ["Q5","Q9"] the
                // names are "image1" and "image2".
                listOfImageName.add("image" + (n + 1));
            }
            listOfRecordingName = getMyData.getListOfAudio("" + Config.PROJECT_ID, quesDbAdapter);
            quesDbAdapter.close();
        } catch (SQLException e) {
            e.printStackTrace();
        }


        // Builds the list only after the media lists are ready. loadList itself only needs the
        // answer and question databases.
        loadList();

    }

    public void onClick(View v) {

        if (v.getId() == R.id.btnSubmitSyncData) {
            try {
                // Starts a new task instance on each press, because an AsyncTask can be executed
                // only once. The task is created only when a connection is reported; otherwise an
                // alert is shown.
                if (myConnectionDetector.isConnectedToInternet()) {

                    new myClass(SyncToServer1Activity.this).execute();
                } else {
                    showAlert("No internet connectivity available");
                }

            } catch (Exception ex) {
                // Any exception while checking connectivity or starting the task is shown to the
                // user as an alert with its message.
                showAlert(ex.getMessage());
            }
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            // A spinner with no progress value, made non-cancelable so the user cannot dismiss it
            // while the background upload runs. It is shown here and returned for the activity to
            // manage.
            case DIALOG_DOWNLOAD_PROGRESS: // we set this to 0
                mProgressDialog = new ProgressDialog(this);
                mProgressDialog.setMessage("Syncronisation Processing ...");
                mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
                return mProgressDialog;
            default:
                return null;
        }
    }

    private void loadList() {

        // getRespondentList returns null on SQLException. Swapping in an empty list keeps the
        // adapter and the record count working, so the header then reads "Total Records: 0".
        ArrayList<HashMap<String, String>> listItems = getRespondentList();
        if (listItems == null) {
            listItems = new ArrayList<HashMap<String, String>>();
        }
        BaseAdapter adapter = new SyncDataListAdapter(this, listItems);

        ListView lv = (ListView) findViewById(R.id.lstViewRespondentSyncData);
        lv.setAdapter(adapter);

        // For example, with three rows the header reads "List of: Complete Interview     Total
        // Records: 3".
        txtViewInterviewType.setText("List of: " + sListOf + "     Total Records: " + listItems.size());
        txtViewInterviewType.setTextSize(15);
        txtViewInterviewType.setTextColor(Color.WHITE);


        // Both shared lists are emptied after the adapter is attached, including on the reload
        // after an upload. doInBackground only sees IDs added to listOfRespondentIdForSync after
        // this point.
        Config.listOfRespondentIdForSync.clear();
        Config.listOfRespondentIdForList.clear();

    }


    /**
     * Builds one map per interview row for SyncDataListAdapter, adding the highest answered
     * question order and a name/address/contact summary taken from the answers table. Returns null
     * only on SQLException.
     */
    private ArrayList<HashMap<String, String>> getRespondentList() {

        try {
            ArrayList<HashMap<String, String>> respondentList = new ArrayList<HashMap<String, String>>();
            MyDbAdapter respondentDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);

            String query = "";

            // Four query variants. The preference switch decides whether Status '2' is included,
            // and syncType "2" decides whether rows with SyncStatus '1' are kept. The upload query
            // in doInBackground uses the same choice but also accepts status '5'.
            if (switchStatusSyncIntv) {
                if (sSyncType.equals("2"))
                    query = "SELECT * FROM t_interviewinfo " +
                            " WHERE ProjectId=" + Config.PROJECT_ID + " AND " +
                            "(Status='1' OR Status='2' OR Status='3')";
                else
                    query = "SELECT * FROM t_interviewinfo " +
                            " WHERE ProjectId=" + Config.PROJECT_ID + " AND " +
                            " SyncStatus !='1' AND (Status='1' OR Status='2' OR Status='3')";
            } else {
                if (sSyncType.equals("2"))
                    query = "SELECT * FROM t_interviewinfo " +
                            " WHERE ProjectId=" + Config.PROJECT_ID + " AND " +
                            "(Status='1' OR Status='3')";
                else
                    query = "SELECT * FROM t_interviewinfo " +
                            " WHERE ProjectId=" + Config.PROJECT_ID + " AND " +
                            " SyncStatus !='1' AND (Status='1' OR Status='3')";
            }

            // The count is read but not used; the loop below relies on moveToNext returning false
            // once the rows are exhausted.
            Cursor cursor = respondentDbAdapter.getData(query);
            cursor.getCount();
            while (cursor.moveToNext()) {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put("ProjectId", cursor.getString(cursor.getColumnIndex("ProjectId")));

                String intvType = cursor.getString(cursor.getColumnIndex("Intv_Type"));
                String respId = "" + cursor.getString(cursor.getColumnIndex("RespondentId"));

                // Defaults to "0" when the MAX query returns no row. Otherwise it holds the
                // largest qOrderTag stored for this respondent as a string.
                String qIndex = "0";

                // A separate adapter for the per-respondent lookups, opened and closed once per
                // row of the outer cursor.
                MyDbAdapter responseAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
                Cursor crs = responseAdapter.getData("SELECT MAX(qOrderTag) FROM T_RespAnswer WHERE RespondentId=" + respId);
                if (crs.moveToNext()) {
                    qIndex = "" + crs.getInt(0);
                }
                crs.close();


                //Address
                String sAddress = "";

                // Each of the three parts is added only if an answer exists. If only the name is
                // found, the summary is just "Name : X", and the address and contact lines are
                // appended after it when present.
                crs = responseAdapter.getData("SELECT Response FROM T_RespAnswer WHERE RespondentId=" + respId + " AND QId='" + getAddressQId("1") + "'");
                if (crs.moveToNext()) {

                    sAddress = "Name : " + crs.getString(0);
                }
                crs.close();

                crs = responseAdapter.getData("SELECT Response FROM T_RespAnswer WHERE RespondentId=" + respId + " AND QId='" + getAddressQId("2") + "'");
                if (crs.moveToNext()) {
                    sAddress = sAddress + "\nAddress : " + crs.getString(0);
                }
                crs.close();

                crs = responseAdapter.getData("SELECT Response FROM T_RespAnswer WHERE RespondentId=" + respId + " AND QId='" + getAddressQId("3") + "'");
                if (crs.moveToNext()) {
                    sAddress = sAddress + "\nContact No : " + crs.getString(0);
                }
                crs.close();
                responseAdapter.close();
                //Address end

                cursor.getString(cursor.getColumnIndex("AccompaniedBy"));

                // ProjectId is written a second time with the same value, so the map has one entry
                // per key.
                map.put("ProjectId", cursor.getString(cursor.getColumnIndex("ProjectId")));
                map.put("RespondentId", respId);
                map.put("Latitude", cursor.getString(cursor.getColumnIndex("Latitude")));
                map.put("Longitude", cursor.getString(cursor.getColumnIndex("Longitude")));
                map.put("DateOfIntv", cursor.getString(cursor.getColumnIndex("SurveyDateTime")));
                map.put("FICode", cursor.getString(cursor.getColumnIndex("FICode")));
                map.put("AccompaniedBy", cursor.getString(cursor.getColumnIndex("AccompaniedBy")));
                map.put("BackCheckedBy", cursor.getString(cursor.getColumnIndex("BackCheckedBy")));
                map.put("Address", sAddress);
                map.put("TypeOfInterview", intvType);
                map.put("qIndex", qIndex);
                respondentList.add(map);
            }
            cursor.close();
            respondentDbAdapter.close();
            return respondentList;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Finds the question whose DisplayJumpButton equals the given order: "1" for the name, "2" for
     * the address and "3" for the contact number, as used above. Returns an empty string when no
     * question matches, so the answer lookup then searches for QId ''. It opens a new question
     * database adapter on each call, three times per listed respondent.
     */
    private String getAddressQId(String orderOfAddress) throws SQLException {
        MyDbAdapter questionDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        String query = "SELECT QId FROM T_Question WHERE  ProjectId=" + Config.PROJECT_ID + " AND DisplayJumpButton='" + orderOfAddress + "'";
        String qId = "";
        Cursor crs = questionDbAdapter.getData(query);
        if (crs.moveToNext()) {
            qId = crs.getString(0);
        }
        crs.close();
        return qId;
    }


    /**
     * Background upload task. onPreExecute shows the spinner, doInBackground posts one request per
     * matching interview row, and onPostExecute hands the IDs confirmed by the server to
     * changeStatusToSyncedFor.
     */
    class myClass extends AsyncTask<Void, Void, Void> {
        /**
         * This field hides the activity's mContext. The constructor sets it to the activity, so
         * both refer to the same context.
         */
        Context mContext = null;

        public myClass(Context context) {
            this.mContext = context;
        }

        /**
         * Reset for each respondent: total is the number of rows the query returns for that
         * respondent, and uploaded starts at 0.
         */
        int uploaded;
        int total;
        /**
         * Created at the start of doInBackground, so each run starts empty. Only IDs whose reply
         * had "success" true are added.
         */
        ArrayList<String> uploadedRespIdList;

        protected void onPreExecute() {
            super.onPreExecute();
            showDialog(DIALOG_DOWNLOAD_PROGRESS);


        }

        /**
         * Empty body. The task's progress type is Void, so no progress values are passed.
         */
        protected void onProgressUpdate(Integer... progress) {

        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                String prjId = "";
                String intervieweeId = "";

                // The endpoint is Config.SERVER_URL followed by Config.SAVE_API_NAME and ".php";
                // for a name "save" the path ends in "save.php".
                String strURL = Config.SERVER_URL + Config.SAVE_API_NAME + ".php";
                Log.e("Server Url", strURL);

                uploadedRespIdList = new ArrayList<String>();

                // One query per selected ID, so duplicate IDs in the shared list are queried and
                // posted again.
                for (int i = 0; i < Config.listOfRespondentIdForSync.size(); i++) {
                    MyDbAdapter respondentDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
                    String query = "";
                    if (switchStatusSyncIntv) {
                        if (sSyncType.equals("2"))
                            query = "SELECT * FROM t_interviewinfo " +
                                    "WHERE ProjectId=" + Config.PROJECT_ID + " " +
                                    "AND  (status='1' OR status='2' OR status='3' OR status='5') " +
                                    "AND RespondentId=" + Config.listOfRespondentIdForSync.get(i);
                        else
                            query = "SELECT * FROM t_interviewinfo " +
                                    "WHERE ProjectId=" + Config.PROJECT_ID + " " +
                                    "AND  SyncStatus !='1' and (status='1' OR status='2' OR status='3' OR status='5') " +
                                    "AND RespondentId=" + Config.listOfRespondentIdForSync.get(i);

                    } else {
                        if (sSyncType.equals("2"))
                            query = "SELECT * FROM t_interviewinfo " +
                                    "WHERE ProjectId=" + Config.PROJECT_ID + " " +
                                    "AND  (status='1' OR status='3' OR status='5') " +
                                    "AND RespondentId=" + Config.listOfRespondentIdForSync.get(i);
                        else
                            query = "SELECT * FROM t_interviewinfo " +
                                    "WHERE ProjectId=" + Config.PROJECT_ID + " " +
                                    "AND  SyncStatus !='1' and (status='1' OR status='3' OR status='5') " +
                                    "AND RespondentId=" + Config.listOfRespondentIdForSync.get(i);
                    }

                    Cursor crs = respondentDbAdapter.getData(query);

                    uploaded = 0;
                    total = crs.getCount();

                    while (crs.moveToNext()) {

                        // The try wraps a single row. Any failure is logged under one of four tags
                        // and the loop moves on, and the failed respondent is not added to
                        // uploadedRespIdList.
                        try {
                            prjId = crs.getString(crs.getColumnIndex("ProjectId"));
                            intervieweeId = crs.getString(crs.getColumnIndex("RespondentId"));

                            // A new client per upload. Its scheme registry has port 443 SSL
                            // entries registered before the request is executed.
                            DefaultHttpClient httpClient = new DefaultHttpClient();
                            SchemeRegistry schemeRegistry = httpClient.getConnectionManager().getSchemeRegistry();
                            SSLSocketFactory factory = org.apache.http.conn.ssl.SSLSocketFactory.getSocketFactory();
                            schemeRegistry.register(new Scheme("SSLSocketFactory", factory, 443));
                            HttpPost httpPost = new HttpPost(strURL);

                            MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);
                            // Only images that exist on disk are attached. For respondent 12 and
                            // QId "Q5", the file IMAGES directory + "12_Q5.jpg" is sent as part
                            // "image1".
                            for (int imageCount = 0; imageCount < listOfImageQid.size(); imageCount++) {
                                String imagePath = Config.FILE_DIRECTORY_IMAGES + intervieweeId + "_" + listOfImageQid.get(imageCount) + ".jpg";
                                File fileImage = new File(imagePath);
                                if (fileImage.exists()) {
                                    multipartEntity.addPart(listOfImageName.get(imageCount), new FileBody(fileImage));
                                }
                            }

                            // Part numbers keep the list position even when entries are skipped.
                            // With names ["", "Q7"], only the file "..._Q7.mp3" is sent, and it is
                            // sent as "audio2".
                            for (int recordingCount = 0; recordingCount < listOfRecordingName.size(); recordingCount++) {
                                if (!listOfRecordingName.get(recordingCount).equals("")) {
                                    String audioPath = Config.FILE_DIRECTORY_RECORDING + intervieweeId + "_" + listOfRecordingName.get(recordingCount) + ".mp3";

                                    File audiofile = new File(audioPath);
                                    if (audiofile.exists()) {
                                        multipartEntity.addPart("audio" + (recordingCount + 1), new FileBody(audiofile));
                                    }
                                }
                            }

                            // Text fields are copied from the interview row under their column
                            // names, with the cursor's string values sent as they are.
                            multipartEntity.addPart("ProjectId", new StringBody(crs.getString(crs.getColumnIndex("ProjectId"))));
                            multipartEntity.addPart("RespondentId", new StringBody(crs.getString(crs.getColumnIndex("RespondentId"))));
                            multipartEntity.addPart("Latitude", new StringBody(crs.getString(crs.getColumnIndex("Latitude"))));
                            multipartEntity.addPart("Longitude", new StringBody(crs.getString(crs.getColumnIndex("Longitude"))));
                            multipartEntity.addPart("SurveyDateTime", new StringBody(crs.getString(crs.getColumnIndex("SurveyDateTime"))));
                            multipartEntity.addPart("SurveyEndTime", new StringBody(crs.getString(crs.getColumnIndex("SurveyEndTime"))));
                            multipartEntity.addPart("LengthOfIntv", new StringBody(crs.getString(crs.getColumnIndex("LengthOfIntv"))));
                            multipartEntity.addPart("Intv_Type", new StringBody(crs.getString(crs.getColumnIndex("Intv_Type"))));
                            multipartEntity.addPart("FICode", new StringBody(crs.getString(crs.getColumnIndex("FICode"))));
                            multipartEntity.addPart("FSCode", new StringBody(crs.getString(crs.getColumnIndex("FSCode"))));
                            multipartEntity.addPart("AccompaniedBy", new StringBody(crs.getString(crs.getColumnIndex("AccompaniedBy"))));
                            multipartEntity.addPart("BackCheckedBy", new StringBody(crs.getString(crs.getColumnIndex("BackCheckedBy"))));
                            multipartEntity.addPart("Status", new StringBody(crs.getString(crs.getColumnIndex("Status"))));
                            multipartEntity.addPart("TabId", new StringBody(crs.getString(crs.getColumnIndex("TabId"))));
                            multipartEntity.addPart("SyncStatus", new StringBody(crs.getString(crs.getColumnIndex("SyncStatus"))));
                            multipartEntity.addPart("ScriptVersion", new StringBody(crs.getString(crs.getColumnIndex("ScriptVersion"))));
                            multipartEntity.addPart("LanguageId", new StringBody(crs.getString(crs.getColumnIndex("LanguageId"))));
                            multipartEntity.addPart("FieldExtra1", new StringBody(crs.getString(crs.getColumnIndex("FieldExtra1"))));
                            multipartEntity.addPart("FieldExtra2", new StringBody(crs.getString(crs.getColumnIndex("FieldExtra2"))));
                            // Free-text fields have each single quote doubled and are then
                            // trimmed, so " O'Neil " is sent as "O''Neil".
                            multipartEntity.addPart("FIName", new StringBody((crs.getString(crs.getColumnIndex("FIName")).replace("'", "''")).trim()));
                            multipartEntity.addPart("FSName", new StringBody((crs.getString(crs.getColumnIndex("FSName")).replace("'", "''")).trim()));
                            multipartEntity.addPart("CentreCode", new StringBody(crs.getString(crs.getColumnIndex("CentreCode"))));
                            multipartEntity.addPart("NameResp", new StringBody((crs.getString(crs.getColumnIndex("NameResp")).replace("'", "''")).trim()));
                            multipartEntity.addPart("MobileResp", new StringBody(crs.getString(crs.getColumnIndex("MobileResp"))));
                            multipartEntity.addPart("AddressResp", new StringBody((crs.getString(crs.getColumnIndex("AddressResp")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo2", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo2")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo3", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo3")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo4", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo4")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo5", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo5")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo6", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo6")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo7", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo7")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo8", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo8")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo9", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo9")).replace("'", "''")).trim()));
                            multipartEntity.addPart("IntvInfo1", new StringBody((crs.getString(crs.getColumnIndex("IntvInfo1")).replace("'", "''")).trim()));
                            // IntvInfo10 is the one IntvInfo field sent as stored, without quote
                            // doubling or trimming.
                            multipartEntity.addPart("IntvInfo10", new StringBody(crs.getString(crs.getColumnIndex("IntvInfo10"))));

                            // Adds all answers and all open-ended answers of this respondent as
                            // two JSON string parts, built by the two helper methods below.
                            String jSonRespSearch = getResponseAsJsonFor(prjId, intervieweeId);
                            multipartEntity.addPart("Response", new StringBody(jSonRespSearch));
                            jSonRespSearch = getOpenEndedResponseAsJsonFor(prjId, intervieweeId);
                            multipartEntity.addPart("OpenEndedResponse", new StringBody(jSonRespSearch));

                            httpPost.setEntity(multipartEntity);

                            schemeRegistry = httpClient.getConnectionManager().getSchemeRegistry();
                            factory = SSLSocketFactory.getSocketFactory();
                            // The registration under the name "https" is the one that matches an
                            // https URL on port 443 when execute runs.
                            schemeRegistry.register(new Scheme("https", factory, 443));

                            HttpResponse httpResponse = httpClient.execute(httpPost);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });

                            HttpEntity httpEntity = httpResponse.getEntity();

                            InputStream inputStream = httpEntity.getContent();

                            // The reply is decoded as ISO-8859-1 with an 8-character read buffer.
                            // Line breaks are rebuilt with "\n" before the text is parsed.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);

                            StringBuilder sb = new StringBuilder();

                            String line = null;
                            while ((line = reader.readLine()) != null) {
                                sb.append(line + "\n");
                            }
                            inputStream.close();
                            String json = sb.toString();
                            // The reply must be a JSON object. Anything else throws JSONException,
                            // which the generic catch logs as "Error 4".
                            JSONObject jObj = new JSONObject(json);

                            String success = "success";
                            Log.e("MyLog", success);
                            Log.e("MyLog", jObj.get(success).toString());
                            // "success" must be a JSON boolean. A string or number causes a
                            // ClassCastException, which is also caught, and the respondent is then
                            // not counted as uploaded.
                            if ((Boolean) jObj.get(success))
                                uploadedRespIdList.add(intervieweeId);

                        } catch (UnsupportedEncodingException e1) {
                            Log.e("Error 1", e1.getMessage());
                        } catch (ClientProtocolException e2) {
                            Log.e("Error 2", e2.getMessage());
                        } catch (IOException e3) {
                            Log.e("Error 3", e3.getMessage());
                        } catch (Exception e4) {
                            Log.e("Error 4", e4.getMessage());
                        }

                    }   //inner while ends here
                    // The cursor and adapter are closed per respondent, after all of that
                    // respondent's rows have been posted.
                    crs.close();
                    respondentDbAdapter.close();
                }

            } catch (Exception e) {
                // any failure outside a single upload stops the sync
            }


            // The return value is unused. Results reach onPostExecute through uploadedRespIdList.
            return null;
        }


        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Runs on the UI thread after doInBackground returns, even if its outer catch ended
            // the loop early. Only the IDs confirmed up to that point are marked.
            dismissDialog(DIALOG_DOWNLOAD_PROGRESS);
            changeStatusToSyncedFor(uploadedRespIdList);
        }
    }


    /**
     * Marks the given respondents as synced in one UPDATE, optionally deletes their audio files,
     * shows a success alert and reloads the list.
     */
    private void changeStatusToSyncedFor(ArrayList<String> uploadedRespIds) {
        MyDbAdapter respondentDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);

        // With no confirmed uploads, nothing is updated and no alert is shown, but the list is
        // still reloaded below.
        if (uploadedRespIds.size() > 0) {

            // For IDs ["12","15"] the condition becomes "RespondentId In (12,15)", so the IDs are
            // used as unquoted numeric literals.
            String query = "UPDATE  t_interviewinfo SET SyncStatus='1' " +
                    "WHERE  ProjectId=" + Config.PROJECT_ID + " " +
                    "AND RespondentId In (" + getCommaSeperatedListIted(uploadedRespIds) + ")";

            try {
                // A failed update is only printed. Media deletion and the success alert still
                // follow.
                respondentDbAdapter.setData(query);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            /* delete multimedia files */
            if (switchStatusDeleteMedia) {
                // Only recordings are deleted here. Image files are left on disk whatever the
                // switch says.
                for (int i = 0; i < uploadedRespIds.size(); i++) {

                    for (int n = 0; n < listOfRecordingName.size(); n++) {
                        String audioPath = Config.FILE_DIRECTORY_RECORDING + uploadedRespIds.get(i) + "_" + listOfRecordingName.get(n) + ".mp3";

                        File audio1 = new File(audioPath);

                        if (audio1.exists()) {
                            audio1.delete();
                        }
                    }

                }
            }
            showAlert("Data has been uploaded successfully");

        }
        respondentDbAdapter.close();
        // Reloading runs the list query again. When syncType is not "2", rows just marked
        // SyncStatus '1' drop out, and the shared selection lists are cleared.
        loadList();
    }


    /**
     * Serialises all answer rows of one respondent as
     * {"Response":[{"QId":..,"Response":..,"ResponseDateTime":..,"qElapsedTime":..,"qOrderTag":..,"rOrderTag":..},
     * ...]}. Returns null if building the JSON fails.
     */
    public String getResponseAsJsonFor(String projectId, String respondentId) {

        MyDbAdapter responseDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        String query = "SELECT * FROM T_RespAnswer where ProjectId= " + projectId + " AND RespondentId=" + respondentId;
        Cursor crs = null;

        try {
            crs = responseDbAdapter.getData(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        JSONObject jsonObj = new JSONObject();
        try {
            JSONArray jArray = new JSONArray();
            // If the query threw, crs is still null, so this line throws. The catch below swallows
            // the exception and the method returns null.
            while (crs.moveToNext()) {
                JSONObject jsonObj1 = new JSONObject();
                jsonObj1.put("QId", crs.getString(crs.getColumnIndex("QId")));
                // Answer text gets the same quote doubling and trimming as the free-text interview
                // fields.
                jsonObj1.put("Response", (crs.getString(crs.getColumnIndex("Response")).replace("'", "''")).trim());
                jsonObj1.put("ResponseDateTime", crs.getString(crs.getColumnIndex("ResponseDateTime")));
                jsonObj1.put("qElapsedTime", crs.getString(crs.getColumnIndex("qElapsedTime")));
                jsonObj1.put("qOrderTag", crs.getString(crs.getColumnIndex("qOrderTag")));
                jsonObj1.put("rOrderTag", crs.getString(crs.getColumnIndex("rOrderTag")));
                jArray.put(jsonObj1);
            }
            jsonObj.put("Response", jArray);
            Log.e("Json Response", jsonObj.toString());
            responseDbAdapter.close();
            return jsonObj.toString();
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Serialises open-ended answers as
     * {"OpenEndedResponse":[{"QId","AttributeValue","OpenendedResp","OEResponseType"}, ...]}. The
     * query filters on Config.PROJECT_ID rather than the projectId argument. Returns null if
     * building the JSON fails.
     */
    public String getOpenEndedResponseAsJsonFor(String projectId, String respondentId) {

        MyDbAdapter responseDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        String query = "SELECT * FROM T_RespOpenended where ProjectId= " + Config.PROJECT_ID + " AND RespondentId=" + respondentId;
        Cursor crs = null;

        try {
            crs = responseDbAdapter.getData(query);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        JSONObject jsonObj = new JSONObject();
        try {
            JSONArray jArray = new JSONArray();
            while (crs.moveToNext()) {
                JSONObject jsonObj1 = new JSONObject();
                jsonObj1.put("QId", crs.getString(crs.getColumnIndex("QId")));
                jsonObj1.put("AttributeValue", crs.getString(crs.getColumnIndex("AttributeValue")));
                jsonObj1.put("OpenendedResp", (crs.getString(crs.getColumnIndex("OpenendedResp")).replace("'", "''")).trim());
                jsonObj1.put("OEResponseType", crs.getString(crs.getColumnIndex("OEResponseType")));
                jArray.put(jsonObj1);
            }
            jsonObj.put("OpenEndedResponse", jArray);
            Log.e("Json OpenEnded Response", jsonObj.toString());
            responseDbAdapter.close();
            return jsonObj.toString();
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Joins the list with commas by appending "," after each item and then cutting at the last
     * comma: ["12","15"] gives "12,15," and then "12,15". Callers must pass a non-empty list,
     * because with no items lastIndexOf returns -1 and substring throws.
     */
    public String getCommaSeperatedListIted(ArrayList<String> myList) {
        String values = "";
        for (int i = 0; i < myList.size(); i++) {
            values = values + myList.get(i) + ",";
        }
        values = values.substring(0, values.lastIndexOf(','));
        return values;
    }

    /**
     * Shows a modal message with a single "Ok" button that cancels the dialog. It is used for
     * connectivity errors, start-up errors and the upload confirmation.
     */
    private void showAlert(String Message) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(Message);
        alrt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alrt.show();
    }

    /**
     * Empty override; pointer capture changes have no effect on this screen.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
