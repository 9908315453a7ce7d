package com.ixbeza.iboplayer;

import e1.p;

import java.util.Map;

import noxid.fox.sckit.VMPPBridge;

import org.json.JSONObject;

/**
 * Same endpoint as ConfigRequest; only the map from o() differs.
 */
public final class DeviceRegisterRequest extends f1.g_2 {
    public DeviceRegisterRequest(final JSONObject requestObject, final p.b_2 responseListener, final p.a_2 errorListener) {
        super(1, VMPPBridge.decryptString(4025), requestObject, responseListener, errorListener);
    }

    @Override
    public final Map<String, String> o() {
        return (Map) VMPPBridge.invoke(829, new Object[]{this});
    }
}
