/*
 * Turns an inflated fragment_profile_settings tree into its binding: mapBindings collects the root
 * LinearLayout at slot 0 and the 29 id views at slots 1 to 29. The private constructor then casts
 * each slot and passes them to the base constructor in its parameter order. There are no
 * variables, includes or observed fields, so the one dirty bit 0x1 is set by invalidateAll, read
 * by hasPendingBindings and cleared by executeBindings without any view being written.
 */
package melnedor.com.zimyo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import melnedor.com.zimyo.R;

/**
 * Concrete binding for fragment_profile_settings. It holds no variables and observes nothing.
 */
public class FragmentProfileSettingsBindingImpl extends FragmentProfileSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include; every view below is found by id alone.
        sIncludes = null;
        // Slot numbers run from 1 to 29 without gaps. Adding an id needs a new slot, a larger
        // array size in the constructor and a matching base parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_toolbar, 1);
        sViewsWithIds.put(R.id.iv_employee, 2);
        sViewsWithIds.put(R.id.fab_choose_image, 3);
        sViewsWithIds.put(R.id.tv_employee_id, 4);
        sViewsWithIds.put(R.id.tv_designation, 5);
        sViewsWithIds.put(R.id.tv_department, 6);
        sViewsWithIds.put(R.id.tv_email, 7);
        sViewsWithIds.put(R.id.tv_doj, 8);
        sViewsWithIds.put(R.id.tv_manager, 9);
        sViewsWithIds.put(R.id.ll_location, 10);
        sViewsWithIds.put(R.id.tv_location_name, 11);
        sViewsWithIds.put(R.id.vw_location, 12);
        sViewsWithIds.put(R.id.ll_address, 13);
        sViewsWithIds.put(R.id.tv_address, 14);
        sViewsWithIds.put(R.id.vw_address, 15);
        sViewsWithIds.put(R.id.ll_geofencing, 16);
        sViewsWithIds.put(R.id.sw_auto_punch, 17);
        sViewsWithIds.put(R.id.vw_auto_punch, 18);
        sViewsWithIds.put(R.id.ll_battery_optimization, 19);
        sViewsWithIds.put(R.id.tv_battery_optimization, 20);
        sViewsWithIds.put(R.id.tv_battery_status, 21);
        sViewsWithIds.put(R.id.ll_background_settings, 22);
        sViewsWithIds.put(R.id.ll_language, 23);
        sViewsWithIds.put(R.id.tv_language, 24);
        sViewsWithIds.put(R.id.ll_change_password, 25);
        sViewsWithIds.put(R.id.ll_feedback, 26);
        sViewsWithIds.put(R.id.ll_faq, 27);
        sViewsWithIds.put(R.id.ll_privacy, 28);
        sViewsWithIds.put(R.id.tv_build_version, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentProfileSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty is slot 0 for the root plus the 29 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameter order, so the slot numbers jump
        // about. For example, ll_address was put at 13, so bindings[13] is the fourth argument and
        // becomes llAddress.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            );
        // Slot 0 must be a LinearLayout or the cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the rebind it requests finds the binding
        // complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding has.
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
        // There are no variables to store, yet success is reported for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing is observed and no change can make the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written, so the views keep whatever state callers
            // give them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
