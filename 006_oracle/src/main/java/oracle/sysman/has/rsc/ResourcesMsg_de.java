/*
 * Supplies the German text for the clusterware resources messages, keyed by the same
 * ResourcesMsgID constants as the base ResourcesMsg bundle. ResourceBundle.getBundle selects this
 * class for a German locale through the _de suffix of its name and makes ResourcesMsg its parent.
 * As a result, a key missing from this table is answered with the English text instead of raising
 * an error. The table and getContents have the same shape as in the base bundle, and
 * ListResourceBundle consumes them the same way; only the values differ.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * This resource bundle has the German messages for the clusterware resources.
 */

public class ResourcesMsg_de extends ListResourceBundle
{
  /**
   * Supplies the key/value rows to ListResourceBundle, which reads them once per instance on the
   * first lookup and stores them in a map. A null in any row makes that first lookup throw
   * NullPointerException, and a repeated key keeps only its last row.
   */
  public Object[][] getContents()
  {
    // Returns the static table itself, which every instance of this bundle shares.
    return contents;
  }

  /**
   * Non-ASCII letters are written as Unicode escapes, which the Java compiler resolves before
   * parsing, so the source file holds only ASCII while the returned strings contain the proper
   * letters. The quoted button names inside SELECT_SERVER_SEARCH_ITEM are part of the text. When a
   * row is added to the base bundle, adding a matching row here keeps German pages from mixing in
   * English. For example, if PREFERRED_SERVER were dropped from this table, a German page would
   * show "Preferred Host" from the parent.
   */
  static final Object[][] contents =
      {        
          {ResourcesMsgID.RESOURCES_STOP,                   "Stoppen"},
          {ResourcesMsgID.RESOURCES_START,                  "Starten"},
          {ResourcesMsgID.RESOURCES_RELOCATE,               "Umspeichern"},
          {ResourcesMsgID.RESOURCES_RELOCATE_MSG,           "W\u00e4hlen Sie den Ziel- und Quell-Host der Ressource, die Sie umspeichern m\u00f6chten."},
          {ResourcesMsgID.RESOURCES_RELOCATE_FROM,          "Von Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_TO,            "Zu Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_HEADER,        "Ressource umspeichern"},
          {ResourcesMsgID.RESOURCES_INTRO,                  "In der folgenden Tabelle werden die Ressourcen aufgef\u00fchrt, die mit der Clusterware registriert sind."},
          {ResourcesMsgID.RESOURCES_LIST,                   "Ressourcen"},
          {ResourcesMsgID.RESOURCE_NAME,                    "Name"},        
          {ResourcesMsgID.RESOURCE_TYPE,                    "Typ"}, 
          {ResourcesMsgID.RESOURCE_TARGET_STATE,            "Zielstatus"}, 
          {ResourcesMsgID.RESOURCE_CURRENT_STATE,           "Aktueller Status"},
          {ResourcesMsgID.RESOURCE_HOST,                    "Host"}, 
          {ResourcesMsgID.NO_RESOURCES,                     "Mit der Clusterware sind keine Ressourcen registriert."},
          {ResourcesMsgID.CARDINALITY,                      "Kardinalit\u00e4t"},         
          {ResourcesMsgID.OWNER,                            "Eigent\u00fcmer"},
          {ResourcesMsgID.RUNNING_HOSTS,                    "Gestartete Hosts"},                    
          {ResourcesMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Geben Sie Cluster-ID-Daten an, um die Ressourcen anzuzeigen, die mit der Clusterware registriert sind."},
          {ResourcesMsgID.NOT_APPLICABLE,                   "n/a"},
          {ResourcesMsgID.START_STOP_CONFIRMATION,          "Starten/Stoppen: Best\u00e4tigung"},
          {ResourcesMsgID.RELOCATE_CONFIRMATION,            "Umspeichern: Best\u00e4tigung"},
          {ResourcesMsgID.RELOCATE_DESC,                    "M\u00f6chten Sie die ausgew\u00e4hlte Ressource wirklich umspeichern? Wenn der aktuelle Benutzer die erforderlichen Berechtigungen f\u00fcr das Umspeichern der ausgew\u00e4hlten Ressource nicht hat, k\u00f6nnen Sie die Cluster-ID-Daten unten au\u00dfer Kraft setzen."},
          {ResourcesMsgID.START_STOP_DESC,                  "M\u00f6chten Sie die ausgew\u00e4hlte Ressource wirklich starten/stoppen? Wenn der aktuelle Benutzer die erforderlichen Berechtigungen f\u00fcr das Starten/Stoppen der ausgew\u00e4hlten Ressource nicht hat, k\u00f6nnen Sie die Cluster-ID-Daten unten au\u00dfer Kraft setzen."},
          {ResourcesMsgID.RELOCATE_RESOURCE_TO,             "Ressource umspeichern in:"},         
          {ResourcesMsgID.LOAD_PP_HEADER,                   "Ressourcen laden"},
          {ResourcesMsgID.LOAD_PP_MSG,                      "Clusterware-Ressourcen werden geladen"},
          {ResourcesMsgID.LOAD_PP_STEP,                     "Ressourcen werden geladen"},
          {ResourcesMsgID.START_PP_HEADER,                  "Ressourcen starten."},
          {ResourcesMsgID.START_PP_MSG,                     "Die ausgew\u00e4hlten Clusterware-Ressourcen werden gestartet."},
          {ResourcesMsgID.START_PP_STEP,                    "Ressourcen werden gestartet"},
          {ResourcesMsgID.STOP_PP_HEADER,                   "Ressourcen stoppen"},
          {ResourcesMsgID.STOP_PP_MSG,                      "Die ausgew\u00e4hlten Clusterware-Ressourcen werden gestoppt."},
          {ResourcesMsgID.STOP_PP_STEP,                     "Ressourcen werden gestoppt"},
          {ResourcesMsgID.RELOCATE_PP_HEADER,               "Ressource umspeichern"},
          {ResourcesMsgID.RELOCATE_PP_MSG,                  "Die ausgew\u00e4hlte Clusterware-Ressource wird umgespeichert."},
          {ResourcesMsgID.RELOCATE_PP_STEP,                 "Ressource umspeichern"},          
          {ResourcesMsgID.NO_RESOURCE_SELECTION,            "Keine Ressourcen sind ausgew\u00e4hlt. Sie m\u00fcssen mindestens eine Ressource ausw\u00e4hlen, um diesen Vorgang auszuf\u00fchren."},       
          {ResourcesMsgID.INTERNAL_RESOURCE_SELECTION,      "Dieser Vorgang war nicht erfolgreich, weil einige der ausgew\u00e4hlten Ressourcen interne Oracle-Ressourcen sind, die selbst Ziele in Enterprise Manager sind. Diese Ressourcen m\u00fcssen aus den jeweiligen Ziel-Homepages verwaltet werden."},          
          {ResourcesMsgID.SINGLE_RESOURCE_SELECTION,        "F\u00fcr diesen Vorgang d\u00fcrfen nicht mehrere Ressourcen ausgew\u00e4hlt werden. Sie k\u00f6nnen nur jeweils eine Ressource umspeichern."},
          {ResourcesMsgID.LOCAL_RESOURCE_SELECTION,         "Die ausgew\u00e4hlte Ressource ist eine lokale Ressource und lokale Ressourcen k\u00f6nnen nicht umgespeichert werden"},
          {ResourcesMsgID.TO_SERVER_SELECTION,              "Ziel-Host ist nicht ausgew\u00e4hlt."},
          {ResourcesMsgID.FROM_SERVER_SELECTION,            "Quell-Host ist nicht ausgew\u00e4hlt."},
          {ResourcesMsgID.SELECT_SERVER_TITLE,              "Suchen und Ausw\u00e4hlen: Host"},
          {ResourcesMsgID.SELECT_SERVER_OBJECT,             "Host"},          
          {ResourcesMsgID.SELECT_SERVER_SEARCH_ITEM,       "Um das Element zu suchen, geben Sie ein Wort in das Textfeld ein und w\u00e4hlen dann die Schaltfl\u00e4che \"Weiter\". Um eine Liste aller Elemente anzuzeigen, l\u00f6schen Sie den Inhalt des Suchenfeldes und klicken dann auf die Schaltfl\u00e4che \"Weiter\"."},
          {ResourcesMsgID.MSG_NO_HOSTS_FOUND,               "Keine Hosts gefunden."},          
          {ResourcesMsgID.PREFERRED_SERVER,                 "Bevorzugter Host"}                             
        };
}
