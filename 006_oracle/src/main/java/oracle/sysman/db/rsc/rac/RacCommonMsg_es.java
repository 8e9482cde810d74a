/*
 * Supplies the Spanish user-interface texts for a cluster-database management console through the
 * standard Java resource-bundle mechanism. One static table of key/text pairs holds every label,
 * title, button caption, tip and message. The ListResourceBundle base class reads that table
 * through getContents and then answers getString, getObject and getKeys with it. Other code
 * resolves the bundle by its base name and a Spanish locale rather than constructing it directly.
 * Texts that contain {0} or {1} are patterns to which callers supply values such as database,
 * instance, cluster or host names.
 */
package oracle.sysman.db.rsc.rac;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name is what lets ResourceBundle.getBundle pick this class for a
 * Spanish locale, so renaming it would hide it from that lookup. A key missing here is looked up
 * in the parent bundle chain before getString throws MissingResourceException.
 */
public class RacCommonMsg_es extends ListResourceBundle
{

  /**
   * ResourceBundle.getBundle creates class-based bundles through a public no-argument constructor,
   * so this constructor must stay public and parameterless or loading fails. It needs no state of
   * its own because all data lives in the static table.
   */
  public RacCommonMsg_es()
  {
  }

  /**
   * ListResourceBundle calls this once, on the first lookup or key enumeration, and copies the
   * pairs into its own lookup table. Changes made to the array after that point are therefore not
   * seen by that bundle instance.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy, so every instance of this bundle shares the
    // same rows. A caller that writes into it would alter the texts any instance later loads.
    return contents;
  }

  static final Object contents[][] = {
    {
      "RAC_DATABASE", "Base de Datos de Cluster"
    }, {
      "RAC_INSTANCE", "Instancia de Base de Datos"
    }, {
      "CLUSTER_TYPE", "Cluster"
    }, {
      "NAME", "Nombre"
    }, {
      "DBNAME_SERVICENAME", "Nombre de Servicio/Base de Datos"
    }, {
      "RELATED_LINKS", "Enlaces Relacionados"
    }, {
      "MORNITORING", "Control"
    }, {
      "TOP_SESSIONS", "Sesiones Principales"
    }, {
      "TOP_CONSUMERS", "Consumidores Principales"
    }, {
      "DATABASE_LOCKS", "Bloqueos de Base de Datos"
    }, {
      "RAC_DATABASE_LOCKS", "Bloqueos de Base de Datos de Cluster"
    }, {
      "HEALTH_OVERVIEW", "Coherencia de Cach\u00E9 de Cluster"
    }, {
      "LIBRARY_CACHE", "Bloqueos de Cach\u00E9 de Biblioteca y de Fila"
    }, {
      "INSTANCE_ACTIVITY", "Actividad de Instancias"
    }, {
      "NO_ALERTS_ALT", "(Sin Alertas)"
    }, {
      "NO_COMPS_ALT", "(Sin Componentes)"
    }, {
      "NO_DATA_ALT", "(No hay datos disponibles)"
    }, {
      "STARTUP_TIME", "Hora de Inicio"
    }, {
      "BROWSE_SESSIONS", "Examinar Sesiones"
    }, {
      "PAGE_REFRESHED", "P\u00E1gina Refrescada"
    }, {
      "OS_USER_NAME", "Usuario del Sistema Operativo"
    }, {
      "OS_USER_PASS", "Contrase\u00F1a de Usuario de Sistema Operativo"
    }, {
      "DB_USER_NAME", "Usuario de Base de Datos"
    }, {
      "DB_USER_PASS", "Contrase\u00F1a de Usuario de Base de Datos"
    }, {
      "ERROR_EMPTY", "Se debe especificar."
    }, {
      "HOST_NAME", "Nombre del Host"
    }, {
      "AVAILABLE_INSTANCES", "Instancias Disponibles"
    }, {
      "SELECTED_INSTANCES", "Instancias Seleccionadas"
    }, {
      "FORCE_START", "Forzar Inicio de Instancias"
    }, {
      "RESTRICT_START", "Restringir Acceso a la Base de Datos"
    }, {
      "VIEW_STATUS", "Ver Estado"
    }, {
      "CHANGE_STATUS", "Cambiar Estado"
    }, {
      "CHANGE_STATUS_DESC", "Inicie o cierre la base de datos de cluster en todas las instancias o s\u00F3lo en las instancias seleccionadas."
    }, {
      "CLUSTER_CHANGE_STATUS", "Estado del Cambio de Cluster"
    }, {
      "CLUSTER_CHANGE_STATUS_DESC", "Inicie o cierre el cluster."
    }, {
      "SPECIFY_CREDENTIALS_HEADER", "Iniciar/Cerrar: Especificar Credenciales"
    }, {
      "SPECIFY_CREDENTIALS_DESC", "Especifique las siguientes credenciales para cambiar el estado de la base de datos."
    }, {
      "SPECIFY_CLUSTER_CREDENTIALS", "Credenciales de Cluster"
    }, {
      "SPECIFY_CLUSTER_CREDENTIALS_DESC", "Especifique el nombre de usuario y la contrase\u00F1a para conectarse al cluster que contiene la base de datos de cluster."
    }, {
      "SINGLE_INST_STARTSHUT_TEXT", "Si no puede iniciar/cerrar la base de datos de cluster debido a un problema de SRVCTL, puede iniciar una de las instancias aqu\u00ED: "
    }, {
      "SINGLE_INST_STARTSHUT_LINK", "Iniciar/Cerrar Instancia Local"
    }, {
      "SPECIFY_DATABASE_CREDENTIALS", "Credenciales de Base de Datos"
    }, {
      "SPECIFY_RAC_CREDENTIALS_DESC", "Especifique las credenciales para la base de datos de cluster."
    }, {
      "SPECIFY_SYSDBA_CREDENTIALS_DESC", "Especifique las credenciales SYSDBA para la base de datos de cluster."
    }, {
      "RAC_INST_STATUS_HEADER", "Iniciar/Cerrar: Seleccionar Operaci\u00F3n"
    }, {
      "STARTSHUT_UPSTATUS_CLARIFY", "Una instancia 'activa' puede estar en estado abierta, montada o no montada. Para cambiar el estado de una instancia en ejecuci\u00F3n, primero debe cerrar la instancia."
    }, {
      "RAC_OPERATION_DESC", "Seleccione las operaciones que desea realizar a continuaci\u00F3n."
    }, {
      "RAC_STARTUP_OPT", "Iniciar/reiniciar la base de datos o las instancias en un modo diferente."
    }, {
      "RAC_SHUTDOWN_OPT", "Cerrar la base de datos o las instancias."
    }, {
      "STARTUP_BUTTON", "Iniciar"
    }, {
      "STARTUP_ALL_BUTTON", "Iniciar Todo"
    }, {
      "SHUTDOWN_BUTTON", "Cerrar"
    }, {
      "SHUTDOWN_ALL_BUTTON", "Cerrar Todo"
    }, {
      "RESTART_BUTTON", "Reiniciar"
    }, {
      "ADVANCED_OPTIONS_BUTTON", "Opciones Avanzadas"
    }, {
      "YES", "S\u00ED"
    }, {
      "NO", "No"
    }, {
      "DB_START_HEADER", "Iniciar"
    }, {
      "DB_SHUT_HEADER", "Cerrar"
    }, {
      "DB_RESTART_HEADER", "Reiniciar"
    }, {
      "RETURN", "Volver"
    }, {
      "CONFIRM_STARTSHUT_HEADER", "Iniciar/Cerrar: Confirmaci\u00F3n"
    }, {
      "START_OPEN_TEXT", "iniciar instancias en modo abiertas"
    }, {
      "START_MOUNT_TEXT", "iniciar instancias en modo montadas"
    }, {
      "START_NOMOUNT_TEXT", "iniciar instancias en modo no montadas"
    }, {
      "SHUT_NORMAL_TEXT", "cierre normal"
    }, {
      "SHUT_IMMEDIATE_TEXT", "cierre inmediato"
    }, {
      "SHUT_TRANSACTIONAL_TEXT", "cierre transaccional"
    }, {
      "SHUT_ABORT_TEXT", "cierre con abortar"
    }, {
      "PROCESS_PAGELOAD_HEADER", "Iniciar/Cerrar"
    }, {
      "PROCESS_PAGELOAD_TEXT", "Recuperando informaci\u00F3n de estado..."
    }, {
      "PROCESS_DB_START_TEXT", "Iniciando la base de datos {0} en las instancias: {1}..."
    }, {
      "PROCESS_DB_SHUT_TEXT", "Cerrando la base de datos {0} en las instancias: {1}..."
    }, {
      "PROCESS_DB_RESTART_TEXT", "Reiniciando la base de datos {0} en todas las instancias..."
    }, {
      "START_SUCCESS", "La base de datos {0} se ha iniciado correctamente en las instancias: {1}."
    }, {
      "SHUT_SUCCESS", "La base de datos {0} se ha cerrado correctamente en las instancias: {1}."
    }, {
      "RESTART_SUCCESS", "La base de datos {0} se ha reiniciado correctamente en las instancias: {1}."
    }, {
      "START_NOT_ALLOWED", "La base de datos {0} ya se ha iniciado en todas las instancias seleccionadas: {1}."
    }, {
      "SHUT_NOT_ALLOWED", "La base de datos {0} ya se ha cerrado en todas las instancias seleccionadas: {1}."
    }, {
      "START_SUCCESS_TITLE", "Inicio Correcto"
    }, {
      "SHUT_SUCCESS_TITLE", "Cierre Correcto"
    }, {
      "RESTART_SUCCESS_TITLE", "Reinicio Correcto"
    }, {
      "START_ERROR_TITLE", "Error de Inicio"
    }, {
      "SHUT_ERROR_TITLE", "Error de Cierre"
    }, {
      "RESTART_ERROR_TITLE", "Error de Reinicio"
    }, {
      "STARTUP_DATABASE_HEADER", "Iniciar: Opciones Avanzadas"
    }, {
      "SHUTDOWN_DATABASE_HEADER", "Cerrar: Opciones Avanzadas"
    }, {
      "RAC_STARTUP_DESC", "Inicie la base de datos en modo no montada, montada o abierta."
    }, {
      "RAC_STARTUP_HINT_RADIO1", "Usar si tiene problemas al iniciar una instancia"
    }, {
      "RAC_STARTUP_HINT_RADIO2", "Usar para limitar el acceso s\u00F3lo a los administradores"
    }, {
      "ALERTS_SEVERITY", "Gravedad"
    }, {
      "ALERTS_CATEGORY", "Categor\u00EDa"
    }, {
      "ALERTS_METRIC_NAME", "Nombre"
    }, {
      "ALERTS_MESSAGE", "Mensaje"
    }, {
      "ALERTS_TARGET", "Nombre del Destino"
    }, {
      "ALERTS_TYPE", "Tipo de Destino"
    }, {
      "ALERTS_TRIGGERED", "Alerta Disparada"
    }, {
      "ALERTS_LAST_VALUE", "\u00DAltimo Valor"
    }, {
      "ALERTS_TIME", "Hora"
    }, {
      "CURRENT_STATUS", "Estado"
    }, {
      "STATUS", "Estado"
    }, {
      "NUM_OF_ALERTS", "Alertas"
    }, {
      "CONFIG_ADVICE", "Consejo de Configuraci\u00F3n"
    }, {
      "HDM_RECOMM", "Consejo de ADDM"
    }, {
      "OSM_NAME", "Instancia de ASM"
    }, {
      "AVAILABILITY", "Disponibilidad"
    }, {
      "COMPONENTS", "Componentes"
    }, {
      "INST_COMPONENTS", "Instancias"
    }, {
      "HOST_COMPONENTS", "Hosts"
    }, {
      "INSTANCES", "Instancias"
    }, {
      "ACTIVE_INSTANCES", "Instancias Activas"
    }, {
      "NODE_NAME", "Nombre del Host"
    }, {
      "RESPONSE_TIME", "Tiempo de Respuesta/Ejecuci\u00F3n"
    }, {
      "SESSIONS_IN_WAIT", "Sesiones en Espera"
    }, {
      "WAIT_TIME", "Porcentaje de Tiempo de Espera"
    }, {
      "ACTIVE_SESSIONS", "Sesiones Activas"
    }, {
      "INSTANCE_ID", "Identificador de Instancia"
    }, {
      "INSTANCE_NUM", "N\u00FAmero de Instancia"
    }, {
      "ACTIVE_INSTANCES", "Instancias Activas"
    }, {
      "DATABASE_THROUGHPUT_RATE", "Ratio de Rendimiento Global de Base de Datos"
    }, {
      "SERVICE_TIME", "Tiempo de Servicio"
    }, {
      "INSTANCE_NAME", "Nombre de la Instancia"
    }, {
      "BLOCK_STATISTICS", "Estad\u00EDsticas de Acceso de Bloque"
    }, {
      "TOTAL_TRANSFER", "Transferencia por Segundo"
    }, {
      "PHYSICAL_READS", "Lecturas F\u00EDsicas por Segundo"
    }, {
      "LOGICAL_READS", "Lecturas L\u00F3gicas por Segundo"
    }, {
      "NAME_SPACE", "Espacio de Nombres"
    }, {
      "DLM_LOCK_REQUESTS", "Solicitudes de Cola de GES"
    }, {
      "DLM_PIN_REQUESTS", "Solicitudes de Pin de GES"
    }, {
      "DLM_INVALIDATION", "Invalidaciones de GES"
    }, {
      "PARAMETER", "Par\u00E1metro"
    }, {
      "DLM_REQUESTS", "Solicitudes de GES"
    }, {
      "DLM_CONFLICTS", "Conflictos de GES"
    }, {
      "CONFLICT_PRCNT", "Porcentaje de Conflicto"
    }, {
      "AVG_CONVERT_TIME", "Tiempo Medio de Conversi\u00F3n (ms)"
    }, {
      "AVG_GET_TIME", "Tiempo Medio de Obtenci\u00F3n (ms)"
    }, {
      "GLOBAL_CACHE_CONVERTS", "Conversiones de Cach\u00E9 Global"
    }, {
      "GLOBAL_CACHE_GETS", "Obtenciones de Cach\u00E9 Global"
    }, {
      "AVG_CURRENT_BLOCK_SERVE_TIME", "Tiempo Medio de Servicio de Bloque Actual (ms)"
    }, {
      "AVG_CURRENT_BLOCK_REQUEST_TIME", "Tiempo Medio de Recepci\u00F3n de Bloque Actual (ms)"
    }, {
      "CURRENT_BLOCKS_REQUESTED", "Bloques Actuales de Cach\u00E9 Global Recibidos por Segundo"
    }, {
      "AVG_CR_BLOCK_REQUEST_TIME", "Tiempo Medio de Recepci\u00F3n de Bloques CR (ms)"
    }, {
      "CR_BLOCKS_REQUESTED", "Bloques CR de Cach\u00E9 Global Recibidos por Segundo"
    }, {
      "BY_INSTANCE", "Por Instancia"
    }, {
      "VIEW", "Ver"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_HEADER", "Transferencia de Bloque Actual de Cach\u00E9 Global"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_HEADER", "Transferencia de Bloque CR de Cach\u00E9 Global"
    }, {
      "GLOBAL_CACHE_CONVERT_HEADER", "Conversi\u00F3n de Cach\u00E9 Global"
    }, {
      "TOP_5_LIBRARY_CACHE_LOCK_HEADER", "5 Principales Bloqueos de Cach\u00E9 de Biblioteca"
    }, {
      "TOP_5_ROW_CACHE_LOCK_HEADER", "5 Principales Bloqueos de Cach\u00E9 de Fila"
    }, {
      "SEG_STATS_HEADER", "Estad\u00EDsticas de Segmentos"
    }, {
      "TOP_SEGMENTS", "Segmentos Principales"
    }, {
      "TOTAL_TRANSFER_BY_INST", "Total de Transferencias por Instancia"
    }, {
      "LIBRARY_CACHE_LOCK_BY_INST", "Bloqueo de Cach\u00E9 de Biblioteca por Instancia"
    }, {
      "ROW_CACHE_LOCK_BY_INST", "Bloqueo de Cach\u00E9 de Fila por Instancia"
    }, {
      "GLOBAL_CACHE_CONVERT_BY_INST", "Conversi\u00F3n de Cach\u00E9 Global por Instancia"
    }, {
      "GLOBAL_CACHE_CURRENT_BLOCK_REQUEST_BY_INST", "Bloques Actuales de Cach\u00E9 Global Recibidos por Instancia"
    }, {
      "GLOBAL_CACHE_CR_BLOCK_REQUEST_BY_INST", "Bloques CR de Cach\u00E9 Global Recibidos por Instancia"
    }, {
      "SEG_STATS_BY_INST", "Estad\u00EDsticas de Segmentos por Instancia"
    }, {
      "EXCLUDE_SYS", "Excluir Segmentos Propiedad de SYS (Recomendado)"
    }, {
      "GES_HEADER", "GES = Servicio de Cola Global"
    }, {
      "TRANSACTIONS", "Transacciones"
    }, {
      "LOGONS", "Conexiones"
    }, {
      "REDOSIZE", "Tama\u00F1o de Redo (KB)"
    }, {
      "PHYREADS", "Lecturas F\u00EDsicas (KB)"
    }, {
      "VIEW_INSTANCE", "Ver Instancia"
    }, {
      "VIEW_LOCAL_INSTANCE", "Ver Instancia Local"
    }, {
      "LOCAL_INSTANCE", "Instancia Local"
    }, {
      "REMOTE_INSTANCE", "Instancia Remota"
    }, {
      "CLASS", "Clase"
    }, {
      "CUR_BLOCK", "Bloques Actuales Recibidos Inmediatos"
    }, {
      "CUR_BUSY", "Bloques Actuales Recibidos Ocupados"
    }, {
      "CUR_CONGESTED", "Bloques Actuales Recibidos Congestionados"
    }, {
      "CR_BLOCK", "Bloques CR Recibidos Inmediatos"
    }, {
      "CR_BUSY", "Bloques CR Recibidos Ocupados"
    }, {
      "CR_CONGESTED", "Bloques CR Recibidos Congestionados"
    }, {
      "ADDITIONAL_LINKS", "Enlaces Adicionales"
    }, {
      "ADDITIONAL_INSTANCE_MONITORING_LINKS", "Enlaces de Control de Instancia Adicionales"
    }, {
      "CUR_CACHE_TRANSFER_BY_INST", "Transferencia de Bloque Actual para Instancia Local"
    }, {
      "CR_CACHE_TRANSFER_BY_INST", "Transferencia de Bloque CR para Instancia Local"
    }, {
      "CACHE_TRANSFER_INTRO_TEXT", "Esta tabla se puede utilizar para identificar las clases de bloques sujetas a una actividad de la cach\u00E9 global intensa, as\u00ED como las instancias que transfieren la mayor\u00EDa de los bloques."
    }, {
      "CCC_INTRO_TEXT", "Los siguientes gr\u00E1ficos muestran el tiempo de espera de todas las instancias para recibir los bloques de base de datos, el ratio de transferencia de cach\u00E9 global y la actividad de E/S del disco y la red en comparaci\u00F3n con las lecturas l\u00F3gicas de esta base de datos de cluster."
    }, {
      "CCC_TIP_TEXT", "Las latencias para operaciones de RAC se deben controlar en el tiempo y los aumentos significativos de valores se deben investigar. El tiempo medio de recepci\u00F3n normal para un bloque CR es 5 milisegundos y el l\u00EDmite superior es 10; el tiempo medio de recepci\u00F3n normal del bloque actual es 5 milisegundos y el l\u00EDmite superior es 10."
    }, {
      "SEGMENT_STATS_INTRO_TEXT", "Esta tabla contiene estad\u00EDsticas recopiladas para cada segmento. S\u00F3lo los 20 primeros segmentos se muestran seg\u00FAn la estad\u00EDstica Ordenar por seleccionada."
    }, {
      "VIEW_INSTANCES", "Ver Instancias"
    }, {
      "CURRENT_VALUE", "Valor Actual"
    }, {
      "AVERAGE_VALUE", "Media en la \u00DAltima Hora"
    }, {
      "MAX_VALUE", "M\u00E1ximo en la \u00DAltima Hora"
    }, {
      "AVGHALF_VALUE", "Media en la \u00DAltima Media Hora"
    }, {
      "MAXHALF_VALUE", "M\u00E1ximo en la \u00DAltima Media Hora"
    }, {
      "SELECT_INST_SHORT_DESC", "Seleccione la lista de instancias que desea controlar."
    }, {
      "AVERAGE_CPU", "CPU Media"
    }, {
      "CRITICAL", "Cr\u00EDtico"
    }, {
      "ADMIN_TIP", "Los enlaces administrativos a nivel de base de datos no espec\u00EDficos de esta instancia tienen iconos de base de datos de cluster delante."
    }, {
      "CLUSTER_DATABASE_LIST", "Bases de Datos de Cluster"
    }, {
      "UP_NODES", "Nodos Activos"
    }, {
      "CLUSTERWARE_STATUS", "Estado de Oracle Clusterware"
    }, {
      "RAC_INSTANCE_DELETE", "Desea suprimir la instancia {0} de la base de datos de cluster {1}. Vuelva a la lista de destinos y, en su lugar, elimine la base de datos de cluster."
    }, {
      "RAC_DELETE_AGENT_ERROR_MSG", "El Agente de Gesti\u00F3n que est\u00E1 controlando este destino no est\u00E1 disponible actualmente. Si el agente no se ha eliminado permanentemente del servicio, cancele esta operaci\u00F3n. De lo contrario, el destino s\u00F3lo se suprimir\u00E1 del Repositorio de Gesti\u00F3n."
    }, {
      "RAC_COMP_DELETE_AGENT_ERROR_MSG", "Los siguientes Agentes de Gesti\u00F3n que controlan este destino compuesto no est\u00E1n disponibles actualmente. Se recomienda que inicie los agentes antes de continuar con la operaci\u00F3n."
    }, {
      "RAC_DATABASE_DELETE", "Va a suprimir la base de datos de cluster {0} que contiene las siguientes instancias. Si suprime la base de datos de cluster, \u00E9sta se eliminar\u00E1 junto con todas sus instancias. \u00BFDesea continuar?"
    }, {
      "CLUSTER_DELETE", "Va a suprimir el cluster {0} que contiene los siguientes hosts. Elimine los destinos de host que son miembros del cluster antes de continuar con esta operaci\u00F3n."
    }, {
      "CLUSTER_READY_DELETE", "Va a suprimir el cluster {0}. \u00BFDesea continuar?"
    }, {
      "OK_BUTTON", "Aceptar"
    }, {
      "CANCEL_BUTTON", "Cancelar"
    }, {
      "CONTINUE_BUTTON", "Continuar"
    }, {
      "REFRESH_BUTTON", "Refrescar"
    }, {
      "NOT_AVALIABLE", "n/a"
    }, {
      "TARGETS_TAB", "Destinos"
    }, {
      "TARGETS_LOCATION", "Directorio Ra\u00EDz de Oracle"
    }, {
      "TARGETS_HOST", "Host"
    }, {
      "TARGETS_LAST_LOAD_TIME", "Hora de \u00DAltima Carga"
    }, {
      "WARNING_ALERT", "N\u00FAmero de Alertas de Advertencia {0}"
    }, {
      "CRITICAL_ALERT", "N\u00FAmero de Alertas Cr\u00EDticas {0}"
    }, {
      "UP_SINCE", "Activo desde"
    }, {
      "DATABASE_NAME", "Nombre de la Base de Datos"
    }, {
      "CONNECTION_DESCRIPTOR", "Descriptor de Conexi\u00F3n"
    }, {
      "UP_INSTANCES", "Instancias Activas"
    }, {
      "CURRENT_UP_INSTANCES", "Instancias Activas Actuales: {0}"
    }, {
      "STATUS_NOT_READY_WARNING", "Los c\u00E1lculos de disponibilidad del destino de base de datos del cluster est\u00E1n desactivados. Active el trabajo de DBMS EMD_MAINTENANCE.EXECUTE_EM_DBMS_JOB_PROCS para Database Control."
    }, {
      "STATUS_NOT_READY_WARNING_TITLE", "Configuraci\u00F3n de Trabajo de DBMS"
    }, {
      "THROUGHPUT", "Rendimiento Global"
    }, {
      "DB_THROUGHPUT", "Rendimiento Global de la Base de Datos"
    }, {
      "DB_IO", "E/S de Base de Datos"
    }, {
      "DB_PQ", "PQ de Base de Datos"
    }, {
      "DB_SERVICES", "Servicios de Base de Datos"
    }, {
      "DB_INSTANCES", "Instancias de Base de Datos"
    }, {
      "RAC_IO", "E/S de Base de Datos"
    }, {
      "RATE", "Velocidad"
    }, {
      "SESSION_ACTIVITY", "Actividad de Sesi\u00F3n"
    }, {
      "COHERENCY_VS_READS", "Coherencia de Cach\u00E9 frente a Lecturas L\u00F3gicas de la Sesi\u00F3n (%)"
    }, {
      "CHART", "Gr\u00E1fico"
    }, {
      "TABLE", "Formato Tabular"
    }, {
      "VS_LOGREADS_BYINST", " frente a Lecturas L\u00F3gicas por Instancia"
    }, {
      "BYINST", " Por Instancia"
    }, {
      "MS_UNIT", "Milisegundos"
    }, {
      "BLOCKS_UNIT", "Bloques por Segundo"
    }, {
      "PERC_UNIT", "%"
    }, {
      "RATIO_HEADER", "Transferencias de Bloques de Cach\u00E9 Global y Lecturas F\u00EDsicas (frente a Lecturas L\u00F3gicas)"
    }, {
      "CURRATIO", "Bloques Actuales de Cach\u00E9 Global Recibidos"
    }, {
      "CRRATIO", "Bloques CR de Cach\u00E9 Global Recibidos"
    }, {
      "TRANSFER_HEADER", "Ratio de Transferencia de Bloques de Cach\u00E9 Global"
    }, {
      "TOTAL", "Transferencias de Bloques de Cach\u00E9 Global"
    }, {
      "LOGICAL", "Lecturas L\u00F3gicas"
    }, {
      "PHYSICAL", "Lecturas F\u00EDsicas"
    }, {
      "TIME_HEADER", "Latencia de Acceso de Bloque de Cach\u00E9 Global"
    }, {
      "AVGCURTIME", "Tiempo Medio de Recepci\u00F3n de Bloque Actual"
    }, {
      "AVGCRTIME", "Tiempo Medio de Recepci\u00F3n de Bloque CR"
    }, {
      "ROWLCKWAITS", "Esperas por Bloqueo de Fila"
    }, {
      "BUFBUSY", "Ocupaci\u00F3n del Buffer de Cach\u00E9 Global"
    }, {
      "OBJNAME", "Nombre del Objeto"
    }, {
      "OBJTYPE", "Tipo"
    }, {
      "TOP_BY", "Ordenar por"
    }, {
      "SQL_OBJECT", "Objeto SQL"
    }, {
      "SQL_ID", "SQL ID"
    }, {
      "HASH_VALUE", "Valor Hash"
    }, {
      "DISK_READS", "Lecturas de Disco"
    }, {
      "BUFFER_GETS", "Obtenciones en Buffer"
    }, {
      "EXECUTIONS", "Ejecuciones"
    }, {
      "SHARABLE_MEM", "Memoria Compartible"
    }, {
      "SORTS", "Ordenaciones"
    }, {
      "PARSE_CALLS", "Llamadas de An\u00E1lisis"
    }, {
      "ADVISOR_INTRO_TEXT", "El asistente de asesor se ejecutar\u00E1 en una de las instancias. Seleccione la instancia para la que desea iniciar el asistente de asesor."
    }, {
      "WARNING_HEADER", "Advertencia"
    }, {
      "ERROR_HEADER", "Error"
    }, {
      "EMD_DOWN_TEXT", "Los Agentes de Gesti\u00F3n anteriores que controlan este destino no est\u00E1n disponibles actualmente. Si sabe que el agente se ha eliminado permanentemente del servicio, active la siguiente opci\u00F3n y contin\u00FAe con la eliminaci\u00F3n. De lo contrario, cancele la operaci\u00F3n, inicie los agentes e intente volver a eliminar el destino."
    }, {
      "IGNORE_EMD_STATUS_LABEL", "Ignorar Estado de los Agentes"
    }, {
      "HOSTS_LOAD_AVERAGE", "Hosts: Carga Media"
    }, {
      "HOSTS_LOAD_AVERAGE_R2", "Carga Media de Host de Cluster"
    }, {
      "HOSTS_RUNQUEUE_LENGTH", "Hosts: Longitud de la Cola de Ejecuci\u00F3n"
    }, {
      "HOSTS_PAGING_RATE", "Hosts: Ratio de Paginaci\u00F3n "
    }, {
      "AVG_HOSTS", "Media"
    }, {
      "MAX_HOSTS", "M\u00E1ximo"
    }, {
      "MIN_HOSTS", "M\u00EDnimo"
    }, {
      "DB_THROUGHPUT_BY_INST", "Rendimiento Global de la Base de Datos por Instancia: "
    }, {
      "ACTIVE_SESSIONS_BY_INST", "Sesiones Activas por Instancia: "
    }, {
      "DB_IO_LATENCY_BY_INST", "Obsoleto"
    }, {
      "DB_IO_FUNCTION_BY_INST", "Obsoleto"
    }, {
      "DB_IO_TYPE_BY_INST", "Obsoleto"
    }, {
      "DB_IO_CG_BY_INST", "Obsoleto"
    }, {
      "DB_IO_LATENCY_BY_INST", "Latencia para Lecturas de \u00DAnico Bloque S\u00EDncrono por Instancia"
    }, {
      "DB_IO_FUNCTION_BYTES_BY_INST", "MB de E/S por Segundo por Instancia para Funci\u00F3n de E/S: "
    }, {
      "DB_IO_FUNCTION_REQS_BY_INST", "Solicitudes de E/S por Segundo por Instancia para Funci\u00F3n de E/S: "
    }, {
      "DB_IO_TYPE_BYTES_BY_INST", "MB de E/S por Segundo por Instancia para Tipo de E/S: "
    }, {
      "DB_IO_TYPE_REQS_BY_INST", "Solicitudes de E/S por Segundo por Instancia para Tipo de E/S: "
    }, {
      "DB_IO_CG_BYTES_BY_INST", "MB de E/S por Segundo por Instancia para Grupo de Consumidores: "
    }, {
      "DB_IO_CG_REQS_BY_INST", "Solicitudes de E/S por Segundo por Instancia para Grupo de Consumidores: "
    }, {
      "DB_PQ_BY_INST", "Ejecuci\u00F3n en Paralelo por Instancia: "
    }, {
      "DB_SERVICE_SUMMARY_BY_INST", "Servicios de Base de Datos por Instancia: "
    }, {
      "DB_INSTANCE_SUMMARY_BY_INST", "Instancias de Base de Datos: "
    }, {
      "CPU_UTIL_HEADER", "Uso de CPU "
    }, {
      "MEM_UTIL_HEADER", "Uso de Memoria"
    }, {
      "IO_UTIL_HEADER", "Uso de E/S del Disco"
    }, {
      "CPU_UTIL_UNIT", "Total de CPU"
    }, {
      "MEM_UTIL_UNIT", "Uso de Memoria (%)"
    }, {
      "IO_UTIL_UNIT", "Total de E/S por Segundo"
    }, {
      "CLUSTER_OS", "Sistema Operativo"
    }, {
      "CLUSTER_HW", "Plataforma de Hardware"
    }, {
      "CLUSTER_VER", "Versi\u00F3n del Clusterware"
    }, {
      "VIOLATIONS", "Violaciones de Pol\u00EDtica"
    }, {
      "POLICY_COMPLIANCE", "Porcentaje de Cumplimiento"
    }, {
      "SELECT_INSTLIST_INTRO_TEXT", "Seleccione {0} instancias en las que est\u00E1 interesado para mostrar el desglose detallado."
    }, {
      "SELECT_HOSTLIST_INTRO_TEXT", "Seleccione {0} nodos en los que est\u00E1 interesado para mostrar la informaci\u00F3n del host."
    }, {
      "AVAILABLE_LIST", "Lista Disponible"
    }, {
      "SELECTED_LIST", "Lista Seleccionada"
    }, {
      "CUSTOMIZE_BUTTON", "Personalizar"
    }, {
      "CUSTOMIZE_HEADER", "Personalizar Visualizaci\u00F3n de Gr\u00E1fico"
    }, {
      "UPDATE_BUTTON", "Actualizar Gr\u00E1fico"
    }, {
      "SCALABILITY_INTRO_TEXT", "Para personalizar el gr\u00E1fico, seleccione un m\u00E1ximo de {0} instancias en las que est\u00E1 interesado de la tabla y haga clic en Actualizar Gr\u00E1fico."
    }, {
      "SCALABILITY_WARNING_TEXT", "Seleccione un m\u00E1ximo de {0} instancias para visualizar."
    }, {
      "SCALABILITY_WARNING_TITLE", "Instrucci\u00F3n de Personalizaci\u00F3n"
    }, {
      "NO_SELECTION_WARNING_TEXT", "Realice una selecci\u00F3n y, a continuaci\u00F3n, haga clic en Actualizar Gr\u00E1fico."
    }, {
      "CUSTOMIZATION_HEADER", "Personalizaci\u00F3n"
    }, {
      "ADD_CLUSTER", "Agregar Destino: Cluster"
    }, {
      "CLUSTER_NAME", "Nombre del Cluster"
    }, {
      "CRS_HOME", "Directorio Ra\u00EDz de Clusterware"
    }, {
      "CRS_HOME_TIP", "Proporcione la ruta de acceso del directorio ra\u00EDz de clusterware si est\u00E1 instalado en el cluster. De lo contrario, d\u00E9jela en blanco."
    }, {
      "AVAIL_HOSTS", "Hosts Disponibles"
    }, {
      "SEL_HOSTS", "Hosts Seleccionados"
    }, {
      "SEL_HOST_MSG", "Seleccione los hosts que forman parte de este cluster."
    }, {
      "ADD", "Agregar"
    }, {
      "ERR_DUP_NAME", "El cluster {0} ya existe."
    }, {
      "ERR_EMP_NAME", "Se debe especificar el nombre de cluster."
    }, {
      "ERR_SPC_NAME", "El nombre del cluster no debe contener espacios."
    }, {
      "ERR_EMP_HOST", "Se debe seleccionar al menos un host."
    }, {
      "ERR_HST_IN_CLS", "El host {0} ya est\u00E1 en el cluster {1}."
    }, {
      "CONFIGURE_CLUSTER", "Configurar Destino: Cluster"
    }, {
      "DELETE_CLUSTER", "Eliminar Destino: Cluster"
    }, {
      "UPDATE", "Actualizar"
    }, {
      "ERR_REMOTE_HOST", "La eliminaci\u00F3n de un host existente de un cluster no est\u00E1 soportada."
    }, {
      "ERR_NO_CHG", "No hay ning\u00FAn cambio que actualizar."
    }, {
      "SAVE_CLUST", "Agregar cluster {0} ... "
    }, {
      "SAVE_CLUST_T_HOST", "     Guardando el cluster {0} en el host {1} ... "
    }, {
      "DONE", "Terminado."
    }, {
      "SAVED", "Guardado."
    }, {
      "UPDATE_CLUST", "Actualizar cluster {0} ... "
    }, {
      "DELETE_CLUST", "Eliminar cluster {0} ... "
    }, {
      "CONFIG_TITLE", "Configuraci\u00F3n de Miembros"
    }, {
      "CONFIG_MSG", "La configuraci\u00F3n de miembros de la base de datos de cluster no coincide con la lista de instancias de la base de datos. Actualice la configuraci\u00F3n con el siguiente enlace: "
    }, {
      "CONFIG_LINK", "Configuraci\u00F3n de la Base de Datos"
    }, {
      "IC_INTERCONNECTS", "Interconexiones"
    }, {
      "IC_CURR_IC", "Interfaces en Uso por Bases de Datos de Cluster"
    }, {
      "IC_CONF_IC", "Interfaces por Hosts"
    }, {
      "IC_NAME", "Nombre de la Interfaz"
    }, {
      "IC_IP", "Direcci\u00F3n IP"
    }, {
      "IC_TYPE", "Tipo de Interfaz"
    }, {
      "IC_OBJTYPE", "Tipo"
    }, {
      "IC_SRC", "Origen"
    }, {
      "IC_SUBNET", "Subred"
    }, {
      "IC_NODE", "Nombre del Host"
    }, {
      "IC_INPUT_RATE", "Ratio de Entrada (MB/Seg)"
    }, {
      "IC_OUTPUT_RATE", "Ratio de Salida (MB/Seg)"
    }, {
      "IC_INPUT_ERRORS", "Errores de Entrada"
    }, {
      "IC_OUTPUT_ERRORS", "Errores de Salida"
    }, {
      "IC_TARGET_NAME", "Nombre de la Base de Datos (Nombre de Instancia)"
    }, {
      "IC_DB_NAME", "Nombre de la Base de Datos"
    }, {
      "IC_INST_NAME", "Nombre de la Instancia"
    }, {
      "IC_NO_DATA", "No hay datos disponibles."
    }, {
      "IC_TYPE_INTERFACE", "Interfaz"
    }, {
      "IC_STATS_TIP", "Los errores y ratios de entrada/salida no son espec\u00EDficos de las instancias de base de datos. El seguimiento de los mismos se realiza a nivel de interfaz en cada host."
    }, {
      "IC_PUBLIC_UNKDOWN", "Desconocido"
    }, {
      "IC_INSTANCE_NAME", "Nombre de la Instancia"
    }, {
      "IC_DETAILS", "Detalles"
    }, {
      "IC_TOTAL_ERRORS", "Ratio Total de Errores (%) (\u00DAltimos 5 Minutos)"
    }, {
      "IC_TOTAL_RATE", "Ratio Total de E/S (MB/Seg) (\u00DAltimos 5 Minutos)"
    }, {
      "IC_TRANS_RATE", "Ratio de Transferencia (MB/Seg) (\u00DAltimos 5 Minutos)"
    }, {
      "IC_PUBLIC", "P\u00FAblico"
    }, {
      "IC_PRIVATE", "Privado"
    }, {
      "IC_TYPE_ALL", "Todo"
    }, {
      "IC_PRIVATE_RATE", "Ratio de Transferencia en Interconexi\u00F3n Privada (MB/seg)"
    }, {
      "CRS_VERSION", "Versi\u00F3n del Clusterware"
    }, {
      "IC_INST_RATE_TIP", "El ratio de transferencia es la estimaci\u00F3n del tr\u00E1fico a la que contribuye la instancia que asume el tama\u00F1o de bloque uniforme en la base de datos."
    }, {
      "IC_TARGET_TYPE", "Tipo de Destino"
    }, {
      "IC_PRIVATE_TRANS_RATE_TIP", "Ratio de Transferencia en la Red Privada en los \u00DAltimos 5 Minutos."
    }, {
      "IC_PAGE_DESC", "La configuraci\u00F3n de interconexi\u00F3n y la comunicaci\u00F3n entre nodos influyen en el rendimiento de las bases de datos de cluster. Las siguientes tablas muestran las interfaces de red en todos los hosts y las interfaces de red actualmente en uso en las bases de datos de cluster. Es importante que las bases de datos de cluster est\u00E9n configuradas para utilizar una interconexi\u00F3n privada para las transferencias de bloques y mensajes."
    }, {
      "IC_PAGE_DESC_9I", "La configuraci\u00F3n de interconexi\u00F3n y la comunicaci\u00F3n entre nodos influyen en el rendimiento de las bases de datos de cluster. La siguiente tabla muestra las interfaces de red en todos los hosts. Es importante que las bases de datos de cluster est\u00E9n configuradas para utilizar una interconexi\u00F3n privada para las transferencias de bloques y mensajes."
    }, {
      "IC_FINDINGS", "Alertas de Interconexiones"
    }, {
      "TOPOLOGY", "Topolog\u00EDa"
    }, {
      "TARGETS_VIEW", "Visi\u00F3n General"
    }, {
      "MEMBERS_VIEW", "Por Hosts"
    }, {
      "TOPOLOGY_TARGETS_INTRODUCTION_TEXT", "La topolog\u00EDa de visi\u00F3n general presenta una visi\u00F3n global de todas las bases de datos, instancias ASM, listeners e interconexiones de este cluster. La vista Por Hosts muestra estos destinos seg\u00FAn est\u00E9n asociados a los hosts del cluster. Puede visualizar de forma opcional la informaci\u00F3n de configuraci\u00F3n. Tambi\u00E9n puede utilizar estas vistas para iniciar diferentes funciones de administraci\u00F3n y configuraci\u00F3n."
    }, {
      "TOPOLOGY_HOSTS_INTRODUCTION_TEXT", "La vista Por Hosts se utiliza para mostrar la configuraci\u00F3n base del host de este cluster. Los destinos comunes, tales como ASM y listeners, se muestran para cada host. Para visualizar la configuraci\u00F3n detallada de la base de datos de cluster, cambie a la vista de topolog\u00EDa de la base de datos de cluster."
    }, {
      "TOPOLOGY_DB_INTRODUCTION_TEXT", "La topolog\u00EDa de base de datos de cluster presenta la vista del host de una base de datos de cluster. Hay informaci\u00F3n de instancias de bases de datos, instancias ASM, listeners e interfaces disponible. Puede visualizar de forma opcional la informaci\u00F3n de configuraci\u00F3n. Estas vistas tambi\u00E9n se pueden utilizar para iniciar diferentes funciones de administraci\u00F3n y configuraci\u00F3n."
    }, {
      "VIEW_STATUS_OPTION", "Mostrar Detalles de Estado"
    }, {
      "VIEW_CFG_OPTION", "Mostrar Detalles de Configuraci\u00F3n"
    }, {
      "SHOW_TOPOLOGY", "Ver"
    }, {
      "SWITCH_TOPOLOGY", "Cambiar Base de Datos de Cluster "
    }, {
      "EXCLUDE_HOSTS", "Mostrar S\u00F3lo Hosts con Instancias"
    }, {
      "CFG_INTERCONNECTS", "Interconexiones"
    }, {
      "INTERFACE", "Interfaz: "
    }, {
      "INTERFACE_IN_USE", "Interfaz en Uso "
    }, {
      "INTERFACE_NAME", "Nombre de la Interfaz"
    }, {
      "INTERFACES", "Interfaces"
    }, {
      "WARNING_LABEL", "(Advertencia)"
    }, {
      "CRITICAL_LABEL", "(Cr\u00EDtico)"
    }, {
      "INTERFACE_TYPE", "Tipo de Interfaz"
    }, {
      "CLUSTER_ASM", "ASM de Cluster"
    }, {
      "TYPE", "Tipo"
    }, {
      "HOST", "Host"
    }, {
      "CRITICAL_ALERTS", "Alertas Cr\u00EDticas"
    }, {
      "WARNING_ALERTS", "Alertas de Advertencia"
    }, {
      "POLICY_VIOLATIONS", "Violaciones de Pol\u00EDtica"
    }, {
      "TOPO_LEGEND_INTRO", "\u00C9sta es la leyenda de los iconos utilizada en Topolog\u00EDa de Cluster y Topolog\u00EDa de Base de Datos de Cluster."
    }, {
      "TOPO_ICON", "Leyenda de Topolog\u00EDa"
    }, {
      "TOPO_CLUSTER_DATABASE_INSTANCE", "Instancia de Base de Datos de Cluster"
    }, {
      "ICONS", "Iconos"
    }, {
      "IC_INTERCONNECTS_ICON", "Interfaces en Todos los Hosts (en Topolog\u00EDa de Visi\u00F3n General de Cluster)"
    }, {
      "IC_CURR_IC_ICON", "Interfaz en Uso por Base de Datos de Cluster (en Topolog\u00EDa de Base de Datos de Cluster)"
    }, {
      "IC_CONF_IC_ICON", "Interfaz Configurada en cada Host (en Topolog\u00EDa de Cluster por Hosts)"
    }, {
      "VIEW_TOPOLOGY", "Ver Topolog\u00EDa"
    }, {
      "GOTO_HOMEPAGE", "Ir a la P\u00E1gina Inicial"
    }, {
      "STARTUP_SHUTDOWN", "Iniciar/Cerrar"
    }, {
      "SERVICE_MANAGEMENT", "Gesti\u00F3n de Servicios"
    }, {
      "VIEW_DETAILS", "Ver Detalles"
    }, {
      "STARTUP_SHUTDOWN_CLUSTER", "Iniciar/Cerrar Cluster"
    }, {
      "REMOVE_CLS_WRN", "Est\u00E1 eliminando todos los hosts de miembro del destino de cluster. El destino de cluster se eliminar\u00E1 si no existe ning\u00FAn host de miembro. \u00BFSeguro que desea eliminar el destino de cluster tambi\u00E9n?"
    }, {
      "FAILED_REP_CON", "Fallo al obtener una conexi\u00F3n al repositorio: "
    }, {
      "DEL_HOST_MSG", "     Eliminando el cluster {0} en el host {1} ..."
    }, {
      "DELETED", "Eliminado."
    }, {
      "DELETION_JOB_SUBMITTED", "Trabajo de Eliminaci\u00F3n Enviado."
    }, {
      "CANNOT_REMOVE_HOST_MSG", "No se puede eliminar el host del cluster: Las siguientes instancias de base de datos de cluster est\u00E1n en el host ( {0} ). Elim\u00EDnelas primero."
    }, {
      "TARGET_ADDING_IN_PROGRESS", "La adici\u00F3n del destino est\u00E1 en curso."
    }, {
      "TARGET_UPDATING_IN_PROGRESS", "La actualizaci\u00F3n del destino est\u00E1 en curso."
    }, {
      "TARGET_DELETING_IN_PROGRESS", "La eliminaci\u00F3n del destino est\u00E1 en curso."
    }, {
      "OPER_MAY_TAKE_LONG", "Esta operaci\u00F3n puede tardar varios minutos. Cuando termine, esta p\u00E1gina volver\u00E1 autom\u00E1ticamente a la p\u00E1gina siguiente."
    }, {
      "OPER_CANNOT_CANCEL", "Esta operaci\u00F3n no se puede cancelar. Continuar\u00E1 aunque se cierre la ventana del explorador."
    }, {
      "REMOVE_ERROR_RACDB", "Ha seleccionado la eliminaci\u00F3n del destino del cluster ''{0}'' que contiene los siguientes destinos de base de datos de cluster. Al eliminar los destinos de cluster tambi\u00E9n eliminar\u00E1 los destinos de esta base de datos de cluster. \u00BFDesea continuar?"
    }, {
      "REMOVE_CONFIRM", "Ha seleccionado eliminar el destino de cluster ''{0}'' completo. \u00BFDesea continuar?"
    }, {
      "WARN_NO_CLUSTER_FOUND", "No se ha detectado ning\u00FAn cluster en el host."
    }, {
      "WARN_CLUSTER_DETECTED", "Se ha detectado el cluster ''{0}'' en los hosts."
    }, {
      "WARN_DIF_CLUSTER_DETECTED", "Se ha detectado un cluster ''{0}'' diferente en los hosts"
    }, {
      "WARN_INVALID_CRSHOME", "El directorio ra\u00EDz de clusterware ''{0}'' no es v\u00E1lido en el host {1}."
    }, {
      "WARN_MAIN_TEXT", "Se han detectado las siguientes advertencias. \u00BFSeguro que desea guardar el destino de cluster ''{0}'' de todas formas?"
    }, {
      "DEL_RACDB_MSG", "     Eliminando la base de datos de cluster {0}..."
    }, {
      "FAILED", "Fallo."
    }, {
      "VERSION", "Versi\u00F3n"
    }, {
      "MASTER_HOST_TIP", "* indica el host que se ha seleccionado actualmente para controlar las m\u00E9tricas de la base de datos de cluster o el destino de cluster mostradas en la tabla."
    }, {
      "OLD_DATA_TIP", "* indica los datos que llevan m\u00E1s de 10 minutos."
    }, {
      "CCC_PAGE_TITLE", "Coherencia de Cach\u00E9 de Cluster"
    }, {
      "CCC_DRILL_TITLE", "Sesiones Activas por Instancia"
    }, {
      "INST_COLUMN_NAME", "Instancia"
    }, {
      "ACTIVITY_AGGREGATION", "Mostrar por"
    }, {
      "TILE_CHART_VIEW", "Gr\u00E1fico de Mosaico"
    }, {
      "TOP_CHART_VIEW", "Gr\u00E1fico de Res\u00FAmenes"
    }, {
      "METRIC", "M\u00E9trica"
    }, {
      "NUM_CHARTS_PER_ROW", "N\u00FAmero de Gr\u00E1ficos por Fila"
    }, {
      "UPDATE_CHARTS", "Actualizar Gr\u00E1ficos"
    }, {
      "THROUGHPUT_CATEGORY", "Categor\u00EDa de Rendimiento Global"
    }, {
      "MOVE_UP", "Mover Arriba"
    }, {
      "MOVE_DOWN", "Mover Abajo"
    }, {
      "DESTINATION", "Destino"
    }, {
      "CHART_FORMAT", "Formato de Gr\u00E1fico"
    }, {
      "TILE_CHART_SVG_TIP", "(Se ignorar\u00E1 el n\u00FAmero de gr\u00E1ficos por fila en formato SVG.)"
    }, {
      "TILE_CHART_WITHOUT_SVG", "Mostrar sin Formato SVG"
    }, {
      "TILE_CHART_WITH_SVG", "Mostrar con Formato SVG"
    }, {
      "CHART_LAYOUT", "Dise\u00F1o de Gr\u00E1fico"
    }, {
      "CHART_CONTENTS", "Contenido de Gr\u00E1fico"
    }, {
      "TOP_CHART_HDR", "Gr\u00E1fico de Res\u00FAmenes"
    }, {
      "WAITCLASS_WITHOUT_SVG", "Haga clic en el nombre de una instancia de la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre la clase de espera correspondientes a la instancia."
    }, {
      "WAITCLASS_WITH_SVG", "Haga clic en un \u00E1rea del gr\u00E1fico de res\u00FAmenes o en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre la clase de espera correspondientes a la instancia."
    }, {
      "THROUGHPUT_WITHOUT_SVG", "Haga clic en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre la categor\u00EDa de rendimiento global correspondiente a la instancia."
    }, {
      "THROUGHPUT_WITH_SVG", "Haga clic en un \u00E1rea del gr\u00E1fico de res\u00FAmenes o en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre la categor\u00EDa de rendimiento global correspondiente a la instancia."
    }, {
      "HOSTLOAD_WITHOUT_SVG", "Haga clic en una de las entradas en la leyenda del gr\u00E1fico para ver m\u00E1s informaci\u00F3n sobre el rendimiento del host."
    }, {
      "HOSTLOAD_WITH_SVG", "Haga clic en un \u00E1rea del gr\u00E1fico de res\u00FAmenes o en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s informaci\u00F3n sobre el rendimiento del host."
    }, {
      "CCCMETRIC_WITHOUT_SVG", "Haga clic en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre las m\u00E9tricas de la instancia."
    }, {
      "CCCMETRIC_WITH_SVG", "Haga clic en un \u00E1rea del gr\u00E1fico de res\u00FAmenes o en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre las m\u00E9tricas de la instancia."
    }, {
      "TOP_CHART_WITHOUT_SVG", "Haga clic en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre las m\u00E9tricas de la instancia."
    }, {
      "TOP_CHART_WITH_SVG", "Haga clic en un \u00E1rea del gr\u00E1fico de res\u00FAmenes o en el nombre de una instancia en la leyenda del gr\u00E1fico para ver m\u00E1s detalles sobre las m\u00E9tricas de la instancia."
    }, {
      "MIN_MAX_AVG_HDR", "M\u00E1ximo, Medio y M\u00EDnimo"
    }, {
      "MIN_MAX_AVG_WAITCLASS_TIP", "El gr\u00E1fico M\u00E1ximo, Media y M\u00EDnimo muestra los valores m\u00E1ximo, medio y m\u00EDnimo de la clase de espera en todas las instancias de base de datos del cluster activas."
    }, {
      "MIN_MAX_AVG_THROUGHPUT_TIP", "El gr\u00E1fico M\u00E1ximo, Media y M\u00EDnimo muestra los valores m\u00E1ximo, medio y m\u00EDnimo para la categor\u00EDa de rendimiento global en todas las instancias de base de datos del cluster activas."
    }, {
      "MIN_MAX_AVG_HOSTLOAD_TIP", "El gr\u00E1fico M\u00E1ximo, Media y M\u00EDnimo muestra los valores m\u00E1ximo, medio y m\u00EDnimo para la carga del host en todas las instancias de base de datos del cluster activas."
    }, {
      "MIN_MAX_AVG_CCCMETRIC_TIP", "El gr\u00E1fico M\u00E1ximo, Media y M\u00EDnimo muestra los valores m\u00E1ximo, medio y m\u00EDnimo para la m\u00E9trica en todas las instancias de base de datos del cluster activas."
    }, {
      "INSTANCES_DATA_HDR", "Datos de Instancia"
    }, {
      "INSTANCES_DATA_TIP", "Texto informativo de la secci\u00F3n de datos de instancias."
    }, {
      "TOP_CHART_CSTMZ_TIP", "Seleccione las instancias de base de datos del cluster que desea que aparezcan en el gr\u00E1fico de res\u00FAmenes."
    }, {
      "TILE_CHART_CSTMZ_TIP_INSTANCES", "Para realizar la personalizaci\u00F3n, cambie la opci\u00F3n de orden del gr\u00E1fico. Sea cual sea la ordenaci\u00F3n seleccionada, puede limitar la visualizaci\u00F3n del gr\u00E1fico de mosaico a las instancias seleccionadas en la tabla siguiente."
    }, {
      "TILE_CHART_CSTMZ_TIP_HOSTS", "Para realizar la personalizaci\u00F3n, cambie la opci\u00F3n de orden del gr\u00E1fico. Sea cual sea la ordenaci\u00F3n seleccionada, puede limitar la visualizaci\u00F3n del gr\u00E1fico de mosaico a los hosts seleccionados en la tabla siguiente."
    }, {
      "TOP_CHART_MAX_INSTANCES", "Se han seleccionado m\u00E1s de {0} instancias. El gr\u00E1fico de res\u00FAmenes puede incluir s\u00F3lo un m\u00E1ximo de {0} instancias."
    }, {
      "TOP_CHART_NO_INSTANCES", "No se ha seleccionado ninguna instancia. Seleccione una instancia como m\u00EDnimo para el gr\u00E1fico de res\u00FAmenes."
    }, {
      "TILE_CHART_MAX_INSTANCES", "Se han seleccionado m\u00E1s de {0} instancias. El gr\u00E1fico de mosaico puede incluir s\u00F3lo un m\u00E1ximo de {0} instancias."
    }, {
      "TILE_CHART_NO_INSTANCES", "No se ha seleccionado ninguna instancia. Seleccione una instancia como m\u00EDnimo para el gr\u00E1fico de mosaico."
    }, {
      "TILE_CHART_MAX_HOSTS", "Se han seleccionado m\u00E1s de {0} hosts. El gr\u00E1fico de mosaico puede incluir s\u00F3lo un m\u00E1ximo de {0} hosts."
    }, {
      "TILE_CHART_NO_HOSTS", "No se ha seleccionado ning\u00FAn host. Seleccione un host como m\u00EDnimo para el gr\u00E1fico de mosaico."
    }, {
      "TILE_CHART_MAX_PER_ROW", "Se han especificado m\u00E1s de {0} gr\u00E1ficos por fila. El gr\u00E1fico de mosaico puede incluir s\u00F3lo un m\u00E1ximo de {0} gr\u00E1ficos por fila."
    }, {
      "TILE_CHART_INV_PER_ROW_WITHOUT_SVG", "El valor de n\u00FAmero de gr\u00E1ficos por fila no es v\u00E1lido. Introduzca un valor de 1 o m\u00E1s."
    }, {
      "TILE_CHART_INV_PER_ROW_WITH_SVG", "El valor de n\u00FAmero de gr\u00E1ficos por fila no es v\u00E1lido. Introduzca un valor del 1 al 4."
    }, {
      "TILE_CHART_ORDER_LABEL", "Opci\u00F3n de Orden de Gr\u00E1fico"
    }, {
      "TILE_CHART_ORDER_BY_INSTANCE_NAME", "Nombre de la Instancia"
    }, {
      "TILE_CHART_ORDER_BY_HOST_NAME", "Nombre del Host"
    }, {
      "TILE_CHART_ORDER_BY_AVERAGE_VALUE", "Media en la \u00DAltima Hora"
    }, {
      "TILE_CHART_ORDER_BY_MAXIMUM_VALUE", "M\u00E1ximo en la \u00DAltima Hora"
    }, {
      "TILE_CHART_ORDER_BY_AVGHALF_VALUE", "Media en la \u00DAltima Media Hora"
    }, {
      "TILE_CHART_ORDER_BY_MAXHALF_VALUE", "M\u00E1ximo en la \u00DAltima Media Hora"
    }, {
      "TILE_CHART_ORDER_USING_TABLE", "Definido por el Usuario"
    }, {
      "MAX_NUMBER_CHARTS", "N\u00FAmero M\u00E1ximo de Gr\u00E1ficos"
    }, {
      "RESOURCES", "Recursos"
    }, {
      "SERVER_GROUPS", "Grupos de Servidores"
    }, {
      "VIEW_RESOURCES", "Ver Recursos"
    }, {
      "ADD_SERVER_GROUPS", "Agregar Grupo de Servidores"
    }, {
      "VIEW_SERVER_GROUPS", "Ver Grupos de Servidores"
    }, {
      "ADMINISTRATION", "Administraci\u00F3n"
    }, {
      "TOP_INST_CULP_INST_COLUMN", "Instancias con M\u00E1s Bloques (Bloques Totales)"
    }, {
      "TOP_INST_COLUMN", "Instancia en Espera de los Bloques"
    }, {
      "TOP_INSTANCE", "Instancias Principales"
    }, {
      "ACTIVE_SESSIONS_WAIT", "Sesiones Activas en Espera"
    }, {
      "PROBLEM_SERVICES", "Servicios de Problemas"
    }, {
      "MISSING_VERSION_MESSAGE", "Las interfaces y el ratio de transferencia en interconexi\u00F3n privada que utilizan las bases de datos de cluster no se muestran porque la versi\u00F3n del clusterware no est\u00E1 disponible."
    }, {
      "DB_VIEW", "S\u00F3lo Bases de Datos de Cluster"
    }, {
      "SERVICES_VIEW", "Bases de Datos de Cluster y Servicios"
    }, {
      "CCC_ASH_HDR", "Arrastre el recuadro sombreado para cambiar el per\u00EDodo de tiempo para la secci\u00F3n de detalles siguiente."
    }, {
      "UNKNOWN_RESOURCE", "Desconocido"
    }, {
      "ADD_HELP", "Ayuda Adicional"
    }, {
      "ASH_HEADER", "Historial de Sesiones Activas"
    }, {
      "PROBLEM_SERVICES", "Servicios de Problemas"
    }, {
      "MISSING_VERSION_MESSAGE", "Las interfaces y el ratio de transferencia en interconexi\u00F3n privada que utilizan las bases de datos de cluster no se muestran porque la versi\u00F3n del clusterware no est\u00E1 disponible."
    }, {
      "DB_VIEW", "S\u00F3lo Bases de Datos de Cluster"
    }, {
      "SERVICES_VIEW", "Bases de Datos de Cluster y Servicios"
    }, {
      "SUMMARY_CHART_NUM_HOSTS", "Especificar N\u00FAmero de Hosts en Gr\u00E1ficos de Res\u00FAmenes"
    }, {
      "SUMMARY_CHART_NUM_INSTS", "Especificar N\u00FAmero de Instancias en Gr\u00E1ficos de Res\u00FAmenes"
    }, {
      "SUMMARY_CHART_SEL_HOSTS", "Seleccionar Hosts con la Tabla Siguiente"
    }, {
      "SUMMARY_CHART_SEL_INSTS", "Seleccionar Instancias con la Tabla Siguiente"
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP", "Especifica el n\u00FAmero de hosts que se muestran en el gr\u00E1fico de res\u00FAmenes de cualquier m\u00E9trica de cluster."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP", "Especifica el n\u00FAmero de instancias que se muestran en el gr\u00E1fico de res\u00FAmenes de cualquier m\u00E9trica de cluster."
    }, {
      "SUMMARY_CHART_NUM_HOSTS_TIP2", "Se seleccionan hosts para los gr\u00E1ficos de res\u00FAmenes seg\u00FAn la m\u00E9trica del gr\u00E1fico, del valor m\u00E1s alto al m\u00E1s bajo."
    }, {
      "SUMMARY_CHART_NUM_INSTS_TIP2", "Se seleccionan instancias para los gr\u00E1ficos de res\u00FAmenes seg\u00FAn la m\u00E9trica del gr\u00E1fico, del valor m\u00E1s alto al m\u00E1s bajo."
    }, {
      "PERF_PAGE_CUST_INSTR", "Puede cambiar los valores de la p\u00E1gina de rendimiento definiendo opciones de gr\u00E1fico por defecto. Se guardar\u00E1n las preferencias para esta base de datos y para el usuario de Enterprise Manager."
    }, {
      "PHYREADS_VS_LOGREADS", "Lecturas F\u00EDsicas frente a Lecturas L\u00F3gicas"
    }, {
      "GLOBAL_CACHE_TRANSFERS_VS_LOGREADS", "Transferencias de Bloques de Cach\u00E9 Global frente a Lecturas L\u00F3gicas"
    }, {
      "LOCAL_INSTANCE", "Instancia Local"
    }, {
      "REMOTE_INSTANCE", "Instancia Remota"
    }, {
      "TOP_INSTANCES_TIP", "El valor entre par\u00E9ntesis indica la actividad de espera de cluster entre la instancia local y remota."
    }, {
      "REMAINING_INSTANCES", "Instancias Pendientes"
    }, {
      "TITLE_DB_HEALTH_PAGE", "Estado de la Base de Datos"
    }, {
      "MASTER_AGENT_LABEL", "Host del Agente Maestro"
    }, {
      "MASTER_AGENT_TIP", "El agente maestro es responsable de controlar las m\u00E9tricas de base de datos de cluster. Los trabajos de Enterprise Manager ejecutados para la base de datos de cluster se ejecutar\u00E1n en el host del agente maestro."
    }
  };

}
