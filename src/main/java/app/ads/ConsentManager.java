package app.ads;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import d5.SingletonLock;

/**
 * Holds the consent information obtained from the given context. The field is final, so each
 * instance keeps its original object.
 */
public final class ConsentManager {
    public static volatile ConsentManager instance;
    public static final SingletonLock lock = new SingletonLock(6);
    public final zzj consentInformation;

    public ConsentManager(Context context) {
        zzj zzb = zza.zza(context).zzb();
        N5.i_2.d(zzb, "getConsentInformation(...)");
        this.consentInformation = zzb;
    }
}
