/*
 * Shared base for the rows of the moments list. The two-argument constructor first lets the
 * subclass inflate its body into the layout's ViewStub, then looks up the common header, text,
 * praise and chat views. refreshView binds one DataBean to those views and sends clicks to the
 * MomentsListAdapter given through setAdapter, putting the row position in the clicked view's tag.
 * Subclasses call super.refreshView and then bind their own body.
 */
package com.fentavo.moments.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.commonlib.listener.OnSingleClickListener;
import com.fentavo.commonlib.utils.DateTimeUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.config.AppPreferences;
import com.fentavo.moments.adapter.MomentsListAdapter;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.view.ExpandTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * 主页-动态 BaseItem
 */
public abstract class MomentsViewHolder extends BaseViewHolder {
    /**
     * Row type passed in by the subclass constructor; it stays 0 when the one-argument constructor
     * is used.
     */
    public int viewType;

    public ImageView headIv;// 头像
    public TextView nameTv;// 昵称
    public ImageView realPersonIv;// 实人认证标识
    public ImageView medalIv;// 爵位勋章

    public TextView userInfoTv;// 用户信息（年龄、星座、收入等）
    public ExpandTextView contentTv;// 内容文字

    public TextView timeTv;// 创建时间

    public ImageView praiseIv;// 点赞图标
    public TextView praiseTv;// 点赞数
    public View praiseLayout;// 点赞整体布局

    public TextView lookCountTv;// 浏览量
    public TextView deleteTv;// 删除当前这条动态
    public TextView verifyStatusTv;// 动态审核 待审核 XX 审核不通过

    public View chatLayout;// 点赞布局
    public ImageView chatIv;
    public TextView chatTv;

    public SVGAImageView svgLikeView;// 飘动的点赞

    /**
     * Row type codes; each concrete holder passes its own code to the constructor.
     */
    public final static int TYPE_HEAD = 0;// 默认 0
    public final static int TYPE_URL = 1;// 默认 1
    public final static int TYPE_IMAGE = 2;// 默认 2
    public final static int TYPE_VIDEO = 3;// 默认 3

    /**
     * Set through setAdapter. While it is null, the delete, verify-status and look-count views
     * stay hidden, and praise and head taps do nothing.
     */
    MomentsListAdapter mAdapter;

    /**
     * Called from the two-argument constructor before the field lookups, so overrides can rely
     * only on their arguments: this class's view fields are still null, and the subclass's field
     * initializers have not run yet.
     */
    public abstract void initSubView(int viewType, ViewStub viewStub);

    /**
     * Does no view lookups and never calls initSubView, so every view field stays null.
     */
    public MomentsViewHolder(View itemView) {
        super(itemView);
    }

    public MomentsViewHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;

        initSubView(viewType, (ViewStub) itemView.findViewById(R.id.viewStub));// 初始化子布局

