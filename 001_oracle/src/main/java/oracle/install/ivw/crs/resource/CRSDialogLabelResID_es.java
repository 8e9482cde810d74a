/*
 * Supplies the Spanish text for the grid infrastructure installer's screens, wizard steps, job
 * descriptions, summary labels, status messages, password prompts and command help, as one fixed
 * table of key/value pairs. The class is a ListResourceBundle, so ResourceBundle.getBundle can
 * choose it for a Spanish locale. The library then asks getContents for the table, builds its key
 * lookup from it and answers getString or getObject calls. Keys that this table lacks are looked
 * up in the parent bundle that getBundle links in. Most keys are literal strings. A few are built
 * by ResourceKey.value from enum constants of the settings, disk and driver classes, so the same
 * constant names the label in every language.
 */
package oracle.install.ivw.crs.resource;

import java.util.ListResourceBundle;

import oracle.install.commons.util.ResourceKey;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.ivw.crs.bean.DiskDrive;
import oracle.install.ivw.crs.driver.CRSSetupDriver;

/**
 * The only member beyond the table is getContents. All lookup, caching and parent fallback come
 * from ListResourceBundle. Changing a translation here means editing one value in mesgKey. Adding
 * a screen means adding a pair whose key matches the string the calling code passes to the bundle.
 * A key that is misspelled on either side is not reported when the bundle loads. It only fails
 * when that key is looked up, where getString throws MissingResourceException unless a parent
 * bundle has the key.
 */
