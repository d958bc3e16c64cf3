/*
 * Back-press callback whose type field chooses what back does for its target. Most types finish
 * one screen activity. The home (7), language (9) and splash (11) types may instead show a rating
 * dialog or end the whole process, and type 13 pops a FragmentManager's back stack. The target
 * must be the class that its type casts it to. ButtonClickListener calls handleOnBackPressed
 * directly, so toolbar back buttons and the system back press run the same code.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import app.state.AppFlags;

import com.calculator.unit.converter.Activity.BMIActivity;
import com.calculator.unit.converter.Activity.DateDifferenceActivity;
import com.calculator.unit.converter.Activity.DiscountActivity;
import com.calculator.unit.converter.Activity.FuelCostActivity;
import com.calculator.unit.converter.Activity.GPACalActivity;
import com.calculator.unit.converter.Activity.GSTActivity;
import com.calculator.unit.converter.Activity.HistoryActivity;
import com.calculator.unit.converter.Activity.HomeActivity;
import com.calculator.unit.converter.Activity.InterestActivity;
import com.calculator.unit.converter.Activity.LanguageActivity;
import com.calculator.unit.converter.Activity.SettingActivity;
import com.calculator.unit.converter.Activity.SplashActivity;
import com.calculator.unit.converter.Activity.UnitConverterActivity;
import com.calculator.unit.converter.R;

public final class NavigationHandler extends OnBackPressedCallback {
    /**
     * The two delegating constructors set this; the boolean constructor on its own leaves it 0
     * with a null target.
     */
    public int type;
    public Object target;

    public NavigationHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.type) {
            case 0:
                ((BMIActivity) this.target).finish();
                return;
            case 1:
                ((DateDifferenceActivity) this.target).finish();
                return;
            case 2:
                ((DiscountActivity) this.target).finish();
                return;
            case 3:
                ((FuelCostActivity) this.target).finish();
                return;
            case 4:
                ((GPACalActivity) this.target).finish();
                return;
            case 5:
                ((GSTActivity) this.target).finish();
                return;
            case 6:
                ((HistoryActivity) this.target).finish();
                return;
            case 7:
                // Home screen: offer the rating dialog once before exiting
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The first back press on home shows the rating dialog and sets rateDialogShown.
                // Any later press makes the bottom container visible again, since the dialog hid
                // it, and then exits.
                if (homeActivity.rateDialogShown) {
                    homeActivity.binding.bottomContainer.setVisibility(0);
                    HomeActivity.exitApp(homeActivity);
                    return;
                } else if (homeActivity.rated || homeActivity.launchCount >= 2) {
                    HomeActivity.exitApp(homeActivity);
                    return;
                } else {
                    // Visibility 4 hides the bottom container but keeps its space; the next back
                    // press sets it back to 0 (visible).
                    homeActivity.binding.bottomContainer.setVisibility(4);
                    Dialog dialog = new Dialog(homeActivity);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_star);
                    // The dialog window can be null, so its transparent background and layout are
                    // applied only when the window exists.
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        dialog.getWindow().setLayout(-1, -2);
                        dialog.getWindow().setGravity(17);
                    }
                    TextView textView = (TextView) dialog.findViewById(R.id.ok);
                    View laterButton = (TextView) dialog.findViewById(R.id.later);
                    TextView textView2 = (TextView) dialog.findViewById(2131362715);
                    View closeButton = (ImageView) dialog.findViewById(2131361989);
                    ImageView imageView = (ImageView) dialog.findViewById(2131362084);
                    ImageView imageView2 = (ImageView) dialog.findViewById(R.id.star1);
                    ImageView imageView3 = (ImageView) dialog.findViewById(R.id.star2);
                    ImageView imageView4 = (ImageView) dialog.findViewById(R.id.star3);
                    ImageView imageView5 = (ImageView) dialog.findViewById(R.id.star4);
                    ImageView imageView6 = (ImageView) dialog.findViewById(R.id.star5);
                    // Each star gets its own listener. The first uses a constructor with no index
                    // and passes textView2 and imageView in the opposite order; the others pass
                    // indexes 1 to 4.
                    imageView2.setOnClickListener(new HomeCardClickListener(homeActivity, textView, textView2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6));
                    imageView3.setOnClickListener(new HomeCardClickListener(homeActivity, textView, imageView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, 1));
                    imageView4.setOnClickListener(new HomeCardClickListener(homeActivity, textView, imageView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, 2));
                    imageView5.setOnClickListener(new HomeCardClickListener(homeActivity, textView, imageView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, 3));
                    imageView6.setOnClickListener(new HomeCardClickListener(homeActivity, textView, imageView, textView2, imageView2, imageView3, imageView4, imageView5, imageView6, 4));
                    // The later, close and OK buttons share RateDialogClickListener, told apart by
                    // codes 0, 1 and 2, and all act on the same dialog.
                    laterButton.setOnClickListener(new RateDialogClickListener(homeActivity, dialog, 0));
                    closeButton.setOnClickListener(new RateDialogClickListener(homeActivity, dialog, 1));
                    textView.setOnClickListener(new RateDialogClickListener(homeActivity, dialog, 2));
                    dialog.setOnDismissListener(new HomeDismissListener(homeActivity));
                    // Set before show, so the next back press that reaches the activity after the
                    // dialog closes takes the exit path above.
                    homeActivity.rateDialogShown = true;
                    dialog.show();
                    return;
                }
            case 8:
                ((InterestActivity) this.target).finish();
                return;
            case 9:
                int mode = AppFlags.languageMode;
                LanguageActivity languageActivity = (LanguageActivity) this.target;
                // Only languageMode 25 returns to the previous screen. Any other value resets the
                // mode to 0, closes every activity in the task and ends the process with
                // System.exit(0).
                if (mode == 25) {
                    languageActivity.finish();
                } else {
                    AppFlags.languageMode = 0;
                    languageActivity.finishAffinity();
                    System.exit(0);
                }
                return;
            case 10:
                ((SettingActivity) this.target).finish();
                return;
            case 11:
                ((SplashActivity) this.target).finishAffinity();
                System.exit(0);
                return;
            case 12:
                ((UnitConverterActivity) this.target).finish();
                return;
            default:
                // Type 13 holds a fragment manager and pops its back stack when it has entries.
                FragmentManager fragmentManager = (FragmentManager) this.target;
                // Pending transactions run first so the entry count includes fragments just
                // committed; when there are no entries, the press is ignored.
                fragmentManager.executePendingTransactions();
                if (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                return;
        }
    }

    public NavigationHandler(FragmentManager fragmentManager) {
        // Starts disabled, so this callback gets back presses only after something calls
        // setEnabled(true).
        this(false);
        this.type = 13;
        this.target = fragmentManager;
    }

    public NavigationHandler(BaseScreenActivity baseScreenActivity, int i) {
        // Starts enabled, so it handles back presses as soon as it is registered.
        this(true);
        this.type = i;
        this.target = baseScreenActivity;
    }
}
