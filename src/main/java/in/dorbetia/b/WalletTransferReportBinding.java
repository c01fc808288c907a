/*
 * Names the binding class of activity_wallet_transfer_report.xml; it has no view fields, so its
 * constructor simply defers to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_wallet_transfer_report.xml, which binds only its root.
 */
public class WalletTransferReportBinding extends RootOnlyBinding {

    public WalletTransferReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
