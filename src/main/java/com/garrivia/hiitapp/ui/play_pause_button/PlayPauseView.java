/*
 * A square FrameLayout that draws a filled circle in its current colour and paints a
 * PlayPauseDrawable on top, with the view clipped to an oval. setPlayedState moves the drawable
 * straight to its playing or paused end state and switches between the active and inactive
 * colours. The playing flag is saved and restored with the instance state. A Property on the
 * colour lets an animator drive setColor.
 */
package com.garrivia.hiitapp.ui.play_pause_button;

import android.animation.AnimatorSet;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import com.garrivia.hiitapp.R;

public class PlayPauseView extends FrameLayout {
    /**
     * Lets an ObjectAnimator animate "color" through getColor and setColor; each set invalidates,
     * so every frame redraws.
     */
    public static final Property<PlayPauseView, Integer> colorProperty = new Property<PlayPauseView, Integer>(Integer.class, "color") {
        @Override
        public Integer get(PlayPauseView playPauseView) {
            return playPauseView.getColor();
        }

        @Override
        public void set(PlayPauseView playPauseView, Integer value) {
            playPauseView.setColor(value);
        }
    };
    public final int activeColor;
    public AnimatorSet animatorSet;
    public int color;
    public final PlayPauseDrawable playPauseDrawable;
    public final int inactiveColor;
    /**
     * Width and height are cached by onSizeChanged for onDraw and stay 0 until the first layout.
     */
    public int width;
    public int height;
    public final Paint paint = new Paint();

    /**
     * Carries only the playing flag, as one byte, on top of the parent view state.
     */
    public static class PlayPauseSavedState extends BaseSavedState {
        public static final Creator<PlayPauseSavedState> CREATOR = new Creator<PlayPauseSavedState>() {
            @Override
            public PlayPauseSavedState createFromParcel(Parcel parcel) {
                return new PlayPauseSavedState(parcel);
            }

            @Override
            public PlayPauseSavedState[] newArray(int size) {
                return new PlayPauseSavedState[size];
            }
        };
        public boolean playing;

        public PlayPauseSavedState(Parcel parcel) {
            super(parcel);
            // Writes put 1 or 0, and any positive byte reads back as true.
            this.playing = parcel.readByte() > 0;
        }

        public PlayPauseSavedState(Parcelable parcelable) {
            super(parcelable);
        }

        public void writeToParcel(Parcel parcel, int flags) {
            super.writeToParcel(parcel, flags);
            parcel.writeByte(this.playing ? (byte) 1 : 0);
        }
    }

    public PlayPauseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Unset attributes fall back to blue for active, cyan for inactive and white for the
        // drawable.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.PlayPauseView, 0, 0);
        int drawableColor;
        try {
            this.activeColor = attributes.getColor(R.styleable.PlayPauseView_activeColor, Color.BLUE);
            this.inactiveColor = attributes.getColor(R.styleable.PlayPauseView_inactiveColor, Color.CYAN);
            drawableColor = attributes.getColor(R.styleable.PlayPauseView_drawableColor, Color.WHITE);
        } finally {
            // Recycling in finally returns the TypedArray even if a colour lookup throws.
            attributes.recycle();
        }
        this.playPauseDrawable = new PlayPauseDrawable(drawableColor);
        // A ViewGroup skips onDraw by default; without this call the circle would never be drawn.
        setWillNotDraw(false);
        this.paint.setAntiAlias(true);
        this.paint.setStyle(Paint.Style.FILL);
        // With the callback set, the drawable's invalidations redraw this view; verifyDrawable
        // accepts them.
        this.playPauseDrawable.setCallback(this);
        // Starts in the active colour until setPlayedState is first called.
        this.color = this.activeColor;
    }

    /**
     * Sets progress to 1 or 0 directly, so the change shows at once without animation.
     */
    public final void setPlayedState(boolean playing) {
        int newColor;
        if (playing) {
            this.playPauseDrawable.playing = true;
            this.playPauseDrawable.progress = 1.0f;
            newColor = this.activeColor;
        } else {
            this.playPauseDrawable.playing = false;
            this.playPauseDrawable.progress = 0.0f;
            newColor = this.inactiveColor;
        }
        setColor(newColor);
    }

    public int getColor() {
        return this.color;
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setColor(this.color);
        // Example: a 120x80 size gives a radius of 40 centred at (60, 40). onMeasure normally
        // makes both sides equal.
        float radius = Math.min(this.width, this.height) / 2.0f;
        canvas.drawCircle(this.width / 2.0f, this.height / 2.0f, radius, this.paint);
        this.playPauseDrawable.draw(canvas);
    }

    // keeps the view square, using the smaller of the two measured sizes
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: specs of 300 and 200 give an exact 200x200.
        int min = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(min, MeasureSpec.EXACTLY));
    }

    public void onRestoreInstanceState(Parcelable parcelable) {
        // The cast expects the state produced by onSaveInstanceState below.
        PlayPauseSavedState playPauseSavedState = (PlayPauseSavedState) parcelable;
        super.onRestoreInstanceState(playPauseSavedState.getSuperState());
        setPlayedState(playPauseSavedState.playing);
        invalidate();
    }

    public Parcelable onSaveInstanceState() {
        PlayPauseSavedState playPauseSavedState = new PlayPauseSavedState(super.onSaveInstanceState());
        playPauseSavedState.playing = this.playPauseDrawable.playing;
        return playPauseSavedState;
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The drawable fills the whole view, so its artwork scales with the size.
        this.playPauseDrawable.setBounds(0, 0, w, h);
        this.width = w;
        this.height = h;
        // An oval outline with setClipToOutline clips children and the background to the circle;
        // outlines need API 21.
        setOutlineProvider(new ViewOutlineProvider() {
            @TargetApi(21)
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public boolean verifyDrawable(Drawable drawable) {
        // Accepting this drawable lets its scheduled redraws and animations reach the view.
        return drawable == this.playPauseDrawable || super.verifyDrawable(drawable);
    }
}
