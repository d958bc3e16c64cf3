package state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * A view's saved state on top of its parent's.
 */
public class ViewStateBase extends AbsSavedState {

    public ViewStateBase(Parcelable superState) {
        super(superState);
    }

    public ViewStateBase(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
