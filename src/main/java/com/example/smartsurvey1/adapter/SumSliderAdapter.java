package com.example.smartsurvey1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint.Style;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter for a constant-sum question: numeric boxes whose values are added into one read-only
 * total box.
 */
public class SumSliderAdapter extends BaseAdapter {
	ArrayList<Attribute> listOfAttribute;
	Activity mContext;
	LayoutInflater layoutInflater;
	EditText editTextTotal;
	Miscellaneous myMiscellaneousObj;
	HashMap<Integer, EditText> listOfEditText;

	public SumSliderAdapter(Activity context, ArrayList<Attribute> _listOfAttribute) {
		listOfAttribute = _listOfAttribute;
		mContext = context;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		myMiscellaneousObj = new Miscellaneous();
		listOfEditText = new HashMap<Integer, EditText>();
		// Placeholder total box so the watcher always has a target; it is replaced when the row
		// with isExclusive "1" is built.
		editTextTotal = new EditText(mContext);
	}

	@Override
	public int getCount() {
		return listOfAttribute.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@SuppressLint({ "ViewHolder", "ResourceAsColor" })
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Rows are recycled here, so a reused row may already carry a watcher from an earlier
		// getView call.
		View myView = convertView;
		if (myView == null) {
			myView = layoutInflater.inflate(R.layout.layout_textoptions, parent, false);
		}
		if (!listOfAttribute.get(position).attributeLabel.equals("")) {
			TextView textView = (TextView) myView.findViewById(R.id.txt_option_Numeric);
			textView.setText(listOfAttribute.get(position).attributeLabel);
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.setMargins(0, 0, 0, 20);
			textView.setLayoutParams(lp);
			if(listOfAttribute.get(position).isExclusive.equals("1")){
				textView.setTypeface(textView.getTypeface() , Typeface.BOLD);
			}
		}
		EditText editText = (EditText) myView.findViewById(R.id.editTxt_option_Numeric);
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		ShapeDrawable shape = new ShapeDrawable(new RectShape());
		shape.getPaint().setColor(Color.GRAY);
		shape.getPaint().setStyle(Style.STROKE);
		shape.getPaint().setStrokeWidth(3);
		editText.setBackground(shape);
		
		// The row with isExclusive "1" is the total: disabled, bold, and remembered as the box
		// that receives the sum.
		if(listOfAttribute.get(position).isExclusive.equals("1")){
			editText.setEnabled(false);
			editText.setTypeface(editText.getTypeface() , Typeface.BOLD);
			editTextTotal=editText;
		}else if(!listOfEditText.containsKey(position)){
			listOfEditText.put(position, editText);
		}
		
		// Only rows with an empty isExclusive get a watcher; isExclusive is dereferenced before
		// the null test.
		if (listOfAttribute.get(position).isExclusive.equals("")||listOfAttribute.get(position).isExclusive==null) {
			editText.addTextChangedListener(new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					int Total=0;
					// Keys are read as 0..size-1, so the sum assumes the stored positions are
					// contiguous from zero. Example: boxes holding 30 and 45 give a total of 75.
					for(int i=0;i<listOfEditText.size();i++){
						if(!listOfEditText.get(i).getText().toString().equals("")&&listOfEditText.get(i).getText()!=null){
							// Integer.parseInt throws on text that is not a whole number within
							// int range.
							Total=Total+Integer.parseInt(listOfEditText.get(i).getText().toString());
						}
					}
					editTextTotal.setText(""+Total);
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}
			});
		}

		return myView;
	}
}
