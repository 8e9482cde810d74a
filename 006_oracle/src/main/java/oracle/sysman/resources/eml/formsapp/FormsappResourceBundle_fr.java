/*
 * Holds the French text for the same Forms application pages as a ListResourceBundle that
 * ResourceBundle.getBundle selects for French locales by the _fr suffix. On first lookup, the base
 * class calls getContents and loads every pair into a map, and getString answers from that map.
 * Any key that this table lacks is looked for along the parent chain that getBundle attaches. The
 * strings label recording steps, server and web server monitoring setup, configuration section
 * management, the Forms actions watch list, recorded user events and the errors raised when
 * recording or target properties are missing.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 * getBundle derives the class name it loads from the base name and the locale, so the _fr suffix
 * and this package are what tie the class to French requests. The compiler-supplied public
 * no-argument constructor is needed, because the bundle is instantiated reflectively.
 */
public class FormsappResourceBundle_fr extends ListResourceBundle
{
  /**
   * Hands back the static table directly. ListResourceBundle loads it lazily into a HashMap,
   * taking element 0 of each row as the String key and element 1 as the value. A null in either
   * position throws NullPointerException during that load. A repeated key would keep only its last
   * value, so each key should occur just once.
   */
  public Object[][] getContents()
  {
    // The same array object is returned for every instance, since the field is static. Being final
    // stops reassignment of the field but not changes to the rows.
    return contents;
  }

