/*
 * Renders one call-record row as the formatted call time followed by the status text, with the
 * remark shown in square brackets in a second text view.
 */
package com.fentavo.customer.adapter;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.customer.CustomerUserChatInfoBean;
import com.fentavo.commonlib.utils.DateTimeUtils;
import com.fentavo.databinding.ItemCustomerRecordBinding;

import java.util.Date;
import java.util.List;

public class CustomerRecordAdapter extends VMBaseQuickAdapter<CustomerUserChatInfoBean, ItemCustomerRecordBinding> {

    public CustomerRecordAdapter(List<CustomerUserChatInfoBean> data) {
        super(R.layout.item_customer_record,data);
    }

    @Override
    public void vdbConvert(ItemCustomerRecordBinding binding, CustomerUserChatInfoBean item, int position) {
        // The call time goes straight into Date, so it is read as epoch milliseconds.
        String createTime = DateTimeUtils.format(new Date(item.getCallTime()));
        binding.tvRecordContent.setText(createTime + "  " + item.getStatusStr());
        binding.tvRecordReason.setText("【" +  item.getRemark() + "】");
    }
}
