/*
 * Sizes a TextureView to a requested width:height ratio inside the space its parent offers.
 * setAspectRatio stores the ratio and requests a layout, then onMeasure picks the largest box of
 * that ratio that fits.
 */
package melnedor.com.zimyo.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AutoFitTextureView extends TextureView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs,int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A zero in either argument turns fitting off, and the view then takes the full measured size.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0)
            throw new IllegalArgumentException("Size cannot be negative.");
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Worked example with 1080x1920 available and ratio 3:4: 1920*3/4 = 1440, which is more
        // than 1080, so the view measures 1080 x 1080*4/3 = 1080x1440. Integer division truncates.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        // アスペクト比が指定されていない場合は無視
        if (ratioWidth == 0 || ratioHeight == 0)
            setMeasuredDimension(width, height);
        else {
            // 横幅をそのまま利用し、縦幅をアスペクト比に合わせる
            if(width < height * ratioWidth / ratioHeight)
                setMeasuredDimension(width, width * ratioHeight / ratioWidth);
            // 縦幅をそのまま利用し、横幅をアスペクト比に合わせる
            else
                setMeasuredDimension(height * ratioWidth / ratioHeight, height);
        }
    }
}
