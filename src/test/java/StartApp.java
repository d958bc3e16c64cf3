/*
 * Robolectric test that walks the app's screens from the launcher. Each pass builds the activity
 * named by the current intent, sets it up, advances the main looper ten seconds, prints and
 * screenshots it, then follows the next activity it started. It stops after ten screens or when
 * none was started.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app: launches the manifest's launcher activity, runs the main looper's clock forward
 * so timers and posted work run, follows each activity started, prints each screen's name and
 * saves a screenshot of it under target/screens/. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Null when the manifest has no launcher activity, in which case the loop never runs.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        File screens = new File("target/screens");
        // Result not checked: the directory may already exist.
        screens.mkdirs();
        for (int step = 1; intent != null && step <= 10; step++) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
            Activity activity = controller.setup().get();
            // Ten seconds of simulated time lets timers, such as the splash's three-second
            // countdown, and posted messages run before the screenshot.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            String name = activity.getClass().getSimpleName();
            System.out.println("Screen " + step + ": " + name);
            save(activity.getWindow().getDecorView(), new File(screens, step + "-" + name + ".png"));
            // The earliest activity started and not yet taken; null ends the loop.
            intent = shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void save(View view, File file) throws Exception {
        // Clamped to 1 because createBitmap rejects a zero size, which a view never laid out
        // reports.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
