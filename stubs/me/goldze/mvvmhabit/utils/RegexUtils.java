// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.RegexUtils (library not served).
package me.goldze.mvvmhabit.utils;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** A mainland mobile number: 11 digits, a leading 1, then a second digit from 3 to 9. */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private RegexUtils() {
    }

    /**
     * Whether input is exactly one mobile number (null and empty are not).
     */
    public static boolean isMobileExact(CharSequence input) {
        return input != null && MOBILE.matcher(input).matches();
    }
}
