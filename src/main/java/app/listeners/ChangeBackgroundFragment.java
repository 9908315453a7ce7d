/*
 * Shows twelve background thumbnails in one of three layouts chosen for the device. A click passes
 * a string, picked by the clicked view's id, to applyBackground and then pops one entry off the
 * hosting SettingActivity's back stack. onCreateView must run before any click can arrive, because
 * it finds the twelve image views, makes this fragment their click listener and starts loading
 * each thumbnail through ImageLoadManager. Each tile's string comes from VMPPBridge.decryptString,
 * and applyBackground hands it on to VMPPBridge.invoke.
 */
package app.listeners;

import android.app.UiModeManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixbeza.iboplayer.HomeActivity;
import com.ixbeza.iboplayer.SettingActivity;
import com.ixbeza.km4kpro.R;

import imageloader.ImageLoadManager;
import imageloader.ImageLoadRequest;
import transform.CropTransform;

import noxid.fox.sckit.VMPPBridge;

/**
 * A single click listener serves all twelve tiles, and onClick tells them apart by view id.
 */
public class ChangeBackgroundFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {
    /**
     * Filled from the default display in onCreateView; its densityDpi feeds the TV layout check.
     */
    public DisplayMetrics metrics;
    /**
     * Read from the isTablet boolean resource; it decides between the tablet and mobile layouts
     * only when the TV check fails.
     */
    public boolean isTablet;

    /**
     * Thumbnail views for backgrounds one to twelve, found by id in onCreateView and null until
     * then. All three layouts must contain bg_main1 to bg_main12, because findViewById returns
     * null for a missing id and the setOnClickListener calls would then throw.
     */
    public ImageView background1, background2, background3, background4,
            background5, background6, background7, background8,
            background9, background10, background11, background12;

    /**
     * Same as BlankFragment: reads two strings from the arguments bundle, if there is one, and
     * keeps neither.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getString(VMPPBridge.decryptString(3897));
            getArguments().getString(VMPPBridge.decryptString(3902));
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // This must be read before inflation, since the layout choice below depends on it.
        isTablet = getResources().getBoolean(R.bool.isTablet);
        metrics = new DisplayMetrics();
        // getMetrics fills the object in place, and the densityDpi read on the next statement
        // depends on it being filled first.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // Picks the TV layout when HomeActivity.isRemoteKeyOnTv returns true for the UiModeManager
        // system service and the screen density; otherwise isTablet selects the tablet or mobile
        // layout. For example, a device where the TV check is false and isTablet is true gets
        // fragment_change_background. Passing false leaves attaching the view to the container to
        // the fragment machinery.
        View itemview = inflater.inflate((HomeActivity.isRemoteKeyOnTv(((UiModeManager) getActivity().getSystemService(VMPPBridge.decryptString(3833))), metrics.densityDpi)) ? R.layout.fragment_change_background_tv :
                                        (isTablet ? R.layout.fragment_change_background : R.layout.fragment_change_background_mobile)
                                , container, false);
        // The lookups go through the freshly inflated itemview, because that view is not yet part
        // of the activity's hierarchy.
        background1 = itemview.findViewById(R.id.bg_main1);
        background2 = itemview.findViewById(R.id.bg_main2);
        background3 = itemview.findViewById(R.id.bg_main3);
        background4 = itemview.findViewById(R.id.bg_main4);
        background5 = itemview.findViewById(R.id.bg_main5);
        background6 = itemview.findViewById(R.id.bg_main6);
        background7 = itemview.findViewById(R.id.bg_main7);
        background8 = itemview.findViewById(R.id.bg_main8);
        background9 = itemview.findViewById(R.id.bg_main9);
        background10 = itemview.findViewById(R.id.bg_main10);
        background11 = itemview.findViewById(R.id.bg_main11);
        background12 = itemview.findViewById(R.id.bg_main12);


        // Every tile gets this same fragment as its listener; these calls happen before the image
        // loading, so a loading failure does not leave any tile unclickable.
        background1.setOnClickListener(this);
        background2.setOnClickListener(this);
        background3.setOnClickListener(this);
        background4.setOnClickListener(this);
        background5.setOnClickListener(this);
        background6.setOnClickListener(this);
        background7.setOnClickListener(this);
        background8.setOnClickListener(this);
        background9.setOnClickListener(this);
        background10.setOnClickListener(this);
        background11.setOnClickListener(this);
        background12.setOnClickListener(this);


        // Puts the initial focus on the first tile, so navigation with keys or a remote starts
        // there.
        background1.requestFocus();

        // Each tile gets its own drawable through the same chain: load, applyOptions, a
        // CropTransform, a resize to 444 by 250, then into the matching image view. The casts
        // narrow the intermediate results back to ImageLoadRequest so the next call in the chain
        // is available.
        try {
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back111).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background1);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back112).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background2);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.Ixbeza).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background3);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back114).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background4);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back115).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background5);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back116).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background6);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back117).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background7);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back118).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background8);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back119).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background9);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back120).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background10);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back121).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background11);
            ((ImageLoadRequest)
                    ((ImageLoadRequest)
                            ImageLoadManager.from(getActivity()).load(R.drawable.back122).applyOptions())
                            .transform(CropTransform.INSTANCE)
                            .resize(444, 250))
                    .into(background12);
        } catch (Exception e) {
            // An exception while starting one load is only logged, and the loads for the tiles
            // after it are skipped; the view is still returned with all twelve listeners in place.
            e.printStackTrace();
        }
        // Returned unattached, as the false argument to inflate requires.
        return itemview;
    }

    /**
     * Hands this fragment and the chosen name to VMPPBridge.invoke; onClick calls it before
     * popping the back stack.
     */
    public final void applyBackground(String bgName) {
        VMPPBridge.invoke(1045, new Object[]{this, bgName});
    }

