/*
 * Supplies Spanish text for a table of numbered cluster and clusterware error messages through the
 * standard java.util.ResourceBundle lookup. ResourceBundle.getBundle can choose this class by its
 * "_es" name suffix when a Spanish locale is requested. It then calls getContents once to build
 * its key table. Each key is a decimal error number as a String, and each value is a three-element
 * String array holding the message, a cause line and an action line. Callers therefore read
 * entries with getObject or getStringArray, because getString would fail with a ClassCastException
 * on these array values.
 */
package oracle.ops.mgmt.has.resource;

import java.util.ListResourceBundle;

// Spanish Version

public class PrkhMsg_es extends ListResourceBundle
implements PrkhMsgID
{

  /**
   * ResourceBundle.getBundle creates bundle classes by reflection, which needs this public
   * no-argument constructor. If it were removed or made non-public, loading this locale would fail
   * and the lookup would fall back to another candidate bundle. All state lives in the static
   * table below, so each instance serves the same entries.
   */
  public PrkhMsg_es(){}

  // This is the main contents of the message resources
  // The left part is the key, right part is the message string
  // Do not make any change to the left part of the string

  public Object[][] getContents() { return contents; }

  static private final Object[][] contents = {

    {"1000", new String[] {"No se ha podido cargar la biblioteca compartida de SRVM HAS",
       "*Cause:",
       "*Action:"}},
    {"1001", new String[] {"Error interno de HASContext",
       "*Cause:",
       "*Action:"}},
    {"1002", new String[] {"Error interno de HASContext: Fallo al llamar a JNI nativo",
       "*Cause:",
       "*Action:"}},
    {"1003", new String[] {"Fallo al asignar memoria en el nivel nativo: ",
       "*Cause:",
       "*Action:"}},
    {"1004", new String[] {"Fallo al ejecutar el alias de cluster de uni\u00f3n remota {0} para los nodos: ",
       "*Cause:",
       "*Action:"}},
    {"1005", new String[] {"Fallo al ejecutar el alias de cluster de abandono remoto {0} para los nodos: ",
       "*Cause:",
       "*Action:"}},
    {"1006", new String[] {"Los siguientes nodos no est\u00e1n activos ni configurados: ",
       "*Cause:",
       "*Action:"}},
    {"1007", new String[] {"Excepci\u00f3n Causada por: ",
       "*Cause:",
       "*Action:"}},
    {"1008", new String[] {"Error interno de HASContext: Se debe definir el argumento {0}.",
       "*Cause:",
       "*Action:"}},
    {"1009", new String[] {"Se debe definir CRS HOME en el entorno o en Oracle Cluster Registry",
       "*Cause:",
       "*Action:"}},
    {"1010", new String[] {"No se ha podido comunicar con los servicios de CRS.",
       "*Cause:",
       "*Action:"}},
    {"1011", new String[] {"El proceso no tiene suficientes privilegios para realizar la operaci\u00f3n solicitada. {0}",
       "*Cause:",
       "*Action:"}},
    {"1012", new String[] {"No se ha encontrado ni resuelto el usuario {0}.",
       "*Cause:",
       "*Action:"}},
    {"1013", new String[] {"El directorio ra\u00edz de Oracle {0} no existe.",
       "*Cause:",
       "*Action:"}},
    {"1014", new String[] {"El usuario actual \"{0}\" no es el usuario propietario de Oracle \"{1}\" del directorio ra\u00edz de Oracle \"{2}\"",
       "*Cause: The command was run as a different user than the owner user of the oracle home path.",
       "*Action: Retry the command as the user who owns the specified oracle home."}},
    {"1015", new String[] {"Fallo al crear el proceso de daemon desde el ejecutable {0} con los argumentos {1} y el entorno {2}, {3}",
       "*Cause:",
       "*Action:"}},
    {"1016", new String[] {"Fallo al obtener el modo CSS",
       "*Cause: An error occurred on a Cluster Synchronization Services request.  This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise.\n         contact Oracle Support Services."}},

   /********************************************************
    *   Cluster services error messages
    *****************************************************/
    {"1050", new String[] {"El buffer es demasiado peque\u00f1o",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"1051", new String[]{"Error de software de cluster (skgxn)",
       "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"1052", new String[]{"Argumentos no v\u00e1lidos",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"1053", new String[]{"Cluster Synchronization Services no est\u00e1 activo",
       "*Cause: CSS daemon is not running or unable to authenticate with CSS daemon",
       "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."}},
    {"1054", new String[]{"Error de comunicaciones",
       "*Cause: CSS daemon is not running on the local node or unable to authenticate with CSS daemon",
       "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."}},
    {"1055", new String[]{"Error de Oracle Cluster Registry",
       "*Cause: OCR returned an error while processing a CSS request",
       "*Action: Ensure that CRSD daemon is running e.g. with crsctl check clusterware"}},
    {"1056", new String[]{"Error de CSS inesperado",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"1057", new String[]{"Fallo al comprobar el nodo con el n\u00famero 0",
       "*Cause: CSS daemon is not running on local node or unable to authenticate with CSS daemon.",
       "*Action: Use 'crsctl check css' to ensure that CSS daemon is running. If CSS daemon is not running, execute 'crsctl start crs' command."}},
    {"1058", new String[]{"El n\u00famero de nodo especificado para la b\u00fasqueda de nombres de nodo est\u00e1 fuera del rango de n\u00fameros de nodo permitido",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"1059", new String[]{"Fallo al obtener el modo ASM",
       "*Cause: An error occurred on an Oracle Clusterware request. This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"1060", new String[]{"Fallo al intentar cambiar el nivel de rastreo CLSCRS porque el contexto no se ha inicializado.",
       "*Cause: An error occurred while trying to change the Cluster Ready Services trace level.",
       "*Action: Initialize the Cluster Ready Services context and retry the operation."}},
    {"1061", new String[]{"No se ha encontrado ninguna interfaz que coincida",
       "*Cause: An attempt to retrieve the information for the given interface found\n         no matching interface.",
       "*Action: Make sure that the interface exists and retry."}},
   /********************************************************
    *   Error messages for returns from Cluster Synchronization Services
    *******************************************************/
    {"3002", new String[]{"Se ha producido un error de software de cluster de proveedor en Cluster Synchronization Services",
       "*Cause: An error occurred when Cluster Synchronization Services attempted to use non-Oracle vendor clusterware.  This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"3003", new String[]{"Fallo al intentar establecer comunicaci\u00f3n con el daemon de CSS",
       "*Cause: CSS daemon is not running.",
       "*Action: Ensure that CSS daemon is running."}},
    {"3004", new String[]{"Fallo debido a que no hay memoria suficiente para Cluster Synchronization Services",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3005", new String[]{"La entidad {0} no estaba registrada en CSS",
       "*Cause: The given entity (e.g. instance) was not registered with CSS.",
       "*Action: Start the entity before retrying the operation."}},
    {"3009", new String[]{"Cluster Synchronization Services ha intentado liberar un bloqueo que no se hab\u00eda mantenido",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3011", new String[]{"Se ha iniciado Cluster Synchronization Services pero no se ha completado el inicio",
       "*Cause: An attempt to connect to CSS failed because initialization is still in progress.",
       "*Action: None"}},
    {"3013", new String[]{"Se ha proporcionado un argumento de buffer incorrecto a Cluster Synchronization Services",
       "*Cause: This is an internal error.",
       "*Action: Contact Oracle Support Services."}},
    {"3016", new String[]{"Argumentos no v\u00e1lidos",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
   /********************************************************
    *  Error message for unexpected return code from CSS
    *******************************************************/
    {"3050", new String[]{"Cluster Synchronization Services ha devuelto un error inesperado ({0})",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
   /********************************************************
    * Error messages for returns from the GIPC module
    ********************************************************/
    {"3101", new String[]{"El m\u00f3dulo DHCP ha devuelto un error GIPC",
       "*Cause: A communication error occurred on a DHCP operation. This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
   /********************************************************
    * Error message for unexpected error codes from the DHCP module
    *******************************************************/
    {"3150",	new String[]{"El m\u00f3dulo DHCP ha devuelto un error inesperado ({0})",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
   /********************************************************
    *  Messages for the various error returns from CLSCRS
    *******************************************************/
    {"3202", new String[]{"Se ha producido un error en Oracle Clusterware durante una solicitud o llamada a una funci\u00f3n del sistema operativo",
       "*Cause: An error occurred in Oracle Clusterware.  This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"3203", new String[]{"No se ha proporcionado la contrase\u00f1a necesaria",
       "*Cause: A requested operation requires a password but none was supplied. This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"3204", new String[]{"Se ha proporcionado un argumento de buffer incorrecto a Oracle Clusterware",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3205", new String[]{"Error interno en Oracle Clusterware",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3250", new String[]{"Oracle Clusterware ha devuelto un error inesperado ({0})",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
  /********************************************************
   * Error messages for the various error returns from the
   * database support layer
   *******************************************************/
    {"3301", new String[]{"Argumentos no v\u00e1lidos",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3302", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OCR",
       "*Cause: This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"3303", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error de OSD",
       "*Cause: This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
    {"3304", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3306", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3307", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error interno",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},    
  /********************************************************
   * Error messages for the various error returns from VIP
   *******************************************************/
    {"3340", new String[]{"El nivel de soporte de la base de datos de Oracle Clusterware ha devuelto el siguiente error de VIP",
       "*Cause: An error occurred while processing a VIP request. This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
   /********************************************************
    * Error message for unexpected error codes from the
    * database support layer
    *******************************************************/
    {"3350", new String[]{"El nivel de soporte de la base de datos Oracle Clusterware ha devuelto un error inesperado",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
  /*******************************************************
   * Error messages for the various returns from internal interfaces
   *******************************************************/
    {"3401", new String[]{"Se ha proporcionado un argumento de buffer incorrecto a una interfaz interna",
       "*Cause: An internal error occurred.",
       "*Action: Contact Oracle Support Services."}},
    {"3402", new String[]{"Una interfaz interna ha devuelto un error de OCR",
       "*Cause: An internal interface encountered an error in OCR processing. This message may be accompanied by others identifying the specific problem.",
       "*Action: Correct the problem indicated by the accompanying messages, if possible. Otherwise, contact Oracle Support Services."}},
  /********************************************************
   * Error message for unexpected error codes from
   * internal interfaces
   *******************************************************/
    {"3450", new String[]{"Una interfaz interna ha devuelto un error inesperado ({0})",
       "*Cause: An internal error occurred.", 
       "*Action: Contact Oracle Support Services."}},
    {"3451", new String[]{"Fallo al intentar cambiar el nivel de rastreo CLSS porque el contexto no se ha inicializado.",
       "*Cause: An error occurred while trying to change the Cluster Synchronization Services trace level.",
       "*Action: Initialize the Cluster Synchronization Services context and retry the operation."}},
  /********************************************************
   * Default error message
   ********************************************************/
    {"99999", new String[]{"Mensaje ficticio", "Causa", "Acci\u00f3n"}}
  };
}
