/*
 * Names the binding class of activity_wallet_to_wallet_transfer.xml; it holds no view fields and
 * leaves all setup to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/activity_wallet_to_wallet_transfer.xml, which binds only its root.
 */
public class WalletToWalletTransferBinding extends RootOnlyBinding {

    public WalletToWalletTransferBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
