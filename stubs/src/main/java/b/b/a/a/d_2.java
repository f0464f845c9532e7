// Stand-in for the pinyin helper (b.b.a.a), known only by this obfuscated name: b(c) gives the pinyin of a Chinese
// character and the character itself for any other (the same speller as spelling.text.core.util.CharSpeller).
package b.b.a.a;

import spelling.text.core.util.CharSpeller;

public class d_2 {

    public static String b(char c) {
        return CharSpeller.spell(c);
    }
}
