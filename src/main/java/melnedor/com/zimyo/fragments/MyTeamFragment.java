/*
 * A placeholder screen that only inflates the fragment_my_team layout and leaves every
 * BaseFragment setup hook empty.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseFragment;

public class MyTeamFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // No views are looked up or bound, so the layout appears exactly as inflated.
        return inflater.inflate(R.layout.fragment_my_team, container, false);
    }

    @Override
    public void findId(View view) {

    }

    @Override
    public void init() {

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onClick(View view) {

    }
}
