/*
 * Supplies the German text for screens that list, add, configure and remove monitored targets on
 * an agent, along with metric-upload status and connection-test messages. The class is a
 * ListResourceBundle. The standard ResourceBundle lookup picks it by its _de name suffix when
 * German is requested, then reads getContents to build its key map. Callers ask for a text by key.
 * A key absent here is looked up in the parent bundle chain, and if no bundle has it a
 * MissingResourceException is thrown. Some texts carry positional placeholders that callers fill
 * before display.
 */
package oracle.sysman.eml.admin.rep.emdConfig;

import java.util.ListResourceBundle;

/**
 * Holds no state beyond the static table, so the instance that ResourceBundle caches for the
 * German locale serves every caller. Every key must be a String and every value non-null, because
 * ListResourceBundle throws a NullPointerException for a null key or value while building its
 * lookup. Keys should match those of the other language variants of this bundle. A key that exists
 * elsewhere but is missing here falls back to the parent bundle's text rather than failing
 * outright.
 */
public class EmdConfigMsg_de extends ListResourceBundle
{

  /**
   * Returns the pairs as an array of two-element rows, with the key in column 0 and the displayed
   * text in column 1. ListResourceBundle calls this lazily on the first key lookup and copies the
   * pairs into a map. As a result, row order has no effect on lookup, and if a key appeared twice
   * the later row would replace the earlier one. Changes made to the array after that first lookup
   * are not seen by a bundle that has already built its map.
   */
  public Object[][] getContents() 
  { 
    // Hands back the static table itself, so every call returns the same array object.
    // ListResourceBundle expects the content to stay the same from call to call, and the final
    // field keeps the reference fixed.
    return contents; 
  }

