/*
 * Supplies the German texts for a multi-step cluster-extension wizard as key/value pairs: generic
 * dialog strings, step 1 to step 4 labels, button captions, credential-segment titles and errors,
 * and pre-setup validation messages. The class name ends in the _de locale suffix, so
 * ResourceBundle.getBundle picks it for German locales when asked for the base name without the
 * suffix. Keys not found here fall back to any parent bundle in the usual ResourceBundle chain,
 * and a key found nowhere makes getString throw MissingResourceException. Values holding {0} or
 * {1} are patterns, and callers must supply those arguments when formatting them.
 */
package oracle.sysman.pp.ec.ui.rb;

import java.util.ListResourceBundle;

/**
 * Holds no per-instance state: every lookup reads the single static contents table. Each key must
 * match its counterpart in the other locale bundles exactly, including the credential keys. Those
 * keys join a field part such as TITLE_ALL_USERNAME or ERROR_EACH_PASSWORD_EMPTY to a suffix such
 * as CREDENTIALS_SEGMENT_HOMES_INSTANCE with no separator. Renaming a key here without renaming it
 * where it is looked up leaves German users on the fallback text. Where a value contains a doubled
 * single quote, as in ''{0}'', java.text.MessageFormat renders it as one literal quote around the
 * substituted argument.
 */
public class ExtendClusterRB_de extends ListResourceBundle
{

  /**
   * @return The resource contents.
   */
  protected Object[][] getContents()
  {
    // ListResourceBundle calls this when it builds its key lookup, and then answers getString and
    // getObject calls from that lookup rather than from this method. The shared static array is
    // handed out as is, not copied, so every instance of this bundle exposes the same rows. Under
    // the ListResourceBundle contract each row is a two-element pair of a non-null String key and
    // a non-null value. A row with a null key or value, or with fewer than two elements, fails
    // when the lookup is built and not when the class loads.
    return contents;
  }

