/*
 * Supplies the German text for the same task screen. getBundle picks it for German locales:
 * Locale.GERMANY first tries a _de_DE class, finds none, and lands here. Its parent is the English
 * CaptureReplayMsg, so any key not listed here resolves to English text instead of throwing. Its
 * only code is the table behind getContents, and ListResourceBundle does all the lookup work.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The class name must be the base name plus "_de" for getBundle to find it. If either name
 * changes, German lookups quietly get the English base bundle.
 */
public class CaptureReplayMsg_de extends ListResourceBundle
{

  /**
   * This is read once, on the first lookup against this bundle. The pairs are cached in a map
   * after that, so changes made to the array at runtime are never seen by getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Every key here also appears in the base bundle, and each key must match its spelling exactly.
   * A mistyped key leaves the real key resolving in English and adds an entry nothing reads.
   * Values hold umlauts as literal characters, so the compiler must read this source in the
   * encoding it was saved in, or the German text shows up garbled. Rows follow the base order,
   * which keeps side-by-side checks simple.
   */
  static final Object[][] contents = 
  {
    { "TITLE_HOME", "Datenbankwiedergabe" },
    { "PROMPT_OPERATION_TYPE", "Datenbankwiedergabe-Task wählen" },
    { "OVERVIEW_TITLE", "Überblick" },
    { "OVERVIEW_PARAGRAPH_1", "Mit dem Feature Wiedergabe der Datenbank auf einem System erfasst und später auf einem anderen System wiedergegeben werden. Die Wiedergabe einer erfassten Workload ist für den Vergleich von zwei verschiedenen Systemen von Nutzen." },
    { "OVERVIEW_PARAGRAPH_2", "Als Nächstes folgen die typischen Schritte zur Ausführung einer Datenbank-Wiedergabe:" },
    { "OVERVIEW_BULLET_1", "Erfassen Sie die Workload auf einer Datenbank. (Task 1)" },
    { "OVERVIEW_BULLET_2", "Exportieren Sie die AWR-Daten optional. (Task 1)"},
    { "OVERVIEW_BULLET_3", "Schreiben Sie die Wiedergabedatenbank auf einem Testsystem zurück, damit sie mit der Capture-Datenbank am Anfang des Workload Capture-Vorgangs übereinstimmt." },
    { "OVERVIEW_BULLET_4", "Nehmen Sie Änderungen (wie z.B. ein Upgrade) auf dem Testsystem nach Bedarf vor." },
    { "OVERVIEW_BULLET_5", "Kopieren Sie die Workload in das Testsystem." },
    { "OVERVIEW_BULLET_6", "Führen Sie eine Vorverarbeitung der erfassten Workload durch. (Task 2)" },
    { "OVERVIEW_BULLET_7", "Konfigurieren Sie das Testsystem zur Wiedergabe." },
    { "OVERVIEW_BULLET_8", "Geben Sie die Workload auf der zurückgeschriebenen Datenbank wieder. (Task 3)" },
    { "TEXT_CAPTURE_OPERATION", "Workload erfassen" },
    { "TEXT_PREPROCESS_OPERATION", "Erfasste Workload vorverarbeiten" },
    { "TEXT_REPLAY_OPERATION", "Workload wiedergeben" },
    { "TEXT_VIEW_CAPTURE_HISTORY", "Workload Capture-Historie anzeigen" },
    { "INFO_CAPTURE_OPERATION", "Wählen Sie diese Option, um die Workload auf dieser Datenbank zu erfassen." },
    { "INFO_PREPROCESS_OPERATION", "Die Vorverarbeitung bereitet eine erfasste Workload zur Wiedergabe vor. Dieser Vorgang muss einmal für jede erfasste Workload ausgeführt werden." },
    { "INFO_REPLAY_OPERATION", "Wählen Sie diese Option, um eine im Voraus verarbeitete Workload auf dieser Datenbank wiederzugeben." },
    { "ACTIVE_CAPTURE_REPLAY", "Aktives Erfassen und aktive Wiedergabe" },
    { "TEXT_MONITOR_OPERATION", "Anzeige oder Stoppen des aktiven Capture- oder Wiedergabevorgangs" },
    { "INFO_MONITOR_OPERATION", "Wählen Sie diese Option, um den aktiven Capture- oder Wiedergabevorgang anzuzeigen." },
    { "OVERVIEW_BULLET_1_NUMBERED", "1. Erfassen Sie die Workload auf einer Datenbank." },
    { "OVERVIEW_BULLET_2_NUMBERED", "2. Schreiben Sie die Datenbank auf einem Testsystem auf die SCN am Anfang des Workload Capture-Vorgangs zurück."},
    { "OVERVIEW_BULLET_3_NUMBERED", "3. Führen Sie ein Upgrade durch, und nehmen Sie die erforderlichen Änderungen an dem Testsystem vor." },
    { "OVERVIEW_BULLET_4_NUMBERED", "4. Kopieren Sie die Workload in das Testsystem." },
    { "OVERVIEW_BULLET_5_NUMBERED", "5. Führen Sie eine Vorverarbeitung der erfassten Workload durch." },
    { "OVERVIEW_BULLET_6_NUMBERED", "6. Konfigurieren Sie das Testsystem zur Wiedergabe." },
    { "OVERVIEW_BULLET_7_NUMBERED", "7. Geben Sie die Workload auf der zurückgeschriebenen Datenbank wieder." },
    { "INFO_VIEW_CAPTURE_HISTORY", "Wählen Sie diese Option, um die Workload Capture-Historie auf dieser Datenbank anzuzeigen." },

  };
}
