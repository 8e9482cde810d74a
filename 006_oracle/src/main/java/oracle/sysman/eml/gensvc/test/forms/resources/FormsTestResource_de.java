/*
 * Gives German text for the same keys as FormsTestResource. getBundle resolves a German locale
 * such as de_DE to this class unless a more specific variant exists. It links the base class as
 * this bundle's parent, so any key absent here returns the English value.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_de extends ListResourceBundle
{
  /**
   * Returns the static German table that ListResourceBundle reads to answer lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Only the second element of a row is translated. The first must stay the FormsTestResourceID
   * constant; otherwise lookups through that key miss this row and fall through to English. For
   * example, getString(FORMS_PASSWORD) returns "Kennwort" here. Values such as "Forms 9i+" and
   * "Socket" match the English text but still have their own rows.
   */
  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Forms-Transaktion"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Anmeldeart"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Single Sign-On-Anmeldung"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Anmeldung bei Oracle Applications"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Forms-Anmeldung"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "Anmelde-URL"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms-Server"},
      {FormsTestResourceID.FORMS_SERVER_URL, "Forms-Server-URL"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Forms-Server-Host"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Forms-Server-Port"},
      {FormsTestResourceID.FORMS_VERSION, "Forms-Version"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Erfassungsintervall (Minuten)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "Erfolgreich-Zeichenfolge"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "Nicht-Erfolgreich-Zeichenfolge"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "ID-Daten"},
      {FormsTestResourceID.FORMS_USERNAME, "Benutzername"},
      {FormsTestResourceID.FORMS_PASSWORD, "Kennwort"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "Connect String"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Verbindungsart"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Socket"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP oder HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Aufzeichnungsbeschreibung"},
  };
}
