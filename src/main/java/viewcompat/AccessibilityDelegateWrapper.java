/*
 * AccessibilityDelegateCompat whose compat callbacks route into two overridable hooks, each of
 * which by default calls a plain platform View.AccessibilityDelegate. A subclass overrides a hook
 * and calls super to keep the platform's default node and event content.
 */
package viewcompat;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import accessibility.NodeInfoWrapper;

/**
 * An accessibility delegate whose hooks get the platform delegate's defaults first.
 */
public class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * A fresh base delegate, adding nothing beyond the platform defaults.
     */
    public final View.AccessibilityDelegate platformDelegate = new View.AccessibilityDelegate();

    public void onInitializeNodeInfo(View host, NodeInfoWrapper nodeInfo) {
        platformDelegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info);
    }

    public void onPopulateEvent(View host, AccessibilityEvent event) {
        platformDelegate.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        // Unwraps the compat node to the platform node and wraps it in NodeInfoWrapper, whose info
        // field the default hook passes on.
        onInitializeNodeInfo(host, new NodeInfoWrapper(info.unwrap()));
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        onPopulateEvent(host, event);
    }
}
