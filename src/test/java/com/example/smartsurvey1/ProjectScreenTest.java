/*
 * Robolectric tests of the demo project's screen, opened before each test after an online login as
 * FI001. They cover the header and the settings opening it stores, and the start button's checks
 * for missing media and script together with their download dialogs. They also cover the targets
 * of the drawer and bottom navigation, the back-check and data download dialogs with their
 * password and date handling, the upload of the answer database, and the report's counts over a
 * date range. Files under server.workDir() are cut short or deleted to force each failure path,
 * and AppDriver.offline() takes away the connection.
 */
package com.example.smartsurvey1;

import static com.example.smartsurvey1.AppDriver.alertText;
import static com.example.smartsurvey1.AppDriver.clickAlert;
import static com.example.smartsurvey1.AppDriver.drawer;
import static com.example.smartsurvey1.AppDriver.drawerDialog;
import static com.example.smartsurvey1.AppDriver.text;
import static com.example.smartsurvey1.AppDriver.waitForAlert;
import static com.example.smartsurvey1.ProjectListTest.assertStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.example.smartsurvey1.activity.DownloadListActivity;
import com.example.smartsurvey1.activity.InterviewActivity;
import com.example.smartsurvey1.activity.IntvListActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.activity.ReportActivity;
import com.example.smartsurvey1.activity.SetIntvListActivity;
import com.example.smartsurvey1.activity.SyncToServer1Activity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

