/*
 * Opens SortContentActivity for the tapped category of a SortAdapter list. It passes from_where as
 * "1", along with the category id as pid and its title as pname.
 */
package com.cydanor.ui.giftpool.adapter;

import android.content.Intent;
import android.view.View;

import com.cydanor.entity.GoodsSortEntity;
import com.cydanor.ui.giftpool.activity.SortContentActivity;

class SortItemClickListener implements View.OnClickListener {
    final SortAdapter adapter;
    final GoodsSortEntity.DataBean bean;

    SortItemClickListener(SortAdapter owner,GoodsSortEntity.DataBean bean) {
        adapter = owner;
        this.bean=bean;
    }

    @Override
    public void onClick(View view) {
        // The receiving screen reads these values back by these exact key strings, so a renamed
        // key has to be renamed where it is read as well.
        Intent intent=new Intent(adapter.context,SortContentActivity.class);
        intent.putExtra("from_where","1");
        intent.putExtra("pid",bean.getId());
        intent.putExtra("pname",bean.getTitle());
        adapter.context.startActivity(intent);
    }
}
