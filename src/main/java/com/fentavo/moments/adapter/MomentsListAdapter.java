/*
 * Binds the moments feed, mapping each DataBean row to a URL, image or video holder by its type
 * field, and hands every holder this adapter through setAdapter. Partial refreshes arrive as
 * payloads: praise, like and deactivate payloads patch only the affected views, while anything
 * else falls back to a full bind through refreshView. The onClick methods forward view clicks to
 * listeners registered by the caller, and avatar clicks with no listener set open the user's home
 * page. deactive pauses the shared MediaPlayerManager player and then pushes the deactivate
 * payload to every row.
 */
package com.fentavo.moments.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fentavo.ProApplication;
import com.fentavo.R;
import com.fentavo.activity.UserHomeActivity;
import com.fentavo.moments.datamodel.MomentsBean;
import com.fentavo.moments.holder.HeaderViewHolder;
import com.fentavo.moments.holder.ImageViewHolder;
import com.fentavo.moments.holder.MomentsViewHolder;
import com.fentavo.moments.holder.URLViewHolder;
import com.fentavo.moments.holder.VideoViewHolder;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.util.List;

import org.salient.artplayer.MediaPlayerManager;

public class MomentsListAdapter extends BaseRecycleViewAdapter<MomentsBean.DataBean, RecyclerView.ViewHolder> {

	public static final int PAYLOADS_TYPE_PRAISE = 1;
	public static final int PAYLOADS_TYPE_DEACTIVE = 2;
	public static final int PAYLOADS_TYPE_LIKE = 3;
	/**
	 * Every data lookup subtracts this offset; at 0 no position is ever below it, so adapter
	 * positions equal data indices.
	 */
	public static final int HEAD_VIEW_SIZE = 0;
	private static final int STATE_IDLE = 0;
	private static final int STATE_ACTIVED = 1;
	private static final int STATE_DEACTIVED = 2;
	public static final int TYPE_HEAD = 0;
	private int videoState = 0;
	public boolean displayLookTimes = false;
	public boolean displayDelete = false;
	public boolean displayVerifyStatus = false;
	private Activity mContext;
	View.OnClickListener mHeadClickListener;
	View.OnClickListener mDeleteClickListener;
	View.OnClickListener mPraiseClickListener;
	View.OnClickListener mChatClickListener;
	SVGAParser mParser;

	public MomentsListAdapter(Activity context) {
		mContext = context;
		mParser = new SVGAParser(context);
	}

	public void setDisplayLookTimes(boolean displayLookTimes) {
		this.displayLookTimes = displayLookTimes;
	}

	public void setDisplayVerifyStatus(boolean displayVerifyStatus) {
		this.displayVerifyStatus = displayVerifyStatus;
	}

	public void setDisplayDelete(boolean displayDelete) {
		this.displayDelete = displayDelete;
	}

	public void setHeadListener(View.OnClickListener mHeadClickListener) {
		this.mHeadClickListener = mHeadClickListener;
	}

	public void setDeleteListener(View.OnClickListener mDeleteClickListener) {
		this.mDeleteClickListener = mDeleteClickListener;
	}

	public void setPraiseClickListener(View.OnClickListener mPraiseClickListener) {
		this.mPraiseClickListener = mPraiseClickListener;
	}

	public void setChatListener(View.OnClickListener mChatClickListener) {
		this.mChatClickListener = mChatClickListener;
	}

