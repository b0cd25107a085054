/*
 * Lists saved interviews so the user can pick which ones to sync. Each row shows a respondent id,
 * interview date, interview type and address taken from a map in myList. Its checkbox mirrors
 * whether that id is in the shared Config.listOfRespondentIdForSync. Clicking the checkbox, or
 * anywhere else on the row, toggles both the checkbox and that shared list, so whatever reads the
 * list sees the current selection.
 */
package com.example.smartsurvey1.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Config;

import java.util.ArrayList;
import java.util.HashMap;

public class SyncDataListAdapter extends BaseAdapter {
	LayoutInflater layoutInflater;
	Activity mContext;
	/**
	 * Each map is read by the keys RespondentId, DateOfIntv, TypeOfInterview and Address.
	 */
	ArrayList<HashMap<String, String>> myList;

	public SyncDataListAdapter(Activity context, ArrayList<HashMap<String, String>> mlist) {
		mContext = context;
		myList = mlist;
		layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		// The position itself serves as both the item and the id.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(final int position, View converterView, ViewGroup parent) {

		View myView = converterView;
		if (myView == null) {
			// The row is inflated without a parent, and convertView is reused when one is given.
			myView = layoutInflater.inflate(R.layout.list_items_sync_data, null);
		}
		final CheckBox chkBox = (CheckBox) myView.findViewById(R.id.check_box_sync_data);
		TextView tvRespId = (TextView) myView.findViewById(R.id.textview_respondentId); 
		TextView tvRespDescription = (TextView) myView.findViewById(R.id.textview_shortDescription);
		
		// Clicking the checkbox directly toggles membership in the sync list for this row's id.
		chkBox.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// The click has already flipped the checkbox, so a checked box means the id is
				// being selected and is added.
				if (chkBox.isChecked()) {
					Config.listOfRespondentIdForSync.add(myList.get(position).get("RespondentId"));
					Log.v("TAG", "onItemClick at position" + position);
				} else {
					if (Config.listOfRespondentIdForSync.contains(myList.get(position).get("RespondentId"))) {
						// With one entry left, that entry must be this id, so clear gives the same
						// empty list as removing it.
						if (Config.listOfRespondentIdForSync.size() > 1) {
							Config.listOfRespondentIdForSync.remove(myList.get(position).get("RespondentId"));
						} else {
							Config.listOfRespondentIdForSync.clear();
						}
					}
					Log.v("TAG", "onItemClick at position" + position);
				}
			}});
		
		// Maps the TypeOfInterview code to a label. Any other code shows as "null" in the text,
		// because a null string is concatenated.
		HashMap<String,String> hMapInterviewType=new HashMap<String,String>();
		hMapInterviewType.put("1", "Final");
		hMapInterviewType.put("2", "Mock");

		HashMap<String, String> myMap = myList.get(position);
		
		// A re-bound row shows whether its id is already queued.
		chkBox.setChecked(Config.listOfRespondentIdForSync.contains(myMap.get("RespondentId")));
		
		tvRespId.setText("Respondent Id: "+myMap.get("RespondentId"));
		// For example, type "2" gives "Interview DateTime: <date>  (Mock)", with the address on
		// the next line.
		tvRespDescription.setText("Interview DateTime: "+myMap.get("DateOfIntv")+"  ("+hMapInterviewType.get(myMap.get("TypeOfInterview"))+")\n"+myMap.get("Address"));
		
		// Each bind appends this row's id, so the id is added again whenever the row is re-bound.
		Config.listOfRespondentIdForList.add(myMap.get("RespondentId"));
		
		// A new listener is made on each bind and captures the current position, so a recycled row
		// acts on the entry it now shows.
		myView.setOnClickListener(new OnItemClickListener(position));
		return myView;
	}

	/**
	 * Row-wide click handler that flips the checkbox itself, since a tap outside the checkbox
	 * leaves it unchanged.
	 */
	private class OnItemClickListener implements OnClickListener {
		private int mPosition;

		OnItemClickListener(int position) {
			mPosition = position;
		}

		@Override
		public void onClick(View arg0) {
			Log.v("TAG", "onItemClick at position" + mPosition);
			
			final CheckBox chkBox = (CheckBox) arg0.findViewById(R.id.check_box_sync_data);
			// Here the checkbox has not been toggled yet, so a checked box means it must be
			// unchecked and the id dropped.
			if (chkBox.isChecked()) {
				chkBox.setChecked(false);

				if (Config.listOfRespondentIdForSync.contains(myList.get(mPosition).get("RespondentId"))) {
					if (Config.listOfRespondentIdForSync.size() > 1) {
						Config.listOfRespondentIdForSync.remove(myList.get(mPosition).get("RespondentId"));
					} else {
						Config.listOfRespondentIdForSync.clear();
					}
				}
			} else {
				chkBox.setChecked(true);
				// The id is appended without checking whether it is already in the list.
				Config.listOfRespondentIdForSync.add(myList.get(mPosition).get("RespondentId"));
			}
		}

	}
}
