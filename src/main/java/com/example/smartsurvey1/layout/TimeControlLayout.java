/*
 * Adds one TimePicker row to the supplied LinearLayout for each attribute and collects the pickers
 * in listOfControl in attribute order. Attribute contents are not read, only their count.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.Service;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeControlLayout {
    Activity mContext;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    ArrayList listOfControl;
    Miscellaneous myMiscellaneousObj;
    HashMap<Integer,EditText> listOfEditText;
    EditText editTextTotal;
    ArrayList<Attribute> listOfAttribute;
    public TimeControlLayout(Activity context, LinearLayout _linearLayout, ArrayList <Attribute> _listOfAttribute) {
        listOfAttribute=_listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        listOfEditText=new HashMap<Integer,EditText>();

    }

    public void getView() {

        listOfControl=new ArrayList<Object>();
            for (int i = 0; i < listOfAttribute.size(); i++) {

                // Each row is inflated separately, so each attribute gets its own picker.
                View myView = layoutInflater.inflate(R.layout.layout_timecontrol, null);

                TimePicker timePicker=(TimePicker)myView.findViewById(R.id.timePicker1);

                // Picker index matches attribute index.
                listOfControl.add(timePicker);

                linearLayout.addView(myView);


            }

        }
    /**
     * Null until getView has run.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
