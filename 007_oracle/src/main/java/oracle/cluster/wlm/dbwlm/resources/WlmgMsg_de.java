/*
 * Provides the German message texts for the Wlmg keys, found through the standard ResourceBundle
 * lookup when a German locale is requested. Every value is a three-string array in a fixed order:
 * translated message, English cause line, translated action line, so position rather than label
 * identifies each part. Placeholders {0}, {1} and {2} are numbered arguments filled by position
 * when a message is formatted. Keys missing here fall back to a parent bundle of the same base
 * name, if one exists, and the key set matches the Spanish Wlmg bundle entry for entry.
 */
package oracle.cluster.wlm.dbwlm.resources;

import java.util.ListResourceBundle;

/**
 * This class contains the German message ID resource file
 */
public class WlmgMsg_de extends ListResourceBundle implements WlmgMsgID
{
  /**
   * Hands the static table to ListResourceBundle, which reads it when first asked for a key and
   * serves later lookups from its own table; the same array instance comes back on each call.
   */
  public Object[][] getContents()
  {
    // Every record here carries both a key and a value, which the bundle requires; a null in
    // either would make the first lookup throw NullPointerException.
    return contents;
  }

  /**
   * Records come in related groups: 1000 and 1002 mark the factory starting and stopping, 1001 and
   * 1003 to 1006 report service state per system in {0}, 1014 and 1015 raise a memory-pressure
   * risk level in {1}, and 1016 and 1017 report the return to normal. Wlmg-1013 takes pool,
   * problem and resolution, so arguments ("p1", "x", "y") name p1 with x after the problem label
   * and y after the solution label. Wlmg-1018 embeds a newline escape, so {1} starts on its own
   * line. 1021 and 1022 separate a non-numeric percentage from one outside 0 to 100 inclusive.
   */
  private final static Object[][] contents =
  {
    {
      "Wlmg-1000",
      new String []
      {  "QoS Factory gestartet",
         "*Cause: The Quality of Service (QoS) service factory was started.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1001",
      new String []
      {  "Ein QoS-Service f\u00fcr System {0} wurde erfolgreich instanziiert",
         "*Cause: The Quality of Service (QoS) service was successfully started for the given system.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1002",
      new String []
      {  "QoS Factory beendet",
         "*Cause: The Quality of Service (QoS) service factory was stopped.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1003",
      new String []
      {  "Der QoS-Service f\u00fcr System {0} wurde erfolgreich gestoppt",
         "*Cause: The Quality of Service (QoS) service for the given system was stopped.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1004",
      new String []
      {  "Der QoS-Service f\u00fcr System {0} wurde erfolgreich zerst\u00f6rt",
         "*Cause: The Quality of Service (QoS) service for the given system was destroyed.",
         "*Ma\u00dfnahme: Keine."  }
    },
    {
      "Wlmg-1005",
      new String []
      {  "Der QoS-Service f\u00fcr System {0} wurde erfolgreich aktiviert",
         "*Cause: The Quality of Service (QoS) service for the given system was enabled.",
         "*Ma\u00dfnahme: Keine."  }
    },
    {
      "Wlmg-1006",
      new String []
      {  "Der QoS-Service f\u00fcr System {0} wurde erfolgreich deaktiviert",
         "*Cause: The Quality of Service (QoS) service for the given system was disabled.",
         "*Ma\u00dfnahme: Keine."  }
    },
    {
      "Wlmg-1007",
      new String []
      {  "Implementierungsvorgang f\u00fcr Aktions-ID [{0}], Aktion: {1}",
         "*Cause: An implement operation was performed for the given Action ID.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1008",
      new String []
      {  "Bei aktivierter Policy {0} wurde ein neues Policy-Set aktiviert.",
         "*Cause: A new Policy Set was submitted and specified policy activated.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1009",
      new String []
      {  "Policy {0} wurde aktiviert.",
         "*Cause: The specified policy has been activated.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1010",
      new String []
      {  "MPA-Datenquelle ist nicht verf\u00fcgbar. Keine MPA-Empfehlung verf\u00fcgbar.",
         "*Cause: CHM is not available.",
         "*Ma\u00dfnahme: Starten Sie CHM neu." }
    },
    {
      "Wlmg-1011",
      new String []
      {  "MPA-Datenquelle ist jetzt online.",
         "*Cause: The data source for memory data has been restored.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1012",
      new String []
      {  "Service f\u00fcr System {0} wurde wegen einer Ausnahme deaktiviert.",
         "*Cause: The service has been disabled because it encountered an exception.",
         "*Ma\u00dfnahme: Weitere Einzelheiten finden Sie im Trace Log. Beheben Sie den Fehler, und aktivieren Sie den Service neu." }
    },
    {
      "Wlmg-1013",
      new String []
      {  "Verletzung bei Server-Pool {0}: Problem: {1} L\u00f6sung: {2}",
         "*Cause: The specified violation was detected in the server pool.",
         "*Ma\u00dfnahme: Beheben Sie die spezifische Verletzung wie in der Meldung angegeben, indem Sie die im Anschluss an die Beschreibung der Verletzung angegebene L\u00f6sung befolgen."}
    },
    {
      "Wlmg-1014",
      new String []
      {  "Server-Pool {0} weist Verletzungsrisikoebene {1} auf.",
         "*Cause: Servers in the specified pool are under elevated memory pressure.",
         "*Ma\u00dfnahme: Pr\u00fcfen Sie die Speicherauslastung des Servers, und korrigieren Sie diese." }
    },
    {
      "Wlmg-1015",
      new String []
      {  "Server {0} weist Verletzungsrisikoebene {1} auf. Es werden keine weiteren Verbindungsanforderungen akzeptiert.",
         "*Cause: The specified server is under elevated memory pressure.",
         "*Ma\u00dfnahme: Verringern Sie die Speicherauslastung auf dem Server." }
    },
    {
      "Wlmg-1016",
      new String []
      {  "Speicherauslastung im Server-Pool {0} ist wieder normal.",
         "*Cause: Memory use in the servers in the specified pool is normal.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1017",
      new String []
      {  "Speicherauslastung im Server-Pool {0} ist wieder normal. Neue Verbindungsanforderungen werden jetzt akzeptiert.",
         "*Cause: Memory use on the specified server is normal.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1018",
      new String []
      {  "Die folgende Verletzung im Serverpool {0} wurde zur\u00fcckgesetzt: \n {1}",
         "*Cause: The specified violation was corrected in the server pool.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1019",
      new String []
      {  "Das weitergeleitete QoS-Policy-Set wird zur Verwaltung von Clusterware-Serverpools verwendet.",
         "*Cause: The QoS policy set that has been submitted can manage clusterware server pools.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1020",
      new String []
      {  "Das weitergeleitete QoS-Policy-Set wird nicht zur Verwaltung von Clusterware-Serverpools verwendet.",
         "*Cause: The QoS policy set that has been submitted cannot manage clusterware server pools because it contains only the Default Policy.",
         "*Ma\u00dfnahme: Keine." }
    },
    {
      "Wlmg-1021",
      new String []
      {  "Der Wert, der f\u00fcr den Prozentsatz des freigebbaren Seitencachespeichers angegeben wurde, betr\u00e4gt {0} und ist keine Zahl.",
         "*Cause: Value specified for freeable page cache memory percentage is not a number.",
         "*Ma\u00dfnahme: Geben Sie einen Prozentsatz f\u00fcr den freigebbaren Seitencachespeicher zwischen 0 und 100 (einschlie\u00dflich) an." }
    },
    {
      "Wlmg-1022",
      new String []
      {  "Der Wert, der f\u00fcr den Prozentsatz des freigebbaren Seitencachespeichers angegeben wurde, betr\u00e4gt {0} und liegt au\u00dferhalb des zul\u00e4ssigen Bereichs.",
         "*Cause: Value specified for freeable page cache memory percentage is not a number in the range 0 and 100 (inclusive).",
         "*Ma\u00dfnahme: Geben Sie einen Prozentsatz f\u00fcr den freigebbaren Seitencachespeicher zwischen 0 und 100 (einschlie\u00dflich) an." }
    },
    {
      "99999",
      new String []
      {  "Dummymeldung",
         "Cause",
         "Ma\u00dfnahme"}
    },
  };
}
