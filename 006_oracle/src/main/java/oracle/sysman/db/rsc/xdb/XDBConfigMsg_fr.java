/*
 * Supplies the French text for the XDB configuration screens as a list resource bundle: the static
 * contents table pairs each message key with its translated string, and getContents hands that
 * table to ListResourceBundle. When ResourceBundle.getBundle resolves a French locale for this
 * bundle family, the base class reads the pairs once and builds its key lookup from them. Later
 * getString or getObject calls are answered from that lookup. The table is fixed when the class
 * initializes, and no method here writes to it.
 */
package oracle.sysman.db.rsc.xdb;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _fr suffix on the bundle base name, so renaming
 * the class or moving it out of this package stops it from being picked for French locales. A key
 * missing from the table is looked up in the parent bundle in the chain, if one was loaded; if no
 * bundle in the chain has it, getString throws MissingResourceException. Keys are matched exactly,
 * including case, so each key here must be spelled exactly as the calling code spells it.
 */
public class XDBConfigMsg_fr extends ListResourceBundle implements XDBConfigMsgID
{
    /**
     * Override ListResourceBundle method
     * @return resources defined in the bundle
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. ListResourceBundle calls this when
        // it first needs a value and copies every pair into its own lookup table. It throws
        // NullPointerException if any key or value is null, and ClassCastException if a key is not
        // a String. So every row must hold a non-null String key and a non-null value, and entries
        // belong in the initializer below rather than in code that changes the array at run time.
        return  contents;
    }
    
    /**
     * Each row is a two-element pair: the String key first, then the text shown. Some values are
     * sentence pieces that the caller joins. XDBCONFIG_SESSIONTIMEOUT_INFO_1 ends with a space and
     * _INFO_2 starts with a comma, so a word placed between them reads as one sentence. The two
     * XDBCONFIG_DEFCHARSET_INFO parts have no spaces at their edges and need a separator when
     * joined. The asterisk in XDBCONFIG_STATIC_PARAMTOKEN also opens the XDBCONFIG_STATIC_PARAMMSG
     * and XDBCONFIG_DYNAMICPARAM_INFO texts, so keep the marker and those texts in step.
     */
    static final Object[][] contents = {
        { "XDBCONFIG_TITLE", "Configuration XDB" },
        { "XDBCONFIG_PAGEDESC", "Les paramètres répertoriés ici sont utilisés par le serveur de protocole Oracle XML DB. Seuls les paramètres dynamiques sont modifiables."},
        { "NOPARAMETERSFOUND", "Aucun paramètre de configuration XDB trouvé" },
        { "XDBPARAMTABLE_COL_BASIC", "De base"},
        { "XDBPARAMTABLE_COL_CATEGORY", "Catégorie" },
        { "XDBPARAMTABLE_COL_DEFAULT", "Valeur par défaut" },
        { "XDBPARAMTABLE_COL_DYNAMIC", "Dynamique" },
        { "XDBPARAMTABLE_COL_HELP", "Aide" },
        { "XDBPARAMTABLE_COL_NAME", "Nom" },
        { "XDBPARAMTABLE_COL_REVISIONS", "Révisions" },
        { "XDBPARAMTABLE_COL_TYPE", "Type" },
        { "XDBPARAMTABLE_COL_VALUE", "Valeur" },
        { "XDBCONFIG_PAGEINFO", "Les paramètres de configuration répertoriés ici sont issus de la ressource Oracle XML DB /xdbConfig.xml pour la configuration du serveur de protocole Oracle XML DB." },
        { "NFS_PARAMETERS_PAGEINFO", "Cette page permet de configurer sur le serveur le contrôle d'accès aux chemins d'export. Pour configurer NFS sur l'ordinateur client, contactez l'administrateur du système d'exploitation. Tous les champs de cette page sont obligatoires." },
        { "XDBCONFIG_DYNAMICPARAM_INFO", "* indique les paramètres qui ne prendront effet qu'après redémarrage d'une base de données."},
        { "XDBCONFIG_COMMONPROTOCOLS_HDR", "Paramètres standard pour les protocoles FTP, HTTP et WebDAV" },
        { "XDBCONFIG_FTPPROTOCOL_HDR", "Paramètres de protocole FTP" },
        { "XDBCONFIG_HTTPPROTOCOL_HDR", "Paramètres de protocole HTTP" },
        { "XDBCONFIG_RELATEDLINKS", "Liens connexes" },
        { "XDBCONFIG_MIMEMAPPINGS", "Correspondances MIME" },
        { "XDBCONFIG_OTHERMAPPINGS", "Correspondances de langues, d'encodages et de jeux de caractères" },
        { "XDBCONFIG_NFS_PARAMETERS", "Paramètres de protocole NFS" },
        { "XDBCONFIG_WELCOMELIST", "Liste de fichiers de bienvenue" },
        { "XDBCONFIG_SESSION_POOL_SIZE", "Taille du pool de sessions" },
        { "XDBCONFIG_SESSPOOLSIZE_INFO", "Nombre de sessions dans le pool" },
        { "XDBCONFIG_CALLTIMEOUT", "Temporisation d'appel (s)" },
        { "XDBCONFIG_SESSIONTIMEOUT", "Temporisation de session (s)" },
        { "XDBCONFIG_SESSIONTIMEOUT_INFO_1", "Valeur par défaut à utiliser si, pour le protocole " },
        { "XDBCONFIG_SESSIONTIMEOUT_INFO_2", ", aucune valeur spécifique n'est disponible" },
        { "XDBCONFIG_DEFLOCKTIMEOUT", "Temporisation de verrouillage par défaut (s)" },
        { "XDBCONFIG_FTPPORT", "Port FTP" },
        { "XDBCONFIG_HTTPPORT", "Port HTTP" },
        { "XDBCONFIG_HTTPPROTOCOL", "Protocole HTTP" },
        { "XDBCONFIG_HTTP2PORT", "Port HTTPS" },
        { "DISABLE_HTTP2", "Désactiver le port et le protocole HTTPS" },
        { "XDBCONFIG_HTTP2PROTOCOL", "Protocole HTTPS" },
        { "XDBCONFIG_HTTPPORT_HTTP2PORT_FTPPORT", "Ports FTP, HTTP et HTTPS" },
        { "XDBCONFIG_HTTP2PORT_HTTP2PROTOCOL_INFO", "Pour désactiver le port HTTPS, laissez vides les champs de port et de protocole HTTPS." },
        { "XDBCONFIG_SERVERNAME", "Nom de serveur" },
        { "XDBCONFIG_MAXHDRSIZE", "Taille d'en-tête maximale (Ko)" },
        { "XDBCONFIG_MAXREQBODY", "Taille de corps de demande maximale (Mo)" },
        { "XDBCONFIG_MAXREQBODY_INFO", "Les données qui dépassent cette taille sont ignorées" },
        { "XDBCONFIG_DEFCHARSET", "Jeu de caractères d'URL par défaut" },
        { "XDBCONFIG_DEFCHARSET_INFO_1", "Jeu de caractères d'URL par défaut utilisé"},
        { "XDBCONFIG_DEFCHARSET_INFO_2", "en l'absence d'indication dans la demande" },
        { "XDBCONFIG_STATIC_PARAMMSG", "* indique que, si vous avez modifié les paramètres, vous devez redémarrer la base de données pour qu'ils prennent effet."},
        { "XDBCONFIG_STATIC_PARAMTOKEN", "*" },
        { "XDBCONFIG_NOUPDATE_MSG", "Vous ne disposez pas du droit d'accès Update (mise à jour) nécessaire pour modifier la configuration XDB." },
        { "XDBCONFIG_MIMEMAP_INFO", "Ces types MIME sont utilisés lorsqu'aucun type MIME n'est défini pour une ressource Oracle XML DB." },
        { "XDBCONFIG_EXTENSION", "Extension" },
        { "XDBCONFIG_MIMEMAP_MIMETYPE", "Type MIME" },
        { "XDBCONFIG_REMOVE", "Enlever"},
        { "XDBCONFIG_ADD5ROWS", "Ajouter 5 lignes" },
        { "XDBCONFIG_DELETE", "Supprimer"},
        { "XDBCONFIG_NOMAPPINGS_FOUND", "Aucune correspondance trouvée."},
        { "XDBCONFIG_NOFILES_FOUND", "Aucun fichier trouvé."},
        { "XDBCONFIG_LANGMAP_HEADER", "Langue" },
        { "XDBCONFIG_ENCODMAP_HEADER", "Encodage" },
        { "XDBCONFIG_CHARSET_HEADER", "Jeu de caractères" },
        { "XDBCONFIG_LANGMAP_LANG", "Langue" },
        { "XDBCONFIG_MAP_INFO", "Ces correspondances sont utilisées lorsqu'aucune correspondance n'est définie pour une ressource Oracle XML DB." },
        { "XDBCONFIG_LANGMAP_INFO", "Ces correspondances de langues sont utilisées lorsqu'aucune langue n'est définie pour une ressource Oracle XML DB." },
        { "XDBCONFIG_ENCODMAP_INFO", "Ces correspondances d'encodages sont utilisées lorsqu'aucun encodage n'est défini pour une ressource Oracle XML DB." },
        { "XDBCONFIG_ENCODMAP_ENCODING", "Encodage" },
        { "XDBCONFIG_CHARSET_INFO", "Ces correspondances de jeux de caractères sont utilisées lorsqu'aucun jeu de caractères n'est défini pour une ressource Oracle XML DB." },
        { "XDBCONFIG_CHARMAP_CHARSET", "Jeu de caractères" },
        { "ALL_NFS_PARAMETERS", "Tous les paramètres NFS"},
        { "DISABLE_NFS_PARAMETERS", "Désactiver"},
        { "ENABLE_NFS_PARAMETERS", "Activer"},
        { "NFS_COMMON_PARAMETERS", "Paramètres standard"},
        { "NFS_PORT", "Port NFS"},
        { "NFS_PROTOCOL", "Protocole NFS"},
        { "NFS_LISTENER", "Processus d'écoute NFS"},
        { "NFS_LOG_FILE_PATH", "Chemin du fichier journal" },
        { "NFS_LOG_LEVEL", "Niveau de journalisation" },
        { "READ_ONLY", "lecture seule" },
        { "READ_WRITE", "lecture/écriture" },
        { "NO_CLIENTS_FOUND", "Aucun client NFS trouvé" },
        { "NO_EXPORT_PATHS_FOUND", "Aucun chemin d'export NFS trouvé."},
        { "ADD_ROW", "Ajouter une ligne" },
        { "NFS_PORT_TOOL_TIP", "Numéro de port utilisé par le serveur NFS pour exporter les chemins XDB. Valeur par défaut : '2046'" },
        { "NFS_PROTOCOL_TOOL_TIP", "Protocole utilisé par le serveur NFS pour exporter les chemins. Valeur par défaut : 'tcp'" },
        { "NFS_LISTENER_TOOL_TIP", "Spécifiez le nom du processus d'écoute NFS. Valeur par défaut : 'local_listener'." },
        { "NFS_LOG_FILE_PATH_TOOL_TIP","Chemin du fichier journal"},
        { "NFS_LOG_LEVEL_TOOL_TIP", "Niveau de journalisation" },
        { "NFS_SUB_NET_TOOL_TIP","Sous-réseau client : sous-réseau (associé à un masque de réseau) qui indique le groupe de clients pour cet export."},
        { "NFS_DNS_NAME_TOOL_TIP","Nom DNS client : nom DNS (associé à un masque de réseau) qui indique le groupe de clients pour cet export."},
        { "NFS_ADDRESS_TOOL_TIP","Adresse IP client : adresse IP (associée à un masque de réseau) qui indique le groupe de clients pour cet export."},
        { "NFS_NETMASK_TOOL_TIP","Masque de sous-réseau : masque de réseau à appliquer à une adresse pour déterminer si le client correspondant fait partie du groupe de clients indiqué pour ce chemin d'export."},
        { "NFS_PATH_TOOL_TIP","Chemin d'export : chemin du dossier (sur le serveur NFS) qui sera exporté vers le client. Ce chemin déterminera la sous-arborescence du système de fichiers que le client doit voir via NFS."},
        { "NFS_MODE_TOOL_TIP","Mode d'export : définit les droits d'accès au sous-système de fichiers en cours d'export."},
        { "ELEMENT_NAME_TIP", "Spécifiez le type de groupement (sous-réseau, nom DNS ou adresse IP) permettant d'identifier le client autorisé à voir les chemins d'export XDB NFS."},
        { "ELEMENT_VALUE_TIP", "Spécifiez un masque de sous-réseau, un nom DNS ou une adresse IP pour identifier les groupes de clients autorisés à voir les chemins d'export XDB NFS. Le nom DNS peut être une adresse valide, comme \"domaine.example\". L'adresse IP a le format suivant : [0-255].[0-255].[0-255].[0-255]. Le masque de sous-réseau a le format suivant : [0-255].[0-255].[0-255].[0-255]"},
        { "NFS_PARAMETERS_SAVE", "Les paramètres NFS ont été modifiés"},
        { "NFS_CLIENTS_HEADER", "Groupe de clients NFS" },
        { "NFS_CLIENTS_INFO", "Spécifiez le groupe de clients autorisés à voir les chemins XDB exportés via NFS." },
        { "NFS_SUB_NET", "Sous-réseau client" },
        { "NFS_DNS_NAME", "Nom DNS client"},
        { "NFS_ADDRESS","Adresse IP du client"},
        { "ELEMENT_NAME", "Type" },
        { "ELEMENT_VALUE","Adresse" },
        { "NFS_NETMASK", "Masque de sous-réseau" },
        { "NFS_EXPORT_PATHS_HEADER", "Chemins d'export NFS" },
        { "NFS_EXPORT_PATHS_INFO", "Spécifiez la liste de chemins XDB que les clients pourront voir via NFS." },
        { "NFS_PATH", "Chemin d'export" },
        { "NFS_MODE", "Mode d'export"},
        { "XDBCONFIG_WELCOMEFILENAME", "Nom de fichier" },
        { "XDBCONFIG_WELCOMEFILE_INFO", "Liste des fichiers de bienvenue utilisés par le serveur."},
        { "XDBCONFIG_WELCOMEFILEADD", "Ajouter un fichier de bienvenue"},
        { "XDBCONFIG_MAINPAGESAVE", "La modification de la configuration XDB a réussi"},
        { "XDBCONFIG_MIMEPAGESAVE", "La modification des correspondances MIME a réussi"},
        { "XDBCONFIG_OTHERMAPPAGESAVE", "La modification des correspondances a réussi"},
        { "XDBCONFIG_WELCOMEFILESAVE", "La modification des fichiers de bienvenue a réussi"},
        { "XDBCONFIG_NOCHANGES", "Aucune modification n'a été effectuée"},
        { "NFS_DISABLE_SUCCESS", "Les paramètres NFS ont été désactivés"}
    };
}
