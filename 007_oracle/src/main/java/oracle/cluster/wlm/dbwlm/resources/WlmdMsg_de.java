/*
 * Supplies German texts for the Wlmd message keys as a list resource bundle, picked by the
 * standard ResourceBundle lookup when a German locale is requested. Each entry pairs a key with a
 * three-string array: the localized message with numbered placeholders such as {0}, the cause
 * line, which stays in English, and the localized action line. Keys not present here are resolved
 * from a parent bundle of the same base name, if one exists.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the German message ID resource file
 */
public class WlmdMsg_de extends ListResourceBundle implements WlmdMsgID
{
  
  /**
   * Returns the shared static table itself; ListResourceBundle calls this when it builds its key
   * lookup, and a null key or value in the table would make that step throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Lookup goes by key, so the order of records carries no meaning. Most keys use the Wlmd- prefix
   * with a number; the last uses 99999, and its cause and action strings lack the leading asterisk
   * and colon the other records carry. Wlmd-2020 pairs a short message with empty cause and action
   * labels. Messages containing {0} expect one argument, such as a system or database name.
   */
  private static final Object[][] contents =
  {
    {
      "Wlmd-2005",
      new String[]
      {
         "Classifier {0} f\u00fcr PC {1} ist zu lang.",
        "*Cause: The classifier for the specified performance class (PC) was too long.",
        "*Ma\u00dfnahme: K\u00fcrzen Sie den Classifier im Policy-Set." }
    },
    {
      "Wlmd-2006",
      new String[]
      {  "Classifier-Gesamtl\u00e4nge f\u00fcr PC {0} ist zu gro\u00df.",
        "*Cause: In aggregate the classifiers for this performance class (PC) were too long.",
        "*Ma\u00dfnahme: Entfernen oder k\u00fcrzen Sie Classifier im Policy-Set." }
    },
    {
      "Wlmd-2011",
      new String[]
      { "Die Bereitstellung der DBWLM-Anwendung f\u00fcr das System {0} kann nicht aufgehoben werden, weil es noch aktiviert ist." ,
        "*Cause: The DBWLM application was undeployed when it was enabled.",
        "*Ursache: Deaktivieren Sie die DBWLM-Anwendung, und heben Sie dann die Bereitstellung auf." }
    },
    {
      "Wlmd-2014",
      new String[]
      {  "Oracle Clusterware-Infrastruktur hat einen Fehler gemeldet.",
        "*Cause: There was a problem in the Oracle Clusterware.",
        "*Ma\u00dfnahme: Pr\u00fcfen Sie die Ausnahme und bei Bedarf die Oracle Clusterware-Logs, und beheben Sie das dort gemeldete Problem. Aktivieren Sie dann Quality of Service-Management (QoS), und wiederholen Sie diesen Vorgang." }
    },
    {
      "Wlmd-2015",
      new String[]
      {  "Der QoS-Konfigurationsschl\u00fcssel {0} konnte nicht abgerufen werden.",
        "*Cause: The key did not exist in the Quality of Service Management (QoS) persistent storage.",
        "*Ma\u00dfnahme: Wenden Sie sich an Oracle Support." }
    },
    {
      "Wlmd-2017",
      new String[]{  "Zugangsdaten f\u00fcr Datenbank {0} konnten nicht abgerufen werden.",
        "*Cause: An attempt to open the database wallet and read the credential information failed.",
        "*Ma\u00dfnahme: Aktivieren Sie die Datenbank erneut f\u00fcr Quality of Service-Management (QoS) \u00fcber die zugeh\u00f6rige Enterprise Manager-Konsole f\u00fcr diese Datenbank." }
    },
    {
      "Wlmd-2018",
      new String[]{  "Die Aufgabe {0} konnte nicht beendet werden.",
        "*Cause: This is an internal error.",
        "*Ma\u00dfnahme: \u00dcbermitteln Sie die Logs an Oracle Support. Quality of Service-Management (QoS) wurde automatisch neu gestartet." }
    },
    {
      "Wlmd-2019",
      new String[]{  "Zustands\u00e4nderung von Cluster {0} erkannt. Die angeforderte Aktion ist m\u00f6glicherweise nicht mehr geeignet oder m\u00f6glich.",
        "*Cause: There was a change to the Oracle Clusterware state since the action was recommended.",
        "*Ma\u00dfnahme: Implementieren Sie ggf. Aktionen aus der aktuellen Empfehlung." }
    },
    {
      "Wlmd-2020",
      new String[]{  "Verursacht durch",
        "*Cause:",
        "*Ma\u00dfnahme:" }
    },
    {
      "99999",
      new String[]{  "Dummymeldung",
        "Cause",
        "Ma\u00dfnahme" }
    },
    };
}
