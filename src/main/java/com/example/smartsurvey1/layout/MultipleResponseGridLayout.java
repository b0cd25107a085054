/*
 * Builds a multiple-response grid question on screen: a header row of column labels, then one row
 * per attribute inside a scroll view, each row holding one checkbox per grid attribute. getView
 * cuts the fixed-size header and row layouts down to the column count found on the first row. It
 * fills in the labels and optional row images and collects each row's checkboxes into nested
 * lists, which callers read back through getListOfControl. Checkboxes whose grid attribute carries
 * a non-empty open-ended marker get a click listener. When such a box ends up checked,
 * promtForOERespose opens a dialog that preloads any stored open-ended text for that cell and
 * saves new text through SaveData. The constructor only stores references, so getView must run
 * before getListOfControl returns anything but null.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.GridAttribute;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.SaveData;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the inputs passed to the constructor and the control lists that getView builds, so the
 * click listeners and the dialog can reach them after getView has returned.
 */
public class MultipleResponseGridLayout {
    /**
     * Activity used to create views, build the open-ended dialog and show alerts; the inflater
     * also comes from it.
     */
    Activity mContext;
    /**
     * Rows of the grid, one Attribute per row; row 0 also supplies the column count and the header
     * labels, so the list must hold at least one element before getView runs.
     */
    ArrayList<Attribute> listOfAttribute;
    /**
     * Parent container; getView appends the header and then the scroll view to it, and does not
     * clear it first.
     */
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    /**
     * Checkbox list for the row being built; it is replaced by a fresh list at every row, so after
     * getView it refers to the last row's list only.
     */
    ArrayList listOfControl;
    HashMap<Integer, EditText> listOfEditText;
    /**
     * Passed unchanged to GetData and SaveData so open-ended answers are read and written for this
     * interview.
     */
    InterviewInfo interviewInfo;
    /**
     * Reassigned for every checkbox to the current row's gridAttributes; the click listeners read
     * this field when they fire, not when they are created.
     */
    ArrayList<GridAttribute> listOfGridAttribute;
    /**
     * One list per row holding that row's checkboxes in column order; handed to Miscellaneous so
     * it can locate a clicked box among all rows.
     */
    ArrayList<ArrayList> listOfGridControlList;
    /**
     * Database adapter passed to GetData and SaveData for the open-ended answer lookups and saves.
     */
    MyDbAdapter ansDbAdapter;
    /**
     * One list per row with the same checkboxes as listOfGridControlList; this is the structure
     * getListOfControl hands to callers.
     */
    ArrayList<ArrayList> listlistOfControl;
    /**
     * Assigned inside a checkbox click listener just before the dialog opens; the dialog's OK
     * handler calls showAlert on it, so the dialog depends on that earlier assignment.
     */
    Miscellaneous myMiscellaneousObj;
    /**
     * Resizes row images to a target DPI value computed in getView.
     */
    ScaleImage scaleImage;
    EditText editTextTotal;
    /**
     * Stored from the constructor argument; getView derives its column count from the first row's
     * grid attributes rather than from this field.
     */
    Integer numberOfColumn;
    /**
     * Amount subtracted from the configured image DPI; an empty string means no adjustment, and
     * any other value must parse as an integer or Integer.parseInt throws.
     */
    String imageAdjustValue;

    /**
     * Only stores references and creates helpers; no view is inflated or attached until getView is
     * called.
     */
    public MultipleResponseGridLayout(Activity context, LinearLayout ll, ArrayList<Attribute> at, InterviewInfo iinfo,
                                      Integer _numberOfColumn, MyDbAdapter mydb, String iaValue) {
        listOfAttribute = at;
        mContext = context;
        linearLayout = ll;
        // The inflater is fetched once here and reused for the header layout and for every row
        // layout in getView.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<>();
        interviewInfo = iinfo;
        ansDbAdapter = mydb;
        // Created once per layout object and reused for every row image.
        scaleImage = new ScaleImage(mContext);
        numberOfColumn = _numberOfColumn;
        imageAdjustValue = iaValue;
    }

