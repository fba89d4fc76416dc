package com.ct.rantu.business.homepage.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the app's percent badge: a filled diagonal shape of the given size.
 */
public class PercentView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int rectWidth;
    private int rectHeight;

    public PercentView(Context context) {
        this(context, null);
    }

    public PercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(255, 153, 0));
    }

    public void setDiagonalRectSize(int width, int height) {
        rectWidth = width;
        rectHeight = height;
        path.reset();
        path.moveTo(0, height);
        path.lineTo(width, 0);
        path.lineTo(width, height);
        path.close();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(rectWidth, widthMeasureSpec), resolveSize(rectHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
