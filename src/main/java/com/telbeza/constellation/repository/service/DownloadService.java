/*
 * Keeps one shared list of queued and running downloads, guarded by locking on the list itself,
 * which both the binder methods and the single worker thread read and change. addDownload puts a
 * title on the list and queues it on the executor. download streams the title to a file and checks
 * the list between chunks, so removing an entry cancels it. Each step is reported to the
 * registered callbacks through broadcast.
 */
package com.telbeza.constellation.repository.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.RemoteException;

import com.telbeza.constellation.data.models.DownloadEntity;
import com.telbeza.constellation.repository.models.Title;
import com.telbeza.constellation.util.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Downloads a title's content from its media URL into the app's files folder, one title at a time.
 * A screen starts a download with startService and the Title under Constants.EXTRA_DOWNLOAD_TITLE;
 * bound clients register an IDownloadServiceCallback to hear how each download goes.
 */
public class DownloadService extends Service {
    private final RemoteCallbackList<IDownloadServiceCallback> callbacks = new RemoteCallbackList<>();
    // Downloads that are queued or running. A download taken off this list is cancelled.
    private final List<DownloadEntity> downloadList = new ArrayList<>();
    /**
     * Ids start at 1 and come from getAndIncrement, so each download in the life of this service
     * gets a new one.
     */
    private final AtomicLong nextDownloadId = new AtomicLong(1);
    /**
     * A single worker thread, so downloads run one after another in the order they were added.
     */
    private ExecutorService executor;

    private final IDownloadService.Stub binder = new IDownloadService.Stub() {
        @Override
        public void registerCallback(IDownloadServiceCallback callback) {
            if (callback != null) {
                callbacks.register(callback);
            }
        }

        @Override
        public void unregisterCallback(IDownloadServiceCallback callback) {
            if (callback != null) {
                callbacks.unregister(callback);
            }
        }

        @Override
        public List<DownloadEntity> getDownloadList() {
            synchronized (downloadList) {
                return new ArrayList<>(downloadList);
            }
        }

        @Override
        public boolean isDownloadEntityExists(DownloadEntity downloadEntity) {
            // Matches by the title's product key, not by object identity, so a copy received over
            // the binder still finds its entry; a null entity gives false.
            return downloadEntity != null && findDownload(downloadEntity.getTitle().getProductKey()) != null;
        }

        @Override
        public void cancelDownload(DownloadEntity downloadEntity) {
            if (downloadEntity == null) {
                return;
            }
            synchronized (downloadList) {
                // If no entry has that key, findDownload gives null and remove(null) changes
                // nothing. A queued entry that is removed gets skipped by download, and a running
                // one stops at its next chunk and deletes its partial file.
                downloadList.remove(findDownload(downloadEntity.getTitle().getProductKey()));
            }
        }

        @Override
        public void cancelAllDownload() {
            synchronized (downloadList) {
                downloadList.clear();
            }
        }
    };

    /**
     * Lets broadcast take a lambda that may throw RemoteException, which broadcast catches for
     * each callback.
     */
    private interface CallbackEvent {
        void send(IDownloadServiceCallback callback) throws RemoteException;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newSingleThreadExecutor();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Title title = intent == null ? null : intent.getParcelableExtra(Constants.EXTRA_DOWNLOAD_TITLE);
        if (title != null) {
            addDownload(title);
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service, so
        // the queue held in memory is lost.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        // Emptying the list first makes a running download stop at its next chunk; shutdownNow
        // then drops the queued tasks and interrupts the worker.
        synchronized (downloadList) {
            downloadList.clear();
        }
        executor.shutdownNow();
        callbacks.kill();
        super.onDestroy();
    }

    private void addDownload(Title title) {
        final DownloadEntity downloadEntity;
        synchronized (downloadList) {
            // A title whose product key is already queued or running is ignored; once its download
            // ends, it leaves the list and can be added again.
            if (findDownload(title.getProductKey()) != null) {
                return;
            }
            downloadEntity = new DownloadEntity(nextDownloadId.getAndIncrement(), title,
                    Constants.DOWNLOAD_STATUS_QUEUED);
            downloadList.add(downloadEntity);
        }
        // The broadcast happens outside the list lock, so slow callbacks do not hold up binder
        // calls that need the list.
        broadcast(callback -> callback.downAdded(downloadEntity));
        executor.execute(() -> download(downloadEntity));
    }

