/*
 * Styles a group of text views so that one position is highlighted: the selected view gets the
 * first colour in textColorArray and the others get the second. Backgrounds are chosen differently
 * by each method. initParameter must be called before any selection method, and methods that read
 * backgroundResourceList need the three-argument form.
 */
package com.fentavo.widget;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class SelectedView {

    /**
     * Passing resource id 0 to setBackgroundResource removes the background, so unselected views
     * end up with none.
     */
    private static int DEFAULT_SELECTED_VALUE = 0;

    /**
     * Index 0 is the selected text colour and index 1 the unselected one, so at least two entries
     * are required.
     */
    int textColorArray[];
    List<View> selectedViewList = new ArrayList<>();
    List<TextView> textTextList = new ArrayList<>();
    List<Integer> backgroundResourceList = new ArrayList<>();

    /**
     * 初始化参数
     *
     * @param textTextList
     * @param backgroundResourceList
     */
    public void initParameter(List<TextView> textTextList, List<Integer> backgroundResourceList, int textColorArray[]) {
        this.backgroundResourceList = backgroundResourceList;
        this.textColorArray = textColorArray;
        this.textTextList = textTextList;
    }

    /**
     * 初始化参数
     *
     * @param textTextList
     */
    public void initParameter(List<TextView> textTextList, int textColorArray[]) {
        this.textColorArray = textColorArray;
        this.textTextList = textTextList;
    }


    /**
     * 初始化view
     *
     * @param selectedViewList
     * @param resourceList
     */
    public void initImageView(List<View> selectedViewList, List<Integer> resourceList) {
        // resourceList is read by the same index as selectedViewList, so it needs at least as many
        // entries.
        this.selectedViewList = selectedViewList;
        int imageCont = 0;
        for (View imageView : selectedViewList) {
            settingsImageView(imageView, resourceList.get(imageCont));
            imageCont++;
        }
    }

    /**
     * 设置选中位置的view
     *
     * @param position
     */
    public void setSelectedTextViewPosition(int position) {
        // sum tracks the current index. For example, with three views and position 1, only the
        // middle view gets colour 0 and backgroundResourceList.get(1), so the list must have an
        // entry at that position. A position outside the range leaves every view unselected.
        int sum = 0;
        Integer textColor = 0;
        Integer backgroundResource = 0;
        for (TextView textView : textTextList) {
            if (position == sum) {
                textColor = textColorArray[0];
                backgroundResource = backgroundResourceList.get(position);
            } else {
                textColor = textColorArray[1];
                backgroundResource = DEFAULT_SELECTED_VALUE;
            }
            textView.setTextColor(textColor);
            textView.setBackgroundResource(backgroundResource);
            sum++;
        }
    }

    /**
     * 设置选中位置的view，选中与未选中分别使用背景列表的第一、第二项
     *
     * @param position
     */
    public void setSelectedSingleTextViewPosition(int position) {
        int sum = 0;
        Integer textColor = 0;
        Integer backgroundResource = 0;
        for (TextView textView : textTextList) {
            if (position == sum) {
                textColor = textColorArray[0];
                // Here the background depends only on whether a view is selected, so two list
                // entries cover any number of views.
                backgroundResource = backgroundResourceList.get(0);
            } else {
                textColor = textColorArray[1];
                backgroundResource = backgroundResourceList.get(1);
            }
            textView.setTextColor(textColor);
            textView.setBackgroundResource(backgroundResource);
            sum++;
        }
    }


    /**
     * 设置选中位置的view文字颜色，背景置空
     *
     * @param position
     */
    public void setSelectedPositionBackgroundIsNull(int position) {
        int sum = 0;
        Integer textColor = 0;
        Integer backgroundResource = 0;
        for (TextView textView : textTextList) {
            if (position == sum) {
                textColor = textColorArray[0];
            } else {
                textColor = textColorArray[1];
            }
            textView.setTextColor(textColor);
            // backgroundResource stays 0 for every view, which clears all backgrounds and leaves
            // only the text colour to mark the selection.
            textView.setBackgroundResource(backgroundResource);
            sum++;
        }
    }

    /**
     * 设置view背景资源
     */
    public void settingsImageView(View view, Integer resourceId) {
        view.setBackgroundResource(resourceId);
    }


}
