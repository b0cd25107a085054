/*
 * Builds one autocomplete text box per attribute inside the given LinearLayout, each offering its
 * attribute's grid option labels as drop-down suggestions. getView must run before
 * getListOfControl, which otherwise returns null. Controls are kept in attribute order, so index i
 * matches listOfAttribute.get(i). Each call to getView starts a new control list but adds fresh
 * rows to the layout without removing the earlier ones.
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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AutoCompleteControlLayout {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    Miscellaneous myMiscellaneousObj;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    HashMap<Integer, EditText> listOfEditText;
    ArrayList listOfControl;
    EditText editTextTotal;

    public AutoCompleteControlLayout(Activity context, LinearLayout _linearLayout, ArrayList<Attribute> _listOfAttribute) {
        listOfAttribute = _listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        listOfEditText = new HashMap<Integer, EditText>();
    }

    public void getView() {
        listOfControl = new ArrayList();
        for (int loopCnt = 0; loopCnt < listOfAttribute.size(); loopCnt++) {
            View view = layoutInflater.inflate(R.layout.layout_autocomtextview, null);
            AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTxtBox);
            // Each box gets its own grey rectangle, stroked 3 pixels wide and not filled, as its
            // background.
            ShapeDrawable rect = new ShapeDrawable(new RectShape());

            rect.getPaint().setColor(Color.GRAY);
            rect.getPaint().setStyle(Paint.Style.STROKE);
            rect.getPaint().setStrokeWidth(3);
            autoCompleteTextView.setBackground(rect);
            // The attribute label is filled in only when there are two or more attributes. With a
            // single attribute, the label view keeps whatever text the layout gives it.
            if (listOfAttribute.size() > 1) {
                TextView textViewAttribute = (TextView) view.findViewById(R.id.txt_option_spinner);
                textViewAttribute.setText(listOfAttribute.get(loopCnt).attributeLabel);
            }

            // Drop down elements
            List<String> categories = new ArrayList<String>();
            // Suggestions come from this attribute's own grid options; a null gridAttributes there
            // throws.
            for (int gridCnt = 0; gridCnt < listOfAttribute.get(loopCnt).gridAttributes.size(); gridCnt++) {
                categories.add(listOfAttribute.get(loopCnt).gridAttributes.get(gridCnt).attributeLabel);
            }
            // Creating adapter for drop down
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>
                    (mContext, android.R.layout.simple_dropdown_item_1line, categories);

            // The adapter filters the option labels as the user types and shows them in the
            // platform's one-line drop-down rows.
            autoCompleteTextView.setAdapter(dataAdapter);
            // Only the text box itself is kept for the caller, not the inflated row around it.
            listOfControl.add(autoCompleteTextView);
            linearLayout.addView(view);
        }

    }

    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
