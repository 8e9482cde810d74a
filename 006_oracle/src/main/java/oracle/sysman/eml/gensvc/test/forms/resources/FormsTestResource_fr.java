/*
 * Gives French text for the keys of FormsTestResource. getBundle resolves a French locale such as
 * fr_FR or fr_CA to this class when no narrower variant exists, and keys absent here fall back to
 * the English parent.
 */
package oracle.sysman.eml.gensvc.test.forms.resources;

import java.util.ListResourceBundle;

public class FormsTestResource_fr extends ListResourceBundle
{
  /**
   * Hands ListResourceBundle the static French table.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
      // LOCALIZE THE SECOND STRING OF each ARRAY
      {FormsTestResourceID.FORMS, "Transaction Forms"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE, "Type de connexion"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_SSO, "Connexion SSO (acc\u00E8s avec connexion unique)"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_APPS, "Connexion \u00E0 Oracle Applications"},
      {FormsTestResourceID.FORMS_LOGIN_TYPE_FORMS, "Connexion \u00E0 Forms"},
      {FormsTestResourceID.FORMS_LOGIN_URL, "URL de connexion"},
      {FormsTestResourceID.FORMS_FORMS_SERVER, "Serveur Forms"},
      {FormsTestResourceID.FORMS_SERVER_URL, "URL du serveur Forms"},
      {FormsTestResourceID.FORMS_SERVER_HOST, "H\u00F4te du serveur Forms"},
      {FormsTestResourceID.FORMS_SERVER_PORT, "Port du serveur Forms"},
      {FormsTestResourceID.FORMS_VERSION, "Version de Forms"},
      {FormsTestResourceID.FORMS_VERSION_POST_6I, "Forms 9i+"},
      {FormsTestResourceID.FORMS_VERSION_6I, "Forms 6i"},
      {FormsTestResourceID.FORMS_COLLECTION_INTERVAL, "Intervalle de collecte (minutes)"},
      {FormsTestResourceID.FORMS_SUCCESSSTRING, "Cha\u00EEne de succ\u00E8s"},
      {FormsTestResourceID.FORMS_FAILURESTRING, "Cha\u00EEne d'erreur"},
      {FormsTestResourceID.FORMS_CREDENTIALS, "Informations d'identification et de connexion"},
      {FormsTestResourceID.FORMS_USERNAME, "Nom utilisateur"},
      {FormsTestResourceID.FORMS_PASSWORD, "Mot de passe"},
      {FormsTestResourceID.FORMS_DBCONNECT_STRING, "Cha\u00EEne de connexion \u00E0 la base de donn\u00E9es"},
      {FormsTestResourceID.FORMS_CONNECTIONTYPE, "Type de connexion"},
      {FormsTestResourceID.FORMS_CONN_TYPE_SOCKET, "Socket"},
      {FormsTestResourceID.FORMS_CONN_TYPE_HTTP, "HTTP ou HTTPS"},
      {FormsTestResourceID.FORMS_RECORDING_DESCRIPTION, "Description d'enregistrement"},
  };
}
