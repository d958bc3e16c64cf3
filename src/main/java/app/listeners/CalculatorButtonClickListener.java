/*
 * Click handler for a calculator key that carries two strings. It plays the activity's shared
 * button animation, clears justEvaluated, then hands both strings to insertToken, so insertToken
 * always sees the flag as false.
 */
package app.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.calculator.unit.converter.Activity.ScientificMainActivity;

public final class CalculatorButtonClickListener implements View.OnClickListener {

    public final ScientificMainActivity activity;
    public final View view;
    public final String firstText;
    public final String secondText;

    public CalculatorButtonClickListener(ScientificMainActivity mainActivity, View view, String str, String str2) {
        this.activity = mainActivity;
        this.view = view;
        this.firstText = str;
        this.secondText = str2;
    }

    @Override
    public final void onClick(View v) {
        ScientificMainActivity mainActivity = activity;

        View view2 = view;

        Animation buttonAnimation = mainActivity.buttonAnimation;
        // The view given at construction is animated; the view passed to onClick is not used.
        view2.startAnimation(buttonAnimation);

        if (mainActivity.justEvaluated) {
            mainActivity.justEvaluated = false;
        }

        mainActivity.insertToken(firstText, secondText);
    }
    
}
