/*
 * French-language text for recovery catalog screens, supplied as a ListResourceBundle so that
 * ResourceBundle.getBundle returns it when the requested locale is French. Lookups go through the
 * base ResourceBundle methods. On the first lookup, ListResourceBundle calls getContents once and
 * copies every key and value pair into an internal hash table, and later lookups use that table. A
 * key not found here is looked up in the parent bundle that getBundle chains in. If no bundle has
 * the key, getString throws MissingResourceException. Callers work only with keys, so each key
 * must match the key used in the other language bundles of the same family.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * The class name is the base bundle name plus the "_fr" suffix, and getBundle finds this class
 * through that suffix. Renaming or moving the class would stop French lookups from reaching it,
 * and they would then fall back to a less specific bundle. The class defines no constructor, so it
 * gets the public no-argument constructor that getBundle needs to create it by reflection.
 */
public class CatalogMsg_fr extends ListResourceBundle
{
  /**
   * This method returns the shared static array itself, not a copy. The base class calls it
   * lazily, once, when it builds its lookup table, so changing the array after the first lookup
   * would not change what the bundle returns. Each inner array must hold exactly two elements, a
   * String key followed by its value. The base class reads element 0 as the key and element 1 as
   * the value, and it fails if a key is not a String.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its French text, and row order does not affect lookup. If the same
   * key appeared twice, the later row would replace the earlier one when the hash table is built.
   * Values that contain {0} or {1} are MessageFormat patterns filled in by the caller. In those
   * patterns a doubled apostrophe prints a single one, so "d''inscription" in
   * VPC_MSG_GRANT_REGISTER formats as "d'inscription". In RC_SETTINGS_ERROR_FOR_PHY_STBY, the text
   * ''{0}'' with argument "prod" yields 'prod', with the placeholder still filled in. Some values,
   * such as ROLE_RECOVERY_CATALOG_OWNER and PRIV_CREATE_TYPE, keep database role and privilege
   * names untranslated. The field has package visibility, so other classes in this package can
   * read the array directly.
   */
  static final Object[][] contents =
  {
    { "RECOVERY_CATALOG", "Paramètres du catalogue de récupération" }
    , { "CATALOG_INFO", "Informations de catalogue" }
    , { "SCHEDULE", "Programmation" }
    , { "STATUS", "Statut" }
    , { "RC_ERROR_TITLE", "Informations de catalogue de récupération incorrectes" }
    , { "NO_DB_KEY_ERROR", "Impossible d'obtenir la cible DB_KEY à partir du catalogue de récupération." }
    , { "UNREGISTER_SUCCESS", "L'inscription de la base de données cible auprès du catalogue de récupération a été annulée." }
    , { "REGISTER_SUCCESS", "La base de données cible à été inscrite dans le catalogue de récupération." }
    , { "RESYNC_SUCCESS", "Le catalogue de récupération a été resynchronisé avec la base de données cible." }
    , { "CONNECT_STR", "Descripteur TNS" }
    , { "VALIDATE_CATALOG", "Valider le catalogue de récupération" }
    , { "REGISTER", "Inscrire une base de données" }
    , { "UNREGISTER", "Annuler l'inscription d'une base de données" }
    , { "RESYNC", "Resynchroniser le catalogue" }
    , { "CLEAR_SETTINGS", "Effacer les paramètres du catalogue de récupération" }
    , { "REPOS_INTRO1", "Le référentiel Recovery Manager (RMAN) est un ensemble de métadonnées concernant la base de données cible, utilisé par les opérations de sauvegarde et de récupération. Les informations peuvent être stockées dans le fichier de contrôle ou dans un catalogue de récupération (schéma situé dans une base de données distincte, pouvant stocker les informations de plusieurs bases de données)." }
    , { "REPOS_INTRO2", "Si vous sélectionnez un catalogue de récupération pour lequel la base de données n'est pas inscrite, cette base est automatiquement inscrite lorsque vous cliquez sur OK." }
    , { "REPOS_OPTION1_LABEL", "Utiliser un fichier de contrôle" }
    , { "RMAN_RECORDS_LABEL", "Conserver les enregistrements RMAN (nombre de jours)" }
    , { "RMAN_RECORDS_TIP", "Indiquez la durée pendant laquelle les enregistrements RMAN sont conservés dans le fichier de contrôle avant d'être réutilisables." }
    , { "REPOS_OPTION2_LABEL", "Utiliser le catalogue de récupération" }
    , { "RECOVERY_CATALOG_LABEL", "Catalogue de récupération" }
    , { "RECOVERY_CATALOG_ADD", "Ajouter un catalogue de récupération" }
    , { "CREDS_TIP", "Un nom utilisateur et un mot de passe d'hôte sont obligatoires si votre base de données n'est pas inscrite auprès du catalogue sélectionné." }
    , { "REPOS_OPTION1_CONFIRM1", "Souhaitez-vous utiliser le catalogue de récupération {0} ?" }
    , { "REPOS_OPTION1_CONFIRM_AUTO", "La base de données {0} sera automatiquement inscrite auprès du catalogue {1}." }
    , { "REPOS_OPTION1_CONFIRM_REG", "La base de données {0} est déjà inscrite auprès du catalogue {1}." }
    , { "REPOS_OPTION2_CONFIRM1", "Voulez-vous utiliser le fichier de contrôle à la place du catalogue de récupération pour les opérations de récupération et de sauvegarde ?" }
    , { "REPOS_OPTION2_CONFIRM2", "Enterprise Manager conserve les informations du catalogue de récupération pour vous permettre de les réutiliser si vous décidez ultérieurement de réactiver l'utilisation du catalogue de récupération." }
    , { "OPERATION_NOCAT_ERROR", "Opération impossible car aucun catalogue de récupération n'est configuré. Si vous disposez déjà d'un catalogue ou que vous souhaitez en créer un pour l'utiliser avec cette base de données, cliquez sur Catalogues de récupération ci-dessous." }
    , { "REGISTER_ERROR", "Une erreur s'est produite lors de la tentative d'inscription de la base de données." }
    , { "UNREGISTER_ERROR", "Une erreur s'est produite lors de la tentative de désinscription de la base de données" }
    , { "RESYNC_ERROR", "Une erreur s'est produite lors de la tentative de resynchronisation du catalogue de récupération." }
    , { "NO_CATALOGS_DROPLIST", "(Aucun catalogue de récupération n'a été configuré.)" }
    , { "SCHEMA_AND_VERSION_ERROR", "Une erreur s'est produite lors de la tentative de vérification du schéma et de la version du catalogue de récupération dans la base de données de celui-ci." }
    , { "REGISTER_INTRO", "Inscrire la base de données cible dans le catalogue de récupération." }
    , { "UNREGISTER_INTRO", "Désinscrire la base de données cible du catalogue de récupération." }
    , { "RESYNC_INTRO", "Resynchroniser les métadonnées RMAN pour la base de données cible dans le catalogue de récupération." }
    , { "CATALOG_LIST", "Catalogues de récupération" }
    , { "LIST_INTRO", "La table suivante répertorie les catalogues de récupération configurés pour Enterprise Manager." }
    , { "NO_CATALOGS_ITEMS", "Aucun catalogue de récupération n'a été configuré." }
    , { "NO_CATALOGS_INFO", "Aucun catalogue de récupération n'a été configuré. Cliquez sur Ajouter pour configurer et créer un catalogue de récupération." }
    , { "TABLE_COL_NAME", "Nom" }
    , { "TABLE_COL_TYPE", "Type" }
    , { "TABLE_COL_VERSION", "Version" }
    , { "TABLE_COL_HOST", "Hôte" }
    , { "TABLE_COL_HOST_CLUSTER", "Hôte/Cluster" }
    , { "TABLE_COL_REC_USER", "Nom utilisateur du catalogue de récupération" }
    , { "TABLE_COL_REC_VER", "Version du catalogue de récupération" }
    , { "TABLE_COL_REG_COUNT", "Bases de données inscrites" }
    , { "TABLE_ACTION_ADD", "Ajouter" }
    , { "TABLE_ACTION_REMOVE", "Enlever" }
    , { "TABLE_ACTION_UPGRADE", "Mettre à niveau" }
    , { "TABLE_ACTION_EDIT", "Modifier" }
    , { "ADD_SUCCESS", "La configuration de la base de données de catalogue de récupération a réussi." }
    , { "ADD_ERROR", "Une erreur s'est produite lors de la tentative d'ajout d'un catalogue de récupération." }
    , { "EDIT_SUCCESS", "Les informations du catalogue de récupération ont été mises à jour avec succès." }
    , { "EDIT_ERROR", "Une erreur s'est produite lors de la tentative de modification du catalogue de récupération." }
    , { "REMOVE_SUCCESS", "Le catalogue de récupération a été enlevé avec succès." }
    , { "REMOVE_ERROR", "Une erreur s'est produite lors de la tentative de suppression du catalogue de récupération." }
    , { "UPGRADE_SUCCESS", "Le catalogue de récupération a été mis à niveau avec succès." }
    , { "UPGRADE_ERROR", "Une erreur s'est produite lors de la tentative de mise à niveau du catalogue de récupération." }
    , { "ADD_DATABASE_TITLE", "Ajouter un catalogue de récupération : Base de données" }
    , { "ADD_DATABASE_INTRODB", "Indiquez l'hôte, le port et le SID d'une base de données disposant d'un catalogue de récupération existant, ainsi que le nom utilisateur et le mot de passe de ce catalogue." }
    , { "ADD_DATABASE_INTROGC", "Sélectionnez une base de données cible pour le catalogue de récupération ou indiquez l'hôte, le port et le SID d'une base de données disposant d'un catalogue de récupération existant, ainsi que le nom utilisateur et le mot de passe de ce catalogue." }
    , { "ADD_DATABASE_INTRO2", "Le catalogue de récupération doit être stocké dans une base de données dédiée figurant sur un disque différent de celui de la base de données cible. Protégez le catalogue de récupération en le sauvegardant." }
    , { "ADD_DATABASE_SEL_TARGET", "Sélectionner une base de données cible" }
    , { "ADD_DATABASE_TARGET", "Base de données cible" }
    , { "ADD_DATABASE_SEL_NONTARGET", "Indiquez une base de données qui ne soit pas une cible Enterprise Manager" }
    , { "ADD_CREDS_TITLE", "Ajouter un catalogue de récupération : Informations d'identification et de connexion" }
    , { "ADD_CREDS_FUNC", "Informations d'identification et de connexion" }
    , { "ADD_CREDS_INTRO", "Indiquez les informations d'identification et de connexion de l'hôte et de la base de données du catalogue de récupération." }
    , { "ADD_CREDS_HOST_INTRO", "Indiquez le nom utilisateur et le mot de passe du système d'exploitation servant à vous connecter à l'ordinateur de la base de données du catalogue de récupération." }
    , { "ADD_CREDS_HOST_TIP", "L'hôte doit être une cible Enterprise Manager." }
    , { "ADD_CREDS_DB_INTRO", "Indiquez les informations d'identification et de connexion de la base de données du catalogue de récupération." }
    , { "ADD_USER_TITLE", "Ajouter un catalogue de récupération : Utilisateur" }
    , { "ADD_USER_FUNC", "Utilisateur" }
    , { "ADD_USER_INTRO", "Indiquez le nom utilisateur du catalogue de récupération existant qui sera utilisé pour vous connecter à la base de données du catalogue de récupération pendant les opérations de sauvegarde et de récupération. En cas de besoin, cet utilisateur du catalogue de récupération obtiendra les rôles et les privilèges nécessaires pour créer le catalogue de récupération et y accéder." }
    , { "ADD_REVIEW_TITLE", "Ajouter un catalogue de récupération : Récapitulatif" }
    , { "ADD_REVIEW_FUNC", "Récapitulatif" }
    , { "ADD_REVIEW_INTRO1", "La base de données du catalogue de récupération sera configurée dans Enterprise Manager." }
    , { "ADD_REVIEW_DATABASE", "Base de données de catalogue de récupération" }
    , { "ADD_REVIEW_USER", "Utilisateur de catalogue de récupération" }
    , { "ADD_REVIEW_ADD_ROLE", "Rôle à accorder à l'utilisateur du catalogue de récupération" }
    , { "ADD_REVIEW_ADD_PRIV", "Privilège à accorder à l'utilisateur du catalogue de récupération" }
    , { "ROLE_RECOVERY_CATALOG_OWNER", "RECOVERY_CATALOG_OWNER" }
    , { "PRIV_CREATE_TYPE", "CREATE TYPE" }
    , { "ADD_FINISH", "Fin" }
    , { "EDIT_DATABASE_TITLE", "Modifier un catalogue de récupération : Base de données" }
    , { "EDIT_CREDS_TITLE", "Modifier un catalogue de récupération : Informations d'identification et de connexion" }
    , { "EDIT_USER_TITLE", "Modifier un catalogue de récupération : Utilisateur" }
    , { "EDIT_REVIEW_TITLE", "Modifier un catalogue de récupération : Récapitulatif" }
    , { "REMOVE_TITLE", "Enlever un catalogue de récupération" }
    , { "REMOVE_INTRO", "La base de données de catalogue de récupération va être enlevée d'Enterprise Manager. Le schéma de catalogue de récupération sera également supprimé de la base de données du catalogue de récupération, sauf si vous choisissez de conserver le catalogue de récupération." }
    , { "REMOVE_DROP_CATALOG_CHECK", "Supprimer le schéma de catalogue de récupération" }
    , { "REMOVE_DROP_CATALOG_TIP", "Toutes les bases de données inscrites seront affectées par cette opération." }
    , { "REMOVE_CREDS_HOST_INTRO", "Pour supprimer le schéma de catalogue de récupération, indiquez le nom utilisateur et le mot de passe du système d'exploitation de l'ordinateur où réside la base de données du catalogue de récupération, ainsi que le nom utilisateur et le mot de passe de ce catalogue." }
    , { "UPGRADE_TITLE", "Mettre à niveau le catalogue de récupération" }
    , { "UPGRADE_INTRO", "Si nécessaire, le catalogue de récupération existant sera mis à niveau avec la dernière version du schéma de catalogue de récupération. Toutes les bases de données inscrites continueront à fonctionner avec la dernière version du catalogue de récupération." }
    , { "UPGRADE_CREDS_HOST_INTRO", "Pour mettre à niveau le schéma de catalogue de récupération, indiquez le nom utilisateur et le mot de passe du système d'exploitation de l'ordinateur où réside la base de données du catalogue de récupération, ainsi que le nom utilisateur et le mot de passe de ce catalogue." }
    , { "SELECT_USER_TITLE", "Rechercher et sélectionner : Utilisateur" }
    , { "SELECT_USER_OBJECT", "Utilisateur" }
    , { "SELECT_USER_SEARCH_ITEM", "Pour rechercher un élément, saisissez un mot dans le champ de texte, puis appuyez sur le bouton Exécuter. Pour voir la liste de tous les éléments, videz la zone de recherche et cliquez sur le bouton Exécuter." }
    , { "MSG_NO_ITEMS_FOUND", "Aucun élément n'a été trouvé." }
    , { "PP_TITLE_ADD", "Configuration du catalogue" }
    , { "PP_HEADER_ADD", "Configurer le catalogue" }
    , { "PP_MESSAGE_ADD", "Tentative de configuration du catalogue" }
    , { "PP_TITLE_REMOVE", "Suppression du catalogue" }
    , { "PP_HEADER_REMOVE", "Supprimer un catalogue" }
    , { "PP_MESSAGE_REMOVE", "Tentative de suppression du catalogue" }
    , { "NOT_AVAILABLE", "N/A" }
    , { "WARNING_MAIN_TEXT", "La base de données cible est déjà inscrite dans un catalogue de récupération. Souhaitez-vous l'inscrire dans un autre ?" }
    , { "WARNING_HEADER", "Avertissement" }
    , { "RC_SETTINGS_ERROR_FOR_PHY_STBY", "Vous ne pouvez pas configurer les paramètres de catalogue de récupération pour une base de données de secours physique. En revanche, vous devez configurer ces paramètres pour la base de données principale ''{0}''." }
    , { "APPLY", "Appliquer" }
    , { "DATABASE", "Base de données" }
    , { "VIRTUAL_CATALOG", "Catalogue virtuel" }
    , { "VIRTUAL_PRIVATE_CATALOG", "Catalogue privé virtuel" }
    , { "THE_OPERATION_IS_SUCCESSFUL", "Opération terminée." }
    , { "THE_OPERATION_FAILED", "Echec de l'opération." }
    , { "PRIV_REGISTER_NONE", "Privilège en cours : aucun" }
    , { "PRIV_REGISTER_DATABASE", "Privilège en cours : REGISTER DATABASE" }
    , { "PRIV_CATALOG_FOR_DATABASE", "Privilège en cours : CATALOG FOR DATABASE" }
    , { "PRIV_REGISTER_BOTH", "Privilèges en cours : REGISTER DATABASE et CATALOG FOR DATABASE" }
    , { "ADD_VIRTUAL_CATALOG", "Ajouter un catalogue virtuel" }
    , { "BUT_ADD_BASE_CATALOG", "Ajouter un catalogue de base" }
    , { "BUT_ADD_VPC", "Ajouter un catalogue privé virtuel" }
    , { "COL_USERNAME", "Nom utilisateur du propriétaire de catalogue" }
    , { "COL_CATALOG_USERNAME", "Nom utilisateur du catalogue" }
    , { "COL_TYPE", "Type de catalogue" }
    , { "COL_DATABASE", "Base de données du catalogue" }
    , { "COL_VERSION", "Version du catalogue" }
    , { "COL_AVAILABILITY", "Disponibilité" }
    , { "TIP_ADD_VPC", "L'ajout du catalogue privé virtuel s'applique uniquement au catalogue de base." }
    , { "CATALOGS_TABLE_SUMMARY", "Table des catalogues de récupération" }
    , { "VPC_YES", "Catalogue privé virtuel" }
    , { "VPC_NO", "Catalogue de base" }
    , { "VPC_TAB_MANAGE_CATALOG_OWNER", "Gérer le rôle du propriétaire de catalogue" }
    , { "VPC_TAB_MANAGE_REGISTER", "Gérer le privilège REGISTER DATABASE" }
    , { "VPC_TAB_CREATE_VPC", "Créer un catalogue virtuel" }
    , { "VPC_DBINFO_COL_NAME", "Nom" }
    , { "VPC_DBINFO_COL_TYPE", "Type" }
    , { "VPC_DBINFO_COL_HOST", "Hôte" }
    , { "VPC_HDR_ADD_VPC", "Ajouter un catalogue privé virtuel" }
    , { "VPC_HDR_EDIT_VPC", "Modifier le catalogue privé virtuel" }
    , { "VPC_SHDR_VPC_USER", "Utilisateur du catalogue privé virtuel" }
    , { "VPC_SHDR_CATA_DB_CREDS", "Informations d'identification et de connexion de la base de données du catalogue" }
    , { "VPC_SHDR_REGISTER_PRIVILEGE", "Privilège REGISTER DATABASE" }
    , { "VPC_SHDR_EDIT_CATALOG_OWNER_ROLE", "Gérer le rôle du propriétaire du catalogue de récupération" }
    , { "VPC_SHDR_EDIT_REGISTER_PRIVILEGE", "Gérer le privilège REGISTER DATABASE" }
    , { "VPC_INST_SPECIFY_VPC_USER", "Indiquez un utilisateur du catalogue privé virtuel." }
    , { "VPC_INST_CATA_DB_CREDS", "Indiquez les informations d'identification et de connexion de la base de données du catalogue de base." }
    , { "VPC_INST_CATA_DB_OWNER_CREDS", "Indiquez les informations d'identification et de connexion du propriétaire du catalogue de base." }
    , { "VPC_INST_SPECIFY_PRIVILEGE", "Sélectionnez un privilège d'inscription de base de données." }
    , { "VPC_OPT_REGISTER_ALL", "Inscrire une base de données cible" }
    , { "VPC_OPT_REGISTER_SELECT", "Inscrire la base de données sélectionnée" }
    , { "VPC_OPT_EDIT_GRANT_REGISTER_ALL", "Accorder le privilège REGISTER DATABASE à cet utilisateur" }
    , { "VPC_OPT_EDIT_REVOKE_REGISTER_ALL", "Révoquer le privilège REGISTER DATABASE accordé à cet utilisateur" }
    , { "VPC_OPT_EDIT_REGISTER_SELECT", "Autoriser l'inscription de la base de données sélectionnée" }
    , { "VPC_OPT_GRANT_CATALOG_FOR_DATABASE", "Accorder le privilège CATALOG FOR DATABASE à cet utilisateur" }
    , { "VPC_OPT_REVOKE_CATALOG_FOR_DATABASE", "Révoquer le privilège CATALOG FOR DATABASE accordé à cet utilisateur" }
    , { "VPC_OPT_GRANT_CATALOG_OWNER_ROLE", "Accorder le rôle RECOVERY_CATALOG_OWNER à cet utilisateur" }
    , { "VPC_OPT_REVOKE_CATALOG_OWNER_ROLE", "Révoquer le rôle RECOVERY_CATALOG_OWNER accordé à cet utilisateur" }
    , { "VPC_PROM_VPC_USERNAME", "Nom utilisateur du catalogue privé virtuel" }
    , { "VPC_PROM_VPC_PASSWORD", "Mot de passe du catalogue privé virtuel" }
    , { "VPC_PROM_CATALOG_OWNER_USERNAME", "Nom utilisateur du propriétaire du catalogue de base" }
    , { "VPC_PROM_CATALOG_OWNER_PASSWORD", "Mot de passe du propriétaire du catalogue de base" }
    , { "VPC_PROM_CATALOG_DATABASE", "Base de données du catalogue" }
    , { "VPC_PROM_BASE_CATALOG_DATABASE", "Base de données du catalogue de base" }
    , { "VPC_ERR_CAN_ONLY_ADD_BASE", "L'ajout du catalogue privé virtuel s'applique uniquement au catalogue de base." }
    , { "VPC_ERR_CONNECT_CATALOG_DB", "Erreur lors de la connexion à la base de données du catalogue" }
    , { "VPC_ACT_GRANT_OWNER", "Accorder le rôle RECOVERY_CATALOG_OWNER" }
    , { "VPC_ACT_REVOKE_OWNER", "Révoquer le rôle RECOVERY_CATALOG_OWNER" }
    , { "VPC_ACT_GRANT_REGISTER", "Accorder le privilège REGISTER DATABASE" }
    , { "VPC_ACT_GRANT_REGISTER_SELECT", "Accorder le privilège d'inscription de la base de données sélectionnée" }
    , { "VPC_ACT_GRANT_CATALOG_FOR_DATABASE", "Accorder le privilège CATALOG FOR DATABASE" }
    , { "VPC_ACT_REVOKE_REGISTER", "Révoquer le privilège REGISTER DATABASE" }
    , { "VPC_ACT_REVOKE_REGISTER_SELECT", "Révoquer le privilège d'inscription de la base de données sélectionnée" }
    , { "VPC_ACT_REVOKE_CATALOG_FOR_DATABASE", "Révoquer le privilège CATALOG FOR DATABASE" }
    , { "VPC_ACT_REVOKE_ALL", "Révoquer tous les privilèges d'inscription de base de données" }
    , { "VPC_ACT_CREATE_VPC", "Créer un catalogue privé virtuel" }
    , { "VPC_ACT_REMOVE_VPC", "Enlever le catalogue privé virtuel" }
    , { "VPC_MSG_GRANT_OWNER", "Accorder le rôle RECOVERY_CATALOG_OWNER {0}." }
    , { "VPC_MSG_REVOKE_OWNER", "Révoquer le rôle RECOVERY_CATALOG_OWNER {0}." }
    , { "VPC_MSG_GRANT_REGISTER", "Accorder le privilège d''inscription de base de données {0}." }
    , { "VPC_MSG_REVOKE_REGISTER", "Révoquer le privilège d''inscription de base de données {0}." }
    , { "VPC_MSG_CREATE_VPC", "Créer le catalogue privé virtuel {0}." }
    , { "VPC_MSG_REMOVE_VPC", "Enlever le catalogue privé virtuel {0}." }
    , { "VPC_MSG_SUCCESS", "succès" }
    , { "VPC_MSG_FAILED", "échec" }
    , { "VPC_MSG_ERROR", "erreur" }
    , { "VPC_TIP_REGISTER_DATABASE", "REGISTER DATABASE : possibilité d'inscrire de nouvelles bases de données auprès de ce catalogue de récupération." }
    , { "VPC_TIP_CATALOG_FOR_DATABASE", "CATALOG FOR DATABASE : possibilité d'accéder au catalogue de récupération pour l'utilisateur spécifié." }
  };
}
