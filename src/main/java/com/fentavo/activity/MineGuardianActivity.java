/*
 * Shows two guardian lists as pager pages, each a MineGuardianFragment created with type 1 or 2,
 * under two clickable headers, and is opened through the ARouter path "/app/mineGuardianActivity".
 * The starting page depends on the logged-in user's gender. changeIndicator keeps the headers in
 * step with the page: it is called once directly for the start page, and afterwards the
 * page-change listener calls it for both swipes and header clicks.
 */
package com.fentavo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.adapter.GuardianViewPagerAdapter;
import com.fentavo.base.BaseActivity;
import com.fentavo.base.BasePresenter;
import com.fentavo.config.AppPreferences;
import com.fentavo.fragment.MineGuardianFragment;

@Route(path = "/app/mineGuardianActivity")
public class MineGuardianActivity extends BaseActivity {

    private ViewPager mViewPager;
    private RelativeLayout mRlGuardianMine;
    private RelativeLayout mRlMineGuardian;
    private TextView mTvGuardianMine;
    private TextView mTvMineGuardian;
    private ImageView mIvGuardianMineIndicator;
    private ImageView mIvMineGuardianIndicator;
    private RelativeLayout mRlBack;

    private GuardianViewPagerAdapter mGuardianViewPagerAdapter;

    public static void startActivity() {
        ARouter.getInstance()
                .build("/app/mineGuardianActivity")
                .navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_guardian_layout;
    }

    @Override
    protected BasePresenter loadPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ARouter.getInstance().inject(this);
        mViewPager = findViewById(R.id.vg_guardian);

        mRlGuardianMine = findViewById(R.id.rl_guardian_mine);
        mRlMineGuardian = findViewById(R.id.rl_mine_guardian);
        mTvGuardianMine = findViewById(R.id.tv_guardian_mine);
        mTvMineGuardian = findViewById(R.id.tv_mine_guardian);
        mIvGuardianMineIndicator = findViewById(R.id.iv_guardian_mine_indicator);
        mIvMineGuardianIndicator = findViewById(R.id.iv_mine_guardian_indicator);
        mRlBack = findViewById(R.id.rl_back);

        mRlGuardianMine.setOnClickListener(this);
        mRlMineGuardian.setOnClickListener(this);
        mRlBack.setOnClickListener(this);

        mGuardianViewPagerAdapter = new GuardianViewPagerAdapter(getSupportFragmentManager());
        // Page 0 holds type 1 and page 1 holds type 2; the header clicks and changeIndicator rely
        // on this order.
        mGuardianViewPagerAdapter.addFragment(MineGuardianFragment.newInstance(1));
        mGuardianViewPagerAdapter.addFragment(MineGuardianFragment.newInstance(2));
        mViewPager.setAdapter(mGuardianViewPagerAdapter);
        // A gender of "1" starts on page 0 and any other value starts on page 1; the login info
        // and its gender must be non-null, since equals is called on the gender.
        mViewPager.setCurrentItem(AppPreferences.getLoginInfo().getGender().equals("1") ? 0 : 1);
        // Called directly because the listener is added only after this point and setting the
        // first page does not go through onPageSelected, so without it no header would be
        // highlighted.
        changeIndicator(AppPreferences.getLoginInfo().getGender().equals("1") ? 0 : 1);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                changeIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * Page 0 highlights the mTvMineGuardian header and shows its indicator, and any other value
     * highlights mTvGuardianMine; the dimmed side's indicator is GONE, not just invisible.
     */
    private void changeIndicator(int current) {
        if (current == 0) {
            mTvMineGuardian.setTextColor(ContextCompat.getColor(this, R.color.color_ff272829));
            mIvMineGuardianIndicator.setVisibility(View.VISIBLE);
            mTvGuardianMine.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
            mIvGuardianMineIndicator.setVisibility(View.GONE);
        } else {
            mTvGuardianMine.setTextColor(ContextCompat.getColor(this, R.color.color_ff272829));
            mIvGuardianMineIndicator.setVisibility(View.VISIBLE);
            mTvMineGuardian.setTextColor(ContextCompat.getColor(this, R.color.text_hint));
            mIvMineGuardianIndicator.setVisibility(View.GONE);
        }
    }

    @Override
    protected void otherViewClick(View v) {
        // Headers only move the pager, with rl_guardian_mine going to page 1 and rl_mine_guardian
        // to page 0 to match changeIndicator; the colours change through onPageSelected, which
        // fires only when the page actually changes.
        switch (v.getId()) {
            case R.id.rl_guardian_mine:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.rl_mine_guardian:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
