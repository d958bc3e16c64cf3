package com.google.android.material.datepicker;

/**
 * A date picker part whose click action is h().
 */
public abstract class l_2 {
    public abstract void h();
}
