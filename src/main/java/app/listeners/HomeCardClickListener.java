/*
 * Restyles a group of home-screen views on click. The first text view is enabled, given the
 * selected gradient background and the card background color as text color, and given the
 * title_length string. The mode chooses the second text view's label and the first image view's
 * icon. imageView1 to imageView5 are filled in order: mode m sets the first m + 1 to ic_area and
 * the rest to ic_card_full_gray. Mode 0 fills one, and any mode outside 0 to 3 fills all five. All
 * references are fixed at construction; a click only writes to views.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.R;

public final class HomeCardClickListener implements View.OnClickListener {
    public final int mode;
    /**
     * Enabled and restyled on every click, whatever the mode.
     */
    public final TextView textView1;
    public final HomeActivity activity1;
    public final ImageView imageView;
    public final TextView textView2;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;

    /**
     * Here the main icon view comes before the label view, and the mode is passed last.
     */
    public HomeCardClickListener(HomeActivity homeActivity, TextView textView, ImageView imageView, TextView textView2, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, int mode) {
        this.mode = mode;
        this.activity1 = homeActivity;
        this.textView1 = textView;
        this.imageView = imageView;
        this.textView2 = textView2;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    /**
     * Always builds a mode 0 listener. The label view comes before the main icon view, the reverse
     * of the other constructor's order.
     */
    public HomeCardClickListener(HomeActivity homeActivity, TextView textView, TextView textView2, ImageView imageView, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5) {
        this.mode = 0;
        this.activity1 = homeActivity;
        this.textView1 = textView;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
    }

    @Override
    public final void onClick(View view) {
        // Every case repeats the same styling of textView1 and differs only in icon, label string
        // and number of ic_area markers. A change to the shared styling must be made in all five
        // branches.
        switch (mode) {
            case 0: {
                this.textView1.setEnabled(true);
                HomeActivity activity = this.activity1;
                // Loads the same gradient drawable that the other cases set by id, here through
                // Resources.getDrawable and setBackground.
                this.textView1.setBackground(activity.getResources().getDrawable(R.drawable.drawable_gradient_selected));
                String string = activity.getResources().getString(R.string.unit);
                this.textView2.setText(string);
                this.textView1.setTextColor(activity.getResources().getColor(R.color.cardbackgroundcolor));
                // Mode 0 pairs ic_mass with the unit label and fills only imageView1.
                this.imageView.setImageResource(R.drawable.ic_mass);
                this.imageView1.setImageResource(R.drawable.ic_area);
                this.imageView2.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView3.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView4.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView5.setImageResource(R.drawable.ic_card_full_gray);
                this.textView1.setText(activity.getResources().getString(R.string.title_length));
                return;
            }
            case 1: {
                this.textView1.setEnabled(true);
                HomeActivity activity = this.activity1;
                this.textView1.setBackgroundResource(R.drawable.drawable_gradient_selected);
                this.textView1.setTextColor(activity.getResources().getColor(R.color.cardbackgroundcolor));
                // Uses a numeric resource id, with the same unit label as mode 0 and two markers
                // filled.
                this.imageView.setImageResource(2131231064);
                String string2 = activity.getResources().getString(R.string.unit);
                this.textView2.setText(string2);
                this.imageView1.setImageResource(R.drawable.ic_area);
                this.imageView2.setImageResource(R.drawable.ic_area);
                this.imageView3.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView4.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView5.setImageResource(R.drawable.ic_card_full_gray);
                this.textView1.setText(activity.getResources().getString(R.string.title_length));
                return;
            }
            case 2: {
                this.textView1.setEnabled(true);
                HomeActivity activity = this.activity1;
                this.textView1.setBackgroundResource(R.drawable.drawable_gradient_selected);
                this.textView1.setTextColor(activity.getResources().getColor(R.color.cardbackgroundcolor));
                // Mode 2 shows the speed label with three markers filled.
                this.imageView.setImageResource(2131230899);
                String string3 = activity.getResources().getString(R.string.speed);
                this.textView2.setText(string3);
                this.imageView1.setImageResource(R.drawable.ic_area);
                this.imageView2.setImageResource(R.drawable.ic_area);
                this.imageView3.setImageResource(R.drawable.ic_area);
                this.imageView4.setImageResource(R.drawable.ic_card_full_gray);
                this.imageView5.setImageResource(R.drawable.ic_card_full_gray);
                this.textView1.setText(activity.getResources().getString(R.string.title_length));
                return;
            }
            case 3: {
                this.textView1.setEnabled(true);
                HomeActivity activity = this.activity1;
                this.textView1.setBackgroundResource(R.drawable.drawable_gradient_selected);
                this.textView1.setTextColor(activity.getResources().getColor(R.color.cardbackgroundcolor));
                // Mode 3 shows the temperatur label with four markers filled, leaving only
                // imageView5 gray.
                this.imageView.setImageResource(R.drawable.ic_temprature);
                String string4 = activity.getResources().getString(R.string.temperatur);
                this.textView2.setText(string4);
                this.imageView1.setImageResource(R.drawable.ic_area);
                this.imageView2.setImageResource(R.drawable.ic_area);
                this.imageView3.setImageResource(R.drawable.ic_area);
                this.imageView4.setImageResource(R.drawable.ic_area);
                this.imageView5.setImageResource(R.drawable.ic_card_full_gray);
                this.textView1.setText(activity.getResources().getString(R.string.title_length));
                return;
            }
            // Reached by every mode other than 0 to 3, negatives included: length icon and label,
            // with all five markers filled.
            default: {
                this.textView1.setEnabled(true);
                HomeActivity activity = this.activity1;
                this.textView1.setBackgroundResource(R.drawable.drawable_gradient_selected);
                this.textView1.setTextColor(activity.getResources().getColor(R.color.cardbackgroundcolor));
                this.imageView.setImageResource(R.drawable.ic_length);
                String string5 = activity.getResources().getString(R.string.length);
                this.textView2.setText(string5);
                this.imageView1.setImageResource(R.drawable.ic_area);
                this.imageView2.setImageResource(R.drawable.ic_area);
                this.imageView3.setImageResource(R.drawable.ic_area);
                this.imageView4.setImageResource(R.drawable.ic_area);
                this.imageView5.setImageResource(R.drawable.ic_area);
                this.textView1.setText(activity.getResources().getString(R.string.title_length));
                return;
            }
        }
    }
}
