// Stand-in for the AndroidX data-binding adapters library (androidx.databinding:databinding-adapters, not served).
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/**
 * android:text binding: sets the text only when it really changed, so the cursor and spans survive rebinds.
 */
public class TextViewBindingAdapter {
    public static void setText(TextView view, CharSequence text) {
        final CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(oldText)) {
                return;
            }
        } else if (text != null && oldText != null && text.toString().equals(oldText.toString())) {
            return;
        }
        view.setText(text);
    }
}
