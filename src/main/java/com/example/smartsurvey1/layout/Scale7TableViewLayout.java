/*
 * Builds a seven-point scale table: one shared header, then one row per attribute with up to seven
 * radio buttons. The first and seventh grid attributes label the two ends of each row. The buttons
 * are collected as a list of rows, each row a list in grid order, which the caller gets through
 * getListOfControl after getView.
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
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.InterviewInfo;

import java.util.ArrayList;

public class Scale7TableViewLayout {

    Activity mContext;
    LayoutInflater layoutInflater;
    LinearLayout linearLayout;
    ArrayList<Attribute> listOfAttribute;
    ArrayList listOfControl;
    /**
     * Holds one inner list of radio buttons per attribute, in attribute order.
     */
    ArrayList<ArrayList> listlistOfControl;
    GetData getData;
    MyDbAdapter ansDbAdapter;


    public Scale7TableViewLayout(Activity context, LinearLayout _linearLayout,
                                 ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo, Integer _numberOfColumn, MyDbAdapter _ansDbAdapter) {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ansDbAdapter = _ansDbAdapter;
    }

    public void getView() {

        // The header is added once per call, and the container is not cleared, so repeated calls
        // stack tables.
        listlistOfControl = new ArrayList();

        View table_header = layoutInflater.inflate(R.layout.layout_scale7tableview_header, null);
        linearLayout.addView(table_header);

        for (int i = 0; i < listOfAttribute.size(); i++) {

            // listOfControl is reused as the current row's list, so after getView it refers to the
            // last row.
            listOfControl = new ArrayList();
            View table_control = layoutInflater.inflate(R.layout.layout_scale7tableview_control, null);

            // The grid position selects the button: positions 0 to 6 map to buttons 1 to 7, and
            // positions 0 and 6 also set the left and right captions. A row with fewer than seven
            // grid attributes lists only that many buttons and keeps the layout's right caption. A
            // position of 7 or more matches no branch and adds null.
            for (int k = 0; k < listOfAttribute.get(i).gridAttributes.size(); k++) {

                RadioButton radioButton = null;

                if (k == 0) {
                    TextView txtLeft = (TextView) table_control.findViewById(R.id.scal7LeftText);
                    txtLeft.setText(listOfAttribute.get(i).gridAttributes.get(k).attributeLabel);
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn1);
                } else if (k == 1) {
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn2);
                } else if (k == 2) {
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn3);
                } else if (k == 3) {
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn4);
                } else if (k == 4) {
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn5);
                } else if (k == 5) {
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn6);
                } else if (k == 6) {
                    TextView txtRight = (TextView) table_control.findViewById(R.id.scal7RightText);
                    txtRight.setText(listOfAttribute.get(i).gridAttributes.get(k).attributeLabel);
                    radioButton = (RadioButton) table_control.findViewById(R.id.scal7RadioBtn7);
                }
                listOfControl.add(radioButton);
            }
            listlistOfControl.add(listOfControl);
            linearLayout.addView(table_control);
        }

    }

    public ArrayList<ArrayList> getListOfControl() {
        return this.listlistOfControl;
    }

}
