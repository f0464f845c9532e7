/*
 * Shows AddMenuDialog's mSekckillAllTimeView while the button is checked and hides it otherwise;
 * GONE also frees the space it took in the layout.
 */
package com.cydanor.dialog;

import android.view.View;
import android.widget.CompoundButton;

class SeckillCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final AddMenuDialog dialog;

  SeckillCheckedListener(AddMenuDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if (isChecked) dialog.mSekckillAllTimeView.setVisibility(View.VISIBLE);
    else {
      dialog.mSekckillAllTimeView.setVisibility(View.GONE);
    }
  }
}
