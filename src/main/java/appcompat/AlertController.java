/*
 * Holds a dialog and a Handler on the main looper that dismisses dialogs on request.
 */
package appcompat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

/**
 * An alert dialog's button controller: its handler dismisses the dialog on message 1.
 */
public class AlertController {
    public final DialogInterface dialog;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        // Dismisses the dialog carried in message.obj, not the dialog field. The handler returns
        // true, so every message counts as handled.
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });

    public AlertController(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
