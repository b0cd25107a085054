/*
 * Shows the home screen: a navigation drawer and a list of survey projects read from the system
 * database, after first running cleanData against the answer database. Tapping a project copies
 * its settings into static Config fields and loads its supervisor into Config. It then opens
 * ProjectActivity with the same settings passed as intent extras. The drawer can open other
 * screens, ask before exiting, or start an app update. The update goes through a confirm dialog, a
 * connectivity check and DownloadFileAsync, which writes the package file and hands it to the
 * installer only when the last progress reached 100.
 */
package com.example.smartsurvey1.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.FileProvider;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.adapter.ProjectInfoAdaptar;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.ConnectionDetector;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.model.ProjectInfo;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.sql.SQLException;
import java.util.ArrayList;

@SuppressWarnings("deprecation")

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    GetData getData;
    Miscellaneous miscellaneous;
    /**
     * sSaveDbPath is set in startAppDownload just before DownloadFileAsync runs, and it is the
     * output file doInBackground writes to.
     */
    String apkAddress, sSaveDbPath;
    ConnectionDetector myConnectionDetector;
    private ProgressDialog progressDialog;
    /**
     * Last percentage published by the download task; onPostExecute launches the installer only
     * when it equals 100, so it is reset to 0 here and again in onPreExecute.
     */
    private int iCount;
    /**
     * Application context, used to build the ProjectActivity intent and to start the installer on
     * pre-N devices.
     */
    private Context mContext;

    /**
     * Answer database adapter, created in onCreate and handed to cleanData.
     */
    private MyDbAdapter ansDbAdapter;

    /**
     * Bound to the ListView in loadList, and indexed by click position in its handler, so both
     * must use this same list.
     */
    ArrayList<ProjectInfo> listOfProjectInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        iCount = 0;
        mContext=getApplicationContext();
        myConnectionDetector = new ConnectionDetector(this);

        getData = new GetData();
        miscellaneous = new Miscellaneous();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout_main);
        NavigationView navigationView = findViewById(R.id.nav_view);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        navigationView.setNavigationItemSelectedListener(this);

        // A failure while cleaning only shows a toast and startup continues; a failure while
        // loading projects below ends the activity instead.
        try {
            ansDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
            miscellaneous.cleanData(ansDbAdapter);
        } catch (Exception exc) {
            Toast.makeText(this, "Ops...Something wrong to clean DB", Toast.LENGTH_LONG).show();
        }

        try {
            MyDbAdapter sysDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
            listOfProjectInfo = getData.getProjectsInfo(sysDbAdapter);
            // The system adapter is closed as soon as the rows are read; setFSInfo opens its own
            // adapter later on each click.
            sysDbAdapter.close();
            loadList();
        } catch (Exception ex) {
            // Any exception from reading projects or building the list shows a dialog whose only
            // button finishes the activity.
            getConfirmationForExceptionExit("Due to loss of internet connectivity the script was not downloaded properly.\nPlease open the app again and " +
                    "update the script manually from the menu bar.");
        }
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout_main);
        // Back first closes an open drawer, and only asks about exiting when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            getConfirmationForExit("Do you really want to exit !!");
        }
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout_main);
        // The drawer is closed before acting on any item, so it is not left open behind a new
        // screen or dialog.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawers();
        }

        Intent intentSettings;

        int id = item.getItemId();
        // Items that start a screen return true at once; all other items fall through to the final
        // return true, so every selection is reported as handled.
        if (id == R.id.nav_serversettings) {
            intentSettings = new Intent(this, ServerSettingActivity.class);
            startActivity(intentSettings);
            return true;
        } else if (id == R.id.nav_updateapp) {
            getConfirmationForDownload("Do you want to update current app..");
        } else if (id == R.id.nav_refreshapp) {

        } else if (id == R.id.nav_fifsinfo) {
            intentSettings = new Intent(this, FIFSInfoActivity.class);
            startActivity(intentSettings);
            return true;
        } else if (id == R.id.nav_settings) {
            intentSettings = new Intent(this, SettingsActivity.class);
            startActivity(intentSettings);
            return true;
        } else if (id == R.id.nav_aboutus) {

        } else if (id == R.id.nav_logout) {
            getConfirmationForExit("Do you really want to exit !!");
            return true;
        }

        return true;
    }

    private void loadList() {
        BaseAdapter adapter = new ProjectInfoAdaptar(this, listOfProjectInfo);
        ListView listView = findViewById(R.id.listviewProjectInfo);

        listView.setSelector(R.drawable.list_item_selector);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes listOfProjectInfo directly, which matches the adapter
                // because both were built from the same list.
                ProjectInfo item = listOfProjectInfo.get(position);

                // Config values are global and are overwritten on every tap, so any code that
                // reads them sees the project chosen most recently.
                Config.PROJECT_ID = item.getProject_code();
                Config.FS_PASSWORD = item.getFs_password();
                Config.AUTO_NEXT = item.getAuto_next();
                Config.AUTO_SYNC = item.getAuto_sync();
                Config.FORCE_GPS = item.getForce_gps();
                Config.INCOMPLETE_SYNC = item.getIncomplete_sync();
                Config.DELETE_MEDIA = item.getDelete_media();

                Config.IMAGE_DPI = item.getImage_view_dpi();
                Config.IMAGE_LOGO_DPI = item.getBrand_logo_dpi();

                try {
                    // The project id is turned into a string for the query; an SQLException is
                    // rethrown unchecked, so ProjectActivity is not started if the supervisor
                    // lookup fails.
                    setFSInfo(item.getId() + "");
                } catch (SQLException e) {
                    throw new RuntimeException(e);
                }

                Intent intentProject = new Intent(mContext, ProjectActivity.class);

                // These extras carry the same settings already stored in Config, plus the name,
                // script version and database of the project.
                intentProject.putExtra("ProjectName", item.getProject_name());
                intentProject.putExtra("ScriptVersion", item.getScript_version());
                intentProject.putExtra("ProjectDatabase", item.getDatabase_name());

                intentProject.putExtra("AutoNext", item.getAuto_next());
                intentProject.putExtra("AutoSync", item.getAuto_sync());
                intentProject.putExtra("ForceGPS", item.getForce_gps());
                intentProject.putExtra("IncompleteSync", item.getIncomplete_sync());
                intentProject.putExtra("DeleteMedia", item.getDelete_media());

                intentProject.putExtra("ImageViewDPI", item.getImage_view_dpi());
                intentProject.putExtra("BrandLogoDPI", item.getBrand_logo_dpi());

                startActivity(intentProject);
            }
        });
    }

    /// <summary>
    /// setFSInfo loads the supervisor code and name of the given project into Config.
    /// </summary>
    private void setFSInfo(String project_id) throws SQLException {
        String selectQuery;

        MyDbAdapter loginDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);

        // project_id is matched as a quoted text value built from the id passed in.
        selectQuery = "SELECT supervisor_id, supervisor_name FROM T_Interviewer WHERE project_id='" + project_id + "';";
        Cursor crsr = loginDbAdapter.getData(selectQuery);

        // Each matching row overwrites the previous one, so the last row returned wins; with no
        // rows, FS_CODE and FS_NAME keep their earlier values.
        while (crsr.moveToNext()) {
            Config.FS_CODE = crsr.getString(crsr.getColumnIndexOrThrow("supervisor_id"));
            Config.FS_NAME = crsr.getString(crsr.getColumnIndexOrThrow("supervisor_name"));
        }

        crsr.close();
        loginDbAdapter.close();
    }

    /// <summary>
    /// getConfirmationForExit is used to show exit confirmation dialogs.
    /// </summary>
    private boolean getConfirmationForExit(String msg) {
        // The dialog is asynchronous, so this always returns false before the user answers; Yes
        // finishes the activity and Cancel only dismisses.
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);
        alrt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alrt.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alrt.show();
        return false;
    }

    /**
     * Unlike the exit dialog, this has no cancel button, so the only way on from it is finishing
     * the activity.
     */
    private boolean getConfirmationForExceptionExit(String msg) {
        AlertDialog.Builder alrt = new AlertDialog.Builder(this);
        alrt.setMessage(msg);
        alrt.setPositiveButton("Close", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        alrt.show();
        return false;
    }

    private void getConfirmationForDownload(String msg) {
        // Uses the framework AlertDialog builder rather than the support one; Yes dismisses the
        // dialog and then starts the download.
        android.app.AlertDialog.Builder alrt = new android.app.AlertDialog.Builder(this);
        alrt.setMessage(msg);
        alrt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                startAppDownload();
            }
        });

        alrt.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        alrt.show();
    }

    private void startAppDownload() {
        // The download URL and the save path share APK_NAME, and onPostExecute rebuilds the same
        // save path to find the file for the installer.
        String sAppDownloadURL = Config.APK_URL + Config.APK_NAME;
        sSaveDbPath = Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME;

        // With no connection an alert is shown and no task is started, so iCount and the progress
        // dialog are untouched.
        if (myConnectionDetector.isConnectedToInternet()) {
            new DownloadFileAsync().execute(sAppDownloadURL);
        } else {
            miscellaneous.showAlert(mContext, "No internet connectivity available");
        }
    }

    class DownloadFileAsync extends AsyncTask<String, String, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            iCount = 0;
            // The progress dialog is horizontal and cannot be cancelled, so it stays up until
            // onPostExecute dismisses it.
            progressDialog = new ProgressDialog(MainActivity.this);
            progressDialog.setTitle("Downloading app");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            int count;

            try {
                // Only the first URL argument is used; the connection is used for the content
                // length, and url.openStream opens a second stream for the bytes.
                URL url = new URL(aurl[0]);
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
                    // Percent is total*100/length in long arithmetic, so large files do not
                    // overflow; for a 2048-byte file, two 1024-byte reads publish "50" and then
                    // "100".
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }

                output.flush();
                output.close();
                input.close();
            } catch (Exception e) {
                // Exceptions are only logged; the task still returns null, and onPostExecute
                // decides success from iCount alone.
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            Log.d("ANDRO_ASYNC", progress[0]);
            // The published string is parsed back to an int, both to remember it for the success
            // check and to move the bar.
            iCount = Integer.parseInt(progress[0]);
            progressDialog.setProgress(Integer.parseInt(progress[0]));
        }

        @Override
        protected void onPostExecute(String unused) {
            progressDialog.dismiss();

            // Success means the last published percentage was exactly 100, i.e. total reached the
            // reported content length.
            if (iCount == 100) {
                // From Android N a content URI from FileProvider is needed, with a read grant for
                // the installer; the authority string must match a provider declared for the app.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //APK Installation
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    Uri photoURI = FileProvider.getUriForFile(MainActivity.this, "com.surveyhive1.fileprovider", new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME));
                    intent.setDataAndType(photoURI, "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(intent);
                } else {
                    // Before N a plain file URI is passed to the installer, with no permission
                    // grant.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.fromFile(new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME)), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            } else {
                miscellaneous.showAlert(MainActivity.this, "Apk file has not been downloaded successfully");
            }
        }
    }

}
