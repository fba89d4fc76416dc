/*
 * Draws a clock on a 32 by 32 grid: stroked hands, then a filled ring. Two base paints are set up,
 * one for fill and one for stroke, and each drawing paint comes from the matching one.
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class HistoryIcon extends BaseIcon {
	
	public HistoryIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		colors = new int[] {
				-3092272, -3092272,
		};
	}

	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint s = newPaint(looper);

		setFlags(s, 389);
		setStyle(s, Paint.Style.FILL);
		
		Paint s2 = newPaint(looper);

		setFlags(s2, 389);
		setStyle(s2, Paint.Style.STROKE);
		
		Paint fillPaint = copyPaint(looper, s2);

		setColor(fillPaint, colors[0]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path = newPath(looper);
		// Hands: from (16, 8) down to the centre (16, 16), then out to (22, 20).
		moveTo(path, 16.0f, 8.00000f);
		lineTo(path, 16.0f, 16.00000f);
		lineTo(path, 22.0f, 20.00000f);
		setFillType(path, Path.FillType.EVEN_ODD);
	
		drawPath(canvas, path, fillPaint);
		
		Paint fillPaint3 = copyPaint(looper, s);

		setColor(fillPaint3, colors[1]);
	
		Path path3 = newPath(looper);
		// Inner circle of radius 14 is traced top, right, bottom, left; the outer circle of radius
		// 16 that follows is traced top, left, bottom, right. Under WINDING the opposite
		// directions give winding 0 inside the inner circle, so only the 2-unit band between them
		// is filled. The control offsets 7.7 and 8.8 are 0.55 × 14 and 0.55 × 16.
		moveTo(path3, 16.00000f, 2.00000f);
		cubicTo(path3, 23.70000f, 2.00000f, 30.00000f, 8.30000f, 30.00000f, 16.00000f);
		cubicTo(path3, 30.00000f, 23.70000f, 23.70000f, 30.00000f, 16.00000f, 30.00000f);
		cubicTo(path3, 8.30000f, 30.00000f, 2.00000f, 23.70000f, 2.00000f, 16.00000f);
		cubicTo(path3, 2.00000f, 8.30000f, 8.30000f, 2.00000f, 16.00000f, 2.00000f);
		moveTo(path3, 16.00000f, 0.00000f);
		cubicTo(path3, 7.20000f, 0.00000f, 0.00000f, 7.20000f, 0.00000f, 16.00000f);
		cubicTo(path3, 0.00000f, 24.80000f, 7.20000f, 32.00000f, 16.00000f, 32.00000f);
		cubicTo(path3, 24.80000f, 32.00000f, 32.00000f, 24.80000f, 32.00000f, 16.00000f);
		cubicTo(path3, 32.00000f, 7.20000f, 24.80000f, 0.00000f, 16.00000f, 0.00000f);
		lineTo(path3, 16.00000f, 0.00000f);
		closePath(path3);
		setFillType(path3, Path.FillType.WINDING);
	
		drawPath(canvas, path3, fillPaint3);
		
		release(looper);
	}
}
