package androidx.databinding;

/**
 * Stand-in for the data binding library's component type (androidx.databinding:databinding-runtime
 * is not served). The app's bindings declare no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
