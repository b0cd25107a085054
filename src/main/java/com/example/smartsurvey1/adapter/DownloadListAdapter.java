/*
 * Shows downloaded interviews as list rows, one per map in the list, writing the respondent id,
 * interview date, interview type and address taken from the map's string keys. Rows are reused
 * through convertView and rebound on every call.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class DownloadListAdapter extends BaseAdapter {
    ArrayList<HashMap<String, String>> myList;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneous;

    public DownloadListAdapter(Activity context, ArrayList<HashMap<String, String>> mlist) {
        mContext = context;
        myList = mlist;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMiscellaneous = new Miscellaneous();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    /**
     * The item and the id are both just the position itself.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A view is inflated only when convertView is missing; a reused row keeps its views and
        // has its texts overwritten below.
        if (convertView == null)

            vi = layoutInflater.inflate(R.layout.list_items_download, null);

        TextView tvRespId = (TextView) vi.findViewById(R.id.txtViewRespondentIncomplete);
        TextView tvRespDescription = (TextView) vi.findViewById(R.id.txtViewSortDescription);
        ImageButton button = (ImageButton) vi.findViewById(R.id.imageButtonListIncomplete);

        // Type codes "1" and "2" become Final and Mock; any other code, or a missing one, appears
        // as the text null inside the brackets.
        HashMap<String, String> hMapInterviewType = new HashMap<String, String>();
        hMapInterviewType.put("1", "Final");
        hMapInterviewType.put("2", "Mock");

        final HashMap<String, String> myMap = myList.get(position);

        tvRespId.setText("Respondent Id: " + myMap.get("RespondentId"));

        // For example, TypeOfInterview "2" gives the date followed by "(Mock)", a line break and
        // the address.
        tvRespDescription.setText("Date of Interview: " + myMap.get("DateOfIntv") + "  (" +
                hMapInterviewType.get(myMap.get("TypeOfInterview")) + ")\n" + myMap.get("Address"));

        return vi;
    }



}
