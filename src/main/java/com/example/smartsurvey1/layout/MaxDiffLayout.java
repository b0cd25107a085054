/*
 * Builds a max-diff table. A header row takes its two column titles from the first attribute's
 * grid attributes when exactly two exist, and uses fixed texts otherwise. One row follows for each
 * attribute, with its label and two radio buttons. The buttons are collected into two parallel
 * lists, least first and most second, so index i in each list belongs to attribute i. getView must
 * run before getListOfControl, which returns null until then.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class MaxDiffLayout  {


    Activity mContext;
    ArrayList<Attribute> listOfAttribute;
    LayoutInflater layoutInflater;
    EditText editTextTotal ;
    LinearLayout linearLayout;
    HashMap<Integer,EditText> listOfEditText;
    ArrayList listOfControl1,listOfControl2;
    ArrayList<ArrayList>listOfControlList;
    Miscellaneous myMiscellaneousObj;
    public MaxDiffLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute)
    {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();



    }
    public void getView()
    {

        // Only the view found as linearLayoutTop is attached to the container below, not this
        // inflated row itself.
        View row = layoutInflater.inflate(R.layout.layout_maxdiff_tablehead, null);

        LinearLayout layoutTop = (LinearLayout)row.findViewById(R.id.linearLayoutTop);

        // listOfAttribute must be non-empty, since the header titles come from its first entry.
        ArrayList<GridAttribute>listOfGridAttribute =listOfAttribute.get(0).gridAttributes;

        // Example: grid attributes labelled A and B put A over the first column and B over the
        // third; one or three grid attributes fall back to the fixed titles.
        if(listOfGridAttribute.size() == 2) {
            TextView mostImportant =(TextView)row.findViewById(R.id.txt_tableCol1);
           mostImportant.setText(listOfGridAttribute.get(0).attributeLabel);

            TextView lessImportant = (TextView)row.findViewById(R.id.txt_tableCol3);
            lessImportant.setText(listOfGridAttribute.get(1).attributeLabel);
        }
        else {
            TextView mostImportant =(TextView)row.findViewById(R.id.txt_tableCol1);
            mostImportant.setText("Most Important");
            TextView lessImportant = (TextView)row.findViewById(R.id.txt_tableCol3);
            lessImportant.setText("Least Important");
        }

        linearLayout.addView(layoutTop);

        listOfControl1 = new ArrayList();
        listOfControl2 = new ArrayList();
        listOfControlList = new ArrayList<>();


        // Each attribute gets its own inflated row, and only its linearLayoutAttribute view is
        // attached to the container.
        for(int i =0;i<listOfAttribute.size();i++) {
            View rowView = layoutInflater.inflate(R.layout.layout_maxdiff, null);
            LinearLayout layoutAttribute   = (LinearLayout)rowView.findViewById(R.id.linearLayoutAttribute);

            TextView textView  = (TextView) rowView.findViewById(R.id.txt_label);
            textView.setText(listOfAttribute.get(i).attributeLabel);

            RadioButton radioLeast  = (RadioButton) rowView.findViewById(R.id.radioLeast);
            RadioButton radioMost  = (RadioButton) rowView.findViewById(R.id.radioMost);

            // Appending in loop order keeps index i of both lists aligned with attribute i.
            listOfControl1.add(radioLeast);
            listOfControl2.add(radioMost);
            linearLayout.addView(layoutAttribute);

        }
        // In the outer list, index 0 holds the least buttons and index 1 the most buttons.
        listOfControlList.add(listOfControl1);
        listOfControlList.add(listOfControl2);
    }

    public ArrayList<ArrayList> getListOfControl() {
        return listOfControlList;
    }
}
