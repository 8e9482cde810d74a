/*
 * Supplies the German text for the baseline pages as a resource bundle of key-to-text pairs. A
 * lookup by key, through the ResourceBundle lookup methods that ListResourceBundle implements,
 * reads the static table once through getContents and answers later lookups from a map built from
 * it. When ResourceBundle.getBundle is asked for a German locale, the standard search appends the
 * _de suffix to the base name and can load this class. Texts with {n} placeholders use
 * java.text.MessageFormat syntax, so callers must format them with their arguments before display.
 */
package oracle.sysman.db.bsln;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own; all text lives in s_contents, and ListResourceBundle builds and
 * caches the key lookup from it. A key absent here yields MissingResourceException from getString
 * unless a parent bundle, chained by getBundle, has that key.
 */
public class BaselineMsg_de
  extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle creates class-based bundles through a public no-argument constructor,
   * so this constructor must stay public and parameterless; it needs no body because the table is
   * static and fully built when the class loads.
   */
  public BaselineMsg_de()
  {
  }

  /**
   * ListResourceBundle calls this once, on the first key lookup or key listing, and copies each
   * pair into its lookup map. Each row must have exactly two cells, a non-null String key and a
   * non-null value; a null key or value makes that load fail with NullPointerException. If a key
   * appears in more than one row, the map keeps only the value of the later row.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a new one.
    return s_contents;
  }

  public static final Object[][] s_contents = {

    // --------------- BEGIN TITLES ---------------

    {"TITLE_MANAGEBASELINING",  "Metrik-Baselines"},
    {"TITLE_ALLBASELINES",      "Metrik-Baselines verwalten"},
    {"TITLE_REGISTERDATASOURCES",  "Metriken registrieren"},
    {"TITLE_NORMALIZATION",     "Normalisierte Baseline-Metriken"},
    {"TITLE_NORMALIZEDBASELINE", "Normalisierte Baseline-Metriken: {0}"},
    {"TITLE_CONFIGNORMALIZATION", "Normalisierung konfigurieren: {0}"},
    {"TITLE_CREATEBASELINE",    "Ziel-Baseline erstellen"},
    {"TITLE_VIEWPARAMETERS",    "Baseline Alert-Parameter verwalten"},
    {"TITLE_BASELINETHRESHOLDS",   "Baseline Alert-Parameter verwalten: {0}"},
    {"TITLE_SUPPLYPARAMETERS",    "Baseline Alert-Parameter bearbeiten: {0}"},
    {"TITLE_METRICSTATISTICS",  "Anzeige von Baseline-Statistiken"},

    /* confirmation screens */

    {"TITLE_CREATINGBASELINE",  "Baseline erstellen"},
    {"TITLE_ACTIVATINGBASELINE",  "Baseline aktivieren"},

    // --------------- BEGIN HEADERS ---------------

    /* for several screens */

    {"HEADER_BASELINE",         "Baseline: {0}"},
    {"HEADER_METRICSELECTION",  "Metrikauswahl mit Baseline"},

    /* metric statistics view */

    {"HEADER_TIMESELECTION",    "Zeitauswahl"},
    {"HEADER_NORMALIZEDBASELINE_CHANGEDISPLAY",    "Anzeige von normalisiertem Metrikwert \u00e4ndern"},

    /* create baseline / compute stats */

    {"HEADER_CREATEBASELINE_GENERAL",    "Allgemein"},
    {"HEADER_CREATEBASELINE_TIMEPERIOD",    "Zeitraum"},
    {"HEADER_CREATEBASELINE_TIMEPARTITIONING",    "Zeitpartitionierung"},
    {"HEADER_CREATEBASELINE_SUMMARY",    "Statistik-Vorschau"},

    /* view/edit thresholds screen */

    {"HEADER_VIEWEDIT_THRESHOLDS",    "Baseline Alert-Parameter bearbeiten"},

    // --------------- BEGIN CHART LEGENDS AND LABELS ---------------

    /* metric value distribution */

    {"CHART_METRICVALUEDISTRIBUTION", "{0} Perzentile-Werte nach Baseline-Partition"},

    /* metric settings */

    {"CATEGORY_ALL",       "Alle Metriken, die verwendet werden k\u00f6nnen"},
    {"CATEGORYPERFORMANCE",        "Performance-Metriken"},
    {"CATEGORYWORKLOAD",             "Workload-Typmetriken"},
    {"CATEGORYDEMAND",                      "Workload-Volumenmetriken"},

    // --------------- BEGIN MESSAGES ---------------

    /* tips - create baseline */

    {"TIP_EXAMPLE_DATE",        "(Beispiel: {0,date,medium})"},
    {"TIP_EMPTY_DATE",          "Leer lassen, um aktuelle Zeit zu verwenden"},
    {"TIP_DAYTIME_DEF",         "Stunden des Tages gehen von 7.00 bis 19.00."},
    {"TIP_WEEKEND_DEF",         "Wochenende ist Samstag und Sonntag"},

    /* descriptions */

    {"DESC_BASELINEDEFINITION",    "Eine Baseline ist ein benannter Zeitraum, der mit einem Ziel verkn\u00fcpft ist, und als Referenz zur Auswertung der Ziel-Performance benutzt wird. Statistiken werden \u00fcber den Baseline-Zeitraum hinweg f\u00fcr bestimmte Zielmetriken berechnet. Diese Statistiken k\u00f6nnen benutzt werden, um automatisch Metrikschwellenwerte f\u00fcr die Ausgabe von Alerts festzulegen und die Grafikanzeige der System-Performance in Normalform zu bringen. Immer nur eine Baseline gleichzeitig kann aktiv sein. Die aktive Baseline kontrolliert die automatische Einstellung von Metrikschwellenwerten."},
    {"DEF_BASELINETIMEPERIOD",      "Ein statischer Baseline-Zeitraum ist ein fester Zeitraum in der Vergangenheit, der mindestens 7 Tage umfasst. Gleitende Bezugsdaten sind Zeitr\u00e4ume von fortlaufenden ganzen Tagen vor dem aktuellen Tag."},
    {"DESC_BASELINETIMEPERIOD",      "Statische Baselines k\u00f6nnen wichtige Zeitr\u00e4ume f\u00fcr zuk\u00fcnftige Vergleiche erfassen und beibehalten. Ein Zeitraum mit Spitzenbelastung k\u00f6nnte als Baseline n\u00fctzlich sein. Baselines mit gleitenden Bezugsdaten berechnen t\u00e4glich neue Statistiken und k\u00f6nnen somit dem sich \u00e4ndernden Systemverhalten angepasst werden. Dies eignet sich besonders f\u00fcr Systeme mit st\u00e4ndig wachsender oder sich \u00e4ndernder Verwendung."},
    {"DEF_BASELINEPARTITION", "Partitionieren Sie den Zeitraum entsprechend den erwarteten t\u00e4glichen oder w\u00f6chentlichen Verwendungszyklen."},
    {"DESC_BASELINEPARTITION",        "Mit der zeitlichen Partitionierung k\u00f6nnen Baselines f\u00fcr zyklische t\u00e4gliche oder w\u00f6chentliche Verwendungsmuster angepasst werden. W\u00e4hlen Sie die zeitliche Partitionierung, um Daten um erwartete Verwendungsschwankungen herum zu aggregieren, z.B. nach Wochentagen und Wochenenden. Gr\u00f6\u00dfere Partitionen aggregieren mehr Daten und ergeben st\u00e4rkere statistische Sch\u00e4tzungen. Kleinere Partitionen erm\u00f6glichen eine feiner granulierte Trennung von Metrikdaten in statistisch \u00e4hnliche Gruppen."},
    {"DESC_BASELINEUSAGE",        "Berechnen Sie Statistiken mit in Frage kommenden Optionen f\u00fcr Zeitraum und Partitionierung, um zu bestimmen, ob ausreichend Daten zur Konfiguration von grundlegenden statistischen Alert-Schwellenwerten vorhanden sind. Die Verteilung von Metrikwerten \u00fcber ausgew\u00e4hlte Zeitpartitionen hinweg kann angezeigt werden, indem auf das Symbol Details geklickt wird. Dies eignet sich besonders f\u00fcr das Ermitteln von zyklischen Verwendungsmustern, die bei der zeitlichen Partitionierung ber\u00fccksichtigt werden m\u00fcssen. Wenn keine ausreichenden Daten vorhanden sind, erweitern Sie den Zeitraum oder vergr\u00f6\u00dferen die zeitlichen Partitionen, um Statistiken \u00fcber gr\u00f6\u00dfere Daten-Samples hinweg zu erfassen. "},
    {"DESC_BULKSETTHRESHOLDS", "W\u00e4hlen Sie den Schwellenwerttyp, und legen Sie Schwellenwertparameter f\u00fcr die ausgew\u00e4hlten Metriken fest."},
    {"DESC_METRICVALUEDISTRIBUTION", "Gemessene Perzentile (0,50, 0,95 und 0,99) werden in dunkleren Schattierungen angezeigt. Gesch\u00e4tzte Perzentile (0,999 und 0,9999) werden in Grauschattierungen angezeigt."},
    {"DESC_METRICSELECTION",    "W\u00e4hlen Sie drei Metriken aus jeder Kategorie, die in der Seite mit normalisierten Baseline-Metriken angezeigt werden sollen."},

    /* actions and choices - common */

    {"ACTION_ENABLECOLLECTION",   "Baselining aktivieren"},
    {"ACTION_DISABLECOLLECTION",  "Baselining deaktivieren"},
    {"ACTION_REGISTERDATASOURCES",   "Datenquelle registrieren"},
    {"ACTION_REGISTER",   "Registrieren"},
    {"ACTION_DEREGISTER",           "Registrierung aufheben"},
    {"ACTION_CREATE",             "Erstellen"},
    {"ACTION_ACTIVATE",           "Aktivieren"},
    {"ACTION_DEACTIVATE",          "Deaktivieren"},
    {"ACTION_DROP",               "L\u00f6schen"},
    {"ACTION_EDITPARAMSASGROUP", "Bearbeiten"},
    {"ACTION_EDITTHRESHOLDS",    "Alert-Parameter verwalten"},
    {"ACTION_SETTHRESHOLDS",    "Schwellenwerte festlegen"},
    {"ACTION_CLEARTHRESHOLDS",  "L\u00f6schen"},
    {"ACTION_COMPUTESTATISTICS", "Statistiken berechnen"},
    {"ACTION_REVIEWSTATISTICS", "Statistiken \u00fcberpr\u00fcfen"},
    {"ACTION_LONG_LEAVETHRESHOLDS", "Vorherigen Schwellenwert beibehalten"},
    {"ACTION_LONG_CLEARTHRESHOLDS", "Alert-Schwellenwert aufheben"},
    {"ACTION_CONFIGURE",      "Konfigurieren"},
    {"CHOICE_SETTHRESHOLDS",     "Schwellenwert basierend auf: {0}"},

    /* actions and choices - baseline statistics suggestions */

    {"CHOICE_HIGHDAMP",    "Hoch"},
    {"CHOICE_MEDIUMDAMP",   "Mittel"},
    {"CHOICE_LOWDAMP",      "Niedrig"},
    {"LINK_NORMALIZEDMETRICS",          "Nomalisierte Metrikwerte"},

    /* other messages */

    {"MESSAGE_NONEFOUND",          "Keine Baselines gefunden"},
    {"MESSAGE_NOMETRICSSELECTED",   "Keine Metriken ausgew\u00e4hlt"},
    {"MESSAGE_POPULATESTATISTICS",  "Statistiken berechnen, um diese Tabelle aufzuf\u00fcllen"},
    {"MESSAGE_INVALID_BASELINEDEF",    "Diese Baseline-Definition ist nicht g\u00fcltig."},
    {"MESSAGE_INVALID_BASELINESEL",    "Keine Baseline wurde ausgew\u00e4hlt."},
    {"MESSAGE_INVALID_THRESHOLDS",    "Diese Kombination von Schwellenwertparameterwerten ist nicht g\u00fcltig."},

    {"MESSAGE_INLINE_NOEMPTYBASELINENAME", "Baseline-Name darf nicht leer sein"},
    {"MESSAGE_INLINE_NONEGATIVEDAYS", "Anzahl von Tagen muss >= {0} sein"}, // actual number of days inserted
    {"MESSAGE_INLINE_BEGINBEFOREEND", "Anfangstag muss mindestens {0} Tage vor Endtag liegen"},
    {"MESSAGE_INLINE_ENDAFTERBEGIN", "Endtag muss mindestens {0} Tage nach Anfangstag liegen"},
    {"MESSAGE_INLINE_BEGINFORMAT", "Anfangstag kann nicht geparst werden."},
    {"MESSAGE_INLINE_ENDFORMAT", "Endtag kann nicht geparst werden"},
    {"MESSAGE_INLINE_DAYSFORMAT", "Anzahl von Tagen kann nicht geparst werden"},
    {"MESSAGE_INLINE_NOTBOTHNULL", "Mindestens eine Warnungs- oder kritische Ebene muss angegeben werden."},
    {"MESSAGE_INLINE_NONEGATIVEPCT", "Prozents\u00e4tze f\u00fcr Schwellenwerte d\u00fcrfen nicht negativ sein"},

    {"MESSAGE_INSUFFICIENT_PRIVS",     "Sie haben keine ausreichenden Berechtigungen f\u00fcr diesen Vorgang"},

    // {0} indicates baseline name

    {"MESSAGE_CONF_CREATE",        "Baseline \"{0}\" erstellt."},
    {"MESSAGE_CONF_ACTIVATE",      "Baseline \"{0}\" aktiviert."},
    {"MESSAGE_CONF_DEACTIVATE",    "Baseline \"{0}\" deaktiviert."},
    {"MESSAGE_CONF_DROP",          "Baseline \"{0}\" gel\u00f6scht."},
    {"MESSAGE_CONF_ENABLECOLLECTION", "Ziel-Baselining aktiviert."},
    {"MESSAGE_CONF_DISABLECOLLECTION", "Ziel-Baselining deaktiviert."},
    {"MESSAGE_DENY_ACTIVATE",      "Baseline \"{0}\" nicht aktiviert."},
    {"MESSAGE_DENY_DEACTIVATE",    "Baseline \"{0}\" nicht deaktiviert."},
    {"MESSAGE_DENY_DROP",          "Baseline \"{0}\" nicht gel\u00f6scht."},
    {"MESSAGE_DENY_ENABLECOLLECTION", "Ziel-Baselining nicht aktiviert."},
    {"MESSAGE_DENY_DISABLECOLLECTION", "Ziel-Baselining nicht deaktiviert."},

    {"MESSAGE_CONF_SETTHRESHOLDS", "Schwellenwerte von Baseline \"{0}\" aktualisiert."},

    {"MESSAGE_ERROR_COMPUTE",     "Statistiken f\u00fcr diese Baseline-Definition konnten nicht berechnet werden."},
    {"MESSAGE_ERROR_CREATE",      "Baseline \"{0}\" konnte nicht erstellt werden."},
    {"MESSAGE_ERROR_ACTIVATE",    "Baseline \"{0}\" konnte nicht aktiviert werden."},
    {"MESSAGE_ERROR_DEACTIVATE",  "Baseline \"{0}\" konnte nicht deaktiviert werden."},
    {"MESSAGE_ERROR_DROP",        "Baseline \"{0}\" konnte nicht gel\u00f6scht werden."},
    {"MESSAGE_ERROR_SETTHRESHOLDS", "Baseline \"{0}\" konnte keine Schwellenwert-Updates akzeptieren."},
    {"MESSAGE_ERROR_ENABLECOLLECTION", "Baselining konnte f\u00fcr dieses Ziel nicht aktiviert werden."},
    {"MESSAGE_ERROR_DISABLECOLLECTION", "Baselining konnte f\u00fcr dieses Ziel nicht deaktiviert werden."},
    {"MESSAGE_ERROR_PREPARINGPAGE",    "Bei der Vorbereitung des Inhalts dieser Seite ist ein unerwarteter Fehler aufgetreten."},
    {"MESSAGE_ERROR_PAGE_UNHANDLED",    "Die Seite {0} wird nicht bearbeitet."},

    {"MESSAGE_CONSEQ1_ACTIVATE",   "Durch die Aktivierung einer Baseline wird die automatisierte Festlegung von Alert-Schwellenwerten aktiviert, die mit Baseline-Alert-Parametern und zeitlichen Baseline-Partitionsstatistiken berechnet werden. Die vorherige aktive Baseline wird deaktiviert. Alert-Schwellenwerte, die auf der neuen aktiven Baseline basieren, werden sofort festgelegt."},
    {"MESSAGE_CONSEQ2_ACTIVATE",   "Durch die Aktivierung einer Baseline mit gleitenden Bezugsdaten berechnet das System jede Nacht neue zeitliche Partitionsstatistiken f\u00fcr die Schwellenwerte des n\u00e4chsten Tages."},
    {"MESSAGE_CONSEQ1_DEACTIVATE", "Durch die Deaktivierung einer aktiven Baseline wird die automatische Festlegung von Alert-Schwellenwerten beendet und werden bestehende Schwellenwerte gel\u00f6scht."},
    {"MESSAGE_CONSEQ2_DEACTIVATE", "Statistiken f\u00fcr eine Baseline mit gleitenden Bezugsdaten werden nicht berechnet, wenn die Baseline deaktiviert ist."},
    {"MESSAGE_CONSEQ1_DROP",       "Das L\u00f6schen einer Baseline kann nicht r\u00fcckg\u00e4ngig gemacht werden."},
    {"MESSAGE_CONSEQ2_DROP",       "Das L\u00f6schen der aktiven Baseline beendet die automatische Festlegung von Alert-Schwellenwerten und l\u00f6scht bestehende Schwellenwerte."},
    {"MESSAGE_CONSEQ1_ENABLECOLLECTION", "Durch das Aktivieren von Metrik-Baselines f\u00fcr das Ziel entstehen unerhebliche Platz- und Verarbeitungstkosten."},
    {"MESSAGE_CONSEQ1_DISABLECOLLECTION", "Durch das Deaktivieren von Metrik-Baselines f\u00fcr das Ziel wird das Erfassen von Metriken und die Berechnung von Statistiken ausgeschaltet."},
    {"MESSAGE_CREATINGBASELINE", "Die statische Baseline wird erstellt."},
    {"MESSAGE_JUSTIFY_CREATINGBASELINE", "Das Erstellen einer statischen Baseline umfasst die sofortige Berechnung von Statistiken."},
    {"MESSAGE_ACTIVATINGBASELINE", "Die Baseline wird aktiviert."},
    {"MESSAGE_JUSTIFY_ACTIVATINGBASELINE", "Durch das Aktivieren einer Baseline werden sofort Alert-Schwellenwerte festgelegt. Baselines auf gleitenden Bezugsdaten berechnen auch Statistiken neu."},

    {"CONFIRM_ACTIVATE", "M\u00f6chten Sie diese Baseline wirklich aktivieren?"},
    {"CONFIRM_DEACTIVATE", "M\u00f6chten Sie diese Baseline wirklich deaktivieren?"},
    {"CONFIRM_DROP",       "M\u00f6chten Sie diese Baseline wirklich l\u00f6schen?"},
    {"CONFIRM_ENABLECOLLECTION", "M\u00f6chten Sie das Baselining dieses Ziels wirklich aktivieren?"},
    {"CONFIRM_DISABLECOLLECTION", "M\u00f6chten Sie das Baselining dieses Ziels wirklich deaktivieren?"},

    {"STATUS_COMPUTINGSTATISTICS", "Statistische Vorschau wird generiert. Bitte haben Sie einen Moment Geduld."},
    {"STATUS_CREATINGBASELINE", "Baseline wird gerade erstellt. Bitte haben Sie einen Moment Geduld."},
    {"STATUS_ACTIVATINGBASELINE", "Baseline wird gerade aktiviert. Bitte haben Sie einen Moment Geduld."},

    // --------------- BEGIN HOVER HELP ---------------

    /* attribute names - common */

    {"ATTRNAME_NAME",            "Name"},
    {"ATTRNAME_TYPE",            "Typ"},
    {"ATTRNAME_INTERVAL",        "Zeitraum"},
    {"ATTRNAME_INTERVALBEGIN",   "Anfangstag"},
    {"ATTRNAME_INTERVALEND",     "Endtag"},
    {"ATTRNAME_INTERVALDAYS",    "Anzahl von Tagen"},
    {"ATTRNAME_SUBDIVIDEDBY",    "Zeitpartitionierung"},
    {"ATTRNAME_SUBDIVIDEDBYDAY",    "Tagespartitionierung"},
    {"ATTRNAME_SUBDIVIDEDBYWEEK",    "Wochenpartitionierung"},
    {"ATTRNAME_SUBDIVISION",    "Zeitpartition"},
    {"ATTRNAME_ACTIVESTATUS",    "Status"},
    {"ATTRNAME_REGISTRATION_STATUS",    "Status"},
    {"ATTRNAME_METRICNAME",      "Metrikname"},
    {"ATTRNAME_THRESHOLDTYPE",   "Schwellenwerttyp"},
    {"ATTRNAME_WARNINGLEVEL",    "Warnungsebene"},
    {"ATTRNAME_CRITICALLEVEL",   "Kritische Ebene"},
    {"ATTRNAME_OCCURRENCES",     "Vorkommen"},
    {"ATTRNAME_NODATAACTION",    "Aktion bei nicht ausreichenden Daten"},
    {"ATTRNAME_DATASUFFICIENCY", "Datensuffizienz"},
    {"ATTRNAME_METRICSTATMODELFIT", "Ausreichende Daten"},
    {"ATTRNAME_METRICSTATDETAILS", "Details"},
    {"ATTRNAME_LONG_INSUFFICIENTDATAACTION", "Schwellenwertaktion bei nicht ausreichenden Daten:"},
    {"ATTRNAME_BEGINTIME",    "Anfangszeit"},
    {"ATTRNAME_ENDTIME",    "Endzeit"},
    {"ATTRNAME_DAMPENING",    "Ger\u00e4uschverminderung"},

    /* attribute values - common */

    {"ATTRVAL_STATIC",  "Statisch"},
    {"ATTRVAL_ROLLING", "Gleitende Bezugsdaten"},
    {"ATTRVAL_NONE",    "Keine"},
    {"ATTRVAL_BYHOUR",  "Stunde des Tages"},
    {"ATTRVAL_BYDAY",  "Wochentag"},
    {"ATTRVAL_BYHOURxDAY",  "Stunde des Wochentages"},
    {"ATTRVAL_BYWEEKDAYvEND",  "Wochentag/Wochenende"},
    {"ATTRVAL_BYHOURxWEEKDAYvEND",  "Stunde des Wochentages/Wochenendes"},
    {"ATTRVAL_ALLHOURS", "Keine"},
    {"ATTRVAL_BYEACHHOUR",  "Nach Stunde des Tages"},
    {"ATTRVAL_BYDAYNIGHT",  "Nach Tag und Nacht"},
    {"ATTRVAL_ALLDAYS", "Keine"},
    {"ATTRVAL_BYEACHDAY",  "Nach Wochentag"},
    {"ATTRVAL_BYWEEKDAYWEEKEND",  "Nach Wochentagen und Wochenende"},
    {"ATTRVAL_ACTIVE",  "Aktiv"},
    {"ATTRVAL_INACTIVE",  "Inaktiv"},

    // {0} indicates a date
    {"ATTRVAL_INTERVALSTATIC",  "Von {0,date,medium} bis {1,date,medium}"},
    // {0} indicates number of days
    {"ATTRVAL_INTERVALROLLING", "{0,number,integer} Tage"},

    /* attribute values */

    {"ATTRVAL_HIGH",      "Hoch"},
    {"ATTRVAL_VERYHIGH",  "Sehr hoch"},
    {"ATTRVAL_SEVERE",    "Schwerwiegend"},
    {"ATTRVAL_EXTREME",   "Extrem"},
    {"ATTRVAL_ALLOW",     "Zulassen"},
    {"ATTRVAL_SUPPRESS",  "Unterdr\u00fccken"},
    {"ATTRVAL_SIGLVL",    "Signifikanzebene"},
    {"ATTRVAL_PCTMAX",    "Prozentsatz von H\u00f6chstwert"},

    /* attribute values */

    {"PATTERN_HOUROFDAY",      "ha"},
    {"PATTERN_DAYOFWEEK",      "EEE"},

    {"LABEL_TIME_ALL",      "Ganzer Zeitraum"},
    {"LABEL_TIME_HOUR",     "Stunde des Tages"},
    {"LABEL_TIME_DAY",      "Wochentag"},
    {"LABEL_TIME_DAYxHOUR", "Stunde des Wochentages"},

    // --------------- BEGIN LABELS ---------------
    /* global/common */
    {"CATEGORY_OTHER",    "Andere Metriken"},

    // --------------- BEGIN CHOICES ---------------
    {"ACTION_FILTERMETRICS",    "Anzeigen"},
    {"ACTION_QUICKCONFIG",    "Schnellkonfiguration"},
    {"ACTION_EDITSETTINGS",    "Schwellenwerte bearbeiten"},
    {"ACTION_UPDATEDISPLAY",    "Vorschau"},
    {"ACTION_UNSETTHRESHOLDS",    "Schwellenwerte l\u00f6schen"},
    {"ACTION_APPLYTHRESHOLDS",    "Schwellenwerte anwenden"},
    {"ACTION_SUBMIT",    "Weiterleiten"},
    {"ACTION_FINDSIGNALS",    "Signalisierende Metriken suchen"},
    {"ACTION_UPDATE",    "Diagramme aktualisieren"},
    {"CHOICE_BASELINED",    "Basis- und zus\u00e4tzliche Metriken"},
    {"CHOICE_PREFERRED",   "Basismetriken"},
    {"CHOICE_INEFFECT",   "Metriken mit Schwellenwerten"},
    {"CHOICE_OLTP",   "Im Wesentlichen OLTP (reine Transaktionsverarbeitung 24 Stunden pro Tag)"},
    {"CHOICE_DSS",   "Im Wesentlichen Data Warehousing (abfrage- und belastungsintensiv)"},
    {"CHOICE_BACKOFFICE",   "Abwechselnd (OLTP bei Tag und Batch bei Nacht)"},
    {"CHOICE_FINDSIGNALS",   "Alert-Signal mit hoher Qualit\u00e4t suchen"},
    {"CHOICE_DISPLAYRAW",   "Raw-Daten anzeigen"},
    {"CHOICE_NORMALIZE",   "Daten in Normalform anzeigen"},
    {"CHOICE_NORMALIZESIGLVL",   "Statistisch"},
    {"CHOICE_NORMALIZERANGE",   "Bereich [Minimum bis Maximum]"},
    {"CHOICE_MEDIAN",   "Medianwert"},
    {"CHOICE_AVERAGE",   "Durchschnitt"},
    {"CHOICE_PCTILEOBSERVED",   "{0,number,##}tes Perzentil (Beobachtet)"},
    {"CHOICE_PCTILEEXTRAPOLATED",   "{0,number,##.##}tes Perzentil (Extrapoliert)"},
    {"CHOICE_MAXIMUMOBSERVED",   "Maximum (Beobachtet)"},
    {"CHOICE_ADVANCED",   "Erweitert"},
    {"CHOICE_BASIC",   "Basis"},

    // --------------- BEGIN ATTRIBUTE VALUES ---------------
    /* attribute names - common */
    {"ATTRNAME_ALERTCOUNTS",            "Alerts"},
    {"ATTRNAME_AWRBASELINE",        "AWR-Baseline"},
    {"ATTRNAME_ADAPTIVE",    "Adaptiv"},
    {"ATTRNAME_TASKNAME",    "Name"},
    {"ATTRNAME_TASKDESC",    "Beschreibung"},
    {"ATTRNAME_REFTIME",    "Referenzzeit"},
    {"ATTRNAME_SYSTEMPROFILE",    "Workload-Profil"},
    {"ATTRNAME_CATEGORYNAME",    "Kategorie/Name"},
    {"ATTRNAME_PROBLEMTIME",    "Problemzeit"},

    // --------------- BEGIN LABELS ---------------
    {"LABEL_METRICAVG",    "{0} (Snapshot-Durchschnittswert)"},
    {"LABEL_WARNINGTHRESHOLD",    "Warnungsschwellenwert"},
    {"LABEL_CRITICALTHRESHOLD",    "Kritischer Schwellenwert"},
    {"LABEL_MEDIANOFBASELINE",    "Medianwert \u00fcber {0}"},
    {"LABEL_AVERAGEOVERBASELINE",    "Durchschnittswert \u00fcber {0}"},
    {"LABEL_INCLUDEMEDIAN",    "Medianwert aufnehmen"},
    {"LABEL_INCLUDEPERCENTILE",    "{0,number,##.##}tes Perzentil aufnehmen"},
    {"LABEL_INCLUDEMAXIMUM",    "Maximum aufnehmen"},
    {"LABEL_METRICDATA",    "Metrikdaten"},
    {"LABEL_EXTREMEVALUES",    "Anormal hohe Werte"},
    {"LABEL_NORMALVALUES",    "Normale Werte"},
    {"LABEL_WEEKOF",    "Woche {0,date}"}, // sets week of date
    {"LABEL_METRICSIGNALS_STEP1",    "Problemzeit identifizieren"},
    {"LABEL_METRICSIGNALS_STEP2",    "AWR-Baseline ausw\u00e4hlen"},
    {"LABEL_METRICSIGNALS_STEP3",    "Metriken suchen"},
    {"LABEL_ALERTCOUNT_QUALIFIER",    " (Letzte 7 Tage)"},
    {"CHARTCOLUMN_RAWMETRICDATA",    "Raw-Metrik-Daten"},
    {"CHARTCOLUMN_BASELINEMEDIAN",    "Medianwert der Baseline"},
    {"CHARTCOLUMN_BASELINEAVERAGE",    "Durchschnittswert der Baseline"},
    {"CHARTCOLUMN_BASELINE99PCTILE",    "99tes Perzentil der Baseline"},
    {"CHARTCOLUMN_BASELINE999PCTILE",    "99,9tes Perzentil der Baseline"},
    {"CHARTCOLUMN_BASELINE9999PCTILE",    "99,99tes Perzentil der Baseline"},
    {"CHARTCOLUMN_BASELINEMAXIMUM",    "H\u00f6chstwert der Baseline"},
    {"CHARTCOLUMN_NORMALIZEDDATA",    "Metrikdaten in Normalform"},

    // --------------- BEGIN ATTRIBUTE VALUES ---------------
    // {0} indicates a number
    {"ATTRVAL_ABSVAL",   "Feste Werte"},
    {"ATTRVAL_HIGHDETAIL",   "Hoch ({0,number,#.##})"},
    {"ATTRVAL_VERYHIGHDETAIL",   "Sehr hoch ({0,number,#.##})"},
    {"ATTRVAL_SEVEREDETAIL",   "Schwerwiegend ({0,number,#.###})"},
    {"ATTRVAL_EXTREMEDETAIL",   "Extrem ({0,number,#.####})"},
    {"ATTRVAL_OLTP",   "OLTP"},
    {"ATTRVAL_DSS",   "Data Warehousing"},
    {"ATTRVAL_BACKOFFICE",   "Abwechselnd"},

    // --------------- BEGIN HEADERS AND TITLES ---------------
    {"HEADER_AWRBASELINE",    "AWR-Baseline"},
    {"HEADER_THRESHOLDSETTINGS",    "Schwellenwerteinstellungen"},
    {"HEADER_METRICVSBASELINE",    "{0} gg. Baseline"},
    {"HEADER_LEGEND", "Legende"},
    {"HEADER_TASKINFO", "Task-Information"},
    {"HEADER_SCHEDULE", "Ausf\u00fchrungsplan"},
    {"HEADER_DIRECTEDANALYSIS", "Gef\u00fchrte Metrikanalyse"},
    {"HEADER_ADVANCEDANALYSIS", "Erweiterte Metrikanalyse"},
    {"HEADER_TRENDANALYSIS", "Statistische Analyseeinstellungen"},
    {"HEADER_ADDMETRIC", "Metrik hinzuf\u00fcgen"},
    {"HEADER_SELECTMETRIC", "Metrik ausw\u00e4hlen"},
    {"HEADER_AWRBASELINENAME", "AWR-Baseline: {0}"},
    {"HEADER_NORMALSTATISTIC", "Statistik, die den Normalwert darstellt"},
    {"HEADER_EXTREMESTATISTIC", "Statistik, die anormal hohe Werte darstellt"},
    {"HEADER_FINDSIGNALS", "Metriken suchen, die mit einer bekannten Problemzeit korrelieren"},
    {"HEADER_ANALYZEMETRICS", "Referenzzeit und Baseline ausw\u00e4hlen"},
    {"HEADER_OVERVIEW", "\u00dcberblick"},
    {"HEADER_STRONGSIGNALS", "Metriken mit starker Korrelation mit dem Problem"},
    {"HEADER_MODERATESIGNALS", "Metriken mit m\u00e4\u00dfiger Korrelation mit dem Problem"},

    /* page titles */

    {"TITLE_PAGE_AWRBASELINES",    "AWR-Baselines"},
    {"TITLE_PAGE_BASELINEMETRICTHRESHOLDS",   "Metrikschwellenwerte der Baseline"},
    {"TITLE_PAGE_QUICKCONFIG",    "Schnellkonfiguration: Baseline-Metrikschwellenwerte"},
    {"TITLE_PAGE_QUICKCONFIGEFFECT",    "Schnellkonfiguration: {0} Schwellenwerteinstellungen \u00fcberpr\u00fcfen"},
    {"TITLE_PAGE_EDITTHRESHOLDS",    "Schwellenwerte bearbeiten: {0}"},
    {"TITLE_PAGE_METRICANALYZER",    "Metrik-Analyzer: {0}"},
    {"TITLE_PAGE_SCHEDULECOMPUTE",    "Schwellenwertstatistiken berechnen: {0}"},

    /* tab titles */

    {"TITLE_TAB_ALERTCONFIGURATION",    "Schwellenwertkonfiguration"},
    {"TITLE_TAB_METRICANALYSIS",    "Metrikanalyse"},
    {"TITLE_TAB_ADVANCEDMETRICANALYSIS",    "{0}"},
    {"TITLE_TAB_STATISTICS",    "Statistiken"},
    {"TITLE_TAB_THRESHOLDS",    "Schwellenwerte"},

    /* table and chart titles */

    {"TITLE_TABLE_THRESHOLDS",  "Alerts, die mit Metrikschwellenwerten der Baseline konfiguriert sind"},
    {"TITLE_TABLE_QUICKCONFIGAPPLIED",  "{0} Schwellenwerteinstellungen"},
    {"TITLE_TABLE_QUICKCONFIGCLEARED",  "Auswirkung auf bestehende Schwellenwerte"},
    {"TITLE_CHART_HIGHSIGNALVALUE",  "{0}: Starker Indikator"},
    {"TITLE_CHART_MEDIUMSIGNALVALUE",  "{0}: Mittlerer Indikator"},

    // --------------- BEGIN INSTRUCTIONS + DESCRIPTIONS ---------------

    {"EMPTY_TABLE_THRESHOLDS", "Es sind keine Alerts konfiguriert. Verwenden Sie die Schnellkonfiguration f\u00fcr ein Standard-Setup."},
    {"INSTR_SELECT_QUICKCONFIG_PROFILE",    "W\u00e4hlen Sie eines der folgenden Workload-Profile, um eine Basismenge von Schwellenwerten zu konfigurieren, die Sie sp\u00e4ter gegebenenfalls erweitern oder \u00e4ndern k\u00f6nnen. "},
    {"INSTR_METRICSIGNALS_STEP1",    "Geben Sie in etwa den Zeitpunkt, an dem das Problem aufgetreten ist, und eine AWR-Baseline f\u00fcr einen Vergleich mit Metriken zu diesem Zeitpunkt an. "},
    {"INSTR_METRICSIGNALS_STEP2",   "W\u00e4hlen Sie eine {0}, die die normale Systemaktivit\u00e4t darstellt. Wenn die gew\u00fcnschte Baseline nicht in der Baseline-Drop-Liste enthalten ist, stellen Sie sicher, dass die Statistiken berechnet wurden, indem Sie den Zugeh\u00f6rigen Link {1} besuchen."}, // place holder {0} shows text "AWR Baseline", and {1} shows linked text.
    {"INSTR_METRICSIGNALS_STEP3",   "Klicken Sie auf die Schaltfl\u00e4che {0}, um Diagramme f\u00fcr die drei Metriken zu erstellen, die die wahrscheinlichsten Indikatoren f\u00fcr Performance-Probleme in {1} sind, bezogen auf {2}."}, // place holder {0} shows button text "Find Signals", {1} path of id "Step1" followed by link name, {2} path of id "Step2" followed by link name.
    {"INSTR_METRICSIGNALS_STEP4",   "\u00dcberpr\u00fcfen Sie den Datentrend f\u00fcr jede Metrik. Jede Metrik, die das 99te Perzentil \u00fcberschreitet, kommt f\u00fcr {0} Metrikschwellenwerte in Frage. \u00c4ndern Sie die Schwellenwerte, indem Sie eine Aufgliederung in dem Diagramm der Metrik vornehmen."}, // place holder {0} shows button text "AWR Baseline Metric Thresholds"
    {"INSTR_SELECTPREFERRED",     "W\u00e4hlen Sie eine Metrik aus der Liste mit Basismetriken unten, und klicken Sie auf \"{0}\", um das Diagramm in der Anzeige aufzunehmen."},
    {"INSTR_COMPARESTATISTICS", "Vergleichen Sie den {0} Metriktrend mit zwei Statistiken, die Sie aus Baseline {1} ausw\u00e4hlen: eine, die normale Metrikebenen darstellt, und die andere, die anormal hohe Metrikebenen darstellt."},
    {"INSTR_PREVIEWTHRESHOLDS", "Zeigen Sie die neuen Schwellenwerte f\u00fcr die {0}-Metrik innerhalb der Baseline {1} als Vorschau an, indem Sie die Einstellungen unten \u00e4ndern und auf die Schaltfl\u00e4che {2} klicken."},
    {"INSTR_ANALYZEMETRICS", "Geben Sie eine in Frage kommende Zeit in der Vergangenheit und eine AWR-Baseline f\u00fcr den Vergleich mit Metriken zu diesem Zeitpunkt an. Sie k\u00f6nnen die angezeigten Diagramme neu anordnen und weitere Metriken analysieren, indem Sie sie zu der Seite hinzuf\u00fcgen."},

    {"TIP_QUICKCONFIG_EFFECT",    "Durch Auswahl eines Profils und Fortsetzung der Schnellkonfiguration werden einige Schwellenwerte gel\u00f6scht, die schon festgelegt wurden. In der Online-Hilfe finden Sie eine vollst\u00e4ndige Beschreibung der Auswirkungen der Schnellkonfiguration f\u00fcr jedes Systemprofil."},
    {"TIP_TASKCOMPUTE_COSTLY", "Dieser Vorgang kann ressourcen-intensiv sein und sollte f\u00fcr Zeiten mit geringer Belastung geplant werden."},
    {"TIP_GETTING_METRICSIGNALS", "Klicken Sie auf die Schaltfl\u00e4che {0} oben, um diesen Bereich mit Metriken aufzuf\u00fcllen."},
    {"TIP_ADDING_BASELINE",    "Um {0} hinzuzuf\u00fcgen, klicken Sie auf den Zugeh\u00f6rigen Link {1}."},
    {"TIP_CLICKING_CHART",    "Klicken Sie auf ein Diagramm, um die Schwellenwerte f\u00fcr eine angezeigte Metrik zu bearbeiten."},
    {"TIP_CHANGING_DAY",    "Um einen anderen Tag anzuzeigen, klicken Sie auf das Bild f\u00fcr diesen Tag \u00fcber dem Diagramm."},

    {"DESC_NONPREFERRED_NOSIGLVL",    "Metriken, die keine Basismetriken sind, unterst\u00fctzen Schwellenwerte f\u00fcr die Signifikanzebene nicht."},
    {"DESC_NONPREFERRED_NOPERMINUTE",    "Hinweis: Nicht-Basismetriken zeigen durchschnittliche Werte \u00fcber AWR-Snapshots an und keine Metrikwerte pro Minute."},
    {"DESC_METRICSELECTION", "Die beiden unten ausgew\u00e4hlten Metrikstatistiken werden f\u00fcr die Metrik dargestellt."},
    {"DESC_TASK_COMPUTESTATS", "Metrikstatistiken f\u00fcr Baseline {0} (ID:{1,number,integer}) f\u00fcr Instance {2} berechnen"}, // 0 is name, 1 is id, 2 is target name
    {"DESC_METRICSIGNALS_OVERVIEW1",    "Die Metrikanalyse wird benutzt, um Metriken zu identifizieren, die ein guter Indikator f\u00fcr eine bekannte Problemzeit in der j\u00fcngsten Vergangenheit waren. "},
    {"DESC_METRICSIGNALS_OVERVIEW2",    "Verwenden Sie dieses Feature, um interaktiv zu ermitteln, welche Metriken gute Indikatoren f\u00fcr Performance-Probleme sind, die f\u00fcr Ihre Datenbank spezifisch sind. Danach legen Sie Schwellenwerte f\u00fcr diese Metriken fest."},

    {"SHORTDESC_SETBASELINE", "F\u00fcr ausgew\u00e4hlte Baseline anzeigen"},
    {"SHORTDESC_SETTIME", "Ganze Anzeige aktualisieren"},
    {"SHORTDESC_ADDMETRIC", "Ausgew\u00e4hlte Metrik hinzuf\u00fcgen"},
    {"SHORTDESC_REMOVEMETRIC", "Metrik entfernen"},
    {"SHORTDESC_PROMOTEMETRIC", "Metrik nach oben verschieben"},
    {"SHORTDESC_DEMOTEMETRIC", "Metrik nach unten verschieben"},
    {"SHORTDESC_PREVIOUSWEEK", "Zu vorheriger Woche gehen"},
    {"SHORTDESC_NEXTWEEK", "Zu n\u00e4chster Woche gehen"},
    {"SHORTDESC_FILTERTYPE", "Metrikschwellenwert-Filter"},
    {"SHORTDESC_WARNINGALERTS", "Anzahl von Warnungs-{0}-Alerts (letzte 7 Tage)"},
    {"SHORTDESC_CRITICALALERTS", "Anzahl von kritischen {0} Alerts (letzte 7 Tage) "},
    {"SHORTDESC_SIGLVL", "Schwellenwerte sind relativ zu statistischen Perzentilen \u00fcber der Baseline."},
    {"SHORTDESC_PCTMAX", "Schwellenwerte sind ein Multiplikator des Maximalwertes \u00fcber der Baseline."},
    {"SHORTDESC_ABSVAL", "Schwellenwerte sind nicht an die Baseline gebunden."},
    {"SHORTDESC_EXPANDCATEGORY", "Diese Metrikkategorie einblenden"},
    {"SHORTDESC_COLLAPSECATEGORY", "Diese Metrikkategorie ausblenden"},
    {"SHORTDESC_CATEGORYEXPANDED", "Kategorie {0} eingeblendet"},
    {"SHORTDESC_CATEGORYCOLLAPSED", "Kategorie {0} ausgeblendet"},

    {"CONFIRM_QUICKCONFIG", "Klicken Sie auf {0}, um die folgenden Schwellenwerteinstellungen anzuwenden."},

    {"WARNING_QUICKCONFIG", "Bei Anwendung der {0} Schwellenwerteinstellungen werden auch die folgenden Einstellungen gel\u00f6scht."},

    {"MESSAGE_NOTPREFERRED", "{0} ist keine Basismetrik."}, // metric name as parameter
    {"MESSAGE_STATISTICSREQUIRED", "F\u00fcr die {0} AWR-Baseline sind noch keine Metrikstatistiken berechnet. Einige Funktionen sind m\u00f6glicherweise deaktiviert, bis Statistiken berechnet wurden."}, // parameter indicates the baseline
    {"MESSAGE_NOSIGNALS",    "Es sind keine Metriken ohne AWR-Baseline-Metrikschwellenwerte konfiguriert, die einen guten Indikator f\u00fcr ein Problem verglichen mit der Baseline {0} bei der ausgew\u00e4hlten Problemzeit darstellen."},
    {"MESSAGE_NOMETRICS",    "Alle Metriken wurden aus der Anzeige entfernt. W\u00e4hlen Sie eine Metrik auf der rechten Seite, und klicken Sie auf die Schaltfl\u00e4che {0}, um die Metrikanzeigen zu betrachten."}, // parameter indicates button text
    {"MESSAGE_NOSTRONGSIGNALS", "Es sind keine Metriken vorhanden, die stark mit dem Problem korreliert sind."},
    {"MESSAGE_NOMODERATESIGNALS", "Es sind keine Metriken vorhanden, die m\u00e4\u00dfig mit dem Problem korreliert sind."},

    {"MESSAGE_CONF_QUICKCONFIG",        "{0} Schnellkonfiguration erfolgreich angewendet."},
    {"MESSAGE_CONF_APPLYSETTINGS",        "Schwellenwerte erfolgreich angewendet."},
    {"MESSAGE_CONF_CLEARSETTINGS",        "Schwellenwerte erfolgreich gel\u00f6scht."},
    {"MESSAGE_CONF_SCHEDULESTATS",        "Statistikberechnung wurde f\u00fcr Baseline {0} geplant"},
    {"MESSAGE_DENY_QUICKCONFIG",        "Die Schnellkonfiguration wurde nicht angewendet."},
    {"MESSAGE_DENY_SCHEDULESTATS",        "Statistikberechnung f\u00fcr Baseline {0} wurde nicht geplant."},

    {"MESSAGE_ERROR_UNANTICIPATED",        "Bei der Vorbereitung des Inhalts dieser Seite ist ein unerwarteter Fehler aufgetreten: {0}."},
    {"MESSAGE_ERROR_NOSUCHBASELINEID",        "Baseline (ID:{0}) ist nicht vorhanden."},
    {"MESSAGE_ERROR_NOSUCHBASELINEGUID",        "Baseline (Guid:{0}) ist nicht vorhanden."},
    {"MESSAGE_ERROR_QUICKCONFIG",        "Fehler bei der Anwendung der Schnellkonfiguration: {0}"},
    {"MESSAGE_ERROR_APPLYSETTINGS",        "Fehler bei der Anwendung der Schwellenwerte: {0}"},
    {"MESSAGE_ERROR_CLEARSETTINGS",        "Fehler beim L\u00f6schen der Schwellenwerte: {0}"},
    {"MESSAGE_ERROR_SCHEDULESTATS",        "Fehler bei der Planung der Statistikberechnung f\u00fcr Baseline {0}: {1}"},
    {"MESSAGE_ERROR_INVALIDTARGET",        "Das {0}-Ziel namens {1} ist f\u00fcr AWR-Baselines-Seiten nicht g\u00fcltig."},
    {"MESSAGE_ERROR_INVALIDSETTINGS",        "Die angegebenen Schwellenwerteinstellungen sind nicht g\u00fcltig."},
    {"MESSAGE_ERROR_PASTDATESONLY",        "{0} liegt nicht in der Vergangenheit. Sie k\u00f6nnen keine Daten aus zuk\u00fcnftigen Zeiten \u00fcberpr\u00fcfen."}, // parameter contains date and time
    {"MESSAGE_ERROR_NODATAFORDATE",        "AWR enth\u00e4lt keine Daten f\u00fcr die ausgew\u00e4hlten Metriken von {0,time,short} am {0,date,short}. W\u00e4hlen Sie einen anderen Wert f\u00fcr {1}."},
    {"MESSAGE_ERROR_COMPUTEUNNECESSARY",        "Die {0} Baseline ist eine Baseline mit gleitenden Bezugsdaten. Sie erfordert keine vom Benutzer geplante Statistikberechnung."},
    {"MESSAGE_ERROR_COMPUTEFINISHED",        "F\u00fcr die {0} Baseline wurden schon Statistiken berechnet."},
    {"MESSAGE_ERROR_COMPUTESCHEDULED",        "F\u00fcr die {0} Baseline ist schon eine Berechnung geplant."},
    /* forms validation */
    {"MESSAGE_INLINE_POSITIVE", "Geben Sie einen positiven Wert ein."},
    {"MESSAGE_INLINE_CHOOSEMETHOD", "W\u00e4hlen Sie eine Schwellenwertmethode."}

    // END OF STRINGS TO TRANSLATE

  }; // end of Object[][] contents


} // end of class
