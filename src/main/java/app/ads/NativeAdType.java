/*
 * populateNativeAd switches on ordinal, so constant order picks each layout.
 */
package app.ads;

public enum NativeAdType {
    SMALL_NATIVE,
    LARGE_NATIVE,
    SMALL_NATIVE_BANNER,
    LARGE_NATIVE_BANNER
}
