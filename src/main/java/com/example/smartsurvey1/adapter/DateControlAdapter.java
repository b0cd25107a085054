/*
 * Supplies one date-control row per attribute by inflating layout_datecontrol with no data bound
 * to it, so every row looks the same whatever the attribute holds.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class DateControlAdapter extends BaseAdapter {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;
    HashMap<Integer, TextView> hashMapIntTextView;

    public DateControlAdapter(Activity context, ArrayList<Attribute> _listOfAttribute){
        listOfAttribute=_listOfAttribute;
        mContext=context;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj=new Miscellaneous();
        hashMapIntTextView=new HashMap<Integer, TextView>();
    }

    @Override
    public int getCount() {
        // The row count follows the attribute list, although getView reads no attribute data.
        return listOfAttribute.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0 ;
    }

    EditText editText;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated fresh on each call with attachToRoot false, so the row takes its layout
        // parameters from the parent without being added to it here.
        View view=layoutInflater.inflate(R.layout.layout_datecontrol, parent, false);
        return view;
    }
}
