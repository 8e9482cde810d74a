/*
 * Supplies the Spanish text for a database recovery wizard as a ListResourceBundle, mapping fixed
 * uppercase keys to display strings for buttons, page titles, tips, confirmations and error
 * messages. The class name ends in the "_es" locale suffix, so ResourceBundle.getBundle with this
 * base name and a Spanish locale can select it. On the first lookup, ListResourceBundle calls
 * getContents once and builds its own key-to-value table from the returned rows; getString and
 * getObject then answer from that table. Many values carry numbered placeholders such as {0} and
 * {1}, for the caller to fill in with MessageFormat. Other values are plain text, used as they
 * stand.
 */
package oracle.sysman.db.rsc.rec;

import java.util.ListResourceBundle;

/**
 *  Public class RecoveryMsg_es:
 *  This class represents the collection of string - string pairs
 *  for Recovery Wizard.
 *
 */
public class RecoveryMsg_es extends ListResourceBundle
{

   /**
    * Hands the whole key/value table to ListResourceBundle, which reads it once, when the bundle
    * is first queried, and keeps its own map from then on. Every row must hold a non-null String
    * key and a non-null value, because ListResourceBundle throws NullPointerException while
    * loading if either is null. If a key appears twice, the later row replaces the earlier one in
    * that map, so a duplicate silently hides the first text. Lookups for a key that is not in this
    * table go to the parent bundles that getBundle chained in, and getString throws
    * MissingResourceException when no bundle in the chain has it.
    */
   @Override
   public Object[][] getContents() {
      // Returns the static array itself rather than a copy, so every caller of getContents gets
      // the same rows. Any change a caller makes to an element shows up in later calls, although
      // the bundle's already-built lookup map does not change.
      return contents;
   }

