/*
 * Supplies the Spanish text for the captured-workload preprocessing screens as sixteen key/value
 * rows, which ResourceBundle.getBundle selects through the _es class-name suffix. Callers fetch
 * strings by key, and entries holding {0} or {1} are meant to be filled in with MessageFormat.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * Row keys must match the other locale classes exactly, because lookup is by key.
 * ListResourceBundle builds its map from getContents and throws NullPointerException on a null key
 * or value.
 */
public class PreprocessMsg_es extends ListResourceBundle
{

  /** The messages. */
  static final Object[][] contents =
  {
    { "TITLE_VERSION"              , "Preprocesar Carga de Trabajo Capturada: Versi\u00f3n de la Base de Datos"},
    { "TITLE_SCHEDULE"             , "Preprocesar Carga de Trabajo Capturada: Planificar"},
    { "TITLE_REVIEW"               , "Preprocesar Carga de Trabajo Capturada: Revisar"},
    { "TRAIN_LINK_VERSION"         , "Versi\u00f3n de la Base de Datos"},
    { "TRAIN_LINK_SCHEDULE"        , "Planificar"},
    { "TRAIN_LINK_REVIEW"          , "Revisar"},
    { "PREPROCESS_WARNING"         , "La versi\u00f3n de la base de datos actual es {0}."},
    { "PREPROCESS_VERSION_MESSAGE" , "Contin\u00fae s\u00f3lo si desea reproducir la carga de trabajo capturada en una base de datos de la misma versi\u00f3n."},
    { "PROMPT_REVIEW"              , "Se preprocesar\u00e1 la carga de trabajo {0} en la base de datos ''{1}''."},
    { "DEFAULT_JOB_NAME_PREFIX"    , "PREPROCESS"},
    { "PROMPT_SCHEDULE"            , "Especifique lo siguiente para planificar el trabajo de preprocesamiento."},
    { "JOB_CREATED"                , "El trabajo ''{0}'' para preparar la carga de trabajo se ha creado correctamente."},
    { "AFTER_PREPROCESS_INSTRUCTION","Cuando termine el trabajo, deber\u00e1 hacer lo siguiente, si a\u00fan no lo ha hecho, antes de reproducir la carga de trabajo en el sistema de reproducci\u00f3n:"},
    { "AFTER_PREPROCESS_STEP_1"    , "1. Restaurar la base de datos de reproducci\u00f3n en un sistema de prueba para hacer coincidir la base de datos de captura al principio de la captura de carga de trabajo."},
    { "AFTER_PREPROCESS_STEP_2"    , "2. Realizar cambios (como realizar una actualizaci\u00f3n) en el sistema de prueba seg\u00fan sea necesario."},
    { "AFTER_PREPROCESS_STEP_3"    , "3. Copiar la carga de trabajo en el sistema de prueba."},
  };

/**
 * Lists the contents.
 * @return the contents array.
 */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself, not a copy. With MessageFormat the doubled quotes
    // in PROMPT_REVIEW collapse to one, so the arguments W1 and ORCL end the text with en la base
    // de datos 'ORCL'.
    return contents;
  }
}
