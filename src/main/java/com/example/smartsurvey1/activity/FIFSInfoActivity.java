/*
 * Shows and edits four fields, FI name, FI code, FS name and FS code, that are stored in a private
 * SharedPreferences file. onCreate loads the saved values into the edit boxes, using empty text
 * when none exist. The save button validates the fields and commits them through one shared
 * editor, then closes the screen only when the save succeeded.
 */
package com.example.smartsurvey1.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Miscellaneous;

/**
 * The editor is created once in onCreate and reused for every save attempt on this screen.
 */
public class FIFSInfoActivity extends AppCompatActivity implements View.OnClickListener {

    // Shared Preferences
    SharedPreferences preferenceFIFSInfo;

    // Editor for Shared preferences
    SharedPreferences.Editor editor;

    // Shared pref mode
    int PRIVATE_MODE = 0;

    // Shared Preferences file name
    private static final String PREFER_FIFS = "PreferenceFIFSInfo";
    // All Shared Preferences Keys
    public static final String FI_NAME = "FIName";
    /**
     * These keys name the entries in the "PreferenceFIFSInfo" file.
     */
    public static final String FI_CODE = "FICode";
    public static final String FS_NAME = "FSName";
    public static final String FS_CODE = "FSCode";

    Miscellaneous miscellaneous;
    EditText editTextFIName,editTextFICode,editTextFSName,editTextFSCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fifsinfo);

        // Creating shared preferences with given file name
        preferenceFIFSInfo = getSharedPreferences(PREFER_FIFS, PRIVATE_MODE);
        // Puts left from a failed attempt stay pending in this editor, but the next successful
        // save puts all four keys again before commit, so those old values are overwritten.
        editor = preferenceFIFSInfo.edit();

        // The screen needs an action bar for its up button. Without one, the AssertionError stops
        // the activity during creation.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else {
            throw new AssertionError();
        }

        miscellaneous = new Miscellaneous();

        editTextFIName = (EditText) findViewById(R.id.editTextFIName);
        editTextFIName.setInputType(InputType.TYPE_CLASS_TEXT);

        editTextFICode = (EditText) findViewById(R.id.editTextFICode);
        editTextFICode.setInputType(InputType.TYPE_CLASS_TEXT);

        editTextFSName = (EditText) findViewById(R.id.editTextFSName);
        editTextFSName.setInputType(InputType.TYPE_CLASS_TEXT);

        editTextFSCode = (EditText) findViewById(R.id.editTextFSCode);
        editTextFSCode.setInputType(InputType.TYPE_CLASS_TEXT);

        Button button=(Button) findViewById(R.id.btnSaveFIFSInfo);
        button.setOnClickListener(this);

        int color = Color.GRAY;

        // One ShapeDrawable is shared as the grey outlined background of all four boxes.
        ShapeDrawable shape =  new ShapeDrawable (new RectShape());
        shape.getPaint().setColor(color);
        shape.getPaint().setStyle(Paint.Style.STROKE);
        shape.getPaint().setStrokeWidth(3f);
        editTextFIName.setBackground(shape);
        editTextFICode.setBackground(shape);
        editTextFSName.setBackground(shape);
        editTextFSCode.setBackground(shape);


        // Codes appear in upper case after a save because they are stored that way.
        editTextFIName.setText(preferenceFIFSInfo.getString(FI_NAME, ""));
        editTextFICode.setText(preferenceFIFSInfo.getString(FI_CODE, ""));
        editTextFSName.setText(preferenceFIFSInfo.getString(FS_NAME, ""));
        editTextFSCode.setText(preferenceFIFSInfo.getString(FS_CODE, ""));

    }
    @Override
    public boolean onSupportNavigateUp() {
        // The up button closes the screen without saving.
        finish();
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSaveFIFSInfo:
                // The screen closes only after a successful commit. Otherwise it stays open with
                // the alert shown.
                if(setData()){
                    finish();
                }
                break;
        }
    }

    /**
     * Each field is put as soon as it passes, and all are committed only once every check has
     * passed, so a failed check saves nothing.
     */
    private boolean setData() {
        if(editTextFIName.getText().toString().trim().equals("")){
            miscellaneous.showAlert(this, "FI name should not be blank");
            return false;
        }else{
            editor.putString(FI_NAME, editTextFIName.getText().toString().trim());
        }

        if(editTextFICode.getText().toString().trim().equals("")){
            miscellaneous.showAlert(this, "FI code should not be blank");
            return false;
        }else{
            String s=editTextFICode.getText().toString().trim();
            // Codes are trimmed and stored in upper case, and names are only trimmed.
            editor.putString(FI_CODE, editTextFICode.getText().toString().trim().toUpperCase());
        }

        if(editTextFSName.getText().toString().trim().equals("")){
            miscellaneous.showAlert(this, "FS name should not be blank");
            return false;
        }else{
            editor.putString(FS_NAME, editTextFSName.getText().toString().trim());
        }

        if(editTextFSCode.getText().toString().trim().equals("")){
            miscellaneous.showAlert(this, "FS code should not be blank");
            return false;
        }else{
            editor.putString(FS_CODE, editTextFSCode.getText().toString().trim().toUpperCase());
        }

        // The comparison ignores case, matching the upper-casing on save, so "ab" and "AB" are
        // rejected as the same code.
        if(editTextFICode.getText().toString().trim().equalsIgnoreCase(editTextFSCode.getText().toString().trim())){
            miscellaneous.showAlert(this, "FI and FS Code must not be same");
            return false;
        }

        // commit writes synchronously and returns a result that is not checked. The method returns
        // true either way.
        editor.commit();
        return true;
    }
}
