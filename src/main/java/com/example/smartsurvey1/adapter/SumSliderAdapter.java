/*
 * Shows a constant-sum question: one numeric box per Attribute, plus a disabled total box for the
 * attribute whose isExclusive is "1". Text typed into the editable boxes is stored by position in
 * listOfValue. On every change, a TextWatcher sums all stored values into editTextTotal. Because
 * rows are recycled, getView detaches any old watcher kept in the EditText tag and rebinds the
 * text from listOfValue. It also swaps out editTextTotal when a recycled view stops being the
 * total row.
 */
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

public class SumSliderAdapter extends BaseAdapter {
	ArrayList<Attribute> listOfAttribute;
	Activity mContext;
	LayoutInflater layoutInflater;
	/**
	 * Points at the total row's box once that row is bound. Until then it is a detached EditText,
	 * so watchers can write to it before the total row exists.
	 */
	EditText editTextTotal;
	Miscellaneous myMiscellaneousObj;
	/**
	 * Editable boxes keyed by position, refreshed on each bind of a non-total row.
	 */
	HashMap<Integer, EditText> listOfEditText;
	/**
	 * Typed text keyed by position. It is the source for both rebinding and the sum, so values
	 * survive scrolling.
	 */
	HashMap<Integer, String> listOfValue;

	public SumSliderAdapter(Activity context, ArrayList<Attribute> _listOfAttribute) {
		listOfAttribute = _listOfAttribute;
		mContext = context;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		myMiscellaneousObj = new Miscellaneous();
		listOfEditText = new HashMap<Integer, EditText>();
		listOfValue = new HashMap<Integer, String>();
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
		// getView call; that watcher is taken off before the row is bound again.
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
			// The total row's label is bold, matching its bold box below.
			if(listOfAttribute.get(position).isExclusive.equals("1")){
				textView.setTypeface(textView.getTypeface() , Typeface.BOLD);
			}
		}
		EditText editText = (EditText) myView.findViewById(R.id.editTxt_option_Numeric);
		// The tag holds the watcher attached further down in an earlier bind, which is how it is
		// found again here.
		TextWatcher oldWatcher = (TextWatcher) editText.getTag();
		if (oldWatcher != null) {
			editText.removeTextChangedListener(oldWatcher);
			editText.setTag(null);
		}
		// Digit-only input, though values too large for an int are still caught in sumOfValues.
		editText.setInputType(InputType.TYPE_CLASS_NUMBER);
		ShapeDrawable shape = new ShapeDrawable(new RectShape());
		shape.getPaint().setColor(Color.GRAY);
		shape.getPaint().setStyle(Style.STROKE);
		shape.getPaint().setStrokeWidth(3);
		editText.setBackground(shape);
		
		if(listOfAttribute.get(position).isExclusive.equals("1")){
			editText.setEnabled(false);
			editText.setTypeface(editText.getTypeface() , Typeface.BOLD);
			editTextTotal=editText;
			// The total row is disabled and shows the sum of the stored values. It stays empty
			// when nothing has been typed yet.
			editTextTotal.setText(listOfValue.isEmpty() ? "" : ""+sumOfValues());
		}else {
			editText.setEnabled(true);
			editText.setTypeface(Typeface.create(editText.getTypeface(), Typeface.NORMAL));
			// A recycled view that used to hold the total now serves a normal row, so
			// editTextTotal is replaced by a detached box. Otherwise typing here would overwrite
			// this row's own text with the sum.
			if (editText == editTextTotal) {
				editTextTotal = new EditText(mContext);
			}
			listOfEditText.put(position, editText);
			// The text is restored before the new watcher is attached, so restoring it neither
			// re-stores nor re-sums the value.
			editText.setText(listOfValue.containsKey(position) ? listOfValue.get(position) : "");
		}
		
		// Only rows with an empty isExclusive get a watcher, so the total row never feeds into its
		// own sum.
		if (listOfAttribute.get(position).isExclusive.equals("")||listOfAttribute.get(position).isExclusive==null) {
			TextWatcher watcher = new TextWatcher() {
				
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// The text is kept per position, so the sum also covers rows scrolled out of
					// view. Example: boxes holding 30 and 45 give a total of 75.
					listOfValue.put(position, s.toString());
					int Total=sumOfValues();
					editTextTotal.setText(""+Total);
				}
				
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}
				
				@Override
				public void afterTextChanged(Editable s) {
				}
			};
			editText.addTextChangedListener(watcher);
			editText.setTag(watcher);
		}

		return myView;
	}

	/**
	 * Adds up all stored values and skips empty strings. For example, "30", "" and "45" give 75,
	 * and no values at all give 0.
	 */
	private int sumOfValues() {
		int total = 0;
		for (String value : listOfValue.values()) {
			if (value != null && !value.equals("")) {
				try {
					total = total + Integer.parseInt(value);
				} catch (NumberFormatException e) {
					// Text outside int range is left out of the total.
				}
			}
		}
		return total;
	}
}
