package com.example.smartsurvey1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import com.example.smartsurvey1.activity.FSLoginActivity;
import com.example.smartsurvey1.activity.ServerSettingActivity;
import com.example.smartsurvey1.activity.WebViewActivity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** The login screen's system-file refresh, maintenance logins, app update and web portal. */
@RunWith(RobolectricTestRunner.class)
public class LoginServerJobsTest {

    @Rule
    public final StandInServer server = new StandInServer();
    private FSLoginActivity login;

    @Before
    public void openLogin() {
        AppDriver.useServer(server);
        login = AppDriver.openLogin();
    }

    /** Waits for a new alert dialog and returns its message. */
    private String awaitDialog(AlertDialog before) {
        // Compares by identity with the dialog that was latest before, and null accepts any
        // dialog. Without this, an earlier dialog with the same text would pass at once.
        AppDriver.waitUntil("a dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != before);
        return AppDriver.alertText();
    }

    @Test
    public void anOldSystemDbIsReplacedFromTheServerAndTheAnswerDbStays() throws Exception {
        // Builds a separate launcher and logs in so the system database is downloaded. The test's
        // own launcher then logs in again.
        AppDriver.loginOnline(server, "FI001", "1111");
        MyDbAdapter sysDb = new MyDbAdapter(login, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
        sysDb.setData("UPDATE T_Version SET db_version=?", new Object[] {"1.0.0.0"});
        sysDb.close();
        MyDbAdapter ansDb = new MyDbAdapter(login, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        // This answer row must still be there after the system database is replaced.
        ansDb.setData("INSERT INTO T_InterviewInfo(ProjectId,RespondentId,Status,SyncStatus) VALUES(101,1,'2','0')");
        ansDb.close();
        AppDriver.login(login, "FI001", "1111");
        assertTrue(awaitDialog(null).startsWith("System File has been updated successfully"));
        assertEquals("1.0.0.1", AppDriver.query(Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME, "SELECT db_version FROM T_Version"));
        // the server's copy holds both interviewers
        assertEquals("2", AppDriver.query(Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME, "SELECT count(*) FROM T_Interviewer"));
        assertEquals("1", AppDriver.ansQuery("SELECT count(*) FROM T_InterviewInfo"));
    }

    /** Marks the local system files old, logs in as admin and tells which files the server replaced. */
    private String replaced(String password, AlertDialog before) throws Exception {
        String[] names = {"SYSDBIDB.db", "SYSACDB.db"};
        for (String name : names) {
            // Each file holds the three bytes "old", so a file still 3 bytes long afterwards was
            // not replaced.
            Files.write(new File(Config.FILE_DIRECTORY_SYSDB, name).toPath(), "old".getBytes());
        }
        // The password picks the job: admin replaces both files, sysadmin only SYSDBIDB.db, and
        // ansadmin only SYSACDB.db.
        AppDriver.login(login, "admin", password);
        assertTrue(awaitDialog(before).startsWith("System File has been updated successfully"));
        String replaced = "";
        for (String name : names) {
            replaced += new File(Config.FILE_DIRECTORY_SYSDB, name).length() == 3 ? "" : name + " ";
        }
        return replaced.trim();
    }

    @Test
    public void maintenanceLoginsDownloadTheirSystemFiles() throws Exception {
        new File(Config.FILE_DIRECTORY_SYSDB).mkdirs();
        assertEquals("SYSDBIDB.db SYSACDB.db", replaced("admin", null));
        // The previous dialog is passed so the wait needs a new one, even though the message is
        // the same.
        assertEquals("SYSDBIDB.db", replaced("sysadmin", ShadowAlertDialog.getLatestAlertDialog()));
        assertEquals("SYSACDB.db", replaced("ansadmin", ShadowAlertDialog.getLatestAlertDialog()));

        // With the server's SYSACDB.db removed, the ansadmin login reports that the update failed.
        assertTrue(new File(server.workDir(), "sysdb/SYSACDB.db").delete());
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        AppDriver.login(login, "admin", "ansadmin");
        assertTrue(awaitDialog(before).startsWith("System File could not be updated"));
    }

    @Test
    public void settingsWrongPasswordAndNoNetwork() {
        AppDriver.login(login, "admin", "settings");
        // The password "settings" opens the server settings screen, while "nimda" is refused.
        AppDriver.next(login, ServerSettingActivity.class);
        AppDriver.login(login, "admin", "nimda");
        assertEquals("Wrong Password", ShadowToast.getTextOfLatestToast());
        AppDriver.offline();
        AppDriver.login(login, "admin", "admin");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // Cleared so that the next "No Internet Connection" must come from the updateapp login and
        // not from the earlier toast.
        ShadowToast.reset();
        AppDriver.login(login, "admin", "updateapp");
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        updateFromMenu();
        // The menu path reports being offline in a dialog instead of a toast.
        assertEquals("No internet connectivity available", awaitDialog(null));
    }

    /** Options menu update_app, confirmed with Yes. */
    private void updateFromMenu() {
        shadowOf(login).clickMenuItem(R.id.update_app);
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
    }

    private void assertInstallerStarted() throws Exception {
        // The download runs off the main thread, so this waits until the installer start is
        // recorded.
        AppDriver.waitUntil("the installer", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent install = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("com.surveyhive1.fileprovider", install.getData().getAuthority());
        assertEquals("application/vnd.android.package-archive", install.getType());
        File apk = new File(Config.FILE_DIRECTORY_SYSDB, "smartsurvey.apk");
        // The saved APK must match the server's copy byte for byte.
        assertArrayEquals(Files.readAllBytes(new File(server.workDir(), "apk/smartsurvey.apk").toPath()),
                Files.readAllBytes(apk.toPath()));
        // Deleted so that the next download cannot pass on a file left over from this one.
        apk.delete();
    }

    @Test
    public void updateAppDownloadsTheApkAndStartsTheInstaller() throws Exception {
        new File(Config.FILE_DIRECTORY_SYSDB).mkdirs();
        File served = new File(server.workDir(), "apk/smartsurvey.apk");
        byte[] apk = Files.readAllBytes(served.toPath());
        AppDriver.login(login, "admin", "updateapp");
        assertInstallerStarted();
        // the APK gone from the server: the download after a good one fails
        served.delete();
        updateFromMenu();
        AppDriver.waitForAlert("Apk file has not been downloaded successfully");
        // Putting the file back makes the menu update succeed again.
        Files.write(served.toPath(), apk);
        updateFromMenu();
        assertInstallerStarted();
        served.delete();
        AppDriver.login(login, "admin", "updateapp");
        AppDriver.waitForAlert("Apk file has not been downloaded successfully");
    }

    @Test
    public void webPortalAndFeedbackOpenTheServerAddress() {
        // Both menu items must load the server's URL in the web screen.
        for (int item : new int[] {R.id.web_portal_login, R.id.fs_feedback_login}) {
            shadowOf(login).clickMenuItem(item);
            WebViewActivity portal = AppDriver.next(login, WebViewActivity.class);
            assertEquals(server.url(), shadowOf((WebView) portal.findViewById(R.id.web)).getLastLoadedUrl());
        }
    }
}
