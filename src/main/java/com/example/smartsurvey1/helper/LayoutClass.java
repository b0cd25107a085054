/*
 * The constructor stores the attribute list and the activity, gets a LayoutInflater from that
 * activity and creates a Miscellaneous helper.
 */
package com.example.smartsurvey1.helper;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;

public class LayoutClass {
    private RadioButton mSelectedRB;
    /**
     * Starts at -1 before any position is recorded.
     */
    private int mSelectedPosition = -1;
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;
    public LayoutClass(Activity context, LinearLayout linearLayout, ArrayList<Attribute> _listOfAttribute){
        listOfAttribute = _listOfAttribute;
        mContext = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj = new Miscellaneous();
    }



}
