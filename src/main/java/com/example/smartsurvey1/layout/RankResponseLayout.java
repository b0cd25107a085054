/*
 * Builds a grid of checkboxes, one per attribute, where ticking a box gives it the lowest free
 * rank and unticking it clears the rank. getView reads the shared listOfRankValue to label and
 * tick each box. listOfRankValue holds one string per attribute, and an empty string means
 * unranked. Every click edits that same list and then calls getView again, so the screen is always
 * redrawn from the list and never from widget state. Boxes whose attribute takes an open-ended
 * answer also open a dialog that loads and saves that text through GetData and SaveData with the
 * answer adapter.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Build;
import android.support.v4.text.HtmlCompat;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.GetData;
import com.example.smartsurvey1.helper.InterviewInfo;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.SaveData;

import java.io.File;
import java.util.ArrayList;

public class RankResponseLayout {

    Activity mContext;
    LayoutInflater layoutInflater;
    LinearLayout linearLayout;
    ArrayList<Attribute> listOfAttribute;
    /**
     * This is the same list object the caller passed in, indexed like listOfAttribute. Clicks
     * write ranks into it, so the caller sees them without a getter.
     */
    ArrayList<String> listOfRankValue;
    /**
     * Holds the CheckBoxes from the latest getView, in attribute order. It is replaced on each
     * rebuild and is null before the first call.
     */
    ArrayList listOfControl;
    /**
     * Assigned only inside the click handler on the open-ended path, which is the only path that
     * reaches promtForOERespose, so the dialog's empty-input alert can use it.
     */
    Miscellaneous myMiscellaneousObj;
    private RadioButton mSelectedRB;
    Integer numberOfcolumn;
    MyDbAdapter ansDbAdapter;
    InterviewInfo interviewInfo;

    public RankResponseLayout(Activity context, LinearLayout _linearLayout,
                              ArrayList<Attribute> _listOfAttribute, InterviewInfo _interviewInfo, Integer _numberOfColumn, ArrayList<String> _listOfRankValue,
                              MyDbAdapter _ansDbAdapter) {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        interviewInfo = _interviewInfo;
        numberOfcolumn = _numberOfColumn;
        ansDbAdapter = _ansDbAdapter;
        listOfRankValue = _listOfRankValue;
    }

    public void getView() {
        // Builds the text for each box: the attribute label alone when unranked, or the label
        // followed by the rank in blue brackets (rank 2 shows as " [ 2 ]"). The text is rendered
        // as HTML below.
        ArrayList<String> listOfValue = new ArrayList<String>();

        // Reads listOfRankValue at the same index, so that list must have at least as many entries
        // as listOfAttribute.
        for (int i = 0; i < listOfAttribute.size(); i++) {
            if (listOfRankValue.get(i).equals("")) {
                listOfValue.add(listOfAttribute.get(i).attributeLabel
                        + listOfRankValue.get(i));
            } else {
                listOfValue
                        .add(listOfAttribute.get(i).attributeLabel
                                + "<font color='#0000FF'> [ "
                                + listOfRankValue.get(i) + " ]</font> ");
            }
        }

        // Clears the previous boxes, because the click handlers call getView again to redraw.
        linearLayout.removeAllViews();
        listOfControl = new ArrayList();

        // Each pass builds one horizontal row of numberOfcolumn cells. With the step-back below
        // and the increment at the top of the inner loop, i enters each cell as a 1-based item
        // number, hence the i - 1 lookups. Trace for 5 attributes and 2 columns: row 1 holds items
        // 1 and 2 and ends with i = 2; row 2 holds items 3 and 4; row 3 holds item 5 and skips its
        // second cell; then i = 7 ends the loop. The column count must be positive for i to
        // advance, and an empty attribute list yields one empty row.
        for (int i = 0; i <= listOfAttribute.size(); i++) {

            LinearLayout ll = new LinearLayout(mContext);
            ll.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            llParam.weight = 1.0f;
            ll.setLayoutParams(llParam);
            // Undoes the outer loop's increment so the inner loop resumes at the next unused item.
            if (i > 0) {
                i--;
            }
            for (int k = 0; k < numberOfcolumn; k++) {
                i++;
                // Cells past the last attribute are left out, so the final row may be shorter than
                // the others.
                if (i <= listOfAttribute.size()) {
                    View view = layoutInflater.inflate(R.layout.layout_mroptions, null);
                    LinearLayout l2 = (LinearLayout) view.findViewById(R.id.linearLayout1);
                    LinearLayout.LayoutParams llParam2 = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.MATCH_PARENT);
                    llParam2.weight = 1.0f;
                    l2.setLayoutParams(llParam2);
                    CheckBox checkBox = (CheckBox) view.findViewById(R.id.check_boxMR);

                    // A non-empty forceAndMsgOpt is used as a file name under the media directory,
                    // and that image is drawn on the box. If the file is missing or cannot be
                    // decoded, the drawable is null and the box shows text only.
                    if (!listOfAttribute.get(i - 1).forceAndMsgOpt.equals("")) {
                        File file = new File(Config.FILE_DIRECTORY_MEDIA
                                + listOfAttribute.get(i - 1).forceAndMsgOpt);
                        Drawable d = Drawable.createFromPath(Config.FILE_DIRECTORY_MEDIA
                                + listOfAttribute.get(i - 1).forceAndMsgOpt);
                        if (d != null) {
                            // Scales the image to a square of IMAGE_LOGO_DPI on each side,
                            // whatever its aspect ratio. For example, a 200x100 image with a value
                            // of 50 gets factors 0.25 and 0.5 and becomes 50x50.
                            Bitmap bitmapOrg = ((BitmapDrawable) d).getBitmap();
                            int width = bitmapOrg.getWidth();
                            int height = bitmapOrg.getHeight();
                            int newWidth = Integer.parseInt(Config.IMAGE_LOGO_DPI);
                            int newHeight = Integer.parseInt(Config.IMAGE_LOGO_DPI);
                            float scaleWidth = ((float) newWidth) / width;
                            float scaleHeight = ((float) newHeight) / height;
                            Matrix matrix = new Matrix();
                            matrix.postScale(scaleWidth, scaleHeight);
                            Bitmap resizedBitmap = Bitmap.createBitmap(
                                    bitmapOrg, 0, 0, width, height, matrix, true);
                            Drawable d1 = new BitmapDrawable(resizedBitmap);
                            // The image goes above the text when the attribute has a label,
                            // otherwise to the right of it.
                            if (!listOfAttribute.get(i - 1).attributeLabel.trim()
                                    .equals(""))
                                checkBox.setCompoundDrawablesWithIntrinsicBounds(
                                        null, d1, null, null);
                            else
                                checkBox.setCompoundDrawablesWithIntrinsicBounds(
                                        null, null, d1, null);
                            checkBox.setPadding(0, 10, 0, 0);

                        }
                    }

                    // Html.fromHtml with a mode flag exists only from API 24, so older devices use
                    // the support-library HtmlCompat.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        checkBox.setText(Html.fromHtml(listOfValue.get(i - 1),
                                Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        checkBox.setText(HtmlCompat.fromHtml(listOfValue.get(i - 1), 0));
                    }

                    if (!listOfRankValue.get(i - 1).equals("")) {
                        checkBox.setChecked(true);
                    }
                    // The view id is the attribute index. The click handler uses it to find this
                    // box's entry in listOfRankValue.
                    checkBox.setId(i - 1);
                    final String takenOE = listOfAttribute.get(i - 1).takenOpenended;

                    checkBox.setOnClickListener(new View.OnClickListener() {

                        public void onClick(View v) {

                            // The open-ended prompt appears only when the click leaves the box
                            // checked; isChecked already reflects the toggle at this point.
                            if (takenOE != null && !takenOE.equals("")) {
                                myMiscellaneousObj = new Miscellaneous();
                                CheckBox checkBox = (CheckBox) v;
                                String attribValue = myMiscellaneousObj.getAttributeValueForCheckBox(listOfControl, listOfAttribute, checkBox);
                                if (checkBox.isChecked())
                                    promtForOERespose(attribValue);
                            }

                            // An unranked box takes the smallest rank from 1 to sMaxResponse that
                            // no other attribute uses. For example, ranks "2", "", "1" with a
                            // maximum of 3 give the middle box "3". Clearing a rank leaves a gap,
                            // which the next click fills first. If every rank is taken, the entry
                            // stays empty.
                            if (listOfRankValue.get(((CheckBox) v).getId()).equals("")) {
                                for (int k = 1; k <= Integer.parseInt(interviewInfo.sMaxResponse); k++) {
                                    if (!listOfRankValue.contains("" + k)) {
                                        listOfRankValue.set(((CheckBox) v).getId(), "" + k);
                                        break;
                                    }
                                }
                            } else {
                                listOfRankValue.set(((CheckBox) v).getId(), "");
                            }
                            // Rebuilding from the list refreshes every label. It also unticks a
                            // box that got no rank because all ranks were in use.
                            getView();
                        }
                    });
                    listOfControl.add(checkBox);
                    ll.addView(l2);
                }
            }
            linearLayout.addView(ll);
        }
    }

    public ArrayList getListOfControl() {
        return this.listOfControl;
    }

    /**
     * Shows a non-cancelable dialog with a text box, prefilled with the first stored open-ended
     * answer for this attribute value, and saves the trimmed text on OK.
     */
    protected void promtForOERespose(final String attribValue) {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_openended, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);
        alertDialogBuilder.setView(promptsView);
        final String myAttribValue = attribValue;
        TextView view = (TextView) promptsView.findViewById(R.id.textViewForDialog);
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);
        // Draws a grey 3-pixel outline as the text box background.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        editTextOE.setBackground(shape);
        GetData getData = new GetData();
        ArrayList<String> lstFieldData = getData.getOEData(interviewInfo, attribValue, ansDbAdapter);

        // If no answer is stored, the text box starts empty.
        if (lstFieldData.size() != 0) {
            editTextOE.setText(lstFieldData.get(0));
        }
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                String openResp = editTextOE.getText().toString().trim();
                                // Blank or whitespace-only input is not saved. The user gets an
                                // alert, and the dialog still closes because it is a positive
                                // button.
                                if (openResp.length() == 0) {
                                    myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
                                } else {
                                    SaveData saveData = new SaveData();
                                    saveData.saveOEData(interviewInfo, myAttribValue, openResp, ansDbAdapter);
                                }
                            }
                        })
                .setNegativeButton("Cancel",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

}
