/*
 * Draws a report glyph on a 32 by 32 grid: a check mark, a clip at the top and a board with an
 * open top edge. All three are stroked with one paint whose colour is reset from colors before
 * each path, and release(looper) comes last.
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class PlayReportIcon extends BaseIcon {
	
	public PlayReportIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		colors = new int[] {
				-11264, -11264, -11264,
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
		// Check mark: down-right from (10, 19) to (15, 24), then up-right to (22, 13).
		moveTo(path, 10.00000f, 19.00000f);
		lineTo(path, 15.00000f, 24.00000f);
		lineTo(path, 22.00000f, 13.00000f);
		drawPath(canvas, path, fillPaint);
	
		setColor(fillPaint, colors[1]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
	
		Path path1 = newPath(looper);
		// Clip outline spanning y 2 to 10 and x 11 to 21; its sides slant outward from x 12 and 20
		// at the top to 11 and 21 at the bottom, so it is wider below.
		moveTo(path1, 14.00000f, 2.00000f);
		lineTo(path1, 18.00000f, 2.00000f);
		cubicTo(path1, 19.10000f, 2.00000f, 20.00000f, 2.90000f, 20.00000f, 4.00000f);
		lineTo(path1, 21.00000f, 8.00000f);
		cubicTo(path1, 21.00000f, 9.10000f, 20.10000f, 10.00000f, 19.00000f, 10.00000f);
		lineTo(path1, 13.00000f, 10.00000f);
		cubicTo(path1, 11.90000f, 10.00000f, 11.00000f, 9.10000f, 11.00000f, 8.00000f);
		lineTo(path1, 12.00000f, 4.00000f);
		cubicTo(path1, 12.00000f, 2.90000f, 12.90000f, 2.00000f, 14.00000f, 2.00000f);
		closePath(path1);
		drawPath(canvas, path1, fillPaint);
	
		setColor(fillPaint, colors[2]);
		setStrokeWidth(fillPaint, 2.0f); // strokeWidth
		setStrokeCap(fillPaint, Paint.Cap.ROUND); // strokeCap
		setStrokeJoin(fillPaint, Paint.Join.ROUND); // join
	
		Path path2 = newPath(looper);
		// Board from x 3 to 29 and y 6 to 30 with corner radius 2. It starts at x 23.7 and ends at
		// x 8 without closePath, which leaves a gap in the top edge between them where the clip,
		// at x 11 to 21, sits.
		moveTo(path2, 23.70000f, 6.00000f);
		cubicTo(path2, 26.70000f, 6.00000f, 27.00000f, 6.00000f, 27.00000f, 6.00000f);
		cubicTo(path2, 28.10000f, 6.00000f, 29.00000f, 6.90000f, 29.00000f, 8.00000f);
		lineTo(path2, 29.00000f, 28.00000f);
		cubicTo(path2, 29.00000f, 29.10000f, 28.10000f, 30.00000f, 27.00000f, 30.00000f);
		lineTo(path2, 5.00000f, 30.00000f);
		cubicTo(path2, 3.90000f, 30.00000f, 3.00000f, 29.10000f, 3.00000f, 28.00000f);
		lineTo(path2, 3.00000f, 8.00000f);
		cubicTo(path2, 3.00000f, 6.90000f, 3.90000f, 6.00000f, 5.00000f, 6.00000f);
		cubicTo(path2, 5.00000f, 6.00000f, 5.60000f, 6.00000f, 8.00000f, 6.00000f);
		drawPath(canvas, path2, fillPaint);
		
		release(looper);
	}
}
