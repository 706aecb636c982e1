/*
 * Parcelable record tying a download id and an integer status to a Title, so it can be passed
 * through Android parcels. setDownloadStatus is the only member that touches PrefUtils, storing
 * the whole entity as the current download on each call. The constructors and the other setters
 * only change fields in memory.
 */
package com.telbeza.constellation.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.telbeza.constellation.repository.models.Title;
import com.telbeza.constellation.util.PrefUtils;

public class DownloadEntity implements Parcelable {
    private long downloadId;
    private int downloadStatus;
    private Title title;

    /**
     * Fields are set directly, so a new entity is not stored until setDownloadStatus is called.
     */
    public DownloadEntity(long downloadId, Title title, int downloadStatus) {
        this.title = title;
        this.downloadStatus = downloadStatus;
        this.downloadId = downloadId;
    }

    /**
     * Reads in the order writeToParcel writes: id, status, title. The status is set directly, not
     * through setDownloadStatus, so rebuilding an entity stores nothing.
     */
    protected DownloadEntity(Parcel in) {
        downloadId = in.readLong();
        downloadStatus = in.readInt();
        title = in.readParcelable(Title.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(downloadId);
        dest.writeInt(downloadStatus);
        // Title must itself be Parcelable, and the Parcel constructor reads it back with Title's
        // class loader.
        dest.writeParcelable(title, flags);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the parcel.
        return 0;
    }

    public static final Creator<DownloadEntity> CREATOR = new Creator<DownloadEntity>() {
        @Override
        public DownloadEntity createFromParcel(Parcel in) {
            return new DownloadEntity(in);
        }

        @Override
        public DownloadEntity[] newArray(int size) {
            return new DownloadEntity[size];
        }
    };

    //<editor-fold desc="Getters and Setter methods">
    public Title getTitle() {
        return title;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
        // Runs after the field update, so the stored copy carries the new status. Later calls to
        // setTitle or setDownloadId are not stored until the next status change.
        PrefUtils.setCurrentDownloadEntity(this);
    }

    public long getDownloadId() {
        return downloadId;
    }

    public void setDownloadId(long downloadId) {
        this.downloadId = downloadId;
    }
//</editor-fold>

}
