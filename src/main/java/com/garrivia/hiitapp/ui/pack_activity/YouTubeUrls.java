package com.garrivia.hiitapp.ui.pack_activity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** YouTube helpers. */
public final class YouTubeUrls {
    /**
     * The id runs up to the next ?, &, # or /. The first form found wins.
     */
    private static final Pattern VIDEO_ID = Pattern.compile("(?:[?&]v=|youtu\\.be/|/embed/)([^?&#/]+)");

    /** The video id in a watch?v=, youtu.be/ or embed/ URL; anything else is taken as the id. */
    public static String videoId(String url) {
        Matcher matcher = VIDEO_ID.matcher(url);
        // A null url throws.
        return matcher.find() ? matcher.group(1) : url;
    }
}
