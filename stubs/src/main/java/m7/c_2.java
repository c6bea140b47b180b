package m7;

/** Stand-in for the YouTube player's full-screen listener. */
public interface c_2 {
    /** Entered full screen. */
    void d();

    /** Left full screen. */
    void i();
}
