package com.cydanor.ui.entertainment.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cydanor.R;
import com.cydanor.entity.SoundBean;
import com.cydanor.utils.LogUtil;
import com.cydanor.utils.ToastUtil;

class YinxiaoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
  final YinxiaoFragment fragment;

  YinxiaoItemClickListener(YinxiaoFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * position indexes soundList and must be in range. The sound plays when either directPlay or
   * lianMai is set; otherwise only a toast is shown.
   */
  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    if (this.fragment.isSelected) {
      this.fragment.downloader.download(((SoundBean.DataBean)this.fragment.dataList.get(position)).getUri());
      return;
    }
    LogUtil.logError("mLianMai = " + this.fragment.isLianMai);
    if (this.fragment.isLianMai) {
      this.fragment.downloader.download(((SoundBean.DataBean)this.fragment.dataList.get(position)).getUri());
      return;
    }
    ToastUtil.showToastAlways(this.fragment.getContext(), this.fragment.getString(R.string.lianmai_success));
  }
}
