/*
 * Draws a video badge on a 32 by 32 grid: a stroked play triangle inside a stroked rounded square.
 * One paint is used, its colour reset from colors before each path, and release(looper) comes
 * last.
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class GameVideoIcon extends BaseIcon {
	
	public GameVideoIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		colors = new int[] {
				-11264, -11264,
		};
	}

	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint s = newPaint(looper);

		setFlags(s, 389);
		setStyle(s, Paint.Style.STROKE);
		
		Paint p = copyPaint(looper, s);
		
		setColor(p, colors[0]);
		setStrokeWidth(p, 2.0f); // strokeWidth
		setStrokeCap(p, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(p, Paint.Join.ROUND); // join
		
		Path path = newPath(looper);
		// Triangle pointing right, its tip rounded by a cubic whose controls sit at x 22.5; each
		// corner is softened the same way, and closePath makes the stroke join back at the start.
		moveTo(path, 12.40000f, 22.70000f);
		lineTo(path, 22.20000f, 16.70000f);
		cubicTo(path, 22.50000f, 16.50000f, 22.50000f, 16.10000f, 22.20000f, 15.90000f);
		lineTo(path, 12.40000f, 10.30000f);
		cubicTo(path, 12.10000f, 10.10000f, 11.60000f, 10.30000f, 11.60000f, 10.70000f);
		lineTo(path, 11.60000f, 22.40000f);
		cubicTo(path, 11.60000f, 22.70000f, 12.10000f, 22.90000f, 12.40000f, 22.70000f);
		closePath(path);
		drawPath(canvas, path, p);
		
		setColor(p, colors[1]);
		setStrokeWidth(p, 2.0f); // strokeWidth
		setStrokeCap(p, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(p, Paint.Join.ROUND); // join
		
		Path path1 = newPath(looper);
		// Rounded square from 2 to 30 with corner radius 6; the controls at 4.7 and 27.3 lie 6 ×
		// 0.55 = 3.3 beyond the ends of the straight edges, the usual cubic approximation of a
		// quarter circle.
		moveTo(path1, 8.00000f, 2.00000f);
		lineTo(path1, 24.00000f, 2.00000f);
		cubicTo(path1, 27.30000f, 2.00000f, 30.00000f, 4.70000f, 30.00000f, 8.00000f);
		lineTo(path1, 30.00000f, 24.00000f);
		cubicTo(path1, 30.00000f, 27.30000f, 27.30000f, 30.00000f, 24.00000f, 30.00000f);
		lineTo(path1, 8.00000f, 30.00000f);
		cubicTo(path1, 4.70000f, 30.00000f, 2.00000f, 27.30000f, 2.00000f, 24.00000f);
		lineTo(path1, 2.00000f, 8.00000f);
		cubicTo(path1, 2.00000f, 4.70000f, 4.70000f, 2.00000f, 8.00000f, 2.00000f);
		closePath(path1);
		drawPath(canvas, path1, p);
		
		release(looper);
	}
}
