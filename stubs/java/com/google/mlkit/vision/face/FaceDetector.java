// Stand-in for ML Kit's FaceDetector. It treats the mean colour of the image border as the
// background and reports one face: the box around the pixels that differ clearly from it, when
// that box is big enough to be a face. An image that is all background has no face.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public class FaceDetector {

    // Summed difference of the red, green and blue channels from the background colour.
    private static final int FOREGROUND_DIFFERENCE = 90;
    // A face box must span at least this share of the shorter image side.
    private static final int MIN_FACE_SHARE = 8;

    private final FaceDetectorOptions options;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        Bitmap bitmap = upright(image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        long red = 0, green = 0, blue = 0;
        int borderCount = 0;
        for (int y = 0; y < height; y++) {
            // The first and last rows are read whole, the rows between only at both ends.
            int xStep = (y == 0 || y == height - 1) ? 1 : Math.max(1, width - 1);
            for (int x = 0; x < width; x += xStep) {
                int pixel = pixels[y * width + x];
                red += Color.red(pixel);
                green += Color.green(pixel);
                blue += Color.blue(pixel);
                borderCount++;
            }
        }
        int backRed = (int) (red / borderCount);
        int backGreen = (int) (green / borderCount);
        int backBlue = (int) (blue / borderCount);

        int step = options.performanceMode == FaceDetectorOptions.PERFORMANCE_MODE_FAST
                ? Math.max(1, Math.min(width, height) / 100) : 1;
        int left = width, top = height, right = -1, bottom = -1;
        for (int y = 0; y < height; y += step) {
            for (int x = 0; x < width; x += step) {
                int pixel = pixels[y * width + x];
                int difference = Math.abs(Color.red(pixel) - backRed) + Math.abs(Color.green(pixel) - backGreen)
                        + Math.abs(Color.blue(pixel) - backBlue);
                if (difference > FOREGROUND_DIFFERENCE) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        List<Face> faces = new ArrayList<>();
        int minSide = Math.max(1, Math.min(width, height) / MIN_FACE_SHARE);
        if (right - left + 1 >= minSide && bottom - top + 1 >= minSide) {
            faces.add(new Face(new Rect(left, top, Math.min(width, right + step), Math.min(height, bottom + step))));
        }
        return Tasks.forResult(faces);
    }

    /** The picture turned upright; face boxes are given in its coordinates. */
    private static Bitmap upright(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (image.getRotationDegrees() == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(image.getRotationDegrees());
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Holds no native resources, so there is nothing to release. */
    public void close() {
    }
}
