/*
 * Declares the lookup keys shared by FormsTestResource and its locale variants, so every bundle
 * and caller names an entry through one constant. Fields in an interface are implicitly public,
 * static and final, and each value here equals its own field name.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

/**
 * The resource id bundle for the forms test plugin.
 */
public interface FormsTestResourceID
{
  // KEYS --------------------------------------------------------------------

  public static final String FORMS="FORMS";

  /**
   * These are compile-time constants, so classes that use them copy the string value when they
   * compile; changing a value means recompiling every class that reads it, or old and new keys
   * stop matching.
   */
  public static final String FORMS_FORMS_SERVER="FORMS_FORMS_SERVER";
  public static final String FORMS_SERVER_URL="FORMS_SERVER_URL";
  public static final String FORMS_SERVER_HOST="FORMS_SERVER_HOST";
  public static final String FORMS_SERVER_PORT="FORMS_SERVER_PORT";

  /**
   * FORMS_LOGIN_TYPE labels a setting, and the three FORMS_LOGIN_TYPE_ keys after it give the text
   * for its choices.
   */
  public static final String FORMS_LOGIN_URL="FORMS_LOGIN_URL";
  public static final String FORMS_LOGIN_TYPE="FORMS_LOGIN_TYPE";
  public static final String FORMS_LOGIN_TYPE_FORMS="FORMS_LOGIN_TYPE_FORMS";
  public static final String FORMS_LOGIN_TYPE_SSO="FORMS_LOGIN_TYPE_SSO";
  public static final String FORMS_LOGIN_TYPE_APPS="FORMS_LOGIN_TYPE_APPS";

  /**
   * The credential keys only label fields; the bundles store display text, never the credentials
   * themselves.
   */
  public static final String FORMS_CREDENTIALS="FORMS_CREDENTIALS";
  public static final String FORMS_USERNAME="FORMS_USERNAME";
  public static final String FORMS_PASSWORD="FORMS_PASSWORD";
  public static final String FORMS_DBCONNECT_STRING="FORMS_DBCONNECT_STRING";

  /**
   * FORMS_VERSION labels a choice whose two options are the keys just below it.
   */
  public static final String FORMS_VERSION="FORMS_VERSION";
  public static final String FORMS_VERSION_POST_6I="FORMS_VERSION_POST_6I";
  public static final String FORMS_VERSION_6I="FORMS_VERSION_6I";

  public static final String FORMS_SUCCESSSTRING="FORMS_SUCCESSSTRING";
  public static final String FORMS_FAILURESTRING="FORMS_FAILURESTRING";

  public static final String FORMS_COLLECTION_INTERVAL="FORMS_COLLECTION_INTERVAL";

  /**
   * FORMS_CONNECTIONTYPE labels a choice between the socket and HTTP keys that follow it.
   */
  public static final String FORMS_CONNECTIONTYPE="FORMS_CONNECTIONTYPE";
  public static final String FORMS_CONN_TYPE_SOCKET="FORMS_CONN_TYPE_SOCKET";
  public static final String FORMS_CONN_TYPE_HTTP="FORMS_CONN_TYPE_HTTP";
  public static final String FORMS_RECORDING_DESCRIPTION="FORMS_RECORDING_DESCRIPTION";
}
