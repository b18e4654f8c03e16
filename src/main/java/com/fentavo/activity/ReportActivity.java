/*
 * Shows the report-reason screen for the item whose id arrives as a route extra. init injects that
 * id and asks the view model for the complaint reasons. The view model's string LiveData keeps the
 * chosen reason in result. Submit sends result with id, but shows a toast and stops while result
 * is empty. The screen closes when the report LiveData emits.
 */
package com.fentavo.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseActivity;
import com.fentavo.commonlib.utils.ToastUtils;
import com.fentavo.databinding.ActivityReportBinding;
import com.fentavo.vm.ReportViewModel;

@Route(path = "/app/reportActivity")
public class ReportActivity extends VMBaseActivity<ActivityReportBinding, ReportViewModel> {

    /**
     * Opens this screen by its route path; the id reaches the id field through the generated
     * injector.
     */
    public static void startActivity(String id) {
        ARouter.getInstance().build("/app/reportActivity")
                .withString("id", id)
                .navigation();
    }

    @Autowired
    public String id;

    private String result;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report;
    }

    @Override
    protected Class<ReportViewModel> getViewModel() {
        return ReportViewModel.class;
    }

    @Override
    protected void init() {
        // Injection has to come first so that id is set before getReasonsForComplaint uses it.
        ARouter.getInstance().inject(this);
        viewModel.init();
        binding.mSubmit.setOnClickListener(this);
        binding.mRxToolbar.mBack.setOnClickListener(this);
        binding.mRxToolbar.topbarTitle.setText("举报原因");
        viewModel.getReasonsForComplaint(id);
    }

    @Override
    protected void observe() {
        binding.setViewModel(viewModel);
        viewModel.stringMutableLiveData.observe(this, result -> this.result=result);
        viewModel.reportMutableLiveData.observe(this, unused -> finish());
    }


    @Override
    protected void otherViewClick(View v) {
        if (v==binding.mSubmit){
            if (TextUtils.isEmpty(result)){
                ToastUtils.showShort("请选择举报内容");
                return;
            }
            viewModel.report(result,id);
        }else if (v==binding.mRxToolbar.mBack){
            finish();
        }
    }
}
