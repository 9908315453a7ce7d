/*
 * Declares a binder interface with one call, bindPair, and a client-side Proxy that carries that
 * call across a binder. The proxy writes the interface token and two tracker binders into a
 * parcel, sends transaction code 4, and reads back a single binder. It turns that binder into a
 * RemoteCounter: a local object that already implements RemoteCounter is used directly, and any
 * other binder is wrapped in RemoteCounter.Stub.Proxy. RemoteBinderLoader is what creates this
 * Proxy.
 */
package ipc.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import noxid.fox.sckit.VMPPBridge;

public interface BinderResolver extends IInterface {
    RemoteCounter bindPair(RemoteTracker first, RemoteTracker second) throws RemoteException;

    public static abstract class Stub extends BaseStub implements BinderResolver {
        public static final int VERSION;

        static {
            VERSION = 0;
        }

        public static final class Proxy extends BaseProxy implements BinderResolver {
            public Proxy(final IBinder binder) {
                // The descriptor comes from key 4910, the same key RemoteBinderLoader passes to
                // queryLocalInterface, so the token written here and the local lookup there name
                // the same interface.
                super(binder, VMPPBridge.decryptString(4910));
            }

            @Override
            public final RemoteCounter bindPair(final RemoteTracker first, final RemoteTracker second) throws RemoteException {
                final Parcel data = obtainAndWriteInterfaceToken();
                // Each tracker must be a BaseStub instance, or this cast throws ClassCastException.
                // The two are written in argument order, so the receiving side must read them in
                // that order.
                data.writeStrongBinder((BaseStub) first);
                data.writeStrongBinder((BaseStub) second);
                // Code 4 must match the code the remote implementation dispatches on for bindPair;
                // the reply comes back only after any remote exception has been read and rethrown.
                final Parcel reply = transactAndReadException(4, data);
                final IBinder binder = reply.readStrongBinder();
                final int counterVersion = RemoteCounter.Stub.VERSION;
                final RemoteCounter counter;
                // A null binder in the reply gives a null counter rather than a proxy, so callers
                // must check the result.
                if (binder == null) {
                    counter = null;
                }
                else {
                    // queryLocalInterface returns an object only when the binder belongs to this
                    // process under that descriptor, which lets in-process calls skip parceling.
                    final IInterface local = binder.queryLocalInterface(VMPPBridge.decryptString(4618));
                    if (local instanceof RemoteCounter) {
                        counter = (RemoteCounter) local;
                    }
                    else {
                        counter = new RemoteCounter.Stub.Proxy(binder);
                    }
                }
                // The reply is recycled only after the binder has been read out of it.
                reply.recycle();
                return counter;
            }
        }
    }
}