  // The contents of the resource bundle
  static final Object[][] contents = 
  {
     /* -----------------------------------------------------------------------------------*
      *                       Generic App Strings
      * ---------------------------------------------------------------------------------- */
    {"CANCEL_POPUP"                   ,"Möchten Sie diese Prozedur wirklich abbrechen?"},
    {"EXTEND_CLUSTER_PAGE_HEADER"     ,"Real Application Clusters erweitern"},

     /* -----------------------------------------------------------------------------------*
      *                       Step 1 Strings
      * ---------------------------------------------------------------------------------- */
    {"CLUSTER_IDENTIFICATION_HEADER" , "Real Application Clusters (RAC) auswählen"},
    {"CLUSTER_IDENTIFICATION_TEXT"   , "Wählen Sie die Oracle Real Application Clusters (RAC), die erweitert werden sollen. Clusterware und Automatic Storage Management (ASM) werden ebenfalls erweitert, wenn sie noch nicht vorhanden sind."},
     
     /* -----------------------------------------------------------------------------------*
      *                       Step 2 Strings
      * ---------------------------------------------------------------------------------- */
    {"TARGET_SELECTION_HEADER"                   , "Neue Knoten auswählen"},
    {"TARGET_SELECTION_TEXT"                     , "Wählen Sie die Ziel-Hosts, und geben Sie die entsprechenden virtuellen Knotennamen ein."},
    {"TARGET_SELECTION_TABLE_COLUMN_HOST"        , "Host"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_NAME"   , "Privater Knotenname"},
    {"TARGET_SELECTION_TABLE_COLUMN_PRIV_IP"     , "Privates IP (Optional)"},
    {"TARGET_SELECTION_TABLE_COLUMN_TMP_DIR"     , "Arbeitsverzeichnis"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_IP"      , "Virtuelles IP (Optional)"},
    {"TARGET_SELECTION_TABLE_COLUMN_VIP_NAME"    , "Virtueller Knotenname"},
    {"TARGET_SELECTION_TABLE_COLUMN_ASM"         , "ASM-Instance"},
    {"TARGET_SELECTION_TABLE_COLUMN_RAC"         , "RAC-Instance"},
    {"TARGET_SELECTION_TABLE_COLUMN_REMOVE"      , "Entfernen"},
    {"TARGET_SELECTION_TABLE_ALT_TEXT"           , "Um neue Knoten auszuwählen, verwenden Sie die Option ''{0}'' oder die Option ''{1}''"},
    {"TARGET_SELECTION_HEADER_INFO"              , "Um neue Knoten auszuwählen, klicken Sie auf 'Hinzufügen', um Knoten zu suchen und aus der Liste mit Knoten auszuwählen oder, oder importieren Sie die Cluster Configuration File, indem Sie auf 'Aus Datei importieren' klicken."},
    {"TARGET_SELECTION_TABLE_ACTION_ADD"         , "Hinzufügen..."},
    {"TARGET_SELECTION_TABLE_ACTION_CCF"         , "Aus Datei importieren..."},
    {"TARGET_SELECTION_TABLE_ACTION_SIMPLE"      , "Optionen verbergen"},
    {"TARGET_SELECTION_TABLE_ACTION_ADV"         , "Optionen anzeigen"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE"      , "Entfernen"},
    {"TARGET_SELECTION_TABLE_ACTION_REMOVE_ALL"  , "Alle entfernen"},
    {"TARGET_SELECTION_TIP_PATCH_LEVEL"          , "Stellen Sie sicher, dass alle ausgewählten Ziele dieselbe Patch-Ebene haben."},
    {"TARGET_SELECTION_TIP_AG_VER"               , "Wählen Sie Hosts, die von Agents der Version {0} verwaltet werden"},

     /* -----------------------------------------------------------------------------------*
      *                       Step 3 Strings
      * ---------------------------------------------------------------------------------- */
    {"CREDENTIALS_USE_PREF_CREDS_HEADER"        , "Benutzer-ID-Daten (Bevorzugte ID-Daten)"},
    {"CREDENTIALS_COLLAPSED_TEXT"               , "Einblenden, um die Benutzer-ID-Daten zu ändern. Die angegebenen ID-Daten müssen sudo-Berechtigungen auf den Ziel-Hosts haben. "},
    {"CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER"   , "Benutzer-ID-Daten (Bevorzugte ID-Daten außer Kraft setzen)"},
    {"CREDENTIALS_EXPANDED_TEXT"                , "Wenn Sie Bevorzugte ID-Daten wählen, benutzt der Job die bevorzugten ID-Daten für jedes Ziel, wenn der Job ausgeführt wird, und erfordert deshalb, dass ID-Daten für alle Ziele festgelegt werden. Wenn Sie die bevorzugten ID-Daten außer Kraft setzen möchten, wird eine Gruppe von ID-Daten für alle Ziele jedes Typs verwendet."},
    {"CREDENTIALS_PREF_CREDS_TEXT"              , "Bevorzugte ID-Daten werden nur aktiviert, wenn die ID-Daten für alle Ziele verfügbar sind. Sie können die bevorzugten ID-Daten festlegen, wenn Sie den Link 'Voreinstellungen' in Enterprise Manager auswählen."},
    {"CREDENTIALS_CLUSTER_HEADER"               , "ID-Daten zur Erweiterung des Clusters"},
    {"CREDENTIALS_CLUSTER_TIP"                  , "ID-Daten müssen sudo-Berechtigungen zur Ausführung als Root haben. Wenn Sie keine sudo-Berechtigungen haben, wird die Prozedur gestoppt und Sie müssen den Schritt manuell ausführen. Danach fahren Sie mit dem Vorgang fort."},
    {"CREDENTIALS_LIB_STEP_HEADER"              , "ID-Daten für Library-Schritte"},
    {"CREDENTIALS_ASM_HEADER"                   , "ID-Daten für Automatic Storage Management (ASM) - {0}"},
    {"CREDENTIALS_DB_HEADER"                    , "ID-Daten für Cluster-Datenbank - {0}"},

    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE"                                                 , "Benutzername, der mit allen Oracle-Standardverzeichnissen benutzt werden muss"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                                 , "Kennwort, das mit allen Oracle-Standardverzeichnissen benutzt werden muss"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                           , "Eingabe für Benutzername ist leer. Geben Sie einen Benutzernamen an, der mit Clusterware- und Datenbank-Standardverzeichnissen benutzt werden muss."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                           , "Eingabe für Kennwort ist leer. Geben Sie ein Kennwort an, das mit Clusterware- und Datenbank-Standardverzeichnissen benutzt werden muss."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                        , "Eingabe für Benutzername ist ungültig. Geben Sie einen Benutzernamen an, der mit Clusterware- und Datenbank-Standardverzeichnissen benutzt werden muss."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                        , "Eingabe für Kennwort ist ungültig. Geben Sie ein Kennwort an, das mit Clusterware- und Datenbank-Standardverzeichnissen benutzt werden muss."},

    {"CREDS_SEG_TITLE_EACH_USERNAMECREDENTIALS_SEGMENT_HOMES_INSTANCE"                                                , "Benutzernamen für jedes Oracle-Standardverzeichnis"},
    {"CREDS_SEG_TITLE_EACH_PASSWORDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                                , "Kennwörter für jedes Oracle-Standardverzeichnis"},
    {"CREDS_SEG_ERROR_EACH_USERNAME_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                          , "Kein Benutzername für ein oder mehrere Oracle-Standardverzeichnisse angegeben. Stellen Sie sicher, dass der Benutzername, der mit jedem Oracle-Standardverzeichnis benutzt werden soll, angegeben ist."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_EMPTYCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                          , "Kein Kennwort für ein oder mehrere Oracle-Standardverzeichnisse angegeben. Stellen Sie sicher, dass das Kennwort, das mit jedem Oracle-Standardverzeichnis benutzt werden soll, angegeben ist."},
    {"CREDS_SEG_ERROR_EACH_USERNAME_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                       , "Benutzername für ein oder mehrere Oracle-Standardverzeichnisse ist ungültig. Stellen Sie sicher, dass der Benutzername, der mit jedem Oracle-Standardverzeichnis benutzt werden soll, gültig ist."},
    {"CREDS_SEG_ERROR_EACH_PASSWORD_INVALIDCREDENTIALS_SEGMENT_HOMES_INSTANCE"                                        , "Kennwort für ein oder mehrere Oracle-Standardverzeichnisse ist ungültig. Stellen Sie sicher, dass das Kennwort, das mit jedem Oracle-Standardverzeichnis benutzt werden soll, gültig ist."},

    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_LS_INSTANCE"                                          , "Benutzername für Ausführung von Library-Schritten"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_LS_INSTANCE"                                          , "Kennwort für Ausführung von Library-Schritten"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE"                                    , "Benutzername für Library-Schritte ist leer. Geben Sie einen Benutzernamen für die Ausführung von Library-Schritten auf allen Zielen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_LS_INSTANCE"                                    , "Kennwort für Library-Schritte ist leer. Geben Sie ein Kennwort für die Ausführung von Library-Schritten auf allen Zielen an."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE"                                  , "Benutzername für Library-Schritte ist ungültig. Geben Sie einen gültigen Benutzernamen für die Ausführung von Library-Schritten auf allen Zielen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_LS_INSTANCE"                                  , "Kennwort für Library-Schritte ist ungültig. Geben Sie ein gültiges Kennwort für die Ausführung von Library-Schritten auf allen Zielen an."},

    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_DB_INSTANCE"                                          , "Datenbank-SYS-Benutzername"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_DB_INSTANCE"                                          , "Datenbank-SYS-Kennwort"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE"                                    , "Datenbank-SYS-Benutzername ist leer. Geben Sie den SYS-Benutzernamen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_DB_INSTANCE"                                    , "Datenbank-SYS-Kennwort ist leer. Geben Sie das SYS-Kennwort an."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE"                                  , "Datenbank-SYS-Benutzername ist ungültig. Geben Sie den gültigen SYS-Benutzernamen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_DB_INSTANCE"                                  , "Datenbank-SYS-Kennwort ist ungültig. Geben Sie das gültige SYS-Kennwort an."},

    {"CREDS_SEG_TITLE_ALL_USERNAMECREDENTIALS_SEGMENT_ASM_INSTANCE"                                          , "ASM-SYS-Benutzername"},
    {"CREDS_SEG_TITLE_ALL_PASSWORDCREDENTIALS_SEGMENT_ASM_INSTANCE"                                          , "ASM-SYS-Kennwort"},
    {"CREDS_SEG_ERROR_ALL_USERNAME_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE"                                    , "ASM-SYS-Benutzername ist leer. Geben Sie den SYS-Benutzernamen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_EMPTYCREDENTIALS_SEGMENT_ASM_INSTANCE"                                    , "ASM-SYS-Kennwort ist leer. Geben Sie das SYS-Kennwort an."},
    {"CREDS_SEG_ERROR_ALL_USERNAME_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE"                                  , "ASM-SYS-Benutzername ist ungültig. Geben Sie den gültigen SYS-Benutzernamen an."},
    {"CREDS_SEG_ERROR_ALL_PASSWORD_INVALIDCREDENTIALS_SEGMENT_ASM_INSTANCE"                                  , "ASM-SYS-Kennwort ist ungültig. Geben Sie das gültige SYS-Kennwort an."},

     /* -----------------------------------------------------------------------------------*
      *                       Step 4 Strings
      * ---------------------------------------------------------------------------------- */
    {"REVIEW_HEADER_TEXT"                        , "Überprüfen"},
    {"REVIEW_LABEL_TEXT"                         , "Überprüfen Sie die Eingaben für den Vorgang Cluster-Datenbank erweitern. Um eine Eingabe zu ändern, gehen Sie zu der vorherigen Seite, indem Sie auf die Schaltfläche 'Zurück' klicken."},
    {"REVIEW_HEADER_ASM"                         , "Oracle Automatic Storage Management (ASM)"},
    {"REVIEW_HEADER_CRS"                         , "Oracle Clusterware"},
    {"REVIEW_HEADER_EXISTING_NODES"              , "Bestehende Knoten"},
    {"REVIEW_HEADER_NEW_NODES"                   , "Erweiterung auf Knoten"},
    {"REVIEW_HEADER_RAC"                         , "Oracle Real Application Clusters (RAC)"},
    {"REVIEW_HEADER_SCHEDULE"                    , "Ausführungsplan"},
    {"REVIEW_LABEL_CLUSTER_NAME"                 , "Cluster-Name"},
    {"REVIEW_LABEL_EXCLUDE_FILE_LIST"            , "Auszuschließende Dateien"},
    {"REVIEW_LABEL_ORACLE_HOME"                  , "Oracle-Standardverzeichnis"},
    {"REVIEW_LABEL_SCH"                          , "Geplant"},
    {"REVIEW_LABEL_USER"                         , "Benutzername"},

     /* -----------------------------------------------------------------------------------*
      *                      Generic Strings 
      * ---------------------------------------------------------------------------------- */
    {"BUTTON_LABEL_CANCEL"                       , "Abbrechen"},
    {"BUTTON_LABEL_REVIEW"                       , "Überprüfen"},
    {"BUTTON_LABEL_SUBMIT"                       , "Weiterleiten"},
    {"BUTTON_LABEL_SUBMIT_IGNORE"                , "Weiterleiten, Warnungen ignorieren"},
    {"BUTTON_LABEL_FINISH"                       , "Fertig"},
    {"BUTTON_LABEL_BACK"                         , "Zurück"},

    {"TITLE_CCF_UPLOAD"                          , "Hochladen der Cluster Configuration File"},
    {"WARNING_CCF_UPLOAD_EXISTING_RAC_NODES"     , "Die Cluster Configuration File enthält Details der Knoten, die Bestandteil der ausgewählten RAC-Instance sind. Sie werden bei der Erweiterung ignoriert: {0}."},
    {"INFO_CCF_UPLOAD_AGENT_PUSH"                , "Die Cluster Configuration File enthält Details der Knoten, die nicht von Enterprise Manager verwaltet werden. Überwachungs-Agents werden zu diesen Knoten hinzugefügt, bevor mit der Erweiterung begonnen wird: {0}."},
    {"SELECTED_TARGETS_MSG_TITLE"                , "Ausgewählte Ziele"},

    //error messages                           
    {"ERROR_NO_SELECTED_TARGETS"                 , "Mindestens ein Ziel muss für den Erweitern-Vorgang ausgewählt sein. Die " +
                                                   "Optionen \"{0}\" oder \"{1}\" könnten benutzt werden, um Ziele " +
                                                   "für die Erweiterung hinzuzufügen."},
    {"ERROR_AGENT_VERSION_MISMATCH"              , "Ein oder mehrere der ausgewählten Ziele: {0} werden nicht von Agents mit Version - {1} verwaltet, wie das des ausgewählten Referenz-Hosts - {2}. Fahren Sie ohne diese Hosts fort, oder nehmen Sie ein Upgrade der Management-Agents auf diesen Hosts vor, bevor Sie versuchen, diese Hosts auszuwählen."},
    {"ERROR_AGENT_TZ_MISMATCH"                   , "Ein oder mehrere der ausgewählten Ziele: {0} werden nicht von Agents der Zeitzone - {1} verwaltet, wie das des ausgewählten Referenz-Hosts - {2}. Fahren Sie ohne diese Hosts fort, oder nehmen Sie ein Upgrade der Zeitzonen auf diesen Hosts vor, damit sie mit dem Referenz-Host übereinstimmen."},
    {"ERROR_AGENT_LOC_MISMATCH"                  , "Ein oder mehrere der ausgewählten Ziele: {0} werden nicht von Agents mit Oracle-Standardverzeichnis - {1} verwaltet, wie das des ausgewählten Referenz-Hosts - {2}. Fahren Sie ohne diese Hosts fort, oder stellen Sie sicher, dass die Agents in demselben Speicherort enthalten sind."},

    //target table column header
    {"NEW_TARGETS_TABLE_IS_CRS_REQD"             , "Clusterware erforderlich"},
    {"NEW_TARGETS_TABLE_IS_ASM_REQD"             , "ASM erforderlich"},
    {"YES"                                       , "Ja" },
    {"NO"                                        , "Nein" },

    //error messages for pre setup checks
    {"TITLE_PUB_HOST_NAME"                       ,"Öffentliche Host-Namen"},
    {"TITLE_PRIV_HOST_NAME"                      ,"Private Host-Namen"},
    {"TITLE_PRIV_HOST_IP"                        ,"Private IPs"},
    {"TITLE_VIP_HOST_NAME"                       ,"Virtuelle Host-Namen"},
    {"TITLE_VIP_HOST_IP"                         ,"Virtuelle IPs"},
    {"TITLE_SUBNET"                              ,"Subnet für die ausgewählten Ziele"},
    {"TITLE_NODE_LIVELINESS"                     ,"Zugänglichkeit der ausgewählten Hosts"},
    {"PREREQ_COMP_EMPTY"                         ,"Prerequisite Checker-Komponente"},

    {"ERROR_BAD_CHAR_PUB_HOST_NAME"              , "Ein oder mehrere öffentliche Host-Namen enthalten fehlerhafte Zeichen. " +
                                                    "Stellen Sie sicher, dass öffentliche Host-Namen keines der folgenden "  +
                                                   "Zeichen enthalten - \"{0}\"."},
    {"ERROR_BAD_CHAR_PRIV_HOST_NAME"             , "Ein oder mehrere private Host-Namen enthalten fehlerhafte Zeichen. " +
                                                    "Stellen Sie sicher, dass private Host-Namen keines der folgenden "  +
                                                    "Zeichen enthalten - \"{0}\"."},
    {"ERROR_BAD_CHAR_VIP_HOST_NAME"              , "Ein oder mehrere virtuelle Host-Namen enthalten fehlerhafte Zeichen. " +
                                                   "Stellen Sie sicher, dass virtuelle Host-Namen keines der folgenden "  +
                                                   "Zeichen enthalten - \"{0}\"."},
    {"ERROR_BAD_CHAR_PRIV_HOST_IP"               , "Ein oder mehrere private IPs enthalten fehlerhafte Zeichen. " +
                                                   "Stellen Sie sicher, dass private IPs keines der folgenden "  +
                                                   "Zeichen enthalten - \"{0}\"."},
    {"ERROR_BAD_CHAR_VIP_HOST_IP"                , "Ein oder mehrere virtuelle IPs enthalten fehlerhafte Zeichen. " +
                                                   "Stellen Sie sicher, dass virtuelle IPs keines der folgenden "  +
                                                   "Zeichen enthalten - \"{0}\"."},
    {"ERROR_INVALID_PUB_HOST_NAME"               , "Ein oder mehrere der angegebenen öffentlichen Host-Namen sind ungültig. " +
                                                   "Stellen Sie sicher, dass die öffentlichen Host-Namen gültige DNS-Namen sind."},
    {"ERROR_INVALID_PRIV_HOST_NAME"              , "Ein oder mehrere der angegebenen privaten Host-Namen sind ungültig. " +
                                                   "Stellen Sie sicher, dass die privaten Host-Namen gültige DNS-Namen sind."},
    {"ERROR_INVALID_VIP_HOST_NAME"               , "Ein oder mehrere der angegebenen virtuellen Host-Namen sind ungültig. " +
                                                   "Stellen Sie sicher, dass die virtuellen Host-Namen gültige DNS-Namen sind."},
    {"ERROR_INVALID_PRIV_HOST_IP"                , "Ein oder mehrere der angegebenen privaten IPs sind ungültig. " +
                                                   "Stellen Sie sicher, dass die privaten IPs gültige IP-Adressen sind."},
    {"ERROR_INVALID_VIP_HOST_IP"                 , "Ein oder mehrere der angegebenen virtuellen IPs sind ungültig. " +
                                                   "Stellen Sie sicher, dass die virtuellen IPs gültige IP-Adressen sind."},
    {"ERROR_DUP_PUB_NODE_LIST"                   , "Die Liste mit öffentlichen Host-Namen enthält doppelte Einträge. Stellen Sie " +
                                                   "sicher, dass ein Knoten nur einmal ausgewählt wird. "},
    {"ERROR_DUP_PRIV_NODE_LIST"                  , "Die Liste mit privaten Host-Namen enthält doppelte Einträge. Stellen Sie " +
                                                   "sicher, dass ein privater Host-Name nur einem der Hosts in der Liste mit "   +
                                                   "ausgewählten Hosts entspricht. "},
    {"ERROR_DUP_VIRTUAL_NODE_LIST"               , "Die Liste mit virtuellen Host-Namen enthält doppelte Einträge. Stellen Sie " +
                                                   "sicher, dass ein virtueller Host-Name nur einem der Hosts in der Liste mit "   +
                                                   "ausgewählten Hosts entspricht. "},
    {"ERROR_DUP_PRIV_IP_LIST"                    , "Die Liste mit den privaten IP-Adressen enthält doppelte Einträge. Stellen " +
                                                   "Sie sicher, dass ein privater IP-Adresswert nur für einen der Hosts in der "  +
                                                   "Liste der ausgewählten Hosts angegeben wird." },           
    {"ERROR_DUP_VIRTUAL_IP_LIST"                 , "Die Liste mit virtuellen IP-Adresse enthält doppelte Einträge. Stellen Sie " +
                                                   "sicher, dass ein virtueller IP-Adresswert nur für einen der Hosts in der "     +
                                                   "Liste mit ausgewählten Hosts angegeben wird." },           
    {"ERROR_DUP_PUBNODE_AND_PRIVNODE"            , "Derselbe Host-Name wird in den öffentlichen Host-Namen und einem oder mehreren " +
                                                   "privaten Host-Namen gefunden." },
    {"ERROR_DUP_PRIVNODE_AND_VIPNODE"            , "Derselbe Host-Name wird in den privaten Host-Namen und einem oder mehreren " +
                                                   "virtuellen Host-Namen gefunden." },
    {"ERROR_DUP_PUBNODE_AND_VIPNODE"             , "Derselbe Host-Name wird in den öffentlichen Host-Namen und einem oder mehreren " +
                                                   "virtuellen Host-Namen gefunden." },
    {"ERROR_DUP_PRIVIP_AND_VIPIP"                , "Dieselbe IP-Adresse wird sowohl in dem privaten IP als auch einem oder mehreren " +
                                                   "virtuellen IPs gefunden." },
    {"ERROR_SUBNET_MISMATCH"                     , "Ausgewählte Hosts sind nicht Bestandteil desselben Subnets. Für den Erweitern-Vorgang " +
                                                   "müssen unbedingt Hosts aus demselben Subnet ausgewählt werden."},
    {"ERROR_NODES_UNREACHABLE"                   , "Auf die folgenden Knoten kann nicht zugegriffen werden - {0}"},
    {"ERROR_PREREQ_COMP_EMPTY"                   , "Das aktuelle Deployment enthält Schritte für Prüfungen auf Voraussetzungen. Die obligatorische " +
                                                   "Komponente für die Plattform - {0} der ausgewählten Ziele wird nicht gefunden."},
    {"INFO_PREREQ_COMP_OVERRIDE"                 , "Wenn die Prüfungen auf Voraussetzungen außer Kraft gesetzt werden sollen, erstellen Sie " +
                                                   "eine Deployment-Prozedur, die die Prüfungen auf Voraussetzungen deaktiviert, und führen Sie " + 
                                                   "diese Prozedur aus." }, 
    {"WARNING_PREREQ_COMP_OVERRIDE"              , "Das aktuelle Deployment enthält Schritte für Prüfungen auf Voraussetzungen. Die obligatorische " +
                                                   "Komponente für die Plattform - {0} der ausgewählten Ziele wird nicht gefunden. Laden Sie die " +
                                                   "obligatorische Komponente hoch, und fahren Sie dann fort. Alternativ können Sie ''Weiterleiten, " +
                                                   "Warnungen ignorieren'' wählen, um die Prüfung auf Voraussetzungen zu überspringen. "},
    {"TITLE_SUBMIT_PROC"                         , "Fehler beim Weiterleiten der Prozedur"},     
    {"ERROR_SUBMIT_PROC_DISC"                    , "Stack Trace der Exception wird unten angezeigt"},
    {"ERROR_SUBMIT_PROC_UN_DISC"                 , "Einblenden, um den StackTrace der Exception anzuzeigen"}

  };

}
