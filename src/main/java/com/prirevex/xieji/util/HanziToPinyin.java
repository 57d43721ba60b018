/*
 * Converts each char of a string into a Token, using one shared pinyin4j format that the private
 * constructor configures once. get walks the input one char at a time and asks PinyinHelper for
 * readings. A Chinese character keeps its first reading. Any other char keeps its own text and is
 * typed LATIN if it is an ASCII letter, UNKNOWN otherwise.
 */
package com.prirevex.xieji.util;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;

/**
 * Splits text into one token per character: Chinese characters become upper-case pinyin
 * without tones, anything else stays as it is.
 */
public class HanziToPinyin {
    private static final HanziToPinyin INSTANCE = new HanziToPinyin();
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        public String source;
        public String target;
        public int type;

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // WITH_V writes ü as v, so the reading lü comes out as LV.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static HanziToPinyin getInstance() {
        return INSTANCE;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        // Null input returns an empty list rather than throwing.
        if (input == null) {
            return tokens;
        }
        // Walks UTF-16 chars, so a character outside the Basic Multilingual Plane arrives as two
        // surrogate halves, each typed UNKNOWN.
        for (char c : input.toCharArray()) {
            String source = String.valueOf(c);
            String[] pinyin = null;
            try {
                // Returns null for chars with no Hanyu reading, such as digits and punctuation.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination ignored) {
            }
            if (pinyin != null && pinyin.length > 0) {
                // A character with several readings keeps only the first one listed, whatever the
                // surrounding text.
                tokens.add(new Token(Token.PINYIN, source, pinyin[0]));
            } else {
                // Only ASCII letters count as LATIN: 'a' is LATIN, while '1', ' ' and 'é' are
                // UNKNOWN.
                tokens.add(new Token(c < 128 && Character.isLetter(c) ? Token.LATIN : Token.UNKNOWN, source, source));
            }
        }
        return tokens;
    }
}
