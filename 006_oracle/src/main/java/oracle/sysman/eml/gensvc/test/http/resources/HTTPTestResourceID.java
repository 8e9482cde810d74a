/*
 * Names the lookup keys for HTTP test text, so code can fetch labels from HTTPTestResource and its
 * locale variants through constants instead of string literals. Each constant's value is the exact
 * key used in those bundles' tables, and that key is not always the constant's own name. Callers
 * should therefore pass the constant rather than retype its name.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

/**
 * Fields declared in an interface are implicitly public, static and final, so the explicit
 * modifiers add nothing. A class can implement this interface to use the names unqualified.
 */
public interface HTTPTestResourceID
{
    public static final String HTTP = "HTTP";
    public static final String HTTP_REQUEST = "HTTP_REQUEST";
    public static final String HTTP_INTERVAL = "HTTP_INTERVAL";
    /**
     * The value drops the HTTP_ prefix because the bundles list this text under VALIDATION, so
     * fetching "HTTP_VALIDATION" would find nothing.
     */
    public static final String HTTP_VALIDATION = "VALIDATION";
    /**
     * As with HTTP_VALIDATION, the key is BASIC_AUTH without the prefix the constant name carries.
     */
    public static final String HTTP_BASIC_AUTH = "BASIC_AUTH";
    /**
     * The key is COLLECTION, which is a different entry from the HTTP_COLLECTION_INTERVAL key
     * below.
     */
    public static final String HTTP_COLLECTION = "COLLECTION";
    public static final String HTTP_URL = "HTTP_URL";
    public static final String HTTP_METHOD = "HTTP_METHOD";
    public static final String HTTP_GET = "HTTP_GET";
    public static final String HTTP_POST = "HTTP_POST";
    public static final String HTTP_HEAD = "HTTP_HEAD";
    public static final String HTTP_HEADERS = "HTTP_HEADERS";
    public static final String HTTP_POST_DATA = "HTTP_POST_DATA";
    public static final String HTTP_REQUEST_MODE = "HTTP_REQUEST_MODE";
    public static final String HTTP_USER_ACTION = "HTTP_USER_ACTION";
    public static final String HTTP_REDIRECT = "HTTP_REDIRECT";
    public static final String HTTP_META_REDIRECT = "HTTP_META_REDIRECT";
    public static final String HTTP_SCRIPT_REDIRECT = "HTTP_SCRIPT_REDIRECT";
    public static final String HTTP_ONLOAD_SUBMIT = "HTTP_ONLOAD_SUBMIT";
    public static final String HTTP_FRAME = "HTTP_FRAME";
    public static final String HTTP_TARGET_FRAME = "HTTP_TARGET_FRAME";
    /**
     * The English text gives this interval in minutes, while the timeout and retry-interval labels
     * are in milliseconds.
     */
    public static final String HTTP_COLLECTION_INTERVAL = "HTTP_COLLECTION_INTERVAL";
    public static final String HTTP_SUCCESS_STRING = "HTTP_SUCCESS_STRING";
    public static final String HTTP_SESSION_PARAMETERS = "HTTP_SESSION_PARAMETERS";
    public static final String HTTP_FAILURE_STRING = "HTTP_FAILURE_STRING";
    public static final String HTTP_REALM = "HTTP_REALM";
    public static final String HTTP_USER = "HTTP_USER";
    public static final String HTTP_PASSWORD = "HTTP_PASSWORD";
    public static final String HTTP_ANCHOR_HINT = "HTTP_ANCHOR_HINT";
    public static final String HTTP_HIDDEN_INPUT_HINT = "HTTP_HIDDEN_INPUT_HINT";
    public static final String HTTP_IGNORE_HIDDEN_INPUT_HINT = "HTTP_IGNORE_HIDDEN_INPUT_HINT";
    public static final String HTTP_TIMEOUT = "HTTP_TIMEOUT";
    public static final String HTTP_CONN_TIMEOUT = "HTTP_CONN_TIMEOUT";
    public static final String HTTP_READ_TIMEOUT = "HTTP_READ_TIMEOUT";
    public static final String HTTP_RETRIES = "HTTP_RETRIES";
    public static final String HTTP_RETRY_INTERVAL = "HTTP_RETRY_INTERVAL";
    public static final String HTTP_GRANULARITY = "HTTP_GRANULARITY";
    public static final String HTTP_TRANSACTION = "HTTP_TRANSACTION";
    public static final String HTTP_UAGROUP = "HTTP_UAGROUP";
    public static final String HTTP_PAGE = "HTTP_PAGE";
    public static final String HTTP_MATCH_STRINGS_IN_HEADER = "HTTP_MATCH_STRINGS_IN_HEADER";
    public static final String HTTP_PAGE_DATA_ON_FAILURE = "HTTP_PAGE_DATA_ON_FAILURE";
    public static final String HTTP_CHARSET = "HTTP_CHARSET";
    public static final String HTTP_USE_CACHE = "HTTP_USE_CACHE";
    public static final String HTTP_YES = "HTTP_YES";
    public static final String HTTP_NO = "HTTP_NO";
    public static final String HTTP_TIME_ZONE = "HTTP_TIME_ZONE";
    public static final String HTTP_TIME_ZONE_REGION = "HTTP_TIME_ZONE_REGION";
    public static final String HTTP_NUM_THREADS = "HTTP_NUM_THREADS";
    public static final String HTTP_STEP_NAME = "HTTP_STEP_NAME";
    public static final String HTTP_ACCEPT_LANGUAGE = "HTTP_ACCEPT_LANGUAGE";
    public static final String HTTP_USER_AGENT = "HTTP_USER_AGENT";
    public static final String HTTP_CONTENT = "HTTP_CONTENT";
    public static final String HTTP_CERTIFICATES = "HTTP_CERTIFICATES";
    public static final String HTTP_REGEX_VARIABLES = "HTTP_REGEX_VARIABLES";
    public static final String HTTP_CONST_VARIABLES = "HTTP_CONST_VARIABLES";
    public static final String HTTP_WINDOW_ID = "HTTP_WINDOW_ID";
    public static final String HTTP_COMPONENTS = "HTTP_COMPONENTS";
    public static final String HTTP_MAX_DOWNLOAD = "HTTP_MAX_DOWNLOAD";
    public static final String HTTP_SENSITIVE_VALUES = "HTTP_SENSITIVE_VALUES";
    /**
     * The value is spelled HTP, which matches the key in both shown bundles, so a lookup with
     * "HTTP_FORM_SUBMIT" typed out would make getString throw MissingResourceException.
     */
    public static final String HTTP_FORM_SUBMIT = "HTP_FORM_SUBMIT";
    
}
