/*
 * Supplies Spanish message text for the client installer's error codes, held as one fixed table of
 * key and text pairs that the class exposes through getData. Each ClientErrorCode constant keys a
 * main message, and the same constant wrapped by ResourceKey.action or ResourceKey.cause keys the
 * suggested action or the cause text for that error. The rows are grouped by installer page or
 * tool, from scheduler agent host and port checks through component, port, home and response-file
 * checks to gold image creation. The table is a static final array built once when the class is
 * initialised, and getData returns it unchanged. Numbered placeholders such as {0} in the texts
 * are not filled here.
 */
package oracle.install.ivw.client.resource;

import oracle.install.commons.util.ApplicationResourceBundle;
import oracle.install.commons.util.ResourceKey;

/**
 * Keeps no instance state, so every instance exposes the same static table. Within one error code,
 * the main, cause and action rows draw placeholder numbers from one set, and not every row uses
 * every number. For example, the owner-mismatch main message uses {0}, {1} and {3}, only its cause
 * row shows the file list {2}, and the response-file home action uses {1} alone. The accepted port
 * range 1024 to 65535 is written into both the scheduler agent and the listener action texts as
 * literal numbers rather than placeholders, so changing that range means editing both texts.
 */
public class ClientErrorResID_es  extends ApplicationResourceBundle
{
  /**
   * Each row is a pair holding the key first and the text second. A bare ClientErrorCode constant
   * keys the main message, ResourceKey.action of that constant keys the action, and
   * ResourceKey.cause keys the cause, so a new error needs its bare row plus whichever of the
   * other two apply. Every bare code in this table has an action row, and only some also have a
   * cause row. Accented letters are written as unicode escapes, which Java turns into the real
   * characters at compile time. Where a text is split with +, the trailing space inside the first
   * literal is what separates the words.
   */
  static final Object[][] content =
  {
      
      //SCHEDULER AGENT PAGE ERROR MESSAGES
      { ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT, "\"localhost\" y \"127.0.0.1\" son entradas no v\u00e1lidas para el " +
    		                                                 "nombre de host del agente del programador." },
      { ResourceKey.action(ClientErrorCode.LOCALHOST_LOOPBACK_IP_INVALID_INPUT), "Introduzca un nombre de host que los dem\u00e1s hosts " +       
                                                                                 "de la red puedan reconocer." },
      { ClientErrorCode.BAD_CHARS_IN_HOSTNAME, "Se han encontrado caracteres no v\u00e1lidos en el nombre de host del agente " +
      		                                   "del programador." },
      { ResourceKey.action(ClientErrorCode.BAD_CHARS_IN_HOSTNAME), "Aseg\u00farese de que el nombre de host contiene caracteres " +
      		                                                        "v\u00e1lidos. Los caracteres v\u00e1lidos para el nombre de host " +
      		                                                        "pueden ser cualquier combinaci\u00f3n de caracteres alfanum\u00e9ricos " +
      		                                                        "en min\u00fascula y may\u00fascula (a - z, A - Z, 0 - 9) y el gui\u00f3n (-)." },
      { ClientErrorCode.HOST_NAME_DOES_NOT_MATCH, "El nombre de host del agente del programador no coincide con el nombre de " +
      		                                       "host local." },
      { ResourceKey.action(ClientErrorCode.HOST_NAME_DOES_NOT_MATCH), "El nombre de host del agente del programador debe " +
      		                                                            "ser un nombre de host local." },
      { ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE, "No se ha podido resolver el nombre de host del agente del programador especificado." },
      { ResourceKey.action(ClientErrorCode.SCH_AGT_HOST_NOT_REACHABLE), "Proporcione un nombre de host local v\u00e1lido." },
      { ClientErrorCode.INVALID_SCH_AGT_HOST, "El nombre de host del agente del programador de Oracle Database no puede estar vac\u00edo." },
      { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_HOST), "Proporcione texto v\u00e1lido en el campo de nombre de host del agente del programador." },
      { ClientErrorCode.INVALID_SCH_AGT_PORT, "El puerto del agente del planificador de Oracle Database est\u00e1 en blanco o contiene caracteres no num\u00e9ricos." },
      { ResourceKey.action(ClientErrorCode.INVALID_SCH_AGT_PORT), "Proporcione un valor v\u00e1lido para el puerto del agente del planificador." },
      { ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE, "El valor introducido para el puerto del agente del planificador de Oracle Database, {0}, ya est\u00e1 en uso." },
      { ResourceKey.action(ClientErrorCode.SCH_AGT_PORT_NOT_AVAILABLE), "Especifique un n\u00famero de puerto v\u00e1lido." },
      { ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT, "El valor especificado para el n\u00famero de puerto del agente del planificador de Oracle Database, {0}, est\u00e1 fuera del rango v\u00e1lido." },
      { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_SCH_AGT_PORT), "Introduzca un n\u00famero de puerto entre 1024 y 65535." },
      
      //COMPONENT PAGE ERROR MESSAGES
      { ClientErrorCode.EMPTY_COMPONENTS_LIST, "No se ha seleccionado ning\u00fan componente para la instalaci\u00f3n." },
      { ResourceKey.action(ClientErrorCode.EMPTY_COMPONENTS_LIST), "Seleccione al menos un componente para la instalaci\u00f3n." },
      
      //CONFIGURE ASM PAGE ERROR MESSAGES
      { ClientErrorCode.INVALID_PORT, "{0} est\u00e1 vac\u00edo o contiene caracteres no num\u00e9ricos." },
      { ResourceKey.action(ClientErrorCode.INVALID_PORT), "Proporcione un valor v\u00e1lido para {0}." },
      { ClientErrorCode.OUT_OF_RANGE_PORT, "El valor especificado para el n\u00famero de puerto de listener {0}, {1}, est\u00e1 fuera del rango v\u00e1lido." },
      { ResourceKey.cause(ClientErrorCode.OUT_OF_RANGE_PORT), "El valor que ha introducido para el puerto de listener " +
      		                                                  "{0} est\u00e1 fuera del rango v\u00e1lido." },
      { ResourceKey.action(ClientErrorCode.OUT_OF_RANGE_PORT), "Introduzca un n\u00famero de puerto entre 1024 y 65535." },
      { ClientErrorCode.EMPTY_FIELD, "{0} est\u00e1 vac\u00edo." },
      { ResourceKey.action(ClientErrorCode.EMPTY_FIELD), "Introduzca un valor v\u00e1lido para {0}." },
      
