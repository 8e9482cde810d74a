/*
 * Supplies German display texts for the preferred-credentials screens as key/value pairs that
 * java.util.ResourceBundle can look up. The library calls getContents, receives the static
 * contents table, and builds its key map from the rows. Callers then fetch a value by key, usually
 * with getString. Many values carry numbered placeholders such as {0} and {1} that a caller must
 * fill in. Several values end with a colon and a space so that a detail can be appended. The only
 * shared state is the static table, which every lookup reads.
 */
package oracle.sysman.resources.eml.creds;

import java.util.ListResourceBundle;

/**
 * The _de suffix lets ResourceBundle.getBundle pick this class for a German locale, such as
 * Locale.GERMAN, or Locale.GERMANY when no closer match exists, given the matching base name in
 * this package. A key missing from this table is searched for in the parent bundle the library
 * links above it. getString throws MissingResourceException when no bundle in that chain has the
 * key, so a key used by a caller must be added here or in a parent. Lookup is case sensitive,
 * which is why host and HOST are separate rows.
 */
public class PrefCredsMsg_de extends ListResourceBundle {

	  /**
	   * ListResourceBundle requires this method and reads its result when it builds its lookup
	   * table. Every row must have the key as a String at index 0 and the value at index 1. The
	   * library rejects a null key or a null value with a NullPointerException while loading, so
	   * one blank or missing entry breaks every lookup in the bundle, not just that key. Values
	   * are stored as Object and handed back unchanged, so getString works here only because each
	   * value is a String.
	   */
	  @Override
	  public Object[][] getContents() {
	      // Returns the shared static array itself, so the table is not copied for each call.
	      // Inside the table, non-ASCII letters are written as Unicode escapes that the compiler
	      // turns into characters, so the source compiles the same in any file encoding. Long
	      // texts joined with + are constant strings merged into one value at compile time. If a
	      // caller formats a value with java.text.MessageFormat, SET_CREDS_TITLE with the argument
	      // Host becomes "Host: Bevorzugte ID-Daten", and CONNECT_ERROR needs three arguments for
	      // {0}, {1} and {2}. Under that formatter, an apostrophe added in a translation would
	      // need to be doubled. Trailing spaces, as in NORMAL_USER and SQL_ERROR, are part of the
	      // value.
	      return contents;
	  }

