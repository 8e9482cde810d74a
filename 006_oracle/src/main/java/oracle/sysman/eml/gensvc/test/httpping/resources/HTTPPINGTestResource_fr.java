/*
 * Provides the French labels for the HTTP ping test settings; ResourceBundle.getBundle uses this
 * class when the requested locale's language is French. All 28 keys of HTTPPINGTestResourceID have
 * a value here, so the English parent bundle is consulted only for keys this table lacks. If the
 * same key were listed twice, the later row would replace the earlier one when the lookup map is
 * built.
 */
package oracle.sysman.eml.gensvc.test.httpping.resources;

import java.util.ListResourceBundle;

public class HTTPPINGTestResource_fr extends ListResourceBundle
{
   /**
    * Returns the static array itself. ListResourceBundle reads it once per instance, so the rows
    * are only consulted when the first label is requested.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Accented letters, including those in the header and string labels, are written as Unicode
    * escapes so the file stays ASCII. Apostrophes need no escaping inside Java string literals.
    * HEAD, GET and URL remain in their protocol spelling.
    */
   static final Object[][] contents = {
	   {HTTPPINGTestResourceID.HTTPPING,                  "Commande ping HTTP"},
	   {HTTPPINGTestResourceID.HTTPPING_REQUEST,          "Demande"},
	   {HTTPPINGTestResourceID.HTTPPING_VALIDATION,       "Validation"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUTS,         "Temporisations"},
	   {HTTPPINGTestResourceID.HTTPPING_BASIC_AUTH,       "Authentification de base"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION,       "D\u00E9tails de collecte"},
	   {HTTPPINGTestResourceID.HTTPPING_URL,              "URL"},
	   {HTTPPINGTestResourceID.HTTPPING_METHOD,           "M\u00E9thode de demande"},
	   {HTTPPINGTestResourceID.HTTPPING_HEAD,             "HEAD"},
	   {HTTPPINGTestResourceID.HTTPPING_GET,              "GET"},
	   {HTTPPINGTestResourceID.HTTPPING_ACCEPT_LANGUAGE,  "En-t\u00EAte Accept-Language"},
	   {HTTPPINGTestResourceID.HTTPPING_USER_AGENT,       "En-t\u00EAte User-Agent"},
	   {HTTPPINGTestResourceID.HTTPPING_HEADERS,          "En-t\u00EAtes suppl\u00E9mentaires"},
	   {HTTPPINGTestResourceID.HTTPPING_CONTENT,          "Extraire les images et JavaScript"},
	   {HTTPPINGTestResourceID.HTTPPING_NO,               "Non"},
	   {HTTPPINGTestResourceID.HTTPPING_YES,              "Oui"},
	   {HTTPPINGTestResourceID.HTTPPING_CERTIFICATES,     "Authentifier les certificats SSL"},
	   {HTTPPINGTestResourceID.HTTPPING_SUCCESS_STRING,   "Cha\u00EEne de succ\u00E8s"},
	   {HTTPPINGTestResourceID.HTTPPING_FAILURE_STRING,   "Cha\u00EEne d'erreur"},
	   {HTTPPINGTestResourceID.HTTPPING_REALM,            "Domaine (realm) d'authentification"},
	   {HTTPPINGTestResourceID.HTTPPING_USER,             "Utilisateur"},
	   {HTTPPINGTestResourceID.HTTPPING_PASSWORD,         "Mot de passe"},
	   {HTTPPINGTestResourceID.HTTPPING_TIMEOUT,          "Temporisation de transaction (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_CONN_TIMEOUT,     "Temporisation de la connexion (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_READ_TIMEOUT,     "Temporisation de la lecture (ms)"},
	   {HTTPPINGTestResourceID.HTTPPING_COLLECTION_INTERVAL,"Intervalle de collecte (minutes)"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRIES,          "Nombre de tentatives en cas d'\u00E9chec"},
	   {HTTPPINGTestResourceID.HTTPPING_RETRY_INTERVAL,   "Intervalle entre deux tentatives (ms)"},

   };
}
