package androidx.databinding;

/**
 * Stand-in for the data-binding runtime's component type; this app has no binding adapters.
 */
public interface DataBindingComponent {
}
