/*
 * French text for the client installer's error reports, held as a table of keys and messages. Each
 * ClientErrorCode value is the key for its headline message. The same code is also passed through
 * ResourceKey.action to key the remedy text, and for some codes through ResourceKey.cause to key
 * the reason. The table is a static array that the class loads once, and getData hands it out, so
 * every instance shares the same rows. Messages with {n} slots take their arguments from the
 * caller when the text is looked up.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * French version of error keys and values. 
 *
 */
public class ClientErrorResID_fr extends ApplicationResourceBundle {
    /**
     * Each row is a two-element array, key first and French string second, and the rows for one
     * code sit together in the order message, cause, action. One code's texts share a single
     * argument numbering. For CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH, {1} is the user and {3}
     * the group in all three texts, {0} (the home) appears only in the message, and {2} (the file
     * list) only in the cause. Strings with placeholders write each apostrophe as '', the
     * java.text.MessageFormat escape for one quote. Strings without placeholders keep single
     * apostrophes, so under MessageFormat, adding a slot to one of them means doubling its
     * apostrophes too.
     */
    static final Object[][] content = {
        {ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT, 
         "\"localhost\" et \"127.0.0.1\" sont des entr\u00E9es non valides pour le nom d'h\u00F4te de l'agent Scheduler."},
        { ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT), 
          "Entrez un nom d'h\u00F4te pouvant \u00EAtre reconnu par d'autres h\u00F4tes sur le r\u00E9seau."},
        {ClientErrorCode.BAD_CHARS_IN_HOSTNAME,
         "Des caract\u00E8res non valides ont \u00E9t\u00E9 trouv\u00E9s dans le nom d'h\u00F4te de l'agent Scheduler."},
        { ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME), 
          "Assurez-vous que le nom d'h\u00F4te comporte des caract\u00E8res valides. Les caract\u00E8res valides pour les noms d'h\u00F4te peuvent combiner des caract\u00E8res alphanum\u00E9riques majuscules et minuscules (a - z, A - Z, 0 - 9) et des traits d'union (-)."},        
        { ClientErrorCode.HOST_NAME_DOES_NOT_MATCH,
          "Le nom d'h\u00F4te de l'agent Scheduler indiqu\u00E9 ne correspond pas au nom de l'h\u00F4te local."}, 
        { ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH), 
          "Le nom d'h\u00F4te de l'agent Scheduler doit \u00EAtre un nom d'h\u00F4te local."},
        { ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE, 
          "Impossible de r\u00E9soudre le nom d'h\u00F4te de l'agent Scheduler indiqu\u00E9."}, 
        { ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE), 
          "Indiquez un nom d'h\u00F4te local valide."},
        { ClientErrorCode.INVALID_SCH_AGT_HOST, 
          "Le nom d'h\u00F4te de l'agent Oracle Database Scheduler ne peut pas \u00EAtre vide."},
        { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST), 
          "Indiquez un texte valide dans le champ Nom d'h\u00F4te de l'agent Scheduler."},
        { ClientErrorCode.INVALID_SCH_AGT_PORT, 
          "Le port de l'agent Oracle Database Scheduler est vide ou contient un caract\u00E8re non num\u00E9rique."},
        { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT), 
          "Indiquez une valeur valide pour le port de l'agent Scheduler."},
        { ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE, 
          "La valeur saisie pour le port de l''agent Oracle Database Scheduler, {0}, est d\u00E9j\u00E0 utilis\u00E9e."},
        { ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE), 
          "Indiquez un num\u00E9ro de port valide."},
        { ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT, 
          "La valeur indiqu\u00E9e pour le num\u00E9ro de port de l''agent Oracle Database Scheduler, {0}, n''est pas comprise dans la plage valide."},
        { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT), 
          "Entrez un num\u00E9ro de port compris entre 1 024 et 65 535."},
        { ClientErrorCode.EMPTY_COMPONENTS_LIST,
          "Aucun composant s\u00E9lectionn\u00E9 pour l'installation."}, 
        { ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST), 
          "S\u00E9lectionnez au moins un composant pour l'installation."},
        { ClientErrorCode.INVALID_PORT, 
          "{0} est vide ou contient un caract\u00E8re non num\u00E9rique."},
        { ResourceKey.action(ClientErrorCode.INVALID_PORT), 
          "Indiquez une valeur valide pour {0}."},
        { ClientErrorCode.OUT_OF_RANGE_PORT, 
          "La valeur indiqu\u00E9e pour le num\u00E9ro de port du processus d''\u00E9coute {0}, {1}, est hors limites."},
        { ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT), 
          "La valeur que vous avez entr\u00E9e pour le port du processus d''\u00E9coute {0} est hors limites."},
        { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT), 
          "Entrez un num\u00E9ro de port compris entre 1 024 et 65 535."},
        { ClientErrorCode.EMPTY_FIELD, 
          "{0} est vide."},
        { ResourceKey.action(ClientErrorCode.EMPTY_FIELD), 
          "Saisissez une valeur valide pour {0}."},
        { ClientErrorCode.INVALID_HOME_FOR_UPGRADE, 
          "Impossible de mettre \u00E0 niveau l'emplacement de logiciel s\u00E9lectionn\u00E9."},
        { ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), 
          "L'emplacement de logiciel s\u00E9lectionn\u00E9 ne r\u00E9pond pas aux crit\u00E8res d'une mise \u00E0 niveau client."},
        { ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), 
          "Vous ne pouvez mettre \u00E0 niveau que les r\u00E9pertoires de base Oracle client de version 12.1.0.1.0 ou sup\u00E9rieure contenant uniquement un logiciel client."},
        { ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER, 
          "L'utilisateur int\u00E9gr\u00E9 n'est pas pris en charge sur le contr\u00F4leur de domaine."},
        { ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), 
          "Indiquez un compte utilisateur Windows."},
        {ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH,           
        "Le programme d''installation a d\u00E9tect\u00E9 que certains fichiers du r\u00E9pertoire de base client Oracle Database ({0}) n''appartiennent pas \u00E0 l''utilisateur ({1}) ou n''ont pas le groupe principal ({3})."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), 
          "Les fichiers suivants n''appartiennent pas \u00E0 l''utilisateur ({1}) ou n''ont pas le groupe principal ({3}) :\n{2}."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH), 
          "Assurez-vous que les fichiers figurant dans la liste ci-dessus appartiennent \u00E0 l''utilisateur ({1}) et ont le groupe principal ({3})."},
        {ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING, 
          "Le programme d''installation a d\u00E9tect\u00E9 que le logiciel du r\u00E9pertoire de base du client Oracle Database \u00E0 l''emplacement ({0}) n''est pas complet."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), 
          "Les fichiers suivants sont manquants :\n{1}."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING), 
          "Assurez-vous que le r\u00E9pertoire de base du client Oracle Database \u00E0 l''emplacement ({0}) contient les fichiers figurant dans la liste ci-dessus."},
        {ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED, 
          "Le programme d''installation a d\u00E9tect\u00E9 une entr\u00E9e non valide dans l''inventaire central correspondant au r\u00E9pertoire de base Oracle ({0})."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED), 
          "Choisissez un autre emplacement comme r\u00E9pertoire de base Oracle."},
        {ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME,           
          "Le programme d'installation a d\u00E9tect\u00E9 que l'emplacement du r\u00E9pertoire de base Oracle indiqu\u00E9 dans la ligne de commande est incorrect."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
          "La valeur du r\u00E9pertoire de base Oracle d\u00E9finie dans la ligne de commande {0} n''est pas textuellement identique \u00E0 {1} (identifi\u00E9e par le programme d''installation de la commande de configuration du client)."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME),
          "Indiquez l'emplacement de r\u00E9pertoire de base Oracle correct via la variable de ligne de commande ORACLE_HOME. Si vous ne le d\u00E9finissez pas, le programme d'installation indiquera l'emplacement correct."},
        {ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME,
          "Le programme d'installation a d\u00E9tect\u00E9 que l'emplacement du r\u00E9pertoire de base Oracle indiqu\u00E9 dans le fichier de r\u00E9ponses est incorrect."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
          "Le r\u00E9pertoire de base Oracle du client correspond \u00E0 l''emplacement \u00E0 partir duquel le programme d''installation est appel\u00E9. Il a \u00E9t\u00E9 d\u00E9tect\u00E9 que la valeur d\u00E9finie dans le fichier de r\u00E9ponses est diff\u00E9rente ({0}). Valeur attendue : {1}"},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME),
          "Il n''est pas obligatoire d''indiquer ORACLE_HOME dans le fichier de r\u00E9ponse pour l''installation du client. Sinon, d\u00E9finissez cet \u00E9l\u00E9ment sur l''emplacement du programme d''installation ({1})."},
        {ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, 
          "Le r\u00E9pertoire de base logiciel du client ({0}) est d\u00E9j\u00E0 inscrit dans l''inventaire central. Cet outil peut uniquement \u00EAtre utilis\u00E9 dans un r\u00E9pertoire de base de client non inscrit."},
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED), 
          "Choisissez un autre emplacement comme r\u00E9pertoire de base Oracle."},
        {ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE,
          "Le programme d'installation a d\u00E9tect\u00E9 que le type d'installation indiqu\u00E9 dans la ligne de commande est incorrect."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
          "La valeur de type d''installation d\u00E9finie dans la ligne de commande {0} n''est pas identique \u00E0 {1} (identifi\u00E9e par le programme d''installation du logiciel d''image client)."
         },
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE),
          "Il n'est pas obligatoire d'indiquer le type d'installation \u00E0 l'aide de la ligne de commande, le programme d'installation identifiera le bon."
         },
        {ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE,
          "Le programme d'installation a d\u00E9tect\u00E9 que le type d'installation indiqu\u00E9 dans le fichier de r\u00E9ponses est incorrect."},
        {ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
          "La valeur de type d''installation d\u00E9finie dans le fichier de r\u00E9ponses {0} n''est pas identique \u00E0 {1} (identifi\u00E9e par le programme d''installation du logiciel d''image client)."
         },
        {ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE),
          "Il n'est pas obligatoire d'indiquer le type d'installation \u00E0 l'aide du fichier de r\u00E9ponses, le programme d'installation identifiera le bon."
         },
        {ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME, 
          "Le chemin de r\u00E9pertoire de base source indiqu\u00E9 ({0}) ne correspond pas \u00E0 un r\u00E9pertoire de base logiciel de client Oracle Database valide."},
        {ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME), 
          "Indiquez un r\u00E9pertoire de base logiciel de client Oracle Database valide en tant que r\u00E9pertoire de base source."},
        {ClientErrorCode.UNSUPPORTED_INSTALL_TYPE,
          "{0} n''est pas un type d''installation valide."},
        {ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE),
          "Indiquez un type d'installation valide."
        }
    };

    /**
     * Returns the static content array itself, not a copy, so every call and every instance gets
     * the same rows. A change made through the returned array would therefore show up in all later
     * lookups. Because the method is protected, it is reachable from subclasses and from this
     * package.
     */
    protected Object[][] getData() {  
        return content;
    }
}
