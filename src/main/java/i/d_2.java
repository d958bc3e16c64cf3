package i;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

/**
 * A dialog's button controller: its handler dismisses the dialog (b) on message 1.
 */
public class d_2 {
    public final Object b;
    public Button f;
    public final Handler v = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            ((DialogInterface) message.obj).dismiss();
        }
        return true;
    });

    public d_2(DialogInterface dialog) {
        this.b = dialog;
    }
}
