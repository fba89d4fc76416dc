/*
 * Draws a trash can on a 32 by 32 grid: three stroked bars inside, a handle arc, a rounded lid and
 * an open-topped body. draw takes the Canvas and Looper from params, builds paints and paths
 * through BaseIcon helpers and finishes with release(looper).
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class DeleteHistoryIcon extends BaseIcon {
	
	public DeleteHistoryIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		// Six entries, one per drawn path, read by index 0 to 5 in drawing order; all six hold the
		// same value, so the glyph is a single colour.
		colors = new int[] {
				-10066330, -10066330, -10066330, -10066330, -10066330, -10066330,
		};
	}

	/**
	 * Expects params[0] to be a Canvas and params[1] a Looper; fewer arguments throw
	 * ArrayIndexOutOfBoundsException and other types throw ClassCastException.
	 */
	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint s = newPaint(looper);

		setFlags(s, 389);
		setStyle(s, Paint.Style.STROKE);
		
		Paint fillPaint = copyPaint(looper, s);

		setColor(fillPaint, colors[0]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path = newPath(looper);
		// Middle one of three vertical bars at x 11, 16 and 21, each running from y 14.5 to 25.5
		// with round caps.
		moveTo(path, 16.0f, 14.50000f);
		lineTo(path, 16.0f, 25.50000f);
		drawPath(canvas, path, fillPaint);
	
		setColor(fillPaint, colors[1]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path1 = newPath(looper);
		moveTo(path1, 21.00000f, 14.50000f);
		lineTo(path1, 21.00000f, 25.50000f);
		drawPath(canvas, path1, fillPaint);
	
		setColor(fillPaint, colors[2]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
	
		Path path2 = newPath(looper);
		moveTo(path2, 11.00000f, 14.50000f);
		lineTo(path2, 11.00000f, 25.50000f);
		drawPath(canvas, path2, fillPaint);
		
		// A second paint from the same base; unlike fillPaint, it gets no setStrokeCap call here.
		Paint fillPaint3 = copyPaint(looper, s);

		setColor(fillPaint3, colors[3]);
		setStrokeWidth(fillPaint3, 2.0f); // strokeWidth
		setStrokeJoin(fillPaint3, Paint.Join.ROUND); // join
		
		Path path3 = newPath(looper);
		// Handle above the lid: it rises from y 6.5 at x 9 to a top edge at y 2.5 and comes back
		// down at x 23.
		moveTo(path3, 9.00000f, 6.50000f);
		cubicTo(path3, 9.00000f, 5.80000f, 9.00000f, 4.20000f, 9.00000f, 3.60000f);
		cubicTo(path3, 9.10000f, 2.90000f, 9.70000f, 2.50000f, 10.50000f, 2.50000f);
		cubicTo(path3, 13.90000f, 2.50000f, 21.20000f, 2.50000f, 21.40000f, 2.50000f);
		cubicTo(path3, 22.40000f, 2.50000f, 23.00000f, 3.00000f, 23.00000f, 4.00000f);
		cubicTo(path3, 23.00000f, 4.50000f, 23.00000f, 6.00000f, 23.00000f, 6.50000f);
		drawPath(canvas, path3, fillPaint3);
		
		setColor(fillPaint3, colors[4]);
		setStrokeWidth(fillPaint3, 2.0f); // strokeWidth
		setStrokeJoin(fillPaint3, Paint.Join.ROUND); // join
	
		Path path4 = newPath(looper);
		// Lid as a closed capsule 4 units tall, from y 6.5 to 10.5, spanning x 3 to 29.1.
		moveTo(path4, 5.30000f, 6.50000f);
		lineTo(path4, 26.80000f, 6.50000f);
		cubicTo(path4, 28.00000f, 6.50000f, 29.10000f, 7.40000f, 29.10000f, 8.50000f);
		cubicTo(path4, 29.10000f, 9.60000f, 28.10000f, 10.50000f, 26.80000f, 10.50000f);
		lineTo(path4, 5.30000f, 10.50000f);
		cubicTo(path4, 4.00000f, 10.50000f, 3.00000f, 9.60000f, 3.00000f, 8.50000f);
		cubicTo(path4, 3.00000f, 7.40000f, 4.00000f, 6.50000f, 5.30000f, 6.50000f);
		closePath(path4);
		drawPath(canvas, path4, fillPaint3);
	
		setColor(fillPaint3, colors[5]);
		setStrokeWidth(fillPaint3, 2.0f); // strokeWidth
		setStrokeJoin(fillPaint3, Paint.Join.ROUND); // join
		
		Path path5 = newPath(looper);
		// Body starts at the lid's bottom edge, y 10.5, and is left unclosed so no line is stroked
		// across its top; its base sits at y 29.5.
		moveTo(path5, 26.00000f, 10.50000f);
		lineTo(path5, 26.00000f, 26.20000f);
		cubicTo(path5, 26.00000f, 28.00000f, 24.30000f, 29.50000f, 22.30000f, 29.50000f);
		lineTo(path5, 9.70000f, 29.50000f);
		cubicTo(path5, 7.70000f, 29.50000f, 6.00000f, 28.00000f, 6.00000f, 26.20000f);
		lineTo(path5, 6.00000f, 10.50000f);
		drawPath(canvas, path5, fillPaint3);
		
		release(looper);
	}
}
