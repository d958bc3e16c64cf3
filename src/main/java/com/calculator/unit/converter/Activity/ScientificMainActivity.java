/*
 * Runs a scientific calculator screen. On-screen keys edit an expression in a text field, a
 * preview line shows the running result, and '=' commits a result and stores it in a Room history
 * table. onCreate must run first: it binds every view, opens the database and the sound pool, and
 * attaches listener objects that are each given this activity. insertToken applies the editing
 * rules for each key. updatePreview and calculate both hand the expression to evaluateExpression,
 * which rewrites percent forms and constants and then parses with a shunting-yard pass;
 * formatResult turns the double into display text. degreeMode is shared state that decides whether
 * sin, cos and tan read degrees or radians, and resultText doubles as a cache, since calculate
 * commits a numeric preview without parsing again.
 */
package com.calculator.unit.converter.Activity;

import app.listeners.CalculatorButtonClickListener;
import app.listeners.CalculatorInputClickListener;
import app.listeners.ScientificClickListener;
import app.listeners.ScientificTouchListener;
import app.listeners.ScientificTouchListener2;
import app.listeners.ButtonClickListener;
import app.listeners.BaseScreenActivity;
import app.listeners.ConverterTextWatcher;
import app.listeners.SoundLoadCompleteListener;

import app.util.ViewBinder;

import app.history.HistoryItem;

import bindings.ScientificBinding;

import androidx.room.RoomDatabase;
import androidx.room.Room;

import app.ads.AdsHelper;

import app.config.AdConfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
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

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The fields are public and the activity is passed to every listener, so the state below can be
 * reached from outside this class as well as from its own methods.
 */
public class ScientificMainActivity extends BaseScreenActivity {
    /**
     * Built once in onCreate from the looked-up views. Every other method reaches the input field,
     * the preview and the keys through it, so none of them may run before onCreate.
     */
    public ScientificBinding binding;
    /**
     * Created in onCreate with a single stream, so a new key sound cuts off one that is still
     * playing. It is released and set to null in onDestroy.
     */
    public SoundPool soundPool;
    /**
     * Handle returned by soundPool.load in onCreate and passed to play in playKeySound.
     */
    public int soundId;
    /**
     * The "app_settings" store; playKeySound reads its "sound_on" flag on every press.
     */
    public SharedPreferences preferences;
    /**
     * Room database opened in onCreate and closed in onDestroy. saveToHistory uses its history DAO
     * on the calling thread.
     */
    public UserDatabase database;
    /**
     * Loaded once in onCreate and started on the equals icon at the top of every calculate call.
     */
    public Animation buttonAnimation;
    /**
     * Set to true whenever calculate writes a result into the input field.
     */
    public boolean justEvaluated = false;
    /**
     * Read by evaluateExpression for sin, cos and tan. When true, the argument is converted with
     * Math.toRadians first, so sin(90) gives 1; when false, the argument is taken as radians.
     */
    public boolean degreeMode = false;
    /**
     * playKeySound plays nothing until this is true, and onCreate leaves it false.
     */
    public boolean soundReady = false;
    /**
     * Matches each place where π or e meets a digit, a point, a bracket or the other constant, so
     * that a "*" put there keeps "2π" a product once π becomes digits. The e of an exponent such
     * as "1.23457e+07" is left alone.
     */
    public static final String CONSTANT_NEIGHBOUR = "(?<=[\\d.)πe])(?=π|e(?![+-]\\d))|(?<=[πe])(?=[\\d.(πe])";


    /**
     * True when the text before the cursor ends in a caret followed by a bracketed whole number,
     * as in "2^(3)" with the cursor at 5. A decimal such as "2^(1.5)" does not count. A cursor of
     * 0 or -1 returns false before substring is reached.
     */
    public static boolean isAfterExponent(int cursorPos, String expr) {
        if (cursorPos <= 0) return false;
        String before = expr.substring(0, cursorPos);
        return Pattern.compile("\\^\\(\\d+\\)$").matcher(before).find();
    }


    /**
     * Finds the run of digits and dots around the cursor by scanning left from cursorPos-1 and
     * right from cursorPos, then counts only the digits in that run. For "1234567.890123" with the
     * cursor at the end, the run holds 13 digits and the result is false; one more digit makes 14
     * and true. cursorPos must lie within 0..length.
     */
    public static boolean isNumberTooLong(Editable text, int cursorPos) {
        int i = cursorPos - 1;
        while (i >= 0 && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
            i--;
        }
        int start = i + 1;

        i = cursorPos;
        while (i < text.length() && (Character.isDigit(text.charAt(i)) || text.charAt(i) == '.')) {
            i++;
        }
        int end = i;

        int digitCount = 0;
        for (i = start; i < end; i++) {
            if (Character.isDigit(text.charAt(i))) {
                // Dots are skipped, so "1.5" counts as 2 digits; the method returns as soon as the
                // count reaches 14.
                if (++digitCount >= 14) return true;
            }
        }
        return false;
    }



    /**
     * Turns a double into display text: "Error" for infinity or NaN, whole values with no
     * decimals, and other values as plain decimals unless that text is longer than 10 characters.
     */
    public static String formatResult(double value) {

        if (Double.isInfinite(value) || Double.isNaN(value)) {
            return "Error";
        }
        // Whole values use "%.0f", which never switches to exponent form: 25.0 gives "25" and 1e20
        // gives all 21 digits.
        if (value == Math.floor(value) && !Double.isInfinite(value)) {
            return String.format(Locale.US, "%.0f", value);
        }

        // BigDecimal.valueOf goes through Double.toString, so 0.1 stays "0.1" rather than its
        // exact binary expansion; stripTrailingZeros then drops padding zeros.
        BigDecimal bd = BigDecimal.valueOf(value);
        bd = (bd.signum() == 0) ? new BigDecimal(BigInteger.ZERO, 0) : bd.stripTrailingZeros();
        String result = bd.toPlainString();

        // Past 10 characters, "%.6g" keeps six significant digits. 3.141592653589793 gives
        // "3.14159", and 1.234E-7, whose plain form "0.0000001234" is too long, gives
        // "1.23400e-07", which evaluateExpression reads back as a number.
        return result.length() > 10 ? String.format(Locale.US, "%.6g", value) : result;
    }


    /**
     * True for four unfinished shapes: a function name with "(" at the end, an empty call such as
     * "sin()" anywhere, "^(" at the end, or a trailing +, -, * or /. × and ÷ are not in the set,
     * so "5×" passes here; callers that want it caught map × and ÷ first.
     */
    public static boolean isIncompleteExpression(String expr) {
        return Pattern.compile("(sin|cos|tan|log|sqrt)\\($").matcher(expr).find() ||
                Pattern.compile("(sin|cos|tan|log|sqrt)\\(\\)").matcher(expr).find() ||
                Pattern.compile("\\^(\\()$").matcher(expr).find() ||
                Pattern.compile(".*[\\+\\-\\*/]$").matcher(expr).find();
    }


