package l7;

/** Stand-in for the YouTube player's playback rate, a type of the listener's callbacks. */
public enum b_2 {
}
