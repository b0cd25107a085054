/*
 * Hosts one survey project's home screen. onCreate copies the project settings from the launching
 * Intent into static Config fields and the "PreferenceSettings" shared preferences, then wires the
 * drawer, the bottom bar and the start button to other activities and dialogs. Script and media
 * refreshes go through getConfirmation, which reads the taskName field to pick startScriptDownload
 * or startMediaDownload; both set sSaveDbPath and run DownloadFileAsync, whose callbacks read
 * taskName again, so taskName must be set before the dialog opens. Uploading copies the answer
 * database to a temp file named by centreFIName and posts it with myClass. The date-range dialogs
 * share the EditText fields and sDateFrom/sDateTo, turning shown dd/MM/yyyy text into yyyy-MM-dd
 * extras.
 */
package com.example.smartsurvey1.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.FileHandler;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.DecompressFast;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

/**
 * Implements the drawer listener interface, but the drawer in onCreate is given
 * mOnHeaderNavigationItemSelectedListener, which does the real drawer routing.
 */
public class ProjectActivity extends AppCompatActivity implements  NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    private String ProjectDatabase;
    private HashMap<String, String> hashMapCentreNamevsCode;
    private Context mContext;
    private ConnectionDetector myConnectionDetector;
    private ProgressDialog mProgressDialog;
    private Miscellaneous myMiscellaneousObj;
    private FileHandler myFileHandler;
    /**
     * Last percentage reported by DownloadFileAsync. onPreExecute resets it to 0, and
     * onPostExecute treats a download as complete only when it ends at exactly 100.
     */
    private int iCount = 0;
    /**
     * sSaveDbPath is the destination of the current download. startScriptDownload or
     * startMediaDownload sets it just before the task starts, and both the background step and
     * onPostExecute read it. sCentreCode is only reset to empty in onCreate.
     */
    private String sSaveDbPath, sCentreCode;
    /**
     * Adapter on the questionnaire database; hasMedia creates it each time it runs.
     */
    private MyDbAdapter quesDbAdapter;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    private GetData getData;
    TextView textViewScriptVersion;
    private Spinner spinner;
    /**
     * Initial date for the date pickers. Each tap on a date field overwrites these with today, so
     * a picker never opens at the field's current value.
     */
    private int iYear, iMonth, iDay, iHour, iMinute;
    /**
     * Query dates in yyyy-MM-dd form. The OK handlers replace them with values parsed from the
     * text fields before they are passed on.
     */
    private String sDateTo, sDateFrom;
    TextWatcher txtWatcher1, txtWatcher2;
    private String centreFIName;
    /**
     * The backcheck and download dialogs share these fields and rebind them when each dialog is
     * built, so they always point at the most recently opened dialog.
     */
    EditText edtTextDateFrom, edtTextDateTo, edtTextValidateBy, editTextPasswordDownload, editTextPasswordValidation, editTextFICodeDownload, edtTxtRespIdDataDownload;
    int PRIVATE_MODE = 0;
    private static final String PREFER_SETTINGS = "PreferenceSettings";
    SharedPreferences.Editor editor;
    SharedPreferences preferenceSettings;
    /**
     * Preference keys. For AUTO_NEXT, AUTO_SYNC and DELETE_MEDIA, onCreate also uses the same
     * string as the Intent extra name; the other settings come from differently named extras.
     */
    public static final String AUTO_NEXT = "AutoNext";
    public static final String AUTO_SYNC = "AutoSync";
    public static final String SYNC_INCOM_INTV = "SyncIncompleteInterview";
    public static final String DELETE_MEDIA = "DeleteMedia";
    public static final String IMAGE_DPI = "ImageDpi";
    public static final String IMAGE_LOGO_DPI = "ImageLogoDpi";
    public static final String MUST_HAVE_GPS = "MustHaveGPS";
    /**
     * Holds "UpdateScript" or "UpdateMedia". It picks the action in getConfirmation and the title
     * and result messages in DownloadFileAsync, so it must stay unchanged while a download runs.
     */
    private String taskName;

    /**
     * Bottom bar routing: each known item starts an activity and returns true so the item shows as
     * selected; unknown ids return false and stay unselected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

            switch (item.getItemId()){
                case R.id.navigation_sync:
                    Intent intentSyncInterview = new Intent(ProjectActivity.this, SyncToServer1Activity.class);
                    // syncType "1" is the only sync mode this screen requests.
                    intentSyncInterview.putExtra("syncType", "1");
                    startActivity(intentSyncInterview);
                    return true;
                case R.id.navigation_report:
                    Intent intentViewReport = new Intent(ProjectActivity.this, ReportActivity.class);
                    startActivity(intentViewReport);
                    return true;
                case R.id.navigation_test_interview:
                    Intent intentTestStartInterview = new Intent(ProjectActivity.this, InterviewActivity.class);
                    // A test interview passes TypeOfInterview "2"; the start button in onClick
                    // passes "1" with the same TypeOfOperation.
                    intentTestStartInterview.putExtra("TypeOfInterview", "2");
                    intentTestStartInterview.putExtra("TypeOfOperation", "1");
                    startActivity(intentTestStartInterview);
                    return true;
                default:
                    return false;
            }
        }
    };

    /**
     * Order matters here: the preferences editor must exist before the flag extras are copied, and
     * the Config fields must be set before the project name and version text views read them.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_project);
        mContext = this;
        myConnectionDetector = new ConnectionDetector(this);
        myMiscellaneousObj = new Miscellaneous();
        myFileHandler = new FileHandler();
        getData = new GetData();
        hashMapCentreNamevsCode = new HashMap<String, String>();
        sCentreCode = "";

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_project);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_project);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view_header);
        navigationView.setNavigationItemSelectedListener(mOnHeaderNavigationItemSelectedListener);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);

            }

            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);

            }
        };
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        preferenceSettings = getSharedPreferences(PREFER_SETTINGS, PRIVATE_MODE);
        editor = preferenceSettings.edit();

        // These Config values are static, so every other screen started from here sees this
        // project's name, database file name and script version.
        Config.PROJECT_NAME = getIntent().getStringExtra("ProjectName");
        Config.PROJECT_DBNAME = getIntent().getStringExtra("ProjectDatabase");
        Config.SCRIPT_VERSION = getIntent().getStringExtra("ScriptVersion");

        // Each flag extra is compared with "1", and any other value stores false. The extra must
        // be present, because equals is called on the returned String and a missing extra gives
        // null.
        Config.AUTO_NEXT = getIntent().getStringExtra(AUTO_NEXT);
        if(Config.AUTO_NEXT.equals("1")){
            editor.putBoolean(AUTO_NEXT, true);
            editor.commit();
        } else{
            editor.putBoolean(AUTO_NEXT, false);
            editor.commit();
        }

        Config.AUTO_SYNC = getIntent().getStringExtra(AUTO_SYNC);
        if(Config.AUTO_SYNC.equals("1")){
            editor.putBoolean(AUTO_SYNC, true);
            editor.commit();
        } else{
            editor.putBoolean(AUTO_SYNC, false);
            editor.commit();
        }

        // Unlike the other flags, a ForceGPS value other than "1" writes nothing, so an earlier
        // true value for MUST_HAVE_GPS stays in the preferences.
        Config.FORCE_GPS = getIntent().getStringExtra("ForceGPS");
        if(Config.FORCE_GPS.equals("1")){
            editor.putBoolean(MUST_HAVE_GPS, true);
            editor.commit();
        }

        // The IncompleteSync extra is stored under the SYNC_INCOM_INTV key, so the extra name and
        // the preference name differ.
        Config.INCOMPLETE_SYNC = getIntent().getStringExtra("IncompleteSync");
        if(Config.INCOMPLETE_SYNC.equals("1")){
            editor.putBoolean(SYNC_INCOM_INTV, true);
            editor.commit();
        }else{
            editor.putBoolean(SYNC_INCOM_INTV, false);
            editor.commit();
        }

        Config.DELETE_MEDIA = getIntent().getStringExtra(DELETE_MEDIA);
        if(Config.DELETE_MEDIA.equals("1")){
            editor.putBoolean(DELETE_MEDIA, true);
            editor.commit();
        } else{
            editor.putBoolean(DELETE_MEDIA, false);
            editor.commit();
        }

        // An empty DPI string keeps whatever value the preferences already held, and a non-empty
        // one replaces it.
        Config.IMAGE_DPI = getIntent().getStringExtra("ImageViewDPI");
        if(!Config.IMAGE_DPI.equals("")){
            editor.putString(IMAGE_DPI, Config.IMAGE_DPI);
            editor.commit();
        }

        Config.IMAGE_LOGO_DPI = getIntent().getStringExtra("BrandLogoDPI");
        if(!Config.IMAGE_LOGO_DPI.equals("")){
            editor.putString(IMAGE_LOGO_DPI, Config.IMAGE_LOGO_DPI);
            editor.commit();
        }

        TextView textViewProjectName = (TextView) findViewById(R.id.projectName);
        textViewProjectName.setText(Config.PROJECT_NAME);

        textViewScriptVersion = (TextView) findViewById(R.id.scriptVersion);
        // The version label is rewritten by updateScriptVersion after a successful script
        // download, so this prefix must match there.
        textViewScriptVersion.setText("Script Version : " + Config.SCRIPT_VERSION);

        Button btnStartInterview = (Button) findViewById(R.id.btn_start_interview);

        BottomNavigationView navigation = (BottomNavigationView) findViewById(R.id.buttom_navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        btnStartInterview.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // A back press with the drawer open only closes the drawer; a second press leaves the
        // activity.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout_project);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.right_menu_project, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar menu shares the drawer's script-update path. taskName is set before
        // getConfirmation because the Yes handler reads it later.
        if (id == R.id.update_script) {
            taskName = "UpdateScript";
            getConfirmation("Do you want to update script with new version");
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Drawer items are handled by mOnHeaderNavigationItemSelectedListener
        return super.onOptionsItemSelected(item);
    }

    /**
     * A live interview starts only when the questionnaire database file exists and every media
     * file it names is on disk. A missing database offers a script download, and missing media
     * offers a media download.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_start_interview) {
            String qDBPath = Config.FILE_DIRECTORY_QUESDB + Config.PROJECT_DBNAME;
            File file = new File(qDBPath);
            if (file.exists()) {
                try {
                    if(hasMedia()){
                        Intent intentStartInterview = new Intent(this, InterviewActivity.class);
                        intentStartInterview.putExtra("TypeOfInterview", "1");
                        intentStartInterview.putExtra("TypeOfOperation", "1");
                        startActivity(intentStartInterview);
                    }else{
                        taskName = "UpdateMedia";
                        getConfirmation("Media files not available...\nDo you want to download media?");
                    }

                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
            } else {
                taskName = "UpdateScript";
                getConfirmation("Ops..Script not available.\nDo you want to download script again?");
            }
        }
    }

    /**
     * Closes the drawer before acting on the item. Every branch returns true, including ids not
     * listed, so any drawer item counts as handled.
     */
    private NavigationView.OnNavigationItemSelectedListener mOnHeaderNavigationItemSelectedListener = new NavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            DrawerLayout drawer = (DrawerLayout)findViewById(R.id.drawer_layout_project);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawers();
            }
            int id = menuItem.getItemId();
            if (id == R.id.nav_incomplete_interview) {
                Intent intentIncompleteInterview = new Intent(ProjectActivity.this, IntvListActivity.class);
                // The incomplete list and the set list both pass TypeOfOperation "2" with
                // InterviewStatus "2"; the backcheck dialog passes "3" and "1" to the same list
                // activity.
                intentIncompleteInterview.putExtra("TypeOfOperation", "2");
                intentIncompleteInterview.putExtra("InterviewStatus", "2");
                startActivity(intentIncompleteInterview);
                return true;
            } else if (id == R.id.nav_backcheck_interview) {
                promtPasswordForBackCheck();
                return true;
            }else if (id == R.id.nav_set_interview_list) {
                Intent intentSetIncompleteInterview = new Intent(ProjectActivity.this, SetIntvListActivity.class);
                intentSetIncompleteInterview.putExtra("TypeOfOperation", "2");
                intentSetIncompleteInterview.putExtra("InterviewStatus", "2");
                startActivity(intentSetIncompleteInterview);
                return true;
            }else if (id == R.id.nav_update_script) {
                taskName = "UpdateScript";
                getConfirmation("Do you want to update script with new version");
                return true;
            }else if (id == R.id.nav_update_media) {
                taskName = "UpdateMedia";
                getConfirmation("Do you want to update media with new version");
                return true;
            }else if (id == R.id.nav_download_data_fi) {
                promtPasswordForDataDownload();
                return true;
            }else if (id == R.id.nav_download_data_id) {
                promtDialogForDataDownload();
                return true;
            }else if (id == R.id.nav_download_data) {
                startActivity(new Intent(ProjectActivity.this, DownloadDataActivity.class));
                return true;
            }else if (id == R.id.nav_upload_data) {
                promtForCentreName();
                return true;
            }
            return true;
        }
    };

    /**
     * taskName is read when Yes is pressed, not when the dialog is built, so the caller's value at
     * that moment decides the download. No only closes the dialog.
     */
    private void getConfirmation(String msg) {

        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);
        alrt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                if (taskName.equals("UpdateScript")) {
                    startScriptDownload();
                } else if (taskName.equals("UpdateMedia")) {
                    startMediaDownload();
                }
            }
        });
        alrt.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alrt.show();
    }

    private void startScriptDownload() {
        try {
            String sServerPath = Config.SERVER_URL;
            // The URL is the server base plus "scripts/" plus the database file name. The file is
            // saved over the questionnaire database path that onClick and hasMedia open.
            String url = sServerPath + "scripts/" + Config.PROJECT_DBNAME;
            sSaveDbPath = Config.FILE_DIRECTORY_QUESDB + Config.PROJECT_DBNAME;
            if (myConnectionDetector.isConnectedToInternet()) {
                new DownloadFileAsync().execute(url);
            } else {
                myMiscellaneousObj.showAlert(this, "No internet connectivity available");
            }
        } catch (Exception e) {
        }
    }

    private void startMediaDownload() {
        try {
            String sServerPath = Config.SERVER_URL;
            // Drops everything from the last dot of the database name and appends ".zip"; for
            // example "survey.v2.db" becomes "survey.v2.zip" for both the URL and the local path.
            // A name without a dot makes lastIndexOf return -1, substring throws, and the catch
            // below ends the call with no download.
            String url = sServerPath + "media/"+Config.PROJECT_DBNAME.substring(0, Config.PROJECT_DBNAME.lastIndexOf('.')) + ".zip";
            sSaveDbPath = Config.FILE_DIRECTORY_MEDIA+Config.PROJECT_DBNAME.substring(0, Config.PROJECT_DBNAME.lastIndexOf('.')) + ".zip";
            if (myConnectionDetector.isConnectedToInternet()) {
                new DownloadFileAsync().execute(url);
            } else {
                myMiscellaneousObj.showAlert(this, "No internet connectivity available");
            }
        } catch (Exception e) {
        }
    }

    /**
     * Streams one URL to sSaveDbPath through a ".part" file while publishing percent progress. It
     * returns "done" only after the part file has been renamed into place.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            iCount = 0;
            mProgressDialog = new ProgressDialog(ProjectActivity.this);
            // The second test is a separate if rather than else-if; since taskName holds one
            // value, at most one title is set.
            if (taskName.equals("UpdateScript")) {
                mProgressDialog.setTitle("Downloading Script..");
            } if (taskName.equals("UpdateMedia")) {
                mProgressDialog.setTitle("Downloading Media..");
            }
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            // The dialog cannot be cancelled, so it stays until onPostExecute dismisses it.
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;
            // Writing to a ".part" sibling leaves any earlier complete file untouched until the
            // new one has been fully received and renamed over it.
            File tmpFile = new File(sSaveDbPath + ".part");

            try {

                URL url = new URL(aurl[0]);
                // This connection is used only to read the content length; the body is read
                // through a second stream opened by url.openStream below.
                URLConnection conexion = url.openConnection();
                conexion.connect();

                // getContentLength returns -1 when the server sends no length, and the later
                // checks allow for that case.
                int lenghtOfFile = conexion.getContentLength();
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);

                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(tmpFile);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percentage example: 51200 of 102400 bytes gives 5120000 / 102400 = 50. With
                    // an unknown length of -1 the values come out negative, so iCount never
                    // reaches 100.
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
                // The file is moved into place only if the length was unknown or the byte count
                // matches it exactly, and the rename succeeds. A short read or a failed rename
                // deletes the part file and returns null.
                if ((lenghtOfFile < 0 || total == lenghtOfFile) && tmpFile.renameTo(new File(sSaveDbPath))) {
                    return "done";
                }
                tmpFile.delete();
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception, including a failed open or write, removes the partial file so no
                // half-written ".part" file is left behind.
                tmpFile.delete();
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // Keeps the last reported value for onPostExecute's completeness test as well as
            // driving the bar.
            iCount = Integer.parseInt(progress[0]);
            mProgressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String result) {
            mProgressDialog.dismiss();
            // Success needs a non-null result and a final progress of exactly 100. A download
            // whose length was unknown can return "done" and still take the failure branch.
            if (iCount == 100 && result != null) {

                if (taskName.equals("UpdateScript")) {
                    updateScriptVersion();
                    myMiscellaneousObj.showAlert(ProjectActivity.this, "Script has been updated successfully");
                }  else if (taskName.equals("UpdateMedia")) {
                    // The zip is unzipped into the media directory and then deleted whether or not
                    // unzipping worked. The message reflects the unzip result only.
                    String zipFile = sSaveDbPath;
                    String unzipLocation = Config.FILE_DIRECTORY_MEDIA;
                    DecompressFast df = new DecompressFast(zipFile, unzipLocation);
                    boolean unzipped = df.unzip();
                    File myFile = new File(sSaveDbPath);
                    if(myFile.exists()){
                        myFile.delete();
                    }
                    myMiscellaneousObj.showAlert(ProjectActivity.this, unzipped ? "Media file has been updated successfully" : "Media has not been updated successfully");
                }
            } else {
                if (taskName.equals("UpdateScript")) {
                    myMiscellaneousObj.showAlert(ProjectActivity.this, "Script has not been updated successfully");
                } else if (taskName.equals("UpdateMedia")) {
                    myMiscellaneousObj.showAlert(ProjectActivity.this, "Media has not been updated successfully");
                }
            }
        }

        /**
         * Reads the version from the newly downloaded questionnaire database, taking element 2 of
         * the list getProjectInfoFromLocalDB returns. It then shows it, closes that adapter, and
         * records the version in the system database.
         */
        private void updateScriptVersion() {
            MyDbAdapter myDbAdapter = new MyDbAdapter(ProjectActivity.this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
            ArrayList<String> myProjectInfo = getData.getProjectInfoFromLocalDB(myDbAdapter);
            Config.SCRIPT_VERSION = myProjectInfo.get(2);
            textViewScriptVersion.setText("Script Version : " + Config.SCRIPT_VERSION);
            myDbAdapter.close();
            try {
                insertProjectInfoInDB(Config.SCRIPT_VERSION);
            } catch (SQLException throwables) {
                throwables.printStackTrace();
            }
        }

        /**
         * Updates the T_Project row whose project_code equals Config.PROJECT_ID in the system
         * database, then closes the adapter.
         */
        private void insertProjectInfoInDB(String scriptVersion) throws SQLException {
            MyDbAdapter myDbAdapter = new MyDbAdapter(ProjectActivity.this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
            String query;
            query = "UPDATE T_Project SET script_version='" + scriptVersion + "' WHERE project_code=?;";
            myDbAdapter.setData(query, new Object[]{Config.PROJECT_ID});
            myDbAdapter.close();
        }

    }

    /**
     * Asks for a centre or FI code and builds the upload name from the project name and that code
     * with all whitespace removed. For example, project "My Survey" and code "C 12" give
     * "MySurvey_C12". The answer database is then copied to the temp directory and renamed to that
     * name plus ".db" before uploadData runs.
     */
    protected void promtForCentreName() {

        LayoutInflater li = LayoutInflater.from(this);
        View promptsView = li.inflate(R.layout.layout_uploaddata, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Centre/FI Code");

        alertDialogBuilder.setView(promptsView);

        final EditText edtTextPassword = (EditText) promptsView.findViewById(R.id.editTextDialogCentre);

        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only an exactly empty entry is rejected. A whitespace-only entry passes
                        // and yields a name ending in "_".
                        if (!edtTextPassword.getText().toString().equals("")) {
                            centreFIName = edtTextPassword.getText().toString();
                            centreFIName = Config.PROJECT_NAME.replaceAll("\\s+", "")+"_"+centreFIName.replaceAll("\\s+", "");
                            myFileHandler.copyFile(Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME, Config.FILE_DIRECTORY_TEMP);
                            myFileHandler.renameFile(Config.FILE_DIRECTORY_TEMP, Config.ANSWER_DBNAME, centreFIName+".db");
                            uploadData();
                        } else {
                            myMiscellaneousObj.showAlert(mContext, "Centre/FI name should not be blank");
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();


    }

    private void uploadData() {
        try {
            if (myConnectionDetector.isConnectedToInternet()) {
                // The task reads centreFIName when it runs, so the temp file name matches the one
                // just created above.
                new myClass(mContext).execute();
            } else {
                myMiscellaneousObj.showAlert(mContext, "No internet connectivity available");
            }
        } catch (Exception ex) {
            myMiscellaneousObj.showAlert(mContext, ex.getMessage());
        }
    }

    /**
     * Posts the temp copy of the answer database as a multipart form and stores any failure text
     * in errorMsg. onPostExecute uses errorMsg to choose the message and deletes the temp file
     * either way.
     */
    class myClass extends AsyncTask<Void, Void, Void> {

        Context myContext = null;
        int total, uploaded;
        ArrayList<String> uploadedRespIdList;
        String errorMsg = null;

        public myClass(Context context) {
            myContext = context;
        }

        protected void onPreExecute() {
            super.onPreExecute();
            // Reuses the activity's mProgressDialog field, which DownloadFileAsync also assigns.
            mProgressDialog = new ProgressDialog(mContext);
            mProgressDialog.setMessage("Uploading file..");
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mProgressDialog.setCancelable(false);
            mProgressDialog.show();
        }

        protected void onProgressUpdate(Integer... progress) {
        }

        protected Void doInBackground(Void... params) {
            try {
                total = 1;
                // SERVER_URL is joined with "/uploaddata.php", which carries its own leading
                // slash, unlike the "scripts/" and "media/" paths used for downloads.
                String url = Config.SERVER_URL + "/uploaddata.php";
               try {
                   DefaultHttpClient httpClient = new DefaultHttpClient();
                   // Registers an SSL socket factory for port 443 in this client's scheme registry
                   // under the name "SSLSocketFactory".
                   httpClient.getConnectionManager().getSchemeRegistry().register(
                           new Scheme("SSLSocketFactory", SSLSocketFactory.getSocketFactory(), 443)
                   );

                    HttpPost httpPost = new HttpPost(url);
                   MultipartEntity multipartEntity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE);

                   String path = Config.FILE_DIRECTORY_TEMP + centreFIName+".db";
                   File ansDB = new File(path);

                   // If the temp file is missing, the request is still sent, just without a file
                   // part.
                   if(ansDB.exists()){
                       // The server receives the database under the form field name "image1".
                       multipartEntity.addPart("image1", new FileBody(ansDB));
                   }

                   httpPost.setEntity(multipartEntity);
                   HttpResponse httpResponse = httpClient.execute(httpPost);
                   ((Activity) myContext).runOnUiThread(new Runnable() {

                       public void run() {

                       }
                   });

                    HttpEntity httpEntity = httpResponse.getEntity();
                    InputStream inputStream = httpEntity.getContent();

                    // The reply is decoded as ISO-8859-1 through a BufferedReader with an
                    // 8-character buffer, and each line is joined with "\n" for JSON parsing.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "iso-8859-1"), 8);

                    StringBuilder sb = new StringBuilder();
                    String line = null;

                    while ((line = reader.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    inputStream.close();

                    String json = sb.toString();

                    // A reply that is not JSON, or has no Boolean "success" key, throws and is
                    // caught as Error 4. A false value raises nothing, so only exceptions set
                    // errorMsg.
                    JSONObject jObj = new JSONObject(json);
                    ((Boolean) jObj.get("success")).booleanValue();

                } catch (UnsupportedEncodingException e) {
                    // The numeric prefix shows which exception type ended the upload: encoding,
                    // protocol, other I/O, or anything else.
                    Log.e("Error 1", e.getMessage());
                    errorMsg = "Error 1: " + e.getMessage();
               } catch (ClientProtocolException e) {
                    Log.e("Error 2", e.getMessage());
                    errorMsg = "Error 2: " + e.getMessage();
                } catch (IOException e) {
                    Log.e("Error 3", e.getMessage());
                    errorMsg = "Error 3: " + e.getMessage();
                } catch (Exception e) {
                    Log.e("Error 4", e.getMessage());
                    errorMsg = "Error 4: " + e.getMessage();
                }
            } catch (Exception ex) {
                errorMsg = ex.getMessage();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // The temp copy is removed before the result is shown, so each upload starts from a
            // fresh copy made in promtForCentreName.
            myFileHandler.deleteFile(Config.FILE_DIRECTORY_TEMP, centreFIName+".db");
            mProgressDialog.dismiss();
            if (errorMsg != null) {
                myMiscellaneousObj.showAlert(mContext, errorMsg);
            } else {
                myMiscellaneousObj.showAlert(mContext, "Data file has been uploaded successfully");
            }
        }
    }

    /**
     * Shows a dialog with a date range from seven days ago to today, a validator name and a
     * password checked against Config.FS_PASSWORD. On success it opens IntvListActivity with
     * yyyy-MM-dd dates and the validator name.
     */
    protected void promtPasswordForBackCheck() {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_prompt_backcheck, null);

        edtTextDateFrom = (EditText) promptsView.findViewById(R.id.edtTxtStartDateBackChk);
        edtTextDateTo = (EditText) promptsView.findViewById(R.id.edtTxtEndDateBackChk);
        edtTextValidateBy = (EditText) promptsView.findViewById(R.id.edtTxtValidatedBackChk);
        editTextPasswordValidation = (EditText) promptsView.findViewById(R.id.edtTxtPasswordBackChk);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Validate Interview");

        alertDialogBuilder.setView(promptsView);
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        // These starting values are replaced on OK by values parsed from the text fields, so only
        // the shown text decides the range passed on.
        sDateFrom = sdf2.format(new Date());
        sDateTo = get3DaysBeforeDateForQuery();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        edtTextDateFrom.setText(get7DaysBeforeDateForShow());
        edtTextDateTo.setText(sdf.format(new Date()));


        edtTextDateFrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c1 = Calendar.getInstance();
                iYear = c1.get(Calendar.YEAR);
                iMonth = c1.get(Calendar.MONTH);
                iDay = c1.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(ProjectActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        edtTextDateFrom.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);

                        sDateFrom = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

                    }
                }, iYear, iMonth, iDay);
                dpd.show();
            }
        });

        edtTextDateTo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c2 = Calendar.getInstance();
                iYear = c2.get(Calendar.YEAR);
                iMonth = c2.get(Calendar.MONTH);
                iDay = c2.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(ProjectActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        edtTextDateTo.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);
                        sDateTo = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

                    }
                }, iYear, iMonth, iDay);
                dpd.show();
            }
        });

        // Because AlertDialog buttons close the dialog after their listener runs, a wrong password
        // or blank validator shows a toast and the dialog must be opened again.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (!edtTextValidateBy.getText().toString().equals("")) {
                            if (editTextPasswordValidation.getText().toString().equals(Config.FS_PASSWORD)) {

                                String startDate = edtTextDateFrom.getText().toString();
                                String endDate = edtTextDateTo.getText().toString();

                                // The start text becomes yyyy-MM-dd unchanged. The end date is
                                // moved one day later, rolling into the next month or year at a
                                // boundary, so the end bound passed on is the day after the chosen
                                // one.
                                sDateFrom = getDashFormatedData(startDate);
                                sDateTo = getDashFormatedEndDate(endDate);

                                Intent intentBackCheckInterview = new Intent(mContext, IntvListActivity.class);
                                intentBackCheckInterview.putExtra("TypeOfOperation", "3");
                                intentBackCheckInterview.putExtra("InterviewStatus", "1");
                                intentBackCheckInterview.putExtra("StartDate", sDateFrom);
                                intentBackCheckInterview.putExtra("EndDate", sDateTo);
                                intentBackCheckInterview.putExtra("ValidatedBy", edtTextValidateBy.getText().toString());
                                mContext.startActivity(intentBackCheckInterview);
                                dialog.cancel();
                            } else {
                                Toast.makeText(ProjectActivity.this, "Wrong Password", Toast.LENGTH_LONG).show();
                            }
                        } else {

                            Toast.makeText(getApplicationContext(), "Validate By should not be blank", Toast.LENGTH_LONG).show();

                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Same date range dialog as the backcheck, plus an FI code. setData checks the code and
     * password, and DownloadListActivity is started with the range, the code and an empty RespId.
     */
    protected void promtPasswordForDataDownload() {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_prompt_download_data, null);

        edtTextDateFrom = (EditText) promptsView.findViewById(R.id.edtTxtStartDateBackChk);
        edtTextDateTo = (EditText) promptsView.findViewById(R.id.edtTxtEndDateBackChk);
        editTextFICodeDownload = (EditText) promptsView.findViewById(R.id.edtTxtFICodeDataDownload);
        editTextPasswordDownload = (EditText) promptsView.findViewById(R.id.edtTxtPasswordDataDownload);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Download Interviews");

        alertDialogBuilder.setView(promptsView);

        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        sDateFrom = sdf2.format(new Date());
        sDateTo = get3DaysBeforeDateForQuery();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        edtTextDateFrom.setText(get7DaysBeforeDateForShow());
        edtTextDateTo.setText(sdf.format(new Date()));


        edtTextDateFrom.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c1 = Calendar.getInstance();
                iYear = c1.get(Calendar.YEAR);
                iMonth = c1.get(Calendar.MONTH);
                iDay = c1.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(ProjectActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        edtTextDateFrom.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);

                        sDateFrom = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

                    }
                }, iYear, iMonth, iDay);
                dpd.show();
            }
        });

        edtTextDateTo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Process to get Current Date
                final Calendar c2 = Calendar.getInstance();
                iYear = c2.get(Calendar.YEAR);
                iMonth = c2.get(Calendar.MONTH);
                iDay = c2.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog
                DatePickerDialog dpd = new DatePickerDialog(ProjectActivity.this, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display Selected date in textbox
                        edtTextDateTo.setText(String.format("%02d", dayOfMonth) + "/" + String.format("%02d", (monthOfYear + 1)) + "/" + year);
                        sDateTo = year + "-" + String.format("%02d", (monthOfYear + 1)) + "-" + String.format("%02d", dayOfMonth);

                    }
                }, iYear, iMonth, iDay);
                dpd.show();
            }
        });

        // Unlike the backcheck dialog, this one can be dismissed with the back key.
        alertDialogBuilder.setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // setData shows its own alert on failure, and the dialog still closes
                        // because the positive button dismisses it.
                        if (setData()) {

                            String startDate = edtTextDateFrom.getText().toString();
                            String endDate = edtTextDateTo.getText().toString();

                            sDateFrom = getDashFormatedData(startDate);
                            sDateTo = getDashFormatedEndDate(endDate);

                            String sFiCode = editTextFICodeDownload.getText().toString();

                            Intent intentDownloadInterview = new Intent(mContext, DownloadListActivity.class);
                            intentDownloadInterview.putExtra("StartDate", sDateFrom);
                            intentDownloadInterview.putExtra("EndDate", sDateTo);
                            intentDownloadInterview.putExtra("FICode", sFiCode);
                            intentDownloadInterview.putExtra("RespId", "");
                            mContext.startActivity(intentDownloadInterview);
                            dialog.cancel();

                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Searches by respondent id alone: the date and FI code extras are sent empty. An empty entry
     * closes the dialog without starting anything.
     */
    protected void promtDialogForDataDownload() {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_prompt_download_data_id, null);


        edtTxtRespIdDataDownload = (EditText) promptsView.findViewById(R.id.edtTxtRespIdDataDownload);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setTitle("Download Interviews");

        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.setCancelable(true)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (!edtTxtRespIdDataDownload.getText().toString().equals("")) {

                           String sRespId = edtTxtRespIdDataDownload.getText().toString();

                            Intent intentDownloadInterview = new Intent(mContext, DownloadListActivity.class);
                            intentDownloadInterview.putExtra("StartDate", "");
                            intentDownloadInterview.putExtra("EndDate", "");
                            intentDownloadInterview.putExtra("FICode", "");
                            intentDownloadInterview.putExtra("RespId",sRespId);
                            mContext.startActivity(intentDownloadInterview);
                            dialog.cancel();
                        }
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }

    /**
     * Checks that the FI code is non-empty, then that the password matches Config.FS_PASSWORD. The
     * dates it copies are overwritten by the caller's reformatting right after it returns true.
     */
    private boolean setData() {

        if (editTextFICodeDownload.getText().toString().equals("")) {
            myMiscellaneousObj.showAlert(mContext, "FI Code should not be blank");
            return false;
        }
        sDateFrom = edtTextDateFrom.getText().toString();
        sDateTo = edtTextDateTo.getText().toString();

        if (!editTextPasswordDownload.getText().toString().equals(Config.FS_PASSWORD)) {
            myMiscellaneousObj.showAlert(mContext, "Wrong Password..Please try again.");
            return false;
        }else{
            return true;
        }
    }

    /**
     * Gathers media file names from question FilePath values and option ForceAndMsgOpt values. It
     * returns false at the first name not found under the media directory, and true when every
     * name exists or none were found.
     */
    private boolean hasMedia() throws SQLException {
        ArrayList<String> listOfMedia = new ArrayList<>();
        quesDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        String query = "SELECT FilePath FROM T_Question WHERE ProjectId="+Config.PROJECT_ID+" AND FilePath!=''";
        Cursor crsr = quesDbAdapter.getData(query);
        if (crsr.getCount() > 0) {
            while (crsr.moveToNext()) {
                String mediaFila = crsr.getString(crsr.getColumnIndex("FilePath"));
                // Values containing "{" are skipped and never checked on disk.
                if(!mediaFila.equals("") && !mediaFila.contains("{")) {
                    listOfMedia.add(mediaFila);
                }
            }
        }
        crsr.close();
        quesDbAdapter.close();
        String query1 = "SELECT ForceAndMsgOpt FROM T_OptAttribute where ProjectId="+Config.PROJECT_ID+" AND ForceAndMsgOpt!=''";
            Cursor crs = quesDbAdapter.getData(query1);
            if (crs.getCount() > 0) {
                while (crs.moveToNext()) {
                    String mediaFila = crs.getString(crs.getColumnIndex("ForceAndMsgOpt"));
                    // Option values are also skipped unless longer than four characters, which
                    // filters short codes out of the media list.
                    if(!mediaFila.equals("") && mediaFila.length()>4 && !mediaFila.contains("{")) {
                        listOfMedia.add(mediaFila);
                    }
                }
            }
            crs.close();
            quesDbAdapter.close();
            if(listOfMedia.size()>0){
                for(int i=0;i<listOfMedia.size();i++){
                    File myFile = new File(Config.FILE_DIRECTORY_MEDIA+listOfMedia.get(i));
                    if(!myFile.exists()){
                       return false;
                    }
                }
            }
            return true;
    }

    /**
     * Calendar.add carries across month and year boundaries, so three days back from early in a
     * month lands in the previous month. The result is yyyy-MM-dd.
     */
    private String get3DaysBeforeDateForQuery() {
        int i=3;
        Date date = new Date();
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(Calendar.DATE, -i);

        Date dateBefore = gc.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dateBefore).toString();
    }

    /**
     * Same three-day offset as above, formatted as dd/MM/yyyy for display.
     */
    private String get3DaysBeforeDateForShow() {
        int i=3;
        Date date = new Date();
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(Calendar.DATE, -i);

        Date dateBefore = gc.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(dateBefore).toString();
    }

    /**
     * Seven days before now as dd/MM/yyyy; both dialogs show it as the default start date.
     */
    private String get7DaysBeforeDateForShow() {
        int i=7;
        Date date = new Date();
        Calendar gc = new GregorianCalendar();
        gc.setTime(date);
        gc.add(Calendar.DATE, -i);

        Date dateBefore = gc.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        return sdf.format(dateBefore).toString();
    }

    /**
     * Reorders the three "/"-separated parts without parsing, so the padding the date pickers and
     * defaults produce is kept. Text with fewer than two slashes throws
     * ArrayIndexOutOfBoundsException.
     */
    private String getDashFormatedData(String myDate) {
        String[] word = myDate.split("/");
        return word[2] + "-" + word[1] + "-" + word[0];
    }

    private String getDashFormatedEndDate(String myDate){
        String[] word = myDate.split("/");
        // GregorianCalendar is lenient by default, so day+1 past the month's end rolls into the
        // next month or year. The month is shifted by -1 because Calendar months start at 0, and
        // the output is zero-padded yyyy-MM-dd.
        return new SimpleDateFormat("yyyy-MM-dd").format(new GregorianCalendar(Integer.parseInt(word[2]), Integer.parseInt(word[1]) - 1, Integer.parseInt(word[0]) + 1).getTime());
    }

}
