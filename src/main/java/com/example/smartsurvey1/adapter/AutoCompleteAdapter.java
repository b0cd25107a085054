/*
 * Builds one row per attribute, each holding an AutoCompleteTextView drawn with a gray rectangular
 * outline. The suggestion list in every row comes from the grid attributes of the first attribute
 * in the list. A row label is shown only when the list has more than one attribute.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;

public class AutoCompleteAdapter extends BaseAdapter {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;

    public AutoCompleteAdapter(Activity context, ArrayList<Attribute> _listOfAttribute){
        listOfAttribute=_listOfAttribute;
        mContext=context;
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj=new Miscellaneous();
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
        return 0 ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own new suggestion adapter.
        view=layoutInflater.inflate(R.layout.layout_autocomtextview, parent, false);

        AutoCompleteTextView autoCompleteTextView= (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTxtBox);

        // The background is a rectangle drawn as a 3-pixel gray outline with no fill, because the
        // paint style is STROKE.
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        autoCompleteTextView.setBackground(shape);

        // With a single attribute, the label view keeps whatever text the layout defines; from two
        // attributes up, each row shows its own attribute's label.
        if(listOfAttribute.size()>1) {
            //In case of label
            TextView textView= (TextView) view.findViewById(R.id.txt_option_spinner);
            textView.setText(listOfAttribute.get(position).attributeLabel);
        }

        ArrayList<String> categories=new ArrayList<String>();
        // Index 0 is fixed, so with three attributes, rows 0, 1 and 2 all suggest the same labels,
        // taken from the first attribute's grid attributes.
        for (int i=0;i<listOfAttribute.get(0).gridAttributes.size();i++){
            categories.add(listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
        }
        // Creating adapter for the suggestions
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_dropdown_item_1line, categories);
        autoCompleteTextView.setAdapter(dataAdapter);

        return view;
    }
}
