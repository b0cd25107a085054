/*
 * Fills a fixed ten-row table layout. The four column headings come from the first attribute's
 * grid attributes, and each of the ten radio buttons is labelled by the attribute at the same
 * position. getView needs at least ten attributes, and at least four grid attributes on the first
 * one, or a list lookup throws. Only buttons with a non-empty label go into the control list that
 * the caller reads back.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.InterviewInfo;

import java.util.ArrayList;

public class Scale10TableViewLayout {

    Activity mContext;
    LayoutInflater layoutInflater;
    LinearLayout linearLayout;
    ArrayList<Attribute> listOfAttribute;
    ArrayList listOfControl;
    GetData getData;

    public Scale10TableViewLayout(Activity context, LinearLayout _linearLayout,
                                  ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo) {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        getData = new GetData();
    }

    public void getView() {

        listOfControl = new ArrayList();

        View view = layoutInflater.inflate(R.layout.layout_scale10tableview, null);

        // The headings are shared by all rows, so only the first attribute's grid is read.
        ArrayList<GridAttribute> listOfGridAttribute = listOfAttribute.get(0).gridAttributes;

        TextView textView1 = (TextView) view.findViewById(R.id.txt_tableCol1);
        // Grid attributes beyond the fourth are not shown.
        textView1.setText(listOfGridAttribute.get(0).attributeLabel);

        TextView textView2 = (TextView) view.findViewById(R.id.txt_tableCol2);
        textView2.setText(listOfGridAttribute.get(1).attributeLabel);

        TextView textView3 = (TextView) view.findViewById(R.id.txt_tableCol3);
        textView3.setText(listOfGridAttribute.get(2).attributeLabel);

        TextView textView4 = (TextView) view.findViewById(R.id.txt_tableCol4);
        textView4.setText(listOfGridAttribute.get(3).attributeLabel);

        // An empty label skips the button. It stays in the layout with its default text but is
        // left out of listOfControl, so list positions then differ from attribute positions. For
        // example, if attribute 2 is empty, radio4 lands at index 2.
        if (!listOfAttribute.get(0).attributeLabel.equals("")) {
            RadioButton radioButton1 = (RadioButton) view.findViewById(R.id.radio1);
            radioButton1.setText(listOfAttribute.get(0).attributeLabel);
            listOfControl.add(radioButton1);
        }

        if (!listOfAttribute.get(1).attributeLabel.equals("")) {
            RadioButton radioButton2 = (RadioButton) view.findViewById(R.id.radio2);
            radioButton2.setText(listOfAttribute.get(1).attributeLabel);
            listOfControl.add(radioButton2);
        }

        if (!listOfAttribute.get(2).attributeLabel.equals("")) {
            RadioButton radioButton3 = (RadioButton) view.findViewById(R.id.radio3);
            radioButton3.setText(listOfAttribute.get(2).attributeLabel);
            listOfControl.add(radioButton3);
        }

        if (!listOfAttribute.get(3).attributeLabel.equals("")) {
            RadioButton radioButton4 = (RadioButton) view.findViewById(R.id.radio4);
            radioButton4.setText(listOfAttribute.get(3).attributeLabel);
            listOfControl.add(radioButton4);
        }

        if (!listOfAttribute.get(4).attributeLabel.equals("")) {
            RadioButton radioButton5 = (RadioButton) view.findViewById(R.id.radio5);
            radioButton5.setText(listOfAttribute.get(4).attributeLabel);
            listOfControl.add(radioButton5);
        }

        if (!listOfAttribute.get(5).attributeLabel.equals("")) {
            RadioButton radioButton6 = (RadioButton) view.findViewById(R.id.radio6);
            radioButton6.setText(listOfAttribute.get(5).attributeLabel);
            listOfControl.add(radioButton6);
        }

        if (!listOfAttribute.get(6).attributeLabel.equals("")) {
            RadioButton radioButton7 = (RadioButton) view.findViewById(R.id.radio7);
            radioButton7.setText(listOfAttribute.get(6).attributeLabel);
            listOfControl.add(radioButton7);
        }

        if (!listOfAttribute.get(7).attributeLabel.equals("")) {
            RadioButton radioButton8 = (RadioButton) view.findViewById(R.id.radio8);
            radioButton8.setText(listOfAttribute.get(7).attributeLabel);
            listOfControl.add(radioButton8);
        }

        if (!listOfAttribute.get(8).attributeLabel.equals("")) {
            RadioButton radioButton9 = (RadioButton) view.findViewById(R.id.radio9);
            radioButton9.setText(listOfAttribute.get(8).attributeLabel);
            listOfControl.add(radioButton9);
        }

        // Attributes beyond the tenth are not shown.
        if (!listOfAttribute.get(9).attributeLabel.equals("")) {
            RadioButton radioButton10 = (RadioButton) view.findViewById(R.id.radio10);
            radioButton10.setText(listOfAttribute.get(9).attributeLabel);
            listOfControl.add(radioButton10);
        }

        // Appended without clearing the container, so repeated calls stack tables.
        linearLayout.addView(view);
    }

    public ArrayList getListOfControl() {
        return this.listOfControl;
    }
}
