package l5;

/** The AIDL parcel codecs; callers only read a to load the class. */
public final class c_2 {
    public static int a;

    private c_2() {
    }
}
