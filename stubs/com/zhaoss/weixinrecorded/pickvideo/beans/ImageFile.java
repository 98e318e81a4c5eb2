/*
 * Stand-in for WeiXinRecorded's com.zhaoss.weixinrecorded.pickvideo.beans.ImageFile (the library is
 * not served to this build): a picked image, by its file path.
 */
package com.zhaoss.weixinrecorded.pickvideo.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only the path is kept and parcelled in this stub, whereas the library's picked file also carries
 * fields such as its name and size.
 */
public class ImageFile implements Parcelable {
    private String path;

    public ImageFile() {
    }

    protected ImageFile(Parcel in) {
        path = in.readString();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageFile> CREATOR = new Creator<ImageFile>() {
        @Override
        public ImageFile createFromParcel(Parcel in) {
            return new ImageFile(in);
        }

        @Override
        public ImageFile[] newArray(int size) {
            return new ImageFile[size];
        }
    };
}
