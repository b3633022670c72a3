/*
 * Concrete binding for activity_apply_regularization2: it resolves ten view slots once and keeps
 * the included toolbar binding in step with this one. Slot 0 is the root LinearLayout, slot 1 is
 * the toolbar include, and slots 2 to 9 come from the id table. With no layout variables, a bind
 * pass consists only of clearing mDirtyFlags and running the toolbar's pending bindings. Every
 * read or write of mDirtyFlags is done while holding the lock on this, because change
 * notifications and bind passes can touch it separately.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.BR;
import melnedor.com.zimyo.R;

public class ActivityApplyRegularization2BindingImpl extends ActivityApplyRegularization2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in total; this number and the 10 passed to mapBindings have to agree.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Places the include tagged "toolbar", inflated from R.layout.toolbar, into slot 1 under
        // the view in slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_start_date, 2);
        sViewsWithIds.put(R.id.et_start_time, 3);
        sViewsWithIds.put(R.id.ll_out_time, 4);
        sViewsWithIds.put(R.id.et_end_date, 5);
        sViewsWithIds.put(R.id.et_end_time, 6);
        sViewsWithIds.put(R.id.et_reason, 7);
        sViewsWithIds.put(R.id.tv_reason_error, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityApplyRegularization2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array from the view tree under root. For example, the
        // view with R.id.et_reason ends up at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityApplyRegularization2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared, the toolbar binding at id 0. Argument order follows the
        // parent constructor, while the indexes follow sViewsWithIds; for example, btnSubmit takes
        // bindings[9] because R.id.btn_submit maps to 9.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[9]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[5]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[2]
            , (melnedor.com.zimyo.utils.ZimyoTextInputLayout) bindings[3]
            , (melnedor.com.zimyo.databinding.ToolbarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag left on the root, then setRootTag stores this binding on the root
        // view so it can later be retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so the toolbar is bound once
        // before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the whole-binding bit 0x2 and leaves the toolbar bit clear. The
                // toolbar binding is told to invalidate itself in the next step.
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
        // Reports true when either this binding's flags or the toolbar's have unfinished work.
        if (headerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are defined for this layout. Every call is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagates the owner to the included binding as well, because the parent's call only
        // covers this binding.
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
        // Reacts only to BR._all, meaning the whole toolbar binding changed. It sets bit 0x1 and
        // returns true so that a rebind is requested; other ids return false.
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
            // Resetting the flags before binding means a notification that arrives mid-pass sets a
            // bit again and is picked up by a later pass.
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
