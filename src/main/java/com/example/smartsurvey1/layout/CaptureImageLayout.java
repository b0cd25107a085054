/*
 * Builds one image row per attribute and appends each row to the given LinearLayout. Each row
 * holds an ImageView, which shows a saved photo if its file exists, and a capture button. getView
 * fills listOfControl with two entries per attribute, image view first and button second, so
 * attribute k's pair sits at indexes 2k and 2k+1. Before getView runs, the list is null.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class CaptureImageLayout {
    ArrayList<Attribute> listOfAttribute;
    InterviewInfo interviewInfo;
    Activity mContext;
    Miscellaneous myMiscellaneousObj;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    HashMap<Integer, EditText> listOfEditText;
    ArrayList listOfControl;
    EditText editTextTotal;
    ScaleImage scaleImage;
    String imagePath;

    /**
     * Instantiates a new capture image layout.
     *
     * @param context            the context
     * @param _linearLayout      the linear layout
     * @param _listOfAttribute   the list of attribute
     * @param _interviewInfo     the interview info
     */
    public CaptureImageLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo) {
        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
        interviewInfo = _interviewInfo;
        scaleImage = new ScaleImage(mContext);
    }

    public void getView() {
        listOfControl = new ArrayList();
        for (int loopCnt = 0; loopCnt < listOfAttribute.size(); loopCnt++) {
            View view = layoutInflater.inflate(R.layout.layout_captureimage, null);

            ImageView imgCaptureImage = (ImageView) view.findViewById(R.id.imageView3);
            // The path depends only on respondent and question, not on the attribute, so every row
            // points at the same file. For example, respondent "101" and question "Q7" give
            // FILE_DIRECTORY_IMAGES + "101_Q7.jpg".
            imagePath = Config.FILE_DIRECTORY_IMAGES + interviewInfo.sRespondentId + "_" + interviewInfo.sQId + ".jpg";
            File imgFile = new File(imagePath);
            if (imgFile.exists()) {
                // decodeFile returns null for a file it cannot decode, which leaves the image view
                // empty.
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imgCaptureImage.setImageBitmap(myBitmap);
                // Config.IMAGE_DPI must parse as an integer here, or this line throws
                // NumberFormatException.
                scaleImage.scaleMyImage(imgCaptureImage ,Integer.parseInt(  Config.IMAGE_DPI));
            }
            listOfControl.add(imgCaptureImage);

            // The button gets no click listener here; the caller reaches it through
            // getListOfControl.
            Button btnAddImage = (Button) view.findViewById(R.id.btnCaptureImage);
            listOfControl.add(btnAddImage);

            linearLayout.addView(view);
        }
    }

    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
