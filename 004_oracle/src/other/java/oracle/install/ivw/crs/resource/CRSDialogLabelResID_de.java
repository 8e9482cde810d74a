/*
 * Maps string keys to German display text, plus a few image paths, for the installer's dialogs. It
 * does this by exposing one static key/value table through ListResourceBundle. The `_de` suffix
 * lets ResourceBundle.getBundle pick this class for a German locale. The JDK then asks getContents
 * for the table and builds its lookup map from it. A key missing here falls through to the
 * bundle's parent chain, and a key found nowhere raises MissingResourceException. Some values
 * carry numbered placeholders such as {0} and {1} in java.text.MessageFormat syntax, so code that
 * formats them must pass arguments in that index order.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods, with getContents as the only data
 * source. For example, getString("IGNORE") returns "Ignorieren", and getString("RETRY") returns
 * "Wiederholen". Keys are matched exactly and case-sensitively, so "ignore" would not resolve
 * here.
 */
public class CRSDialogLabelResID_de extends ListResourceBundle {

    static final Object[][] mesgKey = {
        /* Branding Names */
        {"application.name", "Oracle Grid Infrastructure"},
        {"application.logo", "/oracle/install/ivw/crs/resource/image/logo.png"},
        {"application.splash", "/oracle/install/ivw/crs/resource/image/splash.png"},

        /*  Installation Names */
        {"InstallOptionsUI.name", "Installationsoption w\u00E4hlen"},
        {"InstallOptionsUI.tag", "Installationsoption"},
        {"ChecklistUI.name", "Vorinstallationspr\u00FCfliste"},
        {"InstallTypeUI.name", "Installationsart ausw\u00E4hlen"},
        {"InstallTypeUI.tag", "Installationsart"},
        {"ClusterInfoUI.name", "Cluster-Konfiguration angeben"},
        {"ClusterInfoUI.tag", "Cluster-Konfiguration"},
        {"QuickInstallUI.name", "Speicherorte der Installation angeben"},
        {"QuickInstallUI.tag", "Installationsverzeichnisse"},
        {"productLanguage.name", "Produktsprachen w\u00E4hlen"},
        {"productLanguage.tag", "Produktsprachen"},
        {"inventory.name", "Bestandsverzeichnis erstellen"},
        {"InstallLocationUI.name", "Speicherort der Installation angeben"},
        {"InstallLocationUI.tag", "Installationsspeicherort"},
        {"CRSInstallLocationUI.name", "Speicherort der Installation angeben"},
        {"CRSInstallLocationUI.tag", "Installationsspeicherort"},
        {"GridPlugPlayInfoUI.name", "Grid Plug and Play-Informationen"},
        {"GridPlugPlayInfoUI.tag", "Grid Plug-and-Play"},
        {"CRSNodeInformationUI.name", "Cluster-Knoteninformationen"},
        {"NetworkInterfaceUI.name", "Verwendung der Netzwerkschnittstelle angeben"},
        {"NetworkInterfaceUI.tag", "Verwendung der Netzwerkschnittstelle"},
        {"StorageOptionUI.name", "Informationen zu Speicherungsoptionen"},
        {"StorageOptionUI.tag", "Speicherungsoption"},
        {"CreateASMDiskGroupQI.name", "ASM-Plattengruppe erstellen"},
        {"CreateASMDiskGroupQI.tag", "ASM-Plattengruppe"},
        {"ASMInstanceCredentialsGUI.name", "ASM-Kennwort angeben"},
        {"ASMInstanceCredentialsGUI.tag", "ASM-Kennwort"},
        {"OCRStorageUI.name", "OCR-Speicheroption"},
        {"OCRStorageUI.tag", "OCR-Speicher"},
        {"VDSKStorageUI.name", "Voting Disk-Speicheroption"},
        {"VDSKStorageUI.tag", "Voting Disk-Speicher"},
        {"WinOCRStorageUI.name", "OCR-Speicheroption"},
        {"WinOCRStorageUI.tag", "OCR-Speicher"},
        {"WinVDSKStorageUI.name", "Voting Disk-Speicheroption"},
        {"WinVDSKStorageUI.tag", "Voting Disk-Speicher"},
        {"FailureIsolationUI.name", "Unterst\u00FCtzung von Fehlerisolierung"},
        {"FailureIsolationUI.tag", "Fehlerisolation"},
        {"ASMInstanceInfoGUI.name", "ASM-Instanzinformationen"},
        {"ASMInstanceInfoGUI.tag", "ASM-Information"},
        {"CreateASMDiskGroup.name", "ASM-Plattengruppe erstellen"},
        {"CRSNodeSelectionUI.name", "Auswahl von Grid Infrastructure-Knoten"},
        {"CRSNodeSelectionUI.tag", "Knotenauswahl"},
        {"SCANInformationUI.name", "Grid Infrastructure SCAN-Informationen"},
        {"SCANInformationUI.tag", "SCAN-Information"},
        {"DiskManagerGUI.name", "Partitionsinformation"},
        {"performChecks.name", "Voraussetzungspr\u00FCfungen ausf\u00FChren"},
        {"performChecks.tag", "Voraussetzungen pr\u00FCfen"},
        {"continuePerformChecks.name", "Voraussetzungspr\u00FCfungen ausf\u00FChren"},
        {"continuePerformChecks.tag", "Voraussetzungen pr\u00FCfen"},
        {"recordingFinished.name", "Aufzeichnung beenden"},
        {"getPrivilegedOSGroups.name", "Berechtigte Betriebssystemgruppen"},
        {"getPrivilegedOSGroups.tag", "Betriebssystemgruppen"},
        {"showSummary.name", "\u00DCberblick"},
        {"setup.name", "Setup"},
        {"finish.name", "Beenden"},
        {"wizard.titleBar.wizardName", "Oracle Grid Infrastructure"},
        {"wizard.titleBar.processName", "Grid Infrastructure wird eingerichtet"},

        {"crsSetupJob.description", "Grid Infrastructure f\u00FCr ein Cluster installieren"},
        {"crsConfigJob.description", "Oracle Grid Infrastructure f\u00FCr ein Cluster konfigurieren"},
        {"haSetupJob.description", "Oracle Grid Infrastructure und Automatic Storage Management f\u00FCr einen Standalone-Server installieren"},
        {"haConfigJob.description", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server konfigurieren"},
        {"DiskManagerPane.lblDescription", "Markieren Sie die Platten, die f\u00FCr OCR oder VDSK formatiert/verwendet werden m\u00FCssen"},
        {"getASMSNMPPassword.name", "Geben Sie das ASM-\u00DCberwachungskennwort an"},
        {"getASMSNMPPassword.tag", "ASM-\u00DCberwachungskennwort"},


        /** Buttons */
        {"IGNORE", "Ignorieren"},
        {"RETRY", "Wiederholen"},

        /** Text Messages */
        {"S_TEST_MSG0", "CRS_DLG."},
        {"S_TEST_MSG1", "\n\nDas Tool hat ermittelt, dass das Oracle-Standardverzeichnis, {0}, entfernt wurde.\n\n"},

        {"INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Softwareverzeichnis"},
        {"INSTCRS_DLG_LABEL_NAME", "Name"},
        {"INSTCRS_DLG_LABEL_ORAHOME_DESC", "Geben Sie ein Hauptverzeichnis zur Speicherung von Oracle Grid Infrastructure- und Oracle ASM-Dateien an, das nicht identisch mit dem Oracle-Hauptverzeichnis f\u00FCr Oracle-Datenbankdateien ist. Dieses Softwareverzeichnis ist das Standardverzeichnis f\u00FCr Oracle Grid Infrastructure. \u00C4ndern Sie den Standardspeicherort, der im folgenden Feld angezeigt wird, um einen alternativen Speicherort anzugeben, oder w\u00E4hlen Sie ein vorhandenes Oracle Grid Infrastructure-Standardverzeichnis."},
        {"INSTCRS_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
        {"INSTCRS_DLG_LABEL_ORABASE_DESC", "Geben Sie ein Hauptverzeichnis zur Speicherung der gesamten Oracle-Softwaredateien und der konfigurationsbezogenen Dateien an. Dieser Speicherort ist das Oracle-Hauptverzeichnis. Erstellen Sie ein Oracle-Hauptverzeichnis f\u00FCr jeden Oracle-Installationseigent\u00FCmer. Standardm\u00E4\u00DFig werden Software- und Konfigurationsdateien nach Version und Datenbankname im Oracle-Hauptverzeichnis installiert."},
        {"INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Installationsspeicherort"},
        {"INSTCRS_DLG_LABEL_BROWSE", "Durchsuchen"},
        {"INSTCRS_DLG_LABEL_OFS_DESC", "Software im Oracle Automatic Storage Management Cluster File-System speichern"},
        {"INSTCRS_DLG_LABEL_SELECT_PATH", "Pfad w\u00E4hlen"},
        {"INSTCRS_DLG_LABEL_SELECT", "W\u00E4hlen"},

        {"CRS_INSTOPT_PROMPT", "W\u00E4hlen Sie eine der folgenden Installationsoptionen"},
        {"CRS_INSTOPT_OPT1_HEADING", "Grid Infrastructure f\u00FCr ein Cluster &installieren und konfigurieren"},
        {"CRS_INSTOPT_OPT2_HEADING", "Grid Infrastructure f\u00FCr einen Standalone-Server installieren und &konfigurieren"},
        {"CRS_INSTOPT_OPT3_HEADING", "Grid Infrastructure &upgraden"},
        {"CRS_INSTOPT_OPT4_HEADING", "Nur &Grid Infrastructure-Software installieren"},

        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Softwareverzeichnis"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Name"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Geben Sie ein Hauptverzeichnis zur Speicherung von Oracle-Softwaredateien an, das nicht identisch mit dem Oracle-Hauptverzeichnis f\u00FCr Datenbankkonfigurationsdateien ist. Dieses Softwareverzeichnis ist das Oracle Grid Infrastructure-Standardverzeichnis. \u00C4ndern Sie die unten aufgef\u00FChrten Standardwerte, um einen alternativen Speicherort anzugeben, oder w\u00E4hlen Sie ein vorhandenes Grid Infrastructure-Standardverzeichnis."},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Oracle Base:"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie ein Hauptverzeichnis zur Speicherung der gesamten Oracle-Software und der konfigurationsbezogenen Dateien an. Dieser Speicherort ist das Oracle-Hauptverzeichnis. Erstellen Sie ein Oracle-Hauptverzeichnis f\u00FCr jeden Betriebssystembenutzer. Standardm\u00E4\u00DFig werden Software- und Konfigurationsdateien nach Version und Datenbankname parallel zum Oracle-Hauptverzeichnis installiert\n"},
        {"INSTHA_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Dieses Softwareverzeichnis ist das Standardverzeichnis von Oracle Grid Infrastructure. \u00C4ndern Sie die unten aufgef\u00FChrten Standardwerte, um einen anderen Speicherort anzugeben oder ein vorhandenes Grid Infrastructure-Standardverzeichnis zu w\u00E4hlen."},
        {"INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Geben Sie einen Hauptspeicherort zur Speicherung der gesamten Oracle-Software und der konfigurationsbezogenen Dateien an. Dieser Speicherort ist das Oracle-Hauptverzeichnis. Erstellen Sie ein Oracle-Hauptverzeichnis f\u00FCr jeden Betriebssystembenutzer. Standardm\u00E4\u00DFig werden Software- und Konfigurationsdateien nach Version und Datenbankname im Oracle-Hauptverzeichnis installiert\n"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Installationsspeicherort"},
        {"INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "&Durchsuchen"},
        {"INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "&Durchsuchen"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Software in Oracle File System (OFS) speichern"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Pfad w\u00E4hlen"},
        {"INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "W\u00E4hlen"},

        {"INSTALL_CRS_STORAGETYPE_PROMPT1", "Sie k\u00F6nnen Oracle Cluster Registry-(OCR-)Platten und Voting Disks im ASM-Speicher oder in einem File-System speichern."},
        {"INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "&Automatische Speicherverwaltung (ASM)"},
        {"INSTALL_CRS_STORAGETYPE_OPTION1_DESC", "W\u00E4hlen Sie diese Option, um OCR und Voting Disks in ASM-Speicher zu konfigurieren."},
        {"INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Gemeinsam verwendetes File-System"},
        {"INSTALL_CRS_STORAGETYPE_OPTION2_DESC", "W\u00E4hlen Sie diese Option, um OCR und Voting Disks auf einem vorhandenen Shared File-System zu konfigurieren."},
        {"INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Shared-Partitionen werden abgerufen"},

        {"INSTALL_CRS_FAILISOL_PROMPT1", "W\u00E4hlen Sie eine der folgenden Optionen zur Unterst\u00FCtzung der Fehlerisolierung."},
        {"INSTALL_CRS_FAILISOL_OPTION1_HEADING", "Intelligent Platform Management Interface (IPMI) &verwenden"},
        {"INSTALL_CRS_FAILISOL_OPTION1_DESC", "Um eine erfolgreiche Installation bei aktiviertem IPMI zu gew\u00E4hrleisten, stellen Sie sicher, dass die IPMI-Treiber richtig installiert und aktiviert sind."},
        {"INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "B&enutzername:"},
        {"INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "&Kennwort:"},
        {"INSTALL_CRS_FAILISOL_OPTION2_HEADING", "Intelligent Platform Management Interface (IPMI) &nicht verwenden"},

        {"INSTALL_CRS_GNS_SCAN_INFO_PROMPT1", "Mit Grid Naming Service (GNS) k\u00F6nnen virtuelle Hostnamen dynamisch zugewiesene Namen haben, die au\u00DFerhalb des Clusters sichtbar sind."},
        {"INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", "Mit Single Client Access Name (SCAN) k\u00F6nnen Clients einen Namen in Verbindungszeichenfolgen verwenden, um sich bei einem Cluster als Ganzes anzumelden. Clientverbindungsanforderungen mit dem SCAN-Namen k\u00F6nnen von einem beliebigen Cluster-Knoten verarbeitet werden."},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "GNS K&onfigurieren"},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC", "Mit Grid Naming Service (GNS) k\u00F6nnen virtuelle Hostnamen dynamisch zugewiesene Namen haben, die au\u00DFerhalb des Clusters sichtbar sind."},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "&GNS-Subdomain:"},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "GNS-&VIP-Adresse:"},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1_EG", "Beispiel: grid.example.com"},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Beispiel: sales-vip.grid.example.com"},
        {"INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC", "Das Installationsprogramm pr\u00FCft nicht, ob die Informationen f\u00FCr GNS-Subdomain und die virtuelle IP-Adresse korrekt sind."},
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "&Cluster-Name:"},
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "&SCAN-Name:"},
        {"INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "SC&AN-Port:"},
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "GNS-Informationen werden validiert"},
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Cluster-Name wird validiert"},
        {"INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "SCAN-Informationen werden validiert"},

        {"INSTALL_CRS_NW_INTERFACE_PROMPT1", "Identifizieren Sie die geplante Verwendung f\u00FCr jede globale Schnittstelle, die in dem Bereich unten als \"Public\", \"Private\" oder \"Nicht verwenden\" aufgef\u00FChrt wird. Der Schnittstellentyp \"Private\" wird von Oracle Grid Infrastructure f\u00FCr den Inter-Node-Verkehr verwendet."},
        {"INSTALL_CRS_NW_INTERFACE_PROMPT2", "Wenn mehr als ein Subnet mit einer Schnittstelle verkn\u00FCpft ist, \u00E4ndern Sie die Attribute der Schnittstelle so, dass der Schnittstellenname mit den zus\u00E4tzlichen Subnets verkn\u00FCpft ist."},
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Schnittstellenname"},
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Subnet"},
        {"INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Schnittstellentyp"},
        {"INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Public"},
        {"INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Private"},
        {"INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE", "Nicht verwenden"},
        {"INSTALL_CRS_NW_INTERFACE_BUTTON1", "Bearbeiten..."},

        {"INSTALL_CRS_NODEINFO_PROMPT1", "W\u00E4hlen Sie die Knoten, die Oracle Grid Infrastructure verwalten soll. F\u00FCr jeden Knoten geben Sie die \u00F6ffentliche IP-Adresse an. Wenn Sie den virtuellen Hostnamen manuell konfigurieren m\u00F6chten, geben Sie die virtuelle Hostnamenadresse bei der entsprechenden Eingabeaufforderung an."},
        {"INSTALL_CRS_NODEINFO_PROMPT2", "Wenn viele Knoten zu konfigurieren sind, k\u00F6nnen Sie \"Cluster-Konfigurationsdateien verwenden\" w\u00E4hlen und eine Cluster-Konfigurationsdatei angeben, um die Knoten zu konfigurieren."},
        {"INSTALL_CRS_NODEINFO_PROMPT3", "Wenn Sie Grid Naming Service (GNS) konfigurieren m\u00F6chten und DHCP aktiviert ist, wird der virtuelle Hostname standardm\u00E4\u00DFig automatisch konfiguriert."},
        {"INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Automatische Konfiguration von virtuellem Hostnamen"},
        {"INSTALL_CRS_NODEINFO_OPTION1_DESC", "Diese Funktion ist nur aktiviert, wenn GNS auf der vorherigen Seite zur Konfiguration gew\u00E4hlt wurde und DHCP aktiviert ist."},
        {"INSTALL_CRS_NODEINFO_TABLE_COL1", "\u00D6ffentlicher Knotenname"},
        {"INSTALL_CRS_NODEINFO_TABLE_COL2", "Virtueller Hostname"},
        {"INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Release 9.2 Present"},
        {"INSTALL_CRS_NODEINFO_BUTTON1", "Cluster-Konfigurationsdatei verwenden"},
        {"INSTALL_CRS_NODEINFO_BUTTON2", "Hinzuf\u00FCgen"},
        {"INSTALL_CRS_NODEINFO_BUTTON3", "Bearbeiten"},
        {"INSTALL_CRS_NODEINFO_BUTTON4", "Entfernen"},

        {"INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE", "Cluster-Konfigurationsdatei "},
        {"INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG", "Die angegebene Datei wurde nicht gefunden. Geben Sie eine g\u00FCltige Datei an."},
        {"INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG", "Fehler beim Lesen der Cluster-Konfigurationsdatei."},

        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "CRS-Knoteninformationen"},
        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1", "Geben Sie den Namen f\u00FCr die \u00F6ffentliche IP-Adresse an. Wenn Sie den virtuellen Hostnamen manuell konfigurieren und keine automatische Konfiguration zulassen m\u00F6chten, werden Sie zur Eingabe der virtuellen IP-Adresse aufgefordert."},
        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "\u00D6&ffentlicher Knotenname:"},
        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "&Virtueller Hostname :"},
        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "&OK"},
        {"INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Abbrechen"},

        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC", "Allgemeine Validierungen werden durchgef\u00FChrt"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "IPs werden validiert"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES", "Pr\u00FCfung auf Duplikate"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE", "Pr\u00FCfung auf Vorhandensein des lokalen Knotens"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN", "IP-Adressen werden validiert"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS", "Bereitschaft des Knotens wird validiert"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS", "\u00D6ffentliche Hosts f\u00FCr Benutzer\u00E4quivalenz werden validiert"},
        {"INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS", "Schnittstellen vom Typ \"Public\" und \"Private\" werden f\u00FCr alle Cluster-Knoten validiert"},

        {"INSTALL_CRS_FINISH_DLG_DESC", "Oracle Grid Infrastructure f\u00FCr ein Cluster"},
        {"INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Die Installation von Oracle Grid Infrastructure f\u00FCr ein Cluster war erfolgreich."},
        {"INSTALL_HA_FINISH_DLG_DESC", "Oracle Grid Infrastructure f\u00FCr einen Standalone-Server"},
        {"INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Installation von Oracle Grid Infrastructure f\u00FCr einen Standalone-Server war erfolgreich."},
        {"INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Grid Infrastructure wurde erfolgreich f\u00FCr einen Standalone-Server {0} upgegradet."},
        {"INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Upgrade auf Grid Infrastructure f\u00FCr ein Cluster {0} auf Knoten {1} erfolgreich."},
        {"INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "Die Installation von Oracle Grid Infrastructure war erfolgreich."},
        {"INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "N\u00E4chste Schritte:"},

        {"INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT", "Klicken Sie auf \"Release-Informationen\", um die aktuellen Release-Informationen anzuzeigen."},
        {"INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Release-Informationen..."},
        {"INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "Folgende Informationen sind verf\u00FCgbar in:\n {0} \n ------------------------------------------\n"},

        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Oracle Grid Infrastructure 11g Release 2"},

        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Globale Einstellungen"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Plattenkapazit\u00E4t"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "{0} erforderlich, {1} verf\u00FCgbar"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Installationsoption"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Oracle Base"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Oracle-Standardverzeichnis"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Name des Oracle Clusterware-Standardverzeichnisses"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Quellspeicherort"},
        {"INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Bestandsinformationen"},
        {"INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Bestandsverzeichnis"},
        {"INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Zentrale Bestandsverzeichnisgruppe (oraInventory):"},

        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Ausgew\u00E4hlte Datentr\u00E4ger"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Grid Infrastructure-Einstellungen"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Cluster-Name"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "ASM-Plattengruppe"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Lokaler Knoten"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Remote-Knoten"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "GNS-Subdomain"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "GNS-VIP-Adresse"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "SCAN-Name "},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "SCAN-Port "},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Speicherredundanz"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_PUBLIC_INTERFACE", "\u00D6ffentliche Schnittstellen"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_PRIVATE_INTERFACE", "Private Schnittstellen"},

        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Speicherungsinformationen"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Speicherungstyp"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "ASM"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Shared File"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Normale Redundanz"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Externe Redundanz"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "OCR-Redundanz"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "OCR-Speicherort"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Voting Disk-Redundanz"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Speicherort der Voting Disk"},
                    
        
        {"PARTITION_DIALOG_COLUMN1","Partition"},
        {"PARTITION_DIALOG_COLUMN2","Partitionsgr\u00F6\u00DFe (in MB)"},
        {"PARTITION_DIALOG_COLUMN3","Formatoptionen"},
        {"PARTITION_DIALOG_COLUMN4","Mount Point"},
        {"MOUNT_POINT_NTFS_OPTION","NTFS-Mount Point zuweisen..."},
        {"MOUNT_POINT_DEFAULT_OPTION","W\u00E4hlen"},
        {"MOUNT_POINT_DISABLED_TEXT_BOX_OPTION","Nicht anwendbar"},
        
        
        {"INSTALL_CRS_OCRSTORAGE_PROMPT1","In Oracle Cluster Registry-(OCR-)Dateien werden Cluster- und Datenbankkonfigurationsinformationen gespeichert. W\u00E4hlen Sie OCR-Speicherorte auf Partitionen des Shared Cluster File-Systems (CFS), die einen identischen Pfad auf allen Knoten des Clusters mit einem freien Speicherplatz von mindestens {0} MB haben."},
        {"INSTALL_CRS_OCRSTORAGE_INFO1","Shared-Partitionen werden nicht angezeigt, weil Sie eine lokale Knoteninstallation ausf\u00FChren. Oracle empfiehlt jedoch, dass Sie einen Speicher bereitstellen, der mit anderen Knoten gemeinsam verwendet wird, die Sie m\u00F6glicherweise sp\u00E4ter dem Cluster hinzuf\u00FCgen m\u00F6chten."},
        {"INSTALL_CRS_OCRSTORAGE_PROMPT2","OCR-Konfiguration"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING","Nor&male Redundanz"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1","OCR-Speicherort 1:"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2","OCR-Speicherort 2:"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3","OCR-Speicherort 3:"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING","&Externe Redundanz"},
        {"INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1","OCR-Speicherort:"},
        {"INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1","Shared-Partition [Freier Speicherplatz]"},
        {"INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2","O&CR-Dateispeicherort"},

        {"INSTALL_CRS_VDSKSTORAGE_PROMPT1","Oracle Grid Infrastructure Voting Disk-Dateien enthalten Informationen zur Cluster-Zugeh\u00F6rigkeit. Wenn ein Netzwerkfehler auftritt, bestimmen die Voting Disks die Cluster-Zugeh\u00F6rigkeit unter den Cluster-Knoten. W\u00E4hlen Sie Voting Disk-Speicherorte in Shared Cluster File-System-(CFS-)Partitionen, die einen identischen Pfad auf allen Knoten des Clusters haben. Au\u00DFerdem m\u00FCssen sie einen freien Speicherplatz von mindestens {0} MB haben."},
        {"INSTALL_CRS_VDSKSTORAGE_INFO1","Shared-Partitionen werden nicht angezeigt, weil Sie eine lokale Knoteninstallation ausf\u00FChren. Oracle empfiehlt jedoch, dass Sie einen Speicher bereitstellen, der mit anderen Knoten gemeinsam verwendet wird, die Sie m\u00F6glicherweise sp\u00E4ter dem Cluster hinzuf\u00FCgen m\u00F6chten."},
        {"INSTALL_CRS_VDSKSTORAGE_PROMPT2","VDSK-Konfiguration"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING","Nor&male Redundanz"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1","VDSK-Speicherort 1:"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2","VDSK-Speicherort 2:"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3","VDSK-Speicherort 3:"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING","&Externe Redundanz"},
        {"INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1","VDSK-Speicherort:"},
        {"INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1","Shared-Partition [Freier Speicherplatz]"},
        {"INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2","&Voting Disk-Dateispeicherort"},

        /* Upgrade specific keys */
        {"INSTALL_CRS_NODE_SELECTION_PROMPT1","W\u00E4hlen Sie die Cluster-Knoten (zus\u00E4tzlich zu dem lokalen Knoten) in dem Hardware-Cluster, in dem das Installationsprogramm Grid Infrastructure upgraden soll."},
        {"INSTALL_CRS_NODE_SELECTION_TABLE_COL1","Knotenname"},
        {"INSTALL_CRS_NODE_SELECTION_TABLE_COL2","Oracle Clusterware-Standardverzeichnis"},
        {"INSTALL_CRS_NODE_SELECTION_BUTTON1","Alles &w\u00E4hlen"},
        {"INSTALL_CRS_NODE_SELECTION_BUTTON2","&Gesamte Auswahl aufheben"},

        {"INSTALL_CRS_SCAN_INFO_PROMPT1","Cluster-Name:"},
        {"INSTALL_CRS_SCAN_INFO_PROMPT2","&SCAN-Name:"},
        {"INSTALL_CRS_SCAN_INFO_PROMPT2_DESC","Mit SCAN-Namen k\u00F6nnen sich Clients mit einem einzelnen Hostnamen in der Verbindungszeichenfolge bei dem Cluster anmelden"},

        {"INSTALL_CRS_UPGRADE_ASM_OPTION1","Cluster Automatic Storage Management (ASM) &upgraden"},
        {"INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC","ASM-Standardverzeichnis: {0}"},


        {"INSTALL_CRS_ASMINFO_DLG_PROMPT","Die neue Automatic Storage Management-(ASM-)Instanz erfordert einen eigenen SYS-Benutzer mit SYSASM-Berechtigungen zur Administration. Oracle empfiehlt, dass Sie einen weniger privilegierten ASMSNMP-Benutzer mit SYSDBA-Berechtigungen erstellen, um die ASM-Instanz zu \u00FCberwachen. \n\nGeben Sie das Kennwort f\u00FCr diese Benutzer-Accounts an."},
        {"INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL","&Kennwort angeben"},
        {"INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL","Kennwort &best\u00E4tigen"},
        {"INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL","&Unterschiedliche Kennw\u00F6rter f\u00FCr diese Accounts verwenden"},
        {"INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL","Das&selbe Kennwort f\u00FCr diese Accounts verwenden"},
        {"INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN","Kennwort"},
        {"INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD","S&YS"},
        {"INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD","&ASMSNMP"},


        /* UI strings for privileged OS groups */
        {"PrivilegedOSGroupsUI.OSASM.title","&ASM-Instanzadministrator-(OSASM-)Gruppe"},
        {"PrivilegedOSGroupsUI.OSDBA.title","ASM-&Datenbankadministrator-(OSDBA-)Gruppe"},
        {"PrivilegedOSGroupsUI.OSOPER.title","ASM Instance Administration &Operator-(OSOPER-)Gruppe"},
        {"PrivilegedOSGroupsUI.title","W\u00E4hlen Sie den Namen der Betriebssystemgruppe, bei der Sie Mitglied sind, die zur BS-Authentifizierung f\u00FCr Automatic Storage Management (ASM) verwendet werden soll."},
        {"createClusterConfig.action.testSSHConnectivity.progress.text","Es wird gepr\u00FCft, ob die SSH-Verbindungen zwischen den gew\u00E4hlten Knoten ohne Angabe eines Kennwortes aufgebaut werden k\u00F6nnen. Dies kann einige Minuten dauern. Bitten haben Sie einen Moment Geduld..."},


        /**
         * Keys for the cluster configuration panes
         */

        {"ClusterConfigPane.chkAutoConfigure.text", "Automatische &Konfiguration von virtuellem Hostnamen"},
        {"ClusterConfigPane.lblDescription.text", "Geben Sie die Liste der Knoten, die von Oracle Grid Infrastructure verwaltet werden m\u00FCssen, mit dem \u00F6ffentlichen Knotenname und dem virtuellen Hostnamen an.\nWenn Oracle Grid Naming Service (GNS) gew\u00E4hlt wurde und DHCP aktiviert ist, wird der virtuelle Hostname automatisch f\u00FCr jeden \u00F6ffentlichen Knoten konfiguriert."},
        {"ClusterConfigPane.btnUseClusterConfigFile.text", "Cluster-Konfigurationsdatei &verwenden..."},
        {"ClusterConfigPane.btnAdd.text", "&Hinzuf\u00FCgen..."},
        {"ClusterConfigPane.btnEdit.text", "&Bearbeiten..."},
        {"ClusterConfigPane.btnRemove.text", "Ent&fernen"},
        {"ClusterConfigPane.vendorClusterware.configUnmodifiable.text", "Vendor Clusterware ermittelt. Cluster-Konfiguration kann nicht ge\u00E4ndert werden."},
        {"ClusterConfigPane.ocm.configUnmodifiable.text", "Oracle 9i RAC ermittelt. Cluster-Konfiguration kann nicht ge\u00E4ndert werden."},
        {"ClusterConfigPane.clusterNodePane.btnOk.text", "OK"},
        {"ClusterConfigPane.clusterNodePane.btnCancel.text", "Abbrechen"},
        {"ClusterConfigPane.clusterNodePane.lblDescription.text", "Geben Sie den Namen f\u00FCr die \u00F6ffentliche IP-Adresse an. Wenn Sie den virtuellen Hostnamen manuell konfigurieren und keine automatische Konfiguration zulassen m\u00F6chten, werden Sie zur Eingabe der virtuellen IP-Adresse aufgefordert."},
        {"ClusterConfigPane.clusterNodePane.lblPublicHostname.text","Ho&stname:"},
        {"ClusterConfigPane.clusterNodePane.lblVirtualIPName.text","&Virtueller IP-Name:"},
        {"ClusterConfigPane.clusterNodePane.editDialog.title","Cluster-Knotendetails bearbeiten"},
        {"ClusterConfigPane.clusterNodePane.addDialog.title","Cluster-Knoteninformationen hinzuf\u00FCgen"},
        {"ClusterConfigPane.clusterNodePane.fileFilter.description","Oracle Cluster-Konfigurationsdatei (*.{0})"},
        {"ClusterConfigPane.nodeRemoval.unremovable","Die Knoten {0} k\u00F6nnen nicht entfernt werden."},
        {"ClusterConfigPane.nodeRemoval.other","M\u00F6chten Sie andere ausgew\u00E4hlte Knoten wirklich entfernen?"},
        {"ClusterConfigPane.nodeRemoval.selected","Sind Sie sicher, dass Sie die ausgew\u00E4hlten Cluster-Knoteninformationen l\u00F6schen m\u00F6chten?"},
        {"ClusterConfigPane.tblNodes.column.publicHostname","Host-Name"},
        {"ClusterConfigPane.tblNodes.column.virtualIPName","Virtueller IP-Name"},
        {"ClusterConfigPane.tblNodes.column.9iPresent","Oracle 9i Present"},
        {"ClusterConfigPane2.tblNodes.column.publicHostname","Host-Name"},
        {"ClusterConfigPane2.clusterNodePane.lblPublicHostname.text","Ho&stname:"},
        {"ClusterConfigPane2.clusterNodePane.lblDescription.text","Geben Sie einen Knoten an, der Bestandteil des Clusters sein soll."},

        {"ClusterNodeInfoPane.ccfDialog.title","Cluster-Konfigurationsdatei \u00F6ffnen"},
        {"ClusterNodeInfoPane.config.status.message","Cluster-Konfigurationsdetails werden gepr\u00FCft"},
        
        {"INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Systeminformationen werden ermittelt"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Gew\u00E4hlte Knoten"},
        {"INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "ASM migrieren?"},

        /** Keys for the install type panes */
        {"InstallTypeGUI.rdoTypicalInstall.text","&Typische Installation"},
        {"InstallTypeGUI.lblTypicalInstallDesc.text","F\u00FChren Sie eine vollst\u00E4ndige Grid Infrastructure-Installation mit Basiskonfiguration durch."},
        {"InstallTypeGUI.rdoAdvancedInstall.text","Erweiterte Inst&allation"},
        {"InstallTypeGUI.lblAdvancedInstallDesc.text","L\u00E4sst erweiterte Konfigurationsoptionen zu, wie alternative Speicherauswahl, zus\u00E4tzliche Networking-Flexibilit\u00E4t, Integration mit IPMI und mehr Granularit\u00E4t bei der Angabe der Automatic Storage Management-Rollen."},
        {"InstallTypeValidator.status","Host wird gepr\u00FCft..."},
        {"QuickInstallPane.prompt.text","Geben Sie Speicherorte f\u00FCr das Oracle-Hauptverzeichnis an. Geben Sie an, wo die Software installiert werden soll, wo Oracle Cluster Registry (OCR) gespeichert werden soll und welcher UNIX-Gruppe administrative Berechtigungen (OSASM) f\u00FCr das Automatic Storage Management erteilt werden sollen."},
        {"QuickInstallPane.lblOraBase.text","Oracle Ba&se:"},
        {"QuickInstallPane.lblOraHome.text","Software&verzeichnis:"},
        {"QuickInstallPane.lblSharedLoc.text","Speicherort von &Cluster Registry:"},
        {"QuickInstallPane.lblPrivGroup.text","OSASM-&Gruppe:"},
        {"QuickInstallPane.btnBrowse1.text","&Durchsuchen"},
        {"QuickInstallPane.btnBrowse2.text","Du&rchsuchen"},
        {"QuickInstallPane.btnBrowse3.text","&Durchsuchen"},
        {"QuickInstallPane.lblOCRStorageType.text","Speicherungs&typ von Cluster Registry:"},
        {"QuickInstallPane.cbxOCRStorageType.item0.text","Dateisystem"},
        {"QuickInstallPane.cbxOCRStorageType.item1.text","Automatic Storage Management"},
        {"QuickInstallPane.lblSYSASMPassword.text","S&YSASM-Kennwort:"},
        {"QuickInstallPane.lblSYSASMConfirm.text","&Kennwort best\u00E4tigen:"},
        {"QuickInstallUi.statusControl.text","Gemeinsam verwendete Speicherorte werden abgerufen..."},



        
        {"ChecklistGUI.title.text", "Netzwerkkonfigurationsdatei w\u00E4hlen"},{"ChecklistGUI.btnBrowse.text","Durchsuchen"},
        {"ChecklistGUI.lblFileLoc.text","Datei:"},

        {"ClusterInfoPane.lblPageDesc.text", "Geben Sie Basiskonfigurationsinformationen f\u00FCr Grid Infrastructure an."},
        {"ClusterInfoPane.lblNetConfig.text", "Geben Sie einen Domain- und Hostnamen an, der von Grid Infrastructure verwendet werden soll, um die Benennung von verschiedenen Netzwerkressourcen innerhalb des Clusters zu vereinfachen."},
        {"ClusterInfoPane.lblClusterName.text", "&Cluster-Name:"},
        {"ClusterInfoPane.lblGNSSubDomain.text", "Dom\u00E4ne:"},
        {"ClusterInfoPane.lblGNSvip.text", "Virtueller Hostname:"},
        {"ClusterInfoPane.btnInterface.text", "Netzwerkschn&ittstellen identifizieren..."},
        {"ClusterInfoPane.clusterPane.text","Cluster-Konfiguration"},
        {"ClusterInfoPane.networkPane.text","Netzwerkkonfiguration"},

        {"NetworkInterfaceDialog.title.text","Netzwerkschnittstellen identifizieren"},
        {"NetworkInterfaceDialog.btnOk.text","&OK"},
        {"NetworkInterfaceDialog.btnCancel.text","Abbrechen"},


        /** Windows Specific Dialog panel UI strings */
        {"WIN_OCRSTORAGE_PROMPT1", "Die Dateien der Oracle Cluster-Registrierung (OCR) speichern Informationen \u00FCber die Cluster- und Datenbankkonfiguration. Geben Sie OCR-Verzeichnisse auf Partitionen an, die \u00FCber mindestens {0} MB freien Speicherplatz verf\u00FCgen."},
        {"WIN_VDSKSTORAGE_PROMPT1", "Oracle Grid Infrastructure Voting Disk-Dateien enthalten Cluster-Mitgliedschaftsinformationen. Wenn es zu einem Netzwerkausfall kommt, bestimmen die Voting Disks die Cluster-Zugeh\u00F6rigkeit unter den Cluster-Knoten. W\u00E4hlen Sie Voting Disk-Verzeichnise auf Partitionen an, die \u00FCber mindestens {0} MB freien Speicherplatz verf\u00FCgen."},

        {"WIN_PARTITIONINFO_CONTENT", "Platte {0}, Partition {1} - {2}: [{3}]"},

        {"STORAGE_NORMAL_REDUNDANCY","Normale Redundanz"},
        {"STORAGE_EXTERNAL_REDUNDANCY","Externe Redundanz"},
                
        {"QuickInstallPane.ocrinfo.text","OCR-Partitionsinformation"},

        {"INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT","Die aktualisierte Automatic Storage Management (ASM)-Instanz ben\u00F6tigt einen ASMSNMP-Benutzer mit geringeren Berechtigungen, der allerdings \u00FCber SYSDBA-Berechtigungen verf\u00FCgt, \u00FCber die sie \u00FCberwacht werden wird. \n\nGeben Sie das Kennwort f\u00FCr diesen Account an.\n"}};



    //***********************************************************************
    //                METHODS
    //***********************************************************************

    //----------------------------------------------------------------------
    // public getContents
    //  Get an array of all the resources in this object.
    //----------------------------------------------------------------------
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself rather than building a new one, so every instance
        // of this bundle loads the same table. ListResourceBundle builds its key map from whatever
        // the array holds when the contents are first read.
        return mesgKey;
    }

}
