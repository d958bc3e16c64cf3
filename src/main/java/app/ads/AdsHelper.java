/*
 * Holds process-wide ad state in static fields and renders native ads. populateNativeAd inflates
 * one of four layouts picked by NativeAdType and requires a fixed set of child views in it. It
 * copies the ad's headline, icon, body, call to action and, for two styles, media into those
 * views, then swaps the result into a container. loadInterstitial starts at most one interstitial
 * request at a time. InterstitialLoadCallback and InterstitialShowCallback later write
 * interstitialAd and interstitialLoading back here and run pendingCallback. NativeAdLoadListener
 * fills nativeAds and nativeLoading per ad key, and resumeBanner reads bannerViews.
 */
package app.ads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.BaseScreenActivity;

import com.calculator.unit.converter.R;
import com.calculator.unit.converter.ads.AdsResponse;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import app.util.ViewBinder;
import kotlin.jvm.internal.Intrinsics;

/**
 * All members are static, so this state lives for the whole process rather than per activity.
 */
public abstract class AdsHelper {
    /**
     * Banner views by key; resumeBanner looks up only the "IntroScreenActivity" entry.
     */
    public static final LinkedHashMap<String, AdView> bannerViews = new LinkedHashMap<>();
    /**
     * True from the moment loadInterstitial starts a request until InterstitialLoadCallback
     * reports success or failure; while it is true, further loadInterstitial calls do nothing.
     */
    public static boolean interstitialLoading = false;
    /**
     * Per-key load flag; NativeAdLoadListener sets a key's entry to false once that key's ad
     * arrives.
     */
    public static final LinkedHashMap<String, Boolean> nativeLoading = new LinkedHashMap<>();
    public static final String nativeKey = "languageNative";
    /**
     * Latest loaded native ad per key; a later put for the same key replaces the earlier ad.
     */
    public static final LinkedHashMap<String, NativeAd> nativeAds = new LinkedHashMap<>();
    /**
     * Run by InterstitialShowCallback when the interstitial is dismissed or fails to show, so the
     * waiting action runs whether or not the ad was seen.
     */
    public static AdCloseCallback pendingCallback = null;
    /**
     * The one ready interstitial, or null when none is loaded; InterstitialLoadCallback sets it,
     * and InterstitialShowCallback clears it once the ad closes or fails to show.
     */
    public static InterstitialAd interstitialAd = null;

