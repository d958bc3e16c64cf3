/*
 * Parcelable creator that rebuilds SavedState objects; both createFromParcel forms build one, the
 * plain form passing a null class loader.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.SavedState;

/**
 * Mode 4 reads a text field's saved state.
 */
@SuppressWarnings("rawtypes")
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public StateCreator(int mode) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        // Typed arrays for Parcel's array reading; size may be zero.
        return new SavedState[size];
    }
}
