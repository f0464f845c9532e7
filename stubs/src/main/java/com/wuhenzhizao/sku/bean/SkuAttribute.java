// Stand-in for android-sku (com.wuhenzhizao.sku): bean.SkuAttribute, one attribute of a sku (key, e.g. colour, and
// value, e.g. red). Callers know its accessors by short names: a(key), b(value), b() the value.
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {
    private String key;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /** Sets the key. */
    public void a(String key) {
        this.key = key;
    }

    /** Sets the value. */
    public void b(String value) {
        this.value = value;
    }

    /** The value. */
    public String b() {
        return value;
    }
}
