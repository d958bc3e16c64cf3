/*
 * Drives a unit conversion screen: the user picks a category, a source unit and a target unit,
 * types a number, and sees the converted value plus a one-line formula. onCreate builds the view
 * binding, fills a map of conversion entries keyed by source and target names, registers twelve
 * categories and selects the first. selectCategory loads that category's unit names, setFromUnit
 * derives the target list by dropping the chosen source, and updateConversion looks up the pair's
 * operation and factor and then calls calculate, which reads the input field and writes the
 * result. Those methods share the binding, operation, factor and unit-list fields, so the binding
 * and the map must exist before any of them runs.
 */
package com.calculator.unit.converter.Activity;

import app.adapters.ConverterListAdapter;
import app.config.AdConfig;
import app.ads.NativeAdType;
import app.listeners.BaseScreenActivity;
import app.listeners.ConverterTextWatcher;
import app.listeners.NavigationHandler;
import app.listeners.UnitConverterItemSelectedListener;
import app.listeners.UnitConverterPopupClickListener;
import callbacks.OnItemClickListener;
import app.ui.ClickHandler;
import databinding.UnitConverterBinding;
import app.util.ViewBinder;
import layouts.PopupListBinding;
import spinner.SpinnerPopup;
import spinner.UnitItem;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

/**
 * Keeps all screen state in public mutable fields; every listener and popup created in onCreate,
 * selectCategory and setFromUnit is handed this activity.
 */
public class UnitConverterActivity extends BaseScreenActivity {
    /**
     * Constant zero, assigned in the static initializer below rather than at its declaration.
     */
    public static final int initialIndex;
    /**
     * Assigned once in onCreate. calculate, setFromUnit and updateConversion return early while it
     * is still null, but clear_unit and selectCategory dereference it directly, so they must only
     * run after onCreate has set it.
     */
    public UnitConverterBinding binding;
    /**
     * The twelve category entries in display order. Index 0 is selected when the screen opens, and
     * the same list backs the category popup's adapter.
     */
    public ArrayList<UnitItem> categories;
    /**
     * Built by hand in onCreate around categoryAnchor. The two unit popups instead use the
     * four-argument SpinnerPopup constructor and are rebuilt each time their lists change.
     */
    public SpinnerPopup categoryPopup;
    /**
     * Replaced on every selectCategory call with a new popup over the current fromUnits list and a
     * selection listener created with code 1.
     */
    public SpinnerPopup fromUnitPopup;
    /**
     * Replaced on every setFromUnit call, after toUnits has been rebuilt, with a selection
     * listener created with code 2.
     */
    public SpinnerPopup toUnitPopup;
    /**
     * Category titles in the same order as categories, read from the same string resources. The
     * field is final, so the list object is filled once in onCreate and never reassigned.
     */
    public final ArrayList<String> unitNames = new ArrayList<>();
    /**
     * Starts as "0". clear_unit sets it to empty, and clear_unit can only reach its toast branch
     * while it is empty.
     */
    public String inputText = "0";
    /**
     * Last key built by updateConversion, in the form source_target, using lower-case unit names
     * with spaces and slashes removed.
     */
    public String conversionKey = null;
    /**
     * Raw map from a conversion key to a three-element Object array. It is created empty in
     * onCreate and filled by loadConversionTable, so it is null before onCreate runs.
     */
    public HashMap conversionTable = null;
    /**
     * Array found for the last key that was present. updateConversion prints slot 0 in the
     * formula, reads slot 1 as the operation and reads slot 2 as the factor.
     */
    public Object[] conversionEntry = null;
    /**
     * Tag matched by calculate's branch chain. It is null until the first successful lookup; a
     * null or unmatched tag leaves the computed result at 0.0.
     */
    public String operation = null;
    /**
     * Boxed divisor, multiplier or offset used by the div, mul and celkel tags. When it is null,
     * calculate skips those three branches and the result stays 0.0.
     */
    public Double factor = null;
    /**
     * Unit names of the current category, loaded from its string-array resource. The source popup
     * lists them, and setFromUnit filters them to build toUnits.
     */
    public ArrayList<String> fromUnits = null;
    /**
     * The current category's units minus the selected source. setFromUnit clears and refills it in
     * place, and its first element becomes the shown target.
     */
    public ArrayList<String> toUnits = null;

    static {
        initialIndex = 0;
    }

    /**
     * Empties the input and resets the result to "0", or shows a short toast when there is nothing
     * to clear. The toast needs the input, result and formula texts all empty after trimming, and
     * inputText empty as well. Because this method itself writes "0" into the result, a second
     * call right after a clear fails that test and clears again. The View parameter is not read.
     */
    public void clear_unit(View view) {
        String trim = binding.inputEditText.getText().toString().trim();
        String trim2 = binding.resultText.getText().toString().trim();
        String trim3 = binding.formulaText.getText().toString().trim();
        if (trim.isEmpty() && trim2.isEmpty() && trim3.isEmpty() && this.inputText.isEmpty()) {
            Toast makeText = Toast.makeText(this, getString(2131821002), Toast.LENGTH_SHORT);
            makeText.show();
            return;
        }
        // setText on an EditText notifies its TextWatchers, so the ConverterTextWatcher added in
        // onCreate also sees this change to empty text.
        binding.inputEditText.setText("");
        // Written directly rather than through calculate, which would also show "0" for an empty
        // input.
        binding.resultText.setText("0");
        inputText = "";
    }

