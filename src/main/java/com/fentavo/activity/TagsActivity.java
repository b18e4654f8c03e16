/*
 * Lets the user pick up to ten tags by moving tag chips between two flow layouts: one for the
 * user's own tags (shown in mSelfTags) and one for all tags (shown in mAllTags). Each layout is
 * filled when its view model LiveData emits. Tapping a chip's text moves that same view into the
 * selected layout. Tapping its delete icon moves it back. Each move updates the "n/10" counter and
 * selectedTagsBeans, which is kept unique by tag id, and then the whole list is sent to
 * viewModel.addTags.
 */
package com.fentavo.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.bean.TagsBean;
import com.fentavo.commonlib.view.FlowLayout;
import com.fentavo.databinding.ActivityTagsBinding;
import com.fentavo.vm.TagsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签
 */
public class TagsActivity extends VMBaseActivity<ActivityTagsBinding, TagsViewModel> {

    /**
     * Holds the selected chips; its child count is the selection count that the ten-tag limit
     * checks.
     */
    private FlowLayout inputFlowLayout;
    private FlowLayout allFlowLayout;
    /**
     * Tags currently chosen; sent in full to viewModel.addTags after every move.
     */
    private List<TagsBean> selectedTagsBeans;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, TagsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tags;
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    protected Class<TagsViewModel> getViewModel() {
        return TagsViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ARouter.getInstance().inject(this);
        // The list and both layouts are built before the tag requests below, because both
        // observers write into them.
        selectedTagsBeans = new ArrayList<>();
        inputFlowLayout = new FlowLayout(this);
        allFlowLayout = new FlowLayout(this);
        viewModel.getSelfTags();
        viewModel.getAllTags();

        binding.mRxToolbar.mBack.setOnClickListener(v -> finish());
        binding.mRxToolbar.topbarTitle.setText("我的标签");
    }


    @Override
    protected void observe() {
        viewModel.selfLiveDataTagsBean.observe(this, tagsBeans -> {
            // Tags already on the user's profile seed the list that later moves add to or remove
            // from.
            selectedTagsBeans.addAll(tagsBeans);
            // Both containers are cleared so a repeat emission rebuilds the chips instead of
            // appending them; inputFlowLayout must also leave mSelfTags before it is added again,
            // since a view can have only one parent.
            inputFlowLayout.removeAllViews();
            binding.mSelfTags.removeAllViews();
            for (int i = 0; i < tagsBeans.size(); i++) {
                TagsBean tagsBean = tagsBeans.get(i);
                // Null entries are skipped here; the all-tags loop below has no such check.
                if (tagsBean != null) {
                    View view = getView(tagsBean, true);
                    inputFlowLayout.addView(view);
                }
            }
            // For example, three chips give "3/10".
            binding.mNumber.setText(inputFlowLayout.getChildCount() + "/" + "10");
            binding.mSelfTags.addView(inputFlowLayout);
        });

        viewModel.allLiveDataTagsBean.observe(this, tagsBeans -> {
            allFlowLayout.removeAllViews();
            binding.mAllTags.removeAllViews();
            for (int i = 0; i < tagsBeans.size(); i++) {
                TagsBean tagsBean = tagsBeans.get(i);
                // Every chip in the full list starts unselected, with its text tappable and its
                // delete icon hidden.
                View view = getView(tagsBean, false);
                allFlowLayout.addView(view);
            }
            binding.mAllTags.addView(allFlowLayout);
        });
    }

    /**
     * Inflates one chip and wires both of its taps. They move this same view object between the
     * two layouts, so one chip stands for the tag wherever it sits.
     */
    private View getView(TagsBean t, boolean isSelect) {
        View view = LayoutInflater.from(TagsActivity.this).inflate(R.layout.item_tags, null);

        TextView textView = view.findViewById(R.id.mItemLabelTv);
        ImageView imageView = view.findViewById(R.id.mItemDelect);
        textView.setText(t.getTagInfo());

        textView.setOnClickListener(v -> {
            // Taps are ignored once ten chips are selected: with nine selected, a tap moves the
            // tenth in and shows "10/10", and further taps do nothing.
            if (inputFlowLayout.getChildCount() < 10) {
                // The chip leaves its current parent first, because addView on a view that still
                // has a parent throws.
                allFlowLayout.removeView(view);
                setStats(textView, imageView, true);
                inputFlowLayout.addView(view);
                binding.mNumber.setText(inputFlowLayout.getChildCount() + "/" + "10");
                setSelectedList(t, true);
            }
        });

        imageView.setOnClickListener(v -> {
            // It is detached from the selected layout for the same reason before being returned to
            // the full list.
            inputFlowLayout.removeView(view);
            setStats(textView, imageView, false);
            allFlowLayout.addView(view);
            binding.mNumber.setText(inputFlowLayout.getChildCount() + "/" + "10");
            setSelectedList(t, false);
        });
        if (isSelect) {
            setStats(textView, imageView, true);
        } else {
            setStats(textView, imageView, false);
        }
        return view;
    }

    /**
     * 设置UI状态
     */
    private void setStats(TextView textView, ImageView imageView, boolean isSelect) {
        // A selected chip shows its delete icon and stops its text from taking taps, so the icon
        // is the only way back. An unselected chip is the reverse.
        if (isSelect) {
            textView.setBackgroundResource(R.drawable.bg_label_tv2);
            textView.setClickable(false);
            imageView.setVisibility(View.VISIBLE);
            imageView.setClickable(true);
        } else {
            textView.setBackgroundResource(R.drawable.bg_tag_select);
            textView.setClickable(true);
            imageView.setVisibility(View.GONE);
            imageView.setClickable(false);
        }
    }

    /**
     * 设置选中、未选中
     */
    private void setSelectedList(TagsBean t, boolean isSelect) {
        // Adds or removes by tag id and then pushes the whole list; a tag already present is not
        // added twice.
        if (isSelect) {
            if (!isContains(t)) {
                selectedTagsBeans.add(t);
            }
        } else {
            if (isContains(t)) {
                removeSelect(t);
            }
        }
        viewModel.addTags(selectedTagsBeans);
    }


    /**
     * Matching is by tag id, not object identity, so a bean from either list counts as the same
     * tag.
     */
    private boolean isContains(TagsBean tagsBean) {
        for (int i = 0; i < selectedTagsBeans.size(); i++) {
            if (tagsBean.getTagId() == selectedTagsBeans.get(i).getTagId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes only the first entry with a matching id.
     */
    private void removeSelect(TagsBean tagsBean) {
        for (int i = 0; i < selectedTagsBeans.size(); i++) {
            if (tagsBean.getTagId() == selectedTagsBeans.get(i).getTagId()) {
                selectedTagsBeans.remove(i);
                break;
            }
        }
    }
}
