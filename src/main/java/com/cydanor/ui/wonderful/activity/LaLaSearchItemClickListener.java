/*
 * Opens LalaInfoActivity for a tapped search-result row: the row position indexes the activity's
 * userAdapter, and the id of the SearchUserBean found there is what gets passed on.
 */
package com.cydanor.ui.wonderful.activity;

import android.view.View;
import android.widget.AdapterView;

import com.cydanor.entity.SearchUserBean;
import com.cydanor.ui.lala.activity.LalaInfoActivity;

class LaLaSearchItemClickListener implements AdapterView.OnItemClickListener {

    final LaLaSearchActivity activity;

    LaLaSearchItemClickListener(LaLaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SearchUserBean bean = (SearchUserBean) activity.userAdapter.getItem(position);
        // When the adapter has no item at that position, the tap ends here and nothing is started.
        if (bean == null) {
            return;
        }

        // Only the user id carries data; the last two arguments are always empty strings.
        LalaInfoActivity.start(activity, bean.getId(), "", "");
    }
}
