package com.example.smartsurvey1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.example.smartsurvey1.databinding.ActivityQuestion1Binding;

/**
 * The questionnaire screen.
 */
public class Question1Activity extends AppCompatActivity {

    ActivityQuestion1Binding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuestion1Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
