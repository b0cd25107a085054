/*
 * Lists interview records, each a map of string fields, showing respondent id, interview date,
 * interview type, address and whether the interview is available or removed. Each row's Add and
 * Remove buttons set the shared taskName and open a confirmation dialog. On Yes, the dialog reads
 * taskName to write status 2 or 5 for that respondent into T_InterviewInfo of the answer database,
 * then updates the row's status label to match. taskName is a single field for the whole adapter,
 * so the dialog acts on whichever button was pressed last.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

public class SetInterviewListAdapter extends BaseAdapter {

	ArrayList<HashMap<String, String>> myList;
	Activity mContext;
	LayoutInflater layoutInflater;
	private MyDbAdapter quesDbAdapter;
	private Miscellaneous myMiscellaneous;
	/**
	 * Set by a button click just before its dialog opens and read when Yes is pressed; the initial
	 * empty value matches neither branch, so Yes would do nothing.
	 */
	private String taskName;

	public SetInterviewListAdapter(Activity context, ArrayList<HashMap<String, String>> mlist){
		this.mContext = context;
		this.myList = mlist;
		layoutInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		myMiscellaneous = new Miscellaneous();
		this.taskName = "";
	}
	@Override
	public int getCount() {
		return myList.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if(vi == null){
			// Inflates only when no recycled row is given; every field below is reset on each
			// call.
			vi =  layoutInflater.inflate(R.layout.list_items_set_interview, null);
		}
		
		TextView tvRespId = (TextView)vi.findViewById(R.id.txtViewSetRespondentIncomplete);
		TextView tvRespDescription = (TextView)vi.findViewById(R.id.txtViewSetSortDescription);
		TextView tvInterviewListStatus = (TextView) vi.findViewById(R.id.txtViewSetInterviewListStatus);
		Button btnAdd = (Button)vi.findViewById(R.id.btn_add_to_list);
		Button btnRemove = (Button)vi.findViewById(R.id.btn_remove_from_list);
		
		// Translates TypeOfInterview codes to names; a code other than "1" or "2" yields null,
		// which string concatenation prints as "null".
		HashMap<String, String> hMapInterviewType = new HashMap<String, String>();
		hMapInterviewType.put("1", "Final");
		hMapInterviewType.put("2", "Mock");
		
		// Setting all values in listView
		final HashMap<String, String> myMap = myList.get(position);
		tvRespId.setText("Respondent Id: "+myMap.get("RespondentId"));
		tvRespDescription.setText("Date of Interview: "+myMap.get("DateOfIntv")+"  ("+hMapInterviewType.get(myMap.get("TypeOfInterview"))+")"+"\n"+myMap.get("Address"));
		// A status of "2" shows Available, and any other value, including the "5" written by
		// Remove, shows Removed; each map must contain IntvStatus, since equals is called on it.
		if(myMap.get("IntvStatus").equals("2")){
			tvInterviewListStatus.setText("Available");
			tvInterviewListStatus.setTextColor(Color.BLUE);
		} else {
			tvInterviewListStatus.setText("Removed");
			tvInterviewListStatus.setTextColor(Color.RED);
		}
		
		btnAdd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				taskName = "Add";
				// Passes this row's status view so the dialog can update the label after the
				// database write.
				getConfirmation("Do you want to add this interview to list", myMap.get("RespondentId"), tvInterviewListStatus);
			}
		});
		
		btnRemove.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				taskName = "Remove";
				getConfirmation("Do you want to remove this interview from list", myMap.get("RespondentId"), tvInterviewListStatus);
			}
		});
		return vi;
	}
	
	// Confirmation dialog method
		private void getConfirmation(String msg, final String sRespondentId, final TextView tvInterviewListStatus){
			AlertDialog.Builder alrt = new AlertDialog.Builder(mContext);
			alrt.setMessage(msg); 
			alrt.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					dialog.cancel();

					if(taskName.equals("Add")){
						
						// A fresh database adapter is opened for each write and closed afterward.
						// A SQLException is only printed, so the close and the label update still
						// run.
						MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
						try {
							// Status '2' is the value getView shows as Available.
							ansDbAdapter.setData("UPDATE T_InterviewInfo SET Status='2' WHERE RespondentID="+sRespondentId);
						} catch (SQLException e) {
							e.printStackTrace();
						}
						ansDbAdapter.close();
						
						tvInterviewListStatus.setText("Available");
						tvInterviewListStatus.setTextColor(Color.BLUE);
					}
					
					else if(taskName.equals("Remove")){
						
						MyDbAdapter ansDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_ANSDB, Config.ANSWER_DBNAME);
						try {
							// Status '5' is shown by getView as Removed, like any status other
							// than 2.
							ansDbAdapter.setData("UPDATE T_InterviewInfo SET Status='5' WHERE RespondentID="+sRespondentId);
						} catch (SQLException e) {
							e.printStackTrace();
						}
						ansDbAdapter.close();
						
						tvInterviewListStatus.setText("Removed");
						tvInterviewListStatus.setTextColor(Color.RED);
					}
					
				}
			});

			// No only dismisses the dialog and leaves the database and label untouched.
			alrt.setNegativeButton("No", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Action for 'NO' Button
					dialog.cancel();
				}
			});
			alrt.show();
		}

}
