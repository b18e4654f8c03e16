/*
 * Screen where a new user completes a profile (gender, avatar, nickname, birthday, invitation
 * code) and sends it through the view model. Sign-up context arrives as two JSON strings, a
 * sign-up type and a phone. initData parses the JSON strings into a register-code bean and a
 * third-party-login bean, which supply default avatars, nickname lists, upload tokens and
 * leave-dialog text. Choosing a gender sets a default avatar when no own image exists, a default
 * birthday and a random nickname. The avatar key lives in mImageName, whose observer switches the
 * submit button's look. Submitting sends the profile, then uploads the local image under that key
 * when one exists.
 */
package com.fentavo.rxlogin;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.RegistCodeBean;
import com.fentavo.commonlib.bean.SubmitPersonInforBean;
import com.fentavo.commonlib.bean.ThirdLoginInforBean;
import com.fentavo.commonlib.constant.SignUpType;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ActivityImprovePersonalDataBinding;
import com.fentavo.qiniuyun.QnUploadHelper;
import com.fentavo.rxlogin.viewmodel.ImprovePersonalDataViewHModel;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.widget.picker.CustomDatePicker;
import com.netease.nim.uikit.business.session.module.input.dialog.SelectButtonDialog;
import com.netease.nim.uikit.common.media.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.common.media.model.GLImage;
import com.netease.nim.uikit.common.util.string.MD5;
import com.netease.nim.uikit.common.util.string.StringUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/app/improvePersonalDataActivity")
public class ImprovePersonalDataActivity extends VMBaseActivity<ActivityImprovePersonalDataBinding, ImprovePersonalDataViewHModel> {

    /**
     * Gender codes held in mSex and sent as the text "1" or "2"; 0 means no choice yet.
     */
    public static final int GENDER_BOY = 1;
    public static final int GENDER_GIRL = 2;

    /**
     * Default birthday in yyyy-MM-dd HH:mm form, set by setDateOfBirth; the picker opens on it
     * when the birthday field is blank and falls back to it when it returns an empty time.
     */
    private String mNowDate;
    private CustomDatePicker customDatePicker;

    /**
     * Parsed once in initData; afterwards the code treats each resulting bean as possibly null.
     */
    public String registCodeBeanJson;
    public String thirdLoginInforBeanJson;
    /**
     * Compared with SignUpType values to choose which bean supplies nicknames and leave-dialog
     * text, and which identity fields go into the payload.
     */
    public int mSignUpType;

    //注册类型
    public static final int SIGNUP_TYPE_WX = 1;
    public static final int SIGNUP_TYPE_QQ = 2;
    public static final int SIGNUP_TYPE_APPLE = 3;
    //手机号快速注册
    public static final int SIGNUP_TYPE_PHONE_QUICK = 4;

    /**
     * Copied into the payload only for phone and quick-phone sign-ups.
     */
    public String phone;

    public int mSex = 0;

    private RegistCodeBean mRegistCodeBean;
    private ThirdLoginInforBean mThirdLoginInforBean;

    /**
     * Local file to upload: the third-party avatar URL until its cached file path replaces it, or
     * a picked image's path. It stays null when only a default avatar is used. While it is set,
     * gender taps keep the current avatar.
     */
    private String mImagePath;

    /**
     * Value sent as the profile avatar: either a default avatar URL or a generated img_ key for a
     * file to upload. It is written with postValue, so a read right after a post can still return
     * the previous value.
     */
    MutableLiveData<String> mImageName = new MutableLiveData<>();

    /**
     * Matched in onActivityResult to recognise the avatar picker's result.
     */
    private static final int  PICK_AVATAR_REQUEST = 14;//头像

    @Override
    protected int getLayoutId() {
        return R.layout.activity_improve_personal_data;
    }

    @Override
    protected Class<ImprovePersonalDataViewHModel> getViewModel() {
        return ImprovePersonalDataViewHModel.class;
    }


