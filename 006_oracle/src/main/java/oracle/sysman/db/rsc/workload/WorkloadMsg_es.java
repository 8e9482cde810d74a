/*
 * Supplies Spanish display text for the workload capture and replay screens as a
 * ListResourceBundle, so ResourceBundle.getBundle can select it for a Spanish locale through the
 * _es suffix on the class name. Each row of the static contents table pairs a message id with its
 * translated string, and getContents hands that table to the ListResourceBundle base, which builds
 * the key lookup. Keys must stay identical to the ids used by callers, while only the values are
 * translated. Values with {0}, {1} placeholders, and the doubled quotes in entries such as
 * SUCCESS_DEL_OBJ_WITH_ARGS, follow java.text.MessageFormat pattern syntax if formatted with it.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**
 *  This is the message resource file for the Workload Capture and Replay application.
 *  It contains messages that are used throughout the application.
 *
 */
public class WorkloadMsg_es extends ListResourceBundle
{

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself rather than a copy, and ListResourceBundle reads
        // it when the bundle first needs its lookup. Each inner array must hold exactly a String
        // key at index 0 and its value at index 1; row order does not affect lookup. A key renamed
        // here but still requested by a caller makes getString fall back to a parent bundle or
        // throw MissingResourceException, which is why the tagged sections warn against changing
        // keys.
        return contents;
    }

    /**
     * The string array that contains the message id's and their corresponding translations.
     */
    static final Object[][] contents =
    {

    { "WORKLOAD_FILTERS",             "Filtros de Carga de Trabajo" },
    { "WORKLOAD_FILTERS_LONG",        "Filtros de Carga de Trabajo: {0}" }, // parm:database
    { "FILTER_NAME",                  "Nombre del Filtro" },
    { "NAME",                         "Nombre" },
    { "TYPE",                         "Tipo" },
    { "ATTRIBUTE",                    "Atributo de Sesi\u00f3n" },
    { "VALUE",                        "Valor" },
    { "INCLUDE_ALL_EXCEPT",           "Exclusi\u00f3n" },
    { "INCLUDE_ONLY",                 "Inclusi\u00f3n" },
    { "EXCLUDED_SESSIONS",            "Sesiones Excluidas" },
    { "INCLUDED_SESSIONS",            "Sesiones Incluidas" },
    { "EXCLUDED_INSTRUCTION",         "Se capturar\u00e1n todas las sesiones excepto las que se muestran a continuaci\u00f3n." },
    { "INCLUDED_INSTRUCTION",         "S\u00f3lo se capturar\u00e1n las sesiones especificadas a continuaci\u00f3n." },
    { "EXCLUDED",                     "Excluidas" },
    { "INCLUDED",                     "Incluidas" },
    { "PROGRAM",                      "Programa" },
    { "MODULE",                       "M\u00f3dulo" },
    { "ACTION",                       "Acci\u00f3n" },
    { "SERVICE",                      "Servicio" },
    { "SESSION_ID",                   "Identificador de Sesi\u00f3n" },
    { "USER",                         "Usuario" },
    { "DEFAULT_OMS_NAME",             "Oracle Management Service (POR DEFECTO)" },
    { "DEFAULT_OMA_NAME",             "Oracle Management Agent (POR DEFECTO)" },
    { "DEFAULT_OMS_PROGRAM",          "OMS" },
    { "DEFAULT_OMA_PROGRAM",          "emagent%" },
    { "PROMPT_WORKLOAD_FILTERS",      "Los filtros de carga de trabajo se utilizan para personalizar la carga de trabajo que se debe capturar. Por defecto, se captura la mayor\u00eda de las solicitudes de clientes externos realizadas a la base de datos." },
    { "INCLUDE_TYPE",                 "Modo de Filtro" },
    { "PROMPT_WILDCARD_USE",          "Puede utilizar % como comod\u00edn en un valor de filtro." },
    { "ADD_ANOTHER_ROW",              "Agregar Otra Fila" },
    { "CAPTURE_NAME",                 "Nombre de Captura" },
    { "CREATE_DIRECTORY_OBJECT",      "Crear Objeto de Directorio" },
    { "COMMENT",                      "Comentario" },
    { "INFO_CAPTURE_DIRECTORY",       "Seleccione el directorio de directorio que debe contener la carga de trabajo capturada. El objeto de directorio seleccionado no puede contener ya ninguna carga de trabajo capturada." },

    //
    // ******************************************************************************************************************************************************
    // Do Not Change the following tag without checking Java source references!
    //
    { "MESSAGE_EMPTY_COLUMN_VALUE",   "La columna {0} no debe contener valores vac\u00edos." },   // parm:The column containing the empty values.
    { "MESSAGE_EMPTY_VALUE",          "{0} no debe contener un valor vac\u00edo." },               // parm:The name of the value (field) that is empty.
    { "MESSAGE_VALUE_NOT_UNIQUE",     "{0} debe ser un valor \u00fanico." },                       // parm:The name of the value (field) that must be unique.
    { "MESSAGE_INVALID_VALUE",        "{0} no es un valor v\u00e1lido." },                         // parm:The name of the value (field) that is invalid.
    { "MESSAGE_PASSWORD_MISMATCH",    "Las contrase\u00f1as introducidas no coinciden." },
    { "MESSAGE_VERIFY_CREDENTIALS_FAILED", "Fallo al verificar las credenciales." },
    { "MESSAGE_SAME_CAPTURE_REPLAY",  "La primera captura o reproducci\u00f3n de carga de trabajo no puede ser la misma que la segunda." },
    { "MESSAGE_START_DATE_AFTER_END_DATE", "La hora de inicio debe ser anterior a la hora de finalizaci\u00f3n." },
    { "MESSAGE_DATE_WITHIN_WORKLOAD", "Las horas de inicio y de finalizaci\u00f3n deben estar incluidas en el per\u00edodo de captura o reproducci\u00f3n seleccionado." },
    { "MESSAGE_NO_SESSION_INCLUDED",  "No se ha incluido ninguna sesi\u00f3n en la captura de carga de trabajo." },

    { "JOB_PARAMETERS",               "Par\u00e1metros de Trabajo" },
    { "JOB_NAME",                     "Nombre del Trabajo" },
    { "DESCRIPTION",                  "Descripci\u00f3n" },
    { "JOB_SCHEDULE",                 "Planificaci\u00f3n del Trabajo" },
    { "CAPTURE_DURATION",             "Duraci\u00f3n de la Captura" },
    { "INFO_NOT_SPECIFIED",           "La captura se debe parar manualmente si no se especifica ning\u00fan final" },
    { "JOB_CREDENTIALS",              "Credenciales de Trabajo" },
    { "USE_PREFERRED_CREDENTIALS",    "Usar Credenciales Preferidas" },
    { "OVERRIDE_PREFERRED_CREDENTIALS","Sustituir Credenciales Preferidas" },
    { "HOST_CREDENTIALS",             "Credenciales de Host" },
    { "DATABASE_CREDENTIALS",         "Credenciales de Base de Datos" },
    { "CONFIRM_PASSWORD",             "Confirmar Contrase\u00f1a" },
    { "INFO_DATABASE_CREDENTIALS",    "Se debe conectar a la base de datos como SYSDBA o SYSOPER para capturar la carga de trabajo." },

    { "DIRECTORY",                    "Directorio" },
    { "SUMMARY",                      "Resumen" },
    { "PROMPT_PICK_CAPTURE_DIRECTORY","Seleccione un objeto de directorio que contenga una carga de trabajo capturada." },
    { "PROMPT_PICK_REPLAY_DIRECTORY", "Seleccione un objeto de directorio que contenga una carga de trabajo preprocesada." },
    { "MESSAGE_INVALID_CAPTURE_DIRECTORY", "El directorio no contiene ninguna carga de trabajo capturada que sea v\u00e1lida." },
    { "MESSAGE_INVALID_REPLAY_DIRECTORY",  "El directorio no contiene ninguna carga de trabajo preprocesada que sea v\u00e1lida." },
    { "CAPTURE_SUMMARY",              "Resumen de Captura" },
    { "CAPTURE_DETAILS",              "Detalles de la Captura" },
    { "REPLAY_SUMMARY",               "Resumen de Reproducci\u00f3n" },
    { "CAPTURE_SIZE",                 "Tama\u00f1o de Datos Capturados (MB)" },
    { "DURATION",                     "Duraci\u00f3n (hh:mm:ss)" },
    { "DATABASE_NAME",                "Nombre de la Base de Datos" },
    { "DBID",                         "DBID" },
    { "PREPROCESSED_VERSION",         "Versi\u00f3n de Base de Datos Preprocesada" },
    { "CAPTURE_DATABASE_VERSION",     "Capturar Versi\u00f3n de la Base de Datos" },
    { "START_SCN",                    "SCN de Inicio" },
    { "END_SCN",                      "SCN de Finalizaci\u00f3n" },
    { "AWR_DATA_EXPORTED",            "Datos de AWR Exportados" },
    { "EXPORT_AWR_DATA",              "Exportar Datos de AWR" },
    { "IMPORT_AWR_DATA",              "Importar Datos de AWR" },
    { "AWR_DBID",                     "AWR DBID" },
    { "AWR_START_SNAPSHOT_ID",        "Identificador de Instant\u00e1nea Inicial de AWR" },
    { "AWR_END_SNAPSHOT_ID",          "Identificador de Instant\u00e1nea Final de AWR" },
    { "REPORT",                       "Informe" },
    { "SAVE_TO_FILE",                 "Guardar en Archivo" },
    { "PROCESSING",                   "Procesando" },
    { "PROCESSING_PERIOD",            "Procesando." },

    // ******************************************************************************************************************************************************
    // Do Not Change the following tag without checking Java source references!
    //
    { "SUCCESS_DEL_OBJ_WITH_ARGS",            "{0} ''{1}'' se ha suprimido correctamente." },   // parm:The type of object deleted.
                                                                                                                                           // parm:The name of the object deleted.
    { "DIRECTORY_OBJECT_CREATED",     "El objeto de directorio se ha creado correctamente." },
    { "CONNECTIONS",                  "Asignaciones de Conexi\u00f3n" },

    { "REPLAY_PARAMETERS",            "Par\u00e1metros de Reproducci\u00f3n" },
    { "CAPTURE_SYSTEM_VALUE",         "Valor de Sistema de Captura" },
    { "REPLAY_SYSTEM_VALUE",          "Valor de Sistema de Reproducci\u00f3n"},

    { "PROMPT_OPERATION_CONTINUE",    "Esta operaci\u00f3n continuar\u00e1 aunque se cierre esta ventana del explorador." },
    { "SID",                          "SID" },
    { "STATUS",                       "Estado" },
    { "HOST",                         "Host" },
    { "OS_PROCESS_ID",                "Identificador de Proceso del Sistema Operativo" },
    { "OS_USER_NAME",                 "Nombre de Usuario del Sistema Operativo" },
    { "REASON",                       "Motivo" },
    { "CLIENT_PROGRAM",               "Programa" },

    { "REPLAY_NAME",                  "Nombre de Reproducci\u00f3n" },
    { "DATABASE_TIME",                "Hora de Base de Datos (hh:mm:ss)" },
    { "START_TIME",                   "Hora de Inicio" },
    { "END_TIME",                     "Hora de Finalizaci\u00f3n" },
    { "PROMPT_STATS_COLLECTION_TIME", "Algunas estad\u00edsticas se recopilan cada 60 segundos." },

    { "CAPTURE",                      "Capturar" },
    { "REPLAY",                       "Reproducir" },
    { "TOTAL",                        "Total" },

    { "HOST_USER_NAME",               "Usuario de Host" },
    { "HOST_PASSWORD",                "Contrase\u00f1a de Host" },
    { "DATABASE_USER_NAME",           "Usuario de Base de Datos" },
    { "DATABASE_PASSWORD",            "Contrase\u00f1a de Base de Datos" },
    { "TITLE_SUBMIT_JOB_FAILURE",     "Fallo al ejecutar el trabajo." },

    { "END_DURATION_STRING",          "{0} Horas {1} Minutos" },

    { "PREPARE",                      "Preparar" },

    { "INITIALIZED",                  "Inicializado" },
    { "INCOMPLETE",                   "Incompleto" },
    { "IN_PROGRESS",                  "En Curso" },
    { "COMPLETED",                    "Terminado" },
    { "FAILED",                       "Fallo" },
    { "CANCELLED",                    "Cancelado" },
    { "UNKNOWN",                      "Desconocido" },
    { "YES",                          "S\u00ed" },
    { "NO",                           "No" },
    { "NOT_POSSIBLE",                 "No Posible" },

    { "CAPTURE_CURRENTLY_RUNNING",    "Actualmente se est\u00e1 ejecutando una captura de carga de trabajo; s\u00f3lo puede haber una captura activa." },
    { "REPLAY_CURRENTLY_RUNNING",     "Actualmente se est\u00e1 ejecutando una reproducci\u00f3n de carga de trabajo; s\u00f3lo puede haber una reproducci\u00f3n activa." },

    { "APPLICATION_ERRORS",           "Errores de Aplicaci\u00f3n" },
    { "CAPTURE_ERROR_CODE",           "C\u00f3digo de Error de Captura" },
    { "CAPTURE_ERROR_MESSAGE",        "Mensaje de Error de Captura" },

    { "CONNECTS",                     "Conexiones" },
    { "TRANSACTIONS",                 "Transacciones" },
    { "USER_CALLS",                   "Llamadas de Usuario" },
    { "DB_TIME",                      "Tiempo de Base de Datos" },
    { "WORKLOAD_PROFILE",             "Perfil de Carga de Trabajo" },

    { "CALLS",                        "N\u00famero de Llamadas" },
    { "TOTAL_CALLS_PERCENT",          "Porcentaje del Total de Llamadas" },

    { "DATABASE_LINKS",               "Enlaces de Base de Datos" },
    { "DIRECTORY_OBJECTS",            "Objetos de Directorio" },
    { "DIRECTORY_OBJECT",             "Objeto de Directorio" },

    { "REAL_TIME_AUTO_60_SEC",        "Tiempo Real: Refrescamiento cada 60 Segundos" },
    { "CAPTURE_PERCENT",              "Porcentaje de Captura" },
    { "TOTAL_PERCENT",                "Porcentaje del Total" },

    // ******************************************************************************************************************************************************
    // Do Not Change the following tag without checking Java source references!
    //
    { "TIME_REMAINING",               "Tiempo pendiente esperado: {0}" },  // parm:The expected time remaining.

    { "STOP",                         "Parar" },
    { "NOT_APPLICABLE",               "N/A" },

    { "TASK",                         "Tarea" },
    { "TASK_NAME",                    "Nombre de la Tarea" },
    { "GO_TO_TASK",                   "Ir a Tarea" },

    { "NUMBER_1",                     "1" },
    { "NUMBER_2",                     "2" },
    { "NUMBER_3",                     "3" },
    { "NUMBER_4",                     "4" },
    { "NUMBER_5",                     "5" },
    { "NUMBER_6",                     "6" },
    { "NUMBER_7",                     "7" },
    { "NUMBER_8",                     "8" },
    { "NUMBER_9",                     "9" },
    { "NUMBER_10",                    "10" },

    { "HYPHEN",                       "-" },

    { "SEE_DOCUMENTATION",            "Consulte la documentaci\u00f3n." },
    { "DOCUMENTATION_MORE_INFO",      "Consulte la documentaci\u00f3n del sistema para obtener m\u00e1s informaci\u00f3n." },

    { "VIEW_JOB",                     "Ver Trabajo" },

    { "WORKLOAD_REPORT",              "Informe de Carga de Trabajo" },
    { "CAPTURE_REPORT",               "Informe de Captura de Carga de Trabajo" },
    { "REPLAY_REPORT",                "Informe de Reproducci\u00f3n de Carga de Trabajo" },

    { "RUN_CAPTURE_REPORT",           "Ejecutar Informe de Captura de Carga de Trabajo" },
    { "RUN_REPLAY_REPORT",            "Ejecutar Informe de Reproducci\u00f3n de Carga de Trabajo" },
    { "RUN_WORKLOAD_REPORT",          "Ejecutar Informe de Carga de Trabajo" },

    { "VIEW_CAPTURE_REPORT",          "Ver Informe de Captura de Carga de Trabajo" },
    { "VIEW_REPLAY_REPORT",           "Ver Informe de Reproducci\u00f3n de Carga de Trabajo" },
    { "VIEW_WORKLOAD_REPORT",         "Ver Informe de Carga de Trabajo" },

    { "SURE_EXPORT_AWR_DATA",         "\u00bfDesea exportar ahora los datos de AWR (Repositorio de Carga de Trabajo Autom\u00e1tica) relevantes al directorio de carga de trabajo?" },
    { "WHY_EXPORT_AWR_DATA",          "La exportaci\u00f3n de datos de AWR de esta base de datos permite un an\u00e1lisis en profundidad de captura y reproducci\u00f3n." },
    { "WHY_EXPORT_AWR_DATA_NO_DIAG_PACK","La exportaci\u00f3n de datos de AWR de esta base de datos permite un an\u00e1lisis en profundidad de captura y reproducci\u00f3n. Tenga en cuenta que esta funcionalidad necesita Diagnostic Pack." },
    { "WHY_EXPORT_AWR_DATA_DETAIL",   "La exportaci\u00f3n de datos de AWR de esta base de datos permite un an\u00e1lisis en profundidad de captura y reproducci\u00f3n. Se crear\u00e1 un trabajo de planificador de base de datos para realizar la exportaci\u00f3n inmediatamente." },
    { "EXPORT_AWR_JOB_PREFIX",        "EXPORT-AWR" },
    { "IMPORT_AWR_JOB_PREFIX",        "IMPORT-AWR" },
    { "EXPORT_AWR_JOB_SUBMITTED",     "El trabajo ''{0}'' para exportar los datos de AWR se ha enviado al planificador de base de datos." },
    { "IMPORT_AWR_JOB_SUBMITTED",     "El trabajo ''{0}'' para importar los datos de AWR se ha enviado al planificador de base de datos." },
    { "WHY_IMPORT_AWR_DATA_DETAIL",   "El informe seleccionado necesita que se importen los datos de AWR (Repositorio de Carga de Trabajo Autom\u00e1tica) a la base de datos actual desde el directorio de carga de trabajo. Se crear\u00e1 un trabajo de planificador de base de datos para realizar la importaci\u00f3n inmediatamente. Vuelva a ejecutar el informe cuando termine la importaci\u00f3n." },
    { "INCOMPLETE_AWR_IMPORT",        "Se ha detectado un trabajo de importaci\u00f3n incompleto para la captura o reproducci\u00f3n seleccionada." },
    { "SURE_IMPORT_AWR_DATA",         "\u00bfDesea importar los datos de AWR relevantes ahora?" },
    { "AWR_DATA_NOT_AVAILABLE_CAPTURE","Los datos de AWR para la captura no est\u00e1n disponibles." },
    { "AWR_DATA_NOT_AVAILABLE_REPLAY","Los datos de AWR para la reproducci\u00f3n no est\u00e1n disponibles." },
    { "OVERWRITE_AWR_DATA_EXPORT",    "Los datos de AWR ya se han exportado. \u00bfDesea volver a exportarlos?" },
    { "OVERWRITE_AWR_DATA_IMPORT",    "Los datos de AWR ya se han importado. \u00bfDesea volver a importarlos?" },
    { "SELECT_SCHEMA",                "Seleccionar Esquema" },
    { "SCHEMA",                       "Esquema" },
    { "WHY_SCHEMA",                   "La importaci\u00f3n de datos de AWR necesita que se utilice como zona intermedia un esquema v\u00e1lido en la base de datos actual. Seleccione un esquema." },
    { "USE_REQUIRE_DIAG_PACK",        "Para utilizar esta funcionalidad se necesita Diagnostic Pack." },
    { "DATA_REQUIRE_DIAG_PACK",       "Los datos est\u00e1n disponibles s\u00f3lo con Diagnostic Pack." },

    { "AWR_COMPARE_PERIOD_REPORT",           "Informe de Comparaci\u00f3n de Per\u00edodo de AWR" },
    { "AWR_REPORT",                          "Informe AWR" },
    { "ASH_REPORT",                          "Informe ASH" },

    { "WORKLOAD_CAPTURE",                    "Captura de Carga de Trabajo" },
    { "WORKLOAD_REPLAY",                     "Reproducci\u00f3n de Carga de Trabajo" },
    { "WORKLOAD_CAPTURE_OR_REPLAY",          "Captura o Reproducci\u00f3n de Carga de Trabajo" },
    { "FIRST_WORKLOAD_CAPTURE_OR_REPLAY",    "Captura o Reproducci\u00f3n de Primera Carga de Trabajo" },
    { "SECOND_WORKLOAD_CAPTURE_OR_REPLAY",   "Captura y Reproducci\u00f3n de Segunda Carga de Trabajo" },
    { "DATABASE_INSTANCE",                   "Instancia de Base de Datos" },

    { "RUN_REPORT",                          "Ejecutar Informe" },
    { "VIEW_REPORT",                         "Ver Informe" },
    { "GENERATE_REPORT",                     "Generar Informe" },

    { "RUN_AWR_COMPARE_PERIOD_REPORT",       "Ejecutar Informe de Comparaci\u00f3n de Per\u00edodo de AWR" },
    { "RUN_AWR_REPORT",                      "Ejecutar Informe AWR" },
    { "RUN_ASH_REPORT",                      "Ejecutar Informe ASH" },

    { "VIEW_AWR_COMPARE_PERIOD_REPORT",      "Ver Informe de Comparaci\u00f3n de Per\u00edodo de AWR" },
    { "VIEW_AWR_REPORT",                     "Ver Informe AWR" },
    { "VIEW_ASH_REPORT",                     "Ver Informe ASH" },

    { "ACTIVE_SESSIONS",              "Sesiones Activas" },
    { "CAPTURED_SESSIONS",            "Sesiones Capturadas" },
    { "ALL_SESSIONS",                 "Todas las Sesiones" },
    { "ELAPSED_TIME",                 "Tiempo Transcurrido" },
    { "ELAPSED_TIME_UNIT",            "Tiempo Transcurrido ({0})" }, // parm:The awr report time unit.
    { "ELAPSED_TIME_COMPARISON",      "Comparaci\u00f3n de Tiempo Transcurrido" },
    { "TIME",                         "Tiempo" },
    { "HOUR",                         "Hora" },
    { "HOURS",                        "Horas" },
    { "MINUTE",                       "Minuto" },
    { "MINUTES",                      "Minutos" },
    { "DETAILED_COMPARISON",          "Comparaci\u00f3n Detallada" },
    { "NOT_YET_REPLAYED",             "A\u00fan No Reproducido" },

     { "CAPTURE_ELAPSED",             "Captura Transcurrida" },
     { "REPLAY_ELAPSED",              "Reproducci\u00f3n Transcurrida" },

    { "WORKLOAD_NOT_PREPROCESSED",    "No se ha preprocesado la carga de trabajo." },
    { "EXAMPLE_COLON",                "Ejemplo:" },
    { "FILE_NOT_EXIST",               "El archivo no existe." },
    { "DIR_NOT_EXIST",                "El directorio no existe." },
    { "NOT_EXIST_WITH_ARG",           "{0} no existe." },  // parm:the file or directory that does not exist.

    { "END",                          "Fin" },
    { "ERROR_CODE",                   "C\u00f3digo de Error" },
    { "ERROR_MESSAGE",                "Mensaje de Error" },

    { "CAPTURE_DIRECTORY",            "Directorio de Captura" },
    { "REPLAY_DIRECTORY",             "Directorio de Reproducci\u00f3n" },

    { "DEFAULT_SYS_NAME",             "Usuario SYS (DEFAULT)" },
    { "DEFAULT_SYS_USER",             "SYS" },
    { "INFO_CAPTURE_NAME",            "Introduzca un nombre para identificar la carga de trabajo capturada" },
    { "PROMPT_JOB_INFO",              "Especifique la siguiente informaci\u00f3n para el trabajo." },

    { "CAPTURE_REPLAY_FORMATTED",     "{0} ({1})" },    // parm:capture name, replay name
    { "EDIT_COMMENT",                 "Editar Comentario" },
    { "SAVE_REPORT",                  "Guardar Informe" },
    { "NO_REPORT",                    "No hay ning\u00fan informe disponible." },
    { "CREATING_REPORT",              "Creando informe." },

    { "SYSTEM",                       "Sistema" },

    { "STATISTICS",                   "Rendimiento de Carga de Trabajo" },

    { "ERRORS",                       "Errores" },

    { "TOTAL_CONNECTS",               "Total de Conexiones" },
    { "TOTAL_TRANSACTIONS",           "Total de Transacciones" },
    { "TOTAL_USER_CALLS",             "Total de Llamadas de Usuario" },
    { "TOTAL_DATABASE_TIME",          "Tiempo de Base de Datos Total" },
    { "UNREPLAYABLE_USER_CALLS",      "Llamadas de Usuario Irreproducibles" },
    { "SYSTEM_PERCENT",               "Porcentaje del Sistema" },

    { "CLOSE",                        "Cerrar" },

    { "FIND",                         "Buscar" },
    { "FIND_NEXT",                    "Buscar Siguiente" },
    { "FIND_ALL",                     "Buscar Todo" },

    { "REPLACE",                      "Sustituir" },
    { "WITH",                         "Con" },
    { "REPLACE_ALL",                  "Sustituir Todo" },
    { "REPLACE_WITH",                 "Sustituir por" },

    { "RESET_ALL_VALUES",             "Restablecer Todos los Valores" },
    { "RESET_ALL",                    "Restablecer Todo" },
    { "REVERT_ALL",                   "Revertir Todo" },

    { "STEP",                         "Paso" },

    { "CAPTURE_DESCRIPTION",          "Capturar una carga de trabajo de base de datos en este sistema." },
    { "PREPROCESS_DESCRIPTION",       "Preparar una captura de carga de trabajo en este u otro sistema para la reproducci\u00f3n." },
    { "REPLAY_DESCRIPTION",           "Reproducir una carga de trabajo preparada capturada en otro sistema." },
    { "VIEW_CAPTURE_HISTORY_DESCRIPTION", "Ver historial de captura en este sistema" },
    { "ACTIVE_CAPTURE",               "Captura Activa" },

    { "ERROR",                        "Error" },
    { "ERROR_TEXT",                   "{0} {1} - {2}" },    // parm:error, errorcode, errormsg

    { "COMPARE_PERIOD_REPORT",        "Informe de Comparaci\u00f3n de Per\u00edodo" },
    { "WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT", "Informe de Comparaci\u00f3n de Per\u00edodo de Repositorio de Carga de Trabajo"},
    { "DIFF_DIFF_REPORT",             "Informe de Diferencias" },
    { "WORKLOAD_REPOSITORY_REPORT",   "Informe de Repositorio de Carga de Trabajo" },
    { "ADDM_REPORT",                  "Informe ADDM" },

    { "RUN_COMPARE_PERIOD_REPORT",    "Ejecutar Informe de Comparaci\u00f3n de Per\u00edodo" },
    { "RUN_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT",   "Ejecutar Informe de Comparaci\u00f3n de Per\u00edodo de Repositorio de Carga de Trabajo" },
    { "RUN_DIFF_DIFF_REPORT",         "Ejecutar Informe de Diferencias" },
    { "RUN_ADDM_REPORT",              "Ejecutar Informe ADDM" },

    { "VIEW_COMPARE_PERIOD_REPORT",   "Ver Informe de Comparaci\u00f3n de Per\u00edodo" },
    { "VIEW_WORKLOAD_REPOSITORY_COMPARE_PERIOD_REPORT",  "Ver Informe de Comparaci\u00f3n de Per\u00edodo de Repositorio de Carga de Trabajo" },
    { "VIEW_DIFF_DIFF_REPORT",        "Ver Informe de Diferencias" },
    { "RUN_WORKLOAD_REPOSITORY_REPORT","Ejecutar Informe de Repositorio de Carga de Trabajo" },
    { "VIEW_WORKLOAD_REPOSITORY_REPORT","Ver Informe de Repositorio de Carga de Trabajo" },
    { "VIEW_ADDM_REPORT",             "Ver Informe ADDM" }
    };
}
