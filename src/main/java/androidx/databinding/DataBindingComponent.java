package androidx.databinding;

/**
 * Made by the data-binding compiler in every app that uses data binding (the runtime AAR only has the stub it was
 * compiled against): one getter per class holding instance @BindingAdapter methods; there are none here.
 */
public interface DataBindingComponent {
}
