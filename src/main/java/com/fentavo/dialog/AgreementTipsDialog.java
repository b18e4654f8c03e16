/*
 * Shows the first-launch terms dialog on top of DefaultWarmDialog. The constructor maps the base
 * dialog's submit and cancel onto the listener's agree and cancel, and keeps the listener in a
 * field for the two links. It then sets the title, the built content and the button labels.
 * makeContent assembles the body piece by piece. appendLink makes each agreement title a
 * ClickableSpan that calls userAgreement or privacyAgreement on the listener.
 */
package com.fentavo.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.fentavo.commonlib.dialog.DefaultWarmDialog;

/**
 * 首次启动的用户协议和隐私政策弹窗
 */
public class AgreementTipsDialog extends DefaultWarmDialog {

    /**
     * makeContent is a separate method, so the link actions reach the listener through this field
     * and not through the constructor parameter.
     */
    private OnSubmitListener mOnSubmitListener;

    public AgreementTipsDialog(Activity activity, OnSubmitListener onSubmitListener) {
        super(activity, new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {
                onSubmitListener.agree();
            }

            @Override
            public void cancel() {
                onSubmitListener.cancel();
            }
        });
        mOnSubmitListener = onSubmitListener;
        setTitleTextString("用户协议和隐私政策");
        setContendTextString(makeContent());
        // The two titles in the text are links, so the text view must pass taps to their spans.
        binding.mContent.setMovementMethod(LinkMovementMethod.getInstance());
        setCancelString("不同意");
        setSubmitString("同意");
        // The user has to agree or decline, so there is no close button.
        hideClose();
    }

    private CharSequence makeContent() {
        SpannableStringBuilder builder = new SpannableStringBuilder("欢迎使用！在使用我们的服务前，请您仔细阅读");
        appendLink(builder, "《用户协议》", () -> mOnSubmitListener.userAgreement());
        builder.append("和");
        appendLink(builder, "《隐私政策》", () -> mOnSubmitListener.privacyAgreement());
        builder.append("。我们会按照上述协议收集和使用您的信息，点击“同意”即表示您已阅读并同意全部条款。");
        return builder;
    }

    private void appendLink(SpannableStringBuilder builder, String text, Runnable action) {
        // start is taken before appending, so the span covers only the link text. The opening
        // sentence is 21 characters and 《用户协议》 is 6, so the first span runs from 21 to 27.
        int start = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended right after a link, such as "和", out of
        // that link's span.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opening a document keeps the dialog up, so the user comes back to decide.
                action.run();
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public interface OnSubmitListener {
        void agree();

        void cancel();

        void userAgreement();

        void privacyAgreement();
    }
}
