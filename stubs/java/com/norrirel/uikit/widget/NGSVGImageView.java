package com.norrirel.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import com.ct.rantu.R;
import com.ct.rantu.libraries.icon.BaseIcon;
import com.ct.rantu.libraries.icon.IconRegistry;

/**
 * Stand-in for the UI kit's vector image view: draws the registry's icon for the raw id given
 * by its svgSrc attribute, scaled to the view.
 */
public class NGSVGImageView extends View {
    private final int rawId;

    public NGSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NGSVGImageView);
        rawId = a.getResourceId(R.styleable.NGSVGImageView_svgSrc, 0);
        a.recycle();
        BaseIcon icon = getIcon();
        if (icon != null) {
            float density = getResources().getDisplayMetrics().density;
            setMinimumWidth((int) (icon.width * density));
            setMinimumHeight((int) (icon.height * density));
        }
    }

    public BaseIcon getIcon() {
        return IconRegistry.getIcon(rawId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        BaseIcon icon = getIcon();
        if (icon != null) {
            canvas.save();
            canvas.scale(getWidth() / (float) icon.width, getHeight() / (float) icon.height);
            icon.draw(canvas, Looper.myLooper());
            canvas.restore();
        }
    }
}
