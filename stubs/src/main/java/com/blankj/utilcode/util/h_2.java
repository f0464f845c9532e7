// Stand-in for AndroidUtilCode (com.blankj.utilcode): the regex helper, known only by this obfuscated name;
// a(text) answers whether the text is a mobile number (1 and ten more digits).
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public class h_2 {

    public static boolean a(CharSequence input) {
        return input != null && input.length() > 0 && Pattern.matches("^[1]\\d{10}$", input);
    }
}
