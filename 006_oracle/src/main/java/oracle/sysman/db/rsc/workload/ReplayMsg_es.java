/*
 * Supplies the Spanish display text for a database workload replay feature as a fixed table of key
 * and text pairs served through the standard Java resource bundle mechanism.
 * ResourceBundle.getBundle, given a Spanish locale and a base name ending in ReplayMsg, can select
 * this class by its _es suffix. ListResourceBundle then calls getContents and builds a key lookup
 * from the returned rows. From then on, getString and getObject answer from that lookup. The texts
 * cover wizard page titles, step links, connection and prerequisite prompts, replay option help,
 * and result or divergence labels.
 */
package oracle.sysman.db.rsc.workload;

import java.util.ListResourceBundle;

/**This is the resource bundle which contains the translated messages.
 * Any message which needs to shown in the application UI should be put here.
 */

public class ReplayMsg_es extends ListResourceBundle {
  /**
   * ListResourceBundle calls this to build its key lookup, normally once per bundle instance, so
   * the rows returned here fix every key this bundle can answer. Lookup goes by key, not by
   * position, so the order of rows does not matter. A key that is not in the table is passed on to
   * the parent bundle, if getBundle set one. Otherwise getObject throws MissingResourceException.
   */
  public Object[][] getContents() {
    // Hands back the shared static array itself, not a fresh copy. Every call, and every instance
    // of this class, sees the same row objects. Any edit to the table therefore has to be made in
    // the field declaration below.
    return contents;
  }

  
  /**
   * Each row is a two element pair: a String key first, then the displayed text. When the lookup
   * is built, a non String key causes a ClassCastException, and a null key or value causes a
   * NullPointerException. If a key appeared twice, the later row would replace the earlier one in
   * the lookup. Texts containing {0} or {1} are MessageFormat patterns, and the caller supplies
   * the arguments in that order. The doubled quotes in PROMPT_REVIEW are MessageFormat's escape
   * for one literal quote. For example, arguments W1 and DB give "La carga de trabajo W1 se
   * reproducirá en la base de datos 'DB'." Single quotes elsewhere would need the same doubling if
   * their text were formatted this way. The rows are grouped by the screen or step they serve,
   * with blank lines between groups. The option help texts state their own defaults: TRUE for
   * synchronization and think time auto correction, and 100 percent for both time scales.
   * DEFAULT_REPLAY_NAME_PREFIX keeps the same value in Spanish.
   */
  static final Object[][] contents = {

	{"TITLE_SUMMARY", "Reproducir Carga de Trabajo"},
	{"TITLE_PREREQUISITES", "Reproducir Carga de Trabajo: Requisitos"},
	{"TITLE_INITIAL_OPTIONS", "Reproducir Carga de Trabajo: Seleccionar Opciones Iniciales"},
	{"TITLE_CUSTOMIZE_OPTIONS", "Reproducir Carga de Trabajo: Personalizar Opciones"},
	{"TITLE_PREPARE_CLIENTS", "Reproducir Carga de Trabajo: Preparar Clientes de Reproducción"},
	{"TITLE_WAIT_CLIENTS", "Reproducir Carga de Trabajo: Esperar a Conexiones de Cliente"},
	{"TITLE_REVIEW", "Reproducir Carga de Trabajo: Revisar"},
	{"TITLE_VIEW_CAPTURE_DETAILS", "Ver Captura de Carga de Trabajo: {0}"},
	{"TITLE_VIEW_REPLAY_DETAILS", "Ver Reproducción de Carga de Trabajo: {0}"},
	{"TITLE_EXTERNAL_INTERACTION", "Reproducir Carga de Trabajo: Referencias a Sistemas Externos"},
	{"TITLE_SELECT_SCHEMA", "Seleccionar Esquema"},
	

	{"TRAIN_LINK_INITIAL_OPTIONS", "Seleccionar Opciones Iniciales"},
	{"TRAIN_LINK_CUSTOMIZE_OPTIONS", "Personalizar Opciones"},
	{"TRAIN_LINK_PREPARE_CLIENTS", "Preparar Clientes de Reproducción"},
	{"TRAIN_LINK_WAIT_CLIENTS", "Esperar a Conexiones de Cliente"},
	{"TRAIN_LINK_REVIEW", "Revisar"},


	{"SET_UP_REPLAY", "Configurar Reproducción"},
	{"INITIAL_OPTIONS", "Opciones Iniciales"},
	{"PREVIOUS_REPLAY", "Reproducción Anterior"},
	{"PROMPT_INITIAL_OPTIONS", "Seleccione las opciones de reproducción iniciales."},
	{"PROMPT_REPLAY_INFO_CONNECTIONS", "Los clientes de reproducción deben establecer conexiones a la base de datos de reproducción. Especifique los detalles de la conexión a la base de datos de reproducción mediante un único descriptor de conexión o nombre de servicio de red. Opcionalmente, puede asignar cada descriptor de conexión capturado a un descriptor de conexión o nombre de servicio de red independiente para la base de datos de reproducción."},
	{"CONNECT_TO_REPLAY_DATABASE", "Las conexiones deben apuntar a la base de datos de reproducción para que la reproducción sea correcta."},
	{"CONNECT_USING_SERVICE_NAME","Usar un único nombre de servicio de red de TNS para todas las conexiones de cliente."},
	{"CONNECT_USING_SINGLE_DESCRIPTOR","Usar un único descriptor de conexión para todas las conexiones de cliente."},
	{"CONNECT_USING_SEPARATE_DESCRIPTOR","Usar un descriptor de conexión o nombre de servicio de red independiente para cada descriptor de conexión de cliente capturado en la carga de trabajo."},
	{"RESOLVE_SERVICE_NAME","Todos los clientes de reproducción deben poder resolver el nombre de servicio de red (por ejemplo, mediante un archivo tnsnames.ora local)."},
	{"NET_SERVICE_NAME", "Nombre de Servicio de Red"},
	{"CONNECT_DESCRIPTOR", "Descriptor de Conexión"},
	{"PROMPT_REPLAY_INFO_PARAMETERS", "Algunos de los parámetros de reproducción se pueden modificar para cambiar el comportamiento de la reproducción."},
	{"TEXT_DEFAULT_INITIAL_OPTIONS", "Usar Opciones de Reproducción por Defecto"},
	{"TEXT_PREVIOUS_INITIAL_OPTIONS", "Usar Opciones de Reproducción de Reproducción Anterior"},

	{"DEFAULT_REPLAY_NAME_PREFIX", "REPLAY"},


	{"INFO_REPLAY_NAME", "El nombre de reproducción se utiliza para identificar la reproducción"},
	{"TEST_CONNECTIONS", "Probar Conexiones"},
	{"TEST_CONNECTION", "Probar Conexión"},


	{"PROMPT_CLIENTS_SETUP", "El cliente de reproducción es un programa multithread (ejecutable denominado wrc) en el que cada thread envía una carga de trabajo de la sesión capturada. Este programa está disponible como parte del cliente estándar de Oracle así como de Oracle Instant Client."},
	{"PROMPT_CLIENTS_START","Cuando esté listo para iniciar los clientes de reproducción, continúe con el paso siguiente y después inicie los clientes de reproducción."},
	{"PROMPT_CLIENTS_START_NOW", "La base de datos está esperando a que se conecten los clientes de reproducción. Inicie ahora los clientes de reproducción."},
	{"PROMPT_CLIENTS_PROCEED","Cuando se hayan conectado todos los clientes de reproducción, proceda con el paso siguiente para continuar configurando la reproducción."},
	{"PROMPT_CLIENTS_WAITING","La base de datos está esperando a que se conecten los clientes de reproducción."},
	{"PROMPT_CLIENTS_CONTINUE", "Al menos un cliente de reproducción está conectado. Puede iniciar más conexiones o continuar con el siguiente paso."},


	{"PROMPT_REVIEW", "La carga de trabajo {0} se reproducirá en la base de datos ''{1}''."},
	{"CLIENT_CONNECTIONS", "Conexiones del Cliente"},
	{"CONNECTED_REPLAY_CLIENTS", "Clientes de Reproducción Conectados"},
	{"PROMPT_CLOCK_RESET_TIME", "Hora para Restablecer Reloj: {0}."},
	{"PROMPT_CLOCK_RESET", "Se recomienda que la hora del sistema de la plataforma de host de la base de datos se cambie por un valor cercano a la hora de inicio de la captura. Esto se realiza antes de iniciar la reproducción. De lo contrario, se puede presentar un juego de datos no válidos a la carga de trabajo reproducida sensible a la hora, provocando una divergencia en los datos. Algunos ejemplos incluyen sentencias que utilizan las funciones SYSDATE y SYSTIMESTAMP. Al restablecer la hora también se minimizan las inconsistencias de planificación de trabajo entre la reproducción y la captura."},

	{"REPLAY_HISTORY", "Historial de Reproducción"},
	{"STOP_REPLAY", "Parar Reproducción"},
	{"SURE_STOP_REPLAY", "¿Seguro que desea parar el proceso de reproducción actual?"},
	{"PREVIOUS_REPLAY_NOT_FOUND", "No se ha encontrado la reproducción anterior."},




    /**
     * Prompts For Setup Replay prerequisites
     */

	{"PROMPT_PREREQUISITES","Los siguientes elementos se deben terminar antes de configurar una reproducción:"},
	{"RESTORE_DATABASE","Restaurar Base de Datos"},
	{"PROMPT_RESTORE_DATABASE","Restaure la base de datos de reproducción para que coincida con la base de datos de captura al principio de la captura de la carga de trabajo. Una reproducción de carga de trabajo correcta dependerá de que las transacciones de la aplicación accedan a datos de la aplicación idénticos a los del sistema de captura. Las formas comunes de restaurar el estado de los datos de la aplicación incluyen restauración point-in-time, flashback e importación/exportación."},

	{"PERFORM_SYSTEM_CHANGES", "Realizar Cambios del Sistema"},
	{"PROMPT_PERFORM_SYSTEM_CHANGES", "Debe realizar los cambios deseados en el sistema de reproducción, incluida la actualización de la base de datos o del sistema, antes de la reproducción. El objetivo principal de la reproducción de la base de datos es probar el efecto de los cambios del sistema en una carga de trabajo capturada en una aplicación real. Por lo tanto, los cambios que realice, junto con la carga de trabajo capturada, definen la prueba que está realizando."},
	{"RESOLVE_EXTERNAL_REFERENCES", "Resolver Referencias a Sistemas Externos"},
	{"PROMPT_RESOLVE_EXTERNAL_REFERENCES", "Una carga de trabajo capturada puede contener referencias a sistemas externos que pueden ser significativos sólo en el entorno de captura. Por ejemplo, los enlaces de base de datos de un entorno de producción capturado puede hacer referencia a bases de datos de producción externas a las que no se debe hacer referencia durante la reproducción. En ese caso, debe modificar las referencias externas que pudieran poner en peligro el entorno de producción durante la reproducción."},
	{"SET_UP_REPLAY_CLIENTS", "Configurar Clientes de Reproducción"},
	{"PROMPT_SET_UP_REPLAY_CLIENTS", "El cliente de reproducción es un programa multithread (ejecutable denominado wrc) en el que cada thread envía una carga de trabajo de la sesión capturada. Este programa está disponible como parte del cliente estándar de Oracle así como de Oracle Instant Client. Debe instalar uno o más clientes de reproducción preferiblemente en sistemas que no sean el host de la base de datos. Además, cada cliente de reproducción debe poder acceder al directorio que contiene la carga de trabajo preprocesada."},
	{"DOCUMENTATION_REPLAY_CLIENT", "Consulte la documentación del sistema para ver cómo configurar e iniciar los clientes de reproducción."},
	{"ATTENTION_ISOLATED_ENVIRONMENT", "ATENCIÓN: La reproducción se debe realizar en un entorno de prueba COMPLETAMENTE AISLADO"},
	{"PROMPT_ISOLATED_ENVIRONMENT", "Una carga de trabajo capturada puede contener referencias a sistemas externos que pueden tener sentido sólo en el entorno de captura. La reproducción de una carga de trabajo con referencias a sistemas externos sin resolver puede causar problemas inesperados en el entorno de producción."},
	{"WARNING_ISOLATED_ENVIRONMENT", "Una reproducción se debe realizar en un entorno de prueba COMPLETAMENTE AISLADO que puede incluir hosts, redes, servidores de correo electrónico, sistemas de almacenamiento y otros dispositivos. Asegúrese de que se han resuelto todas las referencias a sistemas externos en el entorno de reproducción y de que la reproducción de una carga de trabajo no causará ningún daño en el entorno de producción."},
	{"PROMPT_EXTERNAL_INTERACTION", "Las referencias a sistemas externos pueden causar problemas durante la reproducción."},
	{"PROMPT_EXTERNAL_INTERACTION_VERIFY", "Utilice los enlaces siguientes para verificar si hay referencias a sistemas externos y modifique las que no son válidas."},
	{"PROMPT_MORE_EXTERNAL_INTERACTIONS", "Puede que haya más referencias a sistemas externos aparte de las encontradas con los enlaces anteriores."},
	{"PROMPT_LINK_OUTSIDE", "Este enlace le lleva afuera del proceso de reproducción de la base de datos."},
	{"PROMPT_PREPROCESSED_WORKLOAD","La carga de trabajo capturada debe estar preprocesada y copiada en el sistema de reproducción. Debe existir un objeto de directorio para el directorio que tiene la carga de trabajo copiada en el sistema de reproducción."},
	{"PROMPT_REPLAY_ACTIVE","El sistema está reproduciendo actualmente la carga de trabajo. Sólo puede haber una reproducción activa en cualquier momento."},

	{"PREPARE_TIME", "Tiempo de Preparación"},
    {"CLIENTS", "Clientes"},
    {"CLIENTS_FINISHED", "Clientes Terminados"},
    {"NETWORK_TIME", "Tiempo de Red (hh:mm:ss)"},
    {"THINK_TIME", "Tiempo de Inactividad (hh:mm:ss)"},
    {"SESSION_FAILURES", "Fallos de Sesión Detectados durante Reproducción"},
	{"CAPTURE_ERRORS_NOT_IN_REPLAY", "Errores No Detectados durante Reproducción"},
	{"CAPTURE_ERRORS_MUTATED_IN_REPLAY", "Errores Mutados durante Reproducción"},
	{"REPLAY_ERRORS_NOT_IN_CAPTURE", "Nuevos Errores Detectados durante Reproducción"},
	{"SELECT_DIVERGENCE", "Selecciones con Diferente Número de Filas Recuperadas"},
	{"DML_DIVERGENCE", "DML con Diferente Número de Filas Modificadas"},
	{"ERROR_DIVERGENCE_SECTION", "Divergencia de Error:"},
	{"DATA_DIVERGENCE_SECTION", "Divergencia de Datos:"},
	{"COMPARISON", "Comparación"},
	{"DIVERGENCE", "Divergencia"},
	{"NO_PREVIOUS_STEP", "No está permitido volver al paso anterior porque el sistema está esperando conexiones del cliente de reproducción."},
	{"REPLAY_ERROR_CODE", "Código de Error de Reproducción"},
    {"REPLAY_ERROR_MESSAGE", "Mensaje de Error de Reproducción"},

	{"TIP_WAIT_CLIENT", "La operación puede tardar unos minutos en terminar. Si cierra esta ventana del explorador o navega a otra página, no se guardará el puesto en el proceso de reproducción."},
	{"REPLAY_STARTED", "Se ha iniciado la reproducción de la carga de trabajo."},
	{"REPLAY_CONTINUE", "La reproducción de la carga de trabajo continuará aunque se cierre esta ventana del explorador."},
	{"ASSESSING_REPLAY", "Evaluando la Reproducción"},
	{"ELAPSED_TIME_CHART_OVERVIEW", "El gráfico Comparación de Tiempo Transcurrido muestra cuanto tiempo ha tardado la carga de trabajo reproducida en realizar la misma cantidad de trabajo que la capturada."},
	{"ELAPSED_TIME_CHART_EXPLAINED","Si la barra de reproducción es menor que la de captura, el entorno de reproducción procesa la carga de trabajo más rápido que el entorno de captura."},
	{"DIVERGENCE_TABLE_EXPLAINED", "La tabla de divergencias ofrece información sobre las discrepancias de datos y errores entre los entornos de reproducción y de captura, lo que se puede utilizar como medida de la calidad de reproducción."},
	{"REPLAY_OPTION_SYNCHRONIZATION", "Este parámetro determina si se utilizará la sincronización durante la reproducción de la carga de trabajo. Si este parámetro está definido en TRUE, se mantendrá el orden de COMMIT en la carga de trabajo capturada durante la reproducción y todas las acciones de reproducción se ejecutarán sólo después de terminar todas las acciones de COMMIT dependientes. El valor por defecto es TRUE."},
	{"REPLAY_OPTION_CONNECT_TIME_SCALE","Este parámetro escala el tiempo transcurrido desde el inicio de la captura de la carga de trabajo hasta que la sesión se conecta con el valor especificado y se interpreta como un valor %. El valor por defecto es 100."},
	{"REPLAY_OPTION_THINK_TIME_SCALE", "Este parámetro escala el tiempo transcurrido entre dos llamadas sucesivas de usuario desde la misma sesión y se interpreta como un valor %. La definición de este parámetro en 0 enviará las llamadas de usuario a la base de datos tan rápido como sea posible durante la reproducción. El valor por defecto es 100."},
	{"REPLAY_OPTION_THINK_TIME_AUTO_CORRECT", "Este parámetro reduce el tiempo de inactividad si la reproducción de la carga de trabajo es más lenta que la captura de la carga de trabajo. Si este parámetro está definido en TRUE, el sistema corregirá el tiempo de inactividad (según el parámetro think_time_scale) entre llamadas si las llamadas de usuario tardan más en terminar durante la reproducción que durante la captura. El valor por defecto es TRUE."},
	{"WARNING_RESOLVE_EXTERNAL_REFERENCES", "La reproducción de una carga de trabajo con referencias a sistemas externos sin resolver puede afectar al entorno de producción."},

	{"LINK_CAPTURED_REFERENCES","Consulte las posibles referencias que debe resolver."},
	{"PROMPT_EXTERNAL_INTERACTION_CONNECTIONS","Se le solicitará que vuelva a asignar las conexiones encontradas en el sistema de captura con los valores adecuados del sistema de reproducción durante la configuración de la reproducción."},
	{"PROMPT_EXTERNAL_INTERACTION_DATABASE_LINKS","Asegúrese de que los enlaces de base de datos definidos son válidos en el sistema de reproducción."},
	{"PROMPT_EXTERNAL_INTERACTION_DIRECTORY_OBJECTS","Asegúrese de que los objetos de directorio definidos son válidos en el sistema de reproducción."},
	{"LINK_DATABASE_LINKS","Consulte Enlaces de Base de Datos."},
	{"LINK_DIRECTORY_OBJECTS","Consulte Objetos de Directorio."},

	{"PROMPT_REPLAY_NAME","Especifique un nombre y un comentario para la reproducción"},
	{"PREPARE_DATE", "Fecha de Preparación"},
    {"ELAPSED_TIME_DIFF", "Diferencia de Tiempo Transcurrido"},
    {"NEW_ERRORS", "Nuevos Errores"},
    {"MUTATED_ERRORS", "Errores Mutados"},
    {"QUERY_ROWS_FETCHED", "Consultar Filas Recuperadas"},
    {"DML_ROWS_MODIFIED", "Filas DML Modificadas"},
    {"NEW_REPLAY_ERRORS", "Nuevos Errores de Reproducción"},
    {"MUTATED_CAPTURE_ERRORS", "Errores de Captura Mutados"},
    {"FIXED_CAPTURE_ERRORS", "Errores de Captura Fijos"},
    {"UNREPLAYED_CAPTURE_ERRORS", "Errores de Captura No Reproducidos"},
    {"ERROR_RATE", "Ratio de Errores"},
    {"CAPTURE_ERRORS_NOT_REPLAYED", "Errores No Reproducidos"},
    {"SESSION_DIVERGENCE", "Divergencia de Sesión"},
    {"ERROR_DIVERGENCE", "Divergencia de Error"},
    {"DATA_DIVERGENCE", "Divergencia de Datos"},
 	{"HOW_IS_THE_REPLAY", "¿Cómo se Realiza la Reproducción?"},
	{"REPLAY_PERFORMANCE", "Rendimiento de Reproducción"}
};



    }
