/*
 * Supplies the French text for a wizard that removes nodes from an Oracle Real Application
 * Clusters cluster. The text covers page headers, node-selection table labels, credential prompts
 * and their empty-field errors, the review summary, button labels and validation errors.
 * ResourceBundle.getBundle selects this class for French locales. ListResourceBundle then reads
 * the key/value table through getContents and answers getString or getObject lookups by key. The
 * table is the only state, and every instance shares it.
 */
package oracle.sysman.pp.dn.ui.rb;

import java.util.ListResourceBundle;

/**
 * The "_fr" suffix on the base name is what ResourceBundle.getBundle matches against a locale
 * whose language is French. If a key is not in this table, the lookup passes to the parent bundle
 * of the same base name, when one exists. If no bundle in that chain has the key, getString throws
 * MissingResourceException. No lookup logic is written here: ListResourceBundle builds a
 * key-to-value map from getContents the first time a key is asked for.
 */
public class DeleteNodeRB_fr extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, so a public no-argument
   * constructor has to exist. The body is empty because all the data lives in the static table,
   * not in the instance.
   */
  public DeleteNodeRB_fr()
  {
  }

  /**
   * ListResourceBundle calls this method when it first needs to look up a key. It copies each row
   * into its lookup map, taking column 0 as the key and column 1 as the value. A row with a null
   * key or a null value makes that load throw NullPointerException. If a key appeared twice, the
   * later row would replace the earlier one in the map.
   */
  @Override
  protected Object[][] getContents()
  {
    // This hands back the shared static array itself, not a copy. A bundle instance loads its map
    // from the array once, so a change made to the array after the first lookup is not seen by
    // that instance.
    return contents;
  }

  static final Object contents[][] = {
    {
      "CANCEL_POPUP", "Souhaitez-vous annuler cette proc\u00e9dure ?"
    }, {
      "DELETE_NODE_PAGE_HEADER", "Supprimer/R\u00e9duire le cluster Oracle Real Application Clusters"
    }, {
      "CLUSTER_IDENTIFICATION_HEADER", "S\u00e9lectionner le cluster RAC"
    }, {
      "DELETE_NODE_IDENTIFICATION_TEXT", "Supprimez des noeuds d\'Oracle Real Application Clusters (RAC) pour r\u00e9duire le cluster ou l\'enlever."
    }, {
      "TARGET_SELECTION_HEADER", "S\u00e9lectionner les noeuds \u00e0 supprimer"
    }, {
      "TARGET_SELECTION_TEXT", "S\u00e9lectionnez dans la liste Noeuds disponibles les noeuds \u00e0 supprimer."
    }, {
      "TARGET_SELECTION_REVIEW_TEXT", "Les noeuds de cluster contenus dans la zone de liste de droite sont s\u00e9lectionn\u00e9s pour la suppression."
    }, {
      "REVIEW_LABEL_SELECTED_CLUSTER_NAME", "Cluster s\u00e9lectionn\u00e9"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_HOST", "H\u00f4te"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME", "Nom de noeud priv\u00e9"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_PRIV_IP", "Adresse IP priv\u00e9e"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_TMP_DIR", "R\u00e9pertoire de travail"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_VIP_IP", "Adresse IP virtuelle"
    }, {
      "TARGET_SELECTION_TABLE_COLUMN_VIP_NAME", "Nom de noeud virtuel"
    }, {
      "SELECTED_NODES", "Noeuds s\u00e9lectionn\u00e9s"
    }, {
      "SELECTED_NODES_ADD_REMOVE", "Ajouter/Enlever des noeuds"
    }, {
      "AVAILABLE_NODES", "Noeuds disponibles"
    }, {
      "SEL_NODE_HEADER_TEXT", "S\u00e9lectionner les noeuds"
    }, {
      "DEL_NODE_SELECTION_INFO_TEXT", "Lorsque vous s\u00e9lectionnez une instance Oracle RAC \u00e0 supprimer, les instances Oracle Clusterware et ASM de ce cluster seront \u00e9galement supprim\u00e9es par d\u00e9faut."
    }, {
      "DEL_ENTIRE_CLUSTER_INFO_TEXT", "Tous les noeuds du cluster ont \u00e9t\u00e9 s\u00e9lectionn\u00e9s. Le cluster sera supprim\u00e9 en entier."
    }, {
      "DEL_ENTIRE_CLUSTER_INFO_1", "Tous les noeuds du cluster "
    }, {
      "DEL_ENTIRE_CLUSTER_INFO_2", " a \u00e9t\u00e9 s\u00e9lectionn\u00e9. Le cluster sera supprim\u00e9."
    }, {
      "REFERENCE_NODE_MSG_TITLE", "Options d\'h\u00f4te de r\u00e9f\u00e9rence"
    }, {
      "REFERENCE_NODE_NOT_CORRECT", "L\'h\u00f4te de r\u00e9f\u00e9rence ne peut pas \u00eatre un noeud s\u00e9lectionn\u00e9 pour suppression."
    }, {
      "TARGET_SELECTION_TABLE_ALT_TEXT", "Pour s\u00e9lectionner de nouveaux noeuds, utilisez l\''option \"{0}\" ou l\''option \"{1}\"."
    }, {
      "TARGET_SELECTION_TABLE_ACTION_ADD", "Ajouter..."
    }, {
      "TARGET_SELECTION_TABLE_ACTION_CCF", "Importer depuis le..."
    }, {
      "TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Masquer les options"
    }, {
      "TARGET_SELECTION_TABLE_ACTION_ADV", "Afficher les options"
    }, {
      "TARGET_SELECTION_TABLE_ACTION_REMOVE", "Enlever"
    }, {
      "TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Enlever tous les noeuds"
    }, {
      "CREDENTIALS_USE_PREF_CREDS_HEADER", "Infos d\'identification et de connexion utilisateur (Infos stock\u00e9es dans les pr\u00e9f\u00e9rences)"
    }, {
      "CREDENTIALS_COLLAPSED_TEXT", "D\u00e9velopper pour modifier les informations d\'identification et de connexion utilisateur. Les informations fournies doivent avoir des privil\u00e8ges sudo sur les h\u00f4tes cible."
    }, {
      "CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER", "Infos d\'identification et de connexion utilisateur (Remplacement des infos stock\u00e9es dans les pr\u00e9f\u00e9rences)"
    }, {
      "CREDENTIALS_EXPANDED_TEXT", "Si vous s\u00e9lectionnez Infos d\'identification et de connexion stock\u00e9es dans les pr\u00e9f\u00e9rences, le travail utilisera les informations d\'identification et de connexion pour chaque cible lors de l\'ex\u00e9cution du travail. De ce fait, ces informations doivent \u00eatre d\u00e9finies pour toutes les cibles. Si vous choisissez de remplacer les infos stock\u00e9es dans les pr\u00e9f\u00e9rences, un m\u00eame ensemble d\'informations sera utilis\u00e9 pour toutes les cibles de chaque type. "
    }, {
      "CREDENTIALS_CLUSTER_HEADER", "Informations d\'identification et de connexion pour l\'op\u00e9ration de suppression de noeud"
    }, {
      "CREDENTIALS_CLUSTER_TIP", "Les informations d\'identification et de connexion doivent avoir des privil\u00e8ges sudo pour \u00eatre ex\u00e9cut\u00e9es en tant qu\'utilisateur root. Si vous ne disposez pas des privil\u00e8ges sudo, la proc\u00e9dure s\'arr\u00eatera et vous devrez effectuer l\'\u00e9tape manuellement, puis continuer le processus."
    }, {
      "CREDENTIALS_LIB_STEP_HEADER", "Informations d\'identification et de connexion des \u00e9tapes de biblioth\u00e8que"
    }, {
      "CREDENTIALS_ASM_HEADER", "Informations d''identification et de connexions de la cible ASM - {0}"
    }, {
      "CREDENTIALS_DB_HEADER", "Informations d\''identification et de connexion de la base de donn\u00e9es RAC - {0}"
    }, {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nom utilisateur \u00e0 employer avec tous les r\u00e9pertoires d\'origine Oracle Home"
    }, {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Mot de passe \u00e0 employer avec tous les r\u00e9pertoires d\'origine Oracle Home"
    }, {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "L\'entr\u00e9e du nom utilisateur est vide. Indiquez le nom utilisateur \u00e0 employer avec les r\u00e9pertoires d\'origine Clusterware et de la base de donn\u00e9es."
    }, {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "L\'entr\u00e9e de mot de passe est vide. Indiquez le mot de passe \u00e0 employer avec les r\u00e9pertoires d\'origine Oracle Home de Clusterware et de la base de donn\u00e9es."
    }, {
      "CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE", "Nom utilisateur de chaque r\u00e9pertoire d\'origine Oracle Home"
    }, {
      "CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Mot de passe de chaque r\u00e9pertoire d\'origine Oracle Home"
    }, {
      "CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Le nom utilisateur de certains r\u00e9pertoires d\'origine Oracle Home n\'est pas indiqu\u00e9. Assurez-vous d\'indiquer un nom utilisateur \u00e0 employer avec chaque r\u00e9pertoire d\'origine."
    }, {
      "CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE", "Le mot de passe de certains r\u00e9pertoires d\'origine Oracle Home n\'est pas indiqu\u00e9. Assurez-vous d\'indiquer un mot de passe \u00e0 employer avec chaque r\u00e9pertoire d\'origine."
    }, {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE", "Nom utilisateur pour l\'ex\u00e9cution des \u00e9tapes de biblioth\u00e8que"
    }, {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE", "Mot de passe pour l\'ex\u00e9cution des \u00e9tapes de biblioth\u00e8que"
    }, {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Le champ Nom utilisateur pour les \u00e9tapes de biblioth\u00e8que est vide. Indiquez un nom utilisateur \u00e0 employer pour l\'ex\u00e9cution de l\'\u00e9tape de biblioth\u00e8que sur tous les noeuds."
    }, {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE", "Le champ Mot de passe pour les \u00e9tapes de biblioth\u00e8que est vide. Indiquez un mot de passe \u00e0 employer pour l\'ex\u00e9cution de l\'\u00e9tape de biblioth\u00e8que sur tous les noeuds."
    }, {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE", "Nom utilisateur DBSNMP de la base de donn\u00e9es"
    }, {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE", "Mot de passe DBSNMP de la base de donn\u00e9es"
    }, {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Le champ Nom utilisateur DBSNMP de la base de donn\u00e9es est vide. Indiquez le nom utilisateur DBSNMP valide."
    }, {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE", "Le champ Mot de passe DBSNMP de la base de donn\u00e9es est vide. Indiquez le mot de passe DBSNMP valide."
    }, {
      "CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE", "Nom utilisateur SYS ASM"
    }, {
      "CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE", "Mot de passe SYS ASM"
    }, {
      "CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "Le champ Nom utilisateur SYS ASM est vide. Indiquez le nom utilisateur SYS."
    }, {
      "CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE", "Le champ Mot de passe SYS ASM est vide. Indiquez le mot de passe SYS."
    }, {
      "REVIEW_HEADER_TEXT", "V\u00e9rifier"
    }, {
      "REVIEW_LABEL_TEXT", "V\u00e9rifiez vos choix dans le r\u00e9capitulatif ci-dessous. Pour modifier une s\u00e9lection, revenez \u00e0 la page pr\u00e9c\u00e9dente et apportez la correction."
    }, {
      "REVIEW_HEADER_ASM", "Oracle ASM"
    }, {
      "REVIEW_HEADER_CRS", "Oracle Clusterware"
    }, {
      "REVIEW_HEADER_EXISTING_NODES", "Noeuds existants"
    }, {
      "REVIEW_HEADER_NEW_NODES", "Noeuds s\u00e9lectionn\u00e9s \u00e0 supprimer"
    }, {
      "REVIEW_HEADER_RAC", "Oracle Real Application Cluster"
    }, {
      "REVIEW_HEADER_SCHEDULE", "Programmation"
    }, {
      "REVIEW_LABEL_CLUSTER_NAME", "Nom du r\u00e9pertoire d\'origine Oracle Home du cluster"
    }, {
      "REVIEW_LABEL_DATABASE_NAME", "Nom du r\u00e9pertoire d\'origine Oracle Home de la base de donn\u00e9es"
    }, {
      "REVIEW_LABEL_ASM_NAME", "Nom du r\u00e9pertoire d\'origine Oracle Home ASM"
    }, {
      "REVIEW_LABEL_EXCLUDE_FILE_LIST", "Fichiers \u00e0 exclure"
    }, {
      "REVIEW_LABEL_ORACLE_HOME", "R\u00e9pertoire d\'origine Oracle Home"
    }, {
      "REVIEW_LABEL_SCH", "Programm\u00e9"
    }, {
      "REVIEW_LABEL_USER", "Nom utilisateur"
    }, {
      "BUTTON_LABEL_CANCEL", "Annuler"
    }, {
      "BUTTON_LABEL_REVIEW", "V\u00e9rifier"
    }, {
      "BUTTON_LABEL_SUBMIT", "Soumettre"
    }, {
      "BUTTON_LABEL_FINISH", "Terminer"
    }, {
      "BUTTON_LABEL_BACK", "Pr\u00e9c\u00e9dent"
    }, {
      "TITLE_CCF_UPLOAD", "T\u00e9l\u00e9chargement du fichier de configuration de cluster "
    }, {
      "WARNING_CCF_UPLOAD_EXISTING_RAC_NODES", "Le fichier de configuration de cluster contient des d\u00e9tails sur les noeuds qui font partie de l\''instance RAC s\u00e9lectionn\u00e9e. Ceux-ci seront ignor\u00e9s pour l\''extension : {0}."
    }, {
      "INFO_CCF_UPLOAD_AGENT_PUSH", "Le fichier de configuration de cluster contient des d\u00e9tails sur les noeuds qui ne sont pas g\u00e9r\u00e9s par Enterprise Manager. Les agents de surveillance seront propag\u00e9s sur ces noeuds avant de commencer par l\''extension : {0}."
    }, {
      "SELECTED_TARGETS_MSG_TITLE", "S\u00e9lectionner les noeuds \u00e0 supprimer"
    }, {
      "ERROR_NO_SELECTED_TARGETS", "Vous devez s\u00e9lectionner au moins un noeud pour effectuer l\'op\u00e9ration de suppression de noeud. Utilisez la liste Noeuds disponibles pour faire votre choix."
    }, {
      "NEW_TARGETS_TABLE_IS_CRS_REQD", "Clusterware obligatoire"
    }, {
      "NEW_TARGETS_TABLE_IS_ASM_REQD", "ASM obligatoire"
    }, {
      "YES", "Oui"
    }, {
      "NO", "Non"
    }, {
      "TITLE_PUB_HOST_NAME", "Nom(s) d\'h\u00f4te public"
    }, {
      "TITLE_PRIV_HOST_NAME", "Nom(s) d\'h\u00f4te priv\u00e9"
    }, {
      "TITLE_PRIV_HOST_IP", "Adresse(s) IP priv\u00e9e(s)"
    }, {
      "TITLE_VIP_HOST_NAME", "Nom(s) d\'h\u00f4te virtuel"
    }, {
      "TITLE_VIP_HOST_IP", "Adresse(s) IP virtuelle(s)"
    }, {
      "TITLE_SUBNET", "Sous-r\u00e9seau pour les noeuds s\u00e9lectionn\u00e9s"
    }, {
      "TITLE_NODE_LIVELINESS", "Accessibilit\u00e9 des h\u00f4tes s\u00e9lectionn\u00e9s"
    }, {
      "PREREQ_COMP_EMPTY", "Composant de v\u00e9rificateur de pr\u00e9requis"
    }, {
      "ERROR_BAD_CHAR_PUB_HOST_NAME", "Certains noms d\''h\u00f4te public contiennent des caract\u00e8res incorrects. Assurez-vous qu\''ils ne comprennent pas le caract\u00e8re suivant - \"{0}\"."
    }, {
      "ERROR_BAD_CHAR_PRIV_HOST_NAME", "Certains noms d\''h\u00f4te priv\u00e9 contiennent des caract\u00e8res incorrects. Assurez-vous qu\''ils ne comprennent pas le caract\u00e8re suivant - \"{0}\"."
    }, {
      "ERROR_BAD_CHAR_VIP_HOST_NAME", "Certains noms d\''h\u00f4te virtuel contiennent des caract\u00e8res incorrects. Assurez-vous qu\''ils ne comprennent pas le caract\u00e8re suivant - \"{0}\"."
    }, {
      "ERROR_BAD_CHAR_PRIV_HOST_IP", "Certaines adresses IP priv\u00e9es contiennent des caract\u00e8res incorrects. Assurez-vous qu\''elles ne comprennent pas le caract\u00e8re suivant - \"{0}\"."
    }, {
      "ERROR_BAD_CHAR_VIP_HOST_IP", "Certaines adresses IP virtuelles contiennent des caract\u00e8res incorrects. Assurez-vous qu\''elles ne comprennent pas le caract\u00e8re suivant - \"{0}\"."
    }, {
      "ERROR_INVALID_PUB_HOST_NAME", "Certains noms d\'h\u00f4te public indiqu\u00e9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."
    }, {
      "ERROR_INVALID_PRIV_HOST_NAME", "Certains noms d\'h\u00f4te priv\u00e9 indiqu\u00e9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."
    }, {
      "ERROR_INVALID_VIP_HOST_NAME", "Certains noms d\'h\u00f4te virtuel indiqu\u00e9s ne sont pas valides. Assurez-vous d\'indiquer des noms DNS valides."
    }, {
      "ERROR_INVALID_PRIV_HOST_IP", "Certaines adresses IP priv\u00e9es indiqu\u00e9es ne sont pas valides. Assurez-vous qu\'elles sont valides."
    }, {
      "ERROR_INVALID_VIP_HOST_IP", "Certaines adresses IP virtuelles indiqu\u00e9es ne sont pas valides. Assurez-vous qu\'elles sont valides."
    }, {
      "ERROR_DUP_PUB_NODE_LIST", "La liste de noms d\'h\u00f4te public contient des entr\u00e9es en double. Veillez \u00e0 ne s\u00e9lectionner un noeud qu\'une seule fois."
    }, {
      "ERROR_DUP_PRIV_NODE_LIST", "La liste de noms d\'h\u00f4te priv\u00e9 contient des entr\u00e9es en double. Assurez-vous que la valeur d\'un nom d\'h\u00f4te priv\u00e9 n\'est indiqu\u00e9e que pour un seul h\u00f4te dans la liste d\'h\u00f4tes s\u00e9lectionn\u00e9e."
    }, {
      "ERROR_DUP_VIRTUAL_NODE_LIST", "La liste de noms d\'h\u00f4te virtuel contient des entr\u00e9es en double. Assurez-vous que la valeur d\'un nom d\'h\u00f4te virtuel n\'est indiqu\u00e9e que pour un seul h\u00f4te dans la liste d\'h\u00f4tes s\u00e9lectionn\u00e9e."
    }, {
      "ERROR_DUP_PUBNODE_AND_PRIVNODE", "Un nom d\'h\u00f4te identique a \u00e9t\u00e9 trouv\u00e9 dans les noms d\'h\u00f4te public, et un ou plusieurs noms d\'h\u00f4te identiques dans les noms d\'h\u00f4te priv\u00e9."
    }, {
      "ERROR_DUP_PRIVNODE_AND_VIPNODE", "Un nom d\'h\u00f4te identique a \u00e9t\u00e9 trouv\u00e9 dans les noms d\'h\u00f4te priv\u00e9, et un ou plusieurs noms d\'h\u00f4te identiques dans les noms d\'h\u00f4te virtuel."
    }, {
      "ERROR_DUP_PUBNODE_AND_VIPNODE", "Un nom d\'h\u00f4te identique a \u00e9t\u00e9 trouv\u00e9 dans les noms d\'h\u00f4te public, et un ou plusieurs noms d\'h\u00f4te identiques dans les noms d\'h\u00f4te virtuel."
    }, {
      "ERROR_SUBNET_MISMATCH", "Les h\u00f4tes s\u00e9lectionn\u00e9s ne font pas partie du m\u00eame sous-r\u00e9seau. Vous devez s\u00e9lectionner des h\u00f4tes issus du m\u00eame sous-r\u00e9seau pour l\'op\u00e9ration d\'extension."
    }, {
      "ERROR_NODES_UNREACHABLE", "Les noeuds suivants sont inaccessibles - {0}"
    }, {
      "ERROR_PREREQ_COMP_EMPTY", "Le d\u00e9ploiement en cours comprend des \u00e9tapes de v\u00e9rification de pr\u00e9requis. Les composants de pr\u00e9requis de la plate-forme {0} des noeuds s\u00e9lectionn\u00e9s est introuvable. "
    }, {
      "INFO_PREREQ_COMP_OVERRIDE", "Si vous souhaitez remplacer les v\u00e9rifications de pr\u00e9requis, cr\u00e9ez une proc\u00e9dure de d\u00e9ploiement d\u00e9sactivant les \u00e9tapes de v\u00e9rification de pr\u00e9requis et ex\u00e9cutez cette proc\u00e9dure."
    }, {
      "TITLE_SUBMIT_PROC", "Erreur lors de la soumission de la proc\u00e9dure"
    }, {
      "ERROR_SUBMIT_PROC_DISC", "La trace de pile de l\'exception est affich\u00e9e ci-dessous"
    }, {
      "ERROR_SUBMIT_PROC_UN_DISC", "D\u00e9velopper pour visualiser la trace de pile de l\'exception"
    }
  };
}