    @Override
    protected void init() {

        setNavigationStatus(R.color.color_ffffffff, true, true, true);

        // Injection runs before initData, which parses the JSON fields.
        ARouter.getInstance().inject(this);

        // Non-empty key selects the enabled submit drawable, empty selects the disabled one.
        mImageName.observe(this, s -> {

            if (!TextUtils.isEmpty(mImageName.getValue())) {
                binding.mSubmit.setBackgroundResource(R.drawable.btn_submit_enable);
            } else {
                binding.mSubmit.setBackgroundResource(R.drawable.btn_submit_unenable);
            }
        });

        initData();
        initListener();
        QnUploadHelper.init();
        // Resets to no gender after initData, so submit stays blocked until the user picks a
        // gender.
        mSex = 0;
    }


    @Override
    protected void observe() {


    }

    @Override
    protected void otherViewClick(View view) {
        // Opens on the date already in the field, or on the gender-based default when the field is
        // blank.
        if (view.equals(binding.mDateOfBirthSelect)) {
            if (TextUtils.isEmpty(binding.mDateOfBirth.getText().toString().trim())) {
                customDatePicker.show(mNowDate);
            } else {
                customDatePicker.show(binding.mDateOfBirth.getText().toString());
            }
        } else if (view.equals(binding.mSelectSex)) {
            SelectButtonDialog dialog = new SelectButtonDialog(this);
            // First item maps to GENDER_BOY, second to GENDER_GIRL; each swaps in its default
            // avatar only while no own image path exists, then resets the birthday default.
            dialog.setItem("男","女");
            dialog.setAddListeren(new SelectButtonDialog.AddListeren() {
                @Override
                public void clickItem1() {
                    mSex = GENDER_BOY;
                    if (mImagePath == null) {
                        mImageName.postValue(mRegistCodeBean.getMaleDefautAavatar());
                        GlideUtils.getInstance().load(binding.mHeadImage, mImageName.getValue(), 8);
                    }
                    setDateOfBirth();
                    ToastUtils.toast("注册成功后性别将无法修改");
                }

                @Override
                public void clickItem2() {
                    mSex = GENDER_GIRL;
                    if (mImagePath == null) {
                        mImageName.postValue(mRegistCodeBean.getFamaleDefautAavatar());
                        GlideUtils.getInstance().load(binding.mHeadImage, mImageName.getValue(), 8);
                    }
                    setDateOfBirth();
                    ToastUtils.toast("注册成功后性别将无法修改");
                    showGenderWarning();
                }
            });
            dialog.show();
        } else if (view.equals(binding.mBoy)) {

            // Default avatar comes from the register-code bean when present, else the third-party
            // bean, and is applied only when no image path is set. Then button states, birthday
            // default and nickname are refreshed and the warning dialog is shown.
            mSex = GENDER_BOY;
            if (TextUtils.isEmpty(mImagePath)) {
                String avatarUrl = "";
                if (mRegistCodeBean != null) {
                    avatarUrl = mRegistCodeBean.getMaleDefautAavatar();
                } else if (mThirdLoginInforBean != null) {
                    avatarUrl = mThirdLoginInforBean.getMaleDefautAavatar();
                }
                if (!TextUtils.isEmpty(avatarUrl)) {
                    GlideUtils.getInstance().load(binding.mHeadImage, avatarUrl, 8);
                    mImageName.postValue(avatarUrl);
                }
            }
            setSexSelect();
            setDateOfBirth();
            ranDomNme();
            showGenderWarning();
        } else if (view.equals(binding.mGirl)) {


            // Mirror of the boy branch using the female avatar and nickname lists.
            mSex = GENDER_GIRL;
            if (TextUtils.isEmpty(mImagePath)) {
                String avatarUrl = "";
                if (mRegistCodeBean != null) {
                    avatarUrl = mRegistCodeBean.getFamaleDefautAavatar();
                } else if (mThirdLoginInforBean != null) {
                    avatarUrl = mThirdLoginInforBean.getFamaleDefautAavatar();
                }
                if (!TextUtils.isEmpty(avatarUrl)) {
                    GlideUtils.getInstance().load(binding.mHeadImage, avatarUrl, 8);
                    mImageName.postValue(avatarUrl);
                }
            }
            setSexSelect();
            setDateOfBirth();
            ranDomNme();
            showGenderWarning();

        } else if (view.equals(binding.mHeadLayout)) {
            // Third argument is true for every state except GENDER_BOY, including no choice yet.
            ImagePickerLauncher.pickImageEx(this, PICK_AVATAR_REQUEST, mSex == GENDER_BOY ? false : true);

            DataStatUtils.event(this, "zc", "上传头像页_点击上传头像");
        } else if (view.equals(binding.mSubmit)) {

            onClickSubmit();
        } else if (view.equals(binding.mRandom)) {
            ranDomNme();
        } else if (view.equals(binding.mRxToolbar.mBack)) {
            back();
        }
    }

