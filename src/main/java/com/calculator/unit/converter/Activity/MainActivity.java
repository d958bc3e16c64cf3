/*
 * Runs a calculator screen: onCreate looks up every required view, builds the binding, prepares
 * the click sound and the Room database, and attaches keypad, navigation and text listeners that
 * all receive this activity. Key input goes through appendInput, which guards and edits the
 * expression field at the cursor, then calls tokenizeInput and evaluateExpression.
 * evaluateExpression rewrites percent forms with convertPercentages, evaluates with exp4j and
 * shows a rounded plain-decimal result. The public fields are the state these methods share, and
 * all of them except soundLoaded are set in onCreate, so it must have finished before any other
 * method runs. onDestroy releases the sound pool and closes the database.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.BaseScreenActivity;
import app.listeners.ConverterTextWatcher;
import app.listeners.KeypadClickListener;
import listeners.KeypadTouchListener;
import app.listeners.NavigationClickListener;
import app.listeners.SoundLoadCompleteListener;

import app.util.ViewBinder;

import databinding.MainBinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import com.calculator.unit.converter.Database.UserDatabase;
import com.calculator.unit.converter.R;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.util.LinkedList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import locale.LanguageSetter;

import androidx.room.Room;

import androidx.room.RoomDatabase;

import app.config.AdConfig;

import app.ads.AdsHelper;

public class MainActivity extends BaseScreenActivity {

    public static final int DEFAULT_FLAG = 0;
    
    /**
     * Id returned by soundPool.load in onCreate and passed to play in playClickSound.
     */
    public int clickSoundId;
    /**
     * Created in onCreate; onDestroy releases it and sets it to null.
     */
    public SoundPool soundPool;
    /**
     * Starts false; playClickSound plays nothing until this is true, because a SoundPool sample
     * cannot play before its load has completed.
     */
    public boolean soundLoaded = false;
    /**
     * The "app_settings" preferences, opened in onCreate; playClickSound reads its "sound_on"
     * flag.
     */
    public SharedPreferences settings;
    public MainBinding binding;
    public UserDatabase database;
    /**
     * While true, the next numeric key clears the field and the tokens instead of appending;
     * appendInput sets it back to false after a number or an operator is entered.
     */
    public boolean showingResult = false;
    public String lastResult;
    public String savedExpression;
    public String expression;
    /**
     * Rebuilt from scratch by tokenizeInput after each edit, and cleared by appendInput when a new
     * number replaces a shown result.
     */
    public LinkedList<String> tokens;

    /**
     * super is not called, so this method only launches HomeActivity and does not run the default
     * back handling.
     */
    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(1);
        // The stored language comes from the "language_change" preferences, key "check_language",
        // and is applied before the layout is inflated below.
        LanguageSetter.applyLanguage(getSharedPreferences("language_change", 0).getString("check_language", ""), this);
        View root = getLayoutInflater().inflate(2131558439, null, false);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Reassigned before each lookup, so that after a break it still holds the id whose lookup
        // returned null.
        int viewId = 2131361797;
        // Every required view must exist; the first missing one is reported by its resource name.
        bindViews:
        {
            // The success path inside the labeled block ends in return, so the code after the
            // block runs only when a lookup breaks out.
            EditText expressionInput = (EditText) ViewBinder.findChildViewById(root, viewId);
            if (expressionInput == null) break bindViews;
            viewId = 2131361909;
            FrameLayout adContainer = (FrameLayout) ViewBinder.findChildViewById(root, viewId);
            if (adContainer == null) break bindViews;
            viewId = 2131361928;
            // This lookup, like a few later ones, only checks that the view exists; its result is
            // not passed to the binding.
            if ((LinearLayout) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362045;
            TextView textLabel1 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel1 == null) break bindViews;
            viewId = 2131362047;
            TextView textLabel2 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel2 == null) break bindViews;
            viewId = 2131362080;
            TextView textLabel3 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel3 == null) break bindViews;
            viewId = 2131362120;
            TextView textLabel4 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel4 == null) break bindViews;
            viewId = 2131362127;
            TextView textLabel5 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel5 == null) break bindViews;
            viewId = 2131362162;
            ImageView icon1 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon1 == null) break bindViews;
            viewId = 2131362163;
            ImageView icon2 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon2 == null) break bindViews;
            viewId = 2131362164;
            ImageView icon3 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon3 == null) break bindViews;
            viewId = 2131362165;
            ImageView icon4 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon4 == null) break bindViews;
            viewId = 2131362166;
            ImageView icon5 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon5 == null) break bindViews;
            viewId = 2131362167;
            ImageView icon6 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon6 == null) break bindViews;
            viewId = 2131362168;
            ImageView icon7 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon7 == null) break bindViews;
            viewId = 2131362169;
            ImageView icon8 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (icon8 == null) break bindViews;
            viewId = 2131362184;
            LinearLayout keypadKey11 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey11 == null) break bindViews;
            viewId = 2131362185;
            ImageView navigationIcon1 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (navigationIcon1 == null) break bindViews;
            viewId = 2131362186;
            LinearLayout keypadKey12 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey12 == null) break bindViews;
            viewId = 2131362187;
            LinearLayout keypadKey9 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey9 == null) break bindViews;
            viewId = 2131362188;
            LinearLayout keypadKey13 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey13 == null) break bindViews;
            viewId = 2131362189;
            ImageView navigationIcon0 = (ImageView) ViewBinder.findChildViewById(root, viewId);
            if (navigationIcon0 == null) break bindViews;
            viewId = 2131362190;
            LinearLayout keypadKey7 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey7 == null) break bindViews;
            viewId = 2131362191;
            LinearLayout keypadKey10 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey10 == null) break bindViews;
            viewId = 2131362192;
            LinearLayout keypadKey8 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey8 == null) break bindViews;
            viewId = 2131362216;
            if ((LinearLayout) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362264;
            View divider = ViewBinder.findChildViewById(root, viewId);
            if (divider == null) break bindViews;
            viewId = 2131362262;
            if ((RelativeLayout) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362299;
            if ((LinearLayout) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362355;
            if ((NestedScrollView) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362361;
            TextView textLabel6 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel6 == null) break bindViews;
            viewId = 2131362386;
            TextView textLabel7 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel7 == null) break bindViews;
            viewId = 2131362521;
            TextView textLabel8 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel8 == null) break bindViews;
            viewId = 2131362534;
            TextView textLabel9 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel9 == null) break bindViews;
            viewId = 2131362630;
            TextView textLabel10 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel10 == null) break bindViews;
            viewId = 2131362668;
            TextView textLabel11 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel11 == null) break bindViews;
            viewId = 2131362674;
            if ((TextView) ViewBinder.findChildViewById(root, viewId) == null) break bindViews;
            viewId = 2131362677;
            LinearLayout keypadKey5 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey5 == null) break bindViews;
            viewId = 2131362678;
            LinearLayout keypadKey4 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey4 == null) break bindViews;
            viewId = 2131362679;
            LinearLayout keypadKey1 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey1 == null) break bindViews;
            viewId = 2131362682;
            LinearLayout keypadKey18 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey18 == null) break bindViews;
            viewId = 2131362683;
            LinearLayout keypadKey17 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey17 == null) break bindViews;
            viewId = 2131362688;
            LinearLayout keypadKey2 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey2 == null) break bindViews;
            viewId = 2131362689;
            LinearLayout keypadKey14 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey14 == null) break bindViews;
            viewId = 2131362691;
            LinearLayout keypadKey6 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey6 == null) break bindViews;
            viewId = 2131362692;
            TextView resultText = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (resultText == null) break bindViews;
            viewId = 2131362704;
            LinearLayout keypadKey0 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey0 == null) break bindViews;
            viewId = 2131362705;
            LinearLayout keypadKey19 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey19 == null) break bindViews;
            viewId = 2131362707;
            LinearLayout keypadKey16 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey16 == null) break bindViews;
            viewId = 2131362709;
            LinearLayout keypadKey15 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey15 == null) break bindViews;
            viewId = 2131362711;
            LinearLayout keypadKey3 = (LinearLayout) ViewBinder.findChildViewById(root, viewId);
            if (keypadKey3 == null) break bindViews;
            viewId = 2131362764;
            TextView textLabel12 = (TextView) ViewBinder.findChildViewById(root, viewId);
            if (textLabel12 == null) break bindViews;

            // The arguments follow the constructor's parameter order, not the lookup order above.
            // Many share a type, so a swapped pair would still compile but bind the wrong view.
            this.binding = new MainBinding(rootLayout, expressionInput, adContainer, textLabel1, textLabel2,
                    textLabel3, textLabel4, textLabel5, icon1, icon2, icon3, icon4, icon5, icon6, icon7, icon8,
                    keypadKey11, navigationIcon1, keypadKey12, keypadKey9, keypadKey13, navigationIcon0,
                    keypadKey7, keypadKey10, keypadKey8, divider, textLabel6, textLabel7, textLabel8,
                    textLabel9, textLabel10, textLabel11, keypadKey5, keypadKey4, keypadKey1, keypadKey18,
                    keypadKey17, keypadKey2, keypadKey14, keypadKey6, resultText, keypadKey0, keypadKey19,
                    keypadKey16, keypadKey15, keypadKey3, textLabel12);
            setContentView(rootLayout);
            ViewBinder.logScreen("MainActivity");
            // Must be set before any key press, because playClickSound reads it without a null
            // check.
            this.settings = getSharedPreferences("app_settings", 0);
            // A pool limited to one stream, so at most one click sound plays at a time.
            this.soundPool = new SoundPool.Builder().setMaxStreams(1).setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(13)
                    .setContentType(4)
                    .build()).build();
            // Registered before load() starts, so the completion callback cannot arrive while no
            // listener is set.
            this.soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this, 0));
            // Loading is asynchronous; the returned id is kept, but the sound becomes playable
            // only after loading completes.
            this.clickSoundId = this.soundPool.load(this, R.raw.im_touch_2, 1);
            // Created before any listener is attached, because tokenizeInput and appendInput use
            // it without a null check.
            this.tokens = new LinkedList<>();
            RoomDatabase.Builder<UserDatabase> builder = Room.databaseBuilder(this, UserDatabase.class, "DATABASE_NAME_CALC1");
            // Room rejects queries on the main thread unless this is allowed; the getAll call just
            // below runs on the UI thread.
            builder.allowMainThreadQueries();
            this.database = (UserDatabase) builder.build();
            this.database.historyDao().getAll();
            getWindow().setSoftInputMode(3);
            Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            Animation clickAnimation = AnimationUtils.loadAnimation(this, R.anim.scale);
            // Overrides whatever duration the scale animation resource defines; the same Animation
            // instance is then shared by every KeypadClickListener.
            clickAnimation.setDuration(1L);
            // The soft keyboard does not open when the field gains focus. Text arrives only
            // through the on-screen keys, while the cursor still marks where appendInput inserts.
            this.binding.expressionInput.setShowSoftInputOnFocus(false);
            this.binding.expressionInput.getSelectionEnd();

            this.binding.expressionInput.addTextChangedListener(new ConverterTextWatcher(this, 1));
            this.binding.navigationIcon0.setOnClickListener(new NavigationClickListener(this, 0));
            this.binding.navigationIcon1.setOnClickListener(new NavigationClickListener(this, 1));
            // The number given to a key's touch listener differs from the one given to its click
            // listener (keypadKey14 gets 10 here and 14 below), so the two blocks must be changed
            // separately.
            this.binding.keypadKey14.setOnTouchListener(new KeypadTouchListener(this, 10));
            this.binding.keypadKey15.setOnTouchListener(new KeypadTouchListener(this, 2));
            this.binding.keypadKey16.setOnTouchListener(new KeypadTouchListener(this, 3));
            this.binding.keypadKey17.setOnTouchListener(new KeypadTouchListener(this, 4));
            this.binding.keypadKey18.setOnTouchListener(new KeypadTouchListener(this, 5));
            this.binding.keypadKey19.setOnTouchListener(new KeypadTouchListener(this, 6));
            this.binding.keypadKey0.setOnTouchListener(new KeypadTouchListener(this, 7));
            this.binding.keypadKey1.setOnTouchListener(new KeypadTouchListener(this, 8));
            this.binding.keypadKey2.setOnTouchListener(new KeypadTouchListener(this, 9));
            this.binding.keypadKey3.setOnTouchListener(new KeypadTouchListener(this, 11));
            this.binding.keypadKey4.setOnTouchListener(new KeypadTouchListener(this, 12));
            this.binding.keypadKey5.setOnTouchListener(new KeypadTouchListener(this, 13));
            this.binding.keypadKey13.setOnTouchListener(new KeypadTouchListener(this, 14));
            this.binding.keypadKey11.setOnTouchListener(new KeypadTouchListener(this, 15));
            this.binding.keypadKey12.setOnTouchListener(new KeypadTouchListener(this, 16));
            this.binding.keypadKey10.setOnTouchListener(new KeypadTouchListener(this, 17));
            this.binding.keypadKey6.setOnTouchListener(new KeypadTouchListener(this, 18));
            this.binding.keypadKey8.setOnTouchListener(new KeypadTouchListener(this, 19));
            this.binding.keypadKey9.setOnTouchListener(new KeypadTouchListener(this, 0));
            this.binding.keypadKey7.setOnTouchListener(new KeypadTouchListener(this, 1));
            // Here each key's number matches the suffix of its binding field, and all keys share
            // the single clickAnimation.
            this.binding.keypadKey14.setOnClickListener(new KeypadClickListener(this, clickAnimation, 14));
            this.binding.keypadKey15.setOnClickListener(new KeypadClickListener(this, clickAnimation, 15));
            this.binding.keypadKey16.setOnClickListener(new KeypadClickListener(this, clickAnimation, 16));
            this.binding.keypadKey17.setOnClickListener(new KeypadClickListener(this, clickAnimation, 17));
            this.binding.keypadKey18.setOnClickListener(new KeypadClickListener(this, clickAnimation, 18));
            this.binding.keypadKey19.setOnClickListener(new KeypadClickListener(this, clickAnimation, 19));
            this.binding.keypadKey0.setOnClickListener(new KeypadClickListener(this, clickAnimation, 0));
            this.binding.keypadKey1.setOnClickListener(new KeypadClickListener(this, clickAnimation, 1));
            this.binding.keypadKey2.setOnClickListener(new KeypadClickListener(this, clickAnimation, 2));
            this.binding.keypadKey3.setOnClickListener(new KeypadClickListener(this, clickAnimation, 3));
            this.binding.keypadKey4.setOnClickListener(new KeypadClickListener(this, clickAnimation, 4));
            this.binding.keypadKey5.setOnClickListener(new KeypadClickListener(this, clickAnimation, 5));
            this.binding.keypadKey6.setOnClickListener(new KeypadClickListener(this, clickAnimation, 6));
            this.binding.keypadKey7.setOnClickListener(new KeypadClickListener(this, clickAnimation, 7));
            this.binding.keypadKey8.setOnClickListener(new KeypadClickListener(this, clickAnimation, 8));
            this.binding.keypadKey9.setOnClickListener(new KeypadClickListener(this, clickAnimation, 9));
            this.binding.keypadKey10.setOnClickListener(new KeypadClickListener(this, clickAnimation, 10));
            this.binding.keypadKey11.setOnClickListener(new KeypadClickListener(this, clickAnimation, 11));
            this.binding.keypadKey12.setOnClickListener(new KeypadClickListener(this, clickAnimation, 12));
            this.binding.keypadKey13.setOnClickListener(new KeypadClickListener(this, clickAnimation, 13));
            // Returning here skips the exception below, which is reached only through a break.
            return;
        }
        // Resolves the id left in viewId to its resource name for the exception message.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // Uses binding.adContainer, which is set because onCreate throws whenever a view is
        // missing. The banner is loaded again on each resume.
        super.onResume();
        AdConfig.loadBanner(this, this.binding.adContainer);
        AdsHelper.resumeBanner();
    }

    public final void playClickSound() {
        // "sound_on" defaults to true when it was never stored. Both conditions must hold: the
        // user setting and a completed load.
        if (this.settings.getBoolean("sound_on", true) && this.soundLoaded) {
            // Plays at full volume on both channels with priority 0, no loop (0) and normal rate
            // (1.0).
            this.soundPool.play(this.clickSoundId, 1.0f, 1.0f, 0, 0, 1.0f);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The local copy and the null check mean release runs at most once, and setting the field
        // to null marks the pool as gone.
        SoundPool soundPool2 = this.soundPool;
        if (soundPool2 != null) {
            soundPool2.release();
            this.soundPool = null;
        }
        // Closes the Room database that onCreate built.
        this.database.close();
    }

    /**
     * Splits the field text into tokens: numbers with their decimal points, single operators and
     * any other runs. The old tokens are cleared first, so the list always reflects only the
     * current text.
     */
    public final void tokenizeInput() {
        this.tokens.clear();
        String inputText = this.binding.expressionInput.getText().toString();
        // The display symbols × and ÷ become * and /, so the tokens hold the ASCII operators.
        String processedExpression = inputText.replace("×", "*").replace("÷", "/");
        if (!processedExpression.isEmpty()) {
            // Splits at zero-width points: before and after each of - + * / % ^, and between a
            // digit and a following character that is neither a digit nor a point, or the reverse.
            // For example, "12.5×(3)-4%" gives 12.5, *, (, 3, ), -, 4 and %.
            for (String token : processedExpression.split("(?<=[-+*/%^])|(?=[-+*/%^])|(?<=\\d)(?=[^\\d.])|(?<=[^\\d.])(?=\\d)")) {
                // Drops empty strings that zero-width splits can produce, such as one at the start
                // of the text.
                if (!token.isEmpty()) {
                    this.tokens.addLast(token);
                }
            }
        }
    }

    /**
     * Shows the value of the current field text in resultText. Empty text gives an empty result,
     * and every exception, including a malformed expression, also leaves the result empty instead
     * of crashing.
     */
    public final void evaluateExpression() {
        try {
            String inputText = this.binding.expressionInput.getText().toString();
            if (inputText.isEmpty()) {
                this.binding.resultText.setText("");
                return;
            }
            // Percent forms are rewritten first; convertPercentages matches × and ÷ itself, and
            // the symbols are then replaced with * and / for exp4j.
            String processedExpression = convertPercentages(inputText).replace("×", "*").replace("÷", "/");

            // A divisor written as 0 that is followed by neither a digit nor a point, or by the end
            // of the text shows "Error" without calling the evaluator. A divisor such as "05" is
            // not caught here.
            if (processedExpression.matches(".*(/|÷)\\s*0([^\\d.]|$).*") ||
                processedExpression.matches(".*(/|÷)\\s*0$")) {
                this.binding.resultText.setText("Error");
                return;
            }

            // build() throws for text that is not a complete expression, such as "5+" while an
            // operator has just been typed; the catch below then blanks the result.
            ExpressionBuilder it = new ExpressionBuilder(processedExpression);
            double result = it.build().evaluate();
            // String.valueOf yields "Infinity" or "NaN" for such results, which BigDecimal rejects
            // with NumberFormatException, so those cases also end with an empty result. Going
            // through the string form turns 0.1+0.2 into 0.30000000000000004 rather than the
            // double's exact binary value.
            java.math.BigDecimal bd = new java.math.BigDecimal(String.valueOf(result));
            // Rounds to 10 decimal places, half up: 0.30000000000000004 becomes 0.3000000000.
            bd = bd.setScale(10, java.math.RoundingMode.HALF_UP);
            // A result that rounds to zero, such as 1e-11, would print as 0.0000000000; this
            // branch replaces it with a plain 0 of scale 0, so "0" is shown.
            if (bd.signum() == 0) {
                bd = new java.math.BigDecimal(java.math.BigInteger.ZERO, 0);
            } else {
                // 0.3000000000 becomes 0.3, and 2.5000000000 becomes 2.5.
                bd = bd.stripTrailingZeros();
            }
            // toPlainString avoids exponent notation: 1e20 after stripping prints as
            // 100000000000000000000, not 1E+20.
            String resultText = bd.toPlainString();
            this.binding.resultText.setText(resultText);
        } catch (Exception e) {
            this.binding.resultText.setText("");
        }
    }

    // Rewrites percent expressions into plain arithmetic the evaluator understands.
    public static String convertPercentages(String expression) {
        String result = expression;
        // Matches a number, + or -, and a number followed by %, meaning a base plus or minus that
        // percent of the base.
        Pattern chainPattern = Pattern.compile("(\\d+\\.?\\d*)([+-])(\\d+\\.?\\d*)%");
        Matcher chainMatcher = chainPattern.matcher(result);
        // The matcher is rebuilt after each replacement because the string has changed. Each pass
        // removes at least one % and inserts none, so the loop ends.
        while (chainMatcher.find()) {
            double baseValue = Double.parseDouble(chainMatcher.group(1));
            String operator = chainMatcher.group(2);
            double percentage = Double.parseDouble(chainMatcher.group(3));
            // Example: "200+10%" gives base 200 and percent 10, so percentageValue is 20 and the
            // text becomes "220.0". In "100+10%+10%" the first pass gives "110.0+10%" and the
            // second gives "121.0".
            double percentageValue = baseValue * percentage / 100;
            double replacementValue = operator.equals("+") ? baseValue + percentageValue : baseValue - percentageValue;
            // String.replace changes every occurrence of the matched text, not only the one found.
            // Nothing anchors the match, so in "5×100+10%" only "100+10%" is rewritten, which
            // gives "5×110.0".
            result = result.replace(chainMatcher.group(), String.valueOf(replacementValue));
            chainMatcher = chainPattern.matcher(result);
        }
        // A percent followed directly by a number means a fraction of that number: "50%8" becomes
        // "(50/100)*8", which is 4.
        result = result.replaceAll("(\\d+\\.?\\d*)%(\\d+\\.?\\d*)", "($1/100)*$2");
        // "50%×8" becomes "(50/100)*8". These rules run before the bare-percent rule below, which
        // would otherwise take the % away first.
        result = result.replaceAll("(\\d+\\.?\\d*)%([×*])(\\d+\\.?\\d*)", "($1/100)*$3");
        // "50%÷4" becomes "(50/100)/4", which is 0.125.
        result = result.replaceAll("(\\d+\\.?\\d*)%([÷/])(\\d+\\.?\\d*)", "($1/100)/$3");
        result = result.replaceAll("(\\d+\\.?\\d*)([+-])(\\d+\\.?\\d*)%", "$1$2($1*$3/100)");
        result = result.replaceAll("(\\d+\\.?\\d*)%(\\d+\\.?\\d*)%", "($1/100)*($2/100)");
        // Each remaining % is a plain fraction: "5×20%" becomes "5×(20/100)", and "-20%" becomes
        // "-(20/100)".
        result = result.replaceAll("(\\d+\\.?\\d*)%", "($1/100)");
        result = result.replaceAll("(\\d+\\.?\\d*)%(\\d+\\.?\\d*)", "($1/100)*$2");
        return result;
    }

    /**
     * Checks whether input may be added to the field and returns false after showing a toast when
     * it may not. Apart from the first check, it looks at the end of the text, not at the cursor.
     */
    public static boolean checkInputFormat(MainActivity activity, String input) {
        String text = activity.binding.expressionInput.getText().toString();
        int cursorPosition = activity.binding.expressionInput.getSelectionStart();

        // An operator may never go directly in front of an existing %.
        if (cursorPosition < text.length() && text.charAt(cursorPosition) == '%') {
            Toast.makeText(activity, "Cannot add operator before %", Toast.LENGTH_SHORT).show();
            return false;
        }

        // On empty text only "-" is accepted, as a leading minus sign.
        if (text.isEmpty()) {
            if (!input.equals("-")) {
                Toast.makeText(activity, "Invalid Format", Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }

        char lastChar = text.charAt(text.length() - 1);

        // % is refused right after an operator or another %: "7+" or "7%" followed by % gives
        // "Invalid Format".
        if (input.equals("%")) {
            if (lastChar == '%' || String.valueOf(lastChar).matches("[-+×÷*/%^]")) {
                Toast.makeText(activity, "Invalid Format", Toast.LENGTH_SHORT).show();
                return false;
            }
        } else if (lastChar == '%') {
            return true;
        } else if (String.valueOf(lastChar).matches("[-+×÷*/%^]")) {
            // A trailing operator is deleted from the field here, so "7+" becomes "7" before true
            // is returned.
            activity.binding.expressionInput.getText().delete(text.length() - 1, text.length());
        } else {
            // Otherwise the text ends in a number or another character, and the result is
            // refreshed before true is returned.
            activity.evaluateExpression();
        }

        return true;
    }

    /**
     * Applies one key's input at the cursor, after the checks below, and then re-tokenizes and
     * re-evaluates. A % key returns early, before the general insert path and the final reset of
     * showingResult.
     */
    public static void appendInput(MainActivity activity, String input) {
        boolean hasNumber;
        // After a result is shown, a number starts a new expression, while an operator such as "+"
        // keeps the text and builds on it.
        if (activity.showingResult) {
            boolean isNumber = true;
            try {
                Double.parseDouble(input);
            } catch (NumberFormatException e) {
                isNumber = false;
            }
            if (isNumber) {
                activity.binding.expressionInput.setText("");
                activity.tokens.clear();
                activity.showingResult = false;
            }
        }

        // Checked separately from the test above, because the 14-digit limit applies whether or
        // not a result was showing.
        hasNumber = true;
        try {
            Double.parseDouble(input);
        } catch (NumberFormatException e2) {
            hasNumber = false;
        }

        if (hasNumber) {
            String currentText = activity.binding.expressionInput.getText().toString();
            String lastNumber = null;

            if (!currentText.isEmpty()) {
                // Splits around operators and takes the last part, which is the number at the end
                // of the text, not the one at the cursor. For "123+4567" that is "4567"; for
                // "123+" it is "+", which fails to parse, so no limit applies.
                String[] parts = currentText.split("(?<=[-+×÷*/%^])|(?=[-+×÷*/%^])");
                if (parts.length != 0) {
                    lastNumber = parts[parts.length - 1];
                    try {
                        Double.parseDouble(lastNumber);
                    } catch (NumberFormatException e3) {
                        lastNumber = null;
                    }
                }
            }

            // Points are not counted: "1234567.1234567" has 14 digits, so a 15th is refused; up to
            // 14 digits are allowed.
            if (lastNumber != null && lastNumber.replace(".", "").length() >= 14) {
                Toast.makeText(activity, "can not enter more than 14 digits", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        int cursorPosition = activity.binding.expressionInput.getSelectionStart();
        String currentFullText = activity.binding.expressionInput.getText().toString();

        // A repeat of the rule that no operator may go right before an existing %.
        if (input.matches("[-+×÷*/%^]") && cursorPosition < currentFullText.length() && currentFullText.charAt(cursorPosition) == '%') {
            Toast.makeText(activity, "Cannot add operator before %", Toast.LENGTH_SHORT).show();
            return;
        }

        if (input.equals("%")) {
            // % needs a number or other non-operator character before the cursor, so it is refused
            // at the start of the text and after any operator or %.
            if (cursorPosition == 0 || (cursorPosition > 0 && String.valueOf(currentFullText.charAt(cursorPosition - 1)).matches("[-+×÷*/%^]"))) {
                Toast.makeText(activity, "Invalid Format", Toast.LENGTH_SHORT).show();
            } else if (cursorPosition <= 0 || !String.valueOf(currentFullText.charAt(cursorPosition - 1)).matches("[-+×÷*/%^]")) {
                // When a % already follows the cursor, nothing is inserted, which avoids "%%".
                if (cursorPosition >= currentFullText.length() || currentFullText.charAt(cursorPosition) != '%') {
                    activity.binding.expressionInput.getText().insert(cursorPosition, input);
                    // Moves the caret past the new %.
                    activity.binding.expressionInput.setSelection(cursorPosition + 1);
                    activity.tokenizeInput();
                    activity.evaluateExpression();
                }
            } else {
                Toast.makeText(activity, "Invalid Format", Toast.LENGTH_SHORT).show();
            }
            return;
        }

        if (input.matches("[-+×÷*/%^]")) {
            if (cursorPosition > 0) {
                char previousChar = currentFullText.charAt(cursorPosition - 1);
                // After a %, an operator just after the cursor is overwritten, otherwise one is
                // inserted: "5%|+3" with × gives "5%×3".
                if (previousChar == '%') {
                    if (cursorPosition < currentFullText.length() && String.valueOf(currentFullText.charAt(cursorPosition)).matches("[-+×÷*/%^]")) {
                        activity.binding.expressionInput.getText().replace(cursorPosition, cursorPosition + 1, input);
                    } else {
                        activity.binding.expressionInput.getText().insert(cursorPosition, input);
                    }
                    activity.binding.expressionInput.setSelection(cursorPosition + 1);
                } else if (String.valueOf(previousChar).matches("[-+×÷*/%^]")) {
                    // An operator just before the cursor is replaced, and the caret stays after
                    // it: "7+|" with × gives "7×|".
                    activity.binding.expressionInput.getText().replace(cursorPosition - 1, cursorPosition, input);
                    activity.binding.expressionInput.setSelection(cursorPosition);
                } else if (cursorPosition < currentFullText.length() && String.valueOf(currentFullText.charAt(cursorPosition)).matches("[-+×÷*/%^]")) {
                    // An operator just after the cursor is overwritten: "7|+3" with - gives
                    // "7-|3".
                    activity.binding.expressionInput.getText().replace(cursorPosition, cursorPosition + 1, input);
                    activity.binding.expressionInput.setSelection(cursorPosition + 1);
                } else {
                    activity.binding.expressionInput.getText().insert(cursorPosition, input);
                    activity.binding.expressionInput.setSelection(cursorPosition + 1);
                }
            } else if (input.equals("-")) {
                activity.binding.expressionInput.getText().insert(cursorPosition, input);
                activity.binding.expressionInput.setSelection(cursorPosition + 1);
            }
        } else {
            activity.binding.expressionInput.getText().insert(cursorPosition, input);
            // The caret moves past the whole input, which also covers inputs longer than one
            // character.
            activity.binding.expressionInput.setSelection(cursorPosition + input.length());
        }

        // The tokens are rebuilt before evaluation so that both follow the edited text.
        activity.tokenizeInput();
        activity.evaluateExpression();

        // After an operator, later digits extend the expression instead of clearing it.
        if (input.matches("[-+×÷*/%^]")) {
            activity.showingResult = false;
        }
    }

}
