/*
 * Applies a choice from a popup list on the unit converter screen, where i is a position in the
 * list that matches this listener's index. 0 switches the category. 1 sets the from unit and
 * refreshes the conversion against the to unit shown. Any other value sets the to unit, refreshes
 * the conversion and then calls calculate.
 */
package app.listeners;

import com.calculator.unit.converter.Activity.UnitConverterActivity;
import app.popup.ItemPickedListener;
import spinner.UnitItem;

public final class UnitConverterItemSelectedListener implements ItemPickedListener {
    public final UnitConverterActivity activity;
    public final int index;

    public UnitConverterItemSelectedListener(UnitConverterActivity unitConverterActivity, int i) {
        this.index = i;
        this.activity = unitConverterActivity;
    }

    @Override
    public final void onItemPicked(int i) {
        switch (this.index) {
            case 0:
                UnitConverterActivity unitConverterActivity = this.activity;
                // i must lie within categories, or the lookup fails.
                unitConverterActivity.selectCategory((UnitItem) unitConverterActivity.categories.get(i));
                return;
            case 1:
                UnitConverterActivity unitConverterActivity2 = this.activity;
                unitConverterActivity2.binding.fromUnitText.setText((CharSequence) unitConverterActivity2.fromUnits.get(i));
                this.activity.setFromUnit((String) this.activity.fromUnits.get(i));
                // The to unit is read from its text view, so the pair is the new from unit and
                // whatever the to text currently shows.
                this.activity.updateConversion((String) this.activity.fromUnits.get(i), this.activity.binding.toUnitText.getText().toString());
                return;
            default:
                UnitConverterActivity unitConverterActivity3 = this.activity;
                unitConverterActivity3.binding.toUnitText.setText((CharSequence) unitConverterActivity3.toUnits.get(i));
                UnitConverterActivity unitConverterActivity4 = this.activity;
                // The from unit is read from its text view, after the to text has just been set to
                // the new choice.
                unitConverterActivity4.updateConversion(unitConverterActivity4.binding.fromUnitText.getText().toString(), this.activity.binding.toUnitText.getText().toString());
                // Only this branch calls calculate after updateConversion; the from unit branch
                // stops at updateConversion.
                this.activity.calculate();
                return;
        }
    }
}
