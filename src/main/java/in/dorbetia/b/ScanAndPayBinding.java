/*
 * Names the binding class of activity_scan_and_pay.xml; with no view fields, its constructor only
 * hands on to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_scan_and_pay.xml, which binds only its root.
 */
public class ScanAndPayBinding extends RootOnlyBinding {

    public ScanAndPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
