/*
 * Handles GST screen clicks chosen by code. Only code 1 acts; any other code leaves the click
 * without effect.
 */
package handlers;

import android.view.View;
import android.view.animation.Animation;

import com.calculator.unit.converter.Activity.GSTActivity;

/**
 * GST screen clicks. 1: the clear text flashes and empties the amount, whose watcher then empties
 * the result.
 */
public final class GstClickListener implements View.OnClickListener {
    public final int code;
    public final GSTActivity activity;
    public final Animation animation;

    public GstClickListener(int code, GSTActivity activity, Animation animation) {
        this.code = code;
        this.activity = activity;
        this.animation = animation;
    }

    @Override
    public void onClick(View view) {
        switch (code) {
            case 1:
                // The animation plays on the clicked view itself, and the amount is cleared
                // straight away without waiting for it to finish.
                view.startAnimation(animation);
                // The binding is read at click time, so the activity's binding must already be set
                // when the click arrives.
                activity.binding.amountInput.setText("");
                return;
        }
    }
}
