/*
 * Supplies Spanish display text for string keys covering baselines, comparisons, job submission,
 * error messages and database object attributes. The class is a java.util.ListResourceBundle.
 * ResourceBundle.getBundle finds it by class name for a Spanish locale and calls getContents once
 * to load the key and value rows into its own lookup table. It then answers getString calls from
 * that table, and asks a parent bundle for any key not found here. Values containing {0} or {1}
 * are java.text.MessageFormat patterns, and the caller supplies their arguments.
 */
package oracle.sysman.db.rsc.cm;

import java.util.ListResourceBundle;

/**
 * The _es suffix ties this class to Spanish. ResourceBundle.getBundle builds candidate class names
 * by adding locale suffixes to a base name, so the package, the class name and its public access
 * must stay as they are for the lookup to find it. getBundle creates the instance reflectively
 * through the implicit public no-argument constructor. Declaring only constructors that take
 * parameters would therefore make loading fail. Every instance serves the same static contents
 * array.
 */
public class ChangeMgrCommonMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this, not application code. It reads the returned rows on the first
   * getString, getObject or getKeys call and builds a key-to-value map from them. A row whose key
   * or value is null makes that load throw NullPointerException. When a key appears in two rows,
   * the row read later replaces the earlier one in the map. A key still missing after loading is
   * looked up in the parent bundle, and getString throws MissingResourceException when no bundle
   * in the chain has it.
   */
  public Object [][] getContents()
  {
    // Returns the static array itself rather than a copy, so every instance and every caller sees
    // the same rows.
    return contents;
  }

  /**
   * Each inner array is one entry: element 0 is the key, matched exactly and case-sensitively, and
   * element 1 is the Spanish text returned for it. Row order has no effect on lookup. Accented
   * letters are written as Unicode escapes (backslash, u, four hex digits), which javac turns into
   * characters before compiling, so the text is correct whatever encoding the source file is saved
   * in. For example, the escape for i-acute in the L-nea values yields Línea. In MessageFormat
   * patterns a literal apostrophe must be doubled. With the argument DDL,
   * EXAMINE_LINE_DIFF_TIP_FMT renders its doubled quotes as 'Diferencias DDL', and CONFIRM_DELETE
   * with the arguments línea base and B1 gives ¿Seguro que desea suprimir línea base B1 y todas
   * sus versiones?
   */
  static final Object[][] contents = {

	{"NAME", "Nombre"},
	{"OWNER", "Propietario"},
	{"DATABASE", "Base de Datos Origen"},
	{"CREATE_LIKE", "Crear como"},
	{"EDIT_SCHEDULE", "Editar Planificaci\u00f3n"},
	{"REPEAT_NOW", "Repetir Ahora"},

	{"SHOW_VERSIONS", "Mostrar Versiones"},

	{"GENERATE_DDL", "Generar DDL"},
	{"RECAPTURE_NOW", "Volver a Capturar Ahora"},

	// Change Manager grouping
	{"BASELINES", "L\u00edneas Base"},
	{"COMPARISONS", "Comparaciones"},

	// Dynamic baseline page title with Name placement
	{"BASELINE", "L\u00ednea Base: {0}"},

	// Dynamic comparison page title with Name placement
	{"COMPARISON", "Comparaci\u00f3n: {0}"},

	// Dynamic Generate DDL page title with Name placement
	{"GENERATE_OBJECT_DDL", "Generar DDL: {0}"},

	// Baseline - used in several places
	{"BASELINE_NFMT", "L\u00ednea Base"},
	{"BASELINE_LOWER", "l\u00ednea base"},
	{"COMPARISON_NFMT", "Comparaci\u00f3n"},
	{"COMPARISON_LOWER", "comparaci\u00f3n"},
	{"METADATA", "Diccionario"},
	{"METADATA_BASELINES", "L\u00edneas Base de Diccionario"},
	{"METADATA_COMPARISONS", "Comparaciones de Diccionario"},

	{"OBJ_SELECTION_METHOD", "M\u00e9todo de Selecci\u00f3n de Objetos"},

	{"METADATA_BASELINE_INSTRUCTION", "Una l\u00ednea base de diccionario contiene las definiciones de una base de datos (o de un subjuego de una base de datos) capturadas a una hora concreta."},
	{"METADATA_COMPARISON_INSTRUCTION", "Una comparaci\u00f3n de diccionario contiene los resultados de la comparaci\u00f3n de las definiciones de objetos de base de datos a una hora concreta. Los or\u00edgenes de comparaci\u00f3n pueden ser dos bases de datos, dos l\u00edneas base, o bien una base de datos y una l\u00ednea base."},
	{"CAPTURE_OBJECTS_INSTRUCTION", "Especifique los objetos de base de datos que desea capturar."},
	{"COMPARE_OBJECTS_INSTRUCTION", "Especifique los objetos de base de datos que desea comparar."},
	{"VERSIONS", "Versiones"},
	
	{"LEFT_TYPE", "Tipo Izquierdo"},
	{"LEFT_NAME", "Nombre Izquierdo"},
	{"LEFT_ID", "Identificador Izquierdo"},
	{"LEFT_VERSION", "Versi\u00f3n Izquierda"},
	{"RIGHT_TYPE", "Tipo Derecho"},
	{"RIGHT_NAME", "Nombre Derecho"},
	{"RIGHT_ID", "Identificador Derecho"},
	{"RIGHT_VERSION", "Versi\u00f3n Derecha"},
	
	{"DESCRIPTION", "Descripci\u00f3n"},
	{"MOST_RECENT_VERSION", "Versi\u00f3n M\u00e1s Reciente"},
	{"BASELINE_GUID", "Identificador de L\u00ednea Base"},
	{"COMPARISON_GUID", "Identificador de Comparaci\u00f3n"},

	{"SS_GUID", "Identificador de Especificaci\u00f3n de \u00c1mbito"}, // Scope Spec GUID

	{"LATESTVNUM", "N\u00famero de \u00daltima Versi\u00f3n"},
	{"TIMEZONE_REGION", "Regi\u00f3n de Zona Horaria"},
	{"SCOPE_SPECIFICATION", "Especificaci\u00f3n de \u00c1mbito"},
	{"CREATION_DATE", "Fecha de Creaci\u00f3n"},
 	{"VERSION", "Versi\u00f3n"},
	
	// Baseline Create Like - Overview
	{"GRANTS_FOR_USERS_ROLES", "Permisos para Usuarios y Roles"},
	{"OVERVIEW", "Visi\u00f3n General"},
	{"OVERVIEW_MSG1", "Crear L\u00ednea Base de Diccionario captura la definici\u00f3n de objetos de base de datos en un punto concreto. Las l\u00edneas base capturadas se pueden ver o utilizar en comparaciones. Puede definir lo que se desea capturar una vez mediante el paso Objetos y volver a capturar posteriormente."},
	{"SOURCE", "Origen"}, // Create Like - page1
	{"OBJECTS", "Objetos"}, // Create Like - page2
	{"JOB_OPTIONS", "Opciones de Trabajo"}, // Create Like - page3
	{"REVIEW", "Revisar"}, // Create Like - page4

	// Baseline Create Like - Source page
	{"CAPTURE_SELECT_SOURCE", "Crear L\u00ednea Base de Diccionario: Origen"},
	{"CAPTURE_OBJECTS", "Crear L\u00ednea Base de Diccionario: Objetos"},
	{"CAPTURE_JOB_OPTIONS", "Crear L\u00ednea Base de Diccionario: Opciones de Trabajo"},
	{"CAPTURE_REVIEW", "Crear L\u00ednea Base de Diccionario: Revisar"},
	{"BASELINE_NAME", "Nombre de la L\u00ednea Base"},
	{"CLICK_TO_SELECT_DATABASE", "Haga clic aqu\u00ed para seleccionar una base de datos"},

	// Baseline Create Like - Objects page
	{"GRANTS", "Permisos"},
	{"NON_SCHEMA_OBJECTS", "Objetos de no Esquema"},
	{"NON_SCHEMA_OBJECT_TYPES", "Tipos de Objetos de no Esquema"},
	{"SCHEMA_OBJECTS", "Objetos de Esquema"},
	{"SELECT_SCHEMA_OBJECTS", "Seleccionar Objetos de Esquema"},
	{"INCLUDE_SCHEMAS", "Seleccione los tipos de objetos y los esquemas que se van a incluir"},
	{"INCLUDE_OBJECTS", "Seleccione objetos individuales de cualquier esquema"},
	{"EXCLUDE_SCHEMAS", "Seleccione los tipos de objetos que se van a incluir y los esquemas que se van a excluir"},
	{"OBJECTS_ADD_EXCLUDE_SCHEMAS", "Seleccione los esquemas que desea excluir."},
	{"SELECT_OBJ_FROM_LEFT", "Seleccione objetos del origen izquierdo. Los objetos seleccionados se comparar\u00e1n con los objetos del mismo nombre en el origen derecho."},
	{"SCHEMAS_TO_INCLUDE", "Esquemas a Incluir"},
	{"SCHEMAS_TO_EXCLUDE", "Esquemas a Excluir"},
	{"OBJECTS_TO_INCLUDE", "Objetos a Incluir"},
	{"NO_ITEMS_SELECTED", "No se ha seleccionado ning\u00fan elemento"},
	{"NO_OBJECTS_SELECTED", "No se ha seleccionado ning\u00fan objeto"},
	{"NO_SCHEMAS_SELECTED", "No se ha seleccionado ning\u00fan esquema"},
	{"REMOVE", "Eliminar"},

	// Add objects wizard
	{"FINISH", "Terminar"},
	{"YES", "S\u00ed"},
	{"NO", "No"},
	{"OBJECTS_ADD", "Objetos: Agregar"},
	{"OBJECTS_ADD_SCHEMA", "Objetos: Agregar Esquema"},

	// Baseline Create Like - Job Options page
	{"DATABASE_CREDENTIALS", "Credenciales de Base de Datos"},
	{"LEFT_DB_CREDS", "Credenciales de Base de Datos Izquierda"},
	{"RIGHT_DB_CREDS", "Credenciales de Base de Datos Derecha"},
	{"CREDENTIAL_TYPE", "Tipo de Credencial"},
	{"PREFERRED", "Usar Credenciales Preferidas"},
	{"OVERRIDE", "Sustituir Credenciales Preferidas"},
	{"NORMAL", "Normal"},
	{"PRIVILEGED", "Con Privilegios"},
	{"USERNAME", "Usuario"},
	{"PASSWORD", "Contrase\u00f1a"},
    {"ROLE", "Rol"},
    {"SYSDBA", "SYSDBA"},

	// Confirm page	
	{"CONFIRMATION", "Confirmaci\u00f3n"},
	{"CONFIRM_INSTRUCTION", "Esta operaci\u00f3n se planificar\u00e1 inmediatamente."},
	{"CONFIRM_RECAPTURE", "\u00bfSeguro que desea capturar una nueva versi\u00f3n de la siguiente l\u00ednea base?"},
	{"CONFIRM_REPEAT", "\u00bfSeguro que desea crear una nueva versi\u00f3n de la siguiente comparaci\u00f3n?"},
	{"USE_EDIT_COMPARE", "Utilice 'Editar Opciones de Trabajo' para ejecutar un trabajo planificado en lugar de un trabajo de comparaci\u00f3n inmediato o para guardar los cambios de credenciales."},
	
	// Job submission results
	{"RECAPTURE_ERROR", "Error al Volver a Capturar"},
	{"RECAPTURE_ERROR_DETAIL", "Se ha producido un error al ejecutar el trabajo de captura, no se ha creado la nueva versi\u00f3n de l\u00ednea base. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n y vuelva a intentarlo."},
	{"REPEAT_ERROR", "Error al Repetir Comparaci\u00f3n"},
	{"REPEAT_ERROR_DETAIL", "Se ha producido un error al ejecutar un trabajo de comparaci\u00f3n, no se ha creado la nueva versi\u00f3n de comparaci\u00f3n. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n y vuelva a intentarlo."},
	{"CAPTURE_JOB_ERROR", "Error al Ejecutar Trabajo de Captura"},
	{"CAPTURE_JOB_ERROR_DETAIL", "Se ha producido un error al ejecutar el trabajo de captura, no se crear\u00e1 la primera versi\u00f3n de l\u00ednea base. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n e intente volver a capturar."},
	{"SUBMIT_JOB_SUCC", "Ejecuci\u00f3n de Trabajo Correcta"},
	{"SUBMIT_JOB_SUCC_DETAIL", "El trabajo se ha ejecutado correctamente. Haga clic en el enlace para ver el estado del trabajo."},

	{ "VIEW_JOB_DETAILS", "Ver Detalles del Trabajo"},

	{"MUST_BE_9I_LATER", "Debe ser la versi\u00f3n 9i o posterior."},
	
	// Edit Job Options page
	{"EDIT_JOB_OPTIONS", "Editar Opciones de Trabajo"},
	{"EDIT_INSTRUCTION_SCHEDULE_NEW", "No hay ejecuciones planificadas o repetitivas, esta operaci\u00f3n crear\u00e1 un nuevo trabajo. Especifique nuevas credenciales y nueva planificaci\u00f3n."},	
	{"EDIT_INSTRUCTION_EXISTING", "Todav\u00eda hay ejecuciones planificadas o repetitivas, esta operaci\u00f3n sobrescribir\u00e1 sus valores. Especifique nuevas credenciales y nueva planificaci\u00f3n."},
	{"EDIT_SCHEDULE_NEW_ERROR", "Error al Ejecutar Trabajo"},
	{"EDIT_SCHEDULE_NEW_ERROR_DETAIL", "Se ha producido un error al ejecutar el trabajo. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n y vuelva a intentarlo."},
	{"EDIT_EXISTING_ERROR", "Error al Editar Trabajo"},
	{"EDIT_EXISTING_ERROR_DETAIL", "Se ha producido un error al editar el trabajo. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n y vuelva a intentarlo."},

	// master-detail
	{"UNAVAILABLE", "No Disponible"},

	{"VERSION_LINK_INSTR", "Haga clic en el enlace para ver contenido en esta versi\u00f3n."},

	// jobs section
	{ "JOB_NAME", "Nombre del Trabajo"},
	{ "JOB_STATUS", "Estado del Trabajo"},
	{ "STATUS", "Estado"},
	{ "STATUS_CODE", "C\u00f3digo de Estado"},
	{ "EXECUTION_ID", "Identificador de Ejecuci\u00f3n"},
	{"VERSION_ERROR", "Error de Operaci\u00f3n de Versi\u00f3n"},
	{"VERSION_ERROR_RUNNING_DDL", "Se est\u00e1 generando el DDL para esta versi\u00f3n, no puede realizar operaciones en \u00e9l. Vuelva a intentarlo m\u00e1s tarde."},
	{"VERSION_ERROR_RUNNING_JOB", "Hay una ejecuci\u00f3n de trabajo activa en esta versi\u00f3n, no puede realizar operaciones en ella. Vuelva a intentarlo m\u00e1s tarde o pare primero la ejecuci\u00f3n del trabajo."},
	{"VERSION_ERROR_PROBLEM_JOB", "La ejecuci\u00f3n del trabajo ha encontrado problemas, la versi\u00f3n no es v\u00e1lida. No puede realizar operaciones en una versi\u00f3n no v\u00e1lida."},

	// List of DDLs page
	{"GENERATED", "Generado"},
	{"NOT_GENERATED", "No Generado"},
	{"BEING_GENERATED", "En Generaci\u00f3n"},
	{"DDL", "DDL"},
	{"DDL_STATUS", "Estado de DDL"},
	{"SAVE_TO_FILE", "Guardar en Archivo"},
	{"DROP_DDL", "Borrar DDL"},
	{"ONLY_SIZE_DDL_DISPLAYED", "Muestra los primeros 100.000 bytes del DDL."},
	{"CONFIRM_GENERATE", "Generar DDL: Confirmaci\u00f3n"},
	{"CONFIRM_DROPDDL", "Borrar DDL: Confirmaci\u00f3n"},
	{"CONFIRM_GENERATE_MAIN", "Generar DDL se ha ejecutado correctamente. Puede tardar un poco en terminar si la versi\u00f3n de l\u00ednea base contiene gran n\u00famero de objetos."},
	{"CONFIRM_DROPDDL_MAIN", "El DDL se ha borrado correctamente."},
	{"ERROR_GENERATE_DDL", "Error al Generar DDL"},
	{"ERROR_DROPDDL", "Error al Borrar DDL"},
	{"ERROR_OPERATION", "Error de Operaci\u00f3n"},
	{"ERROR_OPERATION_MAIN", "Se ha producido una excepci\u00f3n durante esta operaci\u00f3n. Consulte el log para obtener m\u00e1s informaci\u00f3n."},
	{"ERROR_GENERATE_DDL_ALREADY", "El DDL ya se hab\u00eda generado. Si desea volver a generar el DDL, haga clic en el enlace de DDL y borre primero el DDL."},
	{"ERROR_GENERATE_DDL_RUNNING", "Ya se est\u00e1 ejecutando Generar DDL para esta versi\u00f3n."},
	{"ERROR_DETERMINE_STATUS", "Se ha producido un error al recuperar informaci\u00f3n cr\u00edtica. Consulte el log para obtener m\u00e1s informaci\u00f3n o vuelva a intentarlo m\u00e1s tarde."},
	{"ERROR_RUNNING_JOB", "Hay una ejecuci\u00f3n de trabajo activa en la \u00faltima versi\u00f3n, no puede realizar esta operaci\u00f3n en ella. Vuelva a intentarlo m\u00e1s tarde o pare primero la ejecuci\u00f3n del trabajo."},
	{"USE_EDIT_CAPTURE", "Utilice 'Editar Opciones de Trabajo' para ejecutar un trabajo de captura planificado en lugar de un trabajo inmediato o para guardar los cambios de credenciales."},

	// Database Type
	{"DATABASE_TYPE",    	   "Base de Datos"},
	{"COMPARE_JOB_ERROR",      "Error al Ejecutar Trabajo de Comparaci\u00f3n"},
	{"COMPARE_JOB_ERROR_DETAIL","Se ha producido un error al ejecutar el trabajo de comparaci\u00f3n, no se crear\u00e1 la primera versi\u00f3n de comparaci\u00f3n. Compruebe el log de rastreo para obtener m\u00e1s informaci\u00f3n y haga clic en 'Repetir Ahora'."},
	{"NO_OBJECTS_IN_BASELINE",  "No existen objetos en la l\u00ednea base."},

	// Delete
	{"CONFIRM_DELETE",  	   "\u00bfSeguro que desea suprimir {0} {1} y todas sus versiones?"},
	{"CONFIRM_DELETE_VERSION", "\u00bfSeguro que desea suprimir esta versi\u00f3n de {0}: {1}?"},
	{"CONFIRM_DELETE_DDL",     "\u00bfSeguro que desea borrar el DDL de esta versi\u00f3n de {0}: {1}?"},
	{"DELETE_SUCCESSFUL",      "{0} {1} se ha suprimido correctamente."},
	{"DROP_DDL_SUCCESSFUL"	, "El DDL de {0} {1} se ha borrado correctamente."},

	// Comparison - Create Like overview
	{"COMPARE_OVERVIEW_MSG1", "Crear Comparaci\u00f3n de Diccionario compara las definiciones de objetos de base de datos. Puede comparar bases de datos con bases de datos, l\u00edneas base con l\u00edneas base o bases de datos con l\u00edneas base. Puede definir lo que desea comparar una vez mediante el paso Objetos y repetir la comparaci\u00f3n posteriormente."},

	{"OPTIONS", "Opciones"}, // Compare Like - page3
	{"MAP_SCHEMAS", "Asignar Esquemas"}, // Compare Like - page3

	// Comparison - Create Like Source page
	{"COMPARE_SELECT_LEFT", "Crear Comparaci\u00f3n de Diccionario: Origen Izquierdo"},
	{"COMPARE_SELECT_RIGHT", "Crear Comparaci\u00f3n de Diccionario: Origen Derecho"},
	{"COMPARE_OBJECTS", "Crear Comparaci\u00f3n de Diccionario: Objetos"},
	{"COMPARE_OPTIONS", "Crear Comparaci\u00f3n de Diccionario: Opciones"},
	{"COMPARE_JOB_OPTIONS", "Crear Comparaci\u00f3n de Diccionario: Opciones de Trabajo"},
	{"COMPARE_REVIEW", "Crear Comparaci\u00f3n de Diccionario: Revisar"},
	{"OBJECTS_MAP_SCHEMAS", "Objetos: Asignar Esquemas"},
	{"CLICK_TO_SELECT_BASELINE", "Haga clic aqu\u00ed para seleccionar una l\u00ednea base"},
	{"CLICK_TO_SELECT_SCHEMA", "Haga clic aqu\u00ed para seleccionar un esquema"},
	{"COMPARISON_NAME", "Nombre de la Comparaci\u00f3n"},
	{"SPECIFY_LEFT_SOURCE", "Especifique un origen en el lado izquierdo de la comparaci\u00f3n."},
	{"SPECIFY_RIGHT_SOURCE", "Especifique un origen en el lado derecho de la comparaci\u00f3n."},
	{"RUNNING_INSTANCE", "Instancia de Base de Datos"},
	{"SAVED_BASELINE_VERSION", "Versi\u00f3n de la L\u00ednea Base"},
	{"SAVED_BASELINE_VERSION_TIP", "Especifique una versi\u00f3n de l\u00ednea base v\u00e1lida. Ejemplo: EmployeeDB[2]"},
	{"CAPTURE_FIRST_BEFORE_COMPARE", "Capturar antes de Comparar"},
	{"CAPTURE_FIRST_LEFT", "Capturar Primero para el Origen Izquierdo"},
	{"CAPTURE_FIRST_RIGHT", "Capturar Primero para el Origen Derecho"},

// Change Mgr Error messages
    {"EXAMINE_ERRORS_MAIN", "Examine y corrija los siguientes errores y vuelva a intentar la operaci\u00f3n:"},
    {"ERR_UNIQUE_NAME", "El nombre no es v\u00e1lido o ya est\u00e1 siendo utilizado. Especifique un nombre \u00fanico."},
    {"ERR_SOURCE_DB", "La base de datos origen no es v\u00e1lida o no tiene suficientes privilegios en ella. Especifique una base de datos origen v\u00e1lida."},
    {"ERR_SOURCE_BL", "La versi\u00f3n de l\u00ednea base de origen no es v\u00e1lida o no tiene suficientes privilegios para ella. Especifique una l\u00ednea base (versi\u00f3n) de origen v\u00e1lida."},
    {"ERR_ONE_TYPE", "No se ha especificado el tipo de objeto. Seleccione al menos un tipo de objeto."},
    {"ERR_ONE_OBJECT", "No se han agregado objetos. Agregue al menos un objeto."},
    {"ERR_ONE_SCHMTYPE", "Ha agregado uno o m\u00e1s esquemas, seleccione al menos un tipo de esquema."},
    {"ERR_ONE_SCHM", "Ha seleccionado uno o m\u00e1s tipos de esquemas, agregue al menos un esquema."},
    {"ERR_SCHEMAMAP", "Uno o m\u00e1s esquemas especificados no son v\u00e1lidos o est\u00e1n asignados m\u00e1s de una vez."},
    {"ERR_INVALIDCRED", "Las credenciales de base de datos no son v\u00e1lidas. Especifique credenciales v\u00e1lidas para el trabajo."},
    {"ERR_INVALIDPREFCRED", "Las credenciales preferidas especificadas no existen. Aseg\u00farese de que las credenciales preferidas se han definido correctamente para la base de datos."},
    {"ERR_GRANTS_FOR_USERS_ROLES", "Los permisos son s\u00f3lo para usuarios o roles."},
    {"ERR_TARGET_NOT_EXIST", "El destino de origen no existe o no tiene licencia."},
    {"ERR_EITHER_SOURCE_NOT_EXIST", "El origen derecho o izquierdo no es v\u00e1lido. Si el origen es una base de datos, no existe o no tiene licencia. Si el origen es una l\u00ednea base, ya no existe."},

// Insufficient Privileges
    {"ERR_INSUFFICIENT_PRIVS", "Privilegio Insuficiente"},
    {"ERR_INSUFFICIENT_PRIVS_MAIN", "No tiene privilegios suficientes para realizar esta operaci\u00f3n."},
    {"ERR_INSUFFICIENT_VIEWMD_MAIN", "No tiene privilegios suficientes para ver los metadatos."},
    {"ERR_INCOMPLETE_VERSION", "Versi\u00f3n Incompleta"},
    {"ERR_INCOMPLETE_VERSION_MAIN", "La versi\u00f3n no est\u00e1 completa y no se puede ver o utilizar para otras operaciones."},
    {"ERR_NOSUCH_VERSION_MAIN", "No existe la versi\u00f3n."},

    {"ERR_LEFT_CAPTURE_FIRST", "Para utilizar esta opci\u00f3n, debe ser el creador de la l\u00ednea base y la versi\u00f3n de \u00e9sta debe ser la m\u00e1s reciente."},
    {"ERR_RIGHT_CAPTURE_FIRST", "Para utilizar esta opci\u00f3n, debe ser el creador de la l\u00ednea base y su versi\u00f3n debe ser la '\u00daltima'. Si ha seleccionado esta opci\u00f3n en el origen de l\u00ednea base izquierdo, la l\u00ednea base de la derecha debe ser distinta."},

    {"CM_SQLERR_20666", "No se puede eliminar la versi\u00f3n de comparaci\u00f3n o de l\u00ednea base; se est\u00e1 procesando una nueva versi\u00f3n."},
    {"CM_SQLERR_20667", "No se puede eliminar la versi\u00f3n de la l\u00ednea base, ya que est\u00e1 en comparaci\u00f3n actualmente."},

 	/** results strings */
	{ "RESULT", "Resultado"},
	{ "RESULTS", "Resultados"},
	{ "LEFT_LOWER", "izquierdo"},
	{ "RIGHT_LOWER", "derecho"},
	{ "SHOW", "Mostrar"},
	{ "ALL", "Todo"},
	{ "LEFT", "Izquierdo"},
	{ "LEFT_ONLY", "S\u00f3lo Izquierdo"},
	{ "RIGHT", "Derecho"},
	{ "RIGHT_ONLY", "S\u00f3lo Derecho"},
	{ "SAME", "Igual"},
	{ "DIFFERENT", "Diferente"},
	{ "TOTAL", "Total"},
	{ "LEFT_SOURCE", "Origen Izquierdo"},
	{ "RIGHT_SOURCE", "Origen Derecho"},
	{ "LEFT_SCHEMA", "Esquema Izquierdo"},
	{ "RIGHT_SCHEMA", "Esquema Derecho"},
	{ "LEFT_ONLY_LONG", "S\u00f3lo Izquierdo: Presente s\u00f3lo en el origen izquierdo"},
	{ "RIGHT_ONLY_LONG", "S\u00f3lo Derecho: Presente s\u00f3lo en el origen derecho"},
	{ "DIFFERENT_LONG", "Diferente - Presente en ambos or\u00edgenes, pero los atributos son diferentes"},
	{ "SAME_LONG", "Igual - Presente en ambos or\u00edgenes y con atributos id\u00e9nticos"},
	{ "SPECIFY_OPTIONS", "Especifique c\u00f3mo desea comparar objetos de base de datos."},

	/** Compare strings */
	{ "STORAGE_ATTRIBUTES", "Atributos de Almacenamiento"},
	{ "CONSTRAINT_ATTRIBUTES", "Atributos de Restricci\u00f3n"},
	{ "GENERAL_OPTIONS", "Opciones Generales"},
	{ "IGNORE_PHYSICAL", "Ignorar Atributos F\u00edsicos"},
	{ "IGNORE_PHYSICAL_TIP", "Ignora diferencias como el uso del espacio y las extensiones en los atributos."},
	{ "IGNORE_TABLESPACE", "Ignorar Tablespace"},
	{ "IGNORE_TABLESPACE_TIP", "Ignora las diferencias en el atributo de tablespaces de objetos."},
	{ "REPORT_NAME_DIFF", "Informar de las Diferencias de Nombre"},
	{ "REPORT_NAME_DIFF_TIP", "Informa de las diferencias en los nombres de restricciones que tienen la misma definici\u00f3n."},
	{ "MATCH_CONSTRAINTS", "Coincidir Restricciones"},
	{ "BY_DEFINITION", "Por Definici\u00f3n"},
	{ "BY_DEFINITION_TIP", "Seleccione esta opci\u00f3n para comparar las restricciones de la tabla que sean del mismo tipo y est\u00e9n definidas en el mismo juego de columnas (o que tengan la misma condici\u00f3n de control)."},
	{ "BY_NAME", "Por Nombre"},
	{ "BY_NAME_TIP", "Seleccione esta opci\u00f3n s\u00f3lo si los nombres de restricciones no est\u00e1n generados por el sistema."},
	{ "LOGICAL_SQL_COMPARE", "Comparaci\u00f3n L\u00f3gica de SQL"},
	{ "LOGICAL_SQL_COMPARE_TIP", "Ignora las diferencias en las may\u00fasculas/min\u00fasculas, los espacios en blanco adicionales y las comillas innecesarias en el texto SQL."},
	{ "COMPARE_STATS", "Comparar Estad\u00edsticas"},
	{ "COMPARE_STATS_TIP", "Compara las estad\u00edsticas generadas para tablas o \u00edndices."},

	{ "IGNORE_TBLCOL_NUM", "Ignorara Posiciones de Columnas de Tabla"},
	{ "IGNORE_TBLCOL_NUM_TIP", "Ignora las diferencias en las posiciones de las columnas de tabla."},

	{ "IGNORE_PARTITIONS", "Ignorar Particiones"},
	{ "IGNORE_PARTITIONS_TIP", "Seleccione esta opci\u00f3n para ignorar las diferencias en las particiones para tablas e \u00edndices."},
	{ "IGNORE_HIGH_VALUES", "Ignorar Valores Superiores"},
	{ "IGNORE_HIGH_VALUES_TIP", "Ignora las diferencias en los valores altos de tablas e \u00edndices particionados de rango."},

	{"SCHEMA_MAP", "Asignaci\u00f3n de Esquemas"},


	/** Schema mapping */
	{ "MAPPED_SCHEMAS", "Esquemas Asignados"},
	{ "NO_MAPPED_SCHEMAS", "No hay esquemas asignados."},
	{ "MAP_SCHEMAS_INFO", "Por defecto, un esquema del origen izquierdo se compara con el esquema del origen derecho que tiene el mismo nombre. Opcionalmente, con la asignaci\u00f3n de esquemas se puede comparar un esquema del origen izquierdo con un esquema del origen derecho que tenga un nombre diferente. Los esquemas s\u00f3lo se pueden asignar una vez."},
	{ "NO_ITEMS_ADDED", "No se ha seleccionado ning\u00fan elemento"},
	{ "NO_SCHEMAS_AVAILABLE", "No hay esquemas disponibles."},
	{ "MAPSCHEMA_NO_ITEMS_ADDED", "No hay ning\u00fan elemento seleccionado. Haga clic primero en el bot\u00f3n 'Agregar' para seleccionar uno o m\u00e1s elementos."},

	/** Change list page*/
	{ "VIEW_BASELINE", "Ver L\u00ednea Base"},
	{ "VIEW_COMPARISON", "Ver Comparaci\u00f3n"},
	{ "PRINTABLE_PAGE", "Versi\u00f3n para Impresora"},
	{ "PRINTABLE_HINT", "S\u00f3lo se muestran las primeras {0} filas en el juego de resultados, refina la b\u00fasqueda."},

	/** View diff page */
	{ "TYPE_OF_DIFF", "Tipo de Diferencias"},
	{ "VIEW_DIFF_FMT", "Ver Diferencias: {0}"},
	{ "ATTRIBUTES", "Atributos"},
	{ "LEFT_VALUE", "Valor Izquierdo"},
	{ "RIGHT_VALUE", "Valor Derecho"},

	/** View diff link */
	{ "DIFFERENCES", "Diferencias"},
	{ "NOT_EXIST", "No Existe"},
	{ "LEFT_DDL", "DDL Izquierdo"},
	{ "RIGHT_DDL", "DDL Derecho"},

	/** Comparison results */
	{ "CMDIFFS", "Todas las Diferencias"},
	{ "ENCRYPTED", "Cifrado"},

	/** Source line diff */
 	{ "SOURCE_LINE_DIFF", "Diferencias de Origen"},
 	{ "SOURCE_LINE_DIFF_FMT", "Diferencias {0}"},
 	{ "EXAMINE_LINE_DIFF_TIP", "Para examinar las inserciones, supresiones, cambios y n\u00fameros de l\u00ednea en los que se produzcan diferencias de origen, haga clic en 'Diferencias de Origen' a continuaci\u00f3n."},
	{ "EXAMINE_LINE_DIFF_TIP_FMT", "Haga clic en ''Diferencias {0}'' a continuaci\u00f3n para ver los detalles."},

 	/** View DDL */
  	{ "VIEW_DDL_TIP", "Para ver el DDL del objeto derecho o izquierdo, haga clic en 'DDL Izquierdo' o 'DDL Derecho' a continuaci\u00f3n."},

 	/** View Line diff */
  	{ "LEFT_LINE_NUM", "N\u00fameros de L\u00ednea Izquierdos"},
  	{ "RIGHT_LINE_NUM", "N\u00fameros de L\u00ednea Derechos"},
  	{ "LEFT_TEXT", "Texto Izquierdo"},
  	{ "RIGHT_TEXT", "Texto Derecho"},

	/** View diff link */
	{ "INSERTION", "Inserci\u00f3n"},
	{ "DELETION", "Supresi\u00f3n"},
	{ "CHANGE", "Cambio"},
	{ "LINE", "L\u00ednea"},
    { "DONE", "Listo" },

    { "LATEST", "\u00daltimo" },
    { "LATEST_MINUS_ONE", "\u00daltimo - 1" },


	/** Search and select page */
	{ "SEARCH_AND_SELECT_BASELINE", "Buscar y Seleccionar: L\u00ednea Base"},
	{ "SEARCH_AND_SELECT_SCHEMA_FMT", "Buscar y Seleccionar: Esquema de {0}"},
	{ "SELECT_FROM_LEFT_SOURCE_FMT", "Seleccione un esquema del origen de {0}"},

	{ "OP_NOT_ALLOWED_PUBLIC", "No est\u00e1 permitida esta operaci\u00f3n en PUBLIC."},
	{ "CANNOT_VIEWED", "No est\u00e1 permitida la visualizaci\u00f3n de este objeto."},
	{ "OP_NOT_SUPPORTED_PUBLIC", "Esta operaci\u00f3n no est\u00e1 soportada para P\u00daBLICO."},
	{ "VIEWING_NOT_SUPPORTED", "La visualizaci\u00f3n de este objeto de l\u00ednea base o tipo de objeto no est\u00e1 soportada actualmente."},
	{ "CANNOT_GENERATE_OBJDDL", "No est\u00e1 permitida la generaci\u00f3n de DDL para este objeto."},
	{ "INVALID_OBJ", "Este objeto de l\u00ednea base no es v\u00e1lido. Compruebe si el objeto no se captur\u00f3 correctamente o si la l\u00ednea base se ha corrompido."},

	{ "DATABASE_ATTRIBUTES", "Atributos de la Base de Datos"},
	{ "INITIALIZATION_PARAMETERS", "Par\u00e1metros de Inicializaci\u00f3n"},
	{ "DIFF_INITORA", "Par\u00e1metros de Inicializaci\u00f3n Diferentes"},

	/** Capture and compare job messages */
	{ "BL_TO_BL_COMP_BV_CORRUPT", "Falta o se ha corrompido una o ambas l\u00edneas base en una comparaci\u00f3n repetida l\u00ednea base-l\u00ednea base, pero como no se necesita ninguna comparaci\u00f3n, la nueva versi\u00f3n se crear\u00e1 de todas formas."},
	{ "BL_TO_BL_COMP", "Se han intentado volver a comparar dos versiones de l\u00ednea base. Ya que no se puede modificar ninguna l\u00ednea base, la nueva comparaci\u00f3n no se llevar\u00e1 a cabo, pero la nueva versi\u00f3n de comparaci\u00f3n se crear\u00e1 de todas formas."},
	{ "ALREADY_CAPTURING", "Otro trabajo est\u00e1 procesando actualmente esta captura de l\u00ednea base."},
	{ "ALREADY_COMPARING", "Otro trabajo est\u00e1 procesando actualmente esta comparaci\u00f3n."},
	{ "LEFT_BL_V_DELETED", "Se ha suprimido la versi\u00f3n de l\u00ednea base izquierda {0}. "},
	{ "LEFT_BL_V_NOT_CAPTURED", "No se ha capturado correctamente la versi\u00f3n de l\u00ednea base izquierda {0} y no se puede utilizar. "},
	{ "LEFT_BL_DELETED", "Se ha suprimido la l\u00ednea base izquierda."},
	{ "RIGHT_BL_V_DELETED", "Se ha suprimido la versi\u00f3n de l\u00ednea base derecha {0}. "},
	{ "RIGHT_BL_V_NOT_CAPTURED", "No se ha capturado correctamente la versi\u00f3n de l\u00ednea base derecha {0} y no se puede utilizar. "},
	{ "RIGHT_BL_DELETED", "Se ha suprimido la l\u00ednea base derecha."},

	{ "CANNOT_COMPARE", "No se puede realizar la comparaci\u00f3n."},

	{ "PROCESS_FAILED", "El trabajo ha encontrado un error. Para obtener m\u00e1s informaci\u00f3n, consulte los logs."},

	/** diff code mask */
    { "ALL_LINES", "Todas las L\u00edneas" },
	{ "CHANGED_LINES", "S\u00f3lo L\u00edneas Cambiadas"},
	{ "COMPLETE_FMT", "Terminar {0}"},
	{ "CHNAGED_FMT", "Cambiado S\u00f3lo {0}"},

	// Object name prefix options
	{ "ADVANCED_OPTIONS", "Opciones Avanzadas"},
	{ "ENTER_PATTERN_INSTRUCTION", "Puede introducir una o m\u00e1s cadenas que se utilizar\u00e1n como prefijos de los nombres de los objetos de esquema."},
	{ "ENTER_PREFIX_TIP", "Introduzca uno o m\u00e1s prefijos no sensibles a may\u00fasculas/min\u00fasculas. Utilice comas ',' para separar los prefijos. Los caracteres de cada prefijo se interpretar\u00e1n de forma literal (excepto los espacios en blanco iniciales y finales, que se eliminar\u00e1n). Ejemplo: AP_,HR_"},
	{ "OBJNAME_STARTSWITH", "El nombre del objeto empieza por"},
	{ "ERR_LONG_PREFIX", "Cada prefijo s\u00f3lo puede tener menos de {0} caracteres."},
	{ "ERR_INVALID_CHAR", "S\u00f3lo se permiten caracteres v\u00e1lidos en los nombres de los objetos, como: letras, d\u00edgitos, '_', '$' y '#'."},
	{ "STARTS_WITH", "Empieza por"},

	// Ignored results and comments
	{ "INCLUDE_IGNORED", "Incluir Resultados Ignorados"},
	{ "INCLUDING_IGNORED", "Incluir Resultados Ignorados"},
	{ "ADD_COMMENT", "Agregar Comentario"},
	{ "IGNORE_RESULT", "Ignorar Resultado"},
	{ "UNDO_IGNORE_RESULT", "Deshacer Ignorar Resultado"},
	{ "MOST_RECENT_COMMENT", "Comentario m\u00e1s Reciente"},
	{ "DETAILS", "Detalles"},
	{ "IGNORED", "Ignorado"},
	{ "ADD_COMMENT_INSTRUCTION", "Agregue un comentario para asociarlo a los resultados de la comparaci\u00f3n seleccionados."},
	{ "COMPARISON_RESULT", "Resultado de la Comparaci\u00f3n"},
	{ "NEW_COMMENT", "Nuevo Comentario"},
	{ "ADD", "Agregar"},
	{ "ADMINISTRATOR", "Administrador"},
	{ "ADDED", "Agregado"},
	{ "MESSAGE", "Mensaje"},
	{ "VIEW_COMMENTS", "Ver Comentarios"},
	{ "COMMENTS", "Comentarios"},
	{ "COMMENT_TIMESTAMP", "Registro de Hora"},
	{ "IGNORE_SUCCESSFUL", "Los cambios se han aplicado correctamente, se han ignorado los resultados de comparaci\u00f3n seleccionados. Seleccione 'Incluir Resultados Ignorados' para ver los resultados que se han ignorado."},
	{ "UNDO_IGNORE_SUCCESSFUL", "Los cambios se han aplicado correctamente, no se ignorar\u00e1n los resultados de comparaci\u00f3n seleccionados."},
	{ "ADD_COMMENT_SUCCESSFUL", "El comentario se ha agregado correctamente."},
	{ "NO_COMMENT_ADDED", "El comentario estaba vac\u00edo, no se ha agregado ning\u00fan mensaje."},
	{ "NO_SELECTIONS_MADE", "Seleccione al menos un elemento para esta operaci\u00f3n."},
	{ "COMMENT_FOR_IGNORED", "Se ha ignorado el resultado de la comparaci\u00f3n."},
	{ "COMMENT_FOR_UNIGNORED", "Se ha deshecho la acci\u00f3n de ignorar el resultado de la comparaci\u00f3n."},

 	{ "USER_DEFINED_TYPE", "Tipo Definido por el Usuario"},

	/** Object type - user added */
	{ "PUBLIC_SYNONYM", "Sin\u00f3nimo P\u00fablico"},
	{ "PRIVATE_SYNONYM", "Sin\u00f3nimo Privado"},
	{ "CAPTURE_PUBLIC_SYNONYM_TIP", "Sin\u00f3nimos p\u00fablicos de objetos en esquemas que se van a capturar."},
	{ "COMPARE_PUBLIC_SYNONYM_TIP", "Sin\u00f3nimos p\u00fablicos de objetos en esquemas que se van a comparar."},
	{ "CAPTURE_PRIVATE_SYNONYM_TIP", "Sin\u00f3nimos propiedad de los esquemas que se van a capturar."},
	{ "COMPARE_PRIVATE_SYNONYM_TIP", "Sin\u00f3nimos propiedad de los esquemas que se van a comparar."},

	// view changes start
	{ "VIEW_CHANGES_SINCE", "Ver Cambios desde la Versi\u00f3n Anterior"},
	{ "NO_PREVIOUS_VERSION", "Ninguna versi\u00f3n anterior se puede comparar con la versi\u00f3n {0}."},

	// view changes page
	{ "CHANGES_SINCE", "Cambios desde la Versi\u00f3n Anterior: {0}"},
	{ "PREVIOUS_VERSION", "Versi\u00f3n Anterior"},
	{ "OBJECTS_CHANGE_SUMMARY", "Resumen de Cambios de Objetos"},
	{ "UNCHANGED", "Sin Cambios"},
	{ "CHANGED", "Cambiado"},
	{ "NEW", "Nuevo"},
	{ "REMOVED", "Eliminado"},

	// view history
	{ "VIEW_VERSION_HIST", "Ver Historial de Versiones"},
	{ "VERSION_HISTORY", "Historial de Versiones: {0}"},
	{ "HISTORY", "Historial"},
	{ "CAPTURE_DATE", "Fecha de Captura"},
	{ "CHANGE_TYPE", "Tipo de Cambio"},
	{ "COMPARE", "Comparar"},

	// compare object versions
	{ "COMPARE_OBJECT_VERSIONS", "Comparar Versiones de Objetos"},
	{ "COMPARE_OBJ_VER_TIP", "Compare las definiciones de este objeto capturado por primera vez en:"},
	{ "LEFT_BASELINE", "Izquierda: L\u00ednea Base"},
	{ "RIGHT_BASELINE", "Derecha: L\u00ednea Base"},
	{ "VERSION_FMT", "Versi\u00f3n {0}"},
	{ "NEW_VERSION", "Nueva Versi\u00f3n"},
	{ "NEW_OBJECT", "Nuevo Objeto"},
	{ "DELETED", "Suprimido"},

	{ "SELECT_DIFFERENT_VERSIONS", "Seleccione dos versiones diferentes para la comparaci\u00f3n."},
	{ "NO_DIFF", "No se han encontrado diferencias. Si est\u00e1 comparando dos versiones distintas de la l\u00ednea base, es probable que el objeto se haya borrado y creado de nuevo sin cambios de metadatos."},

	{ "SCHEMA", "Esquema"},
	{ "OBJECT_SCHEMA", "Esquema del Objeto"},
	{ "OBJECT_NAME", "Nombre del Objeto"},

    // User object type
	{ "SYNONYM", "Sin\u00f3nimo"},
	{ "DB_LINK", "Enlace de Base de Datos"},
	{ "USER", "Usuario"},
    { "GLOBAL_NAME", "Nombre Global"},
    { "ACCOUNT_STATUS", "Estado de la Cuenta"},
    { "PASSWORD_STATUS", "Estado de la Contrase\u00f1a"},
    { "PROFILE", "Perfil"},
    { "PROFILE_LIST", "Par\u00e1metros de Recursos"},
    { "PROFILE_LIST_ITEM", "Par\u00e1metro de Recurso"},
    { "VALUE", "Valor"},
    { "PASS_FUNC_NAME", "Funci\u00f3n de Complejidad"},

	// Trigger
	{ "TRIGGER", "Disparador"},
	{ "OBJECT_TYPE", "Tipo de Objeto"},
	{ "OBJECT_OWNER", "Propietario del Objeto"},
	{ "ACTION", "Acci\u00f3n"},
	{ "TRIGGER_BODY", "Cuerpo del Disparador"},
	{ "FOR_EACH_ROW", "Para Cada Fila"},
	{ "TRIGGER_TYPE", "Tipo de Disparador"},
	{ "DEFINITION", "Definici\u00f3n"},
	{ "ENABLED", "Activado"},
	{ "OLD_REFERENCE", "Nombre de Referencia Antiguo"},
	{ "NEW_REFERENCE", "Nombre de Referencia Nuevo"},

	// Global temp table
	{ "TABLE", "Tabla"},
	{ "COL_LIST", "Columnas"},
	{ "COL_LIST_ITEM", "Columna"},

	{ "CONSTRAINTS", "Restricciones"},

	{ "CONSTRAINT", "Restricci\u00f3n"},
    { "CHECK_CONSTRAINT_LIST", "Restricciones de Control"},
    { "PRIMARY_KEY_CONSTRAINT_LIST", "Claves Primarias"},
    { "PRIMARY_KEY_CONSTRAINT_LIST_ITEM", "Clave Primaria"},
    { "CONDITION", "Condici\u00f3n"},
    { "POS_NUM", "Posici\u00f3n"},
    { "UNIQUE_KEY_CONSTRAINT_LIST", "Claves \u00danicas"},
    { "UNIQUE_KEY_CONSTRAINT_LIST_ITEM", "Clave \u00danica"},
    { "FOREIGN_KEY_CONSTRAINT_LIST", "Claves Ajenas"},
    { "FOREIGN_KEY_CONSTRAINT_LIST_ITEM", "Clave Ajena"},
    { "REFERENCE", "Referencia"},

	{ "DATATYPE", "Tipo de Dato"},
	{ "RETURN_AS", "Devolver como"},
	{ "COL_NUM", "Posici\u00f3n de la Columna"},
	{ "TYPE", "Tipo"},
	{ "DEFAULT", "Valor por Defecto"},
	{ "LENGTH", "Longitud"},
	{ "PRECISION", "Precisi\u00f3n"},
	{ "SCALE", "Escala"},
	{ "SORT", "Ordenar"},
	{ "TYPE_PROPERTIES", "Propiedades de Tipo"},
	{ "ON_DELETE", "Al Suprimir"},
	{ "CACHE", "Cach\u00e9"},
	{ "MONITORING", "Control"},
	{ "DEGREE", "Grado"},
	{ "PARALLEL", "Paralelo"},
	{ "ORGANIZATION", "Organizaci\u00f3n"},
	{ "GLOBAL_TEMPORARY", "Temporal Global"},
	{ "ON_COMMIT", "Al Confirmar"},
	{ "PRESERVE", "Mantener"},
	{ "CLUSTER", "Cluster"},

	// XML type
	{ "XMLSCHEMA", "Esquema XML"},
	{ "SCHEMA_OWNER", "Propietario del Esquema"},
	{ "ELEMENT", "Elemento"},
	{ "STORAGE", "Almacenamiento"},

	// Table storage attributes
	{ "PHYSICAL_PROPERTIES", "Propiedades F\u00edsicas"},
	{ "SEGMENT_ATTRIBUTES", "Atributos de Segmento"},
	{ "TABLE_PROPERTIES", "Propiedades de Tabla"},
	{ "COLUMN_PROPERTIES", "Propiedades de Columna"},
	{ "STORAGE_TABLE", "Tabla de Almacenamiento"},
	{ "CHUNK", "Fragmento"},
	{ "PCTVERSION", "Pct Version"},
	{ "PCTFREE", "Pct Free"},
	{ "PCTUSED", "Pct Used"},
	{ "INITRANS", "Transacciones Iniciales"},
	{ "TABLESPACE", "Tablespace"},
	{ "COMPRESS", "Comprimir"},
	{ "LOGGING", "Registro"},
	{ "INITIAL", "Tama\u00f1o Inicial"},
	{ "NEXT", "Siguiente Tama\u00f1o"},
	{ "MAXEXTENTS", "Extensiones M\u00e1ximas"},
	{ "MINEXTENTS", "Extensiones M\u00ednimas"},
	{ "MAXTRANS", "M\u00e1ximo de Transacciones"},
	{ "PCTINCREASE", "Aumentar Tama\u00f1o (%)"},
	{ "PCTTHRESHOLD", "Porcentaje de Umbral"},
	{ "FREELISTS", "Listas de Bloques Libres"},
	{ "FREELIST_GROUPS", "Grupos de Listas de Bloques Libres"},
	{ "BUFFER_POOL", "Pool de Buffers"},
	{ "USING_INDEX", "Uso de \u00cdndice"},
	{ "DEFAULT_TS", "Tablespace por Defecto"},
	{ "TEMP_TS", "Tablespace Temporal"},
	{ "ENABLE_STORAGE_IN_ROW", "En Fila"},
	{ "DEFAULT_PHYSICAL_PROPERTIES", "Propiedades F\u00edsicas por Defecto"},
	{ "OVERFLOW", "Desbordamiento"},
	{ "EXTERNAL", "Externo"},

	// Statistics
	{ "STATISTICS", "Estad\u00edsticas"},
	{ "ANALYZETIME", "\u00daltimo An\u00e1lisis"},
	{ "AVGSPC", "Espacio Medio"},
	{ "AVGRLN", "Longitud Media de Fila"},
	{ "AVGSPC_FLB", "Espacio Medio de Bloques de la Lista de Bloques Libres"},
	{ "CHNCNT", "Filas Encadenadas"},
	{ "EMPCNT", "Bloques Vac\u00edos"},
	{ "FLBCNT", "Bloques de la Lista de Bloques Libres"},
	{ "ROWCNT", "Recuento de Filas"},
	{ "SAMPLESIZE", "Tama\u00f1o del Ejemplo"},
	{ "BLEVEL", "Blevel"},
	{ "LEAFCNT", "Bloques de Hoja"},
	{ "CLUFAC", "Factor de Clusters"},
	{ "DISTKEY", "Claves Distintas"},
	{ "LBLKKEY", "Media de Bloques de Hoja por Clave"},
	{ "DBLKKEY", "Media de Bloques de Datos por Clave"},

	// Partitioning
	{ "PARTCOLS", "Columnas de Partici\u00f3n"},
	{ "PARTCOLS_ITEM", "Columna de Partici\u00f3n"},
	{ "PART_LIST", "Particiones"},
	{ "PART_LIST_ITEM", "Partici\u00f3n"},
	{ "PARTTYPE", "Tipo de Partici\u00f3n"},
	{ "HIBOUNDVAL", "Valor Superior"},
	{ "ROW_MOVEMENT", "Movimiento de Filas Activado"},
	{ "RANGE_PARTITIONING", "Partici\u00f3n de Rango"},
	{ "LIST_PARTITIONING", "Partici\u00f3n de Lista"},
	{ "LOCAL_PARTITIONING", "Partici\u00f3n Local"},
	{ "GLOBAL_PARTITIONING", "Partici\u00f3n Global"},
	{ "HASH_PARTITIONING", "Partici\u00f3n Hash"},
	{ "HASH_SUBPARTITIONING", "Subpartici\u00f3n Hash "},
	{ "LIST_SUBPARTITIONING", "Subpartici\u00f3n de Lista"},
	{ "SUBPARTITION_TEMPLATE", "Plantilla de Subpartici\u00f3n"},
	{ "SUBPARTITION_LIST", "Subparticiones"},
	{ "SUBPARTITION_LIST_ITEM", "Subpartici\u00f3n"},
	{ "SUBPARTITION_COUNT", "Recuento de Subparticiones"},
	{ "SUBPARTCOLS", "Columnas de Subpartici\u00f3n"},
	{ "SUBPARTCOLS_ITEM", "Columna de Subpartici\u00f3n"},
	{ "COMPARTITION_LIST", "Particiones Compuestas"},
	{ "COMPARTITION_LIST_ITEM", "Partici\u00f3n Compuesta"},
	{ "HASHPARTTS_LIST", "Tablespaces de Partici\u00f3n Hash"},
	{ "HASHSUBPARTTS_LIST", "Tablespaces de Subpartici\u00f3n Hash"},

	// Constraint attribute
	{ "CHECK", "Comprobar"},
	{ "PRIMARY", "Primaria"},
	{ "UNIQUE", "\u00danica"},
	{ "FOREIGN", "Ajena"},
	{ "RELY", "Basar"},
	{ "VALIDATE", "Validar"},
	{ "DEFERRED", "Diferido"},
	{ "DEFERRABLE", "Diferible"},
	{ "ENABLE", "Activar"},


	// Global temp table extra attrs
	{ "DELETE", "Suprimir"},

	// Ldg - transactional log group
	{ "ALWAYS", "Grupos de Logs Incondicionales"},

	// Index
	{ "INDEX", "\u00cdndice"},
	{ "BITMAP", "Bitmap"},
	{ "ON_TABLE", "En Tabla"},
	{ "ON_CLUSTER", "En Cluster"},
	// Table List
	{ "JOIN_TABLE_LIST", "Tablas de Uni\u00f3n"},
	{ "FUNCTIONAL", "Funcional"},
	{ "FUNCTIONAL_ENABLED", "Funcional Activado"},
	{ "REVERSE", "Inverso"},
	{ "INDEX_ATTRIBUTES", "Atributos de \u00cdndice"},
	{ "COMPUTE_STATISTICS", "Calcular Estad\u00edsticas"},
	{ "DESC", "DESC"},

	// Column
	{ "NUMBER", "NUMBER"},
	{ "FLOAT", "FLOAT"},
    { "VARCHAR2", "VARCHAR2"},
    { "CHAR", "CHAR"},
    { "TIMESTAMP", "TIMESTAMP"},
    { "BLOB", "BLOB"},
    { "CLOB", "CLOB"},
    { "NCLOB", "NCLOB"},
    { "LONG_RAW", "LONG_RAW"},
    { "ROWID", "ROWID"},
    { "LONG", "LONG"},
    { "DATE", "DATE"},
    { "BFILE", "BFILE"},
    { "XMLTYPE", "XMLTYPE"},
	{ "OF_TYPE", "OF_TYPE"},

	{ "PROCEDURE", "Procedimiento"},
	{ "FUNCTION", "Funci\u00f3n"},
	{ "PACKAGE", "Paquete"},
	{ "PACKAGE_BODY", "Cuerpo del Paquete"},
	
	// Tablespace
	{ "DATAFILE_LIST", "Archivos de Datos"},
	{ "EXTENT_MANAGEMENT", "Gesti\u00f3n de Extensiones"},
    { "ALLOCATION_TYPE", "Tipo de Asignaci\u00f3n"},
    { "BLOCKSIZE", "Tama\u00f1o del Bloque (B)"},
    { "SIZE", "Tama\u00f1o"},
    { "AUTOEXTEND", "Ampliaci\u00f3n Autom\u00e1tica"},
	
    { "INCREMENT", "Incremento"},
    
    { "MAX_FILE_SIZE", "Tama\u00f1o M\u00e1ximo de Archivo"},
    { "SEGMENT_SPACE_MANAGEMENT", "Gesti\u00f3n de Espacio de Segmento"}, 
    
    // View
    { "VIEW", "Ver"},
    { "TEXT", "Texto"}, 
    
    // Object Type
    { "ALIAS", "Alias"},
    { "OBJECT_TYPE_SCHEMA", "Esquema de Tipo de Objeto"},
    { "OBJECT_TYPE_NAME", "Nombre de Tipo de Objeto"},
     { "ROLLBACK_SEGMENTS", "Segmentos de Rollback"},
     { "OPTIMAL", "Tama\u00f1o \u00d3ptimo"},
    { "OBJECT_IDENTIFIER", "Identificador de Objeto"},
    
    // Sequence
    { "SEQUENCE", "Secuencia"},
    { "MINVALUE", "Valor M\u00ednimo"},
    { "MAXVALUE", "Valor M\u00e1ximo"},
    { "CYCLE", "Ciclo"},
    { "ORDER", "Orden"},
    {"START_WITH","Empezar por"},
    
    // DB Link
    { "DBLINK", "Enlace de Base de Datos"},
    { "PUBLIC", "PUBLIC"},
	{ "CONNECTED_USER", "Usuario Conectado"},
	{ "CURRENT_USER", "Usuario Actual"},
	{ "USERID", "Identificador de Usuario"},
	{ "HOST", "Host"},
    
    // MV
    { "MATERIALIZED_VIEW", "Vista Materializada"},
    { "UPDATABLE", "Para Actualizaci\u00f3n"},
    { "PREBUILT_TABLE", "En Tabla Predefinida"},
    { "REDUCED_PRECISION", "Con Precisi\u00f3n Reducida"},
    { "REFRESH", "Refrescamiento"},
    { "REFRESH_TYPE", "Tipo de Refrescamiento"},
    { "REFRESH_INTERVAL", "Intervalo de Refrescamiento"},
    { "REFRESH_DATE", "Fecha de Refrescamiento"},
    { "REFRESH_METHOD", "M\u00e9todo de Refrescamiento"},
    { "MASTER_RBS", "Segmento de Rollback Maestro"},
    { "LOCAL_RBS", "Segmento de Rollback Local"},
    { "SEG_NAME", "Nombre de Segmento"},
    { "QUERY", "Consulta"},
    { "QUERY_REWRITE", "Reescritura de Consulta"},
    { "PARALLEL_DEGREE", "Grado Paralelo"},
    { "MASTER_OWNER", "Propietario Maestro "},
    { "MASTER_NAME", "Nombre Maestro"},
    { "MASTER_LINK", "Enlace de Base de Datos Maestra"},
    
    // MV
    { "FORCE", "Forzar"},
    { "FAST", "R\u00e1pido"},
    { "COMPLETE", "Completo"},
    { "ON_DEMAND", "A Petici\u00f3n"},
    { "AUTO", "Autom\u00e1tico"},
    { "NEVER", "Nunca"},
    { "PRIMARY_KEY", "Clave Primaria"},
    
    // MV - Log
    { "MV_ENABLE", "Activar"},
    { "DISABLE", "Desactivar"},				
    { "MATERIALIZED_VIEW_LOG", "Log de Vista Materializada"},
    { "INCLUDE_NEW_VALUE", "Incluir Valores Nuevos"},
    { "FC_LIST", "Columnas de Filtro"},
    
    // Type
	{"FULL_TYPE", "Tipo"},
    {"TYPE_SPECIFICATION", "Especificaci\u00f3n de Tipo"},
    {"TYPE_BODY", "Cuerpo del Tipo"},
    
    // COMMENT
    { "COMMENT", "Comentario"},
    { "OBJECT_COMMENT", "Comentario del Objeto"},
    { "COLUMN_COMMENT", "Comentario de la Columna"},
           

	// boolean values in table
	
	{"TRUE", "Verdadero"},
	{"FALSE", "Falso"},

	{ "Y", "S\u00ed"},
	{ "N", "No"},	

 	{"NOT_NULL", "No NULO"},

	// Object Grants
	{"SYSPRIV", "Privilegio del Sistema"},
	{"OBJPRIV", "Privilegio de Objeto"},

	// User Grants
	{"PROXY_USER", "Usuario de Proxy"},
	{"USERQUOTA", "Cuota de Usuario"},
	{"CONSUMER_GROUP", "Grupo de Consumidores"},
	{"ADMIN_OPTION", "Opci\u00f3n Admin"},
	{"MAX_SIZE", "Tama\u00f1o M\u00e1ximo"},
	{"GRANT_OPTION", "Opci\u00f3n Otorgar"},
	{"HIERARCHY", "Jerarqu\u00eda"},

	// Schema Grants
	{"PART_OBJECTS", "Objetos Particionados"},
	{"SRC_TYPE_OBJS", "Objetos de Tipo de Origen"},
	{"OTHER_OPTIONS", "Otras Opciones"},

	// Object name prefix
	{"OBJ_NAME_PREFIX", "Prefijo de Nombre de Objeto"}

};
}
