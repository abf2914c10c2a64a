package androidx.databinding;

/**
 * The app's binding component type, which the data binding compiler writes in a Gradle build. The
 * app's bindings declare no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
