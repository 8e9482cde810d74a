/*
 * Supplies French texts for the installer's common errors and warnings as one static table of
 * key/text pairs, which the parent bundle class reads through getData. Most error codes from
 * CommonErrorCode get three rows: a main message, a cause built with ResourceKey.cause, and a
 * corrective action built with ResourceKey.action. The main message is keyed by the bare code or
 * by ResourceKey.value(code). Two plain string keys at the top carry only a single message each.
 * The class holds no other state, so every lookup reads the same array.
 */
package oracle.install.ivw.common.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * The parent class is taken to drive lookup through getData, since the class adds no other method.
 * A maintainer adding a message here has to add the matching key in every other locale's table, or
 * that locale will have no text for the key. Only the second element of each row is French. Keys
 * are built from CommonErrorCode constants through ResourceKey helpers, so they must match the
 * keys the callers build. For example, the cause for PASSWORD_IS_EMPTY_ERR is stored under
 * ResourceKey.cause(PASSWORD_IS_EMPTY_ERR), not under the bare code.
 */
public class CommonErrorResID_fr  extends ApplicationResourceBundle {

    /**
     * Each row is {key, text}. Entries holding {n} placeholders follow java.text.MessageFormat
     * syntax, where '' stands for one apostrophe and a lone quote opens a quoted run that would
     * hide the placeholders after it. Every apostrophe in such an entry is doubled, as in
     * "L''emplacement {0} est vide." Entries without placeholders keep single apostrophes. The +
     * joins are compile-time constants, so spaces at the seams must be typed by hand, as in
     * "Oracle" + " Base". Several rows repeat text on purpose; for example,
     * ORAINVENTORY_GROUP_NOT_SPECIFIED and INVALID_ORAINVENTORY_GROUP share a message but have
     * different causes.
     */
    static final Object contents[][] = {
    {"RUNTIME_EXCEPTION", "Une erreur s'est produite lors de l'exécution."},
    {"SETPERMISSION_EXCEPTION", 
    "Une erreur est survenue lors de la définition des droits d'accès."},
    
    
    {CommonErrorCode.PASSWORD_IS_EMPTY_ERR, 
    "Aucune valeur n'a été indiquée pour le champ Mot de passe."},
    
    {ResourceKey.cause(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), 
    "Aucune valeur n'a été indiquée pour le champ Mot de passe."},
    
    {ResourceKey.action(CommonErrorCode.PASSWORD_IS_EMPTY_ERR), 
    "Choisissez un mot de passe non vide."},
    
    {CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR, 
    "Le groupe de disques ASM sélectionné n'est pas valide."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), 
    "Le groupe de disques ASM sélectionné n'est pas valide ou n'existe pas."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_DISKGROUP_ERR), 
    "Vérifiez que le groupe de disques ASM sélectionné existe."},
    
    {CommonErrorCode.PASSWORDS_NOT_SAME_ERR, "Mot de passe non valide."},
    
    {ResourceKey.cause(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), 
    "Le mot de passe entré dans le champ de confirmation ne correspondait pas à " + 
    "celui saisi dans le champ Mot de passe."},
    
    {ResourceKey.action(CommonErrorCode.PASSWORDS_NOT_SAME_ERR), 
    "Entrez le même mot de passe dans les champs Mot de passe et " 
    + "Confirmer le mot de passe à des fins de confirmation."},
    
    {CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN, 
    "L'emplacement du répertoire de base Oracle Base se trouve dans " + 
    "le répertoire d'origine Oracle Home."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), 
    "Le répertoire de base Oracle Base indiqué se trouve dans le répertoire " + 
    "d'origine Oracle Home."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_USER_HOME_AS_ORACLE_BASE_LOCATION_WRN), 
    "Indiquez un emplacement de répertoire de base Oracle Base en dehors " + 
    "du répertoire d'origine Oracle Home."},
    
    {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR, 
    "L'installation choisie est en conflit avec le logiciel déjà installé dans le répertoire d'origine Oracle Home indiqué."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), 
    "L'installation choisie est en conflit avec le logiciel déjà installé dans le répertoire d'origine Oracle Home indiqué."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_NOT_COMPATIBLE_ERR), 
    "Effectuez l'installation dans un autre répertoire d'origine Oracle Home."},
    
    {CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR, 
    "La chaîne contient des caractères non valides."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), 
    "La chaîne indiquée contenait des caractères non valides."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_BADCHARS_ERR), 
    "Choisissez une chaîne contenant uniquement des caractères alphanumériques et certains caractères supplémentaires autorisés sur votre plate-forme."},
    
    {CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR, 
    "L''élément {0} que vous avez indiqué contient un espace."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), 
    "La chaîne saisie contient un espace."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPACECHAR_ERR), 
    "Choisissez une chaîne contenant uniquement des caractères " + 
    "alphanumériques et certains caractères supplémentaires autorisés sur votre plate-forme."},
    
    {CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR, 
    "Impossible de créer le répertoire."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), 
    "Les droits appropriés n'ont pas été accordés pour la " + 
    "création du répertoire ou l'espace disponible sur le volume était insuffisant."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_DIRECTORY_CREATION_ERR), 
    "Vérifiez vos droits d'accès sur le répertoire sélectionné ou " + 
    "choisissez un autre répertoire."},
    
    {CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR, 
    "L''emplacement {0} est vide."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), 
    "L''emplacement {0} était vide."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_LOC_EMPTY_ERR), 
    "Indiquez le chemin de l''emplacement {0}."},
    
    {CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR, 
    "L''emplacement indiqué pour {0} n''est pas valide."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), 
    "Impossible d''utiliser l''emplacement indiqué pour {0}. L''emplacement indiqué est introuvable sur le système ou il s''agit d''un fichier."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVALID_ORACLE_HOME_LOCATION_ERR), 
    "Indiquez un emplacement valide pour {0}."},
    
    {CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN, 
    "Le répertoire d'origine Oracle Home sélectionné contient "+ 
    "des répertoires ou des fichiers."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), 
    "Le répertoire d'origine Oracle Home sélectionné contient "+ 
    "des répertoires ou des fichiers."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_SPECIFIED_NON_EMPTY_DIRECTORY_WRN), 
    "Pour commencer avec un répertoire d'origine Oracle Home vide, " + 
    "enlevez son contenu ou choisissez un autre emplacement."},
    
    {CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN, 
    "Le répertoire d'origine Oracle Home sélectionné est en dehors du répertoire de base Oracle Base."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), 
    "Le répertoire d'origine Oracle Home sélectionné est en dehors du répertoire de base Oracle Base."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NOT_IN_BASE_WRN), 
    "Oracle recommande d'installer le logiciel Oracle dans le répertoire de " +
    "base Oracle Base. Modifiez ce dernier ou le répertoire d'origine Oracle Home en conséquence."},
    
    {CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME, 
    "Le répertoire de base Oracle Base et le répertoire d'origine Oracle Home sont identiques."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), 
    "Les emplacements du répertoire de base Oracle Base et du répertoire d'origine Oracle Home sont identiques."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_BASE_SAME_AS_ORACLE_HOME), 
    "Le répertoire de base Oracle Base et le répertoire d'origine Oracle Home doivent être différents. "+
    "Oracle recommande d'installer le logiciel Oracle dans le répertoire de base Oracle Base. "+
    "Modifiez ce dernier ou le répertoire d'origine Oracle Home en conséquence."},
    
    {CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS, 
    "Le nom du répertoire d'origine Oracle Home indiqué existe déjà."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), 
    "Le nom du répertoire d'origine Oracle Home indiqué sur la ligne de commande " + 
    "correspondait à un nom de répertoire d'origine Oracle Home existant dans " + 
    "l'inventaire central."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_NAME_ALREADY_EXISTS), 
    "Choisissez un autre nom de répertoire d'origine Oracle Home. "+
    "Abandonnez cette session d'installation et réessayez."},
    
    {CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR, 
    "Espace disque insuffisant sur ce volume pour le répertoire d'origine Oracle Home sélectionné."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), 
    "Le répertoire d'origine Oracle Home sélectionné se trouvait sur un volume disposant d'un espace disque insuffisant."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_MIN_FREE_DISK_SPACE_ERR), 
    "Choisissez un emplacement de répertoire d''origine Oracle Home ayant suffisamment " + 
    "d''espace disque (au moins {0} Mo) ou libérez de l''espace sur le volume existant."},
    
    {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN, 
                    "Les installations du logiciel Grid Infrastructure pour un " + 
                    "cluster ne doivent pas se trouver dans un répertoire de " + 
                    "base Oracle Base."},
    
    { ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN),
                 "Les installations Grid Infrastructure pour un cluster affectent l'appartenance " + 
                 "racine à tous les répertoires parent de l'emplacement du répertoire d'origine " +
                 "Oracle Home de grille. Par conséquent, tous les répertoires nommés dans le chemin" + 
                 " de cet emplacement acquièrent cette appartenance, ce qui crée des erreurs " + 
                 "de droits d'accès pour toutes les installations ultérieures dans le même " + 
                 "répertoire de base Oracle Base."},
    
    { ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_WRN),
                 "Indiquez un emplacement de logiciel en dehors d'un répertoire de base " + 
                 "Oracle Base pour les installations Grid Infrastructure pour un " + 
                 "cluster."},
    
    {CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR, 
                    "L'emplacement de logiciel indiqué ne doit pas se trouver dans l'emplacement du " + 
                    "répertoire de base Oracle Base."},
    
    { ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR),
                 "L'installation Grid Infrastructure pour un cluster affectera l'appartenance " + 
                 "racine à tous les répertoires parent de l'emplacement du logiciel de " + 
                 "clusterware. Par conséquent, tous les répertoires nommés dans le chemin de " + 
                 "cet emplacement acquerront cette appartenance. Cela peut créer des " + 
                 "problèmes pour les installations ultérieures dans le même répertoire " + 
                 "de base Oracle Base. "},
    
    { ResourceKey.action(CommonErrorCode.INSTALL_COMMON_HOME_IN_BASE_ERR),
                 "Indiquez un emplacement de logiciel en dehors du répertoire de base" + 
                 " Oracle Base."},
    
    { CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR,
                    "L'emplacement indiqué pour le répertoire d'origine Oracle Home " + 
                    "est identique à l'emplacement du répertoire de base Oracle Base."},
    
    { ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR),
                 "L'emplacement indiqué pour le répertoire d'origine Oracle Home était identique à " + 
                 "l'emplacement du répertoire de base Oracle Base."},
    
    { ResourceKey.action(CommonErrorCode.INSTALL_COMMON_ORACLE_HOME_AS_ORACLE_BASE_LOCATION_ERR),
                 "Choisissez un autre emplacement pour le répertoire de base Oracle" + 
                 " Base ou le répertoire d'origine Oracle Home."},
    
    { CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR,
            "Emplacement non valide de l'inventaire central."},
    
    { ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR),
                 "L'emplacement d'inventaire central indiqué était vide."},
    
    { ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_EMPTY_ERR),
                 "Fournissez un emplacement valide pour l'inventaire."},
    
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY, 
            "Impossible de créer un inventaire central à l'emplacement indiqué."},
    
    { ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY),
                 "L'emplacement d'inventaire central spécifié n'est pas vide."},
    
    { ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_LOC_DIRTY),
                 "Indiquez un autre emplacement d'inventaire ou nettoyez " + 
                 "l'emplacement en cours."},
    
    {ResourceKey.value(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), 
    "Il n'est pas recommandé d'utiliser le répertoire d'origine Oracle Home utilisateur comme " + 
    "emplacement d'inventaire"},
    
    {ResourceKey.cause(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), 
    "Le répertoire d'origine Oracle Home utilisateur a été sélectionné comme répertoire de " + 
    "l'inventaire. Oracle recommande que ce ne soit pas le cas car des droits d'accès en écriture " + 
    "dans le répertoire d'inventaire seront octroyés aux membres du groupe d'inventaire."},
    
    {ResourceKey.action(CommonErrorCode.USER_HOME_NOT_ALLOWED_AS_INV_LOC), 
    "Choisissez un répertoire différent du répertoire d'origine Oracle Home des utilisateurs " + 
    "comme emplacement de l'inventaire."},
    
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR,
            "Emplacement d'inventaire non valide."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR),
     "L'emplacement de l'inventaire n'est pas valide."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INVALID_INV_LOCATION_ERR),
     "Indiquez un emplacement d'inventaire valide."},
    
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR,
     "L'emplacement de l'inventaire central n'est pas accessible en écriture."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR),
     "L'emplacement de l'inventaire central n'était pas accessible en écriture."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_NO_WRITE_PERMISSION_ERR),
     "Assurez-vous que l'emplacement d'inventaire central est accessible en écriture."},
    
    {CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS,
     "Caractères non valides saisis pour le répertoire d'inventaire."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS),
     "Le répertoire d'inventaire contenait des caractères non valides."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_INVENTORY_INV_INVALID_CHARS),
     "Le nom du répertoire d'inventaire ne peut contenir que des caractères " +
     "alphanumériques, des traits d'union et des traits de soulignement."},
    
    {CommonErrorCode.INVENTORY_ON_SHARED_LOC, 
    "L''inventaire central {0} se trouve sur un système de fichiers partagé."},
    
    {ResourceKey.cause(CommonErrorCode.INVENTORY_ON_SHARED_LOC), 
    "L''inventaire central {0} se trouvait sur un système de fichiers partagé."},
    
    {ResourceKey.action(CommonErrorCode.INVENTORY_ON_SHARED_LOC), 
    "Oracle recommande de placer cet inventaire central sur un système de fichiers local " + 
    "non partagé par d'autres systèmes, car il s'agit d'un inventaire propre au " + 
    "serveur de l'installation sur ce serveur. " + 
    "Oracle recommande fortement de déplacer l'inventaire central vers un disque local " + 
    "afin que les installations d'autres serveurs ne l'endommagent pas."},
    
    {CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED, 
    "Le groupe du système d'exploitation indiqué pour le propriétaire (oraInventory)" + 
    " de l'inventaire central n'est pas valide."},
    
    {ResourceKey.cause(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), 
    "Aucune valeur n'est indiquée pour le groupe de propriétaires (oraInventory) de l'inventaire central."},
    
    {ResourceKey.action(CommonErrorCode.ORAINVENTORY_GROUP_NOT_SPECIFIED), 
    "Indiquez un groupe du système d'exploitation dont les " + 
    "membres doivent disposer de droits d'accès en écriture sur le répertoire de " + 
    "l'inventaire central (oraInventory)."},
    
    {CommonErrorCode.INVALID_ORAINVENTORY_GROUP, 
    "Le groupe du système d'exploitation indiqué pour le propriétaire (oraInventory)" + 
    " de l'inventaire central n'est pas valide."},
    
    {ResourceKey.cause(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), 
    "L'utilisateur exécutant l'installation ne fait pas partie du groupe du " + 
    "système d'exploitation indiqué pour le propriétaire (oraInventory) de " + 
    "l'inventaire central."},
    
    {ResourceKey.action(CommonErrorCode.INVALID_ORAINVENTORY_GROUP), 
    "Indiquez un groupe du système d'exploitation dont fait partie " + 
    "l'utilisateur effectuant l'installation. Tous les membres de ce " + 
    "groupe disposeront de droits d'accès en écriture sur le répertoire " + 
    "de l'inventaire central (oraInventory)."},
    
    {CommonErrorCode.INVENTORY_IN_ORACLE_BASE, 
    "L'inventaire central se trouve dans le répertoire de base Oracle Base."},
    
    {ResourceKey.cause(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), 
    "L'inventaire central se trouve dans le répertoire de base Oracle Base."},
    
    {ResourceKey.action(CommonErrorCode.INVENTORY_IN_ORACLE_BASE), 
    "Oracle recommande de placer cet inventaire central à un emplacement " + 
    "en dehors du répertoire de base Oracle Base."},
    
    {CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE, 
    "Droits d''accès insuffisants accordés pour la création du répertoire {0} " + 
    "sur le noeud {1}."},
    
    {ResourceKey.cause(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), 
    "Droits d'accès en écriture insuffisants accordés pour la création de ce " +
     "répertoire sur le noeud indiqué."},
    
    {ResourceKey.action(CommonErrorCode.DIRECTORY_NOT_WRITABLE_ON_NODE), 
    "Assurez-vous que vous disposez des droits d'accès en écriture " +
     "requis. Vous pouvez également choisir un autre emplacement."},
    
    {CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH, 
    "Impossible de créer {0} à l''emplacement indiqué."},
    
    {ResourceKey.cause(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), 
    "L''emplacement {0} indiqué n''est pas un chemin absolu."},
    
    {ResourceKey.action(CommonErrorCode.INSTALL_COMMON_NO_ABSOLUTE_PATH), 
    "Indiquez l''emplacement absolu de l''élément {0}."},
    
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), 
    "L'anglais ne peut pas être enlevé de la liste des langues sélectionnées."},
    
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), 
    "Tentative de suppression de l'anglais dans la liste des langues sélectionnées."},
    
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGE_ENGLISH_IS_MANDATORY), 
    "Sélectionnez l'anglais comme une des langues de produit."},
    
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), 
    "Vous devez sélectionner au moins une langue de produit"},
    
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), 
    "Aucune langue de produit sélectionnée pour l'installation."},
    
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_SELECTED_IS_EMPTY), 
    "Sélectionnez au moins une langue de produit pour l'installation."},
    
    {ResourceKey.value(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), 
    "Les langues sélectionnées suivantes ne sont pas prises en charge ; {0}"},
    
    {ResourceKey.cause(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), 
    "Certaines langues de produit sélectionnées ne sont pas prises en charge."},
    
    {ResourceKey.action(CommonErrorCode.PRODUCT_LANGUAGES_UNSUPPORTED), 
    "Pour plus d'informations, reportez-vous à l'exemple de fichier de réponses."},
    };
    
    /**
     * Returns the shared static array itself, not a copy, so every instance and every caller sees
     * the same rows. Any change a caller made to a row would show up in later lookups. The array
     * is built once when the class initialises, and this method does no other work.
     */
    protected Object[][] getData() {
        return (contents);
    }
}
