/*
 * Shows a list of record statuses as a single-choice radio list. The checked row comes only from
 * selectPos, not from each radio button's own state.
 */
package com.fentavo.customer.adapter;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.commonlib.bean.customer.CustomerRecordStatusBean;
import com.fentavo.databinding.ItemCustomerRecordStatusBinding;

import java.util.List;

public class CustomerRecordStatusAdapter extends VMBaseQuickAdapter<CustomerRecordStatusBean, ItemCustomerRecordStatusBinding> {

    /**
     * -1 means no row is checked. Any value that matches no position behaves the same way.
     */
    public int selectPos =  -1;

    public CustomerRecordStatusAdapter(List<CustomerRecordStatusBean> data) {
        super(R.layout.item_customer_record_status,data);
    }

    @Override
    public void vdbConvert(ItemCustomerRecordStatusBinding binding, CustomerRecordStatusBean item, int position) {
        binding.tvStatusDesc.setText(item.getStatusStr());
        // The radio button cannot be clicked itself, so its checked state only ever follows
        // selectPos.
        binding.rbStatus.setClickable(false);
        if(selectPos == position){
            binding.rbStatus.setChecked(true);
        }else{
            binding.rbStatus.setChecked(false);
        }
    }


    public void setSelectPos(int selectPos) {
        this.selectPos = selectPos;
        // A full refresh rebinds every row, so the row that was checked before is redrawn
        // unchecked.
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }
}
