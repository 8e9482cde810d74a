/*
 * Supplies Traditional Chinese labels for the HTTP ping test, keyed identically to the pt_BR and
 * zh_CN bundles beside it. ResourceBundle.getBundle loads this class for the zh_TW locale, which
 * is kept apart from zh_CN because the country part of the suffix must match. Lookups of keys not
 * listed here go to the parent bundle.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents is needed, because key lookup and key
 * enumeration come from the superclass.
 */
public class HTTPPINGTestResource_zh_TW extends ListResourceBundle
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row pairs a key with an escaped Unicode string. A key added elsewhere but not here
     * leaves this locale showing the parent bundle's value for it.
     */
    static final Object[][] contents =
    {
        { "HTTPPING", "HTTP \u5075\u6e2c" },
        { "HTTPPING_REQUEST", "\u8981\u6c42" },
        { "HTTPPING_VALIDATION", "\u9a57\u8b49" },
        { "HTTPPING_TIMEOUTS", "\u903e\u6642" },
        { "HTTPPING_BASIC_AUTH", "\u57fa\u672c\u8a8d\u8b49" },
        { "HTTPPING_COLLECTION", "\u6536\u96c6\u8a73\u7d30\u8cc7\u8a0a" },
        { "HTTPPING_URL", "URL" },
        { "HTTPPING_METHOD", "\u8981\u6c42\u65b9\u6cd5" },
        { "HTTPPING_HEAD", "HEAD" },
        { "HTTPPING_GET", "GET" },
        { "HTTPPING_ACCEPT_LANGUAGE", "\u63a5\u53d7\u8a9e\u8a00\u6a19\u982d" },
        { "HTTPPING_USER_AGENT", "\u4f7f\u7528\u8005\u4ee3\u7406\u7a0b\u5f0f\u6a19\u982d" },
        { "HTTPPING_HEADERS", "\u5176\u4ed6\u6a19\u982d" },
        { "HTTPPING_CONTENT", "\u64f7\u53d6\u5f71\u50cf\u548c Javascript" },
        { "HTTPPING_NO", "\u5426" },
        { "HTTPPING_YES", "\u662f" },
        { "HTTPPING_CERTIFICATES", "\u8a8d\u8b49 SSL \u6191\u8b49" },
        { "HTTPPING_SUCCESS_STRING", "\u6210\u529f\u5b57\u4e32" },
        { "HTTPPING_FAILURE_STRING", "\u5931\u6557\u5b57\u4e32" },
        { "HTTPPING_REALM", "\u8a8d\u8b49\u7bc4\u570d" },
        { "HTTPPING_USER", "\u4f7f\u7528\u8005" },
        { "HTTPPING_PASSWORD", "\u5bc6\u78bc" },
        { "HTTPPING_TIMEOUT", "\u4ea4\u6613\u903e\u6642 (\u6beb\u79d2)" },
        { "HTTPPING_CONN_TIMEOUT", "\u9023\u7dda\u903e\u6642 (\u6beb\u79d2)" },
        { "HTTPPING_READ_TIMEOUT", "\u8b80\u53d6\u903e\u6642 (\u6beb\u79d2)" },
        { "HTTPPING_COLLECTION_INTERVAL", "\u6536\u96c6\u9593\u9694 (\u5206\u9418)" },
        { "HTTPPING_RETRIES", "\u5931\u6557\u91cd\u8a66\u6b21\u6578" },
        { "HTTPPING_RETRY_INTERVAL", "\u91cd\u8a66\u4e4b\u9593\u7684\u6642\u9593 (\u6beb\u79d2)" },
    };
}