    /**
     * Sets the screen up in a fixed order: views and binding, content view, database, sound, angle
     * mode, then listeners. A missing view throws a NullPointerException that names it, and
     * nothing after that point runs.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The inflated root must be a RelativeLayout, because it is cast and handed to the binding
        // as its root.
        View root = getLayoutInflater().inflate(2131558440, null, false);
        RelativeLayout rootLayout = (RelativeLayout) root;
        // Look up every view of the layout; the first missing one aborts with its resource name.
        LinearLayout actionKey4 = (LinearLayout) ViewBinder.findChildViewById(root, 2131361907);
        if (actionKey4 == null) throw missingView(root, 2131361907);
        ImageView actionKey4Icon = (ImageView) ViewBinder.findChildViewById(root, 2131361908);
        if (actionKey4Icon == null) throw missingView(root, 2131361908);
        FrameLayout adContainer = (FrameLayout) ViewBinder.findChildViewById(root, 2131361909);
        if (adContainer == null) throw missingView(root, 2131361909);
        // Some views are only checked for presence and are not kept, because the binding
        // constructor does not take them.
        if ((LinearLayout) ViewBinder.findChildViewById(root, 2131361928) == null) throw missingView(root, 2131361928);
        LinearLayout actionKey2 = (LinearLayout) ViewBinder.findChildViewById(root, 2131361942);
        if (actionKey2 == null) throw missingView(root, 2131361942);
        LinearLayout logKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131361943);
        if (logKey == null) throw missingView(root, 2131361943);
        LinearLayout actionKey7 = (LinearLayout) ViewBinder.findChildViewById(root, 2131361944);
        if (actionKey7 == null) throw missingView(root, 2131361944);
        LinearLayout actionKey3 = (LinearLayout) ViewBinder.findChildViewById(root, 2131361970);
        if (actionKey3 == null) throw missingView(root, 2131361970);
        ImageView actionKey3Icon = (ImageView) ViewBinder.findChildViewById(root, 2131361971);
        if (actionKey3Icon == null) throw missingView(root, 2131361971);
        TextView closeBracketText = (TextView) ViewBinder.findChildViewById(root, 2131361989);
        if (closeBracketText == null) throw missingView(root, 2131361989);
        LinearLayout closeBracketKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131361990);
        if (closeBracketKey == null) throw missingView(root, 2131361990);
        LinearLayout cosKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362005);
        if (cosKey == null) throw missingView(root, 2131362005);
        TextView cosText = (TextView) ViewBinder.findChildViewById(root, 2131362006);
        if (cosText == null) throw missingView(root, 2131362006);
        LinearLayout divideKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362043);
        if (divideKey == null) throw missingView(root, 2131362043);
        ImageView divideIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362044);
        if (divideIcon == null) throw missingView(root, 2131362044);
        LinearLayout actionKey0 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362045);
        if (actionKey0 == null) throw missingView(root, 2131362045);
        TextView actionKey0Text = (TextView) ViewBinder.findChildViewById(root, 2131362046);
        if (actionKey0Text == null) throw missingView(root, 2131362046);
        TextView doubleZeroText = (TextView) ViewBinder.findChildViewById(root, 2131362048);
        if (doubleZeroText == null) throw missingView(root, 2131362048);
        if ((LinearLayout) ViewBinder.findChildViewById(root, 2131362079) == null) throw missingView(root, 2131362079);
        LinearLayout eightKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362080);
        if (eightKey == null) throw missingView(root, 2131362080);
        TextView eightText = (TextView) ViewBinder.findChildViewById(root, 2131362081);
        if (eightText == null) throw missingView(root, 2131362081);
        TextView actionKey10Text = (TextView) ViewBinder.findChildViewById(root, 2131362093);
        if (actionKey10Text == null) throw missingView(root, 2131362093);
        LinearLayout actionKey10 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362094);
        if (actionKey10 == null) throw missingView(root, 2131362094);
        LinearLayout actionKey5 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362095);
        if (actionKey5 == null) throw missingView(root, 2131362095);
        EditText inputField = (EditText) ViewBinder.findChildViewById(root, 2131362105);
        if (inputField == null) throw missingView(root, 2131362105);
        TextView inputExtraText = (TextView) ViewBinder.findChildViewById(root, 2131362106);
        if (inputExtraText == null) throw missingView(root, 2131362106);
        LinearLayout fiveKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362120);
        if (fiveKey == null) throw missingView(root, 2131362120);
        TextView fiveText = (TextView) ViewBinder.findChildViewById(root, 2131362121);
        if (fiveText == null) throw missingView(root, 2131362121);
        LinearLayout fourKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362127);
        if (fourKey == null) throw missingView(root, 2131362127);
        TextView fourText = (TextView) ViewBinder.findChildViewById(root, 2131362128);
        if (fourText == null) throw missingView(root, 2131362128);
        ImageView calculateIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362165);
        if (calculateIcon == null) throw missingView(root, 2131362165);
        ImageView actionIcon6 = (ImageView) ViewBinder.findChildViewById(root, 2131362185);
        if (actionIcon6 == null) throw missingView(root, 2131362185);
        ImageView extraActionIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362189);
        if (extraActionIcon == null) throw missingView(root, 2131362189);
        TextView extraActionText = (TextView) ViewBinder.findChildViewById(root, 2131362208);
        if (extraActionText == null) throw missingView(root, 2131362208);
        if ((LinearLayout) ViewBinder.findChildViewById(root, 2131362215) == null) throw missingView(root, 2131362215);
        TextView logText = (TextView) ViewBinder.findChildViewById(root, 2131362255);
        if (logText == null) throw missingView(root, 2131362255);
        View lineView = ViewBinder.findChildViewById(root, 2131362264);
        if (lineView == null) throw missingView(root, 2131362264);
        if ((RelativeLayout) ViewBinder.findChildViewById(root, 2131362262) == null) throw missingView(root, 2131362262);
        LinearLayout minusKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362301);
        if (minusKey == null) throw missingView(root, 2131362301);
        ImageView minusIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362302);
        if (minusIcon == null) throw missingView(root, 2131362302);
        LinearLayout percentKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362305);
        if (percentKey == null) throw missingView(root, 2131362305);
        ImageView percentIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362306);
        if (percentIcon == null) throw missingView(root, 2131362306);
        LinearLayout multiplyKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362341);
        if (multiplyKey == null) throw missingView(root, 2131362341);
        ImageView multiplyIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362342);
        if (multiplyIcon == null) throw missingView(root, 2131362342);
        if ((NestedScrollView) ViewBinder.findChildViewById(root, 2131362355) == null) throw missingView(root, 2131362355);
        LinearLayout nineKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362361);
        if (nineKey == null) throw missingView(root, 2131362361);
        TextView nineText = (TextView) ViewBinder.findChildViewById(root, 2131362362);
        if (nineText == null) throw missingView(root, 2131362362);
        LinearLayout oneKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362386);
        if (oneKey == null) throw missingView(root, 2131362386);
        TextView oneText = (TextView) ViewBinder.findChildViewById(root, 2131362387);
        if (oneText == null) throw missingView(root, 2131362387);
        TextView openBracketText = (TextView) ViewBinder.findChildViewById(root, 2131362388);
        if (openBracketText == null) throw missingView(root, 2131362388);
        LinearLayout openBracketKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362389);
        if (openBracketKey == null) throw missingView(root, 2131362389);
        TextView actionKey11Text = (TextView) ViewBinder.findChildViewById(root, 2131362423);
        if (actionKey11Text == null) throw missingView(root, 2131362423);
        LinearLayout actionKey11 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362424);
        if (actionKey11 == null) throw missingView(root, 2131362424);
        LinearLayout plusKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362426);
        if (plusKey == null) throw missingView(root, 2131362426);
        ImageView plusIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362427);
        if (plusIcon == null) throw missingView(root, 2131362427);
        LinearLayout actionKey8 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362428);
        if (actionKey8 == null) throw missingView(root, 2131362428);
        ImageView actionKey8Icon = (ImageView) ViewBinder.findChildViewById(root, 2131362429);
        if (actionKey8Icon == null) throw missingView(root, 2131362429);
        LinearLayout actionKey12 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362433);
        if (actionKey12 == null) throw missingView(root, 2131362433);
        TextView actionKey12Text = (TextView) ViewBinder.findChildViewById(root, 2131362434);
        if (actionKey12Text == null) throw missingView(root, 2131362434);
        TextView angleModeText = (TextView) ViewBinder.findChildViewById(root, 2131362450);
        if (angleModeText == null) throw missingView(root, 2131362450);
        LinearLayout actionKey1 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362486);
        if (actionKey1 == null) throw missingView(root, 2131362486);
        TextView actionKey1Text = (TextView) ViewBinder.findChildViewById(root, 2131362487);
        if (actionKey1Text == null) throw missingView(root, 2131362487);
        LinearLayout sevenKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362521);
        if (sevenKey == null) throw missingView(root, 2131362521);
        TextView sevenText = (TextView) ViewBinder.findChildViewById(root, 2131362522);
        if (sevenText == null) throw missingView(root, 2131362522);
        LinearLayout sinKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362532);
        if (sinKey == null) throw missingView(root, 2131362532);
        TextView sinText = (TextView) ViewBinder.findChildViewById(root, 2131362533);
        if (sinText == null) throw missingView(root, 2131362533);
        LinearLayout sixKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362534);
        if (sixKey == null) throw missingView(root, 2131362534);
        TextView sixText = (TextView) ViewBinder.findChildViewById(root, 2131362535);
        if (sixText == null) throw missingView(root, 2131362535);
        LinearLayout sqrtKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362553);
        if (sqrtKey == null) throw missingView(root, 2131362553);
        ImageView sqrtIcon = (ImageView) ViewBinder.findChildViewById(root, 2131362554);
        if (sqrtIcon == null) throw missingView(root, 2131362554);
        LinearLayout tanKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362598);
        if (tanKey == null) throw missingView(root, 2131362598);
        TextView tanText = (TextView) ViewBinder.findChildViewById(root, 2131362599);
        if (tanText == null) throw missingView(root, 2131362599);
        LinearLayout threeKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362630);
        if (threeKey == null) throw missingView(root, 2131362630);
        TextView threeText = (TextView) ViewBinder.findChildViewById(root, 2131362631);
        if (threeText == null) throw missingView(root, 2131362631);
        LinearLayout twoKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362668);
        if (twoKey == null) throw missingView(root, 2131362668);
        TextView twoText = (TextView) ViewBinder.findChildViewById(root, 2131362669);
        if (twoText == null) throw missingView(root, 2131362669);
        if ((TextView) ViewBinder.findChildViewById(root, 2131362674) == null) throw missingView(root, 2131362674);
        LinearLayout doubleZeroKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362678);
        if (doubleZeroKey == null) throw missingView(root, 2131362678);
        TextView resultText = (TextView) ViewBinder.findChildViewById(root, 2131362692);
        if (resultText == null) throw missingView(root, 2131362692);
        LinearLayout actionKey9 = (LinearLayout) ViewBinder.findChildViewById(root, 2131362762);
        if (actionKey9 == null) throw missingView(root, 2131362762);
        LinearLayout zeroKey = (LinearLayout) ViewBinder.findChildViewById(root, 2131362764);
        if (zeroKey == null) throw missingView(root, 2131362764);
        TextView zeroText = (TextView) ViewBinder.findChildViewById(root, 2131362765);
        if (zeroText == null) throw missingView(root, 2131362765);
        // The argument order must match the ScientificBinding constructor exactly. Swapping two
        // views of the same type would still compile but would wire the wrong key.
        binding = new ScientificBinding(rootLayout, actionKey4, actionKey4Icon, adContainer,
                actionKey2, logKey, actionKey7, actionKey3,
                actionKey3Icon, closeBracketText, closeBracketKey, cosKey, cosText,
                divideKey, divideIcon, actionKey0, actionKey0Text, doubleZeroText,
                eightKey, eightText, actionKey10Text, actionKey10,
                actionKey5, inputField, inputExtraText, fiveKey,
                fiveText, fourKey, fourText, calculateIcon,
                actionIcon6, extraActionIcon, extraActionText, logText, lineView,
                minusKey, minusIcon, percentKey, percentIcon,
                multiplyKey, multiplyIcon, nineKey, nineText,
                oneKey, oneText, openBracketText, openBracketKey,
                actionKey11Text, actionKey11, plusKey, plusIcon,
                actionKey8, actionKey8Icon, actionKey12, actionKey12Text,
                angleModeText, actionKey1, actionKey1Text, sevenKey,
                sevenText, sinKey, sinText, sixKey,
                sixText, sqrtKey, sqrtIcon, tanKey,
                tanText, threeKey, threeText, twoKey,
                twoText, doubleZeroKey, resultText, actionKey9,
                zeroKey, zeroText);
        // The binding's root becomes the content view, so the views looked up above are the ones
        // shown on screen.
        setContentView(binding.root);
        // Room opens the file named by this string; a different name would open a different, empty
        // history.
        RoomDatabase.Builder<UserDatabase> builder = Room.databaseBuilder(this, UserDatabase.class, "DATABASE_NAME_CALC1");
        // Needed because saveToHistory runs its DAO calls synchronously from calculate on the UI
        // thread, and Room otherwise throws when it is queried on the main thread.
        builder.allowMainThreadQueries();
        database = (UserDatabase) builder.build();
        database.historyDao().getAll();
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        LinkedList<String> tokens = new LinkedList<>();
        buttonAnimation = AnimationUtils.loadAnimation(this, R.anim.button_click_animation);
        // Sonification attributes mark the key sound as an interface effect rather than as media.
        AudioAttributes attributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(attributes)
                .build();
        // The listener is registered before load is called, so the completion of this load cannot
        // be missed.
        soundPool.setOnLoadCompleteListener(new SoundLoadCompleteListener(this, 1));
        soundId = soundPool.load(this, R.raw.calculator_sound_effect, 1);
        preferences = getSharedPreferences("app_settings", MODE_PRIVATE);
        preferences.getBoolean("degree_mode", true);
        // The screen always starts in degree mode, regardless of the stored setting.
        degreeMode = true;
        // degreeMode is true at this point, so the label always shows "Deg" when the screen
        // starts.
        binding.angleModeText.setText(degreeMode ? "Deg" : "Rad");
        // Each key gets a touch listener that carries an int code and, further down, a separate
        // click listener. The codes only have meaning inside the listener classes, so change a
        // code only together with them.
        binding.oneKey.setOnTouchListener(new ScientificTouchListener(this, 0));
        binding.twoKey.setOnTouchListener(new ScientificTouchListener(this, 11));
        binding.threeKey.setOnTouchListener(new ScientificTouchListener(this, 22));
        binding.fourKey.setOnTouchListener(new ScientificTouchListener(this, 28));
        binding.fiveKey.setOnTouchListener(new ScientificTouchListener(this, 29));
        binding.sixKey.setOnTouchListener(new ScientificTouchListener2(this, 0));
        binding.sevenKey.setOnTouchListener(new ScientificTouchListener2(this, 1));
        binding.eightKey.setOnTouchListener(new ScientificTouchListener2(this, 2));
        binding.nineKey.setOnTouchListener(new ScientificTouchListener2(this, 3));
        binding.zeroKey.setOnTouchListener(new ScientificTouchListener2(this, 4));
        binding.doubleZeroKey.setOnTouchListener(new ScientificTouchListener(this, 1));
        binding.actionKey0.setOnTouchListener(new ScientificTouchListener(this, 2));
        binding.plusKey.setOnTouchListener(new ScientificTouchListener(this, 3));
        binding.minusKey.setOnTouchListener(new ScientificTouchListener(this, 4));
        binding.multiplyKey.setOnTouchListener(new ScientificTouchListener(this, 5));
        binding.divideKey.setOnTouchListener(new ScientificTouchListener(this, 6));
        binding.openBracketKey.setOnTouchListener(new ScientificTouchListener(this, 7));
        binding.closeBracketKey.setOnTouchListener(new ScientificTouchListener(this, 8));
        binding.actionKey3.setOnTouchListener(new ScientificTouchListener(this, 9));
        binding.actionKey4.setOnTouchListener(new ScientificTouchListener(this, 10));
        binding.actionKey10.setOnTouchListener(new ScientificTouchListener(this, 12));
        binding.actionKey11.setOnTouchListener(new ScientificTouchListener(this, 13));
        binding.actionKey9.setOnTouchListener(new ScientificTouchListener(this, 14));
        binding.percentKey.setOnTouchListener(new ScientificTouchListener(this, 15));
        binding.logKey.setOnTouchListener(new ScientificTouchListener(this, 16));
        binding.actionKey2.setOnTouchListener(new ScientificTouchListener(this, 17));
        binding.actionKey8.setOnTouchListener(new ScientificTouchListener(this, 18));
        binding.actionKey7.setOnTouchListener(new ScientificTouchListener(this, 19));
        binding.sinKey.setOnTouchListener(new ScientificTouchListener(this, 20));
        binding.cosKey.setOnTouchListener(new ScientificTouchListener(this, 21));
        binding.tanKey.setOnTouchListener(new ScientificTouchListener(this, 23));
        binding.sqrtKey.setOnTouchListener(new ScientificTouchListener(this, 24));
        binding.actionKey12.setOnTouchListener(new ScientificTouchListener(this, 25));
        binding.actionKey1.setOnTouchListener(new ScientificTouchListener(this, 26));
        binding.actionKey5.setOnTouchListener(new ScientificTouchListener(this, 27));
        // Digit keys write their text through CalculatorInputClickListener with a last argument of
        // 1; the function keys below use the same class with 0.
        bindInsertButton(binding.oneKey, binding.oneText, "1");
        bindInsertButton(binding.twoKey, binding.twoText, "2");
        bindInsertButton(binding.threeKey, binding.threeText, "3");
        bindInsertButton(binding.fourKey, binding.fourText, "4");
        bindInsertButton(binding.fiveKey, binding.fiveText, "5");
        bindInsertButton(binding.sixKey, binding.sixText, "6");
        bindInsertButton(binding.sevenKey, binding.sevenText, "7");
        bindInsertButton(binding.eightKey, binding.eightText, "8");
        bindInsertButton(binding.nineKey, binding.nineText, "9");
        bindInsertButton(binding.zeroKey, binding.zeroText, "0");
        bindInsertButton(binding.doubleZeroKey, binding.doubleZeroText, "00");
        // Operator keys get the display symbol and a plain operator, such as "×" and "*", as
        // separate arguments.
        bindOperatorButton(binding.plusKey, binding.plusIcon, "+", "+");
        bindOperatorButton(binding.minusKey, binding.minusIcon, "-", "-");
        bindOperatorButton(binding.multiplyKey, binding.multiplyIcon, "×", "*");
        bindOperatorButton(binding.divideKey, binding.divideIcon, "÷", "/");
        bindOperatorButton(binding.percentKey, binding.percentIcon, "%", "%");
        bindOperatorButton(binding.openBracketKey, binding.openBracketText, "(", "(");
        bindOperatorButton(binding.closeBracketKey, binding.closeBracketText, ")", ")");
        // Function keys write the name together with its opening bracket, which is why
        // isIncompleteExpression looks for "sin(" at the end or "sin()" with nothing inside.
        binding.sinKey.setOnClickListener(new CalculatorInputClickListener(this, binding.sinText, "sin(",0));
        binding.cosKey.setOnClickListener(new CalculatorInputClickListener(this, binding.cosText, "cos(",0));
        binding.tanKey.setOnClickListener(new CalculatorInputClickListener(this, binding.tanText, "tan(",0));
        binding.logKey.setOnClickListener(new CalculatorInputClickListener(this, binding.logText, "log(",0));
        binding.sqrtKey.setOnClickListener(new CalculatorInputClickListener(this, binding.sqrtIcon, "sqrt(",0));
        binding.actionKey0.setOnClickListener(new ScientificClickListener(this,0));
        binding.actionKey7.setOnClickListener(new ScientificClickListener(this,7));
        binding.actionKey8.setOnClickListener(new ScientificClickListener(this,8));
        binding.actionKey9.setOnClickListener(new ScientificClickListener(this,9));
        binding.actionKey10.setOnClickListener(new ScientificClickListener(this,10));
        binding.actionKey11.setOnClickListener(new ScientificClickListener(this,11));
        binding.actionKey12.setOnClickListener(new ScientificClickListener(this,12));
        binding.actionKey1.setOnClickListener(new ScientificClickListener(this,1));
        binding.actionKey2.setOnClickListener(new ScientificClickListener(this,2));
        binding.actionKey3.setOnClickListener(new ScientificClickListener(this,3));
        binding.actionKey4.setOnClickListener(new ScientificClickListener(this,4));
        binding.actionKey5.setOnClickListener(new ScientificClickListener(this,5));
        binding.extraActionIcon.setOnClickListener(new ButtonClickListener(this,7));
        binding.actionIcon6.setOnClickListener(new ScientificClickListener(this,6));
        // Keeps the system keyboard hidden when the field takes focus, so text arrives only from
        // the on-screen keys while the cursor can still be placed.
        binding.inputField.setShowSoftInputOnFocus(false);
        // Every edit of the field, whichever key caused it, passes through this watcher.
        binding.inputField.addTextChangedListener(new ConverterTextWatcher(this,2));
    }

    /**
     * Builds the exception that onCreate throws for a view missing from the layout.
     * getResourceName makes the message name the view rather than its number, and it throws on its
     * own if the id is unknown to the resources.
     */
    private static NullPointerException missingView(View root, int id) {
        String resourceName = root.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Releases the sound pool and then closes the database. No key handling or history saving may
     * run after this.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if(soundPool != null){
            soundPool.release();
            soundPool = null;
        }
        database.close();
    }
    /**
     * The banner is loaded into adContainer on every resume, not only the first, and is then
     * resumed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        AdConfig.loadBanner(this, binding.adContainer);
        AdsHelper.resumeBanner();
    }

    /**
     * Reads "sound_on" on each press, defaulting to true, so a changed setting applies at the next
     * key. The sound only plays once soundReady is set, at full volume on both channels, with
     * priority 0, no loop and normal rate.
     */
    public final void playKeySound() {
        boolean soundOn = preferences.getBoolean("sound_on", true);
        if (soundOn && soundReady) {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }


    /**
     * Inserts token at the cursor after checking editing rules in order, where the first rule that
     * matches wins: an operator right after an exponent, a percent sign, an operator next to %, a
     * digit after %, and then plain operator handling. buttonType picks the rule and token is the
     * text written. Each path that writes moves the cursor to just after what it wrote.
     */
    public final void insertToken(String token, String buttonType) {
        Editable editable = binding.inputField.getText();
        int start = binding.inputField.getSelectionStart();
        String current = editable.toString();

        // The set holds + - × ÷ * / % ^, so % counts as an operator here.
        boolean isOperator = buttonType.matches("[+\\-×÷*/%^]");

        // After text such as "^(3)", an operator goes in as it is, before any rule below can
        // replace or refuse it.
        if (isOperator && isAfterExponent(start, current)) {
            editable.insert(start, token);
            binding.inputField.setSelection(start + token.length());
            return;
        }
        if (buttonType.equals("%")) {

            // A % needs a digit, ')', π or e right before it. At position 0, or after any other
            // character such as "+", the key is refused with a toast.
            if (start == 0 ||
                    !(Character.isDigit(current.charAt(start - 1)) ||
                            current.charAt(start - 1) == ')' ||
                            current.charAt(start - 1) == 'π' ||
                            current.charAt(start - 1) == 'e')) {
                Toast.makeText(this,"Percentage must follow a number", Toast.LENGTH_SHORT).show();
                return;
            }

            // Walks back over the number before the cursor. Meeting another % first means that
            // number already carries one, so "50%3" refuses a second %. A ')' or a constant before
            // the cursor stops the walk at once.
            int i = start - 1;
            while (i >= 0) {
                if (Character.isDigit(current.charAt(i)) || current.charAt(i) == '.') {
                    i--;
                } else if (current.charAt(i) == '%') {
                    Toast.makeText(this,"Only one % allowed per number", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    break;
                }
            }

            editable.insert(start, token);
            binding.inputField.setSelection(start + token.length());
            return;
        }
        // No operator may go straight before a %, as in "50|%", because that would leave the %
        // after an operator, the case the % rule above refuses.
        if (buttonType.matches("[+\\-×÷*/%^]") &&
                start < current.length() &&
                current.charAt(start) == '%') {
            Toast.makeText(this, "Cannot add operator before % sign", Toast.LENGTH_SHORT).show();
            return;
        }
        // Right after a %, an existing × to the right is swapped for the new operator: "50%|×2"
        // with "+" gives "50%+2".
        if (start > 0 &&
                start < current.length() &&
                current.charAt(start - 1) == '%' &&
                current.charAt(start) == '×' &&
                buttonType.matches("[+\\-×÷*/%^]")) {

            editable.delete(start, start + 1);
            editable.insert(start, token);
            binding.inputField.setSelection(start + token.length());
            return;
        }
        // Any other operator after a % is inserted, and a '-' right after the cursor is dropped
        // first: "50%|-2" with "+" gives "50%+2".
        if (start > 0 && current.charAt(start - 1) == '%' &&
                buttonType.matches("[+\\-×÷*/%^]")) {

            if (start < current.length() && current.charAt(start) == '-') {
                editable.delete(start, start + 1);
            }

            editable.insert(start, token);
            binding.inputField.setSelection(start + token.length());
            return;
        }
        // A digit typed right after % gets a × in front, so "50%" followed by "3" becomes "50%×3",
        // a form evaluateExpression turns into 0.5*3. token must not be empty here.
        if (start > 0 &&
                current.charAt(start - 1) == '%' &&
                Character.isDigit(token.charAt(0))) {
            editable.insert(start, "×" + token);
            binding.inputField.setSelection(start + ("×" + token).length());
            return;
        }
        if (buttonType.matches("[+\\-×÷*/%^]")) {
            // On an empty field only '-' may start the expression. The evaluator treats that
            // leading minus as 0 minus the number.
            if (current.isEmpty()) {
                if (buttonType.equals("-")) {
                    editable.insert(start, token);
                    binding.inputField.setSelection(start + token.length());
                } else {
                    Toast.makeText(this, "Operator not allowed at start", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            // Two operators never stand side by side: the one before the cursor is replaced, so
            // "5+" followed by "-" gives "5-".
            if (start > 0 && String.valueOf(current.charAt(start - 1)).matches("[+\\-×÷*/%^]")) {
                editable.delete(start - 1, start);
                editable.insert(start - 1, token);
                binding.inputField.setSelection(start - 1 + token.length());
                return;
            }

            // In the same way, an operator just after the cursor is replaced by the new one.
            if (start < current.length() && String.valueOf(current.charAt(start)).matches("[+\\-×÷*/%^]")) {
                editable.delete(start, start + 1);
                editable.insert(start, token);
                binding.inputField.setSelection(start + token.length());
                return;
            }

            if (start > 0 && start < current.length()) {
                if (Character.isDigit(current.charAt(start - 1)) &&
                        String.valueOf(current.charAt(start)).matches("[+\\-×÷*/%^]")) {
                    editable.delete(start, start + 1);
                    editable.insert(start, token);
                    binding.inputField.setSelection(start + token.length());

                    return;
                }
            }

        }
        // Everything else, such as digits, brackets and function names, goes in at the cursor
        // unchanged.
        editable.insert(start, token);
        binding.inputField.setSelection(start + token.length());
    }


    /**
     * Wires a key that writes token, passing the display view and 1 to
     * CalculatorInputClickListener.
     */
    public final void bindInsertButton(View button, View display, String token) {
        button.setOnClickListener(new CalculatorInputClickListener(this, display,token,1));
    }

    /**
     * Wires an operator key with its shown symbol token and the plain form hidden.
     */
    public final void bindOperatorButton(View button, View display, String token, String hidden) {
        button.setOnClickListener(new CalculatorButtonClickListener(this, display,token, hidden));
    }
    /**
     * Handles '='. It checks the field text, then either commits a ready preview or evaluates the
     * expression, writes the formatted result into the field and the preview, and saves it to
     * history. Each refusal or failure shows a toast.
     */
    public final void calculate() {
        binding.calculateIcon.startAnimation(buttonAnimation);

        String expression = binding.inputField.getText().toString();
        String text = binding.resultText.getText().toString();
        // A preview of "Error", such as from "1÷0" whose result is infinite, turns this press into
        // a reset of both fields.
        if (text.equals("Error")) {
            binding.inputField.setText("");
            binding.resultText.setText("");
            return;
        }
        if (expression.isEmpty()) {
            Toast.makeText(this,"Enter an expression first", Toast.LENGTH_SHORT).show();
            return;
        }
        // Unfinished endings such as "sin(" or "5+" are refused here. A trailing × or ÷ is not
        // caught yet and is refused further down.
        if (isIncompleteExpression(expression)) {
            Toast.makeText(this,"Invalid format used", Toast.LENGTH_SHORT).show();
            return;
        }
        // A numeric preview already holds the answer, so '=' commits it without parsing again: the
        // field gets the result, the preview is cleared and the result is saved. saveToHistory
        // reads the field when it is called, so it is called first, while the field holds the
        // expression.
        if (!text.isEmpty() && !text.equals("Error")) {
            try {
                // Only a preview that parses as a double is committed; any other text falls
                // through to a full evaluation.
                Double.parseDouble(text);
                saveToHistory(text);
                binding.inputField.setText(text);
                binding.inputField.setSelection(text.length());
                binding.resultText.setText("");
                justEvaluated = true;
                return;
            } catch (NumberFormatException ignored) {}
        }
        // Missing ')' are appended and written back to the field, so "sin(30" becomes "sin(30)".
        // Surplus ')' are not removed.
        int openCount = 0;
        for (int i = 0; i < expression.length(); i++) {
            if (expression.charAt(i) == '(') openCount++;
        }
        int closeCount = 0;
        for (int i = 0; i < expression.length(); i++) {
            if (expression.charAt(i) == ')') closeCount++;
        }
        if (openCount > closeCount) {
            int missing = openCount - closeCount;
            for (int i = 0; i < missing; i++) {
                expression = expression + ")";
            }
            binding.inputField.setText(expression);
        }

        // × and ÷ are mapped so that the checks below and the evaluator see * and /.
        String cleaned = expression.replace("×", "*").replace("÷", "/");
        // cleaned is not empty here. A trailing operator other than % is refused, while "50%"
        // passes on to the percent step below.
        char lastChar = cleaned.charAt(cleaned.length() - 1);
        if (String.valueOf(lastChar).matches("[+\\-×÷*/%^]") && lastChar != '%') {
            Toast.makeText(this,"Expression ends with operator", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // Inserts * beside constants before π becomes digits. "2π" turns into
            // "2*3.141592653589793"; without the *, it would read as the single number 23.14159…
            String evalExpr = cleaned.replaceAll(CONSTANT_NEIGHBOUR, "*").replace("π", String.valueOf(Math.PI));
            // A trailing % becomes a division of the last operand by 100: "50%" gives "50/100".
            if (evalExpr.endsWith("%")) {
                String numberPart = evalExpr.substring(0, evalExpr.length() - 1);
                evalExpr = numberPart + "/100";
            }
            double result = evaluateExpression(evalExpr);
            // An infinite or NaN result becomes "Error". It is shown in both fields but not saved,
            // and the next '=' clears it.
            String formattedResult = formatResult(result);
            binding.resultText.setText(formattedResult);
            // History is written before the field changes, because saveToHistory takes the
            // expression from the field.
            saveToHistory(formattedResult);
            // The result replaces the expression in the field with the cursor at its end, so
            // further keys continue from it.
            binding.inputField.setText(formattedResult);
            binding.inputField.setSelection(formattedResult.length());
            justEvaluated = true;
        } catch (Exception e) {
            Toast.makeText(this,"Invalid format used", Toast.LENGTH_SHORT).show();
            binding.resultText.setText("");
        }
    }
    /**
     * Evaluates an infix expression to a double. Percent forms are rewritten first and π and e
     * become decimal text. A shunting-yard pass then builds postfix output, which a value stack
     * evaluates. It throws on unknown functions, malformed numbers, bad factorials and leftover
     * values; an unmatched ')' or a missing operand throws EmptyStackException.
     */
    public final double evaluateExpression(String expr) throws Exception {
        String workingExpr = expr;
        // A result shown in exponent form, such as "1.23400e-07", is read back as that number
        // before any other 'e' is taken as Euler's number.
        Matcher exponent = Pattern.compile("\\d+(\\.\\d+)?e[+-]\\d+").matcher(workingExpr);
        StringBuffer plain = new StringBuffer();
        while (exponent.find()) {
            // appendReplacement treats $ and \ in its replacement text specially, and plain
            // decimal text contains neither. "1.23400e-07" becomes "0.000000123400".
            exponent.appendReplacement(plain, new BigDecimal(exponent.group()).toPlainString());
        }
        workingExpr = exponent.appendTail(plain).toString();
        // Chained percents "a±b%±c%" apply each step in turn: "100+10%-5%" gives 110, then 110
        // minus 5.5, which is 104.5. The matcher keeps scanning the text it was made from, while
        // each match's text is replaced wherever it occurs in workingExpr.
        Pattern percentAdd = Pattern.compile("([\\d.]+)([+-])([\\d.]+)%([+-])([\\d.]+)%");
        Matcher matcher = percentAdd.matcher(workingExpr);
        while (matcher.find()) {
            double left = Double.parseDouble(matcher.group(1));
            String leftOp = matcher.group(2);
            double leftPerc = Double.parseDouble(matcher.group(3));
            String rightOp = matcher.group(4);
            double rightPerc = Double.parseDouble(matcher.group(5));
            double leftAdjustment = left * (leftPerc / 100.0);
            double intermediate = leftOp.equals("+") ? left + leftAdjustment : left - leftAdjustment;
            double rightAdjustment = intermediate * (rightPerc / 100.0);
            double result = rightOp.equals("+") ? intermediate + rightAdjustment : intermediate - rightAdjustment;
            workingExpr = workingExpr.replace(matcher.group(), BigDecimal.valueOf(result).toPlainString());
        }

        // Next, a single "a±b%" adds or subtracts b percent of a: "200+10%" gives 220 and
        // "200-10%" gives 180. A factor in front stays, so "5*200+10%" becomes "5*220".
        Pattern singlePercent = Pattern.compile("([\\d.]+)([+-])([\\d.]+)%");
        matcher = singlePercent.matcher(workingExpr);
        while (matcher.find()) {
            double base = Double.parseDouble(matcher.group(1));
            String op = matcher.group(2);
            double percent = Double.parseDouble(matcher.group(3));
            double adjustment = base * (percent / 100.0);
            double result = op.equals("+") ? base + adjustment : base - adjustment;
            // Plain text, as "2.2E7" would not read back as a number.
            workingExpr = workingExpr.replace(matcher.group(), BigDecimal.valueOf(result).toPlainString());
        }

        // A percent followed by a multiply or divide sign becomes its fraction: "50%×4" is
        // rewritten as "0.5*4.0".
        Pattern percentOps = Pattern.compile("([\\d.]+)%([×÷*/])([\\d.]+)");
        matcher = percentOps.matcher(workingExpr);
        while (matcher.find()) {
            double percentValue = Double.parseDouble(matcher.group(1));
            String operator = matcher.group(2);
            double number = Double.parseDouble(matcher.group(3));

            BigDecimal percent = BigDecimal.valueOf(percentValue);
            BigDecimal divisor = BigDecimal.valueOf(100L);
            // Dividing by 100 always ends in a finite decimal, so divide without a MathContext
            // gives an exact result and cannot throw.
            percent = percent.divide(divisor);
            BigDecimal linearPercent = percent.multiply(BigDecimal.valueOf(number));
            String cleanLinear = (linearPercent.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                    : linearPercent.stripTrailingZeros()).toPlainString();
            workingExpr = workingExpr.replace(matcher.group(), percent.toPlainString() + "*" + BigDecimal.valueOf(number).toPlainString());
        }
        // Any other percent after a number becomes a bracketed division: "7%" turns into
        // "(7/100)".
        workingExpr = workingExpr.replaceAll("([\\d.]+)%", "($1/100)");
        // Starring the constants first stops the replacements below from joining digits: "2e"
        // becomes "2*2.718281828459045". The function names sin, cos, tan, log and sqrt contain no
        // e, so they are untouched.
        workingExpr = workingExpr.replaceAll(CONSTANT_NEIGHBOUR, "*");
        workingExpr = workingExpr.replace("π", String.valueOf(Math.PI));
        workingExpr = workingExpr.replace("e", String.valueOf(Math.E));
        // output receives tokens in postfix order; stack holds operators, function names, "(" and
        // the "neg" marker.
        LinkedList<String> output = new LinkedList<>();
        Stack<String> stack = new Stack<>();
        int position = 0;
        while (position < workingExpr.length()) {
            char current = workingExpr.charAt(position);
            // Numbers are runs of digits and dots with no sign; a minus is read as an
            // operator.
            if (Character.isDigit(current) || current == '.') {
                StringBuilder number = new StringBuilder();
                while (position < workingExpr.length() &&
                        (Character.isDigit(workingExpr.charAt(position)) ||
                                workingExpr.charAt(position) == '.')) {
                    number.append(workingExpr.charAt(position));
                    position++;
                }
                output.add(number.toString());
                continue;
            }
            if (current == 'e') {
                output.add(String.valueOf(Math.E));
                position++;
                continue;
            }
            // Letters are read as a whole word, and only the five known function names are
            // accepted, so "abs(2)" throws. A function waits on the stack until its ')' arrives.
            if (Character.isLetter(current) && current != 'e') {
                StringBuilder func = new StringBuilder();
                while (position < workingExpr.length() &&
                        Character.isLetter(workingExpr.charAt(position))) {
                    func.append(workingExpr.charAt(position));
                    position++;
                }
                String function = func.toString();
                if (function.equals("sin") || function.equals("cos") ||
                        function.equals("tan") || function.equals("log") || function.equals("sqrt")) {
                    stack.push(function);
                } else {
                    throw new Exception("Unknown function: " + function);
                }
                continue;
            }
            if (current == '(') {
                stack.push(String.valueOf(current));
                position++;
                continue;
            }
            // A ')' moves operators to output until the matching '(' and then drops that '('. A
            // function directly below goes out next, so "sin(30)" yields 30 then sin. With no '('
            // on the stack, pop throws EmptyStackException.
            if (current == ')') {
                while (!stack.isEmpty() && !stack.peek().equals("(")) {
                    output.add(stack.pop());
                }
                stack.pop();
                if (!stack.isEmpty() && stack.peek().matches("sin|cos|tan|log|sqrt")) {
                    output.add(stack.pop());
                }
                position++;
                continue;
            }
            // '!' applies to the value already in output, so it goes straight to output: "5!"
            // yields 5 then !.
            if (current == '!') {
                output.add(String.valueOf(current));
                position++;
                continue;
            }
            // A minus after an operator or '(' is a sign. It negates the operand after it, binding
            // tighter than * and / but looser than ^: "5*-3" is -15 and "5*-2^2" is -20.
            if (current == '-' && position > 0 && "+-×÷*/^(".indexOf(workingExpr.charAt(position - 1)) >= 0) {
                stack.push("neg");
                position++;
                continue;
            }
            // A binary operator pops anything of higher precedence, and anything of equal
            // precedence unless the new one is '^', which makes ^ right-associative: "2^3^2" is
            // 2^9 = 512, while "8-3-2" is 3. A function still waiting, as in "sin5+1", ranks
            // higher and leaves first, giving sin(5)+1.
            if (String.valueOf(current).matches("[+\\-×÷*/%^]")) {
                while (!stack.isEmpty() && !stack.peek().equals("(") &&
                        (precedenceOf(stack.peek()) > precedenceOf(String.valueOf(current)) ||
                                (precedenceOf(stack.peek()) == precedenceOf(String.valueOf(current)) &&
                                        !String.valueOf(current).equals("^")))) {
                    output.add(stack.pop());
                }
                stack.push(String.valueOf(current));
                position++;
                continue;
            }
            // Any other character, such as a space, is skipped.
            position++;
        }
        // Leftover entries go to output, including a '(' that was never closed; the evaluation
        // below skips such a '('.
        while (!stack.isEmpty()) {
            output.add(stack.pop());
        }

        // Each number is pushed, and each operator or function pops its operands and pushes the
        // result.
        Stack<Double> evalStack = new Stack<>();
        for (String token : output) {
            try {
                evalStack.push(Double.parseDouble(token));
            } catch (NumberFormatException e) {
                if (token.equals("neg")) {
                    // neg flips the sign of the top value.
                    evalStack.push(-evalStack.pop());
                } else if (token.matches("sin|cos|tan|log|sqrt")) {
                    // Trig functions convert from degrees when degreeMode is set. log is base 10,
                    // so log(1000) is 3. sqrt of a negative number gives NaN and log(0) gives
                    // -Infinity, and formatResult shows both as "Error".
                    double value = evalStack.pop();
                    switch (token) {
                        case "sin":
                            value = degreeMode ? Math.sin(Math.toRadians(value)) : Math.sin(value);
                            break;
                        case "cos":
                            value = degreeMode ? Math.cos(Math.toRadians(value)) : Math.cos(value);
                            break;
                        case "tan":
                            value = degreeMode ? Math.tan(Math.toRadians(value)) : Math.tan(value);
                            break;
                        case "log":
                            value = Math.log10(value);
                            break;
                        case "sqrt":
                            value = Math.sqrt(value);
                            break;
                    }
                    evalStack.push(value);
                } else if (token.equals("%")) {
                    // A '%' that reaches this point as a token takes one value and divides it by
                    // 100: "(50)%" gives 0.5.
                    double value = evalStack.pop();
                    evalStack.push(value / 100.0);
                } else if (token.equals("!")) {
                    // Factorial accepts only whole, non-negative values: 5! is 120 and 0! is 1.
                    // The loop stops once the product overflows to Infinity, from 171! on, and
                    // formatResult shows that as "Error".
                    double val = evalStack.pop();
                    if (val < 0) {
                        throw new Exception("Negative factorial not defined");
                    }
                    if (val != Math.floor(val)) {
                        throw new Exception("Cannot calculate factorial of non-integer");
                    }
                    double result = 1;
                    for (int i = 2; i <= val; i++) {
                        result *= i;
                        if (Double.isInfinite(result)) break;
                    }
                    evalStack.push(result);
                } else if (token.matches("[+\\-×÷*/%^]")) {
                    // b is popped first because it is the right operand. An empty stack gives a =
                    // 0, so a leading minus works: "-5" yields 5 then -, which is 0 - 5.
                    double b = evalStack.pop();
                    double a = evalStack.isEmpty() ? 0 : evalStack.pop();
                    double result;
                    switch (token) {
                        case "+":
                            result = a + b;
                            break;
                        case "-":
                            result = a - b;
                            break;
                        case "*":
                        case "×":
                            result = a * b;
                            break;
                        case "/":
                        case "÷":
                            // Division by zero gives Infinity rather than throwing, because the
                            // values are doubles.
                            result = a / b;
                            break;
                        case "%":
                            result = a % b;
                            break;
                        case "^":
                            result = Math.pow(a, b);
                            break;
                        default:
                            result = b;
                    }
                    evalStack.push(result);
                } else if (token.matches("[\\d.]+")) {
                    // A number that does not parse, such as "1..5", makes the expression invalid.
                    throw e;
                }
            }
        }
        // Exactly one value must remain. "(2)(3)" leaves two values and throws.
        if (evalStack.size() != 1) {
            throw new Exception("Invalid expression");
        }
        return evalStack.pop();
    }
    /**
     * Stores formattedResult with the field's current text as its expression, so it must be called
     * before the field is overwritten, as calculate does. Text that does not parse as a double,
     * such as "Error", is not stored.
     */
    public final void saveToHistory(String formattedResult) {
        String expression = binding.inputField.getText().toString();
        try {
            Double.parseDouble(formattedResult);
            UserDatabase db = database;
            HistoryItem item;
            // A result already present, as reported by containsResult, is passed to deleteByResult
            // before the insert.
            if(db.historyDao().containsResult(formattedResult)) {
                db.historyDao().deleteByResult(formattedResult);
            }
            item = new HistoryItem(formattedResult, expression);
            db.historyDao().insert(item);
        } catch (NumberFormatException ignored) {
            // Do not save non-results
        }
    }
    /**
     * Ranks tokens for the shunting-yard pass: + and - lowest, then * / %, then ^ and neg, then
     * functions, then !. "(" and any other token rank 0, and the pop loop stops at "(" in any
     * case.
     */
    public static int precedenceOf(String operator) {
        switch (operator) {
            case "+":
            case "-":
                return 1;
            case "*":
            case "/":
            case "%":
                return 2;
            case "^":
            case "neg":
                return 3;
            case "sin":
            case "cos":
            case "tan":
            case "log":
            case "sqrt":
                return 4;
            case "!":
                return 5;
            default:
                return 0;
        }
    }


    /**
     * Computes the live result shown under the field for input. The preview is cleared whenever
     * the text is empty, unfinished or fails to evaluate, so calculate later finds a number,
     * "Error" or nothing there.
     */
    public final void updatePreview(String input) {
        if (input.isEmpty()) {
            binding.resultText.setText("");
            return;
        }
        // × and ÷ are mapped first, so a trailing × or ÷ also counts as unfinished.
        if (isIncompleteExpression(input.replace("×", "*").replace("÷", "/"))) {
            binding.resultText.setText("");
            return;
        }
        // A lone constant shows its full value, such as 3.141592653589793, without formatResult's
        // rounding.
        if (input.equals("π")) {
            binding.resultText.setText(String.valueOf(Math.PI));
            return;
        }
        if (input.equals("e")) {
            binding.resultText.setText(String.valueOf(Math.E));
            return;
        }
        // Text made only of digits, dots, constants and % shows a preview only when it ends in %
        // after a number: "50%" shows 0.5. A plain number, or "2π", leaves the preview empty, and
        // "π%" fails to parse and clears it.
        if (input.matches("^[\\d.πe%]+$")) {
            if (input.endsWith("%") && input.length() > 1) {
                try {
                    String numberPart = input.substring(0, input.length() - 1);
                    double value = Double.parseDouble(numberPart);
                    double result = value / 100;
                    binding.resultText.setText(formatResult(result));
                } catch (NumberFormatException e) {
                    binding.resultText.setText("");
                }
            } else {
                binding.resultText.setText("");
            }
            return;
        }
        try {
            // The evaluator gets * and / in place of × and ÷, and an infinite or NaN result shows
            // as "Error".
            double result = evaluateExpression(
                    input.replace("×", "*").replace("÷", "/")
            );
            binding.resultText.setText(formatResult(result));
        } catch (Exception e) {
            binding.resultText.setText("");
        }
    }

}
