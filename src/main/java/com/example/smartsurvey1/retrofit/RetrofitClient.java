/*
 * Keeps one shared Retrofit client for Config.SERVER_URL. getInstance compares that setting with
 * the built client's base URL and builds a new client when they differ, and getApi creates an Api
 * proxy from whichever client is current at the time.
 */
package com.example.smartsurvey1.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.example.smartsurvey1.helper.Config;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the Retrofit client for Config.SERVER_URL, built again when the server address changes.
 * Callbacks run on the main thread.
 */
public class RetrofitClient {

    private static RetrofitClient mInstance;
    private final Retrofit retrofit;

    private RetrofitClient() {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        retrofit = new Retrofit.Builder()
                .baseUrl(Config.SERVER_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    /**
     * Synchronized so that two threads cannot both see a stale instance and each replace it.
     */
    public static synchronized RetrofitClient getInstance() {
        // The match is an exact string compare. Retrofit rejects a base URL that does not end in
        // '/', so SERVER_URL must end with one.
        if (mInstance == null || !mInstance.retrofit.baseUrl().toString().equals(Config.SERVER_URL)) {
            mInstance = new RetrofitClient();
        }
        return mInstance;
    }

    public Api getApi() {
        // A new proxy is made on every call, so an Api kept by a caller still uses the old base
        // URL after the server changes.
        return retrofit.create(Api.class);
    }
}
