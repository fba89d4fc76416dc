/*
 * Draws a clear-input button on a 32 by 32 grid as a single filled path in one colour: a full disc
 * with an X-shaped hole.
 */
package com.ct.rantu.search.icons.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Looper;

import com.ct.rantu.libraries.icon.BaseIcon;

public class InputClearIcon extends BaseIcon {
	
	public InputClearIcon() {
		mode = 0;
		width = 32; // size of width
		height = 32; // size of height
		colors = new int[] { -4473925 };
	}

	public void draw(Object... params) {
		Canvas canvas = (Canvas) params[0];
		Looper looper = (Looper) params[1];
		
		Paint s = newPaint(looper);

		setFlags(s, 389);
		setStyle(s, Paint.Style.FILL);
		
		Paint fillPaint = copyPaint(looper, s);

		setColor(fillPaint, colors[0]);
		
		Path path = newPath(looper);
		// Disc of radius 16, traced bottom, left, top, right, with control offsets of 8.8 = 0.55 ×
		// 16.
		moveTo(path, 16.00000f, 32.00000f);
		cubicTo(path, 7.20000f, 32.00000f, 0.00000f, 24.80000f, 0.00000f, 16.00000f);
		cubicTo(path, 0.00000f, 7.20000f, 7.20000f, 0.00000f, 16.00000f, 0.00000f);
		cubicTo(path, 24.80000f, 0.00000f, 32.00000f, 7.20000f, 32.00000f, 16.00000f);
		cubicTo(path, 32.00000f, 24.80000f, 24.80000f, 32.00000f, 16.00000f, 32.00000f);
		closePath(path);
		// The X outline runs the other way round: upper-right arm, top notch, upper-left arm and
		// on. Under WINDING it cancels the disc's winding, so the X is cut out. Each arm is about
		// 2 units wide: (22.2, 11.2) to (20.8, 9.8) differs by 1.4 on each axis, about 1.98.
		moveTo(path, 22.20000f, 11.20000f);
		lineTo(path, 20.80000f, 9.80000f);
		lineTo(path, 16.00000f, 14.60000f);
		lineTo(path, 11.20000f, 9.80000f);
		lineTo(path, 9.80000f, 11.20000f);
		lineTo(path, 14.60000f, 16.00000f);
		lineTo(path, 9.80000f, 20.80000f);
		lineTo(path, 11.20000f, 22.20000f);
		lineTo(path, 16.00000f, 17.40000f);
		lineTo(path, 20.80000f, 22.20000f);
		lineTo(path, 22.20000f, 20.80000f);
		lineTo(path, 17.40000f, 16.00000f);
		lineTo(path, 22.20000f, 11.20000f);
		closePath(path);
		setFillType(path, Path.FillType.WINDING);	
		drawPath(canvas, path, fillPaint);
		release(looper);
	}
}
