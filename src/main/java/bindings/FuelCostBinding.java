/*
 * Mutable holder for the fuel cost screen's views. Every field is public and stays null until the
 * screen assigns it.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * The fuel cost screen's views, filled in by FuelCostActivity.onCreate.
 */
public final class FuelCostBinding {
    public FrameLayout container;
    public EditText distanceInput;
    public EditText travelersInput;
    public EditText resultInput;
    public EditText consumptionInput;
    public EditText unitCostInput;
    public ImageView backButton;
    public View divider;
    public RelativeLayout resetLayout;
    public RelativeLayout calculateLayout;
}
