package f1;

import android.content.Context;

import e1.o_2;

/** The request queue under its library name; app.net2.m makes it. */
public final class m {

    private m() {
    }

    public static o_2 a(Context context) {
        return app.net2.m.a(context);
    }
}
