/*
 * Robolectric tests that run interviews of the demo101 script through Question1Activity. They find
 * the visible option buttons, text boxes, spinners and pickers under the body view and tap or type
 * into them. answerUntil walks forward with default answers drawn from TEXT and STEP until a given
 * question id shows. Each test therefore answers up to the question it checks, acts on it, and
 * reads the stored rows back from T_RespAnswer, T_RespOpenended and T_InterviewInfo with SQL. Some
 * tests first change the script or the answer database through execute. startInterview, or code
 * that sets project and q in the same way, has to run before the helpers that use q.
 */
package com.example.smartsurvey1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.design.widget.BottomNavigationView;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TimePicker;

import com.example.smartsurvey1.activity.InterviewActivity;
import com.example.smartsurvey1.activity.IntvListActivity;
import com.example.smartsurvey1.activity.ProjectActivity;
import com.example.smartsurvey1.activity.Question1Activity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** J-questionnaire: running, leaving, resuming and back-checking an interview of the sample script demo101. */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest {

    /**
     * Default texts by question id. A "|" separates the texts for a question's boxes.
     */
    private static final HashMap<String, String> TEXT = new HashMap<>();
    /** The grids, the 7-point scale and MaxDiff take an option every so many buttons (one per row or column). */
    private static final HashMap<String, Integer> STEP = new HashMap<>();

    static {
        TEXT.put("Q1", "Rahim");
        TEXT.put("Q3", "25");
        TEXT.put("Q6", "01712345678");
        TEXT.put("Q7", "Main Road");
        // Q8 takes 3 and then 1; the autofill test expects their ascending ranks, 2 and 1.
        TEXT.put("Q8", "3|1");
        TEXT.put("Q9", "15/03/2024");
        TEXT.put("Q11", "Dhaka");
        TEXT.put("Q18", "3");
        TEXT.put("Q19", "Corner Shop|2");
        // Q26's fourth box is the running total, so 50 + 30 + 20 matches the 100 typed there.
        TEXT.put("Q26", "50|30|20|100");
        TEXT.put("Q27", "23.81|90.41");
        TEXT.put("Q28", "Rahim|FI001|Karim|FS01");
        TEXT.put("Q90", "Blue");
        TEXT.put("Q91", "Rice");
        // With STEP 3 on nine buttons, answerUntil taps buttons 0, 3 and 6, the first column of
        // each row. Q21's scale rows have seven points each.
        STEP.put("Q16", 3);
        STEP.put("Q17", 3);
        STEP.put("Q19", 3);
        STEP.put("Q21", 7);
        STEP.put("Q23", 3);
    }

    @Rule
    public final StandInServer server = new StandInServer();
    private ProjectActivity project;
    private Question1Activity q;

    /** Logs in, downloads the media the project screen asks for, and starts a final interview. */
    private void startInterview() {
        // Checking q13.png here makes a failed media download show up at once instead of at Q13.
        project = AppDriver.openProject(AppDriver.loginOnline(server, "FI001", "1111"));
        InterviewActivity interview = AppDriver.openInterview(project);
        assertTrue(new File(Config.FILE_DIRECTORY_MEDIA + "q13.png").exists());
        AppDriver.click(interview, R.id.btn_start);
        q = AppDriver.next(interview, Question1Activity.class);
    }

    private String qid() {
        // The header's question id is the key for TEXT, STEP and the answer queries.
        return AppDriver.text(q, R.id.headerTextView1);
    }

    private void next() {
        AppDriver.click(q, R.id.btnNext);
    }

    private void back() {
        AppDriver.click(q, R.id.btnBack);
    }

    /**
     * Answers each question with a default answer (the first option of each STEP, TEXT's "|"-separated texts, the first
     * item, every image dropped on "Never", a photo) until sQId shows or the interview ends.
     */
    private void answerUntil(String sQId) throws Exception {
        // The loop handles at most 50 questions, so a question that keeps refusing its answer
        // cannot loop forever. It also stops when the activity finishes at the end of the
        // interview. The tests pass "" to run to the end.
        for (int i = 0; i < 50 && !q.isFinishing() && !qid().equals(sQId); i++) {
            // A question without a TEXT entry gets "" in every box.
            type(TEXT.getOrDefault(qid(), "").split("\\|"));
            for (Spinner spinner : views(Spinner.class)) {
                // Position 0 counts as no answer (Q12 refuses it), so position 1 picks the first
                // real item.
                spinner.setSelection(1);
            }
            List<CompoundButton> options = views(CompoundButton.class);
            // Without a STEP entry the step equals the list size, so only the first option is
            // tapped.
            for (int j = 0; j < options.size(); j += STEP.getOrDefault(qid(), options.size())) {
                options.get(j).performClick();
            }
            for (int j = 1; j <= 5 && qid().equals("Q24"); j++) {
                // Q24 drops images 1 to 5 on target 6, and Q25 drops image 1 on target 1.
                drop(j, 6);
            }
            if (qid().equals("Q25")) {
                drop(1, 1);
            } else if (qid().equals("Q29")) {
                takePhoto();
            }
            next();
        }
    }

    /** Types the texts into the question's text boxes in screen order, over again when there are more boxes. */
    private void type(String... texts) {
        List<EditText> boxes = views(EditText.class);
        for (int i = 0; i < boxes.size(); i++) {
            // The texts cycle through the boxes: two texts over four boxes give a, b, a, b.
            boxes.get(i).setText(texts[i % texts.length]);
        }
    }

    /** Drags image n of a drag-and-drop question onto its target t (both counted from 1) and drops it there. */
    private void drop(int image, int target) {
        // Both views are looked up by resource name, so the numbers map to imageViewDragDrop<n>
        // and targetLinearLayoutDragDrop<t>.
        View dragged = q.findViewById(q.getResources().getIdentifier("imageViewDragDrop" + image, "id", q.getPackageName()));
        View onto = q.findViewById(q.getResources().getIdentifier("targetLinearLayoutDragDrop" + target, "id", q.getPackageName()));
        // DRAG_STARTED goes before DROP, the order Android delivers them in, and the dragged view
        // travels as the local state.
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP}) {
            onto.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(action).setLocalState(dragged).build());
        }
    }

    /** Takes the photo as a camera app does: writes a JPEG to the capture intent's output and reports success. */
    private void takePhoto() throws Exception {
        // The first visible button in the body opens the camera.
        views(Button.class).get(0).performClick();
        Intent capture = shadowOf(q).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // the output is content://<authority>/files/<path under the external files dir> (res/xml/file_paths.xml)
        String sOutput = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath().substring("/files/".length());
        // An 8 by 8 JPEG is written at that path before RESULT_OK is reported, so the screen finds
        // a real file when it handles the result.
        try (OutputStream out = new FileOutputStream(new File(q.getExternalFilesDir(null), sOutput))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(q).receiveResult(capture, Activity.RESULT_OK, null);
        AppDriver.idle();
    }

    /** The visible views of the question's body of the given kind, in screen order (a time picker counts as one). */
    private <T extends View> List<T> views(Class<T> kind) {
        List<T> found = new ArrayList<>();
        collect(q.findViewById(R.id.body), kind, found);
        return found;
    }

    private static <T extends View> void collect(View view, Class<T> kind, List<T> found) {
        // A hidden view is skipped together with everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (kind.isInstance(view)) {
            found.add(kind.cast(view));
        }
        // A TimePicker's children are not visited, so its inner widgets are not collected along
        // with the question's own.
        if (view instanceof ViewGroup && !(view instanceof TimePicker)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), kind, found);
            }
        }
    }

    /** Types the open-ended answer into the prompt an option opened. */
    private static void answerPrompt(String text) {
        // This takes the most recently shown alert, so it must follow directly after the tap that
        // opened the prompt.
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) prompt.findViewById(R.id.editTextOE)).setText(text);
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
    }

    /** The stored answers of a question as Response/rOrderTag, in rOrderTag order; null when none. */
    private static String answers(String sQId) throws Exception {
        // group_concat over the sorted subquery keeps the rOrderTag order. For example, Q4 with
        // option 2 and open-ended 98 gives "2/2;98/98".
        return AppDriver.ansQuery("SELECT group_concat(Response || '/' || rOrderTag, ';') FROM"
                + " (SELECT * FROM T_RespAnswer WHERE QId=? ORDER BY rOrderTag)", sQId);
    }

    private static void execute(String sql) throws Exception {
        execute(Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME, sql);
    }

    /** Runs the statements on a database, the answer database or the project's script. */
    private static void execute(String sDir, String sName, String... sqls) throws Exception {
        MyDbAdapter db = new MyDbAdapter(AppDriver.app(), sDir, sName);
        for (String sql : sqls) {
            db.setData(sql);
        }
        db.close();
    }

    /** The labels of the question's options in screen order. */
    private String labels() {
        StringBuilder labels = new StringBuilder();
        for (CompoundButton option : views(CompoundButton.class)) {
            labels.append(labels.length() == 0 ? "" : " ").append(option.getText());
        }
        return labels.toString();
    }

    /** The stored answers of a grid question's rows as QId_row=Response/rOrderTag, by row and rOrderTag. */
    private static String gridAnswers(String sQId) throws Exception {
        // The GLOB pattern Q17_* matches row ids such as Q17_1 and Q17_2, but not Q170.
        return AppDriver.ansQuery("SELECT group_concat(QId || '=' || Response || '/' || rOrderTag, ';') FROM"
                + " (SELECT * FROM T_RespAnswer WHERE QId GLOB ? ORDER BY QId, rOrderTag)", sQId + "_*");
    }

    private static String interview(String columns) throws Exception {
        // columns is pasted into the SQL as written, for example "Status || ' ' || BackCheckedBy".
        return AppDriver.ansQuery("SELECT " + columns + " FROM T_InterviewInfo");
    }

    private void pickFirstRow(IntvListActivity list) {
        ListView rows = (ListView) list.findViewById(R.id.lstViewrespondentInterviewList);
        // Row 0's view is built straight from the adapter and its resume button tapped, so the
        // list must already hold the interview.
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.imageButtonListIncomplete).performClick();
        q = AppDriver.next(list, Question1Activity.class);
    }

    @Test
    public void textAndChoiceQuestionsStoreTheirAnswersAndOpenEndedTexts() throws Exception {
        startInterview();
        assertEquals("Q1", qid());
        answerUntil("Q2");
        // Q1's text is stored with rOrderTag 1 and then appears in Q2's wording.
        assertEquals("Rahim/1", answers("Q1"));
        assertTrue(AppDriver.text(q, R.id.qTextView1).contains("gender of Rahim"));

        List<CompoundButton> gender = views(CompoundButton.class);
        // Q2 is single choice: tapping the second option clears the first, and 2 is stored as both
        // response and order.
        gender.get(0).performClick();
        gender.get(1).performClick();
        assertFalse(gender.get(0).isChecked());
        next();
        assertEquals("2/2", answers("Q2"));

        answerUntil("Q4");
        assertEquals("25/1", answers("Q3"));
        List<CompoundButton> brands = views(CompoundButton.class);
        // Q4 is multiple choice. Its fourth option stores 98 and sends the typed text to
        // T_RespOpenended.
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
        // The open-ended texts of Q4 and Q5 sit in separate rows, in the order they were taken.
        assertEquals("Brand Z;Brand Y", AppDriver.ansQuery("SELECT group_concat(OpenendedResp, ';') FROM T_RespOpenended"));
    }

    @Test
    public void aBlankAnswerOrOneThatFailsItsValidationIsRejected() throws Exception {
        startInterview();
        // Next with Q1 empty shows the alert and stays on Q1.
        next();
        assertEquals("You have to take response", AppDriver.alertText());
        assertEquals("Q1", qid());

        answerUntil("Q3");
        // 12 is outside Q3's range, so nothing is stored for Q3.
        views(EditText.class).get(0).setText("12");
        next();
        assertEquals("Age must be between 18 and 99", AppDriver.alertText());
        assertEquals("Q3", qid());
        assertNull(answers("Q3"));

        // a value that starts with a letter is compared as written
        execute(Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME,
                "UPDATE T_Question SET ValidationExp='Q1=Rahim', ValidationMsg='Ask the name again' WHERE QId='Q2'");
        // Back returns to Q2, which reads the changed script row when it is answered again.
        back();
        views(CompoundButton.class).get(0).performClick();
        next();
        assertEquals("Ask the name again", AppDriver.alertText());
    }

    @Test
    public void backReturnsToAnsweredQuestionsAndASkippedQuestionLosesItsAnswers() throws Exception {
        startInterview();
        answerUntil("Q6");
        // The defaults take the first option of Q4 and of Q5, stored as 1/1.
        assertEquals("1/1", answers("Q5"));
        back();
        assertEquals("Q5", qid());
        back();
        assertEquals("Q4", qid());
        // The fifth option replaces the default choice, so Q4 then holds only 99.
        views(CompoundButton.class).get(4).performClick();
        next();
        // "None of these" skips Q5 (QCondition Q4!=99), so Back goes past it too
        assertEquals("Q6", qid());
        assertEquals("99/99", answers("Q4"));
        // Skipping Q5 also deletes the 1/1 stored for it before.
        assertNull(answers("Q5"));
        back();
        assertEquals("Q4", qid());

        // From Q4, three Backs pass Q3 and Q2 and reach Q1.
        back();
        back();
        back();
        assertEquals("Q1", qid());
        back();
        // Back on the first question asks whether to leave, and the negative button keeps the
        // interview open.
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
        // Each box is stored as its own row, with rOrderTag following the box order.
        assertEquals("Main Road/1;Old Town/2", answers("Q7"));

        List<EditText> household = views(EditText.class);
        household.get(0).setText("3");
        household.get(1).setText("1");
        next();
        assertEquals("3/1;1/2", answers("Q8"));

        views(EditText.class).get(0).setText("15/03/2024");
        next();
        // The date is stored exactly as typed.
        assertEquals("15/03/2024/1", answers("Q9"));

        TimePicker time = views(TimePicker.class).get(0);
        time.setHour(9);
        time.setMinute(5);
        next();
        // The picker's hour and minute are stored zero-padded as HH:mm:ss, so 9 and 5 give
        // 09:05:00.
        assertEquals("09:05:00/1", answers("Q10"));

        views(EditText.class).get(0).setText("Khulna");
        next();
        // The typed Khulna is stored as 3, not as the text.
        assertEquals("3/1", answers("Q11"));

        next();
        assertEquals("You have to take response for Frequency", AppDriver.alertText());
        // Next with no item picked shows the Frequency alert. Position 2 then stores 2.
        views(Spinner.class).get(0).setSelection(2);
        next();
        assertEquals("2/1", answers("Q12"));

        assertEquals("Q13", qid());
        // Q13's image is loaded from the downloaded media.
        assertNotNull(views(ImageView.class).get(0).getDrawable());
        next();
        // Q14 is answered from T_LogicAuto (the type of interview) without being shown
        assertNull(answers("Q13"));
        assertEquals("1/1", answers("Q14"));
        answerUntil("");
        assertTrue(q.isFinishing());
        assertTrue(ShadowToast.showedToast("Interview has been completed"));
        // Status 1 marks a finished interview, and BackCheckedBy stays 0 until a back-check.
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
        // For a test interview the automatic Q14 answer is 2, and Intv_Type is 2.
        assertEquals("2/2", answers("Q14"));
        answerUntil("");
        assertEquals("1 2", interview("Status || ' ' || Intv_Type"));
    }

    @Test
    public void leavingKeepsTheInterviewIncompleteAndTheResumeListReopensIt() throws Exception {
        startInterview();
        answerUntil("Q3");
        // Leaving after Q2's default answer leaves the interview at status 2.
        q.onBackPressed();
        AppDriver.idle();
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        assertTrue(q.isFinishing());
        assertEquals("2", interview("Status"));
        // as if the first session had lasted a minute and ended long ago
        execute("UPDATE T_InterviewInfo SET LengthOfIntv=60, SurveyEndTime='2000-01-01 00:00:00'");

        // Resuming lands on Q2, the first unanswered question. After finishing, LengthOfIntv is at
        // least the 60 recorded earlier, and SurveyEndTime is moved past the start.
        pickFirstRow(AppDriver.drawer(project, R.id.nav_view_header, R.id.nav_incomplete_interview, IntvListActivity.class));
        assertEquals("Q2", qid());
        answerUntil("");
        assertEquals("1 1 1", interview("Status || ' ' || (LengthOfIntv >= 60) || ' ' || (SurveyEndTime >= SurveyDateTime)"));
        assertEquals("Rahim/1", answers("Q1"));
    }

    @Test
    public void autofillRulesFiltersAndGroupRotationFollowTheScript() throws Exception {
        startInterview();
        // The six new questions take their place in the script from their OrderTag values of 92 to
        // 97.
        execute(Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME,
                "INSERT INTO T_Question(ProjectId, QId, QType, OrderTag, QuestionEnglish, Randomization) VALUES"
                        + " (101, 'Q92', '1', 92, 'Which pack do you buy?', '10'), (101, 'Q93', '2', 93, '', ''),"
                        + " (101, 'Q94', '4', 94, '', ''), (101, 'Q95', '4', 95, '', ''), (101, 'Q96', '4', 96, '', ''),"
                        + " (101, 'Q97', '2', 97, 'Which brand would you try next?', '')",
                // Q92's options form three groups (MinValue), rotated per respondent
                "INSERT INTO T_OptAttribute(ProjectId, QId, AttributeValue, AttributeOrder, GroupName, MinValue, AttributeEnglish) VALUES"
                        + " (101, 'Q92', '1', 1, 'P', '1', 'Small'), (101, 'Q92', '2', 2, 'P', '1', 'Medium'),"
                        + " (101, 'Q92', '3', 3, 'P', '2', 'Large'), (101, 'Q92', '4', 4, 'P', '3', 'Family'),"
                        + " (101, 'Q93', '1', 1, '', '', ''), (101, 'Q93', '2', 2, '', '', ''), (101, 'Q93', '3', 3, '', '', ''),"
                        + " (101, 'Q93', '4', 4, '', '', ''), (101, 'Q93', '5', 5, '', '', ''),"
                        + " (101, 'Q97', '1', 1, '', '', 'Brand A'), (101, 'Q97', '2', 2, '', '', 'Brand B'), (101, 'Q97', '3', 3, '', '', 'Brand C')",
                "INSERT INTO T_LogicAuto(QId, IfCondition, \"Then\", \"Else\") VALUES ('Q93', '', 'INCLUDE[1;3 TO 4]', ''),"
                        + " ('Q94', '', 'INCLUDE[ASCRANKOF[Q8]]', ''), ('Q94', '', 'INCLUDE[DSCRANKOF[Q99]]', ''),"
                        + " ('Q95', '', 'INCLUDE[SUBTRACTOF[100,Q3]]', ''), ('Q96', '', 'INCLUDE[RANBETWEENOF[(5;7),1]]', '')",
                // Q97 offers the brands taken at Q4 or named, less those taken at Q5
                "INSERT INTO T_OptAttrbFilter(ProjectId, QId, FilterType, InheritedQId, ExceptionalValue) VALUES"
                        + " (101, 'Q97', '1', 'Q4', '2,3'), (101, 'Q97', '2', 'Q5', '')");
        answerUntil("Q2");
        // Leaving after Q1 ends the session, so the respondent id can be rewritten before
        // resuming.
        q.onBackPressed();
        AppDriver.idle();
        AppDriver.clickAlert(DialogInterface.BUTTON_POSITIVE);
        // resumed as a respondent whose id ends in 001: the rotation starts at the third group
        execute("UPDATE T_InterviewInfo SET RespondentId=240101000000001");
        // The answers get the same id as the interview row, so they stay matched to it.
        execute("UPDATE T_RespAnswer SET RespondentId=240101000000001");
        pickFirstRow(AppDriver.drawer(project, R.id.nav_view_header, R.id.nav_incomplete_interview, IntvListActivity.class));

        answerUntil("Q92");
        // The groups are 1 (Small, Medium), 2 (Large) and 3 (Family). Starting from the third
        // group gives Family, then Small and Medium, then Large.
        assertEquals("Family Small Medium Large", labels());
        answerUntil("Q97");
        // INCLUDE[1;3 TO 4] fills Q93 with 1, 3 and 4 without showing it, each value doubling as
        // its rOrderTag.
        assertEquals("1/1;3/3;4/4", answers("Q93"));
        // the ascending ranks of Q8's 3 and 1; Q99 has no answers to rank
        assertEquals("2/1;1/2", answers("Q94"));
        // SUBTRACTOF[100,Q3] is 100 minus Q3's 25, stored as 75.0.
        assertEquals("75.0/1", answers("Q95"));
        assertEquals("6/1", answers("Q96"));
        // Q4 took brand 1, and the exceptional values add 2 and 3, making {1, 2, 3}. Removing Q5's
        // 1 leaves Brand B and Brand C.
        assertEquals("Brand B Brand C", labels());
    }

    @Test
    public void aBackCheckRerunsACompleteInterviewAndRecordsItsValidator() throws Exception {
        startInterview();
        answerUntil("");
        // The dialog fills only Validated By and the password, and the list that opens holds the
        // interview just finished.
        AppDriver.drawerDialog(project, R.id.nav_backcheck_interview, new int[]{R.id.edtTxtValidatedBackChk, R.id.edtTxtPasswordBackChk}, "Karim", "9999");
        pickFirstRow(AppDriver.next(project, IntvListActivity.class));
        assertEquals("Q1", qid());
        answerUntil("");
        assertTrue(q.isFinishing());
        // The rerun keeps status 1 and writes the validator's name into BackCheckedBy.
        assertEquals("1 Karim", interview("Status || ' ' || BackCheckedBy"));
    }

    @Test
    public void gridAndCompoundQuestionsStoreARowEachAndAnIncompleteRowIsRejected() throws Exception {
        startInterview();
        answerUntil("Q16");
        // single-choice grid: a row's radios are exclusive, the "Other" column asks for its text
        List<CompoundButton> cells = views(CompoundButton.class);
        // There are three columns per row. Tapping column 2 of row 1 clears column 1, and leaving
        // row 2 blank brings the Brand B alert.
        cells.get(0).performClick();
        cells.get(1).performClick();
        assertFalse(cells.get(0).isChecked());
        next();
        assertEquals("Response for Brand B should be taken.", AppDriver.alertText());
        // Index 5 is row 2's third column. It opens the Other prompt, whose text is stored under
        // Q16_2 with attribute 3.
        cells.get(5).performClick();
        answerPrompt("Mixed");
        next();
        assertEquals("2/1;3/2", answers("Q16"));
        assertEquals("Mixed", AppDriver.ansQuery("SELECT OpenendedResp FROM T_RespOpenended WHERE QId='Q16_2' AND AttributeValue='3'"));

        cells = views(CompoundButton.class);
        cells.get(0).performClick();
        cells.get(1).performClick();
        next();
        assertEquals("Response Should not be taken for Brand B", AppDriver.alertText());
        // Each checked cell is stored as its own row keyed QId_row, with the column as both
        // response and order. Index 4 is row 2's second column, giving Q17_2=2/2.
        cells.get(4).performClick();
        next();
        assertEquals("Q17_1=1/1;Q17_1=2/2;Q17_2=2/2", gridAnswers("Q17"));

        // The boxes run row by row: Q18_1 gets 3 and 1, and Q18_2 gets 2 and a blank. The blank is
        // the second box of row 2, which the alert calls Large of Brand B.
        type("3", "1", "2", "");
        next();
        assertEquals("You have to take response for Large of Brand B", AppDriver.alertText());
        // 0 counts as an answer, so the filled grid stores Q18_2=0/2.
        type("3", "1", "2", "0");
        next();
        assertEquals("Q18_1=3/1;Q18_1=1/2;Q18_2=2/1;Q18_2=0/2", gridAnswers("Q18"));

        // compound form: a text, a number, a radio group and a check-box group
        type("Corner Shop", ".");
        // A lone "." in the number box is refused with an alert that names the field.
        next();
        assertTrue(AppDriver.alertText().startsWith("Response for "));
        type("Corner Shop", "2");
        cells = views(CompoundButton.class);
        // With three radios before the check boxes, indexes 1 and 4 are the second button of each
        // group, and both store 2/2.
        cells.get(1).performClick();
        cells.get(4).performClick();
        next();
        assertEquals("Q19_1=Corner Shop/1;Q19_2=2/2;Q19_3=2/2;Q19_4=2/2", gridAnswers("Q19"));
        assertEquals("Q20", qid());
    }

    @Test
    public void anMp3MediumPlaysAndRankScaleAndMaxDiffQuestionsStoreTheirChoices() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener collects each player's shadow, so the player the question creates
        // can be inspected.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        startInterview();
        answerUntil("Q15");
        String jingle = Config.FILE_DIRECTORY_MEDIA + "jingle.mp3";
        assertTrue(new File(jingle).length() > 0);
        // Robolectric's player needs media info for its data source. A duration of 5000 ms gives
        // the 00:05 shown.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(jingle), new ShadowMediaPlayer.MediaInfo(5000, 0));
        AppDriver.click(q, R.id.btn_play_audio);
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        assertEquals("00:05", AppDriver.text(q, R.id.txtSongTime));

        // rank: each tap gives the lowest free rank
        answerUntil("Q20");
        // Tapping the third option and then the first gives rank 1 to the third and rank 2 to the
        // first. Options left untapped store an empty response with their order.
        views(CompoundButton.class).get(2).performClick();
        views(CompoundButton.class).get(0).performClick();
        next();
        assertEquals("2/1;/2;1/3;/4;/5", answers("Q20"));

        // 7-point scale: a row's points are exclusive; 10-point scale
        List<CompoundButton> points = views(CompoundButton.class);
        // Each row has seven points. Index 2 is row 1's third point, and 12 and 13 are row 2's
        // sixth and seventh. The later tap wins, giving 3/1 and 7/2.
        points.get(2).performClick();
        points.get(12).performClick();
        points.get(13).performClick();
        assertFalse(points.get(12).isChecked());
        next();
        assertEquals("3/1;7/2", answers("Q21"));
        // Index 7 on the 10-point scale stores 8 as both value and order.
        views(CompoundButton.class).get(7).performClick();
        next();
        assertEquals("8/8", answers("Q22"));

        // MaxDiff shows the final interview's set; rows are [most, least], one of each, stored as 2 and 1
        assertTrue(AppDriver.screenText(q.findViewById(R.id.body)).contains("Availability"));
        assertFalse(AppDriver.screenText(q.findViewById(R.id.body)).contains("Advertising"));
        List<CompoundButton> maxDiff = views(CompoundButton.class);
        // Buttons pair by row, 2k for most and 2k+1 for least. Tapping 4 moves most from row 1 to
        // row 3, and 5 also makes row 3 least, which is refused. Tapping 3 then moves least to row
        // 2.
        maxDiff.get(0).performClick();
        maxDiff.get(4).performClick();
        maxDiff.get(5).performClick();
        assertFalse(maxDiff.get(0).isChecked());
        next();
        assertEquals("Same statement should not be selected for Least and Most option", AppDriver.alertText());
        maxDiff.get(3).performClick();
        next();
        assertEquals("2/1;3/2", answers("Q23"));
    }

    @Test
    public void dragDropConstantSumGpsFiFsPhotoAndRecordingQuestions() throws Exception {
        startInterview();
        answerUntil("Q24");
        // Target 6 accepts several images, but a second image on target 2 is refused. After image
        // 5 moves to target 3, the rows sort by target as 1/1;4/2;5/3;2/6;3/6.
        drop(1, 1);
        drop(1, 1);
        drop(2, 6);
        drop(3, 6);
        drop(4, 2);
        drop(5, 2);
        next();
        assertEquals("Multiple response should not be taken for one option", AppDriver.alertText());
        drop(5, 3);
        next();
        assertEquals("1/1;4/2;5/3;2/6;3/6", answers("Q24"));
        // Dropping the same image twice on one target stores it once.
        drop(1, 1);
        drop(1, 1);
        next();
        assertEquals("1/1", answers("Q25"));

        // constant sum: the total adds up as the points are typed
        List<EditText> shares = views(EditText.class);
        // A lone "." counts as 0, so the total box shows 0.0. After 60 and 40 it shows 100.0,
        // stored with order 4 beside boxes 1 and 3, while blank box 2 stores nothing.
        shares.get(0).setText(".");
        assertEquals("0.0", shares.get(3).getText().toString());
        shares.get(0).setText("60");
        shares.get(2).setText("40");
        assertEquals("100.0", shares.get(3).getText().toString());
        next();
        assertEquals("60/1;40/3;100.0/4", answers("Q26"));

        LocationManager locations = (LocationManager) q.getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        // The network provider is enabled with a last known fix before the GPS button is tapped.
        // Latitude and longitude are stored as orders 1 and 2.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        AppDriver.click(q, R.id.btn_getGPS);
        next();
        assertEquals("23.81/1;90.41/2", answers("Q27"));
        type("Rahim", "FI001", "Karim", "FS01");
        next();
        assertEquals("Rahim/1;FI001/2;Karim/3;FS01/4", answers("Q28"));

        // photo: the camera writes the file the sync uploads; recording: the recorder writes to the one it uploads
        next();
        // Next is refused until a photo exists.
        assertEquals("Photo must be taken", AppDriver.alertText());
        takePhoto();
        String sRespondentId = interview("RespondentId");
        // The photo is stored in the images folder as the respondent id followed by _Q29.jpg.
        assertTrue(new File(Config.FILE_DIRECTORY_IMAGES + sRespondentId + "_Q29.jpg").length() > 0);
        assertNotNull(views(ImageView.class).get(0).getDrawable());
        next();
        AppDriver.click(q, R.id.btn_record);
        // The recorder is read from the field named mediaRecorder, so renaming that field breaks
        // this test.
        MediaRecorder recorder = ReflectionHelpers.getField(q, "mediaRecorder");
        assertEquals(Config.FILE_DIRECTORY_RECORDING + sRespondentId + "_Q30.mp3", shadowOf(recorder).getOutputPath());
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
        AppDriver.click(q, R.id.btn_stop);
        // Stop leaves the recorder released, not merely stopped.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
        next();
        // After Q30 the interview goes on to a question whose id starts with Q9.
        assertTrue(qid().startsWith("Q9"));
    }
}
