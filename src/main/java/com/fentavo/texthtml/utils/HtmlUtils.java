/*
 * Builds small HTML fragments as strings: an image tag, a coloured span and a canned applause
 * line. It also reads the color and font-size values back out of an inline style string by plain
 * substring search.
 */
package com.fentavo.texthtml.utils;

public class HtmlUtils {


    public static String getImage(String url) {

        StringBuffer sb = new StringBuffer();

        sb.append("<img");

        sb.append(" src=\"").append(url);

        sb.append("\"/>");

        return sb.toString();
    }



    /**
     * @param text 内容
     */
    public static String getText(String text, String color) {
        // Produces <span style="color:COLOR;">TEXT</span>, with both arguments inserted as given.
        StringBuffer sb = new StringBuffer();
        sb.append("<span style=\"");
        sb.append("color:").append(color).append(";");
        sb.append("\">").append(text).append("</span>");
        return sb.toString();
    }

    public static String addClap() {
        StringBuffer sb = new StringBuffer();
        sb.append(getText(" 掌声响起来...", "#6A6E77"));
        sb.append("\ud83d\udc4f\ud83d\udc4f\ud83d\udc4f");
        return sb.toString();
    }


    public static String getTextColor(String text) {
        // Takes the text after the first "color:" up to the next ';' or the end, so
        // "color:#fff;font-size:12px" yields "#fff"; returns "" when there is no "color:".
        int idx = text.indexOf("color:");
        if (idx < 0) {
            return "";
        }
        int start = idx + 6;
        int end = text.indexOf(";", start);
        if (end < 0) {
            end = text.length();
        }
        return text.substring(start, end);
    }

    public static String getFontSize(String text) {
        // 10 is the length of "font-size:", so "font-size:14px;" yields "14px"; a ';' must follow
        // the value.
        int start = text.indexOf("font-size:") + 10;
        int end = text.indexOf(";", start);
        return text.substring(start, end);
    }


}
