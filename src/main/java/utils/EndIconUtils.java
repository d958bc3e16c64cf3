/*
 * Static helpers for text-field end icons: two read animation settings from the context's theme,
 * falling back to a given value, and one sets an icon's focus, click and accessibility flags from
 * which listeners it has.
 */
package utils;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.core.view.ViewCompat;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Theme lookups for the end icon's motion and the icon's clickable state.
 */
public final class EndIconUtils {
    private EndIconUtils() {
    }

    /** The theme's integer for the attribute, or the fallback when the theme has none. */
    public static int resolveDuration(Context context, int attr, int fallback) {
        TypedValue value = new TypedValue();
        // resolveAttribute with true follows references; only a decimal integer is taken, so a hex
        // or dimension value gives the fallback.
        return context.getTheme().resolveAttribute(attr, value, true)
                && value.type == TypedValue.TYPE_INT_DEC ? value.data : fallback;
    }

    /** The theme's interpolator resource for the attribute, or the fallback when it has none. */
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator fallback) {
        TypedValue value = new TypedValue();
        // A missing attribute, or one that is not a resource reference (resourceId 0), gives the
        // fallback; a reference to a resource that does not exist makes loadInterpolator throw.
        if (!context.getTheme().resolveAttribute(attr, value, true) || value.resourceId == 0) {
            return fallback;
        }
        return AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    /** The icon takes focus and reads out only while it has a click or long-click listener. */
    public static void applyLongClickListener(CheckableImageButton icon, View.OnLongClickListener listener) {
        // Click state is read from the icon itself, so its click listener must be set before this
        // call.
        boolean hasClick = ViewCompat.hasOnClickListeners(icon);
        boolean hasLongClick = listener != null;
        // Example: a click listener and a null long-click listener give focusable, clickable and
        // pressable but not long-clickable, and important for accessibility; with neither, every
        // flag is off and accessibility is set to NO.
        icon.setFocusable(hasClick || hasLongClick);
        icon.setClickable(hasClick);
        icon.setPressable(hasClick);
        icon.setLongClickable(hasLongClick);
        ViewCompat.setImportantForAccessibility(icon, hasClick || hasLongClick
                ? ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES : ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
}
