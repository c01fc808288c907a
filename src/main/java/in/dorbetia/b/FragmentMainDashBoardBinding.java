/*
 * Typed binding for the main dash board fragment's layout, distinct from FragmentDashboardBinding;
 * construction just forwards to RootOnlyBinding.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binds res/layout/fragment_main_dash_board.xml, which binds only its root.
 */
public class FragmentMainDashBoardBinding extends RootOnlyBinding {

    public FragmentMainDashBoardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
