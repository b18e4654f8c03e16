/*
 * Gift entry with id, name, image, a goldCoin amount, type and two animation strings, plus a
 * selected flag that has no counterpart in the other fields.
 */
package com.fentavo.commonlib.bean;

/**
 * 礼物
 */
public class GiftBean {
    private int id;
    private String name;
    private String image;
    /**
     * An int, so amounts are whole coins with no fractions; it reads 0 when unset.
     */
    private int goldCoin;
    private int type;
    /**
     * Both animation fields are plain strings; which one plays, and when, is decided outside this
     * class.
     */
    private String imageAnimation;
    private String presentAnimation;
    /**
     * 本地字段：礼物面板中是否选中
     */
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getGoldCoin() {
        return goldCoin;
    }

    public void setGoldCoin(int goldCoin) {
        this.goldCoin = goldCoin;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImageAnimation() {
        return imageAnimation;
    }

    public void setImageAnimation(String imageAnimation) {
        this.imageAnimation = imageAnimation;
    }

    public String getPresentAnimation() {
        return presentAnimation;
    }

    public void setPresentAnimation(String presentAnimation) {
        this.presentAnimation = presentAnimation;
    }

    /**
     * Starts false; nothing here clears the other gifts when one is selected, so keeping a single
     * selection is up to the caller.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
