/*
 * Typed binding for the camera-or-gallery dialog's layout; it has no extra fields, and the
 * constructor only passes the component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/dialog_intent_camera_or_gallery.xml, which binds only its root.
 */
public class DialogIntentCameraOrGalleryBinding extends RootOnlyBinding {

    public DialogIntentCameraOrGalleryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