   static final Object[][] contents =  {

   // General
   {"RECOVERY_WIZARD",   "Asistente de Recuperaci\u00f3n"},

   // Common buttons
   {"CANCEL",            "Cancelar"},
   {"CONTINUE",          "Continuar"},
   {"NEXT",              "Siguiente"},
   {"BACK_TO_OBJECT",    "Volver a Realizar Recuperaci\u00f3n"},
   {"FINISH",            "Terminar"},
   {"SELECT",            "Seleccionar"},
   {"BACK",              "Atr\u00e1s"},
   {"RESTORE",           "Restaurar"},
   {"SUBMIT_JOB",        "Ejecutar Trabajo"},
   {"GO",                "Ir"},
   {"JOBS",              "Ver Trabajo"},
   {"OK",                "Aceptar"},
   {"JOB_SUCCESS",       "El trabajo se ha ejecutado correctamente."},
   {"JOB_FAILURE",       "Se ha producido un fallo en la ejecuci\u00f3n del trabajo por el siguiente motivo"},
   {"VIEW_JOB",          "Puede ver el estado del trabajo en Trabajos de Oracle Enterprise Manager haciendo clic en el bot\u00f3n Trabajos."},
   {"SUBMIT",            "Ejecutar"},
   {"OPERATION_SUCCESS", "La operaci\u00f3n se ha realizado correctamente"},
   {"OPERATION_FAILURE", "Fallo en la Operaci\u00f3n"},
   {"CONFIRMATION",      "Confirmaci\u00f3n"},
   {"NO",                "No"},
   {"YES",               "S\u00ed"},

   // Common messages
   {"SUMMARY_INTRO",     "Haga clic en el bot\u00f3n Editar Archivo de Comandos de RMAN para ver o editar el archivo de comandos de RMAN antes de ejecutar la operaci\u00f3n."},
   {"OBJECT_TYPE",       "\u00c1mbito de Recuperaci\u00f3n"},
   {"OPERATION_TYPE",    "Tipo de Operaci\u00f3n"},
   {"WHOLE_DATABASE",    "Toda la Base de Datos"},
   {"ARCHIVELOGS",       "Archive Logs"},
   {"TABLES",            "Tablas"},
   {"RESTORE_DB_ONLY_TIP", "S\u00f3lo puede restaurar la base de datos completa."},
   {"BOUNCE_DB_NOAL_TIP",
    "La base de datos est\u00e1 en modo NOARCHIVELOG actualmente. Para restaurar la base de datos completa, debe restaurar el archivo de control y la base de datos completa desde la misma copia de seguridad. La base de datos se cerrar\u00e1 y se establecer\u00e1 en el estado NO MONTADA (INICIADA) para restaurar primero el archivo de control. \u00bfSeguro que desea cerrar la base de datos ahora?"},
   {"BOUNCE_DB_AL_TIP",
    "Actualmente la base de datos est\u00e1 en estado ABIERTA y en el modo ARCHIVELOG. Para realizar una recuperaci\u00f3n de la base de datos completa, la base de datos se cerrar\u00e1 y se establecer\u00e1 primero en el estado MONTADA. \u00bfSeguro que desea cerrar la base de datos ahora?"},
   {"CHANGE_DB_STATE",   "Cambiar Estado de la Base de Datos"},
   {"OPERATION_INTRO",   "Seleccione la operaci\u00f3n que desea realizar."},
   {"RESTORE_RECOVER",   "Restaurar y Recuperar"},
   {"RESTORE_ONLY",      "S\u00f3lo Restaurar"},
   {"RECOVER_ONLY",      "S\u00f3lo Recuperar"},
   {"BMR",               "Recuperar Bloques de Datos sin Poner Archivos de Datos Offline"},
   {"TSPITR",            "Recuperaci\u00f3n Point-in-time de Tablespace"},

   // Wizard pages
   {"INTRODUCTION",    "Introducci\u00f3n"},
   {"TYPE",            "Tipo"},
   {"PITR",            "Point-in-time"},
   {"RENAME",          "Cambiar Nombre"},
   {"FLASHBACK",       "Flashback"},
   {"SCHEDULE",        "Planificar"},
   {"REVIEW",          "Revisar"},
   {"TABLESPACES",     "Tablespaces"},
   {"DATAFILES",       "Archivos de Datos"},
   {"BACKUP",          "Restaurar"},
   {"RANGE",           "Rango"},
   {"BLOCK_RECOVERY",  "Recuperaci\u00f3n de Bloque"},
   {"CORRUPTED_BLOCKS","Bloques Corruptos"},
   {"RESTORE_CONTROLFILE","Restaurar Archivo de Control"},
   {"RESTORE_SPFILE",  "Restaurar SPFILE"},
   {"RMAN_SCRIPT",     "Archivo de Comandos de RMAN"},
   {"OPTIONS",         "Opciones"},

   // Introduction Pages
   {"RECOVERY_TYPE",
    "Realizar Recuperaci\u00f3n"},
   {"RECOVERY_DB_PITR",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Point-in-time"},
   {"RECOVERY_PITR",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Point-in-time"},
   {"RECOVERY_DB_RENAME",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Cambiar Nombre"},
   {"RECOVERY_RENAME",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Cambiar Nombre"},
   {"RECOVERY_FLASHBACK",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Flashback"},
   {"RECOVERY_DB_SCHEDULE",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Planificar"},
   {"RECOVERY_SCHEDULE",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Planificar"},
   {"RECOVERY_DB_REVIEW",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Revisar"},
   {"RECOVERY_REVIEW",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Revisar"},
   {"RECOVERY_DB_REVIEW_RMAN_SCRIPT",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Revisar: Editar Archivo de Comandos de RMAN"},
   {"RECOVERY_REVIEW_RMAN_SCRIPT",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Revisar: Editar Archivo de Comandos de RMAN"},
   {"RECOVERY_TABLESPACES",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Tablespaces"},
   {"RECOVERY_AVAILABLE_TS",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Tablespaces: Tablespaces Disponibles"},
   {"RECOVERY_DATAFILES",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Archivos de Datos"},
   {"RECOVERY_AVAILABLE_DF",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Archivos de Datos: Archivos de Datos Disponibles"},
   {"RECOVERY_DB_BACKUP",
    "Realizar Recuperaci\u00f3n de Base de Datos Completa: Restaurar"},
   {"RECOVERY_BACKUP",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Restaurar"},
   {"RECOVERY_RANGE",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Rango"},
   {"RECOVERY_BLOCK_RECOVERY",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Recuperaci\u00f3n de Bloque"},
   {"RECOVERY_CORRUPTED_BLOCKS",
    "Realizar Recuperaci\u00f3n de Nivel de Objeto: Bloques Corruptos"},
   {"RECOVERY_RESTORE_CONTROLFILE",
    "Realizar Recuperaci\u00f3n: Restaurar Archivo de Control"},
   {"RECOVERY_RESTORE_SPFILE",
    "Realizar Recuperaci\u00f3n: Restaurar SPFILE"},
   {"RECOVERY_CREDENTIALS",
    "Realizar Recuperaci\u00f3n: Credenciales"},
   {"RECOVERY_RESTORE_RESULT",
    "Realizar Recuperaci\u00f3n: Resultado"},

   // Recovery options
   {"WIZARD_OVERVIEW_TITLE", "Visi\u00f3n General"},
   {"WIZARD_OVERVIEW_B1", "Restaurar y/o recuperar toda la base de datos o los objetos seleccionados"},
   {"WIZARD_OVERVIEW_B2", "Restaurar los archivos en una nueva ubicaci\u00f3n"},
   {"WIZARD_OVERVIEW_B3", "Recuperar los tablespaces hasta un punto en el tiempo seg\u00fan un registro de hora, el n\u00famero de cambio del sistema (SCN) o el n\u00famero de secuencia de log"},
   {"WIZARD_OVERVIEW_B4", "Recuperar los bloques de datos de archivo de datos que est\u00e9n marcados como corruptos o basados en el identificador de bloque de archivo de datos o las direcciones de bloque de tablespace"},
   {"WIZARD_OVERVIEW_B5", "Realizar flashback de base de datos o tablas a un SCN (n\u00famero de cambio del sistema) o registro de hora"},
   {"WIZARD_OVERVIEW_B5a", "Realizar flashback de base de datos, tablas o transacciones a un SCN (n\u00famero de cambio del sistema) o registro de hora"},
   {"RECOVER_WDB_OP1", "Recuperar hasta la Hora Actual o hasta un Punto en el Tiempo"},
   {"RECOVER_WDB_OP1_TIP_10FLSH", "La opci\u00f3n de flashback de la base de datos est\u00e1 disponible para una recuperaci\u00f3n m\u00e1s r\u00e1pida. Tambi\u00e9n puede recuperar hasta un punto anterior a la hora de retenci\u00f3n de log de flashback. En ese caso, se utilizar\u00e1n la restauraci\u00f3n y la recuperaci\u00f3n tradicionales."},
   {"RECOVER_WDB_OP1_TIP_10", "Se restaurar\u00e1n los archivos de datos de la \u00faltima copia de seguridad utilizable, seg\u00fan sea necesario."},
   {"RECOVER_WDB_OP1_TIP_PRE10", "Se restaurar\u00e1n los archivos de datos de la \u00faltima copia de seguridad, seg\u00fan sea necesario."},
   {"RECOVER_WDB_OP2", "Restaurar Todos los Archivos de Datos"},
   {"RECOVER_WDB_OP2_TIP", "Especificar la hora, el SCN o la secuencia de log. Se utilizar\u00e1 la copia de seguridad realizada en ese momento o anteriormente. No se realizar\u00e1 ninguna recuperaci\u00f3n en esta operaci\u00f3n."},
   {"RECOVER_WDB_OP3", "Recuperar de Archivos de Datos Restaurados Anteriormente"},
   {"RECOVER_TBS_OP1", "Recuperar hasta la Hora Actual o hasta un Punto en el Tiempo"},
   {"RECOVER_TBS_OP1_TIP", "Se restaurar\u00e1n los archivos de datos seg\u00fan sea necesario."},
   {"RECOVER_TBS_OP2", "Restaurar Tablespaces"},
   {"RECOVER_TBS_OP2_TIP", "Especificar la hora, el SCN o la secuencia de log. Se utilizar\u00e1 la copia de seguridad realizada en ese momento o anteriormente. No se realizar\u00e1 ninguna recuperaci\u00f3n en esta operaci\u00f3n."},
   {"RECOVER_TBS_OP3", "Recuperar de Tablespaces Restaurados Anteriormente"},
   {"RECOVER_DF_OP1", "Recuperar hasta la Hora Actual"},
   {"RECOVER_DF_OP1_TIP", "Se restaurar\u00e1n los archivos de datos seg\u00fan sea necesario."},
   {"RECOVER_DF_OP2", "Restaurar Archivos de Datos"},
   {"RECOVER_DF_OP2_TIP", "Especificar la hora, el SCN o la secuencia de log. Se utilizar\u00e1 la copia de seguridad realizada en ese momento o anteriormente. No se realizar\u00e1 ninguna recuperaci\u00f3n en esta operaci\u00f3n."},
   {"RECOVER_DF_OP3", "Recuperar de Archivos de Datos Restaurados Anteriormente"},
   {"RECOVER_LOG_OP2", "Restaurar Archive Logs"},
   {"RECOVER_LOG_OP2_TIP", "Se puede especificar el rango de archive logs utilizando la hora, el SCN o la secuencia de log."},

   // Recovery page titles
   {"RECOVERY_DB",                "Recuperaci\u00f3n de Base de Datos Completa"},
   {"RECOVERY_OBJ",               "Recuperaci\u00f3n de Nivel de Objeto"},
   {"PERFORM_RECOVERY_DB",        "Realizar Recuperaci\u00f3n de Base de Datos Completa"},
   {"PERFORM_RECOVERY_OBJ",       "Realizar Recuperaci\u00f3n de Nivel de Objeto"},

   // Option introduction
   {"RESTORE_RECOVER_DB_INTRO",
    "Puede restaurar y recuperar toda la base de datos hasta la hora actual o hasta un punto en el tiempo."},
   {"RESTORE_RECOVER_TS_INTRO",
    "Puede restaurar y recuperar los tablespaces hasta la hora actual."},
   {"RESTORE_RECOVER_DF_INTRO",
    "Puede recuperar y restaurar los archivos de datos hasta la hora actual."},
   {"RESTORE_ONLY_DB_INTRO",
    "Puede seleccionar una copia de seguridad de la que restaurar la base de datos especificando un registro de hora, un SCN, un n\u00famero de secuencia de log o una etiqueta."},
   {"RESTORE_ONLY_TS_INTRO",
    "Puede seleccionar una copia de seguridad de la que restaurar los tablespaces especificando un registro de hora, un SCN, un n\u00famero de secuencia de log o una etiqueta."},
   {"RESTORE_ONLY_DF_INTRO",
    "Puede seleccionar una copia de seguridad de la que restaurar los archivos de datos especificando un registro de hora, un SCN, un n\u00famero de secuencia de log o una etiqueta."},
   {"RECOVER_ONLY_INTRO",
    "Puede realizar una recuperaci\u00f3n hasta la hora actual o hasta un punto en el tiempo si ya ha restaurado los archivos."},
   {"DB_PITR_INTRO",
    "Puede recuperar toda la base de datos hasta la hora actual o hasta un punto en el tiempo."},
   {"TS_PITR_INTRO",
    "Puede recuperar los tablespaces hasta la hora actual o hasta un punto en el tiempo."},
   {"PITR_CURRENT",
    "Recuperar hasta la Hora Actual"},
   {"PITR_PAST",
    "Recuperar hasta un Punto en el Tiempo"},
   {"PITR_FLASHBACK_TIP",
    "Se ha activado el registro de flashback en esta base de datos. Puede realizar flashback por hora o SCN para conseguir una recuperaci\u00f3n point-in-time m\u00e1s r\u00e1pida de la base de datos. Si selecciona realizar una recuperaci\u00f3n por secuencia o si la hora a la que desea volver a realizar la recuperaci\u00f3n est\u00e1 fuera del rango de logs de flashback, Recovery Manager se utilizar\u00e1 para realizar una recuperaci\u00f3n point-in-time tradicional."},
   {"OLDEST_FLASHBACK_TIME", "Hora de Flashback m\u00e1s Antigua"},
   {"OLDEST_FLASHBACK_SCN",  "SCN de Flashback m\u00e1s Antiguo"},
   {"DATE_LABEL",   "Fecha"},
   {"TIME_LABEL",   "Hora"},
   {"SCN_LABEL",    "SCN"},
   {"LOGSEQ_LABEL", "Secuencia"},
   {"THREAD_LABEL", "N\u00famero de Thread"},
   {"PITR_HINT",
    "La recuperaci\u00f3n hasta un punto en el tiempo no permite el cambio de nombre de los archivos de datos, por lo que se saltar\u00e1 ese paso."},
   {"OPEN_READONLY",
    "Abra la base de datos en modo de s\u00f3lo lectura para validar datos despu\u00e9s de esta recuperaci\u00f3n point-in-time"},
   {"OPEN_READONLY_TIP",
    "Si no est\u00e1 seleccionado, la base de datos se abrir\u00e1 en modo lectura/escritura y se limpiar\u00e1n los redo logs en l\u00ednea."},
   {"RECOVERY_FLASHBACK_DB_INTRO",
    "El punto en el tiempo especificado permite realizar flashback de la base de datos. \u00bfDesea utilizar flashback para la recuperaci\u00f3n?"},
   {"RECOVERY_FLASHBACK_DB_YES",
    "S\u00ed, deseo utilizar flashback para volver a establecer la base de datos hasta el punto en el tiempo especificado."},
   {"RECOVERY_FLASHBACK_DB_YES_TIP",
    "El flashback es r\u00e1pido, pero provoca algunas limitaciones. Por ejemplo, no se puede recuperar un archivo de datos borrado. Al seleccionar la opci\u00f3n de flashback, se saltar\u00e1 la p\u00e1gina Cambiar Nombre."},
   {"RECOVERY_FLASHBACK_DB_NO",
    "No, deseo utilizar la recuperaci\u00f3n point-in-time tradicional."},
   {"RECOVERY_FLASHBACK_DB_NO_TIP",
    "La base de datos se restaurar\u00e1 desde un juego de copias de seguridad adecuado y se recuperar\u00e1 hasta el punto en el tiempo especificado."},
   {"RECOVERY_PITR_OUT_RANGE",
    "La fecha y la hora especificadas quedan fuera del rango de flashback de la base de datos."},
   {"RECOVERY_RENAME_INTRO",
    "\u00bfDesea restaurar los archivos en una ubicaci\u00f3n diferente? " +
    "Si es as\u00ed, el archivo de control se actualizar\u00e1 para utilizar la nueva ubicaci\u00f3n."},
   {"RESTORE_RENAME_INTRO",
    "\u00bfDesea restaurar los archivos en una ubicaci\u00f3n diferente?"},
   {"UPDATE_CONTROLFILE", "Actualizar el archivo de control para utilizar los archivos cambiados de nombre"},
   {"UPDATE_CONTROLFILE_TIP", "S\u00f3lo se aplica si ha seleccionado la opci\u00f3n 'S\u00ed' anterior."},
   {"RENAME_NO", "No. Restaurar los archivos en la ubicaci\u00f3n por defecto."},
   {"RENAME_YES_COMMON", "S\u00ed. Restaurar los archivos en una nueva ubicaci\u00f3n com\u00fan."},
   {"RENAME_TIP", "Esta opci\u00f3n ejecutar\u00e1 una operaci\u00f3n 'rename' de RMAN."},
   {"RENAME_COMMON_DIR", "Ubicaci\u00f3n"},
   {"RENAME_COMMON_DIR_ERROR", "Se debe especificar una ubicaci\u00f3n com\u00fan o un grupo de discos de OSM."},
   {"RENAME_YES_OMF", "S\u00ed. Restaurar los archivos como Oracle Managed Files."},
   {"RENAME_OMF_LOC", "Ubicaci\u00f3n de Oracle Managed Files"},
   {"ORIG_NAME", "Nombre Original"},
   {"NEW_NAME", "Nombre Nuevo"},
   {"RECOVERY_TABLESPACES_INTRO", "Rellene esta tabla con los tablespaces que desea recuperar."},
   {"RESTORE_TABLESPACES_INTRO", "Rellene esta tabla con los tablespaces que desea restaurar."},
   {"PITR_TABLESPACES_INTRO", "Rellene esta tabla con los tablespaces que desea recuperar (juego de recuperaci\u00f3n)."},
   {"PITR_TABLESPACES_TIP", "Antes de continuar, debe comprobar y resolver las dependencias del juego de recuperaci\u00f3n."},
   {"AVAILABLE_TS", "Tablespaces Disponibles"},
   {"SELECTED_TS", "Tablespaces Seleccionados"},
   {"CHECK_DEPENDENCY", "Comprobar Dependencias"},
   {"RECOVERY_SET_SUCCESS", "El juego de recuperaci\u00f3n se ha validado correctamente. Contin\u00fae con la siguiente p\u00e1gina."},
   {"RECOVERY_SET_FAILURE", "Antes de continuar con la siguiente p\u00e1gina, se deben resolver las dependencias del juego de recuperaci\u00f3n."},
   {"AUXILIARY_INTRO", "Ha seleccionado realizar una recuperaci\u00f3n point-in-time de tablespace (TSPITR). Se crear\u00e1 una instancia auxiliar autom\u00e1ticamente para recuperar los tablespaces de copia de seguridad. Especifique una ubicaci\u00f3n de disco para la instancia auxiliar como \u00e1rea de trabajo intermedia."},
   {"AUXILIARY_LOCATION", "Ubicaci\u00f3n Auxiliar"},
   {"AUXILIARY_LOCATION_TIP", "Nombre de un directorio o de un grupo de discos existente en el que se pueden crear los archivos de datos y los redo logs en l\u00ednea para la instancia auxiliar."},
   {"AUXILIARY_REQUIRED", "Antes de continuar, debe proporcionar la ubicaci\u00f3n auxiliar."},
   {"BACKUP_TSPITR", "Realizar copia de seguridad de los tablespaces seleccionados inmediatamente despu\u00e9s de la recuperaci\u00f3n point-in-time"},
   {"BACKUP_TSPITR_TIP", "Los tablespaces se pondr\u00e1n online despu\u00e9s de una copia de seguridad correcta."},
   //Restore Datafiles Page
   {"RECOVERY_DATAFILES_INTRO", "Rellene esta tabla con los archivos de datos que desea recuperar."},
   {"RESTORE_DATAFILES_INTRO", "Rellene esta tabla con los archivos de datos que desea restaurar."},
   {"AVAILABLE_DF", "Archivos de Datos Disponibles"},
   {"SELECTED_DF", "Archivos de Datos Seleccionados"},
   //Restore Backup Page
   {"BACKUP_INTRO", "Especifique una copia de seguridad de la que restaurar los archivos."},
   {"MOST_RECENT_BACKUP", "Copia de Seguridad M\u00e1s Reciente"},
   {"PITR_BACKUP", "Copia de seguridad realizada en el momento o justo antes de la fecha especificada"},
   {"BACKUP_SELECTION", "Selecci\u00f3n de Copia de Seguridad"},
   {"BACKUP_VALIDATION", "Validaci\u00f3n de Copia de Seguridad"},
   {"BACKUP_TAG", "Copia de seguridad especificada por una etiqueta"},
   {"BACKUP_TAG_NAME", "Copia de seguridad especificada por la etiqueta \"{0}\""},
   {"VALIDATE_BACKUP", "Valide la copia de seguridad especificada sin restaurar los archivos de datos."},
   {"VALIDATE_BACKUP_TIP", "Si se selecciona, se omitir\u00e1 el paso \"Cambiar Nombre\". " +
    "Los archivos de datos y tablespaces se mantendr\u00e1n online durante la validaci\u00f3n."},
   //archive logs range page
   {"RANGE_INTRO", "Especifique el rango de archive logs que desee restaurar por hora, SCN o n\u00famero de secuencia de log. " +
    "Si no selecciona \"Hasta\", se restaurar\u00e1n los archive logs hasta la hora actual."},
   {"BY_TIME",   "Por Hora"},
   {"BY_SCN",    "Por SCN"},
   {"BY_LOGSEQ", "Por Secuencia"},
   {"FROM_LABEL",     "Desde"},
   {"UNTIL_LABEL",    "Hasta"},
   {"FROM_DATE_LABEL","Fecha de Inicio"},
   {"DATE_INPUT_TIP", "Ejemplo: Mar 19, 2003"},
   {"CURRENT_TIME", "Hora Actual"},
   {"SPECIFIED_DATE", "Fecha/Hora Especificadas"},
   {"CURRENT_SCN", "SCN Actual"},
   {"SPECIFIED_SCN", "SCN Especificado"},
   {"CURRENT_SEQ", "Secuencia Actual"},
   {"SPECIFIED_SEQ", "Secuencia Especificada"},
   // Block recovery
   {"BLOCK_RECOVERY_INTRO", "Los bloques de datos se pueden recuperar utilizando uno de los siguientes m\u00e9todos."},
   {"CORRUPTION_LIST", "Lista de Corrupciones"},
   {"VALIDATE_DATABASE", "Actualizar Lista de Corrupciones "},
   {"VALIDATE_DATABASE_TIP", "Antes de continuar con la siguiente p\u00e1gina, se validar\u00e1 toda la base de datos."},
   {"CORRUPTION_LIST_TEXT", "Recupere todos los bloques de datos que se han etiquetado como CORRUPTOS " +
    "durante las operaciones de copia de seguridad y de copia realizadas por Recovery Manager."},
   {"NO_CORRUPTED_BLOCKS", "Recovery Manager no ha detectado ning\u00fan bloque de datos corrupto."},
   {"NO_CORRUPTED_BLOCKS_SPECIFIED", "No se ha especificado ning\u00fan bloque de datos corrupto."},
   {"BMR_DF_TEXT", "Especifique los archivos de datos y los identificadores de bloques en la base de datos que " +
    "necesitan recuperaci\u00f3n."},
   {"BMR_TS_TEXT", "Especifique los tablespaces y las direcciones de bloques en la base de datos que " +
    "necesitan recuperaci\u00f3n."},
   {"BLOCK_IDS", "Identificadores de Bloques"},
   {"BLOCK_ADDRESSES", "Direcciones de Bloques"},
   {"CORRUPTED_INTRO", "Puede que la lista no sea una lista completa de bloques corruptos porque s\u00f3lo " +
    "contiene los detectados por RMAN."},
   {"UPDATE_LIST", "Actualice la lista de corrupciones despu\u00e9s de terminar la recuperaci\u00f3n de bloque"},
   {"BLOCK_ID_INTRO", "Especifique los bloques de datos que se van a recuperar introduciendo los identificadores de bloques de " +
    "datos con el formato: 1, 5, 6, 7, 8 para los archivos de datos."},
   {"CORRUPTION_LIST_INTRO", "Los siguientes bloques de datos se han etiquetado como CORRUPTOS durante las operaciones " +
    "de copia de seguridad y de copia realizadas por Recovery Manager."},
   {"DATAFILE_NAME", "Nombre de Archivo de Datos"},
   {"FILE_NUM", "N\u00famero de Archivo"},
   {"BLOCK_ADDRESS_INTRO", "Especifique los bloques de datos que se van a recuperar introduciendo las direcciones de los bloques de " +
    "datos con el formato: 1, 5, 6, 7, 8 para los tablespaces."},
   {"TABLESPACE_NAME", "Nombre de Tablespace"},
   {"TABLESPACE_NUM", "N\u00famero de Tablespace"},
   // Credential Page
   {"OBJECT", "Objeto"},
   {"OPERATION", "Operaci\u00f3n"},
   {"CONTROLFILE", "Archivo de Control"},
   {"SPFILE", "Archivo de Par\u00e1metros del Servidor (SPFILE)"},
   {"RESTORE_FROM", "Copia de Seguridad a Restaurar desde"},
   {"DATA_BLOCKS", "Bloques de Datos"},
   {"RENAMED_FILES", "Archivos Cambiados de Nombre"},
   {"TO", "hasta"},
   // Restore Controlfile
   {"SHUTDOWN_DB", "La base de datos se cerrar\u00e1 para realizar esta operaci\u00f3n."},
   {"DB_DOWN_INFO", "Enterprise Manager no se puede conectar a la base de datos. " +
    "Debe especificar las credenciales del host para continuar. El usuario de host debe estar en el grupo del DBA."},
   {"DB_CLOSED_INFO", "La base de datos est\u00e1 cerrada actualmente. La operaci\u00f3n para iniciar la base de datos ha " +
    "fallado. Tendr\u00e1 que restaurar el archivo SPFILE."},
   {"DB_NOMOUNT_INFO", "La base de datos est\u00e1 actualmente en estado iniciada (NO MONTADA). " +
    "La operaci\u00f3n para iniciar la base de datos ha fallado. Tendr\u00e1 que restaurar el archivo de control."},
   {"DB_CLOSED_INFO_STARTUP", "La base de datos est\u00e1 cerrada actualmente. " +
    "Puede que se haya cerrado durante una operaci\u00f3n de mantenimiento. " +
    "Inicie la base de datos con el siguiente enlace. " +
    "Si no puede iniciar la base de datos, tendr\u00e1 que restaurar el archivo SPFILE."},
   {"DB_NOMOUNT_INFO_STARTUP", "La base de datos est\u00e1 actualmente en estado iniciada (NO MONTADA). " +
    "Puede haberse cerrado durante una operaci\u00f3n de mantenimiento. " +
    "Inicie la base de datos con el siguiente enlace. " +
    "Si no puede iniciar la base de datos, tendr\u00e1 que restaurar el archivo de control."},
   {"STARTUP_DB", "Iniciar Base de Datos"},
   {"RESTORE_CONTROLFILE_INTRO",
    "Primero debe restaurar el archivo de control. Puede restaurar el archivo de control de una copia " +
    "de seguridad autom\u00e1tica anterior o de un cat\u00e1logo de recuperaci\u00f3n. " +
    "Especifique la forma en la que desea restaurar el archivo de control."},
   // Restore SPFILE
   {"RESTORE_SPFILE_INTRO",
    "La base de datos se iniciar\u00e1 utilizando el juego m\u00ednimo de par\u00e1metros. " +
    "El archivo de par\u00e1metros del servidor (SPFILE) se restaurar\u00e1 de una copia de seguridad " +
    "autom\u00e1tica anterior o de un cat\u00e1logo de recuperaci\u00f3n. La base de datos se cerrar\u00e1 " +
    "y reiniciar\u00e1 utilizando el archivo SPFILE restaurado. Especifique la forma en la que desea " +
    "restaurar el archivo SPFILE."},

   // Credentials
   {"DATABASE_INFO", "Introduzca la siguiente informaci\u00f3n de la base de datos. " +
    "La informaci\u00f3n se utilizar\u00e1 para restaurar {0}."},
   {"BACKUP_INFO", "Informaci\u00f3n de Copia de Seguridad"},
   {"BACKUP_INFO_INTRO", "Seleccione la opci\u00f3n de cat\u00e1logo de recuperaci\u00f3n y " +
    "proporcione la informaci\u00f3n de acceso necesaria. Si no hab\u00eda configurado el cat\u00e1logo de " +
    "recuperaci\u00f3n al realizar las copias de seguridad, puede restaurar los datos mediante copias " +
    "de seguridad autom\u00e1ticas o identificando la copia de seguridad que desea utilizar para " +
    "la restauraci\u00f3n."},
   {"FROM_RC", "Usar Cat\u00e1logo de Recuperaci\u00f3n"},
   {"DBID_REQUIRED", "Debe proporcionar el identificador de base de datos para continuar."},
   {"TARGET_NOT_IN_RC", "La base de datos de destino no est\u00e1 registrada en el cat\u00e1logo de recuperaci\u00f3n especificado. " +
    "No puede utilizar el cat\u00e1logo de recuperaci\u00f3n."},
   {"FROM_NO_RC", "Usar Otra Informaci\u00f3n de Copia de Seguridad"},
   {"FROM_AUTOBACKUP", "Usar Copia de Seguridad Autom\u00e1tica"},
   {"AUTOBACKUP_REQUIRED_INFO", "Se necesitan tanto el nombre de la base de datos como la ubicaci\u00f3n del " +
    "\u00e1rea de recuperaci\u00f3n de flash para realizar una restauraci\u00f3n a partir de una copia de " +
    "seguridad autom\u00e1tica en el \u00e1rea de recuperaci\u00f3n de flash. Se necesita el identificador " +
    "de base de datos para restaurar desde una copia de seguridad autom\u00e1tica en otras ubicaciones. " +
    "Debe proporcionar como m\u00ednimo un juego de informaci\u00f3n para continuar."},
   {"FROM_BACKUP_NAME", "Restaurar Directamente desde Copia de Seguridad Especificada"},
   {"FROM_BACKUP_NAME_TIP", "La copia de seguridad puede ser una copia del archivo de control o una parte de la copia de " +
    "seguridad que contiene el archivo de control. Puede estar en disco o en cinta."},
   {"BACKUP_NAME", "Nombre de Copia de Seguridad"},
   {"BACKUP_NAME_TIP", "Incluyendo el directorio si la copia de seguridad est\u00e1 en disco"},
   {"AUTOBACKUP_LOC_RA", " Recovery Manager buscar\u00e1 copias de seguridad autom\u00e1ticas en el \u00e1rea de recuperaci\u00f3n " +
    "de flash. Especifique una ubicaci\u00f3n adicional si tiene copias de seguridad autom\u00e1ticas fuera del \u00e1rea de " +
    "recuperaci\u00f3n de flash."},
   {"AUTOBACKUP_LOC_NORA", "Introduzca la ubicaci\u00f3n si tiene copias de seguridad autom\u00e1ticas en disco. Si se deja en " +
    "blanco, Recovery Manager buscar\u00e1 copias de seguridad autom\u00e1ticas en la ubicaci\u00f3n por defecto dentro del directorio " +
    "ra\u00edz de Oracle."},
   {"AUTOBACKUP_DEFAULT", "Por defecto, se utilizar\u00e1 la copia de seguridad autom\u00e1tica m\u00e1s reciente de las " +
    "ubicaciones especificadas. Si desea realizar la restauraci\u00f3n a partir de una copia de seguridad anterior, " +
    "especifique la fecha de realizaci\u00f3n de \u00e9sta con la opci\u00f3n avanzada."},
   {"RC_DEFAULT", "Por defecto, se utilizar\u00e1 la copia de seguridad m\u00e1s reciente. Seleccione una opci\u00f3n " +
    "avanzada si desea restaurar desde una copia de seguridad anterior."},
   {"AUTOBACKUP_DATE", "De Copia de Seguridad Autom\u00e1tica en Fecha Especificada"},
   {"SPECIFY_PARAMS", "Antes de continuar con la operaci\u00f3n de restauraci\u00f3n, especifique los siguientes par\u00e1metros."},
   {"DBID", "DBID"},
   // Autobackup location
   {"FROM_AUTOBACKUP_DISK", "De una Copia de Seguridad Autom\u00e1tica en Disco"},
   {"DATABASE_NAME", "Nombre de la Base de Datos (nombre_\u00fanico_base_datos)"},
   {"RECOVERY_AREA", "Ubicaci\u00f3n del \u00c1rea de Recuperaci\u00f3n de Flash"},
   {"RECOVERY_AREA_TIP", "Deje el campo vac\u00edo si no se ha configurado el \u00e1rea de recuperaci\u00f3n de flash"},
   {"FROM_AUTOBACKUP_DISK_NORA", "De una Copia de Seguridad Autom\u00e1tica en la Ubicaci\u00f3n de Disco Especificada"},
   {"AUTOBACKUP_LOCATION", "Ubicaci\u00f3n de Disco de Copia de Seguridad Autom\u00e1tica"},
   // Tape settings
   {"TAPE_SETTINGS", "Valores de Cinta"},
   {"TAPE_SETTINGS_INTRO", "Por defecto, Recovery Manager explorar\u00e1 el disco para obtener la copia de seguridad adecuada. " +
    "Si tiene copias de seguridad en cinta, proporcione los par\u00e1metros de la biblioteca del proveedor de gesti\u00f3n de " +
    "medios f\u00edsicos."},
   {"MMV_PARMS", "Par\u00e1metros de la Biblioteca del Proveedor de Gesti\u00f3n de Medios F\u00edsicos (MMV)"},
   {"MMV_EXAMPLES", "Ejemplo: ENV=(NSR_COMPRESSION=TRUE, NSR_DATA_VOLUME_POOL=test_pool)"},
   {"ORIG_ORACLE_HOME_ERROR", "El estado de la base de datos es desconocido porque no se puede acceder al directorio ra\u00edz " +
    "de Oracle. Debe especificar un nuevo directorio ra\u00edz de Oracle y restaurar el archivo SPFILE. La instancia de la base " +
    "de datos se iniciar\u00e1 desde el directorio ra\u00edz de Oracle nuevo."},
   {"ORACLE_HOME_ERROR", "El directorio ra\u00edz de Oracle especificado no existe."},
   {"SPFILE_LOC_INTRO1", "Debe proporcionar la contrase\u00f1a SYS. Se crear\u00e1 un archivo de contrase\u00f1as en el " +
    "directorio {0} para la autenticaci\u00f3n remota. Por defecto, SPFILE se restaura en el directorio {0}. Seleccione los " +
    "valores avanzados para especificar una ubicaci\u00f3n para SPFILE alternativa."},
   {"SPFILE_LOC_INTRO2", "Por defecto, SPFILE se restaura en el directorio {0}. Seleccione los valores avanzados para especificar " +
    "una ubicaci\u00f3n para SPFILE alternativa."},
   {"ORACLE_HOME", "Directorio Ra\u00edz de Oracle"},
   {"ORACLE_HOME_TIP", "Se asume que se ha instalado la versi\u00f3n {0} del software de Oracle."},
   {"PROVIDE_SYS_PASSWORD_INTRO", "Proporcione la contrase\u00f1a SYS de la base de datos original. " +
    "El archivo de contrase\u00f1as remoto se crear\u00e1 con esta contrase\u00f1a en el nuevo directorio " +
    "ra\u00edz de Oracle."},
   {"PROVIDE_SYS_PASSWORD", "Proporcionar Contrase\u00f1a SYS"},
   {"CONFIRM_SYS_PASSWORD", "Confirmar Contrase\u00f1a SYS"},
   {"SYS_PASSWORD_MISMATCH", "Las contrase\u00f1as SYS no coinciden. Vuelva a introducirlas."},
   {"SYS_PASSWORD_EMPTY", "Debe introducir la contrase\u00f1a SYS"},
   {"SYS_PASSWORD2_EMPTY", "Debe volver a introducir la contrase\u00f1a SYS para confirmarla."},
   {"CREATE_PASSWORD_FILE", "Crear Archivo de Contrase\u00f1as para Activar Autenticaci\u00f3n Remota"},
   {"RENAME_SPFILE", "Para restaurar SPFILE en otra ubicaci\u00f3n, especifique el nuevo nombre y ubicaci\u00f3n " +
    "en SPFILE. De lo contrario, deje este campo en blanco."},
   {"RENAME_CONTROLFILE", "El archivo de control se restaurar\u00e1 seg\u00fan los valores del archivo spfile " +
    "(o init.ora). Si restaura en otras ubicaciones, utilice los valores avanzados."},
   {"SPFILE_NAME", "Nombre de SPFILE"},
   {"CONTROLFILE_NAME", "Nombre del Archivo de Control (incluido el directorio)"},
   {"RESTORE_CONFIRM", "La operaci\u00f3n para restaurar {0} puede tardar unos minutos en terminar. " +
    "\u00bfSeguro que desea ejecutarla ahora?"},
   {"RESTORE_SPFILE_SUCCESS", "SPFILE se ha restaurado correctamente y la instancia de la base de " +
    "datos se ha iniciado correctamente. "},
   {"RESTORE_SPFILE_SUCCESS2", "SPFILE se ha restaurado correctamente. Sin embargo, " +
    "no se puede abrir la instancia de la base de datos. La base de datos est\u00e1 actualmente en " +
    "estado iniciada (NO MONTADA). Podr\u00eda tener que restaurar los archivos de control."},
   {"RESTORE_SPFILE_SUCCESS3", "SPFILE se ha restaurado correctamente. Puede seguir abriendo la base " +
    "de datos."},
   {"RESTORE_SPFILE_SUCCESS4", "SPFILE se ha restaurado correctamente. Puede seguir abriendo la base " +
    "de datos con la opci\u00f3n resetlogs."},
   {"RESTORE_CONTROLFILE_SUCCESS", "El archivo de control se ha restaurado correctamente."},
   {"RESTORE_SPFILE_ERROR", "Fallo en la operaci\u00f3n para restaurar SPFILE."},
   {"RESTORE_CONTROLFILE_ERROR", "Fallo en la operaci\u00f3n para restaurar el archivo de control."},
   {"DETAILS", "La salida de la operaci\u00f3n se muestra a continuaci\u00f3n."},
   {"DETAILS_OPEN_DB", "La salida de la operaci\u00f3n se muestra a continuaci\u00f3n. Puede seguir abriendo la base de datos."},
   {"DETAILS_OPEN_DB_RESETLOGS", "La salida de la operaci\u00f3n se muestra a continuaci\u00f3n. Puede seguir abriendo la base de datos con la opci\u00f3n resetlogs."},

   // Open database
   {"OPEN_DB", "Abrir Base de Datos"},
   {"OPEN_DB_SUCCESS", "La base de datos se ha abierto correctamente."},
   {"OPEN_DB_FAILURE", "Fallo al abrir la base de datos"},
   {"OPEN_DB_INTRO", "Puede seleccionar una de las siguientes opciones al abrir la base de datos."},
   {"OPEN_DB_READ_ONLY", "Abrir la base de datos en modo de s\u00f3lo lectura para verificar los datos antes de restablecer los logs"},
   {"OPEN_DB_RESETLOGS", "Abrir la base de datos con la opci\u00f3n de resetlogs para el uso de producci\u00f3n"},

   // Object level flashback
   {"RECOVERY_SCN_TIME_OPTIONS_PG",      "Realizar Recuperaci\u00f3n de Nivel de Objeto: Point-in-time"},
   {"RECOVERY_EVALUATE_ROWS_PG",         "Realizar Recuperaci\u00f3n de Nivel de Objeto: Filtro de Consulta de Flashback de Versiones"},
   {"RECOVERY_CHOOSE_PG",                "Realizar Recuperaci\u00f3n de Nivel de Objeto: Seleccionar SCN"},
   {"RECOVERY_FLASHBACK_TABLES_PG",      "Realizar Recuperaci\u00f3n de Nivel de Objeto: Realizar Flashback en Tablas"},
   {"RECOVERY_DEPEND_OPTIONS_PG",        "Realizar Recuperaci\u00f3n de Nivel de Objeto: Opciones de Dependencia"},
   {"RECOVERY_DEPEND_PG",                "Realizar Recuperaci\u00f3n de Nivel de Objeto: Dependencias"},
   {"RECOVERY_UNDROP_OBJ_SELECTION_PG",  "Realizar Recuperaci\u00f3n de Nivel de Objeto: Selecci\u00f3n de Objetos Borrados"},
   {"RECOVERY_UNDROP_RENAME_PG",         "Realizar Recuperaci\u00f3n de Nivel de Objeto: Cambiar Nombre"},
   {"SCN_TIME_OPTIONS_PG",               "Point-in-time"},
   {"EVALUATE_ROWS_PG",                  "Filtro de Consulta de Flashback de Versiones"},
   {"CHOOSE_PG",                         "Seleccionar SCN"},
   {"FLASHBACK_TABLES_PG",               "Realizar Flashback en Tablas"},
   {"DEPEND_OPTIONS_PG",                 "Opciones de Dependencia"},
   {"DEPEND_PG",                         "Dependencias"},
   {"UNDROP_OBJ_SELECTION_PG",           "Selecci\u00f3n de Objetos Borrados"},
   {"UNDROP_RENAME_PG",                  "Cambiar Nombre"},
   {"FLASHBACK_TABLES",                  "Realizar Flashback en Tablas Existentes"},
   {"UNDROP_TABLES",                     "Realizar Flashback en Tablas Borradas"},
   {"POINT_IN_TIME_INST",                "Especifique el punto concreto hasta el que desea recuperar."},
   {"EVALUATE_ROW_CHANGES",              "Eval\u00fae los cambios de fila y las transacciones para decidir el punto en el tiempo"},
   {"KNOWN_SCN",                         "Realizar Flashback a SCN Conocido"},
   {"KNOWN_TIMESTAMP",                   "Realizar Flashback a Registro de Hora"},
   {"KNOWN_RESTOREPOINT",                "Realizar Flashback a Punto de Restauraci\u00f3n"},
   {"IS_SCN_OR_TIME_KNOWN",              "\u00bfDesea evaluar los cambios/transacciones de fila en una tabla para decidir sobre el SCN/registro de hora?"},
   {"KNOWN_SCN_OR_TIME",                 "No, deseo realizar un flashback en las tablas a un SCN/registro de hora conocido."},
   {"AM_LABEL",                          "a.m."},
   {"PM_LABEL",                          "p.m."},
   {"UNKNOWN_SCN_OR_TIME",               "S\u00ed."},
   {"WHICH_TABLES_TO_FLASHBACK",         "Especifique las tablas en las que desea realizar un flashback."},
   {"FLASHBACK_TABLES_INTRO",            "La aplicaci\u00f3n puede tener tablas que est\u00e1n relacionadas de forma l\u00f3gica con esta tabla. " +
    "Especifique las tablas en las que se necesita realizar un flashback al SCN seleccionado."},
   {"FLASHBACK_TIME",                    "Hora de Flashback"},
   {"FLASHBACK_SCN",                     "SCN de Flashback"},
   {"FLASHBACK_RESTOREPOINT",            "Realizar Flashback a Punto de Restauraci\u00f3n"},
   {"TABLES_LABEL",                      "Tablas para Flashback"},
   {"TABLES_INPUT_HINT",                 "Ejemplo: scott.emp, un nombre de tabla por fila"},
   {"SELECT_TABLES_LABEL",               "Agregar Tablas"},
   {"SELECT_TABLES_TITLE",               "Realizar Flashback en Tablas: Agregar Tablas"},
   {"SCHEMA_NAME_LABEL",                 "Nombre de Esquema"},
   {"AVAILABLE_TABLES",                  "Tablas Disponibles"},
   {"SELECT_SCHEMA_TITLE",               "Buscar y Seleccionar: Esquema"},
   {"SELECT_SCHEMA_INTRO",               "Para buscar un elemento, introduzca una palabra en el campo de texto y " +
    "haga clic en el bot\u00f3n \"Buscar\". Para consultar una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y " +
    "haga clic en el bot\u00f3n \"Buscar\"."},
   {"AVAILABLE_SCHEMAS",                 "Esquemas Disponibles"},
   {"DEPEND_OPTIONS_INTRO1", "Seg\u00fan las relaciones de clave ajena, se han " +
    "identificado tablas dependientes para las tablas en las que desea realizar un flashback. Seleccione una de las siguientes opciones."},
   {"DEPEND_OPTIONS_INTRO2", "Seleccione una de las opciones para decidir si " +
    "desea realizar un flashback en las dependencias de tabla."},
   {"CASCADE_OPTION",                    "Cascada: Realiza un flashback en las tablas seleccionadas y en todas las tablas dependientes"},
   {"CUSTOMIZE_OPTION",                  "Personalizar: Realiza un flashback en las tablas seleccionadas y en algunas tablas dependientes. Puede crear datos inconsistentes."},
   {"RESTRICT_OPTION",                   "Restringir: Realiza un flashback s\u00f3lo en las tablas seleccionadas. Puede crear datos inconsistentes."},
   {"SHOW_DEPENDENCIES_BTN",             "Mostrar Dependencias"},
   {"SHOW_DEPEND_TITLE",                 "Opciones de Dependencia: Mostrar Dependencias"},
   {"TABLE_DEPEND_COL",                  "Tablas Dependientes"},
   {"DEPENDENCIES_INTRO",                "Anule la selecci\u00f3n de las tablas dependientes en las que no desea realizar un flashback. Puede crear datos inconsistentes."},
   {"CUSTOMIZE_DEPEND_BTN",              "Personalizar Dependencias para Flashback"},
   {"SCHEMA_COL",                        "Esquema"},
   {"TABLE_COL",                         "Tabla"},
   {"SELECT_TAB_DEPEND_COL",             "Dependencias de Tabla Seleccionadas"},
   {"CUSTOMIZE_DEPEND_TITLE",            "Dependencias: Personalizar Dependencias para Flashback"},
   {"CUSTOMIZE_DEPEND_INTRO",            "Seleccionar/Anular Selecci\u00f3n de Dependencias de Tabla para Flashback"},
   {"TABLE_NAME_LABEL",                  "Nombre de la Tabla"},
   {"NO_DEPENDS_FOUND",                  "No se ha encontrado ninguna dependencia"},
   {"FBTXN_SUMMARY_INTRO",               "A continuaci\u00f3n se muestra el resumen del flashback en la transacci\u00f3n."},
   {"SUMMARY_TXN_ID_LABEL",              "Identificador de Transacci\u00f3n:"},
   {"SUMMARY_TXN_OWNER_LABEL",           "Propietario de la Transacci\u00f3n"},
   {"SUMMARY_TXN_COMMIT_TIME_LABEL",     "Hora de Confirmaci\u00f3n de la Transacci\u00f3n:"},
   {"FBTXN_SUMMARY_MSG1",                "Se ver\u00e1n afectadas las siguientes tablas."},
   {"IMMEDIATE_INTRO", "Se ejecutar\u00e1 un trabajo inmediatamente para " +
    "ejecutar la operaci\u00f3n de recuperaci\u00f3n. Proporcione el nombre y descripci\u00f3n para este trabajo."},
   {"SUMMARY_INTRO1", "Se realizar\u00e1 un flashback en las siguientes tablas. " +
    "Se bloquear\u00e1n estas tablas mientras la operaci\u00f3n de flashback est\u00e9 en curso."},
   {"SUMMARY_INTRO2", "Revise la informaci\u00f3n y haga clic en Terminar para ejecutar la operaci\u00f3n"},
   {"IMPACT_ANALYSIS", "An\u00e1lisis de Impacto"},
   {"SUMMARY_SCN_LABEL", "SCN"},
   {"SUMMARY_TIMESTAMP_LABEL", "Registro de Hora"},
   {"SUMMARY_MSG1", "Se realizar\u00e1 un flashback en las siguientes tablas."},
   {"SUMMARY_TABLES", "Tablas"},
   {"SUMMARY_DEPENDENT_TABLES", "Tablas Dependientes"},
   {"SHOW_ROW_CHANGES", "Mostrar Cambios de Fila"},
   {"SHOW_SQL",  "Mostrar SQL"},
   {"EVALUATE_TABLE_NAME",               "Nombre de Tabla Evaluada"},
   {"SEARCH_LABEL",                      "Buscar"},
   {"FILTER_ROWS_AND_COLUMNS_LABEL",     "Filtrar Filas y Columnas"},
   {"EVALUATE_ROWS_INTRO",               "La consulta de flashback de versiones permite consultar metadatos y datos " +
    "hist\u00f3ricos en un intervalo de tiempo. Seleccione las condiciones de filtro que permiten recuperar las distintas " +
    "versiones de las filas de una tabla que hay en un intervalo de tiempo espec\u00edfico. "},
   {"ROW_FILTER_HEADER", "Filtro de Columna"},
   {"AVAILABLE_COLUMNS",  "Columnas Disponibles"},
   {"SELECTED_COLUMNS", "Columnas Seleccionadas"},
   {"ROW_FILTER_INTRO", "Especifique una cl\u00e1usula WHERE para filtrar las filas innecesarias."},
   {"TABLE_LABEL",                       "Tabla"},
   {"TABLE_INPUT_HINT",                  "Ejemplo: SCOTT.EMP"},
   {"COLUMNS_LABEL",                     "Paso 1. Seleccionar Columnas"},
   {"ALL_COLUMNS",                       "<mostrar todas las columnas como valores por defecto>"},
   {"COLUMNS_INPUT_HINT",                "Ejemplo: EMPNO, un nombre de columna por fila"},
   {"WHERE_CLAUSE",                      "Paso 2. Enlazar Valor de Fila"},
   {"WHERE_CLAUSE_2",                    "Paso 2. Valor de Fila Enlazado"},
   {"WHERE_CLAUSE_INTRO",                "Especifique una cl\u00e1usula WHERE seg\u00fan las columnas seleccionadas anteriormente para ajustar la b\u00fasqueda a un juego concreto de valores."},
   {"TIME_RANGE",                        "Paso 3. Seleccionar Intervalo de Tiempo"},
   {"TIME_RANGE_INTRO",                  "Especifique un rango de las versiones de fila para obtener las versiones necesarias para analizar el fallo concreto."},
   {"ENTER_COLUMN_NAME_BTN",             "Seleccionar Nombre de Columna"},
   {"WHERE_CLAUSE_TIP",                  "Ejemplo: where JOB='CLERK'"},
   {"SEARCH_BTN",                        "Buscar"},
   {"RESULT_LABEL",                      "Resultados de Filas"},
   {"ROWS_RESULTS_INTRO",                "Seleccione la fila que mejor indique los cambios realizados."},
   {"SELECT_COLUMNS_BTN",                "Seleccionar Columnas"},
   {"NO_ROWS_FOUND",                     "No se ha encontrado ninguna fila"},
   {"SELECT_TABLE_TITLE",                "Point-in-time: Seleccionar Tabla"},
   {"SELECT_TABLE_INTRO",                "Para buscar un elemento, introduzca el texto en los campos de texto y haga clic en el bot\u00f3n \"Buscar\". Para consultar una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Buscar\"."},
   {"START_DATE_LABEL",                  "Fecha de Inicio"},
   {"END_DATE_LABEL",                    "Fecha de Finalizaci\u00f3n"},
   {"SELECT_EVALUATE_COLS_TITLE",        "Filtro de Consulta de Flashback de Versiones: Seleccionar Columnas"},
   {"SELECT_EVALUATE_COLS_INTRO",        "Para mejorar el rendimiento de la consulta, puede seleccionar el subjuego de columnas que desea mostrar."},
   {"COL_NAME_COL",                      "Nombre de Columna"},
   {"COL_DATATYPE_COL",                  "Tipo de Dato"},
   {"CONTINUE_BTN",                      "Continuar"},
   {"ENTER_COL_NAME_TITLE",              "Filtro de Consulta de Flashback de Versiones: Seleccionar Nombre de Columna"},
   {"ROW_ID_LABEL",                      "Identificador de Fila"},
   {"CHOOSE_INTRO",                      "A continuaci\u00f3n aparece el historial de la fila. Seleccione la versi\u00f3n que desea restaurar."},
   {"SHOW_TXN_INFO",                     "Mostrar Detalles de Transacci\u00f3n"},
   {"FLASHBACK_SCN_COL",                 "SCN de Flashback"},
   {"FLASHBACK_TIMESTAMP_COL",           "Registro de Hora de Flashback"},
   {"TXN_ID_COL",                        "Identificador de Transacci\u00f3n"},
   {"OPERATION_COL",                     "Operaci\u00f3n"},
   {"FLASHBACK_TB",                      "Realizar Flashback en Tablas del SCN Seleccionado"},
   {"FLASHBACK_TXN",                     "Realizar Flashback en Transacci\u00f3n Seleccionada"},
   {"ROW_VERSIONS_RESULT",               "Resultado de Consulta de Flashback de Versiones"},
   {"TXN_INFO_TITLE",                    "Seleccionar SCN: Detalles de Transacci\u00f3n"},
   {"TXN_ID_LABEL",                      "Identificador de Transacci\u00f3n"},
   {"USER_LABEL",                        "Usuario"},
   {"START_SCN_LABEL",                   "SCN de Inicio"},
   {"START_TIME_LABEL",                  "Hora de Inicio"},
   {"COMMIT_TIME_LABEL",                 "Hora de Confirmaci\u00f3n"},
   {"COMMIT_SCN_LABEL",                  "SCN de Confirmaci\u00f3n"},
   {"TABLE_OWNER_COL",                   "Propietario de Tabla"},
   {"TABLE_NAME_COL",                    "Nombre de la Tabla"},
   {"UNDO_SQL_COL",                      "SQL de Deshacer"},
   {"SAVE_UNDO_SQL_BTN",                 "Guardar SQL de Deshacer en Archivo"},
   {"OK_BTN",                            "Aceptar"},
   {"SHOW_ALL_ROW_VERSIONS",             "Mostrar Todo el Historial de Filas"},
   {"TIMESTAMP_LABEL",                   "Registro de Hora"},
   {"START_SCN",                         "SCN de Inicio"},
   {"END_SCN",                           "SCN de Finalizaci\u00f3n"},
   {"START_TIME",                        "Hora de Inicio"},
   {"END_TIME",                          "Hora de Finalizaci\u00f3n"},
   {"ERROR_TITLE",                       "Error"},
   {"WARNING_TITLE",                     "Advertencia"},
   {"BASIC_ERROR_MSG",                   "Examine y corrija los siguientes errores y vuelva a intentar la operaci\u00f3n:"},
   {"TOO_MANY_MATCHED_ROWS",             "Hay m\u00e1s de 1000 filas. Refina la consulta para volver a obtener las filas coincidentes."},
   {"NO_MATCHED_ROWS",                   "No hay ninguna fila coincidente. Refina la consulta para volver a obtener las filas coincidentes."},
   {"TOO_MANY_ROW_VERSIONS",             "Hay m\u00e1s de 100 versiones de la fila. Refina la consulta para obtener las versiones de fila adecuadas."},
   {"NO_ROW_VERSIONS",                   "No se ha encontrado ninguna versi\u00f3n de fila. Refina la consulta para filtrar " +
    "las filas y obtener el juego apropiado de las versiones de fila."},
   {"INSUFFICIENT_PRIVILEGE",            "No tiene el privilegio de base de datos FLASHBACK ANY TABLE para realizar un flashback en las tablas. Puede seleccionar otros niveles de objeto para recuperar o realizar " +
    "un flashback en los datos o solicitar el privilegio adecuado del administrador de la base de datos para continuar con la operaci\u00f3n."},
   {"INSUFFICIENT_PRIVILEGE_VC",            "No tiene el privilegio de base de datos FLASHBACK ANY TABLE para ver el contenido de la tabla. Puede que desee solicitar un privilegio adecuado del administrador " 
       + "de la base de datos para continuar con la operaci\u00f3n."},
   {"INVALID_TABLE_NAME",                "La entrada, el nombre de tabla \"{0}\", no es v\u00e1lido."},
   {"INVALID_RESTORE_POINT",             "La entrada, el punto de restauraci\u00f3n \"{0}\", no es v\u00e1lido."},
   {"INPUT_TABLE_FIRST",                 "Debe introducir una tabla v\u00e1lida en el campo \"Tabla\"."},
   {"ROW_ID_REQUIRED",                   "No ha seleccionado ninguna fila. Haga clic en el bot\u00f3n \"Buscar\" para mostrar todas las " +
    "filas coincidentes y seleccionar una fila."},
   {"SCN_TIME_ERROR",                    "Debe seleccionar entre SCN o registro de hora para continuar con la operaci\u00f3n."},
   {"NO_SCN_ERROR",                      "Debe especificar un SCN para continuar con la operaci\u00f3n."},
   {"NO_TIME_ERROR",                     "Debe especificar un registro de hora para continuar con la operaci\u00f3n."},
   {"NO_RESTOREPOINT_ERROR",             "Debe especificar un punto de restauraci\u00f3n para continuar con la operaci\u00f3n."},
   {"INVALID_TIME_ERROR",                "Debe especificar un registro de hora v\u00e1lido para continuar con la operaci\u00f3n."},
   {"NO_WHERE_CLAUSE_ERROR",             "Debe especificar una cl\u00e1usula WHERE para filtrar las filas para obtener un juego apropiado de las versiones de fila."},
   {"NO_SCN_SELECTED_ERROR",             "Debe seleccionar un SCN para continuar con la operaci\u00f3n."},
   {"NO_FB_TABLES_ERROR",                "Debe especificar al menos una tabla para continuar con la operaci\u00f3n."},
   {"NO_TABLE_SELECTED_ERROR",           "Debe seleccionar al menos una tabla para continuar con la operaci\u00f3n."},
   {"NO_OBJ_SELECTED_ERROR",             "Debe seleccionar al menos un objeto para continuar con la operaci\u00f3n."},
   {"NO_DBA_PRIV_ERROR",                 "No tiene el privilegio SELECT ANY DICTIONARY para continuar con la operaci\u00f3n."},
   {"NO_FB_TXN_PRIV_ERROR",              "No tiene el privilegio FLASHBACK ANY TRANSACTION para continuar con la operaci\u00f3n."},
   {"NO_COLUMNS_ERROR",                  "Debe seleccionar al menos una columna para continuar con la operaci\u00f3n."},
   {"INVALID_COMPATIBLE_ERROR",          "La versi\u00f3n compatible de la base de datos debe ser 10.0.0 o superior para continuar con esta operaci\u00f3n."},
   {"UNDROP_TB_CONFIRM_MSG",             "Se ha realizado un flashback de las tablas seleccionadas {0} de la papelera de reciclaje."},
   {"FLASHBACK_TB_CONFIRM_MSG",          "Se ha realizado un flashback en las tablas seleccionadas {0}."},
   {"FLASHBACK_TXN_CONFIRM_MSG",         "Se ha realizado un flashback en la transacci\u00f3n seleccionada."},
   {"PURGE_OBJ_CONFIRM_MSG",             "\u00bfSeguro que desea depurar las tablas seleccionadas y todos sus objetos dependientes como aparece a continuaci\u00f3n? "+
    "Si depura estos objetos, s\u00f3lo podr\u00e1 recuperarlos utilizando una copia de seguridad terminada anteriormente."},
   {"AFT_PURGE_OBJ_CONFIRM_MSG",         "Se han depurado las tablas seleccionadas."},
   {"SHOW_ROW_CHANGES_PG",               "Revisar: Mostrar Cambios de Fila"},
   {"SHOW_ROW_CHANGES_WARNING",          "Si hace clic en Continuar, las tablas seleccionadas se bloquear\u00e1n para mostrar los cambios de fila de la operaci\u00f3n " +
                                         "de flashback. El contenido no cambiar\u00e1. Para desbloquear las tablas despu\u00e9s de haberlas bloqueado, haga clic en Ejecutar " +
                                         "para realizar una operaci\u00f3n de flashback que tambi\u00e9n desbloquear\u00e1 las tablas, haga clic en Atr\u00e1s para volver " +
                                         "a la p\u00e1gina anterior y desbloquear las tablas o haga clic en Cancelar en la p\u00e1gina Revisar para salir del asistente y " +
                                         "desbloquear las tablas. Si no desea bloquear las tablas, haga clic en Cancelar en esta p\u00e1gina para volver a la p\u00e1gina Revisar."},
   {"TABLES_LOCKED_WARNING",             "Las tablas seleccionadas est\u00e1n bloqueadas actualmente para mostrar los cambios de fila de la " +
                                         "operaci\u00f3n de flashback en esta p\u00e1gina."},
   {"UNLOCK_TABLES_INFO",                " Para desbloquear las tablas, haga clic en Ejecutar para realizar una operaci\u00f3n de flashback que tambi\u00e9n " +
                                         "desbloquear\u00e1 las tablas, haga clic en Atr\u00e1s para volver a la p\u00e1gina anterior y desbloquear las tablas " +
                                         "o haga clic en Cancelar de la p\u00e1gina Revisar para salir del asistente y desbloquear las tablas."},
   {"SHOW_ROW_CHANGES_DESC",             "La siguiente tabla muestra las filas que se cambiar\u00e1n " +
                                         "despu\u00e9s de la operaci\u00f3n de flashback. En esta p\u00e1gina puede ver la diferencia de contenido " +
                                         "entre las filas de contenido y el aspecto del contenido despu\u00e9s de la operaci\u00f3n de flashback."},
   {"TIME_COL",                           "Hora"},
   {"ROW_ID_COL",                         "Identificador de Fila"},
   {"BEFORE_FLASHBACK",                   "antes del flashback"},
   {"AFTER_FLASHBACK",                    "despu\u00e9s del flashback"},
   {"SHOW_SQL_TITLE",                     "Oracle Enterprise Manager - Mostrar SQL"},
   {"SQL",                                 "SQL"},
   {"RECYCLE_BIN",                         "Papelera de Reciclaje"},
   {"RECYCLE_BIN_INTRO",                   "Igualmente, se depurar\u00e1n o se realizar\u00e1 un flashback en todos los objetos dependientes de las tablas que ha seleccionado para depurar o realizar un flashback."},
   {"RECYCLE_BIN_TEXT",                    "Cuando se borra una tabla desde un tablespace gestionado localmente y no del sistema, Oracle no reclama inmediatamente el espacio " +
                                           "asociado a la misma, sino que coloca la tabla y cualquier objeto asociado a ella en la Papelera de Reciclaje donde, en caso de que la " +
                                           "tabla se haya borrado por error, se podr\u00e1 recuperar (Borrado de Flashback) posteriormente."},
   {"VIEW_OPTION_LABEL",                   "Opci\u00f3n de Visualizaci\u00f3n"},
   {"VIEW_YOUR_RECYCLEBIN",                "Ver Papelera de Reciclaje"},
   {"VIEW_ALL_RECYCLEBIN",                 "Ver Papelera de Reciclaje de Todos los Usuarios"},
   {"PURGE_BTN",                           "Depurar"},
   {"UNDROP_BTN",                          "Flashback de Borrado"},
   {"VIEW_CONTENT_BTN",                    "Ver Contenido"},
   {"OWNER_COL",                           "Propietario"},
   {"OBJ_NAME_COL",                        "Nombre del Objeto"},
   {"OBJ_TYPE_COL",                        "\u00c1mbito de Recuperaci\u00f3n"},
   {"TABLESPACE_COL",                      "Tablespace"},
   {"DROP_TIME_COL",                       "Hora de Borrado"},
   {"CREATE_TIME_COL",                     "Hora de Creaci\u00f3n"},
   {"SIZE_COL",                            "Tama\u00f1o"},
   {"OPERATION_COL2",                      "Operaci\u00f3n"},
   {"NO_OBJ_FOUND",                        "No se ha encontrado ning\u00fan objeto"},
   {"RB_RESULT_LABEL",                     "Resultados"},
   {"UNDROP_WARNING",                      "Si selecciona un objeto dependiente en el que realizar un flashback, tambi\u00e9n debe seleccionar la tabla correspondiente para " +
                                           "poder realizar un flashback en los objetos. Si selecciona un objeto dependiente sin seleccionar la tabla correspondiente, no se realizar\u00e1 un flashback en los objetos."},
   {"UNDROP_OBJ_INTRO",                    "Igualmente, se realizar\u00e1 un flashback en todos los objetos dependientes de las tablas que seleccione para realizar un flashback."},
   {"UNDROP_OBJ_SEL_INTRO",                "Seleccione las tablas que desee recuperar de la Papelera de Reciclaje. La tabla de resultados muestra los " +
                                           "objetos dependientes que tambi\u00e9n se recuperar\u00e1n cuando se recuperen las tablas seleccionadas."},
   {"NEWNAME_COL",                         "Nombre Nuevo"},
   {"ORIGINAL_NAME_COL",                   "Nombre Original"},
   {"UNDROP_RENAME_INTRO",                 "Especifique un nuevo nombre para las tablas borradas."},
   {"UNDROP_SUMMARY_INTRO",                "A continuaci\u00f3n, se muestran las tablas y los objetos dependientes en los que se realizar\u00e1 un flashback."},
   {"UNDROP_SUMMARY_MSG1",                 "Se realizar\u00e1 un flashback en las siguientes tablas."},
   {"UNDROP_SUMMARY_TABLE_NAME",           "Nombre de la Tabla:"},
   {"UNDROP_SUMMARY_NEW_NAME",             "Nombre Nuevo:"},
   {"UNDROP_SUMMARY_MSG2",                 "Objetos dependientes en los que se realizar\u00e1 un flashback:"},
   {"UNDROP_SUMMARY_MSG3",                 "Objetos dependientes en los que no se realizar\u00e1 un flashback:"},
   {"SHOW_ROW_HISTORY_SQL",                "Mostrar SQL de Consulta de Flashback de Versiones"},
   {"SHOW_ROW_HISTORY_SQL_TITLE",          "Filtro de Consulta de Flashback de Versiones: Mostrar SQL de Consulta de Flashback de Versiones"},
   {"ROW_HISTORY_SQL",                     "Filtro de Consulta de Flashback de Versiones: SQL de Consulta de Flashback de Versiones"},
   {"ERR_EMPTY_HOST_USERNAME",            "Se debe especificar un nombre de usuario de host."},
   {"ERR_EMPTY_HOST_PASSWORD",            "Se debe especificar una contrase\u00f1a de host."},
   {"ERR_EMPTY_DB_USERNAME",            "Se debe especificar un nombre de usuario de base de datos."},
   {"ERR_EMPTY_DB_PASSWORD",            "Se debe especificar una contrase\u00f1a de base de datos."},
   {"CASCADE_CHOICE",                      "Realizar Flashback en Tabla Seleccionada y en Todas las Tablas Dependientes (CASCADE)"},
   {"CUSTOMIZE_CHOICE",                    "Realizar Flashback en Tablas Seleccionadas y en Algunas de las Tablas Dependientes"},
   {"RESTRICT_CHOICE",                     "Realizar Flashback s\u00f3lo en Tablas Seleccionadas"},
   {"INCONSISTENT_HINT",                   "Puede crear datos inconsistentes."},
   {"DEPENDENT_TABLE_PG",                  "Opciones de Tablas Dependientes"},
   {"RECOVERY_DEPENDENT_TABLE",            "Realizar Recuperaci\u00f3n de Nivel de Objeto: Opciones de Tablas Dependientes"},

   // Restore SPFILE fail

   {"SPFILE_RESTORE_FAIL_MSG", "No se ha podido iniciar la instancia con el SPFILE restaurado."},
   {"REP_WHOLEDB_RESTORE_MSG", "La base de datos destino es el repositorio de Enterprise Manager. La restauraci\u00f3n de la base de datos completa NO est\u00e1 soportada para la base de datos de repositorio."},

   // Connection refresh fail
   {"CONN_REFRESH_FAIL_MSG", "Se ha obtenido una excepci\u00f3n al refrescar la conexi\u00f3n a la base de datos:"},

   // Unable to go back to previous page
   {"UNABLE_GO_BACK_MSG", "No se ha podido volver a la p\u00e1gina anterior."},
   {"UNABLE_GO_BACK_SCRIPT_MSG", "No puede volver a la p\u00e1gina anterior del asistente porque ha modificado " +
    "el archivo de comandos de RMAN."},

   // Unable to connect to the database
   {"UNABLE_CONNECT_DB", "No se ha podido conectar a la base de datos."},
   {"UNABLE_CONNECT_DB_OPEN", "Actualmente, la base de datos est\u00e1 ABIERTA. Sin embargo, EM no se puede conectar " +
    "a la base de datos debido al error anterior. Corrija el error anterior y vuelva a intentarlo."},

   // other
   {"MANAGE_RESTORE_POINTS", "Gestionar Puntos de Restauraci\u00f3n"},
   {"CREATE_RESTORE_POINT", "Crear Punto de Restauraci\u00f3n"},
   {"DELETE_RESTORE_POINT", "Suprimir Punto de Restauraci\u00f3n"},
   {"RESTORE_POINT", "Punto de Restauraci\u00f3n"},
   {"CREATE", "Crear"},
   {"DELETE", "Suprimir"},
   {"FLASHBACK_DB_TO", "Recuperar Base de Datos Completa en"},
   {"RESTORE_POINT_NAME", "Nombre de Punto de Restauraci\u00f3n"},
   {"CREATION_TIME", "Hora de Creaci\u00f3n"},
   {"GUARANTEED", "Garantizado"},
   {"STORAGE_SIZE", "Tama\u00f1o de Almacenamiento"},
   {"CREATION_SCN", "SCN de Creaci\u00f3n"},
   {"RESTORE_POINT_TYPE", "Tipo de Punto de Restauraci\u00f3n"},
   {"NORMAL_RP", "Punto de Restauraci\u00f3n Normal"},
   {"NORMAL_RP_TIP", "Nombre asociado a un punto en el tiempo pasado de la base de datos. " +
                     "Los puntos de restauraci\u00f3n normal vencen en el archivo de control cuando sobrepasan el punto de recuperaci\u00f3n."},
   {"GUARANTEED_RP", "Punto de Restauraci\u00f3n Garantizado"},
   {"GUARANTEED_RP_TIP", "Punto de restauraci\u00f3n hasta el que el usuario siempre puede hacer flashback de base de datos. " +
                         "Una vez que se crea el punto de restauraci\u00f3n garantizado, se mantiene la informaci\u00f3n de registro. " +
                         "Los puntos de restauraci\u00f3n garantizados se deben suprimir manualmente para liberar espacio. " +
                         "Es posible que falle el proceso de creaci\u00f3n del punto de restauraci\u00f3n garantizado si la " +
                         "base de datos anterior a 10.2.0.1 se actualiza a 10.2.0.1 o a una versi\u00f3n posterior. " +
                         "Para que funcione, el usuario debe actualizar el par\u00e1metro \"compatible\" y reiniciar la base de datos manualmente. " +
                         "Despu\u00e9s, no se podr\u00e1 volver a la versi\u00f3n anterior. " +
                         "El \u00e1rea de recuperaci\u00f3n de flash se tiene que configurar para activar el punto de restauraci\u00f3n garantizado."},
   {"INFO_TITLE", "Informaci\u00f3n"},
   {"RP_CREATION_SUCCESS", "El punto de restauraci\u00f3n {0} se ha creado correctamente."},
   {"RP_CREATION_SUCCESS_NO_CONN", "El punto de restauraci\u00f3n {0} se ha creado correctamente. Sin embargo, el cambio no es " +
    "visible debido al error de conexi\u00f3n de base de datos {1}."},
   {"RP_CREATION_FAILURE", "Fallo de creaci\u00f3n del punto de restauraci\u00f3n {0}."},
   {"RP_DELETION_SUCCESS", "El punto de restauraci\u00f3n {0} se ha suprimido correctamente."},
   {"RP_DELETION_SUCCESS_NO_CONN", "El punto de restauraci\u00f3n {0} se ha suprimido correctamente. Sin embargo, el cambio no es " +
    "visible debido al error de conexi\u00f3n de base de datos {1}."},
   {"RP_DELETION_FAILURE", "Fallo de supresi\u00f3n del punto de restauraci\u00f3n {0}."},
   {"RP_DELETION_CONFIRM", "\u00bfSeguro que desea suprimir el punto de restauraci\u00f3n {0}?"},
   {"RP_FLASHBACK_CONFIRM", "\u00bfSeguro que desea recuperar la base de datos completa hasta el punto de restauraci\u00f3n {0}? Al hacer clic en ''S\u00ed'', ir\u00e1 a la p\u00e1gina Realizar Recuperaci\u00f3n de Base de Datos Completa."},
   {"RP_FLASHBACK_CONFIRM_DBCTRL", "Para recuperar la base de datos completa hasta el punto de restauraci\u00f3n {0}, primero la base de datos se reiniciar\u00e1 al estado MONTADA. \u00bfSeguro que desea cerrar la base de datos ahora?"},
   {"RP_NAME_ERROR", "El nombre del punto de restauraci\u00f3n no puede estar vac\u00edo"},
   {"SELECT_RESTORE_POINT", "Seleccionar Punto de Restauraci\u00f3n"},
   {"AVAILABLE_RESTORE_POINTS", "Puntos de Restauraci\u00f3n Disponibles"},
   {"MANAGE_RP_INTRO", "Un punto de restauraci\u00f3n es un nombre definido por el usuario para un punto en el tiempo."},
   {"RELATED_LINKS", "Enlaces Relacionados"},
   {"RECOVERY_SETTINGS", "Valores de Recuperaci\u00f3n"},
   {"BOUNCE_CONFIRM", "El registro de flashback est\u00e1 actualmente desactivado. La base de datos se reiniciar\u00e1 al estado MONTADA para {0} este punto de restauraci\u00f3n garantizado {1}. La base de datos se volver\u00e1 a abrir despu\u00e9s de crear el punto de restauraci\u00f3n. Debe proporcionar las credenciales del sistema operativo para reiniciar la base de datos. \u00bfDesea continuar?"},
   {"CREATE_ACTION", "crear"},
   {"DELETE_ACTION", "suprimir"},
   {"FLASHBACK_NOLOG_ERROR", "{0} no es un punto de restauraci\u00f3n garantizado. No puede recuperar la base de datos completa hasta este " +
                             "punto con el flashback de la base de datos porque el registro de flashback est\u00e1 actualmente desactivado. " +
                             "Para recuperar la base de datos completa con una copia de seguridad existente, haga clic " +
                             "en el enlace ''Realizar Recuperaci\u00f3n'' en la parte inferior de la p\u00e1gina."},
   {"FLASHBACK_OUT_OF_RANGE_ERROR", "{0} no es un punto de restauraci\u00f3n garantizado. No puede recuperar la base de datos completa hasta este punto con el flashback de la base de datos porque est\u00e1 fuera del rango de logs de flashback. Para recuperar la base de datos completa con una copia de seguridad existente, haga clic en el enlace ''Realizar Recuperaci\u00f3n'' en la parte inferior de la p\u00e1gina."},
   {"FLASHBACK_ACTION", "flashback"},
   {"NA", "N/A"},
   {"NRP_STORAGE_TIP", "El punto de restauraci\u00f3n no garantizado no necesita almacenamiento adicional."},
   {"BOUNCE_DB_RP", "La base de datos se cerrar\u00e1 y se montar\u00e1 hasta el punto de restauraci\u00f3n garantizado {0}. Espere hasta que termine esta operaci\u00f3n y haga clic en ''Refrescar''. Debe volver a conectarse para ver el cambio."},
   {"BOUNCE_DB_RP_REC", "La base de datos se cerrar\u00e1 e iniciar\u00e1/montar\u00e1. Espere hasta que termine esta operaci\u00f3n y haga clic en 'Refrescar'. Deber\u00e1 continuar con el enlace 'Realizar Recuperaci\u00f3n'."},
   {"SPECIFY_TIMESTAMP", "Especificar Registro de Hora"},
   {"SPECIFY_SCN", "Especificar SCN"},
   {"ENCRYPT_PASSWORD_INTRO", "Si los objetos se recuperan de copias de seguridad cifradas por contrase\u00f1a, proporcione una lista separada por comas de las contrase\u00f1as. "},
   {"ENCRYPT_PASSWORD_DUAL_MODE", "Uno o m\u00e1s objetos se restaurar\u00e1n con las contrase\u00f1as proporcionadas."},
   {"ENCRYPT_MISMATCHPASSWORD_ERR", "La contrase\u00f1a y la contrase\u00f1a de confirmaci\u00f3n no coinciden."},
   {"RP_TIME", "Hora de Punto de Restauraci\u00f3n"},
   {"SCN", "SCN"},
   {"PRESERVE_RP", "Mantener Punto de Restauraci\u00f3n"},
   {"RP_CREATION_TIME", "Hora de Punto de Restauraci\u00f3n"},
   {"RP_TYPE", "Tipo de Punto de Restauraci\u00f3n"},
   {"ENABLE_FLASH_RECOVERY", "Configurar \u00c1rea de Recuperaci\u00f3n de Flash"},
   {"PRESERVED_RP_TIP", "No est\u00e1n soportados el proceso de creaci\u00f3n de un punto de restauraci\u00f3n para un registro de hora concreto o SCN ni su mantenimiento " +
                        "con una base de datos anterior a 11.0.0.0.0. Para que funcione, el usuario debe actualizar el par\u00e1metro \"compatible\" y " +
                        "reiniciar la base de datos manualmente. Despu\u00e9s, no podr\u00e1 volver a la versi\u00f3n anterior."},
   {"FLASH_RECOVERY_AREA",                "\u00c1rea de Recuperaci\u00f3n de Flash"},

   // Flashback Transaction
   {"FLASHBACK_TRANSACTION",         "Realizar Flashback en Transacci\u00f3n"},
   {"FLASHBACK_TRANSACTION_TIP",     "Especifique la hora, el SCN o el nombre de la tabla para buscar la transacci\u00f3n que se debe deshacer."},
   {"FTX_HDR_PERFORM_QUERY",         "Realizar Flashback en Transacci\u00f3n:  Realizar Consulta"},
   {"FTX_HDR_SELECT_TX",             "Realizar Flashback en Transacci\u00f3n: Seleccionar Transacci\u00f3n"},
   {"FTX_HDR_SELECT_TX_DETAILS",     "Seleccionar Transacci\u00f3n: Mostrar Detalles"},
   {"FTX_HDR_DEPENDENCIES",          "Realizar Flashback de Transacci\u00f3n: Mostrar Dependencias"},
   {"FTX_HDR_DEPENDENCIES_DETAILS",  "Mostrar Dependencias: Detalles"},
   {"FTX_HDR_REVIEW",                "Realizar Flashback de Transacci\u00f3n: Revisar"},
   {"FTX_HDR_REVIEW_UNDOSQL",        "Revisar: Mostrar SQL de Deshacer"},
   {"FTX_HDR_REVIEW_SQLRESULT",      "Revisar: Ejecutar Resultado SQL"},
   {"FTX_HDR_RESULT",                "Realizar Flashback de Transacci\u00f3n: Resultado"},
   {"FTX_HDR_SELECT_TABLE",          "Seleccionar Tabla"},
   {"FTX_HDR_REC_OPTION",            "Mostrar Dependencias: Cambiar Opci\u00f3n de Recuperaci\u00f3n"},
   {"FTX_INST_QUERY_LM",             "Especifique el rango temporal para iniciar la consulta. " +
                                     "El rango temporal se inicializa en la \u00faltima hora pero no se puede consultar ning\u00fan archive log disponible (en disco). " +
                                     "Tambi\u00e9n puede que tenga que especificar columnas adicionales " +
                                     "(o reducir el rango temporal) para reducir m\u00e1s los resultados."},
   {"FTX_INST_QUERY",                "Realice una consulta de flashback de versiones en la tabla seleccionada para recuperar las " +
                                     "transacciones del rango de consulta especificado. " +
                                     "El rango de consulta est\u00e1 limitado por el tiempo de retenci\u00f3n de deshacer. S\u00f3lo se puede realizar un " +
                                     "flashback de transacciones de DML."},
   {"FTX_INST_SELECT_TX",           "Seleccione una transacci\u00f3n y haga clic en Siguiente para realizar un flashback en la transacci\u00f3n. " +
                                    "Tendr\u00e1 la oportunidad de ver las dependencias y confirmar la operaci\u00f3n de flashback en la transacci\u00f3n."},
   {"FTX_INST_DEPENDENCIES",        "Si es necesario, puede examinar los detalles de las transacciones dependientes " +
                                    "y cambiar la opci\u00f3n de recuperaci\u00f3n."},
   {"FTX_INST_DEPEND_NONCONFLICT",  "La operaci\u00f3n de flashback en la transacci\u00f3n se realiza con la opci\u00f3n de recuperaci\u00f3n 'S\u00f3lo sin Conflicto'. " +
                                    "S\u00f3lo se interrumpir\u00e1n los cambios de la transacci\u00f3n de destino que no est\u00e9n en conflicto. " +
                                    "Si es necesario, puede examinar los detalles de las transacciones dependientes y cambiar la opci\u00f3n de recuperaci\u00f3n."},
   {"FTX_INST_DEPEND_NOCASCADEFORCE", "La operaci\u00f3n de flashback en la transacci\u00f3n se realiza con la opci\u00f3n de recuperaci\u00f3n 'Forzado No en Cascada'. " +
                                    "Se interrumpir\u00e1n todos los cambios de la transacci\u00f3n de destino. " +
                                    "Si es necesario, puede examinar los detalles de las transacciones dependientes y cambiar la opci\u00f3n de recuperaci\u00f3n."},
   {"FTX_INST_DEPEND_CASCADE",      "La operaci\u00f3n de flashback en la transacci\u00f3n se realiza con la opci\u00f3n de recuperaci\u00f3n 'Cascada'. " +
                                    "Se interrumpir\u00e1n todos los cambios de la transacci\u00f3n de destino as\u00ed como los de las transacciones dependientes. " +
                                    "Si es necesario, puede examinar los detalles de las transacciones dependientes y cambiar la opci\u00f3n de recuperaci\u00f3n."},
   {"FTX_INST_REVIEW",              "Revise la informaci\u00f3n de la operaci\u00f3n de flashback en la transacci\u00f3n. " +
                                    "Al hacer clic en Terminar se confirmar\u00e1 la operaci\u00f3n de flashback en la transacci\u00f3n, " +
                                    "mientras que al hacer clic en Cancelar se realizar\u00e1 un rollback de esta operaci\u00f3n."},
   {"FTX_INST_EXECUTE_SQL",         "Puede ejecutar una consulta SQL para ver el efecto de los cambios antes de confirmar el flashback en transacci\u00f3n."},
   {"FTX_INST_CHANGE_OPTION",       "Si cambia la opci\u00f3n de recuperaci\u00f3n, se vuelve a realizar la operaci\u00f3n de flashback con la nueva opci\u00f3n."},
   {"FTX_CURRENT_UNDO_RETENTION",    "La retenci\u00f3n de deshacer actual es"},
   {"FTX_SECONDS",                   "segundos"},
   {"FTX_STEP_QUERY",                "Realizar Consulta"},
   {"FTX_STEP_SELECT_TX",            "Seleccionar Transacci\u00f3n"},
   {"FTX_STEP_DEPENDENCIES",         "Mostrar Dependencias"},
   {"FTX_STEP_REVIEW",               "Revisar"},
   {"FTX_TIP_USE_LOGMINER",          "Si desea consultar una transacci\u00f3n fuera del tiempo de retenci\u00f3n de deshacer, puede llamar a la opci\u00f3n " +
                                     "Realizar Flashback en Transacci\u00f3n en la p\u00e1gina Mantenimiento donde se utiliza Logminer."},
   {"FTX_TIP_EMPTY_SUMMARY_COLUMN",  "La informaci\u00f3n de usuario y de resumen de la transacci\u00f3n s\u00f3lo est\u00e1 disponible al realizar el flashback desde logMiner."},
   {"FTX_TIP_DEPENDENCIES",          "Propiedad de Transacci\u00f3n indica si la transacci\u00f3n es normal o de compensaci\u00f3n."},
   {"FTX_TIP_OPTION_NONCONFLICT",    "S\u00f3lo se interrumpir\u00e1n los cambios de la transacci\u00f3n de destino que no est\u00e9n en conflicto."},
   {"FTX_TIP_OPTION_NOCASCADEFORCE", "Se interrumpir\u00e1n todos los cambios de la transacci\u00f3n de destino."},
   {"FTX_TIP_OPTION_CASCADE",        "Se interrumpir\u00e1n todos los cambios de la transacci\u00f3n de destino as\u00ed como los de las transacciones dependientes."},
   {"FTX_TIP_DEPEND_TX_DETAILS",     "[exec=yes] indica que el SQL de deshacer s\u00ed se ejecut\u00f3 en la operaci\u00f3n de flashback en la transacci\u00f3n. " +
                                     "[exec=no] indica que el SQL de deshacer no se ejecut\u00f3 en la operaci\u00f3n de flashback en la transacci\u00f3n. " +
                                     "Algunos SQL de deshacer no se ejecutan cuando se elige la opci\u00f3n de recuperaci\u00f3n S\u00f3lo sin Conflicto."},
   {"FTX_TIP_EXECUTE_SQL",           "Ejemplo: select * from scott.emp where ename='FORD'"},
   {"FTX_TIP_VIEW_UNDOSQL",          "Haga clic en el enlace del identificador de la transacci\u00f3n para ver los detalles correspondientes."},
   {"FTX_TIP_FINAL_UNDOSQL",         "Se ejecutan los SQL de deshacer en este orden como resultado de la operaci\u00f3n de flashback en la transacci\u00f3n actual."},
   {"FTX_TIP_QUERY_RANGE",           "El rango de consulta depende de la tabla seleccionada."},
   {"FTX_SELECT_TABLE",              "Seleccionar Tabla"},
   {"FTX_ERR_SELECT_TABLE",          "El nombre de la tabla est\u00e1 vac\u00edo."},
   {"FTX_QUERY_RANGE",               "Seleccionar Rango de Consulta"},
   {"FTX_QUERY_PARAMETER",           "Filtro de Consulta"},
   {"FTX_SHOW_ALL_TRANS",            "Mostrar Todas las Transacciones"},
   {"FTX_VERSIONS_XID",              "Identificador de Transacci\u00f3n"},
   {"FTX_VERSIONS_STARTSCN",         "SCN de Inicio de Versiones"},
   {"FTX_VERSIONS_ENDSCN",           "SCN de Finalizaci\u00f3n de Versiones"},
   {"FTX_VERSIONS_STARTTIME",        "Hora de Inicio de Versiones"},
   {"FTX_VERSIONS_ENDTIME",          "Hora de Finalizaci\u00f3n de Versiones"},
   {"FTX_START_SCN",                 "SCN de Inicio"},
   {"FTX_START_TIME",                "Hora de Inicio"},
   {"FTX_COMMIT_SCN",                "SCN de Confirmaci\u00f3n"},
   {"FTX_COMMIT_TIMESTAMP",          "Confirmar Registro de Hora"},
   {"FTX_WHERE_CLAUSE",              "Condici\u00f3n de Filtro Adicional"},
   {"FTX_WHERE_CLAUSE_INTRO",        "Especifique una cl\u00e1usula WHERE para ajustar la b\u00fasqueda a un juego concreto de valores."},
   {"FTX_DESC_TABLE",                "Describir Tabla"},
   {"FTX_COLUMN_NAME",               "Nombre de Columna: "},
   {"FTX_SESSION_INFO",              "Informaci\u00f3n de Sesi\u00f3n"},
   {"FTX_DEPEND_TX_COUNT",           "Transacciones Dependientes"},
   {"FTX_SHOW_ALL_TXN",              "Resultados de Consulta"},
   {"FTX_QUERY_RESULT",              "Resultados de Consulta"},
   {"FTX_TRANSACTION_SUMMARY",       "Resumen de Transacci\u00f3n"},
   {"FTX_TRANSACTION_DEPENDENCIES",  "Dependencias de Transacci\u00f3n"},
   {"FTX_DISTRIBUTED_TX_BRANCH",     "Rama de Transacci\u00f3n Distribuida"},
   {"FTX_PDML_PARENT",               "Principal de DML Paralelo"},
   {"FTX_PDML_CHILD",                "Secundario de DML Paralelo"},
   {"FTX_UPDATE_AQ_TABLE",           "Tabla AQ Actualizada"},
   {"FTX_COMPENSATING_TRANSACTION",  "Transacci\u00f3n de Compensaci\u00f3n"},
   {"FTX_TRANSACTION_PROPERTY",      "Propiedad de Transacci\u00f3n"},
   {"FTX_TRANSACTION_PROPERTY_NORMAL","Normal"},
   {"FTX_TRANSACTION_PROPERTY_COMPENSATING_","Compensaci\u00f3n"},
   {"FTX_CONFLICT_TX",               "Transacci\u00f3n en Conflicto"},
   {"FTX_RECOVERY_OPTIONS",          "Opciones de Recuperaci\u00f3n"},
   {"FTX_NON_CONFLICT_ONLY",         "S\u00f3lo sin Conflicto"},
   {"FTX_NOCASCADE",                 "No en Cascada"},
   {"FTX_CASCADE",                   "Cascada"},
   {"FTX_NOCASCADE_FORCE",           "Forzado No en Cascada"},
   {"FTX_CHARACTERISTICS",           "Caracter\u00edsticas"},
   {"FTX_UNDO_SQL",                  "SQL de Deshacer"},
   {"FTX_TRANSACTION_INFO",          "Realizar Flashback en Transacci\u00f3n: Informaci\u00f3n"},
   {"FTX_XID",                       "Identificador de Transacci\u00f3n"},
   {"FTX_EXECUTE_SQL",               "Ejecutar SQL"},
   {"FTX_EXECUTE_SQL_RESULT",        "Resultados de la Ejecuci\u00f3n de SQL"},
   {"FTX_SHOW_UNDO_SQL_SCRIPT",      "Mostrar Archivo de Comandos SQL de Deshacer"},
   {"FTX_FINISH_TIP",                "Al hacer clic en Terminar se confirmar\u00e1 la operaci\u00f3n de flashback en transacci\u00f3n. " +
                                     "Haga clic en Cancelar para realizar un rollback."},
   {"FTX_SUCCESS_MSG",               "El flashback en transacci\u00f3n se ha ejecutado correctamente."},
   {"FTX_FLASHBACK_ERROR",           "Error al Realizar Flashback"},
   {"FTX_DATABASE_NAME",             "Base de Datos"},
   {"FTX_PAGE_TITLE",                "Oracle Enterprise Manager"},
   {"FTX_COMPENSATING_XID_MSG",      "El identificador de la transacci\u00f3n de compensaci\u00f3n es"},
   {"FTX_ERR_SELECT_TABLE_EMPTY",    "No hay ning\u00fan resultado de consulta de flashback en transacci\u00f3n."},
   {"FTX_TXNAME",                    "Nombre de la Transacci\u00f3n"},
   {"FTX_COMPENSATING_TXNAME",       "Nombre de la Transacci\u00f3n de Compensaci\u00f3n"},
   {"FTX_PROCESSING_HDR",            "Realizar Flashback en Transacci\u00f3n"},
   {"FTX_PROCESSING_FLASHBACK",      "Procesando flashback en transacci\u00f3n"},
   {"FTX_PROCESSING_FLASHBACK_NOCASCADE", "Procesando flashback en transacci\u00f3n con no en cascada"},
   {"FTX_PROCESSING_FLASHBACK_CASCADE", "Procesando flashback en transacci\u00f3n con cascada"},
   {"FTX_PROCESSING_FLASHBACK_NONCONFLICT", "Procesando flashback en transacci\u00f3n con s\u00f3lo sin conflicto"},
   {"FTX_PROCESSING_FLASHBACK_NOCASCADE_FORCE", "Procesando flashback en transacci\u00f3n con forzado no en cascada"},
   {"FTX_PROCESSING_REPORT",         "Generando informe de flashback en transacci\u00f3n"},
   {"FTX_PROCESSING_ROLLBACK",       "Procesando flashback de rollback de transacci\u00f3n."},
   {"FTX_PROCESSING_MSG",            "Procesando flashback en transacci\u00f3n, espere..."},
   {"FTX_PROCESSING_ERROR",          "Error al procesar flashback en transacci\u00f3n."},
   {"FTX_DB_VERSION_ERROR",          "Para poder realizar el flashback en la transacci\u00f3n es necesario disponer de la versi\u00f3n de la Base de Datos Oracle {0} o superior. La versi\u00f3n de la base de datos seleccionada es {1}."},
   {"FTX_UNDO_MANAGEMENT_ERR",       "undo_management no se ha definido en AUTO."},
   {"FTX_UNDO_RETENTION_ERR",        "undo_retention no se ha definido correctamente."},
   {"FTX_UNDO_TABLESPACE_ERR",       "El tablespace de deshacer no existe."},
   {"FTX_ERR2_UNDO_MANAGEMENT",      "Se deben definir los siguientes par\u00e1metros de inicializaci\u00f3n: undo_management=auto"},
   {"FTX_ERR2_UNDO_RETENTION",       "alter system set undo_retention = [n\u00famero de segundos]"},
   {"FTX_ERR2_UNDO_TABLESPACE",      "ejemplo: create undo tablespace undotbs1 datafile 'undotbs1.dbf' size 100m reuse autoextend on"},
   {"FTX_ERR_ARCHIVELOG",            "La base de datos no est\u00e1 en modo de archive log."},
   {"FTX_ERR_SUPPLEMENTAL_LOG",      "Los datos de log complementarios no est\u00e1n disponibles."},
   {"FTX_ERR_SUPPLEMENTAL_LOG_PK",   "Los datos de log complementarios (clave primaria) no est\u00e1n disponibles."},
   {"FTX_ERR2_ARCHIVELOG",           "Para definir el modo archive log en el estado de montaje de la base de datos: alter database archivelog."},
   {"FTX_ERR2_SUPPLEMENTAL_LOG",     "alter database add supplemental log data"},
   {"FTX_ERR2_SUPPLEMENTAL_LOG_PK",  "alter database add supplemental log data (primary key) columns"},
   {"FTX_ERR_TABLE_CANNOT_FLASHBACK","No se puede realizar un flashback en la tabla seleccionada."},
   {"FTX_ERR_REQUIREMENT_MAINTEXT",  "Fallo al comprobar los requisitos de transacci\u00f3n de flashback"},
   {"FTX_ERROR_INSTRUCTION",         "Ejecute el siguiente comando SQL como usuario sysdba para corregir el error"},
   {"FTX_ERROR_DETAILS",             "Detalles/Acciones Necesarias"},
   {"FTX_ERR_ORA_06512_CREATE_DEPEND", "Error de backend al realizar flashback en transacci\u00f3n en SYS.DBMS_FLASHBACK - ktftbCreateDependencies."},
   {"FTX_CAUSE_ORA_06512_CREATE_DEPEND",  "Es posible que se haya realizado un flashback en la transacci\u00f3n antes."},
   {"FTX_ERR_ORA_06512_KCRRLCKW",       "Error de backend al realizar flashback en transacci\u00f3n en SYS.DBMS_FLASHBACK - kcrrlckw."},
   {"FTX_CAUSE_ORA_06512_KCRRLCKW",       "Es posible que se haya realizado un flashback en la transacci\u00f3n antes."},
   {"FTX_ERR_NOT_FLASHBACKABLE",      "No es posible realizar un flashback en la transacci\u00f3n.\nEs posible que se haya realizado un flashback en la transacci\u00f3n antes o que la transacci\u00f3n corresponda a una acci\u00f3n interna del servidor de la base de datos."},
   {"FTX_ERR_FLASHBACK_NOT_DML",      "La operaci\u00f3n de flashback s\u00f3lo se puede aplicar al tipo de transacci\u00f3n DML."},
   {"FTX_ERR_FLASHBACK_KTFTB",        "La operaci\u00f3n de flashback no se puede aplicar a la operaci\u00f3n de flashback de transacci\u00f3n interna RDBMS."},
   {"FTX_ERR_FLASHBACK_LOGMINER",     "La operaci\u00f3n de flashback no se puede aplicar a una transacci\u00f3n interna de Logminer."},
   {"FTX_ERR_FLASHBACK_DONE",         "La operaci\u00f3n de flashback no se puede aplicar a transacciones en las que se haya realizado un flashback."},
   {"FTX_ERR_SELECT_ANY_TXN",         "El usuario no ha seleccionado ning\u00fan privilegio de transacci\u00f3n."},
   {"FTX_ERR_EXEC_FLASHBACK",         "El usuario no tiene privilegio de ejecuci\u00f3n en dbms_flashback."},
   {"FTX_ERR2_SELECT_ANY_TXN",        "otorgar selecci\u00f3n de cualquier transacci\u00f3n a usuario."},
   {"FTX_ERR2_EXEC_FLASHBACK",        "otorgar ejecuci\u00f3n en dbms_flashback a usuario."},
   {"FTX_CAUSE_55505_DDL_DONE",       "El proceso de interrupci\u00f3n de flashback en transacci\u00f3n ha encontrado un objeto interesante en el " +
                                      "cual tuvo lugar la \u00faltima operaci\u00f3n DDL despu\u00e9s del momento de inicio de miner\u00eda. Un objeto interesante "+
                                      "es un objeto que han modificado las transacciones especificadas " +
                                      "o cualquiera de sus dependientes."},
   {"FTX_ACTION_55505_DDL_DONE",             "Especificar transacciones confirmadas despu\u00e9s de " +
                                             "realizar el \u00faltimo DDL en todos los objetos que tocaron."},
   {"FTX_CAUSE_55511_UNIQUE_CONSTRAINT",    "La transacci\u00f3n de flashback ha sufrido un error al ejecutar el SQL de deshacer " +
                                            "ORA-00001: violaci\u00f3n de restricci\u00f3n \u00fanica."},
   {"FTX_ACTION_55511_UNIQUE_CONSTRAINT",  "Ejecute el siguiente comando SQL como usuario sysdba: " +
                                           "alter database add supplemental log data (unique) columns, a continuaci\u00f3n, " +
                                           "vuelva a intentar la operaci\u00f3n."},
   {"FTX_ERR_NO_MORE_DATA_FROM_SOCKET",    "El error puede estar causado por el hecho de que las " +
                                           "transacciones terminaron antes de que se activaran el archive log y los datos de log complementarios."},
   {"FTX_ERR_55503",                        "El error puede estar causado por el hecho de que las transacciones terminaron antes de que se activaran el archive log y los datos de log complementarios."},
   {"FTX_CHECKBOX_SHOW_ALL_TXN",    "Mostrar todas las transacciones, incluidas aqu\u00e9llas que no son adecuadas para flashback. Las transacciones de DDL y las transacciones que pertenecen al usuario de control de Enterprise Manager est\u00e1n dentro de esta categor\u00eda."},
   {"FTX_DONE_BEFORE",              "Flashback Realizado"},
   {"FTX_BUTTON_REFRESH",           "Refrescar"},
   {"FTX_BUTTON_CHANGE",            "Cambiar Opci\u00f3n de Recuperaci\u00f3n"},
   {"PERFORM_RECOVERY_BUTTON",      "Recuperar"},
   {"CUSTOMIZED_REPAIR",            "Recuperaci\u00f3n Dirigida por el Usuario"},
   {"DATABASE_REPAIR_ADVISOR_HEADER", "Recuperaci\u00f3n Aconsejada por Oracle"},
   {"DATABASE_REPAIR_ADVISOR",        "Asesor de Recuperaci\u00f3n de Datos"},
   {"DATABASE_REPAIR_ADVISOR_INTRO",  "El Asesor de Recuperaci\u00f3n de Datos ha detectado fallos. " +
                                      "Haga clic en \"Aconsejar y Recuperar\" para que Oracle analice " +
                                      "y produzca un consejo de recuperaci\u00f3n."},
   {"DATABASE_REPAIR_ADVISOR_CONTENT","Esta opci\u00f3n analizar\u00e1 los fallos de las bases de " +
                                      "datos seleccionadas y propondr\u00e1 opciones de reparaci\u00f3n autom\u00e1tica. " +
                                      "El Asesor de Recuperaci\u00f3n de Datos ha detectado fallos en la base de datos."},
   {"DATABASE_REPAIR_BUTTON",         "Aconsejar y Recuperar"},
   {"IDR_FAILURES_DETECTED",          "Fallos Detectados"},
   {"IDR_CRITICAL_FAILURE_DESCRIPTION","Descripci\u00f3n del Fallo"},
   {"WIZARD_OVERVIEW_B0",              "Recuperar fallos de la base de datos seg\u00fan las recomendaciones de Oracle"},
   {"SYSDBA_REQUIRED_TIP",            "Con\u00e9ctese como SYSDBA para utilizar el Asesor de Recuperaci\u00f3n de Datos."},
   {"DATABASE_REPAIR_ADVISOR_OVERVIEW", "El Asesor de Recuperaci\u00f3n de Datos detecta fallos en la base de datos " +
                                        "y presenta diferentes opciones para realizar reparaciones autom\u00e1ticas. " +
                                        "Con\u00e9ctese como SYSDBA para utilizar el Asesor de Recuperaci\u00f3n de Datos."},
   {"NO_FAILURES_DETECTED",            "Oracle no ha detectado fallos."},
   {"IDR_FAILURE_SUMMARY",            "Cr\u00edtico: {0}; Alto: {1}; Bajo: {2}"},
   {"IDR_FAILURE_SUMMARY_CRITICAL",   "Cr\u00edtico:"},
   {"IDR_FAILURE_SUMMARY_HIGH",       "Alto:"},
   {"IDR_FAILURE_SUMMARY_LOW",        "Bajo:"},
   {"IDR_FAILURE_SUMMARY_SEPERATOR",  ";"},
   {"IDR_TOTAL_FAILURES",              "Fallos de Base de Datos"},

   {"PROCESS_PAGE_RESTOREPOINT_CREATION", "Creando Punto de Restauraci\u00f3n"},
   {"PROCESS_PAGE_RESTOREPOINT_DELETION", "Suprimiendo Punto de Restauraci\u00f3n"},
   {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_CREATION", "Creaci\u00f3n de Punto de Restauraci\u00f3n"},
   {"PROCESS_PAGE_PAGEHEADER_RESTOREPOINT_DELETION", "Supresi\u00f3n de Punto de Restauraci\u00f3n"},

   {"FRA_FL", "\u00c1rea de Recuperaci\u00f3n de Flash y Registro de Flashback"},
   {"DECRYPT_TITLE","Descifrar Copias de Seguridad"},
   {"ROW_MOVEMENT_NOT_ENABLED",            "El movimiento de filas de la tabla no est\u00e1 activado: {0}"},
   {"ENABLE_ROW_MOVEMENT_LINK",            "Activar movimiento de filas de la tabla."},
   {"ENABLE_ROW_MOVEMENT_SUC",            "La tabla se ha modificado correctamente."},
   {"ENABLE_ROW_MOVEMENT_FAIL",            "Fallo al modificar la tabla."},
   {"REFRESH_QUERY_RANGE",                  "Refrescar Rango de Consulta"}
  };
}
