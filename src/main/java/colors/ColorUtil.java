package colors;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The colour lookup the interest tabs call: ContextCompat.getColor.
 */
public final class ColorUtil {
    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
