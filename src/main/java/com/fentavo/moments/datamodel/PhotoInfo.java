/*
 * One image to display: its URL and its layout width and height.
 */
package com.fentavo.moments.datamodel;

public class PhotoInfo {

    public String url;

    public int w;
    public int h;
}
