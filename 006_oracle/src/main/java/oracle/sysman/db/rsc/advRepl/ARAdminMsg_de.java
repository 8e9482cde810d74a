/*
 * Supplies the German text for the advanced replication administration pages as a Java resource
 * bundle of key/value pairs. The standard ResourceBundle.getBundle lookup picks this class for a
 * German locale because of the _de suffix on the class name, then reads its pairs through
 * getContents. Callers fetch text by key, such as OVERVIEW or SCHEDULED_LINKS_MSG, and show the
 * returned string on a page. No state changes after class loading, since the only data is the
 * static contents table that getContents returns.
 */
package oracle.sysman.db.rsc.advRepl;

import java.util.ListResourceBundle;

  /**
   * Title: Adv. replication administration 
   * Description: German language Adv. replication administration messages.
   */
public class ARAdminMsg_de extends ListResourceBundle
{
    /**
     * Meets the one abstract method of ListResourceBundle by handing back the shared static table
     * itself, not a copy. ListResourceBundle reads this array into its own key lookup the first
     * time a key is requested, so getString sees the rows listed here. A key missing from this
     * table is then looked up in the parent bundle that getBundle links in, if there is one. If no
     * bundle in the chain has the key, getString throws MissingResourceException.
     */
    public Object[][] getContents() {
        return contents;
    }

