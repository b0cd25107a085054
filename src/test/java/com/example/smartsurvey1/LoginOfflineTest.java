/*
 * Checks the launcher with no network, where login is decided against T_Interviewer in the local
 * system database. loginWithInterviewer opens the launcher, goes offline, creates the system
 * database, adds FI001 with password 1111 and types the user id, leaving the password to each
 * test. The last test builds the launcher itself instead of using openLogin, so no permissions are
 * granted beforehand.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

import com.example.smartsurvey1.activity.FSLoginActivity;
import com.example.smartsurvey1.activity.MainActivity;
import com.example.smartsurvey1.dbhandler.DataBaseHelper;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's first open, and logging in against the local interviewer table. */
@RunWith(RobolectricTestRunner.class)
public class LoginOfflineTest {

    private FSLoginActivity loginWithInterviewer() throws Exception {
        FSLoginActivity login = AppDriver.openLogin();
        // Going offline after the launcher is open makes the login tap use the local table.
        AppDriver.offline();
        // The system database is created before the insert, so T_Interviewer exists to take the
        // row.
        new DataBaseHelper(login, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME, false).createDataBase();
        MyDbAdapter sysDb = new MyDbAdapter(login, Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
        sysDb.setData("INSERT INTO T_Interviewer(interviewer_id,password,interviewer_name) VALUES('FI001','1111','Test Interviewer')");
        sysDb.close();
        AppDriver.type(login, R.id.username_fs_login, "FI001");
        return login;
    }

    @Test
    public void rightPasswordOpensTheProjectList() throws Exception {
        FSLoginActivity login = loginWithInterviewer();
        AppDriver.type(login, R.id.password_fs_login, "1111");
        AppDriver.click(login, R.id.login_btn_fs);
        AppDriver.next(login, MainActivity.class);
        // A successful login puts the interviewer's name into Config.USER_NAME.
        assertEquals("Test Interviewer", Config.USER_NAME);
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        FSLoginActivity login = loginWithInterviewer();
        AppDriver.type(login, R.id.password_fs_login, "9999");
        AppDriver.click(login, R.id.login_btn_fs);
        assertEquals("Login failed...Wrong User Id/Password", ShadowToast.getTextOfLatestToast());
        // A refused login starts no screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void blankUserIdShowsTheDialog() {
        FSLoginActivity login = AppDriver.openLogin();
        AppDriver.type(login, R.id.username_fs_login, "");
        AppDriver.click(login, R.id.login_btn_fs);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Reads the app's own R.id.message rather than the android.R.id.message that
        // AppDriver.alertText uses.
        assertEquals("User Id should not be blank", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
    }

    @Test
    public void firstOpenAsksForPermissionsAndFillsTheLastUserId() {
        AppDriver.app().getSharedPreferences("PreferenceLogin", Context.MODE_PRIVATE).edit().putString("UserId", "FI001").commit();
        // Built without openLogin, so no permissions are held and the launcher asks for the full
        // list.
        FSLoginActivity login = Robolectric.buildActivity(FSLoginActivity.class).setup().get();
        assertEquals("FI001", AppDriver.text(login, R.id.username_fs_login));
        assertArrayEquals(AppDriver.PERMISSIONS, shadowOf(login).getLastRequestedPermission().requestedPermissions);
    }
}
