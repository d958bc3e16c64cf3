/*
 * One class serves two callbacks, and the code value picks the behaviour. As a consent-info
 * success listener it opens the privacy options form when the code is 16. As an item click
 * listener it closes the spinner popup and then passes on the picked position. Each constructor
 * fills only the fields its own callback reads, so the other callback's fields stay null.
 */
package callbacks;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import app.popup.ItemPickedListener;
import spinner.SpinnerPopup;

/**
 * 16: Settings consent info updated (shows the privacy options form); 28: a unit converter
 * popup's pick (dismiss the popup, then pass the pick on).
 */
public final class OnItemClickListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        app.listeners.OnItemClickListener {
    public final int code;
    public ConsentInformation consentInformation;
    public Activity activity;
    public SpinnerPopup popup;
    public ItemPickedListener pickListener;

    /**
     * Constructor for code 16; popup and pickListener stay null, so this instance must not receive
     * item clicks.
     */
    public OnItemClickListener(int code, ConsentInformation consentInformation, Activity activity) {
        this.code = code;
        this.consentInformation = consentInformation;
        this.activity = activity;
    }

    /**
     * Constructor for the popup pick; consentInformation and activity stay null.
     */
    public OnItemClickListener(SpinnerPopup popup, ItemPickedListener pickListener, int code) {
        this.code = code;
        this.popup = popup;
        this.pickListener = pickListener;
    }

    // Code 28.
    @Override
    public void onItemClick(int position) {
        // The popup is dismissed first, so it is already closed when the pick listener runs.
        popup.dismiss();
        pickListener.onItemPicked(position);
    }

    // Code 16.
    @Override
    public void onConsentInfoUpdateSuccess() {
        if (code == 16) {
            // The user reviews or changes the consent choices; nothing follows the form.
            UserMessagingPlatform.showPrivacyOptionsForm(activity, formError -> {
            });
        }
    }
}