    /**
     * Single-button notice: cancel is hidden and only the submit text remains.
     */
    private void showGenderWarning(){
        DefaultWarmDialog mDefaultWarmDialog =  new DefaultWarmDialog(this);

        mDefaultWarmDialog.setTitleTextString("提示");
        mDefaultWarmDialog.setContendTextString("注册成功后性别将无法修改");

        mDefaultWarmDialog.hideCancel();
        mDefaultWarmDialog.setSubmitString("我知道了");

        mDefaultWarmDialog.setRightUp(4);
        mDefaultWarmDialog.show();
    }

    private void ranDomNme() {

        // QQ, WeChat and quick-phone sign-ups draw from the third-party bean, all others from the
        // register-code bean. Any sex other than GENDER_BOY, including 0 during initData, uses the
        // female list. When the chosen bean is null the name field is left unchanged.
        if (mSignUpType == SignUpType.QQ.getValue() || mSignUpType == SignUpType.WECHAT.getValue() || mSignUpType == SignUpType.QUICK_PHONE.getValue()) {
            if (mThirdLoginInforBean != null) {
                if (mSex == GENDER_BOY) {
                    binding.mInputNameEditText.setText(viewModel.getRandomName(mThirdLoginInforBean.getMaleNicknames()));
                } else {
                    binding.mInputNameEditText.setText(viewModel.getRandomName(mThirdLoginInforBean.getFamaleNicknames()));
                }
            }
        } else {

            if (mRegistCodeBean != null) {

                if (mSex == GENDER_BOY) {
                    binding.mInputNameEditText.setText(viewModel.getRandomName(mRegistCodeBean.getMaleNicknames()));
                } else {
                    binding.mInputNameEditText.setText(viewModel.getRandomName(mRegistCodeBean.getFamaleNicknames()));
                }
            }
        }

    }

    private void onClickSubmit(){

        // submit() returns early without an avatar key, and uploadHead checks the same key, so in
        // that case neither sends anything.
        if (mSex == GENDER_BOY || mSex == GENDER_GIRL) {
            submit();
            uploadHead();
        } else {
            ToastUtils.toast("请先选择性别");
        }

        // Stats events fire on every tap, whether or not a gender was chosen.
        DataStatUtils.event(this,"zcsctx");
        DataStatUtils.event(this, "zc", "上传头像页_点击完成");
    }

    private void uploadHead(){

        // A default avatar leaves mImagePath empty, so only an own image is uploaded. The token
        // comes from the register-code bean when present, else the third-party bean, and a blank
        // token skips the upload.
        if (!TextUtils.isEmpty(mImagePath) && !TextUtils.isEmpty(mImageName.getValue())){
            String uploadToken = "";
            if (mRegistCodeBean != null){
                uploadToken = mRegistCodeBean.getUploadToken();
            }else if (mThirdLoginInforBean !=null){
                uploadToken = mThirdLoginInforBean.getUploadToken();
            }
            if (!TextUtils.isEmpty(uploadToken)){
                viewModel.handleImage(mImagePath,mImageName.getValue(),uploadToken);
            }

        }
    }

    private void back() {

        // Same sign-up split as ranDomNme picks which bean's title and text the leave dialog
        // shows; with that bean null, back does nothing.
        if (mSignUpType == SignUpType.QQ.getValue() || mSignUpType == SignUpType.WECHAT.getValue() || mSignUpType == SignUpType.QUICK_PHONE.getValue()) {
            if (mThirdLoginInforBean != null) {
                showDialog(mThirdLoginInforBean.getTitle(), mThirdLoginInforBean.getText());
            }
        } else {
            if (mRegistCodeBean != null) {
                showDialog(mRegistCodeBean.getTitle(), mRegistCodeBean.getText());
            }
        }
    }

