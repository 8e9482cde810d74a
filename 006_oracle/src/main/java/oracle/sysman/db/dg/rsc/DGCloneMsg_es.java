/*
 * Supplies the Spanish text for the screens and messages of a wizard that creates a standby
 * database from a primary database. The text covers the destination Oracle home, file locations,
 * access to backup files, host credentials, ASM and OMF storage, and job scheduling. Java's
 * ResourceBundle lookup picks this class by its _es suffix when Spanish is requested for the base
 * name oracle.sysman.db.dg.rsc.DGCloneMsg. It then calls getContents and builds a map from key to
 * text out of the returned pairs. Callers fetch text by string key, and a key absent here is
 * looked up through the parent bundle chain. Some entries hold numbered brace slots such as {0}
 * that the caller fills in before the text is shown.
 */
package oracle.sysman.db.dg.rsc;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep its public no-argument constructor, which here is the
 * implicit one, because ResourceBundle.getBundle creates it reflectively. Renaming the class or
 * dropping the _es suffix would stop Spanish requests for this base name from resolving to it, and
 * those requests would then fall back to another bundle in the chain.
 */
public class DGCloneMsg_es
  extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once,
     * lazily on the first lookup, into its own map, so changes made to the array after that point
     * are not seen. Every row must be a two-element pair whose key is a non-null String and whose
     * value is non-null, or building that map fails with an exception.
     */
    public Object[][] getContents() {
        return contents;
    }
    static final Object[][] contents = {
        {"DELETE_BS_MSG_PROMPT", "Suprimir el directorio {0} despu\u00e9s de la creaci\u00f3n de " +
          "base de datos en espera. El espacio m\u00ednimo en disco necesario es {1} {2}."},
        {"RETAIN_BS_MSG_PROMPT", "Mantener el directorio {0} para una futura creaci\u00f3n de " +
          "base de datos en espera. El espacio m\u00ednimo en disco necesario es {1} {2}."},
        {"SELECT_DESTINATION_INSTRUCTION", "La base de datos en espera se puede crear en cualquier directorio " +
          "ra\u00edz de Oracle que haya detectado Enterprise Manager. S\u00f3lo aparecen " +
          "los directorios ra\u00edz de Oracle de los hosts que coincidan con el sistema operativo " +
          "del host primario.\n\nSeleccione el directorio ra\u00edz de Oracle en el que desea crear la base " +
          "de datos en espera."},
        {"LOCATION_INSTRUCTION", "Seleccione las ubicaciones de los archivos de la base de datos en " +
          "espera. Los nombres y ubicaciones de los archivos pueden ser iguales que los de " +
          "la base de datos primaria o los archivos se pueden incluir en una estructura de " +
          "directorios de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle."},
        {"BACKUP_SET_LOCATION_INTRO", "Seleccione el m\u00e9todo que se utilizar\u00e1 para que el " +
          "host en espera pueda acceder a los archivos de copia de seguridad de la base de datos primaria."},
        {"OPTIONS_DIFF_HOST_INSTRUCTION", "Esta opci\u00f3n necesita una ubicaci\u00f3n temporal " +
          "en el host en espera para almacenar los archivos de copia de seguridad de la base de " +
          "datos primaria copiados del host primario. Este directorio se suprimir\u00e1 cuando " +
          "la creaci\u00f3n de la base de datos en espera haya terminado."},
        {"OPTIONS_DIFF_HOST_INSTRUCTION2", "Esta opci\u00f3n no necesita un directorio temporal " +
          "en el host en espera. Se acceder\u00e1 a la copia de seguridad de la base de datos " +
          "primaria directamente desde el host en espera."},
        {"NFS_MOUNT_OPTION", "Acceder directamente a la ubicaci\u00f3n del directorio de archivos de " +
          "copia de seguridad del host primario desde el host en espera con un nombre de ruta " +
          "de acceso a la red"},
        {"NFS_MOUNT_TIP", "Se trata de un nombre de ruta de acceso a la red (p. ej., NFS) desde " +
          "el que el host en espera puede acceder al directorio de archivos de copia de " +
          "seguridad del host primario."},
          {"SELECT_ORACLE_HOME_HEADER", "Ubicaci\u00f3n de Base de Datos en Espera"},
        {"SOURCE_DBNAME_PROMPT", "Base de Datos Primaria"},
        {"SOURCE_HOSTNAME_PROMPT", "Host Primario"},
        {"DESTINATION_HOSTNAME_PROMPT", "Host en Espera"},
        {"KEEP_SOURCE_DIR_PROMPT", "Mantener nombres y ubicaciones de archivos igual que la base de datos primaria"},
        {"KEEP_SOURCE_DIR_HINT", "Los archivos de base de datos se crear\u00e1n con los mismos " +
          "nombres y rutas de acceso que la base de datos primaria. Haga clic en " +
          "'Personalizar' para personalizar la ubicaci\u00f3n para cada archivo de base de datos."},
        {"DESTINATION_SID_PROMPT", "Base de Datos en Espera"},
        {"DEST_DB_NAME_HEADER", "Base de Datos en Espera"},
        {"DESTINATION_GLOBAL_NAME_PROMPT", "Nombre de la Base de Datos en Espera"},
        {"NEW_BACKUP_SET_PROMPT", "Realizar una copia de seguridad directa de la base de datos primaria"},
        {"EXISTING_BACKUP_SET_PROMPT", "Usar una copia de seguridad de una creaci\u00f3n de base de datos en espera anterior"},
        {"OVERVIEW_TITLE", "Visi\u00f3n General de Creaci\u00f3n de Base de Datos en Espera"},
        {"OPTIONS_SAME_HOST_INSTRUCTION", "Ya que las bases de datos primaria y en espera est\u00e1n " +
          "en el mismo host, los archivos de la base de datos en espera se incluir\u00e1n en una estructura de directorios " +
          "de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Haga clic en 'Personalizar' para modificar nombres de " +
          "archivos individuales."},
        {"OPTIONS_SAME_HOST_INSTRUCTION_9i", "Ya que las bases de datos primaria y en espera est\u00e1n en " +
          "el mismo host, los archivos de la base de datos en espera se incluir\u00e1n en una estructura de directorios " +
          "de la Arquitectura Flexible \u00d3ptima (OFA) de Oracle. Haga clic en 'Personalizar' para modificar nombres " +
          "de archivos individuales."},
        {"OPTIONS_OMF_SAME_HOST_INSTRUCTION", "Ya que la base de datos primaria utiliza Oracle Managed Files (OMF), " +
          "la base de datos en espera se configurar\u00e1 para utilizar OMF y garantizar una configuraci\u00f3n sim\u00e9trica. Se han " +
          "seleccionado valores por defecto para las ubicaciones de OMF necesarias en el host en espera."},
        {"SOURCE_HOST_CREDENTIAL_HEADER", "Credenciales de Host Primario"},
        {"DEST_HOST_CREDENTIAL_HEADER", "Credenciales de Host en Espera"},
        {"SOURCE_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n " +
          "del servidor de Oracle de base de datos primaria."},
        {"EXIST_BS_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales de un usuario que puede acceder a la copia de seguridad existente."},
        {"DEST_HOST_CREDENTIAL_INSTRUCTION", "Introduzca las credenciales del usuario propietario de la instalaci\u00f3n de " +
          "Oracle en el directorio ra\u00edz de Oracle seleccionado a continuaci\u00f3n."},
        {"BACKUP_OPTIONS_HEADER", "Directorio de Archivos de Copia de Seguridad"},
        {"NEW_BACKUP_SET_INSTRUCTION", "Especifique una ubicaci\u00f3n en el host primario en la que se pueda crear un " +
          "directorio para almacenar los archivos de copia de seguridad de la base de datos primaria."},
        {"NEW_BACKUP_SET_INSTRUCTION_TIP", "El directorio tambi\u00e9n se puede mantener para futuras creaciones de bases de datos en espera."},
        {"EXISTING_BACKUP_SET_INSTRUCTION", "Especifique un directorio en el host primario o en espera que contenga los " +
          "archivos de copia de seguridad mantenidos de una creaci\u00f3n de base de datos en espera anterior."},
        {"DATABASE_FILE_LOCATIONS_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera"},
        {"WARNING_TITLE_TEXT", "Agregar Base de Datos en Espera: Advertencia"},
        {"DEST_FILE_OVER_WRITE_SOURCE", "Los siguientes archivos sobrescribir\u00edan los archivos de la base de datos primaria: "},
        {"OVERVIEW_NEW_BS", "El proceso de creaci\u00f3n de la base de datos en espera se ejecuta como trabajo de Enterprise Manager. La base de datos " +
                    "en espera {0} ser\u00e1 creada por el trabajo {1} y se agregar\u00e1 a la configuraci\u00f3n de Data Guard."},
        {"GLOBAL_DB_NAME_PROMPT", "Nombre de la Base de Datos"},
        {"REVIEW_SOURCE_HEADER", "Base de Datos Primaria"},
        {"REVIEW_DESTINATION_HEADER", "Base de Datos en Espera"},
        {"DATABASE_FILES_HEADER", "Ubicaciones de Archivos de Base de Datos en Espera"},
        {"DATABASE_FILES_HEADER_1", "Almacenamiento en Base de Datos en Espera"},
        {"SHARE_SOURCE_WORKING_DIR", "Compartir Directorio de Trabajo Primario"},
        {"NETWORK_CONFIG_FILES_LOCATION_INSTRUCTION", "Data Guard agregar\u00e1 informaci\u00f3n de configuraci\u00f3n de la base de datos en espera " +
          "a los archivos de configuraci\u00f3n de red (listener.ora y tnsnames.ora) en el directorio especificado en el host en espera."},
        {"DESTINATION_HOSTNAME_PROMPT", "Host en Espera"},
        {"SAVED_BS_LOCATION_PROMPT", "Directorio de Archivos de Copia de Seguridad"},
        {"BS_LOCATION_PROMPT", "Ubicaci\u00f3n del Directorio de Archivos de Copia de Seguridad"},
        {"BS_LOCATION_ERR", "Se debe especificar un directorio de archivos de copia de seguridad."},
        {"EXISTING_BS_ERR", "Se debe especificar un directorio de archivos de copia de seguridad v\u00e1lido."},
        {"SOURCE_BACKUP_PROMPT", "Directorio de Archivos de Copia de Seguridad"},
        {"EXISTING_BACKUP_SET_LOCATION_HINT", "Este directorio contiene archivos de copia de seguridad guardados de una creaci\u00f3n de base " +
          "de datos en espera anterior."},
        {"BACKUP_SET_LOCATION_HEADER", "Acceso de Archivos de Copia de Seguridad del Host en Espera"},
        {"TRANSFER_FILE_OPTION", "Transferir archivos del directorio de archivos de copia de seguridad del host primario al directorio del " +
          "host en espera"},
        {"SOURCE_BS_LOCATION_LABEL", "Directorio de Archivos de Copia de Seguridad de Host Primario"},
        {"DEST_BS_LOCATION_LABEL", "Nombre de Ruta de Acceso a Red del Host en Espera"},
        {"COMPRESS_BACKUP_FILES_HINT", "La compresi\u00f3n reduce el tama\u00f1o del archivo de copia de seguridad y el tiempo de transferencia, pero " +
          "tambi\u00e9n puede ralentizar la copia de seguridad y la restauraci\u00f3n de archivos de datos."},
        {"ASM_TARGET_NOT_EXIST_ERR", "Ya que la base de datos primaria utiliza Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM), " +
          "Data Guard configurar\u00e1 autom\u00e1ticamente la base de datos en espera para que utilice ASM. Sin embargo, no se est\u00e1 gestionando " +
          "ninguna instancia de ASM como destino de EM en el host en espera seleccionado. Para crear una base de datos en espera en el host seleccionado, " +
          "se debe agregar una instancia de ASM como destino de EM."},
        {"SCHEDULE_INSTRUCTION", "Especifique un nombre, una descripci\u00f3n y una hora de inicio para el trabajo de copia de seguridad."},
        {"RETAIN_WORKING_DIRECTORY", "Mantener Directorio de Copias de Seguridad"},
        {"SOURCE_NAME", "Nombre de la Base de Datos Primaria"},
        {"NEW_NAME", "Nombre de la Base de Datos en Espera"},
        {"SOURCE_MEMBER", "Miembro de la Base de Datos Primaria"},
        {"DEST_MEMBER", "Miembro de la Base de Datos en Espera"},
        {"SOURCE_DIR_OBJ_PATH", "Ruta de Acceso de Directorio Primario"},
        {"DIR_OBJ_PATH", "Ruta de Acceso de Directorio en Espera"},
        {"SOURCE_DIR_OBJ_NAME", "Nombre del Directorio Primario"},
        {"DEST_DIR_OBJ_NAME", "Nombre del Directorio en Espera"},
        {"DATABASE_NOT_OPEN", "La base de datos destino no est\u00e1 abierta. Debe estar abierta para agregar una base de datos en espera."},
        {"COL_TO_LOCATION", "Ubicaci\u00f3n en Espera"},
        {"COL_NAME", "Nombre"},
        {"COL_MEMBER", "Miembro"},
        {"VIEW_REDOLOGS_CONTROLFILES_INSTRUCTION", "La base de datos primaria contiene los archivos redo log y archivos de control siguientes."},
        {"SAME_DIR_PROMPT", "Incluir todos los archivos en el mismo directorio"},
        {"CUSTOM_PROMPT", "Incluir archivos en diferentes directorios"},
        {"DESTINATION_DBNAME_INSTRUCTION_PHYS", "Proporcione un nombre de instancia para la nueva base de datos en espera."},
        {"DG_COMPRESS_FILES", "Comprimir Archivos de Copia de Seguridad"},
        {"ASM_STANDBY", "Ya que la base de datos primaria utiliza Gesti\u00f3n Autom\u00e1tica de Almacenamiento (ASM), Data Guard configurar\u00e1 " +
          "autom\u00e1ticamente la base de datos en espera para que utilice ASM. " +
          "Se necesitar\u00e1 una instancia de ASM detectada en el host en espera que seleccione a continuaci\u00f3n. Se le pedir\u00e1 que se conecte a " +
          "la instancia de ASM si es necesario."},
        {"ASM_STANDBY_TIP", "Si no se est\u00e1 ejecutando ninguna instancia de ASM en el host en espera especificado, se debe " +
          "crear y detectar para continuar con la creaci\u00f3n de la base de datos en espera."},
          {"STORAGE_TIP", "Seleccione si los archivos de base de datos se incluir\u00e1n en un sistema de archivos convencional o en dispositivos raw."}
    };
}
