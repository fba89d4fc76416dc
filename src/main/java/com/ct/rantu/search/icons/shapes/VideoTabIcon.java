/*
 * Draws a video tab icon on a 42 by 42 grid as two filled shapes, a rounded play triangle and a
 * rounded-square frame. One paint is recoloured between them, and release(looper) comes last.
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class VideoTabIcon extends BaseIcon {
	
	public VideoTabIcon() {
		mode = 0;
		width = 42; // size of width
		height = 42; // size of height
		colors = new int[] {
				-11264, -11264,
		};
	}

	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint s = newPaint(looper);

		setFlags(s, 389);
		// FILL style, so each path is filled rather than outlined; no stroke width, cap or join is
		// set in this draw.
		setStyle(s, Paint.Style.FILL);
		
		Paint fillPaint = copyPaint(looper, s);

		setColor(fillPaint, colors[0]);
		
		Path path = newPath(looper);
		// Triangle with its flat side at x 16 and its tip near x 26.7; cubic segments round each
		// corner.
		moveTo(path, 16.00000f, 25.40000f);
		lineTo(path, 16.00000f, 17.20000f);
		cubicTo(path, 16.00000f, 15.40000f, 18.30000f, 14.40000f, 19.70000f, 15.40000f);
		lineTo(path, 26.00000f, 19.50000f);
		cubicTo(path, 27.30000f, 20.40000f, 27.20000f, 22.30000f, 26.00000f, 23.10000f);
		lineTo(path, 19.80000f, 27.20000f);
		cubicTo(path, 18.30000f, 28.20000f, 16.00000f, 27.10000f, 16.00000f, 25.40000f);
		closePath(path);
		setFillType(path, Path.FillType.WINDING);
		drawPath(canvas, path, fillPaint);
		
		setColor(fillPaint, colors[1]);
		
		Path path1 = newPath(looper);
		// The inner rounded square from 6 to 36 is traced top, right, bottom, left, and the outer
		// one from 3 to 39 is traced the opposite way. Under WINDING they cancel inside the inner
		// square, leaving a frame 3 units thick. Corner radii are 3 and 6, with control offsets
		// 1.7 and 3.3, about 0.55 × radius.
		moveTo(path1, 33.00000f, 6.00000f);
		cubicTo(path1, 34.70000f, 6.00000f, 36.00000f, 7.30000f, 36.00000f, 9.00000f);
		lineTo(path1, 36.00000f, 33.00000f);
		cubicTo(path1, 36.00000f, 34.70000f, 34.70000f, 36.00000f, 33.00000f, 36.00000f);
		lineTo(path1, 9.00000f, 36.00000f);
		cubicTo(path1, 7.30000f, 36.00000f, 6.00000f, 34.70000f, 6.00000f, 33.00000f);
		lineTo(path1, 6.00000f, 9.00000f);
		cubicTo(path1, 6.00000f, 7.30000f, 7.30000f, 6.00000f, 9.00000f, 6.00000f);
		lineTo(path1, 33.00000f, 6.00000f);
		moveTo(path1, 33.00000f, 3.00000f);
		lineTo(path1, 9.00000f, 3.00000f);
		cubicTo(path1, 5.70000f, 3.00000f, 3.00000f, 5.70000f, 3.00000f, 9.00000f);
		lineTo(path1, 3.00000f, 33.00000f);
		cubicTo(path1, 3.00000f, 36.30000f, 5.70000f, 39.00000f, 9.00000f, 39.00000f);
		lineTo(path1, 33.00000f, 39.00000f);
		cubicTo(path1, 36.30000f, 39.00000f, 39.00000f, 36.30000f, 39.00000f, 33.00000f);
		lineTo(path1, 39.00000f, 9.00000f);
		cubicTo(path1, 39.00000f, 5.70000f, 36.30000f, 3.00000f, 33.00000f, 3.00000f);
		lineTo(path1, 33.00000f, 3.00000f);
		closePath(path1);
		setFillType(path1, Path.FillType.WINDING);
		drawPath(canvas, path1, fillPaint);
		
		release(looper);
	}
}