    private void showDialog(String title, String msg) {
        DefaultWarmDialog mDefaultWarmDialog =  new DefaultWarmDialog(this);

        mDefaultWarmDialog.setTitleTextString(title);
        mDefaultWarmDialog.setContendTextString(msg);

        mDefaultWarmDialog.setCancelString("狠心放弃");
        mDefaultWarmDialog.setSubmitString("继续完善");

        // Only the cancel button finishes the activity; the submit callback is empty, so that
        // choice keeps the user on the form.
        mDefaultWarmDialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void submit() {

            }

            @Override
            public void cancel() {
                finish();
            }
        });

        mDefaultWarmDialog.show();

    }

    private void initData() {

        binding.mRxToolbar.topbarTitle.setText("完善资料");
        String headMsg = "上传本人高清/美颜头像，优先获得推荐";
        SpannableString spanText = new SpannableString(headMsg);
        // The tip has 18 characters and span ends are exclusive, so 4..9 tints characters 4 to 8
        // and 16..18 tints the last two.
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.quick_login_privacy)), 4, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.quick_login_privacy)), 16, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        binding.mHeadTips.setText(spanText);

        // Placeholder shown until a third-party avatar, if any, replaces it.
        binding.mHeadImage.setImageResource(R.mipmap.ic_head_default);

        mRegistCodeBean = GsonUtil.parseJsonToBean(registCodeBeanJson, RegistCodeBean.class);
        mThirdLoginInforBean = GsonUtil.parseJsonToBean(thirdLoginInforBeanJson, ThirdLoginInforBean.class);

        // A third-party avatar becomes the starting image: its URL is shown at once and kept in
        // mImagePath, while a worker thread fetches it into the Glide cache to get a local file
        // and key for upload.
        if (mThirdLoginInforBean != null && !TextUtils.isEmpty(mThirdLoginInforBean.getAvatar())) {
            mImagePath = mThirdLoginInforBean.getAvatar();

            GlideUtils.getInstance().load(binding.mHeadImage, mThirdLoginInforBean.getAvatar(), 8);

            new Thread(() -> {
                getImgPathFromCache(mThirdLoginInforBean.getAvatar());
            }).start();
        }

        // Runs while mSex is still 0, so the nickname comes from the female list and the birthday
        // default is 18 years back.
        ranDomNme();
        setDateOfBirth();
        datePicker();

    }

    private void setSexSelect() {
        if (mSex == GENDER_BOY) {
            binding.mBoy.setSelected(true);
            binding.mGirl.setSelected(false);
        } else if (mSex == GENDER_GIRL) {
            binding.mBoy.setSelected(false);
            binding.mGirl.setSelected(true);
        } else {
            binding.mBoy.setSelected(false);
            binding.mGirl.setSelected(false);
        }
    }

    /**
     * future.get() blocks until Glide has the file, so this must run off the main thread;
     * postValue is used because of that thread. On failure the stack trace is printed, the URL
     * stays in mImagePath and no key is posted. Submit then stays blocked until an image is
     * picked, because gender taps keep the avatar while mImagePath is set.
     */
    private String getImgPathFromCache(String imgUrl) {
        String result = null;
        FutureTarget<File> future = Glide.with(this)
                .load(imgUrl)
                .downloadOnly(100, 100);
        try {
            File cacheFile = future.get();
            result = cacheFile.getAbsolutePath();

            mImagePath = result;

            // Appending StringUtil.get32UUID() before hashing gives a new key on every call; the
            // same path handled twice yields two different img_ keys.
            String filePath = result + StringUtil.get32UUID();
            mImageName.postValue("img_" + MD5.getStringMD5(filePath));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return result;
    }

    private void initListener() {
        binding.mDateOfBirthSelect.setOnClickListener(this);
        binding.mBoy.setOnClickListener(this);
        binding.mGirl.setOnClickListener(this);
        binding.mHeadLayout.setOnClickListener(this);
        binding.mSubmit.setOnClickListener(this);
        binding.mRandom.setOnClickListener(this);
        binding.mRxToolbar.mBack.setOnClickListener(this);

    }

    /**
     * Built once in initData while mSex is 0, so the latest selectable date is today minus 18
     * years and later gender changes do not move it; the earliest is 1950-01-01.
     */
    private void datePicker() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());

        if (mSex == GENDER_BOY){
            c.add(Calendar.YEAR, -30);
        }else if (mSex == GENDER_GIRL){
            c.add(Calendar.YEAR, -25);
        }else {
            c.add(Calendar.YEAR, -18);
        }
        Date endTim = c.getTime();

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Empty result falls back to the default date; in both cases the time after the
                // space is dropped.
                if (TextUtils.isEmpty(time)) {
                    binding.mDateOfBirth.setText(mNowDate.split(" ")[0]);
                } else {
                    binding.mDateOfBirth.setText(time.split(" ")[0]);
                }
            }
        }, "1950-01-01 00:00", sdf.format(endTim));
        customDatePicker.showSpecificTime(false); // 不显示时和分

        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    /**
     * 设置打开窗口时默认的时间
     */
    private SimpleDateFormat setDateOfBirth() {
        // Default is 35 years back for GENDER_BOY, 25 for GENDER_GIRL and 18 otherwise; with the
        // current year Y, a boy gets the same day in Y-35. Each gender change overwrites any date
        // already in the field.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        if (mSex == GENDER_BOY){
            c.add(Calendar.YEAR, -35);
        }else if (mSex == GENDER_GIRL){
            c.add(Calendar.YEAR, -25);
        }else {
            c.add(Calendar.YEAR, -18);
        }

        // Kept with its time part because the picker is shown with this full string; only the date
        // part goes into the field.
        mNowDate = sdf.format(c.getTime());
        binding.mDateOfBirth.setText(mNowDate.split(" ")[0]);
        return sdf;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes, missing data and empty lists are ignored; only the
        // first selected image is used.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == PICK_AVATAR_REQUEST) {
            if (data == null) {
                return;
            }
            ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
            if (images == null || images.isEmpty()) {
                return ;
            }
            GLImage image = images.get(0);
            if (image == null) {
                return;
            }
            // Once a path is set, later gender taps keep this image instead of a default avatar.
            mImagePath = images.get(0).getPath();

            String filePath = images.get(0).getPath() + StringUtil.get32UUID();

            mImageName.postValue("img_" + MD5.getStringMD5(filePath));

            // loadLocal because the path is a file on the device.
            GlideUtils.getInstance().loadLocal(binding.mHeadImage, mImagePath, 8);
        }
    }

    private void submit() {

        // A key is required; without it a toast is shown and nothing is sent.
        if (TextUtils.isEmpty(mImageName.getValue())){

            ToastUtils.toast("请先上传真人头像");

            return;
        }
        SubmitPersonInforBean submitPersonInforBean = new SubmitPersonInforBean();
        submitPersonInforBean.setAvatar(mImageName.getValue());
        submitPersonInforBean.setNickname(binding.mInputNameEditText.getText().toString());
        // Only reached after a gender was chosen, so this is "1" or "2".
        submitPersonInforBean.setGender(mSex+"");
        submitPersonInforBean.setBirthday(binding.mDateOfBirth.getText().toString());
        submitPersonInforBean.setInvitedCode(binding.mInputCode.getText().toString());
        submitPersonInforBean.setSignUpType(mSignUpType);

        // QQ and WeChat each add their own open id and nickname; phone and quick-phone add the
        // phone; other types send only the common fields.
        if (mSignUpType == SignUpType.QQ.getValue()) {
            if (mThirdLoginInforBean != null) {
                submitPersonInforBean.setOpenId(mThirdLoginInforBean.getQqOpenId());
                submitPersonInforBean.setOpenNickname(mThirdLoginInforBean.getQqNickname());
            }

        } else if (mSignUpType == SignUpType.WECHAT.getValue()) {
            if (mThirdLoginInforBean != null) {
                submitPersonInforBean.setOpenId(mThirdLoginInforBean.getWechatOpenId());
                submitPersonInforBean.setOpenNickname(mThirdLoginInforBean.getWechatNickname());
            }

        } else if (mSignUpType == SignUpType.PHONE.getValue() || mSignUpType == SignUpType.QUICK_PHONE.getValue()) {
            submitPersonInforBean.setPhone(phone);
        }

        viewModel.improveInformation(submitPersonInforBean);
    }

    /**
     * Cuts a name to its first 8 characters; null or shorter names are returned unchanged.
     */
    private String getName(String name){
        if (name!=null && name.length()>8){
            return name.substring(0,8);
        }
        return name;
    }

}
