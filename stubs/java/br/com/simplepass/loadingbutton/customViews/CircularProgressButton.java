// Stand-in for loading-button's CircularProgressButton (the library is not served by any
// registry): a button that, while loading, hides its text and shows a progress ring; when done it
// shows a filled circle with an icon; revertAnimation brings the plain button back.
package br.com.simplepass.loadingbutton.customViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public class CircularProgressButton extends AppCompatButton {

    private static final int IDLE = 0;
    private static final int LOADING = 1;
    private static final int DONE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int state = IDLE;
    private int doneColor;
    private Bitmap doneIcon;

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The stub switches to the loading ring at once, with no animation, unlike the library, whose
     * button shrinks into a circle as loading starts.
     */
    public void startAnimation() {
        state = LOADING;
        setEnabled(false);
        invalidate();
    }

    public void doneLoadingAnimation(int fillColor, Bitmap icon) {
        state = DONE;
        doneColor = fillColor;
        doneIcon = icon;
        invalidate();
    }

    public void revertAnimation() {
        state = IDLE;
        doneIcon = null;
        setEnabled(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state == IDLE) {
            super.onDraw(canvas);
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        if (state == LOADING) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(radius / 5f);
            paint.setColor(getCurrentTextColor());
            canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, -90f, 270f, false, paint);
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(doneColor);
            canvas.drawCircle(cx, cy, radius, paint);
            canvas.drawBitmap(doneIcon, cx - doneIcon.getWidth() / 2f, cy - doneIcon.getHeight() / 2f, null);
        }
    }
}
