package oracle.sysman.has.resources;

/**
 * Text helpers of the resource pages.
 */
class StringUtility {

    /**
     * Whether the text holds the search text, ignoring case; an empty or missing search text is
     * held by every text.
     */
    public static boolean contains(String text, String search) {
        if (search == null || search.trim().length() == 0)
            return true;
        if (text == null)
            return false;
        return text.toLowerCase().indexOf(search.trim().toLowerCase()) >= 0;
    }
}
