package l7;

/** Stand-in for the YouTube player's player state, a type of the listener's callbacks. */
public enum d_2 {
}