    // Looks up a child of the inflated layout and fails the same way a generated view binding does.
    private static View requireView(View root, int id) {
        View child = ViewBinder.findChildViewById(root, id);
        if (child == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return child;
    }

    /**
     * Builds the screen in a fixed order. It creates the views and binding first, then the content
     * view and collections, then the conversion map and the categories, and only then makes the
     * first selectCategory call, which needs all of them. Popups, click handlers, back handling
     * and the text watcher are attached afterwards, so the initial conversion runs before any
     * listener exists.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so the screen is locked to
        // portrait.
        setRequestedOrientation(1);
        // With a null parent and attachToRoot false, the root's XML layout attributes are not
        // turned into LayoutParams here. setContentView attaches the root afterwards.
        View root = getLayoutInflater().inflate(2131558445, null, false);
        // These lookups whose results are discarded still act as checks. Each one throws
        // NullPointerException naming the resource if that child is absent, so the layout must
        // keep all of these views even though the binding does not hold them.
        requireView(root, 2131361929);
        requireView(root, 2131361930);
        requireView(root, 2131361931);
        TextView formulaText = (TextView) requireView(root, 2131362126);
        requireView(root, 2131362129);
        requireView(root, 2131362131);
        EditText inputEditText = (EditText) requireView(root, 2131362135);
        TextView fromUnitText = (TextView) requireView(root, 2131362133);
        RelativeLayout fromUnitAnchor = (RelativeLayout) requireView(root, 2131362134);
        ImageView backButton = (ImageView) requireView(root, 2131362185);
        View divider = requireView(root, 2131362264);
        requireView(root, 2131362262);
        FrameLayout adContainer = (FrameLayout) requireView(root, 2131362346);
        requireView(root, 2131362459);
        TextView fadingText = (TextView) requireView(root, 2131362460);
        requireView(root, 2131362516);
        requireView(root, 2131362617);
        requireView(root, 2131362621);
        TextView resultText = (TextView) requireView(root, 2131362639);
        TextView toUnitText = (TextView) requireView(root, 2131362640);
        RelativeLayout toUnitAnchor = (RelativeLayout) requireView(root, 2131362641);
        requireView(root, 2131362674);
        requireView(root, 2131362692);
        TextView categoryTitle = (TextView) requireView(root, 2131362725);
        RelativeLayout categoryAnchor = (RelativeLayout) requireView(root, 2131362726);
        View secondDivider = requireView(root, 2131362736);
        View thirdDivider = requireView(root, 2131362737);
        // The cast holds only while the inflated layout's root element is a RelativeLayout; any
        // other root type throws ClassCastException here.
        RelativeLayout rootLayout = (RelativeLayout) root;
        // The argument order must match UnitConverterBinding's constructor. Several arguments
        // share a type (TextView, RelativeLayout, View), so swapping two of them would still
        // compile but wire the wrong view.
        binding = new UnitConverterBinding(rootLayout, formulaText, inputEditText, fromUnitText, fromUnitAnchor,
                backButton, divider, adContainer, fadingText, resultText,
                toUnitText, toUnitAnchor, categoryTitle, categoryAnchor, secondDivider,
                thirdDivider);
        setContentView(rootLayout);
        ViewBinder.logScreen("UnitConverterActivity");
        // The collections are created before loadConversionTable and selectCategory run. Those
        // calls write into conversionTable and read toUnits, and would throw NullPointerException
        // on null fields.
        conversionTable = new HashMap<>();
        fromUnits = new ArrayList<>();
        toUnits = new ArrayList<>();
        categories = new ArrayList<>();
        // Places a native ad in adContainer and passes the simple class name, here
        // "UnitConverterActivity", as the last argument.
        AdConfig.showNativeAd(this, binding.adContainer, NativeAdType.LARGE_NATIVE_BANNER, AdConfig.getAdsResponse().getNative_All(), getClass().getSimpleName());
        loadConversionTable();

        // Each UnitItem carries two resource ids and a title string; selectCategory reads the
        // item's title and its string-array resource. The order set here is the order shown in the
        // category popup, and it matches unitNames.
        categories.add(new UnitItem(2131230905, 2130903041, getString(2131820549)));
        categories.add(new UnitItem(2131230923, 2130903044, getString(2131820574)));
        categories.add(new UnitItem(2131230926, 2130903046, getString(2131820576)));
        categories.add(new UnitItem(2131230928, 2130903047, getString(2131820590)));
        categories.add(new UnitItem(2131230941, 2130903049, getString(2131820621)));
        categories.add(new UnitItem(2131230937, 2130903048, getString(2131820619)));
        categories.add(new UnitItem(2131230904, 2130903050, getString(2131820646)));
        categories.add(new UnitItem(2131230952, 2130903051, getString(2131820648)));
        categories.add(new UnitItem(2131230959, 2130903053, getString(2131820655)));
        categories.add(new UnitItem(2131230962, 2130903055, getString(2131820665)));
        // The title of this eleventh item is the string that calculate compares against to choose
        // its integer-or-trimmed-decimal result format.
        categories.add(new UnitItem(2131230963, 2130903056, getString(2131820668)));
        categories.add(new UnitItem(2131230967, 2130903057, getString(2131820671)));

        // Must follow loadConversionTable, because the first category's first two units are looked
        // up in conversionTable straight away; with an empty map the formula text would show the
        // not-available message.
        selectCategory(categories.get(0));
        ArrayList<UnitItem> arrayList = categories;
        RelativeLayout relativeLayout = binding.categoryAnchor;

        // Code 0 is used here, 1 for the source popup and 2 for the target popup. The anchor click
        // listeners below use the same three codes for the same three popups.
        UnitConverterItemSelectedListener unitConverterItemSelectedListener = 
            new UnitConverterItemSelectedListener(this, 0);
        // Built with a null list and then configured field by field, unlike the unit popups.
        // activity and anchor are assigned directly right after construction.
        SpinnerPopup spinnerPopup = new SpinnerPopup(this,null);
        spinnerPopup.activity = this;
        spinnerPopup.anchor = relativeLayout;
        PopupListBinding inflate = PopupListBinding.inflate(LayoutInflater.from(this));
        
        // The popup's content is the CardView root of the inflated PopupListBinding, which holds
        // the RecyclerView filled below.
        spinnerPopup.setContentView((CardView) inflate.root);
        // ColorDrawable(0) is a fully transparent colour, so only the card's own background shows,
        // and the elevation of 20 casts a shadow around the window.
        spinnerPopup.setBackgroundDrawable(new ColorDrawable(0));
        spinnerPopup.setElevation(20.0f);
        // Converts 400 dp to pixels for this display. At a density factor of 2.0 that gives 800
        // pixels, and the int cast drops any fraction.
        spinnerPopup.setHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 400,
            getResources().getDisplayMetrics()));
        // Rows come from categories. A tap goes through an OnItemClickListener that receives both
        // this popup and the code-0 selection listener.
        ConverterListAdapter converterListAdapter =
                new ConverterListAdapter(this, arrayList,
                    new OnItemClickListener(spinnerPopup, unitConverterItemSelectedListener, 28));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView = (RecyclerView) inflate.recyclerView;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(converterListAdapter);
        // Touches outside the window can dismiss the popup. Because it is not focusable, focus
        // stays where it was, for example in the input field.
        spinnerPopup.setOutsideTouchable(true);
        spinnerPopup.setFocusable(false);
        categoryPopup = spinnerPopup;
        binding.categoryAnchor.setOnClickListener(new UnitConverterPopupClickListener(this, 0));
        binding.fromUnitAnchor.setOnClickListener(new UnitConverterPopupClickListener(this, 1));
        binding.toUnitAnchor.setOnClickListener(new UnitConverterPopupClickListener(this, 2));
        // One handler serves both the system back dispatcher and the on-screen back button, so the
        // two behave the same way. addCallback with this activity as lifecycle owner ties the
        // callback to the activity's lifecycle.
        NavigationHandler navigationHandler = new NavigationHandler(this, 12);
        getOnBackPressedDispatcher().addCallback(this, navigationHandler);
        binding.backButton.setOnClickListener(new ClickHandler(navigationHandler, 9));
        // These are the same twelve title strings, in the same order as categories, read through
        // getResources instead of getString.
        unitNames.add(getResources().getString(2131820549));
        unitNames.add(getResources().getString(2131820574));
        unitNames.add(getResources().getString(2131820576));
        unitNames.add(getResources().getString(2131820590));
        unitNames.add(getResources().getString(2131820621));
        unitNames.add(getResources().getString(2131820619));
        unitNames.add(getResources().getString(2131820646));
        unitNames.add(getResources().getString(2131820648));
        unitNames.add(getResources().getString(2131820655));
        unitNames.add(getResources().getString(2131820665));
        unitNames.add(getResources().getString(2131820668));
        unitNames.add(getResources().getString(2131820671));
        // Added after the first selectCategory call, so that initial conversion is computed by the
        // direct call chain and not through the watcher.
        binding.inputEditText.addTextChangedListener(new ConverterTextWatcher(this, 3));
        // Runs a ten-millisecond fade of fadingText from fully opaque to fully transparent. No
        // fill-after is set, and by default an Animation does not keep its end state once it
        // finishes.
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        animation.setDuration(10L);
        binding.fadingText.startAnimation(animation);
    }

    /**
     * Reads the input field, converts it with the current operation and factor, and writes the
     * text result. Empty input shows "0". Unparsable input such as "-" or "." is treated as 0.0
     * and still converted, so a kelvin-to-celsius pair shows -273.15. An operation that matches no
     * branch, including null, leaves the result at 0.0.
     */
    public final void calculate() {
        double val2;
        // Returns without writing anything when called before onCreate has assigned the binding.
        if (binding == null) {
            return;
        }
        // The text is trimmed first, so input made only of spaces counts as empty and shows "0".
        String inputStr = binding.inputEditText.getText().toString().trim();
        if (inputStr.isEmpty()) {
            binding.resultText.setText("0");
            return;
        }
        double val;
        try {
            // Double.parseDouble also accepts forms such as "1e3" (which gives 1000.0), "NaN" and
            // "Infinity", and these values pass into the arithmetic unchanged.
            val = Double.parseDouble(inputStr);
        } catch (NumberFormatException ignored) {
            val = 0.0;
        }

        // val2 keeps 0.0 when no branch matches, or when a factor-based branch finds factor null.
        val2 = 0.0;

        // Examples: 5000 with "div" and factor 1000.0 gives 5.0, and 2 with "mul" and 1000.0 gives
        // 2000.0.
        if ("div".equals(operation)) {
            if (factor != null) val2 = val / factor;
        } else if ("mul".equals(operation)) {
            if (factor != null) val2 = val * factor;
        } else if ("celkel".equals(operation)) {
            if (factor != null) val2 = val + factor;
        } else if ("celfah".equals(operation)) {
            val2 = (val * 9 / 5) + 32;
        } else if ("fahkel".equals(operation)) {
            // 212 becomes (180 * 5 / 9) + 273.15 = 373.15, up to floating-point rounding.
            val2 = ((val - 32) * 5 / 9) + 273.15;
        } else if ("fahcel".equals(operation)) {
            val2 = ((val - 32) * 5 / 9);
        } else if ("kelfah".equals(operation)) {
            val2 = ((val - 273.15) * 9 / 5) + 32;
        } else if ("kelcel".equals(operation)) {
             // 300 gives about 26.85. The subtraction is done in binary floating point, so later
             // digits can differ from the decimal result.
             val2 = val - 273.15;
        }


        // Only the category whose title equals the eleventh category string gets integer or
        // trimmed-decimal formatting. Every other category prints Double.toString output such as
        // "2000.0", which switches to forms like "1.0E7" at 10^7 and above and below 10^-3.
        if (binding.categoryTitle.getText().toString().equals(getString(2131820668))) {
            String str;
            // A whole value is printed without a decimal point, so 2000.0 becomes "2000". The long
            // cast saturates for magnitudes beyond the long range, and NaN casts to 0, so the
            // comparison is false for those values and they take the decimal branch.
            if (val2 == (long) val2) {
                // "%d" is formatted with the default locale, while the decimal branch below fixes
                // Locale.US.
                str = String.format("%d", (long) val2);
            } else {
                // Otherwise ten decimals are formatted with a point in every locale, then trailing
                // zeros and a bare trailing point are stripped. So 2.5 becomes "2.5000000000" and
                // then "2.5", while 1.0E-12 becomes "0.0000000000" and ends as "0".
                str = String.format(Locale.US, "%.10f", val2).replaceAll("0*$", "").replaceAll("\\.$", "");
            }
            binding.resultText.setText(str);
        } else {
            // For a mile-to-inch pair, 10 multiplied by 63360.0 prints as "633600.0".
            binding.resultText.setText(String.valueOf(val2));
        }
    }

    // Each entry: value shown in the formula text, operation, factor used for the calculation.
    public final void loadConversionTable() {
        // Keys are source_target built from the unit names in lower case with spaces and slashes
        // removed, the same form updateConversion builds. A pair whose names normalize to anything
        // else finds no entry. A repeated key would overwrite the earlier array, since a HashMap
        // holds one value per key.
        conversionTable.put("squarekilometer_squaremeter", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("squarekilometer_squareyard", new Object[]{1196000.0, "mul", 1196000.0});
        conversionTable.put("squarekilometer_squarefoot", new Object[]{1.076E7, "mul", 1.076E7});
        conversionTable.put("squarekilometer_squareinch", new Object[]{1.55E9, "mul", 1.55E9});
        // Slot 0 and slot 2 need not agree. This pair displays 0.386102 but computes val / 2.59,
        // so an input of 1 gives about 0.3861004, close to but not equal to the displayed figure.
        conversionTable.put("squarekilometer_squaremile", new Object[]{0.386102, "div", 2.59});
        conversionTable.put("squarekilometer_hectare", new Object[]{100, "mul", 100.0});
        conversionTable.put("squarekilometer_acre", new Object[]{247.105, "mul", 247.1});
        // Divides by 1000000.0, so 2500000 square metres gives 2.5 square kilometres.
        conversionTable.put("squaremeter_squarekilometer", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("squaremeter_squareyard", new Object[]{1.19599, "mul", 1.196});
        conversionTable.put("squaremeter_squarefoot", new Object[]{10.7639, "mul", 10.764});
        conversionTable.put("squaremeter_squareinch", new Object[]{1550, "mul", 1550.0});
        conversionTable.put("squaremeter_squaremile", new Object[]{3.861E-7, "div", 2590000.0});
        conversionTable.put("squaremeter_hectare", new Object[]{1.0E-4, "div", 10000.0});
        conversionTable.put("squaremeter_acre", new Object[]{2.47105E-4, "div", 4047.0});
        conversionTable.put("squareyard_squarekilometer", new Object[]{8.3613E-7, "div", 1196000.0});
        conversionTable.put("squareyard_squaremeter", new Object[]{0.836127, "div", 1.196});
        conversionTable.put("squareyard_squarefoot", new Object[]{9, "mul", 9.0});
        conversionTable.put("squareyard_squareinch", new Object[]{1296, "mul", 1296.0});
        conversionTable.put("squareyard_squaremile", new Object[]{3.2283E-7, "div", 3098000.0});
        conversionTable.put("squareyard_hectare", new Object[]{8.3613E-5, "div", 11960.0});
        conversionTable.put("squareyard_acre", new Object[]{2.06612E-4, "div", 4840.0});
        conversionTable.put("squarefoot_squarekilometer", new Object[]{9.2903E-8, "div", 1.076E7});
        conversionTable.put("squarefoot_squaremeter", new Object[]{0.092903, "div", 10.764});
        conversionTable.put("squarefoot_squareyard", new Object[]{0.111111, "div", 9.0});
        conversionTable.put("squarefoot_squareinch", new Object[]{144, "mul", 144.0});
        conversionTable.put("squarefoot_squaremile", new Object[]{3.587E-8, "div", 2.788E7});
        conversionTable.put("squarefoot_hectare", new Object[]{9.2903E-6, "div", 107600.0});
        conversionTable.put("squarefoot_acre", new Object[]{2.2957E-5, "div", 43560.0});
        conversionTable.put("squareinch_squarekilometer", new Object[]{6.4516E-10, "div", 1.55E9});
        conversionTable.put("squareinch_squaremeter", new Object[]{6.4516E-4, "div", 1550.0});
        conversionTable.put("squareinch_squareyard", new Object[]{7.71605E-4, "div", 1296.0});
        conversionTable.put("squareinch_squarefoot", new Object[]{0.00694444, "div", 144.0});
        conversionTable.put("squareinch_squaremile", new Object[]{2.491E-10, "div", 4.014E9});
        conversionTable.put("squareinch_hectare", new Object[]{6.4516E-8, "div", 1.55E7});
        conversionTable.put("squareinch_acre", new Object[]{1.5942E-7, "div", 6.273E6});
        conversionTable.put("squaremile_squarekilometer", new Object[]{2.58999, "mul", 2.59});
        conversionTable.put("squaremile_squaremeter", new Object[]{2590000.0, "mul", 2590000.0});
        conversionTable.put("squaremile_squareyard", new Object[]{3098000.0, "mul", 3098000.0});
        conversionTable.put("squaremile_squarefoot", new Object[]{2.788E7, "mul", 2.788E7});
        conversionTable.put("squaremile_squareinch", new Object[]{4.014E9, "mul", 4.014E9});
        conversionTable.put("squaremile_hectare", new Object[]{258.999, "mul", 259.0});
        conversionTable.put("squaremile_acre", new Object[]{640, "mul", 640.0});
        conversionTable.put("hectare_squarekilometer", new Object[]{0.01, "div", 100.0});
        conversionTable.put("hectare_squaremeter", new Object[]{10000, "mul", 10000.0});
        conversionTable.put("hectare_squareyard", new Object[]{11959.9, "mul", 11960.0});
        conversionTable.put("hectare_squarefoot", new Object[]{107639, "mul", 107600.0});
        conversionTable.put("hectare_squareinch", new Object[]{1.55E7, "mul", 1.55E7});
        conversionTable.put("hectare_squaremile", new Object[]{0.00386102, "div", 259.0});
        conversionTable.put("hectare_acre", new Object[]{2.47105, "mul", 2.471});
        conversionTable.put("acre_squarekilometer", new Object[]{0.00404686, "div", 247.1});
        // 4046.86 is displayed but 4047.0 is used, so 2 acres computes to 8094.0 square metres.
        conversionTable.put("acre_squaremeter", new Object[]{4046.86, "mul", 4047.0});
        conversionTable.put("acre_squareyard", new Object[]{4840, "mul", 4840.0});
        conversionTable.put("acre_squarefoot", new Object[]{43560, "mul", 43560.0});
        conversionTable.put("acre_squareinch", new Object[]{6.273E6, "mul", 6.273E6});
        conversionTable.put("acre_squaremile", new Object[]{0.0015625, "div", 640.0});
        conversionTable.put("acre_hectare", new Object[]{0.404686, "div", 2.471});
        // The data-size entries step by 1000 between named sizes and use 8 bits per byte, so 16
        // bits divided by 8.0 gives 2.0 bytes.
        conversionTable.put("bit_byte", new Object[]{0.125, "div", 8.0});
        conversionTable.put("bit_kilobyte", new Object[]{1.25E-4, "div", 8000.0});
        conversionTable.put("bit_megabyte", new Object[]{1.25E-7, "div", 8.0E6});
        conversionTable.put("bit_gigabyte", new Object[]{1.25E-10, "div", 8.0E9});
        conversionTable.put("bit_terabyte", new Object[]{1.25E-13, "div", 8.0E12});
        conversionTable.put("bit_petabyte", new Object[]{1.25E-16, "div", 8.0E15});
        conversionTable.put("byte_bit", new Object[]{8, "mul", 8.0});
        conversionTable.put("byte_kilobyte", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("byte_megabyte", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("byte_gigabyte", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("byte_terabyte", new Object[]{1.0E-12, "div", 1.0E12});
        conversionTable.put("byte_petabyte", new Object[]{1.0E-15, "div", 1.0E15});
        conversionTable.put("kilobyte_bit", new Object[]{8000, "mul", 8000.0});
        conversionTable.put("kilobyte_byte", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("kilobyte_megabyte", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("kilobyte_gigabyte", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("kilobyte_terabyte", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("kilobyte_petabyte", new Object[]{1.0E-12, "div", 1.0E12});
        conversionTable.put("megabyte_bit", new Object[]{8000000.0, "mul", 8000000.0});
        conversionTable.put("megabyte_byte", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("megabyte_kilobyte", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("megabyte_gigabyte", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("megabyte_terabyte", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("megabyte_petabyte", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("gigabyte_bit", new Object[]{8.0E9, "mul", 8.0E9});
        conversionTable.put("gigabyte_byte", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("gigabyte_kilobyte", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("gigabyte_megabyte", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("gigabyte_terabyte", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("gigabyte_petabyte", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("terabyte_bit", new Object[]{8.0E12, "mul", 8.0E12});
        conversionTable.put("terabyte_byte", new Object[]{1.0E12, "mul", 1.0E12});
        conversionTable.put("terabyte_kilobyte", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("terabyte_megabyte", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("terabyte_gigabyte", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("terabyte_petabyte", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("petabyte_bit", new Object[]{8.0E15, "mul", 8.0E15});
        conversionTable.put("petabyte_byte", new Object[]{1.0E15, "mul", 1.0E15});
        conversionTable.put("petabyte_kilobyte", new Object[]{1.0E12, "mul", 1.0E12});
        conversionTable.put("petabyte_megabyte", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("petabyte_gigabyte", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("petabyte_terabyte", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("joule_kilojoule", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("joule_kilocalorie", new Object[]{2.39006E-4, "div", 4184.0});
        conversionTable.put("joule_kilowatthour", new Object[]{2.7778E-7, "div", 3600000.0});
        // Divides by 1.356 while slot 0 shows 0.73756804977, so 10 joules computes to about
        // 7.3746.
        conversionTable.put("joule_foot-pound", new Object[]{0.73756804977, "div", 1.356});
        conversionTable.put("kilojoule_joule", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("kilojoule_kilocalorie", new Object[]{0.239006, "div", 4.184});
        conversionTable.put("kilojoule_kilowatthour", new Object[]{2.77778E-4, "div", 3600.0});
        conversionTable.put("kilojoule_foot-pound", new Object[]{737.562, "mul", 737.6});
        conversionTable.put("kilocalorie_joule", new Object[]{4184, "mul", 4184.0});
        conversionTable.put("kilocalorie_kilojoule", new Object[]{4.184, "mul", 4.184});
        conversionTable.put("kilocalorie_kilowatthour", new Object[]{0.00116222, "div", 860.4});
        conversionTable.put("kilocalorie_foot-pound", new Object[]{3085.96, "mul", 3086.0});
        conversionTable.put("kilowatthour_joule", new Object[]{3600000.0, "mul", 3600000.0});
        conversionTable.put("kilowatthour_kilojoule", new Object[]{3600, "mul", 3600.0});
        conversionTable.put("kilowatthour_kilocalorie", new Object[]{860.421, "mul", 860.4});
        conversionTable.put("kilowatthour_foot-pound", new Object[]{2655000.0, "mul", 2655000.0});
        conversionTable.put("foot-pound_joule", new Object[]{1.35582, "mul", 1.356});
        conversionTable.put("foot-pound_kilojoule", new Object[]{0.00135582, "div", 737.6});
        conversionTable.put("foot-pound_kilocalorie", new Object[]{3.24048E-4, "div", 3086.0});
        conversionTable.put("foot-pound_kilowatthour", new Object[]{3.7662E-7, "div", 2655000.0});
        conversionTable.put("hertz_kilohertz", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("hertz_megahertz", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("hertz_gigahertz", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("kilohertz_hertz", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("kilohertz_megahertz", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("kilohertz_gigahertz", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("megahertz_hertz", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("megahertz_kilohertz", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("megahertz_gigahertz", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("gigahertz_hertz", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("gigahertz_kilohertz", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("gigahertz_megahertz", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("tonne_kilogram", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("tonne_gram", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("tonne_milligram", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("tonne_microgram", new Object[]{1.0E12, "mul", 1.0E12});
        conversionTable.put("tonne_stone", new Object[]{157.473, "mul", 157.5});
        // 2205.0 is used while 2204.62 is displayed, so 10 tonnes computes to 22050.0 pounds.
        conversionTable.put("tonne_pound", new Object[]{2204.62, "mul", 2205.0});
        conversionTable.put("tonne_ounce", new Object[]{35274, "mul", 35270.0});
        conversionTable.put("kilogram_tonne", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("kilogram_gram", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("kilogram_milligram", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("kilogram_microgram", new Object[]{1.0E9, "mul", 1.0E9});
        conversionTable.put("kilogram_stone", new Object[]{0.157473, "div", 6.35});
        conversionTable.put("kilogram_pound", new Object[]{2.20462, "mul", 2.205});
        conversionTable.put("kilogram_ounce", new Object[]{35.274, "mul", 35.274});
        conversionTable.put("gram_tonne", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("gram_kilogram", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("gram_milligram", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("gram_microgram", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("gram_stone", new Object[]{1.57473E-4, "div", 6350.0});
        conversionTable.put("gram_pound", new Object[]{0.00220462, "div", 453.6});
        conversionTable.put("gram_ounce", new Object[]{0.035274, "div", 28.35});
        conversionTable.put("milligram_tonne", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("milligram_kilogram", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("milligram_gram", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("milligram_microgram", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("milligram_stone", new Object[]{1.5747E-7, "div", 6350000.0});
        conversionTable.put("milligram_pound", new Object[]{2.2046E-6, "div", 453600.0});
        conversionTable.put("milligram_ounce", new Object[]{3.5274E-5, "div", 28350.0});
        conversionTable.put("microgram_tonne", new Object[]{1.0E-12, "div", 1.0E12});
        conversionTable.put("microgram_kilogram", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("microgram_gram", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("microgram_milligram", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("microgram_stone", new Object[]{1.5747E-10, "div", 6350000000.0});
        conversionTable.put("microgram_pound", new Object[]{2.2046E-9, "div", 453600000.0});
        conversionTable.put("microgram_ounce", new Object[]{3.5274E-8, "div", 28350000.0});
        conversionTable.put("stone_tonne", new Object[]{0.00635029, "div", 157.5});
        conversionTable.put("stone_kilogram", new Object[]{6.35029, "mul", 6.35});
        conversionTable.put("stone_gram", new Object[]{6350.29, "mul", 6350.0});
        conversionTable.put("stone_milligram", new Object[]{6350000.0, "mul", 6350000.0});
        conversionTable.put("stone_microgram", new Object[]{6350000000.0, "mul", 6350000000.0});
        conversionTable.put("stone_pound", new Object[]{14, "mul", 14.0});
        conversionTable.put("stone_ounce", new Object[]{224, "mul", 224.0});
        conversionTable.put("pound_tonne", new Object[]{4.53592E-4, "div", 2205.0});
        conversionTable.put("pound_kilogram", new Object[]{0.453592, "div", 2.205});
        conversionTable.put("pound_gram", new Object[]{453.592, "mul", 453.6});
        conversionTable.put("pound_milligram", new Object[]{453592, "mul", 453600.0});
        conversionTable.put("pound_microgram", new Object[]{453600000.0, "mul", 453600000.0});
        conversionTable.put("pound_stone", new Object[]{0.0714286, "div", 14.0});
        conversionTable.put("pound_ounce", new Object[]{16, "mul", 16.0});
        conversionTable.put("ounce_tonne", new Object[]{2.835E-5, "div", 35270.0});
        conversionTable.put("ounce_kilogram", new Object[]{0.0283495, "div", 35.274});
        conversionTable.put("ounce_gram", new Object[]{28.3495, "mul", 28.35});
        conversionTable.put("ounce_milligram", new Object[]{28349.5, "mul", 28350.0});
        conversionTable.put("ounce_microgram", new Object[]{28350000.0, "mul", 28350000.0});
        conversionTable.put("ounce_stone", new Object[]{0.00446429, "div", 224.0});
        conversionTable.put("ounce_pound", new Object[]{0.0625, "div", 16.0});
        conversionTable.put("kilometre_metre", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("kilometre_centimetre", new Object[]{100000, "mul", 100000.0});
        conversionTable.put("kilometre_millimeter", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("kilometre_micrometer", new Object[]{1.0E9, "mul", 1.0E9});
        // Divides by 1.609, so 16.09 kilometres computes to about 10 miles.
        conversionTable.put("kilometre_mile", new Object[]{0.621371, "div", 1.609});
        conversionTable.put("kilometre_yard", new Object[]{1093.61, "mul", 1094.0});
        conversionTable.put("kilometre_foot", new Object[]{3280.84, "mul", 3281.0});
        conversionTable.put("kilometre_inch", new Object[]{39370.1, "mul", 39370.0});
        conversionTable.put("kilometre_nauticalmile", new Object[]{0.539957, "div", 1.852});
        conversionTable.put("metre_kilometre", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("metre_centimetre", new Object[]{100, "mul", 100.0});
        conversionTable.put("metre_millimeter", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("metre_micrometer", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("metre_mile", new Object[]{6.21371E-4, "div", 1609.0});
        conversionTable.put("metre_yard", new Object[]{1.09361, "mul", 1.094});
        conversionTable.put("metre_foot", new Object[]{3.28084, "mul", 3.281});
        conversionTable.put("metre_inch", new Object[]{39.3701, "mul", 39.37});
        conversionTable.put("metre_nauticalmile", new Object[]{5.39957E-4, "div", 1852.0});
        conversionTable.put("centimetre_kilometre", new Object[]{1.0E-5, "div", 100000.0});
        conversionTable.put("centimetre_metre", new Object[]{0.01, "div", 100.0});
        conversionTable.put("centimetre_millimeter", new Object[]{10, "mul", 10.0});
        conversionTable.put("centimetre_micrometer", new Object[]{10000, "mul", 10000.0});
        conversionTable.put("centimetre_mile", new Object[]{6.2137E-6, "div", 160900.0});
        conversionTable.put("centimetre_yard", new Object[]{0.0109361, "div", 91.44});
        conversionTable.put("centimetre_foot", new Object[]{0.0328084, "div", 30.48});
        conversionTable.put("centimetre_inch", new Object[]{0.393701, "div", 2.54});
        conversionTable.put("centimetre_nauticalmile", new Object[]{5.3996E-6, "div", 185200.0});
        conversionTable.put("millimeter_kilometre", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("millimeter_metre", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("millimeter_centimetre", new Object[]{0.1, "div", 10.0});
        conversionTable.put("millimeter_micrometer", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("millimeter_mile", new Object[]{6.2137E-7, "div", 1609000.0});
        conversionTable.put("millimeter_yard", new Object[]{0.00109361, "div", 914.4});
        conversionTable.put("millimeter_foot", new Object[]{0.00328084, "div", 304.8});
        conversionTable.put("millimeter_inch", new Object[]{0.0393701, "div", 25.4});
        conversionTable.put("millimeter_nauticalmile", new Object[]{5.3996E-7, "div", 1852000.0});
        conversionTable.put("micrometer_kilometre", new Object[]{1.0E-9, "div", 1.0E9});
        conversionTable.put("micrometer_metre", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("micrometer_centimetre", new Object[]{1.0E-4, "div", 10000.0});
        conversionTable.put("micrometer_millimeter", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("micrometer_mile", new Object[]{6.2137E-10, "div", 1609000000.0});
        conversionTable.put("micrometer_yard", new Object[]{1.0936E-6, "div", 914400.0});
        conversionTable.put("micrometer_foot", new Object[]{3.2808E-6, "div", 304800.0});
        conversionTable.put("micrometer_inch", new Object[]{3.937E-5, "div", 25400.0});
        conversionTable.put("micrometer_nauticalmile", new Object[]{5.3996E-10, "div", 1852000000.0});
        conversionTable.put("mile_kilometre", new Object[]{1.60934, "mul", 1.609});
        conversionTable.put("mile_metre", new Object[]{1609.34, "mul", 1609.0});
        conversionTable.put("mile_centimetre", new Object[]{160934, "mul", 160900.0});
        conversionTable.put("mile_millimeter", new Object[]{1609000.0, "mul", 1609000.0});
        conversionTable.put("mile_micrometer", new Object[]{1609000000.0, "mul", 1609000000.0});
        conversionTable.put("mile_yard", new Object[]{1760, "mul", 1760.0});
        conversionTable.put("mile_foot", new Object[]{5280, "mul", 5280.0});
        conversionTable.put("mile_inch", new Object[]{63360, "mul", 63360.0});
        conversionTable.put("mile_nauticalmile", new Object[]{0.868976, "div", 1.151});
        conversionTable.put("yard_kilometre", new Object[]{9.144E-4, "div", 1094.0});
        conversionTable.put("yard_metre", new Object[]{0.9144, "div", 1.094});
        conversionTable.put("yard_centimetre", new Object[]{91.44, "mul", 91.44});
        conversionTable.put("yard_millimeter", new Object[]{914.4, "mul", 914.4});
        conversionTable.put("yard_micrometer", new Object[]{914400, "mul", 914400.0});
        conversionTable.put("yard_mile", new Object[]{5.68182E-4, "div", 1760.0});
        conversionTable.put("yard_foot", new Object[]{3, "mul", 3.0});
        conversionTable.put("yard_inch", new Object[]{36, "mul", 36.0});
        conversionTable.put("yard_nauticalmile", new Object[]{4.93737E-4, "div", 2025.0});
        conversionTable.put("foot_kilometre", new Object[]{3.048E-4, "div", 3281.0});
        conversionTable.put("foot_metre", new Object[]{0.3048, "div", 3.281});
        conversionTable.put("foot_centimetre", new Object[]{30.48, "mul", 30.48});
        conversionTable.put("foot_millimeter", new Object[]{304.8, "mul", 304.8});
        conversionTable.put("foot_micrometer", new Object[]{304800, "mul", 304800.0});
        conversionTable.put("foot_mile", new Object[]{1.89394E-4, "div", 5280.0});
        conversionTable.put("foot_yard", new Object[]{0.333333, "div", 3.0});
        conversionTable.put("foot_inch", new Object[]{12, "mul", 12.0});
        conversionTable.put("foot_nauticalmile", new Object[]{1.64579E-4, "div", 6076.0});
        conversionTable.put("inch_kilometre", new Object[]{2.54E-5, "div", 39370.0});
        conversionTable.put("inch_metre", new Object[]{0.0254, "div", 39.37});
        conversionTable.put("inch_centimetre", new Object[]{2.54, "mul", 2.54});
        conversionTable.put("inch_millimeter", new Object[]{25.4, "mul", 25.4});
        conversionTable.put("inch_micrometer", new Object[]{25400, "mul", 25400.0});
        conversionTable.put("inch_mile", new Object[]{1.5783E-5, "div", 63360.0});
        conversionTable.put("inch_yard", new Object[]{0.0277778, "div", 36.0});
        conversionTable.put("inch_foot", new Object[]{0.0833333, "div", 12.0});
        conversionTable.put("inch_nauticalmile", new Object[]{1.3715E-5, "div", 72910.0});
        conversionTable.put("nauticalmile_kilometre", new Object[]{1.852, "mul", 1.852});
        conversionTable.put("nauticalmile_metre", new Object[]{1852, "mul", 1852.0});
        conversionTable.put("nauticalmile_centimetre", new Object[]{185200, "mul", 185200.0});
        conversionTable.put("nauticalmile_millimeter", new Object[]{1852000.0, "mul", 1852000.0});
        conversionTable.put("nauticalmile_micrometer", new Object[]{1852000000.0, "mul", 1852000000.0});
        conversionTable.put("nauticalmile_mile", new Object[]{1.15078, "mul", 1.151});
        conversionTable.put("nauticalmile_yard", new Object[]{2025.37, "mul", 2025.0});
        conversionTable.put("nauticalmile_foot", new Object[]{6076.12, "mul", 6076.0});
        conversionTable.put("nauticalmile_inch", new Object[]{72913.4, "mul", 72910.0});
        // The angle entries use mul even for shrinking conversions, multiplying by a fraction such
        // as 0.01745; milliradian_radian uses div instead.
        conversionTable.put("degree_gradian", new Object[]{1.11111, "mul", 1.111});
        conversionTable.put("degree_radian", new Object[]{0.0174533, "mul", 0.01745});
        conversionTable.put("degree_milliradian", new Object[]{17.4533, "mul", 17.453});
        conversionTable.put("gradian_degree", new Object[]{0.9, "mul", 0.9});
        conversionTable.put("gradian_radian", new Object[]{0.015708, "mul", 0.01571});
        conversionTable.put("gradian_milliradian", new Object[]{15.708, "mul", 15.708});
        conversionTable.put("radian_degree", new Object[]{57.2958, "mul", 57.296});
        conversionTable.put("radian_gradian", new Object[]{63.662, "mul", 63.662});
        conversionTable.put("radian_milliradian", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("milliradian_degree", new Object[]{0.0572958, "mul", 0.0573});
        conversionTable.put("milliradian_gradian", new Object[]{0.063662, "mul", 0.06366});
        conversionTable.put("milliradian_radian", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("atmosphere_bar", new Object[]{1.01325, "mul", 1.013});
        conversionTable.put("atmosphere_pascal", new Object[]{101325, "mul", 101300.0});
        conversionTable.put("atmosphere_torr", new Object[]{760, "mul", 760.0});
        conversionTable.put("bar_atmosphere", new Object[]{0.986923, "div", 1.013});
        conversionTable.put("bar_pascal", new Object[]{100000, "mul", 100000.0});
        conversionTable.put("bar_torr", new Object[]{750.062, "mul", 750.1});
        conversionTable.put("pascal_atmosphere", new Object[]{9.8692E-6, "div", 101300.0});
        conversionTable.put("pascal_bar", new Object[]{1.0E-5, "div", 100000.0});
        // Divides by 133.3, so 1333 pascals computes to about 10 torr.
        conversionTable.put("pascal_torr", new Object[]{0.00750062, "div", 133.3});
        conversionTable.put("torr_atmosphere", new Object[]{0.00131579, "div", 760.0});
        conversionTable.put("torr_bar", new Object[]{0.00133322, "div", 750.1});
        conversionTable.put("torr_pascal", new Object[]{133.322, "mul", 133.3});
        conversionTable.put("milesperhour_footpersecond", new Object[]{1.46667, "mul", 1.467});
        conversionTable.put("milesperhour_metrepersecond", new Object[]{0.44704, "div", 2.237});
        conversionTable.put("milesperhour_kilometreperhour", new Object[]{1.60934, "mul", 1.609});
        conversionTable.put("milesperhour_knot", new Object[]{0.868976, "div", 1.151});
        conversionTable.put("footpersecond_milesperhour", new Object[]{0.681818, "div", 1.467});
        conversionTable.put("footpersecond_metrepersecond", new Object[]{0.3048, "div", 3.281});
        conversionTable.put("footpersecond_kilometreperhour", new Object[]{1.09728, "mul", 1.097});
        conversionTable.put("footpersecond_knot", new Object[]{0.592484, "div", 1.688});
        conversionTable.put("metrepersecond_milesperhour", new Object[]{2.23694, "mul", 2.237});
        conversionTable.put("metrepersecond_footpersecond", new Object[]{3.28084, "mul", 3.281});
        conversionTable.put("metrepersecond_kilometreperhour", new Object[]{3.6, "mul", 3.6});
        conversionTable.put("metrepersecond_knot", new Object[]{1.94384, "mul", 1.944});
        conversionTable.put("kilometreperhour_milesperhour", new Object[]{0.621371, "div", 1.609});
        conversionTable.put("kilometreperhour_footpersecond", new Object[]{0.911344, "div", 1.097});
        conversionTable.put("kilometreperhour_metrepersecond", new Object[]{0.277778, "div", 3.6});
        conversionTable.put("kilometreperhour_knot", new Object[]{0.539957, "div", 1.852});
        conversionTable.put("knot_milesperhour", new Object[]{1.15078, "mul", 1.151});
        conversionTable.put("knot_footpersecond", new Object[]{1.68781, "mul", 1.688});
        conversionTable.put("knot_metrepersecond", new Object[]{0.514444, "div", 1.944});
        conversionTable.put("knot_kilometreperhour", new Object[]{1.852, "mul", 1.852});
        // Temperature rows hold the result for one unit in slot 0 and, in slot 1, a tag naming a
        // dedicated branch of calculate. For example, 1 celsius gives 1 * 9 / 5 + 32 = 33.8
        // fahrenheit, and 1 kelvin gives 1 - 273.15 = -272.15 celsius. Of the six rows, only
        // celkel reads slot 2.
        conversionTable.put("celsius_kelvin", new Object[]{273.15, "celkel", 273.15});
        conversionTable.put("celsius_fahrenheit", new Object[]{33.8, "celfah", 0.0});
        conversionTable.put("kelvin_celsius", new Object[]{-272.15, "kelcel", -272.1});
        conversionTable.put("kelvin_fahrenheit", new Object[]{-457.87, "kelfah", -457.9});
        // -17.2222 is (1 - 32) * 5 / 9 rounded. calculate applies the fixed formula and ignores
        // the -17.22 stored in slot 2.
        conversionTable.put("fahrenheit_celsius", new Object[]{-17.2222, "fahcel", -17.22});
        conversionTable.put("fahrenheit_kelvin", new Object[]{255.928, "fahkel", 255.928});
        conversionTable.put("millisecond_second", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("millisecond_minute", new Object[]{1.6667E-5, "div", 60000.0});
        conversionTable.put("millisecond_hour", new Object[]{2.7778E-7, "div", 3600000.0});
        conversionTable.put("millisecond_day", new Object[]{1.1574E-8, "div", 8.64E7});
        conversionTable.put("millisecond_week", new Object[]{1.6534E-9, "div", 604800000.0});
        // Months and years use fixed factors: 2628000000.0 ms per month (43800 minutes) and
        // 3.154E10 ms per year.
        conversionTable.put("millisecond_month", new Object[]{3.8052E-10, "div", 2628000000.0});
        conversionTable.put("millisecond_year", new Object[]{3.171E-11, "div", 3.154E10});
        conversionTable.put("millisecond_decade", new Object[]{3.171E-12, "div", 3.154E11});
        conversionTable.put("millisecond_century", new Object[]{3.171E-13, "div", 3.154E12});
        conversionTable.put("second_millisecond", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("second_minute", new Object[]{0.0166667, "div", 60.0});
        conversionTable.put("second_hour", new Object[]{2.77778E-4, "div", 3600.0});
        conversionTable.put("second_day", new Object[]{1.1574E-5, "div", 86400.0});
        conversionTable.put("second_week", new Object[]{1.6534E-6, "div", 604800.0});
        conversionTable.put("second_month", new Object[]{3.8052E-7, "div", 2628000.0});
        conversionTable.put("second_year", new Object[]{3.171E-8, "div", 3.154E7});
        conversionTable.put("second_decade", new Object[]{3.171E-9, "div", 3.154E8});
        conversionTable.put("second_century", new Object[]{3.171E-10, "div", 3.154E9});
        conversionTable.put("minute_millisecond", new Object[]{60000, "mul", 60000.0});
        conversionTable.put("minute_second", new Object[]{60, "mul", 60.0});
        conversionTable.put("minute_hour", new Object[]{0.0166667, "div", 60.0});
        conversionTable.put("minute_day", new Object[]{6.94444E-4, "div", 1440.0});
        conversionTable.put("minute_week", new Object[]{9.9206E-5, "div", 10080.0});
        conversionTable.put("minute_month", new Object[]{2.2831E-5, "div", 43800.0});
        conversionTable.put("minute_year", new Object[]{1.9026E-6, "div", 525600.0});
        conversionTable.put("minute_decade", new Object[]{1.9026E-7, "div", 5256000.0});
        conversionTable.put("minute_century", new Object[]{1.9026E-8, "div", 5.256E7});
        conversionTable.put("hour_millisecond", new Object[]{3600000.0, "mul", 3600000.0});
        conversionTable.put("hour_second", new Object[]{3600, "mul", 3600.0});
        conversionTable.put("hour_minute", new Object[]{60, "mul", 60.0});
        conversionTable.put("hour_day", new Object[]{0.0416667, "div", 24.0});
        conversionTable.put("hour_week", new Object[]{0.00595238, "div", 168.0});
        conversionTable.put("hour_month", new Object[]{0.00136986, "div", 730.0});
        conversionTable.put("hour_year", new Object[]{1.14155E-4, "div", 8760.0});
        conversionTable.put("hour_decade", new Object[]{1.1416E-5, "div", 87600.0});
        conversionTable.put("hour_century", new Object[]{1.1416E-6, "div", 876000.0});
        conversionTable.put("day_millisecond", new Object[]{8.64E7, "mul", 8.64E7});
        conversionTable.put("day_second", new Object[]{86400, "mul", 86400.0});
        conversionTable.put("day_minute", new Object[]{1440, "mul", 1440.0});
        conversionTable.put("day_hour", new Object[]{24, "mul", 24.0});
        conversionTable.put("day_week", new Object[]{0.142857, "div", 7.0});
        conversionTable.put("day_month", new Object[]{0.0328767, "div", 30.417});
        // A year is taken as 365 days here, so 730 days gives 2.0 years.
        conversionTable.put("day_year", new Object[]{0.00273973, "div", 365.0});
        conversionTable.put("day_decade", new Object[]{2.73973E-4, "div", 3650.0});
        conversionTable.put("day_century", new Object[]{2.7397E-5, "div", 36500.0});
        conversionTable.put("week_millisecond", new Object[]{6.048E8, "mul", 6.048E8});
        conversionTable.put("week_second", new Object[]{604800, "mul", 604800.0});
        conversionTable.put("week_minute", new Object[]{10080, "mul", 10080.0});
        conversionTable.put("week_hour", new Object[]{168, "mul", 168.0});
        conversionTable.put("week_day", new Object[]{7, "mul", 7.0});
        conversionTable.put("week_month", new Object[]{0.230137, "div", 4.345});
        conversionTable.put("week_year", new Object[]{0.0191781, "div", 52.143});
        conversionTable.put("week_decade", new Object[]{0.00191781, "div", 521.4});
        conversionTable.put("week_century", new Object[]{1.91781E-4, "div", 5214.0});
        conversionTable.put("month_millisecond", new Object[]{2.628E9, "mul", 2.628E9});
        conversionTable.put("month_second", new Object[]{2628000.0, "mul", 2628000.0});
        conversionTable.put("month_minute", new Object[]{43800, "mul", 43800.0});
        conversionTable.put("month_hour", new Object[]{730.001, "mul", 730.0});
        conversionTable.put("month_day", new Object[]{30.4167, "mul", 30.417});
        conversionTable.put("month_week", new Object[]{4.34524, "mul", 4.345});
        conversionTable.put("month_year", new Object[]{0.0833334, "div", 12.0});
        conversionTable.put("month_decade", new Object[]{0.00833334, "div", 120.0});
        conversionTable.put("month_century", new Object[]{8.33334E-4, "div", 1200.0});
        conversionTable.put("year_millisecond", new Object[]{3.154E10, "mul", 3.154E10});
        conversionTable.put("year_second", new Object[]{3.154E7, "mul", 3.154E7});
        conversionTable.put("year_minute", new Object[]{525600, "mul", 525600.0});
        conversionTable.put("year_hour", new Object[]{8760, "mul", 8760.0});
        conversionTable.put("year_day", new Object[]{365, "mul", 365.0});
        conversionTable.put("year_week", new Object[]{52.1429, "mul", 52.143});
        conversionTable.put("year_month", new Object[]{12, "mul", 12.0});
        conversionTable.put("year_decade", new Object[]{0.1, "div", 10.0});
        conversionTable.put("year_century", new Object[]{0.01, "div", 100.0});
        conversionTable.put("decade_millisecond", new Object[]{3.154E11, "mul", 3.154E11});
        conversionTable.put("decade_second", new Object[]{3.154E8, "mul", 3.154E8});
        conversionTable.put("decade_minute", new Object[]{5256000.0, "mul", 5256000.0});
        conversionTable.put("decade_hour", new Object[]{87600, "mul", 87600.0});
        conversionTable.put("decade_day", new Object[]{3650, "mul", 3650.0});
        conversionTable.put("decade_week", new Object[]{521.429, "mul", 521.4});
        conversionTable.put("decade_month", new Object[]{120, "mul", 120.0});
        conversionTable.put("decade_year", new Object[]{10, "mul", 10.0});
        conversionTable.put("decade_century", new Object[]{0.1, "div", 10.0});
        conversionTable.put("century_millisecond", new Object[]{3.154E12, "mul", 3.154E12});
        conversionTable.put("century_second", new Object[]{3.154E9, "mul", 3.154E9});
        conversionTable.put("century_minute", new Object[]{5.256E7, "mul", 5.256E7});
        conversionTable.put("century_hour", new Object[]{876000, "mul", 876000.0});
        conversionTable.put("century_day", new Object[]{36500, "mul", 36500.0});
        conversionTable.put("century_week", new Object[]{5214.29, "mul", 5214.0});
        conversionTable.put("century_month", new Object[]{1200, "mul", 1200.0});
        conversionTable.put("century_year", new Object[]{100, "mul", 100.0});
        conversionTable.put("century_decade", new Object[]{10, "mul", 10.0});
        conversionTable.put("litre_milliliter", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("litre_imperialgallon", new Object[]{0.219969, "div", 4.546});
        conversionTable.put("litre_imperialquart", new Object[]{0.879877, "div", 1.136});
        conversionTable.put("litre_imperialcup", new Object[]{3.51951, "mul", 3.52});
        conversionTable.put("litre_cubicfoot", new Object[]{0.0353147, "div", 28.317});
        conversionTable.put("litre_cubicinch", new Object[]{61.0237, "mul", 61.024});
        conversionTable.put("litre_cubicmetre", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("milliliter_litre", new Object[]{0.001, "div", 1000.0});
        conversionTable.put("milliliter_imperialgallon", new Object[]{2.19969E-4, "div", 4546.0});
        conversionTable.put("milliliter_imperialquart", new Object[]{8.79877E-4, "div", 1137.0});
        conversionTable.put("milliliter_imperialcup", new Object[]{0.00351951, "div", 284.1});
        conversionTable.put("milliliter_cubicfoot", new Object[]{3.5315E-5, "div", 28320.0});
        conversionTable.put("milliliter_cubicinch", new Object[]{0.0610237, "div", 16.387});
        conversionTable.put("milliliter_cubicmetre", new Object[]{1.0E-6, "div", 1000000.0});
        conversionTable.put("imperialgallon_litre", new Object[]{4.54609, "mul", 4.546});
        conversionTable.put("imperialgallon_milliliter", new Object[]{4546.09, "mul", 4546.0});
        conversionTable.put("imperialgallon_imperialquart", new Object[]{4, "mul", 4.0});
        conversionTable.put("imperialgallon_imperialcup", new Object[]{16, "mul", 16.0});
        // Divides by 6.229, so 6.229 imperial gallons computes to exactly 1.0 cubic foot.
        conversionTable.put("imperialgallon_cubicfoot", new Object[]{0.160544, "div", 6.229});
        conversionTable.put("imperialgallon_cubicinch", new Object[]{277.419, "mul", 277.4});
        conversionTable.put("imperialgallon_cubicmetre", new Object[]{0.00454609, "div", 220.0});
        conversionTable.put("imperialquart_litre", new Object[]{1.13652, "mul", 1.136});
        conversionTable.put("imperialquart_milliliter", new Object[]{1136.52, "mul", 1137.0});
        conversionTable.put("imperialquart_imperialgallon", new Object[]{0.25, "div", 4.0});
        conversionTable.put("imperialquart_imperialcup", new Object[]{4, "mul", 4.0});
        conversionTable.put("imperialquart_cubicfoot", new Object[]{0.0401359, "div", 24.915});
        conversionTable.put("imperialquart_cubicinch", new Object[]{69.3549, "mul", 69.355});
        conversionTable.put("imperialquart_cubicmetre", new Object[]{0.00113652, "div", 879.9});
        conversionTable.put("imperialcup_litre", new Object[]{0.284131, "div", 3.52});
        conversionTable.put("imperialcup_milliliter", new Object[]{284.131, "mul", 284.1});
        conversionTable.put("imperialcup_imperialgallon", new Object[]{0.0625, "div", 16.0});
        conversionTable.put("imperialcup_imperialquart", new Object[]{0.25, "div", 4.0});
        conversionTable.put("imperialcup_cubicfoot", new Object[]{0.010034, "div", 99.661});
        conversionTable.put("imperialcup_cubicinch", new Object[]{17.3387, "mul", 17.339});
        conversionTable.put("imperialcup_cubicmetre", new Object[]{2.84131E-4, "div", 3520.0});
        conversionTable.put("cubicfoot_litre", new Object[]{28.3168, "mul", 28.317});
        conversionTable.put("cubicfoot_milliliter", new Object[]{28316.8, "mul", 28320.0});
        conversionTable.put("cubicfoot_imperialgallon", new Object[]{6.22884, "mul", 6.229});
        conversionTable.put("cubicfoot_imperialquart", new Object[]{24.9153, "mul", 24.915});
        conversionTable.put("cubicfoot_imperialcup", new Object[]{99.6614, "mul", 99.661});
        conversionTable.put("cubicfoot_cubicinch", new Object[]{1728, "mul", 1728.0});
        conversionTable.put("cubicfoot_cubicmetre", new Object[]{0.0283168, "div", 35.315});
        conversionTable.put("cubicinch_litre", new Object[]{0.0163871, "div", 61.024});
        conversionTable.put("cubicinch_milliliter", new Object[]{16.3871, "mul", 16.387});
        conversionTable.put("cubicinch_imperialgallon", new Object[]{0.00360465, "div", 277.4});
        conversionTable.put("cubicinch_imperialquart", new Object[]{0.0144186, "div", 69.355});
        conversionTable.put("cubicinch_imperialcup", new Object[]{0.0576744, "div", 17.339});
        conversionTable.put("cubicinch_cubicfoot", new Object[]{5.78704E-4, "div", 1728.0});
        conversionTable.put("cubicinch_cubicmetre", new Object[]{1.6387E-5, "div", 61020.0});
        conversionTable.put("cubicmetre_litre", new Object[]{1000, "mul", 1000.0});
        conversionTable.put("cubicmetre_milliliter", new Object[]{1000000.0, "mul", 1000000.0});
        conversionTable.put("cubicmetre_imperialgallon", new Object[]{219.969, "mul", 220.0});
        conversionTable.put("cubicmetre_imperialquart", new Object[]{879.877, "mul", 879.9});
        conversionTable.put("cubicmetre_imperialcup", new Object[]{3519.51, "mul", 3520.0});
        conversionTable.put("cubicmetre_cubicfoot", new Object[]{35.3147, "mul", 35.315});
        conversionTable.put("cubicmetre_cubicinch", new Object[]{61023.7, "mul", 61020.0});
    }


    /**
     * Shows str as the source unit and rebuilds the target choices from every current unit not
     * equal to str. It then shows the first of them and builds a new target popup over toUnits. It
     * does not refresh the formula or the result; selectCategory follows it with updateConversion.
     * Example: units [A, B, C] with str B give toUnits [A, C] and target text A.
     */
    public final void setFromUnit(String str) {
        if (binding == null) {
            return;
        }
        binding.fromUnitText.setText(str);
        // fromUnits and toUnits are both created in onCreate before the first call reaches this
        // point.
        if (toUnits != null) {
            toUnits.clear();
        }
        if (fromUnits != null) {
            for (int index = 0; index < fromUnits.size(); index++) {
                // equals compares the exact text, so every copy of str in the list is dropped.
                if (!fromUnits.get(index).equals(str)) {
                    toUnits.add(fromUnits.get(index));
                }
            }
        }
        // Needs at least one unit other than str. With a one-unit category toUnits is empty, and
        // get(0) throws IndexOutOfBoundsException.
        binding.toUnitText.setText(toUnits.get(0));
        // Item selections from this popup reach a listener created with code 2, the same code the
        // target anchor's click listener uses.
        toUnitPopup = new SpinnerPopup(this, toUnits, binding.toUnitAnchor, new UnitConverterItemSelectedListener(this, 2));
    }

    /**
     * Looks up the pair source str and target str2, stores its operation and factor, writes the
     * formula line, and then always recalculates. Example: "Square Kilometer" and "Hectare"
     * normalize to squarekilometer_hectare, giving operation mul, factor 100.0 and the text "1
     * Square Kilometer = 100 Hectare".
     */
    public final void updateConversion(String str, String str2) {
        if (binding == null) {
            return;
        }
        // Removes every slash and whitespace character from each side and lower-cases it with the
        // default locale, then joins the two with an underscore. Hyphens stay, so "Foot-Pound"
        // becomes "foot-pound", while "Foot Pound" becomes "footpound".
        conversionKey = str.replaceAll("[/\\s]", "").toLowerCase() + "_" +
                str2.replaceAll("[/\\s]", "").toLowerCase();
        String sb;
        // A missing key only produces the message below. operation, factor and conversionEntry
        // keep their earlier values, and the final calculate call still runs with them.
        if (conversionTable != null && conversionTable.containsKey(conversionKey)) {
            conversionEntry = (Object[]) conversionTable.get(conversionKey);
            if (conversionEntry != null) {
                operation = conversionEntry[1].toString();
                Object obj = conversionEntry[2];
                // Slot 2 is read as either Integer or Double. Factors written as double literals
                // take the Double cast, and any other boxed type there would throw
                // ClassCastException.
                if (obj instanceof Integer) {
                    factor = Double.valueOf(((Integer) obj).doubleValue());
                } else {
                    factor = (Double) obj;
                }
                // Slot 0 is concatenated as it is, so Integer 100 prints "100", Double 1000000.0
                // prints "1000000.0" and 1.0E-6 prints "1.0E-6".
                sb = "1 " + str + " = " + conversionEntry[0] + " " + str2;
            } else {
                // Reached only when the key maps to a null array; the puts in loadConversionTable
                // store non-null arrays.
                sb = "Conversion data is null for " + str + " to " + str2;
            }
        } else {
            sb = "Conversion formula not available for " + str + " to " + str2;
        }
        binding.formulaText.setText(sb);
        // Runs whether or not the lookup succeeded, so the result text is rewritten on every call.
        calculate();
    }

    /**
     * Switches to the given category. It sets the title, loads the unit names from the item's
     * string-array resource, makes the first unit the source and the first remaining unit the
     * target, computes the conversion and builds a new source popup. It dereferences binding
     * without a check, so it must run after onCreate has assigned it.
     */
    public final void selectCategory(UnitItem item) {
        // Set before updateConversion runs so that calculate's title comparison sees the new
        // category and picks the matching format.
        binding.categoryTitle.setText(item.title);
        // Wrapped in a new ArrayList, so the list is resizable and separate from the fixed-size
        // Arrays.asList view. get(0) on the next line throws if the array is empty.
        fromUnits = new ArrayList<>(Arrays.asList(getResources().getStringArray(item.arrayRes)));
        String str = fromUnits.get(0);
        setFromUnit(str);
        // Passes the target text that setFromUnit has just written, which is the first unit left
        // after the source is removed.
        updateConversion(str, binding.toUnitText.getText().toString());
        fromUnitPopup = new SpinnerPopup(this, fromUnits, binding.fromUnitAnchor, new UnitConverterItemSelectedListener(this, 1));
        EditText editText = binding.inputEditText;
        // Moves the cursor to the end of the existing input, which is kept across category changes
        // and has already been converted under the new category.
        editText.setSelection(editText.getText().length());
    }
}
