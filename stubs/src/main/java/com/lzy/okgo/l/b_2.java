// Stand-in for OkGo (com.lzy.okgo): a class known only by this obfuscated name; callers only create it.
package com.lzy.okgo.l;

public class b_2 {
}
