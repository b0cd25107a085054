/*
 * Runs one interview over the questionnaire script. A question's T_Question row is read, its skip
 * condition, option filter and auto-fill are evaluated, and then the renderer for its QType builds
 * the controls into mainBody. On Next, CheckData reads those controls into
 * GlobalModule.listOfResponse and listOfGridResponse, the validation expression runs, and the
 * answers replace that question's rows in T_RespAnswer before moving to the next larger OrderTag.
 * The hMapQuestion, listOfAttribute, listOfControl and interviewInfo fields always describe the
 * question on screen and are replaced together in showQuestion. Photo, recording, GPS and
 * question-audio buttons all route through onClick, which dispatches by view id.
 */
package com.example.smartsurvey1.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.text.HtmlCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.condition.parser.CheckCondition;
import com.example.smartsurvey1.condition.parser.CheckValidation;
import com.example.smartsurvey1.databinding.ActivityQuestion1Binding;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.CheckData;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.GPSHelper;
import com.example.smartsurvey1.helper.GlobalModule;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.GridResponse;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.Response;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.layout.AutoCompleteControlLayout;
import com.example.smartsurvey1.layout.CaptureImageLayout;
import com.example.smartsurvey1.layout.CompoundControlLayout;
import com.example.smartsurvey1.layout.DateControlLayout;
import com.example.smartsurvey1.layout.DragDropLayout;
import com.example.smartsurvey1.layout.DragDropLayout2;
import com.example.smartsurvey1.layout.FIFSInfoLayout;
import com.example.smartsurvey1.layout.GPSControlLayout;
import com.example.smartsurvey1.layout.ImageViewLayout;
import com.example.smartsurvey1.layout.MaxDiffLayout;
import com.example.smartsurvey1.layout.MultipleResponseGridLayout;
import com.example.smartsurvey1.layout.MultipleResponseLayout;
import com.example.smartsurvey1.layout.NumericResponseGridLayout;
import com.example.smartsurvey1.layout.NumericResponseLayout;
import com.example.smartsurvey1.layout.RankResponseLayout;
import com.example.smartsurvey1.layout.RecordingLayout;
import com.example.smartsurvey1.layout.Scale10TableViewLayout;
import com.example.smartsurvey1.layout.Scale7TableViewLayout;
import com.example.smartsurvey1.layout.SingleResponseGridLayout;
import com.example.smartsurvey1.layout.SingleResponseLayout;
import com.example.smartsurvey1.layout.SpinnerControlLayout;
import com.example.smartsurvey1.layout.StringResponseLayout;
import com.example.smartsurvey1.layout.SumSliderLayout;
import com.example.smartsurvey1.layout.TimeControlLayout;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The questionnaire screen: shows the script's questions one by one in OrderTag order, checks and saves each
 * answer, and sets the interview complete after the last one. TypeOfOperation "1" starts a new interview, "2"
 * resumes an incomplete one, "3" back-checks a complete one.
 */
