/*
 * Drop-down list of unit names for the unit converter. The constructor inflates the list layout,
 * sizes the window to 400 dp and wires a ConverterListAdapter whose click listener refers back to
 * this popup and to the caller's listener. showPopup then posts the actual showing to the main
 * thread, so construction and display are separate steps.
 */
package spinner;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.ConverterListAdapter;
import app.popup.ItemPickedListener;
import app.tasks.DelayedTask;
import callbacks.OnItemClickListener;
import layouts.PopupListBinding;

import com.calculator.unit.converter.Activity.UnitConverterActivity;

import java.util.ArrayList;

/**
 * The unit converter's drop-down list, shown below its anchor.
 */
public final class SpinnerPopup extends PopupWindow {
    public Activity activity;
    public View anchor;
    /**
     * Bound to the main looper, so the posted show task runs on the UI thread from whatever thread
     * showPopup is called.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SpinnerPopup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // A list of unit names, set up like the category list; a pick dismisses it, then goes to
    // listener.
    public SpinnerPopup(UnitConverterActivity activity, ArrayList<String> items, View anchor, ItemPickedListener listener) {
        this(activity, null);
        this.activity = activity;
        this.anchor = anchor;
        PopupListBinding views = PopupListBinding.inflate(LayoutInflater.from(activity));
        setContentView(views.root);
        // Color 0 is fully transparent, so only the inflated layout's own background shows.
        setBackgroundDrawable(new ColorDrawable(0));
        setElevation(20.0f);
        // 400 dp converted to pixels for this screen's density: at density 2.0 that is 800 px.
        // Width is left to the superclass.
        setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
                activity.getResources().getDisplayMetrics()));
        ConverterListAdapter adapter = new ConverterListAdapter();
        adapter.activity = activity;
        adapter.items = items;
        adapter.listener = new OnItemClickListener(this, listener, 28);
        views.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        views.recyclerView.setAdapter(adapter);
        // Touches outside the window may dismiss it; not focusable, so the window below keeps
        // input focus.
        setOutsideTouchable(true);
        setFocusable(false);
    }

    // Shows the list once the current click has been handled, unless the activity is going away.
    public void showPopup() {
        // activity stays null when built through the two-argument constructor; the finishing and
        // destroyed checks avoid showing over a window that is going away.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        // Posted rather than run now, so showing waits until the current message, such as the
        // click that asked for it, has finished.
        handler.post(new DelayedTask(this, 5));
    }
}
