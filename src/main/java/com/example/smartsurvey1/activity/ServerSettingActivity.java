/*
 * Lets the user edit three server settings (server address, sync API name and APK address) kept in
 * the "preferenceServerSettings" shared preferences. onCreate opens the preferences and their
 * editor, fills the three fields from stored values or built-in defaults, and sends save-button
 * clicks to this activity. On save, setData checks and writes the fields in order, and only when
 * all three pass does onClick show a dialog whose Ok button finishes the screen. Up navigation
 * opens the login screen without saving anything.
 */
package com.example.smartsurvey1.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Miscellaneous;

public class ServerSettingActivity extends AppCompatActivity implements View.OnClickListener{

    /**
     * Opened in onCreate and read there to fill the fields; setData writes through the editor
     * below.
     */
    SharedPreferences preferenceServerSettings;
    private static final String PREFER_SERVER_SETTINGS = "preferenceServerSettings";
    SharedPreferences.Editor editor;
    /**
     * Zero is the value of Context.MODE_PRIVATE, so the preference file is private to this app.
     */
    int PRIVATE_MODE = 0;

    /**
     * Keys under which the three values are stored; anything reading these preferences must use
     * the same strings.
     */
    public static final String SERVER_ADDRESS = "ServerAddress";
    public static final String SYNC_APINMAE = "SyncAPIName";
    public static final String APK_ADDRESS = "ApkAddress";
    EditText editTextServerAddress;
    EditText editTextSyncApiName;
    EditText editTextApkAddress;
    EditText editTextFSCode;

    Miscellaneous miscellaneous;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server_setting);

        preferenceServerSettings = getSharedPreferences(PREFER_SERVER_SETTINGS, PRIVATE_MODE);
        // One editor is made here and reused by every commit in setData.
        editor = preferenceServerSettings.edit();

        // The activity depends on an action bar for its Up button, so a theme without one stops
        // here with an AssertionError instead of a later null dereference.
        if (getSupportActionBar() == null){
            throw new AssertionError();
        }
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        miscellaneous = new Miscellaneous();

        editTextServerAddress = findViewById(R.id.editTextServerUrl);
        editTextSyncApiName = findViewById(R.id.editTextSyncAPIName);
        editTextApkAddress = findViewById(R.id.editTextApkAddress);

        Button btnSave = findViewById(R.id.btnSaveServerSettings);
        btnSave.setOnClickListener(this);

        ShapeDrawable border = new ShapeDrawable(new RectShape());
        border.getPaint().setColor(Color.GRAY);
        border.getPaint().setStyle(Paint.Style.STROKE);
        border.getPaint().setStrokeWidth(3);

        // The default is shown only while the key has never been saved; after a save the stored
        // text appears instead.
        editTextServerAddress.setText(preferenceServerSettings.getString(SERVER_ADDRESS,"https://survey-server.example/"));

        editTextSyncApiName.setText(preferenceServerSettings.getString(SYNC_APINMAE,"savebyproject1"));

        editTextApkAddress.setText(preferenceServerSettings.getString(APK_ADDRESS,"https://survey-server.example/apk/"));

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up always opens the login screen and finishes this screen, rather than returning to
        // whatever screen was underneath.
        Intent intentLoginActivity = new Intent(ServerSettingActivity.this,FSLoginActivity.class);
        startActivity(intentLoginActivity);
        finish();
        return true;
    }

    @Override
    public void onClick(View view){
        // The save button is the only view that registers this listener.
        if(view.getId()==R.id.btnSaveServerSettings){
            // A false result means setData has already shown its own alert, so nothing more is
            // shown here.
            if (setData()){
                AlertDialog.Builder alrt=new AlertDialog.Builder(this);
                alrt.setMessage("App will be closed..\nPlease open the app again to continue...");
                alrt.setIcon(R.drawable.ic_success);
                alrt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        finish();
                    }
                });

                alrt.show();



            }
        }
    }


    /**
     * Checks the three trimmed fields in order and commits each one as soon as it passes, so a
     * blank later field does not undo earlier writes. For example, a filled server address with a
     * blank sync API name saves the address, shows the blank-name alert and returns false. Returns
     * true only when all three are non-blank.
     */
    private boolean setData(){
        if(editTextServerAddress.getText().toString().trim().equals("")){
            miscellaneous.showAlert(ServerSettingActivity.this,"Server address should not be blank");
            return false;
        }else{
            editor.putString(SERVER_ADDRESS, editTextServerAddress.getText().toString().trim());
            editor.commit();
        }

        if(editTextSyncApiName.getText().toString().trim().equals("")){
            miscellaneous.showAlert(ServerSettingActivity.this,"Sync Api Name should not be blank");
            return false;
        }else{
            editor.putString(SYNC_APINMAE, editTextSyncApiName.getText().toString().trim());
            editor.commit();
        }


        if(editTextApkAddress.getText().toString().trim().equals("")){
            miscellaneous.showAlert(ServerSettingActivity.this,"APK Address should not be blank");
            return false;
        }else{
            editor.putString(APK_ADDRESS, editTextApkAddress.getText().toString().trim());
            editor.commit();
        }



        return true;
    }
}