	@Override
	public int getItemViewType(int position) {
		if (position < HEAD_VIEW_SIZE) {
			return TYPE_HEAD;
		}

		// The type starts at 0, the value of TYPE_HEAD. A data type other than 2, 0 or 1 keeps
		// that value, so onCreateViewHolder, which tests TYPE_HEAD first, builds a header for that
		// row and onBindViewHolder skips it.
		int type = 0;
		MomentsBean.DataBean data = getDatas().get(position - HEAD_VIEW_SIZE);
		// 数据类型 2: 链接, 0: 图片, 1: 视频
		if (2 == data.getType()){
			type = MomentsViewHolder.TYPE_URL;
		}else if (data.getType() == 0){
			type = MomentsViewHolder.TYPE_IMAGE;
		}else if (1 == data.getType()){
			type = MomentsViewHolder.TYPE_VIDEO;
		}
		return type;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
		MomentsViewHolder holder = null;
		View layout;
		if (viewType == TYPE_HEAD) {
			layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.head_circle, viewGroup, false);
			holder = new HeaderViewHolder(layout);
		}else {
			layout = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_moment_fragment, viewGroup, false);
			if (viewType == MomentsViewHolder.TYPE_URL) {
				holder = new URLViewHolder(layout);
			}else if (viewType == MomentsViewHolder.TYPE_IMAGE) {
				holder = new ImageViewHolder(layout);
			}else if (viewType == MomentsViewHolder.TYPE_VIDEO) {
				holder = new VideoViewHolder(layout);
			}
		}

		// holder stays null when the view type matches none of the branches, so setAdapter runs
		// only on a holder that was actually built.
		if (holder != null){
			holder.setAdapter(this);
		}
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
		boolean fullUpdate = false;
		// Only the first payload is read, and it must be an Integer because it is cast to int. The
		// praise and like branches re-read the bean so that text, icon and colour match its
		// current state.
		if (!payloads.isEmpty()) {
			int type = (int) payloads.get(0);
			if (type == PAYLOADS_TYPE_PRAISE) {
				MomentsBean.DataBean bean = getDatas().get(position - HEAD_VIEW_SIZE);
				MomentsViewHolder viewHolder = (MomentsViewHolder) holder;
				viewHolder.praiseTv.setText(bean.getLikeCountStr());
				if (bean.isLike()) {
					viewHolder.praiseIv.setImageResource(R.mipmap.icon_praise_press);
					viewHolder.praiseTv.setTextColor(ProApplication.getContext().getResources().getColor(R.color.praise_press));
				} else {
					viewHolder.praiseIv.setImageResource(R.mipmap.icon_praise);
					viewHolder.praiseTv.setTextColor(ProApplication.getContext().getResources().getColor(R.color.praise_normal));
				}
			} else if (type == PAYLOADS_TYPE_DEACTIVE) {
				MomentsViewHolder viewHolder = (MomentsViewHolder) holder;
				// The deactivate payload affects video rows only; other holders are left as they
				// are, with no rebind.
				if (viewHolder instanceof VideoViewHolder){
					((VideoViewHolder)viewHolder).deactive();
				}
			}else if (type == PAYLOADS_TYPE_LIKE) {
				MomentsBean.DataBean bean = getDatas().get(position - HEAD_VIEW_SIZE);
				MomentsViewHolder viewHolder = (MomentsViewHolder) holder;
				viewHolder.chatTv.setText(R.string.action_like);
				if (bean.isHasChat()) {
					viewHolder.chatIv.setImageResource(R.mipmap.ic_re_heart_0);
				} else {
					viewHolder.chatIv.setImageResource(R.mipmap.ic_re_heart_1);
				}
			} else {
				// An unknown payload, or no payload at all, falls back to the full two-argument
				// bind.
				fullUpdate = true;
			}
		} else {
			fullUpdate = true;
		}

		if (fullUpdate) {
			onBindViewHolder(holder, position);
		}
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position){
		int type = getItemViewType(position);
		if (type == TYPE_HEAD) {
			return;
		}

		final int offsetComment = position - HEAD_VIEW_SIZE;
		MomentsViewHolder viewHolder = (MomentsViewHolder) baseViewHolder;
		// refreshView runs only when the holder's own viewType is one of the three content types,
		// and it receives the data index rather than the adapter position.
		if (viewHolder.viewType == MomentsViewHolder.TYPE_URL || viewHolder.viewType == MomentsViewHolder.TYPE_IMAGE || viewHolder.viewType == MomentsViewHolder.TYPE_VIDEO) {
			MomentsBean.DataBean model = getDatas().get(offsetComment);
			viewHolder.refreshView(model, offsetComment);
		}
		// The click reports position as captured at this bind, so it changes only when the row is
		// bound again.
		viewHolder.itemView.setOnClickListener(v -> {
			if (itemListener != null) {
				itemListener.onItemClick(position);
			}
		});
	}

	@Override
	public int getItemCount() {
		// Counts the data rows plus the header rows; with a header count of zero this is just the
		// data size.
		return datas.size() + HEAD_VIEW_SIZE;
	}

	@Override
	public long getItemId(int position) {
		// The id is the position itself, so ids follow positions rather than items.
		return (long) position;
	}


	@Override
	public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
	}

	public Activity getContext() {
		return mContext;
	}

	public void onClickPraise(View view) {
		if (mPraiseClickListener != null) mPraiseClickListener.onClick(view);
	}

	public void onClickDelete(View view) {
		if (mDeleteClickListener != null) mDeleteClickListener.onClick(view);
	}

	public void onClickHead(View view) {
		if (mHeadClickListener != null) mHeadClickListener.onClick(view);
		else {
			// This default path needs the clicked view to carry its row index as an Integer under
			// id_moment_pos, because a missing tag fails when it is unboxed to int. The index goes
			// straight into getDatas, and the uid is passed on as a string.
			int position = (int) view.getTag(R.id.id_moment_pos);
			UserHomeActivity.startActivity("" + getDatas().get(position).getUid());
		}
	}

	public void onClickChat(View view) {
		if (mChatClickListener != null) mChatClickListener.onClick(view);
	}

	public void playHeartSvg(SVGAImageView view){
		// The callback is installed before parsing, so once the single loop ends onFinished hides
		// the view again.
		view.setCallback(new SVGACallback() {
			@Override
			public void onPause() {

			}

			@Override
			public void onFinished() {
				view.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onRepeat() {

			}

			@Override
			public void onStep(int i, double v) {

			}
		});
		// Parsing reports back through a completion callback, and only on success is the view made
		// visible and played once. onError does nothing, so a failed parse leaves the view's
		// visibility unchanged.
		mParser.parse("littleHeart.svga", new SVGAParser.ParseCompletion() {
			@Override
			public void onComplete(SVGAVideoEntity svgaVideoEntity) {
				view.setVisibility(View.VISIBLE);
				SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
				view.setImageDrawable(drawable);
				view.setLoops(1);
				view.startAnimation();
			}

			@Override
			public void onError() {

			}
		});
	}

	int curPlayIndex = -1;

	public void deactive() {
		// The shared player is paused directly. The range notification then sends
		// PAYLOADS_TYPE_DEACTIVE through the payload bind, so only video holders react and no row
		// is fully rebound.
		MediaPlayerManager.instance().pause();
		notifyItemRangeChanged(0, getItemCount(), PAYLOADS_TYPE_DEACTIVE);
	}
}