    /**
     * Renders nativeAd into frameLayout using the layout for nativeAdType. Each branch inflates
     * its layout without a parent, then looks up the required children in a fixed order. If any
     * child is absent it throws NullPointerException naming that view, and the container is left
     * untouched. On success the asset views are registered with the NativeAdView and filled from
     * the ad, and the ad view replaces whatever the container held.
     */
    public static final void populateNativeAd(BaseScreenActivity baseScreenActivity, NativeAdType nativeAdType, FrameLayout frameLayout, NativeAd nativeAd) {
        NativeAdView nativeAdView;
        // Branches follow NativeAdType's declaration order: 0 SMALL_NATIVE, 1 LARGE_NATIVE, 2
        // SMALL_NATIVE_BANNER, 3 LARGE_NATIVE_BANNER. Reordering the enum changes which layout
        // each type gets.
        int ordinal = nativeAdType.ordinal();
        if (ordinal == 0) {
            // Inflated with a null parent and attachToRoot false, so the view stays detached until
            // addView below; its root must be a NativeAdView or the cast further down fails.
            View inflate = LayoutInflater.from(baseScreenActivity).inflate(2131558484, (ViewGroup) null, false);
            // i always holds the ID currently being looked up, so when a lookup returns null the
            // exception below names exactly that view.
            int i = R.id.ad_advertiser;
            // The advertiser view is only checked for presence; no ad data is written to it and it
            // is not registered with the ad view.
            TextView textView = (TextView) ViewBinder.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.ad_body;
                TextView textView2 = (TextView) ViewBinder.findChildViewById(inflate, i);
                if (textView2 != null) {
                    i = R.id.ad_call_to_action;
                    Button button = (Button) ViewBinder.findChildViewById(inflate, i);
                    if (button != null) {
                        i = R.id.ad_headline;
                        TextView textView3 = (TextView) ViewBinder.findChildViewById(inflate, i);
                        if (textView3 != null) {
                            i = R.id.ad_icon;
                            ImageView imageView = (ImageView) ViewBinder.findChildViewById(inflate, i);
                            if (imageView != null) {
                                // The media lookup uses its own variable, which the else branch
                                // below copies into i so a missing media view is still named
                                // correctly.
                                int i2 = R.id.ad_media;
                                MediaView mediaView = (MediaView) ViewBinder.findChildViewById(inflate, i2);
                                if (mediaView != null) {
                                    // The inflated root itself is the ad view, and every child
                                    // found above sits inside it.
                                    NativeAdView nativeAdView2 = (NativeAdView) inflate;
                                    Intrinsics.checkNotNullExpressionValue(nativeAdView2, "getRoot(...)");
                                    // These calls tell the NativeAdView which child holds which
                                    // asset of the ad.
                                    nativeAdView2.setHeadlineView(textView3);
                                    nativeAdView2.setBodyView(textView2);
                                    nativeAdView2.setCallToActionView(button);
                                    nativeAdView2.setIconView(imageView);
                                    nativeAdView2.setMediaView(mediaView);
                                    // The headline is set without a null check; a null headline
                                    // leaves the TextView empty.
                                    textView3.setText(nativeAd.getHeadline());
                                    // Media content is optional; without it the MediaView is left
                                    // as the layout defined it.
                                    MediaContent mediaContent = nativeAd.getMediaContent();
                                    if (mediaContent != null) {
                                        mediaView.setMediaContent(mediaContent);
                                    }
                                    // A missing icon uses GONE so it frees its space, while a
                                    // missing body or call to action below uses INVISIBLE and
                                    // keeps its space in the layout.
                                    if (nativeAd.getIcon() == null) {
                                        imageView.setVisibility(View.GONE);
                                    } else {
                                        NativeAd.Image icon = nativeAd.getIcon();
                                        imageView.setImageDrawable(icon != null ? icon.getDrawable() : null);
                                        imageView.setVisibility(View.VISIBLE);
                                    }
                                    if (nativeAd.getBody() == null) {
                                        textView2.setVisibility(View.INVISIBLE);
                                    } else {
                                        textView2.setVisibility(View.VISIBLE);
                                        textView2.setText(nativeAd.getBody());
                                    }
                                    if (nativeAd.getCallToAction() == null) {
                                        button.setVisibility(View.INVISIBLE);
                                    } else {
                                        button.setVisibility(View.VISIBLE);
                                        button.setText(nativeAd.getCallToAction());
                                    }
                                    // Called after every asset view has its content, binding this
                                    // ad to the fully filled view.
                                    nativeAdView2.setNativeAd(nativeAd);
                                    // Clearing first keeps exactly one ad view in the container,
                                    // so a repeated call, for example when a new ad loads for the
                                    // same slot, replaces the old view instead of stacking a
                                    // second one.
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(nativeAdView2);
                                    return;
                                } else {
                                    // Points i at the media ID so the exception reports ad_media
                                    // as the missing view.
                                    i = i2;
                                }
                            }
                        }
                    }
                }
            }
            // Reached when any required child is missing; getResourceName turns the numeric ID in
            // i into its resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        } else if (ordinal == 1) {
            View inflate2 = LayoutInflater.from(baseScreenActivity).inflate(2131558482, (ViewGroup) null, false);
            int i3 = R.id.ad_advertiser;
            TextView textView4 = (TextView) ViewBinder.findChildViewById(inflate2, i3);
            if (textView4 != null) {
                i3 = R.id.ad_body;
                TextView textView5 = (TextView) ViewBinder.findChildViewById(inflate2, i3);
                if (textView5 != null) {
                    i3 = R.id.ad_call_to_action;
                    Button button2 = (Button) ViewBinder.findChildViewById(inflate2, i3);
                    if (button2 != null) {
                        i3 = R.id.ad_headline;
                        TextView textView6 = (TextView) ViewBinder.findChildViewById(inflate2, i3);
                        if (textView6 != null) {
                            i3 = R.id.ad_icon;
                            ImageView imageView2 = (ImageView) ViewBinder.findChildViewById(inflate2, i3);
                            if (imageView2 != null) {
                                int i6 = R.id.ad_media;
                                MediaView mediaView2 = (MediaView) ViewBinder.findChildViewById(inflate2, i6);
                                if (mediaView2 != null) {
                                    nativeAdView = (NativeAdView) inflate2;
                                    Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
                                    nativeAdView.setHeadlineView(textView6);
                                    nativeAdView.setBodyView(textView5);
                                    nativeAdView.setCallToActionView(button2);
                                    nativeAdView.setIconView(imageView2);
                                    nativeAdView.setMediaView(mediaView2);
                                    textView6.setText(nativeAd.getHeadline());
                                    MediaContent mediaContent2 = nativeAd.getMediaContent();
                                    if (mediaContent2 != null) {
                                        mediaView2.setMediaContent(mediaContent2);
                                    }
                                    if (nativeAd.getIcon() == null) {
                                        imageView2.setVisibility(View.GONE);
                                    } else {
                                        NativeAd.Image icon2 = nativeAd.getIcon();
                                        imageView2.setImageDrawable(icon2 != null ? icon2.getDrawable() : null);
                                        imageView2.setVisibility(View.VISIBLE);
                                    }
                                    if (nativeAd.getBody() == null) {
                                        textView5.setVisibility(View.INVISIBLE);
                                    } else {
                                        textView5.setVisibility(View.VISIBLE);
                                        textView5.setText(nativeAd.getBody());
                                    }
                                    if (nativeAd.getCallToAction() == null) {
                                        button2.setVisibility(View.INVISIBLE);
                                    } else {
                                        button2.setVisibility(View.VISIBLE);
                                        button2.setText(nativeAd.getCallToAction());
                                    }
                                    nativeAdView.setNativeAd(nativeAd);
                                    frameLayout.removeAllViews();
                                    frameLayout.addView(nativeAdView);
                                    return;
                                } else {
                                    i3 = i6;
                                }
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
        } else if (ordinal == 2) {
            View inflate3 = LayoutInflater.from(baseScreenActivity).inflate(2131558480, (ViewGroup) null, false);
            int i4 = R.id.ad_advertiser;
            TextView textView7 = (TextView) ViewBinder.findChildViewById(inflate3, i4);
            if (textView7 != null) {
                i4 = R.id.ad_body;
                TextView textView8 = (TextView) ViewBinder.findChildViewById(inflate3, i4);
                if (textView8 != null) {
                    i4 = R.id.ad_call_to_action;
                    Button button3 = (Button) ViewBinder.findChildViewById(inflate3, i4);
                    if (button3 != null) {
                        i4 = R.id.ad_headline;
                        TextView textView9 = (TextView) ViewBinder.findChildViewById(inflate3, i4);
                        if (textView9 != null) {
                            i4 = R.id.ad_icon;
                            ImageView imageView3 = (ImageView) ViewBinder.findChildViewById(inflate3, i4);
                            // With the icon found, the required set is complete; this branch has
                            // no media lookup.
                            if (imageView3 != null) {
                                nativeAdView = (NativeAdView) inflate3;
                                Intrinsics.checkNotNullExpressionValue(nativeAdView, "getRoot(...)");
                                nativeAdView.setHeadlineView(textView9);
                                nativeAdView.setBodyView(textView8);
                                nativeAdView.setCallToActionView(button3);
                                nativeAdView.setIconView(imageView3);
                                textView9.setText(nativeAd.getHeadline());
                                if (nativeAd.getIcon() == null) {
                                    imageView3.setVisibility(View.GONE);
                                } else {
                                    NativeAd.Image icon3 = nativeAd.getIcon();
                                    imageView3.setImageDrawable(icon3 != null ? icon3.getDrawable() : null);
                                    imageView3.setVisibility(View.VISIBLE);
                                }
                                if (nativeAd.getBody() == null) {
                                    textView8.setVisibility(View.INVISIBLE);
                                } else {
                                    textView8.setVisibility(View.VISIBLE);
                                    textView8.setText(nativeAd.getBody());
                                }
                                if (nativeAd.getCallToAction() == null) {
                                    button3.setVisibility(View.INVISIBLE);
                                } else {
                                    button3.setVisibility(View.VISIBLE);
                                    button3.setText(nativeAd.getCallToAction());
                                }
                                nativeAdView.setNativeAd(nativeAd);
                                frameLayout.removeAllViews();
                                frameLayout.addView(nativeAdView);
                                return;
                            }
                        }
                    }
                }
            }
            // i4 holds the last lookup attempted, which is the first view that came back null.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
        } else if (ordinal == 3) {
            View inflate4 = LayoutInflater.from(baseScreenActivity).inflate(2131558478, (ViewGroup) null, false);
            int i5 = R.id.ad_advertiser;
            TextView textView10 = (TextView) ViewBinder.findChildViewById(inflate4, i5);
            if (textView10 != null) {
                i5 = R.id.ad_body;
                TextView textView11 = (TextView) ViewBinder.findChildViewById(inflate4, i5);
                if (textView11 != null) {
                    i5 = R.id.ad_call_to_action;
                    Button button4 = (Button) ViewBinder.findChildViewById(inflate4, i5);
                    if (button4 != null) {
                        i5 = R.id.ad_headline;
                        TextView textView12 = (TextView) ViewBinder.findChildViewById(inflate4, i5);
                        if (textView12 != null) {
                            i5 = R.id.ad_icon;
                            ImageView imageView4 = (ImageView) ViewBinder.findChildViewById(inflate4, i5);
                            if (imageView4 != null) {
                                NativeAdView nativeAdView3 = (NativeAdView) inflate4;
                                Intrinsics.checkNotNullExpressionValue(nativeAdView3, "getRoot(...)");
                                nativeAdView3.setHeadlineView(textView12);
                                nativeAdView3.setBodyView(textView11);
                                nativeAdView3.setCallToActionView(button4);
                                nativeAdView3.setIconView(imageView4);
                                textView12.setText(nativeAd.getHeadline());
                                if (nativeAd.getIcon() == null) {
                                    imageView4.setVisibility(View.GONE);
                                } else {
                                    NativeAd.Image icon4 = nativeAd.getIcon();
                                    imageView4.setImageDrawable(icon4 != null ? icon4.getDrawable() : null);
                                    imageView4.setVisibility(View.VISIBLE);
                                }
                                if (nativeAd.getBody() == null) {
                                    textView11.setVisibility(View.INVISIBLE);
                                } else {
                                    textView11.setVisibility(View.VISIBLE);
                                    textView11.setText(nativeAd.getBody());
                                }
                                if (nativeAd.getCallToAction() == null) {
                                    button4.setVisibility(View.INVISIBLE);
                                } else {
                                    button4.setVisibility(View.VISIBLE);
                                    button4.setText(nativeAd.getCallToAction());
                                }
                                nativeAdView3.setNativeAd(nativeAd);
                                frameLayout.removeAllViews();
                                frameLayout.addView(nativeAdView3);
                                return;
                            }
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i5)));
        } else {
            // Any ordinal outside 0 to 3 ends here; the four constants of NativeAdType map to the
            // branches above.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Starts loading an interstitial with the interstitial unit ID from adsResponse, unless an ad
     * is already held or a load is in flight. The result arrives later in
     * InterstitialLoadCallback. That callback receives activity and adsResponse so the next load
     * can start after this ad is dismissed.
     */
    public static final void loadInterstitial(Activity activity, AdsResponse adsResponse) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Example: a call while interstitialLoading is true returns at once, and so does one while
        // interstitialAd holds an unshown ad; a request goes out only when both are clear.
        if (interstitialAd == null && !interstitialLoading) {
            // Set before the request so that a second call made before the callback arrives is
            // rejected; the callback resets it on both success and failure.
            interstitialLoading = true;
            AdRequest build = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(build, "build(...)");
            InterstitialAd.load(activity, adsResponse.getInterstitial_All(), build, new InterstitialLoadCallback(activity, adsResponse));
        }
    }

    /**
     * Resumes only the banner stored under the "IntroScreenActivity" key; other keys are not
     * touched, and a missing entry does nothing.
     */
    public static final void resumeBanner() {
        AdView adView = bannerViews.get("IntroScreenActivity");
        if (adView != null) {
            adView.resume();
        }
    }
}
