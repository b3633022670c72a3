/*
 * Concrete binding for activity_approval2: it resolves twelve view slots and mirrors invalidation,
 * lifecycle and bind passes onto the included toolbar binding. Unlike a flat layout, the include
 * sits one level down. Slot 0 is the DrawerLayout root, slot 1 is an AppBarLayout that holds the
 * include, and the toolbar binding itself is slot 2. The ids map to slots 3 through 11. No layout
 * variables exist, so executeBindings only clears mDirtyFlags and runs the toolbar's pending
 * bindings. Every access to the flags holds the lock on this.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.BR;
import melnedor.com.zimyo.R;

public class ActivityApproval2BindingImpl extends ActivityApproval2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root, app bar, toolbar include and nine id-bearing views. The count must
        // equal the 12 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include belongs to the view in slot 1, not the root. The include tagged "toolbar"
        // goes into slot 2 and is inflated from R.layout.toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.right_drawer, 5);
        sViewsWithIds.put(R.id.filter_text, 6);
        sViewsWithIds.put(R.id.img_close, 7);
        sViewsWithIds.put(R.id.ll_date_select, 8);
        sViewsWithIds.put(R.id.rb_attendence, 9);
        sViewsWithIds.put(R.id.rb_leave, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
    }
    // views
    @Nullable
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityApproval2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 12-element array from the tree under root. For example, the view
        // with R.id.view_pager lands at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityApproval2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar binding as field 0. The root DrawerLayout at
        // bindings[0] goes straight into the drawerLayout field, so there is no separate root view
        // field. Each other index comes from the tables; for example, rbLeave is bindings[10].
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[11]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (melnedor.com.zimyo.databinding.ToolbarBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        // Both views in slots 0 and 1 carried tags used only for mapping, so both are cleared. The
        // drawer is also the root, and setRootTag then stores this binding on it.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a pass scheduled, so the toolbar is bound before
        // the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the binding as a whole. The toolbar's invalidation is tracked in its
                // own flags, which is why it gets its own call below.
                mDirtyFlags = 0x2L;
        }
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
        // Includes the toolbar's pending state, so this reports true whenever either binding still
        // has work.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so this returns true for any id without storing the
        // value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner, because the parent call sets it only on
        // this binding.
        headerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderToolbar((melnedor.com.zimyo.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderToolbar(melnedor.com.zimyo.databinding.ToolbarBinding HeaderToolbar, int fieldId) {
        // Only BR._all, a change to the whole toolbar binding, sets bit 0x1 and asks for a rebind
        // by returning true. Any other field id is ignored.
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
            // Clearing first means a change reported during the toolbar's pass marks this binding
            // dirty again instead of being wiped out.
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
