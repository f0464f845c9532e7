/*
 * Handles taps on child views in EditModActivity's list rows by editing the adapter data in place.
 * A tap can add a default module after the row, remove the row, clear its music, open a
 * SelectLibWindow, or open MyMusicActivity for that row. The activity's adapter, rv, topView and
 * categoryId fields are read directly.
 */
package com.cydanor.ui.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.EditModuleBean;
import com.cydanor.utils.PickerData;
import com.cydanor.utils.ToastUtil;
import com.cydanor.view.SelectLibWindow;

class EditModItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  final EditModActivity activity;

  EditModItemClickListener(EditModActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    switch (view.getId()) {
      case R.id.rl_add:
        // A row is added only when every existing row already has a uri. The first empty one shows
        // a toast and stops the add.
        for (int i = 0; i < activity.adapter.getData().size(); i++) {
          if (TextUtils.isEmpty(((EditModuleBean) activity.adapter.getData().get(i)).getUri())) {
            ToastUtil.showToastAlways(activity, activity.getString(R.string.please_all));
            return;
          }
        }

        // Inserts after the tapped row, then scrolls to the last row rather than to the new one.
        activity.adapter.addData(position + 1, PickerData.getDefaultEditModules());
        activity.rv.scrollToPosition(activity.adapter.getData().size() - 1);
        break;
      case R.id.rl_del:
        // The backing list is changed directly, so the adapter is told of the removal separately.
        activity.adapter.getData().remove(position);
        activity.adapter.notifyItemRemoved(position);
        break;
      case R.id.iv_del_music:
        ((EditModuleBean) activity.adapter.getData().get(position)).setMusic("");
        activity.adapter.notifyItemChanged(position);
        break;
      case R.id.iv_module:
        new SelectLibWindow(activity.topView, activity, position, activity.categoryId);
        break;
      case R.id.rl_music:
        Intent intent = new Intent(activity, MyMusicActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("tag", "1");
        activity.startActivity(intent);
        break;
    }
  }
}
