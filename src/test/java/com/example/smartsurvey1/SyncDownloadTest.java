package com.example.smartsurvey1;

import static com.example.smartsurvey1.AppDriver.alertButton;
import static com.example.smartsurvey1.AppDriver.ansQuery;
import static com.example.smartsurvey1.AppDriver.app;
import static com.example.smartsurvey1.AppDriver.clickAlert;
import static com.example.smartsurvey1.AppDriver.drawer;
import static com.example.smartsurvey1.AppDriver.drawerDialog;
import static com.example.smartsurvey1.AppDriver.query;
import static com.example.smartsurvey1.AppDriver.text;
import static com.example.smartsurvey1.AppDriver.waitForAlert;
import static com.example.smartsurvey1.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.support.design.widget.BottomNavigationView;
import android.widget.ListView;
import android.widget.Spinner;

import com.example.smartsurvey1.activity.DownloadDataActivity;
import com.example.smartsurvey1.activity.DownloadListActivity;
import com.example.smartsurvey1.activity.IntvListActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.activity.SyncToServer1Activity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/** Sync to the server, downloading interviews back by FI code or respondent id, and by centre. */
@RunWith(RobolectricTestRunner.class)
public class SyncDownloadTest {

    /**
     * One timestamp, in the yyyy-MM-dd HH:mm:ss form, is shared by every row this class inserts,
     * so rows written by the device and by serverHas carry identical date values.
     */
    private static final String NOW = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    @Rule
    public final StandInServer server = new StandInServer();
    private ProjectActivity project;

    @Before
    public void openProject() throws Exception {
        // Every test begins logged in as FI001 with password 1111 and with the project screen
        // open.
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
    }

