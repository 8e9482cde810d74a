/*
 * Gives French labels for the same HTTP transaction test settings, such as URL, method, headers,
 * redirects, frames, timeouts, retries, certificates and variables. ResourceBundle.getBundle
 * selects this class through the _fr suffix when the requested locale's language is French. It
 * then takes the rows from getContents and serves them through getString or getObject. The keys in
 * the table match those of the Spanish table row for row, so one caller key yields the label in
 * whichever of these languages is chosen.
 */
package oracle.sysman.eml.gensvc.test.http.resources;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its no-argument constructor so ResourceBundle.getBundle can
 * create it by name.
 */
public class HTTPTestResource_fr extends ListResourceBundle
{
  /**
   * The result is read when the bundle first needs its lookup table; changing this method to build
   * rows per call gains nothing after that first load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Units such as ms, minutes and octets are only part of the display text, so changing them here
   * does not change how any value is read. Because values are Objects, getString works only
   * because every label here is a String.
   */
  static final Object[][] contents = {
    {"HTTP",                   "Transaction Web"},
    {"HTTP_REQUEST",           "Demande HTTP"},
    {"HTTP_INTERVAL",          "Intervalle"},
    {"VALIDATION",             "Validation"},
    {"BASIC_AUTH",             "Authentification de base HTTP"},
    {"COLLECTION",             "Collecte de mesures"},
    {"HTTP_URL",               "URL"},
    {"HTTP_METHOD",            "Méthode HTTP"},
    {"HTTP_GET",               "GET"},
    {"HTTP_POST",              "POST"},
    {"HTTP_HEAD",              "HEAD"},
    {"HTTP_HEADERS",           "En-têtes HTTP"},
    {"HTTP_POST_DATA",         "Données POST"},
    {"HTTP_REQUEST_MODE",      "Mode de demande"},
    {"HTTP_USER_ACTION",       "Action utilisateur"},
    {"HTTP_REDIRECT",          "302 Réacheminer"},
    {"HTTP_META_REDIRECT",     "Réacheminement par balise META...302"},
    {"HTTP_SCRIPT_REDIRECT",   "Réacheminement Javascript"},
    {"HTTP_ONLOAD_SUBMIT",     "Soumission par commande Onload Javascript"},
    {"HTTP_FRAME",             "Cadre"},
    {"HTTP_TARGET_FRAME",      "Cadre cible"},
    {"HTTP_COLLECTION_INTERVAL","Intervalle de collecte (minutes)"},
    {"HTTP_SUCCESS_STRING",    "Chaîne de succès"},
    {"HTTP_SESSION_PARAMETERS","Paramètres de session"},
    {"HTTP_FAILURE_STRING",    "Chaîne d'erreur"},
    {"HTTP_REALM",             "Domaine (realm) d'authentification"},
    {"HTTP_USER",              "Utilisateur"},
    {"HTTP_PASSWORD",          "Mot de passe"},
    {"HTTP_ANCHOR_HINT",       "Conseil de point d'ancrage"},
    {"HTTP_HIDDEN_INPUT_HINT", "Conseil de saisie masqué"},
    {"HTTP_IGNORE_HIDDEN_INPUT_HINT","Ignorer le conseil de saisie masqué pour"},
    {"HTTP_TIMEOUT",           "Temporisation de transaction (ms)"},
    {"HTTP_CONN_TIMEOUT",      "Temporisation de la connexion (ms)"},
    {"HTTP_READ_TIMEOUT",      "Temporisation de la lecture (ms)"},
    {"HTTP_RETRIES",           "Nombre de tentatives en cas d'échec"},
    {"HTTP_RETRY_INTERVAL",    "Intervalle entre deux tentatives (ms)"},
    {"HTTP_GRANULARITY",       "Degré de finesse des données"},
    {"HTTP_TRANSACTION",       "Transaction"},
    {"HTTP_UAGROUP",           "Groupe d'étapes"},
    {"HTTP_PAGE",              "Etape"},
    {"HTTP_MATCH_STRINGS_IN_HEADER","Mettre en correspondance les chaînes dans l'en-tête"},
    {"HTTP_PAGE_DATA_ON_FAILURE","Données de la page en échec"},
    {"HTTP_CHARSET",           "Jeu de caractères"},
    {"HTTP_USE_CACHE",         "Utiliser un cache"},
    {"HTTP_YES",               "Oui"},
    {"HTTP_NO",                "Non"},
    {"HTTP_TIME_ZONE",         "Fuseau horaire"},
    {"HTTP_TIME_ZONE_REGION",  "Région de fuseau horaire"},
    {"HTTP_NUM_THREADS",       "Nombre de threads de navigateur Web simulés"},
    {"HTTP_STEP_NAME",         "Nom d'étape"},
    {"HTTP_ACCEPT_LANGUAGE",   "En-tête Accept-Language"},
    {"HTTP_USER_AGENT",        "En-tête User-Agent"},
    {"HTTP_CONTENT",           "Extraire les images et JavaScript"},
    {"HTTP_CERTIFICATES",      "Authentifier les certificats SSL"},
    {"HTTP_REGEX_VARIABLES",   "Variables d'expression régulière"},
    {"HTTP_CONST_VARIABLES",   "Variables de constante"},
    {"HTTP_WINDOW_ID",         "Identificateur de fenêtre"},
    {"HTTP_COMPONENTS",        "Valider les composants de page (.js, .css)"},
    {"HTTP_MAX_DOWNLOAD",      "Taille maximale du tampon de téléchargement (octets)"},
    {"HTTP_SENSITIVE_VALUES",  "Valeurs confidentielles"},
    {"HTP_FORM_SUBMIT", "Soumission de formulaire"}
  };
}
