package com.telbeza.constellation.data.models;

import com.telbeza.constellation.repository.models.Title;
import com.telbeza.constellation.util.PrefUtils;

public class DownloadEntity {
    private long downloadId;
    private int downloadStatus;
    private Title title;

    public DownloadEntity(long downloadId, Title title, int downloadStatus) {
        this.title = title;
        this.downloadStatus = downloadStatus;
        this.downloadId = downloadId;
    }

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

    /**
     * Every status change also hands this entity to PrefUtils.setCurrentDownloadEntity. The
     * constructor, setTitle and setDownloadId do not, so set those first if that call should see
     * the new values.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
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
