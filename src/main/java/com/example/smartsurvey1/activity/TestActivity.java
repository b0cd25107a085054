/*
 * Loads a test layout, fills a local list with five sample names and resets the shared
 * Config.listOfCheckBox.
 */
package com.example.smartsurvey1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Config;

import java.util.ArrayList;

public class TestActivity extends AppCompatActivity {

    ArrayList<String> listOfOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

        listOfOptions = new ArrayList<String>();
        listOfOptions.add("Alice");
        listOfOptions.add("Bob");
        listOfOptions.add("Carol");
        listOfOptions.add("Dave");
        listOfOptions.add("Erin");

        // Assigning a new empty list to the static field drops any entries other screens stored
        // there.
        Config.listOfCheckBox = new ArrayList<>();


    }
}
