/*
 * An Activity whose lifecycle, task callback and most behaviour are native methods; the Java side
 * supplies only a timed progress loop for a QR dialog. runQrProgress raises a shared counter by
 * one every 150 ms, up to 100, and posts updateQrProgress to a Handler. updateQrProgress shows the
 * value, logs it and, at 100, calls the native getqrdata and resets the counter to 0. One-element
 * arrays carry the counter and the running flag, so the loop, the posted updates and whoever
 * clears isRunning all share the same state.
 */
package com.renvavo.ibo4k.login.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvavo.ibo4k.task.CheckAsyncTask;

import noxid.fox.sckit.VMPPBridge;

public class login  extends Activity implements CheckAsyncTask.OnTaskCompleted {
    public EditText editText1,editText2;
    public Button loginbtn;
    public ImageView mPassshow;
    public Button mLoginQR;
    public RelativeLayout  mLoading;
    public TextView mVersion, mSubtext;
     public TextView mMain_titial_one;
     public TextView mMain_titial_tow;

    public boolean mName=false;
    public  int itamcout=0;
    public RelativeLayout baselayout;
    public native void run();
    public native void Taskrun();
    public native void restartApp(Context context, String packageName);
    public native void installID();
    static native void cancelQrDialog(boolean[] isRunning, DialogInterface dialogInterface) ;
    public native void getqrdata(EditText editText1, EditText editText2, final Dialog dialog, final Button button) ;
    public native void loginqrdialog(EditText editText1, EditText editText2, Button loginbtn);
    public native String getQRlink() ;
    public native void deleteTAG(Button saveButton,Dialog dialog) ;
    public native void saveTAG();
    public native String genaratetag();
    public native String getmac();
    public native void uploadplaylist(String tag, String pname, String url, String uname, String password);
    public native void playlistnamecode(String tag, String playlist_name, String url, String uname);
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    @Override
    public native void onTaskCompleted(Boolean result) ;


    void updateQrProgress(ProgressBar qrProgress, int[] progressValue, TextView textView, EditText editText1, EditText editText2, final Dialog dialog, final Button button) {
        qrProgress.setProgress(progressValue[0]);
        // The displayed text is the number followed by a decrypted suffix, so a counter of 42
        // shows 42 and then that suffix.
        textView.setText(progressValue[0] + VMPPBridge.decryptString(5183));

        String progressString = VMPPBridge.decryptString(5184) + progressValue[0];
        Log.d(VMPPBridge.decryptString(5185), progressString);

        // The array is shared with runQrProgress, so this reset also changes the worker loop's
        // counter. The loop holds at 100 until this reset, and then counts up again.
        synchronized (progressValue) {
            if (progressValue[0] == 100) {
                // getqrdata runs while the lock on progressValue is held, so the worker's next
                // increment waits until getqrdata returns.
                getqrdata(editText1, editText2, dialog, button);
                progressValue[0] = 0; // Reset the progress value to 0 after update
            }
        }
    }
    void runQrProgress(int[] progressValue, boolean[] isRunning, final Handler handler, final ProgressBar qrProgress, final TextView textView, final EditText editText1, final EditText editText2, final Dialog dialog, final Button button) {
        // The loop stops only once some other code sets isRunning[0] to false, and until then it
        // blocks the thread that called it.
        while (isRunning[0]) {
            synchronized (progressValue) {
                // The counter is capped at 100: from 99, one tick reaches 100, and later ticks
                // leave it there until updateQrProgress resets it. From 0 that takes 100 ticks of
                // 150 ms, so getqrdata fires roughly every 15 seconds.
                if (progressValue[0] < 100) progressValue[0]++;
            }
            // The array itself is captured rather than its current value, so the posted update
            // reads whatever the counter holds when it runs, which may be newer than the value
            // just written.
            handler.post(() -> updateQrProgress(qrProgress, progressValue, textView, editText1, editText2, dialog, button));

            try {
                Thread.sleep(150);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }



}
