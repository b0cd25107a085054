/*
 * Inflates one form row with four required text fields, labels them from the first four attributes
 * with an asterisk appended, gives each field a gray rectangular outline, and appends the row to
 * the container. getView must run before getListOfControl, which returns null until then.
 * Afterwards the list holds the four EditTexts in a fixed order that callers can read by position.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;

import java.util.ArrayList;
import java.util.HashMap;

public class FIFSInfoLayout {


    Activity mContext;
    ArrayList<Attribute> listOfAttribute;
    LayoutInflater layoutInflater;

    LinearLayout linearLayout;
    ArrayList listOfControl;
    HashMap<Integer,EditText> listOfEditText;

    public FIFSInfoLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute)
    {

        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();

    }
    /**
     * Attributes are read at indexes 0 to 3, so the list needs at least four entries or this
     * throws IndexOutOfBoundsException.
     */
    public void getView()
    {
        // The list is recreated on each call, so a second call adds another row but the list then
        // refers only to the newest fields.
        listOfControl = new ArrayList();
        View rowView = layoutInflater.inflate(R.layout.layout_fifsinfo, null);

        TextView FiName  = (TextView)rowView.findViewById(R.id.textViewFIName);
        FiName.setText(listOfAttribute.get(0).attributeLabel+" *");

        EditText editTextFIName  = (EditText)rowView.findViewById(R.id.editTextFIName);

        TextView FiCode  = (TextView)rowView.findViewById(R.id.textViewFICode);
        FiCode.setText(listOfAttribute.get(1).attributeLabel+" *");

        EditText editTextFICode  = (EditText)rowView.findViewById(R.id.editTextFICode);
        TextView FsName  = (TextView)rowView.findViewById(R.id.textViewFSName);
        FsName.setText(listOfAttribute.get(2).attributeLabel+" *");

        EditText editTextFSName  = (EditText)rowView.findViewById(R.id.editTextFSName);

        TextView Fscode  = (TextView)rowView.findViewById(R.id.textViewFSCode);
        Fscode.setText(listOfAttribute.get(3).attributeLabel+" *");
        EditText editTextFSCode  = (EditText)rowView.findViewById(R.id.editTextFSCode);

        // A single ShapeDrawable is set on all four fields; the STROKE style with width 3 draws
        // only the outline and leaves the inside unfilled.
        ShapeDrawable border = new ShapeDrawable(new RectShape());
        border.getPaint().setColor(Color.GRAY);
        border.getPaint().setStyle(Paint.Style.STROKE);
        border.getPaint().setStrokeWidth(3);

        editTextFIName.setBackground(border);
        editTextFICode.setBackground(border);
        editTextFSName.setBackground(border);
        editTextFSCode.setBackground(border);


        // Fixed order: index 0 FI name, 1 FI code, 2 FS name, 3 FS code.
        listOfControl.add(editTextFIName);
        listOfControl.add(editTextFICode);
        listOfControl.add(editTextFSName);
        listOfControl.add(editTextFSCode);
        linearLayout.addView(rowView);
    }
    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
