/*
 * Drives a clear-text end icon on a text input, and pressing the icon empties the field. The icon
 * is shown only while the field or the icon has focus and the field holds text. setUp builds a
 * show set that plays two animators together, plus a separate fade-out animator, and
 * animateEndIcon switches between them, so animateEndIcon must only run after setUp. Text changes,
 * focus changes on the field and the icon, and suffix visibility changes all lead into
 * animateEndIcon. One focus listener instance serves both the field and the icon.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.animation.AnimationUtils;

import actions.PostedAction;
import utils.EndIconUtils;

public final class ClearTextEndIconDelegate extends EndIconHandler {
    public AnimatorSet animatorSet;
    public final int hideDuration;
    public final TimeInterpolator hideInterpolator;
    public EditText editText;
    public ValueAnimator fadeOutAnimator;
    public final int showDuration;
    public final TimeInterpolator showInterpolator;
    /**
     * Click type 0 empties the attached field's text and then refreshes the icon state.
     */
    public final ClickHandler clearClickListener = new ClickHandler(this, 0);
    public final FocusChangeHandler focusListener = new FocusChangeHandler(this, 0);

    public ClearTextEndIconDelegate(EndIconLayout endIconLayout) {
        super(endIconLayout);
        // Both durations read the same attribute but pass different fallbacks: 100 for showing and
        // 150 for hiding.
        this.showDuration = EndIconUtils.resolveDuration(endIconLayout.getContext(), 2130969434, 100);
        this.hideDuration = EndIconUtils.resolveDuration(endIconLayout.getContext(), 2130969434, 150);
        this.showInterpolator = EndIconUtils.resolveInterpolator(endIconLayout.getContext(), 2130969443, AnimationUtils.LINEAR_INTERPOLATOR);
        this.hideInterpolator = EndIconUtils.resolveInterpolator(endIconLayout.getContext(), 2130969441, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void afterTextChanged() {
        // No animation while a suffix is shown
        if (endLayout.suffixText != null) {
            return;
        }
        // Otherwise the icon follows focus and text, so typing the first character into a focused
        // field starts the show animation.
        animateEndIcon(hasFocusAndText());
    }

    @Override
    public final int getContentDescriptionRes() {
        return 2131820742;
    }

    @Override
    public final int getIconRes() {
        return 2131231016;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getIconClickListener() {
        return this.clearClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final void onEditTextAttached(EditText editText) {
        this.editText = editText;
        // Sets visibility directly, with no animation, so an attached field that is empty or
        // unfocused starts with the icon hidden.
        textInputLayout.setEndIconVisible(hasFocusAndText());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean suffixVisible) {
        // With no suffix this hook does nothing and afterTextChanged drives the icon. With a
        // suffix the roles swap and the icon follows the suffix's visibility.
        if (endLayout.suffixText == null) {
            return;
        }
        animateEndIcon(suffixVisible);
    }

    @Override
    public final void setUp() {
        // The show set pairs this 0.8 to 1.0 animator, which uses the hide duration and
        // interpolator, with a 0 to 1 animator on the show timing. The fade-out runs 1 to 0 and
        // uses the same updater type as that second animator.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.hideInterpolator);
        valueAnimatorOfFloat.setDuration(this.hideDuration);
        valueAnimatorOfFloat.addUpdateListener(new IconAnimatorUpdater(this, 1));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat2.setDuration(this.showDuration);
        valueAnimatorOfFloat2.addUpdateListener(new IconAnimatorUpdater(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.animatorSet.addListener(new IconAnimatorListener(this, 0));
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat3.setDuration(this.showDuration);
        valueAnimatorOfFloat3.addUpdateListener(new IconAnimatorUpdater(this, 0));
        this.fadeOutAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new IconAnimatorListener(this, 1));
    }

    @Override
    public final void tearDown() {
        EditText editText = this.editText;
        if (editText != null) {
            // The action is posted to the field's message queue, so it runs after this call
            // returns. With no attached field, nothing is posted.
            editText.post(new PostedAction(this, 3));
        }
    }

    public final void animateEndIcon(boolean hasEndIcon) {
        // True when the icon's current visibility already equals the requested one; the chosen
        // animation is then started and ended at once, jumping straight to its final values.
        boolean hasEndClearButton = endLayout.isEndIconVisible() == hasEndIcon;
        // A hide request cancels the show set and starts the fade-out. A show request while the
        // show set is running does nothing, so repeated text changes do not restart it; otherwise
        // the fade-out is cancelled and the show set started. Example: with the icon hidden, a
        // show request plays normally; with it already visible, the set starts and ends
        // immediately.
        if (!hasEndIcon || this.animatorSet.isRunning()) {
            if (!hasEndIcon) {
                this.animatorSet.cancel();
                this.fadeOutAnimator.start();
                if (hasEndClearButton) {
                    this.fadeOutAnimator.end();
                }
            }
            return;
        }
        this.fadeOutAnimator.cancel();
        this.animatorSet.start();
        if (hasEndClearButton) {
            this.animatorSet.end();
        }
    }

    public final boolean hasFocusAndText() {
        EditText editText = this.editText;
        // Focus on the icon itself counts, so moving focus from the field to the clear icon keeps
        // the icon shown. With no attached field the result is always false.
        return editText != null && (editText.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
