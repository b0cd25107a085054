/*
 * Presents a multiple-response question as a list of checkbox rows, each with an optional image
 * loaded from external storage. Checked states are kept in a SparseBooleanArray keyed by position
 * rather than in the views, so recycled rows show the right state. Tapping a row or its checkbox
 * updates that array. For options whose takenOpenended is "1", a dialog then asks for a typed
 * open-ended answer.
 */
package com.example.smartsurvey1.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Environment;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Attribute;
import com.example.smartsurvey1.helper.Miscellaneous;

import java.io.File;
import java.util.ArrayList;

public class MultipleResponseAdaptar extends BaseAdapter {
    ArrayList<Attribute> listOfAttribute;
    Activity mContext;
    LayoutInflater layoutInflater;
    Miscellaneous myMiscellaneousObj;
    /**
     * Positions never touched read as false, so every option starts unchecked.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    public MultipleResponseAdaptar(Activity context, ArrayList<Attribute> _listOfAttribute){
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
        // Ids equal positions, matching the keys used in checkedStates.
        return position ;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View vi=convertView;

        if(convertView==null){
            // A recycled row is rebound below, including its checkbox state and image.
            vi = layoutInflater.inflate(R.layout.layout_mroptions, null);
        }

        // forceAndMsgOpt holds an image file name under Media on external storage. When it is
        // empty, or the file is absent, the image is cleared.
        ImageView imgView= (ImageView) vi.findViewById(R.id.item_image1);
        // Clearing first stops a reused row from keeping the previous option's picture when this
        // option has none.
        imgView.setImageDrawable(null);
        if(!listOfAttribute.get(position).forceAndMsgOpt.equals("")) {
            String path = Environment.getExternalStorageDirectory()+"/Media/"+listOfAttribute.get(position).forceAndMsgOpt;
            File imgFile = new File(path);
            if(imgFile.exists()){
                // decodeFile returns null when the file cannot be decoded, which leaves the view
                // empty.
                Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                imgView.setImageBitmap(myBitmap);
            }
        }

        CheckBox checkBox= (CheckBox) vi.findViewById(R.id.check_box);
        checkBox.setText(listOfAttribute.get(position).attributeLabel);
        // Restoring from checkedStates instead of trusting the recycled checkbox stops a check on
        // option 0 from showing on option 8 when its row is reused.
        checkBox.setChecked(checkedStates.get(position));

        // New listeners are attached on each bind so that the position they hold always matches
        // the option now shown in the row.
        vi.setOnClickListener(new OnItemClickListener(position));
        checkBox.setOnClickListener(new OnCheckBoxClickListener(position));
        return vi;
    }

    /**
     * Builds and shows a dialog with an outlined text field. OK with blank text shows an alert
     * that no response was taken, and Cancel dismisses the dialog.
     */
    protected void promtForOERespose(String attribValue) {
        LayoutInflater li = LayoutInflater.from(mContext);
        View promptsView = li.inflate(R.layout.layout_openended, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mContext);

        alertDialogBuilder.setView(promptsView);
        TextView view = (TextView) promptsView.findViewById(R.id.textViewForDialog);

        final EditText editTextOE = (EditText) promptsView.findViewById(R.id.editTextOE);

        //To color the edittext
        ShapeDrawable shape = new ShapeDrawable(new RectShape());
        shape.getPaint().setColor(Color.GRAY);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3);
        editTextOE.setBackground(shape);

        // set dialog buttons
        alertDialogBuilder.setCancelable(false).setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        String openResp=editTextOE.getText().toString().trim();
                        // trim() makes input of only spaces count as empty.
                        if (openResp.length()==0){
                            myMiscellaneousObj.showAlert(mContext, "You didn't take any response");
                        }
                    }
                }).setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog,int id) {
                dialog.cancel();
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    private class OnItemClickListener implements View.OnClickListener{
        private int mPosition;
        OnItemClickListener(int position){
            mPosition =position;
        }

        @Override
        public void onClick(View arg0) {
            Log.v("TAG", "onItemClick at position" +mPosition);
            CheckBox chkBox= (CheckBox) arg0.findViewById(R.id.check_box);
            // A row tap toggles the checkbox by hand, and the prompt opens only when the option
            // becomes checked, not when it is cleared.
            if(chkBox.isChecked()){
                chkBox.setChecked(false);
            } else {
                chkBox.setChecked(true);
                if(listOfAttribute.get(mPosition).takenOpenended.equals("1")){
                    promtForOERespose(listOfAttribute.get(mPosition).attributeValue);
                }
            }
            // Reading isChecked after the toggle stores the new state; for example, tapping an
            // unchecked row stores true at its position.
            checkedStates.put(mPosition, chkBox.isChecked());
        }
    }

    private class OnCheckBoxClickListener implements View.OnClickListener{
        private int mPosition;

        public  OnCheckBoxClickListener(int position){
            mPosition =position;
        }

        @Override
        public void onClick(View v) {
            Log.v("TAG", "onItemClick at position" + mPosition);
            // The checkbox has already toggled itself by the time onClick runs, so its current
            // state is stored directly.
            checkedStates.put(mPosition, ((CheckBox) v).isChecked());
            // Unlike the row listener, this prompts on every tap of an open-ended option, whether
            // the box became checked or unchecked.
            if(listOfAttribute.get(mPosition).takenOpenended.equals("1")){
                promtForOERespose(listOfAttribute.get(mPosition).attributeValue);
            }
        }
    }
}
