/*
 * Gives Brazilian Portuguese text for the keys of FormsTestResource. getBundle matches this class
 * only when the locale has language pt and country BR. A plain pt or a pt_PT locale does not reach
 * it and ends at the default-locale bundle or the English base instead.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_pt_BR extends ListResourceBundle
{
  /**
   * Returns the static Brazilian Portuguese table to ListResourceBundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Transa\u00E7\u00E3o Forms"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Tipo de Login"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Login de Signon \u00DAnico"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Login de Aplicativos Oracle"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Login do Forms"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "URL de Login"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Servidor Forms"},
      {FormsTestResourceID.FORMS_SERVER_URL, "URL do Servidor Forms"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "Host do Servidor Forms"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Porta do Servidor Forms"},
      {FormsTestResourceID.FORMS_VERSION, "Vers\u00E3o do Forms"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+ "},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i "},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Intervalo de Coleta (minutos)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "String Bem-Sucedida"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "String de Falha"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "Credenciais"},
      {FormsTestResourceID.FORMS_USERNAME, "Nome do usu\u00E1rio"},
      {FormsTestResourceID.FORMS_PASSWORD, "Senha"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "String de Conex\u00E3o com o Banco de Dados"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Tipo de Conex\u00E3o"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Soquete"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP ou HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Descri\u00E7\u00E3o de Grava\u00E7\u00E3o"},
  };
}
