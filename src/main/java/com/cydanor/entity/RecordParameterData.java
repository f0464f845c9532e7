/*
 * Nine float values reached through getters: plat, business, shopowner and share, the same four
 * with a _two suffix, and tax_rate. Nothing here sets them, so each reads 0.0 unless filled from
 * outside. Floats hold about seven significant digits, so round any computed result before showing
 * it.
 */
package com.cydanor.entity;

public class RecordParameterData {
    private float plat;
    private float business;
    private float shopowner;
    private float share;
    private float plat_two;
    private float business_two;
    private float shopowner_two;
    private float share_two;
    private float tax_rate;

    public float getPlat() {
        return plat;
    }

    public float getBusiness() {
        return business;
    }

    public float getShopowner() {
        return shopowner;
    }

    public float getShare() {
        return share;
    }

    public float getPlat_two() {
        return plat_two;
    }

    public float getBusiness_two() {
        return business_two;
    }

    public float getShopowner_two() {
        return shopowner_two;
    }

    public float getShare_two() {
        return share_two;
    }

    public float getTax_rate() {
        return tax_rate;
    }
}
