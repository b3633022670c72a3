/*
 * Feeds a ViewPager one full-page image for each drawable resource id in the given array.
 * instantiateItem inflates a page, loads its image with Glide and adds it to the container. The
 * page view itself serves as the key, so isViewFromObject compares views and destroyItem removes
 * that same view.
 */
package melnedor.com.zimyo.adapters;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import melnedor.com.zimyo.R;

public class FirstVisitAdapter extends PagerAdapter {
    private Context context;
    private LayoutInflater inflater;
    private int[] images;

    public FirstVisitAdapter(Context context, int[] images) {
        this.context=context;
        this.inflater = LayoutInflater.from(context);
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.first_visit_card_layout, container, false);

        final ImageView firstVisitImage = (ImageView) imageLayout
                .findViewById(R.id.image_first_visit);

        // Disk caching is turned off for these requests; the image is loaded straight from its
        // resource id.
        Glide.with(context)
                .setDefaultRequestOptions(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(images[position])
                .into(firstVisitImage);


        // Under the PagerAdapter contract, adding the page to the container is this method's job.
        container.addView(imageLayout, 0);

        return imageLayout;
    }


    /**
     * Pager state is neither saved nor restored: saveState returns null, and anything passed in
     * here is ignored.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    public void destroyItem(ViewGroup view, int position, @NonNull Object object) {
        view.removeView((View) object);

    }
}
