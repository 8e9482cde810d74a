/*
 * Supplies Simplified Chinese labels for the HTTP ping test's fields and choices, looked up by the
 * same keys as the other locale bundles. ResourceBundle.getBundle chooses this class for the zh_CN
 * locale by its name suffix and reads getContents to fill its table; any key left out is resolved
 * from a parent bundle.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_zh_CN extends ListResourceBundle
{
    /**
     * Returns the static array itself; ListResourceBundle copies its pairs into its own lookup
     * table on first use.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    static final Object[][] contents =
    {
        { "HTTPPING", "HTTP \u8bd5\u901a" },
        { "HTTPPING_REQUEST", "\u8bf7\u6c42" },
        { "HTTPPING_VALIDATION", "\u9a8c\u8bc1" },
        { "HTTPPING_TIMEOUTS", "\u8d85\u65f6" },
        { "HTTPPING_BASIC_AUTH", "\u57fa\u672c\u9a8c\u8bc1" },
        { "HTTPPING_COLLECTION", "\u6536\u96c6\u8be6\u7ec6\u8d44\u6599" },
        { "HTTPPING_URL", "URL" },
        { "HTTPPING_METHOD", "\u8bf7\u6c42\u65b9\u6cd5" },
        { "HTTPPING_HEAD", "HEAD" },
        { "HTTPPING_GET", "GET" },
        { "HTTPPING_ACCEPT_LANGUAGE", "\u63a5\u53d7\u8bed\u8a00\u6807\u5934" },
        { "HTTPPING_USER_AGENT", "User-Agent \u6807\u5934" },
        { "HTTPPING_HEADERS", "\u5176\u4ed6\u6807\u5934" },
        { "HTTPPING_CONTENT", "\u63d0\u53d6\u6620\u50cf\u548c Javascript" },
        { "HTTPPING_NO", "\u5426" },
        { "HTTPPING_YES", "\u662f" },
        { "HTTPPING_CERTIFICATES", "\u9a8c\u8bc1 SSL \u8bc1\u4e66" },
        { "HTTPPING_SUCCESS_STRING", "\u6210\u529f\u5b57\u7b26\u4e32" },
        { "HTTPPING_FAILURE_STRING", "\u5931\u8d25\u5b57\u7b26\u4e32" },
        { "HTTPPING_REALM", "\u9a8c\u8bc1\u9886\u57df" },
        { "HTTPPING_USER", "\u7528\u6237" },
        { "HTTPPING_PASSWORD", "\u53e3\u4ee4" },
        { "HTTPPING_TIMEOUT", "\u4e8b\u52a1\u5904\u7406\u8d85\u65f6 (\u6beb\u79d2)" },
        { "HTTPPING_CONN_TIMEOUT", "\u8fde\u63a5\u8d85\u65f6 (\u6beb\u79d2)" },
        { "HTTPPING_READ_TIMEOUT", "\u8bfb\u53d6\u8d85\u65f6 (\u6beb\u79d2)" },
        { "HTTPPING_COLLECTION_INTERVAL", "\u6536\u96c6\u65f6\u95f4\u95f4\u9694 (\u5206\u949f)" },
        { "HTTPPING_RETRIES", "\u5931\u8d25\u65f6\u7684\u91cd\u8bd5\u6b21\u6570" },
        { "HTTPPING_RETRY_INTERVAL", "\u91cd\u8bd5\u65f6\u95f4\u95f4\u9694 (\u6beb\u79d2)" },
    };
}
