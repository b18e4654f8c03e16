/*
 * Binds home-feed user cards through data binding, filling in the name, label, slogan, avatar,
 * heart state, online status or last-seen time, and two verification badges. A missing slogan
 * falls back to a default string. Taps go to a callback set by the caller. A tap on the chat area
 * logs a stat event, passes a fast-click guard, calls itemChat and then plays a one-shot heart
 * SVGA animation. A tap on the whole card calls itemClick. One SVGAParser is built from the
 * constructor's context and reused for every animation on every row.
 */
package com.fentavo.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.HomeLabelUserBean;
import com.fentavo.commonlib.utils.ClickUtil;
import com.fentavo.commonlib.utils.DateTimeUtils;
import com.fentavo.commonlib.utils.glide.GlideUtils;
import com.fentavo.databinding.ItemHomeContentFragmentBinding;
import com.fentavo.utils.DataStatUtils;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

public class HomeContentFragmentAdapter extends VMBaseQuickAdapter<HomeLabelUserBean, ItemHomeContentFragmentBinding> {
    private OnClickCallBack onClickCallBack;
    /**
     * Shared by all rows; each heart tap parses the animation again with it.
     */
    SVGAParser mParser;

    public HomeContentFragmentAdapter(Context context, List<HomeLabelUserBean> list) {
        super(R.layout.item_home_content_fragment, list);
        mParser = new SVGAParser(context);
    }

    @Override
    public void vdbConvert(ItemHomeContentFragmentBinding binding, HomeLabelUserBean item, int position) {
        String slogan = item.getSignatureText();
        if (TextUtils.isEmpty(slogan)) {
            // mContext is the base adapter's context field.
            slogan = mContext.getResources().getString(R.string.default_slogan);
        }
        binding.tvItemName.setText(item.getNickname());
        // Prefixing "" turns whatever getLabel returns into text.
        binding.tvItemInfo.setText("" + item.getLabel());
        binding.tvItemDeclare.setText(slogan);
        GlideUtils.getInstance().load(binding.civItemHead, item.getAvatar() + "?imageView2/1/w/120/h/120/q/300", 8);
        binding.mChatUpTv.setText(R.string.action_like);

        // hasChat chooses heart_0 and otherwise heart_1.
        if (item.isHasChat()) {
            binding.mChatUp.setImageResource(R.mipmap.ic_re_heart_0);
        } else {
            binding.mChatUp.setImageResource(R.mipmap.ic_re_heart_1);
        }

        if (item.isOnline()) {
            binding.mOnLineStatus.setText("在线");
            binding.mOnLineStatus.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.bg_cicle_on_line), null, null, null);
        } else {
            // The last time is divided by 1000 before formatting; for example, 90000 becomes 90.
            binding.mOnLineStatus.setText(DateTimeUtils.convertTimeToFormat(item.getLastTime() / 1000L));
            // Clears the green dot that a recycled online row may still hold.
            binding.mOnLineStatus.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // Only the value 1 shows a badge; any other value hides it, and the same rule applies to
        // the real-name badge below.
        if (item.getAuthenticated() == 1) {
            binding.ivAuthenticated.setVisibility(View.VISIBLE);
        } else {
            binding.ivAuthenticated.setVisibility(View.GONE);
        }

        if (item.getRealAuthenticated() == 1) {
            binding.ivRealAuthenticated.setVisibility(View.VISIBLE);
        } else {
            binding.ivRealAuthenticated.setVisibility(View.GONE);
        }

        // The stat event is logged on every tap, including taps later dropped by the null-callback
        // check or the fast-click guard.
        binding.rlItemChat.setOnClickListener(view -> {
            //埋点
            DataStatUtils.event(mContext, "sy", "搭讪");
            if (onClickCallBack != null) {
                //防重复点击
                if (ClickUtil.isFastDoubleClick(binding.mChatUp.getId())) return;
                // position is the value captured when this row was last bound.
                onClickCallBack.itemChat(item, position);
                // The animation plays only after the callback has run, and only when a callback is
                // set.
                playHeartSvg(binding);
            }
        });
        binding.getRoot().setOnClickListener(view -> {
            if (onClickCallBack != null) onClickCallBack.itemClick(item);
        });
    }

    /**
     * Installs a callback that hides the overlay once playback ends. It then parses the
     * littleHeart.svga asset and, when parsing completes, shows the overlay and plays the
     * animation once. If parsing fails, nothing is shown and the overlay's visibility stays as it
     * was.
     */
    private void playHeartSvg(ItemHomeContentFragmentBinding binding) {
        binding.sivLike.setCallback(new SVGACallback() {
            @Override
            public void onPause() {
            }

            @Override
            public void onFinished() {
                // Hides the overlay after its single loop so it stops covering the card.
                binding.sivLike.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int i, double v) {
            }
        });
        mParser.parse("littleHeart.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                binding.sivLike.setVisibility(View.VISIBLE);
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                binding.sivLike.setImageDrawable(drawable);
                // With a single loop the animation ends, which lets onFinished hide the view.
                binding.sivLike.setLoops(1);
                binding.sivLike.startAnimation();
            }

            @Override
            public void onError() {

            }
        });
    }

    /**
     * Without a callback, chat taps still log the stat event but do nothing else, and card taps
     * are ignored.
     */
    public void setOnClickCallBack(OnClickCallBack onClickCallBack) {
        this.onClickCallBack = onClickCallBack;
    }

    /**
     * Implemented by the caller to handle chat-area taps and whole-card taps.
     */
    public interface OnClickCallBack {
        void itemChat(HomeLabelUserBean labelUser, int position);

        void itemClick(HomeLabelUserBean labelUser);
    }

}
