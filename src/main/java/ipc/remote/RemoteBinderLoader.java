/*
 * Lazily builds a BinderResolver from a class that lives in another installed package and caches
 * it in static fields. getBinder first calls getPackageContext, which checks the client API
 * version and creates a context for that package. It then loads a class by name through that
 * context's class loader, instantiates it as an IBinder, and wraps it the way an AIDL client
 * would. After the first success both results are cached, so later calls ignore the context they
 * are passed, and no synchronization guards the caches.
 */
package ipc.remote;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.os.IInterface;

import com.google.vr.vrcore.base.api.VrCoreNotAvailableException;
import com.google.vr.vrcore.base.api.VrCoreUtils;

import noxid.fox.sckit.VMPPBridge;

public final class RemoteBinderLoader {
    public static Context packageContext;
    public static int vrCoreVersion;
    public static BinderResolver binderInstance;
    
    public static Context getPackageContext(final Context context) throws VrCoreNotAvailableException {
        if (packageContext == null) {
            final int version = VrCoreUtils.getVrCoreClientApiVersion(context);
            // A version below 9 raises error code 4 and caches nothing, so the next call checks
            // again.
            if (version < 9) {
                throw new VrCoreNotAvailableException(4);
            }
            try {
                // Flag 3 is CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY (1 | 2), which gives
                // the returned context a class loader that can load that package's code.
                packageContext = context.createPackageContext("com.google.vr.vrcore", 3);
                // The version is set only together with the context, so it stays 0 until the first
                // successful call.
                vrCoreVersion = version;
            }
            catch (PackageManager.NameNotFoundException cause) {
                throw new VrCoreNotAvailableException(1);
            }
        }
        return packageContext;
    }
    
    public static BinderResolver getBinder(final Context context) throws VrCoreNotAvailableException {
        if (binderInstance == null) {
            final ClassLoader classLoader = getPackageContext(context).getClassLoader();
            final String decryptString = VMPPBridge.decryptString(4893);
            IBinder binder;
            try {
                // newInstance uses the no-argument constructor, and the cast to IBinder throws
                // ClassCastException for a non-binder class, which none of the catches below
                // handle.
                binder = (IBinder)classLoader.loadClass(decryptString).newInstance();
            }
            catch (ClassNotFoundException cause) {
                // The three catches differ only in the prefix key; each message is that prefix
                // followed by the class name.
                throw new IllegalStateException(decryptString.length() != 0 ? VMPPBridge.decryptString(4959).concat(decryptString) : new String(VMPPBridge.decryptString(4959)));
            }
            catch (InstantiationException cause) {
                throw new IllegalStateException(decryptString.length() != 0 ? VMPPBridge.decryptString(4941).concat(decryptString) : new String(VMPPBridge.decryptString(4941)));
            }
            catch (IllegalAccessException cause) {
                throw new IllegalStateException(decryptString.length() != 0 ? VMPPBridge.decryptString(4927).concat(decryptString) : new String(VMPPBridge.decryptString(4927)));
            }
            final int resolverVersion = BinderResolver.Stub.VERSION;
            IInterface resolver;
            if (binder == null) {
                resolver = null;
            }
            else {
                // The object was created in this process, so it is used as-is when it answers the
                // BinderResolver descriptor; otherwise it is wrapped in a Proxy.
                resolver = binder.queryLocalInterface(VMPPBridge.decryptString(4910));
                if (resolver instanceof BinderResolver) {
                    resolver = (IInterface)resolver;
                }
                else {
                    resolver = new BinderResolver.Stub.Proxy(binder);
                }
            }
            // The cache is filled only here at the end, so any exception above leaves
            // binderInstance null and the next call tries again.
            binderInstance = (BinderResolver)resolver;
        }
        return binderInstance;
    }
}