    /**
     * Builds the whole grid and attaches it to linearLayout. Every call appends another header and
     * scroll view and replaces the three control lists, so a second call shows the grid twice and
     * drops the lists from the first call. An empty listOfAttribute makes listOfAttribute.get(0)
     * throw.
     */
    public void getView() {
        // Fresh outer lists on each call, so getListOfControl and the click listeners see only the
        // controls from the most recent build.
        listOfGridControlList = new ArrayList();
        listlistOfControl = new ArrayList();
        listOfGridAttribute = new ArrayList();
        // Inflated without a parent; it is attached with addView further down, after its unused
        // columns are removed and its labels set.
        View table_header = layoutInflater.inflate(R.layout.layout_mr_grid_table_header, null);

        // Column count comes from row 0 only. Every row is trimmed to this same count, while the
        // checkbox loop below uses each row's own gridAttributes size. With 0 or 15 or more, no
        // branch below matches and all 15 header views stay.
        Integer numberOfGridAttribute = listOfAttribute.get(0).gridAttributes.size();

        // remove the header columns beyond the number of grid attributes
        if (numberOfGridAttribute == 1) {
            // For a count n, header views option(n+1) through option15 are removed. Here n is 1,
            // so only option1 is left; each removal detaches the view from whatever parent the
            // header layout gives it.
            TextView txt_option2 = table_header.findViewById(R.id.txt_mr_grid_option2);
            ((ViewGroup) txt_option2.getParent()).removeView(txt_option2);

            TextView txt_option3 = table_header.findViewById(R.id.txt_mr_grid_option3);
            ((ViewGroup) txt_option3.getParent()).removeView(txt_option3);

            TextView txt_option4 = table_header.findViewById(R.id.txt_mr_grid_option4);
            ((ViewGroup) txt_option4.getParent()).removeView(txt_option4);

            TextView txt_option5 = table_header.findViewById(R.id.txt_mr_grid_option5);
            ((ViewGroup) txt_option5.getParent()).removeView(txt_option5);

            TextView txt_option6 = table_header.findViewById(R.id.txt_mr_grid_option6);
            ((ViewGroup) txt_option6.getParent()).removeView(txt_option6);

            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 2) {

            // With two grid attributes, option1 and option2 stay and option3 through option15 are
            // detached.
            TextView txt_option3 = table_header.findViewById(R.id.txt_mr_grid_option3);
            ((ViewGroup) txt_option3.getParent()).removeView(txt_option3);

            TextView txt_option4 = table_header.findViewById(R.id.txt_mr_grid_option4);
            ((ViewGroup) txt_option4.getParent()).removeView(txt_option4);

            TextView txt_option5 = table_header.findViewById(R.id.txt_mr_grid_option5);
            ((ViewGroup) txt_option5.getParent()).removeView(txt_option5);

            TextView txt_option6 = table_header.findViewById(R.id.txt_mr_grid_option6);
            ((ViewGroup) txt_option6.getParent()).removeView(txt_option6);

            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 3) {

            // With three grid attributes, option1 through option3 stay.
            TextView txt_option4 = table_header.findViewById(R.id.txt_mr_grid_option4);
            ((ViewGroup) txt_option4.getParent()).removeView(txt_option4);

            TextView txt_option5 = table_header.findViewById(R.id.txt_mr_grid_option5);
            ((ViewGroup) txt_option5.getParent()).removeView(txt_option5);

            TextView txt_option6 = table_header.findViewById(R.id.txt_mr_grid_option6);
            ((ViewGroup) txt_option6.getParent()).removeView(txt_option6);

            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 4) {

            // With four grid attributes, option1 through option4 stay.
            TextView txt_option5 = table_header.findViewById(R.id.txt_mr_grid_option5);
            ((ViewGroup) txt_option5.getParent()).removeView(txt_option5);

            TextView txt_option6 = table_header.findViewById(R.id.txt_mr_grid_option6);
            ((ViewGroup) txt_option6.getParent()).removeView(txt_option6);

            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 5) {

            // With five grid attributes, option5 is the last header view kept.
            TextView txt_option6 = table_header.findViewById(R.id.txt_mr_grid_option6);
            ((ViewGroup) txt_option6.getParent()).removeView(txt_option6);

            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 6) {

            // With six grid attributes, option7 through option15 go.
            TextView txt_option7 = table_header.findViewById(R.id.txt_mr_grid_option7);
            ((ViewGroup) txt_option7.getParent()).removeView(txt_option7);

            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 7) {

            // With seven grid attributes, option8 through option15 go.
            TextView txt_option8 = table_header.findViewById(R.id.txt_mr_grid_option8);
            ((ViewGroup) txt_option8.getParent()).removeView(txt_option8);

            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 8) {
            // With eight grid attributes, the first eight header views stay.
            TextView txt_option9 = table_header.findViewById(R.id.txt_mr_grid_option9);
            ((ViewGroup) txt_option9.getParent()).removeView(txt_option9);

            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);

        } else if (numberOfGridAttribute == 9) {
            // With nine grid attributes, option10 through option15 go.
            TextView txt_option10 = table_header.findViewById(R.id.txt_mr_grid_option10);
            ((ViewGroup) txt_option10.getParent()).removeView(txt_option10);

            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 10) {
            // With ten grid attributes, option11 through option15 go.
            TextView txt_option11 = table_header.findViewById(R.id.txt_mr_grid_option11);
            ((ViewGroup) txt_option11.getParent()).removeView(txt_option11);

            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 11) {
            // With eleven grid attributes, four header views are removed.
            TextView txt_option12 = table_header.findViewById(R.id.txt_mr_grid_option12);
            ((ViewGroup) txt_option12.getParent()).removeView(txt_option12);

            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 12) {
            // With twelve grid attributes, three header views are removed.
            TextView txt_option13 = table_header.findViewById(R.id.txt_mr_grid_option13);
            ((ViewGroup) txt_option13.getParent()).removeView(txt_option13);

            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 13) {
            // With thirteen grid attributes, option14 and option15 go.
            TextView txt_option14 = table_header.findViewById(R.id.txt_mr_grid_option14);
            ((ViewGroup) txt_option14.getParent()).removeView(txt_option14);

            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        } else if (numberOfGridAttribute == 14) {
            // With fourteen grid attributes only option15 is removed; exactly fifteen needs no
            // removal.
            TextView txt_option15 = table_header.findViewById(R.id.txt_mr_grid_option15);
            ((ViewGroup) txt_option15.getParent()).removeView(txt_option15);
        }

