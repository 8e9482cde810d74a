/*
 * Supplies Spanish text for the client installer as a ListResourceBundle: one static two-column
 * table maps string keys to window titles, page names, option labels, prompts, summary captions,
 * image resource paths and message patterns with numbered placeholders. The _es suffix on the
 * class name is what lets ResourceBundle.getBundle pick this class for a Spanish locale, and any
 * key not found here is looked up in the parent bundle chain instead. The single method hands the
 * table to the base class, which builds its own lookup map from it the first time a key is
 * requested, so callers see the rows as they stood at that moment.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 * Lookup is by exact key string, so every key here has to be spelled the same as the key the
 * installer asks for; a misspelled key is never matched, and the request falls through to the
 * parent bundle or, if no bundle has it, ends in a MissingResourceException. For example,
 * getString("summary.name") on a Spanish bundle returns "Resumen" from this table, while a key
 * that appears only in the base bundle returns the base bundle's text.
 */
public class ClientDialogLabelResID_es extends ListResourceBundle {

  static final Object mesgKey[][] = {
      {"application.name", "Oracle Database Client 23ai Installer"},
      {"oracle.network.cman.CMAN", "Servicios para Oracle Connection Manager"},
      {"oracle.rdbms.scheduler.SchedulerAgent", "Oracle Services para Agente de Programador"},
      {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
      {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
      {"inventoryPage.name", "Crear inventario"},
      {"getOracleHome.name", "Especificar Ubicaci\u00f3n de Instalaci\u00f3n"},
      
      {"clientInstallType.name", "Seleccionar Tipo de Instalaci\u00f3n"},
      {"clientInstallType.accessibleDescription", "\u00BFQu\u00E9 tipo de instalaci\u00F3n desea realizar?"},
      {"clientInstallMode.name", "Seleccionar Modo de Instalaci\u00f3n"},
      {"checkPrereqs.name", "Realizar Comprobaciones de Requisitos"},
      {"summary.name", "Resumen"},
      {"clientCustomInstall.name", "Componentes Disponibles del Producto"},
      
      {"mtsDialog.name", "Oracle Services para Microsoft Transaction Services"},        
      {"mtsDialog.tag", "Oracle Services para MTS"},
      
      {"schedulerAgent.name",  "Agente del Planificador de Oracle Database"}, 
      {"schedulerAgent.tag", "Agente del programador"},
     
      {"drDAAS.name", "Proveedor de Oracle Database para DRDA"},
      {"drDAAS.tag", "ODP para DRDA"},
      
      {"setup.name", "Instalar producto"},
      {"finish.name", "Finalizar"},
      {"finishupdates.name", "Finalizar actualizaciones"},
      {"recordingFinished.name", "Grabaci\u00f3n finalizada"},
      
      {"setup.description", "Instalaci\u00f3n de Oracle Client"},
      {"configJob.description", "Configuraci\u00f3n de Oracle Client"},
      
      {"wizard.titleBar.wizardName", "Oracle Database Client 23ai Installer"},
        
      {"getWindowsSecureOptionDetails.name", "Especificar Usuario del Directorio Ra\u00edz de Oracle"},
      {"getWindowsSecureOptionDetails.tag", "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle"},
      {"productLanguage.name", "Seleccionar Idiomas del Producto"},
      {"AutoUpdatesOptionsUI.name", "Descargar Actualizaciones de Software"},
      {"AutoUpdatesOptionsUI.tag", "Actualizaciones de software"},
      {"UpdatesListUI.name", "Aplicar Actualizaciones de Software"},
        
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "\u00BFQu\u00E9 tipo de instalaci\u00F3n desea realizar?"},

      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL", "In&stant Client ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Instala el software de Instant Client"},

      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL", "&Administrador ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Instala la consola de gesti\u00F3n, las herramientas de gesti\u00F3n, los servicios de red, las utilidades y el software b\u00E1sico de cliente."},

      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL", "&Tiempo de ejecuci\u00f3n ({0})"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Instala las herramientas de desarrollo de aplicaciones, los servicios de red y el software b\u00E1sico del cliente."},

      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Personalizada"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Permite seleccionar los componentes concretos que desea instalar."},

      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL", "Cambio de &versi\u00f3n"},
      {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT", "Actualiza el software del cliente existente a la versi\u00F3n actual."},
      
      {"INSTALL_CLIENT_INSTALL_MODE_PROMPT", "Seleccione un modo de instalaci\u00f3n."},
      
      {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL", "Nueva &instalaci\u00F3n"},
      {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT", "Instala el software del cliente en una ubicaci\u00F3n nueva."},
      
      {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL", "Cambio de &versi\u00f3n"},
      {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT", "Actualiza el software del cliente existente a la versi\u00F3n actual."},
      
      {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Configuraci\u00f3n global"},
      {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Informaci\u00F3n de grupo y usuario"},
      {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Informaci\u00F3n de inventario"},
      {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Ubicaci\u00f3n de Inventario."},
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Directorio base de Oracle"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Ubicaci\u00f3n del Directorio Ra\u00edz de Oracle"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nombre del Directorio Ra\u00edz de Oracle"},
      {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Ubicaci\u00f3n de origen"},
      {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Nombre de usuario:"},
      {"INSTALL_CLIENT_SUMMARY_OPER_GROUP", "grupo de oraInventory"},
      {"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "M\u00E9todo de instalaci\u00F3n"},
                                                
      {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Tipo de instalaci\u00f3n"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "InstantClient"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrador"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Tiempo de ejecuci\u00f3n"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Personalizado"},
      {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL", "Cambio de versi\u00f3n"},
      {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Espacio en disco"},
      {"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}"},

      
      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Especifique una ubicaci\u00f3n para almacenar los archivos de software de Oracle. Esta ubicaci\u00f3n es un directorio ra\u00edz de Oracle."},

      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:"},
      {"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique una ruta de acceso al directorio base de Oracle para colocar todos los archivos de software de Oracle y relacionados con la configuraci\u00f3n. Esta ubicaci\u00f3n es el directorio base de Oracle."},

      
      {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT",  "La instalaci\u00f3n de Oracle Client ha sido correcta."},
      {"INSTALL_CLIENT_FINISH_DLG_DESC",  "Cliente de Oracle "},
      
      {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service se instala autom\u00e1ticamente con Oracle Services para Microsoft Transaction Server. Oracle MTS Recovery Service acepta solicitudes para resolver las transacciones dudosas coordinadas por MS DTC iniciadas en esta computadora. Introduzca el n\u00famero de puerto en el que Oracle MTS Recovery Service recibir\u00E1 las solicitudes en esta computadora."},
      {"PORT_NUMBER_LABEL", "E&specificar n\u00famero de puerto: "},
      
      {"SCH_AGT_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00F3n para el agente del planificador de Oracle Database."},

      {"schedulerAgent.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00F3n para el agente del planificador de Oracle Database."},
      
      {"clientCustomInstall.accessibleDescription", "Navegue hasta la tabla de componentes y pulse la barra espaciadora para seleccionar o anular la selecci\u00f3n de componentes para la instalaci\u00f3n."},
      
      {"SCH_AGT_HOSTNAME_LABEL", "Nombre de ho&st del agente del programador: "},
      {"SCH_AGT_PORT_NUM_LABEL", "N\u00famero de puerto del &agente del programador: "},

      {"drDAAS.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00F3n del proveedor de Oracle Database para DRDA."},
      
      {"CLIENT_DRDAAS_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00F3n del proveedor de Oracle Database para DRDA."},
      {"CLIENT_DRDAAS_HOSTNAME_LABEL", "Nombre o direcci\u00f3n IP de host del se&rvidor: "},
      {"CLIENT_DRDAAS_PORT_NUM_LABEL", "N\u00famero de &puerto de listener del proveedor de Oracle Database para DRDA: "},
      {"CLIENT_DRDAAS_CONN_DESC_LABEL", "Descriptor de &conexi\u00f3n: "},
      {"CLIENT_DRDAAS_MAP_NAME_LABEL", "Nombre de asignaci\u00f3n de base de &datos relacional: "},
        
      {"DRDAAS_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Listener del Proveedor de Oracle Database para DRDA"},
      {"DRDAAS_HOSTNAME_LABEL_VALIDATION", "Nombre o Direcci\u00f3n IP de Host del Servidor"},
      {"DRDAAS_CONN_DESC_LABEL_VALIDATION", "Descriptor de conexi\u00f3n"},
      {"DRDAAS_MAP_NAME_LABEL_VALIDATION", "Nombre de asignaci\u00f3n de base de datos relacional"},
      
      {"MTS_PORT_DESC" , "N\u00famero de Puerto OraMTS"},
      {"ORACLE_SERVICE_USER" , "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle"},
      
      {"WindowsSecureOptionPane.lblPageDesc.text", "Utilice una cuenta incorporada de Windows o especifique una cuenta de usuario de Windows est\u00E1ndar (no una cuenta de administrador) para instalar y configurar el directorio ra\u00edz de Oracle para mejorar la seguridad. Esta cuenta se utiliza para ejecutar los servicios de Windows para el repositorio de gesti\u00F3n de infraestructura de Grid. No se conecte con esta cuenta para realizar tareas administrativas."},
      
      {"clientsetupwizard.starting.message", "Iniciando el asistente de configuraci\u00f3n de cliente de Oracle Database...\n"},
      
      {"clientsetupwizard.configure.local.node.text", "Configurar Nodo Local"},
      {"clientsetupwizard.setupJob.install.copy.text", "Preparar" },
      
      {"INSTCLIENT_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Ubicaci\u00f3n del software:"},
      {"CLIENTSETUP_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Este directorio de software es el directorio ra\u00edz de cliente de Oracle Database."},
      {"verify.goldimage.contents.text", "Verificando contenido de directorio ra\u00edz de Oracle..."},
      {"CREATE_CLIENT_GOLD_IMAGE_DESC", "Imagen principal de cliente de Oracle Database"},
  };

  /**
   * ListResourceBundle requires this override; it is the only source of the bundle's keys and
   * values, and getKeys, handleGetObject and getString all answer from the map built from the
   * array returned here.
   */
  @Override
  public Object[][] getContents () {
      // Returns the shared static array itself, not a copy. The base class reads it once, when the
      // first key is requested, and copies the pairs into its own map, so a row changed after that
      // first lookup does not change what this bundle returns.
      return mesgKey;
  }
    
}
