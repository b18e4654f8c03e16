/*
 * Collects gender and birth date during sign-up, then forwards them with the routed data to the
 * personal-data route. init injects the routed fields; initData then parses the two JSON extras
 * into beans and builds the default date and the picker, and listeners are attached last. The
 * default birth date is today minus 30, 25 or 18 years depending on mSex, and it is reset each
 * time a gender is picked. Back shows a confirm dialog from whichever bean matches the sign-up
 * type. Submit requires a gender and chooses the route arguments by whether third-party login JSON
 * is present.
 */
package com.fentavo.rxlogin;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.RegistCodeBean;
import com.fentavo.commonlib.bean.ThirdLoginInforBean;
import com.fentavo.commonlib.dialog.DefaultWarmDialog;
import com.fentavo.commonlib.utils.GsonUtil;
import com.fentavo.databinding.ActivityRegisterGenderBinding;
import com.fentavo.rxlogin.viewmodel.ImprovePersonalDataViewHModel;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.widget.picker.CustomDatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

@Route(path = "/app/registerGenderActivity")
public class RegisterGenderActivity extends VMBaseActivity<ActivityRegisterGenderBinding, ImprovePersonalDataViewHModel> {
    /**
     * 0 means no gender chosen yet; submit refuses to proceed, and selectUser shows the disabled
     * button background for it.
     */
    private int mSex = 0; //1 -男 2 -女
    private RegistCodeBean mRegistCodeBean;
    private ThirdLoginInforBean mThirdLoginInforBean;

    /**
     * Values 1 and 2 select the third-party bean for the back dialog; any other value uses the
     * registration-code bean.
     */
    @Autowired
    public int mSignUpType;

    @Autowired
    public String registCodeBeanJson;

    @Autowired
    public String thirdLoginInforBeanJson;

    @Autowired
    public String phone;

    private CustomDatePicker customDatePicker;
    /**
     * Default birth date in "yyyy-MM-dd HH:mm" form; the picker opens at it when the date field is
     * blank.
     */
    private String mNowDate;

    @Override
    protected void init() {
        setNavigationStatus(R.color.color_ffffffff, true, true, true);
        // Must run before initData, which parses the injected JSON strings.
        ARouter.getInstance().inject(this);
        initData();
        initListener();
    }

    @Override
    protected void observe() {

    }

    @Override
    protected void otherViewClick(View v) {
        if (v == binding.mDateOfBirthSelect) {
            // Opens the picker at the shown date when one exists, otherwise at the default in
            // mNowDate.
            if (TextUtils.isEmpty(binding.mDateOfBirth.getText().toString().trim())) {
                customDatePicker.show(mNowDate);
            } else {
                customDatePicker.show(binding.mDateOfBirth.getText().toString());
            }
        } else if (v == binding.mRxToolbar.mBack) {
            back();
        } else if (v == binding.mSubmit) {
            submit();
        } else if (v == binding.layoutMan) {
            selectUser(1);
            ToastUtils.toast(R.string.select_gender_tip);
        } else if (v == binding.layoutWoman) {
            selectUser(2);
            ToastUtils.toast(R.string.select_gender_tip);
        }
    }

    private void back() {
        // Back does nothing when the matching bean is null, for example when parsing its JSON gave
        // null.
        if (mSignUpType == 2 || mSignUpType == 1) {
            if (null != mThirdLoginInforBean) {
                showDialog(mThirdLoginInforBean.getTitle(), mThirdLoginInforBean.getText());
            }
        } else {
            if (null != mRegistCodeBean) {
                showDialog(mRegistCodeBean.getTitle(), mRegistCodeBean.getText());
            }
        }
    }

    private void showDialog(String title, String text) {
        DefaultWarmDialog defaultWarmDialog = new DefaultWarmDialog(this);
        defaultWarmDialog.setTitleTextString(title);
        defaultWarmDialog.setContendTextString(text);
        defaultWarmDialog.setCancelString("狠心放弃");
        defaultWarmDialog.setSubmitString("继续完善");
        defaultWarmDialog.setOnSubmitListener(new DefaultWarmDialog.OnSubmitListener() {
            @Override
            public void cancel() {
                // Only the cancel choice leaves the screen; the other choice does nothing here.
                finish();
            }

            @Override
            public void submit() {

            }
        });
        defaultWarmDialog.show();
    }

    private void initData() {
        mRegistCodeBean = GsonUtil.parseJsonToBean(registCodeBeanJson, RegistCodeBean.class);
        mThirdLoginInforBean = GsonUtil.parseJsonToBean(thirdLoginInforBeanJson, ThirdLoginInforBean.class);
        // setDateOfBirth runs before datePicker, so mNowDate is set before the picker's handler
        // can read it.
        setDateOfBirth();
        datePicker();
    }