public class Question1Activity extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding of the screen; only mainBody is emptied and refilled for each question, while
     * the Next and Back buttons stay bound.
     */
    ActivityQuestion1Binding binding;

    /**
     * sTypeOfOperation chooses the start question in getStartOrder and whether finishInterview
     * stamps BackCheckedBy; sSessionStart is a time of day that getLengthOfInterview compares
     * against the current time.
     */
    private String sProjectId, sRespondentId, sTypeOfOperation, sSessionStart;
    /**
     * quesDbAdapter reads the script tables (T_Question and the option data), and ansDbAdapter
     * holds the respondent's answers and T_InterviewInfo; both stay open until onDestroy.
     */
    private MyDbAdapter quesDbAdapter, ansDbAdapter;
    private GetData getData = new GetData();
    private Miscellaneous myMiscellaneousObj = new Miscellaneous();

    // The question on screen: its T_Question row, its options, the controls its renderer built
    private HashMap<String, String> hMapQuestion;
    /**
     * listOfAttribute and listOfControl line up index by index for most types, so the checks and
     * listeners find an option by the position of its control.
     */
    private ArrayList<Attribute> listOfAttribute;
    /**
     * listOfAudioControl is null or empty when the renderer built no audio controls;
     * playQuestionAudio reads positions 0 to 3 of it.
     */
    private ArrayList listOfControl, listOfAudioControl;
    private InterviewInfo interviewInfo;
    /**
     * Set when a question is rendered; goNext turns the difference from it into the elapsed
     * seconds that are saved with each answer.
     */
    private long lQuestionStart;
    /**
     * Full path of the question's medium, or "" when FilePath is empty; the question audio player
     * reads from it.
     */
    private String sMedia;
    /**
     * One player and one recorder at most; releaseMedia frees both, so the recording playback and
     * the question audio never run at the same time.
     */
    private MediaPlayer mediaPlayer;
    private MediaRecorder mediaRecorder;
    /**
     * Matched in onActivityResult to pick out the camera result from other results.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language fields of Config must be set before goForward, because showQuestion reads
        // the question text through Config.QUESTION_TEXT_FIELD.
        super.onCreate(savedInstanceState);
        binding = ActivityQuestion1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNext.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

        sRespondentId = getIntent().getStringExtra("RespondentId");
        sTypeOfOperation = getIntent().getStringExtra("TypeOfOperation");
        // Without a projectId extra the project configured in Config is used.
        sProjectId = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : Config.PROJECT_ID;
        Config.TYPE_OF_INTERVIEW = getIntent().getStringExtra("TypeOfInterview");
        Config.SURVEY_LANGUAGE = getIntent().getStringExtra("LanguageId");
        // Index 0 is the question text column and index 1 is the column that the option and grid
        // texts are read from.
        String[] textFieldName = getData.getSurveyLanguageTextFieldName(Config.SURVEY_LANGUAGE);
        Config.QUESTION_TEXT_FIELD = textFieldName[0];
        Config.ATTRIBUTE_TEXT_FIELD = Config.GRID_TEXT_FIELD = textFieldName[1];

        // Both adapters must exist before the first showQuestion, which queries each of them.
        quesDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        ansDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        // Only the time of day is kept, and it is the starting point of this session's part of
        // LengthOfIntv.
        sSessionStart = new SimpleDateFormat("HH:mm:ss").format(new Date());
        // A failed script query leaves the screen without a question and shows the database
        // message.
        try {
            goForward(getStartOrder());
        } catch (SQLException e) {
            myMiscellaneousObj.showAlert(this, "Script Missing, Please download again\n" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // Next checks and saves before moving on, whereas Back saves nothing from the screen
            // it leaves.
            if (v.getId() == R.id.btnNext) {
                goNext();
            } else if (v.getId() == R.id.btnBack) {
                // Back follows the answered questions in the answer DB, not T_Question. Each order
                // that showQuestion declines is passed over; declining can delete its stale
                // answers or save an auto-fill.
                int iOrder = getData.getPreviousQuesOrder(sProjectId, sRespondentId, getCurrentOrder(), ansDbAdapter);
                while (iOrder > 0 && !showQuestion(iOrder)) {
                    iOrder = getData.getPreviousQuesOrder(sProjectId, sRespondentId, iOrder, ansDbAdapter);
                }
                // An order of 0 means no earlier answered question is left, so Back from the first
                // question offers to leave the interview.
                if (iOrder == 0) {
                    confirmExit();
                }
            } else {
                // Every other button that was given this activity as listener is a media, GPS or
                // photo button.
                onMediaClick(v);
            }
        } catch (SQLException e) {
            myMiscellaneousObj.showAlert(this, e.getMessage());
        }
    }

    // The buttons of the photo, recording, GPS and question-audio controls
    private void onMediaClick(View v) {
        // The recording file is named after the respondent and the question, so each question
        // keeps at most one recording per respondent, and recording again overwrites it.
        String sRecording = Config.FILE_DIRECTORY_RECORDING + sRespondentId + "_" + hMapQuestion.get("QId") + ".mp3";
        try {
            switch (v.getId()) {
                case R.id.btnCaptureImage:
                    // The same path that getPhotoPath gives to onActivityResult and to the type 16
                    // check; the parent directory has to exist before the camera app can write
                    // into it.
                    File photo = new File(getPhotoPath());
                    photo.getParentFile().mkdirs();
                    // The camera app writes to a FileProvider URI under the named authority and is
                    // granted write access to it; the photo is reported back through
                    // onActivityResult with REQUEST_IMAGE_CAPTURE.
                    startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.surveyhive1.fileprovider", photo)), REQUEST_IMAGE_CAPTURE);
                    break;
                case R.id.btn_getGPS:
                    // The GPS renderer's first two controls are the edit texts that receive the
                    // two values that getGPSLocatoin returns.
                    String[] location = new GPSHelper(this).getGPSLocatoin();
                    ((EditText) listOfControl.get(0)).setText(location[0]);
                    ((EditText) listOfControl.get(1)).setText(location[1]);
                    break;
                case R.id.btn_record:
                    // Any player or recorder still running is freed first, so starting a new
                    // recording never leaves an earlier recorder holding the microphone.
                    releaseMedia();
                    new File(sRecording).getParentFile().mkdirs();
                    mediaRecorder = new MediaRecorder();
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                    mediaRecorder.setOutputFile(sRecording);
                    // The prepare call must come after the source, format, encoder and output file
                    // are set and before start; an IOException or IllegalStateException from it
                    // ends up in the alert below.
                    mediaRecorder.prepare();
                    mediaRecorder.start();
                    break;
                case R.id.btn_play:
                    releaseMedia();
                    mediaPlayer = new MediaPlayer();
                    // Plays back the file at sRecording, which is the current question's
                    // recording.
                    mediaPlayer.setDataSource(sRecording);
                    mediaPlayer.prepare();
                    mediaPlayer.start();
                    break;
                case R.id.btn_play_audio:
                    // The question's own medium, as opposed to the respondent's recording.
                    playQuestionAudio((Button) v);
                    break;
                default:
                    // Any other button routed here, such as a stop button, just stops and frees
                    // whatever is playing or recording.
                    releaseMedia();
            }
        } catch (IOException | IllegalStateException e) {
            myMiscellaneousObj.showAlert(this, e.getMessage());
        }
    }

    // Plays or pauses the question's .mp3; the audio controls are [position, length, seek bar, play button]
    private void playQuestionAudio(final Button btnPlay) throws IOException {
        // Position 2 of the audio controls is the seek bar, which tracks the playback in
        // milliseconds.
        final SeekBar seekBar = (SeekBar) listOfAudioControl.get(2);
        // The player is created on the first tap only and is then kept, so later taps pause and
        // resume the same player until releaseMedia frees it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setDataSource(sMedia);
            mediaPlayer.prepare();
            // The maximum is the duration in milliseconds, so setProgress(getCurrentPosition())
            // below moves the bar in proportion.
            seekBar.setMax(mediaPlayer.getDuration());
            ((TextView) listOfAudioControl.get(1)).setText(getPlayTime(mediaPlayer.getDuration()));
            // When playback reaches the end, only the label goes back to "Play"; the player itself
            // stays allocated.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    btnPlay.setText("Play");
                }
            });
        }
        // A tap while playing pauses the player and stops the seek-bar updates, because the
        // runnable below posts itself again only while isPlaying is true.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            btnPlay.setText("Play");
            return;
        }
        mediaPlayer.start();
        btnPlay.setText("Pause");
        // Refreshes the bar and the position text every 500 ms; each start posts a new chain, and
        // the chain ends once playback pauses, finishes or the player is released.
        seekBar.post(new Runnable() {
            public void run() {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    seekBar.setProgress(mediaPlayer.getCurrentPosition());
                    ((TextView) listOfAudioControl.get(0)).setText(getPlayTime(mediaPlayer.getCurrentPosition()));
                    seekBar.postDelayed(this, 500);
                }
            }
        });
    }

    private static String getPlayTime(int iMillis) {
        // Whole minutes, then leftover seconds: 125000 ms gives 2 and 125 % 60 = 5, so "02:05".
        // Minutes are not capped, so 3,600,000 ms gives "60:00".
        return String.format("%02d:%02d", iMillis / 60000, iMillis / 1000 % 60);
    }

    private void releaseMedia() {
        // A recorder is stopped and then released, and the field is set to null so that the next
        // record tap builds a new one.
        if (mediaRecorder != null) {
            try {
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                // stopped before anything was recorded
            }
            // The release call runs whether stop succeeded or threw.
            mediaRecorder.release();
            mediaRecorder = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // The photo of a photo question: the file the sync uploads
    private String getPhotoPath() {
        // The existence of this file is the whole answer to a photo question in checkAnswer, so a
        // photo taken earlier for the same respondent and question counts as well.
        return Config.FILE_DIRECTORY_IMAGES + sRespondentId + "_" + hMapQuestion.get("QId") + ".jpg";
    }

    // The camera has written the photo: it shows in the question's image views
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must be OK and the file must exist; a cancelled capture leaves the image
        // views unchanged.
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK && new File(getPhotoPath()).exists()) {
            for (Object control : listOfControl) {
                if (control instanceof ImageView) {
                    ((ImageView) control).setImageBitmap(BitmapFactory.decodeFile(getPhotoPath()));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key does not go to the previous question; it asks the same leave
        // question as Back does from the first question.
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        // Media is freed before the adapters are closed, and both adapters are closed here only.
        releaseMedia();
        quesDbAdapter.close();
        ansDbAdapter.close();
        super.onDestroy();
    }

    // op "2" resumes at the last answered question, op "1" and "3" start at the first one
    private int getStartOrder() throws SQLException {
        // The qId and qIndex extras are used only when resuming with operation "2".
        String sQId = getIntent().getStringExtra("qId");
        String sQIndex = getIntent().getStringExtra("qIndex");
        // A non-empty qId takes priority over qIndex when resuming.
        if (sTypeOfOperation.equals("2") && sQId != null && !sQId.equals("")) {
            return getData.getStartQuestionNoForIncompleteIntvUsingQid(sQId, quesDbAdapter);
        } else if (sTypeOfOperation.equals("2") && sQIndex != null && Integer.parseInt(sQIndex) > 0) {
            return getData.getStartQuestionNoForIncompleteIntv(sQIndex, quesDbAdapter);
        }
        // Operations "1" and "3", and a resume without position extras, start at the project's
        // smallest OrderTag.
        return getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=?", sProjectId);
    }

    // The OrderTag the query gives, 0 when there is none
    private int getOrder(String query, String... args) throws SQLException {
        Cursor crsr = quesDbAdapter.getData(query, args);
        // The first column of the first row only; callers pass queries that return one value.
        int iOrder = crsr.moveToNext() ? crsr.getInt(0) : 0;
        crsr.close();
        return iOrder;
    }

    private int getCurrentOrder() {
        // Valid only after a question has been shown, because Back and Next read the order of
        // hMapQuestion.
        return Integer.parseInt(hMapQuestion.get("OrderTag"));
    }

    // Shows the question at iOrder or the first later one that is asked; after the last one the interview is complete
    private void goForward(int iOrder) throws SQLException {
        // Each declined order moves on to the next larger OrderTag: with orders 1, 2 and 5 and
        // question 2 skipped, the query for OrderTag>2 gives 5. While looping, showQuestion may
        // save auto-filled answers or delete the answers of skipped questions.
        while (iOrder > 0 && !showQuestion(iOrder)) {
            iOrder = getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=? AND OrderTag>?", sProjectId, "" + iOrder);
        }
        // The end is reached after the last question, or at once when the start order is 0 because
        // the script has no question for the project.
        if (iOrder == 0) {
            finishInterview();
        }
    }

    private void goNext() throws SQLException {
        // checkAnswer shows its own alerts; on failure nothing is saved and the same question
        // stays on screen.
        if (!checkAnswer()) {
            return;
        }
        // CheckData doubles the quotes of a text for SQL literals; the answers are saved as parameters
        for (Response response : GlobalModule.listOfResponse) {
            // A stored text such as O''Brien goes back to O'Brien before it is bound as a
            // parameter.
            response.responseValue = response.responseValue.replace("''", "'");
        }
        for (GridResponse gridResponse : GlobalModule.listOfGridResponse) {
            gridResponse.responseValue = gridResponse.responseValue.replace("''", "'");
        }
        String sValidation = hMapQuestion.get("ValidationExp");
        // The expression is evaluated on the answers just collected; a true result blocks the move
        // and shows ValidationMsg.
        if (!sValidation.equals("") && new CheckValidation(GlobalModule.listOfResponse, sProjectId, sRespondentId,
                hMapQuestion.get("QId"), ansDbAdapter, quesDbAdapter).convetToPostFixNotationAndExecute(sValidation)) {
            myMiscellaneousObj.showAlert(this, hMapQuestion.get("ValidationMsg"));
            return;
        }
        // Whole seconds spent on the question: 12,800 ms becomes "12". The answers of this order
        // are replaced, not added to.
        saveAnswers(hMapQuestion, "" + (System.currentTimeMillis() - lQuestionStart) / 1000);
        // Moves on from the question just saved, not from the start; goForward then passes over
        // questions that are skipped or auto-filled.
        goForward(getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=? AND OrderTag>?", sProjectId, "" + getCurrentOrder()));
    }

    /**
     * Shows the question at iOrder. False when it is not shown: its skip condition does not hold or its filter
     * leaves no option (its earlier answers are deleted), or T_LogicAuto answers it (that answer is saved).
     */
    private boolean showQuestion(int iOrder) throws SQLException {
        HashMap<String, String> hMapQ = new HashMap<>();
        // Every column of the row is stored as a string, keyed by its column name.
        Cursor crsr = quesDbAdapter.getData("SELECT * FROM T_Question WHERE ProjectId=? AND OrderTag=?", new String[]{sProjectId, "" + iOrder});
        if (crsr.moveToNext()) {
            for (String sColumn : crsr.getColumnNames()) {
                hMapQ.put(sColumn, crsr.getString(crsr.getColumnIndex(sColumn)));
            }
        }
        crsr.close();
        String sQId = hMapQ.get("QId");
        String sQType = hMapQ.get("QType");
        InterviewInfo info = getInterviewInfo(hMapQ);
        ArrayList<Attribute> listOfAttr = new ArrayList<>();
        // An empty QCondition means the question is always asked; otherwise CheckCondition
        // evaluates it on the answers given so far.
        boolean bAsked = hMapQ.get("QCondition").equals("") || new CheckCondition(ansDbAdapter, quesDbAdapter)
                .convetToPostFixNotationAndExecute(sProjectId, sRespondentId, sQId, hMapQ.get("QCondition"));
        if (bAsked) {
            // A non-empty AttributeId makes the question use the option list of that other
            // question.
            String sAttributeQId = hMapQ.get("AttributeId").equals("") ? sQId : hMapQ.get("AttributeId");
            // MaxDiff shows the options of the set that its T_LogicAuto rows give
            listOfAttr = sQType.equals("18") ? getData.getAttributeForMaxDiff(sProjectId, sRespondentId, sQId, sAttributeQId, quesDbAdapter, ansDbAdapter)
                    : getData.getAttribute(sProjectId, sRespondentId, sAttributeQId, hMapQ.get("Randomization"), iOrder, sQType, hMapQ.get("NoOfColumn"), quesDbAdapter, ansDbAdapter);
            if (getData.hasFilterAttribute(sProjectId, sQId, quesDbAdapter)) {
                // The filter works on a copy of the list; if it leaves no option, the question
                // counts as not asked.
                listOfAttr = getData.getFilterAttribute(info, new ArrayList<>(listOfAttr), quesDbAdapter, ansDbAdapter);
                bAsked = !listOfAttr.isEmpty();
            }
        }
        if (!bAsked) {
            // A question that is not asked loses its open-ended texts by QId and its answers by
            // order tag, so a change in routing leaves no stale answers behind.
            ansDbAdapter.setData("DELETE FROM T_RespOpenended WHERE ProjectId=? AND RespondentId=? AND QId=?", new Object[]{sProjectId, sRespondentId, sQId});
            ansDbAdapter.setData("DELETE FROM T_RespAnswer WHERE ProjectId=? AND RespondentId=? AND qOrderTag=?", new Object[]{sProjectId, sRespondentId, iOrder});
            return false;
        }
        // An auto-filled question is saved with elapsed time "0" and reported as not shown, so the
        // caller moves on and the question never appears on screen.
        ArrayList<Response> listOfAutoResponse = getData.getAutoFillResponse(info, iOrder, listOfAttr, ansDbAdapter, quesDbAdapter);
        if (listOfAutoResponse != null && !listOfAutoResponse.isEmpty()) {
            GlobalModule.listOfResponse = listOfAutoResponse;
            GlobalModule.listOfGridResponse = new ArrayList<>();
            saveAnswers(hMapQ, "0");
            return false;
        }

        // The screen fields are replaced only when the question is really shown; a declined order
        // leaves the previous question's state untouched.
        hMapQuestion = hMapQ;
        listOfAttribute = listOfAttr;
        interviewInfo = info;
        // Stops the previous question's audio or recording before its views are removed.
        releaseMedia();
        binding.mainBody.removeAllViews();
        // the grids scroll their rows themselves, below the question
        getLayoutInflater().inflate(sQType.matches("5|7|8") ? R.layout.layout_question_without_scroll : R.layout.layout_question_with_scroll, binding.mainBody, true);
        ((TextView) binding.mainBody.findViewById(R.id.headerTextView1)).setText(sQId);
        ((TextView) binding.mainBody.findViewById(R.id.qTextView1)).setText(HtmlCompat.fromHtml(getData.getQuestionDescription(sProjectId, sRespondentId,
                hMapQ.get(Config.QUESTION_TEXT_FIELD), ansDbAdapter, quesDbAdapter), HtmlCompat.FROM_HTML_MODE_LEGACY));
        // FilePath is resolved through getMediaFileName against the media directory; an empty
        // FilePath means no medium.
        sMedia = hMapQ.get("FilePath").equals("") ? "" : Config.FILE_DIRECTORY_MEDIA
                + getData.getMediaFileName(sProjectId, sRespondentId, hMapQ.get("FilePath"), ansDbAdapter, quesDbAdapter);
        // The controls are built only after hMapQuestion, listOfAttribute and interviewInfo are
        // set, because getControls reads all three.
        listOfControl = getControls(sQType, (LinearLayout) binding.mainBody.findViewById(R.id.body), sMedia);
        // Timing starts once the question is on screen, so the time spent rendering is not
        // counted.
        lQuestionStart = System.currentTimeMillis();
        return true;
    }

    // A fresh one for each check, since CheckData narrows the min/max responses in place
    private InterviewInfo getInterviewInfo(HashMap<String, String> hMapQ) {
        // Min and max are copied as strings and may be ""; checkAnswer fills in defaults for QType
        // 2 on this fresh copy only.
        InterviewInfo info = new InterviewInfo();
        info.sProjectId = sProjectId;
        info.sLanguageId = Config.SURVEY_LANGUAGE;
        info.sRespondentId = sRespondentId;
        info.sQId = hMapQ.get("QId");
        info.sMinResponse = hMapQ.get("MinResponse");
        info.sMaxResponse = hMapQ.get("MaxResponse");
        return info;
    }

    // The options that have a control: heading rows (Comments set) get none
    private ArrayList<Attribute> getSelectableAttributes() {
        // With options A (Comments ""), a heading H (Comments set) and B, the result is [A, B],
        // and radio button i belongs to element i of it.
        ArrayList<Attribute> listOfSelectable = new ArrayList<>();
        for (Attribute attribute : listOfAttribute) {
            if (attribute.comments.equals("")) {
                listOfSelectable.add(attribute);
            }
        }
        return listOfSelectable;
    }

    // Builds the renderer of the question type into body; returns its controls, in the order of the options
    private ArrayList getControls(String sQType, LinearLayout body, String sMedia) {
        // An empty NoOfColumn means one column, and "3" lays the options out in three.
        Integer iColumn = hMapQuestion.get("NoOfColumn").equals("") ? 1 : Integer.parseInt(hMapQuestion.get("NoOfColumn"));
        String sImageAdjust = hMapQuestion.get("ImageAdjust");
        switch (sQType) {
            case "1":
                SingleResponseLayout singleResponseLayout = new SingleResponseLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sMedia, sImageAdjust);
                singleResponseLayout.getView();
                // The single-choice listener maps the index of the tapped button into
                // getSelectableAttributes, so the buttons must line up with the selectable
                // options, not with all options.
                final ArrayList listOfRadioButton = singleResponseLayout.getListOfControl();
                final ArrayList<Attribute> listOfSelectable = getSelectableAttributes();
                // All options of a single choice form one exclusive group.
                setSingleSelection(Collections.singletonList(listOfRadioButton), new View.OnClickListener() {
                    public void onClick(View v) {
                        Attribute attribute = listOfSelectable.get(listOfRadioButton.indexOf(v));
                        // An option marked takenOpenended "1" asks for its text as soon as it is
                        // picked.
                        if (attribute.takenOpenended.equals("1")) {
                            promtForOERespose(attribute.attributeValue);
                        }
                    }
                });
                // Only the choice types hand over audio controls; for other types the play button
                // is never wired.
                setAudioControls(singleResponseLayout.getListofAudioControl());
                return listOfRadioButton;
            case "2":
                MultipleResponseLayout multipleResponseLayout = new MultipleResponseLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sMedia, sImageAdjust);
                multipleResponseLayout.getView();
                setAudioControls(multipleResponseLayout.getListofAudioControl());
                return multipleResponseLayout.getListOfControl();
            case "3":
            case "12":
                StringResponseLayout stringResponseLayout = new StringResponseLayout(this, body, listOfAttribute, sMedia);
                stringResponseLayout.getView();
                return stringResponseLayout.getListOfControl();
            case "4":
            case "13":
                NumericResponseLayout numericResponseLayout = new NumericResponseLayout(this, body, listOfAttribute);
                numericResponseLayout.getView();
                return numericResponseLayout.getListOfControl();
            case "14":
                DateControlLayout dateControlLayout = new DateControlLayout(this, body, listOfAttribute);
                dateControlLayout.getView();
                return dateControlLayout.getListOfControl();
            case "15":
                TimeControlLayout timeControlLayout = new TimeControlLayout(this, body, listOfAttribute);
                timeControlLayout.getView();
                return timeControlLayout.getListOfControl();
            case "22":
                AutoCompleteControlLayout autoCompleteControlLayout = new AutoCompleteControlLayout(this, body, listOfAttribute);
                autoCompleteControlLayout.getView();
                return autoCompleteControlLayout.getListOfControl();
            case "24":
                SpinnerControlLayout spinnerControlLayout = new SpinnerControlLayout(this, body, listOfAttribute);
                spinnerControlLayout.getView();
                return spinnerControlLayout.getListOfControl();
            case "6":
                // An image-only question has nothing to answer: no controls are returned, and
                // checkAnswer accepts it as it is.
                new ImageViewLayout(this, body, listOfAttribute, sMedia).getView();
                return new ArrayList();
            case "5":
                // getView is overridden so that the listeners are attached right after the grid
                // has created its buttons.
                SingleResponseGridLayout singleResponseGridLayout = new SingleResponseGridLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sImageAdjust) {
                    @Override
                    public void getView() {
                        super.getView();
                        // a column that takes an open-ended answer asks for its text through the grid's own prompt
                        setSingleSelection(getListOfControl(), new View.OnClickListener() {
                            public void onClick(View v) {
                                // The tapped button is searched for row by row; indexOf returns -1
                                // in every row except the one that holds it, and the column index
                                // j then picks the grid attribute.
                                for (int i = 0; i < getListOfControl().size(); i++) {
                                    int j = getListOfControl().get(i).indexOf(v);
                                    if (j >= 0 && listOfAttribute.get(i).gridAttributes.get(j).takenOpenended.equals("1")) {
                                        promtForOERespose("" + listOfAttribute.get(i).attributeOrder, listOfAttribute.get(i).gridAttributes.get(j).attributeValue);
                                    }
                                }
                            }
                        });
                    }
                };
                singleResponseGridLayout.getView();
                return singleResponseGridLayout.getListOfControl();
            case "8":
                MultipleResponseGridLayout multipleResponseGridLayout = new MultipleResponseGridLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sImageAdjust);
                multipleResponseGridLayout.getView();
                return multipleResponseGridLayout.getListOfControl();
            case "7":
                NumericResponseGridLayout numericResponseGridLayout = new NumericResponseGridLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sImageAdjust);
                numericResponseGridLayout.getView();
                return numericResponseGridLayout.getListOfControl();
            case "48":
                CompoundControlLayout compoundControlLayout = new CompoundControlLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sImageAdjust);
                compoundControlLayout.getView();
                return compoundControlLayout.getListOfControl();
            case "9":
                // the rank view rebuilds its container on each tap, so it gets one of its own; its controls are the ranks
                LinearLayout rankBox = new LinearLayout(this);
                rankBox.setOrientation(LinearLayout.VERTICAL);
                body.addView(rankBox);
                // One empty string per option; the rank view fills in the ranks, and this list,
                // not a set of views, is what checkDataforRank reads. With four options it starts
                // as ["", "", "", ""].
                ArrayList<String> listOfRankValue = new ArrayList<>(Collections.nCopies(listOfAttribute.size(), ""));
                new RankResponseLayout(this, rankBox, listOfAttribute, interviewInfo, iColumn, listOfRankValue, ansDbAdapter).getView();
                return listOfRankValue;
            case "11":
                Scale7TableViewLayout scale7TableViewLayout = new Scale7TableViewLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter);
                scale7TableViewLayout.getView();
                // Each row of the 7-point table is made exclusive on its own, with no extra
                // listener.
                setSingleSelection(scale7TableViewLayout.getListOfControl(), null);
                return scale7TableViewLayout.getListOfControl();
            case "17":
                Scale10TableViewLayout scale10TableViewLayout = new Scale10TableViewLayout(this, body, listOfAttribute, interviewInfo);
                scale10TableViewLayout.getView();
                return scale10TableViewLayout.getListOfControl();
            case "18":
                MaxDiffLayout maxDiffLayout = new MaxDiffLayout(this, body, listOfAttribute);
                maxDiffLayout.getView();
                // Each MaxDiff column is made exclusive, so one option can be picked per column.
                setSingleSelection(maxDiffLayout.getListOfControl(), null);
                return maxDiffLayout.getListOfControl();
            case "19":
                // The drag-and-drop views fill GlobalModule.listOfResponse as images are dropped,
                // so there are no controls to return.
                new DragDropLayout(this, body, listOfAttribute, interviewInfo, ansDbAdapter).getView();
                return new ArrayList();
            case "20":
                new DragDropLayout2(this, body, listOfAttribute, interviewInfo, ansDbAdapter).getView();
                return new ArrayList();
            case "21":
                SumSliderLayout sumSliderLayout = new SumSliderLayout(this, body, listOfAttribute, sImageAdjust);
                sumSliderLayout.getView();
                return sumSliderLayout.getListOfControl();
            case "23":
                GPSControlLayout gpsControlLayout = new GPSControlLayout(this, body);
                gpsControlLayout.getView();
                // The GPS button reaches onMediaClick through this activity's onClick.
                setOnClick(gpsControlLayout.getListOfControl());
                return gpsControlLayout.getListOfControl();
            case "25":
                FIFSInfoLayout fifsInfoLayout = new FIFSInfoLayout(this, body, listOfAttribute);
                fifsInfoLayout.getView();
                return fifsInfoLayout.getListOfControl();
            case "16":
                CaptureImageLayout captureImageLayout = new CaptureImageLayout(this, body, listOfAttribute, interviewInfo);
                captureImageLayout.getView();
                // The capture button reaches onMediaClick, which starts the camera.
                setOnClick(captureImageLayout.getListOfControl());
                return captureImageLayout.getListOfControl();
            case "10":
                RecordingLayout recordingLayout = new RecordingLayout(this, body, listOfAttribute, interviewInfo);
                recordingLayout.getView();
                // The record and play buttons are wired here; checkAnswer accepts a recording
                // question without reading any control.
                setOnClick(recordingLayout.getListOfControl());
                return new ArrayList();
            default:
                // An unknown type renders nothing, and checkAnswer then refuses it, so Next cannot
                // pass it.
                return new ArrayList();
        }
    }

    // The buttons among the controls are handled by onClick
    private void setOnClick(ArrayList listOfView) {
        // Only Buttons get the listener; the other views in the list are left alone.
        for (Object view : listOfView) {
            if (view instanceof Button) {
                ((Button) view).setOnClickListener(this);
            }
        }
    }

    // A choice question's .mp3 medium plays through its audio controls
    private void setAudioControls(ArrayList listOfAudio) {
        // The list is stored even when it is null or empty, replacing the previous question's
        // controls.
        listOfAudioControl = listOfAudio;
        if (listOfAudio != null && !listOfAudio.isEmpty()) {
            ((Button) listOfAudio.get(3)).setOnClickListener(this);
        }
    }

    // Checks the answer on screen with the CheckData method of its question type, which puts it in GlobalModule
    private boolean checkAnswer() {
        // A new InterviewInfo is made for every check, so defaults filled in for one attempt do
        // not carry over to the next.
        CheckData checkData = new CheckData(this);
        InterviewInfo info = getInterviewInfo(hMapQuestion);
        // The grid responses are cleared on every check; the plain responses are cleared for every
        // type except drag and drop.
        GlobalModule.listOfGridResponse = new ArrayList<>();
        if (!hMapQuestion.get("QType").matches("19|20")) {
            // the drag-and-drop layouts fill listOfResponse as the images are dropped
            GlobalModule.listOfResponse = new ArrayList<>();
        }
        switch (hMapQuestion.get("QType")) {
            case "1":
                return checkData.checkDataForRadioButton(listOfControl, getSelectableAttributes(), info, ansDbAdapter);
            case "2":
                // no limits set: at least one option, at most all of them
                info.sMinResponse = info.sMinResponse.equals("") ? "1" : info.sMinResponse;
                info.sMaxResponse = info.sMaxResponse.equals("") ? "" + listOfControl.size() : info.sMaxResponse;
                return checkData.checkDataForCheckBox(listOfControl, getSelectableAttributes(), info, ansDbAdapter);
            case "3":
                return checkData.checkDataForSingleTextString(listOfControl, listOfAttribute);
            case "12":
                return checkData.checkDataForListTextString(listOfControl, listOfAttribute, info);
            case "4":
                return checkData.checkDataForSingleTextNumber(listOfControl, listOfAttribute, info, "", "");
            case "13":
                return checkData.checkDataForListTextNumber(listOfControl, listOfAttribute, info);
            case "14":
                return checkData.checkDataForDate(listOfControl, listOfAttribute, info);
            case "15":
                return checkData.checkDataForTime(listOfControl, listOfAttribute, info);
            case "22":
                return checkData.checkDataForDropDownAutoCompleteControl(listOfControl, listOfAttribute, info);
            case "24":
                return checkData.checkDataForDropDownControl(listOfControl, listOfAttribute, info);
            case "5":
                // The && operator short-circuits, so the open-ended texts are checked only after
                // the grid selections pass.
                return checkData.checkDataForGridOptionButton(listOfControl, listOfAttribute, info) && checkGridOpenended(checkData, info);
            case "8":
                return checkData.checkDataForGridCheckBox(listOfControl, listOfAttribute, info) && checkGridOpenended(checkData, info);
            case "7":
                return checkData.checkDataForGridNumber(listOfControl, listOfAttribute, info);
            case "48":
                return checkData.checkDataforCompoundControl(listOfControl, listOfAttribute, info);
            case "9":
                return checkData.checkDataforRank(listOfControl, info, listOfAttribute);
            case "11":
                return checkData.checkScale7TableQuestion(listOfControl, listOfAttribute, info);
            case "17":
                // The 10-point table is checked like a single choice, but against all options
                // rather than only the selectable ones.
                return checkData.checkDataForRadioButton(listOfControl, listOfAttribute, info, ansDbAdapter);
            case "18":
                return checkData.checkDataMaxDiff(listOfControl, listOfAttribute);
            case "19":
            case "20":
                return checkData.checkDragDrop(listOfAttribute);
            case "21":
                // The slider values are checked like a list of numbers.
                return checkData.checkDataForListTextNumber(listOfControl, listOfAttribute, info);
            case "23":
                return checkData.checkGPSLocation(listOfControl, listOfAttribute);
            case "25":
                return checkData.checkFIFSInfo(listOfControl, listOfAttribute, info);
            case "16":
                // Photo, image and recording questions put nothing in listOfResponse, so saving
                // them only deletes earlier rows for their order.
                if (!new File(getPhotoPath()).exists()) {
                    myMiscellaneousObj.showAlert(this, "Photo must be taken");
                    return false;
                }
                return true;
            case "6":
            case "10":
                return true;
            default:
                myMiscellaneousObj.showAlert(this, "Question type " + hMapQuestion.get("QType") + " is not supported");
                return false;
        }
    }

    // A checked grid cell whose column takes an open-ended answer needs its text; an unchecked one loses it
    private boolean checkGridOpenended(CheckData checkData, InterviewInfo info) {
        // Rows of listOfControl match listOfAttribute and cells match gridAttributes; a null cell
        // has no control and is passed over.
        for (int i = 0; i < listOfControl.size(); i++) {
            Attribute attribute = listOfAttribute.get(i);
            ArrayList listOfCell = (ArrayList) listOfControl.get(i);
            for (int j = 0; j < listOfCell.size(); j++) {
                GridAttribute gridAttribute = attribute.gridAttributes.get(j);
                if (listOfCell.get(j) != null && gridAttribute.takenOpenended.equals("1")) {
                    // Unchecking a cell deletes its open-ended text, and a checked one must have
                    // text; the first checked cell without text stops the check.
                    if (!((CompoundButton) listOfCell.get(j)).isChecked()) {
                        myMiscellaneousObj.deleteOpenendedDataForGrid(info, "" + attribute.attributeOrder, gridAttribute.attributeValue, ansDbAdapter);
                    } else if (!checkData.checkDataforOEForGrid(sProjectId, sRespondentId, info.sQId, attribute.attributeOrder,
                            gridAttribute.attributeValue, attribute.attributeLabel, ansDbAdapter)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    // Replaces the stored answers of the question with GlobalModule.listOfResponse and, row by row (QId_row),
    // GlobalModule.listOfGridResponse
    private void saveAnswers(HashMap<String, String> hMapQ, String sElapsedTime) throws SQLException {
        // One timestamp is shared by all rows of a single save.
        String sNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        // Deleting by qOrderTag first makes re-answering replace the earlier answer, including
        // grid rows saved under QId_row.
        ansDbAdapter.setData("DELETE FROM T_RespAnswer WHERE ProjectId=? AND RespondentId=? AND qOrderTag=?", new Object[]{sProjectId, sRespondentId, hMapQ.get("OrderTag")});
        for (Response response : GlobalModule.listOfResponse) {
            insertAnswer(hMapQ, hMapQ.get("QId"), response.responseValue, response.responseOrder, sNow, sElapsedTime);
        }
        for (GridResponse gridResponse : GlobalModule.listOfGridResponse) {
            // Grid rows are stored under the row's own qId but with the question's order tag.
            insertAnswer(hMapQ, gridResponse.qId, gridResponse.responseValue, gridResponse.responseOrder, sNow, sElapsedTime);
        }
    }

    private void insertAnswer(HashMap<String, String> hMapQ, String sQId, String sResponse, int iOrder, String sNow, String sElapsedTime) throws SQLException {
        // The response order goes into rOrderTag, and every value is bound as a parameter.
        ansDbAdapter.setData("INSERT INTO T_RespAnswer(ProjectId, RespondentId, QId, Response, ResponseDateTime, qElapsedTime, qOrderTag, rOrderTag)"
                + " VALUES(?,?,?,?,?,?,?,?)", new Object[]{sProjectId, sRespondentId, sQId, sResponse, sNow, sElapsedTime, hMapQ.get("OrderTag"), iOrder});
    }

    // Makes each list of radio buttons exclusive (a single choice's options, a grid's or scale's row, a MaxDiff
    // column); onChoice, when given, hears of each choice
    private void setSingleSelection(List<ArrayList> listOfGroup, final View.OnClickListener onChoice) {
        // Each list is its own group; null entries stand for cells without a button and are passed
        // over.
        for (final ArrayList listOfRadioButton : listOfGroup) {
            for (Object radioButton : listOfRadioButton) {
                if (radioButton == null) {
                    continue;
                }
                ((RadioButton) radioButton).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checks the tapped button and unchecks every other button in the same
                        // list, so only one stays checked no matter which containers the buttons
                        // sit in.
                        for (Object other : listOfRadioButton) {
                            if (other != null) {
                                ((RadioButton) other).setChecked(other == v);
                            }
                        }
                        // onChoice runs after the checked state has been updated.
                        if (onChoice != null) {
                            onChoice.onClick(v);
                        }
                    }
                });
            }
        }
    }

    private void promtForOERespose(final String sAttribValue) {
        // The prompt view is inflated without a parent, because the dialog takes it.
        View promptsView = getLayoutInflater().inflate(R.layout.layout_openended, null);
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);
        // Any text stored earlier for the option is shown for editing; only the first entry is
        // used.
        ArrayList<String> listOfOE = getData.getOEData(interviewInfo, sAttribValue, ansDbAdapter);
        if (listOfOE != null && listOfOE.size() > 0) {
            editTextOE.setText(listOfOE.get(0));
        }
        new AlertDialog.Builder(this).setView(promptsView).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Blank input after trimming only shows an alert, and nothing is saved;
                        // Cancel saves nothing either.
                        String sOpenResp = editTextOE.getText().toString().trim();
                        if (sOpenResp.length() == 0) {
                            myMiscellaneousObj.showAlert(Question1Activity.this, "You didn't take any response");
                        } else {
                            new SaveData().saveOEData(interviewInfo, sAttribValue, sOpenResp, ansDbAdapter);
                        }
                    }
                })
                .setNegativeButton("Cancel", null).show();
    }

    // LengthOfIntv in seconds: what earlier sessions stored plus this session
    private int getLengthOfInterview() {
        // The seconds stored by earlier sessions of the same interview.
        int iPriorTime = getData.getPriorTime(sProjectId, sRespondentId, ansDbAdapter);
        try {
            // The seconds between the session start and now, both as time of day; if parsing
            // fails, only the earlier total is returned.
            return iPriorTime + getData.getTimeDifference(sSessionStart, new SimpleDateFormat("HH:mm:ss").format(new Date()), "S");
        } catch (ParseException e) {
            return iPriorTime;
        }
    }

    private void finishInterview() throws SQLException {
        // Status '1' marks the interview complete, together with its end time and total length.
        ansDbAdapter.setData("UPDATE T_InterviewInfo SET Status='1', SurveyEndTime=?, LengthOfIntv=? WHERE ProjectId=? AND RespondentId=?",
                new Object[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), getLengthOfInterview(), sProjectId, sRespondentId});
        // Only a back-check run, operation "3", records who validated the interview.
        if (sTypeOfOperation.equals("3")) {
            ansDbAdapter.setData("UPDATE T_InterviewInfo SET BackCheckedBy=? WHERE ProjectId=? AND RespondentId=?",
                    new Object[]{Config.VALIDATED_BY, sProjectId, sRespondentId});
        }
        // The shared answer lists are cleared so that the next interview starts without this one's
        // answers.
        GlobalModule.listOfResponse = new ArrayList<>();
        GlobalModule.listOfGridResponse = new ArrayList<>();
        // The application context is used because this activity finishes right after the alert is
        // shown.
        myMiscellaneousObj.showAlert(getApplicationContext(), "Interview has been completed");
        finish();
    }

    // Leaving keeps the interview's status (an incomplete one stays '2' and can be resumed)
    private void confirmExit() {
        // Yes stores the length so far and finishes; No keeps the current question on screen.
        new AlertDialog.Builder(this).setMessage("Do you want to leave this interview?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Only LengthOfIntv is written, and the activity finishes even when
                            // the update fails.
                            ansDbAdapter.setData("UPDATE T_InterviewInfo SET LengthOfIntv=? WHERE ProjectId=? AND RespondentId=?",
                                    new Object[]{getLengthOfInterview(), sProjectId, sRespondentId});
                        } catch (SQLException e) {
                            myMiscellaneousObj.showAlert(getApplicationContext(), e.getMessage());
                        }
                        finish();
                    }
                })
                .setNegativeButton("No", null).show();
    }
}
