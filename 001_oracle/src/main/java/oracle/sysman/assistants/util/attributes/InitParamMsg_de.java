/*
 * Supplies German text for a fixed set of string keys through Java's ResourceBundle mechanism.
 * Keys "1" to "351" map to help entries. Each help entry packs a description, a value range and a
 * default value as lines separated by "\n". Keys in the 4000 and 5500 ranges map to short titles
 * such as "Pools" or "Kategorie". A caller gets the bundle with ResourceBundle.getBundle for a
 * German locale and reads a key with getString. ListResourceBundle then calls getContents on the
 * first lookup and indexes the returned pairs, so the static table is the only state involved.
 */
package oracle.sysman.assistants.util.attributes;

import java.util.ListResourceBundle;

/**
 * The "_de" suffix on the class name lets ResourceBundle.getBundle choose this class when the base
 * name ends in InitParamMsg and the requested locale is German. A key this table lacks is looked
 * up in the parent bundle that getBundle chains in. If no bundle in the chain has the key,
 * getString throws MissingResourceException. Extending ListResourceBundle means only getContents
 * has to be written here, because handleGetObject and getKeys come from the superclass and work
 * from the pairs that getContents returns.
 */
public class InitParamMsg_de extends ListResourceBundle implements InitParamID {
  /**
   * ListResourceBundle calls this lazily, once per bundle instance, the first time a key is looked
   * up or the keys are listed. At that point it copies every pair into its own map. Later edits to
   * the array elements are therefore not seen by that bundle instance. Every row must hold a key
   * and a value, both non-null, because a null in either place throws NullPointerException during
   * that first load rather than at compile time.
   */
  public Object[][] getContents()
  {
    // The static array itself is handed out rather than a copy, so every caller of getContents and
    // the bundle's first load all read the same rows.
    return contents;
  }

