/*
 * Robolectric tests that log in as FI001 with password 1111 and drive the project list screen.
 * They cover its listing, its cleanup of the answer database and the opening of a project, along
 * with the drawer's app update, exit, server settings, FI/FS info and settings screens. Each test
 * checks the alerts, toasts, started intents, SharedPreferences and Config fields that follow a
 * user action. assertStarted and assertExtras compare a started intent with alternating name and
 * value strings. fill submits a form with only its first fields filled, so each blank-field check
 * can be hit in turn.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Switch;

import com.example.smartsurvey1.activity.FIFSInfoActivity;
import com.example.smartsurvey1.activity.FSLoginActivity;
import com.example.smartsurvey1.activity.MainActivity;
import com.example.smartsurvey1.activity.ServerSettingActivity;
import com.example.smartsurvey1.activity.SettingsActivity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The project list, its drawer, and the server, FI/FS and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class ProjectListTest {

    /**
     * The server rule is created anew for each test. Its workDir holds the files the app
     * downloads, and tests delete those files to force the failure paths.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /** Checks the screen that from started last and the string extras given as name, value pairs. */
    static void assertStarted(Activity from, Class<?> screen, String... extras) {
        // getNextStartedActivity consumes the intent, so two calls for the same start would see
        // different intents.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertExtras(intent, extras);
    }

    private static void assertExtras(Intent intent, String... extras) {
        // The extras must have an even length, since i steps by two and reads i + 1. The extra's
        // name doubles as the assertion message.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i], extras[i + 1], intent.getStringExtra(extras[i]));
        }
    }

    /** Fills the fields in order, the first `filled` with values and the rest blank, then taps the button. */
    private static void fill(Activity screen, int[] fields, String[] values, int filled, int button) {
        for (int i = 0; i < fields.length; i++) {
            // Unfilled fields get a single space, not empty text, so the screens must report a
            // space-only field as blank. For example, with filled = 1 the second and third fields
            // receive " ".
            AppDriver.type(screen, fields[i], i < filled ? values[i] : " ");
        }
        AppDriver.click(screen, button);
    }

    @Test
    public void listShowsTheProjectsCleansOrphanAnswersAndOpensAProject() throws Exception {
        // The first login creates the answer database. The seed is one interview for respondent 1,
        // answers for respondents 1 and 2, and one open-ended row for respondent 2.
        AppDriver.loginOnline(server, "FI001", "1111");
        MyDbAdapter ansDb = new MyDbAdapter(AppDriver.app(), Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        ansDb.setData("INSERT INTO T_InterviewInfo(ProjectId,RespondentId,Status,SyncStatus) VALUES(101,1,'2','0')");
        ansDb.setData("INSERT INTO T_RespAnswer(ProjectId,RespondentId,QId,Response) VALUES(101,1,'Q1','Asha'),(101,2,'Q1','Orphan')");
        ansDb.setData("INSERT INTO T_RespOpenended(ProjectId,RespondentId,QId,AttributeValue,OpenendedResp) VALUES(101,2,'Q4','98','x')");
        ansDb.close();
        // Logging in again runs the list's cleanup. It keeps respondent 1's answer and drops the
        // rows of respondent 2, who has no T_InterviewInfo row, so the query expects "1 Asha 0".
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");

        assertEquals("1 Asha 0", AppDriver.ansQuery("SELECT (SELECT COUNT(*) FROM T_InterviewInfo) || ' ' ||"
                + " (SELECT group_concat(Response) FROM T_RespAnswer) || ' ' || (SELECT COUNT(*) FROM T_RespOpenended)"));
        assertEquals("Project Name: Demo Survey\nScript Version: 1\n", AppDriver.screenText(main.findViewById(R.id.listviewProjectInfo)));

        assertExtras(AppDriver.openProject(main).getIntent(), "ProjectName", "Demo Survey", "ScriptVersion", "1",
                "ProjectDatabase", "demo101.db", "AutoNext", "0", "AutoSync", "0", "ForceGPS", "0", "IncompleteSync", "0",
                "DeleteMedia", "0", "ImageViewDPI", "80", "BrandLogoDPI", "500");
        // Opening the project also fills Config.PROJECT_ID and Config.FS_PASSWORD.
        assertEquals("101 9999", Config.PROJECT_ID + " " + Config.FS_PASSWORD);
    }

    @Test
    public void updateAppDownloadsTheApkAndOpensTheInstaller() {
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");
        AppDriver.drawer(main, R.id.nav_view, R.id.nav_updateapp);
        assertEquals("Do you want to update current app..", AppDriver.alertText());
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        // The download finishes asynchronously, so the test polls for the installer intent instead
        // of asserting at once.
        AppDriver.waitUntil("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent installer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/vnd.android.package-archive", installer.getAction() + " " + installer.getType());
        // Equal sizes for the server copy and the local file in the system database folder show
        // that the whole apk arrived.
        assertEquals(new File(server.workDir(), "apk/smartsurvey.apk").length(), new File(Config.FILE_DIRECTORY_SYSDB + Config.APK_NAME).length());

        // Once the server's apk is deleted, the next download ends in the failure alert. Going
        // offline afterwards stops the update before any request and shows a toast instead of an
        // alert.
        assertTrue(new File(server.workDir(), "apk/smartsurvey.apk").delete());
        AppDriver.drawer(main, R.id.nav_view, R.id.nav_updateapp);
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        AppDriver.waitForAlert("Apk file has not been downloaded successfully");

        AppDriver.offline();
        AppDriver.drawer(main, R.id.nav_view, R.id.nav_updateapp);
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertEquals("No internet connectivity available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exitAsksFirst() {
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");
        AppDriver.drawer(main, R.id.nav_view, R.id.nav_logout);
        assertEquals("Do you really want to exit !!", AppDriver.alertText());
        AppDriver.clickAlert(DialogInterface.BUTTON_NEGATIVE);
        // The negative button keeps the screen open. The back press then brings up the same
        // confirmation, and its positive button finishes the activity.
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // Lets the main looper run so that the dialog opened by onBackPressed is showing before it
        // is clicked.
        AppDriver.idle();
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
    }

    @Test
    public void serverSettingsRefuseBlankFieldsThenSave() {
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");
        ServerSettingActivity settings = AppDriver.drawer(main, R.id.nav_view, R.id.nav_serversettings, ServerSettingActivity.class);
        int[] fields = {R.id.editTextServerUrl, R.id.editTextSyncAPIName, R.id.editTextApkAddress};
        String[] values = {"http://survey.example/", "savebyproject2", "http://survey.example/apk/"};
        String[] alerts = {"Server address should not be blank", "Sync Api Name should not be blank", "APK Address should not be blank"};
        // Round i fills the first i fields, so field i is the blank one and alerts[i] is expected.
        // With 0 filled the server address alert shows, and with 2 filled the APK address alert
        // shows.
        for (int i = 0; i < 3; i++) {
            fill(settings, fields, values, i, R.id.btnSaveServerSettings);
            assertEquals(alerts[i], AppDriver.alertText());
        }
        fill(settings, fields, values, 3, R.id.btnSaveServerSettings);
        assertEquals("App will be closed..\nPlease open the app again to continue...", AppDriver.alertText());
        // Only the sync API name and the apk address are read back from preferences. The server
        // URL is checked by reopening the screen.
        SharedPreferences prefs = main.getSharedPreferences("preferenceServerSettings", Context.MODE_PRIVATE);
        assertEquals("savebyproject2 http://survey.example/apk/", prefs.getString("SyncAPIName", "") + " " + prefs.getString("ApkAddress", ""));
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(settings.isFinishing());

        settings = AppDriver.drawer(main, R.id.nav_view, R.id.nav_serversettings, ServerSettingActivity.class);
        assertEquals("http://survey.example/", AppDriver.text(settings, R.id.editTextServerUrl));
        // Home leaves server settings for FSLoginActivity and finishes this screen.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertStarted(settings, FSLoginActivity.class);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void fiFsInfoChecksEachFieldAndSavesWhereInterviewsReadIt() {
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");
        FIFSInfoActivity info = AppDriver.drawer(main, R.id.nav_view, R.id.nav_fifsinfo, FIFSInfoActivity.class);
        int[] fields = {R.id.editTextFIName, R.id.editTextFICode, R.id.editTextFSName, R.id.editTextFSCode};
        String[] values = {"Asha", "fi009", "Ravi", "Fi009"};
        String[] alerts = {"FI name should not be blank", "FI code should not be blank", "FS name should not be blank",
                "FS code should not be blank", "FI and FS Code must not be same"};
        // Five rounds run over four fields. Round 4 fills all four, and because fi009 and Fi009
        // are refused as the same, the codes are compared without regard to case.
        for (int i = 0; i < 5; i++) {
            fill(info, fields, values, i, R.id.btnSaveFIFSInfo);
            assertEquals(alerts[i], AppDriver.alertText());
        }
        SharedPreferences prefs = main.getSharedPreferences("PreferenceFIFSInfo", Context.MODE_PRIVATE);
        // a rejected save keeps none of the fields
        assertEquals("", prefs.getString("FIName", "") + prefs.getString("FSCode", ""));
        AppDriver.type(info, R.id.editTextFSCode, "fs001");
        AppDriver.click(info, R.id.btnSaveFIFSInfo);
        assertTrue(info.isFinishing());
        // The saved codes are upper-cased: fi009 becomes FI009 and fs001 becomes FS001.
        assertEquals("FI009 FS001", prefs.getString("FICode", "") + " " + prefs.getString("FSCode", ""));
    }

    @Test
    public void settingsSaveTheSwitchesAndRefuseBlankDpi() {
        MainActivity main = AppDriver.loginOnline(server, "FI001", "1111");
        SettingsActivity settings = AppDriver.drawer(main, R.id.nav_view, R.id.nav_settings, SettingsActivity.class);
        SharedPreferences prefs = main.getSharedPreferences("PreferenceSettings", Context.MODE_PRIVATE);
        int[] switches = {R.id.switch_autoNext, R.id.switch_syncSuccessfulInterview, R.id.switch_mustHaveGPS,
                R.id.switch_syncIncompleteInterview, R.id.switch_deleteMediaAfterSync};
        String[] keys = {"AutoNext", "AutoSync", "MustHaveGPS", "SyncIncompleteInterview", "DeleteMedia"};
        // Each switch is flipped once from whatever state it starts in. The old value is the
        // getBoolean default, so the check fails if the key was never written.
        for (int i = 0; i < switches.length; i++) {
            Switch toggle = (Switch) settings.findViewById(switches[i]);
            boolean before = toggle.isChecked();
            toggle.performClick();
            assertEquals(keys[i], !before, prefs.getBoolean(keys[i], before));
        }
        AppDriver.type(settings, R.id.editTextImageDPI, "");
        // The home item and the back key run the same blank-DPI checks. A blank field shows a
        // toast and the screen stays open.
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertEquals("Image DPI should not be blank", ShadowToast.getTextOfLatestToast());
        AppDriver.type(settings, R.id.editTextImageDPI, "120");
        AppDriver.type(settings, R.id.editTextImageDPILogo, "");
        settings.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Image LOGO DPI should not be blank", ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());
        AppDriver.type(settings, R.id.editTextImageDPILogo, "300");
        shadowOf(settings).clickMenuItem(android.R.id.home);
        assertTrue(settings.isFinishing());
        assertEquals("120 300", prefs.getString("ImageDpi", "") + " " + prefs.getString("ImageLogoDpi", ""));
        // Saving also copies both DPI values into Config.
        assertEquals("120 300", Config.IMAGE_DPI + " " + Config.IMAGE_LOGO_DPI);
    }
}