    @SuppressLint("SimpleDateFormat")
    private void selectUser(int sex) {
        mSex = sex;
        if (mSex == 1) {
            selectMan(true);
            selectWoman(false);
            binding.mSubmit.setBackgroundResource(R.drawable.btn_submit_enable);
        } else if (mSex == 2) {
            selectMan(false);
            selectWoman(true);
            binding.mSubmit.setBackgroundResource(R.drawable.btn_submit_enable);
        } else {
            selectMan(false);
            selectWoman(false);
            binding.mSubmit.setBackgroundResource(R.drawable.btn_submit_unenable);
        }
        if (binding.tvSelectTip.getVisibility() != View.VISIBLE) {
            binding.tvSelectTip.setVisibility(View.VISIBLE);
        }
        // Picking a gender resets the shown birth date to that gender's default, overwriting any
        // date chosen earlier in the picker. For example, choosing 2 sets it to today shifted back
        // 25 years.
        setDateOfBirth();
    }

    private void selectMan(boolean select) {
        binding.ivMan.setSelected(select);
        binding.tvMan.setSelected(select);
    }

    private void selectWoman(boolean select) {
        binding.ivWoman.setSelected(select);
        binding.tvWoman.setSelected(select);
    }

    private void initListener() {
        binding.layoutMan.setOnClickListener(this);
        binding.layoutWoman.setOnClickListener(this);
        binding.mDateOfBirthSelect.setOnClickListener(this);
        binding.mSubmit.setOnClickListener(this);
        binding.mRxToolbar.mBack.setOnClickListener(this);
    }

    @SuppressLint("SimpleDateFormat")
    private void datePicker() {
        // datePicker runs only from initData, while mSex is still 0, so the upper bound is now
        // minus 18 years; selecting a gender later does not rebuild it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());

        // 日期格式为yyyy-MM-dd HH:mm
        if (mSex == 1) {
            calendar.add(Calendar.YEAR, -30);
        } else if (mSex == 2) {
            calendar.add(Calendar.YEAR, -25);
        } else {
            calendar.add(Calendar.YEAR, -18);
        }

        Date date = calendar.getTime();

        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // An empty result falls back to the default date. split(" ")[0] keeps only the
                // date part, so "1990-03-15 00:00" becomes "1990-03-15".
                if (TextUtils.isEmpty(time)) {
                    binding.mDateOfBirth.setText(mNowDate.split(" ")[0]);
                } else {
                    binding.mDateOfBirth.setText(time.split(" ")[0]);
                }

            }
        }, "1950-01-01 00:00", sdf.format(date));
        customDatePicker.showSpecificTime(false); // 不显示时和分
        customDatePicker.setIsLoop(false); // 不允许循环滚动
    }

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat setDateOfBirth() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        if (mSex == 1) {
            calendar.add(Calendar.YEAR, -30);
        } else if (mSex == 2) {
            calendar.add(Calendar.YEAR, -25);
        } else {
            calendar.add(Calendar.YEAR, -18);
        }
        mNowDate = sdf.format(calendar.getTime());
        binding.mDateOfBirth.setText(mNowDate.split(" ")[0]);
        return sdf;
    }

    private void submit() {
        // Only 1 or 2 proceed; otherwise the user is prompted to choose a gender and stays on this
        // screen.
        if (mSex == 1 || mSex == 2) {
            //数据统计
            DataStatUtils.event(this, "zcxb");
            // Non-empty third-party JSON selects the third-party route arguments; otherwise the
            // registration-code JSON and phone are sent. Both routes carry signUpType, the shown
            // birth text and sex.
            if (!TextUtils.isEmpty(thirdLoginInforBeanJson)) {
                ARouter.getInstance().build("/app/improvePersonalDataActivity")
                        .withString("thirdLoginInforBeanJson", thirdLoginInforBeanJson)
                        .withInt("signUpType", mSignUpType)
                        .withString("birth", binding.mDateOfBirth.getText().toString())
                        .withInt("sex", mSex).navigation();
            } else {
                ARouter.getInstance().build("/app/improvePersonalDataActivity")
                        .withString("registCodeBeanJson", registCodeBeanJson)
                        .withInt("signUpType", mSignUpType)
                        .withString("phone", phone)
                        .withString("birth", binding.mDateOfBirth.getText().toString())
                        .withInt("sex", mSex).navigation();
            }
            // Closes this screen after navigating, so going back from the next screen does not
            // return here.
            finish();
        } else {
            ToastUtils.toast("请先选择性别");
        }
        // Recorded on every submit tap, whether or not a gender was chosen.
        DataStatUtils.event(this, "zc", "性别选择页_点击下一步");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register_gender;
    }

    @Override
    protected Class<ImprovePersonalDataViewHModel> getViewModel() {
        return ImprovePersonalDataViewHModel.class;
    }

}
