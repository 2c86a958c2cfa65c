/*
 * Detects and strips emoji by checking each Unicode code point against fixed ranges. Characters
 * outside the Basic Multilingual Plane are therefore tested whole, not as two surrogate halves.
 */
package com.caldanor.labor.base.utils;

/**
 * 表情符号检查与过滤
 */
public class EmojiFilterUtils {

    private static boolean isEmoji(int codePoint) {
        // Besides the pictograph blocks, the variation selectors FE00–FE0F, the zero-width joiner
        // 200D and the keycap mark 20E3 count as emoji. So a keycap "1"+FE0F+20E3 filters down to
        // "1".
        return (codePoint >= 0x1F000 && codePoint <= 0x1FAFF)
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || (codePoint >= 0x2300 && codePoint <= 0x23FF)
                || (codePoint >= 0x2B00 && codePoint <= 0x2BFF)
                || (codePoint >= 0xFE00 && codePoint <= 0xFE0F)
                || codePoint == 0x200D || codePoint == 0x20E3;
    }

    public static boolean hasEmoji(String source) {
        // Null counts as having no emoji.
        return source != null && source.codePoints().anyMatch(EmojiFilterUtils::isEmoji);
    }

    /**
     * 去掉表情符号，其余字符（包括空白）原样保留
     */
    public static String filterEmoji(String source) {
        if (source == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        source.codePoints().filter(c -> !isEmoji(c)).forEach(sb::appendCodePoint);
        return sb.toString();
    }
}
