/*
 * Wraps a platform AccessibilityNodeInfo in the compat class, keeps the platform object at hand,
 * and packs boolean properties as bits of one int in the node's extras.
 */
package accessibility;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * A node's accessibility info, with the platform info at hand.
 */
public class NodeInfoWrapper extends AccessibilityNodeInfoCompat {
    private static final String BOOLEAN_PROPERTY_KEY =
            "androidx.view.accessibility.AccessibilityNodeInfoCompat.BOOLEAN_PROPERTY_KEY";
    public final AccessibilityNodeInfo info;

    @SuppressWarnings("deprecation")
    public NodeInfoWrapper(AccessibilityNodeInfo info) {
        super(info);
        this.info = info;
    }

    /** Sets or clears one flag of the node's boolean properties, kept in its extras. */
    public void setBooleanProperty(int property, boolean value) {
        // Clearing the bit first lets false unset it: stored 5 with property 4 gives 1, then 5
        // again when value is true.
        int flags = getExtras().getInt(BOOLEAN_PROPERTY_KEY, 0) & ~property;
        getExtras().putInt(BOOLEAN_PROPERTY_KEY, flags | (value ? property : 0));
    }
}
