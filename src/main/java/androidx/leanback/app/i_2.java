package androidx.leanback.app;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Leanback's DetailsSupportFragment with the short names this app's details fragments override
 * (E on create, G on destroy, L on pause, N on resume, M with a permission result) and call.
 */
public class i_2 extends DetailsSupportFragment {

    public void E(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void G() {
        super.onDestroy();
    }

    public void L() {
        super.onPause();
    }

    public void M(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void N() {
        super.onResume();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final Resources x() {
        return getResources();
    }

    public final void g0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        E(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        G();
    }

    @Override
    public final void onPause() {
        L();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        M(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        N();
    }
}
