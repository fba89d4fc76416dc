/*
 * Draws a magnifier on a 40 by 40 grid: a stroked circle and a stroked handle, using one paint
 * recoloured for each path, then release(looper).
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class SearchIcon extends BaseIcon {
	
	public SearchIcon() {
		mode = 0;
		width = 40; // size of width
		height = 40; // size of height
		colors = new int[] { -4473925, -4473925 };
	}

	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint strokePaint = newPaint(looper);

		setFlags(strokePaint, 389);
		setStyle(strokePaint, Paint.Style.STROKE);
		
		Paint fillPaint = copyPaint(looper, strokePaint);

		setColor(fillPaint, colors[0]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path = newPath(looper);
		// Circle centred at (18, 18) with radius 12, so it spans 6 to 30; control offsets of 6.6 =
		// 0.55 × 12 approximate the quarter arcs.
		moveTo(path, 18.0f, 6.0f);
		cubicTo(path, 24.6f, 6.0f, 30.0f, 11.4f, 30.0f, 18.0f);
		cubicTo(path, 30.0f, 24.6f, 24.6f, 30.0f, 18.0f, 30.0f);
		cubicTo(path, 11.4f, 30.0f, 6.0f, 24.6f, 6.0f, 18.0f);
		cubicTo(path, 6.0f, 11.4f, 11.4f, 6.0f, 18.0f, 6.0f);
		closePath(path);
		drawPath(canvas, path, fillPaint);
		
		setColor(fillPaint, colors[1]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path1 = newPath(looper);
		// Handle along the diagonal from (27, 27) to (34, 34). It starts just outside the circle,
		// whose edge on that diagonal lies at 18 + 12/√2 ≈ 26.5.
		moveTo(path1, 27.0f, 27.0f);
		lineTo(path1, 34.0f, 34.0f);
		drawPath(canvas, path1, fillPaint);
		
		release(looper);
	}
}
