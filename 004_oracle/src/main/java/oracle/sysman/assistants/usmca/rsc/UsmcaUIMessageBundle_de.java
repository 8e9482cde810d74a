/*
 * Supplies the German text of the ASM configuration assistant's user interface as key/value pairs,
 * using the standard ListResourceBundle mechanism. ResourceBundle.getBundle selects this class for
 * a German locale because of its _de suffix. The inherited lookup calls getContents once to build
 * its key map, and getString then returns the German text for a key. Values containing {0} or {1}
 * are patterns whose placeholders the caller fills when it formats them, and \n inside a value
 * starts a new line in the displayed text.
 */
package oracle.sysman.assistants.usmca.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; all text lives in the static contents table, so every instance the
 * bundle loader creates serves the same rows. Lookup is by exact, case-sensitive key. The keys
 * here must therefore match, character for character, the keys used by the code that reads them.
 * Any key not found here is resolved through the parent bundle, if getBundle set one.
 */
public class UsmcaUIMessageBundle_de extends ListResourceBundle
{

    //  NO NLS!

    /**
     * Returns the resources in the message bundle
     * @return The resources
     */
    @Override
    public Object [][] getContents()
    {
        // Returns the shared static array itself, not a copy. ListResourceBundle reads it into its
        // own map on the first lookup and keeps that map, so a later change to an element of the
        // array does not reach keys already loaded. A row with a null key or value makes that load
        // fail with a NullPointerException. If the same key appears in two rows, the value from
        // the later row wins.
        return  contents;
    }

