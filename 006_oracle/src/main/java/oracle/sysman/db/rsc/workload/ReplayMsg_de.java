/*
 * Supplies German display text for a workload replay wizard and its result pages as a fixed table
 * of key/value pairs. The standard ResourceBundle machinery reads that table through getContents.
 * The keys cover wizard step titles, prerequisite notes, connection choices, client setup prompts,
 * replay option help, and labels for the error and data divergence report; each value is the
 * German string shown to the user. There is no logic and no mutable state: the static contents
 * array is built once when the class initializes, and ListResourceBundle derives its own key
 * lookup from it the first time a key is requested. A few values carry numbered placeholders such
 * as {0} and {1} that callers fill in with their own arguments.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Because the class name ends in _de, ResourceBundle.getBundle can select it for a German locale
 * when asked for the base name without that suffix. A key missing here is then searched for in
 * whatever parent bundles getBundle has chained to it, and if none has the key, getString throws
 * MissingResourceException. Extending ListResourceBundle means only getContents must be written,
 * since key enumeration and object lookup come from the superclass. getBundle also needs a public
 * class with a public no-argument constructor, which the implicit default constructor provides.
 */
public class ReplayMsg_de extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this to get its data and builds a key-to-value map from it on first
   * use, so the array's shape is a fixed contract: each row is a two-element array holding a
   * String key at index 0 and its value at index 1. If two rows share a key, the map keeps the
   * later row's value. A null key or null value in any row makes that loading step throw
   * NullPointerException. Every value in this table is a String, so callers can use getString
   * instead of getObject without risking a ClassCastException.
   */
  public Object[][] getContents() {
        // Returns the static table itself instead of building a new array on each call, so the
        // table is paid for once when the class initializes. The superclass keeps the map it
        // derives from this array, so in normal use it asks for the contents only once per bundle
        // instance, not once per key lookup.
        return contents;
    }
    /**
     * Row order does not affect lookups because the rows end up in a map, but each key must appear
     * only once, or a later duplicate silently replaces an earlier one. Values with {0} or {1}
     * follow the MessageFormat argument syntax. For example, formatting PROMPT_REVIEW with the
     * arguments W1 and TESTDB yields: Workload W1 wird auf Datenbank "TESTDB" wiedergegeben. The
     * backslash-quote pairs are Java escapes that put literal double quotes into that text. In
     * MessageFormat a single apostrophe starts quoted text, and none of these values contains one,
     * so the placeholder values format as written. Values without braces, such as REPLAY_HISTORY,
     * are plain labels. The REPLAY_OPTION help texts state their defaults (TRUE, 100) as literal
     * prose rather than as placeholders.
     */
    static final Object[][] contents = {
    				{"TITLE_SUMMARY" , "Workload wiedergeben"}
    				,
    				{"TITLE_PREREQUISITES" , "Workload wiedergeben: Voraussetzungen"}
    				,
    				{"TITLE_INITIAL_OPTIONS" , "Workload wiedergeben: Anfängliche Optionen wählen"}
    				,
    				{"TITLE_CUSTOMIZE_OPTIONS" , "Workload wiedergeben: Optionen anpassen"}
    				,
    				{"TITLE_PREPARE_CLIENTS" , "Workload wiedergeben: Wiedergabe-Optionen vorbereiten"}
    				,
    				{"TITLE_WAIT_CLIENTS", "Workload wiedergeben: Auf Client-Verbindungen warten"}
                ,
                {"TITLE_REVIEW", "Workload wiedergeben: Überprüfen"}
                ,
                {"TITLE_VIEW_CAPTURE_DETAILS" , "Workload Capture anzeigen: {0}"}
                ,
                {"TITLE_VIEW_REPLAY_DETAILS" , "Workload-Wiedergabe anzeigen: {0}"}
                ,
                {"TITLE_EXTERNAL_INTERACTION" , "Workload-Wiedergabe: Referenzen auf externe Systeme"}
                ,
                {"TITLE_SELECT_SCHEMA" , "Schema auswählen"}
                ,
                {"TRAIN_LINK_INITIAL_OPTIONS" , "Anfängliche Optionen wählen"}
                ,
                {"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Optionen anpassen"}
                ,
                {"TRAIN_LINK_PREPARE_CLIENTS", "Wiedergabe-Clients vorbereiten"}
                ,
                {"TRAIN_LINK_WAIT_CLIENTS", "Auf Client-Verbindungen warten"}
                ,
                {"TRAIN_LINK_REVIEW", "Überprüfen"}
                ,
                {"SET_UP_REPLAY", "Wiedergabe einrichten"}
                ,
                {"INITIAL_OPTIONS" , "Anfängliche Optionen"}
                ,
    				{"PREVIOUS_REPLAY", "Vorherige Wiedergabe"}
    				,
    				{"PROMPT_INITIAL_OPTIONS" , "Wählen Sie die anfänglichen Optionen"}
    				,
  					{"PROMPT_REPLAY_INFO_CONNECTIONS" , "Wiedergabe-Clients müssen Verbindungen zu der Wiedergabedatenbank herstellen. Geben Sie Verbindungs-Details zu der Wiedergabedatenbank mit einem einzelnen Connect-Deskriptor oder Net Service-Name an. Optional können Sie jeden erfassten Connect-Deskriptor einem separaten Connector-Deskriptor oder Net Service-Name für die Wiedergabedatenbank zuordnen." }
  					,
					{"CONNECT_TO_REPLAY_DATABASE" , "Verbindungen müssen auf die Wiedergabedatenbank zeigen, damit die Wiedergabe erfolgreich verläuft."}
					,
  					{"CONNECT_USING_SERVICE_NAME", "Verwenden Sie einen einzelnen TNS Net Service-Namen für alle Client-Verbindungen."}
                ,
  					{"CONNECT_USING_SINGLE_DESCRIPTOR" , "Verwenden Sie einen einzelnen Connect-Deskriptor für alle Client-Verbindungen. "}
  					,
  					{"CONNECT_USING_SEPARATE_DESCRIPTOR" , "Verwenden Sie einen separaten Connect-Deskriptor oder Net Service-Namen für jeden Client-Connect-Deskriptor, der in der Workload erfasst ist."}
  					,
  					{"RESOLVE_SERVICE_NAME" , "Alle Wiedergabe-Clients müssen in der Lage sein, den Net Service-Namen aufzulösen (z.B. über eine lokale Datei tnsnames.ora)."}
  					,
  					{"NET_SERVICE_NAME" , "Net Service-Name"}
  					,
  					{"CONNECT_DESCRIPTOR" , "Connect-Deskriptor"}
  					,
  					{"PROMPT_REPLAY_INFO_PARAMETERS" , "Einige Wiedergabeparameter können geändert werden, um das Verhalten der Wiedergabe zu ändern."}
  					,
  					{"TEXT_DEFAULT_INITIAL_OPTIONS", "Standard-Wiedergabeoptionen verwenden"}
                ,
                {"TEXT_PREVIOUS_INITIAL_OPTIONS", "Wiedergabeoptionen aus einer vorherigen Wiedergabe verwenden"}
                ,
  					{"DEFAULT_REPLAY_NAME_PREFIX" , "REPLAY"}
  					,
  					{"INFO_REPLAY_NAME" , "Wiedergabename wird zur Identifizierung der Wiedergabe benutzt"}
  					,
  					{"TEST_CONNECTIONS" , "Verbindungen testen"
  					}
  					,
  					{"TEST_CONNECTION" , "Verbindung testen"
  					}
  					,
  					{"PROMPT_CLIENTS_SETUP" , "Der Wiedergabe-Client ist ein Multi-Threaded-Programm (ein ausführbares Programm namens wrc), in dem jeder Thread die Workload einer erfassten Session weiterleitet. Dieses Programm wird als Bestandteil des Standard-Oracle-Clients und des Oracle Instant-Clients zur Verfügung gestellt."}
  					,
  					{"PROMPT_CLIENTS_START" , "Wenn Sie bereit sind, die Wiedergabe-Clients zu starten, gehen Sie zum nächsten Schritt und starten die Wiedergabe-Clients."}
  					,
  					{"PROMPT_CLIENTS_START_NOW", "Die Datenbank wartet auf Verbindungen von den Wiedergabe-Clients. Starten Sie die Wiedergabe-Clients jetzt."}
                ,
  					{"PROMPT_CLIENTS_PROCEED" , "Nachdem alle Wiedergabe-Clients angemeldet sind, gehen Sie zum nächsten Schritt, um mit der Einrichtung der Wiedergabe fortzufahren."
  					}
  					,
  					{"PROMPT_CLIENTS_WAITING", "Die Datenbank wartet auf Verbindungen von Wiedergabe-Clients."}
                ,
  					{"PROMPT_CLIENTS_CONTINUE", "Mindestens ein Wiedergabe-Client ist angemeldet. Sie können mehrere Verbindungen starten oder mit dem nächsten Schritt fortfahren."}
                ,
  					{"PROMPT_REVIEW", "Workload {0} wird auf Datenbank \"{1}\" wiedergegeben."
  					}
  					,
  					{"CLIENT_CONNECTIONS" , "Client-Verbindungen"}
  					,
  					{"CONNECTED_REPLAY_CLIENTS" , "Angemeldete Wiedergabe-Clients"}
  					,
  					{"PROMPT_CLOCK_RESET_TIME" , "Zeit für die Zurücksetzung der Uhr: {0}."}
  					,
  					{"PROMPT_CLOCK_RESET" , "Es wird empfohlen, dass die Systemzeit auf der Datenbank-Host-Plattform auf einen Wert geändert wird, der in Nähe der Capture-Startzeit liegt. Dies muss geschehen, bevor die Wiedergabe gestartet wird. Sonst könnte eine ungültige Datenmenge für die wiedergegebene zeitbezogene Workload bereitgestellt werden, sodass es zu einer Datendivergenz kommt. Beispiele sind Anweisungen, die die SYSDATE- und SYSTIMESTAMP-Funktionen verwenden. Durch Zurücksetzen der Zeit werden außerdem Inkonsistenzen der Job-Ausführungsplanung zwischen Wiedergabe und Capture minimiert. "}
  					,
  					{"REPLAY_HISTORY", "Wiedergabehistorie"}
                ,
  		      {"STOP_REPLAY", "Wiedergabe stoppen"
  		      }
  		      ,
  		      {"SURE_STOP_REPLAY", "Möchten Sie die aktuelle Wiedergabe wirklich stoppen?"
  				 }
  				 ,
  				 {"PREVIOUS_REPLAY_NOT_FOUND" , "Vorherige Wiedergabe nicht gefunden."
  				 }
  				 ,
  				 {"PROMPT_PREREQUISITES" , "Die folgenden Elemente müssen abgeschlossen sein, bevor eine Wiedergabe eingerichtet wird:"}
  				 ,
  				 {"RESTORE_DATABASE" , "Datenbank zurückschreiben"}
  				 ,
  				 {"PROMPT_RESTORE_DATABASE" , "Schreiben Sie die Wiedergabedatenbank so zurück, dass sie mit der Capture-Datenbank am Anfang des Workload Capture-Vorgangs übereinstimmt. Eine erfolgreiche Workload-Wiedergabe hängt von Anwendungstransaktionen ab, die auf Anwendungsdaten zugreifen, die identisch mit den Daten auf dem Capture-System sind. Allgemeine Möglichkeiten für das Zurückschreiben des Status der Anwendungsdaten umfassen Point in Time Recovery, Flashback und Import/Export."
  				 }
  				 ,
  				 {"PERFORM_SYSTEM_CHANGES" , "Systemänderungen durchführen"}
  				 ,
  				 {"PROMPT_PERFORM_SYSTEM_CHANGES" , "Sie sollten die gewünschten Änderungen an dem Wiedergabesystem, einschließlich Datenbank- oder System-Upgrade vor der Wiedergabe durchführen. In erster Linie soll mit der Datenbankwiedergabe die Auswirkung der Systemänderungen auf eine konkrete erfasste Anwendungs-Workload getestet werden. Deshalb definieren die durchgeführten Änderungen, kombiniert mit der erfassten Workload den Test, den Sie ausführen."
  				 }
  				 ,
  				 {"RESOLVE_EXTERNAL_REFERENCES" , "Referenzen auf externe Systeme auflösen"}
  				 ,
  				 {"PROMPT_RESOLVE_EXTERNAL_REFERENCES" , "Eine erfasste Workload kann Referenzen auf externe Systeme umfassen, die nur in der Capture-Umgebung Bedeutung haben. Datenbank-Links in einer erfassten Production-Umgebung können externe Production-Datenbanken referenzieren, die während der Wiedergabe nicht referenziert werden sollten. In diesem Fall können Sie externe Referenzen ändern, die sich negativ auf die Production-Umgebung während der Wiedergabe auswirken könnten."
  				 }
  				 ,
  				 {"SET_UP_REPLAY_CLIENTS" , "Wiedergabe-Clients einrichten"}
  				 ,
  				 {"PROMPT_SET_UP_REPLAY_CLIENTS" , "Der Wiedergabe-Client ist ein Multi-Threaded-Programm (ein ausführbares Programm namens wrc), in dem jeder Thread die Workload einer erfassten Session weiterleitet. Dieses Programm wird als Bestandteil des Standard-Oracle-Clients und des Oracle Instant-Clients zur Verfügung gestellt. Sie sollten einen oder mehrere Wiedergabe-Clients vorzugsweise auf anderen Systemen als dem Datenbank-Host installieren. Außerdem muss jeder Wiedergabe-Client auf das Verzeichnis zugreifen können, das die vorverarbeite Workload enthält."
  				 }
  				 ,
  				 {"DOCUMENTATION_REPLAY_CLIENT" , "In der Systemdokumentation wird beschrieben, wie die Wiedergabe-Clients eingerichtet und gestartet werden."
  				 }
  				 ,
  				 {"ATTENTION_ISOLATED_ENVIRONMENT" , "ACHTUNG: Die Wiedergabe muss in einer VOLLSTÄNDIG ISOLIERTEN Testumgebung erfolgen."
  				 }
  				 ,
  				 {"PROMPT_ISOLATED_ENVIRONMENT" , "Eine erfasste Workload kann Referenzen auf externe Systeme enthalten, die möglicherweise nur in der Erfassungsumgebung bedeutungsvoll sind. Die Wiedergabe einer Workload mit nicht aufgelösten Referenzen auf externe Systeme kann zu unerwarteten Problemen in der Production-Umgebung führen."
  				 }
  				 ,
  				 {"WARNING_ISOLATED_ENVIRONMENT" , "Eine Wiedergabe muss in einer VOLLSTÄNDIG ISOLIERTEN Testumgebung erfolgen, die Hosts, Netzwerke, E-Mail-Server, Speicherungssysteme und andere Devices umfassen kann. Stellen Sie sicher, dass alle Referenzen auf externe Systeme in der Wiedergabeumgebung aufgelöst wurden und dass die Wiedergabe einer Workload die Production-Umgebung nicht beschädigt."
  				 }
  				 ,
  				 {"PROMPT_EXTERNAL_INTERACTION" , "Referenzen auf externe Systeme können Probleme bei der Wiedergabe verursachen."
  				 }
  				 ,
  				 {"PROMPT_EXTERNAL_INTERACTION_VERIFY" , "Mit den Links unten überprüfen Sie potenzielle Referenzen auf externe Systeme und ändern die ungültigen Referenzen."
  				 }
  				 ,
  				 {"PROMPT_MORE_EXTERNAL_INTERACTIONS" , "Es können mehr Referenzen auf externe Systeme vorhanden sein, als über die obigen Links gefunden werden.  "
  				 }
  				 ,
  				 {"PROMPT_LINK_OUTSIDE" , "Dieser Link führt Sie an eine Stelle außerhalb des Datenbank-Wiedergabeprozesses."
  				 }
  				 ,
  				 {"PROMPT_PREPROCESSED_WORKLOAD" , "Die erfasste Workload muss im Voraus verarbeitet und in das Wiedergabesystem kopiert worden sein. Ein Directory-Objekt für das Directory mit der kopierten Workload muss in dem Wiedergabesystem vorhanden sein."
  				 }
  				 ,
  				 {"PROMPT_REPLAY_ACTIVE" , "Das System gibt die Workload aktuell wieder. Nur jeweils eine Wiedergabe kann aktiv sein."
  				 }
  				 ,
  				 {"PREPARE_TIME" , "Vorbereitungsdauer"
  				 }
  				 ,
  				 {"CLIENTS" , "Clients"
  				 }
  				 ,
  				 {"CLIENTS_FINISHED" , "Clients beendet"
  				 }
  				 ,
  				 {"NETWORK_TIME" , "Netzwerkzeit (hh:mm:ss)"
  				 }
  				 ,
  				 {"THINK_TIME" , "Think-Zeit (hh:mm:ss)"
  				 }
  				 ,
  				 {"SESSION_FAILURES" , "Session-Fehler während der Wiedergabe bemerkt"
  				 }
  				 ,
  				 {"CAPTURE_ERRORS_NOT_IN_REPLAY" , "Keine Fehler während der Wiedergabe mehr bemerkt"
  				 }
  				 ,
  				 {"CAPTURE_ERRORS_MUTATED_IN_REPLAY" , "Fehler wurden während der Wiedergabe mutiert"
  				 }
  				 ,
  				 {"REPLAY_ERRORS_NOT_IN_CAPTURE" , "Neue Fehler während der Wiedergabe bemerkt"
  				 }
  				 ,
  				 {"SELECT_DIVERGENCE" , "SELECTs mit unterschiedlicher Anzahl von Zeilen abgerufen"
  				 }
  				 ,
  				 {"DML_DIVERGENCE" , "DMLs mit unterschiedlicher Anzahl von Zeilen geändert"
  				 }
  				 ,
  				 {"ERROR_DIVERGENCE_SECTION" , "Fehlerdivergenz:"
  				 }
  				 ,
  				 {"DATA_DIVERGENCE_SECTION" , "Datendivergenz:"
  				 }
  				 ,
  				 {"COMPARISON" , "Vergleich"
  				 }
  				 ,
  				 {"DIVERGENCE" , "Divergenz"
  				 }
  				 ,
  				 {"NO_PREVIOUS_STEP" , "Die Rückkehr zu einem früheren Schritt ist nicht zulässig, weil das System auf Verbindungen des Wiedergabe-Clients wartet."
  				 }
  				 ,
  				 {"REPLAY_ERROR_CODE" , "Wiedergabe-Fehlercode"
  				 }
  				 ,
  				 {"REPLAY_ERROR_MESSAGE" , "Wiedergabe-Fehlermeldung"
  				 }
  				 ,
  				 {"TIP_WAIT_CLIENT", "Der Abschluss dieses Vorgangs kann etwas länger dauern. Wenn Sie dieses Browser-Fenster schließen oder zu einer anderen Seite navigieren, wird Ihr Platz in dem Wiedergabeprozess nicht gespeichert. "
  				 }
                ,
                {"REPLAY_STARTED" , "Die Workload-Wiedergabe wurde gestartet."
                }
  				 ,
                {"REPLAY_CONTINUE" , "Die Workload-Wiedergabe wird auch dann fortgesetzt, wenn dieses Fenster geschlossen wird."
  				 }
  				 ,
                {"ASSESSING_REPLAY" , "Wiedergabe wird getestet"
                }
                ,
                {"ELAPSED_TIME_CHART_OVERVIEW" , "In dem Diagramm \"Vergleich der abgelaufenen Zeit\" wird dargestellt, wie lange die wiedergegebene Workload zur Ausführung derselben Aufgaben wie erfasst benötigt hat."
                }
                ,
                {"ELAPSED_TIME_CHART_EXPLAINED" , "Wenn der Wiedergabebalken kürzer ist als der Capture-Balken verarbeitet die Wiedergabeumgebung die Workload schneller als die Capture-Umgebung."
                }
                ,
                {"DIVERGENCE_TABLE_EXPLAINED" , "Die Divergenztabelle enthält Informationen über die Daten- und Fehlerdiskrepanzen zwischen den Wiedergabe- und Capture-Umgebungen, die als Maß für die Wiedergabequalität benutzt werden können."
                }
                ,
                {"REPLAY_OPTION_SYNCHRONIZATION" , "Dieser Parameter bestimmt, ob die Synchronisation während der Workload-Wiedergabe benutzt wird. Wenn dieser Parameter auf TRUE festgelegt ist, wird die COMMIT-Reihenfolge in der erfassten Workload während der Wiedergabe beibehalten und alle Wiedergabeaktionen werden erst ausgeführt, nachdem alle abhängigen COMMIT-Aktionen ausgeführt wurden. Der Standardwert ist TRUE."
                }
  				 ,
                {"REPLAY_OPTION_CONNECT_TIME_SCALE" , "Dieser Parameter skaliert die abgelaufene Zeit ab dem Beginn des Workload Capture-Vorgangs bis zur Anmeldung der Session mit dem angegebenen Wert. Der Parameter wird als prozentualer Wert interpretiert. Der Standardwert ist 100."
  				 }
  				 ,
                {"REPLAY_OPTION_THINK_TIME_SCALE" , "Dieser Parameter skaliert die abgelaufene Zeit zwischen zwei aufeinanderfolgenden Benutzeraufrufen aus derselben Session und wird als prozentualer Wert interpretiert. Wenn dieser Parameter auf 0 festgelegt wird, werden Benutzeraufrufe so schnell wie möglich während der Wiedergabe an die Datenbank gesendet. Der Standardwert ist 100."
  				 }
  				 ,
                {"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT" , "Dieser Parameter reduziert die Think-Zeit, wenn Workload-Wiedergabe langsamer ist als Workload Capture. Wenn dieser Parameter auf TRUE festgelegt ist, korrigiert das System die Think-Zeit (basierend auf dem Parameter think_time_scale) zwischen Aufrufen, wenn Benutzeraufrufe während der Wiedergabe länger dauern als während des Capture-Vorgangs. Der Standardwert ist TRUE."
                }
                ,
				{"WARNING_RESOLVE_EXTERNAL_REFERENCES", "Die Wiedergabe der Workload mit nicht aufgelösten Referenzen auf externe Systeme kann sich auf die Production-Umgebung auswirken."
                }
                ,
				{"LINK_CAPTURED_REFERENCES", "Siehe mögliche Referenzen, die aufgelöst werden müssen."
                }
                ,
				{"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS", "Sie werden während des Wiedergabe-Setups aufgefordert, Verbindungen in dem Capture-System den entsprechenden Werten in dem Wiedergabesystem zuzuordnen."
                }
                ,
				{"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS", "Stellen Sie sicher, dass definierte Datenbank-Links in dem Wiedergabesystem gültig sind."
                }
                ,
				{"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS", "Stellen Sie sicher, dass definierte Directory-Objekte in dem Wiedergabesystem gültig sind."
                }
                ,
				{"LINK_DATABASE_LINKS", "Siehe Datenbank-Links"
                }
                ,
				{"LINK_DIRECTORY_OBJECTS", "Siehe Directory-Objekte"
                }
                ,
				{"PROMPT_REPLAY_NAME", "Name und Kommentar für die Wiedergabe angeben"
                }
                ,
				{"PREPARE_DATE", "Vorbereitungsdatum"
                }
                ,
				{"ELAPSED_TIME_DIFF", "Abgelaufene Zeitdifferenz"
                }
                ,
				{"NEW_ERRORS", "Neue Fehler"
                }
                ,
				{"MUTATED_ERRORS", "Mutierte Fehler "
                }
                ,
				{"QUERY_ROWS_FETCHED", "Abgerufene Zeilen abfragen"
                }
                ,
				{"DML_ROWS_MODIFIED", "Geänderte DML-Zeilen"
                }
                ,
				{"NEW_REPLAY_ERRORS", "Neue Wiedergabefehler"
                }
                ,
				{"MUTATED_CAPTURE_ERRORS", "Mutierte Capture-Fehler "
                }
                ,
				{"FIXED_CAPTURE_ERRORS", "Behobene Capture-Fehler"
                }
                ,
				{"UNREPLAYED_CAPTURE_ERRORS", "Nicht wiedergegebene Capture-Fehler"
                }
                ,
				{"ERROR_RATE", "Fehlerrate"
                }
                ,
				{"CAPTURE_ERRORS_NOT_REPLAYED", "Nicht wiedergegebene Fehler"
                }
                ,
				{"SESSION_DIVERGENCE", "Session-Divergenz"
                }
                ,
				{"ERROR_DIVERGENCE", "Fehlerdivergenz"
                }
                ,
				{"DATA_DIVERGENCE", "Datendivergenz"
                }
                ,
				{"HOW_IS_THE_REPLAY", "Wie läuft die Wiedergabe?"
                }
                ,
				{"REPLAY_PERFORMANCE", "Wiedergabe-Performance"
                }
    };
}