	  // LOCALIZE THE TRANSLATABLE STRINGS BELOW
	  static final Object[][] contents = {

		  { "PREF_CREDS_TITLE",                  "Bevorzugte ID-Daten" },

		  { "PREF_CREDS_INTRO_MSG",              "Mit bevorzugten ID-Daten k\u00f6nnen Sie den Zugriff zu Zielen vereinfachen, die Sie verwalten. Wenn f\u00fcr ein Ziel bevorzugte ID-Daten festgelegt sind, benutzen Anwendungen, die sich bei diesem Ziel anmelden, die bevorzugten ID-Daten." },

		  { "PREF_CREDS_INTRO_TIP",              "Sie k\u00f6nnen bevorzugte ID-Daten f\u00fcr jeden Zieltyp festlegen. Standard-ID-Daten werden f\u00fcr Ziele benutzt, f\u00fcr nicht explizit bevorzugte ID-Daten festgelegt sind." },
		  { "NO_PREF_CREDS",                     "Keine Informationen zu bevorzugten ID-Daten verf\u00fcgbar." },
		  { "TARGET_TYPE",                       "Zieltyp" },
		  { "TOTAL_TARGETS",                     "Gesamte Ziele" },
		  { "DEFAULT_CREDENTIALS_SET",           "Standard-ID-Daten festgelegt" },
		  { "TARGETS_WITH_CREDENTIALS",          "Ziele mit festgelegten ID-Daten" },
		  { "SET_CREDENTIALS",                   "ID-Daten festlegen" },
		  { "CREDS_INTRO",                       "Um bevorzugte ID-Daten f\u00fcr Ziele des Typs {0} festzulegen, aktualisieren Sie die entsprechenden Felder in einer der nachfolgenden Tabellen. Um ID-Daten zu l\u00f6schen, l\u00f6schen Sie den Inhalt der entsprechenden Felder. Klicken Sie auf Anwenden, nachdem Sie \u00c4nderungen vorgenommen haben." },
		  { "SET_CREDS_TITLE",                   "{0}: Bevorzugte ID-Daten" },
		  { "DEFAULT_CREDS_TITLE",               "Standard-ID-Daten" },
		  { "EXPLICIT_CREDS_TITLE",              "Ziel-ID-Daten" },
		  { "TARGET_CREDS_TITLE",                "{0} ID-Daten" },
		  { "DEFAULT_CREDS_INTRO",               "Standard-ID-Daten werden f\u00fcr Ziele des Typs {0} benutzt, bei denen keine ID-Daten in der Tabelle Ziel-ID-Daten unten festgelegt wurden." },
		  { "DEFAULT_ASM_CREDS_INTRO",           "Standard-ID-Daten werden f\u00fcr Automatic Storage Management-Ziele benutzt, f\u00fcr die keine ID-Daten in der Tabelle Ziel-ID-Daten unten festgelegt sind. SYSASM-ID-Daten sind nur f\u00fcr ASM-Instances mit Version 11g und h\u00f6her g\u00fcltig." },

		  { "EXPLICIT_CREDS_INTRO",              "Ziel-ID-Daten k\u00f6nnen f\u00fcr jedes Ziel des Typs {0} angegeben werden. Wenn Ziel-ID-Daten festgelegt werden, setzen sie die Standard-ID-Daten f\u00fcr dieses Ziel au\u00dfer Kraft." },
		  { "EXPLICIT_ASM_CREDS_INTRO",          "Ziel-ID-Daten k\u00f6nnen f\u00fcr jedes Automatic Storage Management-Ziel angegeben werden. Wenn Ziel-ID-Daten festgelegt wurden, setzen sie die Standard-ID-Daten f\u00fcr dieses Ziel au\u00dfer Kraft. SYSASM-ID-Daten sind nur f\u00fcr ASM-Instances mit Version 11g und h\u00f6her g\u00fcltig." },
		  { "GEN_TARGET",                        "Ziel" },
		  { "GEN_TARGET_PLURAL",                 "Ziele" },
		  { "GEN_TARGET_LC",                     "Ziel" },
		  { "GEN_TARGET_LC_PLURAL",              "Ziele" },
		  { "DB_TARGET",                         "Datenbank" },
		  { "DB_TARGET_PLURAL",                  "Datenbanken" },
		  { "DB_TARGET_LC",                      "Datenbank" },
		  { "oracle_database",                   "Datenbank" },
		  { "DB_TARGET_LC_PLURAL",               "Datenbanken" },
		  { "DB_DEFAULT_CREDS_TIP",              "Normale Datenbank-ID-Daten werden von Enterprise Manager-Funktionen verwendet, die keine Datenbankadministrator-Berechtigungen erfordern. SYSDBA-Datenbank-ID-Daten werden von privilegierten  Funktionen benutzt, die auf nicht ge\u00f6ffnete Datenbanken zugreifen oder Datenbanken hoch-/herunterfahren. Host-ID-Daten werden von Remote-Vorg\u00e4ngen und Jobs zur Ausf\u00fchrung von Anwendungen benutzt, die auf eine Datenbank zugreifen (z.B. SQLPLUS)." },

		  { "HOST_TARGET",                       "Host" },
		  { "HOST_TARGET_PLURAL",                "Hosts" },
		  { "HOST_TARGET_LC",                    "Host" },
		  { "host",                              "Host" },
		  { "HOST_TARGET_LC_PLURAL",             "Hosts" },
		  { "HOST_DEFAULT_CREDS_TIP",            "Normale ID-Daten werden von Enterprise Manager-Funktionen benutzt, die Betriebssystemzugriff ben\u00f6tigen, jedoch keine Administratorberechtigungen erfordern. Privilegierte ID-Daten werden von Funktionen benutzt, die Administrator-Berechtigungen erfordern. Datenbankfunktionen und Jobs, die Host-ID-Daten erfordern, benutzen die in diesem Register festgelegten ID-Daten nicht. Sie verwenden stattdessen datenbank-spezifische Host-ID-Daten, die im Register Bevorzugte Datenbank-ID-Daten festgelegt wurden." },

		  { "oracle_ias",                        "Application Server" },
		  { "IAS_TARGET",                        "Application Server" },
		  { "IAS_TARGET_LC",                     "Application Server" },

		  { "CLUSTER_TARGET",                    "Cluster" },
		  { "CLUSTER_TARGET_PLURAL",             "Cluster" },
		  { "CLUSTER_TARGET_LC",                 "Cluster" },
		  { "cluster",                           "Cluster" },
		  { "CLUSTER_TARGET_LC_PLURAL",          "Cluster" },

		  { "HOST_CLUSTER_TARGET",               "Host und Cluster" },
		  { "HOST_CLUSTER_TARGET_PLURAL",        "Hosts und Cluster" },
		  { "HOST_CLUSTER_TARGET_LC",            "Host und Cluster" },
		  { "HOST_CLUSTER_TARGET_LC_PLURAL",     "Hosts und Cluster" },
		  { "HOST_CLUSTER_EXPLICIT_CREDS_TIP",   "Wenn f\u00fcr einen Host in einem Cluster keine expliziten ID-Daten festgelegt wurden, \u00fcbernimmt der Host die Cluster-ID-Daten." },

		  { "ASM_TARGET",                        "Automatic Storage Management" },

		  { "ORACLE_HOME_TARGET",                "Oracle-Standardverzeichnis" },
		  { "ORACLE_HOME_TARGET_PLURAL",         "Oracle-Standardverzeichnisse" },
		  { "ORACLE_HOME_TARGET_LC",             "Oracle-Standardverzeichnis" },
		  { "ORACLE_HOME_TARGET_LC_PLURAL",      "Oracle-Standardverzeichnisse" },
		  { "ORACLE_HOME_DEFAULT_CREDS_TIP",     "ID-Daten f\u00fcr Oracle-Standardverzeichnisse sind besondere Betriebssystem-ID-Daten, die von Enterprise Manager-Funktionen benutzt werden, die direkt auf ein Oracle-Standardverzeichnis zugreifen, wie z.B. das Patch-Dienstprogramm. In den meisten F\u00e4llen m\u00fcssen diese ID-Daten f\u00fcr den Benutzer festgelegt werden, der Eigent\u00fcmer der Oracle-Installation in dem Oracle-Standardverzeichnis ist." },
		  { "ORACLE_HOME_EXPLICIT_CREDS_TIP",    "ID-Daten k\u00f6nnen explizit f\u00fcr einzelne Oracle-Standardverzeichnisse angegeben werden. Sie k\u00f6nnen auch auf Host-Ebene festgelegt werden. Wenn keine expliziten ID-Daten angegeben sind, \u00fcbernimmt ein Oracle-Standardverzeichnis die ID-Daten auf Host-Ebene." },

		  { "RAC_TARGET",                        "Cluster-Datenbank" },
		  { "RAC_TARGET_PLURAL",                 "Cluster-Datenbanken" },
		  { "RAC_TARGET_LC",                     "Cluster-Datenbank" },
		  { "rac_database",                      "Cluster-Datenbank" },
		  { "RAC_TARGET_LC_PLURAL",              "Cluster-Datenbanken" },

		  { "DB_RAC_TARGET",                     "Datenbank und Cluster-Datenbank" },
		  { "DB_RAC_TARGET_PLURAL",              "Datenbanken und Cluster-Datenbanken" },
		  { "DB_RAC_TARGET_LC",                  "Datenbank und Cluster-Datenbank" },
		  { "DB_RAC_TARGET_LC_PLURAL",           "Datenbanken und Cluster-Datenbanken" },
		  { "DB_RAC_EXPLICIT_CREDS_TIP",         "Wenn keine expliziten ID-Daten f\u00fcr eine Cluster-Datenbank-Instance angegeben sind, \u00fcbernimmt die Instance die ID-Daten der Cluster-Datenbank." },

		  { "NO_TARGETS_FOUND",                  "Keine Ziele gefunden." },
		  { "NAME",                              "Name" },
		  { "TYPE",                              "Zieltyp" },
		  { "HOST",                              "Host" },
		  { "HOST_CLUSTER",                      "Host/Cluster" },
		  { "TEST",                              "Test" },
		  { "SET",                               "Festlegen" },
		  { "SCOPE",                             "Geltungsbereich" },
		  { "TARGETS",                           "Ziele"},
		  { "SEARCH",                            "Suchen"},
		  { "ERROR",                             "Fehler"},
		  { "CLUSTER_INSTANCE",                  "Cluster-Datenbank-Instance"},
		  { "SQL_ERROR",                         "SQL-Fehler: "},
		  { "TYPE_CLASS_ERROR",                  "Typ-spezifische Implementierung f\u00fcr Ziel kann nicht abgerufen werden."},
		  { "TYPE_ERROR",                        "Zieltyp kann nicht aus Anforderung abgerufen werden."},
		  { "TYPE_MAP_ERROR",                    "Zieltyp-Zuordnung kann nicht aus Cache abgerufen werden."},
		  { "GENERAL_ERROR",                     "Interner Fehler bei bevorzugten ID-Daten."},
		  { "TARGET_NOT_DISCOVERED",             "Discovery-Informationen f\u00fcr Ziel {0} k\u00f6nnen nicht abgerufen werden."},
		  { "NO_CRED_SETS",                      "F\u00fcr diesen Zieltyp sind keine ID-Datengruppen konfiguriert."},
		  { "MISSING_VALUES_ERROR",              "Alle Werte m\u00fcssen f\u00fcr jede Gruppe von ID-Daten festgelegt werden."},

		  { "CREDS_SAVE_SUCCESS",                "\u00c4nderungen von ID-Daten wurden erfolgreich angewendet."},

		  { "CREDS_SAVE_TARGET_ERROR",           "Eine oder mehrere ID-Datengruppen wurden f\u00fcr die folgenden Ziele nicht gespeichert, entweder weil " +
		                                         "die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte gel\u00f6scht wurden, als versucht wurde, ID-Daten zu l\u00f6schen: {0}"},

		  { "CREDS_SAVE_DEFAULT_ERROR",          "Eine oder mehrere ID-Datengruppen wurden f\u00fcr Standard-ID-Daten nicht gespeichert, entweder weil " +
				                                 "die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte gel\u00f6scht wurden, als versucht wurde, ID-Daten zu l\u00f6schen."},

		  { "CREDS_SAVE_TARGET_DEFAULT_ERROR",   "Eine oder mehrere ID-Datengruppen wurden f\u00fcr Standard-ID-Daten und f\u00fcr die folgenden Ziele nicht gespeichert, entweder weil " +
				                                 "die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte gel\u00f6scht wurden, als versucht wurde, ID-Daten zu l\u00f6schen: {0}"},

		  { "CREDS_SAVE_PART_TARGET_ERROR",      "Einige \u00c4nderungen von ID-Daten wurden erfolgreich angewendet. Eine oder mehrere ID-Datengruppen wurden jedoch f\u00fcr " +
				                                 "die folgenden Ziele nicht gespeichert, entweder weil die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte gel\u00f6scht wurden, als versucht wurde, " +
				                                 "ID-Daten zu l\u00f6schen: {0}"},

		  { "CREDS_SAVE_PART_DEFAULT_ERROR",     "Einige \u00c4nderungen von ID-Daten wurden erfolgreich angewendet. Eine oder mehrere ID-Datengruppen wurden jedoch f\u00fcr " +
				                                 "Standard-ID-Daten nicht gespeichert, entweder weil die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte gel\u00f6scht wurden, " +
				                                 "als versucht wurde, ID-Daten zu l\u00f6schen."},

		  { "CREDS_SAVE_PART_TARGET_DEFAULT_ERROR",  "Einige \u00c4nderungen von ID-Daten wurden erfolgreich angewendet. Eine oder mehrere ID-Datengruppen wurden f\u00fcr Standard-ID-Daten und " +
				                                     "f\u00fcr die folgenden Ziele nicht gespeichert, entweder weil die ID-Datenwerte nicht vorhanden waren oder weil nicht alle ID-Datenwerte " +
				                                     "gel\u00f6scht wurden, als versucht wurde, ID-Daten zu l\u00f6schen: {0}"},

		  { "NO_CONNECT_DESC_ERROR",             "Connect-Informationen f\u00fcr {0} {1} konnten nicht gefunden werden."},
		  { "CONNECT_ERROR",                     "Anmeldung bei {0} {1} als Benutzer {2} nicht erfolgreich."},
		  { "CONNECT_ERROR2",                    "Anmeldung bei {0} als Benutzer {1} nicht erfolgreich. "},
		  { "CONNECT_ATTEMPT_ERROR",             "ID-Daten f\u00fcr {0} {1} als Benutzer {2} konnten nicht getestet werden: "},
		  { "CONNECT_ATTEMPT_ERROR2",            "ID-Daten f\u00fcr {0} als Benutzer {1} konnten nicht getestet werden: "},
		  { "CREDS_VERIFIED",                    "ID-Daten erfolgreich \u00fcberpr\u00fcft f\u00fcr {0} {1}."},
		  { "CREDS_VERIFIED2",                   "ID-Daten erfolgreich \u00fcberpr\u00fcft f\u00fcr {0}."},
		  { "NO_CREDS_ERROR",                    "Keine ID-Daten wurden angegeben."},

		  { "NO_CHANGES_ERROR",                  "Es sind keine \u00c4nderungen von ID-Daten vorhanden, die angewendet werden m\u00fcssen."},

          { "OSDBA_REQUIRED",                    "Der angegebene Host-Benutzer ist kein Mitglied der Betriebssystem-DBA-Gruppe. Der Host-Benutzer muss Mitglied einer DBA-Gruppe sein, weil der Datenbankbenutzer keine SYSDBA-Rolle hat." },
          { "NORMAL_USER",                       "Normal-Benutzer " },
          { "NORMAL_PASSWORD",                   "Normal-Kennwort" },

          { "SYSDBA_USER",                       "SYSDBA-Benutzer" },
          { "SYSDBA_PASSWORD",                   "SYSDBA-Kennwort" },
          { "PRIV_USER",                         "Privilegierter Benutzer" },
          { "PRIV_PASSWORD",                     "Privilegiertes Kennwort" },
          { "USER",                              "Benutzer" },
          { "PASSWORD",                          "Kennwort" },
          { "USERNAME",                          "Benutzername" },
          { "SERVICE",                           "Connect String" },
          { "ROLE",                              "Anmelden als" },
          { "prefCheck",                         "Als Bevorzugte ID-Daten speichern" },
          { "userNameError",                     "Geben Sie einen Benutzernamen an." },
          { "passwordError",                     "Geben Sie ein Kennwort an." },
          { "serviceError",                      "Geben Sie einen Connect String an." },
		  { "NO_DISCOVERED_ERROR",               "Keine Discovery-Informationen f\u00fcr Ziel {0} verf\u00fcgbar" },
		  { "REMOTE_OP_ERROR",                   "Remote-Vorgang nicht erfolgreich." },
		  { "BAD_HOST_CREDENTIALS_ERROR",        "Ung\u00fcltige Host-ID-Daten" },
		  { "NO_EMD_ERROR",                      "EMD f\u00fcr Ziel {0}, Typ {1} kann nicht gefunden werden." },
		  { "NO_RW_ERROR",                       "Der angegebene Benutzer hat keinen Schreibzugriff in dem Oracle-Standardverzeichnis." },

		  { "EXPLICIT_CREDS_INTRO_SA",           "Ziel-ID-Daten k\u00f6nnen f\u00fcr jedes Ziel des Typs {0} angegeben werden." },
		  { "CREDS_HOST_USER",                   "Host-Benutzername" },
		  { "CREDS_HOST_PASSWORD",               "Host-Kennwort" }
	  };


}
