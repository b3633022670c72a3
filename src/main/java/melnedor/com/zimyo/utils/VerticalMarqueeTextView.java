package melnedor.com.zimyo.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text scrolls upward by itself, one pixel per step, and starts again from
 * below once it has scrolled out at the top. It scrolls while attached to a window, unless
 * paused or stopped.
 */
public class VerticalMarqueeTextView extends AppCompatTextView {

    private static final long STEP_DELAY_MS = 50;

    private boolean isPaused;
    private boolean isStopped;

    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (getLayout() != null) {
                int y = getScrollY() + 1;
                // Past the end of the text, the text re-enters from the bottom edge.
                if (y > getLayout().getHeight()) {
                    y = -getHeight();
                }
                scrollTo(0, y);
            }
            postDelayed(this, STEP_DELAY_MS);
        }
    };

    public VerticalMarqueeTextView(Context context) {
        super(context);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!isPaused && !isStopped) {
            post(scrollStep);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    /**
     * Holds the text where it is until resumeMarquee.
     */
    public void pauseMarquee() {
        isPaused = true;
        removeCallbacks(scrollStep);
    }

    public void resumeMarquee() {
        isPaused = false;
        isStopped = false;
        removeCallbacks(scrollStep);
        post(scrollStep);
    }

    /**
     * Ends the scrolling and puts the text back at the top.
     */
    public void stopMarquee() {
        isStopped = true;
        removeCallbacks(scrollStep);
        scrollTo(0, 0);
    }

    public boolean isPaused() {
        return isPaused;
    }
}
