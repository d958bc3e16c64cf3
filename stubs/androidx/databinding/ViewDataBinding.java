// Stand-in for the data-binding runtime (androidx.databinding), written for this app: it does no network.
package androidx.databinding;

/** The base of generated bindings; this app has none, so it holds nothing. */
public abstract class ViewDataBinding {
}
