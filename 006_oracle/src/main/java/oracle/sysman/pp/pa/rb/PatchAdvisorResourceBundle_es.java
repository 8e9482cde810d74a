/*
 * Supplies Spanish-language text for Patch Advisor labels, step names, descriptions, instructions,
 * tips and error messages, keyed by fixed upper-case identifiers. The standard ResourceBundle
 * lookup picks this class for Spanish locales because of the _es suffix on the class name. It
 * falls back to less specific bundles of the same base name for any key not listed here.
 * ListResourceBundle calls getContents to fetch the two-column key/value table held in the static
 * contents field and turns it into its internal lookup map. Callers then read entries by key
 * through getString or getObject, and no other state is shared.
 */
package oracle.sysman.pp.pa.rb;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Patch Advisor
 */

public class PatchAdvisorResourceBundle_es extends ListResourceBundle 
{
    /**
     * Overrides the one abstract hook of ListResourceBundle. The superclass calls it lazily, on
     * the first getObject, getString or getKeys call against a bundle instance, and then copies
     * every row into a hash map that serves all later lookups. Each row must hold exactly a key
     * and a value in that order. A null key or null value makes that load throw
     * NullPointerException, and a non-String key fails the cast to String. Rows are read in array
     * order, so if a key were listed twice the later value would replace the earlier one.
     */
    public Object[][] getContents() 
    {              
        // Hands back the shared static table directly rather than building a new array per call.
        // Every bundle instance of this class therefore loads from the same rows. Lookup results
        // depend only on the key/value pairs, not on the order or grouping of rows, so reordering
        // or regrouping entries under the section comments changes nothing a caller sees. The
        // order of keys returned by getKeys comes from the superclass's hash map, not from this
        // array.
        return contents;
    }
    /**
     * Key/value rows, each a String key and a String value. getString returns a value character
     * for character, including any leading or trailing spaces, apostrophes and text such as
     * %oracle_home%, which the bundle does not expand or format. BLACKOUT_INDEX_FIRST maps to the
     * String "0", not an Integer, so getString("BLACKOUT_INDEX_FIRST") returns "0" and getObject
     * would return a String rather than a number. Keys mostly come in pairs such as
     * SHUT_ASM_DIRECTIVE and SHUT_ASM_DIRECTIVE_DESCR, holding a short title and its longer
     * description. A key missing here is looked up in the parent bundle, and if no bundle has it,
     * getString throws MissingResourceException.
     */
    static final Object[][] contents = 
    {
        {"PATCH_ORACLE_SOFTWARE", "Parche para Software de Oracle"},
        {"PATCH_STANDALONE_DB", "Parche para Base de Datos Oracle"},
        {"PATCH_APPLICATION_SERVER", "Parche para Servidor de Aplicaciones"},
        {"PSD_DESCR", "Procedimiento para aplicar parches a instalaciones autónomas de la base de datos Oracle."},
        {"PSA_DESCR", "Procedimiento para aplicar parches a instalaciones de Oracle Application Server (Capa Media)."},

        // Patch Standby Database Names
        {"PATCH_DG_LOGICAL_STDBY", "Parche para Instancias de Base de Datos Oracle en Configuración de DataGuard - Actualización Sucesiva Lógica en Espera"}, 
        {"PATCH_DG_LOGICAL_STDBY_DESCR", "Procedimiento para aplicar parches a una base de datos primaria y lógica en espera que se está ejecutando en una configuración de DataGuard en modo de acumulación"}, 
        // Rolling RAC-based DG candidate names
        {"PATCH_RAC_DATAGUARD_ROLLING", "Parche para Instancias de Base de Datos RAC en Ejecución en Configuración de DataGuard - Acumulación"}, 
        {"PDG_RAC_ROLLING_DESCR", "Procedimiento para aplicar parches a instalaciones de base de datos RAC que están en ejecución en una configuración de DataGuard. A las instancias seleccionadas se les aplica parches en modo de acumulación"}, 
        // Parallel RAC-based DG candidate names
        {"PATCH_RAC_DATAGUARD", "Parche para Instancias de Base de Datos RAC en Ejecución en Configuración de DataGuard - Todos los Nodos"}, 
        {"PDG_RAC_DESCR", "Procedimiento para aplicar parches a instalaciones de base de datos RAC que están en ejecución en una configuración de DataGuard. A todas las instancias seleccionadas se les aplican parches en paralelo"},

        // Patch RAC database Names 
        {"PATCH_RAC_DB_ALL_NODES", "Parche para Base de Datos Oracle RAC - Todos los Nodos"}, 
        {"PRD_ALL_NODES_DESCR", "Procedimiento para aplicar parches a una base de datos Oracle RAC. A todas las instancias seleccionadas se les aplican parches en paralelo. Este procedimiento no es aplicable para las instalaciones de directorios raíz de Oracle compartidos."},
        {"PATCH_RAC_DB_ROLLING", "Parche para Base de Datos Oracle RAC - Acumulación "},
        {"PRD_ROLLING_DESCR", "Procedimiento para aplicar parches a una base de datos Oracle RAC en modo de acumulación. Este procedimiento no es aplicable para las instalaciones de directorios raíz de Oracle compartidos."},

        // Targets
        {"TGT_LIST_FOR_HOSTS", "Destinos de bases de datos en los que se deben aplicar parches"},
        {"TGT_HOSTS_FOR_DIRECTIVE_DESCR", "Host para pasos personalizados"},
        {"AS_TGT_LIST_FOR_HOSTS", "Destinos de servidor de aplicaciones en los que se deben aplicar parches"},
        {"RAC_TGT_LIST_FOR_HOSTS", "Destinos de bases de datos RAC en los que se deben aplicar parches"},
        {"TGT_LIST_FOR_HOSTS_PREREQ", "Destinos de bases de datos en los que se deben realizar comprobaciones de requisitos"},
        {"RAC_TGT_LIST_FOR_HOSTS_PREREQ", "Destinos de bases de datos RAC en los que se deben realizar comprobaciones de requisitos"},
        {"CRS_TGT_LIST_FOR_HOSTS_PREREQ", "Destinos de clusterware en los que se deben realizar comprobaciones de requisitos"},
        {"ASM_TGT_LIST_FOR_HOSTS_PREREQ", "Destinos de ASM en los que se deben realizar comprobaciones de requisitos"},
        {"TGT_LIST_FOR_HOMES", "Directorios raíz de Oracle en los que se deben aplicar parches."},
        {"TGT_LIST_FOR_SQL_SCRIPT", "Representa los hosts en los que se debe ejecutar el archivo de comandos SQL de la actualización."},

        {"PRIMARY_TGT_LIST_FOR_HOSTS", "Destinos de bases de datos primarias en las que se deben aplicar parches."},
        {"PRIMARY_TGT_LIST_FOR_HOMES", "Representa los directorios raíz de Oracle de bases de datos primarias en los que se deben aplicar parches."},
        {"STANDBY_TGT_LIST_FOR_HOSTS", "Destinos de bases de datos en espera en los que se deben aplicar parches."},
        {"STANDBY_TGT_LIST_FOR_HOMES", "Representa los directorios raíz de Oracle de bases de datos en espera en los que se deben aplicar parches."},

        {"PRIMARY_RAC_TGT_LIST_FOR_HOSTS", "Destinos de bases de datos RAC primarias en las que se deben aplicar parches."},
        {"PRIMARY_RAC_TGT_LIST_FOR_HOMES", "Representa los directorios raíz de Oracle de bases de datos RAC primarias en los que se deben aplicar parches."},
        {"STANDBY_RAC_TGT_LIST_FOR_HOSTS", "Destinos de bases de datos RAC en espera en los que se deben aplicar parches."},
        {"STANDBY_RAC_TGT_LIST_FOR_HOMES", "Representa los directorios raíz de Oracle de bases de datos RAC en espera en los que se deben aplicar parches."},
        
        // Initialization step
        {"INIT_COMP_STEP", "Inicializar"},        
        {"INIT_COMP_STEP_DESCR", "Inicializa los datos de tiempo de ejecución. El paso también descarga un parche de Metalink y crea componentes de la biblioteca de software para todos los parches seleccionados para ejecutarse desde Metalink. No desactive ni suprima este paso."},
        {"RAC_OH_PREPROCESS", "Preprocesamiento de Directorio Raíz de Oracle"},        
        {"RAC_OH_PREPROCESS_DESCR", "Inicializa los datos de tiempo de ejecución específicos del directorio raíz de Oracle, como la ubicación de almacenamiento en zona intermedia. No desactive ni suprima este paso. "},        
        
        // Looping Steps
        {"LOOP_OVER_HOSTS", "Para Todos los Hosts"},
        {"LOOP_OVER_HOSTS_DESCR", "Itera sobre una lista de hosts."},
        {"LOOP_OVER_HOMES", "Para Todos los Directorios Raíz"},
        {"LOOP_OVER_HOMES_DESCR", "Itera sobre una lista de directorios raíz de Oracle."},

        {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING", "Almacenar en Zona Intermedia/Aplicar Parches en Nodos de Cluster"},        
        {"LOOP_OVER_HOSTS_PATCH_CRS_ROLLING_DESCR", "Almacena en zona intermedia y aplica parches en todos los nodos de cluster seleccionados, en un bucle secuencialmente."},        
        {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING", "Almacenar en Zona Intermedia/Aplicar Parches en Directorios Raíz de Oracle"},        
        {"LOOP_OVER_HOMES_PATCH_CRS_ROLLING_DESCR", "Ejecuta el paso de preprocesamiento, actualiza Opatch, almacena parches en zona intermedia, inicia la interrupción, para la instancia de CRS, aplica parches, para la interrupción e inicia la instancia de CRS en el directorio raíz de Oracle del nodo de cluster."},        
        {"LOOP_OVER_SQL_NODE", "En el Nodo para Ejecución de SQL"},        
        {"LOOP_OVER_SQL_NODE_DESCR", "Funciona en el nodo para la ejecución de SQL"},        
        {"LOOP_OVER_SQL_HOMES", "En el Directorio Raíz de Oracle para Ejecución de SQL"},        
        {"LOOP_OVER_SQL_HOMES_DESCR", "Funciona en el directorio raíz de Oracle seleccionado para la ejecución de SQL."},        

        {"LOOP_OVER_PRIMARY_HOSTS", "Para Todos los Hosts que Ejecutan una Base de Datos Primaria"},
        {"LOOP_OVER_PRIMARY_HOSTS_DESCR", "Itera sobre una lista de hosts que ejecutan una base de datos primaria."},
        {"LOOP_OVER_PRIMARY_HOMES", "Para Todos los Directorios Raíz que Contienen una Base de Datos Primaria"},
        {"LOOP_OVER_PRIMARY_HOMES_DESCR", "Itera sobre una lista de directorios raíz de Oracle que contienen una base de datos primaria."},
        {"LOOP_OVER_STANDBY_HOSTS", "Para Todos los Hosts que Ejecutan una Base de Datos en Espera"},
        {"LOOP_OVER_STANDBY_HOSTS_DESCR", "Itera sobre una lista de hosts que ejecutan una base de datos en espera."},
        {"LOOP_OVER_STANDBY_HOMES", "Para Todos los Directorios Raíz que Contienen una Base de Datos en Espera"},
        {"LOOP_OVER_STANDBY_HOMES_DESCR", "Itera sobre una lista de directorios raíz de Oracle que contienen una base de datos en espera."},

        // Patch Staging job
        {"STAGE_PATCHES_JOB", "Almacenar en Zona Intermedia Parches"},
        {"STAGE_PATCHES_JOB_DESCR", "Almacena en zona intermedia los parches seleccionados en los directorios raíz de Oracle. Ejemplo de ubicación de almacenamiento en zona intermedia:%oracle_home%/EMStagedPatches."},
        {"OPATCH_UPGRADE_JOB", "Actualizar opatch"},
        {"OPATCH_UPGRADE_JOB_DESCR", "Actualiza opatch a la última versión"},

        // Oracle Home level job 
        {"BLACKOUT_INDEX_FIRST", "0"},
        {"START_BLACKOUT_DIRECTIVE", "Iniciar Interrupción"},        
        {"START_BLACKOUT_DIRECTIVE_DESCR", "Inicia la interrupción de las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"START_BLACKOUT", "Iniciar Interrupción"},        
        {"START_BLACKOUT_DESCR", "Inicia la interrupción de las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"STOP_BLACKOUT", "Parar Interrupción"},        
        {"STOP_BLACKOUT_DESCR", "Para la interrupción de las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"START_BLACKOUT_GENERIC_DESCR", "Inicia la interrupción de las instancias seleccionadas en un directorio raíz de Oracle."},
        {"STOP_BLACKOUT_GENERIC_DESCR", "Para la interrupción de las instancias seleccionadas en un directorio raíz de Oracle."},
        {"SHUT_CRS_APPS_DIRECTIVE", "Cerrar Aplicaciones Gestionadas por CRS"},        
        {"SHUT_CRS_APPS_DIRECTIVE_DESCR", "Cierra recursos y aplicaciones gestionados por CRS, como RAC y ASM."},        
        {"APPLY_PATCHES_JOB", "Aplicar Parches"},
        {"APPLY_PATCHES_JOB_DESCR", "Aplica parches almacenados en zona intermedia en directorios raíz de Oracle."},
        {"APPLY_PATCHES_DIRECTIVE", "Aplicar Parches"},
        {"APPLY_PATCHES_DIRECTIVE_DESCR", "Aplica parches almacenados en zona intermedia en directorios raíz de Oracle."},

        {"CUSTOM_PA_SHUTDOWN_DB", "Parar Servicios"},
        {"CUSTOM_PA_SHUTDOWN_DB_DESCR", "Directiva para cerrar los servicios de base de datos en los hosts de Windows que se están ejecutando en el directorio raíz de Oracle. "},
        {"CUSTOM_PREREQ_CHECKS", "Comprobación de Requisitos Personalizada"},
        {"CUSTOM_PREREQ_CHECKS_DESCR", " Directiva para comprobar si todos los servicios de la bae de datos en los hosts de Windows se han detenido o no."},
        {"PA_VALIDATION_PATCH", "Validar Parche"},
        {"PA_VALIDATION_PATCH_DESCR", "Directiva para validar los parches aplicados."}, 

        {"RUN_ROOTSCRIPT_FOR_PATCHSETS", "Ejecutar Archivos de Comandos de Raíz"},
        {"RUN_ROOTSCRIPT_FOR_PATCHSETS_DESCR", "Ejecuta los archivos de comandos de raíz después de aplicar sólo un juego de parches. Necesita privilegios sudo como raíz."},
        {"APPLY_SQL_DIRECTIVE", "Aplicar Archivo de Comandos SQL"},        
        {"APPLY_SQL_DIRECTIVE_DESCR", "Aplica un archivo de comandos SQL."},        
        {"SHUT_DB_JOB", "Parar Base de Datos"},
        {"SHUT_DB_JOB_DESCR", "Para las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"START_DB_JOB", "Iniciar Base de Datos"},        
        {"START_DB_JOB_DESCR", "Inicia las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"RESOLVE_ARCHIVE_GAPS", "Resolver Intervalos de Archivo"},
        {"STANDBY_RESOLVE_ARCHIVE_GAPS", " Resuelve los intervalos de archivo de todas las instancias de la base de datos en espera."},
        {"PRIMARY_RESOLVE_ARCHIVE_GAPS", " Resuelve los intervalos de archivo de la instancia de la base de datos primaria."},
        {"SWITCHOVER_TO_STANDBY" , " Realizar Switchover en Base de Datos en Espera"}, 
        {"SWITCHOVER_TO_STANDBY_DESCR" , " Realiza un switchover desde la base de datos primaria en el usuario especificado en las instancias de la base de datos en espera."},
        {"HOST_CONFIG_COLL_JOB", "Recopilación de Configuración de Host"},
        {"HOST_CONFIG_COLL_JOB_DESCR", "Refresca la información de configuración de un host."},

        {"START_DB_DIRECTIVE", "Iniciar Base de Datos"},        
        {"START_DB_DIRECTIVE_DESCR", "Inicia las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"START_SQL_INSTANCE_DIRECTIVE", "Iniciar Instancia de RAC"},
        {"START_SQL_INSTANCE_DIRECTIVE_DESCR", "Inicia la instancia de Oracle RAC designada para la ejecución de SQL. La primera instancia de la lista de instancias seleccionadas está designada para la ejecución de SQL"},
        {"SHUT_SQL_INSTANCE_DIRECTIVE", "Parar Instancia de RAC"},        
        {"SHUT_SQL_INSTANCE_DIRECTIVE_DESCR", "Para la instancia de Oracle RAC designada para la ejecución de SQL."},
        {"SHUT_DB_DIRECTIVE", "Parar Base de Datos"},
        {"SHUT_DB_DIRECTIVE_DESCR", "Para las instancias de base de datos Oracle en un directorio raíz de Oracle."},
        {"START_RAC_DIRECTIVE", "Iniciar Instancias de RAC"},        
        {"START_RAC_DIRECTIVE_DESCR", "Inicia todas las instancias de Oracle RAC seleccionadas."},
        {"SHUT_RAC_DIRECTIVE", "Parar Instancias de RAC"},
        {"SHUT_RAC_DIRECTIVE_DESCR", "Para todas las instancias de Oracle RAC seleccionadas."},

        // CRS oracle home level job 
        {"PATCH_CRS_ROLLING", "Parche para Oracle Clusterware: Acumulación"}, 
        {"CRS_ROLLING_DESCR", 
        "Procedimiento para aplicar parches a Oracle Clusterware en modo de acumulación. Este procedimiento se utiliza para aplicar parches cuando cada nodo del cluster tiene su propio directorio raíz de CRS."}, 
        {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE", "Cambiar Propietario del Directorio Raíz a Usuario"},
        {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_DESCR", 
        "Cambia el propietario del directorio raíz de CRS al usuario actual para la versión de CRS 10.2.0.0.0 y posteriores. Para las versiones de CRS anteriores a 10.2.0.0.0, este paso de directiva no lleva a cabo ningún cambio. Necesita privilegios sudo como raíz."},
        {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE", "Cambiar Propietario de Directorio Raíz a Raíz"},
        {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_DESCR", 
        "Cambia el propietario del directorio raíz de CRS a la raíz para la versión de CRS 10.2.0.0.0 y posteriores. Para las versiones de CRS anteriores a 10.2.0.0.0, este paso de directiva no lleva a cabo ningún cambio. Necesita privilegios sudo como raíz."},
        {"SHUT_CRS_SERVICES_DIRECTIVE", "Cerrar Servicios Gestionados por CRS"},        
        {"SHUT_CRS_SERVICES_DIRECTIVE_DESCR", "Cierra servicios gestionados por CRS, como RAC, ASM, etc."},
        {"SHUT_CRS_DIRECTIVE", "Cerrar CRS"},        
        {"SHUT_CRS_DIRECTIVE_DESCR", "Cierra los daemons de CRS. Necesita privilegios sudo como raíz."},
        {"RUN_CRS_PREROOTPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PreRootPatch de CRS"},
        {"RUN_CRS_PREROOTPATCH_DIRECTIVE_DESCR", 
        "Ejecuta el archivo de comandos PreRootPatch de CRS antes de aplicar un parche puntual/temporal de CRS. Necesita privilegios sudo como raíz."},
        {"RUN_CRS_POSTROOTPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PostRootPatch de CRS"},
        {"RUN_CRS_POSTROOTPATCH_DIRECTIVE_DESCR", 
        "Ejecuta el archivo de comandos PostRootPatch de CRS después de aplicar un parche puntual/temporal de CRS. Necesita privilegios sudo como raíz."},

        {"START_CRS_DIRECTIVE", "Iniciar CRS"},        
        {"START_CRS_DIRECTIVE_DESCR", "Inicia los daemons de CRS"},
        {"STARTUP_CRS_SERVICES_DIRECTIVE", "Iniciar Servicios Gestionados por CRS"},      
        {"STARTUP_CRS_SERVICES_DIRECTIVE_DESCR", "Inicia servicios gestionados por CRS, como RAC, ASM, etc."},  
                      
        {"START_BLACKOUT_CRS_RAC", "Iniciar Interrupción de Instancias de RAC"},
        {"START_BLACKOUT_CRS_RAC_DESCR", "Inicia la interrupción de las instancias de RAC gestionadas por CRS en el host actual."},  
        {"START_BLACKOUT_CRS_ASM", "Iniciar Interrupción de Instancia de ASM"},       
        {"START_BLACKOUT_CRS_ASM_DESCR", "Inicia la interrupción de la instancia de ASM gestionada por CRS en el host actual."},
        {"START_BLACKOUT_CRS_CRS", "Iniciar Interrupción de Instancia de CRS"},       
        {"START_BLACKOUT_CRS_CRS_DESCR", "Inicia la interrupción de la instancia de CRS en el host actual."},  
        {"START_BLACKOUT_CRS_APPS", "Iniciar Interrupción de Aplicaciones"},       
        {"START_BLACKOUT_CRS_APPS_DESCR", "Inicia la interrupción de las aplicaciones gestionadas por CRS en el host actual."},
        {"STOP_BLACKOUT_CRS_RAC", "Parar Interrupción de Instancias de RAC"},
        {"STOP_BLACKOUT_CRS_RAC_DESCR", "Para la interrupción de las instancias de RAC gestionadas por CRS en el host actual."},  
        {"STOP_BLACKOUT_CRS_ASM", "Parar Interrupción de Instancia de ASM"},       
        {"STOP_BLACKOUT_CRS_ASM_DESCR", "Para la interrupción de la instancia de ASM gestionada por CRS en el host actual."},
        {"STOP_BLACKOUT_CRS_CRS", "Parar Interrupción de Instancia de CRS"},       
        {"STOP_BLACKOUT_CRS_CRS_DESCR", "Para la interrupción de la instancia de CRS en el host actual."},  
        {"STOP_BLACKOUT_CRS_APPS", "Parar Interrupción de Aplicaciones"},       
        {"STOP_BLACKOUT_CRS_APPS_DESCR", "Para la interrupción de aplicaciones gestionadas por CRS en el host actual."},
        {"CHANGE_OH_OWNER_TO_USER_DIRECTIVE_GENERIC_DESCR", "Cambia el propietario del directorio raíz de CRS al usuario actual."},
        {"CHANGE_OH_OWNER_TO_ROOT_DIRECTIVE_GENERIC_DESCR", "Cambia el propietario del directorio raíz de CRS a la raíz."},

        // Patch CRS Oracle Clusterware Rolling Upgrade
        {"PATCH_CRS_ROLLING_UPGRADE", "Parche para Oracle Clusterware: Acumulación"},

        {"GENERIC_SELECT_UPDATES_TIP", "Seleccione los componentes o parches de actualización aplicables sólo en este caso de procedimiento de despliegue."}, 

        // Application Server
        {"PRE_REQ_CHECKS_DIRECTIVE", "Realizar Comprobaciones de Procesamiento Anterior"},        
        {"PRE_REQ_CHECKS_DIRECTIVE_DESCR", "Realiza comprobaciones de procesamiento anterior en Application Server"},     
        {"AS_START_BLACKOUT_DIRECTIVE", "Iniciar Interrupción"},        
        {"AS_START_BLACKOUT_DIRECTIVE_DESCR", "Inicia la interrupción de instancias de Oracle Application Server en un directorio raíz de Oracle."},
        {"SHUTDOWN_AS_DIRECTIVE", "Cerrar Application Server"},
        {"SHUTDOWN_AS_DIRECTIVE_DESCR", "Cierra Application Server."},
        {"STARTUP_AS_DIRECTIVE", "Iniciar Application Server"},        
        {"STARTUP_AS_DIRECTIVE_DESCR", "Inicia Application Server."},
        {"AS_STOP_BLACKOUT_DIRECTIVE", "Parar Interrupción"},    
        {"AS_STOP_BLACKOUT_DIRECTIVE_DESCR", "Para la interrupción de las instancias de Oracle Application Server en un directorio raíz de Oracle."},

        {"TGT_LIST_FOR_HOSTS_CRS", "Destinos de clusterware a los que se deben aplicar parches."},
        {"RUN_CRS_POSTPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PostPatch de CRS"},
        {"RUN_CRS_POSTPATCH_DIRECTIVE_DESCR", 
        "Ejecuta el archivo de comandos PostPatch de CRS después de aplicar un parche puntual o temporal de CRS."},
        {"APPLY_CRS_PATCHES_DIRECTIVE", "Aplicar Parche de CRS"},
        {"APPLY_CRS_PATCHES_DIRECTIVE_DESCR", "Aplica un parche o un juego de parches de CRS."},
        {"RUN_CRS_PREPATCH_DIRECTIVE", "Ejecutar Archivo de Comandos PrePatch de CRS"},
        {"RUN_CRS_PREPATCH_DIRECTIVE_DESCR", 
        "Ejecuta el archivo de comandos PrePatch de CRS antes de aplicar un parche puntual o temporal de CRS."},
        {"APPLY_CRS_PATCHSET_ROLLING", "Aplica un juego de parches de CRS en modo de acumulación."},
        {"APPLY_CRS_PATCHSET_ROLLING_DESCR", "Aplica un juego de parches de CRS en modo de acumulación."},
        {"RUN_CRS_PATCHSET_ROOT_SCRIPT", "Ejecutar Archivo de Comandos de Raíz"},
        {"RUN_CRS_PATCHSET_ROOT_SCRIPT_DESCR", "Ejecuta el archivo de comandos de raíz específico de la versión después de aplicar sólo un juego de parches. Necesita privilegios sudo como raíz."},

        // Pre-reqcheck header
        {"PATCH_PREREQ_HDR", "Comprobador de Requisitos de Parches de Oracle para Base de Datos Autónoma"}, 
        {"PATCH_PREREQ_CRS_HDR", "Comprobador de Requisitos de Parches de Oracle para CRS"},
        {"PATCH_PREREQ_RAC_HDR", "Comprobador de Requisitos de Parches de Oracle para Base de Datos RAC"}, 
        {"PATCH_PREREQ_ASM_HDR", "Comprobador de Requisitos de Parches de Oracle para ASM"}, 
        {"PATCH_PREREQ_ASM_CLUSTER_HDR", "Comprobador de Requisitos de Parches de Oracle para Cluster de ASM"},
        {"PATCH_PREREQ_DESCR", "Ejecuta comprobaciones de requisitos estándar para el sistema, el directorio raíz de Oracle, OPatch y los parches, además de las comprobaciones adicionales específicas del despliegue."}, 
        {"STAGE_PATCHES_PREREQ_JOB_DESCR", "Almacena en zona intermedia los parches seleccionados en la ubicación en zona intermedia."},
        {"PATCH_PREREQUISITES", "Requisitos de Parche"},
        {"RUN_THE_PREREQS", "Ejecutar Comprobaciones de Requisitos"},
        {"RUN_THE_PREREQS_DIRECTIVE_DESCR", "Realiza comprobaciones de requisitos de parche."},  
        {"CLEANUP_PATCHES", "Limpiar Parches"},
        {"CLEANUP_PATCHES_DESCR", "Limpia los parches almacenados en zona intermedia."},
        {"PASSED", "Aprobado"},
        {"FAILED", "Fallo"},


        // Composite Steps
        {"OH_PRE_COMP_STEP", "OHPreProcess"},        
        {"OH_PRE_COMP_STEP_DESCR", "Inicializa cada directorio raíz de Oracle. No desactive ni suprima este paso."},        

        // Dataguard steps
        {"PRE_REQ_CHECKS", "Comprobar Objetos No Soportados"},         
        {"PRE_REQ_CHECKS_DESCR", "Paso manual para comprobar objetos no soportados en una base de datos lógica en espera."},  
        {"PRE_REQ_CHECKS_INSTR", "Utilice el procedimiento DBMS_LOGSTDBY PL/SQL para capturar información sobre transacciones que se ejecuten en la base de datos primaria que una base de datos lógica en espera no pueda soportar. Consulte también las vistas DBA_LOGSTDBY_UNSUPPORTED y DBA_LOGSTDBY_SKIP para identificar tipos de dato y atributos de almacenamiento no soportados en la base de datos primaria. Después de revisar la información anterior, confirme este paso para continuar con la aplicación de parches. Para cancelar la aplicación de parches, vuelva a la página Estado de Terminación del Procedimiento y pare la ejecución del procedimiento."},        
        {"STOP_SQL_APPLY", "Parar Aplicación de SQL"},       
        {"STOP_SQL_APPLY_DESCR", "Para la aplicación de SQL en una base de datos lógica en espera"},     
        {"START_SQL_APPLY", "Iniciar Aplicación de SQL"},       
        {"START_SQL_APPLY_DESCR", "Inicia la aplicación de SQL en una base de datos lógica en espera"},     
        {"CHECK_STANDBY_PATCHING", "Verificar Aplicación de Parches en Espera"},
        {"CHECK_STANDBY_PATCHING_DESCR", " Paso manual en el que el usuario verifica si la aplicación de parches en espera es correcta y se confirma que se continúe con la aplicación de parches en la base de datos primaria."}, 
        {"CHECK_STANDBY_PATCHING_INSTR", "Verifique la aplicación de parches de la base de datos en espera. Verifique también que los objetos no soportados de la base de datos primaria no se han modificado durante la aplicación de parches. Confirme este paso para continuar con la aplicación de parches de la base de datos primaria."},

        {"INITIATE_SWITCHOVER_ON_PRIMARY", "Iniciar Switchover en Primaria"},       
        {"INITIATE_SWITCHOVER_ON_PRIMARY_DESCR", "Prepara la base de datos primaria para el switchover a la base de datos lógica en espera"},     
        {"INITIATE_SWITCHOVER_ON_STANDBY", "Iniciar Switchover en Espera"},       
        {"INITIATE_SWITCHOVER_ON_STANDBY_DESCR", "Prepara la base de datos lógica en espera para el switchover a la base de datos primaria"},     
        {"COMPLETE_SWITCHOVER_ON_PRIMARY", "Terminar Switchover en Primaria"},       
        {"COMPLETE_SWITCHOVER_ON_PRIMARY_DESCR", "Termina el switchover de la base de datos primaria a la base de datos lógica en espera"},     
        {"COMPLETE_SWITCHOVER_ON_STANDBY", "Terminar Switchover en Espera"},       
        {"COMPLETE_SWITCHOVER_ON_STANDBY_DESCR", "Termina el switchover de la base de datos lógica en espera a la base de datos primaria"},     

        // Dataguard Physical Standby
        {"PATCH_DG_PHYSICAL_STDBY", "Parche para Base de Datos Oracle en Configuración de Dataguard con Base de Datos Física en Espera"},
        {"PATCH_DG_PHYSICAL_STDBY_DESCR", "Procedimiento para aplicar parches a las instancias de la base de datos primaria y la base de datos física en espera en una configuración de Dataguard. Las instancias primarias y en espera se actualizan en paralelo"},
        {"STOP_REDO_APPLY", "Parar Aplicación de Redo en Espera"},
        {"STOP_REDO_APPLY_DESCR", "Cancela la operación de recuperación gestionada en una base de datos en espera"},
        {"ARCHIVE_LOGS", "Archivar Redo Logs Actuales"},
        {"ARCHIVE_LOGS_DESCR", "Archiva todos los redo logs no archivados, incluido el archivo log actual"},

        {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS", "Para Todos los Hosts que se Ejecutan en Bases de Datos Primarias y en Espera"},
        {"LOOP_OVER_PRIMARY_AND_STANDBY_HOSTS_DESCR", "Itera sobre todos los hosts primarios y en espera"},
        {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES", "Para Todos los Directorios de Inicio que se Ejecutan en Bases de Datos Primarias y en Espera"},
        {"LOOP_OVER_PRIMARY_AND_STANDBY_HOMES_DESCR", "Itera sobre todos los directorios raíz de Oracle para bases de datos primarias y en espera"},

        {"START_STANDBY_DATABASE", "Iniciar Base de Datos en Espera"},
        {"START_STANDBY_DATABASE_DESCR", "Inicia la base de datos en espera y la pone en modo de aplicación de redo"},
        {"VERIFY_PATCHING", "Verificar Aplicación de Parches"},
        {"VERIFY_PATCHING_DESCR", "Paso manual para verificar la aplicación de parches de bases de datos primarias y en espera"}, 
        {"VERIFY_PATCHING_INSTR", "Verifique que la aplicación de parches de bases primarias y en espera se ha terminado correctamente y confirme este paso para terminar la ejecución del procedimiento"},

        // Clusterware and ASM
        {"PATCH_STANDALONE_ASM", "Parche para Oracle ASM Autónomo"},
        {"PATCH_STANDALONE_ASM_DESCR", "Procedimiento para aplicar parches a instalaciones autónomas de Oracle ASM."},
        {"PATCH_ASM_ROLLING", "Parche para Oracle ASM en Cluster (Actualización Sucesiva)"},
        {"PATCH_ASM_ROLLING_DESCR", "Procedimiento para aplicar parches a instalaciones en cluster de Oracle ASM en modo de actualización sucesiva."},
        {"PATCH_ASM_ALLNODES", "Parche para Oracle ASM en Cluster (Actualización de Todos los Nodos)"},
        {"PATCH_ASM_ALLNODES_DESCR", "Procedimiento para aplicar parches a instalaciones en cluster de Oracle ASM en modo de actualización de todos los nodos."},

        {"SHUT_DB_FOR_ASM_DIRECTIVE", "Cerrar Bases de Datos en Servicio de ASM"},        
        {"SHUT_DB_FOR_ASM_DIRECTIVE_DESCR", "Cierra todas las bases de datos servidas actualmente por la instancia de ASM seleccionada."},
        {"START_DB_FOR_ASM_DIRECTIVE", "Iniciar Bases de Datos Servidas por ASM"},        
        {"START_DB_FOR_ASM_DIRECTIVE_DESCR", "Inicia todas las bases de datos servidas actualmente por la instancia de ASM seleccionada."},
        {"SHUT_ASM_DIRECTIVE", "Parar ASM"},
        {"SHUT_ASM_DIRECTIVE_DESCR", "Para la instancia de Oracle ASM en el nodo."},
        {"SHUT_CSS_DIRECTIVE", "Parar Daemon de CSS"},
        {"SHUT_CSS_DIRECTIVE_DESCR", "Para la ejecución del daemon de CSS en el nodo. Necesita privilegios sudo como raíz."},
        {"START_ASM_DIRECTIVE", "Iniciar ASM"},        
        {"START_ASM_DIRECTIVE_DESCR", "Inicia la instancia de Oracle ASM en el nodo."},
        {"START_CSS_DIRECTIVE", "Iniciar Daemon de CSS"},        
        {"START_CSS_DIRECTIVE_DESCR", "Inicia el daemon de CSS en el nodo. Necesita privilegios sudo como raíz."},

        {"START_BLACKOUT_ASM_RAC", "Iniciar Interrupción de Instancias de Bases de Datos"},
        {"START_BLACKOUT_ASM_RAC_DESCR", "Inicia la interrupción de instancias de bases de datos servidas por la instancia de ASM en el host actual."},  
        {"STOP_BLACKOUT_ASM_RAC", "Parar Interrupción de Instancias de Bases de Datos"},
        {"STOP_BLACKOUT_ASM_RAC_DESCR", "Para la interrupción de instancias de bases de datos servidas por la instancia de ASM en el host actual."},  
        {"START_BLACKOUT_ASM_ASM", "Iniciar Interrupción de Instancia de ASM"},       
        {"START_BLACKOUT_ASM_ASM_DESCR", "Inicia la interrupción de la instancia de ASM en el host actual."},
        {"STOP_BLACKOUT_ASM_ASM", "Parar Interrupción de Instancia de ASM"},       
        {"STOP_BLACKOUT_ASM_ASM_DESCR", "Para la interrupción de la instancia de ASM en el host actual."},

        // ARU Error Messages
        {"ARU_DLOAD_NO_PATCH", "No existe ningún parche para el número de parche especificado. Proporcione un número de parche válido."}, 
        {"ARU_DLOAD_NOT_FOUND", "No hay ningún parche nuevo para descargar."}, 
        {"ARU_DLOAD_NO_LINK", "No hay ninguna conexión activa a ARU en estos momentos. Vuelva a intentarlo después de verificar las conexiones de red."}, 
        {"ARU_DLOAD_JOB_FAIL", "El trabajo de descarga/despliegue no se ha podido iniciar. Póngase en contacto con Global Help Desk."}, 
        {"ARU_DLOAD_JOB_OK", "El trabajo de descarga/despliegue se ha iniciado correctamente. La información proporcionada aquí se puede utilizar para realizar un seguimiento del progreso del trabajo de descarga."},
        {"ARU_DLOAD_INVALID_WRKDIR", 
            "Para garantizar la estabilidad del sistema, no se ha podido aceptar este directorio como directorio de trabajo válido. Introduzca un directorio de trabajo alternativo."}, 
        {"ARU_DLOAD_AUTH_FAIL", "Proporcione credenciales de ARU válidas y vuelva a intentarlo. Fallo de autenticación."}, 

        // ARU configuration standards and deployment procedure download
        {"ARU_DLOAD_CSOFFLINE_FAIL", "Hay un problema al desplegar los estándares de configuración desde el directorio local especificado. Verifique la ubicación de origen y los estándares de configuración y vuelva a intentarlo."}, 
        {"ARU_DLOAD_CS_SRC_TIP1", "Seleccione el directorio de origen que contiene los archivos ZIP de estándares de configuración de la máquina local."}, 
        {"ARU_DLOAD_CS_SRC_TIP2", "Utilice la opción 'Sistema de Archivos' si no tiene una conexión de MetaLink y tiene archivos de estándares de configuración locales (Modo fuera de Línea)."},
        {"ARU_DLOAD_CS_SELECT_TIP", "Desactivado si el origen es el sistema de archivos. Todos los archivos ZIP de estándares de configuración situados en la ubicación del sistema de archivos se descargarán, descomprimirán y desplegarán en la ubicación del directorio de trabajo de OMS."},  
        {"ARU_DLOAD_CS_TITLE", "Gestor de Descarga de Estándares de Configuración"}, 
        {"ARU_DLOAD_CS_DESC", "Seleccione un origen y descargue el archivo de estándares de configuración en un directorio de trabajo de OMS. Realice el despliegue para registrar los estándares de configuración con OMS."}, 
        {"ARU_DLOAD_CS_SRC_LABEL", "Origen"}, 
        {"ARU_DLOAD_CS_SELECT_LABEL", "Seleccionar Estándares de Configuración"}, 
        {"ARU_DLOAD_CS_DIR_LABEL", "Directorio de Trabajo de OMS"}, 
        {"ARU_DLOAD_CS_DEPLOY_LABEL", "Desplegar Estándares de Configuración"},  
        {"ARU_DLOAD_CS_SRC_ML_LABEL", "MetaLink (Modo en Línea)"}, 
        {"ARU_DLOAD_CS_SRC_FS_LABEL", "Sistema de Archivos (Modo fuera de Línea)"},        
        {"ARU_DLOAD_SINGLE_LABEL", "Archivo Único"}, 
        {"ARU_DLOAD_SINGLE_FILEID_LABEL", "Identificador de Archivo"},
        {"ARU_DLOAD_ALL_LABEL", "Todos los Archivos"}, 
        {"ARU_DLOAD_BROWSE_BTN", "Examinar"}, 
        {"ARU_DLOAD_DEPLOY_BTN", "Desplegar"}, 
        {"ARU_DLOAD_DOWNLOAD_BTN", "Descargar"}, 
        {"ARU_DLOAD_SINGLE_FILE_TIP", "Ejemplo: 2341276"}, 
        {"ARU_DLOAD_DIR_TIP1", "Ubicación de directorio válida en OMS con permisos de escritura para el usuario de EM para descargar los archivos de estándares de configuración."},
        {"ARU_DLOAD_DIR_TIP2", "En el caso de una configuración de OMS múltiple, asegúrese de que esta ubicación es accesible para todas las instancias de OMS."},
        {"ARU_DLOAD_DIR_TIP3", "La ubicación del directorio se establece por defecto en la ubicación del directorio de volcado de Valores de Parches Fuera de Línea de la página Configuración de Parches (si se ha definido). Si se edita el campo aquí, también se actualiza el directorio de volcado de Valores de Parches Fuera de Línea. Acceda al enlace Configuración en la parte superior de la página para ver los detalles de Configuración de Parches."}, 
        {"ARU_DLOAD_PAR_SELECT_TIP", "Necesita conexión a MetaLink para descargar los archivos."}, 
        {"ARU_DLOAD_PAR_DLOAD_TIP", "Descarga los archivos en el directorio de OMS especificado anteriormente."}, 
        {"ARU_DLOAD_PAR_DEPLOY_TIP1", "Invoca la herramienta de carga PAR."},
        {"ARU_DLOAD_PAR_DEPLOY_TIP2", "Para los procedimientos de despliegue, descargue los archivos en el directorio y, a continuación, invoque la herramienta de carga PAR para desplegarlos."},
        {"ARU_DLOAD_PAR_TITLE", "Gestor de Descarga de Procedimientos de Despliegue"}, 
        {"ARU_DLOAD_PAR_DESC1", "Seleccione los procedimientos de despliegue que desee descargar de MetaLink en un directorio de trabajo de OMS."},
        {"ARU_DLOAD_PAR_DESC2", "Despliegue los procedimientos a través de la herramienta de carga PAR."},
        {"ARU_DLOAD_PAR_SELECT_LABEL", "Seleccionar Procedimientos de Despliegue"}, 
        {"ARU_DLOAD_PAR_DLOAD_LABEL", "Descargar Procedimientos de Despliegue"}, 
        {"ARU_DLOAD_PAR_DEPLOY_LABEL", "Desplegar Procedimientos de Despliegue"}, 

        // CRS database level simple candidate
        {"PATCH_CRS_ROLLING_UPGRADE_SIMPLE_DESCR", "Procedimiento para aplicar un parche a Oracle Clusterware en el modo de acumulación."},

        // Patch CRS ASM rolling
        {"COL_CLUSTER_NAME", "Nombre del Cluster"},
        {"COL_NODE_NAME", "Nombre de Nodo"},
        {"LOOP_OVER_CRS_HOSTS", "Itera sobre los nodos del cluster de CRS seleccionado."},        
        {"LOOP_OVER_CRS_HOMES", "Funciona en el directorio raíz de CRS."},        
        {"LOOP_OVER_ASM_HOSTS", "Itera sobre los hosts de ASM seleccionados."},        
        {"LOOP_OVER_ASM_HOMES", "Funciona en el directorio raíz de ASM."},  
        {"STAGE_PATCHES_WITH_EG_JOB_DESCR", "Almacena en zona intermedia los parches seleccionados en la ubicación especificada. La ubicación por defecto es: %oracle_home%/EMStagedPatches"},      
        {"SUDO_PRIV_STEP_DESCR", "Necesita privilegios sudo como raíz."},
        {"RUN_CPU_ROOT_SCRIPT", "Ejecutar Archivo de Comandos cpu_root"},
        {"RUN_CPU_ROOT_SCRIPT_DESCR", 
        "Ejecuta el archivo de comandos cpu_root después de aplicar un parche. Necesita privilegios sudo como raíz."},

        // AS rolling job step
        {"LOOP_OVER_AS_HOSTS", "Aplicar Parches en Hosts"},        
        {"LOOP_OVER_AS_HOSTS_DESCR", "Aplica parches en todos los hosts seleccionados, paralelamente en un bucle."},        
        {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE", "Desconectar Equilibrio de Carga"},
        {"AS_DISENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "Desconecta el equilibrio de carga antes de cerrar."},
        {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE", "Conectar Equilibrio de Carga"},
        {"AS_ENGAGE_LOAD_BALANCER_DIRECTIVE_DESCR", "Conecta el equilibrio de carga después del inicio."},
        {"LOOP_OVER_AS_HOMES", "Aplicar Parches en Directorios Raíz de Oracle"},    
        {"LOOP_OVER_AS_HOMES_DESCR", "Ejecuta preprocesamientos, almacena parches en zona intermedia y los aplica en todos los directorios raíz de Oracle seleccionados del host, secuencialmente en un bucle."},        
        {"HOST_CONFIG_AS_COLL_JOB", "Recopilación de Configuración de Host"},
        {"HOST_CONFIG_AS_COLL_JOB_DESCR", "Recopila información de configuración de todos los hosts seleccionados."},

        {"APPLY_POST_SQL_DIRECTIVE", "Aplicar Archivos de Comandos SQL Posteriores"},        
        {"APPLY_POST_SQL_DIRECTIVE_DESCR", "Aplica un archivo de comandos SQL para recompilar objetos no válidos en la base de datos."},        
    };
}
