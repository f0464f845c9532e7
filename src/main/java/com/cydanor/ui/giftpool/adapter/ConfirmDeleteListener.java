/*
 * Runs when the user confirms deletion in the dialog built by DeleteButtonClickListener. It takes
 * the product at that listener's group and child positions out of the adapter's data, also drops
 * the group when that product was its only one, and then redraws the list.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.DialogInterface;

import com.cydanor.entity.GroupInfo;
import com.cydanor.entity.ProductInfo;

import java.util.ArrayList;
import java.util.List;

class ConfirmDeleteListener implements DialogInterface.OnClickListener {
    final DeleteButtonClickListener host;

    ConfirmDeleteListener(DeleteButtonClickListener owner) {
        host = owner;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        List<ProductInfo> productInfos= host.adapter.children.get(host.adapter.groups.get(host.groupPosition).getId());
        List<GroupInfo> removeGroups=new ArrayList<>();
        //删除该组
        GroupInfo group = host.adapter.groups.get(host.groupPosition);
        // The size is read before the removal below, so a size of 1 means the product being
        // deleted is the group's only one. For example, a group holding one item loses both the
        // item and its header row.
        if (productInfos.size() ==1){
            removeGroups.add(group);
        }
        List<ProductInfo> removeInfos=new ArrayList<>();
        List<ProductInfo> infos = host.adapter.children.get(group.getId());
        ProductInfo info = infos.get(host.childPosition);
        removeInfos.add(info);
        // removeAll drops every element equal to info, not just the one at childPosition.
        infos.removeAll(removeInfos);
        host.adapter.groups.removeAll(removeGroups);
        host.adapter.notifyDataSetChanged();


    }
}
