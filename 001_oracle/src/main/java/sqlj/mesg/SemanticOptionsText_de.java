/*
 * German texts describing the semantic options: for most options a .range key gives the accepted
 * values and a .description key explains the option, while user, password and url carry only a
 * description. The default and nodefault entries are labels for whether an option has a default.
 * warn.range includes each flag of the default warn setting all,noverbose,noportable, and
 * parse.range lists the parse choices, among them the default both in German form.
 */
package sqlj.mesg;

import java.util.ListResourceBundle;

/**
 * German messages for the
 * sqlj.mesg.SemanticOptionsText resource bundle
 **/
public class SemanticOptionsText_de extends ListResourceBundle
{
  /**
   * Returns the static array itself; ListResourceBundle builds its key lookup from it on first
   * use.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Keys are an option name plus .range or .description; a key not listed here, such as
   * user.range, is sought in the parent bundle, and getString throws MissingResourceException if
   * no bundle in the chain has it. cache and bind-by-identifier accept the same six boolean
   * spellings.
   */
  static final Object[][] contents =
    {
     {"default", "Standardwert"},
     {"nodefault", "Kein Standardwert"},
     {"warn.range", "all,none,verbose,noverbose,null,nonull,precision,noprecision,portable,noportable,strict,nostrict,cast,nocast"},
     {"warn.description", "Flag oder Liste mit Flags f\u00fcr Ein-/Ausschalten von Optionen. Flags werden folgerichtig verarbeitet."},
     {"online.range", "java Klassenname oder Liste mit Klassennamen"},
     {"online.description", "SQLChecker-Implementierungen, die zur Online-Pr\u00fcfung registriert werden. K\u00f6nnen mit einem Verbindungskontext gekennzeichnet werden."},
     {"offline.range", "java Klassenname"},
     {"offline.description", "SQLChecker -Implementierungen, die zur Offline-Pr\u00fcfung registriert werden. K\u00f6nnen mit einem Verbindungskontext gekennzeichnet werden."},
     {"driver.range", "java Klassenname oder Liste mit Klassennamen"},
     {"driver.description", "JDBC-Treiber, die registriert werden."},
     {"cache.range", "Boolescher Wert (yes,no, true,false, on,off, 1,0)"},
     {"cache.description", "Angabe, ob Caching von SQL-Pr\u00fcfergebnissen verwendet werden soll, um Datenbankverbindungen zu vermeiden"},
     {"default-url-prefix.range", "JDBC URL-Pr\u00e4fix"},
     {"default-url-prefix.description", "Die Zeichenfolge, die als Pr\u00e4fix f\u00fcr URLs verwendet werden soll, die nicht mit \"jdbc:\" beginnen. Wenn diese Folge leer ist, werden keine Pr\u00e4fixe verwendet."},
     {"parse.range", "Nur online, nur offline, beides, keines oder Name einer Java-Klasse"},
     {"parse.description", "Einstellung f\u00fcr SQL-Syntax-Parsing: nur \u00fcber eine Datenbankverbindung (nur online), nur \u00fcber einen Syntaxparser (nur offline), \u00fcber beide oder \u00fcber keines dieser Verfahren. Alternativ k\u00f6nnen Sie den Java-Klassennamen eines SQL-Parsers angeben."},
     {"bind-by-identifier.range", "Boolescher Wert (yes, no, true, false, on, off, 1,0)"},
     {"bind-by-identifier.description", "Wenn diese Option auf True festgelegt ist, werden mehrere Vorkommen derselben Hostvariablen in der SQL-Anweisung erkannt und als ein Parameter behandelt. Sonst werden mehrere Vorkommen derselben Hostvariablen als unterschiedliche Parameter behandelt."},
     {"user.description", "Name des Datenbankbenutzers. Kann mit einem Verbindungskontext gekennzeichnet werden. Bei Angabe eines nicht-leeren Wertes f\u00fcr diese Option wird die Online-Pr\u00fcfung eingeschaltet."},
     {"password.description", "Kennwort f\u00fcr Datenbankbenutzer. Wird interaktiv abgefragt, wenn nicht angegeben. Kann mit einem Verbindungskontext gekennzeichnet werden."},
     {"url.description", "JDBC URL f\u00fcr den Aufbau einer Datenbankverbindung. Kann mit einem Verbindungskontext gekennzeichnet werden."}
    };
}
