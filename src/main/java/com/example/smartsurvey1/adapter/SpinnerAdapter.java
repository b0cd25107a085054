/*
 * Shows one row per Attribute, each with a spinner. Every spinner's choices are the gridAttributes
 * labels of the first Attribute in the list, so all rows offer the same options. The item picked
 * in each row is recorded in selectedPositions by row position.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;

/**
 * This class is the adapter class to manage Spinner.
 */
public class SpinnerAdapter extends BaseAdapter {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;
    /**
     * Maps row position to chosen item index; a row never changed reads as 0, the first option.
     */
    private final SparseIntArray selectedPositions = new SparseIntArray();

    public SpinnerAdapter(Activity context, ArrayList<Attribute> _listOfAttribute) {
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj = new Miscellaneous();
    }

    @Override
    public int getCount() {
        return this.listOfAttribute.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        // Inflates a new row and builds a new ArrayAdapter on every call; the selection made in
        // each row's spinner is kept in selectedPositions and restored when the row is rebuilt.
        view = layoutInflater.inflate(R.layout.layout_spinner, parent, false);
        Spinner mySpinner = (Spinner) view.findViewById(R.id.spinner1);
        // Apply the drawable to the View
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        mySpinner.setBackground(shape);
        // A label is shown only when there is more than one row; a single row keeps the layout's
        // own text.
        if (this.listOfAttribute.size() > 1) {
            TextView myTextView = (TextView) view.findViewById(R.id.txt_option_spinner);
            myTextView.setText(listOfAttribute.get(position).attributeLabel);
        }
        // Spinner Drop down elements
        ArrayList<String> categories = new ArrayList<String>();
        // Options always come from element 0, so the list must not be empty; if its grid labels
        // are A, B, C, every row's spinner lists A, B, C.
        for (int i = 0; i < this.listOfAttribute.get(0).gridAttributes.size(); i++) {
            categories.add(this.listOfAttribute.get(0).gridAttributes.get(i).attributeLabel);
        }
        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_spinner_item, categories);
        // attaching data adapter to spinner
        mySpinner.setAdapter(dataAdapter);
        // Passing false selects without animation; an unsaved row falls back to index 0.
        mySpinner.setSelection(selectedPositions.get(position, 0), false);
        final int rowPosition = position;
        mySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View itemView, int itemPosition, long id) {
                // Stores the picked index under the row's captured position, which getView uses
                // when it rebuilds the row.
                selectedPositions.put(rowPosition, itemPosition);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        return view;
    }

}
