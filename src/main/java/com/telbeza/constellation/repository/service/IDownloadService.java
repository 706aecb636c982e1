/*
 * Defines a Binder IPC contract for a download service: clients register callbacks, list download
 * entries, check whether an entry exists, and cancel one or all downloads. Callers get an instance
 * through Stub.asInterface, which returns the service object itself when it lives in the same
 * process and otherwise a Proxy that parcels each call and sends it with transact. On the service
 * side, Stub.onTransact checks the interface token, reads the arguments in the order the Proxy
 * wrote them, calls the abstract method and writes the reply. Proxies fall back to a process-wide
 * default implementation, set once through setDefaultImpl, only when the remote side leaves a
 * transaction unhandled.
 */
package com.telbeza.constellation.repository.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telbeza.constellation.data.models.DownloadEntity;

import java.util.List;

public interface IDownloadService extends IInterface {
    void registerCallback(IDownloadServiceCallback callback) throws RemoteException;

    void unregisterCallback(IDownloadServiceCallback callback) throws RemoteException;

    List<DownloadEntity> getDownloadList() throws RemoteException;

    boolean isDownloadEntityExists(DownloadEntity downloadEntity) throws RemoteException;

    void cancelDownload(DownloadEntity downloadEntity) throws RemoteException;

    void cancelAllDownload() throws RemoteException;

    /**
     * Service implementations extend this class; because it is a Binder, an instance can be handed
     * to clients, and their calls arrive through onTransact.
     */
    abstract class Stub extends Binder implements IDownloadService {
        /**
         * Transaction codes identify each method on the wire, and the Proxy sends and the Stub
         * dispatches by the same constant, so renumbering one side alone routes calls to the wrong
         * method.
         */
        static final int TRANSACTION_registerCallback = 1;
        static final int TRANSACTION_unregisterCallback = 2;
        static final int TRANSACTION_getDownloadList = 3;
        static final int TRANSACTION_isDownloadEntityExists = 4;
        static final int TRANSACTION_cancelDownload = 5;
        static final int TRANSACTION_cancelAllDownload = 6;
        /**
         * Written as the interface token by every Proxy call and checked by enforceInterface on
         * each dispatch, so both ends must use the same string.
         */
        private static final String DESCRIPTOR = "com.telbeza.constellation.repository.service.IDownloadService";

        public Stub() {
            // Registering this object under DESCRIPTOR is what lets queryLocalInterface in
            // asInterface find it, so callers in the same process skip parceling entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null. If the binder belongs to a Stub in this process, that Stub is
         * returned and calls run directly on the caller's thread; otherwise every call creates a
         * new Proxy wrapping the binder.
         */
        public static IDownloadService asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (iInterface != null && iInterface instanceof IDownloadService) ? (IDownloadService) iInterface : new Proxy(iBinder);
        }

