/*
 * Shared click handler whose int type decides both what the target object must be and what a click
 * does. Types 0 to 6 run a NavigationHandler's back action, 7 opens HistoryActivity, 8 flips a
 * DayYearCalendar selector, 9 posts a message to an AlertController's handler, 10 finishes an
 * ActionMode, and any other value collapses a Toolbar's expanded action view.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;

import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;
import com.google.android.material.datepicker.DayYearCalendar;

import appcompat.AlertController;

public final class ButtonClickListener implements View.OnClickListener {
    /**
     * Its runtime class must match the type, because onClick casts it without checking; a mismatch
     * throws ClassCastException on the first click.
     */
    public final Object target;
    public final int type;

    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 1:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 2:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 3:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 4:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 5:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 6:
                ((NavigationHandler) this.target).handleOnBackPressed();
                break;
            case 7:
                ScientificMainActivity scientificMainActivity = (ScientificMainActivity) this.target;
                Context applicationContext = scientificMainActivity.getApplicationContext();
                // The application context only names the package for the explicit intent; the
                // launch itself goes through the activity.
                scientificMainActivity.startActivity(new Intent(applicationContext, HistoryActivity.class));
                break;
            case 8:
                DayYearCalendar calendar = (DayYearCalendar) this.target;
                // Toggles between the years (2) and the days (1); any other value is left unchanged.
                if (calendar.calendarSelector == 2) {
                    calendar.setSelector(1);
                } else if (calendar.calendarSelector == 1) {
                    calendar.setSelector(2);
                }
                break;
            case 9:
                AlertController controller = (AlertController) this.target;
                // Dismisses the dialog once the click's own messages are handled.
                controller.handler.obtainMessage(1, controller.dialog).sendToTarget();
                break;
            case 10:
                ((ActionMode) this.target).finish();
                break;
            default:
                // Collapses the expanded action view if there is one.
                Toolbar toolbar = (Toolbar) this.target;
                if (toolbar.hasExpandedActionView()) {
                    toolbar.collapseActionView();
                    break;
                }
                break;
        }
    }
}
