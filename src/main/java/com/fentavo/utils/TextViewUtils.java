/*
 * Predicts how many lines a TextView's current text will take at a given width by building a
 * StaticLayout from the view's own text, paint, spacing and padding settings. API 23 and up use
 * StaticLayout.Builder, older versions use the constructor, and the result is capped by the view's
 * maxLines when that is positive.
 */
package com.fentavo.utils;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

/**
 * 专门用来算TextView的行数
 * 
 */
public class TextViewUtils {

	/**
	 * 获取TextView在特定宽度的情况下的行数
	 * @param tv
	 * @param width
	 * @return
	 */
	public static int getTextViewLines(TextView tv, int width) {
		// Compound padding includes any drawable width, so a width of 500 with 20 on each side
		// leaves 460 for text.
		int txtvWidth = width - tv.getCompoundPaddingLeft() - tv.getCompoundPaddingRight();
		StaticLayout sl = null;
		if (Build.VERSION.SDK_INT >= 23) {
			sl = getStaticLayout23(tv, txtvWidth);
		}else {
			sl = getStaticLayout(tv, txtvWidth);
		}
		int lines = sl.getLineCount();
		int maxLines = tv.getMaxLines();
		// A laid-out count of 5 with maxLines 3 gives 3; a maxLines of -1 (no limit set) is not
		// positive, so all 5 are returned.
		return maxLines > 0 ? (maxLines > lines ? lines : maxLines ):lines;
	}

	@RequiresApi(api = Build.VERSION_CODES.M)
	private static StaticLayout getStaticLayout23(TextView tv, int txtvWidth) {
		StaticLayout.Builder builder = StaticLayout.Builder.obtain(tv.getText(), 0, tv.getText().length(),
				tv.getPaint(), txtvWidth).setAlignment(Layout.Alignment.ALIGN_NORMAL)
				.setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
				.setLineSpacing(tv.getLineSpacingExtra(), tv.getLineSpacingMultiplier())
				.setIncludePad(tv.getIncludeFontPadding())
				.setBreakStrategy(tv.getBreakStrategy())
				.setHyphenationFrequency(tv.getHyphenationFrequency())
				.setMaxLines(tv.getMaxLines() == -1 ? Integer.MAX_VALUE : tv.getMaxLines());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			builder.setJustificationMode(tv.getJustificationMode());
		// Ellipsizing is applied only when the view has an ellipsize mode and no key listener, so
		// editable text is measured without truncation.
		if (tv.getEllipsize() != null && tv.getKeyListener() == null) {
			builder.setEllipsize(tv.getEllipsize())
					.setEllipsizedWidth(txtvWidth);
		}
		return builder.build();
	}


	private static StaticLayout getStaticLayout(TextView tv, int txtvWidth) {
		// This constructor takes no maxLines, so the cap at the return of getTextViewLines is the
		// only line limit on this path.
		return new StaticLayout(tv.getText(), 0, tv.getText().length(),
				tv.getPaint(), txtvWidth, Layout.Alignment.ALIGN_NORMAL, tv.getLineSpacingMultiplier(),
				tv.getLineSpacingExtra(), tv.getIncludeFontPadding(), tv.getEllipsize(), txtvWidth);
	}
}
