/*
 * Shows one row per ProjectInfo with its project name and script version, reusing a recycled row
 * view when the list passes one in. getItem and getItemId both return the position itself, not the
 * ProjectInfo object.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.model.ProjectInfo;

import java.util.ArrayList;

/**
 * Adapter class to display project list
 */
public class ProjectInfoAdaptar extends BaseAdapter{
	
	Activity mContext;
	ArrayList<ProjectInfo> listOfProjectInfo;
	LayoutInflater layoutInflater;
	
	public ProjectInfoAdaptar(Activity context, ArrayList<ProjectInfo> _listOfProjectInfo){
		this.listOfProjectInfo = _listOfProjectInfo;
		this.mContext = context;
		layoutInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return listOfProjectInfo.size();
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

		View vi=convertView;
		if(vi == null){
			// Inflates only when no recycled view is given; with no parent passed, the layout
			// root's own layout parameters are not applied.
			vi =  layoutInflater.inflate(R.layout.list_items_project_info, null);
		}

		TextView projectName=(TextView)vi.findViewById(R.id.projectName);
		TextView scriptVersion=(TextView)vi.findViewById(R.id.scriptVersion);

		// Setting all values in listView
		ProjectInfo projectInformation = listOfProjectInfo.get(position);
		// Both texts are set on every call, so a reused row never keeps the previous project's
		// values.
		projectName.setText("Project Name: "+projectInformation.getProject_name());
		scriptVersion.setText("Script Version: "+projectInformation.getScript_version());
		return vi;
	}

}
