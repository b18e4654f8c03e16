/*
 * Base for a toggleable effects panel, with bShow recording whether it is shown.
 */
package com.faceunity.ui;

public abstract class BaseFaceULayout {
    public boolean bShow;

    public abstract boolean showOrHideLayout();

}
