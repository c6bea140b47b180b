package m7;

import l7.a_2;
import l7.b_2;
import l7.c_2;
import l7.e_2;

/** Stand-in for the YouTube player's listener. */
public interface d_2 {
    /** Ready. */
    void f(e_2 player);

    /** Video id. */
    void g(e_2 player, String videoId);

    /** Current second. */
    void q(e_2 player, float second);

    /** State. */
    void b(e_2 player, l7.d_2 state);

    /** Error. */
    void r(e_2 player, c_2 error);

    /** Playback quality. */
    void h(e_2 player, a_2 playbackQuality);

    /** Playback rate. */
    void n(e_2 player, b_2 playbackRate);

    /** API change. */
    void c(e_2 player);

    /** Duration. */
    void j(e_2 player, float duration);

    /** Loaded fraction. */
    void s(e_2 player, float loadedFraction);
}
