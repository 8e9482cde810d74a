package oracle.upgrade.autoupgrade.utils.security.keystore;

import java.util.Arrays;

public class CommonTDEUtils {
    CommonTDEUtils() {
        // Do nothing
    }

    /**
     * Overwrites the contents of a character array, such as a password.
     * @param array character array to be overwritten
     */
    static void clearCharArray(char[] array) {
        // Null is ignored. Filling with '*' keeps the length but drops the previous characters.
        if (array == null) return;
        Arrays.fill(array, '*');
    }
}
