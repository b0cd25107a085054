/*
 * Shows single-choice options as rows, each with a radio button and an optional image from the
 * Media folder of external storage. Selection is tracked in mSelectedPosition and mSelectedRB. A
 * radio button's click listener unchecks the earlier button, records the new one, and opens a
 * free-text dialog when the option's takenOpenended is "1". Tapping elsewhere on a row goes
 * through OnItemClickListener, which clicks that row's radio button, so both paths share one
 * selection routine. getView reapplies the checked state from mSelectedPosition because rows are
 * recycled.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.File;
import java.util.ArrayList;

/**
 * This class is the adapter class to show single response options.
 */
public class SingleResponseAdapter extends BaseAdapter{
    ArrayList<Attribute> listOfAttribute ;
    Miscellaneous myMiscellaneousObj;
    Activity mContext;
    LayoutInflater layoutInflater;
    /**
     * Each getView call appends the button of the row it built, recycled or not; getItem returns
     * by index into this list.
     */
    ArrayList<RadioButton> listOfRadioButton;
    /**
     * -1 matches no row, so every button starts unchecked until one is clicked.
     */
    private int mSelectedPosition = -1;
    /**
     * Button clicked last; kept so it can be unchecked when a different row is chosen.
     */
    private RadioButton mSelectedRB;
    public SingleResponseAdapter(Activity context, ArrayList<Attribute> _listOfAttribute){
        this.listOfAttribute = _listOfAttribute;
        this.mContext = context;
        layoutInflater = (LayoutInflater)context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        myMiscellaneousObj = new Miscellaneous();
        this.listOfRadioButton = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return listOfAttribute.size();
    }
    @Override
    public Object getItem(int position) {
        return listOfRadioButton.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if(view == null)
        view =  layoutInflater.inflate(R.layout.layout_sroptions, parent, false);
        ImageView imgView  =(ImageView)view.findViewById(R.id.item_image1);
        // Clears any image left from a recycled row before this row's image, if any, is loaded.
        imgView.setImageBitmap(null);
        // forceAndMsgOpt names an image file under Media; when it is empty or the file does not
        // exist, the row shows no image.
        if(!listOfAttribute.get(position).forceAndMsgOpt.equals("")){
            String path = Environment.getExternalStorageDirectory()+"/Media/"+listOfAttribute.get(position).forceAndMsgOpt;
            File imgFile = new  File(path);
            if(imgFile.exists()){
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imgView.setImageBitmap(myBitmap);
            }
        }
        final RadioButton radioButton=(RadioButton)view.findViewById(R.id.radio_button1);
        radioButton.setText(listOfAttribute.get(position).attributeLabel);
        listOfRadioButton.add(radioButton);
        // The whole row forwards clicks to this position's radio button.
        view.setOnClickListener(new OnItemClickListener(position));
        radioButton.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                // Clicking the already selected position leaves it checked; otherwise the earlier
                // button is unchecked before the new one is recorded.
                if (position != mSelectedPosition && mSelectedRB != null) {
                    mSelectedRB.setChecked(false);
                }
                mSelectedPosition = position;
                mSelectedRB = (RadioButton)view;
                if(listOfAttribute.get(position).takenOpenended.equals("1")){
                    promtForOERespose(listOfAttribute.get(position).attributeValue);
                }
            }
        });

        // A recycled view gets its checked state from mSelectedPosition rather than keeping the
        // old row's state.
        if (mSelectedPosition != position) {
            radioButton.setChecked(false);
        } else {
            radioButton.setChecked(true);
            // Points mSelectedRB at the rebuilt button so the next selection unchecks the visible
            // view.
            if (mSelectedRB != null && radioButton != mSelectedRB) {
                mSelectedRB = radioButton;
            }
        }
        return view;
    }
    /**
     * Shows a dialog that cannot be dismissed by back or outside touch, holding a gray-bordered
     * text box with OK and Cancel.
     */
    protected void promtForOERespose(String attribValue) {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_openended, null);

        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setView(promptsView);

        TextView view  = (TextView) promptsView.findViewById(R.id.textViewForDialog);
        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        editTextOE.setBackground(shape);

        // set dialog message
        alertDialogBuilder
                .setCancelable(false)
                .setPositiveButton("OK",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        String openResp = editTextOE.getText().toString().trim();
                        // Input is trimmed first, so whitespace-only text also triggers the alert.
                        if(openResp.length()==0){
                            myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
                        }
                    }
                })
                .setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();
        // show it
        alertDialog.show();
    }

    /**
     * Row click handler that remembers the position of the row it was attached to.
     */
    private class OnItemClickListener implements View.OnClickListener {
        private int mPosition;

        OnItemClickListener(int position){
            mPosition = position;
        }

        @Override
        public void onClick(View arg0) {
            Log.v("TAG", "onItemClick at position" + mPosition);
            // Every pass finds the same button in the clicked row; on the pass at mPosition that
            // button is clicked, which selects it through its own listener.
            for(int i=0; i<listOfAttribute.size();i++){
                RadioButton radioButton=(RadioButton)arg0.findViewById(R.id.radio_button1);
                if(i==mPosition)
                    radioButton.performClick();
            }
        }
    }
}
