/*
 * Defines the Binder callback contract through which the download service reports progress,
 * completion, failure, addition and start of a download entry back to a client. A client extends
 * Stub and passes it to IDownloadService.registerCallback; the service receives a binder and wraps
 * it with asInterface, getting a Proxy when the client is in another process. Each Proxy call
 * writes an interface token, a null flag, the entity and, for progress, the percentage, and
 * Stub.onTransact reads them in that order before calling the client's method. Every call uses
 * flags 0, so the service thread waits until the client's method returns.
 */
package com.telbeza.constellation.repository.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.telbeza.constellation.data.models.DownloadEntity;

public interface IDownloadServiceCallback extends IInterface {
    void downPercentage(DownloadEntity downloadEntity, int percentage) throws RemoteException;

    void downCompleted(DownloadEntity downloadEntity) throws RemoteException;

    void downFailed(DownloadEntity downloadEntity) throws RemoteException;

    void downAdded(DownloadEntity downloadEntity) throws RemoteException;

    void downStarted(DownloadEntity downloadEntity) throws RemoteException;

    /**
     * Clients extend this class to receive events; since it is a Binder, a reference to it can
     * cross processes inside an IDownloadService call.
     */
    abstract class Stub extends Binder implements IDownloadServiceCallback {
        /**
         * These codes can overlap IDownloadService's because each binder dispatches only its own
         * interface; the Proxy and Stub below must still agree on these values.
         */
        static final int TRANSACTION_downPercentage = 1;
        static final int TRANSACTION_downCompleted = 2;
        static final int TRANSACTION_downFailed = 3;
        static final int TRANSACTION_downAdded = 4;
        static final int TRANSACTION_downStarted = 5;
        private static final String DESCRIPTOR = "com.telbeza.constellation.repository.service.IDownloadServiceCallback";

        public Stub() {
            // Lets asInterface return this object directly when service and client share a
            // process, so events are delivered as plain method calls.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null; otherwise the caller gets either the local Stub or a new Proxy
         * around the binder.
         */
        public static IDownloadServiceCallback asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface(DESCRIPTOR);
            return (iInterface != null && iInterface instanceof IDownloadServiceCallback)
                    ? (IDownloadServiceCallback) iInterface
                    : new Proxy(iBinder);
        }

        public static IDownloadServiceCallback getDefaultImpl() {
            return Stub.Proxy.sDefaultImpl;
        }

