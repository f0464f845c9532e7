/*
 * Fills the refuse dialog's category label from a tag list fetched through WalletApi. A successful
 * body is parsed with Gson into LalaTagBean, and every entry whose id occurs in the order's
 * category string adds its title to the text shown in tex_cat_leibie. On failure a long toast
 * shows the message that ResponseUtils pulls from the error.
 */
package com.cydanor.ui.entertainment.dialogfragment;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cydanor.ui.lala.activity.model.WalletApi;
import com.cydanor.ui.lala.entity.LalaTagBean;
import com.cydanor.utils.ResponseUtils;
import com.cydanor.utils.ToastUtil;

import java.util.List;

class LalaTagCallback implements WalletApi.WalletCallback {
    final RefuseLalaOrderDialog dialog;

    LalaTagCallback(RefuseLalaOrderDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(@Nullable String error) {
        ToastUtil.showLongToast(dialog.getContext(), ResponseUtils.getMessage(error));
    }

    @Override
    public void onSuccess(@Nullable String arg) {
        LalaTagBean beans = new Gson().fromJson(arg, LalaTagBean.class);
        // Gson returns null for a null or empty body, so in that case the label is left unchanged.
        if (beans == null) {
            return;
        }
        List<LalaTagBean.DataBean> list = beans.getData();
        // Without a list or an order, the label keeps whatever text it had.
        if (list == null || dialog.order == null) {
            return;
        }
        String tagTitle = "";
        for (LalaTagBean.DataBean bean : list) {
            String tagId = dialog.order.getLara_category();
            if (TextUtils.isEmpty(tagId)) {
                continue;
            }
            // The category string is searched with contains, so a category "2,5" matches ids "2"
            // and "5". The matching titles are joined with no separator, so "A" and "B" give "AB".
            if (tagId.contains(bean.getId())) {
                tagTitle += bean.getTitle();
            }
        }
        TextView textview = dialog.tex_cat_leibie;
        // If the view field is null, nothing is shown; the loop has still run.
        if (textview != null) {
            textview.setText(tagTitle);
        }
    }
}
