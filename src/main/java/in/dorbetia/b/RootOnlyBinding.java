/*
 * A shared base that keeps ViewDataBinding's binding lifecycle with one dirty flag and nothing to
 * bind. Construction clears the root tag, ties the root to this binding and marks it dirty.
 * executeBindings, run when the rebind happens, only clears the flag, so hasPendingBindings stays
 * true from construction until that first pass.
 */
package in.dorbetia.b;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts declare no variables and observe no fields. Most bind nothing
 * but their root and only name their layout's binding class; the others add their view fields.
 */
public abstract class RootOnlyBinding extends ViewDataBinding {

    protected RootOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields: no observable is ever registered, which matches onFieldChange.
        super(bindingComponent, root, 0);
        // The mapper has already checked the root's layout tag, so it is cleared as in the other
        // bindings, and the root is tied to this binding instead.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is bound, so no change asks for a rebind.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
