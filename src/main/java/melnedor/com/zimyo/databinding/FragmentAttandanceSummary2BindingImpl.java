/*
 * Maps the fragment_attandance_summary2 view tree into the thirteen references held by its base
 * class and runs a rebind cycle that only clears a flag. The static table gives each id its array
 * slot. The public constructor has mapBindings fill a 14-slot array, and the private one casts
 * slots into the base fields, clears the root's tag, stores this binding on the root and marks it
 * dirty. After that, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * this object's lock.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * Concrete binding for fragment_attandance_summary2. It holds no variables and observes nothing.
 */
public class FragmentAttandanceSummary2BindingImpl extends FragmentAttandanceSummary2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The private constructor reads these exact slot numbers. For example, my_spinner_month is
        // slot 1 and is cast to Spinner, so any renumbering has to be matched there.
        sViewsWithIds.put(R.id.my_spinner_month, 1);
        sViewsWithIds.put(R.id.tv_working_days, 2);
        sViewsWithIds.put(R.id.tv_present_days, 3);
        sViewsWithIds.put(R.id.tv_absent_days, 4);
        sViewsWithIds.put(R.id.tv_leave_days, 5);
        sViewsWithIds.put(R.id.tv_holidays, 6);
        sViewsWithIds.put(R.id.tv_mispunch, 7);
        sViewsWithIds.put(R.id.tv_penalty, 8);
        sViewsWithIds.put(R.id.tv_paid_days, 9);
        sViewsWithIds.put(R.id.ll_working_hours_view, 10);
        sViewsWithIds.put(R.id.tv_avg_working_emp_hours_number, 11);
        sViewsWithIds.put(R.id.tv_avg_working_comp_hours_number, 12);
        sViewsWithIds.put(R.id.tv_view_attanadance, 13);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAttandanceSummary2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are slot 0 for the ScrollView root plus slots 1 to 13 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAttandanceSummary2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order. ll_working_hours_view is slot
        // 10 but comes first, and tv_view_attanadance, slot 13, comes second to last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag on the slot 0 ScrollView before setRootTag puts this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks flag 0x1 dirty so the binding reports pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly flag 0x1 under the lock, replacing the all-ones starting value,
                // then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only work done, so no view content is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
