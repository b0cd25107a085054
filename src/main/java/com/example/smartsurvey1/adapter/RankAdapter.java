/*
 * Shows one row per Attribute and lets the user rank options by tapping rows in order of
 * preference. Every row's rank TextView is kept in hashMapIntTextView by position. That map is the
 * state the click handler scans. Tapping an unranked row gives it one more than the highest rank
 * shown. Tapping a ranked row clears it and moves every higher rank down by one. Ranks exist only
 * as the text of those views.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Adapter class to manage Rank type questions.
 */
public class RankAdapter extends BaseAdapter{
    ArrayList<Attribute> listOfAttribute ;
    Miscellaneous myMiscellaneousObj;
    Activity mContext;
    LayoutInflater layoutInflater;
    /**
     * Maps list position to the rank TextView most recently built for it; the text of these views
     * is the rank data.
     */
    HashMap<Integer,TextView> hashMapIntTextView;
    public RankAdapter(Activity context, ArrayList<Attribute> _listOfAttribute){
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        layoutInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj = new Miscellaneous();
        this.hashMapIntTextView = new HashMap<>();
    }
    @Override
    public int getCount() {
        return listOfAttribute.size();
    }
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        // Always inflates a new row; the map is updated to this row's text view, carrying over
        // any rank already stored for the position.
        view =  layoutInflater.inflate(R.layout.layout_rankquestion, parent, false);
        final TextView txtViewOptRank=(TextView)view.findViewById(R.id.txt_option_rank);
        final TextView txtViewOptRankText=(TextView)view.findViewById(R.id.txt_option_ranktext);
        txtViewOptRankText.setText(listOfAttribute.get(position).attributeLabel);
        if(this.hashMapIntTextView.containsKey(position))
        txtViewOptRank.setText(this.hashMapIntTextView.get(position).getText());
        // Overwriting the entry makes later clicks read and update the newest view for this
        // position.
        this.hashMapIntTextView.put(position,txtViewOptRank);
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // First pass finds the highest rank shown, skipping empty rows; ranks 1 and 3 give
                // 3. It reads keys 0 through size()-1, so positions are expected to be stored from
                // 0 upward with no gaps.
                int highestNumber=0;
                for(int i=0;i<hashMapIntTextView.size();i++)
                {
                    if(!hashMapIntTextView.get(i).getText().toString().equals("")&&(hashMapIntTextView.get(i).getText())!=null)
                    {
                        int myRank=Integer.parseInt(hashMapIntTextView.get(i).getText().toString());
                        if(highestNumber<myRank)
                            highestNumber=myRank;
                    }
                }
                TextView txtOptRank=(TextView)view.findViewById(R.id.txt_option_rank);
                // An unranked row takes the next number; with highest rank 3 it becomes 4, and
                // with none shown it becomes 1.
                if(txtOptRank.getText().equals("")){
                    txtOptRank.setText(""+(highestNumber+1));
                }else {
                    // Clearing a rank closes the gap: with rows ranked 1, 2, 3, tapping the row
                    // ranked 2 empties it and the row ranked 3 becomes 2, leaving 1 and 2.
                    int myCurrentRank=Integer.parseInt(txtOptRank.getText().toString());
                    txtOptRank.setText("");
                    for(int i=0;i<hashMapIntTextView.size();i++){
                        if(!hashMapIntTextView.get(i).getText().toString().equals("")&&(hashMapIntTextView.get(i).getText())!=null){
                            int myRank=Integer.parseInt(hashMapIntTextView.get(i).getText().toString());
                            if(myCurrentRank<myRank){
                                hashMapIntTextView.get(i).setText(""+(myRank-1));
                            }
                        }
                    }
                }
            }
        });
        return view;
    }
}
