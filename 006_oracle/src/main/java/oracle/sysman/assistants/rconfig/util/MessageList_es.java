/*
 * Supplies Spanish texts for status, error and progress messages about turning a single-instance
 * database into a cluster database, keyed by fixed identifiers that cover ASM, CRS, listeners,
 * shared storage, node lists and the conversion steps. ResourceBundle.getBundle picks the class
 * for Spanish locales by its _es suffix on the base name MessageList. ListResourceBundle then
 * calls getContents and builds its key lookup from the static contents table. The class keeps no
 * other state, and lookups only read that table.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * Only getContents needs to be supplied. ListResourceBundle turns the returned pairs into a map
 * the first time a key is looked up or keys are listed, and answers getString and getObject from
 * that map. Keys not found here go to the parent bundle chain that ResourceBundle links in. A
 * missing key with no parent that has it throws MissingResourceException. The class is found by
 * name through reflection, so its name, package and public no-argument constructor must stay as
 * they are.
 */
public class MessageList_es extends ListResourceBundle {

        /**
         * Returns the shared static array itself, not a copy. ListResourceBundle reads it when it
         * builds its lookup and keeps its own map from then on, so changing the array's elements
         * after that point does not change what lookups return. A null key or value in any pair
         * makes that build throw NullPointerException.
         */
        public Object[][] getContents() {        
            return contents;
        }

