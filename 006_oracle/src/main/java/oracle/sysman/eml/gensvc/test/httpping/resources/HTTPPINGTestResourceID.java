/*
 * Declares the lookup keys shared by the English bundle and each localized HTTP ping bundle, so
 * callers and bundles name every label through one constant. Each value is the constant's own name
 * spelled out. Bundles match keys by string equality, so a value must stay identical wherever it
 * is used as a key.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

/**
 * Interface fields are implicitly public, static and final. As compile-time constants they are
 * inlined into the classes that reference them, so those classes must be recompiled if a value
 * changes.
 */
public interface HTTPPINGTestResourceID
{
   /**
    * The first six keys are the test title and section headings (request, validation, timeouts,
    * authentication, collection); the keys after them label individual fields and choices.
    */
   public static final String HTTPPING                    = "HTTPPING";
   public static final String HTTPPING_REQUEST            = "HTTPPING_REQUEST";
   public static final String HTTPPING_VALIDATION         = "HTTPPING_VALIDATION";
   public static final String HTTPPING_TIMEOUTS           = "HTTPPING_TIMEOUTS";
   public static final String HTTPPING_BASIC_AUTH         = "HTTPPING_BASIC_AUTH";
   public static final String HTTPPING_COLLECTION         = "HTTPPING_COLLECTION";
   public static final String HTTPPING_URL                = "HTTPPING_URL";
   public static final String HTTPPING_METHOD             = "HTTPPING_METHOD";
   public static final String HTTPPING_HEAD               = "HTTPPING_HEAD";
   public static final String HTTPPING_GET                = "HTTPPING_GET";
   public static final String HTTPPING_ACCEPT_LANGUAGE    = "HTTPPING_ACCEPT_LANGUAGE";
   public static final String HTTPPING_USER_AGENT         = "HTTPPING_USER_AGENT";
   public static final String HTTPPING_HEADERS            = "HTTPPING_HEADERS";
   public static final String HTTPPING_CONTENT            = "HTTPPING_CONTENT";
   public static final String HTTPPING_NO                 = "HTTPPING_NO";
   public static final String HTTPPING_YES                = "HTTPPING_YES";
   public static final String HTTPPING_CERTIFICATES       = "HTTPPING_CERTIFICATES";
   public static final String HTTPPING_SUCCESS_STRING     = "HTTPPING_SUCCESS_STRING";
   public static final String HTTPPING_FAILURE_STRING     = "HTTPPING_FAILURE_STRING";
   public static final String HTTPPING_REALM              = "HTTPPING_REALM";
   public static final String HTTPPING_USER               = "HTTPPING_USER";
   public static final String HTTPPING_PASSWORD           = "HTTPPING_PASSWORD";
   /**
    * The labels for these keys state their units: milliseconds for the three timeouts and the
    * retry interval, minutes for the collection interval. A unit change must be made in every
    * bundle.
    */
   public static final String HTTPPING_TIMEOUT            = "HTTPPING_TIMEOUT";
   public static final String HTTPPING_CONN_TIMEOUT       = "HTTPPING_CONN_TIMEOUT";
   public static final String HTTPPING_READ_TIMEOUT       = "HTTPPING_READ_TIMEOUT";
   public static final String HTTPPING_COLLECTION_INTERVAL = "HTTPPING_COLLECTION_INTERVAL";
   public static final String HTTPPING_RETRIES             = "HTTPPING_RETRIES";
   public static final String HTTPPING_RETRY_INTERVAL      = "HTTPPING_RETRY_INTERVAL";
}
