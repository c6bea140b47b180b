package l7;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import m7.d_2;

/**
 * Stand-in for the YouTube player. It plays no real video (that needs YouTube over the network),
 * but keeps time on the main looper: while playing it reports the second reached once a second.
 */
public class e_2 {
    private final List<d_2> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float second;
    /** The video loaded last. */
    public String videoId;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Counts one second per tick, not the real playback position.
            second += 1;
            for (d_2 listener : listeners) {
                listener.q(e_2.this, second);
            }
            handler.postDelayed(this, 1000);
        }
    };

    /** Loads the video and plays it from startSeconds. */
    public void g(String videoId, float startSeconds) {
        handler.removeCallbacks(tick);
        this.videoId = videoId;
        second = startSeconds;
        for (d_2 listener : listeners) {
            listener.g(this, videoId);
            listener.q(this, second);
        }
        handler.postDelayed(tick, 1000);
    }

    /** Pauses. */
    public void e() {
        handler.removeCallbacks(tick);
    }

    public void c(d_2 listener) {
        listeners.add(listener);
    }

    /** Tells the listeners the player is ready. */
    public void ready() {
        for (d_2 listener : listeners) {
            listener.f(this);
        }
    }
}
