/*
 * Describes a text input layout to accessibility services. It fills the node with text, hint,
 * placeholder, error, label and traversal order, then lets the current end icon handler add its
 * own details. Event population is forwarded to the same handler.
 */
package app.ui;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import accessibility.NodeInfoWrapper;
import viewcompat.AccessibilityDelegateWrapper;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public final TextInputLayout textInputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeNodeInfo(View view, NodeInfoWrapper nodeInfo) {
        View.AccessibilityDelegate platformDelegate = this.platformDelegate;
        AccessibilityNodeInfo info = nodeInfo.info;
        // The platform defaults go in first, so each setter below overrides them.
        platformDelegate.onInitializeAccessibilityNodeInfo(view, info);
        EditText editText = this.textInputLayout.getEditText();
        CharSequence editableText = editText != null ? editText.getText() : null;
        CharSequence hint = this.textInputLayout.getHint();
        CharSequence error = this.textInputLayout.getError();
        CharSequence placeholderText = this.textInputLayout.getPlaceholderText();
        int maxCharacterCount = this.textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = this.textInputLayout.getCounterOverflowDescription();
        boolean hasText = !TextUtils.isEmpty(editableText);
        boolean hasHint = !TextUtils.isEmpty(hint);
        boolean hintExpanded = this.textInputLayout.hintExpanded;
        boolean hasError = !TextUtils.isEmpty(error);
        // An error takes precedence; the counter overflow description stands in only when there is
        // no error and the description is non-empty. For example, with no error and an overflow
        // text of "Too long", the node reports "Too long".
        if (hasError || TextUtils.isEmpty(counterOverflowDescription)) {
            counterOverflowDescription = error;
        }
        boolean showError = !TextUtils.isEmpty(counterOverflowDescription);
        CharSequence hintText = hasHint ? hint.toString() : "";
        StartIconLayout startLayout = this.textInputLayout.startLayout;
        // Visibility 0 is View.VISIBLE. A shown prefix becomes the node's label and its traversal
        // predecessor; otherwise the start icon is the predecessor.
        if (startLayout.prefixView.getVisibility() == 0) {
            info.setLabelFor(startLayout.prefixView);
            info.setTraversalAfter(startLayout.prefixView);
        } else {
            info.setTraversalAfter(startLayout.startIconView);
        }
        // The text prefers typed text, then the hint, then the placeholder. With hint "Amount",
        // placeholder "0.00" and the hint not expanded, the text becomes "Amount, 0.00".
        if (hasText) {
            nodeInfo.setText(editableText);
        } else if (!TextUtils.isEmpty(hintText)) {
            nodeInfo.setText(hintText);
            if (hintExpanded || placeholderText == null) {
            } else {
                nodeInfo.setText(((Object) hintText) + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            nodeInfo.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            // Before API 26 there is no separate hint field, so the hint joins the text: typed "5"
            // with hint "Amount" gives "5, Amount".
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setHintText(hintText);
            } else {
                if (hasText) {
                    hintText = ((Object) editableText) + ", " + ((Object) hintText);
                }
                nodeInfo.setText(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                info.setShowingHintText(!hasText);
            } else {
                nodeInfo.setBooleanProperty(4, !hasText);
            }
        }
        // A max length is reported only when the text length equals the counter maximum. With a
        // limit of 10, ten characters report 10 and nine report -1.
        info.setMaxTextLength((editableText == null || editableText.length() != maxCharacterCount) ? -1 : maxCharacterCount);
        if (showError) {
            info.setError(!hasError ? counterOverflowDescription : error);
        }
        AppCompatTextView errorView = this.textInputLayout.indicatorViewController.errorView;
        if (errorView != null) {
            // The node holds one label-for view, so whenever an error view exists this replaces
            // the prefix set above.
            info.setLabelFor(errorView);
        }
        this.textInputLayout.endLayout.getEndIconHandler().onInitializeAccessibilityNodeInfo(nodeInfo);
    }

    @Override
    public final void onPopulateEvent(View view, AccessibilityEvent accessibilityEvent) {
        super.onPopulateEvent(view, accessibilityEvent);
        textInputLayout.endLayout.getEndIconHandler().onPopulateAccessibilityEvent(accessibilityEvent);
    }
}