  /**
   * Each row is {key, text}. Texts containing {0} and {1} expect arguments in that order. With
   * arguments A and B, the DEL_TGT pattern {0} ({1}) reads A (B), followed by the question whether
   * to continue. DEL_HOST_AGENT_ERR_MSG uses {0} twice, so one argument fills both places. Pieces
   * joined with + compile into a single constant string. The embedded \n splits MET_HELP and
   * DEL_TGT_AGT_DN into separate lines, and \" puts literal quotes around Verbindung testen. The
   * extra comma after the MET_HELP text is legal in a Java array initializer and adds no element.
   */
  static final Object[][] contents = 
  { 

  { "MAIN_HELP"     , "Wenn Sie Zielattribute ändern möchten, klicken Sie auf die "
                    + "Schaltfläche Konfigurieren. "
                    + "Je nach Zieltyp können Sie ID-Daten aktualisieren oder Überwachungsebenen "
                    + "wählen, wenn die Überwachung für diesen Zieltyp definiert wurde."        },
  { "MAIN_HEAD"     , "Überwachte Ziele"                                                      },
  { "HOME_HEAD"     , "Agent: {0}" }         ,
  { "MET_HELP"      , "Oracle hat die folgenden Standard-Überwachungsebenen bereitgestellt. Wählen Sie die Ebene, die für Ihre Umgebung am"+
                      " besten geeignet ist. Sie können die Alarmschwellen der Standardmetrik später aus der Homepage des Ziels ändern."           + "\n" +
                      "Verwenden Sie Von Oracle empfohlen, um die Verfügbarkeit des Ziels, umfassende Performance-Indikatoren und die Gesamtintegrität "+
                      "des Ziels zu überwachen.\n Verwenden Sie Minimum, um die Verfügbarkeit des Ziels und kritische Performance-Indikatoren "+
                      "zu überwachen.",},
  { "MET_DEF"       , "Oracle hat die Überwachung der Verfügbarkeit und Performance für dieses Ziel automatisch aktiviert, sodass keine weitere "
                      + "Konfiguration der Überwachung erforderlich ist. Sie können die Metrik-Schwellenwerte aus der Homepage des Ziels bearbeiten." },
  { "DIS_HELP"      , "Die folgenden Ziele wurden erfolgreich von dem Agenten erkannt. Wenn Sie auf OK klicken, werden alle iAS-Ziele und deren zugehörigen Ziele "
                     + "automatisch zur Überwachung hinzugefügt." },

  { "DEL_MET"       , "Durch den Wechsel zu der Überwachungsebene Minimum werden die folgenden Metriken nicht mehr überwacht. Möchten Sie fortfahren?"                   },
  { "DEL_HOST"      , "Auf diesem Agent sind weitere überwachte Ziele vorhanden. Bevor Sie dieses Ziel entfernen, müssen Sie zuerst andere Ziele entfernen."                 },
  { "DEL_HOSTAGENT" , "Um dieses Ziel zu löschen, müssen Sie zuerst den Management Agent herunterfahren."            },
  { "DEL_TGT"       , "Sie haben beschlossen, {0} ({1}) zu entfernen. Möchten Sie fortfahren?"},
  { "DEL_NOPRIV"    , "Zur Ausführung dieses Vorgangs benötigen Sie die Berechtigung FULL TARGET."                   },                                          
  { "CONF_NOPRIV"   , "Zur Ausführung dieses Vorgangs benötigen Sie die Berechtigung OPERATOR TARGET."               },            
  { "DEL_TARGET_NOT_EXISTS",  "Das Ziel, das Sie entfernen möchten, ist mehr vorhanden."},
  { "EDIT_TARGET_NOT_EXISTS", "Das Ziel, das Sie ändern möchten, ist mehr vorhanden."},
  { "CONF_GROUP"    , "Um ein Gruppenziel zu konfigurieren oder zu löschen, klicken Sie auf Konfiguration am Anfang der "+
                      "Seite. Danach  klicken Sie auf die Gruppen in der vertikalen Navigationsleiste."                                 },
  { "CRT_NOPRIV"    , "Zur Ausführung dieses Vorgangs benötigen Sie die Systemberechtigung CREATE TARGET."      },
  { "EDT_HEADER"    , "Konfiguration der Überwachung"},
  { "GEN_HEADER"    , "Geben Sie einen Namen ein, der dieses Ziel in Enterprise Manager eindeutig identifiziert. "+
                       "Zielnamen können innerhalb desselben Zieltyps nicht dupliziert werden." },
  { "NO_EDITABLE_PROP_TEXT", "Für dieses Ziel sind keine editierbaren Konfigurationsattribute verfügbar." },
  { "DIS_HEAD"      , "Ziele suchen: Ergebnisse" },
  {"UNCONFIG_TGT"   , "Unkonfigurierte Ziele"  },
  {"PROP_DES"       , "Attribute"              },
  {"NAME"           , "Name"                   },
  {"TGTTYPE"        , "Typ"                    },
  {"MNTRLVL"        , "Überwachungsebene"         },
  {"MET_DESC"       , "Überwachung"         },
  {"UNCONF"         , "Nicht konfiguriert"             },
  {"REM_HEAD"       , "{0} ({1}) entfernen" },
  {"ADD_HEAD"       , "{0} hinzufügen"},
  {"EDIT"           , "Konfigurieren"                 },
  {"ADD"            , "Hinzufügen"                    },
  {"METLVL"         , "Empfohlen"              },
  {"MISPRO_HEAD"    , "Zielattribute"       },
  {"MISPRO"         , "Die folgenden obligatorischen Zielattributwerte fehlen: {0}"       },
  {"SUC"            , "Erfolgreich"               },
  {"DBSUCMSG"       , "Der Verbindungstest war erfolgreich"},
  {"FAILED"         , "Nicht erfolgreich"             },
  {"AGENTS"         , "Agents"            },
  {"TGTNAME"        , "Zielname"               },
  {"TGT_ERR_INL"    , "Zielname ist leer"           },
  {"TARGET_DUP_NAME_ERR_INLINE"    , "{0} Name {1} ist schon vorhanden"           },  
  {"TGT_ERR_ACT"    , "Zielname ist leer"           },
  {"DB_RESP_HEAD"   , "Antwortmessung"},
  {"DB_RESP_HELP"   , "Sie können einen PL/SQL-Block angeben, der ausgeführt wird, um den Wert \"Repräsentative Befehlsantwort\" für dieses Ziel zu bestimmen."},
  {"DB_RESP_PROM"   , "PL/SQL-Block:"},
  {"AGT"            , "Agent" },
  {"MANAGEMENT_AGENT", "Management Agent" },
  {"MSG"            , "Meldung" },
  {"LST_CONF_TIME"  , "Letzte Konfigurationsänderung"},
  {"TOT_CONF_TGTS"  , "Konfigurierte Ziele" },
  {"TOT_UNCONF_TGTS", "Nicht konfigurierte Ziele" },
  {"UNCONF_HELPER"  , "Dies sind die Ziele, die wegen eines Konfigurationsfehlers von dem Agenten nicht überwacht werden. "+
                      "Um ein Ziel zu überwachen, wählen Sie das Ziel unten."},
  {"UNAVAIL"        , "Nicht verfügbar" },
  {"SELHOST"        ,"Um Ziele hinzuzufügen, die von Enterprise Manager überwacht werden sollen, müssen Sie zuerst den Host angeben, auf dem "+
                     "diese Ziele gespeichert sind."},
  {"NO_EMD_ERR"     , "Der eingegebene Host-Name kann nicht gefunden werden."},
  {"MANY_EMD_ERR"   , "Auf diesem Host wird mehr als ein Agent ausgeführt. Sie müssen einen Agenten auswählen, zu dem Sie das Ziel hinzufügen möchten."},
  {"SEL_HOST_HEADER", "Ziel {0} hinzufügen: Host angeben"},
  {"MODIFY_OK"      , "Konfigurationsänderungen wurden gespeichert."},  
  {"ADD_OK"         , "Ziel {0} ({1}) wurde hinzugefügt."},
  {"DELETE_TARGET_SUCCEED", "Ziel {0} ({1}) wurde gelöscht."},
  {"DEL_TGT_AGT_DN" , "Der Agent, der dieses Ziel überwacht, ist aktuell nicht verfügbar.\nWenn Sie wissen, dass der Agent nicht endgültig aus dem "+
                      "Dienst entfernt wurde, brechen Sie diesen Vorgang ab, starten den Agent und versuchen erneut, das Ziel zu entfernen.\n"},
  {"HOST_FIELD_INSTRUCTION",  "Geben Sie den Host-Namen ein, oder klicken Sie auf das Symbol, um den Host auszuwählen."},
  {"CASE_SENSITIVE_TIP"    , "Bei dem Feld muss die Schreibweise berücksichtigt werden."},
  {"OVERVIEW_HEADER"       , "Überblick"},  
  {"ADD_TARGET_REASON"     , "Mit diesem Prozess können Sie Datenbanken, Listener und Automated Storage Managers (ASM) als überwachte Ziele "+
                             "hinzufügen. Ein überwachtes Ziel ist eine Entity, die Sie mit Enterprise Manager überwachen und verwalten möchten. Enterprise Manager sucht nach "+
                             "Zielen dieser Typen auf dem Host, den Sie angeben."},
  {"ADD_TARGET_REQUIREMENT", "Ziele können von einem Oracle Agent auf dem Host-Rechner erkannt oder manuell identifiziert werden."},
  {"UPLOAD_HDR"            , "Hochladen von Metrikdaten"},
  {"UPLOAD_FILE_PEND"      , "Daten, deren Hochladen aussteht (MB)"},
  {"UPLOAD_DIR"            , "Directory hochladen"},
  {"UPLOAD_ATTEMPTED"      , "Letzter Hochladenversuch"},
  {"UPLOAD_LAST_SUC"       , "Letztes erfolgreiches Hochladen"},
  {"UPLOAD_BUTTON"         , "Metrik-Daten hochladen"},
  {"UPLOAD_HELP"           , "Sofortiges Hochladen in OMS"},
  {"UPLOAD_SUC_MSG"       , "Hochladen von Agent erfolgreich abgeschlossen."},
  {"UPLOAD_ERR_LINK"      , "Nicht erfolgreich bei {0}"},
  {"RSC_UTL", "Ressourcenauslastung"},
  {"NO_TGT_ERR", "Ausgewähltes Ziel, das gelöscht werden soll, ist nicht vorhanden."},
  {"AGT_DOWN_ERR", "Kommunikation zwischen dem Oracle Management Service-Host und dem Agent war nicht erfolgreich. Weitere Informationen finden Sie in der Hilfe. {0}"},
  { "SFTWRMGMT" , "Software-Management"},
  { "PATCH"   , "Patch"},  
  { "NO_DELETE" , "Löschenvorgang ist für diesen Zieltyp nicht zulässig." },
  { "NO_MODIFY"      , "Bearbeitenvorgang ist für diesen Zieltyp nicht zulässig." },
  { "READONLY_PROP_TIP"      , "Dieser Attributwert kann nicht geändert werden, nachdem das Ziel zu Enterprise Manager hinzugefügt wurde." },
  { "INVLAID_OMS_URL", "Angegebener Management Service-URL ist ungültig." },
  { "TARGET_LIST_LINK",   "Klicken Sie hier, um eine Liste der Ziele abzurufen, die auf diesem Host ausgeführt werden." },
  { "ADD_HOST_DESC", "Sie können kein Host-Ziel aus Enterprise Manager Grid Control hinzufügen."},
  { "ADD_HOST_DESC1", "Um ein Host-Ziel hinzuzufügen, installieren Sie Oracle Management Agent "+
                      "auf dem Host-Rechner, den Sie verwalten möchten. Wenn der Management Agent mit der " + 
                      "Kommunikation mit Oracle Management Service beginnt, werden das Management Agent-Ziel " +
                      "und das Host-Ziel in der Liste mit Zielen angezeigt."},
  { "ADD_HOST_DESC2" , "Weitere Informationen finden Sie in"},
  { "ADD_HOST_LINK" , "Host-Ziele hinzufügen"},   
  { "DEL_HOST_AGENT_ERR_MSG", "Es sind andere überwachte Ziele auf diesem {0} vorhanden. Bevor Sie diesen {0} entfernen, "+
                            "müssen Sie zuerst alle anderen Zeile entfernen."},
  {"NO_PRIV_ERR_MSG"        ,"Zur Ausführung dieses Vorgangs benötigen Sie die {0} Berechtigung." },
  {"MONITOR_PROPS"          , "Überwachungsattribute" },
  {"GENERAL_PROPS"          , "Allgemeine Attribute" },  
  {"SNMP_WARNING1"      ,"Angegebener Host-Name oder angegebene IP-Adresse ist falsch" },
  {"SNMP_WARNING2"      ,"SNMP ist möglicherweise in dem Network Appliance Filer nicht richtig konfiguriert." },
  {"SNMP_WARNING3"      ,"Die durchschnittliche Antwortzeit auf den Network Appliance Filer ist höher als die empfohlenen 3 Millisekunden. "+
                         "Wählen Sie einen Agent, der näher bei dem Network Appliance Filer-Ziel ist. Wenn kein näherer Agent zur Überwachung "+
                         "verfügbar ist, erhöhen Sie den Wert des Parameters SNMP Timeout entsprechend." },
  {"CLICK_OK_MESSAGE"  , "Klicken Sie auf die Schaltfläche OK, um das Network Appliance Filer-Ziel dennoch hinzuzufügen."},
  {"CONN_FAILED_MESSAGE_HEADER", "Mit dem hinzuzufügenden Ziel konnte keine Verbindung aufgenommen werden. "+
                                 "Dies könnte eine der folgenden Ursachen haben. "+
                                 "Aktualisieren Sie die Attribute entsprechend, und versuchen Sie "+
                                 "\"Verbindung testen\", um die Attribute zu testen, bevor Sie sie speichern."},
  {"CONN_FAILED_GENERIC_HEADER", "Mit dem hinzuzufügenden Ziel konnte keine Verbindung aufgenommen werden. "+
                                 "Folgende Fehler wurden beim Testen der Verbindung zu dem Ziel empfangen. "+
                                 "Aktualisieren Sie die Attribute entsprechend, und versuchen Sie "+
                                 "\" Verbindung testen\", um die Attribute zu testen, bevor Sie sie speichern."},
  {"CONN_FAILED_TIMEOUT_HEADER", "Durchschnittliche Antwortzeit auf Network Appliance Filer ist zu hoch. "+
                                 "Aktualisieren Sie die Attribute entsprechend, und versuchen Sie "+
                                 "\"Verbindung testen\", um die Attribute zu testen, bevor Sie sie speichern."},
  {"CONN_SUCCESS"       , " Test erfolgreich."},
  {"CLUSTER_DB_DISCOVERY_TIP", "Wenn der angegebene Host Mitglied eines Cluster-Ziels ist, können Sie mit dem Prozess Cluster-Datenbankziele "+
                               "in dem Cluster hinzufügen."},
  
  {"CLICK_FOR_HOST", "Klicken Sie, um einen Host zu suchen."}  

  };
}
