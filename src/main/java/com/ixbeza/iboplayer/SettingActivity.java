/*
 * Settings screen holding a grid of setting items, a dialog, two text fields and an on-screen
 * keyboard whose text, done, cancel and focus events it receives. Creation, key presses and the
 * keyboard text, done and cancel callbacks are handed to bridge calls, with the activity as the
 * first argument. The static run helpers each forward to their own bridge call in the same way.
 * State is kept in public fields, so the listener, task and target classes read and write it
 * directly.
 */
package com.ixbeza.iboplayer;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RelativeLayout;


import com.ixbeza.iboplayer.Keyboards.FullKeyboardParentControl;
import com.ixbeza.km4kpro.R;

import java.io.File;
import java.util.Vector;

import models.SettingItem;

import noxid.fox.sckit.VMPPBridge;

import app.listeners.LocaleWrapper;

public class SettingActivity extends AppCompatActivity implements FullKeyboardParentControl.CancelListener, FullKeyboardParentControl.TextListener,
        FullKeyboardParentControl.DoneListener, FullKeyboardParentControl.FocusListener {
    public GridView gridView;
    public Dialog dialog;
    public RelativeLayout backgroundLayout;
    public Vector<String> stringItems = new Vector<>();
    public Vector<SettingItem> itemList = new Vector<>();

    public EditText focusedEditText;
    public EditText altEditText;
    public static final int NONE = 0;
    public DisplayMetrics displayMetrics;
    public boolean keyboardVisible;
    public InputConnection primaryInputConnection, secondaryInputConnection;
    public UiModeManager uiModeManager;
    public androidx.fragment.app.Fragment fragmentManager;
    public FullKeyboardParentControl keyboardControl;

    public static void runAction(SettingActivity activity) {
        VMPPBridge.invoke(1289, new Object[]{activity});
    }

    public static void runDismiss(SettingActivity activity) {
        VMPPBridge.invoke(1285, new Object[]{activity});
    }

    public static void runToggle(SettingActivity activity) {
        VMPPBridge.invoke(1284, new Object[]{activity});
    }

    public static void runRefresh(SettingActivity activity) {
        VMPPBridge.invoke(1283, new Object[]{activity});
    }

    public static void runLoad(SettingActivity activity) {
        VMPPBridge.invoke(1276, new Object[]{activity});
    }

    public static void runSave(SettingActivity activity) {
        VMPPBridge.invoke(1275, new Object[]{activity});
    }

    public static void runStart(SettingActivity activity) {
        VMPPBridge.invoke(1274, new Object[]{activity});
    }

    @Override
    public final void attachBaseContext(Context base) {
        // The base context is wrapped before the superclass sees it, so every resource lookup of
        // this activity goes through the wrapper.
        super.attachBaseContext(LocaleWrapper.wrap(base));
    }

    /**
     * Deletes a file, or a directory after all of its contents depth-first, because File.delete
     * fails on a non-empty directory. It stops at the first child that cannot be removed and
     * returns false, leaving the rest in place. It also returns false for null, or for a path that
     * is neither a file nor a directory, such as one that does not exist.
     */
    public static boolean deleteRecursively(File file) {
        if (file != null && file.isDirectory()) {
            String[] files = file.list();
            for (int i = 0; i < files.length; i++) {
                boolean success = deleteRecursively(new File(file, files[i]));
                if (!success) return false;
            }
            return file.delete();
        } else if (file != null && file.isFile()) {
            return file.delete();
        } else {
            return false;
        }
    }

    public final void runCleanup() {
        VMPPBridge.invoke(1287, new Object[]{this});
    }

    @Override
    public final void onKeyboardText(String keyword) {
        VMPPBridge.invoke(4649, new Object[]{this, keyword});
    }

    @Override
    public final void onKeyboardDone() {
        VMPPBridge.invoke(4647, new Object[]{this});
    }

    /**
     * The two fields change together. An exception is caught and printed. If focusedEditText is
     * unset, neither field changes; if only altEditText is unset, the first has already changed.
     */
    @Override
    public final void setInputFocusable(boolean search) {
        try {
            focusedEditText.setFocusable(search);
            altEditText.setFocusable(search);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onKeyboardCancel() {
        VMPPBridge.invoke(4648, new Object[]{this});
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate is not called here, so bridge call 4651 must make that call, as Android
        // requires for every activity.
        VMPPBridge.invoke(4651, new Object[]{this, savedInstanceState});
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 79 is logged; other results reach only the superclass, which passes
        // them on to fragments.
        if (requestCode == 79) {
            Log.d(VMPPBridge.decryptString(7242), VMPPBridge.decryptString(7271));
        }
    }

    public final void updateFocusBackgrounds() {
        // The first field always gets the focused look and the second the unfocused look,
        // whichever actually has focus.
        focusedEditText.setBackgroundResource(R.drawable.keyboard_et_f_back);
        altEditText.setBackgroundResource(R.drawable.keyboard_et_nf_back);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The bridge must return a non-null Boolean because the cast is unboxed; true tells
        // Android the key was handled.
        return (Boolean) VMPPBridge.invoke(4659, new Object[]{this, keyCode, event});
    }
}
