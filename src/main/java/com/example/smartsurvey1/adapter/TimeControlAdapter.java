/*
 * Supplies one row per Attribute for a time question. Each row is inflated from the time-control
 * layout, which holds a TimePicker. getView builds a new row on every call and does not read the
 * Attribute or keep a reference to the picker, so this adapter stores no chosen time.
 */
package com.example.smartsurvey1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class TimeControlAdapter extends BaseAdapter {
	ArrayList<Attribute> listOfAttribute;
	Activity mContext;
	LayoutInflater layoutInflater;
	EditText editText;
	Miscellaneous myMiscellaneousObj;
	HashMap<Integer,TextView> hashMapIntTextView;
	
	public TimeControlAdapter(Activity context, ArrayList<Attribute> _listOfAttribute) {
		listOfAttribute = _listOfAttribute;
		mContext = context;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		myMiscellaneousObj = new Miscellaneous();
		hashMapIntTextView=new HashMap<Integer, TextView>();
	}

	@Override
	public int getCount() {
		// The row count follows the attribute list, even though each row's content does not depend
		// on its Attribute.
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

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so every call inflates a fresh row with its own TimePicker.
		View myView=layoutInflater.inflate(R.layout.layout_timecontrol, parent, false);
		TimePicker timePicker1=(TimePicker)myView.findViewById(R.id.timePicker1);
		
		
		
		return myView;
	}

}
