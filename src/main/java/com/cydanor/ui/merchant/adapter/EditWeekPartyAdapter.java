/*
 * Shows one row per date label, and each row holds a nested list of parties for that day. The
 * nested lists come from partyLists, indexed by row position. A row's add button opens a dialog
 * where a service must be chosen and stocks and a price filled in. Confirming appends a new party
 * to that day's list and rebinds the row. The selected service lives in partyId and partyTitle,
 * which are cleared each time the dialog opens.
 */
package com.cydanor.ui.merchant.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydanor.R;
import com.cydanor.entity.EditPartyBean;
import com.cydanor.entity.PartyManagerListBean;
import com.cydanor.ui.network.ApiRequests;
import com.cydanor.utils.DensityUtils;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.PopupDialog;

import java.util.ArrayList;
import java.util.List;

public class EditWeekPartyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * partyLists needs at least as many inner lists as there are date rows, because convert
     * indexes it by layout position.
     */
    private List<List<EditPartyBean>> partyLists = new ArrayList<>();
    /**
     * Reassigned to the service view of each newly opened dialog.
     */
    private TextView serviceView;
    private String partyId;
    private String partyTitle;

    public EditWeekPartyAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    private void loadServices() {
        // Requests the first page of services with an empty first argument, and the result goes to
        // a PartyListCallback bound to this adapter.
        ApiRequests.getMachineIndex("", 1, new PartyListCallback(this));
    }

    void refreshPartyList(List<PartyManagerListBean.DataBean.ListBean> beans) {
    }

    /**
     * Returns the live list that the dialog appends to, not a snapshot.
     */
    public List<List<EditPartyBean>> getPartyLists() {
        return partyLists;
    }

    public void setPartyLists(List<List<EditPartyBean>> partyLists) {
        // Null or empty input is ignored, so the existing lists stay in place rather than being
        // cleared.
        if (partyLists == null || partyLists.size() == 0) return;
        this.partyLists = partyLists;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_date, item);
        RecyclerView recyclerView = helper.getView(R.id.rv);
        // A fresh layout manager and nested adapter are made on every bind. Rebinding a row after
        // an add therefore shows the grown list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        EditPartyAdapter editPartyAdapter = new EditPartyAdapter(R.layout.item_edit_party, partyLists.get(helper.getLayoutPosition()));
        recyclerView.setAdapter(editPartyAdapter);
        helper.getView(R.id.tv_add).setOnClickListener(v -> {
            // Clearing the selection first means a service chosen in an earlier dialog cannot be
            // carried into this one.
            partyTitle = "";
            partyId = "";
            // The position is taken at tap time, so it stays accurate if rows have moved since
            // binding.
            showAddPartyDialog(helper.getLayoutPosition(), item);
        });
    }

    private void showAddPartyDialog(int position, String item) {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_edit_party, null);
        PopupDialog.Builder builder = new PopupDialog.Builder(mContext);
        builder.setView(dialogView);
        builder.setCancelable(true);
        // The width is 300 dp converted to pixels, and the height wraps the content.
        builder.setSize(DensityUtils.dp2px(mContext, 300.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupDialog popupDialog = builder.build();
        popupDialog.show(dialogView, Gravity.CENTER, 0, 0);
        serviceView = dialogView.findViewById(R.id.tv_service);
        EditText et_total_stock = dialogView.findViewById(R.id.et_total_stock);
        EditText et_stock = dialogView.findViewById(R.id.et_stock);
        EditText et_price = dialogView.findViewById(R.id.et_price);
        TextView tv_add = dialogView.findViewById(R.id.tv_add);
        et_price.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
        // The price field accepts decimal numbers, with input further limited by PriceInputFilter.
        et_price.setFilters(new InputFilter[]{new PriceInputFilter(this)});
        serviceView.setOnClickListener(v -> loadServices());
        tv_add.setOnClickListener(v -> {
            // Checks run in order: service, total stock, remaining stock, then price. The first
            // failure shows a toast and keeps the dialog open.
            if (TextUtils.isEmpty(partyTitle) || TextUtils.isEmpty(partyId)) {
                ToastUtil.showToastAlways(mContext, "请选择服务");
                return;
            }
            // Values are trimmed, so input made only of spaces counts as empty.
            String total_stock = et_total_stock.getText().toString().trim();
            String stock = et_stock.getText().toString().trim();
            String price = et_price.getText().toString().trim();
            if (TextUtils.isEmpty(total_stock)) {
                ToastUtil.showToastAlways(mContext, "请填写总库存");
                return;
            }
            if (TextUtils.isEmpty(stock)) {
                ToastUtil.showToastAlways(mContext, "请填写剩余库存");
                return;
            }
            if (TextUtils.isEmpty(price)) {
                ToastUtil.showToastAlways(mContext, "请填写价格");
                return;
            }

            if (partyLists != null) {
                EditPartyBean editPartyBean = new EditPartyBean();
                editPartyBean.setId(partyId);
                editPartyBean.setTitle(partyTitle);
                editPartyBean.setTotal_stock(total_stock);
                editPartyBean.setStock(stock);
                editPartyBean.setPrice(price);
                // Keeps the label text before its first '(' as the date. For example "abc(def)"
                // gives "abc", and a label without '(' is used whole.
                editPartyBean.setDate(item.split("\\(")[0]);
                partyLists.get(position).add(editPartyBean);
                // Rebinding the row rebuilds its nested adapter, so the new party appears.
                notifyItemChanged(position);
            }
            popupDialog.dismiss();
        });
    }
}
