/*
 * Resets end-icon long-click behaviour. Type 0 clears the layout's stored long-click listener and
 * removes it from the icon view, also passing null to EndIconUtils; with any other type, setUp
 * does nothing.
 */
package app.ui;

import com.google.android.material.internal.CheckableImageButton;

import utils.EndIconUtils;

public final class EndIconListenerReset extends EndIconHandler {
    public final int type;

    public EndIconListenerReset(EndIconLayout endIconLayout, int type) {
        super(endIconLayout);
        this.type = type;
    }

    @Override
    public void setUp() {
        switch (type) {
            case 0:
                EndIconLayout layout = this.endLayout;
                layout.endIconLongClickListener = null;
                CheckableImageButton checkableImageButton = layout.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                EndIconUtils.applyLongClickListener(checkableImageButton, null);
                break;
            default:
                break;
        }
    }
}
