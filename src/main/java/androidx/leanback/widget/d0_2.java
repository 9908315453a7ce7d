package androidx.leanback.widget;

/** Leanback's HeaderItem under its short name. */
public class d0_2 extends HeaderItem {

    public d0_2(long id, String name) {
        super(id, name);
    }
}
