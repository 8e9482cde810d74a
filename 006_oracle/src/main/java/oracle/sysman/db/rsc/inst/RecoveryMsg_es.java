/*
 * Supplies the Spanish-language text for the recovery-settings screens as a fixed table of key and
 * message pairs. ResourceBundle.getBundle loads this class when the requested locale's language is
 * "es", because the class name is the bundle's base name plus the _es suffix, and callers then ask
 * for text by key with getString. The only state is the static table. getContents hands that table
 * to ListResourceBundle, which builds its key lookup from it the first time any key is requested.
 * No call order is needed beyond obtaining the bundle before looking up keys, and the class has no
 * behaviour of its own.
 */
package oracle.sysman.db.rsc.inst;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied, since key search,
 * handleGetObject and getKeys all come from the superclass. getBundle picks this class for Spanish
 * only through its package and its name, the RecoveryMsg base name plus _es, so moving or renaming
 * it would make Spanish lookups fall back to whatever parent bundle exists. Keys missing from this
 * table are likewise searched in the parent bundle that getBundle links. If no bundle in that
 * chain has the key, getString throws MissingResourceException rather than returning null or an
 * empty string.
 */
public class RecoveryMsg_es extends ListResourceBundle
{
  static final Object[][] contents =
  {
    {"MAINTITLE","Valores de Recuperaci\u00f3n"},
    {"INSTANCETITLE","Recuperaci\u00f3n de Instancia"},
    {"MEADIATITLE","Recuperaci\u00f3n del Medio F\u00edsico"},
    {"AREATITLE","Recuperaci\u00f3n de Flash"},
    {"CURRENTMTTR","Tiempo Medio Actual Estimado para la Recuperaci\u00f3n (segundos)"} ,
    {"SECONDS","Segundos"} ,
    {"MINUTES","Minutos"} ,
    {"DESIREDMTTR","Tiempo Medio Deseado para la Recuperaci\u00f3n"} ,
    {"ARCHIVELOGMODE","Modo ARCHIVELOG"} ,
    {"AUTOARCHIVE","Redo Logs Archivados Autom\u00e1ticamente"} ,
    {"LOGARCHIVEFORMAT","Formato del Nombre de Archivo de Archive Log"} ,
    {"RECOVERYAREALOCATION","Ubicaci\u00f3n del \u00c1rea de Recuperaci\u00f3n de Flash"},
    {"RECOVERYAREASIZE","Tama\u00f1o del \u00c1rea de Recuperaci\u00f3n de Flash"},
    {"RECOVERYAREASIZEUSED","Tama\u00f1o del \u00c1rea de Recuperaci\u00f3n de Flash Usada "},
    {"RECOVERYAREASIZEUNUSED","\u00c1rea de Recuperaci\u00f3n de Flash Libre "},
    {"RECOVERYAREASIZERECLAIM","\u00c1rea de Recuperaci\u00f3n de Flash Reclamable "},
    {"ENABLE","Activar"} ,
    {"DISABLE","Desactivar"} ,
    {"ARCHIVELOGCOMPRESSION","Comprimir Redo Logs Archivados"},
    {"DESTINATION","Destino de Archive Log"} ,
    {"STATUS","Estado"} ,
    {"NUM","N\u00famero"} ,
    {"QUOTA","Cuota (512 B)"} ,
    {"SHOWSQL","Mostrar SQL"} ,
    {"REVERT","Revertir"} ,
    {"APPLY","Aplicar"} ,
    {"TRYAGAIN","Volver a Intentar"} ,
    {"ENABLEADVISORIES","Activar Consejo"} ,
    {"CANCEL","Cancelar"} ,
    {"OK","Aceptar"} ,
    {"YES","S\u00ed"} ,
    {"NO","No"} ,
    {"CONFIRMATION","Confirmaci\u00f3n"} ,
    {"INPUTERROR","Error de Entrada"} ,
    {"INPUTERRORMSG","Corrija los siguientes errores:"} ,
    {"SQLERROR","Error SQL"} ,
    {"SQLERRORMSG","Corrija los siguientes errores:"} ,
    {"WARNING","Advertencia"} ,
    {"RESTARTDBMSG","Los cambios se han realizado correctamente. Sin embargo, debe reiniciar la base de datos para implementar los cambios. \u00bfDesea reiniciar la base de datos ahora?"} ,
    {"RESTARTDBMSG_BACKUP","Los cambios se han realizado correctamente. Sin embargo, debe reiniciar la base de datos para implementar los cambios. \u00bfDesea reiniciar la base de datos ahora? Asimismo, Oracle recomienda que realice una copia de seguridad completa de la base de datos inmediatamente despu\u00e9s de reiniciar la base de datos"} ,
    {"UPDATE","Mensaje de Actualizaci\u00f3n"} ,
    {"CHANGEMADEMSG","Los cambios se han realizado correctamente." } ,
    {"SPFILECHANGEMADEMSG","Los cambios se han realizado correctamente en SPFILE." } ,
    {"NOCHANGEMSG","No hay ning\u00fan cambio que aplicar." } ,
    {"NOTSYSDBAMSG","No est\u00e1 conectado con privilegios SYSDBA. S\u00f3lo se pueden editar los controles de par\u00e1metros din\u00e1micos." } ,
    {"SYSOPERERROR","Error de SYSOPER" } ,
    {"SYSOPERERRORMSG","Para ver o editar los par\u00e1metros de recuperaci\u00f3n, debe conectarse como SYSDBA o Normal." } ,
    {"ERRORMSGNO1","Debe ser un entero." } ,
    {"ERRORMSGNO2","Debe ser un entero no negativo." } ,
    {"INSTANCERECOVERYMODEMSG","El par\u00e1metro de inicializaci\u00f3n FAST_START_MTTR_TARGET especifica el n\u00famero de segundos estimado para la recuperaci\u00f3n de fallo. Oracle convierte este n\u00famero en un juego de par\u00e1metros internos y define el tiempo de recuperaci\u00f3n en un valor lo m\u00e1s cercano posible a estos par\u00e1metros. El valor FAST_START_MTTR_TARGET definido en 0 desactivar\u00e1 esta funcionalidad."} ,
    {"ARCHIVELOGMODEMSG","La base de datos est\u00e1 actualmente en modo ARCHIVELOG. "} ,
    {"NOTARCHIVELOGMODEMSG","La base de datos est\u00e1 actualmente en modo NOARCHIVELOG. "} ,
    {"LOGARCHIVEADIVCEMSG","En modo ARCHIVELOG, se pueden realizar copias de seguridad con la base de datos activa y las \u00faltimas recuperaciones, pero debe proporcionar espacio para los logs. Si cambia la base de datos al modo ARCHIVELOG, deber\u00eda realizar una copia de seguridad inmediatamente. En modo NOARCHIVELOG, s\u00f3lo se pueden realizar copias de seguridad en fr\u00edo y se pueden perder los datos en caso de corrupci\u00f3n de la base de datos." } ,
    {"LOGARCHIVEFILEMSG","Se recomienda escribir los archivos archive log en varias ubicaciones de los distintos discos." } ,
    {"UPGRADELOGARCHIVEDESTMSG","La base de datos NO est\u00e1 utilizando actualmente los par\u00e1metros log_archive_dest_n. Al hacer clic en el bot\u00f3n Aplicar, se actualizar\u00e1 la base de datos para utilizar estos par\u00e1metros." } ,
    {"MTTR_AD_UNAVAILABLE", "El consejo de MTTR no est\u00e1 disponible todav\u00eda"},
        {"LOGFILENUMMSG","Puede especificar hasta "},
        {"LOGFILENUMMSG2"," destinos de archive log."},
        {"AUTOARCHIVE_DESC","Si no se activa, los archivos log se deben archivar manualmente."},
        {"REVERTTITLE","Mensaje de Reversi\u00f3n"},
        {"REVERTMSG","Se han revertido todos los cambios."},
        {"DATABASEERROR","Error de Base de Datos"},
        {"APPLYSPFILEONLYMSG","Aplique los cambios s\u00f3lo a SPFILE. De lo contrario, los cambios se realizan en SPFILE y en la instancia en ejecuci\u00f3n, por lo que deber\u00e1 reiniciar la base de datos para llamar a los par\u00e1metros est\u00e1ticos."},
        {"STATICPARAMTOKEN","*"},
// In the following msg '*' represents the static parameter token.
        {"STATICPARAMMSG","* indica controles. Si se cambia, debe reiniciar la base de datos para realizar la llamada."},
        {"LOGARCHIVEFORMAT_DESC","Regla de nomenclatura para archivos archive log. %s: N\u00famero de secuencia de log; %t: N\u00famero de thread; %S y %T: Rellena el nombre de archivo a la izquierda con ceros."},
        {"NOSQLCHANGE","No hay ning\u00fan cambio o los cambios no se pueden aplicar utilizando los SQL."},
        {"MAXVALUEMSG","valor m\u00e1ximo de todas las instancias"},
        {"VALUEDIFMSG","El valor es diferente entre las instancias"},
    {"RECOVERYAREAMSG","Se recomienda utilizar el \u00e1rea de recuperaci\u00f3n de flash para automatizar la gesti\u00f3n de copia de seguridad en disco."},
        {"RECOVERYAREAMSG_PRE_TENTWO","El \u00e1rea de recuperaci\u00f3n de flash est\u00e1 activada para esta base de datos. El \u00e1rea de recuperaci\u00f3n de flash utilizable incluye espacio libre y reclamable. La realizaci\u00f3n de copias de seguridad en un almacenamiento terciario es una forma de convertir el espacio en reclamable."},
      {"RECOVERYAREAMSG_TENTWO_PLUS","El \u00e1rea de recuperaci\u00f3n de flash est\u00e1 activada para esta base de datos. El diagrama muestra el espacio utilizado por cada tipo de archivo que Oracle no puede reclamar. La realizaci\u00f3n de copias de seguridad en un almacenamiento terciario es una forma de convertir el espacio en reclamable. El \u00e1rea de recuperaci\u00f3n de flash utilizable incluye espacio libre y reclamable."},
        {"RECOVERYAREASIZE_DESC","El tama\u00f1o del \u00e1rea de recuperaci\u00f3n de flash se debe definir al establecer la ubicaci\u00f3n"},
        {"ARCLOGCOMPRESSION_DESC","Si se cambia, el nuevo valor se aplicar\u00e1 durante el pr\u00f3ximo cambio de log."},
        {"ERROR_EMPTY", "No puede estar vac\u00edo"},
        {"ERROR_REP", "Se ha obtenido una excepci\u00f3n al consultar el repositorio para SID, nombre de la base de datos y directorio ra\u00edz de Oracle: "},
        {"ERROR_DB", "Se ha obtenido una excepci\u00f3n al consultar la base de datos para {0}: "},
        {"ERROR_ROP", "Se ha obtenido una excepci\u00f3n al cambiar el modo de archive log: "},
        {"ERROR_RFRSH_CON", "Se ha obtenido una excepci\u00f3n al refrescar la conexi\u00f3n a la base de datos despu\u00e9s de reiniciarla: "},
        {"ERROR_RFRSH_REC_DATA", "Se ha obtenido una excepci\u00f3n al refrescar los valores de recuperaci\u00f3n despu\u00e9s de reiniciar la base de datos: "},
        {"ENABLEFLASHBACK","Activar Flashback de Base de Datos: El registro de flashback se puede utilizar para una r\u00e1pida recuperaci\u00f3n point-in-time de la base de datos"},
        {"ENABLEFLASHBACK_DESC","El \u00e1rea de recuperaci\u00f3n de flash se debe definir para activar el registro de flashback. Si utiliza logs de flashback, puede recuperar toda la base de datos hasta un punto en el pasado sin restaurar los archivos. Flashback es el m\u00e9todo de recuperaci\u00f3n point-in-time preferido en el Asistente de Recuperaci\u00f3n, cuando es adecuado."},
        {"SPECIFYRETENTIONTIME","Especifique el nivel al que desea realizar un flashback en la base de datos en el futuro"},
        {"RETENTIONTIME","Tiempo de Retenci\u00f3n de Flashback"},
        {"HOURS","Horas"},
        {"FLASHBACKSIZE","Tama\u00f1o Actual de Logs de Flashback"},
        {"FLASHBACKSCN","SCN M\u00e1s Bajo en Datos de Flashback"},
        {"FLASHBACKTIME","Hora de Flashback"},
        {"FLASHBACKTIME_TIP","Especifique el nivel al que se podr\u00e1 realizar un flashback en la base de datos en el pasado"},
        {"TYPE","Tipo"},
        {"PRIMARYTYPE", "Local"},
        {"STANDBYTYPE", "Remoto"},
        {"ERROR_NOTDBA", "El nombre de usuario del sistema operativo no est\u00e1 en el grupo del DBA. Proporcione la credencial de usuario." },
        {"PROCECCING_MSG", "El servidor est\u00e1 procesando la solicitud. Espere..." },
        {"PROCECCING_HD", "Solicitud en curso" },
        {"MAIN_WRN_MSG", "\u00bfSeguro que desea continuar con los cambios? Se han detectado las siguientes advertencias. Se recomienda que limpie las advertencias antes de aplicar cualquier cambio. "},
        {"FLASH_ARCHIVE_WRN_MSG", "Flashback no se puede activar si la base de datos est\u00e1 en modo NOARCHIVELOG. "},
        {"FLASH_RECAREA_WRN_MSG", "Flashback no se puede activar si el \u00e1rea de recuperaci\u00f3n de flash no est\u00e1 definida."},
        {"FLASH_NOARCHIVE_WRN_MSG", "El modo ARCHIVELOG no se puede desactivar si el registro de flashback est\u00e1 activado. "},
        {"GRP_ARCHIVE_WRN_MSG", "El modo ARCHIVELOG no se puede desactivar porque existe un punto de restauraci\u00f3n garantizado. "},
        {"PFILE_WARNINGS", "La base de datos NO est\u00e1 utilizando SPFILE. Si se reinicia la base de datos, se perder\u00e1n los cambios en los par\u00e1metros de inicializaci\u00f3n "},
        {"DG_WARNINGS", "Data Guard Broker debe estar activado para cambiar el modo Flashback."},
        {"FLASHBACK", "Flashback"},
        {"DG_FSFO_WARNING", "El failover de inicio r\u00e1pido est\u00e1 activado para esta base de datos. Este failover necesita flashback para volver a instanciar una base de datos primaria anterior despu\u00e9s de un failover. Si desactiva el flashback, no se podr\u00e1 volver a instanciar la base de datos si es la primaria en el momento del failover."},
        {"DG_ARCHDEST_WARNING", "Data Guard Broker est\u00e1 gestionando esta base de datos. Se deben cambiar los valores de destino de archivado mediante las p\u00e1ginas de Data Guard cuando Data Guard Broker est\u00e9 activado."},
        {"DG_ARCHLOG_WARNING", "Esta base de datos es un miembro de una configuraci\u00f3n de Data Guard. No se puede colocar la base de datos en modo NOARCHIVELOG mientras est\u00e9 en una configuraci\u00f3n de Data Guard."},
        {"LOG_ARCH_DESTS", "Destinos de Archive Log"},
        {"PIE_CHART_TITLE", "Uso del \u00c1rea de Recuperaci\u00f3n de Flash"},
        {"ARCHIVELOG", "Archive Log"},
        {"BACKUPPIECE", "Parte de Copia de Seguridad"},
        {"FLASHBACKLOG", "Log de Flashback"},
        {"IMAGECOPY", "Copia de Imagen"},
        {"ONLINELOG", "Log en L\u00ednea"},
        {"CONTROLFILE", "Archivo de Control"},
        {"USABLE","Utilizable"},
        {"NOT_APPLICABLE", "n/a"},
        {"CREDENTIAL_FOR_DIR_CHECK_HEAD", "Verificar Ubicaci\u00f3n de \u00c1rea de Recuperaci\u00f3n de Flash: Especificar Credenciales de Host"},
        {"CREATE_DIR_HEADER", "Crear Ubicaci\u00f3n del \u00c1rea de Recuperaci\u00f3n de Flash"},
        {"CREATE_DIR_DESCRIPTION", "La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada no existe. \u00bfDesea crear el directorio?"},
        {"FILE_DEST_EXIST_WRN_MSG", "Se ha producido un error al comprobar la existencia de la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada. \u00bfDesea continuar?"},
        {"FILE_DEST_NOT_SHARED", "La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada no es compartida. Debe introducir una ubicaci\u00f3n compartida."},
        {"FILE_DEST_SHARED_WRN_MSG", "Se ha producido un error al comprobar la compartici\u00f3n de la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada. \u00bfDesea continuar?"},
        {"FILE_DEST_CREATION_FAILED", "Fallo al crear la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash {0}."},
        {"FILE_DEST_CREATION_SUCCESS", "La ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash {0} se ha creado correctamente."},
        {"FLASH_RECAREA_SIZE_INVALID", "No se puede utilizar la ubicaci\u00f3n del \u00e1rea de recuperaci\u00f3n de flash especificada con un tama\u00f1o de \u00e1rea de recuperaci\u00f3n de flash no v\u00e1lido."},
        {"DG_MAX_PROTECTION_WARNING", "Para poder cambiar el estado de registro de flashback es necesario reiniciar la base de datos. Esta base de datos es una base de datos en espera l\u00f3gica que est\u00e1 en modo de protecci\u00f3n m\u00e1ximo. La base de datos no se puede cerrar en este modo. Cambie el modo de protecci\u00f3n en la base de datos primaria antes de reiniciar la base de datos."},
        {"ARCHIEVELOG_DESTINATIONS_TIP", "Puede especificar hasta {0} destinos de archive log."}
  };

