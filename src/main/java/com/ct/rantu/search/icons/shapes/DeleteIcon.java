/*
 * Draws a cross on a 32 by 32 grid as two stroked diagonals, one colour entry per diagonal, then
 * calls release(looper).
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class DeleteIcon extends BaseIcon {
	
	public DeleteIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		colors = new int[] {
				-13421773, -13421773,
		};
	}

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
		// Diagonals run from 4 to 28 on each axis; with stroke width 2 and round caps the ink
		// reaches 1 unit further, so it stays within 3 to 29.
		moveTo(path, 4f, 4f);
		lineTo(path, 28f, 28f);
		drawPath(canvas, path, fillPaint);
		
		// The same stroke settings are applied again before the second diagonal, with colors[1] in
		// place of colors[0].
		setColor(fillPaint, colors[1]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
		
		Path path1 = newPath(looper);
		moveTo(path1, 28f, 4f);
		lineTo(path1, 4f, 28f);
		drawPath(canvas, path1, fillPaint);
		
		release(looper);
	}
}
