/*
 * Animates a view's height between zero and its content height by rewriting its layout params on
 * every frame and requesting layout. Both animations end with the height set back to WRAP_CONTENT,
 * so the view can still resize when its content changes later. Each run lasts DURATION
 * milliseconds.
 */
package melnedor.com.zimyo.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a view open or shut by animating its height.
 */
public class ViewAnimation {

    private static final long DURATION = 300;

    /**
     * Makes the view visible and grows it from no height to its wrapped content height.
     */
    public static void expand(final View view) {
        // Measuring at the parent's exact width with unbounded height gives the height the wrapped
        // content needs; the parent must already be laid out, or its width is 0.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // The height is zeroed before the view becomes visible so it does not show at full size
        // for a frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Halfway through, a 200 px target gives 100 px; the last frame switches to
                // WRAP_CONTENT instead of the measured figure.
                view.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view to no height, then hides it (GONE).
     */
    public static void collapse(final View view) {
        // Starts from the height of the last measure pass, so the view should already have been
        // laid out.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(DURATION);
        view.startAnimation(animation);
    }
}
