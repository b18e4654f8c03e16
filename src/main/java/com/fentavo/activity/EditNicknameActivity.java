/*
 * Edits the user's nickname and returns it to the caller as an activity result. init fills the
 * field with the "nickname" extra and installs a weighted length filter. A text watcher keeps
 * mInputNickname equal to the trimmed current text. Either top-bar button puts that text into the
 * launching Intent and finishes, setting RESULT_OK only when the text differs from the starting
 * nickname.
 */
package com.fentavo.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityEditnicknameBinding;
import com.fentavo.vm.EditNicknameViewModel;

/**
 * 编辑昵称
 */

public class EditNicknameActivity extends VMBaseActivity<ActivityEditnicknameBinding, EditNicknameViewModel> {

    private String mNickname;
    private String mInputNickname;

    /**
     * 最大长度（ASCII字符计1，其他字符计2）
     */
    private final int maxLen = 16;


    @Override
    protected Class<EditNicknameViewModel> getViewModel() {
        return EditNicknameViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        viewModel.init();
        binding.setViewModle(viewModel);
        mNickname = getIntent().getStringExtra("nickname");
        binding.toolbar.topbarRightText.setText(getResources().getString(R.string.complete));
        binding.toolbar.topbarTitle.setText(getResources().getString(R.string.nickname));
        binding.etEditNickname.setText(mNickname);
        mInputNickname = mNickname;
        binding.toolbar.topbarLeft.setOnClickListener(this);
        binding.toolbar.topbarRight.setOnClickListener(this);
        binding.etEditNickname.setFilters(new InputFilter[]{filter});
    }

    @Override
    protected void observe() {
        binding.etEditNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mInputNickname = binding.etEditNickname.getText().toString().trim();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
        if (v.getId() == R.id.topbar_left || v.getId() == R.id.topbar_right) {
            Intent it = getIntent();
            it.putExtra("input_nickname", mInputNickname);
            // An unchanged name finishes without setResult, so the caller receives the default
            // canceled result.
            if (!mNickname.equals(mInputNickname)) {
                setResult(RESULT_OK, it);
            }
            finish();
        }
    }

    /**
     * Adds up the weight of the existing text, then keeps only as much of the inserted text as
     * still fits. Example: with 15 ASCII characters present, typing one non-ASCII character gives
     * 15 + 2 = 17 > 16, so nothing is inserted. Typing "ab" instead reaches 17 at 'b', so only "a"
     * is kept.
     */
    private InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            int length = 0;
            int index;
            // Stops as soon as the total passes maxLen, so index ends one past the character that
            // overflowed.
            for (index = 0; length <= maxLen && index < dest.length(); index++) {
                if (dest.charAt(index) < 128) {
                    length++;
                } else {
                    //非ASCII字符计2个长度
                    length += 2;
                }
            }
            int theDeletePosition = 0;
            // If the existing text alone is already over the limit, the filter inserts nothing,
            // so deletions still apply but no new text is added.
            if(length > maxLen){
                theDeletePosition = index - 1;
                return "";
            }

            // Applies the same weighting to the inserted text, continuing from the existing total.
            for (index = 0; length <= maxLen && index < source.length(); index++) {
                if (source.charAt(index) < 128) {
                    length++;
                } else {
                    length += 2;
                }
            }

            // Drops the character that pushed the total over the limit; otherwise the whole source
            // is kept.
            if(length > maxLen){
                theDeletePosition = index - 1;
            }else{
                theDeletePosition = index;
            }
            return source.subSequence(0, theDeletePosition);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_editnickname;
    }
}
