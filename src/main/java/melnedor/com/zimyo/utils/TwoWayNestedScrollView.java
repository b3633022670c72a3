/*
 * Lets a finger drag one oversized child in any direction. onInterceptTouchEvent watches each
 * gesture from its down event and claims it only once movement passes the touch slop. onTouchEvent
 * then scrolls by each move's delta, and scrollTo clamps every offset to the child's edges. lastX
 * and lastY are shared by both touch paths, so each resets them on its own down event.
 */
package melnedor.com.zimyo.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds one child larger than itself and lets the user drag it both horizontally and vertically.
 * The child is measured without limits in either direction, and scrolling stops at its edges.
 */
public class TwoWayNestedScrollView extends FrameLayout {

    /**
     * Distance in pixels a finger may wander before a press counts as a drag, scaled for this
     * display.
     */
    private final int touchSlop;
    private float lastX, lastY;
    private boolean isDragging;

    public TwoWayNestedScrollView(Context context) {
        this(context, null);
    }

    public TwoWayNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void measureChildWithMargins(View child, int parentWidthMeasureSpec, int widthUsed,
                                           int parentHeightMeasureSpec, int heightUsed) {
        // Ignoring the parent specs and the margins used lets the child keep its natural size
        // rather than shrink to this view, which is what leaves room to scroll.
        child.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Taps still reach the children; only a drag past the slop is taken over.
                if (Math.abs(ev.getX() - lastX) > touchSlop || Math.abs(ev.getY() - lastY) > touchSlop) {
                    isDragging = true;
                    // Moving the anchor to the point where the drag is claimed makes the first
                    // scroll start from there, so the slop distance is not jumped over.
                    lastX = ev.getX();
                    lastY = ev.getY();
                }
                break;
            default:
                isDragging = false;
        }
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                lastY = ev.getY();
                // Returning true on down keeps the rest of the gesture coming here even when no
                // child took the press.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left from x 200 to 180 gives scrollBy(20, ...), which shows more
                // of the child's right side.
                scrollBy(Math.round(lastX - ev.getX()), Math.round(lastY - ev.getY()));
                lastX = ev.getX();
                lastY = ev.getY();
                return true;
            default:
                isDragging = false;
                return true;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        // With no child, the offset reaches super.scrollTo unclamped.
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // The limit is how far the child overhangs the padded area: a 1000 px child in a 400
            // px view with 20 px padding on each side gives 1000 − 360 = 640, and a child that
            // fits gives 0.
            int maxX = Math.max(0, child.getWidth() - (getWidth() - getPaddingLeft() - getPaddingRight()));
            int maxY = Math.max(0, child.getHeight() - (getHeight() - getPaddingTop() - getPaddingBottom()));
            x = Math.max(0, Math.min(x, maxX));
            y = Math.max(0, Math.min(y, maxY));
        }
        super.scrollTo(x, y);
    }
}
