/*
 * Checks interview start, listing, resuming and block randomization against the real screens and
 * databases. Before each test the user logs in as FI001 against StandInServer, the first project
 * is opened, and an answer-database adapter is opened that is closed after the test. Tests add
 * T_InterviewInfo rows through INSERT, drive the screens through AppDriver, and compare rows()
 * output and screen text. In the data used here, Status 2 rows show as incomplete, Status 1 rows
 * with SyncStatus 0 show for back-check, and Status 5 marks a removed interview.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.activity.InterviewActivity;
import com.example.smartsurvey1.activity.IntvListActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.activity.Question1Activity;
import com.example.smartsurvey1.activity.SetIntvListActivity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** Interview set-up, the resume and back-check lists, hiding incomplete interviews, question blocks. */
@RunWith(RobolectricTestRunner.class)
public class InterviewListsTest {

    /**
     * Project 101, latitude 23.5, longitude 90.25 and language '1' are fixed. The five
     * placeholders are RespondentId, SurveyDateTime, Intv_Type, Status and SyncStatus, in that
     * order.
     */
    private static final String INSERT = "INSERT INTO T_InterviewInfo(ProjectId, RespondentId, Latitude, Longitude,"
            + " SurveyDateTime, Intv_Type, Status, SyncStatus, LanguageId) VALUES(101,?,'23.5','90.25',?,?,?,?,'1')";

    /**
     * Each test gets its own StandInServer through the rule.
     */
    @Rule
    public final StandInServer server = new StandInServer();
    private ProjectActivity project;
    private MyDbAdapter ansDb;

    @Before
    public void openProject() throws Exception {
        // Runs before every test, so each test starts on the project screen of project 101.
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
        ansDb = new MyDbAdapter(project, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
    }

    @After
    public void closeAnswerDb() {
        ansDb.close();
    }

    /**
     * Puts one row per entry with columns joined by spaces and each row closed by ';'. For
     * example, two rows of QId give "Q90;Q91;" and no rows give "". A null column is appended as
     * "null".
     */
    private static String rows(MyDbAdapter db, String sql, String... args) throws Exception {
        Cursor cursor = db.getData(sql, args);
        StringBuilder text = new StringBuilder();
        while (cursor.moveToNext()) {
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                text.append(i == 0 ? "" : " ").append(cursor.getString(i));
            }
            text.append(';');
        }
        cursor.close();
        return text.toString();
    }

    private static Intent tapRowButton(Activity list, int row) {
        ListView listView = (ListView) list.findViewById(R.id.lstViewrespondentInterviewList);
        // The row is rebuilt from the adapter, and its incomplete-list image button is tapped
        // directly.
        listView.getAdapter().getView(row, null, listView).findViewById(R.id.imageButtonListIncomplete).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(Question1Activity.class.getName(), intent.getComponent().getClassName());
        // The list screen must be finishing, so going back does not return to it.
        assertTrue(list.isFinishing());
        return intent;
    }

