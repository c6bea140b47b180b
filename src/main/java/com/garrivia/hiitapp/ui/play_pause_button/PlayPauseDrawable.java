/*
 * Draws a play triangle or two pause bars in one paint colour, centred in the drawable's bounds.
 * The shape is picked from progress on each draw call, and alpha and colour-filter changes go to
 * the paint and trigger a redraw.
 */
package com.garrivia.hiitapp.ui.play_pause_button;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The play/pause icon, centred in its bounds: the play triangle at progress 0, the pause bars at
 * progress 1.
 */
public class PlayPauseDrawable extends Drawable {
    /** Playing. */
    public boolean playing;
    /** 0 shows play, 1 shows pause. */
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayPauseDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float x = bounds.exactCenterX();
        float y = bounds.exactCenterY();
        // size is a fifth of the shorter side. For 100 by 100 bounds it is 20, giving a triangle
        // at (34,30), (70,50), (34,70).
        float size = Math.min(bounds.width(), bounds.height()) / 5.0f;
        Path path = new Path();
        // Below 0.5 the play icon is drawn, and from 0.5 up the pause icon; values in between are
        // not blended.
        if (progress < 0.5f) {
            path.moveTo(x - size * 0.8f, y - size);
            path.lineTo(x + size, y);
            path.lineTo(x - size * 0.8f, y + size);
            path.close();
        } else {
            // Each bar is two thirds of size wide, with an equal gap between the bars. For size 20
            // the bars span x 30 to 43.3 and 56.7 to 70.
            path.addRect(x - size, y - size, x - size / 3, y + size, Path.Direction.CW);
            path.addRect(x + size / 3, y - size, x + size, y + size, Path.Direction.CW);
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
