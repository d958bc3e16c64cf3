/*
 * A touch listener that calls MainActivity.playClickSound only on ACTION_DOWN, so a press sounds
 * once however long the key is held or the finger moves. Each key gets its own instance, all with
 * the same behaviour.
 */
package listeners;

import android.view.MotionEvent;
import android.view.View;

import com.calculator.unit.converter.Activity.MainActivity;

/**
 * Plays the basic calculator's key sound when a key is pressed down. Every code does the same. The
 * touch is not consumed, so the key's click still fires.
 */
public final class KeypadTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public KeypadTouchListener(MainActivity mainActivity, int c) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.playClickSound();
        }
        return false;
    }
}
