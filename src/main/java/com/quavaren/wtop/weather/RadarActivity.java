/*
 * Shows a weather radar map in a WebView centred on the location that RadarViewModel supplies.
 * onCreate injects the view-model provider, binds the layout, forwards the WebView's page start
 * and finish events to the view model and loads an HTML snippet containing a map widget; with no
 * location the activity finishes instead. The WebView is resumed in onStart and paused in onStop.
 */
package com.quavaren.wtop.weather;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.audionowdigital.player.wtopradio.R;
import com.google.android.gms.maps.model.LatLng;
import com.quavaren.wtop.WtopApplication;

import databinding.ActivityRadarBinding;

import java.util.Locale;

import base.BaseActivity;
import base.ScreenConfig;

import inject.InstanceProvider;

public class RadarActivity extends BaseActivity {
    /**
     * Set by the injection call in onCreate, and createViewModel reads it, so it stays null until
     * that call has run.
     */
    InstanceProvider<RadarViewModel> viewModelProvider;
    private WebView webView;

    @Override
    public ScreenConfig getScreenConfig() {
        return null;
    }

    @Override
    public RadarViewModel createViewModel() {
        return viewModelProvider.get();
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that viewModelProvider is already set when super.onCreate and
        // everything after it run.
        WtopApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        ActivityRadarBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_radar);
        binding.setViewModel((RadarViewModel) viewModel);

        webView = binding.webView;
        // The widget is loaded by a script tag, so the page cannot draw the map without
        // JavaScript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Forwards page start and finish to the view model so it can follow the page's loading.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ((RadarViewModel) viewModel).onPageFinished();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((RadarViewModel) viewModel).onPageStarted();
            }
        });
        LatLng location = ((RadarViewModel) viewModel).getLocation();
        if (location == null) {
            // finish() only schedules the activity's end, so the toolbar setup below still runs.
            finish();
        } else {
            // Locale.US keeps the decimal separator a period in %f, which prints six decimals, so
            // 38.9 becomes 38.900000. The %% writes a literal percent sign for the CSS sizes.
            String snippet = String.format(Locale.US, "<head><script type=\"text/javascript\" src=\"https://widgets.media.weather.com/wxwidget.loader.js?cid=WEATHER_WIDGET_CID&#038;ver=1.0\"></script><style>.mapContainer {width:100%%;height:100%%;}</style></head><meta name=\"viewport\" content=\"width=device-width; initial-scale=1.0\" /><body style=\"margin: 0;\"><div class=\"mapContainer\"><wx-widget type=\"map\" memberId=\"WEATHER_MEMBER_ID\" mapId=\"0008\" templateId=\"0011\" latitude=\"%f\" longitude=\"%f\" zoomLevel=\"7\" standalone=\"true\"></wx-widget></div></body>",
                    location.latitude, location.longitude);
            // The widget host is the base URL, so relative references in the page resolve against
            // it.
            binding.webView.loadDataWithBaseURL("https://widgets.media.weather.com/", snippet, "text/html", "UTF-8", null);
        }
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back button.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (webView != null) {
            // Resumes the WebView when the activity becomes visible, matching the pause in onStop.
            webView.onResume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (webView != null) {
            webView.onPause();
        }
    }
}
