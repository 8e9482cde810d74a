/*
 * Supplies the French text for the messages EMCA shows while it adds, updates or deletes database,
 * listener, ASM, cluster and related targets in Enterprise Manager, and while it checks or cleans
 * a database's Enterprise Manager configuration. Because it extends ListResourceBundle and carries
 * the _fr suffix, ResourceBundle.getBundle picks it for a French locale. It creates an instance
 * through the public no-argument constructor and reads the key/value pairs from getContents to
 * build its lookup table. Callers then fetch a string by key, such as ADD_TARGET, and fill in any
 * numbered placeholders themselves.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/** This class contains the content (messages) used in EMCA when configuring a database instance.
 */
public class AddDbTargetMessageBundle_fr extends ListResourceBundle
{
  /**
   * Must stay public and take no arguments, because ResourceBundle.getBundle creates the bundle by
   * reflection; requiring arguments would stop the bundle from loading. There is no per-instance
   * state to set up.
   */
  public AddDbTargetMessageBundle_fr()
  {
  }
  /**
   * ListResourceBundle calls this on the first key lookup and keeps the resulting map, so the
   * array's state at that moment decides the messages the bundle serves.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a copy, so every instance of this bundle
    // hands out the same array, and any write to it is visible to all of them.
    return contents;
  }
  static final Object[][] contents =
  {
    { "INSUFFICIENT_PRIVILEGES", "L''utilisateur {0} ne dispose pas des privil\u00E8ges requis pour cr\u00E9er une cible." }
    , { "ADD_TARGET", "Ajout de la cible {0} " }
    , { "DELETE_TARGET", "Suppression de la cible {0} " }
    , { "UPDATE_TARGET", "Mise \u00E0 jour de la cible {0} " }
    , { "OMS_NOT_UP", "Oracle Management Service n'est pas en cours d'ex\u00E9cution sur l'h\u00F4te et le port donn\u00E9s." }
    , { "NO_WEBSERVICE_SUPPORT", "Le service Oracle Enterprise Manager indiqu\u00E9 n'est pas certifi\u00E9 pour g\u00E9rer cette version d'Oracle Database. Effectuez la mise \u00E0 niveau vers Oracle Enterprise Manager Cloud Control 13.5.0.19 ou version sup\u00E9rieure." }
    , { "NO_RESTSERVICE_SUPPORT", "Le service Oracle Enterprise Manager indiqu\u00E9 n'est pas certifi\u00E9 pour g\u00E9rer cette version d'Oracle Database. Effectuez la mise \u00E0 niveau vers Oracle Enterprise Manager Cloud Control 13.5.0.19 ou version sup\u00E9rieure." }
    , { "NO_SUCH_ENTITY", "Impossible de trouver un agent OMA sur cet h\u00F4te pour le service Oracle Management Service (OMS) donn\u00E9. Un agent OMA doit \u00EAtre install\u00E9 sur cet h\u00F4te et configur\u00E9 pour surveiller les cibles \u00E0 l'aide d'Enterprise Manager Cloud Control." }
    , { "INVALID_CRED", "Nom utilisateur ou mot de passe d'administrateur EM non valide. " }
    , { "RESPONSE", "R\u00E9ponse {0}" }
    , { "INTERNAL_ERROR", "Erreur interne" }
    , { "ATTRIBUTE_NULL", "Valeur d''attribut NULL ou vide pour la propri\u00E9t\u00E9 {0}" }
    , { "TARGET_NULL", "La valeur cible est NULL, v\u00E9rifiez la charge utile cible dans les journaux." }
    , { "RAC_DB_CRED_PROP", "Ajout des propri\u00E9t\u00E9s d'informations d'identification de base de donn\u00E9es RAC suivantes" }
    , { "RAC_DB_PROP", "Ajout des propri\u00E9t\u00E9s de base de donn\u00E9es RAC suivantes" }
    , { "ADD_TARGET_FAIL", "Aucun ajout de cible {0}" }
    , { "UPDATE_TARGET_FAIL", "Aucune mise \u00E0 jour de cible {0}" }
    , { "DB_CRED_PROP", "Ajout des propri\u00E9t\u00E9s d'informations d'identification de base de donn\u00E9es suivantes" }
    , { "DB_PROP", "Ajout des propri\u00E9t\u00E9s de base de donn\u00E9es suivantes" }
    , { "LISTENER_PROP", "Ajout des propri\u00E9t\u00E9s de processus d'\u00E9coute suivantes" }
    , { "CLUSTER_ASM_PROP", " Ajout des propri\u00E9t\u00E9s d'instance ASM de cluster suivantes" }
    , { "CLUSTER_ASM_CRED_PROP", "Ajout des propri\u00E9t\u00E9s d'informations d'identification d'instance ASM de cluster suivantes" }
    , { "ASM_PROP", " Ajout des propri\u00E9t\u00E9s ASM suivantes" }
    , { "ASM_CRED_PROP", "Ajout des propri\u00E9t\u00E9s d'informations d'identification ASM suivantes" }
    , { "HAS_PROP", " Ajout des propri\u00E9t\u00E9s HAS suivantes" }
    , { "CLUSTER_PROP", "Ajout des propri\u00E9t\u00E9s CLUSTER suivantes" }
    , { "SCAN_PROP", "Ajout des propri\u00E9t\u00E9s de processus d'\u00E9coute SCAN suivantes" }
    , { "SCAN_FAIL", "Echec de l'obtention des d\u00E9tails de processus d'\u00E9coute SCAN" }
    , { "FILE_WRITE_FAIL", "Impossible d''\u00E9crire dans le fichier {0}" }
    , { "FILE_READ_FAIL", "Lecture impossible dans le fichier {0}" }
    , { "FILE_NOT_EXIST", "Le fichier {0} n''existe pas." }
    , { "COPY_FILE", "Copie du fichier {0} vers le noeud {1}" }
    , { "ERROR_COPY_FILE", "Erreur de la copie du fichier {0} vers le noeud {1}" }
    , { "NO_CONFIGURED_INSTANCE", "Aucune des instances n''est configur\u00E9e pour {0}" }
    , { "NO_ASM_CONFIGURED_INSTANCE", "Aucune des instances ASM n'est configur\u00E9e" }
    , { "NO_PROXY_ASM_CONFIGURED_INSTANCE", "Aucune des instances ASM de proxy n'est configur\u00E9e" }
    , { "NO_IOS_ASM_CONFIGURED_INSTANCE", "Aucune des instances IOServer n'est configur\u00E9e" }
    , { "ERROR_ASM_INSTANCE", "Erreur lors de la d\u00E9termination de la liste des noeuds et de la liste des instances pour ASM" }
    , { "ERROR_PROXY_ASM_INSTANCE", "Erreur lors de la d\u00E9termination de la liste des noeuds et de la liste des instances pour le proxy ASM " }
    , { "ERROR_IOS_ASM_INSTANCE", "Erreur lors de la d\u00E9termination de la liste des noeuds et de la liste des instances pour IOServer" }
    , { "SCAN_NAME_FAIL", "Echec de l'obtention du nom SCAN" }
    , { "SCAN_PORT_FAIL", "Echec de l'obtention du port de nom SCAN" }
    , { "EONS_PORT_FAIL", "Echec de l'obtention du port de nom EONS" }
    , { "ADD_TARGETS_FAILED", "Echec de l'ajout des cibles suivantes : " }
    , { "ADD_TARGETS_ERROR", "Echec de l'ajout de la cible." }
    , { "DELETE_TARGETS_FAILED", "Echec de la suppression des cibles suivantes : " }
    , { "DELETE_TARGETS_ERROR", "Echec de la suppression de la cible." }
    , { "UPDATE_TARGETS_FAILED", "Echec de la mise \u00E0 jour des cibles suivantes : " }
    , { "UPDATE_TARGETS_ERROR", "Echec de la mise \u00E0 jour de la cible." }
    , { "EM_CONFIG_FAILED", "Echec de la mise \u00E0 jour d'Enterprise Manager : " }
    , { "EMCA_CLEAN_START", "EMCA - Nettoyage de la configuration START" }
    , { "EMCA_CLEAN_END", "EMCA - Nettoyage de la configuration END" }
    , { "CHECK_EM_CONFIG", "V\u00E9rification de la configuration Enterprise pour la base de donn\u00E9es :" }
    , { "PROVIDE_PROPERTY", "Indiquez la propri\u00E9t\u00E9 EMCP_OMS_PWD." }
    , { "NO_EM_CONFIG", "Aucune action \u00E0 effectuer pour la base de donn\u00E9es :" }
    , { "DB_TO_UPDATE", "Base de donn\u00E9es configur\u00E9e avec Enterprise Manager : " }
    , { "NO_DB_TO_UPDATE", "Aucune base de donn\u00E9es \u00E0 mettre \u00E0 jour." }
    , { "CLEAN_EM_CONFIG", "Nettoyage de la configuration Enterprise pour la base de donn\u00E9es :" }
    , { "CLEAN_EM_CONFIG_SUCC", "Configuration Enterprise nettoy\u00E9e pour la base de donn\u00E9es : " }
    , { "CLEAN_EM_CONFIG_FAIL", "Echec du nettoyage de la configuration Enterprise pour la base de donn\u00E9es : " }
    , { "EMCA_CHECK_START", "EMCA - V\u00E9rification de la configuration START" }
    , { "EMCA_CHECK_END", "EMCA - V\u00E9rification de la configuration END" }
    , { "OMS_USER", "Nom utilisateur pour OMS " }
    , { "OMS_PWD", "Mot de passe pour OMS " }
    , { "READ_PWD_FAIL", "Echec de la lecture du mot de passe " }
    , { "CONFIRMATION_QUESTION", "Voulez-vous ressaisir les d\u00E9tails pour OMS " }
    , { "ERROR_READING_INPUT", "Erreur lors de la lecture de l'entr\u00E9e. " }
    , { "OMS_PWD_INPUT", "Mot de passe de l''utilisateur OMS [ {0} ]" }
    , { "ASM_PWD_INPUT", "Mot de passe de l''utilisateur ASM [ {0} ] " }
  };
}
