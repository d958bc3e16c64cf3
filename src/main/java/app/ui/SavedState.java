/*
 * Carries a text input's error text and error-enabled flag through saved instance state. The
 * values are written after the parent state and read back in the same order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import parcel.StateCreator;
import androidx.customview.view.AbsSavedState;

public final class SavedState extends AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(4);
    public CharSequence error;
    public boolean errorEnabled;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Read order must match writeToParcel: parent state, then the error text, then the flag as
        // an int, where 1 means true and any other value means false.
        this.error = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.errorEnabled = parcel.readInt() == 1;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TextInputLayout.SavedState{");
        // The identity hash in hex tells instances apart; errorEnabled is left out of the string.
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" error=");
        sb2.append((Object) this.error);
        sb2.append("}");
        return sb2.toString();
    }

    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        TextUtils.writeToParcel(this.error, parcel, i);
        parcel.writeInt(this.errorEnabled ? 1 : 0);
    }

    /**
     * State built from a parcelable leaves error null and errorEnabled false until they are set.
     */
    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
