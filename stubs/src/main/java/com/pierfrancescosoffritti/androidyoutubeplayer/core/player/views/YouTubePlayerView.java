package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import f.e_2;
import m7.c_2;

/**
 * Stand-in for the YouTube player library's view. It shows no video; its player (l7.e_2) keeps
 * time. Once the view is up, the player tells its listeners it is ready.
 */
public class YouTubePlayerView extends FrameLayout implements e_2.Observer {
    public final FullScreenHelper n = new FullScreenHelper();
    public final PlayerView m;

    public YouTubePlayerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        m = new PlayerView(context, n);
        addView(m);
        // Ready comes on the next looper turn, not after a web player has loaded.
        post(m.player::ready);
    }

    @Override
    public void onDestroy() {
        m.player.e();
    }

    /** The inner player view: q enters full screen. */
    public static class PlayerView extends View {
        public final FullScreenHelper q;
        final l7.e_2 player = new l7.e_2();

        PlayerView(Context context, FullScreenHelper q) {
            super(context);
            this.q = q;
        }

        public l7.e_2 getYouTubePlayer$core_release() {
            return player;
        }
    }

    /** Full screen: a adds a listener, c enters full screen and tells the listeners. */
    public static class FullScreenHelper {
        private final List<c_2> listeners = new ArrayList<>();

        public void a(c_2 listener) {
            listeners.add(listener);
        }

        public void c() {
            for (c_2 listener : listeners) {
                listener.d();
            }
        }
    }
}
