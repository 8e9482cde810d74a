/*
 * Traditional Chinese (zh_TW) text for the same search keys, served through ListResourceBundle.
 * ResourceBundle.getBundle picks this class for that locale, and the first getString or getObject
 * call pulls the rows through getContents into a map that later lookups read. Keys not found here
 * are looked up in the parent bundle, and if no bundle in the chain has them,
 * MissingResourceException is thrown.
 */
package oracle.sysman.resources.eml.ecm.sc;

import java.util.ListResourceBundle;

public class SearchMsg_zh_TW extends ListResourceBundle
{
    /**
     * Returns the static array itself instead of building a new one, so every call sees the same
     * rows.
     */
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Non-ASCII text is written as Unicode escape sequences, which Java resolves in the source, so
     * each value is an ordinary string of characters; the numeric operator symbols and the AM/PM
     * labels stay plain ASCII. Java allows the comma after the last row, and it adds no empty
     * entry. Values with {0} are returned unformatted, so the caller must substitute the argument.
     */
    static final Object[][] contents = {
            // Button labels
            { "ALL_CHOICE", "\u5168\u90E8" }, { "BTN_SEARCH", "\u57F7\u884C" }, { "BTN_CLEAR", "\u6E05\u9664" },
            { "BTN_ADD", "\u65B0\u589E" },
            // Simple and Advanced search button label
            { "BTN_SIMPLE", "\u7C21\u55AE\u641C\u5C0B" }, { "BTN_ADVANCED", "\u9032\u968E\u641C\u5C0B" },
            // Operators
            { "OPR_AFTER", "\u665A\u65BC" }, { "OPR_BEFORE", "\u65E9\u65BC" },

            { "OPR_CONTAINS", "\u5305\u542B" }, { "OPR_NOT_CONTAINS", "\u4E0D\u5305\u542B" },

            { "OPR_ENDS_WITH", "\u7D50\u5C3E\u70BA" }, { "OPR_NOT_ENDS_WITH", "\u7D50\u5C3E\u4E0D\u662F" },

            { "OPR_IS", "\u662F" }, { "OPR_NOT_IS", "\u4E0D\u662F" },

            { "OPR_STARTS_WITH", "\u958B\u982D\u70BA" }, { "OPR_NOT_STARTS_WITH", "\u958B\u982D\u4E0D\u662F" },

            { "OPR_IS_EXACTLY", "\u5B8C\u5168\u7B26\u5408" },

            { "OPR_STARTS_WITH_EXACTLY", "\u958B\u982D\u5B8C\u5168\u7B26\u5408" },

            { "OPR_STARTS_WITH_UPCASED", "\u958B\u982D\u662F\u5927\u5BEB" },

            { "OPR_IS_NULL", "\u662F\u7A7A\u503C" }, { "OPR_NOT_IS_NULL", "\u4E0D\u662F\u7A7A\u503C" },

            { "OPR_NUMERIC_EQUAL", "=" }, { "OPR_NOT_NUMERIC_EQUAL", "!=" },

            { "OPR_NUMERIC_LESS", "<" }, { "OPR_NUMERIC_LESS_EQUAL", "<=" },

            { "OPR_NUMERIC_GREATER", ">" }, { "OPR_NUMERIC_GREATER_EQUAL", ">=" },

            // Labels
            { "LBL_AM", "AM" }, { "LBL_PM", "PM" },

            // Tips
            { "DEFAULT_TIP", "(\u7BC4\u4F8B: {0})" },

            { "ERR_MSGNOTFOUND", "(\u627E\u4E0D\u5230\u8A0A\u606F id {0}.)" },

            { "LBL_ALL", "\u6240\u6709\u689D\u4EF6\u90FD\u7B26\u5408\u6642\u986F\u793A\u8868\u683C\u8CC7\u6599." },

            { "LBL_ANY", "\u4EFB\u4E00\u689D\u4EF6\u7B26\u5408\u6642\u986F\u793A\u8868\u683C\u8CC7\u6599." },

            { "TIME_UNIT_DAYS", "\u5929" },

            { "TIME_UNIT_HOURS", "\u5C0F\u6642" },

            { "TIME_UNIT_MINUTES", "\u5206\u9418" },
            // Tip for show advanced, hide advanced search button
            { "LBL_SHOWADV", "\u986F\u793A\u9032\u968E" }, { "LBL_HIDEADV", "\u96B1\u85CF\u9032\u968E" },
            { "LBL_SEARCH", "\u641C\u5C0B" },
            // Tip for search operator and filter
            { "LBL_OPERATOR", "{0} \u7684\u904B\u7B97\u5B50\u9078\u9805\u6E05\u55AE" },

            { "LBL_FILTER", "{0} \u7684\u641C\u5C0B\u7BE9\u9078" }, };

}
