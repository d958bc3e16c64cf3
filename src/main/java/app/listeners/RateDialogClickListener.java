/*
 * Handles the buttons of HomeActivity's rate dialog, with mode picking the button. Modes 0 and 1
 * add one to RateDialogShowCount, close the dialog and end the activity's task stack with
 * finishAffinity. Any other mode records the rating in preferences and starts the in-app review
 * flow, leaving the activity open.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import app.callbacks.ConsentUpdateListener;

public final class RateDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeActivity activity;
    public final Dialog dialog;

    public RateDialogClickListener(HomeActivity homeActivity, Dialog dialog, int mode) {
        this.mode = mode;
        this.activity = homeActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                // A missing key counts as 0, so the first press stores 1.
                int showCount = this.activity.prefs.getInt("RateDialogShowCount", 0) + 1;
                this.activity.editor.putInt("RateDialogShowCount", showCount);
                this.activity.editor.apply();
                this.dialog.dismiss();
                this.activity.finishAffinity();
                return;
            }
            case 1: {
                int showCount = this.activity.prefs.getInt("RateDialogShowCount", 0) + 1;
                this.activity.editor.putInt("RateDialogShowCount", showCount);
                this.activity.editor.apply();
                this.dialog.dismiss();
                this.activity.finishAffinity();
                return;
            }
            default: {
                // Saved before the review is requested, so they persist even if the flow never
                // completes. commit writes the same edits synchronously after apply has queued
                // them.
                this.activity.editor.putBoolean("Rate", true);
                this.activity.editor.putInt("RateDialogShowCount", 2);
                this.activity.editor.apply();
                this.activity.editor.commit();
                HomeActivity homeActivity = this.activity;
                Context applicationContext = homeActivity.getApplicationContext();
                // Falls back to the activity when getApplicationContext returns null.
                Context context = applicationContext == null ? homeActivity : applicationContext;
                // Request the in-app review flow from the Play Store
                ReviewManager reviewManager = ReviewManagerFactory.create(context);
                Task task = reviewManager.requestReviewFlow();
                // The request is asynchronous. Its result goes to ConsentUpdateListener with code
                // 3, the activity and the same ReviewManager, while the dialog is dismissed at
                // once.
                task.addOnCompleteListener(new ConsentUpdateListener(3, homeActivity, reviewManager));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
