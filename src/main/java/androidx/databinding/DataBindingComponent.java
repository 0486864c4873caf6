package androidx.databinding;

/**
 * The app's binding component type. No binding adapter of the app is an instance method, so it
 * declares no getters.
 */
public interface DataBindingComponent {
}
