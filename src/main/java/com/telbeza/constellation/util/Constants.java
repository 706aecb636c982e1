package com.telbeza.constellation.util;

public class Constants {
    public static final String EXTRA_BUZZ_MESSAGE = "com.telbeza.constellation.EXTRA_BUZZ_MESSAGE";
    public static final String EXTRA_DOWNLOAD_TITLE = "com.telbeza.constellation.EXTRA_DOWNLOAD_TITLE";

    /**
     * Only this licence type is shown the local buzz notifications; compared ignoring case.
     */
    public static final String LICENSE_TYPE_FREE = "free";

    /**
     * Download status values. Downloaded is 1, the value TopicDao reads as title.downloadStatus = 1.
     */
    public static final int DOWNLOAD_STATUS_DOWNLOADED = 1;
    public static final int DOWNLOAD_STATUS_QUEUED = 2;
    public static final int DOWNLOAD_STATUS_DOWNLOADING = 3;
    public static final int DOWNLOAD_STATUS_FAILED = 4;
}
