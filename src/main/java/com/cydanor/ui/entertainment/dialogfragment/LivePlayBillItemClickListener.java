/*
 * Item-tap callback for an AdapterView list, built with a reference to the play-bill dialog it
 * belongs to.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.view.View;
import android.widget.AdapterView;

class LivePlayBillItemClickListener implements AdapterView.OnItemClickListener {
  final LivePlayBillDialog dialog;

  LivePlayBillItemClickListener(LivePlayBillDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
  }
}
