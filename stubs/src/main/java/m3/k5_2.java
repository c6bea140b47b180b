package m3;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's parameter check: hands on to kotlin-stdlib. */
public final class k5_2 {
    public static void g(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
