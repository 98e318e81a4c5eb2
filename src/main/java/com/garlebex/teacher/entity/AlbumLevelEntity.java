/*
 * Holds two lists of choices, Grade and Version, with each entry carrying an id, a name and its
 * own selected flag.
 */
package com.garlebex.teacher.entity;

import java.util.List;

public class AlbumLevelEntity {

    /**
     * Both lists are null until set, since no default list is created.
     */
    private List<Grade> grade;
    private List<Version> version;

    public List<Grade> getGrade() {
        return grade;
    }

    public List<Version> getVersion() {
        return version;
    }

    public void setGrade(List<Grade> grade) {
        this.grade = grade;
    }

    public void setVersion(List<Version> version) {
        this.version = version;
    }

    public static class Grade {

        private String grade_id;
        private String grade_name;
        /**
         * Starts false and is set per entry; nothing here clears the other entries, so keeping a
         * single grade selected is up to the caller.
         */
        private boolean selected;

        public String getGrade_id() {
            return grade_id;
        }

        public String getGrade_name() {
            return grade_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public void setGrade_name(String grade_name) {
            this.grade_name = grade_name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }

    public static class Version {

        private String version_id;
        private String version_name;
        /**
         * Works like Grade.selected: each Version tracks its own flag, so two versions can be
         * selected at once unless the caller clears the others.
         */
        private boolean selected;

        public String getVersion_id() {
            return version_id;
        }

        public String getVersion_name() {
            return version_name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setVersion_id(String version_id) {
            this.version_id = version_id;
        }

        public void setVersion_name(String version_name) {
            this.version_name = version_name;
        }
    }
}
