/*
 * Supplies the German texts of the target selector. ResourceBundle.getBundle picks this class for
 * a German locale because of the _de suffix, with TargetSelRB as its parent. The contents array
 * repeats every key of TargetSelRB in the same order, so no key falls back to English. A key added
 * to TargetSelRBID needs a row in both arrays, or German users see the English text for it.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * The class name must stay the base name plus _de, because ListResourceBundle subclasses are found
 * by name; a mismatch leaves German lookups to the base bundle.
 */
public class TargetSelRB_de extends ListResourceBundle
{

  /**
   * Get contents for the resource bundle
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Strings for the target selector
   */
  final static Object[][] contents =
  {
      { TargetSelRBID.TARGET_GUID, "Ziel-GUID" },
      { TargetSelRBID.TARGET_DISPLAY_NAME, "Name" },
      { TargetSelRBID.TARGET_TYPE_DISPLAY_NAME, "Zieltyp" },
      { TargetSelRBID.CURRENT_STATUS, "Status" },
      { TargetSelRBID.LOAD_TIMESTAMP, "Laden-Zeitstempel" },
      { TargetSelRBID.TIMEZONE_DELTA, "Zeitzone Delta" },
      { TargetSelRBID.TIMEZONE_REGION, "Zeitzonenregion" },
      { TargetSelRBID.DISPLAY_NAME, "Name" },
      { TargetSelRBID.TYPE_DISPLAY_NAME, "Zieltyp" },
      { TargetSelRBID.SERVICE_TYPE, "Diensttyp" },
      { TargetSelRBID.HOST_NAME, "Host-Name" },
      { TargetSelRBID.CLUSTER_NAME, "Cluster-Name" },
      { TargetSelRBID.EMD_URL, "EMD URL" },
      { TargetSelRBID.LAST_LOAD_TIME, "Letzte Ladezeit" },
      { TargetSelRBID.COMP_TGT_TABLE_TXT, "Instances des Ziels - {0}" },
      { TargetSelRBID.COMP_TGT_TABLE_TIP_TXT,
          "Es k\u00f6nnen nur Instances von jeweils einem Ziel ausgew\u00e4hlt werden. " +
          "Um Instances eines anderen Ziels hinzuzuf\u00fcgen, entfernen Sie zuerst " +
          "schon ausgew\u00e4hlte Instances." },
      { TargetSelRBID.TARGET_TABLE_ERR_MSG, "Sie m\u00fcssen ein Ziel ausw\u00e4hlen." },
      { TargetSelRBID.NO_TARGET_FOUND, "Kein Ziel gefunden." },
      { TargetSelRBID.NO_SEARCH_PERFORMED, "Keine Suche durchgef\u00fchrt." },
      { TargetSelRBID.NO_TARGET_SELECTED, "Kein Ziel ausgew\u00e4hlt" },
      { TargetSelRBID.SELECT_TARGET, "Ziel ausw\u00e4hlen" },
      { TargetSelRBID.SELECT_INSTANCE, "Instance ausw\u00e4hlen" },
      { TargetSelRBID.SIMPLE_SEARCH, "Einfache Suche" },
      { TargetSelRBID.ADVANCED_SEARCH, "Erweiterte Suche" },
      { TargetSelRBID.ADVANCE_SRCH_DESC_TXT,
          "Sie k\u00f6nnen die Erweiterte Suche verwenden, um Ziele zu suchen und auszuw\u00e4hlen, " +
          "die Bestandteil eines zusammengesetzten Ziels sind. Wenn Sie z.B. alle Ziele ausw\u00e4hlen " +
          "m\u00f6chten, die Bestandteil einer Gruppe sind, w\u00e4hlen Sie 'Gruppe' aus der Dropdown-Liste " +
          "mit den zusammengesetzten Zieltypen und geben den Gruppennamen in das Eingabefeld f\u00fcr den zusammengesetzten Zielnnamen ein. " },
      { TargetSelRBID.SWITCH_TO_SIMPLE_SEARCH, "Zur einfachen Suche wechseln" },
      { TargetSelRBID.SWITCH_TO_ADVANCED_SEARCH, "Zur erweiterten Suche wechseln" },
      { TargetSelRBID.TARGET_TYPE, "Zieltyp" },
      { TargetSelRBID.TARGET_NAME, "Zielname" },
      { TargetSelRBID.ON_HOST, "Auf Host" },
      { TargetSelRBID.REMOVE_TARGET, "Entfernen" },
      { TargetSelRBID.PLATFORM, "Plattform" },
      { TargetSelRBID.TARGET_VERSION, "Zielversion" },
      { TargetSelRBID.COMPOSITE_TGT_TYPE, "Zusammengesetzter Zieltyp" },
      { TargetSelRBID.COMPOSITE_TGT_NAME, "Zusammengesetzter Zielname" },
      { TargetSelRBID.MEMBER_TGT_TYPE, "Member-Zieltyp" },
      { TargetSelRBID.MEMBER_TGT_NAME, "Member-Zielname" },
      { TargetSelRBID.MEMBER_TGT_VERSION, "Member-Zielversion" },
      { TargetSelRBID.MEMBER_TGT_PLATFORM, "Member-Zielplattform" },
      { TargetSelRBID.MEMBER_TGT_ON_HOST, "Member-Ziel auf Host" },
      { TargetSelRBID.ANY, "Beliebig" },
      { TargetSelRBID.NO_TARGET_SEL_ERR_MSG,
          "Sie m\u00fcssen mindestens ein Ziel ausw\u00e4hlen, um diese Aktion auszuf\u00fchren." },
      { TargetSelRBID.WILD_CARD_TIP_TEXT,
          "Sie k\u00f6nnen '%' und '*' als Platzhalter-Ersatzzeichen in den Textfeldern " +
          "benutzen, z.B.  '%value', '%value%', '*value%' oder \u00e4hnliche Muster." },
      { TargetSelRBID.TARGET_DOWN, "Ziel heruntergefahren" },
      { TargetSelRBID.TARGET_UP, "Ziel hochgefahren" },
      { TargetSelRBID.ERROR, "Fehler" },
      { TargetSelRBID.AGENT_DOWN, "Agent heruntergefahren" },
      { TargetSelRBID.UNREACHABLE, "Nicht zug\u00e4nglich" },
      { TargetSelRBID.BLACKOUT, "Blackout" },
      { TargetSelRBID.UNKNOWN, "Unbekannt" },
      { TargetSelRBID.SEL_INST_PAGE_TXT,
        "W\u00e4hlen Sie Instances, die mit dem Ziel - {0} verkn\u00fcpft sind." },
      { TargetSelRBID.SEL_ALL_INSTANCES_TXT,
        "Es wird empfohlen, alle Instances auszuw\u00e4hlen." },
      { TargetSelRBID.DIRECTORY, "Verzeichnis" }
  };


}
