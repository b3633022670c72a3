/*
 * Shows a list of attendance entries in a transparent, cancelable bottom sheet and makes dismissal
 * safe to request before the fragment is attached. newInstance stores the context and listener,
 * and setValues later passes them into a freshly built adapter. That adapter is attached when the
 * view is created, or at once if the sheet is already visible. While there is no activity, a
 * dismiss request is only recorded, and onStart replays it.
 */
package melnedor.com.zimyo.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.AttendanceViewAdapter;
import melnedor.com.zimyo.databinding.FragmentAttendenceDialogBinding;
import melnedor.com.zimyo.interfaces.AttendanceListener;
import melnedor.com.zimyo.pojos.AttendenceViewResponse;

public class AttendenceDetailDialogFragment extends BottomSheetDialogFragment {

    private FragmentAttendenceDialogBinding binding;
    private Context context;
    private AttendanceViewAdapter attendanceViewAdapter;
    private List<AttendenceViewResponse> attendanceViewResponseModelList;
    private AttendanceListener listner;

    public AttendenceDetailDialogFragment() {
    }

    /**
     * shouldDismiss marks a dismiss requested while no activity was attached, and allowStateLoss
     * records which dismiss variant onStart should replay.
     */
    private boolean allowStateLoss = false;
    private boolean shouldDismiss = false;

    public static AttendenceDetailDialogFragment newInstance(Context context, AttendanceListener listener) {
        AttendenceDetailDialogFragment fragment = new AttendenceDetailDialogFragment();
        fragment.attachContext(context, listener);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Transparent_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Attaches whatever adapter setValues has built so far. If setValues has not run, this is
        // null and the list stays empty until a later setValues call finds the sheet visible.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_attendence_dialog, container, false);
        binding.rvAttendanceView.setAdapter(attendanceViewAdapter);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().setCancelable(true);
        return binding.getRoot();
    }

    public void setValues(List<AttendenceViewResponse> attendanceViewResponseModelList){
        this.attendanceViewResponseModelList = attendanceViewResponseModelList;
        // Uses the context and listener from attachContext, so newInstance or attachContext must
        // run first or the adapter receives nulls.
        attendanceViewAdapter = new AttendanceViewAdapter(context, attendanceViewResponseModelList, listner);
        // When the sheet is not visible, the new adapter waits for onCreateView to attach it.
        if(isVisible()){
            binding.rvAttendanceView.setAdapter(attendanceViewAdapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Perform a dismissal that was requested before the fragment was attached
        if (shouldDismiss) {
            if (allowStateLoss) {
                dismissAllowingStateLoss();
            } else {
                dismiss();
            }
        }
    }

    public void dismiss() {
        // Defer dismiss() until the fragment is attached to an activity
        if (getActivity() != null) {
            shouldDismiss = false; // ensure we don't accidentally dismiss twice
            super.dismiss();
        } else {
            // Example: calling dismiss() before attachment sets shouldDismiss true and
            // allowStateLoss false, so onStart calls dismiss() again, which then reaches
            // super.dismiss().
            shouldDismiss = true;
            allowStateLoss = false;
        }

    }
    public void dismissAllowingStateLoss() {
        // Defer dismissAllowingStateLoss() until the fragment is attached to an activity
        if (getActivity() != null) {
            shouldDismiss = false; // ensure we don't accidentally dismiss twice
            super.dismissAllowingStateLoss();
        } else {
            shouldDismiss = true;
            allowStateLoss = true;
        }


    }

    @Override
    public void onDestroyView() {
        // For retained instances only: clearing the dismiss message stops the dialog's teardown
        // from being reported as a dismissal that would remove the retained fragment.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    public void attachContext(Context context, AttendanceListener listner){
        this.context = context;
        this.listner = listner;
    }

}
