/*
 * Links the location-pick layout to the fields of ActivityLocationPickBinding. mapBindings places
 * the root, the toolbar include and seven views with ids into a nine-slot array, and the
 * constructor passes those slots on as typed references. Dirty flags work in two bits:
 * invalidateAll sets the bit with no field and invalidates the toolbar, a toolbar change to all of
 * its fields sets bit 0, and executeBindings clears both bits and rebinds the toolbar. Every
 * access to mDirtyFlags holds this object's lock.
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
 * Concrete binding for activity_location_pick. It holds no variables; its only observed field is
 * the included toolbar, local field 0.
 */
public class ActivityLocationPickBindingImpl extends ActivityLocationPickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, toolbar 1, views 2 to 8. The include tagged "toolbar" inside the
        // root goes in slot 1 and is inflated from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // For example et_search goes in slot 2, which the constructor passes on as etSearch.
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.rv_address, 4);
        sViewsWithIds.put(R.id.btn_add, 5);
        sViewsWithIds.put(R.id.tv_no_location_selected, 6);
        sViewsWithIds.put(R.id.rv_selected_location, 7);
        sViewsWithIds.put(R.id.btn_done, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocationPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 must cover the highest slot, 8, used by btn_done.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLocationPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views alphabetically, not in slot order: btnAdd comes from slot
        // 5, btnDone from 8, btnSearch from 3, etSearch from 2, navToolbar from 1, rvAddress from
        // 4, rvSelectedLocation from 7 and tvNoLocationSelected from 6.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (melnedor.com.zimyo.databinding.ToolbarBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invalidates everything at the end of the constructor, so the first frame runs a full
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the bit with no field, overwriting the starting all-ones value.
                mDirtyFlags = 0x2L;
        }
        // The toolbar has separate flags and must be invalidated on its own.
        navToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar makes this binding report pending too.
        if (navToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the toolbar binding.
        navToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; no other field is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeNavToolbar((melnedor.com.zimyo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavToolbar(melnedor.com.zimyo.databinding.ToolbarBinding NavToolbar, int fieldId) {
        // A change to a single toolbar field returns false here and schedules nothing.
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
            // Clearing happens before the child rebinds, so a change made meanwhile leaves new
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
