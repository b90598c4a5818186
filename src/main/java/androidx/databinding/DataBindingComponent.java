package androidx.databinding;

/**
 * Generated per app by the data binding compiler (one getter per class with instance
 * @BindingAdapter methods); the runtime AAR only references it. This app has none.
 */
public interface DataBindingComponent {
}
