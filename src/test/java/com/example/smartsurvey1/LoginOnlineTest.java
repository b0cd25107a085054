/*
 * Checks login against StandInServer, where a successful login downloads the projects and their
 * scripts into the system database and the script folder. The first test first changes the
 * server's own store, then checks what reached the local tables. The second test checks the two
 * toasts a wrong password gives.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.example.smartsurvey1.activity.FSLoginActivity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Logging in against the survey server (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class LoginOnlineTest {

    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void loginDownloadsTheProjectsAndTheirScripts() throws Exception {
        // store.db in the server's work folder is the data the server answers from. Names with
        // apostrophes check that quoting survives the trip into SQL.
        MyDbAdapter store = new MyDbAdapter(AppDriver.app(), server.workDir() + "/", "store.db");
        store.setData("UPDATE interviewer SET interviewer_name=?", new Object[]{"Anne O'Neil"});
        store.setData("UPDATE project SET client_name=?", new Object[]{"O'Brien Research"});
        store.close();
        AppDriver.loginOnline(server, "FI001", "1111");
        // The script for project 101 is saved as demo101.db.
        assertTrue(new File(Config.FILE_DIRECTORY_QUESDB + "demo101.db").exists());
        MyDbAdapter sysDb = new MyDbAdapter(AppDriver.app(), Config.FILE_DIRECTORY_SYSDB, Config.SYSDB_NAME);
        Cursor project = sysDb.getData("SELECT project_code, project_name, script_version, client_name FROM T_Project");
        // Exactly one project comes down, with code 101 and script version 1.
        assertEquals(1, project.getCount());
        project.moveToFirst();
        assertEquals("101", project.getString(0));
        assertEquals("1", project.getString(2));
        assertEquals("O'Brien Research", project.getString(3));
        Cursor interviewer = sysDb.getData("SELECT interviewer_id, password, interviewer_name FROM T_Interviewer");
        interviewer.moveToFirst();
        assertEquals("FI001 1111 Anne O'Neil", interviewer.getString(0) + " " + interviewer.getString(1) + " " + interviewer.getString(2));
        sysDb.close();
    }

    @Test
    public void wrongPasswordShowsTheServersMessageThenTheLocalCheck() {
        AppDriver.useServer(server);
        final FSLoginActivity login = AppDriver.openLogin();
        AppDriver.login(login, "FI001", "bad");
        // The server's message comes first and the local check follows. The wait is for two toasts
        // because the local check runs after the server answer arrives off the main thread.
        AppDriver.waitUntil("the local check", () -> ShadowToast.shownToastCount() >= 2);
        assertTrue(ShadowToast.showedToast("Wrong user id or password"));
        assertEquals("Login failed...Wrong User Id/Password", ShadowToast.getTextOfLatestToast());
    }
}
