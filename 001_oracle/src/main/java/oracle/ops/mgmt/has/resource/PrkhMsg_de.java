/*
 * Supplies German message texts for a set of numeric message codes as a
 * java.util.ListResourceBundle. Each entry pairs a string key such as "1053" with a three-element
 * String array: the German message first, then a "*Cause:" line and an "*Action:" line, which are
 * in English and in many entries hold nothing after the prefix. The inherited ResourceBundle
 * lookup reads the table through getContents and returns the array for a key. Callers therefore
 * need getObject or getStringArray, not getString. Some messages hold indexed placeholders such as
 * {0} to {3}, and the code that reads the bundle must supply that many values.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the "_de" suffix on the bundle name when a German
 * locale is requested. The class adds no lookup logic of its own, so every key resolution goes
 * through the ListResourceBundle machinery fed by getContents. The class also implements
 * PrkhMsgID, but nothing in this body refers to that interface.
 */
public class PrkhMsg_de extends ListResourceBundle implements PrkhMsgID 

{

  private static final Object contents[][] =
  {
    { "1000", new String[]
      {
        "Shared Library SRVM HAS kann nicht geladen werden",
        "*Cause:",
        "*Action:"
      }
    },
    { "1001", new String[]
      {
        "Interner HASContext-Fehler",
        "*Cause:",
        "*Action:"
      }
    },
    { "1002", new String[]
      {
        "Interner HASContext-Fehler: Fehler bei JNI Native Call",
        "*Cause:",
        "*Action:"
      }
    },
    { "1003", new String[]
      {
        "Speicher in Native Layer konnte nicht zugewiesen werden:",
        "*Cause:",
        "*Action:"
      }
    },
    { "1004", new String[]
      {
        "Knoten konnten Verknüpfung mit dem Clusteralias {0} nicht vornehmen: ",
        "*Cause:",
        "*Action:"
      }
    },
    { "1005", new String[]
      {
        "Knoten konnten Clusteralias {0} nicht verlassen: ",
        "*Cause:",
        "*Action:"
      }
    },
    { "1006", new String[]
      {
        "Die folgenden Knoten sind nicht aktiv oder nicht konfiguriert:",
        "*Cause:",
        "*Action:"
      }
    },
    { "1007", new String[]
      {
        "Ausnahme verursacht durch: ",
        "*Cause:",
        "*Action:"
      }
    },
    { "1008", new String[]
      {
         "Interner HASContext-Fehler: Argument {0} muss festgelegt werden.",
         "*Cause:",
         "*Action:"
      }
    },
    { "1009", new String[]
      {
        "CRS HOME muss in der Umgebung oder in Oracle Cluster-Registrierung definiert sein",
        "*Cause:",
         "*Action:"
      }
    }, 
    { "1010",
      new String[]
      {
       "Kommunikation mit CRS-Services nicht möglich.",
       "*Cause:",
       "*Action:"
      }
    },
    { "1011",
      new String[]
      {
       "Prozess verfügt nicht über ausreichende Berechtigungen zur Ausführung des angeforderten Vorgangs. {0}",
       "*Cause:",
         "*Action:"
      }
    },
    { "1012",
      new String[]
      {
       "Benutzer {0} kann nicht gefunden oder entschlüsselt werden.",
       "*Cause:",
         "*Action:"
      }
    },
    { "1013",
      new String[]
      {
       "Das Oracle Home {0} ist nicht vorhanden.",
       "*Cause:",
       "*Action:"
      }
    },
    { "1014",
      new String[]
      {
       "Aktueller Benutzer \"{0}\" ist nicht identisch mit dem Oracle-Eigentümer (Benutzer) \"{1}\" von Oracle Home \"{2}\"",
       "*Cause: The command was run as a different user than the owner user of the oracle home path.",
       "*Action: Retry the command as the user who owns the specified oracle home."
      }
    },
    { "1015",
      new String[]
      {
       "Erstellung von Daemon-Prozess mithilfe von ausführbarem Programm {0} mit " +
       "Argumenten {1} und Umgebungen {2}, {3} nicht erfolgreich",
       "*Cause:",
       "*Action:"
      }
    },
    { "1016",
      new String[]
      {
       "CSS-Modus konnte nicht abgerufen werden",
         "*Cause: An error occurred on a Cluster Synchronization Services request.  " +
         "This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise." +
       "\n         contact Oracle Support Services."
      }
    },

    { "1050",
      new String[]
      {
         "Der Puffer ist zu klein",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "1051",
      new String[]
      {
         "Cluster-Softwarefehler (skgxn)",
         "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  "+
         "This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
      }
    },
    { "1052",
      new String[]
      {
         "Ungültige Argumente",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "1053",
      new String[]
      {
         "Cluster Synchronization Services sind nicht aktiv",
         "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon",
         "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
      }
    },
    { "1054",
      new String[]
      {
        "Kommunikationsfehler",
        "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon",
        "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
      }
    },
    { "1055",
      new String[]
      {
         "Oracle Cluster-Registrierungsfehler",
         "*Cause: OCR returned an error while processing a CSS request",
         "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware"
      }
    },
    { "1056",
      new String[]
      {
         "Unerwarteter CSS-Fehler",
        "*Cause: An internal error occurred.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1057",
      new String[]
      {
         "Prüfung auf Knoten mit Knotennummer 0 nicht erfolgreich.",
         "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.",
         "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."
      }
    },
    { "1058",
      new String[]
      {
         "Die Knotennummer, die für die Suche nach dem Knotenname angegeben wurde, liegt außerhalb des zulässigen Bereichs der Knotennummern",
        "*Cause: An internal error occurred.",
        "*Action: Contact Oracle Support Services."
      }
    },
    { "1059",
      new String[]
      {
         "ASM-Modus konnte nicht abgerufen werden",
         "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others " +
         "identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
      }
    },    
    { "1060",
      new String[]
      {
         "Ein Versuch, die CLSCRS-Traceebene zu ändern, war nicht erfolgreich, da der Kontext nicht initialisiert ist.",
         "*Cause: An error occurred while trying to change the Cluster Ready Services trace level.",
         "*Action: Initialize the Cluster Ready Services context and retry the operation."
      }
    },
    { "1061",
      new String[]
      {
         "Keine übereinstimmende Schnittstelle gefunden",
         "*Cause: An attempt to retrieve the information for the given interface found\n         no matching interface.",
         "*Action: Make sure that the interface exists and retry."
      }
    },
    { "3002",
      new String[]
      {
         "Hersteller-Clustersoftwarefehler in Cluster Synchronization Services aufgetreten",
         "*Cause: An error occurred when Cluster Synchronization Services attempted " +
         "to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " +
         "contact Oracle Support Services."
      }
    },
    { "3003",
      new String[]
      {
         "Ein Versuch, mit dem CSS-Daemon zu kommunizieren, war nicht erfolgreich",
         "*Cause: CSS daemon is not running.",
         "*Action: Ensure that CSS daemon is running."
      }
    },
    { "3004",
      new String[]
      {
         "Vorgang wegen nicht ausreichendem Speicher für Cluster Synchronization Services nicht erfolgreich",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3005",
      new String[]
      {
         "Entity {0} war nicht mit CSS registriert",
         "*Cause: The given entity (e.g. instance) was not registered with CSS.",
         "*Action: Start the entity before retrying the operation."
      }
    },
    { "3009",
      new String[]
      {
         "Cluster Synchronization Services hat versucht, eine Sperre freizugeben, die nicht gehalten wurde",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3011",
      new String[]
      {
         "Cluster Synchronization Services wurde gestartet, das Hochfahren wurde jedoch nicht abgeschlossen",
         "*Cause: An attempt to connect to CSS failed because initialization is still in progress.",
         "*Action: None"
      }
    },
    { "3013",
      new String[]
      {
         "Ein ungültiges Pufferargument wurde für Cluster Synchronization Services angegeben",
         "*Cause: This is an internal error.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3016",
      new String[]
      {
         "Ungültige Argumente",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3050",
      new String[]
      {
         "Unerwarteter Fehler ({0}) von Cluster Synchronization Services zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3101",
      new String[]
      {
         "GIPC-Fehler von DHCP-Modul zurückgegeben",
         "*Cause: A communication error occurred on a DHCP operation." +
         " This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " +
         "contact Oracle Support Services."
      }
    },
    { "3150",
      new String[]
      {
         "Unerwarteter Fehler ({0}) von DHCP-Modul zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3202",
      new String[]
      {
         "In Oracle Clusterware ist während eines Aufrufs oder einer Anforderung einer Betriebssystemfunktion ein Fehler aufgetreten",
         "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied " +
         "by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. "+
         "Otherwise, contact Oracle Support Services."
      }
    },
    { "3203",
      new String[]
      {
         "Erforderliches Kennwort wurde nicht angegeben",
         "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " +
         "contact Oracle Support Services."
      }
    },
    { "3204",
      new String[]
      {
         "Ein ungültiges Pufferargument wurde für Oracle Clusterware angegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3205",
      new String[]
      {
         "Interner Fehler in Oracle Clusterware",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3250",
      new String[]
      {
         "Unerwarteter Fehler ({0}) von Oracle Clusterware zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3301",
      new String[]
      {
         "Ungültige Argumente",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3302",
      new String[]
      {
         "Support-Ebene von Oracle Clusterware-Datenbank hat OCR-Fehler zurückgegeben",
         "*Cause: This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " +
         "contact Oracle Support Services."
      }
    },
    { "3303",
      new String[]
      {
         "Support-Ebene von Oracle Clusterware-Datenbank hat OSD-Fehler zurückgegeben",
         "*Cause: This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " +
         "contact Oracle Support Services."
      }
    },
    { "3304",
      new String[]
      {
         "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3306",
      new String[]
      {
         "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3307",
      new String[]
      {
         "Interner Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3340",
      new String[]
      {
         "Der folgende VIP-Fehler ist in der Supportebene der Oracle Clusterware-Datenbank aufgetreten",
         "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."
      }
    },
    { "3350",
      new String[]
      {
         "Unerwarteter Fehler von Support-Ebene der Oracle Clusterware-Datenbank zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3401",
      new String[]
      {
         "Ein ungültiges Pufferargument wurde für eine interne Schnittstelle angegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3402",
      new String[]
      {
         "OCR-Fehler wurde von einer internen Schnittstelle zurückgegeben",
         "*Cause: An internal interface encountered an error in OCR processing. " +
         "This message may be accompanied by others identifying the specific problem.",
         "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, " + 
         "contact Oracle Support Services."
      }
    },
    { "3450",
      new String[]
      {
         "Unerwarteter Fehler ({0}) wurde von einer internen Schnittstelle zurückgegeben",
         "*Cause: An internal error occurred.",
         "*Action: Contact Oracle Support Services."
      }
    },
    { "3451",
      new String[]
      {
         "Ein Versuch, die CLSS-Traceebene zu ändern, war nicht erfolgreich, da der Kontext nicht initialisiert ist.",
         "*Cause: An error occurred while trying to change the Cluster Synchronization Services trace level.",
         "*Action: Initialize the Cluster Synchronization Services context and retry the operation."
      }
    },
    { "99999", new String[]
      { "Dummymeldung", "Ursache", "Maßnahme" }
    }
  };

  /**
   * The base class calls this method to fill its key-to-value table before it serves any lookup.
   */
  public Object[][] getContents()
  {
    // The method returns the static array itself, not a copy, so every instance of this bundle and
    // every caller share the same rows. Writing into the returned array or into one of its
    // String[] values changes that shared data. Whether such a change shows up in later lookups
    // depends on whether the base class has already built its table from the array.
    return contents;
  }
}
