/*
 * Carries one history entry (target id, topic title, topic URL and anchor) that can cross Android
 * component boundaries as a Parcelable and be sorted by title. writeToParcel and the Parcel
 * constructor form a pair, and CREATOR calls that constructor to rebuild an item.
 */
package com.telbeza.constellation.data.models.TestzAppModels;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryItem implements Parcelable, Comparable<HistoryItem> {
	private String mTargetId;
	private String mTopicTitle;
	private String mTopicURL;
	private String mAnchor;

	public HistoryItem() {
	}

	/**
	 * Must read fields in the same order writeToParcel writes them: target id, title, URL, then
	 * anchor. Parcel data carries no field names, so swapping the order swaps the values.
	 */
	public HistoryItem(Parcel parcel) {
		mTargetId = parcel.readString();
		mTopicTitle = parcel.readString();
		mTopicURL = parcel.readString();
		mAnchor = parcel.readString();
	}

	/**
	 * Zero reports that the contents hold no file descriptors, which is true because every field
	 * is a String.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null and readString returns it as null, so unset fields survive the
		// round trip.
		dest.writeString(mTargetId);
		dest.writeString(mTopicTitle);
		dest.writeString(mTopicURL);
		dest.writeString(mAnchor);
	}

	public String getTargetId() {
		return mTargetId;
	}

	public void setTargetId(String targetId) {
		mTargetId = targetId;
	}

	public String getTopicTitle() {
		return mTopicTitle;
	}

	public void setTopicTitle(String topicTitle) {
		mTopicTitle = topicTitle;
	}

	public String getAnchor() {
		return mAnchor;
	}


	public void setAnchor(String anchor) {
		mAnchor = anchor;
	}

	public String getTopicURL() {
		return mTopicURL;
	}

	public void setTopicURL(String topicURL) {
		mTopicURL = topicURL;
	}

	public static final Creator<HistoryItem> CREATOR = new Creator<HistoryItem>() {
		@Override
		public HistoryItem createFromParcel(Parcel source) {
			return new HistoryItem(source);
		}

		@Override
		public HistoryItem[] newArray(int size) {
			return new HistoryItem[size];
		}
	};

	/**
	 * Sorts by topic title with String.compareTo, which compares UTF-16 code units, so "Zeta"
	 * comes before "alpha". Both items need a non-null title.
	 */
	@Override
	public int compareTo(HistoryItem another) {
		return mTopicTitle.compareTo(another.getTopicTitle());
	}
}
