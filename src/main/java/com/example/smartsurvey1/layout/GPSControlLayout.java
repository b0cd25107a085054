/*
 * Inflates a row with latitude and longitude text fields and a GPS update button, outlines the two
 * fields in gray, and appends the row to the container. No listeners are attached here. Once
 * getView has run, getListOfControl returns the latitude field, the longitude field and the button
 * in that order; before that it returns null.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.GPSHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class GPSControlLayout {


    Activity mContext;

    LayoutInflater layoutInflater;

    LinearLayout linearLayout;
    ArrayList listOfControl;
    HashMap<Integer,EditText> listOfEditText;

     GPSHelper gps;

    public GPSControlLayout(Activity context, LinearLayout _linearLayout)
    {
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();

    }
    public void getView()
    {
        listOfControl = new ArrayList();
        View rowView = layoutInflater.inflate(R.layout.layout_gps, null);
        TextView Latitude  = (TextView)rowView.findViewById(R.id.textViewLatitude);
        // Unlike the attribute-driven layouts, these labels are fixed strings, each marked
        // required with an asterisk.
        Latitude.setText("Latitude *");
        EditText editTextLatitude  = (EditText)rowView.findViewById(R.id.editTextLatitude);
        TextView Longitude  = (TextView)rowView.findViewById(R.id.textViewLongitude);
        Longitude.setText("Longitude *");
        EditText editTextLongitude  = (EditText)rowView.findViewById(R.id.editTextLongitude);
        Button btnUpdateGPS  = (Button) rowView.findViewById(R.id.btn_getGPS);

        // Gray stroke of width 3 in STROKE style, so only the field outlines are drawn.
        ShapeDrawable border = new ShapeDrawable(new RectShape());
        border.getPaint().setColor(Color.GRAY);
        border.getPaint().setStyle(Paint.Style.STROKE);
        border.getPaint().setStrokeWidth(3);
        editTextLatitude.setBackground(border);
        editTextLongitude.setBackground(border);
        // Callers reading by position get latitude at index 0, longitude at 1 and the button at 2.
        listOfControl.add(editTextLatitude);
        listOfControl.add(editTextLongitude);
        listOfControl.add(btnUpdateGPS);

        linearLayout.addView(rowView);
    }
    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
