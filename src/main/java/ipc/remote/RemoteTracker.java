package ipc.remote;

import android.os.IInterface;

/** A tracker binder handed to BinderResolver.bindPair. */
public interface RemoteTracker extends IInterface {
}
