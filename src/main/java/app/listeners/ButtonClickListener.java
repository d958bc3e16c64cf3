package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;

import i.d_2;
import l.a_2;

/**
 * One click listener shared by several views; type selects the action and the object type target
 * must have.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ButtonClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 to 6 all forward the click to a NavigationHandler, so a toolbar or back
            // button acts like a system back press.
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
            // Opens the history screen from the scientific calculator.
            case 7:
                ScientificMainActivity scientificMainActivity = (ScientificMainActivity) this.target;
                Context applicationContext = scientificMainActivity.getApplicationContext();
                scientificMainActivity.startActivity(new Intent(applicationContext, (Class<?>) HistoryActivity.class));
                break;
            case 8:
                com.google.android.material.datepicker.j calendar = (com.google.android.material.datepicker.j) this.target;
                // Toggles r between 1 and 2; any other value is left unchanged.
                if (calendar.r == 2) {
                    calendar.h(1);
                } else if (calendar.r == 1) {
                    calendar.h(2);
                }
                break;
            case 9:
                d_2 controller = (d_2) this.target;
                Button button = controller.f;
                // Sends a message with what 1 and controller.b as obj to controller.v.
                Message message = controller.v.obtainMessage(1, controller.b);
                message.sendToTarget();
                break;
            case 10:
                ((a_2) this.target).a();
                break;
            default:
                // Collapses the expanded action view if there is one; nothing happens when there
                // is no presenter or no item.
                Toolbar toolbar = (Toolbar) this.target;
                Toolbar menuItem = toolbar.hasExpandedActionView() ? toolbar : null;
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    break;
                }
                break;
        }
    }
}
