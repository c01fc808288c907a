package androidx.databinding;

/**
 * Made per app by the Android build's data binding compiler, not shipped in the runtime package.
 * This app declares no instance binding adapters, so the interface is empty.
 */
public interface DataBindingComponent {
}
