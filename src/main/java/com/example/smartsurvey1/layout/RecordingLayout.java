/*
 * Inflates the recording panel, appends it to the given container and exposes its four buttons so
 * the caller can attach recording and playback behaviour. getView must run before
 * getListOfControl, which returns null until then.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class RecordingLayout {

    Activity mContext;
    LayoutInflater layoutInflater;
    LinearLayout linearLayout;
    ArrayList<Attribute> listOfAttribute;
    ArrayList listOfControl;
    InterviewInfo interviewInfo;
    Miscellaneous myMiscellaneousObj;
    EditText editTextTotal;
    HashMap<Integer, EditText> listOfEditText;
    String imagePath;

    public RecordingLayout(Activity context, LinearLayout _linearLayout,
                           ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo) {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
        interviewInfo = _interviewInfo;
    }

    public void getView() {

        // Creates a fresh list on each call. The container is not cleared, so calling again adds a
        // second panel.
        listOfControl = new ArrayList();
        View view = layoutInflater.inflate(R.layout.layout_recording, null);

        Button buttonRecord = (Button) view.findViewById(R.id.btn_record);
        Button buttonStop = (Button) view.findViewById(R.id.btn_stop);
        Button buttonPlay = (Button) view.findViewById(R.id.btn_play);
        Button buttonStopPlaying = (Button) view.findViewById(R.id.btn_stop_playing);
        // The order fixes the indexes: 0 record, 1 stop recording, 2 play, 3 stop playing.
        listOfControl.add(buttonRecord);
        listOfControl.add(buttonStop);
        listOfControl.add(buttonPlay);
        listOfControl.add(buttonStopPlaying);
        linearLayout.addView(view);
    }

    public ArrayList getListOfControl() {
        return this.listOfControl;
    }
}
