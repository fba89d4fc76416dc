package com.ct.rantu.libraries.icon;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

/**
 * Stand-in for the icon library's vector icon: size, colours and the drawing helpers the shapes
 * call; draw(canvas, looper) paints onto the canvas it is given.
 */
public abstract class BaseIcon {
    public int mode;
    public int width;
    public int height;
    public int[] colors;

    public abstract void draw(Object... params);

    protected Paint newPaint(Looper looper) {
        return new Paint();
    }

    protected Paint copyPaint(Looper looper, Paint paint) {
        return new Paint(paint);
    }

    protected Path newPath(Looper looper) {
        return new Path();
    }

    protected void release(Looper looper) {
    }

    protected void setFlags(Paint paint, int flags) {
        paint.setFlags(flags);
    }

    protected void setStyle(Paint paint, Paint.Style style) {
        paint.setStyle(style);
    }

    protected void setColor(Paint paint, int color) {
        paint.setColor(color);
    }

    protected void setStrokeWidth(Paint paint, float width) {
        paint.setStrokeWidth(width);
    }

    protected void setStrokeCap(Paint paint, Paint.Cap cap) {
        paint.setStrokeCap(cap);
    }

    protected void setStrokeJoin(Paint paint, Paint.Join join) {
        paint.setStrokeJoin(join);
    }

    protected void moveTo(Path path, float x, float y) {
        path.moveTo(x, y);
    }

    protected void lineTo(Path path, float x, float y) {
        path.lineTo(x, y);
    }

    protected void cubicTo(Path path, float x1, float y1, float x2, float y2, float x3, float y3) {
        path.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    protected void closePath(Path path) {
        path.close();
    }

    protected void setFillType(Path path, Path.FillType fillType) {
        path.setFillType(fillType);
    }

    protected void drawPath(Canvas canvas, Path path, Paint paint) {
        canvas.drawPath(path, paint);
    }
}
