/*
 * Links the change-password layout to its binding fields. Static tables give the included toolbar
 * and each view with an id a slot in a bindings array, and the constructor hands those slots to
 * the superclass. The dirty-flag methods decide when the toolbar child is rebound: invalidateAll
 * sets flag 1, a toolbar change to all of its fields sets flag 0, and executeBindings clears both
 * flags and rebinds the toolbar. mDirtyFlags is only touched while holding this object's lock.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.BR;
import melnedor.com.zimyo.R;

/**
 * Concrete binding for activity_change_password. It holds no variables; its only observed field is
 * the included toolbar, local field 0.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for eight slots: root 0, toolbar 1, views 2 to 7. setIncludes says the root holds
        // an include tagged "toolbar" whose binding goes in slot 1, inflated from
        // R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Maps each view id to its slot; for example et_current_password is placed in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_current_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.pb_new_password, 4);
        sViewsWithIds.put(R.id.et_confirm_password, 5);
        sViewsWithIds.put(R.id.pb_confirm_password, 6);
        sViewsWithIds.put(R.id.btn_update, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an eight-element array using the two tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar. The slots are passed in the order the superclass
        // constructor takes them, not in slot order, so slot 7 comes first.
        super(bindingComponent, root, 1
            , (br.com.simplepass.loadingbutton.customViews.CircularProgressButton) bindings[7]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[5]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[2]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[3]
            , (melnedor.com.zimyo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones value with the single flag that has no field,
                // which forces a full pass.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
        headerToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar counts as pending here even when this object's flags are
        // clear.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((melnedor.com.zimyo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(melnedor.com.zimyo.databinding.ToolbarBinding HeaderToolbar, int fieldId) {
        // Only a change to all toolbar fields sets flag 0. A change to one toolbar field returns
        // false and schedules nothing here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child rebinds, so a change that
            // arrives during executeBindingsOn sets new bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
