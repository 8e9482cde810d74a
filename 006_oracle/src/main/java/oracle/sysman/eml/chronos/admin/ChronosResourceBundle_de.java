/*
 * Supplies the German texts for the web application admin console, such as page labels, headers,
 * hints, confirmation prompts and error messages, as a Java ListResourceBundle. The bundle holds a
 * single static two-column table of key and text pairs, and getContents hands that table to the
 * ListResourceBundle machinery, which looks entries up by key. When ResourceBundle.getBundle is
 * asked for this base name with a German locale, it picks this class and looks up keys here first.
 * Keys missing here fall back to a parent bundle. Non-ASCII letters are written as Unicode
 * escapes, which the Java compiler resolves, so the source stays plain ASCII whatever file
 * encoding is used.
 */
package oracle.sysman.eml.chronos.admin;

import java.util.ListResourceBundle;

//Resource Bundle for Web Apps console
public class ChronosResourceBundle_de extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates the bundle by reflection, which needs a public constructor
   * with no arguments, so this constructor must stay public and keep no parameters. It does no
   * work of its own, because all content comes from the static table through getContents.
   */
  public ChronosResourceBundle_de()
  {
  }

  /**
   * ListResourceBundle calls this method when it builds its key-to-text lookup. Every row must be
   * a two-element array whose first element is a String key. A null key or null value in a row
   * makes the lookup build fail with a NullPointerException, so no entry may be left null. Callers
   * read a text through getString or getObject on the bundle, not through this method.
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself, not a copy. Texts holding {0} or {1}, such as the
    // delete prompts and the agent error messages, are returned with the placeholders unchanged,
    // and the caller fills them in. Some values are fragments meant to be joined: "Oracle
    // Enterprise Manager - " ends in a space before the page title, and RGN_DEL_WARN_PMPT1 and
    // RGN_DEL_WARN_PMPT2 are two halves of one prompt with the region name between them. The
    // limits quoted in the messages, such as 128 and 256 characters, 1 to 32 prefix bits and 2 to
    // 67 domain characters, are only text here, so a changed limit means editing the wording by
    // hand.
    return contents;
  }

 //  Labels for strings in pages
  static final Object[][] contents = 
  {

    {"MANAGE_WEBSITE_TEXT"              ,        "Web-Anwendungen"},
    {"CREATE_WEBSITE_TEXT"              ,        "Erstellen"},
    {"NO_TARGETS_TEXT"                  ,        "Keine Ziele von Web-Anwendung definiert"},
    {"WEBSITE_TABLE_COL_HEADER"         ,        "Web-Anwendungen"},
    {"EDIT_TEXT"                        ,        "Bearbeiten"},
    {"REMOVE_TEXT"                      ,        "Entfernen"},
    {"SELECT_MONITOR_NODE_INSTRUCTIONS" ,        "Die folgenden Knoten sind Bestandteil des Ziels dieser Web-Anwendung. W\u00E4hlen Sie den Knoten, mit dem Sie diese Web-Anwendung \u00FCberwachen m\u00F6chten."},
    {"WATCH_LIST_HEADER"                ,        "\u00DCberwachungsliste:"},
    {"WATCH_LIST_DETAIL_HEADER"         ,        "\u00DCberwachungslisten-Detail:"},
    {"ADD_WATCH_LIST_HEADER"            ,        "\u00DCberwachungslistenelement hinzuf\u00FCgen"},
    {"EDIT_WATCH_LIST_HEADER"           ,        "\u00DCberwachungslistenelement bearbeiten"},
    {"REGION_HEADER"                    ,        "Regionen:  "},
    {"SUBNET_HEADER"                    ,        "Subnets"},
    {"DOMAIN_HEADER"                    ,        "Dom\u00E4nen"},
    {"REGION_DETAIL_HEADER"             ,        "Details zu Region"},
    {"EM_TITLE"                         ,        "Oracle Enterprise Manager - "},
    {"WL_DEL_WARN_PMPT"                 ,        "Sie haben beschlossen, das \u00DCberwachungslistenelement {0} zu entfernen. M\u00F6chten Sie fortfahren?"},
    {"RGN_DEL_WARN_PMPT"                ,        "Sie haben beschlossen, die Region {0} zu entfernen. M\u00F6chten Sie fortfahren?"},
    {"RGN_DEL_WARN_PMPT1"               ,        "Sie haben beschlossen, die folgende Region zu entfernen"},
    {"RGN_DEL_WARN_PMPT2"               ,        ". M\u00F6chten Sie fortfahren?"},
    {"REGION_DEL_WARN_TITLE"            ,        "Oracle Enterprise Manager - Warnung"},
    {"WEBSITE_EMD_DELETE_CONFIRM"       ,        "Web-Anwendung erfolgreich aus Agent gel\u00F6scht"},
    {"WEBSITE_REP_DELETE_CONFIRM"       ,        "Web-Anwendung erfolgreich aus Repository gel\u00F6scht"},
    {"REGION_DEF_TEXT"                  ,        "Geben Sie g\u00FCltige Subnets und Domains als Regionselemente ein."},
    {"REGION_INSTR_TEXT"                ,        "Eine Region wird als eine Kombination aus einem oder mehreren Subnets und/oder Dom\u00E4nen definiert, aus dem ein Endbenutzer diese Web-Anwendung besucht. F\u00FCr eine Subnet-Definition geben Sie die IP-Adresse und entweder die L\u00E4nge des Subnet-Pr\u00E4fix in Bit oder die Subnet-Mask in gepunkteter Dezimalschreibweise ein."},
    {"NAME_TXT"                         ,        "Name"},
    {"DESCRIPTION_TXT"                  ,        "Beschreibung"},
    {"SUB_DOM_TXT"                      ,        "Subnet oder Domain"},
    {"SUBNET_IP_COL"                    ,        "Subnet-IP-Adresse"},
    {"SUBNET_PREFIX_COL"                ,        "Subnet-Pr\u00E4fix (Bit)"},
    {"SUBNET_MASK_COL"                  ,        "Subnet-Mask"},
    {"DOMAIN_NAME_COL"                  ,        "Dom\u00E4nenname"},
    {"INVALID_SUBNET_PREFIX_TXT"        ,        "L\u00E4nge des Subnet-Pr\u00E4fix (Bit) muss eine Ganzzahl zwischen 1 und 32 (einschlie\u00DFlich) sein."},
    {"INVALID_SUBNET_MASK_TXT"          ,        "Subnet-Mask ist ung\u00FCltig. F\u00FChren Sie den Vorgang erneut aus."},
    {"DELETE_TXT"                       ,        "L\u00F6schen"},
    {"GENERAL_HEADER"                   ,        "Allgemein"},
    {"COMPONENTS_HEADER"                ,        "Komponenten"},
    {"MONITORING_HOST_HEADER"           ,        "\u00DCberwachungs-Host"},
    {"REG_THRESH_PAGE_HEADER"           ,        "Schwellenwerte f\u00FCr Antwortzeit"},
    {"SUMMARY_HEADER"                   ,        "Zusammenfassung"},
    {"EDIT_WEBAPP_HEADER"               ,        "Web-Anwendung bearbeiten: {0}"},
    {"CREATE_WEBAPP_HEADER"             ,        "Web-Anwendung erstellen: {0}"},
    {"CANCEL_TEXT"                      ,        "Abbrechen"},
    {"FINISH_TEXT"                      ,        "Fertig"},
    {"MONITORING_HOST_TIP_TEXT"         ,        "Die folgenden Hosts sind Bestandteil dieses Web-Anwendungsziels. W\u00E4hlen Sie den Host, mit dem diese Web-Anwendung \u00FCberwacht werden soll."},
    {"MONITORING_HOST_EDIT_TIP_TEXT"    ,        "Der folgende Host wird als \u00DCberwachungs-Host f\u00FCr diese Web-Anwendung ausgew\u00E4hlt."},
    {"PROPERTY_TEXT"                    ,        "Attribut"},
    {"VALUE_TEXT"                       ,        "Wert"},
    {"NO_EMD_NODE_TEXT"                 ,        "Kein angegebener \u00DCberwachungsknoten."},
    {"SELECT_TEXT"                      ,        "Ausw\u00E4hlen..."},
    {"HOMEPAGE_URL_TEXT"                ,        "Homepage-URL"},
    {"PROXY_HOST_TEXT"                  ,        "Proxy-Host"},
    {"PROXY_PORT_TEXT"                  ,        "Proxy-Port"},
    {"DONT_USE_PROXY_TEXT"              ,        "Proxy nicht verwenden f\u00FCr"},
    {"PROXY_HOST_OVERRIDE_TEXT"         ,        "Proxy-Host Override"},
    {"PROXY_PORT_OVERRIDE_TEXT"         ,        "Proxy-Port Override"},
    {"HOMEPAGE_URL_TIP_TEXT"            ,        "Dieser URL wird zur Darstellung der Antwortzeit dieser Web-Anwendung verwendet. Geben Sie den URL vollst\u00E4ndig an. Beispiel: http://www.shop.example/homepage.html"},
    {"VIEW_TEXT"                        ,        "Anzeigen"},
    {"ERROR_TEXT"                       ,        "Fehler"},
    {"NO_GEN_RPOPS_FOUND_TEXT"          ,        "Keine allgemeinen Attribute definiert."},
    {"TARGET_TEXT"                      ,        "Ziel"},
    {"TYPE_TEXT"                        ,        "Typ"},
    {"NO_MEMBER_TARGETS_TEXT"           ,        "Keine Ziele ausgew\u00E4hlt."},
    {"CLICK_TO_CONTINUE_TEXT"           ,        "Klicken Sie hier, um fortzufahren."},
    {"SELECT_TARGET_TIP_TEXT"           ,        "Mindestens ein Ziel muss ausgew\u00E4hlt sein..."},
    {"SELECT_TARGET_TYPE_TIP_TEXT"      ,        "Um die Liste Verf\u00FCgbare Ziele aufzuf\u00FCllen, w\u00E4hlen Sie zuerst einen Zieltyp aus dem Pulldown-Men\u00FC und klicken dann auf Weiter."},
    {"AVAILABLE_TARGETS"                ,        "Verf\u00FCgbare Ziele"},
    {"SELECTED_TARGETS"                 ,        "Ausgew\u00E4hlte Ziele"},
    {"ALL_TGT_TYPES_TEXT"               ,        "<Alle Zieltypen>"},
    {"GO"                               ,        "Weiter"},
    {"WEBCACHE_TARGET_SELECT_TIP"       ,        "Wenn Sie die Endbenutzer-Antwortzeit f\u00FCr diese Web-Anwendung erfassen m\u00F6chten, w\u00E4hlen Sie mindestens ein Oracle Web Cache-Ziel."},
    {"SELECT_MONITORING_HOST_TEXT"      ,        "Einer der Hosts muss ausgew\u00E4hlt sein..."},
    {"UNKNOWN_ERROR"                    ,        "Anforderung kann nicht verarbeitet werden. Problem beim Speichern der Daten."},
    {"WL_TABLE_ERROR_MSG"               ,        "\u00DCberwachungsliste kann nicht abgerufen werden"},
    {"RGN_TABLE_ERROR_MSG"              ,        "Bereichsdefinitionen k\u00F6nnen nicht abgerufen werden"},
    {"DUPLICATE_WATCHLIST_ITEM_MSG"     ,        "Dieses \u00DCberwachungslistenelement ist schon vorhanden. Geben Sie einen anderen Namen und/oder URL ein."},
    {"INVALID_WATCHLIST_ITEM_MSG"       ,        "Dieser \u00DCberwachungslisten-URL ist kein g\u00FCltiger URL. Der \u00DCberwachungslisten-URL darf Protokoll, Host und Port nicht enthalten. Geben Sie einen g\u00FCltigen URL ein. Beispiel: /index.html."},
    {"DUPLICATE_REGION_NAME_MSG"        ,        "Der Bereichsname ist schon vorhanden. Geben Sie einen anderen Namen f\u00FCr diesen Bereich ein."},
    {"DUPLICATE_REGION_MEMBER_MSG"      ,        "Die Dom\u00E4ne bzw. das Subnet ist in diesem Bereich schon vorhanden. Geben Sie ein anderes Bereichselement ein. RowNumber = {0}"},
    {"SELECT_ITEM_FOR_ACTION_MSG"       ,        "W\u00E4hlen Sie ein Element, um eine Aktion auszuf\u00FChren"},
    {"ITEM_NOT_AVAILABLE_MSG"           ,        "Das ausgew\u00E4hlte Element ist nicht verf\u00FCgbar."},
    {"INCONSISTENT_DATA_STORAGE_MSG"    ,        "Die Daten sind nicht konsistent. Deshalb k\u00F6nnen die Details nicht angezeigt werden."},
    {"STORAGE_ERROR_MSG"                ,        "Datenspeicherungsfehler aufgetreten."},
    {"NAME_TOO_LONG_MSG"                ,        "Name darf nicht mehr als 128 Zeichen enthalten."},
    {"DESCRIPTION_TOO_LONG_MSG"         ,        "Beschreibung darf nicht mehr als 256 Zeichen enthalten."},
    {"RGN_EMPTY_REGION_ELEMENTS"        ,        "Region muss mindestens ein Regionselement enthalten. L\u00F6schen Sie nicht alle Regionselemente."},
    {"RGN_INVALID_ELEMENTS"             ,        "Geben Sie g\u00FCltige Regionselemente f\u00FCr die unten markieren Zeilen ein."},
    {"SUBNET_INVALID_ELEMENTS"          ,        "Geben Sie g\u00FCltige Subnet-Elemente f\u00FCr die Zeilen ein: {0}"},
    {"DOMAIN_INVALID_ELEMENTS"          ,        "Geben Sie g\u00FCltige Dom\u00E4nenelemente f\u00FCr die Zeilen ein: {0}"},
    {"RGN_DELETE_BEFORE_ADD"            ,        "Der Bereich muss erfolgreich gespeichert werden, bevor die Elemente gel\u00F6scht werden"},
    {"INSUFFICIENT_PRIVILEGES_MSG"      ,        "Nicht ausreichende Berechtigungen: Operator-Berechtigung auf diesem Ziel erforderlich, um diese Aktion auszuf\u00FChren."},
    {"INVALID_OPERATION_TYPE"           ,        "Diese Seite hat einen ung\u00FCltigen Vorgangstyp."},
    {"TGT_NAME_TYPE_MISSING_MSG"        ,        "Attribute f\u00FCr Ziel- und Typ-Seite erwartet"},
    {"INVALID_URL_MSINVALID_URL_MSG"    ,        "Der repr\u00E4sentative URL ist kein g\u00FCltiger URL. Der URL muss vollst\u00E4ndig angegeben werden."},
    {"MONITORING_AGENT_TIP_TEXT"        ,        "Die folgenden Agents \u00FCberwachen die ausgew\u00E4hlten Mitgliedsziele. W\u00E4hlen Sie den Agent, mit dem Sie diese Web-Anwendung \u00FCberwachen m\u00F6chten."},
    {"MONITORING_AGENT_EDIT_TIP_TEXT"   ,        "Der folgende Agent ist als \u00DCberwachungs-Agent f\u00FCr diese Web-Anwendung ausgew\u00E4hlt."},
    {"MONITORING_AGENT_HEADER"          ,        "\u00DCberwachungs-Agent"},
    {"NO_AGENT_WEBAPP_EDIT_MSG"         ,        "Informationen f\u00FCr \u00DCberwachungs-Agent konnten nicht abgerufen werden."},
    {"NO_AGENT_WEBAPP_CREATE_MSG"       ,        "Ein \u00DCberwachungs-Agent ist erforderlich, um ein Web-Anwendungsziel zu erstellen. Die ausgew\u00E4hlten Mitgliedsziele verf\u00FCgen \u00FCber kein verkn\u00FCpftes Agent-Ziel, f\u00FCr das Sie Anzeigen-Berechtigungen haben. Gehen Sie zur vorherigen Seite zur\u00FCck, und w\u00E4hlen Sie ein Mitgliedsziel mit einem verkn\u00FCpften Agent-Ziel, f\u00FCr das Sie Anzeigen-Berechtigungen haben."},
    {"NO_AGENT_URL_MSG"                 ,        "Vollst\u00E4ndige Zieldaten k\u00F6nnen nicht abgerufen werden. \u00DCberwachungs-Agent-URL ist f\u00FCr dieses Ziel nicht verf\u00FCgbar. {0} Ziel befindet sich in einem ung\u00FCltigen Status."},
    {"WEBAPP_ADMIN_RETRIEVE_ERR_MSG"    ,        "Fehler beim Abrufen von {0} Daten aus dem Repository."},
    {"EMPTY_MEM_TGT_LIST_MSG"           ,        "Die Mitglieds-Zielliste ist leer. W\u00E4hlen Sie eine g\u00FCltige Mitglieds-Zielliste."},
    {"INVALID_MONITORING_AGENT_URL_MSG" ,        "Interner Fehler: \u00DCberwachungs-Agent-URL ist leer."},
    {"INVALID_HOST_TARGET_MSG"          ,        "Host-Ziel nicht gefunden {0}"},
    {"UNKNOWN_ERR_MSG"                  ,        "Unbekannter Datenbankfehler aufgetreten."},
    {"WEBAPP_SAVE_REP_ERR_MSG"          ,        "Das Ziel kann in dem Repository nicht gespeichert werden. Datenbankfehler: {0}."},
    {"WEBAPP_SAVE_REP_INTERN_ERR_MSG"   ,        "Das Ziel kann in dem Repository nicht gespeichert werden. Interner Fehler."},
    {"AVAIL_TXN_ERR_MSG"                ,        "Die Transaktionsdefinition kann in dem Repository nicht gespeichert werden. {0}"},
    {"INVALID_TGT_TYPE_MSG"             ,        "Ung\u00FCltiger Zielname und -typ."},
    {"INTERNAL_ERR_MSG"                 ,        "Interner Fehler."},
    {"AGENT_PUSH_ERR_MSG"               ,        "Die Ziel-Instance kann nicht zu dem Agent angesto\u00DFen werden. {0}"},
    {"AGENT_COMM_ERR_MSG"               ,        "Fehler bei der Kommunikation mit dem Agent aufgetreten. Der Agent ist m\u00F6glicherweise heruntergefahren oder nicht zug\u00E4nglich. Beheben Sie das Agent-Problem, und wiederholen Sie den Versuch. "},
    {"AGENT_OP_EX_ERR_MSG"              ,        "Auf den Agent kann zugegriffen werden. In dem Agent ist ein Betriebsfehler aufgetreten. Code f\u00FCr Agent-Betriebsfehler: {0}. Fehlermeldung: {1}. Beheben Sie die Agent-Probleme, und wiederholen Sie den Versuch."},
    {"TGT_COLL_PUSH_ERR_MSG"            ,        "Web-Anwendung erstellt, die Verf\u00FCgbarkeits-Transaktion konnte jedoch nicht zu dem Agent angesto\u00DFen werden. Fehler: {0}. Synchronisieren Sie das lokale Beacon, indem Sie zu dem Register Beacons verwalten gehen."},
    {"TGT_DELETE_ERR_MSG"               ,        "{0}. Die Ziel-Instance konnte nicht gel\u00F6scht werden. L\u00F6schen Sie dieses Ziel erneut aus dem Register Web-Anwendungen. Dieses Ziel befindet sich in einem inkonsistenten Status."},
    {"TGT_CRT_TXN_FAILED_ERR_MSG"       ,        "Verf\u00FCgbarkeits-Transaktion kann nicht erstellt werden. Ziel konnte nicht erstellt werden."},
    {"TGT_CRT_TXN_FAILED_ERR_MSG"       ,        "Verf\u00FCgbarkeits-Transaktion kann nicht erstellt werden. Ziel konnte nicht erstellt werden."},
    {"TGT_PUSH_FAILED_ERR_MSG"          ,        "Ziel-Instance kann nicht zu dem Agent angesto\u00DFen werden. Ziel konnte nicht erstellt werden."},
    {"BASE_URL"                         ,        "Basis-URL"},
    {"WATCHLIST_DESC"                   , "Die URL-\u00DCberwachungsliste gibt dem Administrator die M\u00F6glichkeit, die Gruppe von kritischen Seiten in der Web-Anwendung zu identifizieren. " +
                                           "Die Performance von Seiten, die zu der \u00DCberwachungsliste hinzugef\u00FCgt werden, wird im Rahmen der Performance-Zusammenfassung der Web-Anwendung angezeigt, " +
                                           "die im Attributblatt Endbenutzer-Performance dargestellt wird. Das \u00DCberwachungslistenelement wird typischerweise als ein URL relativ zu dem BASIS-URL " +
                                           "der Web-Anwendung angegeben, obwohl auch ein vollst\u00E4ndig angegebener URL zu der \u00DCberwachungsliste hinzugef\u00FCgt werden kann."},
    {"MANAGE_WATCHLIST_DESC"            , "Verwenden Sie diese Seite, um \u00DCberwachungslistenelemente hinzuzuf\u00FCgen, zu bearbeiten oder zu entfernen."},
    {"ADD_REGION_TXT"                   , "Region hinzuf\u00FCgen"},
    {"MODIFY_REGION_TXT"                , "Region \u00E4ndern"},
    {"NO_REGIONS_TXT"                   , "Keine Regionen definiert."},
    {"SUB_DOM_TXT2"                     , "Elemente"},
    {"REGION_DEF_TXT2"                  , "Region ist als Gruppe von Subnets und Dom\u00E4nen definiert, aus der ein Endbenutzer diese Web-Anwendung besucht."},
    {"INVALID_SUBNET_IP_ERR"            , "Ung\u00FCltige Subnet-IP"},
    {"MISSING_SUBNET_IP_ERR"            , "Subnet-IP fehlt"},
    {"INVALID_SUBNET_PREFIX_ERR"        , "Ung\u00FCltiges Subnet-Pr\u00E4fix"},
    {"INVALID_SUBNET_MASK_ERR"          , "Ung\u00FCltige Subnet-Mask"},
    {"SUBNET_PREFIX_REQD_ERR"           , "Subnet-Pr\u00E4fix oder Mask erforderlich"},
    {"PREFIX_MASK_NOT_EQUIV_ERR"        , "Subnet-Pr\u00E4fix und Mask sind nicht gleichbedeutend"},
    {"INVALID_CHARS_DOMAIN_ERR"         , "Ung\u00FCltige Zeichen in Dom\u00E4nenname."},
    {"LEADING_PERIOD_DOMAIN_ERR"        , "D\u00F6menname darf nicht mit einem f\u00FChrenden Punkt beginnen"},
    {"HYPHEN_DOMAIN_ERR"                , "Dom\u00E4nnename darf nicht mit einem Bindestrich beginnen oder enden"},
    {"MAX_LENGTH_DOMAIN_ERR"            , "Die maximale L\u00E4nge eines Dom\u00E4nennamens betr\u00E4gt 67 Zeichen"},
    {"MIN_LENGTH_DOMAIN_ERR"            , "Die minimale L\u00E4nge eines Dom\u00E4nennamens betr\u00E4gt 2 Zeichen"}
  };

}
