/*
 * Supplies the Spanish text for the screens of a wizard that captures a database workload,
 * covering page titles, step links, prompts, checks, shutdown and startup choices, and job
 * messages. ResourceBundle.getBundle picks this class when the requested locale is Spanish,
 * because the class name ends in the _es suffix. ListResourceBundle calls getContents on the first
 * key lookup and copies the pairs into its own lookup table. After that, getString returns the
 * value for a key. A key not found here is looked up in whatever parent bundle getBundle chained
 * behind this one.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 * The class has no state of its own beyond the shared static table. Key matching is exact and
 * case-sensitive, so each key here must be spelled the same way as in the base bundle and in the
 * calling code, or that lookup falls through to the parent. Adding a key here alone changes only
 * Spanish output.
 */
public class CaptureMsg_es extends ListResourceBundle
{
  /**
   * Each row is a two-element pair: a String key first and its displayed value second.
   * ListResourceBundle puts the rows into a map in order, so if a key appears twice the later row
   * silently wins. A null key or value makes the first lookup throw NullPointerException. Some
   * values contain MessageFormat patterns, so a doubled apostrophe stands for one literal quote
   * when the caller formats them with java.text.MessageFormat. For example, SURE_DELETE formatted
   * with "el trabajo" and "X" gives "¿Seguro que desea suprimir el trabajo 'X'? ", keeping the
   * trailing space. A single apostrophe would instead start quoted text and hide the placeholder.
   * Values with no braces, such as the check and status codes, are returned as written. Long
   * messages are built from adjacent literals joined with the + operator, which the compiler folds
   * into one constant string, so the spaces at the end of each piece are what separate the words.
   */
  static final Object [][] contents =
  {
    // Page titles
    {"TITLE_HOME",                    "Captura de Carga de Trabajo"},
    {"TITLE_ENVIRONMENT_CHECK",       "Capturar Carga de Trabajo: Entorno de Plan"},
    {"TITLE_OPTIONS",                 "Capturar Carga de Trabajo: Opciones"},
    {"TITLE_PARAMETERS",              "Capturar Carga de Trabajo: Parámetros"},
    {"TITLE_SCHEDULE",                "Capturar Carga de Trabajo: Planificar"},
    {"TITLE_REVIEW",                  "Capturar Carga de Trabajo: Revisar"},
    {"TITLE_CONFIRM_RESTART",         "Confirmación: Reiniciar Base de Datos"},
    {"TITLE_RESTART_PROGRESS",        "Información: Reiniciar Base de Datos"},
    {"TITLE_CAPTURE_SUMMARY",         "Preprocesar Carga de Trabajo Capturada"},
    {"TITLE_VIEW_CAPTURE_DETAILS",    "Ver Captura de Carga de Trabajo: {0}"},
    {"TITLE_VIEW_CAPTURE_HISTORY",    "Ver Historial de Captura de Carga de Trabajo"},

    {"TRAIN_LINK_ENVIRONMENT_CHECK",  "Entorno de Plan"},
    {"TRAIN_LINK_OPTIONS",            "Opciones"},
    {"TRAIN_LINK_PARAMETERS",         "Parámetros"},
    {"TRAIN_LINK_SCHEDULE",           "Planificar"},
    {"TRAIN_LINK_REVIEW",             "Revisar"},

    {"PROMPT_ENVIRONMENT_CHECK",
     "Se deben cumplir los siguientes requisitos para proceder a " +
     "capturar la carga de trabajo y evitar posibles problemas."},

    {"PROMPT_USER_CHECK",
     "Se recomienda cumplir y confirmar cada uno de los siguientes " +
     "requisitos."},

    {"PROMPT_ACTIVE_CAPTURE",
     "El sistema está capturando actualmente la carga de trabajo. " +
     "Sólo puede haber una captura de carga de trabajo activa en cualquier " +
     "momento."},

    {"ENVIRONMENT_CHECKS",                "Requisitos"},
    {"CHECK_ITEM",                        "Requisito"},
    {"ACKNOWLEDGE",                       "Confirmar"},
    {"CHECK_USER_BACKUP",
     "Asegúrese de restaurar la base de datos de reproducción para que " +
     "coincida con la base de datos de captura al principio de la captura " +
     "de la carga de trabajo. Una reproducción de carga de trabajo correcta " +
     "dependerá de que las transacciones de la aplicación accedan a datos " +
     "de la aplicación idénticos a los del sistema de captura. Las formas " +
     "comunes de restaurar el estado de los datos de la aplicación incluyen " +
     "restauración point-in-time, flashback e importación/exportación."},
    {"CHECK_USER_DISK_SPACE",
     "Asegúrese de que hay suficiente espacio en disco para contener la " +
     "carga de trabajo capturada. Puede realizar una captura de carga de " +
     "trabajo de corta duración y utilizarla para estimar el espacio en " +
     "disco necesario para una captura de carga de trabajo completa."},
    {"CHECK_USER_RESTART_DATABASE",
     "Se recomienda reiniciar la base de datos antes de la captura de la " +
     "carga de trabajo para obtener el mejor resultado de reproducción de " +
     "la carga de trabajo. Puede planificar la captura de la carga de " +
     "trabajo en un momento en que se pueda reiniciar la base de datos."},

    {"ENVIRONMENT_CHECKS_NOT_VERIFIED",
     "No se han confirmado todos los requisitos. Puede que surjan problemas " +
     "durante el proceso de captura y reproducción de la carga de trabajo " +
     "si decide continuar."},

    {"WORKLOAD_FILTERS",                  "Filtros de Carga de Trabajo"},
    {"NAME",                              "Nombre"},
    {"TYPE",                              "Tipo"},
    {"ATTRIBUTE",                         "Atributo"},
    {"VALUE",                             "Valor"},
    {"RESTART_OPTIONS",                   "Opciones de Reinicio de Base de Datos"},
    {"PROMPT_RESTART_OPTIONS",
     "Para garantizar una captura completa y exacta, normalmente " +
     "se necesita reiniciar la base de datos antes de capturar la " +
     "carga de trabajo."},
    {"WHY_RESTART_DATABASE",
       "Si no se reinicia, se pueden capturar transacciones en ejecución, " +
       "lo que afectaría negativamente a la reproducción de posteriores " +
       "transacciones capturadas."},
    {"TEXT_RESTART",
      "Reiniciar la base de datos antes de la captura. (Recomendado)"},
    {"TEXT_NO_RESTART",
      "No reiniciar la base de datos antes de la captura."},

    {"CAPTURE_PARAMETERS",                "Parámetros de Captura de Carga de Trabajo"},
    {"INFO_RAC_DIRECTORY_ACCESS",
     "Debe seleccionar un objeto de directorio válido para todas las " +
     "instancias de la base de datos de cluster."},
    {"SHUTDOWN_PARAMETERS",               "Parámetros de Cierre de Base de Datos"},
    {"TEXT_SHUTDOWN_TRANSACTIONAL",       "Transaccional"},
    {"TEXT_SHUTDOWN_IMMEDIATE",           "Inmediato"},
    {"TEXT_SHUTDOWN_ABORT",               "Abortar"},
    {"INFO_SHUTDOWN_TRANSACTIONAL",
     "Desconectar a todos los usuarios una vez terminadas las transacciones."},
    {"INFO_SHUTDOWN_IMMEDIATE",
     "Realizar rollback en las transacciones activas y desconectar a todos " +
     "los usuarios conectados."},
    {"INFO_SHUTDOWN_ABORT",
     "Cierre instantáneo al abortar la instancia de base de datos."},
    {"STARTUP_PARAMETERS",                "Parámetros de Inicio de Base de Datos"},
    {"PROMPT_STARTUP_NO_SPFILE",
     "Esta base de datos no se ha iniciado con ningún archivo spfile."},
    {"TEXT_STARTUP_DEFAULT",              "Iniciar utilizando el spfile actual."},
    {"TEXT_STARTUP_PFILE",
     "Especificar archivo de parámetros (pfile) en el host de base de datos."},
    {"INFO_STARTUP_PFILE",
     "Especificar el nombre totalmente cualificado para pfile."},
    {"PARAMETER_FILE",                    "Archivo de Parámetros"},
    {"CURRENT_SPFILE",                    "SPFILE Actual"},
    {"DEFAULT_CAPTURE_NAME_PREFIX",       "CAPTURE"},

    {"SCHEDULE_INSTRUCTION",
     "Seleccione una hora de inicio y una duración de captura para poder " +
     "capturar la carga de trabajo que desea reproducir posteriormente."},
    {"REVIEW_INSTRUCTION",
     "Revise los siguientes valores para capturar la carga de trabajo."},

    {"DATABASE_RESTART",                  "Reinicio de Base de Datos"},
    {"RESTART_DATABASE",                  "Reiniciar Base de Datos"},
    {"SHUTDOWN_MODE",                     "Modo de Cierre"},
    {"STARTUP_INIT_PARAMETER",            "Iniciar Archivo de Parámetros de Inicialización"},
    {"DEFAULT",                           "Valor por Defecto"},
    {"PFILE",                             "PFILE"},

    {"RESTART_DATABASE_NOW",
     "La base de datos se reiniciará ahora antes de que el sistema " +
     "comience a capturar la carga de trabajo."},

    {"OPERATION_OK",                      "¿Seguro que desea realizar esta operación?"},
    {"RESTART_DATABASE_PROGRESS",
     "La base de datos se está cerrando y reiniciando actualmente; esta " +
     "operación puede tardar unos minutos. Cuando haya terminado esta " +
     "operación, haga clic en Refrescar para continuar. Puede que tenga " +
     "que volver a conectarse a la base de datos."},
    {"CAPTURE_STARTED",                   "Se ha iniciado la captura de la carga de trabajo."},
    {"CAPTURE_CONTINUE",
     "La captura de la carga de trabajo continuará aunque se cierre esta ventana."},
    {"PREPROCESS_WORKLOAD",               "Preprocesar Carga de Trabajo"},
    {"STOP_CAPTURE",                      "Parar Captura"},
    {"SURE_STOP_CAPTURE",                 "¿Seguro que desea parar la captura actual?"},
    {"WorkloadCapture_JobType",           "Captura de Carga de Trabajo"},
    {"WorkloadCapture_db_username",       "Usuario de Base de Datos"},
    {"WorkloadCapture_db_role_suffix",    "Rol de Base de Datos"},
    {"WorkloadCapture_host_username",     "Usuario"},
    {"SURE_DELETE",                       "¿Seguro que desea suprimir {0} ''{1}''? "},
    {"JOB_CREATED",
     "El trabajo ''{0}'' para capturar la carga de trabajo se ha creado " +
     "correctamente."},

    {"AFTER_CAPTURE_INSTRUCTION",
     "Cuando termine la captura, deberá hacer lo siguiente " +
     "antes de reproducir la carga de trabajo en otro sistema:"},
    {"AFTER_RESTART_INSTRUCTION_1",
     "Cuando se reinicie la base de datos, se realizará el trabajo de " +
     "captura de la carga de trabajo."},
    {"AFTER_RESTART_INSTRUCTION_2",
     "Para continuar con el proceso de reproducción de la base de datos, " +
     "cuando termine la captura, deberá hacer lo siguiente antes " +
     "de reproducir la carga de trabajo:"},
    {"AFTER_CAPTURE_STEP_1",
     "1. Opcionalmente, exportar los datos de AWR."},
    {"AFTER_CAPTURE_STEP_2",
     "2. Restaurar la base de datos de reproducción en un sistema de prueba " +
     "para hacer coincidir la base de datos de captura al principio " +
     "de la captura de carga de trabajo."},
    {"AFTER_CAPTURE_STEP_3",
     "3. Realizar cambios (como realizar una actualización) en el sistema " +
     "de prueba según sea necesario."},
    {"AFTER_CAPTURE_STEP_4",
     "4. Copiar la carga de trabajo en el sistema de prueba."},
    {"AFTER_CAPTURE_STEP_5",
     "5. Preprocesar la carga de trabajo capturada."},
    {"EXPORT_AWR_DATA_LATER",
     "Si decido no exportar los datos de AWR ahora, puede realizar la " +
     "exportación más tarde desde la página que muestra el historial de " +
     "capturas de esta base de datos."},
    {"INCOMPLETE_AWR_EXPORT",
     "Se ha suprimido un trabajo de exportación incompleto para la captura " +
     "actual."},

    {"CAPTURE_HISTORY",                  "Historial de Capturas"},
    {"CHECKED_BY",                       "Comprobado por"},
    {"STATUS",                           "Estado"},
    {"DETAILS",                          "Detalles"},

    {"CHECK_TYPE_USER",                  "USER"},
    {"CHECK_TYPE_SYSTEM",                "SYSTEM"},

    {"STATUS_NOT_VERIFIED",              "NOT VERIFIED"},
    {"STATUS_USER_VERIFIED",             "USER VERIFIED"},
    {"STATUS_SYSTEM_VERIFIED",           "SYSTEM VERIFIED"},
    {"STATUS_FAILED",                    "CHECK FAILED"},
    {"CHECK_RESULT_UNKNOWN",             "UNKNOWN"},
    {"CHECK_REASON_NA",                  "N/A"},

    {"PROMPT_SYSTEM_CHECK",
     "Haga clic en el botón Ejecutar Comprobaciones del Sistema para " +
     "comprobar los elementos marcados por SYSTEM."},
    {"SET_UP_CAPTURE",                   "Configurar Captura"},
    {"SCHEDULED_CAPTURES",               "Capturas Planificadas"},
    {"RUN_SYSTEM_CHECKS",                "Ejecutar Comprobaciones del Sistema"},
    {"INFO_RESTART",
     "Al reiniciar la base de datos se reducirá la posibilidad de que " +
     "surjan problemas en la reproducción."},
    {"INFO_NO_RESTART",
     "Capturar la carga de trabajo sin reiniciar la base de datos puede " +
     "dar problemas en la reproducción."},
    {"TEXT_SHUTDOWN_NORMAL",            "Normal"},
    {"INFO_SHUTDOWN_NORMAL",
     "Esperar a que todos los usuarios conectados actualmente se desconecten " +
     "de la base de datos."},
    {"PROMPT_STARTUP_PARAMETERS",
     "La base de datos se reiniciará inicialmente en modo RESTRICTED. " +
     "Se definirá en UNRESTRICTED cuando el sistema comience a " +
     "capturar la carga de trabajo."},
    {"PROMPT_STARTUP_SPFILE",
     "Esta base de datos se ha iniciado con el archivo spfile {0}."},
    {"WILL_NOT_REMOVE_DIRECTORY",
     "Esta operación no eliminará el directorio de captura."}
  };


  /**
   * @return        the contents
   */
  public Object[][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance and the lookup table
    // built by ListResourceBundle read the same pairs. ListResourceBundle calls this method once
    // per bundle instance, when the lookup table is first needed. Editing the rows after that
    // first lookup would not change what getString returns for that instance.
    return contents;
  }
}