        /**
         * Each row is a two-element pair: the key first, then the Spanish text. Lookups need the
         * exact key string, so keys with spaces, such as SPECIFY_INSTANCE TO BE DELETED and SAME
         * INSTANCES, must be asked for with those spaces. When a key is listed twice, as
         * ASM_INSTANCE_NOT_EXIST and CONFIGURED_FOR_INSTANCES are, the later pair replaces the
         * earlier one in the lookup map. So ASM_INSTANCE_NOT_EXIST resolves to the text with the
         * {0} node placeholder. Values such as INSTANCE_ALREADY_EXISTS keep {0} and {1}
         * placeholders, which getString returns unformatted. Several values end in a colon and a
         * space. Row order does not affect lookups.
         */
        static final Object[ ][ ] contents = {

/* Général */

           {"ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA","El grupo de discos de ASM especificado para los archivos de datos no está montado."},

           {"DISKGROUP_NOT_MOUNTED","El grupo de discos especificado no está montado."},

           {"RECOVERY_AREA_NOT_SHARED","El área de recuperación de flash no está en un almacenamiento compartido."},
           {"DATAFILES_LOCATION_NOT_SHARED","La ubicación de los archivos de datos no está en un almacenamiento compartido."},
           {"DATAFILES_LOCATION_NOT_WRITABLE","No se puede escribir en la ubicación de archivo de datos especificada."},
           {"RECOVERY_AREA_NOT_WRITABLE","No se escribir en el área de recuperación de flash especificada."},
           {"INSUFFICIENT_DATAFILES_AREA","La ubicación de los archivos de datos especificada para el almacenamiento compartido no tiene suficiente espacio. Especifique otra ubicación de almacenamiento."},
           {"INSUFFICIENT_RECOVERY_AREA","La ubicación del área de recuperación de flash no tiene suficiente espacio. Especifique otra ubicación de almacenamiento."},
           {"LOCAL_STORAGE_SHARED","El almacenamiento actual utilizado para la base de datos de instancia única está compartido entre los nodos seleccionados."},
           {"LOCAL_STORAGE_RECOVERY_NOT_SHARED","El almacenamiento actual utilizado para el área de recuperación de flash no está compartido entre todos los nodos. Especifique una ubicación compartida accesible desde todos los nodos del cluster."},
           {"LOCAL_STORAGE_DATAFILES_NOT_SHARED","El almacenamiento actual utilizado para los archivos de datos no está compartido entre todos los nodos. Especifique una ubicación compartida accesible desde todos los nodos del cluster."},
           {"ASM_INSTANCE_NOT_EXIST","No existe la instancia de ASM."},
           {"ASM_INSTANCE_NOT_ENABLED", "La instancia de ASM no está activada."},
           {"ASM_INSTANCE_NOT_RUNNING","La instancia de ASM no se está ejecutando."},
           {"ASM_INSTANCE_NOT_RUNNING_NODE","La instancia de ASM no se está ejecutando o no está configurada en el nodo: "},
           {"ASM_INSTANCES_NOT_CONFIGURED","Las instancias de ASM no se están ejecutando o no están configuradas en este cluster. "},
           {"UNDO_MGMT_FAILURE","Defina el parámetro Undo_Management en AUTO."},
           {"CRS_DB_VERSION_CHECK_FAILED","La versión de CRS y de la base de datos no es válida. Se necesitaba la versión 10.2.0.0."},

           {"CLUSTER_NOT_CONFIGURED_ON_NODE","El cluster no está configurado o no se está ejecutando en el nodo: "},
           {"CSS_NOT_CONFIGURED_FOR_RAC", "CSS no está configurado en el nodo: "},
           {"CANNOT_ACCESS_NODE","No se puede acceder al nodo: "},
           {"CRS_VERSION_NOT_VALID","La versión de CRS no es válida. Se necesitaba la versión 10.2.0.0."},
           {"CLUSTER_CREATED","El cluster ya está creado."},
           {"INSTANCE_ALREADY_EXISTS"," La instancia {0} ya existe. Utilice un prefijo diferente."},

           {"ALL_LISTENERS_UP","Todos los nodos tienen los listeners de CRS configurados y en ejecución."},
           {"LISTENER_NOT_RUNNING_ON_NODES","El listener de CRS no está configurado o no está en ejecución en los nodos: "},
           {"LISTENER_DOWN","El recurso de listener de CRS no se está ejecutando en el nodo: "},
           {"LISTENER_NOT_CONFIGURED","El recurso de listener de CRS no está configurado en todos los nodos del cluster."},

           {"PORT_NOT_AVAILABLE","El puerto {0} no está disponible en todos los nodos del cluster."},
           {"NODES_NOT_ALIVE","Algunos nodos de la lista de nodos no están disponibles."},
           {"LOCALNODE_FIRST","Especifique el nodo local {0} como primer nodo de la lista de nodos."},
           {"EMPTY_NODELIST","La lista de nodos está vacía."},
           {"LOCALNODE_NOT_PRESENT","El nodo que tenga una base de datos de instancia única en ejecución se debe especificar en la lista de nodos. Especifique el nodo {0} como parte de la lista de nodos."},
             
           {"ONLY_ONE_NODE_SUPPORTED","Sólo un nodo está soportado para agregar o suprimir la instancia de base de datos."},
           {"CANNOT_DELETE_LAST_INSTANCE","No se puede suprimir la última instancia de base de datos para RAC. Suprima la base de datos."},
           {"INSTANCE_DOES_NOT_EXIST","La instancia de base de datos {0} que desea suprimir no existe."},
           {"SPECIFY_INSTANCE TO BE DELETED","Especifique el nombre de la instancia de base de datos que desea suprimir en el nodo {0}."},
           {"SAME INSTANCES","La instancia de base de datos no se puede suprimir. Especifique otro valor para la instancia de base de datos existente utilizada para la operación de supresión y la instancia que desea suprimir."},
        
            {"INSTANCE_ADDED","La instancia de base de datos {0} se ha agregado a la base de datos de cluster."},
            {"INSTANCE_DELETED","La instancia de base de datos {0} se ha suprimido de la base de datos de cluster."},
            {"ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA","El grupo de discos de ASM no está montado para el área de recuperación de flash."},
            {"DISKGROUP_NAME_NOT_VALID", "El nombre del grupo de discos no es válido. Especifique una cadena que empiece por '+' como nombre de grupo de discos válido."},

            {"INVALID_PREFIX","El prefijo de la instancia no es válido. Proporcione un prefijo con un máximo de 5 caracteres. Puede ser diferente del SID de la base de datos de instancia única existente."},
            {"INVALID_ROLE","El rol de usuario de base de datos utilizado para esta operación no es válido. Sólo los usuarios con el rol SYSDBA pueden realizar esta operación."},

            {"EM_CONFIG_FAILURE", "Fallo de configuración de EM con la siguiente excepción:"},
            {"EMCA_SCRIPT_SUGGESTION", "Puede intentar la configuración de la base de datos de cluster convertida en Enterprise Manager ejecutando el archivo de comandos {0}."},
            {"ASM_INSTANCE_NOT_EXIST", "No se ha encontrado la instancia de ASM de cluster en el nodo {0}. Asegúrese de que tiene instancias de ASM de cluster en ejecución en todos los hosts."},

            {"CONVERT_MSG", "Convirtiendo la base de datos {0} en base de datos de cluster. Directorio raíz de Oracle de destino: {1}."}, 
            {"ADD_DATA_CONTROL_FILES","Definiendo archivos de datos y archivos de control"}, 
            {"ADD_INSTANCES", "Agregando instancias de base de datos"},
            {"ADD_REDO_LOGS","Agregando redo logs"},
            {"ENABLE_THREADS","Activando threads para todas las instancias de base de datos"},
            {"SET_TEMP_TABLESPACE", "Definiendo el tablespace TEMP"},
            {"ADD_UNDO_TBS", "Agregando tablespaces UNDO"},
            {"ADD_TRACE_FILES", "Agregando archivos de rastreo"},
            {"SET_FLASH_RECOVERY", "Definiendo el área de recuperación de flash"},
            {"UPDATE_ORATAB", "Actualizando Oratab"},
            {"UPDATE_REGISTRY", "Actualizando Registro"},
            {"CREATE_PWD_FILES", "Creando archivos de contraseña"},
            {"CONFIGURE_LISTENERS", "Configurando listeners"},
            {"CONFIGURE_CRS_RESOURCE", "Configurando recursos de CRS relacionados"},
            {"ADD_NET_SERVICES", "Agregando entradas de NetService"},
            {"START_CLUSTER_DB", "Iniciando la base de datos de cluster"},
            {"START_LISTENERS", "Iniciando listeners"},
            {"CONFIGURE_EM", "Configurando la base de datos convertida para su gestión con Grid Control"},
            {"CLUSTER_NOT_CONFIGURED", "El clusterware no está configurado"},	
            {"CLUSTER_NOT_RUNNING","El clusterware no se está ejecutando" },
            {"DB_SOFTWARE_NOT_PRESENT", "El software de la base de datos no está presente"},
            {"CONFIGURED_FOR_INSTANCES", "Configurado para instancias de base de datos: "},
            {"CRS_VERSION_CHECK_FAILED","La versión de CRS no es válida. Se necesitaba la versión 10.2.0.0 o posterior."},
            {"CRS_11_VERSION_CHECK_FAILED","La versión de CRS no es válida. Se necesitaba la versión 11.0 o posterior."},
            {"ASM_DISCOVERYSTRING_NOT_SHARED", "La cadena de disco de ASM [{0}] no está compartida entre nodos [{1}]."},
            {"SPFILE_NOT_SHARED", "SPFile no está en la ubicación compartida."},
            {"SI_ASM_ALREADY_PRESENT", "Ya hay un ASM de instancia única presente en los nodos [{0}]. Asegúrese de eliminar estas instancias antes de continuar."},
            {"CLUSTERED_ASM_ALREADY_PRESENT", "Ya hay una ASM de cluster configurada en el nodo local."},
            {"CONFIGURED_FOR_INSTANCES", "Configurado para instancias de base de datos: "},
            {"DG_BROKER_FILES_NOT_SHARED","Data Guard Broker está activado en esta base de datos. Sin embargo, los archivos de metadatos del broker no están ubicados en un almacenamiento compartido. Antes de realizar la conversión de base de datos de cluster, se deben preconfigurar los archivos de metadatos de Data Guard Broker especificados por los parámetros de base de datos dg_broker_config_file1 y dg_broker_config_file2 en un almacenamiento compartido al que puedan acceder todos los nodos del cluster."},
            {"UPDATING_DISKGROUPS", "Actualizando grupos de discos"},
            {"ADD_ASM_INSTANCES", "Creando instancias de ASM"},
            {"PROCESSING_PRECHECKS", "Procesando comprobaciones anteriores"},
            {"CREATING_STARTUP_FILE", "Creando archivos de parámetros de inicio"},
            {"START_CLUSTER_ASM", "Iniciando instancias de ASM"},
            {"MOUNT_DISKGROUPS", "Montando Grupos de Discos"},
            {"DEPENDENT_DATABASE_RUNNING", "La base de datos {0} utiliza ASM de instancia única. Asegúrese de cerrar la base de datos antes de continuar."},
            {"DEPENDENT_DATABASES_RUNNING", "Las bases de datos {0} utilizan ASM de instancia única. Asegúrese de cerrar la base de datos antes de continuar."},
            {"CONFIGURE_EM_ASM", "Configurando el ASM convertido para su gestión con Grid Control"},
            {"DISKGROUP_MOUNT_STATUS_PASS","El grupo de discos {0} está montado en las instancias {1}"},
            {"DISKGROUP_MOUNT_STATUS_FAIL","Problemas al montar este grupo de discos en las instancias {0}"},
            {"DISKGROUP_MOUNT_STATUS_ALL_FAIL","Problemas al montar el grupo de discos {0} en las instancias {1}"},
            {"DISKGROUP_NOMOUNT_STATUS","No hay ningún grupo de discos montado"},
        	{"NO_ASM_ADMIN", "Para crear una instancia de ASM, debe tener la autenticación del sistema operativo activada para conectarse como un usuario con el privilegio del sistema SYSASM. Consulte la guía de instalación para obtener más información sobre cómo activar la autenticación del sistema operativo para SYSASM."},        };
        };
