/*
 * Pairs a test number with an isRight result, both stored as Strings, so callers compare text
 * rather than numbers or booleans.
 */
package com.garlebex.teacher.entity;

public class ZLXTestItemEntity {

    private String testNum;
    private String isRight;

    public String getIsRight() {
        return isRight;
    }

    public String getTestNum() {
        return testNum;
    }

    public void setIsRight(String isRight) {
        this.isRight = isRight;
    }

    public void setTestNum(String testNum) {
        this.testNum = testNum;
    }
}
