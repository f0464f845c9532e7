/*
 * Opens EditAddressActivity to edit the address at the stored position. It copies that address's
 * id, name, mobile number, province, city and area ids and names, street address and email code
 * into the intent extras.
 */
package com.cydanor.ui.mine.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cydanor.ui.mine.activity.EditAddressActivity;

class EditAddressClickListener implements View.OnClickListener {
    final ChoseAddressAdapter adapter;
    final int position;

    @Override
    public void onClick(View v) {
        // The bundle keys here ("aid", "username", "mobile", "province_id" and the rest) must
        // match the keys EditAddressActivity reads. If one side is renamed alone, Bundle.getString
        // returns null for that field.
        Intent intent = new Intent(this.adapter.context, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        // The position was fixed when the listener was created. Each lookup below repeats
        // addresses.get(position) on the adapter's current list.
        bundle.putString("aid", this.adapter.addresses.get(this.position).getId());
        bundle.putString("username", this.adapter.addresses.get(this.position)
                .getUsername());
        bundle.putString("mobile", this.adapter.addresses.get(this.position)
                .getMobile());
        bundle.putString("province_id", this.adapter.addresses.get
                (this.position).getProvinceId());
        bundle.putString("city_id", this.adapter.addresses.get(this.position)
                .getCityId());
        bundle.putString("area_id", this.adapter.addresses.get(this.position)
                .getAreaId());
        bundle.putString("province", this.adapter.addresses.get
                (this.position).getProvince());
        bundle.
                putString("city", this.adapter.addresses.get(this.position).getCity());
        bundle.putString("area", this.adapter.addresses.get
                (this.position).getArea());
        bundle.putString("address", this.adapter.addresses.
                get(this.position).getAddress());
        bundle.
                putString("email_code", this.adapter.addresses.get(this.position).getEmailCode());
        intent.putExtras(bundle);
        this.adapter.context.startActivity(intent);
    }

    EditAddressClickListener(ChoseAddressAdapter choseAddressAdapter, int i) {
        this.adapter = choseAddressAdapter;
        this.position = i;
    }
}
