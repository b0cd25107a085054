/*
 * Renders one drop-down per attribute into the supplied LinearLayout. Each row shows the
 * attribute's label beside a Spinner whose choices come from the first attribute's gridAttributes,
 * so every spinner offers the same list. getView builds the rows and fills listOfControl with the
 * spinners in attribute order; getListOfControl is meant to be read after that.
 */
package com.example.smartsurvey1.layout;

import android.app.Activity;
import android.app.Service;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpinnerControlLayout {
    Activity mContext;
    LinearLayout linearLayout;
    LayoutInflater layoutInflater;
    ArrayList listOfControl;
    Miscellaneous myMiscellaneousObj;
    HashMap<Integer,EditText> listOfEditText;
    EditText editTextTotal;
    ArrayList<Attribute> listOfAttribute;
    public SpinnerControlLayout(Activity context, LinearLayout _linearLayout, ArrayList <Attribute> _listOfAttribute) {
        listOfAttribute=_listOfAttribute;
        mContext = context;
        linearLayout = _linearLayout;
        layoutInflater = (LayoutInflater) context
                .getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        listOfEditText=new HashMap<Integer,EditText>();

    }

    public void getView() {

        listOfControl=new ArrayList<Object>();
            for (int i = 0; i < listOfAttribute.size(); i++) {

                // Each attribute gets its own inflated row, so the spinner and label ids are
                // looked up within that row only.
                View myView = layoutInflater.inflate(R.layout.layout_spinner, null);

                Spinner spinner=(Spinner)myView.findViewById(R.id.spinner1);


                // A grey 3-pixel rectangle outline replaces the spinner's default background.
                ShapeDrawable shape = new ShapeDrawable(new RectShape());
                shape.getPaint().setColor(Color.GRAY);
                shape.getPaint().setStyle(Paint.Style.STROKE);
                shape.getPaint().setStrokeWidth(3);
                spinner.setBackground(shape);

                if(listOfAttribute.size()>0) {
                    TextView textView = (TextView) myView.findViewById(R.id.txt_option_spinner);
                    textView.setText(listOfAttribute.get(i).attributeLabel);
                }

                // Spinner Drop down elements
                List<String> categories = new ArrayList<String>();
                // The leading empty entry makes position 0 mean no choice, so grid attribute k
                // sits at position k + 1.
                categories.add("");
                // Choices come from the first attribute only. An attribute list with an empty
                // first gridAttributes gives spinners that hold only the blank entry.
                for(int k=0;k<listOfAttribute.get(0).gridAttributes.size();k++)
                {
                    categories.add(listOfAttribute.get(0).gridAttributes.get(k).attributeLabel);
                }


                // Creating adapter for spinner
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mContext, R.layout.layout_custom_spinner_dropdown_item, categories);

                // attaching data adapter to spinner
                spinner.setAdapter(dataAdapter);

                // Spinner index in this list matches the attribute index.
                listOfControl.add(spinner);

                linearLayout.addView(myView);


            }

        }
    /**
     * Null until getView has run.
     */
    public ArrayList getListOfControl() {
        return listOfControl;
    }
}
