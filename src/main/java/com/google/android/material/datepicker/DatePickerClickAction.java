/*
 * Base for date picker parts whose click behaviour is supplied by subclasses through perform().
 */
package com.google.android.material.datepicker;

/**
 * A date picker part whose click action is perform().
 */
public abstract class DatePickerClickAction {
    public abstract void perform();
}
