/*
 * Binds report reasons as a single-choice list keyed by row position, showing a selected or
 * unselected mark per row. A tap selects that position, redraws only if the selection changed, and
 * always passes the reason text to the optional callback. setSelects adds a preselected position
 * without clearing, so several positions can be marked until the first tap.
 */
package com.fentavo.adapter;

import com.fentavo.R;
import com.fentavo.commonlib.base.VMBaseQuickAdapter;
import com.fentavo.databinding.ItemReportItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportItemAdapter extends VMBaseQuickAdapter<String, ItemReportItemBinding> {

    /**
     * Positions rather than items are stored, so replacing the data keeps whichever rows now sit
     * at those positions marked.
     */
    private List<Integer> selects = new ArrayList<>();
    private ReportItemAdapterCallBack reportItemAdapterCallBack;

    public ReportItemAdapter(List<String> data) {
        super(R.layout.item_report_item, data);
    }

    public void setSelects(int position){
        selects.add(position);
    }

    @Override
    public void vdbConvert(ItemReportItemBinding binding, String item, int position) {
        binding.mContent.setText(item);
        if(selects.contains(position)){
            binding.mSelectImage.setImageResource(R.mipmap.ic_report_sigle_select);
        }else{
            binding.mSelectImage.setImageResource(R.mipmap.ic_report_sigle_no_select);
        }
        binding.getRoot().setOnClickListener(v -> {
            // A tap on a new position drops every previous selection, including any preset through
            // setSelects. Tapping the current row skips the redraw but still calls back.
            if(!selects.contains(position)){
                selects.clear();
                selects.add(position);
                notifyDataSetChanged();
            }
            if(reportItemAdapterCallBack != null)reportItemAdapterCallBack.itemOnClick(item);
        });
    }

    public void setReportItemAdapterCallBack(ReportItemAdapterCallBack callBack){
        reportItemAdapterCallBack = callBack;
    }

    public interface ReportItemAdapterCallBack{
        void itemOnClick(String content);
    }
}
