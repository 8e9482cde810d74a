/*
 * Supplies the German text for a web-performance monitoring user interface as a
 * ListResourceBundle. Each entry pairs a fixed key string with the label, column heading, tooltip,
 * chart title or message shown for it. The class has no logic of its own. It only hands its static
 * key/value table to the ResourceBundle machinery, which finds a key and returns the German
 * string. The key strings are what callers pass to getString or getObject, so a key renamed here
 * no longer matches a lookup that still uses the old name. Several values are sentence fragments
 * or carry a {0} placeholder, so the caller builds the final text around them.
 */
package oracle.sysman.eml.mntr.user;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the suffix _de to the base name when a
 * German locale is requested. The class name, package and public access therefore have to stay as
 * they are. The loader creates the bundle through the implicit public no-argument constructor. A
 * key missing from this table is looked up in the parent bundle that getBundle links in, if there
 * is one. If no bundle in the chain holds the key, getString throws MissingResourceException.
 */
public class UserMntrMsg_de extends ListResourceBundle{
	/**
	 * ListResourceBundle calls this to build its key-to-value lookup. Each inner array is a pair
	 * with a String key first and the value second. A null key or value makes that loading fail
	 * with NullPointerException. Code that reads the bundle uses getString or getObject rather
	 * than calling this method directly.
	 */
	public Object[][] getContents()	{
		// Returns the static array itself, not a copy, so every call yields the same object. Its
		// rows are shared with any code that receives it.
		return contents;	
	}
    /**
     * Lookup goes by key, so the order of rows and the grouping comments have no effect on
     * results. Values keep their exact spacing and punctuation because they are joined with other
     * text. EM_TITLE ends in " - ", ONE_DAY_VIEW_TEXT starts with a space, and HIT_DETAILS_HEADER
     * and PERF_SUFF_HEADER start with ":  ". Trimming them would change the assembled output. If
     * MessageFormat fills a {0} value, "Seite: {0}" with the argument "/index.html" gives "Seite:
     * /index.html". Several keys carry the same text, such as "Samples", so editing one row leaves
     * the others unchanged.
     */
    static final Object[][] contents={
        {"MAIN_PAGE_HEADER"                ,"Hauptseite"}
        // Web Metrics
        ,{"PERFORMANCE_HEADER"             ,"Performance"}
        ,{"RESPONSE_HEADER"                     ,"Antwort"}
        ,{"WATCH_LIST_HEADER"                 ,"URL-Überwachungsliste"}
        ,{"EDIT"                       ,"Bearbeiten"}
        ,{"UNITS_SEC"                       ,"Sek"}

        //buttons
        ,{"SLOWEST_URLS"                  ,"25 Langsamste URLs"}
        ,{"TOP_URLS"                       ,"25 Favoriten-URLs"}
        ,{"SLOWEST_DOMAINS"            ,"25 Langsamste Domänen"}
        ,{"TOP_DOMAINS"                  ,"25 Top Domänen"}
        ,{"SLOWEST_REGIONS"                ,"25 Langsamste Regionen"}
        ,{"TOP_REGIONS"                  ,"25 Top Regionen"}
        ,{"SLOWEST_VISTORS"                ,"25 Langsamste Besucher"}
        ,{"TOP_VISITORS"              ,"25 Top Besucher"}
        
        //drillon
        ,{"ALL_ROWS"                         ,"Alle Zeilen"}
        ,{"ALL_URLS"                      ,"Alle URLs"}
        ,{"ALL_DOMAINS"                     ,"Alle Domänen"}
        ,{"ALL_REGIONS"                   ,"Alle Regionen"}
        ,{"ALL_VISITORS"              ,"Alle Besucher"}
        
        //Filter
        ,{"APPLY_FILTER"                     ,"Filter anwenden"}
        ,{"URL_METRICS"                   ,"URL-Metriken"}
        ,{"DET_BY_URL"                 ,"URL"}
        ,{"DET_BY_FORMS_ACTION"           ,"Forms-Aktion"}
        ,{"DOMAIN_METRICS"             ,"Domänen-Metriken"}
        ,{"DET_BY_DOMAIN"              ,"Domäne"}
        ,{"DEFAULT_STRING"                   ,"*"}
        ,{"REGION_METRICS"                 ,"Regions-Metriken"}
        ,{"DET_BY_REGION"               ,"Region"}
        ,{"VISITOR_METRICS"               ,"Besucher-Metriken"}
        ,{"DET_BY_VISITOR"              ,"Besucher"}
        ,{"WEBSERVER_METRICS"              ,"Web-Server-Metriken"}
        ,{"DET_BY_WEBSERVER"              ,"Web-Server"}
        ,{"URL_FILTER_STRING"                   ,"URL-Filterzeichenfolge"}
        ,{"FORMS_ACTION_FILTER_STRING"             ,"Filterzeichenfolge für Forms-Aktion"}
        ,{"URL_MIN_HITS_FILTER"                   ,"Mindestanzahl von Samples pro URL"}
        ,{"DOMAIN_FILTER_STRING"                  ,"Domain-Filterzeichenfolge"}
        ,{"DOMAIN_MIN_HITS_FILTER"                ,"Mindestanzahl von Samples pro Domäne"}
        ,{"REGION_FILTER_STRING"                  ,"Regions-Filterzeichenfolge"}
        ,{"REGION_MIN_HITS_FILTER"                ,"Mindestanzahl von Samples pro Region"}
        ,{"VISITOR_FILTER_STRING"                 ,"Besucher-IP-Filterzeichenfolge"}
        ,{"VISITOR_MIN_HITS_FILTER"               ,"Mindestanzahl von Samples pro Besucher"}
        ,{"FILTER_STRING"                ,"Filterzeichenfolge"}
        ,{"MIN_HITS_FILTER"              ,"Mindestanzahl von Samples"}
        ,{"MIN_SAMPLES_URL_TIP"                ,"Antwortzeiten basieren auf den URLs, die die angegebene Mindestanzahl von Samples für vollständige Seitenladenvorgänge enthalten."}
        ,{"MIN_SAMPLES_FORMS_ACTION_TIP"          ,"Antwortzeiten basieren auf den Forms-Aktionen, die die angegebene Mindestanzahl von Samples enthalten."}
        ,{"MIN_SAMPLES_DOMAIN_TIP"             ,"Antwortzeiten basieren auf Domains, die die angegebene Mindestanzahl von Samples enthalten."}
        ,{"MIN_SAMPLES_REGION_TIP"           ,"Antwortzeiten basieren auf Regionen, die die angegebene Mindestanzahl von Samples enthalten."}
        ,{"MIN_SAMPLES_VISITOR_TIP"             ,"Antwortzeiten basieren auf Besuchern, die die angegebene Mindestanzahl von Samples enthalten."}
        ,{"FILTERING_OPTION" ,"Filter-Option"}
        ,{"FILTER_CONTAIN_STRING" ,"Alle Ergebnisse anzeigen, die die Filterzeichenfolge enthalten"}
        ,{"FILTER_BEGIN_STRING" ,"Alle Ergebnisse anzeigen, die mit der Filterzeichenfolge beginnen"}
        ,{"FILTER_END_STRING" ,"Alle Ergebnisse anzeigen, die mit der Filterzeichenfolge enden"}
        ,{"FILTER_MAX_ROWS"    ,"Höchstanzahl von Zeilen"}
        
		//show results
        ,{"SHOW_RESULTS"             ,"Ergebnisse anzeigen"}
        ,{"SHOW_TOP_URLS"            ,"Anzeige der Top 25 URLs mit"}
        ,{"SELECT_WEBSITE_TARGETS"    ,"aus"}
        ,{"SELECT_WEBSITE_TIMEPERIOD" ,"Website(s) über"}
		
        //WebServer Performance        
        ,{"WEBSERVER_COL"          ,"Web-Server"}
        ,{"OVERALL_AVG_COL"        ,"Durchschnittliche Antwortzeit (s)"}
        ,{"OVERALL_HITS_COL"       ,"Samples"}

        //Domain Performance
        ,{"DOMAIN_COL"             ,"Domäne"}

        //Region Performance
        ,{"REGION_COL"            ,"Bereich"}
        
        //Visitor 
         ,{"VISITOR_COL"             ,"Besucher"}
         
        //General Performance
        ,{"NAME_COL"                 ,"URL"}
        ,{"FORM_URL_COL"            ,"Forms-Aktion"}
        ,{"HITS_COL"              ,"Samples"}
        ,{"AVG_RESPONSE_COL"        ,"Durchschnittliche Antwortzeit"}
        ,{"NUM_HITS_COL"            ,"Anzahl der Treffer"}
        ,{"THRESHOLD_COL"           ,"Schwellenwert (Sek)"}
        ,{"AVG_VS_THRESHOLD_COL"           ,"Durchschnitt und Schwellenwert"}
        ,{"TOTAL_TIME_SEC_COL"      ,"Gesamtzeit über Samples (mm:ss)"}
        ,{"TOTAL_TIME_COL"          ,"Gesamtzeit"}
        ,{"RESPONSE_TIME_DETAILS_COL"      ,"Antwortzeit-Details"}
         ,{"INCOMPLETE_LOADS_COL"      ,"Samples"}
	    ,{"INCOMPLETE_TIME_COL"      ,"Durchschnittliche Server-Zeit (s)"}   
		,{"COMPLETE_LOADS_COL_GRP"      ,"Vollständige Seitenladenvorgänge"}
	    ,{"INCOMPLETE_LOADS_COL_GRP"     ,"Unvollständige Seitenladenvorgänge"}
				
		
		
        //Performance 3D
		,{"COMPLETE_LOADS_SERVER_TIME",		"Vollständige Seitenladenvorgänge Server-Zeit (s)"}
	    ,{"COMPLETE_LOADS_NONSERVER_TIME",	"Vollständige Seitenladenvorgänge Nicht-Server-Zeit (s)"}
	    ,{"INCOMPLETE_LOADS_SERVER_TIME",	"Unvollständige Seitenladenvorgänge Server-Zeit (s)"}
		
        
         //WebMetrics Graphs title
          ,{"EM_TITLE" ,"Oracle Enterprise Manager - "}
        ,{"OVERALL_PERF_BY_WEBSERVER_TITLE" ,"Gesamt-Performance nach Web-Server"}
         ,{"LOAD_BY_WEBSERVER_TITLE" ,"Belastung nach Web-Server"}
        ,{"PERF_BY_WEBSERVER_TITLE" ,"Performance nach Web Server"}
        ,{"SLOWEST_RESPONSE_TITLE" ,"Langsamste durchschnittliche Antwortzeit"}
        ,{"SLOWEST_TOTAL_RESPONSE_TITLE" ,"Gesamte höchste Zeit"}
        ,{"METRIC_DETAIL_VIEW_TITLE" ,"Details: {0}"}
        ,{"MOST_HITS_TITLE" ,"Höchste Anzahl von Samples"}
        ,{"DAILY_RESPONSE_TITLE" ,"Tägliche Response und Belastung"}
        ,{"HOURLY_RESPONSE_TITLE" ,"Stündliche Response und Belastung"}
        ,{"DAILY_WEBSERVER_RESPONSE_TITLE" ,"Tägliche durchschn. Antwort nach Web-Server"}
        ,{"HOURLY_WEBSERVER_RESPONSE_TITLE" ,"Stündliche durchschn. Antwort nach Web-Server"}
        ,{"DAILY_HITS_TITLE" ,"Anzahl von Samples pro Tag"}
        ,{"HOURLY_HITS_TITLE" ,"Anzahl von Samples pro Stunde"}
        ,{"DAILY_WEBSERVER_HITS_TITLE" ,"Anzahl von Samples pro Tag nach Web-Server"}
        ,{"HOURLY_WEBSERVER_HITS_TITLE" ,"Anzahl von Samples pro Stunde nach Web-Server"}
        ,{"RESPONSE_DIST_TITLE" ,"Response-Zeitverteilung"}
        ,{"WEBSITE_PERFORMANCE_TITLE" ,"Website Performance-Überwachung"}
      
        // Nodata found message and link
        ,{"NO_DATA_ALT_TEXT" ,"Keine Daten verfügbar - Versuchen Sie, einen anderen Zeitraum zu wählen. Sie können auch die letzte Aktualisierungszeit (Zuletzt aktualisiert um) am Anfang der Seite überprüfen, um zu sehen, wann zuletzt Daten für dieses Ziel verarbeitet wurden."}
        
        //rts
        ,{"VISIT_PAGE_TIP"	,"Diese Seite besuchen"}
        ,{"DRILL_TO_DETAILS_TIP"	,"Aufgliederung zu Performance-Detail"}
        ,{"COMPONENT_NAME"	,"Komponentenname"}
        ,{"AVAILABILITY"		, "Verfügbarkeit"}
        ,{"ALERTS","Alerts"}
        ,{"TYPE","Typ"}
        ,{"TOTAL_ALERTS","Gesamte Alerts"}
        
        ,{"GENERAL"	,"Allgemein"}
        ,{"ERROR_TEXT","Fehler:"}
        ,{"COMP_ALT_TEXT" ,"( Keine Komponenten gefunden. )"}
        ,{"NO_RESULTS_ALT_TEXT" ,"(Keine Ergebnisse gefunden.)"}
        ,{"COMP_HEADER" ,"Komponenten"}
        ,{"RELATED_LINKS_TEXT"		,"Alle Metriken"}
        ,{"MNG_TRANS_DESCRIPTION"	,"Beschreibung"}
        ,{"SORT_BY_TEXT"			,"Sortieren nach"}
        ,{"WEBSITE_TEXT"			,"Website"}
        ,{"MANAGE_REGIONS_TEXT"		,"Regionen verwalten"}
        ,{"INTERNAL_ERROR_MSG"		,"Interner Fehler: Daten können nicht abgerufen werden."}
        
        ,{"HIT_DETAILS_HEADER"		,":  Samples-Details"}
		,{"TIME_ACCESSED_COL"		, "Zugriffszeit"}
        ,{"OS_COL"			,"B/S"}
		,{"BROWSER_COL"		,"Browser"}
        ,{"SLOWEST_25_HIST_TEXT","25 langsamste Samples"}
        ,{"ALL_HIST_BY_SLOWEST_TEXT","Alle Samples sortiert nach durchschnittlicher Antwortzeit"}
        ,{"MOST_RECENT_25_HITS_TEXT","25 letzte Samples"}
        ,{"MOST_RECENT_ALL_HITS_TEXT","Alle Samples sortiert nach Zugriffszeit"}
        ,{"SLOWEST_HITS_FOR_TEXT","Langsamste Samples für"}
        ,{"MOST_RECENT_HITS_FOR_TEXT","Letzte Samples für"}
        ,{"ONE_DAY_VIEW_TEXT"	,	" (24-Stunden-Ansicht)"}
		
		//watchlist table columns
		,{"WATCHLIST_NAME_TEXT", "Name"}
		,{"DESCRIPTION_TEXT", "Beschreibung"}
		,{"WATCHLIST_ITEM_TIP_TEXT","URLs können Protokoll, Host-Name oder Port nicht enthalten. Beispiel: /index.html"}


		,{"PERF_SUFF_HEADER",  ":  Performance"}
       	,{"PAGE_PERF_HEADER", "Seite: {0}"}
		,{"FORMS_ACTION_PERF_HEADER", "Forms-Aktion: {0}"}
		,{"DOMAIN_PERF_HEADER", "Domäne: {0}"}
		,{"VISITOR_PERF_HEADER", "Besucher: {0}"}	//Visitor:123456
		,{"REGION_PERF_HEADER", "Bereich: {0}"}
		,{"RESP_AND_LOAD_HDR", "Response und Belastung"}
		,{"HIT_METRICS_HDR"    , "Sample-Details"}
		,{"WEBFARM_DETAILS_HDR"    , "Webfarm-Details"}
		,{"HIT_METRICS_TIP_TEXT" , "Folgen Sie diesen Links für genauere Informationen über Details der erfassten Samples"}
        ,{"VIEW_TEXT","Anzeigen"}
		,{"RESP_TIME_HIST_TEXT"	, "Antwortzeit-Historie"}
		,{"RESP_DIST_TEXT" , "Antwort-Verteilung"}
		,{"RESP_BY_WEBSERV_TEXT" , "Antwort nach Web Server"}
		,{"LOAD_BY_WEBSERV_TEXT" , "Belastung nach Web-Server"}
		,{"ALL_CHARTS_TEXT" ,"Alle Diagramme"}
		,{"HITS_TEXT" ,"Samples"}
		

		
		// WebFarm Performance
		, {"SLOWEST_SERVER_TIME", "Langsamste durchschnittliche Server-Zeit (s)"}
		// Page Details
		, {"RELATIVE_URL" ,"Relativer URL"}
		, {"NO_WATCHLIST_URLS", "Keine Elemente in der Überwachungsliste"}
		
		, {"SERVER_RESP_TEXT", "Server-Zeit (s)"}
		, {"DATABASE_RESP_TEXT", "Datenbankzeit (s)"}
		, {"AVERAGE_RESPONSE_TEXT", "Durchschnittliche Antwortzeit (s)"}
		, {"RESPONSE_TIME_TEXT", "Response-Zeit (Sek)"}
		, {"MAX_RESPONSE_TEXT", "Maximale Antwortzeit (s)"}
		, {"MIN_RESPONSE_TEXT", "Minimale Antwortzeit (s)"}
		, {"STD_DEV_RESP_TXT", "Standardabweichung von Antwortzeit (s)"}
		, {"AVG_SERVER_RESP_TEXT", "Durchschnittliche Server-Zeit (s)"}
		, {"AVG_OTHER_SERVER_RESP_TEXT", "Durchschnittliche andere Server-Zeit (s)"}
		, {"AVG_CLIENT_RESP_TEXT" ,"Durchschnittliche Nicht-Server-Zeit (s)"}
		, {"MAX_SERVER_RESP_TEXT", "Maximale Server-Zeit (s)"}
		, {"STDDEV_SERVER_RESP_TEXT", "Standardabweichung von Server-Zeit (s)"}
		, {"AVG_DATABASE_RESP_TEXT", "Durchschnittliche Datenbankzeit (s)"}
		, {"MAX_DATABASE_RESP_TEXT", "Maximale Datenbankzeit (s)"}
		, {"STDDEV_DATABASE_RESP_TEXT", "Standardabweichung von Datenbankzeit (s)"}	
		, {"AVERAGE_TEXT", "Durchschnittliche Antwortzeit (s)"}
		, {"MAX_SEC_TEXT", "Maximale Antwortzeit (s)"}
		, {"STDDEV_SEC_COL", "Standardabweichung (s)"}
		, {"RESPONSE_TIME", "Antwortzeit"}
		, {"DATABASE_TIME", "Datenbankzeit"}
		, {"SERVER_TIME_HDR", "Server-Zeit"}
		,{"AVG" ,"Durchschnitt (Sek)"}
		,{"MAX"	,"Maximum (Sek)"}
		,{"NO_REPORT_TXT", "(Kein Bericht wurde ausgeführt.)"}
		, {"AVG_SERVER_TIME", "Durchschnittliche Server-Zeit (s)"}
		, {"STDDEV_SERVER_TIME", "Standardabweichung von Server-Zeit (s)"}
		, {"MAX_SERVER_TIME", "Maximale Server-Zeit (s)"}
		, {"AVG_DATABASE_TIME", "Durchschnittliche Datenbankzeit (s)"}
		, {"STDDEV_DATABASE_TIME", "Standardabweichung von Datenbankzeit (s)"}
		, {"MAX_DATABASE_TIME", "Maximale Datenbankzeit (s)"}
		, {"HOME_TAB_TEXT", "Standardverzeichnis"}
		, {"REQUEST_TAB_TEXT", "Komponentenanforderungen"}
		, {"FORMS_ACTION","Forms-Aktion"}
	};
}