public class CRSDialogLabelResID_es extends ListResourceBundle
{
  /**
   * Each row must hold exactly two cells: a key and its value. ListResourceBundle casts each key
   * to String and rejects a null key or null value with NullPointerException, so every
   * ResourceKey.value call here must yield a non-null String. Row order has no effect on lookup.
   * If a key appears twice, the later row replaces the earlier one when the lookup map is built.
   * Values with {0}, {1} and doubled apostrophes such as ''Ejecutar ahora'' follow
   * java.text.MessageFormat syntax. If such a value is formatted that way, {0} takes the first
   * argument and '' prints one apostrophe.
   */
  static final Object[][] mesgKey = 
  {
   // General 
   {"application.name", "Oracle Grid Infrastructure 23ai Installer"},
   {"application.logo", "/oracle/install/ivw/crs/resource/image/logo.png"},
   {"application.splash", "/oracle/install/ivw/crs/resource/image/splash.png"},
   
   // Installer Options Screen
   {"AutoUpdatesOptionsUI.name", "Descargar actualizaciones de software"},
   {"AutoUpdatesOptionsUI.tag", "Actualizaciones de software"},
   {"UpdatesListUI.name", "Aplicar Actualizaciones de Software"},
   {"InstallOptionsUI.name", "Seleccionar Opción de Configuración"},
   {"InstallOptionsUI.tag", "Opción de configuración"},
   
   {"SwInstallOptionUI.name", "Seleccionar Tipo de Configuración"},
   {"SwInstallOptionUI.tag", "Tipo de Configuración"},
   
   {"ClusterTypeUI.name", "Seleccionar configuración de cluster"},
   {"ClusterTypeUI.tag", "Configuración de cluster"},

   {"ChecklistUI.name", "Lista de control previa a la instalación"},
   
   // Install Type Screen
   {"InstallTypeUI.name", "Seleccionar Tipo de Instalación"},
   {"InstallTypeUI.tag", "Tipo de Instalación"},

   // Quick install screen
   {"ClusterInfoUI.name", "Especificar Configuración de Cluster"},
   {"ClusterInfoUI.tag", "Configuración de cluster"},
   
   {"NodeListenerUI.name", "Especificar Nombre de Listener de Nodo"},
   {"NodeListenerUI.tag", "Listener de nodo"},
   
   {"QuickInstallUI.name", "Especificar Ubicaciones de Instalación"},
   {"QuickInstallUI.tag", "Ubicaciones de instalación"},
   
   // Product language selection screen
   {"productLanguage.name", "Seleccionar Idiomas del Producto"},
   {"productLanguage.tag", "Idiomas del Producto"},

   {"inventory.name", "Crear inventario"},
   // InstallLocationUI
   {"InstallLocationUI.name", "Especificar Ubicación de Instalación"},
   {"InstallLocationUI.tag", "Ubicación de instalación"},

   {"CRSInstallLocationUI.name", "Especificar Ubicación de Instalación"},
   {"CRSInstallLocationUI.tag", "Ubicación de instalación"},
   
   {"GridPlugPlayInfoUI.name", "Información de Plug and Play de Grid"},
   {"GridPlugPlayInfoUI.tag", "Plug and Play de Grid"},
   
   {"CRSNodeInformationUI.name", "Información de Nodo de Cluster"},
   
   {"NetworkInterfaceUI.name", "Especificar Uso de Interfaz de Red"},
   {"NetworkInterfaceUI.tag", "Uso de Interfaz de Red"},
   
   {"StorageOptionUI.name", "Información de Opción de Almacenamiento"},
   {"StorageOptionUI.tag", "Opción de Almacenamiento"},

   {"ClientASMStorageUI.name", "Opción de Almacenamiento en Cliente de ASM"},
   {"ClientASMStorageUI.tag", "Opción de Almacenamiento en Cliente de ASM"},
   {"CreateASMDiskGroupQI.name", "Crear Grupo de Discos de ASM"},
   {"CreateASMDiskGroupQI.tag", "Grupo de Discos de ASM"},
   {"ASMInstanceCredentialsGUI.name", "Especificar Contraseña de ASM"},
   {"ASMInstanceCredentialsGUI.tag", "Contraseña de ASM"},
   {"OCRStorageUI.name", "Opción de Almacenamiento de OCR"},
   {"OCRStorageUI.tag", "Almacenamiento de OCR"},
   {"VDSKStorageUI.name", "Opción de almacenamiento de archivo de quorum"},
   {"VDSKStorageUI.tag", "Almacenamiento de archivo de quorum"},
   
   {"WinOCRStorageUI.name", "Opción de Almacenamiento de OCR"},
   {"WinOCRStorageUI.tag", "Almacenamiento de OCR"},
   {"WinVDSKStorageUI.name", "Opción de almacenamiento de archivo de quorum"},
   {"WinVDSKStorageUI.tag", "Almacenamiento de archivo de quorum"},
   {"getWindowsSecureOptionDetails.name", "Especificar Usuario del Directorio Raíz de Oracle"},
   {"getWindowsSecureOptionDetails.tag", "Selección de Usuario de Directorio Raíz de Oracle"},
   
   {"SelfCorrectionUI.name", "Autocorrección automática"},
   {"SelfCorrectionUI.tag", "Autocorrección automática"},
   {"FailureIsolationUI.name", "Soporte de Aislamiento de Fallo"},
   {"FailureIsolationUI.tag", "Aislamiento de fallos"},
   
   {"ASMDiskGroupOption.name", "Especificar Grupo de Discos de ASM"},
   {"ASMDiskGroupOption.tag", "Grupo de Discos de ASM"},
   {"ASMInstanceInfoGUI.name", "Información de Instancia de ASM"},
   {"ASMInstanceInfoGUI.tag", "Información de ASM"},   
   {"CreateASMDiskGroup.name", "Crear Grupo de Discos de ASM"},
   {"CRSNodeSelectionUI.name", "Selección de Nodo de Infraestructura de Grid"},
   {"CRSNodeSelectionUI.tag", "Selección de Nodos"},
   
   {"SCANInformationUI.name", "Información de SCAN de Infraestructura de Grid"},
   {"SCANInformationUI.tag", "Información de SCAN"},

   // Miscellaneous
   {"DiskManagerGUI.name", "Información de partición"},
   {"performChecks.name", "Realizar Comprobaciones de Requisitos"},
   {"performChecks.tag", "Comprobaciones de Requisitos"},
   {"continuePerformChecks.name", "Realizar Comprobaciones de Requisitos"},
   {"continuePerformChecks.tag", "Comprobaciones de Requisitos"},
   {"recordingFinished.name", "Grabación finalizada"},
   {"getPrivilegedOSGroups.name", "Grupos del Sistema Operativo con Privilegios"},
   {"getPrivilegedOSGroups.tag", "Grupos del Sistema Operativo"},

   {"showSummary.name", "Resumen"},
   {"setup.name", "Instalar producto"},
   {"finish.name", "Finalizar"},
   {"finishupdates.name", "Finalizar actualizaciones"},
   {"wizard.titleBar.wizardName", "Oracle Grid Infrastructure 23ai Installer"},
   {"ServicesCredFileUI.name", "Servicios de Dominio de Cluster"},
   {"ServicesCredFileUI.tag", "Servicios de Dominio de Cluster"},

   // Job descriptions
   { "crsSetupJob.description", "Instalar Infraestructura de Grid para un Cluster" },
   { "switchGridHomeInstallerPilotJob.description", "Cambiar directorio raíz de Grid" },
   { "wizardSetupJob.description", "Generar archivo de configuración" },
   { "wizardRootScriptJob.description", "Ejecutar script raíz" },
   { "crsConfigJob.description", "Configurar Infraestructura de Oracle Grid para un Cluster" },
   { "haSetupJob.description", "Instalar la Infraestructura de Oracle Grid y Gestión Automática de Almacenamiento para un Servidor Autónomo" },
   { "haConfigJob.description", "Instalar y configurar la infraestructura de grid de Oracle para un servidor independiente (Oracle Restart)" },
   { "gridsetupwizard.haConfigJob.description", "Configurar la infraestructura de grid de Oracle para un servidor independiente (Oracle Restart)" },
   { "updateCRSFlagJob.text", "Actualizando el indicador de CRS para el directorio raíz de Oracle" },
   
   {"DiskManagerPane.lblDescription",    "Marque los discos que es necesario formatear/utilizar para OCR o VDSK"},
   {"getASMSNMPPassword.name", "Especificar Contraseña de Control de ASM"},
   {"getASMSNMPPassword.tag", "Contraseña de Control de ASM"},
   {"RootConfigurationMethodUI.name", "Configuración de scripts raíz"},
   {"RootConfigurationMethodUI.tag", "Proceso de scripts raíz"},
   {"CRSNodesBatchSelectionUI.name", "Seleccionar lotes para los nodos"},
   {"CRSNodesBatchSelectionUI.tag", "Selección por lotes"},
   
   // GIMR
   {"MgmtDBDecider.name", "Crear opción GIMR"},
   {"MgmtDBDecider.tag", "Opción de GIMR"},
   {"MgmtDBGUI.name", "Seleccionar opción de almacenamiento GIMR"},
   {"MgmtDBGUI.tag", "Opción de almacenamiento GIMR"},
   
   // CRS Node Scaler
   {"CRSNodeScalerDetails.name", "Información de Nodo de Adición de Cluster"},
   {"CRSNodeScalerDetails.tag", "Información de Nodo de Adición de Cluster"},
   {"ManagementOptions.name", "Especificar Opciones de Gestión"},

   // CRS Node Scaler finish
   {"CRSNodeScalerFinishUI.name", "Finalizar"},

   {"ManagementOptions.tag", "Opciones de Gestión"},

   {"ApplicationVIPUI.name", "Configurar Acceso Virtual"},
   {"ApplicationVIPUI.tag", "Acceso virtual"},
   {"ApplicationStorageUI.name", "Información de Almacenamiento de Aplicación"},
   {"ApplicationStorageUI.tag", "Almacenamiento de aplicación"},

   { "CreateGIMRDataDiskGroup.name", "Crear grupo de discos de copia de seguridad de OCR" },
   { "CreateGIMRDataDiskGroup.tag", "Grupo de discos de copia de seguridad de OCR" },

   // Retry/Ignore
   { "IGNORE", "Ignorar" },
   { "RETRY", "Reintentar" },

   { "S_TEST_MSG0", "CRS_DLG." },
   { "S_TEST_MSG1", "\n\nLa herramienta ha detectado que el directorio raíz de Oracle, {0}, se ha eliminado.\n\n" },
    
   { "INSTCRS_DLG_LABEL_SOFTWARE_LOCATION", "Ubicación del Software" },
   { "INSTCRS_DLG_LABEL_NAME", "Nombre" },
   { "INSTCRS_DLG_LABEL_ORAHOME_DESC", "Especifique una ubicación base para almacenar los archivos de la infraestructura de grid de Oracle y de Oracle ASM separados de los archivos de Oracle Database en el directorio base de Oracle. Este directorio del software es el directorio raíz de la infraestructura de grid de Oracle. Cambie la ubicación por defecto que se muestra en el siguiente campo para especificar una ubicación alternativa o para seleccionar un directorio raíz de la infraestructura de grid de Oracle. Los archivos log y otros archivos de configuración de la infraestructura de grid se almacenan en la base de Oracle del propietario de la infraestructura de grid." },
   { "INSTCRS_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:" },
   { "INSTCRS_DLG_LABEL_ORABASE_DESC", "Especifique el directorio base de Oracle para el propietario de la infraestructura de grid. Cree uno por cada propietario de instalación de Oracle. Por defecto, en el directorio base de un propietario de instalación de Oracle Database se instalarán archivos de software y configuración según el nombre de la base de datos y la versión." },
   { "INSTCRS_DLG_LABEL_INSTALL_LOCATION", "Ubicación de Instalación" },
   { "INSTCRS_DLG_LABEL_BROWSE", "Examinar..." },
   { "INSTCRS_DLG_LABEL_OFS_DESC", "Coloque el software en el Sistema de Archivos de Cluster de la Gestión Automática de Almacenamiento de Oracle" },
   { "INSTCRS_DLG_LABEL_SELECT_PATH", "Seleccionar ruta" },
   { "INSTCRS_DLG_LABEL_SELECT", "Seleccionar" },

   // "Choosing a Oracle Grid Infrastructure Install Option" Screen
   { "CRS_INSTOPT_OPT1_HEADING", "Instalar y configurar Oracle Grid Infrastructure para un &cluster" },
   { "CRS_INSTOPT_OPT1_CONFIG_HEADING", "&Configurar Oracle Grid Infrastructure para un cluster nuevo" },
   { "CRS_INSTOPT_OPT2_HEADING", "Instalar y configurar Oracle Grid Infrastructure para un servidor autónomo (Oracle &Restart)" },
   { "CRS_INSTOPT_OPT2_CONFIG_HEADING", "Configurar Oracle Grid Infrastructure para un servidor autónomo (Oracle &Restart)" },   
   { "CRS_INSTOPT_OPT3_HEADING", "Cambiar de &versión de Oracle Grid Infrastructure" },
   { "CRS_INSTOPT_OPT4_HEADING", "Instalar solo el software de Oracle &Grid Infrastructure " },
   { "CRS_INSTOPT_OPT5_HEADING", "Instalar el software de Oracle Grid Infrastructure para un servidor autónomo (Oracle &Restart)" },
   
   // Add/delete nodes
   { "CRS_INSTOPT_OPT6_HEADING",  "Agregue más nodos al cluster" },
   { "CRS_INSTOPT_OPT7_HEADING",  "Eliminar nodos del cluster" },
   
   // Zero-Downtime Oracle Grid Infrastructure Patching (ZDOGIP)
   { "CRS_INSTOPT_OPT8_HEADING", "Aplicar &parche de Oracle Grid Infrastructure" },
    // Zero-Downtime Oracle Grid Infrastructure Patching (ZDOGIP) checkbox
   { "CRS_INSTOPT_CBX_ZDOGIP", "Utili&zar parches con tiempo de inactividad cero de Grid Infrastructure" },
  
   { "CRS_INSTOPT_CBX_DO_NOT_UPDATE_ACFS_DRIVERS", "No actualizar controladores de &ACFS" },
   { "CRS_INSTOPT_CBX_UPDATE_ACFS_DRIVERS", "Actualizar controladores de &ACFS" },

   // "choosing a Oracle Grid Infrastructure Setup Wizard Option" Screen
   { "CRS_SETUP_WIZARD_CONFIG_PROMPT_MSG", "Seleccione una opción para configurar el software. El asistente registrará el directorio raíz en el inventario central y, a continuación, realizará la configuración seleccionada." },
   { "CRS_SETUP_WIZARD_INSTOPT_OPT1_HEADING", "Configurar Oracle Grid Infrastructure para un &cluster nuevo" },
   { "CRS_SETUP_WIZARD_INSTOPT_OPT2_HEADING", "Configurar Oracle Grid Infrastructure para un servidor autónomo (Oracle &Restart)" },
   { "CRS_SETUP_WIZARD_INSTOPT_OPT3_HEADING", "Cambiar de &versión de Oracle Grid Infrastructure" },
   { "CRS_SETUP_WIZARD_INSTOPT_OPT4_HEADING", "Configurar s&olo software" },

   // "Choosing a Oracle Grid Infrastructure Software Install Option" Screen
   { "CRS_SWINSTOPT_OPT2_HEADING", "Instalar el software de Oracle Grid Infrastructure para un &cluster" },
   { "CRS_SWINSTOPT_OPT1_HEADING", "Instalar software de Oracle Grid Infrastructure para un &servidor autónomo" },
   { "CRS_SWINSTOPT_OPT2_HEADING_GRID_SETUP", "Software de Oracle Grid Infrastructure para un &cluster" },
   { "CRS_SWINSTOPT_OPT1_HEADING_GRID_SETUP", "Software de Oracle Grid Infrastructure para un &servidor autónomo" },

   // Misc
   { "CRS_INSTOPT_CRS_STACK_UP", "Realizando la validación para la pila de Oracle Clusterware..." },
   { "CRS_INSTOPT_CRS_UPGRADE_FEASIBILITY","Realizando la validación para la viabilidad de actualización de Oracle Clusterware..." },
   
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SOFTWARE_LOCATION", "Ubicación del software:" },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_NAME", "Nombre" },
   { "INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Especifique una ubicación para almacenar los archivos de software de Oracle separados de los archivos de configuración del directorio base de Oracle. Este directorio de software es el directorio raíz de la infraestructura de grid de Oracle." },
   { "SETUP_WIZARD_INSTALL_LOCATION_DLG_LABEL_ORAHOME_DESC", "Este directorio de software es el directorio raíz de Infraestructura de Grid de Oracle." },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORACLE_BASE", "Directorio base de Oracle:" },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique el directorio base de Oracle. El directorio base de Oracle para la instalación de la infraestructura de grid de Oracle es la ubicación en la que se almacenan los logs de diagnóstico y administración y otros logs asociados a Oracle Clusterware y Oracle ASM. Esta ubicación también contiene los archivos pertenecientes a la configuración de Oracle Clusterware." },
   { "INSTHA_INSTALL_LOCATION_DLG_LABEL_ORABASE_DESC", "Especifique una ubicación base para almacenar todos los archivos de software de Oracle y relacionados con la configuración. Esta ubicación es el directorio base de Oracle. Cree un directorio base de Oracle para cada usuario del sistema operativo. Por defecto, los archivos de software y de configuración se instalan por versión y nombre de base de datos en el directorio base de Oracle." },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_INSTALL_LOCATION", "Ubicación de Instalación" },
   { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_BASE_BROWSE", "Examina&r..." },
   { "INSTCRS_INSTALL_LOCATION_DLG_ORACLE_HOME_BROWSE", "E&xaminar..." },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_OFS_DESC", "Colocar software en el sistema de archivos de Oracle (OFS)" },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT_PATH", "Seleccionar ruta" },
   { "INSTCRS_INSTALL_LOCATION_DLG_LABEL_SELECT", "Seleccionar" },

   // Storage type labels
   { "INSTALL_CRS_STORAGETYPE_PROMPT1", "Puede colocar los archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM. Oracle ASM se puede configurar en este cluster o puede ser un ASM existente en un cluster de servidor de almacenamiento." },
   { "INSTALL_CRS_STORAGETYPE_EXASCALE", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM o en un archivo nativo de Exascale. Oracle ASM se puede configurar en este cluster, o bien ser un ASM existente en un cluster de servidor de almacenamiento." },
   { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT1", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM o en un sistema de archivos. Puede configurar Oracle ASM en este cluster o bien utilizar un ASM existente en un cluster de servidor de almacenamiento." },
   { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_PROMPT_WINDOWS", "Los archivos de OCR y de quorum deben colocarse en el primer grupo de discos de Oracle ASM. Adicionalmente, tiene la opción de configurar un segundo grupo de discos para almacenar copias de seguridad automáticas de OCR." },
   { "INSTALL_CRS_STORAGETYPE_FS_SUPPORTED_EXASCALE", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM, en un sistema de archivos o en un archivo nativo de Exascale. Oracle ASM se puede configurar en este cluster, o bien ser un ASM existente en un cluster de servidor de almacenamiento." },
   { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_PROMPT1", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM." },
   { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_EXASCALE", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM o en un archivo nativo de Exascale." },
   { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_PROMPT1", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en un almacenamiento de Oracle ASM o en un sistema de archivos." },
   { "INSTALL_CRS_STORAGETYPE_NO_CLIENT_ASM_FS_SUPPORTED_EXASCALE", "Puede colocar archivos de Oracle Cluster Registry (OCR) y de quorum en el almacenamiento de Oracle ASM, en un sistema de archivos o en un archivo nativo de Exascale." },

   { "INSTALL_CRS_STORAGETYPE_OPTION1_HEADING", "Usar ASM e&stándar para almacenamiento" },
   { "INSTALL_CRS_STORAGETYPE_OPTION1_DESC", "Seleccione esta opción para configurar la instancia local de Oracle ASM en este cluster y almacenar ahí los archivos de quorum y OCR. La instancia de ASM se configura en todos los nodos del cluster." },
   { "INSTALL_CRS_STORAGETYPE_OPTION2_HEADING", "&Usar sistema de archivos compartido" },
   { "INSTALL_CRS_STORAGETYPE_OPTION2_DESC", "Seleccione esta opción para configurar los archivos de quorum y OCR en un sistema de archivos compartido existente." },
   { "INSTALL_CRS_STORAGETYPE_EXASCALE_HEADING", "Usar archivo nativo de &Exadata" },
   { "INSTALL_CRS_STORAGETYPE_EXASCALE_DESC", "Seleccione esta opción para configurar archivos de OCR y de quorum en un archivo nativo de Exadata existente." },
   { "INSTALL_CRS_STORAGETYPE_STATUS_MESSAGE_SHARED", "Recuperando Particiones Compartidas" },
   
   // Vault Storage option
   { "INSTALL_CRS_STORAGETYPE_VAULT_NAME", "Nombre del archivo nativo:" },
   
   // ASM Client storage
   { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_NAME", "Configurar como cluster de &cliente de ASM" },
   { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_OPTION_DESC", "Seleccione esta opción para almacenar los archivos de quorum y OCR en el almacenamiento de Oracle ASM configurado en un cluster de servidor de almacenamiento." },
   { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_LABEL", "&Datos de cliente de ASM:" },
   { "INSTALL_CRS_STORAGETYPE_CLIENT_ASM_DATAFILE_BROWSE", "E&xaminar..." },

   // Oracle Flex ASM for storage
   { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_NAME", "Usar Oracle Flex &ASM para Almacenamiento" },
   { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_DESC", "Seleccione esta opción para configurar los archivos de quorum y OCR en el almacenamiento de ASM. La instancia de ASM se configura en un número reducido de nodos de cluster." },
   { "INSTALL_CRS_STORAGETYPE_NEAR_ASM_OPTION_BACKUPDG", "Configurar un gru&po de discos independiente para almacenar copias de seguridad automáticas de OCR." },

   // Self correction label
   { "INSTALL_CRS_SELFCORRECTION_DESCRIPTION", "La autocorrección automática proporciona resistencia a Oracle Grid Infrastructure frente a los problemas de configuración que se encuentren en el cluster. Para ello, identifica y corrige automáticamente configuraciones incorrectas conocidas como usuario raíz." },
   { "INSTALL_CRS_SELFCORRECTION_CBX_DESCRIPTION", "Activar autocorr&ección automática" },
   
   // Isolation label
   { "INSTALL_CRS_FAILISOL_PROMPT1", "Seleccione una de las siguientes opciones de Soporte de Aislamiento de Fallo." },
   { "INSTALL_CRS_FAILISOL_OPTION1_HEADING", "&Usar Intelligent Platform Management Interface (IPMI)" },
   { "INSTALL_CRS_FAILISOL_OPTION1_DESC", "Para asegurarse de que la instalación con IPMI activado es correcta, asegúrese de que los controladores de IPMI están correctamente instalados y activados." },
   { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT1", "&Usuario:" },
   { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT2", "Con&traseña:" },
   { "INSTALL_CRS_FAILISOL_OPTION1_SUB_PROMPT3", "Rut&a de acceso (ipmiutil):" }, 
   { "INSTALL_CRS_FAILISOL_BROWSE", "Examina&r..." },
   { "INSTALL_CRS_FAILISOL_FC_TITLE", "Seleccionar ruta" },
   { "INSTALL_CRS_FAILISOL_FC_APPROVE", "Seleccionar" },
   { "INSTALL_CRS_FAILISOL_OPTION2_HEADING", "No usar Intelligent Plat&form Management Interface (IPMI)" },

   // GNS, Node VIPs and SCAN Labels
   { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT1", "El Servicio de Nomenclatura de Grid (GNS) permite que se asignen dinámicamente a los nombres de hosts virtuales nombres que estén visibles fuera del cluster." },
   { "INSTALL_CRS_GNS_SCAN_INFO_PROMPT2", "El Nombre de Acceso de Cliente Único (SCAN) permite a los clientes utilizar un nombre en cadenas de conexión para conectarse al cluster como un todo. Cualquier nodo de cluster puede manejar las solicitudes de conexión de cliente para el nombre de SCAN." },

   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_HEADING", "C&onfigurar un nuev GNS" },
   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_DESC", "El Servicio de Nomenclatura de Grid (GNS) permite que se asignen dinámicamente a los nombres de hosts virtuales nombres que estén visibles fuera del cluster." },

   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT1", "Subdominio de &GNS:" },
   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2", "Dirección &VIP de GNS:" },
   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_SUB_PROMPT2_EG", "Por ejemplo: sales-vip.grid.example.com" },
   { "INSTALL_CRS_GNS_SCAN_INFO_OPTION1_MORE_DESC", "Installer no comprueba si la información de subdominio y dirección IP virtual de GNS es correcta." },

   { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT1", "Nombre de &cluster:" },
   { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT2", "Nombre de &SCAN:" },
   { "INSTALL_CRS_GNS_SCAN_INFO_SUB_PROMPT3", "Puerto de SC&AN:" },
   { "INSTALL_CRS_GNS_SCAN_CONFIGURE_DHCP", "Configurar &IP virtuales de nodos como asignadas por las redes dinámicas" },
   { "INSTALL_CRS_GNS_SCAN_INFO_CREATE_NEW_GNS", "Crear nu&evo GNS" },
   { "INSTALL_CRS_GNS_SCAN_INFO_USE_SHARED_GNS", "&Usar GNS compartido" },
   { "INSTALL_CRS_GNS_SCAN_INFO_GNS_CRED_FILE", "&Datos de cliente de GNS:" },
   { "INSTALL_CRS_GNS_SCAN_INFO_BROWSE", "Examina&r..." },
   { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_GNS", "Validación de Información de GNS" },
   { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_CLUSTER", "Validación de Nombre del Cluster" },
   { "INSTALL_CRS_GNS_SCAN_INFO_STATUS_MESSAGE_SCAN", "Validación de Información de SCAN" },
   { "INSTALL_CRS_GNS_SCAN_INFO_GNS_MSG", "Es obligatorio configurar GNS para continuar con la configuración de cluster Flex. No puede anular la selección de esta opción." },

   // Network Interface Label
   { "INSTALL_CRS_NW_INTERFACE_PROMPT1", "Identifique el uso previsto de la lista de interfaces de red disponibles detectadas en el nodo de cluster. La interfaz puede utilizarse como red pública, privada y de ASM o como red multiuso. Las redes públicas ofrecen acceso a los clientes para servicios de base de datos. Las redes privadas (también denominadas interconexiones) son redes a las que solo pueden acceder los nodos miembros del cluster." },
   { "INSTALL_CRS_NW_INTERFACE_PROMPT2", "Si hay más de una subred asociada a una interfaz, cambie los atributos de la interfaz para asociar el nombre de la interfaz con las subredes adicionales." },
   { "INSTALL_CRS_NW_INTERFACE_PROMPT3", "Nota: mientras se configura un cluster de miembro de Oracle para las bases de datos mediante el servicio de nomenclatura de grid (GNS), solo se pueden designar como 'públicas' las redes que tienen direcciones asignadas de protocolo de configuración de host dinámico (DHCP)." },
   { "INSTALL_CRS_NW_INTERFACE_TABLE_COL1", "Nombre de la Interfaz" },
   { "INSTALL_CRS_NW_INTERFACE_TABLE_COL2", "Subred" },
   { "INSTALL_CRS_NW_INTERFACE_TABLE_COL3", "Usar para" },

   { "INSTALL_CRS_NW_INTERFACE_TYPE_PUBLIC", "Pública" },
   { "INSTALL_CRS_NW_INTERFACE_TYPE_PRIVATE", "Privada" },
   { "INSTALL_CRS_NW_INTERFACE_TYPE_DONOTUSE","No Usar" },
   { "INSTALL_CRS_NW_INTERFACE_TYPE_ASM", "ASM" },
   { "INSTALL_CRS_NW_INTERFACE_TYPE_ASMPRIVATE", "ASM y privada" },
   { "INSTALL_CRS_NW_INTERFACE_BUTTON1", "Editar..." },
   { "INSTALL_CRS_NW_INTERFACE", "Interfaces" },
   
   // Node Information Labels
   { "INSTALL_CRS_NODEINFO_PROMPT1", "Seleccione los nodos que desea que gestione la infraestructura de Oracle Grid. Para cada nodo, especifique la dirección IP pública. Si desea configurar el nombre de host virtual manualmente, proporcione la dirección de nombre de host virtual cuando se le solicite." },
   { "INSTALL_CRS_NODEINFO_PROMPT2", "Si tiene varios nodos que configurar, puede seleccionar \"Usar Archivo de Configuración de Cluster\" y proporcione un archivo de configuración de cluster para configurar los nodos." },
   { "INSTALL_CRS_NODEINFO_PROMPT3", "Si ha decidido configurar el Servicio de Nomenclatura de Grid (GNS) y DHCP está activado, por defecto el nombre de host virtual se configura automáticamente." },

   { "INSTALL_CRS_NODEINFO_OPTION1_HEADING", "Configuración Automática de Nombre de Host Virtual" },
   { "INSTALL_CRS_NODEINFO_OPTION1_DESC", "Sólo se activa cuando GNS está seleccionado para la configuración en la página anterior y DHCP está activado." },

   { "INSTALL_CRS_NODEINFO_TABLE_COL1", "Nombre de host público" },
   { "INSTALL_CRS_NODEINFO_TABLE_COL2", "Nombre del Host Virtual" },
   { "INSTALL_CRS_NODEINFO_TABLE_COL3", "Oracle RAC Versión 9.2 Presente" },
   { "INSTALL_CRS_NODEINFO_BUTTON1", "Usar Archivo de Configuración de Cluster" },
   { "INSTALL_CRS_NODEINFO_BUTTON2", "Agregar" },
   { "INSTALL_CRS_NODEINFO_BUTTON3", "Editar" },
   { "INSTALL_CRS_NODEINFO_BUTTON4", "Eliminar" },

   { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_TITLE", "Archivo de Configuración de Cluster" },
   { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_FILENOTFOUND_MSG", "No se ha encontrado el archivo especificado. Especifique un archivo válido." },
   { "INSTALL_CRS_NODEINFO_FILECHOOSER_DIALOG_IOERROR_MSG", "Error al leer el archivo de configuración de cluster." },

   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_TITLE", "Información de Nodo de Grid" },
   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_PROMPT1", "Especifique el nombre de la dirección IP pública. Si desea configurar el nombre de host virtual manualmente en lugar de que se configure de forma automática, se le pedirá la dirección IP virtual." },
   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT1", "Nombre de host &público:" },
   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_SUB_PROMPT2", "Nombre de host &virtual:" },

   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON1", "Ace&ptar" },
   { "INSTALL_CRS_NODEINFO_ADDEDIT_DIALOG_BUTTON2", "&Cancelar" },

   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_GENERIC", "Realización de Validaciones Genéricas" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_IPVALIDATION", "Validando IP" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODE_SSH_VALIDATION", "Validando configuración de SSH en nodo local" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_DUPLICATES", "Validación de Duplicados" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_LOCALNODEEXISTENCE", "Validación de Existencia de Nodo Local" },
   { "INSTALL_CRS_LOCALNODE_NODETYPE_CHECK", "Validando rol de nodo en nodo local" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_SAMEDOMAIN", "Validando direcciones IP" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODELIVELINESS", "Validando si el nodo está listo" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODES_SAMEDOMAIN", "Validando todos los nodos que están en el mismo dominio" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_PUBLICHOSTS", "Validando Hosts Públicos para Equivalencia de Usuarios" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_BIGCLUSTER", "Validando roles de nodos" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_NODE_VIPS", "Validación de Interfaces Públicas y Privadas en Nodos de Cluster" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_INVENTORY_LOCATION", "Validación de Ubicaciones de Inventario Válidas en Nodos de Cluster" },
   { "INSTALL_CRS_NODEINFO_STATUS_MESSAGE_REMOTE_LOCATIONS", "Validando ubicaciones en nodos de cluster" },

   // Gold Image description
   { "CREATE_CRS_GOLD_IMAGE_DESC", "Imagen principal de la infraestructura de grid de Oracle" },

   // Finish description.
   { "INSTALL_CRS_FINISH_DLG_DESC", "Infraestructura de Oracle Grid para un Cluster" },
   { "INSTALL_CRS_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "La instalación de la infraestructura de Oracle Grid para un cluster se ha realizado correctamente." },
   { "INSTALL_HA_FINISH_DLG_DESC", "Infraestructura de Oracle Grid para un Servidor Autónomo" },
   { "INSTALL_HA_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "La instalación de la infraestructura de Oracle Grid para un servidor autónomo se ha realizado correctamente." },
   { "INSTALL_HA_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Se ha actualizado correctamente la infraestructura de Grid para un servidor autónomo {0}." },
   { "INSTALL_CRS_UPGRADE_FINISH_DLG_SUCCESS_PROMPT", "Se ha actualizado correctamente a la infraestructura de Grid para un cluster {0} en los nodos {1}." },
   { "INSTALL_GI_SOFTWARE_ONLY_INSTALL_FINISH_DLG_SUCCESS_PROMPT_1", "La instalación de la infraestructura de Oracle Grid se ha realizado correctamente." },   
   { "INSTALL_CRS_INSTALL_FINISH_DLG_NEXT_STEPS_PROMPT", "Pasos siguientes:" },
   { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_INSTRUCTION_PROMPT", "Haga clic en Información sobre la Versión para consultar la información sobre la versión actual." },
   { "INSTALL_CRS_INSTALL_FINISH_DLG_RELEASE_INFO_LABEL", "Información sobre la Versión..." },
    { "INSTALL_CRS_INSTALL_FINISH_DLG_OH_INFO_PROMPT", "La siguiente información está disponible en:\n {0} \n ------------------------------------------\n" },
   
   // Labels used in this summary screen for CRS
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_TITTLE", "Oracle Grid Infrastructure 23ai" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GLOBAL_SETTINGS_CATEGORY", "Valores Globales" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE", "Espacio en disco" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_SPACE_REQUIRED", "necesario {0} disponible {1}" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_INSTALL_OPTION", "Opción de instalación" },
   { "INSTALL_CRS_WIZARD_SUMMARY_DLG_INSTALL_OPTION", "Opción de configuración" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_BASE", "Directorio Base de Oracle para Oracle Grid Infrastructure" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME", "Directorio raíz de Grid" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SRC_ORACLE_HOME", "Directorio raíz de cuadrícula de origen" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ORACLE_HOME_NAME", "Nombre de Directorio Raíz de Oracle Grid Infrastructure" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SOURCE_LOC", "Ubicación de origen" },
   { "INSTALL_CRS_INSTALL_SUMMARY_PRIVILEGED_GROUPS", "Grupos del Sistema Operativo con Privilegios" },
   
   { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_CATEGORY", "Información de inventario" },
   { "INSTALL_CRS_INSTALL_SUMMARY_INVENTORY_LOCATION", "Ubicación de Inventario" },
   { "INSTALL_CRS_INSTALL_SUMMARY_OPER_GROUP", "Grupo del inventario central (oraInventory)" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_DISKS", "Discos seleccionados" },
   
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Valores de Infraestructura de Grid" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_CLUSTER_NAME", "Nombre del Cluster" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NODELIST", "Nodos" },
   { "INSTALL_CRS_SUMMARY_BIGCLUSTER_DESC", "Roles designados manualmente" },
   { "INSTALL_CRS_SUMMARY_AUTOBIGCLUSTER_DESC", "Roles designados automáticamente" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_DISK_GROUP_NAME", "Grupo de Discos de ASM" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT", "ASM de cliente" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_CLIENT_DATA_FILE", "Archivo de Datos del Cliente de ASM" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_LOCAL_NODE", "Nodo local" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_REMOTE_NODES", "Nodos Remotos" },
   { "INSTALL_CRS_INSTALL_SUMMARY_HUB_NODES", "Nodos de hub" },
   { "INSTALL_CRS_INSTALL_SUMMARY_RIM_NODES", "Nodos de hoja" },
   { "INSTALL_CRS_INSTALL_SUMMARY_AUTO_NODES", "Nodos automáticos" },
   { "INSTALL_CRS_INSTALL_SUMMARY_TARGET_HUB_SIZE", "Tamaño de nodo de hub de destino" },
   { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_TYPE", "Configuración de cluster" },
   { "INSTALL_CRS_INSTALL_SUMMARY_MEMBER_CLUSTER_DATA_FILE", "Archivo de manifiesto de cluster de miembros" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SUB_DOMAIN", "Subdominio de GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_SERVER_SUB_DOMAIN", "Subdominio de Servidor GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE", "Tipo de GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_SHARED", "GNS compartido" },
   { "INSTALL_CRS_INSTALL_SUMMARY_GNS_TYPE_NEW", "Nuevo GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_GNS_VIP_ADDRESS", "Dirección VIP de GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_GNS_CLIENT_DATA_FILE", "Archivo de Datos del Cliente de GNS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_NAME", "Nombre de Acceso de Cliente Único (SCAN)" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_SCAN_PORT", "Puerto de SCAN" },
   { "SCAN_NAME_VALIDATION_STATUS", "Validando nombre de exploración" },   
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_REDUNDANCY", "Redundancia de almacenamiento" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_AUSIZE", "Tamaño de AU de almacenamiento" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_INFO_CATEGORY", "Información de almacenamiento" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE", "Tipo de Almacenamiento" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_ASM", "Oracle ASM" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_STORAGE_TYPE_SHARED", "Archivo compartido" },

   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_NORMAL_REDUNDANCY", "Redundancia normal" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_EXTERNAL_REDUNDANCY", "Redundancia externa" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_REDUNDANCY", "Redundancia de OCR" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_OCR_LOCATION", "Ubicación de OCR" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_REDUNDANCY", "Redundancia de archivos de quorum" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_VDSK_LOCATION", "Ubicación de archivo de quorum" },
   { "INSTALL_CRS_MIGRATE_MANAGEMENT_DB", "Migrar Repositorio de Gestión de Infraestructura de Grid" },
  
   // Application cluster summary
   { "INSTALL_CRS_INSTALL_SUMMARY_VIRTUAL_HOSTNAME", "Nombre de Host Virtual de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_CLUSTER_NAME", "Nombre de Cluster de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_TYPE", "Tipo de Almacenamiento de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_POINT", "Punto de Montaje de Almacenamiento de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_ACFS_MOUNT_SIZE", "Tamaño de Montaje de Almacenamiento de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_SHARED_STORAGE_PATH",  "Ruta de Almacenamiento de Aplicación" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_ACFS",  "Almacenamiento de ACFS" },
   { "INSTALL_CRS_INSTALL_SUMMARY_APPLICATION_STORAGE_SHARED",  "Almacenamiento Compartido" },
   
   // Failure groups
   { "INSTALL_CRS_INSTALL_SUMMARY_FAILURE_GROUPS", "Grupos de fallos" },
   { "INSTALL_CRS_INSTALL_SUMMARY_BACKUP_FAILURE_GROUPS", "Grupos de fallos de copia de seguridad de OCR" },
   { "INSTALL_CRS_INSTALL_SUMMARY_QUORUM_FAILURE_GROUPS", "Grupos de Fallos de Quorum" },

   // Partition dialog
   { "PARTITION_DIALOG_COLUMN1", "Partición" },
   { "PARTITION_DIALOG_COLUMN2", "Tamaño de partición (en GB)" },
   { "PARTITION_DIALOG_COLUMN3", "Opciones de formato" },
   { "PARTITION_DIALOG_COLUMN4", "Punto de Montaje" },
   { "MOUNT_POINT_NTFS_OPTION", "Asignar Punto de Montaje de NTFS..." },
   { "MOUNT_POINT_DEFAULT_OPTION", "Seleccionar" },
   { "MOUNT_POINT_DISABLED_TEXT_BOX_OPTION", "No Aplicable" },
   
   { "INSTALL_CRS_OCRSTORAGE_PROMPT1", "Información sobre la configuración de la base de datos y el cluster del almacén de archivos de Oracle Cluster Registry (OCR). Seleccione las ubicaciones de OCR en las particiones compartidas del sistema de archivos del cluster (CFS) que tengan rutas de acceso idénticas en todos los nodos del cluster con un mínimo de {0} MB de espacio disponible." },
   { "INSTALL_CRS_OCRSTORAGE_INFO1", "Las particiones compartidas no se muestran porque está realizando una instalación de nodo local. Sin embargo, Oracle recomienda proporcionar un almacenamiento compartido con otros nodos que puede que desee agregar al cluster más tarde." },
   { "INSTALL_CRS_OCRSTORAGE_PROMPT2", "Configuración de OCR" },
   
   { "INSTALL_CRS_OCRSTORAGE_OPTION1_HEADING", "Redundancia n&ormal" },
   { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT1", "Ubicación de OCR 1:" },
   { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT2", "Ubicación de OCR 2:" },
   { "INSTALL_CRS_OCRSTORAGE_OPTION1_SUB_PROMPT3", "Ubicación de OCR 3:" },
  
   { "INSTALL_CRS_OCRSTORAGE_OPTION2_HEADING", "Redundancia &externa" },
   { "INSTALL_CRS_OCRSTORAGE_OPTION2_SUB_PROMPT1", "Ubicación de OCR:" },

   { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT1", "Partición Compartida [Espacio Disponible]" },
   { "INSTALL_CRS_OCRSTORAGE_SUB_PROMPT2", "Ubicación de Archivo O&CR" },

   { "INSTALL_CRS_VDSKSTORAGE_PROMPT1", "Los archivos de quorum de Oracle Grid Infrastructure contienen información sobre los miembros del cluster. Si se produce un fallo en la red, los archivos de quorum determinan la propiedad del cluster en los nodos de cluster. Seleccione ubicaciones para los archivos de quorum en las particiones compartidas del sistema de archivos de cluster (CFS) que tengan una ruta idéntica en todos los nodos del clúster, con un mínimo de {0} MB de espacio disponible." },
   { "INSTALL_CRS_VDSKSTORAGE_INFO1", "Las particiones compartidas no se muestran porque está realizando una instalación de nodo local. Sin embargo, Oracle recomienda proporcionar un almacenamiento compartido con otros nodos que puede que desee agregar al cluster más tarde." },
   { "INSTALL_CRS_VDSKSTORAGE_PROMPT2", "Configuración de VDSK" },
   
   { "INSTALL_CRS_VDSKSTORAGE_OPTION1_HEADING", "Redundancia n&ormal" },
   { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT1", "Ubicación de VDSK 1:" },
   { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT2", "Ubicación de VDSK 2:" },
   { "INSTALL_CRS_VDSKSTORAGE_OPTION1_SUB_PROMPT3", "Ubicación de VDSK 3:" },
  
   { "INSTALL_CRS_VDSKSTORAGE_OPTION2_HEADING", "Redundancia &externa" },
   { "INSTALL_CRS_VDSKSTORAGE_OPTION2_SUB_PROMPT1", "Ubicación de VDSK:" },

   { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT1", "Partición Compartida [Espacio Disponible]" },
   { "INSTALL_CRS_VDSKSTORAGE_SUB_PROMPT2", "Ubicación de archi&vo de quorum" },
   
   { "INSTALL_CRS_EXTERNAL_VDSKS_MESSAGE", "Utilice la redundancia externa con dispositivos de almacenamiento (como RAID) u otros dispositivos similares que proporcionen sus propios mecanismos de protección de datos." },
   
   { "INSTALL_CRS_NODE_SELECTION_PROMPT1", "Seleccione los nodos (además del nodo local) del cluster de hardware donde Installer debe actualizar la infraestructura de Grid." },
   { "INSTALL_CRS_DELETE_NODE_SELECTION_PROMPT1", "Seleccione los nodos de cluster del cluster de hardware en los que el instalador debe eliminar la infraestructura de cuadrícula." },
   { "INSTALL_CRS_NODE_SELECTION_WIN_PROMPT1", "In contrast with releases prior to Oracle Clusterware 23ai, all upgrades are rolling upgrades. All of the nodes of Oracle Clusterware will be upgraded as part of this install session." },
   { "INSTALL_CRS_FLEX_ROLLING_UPGRADE_MSG", "Solo están soportados los cambios de versión sucesivos de Oracle Grid Infrastructure 23.0.0.0.0 al actualizar los clusters de Oracle Grid Infrastructure que operan en modo de cluster Flex. Se recomienda que la pila de Oracle Clusterware se encuentre activa y en ejecución en todos los nodos antes del cambio de versión." },

   { "INSTALL_CRS_NODE_SELECTION_TABLE_COL1", "Nombre del Nodo" },
   { "INSTALL_CRS_NODE_SELECTION_TABLE_COL2", "Directorio Raíz de Infraestructura de Grid de Oracle" },
   { "INSTALL_CRS_NODE_SELECTION_BUTTON1", "&Seleccionar todo" },
   { "INSTALL_CRS_NODE_SELECTION_BUTTON2", "Anular selección de to&do" },

   { "INSTALL_CRS_SCAN_INFO_PROMPT1", "Nombre de cluster:" },
   { "INSTALL_CRS_SCAN_INFO_PROMPT2", "&SCAN:" },
   { "INSTALL_CRS_SCAN_INFO_PROMPT2_DESC", "El Nombre de Acceso de Cliente Único (SCAN) permite a los clientes conectarse al cluster con un único nombre de host en la cadena de conexión." },

   { "INSTALL_CRS_UPGRADE_ASM_OPTION1", "Cambiar de &versión Oracle Automatic Storage Management (Oracle ASM) de cluster" },
   { "INSTALL_CRS_UPGRADE_ASM_OPTION1_DESC", "Directorio Raíz de Oracle ASM: {0}" },

   { "INSTALL_CRS_ASMINFO_DLG_PROMPT", "La nueva instancia de Oracle Automatic Storage Management (Oracle ASM) necesita su propio usuario SYS con privilegios de SYSASM para la administración. Oracle recomienda crear un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para supervisar la instancia de ASM. \r\n\r\nEspecifique la contraseña para estas cuentas de usuario." },
   { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_LABEL", "Es&pecificar contraseña" },
   { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_PASSWORD_LABEL", "&Confirmar contraseña" },
   { "INSTALL_CRS_ASMINFO_DLG_DIFF_PASSWORD_LABEL", "Usar contraseñas &diferentes para estas cuentas" },
   { "INSTALL_CRS_ASMINFO_DLG_SAME_PASSWORD_LABEL", "U&sar las mismas contraseñas para estas cuentas" },
   { "INSTALL_CRS_ASMINFO_DLG_PASSWORD_COLUMN", "Contraseña" },
   { "INSTALL_CRS_ASMINFO_DLG_SYSASM_PASSWORD", "S&YS" },
   { "INSTALL_CRS_ASMINFO_DLG_MONITOR_PASSWORD", "&ASMSNMP" },
   
   // Type labels
   { ResourceKey.value(CRSInstallSettings.ClusterType.BIG), "Flexible" },
   { ResourceKey.value(CRSInstallSettings.ClusterClass.STANDALONE), "Cluster autónomo" },
   { ResourceKey.value(CRSInstallSettings.ClusterClass.DOMAIN), "Cluster de Servicios de Dominio" },
   { "Member.type.MEMBERDB.description", "Cluster de Miembros para Bases de Datos Oracle" },
   { "Member.type.MEMBERAPP.description",  "Cluster de Miembros para Aplicaciones" },

   // ASM Group related
   { "PrivilegedOSGroupsUI.OSASM.title","Grupo de Administrador de Oracle &ASM (OSASM)" },
   { "PrivilegedOSGroupsUI.OSDBA.title","Grupo de &DBA de Oracle ASM (OSDBA para ASM)" },
   { "PrivilegedOSGroupsUI.OSOPER.title","Grupo de &operador de Oracle ASM (OSOPER para ASM) (Opcional)" },
   { "PrivilegedOSGroupsUI.title","Seleccione el nombre del grupo del sistema operativo que desea utilizar para la autenticación del sistema operativo en Gestión Automática de Almacenamiento de Oracle." },
   
   // validations
   {"createClusterConfig.action.testSSHConnectivity.progress.text", "Comprobando si las conexiones SSH entre los nodos seleccionados se puede establecer sin necesidad de una contraseña. Esto puede tardar varios minutos; espere..."},    

   {"ClusterConfigPane.chkAutoConfigure.text", "&Configuración automática de nombre de host virtual"},
   {"ClusterConfigPane.lblDescription.text", "Proporcione la lista de nodos que debe gestionar la infraestructura de Oracle Grid con sus nombres de host público y virtual."},
   {"ClusterConfigPane.lblAppDescription.text",    "Proporcione los nombres de host para los nodos que va a gestionar Oracle Grid Infrastructure."},
   {"ClusterConfigPane.lblGPClusterDescription.text", "Proporcione los nombres de host para los nodos que va a gestionar Oracle Grid Infrastructure."},
   {"ClusterConfigPane.lblGridSetupDescription.text", "Indique los nombres de host para los nodos en los que se va a registrar el software de la infraestructura de grid de Oracle."},
   {"ClusterConfigPane.btnUseClusterConfigFile.text", "&Usar archivo de configuración de cluster..."},
   {"ClusterConfigPane.btnAdd.text", "&Agregar..."},
   {"ClusterConfigPane.btnEdit.text", "&Editar..."},
   {"ClusterConfigPane.btnRemove.text", "Elimina&r"},
   {"ClusterConfigPane.btnRestore.title", "Re&staurar"},
   {"ClusterConfigPane.lblHubSize", "&Tamaño de nodo de hub de destino"},
   {"ClusterConfigPane.lblFilter", "&Filtrar"},
   {"ClusterConfigPane.btnFilterClear", "&Borrar"},
   {"ClusterConfigPane.vendorClusterware.configUnmodifiable.text", "Se ha detectado el clusterware de proveedor. La configuración de cluster no se puede modificar."},
   {"ClusterConfigPane.ocm.configUnmodifiable.text", "Se ha detectado Oracle 9i RAC. La configuración de cluster no se puede modificar."},
   {"ClusterConfigPane.clusterNodePane.btnOk.text", "Aceptar"},
   {"ClusterConfigPane.clusterNodePane.btnCancel.text", "Cancelar"},
   {"ClusterConfigPane.clusterNodePane.lblDescription.text", "Especifique el nombre del host público. Si desea configurar un nombre de host virtual manualmente, el sistema le pedirá que especifique la dirección IP virtual."},
   {"ClusterConfigPane.clusterNodePane.lblAppDescription.text", "Especifique el nombre de host público."},
   {"ClusterConfigPane.clusterNodePane.lblDescMultiNode.text", "Especifique la expresión de rango de nodos para los nodos necesarios. Puede utilizar los siguientes patrones para crear la expresión: Cadenas de constantes como \"myhostname\", rangos de carácter único como \"[a-z]\" y secuencias de varios caracteres como \"[ab|cd|..]\"."},
   {"ClusterConfigPane.clusterNodePane.lblPublicHostname.text", "Nombre de &host público:"},
   {"ClusterConfigPane.clusterNodePane.lblVirtualIPName.text", "Nombre de host &virtual:"},
   {"ClusterConfigPane.clusterNodePane.editDialog.title", "Editar Detalles de Nodo de Cluster"},
   {"ClusterConfigPane.clusterNodePane.addDialog.title", "Agregar Información de Nodo de Cluster"},
   {"ClusterConfigPane.clusterNodePane.fileFilter.description", "Archivo de Configuración de Oracle Cluster (*.{0})"},
   {"ClusterConfigPane.clusterNodePane.lblNodeType.text", "Ro&l de nodo:"},
   {"ClusterConfigPane.clusterNodePane.lblSites.text", "S&itio:"},
   {"ClusterConfigPane.nodeRemoval.unremovable", "No se pueden eliminar los nodos {0}. "},
   {"ClusterConfigPane.restore.configUnmodifiable.text", "No puede restaurar la información del nodo."},
   {"ClusterConfigPane.addNode.configUnmodifiable.text", "Se ha detectado clusterware de proveedor. No se puede agregar el nodo de cluster."}, 
   {"ClusterConfigPane.nodeRemoval.other", "¿Seguro que desea eliminar los otros nodos seleccionados?"},
   {"ClusterConfigPane.nodeRemoval.selected", "¿Seguro que desea eliminar la información del nodo de cluster seleccionado?"},        
   {"ClusterConfigPane.restore.selected", "¿Desea restaurar la configuración del cluster?"},        
   {"ClusterConfigPane.tblNodes.column.publicHostname", "Nombre de host público"},
   {"ClusterConfigPane.tblNodes.column.virtualIPName", "Nombre del Host Virtual"},
   {"ClusterConfigPane.tblNodes.column.type", "Rol"},
   {"ClusterConfigPane.tblNodes.column.site", "Sitio"},
   {"ClusterConfigPane.tblNodes.column.9iPresent", "Oracle 9i presente"},   


   {"ClusterConfigPane2.tblNodes.column.publicHostname", "Nombre de host"},
   {"ClusterConfigPane2.clusterNodePane.lblPublicHostname.text", "Nombre de ho&st:"},
   {"ClusterConfigPane2.clusterNodePane.lblDescription.text", "Especifique un nodo para que forme parte del cluster."},
 
   {"ClusterNodeInfoPane.ccfDialog.title", "Abrir Archivo de Configuración de Cluster"},
   {"ClusterNodeInfoPane.config.status.message", "Comprobando Detalles de Configuración de Cluster"},
   { "INSTALL_CRS_INSTALLOPTIONS_STATUS_MESSAGE", "Detección de Información del Sistema" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_SELECTED_NODES", "Nodos Seleccionados" },
   { "INSTALL_CRS_INSTALL_SUMMARY_DLG_UPGRADE_MIGRATE_ASM", "Actualizar Oracle ASM" },
   // Install Type GUI related..
   {"InstallTypeGUI.rdoTypicalInstall.text", "Instalación &típica"},
   {"InstallTypeGUI.lblTypicalInstallDesc.text", "Realice una instalación completa de la infraestructura de Grid con una configuración básica."},
   {"InstallTypeGUI.rdoAdvancedInstall.text", "Instalación &avanzada"},
   {"InstallTypeGUI.lblAdvancedInstallDesc.text", "Permite opciones avanzadas de configuración como opciones de almacenamiento alternativas, flexibilidad de red adicional e integración con IPMI."},
   
   {"InstallTypeValidator.status", "Comprobando host..."},

   // Quick Install GUI related..
   {"QuickInstallPane.prompt.unix.text", "Especifique ubicaciones para el directorio base de Oracle, dónde instalar el software, dónde colocar Oracle Cluster Registry (OCR) y el grupo del sistema operativo al que se debe otorgar los privilegios administrativos (SYSASM) para Oracle Automatic Storage Management."},
   {"QuickInstallPane.prompt.windows.text", "Especifique ubicaciones para la base de Oracle para instalar el software. Escriba las contraseñas de ASM para colocar Oracle Cluster Registry (OCR) en Gestión Automática de Almacenamiento (ASM)."},
   {"QuickInstallPane.lblGetListener.text", "Nombre de usuario de listen&er de nodo:"},
   {"QuickInstallPane.lblOraBase.text", "Directorio ba&se de Oracle:"},
   {"QuickInstallPane.lblOraHome.text", "Ubicación de&l software:"},
   {"QuickInstallPane.lblSharedLoc.text", "Ubicación de &Cluster Registry:"},
   {"QuickInstallPane.lblPrivGroup.text", "&Grupo de OSASM:"},
   {"QuickInstallPane.btnBrowse1.text", "Examina&r..."},
   {"QuickInstallPane.btnBrowse2.text", "Ex&aminar..."},
   {"QuickInstallPane.btnBrowse3.text", "E&xaminar..."},
   {"QuickInstallPane.lblOCRStorageType.text", "&Tipo de almacenamiento de Cluster Registry:"},
   {"QuickInstallPane.cbxOCRStorageType.item0.text", "Sistema de Archivos"},
   {"QuickInstallPane.cbxOCRStorageType.item1.text", "Oracle Automatic Storage Management"},
   {"QuickInstallPane.lblSYSASMPassword.text", "Contraseña S&YSASM:"},
   {"QuickInstallPane.lblSYSASMConfirm.text", "Confirmar contra&seña:"},
   {"QuickInstallPane.chkMgmtConfigOption.label", "&Configurar repositorio de gestión de infraestructura de grid"},
   {"QuickInstallUi.statusControl.text", "Recuperando Ubicaciones Compartidas..."},      
 
   // Checklist page related
   {"ChecklistGUI.title.text", "Seleccionar Archivo de Configuración de Red"},
   {"ChecklistGUI.btnBrowse.text", "Examinar..."},
   {"ChecklistGUI.lblFileLoc.text", "Archivo:"},
   
   // ClusterInfo page related
   {"ClusterInfoPane.lblPageDesc.text", "Especifique la información de configuración básica de la infraestructura de Grid."},
   {"ClusterInfoPane.lblNetConfig.text", "Especifique un nombre de dominio y un nombre de host que utilizará la infraestructura de Grid para facilitar la asignación de nombres de varios recursos de red del cluster."},
   {"ClusterInfoPane.lblClusterName.text", "Nombre de &cluster:"},
   {"ClusterInfoPane.lblGNSSubDomain.text", "Dominio:"},
   {"ClusterInfoPane.lblGNSvip.text", "Nombre del Host Virtual:"},
   {"ClusterInfoPane.btnInterface.text", "I&dentificar interfaces de red..."},
   {"ClusterInfoPane.clusterPane.text", "Configuración de cluster"},
   {"ClusterInfoPane.networkPane.text", "Configuración de red"},
   
   {"NetworkInterfaceDialog.title.text", "Identificar Interfaces de Red"},
   {"NetworkInterfaceDialog.btnOk.text", "Ace&ptar"},
   {"NetworkInterfaceDialog.btnCancel.text", "Cancelar"},
 
   // Windows Secure install
   {"SWWindowsSecureOptionPane.lblPageDesc.text", "Como parte de la configuración del software de infraestructura de Grid, también puede configurar un repositorio de gestión de infraestructura de Grid que le servirá de ayuda en las operaciones de gestión de la infraestructura de Grid de Oracle.\n\nSi desea utilizar el repositorio de gestión de infraestructura de Grid, es obligatorio que especifique una cuenta de usuario de dominio de Windows (no una cuenta de administrador) para instalar y configurar el directorio raíz de Oracle. Esta cuenta se utiliza para ejecutar los servicios de Windows para el repositorio de gestión de infraestructura de Grid. No se conecte con esta cuenta para realizar tareas administrativas." },
   {"WindowsSecureOptionPane.lblPageDesc.text", "Oracle le recomienda especificar una cuenta de usuario de dominio de Windows (no una cuenta de administrador) para instalar y configurar el directorio raíz de Oracle para mejorar la seguridad. Esta cuenta se utiliza para ejecutar los servicios de Windows para el repositorio de gestión de infraestructura de Grid. No se conecte con esta cuenta para realizar tareas administrativas." },

   { "WIN_OCRSTORAGE_PROMPT1", "Los archivos de Oracle Cluster Registry (OCR) almacenan la información de configuración de cluster y base de datos. Especifique ubicaciones OCR en particiones con al menos {0} MB de espacio libre." },
   { "WIN_VDSKSTORAGE_PROMPT1", "Los archivos de quorum de Oracle Grid Infrastructure contienen información sobre los miembros del cluster. Si se produce un fallo en la red, los archivos de quorum determinan la propiedad del cluster entre los nodos del cluster. Seleccione las ubicaciones del archivo de quorum en las particiones que tienen al menos {0} MB de espacio libre." },   
   { "WIN_PARTITIONINFO_CONTENT", "Disco {0}, Partición {1} - {2}: [{3}]" },
   { "STORAGE_NORMAL_REDUNDANCY", "Redundancia normal" },
   { "STORAGE_EXTERNAL_REDUNDANCY", "Redundancia externa" },
   { "QuickInstallPane.ocrinfo.text", "Información de Partición de OCR"},
   { "INSTALL_CRS_ASMSNMPPASSWORDGUI_DLG_PROMPT", "La instancia actualizada de Oracle Automatic Storage Management (Oracle ASM) necesita un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para realizar supervisiones a través de él. \n\nEspecifique la contraseña para esta cuenta.\n" },

   {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_LINUX", "El instalador no ha ejecutado los asistentes de configuración ya que sólo se ha seleccionado un subjuego de nodos para el cambio de versión. Ejecute rootupgrade.sh en el resto de nodos y continúe ejecutando los asistentes de configuración como usuario \"{0}\" (usuario de instalación actual)."},
   {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_HEADER_WINDOWS", "El instalador no ha ejecutado los asistentes de configuración, ya que sólo se ha seleccionado para el cambio de versión un subjuego de nodos."},
   {"INSTALL_CRS_INSTALL_FINISH_ROLLING_UPGRADE_MESSAGE", "El script \"{0}\" contiene todos los comandos que completarán los asistentes de configuración necesarios. Este archivo se puede utilizar para ejecutar los asistentes de configuración fuera de Installer. Tenga en cuenta que puede que tenga que actualizar un archivo pequeño de propiedades de contraseña para los asistentes de configuración que necesitan contraseña (consulte la documentación de la guía de instalación).\n"},
   {"INSTALL_CRS_FINISH_ROLLING_UPGRADE_RUN_ASMCA_MESSAGE", "Después de ejecutar correctamente el script configToolAllCommands, utilice el asistente de configuración de ASM (ASMCA) para cambiar la versión de ASM.\n"},
   { "EXCEPTION_DETAILS", "Detalles de excepción:" },
   // Disk usage types
   {ResourceKey.value(DiskDrive.UsageType.DATA), "DATOS"},
   {ResourceKey.value(DiskDrive.UsageType.SOFTWARE), "SOFTWARE"},
   {ResourceKey.value(DiskDrive.UsageType.NONE), "NINGUNO"},

   
   // ASM disk group option screen
   { "ASMDiskGroupOptionUI.prompt", "Puede colocar los archivos de quorum y OCR en un grupo de discos existente o bien crear un nuevo grupo de discos para incluirlos." },
   { "ASMDiskGroupOptionUI.label", "&Seleccionar grupo de discos:" },
   { "ASMDiskGroupOptionUI.button", "Cambiar &ruta de detección..." },
   { "ASMDiskGroupOptionUI.radiobutton1", "Usar grupo de discos &existente" },
   { "ASMDiskGroupOptionUI.radiobutton2", "Crear grupo de &discos nuevo" },
   {"INSTALL_CRS_OCR_VALIDATION_MSG", "Validando ubicaciones de OCR."},
   {"INSTALL_CRS_VDSK_VALIDATION_MSG", "Validando ubicaciones de archivo de quorum"},

   {"ConfigWizardValidator.statusControl.text", "Validando el directorio raíz de Oracle en los nodos remotos..."},

   // Cluster type screen
  {"ClusterTypeGUI.prompt", "Seleccione la configuración de cluster necesaria."},
  {"ClusterTypeGUI.rbTradCluster", "Configurar cluster e&stándar"},
  {"ClusterTypeGUI.rbTradCluster.prompt", "Seleccione esta opción para configurar un grupo de servidores en un cluster único."},    
  {"ClusterTypeGUI.rbBigCluster", "Configurar cluster &flexible"},
  {"ClusterTypeGUI.rbBigCluster.prompt", "Los clusters Flex son clusters muy escalables en los que se pueden asignar roles específicos a los servidores para cumplir las funciones de las bases de datos o las aplicaciones."},    
  {"ClusterTypeGUI.chkConfigure", "Configurar roles de nodos &automáticamente"},

  {"ClusterTypeGUI.rbApplicationCluster", "Configurar cluster de a&plicación" },
  {"ClusterTypeGUI.rbApplicationCluster.prompt", "Seleccione esta opción para configurar un cluster de aplicación."},
  {"ClusterTypeGUI.rbExtCluster", "Configurar cluster a&mpliado" },
  {"ClusterTypeGUI.rbExtCluster.prompt", "Los clusters ampliados son clusters Flex con un objetivo especial que constituyen nodos repartidos en varias ubicaciones geográficamente dispersas."},
  {"ClusterTypeGUI.txtSites", "Nombres de s&itio:"},  
  {"ClusterTypeGUI.txtClusterName", "Nombre del cl&uster:"},    

  // Grid Setup Wizard dialog related
  { "ClusterTypeGUI.rbStandaloneCluster", "Configurar cluster para gestionar bases de datos de Oracle &RAC"},
  { "ClusterTypeGUI.rbGeneralPurposeCluster", "Configurar cluster para gestionar aplicaciones &genéricas"},
  { "ClusterTypeGUI.rbCDSCluster", "Configurar cluster de servicios de dominio de &Oracle"},
  { "ClusterTypeGUI.rbMemberDatabaseCluster", "Configurar cluster de miembros de Oracle para bases de &datos Oracle"},
  { "ClusterTypeGUI.rbMemberApplicationCluster", "Configurar cluster de miembros de Oracle para &aplicaciones"},

  { "ClusterTypeGUI.jcbConfigureAsExtendedCluster", "Configurar como cluster ampliado de Oracl&e" },
  { "ClusterTypeGUI.mlblExtClusterPrompt", "Los clusters ampliados de Oracle son clusters con fines especiales que constituyen nodos que abarcan varios sitios. Especifique un mínimo de 3 nombres de sitio y un máximo de 5 (p. ej., siteA, siteB, siteC)." },
  
  //ClientASMStorageGUI
  { "ClientASMStorageGUI.tblcolumn.name.0", "Nombre del Grupo de Discos" },
  { "ClientASMStorageGUI.tblcolumn.name.1", "Tamaño (en GB)" },
  { "ClientASMStorageGUI.tblcolumn.name.2", "Espacio libre (en GB)" },
  { "ClientASMStorageGUI.tblcolumn.name.3", "Redundancia" },
  { "ClientASMStorageGUI.clusterName.label" , "Nombre de &cluster de servidor de ASM:" },
  { "ClientASMStorageGUI.btnRefresh.text", "&Refrescar" },
  { "ClientASMStorageGUI.prompt", "En la siguiente tabla, seleccione el grupo de discos para almacenar los archivos de quorum y OCR en este cluster. Se ha extraído el nombre del cluster del servidor de ASM remoto del archivo de credenciales del cliente y se muestra a continuación." },
  { "ClientASMStorageGUI.tableprompt", "Grupos de discos de ASM:" },
  
  // GIMR related
  { "MgmtDBGUI.lblMgmtDb.prompt", "El repositorio de gestión de Grid Infrastructure (GIMR) es un componente fundamental para el pleno funcionamiento de Autonomous Health Framework, y ofrece diagnósticos en tiempo real y una gestión de rendimiento mejorados, así como Fleet Patching and Provisioning. Los componentes que dependen del repositorio, en su totalidad o en parte, son el asesor de estado del cluster, el supervisor de estado del cluster, la gestión de calidad del servicio, Fleet Patching and Provisioning y el log de actividades del cluster. La práctica recomendada es instalar esta opción, ya que, si no se hace, podría afectar a la resolución oportuna de problemas y a la funcionalidad disponible para la aplicación de parches." },
  { "MgmtDBGUI.accessibleDescription", "El repositorio de gestión de Grid Infrastructure (GIMR) es un componente fundamental para el pleno funcionamiento de Autonomous Health Framework, y ofrece diagnósticos en tiempo real y una gestión de rendimiento mejorados, así como Fleet Patching and Provisioning. Los componentes que dependen del repositorio, en su totalidad o en parte, son el asesor de estado del cluster, el supervisor de estado del cluster, la gestión de calidad del servicio, Fleet Patching and Provisioning y el log de actividades del cluster. La práctica recomendada es instalar esta opción, ya que, si no se hace, podría afectar a la resolución oportuna de problemas y a la funcionalidad disponible para la aplicación de parches." },
  { "MgmtDBGUI.lblConfigureMgmtDb.prompt", "Seleccione una de las opciones de configuración de GIMR" },

  { "GIMROptionGUI.lblGIMROption.prompt", "¿Desea crear un grupo de discos de Gestión Automática de Almacenamiento (ASM) independiente para los datos del repositorio de gestión de infraestructura de grid (GIMR)?" },
  { "GIMROptionGUI.rbYes.label", "&Sí" },
  { "GIMROptionGUI.rbNo.label", "N&o" },

  { "ServicesCredFileGUI.lblPrompt.prompt", "Puede que el cluster de miembros de Oracle dependa del cluster de servicios de dominio para servicios como los de almacenamiento, repositorio de gestión y nomenclatura de grid. Se debe generar  en el cluster de servicios de dominio un archivo de manifiesto de cluster de miembros que contenga información sobre estos servicios." },
  { "ServicesCredFileGUI.lblCredFile.prompt", "Archivo de manifiesto de cluster de miembros:" },
  { "ServicesCredFileGUI.btnCredFileBrowse.label", "E&xaminar..." },
  { "ServicesCredFileGUI.chxGIMRService.label", "Servicio de &repositorio de gestión" },
  { "ServicesCredFileGUI.chxGNSService.label", "Servicio de nombres de &grid" },
  { "ServicesCredFileGUI.chxASMService.label", "Servicio de Almacenamiento de &ASM" }, 
  { "ServicesCredFileGUI.chxIOService.label", "Serv&icio de Almacenamiento de E/S" },

  { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_PROMPT", "Cuando se cambie el directorio raíz de grid, puede ejecutar los scripts raíz mediante la agrupación de los nodos en lotes. Puede especificar un máximo de tres lotes.\n\nEl instalador ejecutará los scripts raíz en todos los nodos de un lote antes de continuar con el siguiente. El sistema solicita su confirmación antes de procesar cada lote." },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_GRIDPATCH_WIN_PROMPT", "Cuando se cambie el directorio raíz de grid, puede ejecutar los scripts de configuración mediante la agrupación de los nodos en lotes. Puede especificar un máximo de tres lotes.\n\nEl instalador ejecutará los scripts raíz en todos los nodos de un lote antes de continuar con el siguiente. El sistema solicita su confirmación antes de procesar cada lote." },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_PROMPT", "Durante el cambio de versión, puede ejecutar los scripts raíz mediante la agrupación de los nodos en lotes. Puede especificar un máximo de tres lotes.\n\nEl instalador ejecutará los scripts raíz en todos los nodos de un lote antes de continuar con el siguiente. El sistema solicita su confirmación antes de procesar cada lote." },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_WIN_PROMPT", "Durante el cambio de versión, puede ejecutar los scripts de configuración mediante la agrupación de los nodos en lotes. Puede especificar un máximo de tres lotes.\n\nEl instalador ejecutará los scripts raíz en todos los nodos de un lote antes de continuar con el siguiente. El sistema solicita su confirmación antes de procesar cada lote." },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_ROLE", "Tipo" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_BATCH", "Lote" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_TABLE_COL_NODE_NAME", "Nombre del Nodo" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_NOTE", "Nota: El procesamiento del script raíz en el nodo local se debe realizar en el lote 1." },
  { "INSTALL_CRS_UPGRADE_IGNORE_UNREACHABLE_NODES", "Omitir cambio de ver&sión en nodos no accesibles" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH1", "Lote 1" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH2", "Lote 2" },
  { "INSTALL_CRS_NODE_BATCH_SELECTION_BATCH3", "Lote 3" },

  // Job Descriptions
  {"UpgradeScriptExecutionJob.text", "Ejecutar script raíz en los nodos del lote {0}"},
  {"InstallScriptExecutionJob.hubNode.text", "Ejecutar script raíz en los nodos Hub"},
  {"InstallScriptExecutionJob.rimNodeJob.text", "Ejecutar script raíz en los nodos LEAF"},
  {"InstallScriptExecutionJob.autoNodeJob.text", "Ejecutar script raíz en los nodos automáticos"},
  {"InstallScriptExecutionJob.allNodes.text", "Ejecutar script raíz en todos los nodos"},
  {"InstallScriptExecutionJob.remoteNodes.text", "Ejecutar script raíz en los nodos remotos"},
  {"UpgradeScriptExecutionJob.confirmation.message", "Se ha completado el procesamiento del script de raíz en el lote {0} de los nodos. El instalador está esperando a que la entrada continúe la ejecución del script en el siguiente lote. Seleccione la opción ''Ejecutar ahora'' si desea ejecutar el script de raíz en el siguiente lote ahora; de lo contrario, seleccione ''Ejecutar más tarde''. Si decide ejecutar más tarde, puede hacer clic en el botón ''Continuar'' en la pantalla del instalador cuando esté listo."},
  {"UpgradeScriptExecutionJob.waiting.status.text", "Se ha completado el procesamiento del script raíz en el lote {0} de nodos. El instalador espera su confirmación para continuar procesando el lote."},
  {"UpgradeScriptExecutionJob.confirmation.title", "Confirmación de lote"},
  //Messages for "Add Node to Cluster" Screen
  { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_CLUSTER_INFO_CATEGORY", "Agregar Configuración de Nodo" },
  { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_NODES", "Nombres del Host Público" },
  { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_VIPS", "Nombres de Host Virtuales" },
  { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_ROLES", "Roles de nodo" },

  { "InstallScriptExecutionJob.tailText", "Ejecute el script en el nodo local primero. Cuando haya terminado, puede iniciar el script en paralelo en el resto de los nodos.\n"},
  { "UpgradeScriptExecutionJob.tailText", "Ejecute el script en el nodo local primero. Cuando haya terminado, puede iniciar el script en paralelo en el resto de nodos, excepto el nodo que haya designado como último nodo. Cuando se hayan ejecutado en todos los nodos excepto el último, ejecute el script en el último nodo.\n"},
  { "FlexClusterUpgradeScriptExecutionJob.tailText", "Ejecute el script en el nodo local primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos, excepto el último nodo, que debe ser un nodo de HUB. Cuando se haya ejecutado en todos los nodos excepto el último, ejecute el script en el último nodo.\n"},
  { "FlexClusterUpgradeScriptExecutionJobOneHubNode", "Para continuar con la actualización, cierre la pila de Oracle Clusterware en todos los nodos remotos. A continuación, ejecute el script en el nodo local primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos remotos.\n"},

  { "ADDNODE.unix.helpText", 
    "NAME\n"+
    "\taddnode.sh: Agrega uno o más nodos al clusterware o a la base de datos de Real Application Cluster.\n"+
    "SYNOPSIS\n"+
    "\taddnode.sh CLUSTER_NEW_NODES={nombres de nodos separados por comas}\n"+
    "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de host virtuales separados por comas}]\n"+
    "\t\t   [CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}]\n"+
    "                   [CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}]\n"+
    "\n"+
    "DESCRIPCIÓN\n"+
    "\tLlamado desde el nodo de origen en el que ya se ha configurado el clusterware.\n"+
    "\n"+
    "\tCLUSTER_NEW_NODES={nodos separados por comas}\n"+     
    "\t\tNombres de hosts públicos separados por comas que se van a agregar al clusterware existente o a Real Application Cluster.\n"+   
    "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}\n"+ 
    "\t\tNombres de hosts virtuales separados por comas de los nodos que se van a agregar al clusterware existente.\n"+ 
    " \tCLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}\n"+   
    "\t\tRoles de nodos separados por comas que se van a agregar al clusterware existente. Este parámetro sólo es necesario si el clusterware existente es de tipo cluster Flex.\n"+
    "        CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}\n"+
    "\t\tLista de nombres de sitios separados por comas de los nodos que se van a agregar al clusterware existente. Este parámetro solo es necesario si el clusterware existente pertenece a un tipo de cluster ampliado.\n"+
    ""  },
   { "ADDNODE.windows.helpText", 
    "NAME\n"+
    " addnode.bat: Agrega uno o más nodos al clusterware o a la base de datos de Real Application Cluster.\n"+
    "SYNOPSIS\n"+
    "        addnode.bat CLUSTER_NEW_NODES={nombres de nodos separados por comas}\n"+
    "                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}]\n"+
    "                  [CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}]\n"+
    "                  [CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}]\n"+
    "\n"+
    "DESCRIPCIÓN\n"+
    "     Llamado desde el nodo de origen en el que ya se ha configurado el clusterware.\n"+
    "\n"+
    "       CLUSTER_NEW_NODES={nodos separados por comas}\n"+
    "             Nombres de hosts públicos separados por comas que se van a agregar al clusterware existente o a Real Application Cluster.\n"+
     "        CLUSTER_NEW_VIRTUAL_HOSTNAMES={nombres de hosts virtuales separados por comas}\n"+
     "            Nombres de hosts virtuales separados por comas de los nodos que se van a agregar al clusterware existente.\n"+
    "   CLUSTER_NEW_NODE_ROLES={roles separados por comas de los nodos especificados}\n"+
     "             Roles de nodos separados por comas que se van a agregar al clusterware existente. Este parámetro sólo es necesario si el clusterware existente pertenece a un tipo de cluster Flex.\n"+
    "        CLUSTER_NEW_NODE_SITES={nombres de sitios separados por comas}\n"+
     "             Lista de nombres de sitios separados por comas de los nodos que se van a agregar al clusterware existente. Este parámetro sólo es necesario si el clusterware existente pertenece a un tipo de cluster ampliado.\n"+
    ""   },
  { "ADDNODE.noNodeRole.unix.helpText", 
    "NOMBRE\n"+
    "\taddnode.sh: Agrega uno o más nodos al clusterware o a la base de datos de Real Application Cluster.\n"+
    "SINOPSIS\n"+
    "\taddnode.sh CLUSTER_NEW_NODES={comma-separated node names}\n"+
    "\t\t   [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n"+
    "                   [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n"+
    "\n"+
    "DESCRIPCIÓN\n"+
    "\tLlamado desde el nodo de origen donde ya se ha configurado el clusterware.\n"+
    "\n"+
    "\tCLUSTER_NEW_NODES={comma-separated nodes}\n"+   
    "\t\tNombres de hosts públicos separados por comas que se agregarán al clusterware existente o a Real Application Cluster.\n"+
 
    "\tCLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n"+
    "\t\tNombres de hosts virtuales separados por comas que se agregarán al clusterware existente.\n"+
    "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n"+
    "\t\tRoles de nodos separados por comas que se agregarán al clusterware existente. Este parámetro solo es necesario si el clusterware existente pertenece al tipo de cluster Ampliado.\n"+
    ""  },
  { "ADDNODE.noNodeRole.windows.helpText", 
    "NOMBRE\n"+
    " addnode.bat : Agrega uno o más nodos al clusterware o a Real Application Cluster Database.\n"+
    "SINOPSIS\n"+
    "        addnode.bat CLUSTER_NEW_NODES={comma-separated node names}\n"+
    "                [CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}]\n"+
    "                  [CLUSTER_NEW_NODE_SITES={comma-separated site names}]\n"+
    "\n"+
    "DESCRIPCIÓN\n"+
    "     Llamado desde el nodo de origen donde ya se ha configurado el clusterware.\n"+
    "\n"+
    "       CLUSTER_NEW_NODES={comma-separated nodes}\n"+
    "             Nombres de hosts públicos separados por comas que se agregarán al clusterware existente o a Real Application Cluster.\n"+
     "        CLUSTER_NEW_VIRTUAL_HOSTNAMES={comma-separated virtual host names}\n"+
     "            Nombres de hosts virtuales separados por comas que se agregarán al clusterware existente.\n"+
    "        CLUSTER_NEW_NODE_SITES={comma-separated site names}\n"+
     "             Nombres de sitio de nodos separados por comas que se agregarán al clusterware existente. Este parámetro solo es necesario si el clusterware existente pertenece al tipo de cluster Ampliado.\n"+
    ""   },

  { "CRS_ADDNODE_ROOTSCRIPT_EXECUTION_ORDER", "Los scripts se pueden ejecutar en paralelo en todos los nodos." },

  { "ORACLE_SERVICE_USER", "Usuario de Directorio Raíz de Oracle" },
  { "INSTALL_CRS_NODE_LISTENER_USER", "Usuario de Listener de Nodo" },

  { "ClusterConfigPane.clusterNodePane.chkSingleNode.text", "Agregar un &solo nodo"},
  { "ClusterConfigPane.clusterNodePane.chkRange.text", "Agregar rango de no&dos"},
  { "ClusterConfigPane.clusterNodePane.lblHostNameSuffix.text", "S&ufijo de nombre de host:"},
  { "ClusterConfigPane.clusterNodePane.lblHostNamePrefix.text", "E&xpresión de nombre de host público:"},
  { "ClusterConfigPane.clusterNodePane.lblVirtualIPPrefix.text", "Sufijo de nombre de host &virtual:"},
  { "ClusterConfigPane.clusterNodePane.lblCalculatedNumberofNodes.text", "Nodos que se van a generar:"},

  { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo {0} primero. Cuando haya terminado, puede iniciar el script en paralelo en el resto de nodos."},
  { "CRS_GI_INSTALL_ROOT_SCRIPT_MESSAGE_PARALLEL", "Los scripts se pueden ejecutar en paralelo en todos los nodos."},
  { "CRS_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo {0} primero. Cuando haya terminado, puede iniciar el script en paralelo en el resto de nodos, excepto el nodo que haya designado como último nodo. Cuando se haya ejecutado en todos los nodos excepto el último, ejecute el script en el último nodo."},
  { "CRS_GI_FLEX_INSTALL_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo {0} primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos. Oracle recomienda que el script se ejecute en todos los nodos HUB antes de ejecutarlo en los nodos LEAF."},
  { "CRS_GI_FLEX_UPGRADE_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo {0} primero. Cuando haya terminado, puede ejecutar el script en paralelo en el resto de nodos, excepto el último nodo. Oracle recomienda que el script se ejecute en todos los nodos HUB antes de ejecutarlo en los nodos LEAF. Cuando se haya cambiado la versión de todos los nodos excepto el último, ejecute el script en el último nodo."},
  { "CRS_GI_FLEX_UPGRADE_ONE_HUB_NODE_ROOT_SCRIPT_MESSAGE", "Para continuar con el cambio de versión, cierre la pila de Oracle Clusterware en todos los nodos remotos. A continuación, ejecute el script en el nodo {0} primero. Cuando haya terminado, puede ejecutar el script en paralelo en todos los nodos remotos."},
  { "CRS_PRE_GI_UPGRADE_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo {0} primero. Cuando haya terminado, ejecute el script en secuencia en el resto de nodos."},
  { "CRS_SWONLY_OR_SIHA_ROOT_SCRIPT_MESSAGE", "Ejecute el script en el nodo local."},
  { "ClusterInfoUI.accessibleDescription", "Especifique la información de configuración básica de la infraestructura de Grid."},
  { "CRSNodeInformationUI.accessibleDescription", "Proporcione la lista de nodos que debe gestionar la infraestructura de Oracle Grid con sus nombres de host público y virtual."},
  { "NetworkInterfaceUI.accessibleDescription", "La infraestructura de Oracle Grid utiliza las interfaces privadas para el tráfico entre nodos."},
  { "ManagementOptions.accessibleDescription", "Puede configurar el sistema para que Enterprise Manager Cloud Control gestione esta instancia de la infraestructura de Grid de Oracle y de gestión automática de almacenamiento. Especifique los detalles de configuración de control en la nube para realizar el registro."},
  { "QuickInstallUI.accessibleDescription", "Especifique ubicaciones para la base de Oracle para instalar el software. Escriba las contraseñas de ASM para colocar Oracle Cluster Registry (OCR) en Gestión Automática de Almacenamiento (ASM)."},
  { "AutoUpdatesOptionsUI.accessibleDescription", "Descargue las actualizaciones de software para esta instalación. Las actualizaciones de software están compuestas por actualizaciones recomendadas para la comprobación de requisitos del sistema de Installer, actualizaciones de juegos de parches (PSU) y otros parches recomendados. \n\n Seleccione una de las siguientes opciones:"},
  { "productLanguage.accessibleDescription", "Seleccione los idiomas en los que desea ejecutar el producto."},
  { "CreateASMDiskGroup.accessibleDescription", "Seleccione los discos y las características del grupo de discos."},
  { "ASMInstanceCredentialsGUI.accessibleDescription", "La nueva instancia de Oracle Automatic Storage Management (Oracle ASM) necesita su propio usuario SYS con privilegios de SYSASM para la administración. Oracle recomienda crear un usuario ASMSNMP con menos privilegios con privilegio SYSDBA para supervisar la instancia de ASM. \r\n\r\nEspecifique la contraseña para estas cuentas de usuario."},

  // SYS & ASMSNMP password confirmation dialog
  { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_SYSASM_PASSWORD","Confirmar SYS" },
  { "INSTALL_CRS_ASMINFO_DLG_CONFIRM_MONITOR_PASSWORD","Confirmar ASMSNMP" },
  // Batch execution confirmation options
  { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTENOW), "Ejecutar ah&ora" },
  { ResourceKey.value(CRSSetupDriver.BatchExecConfirmationPromptOption.EXECUTELATER), "Ejecutar m&ás tarde" },

  // Cloud Control registration
  { "INSTALL_CRS_MGMT_OPTIONS_DESCRIPTION", "Puede configurar esta instancia de la infraestructura de grid de Oracle y la Gestión Automática de Almacenamiento de Oracle para que la gestione Enterprise Manager Cloud Control. Especifique los detalles de la configuración de Cloud Control para realizar el registro." },
  { "LBL_CLOUD_CONTROL", "Registrar en Enterprise Manager (EM) Cloud Con&trol" },
  { "LBL_OMS_HOST", "Host de O&MS:" },
  { "LBL_OMS_PORT", "Puerto de OM&S:" },
  { "LBL_EM_ADMIN_USER", "Usuario a&dministrador de EM:" },
  { "LBL_EM_ADMIN_PASSWD", "Co&ntraseña de administrador de EM:" },

  // for summary
  { "SUMMARY_MANAGE_METHOD_CATEGORY", "Información de gestión" },
  { "SUMMARY_MANAGE_METHOD_LBL", "Método de gestión" },
  { "SUMMARY_MANAGE_METHOD_CC_TEXT", "Cloud Control" },
  { "SUMMARY_MANAGE_METHOD_NONE_TEXT", "Ninguno"  },
  { "SUMMARY_OMS_HOST", "Host de OMS" },
  { "SUMMARY_OMS_PORT", "Puerto de OMS" },
  { "SUMMARY_EM_ADMIN_USER", "Usuario Administrador de EM" },

  // Application VIP pane
  { "ApplicationVIPGUI.mlblClusterName.text", "Especifique un nombre para el cluster. El nombre del cluster se utiliza para identificar los nodos de miembros del cluster. Se recomienda que el nombre especificado sea único en toda la empresa."},
  { "ApplicationVIPGUI.lblClusterName.text", "Nombre de &cluster:"},
  { "ApplicationVIPGUI.mlblVirtualHostname.text", "Especifique un nombre de host de acceso virtual opcional para su aplicación. El nombre de host se utilizará para proporcionar acceso al servicio para clientes en su aplicación."},
  { "ApplicationVIPGUI.lblVIPAddress.text", "Nombre de &host virtual (opcional):"},

  // Application Storage pane
  { "ApplicationStorageUI.chbxConfigureAppStorage.text", "&Configurar almacenamiento de aplicación para la aplicación"},
  { "ApplicationStorageUI.rdoACFS.text", "&ACFS"},
  { "ApplicationStorageUI.rdoSharedStorage.text", "&Almacenamiento compartido"},
  { "ApplicationStorageUI.lblACFSMountPoint.text", "Punto de &montaje"},
  { "ApplicationStorageUI.lblACFSMountSize.text", "Ta&maño (en GB)"},
  { "ApplicationStorageUI.lblSharedPath.text", "Ru&ta"},
  { "ApplicationStorageUI.btnBrowseACFSMountPoint.text", "Examina&r"},
  { "ApplicationStorageUI.btnBrowseSharedPath.text", "&Examinar" },
  { "INSTALL_CRS_APP_STORAGE_ACFS_MOUNT_POINT_LABEL", "Punto de Montaje de ACFS"},
  { "INSTALL_CRS_APP_STORAGE_SHARED_PATH_LABEL", "Ubicación de Almacenamiento Compartido"},
  { "INSTALL_CRS_APP_SHARED_FS_LOCATION_VALIDATION", "Validando ubicación compartida." },

  // GIMR Option pane
  { "GIMROptionGUI.lblGIMRPrompt.text", "Como parte de la configuración del software de infraestructura de grid, puede configurar el repositorio de gestión de infraestructura de grid (GIMR) para este cluster, de forma local o remota.\n\nSeleccione una de las opciones para configurar el GIMR." },
  { "GIMROptionGUI.rdoLocalGIMR.text", "&Local" },
  { "GIMROptionGUI.rdoRemoteGIMR.text", "&Remoto" },
  { "GIMROptionGUI.lblRemoteGIMRData.text", "Archivo de &datos de GIMR remoto:" },
  { "GIMROptionGUI.btnBrowse.text", "&Examinar..." },

  // grid install messages
  { "ROOTSCRIPT_MSG_GI_SWONLY_1", "Para configurar la infraestructura de grid para un servidor autónomo, ejecute el siguiente comando como usuario raíz:\n" },
  { "ROOTSCRIPT_MSG_WIN_GI_SWONLY_1", "Para configurar la infraestructura de grid para un servidor autónomo, ejecute el siguiente comando como usuario administrador:\n" },
  { "ROOTSCRIPT_MSG_GI_SWONLY_2_USER", "Para configurar la infraestructura de grid de un cluster, ejecute el siguiente comando como usuario {0}:\n" },
  { "ROOTSCRIPT_MSG_GI_SWONLY_2", "Para configurar la infraestructura de grid de un cluster, ejecute el siguiente comando:\n" },
  { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY_USER", "Para configurar la infraestructura de grid de un cluster o de un servidor autónomo, ejecute el siguiente comando como usuario {0}:\n" },
  { "ROOTSCRIPT_MSG_GI_AND_HA_SWONLY", "Para configurar la infraestructura de grid de un cluster o de un servidor autónomo, ejecute el siguiente comando:\n" },
  { "ROOTSCRIPT_MSG_GI_SWONLY_3","\nEste comando inicia el asistente de configuración de infraestructura de grid. El asistente se puede ejecutar en modo silencioso y los parámetros se pueden transferir mediante el archivo de respuesta disponible en los medios físicos de instalación.\n" },
  // Jobs
  { "rootScriptJob.custommessage", "Ejecute los scripts en el nodo local primero. Cuando haya terminado, ejecute los scripts en secuencia en el resto de nodos." },

  //for showing progress
  { "gridsetupwizard.starting.message", "Iniciando el asistente de configuración de infraestructura de grid de Oracle...\n" },
  { "verify.goldimage.contents.text", "Verificando contenido de directorio raíz de Oracle..." },

  // GIMR Data Disk Group creation pane
  { "GIMRDataDGCreationGUI.lblPageDesc.BackupDG.text", "En función de lo que haya seleccionado anteriormente, la copia de seguridad de los datos de Clusterware se almacenarán en un grupo de discos diferente. Seleccione las características de dicho grupo de discos." },
  
  { "GIMRDataDGCreationGUI.lblPageDesc.GIMRDG.text", "En función de lo que haya seleccionado anteriormente, la copia de seguridad de los datos de Clusterware se almacenarán en un grupo de discos diferente. Seleccione las características de dicho grupo de discos." },
  { "GIMROptionGUI.chbxConfigureGIMRDataDG", "&Separar datos de GIMR de datos de Clusterware" },

  // for summary
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_GROUP_NAME", "Grupo de Discos de ASM de Copia de Seguridad de OCR" },
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_STORAGE_REDUNDANCY", "Redundancia de Almacenamiento de Grupo de Discos de ASM de Copia de Seguridad de OCR" },
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DISK_AUSIZE", "Tamaño de AU de grupo de discos de ASM de copia de seguridad de OCR" },
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_BACKUP_DG_ASM_DISKS", "Discos Seleccionados de Grupo de Discos de ASM de Copia de Seguridad de OCR" },
  { "INSTALL_CRS_SUMMARY_GIMR_TYPE", "Tipo de Repositorio de Gestión de Infraestructura de Grid" },
  { "INSTALL_CRS_SUMMARY_GIMR_TYPE_LOCAL", "Local" },
  { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE", "Remoto" },
  { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_DATA_DG_SELECTED", "Grupo de discos de copia de seguridad de OCR" },
  { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_STORAGE_REDUNDANCY", "Redundancia de grupo de discos de copia de seguridad de OCR" },
  { "INSTALL_CRS_SUMMARY_BACKUP_TYPE_LOCAL_ASM_DISKS", "Discos seleccionados de grupo de discos de copia de seguridad de OCR" },
  { "INSTALL_CRS_SUMMARY_GIMR_TYPE_REMOTE_GIMR_DATA_FILE", "Archivo de Datos de GIMR Remoto" },

  // forceUpgrade labels
  { "FORCE_UPGRADE_START_MESSAGE", "Se ha iniciado el cambio de versión del cluster." },
  { "FORCE_UPGRADE_PROGRESS_MESSAGE", "Cambio de versión del cluster en curso..." },
  { "FORCE_UPGRADE_FINISH_MESSAGE", "El cambio de versión del cluster ha terminado." },
  { "FORCE_UPGRADE_FAILED_MESSAGE", "Fallo al cambiar la versión del cluster." },
  { "GI_LENIENT_INSTALL_SUMMARY_MESSAGE", "Installer ha excluido los siguientes nodos de la configuración de infraestructura de grid: \n" },

  // CRS AFD
  { "INSTALL_CRS_STORAGETYPE_ASM_CONFIGURE_AFD", "&Configurar controlador de filtro de Oracle ASM" },
  
  // Domain services
  { "ClusterDomainService.GIMR", "Servicio de repositorio de gestión" },
  { "ClusterDomainService.GNS", "Servicio de Nomenclatura de Grid" },
  { "ClusterDomainService.ASM", "Servicio de almacenamiento de ASM" },
  { "ClusterDomainService.RHP", "Aplicación de parches y aprovisionamiento de conjuntos" },
  { "ClusterDomainService.TFA", "Sevicio Trace File Analyzer" },
  { "ClusterDomainService.IO", "Servicio de almacenamiento de E/S" },
  { "ClusterDomainService.ACFS", "Servicio de ACFS" },

  // Domain services processing messages for validating or processing member cluster manifest file
  { "ClusterDomainServices.validate.status", "Validando el archivo de manifiesto de cluster de miembros..." },
  { "ClusterDomainServices.action.status", "Procesando el archivo de manifiesto de cluster de miembros..." },
  { "ClusterDomainServices.chosenServices.text", "En función de la información proporcionada por el archivo de manifiesto de cluster de miembros, el cluster de miembros dependerá del cluster de servicios de dominio para los servicios siguientes: {0}" },

  { "INSTALL_CRS_ADDNODE_SUMMARY_DLG_NEW_SITES", "Nuevos sitios de nodos de cluster" },
  { "INSTALL_CRS_AFD_STATUS_MESSAGE", "Validando la opción del controlador de filtro de ASM" },
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_ASM_AFD_SELECTED", "Configurar controlador de filtro de ASM" },
  { "CRSConfigToolsAction.rootScriptRequired.text", "No se ha completado la configuración que se debe realizar como usuario con privilegios. Las herramientas de configuración solo se pueden ejecutar una vez completada." },
  { "CRSConfigToolsDriver.configToolsSupressed.text", "Tras la correcta ejecución de scripts raíz, vuelva a ejecutar el mismo comando 'gridSetup.sh -executeConfigTools'." },
  
  // RHP
  { "INSTALL_CRS_INSTALL_SUMMARY_DLG_RHPS_SELECTED", "Configurar servidor de aplicación de parches y aprovisionamiento de conjuntos" },

  // ASM Storage
  { "ASMStorageType.name", "Información de opción de almacenamiento ASM" },
  { "ASMStorageType.tag", "Opciones de almacenamiento de ASM" },

  // ASM On NAS storage details
  { "ASMOnNASStorageDetails.name", "Especificar ubicaciones de NFS para los grupos de discos de ASM" },
  { "ASMOnNASStorageDetails.tag", "ASM en NFS" },

  // Shared File system storage
  { "SharedFileSystemStorageUI.name", "Opción de almacenamiento de sistema de archivos compartido" },
  { "SharedFileSystemStorageUI.tag", "Almacenamiento de sistema de archivos compartido" },

  // ASM on NAS related
  { "ASMStorageTypeGUI.lblPageDesc.txt", "Los archivos de Oracle Cluster Registry (OCR) y de quorum, así como otros datos de Clusterware, se configurarán con Oracle ASM. Puede configurar Oracle ASM en dispositivos de bloque o en una ubicación de NFS." },
  { "ASMStorageTypeGUI.rdoASMOnNAS", "Configurar ASM en NF&S" },
  { "ASMStorageTypeGUI.rdoASM", "Configurar &ASM mediante dispositivos de bloque" },
  { "ASMOnNASStorageDetailsGUI.mlblPageDesc.text", "Especifique la ubicación de NFS en la que se tienen que instalar los discos de ASM." },
  { "ASMOnNASStorageDetailsGUI.lblOCRDesc.text", "Para &OCR:" },
  { "ASMOnNASStorageDetailsGUI.lblGIMRDesc.text", "Para &GIMR:" },
  { "ASMOnNASStorageDetailsGUI.chbxConfigureGIMRDG", "¿&Desea proporcionar a los discos una ubicación de NFS diferente para configurar el grupo de discos de GIMR?" },
  { "INSTALL_CRS_ASM_ON_NAS_OCR_MOUNT_POINT", "Grupo de discos de OCR" },
  { "INSTALL_CRS_ASM_ON_NAS_GIMR_MOUNT_POINT", "Grupo de discos de GIMR" },
  { "INSTALL_CRS_ASM_ON_NAS_OCR_LOC_STATUS_MESSAGE", "Validación de la ubicación del grupo de discos de OCR" },
  { "INSTALL_CRS_ASM_ON_NAS_GIMR_LOC_STATUS_MESSAGE", "Validación de la ubicación del grupo de discos de GIMR" },
  { "SUMMARY_CRS_ASM_CONFIG_TYPE", "Tipo de configuración de ASM" },
  { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS", "ASM en NFS" },
  { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_OCR", "Ubicación del grupo de discos de OCR" },
  { "SUMMARY_CRS_ASM_CONFIG_TYPE_ASM_ON_NAS_GIMR", "Ubicación del grupo de discos de GIMR" },
  { "ASMOnNASStorageDetailsGUI.btnBrowseGIMRLoc.text", "Exa&minar..." },
  
  // Downgrade Jobs
  { "downgrade.mgmtdbdowngradejob.description", "Volver a la versión anterior de GIMR" },
  { "downgrade.rootscriptjob.description", "Bajar de nivel infraestructura de grid de Oracle" },
  { "downgrade.updateinventoryjob.description", "Actualizar inventario" },
  { "downgrade.updateinventoryjob.currenthome.description", "Actualizar el inventario del directorio raíz actual" },
  { "downgrade.updateinventoryjob.preupgraded.description", "Actualizar el inventario del directorio raíz de preactualización" },
  { "downgrade.startcrsjob.description", "Activando la pila de infraestructura de grid" },
  { "downgrade.configcompletejob.description", "Configurar directorio raíz de preactualización" },
  { "downgrade.removemgmtdbjob.description", "Borrar MGMTDB" },
  { "downgrade.createmgmtdbjob.description", "Crear MGMTDB" },
  { "downgrade.createmgmtdb_cdb_job.description", "Crear MGMTDB (CDB)" },
  { "downgrade.createmgmtdb_pdb_job.description", "Crear MGMTDB (PDB)" },
  { "downgrade.restoregimrjob.description", "Restaurar GIMR" },
  { "downgrade.recreategimrjob.description", "Volver a crear GIMR" },
  { "downgrade.crs.verify.job.description", "Verifique el CRS del directorio raíz cuyo nivel ha cambiado previamente." },
  { "downgrade.manualsteps.job.description", "Baje de nivel el trabajo de automatización que no es raíz." },
  
  // Downgrade ToolName
  { "toolname.dbca", "Asistente de Configuración de Bases de Datos" }, 
  { "toolname.mgmtua", "Bajar de nivel la configuración de GIMR" },
  { "toolname.postgimrdowngrade", "Configuración de esquemas del asesor de estado del cluster de Oracle" },
  { "toolname.mgmtca", "Asistente de configuración de gestión" },

  { "downgrade.deletemgmtdbjob.description", "Suprimir MGMTDB" },
  { "downgrade.postgimrjob.description", "Configuración de esquemas del asesor de estado del cluster de Oracle" },
  { "downgrade.postgimrdscdowngradejob.description", "Instalación posterior de una versión anterior de MGMTDB para cluster de servicios de dominio" },
  
  { "INSTALL_CRS_GNS_SCAN_INFO_LOCAL_SCAN_DESC", "Crear SCAN local"},
  { "INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_DESC", "Usar SCAN compartido"},
  
  // Delete Node
  { "deletenode.setup.job.description", "Preparando operación de supresión de nodo." },
  { "INSTALL_CRS_GNS_SCAN_INFO_SHARED_SCAN_PROMPT", "Datos de cliente de SCAN:" },
  { "deletenode.manualsteps.job.description", "Trabajo de automatización DeleteNode no raíz." },
  
  { "deletenode.responseFileGen.description", "Suprimir generación de archivo de respuesta de nodo." },
  { "deletenode.deconfigcluster.description", "Anular configuración de cuadrícula de grid" },
  { "deletenode.detachhome.description", "Desconectar directorio raíz de infraestructura de cuadrícula" },
  { "deletenode.giclean.description", "Desinstalación de la infraestructura de cuadrícula" },
  { "deletenode.remoteFileTrans.description", "Copiar script de desinstalación raíz en el nodo remoto" },

  // Member autostart manifest
  {"INSTALL_CRS_INSTALL_SUMMARY_MEMBER_AUTOSTART_DATA_FILE", "Archivo de manifiesto de inicio automático de miembro"},

  // SCAN-NG
  { "INSTALL_CRS_SCAN_CLIENT_LABEL", "Datos de cliente de SCAN" },
  { "INSTALL_CRS_GNS_CLIENT_LABEL", "Datos de cliente de GNS" },
  { "ClusterDomainService.SCAN", "Servicio de SCAN compartido" },
  { "ClusterDomainService.SCAN_NAME", "Nombre de SCAN: " },
  { "ClusterDomainService.SCAN_END_POINT", "Puntos finales de SCAN: " },
  { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE", "Tipo de SCAN" },
  { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_SHARED", "SCAN compartido" },
  { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_CLIENT_DATA_FILE", "Archivo de datos de cliente de SCAN" },  
  { "INSTALL_CRS_INSTALL_SUMMARY_SCAN_TYPE_LOCAL", "SCAN local" },
  { "ClusterDomainService.SCANCLIENT_CLUSTER_NAME", "Nombre de cluster de cliente de SCAN: " },
  
  { "Password.sysasm.prompt.text", "\n Introduzca la contraseña SYS: " },
  { "Password.asmmonitor.prompt.text", "\n Introducir contraseña ASMSNMP: " },
  
  { "CRS_UPG_DRY_RUN_ROOT_SCRIPT_MSG", "Ejecute el script en el nodo local." },
  { "CRS_UPG_DRY_RUN_FINISH_MSG", "cambio de versión de ejecución simulada" },
  
  { "KFODRemoteASMDGStatusMessage.text", "Recuperando información de grupos de discos ASM remotos..." },
  
  { "MgmtDBGUI.lblCredFile.label", "E&specifique un archivo de credenciales:" },
  { "MgmtDBGUI.btnBrowseCredFile.label", "Examina&r..." },
  { "MgmtDB.validate.remote.gimr.status", "Validando el archivo de credenciales de GIMR remoto..." },
  { "MgmtDB.remote.gimr.label", "Archivo de credenciales de GIMR remoto" },
  
  { "ClusterDomainServices.member.cluster.manifest.label", "Archivo de manifiesto de cluster de miembros" },
  
  { "MgmtDBGUI.rdoLocalGIMR.label", "Usar base de datos de GIMR &local" },
  { "MgmtDBGUI.lblLocalGIMR", "La base de datos GIMR deberá configurarse de forma separada en un directorio raíz de Oracle de base de datos RAC que esté instalado en todos los nodos de cluster." },
  { "MgmtDBGUI.rdoNoGIMR.label", "No usar una base de &datos de GIMR" },
  { "MgmtDBGUI.rdoRemoteGIMR.label", "&Usar base de datos de GIMR remota existente" },

  { "GIMR_CONFIG_MSG_WINDOWS", "Lleve a cabo los siguientes pasos para configurar GIMR.\n\nInstale el directorio raíz de la base de datos de RAC en todos los nodos del cluster.\nUse la herramienta mgmtca para crear el GIMR. Consulte las opciones de comando actuales en \"mgmtca.bat createGIMRContainer -h\"." },
  { "GIMR_CONFIG_MSG", "Lleve a cabo los siguientes pasos para configurar GIMR.\n\nInstale el directorio raíz de la base de datos de RAC en todos los nodos del cluster.\nUse la herramienta mgmtca para crear el GIMR. Consulte las opciones de comando actuales en \"mgmtca createGIMRContainer -h\"." },
  { "GIMR_UPGRADE_MSG_WINDOWS", "Lleve a cabo los siguientes pasos para cambiar de versión de GIMR.\n\nInstale el directorio raíz de la base de datos de RAC en todos los nodos del cluster.\nEjecute \"ORACLE_HOME\\bin\\mgmtua upgrade gimrHome\" con las opciones necesarias." },
  { "GIMR_UPGRADE_MSG", "Lleve a cabo los siguientes pasos para cambiar de versión de GIMR.\n\nInstale el directorio raíz de la base de datos de RAC en todos los nodos del cluster.\nEjecute \"ORACLE_HOME/bin/mgmtua upgrade gimrHome\" con las opciones necesarias." },
  { "CRS_SWITCH_GRID_HOME_FINISH_MSG", "cambiar operación de directorio raíz de Grid"},
  
  // Password prompts
  { "oracle_install_asm_MonitorPassword.prompt", "Introduzca una contraseña para el usuario ASMSNMP: " },
  { "oracle_install_asm_MonitorPassword.static.prompt", "ASMSNMP_PASSWORD" },
  { "oracle_install_asm_SYSASMPassword.prompt", "Introduzca una contraseña para el usuario SYS: " },
  { "oracle_install_asm_SYSASMPassword.static.prompt", "SYSASM_PASSWORD" },
  { "oracle_install_crs_BMCPassword.prompt", "Introduzca una contraseña para el administrador de IPMI: " },
  { "oracle_install_crs_BMCPassword.static.prompt", "IPMI_PASSWORD" },
  { "oracle_install_emAdminPassword.prompt", "Introduzca una contraseña para el usuario EMADMIN: " },
  { "oracle_install_emAdminPassword.static.prompt", "EMADMIN_PASSWORD" },
  { "oracle_install_OracleHomeUserPassword.prompt", "Introduzca una contraseña para el usuario del directorio raíz de Oracle: " },
  { "oracle_install_OracleHomeUserPassword.static.prompt", "OH_USER_PASSWORD" }

  };
  
  /**
   * ListResourceBundle calls this when it first needs a key, loads every pair into its own map and
   * keeps that map for later lookups. It is not meant to be called for each lookup. The bundle
   * cannot detect later edits to the array, so the table must be complete when the class is
   * initialised.
   */
  @Override
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so every caller and every bundle instance
    // shares one table. Callers must treat it as read-only: writing into a row would change the
    // text for all users of this class in the running process.
    return mesgKey;
  }
}
