/*
 * Gives Italian text for the keys of FormsTestResource. getBundle picks it for an Italian locale
 * such as it_IT unless a more specific bundle exists, and the English class stays its parent for
 * any key missing here.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_it extends ListResourceBundle
{
  /**
   * Returns the static Italian table for ListResourceBundle to index.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Transazione Forms"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Tipo di login"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Login Single Sign-On"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Login Oracle Applications"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Login Forms"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "URL di login"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_URL, "URL Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Host Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Porta Forms Server"},
      {FormsTestResourceID.FORMS_VERSION, "Versione Forms"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Intervallo di raccolta (minuti)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "Stringa di operazione riuscita"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "Stringa di errore"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "Credenziali"},
      {FormsTestResourceID.FORMS_USERNAME, "Nome utente"},
      {FormsTestResourceID.FORMS_PASSWORD, "Password"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "Stringa di connessione al database"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Tipo di connessione"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Socket"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP o HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Descrizione della registrazione"},
  };
}
