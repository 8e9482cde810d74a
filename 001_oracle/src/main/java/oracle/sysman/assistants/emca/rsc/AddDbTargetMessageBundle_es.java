/*
 * Supplies the Spanish texts for the same message keys as the German bundle. These cover target
 * creation, update and deletion, configuration checks and cleanup, and the prompts for OMS and ASM
 * passwords. ResourceBundle.getBundle picks this class when the requested locale's language is
 * Spanish, matched through the "_es" name suffix. It builds its key table from getContents the
 * first time a key is requested, and any key not listed here falls back to the parent bundle.
 */
package oracle.sysman.assistants.emca.rsc;

import java.util.ListResourceBundle;

/**
 * Only getContents is defined. Lookup, caching and parent fallback are inherited from
 * ListResourceBundle, and the implicit public no-argument constructor lets the lookup create the
 * class reflectively.
 */
public class AddDbTargetMessageBundle_es extends ListResourceBundle
{
  static final Object[][] contents = {
    {"INSUFFICIENT_PRIVILEGES","El usuario {0} no tiene los privilegios necesarios para crear un destino."},
    {"ADD_TARGET","Agregando Destino {0} "},
    {"DELETE_TARGET","Suprimiendo Destino {0} "},
    {"UPDATE_TARGET","Actualizando Destino {0} "},
	{"OMS_NOT_UP","Oracle Management Service no est\u00e1 activo en el host y puerto indicados."},
  	{"NO_WEBSERVICE_SUPPORT","El servicio Oracle Enterprise Manager especificado no est\u00e1 certificado para gestionar esta versi\u00f3n de Oracle Database. Cambie de versi\u00f3n a Oracle Enterprise Manager 13.5.0.19 Cloud Control o superior."},
    {"NO_RESTSERVICE_SUPPORT","El servicio Oracle Enterprise Manager especificado no est\u00e1 certificado para gestionar esta versi\u00f3n de Oracle Database. Cambie de versi\u00f3n a Oracle Enterprise Manager 13.5.0.19 Cloud Control o superior."},
    {"NO_SUCH_ENTITY","No se ha encontrado Oracle Management Agent en este host para el OMS (Oracle Management Service) especificado. Debe tener instalado y configurado un Oracle Management Agent en este host para supervisar destinos utilizando Enterprise Manager Cloud Control."},
    {"INVALID_CRED","Nombre de usuario o contrase\u00f1a de administrador de EM no v\u00e1lidos. "},
	{"RESPONSE","Respuesta {0}"},
	{"INTERNAL_ERROR","Error Interno"},
	{"ATTRIBUTE_NULL","Valor de atributo nulo o vac\u00edo para la propiedad {0}"},
	{"TARGET_NULL","El valor de destino es nulo. Consulte la carga \u00fatil de destino en los logs."},
	{"RAC_DB_CRED_PROP","Agregando las siguientes propiedades de credenciales de base de datos RAC"},
	{"RAC_DB_PROP","Agregando las siguientes propiedades de base de datos RAC"},
	{"ADD_TARGET_FAIL","Sin agregar destino {0}"},
	{"UPDATE_TARGET_FAIL","Sin actualizar destino {0}"},
	{"DB_CRED_PROP","Agregando las siguientes propiedades de credenciales de base de datos"},
	{"DB_PROP","Agregando las siguientes propiedades de base de datos"},
	{"LISTENER_PROP","Agregando las siguientes propiedades de listener"},
	{"CLUSTER_ASM_PROP", " Agregando las siguientes propiedades de ASM de cluster"},
	{"CLUSTER_ASM_CRED_PROP","Agregando las siguientes propiedades de credenciales de ASM de cluster"},
	{"ASM_PROP", " Agregando las siguientes propiedades de ASM"},
	{"ASM_CRED_PROP","Agregando las siguientes propiedades de credenciales de ASM"},
	{"HAS_PROP", " Agregando las siguientes propiedades de HAS"},
	{"CLUSTER_PROP","Agregando las siguientes propiedades de CLUSTER"},
	{"SCAN_PROP","Agregando las siguientes propiedades del listener de SCAN"},
	{"SCAN_FAIL","Fallo al obtener los detalles del listener de SCAN"},
	{"FILE_WRITE_FAIL", "No se ha podido escribir en el archivo {0}"},
	{"FILE_READ_FAIL", "No se ha podido leer el archivo {0}"},
	{"FILE_NOT_EXIST", "El archivo {0} no existe."},
	{"COPY_FILE", "Copiando el archivo {0} en el nodo {1}"},
    {"ERROR_COPY_FILE", "Error al copiar el archivo {0} en el nodo {1}"},	
	{"NO_CONFIGURED_INSTANCE","No hay ninguna instancia configurada para {0}"},
	{"NO_ASM_CONFIGURED_INSTANCE","No hay ninguna instancia de ASM configurada"},
	{"NO_PROXY_ASM_CONFIGURED_INSTANCE","No hay ninguna instancia de ASM de proxy configurada"},
    {"NO_IOS_ASM_CONFIGURED_INSTANCE", "No hay ninguna instancia de servidor de E/S configurada"},
	{"ERROR_ASM_INSTANCE","Error al determinar la lista de nodos y la lista de instancias para ASM"},
	{"ERROR_PROXY_ASM_INSTANCE","Error al determinar la lista de nodos y la lista de instancias para el proxy de ASM "},
    {"ERROR_IOS_ASM_INSTANCE","Error al determinar la lista de nodos y la lista de instancias para el servidor de E/S"},
	{"SCAN_NAME_FAIL","Fallo al obtener el nombre de SCAN"},
	{"SCAN_PORT_FAIL","Fallo al obtener el puerto del nombre de SCAN"},
	{"EONS_PORT_FAIL","Fallo al obtener el puerto del nombre de EONS"},
	{"ADD_TARGETS_FAILED", "Fallo al agregar los destinos siguientes: "},
	{"ADD_TARGETS_ERROR", "Fallo de adici\u00f3n del destino."},
	{"DELETE_TARGETS_FAILED", "Fallo al suprimir los destinos siguientes: "},
	{"DELETE_TARGETS_ERROR", "Fallo de supresi\u00f3n del destino."},
	{"UPDATE_TARGETS_FAILED", "Fallo al actualizar los destinos siguientes: "},
	{"UPDATE_TARGETS_ERROR", "Fallo de actualizaci\u00f3n del destino."},
	{"EM_CONFIG_FAILED", "Fallo al actualizar Enterprise Manager: "},
	{"EMCA_CLEAN_START", "INICIO de Configuraci\u00f3n de Limpieza de EMCA"},
	{"EMCA_CLEAN_END", "FINALIZACI\u00d3N de Configuraci\u00f3n de Limpieza de EMCA"},
	{"CHECK_EM_CONFIG", "Comprobando la configuraci\u00f3n de empresa para la base de datos:"},
	{"PROVIDE_PROPERTY", "Proporcionar la Propiedad EMCP_OMS_PWD."},
	{"NO_EM_CONFIG", "No hay que realizar ninguna acci\u00f3n para la base de datos:"},
	{"DB_TO_UPDATE", "Base de datos configurada con Enterprise Manager: "},
	{"NO_DB_TO_UPDATE", "No hay base de datos que actualizar."},
	{"CLEAN_EM_CONFIG", "Limpiando la configuraci\u00f3n de empresa para la base de datos:"},
	{"CLEAN_EM_CONFIG_SUCC", "La configuraci\u00f3n de empresa se ha limpiado correctamente para la base de datos: "},
	{"CLEAN_EM_CONFIG_FAIL", "Fallo al limpiar la configuraci\u00f3n de empresa para la base de datos: "},
	{"EMCA_CHECK_START", "INICIO de Configuraci\u00f3n de Comprobaci\u00f3n de EMCA"},
	{"EMCA_CHECK_END", "FINALIZACI\u00d3N de Configuraci\u00f3n de Comprobaci\u00f3n de EMCA"},
	{"OMS_USER","Nombre de Usuario para OMS "},
	{"OMS_PWD","Contrase\u00f1a para OMS "},
	{"READ_PWD_FAIL","Fallo al leer la contrase\u00f1a "},
	{"CONFIRMATION_QUESTION","\u00bfDesea volver a introducir los detalles para OMS? "},
	{"ERROR_READING_INPUT","Error al leer la entrada. "},
	{"OMS_PWD_INPUT","Contrase\u00f1a para el usuario[ {0} ] de OMS"},
	{"ASM_PWD_INPUT","Contrase\u00f1a para el usuario[ {0} ] de ASM "}
	  
  };
  
  /**
   * The superclass invokes this once, when the bundle's table is first needed, and works from its
   * own copy afterwards. Callers fetch messages through getString or getObject rather than through
   * this method.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself on every call, not a copy.
    return contents;
  }
}
