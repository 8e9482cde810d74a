/*
 * Supplies German translations for the same message ids as CcrResourceBundle, as a
 * ListResourceBundle. It is found through the standard lookup when the requested locale is German,
 * and any key missing here is resolved from the English parent. Its getResBundle repeats the base
 * logic: look up the family for the default locale, retry with English on an exception, and cache
 * the result in this class's own static field.
 */
package oracle.sysman.ccr.configCCR.resource;

import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.ResourceBundle;

public class CcrResourceBundle_de extends ListResourceBundle
{
  /**
   * Names the English base class, not this one. getResBundle here therefore returns whatever
   * bundle the family resolves for the default locale, which is this class only for a German
   * default.
   */
  private static final String BASE_RESOURCE_CLASS = CcrResourceBundle.class.getName();
  /**
   * A separate cache from CcrResourceBundle's field, so each class keeps its own loaded bundle.
   */
  static ResourceBundle ms_rbBundle = null;
  /**
   * Keys and placeholder positions match the base table, because callers pass the same argument
   * arrays whichever translation is used.
   */
  static final Object[][] resources = { { "ISWIN", "Die Plattform ist Windows: {0}" }, { "CONFIG", "Konfiguration von CCR " }, { "FETCH", "Alle obligatorischen Werte werden abgerufen" }, { "UPGRADE", "Upgrade von CCR " }, { "PENDFILE", "Neue ausstehende CCR-Dateien und installierte CCR-Dateien werden eingelesen" }, { "LATEST", "Die neue CCR-Version ist neuer als die bestehende konfigurierte CCR" }, { "COPY", "Die neuen CCR-Dateien werden in den bestehenden CCR-Ordner {0} kopiert" }, { "FILE", "Upgrade der Datei: {0}" }, { "NO_UPGRADE", "CCR erfordert kein Upgrade für {0}" }, { "NO_FILES", "Die für das Upgrade erforderlichen Dateien sind nicht vorhanden" }, { "EXIT_CODE", "Der Beendigungswert ist = {0}" }, { "UPGRADE_RAC", "Upgrade von CCR auf Remote-Knoten " }, { "CONFG_RAC", "Ccr für RAC wird konfiguriert" }, { "CONFG_NONRAC", "Ccr wird konfiguriert" }, { "DEINSTALL_RAC", "Ccr für RAC wird deinstalliert" }, { "DEINSTALL_NONRAC", "Ccr wird deinstalliert" }, { "CLONE_RAC", "Ccr-Konfiguration für RAC wird geclont" }, { "CLONE_NONRAC", "Ccr-Konfiguration wird geclont" }, { "CHRON_CFG", "Chronos-Konfiguration erfolgt..." }, { "PROCESS_NODELIST", "Looping durch die angegebenen Knoten erfolgt {0}, {1}" }, { "PROCESS_NODE", "Verarbeitung von Knoten: {0}" }, { "OPERATION_COMPLETED", "Angeforderter Vorgang abgeschlossen mit Status = 0" }, { "OPERATION_UNAVAILABLE", "Angeforderter Vorgang: {0} ist auf dieser Plattform nicht verfügbar." }, { "EXEC_CMD", "Befehl wird ausgeführt: {0}" }, { "OPS_EXEC_CMD", "Cluster-Befehl: {0} wird ausgeführt, beginnend mit Knoten {1} und Anzahl von Knoten = {2}" }, { "EXEC_CMD_INTERRUPTED", "Ausführung des Befehls: {0} wurde unterbrochen {1}. Wird abgebrochen..." }, { "OPERATION_FAILED", "Angeforderter Vorgang {0} konnte nicht ausgeführt werden, Status = {1}" }, { "WINCLUSTER_ClusterException", "ClusterWindows konnte nicht initialisiert werden, Vorgänge werden nicht ausgeführt. ExceptionMessage={0}" }, { "WINCLUSTER_ClusterException1", "ClusterWindows-Fehlermeldung: Vorgang auf StateDirectory={0} wird übersprungen. ExceptionMessage={1}" }, { "OPS_EXCEPTION", "OPS: Exception bei der Verarbeitung des Knotens={0}. ExceptionMessage={1}. Wird beendet..." }, { "OPS_PARTIALLY_FAILED", "OPS: Angeforderte Cluster-Verarbeitung={0} auf Knoten {1} war teilweise nicht erfolgreich. Ignoriert. ExceptionMessage={2}." }, { "OPS_COMPLETELY_FAILED", "OPS: Angeforderter Cluster-Verarbeitungsbefehl={0} war nicht erfolgreich. ExceptionMessage={1}. Wird beendet..." }, { "OPS_IS_SHARED", "OPS: OracleHome-Verzeichnis {0} für Cluster-Knoten {1} wird gemeinsam benutzt={2}" }, { "ERR_TAG", "\nDie CCR-Konfiguration war nicht erfolgreich. Folgende Fehler wurden aufzeichnet:\n\n" } };

  /**
   * The standard lookup returns an instance of this class for German, and its key lookup is built
   * from this array.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  public static ResourceBundle getResBundle()
  {
    if (ms_rbBundle != null) {
      return ms_rbBundle;
    }
    try
    {
      // Any exception here leads to the English retry, and if that also fails, the cache is left
      // null for a later attempt.
      ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.getDefault());
    } catch (Exception e) {
      try {
        ms_rbBundle = ResourceBundle.getBundle(BASE_RESOURCE_CLASS, Locale.ENGLISH);
      } catch (Exception e2) {
        ms_rbBundle = null;
      }
    }

    return ms_rbBundle;
  }
}
