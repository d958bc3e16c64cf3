/*
 * Holds the GST screen's views in mutable fields that start null, so nothing may read them until
 * GSTActivity has assigned them.
 */
package gst;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Views of the GST screen (layout 0x7f0d0021) that GSTActivity keeps; it fills the fields itself.
 */
public final class GstBinding {
    public ImageView backButton;
    public View headerView;
    public FrameLayout nativeAdContainer;
    public Spinner rateSpinner;
    public EditText amountInput;
    public TextView actionText;
    public TextView resultText;
}
