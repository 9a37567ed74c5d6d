/*
 * Shows a searchable two-column grid of categories. onCreate fetches categories from the API only
 * when a stored config exists and its version differs from the number saved under glitter_version;
 * otherwise the flipper goes straight to its second child. Typing is handled by SearchTextWatcher
 * and the refresh button by ButtonClickHandler with INITIAL_FLAG, each built with this activity,
 * whose public fields hold the category lists and views. categories and filteredCategories start
 * empty.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.pridanor.wallpapers.sparkling.model.Category;

import java.util.ArrayList;
import java.util.List;

import adapters.CategoryAdapter;
import api.ApiClient;
import data.AppDatabase;
import data.LocalStore;
import listeners.ButtonClickHandler;
import listeners.CategoriesCallback;
import listeners.SearchTextWatcher;

public class SearchActivity extends AppCompatActivity {

  public CategoryAdapter searchAdapter;
  public Button refreshButton;
  public RecyclerView recyclerView;
  public ViewFlipper viewFlipper;
  public AppDatabase appConfigStore;
  public LocalStore searchStore;
  public SharedPreferences versionPrefs;
  public SharedPreferences.Editor versionPrefsEditor;
  public int savedVersion;
  public Toolbar toolbar;
  public TextView titleText;

  public List<Category> categories = new ArrayList<>();
  public List<Category> filteredCategories = new ArrayList<>();

  public EditText searchEditText;
  public String query;

  public static final int INITIAL_FLAG = 0;

  public AppConfig config;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_search);
    appConfigStore = AppDatabase.getInstance(this);
    // The shared LocalStore is created on first use and reused while the static field holds it.
    if (LocalStore.instance == null) {
      LocalStore.instance = new LocalStore(this);
    }
    searchStore = LocalStore.instance;

    toolbar = findViewById(R.id.toolbar);
    searchEditText = findViewById(R.id.et_search);
    recyclerView = findViewById(R.id.main_rv);
    viewFlipper = findViewById(R.id.view_flipper_main);
    refreshButton = findViewById(R.id.btn_refresh);
    titleText = findViewById(R.id.title_page_no_items);

    // A fixed size lets the RecyclerView skip measuring itself again when adapter contents change.
    recyclerView.setHasFixedSize(true);
    GridLayoutManager layoutManager = new GridLayoutManager(2);
    recyclerView.setLayoutManager(layoutManager);
    refreshButton.setOnClickListener(new ButtonClickHandler(INITIAL_FLAG, this));

    config = appConfigStore.getAppConfig();
    versionPrefs = getSharedPreferences("glitter_version", MODE_PRIVATE);
    versionPrefsEditor = versionPrefs.edit();
    // Defaults to INITIAL_FLAG (0) when no version has been saved.
    savedVersion = versionPrefs.getInt("glitter_version", INITIAL_FLAG);
    getDelegate().setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayShowTitleEnabled(false);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    // For example, config version 5 with saved version 0 sends the request, while both at 5, or no
    // config at all, show the second child with no request.
    if (config != null && config.getVersion() != savedVersion) {
      ApiClient.getApiService().getCategories().enqueue(new CategoriesCallback(this));
    } else {
      viewFlipper.setDisplayedChild(1);
    }
    // Added last, so text changes reach the watcher only after the views and state above are set.
    searchEditText.addTextChangedListener(new SearchTextWatcher(this));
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

}
