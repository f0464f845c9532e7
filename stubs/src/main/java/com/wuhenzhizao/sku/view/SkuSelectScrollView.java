// Stand-in for android-sku (com.wuhenzhizao.sku): view.SkuSelectScrollView, a scroll view of attribute rows (added by
// the caller to its layout a; the chosen values are kept in c). When every attribute has a value and they match a
// sku, the listener gets that sku. a(total, message) sets the most that can be chosen and the message for more.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.ScrollView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.ArrayList;
import java.util.List;

public class SkuSelectScrollView extends ScrollView implements SkuItemLayout.OnSkuItemSelectListener {

    /** The rows. */
    public LinearLayout a;
    /** The chosen value of each attribute, in row order ("" while none). */
    public List<SkuAttribute> c = new ArrayList<>();
    private List<Sku> skuList = new ArrayList<>();
    private a_2 listener;
    private int maxNum = Integer.MAX_VALUE;
    private String overStockMessage;
    private int chooseNum = 1;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        a = new LinearLayout(context);
        a.setOrientation(LinearLayout.VERTICAL);
        addView(a);
    }

    /** The most that can be chosen, and the message shown past it. */
    public void a(int total, String overStockMessage) {
        this.maxNum = total;
        this.overStockMessage = overStockMessage;
    }

    /** Clears the rows and the choices. */
    public void a() {
        a.removeAllViews();
        c.clear();
        chooseNum = 1;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
    }

    public void setListener(a_2 listener) {
        this.listener = listener;
    }

    public int getChooseNum() {
        return Math.min(chooseNum, maxNum);
    }

    /** The name of the first attribute with no value chosen, or "". */
    public String getFirstUnelectedAttributeName() {
        for (int i = 0; i < a.getChildCount() && i < c.size(); i++) {
            if (c.get(i).b() == null || c.get(i).b().isEmpty()) {
                View row = a.getChildAt(i);
                return row instanceof SkuItemLayout ? ((SkuItemLayout) row).getName() : "";
            }
        }
        return "";
    }

    @Override
    public void onSelect(int position, boolean selected, String key, String value) {
        if (position < 0 || position >= c.size()) {
            return;
        }
        SkuAttribute attribute = new SkuAttribute(key, selected ? value : "");
        c.set(position, attribute);
        if (listener == null) {
            return;
        }
        if (!selected) {
            listener.b(new SkuAttribute(key, value));
            return;
        }
        Sku match = findSku();
        if (match != null) {
            listener.a(match);
        } else {
            listener.a(attribute);
        }
    }

    private Sku findSku() {
        for (Sku sku : skuList) {
            List<SkuAttribute> attributes = sku.a();
            if (attributes == null || attributes.size() != c.size()) {
                continue;
            }
            boolean same = true;
            for (int i = 0; i < attributes.size(); i++) {
                String chosen = c.get(i).b();
                if (chosen == null || !chosen.equals(attributes.get(i).b())) {
                    same = false;
                    break;
                }
            }
            if (same) {
                return sku;
            }
        }
        return null;
    }
}
