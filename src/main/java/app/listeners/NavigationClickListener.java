/*
 * Opens another screen from the main calculator: an instance built with case 0 starts the history
 * screen, and one built with any other value starts the home screen, each through a new Intent
 * launched from the stored activity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.MainActivity;

public final class NavigationClickListener implements View.OnClickListener {
    public final int $case;
    public final MainActivity activity;

    public NavigationClickListener(MainActivity mainActivity, int c) {
        $case = c;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View v) {
        switch ($case) {
            case 0:
                activity.startActivity(new Intent(activity, HistoryActivity.class));

                break;

            default:
                activity.startActivity(new Intent(activity, HomeActivity.class));
                break;


        }
    }
}
