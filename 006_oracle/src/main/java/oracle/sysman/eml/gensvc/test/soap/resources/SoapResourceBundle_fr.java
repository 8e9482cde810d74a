/*
 * Holds the French wording for the SOAP request pages, as key/value pairs that
 * java.util.ListResourceBundle serves. ResourceBundle.getBundle chooses this class for French
 * locales from the _fr name suffix and instantiates it with the no-argument constructor. On the
 * first lookup, the base class reads getContents into a map, and every later getString call
 * resolves a key from that map. A key missing here is looked up in the parent bundle, and
 * MissingResourceException follows if none has it.
 */
package oracle.sysman.eml.gensvc.test.soap.resources;

import java.util.ListResourceBundle;

/**
 * Locale matching uses the class name. Locale.FRENCH loads this class directly, and fr_CA loads it
 * when no _fr_CA class exists, so the suffix and package must stay as they are.
 */
public class SoapResourceBundle_fr extends ListResourceBundle
  implements SoapResourceBundleID
{

  /**
   * getBundle needs a public no-argument constructor to create the bundle reflectively; nothing is
   * initialised here because the data is static.
   */
  public SoapResourceBundle_fr()
  {
  }

  /**
   * Called by ListResourceBundle when it lazily builds its key map, and not again for the same
   * instance afterwards.
   */
  public Object[][] getContents()
  {
    // The same static array is returned to every caller and every instance; no defensive copy is
    // made.
    return contents;
  }

  /**
   * Every row is a two-element array of a String key, matched case-sensitively, and its French
   * value, with non-ASCII letters given as octal escapes. For example,
   * getString("SOAP_ACTION_URI") returns "URI d'action SOAP", and getString("OK") returns "OK".
   * Neither slot may be null, or building the map throws NullPointerException, and a duplicated
   * key would keep only its later value. Values are returned exactly as written, including the
   * trailing space in COMPLEX_SERVICE_ERROR. If a value were ever passed to
   * java.text.MessageFormat, its single quotes, as in "d'action", would be read as quoting.
   */
  final static Object contents[][] = {
    {
      "SOAP_TEST_NAME", "SOAP"
    }, {
      "SOAP_PAYLOAD", "Donn\351es trait\351es (payload) SOAP"
    }, {
      "SOAP_ENDPOINT", "Point d'extr\351mit\351 SOAP"
    }, {
      "SOAP_OPERATION", "Op\351ration"
    }, {
      "SOAP_PARAMETERS", "Param\350tres d'entr\351e"
    }, {
      "SOAP_STATUS_DESC", "[SOAP] Statut"
    }, {
      "SOAP_TIMING_DESC", "[SOAP] Temps de r\351ponse (ms)"
    }, {
      "SOAP_ACTION_URI", "URI d'action SOAP"
    }, {
      "SOAP_FAILURE_STRING", "Cha\356ne d'erreur"
    }, {
      "SOAP_AUTH_REALM", "Domaine (realm)"
    }, {
      "SOAP_AUTH_USERNAME", "Nom utilisateur"
    }, {
      "SOAP_AUTH_PASSWORD", "Mot de passe"
    }, {
      "SOAP_NUM_RETRIES", "Nombre de tentatives"
    }, {
      "SOAP_RETRY_INTERVAL", "Intervalle entre les tentatives"
    }, {
      "SOAP_BUILD_ERROR", "Erreur lors de la cr\351ation de la demande SOAP."
    }, {
      "CREATE_CONFIRMATION", "La cr\351ation de la demande SOAP a r\351ussi."
    }, {
      "EDIT_CONFIRMATION", 
      "La modification de la demande SOAP a r\351ussi. Cliquez sur OK pour enregistrer les modifications."
    }, {
      "SOAP_WSDL_URL", "WSDL URL"
    }, {
      "WSDL_INSTRUCTION", "Entrez une URL WSDL valide."
    }, {
      "SOAP_REQUEST_PAGE_TITLE", "Cr\351er une demande SOAP"
    }, {
      "OPERATIONS_INSTRUCTION", 
      "S\351lectionnez une seule op\351ration dans la liste suivante. Ces op\351rations sont prises en charge et pr\351sent\351es par le service Web."
    }, {
      "COMPLEX_OP_MSG_TITLE", "Op\351rations complexes"
    }, {
      "COMPLEX_OP_MSG_TEXT", 
      "Ce service contient des op\351rations ayant des param\350tres d'entr\351e/sortie complexes. Ces op\351rations ne sont pas prises en charge. En voici la liste"
    }, {
      "PARAMETERS_TITLE", "Param\350tres d'entr\351e"
    }, {
      "PARAMS_INSTRUCTION", 
      "Saisissez les valeurs des param\350tres d'entr\351e. L'op\351ration s\351lectionn\351e sera appel\351e \340 l'aide de ces param\350tres."
    }, {
      "NO_PARAMS_INSTRUCTION", "Cette op\351ration n'accepte pas de param\350tres en entr\351e."
    }, {
      "AUTHENTICATION_TITLE", 
      "Informations d'identification et de connexion pour l'authentification de base"
    }, {
      "AUTHENTICATION_INSTRUCTION", 
      "Ces informations d'identification et de connexion permettront de cr\351er un appel HTTP pour l'op\351ration de service Web s\351lectionn\351e."
    }, {
      "TEST_PARAMETERS", "Param\350tres de test"
    }, {
      "INVALID_PARAM_MSG_TITLE", "Erreur de validation"
    }, {
      "INVALID_PARAMS_MSG_TEXT", 
      "Non-concordance des types de donn\351es des param\350tres suivants."
    }, {
      "CANCEL", "Annuler"
    }, {
      "OK", "OK"
    }, {
      "GO_TOOL_TIP", "Analyser le code WSDL"
    }, {
      "WSDL_TEXT_BOX_MSG_CREATE", 
      "Pour cr\351er une demande SOAP, entrez du code WSDL, cliquez sur Ex\351cuter, puis d\351finissez les d\351tails de l'op\351ration"
    }, {
      "WSDL_TEXT_BOX_MSG_EDIT", 
      "Pour modifier une demande SOAP, entrez du code WSDL, cliquez sur Ex\351cuter, puis d\351finissez les d\351tails de l'op\351ration"
    }, {
      "COMPLEX_SERVICE_ERROR", "Impossible de cr\351er la demande SOAP. "
    }, {
      "BLANK_WSDL_ERROR", 
      "Entrez l'URL WSDL, puis cliquez sur Ex\351cuter pour continuer."
    }, {
      "INVALID_WSDL_ERROR", 
      "Echec de l'analyse WSDL. Entrez une URL WSDL correcte, puis cliquez sur Ex\351cuter pour continuer."
    }, {
      "WSDL_URL_CONNECTION_TIMEOUT", 
      "Temporisation de la connexion. Impossible de se connecter \340 l'URL WSDL."
    }, {
      "WSDL_URL_ERROR", 
      "Impossible de se connecter \340 l'URL WSDL. Code d'erreur HTTP : "
    }, {
      "WSDL_URL_ERROR_404", "Introuvable"
    }, {
      "WSDL_URL_ERROR_500", "Erreur interne du serveur"
    }, {
      "WSDL_URL_ERROR_502", "Passerelle incorrecte"
    }, {
      "WSDL_URL_ERROR_401", 
      "Non autoris\351. L'authentification de l'URL WSDL n'est pas prise en charge."
    }, {
      "MALFORMED_URL", 
      "URL WSDL de format incorrect. Entrez une URL WSDL correcte, puis cliquez sur Ex\351cuter pour continuer."
    }, {
      "WSDL_URL_SSL_ERROR", 
      "Impossible de se connecter \340 l'URL WSDL. Echec de la n\351gociation du niveau de s\351curit\351 souhait\351."
    }, {
      "WSDL_URL_CONNECTION_ERROR", "Impossible de se connecter \340 l'URL WSDL"
    }, {
      "XSD", "XSD"
    }, {
      "ENDPOINT_INSTRUCTION_TEXT", 
      "Indiquez un point d'extr\351mit\351 SOAP. Il sera utilis\351 par l'indicateur pour effectuer un appel SOAP"
    }, {
      "BLANK_ENDPOINT_MSG_TEXT", "Le point d'extr\351mit\351 SOAP ne doit pas \352tre vide."
    }, {
      "BLANK_ENDPOINT_MSG_TITLE", "Point d'extr\351mit\351 vide"
    }, {
      "PORT_TYPE", "Types de port"
    }, {
      "OPERATIONS", "Op\351rations"
    }, {
      "JAVA_COMPILATION_FAILED", 
      "Impossible de cr\351er une demande SOAP. Echec de la cr\351ation du proxy client."
    }, {
      "BINDING_NOT_SUPPORTED", 
      "Impossible de cr\351er une demande SOAP. V\351rifiez les liaisons de protocole dans le fichier WSDL. Seules les liaisons SOAP/HTTP sont prises en charge."
    }
  };
}
