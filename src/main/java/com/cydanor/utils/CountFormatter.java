/*
 * Turns a numeric string into a short display count in two styles: one adds a person unit to small
 * values and uses live-specific unit strings, the other shows small values bare. Both parse with
 * BigDecimal, pick a unit by range, divide, then cut the quotient to at most one decimal place
 * without rounding. A limit999 flag skips all of this and caps the result at 999+.
 */
package com.cydanor.utils;

import android.content.Context;

import com.cydanor.R;

import java.math.BigDecimal;

public class CountFormatter {
    /**
     * Throws NumberFormatException for text BigDecimal cannot parse; context is read only for
     * values of 10000 or more.
     */
    public static String formatCountWithPersonSuffix(String number, Boolean limit999, Context context) {
        StringBuffer compactNumberStr = new StringBuffer();
        // A null flag counts as false, so null selects the unit formatting path.
        if (limit999 == null) {
            limit999 = false;
        }
        BigDecimal k = new BigDecimal("1000");
        BigDecimal w = new BigDecimal("10000");
        BigDecimal y = new BigDecimal("100000000");
        BigDecimal num = new BigDecimal(number);
        String compactNumber = "";
        String suffix = "";
        // With the flag set, values of 1000 or more give 999+ and smaller ones return the input
        // string untouched, with no unit; e.g. 1000 gives 999+ and 999 gives 999.
        if (limit999) {
            if (num.compareTo(k) == 0 || num.compareTo(k) == 1) {
                // num >= 1000
                return "999+";
            } else {
                return number;
            }
        } else {
            // Below 10000 the number is printed as is, plus the person unit; e.g. 9999 gives
            // 9999人.
            if (num.compareTo(w) == -1) {
                //num小于10000都显示人单位
                compactNumberStr.append(num.toString() + "人");
            } else if ((num.compareTo(w) == 0 && num.compareTo(w) == 1) || num
                    .compareTo(y) == -1) {
                //num>=10000且num<100000000显示万单位
                compactNumber = num.divide(w).toString();
                // Reached only after the check above fails, so this branch handles 10000 to
                // 99999999; e.g. 12345 becomes the quotient 1.2345 before cutting.
                suffix = context.getString(R.string.live_wan);
            } else if (num.compareTo(y) == 0 || num.compareTo(y) == 1) {
                //num>=100000000显示亿单位
                compactNumber = num.divide(y).toString();
                suffix = context.getString(R.string.live_yi);
            }
        }
        // Cutting keeps one decimal only when it is nonzero and never rounds: 1.2345 gives 1.2,
        // 1.9999 gives 1.9, 1.05 gives 1, and a whole quotient such as 2 stays 2.
        if (!"".equals(compactNumber)) {
            //对压缩后的数字截取
            int dotIndex = compactNumber.indexOf(".");
            if (dotIndex == -1) {
                compactNumberStr.append(compactNumber);
                compactNumberStr.append(suffix);
            } else {
                //第一位小数不为0则保留一位小数,否则只取整
                if (!compactNumber.substring(dotIndex + 1, dotIndex + 2).equals("0")) {
                    compactNumberStr.append(compactNumber.substring(0, dotIndex + 2));
                    compactNumberStr.append(suffix);
                } else {
                    compactNumberStr.append(compactNumber.substring(0, dotIndex));
                    compactNumberStr.append(suffix);
                }
            }
        }
        // 结果为空时显示0人
        if (compactNumberStr.length() == 0) {
            compactNumberStr.append("0人");
        }
        return compactNumberStr.toString();
    }


    /**
     * Same flow as formatCountWithPersonSuffix, except small values carry no unit and the unit
     * strings come from the wan and yi resources; e.g. 5000 gives 5000 and 150000000 gives 1.5
     * with the yi unit.
     */
    public static String formatCount(String number, Boolean limit999, Context context) {
        StringBuffer compactNumberStr = new StringBuffer();
        if (limit999 == null) {
            limit999 = false;
        }
        BigDecimal k = new BigDecimal("1000");
        BigDecimal w = new BigDecimal("10000");
        BigDecimal y = new BigDecimal("100000000");
        BigDecimal num = new BigDecimal(number);
        String compactNumber = "";
        String suffix = "";
        if (limit999) {
            if (num.compareTo(k) == 0 || num.compareTo(k) == 1) {
                // num >= 1000
                return "999+";
            } else {
                return number;
            }
        } else {
            if (num.compareTo(w) == -1) {
                //num小于10000直接显示数字
                compactNumberStr.append(num.toString());
            } else if ((num.compareTo(w) == 0 && num.compareTo(w) == 1) || num
                    .compareTo(y) == -1) {
                //num>=10000且num<100000000显示万单位
                compactNumber = num.divide(w).toString();
                suffix = context.getString(R.string.wan);
            } else if (num.compareTo(y) == 0 || num.compareTo(y) == 1) {
                //num>=100000000显示亿单位
                compactNumber = num.divide(y).toString();
                suffix = context.getString(R.string.yi);
            }
        }
        if (!"".equals(compactNumber)) {
            //对压缩后的数字截取
            int dotIndex = compactNumber.indexOf(".");
            if (dotIndex == -1) {
                compactNumberStr.append(compactNumber);
                compactNumberStr.append(suffix);
            } else {
                //第一位小数不为0则保留一位小数,否则只取整
                if (!compactNumber.substring(dotIndex + 1, dotIndex + 2).equals("0")) {
                    compactNumberStr.append(compactNumber.substring(0, dotIndex + 2));
                    compactNumberStr.append(suffix);
                } else {
                    compactNumberStr.append(compactNumber.substring(0, dotIndex));
                    compactNumberStr.append(suffix);
                }
            }
        }
        // 结果为空时显示0
        if (compactNumberStr.length() == 0) {
            compactNumberStr.append("0");
        }
        return compactNumberStr.toString();
    }
}
