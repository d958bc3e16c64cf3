package app.listeners;

import app.consent.ConsentListener;
import app.consent.ConsentStatus;

/**
 * Consent listener that ignores the result, for callers that need a listener but no reaction.
 */
public final class NoOpCallback implements ConsentListener {

    @Override
    public final void onResult(ConsentStatus status) {
    }

}
