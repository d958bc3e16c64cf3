/*
 * The application entry point. It publishes itself in a static field, points AdConfig at the
 * MySharedPref preferences, and registers one AppOpenAdManager for both activity and process
 * lifecycle events. Only after that does it get the Firebase Analytics instance.
 */
package com.calculator.unit.converter.NewAds;

import app.ads.AppOpenAdManager;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.config.AdConfig;

public class MyApplication extends Application {
    public AppOpenAdManager appOpenAdManager;
    public static MyApplication instance = null;
    public static FirebaseAnalytics analytics;

    @Override
    public final void onCreate() {
        initApp();
        // Analytics is fetched after initApp, so the static field is still null while initApp
        // runs.
        analytics = FirebaseAnalytics.getInstance(this);
    }

    // Runs the base application setup and hooks the ad manager into activity and process lifecycles.
    public final void initApp() {
        super.onCreate();
        instance = this;
        AdConfig.sharedPreferences = getSharedPreferences("MySharedPref",0);
        AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
        registerActivityLifecycleCallbacks(appOpenAdManager);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(appOpenAdManager);
        this.appOpenAdManager = appOpenAdManager;
    }
}
