/*
 * French help texts for the command-line options of a database upgrade tool, each stored under a
 * key of the form application.commandline.cmdhelp.<option>. The table reaches callers through
 * ListResourceBundle. getContents hands back the static mesgKey array, and the base class turns
 * its rows into a key-to-text map the first time any key is asked for, then answers later
 * getString calls from that map. ResourceBundle.getBundle picks this class for French locales by
 * its _fr suffix. A key absent here is looked up in whatever parent bundle the lookup chain places
 * behind it.
 */
package oracle.assistants.dbua.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, because getString,
 * getObject, getKeys and caching come from the base class. The _fr suffix on the class name is
 * what lets ResourceBundle.getBundle match it to French locales. Renaming the class, or moving it
 * to another package, would stop the loader finding it under the shared base name, and it would
 * fall back to another bundle. The loader creates the class reflectively, which relies on the
 * class being public and on its implicit public no-argument constructor.
 */
public class CLIHelpResourceBundle_fr extends ListResourceBundle
{
    /**
     * Each inner array is one row of exactly two cells: cell 0 is read as the String key and cell
     * 1 as the value. ListResourceBundle throws NullPointerException while building its map if
     * either cell is null. Rows are put into the map in array order, so a key that occurs in more
     * than one row keeps the text of its last row. The silent key appears twice with identical
     * text, so lookups return the same text either way. The Java compiler turns the backslash-u
     * escapes into accented letters, so the strings are the same whatever the source file encoding
     * is.
     */
    static final Object[][] mesgKey =
        {
                { "application.commandline.cmdhelp.silent",
                  "- Cet indicateur vous permet de poursuivre la configuration en mode automatique."
                },
                { "application.commandline.cmdhelp.sid",
                  "- <Indiquez l'identificateur syst\u00E8me>"
                },
                { "application.commandline.cmdhelp.oracleHome",
                  "- <Indiquez le chemin d'acc\u00E8s du r\u00E9pertoire de base Oracle de la base de donn\u00E9es>"
                },
                { "application.commandline.cmdhelp.dbName",
                  "- <Indiquez un nom de base de donn\u00E9es>"
                },
				{ "application.commandline.cmdhelp.diagnosticDest",
                  "- <Indiquez la destination de diagnostic de la base de donn\u00E9es>"
                },
                { "application.commandline.cmdhelp.auditFileDest",
                  "- <Indiquez la destination de fichier d'audit de la base de donn\u00E9es>"
                },
                { "application.commandline.cmdhelp.sysDBAUserName",
                  "- <Nom utilisateur avec des privil\u00E8ges SYSDBA>"
                },
                { "application.commandline.cmdhelp.sysDBAPassword",
                  "- <Mot de passe pour le nom utilisateur sysDBAUserName>"
                },
				{ "application.commandline.cmdhelp.silent",
					      "- Cet indicateur vous permet de poursuivre la configuration en mode automatique."
					    },
                { "application.commandline.cmdhelp.newGlobalDbName",
                  "- <Indiquez le nouveau nom global de base de donn\u00E9es. Cette option ne peut \u00EAtre utilis\u00E9e que pour la mise \u00E0 niveau Oracle Express Edition>"
                },
                { "application.commandline.cmdhelp.newSid",
                  "- <Indiquez le nouvel identificateur syst\u00E8me. Cette option ne peut \u00EAtre utilis\u00E9e que pour les mises \u00E0 niveau Oracle Express Edition>"
                },
				 { "application.commandline.cmdhelp.disableUpgradeScriptLogging",
                  "- <true | false> Cette commande d\u00E9sactive la g\u00E9n\u00E9ration du journal d\u00E9taill\u00E9 des scripts SQL ex\u00E9cut\u00E9s pendant la mise \u00E0 niveau. La g\u00E9n\u00E9ration du journal est activ\u00E9e par d\u00E9faut. N'indiquez pas cette commande si vous souhaitez que la g\u00E9n\u00E9ration du journal soit activ\u00E9e."
                },
                { "application.commandline.cmdhelp.backupLocation",
                  "- <Indiquez le r\u00E9pertoire de sauvegarde de votre base de donn\u00E9es avant de lancer la mise \u00E0 niveau>"
                },
                { "application.commandline.cmdhelp.preUpgradeScripts",
                  "- <Indiquez la liste des scripts SQL s\u00E9par\u00E9s par une virgule avec leur chemin d'acc\u00E8s complet. Ces scripts seront ex\u00E9cut\u00E9s avant la mise \u00E0 niveau>"
                },
                { "application.commandline.cmdhelp.postUpgradeScripts",
                  "- <Indiquez la liste des scripts SQL s\u00E9par\u00E9s par une virgule avec leur chemin d'acc\u00E8s complet. Ces scripts seront ex\u00E9cut\u00E9s au terme de la mise \u00E0 niveau>"
                },
                { "application.commandline.cmdhelp.ignoreScriptErrors",
                  "- <true | false> Sp\u00E9cifiez cet indicateur pour ne pas prendre en compte les erreurs ORA lors des scripts personnalis\u00E9s."
                },
				{ "application.commandline.cmdhelp.initParam",
                  "- <Indiquez la liste des valeurs de param\u00E8tre d'initialisation s\u00E9par\u00E9es par une virgule, au format name=value,name=value>"
                },
				 { "application.commandline.cmdhelp.initParamsEscapeChar",
                  "- <Indiquez le caract\u00E8re d'\u00E9chappement pour la virgule lorsqu'un param\u00E8tre initParam sp\u00E9cifique a plusieurs valeurs. Si le caract\u00E8re d'\u00E9chappement n'est pas indiqu\u00E9, la barre oblique inverse est le caract\u00E8re d'\u00E9chappement par d\u00E9faut>"
                },
				{ "application.commandline.cmdhelp.excludeInitParams",
                  "- <Indiquez une liste de param\u00E8tres d'initialisation \u00E0 exclure, s\u00E9par\u00E9s par des virgules.>"
                },
				{ "application.commandline.cmdhelp.newInitParam",
                  "- <Specify a comma separated list of initialization parameter values of the format name=value,name=value. Use this option to specify parameters that are allowed only on the target Oracle home>"
                  },
				{ "application.commandline.cmdhelp.changeUserTablespacesReadOnly",
                  "- <true | false> Modifiez le statut En lecture seule des tablespaces utilisateur pour la dur\u00E9e de la mise \u00E0 niveau."
                },
				{ "application.commandline.cmdhelp.gatheringStatistics",
                  "- <true | false> Collecte de statistiques avant la mise \u00E0 niveau de la base de donn\u00E9es."
                },
				{ "application.commandline.cmdhelp.upgrade_parallelism",
                  "- <Indiquez le nombre d'UC \u00E0 utiliser pour la mise \u00E0 niveau parall\u00E8le>"
                },
				{ "application.commandline.cmdhelp.recompile_invalid_objects",
                  "- <true | false> Recompilez des objets non valides dans le cadre de la mise \u00E0 niveau."
                },
				{ "application.commandline.cmdhelp.upgradeTimezone",
                  "- <true | false> Mettez \u00E0 niveau les fichiers de fuseaux horaires de la base de donn\u00E9es."
                },
				{ "application.commandline.cmdhelp.keepHiddenParams",
                  "- <true | false> Permet de conserver les param\u00E8tres masqu\u00E9s lors de la mise \u00E0 niveau de la base de donn\u00E9es."
                },
				{ "application.commandline.cmdhelp.localListenerWithoutAlias",
                  "- Permet de d\u00E9finir LOCAL_LISTENER sans alias TNS."
                },
				{ "application.commandline.cmdhelp.keepDeprecatedParams",
                  "- <true | false> Permet de conserver les param\u00E8tres en phase d'abandon lors de la mise \u00E0 niveau de la base de donn\u00E9es."
                },
				{ "application.commandline.cmdhelp.recoveryAreaDestination",
                  "- <Indiquez le r\u00E9pertoire de destination pour tous les fichiers de r\u00E9cup\u00E9ration>"
                },
				{ "application.commandline.cmdhelp.localRacSid",
                  "- <Indiquez le SID local de la base de donn\u00E9es de cluster si celle-ci n'est pas inscrite dans OCR>"
                },
				{ "application.commandline.cmdhelp.emConfiguration",
                  "- <DBEXPRESS | CENTRAL | BOTH | NONE>"
                },
				{ "application.commandline.cmdhelp.dbsnmpPassword",
                  "- <Indiquez un mot de passe utilisateur DBSNMP>"
                },
				{ "application.commandline.cmdhelp.asmsnmpPassword",
                  "- <Indiquez un mot de passe utilisateur ASMSNMP>"
                },
				{ "application.commandline.cmdhelp.omsHost",
                  "- <Indiquez le nom d'h\u00F4te du serveur EM Management Server>"
                },
				{ "application.commandline.cmdhelp.omsPort",
                  "- <Indiquez le num\u00E9ro de port du serveur EM Management Server>"
                },
				{ "application.commandline.cmdhelp.emUser",
                  "- <Indiquez un nom utilisateur de l'administrateur EM permettant d'ajouter ou de modifier des cibles>"
                },
				{ "application.commandline.cmdhelp.emPassword",
                  "- <Indiquez le mot de passe utilisateur de l'administrateur EM>"
                },
				{ "application.commandline.cmdhelp.emExpressPort",
                  "- <Indiquez le port sur lequel EM Express sera configur\u00E9>"
                },
				{ "application.commandline.cmdhelp.createGRP",
                  "- <true | false> Permet de cr\u00E9er un point de restauration garanti lorsque la base de donn\u00E9es est en mode ARCHIVELOG ou Flashback."
                },
                { "application.commandline.cmdhelp.useGRP",
                  "- <Indiquer le nom du point de restauration garanti existant> Permet de restaurer la base de donn\u00E9es \u00E0 l'aide du point de restauration garanti indiqu\u00E9."
                },
				 { "application.commandline.cmdhelp.useExistingBackup",
                  "- <true | false> Permet de restaurer la base de donn\u00E9es \u00E0 l'aide de la sauvegarde RMAN existante."
                },
				{ "application.commandline.cmdhelp.listeners",
                  "- <Pour inscrire la base de donn\u00E9es aupr\u00E8s des processus d'\u00E9coute existants, indiquez les processus d'\u00E9coute au format listenerName:Oracle Home, en les s\u00E9parant par une virgule. Les processus d'\u00E9coute provenant d'un r\u00E9pertoire de base Oracle de version inf\u00E9rieure sont migr\u00E9s vers un r\u00E9pertoire de base Oracle plus r\u00E9cent. Si vous indiquez -listeners lsnrName1,lsnrName2 ou -listeners lsnrName1:<chemin du r\u00E9pertoire de base Oracle>,-listeners lsnrName2:<chemin du r\u00E9pertoire de base Oracle>, l'assistant DBUA recherche les processus d'\u00E9coute indiqu\u00E9s dans le r\u00E9pertoire de base Oracle Grid Infrastructure (s'il est configur\u00E9), ainsi que dans les r\u00E9pertoires de base Oracle cible et source>"
                },
				{ "application.commandline.cmdhelp.createListener",
                  "- <true | false> Permet de cr\u00E9er un processus d'\u00E9coute dans un r\u00E9pertoire de base Oracle d'une version plus r\u00E9cente, indiquez listenrName:lsnrPort."
                },
                { "application.commandline.cmdhelp.help",
                  "- Affiche l'aide relative \u00E0 la syntaxe."
                },
                { "application.commandline.cmdhelp.logDir",
                  "- <Indiquez le chemin d'acc\u00E8s \u00E0 un r\u00E9pertoire de journalisation personnalis\u00E9>"
                },
                { "application.commandline.cmdhelp.ignorePreReqs",
                  "- Ignorez les conditions d'erreur lors des v\u00E9rifications \u00E0 effectuer avant la mise \u00E0 niveau."
                },
                { "application.commandline.cmdhelp.executePreReqs",
                  "- Indicateur permettant d'ex\u00E9cuter seulement les v\u00E9rifications \u00E0 effectuer avant la mise \u00E0 niveau pour la base de donn\u00E9es indiqu\u00E9e."
                },
                { "application.commandline.cmdhelp.oracleHomeUserPassword",
                  "- <Indiquez le mot de passe utilisateur du r\u00E9pertoire de base Oracle>"
                },
                { "application.commandline.cmdhelp.performFixUp",
                  "- <true | false> Activez ou d\u00E9sactivez les corrections pour le mode de mise \u00E0 niveau sans invite."
                },

                { "application.commandline.cmdhelp.disableParallelUpgrade",
                  "- Indicateur permettant de d\u00E9sactiver l'ex\u00E9cution parall\u00E8le de la mise \u00E0 niveau de la base de donn\u00E9es."
                },
                { "application.commandline.cmdhelp.jreLoc",
                  "- <Indiquez le r\u00E9pertoire d'installation de l'environnement JRE>"
                },
                { "application.commandline.cmdhelp.pdbs",
                  "- <Indiquez la liste des noms des bases de donn\u00E9es pluggables (PDB), s\u00E9par\u00E9s par des virgules, qui seront mises \u00E0 niveau. Indiquez ALL pour s\u00E9lectionner toutes les bases de donn\u00E9es pluggables ou NONE pour n'en s\u00E9lectionner aucune pour la mise \u00E0 niveau>"
                },
                { "application.commandline.cmdhelp.pdbsWithPriority",
                  "- <Indiquez la liste des bases de donn\u00E9es pluggables (PDB), s\u00E9par\u00E9es par des virgules, \u00E0 mettre \u00E0 niveau, ainsi que le niveau de priorit\u00E9 correspondant (1 \u00E9tant le niveau le plus \u00E9lev\u00E9) au format <nom pdb>:<priorit\u00E9 mise \u00E0 niveau>,<nom pdb>:<priorit\u00E9 mise \u00E0 niveau>. >"
                },
                { "application.commandline.cmdhelp.enablePasswordProfile",
                  "- <true | false> Activez le profil de mot de passe pour les administrateurs dans le cadre de la mise \u00E0 niveau de la base de donn\u00E9es."
                },
                { "application.commandline.cmdhelp.upgradeXML",
                  "- <Indiquer le chemin d'acc\u00E8s au fichier XML existant avant la mise \u00E0 niveau> Cette option s'applique uniquement aux mises \u00E0 niveau de base de donn\u00E9es avec r\u00E9utilisation de la m\u00E9moire."
                },
                { "application.commandline.cmdhelp.registerWithDirService",
                  "<true | false>"
                },
                { "application.commandline.cmdhelp.dirServiceUserName",
                  "<Nom utilisateur pour le service d'annuaire>"
                },
                { "application.commandline.cmdhelp.dirServicePassword",
                  "<Mot de passe pour le service d'annuaire>"
                },
                { "application.commandline.cmdhelp.walletPassword",
                  "<Mot de passe pour le portefeuille de base de donn\u00E9es>"
                },
                { "application.commandline.cmdhelp.databaseCN",
                  "<Nom commun de base de donn\u00E9es>"
                },
                { "application.commandline.cmdhelp.createPartialBackup",
                  "- Indicateur pour cr\u00E9er une sauvegarde RMAN hors ligne partielle en d\u00E9finissant les tablespaces utilisateur en mode lecture seule."
                },
                { "application.commandline.cmdhelp.skipListenersMigration",
                  "- Indicateur pour ignorer le processus de migration du processus d'\u00E9coute dans le cadre de la mise \u00E0 niveau de la base de donn\u00E9es."
                }
        };

    /**
     * Help code does not call this directly. ListResourceBundle calls it when a bundle instance
     * first needs its lookup map, which happens on the first getString, getObject or getKeys, and
     * the map is then cached. As a result the table is read at most once per instance, and edits
     * to the returned array after that point have no effect on the map. Row order matters only
     * when a key repeats, because the later row replaces the earlier one. Keys in this table are
     * the exact strings callers must pass to getString.
     */
    public Object[][] getContents(){
        // The static array itself is returned, not a copy, so every instance of this class builds
        // its map from the same rows. Most texts begin with "- ". An option that takes an argument
        // shows a placeholder in angle brackets, and a switch that accepts a boolean shows <true |
        // false>. Entries without brackets, such as help or ignorePreReqs, take no value. Some
        // entries, such as registerWithDirService, have no leading dash.
        return mesgKey;
    }
}
