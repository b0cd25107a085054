/*
 * Renders a constant-sum question: one numeric field per attribute, with an optional picture and
 * label. The attribute whose isExclusive is "1" becomes a read-only total. The other fields are
 * kept in listOfEditText by attribute index, and each edit to any of them sums them all into the
 * total field. getView builds the rows and fills listOfControl with every field, the total
 * included, in attribute order.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;
import com.example.smartsurvey1.helper.ScaleImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public class SumSliderLayout {
    Activity mContext;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    ArrayList listOfControl;
    Miscellaneous myMiscellaneousObj;
    /**
     * Summed fields keyed by attribute index. The total field is never put here, so it is not
     * counted in its own sum.
     */
    HashMap<Integer,EditText> listOfEditText;
    ScaleImage scaleImage;
    /**
     * The read-only total field. The text watchers write into it, so a total attribute is expected
     * before any field is edited.
     */
    EditText editTextTotal;
    ArrayList<Attribute> listOfAttribute;
    String imageAdjustValue;
    /**
     * imageAdjustValue must be non-null, since getView calls equals on it.
     */
    public SumSliderLayout(Activity context, LinearLayout _linearLayout, ArrayList <Attribute> _listOfAttribute, String _imageAdjustValue) {
        listOfAttribute=_listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        listOfEditText=new HashMap<Integer,EditText>();
        scaleImage = new ScaleImage(mContext);
        imageAdjustValue = _imageAdjustValue;
    }

    public void getView() {

        listOfControl=new ArrayList<Object>();
            for (int i = 0; i < listOfAttribute.size(); i++) {

                View myView = layoutInflater.inflate(R.layout.layout_textoptionsnumlist, null);

                // Picture and label are set only for labelled attributes. An unlabelled row keeps
                // the layout's defaults, image view included.
                if(!listOfAttribute.get(i).attributeLabel.equals("")) {

                    // comments holds the picture's file name, relative to the media directory.
                    if(!listOfAttribute.get(i).comments.equals("")) {
                        ImageView imageView= (ImageView) myView.findViewById(R.id.sum_slider_image1);
                        File imgFile = new File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i).comments);
                        if(imgFile.exists()){
                            Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                            imageView.setImageBitmap(myBitmap);
                            // With an adjust value of "50", the scale passed is 50 less than
                            // Config.IMAGE_DPI.
                            if(imageAdjustValue.equals("")==true)
                                scaleImage.scaleMyImage(imageView,Integer.parseInt(Config.IMAGE_DPI));
                            else
                                scaleImage.scaleMyImage(imageView,Integer.parseInt(Config.IMAGE_DPI) - Integer.parseInt(imageAdjustValue));
                        }
                    }
                    else
                    {
                            // Without a picture, the image view is removed from its parent so it
                            // takes no space in the row.
                            ImageView imageView= (ImageView) myView.findViewById(R.id.sum_slider_image1);
                            ((ViewGroup) imageView.getParent()).removeView(imageView);
                    }
                    TextView textView=(TextView)myView.findViewById(R.id.txt_option_Numeric);
                    textView.setText(listOfAttribute.get(i).attributeLabel);

                    LinearLayout.LayoutParams myParm=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    myParm.setMargins(0,0,0,20);
                    textView.setLayoutParams(myParm);

                    // isExclusive must be non-null here and below. A "1" marks the total, whose
                    // label is bold like its field.
                    if(listOfAttribute.get(i).isExclusive.equals("1")) {
                        textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
                    }
                }

                EditText editText=(EditText)myView.findViewById(R.id.editTxt_option_Numeric);
                // Numeric keyboard with a decimal point, so values such as "12.5" can be typed.
                editText . setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                String minimumVal=listOfAttribute.get(i).minValue;
                String maximumVal=listOfAttribute.get(i).maxValue;
                // The length limit allows three characters beyond maxValue's width, room for a
                // point and two decimals. A maxValue of "100" allows 6 characters, as in "100.00".
                if(!maximumVal.equals("")) {
                    InputFilter filterNum = new InputFilter.LengthFilter(1+2+(maximumVal.length()));
                    InputFilter[] fa = new InputFilter[1];
                    fa[0] = filterNum;
                    editText.setFilters(fa);
                }
                // The total field is in this list too, so its index matches its attribute index.
                listOfControl.add(editText);

                ShapeDrawable shape = new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                editText.setBackground(shape);

                if(listOfAttribute.get(i).isExclusive.equals("1")) {
                    // Disabled so the total can only be changed by the watchers.
                    editText.setEnabled(false);

                    editText.setTypeface(editText.getTypeface(), Typeface.BOLD);
                    editTextTotal=editText;
                }
                else {
                    // Keyed by i, so each attribute index holds one field.
                    if (!listOfEditText.containsKey(i))
                        listOfEditText.put(i, editText);
                }

                    if(listOfAttribute.get(i).isExclusive.equals("") || listOfAttribute.get(i).isExclusive==null) {

                        // Only fields with an empty isExclusive get a watcher. The total never
                        // does, so writing it does not trigger another sum.
                        editText.addTextChangedListener(new TextWatcher() {

                            @Override
                            public void beforeTextChanged(CharSequence s, int start,
                                                          int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start,
                                                      int before, int count) {

                                // The sum runs inside onTextChanged, after the edit is applied, so
                                // the edited field's new text is included. Map order does not
                                // matter for a sum.
                                float Total = 0;

                                // Sums every field in the map, wherever the total sits.
                                for (EditText field : listOfEditText.values()) {
                                    // Empty fields are skipped; text that is not a valid float,
                                    // such as a lone ".", is left out of the sum.
                                    if (!(field.getText().toString().equals("")) && field.getText() != null) {
                                        try {
                                            Total += Float.parseFloat(field.getText().toString());
                                        } catch (NumberFormatException e) {
                                        }
                                    }
                                }
                                // The total is written as a float, so fields "12.5" and "3" give
                                // "15.5" and whole sums show as, for example, "15.0".
                                editTextTotal.setText(""+Total);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });
                    }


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
