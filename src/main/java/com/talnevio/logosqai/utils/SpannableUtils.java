/*
 * Builds a price label with two absolute text sizes, split at the first digit.
 */
package com.talnevio.logosqai.utils;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public class SpannableUtils {

    //价格文字：数字部分用大字号，前面的文字（如"¥"）用小字号
    public static SpannableString textSpannableString(String text, int smallSp, int bigSp) {
        SpannableString spannableString = new SpannableString(text);
        int index = 0;
        // The prefix is everything before the first digit. For "¥19.9" the index is 1, so "¥" gets
        // smallSp and "19.9" gets bigSp. Text with no digit, such as "abc", ends at index 3 and
        // gets only the small span. An empty string gets no span.
        while (index < text.length() && !Character.isDigit(text.charAt(index))) {
            index++;
        }
        if (index > 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(smallSp, true), 0, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (index < text.length()) {
            // Everything from the first digit to the end is enlarged, including any non-digit
            // suffix after the number.
            spannableString.setSpan(new AbsoluteSizeSpan(bigSp, true), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
