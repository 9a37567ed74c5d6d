/*
 * Shows an about screen with a toolbar whose up arrow goes back, a version label and two buttons
 * that share this activity's onClick. One button passes rating to RateHelper; the other opens an
 * email composer addressed to the app's email string with the app name as subject.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import com.pridanor.wallpapers.sparkling.R;

import utils.RateHelper;

public class AboutUsActivity extends AppCompatActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public AppCompatButton rateUsButton, contactUsButton;

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, and any other id does nothing.
        switch (v.getId()) {
            case R.id.btnRateUs -> RateHelper.rateApp(this);
            case R.id.btnContactUs -> {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // A bare mailto: URI with ACTION_SENDTO limits handlers to email apps, and the
                // recipient goes in EXTRA_EMAIL as a one-element array.
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getString(R.string.email)});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                startActivity(intent);
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_about_us);

        toolbar = findViewById(R.id.toolbar);

        rateUsButton = findViewById(R.id.btnRateUs);
        contactUsButton = findViewById(R.id.btnContactUs);

        TextView aboutTextView = findViewById(R.id.tvAbout);
        aboutTextView.setText("Version 1.8.2");

        rateUsButton.setOnClickListener(this);
        contactUsButton.setOnClickListener(this);

        getDelegate().setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order must stay.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The home id is the up arrow enabled in onCreate; it acts as back and consumes the event.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
