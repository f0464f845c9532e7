/*
 * Builds a request signature by joining parameters sorted by key as key=value& pairs and adding
 * the API key. It then takes the uppercase hex MD5 of the result.
 */
package com.cydanor.utils;

import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class SignUtils {
    public static String signParams(Map<String, String> params, String apiKey) {
        try {
            //将key按照字段排序
            List<Map.Entry<String, String>> infoIds = new ArrayList<>(params.entrySet());
            // String.compareTo orders by UTF-16 code units, so upper-case keys sort before
            // lower-case ones.
            Collections.sort(infoIds, (o1, o2) -> (o1.getKey()).toString().compareTo(o2.getKey()));
            StringBuilder content = new StringBuilder();
            for (Map.Entry<String, String> entry : infoIds) {
                // Pairs with an empty key or an empty value are left out of the signed text.
                if (TextUtils.isEmpty(entry.getKey())) continue;
                String key = entry.getKey();
                String oValue = entry.getValue();
                if (TextUtils.isEmpty(oValue)) continue;
                content.append(key + "=" + oValue + "&");
            }
            // Example: {b="2", a="1", c=""} with key K signs "a=1&b=2&key=K".
            content.append("key=" + apiKey);
            String sign = content.toString();
            sign = md5(sign).toUpperCase();
            return sign;
        } catch (Exception e) {
            // Any exception, such as a null map, gives null instead of a signature.
            return null;
        }
    }

    //md5加密算法
    public static String md5(String message) {
        String digest = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII values hash according to
            // that encoding.
            byte[] hash = md.digest(message.getBytes());
            //converting byte array to Hexadecimal
            BigInteger bigInt = new BigInteger(1, hash);
            // %032x pads with leading zeros, so the digest is always 32 hex characters even when
            // the high bytes are zero.
            digest = String.format("%032x", bigInt);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return digest;
    }
}
