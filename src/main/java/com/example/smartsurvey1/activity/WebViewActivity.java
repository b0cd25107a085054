/*
 * Shows the page at Config.SERVER_URL in a WebView inside the app, built once in onCreate from the
 * activity_web_view layout.
 */
package com.example.smartsurvey1.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.smartsurvey1.R;
import com.example.smartsurvey1.helper.Config;

/**
 * The web portal: the server address opened inside the app.
 */
public class WebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        WebView webView = (WebView) findViewById(R.id.web);
        // Without a WebViewClient, link taps would open an external browser; setting one keeps
        // navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Config.SERVER_URL);
    }
}
