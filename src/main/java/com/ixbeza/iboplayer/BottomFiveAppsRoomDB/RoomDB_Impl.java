/*
 * Gives Room an invalidation tracker built from two empty maps and two table names that
 * VMPPBridge.decryptString returns at run time.
 */
package com.ixbeza.iboplayer.BottomFiveAppsRoomDB;

import java.util.HashMap;

import noxid.fox.sckit.VMPPBridge;

import androidx.room.InvalidationTracker;

/**
 * Builds the invalidation tracker for this database.
 */
public final class RoomDB_Impl extends RoomDB {
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap(0);
        new HashMap(0);
        return new InvalidationTracker(this, map, new HashMap<>(), VMPPBridge.decryptString(6735), VMPPBridge.decryptString(6737));
    }
}
