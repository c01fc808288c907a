/*
 * Names the binding class of activity_upload_slider_image.xml; it adds no view fields, so its
 * constructor only defers to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_upload_slider_image.xml, which binds only its root.
 */
public class UploadSliderImageBinding extends RootOnlyBinding {

    public UploadSliderImageBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
