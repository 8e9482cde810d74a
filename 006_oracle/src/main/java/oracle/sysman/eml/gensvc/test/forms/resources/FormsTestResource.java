/*
 * Supplies the base English display text for the forms test plugin's labels and choice names,
 * keyed by the constants in FormsTestResourceID. ResourceBundle.getBundle falls back to this class
 * when no locale-suffixed sibling matches. It also becomes the parent of each sibling, so a key
 * that a sibling leaves out resolves here.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to build its key lookup, and it hands back the static table
   * directly.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a {key, value} pair whose key must be a String, so
   * getString(FormsTestResourceID.FORMS_USERNAME) on this bundle returns "Username". A key found
   * in no bundle of the chain makes getString throw MissingResourceException. The comma after the
   * last row is legal in a Java array initializer.
   */
  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Forms Transaction"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Login Type"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Single Sign-On Login"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Oracle Applications Login"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Forms Login"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "Login URL"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_URL, "Forms Server URL"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Forms Server Host"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Forms Server Port"},
      {FormsTestResourceID.FORMS_VERSION, "Forms Version"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Collection Interval (minutes)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "Success String"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "Failure String"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "Credentials"},
      {FormsTestResourceID.FORMS_USERNAME, "Username"},
      {FormsTestResourceID.FORMS_PASSWORD, "Password"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "Database Connect String"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Connection Type"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Socket"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP or HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Recording Description"},
  };
}