    @Override
    public final void onClick(View view) {
        try {
            String str;
            // If the clicked view's id matches none of the twelve tiles, no background is applied,
            // but the back stack is still popped below.
            switch (view.getId()) {

                case R.id.bg_main1:
                    // Each case passes its own string from VMPPBridge.decryptString, so which
                    // background a tile applies is fixed by these id-to-string pairs.
                    str = VMPPBridge.decryptString(4252);
                    applyBackground(str);
                    break;
                case R.id.bg_main2:
                    str = VMPPBridge.decryptString(4232);
                    applyBackground(str);
                    break;
                case R.id.bg_main3:
                    str = VMPPBridge.decryptString(4217);
                    applyBackground(str);
                    break;
                case R.id.bg_main4:
                    str = VMPPBridge.decryptString(4202);
                    applyBackground(str);
                    break;
                case R.id.bg_main5:
                    str = VMPPBridge.decryptString(4185);
                    applyBackground(str);
                    break;
                case R.id.bg_main6:
                    str = VMPPBridge.decryptString(4174);
                    applyBackground(str);
                    break;
                case R.id.bg_main7:
                    str = VMPPBridge.decryptString(4157);
                    applyBackground(str);
                    break;
                case R.id.bg_main8:
                    str = VMPPBridge.decryptString(4155);
                    applyBackground(str);
                    break;
                case R.id.bg_main9:
                    str = VMPPBridge.decryptString(4154);
                    applyBackground(str);
                    break;
                case R.id.bg_main10:
                    str = VMPPBridge.decryptString(4251);
                    applyBackground(str);
                    break;
                case R.id.bg_main11:
                    str = VMPPBridge.decryptString(4250);
                    applyBackground(str);
                    break;
                case R.id.bg_main12:
                    str = VMPPBridge.decryptString(4249);
                    applyBackground(str);
                    break;
            }
            // leave this screen by popping the activity's back stack
            SettingActivity settingActivity = (SettingActivity) getActivity();
            try {
                // Runs only when the fragment manager is non-null and its back stack is not empty.
                // Failures in here are logged and do not reach the outer catch.
                if (settingActivity.getSupportFragmentManager() != null && settingActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    // The manager is fetched again after the check. popBackStack is asynchronous,
                    // so the screen actually leaves when the fragment manager next runs its
                    // pending operations.
                    androidx.fragment.app.FragmentManager fragmentManager = settingActivity.getSupportFragmentManager();
                    fragmentManager.popBackStack();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            // Catches exceptions from a null view, from applyBackground or from casting the host
            // to SettingActivity, and logs them instead of letting them propagate. An exception
            // raised inside the switch also skips the back-stack pop.
            ex.printStackTrace();
        }

    }
}
