/*
 * Shows one wallpaper passed in through intent extras and lets the user set it as wallpaper,
 * download it, favorite it or report it. onCreate builds the wallpaper from the extras, wires the
 * screen's buttons to onClick, loads ads from the stored config and starts the preview load. When
 * no rewarded ad is held in videoAd, download and make-it act at once through saveWallpaper or
 * startBitmapLoad. Otherwise they arm the ad dialog's watch button and show that dialog. Setting
 * the wallpaper fetches the full image in BitmapLoadTask off the main thread and applies it when
 * the task returns, and favorites are stored through the shared WallpaperRepository.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.Wallpaper;
import com.pridanor.wallpapers.sparkling.model.WallpaperDao;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;

import listeners.AdDialogCloseListener;
import listeners.AdsInitListener;
import listeners.InterstitialLoadHandler;
import listeners.OpenSettingsListener;
import listeners.ReportCancelClickListener;
import listeners.ReportReasonChangeListener;
import listeners.ReportSendClickListener;
import listeners.RewardedInterstitialLoadHandler;
import listeners.VideoAdLoadHandler;
import listeners.WallpaperApplyRunnable;
import listeners.WatchAdClickListener;

import data.AppDatabase;
import data.WallpaperRepository;

import utils.AdHolder;
import utils.WallpaperDownloader;

public class SetWallpaperActivity extends AppCompatActivity implements View.OnClickListener, Serializable {
    public static final int INITIAL_INDEX = 0;
    public boolean adShown;
    public boolean adRewarded;
    public ViewFlipper viewFlipper;
    public ImageView fullWallpaperView;
    public ImageButton favoriteButton;
    /**
     * Built in onCreate from the image, image_m and thumb extras. getImageM feeds the preview,
     * while getImage is the URL that is applied, downloaded and used as the favorite key.
     */
    public Wallpaper wallpaper;
    public Dialog adDialog, reportDialog;
    public ProgressDialog progressDialog;
    /**
     * reportText is composed once in onCreate and shown as the report dialog's description.
     */
    public String category, reportText;
    public AppConfig appConfig;
    public FrameLayout adContainer;
    /**
     * Non-null means a rewarded ad is ready. onClick then routes download and make-it through
     * adDialog instead of acting at once.
     */
    public RewardedAd videoAd;
    /**
     * Used here only for banner lifecycle calls, and each of those calls is guarded against null.
     */
    public AdView adManager;
    public Button watchAdButton;
    public RewardedInterstitialAd rewardedAd;
    public WallpaperDownloader wallpaperDownloader;
    public WallpaperRepository wallpaperRepository;

    /**
     * Reloads the preview into fullWallpaperView and switches the flipper page by outcome. The
     * refresh button calls this again after a failure.
     */
    public final void loadWallpaperImage() {
        // Child 0 is shown while loading. The callback moves to child 2 on success or to child 1
        // on error.
        viewFlipper.setDisplayedChild(0);
        Picasso.with(getApplicationContext()).load(wallpaper.getImageM()).into(fullWallpaperView, new Callback() {
            @Override
            public final void onSuccess() {
                viewFlipper.setDisplayedChild(2);
            }

            @Override
            public final void onError() {
                viewFlipper.setDisplayedChild(1);
            }
        });
        // Passed as both value and mask so only that flag changes.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Shows a reused progress dialog, then starts BitmapLoadTask on the full-size image URL.
     * onPostExecute dismisses the dialog.
     */
    public final void startBitmapLoad() {
        // A finishing activity cannot host a dialog, so the dialog is skipped here but the load
        // still starts.
        if (!isFinishing()) {
            String string = getString(R.string.loading);
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
            }
            progressDialog.setMessage(string);
            progressDialog.show();
        }
        // The String[] becomes the varargs array itself, which is why doInBackground can cast
        // params back to String[].
        new BitmapLoadTask().execute(new String[]{wallpaper.getImage()});
    }

    @Override
    public void onClick(View view) {
        // Cases that return act immediately. Download and make-it leave the switch by break only
        // when a rewarded ad is held, and so reach adDialog.show below.
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                return;

            // The true flag marks the download path for the watch button. Make-it passes false.
            case R.id.btn_download:
                if (videoAd != null) {
                    watchAdButton.setOnClickListener(new WatchAdClickListener(this, true));
                } else {
                    saveWallpaper();
                    return;
                }
                break;

            case R.id.btn_favorite:
                // A count of zero means the image is not yet a favorite, so the button toggles. It
                // either inserts the wallpaper and shows the selected icon, or deletes it and
                // shows the plain one.
                if (wallpaperRepository.countByImage(wallpaper.getImage()) == 0) {
                    wallpaperRepository.daoSession.getWallpaperDao().insert(wallpaper);
                    favoriteButton.setImageResource(R.drawable.ic_favorite_selected);
                    if (!isFinishing()) {
                        new AlertDialog.Builder(this).setIcon(R.drawable.ic_check).setTitle(R.string.fav_has_added)
                                .setNegativeButton(R.string.close, null).create().show();
                        return;
                    }
                    return;
                } else {
                    // The image URL is bound as an argument rather than concatenated into the SQL
                    wallpaperRepository.daoSession.getDatabase()
                            .execSQL("DELETE FROM wallpaper WHERE " + WallpaperDao.Properties.Image.columnName + " LIKE ?",
                                    new Object[]{wallpaper.getImage()});
                    favoriteButton.setImageResource(R.drawable.ic_favorite_white);
                    return;
                }

            case R.id.btn_fullscreen:
                // CENTER_CROP becomes FIT_CENTER, and any other scale type becomes CENTER_CROP, so
                // repeated taps alternate between the two.
                fullWallpaperView.setScaleType(fullWallpaperView.getScaleType() == ImageView.ScaleType.CENTER_CROP ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
                return;

            case R.id.btn_make_it:
                if (videoAd != null) {
                    watchAdButton.setOnClickListener(new WatchAdClickListener(this, false));
                } else {
                    startBitmapLoad();
                    // The wallpaper load has already started either way. The interstitial shows
                    // only when a config exists, its interstitial id is non-empty and AdHolder
                    // holds an ad.
                    if (appConfig == null || appConfig.getInterstitialId().isEmpty() || AdHolder.interstitialAd == null) {
                        return;
                    }
                    AdHolder.interstitialAd.show(this);
                    return;
                }
                break;

            case R.id.btn_refresh:
                loadWallpaperImage();
                return;

            case R.id.btn_report:
                if (!isFinishing()) {
                    // The layout is set again on each click, so each opening works on freshly
                    // inflated views.
                    reportDialog.setContentView(R.layout.dialog_report);
                    RadioGroup radioGroup = reportDialog.findViewById(R.id.radio_group);
                    TextView descView = reportDialog.findViewById(R.id.desc);
                    Button cancelButton = reportDialog.findViewById(R.id.btn_cancel);
                    Button sendButton = reportDialog.findViewById(R.id.btn_report);
                    // Send starts disabled. The reason-change listener is given the button so that
                    // choosing a reason can affect it.
                    sendButton.setEnabled(false);
                    descView.setText(reportText);
                    radioGroup.setOnCheckedChangeListener(new ReportReasonChangeListener(this, sendButton));
                    cancelButton.setOnClickListener(new ReportCancelClickListener(1, this));
                    sendButton.setOnClickListener(new ReportSendClickListener(1, this));
                    reportDialog.show();
                    return;
                }
                return;
            default:
                return;
        }
        // Reached only from the download and make-it cases when videoAd is non-null.
        adDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_set_wallpaper);
        adDialog = new Dialog(this);
        wallpaperDownloader = new WallpaperDownloader(this);
        // Creates the shared repository on first use. Later activities reuse the same instance.
        if (WallpaperRepository.instance == null) {
            WallpaperRepository.instance = new WallpaperRepository(this);
        }
        wallpaperRepository = WallpaperRepository.instance;
        // Only the presence of the id extra is checked. Without it the screen finishes before any
        // view is bound.
        if (getIntent().hasExtra("id")) {
            wallpaper = new Wallpaper();
            wallpaper.setImage(getIntent().getStringExtra("image"));
            wallpaper.setImageM(getIntent().getStringExtra("image_m"));
            wallpaper.setThumb(getIntent().getStringExtra("thumb"));
            String titleCategory = getIntent().getStringExtra("titleCategory");
            String image = getIntent().getStringExtra("image");
            // The substring keeps the last slash, so an image URL ending in /abc.jpg yields
            // "(/abc.jpg)" in the text.
            reportText = "Report this image id (" + image.substring(image.lastIndexOf("/")) + ")";
            reportText += " Category : " + titleCategory;
        } else {
            finish();
            return;
        }
        ImageButton fullscreenButton = findViewById(R.id.btn_fullscreen);
        Button refreshButton = findViewById(R.id.btn_refresh);
        fullWallpaperView = findViewById(R.id.fullWallpaper);
        reportDialog = new Dialog(this);
        viewFlipper = findViewById(R.id.flipersetWallp);
        favoriteButton = findViewById(R.id.btn_favorite);
        AppCompatButton makeItButton = findViewById(R.id.btn_make_it);
        ImageButton reportButton = findViewById(R.id.btn_report);
        ImageButton downloadButton = findViewById(R.id.btn_download);
        ImageButton backButton = findViewById(R.id.btn_back);
        downloadButton.setOnClickListener(this);
        makeItButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
        reportButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);
        // The heart icon starts in the stored favorite state, found with the same count check the
        // favorite click uses.
        favoriteButton.setImageResource(wallpaperRepository.countByImage(wallpaper.getImage()) == 0 ? R.drawable.ic_favorite_white : R.drawable.ic_favorite_selected);
        AppDatabase appDatabase = AppDatabase.getInstance(this);
        adContainer = findViewById(R.id.ad_view_container);
        // Ads are set up only when a config row is stored. With none, appConfig stays null and the
        // make-it path skips the interstitial.
        if (appDatabase.daoSession.getAppConfigDao().count() != 0) {
            AppConfig config = appDatabase.getAppConfig();
            this.appConfig = config;
            if (config != null) {
                MobileAds.initialize(this, new AdsInitListener());
                // Each ad type loads only when its id is non-empty, so a blank id turns that ad
                // off.
                if (!this.appConfig.getInterstitialId().isEmpty()) {
                    InterstitialAd.load(this, this.appConfig.getInterstitialId(), new AdRequest(new AdRequest.Builder()), new InterstitialLoadHandler());
                }
                if (!this.appConfig.getVideoId().isEmpty()) {
                    RewardedAd.load(this, this.appConfig.getVideoId(), new AdRequest(new AdRequest.Builder()), new VideoAdLoadHandler(this));
                }
                if (!this.appConfig.getRewardedInterstitialAd().isEmpty()) {
                    RewardedInterstitialAd.load(this, this.appConfig.getRewardedInterstitialAd(), new AdRequest(new AdRequest.Builder()), new RewardedInterstitialLoadHandler(this));
                }
                if (!this.appConfig.getBannerId().isEmpty()) {
                    // Posting defers the banner work to the container's message queue, so it runs
                    // on the main thread after onCreate returns.
                    this.adContainer.post(new SetWallpaperActivityRunnable(1, this));
                }
            }
        }
        // The ad dialog's views are wired even when no config exists. The dialog is shown only
        // from onClick, when a rewarded ad is held.
        adDialog.setContentView(R.layout.dialog_ads);
        ImageButton closeButton = adDialog.findViewById(R.id.btnClose);
        watchAdButton = adDialog.findViewById(R.id.btnSend);
        TextView titleView = adDialog.findViewById(R.id.tvTitle);
        TextView descView = adDialog.findViewById(R.id.tvDesc);
        closeButton.setOnClickListener(new AdDialogCloseListener(this));
        titleView.setText(R.string.unlock_wallpaper);
        descView.setText(R.string.title_importance_of_ads);
        watchAdButton.setText(R.string.watch_ad);
        // Back presses and taps outside do not dismiss the dialog, so closing it is left to its
        // buttons' listeners.
        adDialog.setCancelable(false);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the other window settings. Only the width
        // changes.
        layoutParams.copyFrom(adDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        adDialog.getWindow().setAttributes(layoutParams);
        // A transparent background, and bottom gravity pins the dialog to the bottom edge.
        adDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        adDialog.getWindow().setGravity(Gravity.BOTTOM);
        // The preview starts only after every view and dialog has been set up.
        loadWallpaperImage();
    }

    @Override
    public final void onDestroy() {
        // The banner view is destroyed, and a still-visible progress dialog is dismissed, before
        // the window goes away.
        if (adManager != null) {
            adManager.destroy();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Pause and resume are forwarded so the banner view follows the activity's foreground
        // state.
        if (adManager != null) {
            adManager.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (adManager != null) {
            adManager.resume();
        }
    }

    /**
     * Downloads the full image, named by the current time in milliseconds as a decimal string. Two
     * downloads get distinct names unless they fall in the same millisecond.
     */
    public final void saveWallpaper() {
        // From API 30 the download runs without the storage-permission branch. Below that it runs
        // only if the permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.wallpaperDownloader.download(this, this.wallpaper.getImage(), System.currentTimeMillis() + "");
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            this.wallpaperDownloader.download(this, this.wallpaper.getImage(), System.currentTimeMillis() + "");
        } else {
            // Request code 1 is matched in onRequestPermissionsResult, which calls back here once
            // the permission is granted.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            // An empty result array, as when the request is interrupted, counts as a denial, the
            // same as a refusal.
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                if (!isFinishing()) {
                    // Offers a single settings button through OpenSettingsListener. The request is
                    // not retried from here.
                    new AlertDialog.Builder(this).setIcon(R.drawable.ic_info).setTitle(R.string.need_permission).setMessage(R.string.permission_settings).setNegativeButton(R.string.setting, new OpenSettingsListener(this)).create().show();
                    return;
                }
                return;
            }
            // With the permission now granted, saveWallpaper passes its check and starts the
            // download.
            saveWallpaper();
        }
    }

    /**
     * Fetches the bitmap off the main thread and applies it back on the main thread. The raw
     * AsyncTask types make params and result plain Objects, which are cast back.
     */
    public final class BitmapLoadTask extends AsyncTask {
        /**
         * Refers to the enclosing activity, the same instance as SetWallpaperActivity.this.
         */
        public final SetWallpaperActivity activity = SetWallpaperActivity.this;

        @Override
        public final Object doInBackground(Object[] params) {
            String[] urls = (String[]) params;
            Bitmap bitmap = null;
            // An IOException leaves bitmap null, and decodeStream returns null for data it cannot
            // decode. Both cases reach onPostExecute as null.
            try {
                HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
                httpURLConnection.setDoInput(true);
                httpURLConnection.connect();
                InputStream inputStream = httpURLConnection.getInputStream();
                bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                httpURLConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        @Override
        public final void onPostExecute(Object result) {
            // onPostExecute already runs on the main thread, so runOnUiThread executes the
            // runnable at once. An exception from it is caught and leaves applied false.
            Bitmap bitmap = (Bitmap) result;
            boolean applied = false;
            if (bitmap != null) {
                try {
                    runOnUiThread(new WallpaperApplyRunnable(this, 0, bitmap));
                    applied = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A null bitmap and a failed apply both end in the error snackbar.
            if (!applied) {
                Snackbar.make(findViewById(R.id.rootLayout), getString(R.string.error_setting_wallpaper)).show();
            }
            // Closes the progress dialog shown by startBitmapLoad on every outcome, unless the
            // activity is finishing.
            if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                progressDialog.dismiss();
            }
        }
    }
}
