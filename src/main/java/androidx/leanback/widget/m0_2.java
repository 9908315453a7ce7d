package androidx.leanback.widget;

/** Leanback's ListRow under its short name. */
public class m0_2 extends ListRow {

    public m0_2(HeaderItem header, ObjectAdapter adapter) {
        super(header, adapter);
    }
}
