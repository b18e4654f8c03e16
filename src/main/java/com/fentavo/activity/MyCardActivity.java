/*
 * Shows the user's cards in a list. The list is handed once to the adapter and is then changed
 * only in place. The single fetch in init clears it and refills it from the response; an error
 * shows the exception message instead.
 */
package com.fentavo.activity;

import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.fentavo.R;
import com.fentavo.adapter.MyCardAdapter;
import com.fentavo.bean.MyCardBean;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.databinding.ActivityMyCardBinding;
import com.fentavo.http.CommonObserver;
import com.fentavo.http.HttpUtils;
import com.fentavo.utils.ToastUtils;
import com.fentavo.vm.MyCardViewModel;

import java.util.List;

/**
 * 我的卡券：/mine/cards/{uid} 的列表
 */
@Route(path = "/app/myCardActivity")
public class MyCardActivity extends VMBaseActivity<ActivityMyCardBinding, MyCardViewModel> {

    /**
     * The adapter gets this same instance, so refresh it by clearing and adding, never by
     * assigning a new list.
     */
    private final ObservableList<MyCardBean.DataBean> mCards = new ObservableArrayList<>();
    private MyCardAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_card;
    }

    @Override
    protected Class<MyCardViewModel> getViewModel() {
        return MyCardViewModel.class;
    }

    @Override
    protected void init() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding.mRxToolbar.topbarTitle.setText("我的卡券");
        binding.mRxToolbar.mBack.setOnClickListener(this);
        mAdapter = new MyCardAdapter(R.layout.item_my_card, mCards);
        binding.mRecyclerView.setAdapter(mAdapter);
        HttpUtils.getCards(new CommonObserver<List<MyCardBean.DataBean>>(this) {
            @Override
            public void onNext(List<MyCardBean.DataBean> cards) {
                // Cleared before adding, so a null result leaves an empty list rather than earlier
                // cards.
                mCards.clear();
                if (cards != null) {
                    mCards.addAll(cards);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtils.toast(e.getMessage());
            }
        });
    }

    @Override
    protected void observe() {

    }

    @Override
    protected void otherViewClick(View v) {
        // Compared by view instance rather than id, because the back button is reached through the
        // binding.
        if (v == binding.mRxToolbar.mBack) {
            finish();
        }
    }
}
