/*
 * Draws an anti-aliased circle centered in the view, whose radius is half the measured width, in a
 * color chosen by setState. The constructor builds the paint through initPaint, which sets the
 * false-state color. Each later setState call switches the color and invalidates the view, which
 * triggers onDraw again.
 */
package app.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.ocnyang.pagetransformerhelp.BaseIndicator;

public class CircleIndicator extends BaseIndicator {
    public Paint paint;

    public CircleIndicator(Context context) {
        super(context);
        this.initPaint();
    }

    public final void initPaint() {
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
        this.setState(false);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = this.getMeasuredHeight();
        int width = this.getMeasuredWidth();
        // The radius depends only on the width, so a view taller than it is wide leaves empty
        // space above and below the circle.
        float radius = (float)width * 0.5F;
        float hradius = (float)height * 0.5F;
        canvas.translate(radius, hradius);
        canvas.drawCircle(0.0F, 0.0F, radius, this.paint);
    }

    @Override
    public void setState(boolean state) {
        if (state) {
            this.paint.setColor(Color.WHITE);
        } else {
            // The false state uses this fixed ARGB int instead of Color.WHITE.
            this.paint.setColor(-1996488705);
        }

        this.invalidate();
    }
}
