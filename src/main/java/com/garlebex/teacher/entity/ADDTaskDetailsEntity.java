/*
 * Models a graded task's details: a title, star, scores, the teacher's text and audio remarks, the
 * user name, a correctness flag and a list of pages. Each PageEntity holds its own scores, remark
 * and correctness, plus two sentence lists: info directly, and answer as ItemPointReadAnswerEntity
 * entries that each pair a Coordinate with their own info list. A Coordinate holds two points with
 * x and y and a third with w and h, all as text. Scores, star and flags in the outer object are
 * text too and must be parsed before any arithmetic.
 */
package com.garlebex.teacher.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ADDTaskDetailsEntity {

    private String title;
    private String star;
    /**
     * teacher_remark_audio and teacher_remark are independent fields; either may be null while the
     * other is set.
     */
    private String teacher_remark_audio;
    private String teacher_remark;
    private String user_name;
    /**
     * is_correct is a String here but an int in PageEntity, so task-level and page-level checks
     * compare against different types.
     */
    private String is_correct;
    private String teacher_score;
    /**
     * teacher_score and score are separate text values; nothing here links them or converts either
     * to a number.
     */
    private String score;
    /**
     * Null until set, since no default list is created, so callers must check before iterating.
     */
    private List<PageEntity> list;

    public String getIs_correct() {
        return is_correct;
    }

    public List<PageEntity> getList() {
        return list;
    }

    public String getScore() {
        return score;
    }

    public String getStar() {
        return star;
    }

    public String getTeacher_remark() {
        return teacher_remark;
    }

    public String getTeacher_remark_audio() {
        return teacher_remark_audio;
    }

    public String getTeacher_score() {
        return teacher_score;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setIs_correct(String is_correct) {
        this.is_correct = is_correct;
    }

    public void setList(List<PageEntity> list) {
        this.list = list;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setTeacher_remark(String teacher_remark) {
        this.teacher_remark = teacher_remark;
    }

    public void setTeacher_remark_audio(String teacher_remark_audio) {
        this.teacher_remark_audio = teacher_remark_audio;
    }

    public void setTeacher_score(String teacher_score) {
        this.teacher_score = teacher_score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Not Parcelable, so a whole page cannot go into a Parcel; its info and answer lists are null
     * until set.
     */
    public static class PageEntity {
        private String title;
        private String id;
        private String img;
        private String student_answer;
        private String teacher_score;
        private String student_score;
        private String teacher_remark;
        /**
         * Defaults to 0 when never set, so a 0 alone cannot tell an unset value from a set one.
         */
        private int is_correct;
        private String tq_id;
        /**
         * info holds the page's sentences directly, while answer holds them grouped under a
         * Coordinate each, so the same ItemPointReadEntity type appears in both lists.
         */
        private List<ItemPointReadEntity> info;
        private List<ItemPointReadAnswerEntity> answer;

        public List<ItemPointReadAnswerEntity> getAnswer() {
            return answer;
        }

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public List<ItemPointReadEntity> getInfo() {
            return info;
        }

        public int getIs_correct() {
            return is_correct;
        }

        public String getStudent_answer() {
            return student_answer;
        }

        public String getStudent_score() {
            return student_score;
        }

        public String getTeacher_remark() {
            return teacher_remark;
        }

        public String getTeacher_score() {
            return teacher_score;
        }

        public String getTitle() {
            return title;
        }

        public String getTq_id() {
            return tq_id;
        }

        public void setAnswer(List<ItemPointReadAnswerEntity> answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setInfo(List<ItemPointReadEntity> info) {
            this.info = info;
        }

        public void setIs_correct(int is_correct) {
            this.is_correct = is_correct;
        }

        public void setStudent_answer(String student_answer) {
            this.student_answer = student_answer;
        }

        public void setStudent_score(String student_score) {
            this.student_score = student_score;
        }

        public void setTeacher_remark(String teacher_remark) {
            this.teacher_remark = teacher_remark;
        }

        public void setTeacher_score(String teacher_score) {
            this.teacher_score = teacher_score;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTq_id(String tq_id) {
            this.tq_id = tq_id;
        }
    }

    /**
     * This is the only Parcelable type in this file. Its reads must follow writeToParcel's order:
     * china, english, long_or_short, url, answer_url, score, voice_path, voice_path_url.
     */
    public static class ItemPointReadEntity implements Parcelable {

        private String china;
        private String english;
        private String long_or_short;
        private String url;
        private String answer_url;
        /**
         * The one field sent as an int rather than a string, so it alone reads back as 0 instead
         * of null when never set.
         */
        private int score;
        /**
         * The point-read preview's recording of this sentence: voice_path the local file,
         * voice_path_url its url once uploaded.
         */
        private String voice_path;
        private String voice_path_url;

        /**
         * The only constructor, and protected, so outside the package and subclasses instances
         * come from CREATOR.createFromParcel; there is no empty constructor for building one by
         * hand.
         */
        protected ItemPointReadEntity(Parcel in) {
            china = in.readString();
            english = in.readString();
            long_or_short = in.readString();
            url = in.readString();
            answer_url = in.readString();
            score = in.readInt();
            voice_path = in.readString();
            voice_path_url = in.readString();
        }

        /**
         * Android looks up this field by the name CREATOR to unparcel the type, including when a
         * list is rebuilt with createTypedArrayList.
         */
        public static final Creator<ItemPointReadEntity> CREATOR = new Creator<ItemPointReadEntity>() {
            @Override
            public ItemPointReadEntity createFromParcel(Parcel in) {
                return new ItemPointReadEntity(in);
            }

            @Override
            public ItemPointReadEntity[] newArray(int size) {
                return new ItemPointReadEntity[size];
            }
        };

        public String getAnswer_url() {
            return answer_url;
        }

        public String getChina() {
            return china;
        }

        public String getEnglish() {
            return english;
        }

        public String getLong_or_short() {
            return long_or_short;
        }

        public int getScore() {
            return score;
        }

        public String getUrl() {
            return url;
        }

        public String getVoice_path() {
            return voice_path;
        }

        public String getVoice_path_url() {
            return voice_path_url;
        }

        public void setAnswer_url(String answer_url) {
            this.answer_url = answer_url;
        }

        public void setChina(String china) {
            this.china = china;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public void setLong_or_short(String long_or_short) {
            this.long_or_short = long_or_short;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVoice_path(String voice_path) {
            this.voice_path = voice_path;
        }

        public void setVoice_path_url(String voice_path_url) {
            this.voice_path_url = voice_path_url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Null strings are written as a null marker and come back as null, so unset text
            // fields survive a round trip unchanged.
            dest.writeString(china);
            dest.writeString(english);
            dest.writeString(long_or_short);
            dest.writeString(url);
            dest.writeString(answer_url);
            dest.writeInt(score);
            dest.writeString(voice_path);
            dest.writeString(voice_path_url);
        }
    }

    /**
     * Pairs a Coordinate with the sentences placed at it; both fields are null until set, and the
     * type is not Parcelable.
     */
    public static class ItemPointReadAnswerEntity {
        private Coordinate coordinate;
        private List<ItemPointReadEntity> info;

        public Coordinate getCoordinate() {
            return coordinate;
        }

        public List<ItemPointReadEntity> getInfo() {
            return info;
        }

        public void setCoordinate(Coordinate coordinate) {
            this.coordinate = coordinate;
        }

        public void setInfo(List<ItemPointReadEntity> info) {
            this.info = info;
        }
    }

    /**
     * All coordinate values are held as String, so drawing code must parse them first, and parsing
     * null or non-numeric text throws.
     */
    public static class Coordinate {

        /**
         * Point1 and Point2 have the same fields but are distinct types, so one cannot be assigned
         * where the other is expected.
         */
        private Point2 point2;
        private Point1 point1;
        private Point3 point3;

        public Point1 getPoint1() {
            return point1;
        }

        public Point2 getPoint2() {
            return point2;
        }

        public Point3 getPoint3() {
            return point3;
        }

        public void setPoint1(Point1 point1) {
            this.point1 = point1;
        }

        public void setPoint2(Point2 point2) {
            this.point2 = point2;
        }

        public void setPoint3(Point3 point3) {
            this.point3 = point3;
        }

        public static class Point2 {

            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        public static class Point1 {

            private String x;
            private String y;

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }

            public void setX(String x) {
                this.x = x;
            }

            public void setY(String y) {
                this.y = y;
            }
        }

        /**
         * Point3 carries w and h strings instead of x and y, so it is read through getW and getH
         * rather than the point getters.
         */
        public static class Point3 {

            private String w;
            private String h;

            public String getH() {
                return h;
            }

            public String getW() {
                return w;
            }

            public void setH(String h) {
                this.h = h;
            }

            public void setW(String w) {
                this.w = w;
            }
        }
    }
}
