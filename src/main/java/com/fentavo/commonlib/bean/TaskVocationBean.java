/*
 * Pairs the list of careers a user may pick with the one already chosen. career is not checked
 * against careers here.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 可选职业
 */
public class TaskVocationBean {
    private List<String> careers;
    /** 已选职业，未选时为空（职业任务未完成） */
    private String career;

    public List<String> getCareers() {
        return careers;
    }

    public void setCareers(List<String> careers) {
        this.careers = careers;
    }

    public String getCareer() {
        return career;
    }

    public void setCareer(String career) {
        this.career = career;
    }
}
