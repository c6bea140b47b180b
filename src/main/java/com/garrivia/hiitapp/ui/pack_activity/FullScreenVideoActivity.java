/*
 * Plays a YouTube video full-screen and immersive, starting from a position passed in the
 * launching intent. A player callback keeps that position current as playback proceeds. On back,
 * or when the device turns to portrait, the activity returns the latest position as a RESULT_OK
 * extra under the same key it was given and then finishes. When a player instance is ready, it is
 * stored so that onPause can call it.
 */
package com.garrivia.hiitapp.ui.pack_activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.garrivia.hiitapp.R;

import f.e_2;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FullScreenVideoActivity extends e_2 {
    /**
     * Playback position: read from the intent, overwritten by the q callback, and sent back in the
     * result.
     */
    public float currentDuration;
    /**
     * Memo of view lookups by id, filled by findCachedView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    public l7.e_2 youTubePlayer;

    /**
     * On a cache miss it asks A().e for the view and caches only non-null results, so an id that
     * was not found is looked up again next time.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View foundView = A().e(i);
            if (foundView != null) {
                map.put(Integer.valueOf(i), foundView);
                view = foundView;
            } else {
                view = null;
            }
        }
        return view;
    }

    public void onBackPressed() {
        Intent intent = new Intent();
        // Uses the same extra key that onCreate reads, so the caller can pass the returned value
        // back in on the next launch.
        intent.putExtra("stretching.exercises.for.flexibility.current_duration", this.currentDuration);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turning to portrait ends the full-screen view and returns the
     * position, just as back does.
     */
    public void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        super.onConfigurationChanged(configuration);
        // Landscape changes are only passed to super; portrait returns the position and ends the
        // activity.
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Intent intent = new Intent();
            intent.putExtra("stretching.exercises.for.flexibility.current_duration", this.currentDuration);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Immersive-sticky flags hide the status and navigation bars, and a swipe shows them only
        // briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        setContentView(R.layout.activity_full_screen_video);
        String videoUrl = getIntent().getStringExtra("stretching.exercises.for.flexibility.video_url");
        // Defaults to 0 when the launcher passes no position.
        this.currentDuration = getIntent().getFloatExtra("stretching.exercises.for.flexibility.current_duration", 0.0f);
        p.a((YouTubePlayerView) findCachedView(R.id.youtube_player_view));
        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).m.q.c();
        YouTubePlayerView youTubePlayerView = (YouTubePlayerView) findCachedView(R.id.youtube_player_view);
        // The listener added here has empty methods, so it adds no behaviour.
        youTubePlayerView.n.a(new NoOpPlayerListener());
        ((YouTubePlayerView) findCachedView(R.id.youtube_player_view)).m.getYouTubePlayer$core_release().c(new m7.d_2() {
            public void r(l7.e_2 youTubePlayer, l7.c_2 error) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(error, "error");
            }

            public void j(l7.e_2 youTubePlayer, float value) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
            }

            public void b(l7.e_2 youTubePlayer, l7.d_2 state) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(state, "state");
            }

            public void c(l7.e_2 youTubePlayer) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
            }

            public void s(l7.e_2 youTubePlayer, float value) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
            }

            public void f(l7.e_2 youTubePlayer) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Stores the ready player so onPause can reach it.
                FullScreenVideoActivity.this.youTubePlayer = youTubePlayer;
                if (videoUrl != null) {
                    // With no URL extra the player is kept, but no video id is passed to g.
                    youTubePlayer.g(YouTubeUrls.videoId(videoUrl), FullScreenVideoActivity.this.currentDuration);
                }
            }

            public void g(l7.e_2 youTubePlayer, String videoId) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(videoId, "videoId");
            }

            public void h(l7.e_2 youTubePlayer, l7.a_2 playbackQuality) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(playbackQuality, "playbackQuality");
            }

            public void n(l7.e_2 youTubePlayer, l7.b_2 playbackRate) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                Intrinsics.checkNotNullParameter(playbackRate, "playbackRate");
            }

            public void q(l7.e_2 youTubePlayer, float second) {
                Intrinsics.checkNotNullParameter(youTubePlayer, "youTubePlayer");
                // Each reported value replaces the saved position, so back or rotation returns the
                // most recent one.
                FullScreenVideoActivity.this.currentDuration = second;
            }
        });
    }

    public void onPause() {
        super.onPause();
        l7.e_2 player = this.youTubePlayer;
        // The player stays null until f has run, so a pause before then makes no call.
        if (player != null) {
            player.e();
        }
    }
}
