/*
 * Keeps one LaLaBusiness selected in the dialog's barAdapter: for each index below the size of the
 * list from barAdapter.a(), the item at that index is marked selected only if it equals the tapped
 * position, so tapping row 2 of 4 leaves only item 2 selected.
 */
package com.cydanor.dialog;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.LaLaBusiness;

import java.util.List;

class LaLaBusinessItemClickListener implements AdapterView.OnItemClickListener {
    final LaLaEditBarDialog dialog;

    LaLaBusinessItemClickListener(LaLaEditBarDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        List<LaLaBusiness> list = dialog.barAdapter.a();
        for (int i = 0; i < list.size(); i++) {
            LaLaBusiness business = (LaLaBusiness) dialog.barAdapter.getItem(i);
            if (i == position) {
                business.setSelected(true);
            } else {
                business.setSelected(false);
            }
        }
        // Needed so the rows redraw with the new selected flags.
        dialog.barAdapter.notifyDataSetChanged();
    }
}
