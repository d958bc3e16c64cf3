/*
 * Helpers for the screen bindings: a child-view lookup by id, and a screen-view event sent through
 * the application's analytics object.
 */
package app.util;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.calculator.unit.converter.NewAds.MyApplication;

/**
 * View lookup for the screens' bindings, and the screen-view log.
 */
public final class ViewBinder {

    // Looks for the id among the descendants of rootView, not rootView itself.
    public static View findChildViewById(View rootView, int id) {
        // A view that is not a ViewGroup has no children, so it cannot hold a match.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById on each child checks that child and its subtree, so the result is the
            // first match in child order, and the root itself is never tested.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static void logScreen(String screenName) {
        // Logging is skipped while the analytics object is null.
        if (MyApplication.analytics != null) {
            Bundle params = new Bundle();
            params.putString("screen_name", screenName);
            MyApplication.analytics.logEvent("screen_view", params);
        }
    }
}
