/*
 * Edits app-wide settings stored in the "PreferenceSettings" shared preferences: five on/off
 * switches and two numeric image DPI fields. onCreate loads each stored value (with its own
 * default) into the views before attaching listeners, and each switch listener commits its new
 * state at once. The DPI fields are written only when the user leaves by the Up button or the Back
 * key. Both paths call setData, which checks and commits the two values, and on success copy them
 * into Config before finishing.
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
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Config;

public class SettingsActivity extends AppCompatActivity {

    Switch switchAutoNext;
    Switch switchAutoSync;
    Switch switchMustHaveGPS;
    Switch switchSyncIncomIntv;
    Switch switchDeleteMedia;
    SharedPreferences preferenceSettings;
    private static final String PREFER_SETTINGS = "PreferenceSettings";
    SharedPreferences.Editor editor;
    /**
     * Zero is the value of Context.MODE_PRIVATE.
     */
    int PRIVATE_MODE = 0;
    EditText editText;
    EditText editTextLogo;
    /**
     * Keys in the "PreferenceSettings" file; readers elsewhere must use the same strings.
     */
    public static final String AUTO_NEXT = "AutoNext";
    public static final String AUTO_SYNC = "AutoSync";
    public static final String MUST_HAVE_GPS = "MustHaveGPS";
    public static final String SYNC_INCOM_INTV = "SyncIncompleteInterview";
    public static final String DELETE_MEDIA = "DeleteMedia";
    public static final String IMAGE_DPI = "ImageDpi";
    public static final String IMAGE_LOGO_DPI = "ImageLogoDpi";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        if (getSupportActionBar() == null){
            throw new AssertionError();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Opens the preferences and keeps both them and their editor in fields, because the
        // listeners and setData write through this one editor.
        editor = (preferenceSettings = getSharedPreferences(PREFER_SETTINGS, PRIVATE_MODE)).edit();

        switchAutoNext = (Switch) findViewById(R.id.switch_autoNext);
        switchAutoSync = (Switch) findViewById(R.id.switch_syncSuccessfulInterview);
        switchMustHaveGPS = (Switch) findViewById(R.id.switch_mustHaveGPS);
        switchSyncIncomIntv = (Switch) findViewById(R.id.switch_syncIncompleteInterview);
        switchDeleteMedia = (Switch) findViewById(R.id.switch_deleteMediaAfterSync);

        editText = (EditText) findViewById(R.id.editTextImageDPI);
        // Number input brings up a numeric keyboard for the DPI values.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);

        editTextLogo = (EditText) findViewById(R.id.editTextImageDPILogo);
        editTextLogo.setInputType(InputType.TYPE_CLASS_NUMBER);

        // One drawable instance is set as the background of both DPI fields.
        ShapeDrawable border = new ShapeDrawable(new RectShape());
        border.getPaint().setColor(Color.GRAY);
        border.getPaint().setStyle(Paint.Style.STROKE);
        border.getPaint().setStrokeWidth(3);

        editText.setBackground(border);
        editTextLogo.setBackground(border);

        // DPI values are stored as strings and default to "500" until first saved.
        editText.setText(preferenceSettings.getString(IMAGE_DPI,"500"));
        editTextLogo.setText(preferenceSettings.getString(IMAGE_LOGO_DPI,"500"));

        // Defaults for keys never saved: auto-next and media deletion start on, the other three
        // start off.
        boolean switchStatusAutoNext = preferenceSettings.getBoolean(AUTO_NEXT, true);
        boolean switchStatusAutoSync = preferenceSettings.getBoolean(AUTO_SYNC, false);
        boolean switchStatusMustGPS = preferenceSettings.getBoolean(MUST_HAVE_GPS, false);
        boolean switchStatusSyncIncom = preferenceSettings.getBoolean(SYNC_INCOM_INTV, false);
        boolean switchStatusDeleteMedia = preferenceSettings.getBoolean(DELETE_MEDIA, true);

        // The switches are set before any listener is attached, so loading the stored state does
        // not write it back.
        switchAutoNext.setChecked(switchStatusAutoNext);
        switchAutoSync.setChecked(switchStatusAutoSync);
        switchMustHaveGPS.setChecked(switchStatusMustGPS);
        switchSyncIncomIntv.setChecked(switchStatusSyncIncom);
        switchDeleteMedia.setChecked(switchStatusDeleteMedia);


        //=================================================================================================================================================

        switchAutoNext.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each listener stores the new checked state under its own key.
                if (isChecked) {
                    editor.putBoolean(AUTO_NEXT,true);
                } else {
                    editor.putBoolean(AUTO_NEXT,false);
                }
                // commit writes synchronously, so the change is on disk before the listener
                // returns.
                editor.commit();
            }
        });
        //=================================================================================================================================================

        switchAutoSync.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean(AUTO_SYNC,true);
                } else {
                    editor.putBoolean(AUTO_SYNC,false);
                }
                editor.commit();
            }
        });
        //=================================================================================================================================================

        switchMustHaveGPS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean(MUST_HAVE_GPS,true);
                } else {
                    editor.putBoolean(MUST_HAVE_GPS,false);
                }
                editor.commit();
            }
        });

        //=================================================================================================================================================

        switchSyncIncomIntv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean(SYNC_INCOM_INTV,true);
                } else {
                    editor.putBoolean(SYNC_INCOM_INTV,false);
                }
                editor.commit();
            }
        });

        //=================================================================================================================================================

        switchDeleteMedia.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean(DELETE_MEDIA,true);
                } else {
                    editor.putBoolean(DELETE_MEDIA,false);
                }
                editor.commit();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {

        // Returns true whether or not saving succeeded; when a field is blank the screen stays
        // open.
        if(setData()){
            // Config gets the same trimmed text that setData has just committed, so the in-memory
            // and stored values match.
            Config.IMAGE_DPI = editText.getText().toString().trim();
            Config.IMAGE_LOGO_DPI = editTextLogo.getText().toString().trim();
            finish();
        }else{
            Toast.makeText(SettingsActivity.this,"Image DPI should not be blank",Toast.LENGTH_LONG);
        }

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the Back key runs the save; other keys pass through with false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if(setData()){
                Config.IMAGE_DPI = editText.getText().toString().trim();
                Config.IMAGE_LOGO_DPI = editTextLogo.getText().toString().trim();
                finish();
            }else{
                Toast.makeText(SettingsActivity.this,"Image DPI should not be blank",Toast.LENGTH_LONG);
            }
        }

        return false;
    }

    /**
     * Checks the two trimmed DPI fields in order and commits each as soon as it passes. A blank
     * logo DPI therefore leaves the image DPI already saved, shows its toast and returns false.
     * Returns true only when both are non-blank.
     */
    private boolean setData(){
        if(!editText.getText().toString().trim().equals("")){
            editor.putString(IMAGE_DPI, editText.getText().toString().trim());
            editor.commit();
        }else{
            Toast.makeText(SettingsActivity.this,"Image DPI should not be blank",Toast.LENGTH_LONG).show();
            return false;
        }

        if(!editTextLogo.getText().toString().trim().equals("")){
            editor.putString(IMAGE_LOGO_DPI, editTextLogo.getText().toString().trim());
            editor.commit();
        }else{
            Toast.makeText(SettingsActivity.this,"Image LOGO DPI should not be blank",Toast.LENGTH_LONG).show();
            return false;
        }



        return true;
    }


}
