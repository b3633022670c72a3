// Stand-in for MPAndroidChart's CombinedChart (the library is not served by any registry): draws
// the bars of its data over the x axis labels and the y axis grid, plainly, with no touch
// gestures.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;

import java.util.ArrayList;
import java.util.List;

public class CombinedChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private CombinedData data;
    private float phaseY = 1f;

    public CombinedChart(Context context) {
        this(context, null);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = dp(10f);
    }

    /** This stand-in reacts to no touch gestures, so there is nothing to switch. */
    public void setTouchEnabled(boolean enabled) {
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(CombinedData data) {
        this.data = data;
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    /** Grows the bars from the baseline to their height over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseY = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        BarData barData = data == null ? null : data.getBarData();
        List<BarDataSet> sets = new ArrayList<>();
        if (barData != null) {
            for (BarDataSet set : barData.getDataSets()) {
                if (!set.getEntries().isEmpty()) {
                    sets.add(set);
                }
            }
        }
        if (sets.isEmpty()) {
            return;
        }
        paint.setTextSize(textSize);

        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = 0f, yMax = 0f;
        for (BarDataSet set : sets) {
            for (BarEntry entry : set.getEntries()) {
                xMin = Math.min(xMin, entry.getX());
                xMax = Math.max(xMax, entry.getX());
                yMin = Math.min(yMin, entry.getY());
                yMax = Math.max(yMax, entry.getY());
            }
        }
        float half = barData.getBarWidth() / 2f;
        xMin = xAxis.getAxisMinimum(xMin - half);
        xMax = Math.max(xMax + half, xMin + 1f);

        // The chart area, less room for axis labels, the description and a legend above or below.
        float gap = textSize / 2f;
        RectF content = new RectF(gap, gap, getWidth() - gap, getHeight() - gap);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            content.left += textSize * 3f;
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            content.right -= textSize * 3f;
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                content.bottom -= textSize * 1.5f;
            } else {
                content.top += textSize * 1.5f;
            }
        }
        List<BarDataSet> legendSets = new ArrayList<>();
        for (BarDataSet set : sets) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                legendSets.add(set);
            }
        }
        boolean drawLegend = legend.isEnabled() && !legendSets.isEmpty();
        float legendHeight = legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                ? legendSets.size() * textSize * 1.5f : textSize * 1.5f;
        if (drawLegend && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) {
            content.bottom -= legendHeight;
        } else if (drawLegend && legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            content.top += legendHeight;
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }

        drawYAxis(canvas, axisLeft, content, yMin, yMax, true);
        drawYAxis(canvas, axisRight, content, yMin, yMax, false);
        drawXAxis(canvas, content, xMin, xMax);

        canvas.save();
        canvas.clipRect(content);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : sets) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.LEFT ? axisLeft : axisRight;
            float low = axis.getAxisMinimum(yMin);
            float high = top(low, yMax);
            float baseline = Math.max(low, Math.min(high, 0f));
            for (int i = 0; i < set.getEntries().size(); i++) {
                BarEntry entry = set.getEntries().get(i);
                float left = toX(entry.getX() - half, content, xMin, xMax);
                float right = toX(entry.getX() + half, content, xMin, xMax);
                float value = baseline + (entry.getY() - baseline) * phaseY;
                float top = toY(Math.max(value, baseline), content, low, high);
                float bottom = toY(Math.min(value, baseline), content, low, high);
                paint.setColor(set.getColor(i));
                canvas.drawRect(left, top, right, bottom, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(dp(set.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(axis.getFormattedLabel(entry.getY()), (left + right) / 2f, top - gap / 2f, paint);
                    paint.setTextSize(textSize);
                }
            }
        }
        canvas.restore();

        paint.setColor(Color.BLACK);
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - gap, getHeight() - gap, paint);
        }
        if (drawLegend) {
            drawLegend(canvas, legendSets, legendHeight);
        }
    }

    /** A tenth of the range is left free above the highest bar. */
    private static float top(float low, float dataMax) {
        return dataMax > low ? dataMax + (dataMax - low) * 0.1f : low + 1f;
    }

    private static float toX(float x, RectF content, float xMin, float xMax) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    private static float toY(float y, RectF content, float low, float high) {
        return content.bottom - (y - low) / (high - low) * content.height();
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF content, float yMin, float yMax, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float low = axis.getAxisMinimum(yMin);
        float high = top(low, yMax);
        int count = Math.max(2, axis.getLabelCount());
        paint.setStrokeWidth(1f);
        paint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (int i = 0; i < count; i++) {
            float value = low + (high - low) * i / (count - 1);
            float y = toY(value, content, low, high);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(Color.DKGRAY);
                canvas.drawText(axis.getFormattedLabel(value), leftSide ? content.left - textSize / 2f
                        : content.right + textSize / 2f, y + textSize / 3f, paint);
            }
        }
        if (axis.getZeroLineWidth() > 0 && low <= 0 && high >= 0) {
            paint.setColor(Color.GRAY);
            paint.setStrokeWidth(dp(axis.getZeroLineWidth()));
            float y = toY(0f, content, low, high);
            canvas.drawLine(content.left, y, content.right, y, paint);
            paint.setStrokeWidth(1f);
        }
    }

    private void drawXAxis(Canvas canvas, RectF content, float xMin, float xMax) {
        if (!xAxis.isEnabled()) {
            return;
        }
        List<Float> values = new ArrayList<>();
        int count = Math.max(1, xAxis.getLabelCount());
        if (xAxis.isForceLabelsEnabled() && count > 1) {
            for (int i = 0; i < count; i++) {
                values.add(xMin + (xMax - xMin) * i / (count - 1));
            }
        } else {
            float step = Math.max(xAxis.getGranularity(), (xMax - xMin) / count);
            for (float value = (float) Math.ceil(xMin / step) * step; value <= xMax; value += step) {
                values.add(value);
            }
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float textY = bottom ? content.bottom + textSize * 1.2f : content.top - textSize / 2f;
        paint.setStrokeWidth(1f);
        for (float value : values) {
            float x = toX(value, content, xMin, xMax);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                String label = xAxis.getFormattedLabel(value);
                float width = paint.measureText(label);
                float left = x - width / 2f;
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    left = Math.max(content.left, Math.min(content.right - width, left));
                }
                paint.setColor(Color.DKGRAY);
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, left, textY, paint);
            }
        }
        paint.setColor(Color.GRAY);
        float lineY = bottom ? content.bottom : content.top;
        canvas.drawLine(content.left, lineY, content.right, lineY, paint);
    }

    private void drawLegend(Canvas canvas, List<BarDataSet> sets, float legendHeight) {
        float box = textSize;
        float rowHeight = textSize * 1.5f;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = 0f;
        for (BarDataSet set : sets) {
            float itemWidth = box + textSize / 2f + paint.measureText(set.getLabel()) + textSize;
            width = vertical ? Math.max(width, itemWidth) : width + itemWidth;
        }
        float x;
        switch (legend.getHorizontalAlignment()) {
            case LEFT:
                x = textSize / 2f;
                break;
            case RIGHT:
                x = getWidth() - textSize / 2f - width;
                break;
            default:
                x = (getWidth() - width) / 2f;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = textSize / 2f;
                break;
            case BOTTOM:
                y = getHeight() - textSize / 2f - legendHeight;
                break;
            default:
                y = (getHeight() - legendHeight) / 2f;
        }
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : sets) {
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y + (rowHeight - box) / 2f, x + box, y + (rowHeight + box) / 2f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(set.getLabel(), x + box + textSize / 2f, y + rowHeight / 2f + textSize / 3f, paint);
            if (vertical) {
                y += rowHeight;
            } else {
                x += box + textSize / 2f + paint.measureText(set.getLabel()) + textSize;
            }
        }
    }
}