  static final Object[][] contents = {

    { "FORMSAPP_TASKS",                      "T\u00e2ches de l'application Forms"},
    { "FORMS_TEST_OPTION_HEADER",            "Transaction Forms"},
     { "FORMS_TEST_OPTION_RECORD",            "Enregistrer une transaction Forms"},
     { "FORMS_RECORDING_INSTRUCTION",         "Saisissez dans la barre d'adresse l'URL Forms \u00e0 enregistrer."},
     { "FORMS_RECORDING_HEADER",              "Enregistrer une transaction Forms"},
    { "FORMS_DATA_POST_COMPLETED",            "Transaction Forms enregistr\u00e9e"},
     { "FORMS_TXN_REC_INST_INTRO",            "Pour enregistrer une transaction Forms, proc\u00e9dez comme suit :"},
     { "FORMS_TXN_REC_INST_STEP_1",           "1.  Cliquez sur D\u00e9marrer. Une fen\u00eatre de navigateur Web s'ouvre, qui servira \u00e0 enregistrer la transaction Forms."},
    { "FORMS_TXN_REC_INST_STEP_2",            "2.  Saisissez l'URL de la transaction Forms \u00e0 enregistrer. Seules les activit\u00e9s li\u00e9es \u00e0 Forms seront enregistr\u00e9es."},
    { "FORMS_TXN_REC_INST_STEP_3",            "3.  Pour terminer l'enregistrement de la transaction, quittez l'application Forms ou fermez la fen\u00eatre d'enregistrement."},
    { "FORMS_TXN_REC_INST_STEP_4",            "4.  Cliquez sur Continuer pour revenir \u00e0 la page pr\u00e9c\u00e9dente. Des valeurs par d\u00e9faut extraites de l'enregistrement appara\u00eetront dans la page Cr\u00e9er/Modifier un test de service - Transaction Forms."},
     { "FORMS_SERVER",                        "Serveur Forms"},
     { "FORMS_EUM_CONF_INST_HEAD",            "Configuration des serveurs Forms et Web pour la surveillance des performances de l'utilisateur final"},
     { "FORMS_SYSTEM_CONFIG_TIP",             "Cliquez sur Configuration syst\u00e8me pour ajouter ou enlever un composant de serveur Forms."},
     { "FORMS_WEBSERVER_SYSTEM_CONFIG_TIP",   "Cliquez sur Configuration syst\u00e8me pour ajouter ou enlever un composant de serveur Forms ou Web."},
     { "FORMS_EUM_CONFIG_STEPS",              "Pour configurer correctement les serveurs Forms et Web, proc\u00e9dez comme suit : "},
     { "ADD_COMPONENTS",                      "Cliquez sur \"{0}\" pour identifier et ajouter les composants syst\u00e8me n\u00e9cessaires \u00e0 l''ex\u00e9cution de l''application Forms."},
     { "CONFIGURE_EUM_FORMS_COMPONENTS",      "Cliquez sur Configurer dans la table du serveur Forms pour activer la surveillance des performances de l'utilisateur final sur les composants de serveur Forms."},
     { "CONFIGURE_WEBSERVER_COMPONENTS",      "Cliquez sur Configurer dans la table du serveur Web pour activer la surveillance des performances de l'utilisateur final sur les composants de serveur Web."},
     { "CONFIGURE_FORMS_APACHE_TXT",          "Pour activer la surveillance des performances de l'utilisateur final, vous devez configurer le serveur Apache. Dans le cadre de cette configuration, vous devez faire passer le format du journal des acc\u00e8s Apache (access_log) de Commun \u00e0 Combin\u00e9. Cliquez sur Continuer pour proc\u00e9der \u00e0 cette op\u00e9ration. Le serveur Apache sera red\u00e9marr\u00e9 automatiquement afin que les modifications entrent en vigueur."},
     { "FORMS_RESTART_APACHE_MSG",            "Cliquez sur Continuer pour appliquer les modifications et red\u00e9marrer le serveur Apache."},
     { "ENABLE_FORMS_TRANSACTION_MONITORING", "Activer la surveillance des transactions Forms"},
     { "CONFIGURE_FORMS_LOGIN",               "Configurer {0} : Connexion"},
     { "CONFIGURE_FORMS_SECTION",             "Configurer {0} : Sections de configuration"},
     { "SECTION_MONITORING",                  "Surveillance de section"},
     { "SECTIONS",                            "Sections"},
     { "FORMS_REC_CONF_INST_HEAD",            "Configuration du serveur Forms pour la surveillance des transactions Forms"},
     { "FORMS_REC_CONFIG_STEPS",              "Pour configurer correctement la surveillance des transactions Forms, proc\u00e9dez comme suit : "},
     { "ADD_FORMS_COMPONENTS",                "Cliquez sur \"{0}\" pour identifier et ajouter les composants syst\u00e8me n\u00e9cessaires \u00e0 l''application Forms."},
     { "CONFIGURE_FORMS_COMPONENTS",          "Cliquez sur Configurer pour activer la surveillance des transactions sur les composants de serveur Forms."},
     { "FORMS_CONFIG_LOGIN_MSG",              "Entrez les informations de connexion d'h\u00f4te pour l'administrateur de cette instance de serveur Forms."},
     { "FORMS_CONFIG_LOGIN_WARNING",          "Echec de la connexion."},
     { "GET_FORMS_SECTION_ERROR",             "Erreur lors de l'extraction des informations sur les sections de configuration Forms."},
     { "INSTALL_RECORDER_JAR_ERROR",          "Erreur lors de la copie des fichiers jar de l'enregistreur Forms."},
     { "CONFIG_FORMS_SECTION_ERROR",          "Erreur lors de la mise \u00e0 jour du fichier de configuration Forms."},
    { "FORMS_SECTION_CONFIG_TXT",             "Configurez le fichier de configuration Forms pour activer la surveillance des performances de l'utilisateur final sur des sections sp\u00e9cifiques."},
    { "SECTION_CONFIGURATION_MESSAGE",        "Vous pouvez activer ou d\u00e9sactiver la surveillance des transactions sur des sections sp\u00e9cifiques d\u00e9finies dans le fichier de configuration Forms."},
    { "NO_SECTION_CONFIGURATION_AVAILABLE",   "Aucune donn\u00e9e de configuration de niveau section n'est disponible" },
    { "SECTION_CONFIGURATION_TIP",            "Les sections de configuration r\u00e9pertori\u00e9es ici sont d\u00e9finies dans formsweb.cfg. "},
     { "FORMS_CONFIG_CONFIRM_MSG",            "Configuration du serveur Forms pour la surveillance des transactions. Voulez-vous continuer ?"},
     { "FORMS_RECORDER_INSTALLED_MSG",        "Ce serveur Forms a d\u00e9j\u00e0 \u00e9t\u00e9 configur\u00e9 avec l'enregistreur de transactions Forms."},
    { "FORMS_CONFIG_COMPLETED_MSG",           "La configuration de Forms pour la surveillance des transactions Forms est termin\u00e9e."},
     { "FORMS_EUM_CONFIG_COMPLETED_MSG",      "La configuration de Forms pour la surveillance des transactions Forms est termin\u00e9e."},
     { "MONITORING_CONFIG",                   "Configuration de surveillance pour {0}" },
     { "ADD_SECTION",                         "Ajouter une nouvelle section" },
     { "REMOVE_SECTION",                      "Enlever une section" },
     { "INVALID_SECTION_NAME_ERROR",          "Le nom de la nouvelle section ne peut pas \u00eatre vide." },
     { "SECTION_NAME_CONFLICT_ERROR",         "Conflit de noms de section : {0}" },
     { "CONFIGURE_FORMS_FOR_EUM_LOGIN",       "Configurer {0} pour la surveillance des performances de l''utilisateur final : Connexion"},
     { "CONFIGURE_FORMS_SECTION_FOR_EUM",     "Configurer {0} pour la surveillance des performances de l''utilisateur final : Sections de configuration"},
     { "EUM_URL",                             "URL de surveillance des performances de l'utilisateur final" },
     { "INVALID_EUM_URL_ERROR",               "Saisissez une URL de surveillance des performances de l'utilisateur final valide pour l'activation." },
     { "FORMS_EUMCONFIG_CONFIRM_MSG",         "Voulez-vous continuer ?" },
     { "RECORD",                              "Enregistrer" },
     { "FORMS_TRANS_START_REC",               "D\u00e9marrer" },
     { "FORMS_TRANS_REC_AGAIN",               "Enregistrer de nouveau" },
     { "TXN_NOT_RECORDED",                    "Echec de l'enregistrement de la transaction." },
     { "YES",                                 "Oui"},
     { "NO",                                  "Non"},
     { "CONF_FORMSAPP_APACHE",                 "Configurer le serveur Web : {0}" },
    { "FORMS_ACTIONS_WATCHLIST",               "Liste de contr\u00f4le des actions Forms" },
    { "FORMS_ACTIONS_WATCHLIST_DESC",          "La liste de contr\u00f4le mesure le temps de r\u00e9ponse c\u00f4t\u00e9 utilisateur final d'actions Forms critiques, telles que les a identifi\u00e9es l'administrateur de l'application Forms. Il s'agit d'une mesure des temps de r\u00e9ponse r\u00e9els de l'application Forms, qui d\u00e9finissent les performances du point de vue de l'utilisateur final. Le temps de r\u00e9ponse inclut le temps total n\u00e9cessaire \u00e0 l'ach\u00e8vement d'une action Forms."},
    { "NO_FORMS_ACTIONS_WATCHLIST",           "Aucune action Forms de liste de contr\u00f4le n'est d\u00e9finie" } ,
    { "NAME_HDR",                            "Nom"},
     { "TYPE_HDR",                            "Type"},
    { "CURRENT_STATUS",                       "Statut" },
    { "MONITORING_STATUS",                    "Statut de surveillance" },
    { "ENABLE_MONITORING",                    "Activer la surveillance" },
    { "MENU_ITEM_SELECTED",                  "Option de menu \"{0}\" s\u00e9lectionn\u00e9e dans la fen\u00eatre \"{1}\"." },
    { "ALERT_DISMISSED",                     "Alerte \"{0}\" ignor\u00e9e dans la fen\u00eatre \"{1}\"." },
    { "TEXTBOX_CHANGED",                     "Le texte suivant a \u00e9t\u00e9 saisi dans l''objet \"{0}\" : \"{1}\" dans la fen\u00eatre \"{2}\"." },
    { "BUTTON_PRESSED",                      "Le bouton \"{0}\" a \u00e9t\u00e9 utilis\u00e9 dans la fen\u00eatre \"{1}\"." },
     { "CHECKBOX_CHANGED",                    "La valeur de la case \u00e0 cocher \"{0}\" est maintenant \"{1}\" dans la fen\u00eatre \"{2}\"." },
    { "FORMS_RECORDING_MISSING_ERROR",               "La transaction Forms n'est pas enregistr\u00e9e." },
    { "FORMS_RECORDING_TYPE_MISSING_ERROR",          "Le type d'enregistrement de la transaction Forms est manquant." },
    { "FORMS_SERVER_HOST_MISSING_ERROR",             "L'h\u00f4te de serveur Forms est obligatoire en mode socket."},
    { "FORMS_SERVER_PORT_MISSING_ERROR",             "Le port de serveur Forms est obligatoire en mode socket."},
    { "APPS_LINK_PROPERTY_MISSING_ERROR",            "Propri\u00e9t\u00e9 cible manquante pour {0} : lien de configuration obligatoire pour la configuration d''Oracle Application Manager." },
    { "APPS_JARLOCATION_PROPERTY_MISSING_ERROR",     "Propri\u00e9t\u00e9 cible manquante pour {0} : emplacement de fichier JAR Forms obligatoire pour la configuration."},

  };
}
