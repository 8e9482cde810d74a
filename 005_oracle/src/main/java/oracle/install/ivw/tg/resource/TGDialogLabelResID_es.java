/*
 * Supplies the Spanish text for the gateway installer's dialogs as a static table of key and value
 * pairs that the standard ResourceBundle lookup reads through getContents. Keys ending in .name or
 * .tag hold page titles. Keys ending in accessibleDescription hold screen-reader text. Keys ending
 * in _LABEL, _DESC or _PROMPT hold on-screen text, and keys ending in _VALIDATION hold field
 * names. The logo and splash keys hold classpath paths rather than text. Callers ask for a key and
 * get back the matching Spanish string. Nothing is formatted or checked here.
 */
package oracle.install.ivw.tg.resource;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, and the superclass turns
 * the returned pairs into keyed lookups. ResourceBundle.getBundle picks this class for Spanish
 * locales because of the _es suffix on the class name. If a key is not in this table, the lookup
 * goes to the parent bundle, when getBundle has set one. Otherwise it ends in a
 * MissingResourceException. Renaming a key here without changing the callers that use it makes
 * that key fail to resolve for Spanish users.
 */
public class TGDialogLabelResID_es extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle builds locale bundles through reflection with a public no-argument
    * constructor, so this constructor has to stay public and take no parameters. If it were
    * removed while another constructor was declared, getBundle could not create the bundle and
    * would fall back to another locale or fail.
    */
   public TGDialogLabelResID_es()
   {
      // Only runs the ListResourceBundle constructor. No table is built and no state is set here,
      // so creating an instance costs nothing beyond the object itself.
      super();
   }
   /**
    * Returns the pair table that ListResourceBundle reads to answer getString and getObject. Each
    * row is a two-element array. The first element is the String key and the second is the value.
    * Every value in this table is a String, so getString works for any key listed and no cast to
    * another type is ever needed. An ampersand inside a label, as in "Actuali&zar", is stored
    * exactly as written. This class never reads or removes it, so what it means is up to the code
    * that shows the label.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static array itself, not a copy, so every instance of this bundle
      // and every caller of getContents see the same rows. Because the field is final only as a
      // reference, an element written into the array changes what later readers of getContents
      // get, although the array itself can never be replaced.
      return mesgKey;
   }
   static final Object[][] mesgKey = {
      {"application.name", "Instalador de Oracle Database Gateway 19c"},
      {"application.logo", "/oracle/install/ivw/tg/resource/image/logo.png"},
      {"application.splash", "/oracle/install/ivw/tg/resource/image/splash.gif"},
      {"inventoryPage.name", "Crear Inventario"},
      {"getOracleHome.name", "Especificar Ubicaci\u00f3n de Instalaci\u00f3n"},

      {"customInstallGUI.name", "Componentes Disponibles del Producto"},
      {"iFMXGUI.name", "Gateway de la Base de Datos Oracle para Informix"},
      {"sYBSGUI.name", "Gateway de la Base de Datos Oracle para Sybase"},
      {"mSQLGUI.name", "Gateway de la Base de Datos Oracle para Microsoft SQL Server"},
      {"tERAGUI.name", "Gateway de la Base de Datos Oracle para Teradata"},
      {"aPPCGUI.name", "Gateway de la Base de Datos Oracle para APPC"},
      {"wBSPGUI.name", "Oracle Database Gateway for Websphere MQ"},
      {"wbspRemoteGUI.name", "Cola y Canal de Websphere MQ Remoto"},
      {"wbspLocalGUI.name", "Cola y Canal de Websphere MQ Local"},
      {"dB2GUI.name", "Gateway de Base de Datos Oracle para DRDA"},
      {"drdaasGUI.name", "Proveedor de Oracle Database para DRDA"},
      {"performChecks.name", "Realizar Comprobaciones de Requisitos"},

      {"summary.name", "Resumen"},
      {"mtsDialog.name", "Oracle Services para Microsoft Transaction Services"},
      {"mtsDialog.tag", "Oracle Services para MTS"},
      {"schedulerAgent.name", "Agente del Planificador de Oracle Database"},
      {"schedulerAgent.tag", "Agente del Planificador"},
      {"setup.name", "Instalar Producto"},
      {"finish.name", "Terminar"},
      {"finishupdates.name", "Finalizar Actualizaciones"},
      {"recordingFinished.name", "Grabaci\u00f3n Terminada"},

      {"setup.description", "Instalaci\u00f3n de Oracle Database Gateway"},
      {"configJob.description", "Configuraci\u00f3n de Oracle Database Gateway"},
	  {"wizard.titleBar.wizardName", "Instalador de Oracle Database Gateway 19c"},
      {"getWindowsSecureOptionDetails.name", "Especificar Usuario del Directorio Ra\u00edz de Oracle"},
      {"getWindowsSecureOptionDetails.tag", "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle"},
      {"productLanguage.name", "Seleccionar Idiomas del Producto"},
      {"AutoUpdatesOptionsUI.name", "Descargar Actualizaciones de Software"},
      {"UpdatesListUI.name", "Aplicar Actualizaciones de Software"},
      
      {"INSTALL_TG_INSTALL_TYPE_DLG_PROMPT", "\u00bfQu\u00e9 tipo de instalaci\u00f3n desea realizar?"},
      {"INSTALL_TG_INSTALL_MODE_PROMPT", 
        "Seleccione un modo de instalaci\u00f3n."},           
      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_LABEL", "Nueva &Instalaci\u00f3n"},
      {"INSTALL_TG_INSTALL_MODE_NEWINSTALL_PROMPT", "Instala el software del cliente en una ubicaci\u00f3n nueva."},
      {"INSTALL_TG_INSTALL_MODE_UPGRADE_LABEL", "Actuali&zar"},
      {"INSTALL_TG_INSTALL_MODE_UPGRADE_PROMPT", "Actualiza el software del cliente existente a la versi\u00f3n actual."},
      {"INSTALL_TG_SUMMARY_GLOBAL_SETTING_CATEGORY", "Valores Globales"},
	  {"INSTALL_TG_SUMMARY_USER_DETAIL_CATEGORY", "Informaci\u00f3n de grupo y usuario"},
      {"INSTALL_TG_SUMMARY_INVENTORY_CATEGORY", "Informaci\u00f3n de Inventario"}, 
      {"INSTALL_TG_SUMMARY_INVENTORY_LOCATION", "Ubicaci\u00f3n de Inventario."},
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_BASE", "Directorio Base de Oracle"}, 
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME", "Ubicaci\u00f3n del Directorio Ra\u00edz de Oracle"},
      {"INSTALL_TG_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nombre del Directorio Ra\u00edz de Oracle"},
      {"INSTALL_TG_SUMMARY_TITLE_SOURCE_LOC", "Ubicaci\u00f3n de Origen"},
      {"INSTALL_TG_SUMMARY_INSTALL_USER", "Usuario:"},
      {"INSTALL_TG_SUMMARY_OPER_GROUP", "Grupo de oraInventory"},
      {"INSTALL_TG_SUMMARY_INSTALL_METHOD", "M\u00e9todo de Instalaci\u00f3n"},
      {"INSTALL_TG_SUMMARY_TYPE_LABEL", "Tipo de Instalaci\u00f3n"},
      {"INSTALL_TG_SUMMARY_TYPE_INSTANTTG_LABEL", "InstantGateway"},
      {"INSTALL_TG_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrador"},
      {"INSTALL_TG_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"},
      {"INSTALL_TG_SUMMARY_TYPE_CUSTOM_LABEL", "Personalizado"},
      {"INSTALL_TG_SUMMARY_TYPE_UPGRADE_LABEL", "Actualizar"},
      {"INSTALL_TG_SUMMARY_DISK_SPACE", "Espacio en Disco"},
      {"INSTALL_TG_SUMMARY_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}"},
      {"INSTALL_TG_LOCATION_DLG_LABEL_ORAHOME_DESC",
      "Especifique una ubicaci\u00f3n para almacenar los archivos de software de Oracle. Esta ubicaci\u00f3n es un directorio ra\u00edz de Oracle."},
      {"INSTALL_TG_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:"},
      {"INSTALL_TG_LOCATION_DLG_LABEL_ORABASE_DESC",
      "Especifique una ruta de acceso al directorio base de Oracle para colocar todos los archivos de software de Oracle y relacionados con la configuraci\u00f3n. Esta ubicaci\u00f3n es el directorio base de Oracle."},
      {"INSTALL_TG_FINISH_DLG_SUCCESS_PROMPT", "La instalaci\u00f3n de Oracle Gateway se ha realizado correctamente."},
      {"INSTALL_TG_FINISH_DLG_DESC", "Oracle Gateway "},

      {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service se instala autom\u00e1ticamente con Oracle Services para Microsoft Transaction Server. Oracle MTS Recovery Service acepta solicitudes para resolver las transacciones dudosas coordinadas por MS DTC iniciadas en esta computadora. Introduzca el n\u00famero de puerto en el que Oracle MTS Recovery Service recibir\u00e1 las solicitudes en esta computadora."},
      {"PORT_NUMBER_LABEL", "E&specificar N\u00famero de Puerto: "},
      {"TG_4_IFMX_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Informix."},
      {"iFMXGUI.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Informix."},
      {"customInstallGUI.accessibleDescription", "Pulse la barra espaciadora para seleccionar o anular la selecci\u00f3n de componentes para la instalaci\u00f3n."},
      {"TG_4_IFMX_HOSTNAME_LABEL", "No&mbre de Host de Servidor de Base de Datos Informix: "},
      {"TG_4_IFMX_PORT_NUM_LABEL", "N\u00famero de Pue&rto de Servidor de Base de Datos Informix: "},
      {"TG_4_IFMX_SERVER_NAME_LABEL", "Nombre de Ser&vidor de Informix: "},
      {"TG_4_IFMX_DB_NAME_LABEL", "Nombre de Base de &Datos Informix: "},
      {"TG_4_SYBS_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Sybase."},
      {"sYBSGUI.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Sybase."},
      {"TG_4_SYBS_HOSTNAME_LABEL", "No&mbre de Host de Servidor de Base de Datos Sybase: "},
      {"TG_4_SYBS_PORT_NUM_LABEL", "N\u00famero de Pue&rto de Servidor de Base de Datos Sybase: "},
      {"TG_4_SYBS_DB_NAME_LABEL", "Nombre de Base de &Datos Sybase: "},
      {"TG_4_MSQL_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Microsoft SQL Server."},
      {"mSQLGUI.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Microsoft SQL Server."},
      {"TG_4_MSQL_HOSTNAME_LABEL", "No&mbre de Host de Servidor de Base de Datos Microsoft SQL Server: "},
      {"TG_4_MSQL_PORT_NUM_LABEL", "N\u00famero de &Puerto de Servidor de Base de Datos Microsoft SQL Server: "},
      {"TG_4_MSQL_SERVER_NAME_LABEL", "Nombre de Se&rvidor de Microsoft SQL Server: "},
      {"TG_4_MSQL_DB_NAME_LABEL", "Nombre de Base de &Datos de Microsoft SQL Server: "},
      {"TG_4_TERA_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Teradata."},
      {"tERAGUI.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for Teradata."},
      {"TG_4_TERA_HOSTIP_LABEL", "&IP o Alias de Host de Servidor de Base de Datos Teradata: "},
      {"TG_4_TERA_PORT_NUM_LABEL", "N\u00famero de Pue&rto de Servidor de Base de Datos Teradata: "},
      {"TG_4_TERA_DB_NAME_LABEL", "Nombre de Base de &Datos Teradata: "},
      {"TG_4_TERA_DATA_PATH_LABEL", "Ruta de Acceso TD_ICU_DATA de &Teradata: "},
      {"TG_4_TERA_COPLIB_PATH_LABEL", "Ruta de Acceso &COPLIB de Teradata: "},
      {"TG_4_TERA_COPERR_PATH_LABEL", "Ruta de Acceso COP&ERR de Teradata: "},
      {"TG_4_APPC_DIALOG_DESC", "Debe especificar el paquete de red de su gateway DG4APPC. Seleccione SNA si DG4APPC se comunica con OLTP a trav\u00e9s de SNA, de lo contrario, seleccione TCP/IP."},
      {"TG_4_APPC_PROMP_DESC", "Seleccione SNA si DG4APPC se comunica con OLTP a trav\u00e9s de SNA, de lo contrario, seleccione TCP/IP."},
      {"TG_4_APPC_SNA_LABEL", "SN&A"},
      {"TG_4_APPC_TCPIP_LABEL", "&TCP/IP"},
      {"TG_4_WBSP_DIALOG_DESC", "Seleccione la ubicaci\u00f3n de instalaci\u00f3n del gestor de colas de Websphere MQ. Seleccione Local si MQM se ejecuta en la misma m\u00e1quina que el gateway, de lo contrario, seleccione Remoto si MQM se ejecuta en una m\u00e1quina distinta a la del gateway."},
      {"wBSPGUI.accessibleDescription", "Seleccione la ubicaci\u00f3n de instalaci\u00f3n del gestor de colas de Websphere MQ. Seleccione Local si MQM se ejecuta en la misma m\u00e1quina que el gateway, de lo contrario, seleccione Remoto si MQM se ejecuta en una m\u00e1quina distinta a la del gateway."},
      {"TG_4_WBSP_PROMP_DESC", "Seleccione Local si MQM se ejecuta en la misma m\u00e1quina que el gateway, de lo contrario, seleccione Remoto si MQM se ejecuta en una m\u00e1quina distinta a la del gateway."},
      {"TG_4_WBSP_LOCAL_LABEL", "&LOCAL"},
      {"TG_4_WBSP_REMOTE_LABEL", "&REMOTE"},
      {"TG_4_WBSP_LOCAL_DIALOG_DESC", "Introduzca el nombre del gestor de colas local de Websphere MQ"},
      {"wbspLocalGUI.accessibleDescription", "Introduzca el nombre del gestor de colas local de Websphere MQ"},
      {"TG_4_WBSP_LOCAL_QUEUEMGR_LABEL", "Gestor de &Colas: "},
      {"TG_4_WBSP_REMOTE_DIALOG_DESC", "Introduzca el nombre del gestor de colas y canal remoto de Websphere MQ"},
      {"wbspRemoteGUI.accessibleDescription", "Introduzca el nombre del gestor de colas y canal remoto de Websphere MQ"},
      {"TG_4_WBSP_REMOTE_QUEUEMGR_LABEL", "Gestor de &Colas: "},
      {"TG_4_WBSP_REMOTE_CHANNEL_LABEL", "&Canal: "},
      {"TG_4_DB2_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for DB2 UDB."},
      {"dB2GUI.accessibleDescription", "Proporcione los siguientes detalles de instalaci\u00f3n de Oracle Database Gateway for DB2 UDB."},
      {"TG_4_DB2_HOSTNAME_LABEL", "Nombre o Direcci\u00f3n &IP de Host de Servidor de DB2 UDB: "},
      {"TG_4_DB2_PORT_NUM_LABEL", "N\u00famero de Pue&rto de Listener de Servidor de DB2 UDB DRDA: "},
      {"TG_4_DB2_DB_NAME_LABEL", "Nombre de Base de &Datos DB2 UDB: "},
      {"TG_4_DB2_TARGET_TYPE_LABEL", "Tipo de Des&tino de DB2 UDB: "},
      {"TG_DRDAAS_DIALOG_DESC", "Proporcione los siguientes detalles de instalaci\u00f3n del proveedor de Oracle Database para DRDA."},
      {"TG_DRDAAS_HOSTNAME_LABEL", "Nombre o Direcci\u00f3n IP de Host del Se&rvidor: "},
      {"TG_DRDAAS_PORT_NUM_LABEL", "N\u00famero de &Puerto de Listener del Proveedor de Oracle Database para DRDA: "},
      {"TG_DRDAAS_CONN_DESC_LABEL", "Descriptor de &Conexi\u00f3n: "},
      {"TG_DRDAAS_MAP_NAME_LABEL", "Nombre de Asignaci\u00f3n de Base de &Datos Relacional: "},
      {"MTS_PORT_DESC", "N\u00famero de Puerto OraMTS"},
      {"ORACLE_SERVICE_USER", "Usuario de Oracle Service"},
      {"IFMX_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Servidor de Base de Datos Informix"},
      {"IFMX_HOSTNAME_LABEL_VALIDATION", "Nombre de Host de Servidor de Base de Datos Informix"},
      {"IFMX_SERVER_NAME_LABEL_VALIDATION", "Nombre de Servidor de Informix"},
      {"IFMX_DB_NAME_LABEL_VALIDATION", "Nombre de Base de Datos Informix"},
      {"SYBS_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Servidor de Base de Datos Sybase"},
      {"SYBS_HOSTNAME_LABEL_VALIDATION", "Nombre de Host de Servidor de Base de Datos Sybase"},
      {"SYBS_DB_NAME_LABEL_VALIDATION", "Nombre de Base de Datos Sybase"},
      {"MSQL_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Servidor de Base de Datos de Microsoft SQL Server"},
      {"MSQL_HOSTNAME_LABEL_VALIDATION", "Nombre de Host de Servidor de Base de Datos de Microsoft SQL Server"},
      {"MSQL_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Servidor de Base de Datos de Microsoft SQL Server"},
      {"MSQL_SERVER_NAME_LABEL_VALIDATION", "Nombre de Servidor de Microsoft SQL Server"},
      {"MSQL_DB_NAME_LABEL_VALIDATION", "Nombre de Base de Datos de Microsoft SQL Server"},
      {"TERA_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Servidor de Base de Datos Teradata"},
      {"TERA_HOSTIP_LABEL_VALIDATION", "IP o Alias de Host de Servidor de Base de Datos Teradata"},
      {"TERA_DB_NAME_LABEL_VALIDATION", "Nombre de Base de Datos Teradata"},
      {"TERA_DATA_PATH_LABEL_VALIDATION", "Ruta de Acceso TD_ICU_DATA de Teradata"},
      {"TERA_COPLIB_PATH_LABEL_VALIDATION", "Ruta de Acceso COPLIB de Teradata"},
      {"COPERR_PATH_LABEL_VALIDATION", "Ruta de Acceso COPERR de Teradata"},
      {"DRDAAS_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Listener del Proveedor de Oracle Database para DRDA"},
      {"DRDAAS_HOSTNAME_LABEL_VALIDATION", "Nombre o Direcci\u00f3n IP de Host del Servidor"},
      {"DRDAAS_CONN_DESC_LABEL_VALIDATION", "Descriptor de Conexi\u00f3n"},
      {"DRDAAS_MAP_NAME_LABEL_VALIDATION", "Nombre de asignaci\u00f3n de base de datos relacional"},
      {"WBSP_LOCAL_QUEUEMGR_LABEL_VALIDATION", "Gestor de Colas"},
      {"REMOTE_QUEUEMGR_LABEL_VALIDATION", "Gestor de Colas"},
      {"REMOTE_CHANNEL_LABEL_VALIDATION", "Canal"},
      {"DB2_PORT_NUM_LABEL_VALIDATION", "N\u00famero de Puerto de Listener de Servidor de DB2 UDB DRDA"},
      {"DB2_HOSTNAME_LABEL_VALIDATION", "Nombre o Direcci\u00f3n IP de Host de Servidor de DB2 UDB"},
      {"DB2_DB_NAME_LABEL_VALIDATION", "Nombre de Base de Datos DB2 UDB"}
   };
}
