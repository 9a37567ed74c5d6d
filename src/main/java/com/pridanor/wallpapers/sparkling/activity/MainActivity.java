/*
 * Hosts the main screen: a three-tab pager bound to a TabLayout, a navigation drawer with about
 * and privacy items, and a search action. onCreate also starts a consent information update and
 * sets up a banner only when the stored consent status is 1 or 3 and an AppConfig exists. It then
 * acts on launch extras (rate, insta, url) by opening other apps or ListWallpActivity. Last, it
 * shows a rate dialog gated by launch count and age, and an ads dialog shown once, both tracked in
 * SharedPreferences. Back presses go to ExitConfirmationCallback, and callSuperOnBackPressed gives
 * it the default behaviour.
 */
package com.pridanor.wallpapers.sparkling.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RatingBar;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pridanor.wallpapers.sparkling.R;
import com.pridanor.wallpapers.sparkling.model.AppConfig;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.ConsentSdk;
import com.google.android.ump.ConsentUpdateTask;
import com.google.android.ump.ConsentUpdater;

import java.util.ArrayList;

import adapters.TabsPagerAdapter;
import data.AppDatabase;
import listeners.ButtonClickHandler;
import listeners.ConsentFailureListener;
import listeners.ConsentSuccessListener;
import listeners.MainAdsInitListener;
import listeners.RateCloseListener;
import listeners.RateSendListener;
import listeners.RatingChangeListener;
import listeners.TabTitleStrategy;

