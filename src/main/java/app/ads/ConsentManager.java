/*
 * Wraps the consent information for a context, fetched once in the constructor. The instance field
 * is volatile, so a value one thread writes is visible to the others.
 */
package app.ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import handlers.SingletonLock;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final SingletonLock lock = new SingletonLock(6);
    public final ConsentInformation consentInformation;

    public ConsentManager(Context context) {
        // Fetched once when the manager is built and kept for its lifetime.
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }
}
