/*
 * Holds the face boxes of the most recent frame and paints them over a canvas. trackResults
 * replaces the whole set, keeping each result's box, title, distance and colour and dropping boxes
 * under the minimum size. draw then maps every box from frame to canvas coordinates with one
 * matrix built from the frame size and sensor orientation, so setFrameConfiguration has to run
 * before draw. Every method that touches the shared box list is synchronized, so a draw never sees
 * a half-filled list.
 */
package melnedor.com.zimyo.tracking;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.TypedValue;

import java.util.LinkedList;
import java.util.List;

import melnedor.com.zimyo.env.BorderedText;
import melnedor.com.zimyo.env.ImageUtils;
import melnedor.com.zimyo.env.Logger;
import melnedor.com.zimyo.tflite.SimilarityClassifier.Recognition;

/**
 * Keeps the face boxes of the latest frame and draws them, with label and distance, over the
 * preview. Boxes are in camera frame coordinates and are turned and scaled to the canvas.
 */
public class MultiBoxTracker {
    /**
     * Label text size in density-independent pixels; the constructor turns it into pixels for the
     * current screen.
     */
    private static final float TEXT_SIZE_DIP = 18;
    private static final float MIN_SIZE = 16.0f;
    private final Logger logger = new Logger();
    private final List<TrackedRecognition> trackedObjects = new LinkedList<TrackedRecognition>();
    private final Paint boxPaint = new Paint();
    private final float textSizePx;
    private final BorderedText borderedText;
    private int frameWidth;
    private int frameHeight;
    private int sensorOrientation;

    public MultiBoxTracker(final Context context) {
        boxPaint.setColor(Color.RED);
        boxPaint.setStyle(Style.STROKE);
        boxPaint.setStrokeWidth(10.0f);
        boxPaint.setStrokeCap(Cap.ROUND);
        boxPaint.setStrokeJoin(Join.ROUND);
        boxPaint.setStrokeMiter(100);

        textSizePx =
                TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE_DIP, context.getResources().getDisplayMetrics());
        borderedText = new BorderedText(textSizePx);
    }

    /**
     * draw builds its scale and matrix from these three values.
     */
    public synchronized void setFrameConfiguration(
            final int width, final int height, final int sensorOrientation) {
        frameWidth = width;
        frameHeight = height;
        this.sensorOrientation = sensorOrientation;
    }

    /**
     * Draws the boxes as they are in the camera frame, unturned, in white.
     */
    public synchronized void drawDebug(final Canvas canvas) {
        final Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Style.STROKE);
        paint.setStrokeWidth(2.0f);
        for (final TrackedRecognition recognition : trackedObjects) {
            canvas.drawRect(recognition.location, paint);
        }
    }

    public synchronized void trackResults(final List<Recognition> results, final long timestamp) {
        logger.i("Processing %d results from %d", results.size(), timestamp);
        // Clearing first means boxes from an earlier frame are never kept; an empty result list
        // hides every box.
        trackedObjects.clear();
        for (final Recognition result : results) {
            final RectF location = result.getLocation();
            // A box under MIN_SIZE on either side is skipped: a 12 by 40 box is logged and not
            // drawn.
            if (location.width() < MIN_SIZE || location.height() < MIN_SIZE) {
                logger.w("Degenerate rectangle! " + location);
                continue;
            }
            final TrackedRecognition trackedRecognition = new TrackedRecognition();
            // getLocation hands back a copy, so later changes to the Recognition do not move this
            // box.
            trackedRecognition.location = location;
            trackedRecognition.distance = result.getDistance();
            trackedRecognition.title = result.getTitle();
            // Results without a colour are drawn in blue.
            trackedRecognition.color = result.getColor() != null ? result.getColor() : Color.BLUE;
            trackedObjects.add(trackedRecognition);
        }
    }

    public synchronized void draw(final Canvas canvas) {
        // At 90 or 270 degrees the frame appears turned, so its width and height swap on the
        // canvas.
        final boolean rotated = sensorOrientation % 180 == 90;
        // Scale that fits the turned frame inside the canvas: a 640 by 480 frame at 90 degrees on
        // a 1080 by 1920 canvas gives min(1920/640, 1080/480) = min(3.0, 2.25) = 2.25.
        final float multiplier =
                Math.min(
                        canvas.getHeight() / (float) (rotated ? frameWidth : frameHeight),
                        canvas.getWidth() / (float) (rotated ? frameHeight : frameWidth));
        // The target size is the turned frame times that scale, 1080 by 1440 in the example above.
        final Matrix frameToCanvasMatrix =
                ImageUtils.getTransformationMatrix(
                        frameWidth,
                        frameHeight,
                        (int) (multiplier * (rotated ? frameHeight : frameWidth)),
                        (int) (multiplier * (rotated ? frameWidth : frameHeight)),
                        sensorOrientation,
                        false);
        for (final TrackedRecognition recognition : trackedObjects) {
            // Mapped on a copy so the stored frame coordinates stay unchanged for the next draw.
            final RectF trackedPos = new RectF(recognition.location);

            frameToCanvasMatrix.mapRect(trackedPos);
            // The single box paint is shared, so its colour is set again for each box.
            boxPaint.setColor(recognition.color);

            // Corner radius is an eighth of the shorter side: an 80 by 120 box gets 10.
            float cornerSize = Math.min(trackedPos.width(), trackedPos.height()) / 8.0f;
            canvas.drawRoundRect(trackedPos, cornerSize, cornerSize, boxPaint);

            // Distance is printed with two decimals, after the title when the title is neither
            // null nor empty, otherwise alone, as in 0.73.
            final String labelString =
                    !TextUtils.isEmpty(recognition.title)
                            ? String.format("%s %.2f", recognition.title, recognition.distance)
                            : String.format("%.2f", recognition.distance);
            borderedText.drawText(
                    canvas, trackedPos.left + cornerSize, trackedPos.top, labelString, boxPaint);
        }
    }

    private static class TrackedRecognition {
        RectF location;
        float distance;
        int color;
        String title;
    }
}