/** The project screen, its button, drawer, dialogs and bottom navigation, and the report. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreenTest {

    /**
     * Today's date in the yyyy-MM-dd form that SurveyDateTime rows start with, so one seeded row
     * falls in the report's opening range.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    @Rule
    public final StandInServer server = new StandInServer();
    private ProjectActivity project;

    @Before
    public void openProject() throws Exception {
        // Each test starts on ProjectActivity with a fresh server rule.
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
    }

    private static MyDbAdapter db(String dir, String name) {
        // Callers close the adapter once their statements have run.
        return new MyDbAdapter(AppDriver.app(), dir, name);
    }

    @Test
    public void headerShowsTheProjectAndSetsItsSettings() {
        assertEquals("Demo Survey", text(project, R.id.projectName));
        assertEquals("Script Version : 1", text(project, R.id.scriptVersion));
        SharedPreferences prefs = project.getSharedPreferences("PreferenceSettings", Context.MODE_PRIVATE);
        // Opening the project writes its settings as false, false, false, 80 and 500, the values
        // the list passed as extras. The true defaults make the check fail if a key is missing.
        assertEquals("false false false 80 500", prefs.getBoolean("AutoNext", true) + " " + prefs.getBoolean("SyncIncompleteInterview", true)
                + " " + prefs.getBoolean("DeleteMedia", true) + " " + prefs.getString("ImageDpi", "") + " " + prefs.getString("ImageLogoDpi", ""));
        assertEquals("Demo Survey demo101.db 1", Config.PROJECT_NAME + " " + Config.PROJECT_DBNAME + " " + Config.SCRIPT_VERSION);
    }

    @Test
    public void startNeedsTheMediaTheScriptNamesAndOffersItsDownload() throws Exception {
        // the sample script's Q13 shows q13.png, which the stand-in's media zip holds
        AppDriver.click(project, R.id.btn_start_interview);
        assertEquals("Media files not available...\nDo you want to download media?", alertText());
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        waitForAlert("Media file has been updated successfully");
        // The archive is unpacked into the media folder and then deleted, so only its contents
        // remain.
        assertTrue(new File(Config.FILE_DIRECTORY_MEDIA + "q13.png").exists());
        assertFalse(new File(Config.FILE_DIRECTORY_MEDIA + "demo101.zip").exists());
        // a zip cut short, then a missing one
        File zip = new File(server.workDir(), "media/demo101.zip");
        // Half of the zip's bytes gives an archive that fails part way through. The first pass
        // uses it, the second deletes it through the short-circuit in cut || zip.delete(), and
        // both must end with the failure alert.
        byte[] whole = Files.readAllBytes(zip.toPath());
        Files.write(zip.toPath(), Arrays.copyOf(whole, whole.length / 2));
        for (boolean cut : new boolean[]{true, false}) {
            assertTrue(cut || zip.delete());
            drawer(project, R.id.nav_view_header, R.id.nav_update_media);
            clickAlert(DialogInterface.BUTTON_POSITIVE);
            waitForAlert("Media has not been updated successfully");
        }

        // q13.png is still present from the first download, so Start now opens the interview with
        // TypeOfInterview 1.
        AppDriver.click(project, R.id.btn_start_interview);
        assertStarted(project, InterviewActivity.class, "TypeOfInterview", "1", "TypeOfOperation", "1");
    }

    @Test
    public void missingScriptIsDownloadedAgainForThisProjectOnly() throws Exception {
        MyDbAdapter sysDb = db(Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
        // Every script version is set to 0 and a second project is added. Redownloading should
        // then set only project 101 back to 1 and leave 202 at 7.
        sysDb.setData("UPDATE T_Project SET script_version='0'");
        sysDb.setData("INSERT INTO T_Project(id,project_code,project_name,script_version,database_name) VALUES('2','202','Other','7','other.db')");
        sysDb.close();
        // Deleting the local script file makes Start offer the script download.
        assertTrue(new File(Config.FILE_DIRECTORY_QUESDB + "demo101.db").delete());
        AppDriver.click(project, R.id.btn_start_interview);
        assertEquals("Ops..Script not available.\nDo you want to download script again?", alertText());
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        waitForAlert("Script has been updated successfully");
        assertTrue(new File(Config.FILE_DIRECTORY_QUESDB + "demo101.db").exists());
        assertEquals("Script Version : 1", text(project, R.id.scriptVersion));
        assertEquals("101=1,202=7", AppDriver.query(Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME,
                "SELECT group_concat(project_code || '=' || script_version) FROM T_Project"));
        // With the server's copy gone, updating from the menu ends in the failure alert.
        assertTrue(new File(server.workDir(), "scripts/demo101.db").delete());
        shadowOf(project).clickMenuItem(R.id.update_script);
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        waitForAlert("Script has not been updated successfully");

        // Offline, the menu path asks first and reports the missing connection after confirming.
        // For the drawer's script and media items only the confirmation text is checked.
        AppDriver.offline();
        shadowOf(project).clickMenuItem(R.id.update_script);
        assertEquals("Do you want to update script with new version", alertText());
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No internet connectivity available", alertText());
        drawer(project, R.id.nav_view_header, R.id.nav_update_script);
        assertEquals("Do you want to update script with new version", alertText());
        drawer(project, R.id.nav_view_header, R.id.nav_update_media);
        assertEquals("Do you want to update media with new version", alertText());
    }

    @Test
    public void drawerAndBottomNavigationOpenTheirScreens() {
        drawer(project, R.id.nav_view_header, R.id.nav_incomplete_interview);
        // The incomplete list and the set-interview list both receive operation 2 and status 2.
        // The bottom bar's test interview gets TypeOfInterview 2.
        assertStarted(project, IntvListActivity.class, "TypeOfOperation", "2", "InterviewStatus", "2");
        drawer(project, R.id.nav_view_header, R.id.nav_set_interview_list);
        assertStarted(project, SetIntvListActivity.class, "TypeOfOperation", "2", "InterviewStatus", "2");
        AppDriver.click(project, R.id.navigation_test_interview);
        assertStarted(project, InterviewActivity.class, "TypeOfInterview", "2", "TypeOfOperation", "1");
        AppDriver.click(project, R.id.navigation_sync);
        assertStarted(project, SyncToServer1Activity.class, "syncType", "1");
    }

    @Test
    public void backCheckAndDownloadDialogsCheckTheirFieldsAndPassword() {
        int[] backCheck = {R.id.edtTxtEndDateBackChk, R.id.edtTxtValidatedBackChk, R.id.edtTxtPasswordBackChk};
        drawerDialog(project, R.id.nav_backcheck_interview, backCheck, null, "", "9999");
        // A blank Validate By and a wrong password each give a toast, and neither starts a screen.
        assertEquals("Validate By should not be blank", ShadowToast.getTextOfLatestToast());
        drawerDialog(project, R.id.nav_backcheck_interview, backCheck, null, "FS001", "1234");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(project).getNextStartedActivity());
        // The end date is passed on one day later in yyyy-MM-dd form, so 29/02/2024 becomes
        // 2024-03-01. This dialog fills no start date, and StartDate defaults to seven days before
        // today.
        drawerDialog(project, R.id.nav_backcheck_interview, backCheck, "29/02/2024", "FS001", "9999");
        Calendar weekAgo = Calendar.getInstance();
        weekAgo.add(Calendar.DATE, -7);
        assertStarted(project, IntvListActivity.class, "TypeOfOperation", "3", "InterviewStatus", "1", "StartDate", new SimpleDateFormat("yyyy-MM-dd").format(weekAgo.getTime()),
                "EndDate", "2024-03-01", "ValidatedBy", "FS001");

        int[] download = {R.id.edtTxtStartDateBackChk, R.id.edtTxtEndDateBackChk, R.id.edtTxtFICodeDataDownload, R.id.edtTxtPasswordDataDownload};
        drawerDialog(project, R.id.nav_download_data_fi, download, null, null, "", "9999");
        // The download dialog reports its errors in alerts, not toasts.
        assertEquals("FI Code should not be blank", alertText());
        drawerDialog(project, R.id.nav_download_data_fi, download, null, null, "FI001", "1234");
        assertEquals("Wrong Password..Please try again.", alertText());
        // Start dates keep their day (05/03/2024 becomes 2024-03-05), while the end date moves one
        // day on across the year end: 31/12/2024 becomes 2025-01-01.
        drawerDialog(project, R.id.nav_download_data_fi, download, "05/03/2024", "31/12/2024", "FI001", "9999");
        assertStarted(project, DownloadListActivity.class, "StartDate", "2024-03-05", "EndDate", "2025-01-01", "FICode", "FI001", "RespId", "");

        int[] byId = {R.id.edtTxtRespIdDataDownload};
        // An empty respondent id starts nothing. A filled one goes through with empty dates and an
        // empty FI code.
        drawerDialog(project, R.id.nav_download_data_id, byId, "");
        assertNull(shadowOf(project).getNextStartedActivity());
        drawerDialog(project, R.id.nav_download_data_id, byId, "101000000001");
        assertStarted(project, DownloadListActivity.class, "StartDate", "", "EndDate", "", "FICode", "", "RespId", "101000000001");
    }

    @Test
    public void uploadSendsACopyOfTheAnswerDbNamedForTheCentre() throws Exception {
        int[] centre = {R.id.editTextDialogCentre};
        drawerDialog(project, R.id.nav_upload_data, centre, "");
        assertEquals("Centre/FI name should not be blank", alertText());
        // Spaces are removed from the names: C 01 becomes C01 and Demo Survey becomes DemoSurvey.
        // The server keeps the file under a name ending in them.
        drawerDialog(project, R.id.nav_upload_data, centre, "C 01");
        waitForAlert("Data file has been uploaded successfully");
        File[] uploads = new File(server.workDir(), "uploads").listFiles();
        assertEquals(1, uploads.length);
        assertTrue(uploads[0].getName().endsWith("_DemoSurvey_C01.db"));
        // A byte-for-byte match shows the upload is an unchanged copy of the answer database. The
        // temporary copy is then gone from the temp folder.
        assertArrayEquals(Files.readAllBytes(new File(Config.FILE_DIRECTORY_ANSDB + Config.ANSWER_DBNAME).toPath()),
                Files.readAllBytes(uploads[0].toPath()));
        assertFalse(new File(Config.FILE_DIRECTORY_TEMP + "DemoSurvey_C01.db").exists());

        // A local port that refuses connections makes the upload fail with an alert that starts
        // with "Error 3: ".
        Config.SERVER_URL = "http://127.0.0.1:1/";
        drawerDialog(project, R.id.nav_upload_data, centre, "C 01");
        AppDriver.waitUntil("the upload error", () -> alertText().startsWith("Error 3: "));
    }

    @Test
    public void reportCountsTheInterviewsBetweenTwoDates() throws Exception {
        MyDbAdapter ansDb = db(Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        // Each row is SurveyDateTime|Intv_Type|Status|SyncStatus|AccompaniedBy|BackCheckedBy.
        // Splitting with limit -1 keeps the empty fields, so every row yields six parameters.
        String[] rows = {TODAY + " 09:00|1|1|1||0", "2024-03-05 10:00|1|1|0|FS002|0", "2024-03-05 11:00|1|2|0||0",
                "2024-03-05 12:00|1|5|0||0", "2024-03-05 13:00|1|3|0||FS001", "2024-03-05 14:00|2|1|0||0", "2024-03-06 09:00|1|1|1||0"};
        for (String row : rows) {
            ansDb.setData("INSERT INTO T_InterviewInfo(ProjectId,SurveyDateTime,Intv_Type,Status,SyncStatus,AccompaniedBy,BackCheckedBy)"
                    + " VALUES(101,?,?,?,?,?,?)", row.split("\\|", -1));
        }
        ansDb.close();
        AppDriver.click(project, R.id.navigation_report);
        ReportActivity report = AppDriver.next(project, ReportActivity.class);
        // Before any date is picked, only today's row is counted.
        assertTrue(AppDriver.screenText(report.findViewById(R.id.scrollView2)).startsWith("Total Number of Interviews : 1\n"));

        int[][] picks = {{R.id.edtTxtStartDateViewReport, 5}, {R.id.edtTxtEndDateViewReport, 6}};
        for (int[] pick : picks) {
            AppDriver.click(report, pick[0]);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // The month is zero-based in updateDate, so 2 is March, and the two pickers set 5 and
            // 6 March 2024.
            picker.updateDate(2024, 2, pick[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            AppDriver.idle();
        }
        // Six rows fall in 5–6 March. The type 2 row is the one test interview. Of the five type 1
        // rows, status 1 appears twice (the complete ones, with SyncStatus 1 and 0), status 2
        // once, and statuses 3 and 5 once each. FS002 is the one accompanied row and FS001 the one
        // back-checked row.
        assertEquals("Total Number of Interviews : 6\nFinal interviews\nNo. of Complete Interviews : 2\n"
                + "No. of Incomplete Interviews : 1\nNo. of Terminated Interviews : 1\nNo. of Dropout Interviews : 1\n"
                + "No. of Accompanied Interviews : 1\nNo. of Back-checked Interviews : 1\nNo. of Sync Interviews : 1\n"
                + "No. of not Sync Interviews : 1\nTest interviews\nNo. of Test Interview : 1\n",
                AppDriver.screenText(report.findViewById(R.id.scrollView2)));
        // The picked start date is shown back as dd/MM/yyyy.
        assertEquals("05/03/2024", text(report, R.id.edtTxtStartDateViewReport));
    }
}
