/*
 * One answer option: a display name, an int value and a checked flag.
 */
package com.fentavo.commonlib.bean;

/**
 * 头条问题的选项
 */
public class AnswersBean {
    private String name;
    private int value;
    /**
     * Defaults to false; nothing in this class keeps only one option checked, so single-choice
     * rules belong to the caller.
     */
    private boolean checked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
