/*
 * Builds one row per Attribute for a text-answer question. getView picks between two layouts.
 * Attributes with a non-empty isExclusive get a checkbox row. All others get a labelled text box
 * with a gray outline, which grows to a ten-line multi-line box when minValue is non-empty. Each
 * call inflates a fresh row rather than reusing convertView, and the adapter keeps no typed
 * answers itself.
 */
package com.example.smartsurvey1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;

//String type of question
public class StringTextAdapter extends BaseAdapter {
	/**
	 * Backing list: its size is the row count, and each position reads its own Attribute.
	 */
	ArrayList<Attribute> listOfAttribute;
	Activity mContext;
	LayoutInflater layoutInflater;
	Miscellaneous myMiscellaneousObj;

	public StringTextAdapter(Activity context, ArrayList<Attribute> _listOfAttribute) {
		listOfAttribute = _listOfAttribute;
		mContext = context;
		// The inflater is fetched once from the activity so that getView can use it for every row.
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		myMiscellaneousObj = new Miscellaneous();
	}

	@Override
	public int getCount() {
		return listOfAttribute.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null for every position, so getItem cannot be used to reach the Attribute.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ResourceAsColor", "ViewHolder" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A new row is inflated on each call, so convertView is ignored and no state from an old
		// row carries over.
		View myView=null;
		
		// Any non-empty isExclusive turns the row into a checkbox option instead of a text box.
		// For example, "1" gives a checkbox labelled with attributeLabel.
		if(!listOfAttribute.get(position).isExclusive.equals("")&&listOfAttribute.get(position).isExclusive!=null){
			myView=layoutInflater.inflate(R.layout.layout_mroptions, parent, false);
			CheckBox checkBox=(CheckBox)myView.findViewById(R.id.check_box);
			checkBox.setText(listOfAttribute.get(position).attributeLabel);
		}else{
			myView=layoutInflater.inflate(R.layout.layout_textoptions, parent, false);
			// An empty label leaves the layout's own TextView untouched. Otherwise the label is
			// sized to wrap its content, with a 20-pixel gap below it above the box.
			if(!listOfAttribute.get(position).attributeLabel.equals("")){
				TextView textView=(TextView)myView.findViewById(R.id.txt_option_Numeric);
				textView.setText(listOfAttribute.get(position).attributeLabel);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				lp.setMargins(0, 0, 0, 20);
				textView.setLayoutParams(lp);
			}
			EditText editText=(EditText)myView.findViewById(R.id.editTxt_option_Numeric);
			// Plain single-line text is the default, and a non-empty minValue switches it to
			// multi-line just below.
			editText.setInputType(InputType.TYPE_CLASS_TEXT);
			if(!listOfAttribute.get(position).minValue.equals("")&&listOfAttribute.get(position).minValue!=null){
				editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
				// Setting both setLines and setMaxLines to 10 fixes the box height at ten lines.
				editText.setLines(10);
				editText.setMaxLines(10);
			}
			// Top gravity keeps typed text at the top of the box rather than centred in a tall
			// box.
			editText.setGravity(Gravity.TOP);
			
			// The stroke style draws only a 3-pixel gray outline, which replaces the layout's own
			// background for the box.
			ShapeDrawable shape = new ShapeDrawable(new RectShape());
			shape.getPaint().setColor(Color.GRAY);
			shape.getPaint().setStyle(Style.STROKE);
			shape.getPaint().setStrokeWidth(3);
			editText.setBackground(shape);
		}

		return myView;
	}
}
