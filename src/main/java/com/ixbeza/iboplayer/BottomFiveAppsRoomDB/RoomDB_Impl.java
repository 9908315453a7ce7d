package com.ixbeza.iboplayer.BottomFiveAppsRoomDB;

import java.util.HashMap;

import noxid.fox.sckit.VMPPBridge;

import z0.d;

/**
 * Wraps the d builder for this database; the body is kept in a().
 */
public final class RoomDB_Impl extends RoomDB {
    @Override
    public final d a() {
        HashMap map = new HashMap(0);
        new HashMap(0);
        return new d(this, map, VMPPBridge.decryptString(6735), VMPPBridge.decryptString(6737));
    }
}
