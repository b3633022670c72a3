package melnedor.com.zimyo.env;

import android.graphics.Matrix;

/**
 * Camera frame conversion and frame-to-bitmap transforms.
 */
public class ImageUtils {
    /**
     * Converts a YUV_420_888 frame (full-range BT.601, as the camera delivers it) to ARGB_8888
     * pixels, one int per pixel, row after row. The chroma planes hold one sample per 2x2 block;
     * uvPixelStride is 1 for planar and 2 for interleaved chroma.
     */
    public static void convertYUV420ToARGB8888(
            byte[] yData,
            byte[] uData,
            byte[] vData,
            int width,
            int height,
            int yRowStride,
            int uvRowStride,
            int uvPixelStride,
            int[] out) {
        int yp = 0;
        for (int j = 0; j < height; j++) {
            int pY = yRowStride * j;
            int pUV = uvRowStride * (j >> 1);

            for (int i = 0; i < width; i++) {
                int uvOffset = pUV + (i >> 1) * uvPixelStride;

                out[yp++] = yuvToRgb(0xff & yData[pY + i], 0xff & uData[uvOffset], 0xff & vData[uvOffset]);
            }
        }
    }

    private static int yuvToRgb(int y, int u, int v) {
        u -= 128;
        v -= 128;
        int r = clamp(Math.round(y + 1.402f * v));
        int g = clamp(Math.round(y - 0.344136f * u - 0.714136f * v));
        int b = clamp(Math.round(y + 1.772f * u));
        return 0xff000000 | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int value) {
        return Math.max(0, Math.min(255, value));
    }

    /**
     * Maps a srcWidth x srcHeight frame onto a dstWidth x dstHeight bitmap: it turns the frame
     * clockwise by applyRotation (a multiple of 90) about its centre and scales it to fill the
     * destination. With maintainAspectRatio both axes take the larger scale, so the frame is
     * cropped instead of stretched. For 90 or 270 the frame's width is matched to dstHeight.
     */
    public static Matrix getTransformationMatrix(
            final int srcWidth,
            final int srcHeight,
            final int dstWidth,
            final int dstHeight,
            final int applyRotation,
            final boolean maintainAspectRatio) {
        final Matrix matrix = new Matrix();

        // Translate so center of image is at origin.
        matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f);

        // Rotate around origin.
        matrix.postRotate(applyRotation);

        final boolean transpose = (Math.abs(applyRotation) + 90) % 180 == 0;

        final int inWidth = transpose ? srcHeight : srcWidth;
        final int inHeight = transpose ? srcWidth : srcHeight;

        if (inWidth != dstWidth || inHeight != dstHeight) {
            final float scaleFactorX = dstWidth / (float) inWidth;
            final float scaleFactorY = dstHeight / (float) inHeight;

            if (maintainAspectRatio) {
                final float scaleFactor = Math.max(scaleFactorX, scaleFactorY);
                matrix.postScale(scaleFactor, scaleFactor);
            } else {
                matrix.postScale(scaleFactorX, scaleFactorY);
            }
        }

        // Translate back from origin centered reference to destination frame.
        matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f);

        return matrix;
    }
}
