package l7;

/** Stand-in for the YouTube player's player error, a type of the listener's callbacks. */
public enum c_2 {
}
