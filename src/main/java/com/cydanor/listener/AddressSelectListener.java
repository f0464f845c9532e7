/*
 * Callback that hands one selected AddressBean.DataBean entry to its implementer.
 */
package com.cydanor.listener;

import com.cydanor.entity.AddressBean;

public interface AddressSelectListener {
    void onAddressSelected(AddressBean.DataBean country);
}
