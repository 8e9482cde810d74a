/*
 * Supplies the Italian text for the same task screen. With Locale.ITALY, getBundle tries a _it_IT
 * class first, finds none here, and then uses this one. Its parent is the English
 * CaptureReplayMsg, so a key not present here resolves to English instead of raising an error. The
 * class only supplies the static table, and ListResourceBundle performs every lookup through it.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * getBundle matches this class by the base name plus "_it". Any other name would leave Italian
 * lookups on the English bundle.
 */
public class CaptureReplayMsg_it extends ListResourceBundle
{

  /**
   * This is read lazily and only once per bundle instance, when the first key is requested. Each
   * row must then have a non-null key and value, or map building fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    // The same static array comes back on every call.
    return contents;
  }

  /**
   * Keys follow the base bundle's spelling exactly. A typo would leave the English value showing
   * for that key. Values use apostrophes and accented letters, as in "all'SCN" and "può", written
   * as literal characters, so the compiler must read the file in its saved encoding. Unlike the
   * other locales, the plain OVERVIEW_BULLET_n rows with "(task n)" markers end without a period.
   * The _NUMBERED rows embed their own "1." to "7." prefixes.
   */
  static final Object[][] contents = 
  {
    { "TITLE_HOME", "Ripetizione database" },
    { "PROMPT_OPERATION_TYPE", "Scegliere un database per ripetere il task" },
    { "OVERVIEW_TITLE", "Panoramica" },
    { "OVERVIEW_PARAGRAPH_1", "La funzione Ripetizione database consente di acquisire il carico di lavoro del database su un sistema e di ripeterlo successivamente su un altro sistema. La ripetizione di un carico di lavoro acquisito può risultare utile per confrontare due sistemi diversi." },
    { "OVERVIEW_PARAGRAPH_2", "Di seguito sono riportati i passi standard per l'esecuzione della funzione Ripetizione database:" },
    { "OVERVIEW_BULLET_1", "Acquisire il carico di lavoro su un database (task 1)" },
    { "OVERVIEW_BULLET_2", "Esportare i dati AWR se necessario (task 1)"},
    { "OVERVIEW_BULLET_3", "Ripristinare il database di ripetizione su un sistema di test affinché corrisponda al database di acquisizione all'avvio dell'acquisizione del carico di lavoro." },
    { "OVERVIEW_BULLET_4", "Modificare il sistema di test secondo le esigenze (ad esempio, eseguire un aggiornamento)." },
    { "OVERVIEW_BULLET_5", "Copiare il carico di lavoro nel sistema di test." },
    { "OVERVIEW_BULLET_6", "Pre-elaborare il carico di lavoro acquisito (task 2)" },
    { "OVERVIEW_BULLET_7", "Configurare il sistema di test per la ripetizione." },
    { "OVERVIEW_BULLET_8", "Ripetere il carico di lavoro sul database ripristinato (task 3)" },
    { "TEXT_CAPTURE_OPERATION", "Acquisisci carico di lavoro" },
    { "TEXT_PREPROCESS_OPERATION", "Pre-elabora carico di lavoro acquisito" },
    { "TEXT_REPLAY_OPERATION", "Ripeti carico di lavoro" },
    { "TEXT_VIEW_CAPTURE_HISTORY", "Visualizza cronologia acquisizioni carico di lavoro" },
    { "INFO_CAPTURE_OPERATION", "Scegliere questa opzione per acquisire il carico di lavoro su questo database." },
    { "INFO_PREPROCESS_OPERATION", "La pre-elaborazione preparerà un carico di lavoro acquisito per la ripetizione. Tale operazione deve essere eseguita una volta per ogni carico di lavoro acquisito." },
    { "INFO_REPLAY_OPERATION", "Scegliere questa opzione per ripetere un carico di lavoro pre-elaborato su questo database." },
    { "ACTIVE_CAPTURE_REPLAY", "Acquisizione e ripetizione attiva" },
    { "TEXT_MONITOR_OPERATION", "Visualizzare o arrestare l'acquisizione o la ripetizione attiva" },
    { "INFO_MONITOR_OPERATION", "Scegliere questa opzione per visualizzare l'acquisizione o la ripetizione attiva." },
    { "OVERVIEW_BULLET_1_NUMBERED", "1. Acquisire il carico di lavoro su un database." },
    { "OVERVIEW_BULLET_2_NUMBERED", "2. Ripristinare il database su un sistema di test all'SCN all'avvio dell'acquisizione del carico di lavoro."},
    { "OVERVIEW_BULLET_3_NUMBERED", "3. Eseguire l'aggiornamento e apportare le modifiche necessarie al sistema di test." },
    { "OVERVIEW_BULLET_4_NUMBERED", "4. Copiare il carico di lavoro nel sistema di test." },
    { "OVERVIEW_BULLET_5_NUMBERED", "5. Pre-elaborare il carico di lavoro acquisito." },
    { "OVERVIEW_BULLET_6_NUMBERED", "6. Configurare il sistema di test per la ripetizione." },
    { "OVERVIEW_BULLET_7_NUMBERED", "7. Ripetere il carico di lavoro sul database ripristinato." },
    { "INFO_VIEW_CAPTURE_HISTORY", "Scegliere questa opzione per visualizzare la cronologia delle acquisizioni del carico di lavoro su questo database." },

  };
}
