/*
 * Shows two task lists, daily and newbie, each rebuilt from scratch whenever its LiveData emits;
 * viewModel.init runs on every resume. Each row shows a title, subtitle, label, icon and a button
 * whose text follows the task status. Statuses 0 and 1 make the button open the task's link
 * through JumpUtils. A scroll listener fades the toolbar from transparent to white, and its title
 * and back icon from white to black, over the first three toolbar heights of scrolling.
 */
package com.fentavo.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.TaskBean;
import com.fentavo.commonlib.utils.JumpUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ActivityTaskCenterBinding;
import com.fentavo.databinding.ItemTaskCenterBinding;
import com.fentavo.vm.TaskCenterViewModel;

import java.util.List;

@Route(path = "/app/taskCenterActivity")
public class TaskCenterActivity extends VMBaseActivity<ActivityTaskCenterBinding, TaskCenterViewModel> {

    /**
     * Scroll offset used for the toolbar fade: the previous scroll position less 10 px, floored at
     * 0.
     */
    int mDistanceY;

    public static void startActivity() {
        ARouter.getInstance().build("/app/taskCenterActivity").navigation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected Class<TaskCenterViewModel> getViewModel() {
        return TaskCenterViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);
        binding.mRxToolbar.topbarTitle.setText(getResources().getString(R.string.task_center));
        binding.mRxToolbar.mBack.setOnClickListener(this);
        binding.mHeadImage.setOnClickListener(this);

        binding.mScrollview.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The fade spans three toolbar heights. Before the toolbar is laid out its height is
            // 0, and a 0/0 float division gives NaN, which casts to alpha 0.
            int high = binding.mRxToolbar.mRxTitleToolbar.getHeight() * 3;

            // Uses the previous position (oldScrollY), so the first 10 px of scrolling leave the
            // toolbar transparent. For example, 5 gives 0 and 110 gives 100.
            if (oldScrollY < 10){
                mDistanceY = 0;
            }else {
                mDistanceY = oldScrollY - 10;
            }
            // 滚动距离不超过标题栏高度三倍时，标题栏颜色随滚动渐变
            if (mDistanceY <= high) {
                // Worked example: with a 50 px toolbar, high is 150; a distance of 75 gives scale
                // 0.5 and alpha 127. That makes the background half-opaque white and the title and
                // icon rgb(128,128,128). Past high no update is made, so the last colors stay.
                float scale = (float) mDistanceY / high;
                int alpha = (int) (255 * scale);
                binding.mRxToolbar.mRxTitleToolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
                binding.mRxToolbar.topbarTitle.setTextColor(Color.rgb(255 - alpha, 255 - alpha, 255 - alpha));
                binding.mRxToolbar.mBackImage.setColorFilter(Color.rgb(255 - alpha, 255 - alpha, 255 - alpha));
            }
        });

    }

    @Override
    protected void observe() {

        viewModel.listTaskDaily.observe(this, this::showTaskDaily);

        viewModel.listTaskNewBie.observe(this, this::showNewBie);
    }

    @Override
    protected void otherViewClick(View view) {
        // Taps on mHeadImage are caught but do nothing.
        if (view == binding.mRxToolbar.mBack) {
            finish();
        } else if (view == binding.mHeadImage) {

        }
    }

    /**
     * A null or empty list hides the whole daily section.
     */
    private void showTaskDaily(List<TaskBean> taskBeans) {
        if (taskBeans != null && taskBeans.size() > 0) {
            binding.mDailyTaskModule.setVisibility(View.VISIBLE);
            // Rows are cleared first, because each emission rebuilds the list and would otherwise
            // duplicate rows.
            binding.mDailyTaskLl.removeAllViews();
            for (int i = 0; i < taskBeans.size(); i++) {
                final TaskBean taskBean = taskBeans.get(i);
                // Inflating with a null parent means the item root's layout_ attributes are not
                // applied when it is added below.
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_task_center, null);
                ItemTaskCenterBinding taskCenterBinding = DataBindingUtil.bind(itemView);

                taskCenterBinding.mItemTitle.setText(taskBean.getTitle());
                taskCenterBinding.mItemContent.setText(taskBean.getSubtitle());
                taskCenterBinding.mItemNumber.setText(taskBean.getLabel());
                GlideUtils.getInstance().load(taskCenterBinding.mItemIcon, taskBean.getIcon());
                /**
                 * 任务状态 0：去完成
                 1：进行中
                 2：已完成
                 3：已结算
                 */
                switch (taskBean.getStatus()) {
                    // Only "to do" (0) and "in progress" (1) get a click listener. Done (2) and
                    // settled (3) only change the text, and any other status leaves the layout's
                    // button text with no listener.
                    case 0:
                        taskCenterBinding.mItemSubButton.setText("去完成");
                        taskCenterBinding.mItemSubButton.setOnClickListener(v -> jump(taskBean));
                        break;
                    case 1:
                        taskCenterBinding.mItemSubButton.setText("进行中");
                        taskCenterBinding.mItemSubButton.setOnClickListener(v -> jump(taskBean));
                        break;
                    case 2:
                        taskCenterBinding.mItemSubButton.setText("已完成");
                        break;
                    case 3:
                        taskCenterBinding.mItemSubButton.setText("已结算");
                        break;
                }

                binding.mDailyTaskLl.addView(taskCenterBinding.getRoot());
            }

        } else {
            binding.mDailyTaskModule.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the newbie section the same way as the daily one, except for empty input.
     */
    private void showNewBie(List<TaskBean> taskBeans) {
        if (taskBeans != null && taskBeans.size() > 0) {
            binding.mNewTaskModule.setVisibility(View.VISIBLE);
            binding.mNewTaskLl.removeAllViews();
            for (int i = 0; i < taskBeans.size(); i++) {
                final TaskBean taskBean = taskBeans.get(i);
                View itemView = LayoutInflater.from(this).inflate(R.layout.item_task_center, null);
                ItemTaskCenterBinding taskCenterBinding = DataBindingUtil.bind(itemView);

                taskCenterBinding.mItemTitle.setText(taskBean.getTitle());
                taskCenterBinding.mItemContent.setText(taskBean.getSubtitle());
                taskCenterBinding.mItemNumber.setText(taskBean.getLabel());
                GlideUtils.getInstance().load(taskCenterBinding.mItemIcon, taskBean.getIcon());
                /**
                 * 任务状态 0：去完成
                 1：进行中
                 2：已完成
                 3：已结算
                 */

                switch (taskBean.getStatus()) {
                    case 0:
                        taskCenterBinding.mItemSubButton.setText("去完成");
                        taskCenterBinding.mItemSubButton.setOnClickListener(v -> jump(taskBean));
                        break;
                    case 1:
                        taskCenterBinding.mItemSubButton.setText("进行中");
                        taskCenterBinding.mItemSubButton.setOnClickListener(v -> jump(taskBean));
                        break;
                    case 2:
                        taskCenterBinding.mItemSubButton.setText("已完成");
                        break;
                    case 3:
                        taskCenterBinding.mItemSubButton.setText("已结算");
                        break;
                }

                binding.mNewTaskLl.addView(taskCenterBinding.getRoot());
            }

        } else {
            // Unlike the daily section, an empty or null list keeps this section shown and puts a
            // single no-data row in it.
            binding.mNewTaskLl.removeAllViews();
            View itemView = LayoutInflater.from(this).inflate(R.layout.item_task_center_no_data, null);
            binding.mNewTaskLl.addView(itemView);
        }
    }

    /**
     * 跳转
     */
    private void jump(TaskBean taskBean){
        // Link type 1 uses getLink; any other type uses getAndroidLink. The type itself is passed
        // through to JumpUtils.
        JumpUtils.jump(taskBean.getLinkType(), taskBean.getLinkType()==1?taskBean.getLink():taskBean.getAndroidLink(), null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so viewModel.init repeats each time the
        // screen returns to the foreground.
        viewModel.init();
    }
}
