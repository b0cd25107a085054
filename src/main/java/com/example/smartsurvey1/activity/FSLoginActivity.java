/*
 * Runs the login screen of the survey app: it fills the shared Config with storage paths and
 * server settings, requests runtime permissions, and on a login tap either performs an
 * administrator maintenance command or logs a field user in. A field login first creates and
 * version-checks the system and answer databases, queueing DownloadSysDB when they are outdated.
 * It then authenticates through Retrofit or, when offline or rejected, against T_Interviewer.
 * After a server login the project list is reconciled with T_Project through a status column,
 * MyAsyncTask fetches the question databases, and MainActivity opens.
 */
package com.example.smartsurvey1.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.DataBaseHelper;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.model.FIInfo;
import com.example.smartsurvey1.model.LoginResponse;
import com.example.smartsurvey1.model.ProjectInfo;
import com.example.smartsurvey1.retrofit.RetrofitClient;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.net.ssl.SSLContext;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles its own login button through onClick. The four inner AsyncTask classes and the Retrofit
 * callbacks call back into its private methods and read and write its fields, so those fields are
 * shared state between the main thread and the background downloads.
 */
public class FSLoginActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Runtime permissions checked in onCreate and copySysDB and requested in one batch. From API
     * 29 the eighth entry is ACCESS_MEDIA_LOCATION; below that the ternary yields
     * ACCESS_COARSE_LOCATION, so that permission then appears twice. onRequestPermissionsResult
     * asks for a rationale only for indices 0 to 5, and onActivityResult checks only index 0, so
     * reordering this array changes which permissions those checks cover.
     */
    String[] arrayOfPermissionsRequired={
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.INTERNET,
            Manifest.permission.RECORD_AUDIO,
            Build.VERSION.SDK_INT >= 29 ? Manifest.permission.ACCESS_MEDIA_LOCATION : Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,

    };

    private EditText editTextUserName, editTextPassword;
    private Button buttonLogin;
    /**
     * Both progress fields are bound to the same view id, so they refer to one widget: the spinner
     * shown during login is the same bar the download tasks fill with progress.
     */
    private ProgressBar progressBarLoading, progressBarLoadingSpin;

    private static final String TAG = "";
    private static final String PREFER_USERID        = "PreferenceLogin";
    private static final String PREFER_SERVER_SETTINGS        = "preferenceServerSettings";
    private static final String PREFER_SETTINGS        = "PreferenceSettings";
    /**
     * preferenceUserId holds the last user id typed, written by checkData and read back in
     * onCreate; the other two supply server and image settings under the public key constants
     * declared below.
     */
    SharedPreferences preferenceUserId, preferenceServerSettings, preferenceSettings;
    /**
     * Editor for preferenceUserId only; checkData commits the user id through it.
     */
    SharedPreferences.Editor editor;
    /**
     * 0 is the value of Context.MODE_PRIVATE, so the preference files are opened private to this
     * app.
     */
    int PRIVATE_MODE = 0;

    private Miscellaneous myMiscellaneousObj;
    ConnectionDetector myConnectionDetector;
    private ProgressDialog progressDialog;
    /**
     * Last percentage published by DownloadFileAsync or DownloadApkAsync; their onPostExecute
     * launches the installer only when it reached exactly 100.
     */
    private int iCount;
    GetData getData;
    /**
     * Target path of the APK download, set by startAppDownload or startApkDownload right before
     * their task starts and read from the task's background thread.
     */
    String sSaveDbPath;

    private TextView textDownloadStatus;
    MyDbAdapter loginDbAdapter;
    /**
     * Projects returned by getFinalProjectInfo after the sync; MyAsyncTask downloads one question
     * database per entry.
     */
    private ArrayList<ProjectInfo> listOfFinalProjectList;

    /**
     * Names of system database files that DownloadSysDB fetches from the server's sysdb folder,
     * filled either by the administrator branch of onClick or by checkVersionAndDownload.
     */
    ArrayList<String> listOfSysDBName;
    /**
     * updatingSysDB, once set by checkVersionAndDownload, keeps onClick from starting a login
     * while the system files are being replaced. hasAllPermission is true only when every entry of
     * arrayOfPermissionsRequired was granted at the last check.
     */
    boolean updatingSysDB, hasAllPermission;
    private Context mContext;

    //Permission variables
    private static final int PERMISSION_CALLBACK_CONSTANT = 100;
    /**
     * Request codes: PERMISSION_CALLBACK_CONSTANT tags the batch permission request and is matched
     * in onRequestPermissionsResult; REQUEST_PERMISSION_SETTING is matched in onActivityResult.
     */
    private static final int REQUEST_PERMISSION_SETTING = 101;

    /**
     * Keys into the preference files, public so other screens can read and write the same entries.
     */
    public static final String SERVER_ADDRESS = "ServerAddress";
    public static final String AUTO_NEXT      = "AutoNext";
    public static final String APK_ADDRESS = "ApkAddress";
    public static final String SYNC_APINMAE = "SyncAPIName";
    public static final String IMAGE_DPI = "ImageDpi";
    public static final String IMAGE_LOGO_DPI = "ImageLogoDpi";
    public static final String USER_ID = "UserId";

    /**
     * Sets up the screen and the process-wide Config values that every later step reads, so it has
     * to finish before any login or download can run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_fs);

        mContext = getApplicationContext();
        // Builds a TLSv1.2 context initialised with the default key managers, trust managers and
        // random source; a missing algorithm or a failed init is only printed and the screen
        // carries on.
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLSv1.2");

            try {
                sslContext.init(null, null, null);
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            sslContext.createSSLEngine();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // permitAll lifts the StrictMode thread policy, so disk and database work done on the main
        // thread, such as the queries in the Retrofit callbacks and in onClick, raises no
        // StrictMode penalty.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        preferenceUserId = getSharedPreferences(PREFER_USERID, PRIVATE_MODE);
        editor	= preferenceUserId.edit();

        preferenceServerSettings = getSharedPreferences(PREFER_SERVER_SETTINGS, PRIVATE_MODE);
        preferenceSettings = getSharedPreferences(PREFER_SETTINGS, PRIVATE_MODE);

        myConnectionDetector = new ConnectionDetector(this);
        myMiscellaneousObj = new Miscellaneous();
        getData = new GetData();

        editTextUserName=(EditText)findViewById(R.id.username_fs_login);
        editTextPassword=(EditText)findViewById(R.id.password_fs_login);
        buttonLogin     =(Button)findViewById(R.id.login_btn_fs);
        progressBarLoading=(ProgressBar)findViewById(R.id.loading_fs_login);
        progressBarLoadingSpin=(ProgressBar)findViewById(R.id.loading_fs_login);

        listOfSysDBName = new ArrayList<String>();

        // Prefills the user id that checkData saved on the last attempt; it is empty on the first
        // run.
        editTextUserName.setText(preferenceUserId.getString(USER_ID, ""));

        // From API 29 the folders live under the app-specific external directory instead of the
        // shared external storage root. The system and answer databases share the Data folder, and
        // question databases sit directly in SmartSurvey. Example: a base directory D gives
        // D/SmartSurvey/Data/ for both database folders and D/SmartSurvey/ for the question
        // folder.
        if(Build.VERSION.SDK_INT >=  29){
            Config.FILE_DIRECTORY_SYSDB = this.getExternalFilesDir(null) + "/SmartSurvey/Data/";
            Config.FILE_DIRECTORY_ANSDB = this.getExternalFilesDir(null) + "/SmartSurvey/Data/";
            Config.FILE_DIRECTORY_QUESDB = this.getExternalFilesDir(null) + "/SmartSurvey/";
            Config.FILE_DIRECTORY_MEDIA = this.getExternalFilesDir(null) + "/SmartSurvey/Media/";
            Config.FILE_DIRECTORY_IMAGES = this.getExternalFilesDir(null) + "/SmartSurvey/Images/";
            Config.FILE_DIRECTORY_RECORDING = this.getExternalFilesDir(null) + "/SmartSurvey/Recordings/";
            Config.FILE_DIRECTORY_TEMP = this.getExternalFilesDir(null) + "/SmartSurvey/Temp/";
        }else{
            Config.FILE_DIRECTORY_SYSDB = Environment.getExternalStorageDirectory() + "/SmartSurvey/Data/";
            Config.FILE_DIRECTORY_ANSDB = Environment.getExternalStorageDirectory() + "/SmartSurvey/Data/";
            Config.FILE_DIRECTORY_QUESDB = Environment.getExternalStorageDirectory() + "/SmartSurvey/";
            Config.FILE_DIRECTORY_MEDIA = Environment.getExternalStorageDirectory() + "/SmartSurvey/Media/";
            Config.FILE_DIRECTORY_IMAGES = Environment.getExternalStorageDirectory() + "/SmartSurvey/Images/";
            Config.FILE_DIRECTORY_RECORDING = Environment.getExternalStorageDirectory() + "/SmartSurvey/Recordings/";
            Config.FILE_DIRECTORY_TEMP = Environment.getExternalStorageDirectory() + "/SmartSurvey/Temp/";
        }


        //Server parameters initialize
        Config.SERVER_URL = preferenceServerSettings.getString(SERVER_ADDRESS, "https://data-portal.example/");
        // Server parameters come from preferenceServerSettings under the same keys, with built-in
        // defaults whenever nothing has been saved there yet.
        Config.SAVE_API_NAME = preferenceServerSettings.getString(SYNC_APINMAE, "savebyproject1");
        Config.APK_URL = preferenceServerSettings.getString(APK_ADDRESS, "https://data-portal.example/apk/");

        // Image DPI values are kept as strings; the defaults apply until a setting is saved under
        // these keys.
        Config.IMAGE_DPI = preferenceSettings.getString(IMAGE_DPI, "80");
        Config.IMAGE_LOGO_DPI = preferenceSettings.getString(IMAGE_LOGO_DPI, "500");


        //Apk parameters
        Config.SYSDB_NAME = "SYSDBIDB.db";
        // Fixed file names from which copySysDB, checkVersionAndDownload and the APK tasks build
        // their paths.
        Config.ANSWER_DBNAME = "SYSACDB.db";
        Config.APK_NAME = "smartsurvey.apk";
        Config.APP_VERSION = "1.0.5.3";

        // ----- Check Permissions here -----
        hasAllPermission=false;
        // Stops at the first permission not granted, leaving hasAllPermission false; it ends true
        // only when the loop completes with every entry granted.
        for (int i=0; i<arrayOfPermissionsRequired.length; i++) {
            if((ActivityCompat.checkSelfPermission(FSLoginActivity.this, arrayOfPermissionsRequired[i]) != PackageManager.PERMISSION_GRANTED)){
                hasAllPermission=false;
                break;
            }else{
                hasAllPermission=true;
            }
        }

        //REQUEST PERMISSION
        if (!hasAllPermission) {
            // The answer arrives later in onRequestPermissionsResult; onCreate carries on without
            // waiting, and copySysDB checks the permissions again when the user logs in.
            ActivityCompat.requestPermissions(this, arrayOfPermissionsRequired, PERMISSION_CALLBACK_CONSTANT);
        }
        buttonLogin.setOnClickListener(this);

        isAppUpdated();
        // Logs screen density and a set of build fields for diagnostics; the values are used only
        // for these log lines.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int density = dm.densityDpi;
        Log.i( "TAG", "Density DPI: "+ density );

        final String serial = android.os.Build.SERIAL;
        Log.i( "TAG", "SERIAL: "+ serial );

        final String model = android.os.Build.MODEL;
        Log.i( "TAG", "MODEL: "+ model );

        final String id = android.os.Build.ID;
        Log.i( "TAG", "ID: "+ id );

        final String manufacture = android.os.Build.MANUFACTURER;
        Log.i( "TAG", "Manufacture: "+ manufacture );

        final String brand = android.os.Build.BRAND;
        Log.i( "TAG", "brand: "+ brand );

        final String type = android.os.Build.TYPE;
        Log.i( "TAG", "type: "+ type );

        final String user = android.os.Build.USER;
        Log.i( "TAG", "user: "+ user );

        final String base = "1";
        Log.i( "TAG", "BASE: "+ base );

        final String inc = android.os.Build.VERSION.INCREMENTAL;
        Log.i( "TAG", "INCREMENTAL "+ inc );

        final String sdk = android.os.Build.VERSION.SDK;
        Log.i( "TAG", "SDK  "+ sdk );

        final String board = android.os.Build.BOARD;
        Log.i( "TAG", "BOARD: "+ board );

        final String brandR = android.os.Build.BRAND;
        Log.i( "TAG", "BRAND "+ brandR );

        final String host = android.os.Build.HOST;
        Log.i( "TAG", "HOST "+ host );

        final String fingerprint = android.os.Build.FINGERPRINT;
        Log.i( "TAG", "FINGERPRINT: "+ fingerprint );

        final String versioncode = android.os.Build.VERSION.RELEASE;
        Log.i( "TAG", "Version Code: "+ versioncode );
    }

    /**
     * Entry point of the login button. checkData must pass first, and it also stores the typed
     * user id for the next start.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.login_btn_fs){
            if(checkData()){
                // The fixed administrator user id turns the password field into a command: one
                // value downloads both system databases, two others download only SYSDBIDB.db or
                // only SYSACDB.db, one opens ServerSettingActivity, one downloads a new APK, and
                // anything else is reported as a wrong password.
                if (editTextUserName.getText().toString().equals("admin")) {
                    // Cleared first so that only the files chosen by this command are downloaded,
                    // not names left over from an earlier check.
                    listOfSysDBName.clear();
                    closeKeyboard();
                    if(editTextPassword.getText().toString().equals("admin")){
                        if (myConnectionDetector.isConnectedToInternet()) {
                            // Each download command fills listOfSysDBName and starts
                            // DownloadSysDB, whose closing dialog ends the activity when the files
                            // are in place.
                            listOfSysDBName.add("SYSDBIDB.db");
                            listOfSysDBName.add("SYSACDB.db");
                            DownloadSysDB downloadSysDB = new DownloadSysDB();
                            downloadSysDB.execute();
                        }else{
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }else if(editTextPassword.getText().toString().equals("sysadmin")){
                        if (myConnectionDetector.isConnectedToInternet()) {
                            listOfSysDBName.add("SYSDBIDB.db");
                            DownloadSysDB downloadSysDB = new DownloadSysDB();
                            downloadSysDB.execute();
                        }else{
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }else if(editTextPassword.getText().toString().equals("ansadmin")){
                        if (myConnectionDetector.isConnectedToInternet()) {
                            listOfSysDBName.add("SYSACDB.db");
                            DownloadSysDB downloadSysDB = new DownloadSysDB();
                            downloadSysDB.execute();
                        }else{
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
                        }

                    }else if(editTextPassword.getText().toString().equals("settings")){
                        Intent intentSettings = new Intent(this, ServerSettingActivity.class);
                        startActivity(intentSettings);
                    }else if(editTextPassword.getText().toString().equals("updateapp")){
                        if (myConnectionDetector.isConnectedToInternet()) {
                            startAppDownload();
                        }else{
                            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(this, "Wrong Password", Toast.LENGTH_LONG).show();
                    }
                }else{
                    // Any other user id is a field login. copySysDB runs first because it creates
                    // the database files and assigns loginDbAdapter, which startLocalLogin and the
                    // project sync both depend on.
                    copySysDB();
                    closeKeyboard();

                    // If copySysDB found an outdated system file and started DownloadSysDB, no
                    // login is attempted; the download's dialog ends the activity instead.
                    if(!updatingSysDB){
                        // Online, the server decides and itself falls back to the local check on
                        // rejection or network failure; offline, only the local T_Interviewer
                        // table is consulted.
                        if(myConnectionDetector.isConnectedToInternet()){
                            progressBarLoadingSpin.setVisibility(View.VISIBLE);
                            startLogin();
                        }else {
                            progressBarLoadingSpin.setVisibility(View.VISIBLE);
                            try {
                                startLocalLogin();
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes sure the database files and media folders exist, then checks the database versions.
     * Permission state is rechecked here because the user may have granted it after onCreate
     * asked.
     */
    private void copySysDB() {
        try{
            if(!hasAllPermission) {
                for (int i = 0; i < arrayOfPermissionsRequired.length; i++) {
                    if((ActivityCompat.checkSelfPermission(FSLoginActivity.this, arrayOfPermissionsRequired[i]) != PackageManager.PERMISSION_GRANTED)){
                        hasAllPermission=false;
                        break;
                    }else{
                        hasAllPermission=true;
                    }
                }
            }

            if (hasAllPermission) {
                try{
                    // createDataBase is used for the system and answer database files; the later
                    // helpers are built only to call makeDirectory on the question, image,
                    // recording, media and temp folders.
                    DataBaseHelper dbHelper = new DataBaseHelper(this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME, false);
                    dbHelper.createDataBase();
                    dbHelper.close();

                    DataBaseHelper dbHelper1 = new DataBaseHelper(this, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME, false);
                    dbHelper1.createDataBase();
                    dbHelper1.close();

                    DataBaseHelper dbHelper2 = new DataBaseHelper(this, Config.FILE_DIRECTORY_QUESDB, Config.ANSWER_DBNAME, false);
                    dbHelper2.makeDirectory();
                    dbHelper2.close();

                    DataBaseHelper dbHelper3 = new DataBaseHelper(this, Config.FILE_DIRECTORY_IMAGES, Config.ANSWER_DBNAME, false);
                    dbHelper3.makeDirectory();
                    dbHelper3.close();

                    DataBaseHelper dbHelper4 = new DataBaseHelper(this, Config.FILE_DIRECTORY_RECORDING, Config.ANSWER_DBNAME, false);
                    dbHelper4.makeDirectory();
                    dbHelper4.close();

                    DataBaseHelper dbHelper5 = new DataBaseHelper(this, Config.FILE_DIRECTORY_MEDIA, Config.ANSWER_DBNAME, false);
                    dbHelper5.makeDirectory();
                    dbHelper5.close();

                    DataBaseHelper dbHelper6 = new DataBaseHelper(this, Config.FILE_DIRECTORY_TEMP, Config.ANSWER_DBNAME, false);
                    dbHelper6.makeDirectory();
                    dbHelper6.close();

                    // Reached only when every helper above succeeded; an IOException from any of
                    // them skips the version check entirely.
                    checkVersionAndDownload();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }else{
                Toast.makeText(getBaseContext(), "Permission issue....", Toast.LENGTH_LONG).show();
            }
            // Assigned even when permissions are missing, so the local login still has an adapter;
            // an exception anywhere above this line leaves it unassigned and shows the second
            // toast.
            loginDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
        }catch (Exception e){
            Toast.makeText(getBaseContext(), "Permission issuex....",  Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Queues a system file for download when its T_Version table does not hold exactly one row
     * equal to the expected version string, or when reading it throws, for example because the
     * file or table is missing. Example: one row with another version adds SYSDBIDB.db, and two
     * rows add it too. The download starts only when something was queued and the device is
     * online; offline, the login goes ahead with the files as they are.
     */
    private void checkVersionAndDownload() {

        //Check system DB update
        try{
            MyDbAdapter sysDbAdapt = new MyDbAdapter(this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
            String query = "SELECT db_version FROM T_Version";
            Cursor cursor = sysDbAdapt.getData(query);
            if(cursor.getCount()==1){
                while (cursor.moveToNext()){
                    String sysDBVersion = cursor.getString(cursor.getColumnIndex("db_version"));
                    if(!sysDBVersion.equals("1.0.0.1")){
                        listOfSysDBName.add("SYSDBIDB.db");
                    }
                }
            }else{
                listOfSysDBName.add("SYSDBIDB.db");
            }
        } catch (Exception e) {
            listOfSysDBName.add("SYSDBIDB.db");
        }


        //Check Ans system DB update
        try{
            // Same check for the answer database; both names may be queued, in which case
            // DownloadSysDB fetches them one after the other.
            MyDbAdapter ansDbAdapt = new MyDbAdapter(this, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            String query1 = "SELECT db_version FROM T_Version";
            Cursor cursor = ansDbAdapt.getData(query1);
            if(cursor.getCount()==1){
                while (cursor.moveToNext()){
                    String sysDBVersion = cursor.getString(cursor.getColumnIndex("db_version"));
                    if(!sysDBVersion.equals("1.0.0.1")){
                        listOfSysDBName.add("SYSACDB.db");
                    }
                }
            }else{
                listOfSysDBName.add("SYSACDB.db");
            }
        } catch (Exception e) {
            listOfSysDBName.add("SYSACDB.db");
        }


        if(listOfSysDBName.size()>0){
            if (myConnectionDetector.isConnectedToInternet()) {
                // Set before the task starts so that onClick, which reads the flag as soon as
                // copySysDB returns, skips the login.
                updatingSysDB = true;
                DownloadSysDB downloadSysDB = new DownloadSysDB();
                downloadSysDB.execute();
                Toast.makeText(getBaseContext(),"Updating system files", Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * allgranted ends true only if every result is granted; an empty result array, as delivered
     * when the request is interrupted, leaves it false. When some are denied, a dialog offering to
     * ask again appears if Android wants a rationale for any of the first six permissions;
     * otherwise, for example after the user chose not to be asked again, only a toast is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_CALLBACK_CONSTANT){
            //check if all permissions are granted
            boolean allgranted = false;
            for(int i=0;i<grantResults.length;i++){
                if(grantResults[i]== PackageManager.PERMISSION_GRANTED){
                    allgranted = true;
                } else {
                    allgranted = false;
                    break;
                }
            }

            if (allgranted) {
                proceedAfterPermission();
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[0])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[1])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[2])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[3])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[4])
                    || ActivityCompat.shouldShowRequestPermissionRationale(this, arrayOfPermissionsRequired[5])) {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("Need Multiple Permissions");
                builder.setMessage("This app needs Camera and Location permissions.");
                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        ActivityCompat.requestPermissions(FSLoginActivity.this, arrayOfPermissionsRequired, PERMISSION_CALLBACK_CONSTANT);
                    }
                });
                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
                builder.show();
            } else {
                Toast.makeText(getBaseContext(),"Unable to get Permission",Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Handles the return from a screen started with REQUEST_PERMISSION_SETTING, and looks only at
     * the first array entry, the camera permission.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION_SETTING) {
            if (ActivityCompat.checkSelfPermission(this, arrayOfPermissionsRequired[0]) == PackageManager.PERMISSION_GRANTED) {
                //Got Permission
                proceedAfterPermission();
            }
        }
    }

    private void proceedAfterPermission() {

    }

    /**
     * Inflates the overflow menu of the login screen; returning true makes it visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.right_menu_login, menu);
        return true;
    }

    /**
     * The settings and the two web items replace this screen by finishing it, and the web items
     * then fall through to the superclass result. The update item only asks for confirmation and
     * leaves the screen open.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.server_settings) {
            Intent intentSettings = new Intent(this, ServerSettingActivity.class);
            startActivity(intentSettings);
            finish();
            return true;
        } else if (id==R.id.update_app){
            getConfirmationForAppDownload("Do you want to update current app..");
            return true;
        } else if (id==R.id.web_portal_login) {
            Intent intentWebView = new Intent(mContext, WebViewActivity.class);
            startActivity(intentWebView);
            finish();
        } else if (id==R.id.fs_feedback_login) {
            Intent intentWebView = new Intent(mContext, WebViewActivity.class);
            startActivity(intentWebView);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sends the typed id and password through the Retrofit API and handles the reply on the main
     * thread. A reply whose response field equals FALSE carries the project and interviewer lists
     * and leads to the project sync; any other reply shows its message and retries against the
     * local table, as does a network failure.
     */
    private void startLogin() {
        Call<LoginResponse> call = RetrofitClient
                .getInstance()
                .getApi()
                .getLoginResponse(editTextUserName.getText().toString(), editTextPassword.getText().toString());

        call.enqueue(new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                if(response.body().getResponse().toString().equals("FALSE")){
                    ArrayList<ProjectInfo> listOfServerProjectList = new ArrayList<ProjectInfo>();
                    listOfServerProjectList.addAll(response.body().getListOfProejctInfo());

                    ArrayList<FIInfo> listOfFIInfo = new ArrayList<FIInfo>();
                    listOfFIInfo.addAll(response.body().getListOfFIInfo());

                    // Local projects are read through a separate adapter on the same system file,
                    // closed before the sync writes through loginDbAdapter.
                    MyDbAdapter loadProjectDbAdapter = new MyDbAdapter(FSLoginActivity.this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
                    ArrayList<ProjectInfo> listOfLocalProjectList = getData.getProjectsInfo(loadProjectDbAdapter);
                    loadProjectDbAdapter.close();
                    //Check if any new project has been added or not

                    try{
                        // getFinalProjectInfo rewrites T_Project and returns the projects to
                        // fetch; if there are any, MyAsyncTask downloads them and then opens
                        // MainActivity, otherwise MainActivity opens at once.
                        listOfFinalProjectList = getFinalProjectInfo(listOfServerProjectList, listOfLocalProjectList);
                        if(listOfFinalProjectList.size()>0){
                            progressBarLoadingSpin.setVisibility(View.GONE);
                            MyAsyncTask projectDetailsTask = new MyAsyncTask();
                            projectDetailsTask.execute();
                        }else{
                            progressBarLoadingSpin.setVisibility(View.GONE);
                            FSLoginActivity.this.startActivity(new Intent(FSLoginActivity.this, MainActivity.class));
                            FSLoginActivity.this.finish();
                        }
                        try{
                            // Still runs after startActivity and finish, since those calls return
                            // immediately; it replaces the stored interviewer with the one sent by
                            // the server.
                            saveUserIdInLocalDB(listOfFIInfo);
                        }catch (SQLException e){
                            e.printStackTrace();
                        }
                    } catch(SQLException|IOException e){
                        e.printStackTrace();
                    }
                }else{
                    progressBarLoadingSpin.setVisibility(View.GONE);
                    Toast.makeText(FSLoginActivity.this, response.body().getMessage().toString(),  Toast.LENGTH_LONG).show();
                    try {
                        startLocalLogin();
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                Toast.makeText(FSLoginActivity.this, t.getMessage(),  Toast.LENGTH_LONG).show();
                // Hides the bar before falling back to the local check, which reports success or
                // failure by itself.
                progressBarLoading.setVisibility(ProgressBar.GONE);
                try {
                    startLocalLogin();
                } catch (SQLException throwables) {
                    throwables.printStackTrace();
                }
            }
        });
    }

    /**
     * Logs in against T_Interviewer in the system database through loginDbAdapter, so copySysDB
     * must have run first. Both inputs are quoted with sqlEscapeString, so a quote typed in either
     * field becomes part of the compared value. Exactly one matching row is a success: its first
     * three columns fill the Config user fields and MainActivity replaces this screen. No row or
     * several rows give the wrong-id toast; any exception gives the generic one.
     */
    private void startLocalLogin() throws SQLException {
        try{
            String loginQuery = "SELECT * FROM T_Interviewer " +
                    " WHERE interviewer_id="+ DatabaseUtils.sqlEscapeString(editTextUserName.getText().toString()) +
                    " AND password="+ DatabaseUtils.sqlEscapeString(editTextPassword.getText().toString());
            Cursor crsr = loginDbAdapter.getData(loginQuery);

            if(crsr.getCount()==1){
                while (crsr.moveToNext()){
                    Config.USER_ID        = crsr.getString(0);
                    Config.USER_PASSWORD  = crsr.getString(1);
                    Config.USER_NAME      = crsr.getString(2);
                }
                crsr.close();

                FSLoginActivity.this.startActivity(new Intent(this, MainActivity.class));
                progressBarLoadingSpin.setVisibility(View.GONE);
                FSLoginActivity.this.finish();
            }else{
                crsr.close();
                progressBarLoadingSpin.setVisibility(View.GONE);
                Toast.makeText(this, "Login failed...Wrong User Id/Password", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            Toast.makeText(this, "Ops...Something wrong. Please try again", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Replaces the whole T_Interviewer table with the server's interviewer so that a later offline
     * login can check against it. The row and the Config user fields are written only when the
     * server sent exactly one entry; with zero or several the table is left empty, and offline
     * logins fail until a later server login stores one.
     */
    private void saveUserIdInLocalDB(ArrayList<FIInfo> listOfFIInfo) throws SQLException {
        try{
            String deleteQuery = "DELETE FROM T_Interviewer";
            loginDbAdapter.setData(deleteQuery);

            if(listOfFIInfo.size()==1){
                Config.USER_ID  = listOfFIInfo.get(0).getInterviewer_id();
                Config.USER_PASSWORD = listOfFIInfo.get(0).getPassword();
                Config.USER_NAME = listOfFIInfo.get(0).getInterviewer_name();

                String insertQuery = "INSERT INTO T_Interviewer(interviewer_id, password, interviewer_name) VALUES(" +
                        DatabaseUtils.sqlEscapeString(String.valueOf(Config.USER_ID)) + "," +
                        DatabaseUtils.sqlEscapeString(String.valueOf(Config.USER_PASSWORD)) + "," +
                        DatabaseUtils.sqlEscapeString(String.valueOf(Config.USER_NAME)) + ")";
                loginDbAdapter.setData(insertQuery);
            }
        }catch (SQLException e){
            e.printStackTrace();

        }
    }


    /**
     * Reconciles T_Project with the server list through the status column: inserts and
     * setDownloadStatus set 1, setDoNothingStatus and setForceGPSStatus set 2, setDeleteStatus
     * sets 3. On a first sync every server project is inserted. Otherwise all rows are first
     * marked 3, each server project found locally is moved to 1 or 2 by alreadyHasInLocalDB, and
     * each one not found is inserted, so rows still at 3 are those the server no longer lists.
     */
    private ArrayList<ProjectInfo> getFinalProjectInfo(ArrayList<ProjectInfo> listOfServerProjectInfo, ArrayList<ProjectInfo> listOfLocalProjectInfo) throws SQLException, IOException {
        listOfFinalProjectList = new ArrayList<ProjectInfo>();

        if(listOfLocalProjectInfo.size()==0){
            listOfFinalProjectList.addAll(listOfServerProjectInfo);

            for(int j=0; j<listOfServerProjectInfo.size(); j++){
                insertProjectInfoInDB(listOfServerProjectInfo.get(j));
            }
        }else{
            // Must run before the loop: marking every row 3 first is what lets
            // deleteRedundentProject remove the projects missing from the server list.
            setDeleteStatus();
            for(int i=0; i<listOfServerProjectInfo.size();i++){
                // Every compared field is converted with toString, so each of these server fields
                // must be non-null for the project to be compared.
                boolean hasInLocalDB = alreadyHasInLocalDB(listOfServerProjectInfo.get(i).getId().toString(),
                        listOfServerProjectInfo.get(i).getProject_code().toString(),
                        listOfServerProjectInfo.get(i).getScript_version().toString(),
                        listOfServerProjectInfo.get(i).getFs_password().toString(),
                        listOfServerProjectInfo.get(i).getAuto_next().toString(),
                        listOfServerProjectInfo.get(i).getAuto_sync().toString(),
                        listOfServerProjectInfo.get(i).getForce_gps().toString(),
                        listOfServerProjectInfo.get(i).getIncomplete_sync().toString(),
                        listOfServerProjectInfo.get(i).getDelete_media().toString(),
                        listOfServerProjectInfo.get(i).getImage_view_dpi().toString(),
                        listOfServerProjectInfo.get(i).getBrand_logo_dpi().toString());

                if(!hasInLocalDB) {
                    insertProjectInfoInDB(listOfServerProjectInfo.get(i));
                }
            }
        }

        //Delete redundant project
        deleteRedundentProject();

        //At last, although my have project info, may have new script version
        return getData.getProjectsInfoForDownload(loginDbAdapter);
    }

    /**
     * Inserts a server project with status 1. id and project_code are written without quotes, so
     * they must be numeric text; the other values pass through String.valueOf and sqlEscapeString,
     * so a null value is stored as the text null rather than SQL NULL.
     */
    private void insertProjectInfoInDB(ProjectInfo myProjectInfo) throws SQLException {
        String insertQuery = "INSERT INTO T_Project(id, project_code, project_name, script_version, media_version, client_name, " +
                "start_date, database_name, fs_password, auto_next, auto_sync, force_gps, incomplete_sync," +
                " delete_media, image_view_dpi, brand_logo_dpi, status)" +
                " VALUES(" +
                myProjectInfo.getId() + "," +
                myProjectInfo.getProject_code() + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getProject_name())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getScript_version())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getMedia_version())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getClient_name())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getStart_date())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getDatabase_name())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getFs_password())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getAuto_next())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getAuto_sync())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getForce_gps())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getIncomplete_sync())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getDelete_media())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getImage_view_dpi())) + "," +
                DatabaseUtils.sqlEscapeString(String.valueOf(myProjectInfo.getBrand_logo_dpi())) + ",1" +
                ")";
        loginDbAdapter.setData(insertQuery);
        // Closes the shared adapter after each statement, as every T_Project helper in this class
        // does.
        loginDbAdapter.close();
    }

    /**
     * Returns false when T_Project does not hold exactly one row with this project code, telling
     * the caller to insert the project. With one row it compares the server values with the stored
     * ones: settings are always brought in line with the server, and the status becomes 2 only
     * when the script version matches and the question database file exists, otherwise 1. Example:
     * same version, file present, different image DPI gives status 2; a newer version with
     * identical settings gives status 1.
     */
    private boolean alreadyHasInLocalDB(String project_id, String project_code, String script_version,
                                        String fs_password, String auto_next, String auto_sync, String force_gps,
                                        String incomplete_sync, String delete_media, String image_view_dpi,
                                        String brand_logo_dpi) throws SQLException, IOException {

        String insertQuery = "SELECT project_code, project_name, script_version, client_name, start_date, database_name," +
                " fs_password, auto_next, auto_sync, force_gps, incomplete_sync, delete_media, image_view_dpi, brand_logo_dpi" +
                " FROM T_Project WHERE project_code="+ project_code +";";
        Cursor crsr = loginDbAdapter.getData(insertQuery);

        String myScriptVersion = "", qDBName="", autoNext="", autoSync="", forceGPS="", incompleteSync="", deleteMedia="",
                imageViewDPI="";
        if(crsr.getCount()==1){
            String brandLogoDPI = "", fsPassword="";

            while (crsr.moveToNext()){
                myScriptVersion = crsr.getString(crsr.getColumnIndex("script_version"));
                qDBName = crsr.getString(crsr.getColumnIndex("database_name"));
                autoNext = crsr.getString(crsr.getColumnIndex("auto_next"));
                autoSync = crsr.getString(crsr.getColumnIndex("auto_sync"));
                forceGPS = crsr.getString(crsr.getColumnIndex("force_gps"));
                incompleteSync = crsr.getString(crsr.getColumnIndex("incomplete_sync"));
                deleteMedia = crsr.getString(crsr.getColumnIndex("delete_media"));
                imageViewDPI = crsr.getString(crsr.getColumnIndex("image_view_dpi"));
                brandLogoDPI = crsr.getString(crsr.getColumnIndex("brand_logo_dpi"));
                fsPassword = crsr.getString(crsr.getColumnIndex("fs_password"));
            }
            crsr.close();

            // The question database is looked up by the stored database_name in the question
            // folder; whether it exists decides if a matching script version still needs a
            // download.
            DataBaseHelper dbHelper2 = new DataBaseHelper(this, Config.FILE_DIRECTORY_QUESDB, qDBName, false);
            Boolean myDBRecord = dbHelper2.hasDataBase();

             // Same script version and file present: identical settings leave the row at status 2
             // without other changes, while any difference rewrites the settings, also with status
             // 2.
             if(script_version.equals(myScriptVersion)){
                 if(dbHelper2.hasDataBase()){
                     if(fs_password.equals(fsPassword)){
                         if(auto_next.equals(autoNext)){
                             if(auto_sync.equals(autoSync)){
                                 if(force_gps.equals(forceGPS)){
                                     if(delete_media.equals(deleteMedia)){
                                         if(incomplete_sync.equals(incompleteSync)){
                                             if(image_view_dpi.equals(imageViewDPI)){
                                                 if(brand_logo_dpi.equals(brandLogoDPI)){
                                                     setDoNothingStatus(project_code);
                                                 }else{
                                                     setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                             force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                             brand_logo_dpi);
                                                 }
                                             }else{
                                                 setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                         force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                         brand_logo_dpi);
                                             }
                                         }else{
                                             setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                     force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                     brand_logo_dpi);
                                         }
                                     }else{
                                         setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                 force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                 brand_logo_dpi);
                                     }
                                 }else{
                                     setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                             force_gps, incomplete_sync, delete_media, image_view_dpi,
                                             brand_logo_dpi);
                                 }
                             }else{
                                 setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                         force_gps, incomplete_sync, delete_media, image_view_dpi,
                                         brand_logo_dpi);
                             }
                         }else{
                             setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                     force_gps, incomplete_sync, delete_media, image_view_dpi,
                                     brand_logo_dpi);
                         }
                     }else{
                         setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                 force_gps, incomplete_sync, delete_media, image_view_dpi,
                                 brand_logo_dpi);
                     }
                 }else{
                     // Same version but the file is missing: settings are rewritten if any differ,
                     // and setDownloadStatus must come after setForceGPSStatus, which sets status
                     // 2, so the row ends at 1 and the file is fetched again.
                     if(fs_password.equals(fsPassword) && auto_next.equals(autoNext) && auto_sync.equals(autoSync)
                             && force_gps.equals(forceGPS) && delete_media.equals(deleteMedia)
                             && incomplete_sync.equals(incompleteSync) && image_view_dpi.equals(imageViewDPI)
                             && brand_logo_dpi.equals(brandLogoDPI)){
                         setDownloadStatus(project_code);
                     }else{
                         setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                 force_gps, incomplete_sync, delete_media, image_view_dpi,
                                 brand_logo_dpi);
                         setDownloadStatus(project_code);
                     }
                 }
            }else{
                 // Different script version: the row always ends at status 1; settings that differ
                 // are written first, and the following setDownloadStatus overrides the status 2
                 // that setForceGPSStatus leaves behind.
                 if(fs_password.equals(fsPassword)){
                     if(auto_next.equals(autoNext)){
                         if(auto_sync.equals(autoSync)){
                             if(force_gps.equals(forceGPS)){
                                 if(delete_media.equals(deleteMedia)){
                                     if(incomplete_sync.equals(incompleteSync)){
                                         if(image_view_dpi.equals(imageViewDPI)){
                                             if(brand_logo_dpi.equals(brandLogoDPI)){
                                                 setDownloadStatus(project_code);
                                             }else{
                                                 setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                         force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                         brand_logo_dpi);
                                                 setDownloadStatus(project_code);
                                             }
                                         }else{
                                             setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                     force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                     brand_logo_dpi);
                                             setDownloadStatus(project_code);
                                         }
                                     }else{
                                         setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                                 force_gps, incomplete_sync, delete_media, image_view_dpi,
                                                 brand_logo_dpi);
                                         setDownloadStatus(project_code);
                                     }
                                 }else{
                                     setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                             force_gps, incomplete_sync, delete_media, image_view_dpi,
                                             brand_logo_dpi);
                                     setDownloadStatus(project_code);
                                 }
                             }else{
                                 setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                         force_gps, incomplete_sync, delete_media, image_view_dpi,
                                         brand_logo_dpi);
                                 setDownloadStatus(project_code);
                             }
                         }else{
                             setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                     force_gps, incomplete_sync, delete_media, image_view_dpi,
                                     brand_logo_dpi);
                             setDownloadStatus(project_code);
                         }
                     }else{
                         setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                                 force_gps, incomplete_sync, delete_media, image_view_dpi,
                                 brand_logo_dpi);
                         setDownloadStatus(project_code);
                     }
                 }else{
                     setForceGPSStatus(project_code, fs_password, auto_next, auto_sync,
                             force_gps, incomplete_sync, delete_media, image_view_dpi,
                             brand_logo_dpi);
                     setDownloadStatus(project_code);
                 }
            }
            dbHelper2.close();
            loginDbAdapter.close();
            return true;

        }

        return false;
    }

    /**
     * Marks every project for deletion; getFinalProjectInfo depends on the later calls moving the
     * projects still on the server to 1 or 2.
     */
    private void setDeleteStatus() throws SQLException {
        String updateQuery = "UPDATE T_Project SET status=3;";
        loginDbAdapter.setData(updateQuery);
        loginDbAdapter.close();
    }

    /**
     * Status 1 rows are the ones updateAllDownloadedScriptVersionInSysDB reads back after the
     * downloads finish.
     */
    private void setDownloadStatus(String project_code) throws SQLException {
        String updateQuery = "UPDATE T_Project SET status=1 WHERE project_code="+ project_code +";";
        loginDbAdapter.setData(updateQuery);
        loginDbAdapter.close();
    }

    /**
     * Status 2 keeps the project and its existing question database unchanged.
     */
    private void setDoNothingStatus(String project_code) throws SQLException {
        String updateQuery = "UPDATE T_Project SET status=2 WHERE project_code="+ project_code +";";
        loginDbAdapter.setData(updateQuery);
        loginDbAdapter.close();
    }

    /**
     * Removes the projects that stayed at status 3, which are those the server list no longer
     * contains.
     */
    private void deleteRedundentProject() throws SQLException {
        String deleteQuery = "DELETE FROM T_Project WHERE status=3";
        loginDbAdapter.setData(deleteQuery);
        loginDbAdapter.close();
    }



    /**
     * Writes all server-side settings of one project, not only force_gps, and sets status 2;
     * callers that also need a download call setDownloadStatus right after it.
     */
    private void setForceGPSStatus(String project_code, String fsPassword, String autoNext,
                                   String autoSync, String forceGPS, String incompleteSync,
                                   String deleteMedia, String imageDPI, String logoDPI) throws SQLException {
        String updateQuery = "UPDATE T_Project SET fs_password="+ DatabaseUtils.sqlEscapeString(fsPassword) +","+
                "auto_next="+ DatabaseUtils.sqlEscapeString(autoNext) +", " +
                "auto_sync="+ DatabaseUtils.sqlEscapeString(autoSync) +", " +
                "force_gps="+ DatabaseUtils.sqlEscapeString(forceGPS) +", " +
                "incomplete_sync="+ DatabaseUtils.sqlEscapeString(incompleteSync) +", " +
                "delete_media="+ DatabaseUtils.sqlEscapeString(deleteMedia) +", " +
                "image_view_dpi="+ DatabaseUtils.sqlEscapeString(imageDPI) +", " +
                "brand_logo_dpi="+ DatabaseUtils.sqlEscapeString(logoDPI) +", " +
                "status=2 "+
                "WHERE project_code="+ project_code +";";
        loginDbAdapter.setData(updateQuery);
        loginDbAdapter.close();
    }

    /**
     * Retrofit variant of the question database download: it enqueues one request per project,
     * each writing its body through writeResponseBodyToDisk when it completes, and returns true at
     * once, before any file has arrived. Projects whose database name would resolve outside the
     * question folder are skipped.
     */
    private boolean downloadQuestionDatabase() {

        for(int i=0; i <listOfFinalProjectList.size(); i++){
            String qDBName = listOfFinalProjectList.get(i).getDatabase_name();
            if (!isInsideDirectory(Config.FILE_DIRECTORY_QUESDB, qDBName)) {
                continue;
            }

            String fileUrl = "/"+ qDBName;
            final String saveDirectory = Config.FILE_DIRECTORY_QUESDB + qDBName;

            Call<ResponseBody> call = RetrofitClient.getInstance()
                    .getApi()
                    .downloadFileWithDynamicUrlSync(fileUrl);
            call.enqueue(new Callback<ResponseBody>() {

                @Override
                public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        boolean writtenToDisk = writeResponseBodyToDisk(response.body(), saveDirectory);
                        Log.d("", "file download was a success? " + writtenToDisk);
                    } else {
                        Log.d("", "server contact failed");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("", "error");
                }
            });
        }
        return true;
    }



    /**
     * Resolves both the folder and folder plus name to canonical paths and accepts the name only
     * when the result lies strictly below the folder. Example: for folder /a/q/ the name p.db
     * gives /a/q/p.db and passes, while ../s.db gives /a/s.db and fails. A null name or a
     * resolution error also fails, and appending the separator keeps a sibling folder such as
     * /a/qx from matching /a/q.
     */
    private boolean isInsideDirectory(String baseDirectory, String fileName) {
        if (fileName == null) {
            return false;
        }
        try {
            File base = new File(baseDirectory).getCanonicalFile();
            File target = new File(baseDirectory + fileName).getCanonicalFile();
            return target.getPath().startsWith(base.getPath() + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Streams the body to the given path in 4096-byte chunks and returns true once everything is
     * written and flushed. A read or write error returns false from the inner catch; the finally
     * block closes both streams, and an error while closing is caught by the outer handler, which
     * also returns false. fileSize is only logged and is -1 when the length is unknown.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body, String saveDirectory) {
        try {
            File futureStudioIconFile = new File(saveDirectory);

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSize = body.contentLength();
                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.d("", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }
                outputStream.flush();
                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Downloads the question database of every project in listOfFinalProjectList from the server's
     * scripts folder, records the downloaded script versions, and opens MainActivity whether or
     * not every file arrived.
     */
    class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        /**
         * Set by any failed download or rename; a failure does not stop the remaining files from
         * being fetched.
         */
        boolean downloadFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarLoading.setVisibility(ProgressBar.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The bar spans 100 units per project, for example a maximum of 300 for three files.
            progressBarLoading.setMax(listOfFinalProjectList.size()*100);
            long total = 0;

            for (int i = 0; i < listOfFinalProjectList.size(); i++) {
                String qDBName = listOfFinalProjectList.get(i).getDatabase_name();
                // Names that would resolve outside the question folder are skipped, leaving that
                // project without a fresh file and without setting downloadFailed.
                if (!isInsideDirectory(Config.FILE_DIRECTORY_QUESDB, qDBName)) {
                    continue;
                }
                // URL and target share the database name: a project with database p.db is fetched
                // from SERVER_URL plus scripts/p.db into the question folder as p.db.
                String fileURL = Config.SERVER_URL + "scripts/"+ qDBName;
                final String saveDirectory = Config.FILE_DIRECTORY_QUESDB + qDBName;

                try{
                    URL url = new URL(fileURL);
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conexion.getContentLength();

                    // download the file
                    Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                    InputStream input = new BufferedInputStream(url.openStream());
                    // Writing to a .tmp file and renaming only after the whole stream was read
                    // keeps an interrupted download from replacing the existing database; a failed
                    // rename counts as a failed download.
                    OutputStream output = new FileOutputStream(saveDirectory + ".tmp");

                    byte data[] = new byte[1024];

                    int count;
                    while ((count = input.read(data)) != -1) {
                        // Progress is the byte count times 100 over the reported length: for the
                        // first file, 512 of 2048 bytes gives 25. getContentLength returns -1 when
                        // the server sends no length, which makes the value negative, and a length
                        // of 0 throws and marks the download failed.
                        total += count;
                        // publishing the progress....
                        progressBarLoading.setProgress((int) ((total*100)/lenghtOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    if(!new File(saveDirectory + ".tmp").renameTo(new File(saveDirectory))){
                        downloadFailed = true;
                    }
                }catch (Exception e){
                    downloadFailed = true;
                }
            }
            return null;
        }

        /**
         * Runs on the main thread after all downloads. The versions are recorded before
         * MainActivity starts so that the next login compares against what is actually on disk.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBarLoading.setVisibility(ProgressBar.GONE);

            try{
                updateAllDownloadedScriptVersionInSysDB();
            }catch (SQLException e){
                e.printStackTrace();
            }
            if(downloadFailed){
                Toast.makeText(FSLoginActivity.this, "Script download failed. Please try again", Toast.LENGTH_LONG).show();
            }
            FSLoginActivity.this.startActivity(new Intent(FSLoginActivity.this, MainActivity.class));
            Log.d("", "Download Complete : Sam");
            FSLoginActivity.this.finish();
        }

        /**
         * For every status 1 project whose question database file now exists, reads that file's
         * own project info and copies its script version into T_Project. Entry 0 of the returned
         * list is used as the project code and entry 2 as the script version, so the update
         * targets the code stored inside the file. A project whose file is missing keeps the
         * version written from the server list.
         */
        private void updateAllDownloadedScriptVersionInSysDB() throws SQLException {
            try{
                String query = "SELECT project_code, project_name, script_version, client_name, start_date, database_name" +
                        " FROM T_Project WHERE status=1";
                MyDbAdapter projectDbAdapter = new MyDbAdapter(FSLoginActivity.this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
                Cursor crsr = projectDbAdapter.getData(query);

                String qDBName="", myScriptVersion="", myDBPath="";

                if(crsr.getCount()>0){
                    while (crsr.moveToNext()){
                        qDBName = crsr.getString(crsr.getColumnIndex("database_name"));
                        myDBPath = Config.FILE_DIRECTORY_QUESDB + qDBName;
                        File file = new File(myDBPath);

                        if(file.exists()){
                            MyDbAdapter qDbAdapter = new MyDbAdapter(FSLoginActivity.this, Config.FILE_DIRECTORY_QUESDB, qDBName);
                            ArrayList<String> projectInfo = getData.getProjectInfoFromLocalDB(qDbAdapter);

                            String myProjectCode = projectInfo.get(0);
                            myScriptVersion = projectInfo.get(2);

                            String updateQuery = "UPDATE T_Project SET script_version='"+ myScriptVersion +"' WHERE project_code="+ myProjectCode +";";
                            projectDbAdapter.setData(updateQuery);
                            qDbAdapter.close();
                        }
                    }
                }
                crsr.close();
                projectDbAdapter.close();
            }catch (Exception e){
                Toast.makeText(FSLoginActivity.this, "Ops..Error occur. Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Fetches every file in listOfSysDBName from the server's sysdb folder into the system folder,
     * using the same .tmp and rename scheme as MyAsyncTask, then asks the user to close the app so
     * the new files are opened on the next start. The system and answer databases share that
     * folder, so one target path serves both names.
     */
    class DownloadSysDB extends AsyncTask<Void, Void, Void> {
        boolean downloadFailed;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBarLoading.setVisibility(ProgressBar.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The bar spans 100 units per file, for example 200 when both system databases are
            // queued.
            progressBarLoading.setMax(listOfSysDBName.size()*100);
            long total = 0;
            for (int i = 0; i < listOfSysDBName.size(); i++) {
                String sysDBName = listOfSysDBName.get(i);
                // Each name maps to a URL and a local file of the same name: SYSACDB.db is fetched
                // from SERVER_URL plus sysdb/SYSACDB.db into the system folder.
                String fileURL = Config.SERVER_URL + "sysdb/"+ sysDBName;
                final String saveDirectory = Config.FILE_DIRECTORY_SYSDB + sysDBName;

                try{
                    URL url = new URL(fileURL);
                    URLConnection conexion = url.openConnection();
                    conexion.connect();
                    // this will be useful so that you can show a tipical 0-100% progress bar
                    int lenghtOfFile = conexion.getContentLength();

                    // download the file
                    Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                    InputStream input = new BufferedInputStream(url.openStream());
                    OutputStream output = new FileOutputStream(saveDirectory + ".tmp");

                    byte data[] = new byte[1024];

                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        progressBarLoading.setProgress((int) ((total*100)/lenghtOfFile));
                        output.write(data, 0, count);
                    }

                    output.flush();
                    output.close();
                    input.close();
                    if(!new File(saveDirectory + ".tmp").renameTo(new File(saveDirectory))){
                        downloadFailed = true;
                    }
                }catch (Exception e){
                    downloadFailed = true;
                }
            }
            return null;
        }

        /**
         * Shown whatever the outcome; Ok only finishes this activity, and icon id 0 leaves the
         * failure message without an icon.
         */
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            progressBarLoading.setVisibility(ProgressBar.GONE);

            AlertDialog.Builder alrt = new AlertDialog.Builder(FSLoginActivity.this);
            alrt.setMessage(downloadFailed ? "System File could not be updated\n\nPlease click Ok to close the app & run again..." : "System File has been updated successfully\n\nPlease click Ok to close the app & run again...");
            alrt.setIcon(downloadFailed ? 0 : R.drawable.ic_success);
            alrt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    FSLoginActivity.this.finish();
                }
            });
            alrt.show();
        }
    }

    /**
     * Returns false and shows a dialog when either field is empty. The trimmed user id is saved
     * before the password is checked, so it is remembered even when the password is missing. Only
     * the exact empty string counts as blank, so a field holding only spaces passes.
     */
    private boolean checkData() {
        if(editTextUserName.getText().toString().equals("")){
            String title    = "Error";
            String message  = "User Id should not be blank";
            showCustomDialog(title, message);
            return false;
        }else{
            editor.putString(USER_ID, editTextUserName.getText().toString().trim());
            editor.commit();
        }
        if(editTextPassword.getText().toString().equals("")){
            String title    = "Error";
            String message  = "Password should not be blank";
            showCustomDialog(title, message);
            return false;
        }
        return true;
    }

    /**
     * Inflates the custom dialog layout, using the content view as parent only for layout
     * parameters, sets its texts and wires the layout's own Ok button to dismiss, since the
     * builder is given no buttons.
     */
    private void showCustomDialog(String title, String message) {
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.my_dialog, viewGroup, false);
        TextView txtHeader= (TextView) dialogView.findViewById(R.id.dialog_header);
        TextView txtMessage= (TextView) dialogView.findViewById(R.id.message);
        Button buttonOK=(Button) dialogView.findViewById(R.id.buttonOk);

        txtHeader.setText(title);
        txtMessage.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();

        buttonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Hides the soft keyboard from the focused view; with nothing focused it does nothing.
     */
    private void closeKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private boolean isAppUpdated() {
        return true;
    }


    /**
     * Used by the administrator update command: downloads the APK into the system folder with
     * DownloadFileAsync. The path is stored in sSaveDbPath because the task reads it from that
     * field rather than from its arguments.
     */
    private void startAppDownload() {
        String apkURL = Config.APK_URL + Config.APK_NAME;
        sSaveDbPath=Config.FILE_DIRECTORY_SYSDB+Config.APK_NAME;
        if (myConnectionDetector.isConnectedToInternet()) {
            DownloadFileAsync downloadFileAsync =new DownloadFileAsync();
            downloadFileAsync.execute(apkURL);
        }else{
            myMiscellaneousObj.showAlert(this, "No internet connectivity available");
        }
    }


    /**
     * Update from the menu asks for confirmation first; Yes starts startApkDownload, No only
     * closes the dialog.
     */
    private void getConfirmationForAppDownload(String msg) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);
        alrt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {
                dlg.cancel();
                startApkDownload();
            }
        });
        alrt.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dlg, int sumthin) {
                dlg.cancel();
            }
        });
        alrt.show();
    }

    /**
     * Same steps as startAppDownload, but runs DownloadApkAsync with the same URL and target path.
     */
    private void startApkDownload() {
        String apkURL = Config.APK_URL + Config.APK_NAME;
        sSaveDbPath=Config.FILE_DIRECTORY_SYSDB+Config.APK_NAME;
        if (myConnectionDetector.isConnectedToInternet()) {
            DownloadApkAsync downloadApkAsync =new DownloadApkAsync();
            downloadApkAsync.execute(apkURL);
        }else{
            myMiscellaneousObj.showAlert(this, "No internet connectivity available");
        }
    }

    /**
     * Downloads the APK to sSaveDbPath behind a modal progress dialog and opens the installer on
     * it only when the last published percentage is exactly 100. iCount and progressDialog are
     * activity fields, reset in onPreExecute before each run.
     */
    class DownloadFileAsync extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            iCount = 0;
            progressDialog = new ProgressDialog(FSLoginActivity.this);
            progressDialog.setTitle("Downloading app");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... urlApk)
        {
            int count;
            try
            {
                URL url = new URL(urlApk[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();
                // this will be useful so that you can show a tipical 0-100% progress bar
                int lenghtOfFile = conexion.getContentLength();

                // download the file
                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(sSaveDbPath);

                byte data[] = new byte[1024];

                long total = 0;

                // Publishes the percentage of the reported length: 2560 of 10240 bytes gives 25.
                // If the server sends no length, getContentLength gives -1, the values come out
                // negative, iCount never reaches 100 and the failure alert is shown.
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int)((total*100)/lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            }
            catch (Exception e) {
                // Any failure leaves iCount below 100, so onPostExecute reports it instead of
                // launching the installer.
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Runs on the main thread for each publishProgress call; the string is parsed back to a
         * number for both iCount and the dialog.
         */
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC",progress[0]);
            iCount=Integer.parseInt(progress[0]);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            progressDialog.dismiss();
            if (iCount==100) {
                // From API 24 a file URI may not be handed to another app, so the APK is shared
                // through the FileProvider with a read grant; older versions pass the file URI
                // directly.
                if (Build.VERSION.SDK_INT >= 24) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri apkURI = FileProvider.getUriForFile(FSLoginActivity.this, "com.surveyhive1.fileprovider", new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME));
                    intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }else {
                myMiscellaneousObj.showAlert(FSLoginActivity.this, "Apk file has not been downloaded successfully");
            }
        }
    }

    /**
     * Same download and install steps as DownloadFileAsync, started from the menu confirmation.
     * Below API 24 it launches the installer through the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK to start an activity.
     */
    class DownloadApkAsync extends AsyncTask<String, String, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            iCount = 0;
            progressDialog = new ProgressDialog(FSLoginActivity.this);
            progressDialog.setTitle("Downloading app");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... urlApk)
        {
            int count;

            try
            {
                URL url = new URL(urlApk[0]);
                URLConnection conexion = url.openConnection();
                conexion.connect();

                int lenghtOfFile = conexion.getContentLength();

                Log.d("ANDRO_ASYNC", "Lenght of file: " + lenghtOfFile);
                InputStream input = new BufferedInputStream(url.openStream());
                OutputStream output = new FileOutputStream(sSaveDbPath);

                byte data[] = new byte[1024];

                long total = 0;

                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress....
                    publishProgress("" + (int)((total*100)/lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC",progress[0]);
            iCount=Integer.parseInt(progress[0]);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            progressDialog.dismiss();
            if (iCount==100) {
                if (Build.VERSION.SDK_INT >= 24) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri apkURI = FileProvider.getUriForFile(FSLoginActivity.this, "com.surveyhive1.fileprovider", new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME));
                    intent.setDataAndType(apkURI, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            }else {
                myMiscellaneousObj.showAlert(FSLoginActivity.this, "Apk file has not been downloaded successfully");
            }
        }
    }
}