  /**
   * Each inner array is a {key, value} pair, where the key is a decimal string and the value is
   * what getString returns. Row order has no effect because lookups go through the key, which is
   * why "329" to "331" follow "24", "328" precedes "312" and "4005" follows "4007". Example:
   * getString("4") splits on "\n" into three lines, the description, "Wertebereich: 0 - 10 " and
   * "Standardwert: 0". Entries "279" and "281" also use "\t" to indent list items.
   */
  static final Object[][] contents =
  {
    {
      "1",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der (wenn TRUE) Ergebnisse aus den Views GV$ zur\u00fcckgibt, selbst wenn nicht mit allen Instanzen Verbindung aufgenommen werden kann. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: FALSE | TRUE \n" +
      "Standardwert: FALSE"
    },
    {
      "2",
      "Beschreibung: Ein Anti-Join gibt Zeilen zur\u00fcck, die einer NOT IN-Unterabfrage entsprechen. Der Optimizer pr\u00fcft, ob ein Anti-Join m\u00f6glich ist, und verarbeitet, wenn ja, die Unterabfrage entsprechend dem Wert dieses Parameters. \n" +
      "Wertebereich: NESTED_LOOPS | MERGE | HASH \n" +
      "Standardwert: NESTED_LOOPS"
    },
    {
      "3",
      "Beschreibung: Ein Semi-Join gibt Zeilen zur\u00fcck, die einer EXISTS-Unterabfrage entsprechen. Semi-Joins k\u00f6nnen die Abfrageleistung verbessern, wenn kein Index auf der Spalte definiert wurde, die die Unterabfrage beschr\u00e4nkt. \n" +
      "Wertebereich: NESTED_LOOPS | MERGE | HASH \n" +
      "Standardwert: NESTED_LOOPS"
    },
    {
      "4",
      "Beschreibung: Wenn dieser Parameter gr\u00f6\u00dfer ist als null, wird das Zeitmonitoring f\u00fcr Meldungen in der Queue aktiviert. Die Zeiten k\u00f6nnen in Meldungen verwendet werden, mit denen Verz\u00f6gerungs- und Ablaufeigenschaften angegeben werden (in der Anwendungsentwicklung verwendet). \n" +
      "Wertebereich: 0 - 10 \n" +
      "Standardwert: 0"
    },
    {
      "5",
      "Beschreibung: Wird nur auf UNIX-Plattformen verwendet, die asynchrone Lesezugriffe unterst\u00fctzen. Dieser Wert ist seit 8.0.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "6",
      "Beschreibung: Wird nur auf UNIX-Plattformen verwendet, die asynchrone Schreibzugriffe unterst\u00fctzen. Dieser Wert ist seit 8.0.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "7",
      "Beschreibung: Wird verwendet, um die Anzahl von ARCH-Prozessen auf Plattformen zu erh\u00f6hen, die keinen asynchronen I/O unterst\u00fctzen (seit 8.1.3 veraltet). \n" +
      "Wertebereich: 0 - 15 \n" +
      "Standardwert: 0"
    },
    {
      "8",
      "Beschreibung: Jede SYSDBA- oder INTERNAL-Verbindung zu der Datenbank generiert eine Auditdatei in diesem Verzeichnis (nur bei UNIX). \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Verzeichnisname \n" +
      "Standardwert: ORACLE_HOME/rdbms/audit"
    },
    {
      "9",
      "Beschreibung: Aktiviert oder deaktiviert Datenbankauditing. In einer Oracle-Datenbank, die zu einem einheitlichen Auditing migriert wurde, hat diese Parametereinstellung keine Auswirkungen. \n" +
      "Wertebereich: keine | os | db [, erweitert] | xml [, erweitert]  \n" +
      "Standardwert: keine"
    },
    {
      "10",
      "Beschreibung: Gibt an, ob der Optimizer einen Bitmap-Zugriffspfad ber\u00fccksichtigt, wenn eine Tabelle nur regul\u00e4re B-Baumindizes hat. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "11",
      "Beschreibung: Dieser Parameter gibt an, ob SGA-Informationen in eine generierte Coredatei ausgegeben werden (bei UNIX). \n" +
      "Wertebereich: FULL | PARTIAL \n" +
      "Standardwert: FULL"
    },
    {
      "12",
      "Beschreibung: Gibt den Pfadnamen (Verzeichnis oder Datentr\u00e4ger) an, in den Tracedateien f\u00fcr Hintergrundprozesse (LGWR, DBW n usw.) w\u00e4hrend Oracle-Vorg\u00e4ngen geschrieben werden. Au\u00dferdem wird der Speicherort der Datenbank-ALERT-Datei definiert, in der wichtige Ereignisse und Meldungen protokolliert werden. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Verzeichnisname. \n" +
      "Standardwert: ORACLE_HOME/rdbms/log (betriebssystemabh\u00e4ngig)"
    },
    {
      "13",
      "Beschreibung: Ein Recovery Manager-Parameter, mit dem die Anzahl von I/O-Unterprozessen kontrolliert wird, die pro Kanal von einem Backup-, Kopier- oder Wiederherstellungsbefehl verwendet werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - 15 (ein Wert unter 7 wird empfohlen). \n" +
      "Standardwert: 0"
    },
    {
      "14",
      "Beschreibung: Ein Recovery Manager-Parameter, mit dem bestimmt wird, ob der Serverprozess oder ein zus\u00e4tzlicher I/O-Unterprozess verwendet wird, um von Band zu lesen oder auf Band zu schreiben. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "15",
      "Beschreibung: Gibt die Speicherkapazit\u00e4t an, die f\u00fcr das Zusammenf\u00fchren von Bitmaps verwendet wird, die aus einem Range Scan des Index abgerufen werden. \n" +
      "Wertebereich: Systemabh\u00e4ngig \n" +
      "Standardwert: 1MB "
    },
    {
      "16",
      "Beschreibung: Ein Wert TRUE erm\u00f6glicht die Datenzuordnung, selbst wenn die Quelll\u00e4nge l\u00e4nger ist als die Ziell\u00e4nge (SQL92-konform). \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "17",
      "Beschreibung: Die Keep Pool-Gr\u00f6\u00dfe (von DB_BLOCK_BUFFERS zugewiesen). Das Ziel ist, Objekte im Speicher zu behalten, um den I/O-Aufwand zu reduzieren. \n" +
      "Wertebereich: Ein bestimmter Zeichenfolgenwert (z.B. buffers:400, lru_latches:3) \n" +
      "Standardwert: Keine"
    },
    {
      "18",
      "Beschreibung: Die Recycle Pool-Gr\u00f6\u00dfe (aus DB_BLOCK_BUFFERS zugewiesen). Das Ziel ist die Wiederverwendung von Speicherplatz, indem Objekte nach der Verwendung gel\u00f6scht werden. \n" +
      "Wertebereich: Ein bestimmter Zeichenfolgenwert (Beispiel: buffers:50, lru_latches:1). \n" +
      "Standardwert: Keine"
    },
    {
      "19",
      "Beschreibung: Bestimmt die H\u00f6chstanzahl der Tabellenbl\u00f6cke, die in den Puffercache einer Instanz (oder mehrerer Instanzen bei Clusterdatenbank) gelesen werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Beliebige Zahl. \n" +
      "Standardwert: 0.1*DB_BLOCK_BUFFERS "
    },
    {
      "20",
      "Beschreibung: Anzahl der Byte f\u00fcr I/O-Vorg\u00e4nge. Dieser Wert ist seit 8.0.4 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "21",
      "Beschreibung: Startet den Hintergrundprozess CKPT f\u00fcr das Aktualisieren von Datendateiheadern w\u00e4hrend eines Checkpoints (anstatt den Prozess LGWR zu verwenden). Dieser Wert ist seit 8.0.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "22",
      "Beschreibung: Die Anzahl der Undo-Datens\u00e4tze, die gleichzeitig beim Rollback einer Transaktion verarbeitet werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Beliebige Zahl. \n" +
      "Standardwert: 20"
    },
    {
      "23",
      "Beschreibung: Dieser Parameter bestimmt, ob ge\u00f6ffnete und von PL/SQL im Cache gespeicherte Cursor automatisch bei jedem COMMIT geschlossen werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "24",
      "Beschreibung: Ein Wert, mit dem die Commit Point Site in einer verteilten Transaktion bestimmt wird. \n" +
      "Wertebereich: 0-255 \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "329",
      "Beschreibung: Legen Sie CLUSTER_DATABASE auf TRUE fest, um die Option \"Real Application Clusters\" zu aktivieren. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "330",
      "Beschreibung: Die Anzahl der Instanzen, die aktuell als Bestandteil der Clusterdatenbank konfiguriert sind. Dieser Parameter wird verwendet, um die Gr\u00f6\u00dfe von SGA-Strukturen zu bestimmen, die von der Anzahl von konfigurierten Instanzen abh\u00e4ngig ist. Wenn dieser Parameter richtig festgelegt wird, verbessert sich die Speichernutzung der SGA. Verschiedene Parameter werden mit diesem Wert berechnet. \n" +
      "Wertebereich: Beliebiger Wert ungleich null. \n" +
      "Standardwert: 1"
    },
    {
      "331",
      "Beschreibung: Zus\u00e4tzliche Zwischenverbindungen, die zur Verwendung in Real Application Clusters-Umgebungen verf\u00fcgbar sind. Dieser Parameter muss festgelegt werden, wenn eine einzelne Zwischenverbindung nicht ausreicht, um die Anforderungen an die Bandbreite einer Clusterdatenbank zu erf\u00fcllen. Wenn dieser Parameter nicht festgelegt wird, beh\u00e4lt Oracle die aktuelle Semantik bei, mit der die entsprechende Zwischenverbindung f\u00fcr Verbindungen zwischen Knoten bei Oracle9i Real Application Clusters bestimmt wird.  \n" +
      "Wertebereich: Eine oder mehrere IP-Adressen, durch Doppelpunkte getrennt. \n" +
      "Standardwert: NONE"
    },
    {
      "25",
      "Beschreibung: Erm\u00f6glicht die Verwendung eines neuen Release, w\u00e4hrend gleichzeitig die Abw\u00e4rtskompatibilit\u00e4t mit einem fr\u00fcheren Release gew\u00e4hrleistet wird \n" +
      "Wertebereich: Standardm\u00e4\u00dfig das aktuelle Release. \n" +
      "Standardwert: Release-abh\u00e4ngig"
    },
    {
      "26",
      "Beschreibung: Ist dem Parameter COMPATIBLE \u00e4hnlich, nur kann die Datenbank m\u00f6glicherweise nicht wiederhergestellt werden, wenn eine fr\u00fchere Version verwendet wird. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Standardm\u00e4\u00dfig das aktuelle Release. \n" +
      "Standardwert: Release-abh\u00e4ngig"
    },
    {
      "27",
      "Beschreibung: Aktiviert oder deaktiviert das Zusammenf\u00fchren von komplexen Views. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "28",
      "Beschreibung: Das Mindestalter (in Tagen), \u00fcber das Datens\u00e4tze im wiederverwendbaren Abschnitt der Kontrolldatei beibehalten werden m\u00fcssen. \n" +
      "Wertebereich: 0 - 365 \n" +
      "Standardwert: 7 "
    },
    {
      "29",
      "Beschreibung: Gibt einen oder mehrere Kontrolldateinamen an. Oracle empfiehlt die Verwendung mehrerer Dateien auf verschiedenen Ger\u00e4ten oder von BS-Dateispiegelung. \n" +
      "Wertebereich: 1 - 8 Dateinamen \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "30",
      "Beschreibung: Der Verzeichnisname, der den Speicherort des Coredumps angibt (bei UNIX). \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Verzeichnisname. \n" +
      "Standardwert: ORACLE_HOME/dbs"
    },
    {
      "31",
      "Beschreibung: Anzahl der CPUs, die f\u00fcr Oracle verf\u00fcgbar sind (wird verwendet, um andere Parameterwerte zu berechnen). \u00c4ndern Sie diesen Wert nicht. \n" +
      "Wertebereich: 0 - unbegrenzt. \n" +
      "Standardwert: Automatisch von Oracle festgelegt"
    },
    {
      "32",
      "Beschreibung: CREATE_BITMAP_AREA_SIZE gibt den Speicherplatz an, der f\u00fcr das Erstellen von Bitmap-Indizes zugewiesen wird. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 8 MB "
    },
    {
      "33",
      "Beschreibung: Bestimmt, ob Shared SQL-Bereiche in dem Shared Pool bleiben oder als veraltet gel\u00f6scht werden, w\u00e4hrend ein Cursor sie referenziert. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE (als veraltet gel\u00f6scht)"
    },
    {
      "34",
      "Beschreibung: Anzahl der Oracle-Bl\u00f6cke im Puffercache. Dieser Parameter wirkt sich wesentlich auf die gesamte SGA-Gr\u00f6\u00dfe f\u00fcr eine Instanz aus. \n" +
      "Wertebereich: 4 - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 32768 "
    },
    {
      "35",
      "Beschreibung: H\u00f6chstanzahl der Bl\u00f6cke, die der Database-Writer-Prozess in einen Batch w\u00e4hrend eines Checkpoint schreibt. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - abgeleitet. \n" +
      "Standardwert: 8"
    },
    {
      "36",
      "Beschreibung: Wird verwendet, um zu kontrollieren, ob transaktionsverwaltete Bl\u00f6cke auf Besch\u00e4digung \u00fcberpr\u00fcft werden. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "37",
      "Beschreibung: Bestimmt, ob DBWn, ARCH und SQL*loader Blockpr\u00fcfsummen f\u00fcr jeden Datenblock berechnen oder \u00fcberpr\u00fcfen, der gelesen oder geschrieben wird. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "38",
      "Beschreibung: Gibt die Anzahl zus\u00e4tzlicher Puffer an, die zu dem Puffercache hinzugef\u00fcgt werden k\u00f6nnten, indem Statistiken in der Tabelle X$KCBRBH gespeichert werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - von der Systemspeicherkapazit\u00e4t abh\u00e4ngig. \n" +
      "Standardwert: 0 (muss bei normalem Vorgang null sein)"
    },
    {
      "39",
      "Beschreibung: Gibt den oberen Grenzwert der Anzahl der LRU-Latch-Gruppen an. Erh\u00f6hen Sie diesen Wert nur, wenn Fehlschl\u00e4ge in V$LATCH h\u00f6her sind als 3%. \n" +
      "Wertebereich: 1 - Anzahl von CPUs (7.3) oder 1 - Anzahl von CPUs (8.0+). \n" +
      "Standardwert: CPU_COUNT/2"
    },
    {
      "40",
      "Beschreibung: Wenn TRUE, werden Statistiken in der Tabelle X$KCBCBH gespeichert, um zu messen, wie sich die Reduzierung von Puffern im Puffercache auswirkt. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "41",
      "Beschreibung: Anzahl m\u00f6glicher Dirty-Puffer im Puffercache. Dieser Parameter sch\u00e4tzt die Anzahl der Bl\u00f6cke, die w\u00e4hrend der Recovery gelesen werden. \n" +
      "Wertebereich: 1000 bis Gr\u00f6\u00dfe von Puffercache (0 begrenzt Dirty-Puffer nicht) \n" +
      "Standardwert: Alle Puffer im Puffercache "
    },
    {
      "42",
      "Beschreibung: Gr\u00f6\u00dfe (in Byte) eines Oracle-Datenbankblocks. Dieser Wert wird beim Erstellen der Datenbank festgelegt und kann danach nicht ge\u00e4ndert werden. \n" +
      "Wertebereich: 1024 - 65536 (betriebssystemabh\u00e4ngig). \n" +
      "Standardwert: 2048 (betriebssystemabh\u00e4ngig)"
    },
    {
      "43",
      "Beschreibung: Gibt die Erweiterung f\u00fcr einen Datenbanknamen an (Beispiel: US.ORACLE.COM). Wird f\u00fcr das Erstellen von eindeutigen Datenbanknamen in einer Domain empfohlen. \n" +
      "Wertebereich: Beliebige Zeichenfolge durch Punkte getrennt und mit einer L\u00e4nge von max. 128 Zeichen. \n" +
      "Standardwert: WORLD"
    },
    {
      "44",
      "Beschreibung: Anzahl der Bl\u00f6cke, die f\u00fcr Backup-, Wiederherstellungs- oder Lese- und Schreib-I/O-Vorg\u00e4nge im Direct-Path-Verfahren verwendet werden. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 64"
    },
    {
      "45",
      "Beschreibung: H\u00f6chstanzahl der Bl\u00f6cke, die w\u00e4hrend eines I/O-Vorgangs mit einem vollst\u00e4ndigen sequenziellen Scan gelesen werden. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 8"
    },
    {
      "46",
      "Beschreibung: Konvertiert den Dateinamen einer neuen Datendatei in der prim\u00e4ren Datenbank in einen Dateinamen in der Standbydatenbank. \n" +
      "Wertebereich: G\u00fcltiges Prim\u00e4r-/Standbyverzeichnis- und Dateinamenpaar. \n" +
      "Standardwert: Keine"
    },
    {
      "47",
      "Beschreibung: Anzahl gleichzeitiger Schreibzugriffe (Batches) f\u00fcr jede Datenbankdatei, wenn von DBWR geschrieben. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - 24 \n" +
      "Standardwert: 4"
    },
    {
      "48",
      "Beschreibung: Konvertiert den Dateinamen einer neuen Datendatei in der prim\u00e4ren Datenbank in einen Dateinamen in der Standbydatenbank. Dieser Wert wurde in 8.0.3 durch DB_FILE_NAME_CONVERT ersetzt. \n" +
      "Wertebereich: G\u00fcltiges Prim\u00e4r-/Standbyverzeichnis- und Dateinamenpaar. \n" +
      "Standardwert: Keine"
    },
    {
      "49",
      "Beschreibung: H\u00f6chstanzahl der Datenbankdateien, die f\u00fcr diese Datenbank ge\u00f6ffnet werden k\u00f6nnen. \n" +
      "Wertebereich: MAXDATAFILES - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig (200 bei Solaris)"
    },
    {
      "50",
      "Beschreibung: Datenbank-ID, die dem Namen entsprechen sollte, der in der Anweisung CREATE DATABASE angegeben wird. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Name mit max. 8 Zeichen. \n" +
      "Standardwert: Keine (es sollte jedoch ein Name angegeben werden)"
    },
    {
      "51",
      "Beschreibung: Anf\u00e4ngliche Anzahl der Database-Writer-Prozesse f\u00fcr eine Instanz. Dieser Wert wurde in 8.0.3 durch DB_WRITER_PROCESSES ersetzt. \n" +
      "Wertebereich: 1 - 10 \n" +
      "Standardwert: 1"
    },
    {
      "52",
      "Beschreibung: Anf\u00e4ngliche Anzahl der Database-Writer-Prozesse f\u00fcr eine Instanz. Wenn DBWR_IO_SLAVES verwendet wird, wird nur ein Database-Writer verwendet. \n" +
      "Wertebereich: 1 - 10 \n" +
      "Standardwert: 1"
    },
    {
      "53",
      "Beschreibung: Gibt an, ob Datenbanklinks verschl\u00fcsselte Kennw\u00f6rter verwenden sollen, wenn sie sich bei anderen Oracle-Servern anmelden.\n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "54",
      "Beschreibung: Anzahl der I/O-Unterprozesse, die von dem Prozess DBW0 verwendet werden. Der DBW0-Prozess und dessen Unterprozesse schreiben immer auf Datentr\u00e4ger. \n" +
      "Wertebereich: 0 - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 0"
    },
    {
      "55",
      "Beschreibung: Wenn dieser Parameter auf TRUE eingestellt ist, wird das Bereinigen von Bl\u00f6cken beim Festschreiben nicht protokolliert - das Protokollieren findet erst statt, wenn das n\u00e4chste Mal auf den Block zugegriffen wird. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "56",
      "Beschreibung: F\u00fcr diskrete Transaktionen kann eine gr\u00f6\u00dfere Effizienz erreicht werden, wenn ein schnelleres Rollback-Verfahren verwendet wird. Viele Regeln verhindern jedoch, dass diese Transaktionen verwendet werden. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "57",
      "Beschreibung: Kontrolliert, ob I/O bei Datendateien, Kontrolldateien und Logdateien asynchron sind (d.h. Prozesse \u00fcberlappen I/O- und CPU-Anforderungen w\u00e4hrend Table-Scans). \u00c4ndern Sie diesen Parameter nur, wenn Ihre Plattform den asynchronen I/O auf Datentr\u00e4ger unterst\u00fctzt.\n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "58",
      "Beschreibung: Zeit in Sekunden, w\u00e4hrend der verteilte Transaktionen auf gesperrte Ressourcen warten. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - unbegrenzt. \n" +
      "Standardwert: 60 Sekunden "
    },
    {
      "59",
      "Beschreibung: Zeit, die f\u00fcr den Wiederaufbau der Kommunikation mit einer Remoteverbindung verf\u00fcgbar ist, nachdem eine verteilte Transaktion nicht erfolgreich verlaufen ist. Gr\u00f6\u00dfere Werte minimieren die Zeit f\u00fcr die Wiederherstellung der Verbindung, belegen jedoch lokale Ressourcen w\u00e4hrend eines l\u00e4ngeren Zeitraums (seit 8.1.3 veraltet). \n" +
      "Wertebereich: 0 - 1800 Sekunden. \n" +
      "Standardwert: 200 Sekunden"
    },
    {
      "60",
      "Beschreibung: H\u00f6chstanzahl verteilter Transaktionen, an denen eine Datenbank gleichzeitig teilnehmen kann. Verringern Sie diesen Wert bei anormal hohen Netzwerkfehlern, die zu vielen offenen, verteilten Transaktionen f\u00fchren. \n" +
      "Wertebereich: 0 - Wert von TRANSACTIONS-Parameter. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "61",
      "Beschreibung: H\u00f6chstanzahl der Tabellensperren, die von allen Benutzern erhalten werden. Eine DML-Sperre ist f\u00fcr jede Tabelle erforderlich, die einem DML-Vorgang unterzogen wird. So erfordern beispielsweise drei Benutzer, die zwei Tabellen \u00e4ndern, einen Wert von sechs. \n" +
      "Wertebereich: 0 oder 20 bis unbegrenzt. \n" +
      "Standardwert: 4 * TRANSACTIONS (Abgeleitet) "
    },
    {
      "62",
      "Beschreibung: Eine Enqueue erm\u00f6glicht, dass nebenl\u00e4ufige Prozesse Ressourcen gemeinsam verwenden. Oracle l\u00e4sst beispielsweise zu, dass ein Prozess eine Tabelle im Share-Modus und ein anderer im Share Update-Modus sperrt. \n" +
      "Wertebereich: 10 - 65535 (7.3) oder 10 - unbegrenzt (8.1). \n" +
      "Standardwert: Abgeleitet (ad\u00e4quat, wenn der Wert gr\u00f6\u00dfer ist als DML_LOCKS + 20)"
    },
    {
      "63",
      "Beschreibung: Gibt an, zu welcher Enterprise-Domain der Server geh\u00f6rt (f\u00fcr Globale Benutzersicherheit). Unter dieser Domain wird im Directory Service nach Enterprise-Rollen f\u00fcr den Server gesucht. \n" +
      "Wertebereich: Alle Werte im X.500-DN-Format. \n" +
      "Standardwert: Keine"
    },
    {
      "64",
      "Beschreibung: Wird von den Mitarbeitern des Oracle Support f\u00fcr das Debuggen des Systems verwendet. Sollte generell nicht ge\u00e4ndert werden. \n" +
      "Wertebereich: Nicht verf\u00fcgbar. \n" +
      "Standardwert: Keine"
    },
    {
      "65",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "66",
      "Beschreibung: Gibt die Anzahl der I/Os an, die bei einem Recovery nach einem Crash oder bei einem Instanz-Recovery ben\u00f6tigt werden. Dieser Parameter gibt Ihnen eine genauere Kontrolle \u00fcber die Recovery-Dauer als DB_BLOCK_MAX_DIRTY_TARGET. \n" +
      "Wertebereich: 0 deaktiviert die Grenzwerte f\u00fcr das I/O-Recovery oder 1000 bis zu allen Puffern im Cache. \n" +
      "Standardwert: Alle Puffer im Cache"
    },
    {
      "67",
      "Beschreibung: Aktiviert oder deaktiviert Index-Fast-Full-Scans. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "68",
      "Beschreibung: Bestimmt die H\u00f6chstanzahl der Prozesse bei einem parallelen Rollback. Wird besonders bei Systemen verwendet, bei denen die meisten Transaktionen eine lange Ausf\u00fchrungszeit haben. \n" +
      "Wertebereich: FALSE | LOW | HIGH \n" +
      "Standardwert: LOW (2 * CPU_COUNT)"
    },
    {
      "69",
      "Beschreibung: Datum, das SYSDATE zur\u00fcckgibt. Wird besonders beim Testen verwendet, wenn stets ein festes Datum und nicht das Systemdatum zur\u00fcckgegeben werden muss. Verwenden Sie doppelte oder keine Anf\u00fchrungszeichen. Verwenden Sie keine einfachen Anf\u00fchrungszeichen. \n" +
      "Wertebereich: YYYY-MM-DD-HH24:MI:SS (oder das standardm\u00e4\u00dfige Oracle-Datumsformat). \n" +
      "Standardwert: NULL"
    },
    {
      "70",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der, wenn TRUE, die Recovery-Zeit verringert, indem alle anderen Datentr\u00e4geraktivit\u00e4ten verhindert werden. Dieser Wert kann dazu f\u00fchren, dass die Datenbank w\u00e4hrend l\u00e4ngerer Zeiten nicht verf\u00fcgbar ist. Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: Wenn Datendateien Fine Grain Locks verwenden, ist der Standardwert TRUE. Wenn Datendateien Hash-Sperren verwenden, ist der Standardwert FALSE."
    },
    {
      "71",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl von PCM-Sperren bestimmt, die Datenbl\u00f6cke in der SGA abdecken. Der Wert wird auf die n\u00e4chste Primzahl gerundet. Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: 1 - unbegrenzt (durch Speicher und Betriebssystem begrenzt). \n" +
      "Standardwert: 0"
    },
    {
      "72",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Zeit (in Hundertstel Sekunden) festlegt, w\u00e4hrend der der Server wartet, bevor ein Hot-Block auf Datentr\u00e4ger geschrieben wird. Dadurch k\u00f6nnten Instanzkonflikte verringert und der Blockzugriff f\u00fcr eine Instanz optimiert werden. \n" +
      "Wertebereich: Beliebige positive Ganzzahl (0 deaktiviert die Funktion). \n" +
      "Standardwert: 10"
    },
    {
      "73",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Zuordnung von Parallel Cache Management- (PCM-) Sperren zu Datendateien kontrolliert. \n" +
      "Syntax         : GC_FILES_TO_LOCKS = '{file_list=lock_count[!blocks][R][EACH][:...]' \n" +
      "Standardwert: NULL"
    },
    {
      "74",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl der Sperren bestimmt, die f\u00fcr Bl\u00f6cke von Freelist-Gruppen f\u00fcr eine Instanz angegeben werden m\u00fcssen. Wenn ein Konflikt zwischen zwei Instanzen besteht, die dieselbe Freelist-Gruppe verwenden, stellen Sie sicher, dass jede Instanz \u00fcber ihre eigene Freelist-Gruppe verf\u00fcgt, oder \u00e4ndern Sie diesen Parameter. Dieser Wert ist seit 8.0.5 veraltet. \n" +
      "Wertebereich: 0 - unbegrenzt. \n" +
      "Standardwert: das 5-fache des Wertes von GC_SEGMENTS"
    },
    {
      "75",
      "Beschreibung: Anzahl der Latches f\u00fcr Lock-Prozess (DFS). \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 0 (2 in 8.0.5)"
    },
    {
      "76",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl von Hintergrund-Lock-Prozessen (LCK0 bis LCK9) f\u00fcr eine Instanz bestimmt. Erh\u00f6hen Sie den Wert, wenn die verteilte Sperranforderungsrate die Lock-Prozesse s\u00e4ttigt. (Sperranforderungen sind asynchron, eine Anforderung wird jedoch gesperrt, bis die Sperre erteilt werden kann.) Dieser Wert ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - 10, oder 0 bei einer einzelnen Instanz, die im Exclusive-Modus ausgef\u00fchrt wird. \n" +
      "Standardwert: 1 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"
    },
    {
      "77",
      "Beschreibung: Ein Parameter der Clusterdatenbank, mit dem angegeben wird, dass Lock-Elemente, die freigegeben werden k\u00f6nnen, verwendet werden, um Platz f\u00fcr Feinsperren zuzuweisen. Der H\u00f6chstwert wird nur durch die Speicherkapazit\u00e4t begrenzt. \n" +
      "Wertebereich: 50 oder mehr \n" +
      "Standardwert: Wert von DB_BLOCK_BUFFERS"
    },
    {
      "78",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl von verteilten Sperren f\u00fcr jeden Rollback-Segmentblock angibt, der gleichzeitig ge\u00e4ndert wird. Die Sperren zwingen die Instanz, Rollback-Segmentbl\u00f6cke auf Datentr\u00e4ger zu schreiben, wenn eine andere Instanz eine lesekonsistente Version eines Blocks ben\u00f6tigt. \n" +
      "Syntax         : GC_ROLLBACK_LOCKS = '{rs_list=lock_count[!blocks][R][EACH][:...]' \n" +
      "Standardwert: '0-128=32!8REACH'"
    },
    {
      "79",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die H\u00f6chstanzahl der Rollback-Segmente bestimmt, die von allen Instanzen angefordert werden, einschlie\u00dflich dem Rollback-Segment SYSTEM. Legen Sie einen h\u00f6heren Wert fest, um zus\u00e4tzliche Instanzen oder Rollback-Segmente zu ber\u00fccksichtigen, die zu einem sp\u00e4teren Zeitpunkt hinzugef\u00fcgt werden k\u00f6nnen. Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: 0 bis (GC_ROLLBACK_SEGMENTS * (GC_ROLLBACK_LOCKS + 1 ))\n" +
      "Standardwert: 20 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"
    },
    {
      "80",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der verteilte Sperren reserviert, die Rollback-Eintr\u00e4ge f\u00fcr Transaktionen in Tablespaces enthalten, die offline geschaltet wurden. Erh\u00f6hen Sie diesen Wert, wenn mehr als zwei Instanzen vorhanden sind, bei denen Tablespaces w\u00e4hrend der Ausf\u00fchrung von Transaktionen offline geschaltet wurden. Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 20 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"
    },
    {
      "81",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die H\u00f6chstanzahl der Segmente bestimmt, f\u00fcr die gleichzeitig Aktivit\u00e4ten der Speicherplatzverwaltung ausgef\u00fchrt werden k\u00f6nnen. Wenn Tabellen h\u00e4ufig neue Extents anfordern, erh\u00f6hen Sie auf einen Wert, der das Dreifache der Anzahl von gleichzeitig erweiterten Tabellen betr\u00e4gt. Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 10 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"
    },
    {
      "82",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die H\u00f6chstanzahl der Tablespaces in einem Parallel Server bestimmt, die nebenl\u00e4ufig aus dem Offline- in den Onlinestatus geschaltet werden k\u00f6nnen (oder umgekehrt). Dieser Wert ist seit 8.0 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 5 (ignoriert, wenn die Datenbank mit MOUNT im Exclusive-Modus angeschlossen ist)"
    },
    {
      "83",
      "Beschreibung: Gibt an, ob ein Datenbanklink denselben Namen wie die Datenbank haben muss, zu der die Verbindung hergestellt wird. Wenn dieser Parameter FALSE ist, wird keine Pr\u00fcfung vorgenommen. Im Hinblick auf konsistente Benennungskonventionen bei der verteilten Verarbeitung legen Sie diesen Parameter auf TRUE fest. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "84",
      "Beschreibung: F\u00fcr Vorg\u00e4nge der parallelen Ausf\u00fchrung und f\u00fcr DML- oder DDL-Anweisungen relevant. Dieser Parameter gibt den maximalen Speicherplatz in Byte an, der f\u00fcr Hash Joins verwendet werden soll. Weitere Informationen finden Sie im Handbuch Concepts f\u00fcr die entsprechende Oracle-Datenbankversion. \n" +
      "Wertebereich: 0 bis betriebssystemabh\u00e4ngiger Wert. \n" +
      "Standardwert: Abgeleitet: 2 * Wert des Parameters SORT_AREA_SIZE"
    },
    {
      "85",
      "Beschreibung: Wenn dieser Parameter auf TRUE eingestellt ist, ber\u00fccksichtigt der Optimizer Hash Joins bei der Berechnung der effizientesten Join-Methode. Oracle empfiehlt einen Wert von TRUE f\u00fcr Data Warehousing-Anwendungen. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "86",
      "Beschreibung: Gibt an, wie viele sequenzielle Bl\u00f6cke ein Hash Join in einem I/O-Vorgang liest und schreibt. Dieser Wert ist immer kleiner als die maximale I/O-Gr\u00f6\u00dfe des Betriebssystems ausgedr\u00fcckt in Oracle-Bl\u00f6cken (MAX_IO_SIZE / DB_BLOCK_SIZE). Oracle berechnet den Wert f\u00fcr jede Abfrage mit der Formel R / M <= Po2(M/C). \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Abfrageabh\u00e4ngig. Wird als 0 angezeigt"
    },
    {
      "87",
      "Beschreibung: Gibt die Anfangsadresse der System Global Area (SGA) zur Laufzeit an. Wird bei Plattformen ignoriert, die die SGA-Anfangsadresse zum Linkzeitpunkt angeben. Verwenden Sie bei 64-Bit-Plattformen diesen Parameter zur Angabe der hoch- und niederwertigen 32 Bits. Wenn dieser Parameter nicht festgelegt ist, entspricht der Standardwert einer plattformspezifischen Adresse. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 0"
    },
    {
      "88",
      "Beschreibung: Aktiviert oder deaktiviert die automatische Selbstregistrierung von Heterogeneous Services (HS-)Agent. Wenn die Registrierung aktiviert ist, werden Informationen in das Data Dictionary hochgeladen, damit weniger Overhead entsteht, wenn nachfolgende Verbindungen \u00fcber denselben Agent aufgebaut werden. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "89",
      "Beschreibung: Wird verwendet, um andere Parameterdateien in die aktuelle Parameterdatei einzugliedern. Sie k\u00f6nnen diesen Parameter mehrmals auf separaten Zeilen in eine Parameterdatei aufnehmen, allerdings sind maximal drei Verschachtelungsebenen zul\u00e4ssig. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Parameterdateiname (Syntax ist IFILE = parameter_file_name). \n" +
      "Standardwert: NULL"
    },
    {
      "90",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die aktuelle Instanz einer bestimmten Gruppe zuordnet, wobei eine durch Komma getrennte Liste verwendet wird. Instanzgruppen werden verwendet, wenn Abfrageunterprozesse f\u00fcr parallele Vorg\u00e4nge zugewiesen werden. \n" +
      "Wertebereich: Eine Folge von Gruppennamen, durch Kommata getrennt. \n" +
      "Standardwert: NULL"
    },
    {
      "91",
      "Beschreibung: Gibt die Knotengruppe an, auf der diese Instanz ausgef\u00fchrt werden soll. Dieser Wert ist seit 8.1 veraltet. \n" +
      "Wertebereich: Ein Rechnername in Ihrer Umgebung. \n" +
      "Standardwert: NULL"
    },
    {
      "92",
      "Beschreibung: Identifiziert eine Datenbankinstanz eindeutig, wenn mehrere Instanzen gemeinsame Servicenamen verwenden. INSTANCE_NAME darf nicht mit der SID verwechselt werden, die die Instanzen mit Shared Memory auf einem Host eindeutig identifiziert. \n" +
      "Wertebereich: Beliebige alphanumerische Zeichen. \n" +
      "Standardwert: Datenbank-SID"
    },
    {
      "93",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der eine eindeutige Nummer zur Zuordnung der Instanz an eine Gruppe aus der Freelist zuweist, die einem Datenbankobjekt geh\u00f6rt, das mit dem Speicherungsparameter FREELIST GROUPS erstellt wurde. Verwenden Sie diesen Wert in der Klausel INSTANCE der Anweisung ALTER TABLE ... ALLOCATE EXTENT, um dieser Instanz dynamisch Extents zuzuweisen. \n" +
      "Wertebereich: 1 bis MAX_INSTANCES (beim Erstellen der Datenbank angegeben). \n" +
      "Standardwert: Niedrigste verf\u00fcgbare Nummer (h\u00e4ngt von der Reihenfolge beim Hochfahren der Instanz und von den INSTANCE_NUMBER-Werten ab, die anderen Instanzen zugeordnet sind)"
    },
    {
      "94",
      "Beschreibung: Gibt die maximal zul\u00e4ssige Gr\u00f6\u00dfe des Speichers, die einem im Server ausgef\u00fchrten Java-Programm zur Verf\u00fcgung gestellt wird, in Byte an. Der Parameter speichert den Java-Zustand von einem Datenbankaufruf zum n\u00e4chsten. Wenn der Java-Zustand der Dauer einer Benutzersession diesen Wert \u00fcberschreitet, wird die Session mit dem Fehler \"Zu wenig Speicher\" beendet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 0"
    },
    {
      "95",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Java-Pool-Speichers in Byte an, in dem gemeinsam verwendete, speicherresidente Darstellungen von Java-Methoden und -Klassendefinitionen gespeichert werden, sowie Java-Objekte, die bei End-of-Call zu dem Speicherplatz der Java-Session migriert wurden. Weitere Informationen finden Sie im Java Developer\\'s Guide f\u00fcr die entsprechende Oracle-Datenbankversion. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "96",
      "Beschreibung: Gibt f\u00fcr den in einer Java-Session verwendeten Java-Speicher einen variablen Grenzwert in Byte an. Wenn die der Java-Zustand der Sessiondauer eines Benutzers zu viel Speicherplatz verbraucht, generiert Oracle eine Warnung und schreibt eine Meldung in die Tracedateien. \n" +
      "Wertebereich: 0 - 4 GB \n" +
      "Standardwert: 0"
    },
    {
      "97",
      "Beschreibung: Nur in replizierten Umgebungen relevant. Gibt in Sekunden an, wie oft jeder SNPn-Hintergrundprozess der Instanz aktiviert wird. \n" +
      "Wertebereich: 1 bis 3600 \n" +
      "Standardwert: 60"
    },
    {
      "98",
      "Beschreibung: Gibt an, ob Netzwerkverbindungen zwischen der Ausf\u00fchrung von Jobs beibehalten werden sollten. \n" +
      "Wertebereich: TRUE | FALSE \\Standardwert: FALSE"
    },
    {
      "99",
      "Beschreibung: Gibt die maximale Anzahl von Jobunterprozessen pro Instanz an, die f\u00fcr die Ausf\u00fchrung von DBMS_JOB-Jobs und Oracle Scheduler-(DBMS_SCHEDULER-)Jobs erstellt werden kann. DBMS_JOB und Oracle Scheduler verwenden denselben Jobkoordinator und dieselben Jobunterprozesse gemeinsam. Beide werden von dem Parameter JOB_QUEUE_PROCESSES kontrolliert. \n" +
      " Wenn dessen Wert auf 0 gesetzt ist, werden DBMS_JOB-Jobs und Oracle Scheduler-Jobs f\u00fcr die Instanz nicht ausgef\u00fchrt.\n" +
      " Wenn er auf einen Wert im Bereich von 1 bis 1000 festgelegt ist, werden DBMS_JOB-Jobs und Oracle Scheduler-Jobs ausgef\u00fchrt. \n" +
      "Wertebereich: 0 bis 1000 \n" +
      "Standardwert: 1000"
    },
    {
      "100",
      "Beschreibung: Gibt die Mindestzuweisungsgr\u00f6\u00dfe aus dem Large Pool an. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 16 KB (Minimum) bis 64 MB (Maximum) \n" +
      "Standardwert: 16 KB"
    },
    {
      "101",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Zuweisungs-Heaps des Large Pools an, der vom Shared Server f\u00fcr den Sessionspeicher, die Parallelausf\u00fchrung bei Meldungspuffern und den RMAN-Backup bzw. die RMAN-Recovery f\u00fcr Datentr\u00e4ger-I/O-Puffer verwendet wird. \n" +
      "Wertebereich: 600K (Minimum); >= 20000M (Maximum ist betriebssystemabh\u00e4ngig). \n" +
      "Standardwert: 0, es sei denn, die Parallelausf\u00fchrung oder DBWR_IO_SLAVES ist konfiguriert"
    },
    {
      "102",
      "Beschreibung: Gibt die Anzahl I/O-Unterprozesse an, die verwendet werden, wenn der LGWR-Prozess auf Datentr\u00e4ger schreibt (immer \u00fcber den Betriebssystemcache). I/O-Unterprozesse simulieren den asynchronen I/O auf Plattformen, die den asynchronen I/O nur begrenzt oder gar nicht unterst\u00fctzen. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - systemabh\u00e4ngiger Wert. \n" +
      "Standardwert: 0"
    },
    {
      "103",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Concurrent User-Sessions an, die zum gleichen Zeitpunkt zul\u00e4ssig sind. Wenn dieser Grenzwert erreicht ist, k\u00f6nnen sich nur Benutzer mit der Berechtigung RESTRICTED SESSION beim Server anmelden. Alle anderen Benutzer erhalten eine Warnmeldung, mit der informiert wird, dass das System die maximale Kapazit\u00e4t erreicht hat. \n" +
      "Wertebereich: 0 - Anzahl von Sessionlizenzen. \n" +
      "Standardwert: 0"
    },
    {
      "104",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Benutzer an, die Sie in der Datenbank erstellen k\u00f6nnen. Die Lizenzierung der nebenl\u00e4ufigen Verwendung von Sessions und die Benutzerlizenzierung d\u00fcrfen nicht beide aktiviert sein. LICENSE_MAX_SESSIONS und/oder LICENSE_MAX_USERS m\u00fcssen null sein. \n" +
      "Wertebereich: 0 - Anzahl von Benutzerlizenzen. \n" +
      "Standardwert: 0"
    },
    {
      "105",
      "Beschreibung: Gibt eine Warngrenze f\u00fcr die Anzahl der Concurrent User-Sessions an. Wenn dieser Grenzwert erreicht ist, k\u00f6nnen sich zus\u00e4tzliche Benutzer anmelden, es wird jedoch eine Meldung in die ALERT-Datei geschrieben. Benutzer, die sich mit der Berechtigung RESTRICTED SESSION anmelden, erhalten eine Warnmeldung, dass das System die maximale Kapazit\u00e4t bald erreicht hat. \n" +
      "Wertebereich: 0 - LICENSE_MAX_SESSIONS \n" +
      "Standardwert: 0"
    },
    {
      "106",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl von Sperren angibt, die f\u00fcr den Lock Manager konfiguriert sind. Die Anzahl der Sperren kann mit der Gleichung L = R + (R*(N - 1))/N dargestellt werden, wobei R die Anzahl der Ressourcen, N die Gesamtanzahl der Knoten und L die Gesamtanzahl der Sperren darstellt. \n" +
      "Wertebereich: 512 (Minimum); Maximum ist betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 12000"
    },
    {
      "107",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der den Wert des Parameters PROCESSES plus der H\u00f6chstanzahl der Instanzen darstellt. Beachten Sie, dass die Prozesskonfigurationen pro Lock Manager-Instanz erfolgen. \n" +
      "Wertebereich: 36 (Minimum); PROCESSES + MAX_INSTANCES + Sicherheitsfaktor (Maximum). \n" +
      "Standardwert: 64 + H\u00f6chstanzahl der Instanzen, die auf dem Port unterst\u00fctzt werden"
    },
    {
      "108",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die Anzahl der Ressourcen kontrolliert, die von jeder Lock Manager-Instanz gesperrt werden k\u00f6nnen. Der angegebene Wert muss kleiner als 2 * DML_LOCKS plus einem Overhead von ca. 20 Sperren sein. \n" +
      "Wertebereich: 256 (Minimum); Maximum ist betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 6000"
    },
    {
      "109",
      "Beschreibung: Eine Oracle Net-Adressliste, die Datenbankinstanzen auf demselben Rechner wie die Oracle Net-Listener identifiziert. Jede Instanz und jeder Dispatcher wird mit dem Listener registriert, um Clientverbindungen zu aktivieren. Dieser Parameter setzt die Parameter MTS_LISTENER_ADDRESS und MTS_MULTIPLE_LISTENERS au\u00dfer Kraft, die seit 8.1 veraltet sind. \n" +
      "Wertebereich: Eine g\u00fcltige Oracle Net-Adressliste. \n" +
      "Standardwert: (ADDRESS_LIST=(Address=(Protocol=TCP)(Host=localhost)(Port=1521)) (Address=(Protocol=IPC)(Key=DBname)))"
    },
    {
      "110",
      "Beschreibung: Gibt den Namespace an, den der verteilte Lock Manager (DLM) verwendet, um Sperrnamen zu generieren. Dieser Parameter muss m\u00f6glicherweise festgelegt werden, wenn eine Standby- oder Clonedatenbank mit demselben Datenbanknamen auf demselben Cluster vorhanden ist. \n" +
      "Wertebereich: Maximal acht Zeichen, keine Sonderzeichen zul\u00e4ssig. \n" +
      "Standardwert: NULL"
    },
    {
      "111",
      "Beschreibung: Wird verwendet, um die ganze SGA im physischen Speicher zu sperren. Dieser Parameter wird auf Plattformen ignoriert, die ihn nicht unterst\u00fctzen. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "112",
      "Beschreibung: Wird verwendet, um einen bestimmten Bereich der gesamten SGA im physischen Speicher zu sperren. Dieser Parameter wird auf Plattformen ignoriert, die ihn nicht unterst\u00fctzen. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemspezifisch. \n" +
      "Standardwert: Betriebssystemspezifisch"
    },
    {
      "113",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe jedes Archivierungspuffers in Redo-Logbl\u00f6cken (Betriebssystembl\u00f6cken) an. Dieser Parameter kann zusammen mit LOG_ARCHIVE_BUFFERS die Archivierung optimieren, damit sie so schnell wie erforderlich ausgef\u00fchrt wird, jedoch nicht so schnell, dass die Systemleistung verringert wird. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 bis betriebssystemspezifisch. \n" +
      "Standardwert: Betriebssystemspezifisch"
    },
    {
      "114",
      "Beschreibung: Gibt die Anzahl der Puffer an, die zur Archivierung zugewiesen werden sollen. Dieser Parameter kann zusammen mit LOG_ARCHIVE_BUFFER_SIZE die Archivierung optimieren, so dass sie so schnell wie erforderlich ausgef\u00fchrt wird, ohne die Systemleistung zu verringern. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemspezifisch. \n" +
      "Standardwert: Betriebssystemspezifisch"
    },
    {
      "115",
      "Beschreibung: Ist nur anwendbar, wenn die Datenbank im ARCHIVELOG-Modus ausgef\u00fchrt wird oder wenn eine Datenbank aus archivierten Redo-Logs wiederhergestellt wird. In 8.1 Enterprise Edition muss stattdessen LOG_ARCHIVE_DEST_n verwendet werden. \n" +
      "Wertebereich: Entweder eine NULL-Folge oder ein beliebiger g\u00fcltiger Pfad- oder Ger\u00e4tename, mit Ausnahme von Raw-Partitionen. \n" +
      "Standardwert: NULL"
    },
    {
      "116",
      "Beschreibung: Das erste von f\u00fcnf lokalen (LOCATION angeben) oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Logdateien dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \n" +
      "Wertebereich: Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \n" +
      "Standardwert: NULL"
    },
    {
      "117",
      "Beschreibung: Das zweite von f\u00fcnf lokalen (LOCATION angeben) oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Logdateien dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \n" +
      "Wertebereich: Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \n" +
      "Standardwert: NULL"
    },
    {
      "118",
      "Beschreibung: Das dritte von f\u00fcnf lokalen (LOCATION angeben) oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Logdateien dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \n" +
      "Wertebereich: Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \n" +
      "Standardwert: NULL"
    },
    {
      "119",
      "Beschreibung: Das vierte von f\u00fcnf lokalen (LOCATION angeben) oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Logdateien dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \n" +
      "Wertebereich: Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \n" +
      "Standardwert: NULL"
    },
    {
      "120",
      "Beschreibung: Das f\u00fcnfte von f\u00fcnf lokalen (LOCATION angeben) oder entfernten (SERVICE angeben) Zielen, auf denen archivierte Redo-Logdateien dupliziert werden k\u00f6nnen. Dieser Parameter ist nur f\u00fcr Oracle8i Enterprise Edition-Datenbanken oder h\u00f6her g\u00fcltig. \n" +
      "Wertebereich: Syntax mit (null_string | SERVICE=tnsnames-service | LOCATION=directory-spec)[MANDATORY | OPTIONAL][REOPEN=integer] \n" +
      "Standardwert: NULL"
    },
    {
      "121",
      "Beschreibung: Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden archivierten Logzielparameter an (nur LOG_ARCHIVE_DEST_1). Wenn dieser Parameter aktiviert ist, wird das Logziel archiviert. Wenn er verz\u00f6gert ist, wird das Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis er wieder aktiviert wird. \n" +
      "Wertebereich: ENABLE | DEFER \n" +
      "Standardwert: ENABLE"
    },
    {
      "122",
      "Beschreibung: Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden archivierten Logzielparameter an (nur LOG_ARCHIVE_DEST_2). Wenn dieser Parameter aktiviert ist, wird das Logziel archiviert. Wenn er verz\u00f6gert ist, wird das Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis er wieder aktiviert wird. \n" +
      "Wertebereich: ENABLE | DEFER \n" +
      "Standardwert: ENABLE"
    },
    {
      "123",
      "Beschreibung: Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden archivierten Logzielparameter an (nur LOG_ARCHIVE_DEST_3). Wenn dieser Parameter aktiviert ist, wird das Logziel archiviert. Wenn er verz\u00f6gert ist, wird das Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis er wieder aktiviert wird. \n" +
      "Wertebereich: ENABLE | DEFER \n" +
      "Standardwert: ENABLE"
    },
    {
      "124",
      "Beschreibung: Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden archivierten Logzielparameter an (nur LOG_ARCHIVE_DEST_4). Wenn dieser Parameter aktiviert ist, wird das Logziel archiviert. Wenn er verz\u00f6gert ist, wird das Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis er wieder aktiviert wird. \n" +
      "Wertebereich: ENABLE | DEFER \n" +
      "Standardwert: ENABLE"
    },
    {
      "125",
      "Beschreibung: Gibt den Verf\u00fcgbarkeitsstatus der entsprechenden archivierten Logzielparameter an (nur LOG_ARCHIVE_DEST_5). Wenn dieser Parameter aktiviert ist, wird das Logziel archiviert. Wenn er verz\u00f6gert ist, wird das Ziel aus den Archivierungsvorg\u00e4ngen ausgeschlossen, bis er wieder aktiviert wird. \n" +
      "Wertebereich: ENABLE | DEFER \n" +
      "Standardwert: ENABLE"
    },
    {
      "126",
      "Beschreibung: Gibt ein zweites, anderes Archivierungsziel als LOG_ARCHIVE_DEST an. Dieser Parameter wurde in Oracle8i Enterprise Edition durch LOG_ARCHIVE_DEST_n ersetzt. \n" +
      "Wertebereich: Eine NULL-Folge oder ein beliebiger g\u00fcltiger Pfad- oder Ger\u00e4tename, mit Ausnahme von Raw-Partitionen. \n" +
      "Standardwert: NULL"
    },
    {
      "127",
      "Beschreibung: LOG_ARCHIVE_FORMAT ist nur n\u00fctzlich, wenn sich die Datenbank im ARCHIVELOG-Modus befindet. Eine Textfolge wird mit Variablen %s (Logfolgenummer) und %t (Threadnummer) verwendet, um einen eindeutigen Dateinamen f\u00fcr archivierte Redo-Logdateien anzugeben. Diese Zeichenfolge wird an den Parameter LOG_ARCHIVE_DEST angeh\u00e4ngt. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Dateiname. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "128",
      "Beschreibung: Gibt die Anzahl erforderlicher ARCH-Prozesse an. Dieser Wert wird entweder beim Hochfahren der Instanz, wenn LOG_ARCHIVE_START = TRUE ist, oder wenn der ARCH-Prozess \u00fcber die SQL*Plus- oder SQL-Syntax aufgerufen wird, ausgewertet. \n" +
      "Wertebereich: Beliebige Ganzzahl von 1 - 10 einschlie\u00dflich. \n" +
      "Standardwert: 1"
    },
    {
      "129",
      "Beschreibung: Definiert die Mindestanzahl der Ziele, in die die Logdatei kopiert werden muss, bevor sie \u00fcberschrieben werden kann. Dieser Wert muss gr\u00f6\u00dfer als oder gleich der Anzahl der MANDATORY-Ziele in LOG_ARCHIVE_DEST_n sein. \n" +
      "Wertebereich: 1 - 5 (auf 1-2 beschr\u00e4nkt, wenn mit LOG_ARCHIVE_DEST und LOG_ARCHIVE_DUPLEX_DEST verwendet). \n" +
      "Standardwert: 1"
    },
    {
      "130",
      "Beschreibung: Nur anwendbar, wenn sich die Datenbank im ARCHIVELOG-Modus befindet. Gibt an, ob Redo-Logs automatisch oder manuell kopiert werden. Der empfohlene Wert ist TRUE, mit dem eine automatische Archivierung vorgenommen wird; andernfalls ist eine manuelle Intervention mit dem Befehl ALTER SYSTEM ARCHIVE LOG ... erforderlich, um zu verhindern, dass sich die Instanz aufh\u00e4ngt. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "131",
      "Beschreibung: Gibt an, ob f\u00fcr jeden Redo-Logblock eine Pr\u00fcfsumme berechnet wird, bevor er in das aktuelle Log geschrieben wird (wenn Parameter COMPATIBILITY >= 7.2.0). Legen Sie diesen Parameter nur auf Anweisung von Oracle Support auf TRUE fest, um Probleme mit besch\u00e4digten Daten zu diagnostizieren. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "132",
      "Beschreibung: Gibt den Speicherplatz in Byte an, der f\u00fcr die Pufferung von Redo-Eintr\u00e4gen verwendet wird, bevor diese von LGWR in eine Redo-Logdatei geschrieben werden. Redo-Eintr\u00e4ge enthalten eine Aufzeichnung von \u00c4nderungen, die an Datenbankbl\u00f6cken vorgenommen werden. Werte gr\u00f6\u00dfer als 65536 k\u00f6nnten den I/O der Redo-Logdatei reduzieren, besonders bei Systemen mit langen oder zahlreichen Transaktionen. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Maximum 500K oder 128K * CPU_COUNT, je nachdem, welcher Wert gr\u00f6\u00dfer ist"
    },
    {
      "133",
      "Beschreibung: Gibt die Anzahl der BS-Bl\u00f6cke, nicht der Datenbankbl\u00f6cke, an, die in eine Redo-Logdatei geschrieben werden m\u00fcssen, bevor ein Checkpoint auftritt. Checkpoints treten immer bei einem Logswitch auf, unabh\u00e4ngig von diesem Wert. Ein niedrigerer Wert kann die Zeit verringern, die f\u00fcr das Instanz-Recovery erforderlich ist, k\u00f6nnte jedoch zu einer \u00fcberm\u00e4\u00dfigen Datentr\u00e4geraktivit\u00e4t f\u00fchren. \n" +
      "Wertebereich: unbegrenzt (geben Sie 0 an, um den Parameter zu deaktivieren). \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "134",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Sekunden an, bevor ein weiterer Checkpoint auftritt. Wenn Sie einen Wert von 0 f\u00fcr den Timeout angeben, werden zeitbasierte Checkpoints deaktiviert. Ein niedrigerer Wert kann die Recovery-Zeit reduzieren, k\u00f6nnte jedoch zu einer \u00fcberm\u00e4\u00dfigen Datentr\u00e4geraktivit\u00e4t f\u00fchren. \n" +
      "Wertebereich: 0 - unbegrenzt. \n" +
      "Standardwert: 1800 Sekunden"
    },
    {
      "135",
      "Beschreibung: L\u00e4sst zu, dass Checkpoint-Informationen in der ALERT-Datei protokolliert werden. Dieser Parameter wird insbesondere verwendet, um zu bestimmen, ob Checkpoints mit der gew\u00fcnschten H\u00e4ufigkeit auftreten. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "136",
      "Beschreibung: Konvertiert einen Logdateinamen in der prim\u00e4ren Datenbank in den \u00e4quivalenten Pfad- und Dateinamen in der Standbydatenbank. Wenn eine Logdatei zur prim\u00e4ren Datenbank hinzugef\u00fcgt wird, muss eine entsprechende Datei auch zur Standbydatenbank hinzugef\u00fcgt werden. Dieser Parameter wurde in Oracle8 durch LOG_FILE_NAME_CONVERT ersetzt. \n" +
      "Wertebereich: Beliebige g\u00fcltige Pfad-/Dateinamen im Format \\'\\'Pfad-/Dateiname von prim\u00e4rer Logdatei\\'\\',\\'\\'Pfad-/Dateiname von Standbylogdatei\\'\\' \n" +
      "Standardwert: NULL"
    },
    {
      "137",
      "Beschreibung: Konvertiert einen Logdateinamen in der prim\u00e4ren Datenbank in den \u00e4quivalenten Pfad- und Dateinamen in der Standbydatenbank. Wenn eine Logdatei zur prim\u00e4ren Datenbank hinzugef\u00fcgt wird, muss eine entsprechende Datei auch zur Standbydatenbank hinzugef\u00fcgt werden. Dieser Parameter ersetzt den Parameter LOG_FILE_NAME_CONVERT in Oracle7. \n" +
      "Wertebereich: Beliebige g\u00fcltige Pfad-/Dateinamen im Format ''Pfad-/Dateiname von prim\u00e4rer Logdatei'',''Pfad-/Dateiname von Standbylogdatei'' \n" +
      "Standardwert: NULL"
    },
    {
      "138",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Redo-Logdateien an, die von der Instanz ge\u00f6ffnet werden k\u00f6nnen. Gibt au\u00dferdem einen oberen Grenzwert f\u00fcr die Gruppennummern an, die angegeben werden k\u00f6nnen, wenn logbezogene Befehle ausgegeben werden. Wenn Sie den Wert verringern, kann die SGA-Gr\u00f6\u00dfe verringert werden. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 2 - 255 (muss ein Minimum von MAXLOGFILES*MAXLOGMEMBERS sein) \n" +
      "Standardwert: 255"
    },
    {
      "139",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Redo-Puffer-Copy Latches an, die verf\u00fcgbar sind, um Logeintr\u00e4ge gleichzeitig zu schreiben. Um eine gute Leistung bei Multiprozessorsystemen zu erzielen, verwenden Sie doppelt so viele Redo Copy Latches wie CPUs. Bei Einprozessorsystemen legen Sie den Parameter auf null fest. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 (keine Redo Copy Latches) - unbegrenzt. \n" +
      "Standardwert: CPU_COUNT"
    },
    {
      "140",
      "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe eines Logpuffer-Schreibvorgangs in Byte an, der von dem Redo Allocation Latch vorgenommen wird. Bei einer gr\u00f6\u00dferen Gr\u00f6\u00dfe wird ein Redo-Puffer-Copy Latch-Schreibvorgang aufgerufen, wenn LOG_SIMULTANEOUS_COPIES >= 0 ist. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "141",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die maximale Zeit (in Hundertstel Sekunden) angibt, die zul\u00e4ssig ist, bevor die System\u00e4nderungsnummer (SCN), die in der SGA einer Instanz gespeichert ist, von LGWR abgeglichen wird. Dies ist ein Performanceparameter, der nur selten ge\u00e4ndert werden sollte, weil die SCN m\u00f6glicherweise nicht zeitgerecht abgeglichen werden kann. \n" +
      "Wertebereich: 0 - 90000  \n" +
      "Standardwert  : 700"
    },
    {
      "142",
      "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe jeder Tracedatei an. \u00c4ndern Sie diesen Grenzwert, wenn Sie bef\u00fcrchten, dass Tracedateien zu viel Platz belegen. Geben Sie UNLIMITED an, wenn die Gr\u00f6\u00dfe von Dumpdateien nur durch das Betriebssystem begrenzt wird. \n" +
      "Wertebereich: 0 - unbegrenzt (m\u00f6glicherweise gefolgt von \\'K\\' oder \\'M\\') \n" +
      "Standardwert: 10000 Bl\u00f6cke"
    },
    {
      "143",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Datenbankrollen an, die ein Benutzer aktivieren kann, einschlie\u00dflich Unterrollen. Die konkrete Anzahl der Rollen, die ein Benutzer aktivieren kann, betr\u00e4gt 2 plus dem Wert von MAX_ENABLED_ROLES, da jeder Benutzer zwei zus\u00e4tzliche Rollen hat, PUBLIC und seine eigene Rolle. \n" +
      "Wertebereich: 0 - 148 \n" +
      "Standardwert: 20"
    },
    {
      "144",
      "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe des Rollback-Segmentcache in der SGA an. Die angegebene Zahl steht f\u00fcr die H\u00f6chstanzahl der Rollback-Segmente, die gleichzeitig von einer Instanz online gehalten werden k\u00f6nnen (d.h. mit dem Status INUSE). \n" +
      "Wertebereich: 2 - 65535 \n" +
      "Standardwert: max(30, TRANSACTIONS/TRANSACTIONS_PER_ROLLBACK_SEGMENT)"
    },
    {
      "145",
      "Beschreibung: Kontrolliert die Anzahl der Zweige in einer verteilten Transaktion. Wenn Sie MAX_TRANSACTION_BRANCHES auf einen niedrigeren Wert einstellen, wird der Speicher des Shared Pools leicht entsprechend MAX_TRANSACTION_BRANCHES * DISTRIBUTED_TRANSACTIONS * 72 Byte reduziert. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - 32 \n" +
      "Standardwert: 8"
    },
    {
      "146",
      "Beschreibung: Bestimmt Anzahl und Typ von Dispatchern f\u00fcr das Einrichten einer gemeinsamen Umgebung mit Shared Server. F\u00fcr diesen Parameter k\u00f6nnen verschiedene Optionen angegeben werden; weitere Informationen finden Sie im Administrator\\'s Guide und Oracle Net Administrator\\'s Guide f\u00fcr die entsprechende Oracle-Datenbankversion. Ein Beispiel f\u00fcr einen Zeichenfolgenwert ist \\'\\'(PROTOCOL=TCP)(DISPATCHERS=3)\\'\\' \n" +
      "Wertebereich: G\u00fcltige Angabe von Parametern. \n" +
      "Standardwert: NULL"
    },
    {
      "147",
      "Beschreibung: Gibt die Listener-Konfiguration f\u00fcr Shared Server an. Der Listener-Prozess erfordert eine Listening-Adresse f\u00fcr Verbindungsanforderungen zu jedem Netzwerkprotokoll, das auf dem System verwendet wird. Jeder Eintrag muss einen separaten angrenzenden Wert haben, es sei denn, MTS_MULTIPLE_LISTENERS=TRUE. Dieser Parameter ist seit 8.1.3 veraltet. \n Syntax         : (ADDRESS=(PROTOCOL=tcp)(HOST=myhost)(PORT=7002))\n" +
      "Standardwert: NULL"
    },
    {
      "148",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Dispatcher-Prozesse an, die gleichzeitig in einer Shared Server-Umgebung ausgef\u00fchrt werden k\u00f6nnen. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Wenn Dispatcher konfiguriert sind, wird standardm\u00e4\u00dfig 5 oder die Anzahl konfigurierter Dispatcher verwendet (jeweils der h\u00f6here Wert)"
    },
    {
      "149",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Shared Server-Prozesse an, die gleichzeitig in einer Shared Server-Umgebung ausgef\u00fchrt werden k\u00f6nnen. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 20"
    },
    {
      "150",
      "Beschreibung: Gibt an, ob mehrere Listener-Adressen mit individuellen Eintr\u00e4gen oder mit einer Zeichenfolge ADDRESS_LIST angegeben werden. Wenn TRUE, kann der Parameter MTS_LISTENER_ADDRESS wie folgt angegeben werden: \n" +
      "  (ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(PORT=5000)(HOST=zeus)) \n" +
      "                 (ADDRESS=(PROTOCOL=decnet)(OBJECT=outa)(NODE=zeus)) \n" +
      " Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "151",
      "Beschreibung: Gibt die Mustergr\u00f6\u00dfe an, die zur Berechnung von Statistiken zur Dispatcher-Rate verwendet wird. Der verwendete Speicherplatz entspricht in etwa der Mustergr\u00f6\u00dfe * 8 Byte. Ein Beispiel f\u00fcr die Syntax ist MTS_RATE_LOG_SIZE=(IN_CONNECTS=4) (TOTAL_BUFFERS=32)(DEFAULTS=16). Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \n" +
      "Standardwert: Jeder angegebene Wert entspricht standardm\u00e4\u00dfig 10"
    },
    {
      "152",
      "Beschreibung: Gibt die Skalierung an, mit der die Statistiken zur Dispatcher-Rate berichtet werden. Die Werte werden in Hundertstel Sekunden angegeben. Ein Beispiel f\u00fcr die Syntax ist MTS_RATE_SCALE=''EVENT_LOOPS=6000)'', d.h. dass die Ereignisschleifenstatistik jede Minute berichtet wird. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: DEFAULTS | EVENT_LOOPS | MESSAGES | SERVER_BUFFERS | CLIENT_BUFFERS | TOTAL_BUFFERS | IN_CONNECTS | OUT_CONNECTS | RECONNECTS \n" +
      "Standardwert: Jeder angegebene Wert entspricht standardm\u00e4\u00dfig 10"
    },
    {
      "153",
      "Beschreibung: Gibt die Anzahl der Serverprozesse an, die f\u00fcr eine Shared Server-Umgebung erstellt werden m\u00fcssen, wenn eine Instanz hochgefahren wird. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 1"
    },
    {
      "154",
      "Beschreibung: Ein Shared Server-Parameter, der einen eindeutigen Dienstnamen angibt, der mit einem Dispatcher registriert wird, um Datenbankverbindungen aufzubauen. Um sich bei der Datenbank anzumelden, selbst wenn kein Dispatcher verf\u00fcgbar ist, legen Sie einen Wert fest, der dem Instanznamen entspricht. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 0"
    },
    {
      "155",
      "Beschreibung: Gibt an, welches Kalendersystem Oracle f\u00fcr Datumsformate verwendet. Wenn beispielsweise NLS_CALENDAR auf \\'Kaiserlich-Japanisch\\' festgelegt ist, wird das Datumsformat \\'E YY-MM-DD\\' verwendet. Das Datum wird folgenderma\u00dfen angezeigt Mai 15, 1997. Das entsprechende SYSDATE wird jedoch als \\'H 09-05-15 angezeigt\\'. \n" +
      "Wertebereich: Arabisch Hidschra, Englisch Hidschra, Gregorianisch, Kaiserlich-Japanisch, Persisch, Rep. China offiziell, Thail\u00e4ndisch Buddha \n" +
      "Standardwert: Gregorianisch"
    },
    {
      "156",
      "Beschreibung: Vermeidet die aufw\u00e4ndige Verwendung von NLS_SORT in SQL-Anweisungen. Normalerweise erfolgt der Vergleich in der WHERE-Klausel bin\u00e4r, bei linguistischen Vergleichen ist jedoch die Funktion NLSSORT erforderlich. Mit NLS_COMP kann angegeben werden, dass Vergleiche linguistisch entsprechend dem Sessionparameter NLS_SORT erfolgen m\u00fcssen. \n" +
      "Wertebereich: Beliebige g\u00fcltige, 10 Byte umfassende Zeichenfolge wie im National Language Support Guide f\u00fcr die entsprechende Oracle-Datenbankversion angegeben. \n" +
      "Standardwert: BINARY  "
    },
    {
      "157",
      "Beschreibung: Gibt die Zeichenfolge an, die als lokales W\u00e4hrungssymbol f\u00fcr das Zahlenformatelement L verwendet werden soll. Der Standardwert dieses Parameters wird von NLS_TERRITORY bestimmt. \n" +
      "Wertebereich: Beliebige g\u00fcltige, 10 Byte umfassende Zeichenfolge wie im National Language Support Guide f\u00fcr die entsprechende Oracle-Datenbankversion angegeben \n" +
      "Standardwert: Von NLS_TERRITORY abgeleitet"
    },
    {
      "158",
      "Beschreibung: Gibt das Standarddatumsformat an, das mit den Funktionen TO_CHAR und TO_DATE verwendet werden soll. Der Standardwert dieses Parameters wird von NLS_TERRITORY bestimmt. Der Wert dieses Parameters kann eine beliebige Datumsformatmaske in doppelten Anf\u00fchrungszeichen sein. Zum Beispiel: \"MMM/DD/YYYY\". \n" +
      "Wertebereich: Beliebige g\u00fcltige Datumsformatmaske, die jedoch eine feste L\u00e4nge nicht \u00fcberschreitet \n" +
      "Standardwert: Abgeleitet"
    },
    {
      "159",
      "Beschreibung: Gibt die Sprache f\u00fcr Tages- und Monatsnamen und Datumsabk\u00fcrzungen an (AM, PM, AD, BC). Der Standardwert dieses Parameters ist die Sprache, die mit NLS_LANGUAGE angegeben wird. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger NLS_LANGUAGE-Wert \n" +
      "Standardwert: Wert von NLS_LANGUAGE"
    },
    {
      "160",
      "Beschreibung: Wird verwendet, um das standardm\u00e4\u00dfige duale W\u00e4hrungssymbol au\u00dfer Kraft zu setzen, das in NLS_TERRITORY definiert ist. Das standardm\u00e4\u00dfige duale W\u00e4hrungssymbol wird verwendet, wenn dieser Parameter nicht festgelegt ist; andernfalls wird eine neue Session mit deren Wert als dualem W\u00e4hrungssymbol gestartet. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Formatname. \n" +
      "Standardwert: Duales W\u00e4hrungssymbol"
    },
    {
      "161",
      "Beschreibung: Gibt die Zeichenfolge an, die als internationales W\u00e4hrungssymbol f\u00fcr das Zahlenformatelement C verwendet werden soll. Der Standardwert dieses Parameters wird von NLS_TERRITORY bestimmt. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger NLS_TERRITORY-Wert. \n" +
      "Standardwert: Von NLS_TERRITORY abgeleitet"
    },
    {
      "162",
      "Beschreibung: Gibt die Standardsprache der Datenbank, die f\u00fcr Meldungen, Tages- und Monatsnamen, Symbole f\u00fcr AD, BC, AM und PM verwendet werden soll, sowie den Standardsortiervorgang an. Beispiele f\u00fcr unterst\u00fctzte Sprachen sind Amerikanisch, Franz\u00f6sisch und Japanisch. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Sprachenname. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "163",
      "Beschreibung: Gibt die Zeichen an, die als Gruppentrennzeichen und Dezimalzeichen verwendet werden sollen. Das Gruppentrennzeichen ist das Zeichen, mit dem Ganzzahlengruppen (wie Tausender, Millionen usw.) getrennt werden. Das Dezimalzeichen trennt den ganzzahligen Teil einer Zahl vom Dezimalteil. Das Format ist <decimal_character><group_separator>. \n" +
      "Wertebereich: Beliebiges Ein-Byte-Zeichen, mit Ausnahme von \\'+\\', \\'-\\', \\'<\\', \\'>\\' \n" +
      "Standardwert: Von NLS_TERRITORY abgeleitet"
    },
    {
      "164",
      "Beschreibung: Gibt die Sortierreihenfolge f\u00fcr ORDER BY-Abfragen an. Bei bin\u00e4ren Sortiervorg\u00e4ngen basiert die Sortierreihenfolge f\u00fcr ORDER BY-Abfragen auf dem numerischen Wert. Bei linguistischen Sortiervorg\u00e4ngen ist ein vollst\u00e4ndiger Table-Scan erforderlich, um die Daten in der Reihenfolge des definierten linguistischen Sortiervorgangs zu sortieren. \n" +
      "Wertebereich: BINARY oder g\u00fcltiger linguistischer Definitionsname. \n" +
      "Standardwert: Von NLS_LANGUAGE abgeleitet"
    },
    {
      "165",
      "Beschreibung: Gibt die Benennungskonventionen f\u00fcr die Nummerierung von Tagen und Wochen, das Standarddatumsformat, das standardm\u00e4\u00dfige Dezimalzeichen und Gruppentrennzeichen sowie die standardm\u00e4\u00dfigen ISO- und lokalen W\u00e4hrungssymbole an. Unterst\u00fctzte Gebiete umfassen Amerika, Frankreich und Japan. F\u00fcr alle Gebiete wird auf den National Language Support Guide f\u00fcr die entsprechende Oracle-Datenbankversion verwiesen. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Gebietsname. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "166",
      "Beschreibung: Gibt einen Zeichenfolgenwert an, der den Standardwert f\u00fcr den Datentyp TIME festlegt, der die Datumzeitfelder HOUR, MINUTE und SECOND enth\u00e4lt. \n" +
      "Syntax         : TIME \\'09:26:50\\' (Speichert Wert als 7 Byte). \n" +
      "Standardwert: Abgeleitet von NLS_TERRITORY"
    },
    {
      "167",
      "Beschreibung: Gibt ein Wertepaar (UTC,TZD) an, das den Standardwert f\u00fcr den Datentyp TIME WITH TIME ZONE festlegt, der die Datumzeitfelder HOUR, MINUTE, SECOND, TIMEZONE_HOUR und TIMEZONE_MINUTE enth\u00e4lt. UTC ist die Universalzeit und TZD die lokale Zeitzone. \n" +
      "Syntax         : TIME '09:26:50.20+ 02:00' (Speichert Wert als 9 Byte). \n" +
      "Standardwert: Abgeleitet von NLS_TERRITORY "
    },
    {
      "168",
      "Beschreibung: Entspricht NLS_TIME_FORMAT, nur wird der Standardwert f\u00fcr den Datentyp TIMESTAMP festgelegt, der die Werte YEAR, MONTH und DAY eines Datums sowie die Werte HOUR, MINUTE und SECOND der Uhrzeit speichert. \n" +
      "Syntax         : TIMESTAMP '1997-01-31 09:26:50.10' (Speichert Wert als 11 Byte). \n" +
      "Standardwert: Abgeleitet von NLS_TERRITORY"
    },
    {
      "169",
      "Beschreibung: Entspricht NLS_TIME_TZ_FORMAT, wobei ein Wertepaar den Standardwert f\u00fcr die Daten TIMESTAMP angibt, in denen die Werte YEAR, MONTH und DAY eines Datums sowie die Werte HOUR, MINUTE und SECOND der Uhrzeit und TIMEZONE_HOUR sowie TIMEZONE_MINUTE gespeichert werden. \n" +
      "Syntax         : TIMESTAMP '1997- 01- 31 09:26:50+ 02: 00' (Speichert Wert als 13 Byte). \n" +
      "Standardwert: Abgeleitet von NLS_TERRITORY"
    },
    {
      "170",
      "Beschreibung: Wird in erster Linie zur Migration von Oracle7 zu Oracle8i verwendet. Wenn TRUE, schr\u00e4nken SYSTEM-Berechtigungen beispielsweise SELECT ANY TABLE den Zugriff zu Objekten in dem Schema SYS nicht ein (Oracle7-Verhalten). Wenn FALSE, k\u00f6nnen Benutzer nur auf Objekte im Schema SYS zugreifen, wenn ihnen die Rolle SELECT_CATALOG_ROLE, EXECUTE_CATALOG_ROLE oder DELETE_CATALOG_ROLE erteilt wurde. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "171",
      "Beschreibung: Gibt den Prozentsatz der optimalen Cachegr\u00f6\u00dfe an, um den der Sessionobjektcache \u00fcber die optimale Gr\u00f6\u00dfe hinaus anwachsen kann; die maximale Gr\u00f6\u00dfe entspricht der optimalen Gr\u00f6\u00dfe plus dem Produkt aus diesem Prozentsatz und der optimalen Gr\u00f6\u00dfe. Wenn die Cachegr\u00f6\u00dfe diese maximale Gr\u00f6\u00dfe \u00fcberschreitet, versucht das System, den Cache auf die optimale Gr\u00f6\u00dfe zu verkleinern. \n" +
      "Wertebereich: 0 % bis betriebssystemabh\u00e4ngigem H\u00f6chstwert. \n" +
      "Standardwert: 10 %"
    },
    {
      "172",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe an, auf die der Sessionobjektcache reduziert wird, wenn die Gr\u00f6\u00dfe des Cache die maximale Gr\u00f6\u00dfe \u00fcberschreitet. \n" +
      "Wertebereich: 10K bis betriebssystemabh\u00e4ngigem H\u00f6chstwert. \n" +
      "Standardwert: 100K"
    },
    {
      "173",
      "Beschreibung    : Gibt einen Wert f\u00fcr das GMS-Home-Verzeichnis an. Dieser Parameter ist seit 8.1.3 veraltet \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig \n" +
      "Standardwert  : Betriebssystemabh\u00e4ngig"
    },
    {
      "174",
      "Beschreibung: Gibt die H\u00f6chstanzahl offener Cursor (Kontextbereichen) an, die f\u00fcr eine Session gleichzeitig m\u00f6glich sind, und beschr\u00e4nkt die Gr\u00f6\u00dfe des PL/SQL-Cursorcache, den PL/SQL verwendet, damit Anweisungen, die von einem Benutzer erneut ausgef\u00fchrt werden, nicht erneut geparst werden m\u00fcssen. Geben Sie einen Wert an, der hoch genug ist, damit Ihre Anwendungen stets offene Cursor haben. \n" +
      "Wertebereich: 1 - Betriebssystemgrenzwert. \n" +
      "Standardwert: 64"
    },
    {
      "175",
      "Beschreibung: Gibt die H\u00f6chstanzahl nebenl\u00e4ufig ge\u00f6ffneter Verbindungen zu Remotedatenbanken in einer Session an. Der Wert muss h\u00f6her oder gleich der Anzahl Datenbanken sein, die in einer einzelnen SQL-Anweisung referenziert werden, die mehrere Datenbanken referenziert, sodass alle Datenbanken ge\u00f6ffnet sein k\u00f6nnen, um die Anweisung auszuf\u00fchren. \n" +
      "Wertebereich: 0 - 255 (Wenn 0, sind keine verteilten Transaktionen zul\u00e4ssig). \n" +
      "Standardwert: 4"
    },
    {
      "176",
      "Beschreibung: Gibt die H\u00f6chstanzahl migrierbarer ge\u00f6ffneter Verbindungen f\u00fcr XA-Anwendungen an. XA-Transaktionen verwenden migrierbare ge\u00f6ffnete Verbindungen, sodass die Verbindungen im Cache zwischengespeichert werden, nachdem eine Transaktion festgeschrieben wurde. Transaktionen k\u00f6nnen Verbindungen gemeinsam verwenden, wenn der Benutzer, der die Verbindung erstellt hat, gleichzeitig Eigent\u00fcmer der Transaktion ist. \n" +
      "Wertebereich: 0 - UB4MAXVAL \n" +
      "Standardwert: 4"
    },
    {
      "177",
      "Beschreibung: Ein Parameter der Clusterdatenbank, mit dem Instanzen zu Monitoring- und Verwaltungszwecken partitioniert werden k\u00f6nnen. Der Wert bestimmt, welche Instanzen Informationen in einer Abfrage mit einer festen View GV$ zur\u00fcckgeben. Wenn keine Instanzen angegeben werden und eine View GV$ eine Abfrage ist, wird ein Fehler zur\u00fcckgegeben. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Eine Zeichenfolge, die einen Gruppennamen darstellt \n" +
      "Standardwert: Alle aktiven Instanzen"
    },
    {
      "178",
      "Beschreibung: L\u00e4sst zu, dass init.ora-Parameter, die das Verhalten des Optimizers kontrollieren, ge\u00e4ndert werden. \n" +
      "Wertebereich: Siehe Oracle Database Performance Tuning Guide and Reference Manual."
    },
    {
      "179",
      "Beschreibung: Passt die Annahmen des kostenbasierten Optimizers bez\u00fcglich des Prozentsatzes von Indexbl\u00f6cken an, die im Puffercache f\u00fcr Nested Loop Joins erwartet werden. Dies wirkt sich auf die Bewertung der Ausf\u00fchrung eines Nested Loop Joins aus, bei dem ein Index verwendet wird. Wenn dieser Parameter auf einen h\u00f6heren Wert eingestellt wird, sehen Nested Loop Joins f\u00fcr den Optimizer weniger aufw\u00e4ndig aus. \n" +
      "Wertebereich: 0 - 100 Prozent. \n" +
      "Standardwert: 0"
    },
    {
      "180",
      "Beschreibung: Wird verwendet, um die Optimizer-Leistung zu optimieren, wenn zu wenige oder zu viele Indexzugriffspfade ber\u00fccksichtigt werden. Bei einem niedrigeren Wert ist die Wahrscheinlichkeit gr\u00f6\u00dfer, dass der Optimizer einen Index ausw\u00e4hlt. Wenn dieser Parameter also auf 50 Prozent festgelegt wird, sieht der Indexzugriffspfad halb so aufw\u00e4ndig wie normal aus. \n" +
      "Wertebereich: 1 - 10000 \n" +
      "Standardwert: 100 (Regul\u00e4re Bewertung f\u00fcr einen Indexzugriffspfad)"
    },
    {
      "181",
      "Beschreibung: Schr\u00e4nkt die Anzahl der Tabellenpermutationen ein, die der Optimizer ber\u00fccksichtigt, wenn Abfragen mit umfangreichen Joins geparst werden. Dadurch kann sichergestellt werden, dass die Parse-Zeiten f\u00fcr Abfragen innerhalb annehmbarer Grenzen bleiben, allerdings wird m\u00f6glicherweise nicht der beste Plan gefunden. Ein Wert von kleiner als 1000 sollte Parse-Zeiten von nur wenigen Sekunden oder weniger sicherstellen. \n" +
      "Wertebereich: 4-2^32 (~4,3 Milliarden). \n" +
      "Standardwert: 80.000"
    },
    {
      "182",
      "Beschreibung: Gibt das Verhalten des Optimizers an. Wenn dieser Parameter auf RULE eingestellt ist, wird der regelbasierte Optimizer verwendet, es sei denn, die Abfrage enth\u00e4lt Hinweise. Wenn dieser Parameter auf CHOOSE eingestellt ist, wird der kostenbasierte Optimizer verwendet, es sei denn, Tabellen in der Anweisung enthalten keine Statistiken. Bei ALL_ROWS oder FIRST_ROWS wird immer der kostenbasierte Optimizer verwendet. \n" +
      "Wertebereich: RULE | CHOOSE | FIRST_ROWS | ALL_ROWS \n" +
      "Standardwert: CHOOSE"
    },
    {
      "183",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "184",
      "Beschreibung: Gibt den Parallelit\u00e4tsgrad an, den der Optimizer in seinen Bewertungsfunktionen verwendet. Der Optimizer w\u00e4hlt den besten seriellen Plan f\u00fcr niedrige Werte (wodurch Indizes beg\u00fcnstigt werden). Bei hohen Werten verwendet der Optimizer den Parallelit\u00e4tsgrad jedes Objekts bei der Berechnung der Bewertung eines vollst\u00e4ndigen Table-Scan-Vorgangs. \n" +
      "Wertebereich: 0 - 100 \n" +
      "Standardwert: 100"
    },
    {
      "185",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Tabellen in einem Abfrageblock an, f\u00fcr die der Optimizer Join-Folgen mit kartesischen Produkten ber\u00fccksichtigt. Dadurch kann verhindert werden, dass der Optimizer zu viel Zeit mit suboptimalen Join-Folgen verbringt. \n" +
      "Wertebereich: Ein ganzzahliger Wert. \n" +
      "Standardwert: 5"
    },
    {
      "186",
      "Beschreibung: Gibt den Namen der Oracle Trace Collection an und wird in den Ausgabedateinamen verwendet (Collection-Definitionsdatei .cdf und Data Collection-Datei .dat). Wenn dieser Parameter nicht null ist und ORACLE_TRACE_ENABLE = TRUE ist, wird eine standardm\u00e4\u00dfige Oracle Trace Collection gestartet, bis dieser Wert wieder auf NULL gesetzt wird. \n" +
      "Wertebereich: Ein g\u00fcltiger Collection-Name mit maximal 16 Zeichen (au\u00dfer bei Plattformen, die Dateinamen mit 8 Zeichen erfordern). \n" +
      "Standardwert: NULL"
    },
    {
      "187",
      "Beschreibung: Gibt den Verzeichnispfadnamen an, in dem die Oracle Trace Collection-Definitionsdateien (.cdf) und -Datenerfassungsdateien (.dat) gespeichert sind. \n" +
      "Wertebereich: Vollst\u00e4ndiger Verzeichnisname. \n" +
      "Standardwert: Betriebssystemspezifisch (normalerweise ORACLE_HOME/otracI/Odmin/cdf)"
    },
    {
      "188",
      "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe der Oracle Trace Collection-Datei in Byte an. Nachdem die Collection-Datei diesen H\u00f6chstwert erreicht hat, wird die Collection deaktiviert. Wenn der Wertebereich null ist, gibt es keinen Grenzwert f\u00fcr die Gr\u00f6\u00dfe. \n" +
      "Wertebereich: 0 - 4294967295 \n" +
      "Standardwert: 5242880"
    },
    {
      "189",
      "Beschreibung: Um Oracle Trace Collections f\u00fcr den Server zu aktivieren, legen Sie diesen Wert auf TRUE fest. Wenn der Wert TRUE ist, kann Oracle Trace f\u00fcr diesen Server verwendet werden. Um eine Collection zu starten, geben Sie einen von null abweichenden Wert f\u00fcr ORACLE_TRACE_COLLECTION_NAME an oder starten eine Collection mit Oracle Trace Manager. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "190",
      "Beschreibung: Gibt den Namen der Oracle Trace-Produktdefinitionsdatei (.fdf-Datei) an. Diese Datei enth\u00e4lt Definitionsinformationen f\u00fcr alle Ereignisse und Datenelemente, die f\u00fcr Produkte erfasst werden k\u00f6nnen, die die Datenerfassungs-API von Oracle Trace verwenden. Oracle empfiehlt die Verwendung der Standarddatei ORCLED.FDF. \n" +
      "Wertebereich: Ein g\u00fcltiger Kategoriename mit max. 16 Zeichen. \n" +
      "Standardwert: oracled"
    },
    {
      "191",
      "Beschreibung: Gibt den Verzeichnispfadnamen an, in dem die Definitionsdateien (.fdf) von Oracle TRACE gespeichert sind. \n" +
      "Wertebereich: Vollst\u00e4ndiger Verzeichnispfadname. \n" +
      "Standardwert: ORACLE_HOME/otrace/admin/fdf/ (betriebssystemabh\u00e4ngig)"
    },
    {
      "192",
      "Beschreibung: Nimmt eine Authentifizierung der Benutzer vor, die sich bei dem Server anmelden, wobei der Betriebssystem-Accountname und das Kennwort des Benutzers verwendet werden. Der Wert dieses Parameters wird mit dem Anfang des Betriebssystemsaccounts jedes Benutzers verkettet. Beseitigen Sie BS-Accountpr\u00e4fixe, indem Sie einen Nullwert angeben. \n" +
      "Wertebereich: Beliebige ID. \n" +
      "Standardwert: Betriebssystemspezifisch (normalerweise \\'OPS$\\')"
    },
    {
      "193",
      "Beschreibung: Bestimmt, ob das Betriebssystem oder die Datenbank die Rollen f\u00fcr jeden Benutzer definiert. Wenn dieser Parameter TRUE ist, verwaltet das Betriebssystem das Erteilen von Rollen f\u00fcr alle Datenbankbenutzer vollst\u00e4ndig. Andernfalls werden Rollen von der Datenbank identifiziert und verwaltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "194",
      "Beschreibung: Aktiviert oder deaktiviert einen adaptiven Algorithmus, der die Leistung in Mehrbenutzerumgebungen mit der Parallelausf\u00fchrung verbessern soll. Dies geschieht beim Starten der Abfrage, indem der angeforderte Parallelit\u00e4tsgrad automatisch basierend auf der Systemlast reduziert wird. Erbringt die besten Ergebnisse, wenn PARALLEL_AUTOMATIC_TUNING = TRUE ist. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: Wenn PARALLEL_AUTOMATIC_TUNING = TRUE ist, dann TRUE, sonst FALSE"
    },
    {
      "195",
      "Beschreibung: Wenn dieser Parameter TRUE ist, bestimmt Oracle die Standardwerte f\u00fcr Parameter, die die Parallelausf\u00fchrung kontrollieren. Neben der Einstellung dieses Parameters m\u00fcssen Sie die Parallelit\u00e4t f\u00fcr Tabellen im System einrichten. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "196",
      "Beschreibung: Kann eine Leistungsverbesserung bei gro\u00dfen Ergebnismengen erbringen, die mit einer kleinen Ergebnismenge (Gr\u00f6\u00dfe wird in Byte, nicht in Zeilen gemessen) mit einem Hash- oder Merge-Join verkn\u00fcpft sind. Wenn dieser Parameter TRUE ist, kann der Optimizer jede Zeile in der kleinen Ergebnismenge an jede Clusterdatenbank \u00fcbertragen, die Zeilen in der gr\u00f6\u00dferen Ergebnismenge verarbeitet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "197",
      "Beschreibung: Gibt die Standardanzahl der Instanzen f\u00fcr das horizontale Teilen einer Tabelle zur Verarbeitung von parallelen Abfragen an. Der Wert dieses Parameters wird verwendet, wenn INSTANCES DEFAULT in der PARALLEL-Klausel einer Tabellendefinition angegeben wird. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - Anzahl von Instanzen. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "198",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe von Meldungen f\u00fcr die Parallelausf\u00fchrung an (parallele Abfrage, PDML, paralleles Recovery und Replikation). Gr\u00f6\u00dfere Werte als 2048 oder 4096 erfordern einen gr\u00f6\u00dferen Shared Pool. Wenn PARALLEL_AUTOMATIC_TUNING = TRUE ist, werden Meldungspuffer aus dem Large Pool zugewiesen. \n" +
      "Wertebereich: 2148 - unendlich. \n" +
      "Standardwert: Im Allgemeinen 2148, wenn PARALLEL_AUTOMATIC_TUNING FALSE ist, oder 4096, wenn PARALLEL_AUTOMATIC_TUNING TRUE ist (betriebssystemabh\u00e4ngig)."
    },
    {
      "199",
      "Beschreibung: Ein Parameter der Clusterdatenbank, mit dem die parallele Instanzgruppe identifiziert wird, die f\u00fcr das Starten von Unterprozessen zur Parallelausf\u00fchrung verwendet wird. Parallele Vorg\u00e4nge starten Unterprozesse zur Parallelausf\u00fchrung nur bei Instanzen, die eine \u00fcbereinstimmende Gruppe im Parameter INSTANCE_GROUPS angeben. \n" +
      "Wertebereich: Eine Zeichenfolge, die einen Gruppennamen darstellt \n" +
      "Standardwert: Gruppe, die aus allen Instanzen besteht, die momentan aktiv sind"
    },
    {
      "200",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Server zur Parallelausf\u00fchrung oder Prozesse zum parallelen Instanz-Recovery an. Die Anzahl von Abfrageservern, die beim Hochfahren der Instanz zugewiesen werden, wird je nach Bedarf auf diese Anzahl erh\u00f6ht. \n" +
      "Wertebereich: 0 - 256 \n" +
      "Standardwert: H\u00e4ngt von CPU_COUNT, PARALLEL_AUTOMATIC_TUNING und PARALLEL_ADAPTIVE_MULTI_USER ab"
    },
    {
      "201",
      "Beschreibung: Gibt den minimalen permanenten Speicherplatz an, der aus dem Shared Pool zur Verwendung f\u00fcr Meldungen in Parallelausf\u00fchrung zugewiesen wird. Der Speicherplatz wird beim Hochfahren der Instanz zugewiesen, wenn PARALLEL_MIN_SERVERS ein von null abweichender Wert ist. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - (SHARED_POOL_SIZE * 0.9) \n" +
      "Standardwert: # von CPUs * PARALLEL_MAX_SERVERS * 1.5 * (BS-Meldungspuffergr\u00f6\u00dfe oder # von CPUs * 5 * 1.5 * (BS-Meldungsgr\u00f6\u00dfe))"
    },
    {
      "202",
      "Beschreibung: Gibt den minimalen Prozentsatz an Threads an, die f\u00fcr die Parallelausf\u00fchrung erforderlich sind. Legen Sie diesen Parameter so fest, dass sichergestellt ist, dass eine Fehlermeldung angezeigt und die Abfrage nicht sequenziell ausgef\u00fchrt wird, wenn keine ad\u00e4quaten Abfrageunterprozesse zur Parallelausf\u00fchrung verf\u00fcgbar sind. \n" +
      "Wertebereich: 0 - 100 \n" +
      "Standardwert: 0, womit angegeben wird, dass dieser Parameter nicht verwendet wird. "
    },
    {
      "203",
      "Beschreibung: Gibt die Mindestanzahl der Abfrageserverprozesse an, die Oracle erstellt, wenn die Instanz zur Parallelausf\u00fchrung hochgefahren wird. \n" +
      "Wertebereich: 0 - PARALLEL_MAX_SERVERS. \n" +
      "Standardwert: 0"
    },
    {
      "204",
      "Beschreibung: Legen Sie PARALLEL_SERVER auf TRUE fest, um die Option \"Clusterdatenbank\" zu aktivieren. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "205",
      "Beschreibung: Gibt die Leerlaufzeit in Minuten an, nach der Oracle einen Abfrageserverprozess beendet. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - unbegrenzt. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "206",
      "Beschreibung: Die Anzahl der Instanzen, die momentan konfiguriert sind. Mit diesem Parameter wird die Gr\u00f6\u00dfe von SGA-Strukturen bestimmt, die von der Anzahl von konfigurierten Instanzen abh\u00e4ngig sind. Wenn Sie diesen Parameter richtig festlegen, wird die Speichernutzung der SGA verbessert. Mehrere Parameter werden mit dieser Zahl berechnet. \n" +
      "Wertebereich: Beliebiger von null abweichender Wert. \n" +
      "Standardwert: 1"
    },
    {
      "207",
      "Beschreibung: Beschreibt die Anzahl der Prozesse oder Threads, die eine CPU w\u00e4hrend der parallelen Ausf\u00fchrung verarbeiten kann und die zur Optimierung der parallelen adaptiven und Load Balancing-Algorithmen verwendet werden. Diese Zahl muss verringert werden, wenn der Rechner bei der Ausf\u00fchrung einer repr\u00e4sentativen Abfrage \u00fcberlastet zu sein scheint. \n" +
      "Wertebereich: Beliebiger von null abweichender Wert. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig (im Allgemeinen 2)"
    },
    {
      "208",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der die H\u00f6chstzeit in Sekunden angibt, die ablaufen kann, bevor es bei einer Session, die einen parallelen Vorgang (DML oder DDL) ausf\u00fchrt, zu einem Timeout kommt. Dies geschieht, wenn eine Session eine Ressource ben\u00f6tigt, die von einer anderen Session gehalten wird, was auf einen Deadlock hinweisen k\u00f6nnte. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 bis zum H\u00f6chstwert des Betriebssystems. \n" +
      "Standardwert: 300"
    },
    {
      "209",
      "Beschreibung: Wenn PARTITION_VIEW_ENABLED auf TRUE gesetzt ist, bereinigt der Optimizer nicht ben\u00f6tigte Tabellenzugriffe in einer Partitions-View (bzw. \u00fcberspringt diese). Mit diesem Parameter wird auch die Methode ge\u00e4ndert, mit der der kostenbasierte Optimizer Statistiken auf einer Partitions-View anhand von Statistiken auf zugrunde liegenden Tabellen berechnet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "210",
      "Beschreibung: Ein Parameter nur f\u00fcr den internen Gebrauch. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig (/devices/pseudo/pw@0:pw)"
    },
    {
      "211",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "212",
      "Beschreibung: Legt die Kompatibilit\u00e4tsebene f\u00fcr PL/SQL fest. Wenn dieser Parameter FALSE ist, wird das Verhalten von PL/SQL V3 durchgesetzt und das V2-Verhalten ist nicht zul\u00e4ssig; sonst werden bestimmte Verhaltensweisen von PL/SQL V2 akzeptiert, wenn PL/SQL V3 ausgef\u00fchrt wird. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "213",
      "Beschreibung: Ein plattformspezifischer Parameter, der, wenn er TRUE ist, alle SGA-Seiten in den Speicher l\u00e4dt, damit die Instanz schnell die maximale Leistung erreicht. Dadurch kann die Zeit f\u00fcr das Hochfahren der Instanz und die Anmeldung des Benutzers verl\u00e4ngert werden, allerdings werden Page Faults bei Systemen mit ausreichend Speicher reduziert. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "214",
      "Beschreibung: Gibt die H\u00f6chstanzahl der Betriebssystem-Benutzerprozesse an, die sich gleichzeitig bei einem Oracle-Server anmelden k\u00f6nnen. Dieser Wert sollte alle Hintergrundprozesse ber\u00fccksichtigen, beispielsweise Jobqueueprozesse (SNP) und Prozesse zur Parallelausf\u00fchrung (Pnnn). \n" +
      "Wertebereich: 6 bis zu einem betriebssystemabh\u00e4ngigen Wert. \n" +
      "Standardwert: H\u00e4ngt von PARALLEL_MAX_SERVERS ab"
    },
    {
      "215",
      "Beschreibung: Aktiviert oder deaktiviert das Ansto\u00dfen eines Join-Pr\u00e4dikats innerhalb einer View. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "216",
      "Beschreibung: Aktiviert oder deaktiviert das Neuschreiben einer Abfrage f\u00fcr Materialized Views. Eine bestimmte Materialized View wird nur aktiviert, wenn sowohl der Sessionparameter als auch die individuelle Materialized View aktiviert sind und wenn die kostenbasierte Optimierung aktiviert ist. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "217",
      "Beschreibung: Der Grad des Neuschreibens von Abfragen, der von dem Oracle-Server durchgesetzt wird. Mit ENFORCED werden Konsistenz und Integrit\u00e4t von Oracle garantiert. Mit TRUSTED ist das Neuschreiben mit deklarierten Beziehungen zul\u00e4ssig. Mit STALE_TOLERATED k\u00f6nnen Materialized Views f\u00fcr das Neuschreiben ausgew\u00e4hlt werden, selbst wenn sie mit den zugrunde liegenden Daten inkonsistent sind. \n" +
      "Wertebereich: ENFORCED, TRUSTED, STALE_TOLERATED \n" +
      "Standardwert: ENFORCED"
    },
    {
      "218",
      "Beschreibung: Der Distinguished Name (DN) des RDBMS-Servers. Mit diesem Parameter werden Enterprise-Rollen aus einem Enterprise Directory Service abgerufen. Weitere Informationen finden Sie im Advanced Security Administrator\\'s Guide f\u00fcr die entsprechende Oracle-Datenbankversion. \n" +
      "Wertebereich: Alle Werte im X.500-DN-Format. \n" +
      "Standardwert: Keiner"
    },
    {
      "219",
      "Beschreibung: Wird verwendet, um bestimmte Vorg\u00e4nge zu beschleunigen, beispielsweise das Hochfahren einer sehr gro\u00dfen Datenbank, bei der die meisten Daten in schreibgesch\u00fctzten Tablespaces gespeichert sind. Wenn dieser Wert TRUE ist, wird als Erstes auf Datendateien in schreibgesch\u00fctzten Tablespaces zugegriffen, wenn Daten aus den Tabellen gelesen werden. Eventuelle Nebenwirkungen werden im Server Reference Manual beschrieben. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "220",
      "Beschreibung: Gibt die Anzahl von Prozessen an, die an der Instanz- oder Media Recovery teilnehmen. Ein Wert von null oder eins gibt an, dass das Recovery seriell von einem Prozess vorgenommen werden soll. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig (darf PARALLEL_MAX_SERVERS nicht \u00fcberschreiten). \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "221",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "222",
      "Beschreibung: Mit diesem Parameter wird angegeben, wie die Datenbank Abh\u00e4ngigkeiten bei remote gespeicherten PL/SQL-Prozeduren verarbeitet. Bei TIMESTAMP wird die Prozedur nur ausgef\u00fchrt, wenn die Server- und lokalen Zeitstempel \u00fcbereinstimmen. Bei SIGNATURE wird die Prozedur ausgef\u00fchrt, wenn die Signaturen sicher sind. \n" +
      "Wertebereich: TIMESTAMP | SIGNATURE \n" +
      "Standardwert: TIMESTAMP"
    },
    {
      "223",
      "Beschreibung: Gibt an, ob Kennw\u00f6rter f\u00fcr berechtigte Benutzer vom Betriebssystem oder einer Datei \u00fcberpr\u00fcft werden. Bei NONE ignoriert Oracle die Kennwortdatei. Bei EXCLUSIVE wird jeder berechtigte Benutzer einer Authentifizierung mit der Kennwortdatei der Datenbank unterzogen. Bei SHARED verwenden viele Datenbanken die Kennwortdateibenutzer SYS und INTERNAL gemeinsam. \n" +
      "Wertebereich: NONE | SHARED | EXCLUSIVE \n" +
      "Standardwert: NONE"
    },
    {
      "224",
      "Beschreibung: Wenn REMOTE_OS_AUTHENT auf TRUE festgelegt ist, ist die Authentifizierung von Remote-Clients mit dem Wert von OS_AUTHENT_PREFIX m\u00f6glich. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "225",
      "Beschreibung: Wenn REMOTE_OS_ROLES auf TRUE festgelegt ist, k\u00f6nnen Rollen vom Betriebssystem f\u00fcr Remote-Clients zugewiesen werden. Bei FALSE werden Rollen von der Datenbank f\u00fcr Remote-Clients identifiziert und verwaltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "226",
      "Beschreibung: Die Abh\u00e4ngigkeits\u00fcberwachung ist von wesentlicher Bedeutung, damit der Replication Server \u00c4nderungen im Parallelverfahren propagieren kann. Bei FALSE werden Lese-/Schreibvorg\u00e4nge in der Datenbank schneller ausgef\u00fchrt, es werden jedoch keine Abh\u00e4ngigkeitsinformationen zur parallelen Propagierung f\u00fcr den Replication Server erzeugt. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE (aktiviert Lese-/Schreibabh\u00e4ngigkeits\u00fcberwachung)"
    },
    {
      "227",
      "Beschreibung: Bestimmt, ob Ressourcengrenzwerte in Datenbankprofilen durchgesetzt werden. Bei FALSE wird das Durchsetzen von Ressourcengrenzwerten deaktiviert. Bei einem Wert von TRUE wird das Durchsetzen von Ressourcengrenzwerten aktiviert. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "228",
      "Beschreibung: Wenn angegeben, aktiviert der Resource Manager den Plan und alle untergeordneten Objekte (Unterpl\u00e4ne, Anweisungen und Nutzungsgruppen) f\u00fcr die Instanz. Wenn nicht angegeben, ist Resource Manager deaktiviert, kann jedoch mit dem Befehl ALTER SYSTEM aktiviert werden. \n" +
      "Wertebereich: Beliebige g\u00fcltige Zeichenfolge. \n" +
      "Standardwert: NULL"
    },
    {
      "229",
      "Beschreibung: Gibt ein oder mehrere Rollback-Segmente an, die beim Hochfahren der Instanz bereitgestellt werden m\u00fcssen, selbst wenn die Anzahl TRANSACTIONS / TRANSACTIONS_PER_ROLLBACK_SEGMENT \u00fcberschreitet. Das Format ist ROLLBACK_SEGMENTS = (rbseg_name [, rbseg_name] ... ) \n" +
      "Wertebereich: Beliebige Rollback-Segmentnamen wie in DBA_ROLLBACK_SEGS aufgef\u00fchrt, au\u00dfer SYSTEM. \n" +
      "Standardwert: NULL (standardm\u00e4\u00dfig werden \u00f6ffentliche Rollback-Segmente verwendet)"
    },
    {
      "230",
      "Beschreibung: Anzahl von rekursiven Cursors im Cache, die vom Zeilen-Cache Manager f\u00fcr die Auswahl von Zeilen aus dem Data Dictionary verwendet werden. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 10 - 3300 \n" +
      "Standardwert: 10"
    },
    {
      "231",
      "Beschreibung: Gibt an, ob Zeilensperren angefordert werden, wenn eine Tabelle aktualisiert wird bzw. beim Aktualisieren. Bei ALWAYS werden Zeilensperren nur bereitgestellt, wenn eine Tabelle aktualisiert wird. Bei INTENT werden Zeilensperren nur bei SELECT FOR UPDATE verwendet, beim Aktualisieren werden jedoch Tabellensperren bereitgestellt. \n" +
      "Wertebereich: ALWAYS | DEFAULT | INTENT \n" +
      "Standardwert: ALWAYS"
    },
    {
      "232",
      "Beschreibung: Gibt die Anzahl der Sequenzen an, die f\u00fcr den sofortigen Zugriff in der SGA im Cache gespeichert werden k\u00f6nnen. Der h\u00f6chste nebenl\u00e4ufige Zugriff wird erreicht, wenn dieser Wert auf die h\u00f6chstm\u00f6gliche Anzahl von Sequenzen eingestellt wird, die gleichzeitig in einer Instanz verwendet werden. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 10 - 32000 \n" +
      "Standardwert: 10"
    },
    {
      "233",
      "Beschreibung: Gibt die Anzahl der Sequenzen an, die f\u00fcr den sofortigen Zugriff in der SGA im Cache gespeichert werden k\u00f6nnen. Der h\u00f6chste nebenl\u00e4ufige Zugriff wird erreicht, wenn dieser Wert auf die h\u00f6chstm\u00f6gliche Anzahl von Sequenzen eingestellt wird, die gleichzeitig in einer Instanz verwendet werden. Dieser Parameter ist seit 7.3.4 veraltet. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 7"
    },
    {
      "234",
      "Beschreibung: Gibt an, welche SQL-Cursortypen die seriell-wiederverwendbare Speicherfunktion nutzen sollen. Wenn CURSOR_SPACE_FOR_TIME = TRUE, wird der Wert SERIAL_REUSE ignoriert und so behandelt, als w\u00e4re er auf DISABLE oder NULL festgelegt. \n" +
      "Wertebereich: DISABLE | SELECT | DML | PLSQL | ALL | NULL \n" +
      "Standardwert: NULL"
    },
    {
      "235",
      "Beschreibung: Bestimmt, ob Abfragen Lesesperren auf Tabellenebene anfordern, die eine Aktualisierung von gelesenen Objekten verhindern, bis die Transaktion, die die Abfrage enth\u00e4lt, festgeschrieben wird. Diese Vorgehensweise stellt wiederholbare Lesezugriffe bereit und gew\u00e4hrleistet, dass zwei Abfragen f\u00fcr dieselben Daten innerhalb derselben Transaktion dieselben Werte erhalten. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "236",
      "Beschreibung: Gibt Dienstnamen f\u00fcr die Instanz an, mit der Oracle Net-Listener einen einzelnen Dienst identifizieren k\u00f6nnen, beispielsweise eine bestimmte Datenbank in einer replizierten Umgebung. Wenn der Dienst keine Domain hat, wird der Parameter DB_DOMAIN angeh\u00e4ngt. \n" +
      " Syntax         : SERVICE_NAMES = name1.domain, name2.domain \n" +
      "Standardwert: DB_NAME.DB_DOMAIN, sofern definiert"
    },
    {
      "237",
      "Beschreibung: Gibt die Anzahl der Sessioncursors an, die im Cache gespeichert werden sollen. Wenn dieselbe SQL-Anweisung mehrmals geparst wird, wird deren Sessioncursor in den Sessioncursorcache verschoben. Dadurch wird die Parse-Zeit verringert, da der Cursor im Cache gespeichert ist und nicht erneut ge\u00f6ffnet werden muss. \n" +
      "Wertebereich: 0 bis betriebssystemabh\u00e4ngiger Wert. \n" +
      "Standardwert: 0"
    },
    {
      "238",
      "Beschreibung: Gibt die H\u00f6chstanzahl der BFILEs an, die in einer bestimmten Session ge\u00f6ffnet sein k\u00f6nnen. Sobald diese Zahl erreicht ist, verlaufen nachfolgende Versuche, weitere Dateien in der Session zu \u00f6ffnen, nicht erfolgreich. Dieser Parameter ist auch von dem Betriebssystemparameter MAX_OPEN_FILES abh\u00e4ngig. \n" +
      "Wertebereich: 1 - kleinstem Wert von (50, MAX_OPEN_FILES aus BS-Ebene). \n" +
      "Standardwert: 10"
    },
    {
      "239",
      "Beschreibung: Gibt die Gesamtanzahl der Benutzer- und Systemsessions an. Die Standardanzahl ist gr\u00f6\u00dfer als PROCESSES, um rekursive Sessions zu erm\u00f6glichen. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: Abgeleitet (1.1 * PROCESSES + 5)"
    },
    {
      "240",
      "Beschreibung: Ein UNIX-spezifischer Parameter, mit dem angegeben wird, ob SGA-Informationen in eine generierte Coredatei ausgegeben werden. Bei FULL wird die SGA in den Coredump aufgenommen. Bei PARTIAL wird die SGA nicht ausgegeben. \n" +
      "Wertebereich: FULL | PARTIAL \n" +
      "Standardwert: FULL"
    },
    {
      "241",
      "Beschreibung: SHARED_MEMORY_ADDRESS und HI_SHARED_MEMORY_ADDRESS geben die Startadresse der SGA zur Laufzeit an. Viele Plattformen geben die Startadresse der SGA zum Link-Zeitpunkt an - diese Parameter werden auf diesen Plattformen ignoriert. Wenn beide Parameter 0 oder NULL sind, ist die Adresse plattformspezifisch. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 0"
    },
    {
      "242",
      "Beschreibung: Gibt die minimale Speichergr\u00f6\u00dfe an, die aus der reservierten Liste zugewiesen werden kann, wenn nicht gen\u00fcgend freier Platz in dem Shared Pool vorhanden ist. Wenn dieser Wert erh\u00f6ht wird, wird mehr Speicher aus der Shared Pool-Liste als aus der reservierten Liste angefordert. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 5000 bis SHARED_POOL_RESERVED_SIZE (in Byte). \n" +
      "Standardwert: 5000"
    },
    {
      "243",
      "Beschreibung: Gibt den Platz an, der f\u00fcr gro\u00dfe zusammenh\u00e4ngende Anforderungen im Shared Pool-Speicher reserviert wird, um eine Leistungsverminderung durch Fragmentierung zu vermeiden. Die Gr\u00f6\u00dfe dieses Pools muss so festgelegt werden, dass alle gro\u00dfen Prozeduren und Packages gespeichert werden k\u00f6nnen, die allgemein ben\u00f6tigt werden, um zu verhindern, dass Objekte aus dem Shared Pool gel\u00f6scht werden. Wertebereich: SHARED_POOL_RESERVED_MIN_ALLOC bis zur H\u00e4lfte von \n" +
      " SHARED_POOL_SIZE (in Byte) \n" +
      "Standardwert: 5 % des Wertes von SHARED_POOL_SIZE"
    },
    {
      "244",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Shared Pools in Byte an. Der Shared Pool enth\u00e4lt Objekte wie gemeinsame Cursors, Stored Procedures, Kontrollstrukturen und Parallel Execution-Meldungspuffer. Gr\u00f6\u00dfere Werte k\u00f6nnen die Leistung in Mehrbenutzersystemen verbessern. \n" +
      "Wertebereich: 300 KB - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Bei 64 Bit, 64 MB, sonst 16 MB"
    },
    {
      "245",
      "Beschreibung: Ein verteilter Datenbankparameter, der das Intervall zwischen Aktivierungen f\u00fcr die Snapshot-Aktualisierungsprozesse auf der Instanz angibt. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - 3600 Sekunden (eine Sekunde bis 60 Minuten) \n" +
      "Standardwert: 60 (eine Minute)"
    },
    {
      "246",
      "Beschreibung: Gibt an, ob Netzwerkverbindungen zwischen der Ausf\u00fchrung von Jobs aufrechterhalten werden sollen. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "247",
      "Beschreibung: Ein verteilter Datenbankparameter, der die Anzahl von Snapshot-Aktualisierungsprozessen pro Instanz angibt. Damit Snapshots automatisch aktualisiert werden, legen Sie diesen Parameter auf einen Wert von eins oder h\u00f6her fest. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - 10 \n" +
      "Standardwert: 0"
    },
    {
      "248",
      "Beschreibung: Gibt den maximalen User Global Area- (UGA-)Speicher an, der nach Abschluss eines Sortierlaufs beibehalten wird. Dieser Speicherplatz wird wieder an die UGA und nicht an das Betriebssystem freigegeben, nachdem die letzte Zeile aus dem Sortierbereich abgerufen wurde. \n" +
      "Wertebereich: Von dem Wert, der zwei Datenbankbl\u00f6cken entspricht, bis zum Wert von SORT_AREA_SIZE. \n" +
      "Standardwert: Wert von SORT_AREA_SIZE"
    },
    {
      "249",
      "Beschreibung: SORT_AREA_SIZE gibt den maximalen Speicher in Byte an, der f\u00fcr einen Sortiervorgang verwendet werden soll. Nachdem der Sortiervorgang abgeschlossen ist, werden Zeilen zur\u00fcckgegeben und der Speicherplatz wird freigegeben. Erh\u00f6hen Sie die Gr\u00f6\u00dfe, um gro\u00dfe Sortiervorg\u00e4nge schneller abzuwickeln. Tempor\u00e4re Datentr\u00e4gersegmente werden verwendet, wenn die Speicherkapazit\u00e4t \u00fcberschritten wird. \n" +
      "Wertebereich: Der Wert, der sechs Datenbankbl\u00f6cken entspricht (Minimum) bis betriebssystemabh\u00e4ngig (Maximum). \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "250",
      "Beschreibung: Ein Leistungsparameter, der die Sortierleistung verbessern kann, wenn der Systemspeicher und der tempor\u00e4re Speicherplatz abundant sind. Bei AUTO und SORT_AREA_SIZE > 10 * Puffergr\u00f6\u00dfe, werden die Speicherpuffer automatisch konfiguriert. Bei TRUE legen Sie SORT_WRITE_BUFFER_SIZE und SORT_WRITE_BUFFERS so fest, dass zus\u00e4tzliche Speicherpuffer f\u00fcr Datentr\u00e4gerschreibvorg\u00e4nge zugewiesen werden. \n" +
      " Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: AUTO | TRUE | FALSE \n" +
      "Standardwert: AUTO"
    },
    {
      "251",
      "Beschreibung: Gibt die Anzahl der Datenbankbl\u00f6cke an, die jedes Mal gelesen werden m\u00fcssen, wenn ein Sortiervorgang aus einem tempor\u00e4ren Segment liest. Tempor\u00e4re Segmente werden f\u00fcr Sortiervorg\u00e4nge verwendet, die gr\u00f6\u00dfer sind als SORT_AREA_SIZE. Gr\u00f6\u00dfere Werte lesen mehr Daten bei jedem Zusammenf\u00fchrungsvorgang, k\u00f6nnen jedoch auch zu mehr Zusammenf\u00fchrungsvorg\u00e4ngen f\u00fchren. \n" +
      "Wertebereich: 1 - systemabh\u00e4ngiger Wert. \n" +
      "Standardwert: 2"
    },
    {
      "252",
      "Beschreibung: Gibt die Zeit f\u00fcr das Lesen eines einzelnen Datenblockes dividiert durch die Blocktransferrate an. Legen Sie den Wert mit der folgenden Gleichung fest: \n" +
      " sort_read_fac = (avg_seek_time + avg_latency + blk_transfer_time) / (blk_transfer_time) \n" +
      " Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "253",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Sortierspeichers in Byte im Kontextbereich an. Dieser Wert sollte nur bei sehr gro\u00dfen Indizes erh\u00f6ht werden. Der Sortiervorgang nutzt den Datentr\u00e4gerspeicher optimal, wenn SORT_SPACEMAP_SIZE auf (total_sort_bytes/sort_area_size) + 64 festgelegt ist. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "254",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Sortierpuffers an, wenn der Parameter SORT_DIRECT_WRITES auf TRUE festgelegt ist. Dieser Parameter wird zur Verwendung bei der erweiterten Replikation empfohlen. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 32768"
    },
    {
      "255",
      "Beschreibung: Gibt die Anzahl Sortierpuffer an, wenn der Parameter SORT_DIRECT_WRITES auf TRUE eingestellt ist. Dieser Parameter wird zur Verwendung bei der erweiterten Replikation empfohlen. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: Beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 2"
    },
    {
      "256",
      "Beschreibung: Gibt an, wie oft ein Prozess versucht, einen Latch zu erhalten, bevor der Prozess deaktiviert wird. Latches werden verwendet, damit eine Ressource w\u00e4hrend sehr kurzer Zeit exklusiv verwendet werden kann. Im Allgemeinen ist weniger CPU-Zeit f\u00fcr den Spin als f\u00fcr die Deaktivierung eines Prozesses erforderlich. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 1 - 1.000.000 \n" +
      "Standardwert: 2000 (bei Oracle 7.x); 1 (bei Oracle 8.0); nicht verf\u00fcgbar in 8i"
    },
    {
      "257",
      "Beschreibung: Gibt an, ob SELECT-Berechtigungen auf Tabellenebene erforderlich sind, um ein Update auszuf\u00fchren oder diese Referenzwerte f\u00fcr Tabellenspalten zu l\u00f6schen. \n" +
      "Bereichswerte: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "258",
      "Beschreibung: Deaktiviert oder aktiviert die SQL-Tracefunktion. Bei TRUE werden Optimierungsinformationen erfasst, mit denen die Leistung verbessert werden kann. Weil die SQL-Tracefunktion einen System-Overhead verursacht, sollte TRUE nur verwendet werden, wenn Optimierungsinformationen erforderlich sind. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "259",
      "Beschreibung: Gibt den Speicherort der Archive-Logs an, die von einer Prim\u00e4rinstanz stammen. STANDBY_ARCHIVE_DEST und LOG_ARCHIVE_FORMAT werden verwendet, um den vollst\u00e4ndigen Namen der Archive-Logdatei auf dem Standbyrechner zu erzeugen. Der RFS-Server in der Standbydatenbank verwendet diesen Wert anstelle von ARCHIVE_LOG_DEST. \n" +
      "Wertebereich: NULL-Folge oder g\u00fcltiger Pfad-/Ger\u00e4tename mit Ausnahme von raw. \n" +
      "Standardwert: NULL"
    },
    {
      "260",
      "Beschreibung: Gibt an, ob eine kostenbasierte Abfragetransformation auf Star-Abfragen angewendet wird. Bei TRUE ber\u00fccksichtigt der Optimizer die kostenbasierte Transformation f\u00fcr Star-Abfragen; Bei FALSE wird keine Transformation verwendet; bei TEMP_DISABLE werden Abfragetransformationen ber\u00fccksichtigt, tempor\u00e4re Tabellen werden jedoch nicht verwendet. \n" +
      "Wertebereich: TRUE | FALSE | TEMP_DISABLE \n" +
      "Standardwert: FALSE"
    },
    {
      "261",
      "Beschreibung: Kontrolliert, ob der I/O bei sequenziellen Ger\u00e4ten (Beispiel: BACKUP oder RESTORE von Oracle-Daten ZU oder VON Band) asynchron erfolgt. Ein Wert von TRUE ist nur g\u00fcltig, wenn Ihre Plattform den asynchrone I/O bei sequenziellen Ger\u00e4ten unterst\u00fctzt; verwenden Sie FALSE, wenn die Implementierung des asynchronen I/O nicht stabil ist. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "262",
      "Beschreibung: Bestimmt die Anzahl tempor\u00e4rer Tabellen, die im tempor\u00e4ren Segmentspeicher erstellt werden k\u00f6nnen. F\u00fcr Sortiervorg\u00e4nge, die auf Datentr\u00e4gern ausgef\u00fchrt werden, ist eine tempor\u00e4re Tabellensperre erforderlich. Erh\u00f6hen Sie diesen Wert, wenn viele sortierte Abfragen auf gro\u00dfen Tabellen gleichzeitig ausgef\u00fchrt werden. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: 0 - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: Abgeleitet (auf Parameter SESSIONS festgelegt)"
    },
    {
      "263",
      "Beschreibung: Ein Parameter, der die Textsuche aktiviert oder deaktiviert. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "264",
      "Beschreibung: Ein Parameter der Clusterdatenbank, der eine eindeutige Redo-Threadnummer f\u00fcr jede Instanz angibt. Eine Instanz kann nicht hochgefahren werden, wenn ihr Redo-Thread deaktiviert ist. Ein Wert von null kann dazu f\u00fchren, dass ein verf\u00fcgbarer, aktivierter Public Thread ausgew\u00e4hlt wird. \n" +
      "Wertebereich: 0 - H\u00f6chstanzahl von aktivierten Threads. \n" +
      "Standardwert: 0"
    },
    {
      "265",
      "Beschreibung: Wird vom Systemadministrator verwendet, um Betriebssystemstatistiken zu erfassen. Im Hinblick auf eine effiziente Ressourcennutzung legen Sie diesen Wert nur fest, wenn er erforderlich ist. Bei dedizierten Servern werden BS-Statistiken erfasst, wenn sich ein Benutzer anmeldet bzw. abmeldet und wenn Aufrufe geholt werden (wenn der angegebene Zeitgrenzwert abgelaufen ist). Bei Shared Servern werden Statistiken f\u00fcr angesto\u00dfene oder geholte Aufrufe erfasst. \n" +
      "Wertebereich: Zeit in Sekunden \n" +
      "Standardwert: 0 (BS-Statistiken werden nicht aktualisiert)"
    },
    {
      "266",
      "Beschreibung: Erfasst Betriebssystem-Timinginformationen, mit denen die Datenbank und SQL-Anweisungen optimiert werden k\u00f6nnen. Um zu verhindern, dass die Zeit vom Betriebssystem angefordert werden muss, legen Sie diesen Wert auf null fest. Ein Wert von TRUE kann n\u00fctzlich sein, um den Fortschritt von lange andauernden Vorg\u00e4ngen anzuzeigen. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "267",
      "Beschreibung: Gibt an, ob die Transaktionsebene einen speziellen Redo-Datensatz generiert, der den Anmeldenamen des Benutzers, den Benutzernamen, die Session-ID, einige Betriebssysteminformationen und Clientinformationen enth\u00e4lt. Diese Datens\u00e4tze k\u00f6nnten bei der Verwendung eines Tools zur Redo-Loganalyse n\u00fctzlich sein. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: TRUE"
    },
    {
      "268",
      "Beschreibung: Gibt die H\u00f6chstanzahl nebenl\u00e4ufiger Transaktionen an. Gr\u00f6\u00dfere Werte erh\u00f6hen die Gr\u00f6\u00dfe der SGA und k\u00f6nnen die Anzahl der Rollback-Segmente erh\u00f6hen, die beim Hochfahren der Instanz zugewiesen werden. Der Standardwert ist gr\u00f6\u00dfer als SESSIONS, um rekursive Transaktionen zu erm\u00f6glichen. \n" +
      "Wertebereich: Ein numerischer Wert. \n" +
      "Standardwert: Abgeleitet (1.1 * SESSIONS)"
    },
    {
      "269",
      "Beschreibung: Gibt die Anzahl nebenl\u00e4ufiger Transaktionen an, die pro Rollback-Segment zul\u00e4ssig sind. Die Mindestanzahl der Rollback-Segmenten, die beim Hochfahren angefordert werden, entspricht TRANSACTIONS dividiert durch den Wert dieses Parameters. Weitere Rollback-Segmente k\u00f6nnen angefordert werden, wenn sie in dem Parameter ROLLBACK_SEGMENTS benannt werden. \n" +
      "Wertebereich: 1 - betriebssystemabh\u00e4ngig. \n" +
      "Standardwert: 5"
    },
    {
      "270",
      "Beschreibung: Bestimmt, ob unbegrenzte Extents f\u00fcr Rollback-Segmente zul\u00e4ssig sind. Dieser Parameter ist seit 8.0 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "271",
      "Beschreibung: Kontrolliert die Verwendung des erweiterten Puffercachevorgangs f\u00fcr 32-Bit-Plattformen, die mehr als 4 GB physischen Speicher unterst\u00fctzen k\u00f6nnen. Dieser Parameter wird auf anderen Plattformen ignoriert. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "272",
      "Beschreibung: Bestimmt, ob die gemeinsame Seitentabelle aktiviert ist oder nicht. Dieser Parameter ist seit 8.1.3 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "273",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "274",
      "Beschreibung: Ein interner Parameter, der generell nicht ge\u00e4ndert werden sollte. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "275",
      "Beschreibung: Gibt den Pfadnamen f\u00fcr ein Verzeichnis an, in das der Server Debugging-Tracedateien f\u00fcr einen Benutzerprozess schreibt. Dieses Verzeichnis k\u00f6nnte beispielsweise auf C:/ORACLE/UTRC bei NT, /oracle/utrc bei UNIX oder DISK$UR3:[ORACLE.UTRC] bei VMS festgelegt werden. \n" +
      "Wertebereich: G\u00fcltige lokale Pfadnamen, Verzeichnisse oder Datentr\u00e4ger \n" +
      "Standardwert: Betriebssystemabh\u00e4ngig"
    },
    {
      "276",
      "Beschreibung: Erm\u00f6glicht Datenbankadministratoren die Angabe der Verzeichnisse, die f\u00fcr den Datei-I/O bei PL/SQL zul\u00e4ssig sind. Verwenden Sie mehrere Parameter UTL_FILE_DIR, um mehr als ein Verzeichnis anzugeben. Beachten Sie, dass alle Benutzer alle Dateien lesen oder schreiben k\u00f6nnen, die in dem/den Parameter(n) UTL_FILE_DIR angegeben werden. \n" +
      "Wertebereich: Beliebiger g\u00fcltiger Verzeichnispfad.\n" +
      "Standardwert: Keine"
    },
    {
      "277",
      "Beschreibung: Bestimmt, ob verschiedene Leistungsfunktionen, die in 7.3.3 aktiviert wurden, aktiviert sind oder nicht. Dieser Parameter ist seit 8.0 veraltet. \n" +
      "Wertebereich: TRUE | FALSE \n" +
      "Standardwert: FALSE"
    },
    {
      "278",
      "Beschreibung: Erm\u00f6glicht die Angabe von einer Instanz als Prim\u00e4rinstanz und der anderen Instanz als Sekund\u00e4rinstanz in einem zwei Instanzen umfassenden Cluster. Dieser Parameter hat in einem Cluster mit mehr als zwei Instanzen keine Funktionalit\u00e4t. \n" +
      "Wertebereich: 1 oder >= Anzahl von Instanzen im Cluster. \n" +
      "Standardwert: Keine"
    },
    {
      "279",
      "Beschreibung: Bestimmt, welche SQL-Anweisungen denselben Cursor verwenden k\u00f6nnen. \n" +
      "Wertebereich: \n" +
      "\tFORCE: zwingt Anweisungen, die sich in einigen Literalen unterscheiden k\u00f6nnen, sonst jedoch identisch sind, zur gemeinsamen Verwendung eines Cursors, es sei denn, die Literale wirken sich auf die Bedeutung der Anweisung aus. \n" +
      "\tEXACT: veranlasst, dass nur identische SQL-Anweisungen einen Cursor gemeinsam verwenden. \n" +
      "Standardwert: EXACT"
    },
    {
      "281",
      "Beschreibung: Kontrolliert die vom Archive-Logprozess generierte Ausgabe. Dieser Prozess kann ausgel\u00f6st werden durch \n" +
      "\teinen ARCn-Hintergrundprozess (in den Ausgabelogs mit ARCn bezeichnet) \n" +
      "\teinen expliziten, durch eine Session aufgerufenen Vordergrundprozess (in den Ausgabelogs mit ARCH bezeichnet) oder \n" +
      "\tden RFS-Prozess von Managed Standby. \n" +
      "Wertebereich: \n" +
      "\t0: Archive-Logtracing deaktivieren (Standardwert) \n" +
      "\t1: Archivierung von REDO-Logdatei verfolgen \n" +
      "\t2: Archivierungsstatus jedes Archive-Logziels verfolgen \n" +
      "\t4: Eigentliche Archivierungsphase verfolgen \n" +
      "\t8: Archive-Logzielaktivit\u00e4t verfolgen \n" +
      "\t16: Detaillierte Archive-Logzielaktivit\u00e4t verfolgen \n" +
      "\t32: \u00c4nderungen von Archive-Logzielparameter verfolgen \n" +
      "\t64: TARCn-Prozessstatusaktvitit\u00e4t verfolgen \n" +
      "Standardwert: 0"
    },
    {
      "282",
      "Beschreibung: Gibt die Gesamtanzahl der Virtual Circuits an, die f\u00fcr ankommende und abgehende Netzwerksessions verf\u00fcgbar sind. Hier handelt es sich um einen von mehreren Parametern, die Bestandteil der gesamten SGA-Anforderungen einer Instanz sind.  \n" +
      "Standardwert: Abgeleitet: der Wert des Parameters SESSIONS, wenn Sie die Shared Server-Architektur verwenden; andernfalls 0. "
    },
    {
      "283",
      "Beschreibung: Gibt die Gesamtanzahl zuzulassender Benutzersessions in der Shared Server-Architektur an. Durch Festlegen dieses Parameters k\u00f6nnen Sie Benutzersessions f\u00fcr dedizierte Server reservieren. \n" +
      "Wertebereich: 0 bis SESSIONS - 5 \n" +
      "Standardwert: Abgeleitet: Der kleinere Wert von MTS_CIRCUITS und SESSIONS - 5 "
    },
    {
      "284",
      "Beschreibung:  Nicht verwendet "
    },
    {
      "285",
      "Beschreibung: Dieser Parameter ist mit der zeitbasierten Thread-Advance-Funktion verkn\u00fcpft. \n" +
      "Wertebereich: 0 oder eine beliebige Ganzzahl von [60, 7200]. \n" +
      "Standardwert: 0 ist der Standardwert, mit dem die zeitbasierte Thread-Advance-Funktion deaktiviert wird. Sonst stellt der Wert eine Anzahl von Sekunden dar."
    },
    {
      "286",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 16K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 16K hat. \n" +
      "Wertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. \n" +
      "Standardwert: 0M"
    },
    {
      "287",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 2K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 2K hat. \n" +
      "Wertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. \n" +
      "Standardwert: 0M"
    },
    {
      "288",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 32K Puffer an. Parameter k\u00f6nnen nur festgelegt werden, wenn db_block_size einen anderen Wert als 32K hat. \n" +
      "Wertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. \n" +
      "Standardwert: 0M"
    },
    {
      "289",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 4K Puffer an. Parameter kann nur festgelegt werden, wenn db_block_size einen anderen Wert als 4K hat. \n" +
      "Wertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. \n" +
      "Standardwert: 0M"
    },
    {
      "290",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr 8K Puffer an. Parameter kann nur festgelegt werden, wenn  db_block_size einen gr\u00f6\u00dferen Wert als 8K hat. \n" +
      "Wertebereich: 0M oder mindestens 16M. Plattformspezifische Einschr\u00e4nkungen f\u00fcr Blockgr\u00f6\u00dfe gelten. \n" +
      "Standardwert: 0M"
    },
    {
      "291",
      "Beschreibung: Aktiviert und deaktiviert die Erfassung von Statistiken, um das Verhalten bei verschiedenen Cachegr\u00f6\u00dfen vorauszusagen. Informationen werden in der View V$DB_CACHE_ADVICE erfasst. \n" +
      "Wertebereich: OFF--Advisory ist ausgeschaltet und der Speicher f\u00fcr Advisory wird nicht zugewiesen, ON--Advisory ist eingeschaltet (d.h. CPU- und Speicher-Overheads treten auf), und READY--Advisory wird ausgeschaltet, der Speicher f\u00fcr Advisory bleibt jedoch zugewiesen. \n" +
      "Standardwert: OFF"
    },
    {
      "292",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des Cache f\u00fcr Puffer mit Standardblockgr\u00f6\u00dfe an. \n" +
      "Wertebereich: Mindestens 16M. \n" +
      "Standardwert: 48M"
    },
    {
      "293",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Datendatei, Kontrolldatei und Onlinelog fest. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "294",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Onlinelog und Kontrolldatei fest. Der Standardwert wird immer dann verwendet, wenn beim Erstellen des Onlinelogs oder der Kontrolldatei kein Dateiname angegeben wird. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "295",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Onlinelog und Kontrolldatei fest. Der Standardwert wird immer dann verwendet, wenn beim Erstellen des Onlinelogs oder der Kontrolldatei kein Dateiname angegeben wird. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "296",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Onlinelog und Kontrolldatei fest. Der Standardwert wird immer dann verwendet, wenn beim Erstellen des Onlinelogs oder der Kontrolldatei kein Dateiname angegeben wird. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "297",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Onlinelog und Kontrolldatei fest. Der Standardwert wird immer dann verwendet, wenn beim Erstellen des Onlinelogs oder der Kontrolldatei kein Dateiname angegeben wird. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "298",
      "Beschreibung: Legt den Standardspeicherort f\u00fcr das Erstellen von Onlinelog und Kontrolldatei fest. Der Standardwert wird immer dann verwendet, wenn beim Erstellen des Onlinelogs oder der Kontrolldatei kein Dateiname angegeben wird. \n" +
      "Wertebereich: Ein Verzeichnisname f\u00fcr Dateisystem. Das Verzeichnis muss schon vorhanden sein. Das Verzeichnis muss Berechtigungen haben, mit denen Oracle Dateien im Verzeichnis erstellen kann."
    },
    {
      "299",
      "Beschreibung: Gibt die Anzahl an Puffern im KEEP-Pufferpool an. Die Gr\u00f6\u00dfe der Puffer im KEEP-Pufferpool entspricht der prim\u00e4ren Blockgr\u00f6\u00dfe (von db_block_size definierte Blockgr\u00f6\u00dfe). \n" +
      "Wertebereich: 0 oder mindestens die Gr\u00f6\u00dfe eines Granulats (kleinere Werte werden automatisch auf die Granulatgr\u00f6\u00dfe aufgerundet). \n" +
      "Standardwert: 0 M"
    },
    {
      "300",
      "Beschreibung: Gibt die Gr\u00f6\u00dfe des RECYCLE-Pufferpools an. Die Gr\u00f6\u00dfe der Puffer im RECYCLE-Pool entspricht der prim\u00e4ren Blockgr\u00f6\u00dfe. \n" +
      "Wertebereich: 0 oder mindestens die G\u00f6\u00dfe eines Granulats (kleinere Werte werden automatisch auf die Granulatgr\u00f6\u00dfe aufgerundet). \n" +
      "Standardwert: 0 M"
    },
    {
      "301",
      "Beschreibung: Mit diesem Parameter kann Oracle bestimmen, ob der Prozess DRMON gestartet werden soll. DRMON ist ein nicht-schwerwiegender Oracle-Hintergrundprozess und ist vorhanden, solange die Instanz vorhanden ist. \n" +
      "Wertebereich: TRUE | FALSE. \n" +
      "Standardwert: FALSE"
    },
    {
      "302",
      "Beschreibung: Gibt den FAL-Client-Namen an, der von dem FAL-Dienst verwendet wird (\u00fcber den Parameter FAL_SERVER konfiguriert), um den FAL-Client zu referenzieren. Der Wert des Parameters ist ein Oracle Net-Dienstname. Es wird davon ausgegangen, dass dieser Oracle Net-Dienstname richtig in dem FAL-Server-System konfiguriert wurde und auf den FAL-Client zeigt (d.h. diese Standbydatenbank). \n" +
      "Wertebereich: Der Zeichenfolgenwert eines Oracle Net-Dienstnamens."
    },
    {
      "303",
      "Beschreibung: Gibt den FAL-Server f\u00fcr diese Standbydatenbank an. Der Wert des Parameters ist ein Oracle Net-Dienstname. Es wird davon ausgegangen, dass dieser Oracle Net-Dienstname richtig in dem Standbydatenbanksystem  konfiguriert wurde und auf den gew\u00fcnschten FAL-Server zeigt. \n" +
      "Wertebereich: Der Zeichenfolgenwert eines Oracle Net-Dienstnamens."
    },
    {
      "304",
      "Beschreibung: Gibt die gesch\u00e4tzte Anzahl von Sekunden f\u00fcr ein Recovery nach einem Crash bei einer einzelnen Instanz der Datenbank an. FAST_START_MTTR_TARGET wird intern in eine Gruppe von Parametern konvertiert, die den Betrieb der Datenbank \u00e4ndern, sodass die Recovery-Zeit innerhalb des entsprechenden Teils der gesamten Mean Time To Recover (MTTR) liegt. Der Parameter ist auf die Editions begrenzt, die \u00fcber die Funktion \"fast start fault recovery\" verf\u00fcgen. \n" +
      "Wertebereich: [0, 3600]. Berechnet die Grenzwerte \u00fcber der Anzahl von Eintr\u00e4gen im Data Puffercache und gr\u00f6\u00dfer als die Anzahl von Bl\u00f6cken im Log mit der maximalen Gr\u00f6\u00dfe. \n" +
      "Standardwert: 0 "
    },
    {
      "305",
      "Beschreibung: Speicherplatz aus der SGA, der f\u00fcr die Speicherung und Verwaltung des globalen Anwendungskontexts zugewiesen wird. \n" +
      "Wertebereich: beliebiger ganzzahliger Wert. \n" +
      "Standardwert: 1 M"
    },
    {
      "306",
      "Beschreibung: Gibt das Ziel f\u00fcr das Archive-Log an. \n" +
      "Wertebereich: ein lokales Dateisystem (auf Datentr\u00e4ger) oder eine remote Archivierung \u00fcber einen Oracle Net-Dienstnamen (tns-Dienst)."
    },
    {
      "307",
      "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archive-Logziels. \n" +
      "Wertebereich: ENABLE--Aktiviert das Archive-Logziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archive-Logziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archive-Logziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."
    },
    {
      "308",
      "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archive-Logziels. \n" +
      "Wertebereich: ENABLE--Aktiviert das Archive-Logziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archive-Logziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archive-Logziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."
    },
    {
      "309",
      "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archive-Logziels. \n" +
      "Wertebereich: ENABLE--Aktiviert das Archive-Logziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archive-Logziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archive-Logziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."
    },
    {
      "310",
      "Beschreibung: Identifiziert den letzten benutzerdefinierten Status eines bestimmten Archive-Logziels. \n" +
      "Wertebereich: ENABLE--Aktiviert das Archive-Logziel, wenn die Zielattribute g\u00fcltig sind, DEFER--Verz\u00f6gert die Verarbeitung des Archive-Logziels, selbst wenn die Zielattribute g\u00fcltig sind, oder ALTERNATE--Verz\u00f6gert die Verarbeitung des Archive-Logziels, bis eine andere Fehlfunktion bei einem Ziel dieses Ziel automatisch aktiviert, wenn die Attribute des Alternativziels g\u00fcltig sind."
    },
    {
      "311",
      "Beschreibung: Gibt das Erstellen von neuen Spalten vom Typ char, varchar2, clob, nchar, nvarchar2, nclob mit Byte- oder Codepunktsemantik an. Alle Zeichens\u00e4tze haben ihre eigene inh\u00e4rente Definition eines Zeichens. Wenn derselbe Zeichensatz auf dem Client und dem Server verwendet wird, sollten Zeichenfolgen in Zeichen gemessen werden, wie mit diesem Zeichensatz definiert. Bestehende Spalten sind nicht betroffen. \n" +
      "Wertebereich: BYTE oder CHAR. \n" +
      "Standardwert: Ma\u00df der Zeichen f\u00fcr den Datenbank-Zeichensatz, der f\u00fcr nls_length_semantics festgelegt ist. BYTE."
    },
    {
      "328",
      "Beschreibung : Ein Parameter, der (wenn TRUE) einen Fehler zur\u00fcckgibt, wenn es bei einer impliziten Konvertierung zu einem Datenverlust kommt. \n" +
      "Wertebereich: FALSE | TRUE \n" +
      "Standardwert: TRUE"
    },
    {
      "312",
      "Beschreibung: Gibt die Ziel-Aggregat-PGA-Speicher aller Server-Prozesse an, die der Instanz zugeordnet sind. Legen Sie diesen Parameter auf einen positiven Wert fest, bevor Sie die automatische Festlegung von Arbeitsbereichen aktivieren. Dieser Speicher befindet sich nicht in der SGA. Die Datenbank verwendet diesen Parameter als Zielwert f\u00fcr den verwendeten PGA-Speicher. Wenn Sie diesen Parameter festlegen, subtrahieren Sie die SGA von dem Gesamtspeicher im System, der f\u00fcr die Oracle-Instanz verf\u00fcgbar ist. Der restliche Speicher kann pga_aggregate_target zugewiesen werden. \n" +
      "Wertebereich: Ganzzahlen plus Buchstabe K, M oder G zur Angabe dieses Grenzwertes in KB, MB oder GB. Mindestwert ist 10 M und H\u00f6chstwert 4000 G  \n" +
      "Standardwert: \"Nicht angegeben\", d.h. die automatische Optimierung von Arbeitsbereichen ist vollst\u00e4ndig deaktiviert."
    },
    {
      "313",
      "Beschreibung: Wird vom PL/SQL-Compiler verwendet. Dieser Parameter gibt eine Liste mit Compiler-Flags in Form einer durch Komma getrennten Liste mit Zeichenfolgen an. \n" +
      "Wertebereich: native (PL/SQL-Module werden im nativen Code kompiliert), interpreted (PL/SQL-Module werden im PL/SQL Byte-Code-Format kompiliert), debug (PL/SQL-Module werden mit Probe-Debug-Symbolen kompiliert), non_debug. \n" +
      "Standardwert: \" interpreted, non_debug \""
    },
    {
      "314",
      "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen eines C-Compilers an, mit dem die generierte C-Datei in eine Objektdatei kompiliert wird. Dieser Parameter ist optional. Die plattformspezifische make-Datei, die mit jeder Plattform geliefert wird, enth\u00e4lt einen Standardwert f\u00fcr diesen Parameter. Wenn ein Wert f\u00fcr diesen Parameter angegeben wird, setzt er den Standardwert in der make-Datei au\u00dfer Kraft. \n" +
      "Wertebereich: vollst\u00e4ndiger Pfad eines C-Compilers. \n" +
      "Standardwert: keiner"
    },
    {
      "315",
      "Beschreibung: Wird vom PL/SQL-Compiler verwendet. Gibt den Namen eines Verzeichnisses an, in dem die gemeinsamen Objekte, die vom nativen Compiler erzeugt wurden, gespeichert werden. \n" +
      "Wertebereich: Verzeichnisname. \n" +
      "Standardwert: keiner"
    },
    {
      "316",
      "Beschreibung: Dieser Parameter gibt den vollst\u00e4ndigen Pfadnamen eines Link-Programms an, wie z.B. ld in UNIX oder GNU ld, mit dem die Objektdatei mit einem gemeinsamen Objekt oder einer DLL verkn\u00fcpft wird. Dieser Parameter ist optional. Die plattformspezifische make-Datei, die mit jeder Plattform geliefert wird, enth\u00e4lt einen Standardwert f\u00fcr diesen Parameter. Wenn ein Wert f\u00fcr diesen Parameter angegeben wird, setzt er den Standardwert in der make-Datei au\u00dfer Kraft. \n" +
      "Wertebereich: vollst\u00e4ndiger Pfadname eines Link-Programms. \n" +
      "Standardwert: keiner"
    },
    {
      "317",
      "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen einer make-Datei an. Das make-Utility (wie mit PLSQL_NATIVE_MAKE_UTILITY angegeben) verwendet diese make-Datei, um das gemeinsame Objekt oder die DLL zu generieren. Eine port-spezifische make-Datei wird mit jeder Plattform geliefert. Sie enth\u00e4lt die Regeln, nach denen das make-Utility DLLs auf dieser Plattform generiert.\n" +
      "Wertebereich: vollst\u00e4ndiger Pfadname einer make-Datei. \n" +
      "Standardwert: keiner"
    },
    {
      "318",
      "Beschreibung: Gibt den vollst\u00e4ndigen Pfadnamen eines make-Utilitys an, wie z.B. make in UNIX oder gmake (GNU make). Das make-Utility ist erforderlich, um das gemeinsame Objekt oder die DLL aus der generierten C-Quelle zu generieren. \n" +
      "Wertebereich: vollst\u00e4ndiger Pfadname eines make-Utilitys. \n" +
      "Standardwert: keine"
    },
    {
      "319",
      "Beschreibung: Bestimmt, ob die Archivierung von Redo-Logdateien auf remoten Zielen zul\u00e4ssig ist. Der Parameter muss auf den Wert \"TRUE\" festgelegt werden, damit eine Oracle-Datenbankinstanz Redo-Logdateien remote archiviert und/oder remote archivierte Redo-Logdateien empf\u00e4ngt. \n" +
      "Wertebereich: FALSE | TRUE \n" +
      "Standardwert: TRUE"
    },
    {
      "320",
      "Beschreibung: Gibt die maximale Gr\u00f6\u00dfe der System Global Area f\u00fcr die G\u00fcltigkeitsdauer der Instanz an. \n" +
      "Wertebereich: 0 bis betriebssystemabh\u00e4ngig. Beachten Sie, dass der Mindestwert irrelevant ist, da er beim Hochfahren angepasst wird. \n" +
      "Standardwert: Wenn kein Wert angegeben wird, ist der Standardwert von sga_max_size identisch mit der Ausgangsgr\u00f6\u00dfe von SGA beim Hochfahren, angenommen X. Diese Gr\u00f6\u00dfe h\u00e4ngt von der Gr\u00f6\u00dfe verschiedener Pools in der SGA ab, wie Puffercache, Shared Pool, Large Pool usw. Wenn ein Wert keiner als X angegeben wird,  ist der Wert der verwendeten sga_max_size X. Anders ausgedr\u00fcckt, die Gr\u00f6\u00dfe ist max ( X, vom Benutzer angegebener Wert von sga_max_size)."
    },
    {
      "321",
      "Beschreibung: Gibt den Namen der aktuell verwendeten Server Parameter File an. \n" +
      "Wertebereich: statischer Parameter \n" +
      "Standardwert: Der Parameter SPFILE kann in einer clientseitigen PFILE definiert werden, um den Namen der zu verwendenden Server Parameter File anzugeben. Wenn die standardm\u00e4\u00dfige Server Parameter File vom Server verwendet wird, wird der Wert von SPFILE intern vom Server festgelegt."
    },
    {
      "322",
      "Beschreibung: Gibt an, ob die Dateinamen in der Standbydatenbank identisch mit den Dateinamen in der Prim\u00e4r-Datenbank sind. \n" +
      "Wertebereich: TRUE oder FALSE. Hinweis: Wenn Sie den Wert auf True festlegen und die Standbydatenbank in demselben System wie die Prim\u00e4r-Datenbank gespeichert ist, k\u00f6nnen die Dateien der Prim\u00e4r-Datenbank \u00fcberschrieben werden. \n" +
      "Standardwert: FALSE."
    },
    {
      "323",
      "Beschreibung: Gibt an, welchen Modus zur Verwaltung des Undo-Bereichs das System verwenden soll. Wenn dieser Parameter auf AUTO festgelegt ist, wird die Instanz im SMU-Modus gestartet. Sonst wird sie im RBU-Modus gestartet. Im RBU-Modus wird der Undo-Bereich extern in Form von Rollback-Segmenten zugeordnet. Im SMU-Modus wird der Undo-Bereich extern in Form von Undo Tablespaces zugeordnet. \n" +
      "Wertebereich: Auto oder Manual \n" +
      "Standardwert: Wenn der Parameter UNDO_MANAGEMENT weggelassen wird, wenn die erste Instanz gestartet wird, wird der Standardwert MANUAL verwendet und die Instanz wird im RBU-Modus gestartet. Wenn es sich nicht um die erste Instanz handelt, wird die Instanz im selben Undo-Modus wie alle anderen bestehenden Instanzen gestartet."
    },
    {
      "324",
      "Beschreibung: Der Parameter UNDO_RETENTION wird verwendet, um den Umfang der festgeschriebenen Undo-Informationen anzugeben, die in der Datenbank erhalten werden sollen. Der Parameterwert kann beim Hochfahren der Instanz festgelegt werden. Der Umfang des Undo-Bereichs, der erforderlich ist, um die Anforderungen der Undo-Erhaltung zu erf\u00fcllen, kann berechnet werden: UndoSpace = RD * UPS, wobei UndoSpace in Anzahl von Undo-Bl\u00f6cken, RD in UNDO_RETENTION in Sekunden und UPS in Undo-Bl\u00f6cken pro Sekunde ausgedr\u00fcckt wird. \n" +
      "Wertebereich: Der maximal zul\u00e4ssige Wert ist (2 ** 32) Sekunden. \n" +
      "Standardwert: 30 Sekunden."
    },
    {
      "325",
      "Beschreibung: Mit diesem Parameter k\u00f6nnen Fehler unterdr\u00fcckt werden, w\u00e4hrend versucht wid, RBU-Vorg\u00e4nge (z.B. ALTER ROLLBACK SEGMENT ONLINE) im SMU-Modus auszuf\u00fchren. Dadurch k\u00f6nnen Benutzer die SMU-Funktion verwenden, bevor alle Anwendungsprogramme und Skripts in den SMU-Modus konvertiert werden. \n" +
      "Wertebereich: True oder False \n" +
      "Standardwert:False."
    },
    {
      "326",
      "Beschreibung: Undo Tablespaces werden nur zum Speichern von Undo-Informationen verwendet. UNDO_TABLESPACE ist nur im System Managed Undo (SMU)-Modus zul\u00e4ssig. Der angegebene Undo Tablespace, <undoname>, wird von der Instanz verwendet. Wenn der Tablespace nicht vorhanden ist oder von einer anderen Instanz verwendet wird, verl\u00e4uft das Hochfahren der Instanz nicht erfolgreich. \n" +
      "Standardwert: Jede Datenbank enth\u00e4lt null oder mehr Undo Tablespaces. Im SMU-Modus wird jeder ORACLE-Instanz ein einziger Undo Tablespace zugewiesen."
    },
    {
      "327",
      "Beschreibung: Dieser Parameter gibt die Policy f\u00fcr das Festlegen der Gr\u00f6\u00dfe von Arbeitsbereichen an. Dieser Parameter kontrolliert den Modus, in dem Arbeitsbereiche optimiert werden. \n" +
      "Wertebereich: AUTO, MANUAL. \n" +
      "Standardwert AUTO, wenn PGA_AGGREGATE_TARGET festgelegt ist; sonst MANUAL."
    },
    {
      "332",
      "Beschreibung: Muss die Gro\u00df-/Kleinschreibung bei Pfadnamen ber\u00fccksichtigt werden? (Beachten Sie, dass bei der  XML-Datenbank die Schreibweise immer beibehalten wird.)"
    },
    {
      "333",
      "Beschreibung: Der Root-Ordner, unter dem die FTP-Anforderungen aufgel\u00f6st werden."
    },
    {
      "334",
      "Beschreibung: Der TCP/IP-Port, auf dem auf FTP-Anforderungen geh\u00f6rt wird. Dieser Parameter wird \u00fcber die dynamische Listener-Registrierung an die TNS-Listener weitergereicht."
    },
    {
      "335",
      "Beschreibung: Der Root-Ordner, unter dem die HTTP-Anforderungen aufgel\u00f6st werden."
    },
    {
      "336",
      "Beschreibung: Der TCP/IP-Port, auf dem auf HTTP-Anforderungen geh\u00f6rt wird. Dieser Parameter wird \u00fcber die dynamische Listener-Registrierung an die TNS-Listener weitergereicht."
    },
    {
      "337",
      "Beschreibung: Hostname, der standardm\u00e4\u00dfig bei HTTP-Umleitungen & Servlet-API verwendet werden muss."
    },
    {
      "338",
      "Beschreibung: Die verkn\u00fcpfte Acl-Standarddatei, die von den neu erstellten Ressourcen verwendet wird."
    },
    {
      "339",
      "Beschreibung: Die maximale Zeit, w\u00e4hrend der der Server auf die Antworten des Clients wartet, bevor eine Verbindung unterbrochen wird."
    },
    {
      "340",
      "Beschreibung: Die Loggingebene f\u00fcr Http-Fehler und Warnbedingungen."
    },
    {
      "341",
      "Beschreibung: Der Dateipfad der Logdatei f\u00fcr den Http-Server."
    },
    {
      "342",
      "Beschreibung: Die Loggingebene f\u00fcr Ftp-Fehler und Warnbedingungen"
    },
    {
      "343",
      "Beschreibung: Der Dateipfad der Logdatei f\u00fcr den Ftp-Server."
    },
    {
      "344",
      "Beschreibung: Die Liste mit Willkommen-Dateien, die vom Server verwendet werden."
    },
    {
      "345",
      "Beschreibung: Eine durch Komma getrennte Liste mit Pfaden, die von ASM verwendet wird, um die Gruppe von Datentr\u00e4gern zu begrenzen, die zur Erkennung ber\u00fccksichtigt werden, wenn ein neuer Datentr\u00e4ger zu einer Datentr\u00e4gergruppe hinzugef\u00fcgt wird. Die Datentr\u00e4gerzeichenfolge muss mit dem Pfad des Datentr\u00e4gers \u00fcbereinstimmen und nicht mit dem Verzeichnis, in dem der Datentr\u00e4ger enthalten ist. Zum Beispiel: /dev/rdsk/*."
    },
    {
      "346",
      "Beschreibung: Dieser Wert entspricht der Anzahl von Sekunden, die ein Datentr\u00e4ger, der automatisch nach einem I/O-Fehler in den Status Fehlerhaft versetzt wurde, in ihrer Datentr\u00e4gergruppe bleiben kann.\n" +
      "Standardwert: 14400"
    },
    {
      "347",
      "Beschreibung: Dieser Wert entspricht der Liste der Datentr\u00e4gergruppennamen, die von ASM beim Hochfahren oder bei Verwendung des Befehls ALTER DISKGROUP ALL MOUNT gemountet werden m\u00fcssen."
    },
    {
      "348",
      "Beschreibung: Dieser Wert entspricht der maximalen Leistung in der ASM-Instanz f\u00fcr das Rebalancing von Datentr\u00e4gern.\n" +
      "Standardwert: 1"
    },
    {
      "349",
      "Beschreibung: Standardspeicherort von Backup- und Recovery-Dateien. Oracle empfiehlt, dass db_create_file_dest und db_recovery_file_dest aus Gr\u00fcnden des Datenschutzes und der Performance auf verschiedene Datentr\u00e4ger gespeichert werden."
    },
    {
      "350",
      "Beschreibung: Grenzwert f\u00fcr die Gr\u00f6\u00dfe von Datenbank-Recovery-Dateien.\n" +
      "Standardwert: 0"
    },
    {
      "351",
      "Beschreibung: Zielgr\u00f6\u00dfe von SGA.\n" +
      "Standardwert: 0"
    }, 
    {
      "4000",
      "Pools"
    }, 
    {
      "4001",
      "Cursor und Library Cache"
    }, 
    {
      "4002",
      "Prozesse und Sessions"
    }, 
    {
      "4003",
      "Parallele Ausf\u00fchrungen"
    }, 
    {
      "4004",
      "Transaktionen und Rollback-Segmente"
    }, 
    {
      "4006",
      "Cache und I/O"
    }, 
    {
      "4007",
      "Redo-Log-, Recovery- und Kontrolldatei"
    }, 
    {
      "4005",
      "Sperren"
    }, 
    {
      "4008",
      "Archiv"
    }, 
    {
      "4009",
      "Backup und Restore"
    }, 
    {
      "4010",
      "Standbydatenbank"
    }, 
    {
      "4011",
      "Optimizer"
    }, 
    {
      "4012",
      "Sort und Hash Joins"
    }, 
    {
      "4013",
      "Sequenzen"
    }, 
    {
      "4014",
      "Objekte und LOBs"
    }, 
    {
      "4015",
      "Shared Server"
    }, 
    {
      "4016",
      "PL/SQL"
    }, 
    {
      "4017",
      "Lizenzgrenzen"
    }, 
    {
      "4018",
      "Sicherheit und Auditing"
    }, 
    {
      "4019",
      "NLS"
    }, 
    {
      "4020",
      "Clusterdatenbank"
    }, 
    {
      "4021",
      "Verteilt, Replikation und Snapshot"
    }, 
    {
      "4022",
      "Job-Queues"
    }, 
    {
      "4023",
      "ANSI-Compliance"
    }, 
    {
      "4024",
      "Migration und Kompatibilit\u00E4t"
    }, 
    {
      "4025",
      "Diagnose und Statistiken"
    }, 
    {
      "4026",
      "Netzwerkregistrierung"
    }, 
    {
      "4027",
      "Speicher"
    }, 
    {
      "4042",
      "Verschiedene"
    }, 
    {
      "5506",
      "System-verwaltete Undo- und Rollback-Segmente"
    }, 
    {
      "4180",
      "Kategorie"
    }, 
    {
      "5500",
      "Dateikonfiguration"
    }, 
    {
      "5501",
      "SGA-Speicher"
    }, 
    {
      "5502",
      "Resource Manager"
    }, 
    {
      "5503",
      "Redo-Log und Recovery"
    }, 
    {
      "5504",
      "Sortieren, Hash Joins, Bitmap-Indizes"
    }, 
    {
      "5505",
      "Transaktionen"
    }, 
    {
      "5507",
      "Datenbank-ID"
    }, 
    {
      "5508",
      "Instanz-ID"
    }  
  };
}
