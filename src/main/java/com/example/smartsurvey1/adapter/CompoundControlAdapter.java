/*
 * Turns each attribute into one form control chosen by its linkId1 code: "3" gives a free-text
 * field, "4" a numeric field, "1" a radio group and "2" a set of checkboxes, the last two built
 * from the attribute's grid attributes. Every recognised code inflates a new row, so controls
 * added at runtime never pile up in a reused view. An attribute's label is copied into the row's
 * text view only when it is not empty. Any other code returns the offered convertView unchanged.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;

public class CompoundControlAdapter extends BaseAdapter {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;

    public CompoundControlAdapter(Activity context, ArrayList<Attribute> _listOfAttribute){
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
        View view=convertView;
        // Codes are compared as exact strings, so a value such as "03" or " 3" matches no branch.
        if(listOfAttribute.get(position).linkId1.equals("3")){
            // Text and numeric fields share layout_textoptions; only the input type set below
            // tells them apart.
            view=layoutInflater.inflate(R.layout.layout_textoptions, parent, false);
            // An empty label leaves the layout's own text in place rather than blanking it.
            if(!listOfAttribute.get(position).attributeLabel.equals("")) {
                TextView textView= (TextView) view.findViewById(R.id.txt_option_Numeric);
                textView.setText(listOfAttribute.get(position).attributeLabel);
            }
            EditText editText= (EditText) view.findViewById(R.id.editTxt_option_Numeric);
            // TYPE_CLASS_TEXT brings up the general keyboard for free text.
            editText.setInputType(InputType.TYPE_CLASS_TEXT);
            //To color the edittext
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setColor(Color.GRAY);
            shape.getPaint().setStyle(Paint.Style.STROKE);
            shape.getPaint().setStrokeWidth(3);
            editText.setBackground(shape);
        } else if(listOfAttribute.get(position).linkId1.equals("4")) {
            view=layoutInflater.inflate(R.layout.layout_textoptions, parent, false);
            if(!listOfAttribute.get(position).attributeLabel.equals("")) {
                TextView textView= (TextView) view.findViewById(R.id.txt_option_Numeric);
                textView.setText(listOfAttribute.get(position).attributeLabel);
            }
            EditText editText= (EditText) view.findViewById(R.id.editTxt_option_Numeric);
            // TYPE_CLASS_NUMBER limits entry to digits, which is the only difference from the "3"
            // branch.
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            //To color the edittext
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setColor(Color.GRAY);
            shape.getPaint().setStyle(Paint.Style.STROKE);
            shape.getPaint().setStrokeWidth(3);
            editText.setBackground(shape);
        } else if(listOfAttribute.get(position).linkId1.equals("1")){
            view=layoutInflater.inflate(R.layout.layout_radiogroup, parent, false);
            if(!listOfAttribute.get(position).attributeLabel.equals("")) {
                TextView textView= (TextView) view.findViewById(R.id.txt_option_blank);
                textView.setText(listOfAttribute.get(position).attributeLabel);
            }
            RadioGroup buttoGroup= (RadioGroup) view.findViewById(R.id.radiogroup);
            // One RadioButton is made per grid attribute, in list order, and the RadioGroup lets
            // only one be checked at a time. An empty grid list gives a group with no buttons.
            RadioButton[] rButton=new RadioButton[listOfAttribute.get(position).gridAttributes.size()];
            for(int i=0;i<listOfAttribute.get(position).gridAttributes.size();i++){
                rButton[i]=new RadioButton(mContext);
                rButton[i].setText(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                buttoGroup.addView(rButton[i]);
            }
            // The group is sized to wrap its buttons and gets a 30-pixel bottom margin to separate
            // it from what follows.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,30);
            buttoGroup.setLayoutParams(params);
        } else if(listOfAttribute.get(position).linkId1.equals("2")){
            view=layoutInflater.inflate(R.layout.layout_checkboxgroup, parent, false);
            if(!listOfAttribute.get(position).attributeLabel.equals("")) {
                TextView textView= (TextView) view.findViewById(R.id.txt_option_only);
                textView.setText(listOfAttribute.get(position).attributeLabel);
            }
            LinearLayout linearLayout= (LinearLayout) view.findViewById(R.id.lout_checkBoxGroup);
            // Unlike the radio branch, these checkboxes sit in a plain LinearLayout, so any number
            // of them can be checked together.
            CheckBox[] chkBox=new CheckBox[listOfAttribute.get(position).gridAttributes.size()];
            for(int i=0;i<listOfAttribute.get(position).gridAttributes.size();i++){
                chkBox[i]=new CheckBox(mContext);
                chkBox[i].setText(listOfAttribute.get(position).gridAttributes.get(i).attributeLabel);
                linearLayout.addView(chkBox[i]);
            }
            // Uses the same wrap-content sizing and 30-pixel bottom margin as the radio group.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0,0,30);
            linearLayout.setLayoutParams(params);
        }
        return view;
    }
}
