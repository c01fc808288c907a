/*
 * Typed binding for one notification-history adapter row; construction does nothing beyond handing
 * the component and root to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/adapter_notification_history.xml, which binds only its root.
 */
public class AdapterNotificationHistoryBinding extends RootOnlyBinding {

    public AdapterNotificationHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
