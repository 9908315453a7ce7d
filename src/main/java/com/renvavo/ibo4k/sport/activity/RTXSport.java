/*
 * An Activity whose behaviour lives outside Java. onCreate hands itself and the saved state to
 * VMPPBridge.invoke, and back handling, data grabbing, list setup and the loading display are all
 * native methods. The fields hold three ListViews with their adapters, the backing ArrayLists for
 * five kinds of portal items, search boxes and loading views. All of them are left unassigned by
 * the Java code.
 */
package com.renvavo.ibo4k.sport.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.renvavo.ibo4k.sport.modle.ChannelAdapter;
import com.renvavo.ibo4k.sport.modle.ChannelPortal;
import com.renvavo.ibo4k.sport.modle.EventAdapter;
import com.renvavo.ibo4k.sport.modle.EventPortal;
import com.renvavo.ibo4k.sport.modle.LeaguesAdapter;
import com.renvavo.ibo4k.sport.modle.LeaguesPortal;
import com.renvavo.ibo4k.sport.modle.SportNameAdapter;
import com.renvavo.ibo4k.sport.modle.SportPortal;
import com.renvavo.ibo4k.sport.modle.TVEventAdapter;
import com.renvavo.ibo4k.sport.modle.TVEventPortal;

import java.util.ArrayList;

import noxid.fox.sckit.VMPPBridge;

public class RTXSport extends Activity {
    public ListView Sportname_list, Event_list , League_list;
    /**
     * These static fields are shared by every instance of the class, and no Java method here
     * assigns them.
     */
    public static Context RTXContext;
    public static Activity RTXActivity;
    /**
     * These fields are private and no Java method of this class reads or writes them.
     */
    private long backPressedTime;
    private Toast backToast;
    public TVEventAdapter tvEventAdapter;
    public EventAdapter eventAdapter;
    public LeaguesAdapter leaguesAdapter;
    public RelativeLayout mLoadlayout,mNoevent;
    public SportNameAdapter sportAdapter;
    public ArrayList<SportPortal> tmpSportname;
    public ArrayList<TVEventPortal> tmpTVEventname;
    public ArrayList<EventPortal> tmpEventname;
    public ArrayList<LeaguesPortal> tmpLeaguesname;
    public ArrayList<ChannelPortal> tmpchannel;
    public ChannelAdapter channelAdapter;
    private native void showLoadingDialog();
    public ImageView legLogo, commonbg;
    public TextView mLoading,legName,legSeason,legSport;

    public EditText mSearchEvent,mSearchLeauge,mSearchSports;
    public ProgressDialog progressDialog;
    public  RelativeLayout leaguepanel;
    public native void Grabhotleagus();
    private native void hideLoadingDialog();
    public native void Grab();
    public native void Grabevent(int itamcount);
    public native void GrabTVevent();
    public native void Grabchannel(int itamcount,String team1,String team2,String league,String sportname);
    public native void setupLeaguename();
    public native void Grableagus();
    public native void setupSportname();
    public native void installID();
    public native void loadingbalance(String s, int max);
    public native void setupEventename();
    public native void leaugelook(int position);
    public native void setupTVEventename();
    public native void adddefult();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The whole onCreate body is delegated to VMPPBridge.invoke, with the activity and the
        // bundle packed into an Object array. Android throws if super.onCreate is never reached,
        // so the invoked code has to make that call.
        VMPPBridge.invoke(3072, new Object[]{this, savedInstanceState});
    }

    @Override
    public native void onBackPressed();
}
