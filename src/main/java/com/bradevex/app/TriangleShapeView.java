/*
 * Custom view that fills a red right triangle in its top-right corner, with the right angle at the
 * top-right and both legs half the view's width.
 */
package com.bradevex.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class TriangleShapeView extends View{

    public TriangleShapeView(Context context) {
        super(context);
    }

    public TriangleShapeView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public TriangleShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division: a width of 101 gives 50, so the triangle spans x 50 to 100 and the
        // last pixel column stays empty.
        int halfWidth = getWidth()/2;

        Path path = new Path();

        path.moveTo(halfWidth, 0);
        path.lineTo(halfWidth*2, 0);
        // The vertical leg is as long as half the width, so a 200x60 view clips the triangle at y
        // 60 instead of 100.
        path.lineTo(halfWidth*2, halfWidth);
        path.lineTo(halfWidth, 0);
        path.close();

        Paint paint = new Paint();
        paint.setColor(Color.RED);

        canvas.drawPath(path, paint);
    }


}