        // header labels come from the grid attributes of the first row
        for (int i = 0; i < listOfAttribute.get(0).gridAttributes.size(); i++) {
            // Index i maps to txt_mr_grid_option(i+1). Because i stays below the column count,
            // only header views kept above are looked up. Indexes 15 and up match no branch, so
            // those labels never appear.
            if (i == 0) {
                // Labels are set as plain text here, whereas row labels below are parsed as HTML.
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option1);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 1) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option2);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 2) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option3);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 3) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option4);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 4) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option5);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 5) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option6);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 6) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option7);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 7) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option8);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 8) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option9);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 9) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option10);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 10) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option11);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 11) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option12);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 12) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option13);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 13) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option14);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            } else if (i == 14) {
                TextView textViews = table_header.findViewById(R.id.txt_mr_grid_option15);
                textViews.setText(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
            }
        }

        // The header is added before the scroll view, so it sits above the rows and stays fixed
        // while the rows scroll.
        linearLayout.addView(table_header);

        // The scroll view fills the parent and gets a single vertical LinearLayout as its child,
        // since a ScrollView takes one direct child.
        ScrollView scroll = new ScrollView(mContext);
        scroll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // Every row view is added to this inner layout in attribute order, so rows appear top to
        // bottom as listed.
        LinearLayout linearLayout1 = new LinearLayout(mContext);
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        // One inflated row per attribute; index i here matches index i in both outer control lists
        // built below.
        for (int i = 0; i < listOfAttribute.size(); i++) {
            // A new list per row, so each row's checkboxes end up in their own inner list of
            // listlistOfControl.
            listOfControl = new ArrayList();
            // Each row inflates its own copy of the row layout, so ids such as mr_grid_check1
            // repeat across rows and are always looked up inside table_control.
            View table_control = layoutInflater.inflate(R.layout.layout_mr_grid_table_control, null);
            // When a row's label is empty, both the image view and the label view keep whatever
            // the row layout defines; neither is filled nor removed.
            if (!listOfAttribute.get(i).attributeLabel.equals("")) {
                // forceAndMsgOpt holds the image file name for this row
                if (!listOfAttribute.get(i).forceAndMsgOpt.equals("")) {
                    // forceAndMsgOpt is non-empty here, so the row tries to show an image from the
                    // media directory.
                    ImageView imageView = table_control.findViewById(R.id.gridImageViewMR);
                    // The path is a plain concatenation of the media directory and the stored file
                    // name, so the directory string must end with a separator.
                    File imgFile = new File(Config.FILE_DIRECTORY_MEDIA + listOfAttribute.get(i).forceAndMsgOpt);
                    // If the file is missing, the image view stays in the row without a bitmap and
                    // no scaling is applied.
                    if (imgFile.exists()) {
                        Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                        imageView.setImageBitmap(myBitmap);
                        // The target DPI is the configured value, less imageAdjustValue when one
                        // is set. For example, a configured 160 with an adjust value of 40 scales
                        // with 120; an empty adjust value scales with 160.
                        if (imageAdjustValue.equals("")) {
                            scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
                        } else {
                            scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI) - Integer.parseInt(imageAdjustValue));
                        }
                    }
                } else {
                    // No image name for this row, so the image view is detached and takes no
                    // space.
                    ImageView imageView = table_control.findViewById(R.id.gridImageViewMR);
                    ((ViewGroup) imageView.getParent()).removeView(imageView);
                }

                // The row label is parsed as HTML, so markup in attributeLabel renders as
                // formatting instead of showing literally.
                TextView txt_label_field = table_control.findViewById(R.id.txt_mr_grid_attribute_label);

                // API 24 and later use the framework call with compact mode; older versions go
                // through HtmlCompat with flag 0.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    txt_label_field.setText(Html.fromHtml(listOfAttribute.get(i).attributeLabel, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    txt_label_field.setText(HtmlCompat.fromHtml(listOfAttribute.get(i).attributeLabel, 0));
                }

            }
            // remove the row columns beyond the number of grid attributes
            if (numberOfGridAttribute == 1) {
                // Row containers are offset by one from the header: for count n, Col(n+2) through
                // Col16 are removed. Here n is 1, so Col3 through Col16 go and Col1 and Col2
                // remain.
                RelativeLayout relCol3Row2 = table_control.findViewById(R.id.txt_mrtableCol3Row2);
                ((ViewGroup) relCol3Row2.getParent()).removeView(relCol3Row2);
                RelativeLayout relCol4Row2 = table_control.findViewById(R.id.txt_mrtableCol4Row2);
                ((ViewGroup) relCol4Row2.getParent()).removeView(relCol4Row2);
                RelativeLayout relCol5Row2 = table_control.findViewById(R.id.txt_mrtableCol5Row2);
                ((ViewGroup) relCol5Row2.getParent()).removeView(relCol5Row2);
                RelativeLayout relCol6Row2 = table_control.findViewById(R.id.txt_mrtableCol6Row2);
                ((ViewGroup) relCol6Row2.getParent()).removeView(relCol6Row2);
                RelativeLayout relCol7Row2 = table_control.findViewById(R.id.txt_mrtableCol7Row2);
                ((ViewGroup) relCol7Row2.getParent()).removeView(relCol7Row2);
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 2) {
                // With two grid attributes, Col1 through Col3 remain and Col4 through Col16 are
                // detached.
                RelativeLayout relCol4Row2 = table_control.findViewById(R.id.txt_mrtableCol4Row2);
                ((ViewGroup) relCol4Row2.getParent()).removeView(relCol4Row2);
                RelativeLayout relCol5Row2 = table_control.findViewById(R.id.txt_mrtableCol5Row2);
                ((ViewGroup) relCol5Row2.getParent()).removeView(relCol5Row2);
                RelativeLayout relCol6Row2 = table_control.findViewById(R.id.txt_mrtableCol6Row2);
                ((ViewGroup) relCol6Row2.getParent()).removeView(relCol6Row2);
                RelativeLayout relCol7Row2 = table_control.findViewById(R.id.txt_mrtableCol7Row2);
                ((ViewGroup) relCol7Row2.getParent()).removeView(relCol7Row2);
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 3) {

                // With three grid attributes, Col5 through Col16 are removed, leaving four
                // containers.
                RelativeLayout relCol5Row2 = table_control.findViewById(R.id.txt_mrtableCol5Row2);
                ((ViewGroup) relCol5Row2.getParent()).removeView(relCol5Row2);
                RelativeLayout relCol6Row2 = table_control.findViewById(R.id.txt_mrtableCol6Row2);
                ((ViewGroup) relCol6Row2.getParent()).removeView(relCol6Row2);
                RelativeLayout relCol7Row2 = table_control.findViewById(R.id.txt_mrtableCol7Row2);
                ((ViewGroup) relCol7Row2.getParent()).removeView(relCol7Row2);
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 4) {
                // With four grid attributes, Col6 through Col16 are removed.
                RelativeLayout relCol6Row2 = table_control.findViewById(R.id.txt_mrtableCol6Row2);
                ((ViewGroup) relCol6Row2.getParent()).removeView(relCol6Row2);
                RelativeLayout relCol7Row2 = table_control.findViewById(R.id.txt_mrtableCol7Row2);
                ((ViewGroup) relCol7Row2.getParent()).removeView(relCol7Row2);
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 5) {
                // With five grid attributes, Col1 through Col6 remain.
                RelativeLayout relCol7Row2 = table_control.findViewById(R.id.txt_mrtableCol7Row2);
                ((ViewGroup) relCol7Row2.getParent()).removeView(relCol7Row2);
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 6) {
                // With six grid attributes, Col8 through Col16 are removed.
                RelativeLayout relCol8Row2 = table_control.findViewById(R.id.txt_mrtableCol8Row2);
                ((ViewGroup) relCol8Row2.getParent()).removeView(relCol8Row2);
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 7) {
                // With seven grid attributes, Col9 through Col16 are removed.
                RelativeLayout relCol9Row2 = table_control.findViewById(R.id.txt_mrtableCol9Row2);
                ((ViewGroup) relCol9Row2.getParent()).removeView(relCol9Row2);
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 8) {
                // With eight grid attributes, Col1 through Col9 remain.
                RelativeLayout relCol10Row2 = table_control.findViewById(R.id.txt_mrtableCol10Row2);
                ((ViewGroup) relCol10Row2.getParent()).removeView(relCol10Row2);
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 9) {
                // With nine grid attributes, Col11 through Col16 are removed.
                RelativeLayout relCol11Row2 = table_control.findViewById(R.id.txt_mrtableCol11Row2);
                ((ViewGroup) relCol11Row2.getParent()).removeView(relCol11Row2);
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);

            } else if (numberOfGridAttribute == 10) {
                // With ten grid attributes, Col12 through Col16 are removed.
                RelativeLayout relCol12Row2 = table_control.findViewById(R.id.txt_mrtableCol12Row2);
                ((ViewGroup) relCol12Row2.getParent()).removeView(relCol12Row2);
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 11) {
                // With eleven grid attributes, four containers are removed.
                RelativeLayout relCol13Row2 = table_control.findViewById(R.id.txt_mrtableCol13Row2);
                ((ViewGroup) relCol13Row2.getParent()).removeView(relCol13Row2);
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 12) {
                // With twelve grid attributes, Col14 through Col16 are removed.
                RelativeLayout relCol14Row2 = table_control.findViewById(R.id.txt_mrtableCol14Row2);
                ((ViewGroup) relCol14Row2.getParent()).removeView(relCol14Row2);
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 13) {
                // With thirteen grid attributes, Col15 and Col16 are removed.
                RelativeLayout relCol15Row2 = table_control.findViewById(R.id.txt_mrtableCol15Row2);
                ((ViewGroup) relCol15Row2.getParent()).removeView(relCol15Row2);
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            } else if (numberOfGridAttribute == 14) {
                // With fourteen grid attributes only Col16 is removed; with fifteen all sixteen
                // containers stay.
                RelativeLayout relCol16Row2 = table_control.findViewById(R.id.txt_mrtableCol16Row2);
                ((ViewGroup) relCol16Row2.getParent()).removeView(relCol16Row2);
            }


            // This row's checkboxes in column order; the same objects also go into listOfControl,
            // so both outer lists hold identical rows.
            ArrayList listOfGridControl = new ArrayList();
            //listOfGridControl ==> the value will be assigned asending order

            for (int j = 0; j < listOfAttribute.get(i).gridAttributes.size(); j++) {
                // Starts as null so any index without a matching id below stays null.
                CheckBox checkBox = null;
                // Index j maps to mr_grid_check(j+1). For j of 15 or more no branch matches, and a
                // null is added to both lists in that position.
                if (j == 0) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check1);
                } else if (j == 1) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check2);
                } else if (j == 2) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check3);
                } else if (j == 3) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check4);
                } else if (j == 4) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check5);
                } else if (j == 5) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check6);
                } else if (j == 6) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check7);
                } else if (j == 7) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check8);
                } else if (j == 8) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check9);
                } else if (j == 9) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check10);
                } else if (j == 10) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check11);
                } else if (j == 11) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check12);
                } else if (j == 12) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check13);
                } else if (j == 13) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check14);
                } else if (j == 14) {
                    checkBox = table_control.findViewById(R.id.mr_grid_check15);
                }
                // Added before any listener is set, so position j in this list always matches grid
                // attribute j of the row.
                listOfGridControl.add(checkBox);

                // Assigned on every iteration with the current row's list. Because the listener
                // reads the field at click time, after getView finishes it holds the last row's
                // gridAttributes whichever row is clicked.
                listOfGridAttribute = listOfAttribute.get(i).gridAttributes;

                // grid attributes with an open-ended part ask for a text response when checked
                final String takenOE = listOfAttribute.get(i).gridAttributes.get(j).takenOpenended;
                // Both null and an empty string mean no open-ended prompt; the checkbox is still
                // added to the lists and toggles normally.
                if (takenOE != null) {
                    if (!takenOE.equals("")) {
                        // A CheckBox toggles its state before the click listener runs, so
                        // isChecked below gives the new state. Clearing a checked box therefore
                        // opens no dialog.
                        checkBox.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // A new helper per click, stored in the field so the dialog's OK
                                // handler can use it for its alert.
                                myMiscellaneousObj = new Miscellaneous();

                                CheckBox checkBox = (CheckBox) v;

                                // The helper gets every row's checkbox list so it can work out
                                // which cell was clicked, and returns a comma-separated string
                                // with at least three fields.
                                String gridAttribValue = myMiscellaneousObj.getAttributeValueForGridCheckBox(listOfAttribute,
                                        listOfGridControlList, listOfGridAttribute, checkBox);
                                // Only fields 0 and 2 reach the dialog. For a result "5,x,2",
                                // attributeOrder is "5" and GrdAttribValue is "2". A result with
                                // fewer than three fields makes the indexing throw.
                                String attributeOrder = gridAttribValue.split("\\,")[0];
                                String onORoff = gridAttribValue.split("\\,")[1];
                                String GrdAttribValue = gridAttribValue.split("\\,")[2];

                                // Read from the clicked view itself, which is the same box the
                                // helper was given.
                                boolean isChecked = checkBox.isChecked();

                                // Only a newly checked box opens the prompt, with the row order
                                // and grid value that identify the stored answer.
                                if (isChecked) {
                                    promtForOERespose(attributeOrder, GrdAttribValue);
                                }

                            }
                        });
                    }
                }

                // Added whether or not a listener was set, so the inner list length equals the
                // row's grid attribute count.
                listOfControl.add(checkBox);
            }
            // Both outer lists are appended in row order, keeping index i aligned with
            // listOfAttribute index i.
            listOfGridControlList.add(listOfGridControl);
            listlistOfControl.add(listOfControl);
            // The row goes into the scrolling inner layout after its columns are trimmed and its
            // checkboxes gathered.
            linearLayout1.addView(table_control);
        }
        // The inner layout is attached once all rows are built, then the scroll view is added
        // below the header.
        scroll.addView(linearLayout1);
        // Nothing is attached to linearLayout from this point on; the grid is complete.
        linearLayout.addView(scroll);

    }

    /**
     * Returns the live outer list from the most recent getView, one inner list of checkboxes per
     * row in column order. It is null if getView has not run yet, and an inner list may hold nulls
     * past the fifteenth column.
     */
    public ArrayList<ArrayList> getListOfControl() {
        return listlistOfControl;
    }

    /**
     * Called only from a checkbox click listener once the box is checked. The two strings identify
     * the grid cell both for loading the existing open-ended answer and for saving the new one.
     */
    protected void promtForOERespose(final String attributeOrder, final String GrdAttribValue) {
        //here the code for setting and getting Open-ended respose
        LayoutInflater li = LayoutInflater.from(mContext);
        // Dialog content is inflated without a parent, since the builder attaches it via setView.
        View promptsView = li.inflate(R.layout.layout_openended, null);

        // The builder is tied to the activity, so the dialog appears over the current survey
        // screen.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
                mContext);

        // set the open-ended layout to the alert dialog builder
        alertDialogBuilder.setView(promptsView);

        // Final copies of the parameters for the OK handler to use when saving.
        final String myAttribOrder = attributeOrder;
        final String myGridAttribValue = GrdAttribValue;

        TextView view = promptsView.findViewById(R.id.textViewForDialog);
        // Declared final so the OK handler can read the typed text when the button is pressed.
        final EditText editTextOE = promptsView.findViewById(R.id.editTextOE);

        // A stroke-only gray rectangle with width 3 draws an outline around the edit text instead
        // of a filled background.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);

        editTextOE.setBackground(shape);
        GetData getData = new GetData();
        // Looks up any stored open-ended text for this interview and cell, using the same keys the
        // OK handler saves with.
        ArrayList<String> lstFieldData = getData.getOEDataForGrid(interviewInfo, attributeOrder, GrdAttribValue, ansDbAdapter);
        // With no stored answer the field stays empty; otherwise the first stored entry is
        // prefilled, so checking the box again edits the earlier text.
        if (!(lstFieldData.size() == 0)) {
            editTextOE.setText(lstFieldData.get(0));
        }
        // setCancelable(false) stops the back key and outside touches from closing the dialog, so
        // only OK or Cancel closes it.
        alertDialogBuilder.setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Trimmed before checking, so text made only of whitespace counts
                                // as no response.
                                String openResp = editTextOE.getText().toString().trim();
                                {
                                    // An empty response shows an alert and saves nothing; the
                                    // checkbox stays checked either way.
                                    if (openResp.length() == 0) {
                                        // Relies on myMiscellaneousObj having been set by the
                                        // click listener that opened this dialog.
                                        myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
                                    } else {
                                        // Saves under the same interview, attribute order and grid
                                        // value used to preload the field.
                                        SaveData saveData = new SaveData();
                                        // Called on the UI thread inside the button handler, so
                                        // the save happens before the dialog finishes closing.
                                        saveData.saveOEDataForGrid(interviewInfo, myAttribOrder, myGridAttribValue, openResp, ansDbAdapter);
                                    }
                                }
                            }
                        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            // Cancel closes the dialog without saving; nothing here clears the checkbox that
            // opened it.
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });

        // The dialog is built from the configured builder and shown at once; nothing keeps a
        // reference to it.
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();

    }
}
