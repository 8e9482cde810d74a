/*
 * Supplies the Spanish text for the client installer's screens: page names and tags, install type
 * and mode choices with their prompts, summary captions, the Oracle home and base descriptions,
 * and the text for the MTS, scheduler agent and Windows account pages. The whole class is one
 * static table of key and translation pairs, which getContents hands to ListResourceBundle.
 * ListResourceBundle reads the table on the first lookup and answers every later lookup by key. A
 * ResourceBundle.getBundle call for a Spanish locale picks this class by its _es suffix. Any key
 * that is missing here is looked up in the parent bundle instead, and a key missing everywhere
 * makes getString throw MissingResourceException.
 */
package oracle.install.ivw.client.resource;

import java.util.ListResourceBundle;

/**
 *
 * ClientDialogLabelResID_es represents the resource bundle for installer application UI
 */

public class ClientDialogLabelResID_es extends ListResourceBundle
{


    static final Object[][] mesgKey = new Object[][]
       {

        // Names and descriptions for InstallerPages.

        {"application.name", "Instalador del cliente de Oracle Database 18c"},
        {"oracle.network.cman.CMAN", "Servicios para Oracle Connection Manager"},
        {"oracle.rdbms.scheduler.SchedulerAgent", "Oracle Services para Agente de Programador"},
        {"application.logo", "/oracle/install/ivw/client/resource/image/logo.png"},
        {"application.splash", "/oracle/install/ivw/client/resource/image/splash.gif"},
        {"inventoryPage.name", "Crear Inventario"},
        {"getOracleHome.name", "Especificar Ubicaci\u00f3n de Instalaci\u00f3n"},
        {"clientInstallType.name", "Seleccionar Tipo de Instalaci\u00f3n"},
        {"clientInstallType.accessibleDescription", "\u00bfQu\u00e9 tipo de instalaci\u00f3n desea realizar?"},
        {"clientInstallMode.name", "Seleccionar Modo de Instalaci\u00f3n"},
        {"checkPrereqs.name", "Realizar Comprobaciones de Requisitos"},
        {"summary.name", "Resumen"},
        {"clientCustomInstall.name", "Componentes Disponibles del Producto"},
        {"mtsDialog.name", "Oracle Services para Microsoft Transaction Services"},
        {"mtsDialog.tag", "Oracle Services para MTS"},
        {"schedulerAgent.name", "Agente del Planificador de Oracle Database"},
        {"schedulerAgent.tag", "Agente del Planificador"},
        {"setup.name", "Instalar Producto"},
        {"finish.name", "Terminar"},
        {"finishupdates.name", "Finalizar Actualizaciones"},
        {"recordingFinished.name", "Grabaci\u00f3n Terminada"},
        {"setup.description", "Instalaci\u00f3n de Oracle Client"},
        {"configJob.description", "Configuraci\u00f3n de Oracle Client"},
        {"wizard.titleBar.wizardName", "Instalador del cliente de Oracle Database 18c"},

	{"getWindowsSecureOptionDetails.name", "Especificar Usuario del Directorio Ra\u00edz de Oracle"},
	{"getWindowsSecureOptionDetails.tag", "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle"},
	{"productLanguage.name", "Seleccionar Idiomas del Producto"},

	{"AutoUpdatesOptionsUI.name", "Descargar Actualizaciones de Software"},
        {"AutoUpdatesOptionsUI.tag", "Actualizaciones de Software"},
        {"UpdatesListUI.name",   "Aplicar Actualizaciones de Software"},

        // key for screen title, prompts and such
	
	
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_PROMPT", "\u00bfQu\u00e9 tipo de instalaci\u00f3n desea realizar?"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_LABEL","In&stant Client ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_INSTANTCLIENT_PROMPT", "Instala el software de Instant Client"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_LABEL","&Administrador ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_ADMINISTRATOR_PROMPT", "Instala la consola de gesti\u00f3n, las herramientas de gesti\u00f3n, los servicios de red, las utilidades y el software b\u00e1sico de cliente."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_LABEL","&Tiempo de Ejecuci\u00f3n ({0})"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_RUNTIME_PROMPT", "Instala las herramientas de desarrollo de aplicaciones, los servicios de red y el software b\u00e1sico del cliente."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_LABEL", "&Personalizada"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_CUSTOM_PROMPT", "Permite seleccionar los componentes concretos que desea instalar."},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_LABEL", "Actuali&zar"},
       {"INSTALL_CLIENT_INSTALL_TYPE_DLG_UPGRADE_PROMPT", "Actualiza el software del cliente existente a la versi\u00f3n actual."},
       {"INSTALL_CLIENT_INSTALL_MODE_PROMPT", "Seleccione un modo de instalaci\u00f3n."},
       {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_LABEL","Nueva &Instalaci\u00f3n"},
       {"INSTALL_CLIENT_INSTALL_MODE_NEWINSTALL_PROMPT", "Instala el software del cliente en una ubicaci\u00f3n nueva."},
       {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_LABEL", "Actuali&zar"},
       {"INSTALL_CLIENT_INSTALL_MODE_UPGRADE_PROMPT", "Actualiza el software del cliente existente a la versi\u00f3n actual."},

        // summary info
        {"INSTALL_CLIENT_SUMMARY_GLOBAL_SETTING_CATEGORY", "Valores Globales"},
        {"INSTALL_CLIENT_SUMMARY_USER_DETAIL_CATEGORY", "Informaci\u00f3n de grupo y usuario"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_CATEGORY", "Informaci\u00f3n de Inventario"},
        {"INSTALL_CLIENT_SUMMARY_INVENTORY_LOCATION", "Ubicaci\u00f3n de Inventario."},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_BASE", "Directorio Base de Oracle"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME", "Ubicaci\u00f3n del Directorio Ra\u00edz de Oracle"},
        {"INSTALL_CLIENT_SUMMARY_TITLE_ORACLE_HOME_NAME", "Nombre del Directorio Ra\u00edz de Oracle"},

        {"INSTALL_CLIENT_SUMMARY_TITLE_SOURCE_LOC", "Ubicaci\u00f3n de Origen"},
        {"INSTALL_CLIENT_SUMMARY_INSTALL_USER", "Usuario:"},
	{"INSTALL_CLIENT_SUMMARY_OPER_GROUP","Grupo de oraInventory"},
	{"INSTALL_CLIENT_SUMMARY_INSTALL_METHOD", "M\u00e9todo de Instalaci\u00f3n"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_LABEL", "Tipo de Instalaci\u00f3n"},
	{"INSTALL_CLIENT_SUMMARY_TYPE_INSTANTCLIENT_LABEL", "Instant Client"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_ADMINISTRATOR_LABEL", "Administrador"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_RUNTIME_LABEL", "Runtime"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_CUSTOM_LABEL", "Personalizado"},
        {"INSTALL_CLIENT_SUMMARY_TYPE_UPGRADE_LABEL", "Actualizar"},
        {"INSTALL_CLIENT_SUMMARY_DISK_SPACE", "Espacio en Disco"},
	{"INSTALL_CLIENT_SUMMARY_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}"},
        
        // Oracle Home Dialog
	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORAHOME_DESC", "Especifique una ubicaci\u00f3n para almacenar los archivos de software de Oracle. Esta ubicaci\u00f3n es un directorio ra\u00edz de Oracle."},

	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:"},
	{"INSTALL_CLIENT_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique una ruta de acceso al directorio base de Oracle para colocar todos los archivos de software de Oracle y relacionados con la configuraci\u00f3n. Esta ubicaci\u00f3n es el directorio base de Oracle."},

        // Oracle Install / Finish Dialog
        {"INSTALL_CLIENT_FINISH_DLG_SUCCESS_PROMPT", "La instalaci\u00f3n de Oracle Client ha sido correcta."},
        {"INSTALL_CLIENT_FINISH_DLG_DESC", "Oracle Client" + " "}, 

        // Oracle MTS Dialog
        {"ORAMTS_DIALOG_DESC", "Oracle MTS Recovery Service se instala autom\u00e1ticamente con Oracle Services para Microsoft Transaction Server. Oracle MTS Recovery Service acepta solicitudes para resolver las transacciones dudosas coordinadas por MS DTC iniciadas en esta computadora. Introduzca el n\u00famero de puerto en el que Oracle MTS Recovery Service recibir\u00e1 las solicitudes en esta computadora."},
        {"PORT_NUMBER_LABEL", "E&specificar N\u00famero de Puerto: "},

        // Scheduler Agent Dialog
        {"SCH_AGT_DIALOG_DESC","Proporcione los siguientes detalles de instalaci\u00f3n para el agente del planificador de Oracle Database."},
        {"SCH_AGT_HOSTNAME_LABEL","Nombre de Ho&st del Agente del Planificador: "},
        {"SCH_AGT_PORT_NUM_LABEL", "N\u00famero de Puerto del &Agente del Planificador: "},

	// MTS port
	{"MTS_PORT_DESC","N\u00famero de Puerto OraMTS"},
	
	//Windows Secure Option Page
	{"ORACLE_SERVICE_USER", "Selecci\u00f3n de Usuario de Directorio Ra\u00edz de Oracle"},
	{"WindowsSecureOptionPane.lblPageDesc.text",
			"Utilice una cuenta incorporada de Windows o especifique una cuenta de usuario de Windows est\u00e1ndar "
			+ "(no una cuenta de administrador) para instalar y configurar el directorio ra\u00edz de Oracle para "
			+ "mejorar la seguridad. Esta cuenta se utiliza para ejecutar los servicios de Windows para el repositorio "
			+ "de gesti\u00f3n de infraestructura de Grid. No se conecte con esta cuenta para realizar tareas administrativas."},
        
    };
    /**
     * ListResourceBundle calls this on the first key lookup and copies the pairs into its own map,
     * so any change to mesgKey made after that point is not seen. It returns the shared static
     * array itself, so every instance serves the same table. The INSTALL_CLIENT_FINISH_DLG_DESC
     * value "Oracle Client" + " " is folded at compile time into "Oracle Client " with one
     * trailing space. Each piece of the WindowsSecureOptionPane text ends in a space, as in
     * "estándar " + "(no", so the joined sentence keeps its word breaks.
     */
    @Override
    public Object[][] getContents()
    { return mesgKey; }
}
