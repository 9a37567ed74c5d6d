/*
 * Shows the splash layout full screen and prepares an intent for MainActivity that carries over
 * any launch extras. It then requests the remote config asynchronously and hands the outcome to
 * SplashConfigCallback.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.pridanor.wallpapers.sparkling.R;

import listeners.SplashConfigCallback;

import api.ApiClient;

import data.AppDatabase;

public class SplashActivity extends AppCompatActivity {
    /**
     * Kept in fields so SplashConfigCallback, which receives this activity, can reach the prepared
     * intent and database when the request completes.
     */
    public Intent intent;
    public AppDatabase appDatabase;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getSharedPreferences("glitter_version", MODE_PRIVATE).edit();
        appDatabase = AppDatabase.getInstance(this);
        intent = new Intent(this, MainActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        ApiClient.getService().fetchConfig().enqueue(new SplashConfigCallback(this));
    }
}
