package melnedor.com.zimyo.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

import melnedor.com.zimyo.tflite.SimilarityClassifier;

public class RecognitionScoreView extends View implements ResultsView {
    private static final float TEXT_SIZE_DIP = 14;
    private List<SimilarityClassifier.Recognition> results;
    private final float textSizePx;
    private final Paint fgPaint;
    private final Paint bgPaint;

    public RecognitionScoreView(final Context context, final AttributeSet set) {
        super(context, set);
        // Converts 14 dp into pixels for the current display density.
        textSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP, getResources().getDisplayMetrics());
        fgPaint = new Paint();
        fgPaint.setTextSize(textSizePx);

        bgPaint = new Paint();
        bgPaint.setColor(0xcc4285f4);

    }

    @Override
    public void setResults(final List<SimilarityClassifier.Recognition> results) {
        this.results = results;
        postInvalidate();
    }

    @Override
    public void onDraw(final Canvas canvas) {

        // Although named x, this is the vertical baseline of each line. With a 42 px text size the
        // first baseline is 63 and each later line moves down 63.
        int x = (int) (fgPaint.getTextSize() * (1.5f));

        canvas.drawPaint(bgPaint);

        if (results != null) {
            for (final SimilarityClassifier.Recognition recog : results) {
                // Text starts 10 px from the left edge. Rows that run past the view height are
                // still drawn, just outside the visible area.
                canvas.drawText(recog.getTitle() + ": " + recog.getDistance(), 10, x, fgPaint);
                x += (int) (fgPaint.getTextSize() * 1.5f);
            }
        }
    }
}
