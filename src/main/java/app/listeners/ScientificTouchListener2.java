/*
 * Plays the activity's key sound when a finger first touches a calculator key. Every index takes
 * the same steps. It acts only on ACTION_DOWN, so one press gives one sound, not one for each move
 * or release event.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calculator.unit.converter.Activity.ScientificMainActivity;

public final class ScientificTouchListener2 implements View.OnTouchListener {

    public final ScientificMainActivity activity;
    /**
     * Each value leads to identical code, so index does not change what onTouch does.
     */
    public final int index;

    public ScientificTouchListener2(ScientificMainActivity mainActivity, int i) {
        this.index = i;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        ScientificMainActivity mainActivity = this.activity;
        switch (this.index) {
            case 0:
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.playKeySound();
                }
                // Returning false leaves the event unconsumed, so the view's own touch and click
                // handling still runs.
                return false;
            case 1:
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.playKeySound();
                }
                return false;
            case 2:
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.playKeySound();
                }
                return false;
            case 3:
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.playKeySound();
                }
                return false;
            default:
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    mainActivity.playKeySound();
                }
                return false;
        }
    }
}
