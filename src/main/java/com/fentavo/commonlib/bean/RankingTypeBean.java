/*
 * Ranking category with type, name, flags and three picture strings, nested recursively through
 * subType so a type can hold child types of the same class.
 */
package com.fentavo.commonlib.bean;

import java.util.List;

/**
 * 榜单类型，subType 为下级分类
 */
public class RankingTypeBean {
    private int type;
    private String name;
    /**
     * def and disableHomePage default to false; nothing here keeps def true on only one entry per
     * list.
     */
    private boolean def;
    private boolean disableHomePage;
    private String defPicture;
    private String backPicture;
    /**
     * The field and its accessors share this exact spelling, so a rename must change all three
     * together.
     */
    private String dailogPicture;
    /**
     * Null when never set; code walking the tree must treat null and empty alike, and nothing here
     * limits the depth.
     */
    private List<RankingTypeBean> subType;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }

    public boolean isDisableHomePage() {
        return disableHomePage;
    }

    public void setDisableHomePage(boolean disableHomePage) {
        this.disableHomePage = disableHomePage;
    }

    public String getDefPicture() {
        return defPicture;
    }

    public void setDefPicture(String defPicture) {
        this.defPicture = defPicture;
    }

    public String getBackPicture() {
        return backPicture;
    }

    public void setBackPicture(String backPicture) {
        this.backPicture = backPicture;
    }

    public String getDailogPicture() {
        return dailogPicture;
    }

    public void setDailogPicture(String dailogPicture) {
        this.dailogPicture = dailogPicture;
    }

    public List<RankingTypeBean> getSubType() {
        return subType;
    }

    public void setSubType(List<RankingTypeBean> subType) {
        this.subType = subType;
    }
}
