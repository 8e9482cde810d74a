/*
 * Gives Spanish text for the keys of FormsTestResource. getBundle selects it for a Spanish locale
 * such as es_ES or es_MX when nothing more specific exists, with the English base as its parent
 * for any key not listed.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_es extends ListResourceBundle
{
  /**
   * Returns the static Spanish table unchanged each call.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Transacci\u00f3n de Forms"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Tipo de Conexi\u00f3n"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Conexi\u00f3n \u00danica"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Conexi\u00f3n a Aplicaciones Oracle"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Conexi\u00f3n de Forms"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "URL de Conexi\u00f3n"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_URL, "URL de Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Host de Forms Server"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Puerto de Forms Server"},
      {FormsTestResourceID.FORMS_VERSION, "Versi\u00f3n de Forms"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Intervalo de Recopilaci\u00f3n (minutos)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "Cadena Correcta"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "Cadena de Fallo"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "Credenciales"},
      {FormsTestResourceID.FORMS_USERNAME, "Usuario"},
      {FormsTestResourceID.FORMS_PASSWORD, "Contrase\u00f1a"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "Cadena de Conexi\u00f3n de Base de Datos"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Tipo de Conexi\u00f3n"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Socket"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP o HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Descripci\u00f3n de Grabaci\u00f3n"},
  };
}
