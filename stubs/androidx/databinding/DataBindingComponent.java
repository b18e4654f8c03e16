// Stand-in for the AndroidX data-binding runtime (androidx.databinding:databinding-runtime, not served).
package androidx.databinding;

/**
 * Holds the binding adapters a binding calls by instance; the app has none, so it is a plain marker.
 */
public interface DataBindingComponent {
}
