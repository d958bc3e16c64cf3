/*
 * Holds the language screen's views in mutable fields that stay null until they are assigned from
 * outside.
 */
package layouts;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The language screen's views.
 */
public final class LanguageBinding {
    public ImageView logoImage;
    public FrameLayout adViewContainerLan;
    public RecyclerView recycler;
    public ImageView backIcon;
}