    private DownloadEntity findDownload(String productKey) {
        synchronized (downloadList) {
            for (DownloadEntity downloadEntity : downloadList) {
                if (downloadEntity.getTitle().getProductKey().equals(productKey)) {
                    return downloadEntity;
                }
            }
            return null;
        }
    }

    private boolean isListed(DownloadEntity downloadEntity) {
        synchronized (downloadList) {
            return downloadList.contains(downloadEntity);
        }
    }

    private void download(DownloadEntity downloadEntity) {
        // An entry cancelled while still queued is skipped here, with no started or failed event.
        if (!isListed(downloadEntity)) {
            return;
        }
        Title title = downloadEntity.getTitle();
        downloadEntity.setDownloadStatus(Constants.DOWNLOAD_STATUS_DOWNLOADING);
        broadcast(callback -> callback.downStarted(downloadEntity));

        // The file is named after the product key in the app's files folder, so a later download
        // of the same title overwrites it.
        File file = new File(getFilesDir(), title.getProductKey());
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(title.getMediaURL()).openConnection();
            int responseCode = connection.getResponseCode();
            // Any status outside 200 to 299 becomes an IOException and takes the failed path; for
            // 404, 404 / 100 is 4.
            if (responseCode / 100 != 2) {
                throw new IOException("Server answered " + responseCode + " for " + title.getMediaURL());
            }
            // getContentLengthLong gives -1 when the server sends no length, and the percentage
            // then stays 0.
            long totalBytes = connection.getContentLengthLong();
            long doneBytes = 0;
            int lastPercentage = 0;
            try (InputStream inputStream = connection.getInputStream();
                 OutputStream outputStream = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    // The cancel check comes before the write, so a cancelled download writes no
                    // further chunk.
                    if (!isListed(downloadEntity)) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    doneBytes += read;
                    // For example, 50000 of 200000 bytes gives 50000 * 100 / 200000 = 25; the
                    // product is taken in long, so large files do not overflow int.
                    int percentage = totalBytes > 0 ? (int) (doneBytes * 100 / totalBytes) : 0;
                    // Only a rise is broadcast, so callbacks get at most one progress event per
                    // percentage point, however many chunks arrive.
                    if (percentage > lastPercentage) {
                        lastPercentage = percentage;
                        title.setDownloadPercentage(percentage);
                        broadcast(callback -> callback.downPercentage(downloadEntity, percentage));
                    }
                }
            }
            synchronized (downloadList) {
                // Removing under the lock settles once whether the download finished or was
                // cancelled: remove returns false only if the entry had already been taken off the
                // list.
                if (!downloadList.remove(downloadEntity)) {
                    // Cancelled while running: the partial file goes.
                    file.delete();
                    return;
                }
            }
            title.setDownloadStatus(Constants.DOWNLOAD_STATUS_DOWNLOADED);
            downloadEntity.setDownloadStatus(Constants.DOWNLOAD_STATUS_DOWNLOADED);
            broadcast(callback -> callback.downCompleted(downloadEntity));
        } catch (IOException e) {
            e.printStackTrace();
            // On failure the partial file is deleted and the entry leaves the list, so the same
            // title can be queued again.
            file.delete();
            synchronized (downloadList) {
                downloadList.remove(downloadEntity);
            }
            downloadEntity.setDownloadStatus(Constants.DOWNLOAD_STATUS_FAILED);
            broadcast(callback -> callback.downFailed(downloadEntity));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void broadcast(CallbackEvent event) {
        // The lock on callbacks keeps two threads out of beginBroadcast at once, which
        // RemoteCallbackList does not allow; broadcast runs on the worker thread and also on the
        // thread that runs onStartCommand. finishBroadcast sits in finally so that every broadcast
        // is closed.
        synchronized (callbacks) {
            int count = callbacks.beginBroadcast();
            try {
                for (int i = 0; i < count; i++) {
                    try {
                        event.send(callbacks.getBroadcastItem(i));
                    } catch (RemoteException e) {
                        // A RemoteException from one callback is logged, and the other callbacks
                        // still get the event.
                        e.printStackTrace();
                    }
                }
            } finally {
                callbacks.finishBroadcast();
            }
        }
    }
}
