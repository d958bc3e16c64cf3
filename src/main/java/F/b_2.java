package F;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * The colour lookup the BMI tabs call: ContextCompat.getColor.
 */
public final class b_2 {
    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