        headIv = itemView.findViewById(R.id.iv_moments_head);
        nameTv = itemView.findViewById(R.id.tv_moments_name);
        realPersonIv = itemView.findViewById(R.id.iv_person_auth);
        medalIv = itemView.findViewById(R.id.iv_medal);
        userInfoTv = itemView.findViewById(R.id.tv_moments_user_info);
        contentTv = itemView.findViewById(R.id.tv_moment_content);
        timeTv = itemView.findViewById(R.id.tv_moments_time);
        praiseIv = itemView.findViewById(R.id.iv_moments_praise);
        praiseTv = itemView.findViewById(R.id.tv_moments_praise);
        praiseLayout = itemView.findViewById(R.id.ll_praise);
        lookCountTv = itemView.findViewById(R.id.tv_look_count);
        deleteTv = itemView.findViewById(R.id.tv_moment_delete);
        verifyStatusTv = itemView.findViewById(R.id.tv_verify_status);
        chatLayout = itemView.findViewById(R.id.ll_chat);
        chatIv = itemView.findViewById(R.id.iv_chat);
        chatTv = itemView.findViewById(R.id.tv_chat);
        svgLikeView = itemView.findViewById(R.id.siv_like);
    }

    public void setAdapter(MomentsListAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    /**
     * 初始化数据（提供子类）
     */
    public void refreshView(MomentsBean.DataBean item, int pos) {
        // 删除自己的动态
        deleteTv.setVisibility(View.GONE);
        // Each section sets every visibility state because the holder is reused for other items.
        // The delete button starts hidden and is shown only when the adapter asks for it, with the
        // position stored as the view's plain tag.
        if (mAdapter != null && mAdapter.displayDelete) {
            deleteTv.setVisibility(View.VISIBLE);
            deleteTv.setOnClickListener(v -> {
                v.setTag(pos);
                mAdapter.onClickDelete(v);
            });
        }

        // 审核状态
        verifyStatusTv.setVisibility(View.GONE);
        // A status of -1 shows the failure text and 0 shows the pending text; any other status
        // leaves the label hidden.
        if (mAdapter != null && mAdapter.displayVerifyStatus && item != null) {
            if (item.getStatus() == -1) {
                verifyStatusTv.setVisibility(View.VISIBLE);
                verifyStatusTv.setText(R.string.moment_verify_failure);
            } else if (item.getStatus() == 0) {
                verifyStatusTv.setVisibility(View.VISIBLE);
                verifyStatusTv.setText(R.string.moment_verify_wait);
            }
        }

        // 头像
        GlideUtils.getInstance().load(headIv, AppPreferences.getCdnDomain() + item.getAvatar(), 6);
        nameTv.setText(item.getNickname());// 昵称

        // 文本信息
        if(!TextUtils.isEmpty(item.getTextInfo())){
            contentTv.setVisibility(View.VISIBLE);
            contentTv.setText(item.getTextInfo());
        }else{
            contentTv.setVisibility(View.GONE);
        }

        // 用户信息
        if (!TextUtils.isEmpty(item.getOtherInfo())) {
            userInfoTv.setVisibility(View.VISIBLE);
            userInfoTv.setText(item.getOtherInfo());
        } else {
            userInfoTv.setVisibility(View.GONE);
        }

        // 真人认证图标
        if (item.getRealPerson()) {
            realPersonIv.setVisibility(View.VISIBLE);
        } else {
            realPersonIv.setVisibility(View.GONE);
        }

        // 贵族勋章图标
        if (!TextUtils.isEmpty(item.getNobleMedal())) {
            medalIv.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().load(medalIv, item.getNobleMedal());
        } else {
            medalIv.setVisibility(View.GONE);
        }

        // The view count is shown only when the adapter enables it, formatted into the
        // moments_look_times string with the preview count as its argument.
        if (mAdapter != null && mAdapter.displayLookTimes) {
            lookCountTv.setVisibility(View.VISIBLE);
            String lookStr = ProApplication.getContext().getResources().getString(R.string.moments_look_times);
            lookCountTv.setText(String.format(lookStr, item.getPreview()));// 浏览次数
        } else {
            lookCountTv.setVisibility(View.GONE);
        }

        // 设置可见性
        if (item.isShowTime()) {
            timeTv.setVisibility(View.VISIBLE);
            // The formatter receives createTime divided by 1000, so 5000 becomes 5.
            timeTv.setText(DateTimeUtils.convertTimeToFormat(item.getCreateTime() / 1000));
        } else {
            // INVISIBLE rather than GONE keeps the time's space, so the row layout does not shift
            // when the time is hidden.
            timeTv.setVisibility(View.INVISIBLE);
        }

        // 点赞
        praiseTv.setText(item.getLikeCountStr());
        // Both branches set the icon and the text color, so a reused row never keeps the other
        // like state.
        if (item.isLike()) {
            praiseIv.setImageResource(R.mipmap.icon_praise_press);
            praiseTv.setTextColor(ProApplication.getContext().getResources().getColor(R.color.praise_press));
        } else {
            praiseIv.setImageResource(R.mipmap.icon_praise);
            praiseTv.setTextColor(ProApplication.getContext().getResources().getColor(R.color.praise_normal));
        }

        // The praise tap stores the position as the plain tag, while the head and chat taps use
        // the id_moment_pos keyed tag, so the adapter has to read each one the matching way.
        praiseLayout.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void oneClick(View v) {
                if (mAdapter != null) {
                    v.setTag(pos);
                    mAdapter.onClickPraise(v);
                }
            }
        });

// 头像
        headIv.setOnClickListener(v -> {
            // Taps on the avatar are ignored until an adapter is set.
            if (mAdapter != null) {
                v.setTag(R.id.id_moment_pos, pos);
                mAdapter.onClickHead(v);
            }
        });

        // 心动（点赞+1）
        if (AppPreferences.getUserUid() != item.getUid()) {
            // The like button appears only on posts whose uid differs from the current user's uid;
            // on the user's own posts it is INVISIBLE, so the row keeps its layout.
            chatLayout.setVisibility(View.VISIBLE);
            chatTv.setText(R.string.action_like);
            if (item.isHasChat()) {
                chatIv.setImageResource(R.mipmap.ic_re_heart_0);
            } else {
                chatIv.setImageResource(R.mipmap.ic_re_heart_1);
            }

            chatLayout.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void oneClick(View v) {
                    // Sets the tag first so the adapter can read the position, then notifies the
                    // adapter, then plays the floating heart animation in this row's svgLikeView.
                    v.setTag(R.id.id_moment_pos, pos);
                    mAdapter.onClickChat(v);
                    mAdapter.playHeartSvg(svgLikeView);
                }
            });
        } else {
            chatLayout.setVisibility(View.INVISIBLE);
        }

    }
}
