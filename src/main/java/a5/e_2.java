package a5;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its short name: s(value, name) is the parameter null check. */
public final class e_2 {

    private e_2() {
    }

    public static void s(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
