/*
 * Inflates one date row per attribute into the given container, gives each date EditText a gray
 * outline drawn with a 3-pixel stroke, and keeps those fields in attribute order so callers can
 * read them back through getListOfControl after getView has run.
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

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;

public class DateControlLayout {
    Activity mContext;
    LinearLayout linearLayout;
    HashMap<Integer, EditText> listOfEditText;
    LayoutInflater layoutInflater;
    ArrayList<Attribute> listOfAttribute;
    EditText editTextTotal;
    Miscellaneous myMiscellaneousObj;
    /**
     * Null until getView runs, then holds the EditTexts in the same order as listOfAttribute, one
     * per attribute.
     */
    ArrayList listOfControl;

    public DateControlLayout(Activity context, LinearLayout _linearLayout,
                         ArrayList<Attribute> _listOfAttribute) {
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        this.linearLayout = _linearLayout;
        this.layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.listOfEditText = new HashMap<Integer, EditText>();
    }

    /**
     * Each call appends another full set of rows to the container and replaces listOfControl with
     * a new list. An empty attribute list adds nothing and leaves an empty list.
     */
    public void getView() {
        listOfControl = new ArrayList<EditText>();
        for (int i = 0; i < listOfAttribute.size(); i++) {
            View view = layoutInflater.inflate(R.layout.layout_datecontrol, null);
            EditText editTextDate = (EditText) view
                    .findViewById(R.id.editTextDate);
            ShapeDrawable shape = new ShapeDrawable(new RectShape());
            shape.getPaint().setColor(Color.GRAY);
            shape.getPaint().setStyle(Paint.Style.STROKE);
            shape.getPaint().setStrokeWidth(3);
            editTextDate.setBackground(shape);
            listOfControl.add(editTextDate);
            linearLayout.addView(view);

        }
    }


    /**
     * Returns null if getView has not been called yet.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