        public static IDownloadService getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * The default lives in one static field and can be stored once. Once a default is stored,
         * any further call throws, even with null; while none is stored, null returns false and
         * changes nothing, so a later call may still succeed.
         */
        public static boolean setDefaultImpl(IDownloadService downloadService) {
            if (Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if (downloadService != null) {
                Stub.Proxy.sDefaultImpl = downloadService;
                return true;
            } else {
                return false;
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * Each branch reads the request in the exact order the matching Proxy method wrote it,
         * then writes writeNoException before any result, because the Proxy calls readException
         * before reading a value. Returning true marks the code as handled; unknown codes go to
         * Binder's own handling, which returns false for codes it does not know and so triggers
         * the Proxy's default-implementation fallback.
         */
        public boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
            IDownloadServiceCallback callback;
            boolean exists;
            switch (transactionId) {
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The callback arrives as a binder: asInterface wraps it in a Proxy when the
                    // client is in another process, or yields null when the client sent no
                    // callback.
                    callback = IDownloadServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.registerCallback(callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    callback = IDownloadServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(callback);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_getDownloadList:
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadEntity> list = this.getDownloadList();
                    reply.writeNoException();
                    // The list follows the no-exception header; a null list is written as a marker
                    // that the Proxy's createTypedArrayList reads back as null.
                    reply.writeTypedList(list);
                    return true;
                case TRANSACTION_isDownloadEntityExists:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int of 0 stands for a null entity, and any other value means a
                    // parcelled DownloadEntity follows; cancelDownload and the Proxy use the same
                    // convention.
                    DownloadEntity entity = data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null;
                    exists = this.isDownloadEntityExists(entity);
                    reply.writeNoException();
                    // The boolean travels as 1 or 0, and the Proxy turns it back into a boolean by
                    // comparing with 0.
                    reply.writeInt(exists ? 1 : 0);
                    return true;
                case TRANSACTION_cancelDownload:
                    data.enforceInterface(DESCRIPTOR);
                    entity = data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null;
                    this.cancelDownload(entity);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_cancelAllDownload:
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelAllDownload();
                    reply.writeNoException();
                    return true;
                // Answers a remote query for the descriptor; Proxy.getInterfaceDescriptor returns
                // its own constant instead of making this call.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    return super.onTransact(transactionId, data, reply, flags);
            }
        }

        private static class Proxy implements IDownloadService {
            /**
             * Static, so it is shared by every Proxy of this interface and read through
             * Stub.getDefaultImpl.
             */
            public static IDownloadService sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                // Returns the wrapped remote binder, not the Proxy, so passing it on sends a
                // reference to the service itself.
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void registerCallback(IDownloadServiceCallback downloadServiceCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The token must equal Stub.DESCRIPTOR, or enforceInterface on the receiving
                    // side throws.
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder, which the Stub turns back into a
                    // null callback. A callback implemented by a local Stub is sent as that Stub,
                    // which gives the service a binder it can call back into this process.
                    data.writeStrongBinder(downloadServiceCallback != null ? downloadServiceCallback.asBinder() : null);
                    // Flags 0 make this a two-way call, so the calling thread blocks until the
                    // service replies.
                    // The default implementation is used only when transact returns false, meaning
                    // the remote side did not handle this code. An exception thrown by the service
                    // still reaches the caller through readException below.
                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_registerCallback, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().registerCallback(downloadServiceCallback);
                        return;
                    }

                    // Rethrows an exception that the service reported; after a normal return it
                    // only consumes the no-exception header.
                    reply.readException();
                    return;
                } finally {
                    // Both parcels go back to the pool on every path, including the
                    // default-implementation return, so neither may be used after the method ends.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void unregisterCallback(IDownloadServiceCallback downloadServiceCallback) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(downloadServiceCallback != null ? downloadServiceCallback.asBinder() : null);
                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_unregisterCallback, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().unregisterCallback(downloadServiceCallback);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public List<DownloadEntity> getDownloadList() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_getDownloadList, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadList();
                    }

                    reply.readException();
                    // readException has to come first so the read position sits at the list
                    // written after writeNoException; the result is a new list of entities
                    // unparcelled with DownloadEntity.CREATOR.
                    return reply.createTypedArrayList(DownloadEntity.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public boolean isDownloadEntityExists(DownloadEntity downloadEntity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // The flag and body must match what onTransact reads: a non-null entity is
                    // sent as 1 followed by the entity's own fields, and null is sent as just 0.
                    if (downloadEntity != null) {
                        data.writeInt(1);
                        downloadEntity.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_isDownloadEntityExists, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        // The default implementation receives the caller's original entity object,
                        // not a parcelled copy.
                        return IDownloadService.Stub.getDefaultImpl().isDownloadEntityExists(downloadEntity);
                    } else {
                        reply.readException();
                        return 0 != reply.readInt();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void cancelDownload(DownloadEntity downloadEntity) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (downloadEntity != null) {
                        data.writeInt(1);
                        downloadEntity.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }

                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_cancelDownload, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().cancelDownload(downloadEntity);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void cancelAllDownload() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if (!this.mRemote.transact(IDownloadService.Stub.TRANSACTION_cancelAllDownload, data, reply, 0)
                            && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().cancelAllDownload();
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op implementation: its void methods do nothing, getDownloadList returns null and
     * isDownloadEntityExists returns false. It can be passed to setDefaultImpl, and its asBinder
     * returns null because no Binder backs it.
     */
    class Default implements IDownloadService {
        public IBinder asBinder() {
            return null;
        }

        public void registerCallback(IDownloadServiceCallback downloadServiceCallback) throws RemoteException {
        }

        public void unregisterCallback(IDownloadServiceCallback downloadServiceCallback) throws RemoteException {
        }

        public List<DownloadEntity> getDownloadList() throws RemoteException {
            return null;
        }

        public boolean isDownloadEntityExists(DownloadEntity downloadEntity) throws RemoteException {
            return false;
        }

        public void cancelDownload(DownloadEntity downloadEntity) throws RemoteException {
        }

        public void cancelAllDownload() throws RemoteException {
        }
    }
}
