package com.example.smartsurvey1.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.text.HtmlCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.condition.parser.CheckCondition;
import com.example.smartsurvey1.condition.parser.CheckValidation;
import com.example.smartsurvey1.databinding.ActivityQuestion1Binding;
import com.example.smartsurvey1.databinding.LayoutQuestionWithScrollBinding;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.CheckData;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.GlobalModule;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.Response;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.layout.AutoCompleteControlLayout;
import com.example.smartsurvey1.layout.DateControlLayout;
import com.example.smartsurvey1.layout.ImageViewLayout;
import com.example.smartsurvey1.layout.MultipleResponseLayout;
import com.example.smartsurvey1.layout.NumericResponseLayout;
import com.example.smartsurvey1.layout.SingleResponseLayout;
import com.example.smartsurvey1.layout.SpinnerControlLayout;
import com.example.smartsurvey1.layout.StringResponseLayout;
import com.example.smartsurvey1.layout.TimeControlLayout;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The questionnaire screen: shows the script's questions one by one in OrderTag order, checks and saves each
 * answer, and sets the interview complete after the last one. TypeOfOperation "1" starts a new interview, "2"
 * resumes an incomplete one, "3" back-checks a complete one.
 */
public class Question1Activity extends AppCompatActivity implements View.OnClickListener {

    ActivityQuestion1Binding binding;

    private String sProjectId, sRespondentId, sTypeOfOperation, sSessionStart;
    private MyDbAdapter quesDbAdapter, ansDbAdapter;
    private GetData getData = new GetData();
    private Miscellaneous myMiscellaneousObj = new Miscellaneous();

    // The question on screen: its T_Question row, its options, the controls its renderer built
    private HashMap<String, String> hMapQuestion;
    private ArrayList<Attribute> listOfAttribute;
    private ArrayList listOfControl;
    private InterviewInfo interviewInfo;
    private long lQuestionStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestion1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNext.setOnClickListener(this);
        binding.btnBack.setOnClickListener(this);

        sRespondentId = getIntent().getStringExtra("RespondentId");
        sTypeOfOperation = getIntent().getStringExtra("TypeOfOperation");
        sProjectId = getIntent().hasExtra("projectId") ? getIntent().getStringExtra("projectId") : Config.PROJECT_ID;
        Config.TYPE_OF_INTERVIEW = getIntent().getStringExtra("TypeOfInterview");
        Config.SURVEY_LANGUAGE = getIntent().getStringExtra("LanguageId");
        String[] textFieldName = getData.getSurveyLanguageTextFieldName(Config.SURVEY_LANGUAGE);
        Config.QUESTION_TEXT_FIELD = textFieldName[0];
        Config.ATTRIBUTE_TEXT_FIELD = Config.GRID_TEXT_FIELD = textFieldName[1];

        quesDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
        ansDbAdapter = new MyDbAdapter(this, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
        sSessionStart = new SimpleDateFormat("HH:mm:ss").format(new Date());
        try {
            goForward(getStartOrder());
        } catch (SQLException e) {
            myMiscellaneousObj.showAlert(this, "Script Missing, Please download again\n" + e.getMessage());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            if (v.getId() == R.id.btnNext) {
                goNext();
            } else if (v.getId() == R.id.btnBack) {
                int iOrder = getData.getPreviousQuesOrder(sProjectId, sRespondentId, getCurrentOrder(), ansDbAdapter);
                while (iOrder > 0 && !showQuestion(iOrder)) {
                    iOrder = getData.getPreviousQuesOrder(sProjectId, sRespondentId, iOrder, ansDbAdapter);
                }
                if (iOrder == 0) {
                    confirmExit();
                }
            }
        } catch (SQLException e) {
            myMiscellaneousObj.showAlert(this, e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    protected void onDestroy() {
        quesDbAdapter.close();
        ansDbAdapter.close();
        super.onDestroy();
    }

    // op "2" resumes at the last answered question, op "1" and "3" start at the first one
    private int getStartOrder() throws SQLException {
        String sQId = getIntent().getStringExtra("qId");
        String sQIndex = getIntent().getStringExtra("qIndex");
        if (sTypeOfOperation.equals("2") && sQId != null && !sQId.equals("")) {
            return getData.getStartQuestionNoForIncompleteIntvUsingQid(sQId, quesDbAdapter);
        } else if (sTypeOfOperation.equals("2") && sQIndex != null && Integer.parseInt(sQIndex) > 0) {
            return getData.getStartQuestionNoForIncompleteIntv(sQIndex, quesDbAdapter);
        }
        return getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=?", sProjectId);
    }

    // The OrderTag the query gives, 0 when there is none
    private int getOrder(String query, String... args) throws SQLException {
        Cursor crsr = quesDbAdapter.getData(query, args);
        int iOrder = crsr.moveToNext() ? crsr.getInt(0) : 0;
        crsr.close();
        return iOrder;
    }

    private int getCurrentOrder() {
        return Integer.parseInt(hMapQuestion.get("OrderTag"));
    }

    // Shows the question at iOrder or the first later one that is asked; after the last one the interview is complete
    private void goForward(int iOrder) throws SQLException {
        while (iOrder > 0 && !showQuestion(iOrder)) {
            iOrder = getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=? AND OrderTag>?", sProjectId, "" + iOrder);
        }
        if (iOrder == 0) {
            finishInterview();
        }
    }

    private void goNext() throws SQLException {
        if (!checkAnswer()) {
            return;
        }
        // CheckData doubles the quotes of a text for SQL literals; the answers are saved as parameters
        for (Response response : GlobalModule.listOfResponse) {
            response.responseValue = response.responseValue.replace("''", "'");
        }
        String sValidation = hMapQuestion.get("ValidationExp");
        if (!sValidation.equals("") && new CheckValidation(GlobalModule.listOfResponse, sProjectId, sRespondentId,
                hMapQuestion.get("QId"), ansDbAdapter, quesDbAdapter).convetToPostFixNotationAndExecute(sValidation)) {
            myMiscellaneousObj.showAlert(this, hMapQuestion.get("ValidationMsg"));
            return;
        }
        saveAnswers(hMapQuestion, "" + (System.currentTimeMillis() - lQuestionStart) / 1000);
        goForward(getOrder("SELECT MIN(OrderTag) FROM T_Question WHERE ProjectId=? AND OrderTag>?", sProjectId, "" + getCurrentOrder()));
    }

    /**
     * Shows the question at iOrder. False when it is not shown: its skip condition does not hold or its filter
     * leaves no option (its earlier answers are deleted), or T_LogicAuto answers it (that answer is saved).
     */
    private boolean showQuestion(int iOrder) throws SQLException {
        HashMap<String, String> hMapQ = new HashMap<>();
        Cursor crsr = quesDbAdapter.getData("SELECT * FROM T_Question WHERE ProjectId=? AND OrderTag=?", new String[]{sProjectId, "" + iOrder});
        if (crsr.moveToNext()) {
            for (String sColumn : crsr.getColumnNames()) {
                hMapQ.put(sColumn, crsr.getString(crsr.getColumnIndex(sColumn)));
            }
        }
        crsr.close();
        String sQId = hMapQ.get("QId");
        InterviewInfo info = getInterviewInfo(hMapQ);
        ArrayList<Attribute> listOfAttr = new ArrayList<>();
        boolean bAsked = hMapQ.get("QCondition").equals("") || new CheckCondition(ansDbAdapter, quesDbAdapter)
                .convetToPostFixNotationAndExecute(sProjectId, sRespondentId, sQId, hMapQ.get("QCondition"));
        if (bAsked) {
            listOfAttr = getData.getAttribute(sProjectId, sRespondentId, hMapQ.get("AttributeId").equals("") ? sQId : hMapQ.get("AttributeId"),
                    hMapQ.get("Randomization"), iOrder, hMapQ.get("QType"), hMapQ.get("NoOfColumn"), quesDbAdapter, ansDbAdapter);
            if (getData.hasFilterAttribute(sProjectId, sQId, quesDbAdapter)) {
                listOfAttr = getData.getFilterAttribute(info, new ArrayList<>(listOfAttr), quesDbAdapter, ansDbAdapter);
                bAsked = !listOfAttr.isEmpty();
            }
        }
        if (!bAsked) {
            ansDbAdapter.setData("DELETE FROM T_RespOpenended WHERE ProjectId=? AND RespondentId=? AND QId=?", new Object[]{sProjectId, sRespondentId, sQId});
            ansDbAdapter.setData("DELETE FROM T_RespAnswer WHERE ProjectId=? AND RespondentId=? AND qOrderTag=?", new Object[]{sProjectId, sRespondentId, iOrder});
            return false;
        }
        ArrayList<Response> listOfAutoResponse = getData.getAutoFillResponse(info, iOrder, listOfAttr, ansDbAdapter, quesDbAdapter);
        if (listOfAutoResponse != null && !listOfAutoResponse.isEmpty()) {
            GlobalModule.listOfResponse = listOfAutoResponse;
            saveAnswers(hMapQ, "0");
            return false;
        }

        hMapQuestion = hMapQ;
        listOfAttribute = listOfAttr;
        interviewInfo = info;
        binding.mainBody.removeAllViews();
        LayoutQuestionWithScrollBinding page = LayoutQuestionWithScrollBinding.inflate(getLayoutInflater(), binding.mainBody, true);
        page.headerTextView1.setText(sQId);
        page.qTextView1.setText(HtmlCompat.fromHtml(getData.getQuestionDescription(sProjectId, sRespondentId,
                hMapQ.get(Config.QUESTION_TEXT_FIELD), ansDbAdapter, quesDbAdapter), HtmlCompat.FROM_HTML_MODE_LEGACY));
        String sMedia = hMapQ.get("FilePath").equals("") ? "" : Config.FILE_DIRECTORY_MEDIA
                + getData.getMediaFileName(sProjectId, sRespondentId, hMapQ.get("FilePath"), ansDbAdapter, quesDbAdapter);
        listOfControl = getControls(hMapQ.get("QType"), page.body, sMedia);
        lQuestionStart = System.currentTimeMillis();
        return true;
    }

    // A fresh one for each check, since CheckData narrows the min/max responses in place
    private InterviewInfo getInterviewInfo(HashMap<String, String> hMapQ) {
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
        Integer iColumn = hMapQuestion.get("NoOfColumn").equals("") ? 1 : Integer.parseInt(hMapQuestion.get("NoOfColumn"));
        String sImageAdjust = hMapQuestion.get("ImageAdjust");
        switch (sQType) {
            case "1":
                SingleResponseLayout singleResponseLayout = new SingleResponseLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sMedia, sImageAdjust);
                singleResponseLayout.getView();
                setSingleSelection(singleResponseLayout.getListOfControl());
                return singleResponseLayout.getListOfControl();
            case "2":
                MultipleResponseLayout multipleResponseLayout = new MultipleResponseLayout(this, body, listOfAttribute, interviewInfo, iColumn, ansDbAdapter, sMedia, sImageAdjust);
                multipleResponseLayout.getView();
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
                new ImageViewLayout(this, body, listOfAttribute, sMedia).getView();
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }

    // Checks the answer on screen with the CheckData method of its question type, which puts it in GlobalModule
    private boolean checkAnswer() {
        CheckData checkData = new CheckData(this);
        InterviewInfo info = getInterviewInfo(hMapQuestion);
        GlobalModule.listOfResponse = new ArrayList<>();
        GlobalModule.listOfGridResponse = new ArrayList<>();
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
            case "6":
                return true;
            default:
                myMiscellaneousObj.showAlert(this, "Question type " + hMapQuestion.get("QType") + " is not supported");
                return false;
        }
    }

    // Replaces the stored answers of the question with GlobalModule.listOfResponse
    private void saveAnswers(HashMap<String, String> hMapQ, String sElapsedTime) throws SQLException {
        String sNow = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        ansDbAdapter.setData("DELETE FROM T_RespAnswer WHERE ProjectId=? AND RespondentId=? AND qOrderTag=?", new Object[]{sProjectId, sRespondentId, hMapQ.get("OrderTag")});
        for (Response response : GlobalModule.listOfResponse) {
            ansDbAdapter.setData("INSERT INTO T_RespAnswer(ProjectId, RespondentId, QId, Response, ResponseDateTime, qElapsedTime, qOrderTag, rOrderTag)"
                    + " VALUES(?,?,?,?,?,?,?,?)", new Object[]{sProjectId, sRespondentId, hMapQ.get("QId"), response.responseValue, sNow,
                    sElapsedTime, hMapQ.get("OrderTag"), response.responseOrder});
        }
    }

    // Makes the radio buttons of a single choice exclusive, and asks for the text of an option that takes one
    private void setSingleSelection(final ArrayList listOfRadioButton) {
        final ArrayList<Attribute> listOfSelectable = getSelectableAttributes();
        for (Object radioButton : listOfRadioButton) {
            ((RadioButton) radioButton).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (Object other : listOfRadioButton) {
                        ((RadioButton) other).setChecked(other == v);
                    }
                    Attribute attribute = listOfSelectable.get(listOfRadioButton.indexOf(v));
                    if (attribute.takenOpenended.equals("1")) {
                        promtForOERespose(attribute.attributeValue);
                    }
                }
            });
        }
    }

    private void promtForOERespose(final String sAttribValue) {
        View promptsView = getLayoutInflater().inflate(R.layout.layout_openended, null);
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);
        ArrayList<String> listOfOE = getData.getOEData(interviewInfo, sAttribValue, ansDbAdapter);
        if (listOfOE != null && listOfOE.size() > 0) {
            editTextOE.setText(listOfOE.get(0));
        }
        new AlertDialog.Builder(this).setView(promptsView).setCancelable(false)
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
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
        int iPriorTime = getData.getPriorTime(sProjectId, sRespondentId, ansDbAdapter);
        try {
            return iPriorTime + getData.getTimeDifference(sSessionStart, new SimpleDateFormat("HH:mm:ss").format(new Date()), "S");
        } catch (ParseException e) {
            return iPriorTime;
        }
    }

    private void finishInterview() throws SQLException {
        ansDbAdapter.setData("UPDATE T_InterviewInfo SET Status='1', SurveyEndTime=?, LengthOfIntv=? WHERE ProjectId=? AND RespondentId=?",
                new Object[]{new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()), getLengthOfInterview(), sProjectId, sRespondentId});
        if (sTypeOfOperation.equals("3")) {
            ansDbAdapter.setData("UPDATE T_InterviewInfo SET BackCheckedBy=? WHERE ProjectId=? AND RespondentId=?",
                    new Object[]{Config.VALIDATED_BY, sProjectId, sRespondentId});
        }
        GlobalModule.listOfResponse = new ArrayList<>();
        GlobalModule.listOfGridResponse = new ArrayList<>();
        myMiscellaneousObj.showAlert(getApplicationContext(), "Interview has been completed");
        finish();
    }

    // Leaving keeps the interview's status (an incomplete one stays '2' and can be resumed)
    private void confirmExit() {
        new AlertDialog.Builder(this).setMessage("Do you want to leave this interview?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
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
