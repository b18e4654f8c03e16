/*
 * Sets up the moments screen: the view model fills the zoom labels and the child view pager, and
 * the notice button opens the notices page. Two event-bus channels drive the new-notice dot and
 * page selection, visibility changes go to the view model, and page statistics run from onResume
 * to onPause.
 */
package com.fentavo.fragment;

import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseFragment;
import com.fentavo.databinding.FragmentMomentBinding;
import com.fentavo.moments.activity.MomentsNoticeActivity;
import com.fentavo.utils.DataStatUtils;
import com.fentavo.vm.MomentFragmentViewModel;
import com.netease.nim.avchatkit.ActivityMgr;

public class MomentFragment extends VMBaseFragment<FragmentMomentBinding, MomentFragmentViewModel> {

    private static final String TAG = MomentFragment.class.getSimpleName();

    @Override
    protected Class<MomentFragmentViewModel> getViewModel() {
        return MomentFragmentViewModel.class;
    }

    @Override
    protected void viewCreated(View view, Bundle savedInstanceState) {
        binding.mRelativeLayout.setBackgroundResource(R.color.white);
        binding.ivNotice.setImageResource(R.mipmap.icon_notice);
        viewModel.initZoomLabels(binding.mZoomLabel);
        viewModel.initPager(getChildFragmentManager(), binding.momentsViewPager);
        initListener();
    }

    private void initListener(){
        // Tapping the notice area hides the new-notice dot, opens the notices page and records a
        // stat event.
        binding.layoutNotice.setOnClickListener(view -> {
            binding.ivNewNotice.setVisibility(View.INVISIBLE);
            MomentsNoticeActivity.startActivity();

            DataStatUtils.event(getActivity(), "dt", "动态通知");
        });
    }

    @Override
    protected void observe() {
        // Both observers use the activity as lifecycle owner, so they follow the activity's
        // lifecycle rather than this fragment's. A notice event shows the dot unless the notices
        // page is already on top.
        LiveEventBus.get("moments_notice").observe(getActivity(), o -> {
            if (ActivityMgr.INST.getTopActivity() instanceof MomentsNoticeActivity) {
                binding.ivNewNotice.setVisibility(View.GONE);
            } else {
                binding.ivNewNotice.setVisibility(View.VISIBLE);
            }
        });

        LiveEventBus.get("moments_none").observe(getActivity(), o -> {
            // The payload is cast to int and used as the page index to select; a non-integer
            // payload would throw.
            int currentItem = (int) o;
            viewModel.selectPage(currentItem);
        });
    }

    @Override
    protected int createLayoutId() {
        return R.layout.fragment_moment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // pageStart and pageEnd share TAG, so each resume-pause pair counts as one visit to this
        // page.
        DataStatUtils.pageStart(TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        DataStatUtils.pageEnd(TAG);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            viewModel.hide();
        } else {
            viewModel.show();
        }
    }

}