import utils.DialogDismissListener;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

  /**
   * Tab labels built from string resources in onCreate and handed to TabsPagerAdapter.
   */
  public String[] tabTitles;
  public ViewPager2 viewPager;
  public TabLayout tabLayout;
  public Dialog rateDialog, adsDialog;
  public DrawerLayout drawerLayout;
  public ActionBarDrawerToggle drawerToggle;
  public float alpha = 0;
  public NavigationView navigationView;
  public SharedPreferences appRaterPrefs;
  public SharedPreferences.Editor appRaterPrefsEditor;
  public AdView adController;
  public ConsentInformation consentInfo;

  public AppConfig config;

  public static final int DEFAULT_FLAG = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    navigationView = findViewById(R.id.nav_view);
    // The same consentInfo is used by the update request, the status read, the privacy menu
    // visibility and the privacy form.
    consentInfo = ConsentSdk.get(this).getConsentInformation();

    tabTitles = new String[]{getString(R.string.popular), getString(R.string.categories), getString(R.string.favorites)};
    tabLayout = findViewById(R.id.tabs);
    viewPager = findViewById(R.id.view_pager);

    rateDialog = new Dialog(this);
    drawerLayout = findViewById(R.id.drawer);
    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout);

    // The "apprater" file holds launch_count, date_firstlaunch and dontshowagain for the rate
    // dialog further down.
    appRaterPrefs = getSharedPreferences("apprater", MODE_PRIVATE);
    appRaterPrefsEditor = appRaterPrefs.edit();

    // Registered with this activity as lifecycle owner, so the callback is removed when the
    // activity is destroyed.
    getOnBackPressedDispatcher().addCallback(this, new ExitConfirmationCallback(this));

    // Request a consent information update
    ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
    // Marks the consent request as not made for a user under the age of consent.
    paramsBuilder.tagForUnderAgeOfConsent = false;
    ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);
    ConsentSuccessListener successListener = new ConsentSuccessListener(this);
    ConsentFailureListener failureListener = new ConsentFailureListener(this);
    // updateRequested is set under the lock that also guards its read further down.
    synchronized (consentInfo.lock) {
      consentInfo.updateRequested = true;
    }
    consentInfo.requestParameters = params;
    ConsentUpdater updater = consentInfo.updater;
    // The task is handed to the updater's executor, and its outcome goes to successListener or
    // failureListener, not back to this method.
    ConsentUpdateTask updateTask = new ConsentUpdateTask(updater, this, params, successListener, failureListener);
    updater.executor.execute(updateTask);

    // Ads are only set up when the stored consent status allows it
    boolean updateRequested;
    synchronized (consentInfo.lock) {
      updateRequested = consentInfo.updateRequested;
    }
    int consentStatus;
    // The flag was set to true above, so unless it is cleared in between, the status comes from
    // the consent store's preferences, with 0 when none is saved.
    if (!updateRequested) {
      consentStatus = 0;
    } else {
      consentStatus = consentInfo.store.preferences.getInt("consent_status", 0);
    }

    // Any other status, including the default 0, skips MobileAds and the banner, so adController
    // stays null.
    if (consentStatus == 1 || consentStatus == 3) {
      config = AppDatabase.getInstance(this).getAppConfig();
      final FrameLayout adContainerView = findViewById(R.id.ad_view_container);
      if (config != null) {
        MobileAds.initialize(this, new MainAdsInitListener());
        if (!config.getBannerId().isEmpty()) {
          // View.post runs the banner runnable once the container is attached.
          adContainerView.post(new MainActivityRunnable(this, 1, adContainerView));
        }
      }
    }

    Toolbar toolbar = findViewById(R.id.toolbar);
    getDelegate().setSupportActionBar(toolbar);
    // The adapter must be set before the mediator below, which throws when the pager has none.
    viewPager.setAdapter(new TabsPagerAdapter(this, tabTitles));

    // Attach the tabs to the pager
    TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager, new TabTitleStrategy(this));
    // A mediator may be attached only once, and adapter is captured from the pager in the same
    // check that follows.
    if (mediator.attached) {
      throw new IllegalStateException("TabLayoutMediator is already attached");
    }
    if ((mediator.adapter = viewPager.getAdapter()) == null) {
      throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
    }
    mediator.attached = true;
    // Page changes move the tab indicator through this callback, added straight to the pager's
    // external callback list.
    TabLayoutMediator.TabLayoutOnPageChangeCallback pageChangeCallback = new TabLayoutMediator.TabLayoutOnPageChangeCallback(tabLayout);
    viewPager.mExternalPageChangeCallbacks.mCallbacks.add(pageChangeCallback);
    // Selecting a tab sets the pager's current item; true asks for a smooth scroll.
    TabLayoutMediator.ViewPagerOnTabSelectedListener tabSelectedListener = new TabLayoutMediator.ViewPagerOnTabSelectedListener(viewPager, true);
    ArrayList<TabLayout.OnTabSelectedListener> selectedListeners = tabLayout.selectedListeners;
    // The contains check keeps the tab listener from being added twice.
    if (!selectedListeners.contains(tabSelectedListener)) {
      selectedListeners.add(tabSelectedListener);
    }
    // The observer lets the tabs be rebuilt when the adapter's data changes;
    // populateTabsFromPagerAdapter builds the initial tabs and setScrollPosition puts the
    // indicator on the current page with no offset.
    TabLayoutMediator.PagerAdapterObserver adapterObserver = mediator.new PagerAdapterObserver();
    mediator.adapter.mObservable.registerObserver(adapterObserver);
    mediator.populateTabsFromPagerAdapter();
    tabLayout.setScrollPosition(viewPager.getCurrentItem(), 0.0F, true, true, true);

    // Register the toggle and sync its indicator with the drawer state
    drawerLayout.addDrawerListener(drawerToggle);
    // Position 1 draws the indicator as an open drawer and 0 as closed, matching the drawer's
    // current state.
    drawerToggle.setPosition(isDrawerOpen() ? 1.0F : 0.0F);
    // The content description names what the next tap does: close when open, open when closed.
    int indicatorDescription = isDrawerOpen() ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
    ActionBarDrawerToggle.Delegate toggleDelegate = drawerToggle.mActivityImpl;
    // This warning is logged at most once, because mWarnedForDisplayHomeAsUp is set after the
    // first time.
    if (!drawerToggle.mWarnedForDisplayHomeAsUp && !toggleDelegate.isNavigationVisible()) {
      Log.w("ActionBarDrawerToggle",
              "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
      drawerToggle.mWarnedForDisplayHomeAsUp = true;
    }
    toggleDelegate.setActionBarUpIndicator(drawerToggle.mSlider, indicatorDescription);

    // With home-as-up enabled, taps on the toolbar icon reach onOptionsItemSelected as
    // android.R.id.home and toggle the drawer.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    navigationView.setNavigationItemSelectedListener(this);
    // A null tint list keeps each menu icon's own colours instead of a uniform tint.
    navigationView.setItemIconTintList(null);
    // Sets the privacy item's initial visibility from the current consent info.
    updatePrivacyMenuVisibility();

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();

    if (extras != null) {
      // At most one extra family is handled per launch, checked in this order: rate or rateApp,
      // then insta, then url.
      if (getIntent().getExtras().containsKey("rate") || getIntent().getExtras().containsKey("rateApp")) {
        try {
          // Tries the store app by package first. On ActivityNotFoundException it falls back to
          // the store_url web link with the same id: the "rate" extra, or this app's own for
          // "rateApp".
          Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getIntent().getExtras().getString("rate", getPackageName())));
          intent1.setPackage("com.android.vending");
          startActivity(intent1);
        } catch (ActivityNotFoundException anfe) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.store_url) + getIntent().getExtras().getString("rate", getPackageName()))));
        }
      } else if (getIntent().getExtras().containsKey("insta")) {
        // The insta extra is turned into a string and parsed as the link to open.
        Intent instaIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().get("insta").toString()));
        instaIntent.setPackage("com.instagram.android");
        try {
          // Same pattern: try the set package first, then open the "instaWeb" extra (or the "insta"
          // link itself when there is none) when no app handles it.
          startActivity(instaIntent);
        } catch (ActivityNotFoundException e) {
          startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getIntent().getExtras().getString("instaWeb", instaIntent.getDataString()))));
        }
      } else if (getIntent().getExtras().containsKey("url")) {
        // Forwards both "title" (null when absent) and "url". ListWallpActivity reads url only
        // when a title extra is present.
        Intent wallpaperIntent = new Intent(this, ListWallpActivity.class);
        wallpaperIntent.putExtra("title", getIntent().getExtras().getString("title"));
        wallpaperIntent.putExtra("url", getIntent().getExtras().get("url").toString());
        startActivity(wallpaperIntent);
      }
    }

    // Once dontshowagain is true, the counter is no longer updated and the dialog is never built.
    if (!appRaterPrefs.getBoolean("dontshowagain", false)) {
      // Each launch adds one before the check, so the third launch is the first that can show the
      // dialog.
      long launch_count = appRaterPrefs.getLong("launch_count", 0) + 1;
      appRaterPrefsEditor.putLong("launch_count", launch_count);
      // Epoch milliseconds; 0 means not yet recorded, so the first launch that gets here stamps
      // the current time.
      Long date_firstLaunch = appRaterPrefs.getLong("date_firstlaunch", 0);
      if (date_firstLaunch == 0) {
        date_firstLaunch = System.currentTimeMillis();
        appRaterPrefsEditor.putLong("date_firstlaunch", date_firstLaunch);
      }

      // Needs three launches and one hour (60*60*1000 = 3,600,000 ms) since first launch: a third
      // launch at T plus 30 minutes shows nothing, a fourth at T plus 2 hours shows the dialog,
      // and later launches keep showing it until dontshowagain is set.
      if (launch_count >= 3 && System.currentTimeMillis() >= (date_firstLaunch + (60 * 60 * 1000))) {

        rateDialog.setContentView(R.layout.dialog_rate_app);

        ImageButton closeButton = rateDialog.findViewById(R.id.btnClose);
        AppCompatButton sendButton = rateDialog.findViewById(R.id.btnSend);

        RatingBar ratingBar = rateDialog.findViewById(R.id.ratingBar);
        closeButton.setOnClickListener(new RateCloseListener(0, this));

        // The send button starts faded and disabled, and RatingChangeListener is given the button,
        // so any change to that state happens there.
        sendButton.setAlpha(0.2f);
        sendButton.setEnabled(false);
        sendButton.setOnClickListener(new RateSendListener(0, this));

        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this, sendButton));

        // Back presses and outside touches do not dismiss the dialog.
        rateDialog.setCancelable(false);

        // Copies the window's current attributes and widens them to full width, then places the
        // dialog at the bottom on a transparent background.
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(rateDialog.getWindow().getAttributes());
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        rateDialog.getWindow().setAttributes(wmlp);
        rateDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        rateDialog.getWindow().setGravity(Gravity.BOTTOM);
        rateDialog.show();
      }
      // commit writes synchronously, saving the count and first-launch time whether or not the
      // dialog was shown.
      appRaterPrefsEditor.commit();
    }

    adsDialog = new Dialog(MainActivity.this);
    SharedPreferences adsDialogPreferences = getSharedPreferences("adsDialog", MODE_PRIVATE);
    SharedPreferences.Editor adsDialogPreferencesEditor = adsDialogPreferences.edit();
    // The flag is saved before show, so the dialog appears only on the first launch that reaches
    // here, even if it is never closed.
    if (!adsDialogPreferences.getBoolean("adsDialog", false)) {
      adsDialog.setContentView(R.layout.dialog_ads);
      ImageButton closeButton = adsDialog.findViewById(R.id.btnClose);
      AppCompatButton sendButton = adsDialog.findViewById(R.id.btnSend);
      closeButton.setOnClickListener(new DialogDismissListener(adsDialog));
      sendButton.setOnClickListener(new ButtonClickHandler(1, adsDialog));
      adsDialog.setCancelable(false);
      WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
      wmlp.copyFrom(adsDialog.getWindow().getAttributes());
      wmlp.width = WindowManager.LayoutParams.MATCH_PARENT;
      adsDialog.getWindow().setAttributes(wmlp);
      adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      adsDialog.getWindow().setGravity(Gravity.BOTTOM);
      adsDialogPreferencesEditor.putBoolean("adsDialog", true);
      adsDialogPreferencesEditor.apply();
      adsDialog.show();
    }
    // Asks for the options menu to be rebuilt, so onCreateOptionsMenu runs again.
    invalidateOptionsMenu();
  }

  private boolean isDrawerOpen() {
    // Finds the drawer at the start edge; when there is none the drawer counts as closed.
    View drawerView = drawerToggle.mDrawerLayout.findDrawerWithGravity(Gravity.START);
    return drawerView != null && DrawerLayout.isDrawerOpen(drawerView);
  }

  /**
   * The privacy settings item is visible only when the privacy options requirement status is 3.
   */
  public final void updatePrivacyMenuVisibility() {
    Menu menu = navigationView.getMenu();
    // Only top-level menu items are visited.
    for (int i = 0; i < menu.size(); i++) {
      MenuItem menuItem = menu.getItem(i);
      if (menuItem.getItemId() == R.id.privacySetting) {
        menuItem.setVisible(consentInfo.getPrivacyOptionsRequirementStatus() == 3);
      }
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The up button toggles the drawer instead of going back.
    if (item != null && item.getItemId() == android.R.id.home) {
      drawerToggle.toggle();
      return true;
    }
    int id = item.getItemId();
    if (id == R.id.action_search) {
      startActivity(new Intent(MainActivity.this, SearchActivity.class));
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  // Runs the default back handling on behalf of the back-press callback
  public static void callSuperOnBackPressed(MainActivity activity) {
    // Goes through a private helper because super.onBackPressed can only be called from this
    // class's own instance methods.
    activity.superOnBackPressed();
  }

  @Override
  public final boolean onNavigationItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.about) {
      startActivity(new Intent(this, AboutUsActivity.class));
    } else if (item.getItemId() == R.id.privacySetting) {
      consentInfo.showPrivacyOptionsForm(this);
    }
    // The drawer closes after every item, handled or not, and returning true marks the item as
    // selected.
    drawerLayout.closeDrawer(navigationView);
    return true;
  }

  @Override
  public final boolean onCreateOptionsMenu(final Menu menu) {
    getMenuInflater().inflate(R.menu.main_menu, menu);
    return true;
  }

  @Override
  public final void onDestroy() {
    if (adController != null) {
      adController.destroy();
    }
    // Dismissed so that neither dialog's window outlives this activity.
    rateDialog.dismiss();
    adsDialog.dismiss();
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

  private void superOnBackPressed() {
    super.onBackPressed();
  }
}
