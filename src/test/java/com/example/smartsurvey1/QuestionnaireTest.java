package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.NavigationView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.smartsurvey1.activity.InterviewActivity;
import com.example.smartsurvey1.activity.IntvListActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.activity.Question1Activity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J-questionnaire: running, leaving, resuming and back-checking an interview of the sample script demo101. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    private static final HashMap<String, String> TEXT = new HashMap<>();

    static {
        TEXT.put("Q1", "Rahim");
        TEXT.put("Q3", "25");
        TEXT.put("Q6", "01712345678");
        TEXT.put("Q7", "Main Road");
        TEXT.put("Q8", "2");
        TEXT.put("Q9", "15/03/2024");
        TEXT.put("Q11", "Dhaka");
        TEXT.put("Q90", "Blue");
        TEXT.put("Q91", "Rice");
    }

    private StandInServer server;
    private ProjectActivity project;
    private Question1Activity q;

    @Before
    public void startServer() throws Exception {
        server = StandInServer.start();
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
    }

    /** Logs in, downloads the media the project screen asks for, and starts a final interview. */
    private void startInterview() {
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
        InterviewActivity interview = AppDriver.openInterview(project);
        assertTrue(new File(Config.FILE_DIRECTORY_MEDIA + "q13.png").exists());
        AppDriver.click(interview, R.id.btn_start);
        q = AppDriver.next(interview, Question1Activity.class);
    }

    private String qid() {
        return ((TextView) q.findViewById(R.id.headerTextView1)).getText().toString();
    }

    private void next() {
        AppDriver.click(q, R.id.btnNext);
    }

    private void back() {
        AppDriver.click(q, R.id.btnBack);
    }

    /** Answers each question with a default answer (the first option, TEXT, the first item) until sQId shows or the interview ends. */
    private void answerUntil(String sQId) {
        for (int i = 0; i < 20 && !q.isFinishing() && !qid().equals(sQId); i++) {
            for (View view : views(View.class)) {
                if (view instanceof EditText) {
                    ((EditText) view).setText(TEXT.get(qid()));
                } else if (view instanceof Spinner) {
                    ((Spinner) view).setSelection(1);
                }
            }
            List<CompoundButton> options = views(CompoundButton.class);
            if (!options.isEmpty()) {
                options.get(0).performClick();
            }
            next();
        }
    }

    /** The visible views of the question's body of the given kind, in screen order (a time picker counts as one). */
    private <T extends View> List<T> views(Class<T> kind) {
        List<T> found = new ArrayList<>();
        collect(q.findViewById(R.id.body), kind, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> kind, List<T> found) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        if (view instanceof ViewGroup && !(view instanceof TimePicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), kind, found);
            }
        }
    }

    /** Types the open-ended answer into the prompt an option opened. */
    private static void answerPrompt(String text) {
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(R.id.editTextOE)).setText(text);
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
    }

    private static String query(String sql, String... args) throws Exception {
        MyDbAdapter ansDb = new MyDbAdapter(AppDriver.app(), Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        Cursor crsr = ansDb.getData(sql, args);
        String value = crsr.moveToNext() ? crsr.getString(0) : null;
        crsr.close();
        ansDb.close();
        return value;
    }

    /** The stored answers of a question as Response/rOrderTag, in rOrderTag order; null when none. */
    private static String answers(String sQId) throws Exception {
        return query("SELECT group_concat(Response || '/' || rOrderTag, ';') FROM"
                + " (SELECT * FROM T_RespAnswer WHERE QId=? ORDER BY rOrderTag)", sQId);
    }

    private static void execute(String sql) throws Exception {
        MyDbAdapter ansDb = new MyDbAdapter(AppDriver.app(), Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        ansDb.setData(sql);
        ansDb.close();
    }

    private static String interview(String columns) throws Exception {
        return query("SELECT " + columns + " FROM T_InterviewInfo");
    }

    private void openFromList(int drawerItem) {
        ((NavigationView) project.findViewById(R.id.nav_view_header)).getMenu().performIdentifierAction(drawerItem, 0);
        AppDriver.idle();
    }

    private void pickFirstRow(IntvListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.lstViewrespondentInterviewList);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.imageButtonListIncomplete).performClick();
        q = AppDriver.next(list, Question1Activity.class);
    }

    @Test
    public void textAndChoiceQuestionsStoreTheirAnswersAndOpenEndedTexts() throws Exception {
        startInterview();
        assertEquals("Q1", qid());
        answerUntil("Q2");
        assertEquals("Rahim/1", answers("Q1"));
        assertTrue(((TextView) q.findViewById(R.id.qTextView1)).getText().toString().contains("gender of Rahim"));

        List<CompoundButton> gender = views(CompoundButton.class);
        gender.get(0).performClick();
        gender.get(1).performClick();
        assertFalse(gender.get(0).isChecked());
        next();
        assertEquals("2/2", answers("Q2"));

        answerUntil("Q4");
        assertEquals("25/1", answers("Q3"));
        List<CompoundButton> brands = views(CompoundButton.class);
        brands.get(1).performClick();
        brands.get(3).performClick();
        answerPrompt("Brand Z");
        next();
        assertEquals("2/2;98/98", answers("Q4"));

        // Q5 offers only the brands taken at Q4; its open-ended option asks for its text
        assertEquals("Q5", qid());
        List<CompoundButton> mostOften = views(CompoundButton.class);
        assertEquals("Brand B", mostOften.get(0).getText().toString());
        assertEquals(2, mostOften.size());
        mostOften.get(1).performClick();
        answerPrompt("Brand Y");
        next();
        assertEquals("98/98", answers("Q5"));
        assertEquals("Brand Z;Brand Y", query("SELECT group_concat(OpenendedResp, ';') FROM T_RespOpenended"));
    }

    @Test
    public void aBlankAnswerOrOneThatFailsItsValidationIsRejected() throws Exception {
        startInterview();
        next();
        assertEquals("You have to take response", AppDriver.alertText());
        assertEquals("Q1", qid());

        answerUntil("Q3");
        views(EditText.class).get(0).setText("12");
        next();
        assertEquals("Age must be between 18 and 99", AppDriver.alertText());
        assertEquals("Q3", qid());
        assertNull(answers("Q3"));
    }

    @Test
    public void backReturnsToAnsweredQuestionsAndASkippedQuestionLosesItsAnswers() throws Exception {
        startInterview();
        answerUntil("Q6");
        assertEquals("1/1", answers("Q5"));
        back();
        assertEquals("Q5", qid());
        back();
        assertEquals("Q4", qid());
        views(CompoundButton.class).get(4).performClick();
        next();
        // "None of these" skips Q5 (QCondition Q4!=99), so Back goes past it too
        assertEquals("Q6", qid());
        assertEquals("99/99", answers("Q4"));
        assertNull(answers("Q5"));
        back();
        assertEquals("Q4", qid());

        back();
        back();
        back();
        assertEquals("Q1", qid());
        back();
        assertEquals("Do you want to leave this interview?", AppDriver.alertText());
        AppDriver.clickAlert(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(q.isFinishing());
    }

    @Test
    public void listDateTimeAutocompleteDropdownAndImageQuestionsThenTheInterviewIsComplete() throws Exception {
        startInterview();
        answerUntil("Q7");
        List<EditText> address = views(EditText.class);
        address.get(0).setText("Main Road");
        address.get(1).setText("Old Town");
        next();
        assertEquals("Main Road/1;Old Town/2", answers("Q7"));

        List<EditText> household = views(EditText.class);
        household.get(0).setText("3");
        household.get(1).setText("1");
        next();
        assertEquals("3/1;1/2", answers("Q8"));

        views(EditText.class).get(0).setText("15/03/2024");
        next();
        assertEquals("15/03/2024/1", answers("Q9"));

        TimePicker time = views(TimePicker.class).get(0);
        time.setHour(9);
        time.setMinute(5);
        next();
        assertEquals("09:05:00/1", answers("Q10"));

        views(EditText.class).get(0).setText("Khulna");
        next();
        assertEquals("3/1", answers("Q11"));

        next();
        assertEquals("You have to take response for Frequency", AppDriver.alertText());
        views(Spinner.class).get(0).setSelection(2);
        next();
        assertEquals("2/1", answers("Q12"));

        assertEquals("Q13", qid());
        assertNotNull(views(ImageView.class).get(0).getDrawable());
        next();
        // Q14 is answered from T_LogicAuto (the type of interview) without being shown
        assertNull(answers("Q13"));
        assertEquals("1/1", answers("Q14"));
        answerUntil("");
        assertTrue(q.isFinishing());
        assertTrue(ShadowToast.showedToast("Interview has been completed"));
        assertEquals("1 0", interview("Status || ' ' || BackCheckedBy"));
    }

    @Test
    public void aTestInterviewRunsWithoutTheMediaAndRecordsItsType() throws Exception {
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
        ((BottomNavigationView) project.findViewById(R.id.buttom_navigation)).setSelectedItemId(R.id.navigation_test_interview);
        InterviewActivity interview = AppDriver.next(project, InterviewActivity.class);
        AppDriver.click(interview, R.id.btn_start);
        q = AppDriver.next(interview, Question1Activity.class);
        answerUntil("Q13");
        assertEquals("Media file Missing", AppDriver.alertText());
        next();
        assertEquals("2/2", answers("Q14"));
        answerUntil("");
        assertEquals("1 2", interview("Status || ' ' || Intv_Type"));
    }

    @Test
    public void leavingKeepsTheInterviewIncompleteAndTheResumeListReopensIt() throws Exception {
        startInterview();
        answerUntil("Q3");
        q.onBackPressed();
        AppDriver.idle();
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(q.isFinishing());
        assertEquals("2", interview("Status"));
        // as if the first session had lasted a minute and ended long ago
        execute("UPDATE T_InterviewInfo SET LengthOfIntv=60, SurveyEndTime='2000-01-01 00:00:00'");

        openFromList(R.id.nav_incomplete_interview);
        pickFirstRow(AppDriver.next(project, IntvListActivity.class));
        assertEquals("Q2", qid());
        answerUntil("");
        assertEquals("1 1 1", interview("Status || ' ' || (LengthOfIntv >= 60) || ' ' || (SurveyEndTime >= SurveyDateTime)"));
        assertEquals("Rahim/1", answers("Q1"));
    }

    @Test
    public void aBackCheckRerunsACompleteInterviewAndRecordsItsValidator() throws Exception {
        startInterview();
        answerUntil("");
        openFromList(R.id.nav_backcheck_interview);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(R.id.edtTxtValidatedBackChk)).setText("Karim");
        ((EditText) prompt.findViewById(R.id.edtTxtPasswordBackChk)).setText("9999");
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        pickFirstRow(AppDriver.next(project, IntvListActivity.class));
        assertEquals("Q1", qid());
        answerUntil("");
        assertTrue(q.isFinishing());
        assertEquals("1 Karim", interview("Status || ' ' || BackCheckedBy"));
    }
}
