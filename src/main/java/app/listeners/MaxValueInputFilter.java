/*
 * Rejects any edit that would push the field's number above 99.99, showing the max_percent_error
 * toast. It also rejects edits that leave text which cannot be parsed. The resulting text is
 * rebuilt from dest before dstart, then the source, then dest after dend. Returning null keeps the
 * edit as typed; returning an empty string drops it.
 */
package app.listeners;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.widget.Toast;

import com.calculator.unit.converter.Activity.InterestActivity;
import com.calculator.unit.converter.R;

public final class MaxValueInputFilter implements InputFilter {
    public final InterestActivity activity;

    public MaxValueInputFilter(InterestActivity interestActivity) {
        this.activity = interestActivity;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append((Object) dest.subSequence(0, dstart));
            sb.append(source.toString());
            String string = sb.toString();
            StringBuilder sb2 = new StringBuilder();
            sb2.append(string);
            sb2.append((Object) dest.subSequence(dend, dest.length()));
            String string2 = sb2.toString();
            // Empty text passes, so the field can be cleared. Example: "99.9" plus "9" gives
            // 99.99, which is kept, while "100" is dropped.
            if (string2.isEmpty() || !(Double.parseDouble(string2) > 99.99d)) {
                return null;
            }
            Context context = this.activity;
            Toast.makeText(context, context.getString(R.string.max_percent_error), 0).show();
            return "";
        } catch (NumberFormatException e) {
            return "";
        }
    }
}
