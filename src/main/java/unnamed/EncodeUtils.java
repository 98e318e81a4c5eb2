package unnamed;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Encodes user text before upload (URL-encoded UTF-8, so emoji and Chinese survive the server) and
 * decodes it again for display.
 */
public class EncodeUtils {

    private static final String UTF_8 = "UTF-8";

    public static String stringToUtf8(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLEncoder.encode(text, UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    /**
     * Reverses stringToUtf8. Text that cannot be decoded is returned unchanged.
     */
    public static String utf8ToString(String text) {
        if (text == null) {
            return null;
        }
        try {
            return URLDecoder.decode(text, UTF_8);
        } catch (Exception e) {
            return text;
        }
    }
}
