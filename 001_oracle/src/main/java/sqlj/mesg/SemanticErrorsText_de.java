/*
 * Supplies German message texts for the semantic checks run during SQLJ translation, as a
 * ListResourceBundle built from one static key/value table. The ListResourceBundle machinery calls
 * getContents and turns the returned pairs into a key lookup when a key is first requested.
 * ResourceBundle.getBundle selects this class for German locales by the _de suffix of its name.
 * Each message has a base key such as s12 whose text holds numbered {n} placeholders, and may have
 * companion keys formed by appending @args, @cause or @action to that base key. The @args values
 * are String arrays that name the placeholders in index order; every other value is a plain
 * String.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

public class SemanticErrorsText_de extends ListResourceBundle
{
  public Object[][] getContents()
  {
    // Returns the shared static array itself rather than a fresh copy, so every call sees the same
    // object. For example, after the map is built, a lookup of "s7" yields "Doppelte Methode
    // {0}.", and a lookup of "s7@args" yields the one-element array holding "Methode". That array
    // names what the caller is expected to substitute for {0}. Changing an entry in this table
    // changes the text that every later load of the bundle returns.
    return contents;
  }

  static final Object[][] contents =
  {

  { "s0", "Fehler" },
  { "s1", "Die Option Wert -warn={0} ist ung\u00fcltig. Zul\u00e4ssige Werte sind: all, none, nulls, nonulls, precision, noprecision, strict, nostrict, verbose, noverbose." },
  { "s1@args", new String[] { "value" } },
  { "s1@action", "Verwenden Sie nur zul\u00e4ssige Werte in der Option <-code>-warn</code>." },

  { "s5c", "R\u00fcckgabetyp nicht kompatibel mit SELECT-Anweisung: {0} ist kein Iterator-Typ." },
  { "s5c@args", new String[] { "Typ" } },
  { "s5c@action", "SQL-Abfragen, die einen Wert zur\u00fcckgeben, m\u00fcssen einer <-code>java.sql.ResultSet</code> bzw. einem Positions- oder benannten Iterator-Objekt zugewiesen sein." },

  { "s7", "Doppelte Methode {0}." },
  { "s7@args", new String[] { "Methode" } },
  { "s7@cause", "Die Methode {0} wurde mehr als einmal deklariert." },

  { "s7b", "Doppelte Methoden {0} und {1}." },
  { "s7b@args", new String[] { "method1", "method2" } },
  { "s7b@cause", "Methoden {0} und {1} werden demselben SQL-Namen zugeordnet. Zwei Methoden, die demselben SQL-Namen in einer benannten Iterator-Deklaration zugeordnet werden, sind nicht m\u00f6glich." },

  { "s8", "ID {0} darf nicht mit __sJT_ beginnen." },
  { "s8@args", new String[] { "identifier" } },
  { "s8@action", "Stellen Sie sicher, dass Sie keine IDs verwenden, die mit <-code>__sJT_</code> beginnen." },

  { "s8b", "Das Klassen-Pr\u00e4fix ist {0}, das die reservierte SQLJ-Form < file>_SJ hat." },
  { "s8b@args", new String[] { "prefix" } },
  { "s8b@cause", "Sie sollten Klassennamen in folgender Form vermeiden <-var>< file></var><-code>_SJ</code><-var><suffix></var>. Sie sind f\u00fcr den internen Gebrauch in SQLJ reserviert." },

  { "s9", "Methodenname {0} ist von SQLJ reserviert." },
  { "s9@args", new String[] { "Methode" } },
  { "s9@cause", "SQLJ definiert verschiedene Methoden \u00fcber Iteratoren neu. Sie k\u00f6nnen diese Namen in Ihren eigenen Methoden nicht verwenden." },

  { "s12", "Spalte {1} {0} in SELECT-Liste nicht gefunden." },
  { "s12@args", new String[] { "column", "javatype" } },
  { "s12@action", "Die Spalte {0} konnte in der Ergebnismenge nicht gefunden werden, die von der Abfrage zur\u00fcckgegeben wird. Beheben Sie den Fehler in der Iterator-Deklaration oder der SELECT-Anweisung m\u00f6glicherweise mit einem Alias." },

  { "s12b", "Mehrdeutige Spaltennamen {0} in SELECT-Liste." },
  { "s12b@args", new String[] { "columns" } },
  { "s12b@cause", "Sie k\u00f6nnen keine Spaltennamen verwenden, die nur durch die Schreibweise speziell gekennzeichnet werden." },
  { "s12b@action", "Verwenden Sie Spaltenalias zur speziellen Kennzeichnung von Spaltennamen." },

  { "s13a", "Typ {1} f\u00fcr Spalte {0} ist kein JDBC-Typ. Spaltendeklaration ist nicht portierbar." },
  { "s13a@args", new String[] { "column", "Typ" } },
  { "s13a@action", "Verwenden Sie Typen gem\u00e4\u00df der JDBC-Spezifikation f\u00fcr maximale Portabilit\u00e4t." },

  { "s13b", "Typ {1} f\u00fcr Spalte {0} ist kein g\u00fcltiger Java-Typ." },
  { "s13b@args", new String[] { "column", "Typ" } },
  { "s13b@cause", "F\u00fcr {1} konnte keine g\u00fcltige Java-Klassendeklaration gefunden werden." },

  { "s13d", "R\u00fcckgabetyp {0} von gespeicherter Funktion ist kein JDBC-Ausgabetyp. Er ist nicht portierbar." },
  { "s13d@args", new String[] { "Typ" } },
  { "s13d@cause", "Verwenden Sie Typen gem\u00e4\u00df der JDBC-Spezifikation f\u00fcr maximale Portabilit\u00e4t." },

  { "s13e", "R\u00fcckgabetyp {0} von gespeicherter Funktion ist kein sichtbarer Java-Typ." },
  { "s13e@args", new String[] { "Typ" } },
  { "s13e@cause", "Der Typ  {0} ist kein \u00f6ffentlich sichtbarer Java-Typ. Somit k\u00f6nnen keine Instanzen dieses Typs erstellt und aus einem Datenbanktreiber zur\u00fcckgegeben werden." },
  { "s13e@action", "Deklarieren Sie Typ {0} als \u00f6ffentlich." },

  { "s13eType", "R\u00fcckgabetyp {0} ist kein sichtbarer Java-Typ." },
  { "s13eType@args", new String[] { "Typ" } },
  { "s13eType@cause", "Der Typ  {0} ist kein \u00f6ffentlich sichtbarer Java-Typ. Somit k\u00f6nnen keine Instanzen dieses Typs erstellt und aus einem Datenbanktreiber zur\u00fcckgegeben werden." },
  { "s13eType@action", "Deklarieren Sie Typ {0} als \u00f6ffentlich." },

  { "s13f", "Typ {0} von Hostelement #{1} ist in JDBC nicht zul\u00e4ssig. Der Typ ist nicht portierbar." },
  { "s13f@args", new String[] { "Typ", "n" } },
  { "s13f@action", "Verwenden Sie Typen gem\u00e4\u00df der JDBC-Spezifikation f\u00fcr maximale Portabilit\u00e4t." },

  { "s13g", "Typ {0} von Hostelement #{2} (bei Position #{1}) ist in JDBC nicht zul\u00e4ssig. Der Typ ist nicht portierbar." },
  { "s13g@args", new String[] { "Typ", "n", "item" } },
  { "s13g@action", "Verwenden Sie Typen gem\u00e4\u00df der JDBC-Spezifikation f\u00fcr maximale Portabilit\u00e4t." },

  { "s13h", "Java-Typ {1} f\u00fcr Spalte {0} ist unzul\u00e4ssig." },
  { "s13h@args", new String[] { "column", "javatype" } },
  { "s13h@cause", "F\u00fcr {1} konnte keine g\u00fcltige Java-Klassendeklaration gefunden werden." },

  { "s13i", "R\u00fcckgabetyp  {0} von gespeicherter Funktion ist nicht zul\u00e4ssig." },
  { "s13i@args", new String[] { "javatype" } },
  { "s13i@cause", "Die gespeicherte Funktion gibt einen Java-Typ {0} zur\u00fcck, der keine g\u00fcltige Java-Klasse referenziert." },

  { "s14", "JDBC gibt nicht an, dass Spalte {1} {0} mit Datenbanktyp {2} kompatibel ist. Konvertierung ist nicht portierbar und kann zu einem Laufzeitfehler f\u00fchren." },
  { "s14@args", new String[] { "Typ", "column", "sqltype" } },
  { "s14@action", "Im Hinblick auf maximale Portierbarkeit auf verschiedene JDBC-Treiber sollten Sie diese Konvertierung vermeiden." },

  { "s15", "Spalte {0} {1} ist mit Datentyp {2} nicht kompatibel" },
  { "s15@args", new String[] { "Typ", "column", "sqltype" } },
  { "s15@cause", "Die Java- und SQL-Typen sind nicht kompatibel." },

  { "s16", "Genauigkeitsverlust bei Konvertierung von {2} in Spalte {1} {0} m\u00f6glich." },
  { "s16@args", new String[] { "Typ", "column", "sqltype" } },
  { "s16@cause", "Konvertierung von einem numerischen SQL-Typ in Java kann zu einem Genauigkeitsverlust f\u00fchren." },

  { "s17", "SQL-Anweisung kann nicht \u00fcberpr\u00fcft werden. Folgender Fehler wird von Datenbank zur\u00fcckgegeben: {0}" },
  { "s17@args", new String[] { "error" } },
  { "s17@cause", "Die Datenbak hat eine Fehlermeldung ausgegeben, als eine SQL-Anweisung anhand des Muster-Schemas \u00fcberpr\u00fcft wurde." },
  { "s17@action", "Pr\u00fcfen Sie, ob die SQL-Anweisung richtig ist." },

  { "s17b", "SQL-Abfrage kann nicht \u00fcberpr\u00fcft werden. Folgender Fehler wird von Datenbank zur\u00fcckgegeben: {0}." },
  { "s17b@args", new String[] { "error" } },
  { "s17b@cause", "Die Datenbank hat eine Fehlermeldung ausgegeben, als eine SQL-Abfrage anhand des Muster-Schemas \u00fcberpr\u00fcft wurde." },
  { "s17b@action", "Pr\u00fcfen Sie, ob die SQL-Abfrage richtig ist." },

  { "s18", "SQL-Anweisung kann nicht \u00fcberpr\u00fcft werden. SQL-Anweisung konnte nicht analysiert werden." },
  { "s18@cause", "Beim Analysieren einer SQL-Anweisung ist ein Fehler aufgetreten, der es unm\u00f6glich macht, den Inhalt der Select-Liste zu bestimmen." },
  { "s18@action", "Pr\u00fcfen Sie die Syntax der SQL-Abfrage." },

  { "s19", "WHERE-Klausel kann nicht gepr\u00fcft werden. Folgender Fehler wird von Datenbank zur\u00fcckgegeben: {0}" },
  { "s19@args", new String[] { "error" } },
  { "s19@cause", "Bei der Bestimmung der Form einer Abfrage anhand eines Muster-Schemas hat die Datenbank einen Fehler zur\u00fcckgegeben." },
  { "s19@action", "Pr\u00fcfen Sie die Syntax der SQL-Abfrage." },


  //   user, url is connection URL, error is database error message
  { "s21", "Semantikanalyse bei Verbindung {1} durch Benutzer {0} nicht m\u00f6glich. Folgender Fehler wird von Datenbank zur\u00fcckgegeben: {2}" },
  { "s21@args", new String[] { "user", "connectionUrl", "error" } },
  { "s21@cause", "SQLJ konnte keine Verbindung zur Online-Pr\u00fcfung aufbauen." },

  { "s22", "Die Spalte {1} {0} kann nicht auf Null gesetzt werden, auch wenn sie in der Select-Liste NULL sein kann. Dies kann zu einem Laufzeitfehler f\u00fchren." },
  { "s22@args", new String[] { "Typ", "column" } },
  { "s22@cause", "Nullability in Java bedeutet nicht unbedingt Nullability in der Datenbank." },


  // context: context without connection information;
  //          defaultconnection: connection used instead.
  { "s23", "Keine Verbindung f\u00fcr Kontext {0} angegeben. Stattdessen wird versucht, Verbindung {1} zu verwenden." },
  { "s23@args", new String[] { "context", "defaultconnection" } },
  { "s23@cause", "Wenn keine expliziten Verbindungsinformationen f\u00fcr die Online-Pr\u00fcfung von {0} angegeben werden, verwendet SQLJ die Werte f\u00fcr das standardm\u00e4\u00dfige Online-Musterschema." },
  { "s23b", "Kein Offline-Checker f\u00fcr Kontext {0} angegeben." },
  { "s23b@args", new String[] { "context" } },
  { "s23b@cause", "F\u00fcr {0} kann keine Offline-Analyse vorgenommen werden." },
  { "s23c", "Kein Offline-Checker angegeben." },
  { "s23c@cause", "Offline-Analyse kann nicht ausgef\u00fchrt werden." },
  { "s23d", "Kein Online-Checker f\u00fcr Kontext {0} angegeben. Stattdessen wird versucht, Offline-Checker zu verwenden. " },
  { "s23d@args", new String[] { "context" } },
  { "s23d@cause", "{0} wird offline gepr\u00fcft, auch wenn eine Online-Pr\u00fcfung angefordert wurde." },
  { "s23da", "Kein passender Online-Checker f\u00fcr Kontext {0} gefunden. Stattdessen wird versucht, Offline-Checker zu verwenden. " },
  { "s23da@args", new String[] { "context" } },
  { "s23da@cause", "Keiner der Online-Checker kann {0} pr\u00fcfen." },
  { "s23e", "Kein Online-Checker angegeben. Stattdessen wird versucht, Offline-Checker zu verwenden. " },
  { "s23e@cause", "Offline-Pr\u00fcfung wird vorgenommen, auch wenn eine Online-Pr\u00fcfung angefordert wurde." },
  { "s23ea", "Kein passender Online-Checker gefunden. Stattdessen wird versucht, Offline-Checker zu verwenden. " },
  { "s23ea@cause", "Keiner der Online-Checker kann den Standard-Kontext pr\u00fcfen." },
  { "s23f", "Offline-Checker {0} kann nicht geladen werden." },
  { "s23f@args", new String[] { "class" } },
  { "s23f@cause", "Die Java-Klasse {0} konnte nicht gefunden werden." },
  { "s23g", "Online-Checker {0} konnte nicht geladen werden." },
  { "s23g@args", new String[] { "class" } },
  { "s23g@cause", "Die Java-Klasse {0} konnte nicht gefunden werden." },
  { "s23h", "DatabaseMetaData konnten nicht abgerufen werden, um den Online-Checker zur Verwendung f\u00fcr Kontext {0} zu bestimmen. Stattdessen wird versucht, den Offline-Checker zu verwenden." },
  { "s23h@args", new String[] { "context" } },
  { "s23h@cause", "JDBC-Metadaten waren nicht verf\u00fcgbar oder haben keine Informationen \u00fcber Datenbankname und -version bereitgestellt. " },
  { "s23h@action", "Stellen Sie sicher, dass der richtige JDBC-Treiber verf\u00fcgbar ist." },

  { "s23i", "Offline-Checker {0} kann nicht instanziiert werden." },
  { "s23i@args", new String[] { "class" } },
  { "s23i@cause", "Klasse {0} verf\u00fcgt \u00fcber keinen Standard-Konstruktur <-code>public</code>." },
  { "s23j", "Online-Checker {0} kann nicht instanziiert werden." },
  { "s23j@args", new String[] { "class" } },
  { "s23j@cause", "Klasse {0} verf\u00fcgt \u00fcber keinen Standard-Konstruktur <-code>public</code>." },

  { "s23k", "Class {0} implementiert Checker-Schnittstelle nicht." },
  { "s23k@args", new String[] { "class" } },
  { "s23k@cause", "Checker m\u00fcssen <-code>sqlj.framework.checker.SQLChecker</code> implementieren." },

  { "s24", "Kein Benutzer f\u00fcr Kontext {0} angegeben. Anmeldung als Benutzer {1} wird versucht." },
  { "s24@args", new String[] { "context", "user" } },
  { "s24@cause", "Wenn ein Benutzer f\u00fcr den Standard-Kontext angegeben wird, versucht SQLJ eine Online-Pr\u00fcfung f\u00fcr alle Kontexte. " },

  { "s27", "Keine Verbindungszeichenfolge angegeben." },
  { "s27@cause", "Kein JDBC-Verbindungs-URL wurde angegeben." },
  { "s27@action", "Geben Sie einen JDBC-URL in der Option <-code>-url</code> oder der Option <-code>-user</code> an." },

  { "s28", "Keine Verbindungszeichenfolge f\u00fcr Kontext {0} angegeben." },
  { "s28@args", new String[] { "context" } },
  { "s28@cause", "Kein JDBC-Verbindungs-URL wurde f\u00fcr {0} angegeben." },
  { "s28@action", "Geben Sie einen JDBC-URL in der Option <-code>-url@</code>{0} oder der Option <-code>-user@</code>{0} an." },

  { "s34", "PLEASE ENTER PASSWORD FOR {0} AT {1} >" },
  { "s34@args", new String[] { "user", "connection" } },
  { "s34@action", "Sie m\u00fcssen ein Benutzerkennwort eingeben und die <Eingabetaste> dr\u00fccken." },

  { "s35", "Kennwort kann f\u00fcr Benutzer nicht gelesen werden: {0}." },
  { "s35@args", new String[] { "error" } },
  { "s35@cause", "Beim Lesen eines Benutzerkennwortes ist ein Fehler aufgetreten." },

  { "s50", "Ein SQL-Anf\u00fchrungszeichen wurde nicht abgeschlossen." },
  { "s50@action", "F\u00fcgen Sie das abschlie\u00dfende \" oder '' ein." },

  // Database returned an error message while compiling a SQL query
  { "s51", "Datenbank hat einen Fehler ausgegeben: {0}{1}" },
  { "s51@args", new String[] { "error", " sqltext" } },
  { "s51@cause", "Datenbank hat einen Fehler ausgegeben, als die SQL-Anweisung anhand des Musterschemas analysiert wurde." },
  { "s51@action", "Pr\u00fcfen Sie die G\u00fcltigkeit der SQL-Anweisung." },
  { "s51b", "Datenbank hat einen Fehler ausgegeben: {0}." },
  { "s51b@args", new String[] { "error" } },
  { "s51b@cause", "Datenbank hat {0} ausgegeben, als die SQL-Anweisung anhand des Musterschemas analysiert wurde." },
  { "s51b@action", "Pr\u00fcfen Sie die G\u00fcltigkeit der SQL-Anweisung." },


  { "s53b", "JDBC-Treiberklasse {0} kann nicht geladen werden." },
  { "s53b@args", new String[] { "class" } },
  { "s53b@action", "Pr\u00fcfen Sie den Namen des JDBC-Treibers {0}." },

  { "s53e", "[Registrierte JDBC-Treiber: {0}]" },
  { "s53e@args", new String[] { "class" } },
  { "s53e@cause", "F\u00fchrt die JDBC-Treiber auf, die registriert wurden." },

  // Log message output when database is about to be queried (useful in SQL checking)
  { "s55", "[Datenbank wird mit \"{0}\" abgefragt]" },
  { "s55@args", new String[] { "sqlquery" } },
  { "s55@cause", "Informiert Benutzer, dass Datenbankabfrage ausgegeben wurde." },

  // Notice of database login
  { "s57", "[Anmeldung bei Benutzer {0} in {1}]" },
  { "s57@args", new String[] { "user", "connection" } },
  // user is name of database user, connection is URL spec
  { "s57@cause", "Informiert Benutzer, dass SQLJ eine Anmeldung als Benutzer {0} bei der Datenbank mit URL {1} vornimmt." },

  { "s60", "Zusatz {0} in Deklaration nicht zul\u00e4ssig." },
  { "s60@args", new String[] { "modifier" } },
  { "s60@cause", "Nicht alle Zus\u00e4tze sind in einer SQLJ-Klassendeklaration zul\u00e4ssig." },

  { "s61", "Zus\u00e4tze {0} in Deklarationen der obersten Ebene nicht zul\u00e4ssig. " },
  { "s61@args", new String[] { "modifier" } },
  { "s61@cause", "Nicht alle Zus\u00e4tze sind in einer SQLJ-Klassendeklaration zul\u00e4ssig." },

  { "s62", "\u00d6ffentliche Deklaration muss in Datei mit Basisnamen {0} und nicht in der Datei {1} gespeichert werden." },
  { "s62@args", new String[] { "Name", "file" } },
  { "s62@action", "Stellen Sie sicher, dass der Name der SQLJ-Datei und der \u00f6ffentliche Klassenname \u00fcbereinstimmen." },

  // Notice of translation of internal SQL call to JDBC-compliant syntax
  { "s64", "[SQL-Funktionsaufruf \"{0}\" in ODBC-Syntax \"{1}\" umgewandelt]" },
  { "s64@args", new String[] { "sqlj call", "jdbc call" } },
  { "s64@cause", "Informiert Benutzer, dass SQLJ die Syntax des SQLJ-Funktionsaufrufs in eine Syntax des JDBC-Funktionsaufrufs konvertiert hat." },

  { "s65", "Unzul\u00e4ssiger Eintrag f\u00fcr Option {0}. Boolean-Wert erwartet, empfangen wurde: \"{1}\"" },
  { "s65@args", new String[] { "option", "value" } },
  { "s65@action", "Verwenden Sie einen Booleschen Wert f\u00fcr {0} (wie z.B. <-code>true</code>, <-code>false</code>, <-code>yes</code>, <-code>no</code>, <-code>0</code>, <-code>1</code>)." },

  { "s66", "Mehr als eine INTO ... Bind-Liste in SQL-Anweisung." },
  { "s66@action", "L\u00f6schen Sie \u00fcberfl\u00fcssige INTO ... Bind-Listen." },

  { "s67", "SQL-Anweisung mit INTO ... Bind-Variablen kann nicht zus\u00e4tzlich einen Wert zur\u00fcckgeben." },
  { "s67@action", "Entfernen Sie INTO ... Bind-Liste, oder entfernen Sie die Zuweisung an einen Iterator." },

  { "s68", "Unzul\u00e4ssige INTO ... Bind-Variablenliste: {0}." },
  { "s68@args", new String[] { "error" } },
  { "s68@cause", "Eine oder mehrere Komponenten der INTO-Liste haben keinen g\u00fcltigen Java-Typ." },

  { "s68a", "Fehlendes Element in INTO-Liste: {0}" },
  { "s68a@args", new String[] { "Element" } },
  { "s68a@action", "Sie m\u00fcssen {0} zu der INTO-Liste hinzuf\u00fcgen." },

  { "s68b", "{0} Elemente fehlen in INTO-Liste: {1}" },
  { "s68b@args", new String[] { "Anzahl", "Typen" } },
  { "s68b@cause", "Die FETCH-Anweisung verf\u00fcgt \u00fcber weniger Spalten auf dem Fetch-Cursor als von der INTO-Bind-Variablenliste gefordert." },

  { "s69", "Beschreibung von gespeicherter Funktion oder Prozedur kann nicht abgerufen werden: {0}." },
  { "s69@args", new String[] { "error" } },
  { "s69@cause", "Bei dem Versuch, den Aufruf einer gespeicherten Funktion oder Prozedur zu charakterisieren, ist ein Fehler aufgetreten. " },
  { "s69@action", "Stellen Sie sicher, dass Sie eine richtige Stored Procedure oder Funktion aufrufen. Stellen Sie sicher, dass Sie einen entsprechenden JDBC-Treiber zur \u00dcberpr\u00fcfung des SQLJ-Programms verwenden." },

  { "s70", "Der Context-Ausdruck hat den Typ {0}. Er implementiert keinen Connection Context." },
  { "s70@args", new String[] { "Typ" } },
  { "s70@cause", "Ein Verbindungskontext muss <-code>sqlj.runtime.ConnectionContext</code> implementieren." },

  { "s70a", "Der Typ des Kontexts zur Anweisungsausf\u00fchrung ist {0}. Er implementiert keinen ExecutionContext." },
  { "s70a@args", new String[] { "Typ" } },
  { "s70a@cause", "Ein Ausf\u00fchrungskontext muss eine Instanz der Klasse <-code>sqlj.runtime.ExecutionContext</code> sein." },

  { "s70b", "Syntax [<connection context>, <execution context>, ...] ist unzul\u00e4ssig. Nur zwei Kontext-Deskriptoren sind zul\u00e4ssig." },
  { "s70b@action", "Verwenden Sie #sql [<connection context>, <execution context>] \"{\" ... \"}\"; zur Angabe des Verbindungs- und Ausf\u00fchrungskontexts." },

  { "s71", "Ausdruck f\u00fcr Verbindungskontext weist keinen Java-Typ auf. " },
  { "s71@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr den Ausdruck des Verbindungskontexts abgeleitet werden." },

  { "s71a", "Ausdruck zur Anweisungsausf\u00fchrung weist keinen Java-Typ auf." },
  { "s71a@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr den Ausdruck des Ausf\u00fchrungskontexts abgeleitet werden." },

  { "s71b", "Verbindungskontext muss mit #sql context ... deklariert worden sein. Er kann nicht als ConnectionContext deklariert werden." },
  { "s71b@action", "Deklarieren Sie Ihren Verbindungskontext-Typ mit <-code>#sql context</code> <-var>ConnectionContext</var><-code>;</code>" },

  { "s72", "Linke Seite der Zuweisung weist keinen Java-Typ auf." },
  { "s72@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr den linken Ausdruck der Zuweisungsanweisung abgeleitet werden." },

  { "s73", "Ung\u00fcltiger Java-Typ f\u00fcr Hostelement #{0}." },
  { "s73@args", new String[] { "n" } },
  { "s73@cause", "Keine g\u00fcltiger Java-Typ konnte f\u00fcr Hostausdruck #{0} abgeleitet werden." },

  { "s73a", "Ung\u00fcltiger Java-Typ f\u00fcr Hostelement {1} (in Position #{0})." },
  { "s73a@args", new String[] { "n", "Name" } },
  { "s73a@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr Hostausdruck {1} (in Position #{0}) abgeleitet werden." },

  { "s74", "Ung\u00fcltiger Java-Typ f\u00fcr Hostelement #{0}: {1}." },
  { "s74@args", new String[] { "n", "error" } },
  { "s74@cause", "Keine g\u00fcltiger Java-Typ konnte f\u00fcr Hostausdruck #{0} abgeleitet werden." },

  { "s74a", "Ung\u00fcltiger Java-Typ f\u00fcr Hostelement {2} (in Position #{0}): {1}" },
  { "s74a@args", new String[] { "n", "error", "Name" } },
  { "s74a@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr Hostausdruck {2} (in Position #{0}) abgeleitet werden." },

  { "s74b", "Nicht zug\u00e4nglicher Java-Typ f\u00fcr Hostelement #{0}: {1}." },
  { "s74b@args", new String[] { "n", "Typ" } },
  { "s74b@cause", "Die Java-Klasse {1} ist keine \u00f6ffentlich sichtbare Klasse und kann somit nicht von einem Treiber instanziiert werden." },
  { "s74b@action", "Verwenden Sie einen <-code>\u00f6ffentlichen</code> Java-Typ in dem Hostausdruck." },

  { "s74c", "Nicht zug\u00e4nglicher Java-Typ f\u00fcr Hostelement {2} (in Position #{0}): {1}." },
  { "s74c@args", new String[] { "n", "Typ", "Name" } },
  { "s74c@cause", "Der Hostausdruck {2} weist einen Java-Typ {1}auf, der nicht \u00f6ffentlich sichtbar ist und somit nicht von einem Treiber instanziiert werden kann." },
  { "s74c@action", "Verwenden Sie einen <-code>\u00f6ffentlichen</code> Java-Typ in dem Hostausdruck." },

  { "s74bcInto", "Typ {0} von INTO-Listenelement {1} ist nicht \u00f6ffentlich zug\u00e4nglich." },
  { "s74bcInto@args", new String[] { "Typ", "n" } },
  { "s74bcInto@cause", "Die Java-Klasse {0} von INTO-Listenelement {1} ist keine \u00f6ffentlich sichtbare Klasse und kann somit nicht von einem Treiber instanziiert werden." },
  { "s74bcInto@action", "Verwenden Sie einen <-code>\u00f6ffentlichen</code> Java-Typ in der INTO-Liste." },

  { "s74bcColumn", "Typ {0} von Spalte {1} ist nicht \u00f6ffentlich zug\u00e4nglich." },
  { "s74bcColumn@args", new String[] { "Typ", "column" } },
  { "s74bcColumn@cause", "Die Java-Klasse {0} von SELECT-Listenspalte {1} ist keine \u00f6ffentlich sichtbare Klasse und kann somit nicht von einem Treiber instanziiert werden." },
  { "s74bcColumn@action", "Verwenden Sie einen <-code>\u00f6ffentlichen</code> Java-Typ in der SELECT-Liste." },

  { "s74d", "Nicht unterst\u00fctzter Java-Typ f\u00fcr Hostelement #{0}: {1}." },
  { "s74d@args", new String[] { "n", "Typ" } },
  { "s74d@cause", "Der Java-Typ {1} wird nicht als Hostelement von Ihrem JDBC-Treiber unterst\u00fctzt." },
  { "s74d@action", "Verwenden Sie einen anderen Java-Typ in Ihrem Hostausdruck. Wenn m\u00f6glich, aktualisieren Sie Ihren JDBC-Treiber." },

  { "s74e", "Nicht unterst\u00fctzter Java-Typ f\u00fcr Hostelement {2} (in Position #{0}): {1}." },
  { "s74e@args", new String[] { "n", "Typ", "Name" } },
  { "s74e@cause", "Der Java-Typ {1} wird nicht als Hostelement von Ihrem JDBC-Treiber unterst\u00fctzt." },
  { "s74e@action", "Verwenden Sie einen anderen Java-Typ in Ihrem Hostausdruck. Wenn m\u00f6glich aktualisieren Sie Ihren JDBC-Treiber." },

  { "s74deOut", "Dieser Typ ist als OUT-Argument nicht zul\u00e4ssig." },
  { "s74deOut@cause", "Der JAVA-Typ wird als IN-Argument jedoch nicht als OUT-Argument von Ihrem JDBC-Treiber unterst\u00fctzt." },

  { "s74deIn", "Dieser Typ ist als IN-Argument nicht zul\u00e4ssig." },
  { "s74deIn@cause", "Der JAVA-Typ wird als OUT-Argument jedoch nicht als IN-Argument von Ihrem JDBC-Treiber unterst\u00fctzt." },

  { "s74f", "Nicht zug\u00e4nglicher Java-Typ f\u00fcr Element #{0} von INTO-Liste: {1}." },
  { "s74f@args", new String[] { "pos", "Typ" } },
  { "s74f@cause", "Die Java-Klasse {1} von INTO-Listenelement {0} ist keine \u00f6ffentlich sichtbare Klasse und kann somit nicht von einem Treiber instanziiert werden." },
  { "s74f@action", "Verwenden Sie einen <-code>\u00f6ffentlichen</code> Java-Typ in der INTO-Liste." },

  { "s74h", "Nicht unterst\u00fctzter Java-Typ f\u00fcr Element #{0} von INTO-Liste: {1}." },
  { "s74h@args", new String[] { "pos", "Typ" } },
  { "s74h@cause", "Die Java-Klasse {1} von INTO-Listenelement {0} wird von Ihrem JDBC-Treiber nicht unterst\u00fctzt." },
  { "s74h@action", "Verwenden Sie unterst\u00fctzte Java-Typen in der INTO-Liste. Wenn m\u00f6glich aktualisieren Sie Ihren JDBC-Treiber." },

  { "s74j", "Ung\u00fcltiger Java-Typ f\u00fcr Element #{0} von INTO-Liste: {1}." },
  { "s74j@args", new String[] { "pos", "Typ" } },
  { "s74j@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr INTO-Element #{0}: {1} abgeleitet werden." },

  { "s74l", "Element #{0} von INTO-Liste weist keinen Java-Typ auf." },
  { "s74l@args", new String[] { "pos" } },
  { "s74l@cause", "Kein g\u00fcltiger Java-Typ konnte f\u00fcr INTO-Element #{0} abgeleitet werden." },

  { "s74m", "Cursor hat {1} Elemente. Argument #{0} von INTO-Liste ist ung\u00fcltig." },
  { "s74m@args", new String[] { "pos", "item count" } },
  { "s74m@cause", "Ihre INTO-Liste enth\u00e4lt mehr Elemente als der entsprechende Positions-Iterator, aus dem Sie den Abruf vornehmen." },
  { "s74m@action", "Entfernen Sie die zus\u00e4tzlichen INTO-Listenelemente." },

  { "s74n", "INTO-Bindeausdruck erwartet." },
  { "s74n@cause", "Diese Anweisung muss eine Liste mit einem oder mehreren INTO-Hostausdr\u00fccken enthalten." },

  { "s74o", "Nicht \u00fcbereinstimmender Typ in Argument #{0} von INTO-Liste. Erwartet: {1} Gefunden: {2}" },
  { "s74o@args", new String[] { "n", "type1", "type2" } },
  { "s74o@cause", "Der Java-Typ {2} Ihres Hostausdrucks #{0} in der INTO-Liste stimmt nicht mit dem Java-Typ {1} \u00fcberein, der vom Positions-Iterator vorgeschrieben wird." },

  { "s75", "Cursor-Hostvariable, NEXT, PRIOR, FIRST, LAST, ABSOLUTE oder RELATIVE erwartet." },
  { "s75@cause", "Hier wurde eine Hostvariable erwartet, die einen Iterator-Typ oder ein Schl\u00fcsselwort darstellt." },

  { "s76", "Cursor-Hostvariable erwartet. Gefunden: \"{0}\"" },
  { "s76@args", new String[] { "Token" } },
  { "s76@cause", "Hier wurde eine Hostvariable erwartet, die einen Iteratortyp darstellt." },

  { "s77", "Ende von FETCH-Anweisung erwartet. Gefunden: \"{0}\"" },
  { "s77@args", new String[] { "Token" } },
  { "s77@cause", "In dieser FETCH-Anweisung wurden keine weiteren Token erwartet." },

  { "s78", "Ung\u00fcltiger Cursortyp in FETCH-Anweisung erwartet: {0}." },
  { "s78@args", new String[] { "Typ" } },
  { "s78@action", "Iterator in der FETCH-Anweisung muss <-code>sqlj.runtime.FetchableIterator</code> implementieren." },

  { "s78a", "Erwartet: FETCH :Cursor INTO..." },
  { "s78a@cause", "Die FETCH-Anweisung muss eine Cursor-Hostvariable aufweisen, aus der Werte abgerufen werden m\u00fcssen." },

  { "s79", "Cursortyp in FETCH-Anweisung hat keinen Java-Typ." },
  { "s79@cause", "F\u00fcr den Iterator-Ausdruck in der FETCH-Anweisung konnte kein g\u00fcltiger Java-Typ abgeleitet werden. " },

  { "s80", "(Gecachte SQL-Pr\u00fcfungs-Informationen werden erneut verwendet)" },
  { "s80@cause", "Informiert den Benutzer, dass SQLJ gecachte Analyseergebnisse aus vorherigen Online-Pr\u00fcfungsvorg\u00e4ngen verwendet." },


  { "s81", "INTO-Listen k\u00f6nnen nur in SELECT- und FETCH-Anweisungen auftreten." },
  { "s81@cause", "In der aktuellen SQL-Anweisung ist keine INTO... Bindeliste zul\u00e4ssig." },

  { "s82", "SQL-Anweisung konnte nicht kategorisiert werden." },
  { "s82@cause", "Diese SQL-Anweisung hat nicht mit einem erkennbaren SQL- oder SQLJ-Kennwort begonnen, wie z.B. SELECT, UPDATE, DELETE, ..., CALL, VALUES, FETCH, CAST, usw." },
  { "s82@action", "Pr\u00fcfen Sie die Syntax Ihrer SQL-Anweisung." },

  { "s83", "SQL-Checker hat diese Anweisung nicht kategorisiert. " },
  { "s83@cause", "Der angegebene SQL-Checker hat die Art dieser SQL-Anweisung nicht bestimmt." },
  { "s83@action", "Ihr SQL-Checker muss jede SQL-Anweisung kategorisieren. Pr\u00fcfen Sie den verwendeten SQL-Checker (Optionen <-code>-online</code> und <-code>-offline</code>)." },

  { "s84", "SQL-Checking hat keinen Modus f\u00fcr Hostvariable #{0} zugewiesen - von IN wird ausgegangen." },
  { "s84@args", new String[] { "n" } },
  { "s84@cause", "Der angegebene SQL-Checker hat keine Modusinformationen f\u00fcr diese Hostvariable zugewiesen. Es wird vom Modus IN ausgegangen." },
  { "s84@action", "Ihr SQL-Checker muss allen Hostausdr\u00fccken Modi zuweisen. Pr\u00fcfen Sie den verwendeten SQL-Checker (Optionen <-code>-online</code> und <-code>-offline</code>)." },

  { "s84a", "SQL-Checking hat keinen Modus f\u00fcr Hostvariable {1} (in Position #{0}) zugewiesen - von IN wird ausgegangen." },
  { "s84a@args", new String[] { "n", "Name" } },
  { "s84a@cause", "Der angegebene SQL-Checker hat keine Modusinformationen f\u00fcr diese Hostvariable zugewiesen. Es wird vom Modus IN ausgegangen." },
  { "s84a@action", "Ihr SQL-Checker muss allen Hostausdr\u00fccken Modi zuweisen. Pr\u00fcfen Sie den verwendeten SQL-Checker (Optionen <-code>-online</code> und <-code>-offline</code>)." },

  { "s85", "SQL-Checking hat keinen Modus f\u00fcr Hostvariable #{0} zugewiesen." },
  { "s85@args", new String[] { "n" } },
  { "s85@cause", "Der angegebene SQL-Checker hat keine Modusinformationen f\u00fcr diese Hostvariable zugewiesen. Es wird vom Modus IN ausgegangen." },
  { "s85@action", "Ihr SQL-Checker muss allen Hostausdr\u00fccken Modi zuweisen. Pr\u00fcfen Sie den verwendeten SQL-Checker (Optionen <-code>-online</code> und <-code>-offline</code>)." },

  { "s85a", "SQL-Checking hat keinen Modus f\u00fcr Hostvariable {1} (in Position #{0}) zugewiesen." },
  { "s85a@args", new String[] { "n", "Name" } },
  { "s85a@cause", "Der angegebene SQL-Checker hat keine Modusinformationen f\u00fcr diese Hostvariable zugewiesen. Es wird vom Modus IN ausgegangen." },
  { "s85a@action", "Ihr SQL-Checker muss allen Hostausdr\u00fccken Modi zuweisen. Pr\u00fcfen Sie den verwendeten SQL-Checker (Optionen <-code>-online</code> und <-code>-offline</code>)." },

  { "s86", "Von SQL-Abfrage zur\u00fcckgegebener Wert ist keiner Variablen zugewiesen." },
  { "s86@cause", "Benutzer ignoriert das Ergebnis, das von einer Abfrage zur\u00fcckgegeben wird." },
  { "s86@action", "Pr\u00fcfen Sie Ihre SQL-Anweisung. Pr\u00fcfen Sie au\u00dferdem, ob Sie das Ergebnis der SELECT-Anweisung wirklich verwerfen m\u00f6chten." },

  { "s87", "Von gespeicherter SQL-Funktion zur\u00fcckgegebener Wert ist keiner Variablen zugewiesen." },
  { "s87@cause", "Benutzer ignoriert das Ergebnis, das von einem gespeicherten Funktionsaufruf zur\u00fcckgegeben wird." },
  { "s87@action", "Pr\u00fcfen Sie Ihre SQL-Anweisung. Pr\u00fcfen Sie au\u00dferdem, ob Sie das Ergebnis eines gespeicherten Funktionsaufrufs wirklich verwerfen m\u00f6chten." },

  { "s88", "SQL-Anweisung gibt keinen Wert zur\u00fcck." },
  { "s88@cause", "Das Programm hat eine Zuweisungsanweisung enthalten, bei der es sich weder um eine Abfrage noch um einen gespeicherten Funktionsaufruf gehandelt hat. Nur Abfragen und Funktionen k\u00f6nnen sofortige Ergebnisse zur\u00fcckgeben. " },

  { "s89", "Syntax von erwartetem ODBC-Funktionsaufruf \"\"{\" call func(...) \"}\"\"." },
  { "s89@cause", "Ung\u00fcltige Verwendung der JDBC-Escape-Syntax f\u00fcr den Aufruf von gespeicherten Prozeduren." },

  { "s90", "[Informationen der SQL-Pr\u00fcfung werden beibehalten]" },
  { "s90@cause", "SQLJ beh\u00e4lt Analyseinformationen bei, die aus der Online-Pr\u00fcfung w\u00e4hrend dieser Ausf\u00fchrung abgerufen wurden." },

  { "s91", "[SQL-Pr\u00fcfung: Lesen von {0} von {1} gecachten Objekten.]" },
  { "s91@args", new String[] { "m", "n" } },
  { "s91@cause", "Analyseinformationen, die aus Online-Pr\u00fcfung gecacht wurden, wurden abgerufen." },

  { "s94", "Ein Aufruf einer gespeicherten Prozedur kann keinen Wert zur\u00fcckgeben." },
  { "s94@cause", "Benutzer versucht, einen R\u00fcckgabewert aus dem Aufruf einer gespeicherten Prozedur abzurufen." },

  { "s95", "Ein Aufruf einer gespeicherten Funktion muss einen Wert zur\u00fcckgeben." },
  { "s95@cause", "Benutzer ignoriert das Ergebnis, das von einem gespeicherten Funktionsaufruf zur\u00fcckgegeben wird." },

  { "s96", "Diese Anweisung wurde nicht verstanden." },
  { "s96@cause", "Diese Anweisung kann nicht identifiziert werden, weil sie nicht mit einem SQL-Schl\u00fcsselwort (SELECT, UPDATE, DELETE, BEGIN, ...) oder einem SQLJ-Schl\u00fcsselwort (CALL, VALUES, FETCH, CAST, ...) beginnt." },

  { "s97", "Fehlende schlie\u00dfende \")\" bei Argumentliste von gespeichertem Prozedur-/Funktionsaufruf." },
  { "s97@action", "Die Argumentliste muss mit einer  \")\" beendet werden." },

  { "s98", "Kein \";\" im Anschluss an gespeicherten Prozedur-/Funktionsaufruf." },
  { "s98@cause", "SQLJ l\u00e4sst kein abschlie\u00dfendes Semikolon nach einem gespeicherten Prozedur- oder Funktionsaufruf zu." },

  { "s99", "Kein SQL-Code nach gespeichertem Prozedur-/Funktionsaufruf zul\u00e4ssig. Gefunden: \"{0}\"..." },
  { "s99@args", new String[] { "Token" } },
  { "s99@cause", "SQLJ l\u00e4sst keine zus\u00e4tzlichen Anweisungen nach einem gespeicherten Prozedur- oder Funktionsaufruf zu." },

  { "s100", "Abschlie\u00dfendes \"{0}\" fehlt." },
  { "s100@args", new String[] { "Token" } },
  { "s100@cause", "In der SQL-Anweisung wurde kein \u00fcbereinstimmendes Token {0} gefunden." },

  { "s102", "Hostelement #{0} kann nicht OUT oder INOUT sein." },
  { "s102@args", new String[] { "n" } },
  { "s102@cause", "Das Hostelement in Position #{0} ist in einem SQL-Ausdruck eingebettet, der ein Argument f\u00fcr eine Stored Procedure oder Funktion darstellt. Diese Argument-Position muss deshalb den Modus IN haben. Diese Meldung wird auch ausgegeben, wenn Sie Argumente nach Name binden." },
  { "s102@action", "\u00c4ndern Sie den Modus des Arguments in IN. Wenn Sie ein OUT- oder INOUT-Argument nach Name binden, sollten Sie diese Meldung ignorieren." },

  { "s102a", "Hostelement {1} (in Position #{0}) kann nicht OUT oder INOUT sein." },
  { "s102a@args", new String[] { "n", "Name" } },
  { "s102a@cause", "Das Hostelement {1} in Position #{0} ist in einem SQL-Ausdruck eingebettet, der ein Argument f\u00fcr eine Stored Procedure oder Funktion darstellt. Diese Argument-Position muss deshalb den Modus IN haben. Diese Meldung wird auch ausgegeben, wenn Sie Argumente nach Name binden." },
  { "s102a@action", "\u00c4ndern Sie den Modus des Arguments in IN. Wenn Sie ein OUT- oder INOUT-Argument nach Name binden, sollten Sie diese Meldung ignorieren." },

  { "s103", "Nicht gefunden: {0}. Keine Stored Procedure oder Funktion mit diesem Namen vorhanden." },
  { "s103@args", new String[] { "Name" } },
  { "s103@cause", "Eine gespeicherte Funktion oder Prozedur konnte nicht gefunden werden." },

  { "s104", "Es ist nicht bekannt, wie diese SQL-Anweisung analysiert werden soll. " },
  { "s104@cause", "Eine Online-Verbindung ist erforderlich, um SQLJ bei der Analyse dieser Anweisung zu unterst\u00fctzen. " },

  { "s105", "JDBC berichtet mehr als einen R\u00fcckgabewert f\u00fcr {0}." },
  { "s105@args", new String[] { "Name" } },
  { "s105@cause", "Ihr JDBC-Treiber berichtet f\u00e4lschlicherweise \u00fcber mehrere R\u00fcckgabeargumente f\u00fcr eine Stored Procedure oder Funktion." },
  { "s105@action", "Aktualisieren Sie Ihren JDBC-Treiber." },

  { "s106", "JDBC berichtet den R\u00fcckgabewert f\u00fcr {0} in Position {1} anstelle von Position 1." },
  { "s106@args", new String[] { "function", "pos" } },
  { "s106@cause", "Ihr JDBC-Treiber berichtet das R\u00fcckgabeargument einer gespeicherten Funktion nicht richtig an erster Stelle. " },
  { "s106@action", "Aktualisieren Sie Ihren JDBC-Treiber." },

  { "s107", "JDBC berichtet einen anderen Modus als IN/OUT/INOUT/RETURN f\u00fcr {0} in Position {1}." },
  { "s107@args", new String[] { "Name", "n" } },
  { "s107@cause", "Ihr JDBC-Treiber berichtet einen unbekannten Modus f\u00fcr ein Argument einer gespeicherten Prozedur oder Funktion." },
  { "s107@action", "Stellen Sie sicher, dass die gespeicherte Funktion oder Prozedur richtig definiert wurde. Wenn m\u00f6glich, aktualisieren Sie Ihren JDBC-Treiber." },

  { "s108", "JDBC berichtet einen Fehler beim Abrufen von Argumentinformationen f\u00fcr die gespeicherte Funktion/Prozedur {0}: {1}." },
  { "s108@args", new String[] { "Name", "error" } },
  { "s108@action", "Wegen des Fehlers konnten die Modi f\u00fcr diese Funktion oder Prozedur nicht bestimmt werden. Wiederholen Sie die \u00dcberetzung oder \u00fcbersetzen Sie offline, wenn der Fehler weiter auftritt." },

  { "s109", "Argument #{0} von {1} muss eine Hostvariable sein, da dieses Argument den Modus OUT oder INOUT aufweist." },
  { "s109@args", new String[] { "n", "Name" } },
  { "s109@cause", "Die Modi OUT und INOUT erfordern das Vorhandensein von Variablen oder zuweisbaren Ausdr\u00fccken (wie z.B. Arrayspeicherorten) in dieser Argument-Position. " },

  { "s110", "Argument #{0} von {1} erfordert Modus OUT." },
  { "s110@args", new String[] { "n", "Name" } },
  { "s110@cause", "Die Stored Procedure oder Funktion {1} erfordert, dass der Modus des Hostausdrucks #{0} OUT ist." },
  { "s110@action", "Deklarieren Sie den Hostausdruck in der SQLJ-Anweisung als OUT." },

  { "s112", "Argument #{0} von {1} erfordert Modus IN." },
  { "s112@args", new String[] { "n", "Name" } },
  { "s112@cause", "Die Stored Procedure oder Funktion {1} erfordert, dass der Modus des Hostausdrucks #{0} IN ist." },
  { "s112@action", "Deklarieren Sie den Hostausdruck in der SQLJ-Anweisung als IN. " },

  { "s113a", "Argument #{0} von {1} erfordert Modus INOUT." },
  { "s113a@args", new String[] { "n", "Name" } },
  { "s113a@cause", "Die Stored Procedure oder Funktion {1} erfordert, dass der Modus des Hostausdrucks #{0} INOUT ist." },
  { "s113a@action", "Deklarieren Sie den Hostausdruck in der SQLJ-Anweisung als INOUT." },

  { "s114", "Gespeicherte Prozedur oder Funktion {0} mit {1} Argumenten wurde nicht gefunden." },
  { "s114@args", new String[] { "Name", "n" } },
  { "s114@cause", "Keine Prozedur oder Funktion {0} mit {1} Argumenten tritt in der Datenbank auf." },
  { "s114@action", "Pr\u00fcfen Sie den Namen der gespeicherten Prozedur oder Funktion." },

  { "s115", "Gespeicherte Prozedur oder Funktion {0} mit {1} Argumenten wurde nicht gefunden. {2}" },
  { "s115@args", new String[] { "Name", "n", "Ermittelte Funktionen/Prozeduren mit einer unterschiedlichen Anzahl an Argumenten" } },
  { "s115@cause", "Keine Prozedur oder Funktion {0} mit {1} Argumenten tritt in der Datenbank auf. Eine Prozedur oder Funktion mit diesem Namen mit einer anderen Anzahl von Argumenten ist jedoch vorhanden." },
  { "s115@action", "Pr\u00fcfen Sie den Namen der gespeicherten Prozedur/Funktion. Au\u00dferdem pr\u00fcfen Sie auf zus\u00e4tzliche oder fehlende Argmente. " },

  { "s115a", "Funktion {0} mit {1} Argumenten gefunden." },
  { "s115b", "Prozedur {0} mit {1} Argumenten gefunden." },
  { "s115c", "Funktion {0} mit {2} Argumenten und Prozedur {0} mit {1} Argumenten gefunden." },

  { "s116", "Gespeicherte Prozedur {0} mit {1} Argumenten nicht gefunden." },
  { "s116@args", new String[] { "Name", "n" } },
  { "s116@cause", "SQLJ konnte keine Stored Procedure mit dem gew\u00fcnschten Namen {0} finden." },
  { "s116@action", "Pr\u00fcfen Sie den Namen der gespeicherten Prozedur. " },

  { "s117", "Gespeicherte Prozedur {0} mit {1} Argumenten nicht gefunden. {2}" },
  { "s117@args", new String[] { "proc", "n", "Ermittelte Funktionen/Prozeduren mit einer unterschiedlichen Anzahl an Argumenten" } },
  { "s117@cause", "Keine Stored Procedure {0} mit {1} Argumenten tritt in der Datenbank auf. Eine Prozedur oder Funktion mit diesem Namen mit einer anderen Anzahl von Argumenten ist jedoch vorhanden." },
  { "s117@action", "Pr\u00fcfen Sie den Namen der gespeicherten Prozedur. Au\u00dferdem pr\u00fcfen Sie auf zus\u00e4tzliche oder fehlende Argmente. " },

  { "s118", "Gespeicherte Prozedur {0} mit {1} Argumenten nicht gefunden." },
  { "s118@args", new String[] { "Name", "n" } },
  { "s118@cause", "SQLJ konnte keine gespeicherte Funktion mit dem gew\u00fcnschten Namen {0} finden." },
  { "s118@action", "Pr\u00fcfen Sie den Namen der gespeicherten Funktion." },

  { "s119", "Gespeicherte Funktion {0} mit {1} Argumenten nicht gefunden. {2}" },
  { "s119@args", new String[] { "proc", "n", "Ermittelte Funktionen/Prozeduren mit einer unterschiedlichen Anzahl an Argumenten" } },
  { "s119@cause", "Keine gespeicherte Funktion {0} mit {1} Argumenten tritt in der Datenbank auf. Eine Prozedur oder Funktion mit diesem Namen mit einer anderen Anzahl von Argumenten ist jedoch vorhanden." },
  { "s119@action", "Pr\u00fcfen Sie den Namen der gespeicherten Funktion. Au\u00dferdem pr\u00fcfen Sie auf zus\u00e4tzliche oder fehlende Argmente. " },

  { "s120", "INTERNER FEHLER SEM-{0}. Dieser Fehler sollte nicht auftreten - benachrichtigen Sie Oracle." },
  { "s120@args", new String[] { "label" } },
  { "s120@action", "Benachrichtigen Sie Oracle \u00fcber die Fehlermeldung." },

  { "s121", "Kontext {0} in FETCH-Anweisung ignoriert." },
  { "s121@args", new String[] { "context" } },
  { "s121@cause", "Da ein Kontext mit einem Cursor-Objekt bei der Initialisierung eines Cursors mit einer Abfrage verkn\u00fcpft wird, sind Kontextinformationen in FETCH-Anweisungen \u00fcberfl\u00fcssig und werden von SQLJ ignoriert." },

  { "s122", "Wiederholtes Hostelement {0} in Positionen {1} und {2} in SQL-Block. Das Verhalten wrid vom Hersteller definiert und ist nicht portierbar." },
  { "s122@args", new String[] { "Name", "pos1", "pos2" } },
  { "s122@cause", "Die Hostvariable {0} ist an mehr als einer Stelle im Modus OUToder INOUT aufgetreten oder tritt im Modus IN sowie im Modus OUT oder INOUT auf." },
  { "s122@action","Beachten Sie, dass Hostvariablen nicht nach Referenz \u00fcbergeben werden, sondern jedes Auftreten einzeln nach Wertergebnis \u00fcbergeben wird. Um diese Meldung zu vermeiden, verwenden Sie separate Hostvariablen f\u00fcr jede OUT- oder INOUT-Position " },

  { "s123", "Nicht erkannte SET TRANSACTION-Syntax." },
  { "s123@cause", "SQLJ konnte diese SET TRANSACTION-Anweisung nicht verstehen." },
  { "s123@action", "Wenn SQLJ diese bestimmte SET TRANSACTION-Klausel erkennen soll, verwenden Sie die dokumentierte Syntax." },

  { "s124", "Nicht erkannte SET TRANSACTION-Syntax in \"{0}\"..." },
  { "s124@args", new String[] { "Token" } },
  { "s124@cause", "SQLJ konnte diese SET TRANSACTION-Anweisung nicht verstehen." },
  { "s124@action", "Wenn SQLJ diese bestimmte SET TRANSACTION-Klausel erkennen soll, verwenden Sie die dokumentierte Syntax." },

  { "s125", "Die Syntax der gespeicherten Funktion entspricht nicht der SQLJ-Spezifikation." },
  { "s125@cause", "Gespeicherte Funktionen verwenden die Syntax VALUES(...)." },
  { "s125@action", "SQLJ versteht die Funktionssyntax. Wenn das SQLJ-Programm jedoch maximal portierbar sein soll, sollten Sie die dokumentierte Syntax verwenden." },

  { "s126", "Die Syntax der gespeicherten Funktion oder Prozedur entspricht nicht der SQLJ-Spezifikation." },
  { "s126@cause", "Gespeicherte Funktionen verwenden die Syntax VALUES(...), w\u00e4hrend Stored Procedures die Syntax CALL ... verwenden." },
  { "s126@action", "SQLJ versteht die Funktions-/Prozedursyntax. Wenn das SQLJ-Programm jedoch maximal portierbar sein soll, sollten Sie die dokumentierte Syntax verwenden." },

  { "s127", "\"{0}\" erwartet, stattdessen \"{1}\" gefunden." },
  { "s127@args", new String[] { "token1", "token2" } },
  { "s127@cause", "Die Syntax dieser Anweisung erfordert ein abschlie\u00dfendes Token {0}, das nicht gefunden wurde." },

  { "s128", "Keine INTO-Variable f\u00fcr Spalte #{0}: \"{1}\" {2}" },
  { "s128@args", new String[] { "pos", "Name", "Typ" } },
  { "s128@cause", "In einer SELECT-INTO-Anweisung enth\u00e4lt die Spalte {1} in Position {0} vom Typ {2} keinen entsprechenden Java-Hostausdruck." },
  { "s128@action", "Blenden Sie die INTO-Liste ein, oder \u00e4ndern Sie Ihre SELECT-Anweisung." },

  { "s129", "Die Result Set-Spalte \"{0}\" {1} wurde von dem benannten Cursor nicht verwendet." },
  { "s129@args", new String[] { "Name", "Typ" } },
  { "s129@cause", "Die Spalte {0} vom Typ {1} wurde von der Abfrage ausgew\u00e4hlt. Diese Spalte wird jedoch von dem benannten Iterator nicht ben\u00f6tigt." },
  { "s129@action", "\u00c4ndern Sie die Abfrage, oder ignorieren Sie diese Meldung (Sie k\u00f6nnen sie mit der Option <-code>-warn=nostrict</code> ausschalten)." },

  { "s130", "Select-Liste enth\u00e4lt nur ein Element. Spalte {1} #{0} ist nicht verf\u00fcgbar." },
  { "s130@args", new String[] { "pos", "Typ" } },
  { "s130@cause", "Die Datenbankabfrage gibt weniger Spalten zur\u00fcck als vom Iterator oder einer INTO-Hostvariablenliste ben\u00f6tigt. " },
  { "s130@action", "\u00c4ndern Sie die Abfrage, oder entfernen Sie Elemente aus der INTO-Liste." },

  { "s131", "Select-Liste enth\u00e4lt nur {2} Elemente. Spalte {1} #{0} ist nicht verf\u00fcgbar." },
  { "s131@args", new String[] { "pos", "Typ", "n" } },
  { "s131@cause", "Die Datenbankabfrage gibt weniger Spalten zur\u00fcck als vom Iterator oder einer INTO-Hostvariablenliste ben\u00f6tigt. " },
  { "s131@action", "\u00c4ndern Sie die Abfrage, oder entfernen Sie Elemente aus der INTO-Liste." },

  { "s133", "Gespeicherte Prozedur kann nicht aufgel\u00f6st werden {0} - {1} Deklarationen entsprechen diesem Aufruf." },
  { "s133@args", new String[] { "procedure", "n" } },
  { "s133@cause", "Der Aufruf der gespeicherten Prozedur stimmt mit mehr als einer gespeicherten Prozedur-Signatur in der Datenbank \u00fcberein." },
  { "s133@action", "Verwenden Sie Java-Hostausdr\u00fccke anstelle von SQL-Ausdr\u00fccken in den Argumenten f\u00fcr die Stored Procedure, um die Aufl\u00f6sung der Signatur zu aktivieren." },

  { "s134", "Gespeicherte Funktion kann nicht aufgel\u00f6st werden {0} - {1} Deklarationen stimmen mit diesem Aufruf \u00fcberein." },
  { "s134@args", new String[] { "function", "n" } },
  { "s134@cause", "Der Aufruf der gespeicherten Funktion stimmt mit mehr als einer gespeicherten Funktion-Signatur in der Datenbank \u00fcberein." },
  { "s134@action", "Verwenden Sie Java-Hostausdr\u00fccke anstelle von SQL-Ausdr\u00fccken in den Argumenten f\u00fcr die gespeicherte Funktion, um die Aufl\u00f6sung der Signatur zu aktivieren." },

  { "s135", "Hostvariable vom Typ java.sql.ResultSet erwartet." },
  { "s135@cause", "Die SQLJ CAST-Anweisung weist <-code>java.sql.ResultSet</code> einem Iterator-Typ zu. Der Typ, den Sie konvertieren m\u00f6chten, entspricht nicht <-code>java.sql.ResultSet</code>." },
  { "s135@action", "Sie m\u00fcssen einen Hostausdruck vom Typ <-code>java.sql.ResultSet</code> verwenden. Falls erforderlich k\u00f6nnen Sie den Ausdruck mit einer Java-Konvertierung in diesen Typ konvertieren." },

  { "s136", "Hostvariable vom Typ java.sql.ResultSet erwartet, \"{0}\" gefunden..." },
  { "s136@args", new String[] { "Token" } },
  { "s136@cause", "Sie haben keine Hostvariable im Anschluss an das CAST-Schl\u00fcsselwort angegeben." },

  { "s137", "Ende von Cast-Anweisung erwartet. \"{0}\" angetroffen..." },
  { "s137@args", new String[] { "Token" } },
  { "s137@cause", "Ein unerwartetes Token {0} wurde im Anschluss an die CAST-Anweisung gefunden." },

  { "s138", "Hostvariable vom Typ java.sql.ResultSet erwartet, Hostvariable mit ung\u00fcltigem Java-Typ gefunden." },
  { "s138@cause", "F\u00fcr diesen Hostausdruck konnte kein g\u00fcltiger Java-Typ abgeleitet werden." },

  { "s139", "Hostvariable vom Typ java.sql.ResultSet erwartet, Hostvariable vom Typ {0} gefunden." },
  { "s139@args", new String[] { "Typ" } },
  { "s139@cause", "Der Hostausdruck weist den Java-Typ {0} auf und nicht <-code>java.sql.ResultSet</code> wie erforderlich." },
  { "s139@action", "Verwenden Sie einen Hostausdruck vom Typ <-code>java.sql.ResultSet</code>. Falls erforderlich k\u00f6nnen Sie den Ausdruck mit einer Java-Konvertierung in diesen Typ konvertieren." },

  { "s140", "Es wurde erwartet, dass die Konvertierung einem Iterator zugewiesen wird." },
  { "s140@cause", "Die SQLJ CAST-Anweisung muss eine Zuweisungsanweisung sein, wobei die linke Seite der Zuweisung eine SQLJ-Iterator-Instanz ist." },

  { "s141", "Es wurde erwartet, dass die Konvertierung einem Iterator zugewiesen wird, die Konvertierung wurde jedoch {0} zugewiesen." },
  { "s141@args", new String[] { "Typ" } },
  { "s141@cause", "Die linke Seite der CAST-Zuweisung muss eine SQLJ-Iterator-Instanz sein und kein Ausdruck vom Typ {0}." },

  { "s150", "Wert der Sensitivity des With-Klausel-Attributs des Iterators muss SENSITIVE, ASENSITIVE oder INSENSITIVE sein." },
  { "s150@action", "Zur Festlegung von <-code>sensitivity</code> machen Sie folgende Angaben: <-code>sensitivity=SENSITIVE</code>, <-code>sensitivity=ASENSITIVE</code> oder <-code>sensitivity=INSENSITIVE</code> bei der <-code>With</code>-Klausel der Iterator-Deklaration." },


  { "s151", "Iterator-Attribut {0} muss ein Boolean-Wert sein." },
  { "s151@args", new String[] { "attribute" } },
  { "s151@action", "Dieses Iterator-Attribut der <-code>With</code>-Klausel erfordert einen Booleschen Wert. Geben Sie einen der folgenden Werte ein: {0}<-code>=true</code> oder {0}<-code>=false</code>." },

  { "s152", "Wert des Iterator-Attributs updateColumns muss ein String sein, der eine Liste mit Spaltennamen enth\u00e4lt." },
  { "s152@action", "Deklarieren Sie das Attribut <-code>updateColumns</code> in der <-code>With</code>-Klausel des Iterators wie folgt: <-code>updateColumns=\"col1,col2,col3\"</code>, wobei die Spaltennamen die aktualisierbaren Spalten darstellen." },

  { "s153", "Iterator mit Attribut updateColumns muss sqlj.runtime.ForUpdate implementieren" },
  { "s153@action", "Geben Sie die <-code>Implements</code>-Klausel: <-code>implements sqlj.runtime.ForUpdate</code> in Ihrer Iterator-Deklaration an." },

  { "s154", "Iterator-Attribut {0} ist in der SQLJ-Spezifikation nicht definiert." },
  { "s154@args", new String[] { "attribute" } },
  { "s154@action", "Das Attribut der <-code>With</code>-Klausel {0} ist nicht explizit Bestandteil der SQLJ-Spezifikation. Pr\u00fcfen Sie die Schreibweise des Attributnamens." },

  { "s154b", "Attribut ConnectionContext {0} ist in der SQLJ-Spezifikation nicht definiert." },
  { "s154b@args", new String[] { "attribute" } },
  { "s154b@action", "Das Attribut der <-code>With</code>-Klausel {0} ist nicht explizit Bestandteil der SQLJ-Spezifikation. Pr\u00fcfen Sie die Schreibweise des Attributnamens." },

  { "s155", "Modus von linkem Ausdruck in SET-Anweisung wurde in OUT ge\u00e4ndert." },
  { "s155@cause", "In einer Anweisung  <-code>SET :</code><-var>x</var> <-code>=</code> ... haben Sie den Modus des Hostausdrucks <-var>x</var> als IN oder INOUT angegeben. Dies ist nicht korrekt." },
  { "s155@action", "Lassen Sie den Modus weg, oder geben Sie ihn als OUT an." },

  { "s156", "Ergebnisausdruck muss ein Ivalue sein." },
  { "s156@cause", "Die linke Seite einer SQLJ-Zuweisungsanweisung muss ein zuweisbarer Ausdruck sein. Java-Variablen, -Felder und Arrayelemente sind zuweisbare Ausdr\u00fccke." },

  { "s156b", "INTO-Listenelement #{0} muss ein Listenwert sein." },
  { "s156b@args", new String[] { "Position" } },
  { "s156b@cause", "Die Elemente einer INTO-Liste m\u00fcssen zuweisbare Ausdr\u00fccke sein. Java-Variablen, -Felder und Arrayelemente sind zuweisbare Ausdr\u00fccke." },

  { "s156c", "Hostelement #{0} muss ein Wert sein." },
  { "s156c@args", new String[] { "pos" } },
  { "s156c@cause", "Der Hostausdruck OUT oder INOUT in Position {0} muss ein zuweisbarer Ausdruck sein. Java-Variablen, -Felder und Arrayelemente sind zuweisbare Ausdr\u00fccke." },

  { "s157", "Name von gespeicherter Funktion oder Prozedur erwartet. Gefunden: {0}" },
  { "s157@args", new String[] { "Token" } },
  { "s157@cause", "Hier wurde der Name einer gespeicherten Funktion oder Prozedur anstelle des Tokens {0} erwartet." },

  { "s158", "Gespeicherter Funktionsname erwartet. Gefunden: {0}" },
  { "s158@args", new String[] { "Token" } },
  { "s158@cause", "Hier wurde der Name einer gespeicherten Funktion anstelle des Tokens {0} erwartet." },

  { "s159", "Gespeicherter Prozedurname erwartet. Gefunden: {0}" },
  { "s159@args", new String[] { "Token" } },
  { "s159@cause", "Hier wurde der Name einer gespeicherten Prozedur anstelle des Tokens {0} erwartet." },

  { "s160", "Kein Interface: {0}" },
  { "s160@args", new String[] { "Name" } },
  { "s160@cause", "Der Name {0} wurde in der <-code>Implements</code>-Klausel verwendet. Er stellt jedoch keine Java-Schnittstelle dar." },

  { "s161", "ConnectionContext kann die Schnittstelle {0} nicht implementieren." },
  { "s161@args", new String[] { "Interface" } },
  { "s161@cause", "In Ihrer SQLJ-Kontextdeklaration haben Sie eine <-code>Implements</code>-Klausel mit der Schnittstelle {0} angegeben. Verbindungskontexte implementieren diese Schnittstelle jedoch nicht." },

  { "s162", "Erwartet: WHERE CURRENT OF :hostvar. Gefunden: WHERE CURRENT {0}..." },
  { "s162@args", new String[] { "Token" } },
  { "s162@action", "Verwenden Sie die richtige Syntax in der Klausel WHERE CURRENT OF." },

  { "s163", "Erwartet: WHERE CURRENT OF :hostvar. Gefunden: WHERE CURRENT OF {0}..." },
  { "s163@args", new String[] { "Token" } },
  { "s163@action", "Verwenden Sie die richtige Syntax in der Klausel WHERE CURRENT OF." },

  { "s164", "Unzul\u00e4ssiger Java-Typ in Cursor f\u00fcr WHERE CURRENT OF" },
  { "s164@cause", "F\u00fcr diesen Iterator konnte in der Klausel  WHERE CURRENT OF kein g\u00fcltiger Java-Typ abgeleitet werden." },

  { "s165", "Java-Typ {0} von Iterator f\u00fcr WHERE CURRENT OF wird nicht unterst\u00fctzt. Er muss sqlj.runtime.ForUpdate implementieren." },
  { "s165@args", new String[] { "Typ" } },
  { "s165@cause", "Der Iterator in der Klausel  WHERE CURRENT OF muss so deklariert werden, dass er die Schnittstelle <-code>sqlj.runtime.ForUpdate</code> implementiert." },

  { "s166", "Typ oder Wert von WITH-Attribut {0} kann nicht aufgel\u00f6st werden." },
  { "s166@args", new String[] { "attribute" } },
  { "s166@cause", "Sie haben ein WITH-Attribut mit Ihrer Iterator- oder Kontext-Deklaration verwendet. Der Wert des WITH-Attributs war kein Literal bzw. keine symbolische Konstante, so dass SQLJ den Java-Typ und Wert des Attributs nicht bestimmen konnte." },
  { "s166@action", "Verwenden Sie eine literale oder symbolische Konstante zur Angabe des Wertes der WITH-Klausel." },

  { "s166b", "WITH-Attribut {0} muss vom Typ {2} und nicht {1} sein." },
  { "s166b@args", new String[] { "attribute", "Java-Typ ermittelt", "Java-Typ erwartet" } },
  { "s166b@cause", "Sie haben ein WITH-Attribut mit Ihrer Iterator- oder Kontextdeklaration verwendet. Der Java-Typ dieses Attributs muss {2} sein. Der eigentliche Typ des Attributs war jedoch {1}." },
  { "s166b@action", "Verwenden Sie den Java-Typ {2} f\u00fcr dieses Attribut." },

  { "s167", "Nicht erkannte SQL-Anweisung: {0}" },
  { "s167@args", new String[] { "Schl\u00fcsselwort" } },
  { "s167@cause", "Die SQL-Anweisung wurde mit dem Schl\u00fcsselwort {0} angef\u00fchrt. Weder SQLJ noch der JDBC-Treiber hat dieses als SQL-Schl\u00fcsselwort erkannt." },
  { "s167@action", "Pr\u00fcfen Sie die SQL-Anweisung. Wenn es sich um ein herstellerspezifisches Schl\u00fcsselwort handelt, das weder der JDBC-Treiber noch Ihr SQL-Checker kennt, k\u00f6nnen Sie diese Meldung ignorieren." },

  { "s168", "Argument #{0} ist leer." },
  { "s168@args", new String[] { "pos" } },
  { "s168@cause", "In der Argumentliste einer gespeicherten Funktion oder Prozedur ist das Argument in Position {0} leer. Zum Beispiel: <-code>proc(1, ,:x)</code>." },
  { "s168@action", "Ersetzen Sie das leere Argument durch einen Hostausdruck oder einen SQL-Ausdruck." },

  { "s180", "Der Typ der Zuordnungsressource {0} hat scheinbar denselben Namen wie eine Class. Sie sollten die Ressource umbenennen." },
  { "s180@args", new String[] { "resource" } },
  { "s180@cause", "Der Ressourcenname {0} ist identisch mit einem bestehenden Klassennamen. Dies kann bei der Ausf\u00fchrung des Programms zu Problemen f\u00fchren." },

  { "s181", "Wert von Typzuordnung {0} bei {1} ist null." },
  { "s181@args", new String[] { "map", "key" } },
  { "s181@cause", "Sie haben eine Typ-Zuordnungsressource {0} mit Ihrem Verbindungskontext angegeben. Der Eintrag f\u00fcr den Schl\u00fcssel {1} ist null." },
  { "s181@action", "Stellen Sie sicher, dass jeder Schl\u00fcssel einem Zeichenfolgenwert ungleich Null zugeordnet ist." },

  { "s182", "Wert von Typzuordnung {0} bei {1} ist kein String." },
  { "s182@args", new String[] { "map", "key" } },
  { "s182@cause", "Sie haben eine Typ-Zuordnungsressource {0} mit Ihrem Verbindungskontext angegeben. Der Eintrag f\u00fcr den Schl\u00fcssel {1} ist keine Instanz von java.lang.String" },
  { "s182@action", "Stellen Sie sicher, dass jeder Schl\u00fcssel einem Zeichenfolgenwert ungleich Null zugeordnet ist." },

  { "s183", "Ung\u00fcltiger Java-Typ {1} in {0} bei Eintrag \"{2}\"" },
  { "s183@args", new String[]{"map", "Java-Typ", "Eintrag"} },
  { "s183@cause", "Der Typ {1} ist nicht der Name einer g\u00fcltigen Java-Klasse." },

  { "s184", "Typzuordnung {0}: innere Java Class {1} muss als {3} bei Eintrag \"{2}\" angegeben werden" },
  { "s184@args", new String[]{"map", "Java-Typ", "Eintrag",  "Erforderlicher Typ"} },
  { "s184@cause", "Bei der Referenzierung einer inneren Klasse in einer Typzuordnung haben Sie den Klassennamen so geschrieben, wie er im Java-Quellcode geschrieben w\u00fcrde: <package name>.<outer class>.<inner class>. Zur Laufzeit kann JavaVM diese Klasse nicht mit Class.forName laden." },
  { "s184@action", "In der Typzuordnung referenzieren Sie innere Klassen wie folgt: <package name>.<outer class>$<inner class>." },

  { "s185", "Typzuordnung f\u00fcr Context Class kann nicht abgerufen werden {0}: {1}" },
  { "s185@args", new String[]{"Kontextklasse", "Fehlermeldung"} },
  { "s185@cause", "Bei dem Versuch, eine Typzuordnung f\u00fcr die Verbindungs-Kontextklasse {0} abzurufen, ist ein Fehler aufgetreten." },

  { "s186", "Typzuordnung kann nicht aus Ressource {0} geladen werden." },
  { "s186@args", new String[]{"Namenszuordnung"} },
  { "s186@action", "Stellen Sie sicher, dass die Typzuordnungsressource {0} in dem CLASSPATH vorhanden ist." },

  { "s187", "Java Class {0} wie in {1} angegeben, implementiert {2} nicht." },
  { "s187@args", new String[]{"class", "Typzuordnung", "Interface"} },
  { "s187@cause", "Entsprechend der Kontext-Typzuordnung {1} muss die Klasse {0} die Schnittstelle {2} implementieren. Dies ist nicht der Fall." },

  { "s188", "Java Class {0} wie in {1} angegeben implementiert weder {2} noch {3}." },
  { "s188@args", new String[]{"class", "Typzuordnung", "interface1", "interface2"} },
  { "s188@cause", "Entsprechend der Kontext-Typzuordnung {1} muss die Klasse {0} Schnittstelle {2} oder Schnittstelle {3} implementieren. Dies ist nicht der Fall." },

  { "s189", "Ung\u00fcltiger SQL-Typ in Eintrag \"{1}\" von Typzuordnung {0}{2}" },
  { "s189@args", new String[]{"Typzuordnung", "Eintrag", " Nachricht." } },
  { "s189@cause", "Der SQL-Typ in Eintrag {1} wurde nicht richtig angegeben oder enth\u00e4lt doppelte Eintr\u00e4ge." },

  { "s190", "SQL-Typ {0} ist schon Java Class {1} zugeordnet." },

  { "s191", "Java Class {0} ist schon SQL-Typ {1} zugeordnet." },

  { "s195", "Anmeldung bei Datenquelle \"{0}\" nicht m\u00f6glich. Versuch, stattdessen eine JDBC-Verbindung zu verwenden." },
  { "s195@args",new String[]{"Datenquelle"} },
  { "s195@cause", "Der Verbindungskontext hat den DataSource-Attributwert {0}. Da das \u00dcbersetzungsprogramm keine Verbindung zu dieser Datenquelle herstellen konnte, versucht es, stattdessen eine JDBC-Verbindung zu verwenden." },

  { "s200", "Typ-Zuordnungseintr\u00e4ge ignoriert: {0}." },
  { "s200@args", new String[]{"Eintragsliste"} },
  { "s200@cause", "Ein oder mehrere nicht standardm\u00e4\u00dfige, nicht portierbare Eintr\u00e4ge wurden in der Verbindungskontext-Typzuordnung gefunden und ignoriert." },

  { "s210", "Das Schl\u00fcsselwort {0} f\u00fcr die Iterator-Verschiebung ist nicht portierbar - verwenden Sie {1} stattdessen." },
  { "s210@args",new String[]{"Nicht portables Schl\u00fcsselwort", "Portabler Ausdruck"} },
  { "s210@cause", "Die hier verwendete Syntax ist nicht Bestandteil des SQLJ ISO-Standards." },

  { "s211", "In FETCH-Klausel: {0} erwartet." },
  { "s211@args",new String[]{"Erwartetes Token bzw. erwarteter Ausdruck"} },
  { "s211@cause", "Ein bestimmtes syntaktisches Schl\u00fcsselwort bzw. ein bestimmter syntaktischer Ausdruck wurde in der FETCH-Klausel erwartet." },
  { "s211a", "Hostausdruck vom Typ int" },
  { "s211b", "Hostausdruck vom Typ int nicht vom Typ {0}" },
  { "s211c", "Hostausdruck mit Modus IN" },

  { "s212", "Iterator {0} muss Interface {1} implementieren." },
  { "s212@args",new String[]{"Name oder Typ", "Interface"} },
  { "s212@cause", "Aufgrund des Verschiebungsbefehls, der in diesem Iterator verwendet wird, muss die Schnittstelle {1} implementiert werden." },
  { "s212@action", "Deklarieren Sie den Iteratortyp wie folgt: #sql iterator <itertype> implementiert {1} (...);" },

  { "s213", " Caller-Signatur {0} entspricht {1}." },
  { "s213@args",new String[]{"Tats\u00e4chliche Signatur", "Liste der deklarierten Signaturen"} },
  { "s213@cause", "Zu viele Prozedur- oder Funktions\u00fcbereinstimmungen" },
  { "s213@action", "\u00dcberpr\u00fcfen Sie die Prozedur- oder Funktionssignatur in der SQL-Anweisung, um die Signatur\u00fcbereinstimmungen einzuschr\u00e4nken" },

  { "s214", "\u00dcberpr\u00fcfen von dynamischer SQL-Anweisung nicht erfolgreich: Es ist f\u00fcr mindestens einen Meta-Bind kein SQL-Text verf\u00fcgbar." },
  { "s214@args",new String[]{} },
  { "s214@cause", "Es wurde f\u00fcr mindestens einen Meta-Bind kein SQL-Text zur Verf\u00fcgung gestellt" },
  { "s214@action", "\u00dcberpr\u00fcfen Sie die entsprechende dynamische SQL-Anweisung" },

  { "s215", "Das Abrufen aus Iteratoren vom Typ {0} ist eine Erweiterung des SQLJ-Standards." },
  { "s215@args",new String[] {"Typ"} },
  { "s215@cause", "Sie verwenden die Einstellung \"-warn=portable\", die eine nicht portable SQLJ-Verwendung meldet" },
  { "s215@action", "Um diese Warnung zu vermeiden, verwenden Sie keinen Abruf aus diesem Iterator-Typ, oder legen Sie \"-warning=portable\" fest" },

  { "s216", "Die Verwendung von sqlj.runtime.ScrollableResultSetIterator ist nicht portabel." },
  { "s216@args",new String[] {} },
  { "s216@cause", "Sie verwenden die Einstellung \"-warn=portable\", die eine nicht portable SQLJ-Verwendung meldet" },
  { "s216@action", "Um diese Warnung zu vermeiden, verwenden Sie einen deklarierten Iterator-Typ, oder legen Sie die Option \"-warn=portable\" fest" },


};

}
