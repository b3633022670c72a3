/*
 * Loads one map image with Glide into the ImageView, taking its address from the "url" argument.
 * init loads into the view that findId finds, so findId must run first.
 */
package melnedor.com.zimyo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import melnedor.com.zimyo.R;
import melnedor.com.zimyo.utils.BaseFragment;

/**
 * Shows a trip's route map image. CheckInFragment passes its address under "url".
 */
public class ImageFragment extends BaseFragment {

    private ImageView ivTripMap;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image, container, false);
    }

    @Override
    public void findId(View view) {
        ivTripMap = view.findViewById(R.id.iv_trip_map);
    }

    @Override
    public void init() {
        // Without arguments the address is null and nothing is fetched.
        String url = getArguments() != null ? getArguments().getString("url") : null;
        // Placeholder and error image are the same app-logo drawable, so an image that is loading
        // looks the same as one that failed.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.app_logo_transparent)
                .error(R.drawable.app_logo_transparent)
                .into(ivTripMap);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onClick(View v) {
    }
}
