/*
 * Supplies the French text for a recovery-settings screen as a ListResourceBundle, with one String
 * value for each String key. The resource-bundle machinery calls getContents, which hands back the
 * shared static contents table. The base class turns that table into its lookup map the first time
 * a key is requested. Nothing here has state that changes or calls that must come in a set order.
 * Callers only read entries by key, for example getString("SECONDS"), which yields "Secondes".
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the _fr suffix on the bundle base name when a
 * French locale is requested. A key that is missing from this table is then looked up in whatever
 * parent bundle getBundle links to this one. If no bundle in that chain has the key, the lookup
 * throws MissingResourceException. Any key renamed here must therefore be renamed in every sibling
 * locale bundle as well.
 */
public class RecoveryMsg_fr extends ListResourceBundle{

  /**
   * ListResourceBundle calls this method when it first needs a value and builds its lookup map
   * from the rows it gets back. It reads each row as a key at index 0 and a value at index 1, and
   * it throws NullPointerException if either one is null. A key that is not a String causes a
   * ClassCastException at that point. If two rows share a key, the later row overwrites the
   * earlier one in the map. Apart from that case, the order of rows has no effect on any lookup.
   */
  @Override
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance of this class shares the
    // same table. Lookups go through the map that the base class builds from these rows, not
    // through this array. For that reason, changes made to the array after the first lookup do not
    // show up in the values returned.
    return  contents;
  }

  static final Object[][] contents =
  {
   {"MAINTITLE",              "Param\u00E8tres de r\u00E9cup\u00E9ration"},
   {"INSTANCETITLE",          "R\u00E9cup\u00E9ration de l'instance"},
   {"MEADIATITLE",            "R\u00E9cup\u00E9ration apr\u00E8s d\u00E9faillance mat\u00E9rielle"},
   {"AREATITLE",              "R\u00E9cup\u00E9ration rapide"},
   {"CURRENTMTTR",            "Dur\u00E9e de r\u00E9cup\u00E9ration estim\u00E9e en cours (secondes)"},
   {"SECONDS",                "Secondes"},
   {"MINUTES",                "Minutes"},
   {"DESIREDMTTR",            "Dur\u00E9e de r\u00E9cup\u00E9ration souhait\u00E9e"},
   {"ARCHIVELOGMODE",         "Mode ARCHIVELOG"},
   {"AUTOARCHIVE",            "Archiver automatiquement les fichiers de journalisation"},
   {"LOGARCHIVEFORMAT",            "Format de nom du fichier d'archivage des journaux"},
   {"RECOVERYAREALOCATION",   "Emplacement de la zone de r\u00E9cup\u00E9ration rapide"},
   {"RECOVERYAREASIZE",       "Taille de la zone de r\u00E9cup\u00E9ration rapide"},
   {"RECOVERYAREASIZEUSED",   "Taille de la zone de r\u00E9cup\u00E9ration rapide utilis\u00E9e "},
   {"RECOVERYAREASIZEUNUSED", "Zone de r\u00E9cup\u00E9ration rapide libre "},  
   {"RECOVERYAREASIZERECLAIM","Zone de r\u00E9cup\u00E9ration rapide r\u00E9cup\u00E9rable "},  

   {"ENABLE",                 "Activer"},
   {"DISABLE",                "D\u00E9sactiver"},

   {"ARCHIVELOGCOMPRESSION",  "Compresser les fichiers de journalisation archiv\u00E9s"},
   {"DESTINATION",            "Destination des journaux d'archivage"},
   {"STATUS",                 "Statut"},
   {"NUM",                    "Num\u00E9ro"},
   {"QUOTA",                  "Quota (512 octets)"},
   {"SHOWSQL",                "Afficher SQL"},
   {"REVERT",                 "R\u00E9tablir"},
   {"APPLY",                  "Appliquer"},
   {"TRYAGAIN",               "R\u00E9essayer"},
   {"ENABLEADVISORIES",       "Activer les conseils"},
   {"CANCEL",                 "Annuler"},
   {"OK",                     "OK"},
   {"YES",                    "Oui"},
   {"NO",                     "Non"},
   {"CONFIRMATION",           "Confirmation"},
   {"INPUTERROR",             "Erreur d'entr\u00E9e"},
   {"INPUTERRORMSG",          "Corrigez les erreurs suivantes :"},
   {"SQLERROR",               "Erreur SQL"},
   {"SQLERRORMSG",            "Corrigez les erreurs suivantes :"},
   {"WARNING",                "Avertissement"},
   {"RESTARTDBMSG",           "Les modifications ont \u00E9t\u00E9 effectu\u00E9es avec succ\u00E8s. "+
    "Cependant, vous devez red\u00E9marrer la "+
    "base de donn\u00E9es pour les impl\u00E9menter. Voulez-vous red\u00E9marrer maintenant ?"},
   {"RESTARTDBMSG_BACKUP",    "Les modifications ont r\u00E9ussi. "+              
    "Cependant, vous devez red\u00E9marrer la "+
    "base de donn\u00E9es pour les impl\u00E9menter. Voulez-vous red\u00E9marrer maintenant ? En outre, "+
    "Oracle recommande de cr\u00E9er une sauvegarde de l'int\u00E9gralit\u00E9 de la base de donn\u00E9es imm\u00E9diatement apr\u00E8s le red\u00E9marrage de "+
    "cette base"},
   {"UPDATE",                 "Message de mise \u00E0 jour"},
   {"CHANGEMADEMSG",          "Les modifications ont \u00E9t\u00E9 effectu\u00E9es avec succ\u00E8s."},
   {"SPFILECHANGEMADEMSG",    "Les modifications ont \u00E9t\u00E9 effectu\u00E9es avec succ\u00E8s sur le "+
                              "fichier SPFILE."},
   {"NOCHANGEMSG",            "Aucune modification \u00E0 appliquer."},
   {"NOTSYSDBAMSG",           "Vous ne vous \u00EAtes pas connect\u00E9 avec les privil\u00E8ges SYSDBA. "+
                              "Seules les commandes des param\u00E8tres dynamiques sont modifiables."},
   {"SYSOPERERROR",           "Erreur SYSOPER"},
   {"SYSOPERERRORMSG",        "Pour afficher ou modifier des param\u00E8tres de r\u00E9cup\u00E9ration, "+
                              "vous devez vous connecter en tant que SYSDBA ou Normal."},
   {"ERRORMSGNO1",            "Doit \u00EAtre un entier."},
   {"ERRORMSGNO2",            "Doit \u00EAtre un entier non n\u00E9gatif."},
   {"INSTANCERECOVERYMODEMSG","Le param\u00E8tre d'initialisation FAST_START_MTTR_TARGET "+
                              "indique la dur\u00E9e estim\u00E9e (en "+
                              "secondes) d'une r\u00E9cup\u00E9ration apr\u00E8s d\u00E9faillance. "+
                              "Oracle convertit cette valeur en un ensemble de param\u00E8tres internes et "+
                              "r\u00E8gle la dur\u00E9e de r\u00E9cup\u00E9ration sur la valeur la plus proche "+
                              "possible de "+
                              "ces param\u00E8tres. Si vous param\u00E9trez FAST_START_MTTR_TARGET sur 0, "+
                              "vous d\u00E9sactivez cette fonctionnalit\u00E9."},
   {"ARCHIVELOGMODEMSG",      "La base de donn\u00E9es est actuellement en mode ARCHIVELOG. "},
   {"NOTARCHIVELOGMODEMSG",   "La base de donn\u00E9es est actuellement en mode NOARCHIVELOG. "},
   {"LOGARCHIVEADIVCEMSG",    "En mode ARCHIVELOG, vous pouvez effectuer des sauvegardes \u00E0 chaud et "+
                              "r\u00E9cup\u00E9rer les donn\u00E9es les plus r\u00E9centes, mais vous devez fournir suffisamment d'espace pour les journaux. "+
                              "Si vous param\u00E9trez la base de donn\u00E9es sur le mode ARCHIVELOG, vous devez "+
                              "effectuer imm\u00E9diatement une sauvegarde. En mode NOARCHIVELOG, vous ne pouvez "+
                              "effectuer que des sauvegardes \u00E0 froid et des donn\u00E9es peuvent \u00EAtre "+
                              "perdues si la base de donn\u00E9es est endommag\u00E9e."},
   {"LOGARCHIVEFILEMSG",      "Il est recommand\u00E9 d'\u00E9crire les fichiers journaux d'archivage "+
                              "dans plusieurs emplacements, sur diff\u00E9rents disques."},
   {"UPGRADELOGARCHIVEDESTMSG","La base de donn\u00E9es n'utilise actuellement PAS les "+
                              "param\u00E8tres log_archive_dest_n. Cliquez sur le bouton Appliquer "+
                              "pour mettre \u00E0 niveau la base de donn\u00E9es "+
                              "afin d'utiliser ces param\u00E8tres."},

   {"MTTR_AD_UNAVAILABLE",    "Le conseil sur la dur\u00E9e de r\u00E9cup\u00E9ration n'est pas encore "+
                              "disponible"},
   {"LOGFILENUMMSG",          "Vous pouvez indiquer jusqu'\u00E0 "},                          
   {"LOGFILENUMMSG2",         " destinations de journal d'archivage."},   
   {"AUTOARCHIVE_DESC",       "Si cette option n'est pas activ\u00E9e, les fichiers journaux "+
                              "doivent \u00EAtre archiv\u00E9s manuellement."},
   {"REVERTTITLE",            "Message de r\u00E9tablissement"},
   {"REVERTMSG",              "Toutes les modifications ont \u00E9t\u00E9 annul\u00E9es."},
   {"DATABASEERROR",          "Erreur de base de donn\u00E9es"},
   {"APPLYSPFILEONLYMSG",     "N'appliquez les modifications qu'au fichier SPFILE. Sinon, elles "+
                              "s'appliqueront \u00E0 la fois \u00E0 ce fichier et \u00E0 l'instance en cours d'"+
                              "ex\u00E9cution, et vous devrez red\u00E9marrer la base de donn\u00E9es afin "+
                              "d'appeler les param\u00E8tres statiques."},
   {"STATICPARAMTOKEN",       "*"},
   {"STATICPARAMMSG",         "* indique les contr\u00F4les qui, si vous les modifiez, ne sont "+
                              "appel\u00E9s qu'au red\u00E9marrage de la base de "+
                              "donn\u00E9es."},
   {"LOGARCHIVEFORMAT_DESC",  "Conventions d'appellation des fichiers journaux archiv\u00E9s."+
                              " %s : num\u00E9ro de s\u00E9quence du journal ; %t : num\u00E9ro de thread ; "+
                              "%S et %T : pour compl\u00E9ter le nom avec des z\u00E9ros \u00E0 gauche."},
   {"NOSQLCHANGE",            "Aucune modification n'a \u00E9t\u00E9 apport\u00E9e ou les modifications ne " +
                              "peuvent pas \u00EAtre appliqu\u00E9es \u00E0 l'aide d'instructions SQL."},
   {"MAXVALUEMSG",            "valeur maximale de toutes les instances"},
   {"VALUEDIFMSG",            "La valeur est diff\u00E9rente d'une instance \u00E0 l'autre"},
   {"RECOVERYAREAMSG",        "Il est vivement recommand\u00E9 d'utiliser la zone de r\u00E9cup\u00E9ration "+
                              "rapide pour automatiser la gestion des sauvegardes sur disque."}, 
   {"RECOVERYAREAMSG_PRE_TENTWO","La zone de r\u00E9cup\u00E9ration rapide est activ\u00E9e pour cette "+
                                 "base de donn\u00E9es. "+
                                 "La zone de r\u00E9cup\u00E9ration rapide utilisable comprend "+
                                 "de l'espace libre et de l'espace r\u00E9cup\u00E9rable. Pour"+
                                 " g\u00E9n\u00E9rer de l'espace r\u00E9cup\u00E9rable, effectuez des sauvegardes "+
                                 "vers un stockage tertiaire."},
   {"RECOVERYAREAMSG_TENTWO_PLUS","La zone de r\u00E9cup\u00E9ration rapide est activ\u00E9e pour cette "+
                                  "base de donn\u00E9es. "+
                                  "Le graphique indique l'espace utilis\u00E9 "+
                                  "par chaque type de fichier qu'Oracle ne peut pas r\u00E9cup\u00E9rer. Pour g\u00E9n\u00E9rer "+
                                  "de l'espace r\u00E9cup\u00E9rable, effectuez des "+
                                  "sauvegardes vers un stockage tertiaire. La zone de r\u00E9cup\u00E9ration "+
                                  "rapide utilisable comprend de l'espace libre et de l'espace "+
                                  "r\u00E9cup\u00E9rable."},
   {"RECOVERYAREASIZE_DESC",  "La taille de la zone de r\u00E9cup\u00E9ration rapide doit "+
                              "\u00EAtre d\u00E9finie en m\u00EAme temps que l'emplacement"},
   {"ARCLOGCOMPRESSION_DESC", "En cas de modification, la nouvelle valeur prend effet "+
                              "lors du changement de fichier de journalisation suivant."},
   {"ERROR_EMPTY",                  "Ne peut pas \u00EAtre vide"},
   {"ERROR_REP",                    "Exception d\u00E9tect\u00E9e lors de la recherche du SID, "+
                                    "du nom de la base de donn\u00E9es et du r\u00E9pertoire d'"+
                                    "origine Oracle Home dans le r\u00E9f\u00E9rentiel : "},
   {"ERROR_DB",                     "Exception d\u00E9tect\u00E9e lors de la recherche de {0} "+
                                    "dans la base de donn\u00E9es : "},
   {"ERROR_ROP",                    "Exception d\u00E9tect\u00E9e lors de la modification du mode "+
                                    "d'archivage des journaux : "},
   {"ERROR_RFRSH_CON",              "Exception d\u00E9tect\u00E9e lors de la r\u00E9g\u00E9n\u00E9ration "+
                                    "de la connexion de base de donn\u00E9es une fois la base de "+
                                    "donn\u00E9es red\u00E9marr\u00E9e : "},
   {"ERROR_RFRSH_REC_DATA",         "Exception d\u00E9tect\u00E9e lors de la r\u00E9g\u00E9n\u00E9ration "+
                                    "des param\u00E8tres de r\u00E9cup\u00E9ration une fois la "+
                                    "base de donn\u00E9es red\u00E9marr\u00E9e : "},
   {"ENABLEFLASHBACK",              "L'activation de l'option de Flashback de la base de "+
                                    "donn\u00E9es (journalisation Flashback) peut servir pour la r\u00E9cup\u00E9ration "+
                                    "rapide de la base de donn\u00E9es jusqu'\u00E0 un point "+
                                    "dans le temps"},
   {"ENABLEFLASHBACK_DESC",         "Pour activer la journalisation Flashback, vous devez configurer la "+
                                    "zone de r\u00E9cup\u00E9ration rapide. "+
                                    "Gr\u00E2ce aux journaux Flashback, vous pouvez "+
                                    "r\u00E9cup\u00E9rer l'int\u00E9gralit\u00E9 de la base de "+
                                    "donn\u00E9es jusqu'\u00E0 un point dans le temps sans restaurer de fichiers. "+
                                    "La r\u00E9cup\u00E9ration Flashback est la m\u00E9thode de r\u00E9cup\u00E9ration jusqu'\u00E0 un point dans le temps pr\u00E9f\u00E9r\u00E9e dans l'assistant de r\u00E9cup\u00E9ration."}, 
   {"RETENTIONTIME",                "Dur\u00E9e de conservation Flashback"},
   {"HOURS",                        "Heures"},
   {"SPECIFYRETENTIONTIME",         "Indiquez jusqu'\u00E0 quel point dans "+
                                    "le pass\u00E9 vous voudrez ult\u00E9rieurement aller pour effectuer le Flashback"},
   {"FLASHBACKSIZE",                "Taille en cours des journaux Flashback"},
   {"FLASHBACKSCN",                 "Plus petit SCN des donn\u00E9es Flashback"},
   {"FLASHBACKTIME",                "Heure du Flashback"},
   {"FLASHBACKTIME_TIP",            "Date limite (dans le pass\u00E9) pour le Flashback "+
                                    "de la base de donn\u00E9es"},     
   {"TYPE",                         "Type"},
   {"PRIMARYTYPE",                  "Local"},
   {"STANDBYTYPE",                  "Distant"},
   {"ERROR_NOTDBA",                 "Le nom utilisateur du syst\u00E8me d'exploitation ne figure "+
                                    "pas dans le groupe DBA. "+
                                    "Fournissez les informations d'identification et de connexion "+
                                    "de la base de donn\u00E9es."},
   {"PROCECCING_MSG",               "Le serveur traite votre demande. Veuillez patienter..."},
   {"PROCECCING_HD",                "Demande en cours"},
   {"MAIN_WRN_MSG",                 "Voulez-vous effectuer ces modifications ? Les avertissements "+
                                    "suivants ont \u00E9t\u00E9 \u00E9mis. "+
                                    "Il est fortement recommand\u00E9 d'y rem\u00E9dier avant d'appliquer "+
                                    "une quelconque modification. "},
   {"FLASH_ARCHIVE_WRN_MSG",        "L'op\u00E9ration Flashback ne peut pas \u00EAtre activ\u00E9e si la base de donn\u00E9es est en mode NOARCHIVELOG. "},   
   {"FLASH_RECAREA_WRN_MSG",        "L'op\u00E9ration Flashback ne peut pas \u00EAtre activ\u00E9e si la zone de r\u00E9cup\u00E9ration rapide n'est pas d\u00E9finie."},
   {"FLASH_NOARCHIVE_WRN_MSG",      "Le mode ARCHIVELOG ne peut pas \u00EAtre d\u00E9sactiv\u00E9 si la journalisation Flashback est active. "},
   {"GRP_ARCHIVE_WRN_MSG",          "Le mode ARCHIVELOG ne peut pas \u00EAtre d\u00E9sactiv\u00E9 car il "+
                                    "existe un point de restauration garanti. "},
   {"PFILE_WARNINGS",               "La base de donn\u00E9es n'utilise PAS le fichier "+
                                    "SPFILE. Les modifications apport\u00E9es aux param\u00E8tres d'initialisation "+
                                    "seront PERDUES si la base de donn\u00E9es est red\u00E9marr\u00E9e. "},
   {"DG_WARNINGS",                  "Le broker Data Guard doit \u00EAtre activ\u00E9 pour modifier le mode Flashback."},
   {"FLASHBACK",                    "Flashback"},
   {"DG_FSFO_WARNING",              "La fonction Fast-Start Failover est activ\u00E9e pour cette base de donn\u00E9es. "+
                                    "Elle exige l'ex\u00E9cution d'un Flashback pour "+
                                    "r\u00E9tablir une ancienne base de donn\u00E9es "+
                                    "principale apr\u00E8s un changement de base suite \u00E0 une panne de la "+
                                    "base principale. Si vous d\u00E9sactivez le Flashback, cette base de donn\u00E9es ne pourra pas "+
                                    "\u00EAtre r\u00E9tablie s'il s'agissait de la base de donn\u00E9es principale"+
                                    " lors du changement de base."},
   {"DG_ARCHDEST_WARNING",          "Cette base de donn\u00E9es est g\u00E9r\u00E9e par "+
                                    "le broker Data Guard. Les param\u00E8tres de destination d'archivage "+
                                    "doivent \u00EAtre modifi\u00E9s dans les pages Data Guard quand vous activez "+
                                    "le broker Data Guard."},
   {"DG_ARCHLOG_WARNING",           "Cette base de donn\u00E9es fait partie d'une configuration "+
                                    "Data Guard. Elle ne peut pas passer en mode NOARCHIVELOG tant "+
                                    "qu'elle figure dans cette configuration."},
   {"LOG_ARCH_DESTS",               "Destinations d'archivage de journaux"},
   {"PIE_CHART_TITLE",              "Utilisation de la zone de r\u00E9cup\u00E9ration rapide"},
   {"ARCHIVELOG",                   "Journal d'archivage"},
   {"BACKUPPIECE",                  "El\u00E9ment de sauvegarde"},
   {"FLASHBACKLOG",                 "Journal Flashback"},
   {"IMAGECOPY",                    "Copie d'image"},   
   {"ONLINELOG",                    "Journal en ligne"},
   {"CONTROLFILE",                  "Fichier de contr\u00F4le"},
   {"USABLE",                       "Utilisable"},
   {"NOT_APPLICABLE",               "N/A"},
   {"CREDENTIAL_FOR_DIR_CHECK_HEAD","V\u00E9rifier l'emplacement de la zone de r\u00E9cup\u00E9ration rapide : Sp\u00E9cifier "+
                                    "les informations d'identification et de connexion de l'h\u00F4te"},
   {"CREATE_DIR_HEADER",            "Cr\u00E9er un emplacement de zone de r\u00E9cup\u00E9ration rapide"},
   {"CREATE_DIR_DESCRIPTION",       "L'emplacement de zone de r\u00E9cup\u00E9ration rapide sp\u00E9cifi\u00E9 "+
                                    "n'existe pas. Voulez-vous cr\u00E9er le r\u00E9pertoire ?"},    
   {"FILE_DEST_EXIST_WRN_MSG",      "Erreur lors de la v\u00E9rification de l'existence de l'emplacement de "+
                                    "zone de r\u00E9cup\u00E9ration rapide sp\u00E9cifi\u00E9. Voulez-vous continuer ?"},
   {"FILE_DEST_NOT_SHARED",         "L'emplacement de zone de r\u00E9cup\u00E9ration rapide sp\u00E9cifi\u00E9 "+
                                    "n'est pas partag\u00E9. Vous devez entrer un emplacement"+
                                    " partag\u00E9."},
   {"FILE_DEST_SHARED_WRN_MSG",     "Erreur lors de la v\u00E9rification du partage de l'emplacement de "+
                                    "zone de r\u00E9cup\u00E9ration rapide sp\u00E9cifi\u00E9. Voulez-vous continuer ?"},
   {"FILE_DEST_CREATION_FAILED",    "Echec de la cr\u00E9ation de l''emplacement de zone "+
                                    "de r\u00E9cup\u00E9ration rapide {0}."},
   {"FILE_DEST_CREATION_SUCCESS",   "L''emplacement de zone de r\u00E9cup\u00E9ration rapide {0} a \u00E9t\u00E9 cr\u00E9\u00E9."},
   {"FLASH_RECAREA_SIZE_INVALID",   "Impossible d'utiliser l'emplacement de zone de r\u00E9cup\u00E9ration "+
                                    "rapide sp\u00E9cifi\u00E9 avec une taille de zone de r\u00E9cup\u00E9ration rapide non valide."},
   {"DG_MAX_PROTECTION_WARNING",    "La modification du statut de la journalisation Flashback exige "+
                                    "le red\u00E9marrage de la base de donn\u00E9es. Cette base est une "+
                                    "base de donn\u00E9es de secours logique en mode de protection optimale. Elle "+
                                    "ne peut pas \u00EAtre arr\u00EAt\u00E9e dans ce mode. Modifiez le mode de protection "+
                                    "de la base de donn\u00E9es principale avant de red\u00E9marrer cette "+
                                    "base de donn\u00E9es."},
   {"ARCHIEVELOG_DESTINATIONS_TIP", "Vous pouvez sp\u00E9cifier jusqu''\u00E0 {0} "+
                                    "destinations de journal d''archivage."}
  };
}
