package oracle.sysman.pp.racprov.ui.rb;

import java.util.ListResourceBundle;

/**
 * Each entry maps a String key to a German String value. Callers fetch the values with
 * ResourceBundle.getString or getObject. When the key, rather than a literal, comes from a
 * RacProvisioningRBID constant, that constant must resolve to the same text the callers pass in.
 * Otherwise the lookup misses this table and falls through to the parent bundle. A key may appear
 * more than once, as LBL_STARTER_DB and RAC_HOME_SELECTION do. When ListResourceBundle builds its
 * map, the later pair overwrites the earlier one. Here both copies carry the same text, so the
 * result is unchanged.
 */
public class RacProvisioningRB_de extends ListResourceBundle
{
  /**
   * Overriding the method.
   * @return Object[][]
   */
  @Override
  public Object[][] getContents()
  {
     // This method returns the shared static array itself, not a copy. ListResourceBundle reads it
     // when it builds its lookup map on first use. Changes made to the array after that first load
     // do not reach lookups served from the map. A null key or value anywhere in the table would
     // make that map-building step throw NullPointerException. So every row must keep exactly a
     // non-null key at index 0 and a non-null value at index 1.
     return contents;
  }

  /**
   * Rows are two-element arrays, key first and text second; ListResourceBundle reads only those
   * two positions. Some values hold a {0} placeholder, such as USERNAME_IS_EMPTY and
   * CCF_UPLOAD_ERROR. Others hold doubled apostrophes, such as ''HOSTINFO''. Both follow
   * java.text.MessageFormat rules. MessageFormat.format(pattern, "x") replaces {0} with x and
   * turns each '' into one apostrophe. A value read with getString alone keeps both apostrophes
   * and the literal {0}. Single quotes inside plain text, as in 'Aus Datei importieren...', would
   * be treated by MessageFormat as quoting. Those entries have no placeholder, so they are meant
   * to be shown as raw text.
   */
  static final Object[][] contents =
  {
     {"SETUP",                           "Setup"},
     {"SOURCE_SELECTION_PAGE",           "Auswahl der Quelle"},
     {"IDENTIFY_PAGE",                   "Identifizieren"},
     {"INSTALL_INPUTS_PAGE",             "Eingaben installieren"},
     {"CUSTOMISE_PAGE",                  "Anpassen"},
     {"CREDENTIALS_PAGE",                "ID-Daten/Ausf\u00fchrungsplan"},
     {"SCHEDULE_PAGE",                   "Ausf\u00fchrungsplan"},
     {"LIBRARY_STEP_PAGE",               "Parameter des Library-Schritts"},
     {"SUMMARY_PAGE",                    "\u00dcberpr\u00fcfen"},

     {"SETUP_TXT",                       "Diese Prozedur spielt Software-Updates f\u00fcr die Standalone-Datenbank ein. Auf dieser "
                                         +"Seite werden die Patching-Schritte in der Prozedur angezeigt. W\u00e4hlen Sie die "
                                         +"Software-Updates, die f\u00fcr jedes Patching eingespielt werden sollen. Die "
                                         +"Software-Updates werden in der Library gespeichert. Die Library kann auf "
                                         +"Software-Updates untersucht werden. "
                                        },
     {"SETUP_SOFTWARE_LIBRARY_HEADING",  "Shiphomes aus Software-Library"},

     {"SPECIFY_CREDENTIALS_TEXT",               "Verwenden Sie Bevorzugte ID-Daten, oder setzen Sie diese mit explizit angegebenen "
                                                +"ID-Daten au\u00dfer Kraft. Wenn Sie ID-Daten angeben, verwenden Sie "
                                                +"ID-Daten, die auf allen Hosts vorhanden sind und die \"sudo\" "
                                                +"verwenden k\u00f6nnen." },

     {"CHOOSE_CREDENTIALS_TEXT",                "Bevorzugte ID-Daten sind deaktiviert, weil die ID-Daten nicht \u00fcber alle Hosts "
                                                +"hinweg identisch sind. Geben Sie ID-Daten an, die auf allen Hosts "
                                                +"vorhanden sind und die \"sudo\" verwenden k\u00f6nnen." },

     {"CHOOSE_REF_HOST_CREDENTIALS_TEXT",       "Bevorzugte ID-Daten sind deaktiviert, weil sie nicht f\u00fcr den Referenz-Host "
                                                 +"angegeben wurden. Geben Sie ID-Daten an, die auf dem Referenz-Host "
                                                 +"gefunden werden und Leseberechtigungen f\u00fcr die Oracle-Standardverzeichnisse haben." },

     {"SPECIFY_CREDENTIALS_TEXT_WINDOWS",       "Verwenden Sie Bevorzugte ID-Daten, oder setzen Sie diese mit explizit "
                                                 +"angegebenen ID-Daten au\u00dfer Kraft. Wenn Sie ID-Daten angeben, "
                                                 +"verwenden Sie ID-Daten, die auf allen Hosts vorhanden sind und "
                                                 +"administrative Berechtigungen haben." },

     {"CHOOSE_CREDENTIALS_TEXT_WINDOWS",        "Bevorzugte ID-Daten sind deaktiviert, weil die ID-Daten nicht \u00fcber alle Hosts "
                                                 +"hinweg identisch sind. Geben Sie ID-Daten an, die auf allen Hosts "
                                                 +"vorhanden sind und administrative Berechtigungen haben." },

     {"USE_PREFERRED_CREDENTIALS",       "Bevorzugte ID-Daten verwenden"},
     {"OVERRIDE_PREFERRED_CREDENTIALS",  "Bevorzugte ID-Daten au\u00dfer Kraft setzen"},

     {"USERNAME",                        "Benutzername"},
     {"PASSWORD",                        "Kennwort"},
     {"CFM_PASSWORD",                    "Kennwort best\u00e4tigen"},

     {"USERNAME_IS_EMPTY",               "Das Feld {0} Benutzername ist leer."},
     {"USERNAME_CANNOT_BE_EMPTY",        "Benutzername darf nicht leer sein."},
     {"PASSWORD_IS_EMPTY",               "Das Feld {0} Kennwort ist leer."},
     {"PASSWORD_CANNOT_BE_EMPTY",        "Kennwort darf nicht leer sein."},
     {"CFM_PASSWORD_IS_EMPTY",           "Das Feld Kennwort best\u00e4tigen ist leer."},
     {"CFM_PASSWORD_CANNOT_BE_EMPTY",    "Das Feld Kennwort best\u00e4tigen darf nicht leer sein."},
     {"PASSWORD_DOES_NOT_MATCH_THE_ORIGINAL", "Kennwort  stimmt nicht mit dem Original \u00fcberein."},

     {"LIBRARY_STEP_TXT",                "Library-Schritte, die der Benutzer in die benutzerdefinierte Deployment-Prozedur eingef\u00fcgt hat, enthalten "
                                          +"unbeantwortete Eigenschaften. Diese Eigenschaften werden als laufzeitspezifische Werte bereitgestellt."},
     {"MSG_NO_LIB_STEP_PROPS_FOUND",     "Keine Eigenschaften von Library-Schritt gefunden."},
     {"ALL_LIB_STEPS",                   "Alle Library-Schritte"},
     {"LIB_STEP",                        "Library-Schritt"},
     {"PROP_VALUE",                      "Eigenschaftswert"},
     {"TYPE",                            "Typ"},
     {"DESCRIPTION",                     "Beschreibung"},
     {"MSG_PROP_VALUE_NOT_PROVIDED",     "Kein Wert f\u00fcr eine oder mehrere ungebundene Eigenschaften bereitgestellt."},
     {"HGRID_ERR_MSG",                   "Sie m\u00fcssen Werte f\u00fcr alle ungebundenen Eigenschaften angeben."},
     {"PROP_VALUE_ERR_MSG",              "Geben Sie einen Wert f\u00fcr diese Eigenschaft an."},

     {"REVIEW_TXT",                      "Auf der \u00dcberpr\u00fcfungsseite wird die Deployment-Prozedur vollst\u00e4ndig angezeigt. Die Werte, "
                                          +"die der Benutzer in den vorherigen Schritten des Assistenten erfasst hat, k\u00f6nnen "
                                          +"auf dieser Seite angezeigt werden."},
     {"HOST_CREDS",                            "Host-ID-Daten"},
     {"USE_PREF_CREDS",                        "Bevorzugte ID-Daten verwenden"},
     {"OVERRIDE_PREF_CREDS",                   "Bevorzugte ID-Daten au\u00dfer Kraft setzen"},
     {"PREF_NORM_CREDS",                       "Bevorzugte normale Host-ID-Daten"},
     {"PREF_PRIV_CREDS",                       "Bevorzugte privilegierte Host-ID-Daten"},
     {"HOME_CREDS",                            "ID-Daten des Standardverzeichnisses"},
     {"ORACLE_HOME_PREF_CREDS",                "Bevorzugte ID-Daten des Oracle-Standardverzeichnisses"},
     {"OVERRIDE_HOME_PREF_CREDS",              "Bevorzugte ID-Daten des Oracle-Standardverzeichnisses au\u00dfer Kraft setzen"},
     {"USE_HOME_PREF_CREDS",                   "Bevorzugte ID-Daten des Oracle-Standardverzeichnisses verwenden"},
     {"HOST",                                  "Host"},
     {"SAVE_CRED",                              "ID-Daten speichern"},
     {"SPECIFY_FOR",                            "Angabe f\u00fcr"},
     {"CONFIRM_PWD",                            "Kennwort best\u00e4tigen"},
     {"SAVE_OH_CRED",                           "OH-ID-Daten speichern"},
     {"NAME",                                   "Name"},

     {"CRED_TXT",                               "Die Deployment-Prozedur kann Phasen haben, die Hosts in Schleifen durchlaufen. "
                                                +"ID-Daten m\u00fcssen f\u00fcr Hosts nach Bedarf erfasst werden."},

     {"SCHEDULED",                              "Geplant"},
     {"SCHEDULE_TXT",                           "W\u00e4hlen Sie eine Zeit zur Planung der Ausf\u00fchrung dieser Prozedur."},

     {"OVERRIDDEN_PREF_CREDS_ALL_HOSTS",        "Au\u00dfer Kraft gesetzte bevorzugte ID-Daten f\u00fcr alle Hosts"},
     {"OVERRIDDEN_PREF_CREDS_EACH_HOST",        "Au\u00dfer Kraft gesetzte bevorzugte ID-Daten f\u00fcr jeden Host"},
     {"CREDENTIALS_TYPE",                        "ID-Daten-Typ"},
     {"LIBRARY_STEP_PROPERTIES",                 "Eigenschaften des Library-Schritts"},
     {"CREDENTIALS",                             "ID-Daten"},
     {"SCHEDULE",                                "Ausf\u00fchrungsplan"},

     {"REVIEW",                                  "\u00dcberpr\u00fcfen"},

     {"INSTALL_IP_HEADER_USER_IP_CRS_RAC",       "Benutzereingaben f\u00fcr CRS- und RAC-Installation/-Cloning"},
     {"INSTALL_IP_LABEL_CLUSTER_NAME",           "Cluster-Name"},
     {"INSTALL_IP_LABEL_DB_CFM_PASSWD",          "Kennwort best\u00e4tigen"},
     {"INSTALL_IP_LABEL_DB_PASSWD",              "Datenbankkennwort"},
     {"INSTALL_IP_LABEL_GDB_NAME",               "Globaler Datenbankname"},
     {"INSTALL_IP_LABEL_INVENTORY_LOC",          "Bestandsverzeichnis"},
     {"INSTALL_IP_LABEL_ORACLE_BASE",            "Oracle Base"},
     {"VDSK_MIRROR_LOC",                         "Speicherort von VDSK Mirror"},
     {"VDSK_MIRROR_LOC_ERROR",                   "Durch Auswahl einer Mirror Voting Disk lassen Sie zu, dass Oracle die Voting "
                                                 +"Disk-Redundanz verwaltet. Oracle empfiehlt, dass mindestens zwei Mirror "
                                                 +"Voting Disks verwaltet werden. Sie sollten beide Mirror Voting Disks "
                                                 +"ausw\u00e4hlen, um fortzufahren."},
     {"VDSK_MIRROR_LOC_ERROR_MSG",               "Speicherort von VDSK Mirror nicht ausgew\u00e4hlt."},

     {"IDENTIFY_CLUSTER_MEM",                    "Hosts zur Aufnahme in Cluster"},
     {"IDENTIFY_CLUSTER_MEM_INSTR",              "W\u00e4hlen Sie von GridControl verwaltete Hosts, um das Cluster zu bilden."},
     {"LBL_SEARCH",                              "Suchen"},
     {"LBL_SEARCH_CRITERIA",                     "Suchkriterien"},
     {"LBL_HOST_LIKE",                           "Host-Name wie"},
     {"LBL_OS_VENDOR",                           "BS-Hersteller"},
     {"LBL_OS_VERSION",                          "BS-Version"},
     {"HDR_ADD_NODES",                           "Weitere Knoten hinzuf\u00fcgen"},
     {"INSTR_ADD_NODES",                         "Wenn die Hosts, die Sie installieren/clonen m\u00f6chten, nicht "
                                                 +"Bestandteil von Grid Control sind, verwenden Sie diese "
                                                 +"Schaltfl\u00e4che, um Hosts hinzuzuf\u00fcgen, die aktuell "
                                                 +"nicht von Grid Control verwaltet werden. Sie werden "
                                                 +"aufgefordert, Agents auf diesen neuen Zielen zu installieren. "
                                                 +"Nachdem die Installation des Agents abgeschlossen ist, werden "
                                                 +"diese Ziele zu der Liste mit Hosts oben hinzugef\u00fcgt." },
     {"INSTR_UPDATE_NODES",                      "Wenn die Hosts, die Sie installieren/clonen m\u00f6chten, von einem "
                                                 +"Agent mit einer Version unter 10.2.0.2 verwaltet werden, verwenden "
                                                 +"Sie die Schaltfl\u00e4che oben, um die Management Agents auf den "
                                                 +"Hosts auf Version 10.2.0.2 zu aktualisieren. Wenn das Update "
                                                 +"abgeschlossen ist, k\u00f6nnen Sie diese Host-Rechner ausw\u00e4hlen."
                                                },
     {"HDR_CCF",                                 "Cluster Configuration File" },
     {"CCFUPLOAD_PGHDR",                         "Hochladen der Cluster Configuration File"},
     {"LBL_CCF_NAME",                            "Cluster Configuration File-(CCF-)Name" },
     {"DESC_BROWSE",                             "Klicken Sie auf das Suchen-Symbol, um das Host-Dateisystem zu durchsuchen"},
     {"LBL_SEARCH_RESULT",                       "Suchergebnisse" },
     {"LBL_UPLOAD_CCF",                          "Aus Datei importieren..." },
     {"LBL_IMPORT_CCF",                          "Aus Cluster Configuration File importieren" },
     {"LBL_IMPORT_CCF_SHORT1",                   "Aus Datei importieren " },
     {"LBL_IMPORT_CCF_SHORT2",                   "Aus CCF importieren" },

     {"HDR_SH_SWLIB",                            "Shiphomes/Gold Images aus Software-Library" },
     {"HDR_INST_HOME",                           "Quelle aus installiertem Oracle-Standardverzeichnis" },
     {"INSTR_STORAGE",                           "Geben Sie den Speicherort von Oracle Cluster Registry (OCR) Primary, den "
                                                 +"Speicherort von OCR Mirror, den Speicherort von Voting Disk (VDisk) "
                                                 +"Primary, die Speicherorte von VDisk Mirror und die Speicherorte der "
                                                 +"Datendateien an. Sie k\u00f6nnen auch die Mount-Informationen f\u00fcr "
                                                 +"Devices angeben, die noch nicht gemountet sind." },
     {"INSTR_STORAGE_WINDOWS",                   "Geben Sie den Speicherort von Oracle Cluster Registry (OCR) Primary, den "
                                                 +"Speicherort von OCR Mirror, den Speicherort von Voting Disk (VDisk) "
                                                 +"Primary, die Speicherorte von VDisk Mirror und die Speicherorte der "
                                                 +"Datendateien an." },
     {"HDR_STORAGE",                             "Verwendung des Speichermediums" },
     {"DESC_DRIVE_LETTER",                        "Ein Laufwerksbuchstabe muss der Partition zugewiesen werden, wenn Sie "
                                                  +"Oracle Cluster Registry (OCR), Voting Disk oder Datenbankdateien in "
                                                  +"dieser Partition speichern m\u00F6chten." },
     {"HDR_DRIVE_LETTER",                        "Zuweisung von Laufwerksbuchstabe" },
     {"HDR_DEVICE",                              "Information zum Speichermedium" },
     {"LBL_PARTITION_NAME",                      "Partitionsname" },
     {"LBL_MOUNT_LOC",                           "Mount-Speicherort" },
     {"LBL_MOUNT_SIZE",                          "Gr\u00f6\u00dfe des Mount-Speicherorts (MB)" },
     {"LBL_MOUNT_STATUS",                        "Schon gemountet?" },
     {"DESC_STORAGE",                            "Oracle Clusterware und Real Application Clusters-Datenbanken erfordern, "
                                                 +"dass Sie Speichermedien f\u00fcr Oracle Cluster Registry (OCR), eine "
                                                 +"Voting Disk und die Datenbankdateien angeben. Wenn die Speicherung "
                                                 +"nicht extern redundant ist, sollten Sie zus\u00e4tzliche Speichermedien "
                                                 +"f\u00fcr OCR Mirror und zus\u00e4tzliche Voting Disks angeben." },
     {"LBL_OCR_PRIMARY_LOC",                     "Speicherort von OCR Primary" },
     {"LBL_OCR_MIRROR_LOC",                      "Speicherort von OCR Mirror" },
     {"LBL_VDSK_PRIMARY_LOC",                    "Speicherort von Voting Disk Primary" },
     {"LBL_VDSK_MIRROR_LOC1",                    "Speicherort  von Voting Disk Mirror 1" },
     {"LBL_VDSK_MIRROR_LOC2",                    "Speicherort  von Voting Disk Mirror 2" },
     {"LBL_ORADATA_LOC",                         "Datendateispeicherort" },
     {"LBL_ASSIGN_DRIVE_LETTER",               "Laufwerksbuchstabe zuweisen" },
     {"LBL_DISK_NUMBER",                        "Plattennummer" },
     {"LBL_PARTITION_NUMBER",                     "Partitionsnummer" },

     {"TIP_STORAGE",                             "Sie k\u00f6nnen Speichermedien ausw\u00e4hlen, die schon formatiert und gemountet sind und "
                                                 +"diese f\u00fcr die Speicherung verwenden, oder k\u00f6nnen Medien verwenden, die nicht "
                                                 +"konfiguriert wurden. Wenn Sie ein unkonfiguriertes Speichermedium w\u00e4hlen, wird das "
                                                 +"Medium partitioniert, mit dem Oracle Cluster File System (OCFS) formatiert und auf dem "
                                                 +"von Ihnen angegebenen Speicherort automatisch gemountet." },

     {"TIP_STORAGE_WINDOWS",                     "Die ausgew\u00e4hlte Partition wird partitioniert, mit dem Oracle Cluster File System (OCFS) "
                                                 +"formatiert, der Laufwerksbuchstabe wird ihr zugewiesen und sie wird f\u00fcr die Speicherung "
                                                 +"benutzt." },
     {"TIP",                                     "Tipp" },

     {"HDR_USER_INPUT",                          "Cluster-Name und Speicherort" },
     {"INSTR_USER_INPUT",                        "Geben Sie den Namen f\u00fcr das Cluster an. Geben Sie den Installationspfad "
                                                 +"an. Wenn Sie eine Startdatenbank erstellen m\u00f6chten, geben Sie den Namen "
                                                 +"und das Datenbankkennwort an." },
     {"LBL_CLUSTER_NAME",                        "Cluster-Name" },
     {"LBL_INSTALL_LOC",                         "Basis-Installationsverzeichnis" },
     {"INSTR_SAME_LOC",                          "Derselbe Speicherort wird f\u00fcr die Installation/das Cloning der "
                                                 +"Clusterware und Datenbank-Software auf jedem Knoten des Clusters "
                                                 +"benutzt." },
     {"LBL_GDB_NAME",                            "Globaler Datenbankname" },
     {"TIP_DB_PASSWORD",                         "Dieses Kennwort wird f\u00fcr die Accounts SYS, SYSTEM, SYSMAN und DBSNMP verwendet." },

     {"HDR_SHARED_STORAGE",                      "Shared Storage-Konfiguration" },

     {"UNABLE_TO_RETRIEVE_HOSTDATA",             "Daten \u00fcber Hosts k\u00F6nnen nicht abgerufen werden" },
     {"UNABLE_TO_RETRIEVE_HOSTDATA_ERROR",       "Pr\u00fcfen Sie den Job ''HOSTINFO'', der den ausgew\u00E4hlten Zielen "
                                                 +"entspricht, korrigieren Sie eventuelle Fehler, und f\u00fchren Sie "
                                                 +"diese Deployment-Prozedur erneut aus." },
     {"NO_AVAILABLE_DRIVE_LETTERS",              "Keine verf\u00fcgbaren Laufwerksbuchstaben" },
     {"NO_AVAILABLE_DRIVE_LETTERS_ERROR",        "Es sind keine Laufwerksbuchstaben verf\u00fcgbar, um Partitionen den "
                                                 +"Speicher zuzuweisen. Freie Laufwerksbuchstaben m\u00fcssen f\u00fcr "
                                                 +"alle ausgew\u00e4hlten Hosts benutzt werden." },
     {"HDR_NETWORK_INTERFACE",                   "Netzwerkschnittstellen-Konfiguration" },
     {"DESC_NETWORK_INTERFACE",                  "\u00D6ffentliche und private Netzwerkschnittstellen m\u00FCssen f\u00FCr den Gebrauch der "
                                                 +"Oracle Clusterware- und Real Application Clusters-Datenbanken konfiguriert werden." },
     {"INTERFACE_TYPE_PUBLIC",                   "\u00D6ffentlich" },
     {"INTERFACE_TYPE_PRIVATE",                  "Privat" },
     {"INTERFACE_TYPE_UNKNOWN",                  "Nicht benutzt" },
     {"MISSING_INTERFACETYPE",                   "Netzwerkschnittstellentyp fehlt" },
     {"MISSING_INTERFACETYPE_ERROR",             "Sie m\u00FCssen \u00F6ffentliche und private Schnittstellen angeben." },

     {"DESC_SHARED_STORAGE",                     "Die gemeinsam benutzten Speichermedien f\u00FCr das Cluster werden "
                                                 +"aufgef\u00FChrt." },
     {"INSTR_DISALLOW",                          "Oracle l\u00E4sst nicht zu, dass Benutzer Eingaben machen, ohne die "
                                                 +"Schnittstellen f\u00FCr die ausgew\u00E4hlten Knoten zu konfigurieren." },
     {"HDR_SEL_TARGETS",                         "Ausgew\u00e4hlte Ziele" },
     {"LBL_CRS_HOME_LOC",                        "Speicherort des Clusterware-Standardverzeichnisses" },
     {"LBL_DB_HOME_LOC",                         "Speicherort des Datenbankstandardverzeichnisses" },
     {"LBL_ASM_HOME_LOC",                        "Speicherort des ASM-Standardverzeichnisses" },
     {"HDR_DEV_STORAGE",                         "Speichermedium- und Speicherinformationen" },
     {"LBL_EDIT",                                "Bearbeiten" },
     {"LBL_UPLOAD",                              "Hochladen" },
     {"LBL_STARTER_DB",                          "Startdatenbank erstellen" },
     {"CANCEL_POPUP",                            "M\u00f6chten Sie diese Prozedur wirklich abbrechen?" },

     {"LBL_STARTER_DB",                          "Startdatenbank erstellen" },
     {"HDR_INSTALL_AGENT",                       "Cluster auf neue Hosts erweitern" },
     {"BTN_INSTALL_AGENT",                       "Agent installieren/aktualisieren" },

     {"TIP_SEARCH_TEXTBOX",                      "Benutzung von * als Platzhalterzeichen ist zul\u00E4ssig" },

     {"LBL_CCF_TEXT",                            "Suchen und w\u00E4hlen Sie die Datei mit der "
                                                 +"Cluster-Konfigurationsdefinition, und klicken "
                                                 +"Sie auf die Schaltfl\u00E4che 'Aus Datei "
                                                 +"importieren...'. Die CCF wird geparst und die "
                                                 +"g\u00FCltigen Zielknoten aus CCF werden "
                                                 +"angezeigt."
                                               },
     {"LBL_CCF_LINK",                            "Als N\u00E4chstes sehen Sie eine Beispiel-Cluster "
                                                 +"Configuration File: "
                                                },

     {"SCHEDULE_HEADER",                         "Ausf\u00FChrungsplan" },

     {"SCHEDULE_START_DATE_ERROR_TEXT",          "Startdatum" },
     {"SCHEDULE_START_DATE_ERROR_DESC",          "Ung\u00FCltiges Datum. Geben Sie das Datum im Format \"mon dd, yyyy\" ein." },

     {"SCHEDULE_START_TIME_ERROR_TEXT",          "Startzeit" },
     {"SCHEDULE_START_TIME_HOUR_ERROR_TEXT",     "Ung\u00FCltige Stunde. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 1 und 12 f\u00FCr Stunden ein." },
     {"SCHEDULE_START_TIME_MINUTE_ERROR_TEXT",   "Ung\u00FCltige Minute. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 0 und 59 f\u00FCr Minuten ein." },

     {"SCHEDULE_GRACE_PERIOD_ERROR_TEXT",        "Verl\u00E4ngerungsfrist" },
     {"SCHEDULE_GRACE_PERIOD_HOUR_ERROR_TEXT",   "Ung\u00FCltige Stunden. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 1 und 24 f\u00FCr Stunden ein." },
     {"SCHEDULE_GRACE_PERIOD_MINUTE_ERROR_TEXT", "Ung\u00FCltige Minuten. Geben Sie einen g\u00FCltigen numerischen Wert zwischen 0 und 59 f\u00FCr Minuten ein." },
     {"SCHEDULE_GRACE_PERIOD_MAXMIN_ERROR_TEXT", "Ung\u00FCltige Verl\u00E4ngerungsfrist. Die Verl\u00E4ngerungsfrist muss gr\u00F6\u00DFer als 0 Minuten und kleiner als 24 Stunden sein." },

     {"PROCEDURE_NAME",                          "Oracle Clusterware / RAC-Provisioning" },
     {"PROCEDURE_NAME_WIN",                      "Oracle Clusterware / RAC-Provisioning f\u00FCr Windows" },
     {"PROCEDURE_NAME_UNIX",                     "Oracle Clusterware / RAC-Provisioning f\u00FCr UNIX" },
     {"PROCEDURE_TYPE",                          "RAC-Provisioning" },
     {"PROCEDURE_DESC",                          "Diese Prozedur unterst\u00fctzt Sie bei Installation/Cloning und Konfiguration einer Cluster-Datenbank ("
                                                 +"einer Real Application Cluster-( RAC-)Datenbank) auf verschiedenen Hosts, wie im Oracle "
                                                 +"Database Oracle Clusterware und Oracle Real Application Clusters Installation "
                                                 +"Guide beschrieben." },

     {"PHASE_HDR_SETUP_SSH",                     "Ssh-Setup" },
     {"PHASE_DESC_SETUP_SSH",                    "" },
     {"DIR_HDR_SETUP_SSH",                       "Ssh-Setup" },
     {"DIR_DESC_SETUP_SSH",                      "Ssh w\u00FCrde aus dem ersten Knoten auf den restlichen Knoten des Clusters eingerichtet." },
     {"DIR_HDR_RACIFY_AGENT",                    "Agent konfigurieren" },
     {"DIR_DESC_RACIFY_AGENT",                   "Management Agent zur Unterst\u00FCtzung von Oracle Clusterware konfigurieren" },
     {"PHASE_HDR_PREREQ",                        "Voraussetzungen und Anpassungen" },
     {"PHASE_DESC_PREREQ",                        "Die Voraussetzungen und Anpassungen werden auf jedem der Knoten ausgef\u00FChrt" },

     {"PHASE_HDR_PREPARE_STAGE",                "Bereitstellungsbereich vorbereiten"},
     {"PHASE_DESC_PREPARE_STAGE",               ""},

     {"PHASE_HDR_CVU",                           "Cluster Verification-Utility" },
     {"PHASE_DESC_CVU_READY",                    "Cluster-Bereitschaft auf Hosts \u00FCberpr\u00FCfen" },

     {"PHASE_HDR_DEPLOY_CRS",                    "Oracle Clusterware bereitstellen" },
     {"PHASE_DESC_DEPLOY_CRS",                   "Die Software-Teile von Oracle Clusterware werden auf allen Knoten bereitgestellt" },

     {"PHASE_HDR_ROOT",                          "Root-Skripts ausf\u00FChren" },
     {"PHASE_DESC_ROOT",                         "" },

     {"PHASE_HDR_CRS_CONF",                      "Cluster-Konfiguration" },
     {"PHASE_DESC_CRS_CONF",                     "Die Clusterware-Konfigurations-Tools werden in dieser Phase ausgef\u00FChrt" },

     {"PHASE_HDR_HOME_REG",                      "Registrierung des Standardverzeichnisses" },
     {"PHASE_DESC_HOME_REG",                     "Registrieren Sie das Clusterware-Standardverzeichnis mit dem Central Agent." },

     {"PHASE_HDR_CVU_POST",                      "Cluster Verification-Utility Clusterware-Installationsabschluss" },
     {"PHASE_DESC_CVU_POST",                     "Clusterware-Installation von Hosts \u00FCberpr\u00FCfen" },


     {"PHASE_HDR_CLEAN_CRS",                     "Clusterware-Bereitstellungsbereich bereinigen" },
     {"PHASE_DESC_CLEAN_CRS",                    "" },

     {"PHASE_HDR_PREPARE_DB_STAGE",               "Datenbankbereitstellungsbereich vorbereiten" },
     {"PHASE_DESC_PREPARE_DB_STAGE",              "In dieser Phase wird der Datenbankbereitstellungsbereich auf "
                                                  +"allen Knoten vorbereitet." },

     {"PHASE_HDR_DEPLOY_DB",                     "Oracle-Datenbank bereitstellen" },
     {"PHASE_DESC_DEPLOY_DB",                    "In dieser Phase wird der Datenbankbereitstellungsbereich auf "
                                                 +"allen Knoten vorbereitet." },

     {"PHASE_HDR_CVU_PREDB",                     "Cluster Verification-Utility" },
     {"PHASE_HDR_DB_CONF",                       "Datenbankkonfiguration" },
     {"PHASE_DESC_DB_CONF",                      "Die Datenbankkonfigurations-Tools werden in dieser Phase auf dem "
                                                 +"ersten Knoten ausgef\u00FChrt." },

     {"PHASE_HDR_DB_VERIFY",                     "\u00DCberpr\u00FCfung der RAC-Datenbank" },
     {"PHASE_DESC_DB_VERIFY",                    "\u00DCberpr\u00FCfung der Cluster-Datenbankinstallation auf allen Hosts" },

     {"PHASE_HDR_CLEAN_DB",                      "Datenbankbereitstellungsbereich bereinigen" },
     {"PHASE_DESC_CLEAN_DB",                     "" },

     {"DIR_HDR_PREREQ",                            "Schritt Voraussetzungen und Anpassungen" },
     {"DIR_DESC_PREREQ",                            "Dieser Schritt richtet den Bereitstellungsbereich f\u00FCr "
                                                    +"Voraussetzungs- und Anpassungsvorg\u00E4nge auf allen Knoten ein. "
                                                    +"Danach werden die Voraussetzungen und Anpassungen ausgef\u00FChrt."},
     {"DIR_HDR_SETUP_STAGE",                      "Bereitstellungsbereich einrichten" },
     {"DIR_DESC_SETUP_STAGE",                      "Dieser Schritt richtet den Bereitstellungsbereich ein und kopiert die "
                                                    +"Skripts f\u00FCr Voraussetzungen und Anpassungen." },
     {"DIR_HDR_PRE_CVU",                         "Pre-Installations-CVU-Pr\u00FCfung" },
     {"DIR_DESC_PRE_CVU",                        "Dieser Schritt f\u00FChrt das Cluster Verification-Utility aus, um "
                                                 +"zu pr\u00FCfen, ob das Cluster vorbereitet ist." },
     {"DIR_HDR_INSTALL_CRS",                     "Oracle Clusterware installieren/clonen" },
     {"DIR_DESC_INSTALL_CRS",                    "Dieser Schritt stellt Teile der Oracle Clusterware-Software bereit" },
     {"DIR_HDR_ROOT",                            "Root-Skripts" },
     {"DIR_DESC_ROOT",                           "Dieser Schritt f\u00FChrt oraInstroot.sh und root.sh aus" },
     {"DIR_HDR_CRS_CONFIG",                       "Cluster-Konfigurations-Tools ausf\u00FChren" },
     {"DIR_DESC_CRS_CONFIG",                      "Dieser Schritt f\u00FChrt Clusterware-Konfigurations-Tools auf dem "
                                                   +"ersten Knoten aus" },
     {"DIR_HDR_REG_CRS",                         "Clusterware-Standardverzeichnis registrieren" },
     {"DIR_DESC_REG_CRS",                        "Dieser Schritt registriert das Clusterware-Ziel und stellt "
                                                 +"sicher, dass das Clusterware-Standardverzeichnis f\u00FCr"
                                                 +" ECM-Collections erkannt wird." },
     {"DIR_HDR_POST_CVU",                        "Installationsabschluss-CVU-Pr\u00FCfung" },
     {"DIR_DESC_POST_CVU",                       "Dieser Schritt f\u00FChrt das Cluster Verification-Dienstprogramm "
                                                 +"aus, um eine Clusterware-Installation zu \u00FCberpr\u00FCfen" },
     {"DIR_HDR_CLEANUP_CRS",                     "Clusterware-Bereitstellungsbereich bereinigen" },
     {"DIR_DESC_CLEANUP_CRS",                    "Dieser Schritt f\u00FChrt ein Skript aus, das den tempor\u00E4ren "
                                                 +"Clusterware-Bereitstellungsbereich bereinigt, der f\u00FCr die Installation "
                                                 +"von Clusterware eingerichtet wurde." },
     {"DIR_HDR_SETUP_DB_STAGE",                   "Datenbankbereitstellungsbereich einrichten" },
     {"DIR_DESC_SETUP_DB_STAGE",                  "Dieser Schritt richtet den Bereitstellungsbereich f\u00fcr die "
                                                  +"Datenbankinstallation bzw. das Clonen der Datenbank ein." },
     {"DIR_HDR_INSTALL_DB",                       "Oracle-Datenbank installieren/clonen" },
     {"DIR_DESC_INSTALL_DB",                      "Dieser Schritt stellt Teile Oracle-Datenbank-Software bereit" },
     {"DIR_HDR_REG_DB",                          "Standardverzeichnis der RAC-Datenbank registrieren" },
     {"DIR_DESC_REG_DB",                         "Dieser Schritt registriert das Clusterware-Ziel und stellt "
                                                 +"sicher, dass das Clusterware-Standardverzeichnis f\u00FCr "
                                                 +"ECM-Collections erkannt wird." },
     {"DIR_HDR_REFRESH",                         "Host-Konfiguration aktualisieren" },
     {"DIR_DESC_REFRESH",                        "Dieser Schritt l\u00E4dt die neueste Konfiguration des Hosts in OMS hoch" },

     {"DIR_HDR_PREDB_CVU",                       "Pre-DB-Installations-CVU-Pr\u00FCfung" },
     {"DIR_HDR_DB_CONFIG",                       "Datenbankkonfigurations-Tools ausf\u00FChren" },
     {"DIR_DESC_DB_CONFIG",                       "Dieser SChritt f\u00FChrt die Datenbankkonfigurations-Tools auf "
                                                  +"dem ersten Knoten aus" },
     {"DIR_HDR_DB_VERIFY",                       "Ausf\u00FChrung der RAC-Datenbank\u00FCberpr\u00FCfung" },
     {"DIR_DESC_DB_VERIFY",                      "Dieser Schritt f\u00FChrt das Dienstprogramm zur Datenbank\u00FCberpr\u00FCfung "
                                                 +"auf jedem Knoten aus." },
     {"DIR_HDR_CLEANUP_DB",                      "Datenbankbereitstellungsbereich bereinigen" },
     {"DIR_DESC_CLEANUP_DB",                     "Dieser Schritt f\u00FChrt ein Skript aus, das den tempor\u00E4ren "
                                                 +"Datenbank-Bereitstellungsbereich bereinigt, der f\u00FCr die "
                                                 +"Datenbankinstallation bzw. das Clonen der Datenbank eingerichtet "
                                                 +"wurde." },

     {"PHASE_HDR_FORMAT_OCFS",                   "OCFS-Partitionen formatieren" },
     {"PHASE_HDR_MOUNT_PREREQ_FIXUP",            "Voraussetzungen und Anpassungen mounten" },
     {"PHASE_HDR_VERIFY_SHARED_LOC",             "Gemeinsame Speicherorte \u00FCberpr\u00FCfen" },
     {"PHASE_DESC_FORMAT_OCFS",                  "Dienstprogramm zur Formatierung der OCFS-Partition" },
     {"PHASE_DESC_MOUNT_PREREQ_FIXUP",            "In dieser Phase werden die Mount-Vorg\u00E4nge f\u00FCr "
                                                  +"Voraussetzungen und Anpassungen auf jedem der Knoten ausgef\u00FChrt" },
     {"PHASE_DESC_VERIFY_SHARED_LOC",            "Dienstprogramm zur \u00DCberpr\u00FCfung von Shared Devices" },

     {"DIR_HDR_FORMAT_OCFS",                     "OCFS-Partitionen formatieren" },
     {"DIR_HDR_MOUNT_PREREQ_FIXUP",                "Mounten von Voraussetzungen und Anpassungen" },
     {"DIR_HDR_VERIFY_SHARED_LOC",               "CVU-Ausf\u00FChrung zur \u00DCberpr\u00FCfung von gemeinsam benutzten Speicherorten" },
     {"DIR_DESC_FORMAT_OCFS",                    "Dieser Schritt formatiert OCFS-Partitionen falls erforderlich." },

     {"PHASE_HDR_REGISTER_TARGETS_WITH_AGENT",       "Datenbankziele registrieren" },
     {"PHASE_DESC_REGISTER_TARGETS_WITH_AGENT",      "In dieser Phase werden die neu erstellten DB-Ziele mit Management Agent registriert." },
     {"DIR_HDR_REGISTER_TARGETS_WITH_AGENT",         "Datenbankziele registrieren" },
     {"DIR_DESC_REGISTER_TARGETS_WITH_AGENT",        "Mit diesem Schritt werden die neu erstellten DB-Ziele mit Management Agent registriert." },


     {"DIR_DESC_MOUNT_PREREQ_FIXUP",               "Dieser Schritt richtet den Bereitstellungsbereich f\u00FCr das Mounten von "
                                                   +"Voraussetzungen und Anpassungen auf allen Knoten ein. "
                                                   +"Danach werden die Voraussetzungen und Anpassungen ausgef\u00FChrt." },
     {"DIR_DESC_VERIFY_SHARED_LOC",              "Dieser Schritt f\u00FChrt das Cluster Verification-Utility aus, um "
                                                 +"zu pr\u00FCfen, ob das Cluster vorbereitet ist." },
     {"TIP_CCF_SAMPLE",                          "Mit der Schaltfl\u00E4che 'Konfigurationsdatei importieren' k\u00F6nnen "
                                                 +"Sie die Liste mit ausgew\u00E4hlten Hosts und deren Netzwerkinformationen "
                                                 +"aus einer Textdatei hochladen. "
                                                 +"Klicken Sie hier f\u00FCr ein Beispiel." },
     {"TIP_CCF_SAMPLE1",                         "Mit der Schaltfl\u00E4che 'Konfigurationsdatei "
                                                 +"importieren' k\u00F6nnen Sie die Liste mit ausgew\u00E4hlten "
                                                 +"Hosts und deren Netzwerkinformationen aus einer Textdatei "
                                                 +"hochladen. "
                                               },
     {"TIP_CCF_SAMPLE_FILE",                     "Beispiel" },

     {"HDR_REMOTE_BROWSE",                       "Verzeichnis durchsuchen und ausw\u00E4hlen" },

     {"INSTR_INTRODUCTION",                      "Diese Prozedur unterst\u00fctzt Sie bei Installation/Cloning und Konfiguration "
                                                 +"einer Cluster-Datenbank (einer Real Application Cluster-(RAC-)Datenbank) auf "
                                                 +"verschiedenen Hosts, wie im Oracle Database Oracle Clusterware and Oracle Real "
                                                 +"Application Clusters Installation Guide beschrieben. Die Prozedur richtet das "
                                                 +"Oracle Clusterware-Standardverzeichnis und Oracle-Standardverzeichnis der "
                                                 +"RAC-Datenbank auf jedem Host ein. Mehrere Hosts k\u00F6nnen zur Bildung eines "
                                                 +"Clusters angegeben werden." },

     {"AGENT_10.2_VERSION",                      "Version 10.2.0.2 oder h\u00f6her" },
     {"AGENT_PRE_10.2_VERSION",                  "Version 10.2.0.1 oder niedriger" },
     {"AGENT_PRE_10.2_VERSION2",                  "Version 10.2.0.1 oder h\u00f6her" },
     {"AGENT",             "Management Agent" },

     {"INFORMATION",                             "Information" },
     {"ERROR",                                   "Fehler" },
     {"WARNING",                                 "Warnung" },

     {"CCF_UPLOAD_SUCCESSFUL",                   "Die Cluster Configuration File ''{0}'' wurde erfolgreich hochgeladen. Die "
                                                 +"Knoten werden ausgew\u00E4hlt und die Netzwerkinformationen werden f\u00FCr "
                                                 +"die entsprechenden Knoten aktualisiert." },
     {"CCF_UPLOAD_ERROR",                        "Die Cluster Configuration File ''{0}'' konnte nicht hochgeladen werden. "
                                                 +"Pr\u00FCfen Sie die Syntax, und wiederholen Sie den Vorgang." },
     {"CCF_UPLOAD_ENTRIES_DROPPED",              "Die Cluster Configuration File  wurde erfolgreich hochgeladen. Die Knoten ''{0}'' "
                                                 +"wurden nicht ausgew\u00E4hlt, weil sie nicht von Agent 10.2.0.2 oder h\u00F6her "
                                                 +"verwaltet werden. Nehmen Sie ein Upgrade der Agents auf diesen Knoten auf 10.2.0.2 "
                                                 +"vor, und wiederholen Sie den Vorgang." },

     {"PUB_HOST_NAME_HEADER",                    "\u00D6ffentlicher Host-Name" },
     {"PRIV_HOST_NAME_HEADER",                   "Privater Host-Name" },
     {"PRIV_HOST_IP_HEADER",                     "Privates Host-IP (optional)" },
     {"VIP_HOST_NAME_HEADER",                    "Virtueller Host-Name" },
     {"VIP_HOST_IP_HEADER",                      "Virtuelles Host-IP (optional)" },
     {"AGENT_VERSION_HEADER",                    "Management Agent-Version" },

     {"CCF_MISSING",                             "Cluster Configuration File " },
     {"CCF_MISSING_ERROR",                       "Keine CCF angegeben. Geben Sie eine g\u00FCltige Cluster Configuration File an." },

     /* User Input Validation Data */
     {"CCF_IS_EMPTY",                            "Falsche Cluster Configuration File" },
     {"CCF_IS_EMPTY_ERROR",                      "Geben Sie mindestens einen Knoten an, der in OMS vorhanden ist" },
     {"CCF_INCORRECT_NODE_INFO",                 "Falsche Cluster Configuration File" },
     {"CCF_INCORRECT_NODE_INFO_ERROR",           "Stellen Sie sicher, dass die Felder \u00D6ffentlich, Privat & VIP NICHT LEER sind. Bei optionalen "
                                                 +"Feldern m\u00FCssen Sie \\\"-\\\" einf\u00FCgen, wenn Sie keine Angabe machen m\u00F6chten." },
     {"EMPTY_NODELIST",                          "Leere Knotenliste" },
     {"EMPTY_NODELIST_ERROR",                    "W\u00E4hlen Sie mindestens einer cluster-f\u00E4higen Knoten f\u00FCr "
                                                 +"das RAC-Provisioning" },
     {"BAD_CHAR_ENTRY_IN_PUB_HOST_NAME",         "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_PUB_HOST_NAME_ERROR",   "In den \u00D6ffentlichen Host-Namen wurden fehlerhafte Zeichen gefunden" },

     {"BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME",        "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_PRIV_HOST_NAME_ERROR",  "In den Privaten Host-Namen wurden fehlerhafte Zeichen gefunden" },

     {"BAD_CHAR_ENTRY_IN_VIP_HOST_NAME",         "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_VIP_HOST_NAME_ERROR",   "In den Virtuellen Host-Namen wurden fehlerhafte Zeichen gefunden" },

     {"INVALID_PUB_NODE_NAME",                   "Validierung des Knotennamens " },
     {"INVALID_PUB_NODE_NAME_ERROR",             "Ung\u00FCltige \u00F6ffentliche Knotennamen gefunden" },
     {"INVALID_VIP_NODE_NAME",                   "Validierung des Knotennamens " },
     {"INVALID_VIP_NODE_NAME_ERROR",             "Ung\u00FCltige VIP-Knotennamen gefunden" },
     {"INVALID_PRIV_NODE_NAME",                  "Validierung des Knotennamens " },
     {"INVALID_PRIV_NODE_NAME_ERROR",            "Ung\u00FCltige private Knotennamen gefunden" },

     {"BAD_CHAR_ENTRY_IN_PRIV_HOST_IP",          "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_PRIV_HOST_IP_ERROR",    "In Privaten Host-IPs wurden fehlerhafte Zeichen gefunden" },
     {"BAD_CHAR_ENTRY_IN_VIP_HOST_IP",           "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_VIP_HOST_IP_ERROR",     "In Virtuellen Host-IPs wurden fehlerhafte Zeichen gefunden" },
     {"INVALID_PRIV_NODE_IP",                    "IP-Validierung " },
     {"INVALID_PRIV_NODE_IP_ERROR",              "Ung\u00FCltige private IP(s) gefunden" },
     {"INVALID_VIP_NODE_IP",                     "IP-Validierung " },
     {"INVALID_VIP_NODE_IP_ERROR",               "Ung\u00FCltige VIP IP(s) gefunden" },

     {"DUP_ENTRY_IN_PUB_NODE_LIST",              "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_PUB_NODE_LIST_ERROR",        "In \u00D6ffentlichen Host-Namen wurden doppelte Eintr\u00E4ge gefunden" },
     {"DUP_ENTRY_IN_PRIV_NODE_LIST",             "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_PRIV_NODE_LIST_ERROR",       "In Privaten Host-Namen wurden doppelte Eintr\u00E4ge gefunden" },
     {"DUP_ENTRY_IN_VIRTUAL_NODE_LIST",          "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_VIRTUAL_NODE_LIST_ERROR",    "In Virtuellen Host-Namen wurden doppelte Eintr\u00E4ge gefunden" },

     {"DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE",       "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_PUBNODE_AND_PRIVNODE_ERROR", "In \u00D6ffentlichen & Privaten Host-Namen wurden \u00E4hnliche Eintr\u00E4ge gefunden" },

     {"DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE",       "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_PRIVNODE_AND_VIPNODE_ERROR", "In Privaten & Virtuellen Host-Namen wurden \u00E4hnliche Eintr\u00E4ge gefunden" },

     {"DUP_ENTRY_IN_PUBNODE_AND_VIPNODE",        "Doppelten Eintrag pr\u00FCfen" },
     {"DUP_ENTRY_IN_PUBNODE_AND_VIPNODE_ERROR",  "In \u00D6ffentlichen & Virtuellen Host-Namen wurden identische Eintr\u00E4ge gefunden" },

     {"DUP_ENTRY_IN_PRIVATE_AND_VIRTUAL_IPS",    "In Privaten & Virtuellen IPs wurden identische Eintr\u00E4ge gefunden" },

     {"NOT_IN_SAME_SUBNET",                      "Subnet-Validierung" },
     {"NOT_IN_SAME_SUBNET_ERROR",                "Knoten befinden sich nicht auf demselben Subnet" },

     {"NO_SHARED_DEVICE",                        "Kein gemeinsam benutztes Speichermedium verf\u00FCgbar" },
     {"NO_SHARED_DEVICE_ERROR",                  "Mindestens ein Shared Storage Device muss in den ausgew\u00E4hlten "
                                                 +"Knoten vorhanden sein. Stellen Sie sicher, dass mindestens ein "
                                                 +"Speicherort von den ausgew\u00E4hlten Zielen gemeinsam benutzt wird." },

     {"NODES_UNREACHABLE",                       "Validierung der Knoten-G\u00FCltigkeitsdauer" },
     {"NODES_UNREACHABLE_ERROR",                 "Auf folgende Knoten kann nicht zugegriffen werden -" },

     {"DB_CRS_PREREQ_COMOPS_EMPTY",              "Datenbank-, Clusterware- und Voraussetzungskomponente leer" },
     {"DB_CRS_PREREQ_COMOPS_EMPTY_INFO",         "Die Datenbank-, Voraussetzungs- und Clusterware-Komponenten haben "
                                                 +"keinen Inhalt. Um mit der Installation fortzufahren, muss jede "
                                                 +"dieser Komponenten einen Inhalt haben. Der Inhalt f\u00FCr die "
                                                 +"Clusterware-Komponente ist die Zip-Datei des 10.2.0.1 Clusterware "
                                                 +"Shiphome. Der Inhalt der Datenbankkomponente ist die Zip-Datei des "
                                                 +"10.2.0.1 Datenbank-Shiphome. Der Inhalt der Voraussetzungskomponente "
                                                 +"ist die Datei crsracpreq.zip.  Verwenden Sie die Schaltfl\u00E4che "
                                                 +"Hochladen, um die Shiphome-Zip-Dateien als Inhalt hochzuladen. " },
     {"DB_CRS_COMOPS_EMPTY",                     "Datenbank- und Clusterware-Komponente leer" },
     {"DB_CRS_COMOPS_EMPTY_INFO",                "Die Datenbank- und Clusterware-Komponenten haben keinen "
                                                 +"Inhalt. Um mit der Installation fortzufahren, muss jede "
                                                 +"dieser Komponenten einen Inhalt haben. Der Inhalt f\u00FCr die "
                                                 +"Clusterware-Komponente ist die Zip-Datei des 10.2.0.1 Clusterware "
                                                 +"Shiphome. Der Inhalt der Datenbankkomponente ist die Zip-Datei des "
                                                 +"10.2.0.1 Datenbank-Shiphome. Verwenden Sie die Schaltfl\u00E4che "
                                                 +"Hochladen, um die Shiphome-Zip-Dateien als Inhalt hochzuladen. " },
     {"DB_PREREQ_COMOPS_EMPTY",                  "Datenbank- und Voraussetzungskomponente leer" },
     {"DB_PREREQ_COMOPS_EMPTY_INFO",             "Die Datenbank- und Voraussetzungskomponenten haben keinen "
                                                 +"Inhalt. Um mit der Installation fortzufahren, muss jede "
                                                 +"dieser Komponenten einen Inhalt haben. Der Inhalt f\u00FCr "
                                                 +"die Vorausetzungskomponente ist die Datei crsracpreq.zip. "
                                                 +"Der Inhalt f\u00FCr die Datenbankkomponente ist die Zip-Datei "
                                                 +"des 10.2.0.1 Datenbank-Shiphome. Verwenden Sie die "
                                                 +"Schaltfl\u00E4che Hochladen, um die Shiphome-Zip-Dateien "
                                                 +"als Inhalt hochzuladen. " },
     {"CRS_PREREQ_COMOPS_EMPTY",                 "Voraussetzungs- und Clusterware-Komponente leer" },
     {"CRS_PREREQ_COMOPS_EMPTY_INFO",            "Die Voraussetzungs- und Clusterware-Komponenten haben keinen "
                                                 +"Inhalt. Um mit der Installation fortzufahren, muss jede dieser "
                                                 +"Komponenten einen Inhalt haben. Der Inhalt f\u00FCr die "
                                                 +"Clusterware-Komponente ist die Zip-Datei des 10.2.0.1 Clusterware "
                                                 +"Shiphome. Der Inhalt der Voraussetzungskomponente ist die Datei "
                                                 +"crsracpreq.zip. Verwenden Sie die Schaltfl\u00E4che Hochladen, "
                                                 +"um die Shiphome-Zip-Dateien als Inhalt hochzuladen. " },
     {"CRS_COMP_EMPTY",                          "Clusterware-Komponente leer" },
     {"CRS_COMP_EMPTY_INFO",                     "Die Clusterware-Komponente hat keinen Inhalt. Um mit der Installation fortzufahren, "
                                                 +"muss die Clusterware-Komponente einen Inhalt haben. Der Inhalt hier ist die Zip-Datei "
                                                 +"des 10.2.0.1 Clusterware Shiphome. Verwenden Sie die Schaltfl\u00E4che Hochladen, um den "
                                                 +"Inhalt der Zip-Datei f\u00FCr Clusterware Shiphome hochzuladen. " },
     {"DB_COMP_EMPTY",                           "Datenbankkomponente leer" },
     {"DB_COMP_EMPTY_INFO",                      "Die Datenbankkomponente hat keinen Inhalt. Um mit der Installation "
                                                 +"fortzufahren, muss die Datenbankkomponente einen Inhalt haben. Der "
                                                 +"Inhalt hier ist die Zip-Datei des 10.2.0.1 Datenbank-Shiphome. "
                                                 +"Verwenden Sie die Schaltfl\u00E4che Hochladen, um den Inhalt der "
                                                 +"Zip-Datei f\u00FCr Datenbank-Shiphome hochzuladen. " },
     {"PREREQ_COMP_EMPTY",                       "Voraussetzungskomponente leer" },
     {"PREREQ_DISABLED_INFO",                     "Der Schritt Voraussetzungen und Anpassungen wird deaktiviert. Stellen Sie sicher, dass die Zielrechner alle Anforderungen zur Installation von CRS/ASM/RAC erf\u00FCllen" },
     {"PREREQ_COMP_EMPTY_INFO",                  "Die Voraussetzungskomponente hat keinen Inhalt. Um mit der Installation "
                                                 +"fortzufahren, muss die Voraussetzungskomponente einen Inhalt haben. Der "
                                                 +"Inhalt f\u00FCr die Voraussetzungskomponente ist die Datei crsracpreq.zip. "
                                                 +"Verwenden Sie die Schaltfl\u00E4che Hochladen, um den Inhalt der Zip-Datei "
                                                 +"f\u00FCr die Voraussetzungskomponente hochzuladen. " },

     {"PARTITION_NAME_HEADER",                   "Partitionsname" },
     {"MOUNT_LOC_HEADER",                        "Mount-Speicherort" },
     {"MOUNT_FORMAT_HEADER",                     "Mount-Format" },
     {"MOUNT_SIZE_HEADER",                       "Gr\u00F6\u00DFe" },
     {"IS_MOUNTED_HEADER",                       "Schon gemountet" },
     {"PARTITION_USAGE_HEADER",                  "Partitionsverwendung" },
     {"DISK_NUMBER_HEADER",                      "Plattennummer" },
     {"PARTITION_NUMBER_HEADER",                 "Partitionsnummer" },
     {"DRIVE_LETTER_HEADER",                     "Laufwerksbuchstabe" },
     {"OCR_PRIMARY",                             " OCR Primary," },
     {"OCR_MIRROR",                              " OCR Mirror," },
     {"VDSK_PRIMARY",                            " Voting Disk Primary," },
     {"VDSK_MIRROR1",                            " Voting Disk Mirror1," },
     {"VDSK_MIRROR2",                            " Voting Disk Mirror2," },
     {"ORADATA",                                 " Oradata," },
     {"UNASSIGNED",                              "--nicht zugewiesen--" },

     {"PASSWORDS_NOT_SAME",                      "Kennw\u00F6rter sind nicht identisch" },
     {"PASSWORDS_NOT_SAME_ERROR",                "Stellen Sie sicher, dass das Datenbankkenwort und das Kennwort zur Best\u00E4tigung identisch sind" },

     {"INVALID_PASSWORD_TITLE",                      "Ung\u00FCltiges Kennwort" },
     {"INVALID_PASSWORD_ERROR",                      "Kennwort muss zwischen 5 und 30 Zeichen enthalten, davon muss mindestens eines eine Zahl sein" },

     {"CRS_NAME_MANDATORY",                      "CRS-Feld ist obligatorisch" },
     {"CRS_NAME_MANDATORY_ERROR",                "Stellen Sie sicher, dass es nicht leer ist" },
     {"GLOBAL_DB_NAME_MANDATORY",                "Globaler DB-Name ist obligatorisch" },
     {"GLOBAL_DB_NAME_MANDATORY_ERROR",          "Stellen Sie sicher, dass er nicht leer ist" },
     {"DB_PASSWORD_MANDATORY",                   "DB-Kennwort ist obligatorisch" },
     {"DB_PASSWORD_MANDATORY_ERROR",             "Stellen Sie sicher, dass es nicht leer ist" },
     {"CONFIRM_PASSWORD_MANDATORY",              "Kennwort best\u00E4tigen ist obligatorisch" },
     {"ORABASE_LOC_MANDATORY",                   "Orabase-Speicherort ist obligatorisch" },
     {"ORABASE_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er nicht leer ist" },
     {"OCR_LOC_MANDATORY",                   "OCR-Speicherort ist obligatorisch" },
     {"OCR_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },
     {"OCRM_LOC_MANDATORY",                   "OCR Mirror-Speicherort ist obligatorisch" },
     {"OCRM_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },
     {"VDSK_LOC_MANDATORY",                   "Speicherort der Voting Disk ist obligatorisch" },
     {"VDSK_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },
     {"VDSK1_LOC_MANDATORY",                   "Speicherort der Voting Disk(1) ist obligatorisch" },
     {"VDSK1_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },
     {"VDSK2_LOC_MANDATORY",                   "Speicherort der Voting Disk(2) ist obligatorisch" },
     {"VDSK2_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },
     {"ORADATA_LOC_MANDATORY",                   "Oradata-Speicherort ist obligatorisch" },
     {"ORADATA_LOC_MANDATORY_ERROR",             "Stellen Sie sicher, dass er ausgew\u00E4hlt ist" },

     {"SAME_OCR_OCRM_LOC",               "OCR- und OCR Mirror-Speicherorte sind identisch" },
     {"SAME_OCR_OCRM_LOC_ERROR",         "W\u00E4hlen Sie unterschiedliche Speicherorte f\u00FCr OCR und OCR Mirror" },
     {"SAME_VDSK_VDSK1_LOC",             "Speicherorte von Voting Disk und Voting Disk(1) sind identisch" },
     {"SAME_VDSK_VDSK1_LOC_ERROR",       "W\u00E4hlen Sie unterschiedliche Speicherorte f\u00FCr Voting Disk und Voting Disk(1)" },
     {"SAME_VDSK_VDSK2_LOC",             "Speicherorte von Voting Disk und Voting Disk(2) sind identisch" },
     {"SAME_VDSK_VDSK2_LOC_ERROR",       "W\u00E4hlen Sie unterschiedliche Speicherorte f\u00FCr Voting Disk und Voting Disk(2)" },
     {"SAME_VDSK1_VDSK2_LOC",            "Speicherorte von Voting Disk(1) und Voting Disk(2) sind identisch" },
     {"SAME_VDSK1_VDSK2_LOC_ERROR",      "W\u00E4hlen Sie unterschiedliche Speicherorte f\u00FCr Voting Disk(1) und Voting Disk(2)" },

     {"BAD_CHAR_ENTRY_IN_CLUSTER_NAME",  "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_CLUSTER_NAME_ERROR",    "Im Cluster-Namen wurden fehlerhafte Zeichen gefunden" },
     {"BAD_CHAR_ENTRY_IN_GDB_NAME",  "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_GDB_NAME_ERROR",    "Im globalen Datenbanknamen wurden fehlerhafte Zeichen gefunden" },
     {"BAD_CHAR_ENTRY_IN_INSTALL_LOC",  "Eintrag mit fehlerhaften Zeichen pr\u00FCfen" },
     {"BAD_CHAR_ENTRY_IN_INSTALL_LOC_ERROR",    "Im Installationsspeicherort wurden fehlerhafte Zeichen gefunden" },

     {"MISSING_DRIVE_LETTER",            "Laufwerksbuchstabe fehlt" },
     {"MISSING_DRIVE_LETTER_ERROR",      "Geben Sie unbedingt Laufwerksbuchstaben f\u00FCr alle zu benutzenden Partitionen an." },

     {"INVALID_MOUNT_LOC",                "Ung\u00FCltiger Mount-Speicherort" },
     {"FOR",                              "f\u00FCr" },
     {"MOUNT_LOC_IS_EMPTY_ERROR",         "Mount-Speicherort darf nicht leer sein. Geben Sie einen Mount-Speicherort an." },
     {"INVALID_MOUNT_LOC_ERROR",          "Geben Sie einen g\u00FCltigen Mount-Speicherort an." },
     {"BAD_CHAR_ENTRY_IN_MOUNT_LOC_ERROR","Mount-Speicherort enth\u00E4lt fehlerhafte Zeichen. Geben Sie einen g\u00FCltigen Mount-Speicherort an." },
     {"ROOT_MOUNT_LOC_FOUND_ERROR",       "Geben Sie einen Non-Root Mount-Speicherort an." },
     {"MOUNT_LOC_ALREADY_EXSISTS_ERROR",  "Sie k\u00F6nnen nicht den Namen eines bestehenden Mount-Speicherorts angeben. Geben Sie einen anderen Mount-Speicherort an." },

     {"SOFTWARE_NAME",                   "Komponentenname" },
     {"SOFTWARE_FILE",                   "Dateiname" },
     {"SOFTWARE_TYPE",                   "Typ" },
     {"SOFTWARE_PRODUCT",                "Produkt" },
     {"RELEASE_PLATFORM",                "Plattform" },
     {"SOFTWARE_DESCRIPTION",            "Beschreibung" },
     {"CREATED_ON",                      "Erstellt am" },
     {"LBL_ADD_TARGETS",                         "Hinzuf\u00FCgen..."},
     {"TIP_AGENT_VERSION",    "Nur Hosts, die von Management Agent 10.2.0.2 und h\u00F6her verwaltet werden, sind f\u00FCr das RAC-Provisioning verf\u00FCgbar." },
     {"TIP_UPLOAD_CCF",       "Klicken Sie auf die Schaltfl\u00E4che 'Aus Datei importieren...', um eine Cluster-Konfigurationsdatei anzugeben." },
      {"TIP_BONDING_PRIV_IP",   "Um Bonding Interfaces f\u00FCr Ihr Cluster zu konfigurieren, stellen Sie sicher, dass die private IP angegeben wird. Klicken Sie auf 'Optionen anzeigen', um die privaten Adressen anzuzeigen, die den Systemen zugewiesen sind." },
     {"TXT_LIB_STEP_SKIP",                      "Hinweis: Die Seite Library-Schritt wird \u00FCbersprungen, wenn "
                                                 +"die Deployment-Prozedur keine Laufzeitparameter enth\u00E4lt. "
     },

     {"PROCESSING_HW_INFO_MAINMSG",             "Hardware-Informationen werden jetzt erfasst."},
     {"PROCESSING_HW_INFO_MSG",                 "Dieser Vorgang kann etwas l\u00E4nger dauern, je nach Umfang der Informationen, die erfasst werden m\u00FCssen."},
     {"PROCESSING_HW_INFO_STATUS",              "Hardware-Informationen f\u00FCr ausgew\u00E4hlte Ziele werden verarbeitet. Bitte warten..."},
     {"NO_CANCEL_PROCESSING_TIP",               "Dieser Vorgang kann nicht abgebrochen werden. Der Vorgang wird auch dann weiterhin ausgef\u00FChrt, wenn das Browser-Fenster geschlossen ist."},
     {"CANCEL",                                 "Abbrechen"},
     {"NO_DATA_AVAILABLE",                      "Keine Daten verf\u00fcgbar"},
     {"NOT_APPLICABLE",                         "N/A"},

     {"INADEQUATE_HARDWARE",                    "Nicht ausreichende Hardware"},
     {"INADEQUATE_HARDWARE_ERROR",              "Stellen Sie sicher, dass mindestens zwei Interfaces vorhanden und auf jedem ausgew\u00E4hlten Knoten konfiguriert sind."},

     {"PATCH_ORACLE_SOFTWARE",              "Oracle-Software patchen"},
     {"PATCH_STANDALONE_DB",                "Oracle-Datenbank patchen"},
     {"PSD_DESCR",                          "Prozedur f\u00fcr das Patching von Oracle Standalone-Datenbankinstallationen."},
     {"PATCH_RAC_DB_ALL_NODES",             "Oracle RAC-Datenbank patchen (Upgrade von allen Knoten)"},
     {"PRD_ALL_NODES_DESCR",                "Prozedur f\u00fcr das Patching einer Oracle RAC-Datenbank im Modus \"Upgrade von allen Knoten\"."},
     {"PATCH_RAC_DB_ROLLING",               "Oracle RAC-Datenbank patchen (Rolling Upgrade)"},
     {"PRD_ROLLING_DESCR",                  "Prozedur f\u00fcr das Patching einer Oracle RAC-Datenbank im "
                                              + "Rolling Upgrade-Modus."},
     {"TGT_LIST_FOR_HOSTS",                 "Zu patchende Datenbankziele."},
     {"TGT_LIST_FOR_HOMES",                 "Stellt zu patchende Oracle-Standardverzeichnisse dar."},
     {"TGT_LIST_FOR_SQL_SCRIPT",            "Stellt Hosts dar, auf denen Upgrade SQL-Skript ausgef\u00fchrt werden muss."},
     {"LOOP_OVER_HOSTS",                    "Schleife \u00fcber Hosts"},
     {"LOOP_OVER_HOSTS_DESCR",              "Iteriert \u00fcber einer Liste von Hosts."},
     {"LOOP_OVER_HOMES",                    "Schleife \u00fcber Standardverzeichnissen"},
     {"LOOP_OVER_HOMES_DESCR",              "Iteriert \u00fcber einer Liste mit Oracle-Standardverzeichnissen."},
     {"STAGE_PATCHES_JOB",                  "Patches speichern"},
     {"STAGE_PATCHES_JOB_DESCR",            "Stellt ausgew\u00e4hlte Patches in Oracle-Standardverzeichnissen bereit."},
     {"APPLY_PATCHES_JOB",                  "Patches einspielen"},
     {"APPLY_PATCHES_JOB_DESCR",            "Spielt bereitgestellte Patches in Oracle-Standardverzeichnissen ein."},
     {"APPLY_SQL_JOB",                      "SQL-Skript einspielen"},
     {"APPLY_SQL_JOB_DESCR",                "Spielt ein Upgrade-SQL-Skript ein."},
     {"SHUT_DB_JOB",                        "Datenbank stoppen"},
     {"SHUT_DB_JOB_DESCR",                  "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
     {"START_DB_JOB",                       "Datenbank starten"},
     {"START_DB_JOB_DESCR",                 "Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
     {"HOST_CONFIG_COLL_JOB",               "Erfassung der Host-Konfiguration"},
     {"HOST_CONFIG_COLL_JOB_DESCR",         "Aktualisiert die Konfigurationsinformationen \u00fcber einen Host."},

     // job steps/directives
     {"START_DB_DIRECTIVE",                 "Datenbank starten"},
     {"START_DB_DIRECTIVE_DESCR",           "Startet Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},
     {"SHUT_DB_DIRECTIVE",                  "Datenbank stoppen"},
     {"SHUT_DB_DIRECTIVE_DESCR",            "Stoppt Oracle-Datenbank-Instances in einem Oracle-Standardverzeichnis."},

     // jobs for rac db
     {"START_RAC_DIRECTIVE",                "RAC-Datenbank starten"},
     {"START_RAC_DIRECTIVE_DESCR",          "Startet eine Oracle RAC-Datenbank."},
     {"SHUT_RAC_DIRECTIVE",                 "RAC-Datenbank stoppen"},
     {"SHUT_RAC_DIRECTIVE_DESCR",           "Stoppt eine Oracle RAC-Datenbank."},

     // CRS rolling upgrade
     {"PATCH_CRS_ROLLING",                  "Oracle Clusterware patchen"},
     {"CRS_ROLLING_DESCR",                  "Prozedur f\u00fcr das Einspielen von Patches f\u00fcr Oracle Clusterware im Rolling-Upgrade-Modus."},

     // CRS directives
     {"SHUT_CRS_SERVICES_DIRECTIVE",        "CRS-Managed Services herunterfahren"},
     {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR",  "F\u00e4hrt CRS-Managed Services herunter, wie RAC, ASM usw."},
     {"SHUT_CRS_DIRECTIVE",                 "CRS herunterfahren"},
     {"SHUT_CRS_DIRECTIVE_DESCR",           "F\u00e4hrt die Daemons von CRS herunter"},
     {"RUN_CRS_PRESCRIPT_DIRECTIVE",        "CRS-Prescript ausf\u00fchren"},
     {"RUN_CRS_PRESCRIPT_DIRECTIVE_DESCR",  "CRS-Prescript ausf\u00fchren"},
     {"RUN_CRS_POSTSCRIPT_DIRECTIVE",       "CRS-Postscript ausf\u00fchren"},
     {"RUN_CRS_POSTSCRIPT_DIRECTIVE_DESCR", "CRS-Postscript ausf\u00fchren"},
     {"START_CRS_DIRECTIVE",                "CRS hochfahren"},
     {"START_CRS_DIRECTIVE_DESCR",          "F\u00e4hrt die Daemons von CRS hoch"},
     {"STARTUP_CRS_SERVICES_DIRECTIVE",         "CRS-Managed Services hochfahren"},
     {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR",   "F\u00e4hrt CRS-Managed Services hoch, wie RAC, ASM usw."},


     //for the new source page

     {"TARGET_SELECTION_TABLE_ACTION_REMOVE",  "Ziel entfernen"},
  {"SOURCE_SELECTION_HEADER", "Auswahl der Quelle"},
  {"SOURCE_SELECTTION_DESC1", "W\u00e4hlen Sie eine Quelle f\u00fcr das Deployment von Real Application Clusters-(RAC-)Datenbank und Clusterware. Optional w\u00e4hlen Sie eine Quelle f\u00fcr das Deployment von Automatic Storage Management (ASM)."},
  {"SOURCE_SELECTTION_DESC2", "W\u00e4hlen Sie die Quelle aus einem bestehenden Oracle-Standardverzeichnis oder der Software-Library"},
  {"SOURCE_SELECTTION_DESC3", "W\u00e4hlen Sie ein bestehendes Oracle-Standardverzeichnis auf einem Referenz-Host als Quelle. Optional kann das Oracle-Standardverzeichnis in der Software-Library gespeichert werden."},
  {"SOURCE_SELECTTION_DESC4", "W\u00e4hlen Sie das Oracle Home Image oder Shiphome aus der Software-Library als Quelle."},
  {"SOURCE_SELECTTION_DESC6", "F\u00fcr die Bereitstellung von ASM durch Provisioning verwenden Sie das oben ausgew\u00e4hlte RAC Oracle-Standardverzeichnis und w\u00e4hlen eine Komponente aus der Software-Library als Quelle."},


  {"SOURCE_SEL_ORACLE_HOME", "Aus Oracle-Standardverzeichnis w\u00e4hlen"},
  {"SOURCE_SEL_SOFTWARE_LIBRARY", "Aus Software-Library w\u00e4hlen"},
  {"SOURCE_SEL_CLUSTER", "Cluster ausw\u00e4hlen"},

  {"SOURCE_PRODUCT_COL", "Produkt"},
  {"SOURCE_HOME_NAME_COL", "Standardverzeichnisname"},
  {"SOURCE_LOCATION_COL", "Speicherort"},
  {"SOURCE_FILES_TO_EXCLUDE_COL", "Auszuschlie\u00dfende Dateien"},
  {"SOURCE_RAC", "RAC"},
  {"SOURCE_CRS", "Clusterware"},
  {"SOURCE_ASM", "ASM"},

  {"SOURCE_FILES_EXCLUDE_TIP", "Auszuschlie\u00dfende Dateien: Trennen Sie die Dateien durch Komma. Verwenden Sie * als Platzhalterzeichen, z.B. *.log, *.dif"},
  {"SOURCE_WORKING_DIRECTORY_COL", "Arbeitsverzeichnis"},
  {"SOURCE_WORKING_DIRECTORY_TIP", "Bestehendes Verzeichnis auf dem Host f\u00fcr die Bereitstellung von Dateien f\u00fcr das Cloning. Bei Unix-Rechnern k\u00f6nnte z.B. /tmp benutzt werden."},
  {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY", "In Software-Library speichern"},

  {"SOURCE_SAVE_TO_SOFTWARE_LIBRARY_HEADER", "In Software-Library speichern - Information"},
  {"SOURCE_SOFTWARE_LIBRARY_ZIP_NAME", "Name"},
  {"SOURCE_SOFTWARE_LIBRARY_ZIP_DESC", "Beschreibung"},
  {"SOURCE_FOR_RAC", "Quelle f\u00fcr RAC"},
  {"SOURCE_FOR_CRS", "Quelle f\u00fcr Clusterware"},
  {"SOURCE_FOR_ASM", "Quelle f\u00fcr ASM"},
  {"DONT_PROV_ASM", "Kein Provisioning von ASM"},
  {"SAME_SOURCE_RAC", "Verwenden Sie die oben ausgew\u00e4hlte RAC-Komponente als Quelle."},
  {"CHOOSE_COMP", "Komponente w\u00e4hlen"},
  {"SOURCE_RAC_PREFIX", "RAC"},
  {"SOURCE_CRS_PREFIX", "Clusterware"},
  {"SOURCE_ASM_PREFIX", "ASM"},
  {"SOURCE_SHIPHOME_RAC_NAME", "Name"},
  {"SOURCE_SHIPHOME_RAC_LOC", "Speicherort"},
  {"SOURCE_SHIPHOME_CRS_NAME", "Name"},
  {"SOURCE_SHIPHOME_CRS_LOC", "Speicherort"},
  {"ORACLE_CRS", "Oracle Clusterware"},
  {"ORACLE_RAC", "Oracle RAC"},
  {"LINUX_DEFAULT_DIRECTORY", "/tmp"},
  {"WINDOWS_DEFAULT_DIRECTORY", "C:\\tmp"},
  {"SUMMARY_ORACLE_HOME_TABLE", "Liste der Oracle-Standardverzeichnisse, die aus dem Cluster ausgew\u00e4hlt wurden"},
  {"ALT_TEXT_ORACLE_HOME_TABLE", "Liste der ausgew\u00e4hlten Oracle-Standardverzeichnisse"},
  {"SUMMARY_SFT_LIB_TABLE", "Liste der Oracle-Standardverzeichnisse, die in der Software-Library gespeichert werden"},
  {"ALT_TEXT_SFT_LIB_TABLE", "Liste der Oracle-Standardverzeichnisse, die in der Software-Library gespeichert werden"},
  {"SOURCE_CRS_OR_RAC_SOURCE", "Sie m\u00fcssen mindestens Clusterware oder RAC-Komponente aus Installierten Oracle-Standardverzeichnissen ausw\u00e4hlen"},
  {"SOURCE_RESET_ROW", "Zur\u00fccksetzen"},
  {"SOURCE_SELECT_CLUSTER", "--Cluster ausw\u00e4hlen--"},
  {"SOURCE_TIP_SAVE_TO_SFTLIB", "Die Komponenten werden mit dem angegebenen Namen und der angegebenen Beschreibung in der Software-Library in dem angegebenen Speicherort gespeichert "},


  {"OCR", "OCR"},
  {"OCRM", "OCRM"},
  {"VDSK", "VDSK"},
  {"VDSK1", "VDSK1"},
  {"VDSK2", "VDSK2"},
  {"DATA_FILES", "Datendateien"},

  {"REMOVE", "Entfernen"},
  {"CLUSTER_IDENTIFICATION_HGRID_AVAILABLE_DB", " Verf\u00fcgbare RAC-Datenbanken "},

  {"CLUSTER_IDENTIFICATION_ADVANCED_HEADER", "Referenz-Host-Optionen - ({0})"},

  {RacProvisioningRBID.CLUSTER_IDENTIFICATION_SEARCH_TEXT, "Suchen"},

  {"CLUSTER_IDENTIFICATION_SEARCH_HOST", "Host"},
  {"CLUSTER_IDENTIFICATION_SEARCH_DB", "Cluster-Datenbankziel"},
  {"CLUSTER_IDENTIFICATION_SEARCH_LOC", "Speicherort"},
  {"CLUSTER_IDENTIFICATION_SEARCH_PTFORM", "Plattform"},
  {"CLUSTER_IDENTIFICATION_SEARCH_OH_NAME", "Name des Oracle-Standardverzeichnisses"},

  {RacProvisioningRBID.CLUSTER_IDENTIFICATION_SEARCH_GO, "Los"},

  {"TARGET_SELECTION_TABLE_ACTION_SIMPLE", "Optionen verbergen"},

  {"TARGET_SELECTION_TABLE_ACTION_ADV", "Optionen anzeigen"},

  {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL", "Alle entfernen"},

  {"SELECT_NEW_PARTITION_FORMAT_TYPE", "W\u00e4hlen Sie einen Formattyp f\u00fcr die neuen Partitionen"},
  {"DEVICE_RETRIEVAL_INCOMPLETE_HDR", "Abrufen von Device-Informationen unvollst\u00e4ndig"},
  {"DEVICE_RETRIEVAL_INCOMPLETE", "Informationen konnten nicht vollst\u00e4ndig f\u00fcr die Plattenpartitionen "
    + "auf den Hosts abgerufen werden. Geben Sie eventuell fehlende Platten manuell ein."},

  {"CRS_SHIPHOME_NOT_SELECTED", "Clusterware-Komponente nicht ausgew\u00e4hlt"},
  {"CRS_SHIPHOME_NOT_SELECTED_ERROR", "Stellen Sie sicher, dass Sie eine Komponente f\u00fcr Clusterware ausw\u00e4hlen."},
  {"RAC_SHIPHOME_NOT_SELECTED", "RAC-Komponente nicht ausgew\u00e4hlt"},
  {"RAC_SHIPHOME_NOT_SELECTED_ERROR", "Stellen Sie sicher, dass Sie eine Komponente f\u00fcr RAC ausw\u00e4hlen."},

  {"ASM_SHIPHOME_NOT_SELECTED", "ASM-Komponente nicht ausgew\u00e4hlt"},
  {"ASM_SHIPHOME_NOT_SELECTED_ERROR", "Stellen Sie sicher, dass Sie eine Komponente f\u00fcr ASM ausw\u00e4hlen."},

  {"DUP_ENTRY", "Doppelten Eintrag pr\u00fcfen"},
  {"DUP_ENTRY_IN_PRIVATE_IP", "In Privaten IPs wurden doppelte Eintr\u00e4ge gefunden"},
  {"DUP_ENTRY_IN_VIRTUAL_IP", "In Virtuellen IPs wurden doppelte Eintr\u00e4ge gefunden"},

  {"CLUSTER_IDENTIFICATION_HEADER", "RAC-Cluster ausw\u00e4hlen"},
  {"CLUSTER_IDENTIFICATION_TEXT", "W\u00e4hlen Sie die zu clonenden Oracle Real Application Clusters. Die abh\u00e4ngige Clusterware und ASM werden ebenfalls geclont."   },
  {"RAC_HOME_SELECTION", "RAC-Cluster-Auswahl"},
  {"REF_TGT", "Referenzziel"},
  {"ADVANCED_OPTIONS", "Erweiterte Optionen"},
  {"BEST_FIT", "Optimale Anpassung"},
  {"NONE", "Kein"},
  {"NORMAL", "Normal"},
  {"HIGH", "Hoch"},
  {"BEST_FIT_TIP", "Redundanz wird basierend auf dem verf\u00fcgbaren Speicherplatz auf den ausgew\u00e4hlten Platten berechnet."},
  {"NONE_TIP", "Erfordert 7 GB"},
  {"NORMAL_TIP", "Erfordert 16 GB"},
  {"HIGH_TIP", "Erfordert 32 GB"},
  {"ASM_RED_MODE_HEADER", "ASM-Redundanzmodus"},

  {"SPACE_PER_ASM_DISK", "Der erforderliche Speicherplatz betr\u00e4gt 3,5 GB pro ausgew\u00e4hltem Knoten und zus\u00e4tzliche 0,5 GB pro verf\u00fcgbarer ASM-Platte."   },
  {"MIN_SPACE_NOT_AVLBL", "Redundanzoption wird deaktiviert, wenn der mindestens erforderliche Speicherplatz nicht verf\u00fcgbar ist"},
  {"MIN_DISKS_NOT_AVLBL", "Redundanzoption wird deaktiviert, wenn die Mindestanzahl von erforderlichen Platten nicht verf\u00fcgbar ist"},
  {"TARGET_SELECTION_TABLE_ALT_TEXT", "Um Hosts auszuw\u00e4hlen, klicken Sie auf 'Hinzuf\u00fcgen...', um eine Liste von Hosts zu durchsuchen und aus dieser Liste zu w\u00e4hlen, oder klicken Sie auf 'Aus Datei importieren...', um die Cluster Configuration File zu importieren."},
  {"RAC_HOME_SELECTION", "RAC-Cluster-Auswahl"},
  {"REFERENCE_HOST", "Referenz-Host"},
  {"TARGET", "Ziel"},
  {"CRED_FOR_TARGET", "ID-Daten der Ziel-Hosts"},
  {"CRED_FOR_REF_HOST", "ID-Daten des Referenz-Hosts"},
  {"REF_TARGET_NOT_SELECTED", "Kein Referenz-Host ausgew\u00e4hlt"},
  {"REF_TARGET_NOT_SELECTED_ERROR", "Sie m\u00fcssen einen Referenz-Host ausw\u00e4hlen, von dem CRS/RAC/ASM geclont werden kann."},
  {"TIP_SFT_LIB", "Die Komponenten werden standardm\u00e4\u00dfig mit dem angegebenen Namen und der angegebenen Beschreibung in der Software-Library in dem Speicherort 'Components/Oracle Components/RAC Provisioning/<version>/<platform>' gespeichert. "},


     {"ASM_FULL",                        "Automatic Storage Management"},
     {"RAC_FULL",                        "Cluster-Datenbank"},

     {"GENERIC_COMPONENT",                "Generische Komponente"},

     {"CRS_COMPONENT",                        "Oracle Clusterware Clone"},
     {"RAC_COMPONENT",                        "Oracle Database Clone"},
     {"COMP_NOT_SAME_PLTF",               "Ausgew\u00e4hlte Komponenten sind f\u00fcr unterschiedliche BS-Plattformen ausgelegt"},
     {"COMP_NOT_SAME_PLTF_ERROR",                   "Stellen Sie sicher, dass Komponenten ausgew\u00e4hlt werden, die f\u00fcr dieselbe Plattform bestimmt sind."},

{"INVALID_COMP_LOC_ERROR", "Stellen Sie sicher, dass der Speicherort der Komponente mit 'Components/' in den Informationen 'In Software-Library speichern' beginnt."},
{"INVALID_COMP_LOC",  "Ung\u00FCltiger Komponentenspeicherort" },
{"HELP",                                    "Hilfe"},

     {"ORADATA_NOT_ON_ASMDISK_TITLE",                      "Ung\u00FCltiger Speicherort der Datendateien" },
     {"ORADATA_NOT_ON_ASMDISK_ERROR",                "W\u00e4hlen Sie eine ASM-Platte als Speicherort der Datendateien"},

     {"ASMDISKS_NOT_FOUND_ERROR",                "Keine ASM-Platten gefunden"},
     {"ASMDISKS_NOT_ENOUGH_TITLE",                      "Entsprechende ASM-Redundanzoption w\u00e4hlen" },
     {"ASMDISKS_NOT_ENOUGH_ERROR",                "Die Anzahl von ausgew\u00e4hlten ASM-Platten ist f\u00fcr die ausgew\u00e4hlte ASM-Redundanzoption nicht zutreffend"},
   {"INVALID_OCR_LOCATION", "Ung\u00FCltiger Oracle Cluster Registry(OCR) Primary-Speicherort" },
   {"OCRINVALID_OCRM_LOCATIONM_ON_ASM_TITLE", "Ung\u00FCltiger Oracle Cluster Registry(OCR) Mirror-Speicherort" },
   {"INVALID_VDSK_LOCATION", "Ung\u00FCltiger Speicherort der Voting Disk" },
   {"INVALID_VDSK1_LOCATION", "Ung\u00FCltiger Speicherort der Voting Disk(1)" },
   {"INVALID_VDSK2_LOCATION", "Ung\u00FCltiger Speicherort der Voting Disk(2)" },
   {"OCR_ON_ASM_ERROR", "W\u00e4hlen Sie eine Nicht-ASM-Platte als Speicherort f\u00fcr Primary OCR"},
   {"OCRM_ON_ASM_ERROR", "W\u00e4hlen Sie eine Nicht-ASM-Platte als Speicherort f\u00fcr OCR Mirror"},
   {"VDSK_ON_ASM_ERROR", "W\u00e4hlen Sie eine Nicht-ASM-Platte als Speicherort f\u00fcr Voting Disk"},
   {"VDSK1_ON_ASM_ERROR", "W\u00e4hlen Sie eine Nicht-ASM-Platte als Speicherort f\u00fcr Voting Disk(1)"},
   {"VDSK2_ON_ASM_ERROR", "W\u00e4hlen Sie eine Nicht-ASM-Platte als Speicherort f\u00fcr Voting Disk(2)"},

  };
}