    /**
     * The resources
     */
    static final Object[][] contents = {


            { "APPLICATION_TITLE", "ASM-Konfigurationsassistent: " },                // NO NLS
            { "APPLICATION_SUBTITLE_CONFIGURE", "ASM konfigurieren: " },            // NO NLS
            { "CONFIRM_STARTUP_TITLE", "Hochfahren best\u00e4tigen" },                   // NO NLS
            
            { "CREATE_ASM_PAGE_TITLE", "ASM erstellen" },                                   // NO NLS
            { "SPECIFY_DISKGROUP_BUTTON", "Plattengruppe angeben..." },                             // NO NLS
            { "REFRESH_INSTANCE_BUTTON", "Aktualisieren" },                                         // NO NLS

            { "SPECIFY_DISKGROUP_TEXT", "<Nicht angegeben>" },                              // NO NLS
            { "SPECIFY_DISKGROUP_LABEL", "Plattengruppe f\u00fcr Server Parameter File" },                // NO NLS
            { "SPECIFY_DISKGROUP_MESSAGE", "Plattengruppe zum Speichern von Server Parameter File ist erforderlich. Geben Sie Plattengruppeninformationen ein." },            // NO NLS

            { "MIGRATE_ASM_PAGE_TITLE", "Upgrade f\u00fcr ASM ausf\u00fchren" },                           // NO NLS

            { "DISKGROUPS_PAGE_TITLE", "Plattengruppen" },                                  // NO NLS
            { "VOLUMES_PAGE_TITLE", "Datentr\u00e4ger" },                                        // NO NLS
            { "OFS_PAGE_TITLE", "ASM-Cluster File-Systeme" },                                   // NO NLS

            { "ASM_PARAMETERS_DIALOG_TITLE", "ASM-Parameter" },                 // NO NLS
            { "CREATE_DG_DIALOG_TITLE", "Plattengruppe erstellen" },                          // NO NLS

            { "DISKSTRING_DIALOG_TITLE", "Disk Discovery-Pfad \u00e4ndern" },                       // NO NLS
            { "ADD_DISKS_DIALOG_TITLE", "Platten hinzuf\u00fcgen" },                       // NO NLS
            { "EDIT_ATTRIBUTES_DIALOG_TITLE", "Attribute f\u00fcr Plattengruppe bearbeiten:" },          // NO NLS
            { "MANAGE_TEMPLATES_DIALOG_TITLE", "Vorlagen verwalten" },                      // NO NLS
            { "CREATE_DBHOME_DIALOG_TITLE", "ACFS-gehostetes Datenbankstandardverzeichnis erstellen" },                    // NO NLS

            { "CREATE_VOLUME_DIALOG_TITLE", "Datentr\u00e4ger erstellen" },                         // NO NLS
            { "RESIZE_VOLUME_DIALOG_TITLE", "ASM-Datentr\u00e4ger skalieren" },                          // NO NLS

            { "CREATE_OFS_DIALOG_TITLE", "ASM-Cluster File-System erstellen" },                   // NO NLS
            { "RESIZE_OFS_DIALOG_TITLE", "ASM-Cluster File-System skalieren" },                          // NO NLS
            { "MOUNT_OFS_DIALOG_TITLE", "Befehl \"ACFS mounten\"" },                 // NO NLS
            { "DISMOUNT_OFS_ROOTDIALOG_TITLE", "Befehl \"ACFS dismounten\"" },   // NO NLS
            { "MOUNTALL_OFS_ROOTDIALOG_TITLE", "Befehl \"Alle ACFS mounten\"" },                 // NO NLS
            { "DISMOUNTALL_OFS_ROOTDIALOG_TITLE", "Befehl \"Alle ACFS dismounten\"" },   // NO NLS
            { "REGISTER_MOUNTPOINT_TITLE", "Mount Point registrieren" },          // NO NLS


          
            { "CREATE_VOLUME_DG_ADVM_COMPATIBILITY_HINT", "Plattengruppen, deren ADVM-Kompatibilit\u00e4t auf 11.2 festgelegt ist" },             // NO NLS

            { "CONFIRM_STARTUP_MESSAGE", "ASMCA hat eine ASM-Instanz mit SID \"{0}\" ermittelt, die nicht gestartet ist. Diese Instanz muss gestartet sein, damit ASMCA sie konfigurieren kann. Soll die Instanz jetzt hochgefahren werden?" },           // NO NLS

            { "ASM_STARTING_UP_TITLE", "ASM wird hochgefahren" },                               // NO NLS
            { "ASM_STARTING_UP_MESSAGE", "ASM-Instanz \"{0}\" wird hochgefahren ...\n\nASMCA wird gestartet, sobald die Instanz hochgefahren wird." },              // NO NLS

            { "QUIT_CONFIRM_TITLE", "Beenden best\u00e4tigen" },                               // NO NLS
            { "QUIT_CONFIRM_MESSAGE", "M\u00f6chten Sie diese Anwendung wirklich beenden?" },              // NO NLS


            { "PARENT_ASM_SID_DISPLAY", "ASM-Instanz:" },     // NO NLS

            { "CREATE_ASM_PAGE_INTRO", "Automatic Storage Management (ASM) ist ein integriertes Manager- und Dateisystem f\u00fcr Datentr\u00e4ger. "                    // NO NLS
                                     + "Mit ASM m\u00fcssen Sie keine einzelnen Dateien und Plattenlaufwerke mehr verwalten. "                            // NO NLS
                                     + "Damit Sie ASM verwenden k\u00f6nnen, m\u00fcssen auf dem Host eine ASM-Instanz und -Plattengruppen konfiguriert sein. "                                                            // NO NLS
                                     + "ASM-Plattengruppen bieten optimale Speicherkapazit\u00e4ten f\u00fcr Oracle-Datenbanken. ASM-Plattengruppen k\u00f6nnen dar\u00fcber hinaus verwendet werden, um ASM Cluster File Systems (ACFS) zu hosten. "       // NO NLS
                                     + "Um ASM zu konfigurieren, stellen Sie die folgenden Informationen bereit, und klicken Sie auf \"ASM erstellen\"." }, // NO NLS

            { "CREATE_ASM_PAGE_INTRO_RAC", "Automatic Storage Management (ASM) ist ein integriertes Volume Manager- und Dateisystem. " 
                            + "Mit ASM m\u00fcssen Sie keine einzelnen Dateien und Plattenlaufwerke mehr verwalten. "                            // NO NLS
                            + "Damit Sie ASM verwenden k\u00f6nnen, m\u00fcssen auf dem Cluster eine ASM-Instanzen und "
                            + "-Plattengruppen konfiguriert sein. "
                            + "ASM-Plattengruppen bieten optimale Speicherkapazit\u00e4ten f\u00fcr Oracle Real Application Cluster-(RAC-)Datenbanken. "
                            + "ASM-Plattengruppen k\u00f6nnen dar\u00fcber hinaus verwendet werden, um ASM Cluster File Systems (ACFS) zu hosten. "       // NO NLS
                            + "Um ASM zu konfigurieren, stellen Sie die folgenden Informationen bereit, und klicken Sie auf \"ASM erstellen\"." }, // NO NLS

            { "CREATE_ASM_SYS_INFO", "Geben Sie ein Kennwort f\u00fcr den ASM-Administrator an (SYS-Benutzer mit SYSASM-Berechtigungen)." }, // NO NLS
            { "CREATE_ASM_MON_INFO", 
               "Oracle empfiehlt die Erstellung eines weniger privilegierten ASMSNMP-Benutzers mit SYSDBA-Berechtigungen zur \u00dcberwachung der ASM-Instanz. Geben Sie das Kennwort f\u00fcr ASMSNMP-Benutzer an." }, // NO NLS
             { "CREATE_ASM_MON_INFO_RAC", 
              "Oracle empfiehlt die Erstellung eines weniger privilegierten ASMSNMP-Benutzers mit SYSDBA-Berechtigungen zur \u00dcberwachung der ASM-Instanzen. Geben Sie das Kennwort f\u00fcr ASMSNMP-Benutzer an." },
            { "CREATE_ASM_PARAM_INFO", 
               "Die ASM-Standardeinstellungen k\u00f6nnen f\u00fcr die meisten Installationen benutzt werden. Sie k\u00f6nnen gegebenenfalls \u00c4nderungen an den Standardwerten vornehmen." }, // NO NLS


            { "DEFAULT_DISKSTRING_LABEL", "<Standard>" },               // NO NLS
            { "CREATE_ASM_LABEL_SYS_PWD", "SYS-Kennwort" },                // NO NLS
            { "CREATE_ASM_LABEL_CONFIRM_SYS_PWD", "SYS-Kennwort best\u00e4tigen" },        // NO NLS
            { "CREATE_ASM_MON_USR_PWD", "ASMSNMP-Kennwort" },               // NO NLS
            { "CREATE_ASM_MON_USR_CONFIRM_PWD", "ASMSNMP-Kennwort best\u00e4tigen" },      // NO NLS
            { "CREATE_ASM_SPFILE_DISKGROUP_INFO", "ASM Server Parameter File (spfile) wird auf einer ASM-Plattengruppe gespeichert." },      // NO NLS
            { "CREATE_ASM_ASM_PARAMETERS", "ASM-Parameter..." },        // NO NLS
           
            { "CREATE_ASM_CHOOSE_LISTENER", "W\u00e4hlen Sie den Listener, mit dem diese ASM-Instanz registriert werden soll" },        // NO NLS
            { "CREATE_ASM_LISTENER", "Listener" },        // NO NLS 
            { "CREATE_ASM", "ASM erstellen" },                          // NO NLS
            { "CREATING_ASM", "ASM wird erstellt ..." },                 // NO NLS

            
            { "CONFIGURING_ASM_DISKSTRING_TITLE", "ASM: asm_diskstring konfigurieren" },       // NO NLS
            { "CONFIGURING_ASM_DISKSTRING", "asm_diskstring wird konfiguriert ..." },  // NO NLS

            { "SYS_PWD_MISMATCH", "SYS-Kennw\u00f6rter stimmen nicht \u00fcberein. Best\u00e4tigen Sie das Kennwort" },                // NO NLS
            { "MON_PWD_MISMATCH", "DB-Benutzerkennw\u00f6rter stimmen nicht \u00fcberein. Best\u00e4tigen Sie das Kennwort" },                // NO NLS

            { "HAS_NOT_CONFIGURED", "HAS ist nicht konfiguriert. Die erstellte ASM-Instanz wird nicht als HAS-Ressource registriert. Es wird empfohlen, HAS zu konfigurieren, bevor eine ASM-Instanz erstellt wird. M\u00f6chten Sie dennoch fortfahren?" },         // NO NLS
            { "HAS_NOT_RUNNING", "HAS ist nicht gestartet. Die erstellte ASM-Instanz wird nicht als HAS-Ressource registriert. Es wird empfohlen, HAS zu konfigurieren, bevor eine ASM-Instanz erstellt wird. M\u00f6chten Sie dennoch fortfahren?" },         // NO NLS
            { "HAS_CONFIRM_TITLE", "HAS" },              // NO NLS
            { "HAS_UNDETERMINED", "Der Status der HAS-Installation kann auf diesem Host nicht bestimmt werden. M\u00f6chten Sie dennoch fortfahren?" },              // NO NLS


            { "ASM_PARAMETERS_PARAMNAME_COLUMN", "Name" },     // NO NLS
            { "ASM_PARAMETERS_PARAMVALUE_COLUMN", "Wert" },       // NO NLS
            { "ASM_PARAMETERS_OVERRIDE_COLUMN", "Standardwert au\u00dfer Kraft setzen" },         // NO NLS
            { "ASM_PARAMETERS_BASIC_COLUMN", "Basis" },     // NO NLS
            { "ASM_PARAMETERS_CATEGORY_COLUMN", "Kategorie" },   // NO NLS
            { "ASM_PARAMETERS_DESCRIPTION_TITLE", "Parameterbeschreibung" },  // NO NLS
            { "ASM_PARAMETERS_SHOW_ADV_PARAMS", "Erweiterte Parameter anzeigen" },      // NO NLS
            { "ASM_PARAMETERS_HIDE_ADV_PARAMS", "Erweiterte Parameter ausblenden" }, // NO NLS
            { "ASM_PARAMETERS_SHOW_DESCRIPTION", "Beschreibung anzeigen" },      // NO NLS
            { "ASM_PARAMETERS_HIDE_DESCRIPTION", "Beschreibung ausblenden" },    // NO NLS
            { "REMOTE_LOGIN_PWDFILE_DESCRIPTION", "Beschreibung: Gibt an, ob Kennw\u00f6rter f\u00fcr berechtigte Benutzer vom Betriebssystem oder einer Datei \u00fcberpr\u00fcft werden. Bei NONE ignoriert Oracle die Kennwortdatei. Bei EXCLUSIVE wird jeder berechtigte Benutzer einer Authentifizierung mit der Kennwortdatei der Datenbank unterzogen. Bei SHARED verwenden viele Datenbanken die Kennwortdateibenutzer SYS und INTERNAL gemeinsam. \nWertebereich: NONE | SHARED | EXCLUSIVE \nStandardwert: EXCLUSIVE" },     // NO NLS

            { "EM_INFO", "Jede ASM-Instanz kann zentral mit Oracle Enterprise Manager Grid Control verwaltet werden. Verwenden Sie die Option unten f\u00fcr die Konfiguration von Enterprise Manager." },   // NO NLS
            { "OMS_SERVICE", "Management-Service" },                          // NO NLS
            { "AGENT_HOME", "Standardverzeichnis des Management Agents" },                // NO NLS
            { "USE_GRID_CONTROL", "Grid Control zur Verwaltung der ASM-Instanz verwenden" },   // NO NLS


            { "MIGRATE_ASM_INTRO", "ASMCA erkannte eine ASM-Instanz der Version {0}. Sie m\u00fcssen ein Upgrade Ihrer ASM-Instanz auf die aktuelle Version durchf\u00fchren. "        // NO NLS
                                 + "Im Rahmen des Upgrades wird die ASM-Instanz herunter- und danach wieder hochgefahren. "        // NO NLS
                                 + "Stellen Sie sicher, dass alle Datenbanken und Anwendungen, die diese ASM-Instanz verwenden, heruntergefahren sind." },           // NO NLS
            { "MIGRATE_ASM_INFO", "Dieser Vorgang f\u00fchrt nur ein Upgrade einer ASM-Instanz durch. "        // NO NLS
                                 + "Im Rahmen des Upgrades wird die ASM-Instanz herunter- und danach wieder hochgefahren. "        // NO NLS
                                 + "Stellen Sie sicher, dass alle Datenbanken und Anwendungen, die diese ASM-Instanz verwenden, heruntergefahren sind." },           // NO NLS

            { "MIGRATE_ASM_SYS_INFO", "SYS-Berechtigung ist zur Durchf\u00fchrung des Upgrade-Vorgangs erforderlich. Geben Sie das Kennwort f\u00fcr den SYS-Benutzer an." },          // NO NLS
            { "MIGRATE_ASM_MIGRATE_ASM", "Upgrade f\u00fcr ASM ausf\u00fchren" },                    // NO NLS

            { "MIGRATING_ASM", "Upgrade f\u00fcr ASM wird ausgef\u00fchrt..." },                    // NO NLS



            { "UPGRADE_ASM_OH_INFO", "Pfad zum Oracle Home f\u00fcr ASM:" },           // NO NLS
            { "UPGRADE_ASM_DG_INFO", "Wenn Plattengruppen vorhanden sind, m\u00fcssen Sie das Post-Upgrade f\u00fcr die ASM-Kompatibilit\u00e4ten manuell durchf\u00fchren, um die neuen 11g-Features nutzen oder das ASM-Cluster File-System verwenden zu k\u00f6nnen." },          // NO NLS
            { "UPGRADE_ASM_OLDHOME_LABEL", "{0} Oracle Home f\u00fcr ASM" },       // NO NLS
            { "UPGRADE_ASM_NEWHOME_LABEL", "11.2 Grid Infrastructure-Standardverzeichnis" },       // NO NLS

            { "DG_NAME_COLUMN", "Name der Plattengruppe"},      // NO NLS
            { "DG_SIZE_COLUMN", "Gr\u00f6\u00dfe (GB)"},     // NO NLS
            { "DG_FREE_COLUMN", "Frei (GB)"},      // NO NLS
            { "DG_USABLE_COLUMN", "Verwendbar (GB)"},  // NO NLS
            { "DG_REDUNDANCY_COLUMN", "Redundanz"},  // NO NLS
            { "DG_STATE_COLUMN", "Status"}, // NO NLS
            { "DG_PAGE_INFO", "Sie k\u00f6nnen eine neue Plattengruppe erstellen oder Platten einer bestehenden Plattengruppe hinzuf\u00fcgen. Um dynamische Datentr\u00e4ger zu erstellen, ben\u00f6tigen Sie Plattengruppen mit 11.2 ASM-Kompatiblit\u00e4t. "},  // NO NLS
            { "DG_TABLE_INFO", "Tipp: Um Vorg\u00e4nge mit einer Plattengruppe auszuf\u00fchren, klicken Sie mit der rechten Maustaste auf die Zeile."},  // NO NLS

            { "DG_MB_NOTE", "Hinweis: \"Frei (MB)\" gibt den verf\u00fcgbaren freien Speicherplatz unter Ber\u00fccksichtigung der Spiegelung an."},  // NO NLS

            { "DISKGROUP_CREATE_BUTTON", "Erstellen"}, // NO NLS
            { "DISKGROUP_MOUNTALL_BUTTON", "Alle mounten"}, // NO NLS
            { "DISKGROUP_DISMOUNTALL_BUTTON", "Alle dismounten"}, // NO NLS

            { "MOUNTALL_CONFIRM_TITLE", "\"Alle mounten\" best\u00e4tigen"},  // NO NLS
            { "DISMOUNTALL_CONFIRM_TITLE", "\"Alle dismounten\" best\u00e4tigen"},  // NO NLS

            { "ENABLEALL_CONFIRM_TITLE", "\"Alle aktivieren\" best\u00e4tigen"},  // NO NLS
            { "DISABLEALL_CONFIRM_TITLE", "\"Alle deaktivieren\" best\u00e4tigen"}, // NO NLS

            { "DISMOUNT_CONFIRM_TITLE", "\"Dismounten\" best\u00e4tigen"}, // NO NLS
            { "DISABLE_CONFIRM_TITLE", "\"Deaktivieren\" best\u00e4tigen"},  // NO NLS

            { "DROP_CONFIRM_TITLE", "\"L\u00f6schen\" best\u00e4tigen"}, // NO NLS


            { "MOUNTALL_DG_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle Plattengruppen mounten?" }, // NO NLS
            { "DISMOUNTALL_DG_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle Plattengruppen dismounten?" }, // NO NLS
            { "DISMOUNT_DG_CONFIRM_MESSAGE", "M\u00f6chten Sie die Plattengruppe wirklich dismounten?" }, // NO NLS
            { "DROP_CONFIRM_MESSAGE", "M\u00f6chten Sie die Plattengruppe wirklich l\u00f6schen?" }, // NO NLS

            { "ENABLEALL_VOL_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle Datentr\u00e4ger aktivieren?" }, // NO NLS
            { "DISABLEALL_VOL_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle Datentr\u00e4ger deaktivieren?" }, // NO NLS
            { "DISABLE_VOL_CONFIRM_MESSAGE", "M\u00f6chten Sie den Datentr\u00e4ger wirklich deaktivieren?" }, // NO NLS

            { "DISMOUNT_OFS_CONFIRM_MESSAGE", "M\u00f6chten Sie das ASM-Cluster-File-System wirklich dismounten?" }, // NO NLS
            { "MOUNTALL_OFS_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle ASM-Cluster File-Systeme mounten?" }, // NO NLS
            { "DISMOUNTALL_OFS_CONFIRM_MESSAGE", "M\u00f6chten Sie wirklich alle ASM-Cluster File-Systeme dismounten?" }, // NO NLS
            { "DELETE_OFS_CONFIRM_MESSAGE", "M\u00f6chten Sie dieses ACFS wirklich l\u00f6schen?" }, // NO NLS

            { "MOUNTING_ALL_DISKGROUPS_TITLE", "Plattengruppe: Alle mounten" },                         // NO NLS
            { "MOUNTING_ALL_DISKGROUPS", "Alle Plattengruppen werden gemountet ..." },                 // NO NLS
            { "MOUNTING_DISKGROUP_TITLE", "Plattengruppe: Mounten" },                         // NO NLS
            { "MOUNTING_DISKGROUP", "Plattengruppe {0} wird gemountet ..." },                // NO NLS

            { "DISMOUNTING_ALL_DISKGROUPS_TITLE", "Plattengruppe: Alle dismounten" },                         // NO NLS
            { "DISMOUNTING_ALL_DISKGROUPS", "Alle Plattengruppen werden dismountet ..." },                 // NO NLS
            { "DISMOUNTING_DISKGROUP_TITLE", "Plattengruppe: Dismounten" },                         // NO NLS
            { "DISMOUNTING_DISKGROUP", "Plattengruppe {0} wird dismountet ..." },                // NO NLS

            { "DROPPING_DISKGROUP_TITLE", "Plattengruppe: L\u00f6schen" },                         // NO NLS
            { "DROPPING_DISKGROUP", "Plattengruppe {0} wird gel\u00f6scht ..." },                // NO NLS
            
            { "DISK_PATH_COLUMN", "Plattenpfad"},    // NO NLS
            { "DISK_STATUS_COLUMN", "Kopfzeilenstatus"},    // NO NLS
            { "DISK_NAME_COLUMN", "Plattenname"},    // NO NLS
            { "DISK_FAILURE_COLUMN", "Fehlergruppe"},   // NO NLS
            { "DISK_SIZE_COLUMN", "Gr\u00f6\u00dfe (MB)"},     // NO NLS
            { "DISK_FORCE_COLUMN", "Erzwingen"},    // NO NLS
            { "DISK_QUORUM_COLUMN", "Quorum"},  // NO NLS

            { "DISK_FAILGROUP_TYPE_COLUMN", "Fehlergruppentyp"},     // NO NLS

            { "DG_DIALOG_DG_NAME", "Name der Plattengruppe" },   // NO NLS
            { "DG_DIALOG_SELECT_MEMBER_DISKS", "Member-Platten w\u00e4hlen" },   // NO NLS
            { "DG_DIALOG_REDUNDANCY_LABEL", "Redundanz" },               // NO NLS
            { "DG_DIALOG_COMPATIBILITY_LABEL", "Plattengruppenkompatibilit\u00e4t" },       // NO NLS
            { "DG_DIALOG_ATTRIBUTES_LABEL", "Plattengruppenattribute" },       // NO NLS
            { "DG_DIALOG_AUSIZE_LABEL", "Gr\u00f6\u00dfe Zuweisungseinheit (MB)" },      // NO NLS
            { "DG_DIALOG_DBCOMPATIBILITY_LABEL", "Datenbankkompatibilit\u00e4t" },     // NO NLS

            { "DG_DIALOG_ASMCOMPATIBILITY_LABEL", "ASM-Kompatibilit\u00e4t" },     // NO NLS
            { "DG_DIALOG_ADVMCOMPATIBILITY_LABEL", "ADVM-Kompatibilit\u00e4t" },     // NO NLS
            { "DG_DIALOG_CANDIDATE_LABEL", "Verwendbare anzeigen"},    // NO NLS
            { "DG_DIALOG_ALL_LABEL", "Alle anzeigen"},     // NO NLS
            { "DG_DIALOG_MEMBER_LABEL", "Member anzeigen"},   // NO NLS
            { "DG_DIALOG_DISCOVERY_PATH", "Disk Discovery-Pfad:" },     // NO NLS
            { "DG_DIALOG_DISCOVERY_BUTTON", "Disk Discovery-Pfad \u00e4ndern" },     // NO NLS
            { "DG_DIALOG_STAMPDISKS_BUTTON", "Datentr\u00e4ger mit Stempel versehen" },      // NO NLS

            { "DG_DIALOG_DBHOMENAME_LABEL", "Name des DB-Standardverzeichnisses" },      // NO NLS
            { "DG_DIALOG_QUORUM_INFO", "In Quorum-Fehlergruppen werden Voting-Dateien in erweiterten Clustern gespeichert. Sie enthalten keine Benutzerdaten. Die ASM-Kompatibilit\u00e4t muss 11.2 oder h\u00f6her sein."},  // NO NLS

            { "DG_DIALOG_ADVANCED_OPTIONS_INFO", "Klicken Sie auf die Schaltfl\u00e4che \"Erweiterte Optionen anzeigen\", um die Plattengruppenattribute zu \u00e4ndern. Attribute f\u00fcr die Kompatibilit\u00e4t mit den Plattengruppen m\u00fcssen eventuell auf Basis der Verwendung von Plattengruppen f\u00fcr verschiedene Datenbankversionen oder ASM-Cluster File-Systeme ge\u00e4ndert werden."},  // NO NLS
            { "DG_DIALOG_DISCOVERY_LABEL", "Hinweis: Wenn Platten nicht angezeigt werden, von denen Sie glauben,"   // NO NLS
                                         + " dass sie verf\u00fcgbar sind, pr\u00fcfen Sie den Disk Discovery-Pfad "        // NO NLS
                                         + "und die Lese-/Schreibberechtigungen auf den Platten. Der Disk Discovery-Pfad schr\u00e4nkt die Gruppe der Platten ein, die erkannt werden k\u00f6nnen."},     // NO NLS
            { "DG_DIALOG_AUSIZE_INFO", "Eine Zuweisungseinheit (AU) ist die fundamentale Einheit, mit der ASM-Dateien zusammenh\u00e4ngende Plattenkapazit\u00e4t zugewiesen wird. "     // NO NLS
                                     + "Die Gr\u00f6\u00dfe von ASM-Datei-Extents betr\u00e4gt ein Vielfaches der AUs. Die AU-Gr\u00f6\u00dfe kann sp\u00e4ter nicht ge\u00e4ndert werden."},       // NO NLS
            { "DG_DIALOG_COMPATIBILITY_INFO", "Geben Sie die Mindest-Softwareversionen f\u00fcr ASM, Datenbank und ASM-Datentr\u00e4ger an, mit denen diese Plattengruppe kompatibel sein muss." },           // NO NLS
            { "DG_DIALOG_COMPATIBILITY_TIP", "Weitere Informationen zur Kompatibilit\u00e4tsmatrix finden Sie im Oracle Database Storage Administrator Guide." },                                      // NO NLS

            { "DG_DIALOG_ASM_COMPATIBILITY_HINT", "Die minimale Softwareversion, die erforderlich ist, damit eine ASM-Instanz diese Plattengruppe (10.1 und h\u00f6her) mounten kann" },       // NO NLS
            { "DG_DIALOG_DB_COMPATIBILITY_HINT", "Die minimale Softwareversion, die erforderlich ist, damit eine Datenbankinstanz Dateien in dieser Plattengruppe (10.1 und h\u00f6her) verwenden kann" },               // NO NLS
            { "DG_DIALOG_ADVM_COMPATIBILITY_HINT", "Die minimale Softwareversion, die erforderlich ist, damit ein ASM-Datentr\u00e4ger diese Plattengruppe (10.1 und h\u00f6her) verwenden kann" },             // NO NLS
            { "DRIVER_LOAD_FOR_ADVM_HINT", "USM-Treiber m\u00fcssen verf\u00fcgbar und geladen sein, um die ADVM-Kompatibilit\u00e4t festzulegen" },       // NO NLS


            { "DG_DIALOG_REDUNDANCY_INFO", "Redundanz wird durch das Speichern mehrerer Kopien von Daten auf verschiedenen Fehlergruppen erreicht. "     // NO NLS
                                         + "F\u00fcr eine normale Redundanz sind Platten von mindestens zwei unterschiedlichen Fehlergruppen erforderlich. "     // NO NLS
                                         + "F\u00fcr eine hohe Redundanz sind Platten von mindestens drei unterschiedlichen Fehlergruppen erforderlich." },        // NO NLS

            { "HIGH_REDUNDANCY_TOOLTIP", "3 Kopien von Daten" },            // NO NLS
            { "NORMAL_REDUNDANCY_TOOLTIP", "2 Kopien von Daten" },            // NO NLS
            { "EXTERNAL_REDUNDANCY_TOOLTIP", "Keine Kopien von Daten" },           // NO NLS

            { "DISKSTRING_DESC", "Die \u00c4nderung des Discovery-Pfads wirkt sich auf ALLE Plattengruppen aus." },            // NO NLS
            { "DISCOVERY_LABEL", "Disk Discovery-Pfad" },          // NO NLS

            { "CREATE_OFSDBHOME", "ACFS-DB-Standardverzeichnis erstellen" },                // NO NLS


            { "CREATING_DISKGROUP_TITLE", "Plattengruppe: Erstellen" },                         // NO NLS
            { "CREATING_DISKGROUP", "Plattengruppe {0} wird erstellt ..." },                // NO NLS

            { "ADDING_DISKS_TITLE", "Plattengruppe: Platten hinzuf\u00fcgen" },        // NO NLS
            { "ADDING_DISKS", "Platten werden Plattengruppe {0} hinzugef\u00fcgt ..." },              // NO NLS

            { "DG_DIALOG_SELECT_QUORUM", "Sie m\u00fcssen eine Quorum-Option f\u00fcr Platte {0} w\u00e4hlen, um sie der Quorum-Fehlergruppe {1} hinzuzuf\u00fcgen" },   // NO NLS
            { "DG_DIALOG_ADD_DISKS_MIN", "W\u00e4hlen Sie eine oder mehrere Platten, die der Plattengruppe hinzugef\u00fcgt werden sollen" },          // NO NLS

            { "DG_DIALOG_MIN_DISKS_EXTERNAL", "Sie ben\u00f6tigen mindestens eine Platte, die keine Quorum-Platte ist, um eine Plattengruppe mit externer Redundanz zu erstellen" },       // NO NLS
            { "DG_DIALOG_MIN_DISKS_NORMAL", "Sie ben\u00f6tigen Platten aus mindestens zwei verschiedenen Fehlergruppen, die keine Quorum-Platten und keine Quorum-Fehlergruppen sind, um eine Plattengruppe mit normaler Redundanz zu erstellen" },             // NO NLS
            { "DG_DIALOG_MIN_DISKS_HIGH", "Sie ben\u00f6tigen Platten aus mindestens drei verschiedenen Fehlergruppen, die keine Quorum-Platten und keine Quorum-Fehlergruppen sind, um eine Plattengruppe mit hoher Redundanz zu erstellen" },                 // NO NLS

            { "MENU_ADD_DISKS", "Platten hinzuf\u00fcgen"},    // NO NLS
            { "MENU_EDIT_ATTRIBUTES", "Attribute bearbeiten"},  // NO NLS
            { "MENU_MANAGE_TEMPLATES", "Vorlagen verwalten"},    // NO NLS
            { "MENU_CREATE_DBHOME", "ACFS als Datenbankstandardverzeichnis erstellen" },     // NO NLS
            { "MENU_MOUNT", "Mounten"},     // NO NLS
            { "MENU_DISMOUNT", "Dismounten"},     // NO NLS
            { "MENU_DROP", "L\u00f6schen"},        // NO NLS

            { "EA_DIALOG_COMPATIBILITY_INFO", "Wenn die Kompatibilit\u00e4t der Plattengruppe erweitert wird, kann der Benutzer neue Features verwenden, die in neueren Versionen verf\u00fcgbar sind. Dieser Vorgang kann nicht r\u00fcckg\u00e4ngig gemacht werden."},    // NO NLS

            { "EA_DIALOG_REPAIR_INFO_1", "Dies ist die anfallende Zeit, nachdem eine Platte offline genommen wird und bevor die ASM-Instanz die Platte ablegt und die Daten auf anderen Platten neu verteilt. "    // NO NLS
                                       + "W\u00e4hrend dieser Zeit besteht m\u00f6glicherweise nicht die gew\u00fcnschte Redundanz f\u00fcr alle Daten."},      // NO NLS
            { "EA_DIALOG_REPAIR_INFO_2", "Geben Sie einen Zeitraum an, der zur Instandsetzung der Platte ausreicht. Beachten Sie, dass hohe Werte, z.B. mehr als 1 Tag, die Wahrscheinlichkeit eines Datenverlustes erh\u00f6hen, weil die Dateien in der Plattengruppe w\u00e4hrend dieses Zeitraums mit einem niedrigeren Redundanzgrad gesch\u00fctzt sind."}, // NO NLS
            { "EA_DIALOG_REPAIR_TIP", "Nach dem angegebenen Zeitraum werden Offlineplatten gel\u00f6scht und Daten auf anderen Platten neu verteilt." },       // NO NLS
            { "EA_DIALOG_REPAIR_TITLE", "Zeit f\u00fcr Platteninstandsetzung"},       // NO NLS

            { "UPDATING_ATTRIBUTES_TITLE", "Plattengruppe: Attribute bearbeiten" },     // NO NLS
            { "UPDATING_ATTRIBUTES", "Attribute werden aktualisiert ..." },    // NO NLS

            { "TEMPLATES_DIALOG_INTERNAL", "Intern"},   // NO NLS
            { "TEMPLATES_DIALOG_STRIPED", "Durch Striping verteilt"}, // NO NLS
            { "TEMPLATES_DIALOG_PRIMARY", "Prim\u00e4rer Extent-Bereich"},  // NO NLS
            { "TEMPLATES_DIALOG_MIRROR", "Gespiegelter Extent-Bereich"},   // NO NLS
            { "DROP_TEMPLATES_INFO", "Interne (System-)Vorlagen k\u00f6nnen nicht gel\u00f6scht werden. Um eine Nicht-Systemvorlage zu l\u00f6schen, klicken Sie mit der rechten Maustaste auf die entsprechende Zeile."},       // NO NLS
            { "TEMPLATES_INFO", "Wenn h\u00e4ufig auf die Daten zugegriffen wird und die meisten Daten schreibgesch\u00fctzt sind, setzen Sie die "   // NO NLS
                                + "prim\u00e4ren Extents in den Hot-Bereich und die gespiegelten Extents in den Cold-Bereich. "   // NO NLS
                                + "Wenn Daten h\u00e4ufig aufgerufen und aktualisiert werden, setzen Sie prim\u00e4re und gespiegelte Extents in den Hot-Bereich." },   // NO NLS
            { "MENU_DROP_TEMPLATE", "Vorlage l\u00f6schen" },  // NO NLS
            { "DUPLICATE_TEMPLATE_ERROR", "Eine Vorlage mit dem Namen {0} ist bereits vorhanden. Eine andere Vorlage mit demselben Namen kann nicht erstellt werden." },        // NO NLS
            { "TEMPLATE_NAME_MANDATORY", "Vorlagenname ist obligatorisch, leere Vorlagen k\u00f6nnen nicht gespeichert werden." },        // NO NLS
            { "TEMPLATE_NAMES_UNIQUE", "Vorlagennamen m\u00fcssen eindeutig sein, {0} wurde mehr als einmal angegeben." },        // NO NLS
            { "ADDING_TEMPLATES_TITLE", "Plattengruppe: Vorlagen hinzuf\u00fcgen" },        // NO NLS
            { "ADDING_TEMPLATES", "Vorlagen werden hinzugef\u00fcgt ..." },   // NO NLS
            { "DROP_TEMPLATE_MESSAGE", "M\u00f6chten Sie die Vorlage wirklich l\u00f6schen?" },   // NO NLS
            { "DROPPING_TEMPLATE_TITLE", "Plattengruppe: Vorlage l\u00f6schen" },   // NO NLS
            { "DROPPING_TEMPLATE", "Vorlage wird gel\u00f6scht ..." },  // NO NLS


            { "DBHOME_PANE_TITLE", "ACFS-gehostetes Datenbankstandardverzeichnis"},                                  // NO NLS
            { "DBHOME_VOLUME_NAME_LABEL", "Datentr\u00e4gername des Datenbankstandardverzeichnisses" },                 // NO NLS
            { "DBHOME_MOUNTPOINT_LABEL", "Mount Point des Datenbankstandardverzeichnisses" },            // NO NLS
            { "DBHOME_SIZE_LABEL", "Gr\u00f6\u00dfe (GB) Datenbankstandardverzeichnis" },                           // NO NLS
            { "DBHOME_REGISTER_LABEL", "Datenbankstandardverzeichnis der Mount Registry hinzuf\u00fcgen" },           // NO NLS
            { "DBHOME_OWNER_LABEL", "Eigent\u00fcmername des Datenbankstandardverzeichnisses" },                                     // NO NLS
            { "DBHOME_GROUP_LABEL", "Eigent\u00fcmergruppe des Datenbankstandardverzeichnisses" },                        // NO NLS

            { "MOUNT_DBHOME_TITLE", "Datenbankstandardverzeichnis mounten" },                    // NO NLS
            { "REGISTER_DBHOME_TITLE", "Datenbankstandardverzeichnis registrieren/starten" },        // NO NLS
            { "MOUNT_DBHOME_COLUMN_NAME", "Datenbankstandardverzeichnis-Befehle mounten" },              // NO NLS
            { "REGISTER_DBHOME_COLUMN_NAME", "Datenbankstandardverzeichnis-Befehle registrieren/starten" },   // NO NLS

            { "RUN_ACFS_SCRIPT_TITLE", "Datenbankstandardverzeichnis: ACFS-Skript ausf\u00fchren" },                           // NO NLS
            { "RUN_ACFS_SCRIPT_AGAIN", "ACFS ist nicht gemountet. Stellen Sie sicher, dass das zum Mounten und Starten von ACFS erforderliche Skript ausgef\u00fchrt wird." },       // NO NLS
            { "ACFS_SCRIPT_LOCATION", "ACFS-Skriptverzeichnis" },             // NO NLS
            
            { "CREATING_DBHOME_TITLE", "DiskGroup: ACFS f\u00fcr Datenbankstandardverzeichnis erstellen" },   // NO NLS
            { "CREATING_DBHOME", "ACFS f\u00fcr Datenbankstandardverzeichnis {0} wird auf Plattengruppe {1} erstellt ..." },       // NO NLS

            { "DBHOME_SIZE_MIN", "ACFS f\u00fcr Datenbankstandardverzeichnis darf nicht kleiner sein als {0} GB." },  // NO NLS

            { "VOL_NAME_COLUMN", "Datentr\u00e4ger"},    // NO NLS
            { "VOL_DEVICE_COLUMN", "Volume Device"},   // NO NLS
            { "VOL_DG_COLUMN", "Plattengruppe"},     // NO NLS
            { "VOL_STATE_COLUMN", "Status"},    // NO NLS
            { "VOL_USAGE_COLUMN", "Verwendung"},     // NO NLS

            { "VOL_MOUNT_POINT_COLUMN", "Mount Point"},   // NO NLS
            { "VOL_SIZE_COLUMN", "Gr\u00f6\u00dfe (GB)"},    // NO NLS
            { "VOLUME_NAME", "Datentr\u00e4gername" },  // NO NLS

            { "VOL_PAGE_INFO", "ASM-Datentr\u00e4ger werden im Allgemeinen mit ASM-Cluster File-Systemen (ACFS) formatiert, die Sie zum Speichern von Dateien "  // NO NLS
                             + "wie ausf\u00fchrbaren Dateien, Oracle Diagnostic-Dateien, Anwendungskonfigurationsdateien usw. verwenden k\u00f6nnen. "       // NO NLS
                             + "Um ACFS zu erstellen, m\u00fcssen Sie zun\u00e4chst den ASM-Datentr\u00e4ger erstellen."},    // NO NLS

            { "VOL_TABLE_INFO", "Tipp: Um Vorg\u00e4nge auf einem Datentr\u00e4ger auszuf\u00fchren, klicken Sie mit der rechten Maustaste auf die Zeile."},     // NO NLS

            { "CREATE_VOLUME_NO_DG", "Keine Plattengruppen mit 11.2 ASM-Kompatibilit\u00e4t gefunden. "   // NO NLS
                                   + "Setzen Sie f\u00fcr die Plattengruppe, auf der Sie einen Datentr\u00e4ger erstellen m\u00f6chten, das Attribut f\u00fcr die ASM-Kompatibilt\u00e4t auf 11.2, und versuchen Sie es erneut."},     // NO NLS

            { "VOL_ENABLEALL_BUTTON", "Alle aktivieren"},    // NO NLS
            { "VOL_DISABLEALL_BUTTON", "Alle deaktivieren"}, // NO NLS

            { "DELETE_CONFIRM_TITLE", "L\u00f6schen best\u00e4tigen"},  // NO NLS
            { "DELETE_VOLUME_CONFIRM_MESSAGE", "M\u00f6chten Sie den Datentr\u00e4ger wirklich l\u00f6schen?" }, // NO NLS

            { "MENU_ENABLE", "Aktivieren"},        // NO NLS
            { "MENU_DISABLE", "Deaktivieren"},      // NO NLS
            { "MENU_RESIZE", "Skalieren"},        // NO NLS
            { "MENU_DELETE", "L\u00f6schen"},        // NO NLS

            { "UNKNOWN", "Unbekannt"},   // NO NLS

            { "CREATING_VOLUME_TITLE", "Datentr\u00e4ger: Erstellen" },                         // NO NLS
            { "CREATING_VOLUME", "Datentr\u00e4ger {0} wird erstellt ..." },                // NO NLS

            { "ENABLING_ALL_VOLUMES_TITLE", "Datentr\u00e4ger: Alle aktivieren" },     // NO NLS
            { "ENABLING_ALL_VOLUMES", "Alle Datentr\u00e4ger werden aktiviert ..." },           // NO NLS
            { "ENABLING_VOLUME_TITLE", "Datentr\u00e4ger: Aktivieren" },                         // NO NLS
            { "ENABLING_VOLUME", "Datentr\u00e4ger {0} wird aktiviert ..." },                // NO NLS

            { "DISABLING_ALL_VOLUMES_TITLE", "Datentr\u00e4ger: Alle deaktivieren" },     // NO NLS
            { "DISABLING_ALL_VOLUMES", "Alle Datentr\u00e4ger werden deaktiviert ..." },           // NO NLS
            { "DISABLING_VOLUME_TITLE", "Datentr\u00e4ger: Deaktivieren" },                         // NO NLS
            { "DISABLING_VOLUME", "Datentr\u00e4ger {0} wird deaktiviert ..." },                // NO NLS

            { "RESIZING_VOLUME_TITLE", "Datentr\u00e4ger: Skalieren" },                         // NO NLS
            { "RESIZING_VOLUME", "Datentr\u00e4ger {0} wird skaliert ..." },                // NO NLS

            { "DELETING_VOLUME_TITLE", "Datentr\u00e4ger: L\u00f6schen" },                         // NO NLS
            { "DELETING_VOLUME", "Datentr\u00e4ger {0} wird gel\u00f6scht ..." },                // NO NLS

            { "CREATE_VOLUME_TB", "TB" },                // NO NLS
            { "CREATE_VOLUME_GB", "GB" },                // NO NLS
            { "CREATE_VOLUME_MB", "MB" },                // NO NLS
            { "CREATE_VOLUME_KB", "KB" },                // NO NLS
            
            { "CREATE_VOLUME_INHERIT", "Aus Plattengruppe \u00fcbernehmen" },          // NO NLS
            { "CREATE_VOLUME_SHOW_ADV_OPTIONS", "Erweiterte Optionen anzeigen" },           // NO NLS
            { "CREATE_VOLUME_HIDE_ADV_OPTIONS", "Erweiterte Optionen verbergen" },           // NO NLS
            { "CREATE_VOLUME_DG_ASM_COMPATIBILITY_HINT", "Plattengruppen, deren ASM-Kompatibilit\u00e4t auf 11.2 gesetzt ist" },
            { "RESIZE_VOLUME_INFO", "Um die Datentr\u00e4gergr\u00f6\u00dfe zu erweitern, muss die Plattengruppe ausreichend freien Speicherplatz haben, wobei der Redundanzgrad ber\u00fccksichtigt werden muss. Wenn die Datentr\u00e4gergr\u00f6\u00dfe verringert wird, wird Speicherplatz auf der Plattengruppe freigegeben." },           // NO NLS
            { "DISKGROUP_FREE_SPACE", "Freier Speicherplatz in Plattengruppe (GB)" },           // NO NLS
            { "DISKGROUP_USABLE_SPACE", "Verwendbarer Speicherplatz in Plattengruppe (GB)" },           // NO NLS

            { "RESIZE_VOLUME_WARNING", "Dieser Datentr\u00e4ger wird von einem ASM-Cluster File-System verwendet. "     // NO NLS
                                 + "Es wird unbedingt empfohlen, dass Sie das File-System skalieren und nicht den Datentr\u00e4ger. "
                                 + "Klicken Sie auf JA, um diesen Datentr\u00e4ger weiter zu skalieren, oder auf NEIN, um diesen Vorgang abzubrechen." }, // NO NLS

            { "REGISTERED_MOUNT_POINT_COLUMN", "Registrierter Mount Point" },              // NO NLS
            
            { "OFS_PAGE_INFO", "ASM-Cluster File-Systeme (ACFS) k\u00f6nnen verwendet werden, um Dateien wie ausf\u00fchrbare Dateien, "     // NO NLS
                             + "Oracle Diagnostic-Dateien,"
                             + " Anwendungskonfigurationsdateien usw. zu speichern. Sie m\u00fcssen zun\u00e4chst ASM-Datentr\u00e4ger erstellen, bevor Sie ACFS verwenden k\u00f6nnen." }, // NO NLS

            { "OFS_TABLE_TIP", "Tipp: Die Tabelle zeigt gemountete und dismountete File-Systeme. F\u00fcr dismountete File-Systeme wird der letzte bekannte Mount Point angegeben. "     // NO NLS
                                 + "Um Vorg\u00e4nge auf einem ASM-Cluster File-System auszuf\u00fchren, klicken Sie mit der rechten Maustaste auf die Zeile." }, // NO NLS

            { "OFS_TABLE_NOTE_LINUX", "Hinweis: Einige ACFS-Befehle k\u00f6nnen nur von berechtigten/Root-Benutzern ausgef\u00fchrt werden. "     // NO NLS
                                 + "Wenn Sie einen solchen Vorgang w\u00e4hlen, generiert ASMCA den Befehl, der dann manuell als "
                                 + "berechtigter/Root-Benutzer ausgef\u00fchrt werden kann." }, // NO NLS

            { "CREATE_ACFS_NO_DG", "Es wurden keine Plattengruppen mit 11.2 ASM-Kompatibilit\u00e4t gefunden. "   // NO NLS
                    + "Setzen Sie das ASM-Kompatibilit\u00e4tsattribut f\u00fcr die Plattengruppe auf 11.2, auf der Sie ein ACFS erstellen m\u00f6chten, und versuchen Sie es erneut." },


            
            { "MOUNTALL_ACFS_TIP", "Alle registrierten ACFSs in Registry mounten" },   // NO NLS
            { "DISMOUNTALL_ACFS_TIP", "Alle ACFSs dismounten" },   // NO NLS
            { "MENU_SHOW_MOUNT_COMMAND", "Mount-Befehl anzeigen" },  // NO NLS
            { "MENU_SHOW_DISMOUNT_COMMAND", "Dismount-Befehl anzeigen" },    // NO NLS
            { "MENU_REGISTER_MOUNTPOINT", "Mount Point registrieren" },  // NO NLS
            { "MENU_UNREGISTER_MOUNTPOINT", "Registrierung von Mount Point aufheben" },    // NO NLS

            
            
            { "CREATING_OFS_TITLE", "ASM-Cluster File-System: Erstellen" },    // NO NLS
            { "CREATING_OFS", "ACFS wird auf {0} erstellt ..." },         // NO NLS

            { "MOUNTING_OFS_TITLE", "ASM-Cluster-File-System: Mounten" },     // NO NLS
            { "MOUNTING_OFS", "ASM-Cluster-File-System {0} wird gemountet..." },    // NO NLS

            { "DISMOUNTING_OFS_TITLE", "ASM-Cluster-File-System: Dismounten" },  // NO NLS
            { "DISMOUNTING_OFS", "Dismounten von ASM-Cluster-File-System {0} wird durchgef\u00fchrt..." },   // NO NLS

            { "MOUNTINGALL_OFSS_TITLE", "ASM-Cluster-File-System: Alle mounten" },    // NO NLS
            { "MOUNTINGALL_OFSS", "Alle ASM-Cluster-File-Systeme werden gemountet..." },   // NO NLS

            { "DISMOUNTINGALL_OFSS_TITLE", "ASM-Cluster-File-System: Alle dismounten" },  // NO NLS
            { "DISMOUNTINGALL_OFSS", "Dismounten aller ASM-Cluster-File-Systeme wird durchgef\u00fchrt ..." },   // NO NLS

            { "RESIZING_OFS_TITLE", "ASM-Cluster File-System: Skalieren" },   // NO NLS
            { "RESIZING_OFS", "ASM-Cluster File-System {0} wird skaliert ..." },  // NO NLS

            { "DELETING_OFS_TITLE", "ASM-Cluster File-System: L\u00f6schen" },    // NO NLS
            { "DELETING_OFS", "ASM-Cluster File-System {0} wird gel\u00f6scht ..." },    // NO NLS

            { "REGISTERING_MOUNTPOINT_TITLE", "Mount Point: Registrieren" },      // NO NLS
            { "REGISTERING_MOUNTPOINT", "<{0},{1}> wird registriert ..." },          // NO NLS

            { "UNREGISTERING_MOUNTPOINT_TITLE", "Mount Point: Registrierung entfernen" },   // NO NLS
            { "UNREGISTERING_MOUNTPOINT", "Registrierung von <{0},{1}> wird aufgehoben ..." },// NO NLS

            { "MOUNT_AS_ROOT_INFO", "Um das ACFS zu mounten, f\u00fchren Sie den unten generierten Mount-Befehl als privilegierter/Root-Benutzer "
                    + "direkt an der Host-Eingabeaufforderung aus." },    // NO NLS
            { "DISMOUNT_AS_ROOT_INFO", "Um das ACFS zu dismounten, f\u00fchren Sie den unten generierten Dismount-Befehl als privilegierter/Root-Benutzer "
                    + "direkt an der Host-Eingabeaufforderung aus." },   // NO NLS

            { "MOUNTALL_AS_ROOT_INFO", "Um alle ACFSs zu mounten, f\u00fchren Sie den unten generierten \"Alle mounten\"-Befehl als berechtigter/Root-Benutzer "
                    + "direkt an der Host-Eingabeaufforderung aus. Dadurch werden alle registrierten ACFS in der Registry gemountet." },    // NO NLS
            { "DISMOUNTALL_AS_ROOT_INFO", "Um alle ACFS zu dismounten, f\u00fchren Sie den unten generierten \"Alle dismounten\"-Befehl als privilegierter/Root-Benutzer "
                    + "direkt an der Host-Eingabeaufforderung aus." },   // NO NLS
                    
            { "CREATE_OFS_PAGE_INFO", "Das Erstellen des ASM-Cluster File-Systems erstellt die Plattenstruktur. "  
                    + "Das File-System muss gemountet sein, bevor es zur Verwendung verf\u00fcgbar ist." },   // NO NLS
            { "CREATE_OFS_VOLUME_DEVICE_INFO", "Tipp: W\u00e4hlen Sie ein vorhandenes Volume Device, oder erstellen Sie einen neuen Datentr\u00e4ger, "  // NO NLS
                                + "indem Sie \"Datentr\u00e4ger erstellen\" aus der Dropdown-Liste w\u00e4hlen." },        // NO NLS
            { "REGISTER_MOUNTPOINT_INFO_SI", "Durch die Registrierung des Mount Points des ASM Cluster File Systems wird der Mount Point f\u00fcr "  
                    + "zuk\u00fcnftige Mount-Vorg\u00e4nge verf\u00fcgbar gemacht." },              // NO NLS
            { "REGISTER_MOUNTPOINT_INFO_RAC", "Durch die Registrierung des Mount Points des ASM Cluster File Systems kann das File-System "  
                                + "automatisch auf allen Knoten gemountet werden." },        // NO NLS
            { "CREATE_OFS_EMPTY_VOLUME_DEVICE_INFO", "Tipp: Kein f\u00fcr ACFS zutreffendes Volume Devices gefunden. "  // NO NLS
                                                    + "Erstellen Sie einen neuen Datentr\u00e4ger, indem Sie \"Datentr\u00e4ger erstellen\" in der Dropdown-Liste w\u00e4hlen." },   // NO NLS
            { "RESIZE_OFS_PAGE_INFO", "Durch die Skalierung eines ASM-Cluster File-Systems wird auch der ASM-Datentr\u00e4ger skaliert, "          // NO NLS
                                + "auf dem es gespeichert ist. Wenn das File-System vergr\u00f6\u00dfert werden soll, muss die Plattengruppe \u00fcber ausreichend freien Speicherplatz verf\u00fcgen. "
                                + "Wenn das File-System verkleinert wird, wird Platz in der Plattengruppe freigegeben." },   // NO NLS
            { "MOUNT_OFS_PAGE_INFO_UNIX", "Ein ASM-Cluster File-System muss gemountet sein, bevor es verwendet werden kann. "          // NO NLS
                                + "Der Mount-Befehl kann nur als privilegierter/Root-Benutzer ausgef\u00fchrt werden. "
                                + "Wenn Sie auf die Schaltfl\u00e4che \"Befehle generieren\" klicken, wird der Mount-Befehl generiert, "
                                + "der dann als privilegierter /Root-Benutzer ausgef\u00fchrt werden kann." },   // NO NLS
            { "MOUNT_OFS_PAGE_INFO_WINDOWS", "Ein ASM-Cluster-File-System muss gemountet sein, bevor es verwendet werden kann." },   // NO NLS
            { "OFS_VOL_DEVICE_COLUMN", "Volume Device des ASM-Cluster File-Systems" },      // NO NLS
            { "LAST_KNOWN_MOUNTPOINT_COLUMN", "Letzter bekannter Mount Point" },    // NO NLS
            { "MOUNT_POINT_INFO", "Mount Point ist das Verzeichnis, auf dem dieses ASM-Cluster File-System gemountet ist. "  // NO NLS
                    + "Das Verzeichnis (der gesamte Verzeichnispfad) muss bereits im Host-File-System vorhanden sein. " },   // NO NLS
            { "REGISTER_OFS_MOUNTPOINT", "Mount Point des ASM-Cluster File-Systems registrieren" },                // NO NLS
            { "SHOW_COMMAND", "Befehl anzeigen" },          // NO NLS
            { "GENERATE_COMMAND", "Generieren-Befehl" },        // NO NLS
            { "CREATE_MOUNT_POINT_TITLE", "Mount Point erstellen" },        // NO NLS
            { "MOUNT_POINT_DOES_NOT_EXIST", "Der angegebene Mount Point {0} ist nicht vorhanden. W\u00e4hlen Sie einen anderen Mount Point." },
            { "MOUNT_POINT_NOT_EMPTY", "Der angegebene Mount Point {0} ist nicht leer. W\u00e4hlen Sie einen anderen Mount Point." },
            { "MOUNTPOINT_DIFFER_REGISTRY", "Der angegebene Mount Point {0} unterscheidet sich vom Mount Point {1}, der f\u00fcr diesen Datentr\u00e4ger in der Mount Registry registriert ist. "
                                    + "Der Eintrag in der Mount Registry wird beim Mount-Vorgang nicht ge\u00e4ndert. "
                                    + "M\u00f6chten Sie den Vorgang wirklich fortsetzen?" },

            { "NAME", "Name"}, // NO NLS
            { "REDUNDANCY", "Redundanz"}, // NO NLS
            { "SIZE", "Gr\u00f6\u00dfe"}, // NO NLS
            { "HIGH", "Hoch"}, // NO NLS
            { "NORMAL", "Normal"}, // NO NLS
            { "EXTERNAL", "Extern"}, // NO NLS
            { "EXTERNAL_NONE", "Extern (Keine)"}, // NO NLS
            { "MIRROR", "Gespiegelt"}, // NO NLS
            { "UNPROTECTED", "Ungesch\u00fctzt"}, // NO NLS
            { "STRIPING", "Striping-Modus"}, // NO NLS
            { "STRIPE_WIDTH", "Stripe-Breite"}, // NO NLS
            { "STRIPE_COLUMNS", "Stripe-Spalten"}, // NO NLS
            { "AVAILABILITY", "Verf\u00fcgbarkeit"}, // NO NLS
            { "AUTO", "Auto"}, // NO NLS
            { "USED", "% belegt"}, // NO NLS

            { "BROWSE", "Durchsuchen"},  // NO NLS
            { "WARNING", "Warnung"},  // NO NLS
            { "NONE", "Kein"},  // NO NLS
            { "YES", "Ja"},  // NO NLS
            { "NO", "Nein"}, // NO NLS
            { "OK", "OK"},  // NO NLS
            { "SAVE", "Speichern"},  // NO NLS
            { "CANCEL", "Abbrechen"},  // NO NLS
            { "HELP", "Hilfe"},  // NO NLS
            { "EXIT", "Beenden"},  // NO NLS
            { "CLOSE", "Schlie\u00dfen"}, // NO NLS
            { "VALIDATION_ERROR", "Validierungsfehler"},  // NO NLS
            { "INVALID_VALUE", "Ung\u00fcltiger Wert f\u00fcr {0} angegeben."},  // NO NLS
            { "NULL_VALUE", "{0} darf nicht leer sein."},  // NO NLS
            { "CREATE_OFS_COMMAND", "ACFS-Befehl erstellen" },  // NO NLS
            { "REGISTER_MOUNTPOINT_COMMAND", "Befehl \"Mount Point registrieren\"" },  // NO NLS

            { "MENU_MOUNT_LOCAL", "Auf lokalem Knoten mounten"},
            { "MENU_DISMOUNT_LOCAL", "Auf lokalem Knoten dismounten"},
            { "MENU_MOUNT_ALLNODES", "Auf allen Knoten mounten"},
            { "MENU_DISMOUNT_ALLNODES", "Auf allen Knoten dismounten"},
            { "MENU_ENABLE_LOCAL", "Auf lokalem Knoten aktivieren"},
            { "MENU_DISABLE_LOCAL", "Auf lokalem Knoten deaktivieren"},
            { "MENU_ENABLE_ALLNODES", "Auf allen Knoten aktivieren"},
            { "MENU_DISABLE_ALLNODES", "Auf allen Knoten deaktivieren"},

            { "ASM_INSTANCE_DETAILS_TITLE", "ASM-Instanzdetails" },
            { "ASM_INSTANCE_DETAILS_BUTTON", "ASM-Details" },
            { "CLUSTER_ASM_MESSAGE", "Clusterweites ASM ist konfiguriert." },
            { "ASM_INSTANCE_OPERATION", "ASM-Vorgang" },
            { "ASM_INSTANCES_INFO", "F\u00fcr Datentr\u00e4ger und Vorg\u00e4nge, die sich auf das ASM-Cluster File-System (ACFS) beziehen, muss der Treiber "  // NO NLS
                    + "f\u00fcr ASM Dynamic Volume Manager (ADVM) auf allen Knoten im Cluster geladen sein." },
            { "ASM_INSTANCE_NAME", "Instanzname" },
            { "ADVM_NOTE", "Hinweis: F\u00fcr Datentr\u00e4ger-/ACFS-bezogene Vorg\u00e4nge muss der ADVM-Treiber auf allen Knoten geladen sein." },
            { "ASM_INSTANCE_STATUS", "Status" },
            { "ASM_DRIVER_STATUS", "ADVM-Treiberstatus" },
            { "ASM_NODE_NAME", "Knoten" },

            { "ASM_PASSWORD_DIALOG_TITLE", "ASM-Kennwort" },
            { "ASM_PASSWORD_DIALOG_MESSAGE", "ASM-SYS-Kennwort angeben" },
            { "ASM_PASSWORD_DIALOG_LABEL", "ASM-Kennwort eingeben:" },

            { "ASM_INSTANCE_STATUS_UP", "Hochgefahren" },
            { "ASM_INSTANCE_STATUS_DOWN", "Heruntergefahren" },
            { "ASM_INSTANCE_TABLE_INFO", "ASM-Instanzen" },
            { "ASM_INSTANCES_NOTE", "Tipp: Um Vorg\u00e4nge auf einer ASM-Instanz auszuf\u00fchren, klicken Sie mit der rechten Maustaste auf die Zeile."
            },
            { "ASM_INSTANCES_PAGE_TITLE", "ASM-Instanzen" },
            { "ASM_INSTANCE_START", "Instanz hochfahren" },
           { "ASM_INSTANCE_STARTING", "ASM-Instanz auf Knoten {0} wird hochgefahren" },
            { "ASM_INSTANCE_START_TITLE", "ASM konfigurieren: Instanz hochfahren" },
            { "CONFIRM_STARTUP_MESSAGE_RAC", 
        "ASMCA hat Cluster-ASM ermittelt, die lokale ASM-Instanz mit SID \"{0}\" ist jedoch nicht gestartet. Diese Instanz muss gestartet sein, damit ASMCA sie konfigurieren kann. M\u00f6chten Sie die Instanz jetzt hochfahren?"
                                      },   
            
            { "MOUNTALL_AS_ROOT_INFO_RAC", 
                    "Um alle ASM-Cluster File-Systeme zu mounten, f\u00fchren Sie den unten generierten Befehl als privilegierter/Root-Benutzer auf den folgenden Knoten aus:\n\n\"{0}\"\n"
                  },   
                  
            { "DISMOUNTALL_AS_ROOT_INFO_RAC", 
            "Um alle ASM-Cluster File-Systeme zu dismounten, f\u00fchren Sie den unten generierten Befehl als privilegierter/Root-Benutzer auf den folgenden Knoten aus:\n\n\"{0}\"\n"
                   },
                    
            { "DISMOUNT_AS_ROOT_INFO_RAC", 
            "Um das ASM-Cluster File-System zu dismounten, f\u00fchren Sie den unten generierten Befehl als privilegierter/Root-Benutzer auf den folgenden Knoten aus:\n\n\"{0}\"\n"
                    },
            { "MOUNT_AS_ROOT_INFO_RAC", 
            "Um das ASM-Cluster File-System zu mounten, f\u00fchren Sie den unten generierten Befehl als privilegierter/Root-Benutzer auf den folgenden Knoten aus:\n\n\"{0}\"\n"
                   },
                   
            { "REMOTE_DISMOUNT_FAILED_RAC", 
            "Die Plattengruppe konnte auf dem Remote-Knoten nicht dismountet werden"
                    },
                    
            { "SERVICED_DATABASES_INSTANCE_RAC_MENU", "Angemeldete Datenbanken anzeigen" },
            { "SERVICED_DATABASES_INSTANCE_RAC_TITLE", "Datenbankinstanzen, die bei der ASM-Instanz auf dem Knoten \"{0}\" angemeldet sind" },
            { "SERVICED_DATABASES_INSTANCE_RAC_INFO", "In der Tabelle werden die Datenbankinstanzen aufgef\u00fchrt, die bei der ASM-Instanz auf Knoten \"{0}\" angemeldet sind." },
            { "SERVICED_DATABASES_INSTANCE_RAC_ERROR", "Es sind keine Datenbankinstanzen bei der ASM-Instanz auf Knoten \"{0}\" angemeldet." },
            { "SERVICED_DATABASES_DISKGROUP_RAC_MENU", "Bekannte Datenbanken anzeigen" },
            { "SERVICED_DATABASES_DISKGROUP_RAC_TITLE", "Datenbankinstanzen, die von der Plattengruppe \"{0}\" bearbeitet werden" },
            { "SERVICED_DATABASES_DISKGROUP_RAC_INFO", "In der Tabelle werden die Datenbankinstanzen aufgef\u00fchrt, die aktuell von der Plattengruppe \"{0}\" bearbeitet werden." },
            { "SERVICED_DATABASES_DISKGROUP_RAC_ERROR", "Es gibt keine Datenbankinstanzen, die aktuell von der Plattengruppe \"{0}\" bearbeitet werden." },
            { "CLUSTER_STATUS_DISKGROUP_RAC_MENU", "Statusdetails anzeigen" },
            { "CLUSTER_STATUS_DISKGROUP_RAC_TITLE", "Details der Plattengruppe {0}" },
            { "CLUSTER_STATUS_DISKGROUP_RAC_INFO", "In der Tabelle wird der Mount-Status der Plattengruppe \"{0}\" auf allen Knoten des Clusters aufgef\u00fchrt." },
            { "CLUSTER_STATUS_DISKGROUP_RAC_ERROR", "Der Mount-Status der Plattengruppe \"{0}\" kann nicht abgerufen werden." },
            { "INVALID_ASM_PASSWORD", "Ung\u00fcltiges ASM-Kennwort" },
            { "ENABLEALL_VOL_RAC_CONFIRM_MESSAGE", "Der Vorgang \"Alle aktivieren\" aktiviert alle Datentr\u00e4ger auf allen gemounteten Plattengruppe in "
                    + "allen Knoten. M\u00f6chten Sie wirklich alle Datentr\u00e4ger aktivieren?" },
            { "DISABLEALL_VOL_RAC_CONFIRM_MESSAGE", "Der Vorgang \"Alle deaktivieren\" deaktiviert alle Datentr\u00e4ger auf allen gemounteten Plattengruppe in "
                    + "allen Knoten. M\u00f6chten Sie wirklich alle Datentr\u00e4ger deaktivieren?" },
            { "CLUSTER_STATUS_VOLUME_RAC_MENU", "Statusdetails anzeigen" },
            { "CLUSTER_STATUS_VOLUME_RAC_TITLE", "Details des Datentr\u00e4gers {0}" },
            { "CLUSTER_STATUS_VOLUME_RAC_INFO", "In der Tabelle wird der Status des Datentr\u00e4gers \"{0}\" auf allen Knoten des Clusters aufgef\u00fchrt." },
            { "CLUSTER_STATUS_VOLUME_RAC_ERROR", "Der Status des Datentr\u00e4gers \"{0}\" kann nicht abgerufen werden." },
            { "CLUSTER_STATUS_OFS_RAC_MENU", "Statusdetails anzeigen" },
            { "CLUSTER_STATUS_OFS_RAC_TITLE", "Details des ASM-Cluster File-Systems {0}" },
            { "CLUSTER_STATUS_OFS_RAC_INFO", "In der Tabelle wird der Mount-Status des ASM-Cluster File-Systems "
                    + "\"{0}\" auf allen Knoten des Clusters aufgef\u00fchrt." },
            { "CLUSTER_STATUS_OFS_RAC_ERROR", "Der Mount-Status des ASM-Cluster File-Systems \"{0}\" kann nicht abgerufen werden." },
            { "SERVICED_DATABASES_DISKGROUP_WAIT_TITLE", "Bekannte Datenbanken" },
            { "SERVICED_DATABASES_DISKGROUP_WAIT_DESCRIPTION", "Informationen zu bekannten Datenbanken werden abgerufen." },
            { "SERVICED_DATABASES_DISKGROUP_HEADER1", "Datenbankname" },
            { "SERVICED_DATABASES_DISKGROUP_HEADER2", "Knoten" },
            { "SERVICED_DATABASES_DISKGROUP_HEADER3", "Datenbankinstanzen" },
            { "SERVICED_DATABASES_DISKGROUP_HEADER4", "Datenbankgr\u00f6\u00dfe (GB)" },
            { "SERVICED_DATABASES_DISKGROUP_HEADER5", "Oracle-Standardverzeichnis der Datenbank" },
            { "CLUSTER_STATUS_DISKGROUP_WAIT_TITLE", "Statusdetails der Plattengruppe" },
            { "CLUSTER_STATUS_DISKGROUP_WAIT_DESCRIPTION", "Statusinformationen der Plattengruppe werden abgerufen ..." },
            { "CLUSTER_STATUS_DISKGROUP_HEADER1", "ASM-Instanzname" },
            { "CLUSTER_STATUS_DISKGROUP_HEADER2", "Knoten" },
            { "CLUSTER_STATUS_DISKGROUP_HEADER3", "Plattengruppenstatus" },
            { "CLUSTER_STATUS_VOLUME_WAIT_TITLE", "Statusdetails des Datentr\u00e4gers" },
            { "CLUSTER_STATUS_VOLUME_WAIT_DESCRIPTION", "Statusinformationen des Datentr\u00e4gers werden abgerufen..." },
            { "CLUSTER_STATUS_VOLUME_HEADER1", "ASM-Instanzname" },
            { "CLUSTER_STATUS_VOLUME_HEADER2", "Knoten" },
            { "CLUSTER_STATUS_VOLUME_HEADER3", "Datentr\u00e4gerstatus" },
            { "CLUSTER_STATUS_OFS_WAIT_TITLE", "Details des ASM-Cluster File-Systems" },
            { "CLUSTER_STATUS_OFS_WAIT_DESCRIPTION", "Statusinformationen des ASM-Cluster File-Systems werden abgerufen ..." },
            { "CLUSTER_STATUS_OFS_HEADER1", "ASM-Instanzname" },
            { "CLUSTER_STATUS_OFS_HEADER2", "Knoten" },
            { "CLUSTER_STATUS_OFS_HEADER3", "ASM-Cluster File-Systemstatus" },

            { "NO_USM_DRIVER", "Die Registerkarte \"Datentr\u00e4ger\" ist deaktiviert, weil keine USM-Treiber gestartet sind. "
                    + "Installieren und starten Sie die USM-Treiber auf allen Knoten, um datentr\u00e4gerbezogene Vorg\u00e4nge zu aktivieren."
                    },
                    
                    
            { "MOUNTALL_DG_RAC_CONFIRM_MESSAGE", "Mit dem Vorgang \"Alle mounten\" werden alle Plattengruppen auf allen Knoten gemountet. "
                    + "M\u00f6chten Sie wirklich alle Plattengruppen mounten?" },
                    
            { "DISMOUNTALL_DG_RAC_CONFIRM_MESSAGE", "Mit dem Vorgang \"Alle dismounten\" werden alle Plattengruppen auf allen Knoten dismountet. "
                    + "M\u00f6chten Sie wirklich alle Plattengruppen dismounten?" },
                    
            { "ASM_INSTANCE_STOP", "Instanz stoppen" },
            { "ASM_INSTANCE_STOPPING", "ASM-Instanz in Knoten {0} wird gestoppt" },
            { "ASM_INSTANCE_STOP_TITLE", "ASM konfigurieren: Instanz stoppen" },
            { "ASM_INSTANCE_STOP_ERROR", "Stoppen der ASM-Instanz in Knoten {0} nicht erfolgreich. Folgende Meldung wurde ausgegeben: \n\n{1}" },
            { "ASM_INSTANCE_STOP_CONFIRM", "M\u00f6chten Sie die ASM-Instanz wirklich stoppen, die auf Knoten {0} ausgef\u00fchrt wird?" },
            { "ACFS_CREATE", "Erstellen" }, 
            
            { "ACFS_MOUNT_ALL_COMMAND_LINUX", "Befehl \"Alle mounten\" anzeigen" },
            { "ACFS_DISMOUNT_ALL_COMMAND_LINUX", "Befehl \"Alle dismounten\" anzeigen" },
            { "ACFS_MOUNT_ALL_COMMAND_WINDOWS", "Alle mounten" },
            { "ACFS_DISMOUNT_ALL_COMMAND_WINDOWS", "Alle dismounten" },
            { "ASM_FORCE_STOP", "Zwangsweise stoppen" },
            { "ASM_INSTANCE_DATABASE_NAME", "Datenbankname" },
            { "ASM_INSTANCE_DATABASE_INSTANCE_NAME", "Datenbankinstanzname" },
            { "ASM_INSTANCE_DATABASE_VERSION", "Datenbankversion" },
            { "ACFS_USAGE_LABEL", "Verwendung ASM-Cluster File-System" },
            { "REGISTER_DBHOME_ACFS", "Dateisystem Datenbankstandardverzeichnis" },
            { "REGISTER_GENERAL_ACFS", "Dateisystem Allgemeine Aufgaben" },
            { "ACFS_USAGE_INFO_SI", "Wenn Sie ein ASM-Cluster File-System erstellen, um das Oracle-Datenbankstandardverzeichnis zu installieren, "
                    + "wird das ACFS mit der ACFS-Mount Registry registriert." },
            { "ACFS_USAGE_INFO", "Wenn Sie ein ASM-Cluster File-System erstellen, um das Oracle-Datenbankstandardverzeichnis zu installieren, "
                    + "wird das ACFS mit Grid Infrastructure als verwaltete Ressource registriert. Grid Infrastructure verwendet diese Ressource, "
                    + "um Abh\u00e4ngigkeiten von Datenbank-, ASM- und ACFS-Ressourcen zu verwalten." },
            { "REGISTER_GENERAL_PURPOSE_MOUNTPOINT_INFO_RAC", "Durch die Registrierung des Mount Points des ASM-Cluster File-Systems f\u00fcr allgemeine Aufgaben "  
                    + "kann das Dateisystem automatisch auf allen Knoten gemountet werden." },        // NO NLS
            { "VOLUME_SIZE_SMALL_DBHOME", "Ausgew\u00e4hlter Datentr\u00e4ger kann nicht verwendet werden, um ASM-Cluster File-System f\u00fcr Datenbankstandardverzeichnis zu erstellen. "
                    + "W\u00e4hlen Sie einen Datentr\u00e4ger mit einer Gr\u00f6\u00dfe von mindestens {0} GB." },
            { "REGISTER_MOUNTPOINT_COMMANDS_ROOT", "Folgende Befehle m\u00fcssen als berechtigter Benutzer ausgef\u00fchrt werden:" }, // NO NLS
            { "FORCE_ASM_CREATION", "ASMCA erkannte im Cluster teilweise konfiguriertes ASM. Wenn Sie fortfahren, wird vorhandenes ASM gestoppt und neu erstellt. "
                    + "M\u00f6chten Sie den Vorgang fortsetzen?" }, // NO NLS
            { "FORCE_ASM_CREATION_PASSWORD_FILE", "ASMCA erkannte im Cluster teilweise konfiguriertes ASM. Klicken Sie auf \"Ja\", um den Vorgang fortzusetzen "
                    +"und das ASM vollst\u00e4ndig zu konfigurieren. M\u00f6chten Sie fortfahren?" }, // NO NLS
            { "OFS_PAGE_INFO_RAC", "ASM-Cluster File-System (ACFS) ist ein Dateisystem f\u00fcr allgemeine Aufgaben, das unter anderem f\u00fcr ausf\u00fchrbare Dateien, Diagnosedateien, "  
                                   + "Anwendungsdateien (Oracle-Dateien und andere Dateien) verwendet werden kann. Um ACFS zu verwenden, m\u00fcssen Sie zun\u00e4chst einen ASM-Datentr\u00e4ger erstellen." }, // NO NLS

  };

}
