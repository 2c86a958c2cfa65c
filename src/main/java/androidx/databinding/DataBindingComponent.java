package androidx.databinding;

/**
 * The app's binding component (the data binding compiler writes this interface; the app's layouts
 * use no binding adapters, so it has no members).
 */
public interface DataBindingComponent {
}
