package w7;

import com.garrivia.hiitapp.R;

/** Styleables. */
public final class b_2 {
    /** PlayPauseView: 0 icon colour, 1 inactive fill, 2 active fill. */
    public static final int[] b = R.styleable.PlayPauseView;
}
