package com.garlebex.teacher.entity;

/**
 * One question of a paper. type_question_new says how the options are given: "1" text, "2"
 * image, "3" voice. answer is the right option letter, student_answer the one the student chose
 * (the preview screen also writes it), is_right the student's result for the question, explain
 * the explanation shown with the right answer.
 */
public class DatiEntity {

    private int id;
    private Question title;
    private Options options;
    private String answer;
    private String student_answer;
    private String type_question_new;
    private String is_right;
    private String explain;

    public String getAnswer() {
        return answer;
    }

    public String getExplain() {
        return explain;
    }

    public int getId() {
        return id;
    }

    public String getIs_right() {
        return is_right;
    }

    public Options getOptions() {
        return options;
    }

    public String getStudent_answer() {
        return student_answer;
    }

    public Question getTitle() {
        return title;
    }

    public String getType_question_new() {
        return type_question_new;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_right(String is_right) {
        this.is_right = is_right;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public void setStudent_answer(String student_answer) {
        this.student_answer = student_answer;
    }

    public void setTitle(Question title) {
        this.title = title;
    }

    public void setType_question_new(String type_question_new) {
        this.type_question_new = type_question_new;
    }

    /**
     * The question itself: text, image and audio, any of them empty.
     */
    public static class Question {

        private String title;
        private String img;
        private String music;

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }

        public String getTitle() {
            return title;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * The four options, under the JSON keys A to D.
     */
    public static class Options {

        private OptionEntity A;
        private OptionEntity B;
        private OptionEntity C;
        private OptionEntity D;

        public OptionEntity getA() {
            return A;
        }

        public OptionEntity getB() {
            return B;
        }

        public OptionEntity getC() {
            return C;
        }

        public OptionEntity getD() {
            return D;
        }

        public void setA(OptionEntity a) {
            A = a;
        }

        public void setB(OptionEntity b) {
            B = b;
        }

        public void setC(OptionEntity c) {
            C = c;
        }

        public void setD(OptionEntity d) {
            D = d;
        }
    }

    /**
     * One option: text, image or audio. myOption (its letter) and selected are not in the JSON;
     * the preview screen sets them.
     */
    public static class OptionEntity {

        private String title;
        private String img;
        private String music;
        private String myOption;
        private boolean selected;

        public String getImg() {
            return img;
        }

        public String getMusic() {
            return music;
        }

        public String getMyOption() {
            return myOption;
        }

        public String getTitle() {
            return title;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setMusic(String music) {
            this.music = music;
        }

        public void setMyOption(String myOption) {
            this.myOption = myOption;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
