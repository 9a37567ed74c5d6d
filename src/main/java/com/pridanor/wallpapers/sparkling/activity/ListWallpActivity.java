/*
 * Shows a paged grid of wallpapers for one feed. It reads the title and url extras, lays out a
 * three-column grid, requests page INITIAL_PAGE of that url through the API service, and adds a
 * scroll listener for later pages. The response callback, scroll listener, span lookup and refresh
 * listener are each built with a reference to this activity, whose public fields hold the list,
 * page counter and view state. A banner is placed only when a stored AppConfig exists and its
 * banner id is non-empty.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.Serializable;
import java.util.ArrayList;

import adapters.WallpaperAdapter;
import api.ApiClient;
import data.AppDatabase;
import listeners.ListAdsInitListener;
import listeners.RefreshClickListener;
import listeners.WallpaperSpanSizeLookup;
import listeners.WallpapersCallback;
import listeners.WallpapersScrollListener;

public class ListWallpActivity extends AppCompatActivity implements Serializable {

  /**
   * Created empty in onCreate before the request and listeners that receive this activity are set
   * up.
   */
  public ArrayList wallpapers;
  public Toolbar toolbar;
  public Button refreshButton;
  public AdView adController;
  public ProgressBar progressBar;
  public String title = null;
  public String url;
  public ViewFlipper viewFlipper;
  public WallpaperAdapter wallpaperAdapter;
  public RecyclerView recyclerView;
  public GridLayoutManager layoutManager;
  /**
   * Starts at INITIAL_PAGE (0), and the first request in onCreate sends this value.
   */
  public int page = INITIAL_PAGE;

  public boolean isRefreshing = false;

  public static final int INITIAL_PAGE = 0;

  public boolean isLoaded = false;
  public AppConfig config;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_list_wallp);

    // Both extras are read only when a title is present; otherwise title and url stay null and the
    // request below is sent with a null url.
    if(getIntent().hasExtra("title")) {
      title = getIntent().getStringExtra("title");
      url = getIntent().getStringExtra("url");
    }

    wallpapers = new ArrayList<>();
    toolbar = findViewById(R.id.toolbar);
    recyclerView = findViewById(R.id.listWallpRv);
    progressBar = findViewById(R.id.progress);
    viewFlipper = findViewById(R.id.viewFtWallp);
    refreshButton = findViewById(R.id.btn_refresh);
    // Three spans per row; the span size lookup set next decides how many spans each item takes.
    layoutManager = new GridLayoutManager(3);

    layoutManager.mSpanSizeLookup = new WallpaperSpanSizeLookup(this);

    recyclerView.setLayoutManager(layoutManager);
    getDelegate().setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    TextView toolBarTitle = findViewById(R.id.actionBarTitle);
    toolBarTitle.setText(title);

    config = AppDatabase.getInstance(this).getAppConfig();
    final FrameLayout adContainerView = findViewById(R.id.ad_view_container);

    // Without a stored config, MobileAds is not initialised and no banner runnable is posted.
    if (config != null) {
      MobileAds.initialize(this, new ListAdsInitListener());
      if (!config.getBannerId().isEmpty()) {
        // View.post runs the runnable on the UI thread once the container is attached.
        adContainerView.post(new ListWallpActivityRunnable(this, 1, adContainerView));
      }
    }

    // Resets the flipper to its first child before the request is sent.
    viewFlipper.setDisplayedChild(0);

    // The call is queued rather than run here, and its outcome goes to a WallpapersCallback built
    // with this activity.
    ApiClient.getApiService().getWallpapers(url, page).enqueue(new WallpapersCallback(this));

    recyclerView.addOnScrollListener(new WallpapersScrollListener(this, layoutManager));

    refreshButton.setOnClickListener(new RefreshClickListener(0, this));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The up arrow acts as back and consumes the event; other items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onDestroy() {
    // adController is set only once a banner is placed, so every lifecycle hook null-checks it.
    // It is released before super.onDestroy, paused before super.onPause and resumed after
    // super.onResume.
    if (adController != null) {
      adController.destroy();
    }
    super.onDestroy();
  }

  @Override
  public final void onResume() {
    super.onResume();
    if (adController != null) {
      adController.resume();
    }
  }

  @Override
  public final void onPause() {
    if (adController != null) {
      adController.pause();
    }
    super.onPause();
  }
}
