// Stand-in for the data-binding runtime (androidx.databinding), written for this app: it does no network.
package androidx.databinding;

/** The binding adapters' component; this app declares none. */
public interface DataBindingComponent {
}
