/*
 * Shows a list of leave records handed in when the fragment is created, or a not-found message
 * when there are none. newInstance stores the list in the argument bundle, init reads it back, and
 * setAdapter chooses between the RecyclerView and the message. findId must have run before init,
 * because setAdapter uses the two views that findId looks up.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.adapters.LeaveBalanceAdapter;
import melnedor.com.zimyo.pojos.LeavesDataResponse;
import melnedor.com.zimyo.utils.BaseFragment;

public class LeaveBalanceFragment extends BaseFragment {

    private RecyclerView rvLeaveBalance;
    private TextView tvLeaveApprovalDataNotFound;

    private static final String ARG_PARAM1 = "leavesData";

    /**
     * Starts empty, so a fragment created without arguments shows the not-found message. init may
     * replace it with null when the bundle holds no value under the key.
     */
    private List<LeavesDataResponse> leaves = new ArrayList<>();

    public LeaveBalanceFragment() {
        // Required empty public fragment constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     * @return A new instance of fragment LeaveBalanceFragment.
     */
    public static LeaveBalanceFragment newInstance(List<LeavesDataResponse> myLeavesData) {
        LeaveBalanceFragment fragment = new LeaveBalanceFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable list such as ArrayList; any other List implementation
        // throws ClassCastException here.
        args.putSerializable(ARG_PARAM1, (Serializable) myLeavesData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_leave_balance, container, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void findId(View v) {
        rvLeaveBalance = (RecyclerView) v.findViewById(R.id.rv_leaves_data);
        tvLeaveApprovalDataNotFound = (TextView) v.findViewById(R.id.tv_leave_approval_data_not_found);
    }

    @Override
    public void init() {

        if (getArguments() != null) {
            leaves = (List<LeavesDataResponse>) getArguments().getSerializable(ARG_PARAM1);
        }
        setAdapter();
    }

    @Override
    public void setListener() {

    }

    private void setAdapter() {
        // Null and empty both lead to the message. Only a list with at least one item gets a
        // layout manager and an adapter.
        if (leaves != null && leaves.size() > 0) {
            rvLeaveBalance.setLayoutManager(new LinearLayoutManager(context));
            LeaveBalanceAdapter adapter = new LeaveBalanceAdapter(context, leaves);
            rvLeaveBalance.setAdapter(adapter);
            tvLeaveApprovalDataNotFound.setVisibility(View.GONE);
            rvLeaveBalance.setVisibility(View.VISIBLE);
        } else {
            tvLeaveApprovalDataNotFound.setVisibility(View.VISIBLE);
            rvLeaveBalance.setVisibility(View.GONE);
        }
    }
}
