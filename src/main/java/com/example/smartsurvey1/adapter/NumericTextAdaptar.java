/*
 * Builds one row per Attribute, choosing between a digits-only text field and a checkbox by the
 * attribute's isExclusive value. It keeps what the user entered so the answers survive rows being
 * rebuilt. Typed text is stored per position in enteredText and ticks in checkedState. When
 * getView inflates a row it reads these arrays back, then attaches a listener that writes each
 * later change. Rows are always inflated fresh rather than taken from convertView, so the two
 * sparse arrays, not the views, hold the answers.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;

/**
 * Adapter class to manage Numerical type, text type and Exclusive questions.
 */
public class NumericTextAdaptar extends BaseAdapter {
	ArrayList<Attribute> listOfAttribute ;
	Activity mContext;
	LayoutInflater layoutInflater;
	Miscellaneous myMiscellaneousObj;
	/**
	 * Latest text typed in each numeric row, keyed by list position; a position with no entry has
	 * never been edited.
	 */
	private final SparseArray<String> enteredText = new SparseArray<String>();
	/**
	 * Tick state of each exclusive row by position; a position never toggled reads as false, so
	 * its box starts unchecked.
	 */
	private final SparseBooleanArray checkedState = new SparseBooleanArray();

	public NumericTextAdaptar(Activity context, ArrayList<Attribute> _listOfAttribute){
		this.listOfAttribute = _listOfAttribute;
		this.mContext = context;
		layoutInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		myMiscellaneousObj = new Miscellaneous();
	}

	@Override
	public int getCount() {
		return this.listOfAttribute.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		// A null or empty isExclusive selects the numeric text row; any other value selects the
		// checkbox row.
		if (listOfAttribute.get(position).isExclusive == null || listOfAttribute.get(position).isExclusive.equals("")) {
			view =  layoutInflater.inflate(R.layout.layout_textoptions, parent, false);
			// The label is set only when non-empty, so an empty label leaves the layout's own
			// text; attributeLabel must not be null here.
			if (!listOfAttribute.get(position).attributeLabel.equals("")) {
				TextView myTextView = (TextView)view.findViewById(R.id.txt_option_Numeric);
				myTextView.setText(listOfAttribute.get(position).attributeLabel);
				LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				llp.setMargins(0, 0, 0, 20);
				myTextView.setLayoutParams(llp);

			}
			EditText myEditText = (EditText)view.findViewById(R.id.editTxt_option_Numeric);

			myEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
			// Draws a gray 3-pixel rectangular outline as the field's background.
			ShapeDrawable shape = new ShapeDrawable(new RectShape());
			shape.getPaint().setColor(Color.GRAY);
			shape.getPaint().setStyle(Paint.Style.STROKE);
			shape.getPaint().setStrokeWidth(3);
			myEditText.setBackground(shape);
			final int pos = position;
			String savedText = enteredText.get(pos);
			// Restoring the text before the watcher is attached keeps this setText from being
			// written back into enteredText.
			if (savedText != null) {
				myEditText.setText(savedText);
			}
			myEditText.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					// Every change is stored, including clearing the field, which stores an empty
					// string under this row's captured position.
					enteredText.put(pos, s.toString());
				}
			});
		}
		else {
			view =  layoutInflater.inflate(R.layout.layout_dkcsoption, parent, false);
			CheckBox myCB = (CheckBox)view.findViewById(R.id.check_boxDKCS);
			myCB.setText(listOfAttribute.get(position).attributeLabel);
			final int pos = position;
			// Restores the saved tick before the listener is set, so the restore itself is not
			// recorded as a change.
			myCB.setChecked(checkedState.get(pos));
			myCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					checkedState.put(pos, isChecked);
				}
			});
		}
		return view;
	}

}
