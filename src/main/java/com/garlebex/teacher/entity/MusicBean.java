package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One track of the music preview: its title and the url of the audio the music service plays.
 * Parcelable because tracks cross the IMusicPlayer AIDL interface and travel in Message.obj
 * (MusicBean.aidl declares it). The Parcel constructor and writeToParcel keep the order title, url.
 */
public class MusicBean implements Parcelable {

    private String title;
    private String url;

    protected MusicBean(Parcel in) {
        title = in.readString();
        url = in.readString();
    }

    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(url);
    }
}
