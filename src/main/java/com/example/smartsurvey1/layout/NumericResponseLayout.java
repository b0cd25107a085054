/*
 * Builds one input row per attribute for a numeric question in the given LinearLayout. Attributes
 * with no isExclusive value get a labelled numeric EditText, and flagged ones get a plain
 * checkbox. getView adds one control per attribute in attribute order, so index k of listOfControl
 * matches listOfAttribute index k. getListOfControl returns that list, which is null before
 * getView runs.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.File;
import java.util.ArrayList;

public class NumericResponseLayout {
	Activity mContext;
	ArrayList<Attribute> listOfAttribute;
	LinearLayout linearLayout;
	LayoutInflater layoutInflater;
	/**
	 * Holds a mix of EditText and CheckBox, so callers must check each element's type.
	 */
	ArrayList listOfControl;
	private RadioButton mSelectedRB;
	Miscellaneous myMiscellaneousObj;

	public NumericResponseLayout(Activity context,
			LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute) {
		listOfAttribute = _listOfAttribute;
		mContext = context;
		linearLayout = _linearLayout;
		layoutInflater = (LayoutInflater) context
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	public void getView() {

		listOfControl = new ArrayList();

		for (int i = 0; i < listOfAttribute.size(); i++) {
			View view;
			
			// A null or empty isExclusive marks a numeric-entry attribute.
			if (listOfAttribute.get(i).isExclusive==null || listOfAttribute.get(i).isExclusive.equals(""))
			{
				view = layoutInflater.inflate(R.layout.layout_textoptions, null);

				TextView textView = (TextView) view
						.findViewById(R.id.txt_option_Numeric);
				textView.setText(listOfAttribute.get(i).attributeLabel);
				
				//===set image to attributeLable===
				if(!listOfAttribute.get(i).forceAndMsgOpt.equals(""))
			  	{
				  	File imgFile = new  File(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i).forceAndMsgOpt);
				  	Drawable img=Drawable.createFromPath(Config.FILE_DIRECTORY_MEDIA+listOfAttribute.get(i).forceAndMsgOpt);
				  	// The image is scaled to IMAGE_LOGO_DPI on each axis without keeping aspect
				  	// ratio, and placed above the label.
				  	if(img!=null){
						Bitmap bitmapOrg = ((BitmapDrawable) img).getBitmap();

						int width = bitmapOrg.getWidth();
						int height = bitmapOrg.getHeight();
						int newWidth = Integer.parseInt(Config.IMAGE_LOGO_DPI);
						int newHeight = Integer.parseInt(Config.IMAGE_LOGO_DPI);
						
						// calculate the scale
						float scaleWidth = ((float) newWidth) / width;
						float scaleHeight = ((float) newHeight) / height;

						// createa matrix for the manipulation
						Matrix matrix = new Matrix();
						// resize the bit map
						matrix.postScale(scaleWidth, scaleHeight);

						// recreate the new Bitmap
						Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0,
								width, height, matrix, true);
						
						
						Drawable bm_bt = new BitmapDrawable(resizedBitmap);
						textView.setCompoundDrawablesWithIntrinsicBounds(null, bm_bt, null, null);
						textView.setPadding(0,10,0,0);
						
				  } 
					
				}
			  
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				
				lp.setMargins(0, 0, 0, 20);
				textView.setLayoutParams(lp);
				
				EditText editText = (EditText) view
						.findViewById(R.id.editTxt_option_Numeric);
				// Numeric keyboard that allows a decimal point; there is no signed flag, so a
				// minus sign isn't offered.
				editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
						   // limit the input length to the length of the max value
						   String minValue=listOfAttribute.get(i).minValue;
						   String maximumVal=listOfAttribute.get(i).maxValue;
						   
						if(!maximumVal.equals(""))
						{
							// This caps the character count, not the value: maxValue "100" allows
							// three characters, so "999" or "1.5" still pass. An empty maxValue
							// sets no cap.
							editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maximumVal.length())});
						}
						ShapeDrawable shape = new ShapeDrawable(new RectShape());
						shape.getPaint().setColor(Color.GRAY);
						shape.getPaint().setStyle(Paint.Style.STROKE);
						shape.getPaint().setStrokeWidth(3);
						editText.setBackground(shape);
				
						listOfControl.add(editText);
						
				}
					else
					{
						// Flagged attributes get a checkbox with its label and no click listener.
						view = layoutInflater.inflate(R.layout.layout_mroptions, null);
							CheckBox checkBox=(CheckBox)view.findViewById(R.id.check_boxMR);

							checkBox.setText(listOfAttribute.get(i).attributeLabel);
															

							listOfControl.add(checkBox);				
					}
			
				
			// Each row is appended below the earlier ones, in attribute order.
			linearLayout.addView(view);

		}

	}

	public ArrayList getListOfControl() {

		return listOfControl;
	}
}
