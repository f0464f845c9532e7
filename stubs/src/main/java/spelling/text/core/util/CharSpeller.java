// Stand-in for the char speller (spelling.text.core.util): spell(c) gives the pinyin of a Chinese character (in
// plain Latin letters, without tones), and the character itself for any other.
package spelling.text.core.util;

import android.icu.text.Transliterator;

public class CharSpeller {

    private static Transliterator transliterator;

    public static synchronized String spell(char c) {
        String text = String.valueOf(c);
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return text;
        }
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            String spelled = transliterator.transliterate(text).trim();
            return spelled.isEmpty() ? text : spelled;
        } catch (RuntimeException | LinkageError e) {
            return text;
        }
    }
}
