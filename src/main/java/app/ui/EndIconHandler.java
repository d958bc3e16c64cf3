/*
 * Base class for end-icon behaviours. The constructor caches the text field and the icon button
 * from the EndIconLayout. Every hook has a default that does nothing, returns 0 for resource ids
 * or returns null for listeners, so a subclass overrides only what its icon needs.
 */
package app.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

import accessibility.NodeInfoWrapper;

/**
 * What a text field's end icon does (clear text, dropdown, password toggle). Each kind overrides
 * the hooks it needs; the others do nothing.
 */
public abstract class EndIconHandler {
    public final EndIconLayout endLayout;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    public EndIconHandler(EndIconLayout endLayout) {
        this.endLayout = endLayout;
        // Both are read from the layout at construction, so the layout must already hold them.
        // EndIconLayout assigns both in its own constructor, before any handler can be built from
        // it.
        this.textInputLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconView;
    }

    public void afterTextChanged() {
    }

    public int getContentDescriptionRes() {
        // 0 stands for no resource here; getIconRes uses the same default.
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        // null means no listener is supplied; the icon focus and click getters default the same
        // way.
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public View.OnClickListener getIconClickListener() {
        return null;
    }

    public void onEditTextAttached(EditText editText) {
    }

    public void onSuffixVisibilityChanged(boolean suffixVisible) {
    }

    public void setUp() {
    }

    public void tearDown() {
    }

    public void onInitializeAccessibilityNodeInfo(NodeInfoWrapper nodeInfo) {
    }

    public void onPopulateAccessibilityEvent(AccessibilityEvent event) {
    }

    /** Redraws the icon for its current checked and enabled state. */
    public void refreshIconState() {
        endIconView.refreshDrawableState();
    }
}
