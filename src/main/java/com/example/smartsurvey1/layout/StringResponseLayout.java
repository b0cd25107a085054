/*
 * Renders a free-text question into the supplied LinearLayout, with an optional image scaled to
 * Config.IMAGE_DPI above the fields. For each attribute, getView adds either a CheckBox, when
 * isExclusive is set, or a labelled, outlined EditText. It puts that control in listOfControl, so
 * the list holds exactly one control per attribute, in attribute order. An attribute's minValue,
 * when present, sets the field's line count; a non-empty forceAndMsgOpt adds an asterisk to the
 * label.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;

public class StringResponseLayout {
    Activity mContext;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    ArrayList listOfControl;
    Miscellaneous myMiscellaneousObj;
    boolean isReached = false;
    ScaleImage scaleImage;
    String imagePath;
    ArrayList<Attribute> listOfAttribute;

    private RadioButton mSelectedRB;

    public StringResponseLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute, String _imagePath) {
        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Must be non-null; getView compares it with the empty string.
        imagePath = _imagePath;
        scaleImage = new ScaleImage(mContext);
    }

    public void getView() {


        // A missing file leaves the image view empty but still adds it to the layout.
        if (!imagePath.equals("")) {


            View myView = layoutInflater.inflate(R.layout.layout_imageview, null);
            ImageView imageView = (ImageView) myView.findViewById(R.id.imageView2);
            File imgFile = new File(imagePath);
            if (imgFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imageView.setImageBitmap(myBitmap);
                scaleImage.scaleMyImage(imageView, Integer.parseInt(Config.IMAGE_DPI));
            }


            linearLayout.addView(myView);
        }

        listOfControl = new ArrayList<Object>();

        for (int i = 0; i < listOfAttribute.size(); i++) {


            View myView;
            // Any non-empty isExclusive value turns the attribute into a CheckBox, whatever its
            // content.
            if (listOfAttribute.get(i).isExclusive != null && !listOfAttribute.get(i).isExclusive.equals(""))
            {


                myView = layoutInflater.inflate(R.layout.layout_mroptions, null);
                CheckBox checkBox=(CheckBox)myView.findViewById(R.id.check_boxMR);
                checkBox.setText(listOfAttribute.get(i).attributeLabel);
                listOfControl.add(checkBox);
            }
            else
            {
            myView = layoutInflater.inflate(R.layout.layout_textoptions, null);
            EditText editText = (EditText) myView.findViewById(R.id.editTxt_option_Numeric);

                // An empty label leaves the inflated label text as it is.
                if (!listOfAttribute.get(i).attributeLabel.equals("")) {
                    TextView textView = (TextView) myView.findViewById(R.id.txt_option_Numeric);
                    // The asterisk marks a field whose forceAndMsgOpt is set.
                    if (!listOfAttribute.get(i).forceAndMsgOpt.equals(""))
                        textView.setText(listOfAttribute.get(i).attributeLabel+" *");
                    else
                        textView.setText(listOfAttribute.get(i).attributeLabel);
                    // A 20-pixel bottom margin separates the label from its field.
                    LinearLayout.LayoutParams myParm=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    myParm.setMargins(0,0,0,20);
                    textView.setLayoutParams(myParm);
                }


                // Plain single-line text is the default. It is overridden below when a line count
                // is given.
                editText.setInputType(InputType.TYPE_CLASS_TEXT);

                if (listOfAttribute.get(i).minValue!=null && !listOfAttribute.get(i).minValue.equals("")) {

                    // minValue is read as a line count, so "4" gives a box exactly four lines
                    // tall. Non-numeric text throws NumberFormatException.
                    int noOfLine = Integer.parseInt(listOfAttribute.get(i).minValue);

                    // This keeps the text class set above and adds the multi-line flag.
                    editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    // setLines and setMaxLines with the same value fix the height, and text past
                    // that many lines scrolls inside the box.
                    editText.setSingleLine(false);
                    editText.setLines(noOfLine);
                    editText.setMaxLines(noOfLine);

                }
                // Top gravity keeps the text at the top of a multi-line box rather than centred.
                editText.setGravity(Gravity.TOP);

            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setColor(Color.GRAY);
            shape.getPaint().setStyle(Paint.Style.STROKE);
            shape.getPaint().setStrokeWidth(3);
                editText.setBackground(shape);

            editText.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Only the text branch adds here; the CheckBox branch adds its own control above.
            listOfControl.add(editText);
         }
            // Runs for both branches, so every attribute contributes one row.
            linearLayout.addView(myView);
        }

    }


    /**
     * Null until getView has run. Elements are CheckBox or EditText, depending on each attribute's
     * isExclusive.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }

}
