/*
 * Draws a text label in three passes: a translucent box in the caller's colour, a thick black
 * outline of the glyphs, then the white glyphs on top. The constructor prepares the two text
 * paints with the same size; setTypeface keeps their typefaces equal, so the outline and the fill
 * cover the same shapes.
 */
package melnedor.com.zimyo.env;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Typeface;

/**
 * White text with a black border, drawn over a translucent box in the colour of the given paint.
 */
public class BorderedText {
    private final Paint interiorPaint;
    private final Paint exteriorPaint;

    public BorderedText(final float textSize) {
        interiorPaint = new Paint();
        interiorPaint.setTextSize(textSize);
        interiorPaint.setColor(Color.WHITE);
        interiorPaint.setStyle(Style.FILL);
        interiorPaint.setAntiAlias(false);
        interiorPaint.setAlpha(255);

        exteriorPaint = new Paint();
        exteriorPaint.setTextSize(textSize);
        exteriorPaint.setColor(Color.BLACK);
        exteriorPaint.setStyle(Style.FILL_AND_STROKE);
        // The outline is one eighth of the text size; at size 24 the stroke is 3 px, half of it
        // outside each glyph edge.
        exteriorPaint.setStrokeWidth(textSize / 8);
        exteriorPaint.setAntiAlias(false);
        exteriorPaint.setAlpha(255);
    }

    public void setTypeface(Typeface typeface) {
        interiorPaint.setTypeface(typeface);
        exteriorPaint.setTypeface(typeface);
    }

    /**
     * posY is the top of the box; the text sits on its bottom edge.
     */
    public void drawText(final Canvas canvas, final float posX, final float posY, final String text, final Paint bgPaint) {
        final float width = exteriorPaint.measureText(text);
        final float textSize = exteriorPaint.getTextSize();
        // The caller's paint is copied so that changing its style and alpha here does not change
        // it for the caller.
        final Paint paint = new Paint(bgPaint);
        paint.setStyle(Style.FILL);
        // Alpha 160 of 255 makes the box about 63% opaque, so the image behind stays visible.
        paint.setAlpha(160);
        // The box is as wide as the outlined text measures and exactly textSize tall; its bottom
        // edge is the text baseline, so descenders reach below it.
        canvas.drawRect(posX, posY, posX + width, posY + textSize, paint);

        exteriorPaint.setTextAlign(Align.LEFT);
        interiorPaint.setTextAlign(Align.LEFT);
        // The outline is drawn first so the white fill covers its inner half and only a black rim
        // stays around each glyph.
        canvas.drawText(text, posX, posY + textSize, exteriorPaint);
        canvas.drawText(text, posX, posY + textSize, interiorPaint);
    }
}