    @Test
    public void startInsertsTheInterviewAndHandsItToTheQuestionnaire() throws Exception {
        // These codes are copied into the new interview row, as the assertion below checks.
        project.getSharedPreferences("PreferenceFIFSInfo", Context.MODE_PRIVATE).edit().putString("FICode", "FI001").putString("FSCode", "FS001").commit();
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(23.5);
        fix.setLongitude(90.25);
        // The same location is given to both providers, so whichever one the screen asks for
        // returns 23.5 and 90.25.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            shadowOf((LocationManager) project.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(provider, fix);
        }
        InterviewActivity interview = AppDriver.openInterview(project);
        assertEquals("English", ((Spinner) interview.findViewById(R.id.spinner1)).getSelectedItem());
        assertEquals(": 23.5 : 90.25 : Final Interview", AppDriver.text(interview, R.id.txt_latitude) + " "
                + AppDriver.text(interview, R.id.txt_longitude) + " " + AppDriver.text(interview, R.id.txt_interview_type));
        // Drops the first two characters of the shown text to leave the id that the intent and the
        // stored row must carry.
        String respondentId = AppDriver.text(interview, R.id.txt_respondent_id).substring(2);
        AppDriver.click(interview, R.id.btn_start);
        Intent question = AppDriver.next(interview, Question1Activity.class).getIntent();
        // A fresh start sends TypeOfInterview 1, TypeOfOperation 1 and LanguageId 1.
        assertEquals(respondentId + " 1 1 1", question.getStringExtra("RespondentId") + " " + question.getStringExtra("TypeOfInterview")
                + " " + question.getStringExtra("TypeOfOperation") + " " + question.getStringExtra("LanguageId"));
        // The new row is stored with Status 2 and SyncStatus 0, the pair that the incomplete list
        // shows in the next test.
        assertEquals("101 23.5 90.25 1 FI001 FS001 2 0 1;", rows(ansDb, "SELECT ProjectId, Latitude, Longitude, Intv_Type,"
                + " FICode, FSCode, Status, SyncStatus, LanguageId FROM T_InterviewInfo WHERE RespondentId=?", respondentId));
        assertTrue(interview.isFinishing());
    }

    @Test
    public void withoutAFixAMustHaveGpsProjectRefusesToStart() throws Exception {
        // Location is turned off and MustHaveGPS is on, so the screen has no location and the
        // project demands one.
        shadowOf((LocationManager) project.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(false);
        project.getSharedPreferences("PreferenceSettings", Context.MODE_PRIVATE).edit().putBoolean("MustHaveGPS", true).commit();
        InterviewActivity interview = AppDriver.openInterview(project);
        assertEquals(": GPS Location Not Found", AppDriver.text(interview, R.id.txt_latitude));
        AppDriver.click(interview, R.id.btn_start);
        assertEquals("GPS location not found....\nPlease check your internet connection and GEO location", AppDriver.alertText());
        // Starting is refused: no screen is opened and no row is written.
        assertNull(shadowOf(interview).getNextStartedActivity());
        assertEquals("", rows(ansDb, "SELECT RespondentId FROM T_InterviewInfo"));
    }

    @Test
    public void incompleteInterviewsAreListedWithTheirAnswersAndResumeAtTheLastAnswer() throws Exception {
        // The first row is incomplete (Status 2) and is listed. The second has Status 1 and is
        // left out, so the count is 1.
        ansDb.setData(INSERT, new Object[]{"240102101010100", "2024-01-02 10:10:10", "1", "2", "0"});
        ansDb.setData(INSERT, new Object[]{"240103101010200", "2024-01-03 10:10:10", "1", "1", "0"});
        // Each entry is QId, Response and qOrderTag. Q2 is added last but Q6 has the highest tag,
        // 6, and the resume below goes to Q6.
        for (String[] answer : new String[][]{{"Q1", "Rahim", "1"}, {"Q6", "01711000000", "6"}, {"Q2", "1", "2"}}) {
            ansDb.setData("INSERT INTO T_RespAnswer(ProjectId, RespondentId, QId, Response, qOrderTag) VALUES(101,240102101010100,?,?,?)", answer);
        }
        Activity list = AppDriver.drawer(project, R.id.nav_view_header, R.id.nav_incomplete_interview, IntvListActivity.class);
        // Name comes from the Q1 answer and Contact No from the Q6 answer, and Intv_Type 1 is
        // shown as (Final).
        assertEquals("List of: Incomplete Interview       Number of Records: 1\nRespondent Id: 240102101010100\n"
                + "Date of Interview: 2024-01-02 10:10:10  (Final)\nName : Rahim\nContact No : 01711000000\n", AppDriver.screenText(list.findViewById(android.R.id.content)));
        Intent resume = tapRowButton(list, 0);
        // Resuming sends TypeOfOperation 2, against 1 for a fresh start, with qIndex 0 and qId Q6.
        assertEquals("240102101010100 1 2 101 0 Q6 1", resume.getStringExtra("RespondentId") + " " + resume.getStringExtra("TypeOfInterview") + " "
                + resume.getStringExtra("TypeOfOperation") + " " + resume.getStringExtra("projectId") + " " + resume.getStringExtra("qIndex")
                + " " + resume.getStringExtra("qId") + " " + resume.getStringExtra("LanguageId"));
    }

    @Test
    public void backCheckListsCompletedUnsyncedInterviewsAndKeepsTheValidator() throws Exception {
        // Only the first row is complete (Status 1) and not yet synced. The second is synced, and
        // the third has Status 2.
        ansDb.setData(INSERT, new Object[]{"240102101010100", "2024-01-02 10:10:10", "2", "1", "0"});
        ansDb.setData(INSERT, new Object[]{"240103101010200", "2024-01-03 10:10:10", "1", "1", "1"});
        ansDb.setData(INSERT, new Object[]{"240104101010300", "2024-01-04 10:10:10", "1", "2", "0"});
        // The validator and password typed into the back-check dialog open the complete list.
        AppDriver.drawerDialog(project, R.id.nav_backcheck_interview, new int[]{R.id.edtTxtValidatedBackChk, R.id.edtTxtPasswordBackChk}, "FS001", "9999");
        Activity list = AppDriver.next(project, IntvListActivity.class);
        // The validator typed into the dialog is kept in Config.VALIDATED_BY.
        assertEquals("FS001", Config.VALIDATED_BY);
        assertEquals("List of: Complete Interview       Number of Records: 1\nRespondent Id: 240102101010100\n"
                + "Date of Interview: 2024-01-02 10:10:10  (Mock)\n\n", AppDriver.screenText(list.findViewById(android.R.id.content)));
        Intent backCheck = tapRowButton(list, 0);
        // A back-check sends TypeOfOperation 3 along with the row's latitude and longitude.
        assertEquals("240102101010100 2 3 23.5 90.25", backCheck.getStringExtra("RespondentId") + " " + backCheck.getStringExtra("TypeOfInterview")
                + " " + backCheck.getStringExtra("TypeOfOperation") + " " + backCheck.getStringExtra("Latitude") + " " + backCheck.getStringExtra("Longitude"));
    }

    private static String answer(View row, int button, String question, int which) {
        // Taps a button on the row, checks the question the dialog asks, answers it, and returns
        // the row's status label as it reads afterwards.
        row.findViewById(button).performClick();
        assertEquals(question, AppDriver.alertText());
        AppDriver.clickAlert(which);
        return ((TextView) row.findViewById(R.id.txtViewSetInterviewListStatus)).getText().toString();
    }

    @Test
    public void removedInterviewsLeaveTheResumeListUntilRestored() throws Exception {
        ansDb.setData(INSERT, new Object[]{"240102101010100", "2024-01-02 10:10:10", "1", "2", "0"});
        Activity set = AppDriver.drawer(project, R.id.nav_view_header, R.id.nav_set_interview_list, SetIntvListActivity.class);
        ListView listView = (ListView) set.findViewById(R.id.lstViewSetInterviewList);
        View row = listView.getAdapter().getView(0, null, listView);
        String remove = "Do you want to remove this interview from list";
        // No keeps Status 2 and the label Available.
        assertEquals("Available 2;", answer(row, R.id.btn_remove_from_list, remove, DialogInterface.BUTTON_NEGATIVE)
                + " " + rows(ansDb, "SELECT Status FROM T_InterviewInfo"));
        // Yes writes Status 5 and changes the label to Removed.
        assertEquals("Removed 5;", answer(row, R.id.btn_remove_from_list, remove, DialogInterface.BUTTON_POSITIVE)
                + " " + rows(ansDb, "SELECT Status FROM T_InterviewInfo"));
        Activity list = AppDriver.drawer(project, R.id.nav_view_header, R.id.nav_incomplete_interview, IntvListActivity.class);
        // A removed interview is left out of the incomplete list.
        assertEquals(0, ((ListView) list.findViewById(R.id.lstViewrespondentInterviewList)).getAdapter().getCount());
        // The same row view from the set-list screen is still used after the incomplete list was
        // opened; adding it back restores Status 2.
        assertEquals("Available 2;", answer(row, R.id.btn_add_to_list, "Do you want to add this interview to list", DialogInterface.BUTTON_POSITIVE)
                + " " + rows(ansDb, "SELECT Status FROM T_InterviewInfo"));
    }

    @Test
    public void questionBlocksTakeAnOrderThatRepeatsForTheSameRespondent() throws Exception {
        MyDbAdapter quesDb = new MyDbAdapter(project, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        String sql = "SELECT QId FROM T_Question WHERE RandomBlock='B1' ORDER BY OrderTag";
        Set<String> orders = new HashSet<>();
        // Respondent ids run from 240102101010000 to 240102101010019 through %03d.
        for (int i = 0; i < 20; i++) {
            String respondentId = String.format("240102101010%03d", i);
            new Miscellaneous().updateQDBForRandomization(respondentId, quesDb);
            String order = rows(quesDb, sql);
            // Randomizing for another respondent and then again for this one must bring back the
            // same order, so the order depends only on the respondent id.
            new Miscellaneous().updateQDBForRandomization("240102101010999", quesDb);
            new Miscellaneous().updateQDBForRandomization(respondentId, quesDb);
            assertEquals(order, rows(quesDb, sql));
            orders.add(order);
        }
        // Across the 20 ids, both orders of the two-question block occur.
        assertEquals(new HashSet<>(Arrays.asList("Q90;Q91;", "Q91;Q90;")), orders);
        // The tags stay 90 and 91; only which question carries which tag changes.
        assertEquals("90;91;", rows(quesDb, "SELECT OrderTag FROM T_Question WHERE RandomBlock='B1' ORDER BY OrderTag"));
        quesDb.close();
    }
}
