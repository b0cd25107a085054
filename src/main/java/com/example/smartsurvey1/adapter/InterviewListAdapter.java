/*
 * Lists interviews as rows built from maps of string fields and wires each row's image button to
 * reopen the interview. For TypeOfOperation "2" or "3", a click first runs
 * updateQDBForRandomization for that respondent against the project question database. It then
 * starts Question1Activity with the respondent and project fields as extras and finishes the
 * current activity. Any other operation code makes the click do nothing.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.activity.Question1Activity;
import com.example.smartsurvey1.dbhandler.MyDbAdapter;
import com.example.smartsurvey1.helper.Config;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class InterviewListAdapter extends BaseAdapter {
    ArrayList<HashMap<String, String>> myList;
    Activity mContext;
    LayoutInflater layoutInflater;
    private Miscellaneous myMiscellaneous;
    /**
     * Created anew on each qualifying click and held only in this field; the constructor does not
     * set it.
     */
    private MyDbAdapter quesDbAdapter;

    public InterviewListAdapter(Activity context, ArrayList<HashMap<String, String>> mlist) {
        mContext = context;
        myList = mlist;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMiscellaneous = new Miscellaneous();
    }

    @Override
    public int getCount() {
        return myList.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi = convertView;
        // A view is inflated only when no row is offered for reuse; a reused row has its texts and
        // click listener replaced below.
        if (convertView == null)

            vi = layoutInflater.inflate(R.layout.list_items_interview, null);

        TextView tvRespId = (TextView) vi.findViewById(R.id.txtViewRespondentIncomplete);
        TextView tvRespDescription = (TextView) vi.findViewById(R.id.txtViewSortDescription);
        ImageButton btn = (ImageButton) vi.findViewById(R.id.imageButtonListIncomplete);

        // Codes "1" and "2" map to Final and Mock; any other code shows as null in the brackets.
        HashMap<String, String> hMapInterviewType = new HashMap<String, String>();
        hMapInterviewType.put("1", "Final");
        hMapInterviewType.put("2", "Mock");

        // Declared final so the click listener below can read this row's map when the button is
        // tapped later.
        final HashMap<String, String> myMap = myList.get(position);

        tvRespId.setText("Respondent Id: " + myMap.get("RespondentId"));

        tvRespDescription.setText("Date of Interview: " + myMap.get("DateOfIntv") + "  (" +
                hMapInterviewType.get(myMap.get("TypeOfInterview")) + ")\n" + myMap.get("Address"));

        // Setting the listener replaces any listener left from the row's previous position, so a
        // reused button always acts on its current row.
        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Code "2" passes qIndex and qId along with the shared fields, but no coordinates.
                if (myMap.get("TypeOfOperation").equals("2")) {
                    quesDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
                    // The database update runs before the activity starts, so Question1Activity
                    // opens after it has been applied.
                    myMiscellaneous.updateQDBForRandomization(myMap.get("RespondentId"), quesDbAdapter);
                    Intent intent = new Intent(mContext, Question1Activity.class);
                    intent.putExtra("RespondentId", myMap.get("RespondentId"));
                    intent.putExtra("TypeOfInterview", myMap.get("TypeOfInterview"));
                    intent.putExtra("TypeOfOperation", "2");
                    intent.putExtra("projectId", myMap.get("ProjectId"));
                    intent.putExtra("qIndex", myMap.get("qIndex"));
                    intent.putExtra("qId", myMap.get("qId"));
                    intent.putExtra("LanguageId", myMap.get("LanguageId"));
                    mContext.startActivity(intent);
                    // Finishing destroys this list screen, so Back from the questionnaire does not
                    // return to it.
                    mContext.finish();
                } else if (myMap.get("TypeOfOperation").equals("3")) {
                    quesDbAdapter = new MyDbAdapter(mContext, Config.FILE_DIRECTORY_QUESDB, Config.PROJECT_DBNAME);
                    myMiscellaneous.updateQDBForRandomization(myMap.get("RespondentId"), quesDbAdapter);
                    Intent intent = new Intent(mContext, Question1Activity.class);
                    intent.putExtra("RespondentId", myMap.get("RespondentId"));
                    intent.putExtra("TypeOfInterview", myMap.get("TypeOfInterview"));
                    intent.putExtra("TypeOfOperation", "3");
                    intent.putExtra("Latitude", myMap.get("Latitude"));
                    intent.putExtra("Longitude", myMap.get("Longitude"));
                    intent.putExtra("projectId", myMap.get("ProjectId"));
                    intent.putExtra("LanguageId", myMap.get("LanguageId"));
                    mContext.startActivity(intent);
                    mContext.finish();
                }
            }
        });
        return vi;
    }



}
