/*
 * Supplies the Spanish text for the same task screen. For Locale("es", "MX"), getBundle tries a
 * _es_MX class first, finds none here, and settles on this one. Its parent is the English
 * CaptureReplayMsg, so a key left out here still returns English text. All behaviour comes from
 * ListResourceBundle. This class only contributes the static table that getContents returns.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * getBundle finds this class only by its "_es" suffix on the base name. A renamed class would send
 * Spanish users to the English texts without any error.
 */
public class CaptureReplayMsg_es extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this lazily, on the first lookup for this bundle, and builds its key
   * map from the rows. A row with a null key or value would throw NullPointerException at that
   * moment rather than at class load.
   */
  public Object[][] getContents()
  {
    // The array itself is returned, not a fresh copy, on every call.
    return contents;
  }

  /**
   * Keys mirror the base bundle one for one and must be spelled identically. A key missing or
   * misspelled here falls through to the English entry. Accented letters such as ó and í are
   * written directly, so the build must compile this source with its saved encoding. The two
   * overview lists follow the base pattern. The plain bullets keep "(Tarea n)" markers, and the
   * _NUMBERED ones embed their own "1." to "7." prefixes.
   */
  static final Object[][] contents = 
  {
    { "TITLE_HOME", "Reproducción de Base de Datos" },
    { "PROMPT_OPERATION_TYPE", "Seleccione una tarea de reproducción de base de datos" },
    { "OVERVIEW_TITLE", "Visión General" },
    { "OVERVIEW_PARAGRAPH_1", "La función Reproducción de Base de Datos permite capturar la carga de trabajo de la base de datos en un sistema y reproducirla más tarde en otro sistema. Reproducir una carga de trabajo capturada puede ser útil para comparar dos sistemas diferentes." },
    { "OVERVIEW_PARAGRAPH_2", "A continuación aparecen los pasos típicos para realizar la reproducción de base de datos:" },
    { "OVERVIEW_BULLET_1", "Capturar la carga de trabajo en una base de datos. (Tarea 1)" },
    { "OVERVIEW_BULLET_2", "Opcionalmente, exportar los datos de AWR. (Tarea 1)"},
    { "OVERVIEW_BULLET_3", "Restaurar la base de datos de reproducción en un sistema de prueba para hacer coincidir la base de datos de captura al principio de la captura de carga de trabajo." },
    { "OVERVIEW_BULLET_4", "Realizar cambios (como realizar una actualización) en el sistema de prueba según sea necesario." },
    { "OVERVIEW_BULLET_5", "Copiar la carga de trabajo en el sistema de prueba." },
    { "OVERVIEW_BULLET_6", "Preprocesar la carga de trabajo capturada. (Tarea 2)" },
    { "OVERVIEW_BULLET_7", "Configurar el sistema de prueba para realizar la reproducción." },
    { "OVERVIEW_BULLET_8", "Reproducir la carga de trabajo en la base de datos restaurada. (Tarea 3)" },
    { "TEXT_CAPTURE_OPERATION", "Capturar Carga de Trabajo" },
    { "TEXT_PREPROCESS_OPERATION", "Preprocesar Carga de Trabajo Capturada" },
    { "TEXT_REPLAY_OPERATION", "Reproducir Carga de Trabajo" },
    { "TEXT_VIEW_CAPTURE_HISTORY", "Ver Historial de Captura de Carga de Trabajo" },
    { "INFO_CAPTURE_OPERATION", "Seleccione esta opción para capturar la carga de trabajo en esta base de datos." },
    { "INFO_PREPROCESS_OPERATION", "El preprocesamiento preparará una carga de trabajo capturada para reproducirla. Esta operación se debe llevar a cabo una vez con cada carga de trabajo capturada." },
    { "INFO_REPLAY_OPERATION", "Seleccione esta opción para reproducir la carga de trabajo preprocesada en esta base de datos." },
    { "ACTIVE_CAPTURE_REPLAY", "Captura y Reproducción Activas" },
    { "TEXT_MONITOR_OPERATION", "Visualizar o parar la captura o la reproducción activa" },
    { "INFO_MONITOR_OPERATION", "Seleccione esta opción para ver la captura o la reproducción activa." },
    { "OVERVIEW_BULLET_1_NUMBERED", "1. Capturar la carga de trabajo en una base de datos." },
    { "OVERVIEW_BULLET_2_NUMBERED", "2. Restaurar la base de datos en un sistema de prueba en el SCN al principio de la captura de carga de trabajo."},
    { "OVERVIEW_BULLET_3_NUMBERED", "3. Realizar la actualización y aplicar los cambios necesarios en el sistema de prueba." },
    { "OVERVIEW_BULLET_4_NUMBERED", "4. Copiar la carga de trabajo en el sistema de prueba." },
    { "OVERVIEW_BULLET_5_NUMBERED", "5. Preprocesar la carga de trabajo capturada." },
    { "OVERVIEW_BULLET_6_NUMBERED", "6. Configurar el sistema de prueba para realizar la reproducción." },
    { "OVERVIEW_BULLET_7_NUMBERED", "7. Reproducir la carga de trabajo en la base de datos restaurada." },
    { "INFO_VIEW_CAPTURE_HISTORY", "Seleccione esta opción para ver el historial de captura de carga de trabajo en esta base de datos." },

  };
}
