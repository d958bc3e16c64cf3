package app.listeners;

import com.calculator.unit.converter.Activity.HomeActivity;

/**
 * Holds a HomeActivity reference, fixed at construction.
 */
public final class HomeActivityHolder {

    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity activity) {
        this.activity = activity;
    }
}