    static final Object[][] contents = {

        /**
         * Common messages for all pages
         */
        {"OVERVIEW", "\u00DCberblick"},
        {"STATISTICS", "Statistiken"},
        {"PURGE_SCHEDULE", "L\u00F6schen-Ausf\u00FChrungsplan"},
        {"HEADER", "Advanced Replication: Administration"},
        {"GENERAL", "Allgemein"},
        {"SCHEDULED_LINKS", "Geplante Links"},
        {"DEFERRED_TRANSACTIONS", "Verz\u00F6gerte Transaktionen"},
        {"ERROR_TRANSACTIONS", "Fehlertransaktionen"},
        {"MULTIMASTER_REPLICATION", "Multimaster-Replikation"},
        {"MASTER_GROUPS", "Master-Gruppen"},
        {"MATERIALIZED_VIEW_REPLICATION", "Materialized View-Replikation"},
        {"MASTER_SITE", "Master Site"},
        {"MATERIALIZED_VIEW_LOGS", "Materialized View Logs"},
        {"TEMPLATES", "Vorlagen"},
        {"MATERIALIZED_VIEW_SITE", "Materialized View Site"},
        {"MATERIALIZED_VIEW_GROUPS", "Materialized View-Gruppen"},
        {"MATERIALIZED_VIEWS", "Materialized Views"},
        {"REFRESH_GROUPS", "Refresh-Gruppen"},
        {"MULTIMASTER_REPLICATION_MSG", "Die Multimaster-Replikation besteht aus mehreren Master Sites, " +
                                        "die gleichm\u00E4\u00DFig an einem Update-Anywhere-Modell teilnehmen. Updates, " +
                                        "die an einer individuellen Master Site durchgef\u00FChrt werden, werden " +
                                        "mit Datenbak-Links an alle anderen teilnehmenden Master Sites propagiert " +
                                        "(gesendet)."},
        {"MATERIALIZED_VIEW_REPLICATION_MSG", "Die Materialized View-Replikation " +
                                              "l\u00E4sst zu, dass vollst\u00E4ndige oder teilweise Replikate von Tabellen " +
                                              "auf der Quelldatenbank (der Master Site) auf einer oder mehreren Zieldatenbanken " +
                                              "(den Materialized View Sites) erstellt werden."},
        {"ERROR_TRANSACTIONS_MSG", "Dies sind verz\u00F6gerte Transaktionen von einer anderen Master Site oder " +
         "Materialized View Site, die nicht erfolgreich auf der aktuellen Master Site angewendet werden konnten. Benutzer " +
         "k\u00F6nnen die Transaktion entfernen, den Vorgang wiederholen oder die Details des Fehlers in der Fehlertransaktionsseite anzeigen."},
        {"DEFERRED_TRANSACTIONS_MSG", "Dies sind die \u00C4nderungen der Datenmanipulationssprache (DML) auf einer Tabelle, die in einer asynchronen " +
                                      "Replikationsumgebung in einer Queue gespeichert werden. Die verz\u00F6gerten Transaktionen werden in geplanten " +
                                      "Intervallen oder auf Anforderung an die Bestimmungsziele propagiert. Benutzer " +
                                      "k\u00F6nnen die Transaktion manuell entfernen oder ansto\u00DFen oder die Details der Transaktion auf der Seite \"Verz\u00F6gerte Transaktion\" anzeigen."},
        {"SCHEDULED_LINKS_MSG", "Ein geplanter Link ist ein Datenbank-Link mit einem " +
                                "benutzerdefinierten Ausf\u00FChrungsplan f\u00FCr das " +
                                "Ansto\u00DFen von verz\u00F6gerten Transaktionen. Er bestimmt, " +
                                "wie eine Master Site die verz\u00F6gerten Transaktionen an eine andere Master Site " +
                                "propagiert, oder wie eine Materialized View Site die verz\u00F6gerten Transaktionen an die " +
                                "Master Site propagiert. Auf der Seite Geplanter Link kann der " +
                                "Benutzer jeden Link planen und au\u00DFerdem die zus\u00E4tzlichen " +
                                "Optionen festlegen, wie Propagierung, Bei Fehler stoppen " +
                                "usw."},
        {"TOPOLOGY", "Topologie"},
        {"RELATED_LINKS", "Zugeh\u00F6rige Links"},
        {"SETUP", "Setup"},
        {"JOBS", "Jobs"},
        {"PAGE_REFRESHED", "Seite aktualisiert"},
        {"REFRESH", "Aktualisieren (Refresh)"},
        {"VIEW_DATA", "Daten anzeigen"},
        {"MANUAL_REFRESH", "Manueller Refresh"},
        {"AUTOMATIC_REFRESH", "Refresh in Abst\u00E4nden von 1 Minute"},
        /**
         * Strings for Replication Statistics page
         */
        {"SCHEDULED_LINK_STATS", "Statistiken zu Geplantem Link"},
        {"STATISTICS_TIP", "Alle Werte seit dem Start der aktuellen " +
                      "Datenbank-Instance werden gespeichert und bis zur " +
                      "letzten Zur\u00FCcksetzung der Statistiken " +
                      "beibehalten."},
        {"SCHEDULED_LINK_STATS_MSG", "Geplante Link-Statistiken  enthalten Statistiken f\u00FCr " +
                                     "die Propagierung von verz\u00F6gerten Transaktionen aus der aktuellen Site zu den Sites, " +
                                     "die in der Spalte Datenbank-Link aufgef\u00FChrt werden. Au\u00DFerdem sind diese " +
                                     "Statistiken nur f\u00FCr Replikationsumgebungen g\u00FCltig, " +
                                     "die die parallele Propagierung verwenden (Parallelit\u00E4t auf 1 oder h\u00F6her festgelegt)."},
        {"DATABASE_LINK", "Datenbank-Link"},
        {"ROUND_TRIPS", "Roundtrips"},
        {"ROUND_TRIPS_TOTAL", "Gesamt"},
        {"ROUND_TRIPS_PER_TRANSACTION", "Pro Transaktion"},
        {"TRANSACTIONS", "Transaktionen"},
        {"TRANSACTIONS_TOTAL", "Gesamt"},
        {"TRANSACTIONS_ERROR", "Fehler"},
        {"TOTALBYTES", "Gesamte Byte"},
        {"TOTALBYTES_SENT", "Gesendet"},
        {"TOTALBYTES_RECEIVED", "Empfangen"},
        {"TOTAL_ADMINREQUESTS", "Gesamte Administrations-Requests"},
        {"AVGBYTES_PER_TRANSACTION", "Durchschnittliche Byte pro Transaktion"},
        {"AVERAGE_THROUGHPUT", "Durchschnittlicher Durchsatz (durchschn. Transaktionen/s)"},
        {"AVERAGE_LATENCY", "Durchschnittliche Latenzzeit (s)"},
        {"TOTAL_SLEEP_TIME", "Gesamte Sleep-Zeit (s)"},
        {"PERCENT_SLEEPING", "Inaktiv (%)"},

        {"CLEAR_STATISTICS", "Statistiken l\u00F6schen"},
        {"TABLE_SELECTION", "Klicken Sie, um ein Objekt auszuw\u00E4hlen"},
        {"TRANSACTION_QUEUE_STATISTICS", "Transaktions-Queue-Statistiken"},
        {"AVERAGE_NUMOF_CALLS", "Durchschnittliche Anzahl von Aufrufen"},
        {"CALLS_ENQUEUED", "In Queue gestellte Aufrufe"},
        {"INCOMING_RATEOF_TRANS", "Eingehende Rate (Transaktionen/s)"},
        {"LAST_ENQUEUE_TIME", "Zeit seit letztem Enqueue"},
        {"LAST_PURGE_TIME", "Zeit seit letztem L\u00F6schen"},
        {"TRANSACTIONS_ENQUEUED", "In Queue gestellte Transaktionen"},
        {"TRANSACTIONS_PURGED", "Gel\u00F6schte Transaktionen"},
        {"STATISTICS_CLEAR_SUCCESSFULL", "Statistiken erfolgreich gel\u00F6scht"},

        /**
         * Strings for Purge Schedule page
         */
        {"SCHEDULE", "Ausf\u00FChrungsplan"},
        {"DISABLE", "Deaktivieren"},
        {"ENABLE", "Aktivieren"},
        {"SIMPLE", "Einfach"},
        {"ADVANCED", "Erweitert"},
        {"ADVANCED_MSG", "Funktion zur Festlegung des " +
                        "Ausf\u00FChrungsplans eingeben"},
        {"NEXT_DATE", "N\u00E4chstes Datum"},
        {"EVERY", "Intervall"},
        {"OPTIONS", "Optionen"},
        {"DELAY_SECONDS", "Verz\u00F6gerung (s)"},
        {"DELAY_SECONDS_MSG", "Die Standardzeit, nach der der " +
                            "Job abgefragt wird, nachdem die Queue mit lokal verz\u00F6gerten Transaktionen angesto\u00DFen " +
                            "wurde, selbst wenn die Queue leer ist. "},
        {"USING_ROLLBACK_SEGS", "Rollback-Segment"},
        {"PURGE_ENABLE_SUCCESSFULL", "L\u00F6schen-Job erfolgreich geplant"},
        {"PURGE_DISABLE_SUCCESSFULL", "L\u00F6schen-Job erfolgreich deaktiviert"},

        /**
         * Strings for Scheduled Link List page (Jobs)
         */
        {"SCHEDULED_LINKS_LIST", "Liste mit geplanten Links"},
        {"SCHEDULED_LINKS_HEADER", "Administration: Geplante Links"},
        {"SCHEDULED_LINKS_MESSAGE", "Zeigen Sie die Ausf\u00FChrungsplaninformationen f\u00FCr " +
                                    "jeden geplanten Datenbank-Link an. Bearbeiten Sie einen " +
                                    "geplanten Link, indem Sie auf die Schaltfl\u00E4che Bearbeiten klicken. Sie " +
                                    "k\u00F6nnen auch alle verz\u00F6gerten Transaktionen in der Queue f\u00FCr den ausgew\u00E4hlten " +
                                    "geplanten Link manuell ansto\u00DFen."},
        {"PUSH_SCHEDULE", "Ansto\u00DFen"},
        {"JOB_ID", "Job-ID"},
        {"JOB_OWNER", "Job-Eigent\u00FCmer"},
        {"START_DATE", "Startdatum"},
        {"LAST_PUSHED", "Zuletzt angesto\u00DFen"},

        /**
         * Strings for Push Schedule page
         */
        {"EDIT_PUSH_SCHEDULE_HEADER", "Ansto\u00DFen-Ausf\u00FChrungsplan bearbeiten"},
        {"EDIT_PUSH_SCHEDULE_MESSAGE", "Legen Sie den Ansto\u00DFen-Ausf\u00FChrungsplan f\u00FCr den " +
                                        "ausgew\u00E4hlten Datenbank-Link fest. Der Ausf\u00FChrungsplan, den " +
                                        "Sie angeben, bestimmt den regul\u00E4ren Ausf\u00FChrungplan f\u00FCr das Ansto\u00DFen von " +
                                        "verz\u00F6gerten Transaktionen zu der Ziel-Site."},
        {"INTERVAL", "Intervall"},
        {"PROPAGATION_PROCESSES", "Propagierungsprozesse"},
        {"PROPAGATION_PROCESSES_MSG", "Legen Sie die Propagierungsprozesse f\u00FCr die " +
                                        "parallele Propagierung mindestens auf 1 fest. Mit '0' geben Sie eine serielle Propagierung " +
                                        "an."},
        {"STOP_ON_ERROR", "Bei Fehler stoppen"},
        {"STOP_ON_ERROR_MSG", "W\u00E4hlen Sie die Option, damit ein Ansto\u00DFenvorgang gestoppt " +
                                "wird, sobald ein Fehler auftritt."},
        {"NOT_SCHEDULED", "Nicht geplant"},
        {"PERIODIC_PUSH", "Regelm\u00E4\u00DFiges Ansto\u00DFen"},
        {"DISABLE_SCHEDULE", "Ausf\u00FChrungsplan deaktivieren"},
        {"PERIODIC_PUSH_SUCCESSFULL", "Regelm\u00E4\u00DFiges Ansto\u00DFen erfolgreich " +
                                        "geplant"},
        {"PERIODIC_PUSH_NOTSCHEDULED_SUCCESSFULL", "Regelm\u00E4\u00DFiges " +
                                "Ansto\u00DFen nicht erfolgreich geplant"},
        {"SCHEDULED_LINK_PUSH_SUCCESSFULL", "Geplanter Link erfolgreich " +
                                            "angesto\u00DFen"},

        /**
         * Strings for Deferred Transactions page
         */

        {"DEFERRED_TRANSACTIONS_LIST_HEADER", "Administration: Verz\u00F6gerte " +
                                               "Transaktionen"},
        {"TRANSACTIONS_LIST", "Transaktionsliste"},
        {"TRANSACTIONS_ID", "Transaktions-ID"},
        {"DESTINATION", "Ziel"},
        {"START_TIME", "Startzeit"},
        {"NUMBER_OF_CALLS", "Anzahl von Aufrufen"},
        {"DEFERRED_TRANSACTIONS_MESSAGE", "In der Tabelle werden die verz\u00F6gerten " +
                                          "Transaktionen auf der Master Site angezeigt, die in der " +
                                          "Queue zur Ausf\u00FChrung stehen."},
        {"DEFTRANS_REMOVE_SUCCESSFULL", "Verz\u00F6gerte Transaktion erfolgreich entfernt"},

        /**
         * Strings for Error Transaction page
         */

        {"ERROR_TRANSACTIONS_LIST_HEADER", "Administration: Fehlertransaktionen"},
        {"ERROR_MESSAGE", "Fehlermeldung"},
        {"RETRY", "Wiederholen"},
        {"ERROR_TRANSACTIONS_MESSAGE", "Dies sind die verz\u00F6gerten " +
                                       "Transaktionen von einer anderen Master Site oder Materialized View Site, die " +
                                       "nicht erfolgreich auf der aktuellen Master Site angewendet werden konnten. " +
                                       "Sie k\u00F6nnen die Transaktion entfernen oder wiederholen."},

        /**
         * Strings for Error Transaction Details page
         */
        {"SOURCE", "Quelle"},
        {"RPC", "Remote Prozeduraufrufe"},
        {"TABLE", "Tabelle"},
        {"SCHEMA", "Schema"},
        {"OPERATION", "Vorgang"},
        {"ERROR_TRANS_INFO_MESSAGE", "In der Tabelle wird die Liste der " +
                                     "remote Prozeduraufrufe in der Fehlertransaktion angezeigt. Sie k\u00F6nnen auch die " +
                                     "Details jedes RPC anzeigen. "},
        {"ERROR_TRANS_INFO_HEADER", "Fehlertransaktion"},

        /**
         * Strings for Deferred Transaction Details page
         */
        {"DEFERRED_TRANS_INFO_HEADER", "Verz\u00F6gerte Transaktion"},
        {"DEFERRED_TRANS_INFO_MESSAGE", "In der Tabelle wird die Liste der " +
                                         "remote Prozeduraufrufe angezeigt, die den Fehler in der Transaktion " +
                                         "verursacht haben. Sie k\u00F6nnen auch die Details jedes RPC anzeigen. "},

        {"DETAILS", "Details"},

        /**
         * Strings for Transaction Details page
         */

        {"TRANSACTION_INFO_LIST", "Transaktionsinformationsliste"},

        /**
         * Initialization params
         */
        {"ADVREP_INITPARAMS_HEADER", "Parameter zur Initialisierung der Advanced Replication"},
        {"GLOBAL_NAMES_MESG", "Gibt an, ob ein Datenbank-Link denselben Namen wie die Datenbank haben muss, bei der " +
                              "er sich anmeldet. Es wird empfohlen, global_names auf jeder Datenbank auf TRUE festzulegen, die " +
                              "Bestandteil der Replikationsumgebung ist, einschlie\u00DFlich Master Sites und Materialized View Sites."},
        {"JOB_QUEUE_PROCESSES_MSG", "Die Propagierung wird von Job Queue-Prozessen " +
                                    "\u00FCbernommen. Die Anzahl von Job Queue-Prozessen, die in einer Instance gestartet sind, wird von " +
                                    "diesem Parameter kontrolliert. Der Standardwert dieses Parameters ist 0. Damit die Meldungspropagierung " +
                                    "erfolgt, muss dieser Parameter mindestens auf einen Wert von 2 festgelegt werden. Er kann auf h\u00F6here " +
                                    "Werte festgelegt werden, wenn viele Queues vorhanden sind, aus denen Meldungen propagiert werden " +
                                    "m\u00FCssen, wenn die Meldungen an viele Ziele propagiert werden m\u00FCssen oder wenn andere Jobs in der Job " +
                                    "Queue vorhanden sind."},
        {"INITIALIZATION_PARAMETERS", "Initialisierungsparameter"},

        /**
         * Transaction Details Page
         */

        {"RELATED_LINK", "Zugeh\u00F6riger Link"},

        // Strings for Table

        {"COLUMN", "Spalte"},
        {"DATA_TYPE", "Datentyp"},
        {"ORIGINAL_VALUE", "Originalwert"},
        {"NEW_VALUE", "Neuer Wert"},
        {"TRANS_DETAILS_MESSAGE", "Sie k\u00F6nnen die Spalten in der Tabelle und " +
                                  "den Datentyp f\u00FCr jede Spalte anzeigen. Der Originalwert und/oder neue Werte k\u00F6nnen " +
                                  "f\u00FCr jede Spalte je nach Vorgang angezeigt werden. Bei dem INSERT-Vorgang wird der neue Wert " +
                                  "angezeigt, bei dem DELETE-Vorgang wird der Originalwert angezeigt und bei dem UPDATE-Vorgang werden " +
                                  "der Originalwert und der neue Wert angezeigt."},
        {"TRANSACTION_DETAILS_LIST", "Liste mit Transaktionsdetails"}

    };

}
