package oracle.sysman.db.pa.ui.rb;

import java.util.ListResourceBundle;

/**
 * This is the French Resource Bundle for the strings used by the classes for Patch Advisor.
 * This resource bundle extend the java.util.ListResourceBundle
 */
public class PatchAdvisorRB_fr extends ListResourceBundle
{

  /**
   * Each row is a two-element pair: a String key, matched case-sensitively, and its French String
   * value. Row order has no effect on lookups, except that when a key repeats the later row
   * replaces the earlier one in the loaded map. For example, TYPE and DESCRIPTION each appear
   * twice with identical text, so the result does not change. A null key or value makes
   * ListResourceBundle throw NullPointerException when it loads the table. Values of a single
   * space, such as SADB_PATCH_DESC_TXT, are real entries, so lookups return the space and never
   * fall through to a parent. One key comes from the PatchAdvisorRBID.DP_TYPE constant rather than
   * a literal.
   */
  static final Object[][] contents = {
    {"PATCH", "Patch"},
    {"ORA_UPDT_COMP", "Mises \u00e0 jour du logiciel"},
    {"PATCHES","Patches"},
    {"ORA_SEL_PATCHES","S\u00e9lectionner les patches"},
    {"TARGET_LIST","Liste de cibles"},
    {"LIBRARY_STEP_PROPERTIES","Propri\u00e9t\u00e9s d'\u00e9tape de biblioth\u00e8que"},
    {"CREDENTIALS", "Informations d'identification et de connexion et programmation"},
    {"SCHEDULE", "Programmation"},
    {"REVIEW", "R\u00e9capitulatif"},
    {"CRED_SCHED",      "Informations d'identification et de connexion et programmation"},

    {"SADB_PATCH_HDR_TXT",      "Mises \u00e0 jour du logiciel"},
    {"RAC_PATCH_HDR_TXT",  "Mises \u00e0 jours de RAC"},
    {"CRS_PATCH_HDR_TXT",  "Mises \u00e0 jour de CRS"},
    {"ASM_PATCH_HDR_TXT", "Mises \u00e0 jour d'ASM"},
    {"PATCH_HDR_TXT",  "Mises \u00e0 jour du logiciel"},
    {"SADB_PATCH_DESC_TXT", " "},
    {"RAC_PATCH_DESC_TXT", "Cette \u00e9tape d'application de patch sert \u00e0 mettre \u00e0 jour la base de donn\u00e9es RAC."},
    {"CRS_PATCH_DESC_TXT","Cette \u00e9tape d'application de patch sert \u00e0 mettre \u00e0 jour la base de donn\u00e9es CRS."},
    {"ASM_PATCH_DESC_TXT", "Cette \u00e9tape d'application de patch sert \u00e0 mettre \u00e0 jour la base de donn\u00e9es ASM."},
    {"PATCH_DESC_TXT", "Cette \u00e9tape d'application de patch sert \u00e0 mettre \u00e0 jour le logiciel Oracle."},
    {"SEL_UPD_COMP_TXT", "Cette proc\u00e9dure applique les mises \u00e0 jour logicielles \u00e0 la base de donn\u00e9es autonome."},

    {"OUT_OF_BOX_STEPS",  "Etapes pr\u00eates \u00e0 l'emploi"},
    {"USER_ADDED_STEPS",  "Etapes ajout\u00e9es par l'utilisateur"},
    {"STANDALONE_DB_UPDATES",  "Mises \u00e0 jour du logiciel"},
    {"STANDALONE_DB_DESC_TXT", " "},
    {"STAGE_APPLY_AND_SQL_TXT","La proc\u00e9dure est configur\u00e9e pour pr\u00e9parer et appliquer les mises \u00e0 jour logicielles. Le script SQL est appliqu\u00e9 apr\u00e8s les mises \u00e0 jour logicielles."},
    {"STAGE_AND_APPLY_TXT","La proc\u00e9dure est configur\u00e9e pour pr\u00e9parer et appliquer les mises \u00e0 jour logicielles."},
    {"STAGE_AND_SQL_TXT","La proc\u00e9dure est configur\u00e9e pour pr\u00e9parer et appliquer les mises \u00e0 jour logicielles. Le script SQL est appliqu\u00e9 apr\u00e8s les mises \u00e0 jour logicielles."},
    {"STAGE_ONLY_TXT", " "},
    {"APPLY_AND_SQL_STEP","La proc\u00e9dure est configur\u00e9e pour appliquer les mises \u00e0 jour logicielles. Le script SQL est appliqu\u00e9 apr\u00e8s les mises \u00e0 jour logicielles."},
    {"APPLY_ONLY_TXT","La proc\u00e9dure est configur\u00e9e pour appliquer les mises \u00e0 jour logicielles."},
    {"SQL_TXT_ONLY","La proc\u00e9dure est configur\u00e9e pour appliquer le script SQL."},

    {"LABEL_ADD", "Ajouter"},
    {"LABEL_REM", "Enlever"},
    {"ORA_UPDT_COMP_LIST", "Mises \u00e0 jour du logiciel"},
    {"NO_ORA_UPDT_COMP_SEL", "Aucune mise \u00e0 jour logicielle n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e. Cliquez sur le bouton Ajouter pour s\u00e9lectionner des mises \u00e0 jour logicielles avant de continuer."},
    {"NO_ORA_PTCH_COMP_SEL","Aucun patch n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9. Cliquez sur le bouton Ajouter pour ajouter des patches avant de continuer."},
    {"STAGE_DIR_LOC_NOT_PROV", "Emplacement du r\u00e9pertoire interm\u00e9diaire non fourni."},
    {"SQL_SCRIPT_LOC_NOT_PROV", "Emplacement du script SQL non fourni."},
    {"STAGE_APPLY_CHK_BX_TXT", "S\u00e9lectionnez l'option permettant de pr\u00e9parer et/ou d'appliquer les mises \u00e0 jour logicielles."},
    {"STAGE_APPLY_OPTION", "Option Pr\u00e9parer/Appliquer"},
    {"STAGE_APPLY_OPTION_NOT_PROV", "Option Pr\u00e9parer/Appliquer non fournie."},
    {"STAGE_APPLY_ERR_MSG", "Vous devez choisir de pr\u00e9parer et/ou d'appliquer les mises \u00e0 jour logicielles."},
    {"USER_INSERTED_PATCHING_STEP_HDR_TXT", "Etape d'application de patch personnalis\u00e9e"},
    {"USER_INSERTED_PATCHING_STEP_DESC_TXT", "La proc\u00e9dure est configur\u00e9e avec une \u00e9tape d'application de patch personnalis\u00e9e."},

// Patch apply component specific strings

    { "OPATCH_TABLE_SUMMAR",  "Table de s\u00e9lection des patches"},
    { "STAGED_LOC_DESC", "Emplacement du patch pr\u00e9par\u00e9" },
    { "STAGED_LOCATION", "Emplacement pr\u00e9par\u00e9"},
    { "STAGING_LOCATION", "Emplacement interm\u00e9diaire"},
    { "STAGED_LOC_TIP_TXT", "Il s'agit du r\u00e9pertoire de l'h\u00f4te dans lequel les mises \u00e0 jour sont pr\u00e9par\u00e9es."},
    { "COMP_NAME", "Nom de la mise \u00e0 jour logicielle" },
    { "PATCH_ID", "ID de patch" },
    { "STAGE", "Pr\u00e9parer"},
    { "APPLY", "Appliquer"},
    { "CREATED_ON", "Cr\u00e9\u00e9 le"},
    { "TYPE",  "Type"},
    { "PLATFORM", "Plate-forme"},
    { "RELEASE",  "Version"},
    { "INTERIM_PATCH_APP_ON", "Patch temporaire applicable sur"},
    { "DESCRIPTION", "Description"},
    { "README", "Visualiser le fichier ReadMe du patch"},
    { "STAGE_DIR_ERR_MSG", "Indiquez un r\u00e9pertoire interm\u00e9diaire."},

    { "SEARCH_SOFT_UPDT_ERR_MSG_NO_COMP_PROV", "Indiquez un nom de mise \u00e0 jour logicielle."},
    { "SEARCH_SOFT_UPDT_ERR_MSG", "Aucun composant logiciel n'a \u00e9t\u00e9 trouv\u00e9 avec les crit\u00e8res de recherche sp\u00e9cifi\u00e9s. Assurez-vous que les informations d'identification et de connexion Oracle Metalink sont correctement d\u00e9finies sur la page de configuration de l'application des patches."},
    { "SEARCH_SOFT_UPDT_ERR_MSG_COMP_NOT_FOUND", "Aucun composant de mise \u00e0 jour logicielle ne correspond au nom indiqu\u00e9."},
    { "SQL_STEP_ERR_MSG", "Indiquez le chemin du script SQL sur l'h\u00f4te (par exemple, /tmp/patch.sql)."},
    { "SOFT_UPDT_ERR_MSG", "Vous devez ajouter au moins une mise \u00e0 jour logicielle."},

    {"SEARCH_AND_SELECT_ORA_UPDT_COMP", "Rechercher et s\u00e9lectionner des mises \u00e0 jour logicielles"},
    {"SEARCH_AND_SELECT_ORA_PTCH_COMP", "Rechercher et s\u00e9lectionner des patches" },
    {"SEARCH_SOFT_UPDT_BY_NAME", "Rechercher une mise \u00e0 jour logicielle par son nom"},
    {"PATCH_NUMBER", "Num\u00e9ro de patch"},
    {"PRODUCT_FAMILY", "Famille de produits" },
    {"PRODUCT", "Produit"},
    {"PATCH_TYPE", "Type de patch"},
    {"LANGUAGE", "Langue"},
    {"ALL_PATCHES", "Tous les patches"},
    {"INTERIM_PATCHES", "Patches temporaires"},
    {"PATCH_SETS", "Ensembles de patches"},
    {"ANY", "Tous"},

// Patch Apply enter SQL and Stage Directory Page Strings

    { "STAGE_DIRECTORY",  "R\u00e9pertoire interm\u00e9diaire"},
    { "SQL_SCRIPT_LOCATION", "Emplacement du script SQL"},
    { "APPLY_DEFAULT_SQL", "Appliquer le script SQL par d\u00e9faut (pour les mises \u00e0 jour de patches critiques et les ensembles de patches)"},
    { "ENTER_SCRIPT_TO_APPLY_SQL", "Entrer le script d'application du code SQL"},
    { "SCRIPT_TO_APPLY_SQL", "Script d'application du code SQL"},

    {"APPLY_SQL_SECTION", "Appliquer le code SQL"},
    {"APPLY_SQL_SECTION_DEFAULT", "Par d\u00e9faut (pour les mises \u00e0 jour de patches critiques et les ensembles de patches)"},
    {"APPLY_SQL_SECTION_USER", "S\u00e9lectionner un chemin de fichier"},
    {"APPLY_SQL_SECTION_EXAMPLE", "Indiquez l'emplacement du fichier sur l'h\u00f4te (par exemple, %oracle_home%/files/patch.sql)."},

    {"NO_COMP_SEL_ERR_MSG", "Vous devez s\u00e9lectionner au moins une mise \u00e0 jour logicielle pour effectuer cette action."},
    {"COMP_EXIST_ERR_MSG", "Certains composants s\u00e9lectionn\u00e9s existent d\u00e9j\u00e0 dans la biblioth\u00e8que de logiciels. Par d\u00e9faut, ils seront remplac\u00e9s. Cochez les composants que vous ne voulez pas remplacer. Une fois l'op\u00e9ration termin\u00e9e, cliquez sur le bouton S\u00e9lectionner pour continuer. "},
    {"TARGET_VERSION_MISMATCH_MSG", "La version du patch s\u00e9lectionn\u00e9 et celle de l'instance de base de donn\u00e9es sont diff\u00e9rentes. S\u00e9lectionnez un patch dont la version est identique \u00e0 celle de l'instance"},
    {"TARGET_VERSION_MISMATCH", "Non-concordance des versions"},

// Target Selection Page
    {"SEL_TARGET_LIST_TXT", "Cette proc\u00e9dure effectue des op\u00e9rations sur les cibles. Cette page vous permet d'indiquer les cibles."},
    {"TARGET_SELECTOR_TXT", "S\u00e9lectionnez des cibles Base de donn\u00e9es autonome. Cliquez sur Ajouter pour visualiser les cibles disponibles."},
    {"TARGETS_WITHOUT_HOME","Les r\u00e9pertoires d'origine n'ont pas \u00e9t\u00e9 trouv\u00e9s pour les cibles s\u00e9lectionn\u00e9es."},
    {"SHOW_TARGETS_WITHOUT_HOME","Afficher les cibles sans r\u00e9pertoire d'origine"},
    {"HIDE_TARGETS_WITHOUT_HOME","Masquer les cibles sans r\u00e9pertoire d'origine"},

// Credentials Page
    {"CRED_TXT", "Des informations d'identification et de connexion sont n\u00e9cessaires pour ex\u00e9cuter cette proc\u00e9dure. Modifiez la programmation si vous voulez que l'ex\u00e9cution ait lieu ult\u00e9rieurement."},
    {"PREF_CREDS_NOT_SET", "Les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences ne sont pas d\u00e9finies pour les h\u00f4tes s\u00e9lectionn\u00e9s. D\u00e9finissez-les pour tous ces h\u00f4tes ou utilisez l'option Remplacer les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences."},

    {"SHOW_HOSTS_WITHOUT_NORM_CREDS","Afficher les h\u00f4tes sans infos d'identification et de connexion normales stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    {"SHOW_HOSTS_WITHOUT_PRIV_CREDS","Afficher les h\u00f4tes sans infos d'identification et de connexion privil\u00e9gi\u00e9es stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    {"HIDE_HOSTS_WITHOUT_NORM_CREDS","Masquer les h\u00f4tes sans infos d'identification et de connexion normales stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    {"HIDE_HOSTS_WITHOUT_PRIV_CREDS","Masquer les h\u00f4tes sans infos d'identification et de connexion privil\u00e9gi\u00e9es stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    {"HOME_CREDS_NOT_SET", "Les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences ne sont pas d\u00e9finies pour les r\u00e9pertoires d'origine Oracle Home s\u00e9lectionn\u00e9s. Fournissez des informations d'identification et de connexion en s\u00e9lectionnant l'option Remplacer. Pour les enregistrer en vue d'une utilisation ult\u00e9rieure, cliquez sur l'option Enregistrer comme infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences."},
    {"SHOW_HOMES_WITHOUT_CREDS", "Afficher les r\u00e9pertoires d'origine sans infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences"},
    {"HIDE_HOMES_WITHOUT_CREDS", "Masquer les r\u00e9pertoires d'origine sans infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences"},

// Schedule Page
    {"SCHEDULE_TXT", "Indiquez quand le patch doit \u00eatre appliqu\u00e9. Vous pouvez l'appliquer maintenant, ou programmer une date et une heure ult\u00e9rieures."},

// Review Page
    {"REVIEW_TXT", "La page de r\u00e9capitulatif contient toute la proc\u00e9dure de d\u00e9ploiement. Elle permet de visualiser les valeurs captur\u00e9es par l'utilisateur dans les \u00e9tapes pr\u00e9c\u00e9dentes de l'assistant."},


    {"HOST_CREDS",  "Informations d'identification et de connexion de l'h\u00f4te" },
    {"USE_PREF_CREDS",  "Utiliser les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"OVERRIDE_PREF_CREDS",  "Remplacer les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"PREF_NORM_CREDS",  "Infos d'identification et de connexion d'h\u00f4te normales stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"PREF_PRIV_CREDS",  "Infos d'identification et de connexion d'h\u00f4te privil\u00e9gi\u00e9es stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"HOME_CREDS", "Informations d'identification et de connexion du r\u00e9pertoire d'origine Oracle Home" }, //Oracle Home Credentials
    {"ORACLE_HOME_PREF_CREDS", "Infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences Oracle Home" }, //Oracle Home Preferred Credentials
    {"OVERRIDE_HOME_PREF_CREDS", "Remplacer les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"USE_HOME_PREF_CREDS", "Utiliser les infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences" },
    {"EACH_HOME", "Chaque r\u00e9pertoire d'origine Oracle Home" },
    {"FOR_EACH_HOME", "Pour chaque r\u00e9pertoire d'origine Oracle Home" },
    {"ALL_HOMES", "Tous les r\u00e9pertoires d'origine Oracle Home" },
    {"ONCE_ALL_HOMES", "Une fois pour tous les r\u00e9pertoires d'origine Oracle Home" },
    {"EACH_HOST", "Chaque h\u00f4te" },
    {"ALL_HOSTS", "Tous les h\u00f4tes" },
    {"STAGING_DIR", "R\u00e9pertoire interm\u00e9diaire" },  // Staging Directory
    {"HOST", "H\u00f4te" },
    {"TARGET_NAME", "Cible" },
    {"USERNAME", "Nom utilisateur" },
    {"PASSWORD", "Mot de passe" },
    { "SAVE_CRED", "Enregistrer les informations d'identification et de connexion" },
    { "SPECIFY_FOR", "Sp\u00e9cifier pour" },   //Specify For
    { "SPECIFY_ONLY", "Sp\u00e9cifier" },
    {"CONFIRM_PWD",  "Confirmer le mot de passe" },
    {"SAVE_OH_CRED", "Enregistrer comme infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences" }, //Save as Preferred Credentials
    {"NAME", "Nom" },
    {"ORACLE_HOME",  "R\u00e9pertoire d'origine Oracle Home" }, //Oracle Home
    {"USERNAME_IS_EMPTY", "Le champ Nom utilisateur est vide." },
    {"USERNAME_CANNOT_BE_EMPTY", "Vous devez indiquer un nom utilisateur" }, // Username cannot be empty
    {"PASSWORD_IS_EMPTY", "Le champ Mot de passe est vide." },
    {"PASSWORD_CANNOT_BE_EMPTY", "Vous devez indiquer un mot de passe" }, //Password cannot be empty
    {"CFM_PASSWORD_IS_EMPTY", "Le champ Confirmer le mot de passe est vide."},
    {"CFM_PASSWORD_CANNOT_BE_EMPTY", "Le champ Confirmer le mot de passe ne peut pas \u00eatre vide."},
    {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "Le mot de passe ne correspond pas \u00e0 celui d'origine." },

    {"STATUS", "Statut"},
    {"HOST_NAME", "Nom d'h\u00f4te"},
    {"TARGET_TYPE",  "Type de cible"},
    {"NO_TARGETS_SELECTED", "Aucune cible s\u00e9lectionn\u00e9e"},
    {"REMOVE_TARGET_LBL", "Enlever"},
    {"ADD_TARGET_LBL", "Ajouter"},

    {"TARGETS_LIST_HEADER", "Cibles"},
    {"SCHEDULED", "Programm\u00e9"},

    {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS", "Infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences remplac\u00e9es pour tous les h\u00f4tes"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOST", "Infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences remplac\u00e9es pour chaque h\u00f4te"},
    {"CREDENTIALS_TYPE",  "Type d'informations d'identification et de connexion"},
    {"OVERRIDDEN_PREF_CREDS_ALL_HOMES", "Infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences remplac\u00e9es pour tous les r\u00e9pertoires d'origine"},
    {"OVERRIDDEN_PREF_CREDS_EACH_HOME", "Infos d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences remplac\u00e9es pour chaque r\u00e9pertoire d'origine"},

// Target List Selection Page
    {"TARGET_LIST_HEADER",  "Liste de cibles"},
    {"TARGET_LIST_NOT_DECLARED",  "Aucune d\u00e9claration de cible n'a \u00e9t\u00e9 trouv\u00e9e dans la proc\u00e9dure de d\u00e9ploiement."},
    {"TARGET_NOT_PROVIDED",  "Aucune cible n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e pour certaines listes de cibles."},

// Edit Procedure Error Message
    {"OOB_PATCH_COUNT_MISMATCH",  "Les informations sur les patches n'ont pas \u00e9t\u00e9 donn\u00e9es pour toutes les \u00e9tapes d'application de patches pr\u00eates \u00e0 l'emploi."},
    {"RCS_PATCH_COUNT_MISMATCH",  "Les informations sur les patches n'ont pas \u00e9t\u00e9 donn\u00e9es pour toutes les \u00e9tapes d'application de patches fournies par l'utilisateur."},
    {"TGT_LIST_DATA_COUNT_MISMATCH", "Les cibles n'ont pas \u00e9t\u00e9 fournies pour toutes les listes de cibles d\u00e9clar\u00e9es."},
    {"NO_OVERRDDING_HOME_CREDENTIAL_PROVIDED",  "Le remplacement des informations d'identification et de connexion des r\u00e9pertoires d'origine n'a pas \u00e9t\u00e9 fourni."},
    {"HOST_NORMAL_OR_PRIV_CREDENTIAL_MUST_BE_SET",  "Vous devez d\u00e9finir pour les h\u00f4tes des infos (normales ou privil\u00e9gi\u00e9es) d'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences." },
    {"NO_OVERRDDING_HOST_CREDENTIAL_PROVIDED",  "Le remplacement des informations d'identification et de connexion des h\u00f4tes n'a pas \u00e9t\u00e9 fourni."},
    {"HOME_LISTENERS_NOT_FOUND", "Les processus d'\u00e9coute n'ont pas \u00e9t\u00e9 trouv\u00e9s pour le r\u00e9pertoire d'origine : "},
    {"HOME_SIDS_NOT_FOUND", "Les SID n'ont pas \u00e9t\u00e9 trouv\u00e9s pour le r\u00e9pertoire d'origine : "},
    {"PA_METALINK", "Rechercher sur Metalink"},
    {"PA_LIBRARY", "Rechercher dans la biblioth\u00e8que de logiciels"},
    {"PA_OVERWRITE", "Remplacer les composants qui existent d\u00e9j\u00e0 dans la biblioth\u00e8que de logiciels"},
    {"ERROR_AUTHFAILED", " L'autorisation Oracle MetaLink a \u00e9chou\u00e9. Assurez-vous que le nom utilisateur et le mot de passe Oracle Metalink sont d\u00e9finis dans la page de configuration de l'application des patches."},

    {"ERROR_SHOW_COMPONENTS", "Afficher les composants qui existent d\u00e9j\u00e0 dans la biblioth\u00e8que de logiciels"},
    {"ERROR_HIDE_COMPONENTS","Masquer les composants qui existent d\u00e9j\u00e0 dans la biblioth\u00e8que de logiciels"},
    {"LIBRARY_STEP_TXT","Les \u00e9tapes de biblioth\u00e8que que l'utilisateur a ins\u00e9r\u00e9es dans la proc\u00e9dure de d\u00e9ploiement personnalis\u00e9e peuvent avoir des propri\u00e9t\u00e9s sans r\u00e9ponse. Ces propri\u00e9t\u00e9s sont fournies en tant que valeurs propres \u00e0 l'ex\u00e9cution."},
    {"MSG_NO_LIB_STEP_PROPS_FOUND","Aucune propri\u00e9t\u00e9 d'\u00e9tape de biblioth\u00e8que trouv\u00e9e."},
    {"ALL_LIB_STEPS", "Toutes les \u00e9tapes de biblioth\u00e8que"},
    {"LIB_STEP","Etape de biblioth\u00e8que"},
    {"PROP_VALUE","Valeur de propri\u00e9t\u00e9"},
    {"TYPE","Type"},
    {"DESCRIPTION","Description"},
    {"MSG_PROP_VALUE_NOT_PROVIDED","Aucune valeur n'a \u00e9t\u00e9 fournie pour certaines propri\u00e9t\u00e9s illimit\u00e9es."},
    {"HGRID_ERR_MSG" , "Vous devez indiquer des valeurs pour toutes les propri\u00e9t\u00e9s illimit\u00e9es."},
    {"PROP_VALUE_ERR_MSG" , "Fournir une valeur pour cette propri\u00e9t\u00e9."},
    {"ERR_SETTING_SEL_TARGETS", "Une erreur s'est produite lors de l'ajout des cibles s\u00e9lectionn\u00e9es."},

    {PatchAdvisorRBID.DP_TYPE,   "PatchOracleSoftware"},
    {"ORADB", "Oracle Database"},
    {"ORA_DB","oracle_database" },
    {"README_BTN","Visualiser le fichier ReadMe"},

    {"POST_PATCH_SQL","Fichier SQL \u00e0 appliquer apr\u00e8s application de patch"},
    {"CUSTOM_SQL","Chemin de fichier SQL personnalis\u00e9"},
    {"NONE_SQL","Aucun"},

    {"ADD_PATCHES_REV","Ajouter des patches"},
    {"SEL_PAGE_TIP1","S\u00e9lectionnez les patches \u00e0 appliquer. Cliquez sur Ajouter des patches pour rechercher et s\u00e9lectionner des patches sur le site Metalink ou dans la biblioth\u00e8que de logiciels."},
    {"SEL_PAGE_TIP2","La proc\u00e9dure applique le code SQL inclus avec le patch, en fonction des m\u00e9tadonn\u00e9es de patch. Cela concerne l'unit\u00e9 centrale et les ensembles de patches. Consultez le fichier README pour plus de d\u00e9tails sur les \u00e9tapes explicites d'application du code SQL."},
    {"APPLY_SQL", "Appliquer le code SQL"},

  };
  /**
   * ListResourceBundle calls this when it loads its lookup map, which happens on the first key
   * lookup or key-set request. The lookup map is then cached, so later lookups do not call this
   * again. Any key added here becomes visible through getString, getObject and getKeys on this
   * bundle. The same keys must be provided in every other locale variant, or lookups for those
   * locales fall back to the parent bundle.
   */
  @Override
  public Object[][] getContents()
  {
    // Returns the shared static array itself, so every instance and every call sees the same rows.
    // Editing a row's text here therefore changes what every French lookup returns after the
    // bundle is loaded.
    return contents;
  }
}
