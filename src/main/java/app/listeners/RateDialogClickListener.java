package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;

import com.calculator.unit.converter.Activity.HomeActivity;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import consent.ConsentUpdateListener;
import util.StringUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Buttons of the rate dialog. Modes 0 and 1 count one more showing and close the app. Any other
 * mode marks the app as rated and starts the review request.
 */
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
                // A missing key reads as 0, so the first press stores 1. The count is saved before
                // the app closes.
                int showCount = this.activity.prefs.getInt("RateDialogShowCount", 0) + 1;
                this.activity.editor.putInt("RateDialogShowCount", showCount);
                this.activity.editor.apply();
                this.dialog.dismiss();
                // finishAffinity finishes this activity and every activity below it in the same
                // task.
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
                // Rating sets the flag and forces the show count to 2.
                this.activity.editor.putBoolean("Rate", true);
                this.activity.editor.putInt("RateDialogShowCount", 2);
                this.activity.editor.apply();
                // commit writes synchronously, so both values are stored before the review request
                // starts.
                this.activity.editor.commit();
                HomeActivity homeActivity = this.activity;
                Context applicationContext = homeActivity.getApplicationContext();
                // Falls back to the activity itself if there is no application context.
                Context context = applicationContext == null ? homeActivity : applicationContext;
                // Request the in-app review flow from the Play Store
                Object[] logArgs = new Object[1];
                T2.f_2 reviewClient = new T2.f_2(context);
                A.i_2 reviewHolder = new A.i_2(reviewClient);
                T2.f_2 client = (T2.f_2) reviewHolder.o;
                logArgs[0] = client.b;
                U2.e_2 logger = T2.f_2.c;
                logger.a("requestInAppReview (%s)", logArgs);
                U2.i_2 service = client.a;
                Task task;
                // With no service, the task fails at once with status code -1 and no request is
                // posted.
                if (service == null) {
                    Object[] emptyArgs = new Object[0];
                    // Level 6 is Log.ERROR. The message is logged only when that level is enabled
                    // for the tag.
                    if (Log.isLoggable("PlayCore", 6)) {
                        U2.e_2.e(logger.o, "Play Store app is either not installed or not the official version", emptyArgs);
                    }
                    Locale locale = Locale.getDefault();
                    Integer errorCode = -1;
                    HashMap errorNames = V2.a_2.a;
                    Integer errorKey = -1;
                    // The text is "Review Error(-1): " followed by the mapped name and details. If
                    // the map has no -1 entry, nothing follows.
                    String message = String.format(locale, "Review Error(%d): %s", errorCode,
                            !errorNames.containsKey(errorKey) ? ""
                            : StringUtils.concat((String) errorNames.get(errorKey),
                            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
                            (String) V2.a_2.b.get(errorKey), ")"));
                    Status status = new Status(-1, message);
                    task = Tasks.forException(new Q2.a_2(status));
                } else {
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    T2.d_2 requestTask = new T2.d_2(client, source, source);
                    U2.g_2 serviceTask = new U2.g_2(service, source, source, requestTask);
                    service.a().post(serviceTask);
                    task = source.getTask();
                }
                // Success and failure reach the same listener. The dialog closes right away
                // without waiting for the task.
                task.addOnCompleteListener(new ConsentUpdateListener(3, homeActivity, reviewHolder));
                this.dialog.dismiss();
                return;
            }
        }
    }
}
