/*
 * Reads a weight and a height, computes the BMI in the unit system chosen by two tabs and shows it
 * to one decimal. onCreate inflates the layout and wires back navigation, the tab toggles and the
 * calculate and reset buttons. calculate reads both fields through readPositive and writes a
 * result only when both are positive. onResume requests the banner ad again.
 */
package com.calculator.unit.converter.Activity;

import app.ads.AdsHelper;
import app.config.AdConfig;
import app.listeners.BaseScreenActivity;
import app.listeners.BmiUnitToggleListener;
import app.listeners.ButtonClickListener;
import app.listeners.NavigationHandler;
import app.util.ViewBinder;

import bindings.BmiBinding;

import com.calculator.unit.converter.R;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

/**
 * Body mass index from weight and height, in metric (kg, cm) or imperial (lb, in) units.
 */
public class BMIActivity extends BaseScreenActivity {
    /**
     * Built from the inflated root before setContentView; calculate, reset and onResume all reach
     * the views through it.
     */
    public BmiBinding binding;
    // 0 = metric (kg and cm), 1 = imperial (lb and in); BmiUnitToggleListener sets it.
    public int unitType;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.activity_bmi, null, false);
        binding = new BmiBinding(root);
        setContentView(root);
        ViewBinder.logScreen("BMIActivity");
        // One handler serves both the system back gesture and the on-screen back button, so both
        // leave the screen the same way.
        NavigationHandler navigationHandler = new NavigationHandler(this, 0);
        getOnBackPressedDispatcher().addCallback(this, navigationHandler);
        binding.backButton.setOnClickListener(new ButtonClickListener(navigationHandler, 0));
        binding.firstUnitTab.setOnClickListener(new BmiUnitToggleListener(this, 0));
        binding.secondUnitTab.setOnClickListener(new BmiUnitToggleListener(this, 1));
        binding.calculateButton.setOnClickListener(view -> calculate());
        // Reset empties both inputs and the shown result but keeps the selected unit system.
        binding.resetButton.setOnClickListener(view -> {
            binding.weightInput.setText("");
            binding.heightInput.setText("");
            binding.resultText.setText("");
        });
    }

    /**
     * Shows the BMI to one decimal: kg / m² in metric units, 703 · lb / in² in imperial units.
     */
    public final void calculate() {
        // Both fields are read before the check, so an invalid weight and an invalid height are
        // both marked in a single tap.
        double weight = readPositive(binding.weightInput);
        double height = readPositive(binding.heightInput);
        if (weight <= 0 || height <= 0) {
            return;
        }
        // Metric example: 70 kg and 175 cm give 70 / 1.75² = 22.86, shown as 22.9. Imperial
        // example: 154 lb and 69 in give 703 · 154 / 4761 = 22.74, shown as 22.7.
        double bmi = unitType == 0 ? weight / Math.pow(height / 100, 2) : 703 * weight / (height * height);
        // The value is formatted in the default locale, so under a locale that uses a decimal
        // comma the metric example shows 22,9.
        binding.resultText.setText(String.format("%.1f", bmi));
    }

    // The field's value; an empty, unreadable or zero value marks the field and reads as 0.
    private double readPositive(EditText field) {
        double value;
        try {
            value = Double.parseDouble(field.getText().toString());
        } catch (NumberFormatException e) {
            value = 0;
        }
        // Negative values are marked here as well, so the caller's check turns them away along
        // with empty and zero input.
        if (value <= 0) {
            field.setError(getString(R.string.bmi_value_error));
        }
        return value;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every resume, so the banner is requested again each time the screen comes
        // back.
        AdConfig.loadBanner(this, binding.adContainer);
        AdsHelper.resumeBanner();
    }
}