    @Test
    public void tickedInterviewIsUploadedWithItsFilesAndComesBackTheSame() throws Exception {
        // a photo and a recording question on the device's script, as test data
        new MyDbAdapter(app(), Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME)
                .setData("INSERT INTO T_Question(ProjectId,QId,QType,OrderTag) VALUES (101,'P0','16',0),(101,'R0','10',0)");
        // Appending i to the 14-digit prefix gives ids 240101120000001 to 240101120000009; a tenth
        // interview with SyncStatus 1 is treated as already synced and left off the list, which is
        // why the total is 9 and not 10.
        for (int i = 1; i <= 9; i++) {
            finishedInterview("24010112000000" + i, "1", "0");
        }
        finishedInterview("240101120000010", "1", "1");
        // With DeleteMedia set, the upload is expected to remove local media, as the recording
        // check below asserts.
        app().getSharedPreferences("PreferenceSettings", Context.MODE_PRIVATE).edit().putBoolean("DeleteMedia", true).commit();
        String last = "240101120000009";
        // Snapshot taken before the upload, compared with the re-downloaded copy at the end.
        String answers = answersOf(last);
        SyncToServer1Activity sync = openSync();
        assertTrue(text(sync, R.id.textViewTypeOfInterviewSyncData).endsWith("Total Records: 9"));
        ListView list = (ListView) sync.findViewById(R.id.lstViewRespondentSyncData);
        list.setSelection(8); // scroll to the last row: rows are re-bound out of order
        AppDriver.idle();
        // getChildAt counts from the first visible row, so subtracting it reaches adapter position
        // 8, the row for 240101120000009, as the SyncStatus check below confirms.
        list.getChildAt(8 - list.getFirstVisiblePosition()).findViewById(R.id.check_box_sync_data).performClick();
        AppDriver.click(sync, R.id.btnSubmitSyncData);
        waitForAlert("Data has been uploaded successfully");
        // The uploaded interview now has SyncStatus 1, so the list drops from 9 to 8.
        assertTrue(text(sync, R.id.textViewTypeOfInterviewSyncData).endsWith("Total Records: 8"));
        assertEquals("1", ansQuery("SELECT SyncStatus FROM T_InterviewInfo WHERE RespondentId=" + last));
        assertFalse(new File(Config.FILE_DIRECTORY_RECORDING + last + "_R0.mp3").exists());
        // audio3: R0 is the third recording name (after '' and the sample's Q30)
        assertEquals(last + " Ann O'Neil 3 Brand O'Neil image1 audio3", query(server.workDir() + "/", "store.db",
                "SELECT group_concat(v, ' ') FROM (SELECT RespondentId v FROM interview UNION ALL SELECT Response FROM answer WHERE QId='Q1' UNION ALL "
                + "SELECT count(*) FROM answer UNION ALL SELECT OpenendedResp FROM openended UNION ALL SELECT part FROM upload)"));
        // Uploaded files land in per-project folders named after ProjectId 101.
        assertTrue(new File(server.workDir(), "images/img_101/" + last + "_P0.jpg").exists());
        assertTrue(new File(server.workDir(), "recordings/rec_101/" + last + "_R0.mp3").exists());

        // the supervisor downloads it back by FI code; it is already on the device, so it asks first
        new File(Config.FILE_DIRECTORY_IMAGES + last + "_P0.jpg").delete();
        // FI code "fi001" and password "9999" go into the two dialog fields in order; the
        // resulting list holds only the single interview uploaded above.
        drawerDialog(project, R.id.nav_download_data_fi, new int[]{R.id.edtTxtFICodeDataDownload, R.id.edtTxtPasswordDataDownload}, "fi001", "9999");
        DownloadListActivity download = AppDriver.next(project, DownloadListActivity.class);
        // The list fills asynchronously from the server, so the test waits for the total line to
        // be set.
        waitUntil("the server's list", () -> !text(download, R.id.txtViewDownloadListTotal).isEmpty());
        assertEquals("Total Number of Interviews : 1", text(download, R.id.txtViewDownloadListTotal));
        ListView rows = (ListView) download.findViewById(R.id.lstViewDownloadList);
        AppDriver.idle();
        assertTrue(AppDriver.screenText(rows).contains("Respondent Id: " + last));
        assertTrue(AppDriver.screenText(rows).contains("Name : Ann O'Neil\nContact No : 01712345678"));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        waitForAlert("Selected interview is exist in database\nDo you want to download it again !!");
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        waitForAlert("Interview has been downloaded including image successfully");
        // The FI-code path ends on an "Ok" button, whereas the respondent-id path in the next test
        // offers "Go to Resume List".
        assertEquals("Ok", alertButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Status, answers, their timestamps and order tags and the open-ended answer must all
        // match the pre-upload snapshot.
        assertEquals(answers, answersOf(last));
        assertTrue(new File(Config.FILE_DIRECTORY_IMAGES + last + "_P0.jpg").exists());
    }

    @Test
    public void interviewsComeBackByRespondentIdAndByCentre() throws Exception {
        // Two incomplete server-side interviews, one in centre 1 and one in centre 2.
        serverHas("240202100000001", "1");
        serverHas("240202100000002", "2");
        drawerDialog(project, R.id.nav_download_data_id, new int[]{R.id.edtTxtRespIdDataDownload}, "240202100000001");
        DownloadListActivity download = AppDriver.next(project, DownloadListActivity.class);
        waitUntil("the server's list", () -> !text(download, R.id.txtViewDownloadListTotal).isEmpty());
        ListView rows = (ListView) download.findViewById(R.id.lstViewDownloadList);
        AppDriver.idle();
        assertEquals(1, rows.getCount());
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        // serverHas stores no image file, and the alert reports a download without images.
        waitForAlert("Interview has been downloaded without image successfully");
        assertEquals("Go to Resume List", alertButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        clickAlert(DialogInterface.BUTTON_POSITIVE);
        IntvListActivity resume = AppDriver.next(download, IntvListActivity.class);
        assertTrue(AppDriver.screenText(resume.getWindow().getDecorView()).contains("Respondent Id: 240202100000001"));
        String answers = answersOf("240202100000001");
        // The rendered string begins with status 2 and ends with the open-ended row "Q4 98 Other
        // brand", whose empty response type adds nothing after the text.
        assertTrue(answers, answers.startsWith("2|Q1 Bob ") && answers.endsWith("|Q4 98 Other brand"));

        // the interviews of centre 2 between two dates
        DownloadDataActivity byCentre = drawer(project, R.id.nav_view_header, R.id.nav_download_data, DownloadDataActivity.class);
        ((Spinner) byCentre.findViewById(R.id.SpinnerCentreList)).setSelection(2);
        // Position 2 of the centre spinner is taken to be centre 2, whose only interview is
        // 240202100000002, hence one record.
        AppDriver.click(byCentre, R.id.btnStartDownload);
        waitForAlert("1 records has been downloaded successfully");
        // The downloaded copy is stored with SyncStatus 1 even though the server row has 0, and
        // its Q1 answer is Bob.
        assertEquals("1 Bob", ansQuery("SELECT i.SyncStatus || ' ' || a.Response FROM T_InterviewInfo i JOIN T_RespAnswer a"
                + " ON a.RespondentId=i.RespondentId WHERE i.RespondentId=240202100000002 AND a.QId='Q1'"));
    }

    @Test
    public void listFollowsTheIncompleteSettingAndJobsNeedNetworkAndCentre() throws Exception {
        // Status 1 counts as finished and status 2 as incomplete; by default only the first is
        // listed.
        finishedInterview("240303100000001", "1", "0");
        finishedInterview("240303100000002", "2", "0");
        SyncToServer1Activity sync = openSync();
        assertTrue(text(sync, R.id.textViewTypeOfInterviewSyncData).endsWith("Total Records: 1"));
        app().getSharedPreferences("PreferenceSettings", Context.MODE_PRIVATE).edit().putBoolean("SyncIncompleteInterview", true).commit();
        // The setting is read when the screen opens, so a fresh sync screen is needed to see 2.
        sync = openSync();
        assertTrue(text(sync, R.id.textViewTypeOfInterviewSyncData).endsWith("Total Records: 2"));

        DownloadDataActivity byCentre = drawer(project, R.id.nav_view_header, R.id.nav_download_data, DownloadDataActivity.class);
        // Without a centre selection the download stops with a validation alert before any network
        // step.
        AppDriver.click(byCentre, R.id.btnStartDownload);
        waitForAlert("Centre must be selected");

        // Once offline, the upload and the respondent-id download each report their own
        // connectivity message.
        AppDriver.offline();
        AppDriver.click(sync, R.id.btnSubmitSyncData);
        waitForAlert("No internet connectivity available");
        drawerDialog(project, R.id.nav_download_data_id, new int[]{R.id.edtTxtRespIdDataDownload}, "240303100000001");
        // The connectivity check happens as the download list opens, not when the dialog is
        // submitted.
        AppDriver.next(project, DownloadListActivity.class);
        waitForAlert("Internet connectivity is not available");
    }

    /** A finished interview as the questionnaire leaves it: its row, answers, an open-ended answer, a photo, a recording. */
    private static void finishedInterview(String resp, String status, String syncStatus) throws Exception {
        // Writes into the device's answer database under ProjectId 101 and FICode FI001, matching
        // the logged-in user.
        MyDbAdapter db = new MyDbAdapter(app(), Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        // Placeholders bind in order: respondent id, start time, end time (both NOW), status, sync
        // status.
        db.setData("INSERT INTO T_InterviewInfo(ProjectId,RespondentId,Latitude,Longitude,SurveyDateTime,SurveyEndTime,"
                + "LengthOfIntv,Intv_Type,FICode,Status,SyncStatus,ScriptVersion,LanguageId) VALUES "
                + "(101,?,'23.7','90.4',?,?,5,'1','FI001',?,?,'1','1')", new Object[]{resp, NOW, NOW, status, syncStatus});
        // Numbered parameters ?1 and ?2 are reused across the three rows; the doubled quote stores
        // Ann O'Neil, and these three rows are the answer count of 3 that the server store shows
        // after upload.
        db.setData("INSERT INTO T_RespAnswer VALUES (101,?1,'Q1','Ann O''Neil',?2,'4',1,1),(101,?1,'Q4','98',?2,'3',4,1),"
                + "(101,?1,'Q6','01712345678',?2,'2',6,1)", new Object[]{resp, NOW});
        db.setData("INSERT INTO T_RespOpenended VALUES (101,?,'Q4','98','Brand O''Neil','')", new Object[]{resp});
        db.close();
        // The folders may not exist yet in a fresh test, and FileOutputStream needs them in place.
        new File(Config.FILE_DIRECTORY_IMAGES).mkdirs();
        new File(Config.FILE_DIRECTORY_RECORDING).mkdirs();
        try (FileOutputStream photo = new FileOutputStream(Config.FILE_DIRECTORY_IMAGES + resp + "_P0.jpg");
             FileOutputStream recording = new FileOutputStream(Config.FILE_DIRECTORY_RECORDING + resp + "_R0.mp3")) {
            // An 8x8 JPEG and three bytes of audio are enough: the checks only look at whether the
            // files exist and where they end up.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, photo);
            recording.write(new byte[]{1, 2, 3});
        }
    }

    /** An interview in the stand-in's store, as an earlier sync leaves it: incomplete, with a name and an open-ended answer. */
    private void serverHas(String resp, String centre) {
        // Writes straight into the server's store, opened without the create flag, so store.db and
        // its tables must already exist when the server has started.
        SQLiteDatabase store = SQLiteDatabase.openDatabase(server.workDir() + "/store.db", null, SQLiteDatabase.OPEN_READWRITE);
        store.execSQL("INSERT INTO interview(ProjectId,RespondentId,SurveyDateTime,Intv_Type,FICode,Status,SyncStatus,CentreCode)"
                + " VALUES ('101',?,?,'1','FI002','2','0',?)", new Object[]{resp, NOW, centre});
        store.execSQL("INSERT INTO answer VALUES ('101',?1,'Q1','Bob',?2,'3','1','1'),('101',?1,'Q4','98',?2,'2','4','1')",
                new Object[]{resp, NOW});
        store.execSQL("INSERT INTO openended VALUES ('101',?,'Q4','98','Other brand','')", new Object[]{resp});
        store.close();
    }

    /** The interview's status, answers and open-ended answers, one row a line. */
    private static String answersOf(String resp) throws Exception {
        // Joins with '|' the status, then the answers ordered by QId, then the open-ended answers;
        // for a seeded interview it reads like "1|Q1 Ann O'Neil …|Q4 98 …|Q6 01712345678 …|Q4 98
        // Brand O'Neil".
        return ansQuery("SELECT group_concat(r, '|') FROM (SELECT Status r FROM T_InterviewInfo WHERE RespondentId=?1 UNION ALL"
                + " SELECT * FROM (SELECT QId||' '||Response||' '||ResponseDateTime||' '||qElapsedTime||' '||qOrderTag||' '||rOrderTag"
                + " FROM T_RespAnswer WHERE RespondentId=?1 ORDER BY QId) UNION ALL"
                + " SELECT QId||' '||AttributeValue||' '||OpenendedResp||OEResponseType FROM T_RespOpenended WHERE RespondentId=?1)", resp);
    }

    /**
     * Selecting the sync item in the bottom navigation opens a new sync screen each time, which
     * AppDriver.next returns.
     */
    private SyncToServer1Activity openSync() {
        ((BottomNavigationView) project.findViewById(R.id.buttom_navigation)).setSelectedItemId(R.id.navigation_sync);
        return AppDriver.next(project, SyncToServer1Activity.class);
    }
}