  /**
   * getBundle calls this empty public no-argument constructor when it creates the class
   * reflectively by name, so removing it or giving it required parameters would make the bundle
   * impossible to load. Creating an instance reads nothing. The table is static and is already set
   * up when the class is initialised, and the superclass does not index it until the first
   * getString, getObject or getKeys call, so construction costs almost nothing.
   */
  public RecoveryMsg_es()
  {
  }
  
  /**
   * ListResourceBundle calls this once per instance, when it first builds its lookup map, and
   * answers every later lookup on that instance from the map. Some values carry a {0} slot, such
   * as ERROR_DB, FILE_DEST_CREATION_FAILED and ARCHIEVELOG_DESTINATIONS_TIP. getString returns
   * these with the braces untouched, so the text has to be formatted before it is shown. For
   * example, MessageFormat.format(text, "/u01/fra") turns FILE_DEST_CREATION_FAILED into a
   * sentence naming that path. Other values end in a space, or in a colon and a space, as
   * ERROR_REP and LOGFILENUMMSG do, so text appended after them stays separated.
   */
  public Object[][] getContents()
  {
    // The array returned is the shared static field itself, so every instance of this bundle sees
    // the same rows. LOGFILENUMMSG and LOGFILENUMMSG2 are two halves of one sentence: the first
    // ends with a space and the second begins with one, so a count placed between them reads
    // correctly, as in "Puede especificar hasta " + 10 + " destinos de archive log.".
    // STATICPARAMTOKEN and the first character of STATICPARAMMSG are both "*". Changing one
    // without the other would leave the legend naming a marker that differs from the token value.
    return contents;
  }
}