        /**
         * Guards the single static default shared by all callback proxies: while one is stored any
         * call throws, and otherwise null returns false and stores nothing.
         */
        public static boolean setDefaultImpl(IDownloadServiceCallback downloadServiceCallback) {
            if (Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (downloadServiceCallback != null) {
                Proxy.sDefaultImpl = downloadServiceCallback;
                return true;
            }
            return false;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int transactionId, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (transactionId == TRANSACTION_downPercentage) {
                data.enforceInterface(DESCRIPTOR);
                // Java evaluates arguments left to right, so the flag and entity are read before
                // the percentage, matching the Proxy's write order. For example, a non-null entity
                // at 40 percent arrives as 1, then the entity's fields, then 40.
                downPercentage(data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null, data.readInt());
                reply.writeNoException();
                return true;
            }

            switch (transactionId) {
                case TRANSACTION_downCompleted:
                    data.enforceInterface(DESCRIPTOR);
                    // A flag of 0 delivers null to the client's method, so implementations of
                    // these four entity-only events can receive a null entity.
                    downCompleted(data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_downFailed:
                    data.enforceInterface(DESCRIPTOR);
                    downFailed(data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_downAdded:
                    data.enforceInterface(DESCRIPTOR);
                    downAdded(data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_downStarted:
                    data.enforceInterface(DESCRIPTOR);
                    downStarted(data.readInt() != 0 ? DownloadEntity.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    return true;
                // INTERFACE_TRANSACTION returns the descriptor, and its request carries no
                // interface token to check.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes outside this interface go to Binder's default handling, which returns
                    // false for unknown codes and so lets the sending Proxy fall back to its
                    // default implementation.
                    return super.onTransact(transactionId, data, reply, flags);
            }
        }

        /**
         * Used by the service to reach a client callback in another process; each event is
         * parcelled and sent synchronously over mRemote.
         */
        private static class Proxy implements IDownloadServiceCallback {
            /**
             * Static, so it is shared by every callback Proxy and read through
             * Stub.getDefaultImpl.
             */
            public static IDownloadServiceCallback sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder iBinder) {
                this.mRemote = iBinder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void downPercentage(DownloadEntity downloadEntity, int percentage) throws RemoteException {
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
                    // The percentage is written after the entity, so onTransact, which reads the
                    // entity first, finds it in the right position; neither side checks its range.
                    data.writeInt(percentage);
                    // With flags 0, the service's calling thread blocks until the client's
                    // downPercentage returns, so a slow callback delays the code that reports
                    // progress.
                    if (!this.mRemote.transact(TRANSACTION_downPercentage, data, reply, 0)
                            && IDownloadServiceCallback.Stub.getDefaultImpl() != null) {
                        IDownloadServiceCallback.Stub.getDefaultImpl().downPercentage(downloadEntity, percentage);
                        return;
                    }

                    // Rethrows an exception the client side reported in the reply; otherwise it
                    // only consumes the no-exception header.
                    reply.readException();
                    return;
                } finally {
                    // Parcels return to the pool on every exit path, including the fallback
                    // return, so they must not be used afterwards.
                    reply.recycle();
                    data.recycle();
                }
            }

            public void downCompleted(DownloadEntity downloadEntity) throws RemoteException {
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
                    if (!this.mRemote.transact(IDownloadServiceCallback.Stub.TRANSACTION_downCompleted, data, reply, 0)
                            && IDownloadServiceCallback.Stub.getDefaultImpl() != null) {
                        IDownloadServiceCallback.Stub.getDefaultImpl().downCompleted(downloadEntity);
                        return;
                    }
                    reply.readException();
                    return;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void downFailed(DownloadEntity downloadEntity) throws RemoteException {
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
                    // A false result from transact means the client's Stub did not handle this
                    // code; only then, and only if a default is set, does the event go to the
                    // default implementation instead.
                    if (!this.mRemote.transact(IDownloadServiceCallback.Stub.TRANSACTION_downFailed, data, reply, 0)
                            && IDownloadServiceCallback.Stub.getDefaultImpl() != null) {
                        IDownloadServiceCallback.Stub.getDefaultImpl().downFailed(downloadEntity);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void downAdded(DownloadEntity downloadEntity) throws RemoteException {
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
                    if (!this.mRemote.transact(IDownloadServiceCallback.Stub.TRANSACTION_downAdded, data, reply, 0)
                            && IDownloadServiceCallback.Stub.getDefaultImpl() != null) {
                        IDownloadServiceCallback.Stub.getDefaultImpl().downAdded(downloadEntity);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            public void downStarted(DownloadEntity downloadEntity) throws RemoteException {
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
                    if (!this.mRemote.transact(IDownloadServiceCallback.Stub.TRANSACTION_downStarted, data, reply, 0)
                            && IDownloadServiceCallback.Stub.getDefaultImpl() != null) {
                        IDownloadServiceCallback.Stub.getDefaultImpl().downStarted(downloadEntity);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * No-op callback whose methods ignore every event; its asBinder returns null because no Binder
     * backs it, and it can serve as the default passed to Stub.setDefaultImpl.
     */
    class Default implements IDownloadServiceCallback {
        public IBinder asBinder() {
            return null;
        }

        public void downPercentage(DownloadEntity downloadEntity, int percentage) throws RemoteException {
        }

        public void downCompleted(DownloadEntity downloadEntity) throws RemoteException {
        }

        public void downFailed(DownloadEntity downloadEntity) throws RemoteException {
        }

        public void downAdded(DownloadEntity downloadEntity) throws RemoteException {
        }

        public void downStarted(DownloadEntity downloadEntity) throws RemoteException {
        }
    }
}
