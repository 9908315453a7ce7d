/*
 * Declares the counter interface that BinderResolver.bindPair returns, along with a client Proxy
 * that turns each call into one binder transaction. Each method writes the interface token, then
 * its arguments in parameter order, and transacts with its own code: 2 for computeSum, 4 for
 * getValue and 5 for lookupValue. It then reads a single long from the reply and recycles the
 * reply. The descriptor key 4618 is the same one bindPair uses when it checks for a local
 * RemoteCounter.
 */
package ipc.remote;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.aidl.BaseProxy;
import com.google.android.aidl.BaseStub;

import noxid.fox.sckit.VMPPBridge;

public interface RemoteCounter extends IInterface {
    long computeSum(int first, int second, int third) throws RemoteException;

    long getValue() throws RemoteException;

    long lookupValue(final String first, final String second) throws RemoteException;

    public static abstract class Stub extends BaseStub implements RemoteCounter {
        public static final int VERSION;

        static {
            VERSION = 0;
        }

        public static final class Proxy extends BaseProxy implements RemoteCounter {
            public Proxy(final IBinder binder) {
                super(binder, VMPPBridge.decryptString(4618));
            }

            @Override
            public final long computeSum(final int first, final int second, final int third) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                // The three ints go out in argument order, and the remote side must read them in
                // that order or the values arrive swapped.
                data.writeInt(first);
                data.writeInt(second);
                data.writeInt(third);
                final Parcel reply = this.transactAndReadException(2, data);
                final long result = reply.readLong();
                reply.recycle();
                return result;
            }

            @Override
            public final long getValue() throws RemoteException {
                // getValue sends only the interface token, with no arguments.
                final Parcel reply = this.transactAndReadException(4, this.obtainAndWriteInterfaceToken());
                final long result = reply.readLong();
                reply.recycle();
                return result;
            }

            @Override
            public final long lookupValue(final String first, final String second) throws RemoteException {
                final Parcel data = this.obtainAndWriteInterfaceToken();
                // Parcel.writeString accepts null, so either string may be sent as null and the
                // remote side reads it back as null.
                data.writeString(first);
                data.writeString(second);
                final Parcel reply = this.transactAndReadException(5, data);
                final long result = reply.readLong();
                reply.recycle();
                return result;
            }
        }
    }
}
