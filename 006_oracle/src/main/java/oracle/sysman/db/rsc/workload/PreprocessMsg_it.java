/*
 * Supplies the Italian strings for the preprocessing wizard. They are keyed the same way as the
 * other PreprocessMsg locale classes, so a caller can ask for any of the sixteen keys without
 * knowing the locale.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The {1} in PROMPT_REVIEW and the {0} in JOB_CREATED sit inside doubled single quotes, which
 * MessageFormat collapses. JOB_CREATED with the argument PREPROCESS_1 therefore renders as
 * Creazione del job 'PREPROCESS_1' per la preparazione del carico di lavoro riuscita.
 */
public class PreprocessMsg_it extends ListResourceBundle
{

  /** The messages. */
  static final Object[][] contents =
  {
    { "TITLE_VERSION"              , "Pre-elabora carico di lavoro acquisito: Versione database"},
    { "TITLE_SCHEDULE"             , "Pre-elabora carico di lavoro acquisito: Pianifica"},
    { "TITLE_REVIEW"               , "Pre-elabora carico di lavoro acquisito: Revisione"},
    { "TRAIN_LINK_VERSION"         , "Versione database"},
    { "TRAIN_LINK_SCHEDULE"        , "Pianificazione"},
    { "TRAIN_LINK_REVIEW"          , "Revisione"},
    { "PREPROCESS_WARNING"         , "La versione del database corrente \u00e8 {0}."},
    { "PREPROCESS_VERSION_MESSAGE" , "Continuare solo se si intende ripetere il carico di lavoro acquisito su un database della stessa versione."},
    { "PROMPT_REVIEW"              , "Il carico di lavoro {0} verr\u00e0 pre-elaborato sul database ''{1}''."},
    { "DEFAULT_JOB_NAME_PREFIX"    , "PREPROCESS"},
    { "PROMPT_SCHEDULE"            , "Specificare quanto indicato di seguito per pianificare il job di pre-elaborazione."},
    { "JOB_CREATED"                , "Creazione del job ''{0}'' per la preparazione del carico di lavoro riuscita."},
    { "AFTER_PREPROCESS_INSTRUCTION","Dopo il completamento del job e prima di ripetere il carico di lavoro sul sistema di ripetizione, \u00e8 necessario eseguire le operazioni riportate di seguito se non lo si \u00e8 gi\u00e0 fatto:"},
    { "AFTER_PREPROCESS_STEP_1"    , "1. Ripristinare il database di ripetizione su un sistema di test affinch\u00e9 corrisponda al database di acquisizione all'avvio dell'acquisizione del carico di lavoro."},
    { "AFTER_PREPROCESS_STEP_2"    , "2. Modificare il sistema di test secondo le esigenze (ad esempio, eseguire un aggiornamento)."},
    { "AFTER_PREPROCESS_STEP_3"    , "3. Copiare il carico di lavoro nel sistema di test."},
  };

/**
 * Lists the contents.
 * @return the contents array.
 */
  public Object[][] getContents()
  {
    // Exposes the package-visible contents array directly. ListResourceBundle calls this when it
    // is first asked for a key and keeps the map it builds from the rows.
    return contents;
  }
}
