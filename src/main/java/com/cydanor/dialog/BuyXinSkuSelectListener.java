/*
 * Keeps BuyXinDialog's selection state and two text views in step with the SKU list. Either
 * SkuAttribute callback clears selectedSku and shows guiGeBean's total with a please_choose prompt
 * naming the first unselected attribute. The Sku callback stores that SKU and shows its quoted
 * attribute values and its d() value.
 */
package com.cydanor.dialog;

import com.cydanor.R;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.a_2;

import java.util.List;

class BuyXinSkuSelectListener implements a_2 {

    final BuyXinDialog dialog;

    BuyXinSkuSelectListener(BuyXinDialog buyXinDialog) {
        dialog = buyXinDialog;
    }

    @Override
    public void a(SkuAttribute skuAttribute) {
        // This reset is the same in both SkuAttribute callbacks, so selectedSku is null until the
        // Sku callback runs again.
        dialog.selectedSku = null;
        dialog.tvNumber.setText(dialog.guiGeBean.getData().getTotal());
        dialog.tvYiXuan.setText(String.format(dialog.getString(R.string.please_choose), dialog.scrollSkuList.getFirstUnelectedAttributeName()));
    }

    @Override
    public void b(SkuAttribute skuAttribute) {
        dialog.selectedSku = null;
        dialog.tvNumber.setText(dialog.guiGeBean.getData().getTotal());
        dialog.tvYiXuan.setText(String.format(dialog.getString(R.string.please_choose), dialog.scrollSkuList.getFirstUnelectedAttributeName()));
    }

    @Override
    public void a(Sku sku) {
        dialog.selectedSku = sku;
        dialog.chosenText = new StringBuilder();
        List<SkuAttribute> list = dialog.selectedSku.a();
        // Each attribute's b() value is wrapped in double quotes, and the values are joined with
        // single spaces. For example, values Red and XL give "Red" "XL" inside the xin_selected
        // text.
        for (int j = 0; j < list.size(); j++) {
            if (j != 0) {
                dialog.chosenText.append(" ");
            }
            SkuAttribute attribute = list.get(j);
            dialog.chosenText.append("\"" + attribute.b() + "\"");
        }
        dialog.tvYiXuan.setText(String.format(dialog.getString(R.string.xin_selected), dialog.chosenText.toString()));
        dialog.tvNumber.setText(dialog.selectedSku.d());
    }
}
