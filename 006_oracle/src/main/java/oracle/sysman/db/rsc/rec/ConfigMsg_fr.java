/*
 * Supplies French display text for the backup settings screens as a ListResourceBundle, a fixed
 * table of key and value pairs that ResourceBundle reads through getContents. When code calls
 * ResourceBundle.getBundle with this class's base name and a French locale, the _fr suffix selects
 * this class. getString then maps each key to its French phrase. The table is a static array
 * filled when the class is initialized. ListResourceBundle copies it into its own lookup map the
 * first time any key is requested, so row order matters only where a key appears twice.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 * Keys here must match the strings the calling code passes to getString. A key that is missing
 * from this table is looked up in the parent bundles that ResourceBundle links in for the locale
 * chain. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class ConfigMsg_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this when it builds its key-to-value map, once per bundle instance
     * on the first lookup, and later lookups read that map instead. The method returns the static
     * array itself rather than a copy, so every call and every instance sees the same rows.
     */
    @Override
	public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

        // Tabs of Configuration Backup Settings Page
        {
            "BACKUP_SETTINGS", "Param\u00e8tres de sauvegarde"
        }
        , {
            "DEVICE", "P\u00e9riph\u00e9rique"
        }
        , {
            "BACKUP_SETS", "Ensembles de sauvegarde"
        }
        , {
            "POLICY", "R\u00e8gle"
        }
        , {
            "MMV_PARMS", "Param\u00e8tres MMV"
        }
        // Buttons

       , {
            "OK", "OK"
        }
        , {
            "CANCEL", "Annuler"
        }
        // DISK BACKUP

       , {
            "PARALLELISM", "Parall\u00e9lisme"
        }
        , {
            "PARALLELISM_TIP", "Flux de donn\u00e9es simultan\u00e9s sur lecteurs de disque"
        }
        , {
            "DISK_CONFIG", "Param\u00e8tres de disque"
        }
        , {
            "RECOVERY_AREA", "Zone de r\u00e9cup\u00e9ration rapide"
        }
        , {
            "DISK_FORMAT", "Emplacement de sauvegarde sur le disque"
        }
        , {
            "DISK_LOCATION_TIP_RA", "La zone de r\u00e9cup\u00e9ration rapide est l\'emplacement en cours de sauvegarde sur le disque. Si cet emplacement ne vous convient pas, indiquez le nom d\'un r\u00e9pertoire ou d\'un groupe de disques existant."
        }
        , {
            "DISK_LOCATION_TIP_NORA", "Nom du r\u00e9pertoire ou du groupe de disques existant dans lequel les fichiers de base de donn\u00e9es seront sauvegard\u00e9s. Si vous n\'indiquez aucun emplacement, les fichiers de base de donn\u00e9es seront sauvegard\u00e9s \u00e0 l\'emplacement par d\u00e9faut propre \u00e0 la plate-forme dans le r\u00e9pertoire d\'origine Oracle Home. Oracle recommande de configurer la zone de r\u00e9cup\u00e9ration rapide comme \u00e9tant l\'emplacement de sauvegarde sur le disque. Sinon, indiquez un emplacement situ\u00e9 hors du disque sur lequel est install\u00e9 le r\u00e9pertoire d\'origine Oracle Home."
        }
        , {
            "CONFIGURE_FRA", "Configurer la zone de r\u00e9cup\u00e9ration rapide"
        }
        , {
            "DISK_LOCATION_TIP_NORA_PRE10", "Nom du r\u00e9pertoire ou du groupe de disques existant dans lequel les fichiers de base de donn\u00e9es seront sauvegard\u00e9s. Si vous n\'indiquez aucun emplacement, les fichiers de base de donn\u00e9es seront sauvegard\u00e9s \u00e0 l\'emplacement par d\u00e9faut propre \u00e0 la plate-forme dans le r\u00e9pertoire d\'origine Oracle Home. Oracle recommande d\'indiquer un autre disque que celui sur lequel r\u00e9side le r\u00e9pertoire d\'origine Oracle Home."
        }
        , {
            "DISK_LOCATION_TIP_RO_RA", "Les fichiers de donn\u00e9es seront sauvegard\u00e9s \u00e0 l\'emplacement de la zone de r\u00e9cup\u00e9ration rapide."
        }
        , {
            "DISK_LOCATION_TIP_RO_DIR", "Les fichiers de donn\u00e9es seront sauvegard\u00e9s dans le r\u00e9pertoire ou le groupe de disques indiqu\u00e9."
        }
        , {
            "DISK_LOCATION_TIP_RO_DEF", "Les fichiers de base de donn\u00e9es seront sauvegard\u00e9s \u00e0 l\'emplacement par d\u00e9faut propre \u00e0 la plate-forme, dans le r\u00e9pertoire d\'origine Oracle Home."
        }
        , {
            "DISK_BACKUP_TYPE", "Type de sauvegarde sur disque"
        }
        , {
            "TAPE_BACKUP_TYPE", "Type de sauvegarde sur bande"
        }
        , {
            "BACKUP_SET", "Ensemble de sauvegarde"
        }
        , {
            "BACKUP_SET_TIP", "Format de fichier de sauvegarde Oracle permettant des sauvegardes plus efficaces en imbriquant plusieurs fichiers de sauvegarde dans un seul fichier de sortie."
        }
        , {
            "COMPRESSED_BACKUP_SET", "Ensemble de sauvegarde compress\u00e9"
        }
        , {
            "COMPRESSED_BACKUP_SET_TIP", "Ensemble de sauvegarde Oracle dans lequel les donn\u00e9es sont compress\u00e9es afin de r\u00e9duire leur taille."
        }
        , {
            "IMAGE_COPY", "Copie d\'image"
        }
        , {
            "IMAGE_COPY_TIP", "Copie bit par bit des fichiers de base de donn\u00e9es qui peut \u00eatre utilis\u00e9e telle quelle pour effectuer une r\u00e9cup\u00e9ration."
        }
        , {
            "TEST_DISK", "Tester la sauvegarde sur disque"
        }
        // TAPE BACKUP

       , {
            "TAPE_CONFIG", "Param\u00e8tres de bande"
        }
        , {
            "CONFIGURE_TAPE", "Configurer les sauvegardes sur bande"
        }
        , {
            "NUM_TAPES", "Lecteurs de bande"
        }
        , {
            "NUM_TAPES_TIP", "Flux de donn\u00e9es simultan\u00e9s sur lecteurs de bande"
        }
        , {
            "MMV_EXAMPLE", "Exemple : ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"
        }
        , {
            "MOUNT_TIP", "Avant d\'effectuer une sauvegarde, vous devez monter des lecteurs de bande. Avant de les enregistrer, v\u00e9rifiez que les param\u00e8tres de bande sont valides, en cliquant sur Tester la sauvegarde sur bande."
        }
        , {
            "MMV_LIBRARY", "Param\u00e8tres de la biblioth\u00e8que Media Management Vendor (MMV)"
        }
        , {
            "TEST_TAPE", "Tester la sauvegarde sur bande"
        }
        // Messages
       , {
            "DISK_BACKUP_SUCCESS", "Test de la sauvegarde sur disque r\u00e9ussi."
        }
        , {
            "TAPE_BACKUP_SUCCESS", "Test de la sauvegarde sur bande r\u00e9ussi."
        }
        , {
            "DISK_BACKUP_FAILURE", "Echec du test de la sauvegarde sur disque."
        }
        , {
            "TAPE_BACKUP_FAILURE", "Echec du test de la sauvegarde sur bande."
        }
        , {
            "NO_DEFAULT_BEAN", "Bean par d\u00e9faut inexistant."
        }
        , {
            "NO_REP_CONN", "Aucune connexion au r\u00e9f\u00e9rentiel."
        }
        , {
            "MMV_PARMS_INTRO", "Entrez le nom et la valeur de chaque param\u00e8tre du logiciel de gestion des supports correspondant. La cha\u00eene de param\u00e8tre sera construite sur la base de ces noms et valeurs."
        }
        , {
            "NAME", "Nom"
        }
        , {
            "VALUE", "Valeur"
        }
        , {
            "LIMIT_SET_SIZE", "Taille maximale d\'ensemble de sauvegarde"
        }
        , {
            "LIMIT_PIECE_SIZE", "Taille maximale d\'\u00e9l\u00e9ment (fichier) de sauvegarde"
        }
        , {
            "LIMIT_PIECE_SIZE_TIP", "Indiquez une valeur pour restreindre la taille de chaque \u00e9l\u00e9ment de sauvegarde."
        }
        , {
            "KBYTES", "Ko"
        }
        , {
            "MBYTES", "Mo"
        }
        , {
            "GBYTES", "Go"
        }
        // Tape

       , {
            "COPY_INTRO", "Sp\u00e9cifiez le nombre de sauvegardes identiques \u00e0 g\u00e9n\u00e9rer lors de la sauvegarde sur bande."
        }
        , {
            "NUM_DF_COPY", "Copies des sauvegardes de fichiers de base de donn\u00e9es"
        }
        , {
            "NUM_DF_COPY_TIP", "Indiquez le nombre de copies identiques pour les sauvegardes de fichier de donn\u00e9es."
        }
        , {
            "NUM_AL_COPY", "Copies des sauvegardes de journaux d\'archivage"
        }
        , {
            "NUM_AL_COPY_TIP", "Indiquez le nombre de copies identiques pour les sauvegardes de journal d\'archivage."
        }
        , {
            "COPY_TIP", "Les param\u00e8tres suivants n\u00e9cessitent une configuration suppl\u00e9mentaire sur diff\u00e9rents pools de supports de sauvegarde."
        }

        // Whole Database Backup
       , {
            "BACKUP_POLICY", "R\u00e8gle de sauvegarde"
        }
        , {
            "AUTOBACKUP", "Sauvegarder automatiquement le fichier de contr\u00f4le et le fichier de param\u00e8tres serveur (SPFILE) apr\u00e8s chaque sauvegarde ou modification la structure de la base de donn\u00e9es"
        }
        , {
            "AUTOBACKUP_LOCATION", "Emplacement du disque de sauvegarde automatique"
        }
        , {
            "AUTOBACKUP_LOCATION_TIP_RA", "Nom du r\u00e9pertoire ou du groupe de disques existant dans lequel le fichier de contr\u00f4le et le fichier de param\u00e8tres persistants c\u00f4t\u00e9 serveur seront sauvegard\u00e9s. Si vous n\'indiquez aucun emplacement, les fichiers seront sauvegard\u00e9s \u00e0 l\'emplacement de la zone de r\u00e9cup\u00e9ration rapide."
        }
        , {
            "AUTOBACKUP_LOCATION_TIP_NORA", "Nom du r\u00e9pertoire ou du groupe de disques existant dans lequel le fichier de contr\u00f4le et le fichier de param\u00e8tres persistants c\u00f4t\u00e9 serveur seront sauvegard\u00e9s. Si vous n\'indiquez aucun emplacement, les fichiers seront sauvegard\u00e9s \u00e0 l\'emplacement par d\u00e9faut propre \u00e0 la plate-forme, dans le r\u00e9pertoire d\'origine Oracle Home. Oracle recommande d\'indiquer un autre disque que celui sur lequel r\u00e9side le r\u00e9pertoire d\'origine Oracle Home."
        }
        , {
            "OPTIMIZE", "Optimiser une sauvegarde de l\'int\u00e9gralit\u00e9 de la base de donn\u00e9es en ignorant les fichiers non modifi\u00e9s, comme les fichiers de donn\u00e9es en lecture seule et hors ligne d\u00e9j\u00e0 sauvegard\u00e9s"
        }
        , {
            "OPTIMIZE", "Optimiser la sauvegarde de l\'int\u00e9gralit\u00e9 de la base de donn\u00e9es en ignorant les fichiers non modifi\u00e9s, comme les fichiers de donn\u00e9es en lecture seule et hors ligne d\u00e9j\u00e0 sauvegard\u00e9s"
        }
        , {
            "EXCLUDE_TS", "Espaces disque logiques exclus de la sauvegarde de l\'int\u00e9gralit\u00e9 de la base de donn\u00e9es"
        }
        , {
            "EXCLUDE_TS_INTRO", "Ins\u00e9rez dans cette table les espaces disque logiques \u00e0 exclure d\'une sauvegarde de l\'int\u00e9gralit\u00e9 de la base de donn\u00e9es. Utilisez le bouton Ajouter pour ajouter des espaces disque logiques \u00e0 cette table."
        }
        , {
            "EXCLUDE_TS_TIP", "Ces espaces disque logiques peuvent \u00eatre sauvegard\u00e9s s\u00e9par\u00e9ment via une sauvegarde d\'espace disque logique."
        }
        , {
            "EDIT", "Modifier"
        }
        , {
            "BLOCK_CHANGE_ENABLE", "Activer le suivi des modifications de blocs pour acc\u00e9l\u00e9rer les sauvegardes incr\u00e9mentielles"
        }
        , {
            "BLOCK_CHANGE_FILE", "Fichier de suivi des modifications de blocs"
        }
        , {
            "BLOCK_CHANGE_FILE_TIP", "Indiquez un emplacement et un fichier. Sinon, un fichier g\u00e9r\u00e9 par Oracle sera cr\u00e9\u00e9 dans la zone de base de donn\u00e9es."
        }
        , {
            "RETENTION_POLICY", "R\u00e8gle de conservation"
        }
        , {
            "NO_DELETE", "Conserver toutes les sauvegardes"
        }
        , {
            "NO_DELETE_TIP", "Vous devez supprimer manuellement toutes les sauvegardes"
        }
        , {
            "RECOVERY_WINDOW", "Conserver les sauvegardes n\u00e9cessaires \u00e0 une r\u00e9cup\u00e9ration jusqu\'\u00e0 tout point dans le temps au sein du nombre de jours sp\u00e9cifi\u00e9 (r\u00e9cup\u00e9ration jusqu\'\u00e0 un point dans le temps)"
        }
        , {
            "RECOVERY_WINDOW_TIP", "Fen\u00eatre de r\u00e9cup\u00e9ration"
        }
        , {
            "DAYS", "Jours"
        }
        , {
            "REDUNDANCY", "Conserver au moins le nombre sp\u00e9cifi\u00e9 de sauvegardes compl\u00e8tes pour chaque fichier de donn\u00e9es"
        }
        , {
            "REDUNDANCY_TIP", "Redondance"
        }
        , {
            "NUMBER", "Sauvegardes"
        }
        , {
            "AVAILABLE_TS", "Espaces disque logiques disponibles"
        }
        , {
            "OVERRIDE_BACKUP_POLICY", "Remplacer la r\u00e8gle de sauvegarde"
        }
        , {
            "FORCE", "Sauvegarder tous les fichiers, y compris les fichiers en lecture seule et hors ligne, dans la sauvegarde de l\'int\u00e9gralit\u00e9 de la base de donn\u00e9es, m\u00eame si ces fichiers n\'ont pas \u00e9t\u00e9 modifi\u00e9s depuis la derni\u00e8re sauvegarde"
        }
        , {
            "NOEXCLUDE", "Remplacer l\'exclusion d\'espace disque logique"
        }
        , {
            "OVERRIDE_RETENTION_POLICY", "Remplacer la r\u00e8gle de conservation"
        }
        , {
            "NO_KEEP", "Ne pas remplacer la r\u00e8gle de conservation"
        }
        , {
            "KEEP", "Conserver cette sauvegarde pendant le nombre de jours sp\u00e9cifi\u00e9"
        }
        , {
            "KEEP_FOREVER", "Conserver cette sauvegarde ind\u00e9finiment"
        }
        , {
            "NO_POLICY", "Aucune r\u00e8gle de sauvegarde ou de conservation ne peut \u00eatre remplac\u00e9e pour cette sauvegarde."
        }
        , {
            "UPDATE_ERR", "Une erreur s\'est produite lors de la configuration des param\u00e8tres de sauvegarde."
        }

        // Backup Progress page
       , {
            "PROGRESS_PAGE_HEADER_TAPE", "Tester la sauvegarde sur bande"
        }
        , {
            "PROGRESS_PAGE_TITLE_TAPE", "Test de la sauvegarde sur bande"
        }
        , {
            "PROGRESS_PAGE_MESSAGE_TAPE", "Test de la sauvegarde sur bande en cours."
        }
        , {
            "PROGRESS_PAGE_HEADER_DISK", "Tester la sauvegarde sur disque"
        }
        , {
            "PROGRESS_PAGE_TITLE_DISK", "Test de la sauvegarde sur disque."
        }
        , {
            "PROGRESS_PAGE_MESSAGE_DISK", "Test de la sauvegarde sur disque en cours."
        }
        , {
            "AL_POLICY_HEADER", "R\u00e8gle de suppression des journaux d\'archivage"
        }
        , {
            "AL_POLICY_NONE", "Aucune"
        }
        , {
            "AL_POLICY_NONE_TIP", "Si une zone de r\u00e9cup\u00e9ration rapide est d\u00e9finie, les journaux d\'archivage obsol\u00e8tes (selon la strat\u00e9gie de conservation) sauvegard\u00e9s sur un p\u00e9riph\u00e9rique tertiaire seront supprim\u00e9s"
        }
        , {
            "AL_POLICY_STANDBY", "Supprimer les journaux d\'archivage appliqu\u00e9s \u00e0 la base de donn\u00e9es de secours"
        }
        , {
            "AL_POLICY_STANDBY_TIP", "S\u00e9lectionnez cette r\u00e8gle si vous ne sauvegardez pas cette base de donn\u00e9es"
        }
        , {
            "AL_POLICY_STANDBY_ALL", "Supprimer les journaux d\'archivage dans toutes les bases de donn\u00e9es de secours"
        }
        , {
            "AL_POLICY_SHIPPED_STANDBY_ALL", "apr\u00e8s leur envoi"
        }
        , {
            "AL_POLICY_ENOUGH_BACKUPS", "Supprimer les journaux d\'archivage apr\u00e8s le nombre de sauvegardes sp\u00e9cifi\u00e9"
        }
        , {
            "AL_POLICY_APPLIED_STANDBY_ALL", "apr\u00e8s leur application"
        }
        , {
            "AL_POLICY_INTRO", "Indiquez la strat\u00e9gie de suppression des fichiers de journalisation archiv\u00e9s. Ils pourront \u00eatre supprim\u00e9s si la zone de r\u00e9cup\u00e9ration rapide est satur\u00e9e."
        }
        , {
            "MMS_INTRO", "Si vous devez configurer un gestionnaire de supports d\'un fournisseur tiers, indiquez les param\u00e8tres de biblioth\u00e8que."
        }
    };
}
