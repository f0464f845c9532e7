// Stand-in for android-sku (com.wuhenzhizao.sku): the sku select listener (callers know it as view.a_2): a(attribute)
// when a value is chosen, b(attribute) when one is cleared, a(sku) when the choices make up a sku.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface a_2 {
    void a(SkuAttribute selectAttribute);

    void b(SkuAttribute unselectedAttribute);

    void a(Sku sku);
}
