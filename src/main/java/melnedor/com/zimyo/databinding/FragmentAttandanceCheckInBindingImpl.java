/*
 * Connects the fragment_attandance_check_in view tree to the twelve view references held by its
 * base class. There is no data of its own to bind. The static id table tells mapBindings which
 * array slot each view goes into, and the private constructor casts those slots into the base
 * fields. The dirty-flag methods then run the library's rebind cycle, which here only clears the
 * flag and writes to no view.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * Concrete binding for fragment_attandance_check_in. It holds no variables and observes nothing.
 */
public class FragmentAttandanceCheckInBindingImpl extends FragmentAttandanceCheckInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads. For example,
        // cv_attandance goes to slot 1, which the constructor casts to CalendarView, so
        // renumbering an entry here means changing the matching cast below.
        sViewsWithIds.put(R.id.cv_attandance, 1);
        sViewsWithIds.put(R.id.crd_summary, 2);
        sViewsWithIds.put(R.id.item_description_img, 3);
        sViewsWithIds.put(R.id.cv_summary, 4);
        sViewsWithIds.put(R.id.tv_working_days, 5);
        sViewsWithIds.put(R.id.tv_present_days, 6);
        sViewsWithIds.put(R.id.tv_absent_days, 7);
        sViewsWithIds.put(R.id.tv_leave_days, 8);
        sViewsWithIds.put(R.id.tv_holidays, 9);
        sViewsWithIds.put(R.id.tv_mispunch, 10);
        sViewsWithIds.put(R.id.tv_penalty, 11);
        sViewsWithIds.put(R.id.tv_paid_days, 12);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAttandanceCheckInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 covers slot 0 for the root plus slots 1 to 12 from the id table; with a
        // smaller size, the highest mapped slots would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAttandanceCheckInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 2 (crd_summary) comes first as the CardView, and slot 1 comes second as the
        // CalendarView.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (melnedor.com.zimyo.utils.CalendarView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag on the slot 0 view before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting with flag 0x1 set keeps hasPendingBindings true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single flag. The lock keeps this
                // write and the reads in hasPendingBindings and executeBindings from overlapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: no view is written, and hasPendingBindings
            // returns false until invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
