/*
 * Supplies the default English text for HTTP web-transaction test settings, keyed by the String
 * values of the constants in HTTPTestResourceID. As the bundle with no locale suffix, it is where
 * ResourceBundle ends its search when a locale class such as HTTPTestResource_de lacks a key. It
 * is also the bundle used when no closer locale class matches.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the strings used by HTTP tests
 */
public class HTTPTestResource
    extends ListResourceBundle
{

    /*
     * (non-Javadoc)
     * 
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents()
    {
        // ListResourceBundle reads this table once, on the first lookup, to build its key map. The
        // shared static array is returned itself, not a copy.
        return contents;
    }

    /**
     * Keys must stay in step with HTTPTestResourceID. For example, the constant HTTP_VALIDATION
     * holds "VALIDATION", so the row here uses that bare key, and HTTP_FORM_SUBMIT holds
     * "HTP_FORM_SUBMIT", the key of the last row. Renaming a key here without changing its
     * constant makes getString throw MissingResourceException. If a key appeared twice, the later
     * row's text would replace the earlier one in the lookup map.
     */
    static final Object[][] contents = {
    { "HTTP", "Web Transaction" },
    { "HTTP_REQUEST", "HTTP Request" },
    { "HTTP_INTERVAL", "Interval" },
    { "VALIDATION", "Validation" },
    { "BASIC_AUTH", "HTTP Basic Authentication" },
    { "COLLECTION", "Metric Collection" },
    { "HTTP_URL", "URL" },
    { "HTTP_METHOD", "HTTP Method" },
    { "HTTP_GET", "GET" },
    { "HTTP_POST", "POST" },
    { "HTTP_HEAD", "HEAD" },
    { "HTTP_HEADERS", "HTTP Headers" },
    { "HTTP_POST_DATA", "POST Data" },
    { "HTTP_REQUEST_MODE", "Request Mode" },
    { "HTTP_USER_ACTION", "User Action" },
    { "HTTP_REDIRECT", "302 Redirect" }, 
    { "HTTP_META_REDIRECT", "Meta 302 Redirect" }, 
    { "HTTP_SCRIPT_REDIRECT", "Javascript Redirect" }, 
    { "HTTP_ONLOAD_SUBMIT", "Javascript Onload Submit" },
    { "HTTP_FRAME", "Frame" },
    { "HTTP_TARGET_FRAME", "Target Frame" },
    { "HTTP_COLLECTION_INTERVAL", "Collection Interval (minutes)"},
    { "HTTP_SUCCESS_STRING", "Success String" },
    { "HTTP_SESSION_PARAMETERS", "Session Parameters" },
    { "HTTP_FAILURE_STRING", "Failure String" },
    { "HTTP_REALM", "Authentication Realm" },
    { "HTTP_USER", "User" },
    { "HTTP_PASSWORD", "Password" },
    { "HTTP_ANCHOR_HINT", "Anchor Hint" },
    { "HTTP_HIDDEN_INPUT_HINT", "Hidden Input Hint" },
    { "HTTP_IGNORE_HIDDEN_INPUT_HINT", "Ignore Hidden Input Hint for" },
    { "HTTP_TIMEOUT", "Transaction Timeout (ms)" },
    { "HTTP_CONN_TIMEOUT", "Connection Timeout (ms)" },
    { "HTTP_READ_TIMEOUT", "Read Timeout (ms)" },
    { "HTTP_RETRIES", "Number of Retries on Failure" },
    { "HTTP_RETRY_INTERVAL", "Time Between Retries (ms)" },
    { "HTTP_GRANULARITY", "Data Granularity" },
    { "HTTP_TRANSACTION", "Transaction" },
    { "HTTP_UAGROUP", "Step Group" },
    { "HTTP_PAGE", "Step" },
    { "HTTP_MATCH_STRINGS_IN_HEADER", "Match Strings In Header" },
    { "HTTP_PAGE_DATA_ON_FAILURE", "Page Data On Failure" },
    { "HTTP_CHARSET", "Character Set" },
    { "HTTP_USE_CACHE", "Use Cache" },
    { "HTTP_YES", "Yes" },
    { "HTTP_NO",  "No" },
    { "HTTP_TIME_ZONE", "Time Zone" },
    { "HTTP_TIME_ZONE_REGION", "Time Zone Region" },
    { "HTTP_NUM_THREADS", "Number of Simulated Browser Threads"},
    { "HTTP_STEP_NAME", "Step Name" },
    { "HTTP_ACCEPT_LANGUAGE", "Accept-Language Header" },
    { "HTTP_USER_AGENT", "User-Agent Header" },
    { "HTTP_CONTENT", "Fetch Images and Javascript" },
    { "HTTP_CERTIFICATES", "Authenticate SSL Certificates" },
    { "HTTP_REGEX_VARIABLES", "Regular Expression Variables" },
    { "HTTP_CONST_VARIABLES", "Constant Variables" },
    { "HTTP_WINDOW_ID", "Window Identifier" },
    { "HTTP_COMPONENTS", "Validate Page Components (.js, .css)" },
    { "HTTP_MAX_DOWNLOAD", "Maximum Download Buffer Size (bytes)" },
    { "HTTP_SENSITIVE_VALUES",  "Sensitive Values" },
    {"HTP_FORM_SUBMIT", "Form Submit" }     
    };
}
