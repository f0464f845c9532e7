/*
 * RecyclerView adapter for a list of addresses. Each row shows the name with the phone number and
 * the full address, and marks whether the address is the default. Row clicks go to listener
 * classes built with this adapter and the row index. A click on the row body is wired only when
 * type is "1". setDefaultAddress and deleteAddress send requests through HttpClient with the
 * session token and hand the results to callback objects. setAddresses replaces the list,
 * addAddresses appends to it, and both refresh every row.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.maning.mndialoglibrary.a_2;
import com.cydanor.R;
import com.cydanor.constants.ApiUrls;
import com.cydanor.entity.AddressBean;
import com.cydanor.listener.AddressSelectListener;
import com.cydanor.ui.session.UserSession;
import com.cydanor.utils.http.HttpClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChoseAddressAdapter extends RecyclerView.Adapter<ChoseAddressAdapter.ViewHolder> {
    final Context context;
    /**
     * The adapter owns this list. Callers' items are appended with addAll, so later changes to a
     * caller's own list do not reach it.
     */
    ArrayList<AddressBean.DataBean> addresses = new ArrayList<>();
    a_2 dialog;
    /**
     * Compared with "1" in onBindViewHolder to decide whether the row body gets a select listener.
     */
    String type;
    final Handler handler = new Handler();

    public ChoseAddressAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    private void initDialog() {

        a_2.a_3 builder = new a_2.a_3(this.context);

        builder.a(true);

        builder.a(new AddressDialogDismissListener(this));
        dialog = builder.a();
    }

    public void setAddresses(List<AddressBean.DataBean> addresses) {
        // Clearing and then reusing addAddresses means one notifyDataSetChanged covers both steps.
        // An empty argument leaves an empty list.
        this.addresses.clear();
        addAddresses(addresses);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final ViewHolder viewholder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_address, viewGroup, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // The dialog is rebuilt on every bind, so the dialog field holds whatever instance the
        // most recent bind created.
        initDialog();
        viewHolder.tvUserName.setText(addresses.get(i).getUsername() + " " + addresses.get(i).getMobile());
        // The four address parts are joined with no separator, for example "P" + "C" + "A" + "12
        // Road" shows as "PCA12 Road".
        viewHolder.tvAddress.setText(addresses.get(i).getProvince() + addresses.get(i).getCity() + addresses.get(i).getArea() + addresses.get(i).getAddress());
        // Status "0" leaves the icon and the default label unselected. Any other value selects
        // both. A null status throws here.
        if (addresses.get(i).getStatus().equals("0")) {
            viewHolder.ivIcon.setSelected(false);
            viewHolder.tvMoren.setSelected(false);
        } else {
            viewHolder.ivIcon.setSelected(true);
            viewHolder.tvMoren.setSelected(true);
        }
        viewHolder.llChoise.setOnClickListener(new DefaultAddressClickListener(this, i));
        viewHolder.ivDelete.setOnClickListener(new DeleteAddressClickListener(this, i));
        viewHolder.ivEdit.setOnClickListener(new EditAddressClickListener(this, i));
        // The listeners are set again on every bind, so each one holds the index this holder
        // currently shows.
        if (type.equals("1")) {
            viewHolder.rlBody.setOnClickListener(new SelectAddressClickListener(this, i));
        }

    }


    public void addAddresses(List<AddressBean.DataBean> addresses) {
        this.addresses.addAll(addresses);
        notifyDataSetChanged();
    }

    /**
     * Calls c() on the dialog from the latest bind, then sends aid with status "1" to the address
     * edit URL. position is used only by the callback.
     */
    public void setDefaultAddress(String aid, final int position) {
        dialog.c();
        String url = ApiUrls.addressEditUrl;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("aid", aid);
        params.put("status", "1");
        HttpClient.get(context, "ChoseAddressAdapter", url, params, new SetDefaultAddressCallback(this, position));

    }


    /**
     * No dialog step comes before this request, and the callback gets only the adapter, not a row
     * position.
     */
    public void deleteAddress(String aid) {
        String url = ApiUrls.addressDelUrl;
        HashMap<String, String> params = new HashMap<>();
        params.put("token", UserSession.getToken());
        params.put("aid", aid);
        HttpClient.get(context, "ChoseAddressAdapter", url, params, new DeleteAddressCallback(this));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.rl_body)
        RelativeLayout rlBody;
        @BindView(R.id.ll_choise)
        LinearLayout llChoise;
        @BindView(R.id.tv_moren)
        TextView tvMoren;
        @BindView(R.id.iv_edit)
        ImageView ivEdit;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public field. It stays null until setListener is called.
     */
    public AddressSelectListener listener;

    /**
     * 供外部调用的方法
     */
    public void setListener(AddressSelectListener listener) {
        this.listener = listener;
    }
}
