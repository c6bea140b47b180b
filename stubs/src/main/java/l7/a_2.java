package l7;

/** Stand-in for the YouTube player's playback quality, a type of the listener's callbacks. */
public enum a_2 {
}
