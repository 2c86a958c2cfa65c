/*
 * Masks a name for display. It keeps the first character, and for names of three or more
 * characters also the last, with one '*' for each hidden character.
 */
package com.caldanor.labor.base.utils;

/**
 * 信息脱敏
 */
public class CodeUtils {

    /**
     * 姓名脱敏：两个字 "张三" -> "张*"，更长的保留首尾 "欧阳小明" -> "欧**明"
     */
    public static String nameDesensitization(String name) {
        if (StringUtil.isEmpty(name) || name.length() < 2) {
            return name;
        }
        if (name.length() == 2) {
            return name.charAt(0) + "*";
        }
        StringBuilder sb = new StringBuilder().append(name.charAt(0));
        // Stars every character between the first and the last. "ABCD" has length 4, so i runs
        // from 1 to 2 and the result is "A**D". Lengths count UTF-16 units.
        for (int i = 1; i < name.length() - 1; i++) {
            sb.append('*');
        }
        return sb.append(name.charAt(name.length() - 1)).toString();
    }
}
