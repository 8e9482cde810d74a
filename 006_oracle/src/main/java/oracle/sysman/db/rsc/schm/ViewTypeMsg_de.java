/*
 * Provides German labels, tips and messages for creating, editing and viewing database views,
 * returned by ResourceBundle when the de locale is requested. ListResourceBundle reads the pairs
 * through getContents. Keys absent here are resolved from the parent bundle, and a key found in no
 * bundle raises MissingResourceException.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

/*   localizable strings for views                                        */
public class ViewTypeMsg_de extends ListResourceBundle implements ViewTypeMsgID {
  /**
   * Returns the shared static table rather than a new array, so every call sees the same rows.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are {key, value}, and keys are compared exactly, so a spelling such as OBJECT_IDEDNTIFIER
   * must stay as it is or lookups by that name stop finding this text. COMPILE_SUCCESS starts with
   * a space, so whatever it is joined after needs no separator. EDIT_HEADER, VIEW_HEADER and the
   * two headers on the last line take two arguments: HR and EMP_V give View bearbeiten: HR.EMP_V.
   * A single quote added to such a value would need doubling to print if the value goes through
   * MessageFormat. The last line holds two rows.
   */
  static final Object[][] contents = {
    {"COMPILE_ERRORS",            "Diese View weist Kompilierungsfehler auf:"},
    {"COMPILE_SUCCESS",            " wurde erfolgreich kompiliert."},
    {"EDIT",                      "Bearbeiten"},
    {"CREATE",                    "Erstellen"},
    {"VIEWTYPE",                  "Anzeigen"},
    {"VIEW",             "Anzeigen"},
    {"CREATE_HEADER",                  "View erstellen"},
    {"EDIT_HEADER",                  "View bearbeiten: {0}.{1}"},
    {"VIEW_HEADER",                  "View: {0}.{1}"},
    {"CONSTRAINT_NAME",           "Constraint-Name"},
    {"GENERAL",					"Allgemein"},
    {"OPTIONS",                   "Optionen"},
    {"OBJECT",                    "Objekt"},
    {"DEFAULT_CONSTRAINT",        "Wenn kein Constraint-Name angegeben wird, wird ein Standardname generiert."},
    {"VIEW_MUST_SPECIFY",          "View-Name muss angegeben werden"},
    {"SCHEMA_MUST_SPECIFY",         "Schemaname muss angegeben werden"},
    {"QUERY_MUST_SPECIFY",         "Abfragetext muss angegeben werden"},
    {"OBJECTTYPE_MUST_SPECIFY",         "Objekttyp muss angegeben werden"},
    {"OPTIONS_FORCE",             "View zwangsweise erstellen oder anzeigen"},
    {"OPTIONS_FORCE_TIP",         "Erstellt oder ersetzt die View, selbst wenn die in der Abfrage angegebenen Tabellen nicht vorhanden sind, oder wenn Sie keine Berechtigungen auf diesen Tabellen haben."},
    {"OPTIONS_RESTRICTION",           "Erstellen oder ersetzen Sie die View mit einer dieser Einschränkungen"},
    {"OPTIONS_READ_ONLY",               "Schreibgeschützt - Insert-, Update- und Delete-Vorgänge sind über die View nicht zulässig"},
    {"OPTIONS_WITH_CHECK_OPTION",     "Mit Check-Option - Insert- und Update-Vorgänge, die über die View vorgenommen werden, müssen zu Zeilen führen, die mit der View-Abfrage ausgewählt werden können."},
    {"OBJECTTYPE_DETAILS",   "Details"},
    {"OBJECTTYPE",    "Objekttyp"},
    {"DEFAULT_OBJECT_ID", "Standard - Oracle verwendet eingebetteten Objektbezeichner zur eindeutigen Kennzeichnung jeder Zeile der Objekt-View"},
    {"NONDEFAULT_OBJECT_ID", "Folgende Attribute zur Generierung des Objektbezeichners (OID) verwenden"},
    {"NAME",                      "Name"},
    {"SCHEMA",            "Schema"},
    {"ALIASES",           "Aliasnamen"},
    {"STATUS",            "Status"},
    {"QUERYTEXT",         "Abfragetext"},
    {"ERROR",             "Fehler"},
    {"ASOBJECT",              "Als Objekt"},
    {"REPLACE_IF_EXISTS",    "View ersetzen, wenn vorhanden"},
    {"OBJECT_TIP",    "Dieser Abschnitt gilt nur für die Objekt-View. Wenn Sie nicht mit einer Objekt-View arbeiten, können Sie ihn überspringen."},
    {"USE_OID_TEXT",    "Als Objekt-View - kann zu besserer Performance führen"},
    {"OBJECT_TYPE",    "Objekttyp"},
    {"OBJECT_IDEDNTIFIER",    "Objektbezeichner"},
    {"TYPE",    "Typ"},
    {"DEFAULT_OID_TEXT",    "Standard - Oracle verwendet eingebetteten Objektbezeichner zur eindeutigen Kennzeichnung jeder Zeile der Objekt-View"},
    {"NOT_DEFAULT_OID_TEXT",    "Folgende Attribute zur Generierung des OID verwenden"},
 	{"VIEW_COMPILE_SUCCESS",  "Die View wurde erfolgreich kompiliert."},
	{"EDIT_VIEW_HEADER", "View bearbeiten: {0}.{1}"},{"VIEW_VIEW_HEADER", "View anzeigen: {0}.{1}"}

  };

}
