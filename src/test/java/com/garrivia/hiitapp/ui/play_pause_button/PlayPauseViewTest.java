/*
 * Checks PlayPauseView with native graphics, so that drawing reaches real pixels. It covers square
 * measuring, fill colour and icon state for each played state, state kept across save and restore,
 * and the rendered icon.
 */
package com.garrivia.hiitapp.ui.play_pause_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import com.garrivia.hiitapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayPauseViewTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * The icon is white, the paused fill green and the playing fill red, matching the colours
     * asserted below.
     */
    private final AttributeSet attributes = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.drawableColor, "#ffffff")
            .addAttribute(R.attr.inactiveColor, "#00ff00")
            .addAttribute(R.attr.activeColor, "#ff0000")
            .build();

    @Test
    public void fillAndIconFollowTheStateWhichSurvivesSaveAndRestore() {
        PlayPauseView view = new PlayPauseView(activity, attributes);
        // Offered exactly 200 by 100, the view is expected to measure a square of the shorter
        // side, 100 by 100.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        assertEquals(100, view.getMeasuredWidth());
        assertEquals(100, view.getMeasuredHeight());

        view.setPlayedState(true);
        assertEquals(Color.RED, view.getColor());
        assertTrue(view.playPauseDrawable.playing);
        assertEquals(1f, view.playPauseDrawable.progress, 0);
        view.setPlayedState(false);
        assertEquals(Color.GREEN, view.getColor());
        assertFalse(view.playPauseDrawable.playing);
        assertEquals(0f, view.playPauseDrawable.progress, 0);

        // Saved while paused, then restored after switching to playing, the paused colour and icon
        // must come back.
        Parcelable paused = view.onSaveInstanceState();
        view.setPlayedState(true);
        view.onRestoreInstanceState(paused);
        assertEquals(Color.GREEN, view.getColor());
        assertFalse(view.playPauseDrawable.playing);

        view.layout(0, 0, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // If the icon fills the 100 by 100 view, x 48 on row 50 lies inside the play triangle (34
        // to 70) and in the gap between the pause bars. A white pixel therefore means play was
        // drawn.
        assertEquals(Color.WHITE, bitmap.getPixel(48, 50));
        assertEquals(Color.GREEN, bitmap.getPixel(50, 10));
        // The corner stays transparent, so the fill does not cover the whole square.
        assertEquals(Color.TRANSPARENT, bitmap.getPixel(2, 2));
    }
}