//CHOOSE HOME PAGE ERROR MESSAGES
      { ClientErrorCode.INVALID_HOME_FOR_UPGRADE, "No se puede actualizar la ubicaci\u00f3n de software seleccionada actualmente." },
      { ResourceKey.cause(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "La ubicaci\u00f3n de software seleccionada no cumple los criterios " +
                                                                 "para realizar una actualizaci\u00f3n del cliente." },
      { ResourceKey.action(ClientErrorCode.INVALID_HOME_FOR_UPGRADE), "Solo es posible la actualizaci\u00f3n de directorios ra\u00edz " +
                                                                  "cliente con la versi\u00f3n 12.1.0.1.0 o superior que contengan " +
                                                                  "\u00fanicamente software cliente." },
      
      //Install Windows Custom Client
      {ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER, "El usuario integrado no est\u00e1 soportado en el controlador de dominio."},
      {ResourceKey.action(ClientErrorCode.CLIENT_CUSTOM_INSTALL_NOT_SUPPORTED_ON_DOMAIN_CONTROLLER), "Especificar una cuenta de usuario de Windows."},  
      
     //SetupWrapper clients
      { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH , "El instalador ha detectado que hay archivos en el directorio ra\u00edz de Oracle Database ({0}) que no son propiedad del usuario ({1}) o no tienen el grupo principal ({3})." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH) , "El usuario actual ({1}) no es propietario de los siguientes archivos o estos no tienen el grupo principal ({3}):\n{2}." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_OWNER_MISMATCH) , "Aseg\u00farese de que el usuario ({1}) es el propietario de los archivos que se muestran anteriormente y de que estos tienen el grupo primario ({3})." },

      { ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING , "El instalador ha detectado que el software del directorio ra\u00edz de cliente de Oracle Database en ({0}) no est\u00e1 completo." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING) , "Faltan los siguientes archivos:\n{1}." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_GOLDIMAGE_FILES_MISSING) , "Aseg\u00farese de que el directorio ra\u00edz de cliente de Oracle Database en ({0}) incluye los archivos que se muestran anteriormente." },

      { ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED , "El instalador ha detectado una entrada no v\u00e1lida en el inventario central correspondiente al directorio ra\u00edz de Oracle ({0})." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_INVALID_HOME_REGISTERED) , "Seleccione una ubicaci\u00f3n diferente como directorio ra\u00edz de Oracle." },

      { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME , "Installer ha detectado que la ubicaci\u00f3n del directorio ra\u00edz de Oracle de la l\u00ednea de comandos no es correcta." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME) , "El valor del directorio ra\u00edz de Oracle definido en la l\u00ednea de comandos {0} no es textualmente el mismo que {1} (identificado por el instalador desde el comando de configuraci\u00f3n de cliente)." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_HOME) , "Especifique la ubicaci\u00f3n de directorio ra\u00edz de Oracle correcta mediante la variable de l\u00ednea de comandos ORACLE_HOME. Si no la define, Installer especificar\u00e1 la correcta." },

      { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME , "Installer ha detectado que la ubicaci\u00f3n del directorio ra\u00edz de Oracle del archivo de respuesta no es correcta." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME) , "El directorio ra\u00edz de Oracle de cliente es la ubicaci\u00f3n desde la que se ejecuta el instalador. Se ha detectado que el juego de valores del archivo de respuesta es distinto ({0}). Valor esperado: {1}" },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_HOME) , "No es necesario especificar ORACLE_HOME en el archivo de respuesta para la instalaci\u00f3n del cliente. Como alternativa, def\u00ednalo en la ubicaci\u00f3n del instalador ({1})." },

      { ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED, "El directorio ra\u00edz del software de cliente ({0}) ya est\u00e1 registrado en el inventario central. Esta herramienta solo se puede utilizar en un directorio ra\u00edz de cliente no registrado." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_HOME_ALREADY_REGISTERED) , "Seleccione una ubicaci\u00f3n diferente como directorio ra\u00edz de Oracle." },

      { ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE , "El instalador ha detectado que el tipo de instalaci\u00f3n de la l\u00ednea de comandos no es correcto." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE), "El valor del tipo de instalaci\u00f3n definido en la l\u00ednea de comandos {0} no es el mismo que {1} (identificado por el instalador desde el software de imagen de cliente)." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_CMDLINE_INSTALLTYPE) , "No es necesario especificar el tipo de instalaci\u00f3n mediante la l\u00ednea de comandos. El instalador identificar\u00e1 el tipo indicado." },

      { ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE , "El instalador ha detectado que el tipo de instalaci\u00f3n del archivo de respuesta no es correcto." },
      { ResourceKey.cause(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE), "El valor del tipo de instalaci\u00f3n definido en el archivo de respuesta {0} no es el mismo que {1} (identificado por el instalador desde el software de imagen de cliente)." },
      { ResourceKey.action(ClientErrorCode.CLIENTSETUP_WRONG_RSPFILE_INSTALLTYPE) , "No es necesario especificar el tipo de instalaci\u00f3n mediante el archivo de respuesta. El instalador identificar\u00e1 el tipo indicado." },
      
      //CREATE GOLD IMAGE MESSAGES
      { ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME, "La ruta de acceso inicial de origen especificada ({0}) no se corresponde con ning\u00fan directorio ra\u00edz de software de cliente de Oracle Database v\u00e1lido." },
      { ResourceKey.action(ClientErrorCode.CREATEGOLDIMAGE_CLIENT_NOT_VALID_SOURCE_HOME), "Proporcione un directorio ra\u00edz de software de cliente de Oracle Database v\u00e1lido como directorio ra\u00edz de origen." },
      { ClientErrorCode.UNSUPPORTED_INSTALL_TYPE, "{0} no es un tipo de instalaci\u00f3n v\u00e1lido."},
      {ResourceKey.action(ClientErrorCode.UNSUPPORTED_INSTALL_TYPE), "Especifique un tipo de instalaci\u00f3n v\u00e1lido."}
      };
  
  /**
   * Serves as the only accessor for the table. It takes no arguments and does no lookup,
   * filtering, sorting or checking of its own, so the rows arrive in exactly the order and form
   * written above. Matching keys to rows is left to whatever reads the returned array.
   */
  protected Object[][] getData()
  {
    // Returns the same array reference on every call rather than a copy, so every caller sees one
    // shared table and nothing is rebuilt per call.
    return content;
  }
}
