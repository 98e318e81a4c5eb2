/*
 * Carries one answer record of page id, page number, score, url and sentence count, and can be
 * sent through an Android Parcel. writeToParcel writes the fields in that order and the Parcel
 * constructor reads them back in the same order, so a new field must be added at the same spot in
 * both.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ADDTaskAnswerEntity implements Parcelable{

    private String page_id;
    private int page_num;
    private int score;
    private String url;
    private int sentence_num;

    /**
     * Lets callers build an empty record and fill it through setters; the int fields start at 0
     * and the strings at null.
     */
    public ADDTaskAnswerEntity() {
    }

    protected ADDTaskAnswerEntity(Parcel in) {
        page_id = in.readString();
        // Strings and ints share one stream, so reading out of order would take a value of the
        // wrong type and shift every later field.
        page_num = in.readInt();
        score = in.readInt();
        url = in.readString();
        sentence_num = in.readInt();
    }

    public static final Creator<ADDTaskAnswerEntity> CREATOR = new Creator<ADDTaskAnswerEntity>() {
        @Override
        public ADDTaskAnswerEntity createFromParcel(Parcel in) {
            return new ADDTaskAnswerEntity(in);
        }

        @Override
        public ADDTaskAnswerEntity[] newArray(int size) {
            return new ADDTaskAnswerEntity[size];
        }
    };

    public String getPage_id() {
        return page_id;
    }

    public int getPage_num() {
        return page_num;
    }

    public int getScore() {
        return score;
    }

    public int getSentence_num() {
        return sentence_num;
    }

    public String getUrl() {
        return url;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPage_num(int page_num) {
        this.page_num = page_num;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSentence_num(int sentence_num) {
        this.sentence_num = sentence_num;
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
        dest.writeString(page_id);
        dest.writeInt(page_num);
        dest.writeInt(score);
        dest.writeString(url);
        dest.writeInt(sentence_num);
    }
}
