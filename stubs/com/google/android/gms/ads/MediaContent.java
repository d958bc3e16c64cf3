// Stand-in for Google Mobile Ads (com.google.android.gms.ads), written for this app: it does no network.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

/** The media of a native ad; here only its main image. */
public interface MediaContent {
    Drawable getMainImage();
}
