/*
 * End-icon handler for password fields; its editText field stays null until assigned.
 */
package app.ui;

import android.widget.EditText;

/**
 * The password end icon: it shows or hides the field's text.
 */
public class PasswordIconHandler extends EndIconHandler {
    public EditText editText;

    public PasswordIconHandler(EndIconLayout endLayout) {
        super(endLayout);
    }
}
