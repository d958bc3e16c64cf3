/*
 * Marks the host calculator's sound as ready when SoundPool reports a load. Mode 0 sets
 * MainActivity.soundLoaded and any other mode sets ScientificMainActivity.soundReady. Neither
 * sampleId nor status is read, so the flag is set on every callback.
 */
package app.listeners;

import android.media.SoundPool;

import com.calculator.unit.converter.Activity.MainActivity;
import com.calculator.unit.converter.Activity.ScientificMainActivity;

public final class SoundLoadCompleteListener implements SoundPool.OnLoadCompleteListener {
    public final int mode;
    public final BaseScreenActivity host;

    public SoundLoadCompleteListener(BaseScreenActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override // android.media.SoundPool.OnLoadCompleteListener
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        switch (this.mode) {
            case 0:
                ((MainActivity) this.host).soundLoaded = true;
                return;
            default:
                ((ScientificMainActivity) this.host).soundReady = true;
                return;
        }
    }
}
