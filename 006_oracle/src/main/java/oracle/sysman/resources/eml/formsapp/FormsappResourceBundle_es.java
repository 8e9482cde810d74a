/*
 * Supplies the Spanish text for the Forms application pages as a fixed table of key and value
 * pairs that java.util.ResourceBundle serves when a lookup resolves to a Spanish locale.
 * ResourceBundle.getBundle finds this class by the _es suffix on the base name. On first lookup,
 * ListResourceBundle calls getContents, copies the pairs into its own map and answers getString
 * from that map. Keys absent here are then searched for along the bundle's parent chain. The
 * messages cover recording Forms transactions, configuring Forms and web servers for monitoring,
 * configuration sections, the actions watch list and input validation errors.
 */
package oracle.sysman.resources.eml.formsapp;

import java.util.ListResourceBundle;

/**
 * The package and the base name plus the _es suffix must stay as they are, because getBundle
 * builds the candidate class name from the base name and the locale. After a rename, Spanish
 * lookups no longer reach this class and fall back to whatever bundle getBundle finds next. The
 * class also needs a public no-argument constructor, which the implicit default constructor
 * provides, since getBundle creates the instance reflectively.
 */
public class FormsappResourceBundle_es extends ListResourceBundle
{
  /**
   * Returns the shared static table itself, not a copy. ListResourceBundle reads it once per
   * bundle instance to fill a lookup map. In each row, element 0 is cast to String as the key and
   * element 1 is the value. A null key or value makes that load throw NullPointerException, and a
   * row with a single element fails on the index. If a key were listed twice, the later row would
   * overwrite the earlier one in the map, so each key must appear only once here.
   */
  public Object[][] getContents()
  {
    // Because the field is static, every instance of this bundle hands out the same array object.
    // The final modifier fixes only that reference; the rows inside remain ordinary arrays.
    return contents;
  }

  static final Object[][] contents = {

    { "FORMSAPP_TASKS",                      "Tareas de Aplicaci\u00f3n Forms"},
    { "FORMS_TEST_OPTION_HEADER",            "Transacci\u00f3n de Forms"},
    { "FORMS_TEST_OPTION_RECORD",            "Grabar Transacci\u00f3n de Forms"},
     { "FORMS_RECORDING_INSTRUCTION",         "Introduzca en la barra de direcci\u00f3n la direcci\u00f3n URL de Forms que desea grabar."},
     { "FORMS_RECORDING_HEADER",              "Grabar Transacci\u00f3n de Forms"},
     { "FORMS_DATA_POST_COMPLETED",           "La transacci\u00f3n de Forms se ha grabado correctamente."},
     { "FORMS_TXN_REC_INST_INTRO",            "Para grabar una transacci\u00f3n de Forms, haga lo siguiente:"},
     { "FORMS_TXN_REC_INST_STEP_1",           "1.  Haga clic en Iniciar. De esta forma se abre una ventana del explorador que se utilizar\u00e1 para grabar la transacci\u00f3n de Forms."},
     { "FORMS_TXN_REC_INST_STEP_2",           "2.  Introduzca la direcci\u00f3n URL de la transacci\u00f3n de Forms que desea grabar. S\u00f3lo se grabar\u00e1n las actividades relacionadas con Forms."},
     { "FORMS_TXN_REC_INST_STEP_3",           "3.  Para terminar la grabaci\u00f3n de la transacci\u00f3n, salga de la aplicaci\u00f3n Forms o cierre la ventana de grabaci\u00f3n."},
     { "FORMS_TXN_REC_INST_STEP_4",           "4.  Haga clic en Continuar para volver a la p\u00e1gina anterior. Algunos valores por defecto extra\u00eddos de la grabaci\u00f3n se rellenar\u00e1n en la p\u00e1gina Crear / Editar Prueba de Servicio: Transacci\u00f3n de Forms."},
     { "FORMS_SERVER",                        "Forms Server"},
     { "FORMS_EUM_CONF_INST_HEAD",            "Configuraci\u00f3n de Forms Server y el Servidor Web para Controlar el Rendimiento de Usuario Final"},
     { "FORMS_SYSTEM_CONFIG_TIP",             "Haga clic en Configuraci\u00f3n del Sistema para agregar o eliminar un componente de Forms Server."},
     { "FORMS_WEBSERVER_SYSTEM_CONFIG_TIP",   "Haga clic en Configuraci\u00f3n del Sistema para agregar o eliminar un componente de Forms Server o del servidor Web."},
     { "FORMS_EUM_CONFIG_STEPS",              "Para configurar Forms Server y el servidor Web correctamente, siga estos pasos: "},
     { "ADD_COMPONENTS",                      "Haga clic en \"{0}\" para identificar y agregar los componentes del sistema necesarios para ejecutar la aplicaci\u00f3n Forms."},
     { "CONFIGURE_EUM_FORMS_COMPONENTS",      "Haga clic en \"Configurar\" en la tabla de Forms Server para activar el control de rendimiento del usuario final en los componentes de Forms Server."},
     { "CONFIGURE_WEBSERVER_COMPONENTS",      "Haga clic en \"Configurar\" en la tabla del servidor Web para activar el control de rendimiento del usuario final en los componentes del servidor Web."},
     { "CONFIGURE_FORMS_APACHE_TXT",          "Para activar el control de rendimiento de usuario final, debe configurar el servidor Apache. Como parte de la configuraci\u00f3n, debe cambiar el formato de log de acceso de Apache de com\u00fan a combinado. Haga clic en Continuar para cambiar el formato de log de Apache. El servidor Apache se reiniciar\u00e1 autom\u00e1ticamente para que se apliquen los cambios."},
     { "FORMS_RESTART_APACHE_MSG",            "Haga clic en Continuar para aplicar los cambios y reiniciar el servidor Apache."},
     { "ENABLE_FORMS_TRANSACTION_MONITORING", "Activar Control de Transacciones de Forms"},
     { "CONFIGURE_FORMS_LOGIN",               "Configurar {0}: Conexi\u00f3n"},
     { "CONFIGURE_FORMS_SECTION",             "Configurar {0}: Secciones de Configuraci\u00f3n"},
     { "SECTION_MONITORING",                  "Control de Secciones"},
     { "SECTIONS",                            "Secciones"},
     { "FORMS_REC_CONF_INST_HEAD",            "Configuraci\u00f3n de Forms Server para Controlar Transacciones de Forms"},
     { "FORMS_REC_CONFIG_STEPS",              "Para configurar el control de transacciones de Forms, realice estos pasos: "},
     { "ADD_FORMS_COMPONENTS",                "Haga clic en \"{0}\" para identificar y agregar los componentes del sistema necesarios para la aplicaci\u00f3n Forms."},
     { "CONFIGURE_FORMS_COMPONENTS",          "Haga clic en \"Configurar\" para activar el control de transacciones en los componentes de Forms Server."},
     { "FORMS_CONFIG_LOGIN_MSG",              "Introduzca la informaci\u00f3n de conexi\u00f3n del host para el administrador de esta instancia de Forms Server."},
     { "FORMS_CONFIG_LOGIN_WARNING",          "La conexi\u00f3n no se ha realizado correctamente."},
     { "GET_FORMS_SECTION_ERROR",             "Se ha producido un error al obtener la informaci\u00f3n de las secciones de configuraci\u00f3n de Forms."},
     { "INSTALL_RECORDER_JAR_ERROR",          "Error al copiar sobre los archivos jar del grabador de Forms."},
     { "CONFIG_FORMS_SECTION_ERROR",          "Error al actualizar el archivo de configuraci\u00f3n de Forms."},
     { "FORMS_SECTION_CONFIG_TXT",            "Configure el archivo de configuraci\u00f3n de Forms para activar el control de rendimiento de usuario final en secciones espec\u00edficas."},
     { "SECTION_CONFIGURATION_MESSAGE",       "Puede activar o desactivar el control de transacciones en las secciones espec\u00edficas definidas en el archivo de configuraci\u00f3n de Forms."},
     { "NO_SECTION_CONFIGURATION_AVAILABLE",  "No hay ning\u00fan dato de configuraci\u00f3n a nivel de secci\u00f3n disponible" },
     { "SECTION_CONFIGURATION_TIP",           "Las secciones de configuraci\u00f3n que se muestran aqu\u00ed est\u00e1n definidas en formsweb.cfg. "},
     { "FORMS_CONFIG_CONFIRM_MSG",            "Configurando Forms Server para el control de transacciones. \u00bfSeguro que desea continuar?"},
     { "FORMS_RECORDER_INSTALLED_MSG",        "Forms Server ya se ha configurado con el grabador de transacci\u00f3n de Forms."},
     { "FORMS_CONFIG_COMPLETED_MSG",          "La configuraci\u00f3n de Forms para el control de transacciones de Forms ha terminado correctamente."},
     { "FORMS_EUM_CONFIG_COMPLETED_MSG",      "La configuraci\u00f3n de Forms para el control de transacciones de Forms ha terminado correctamente."},
     { "MONITORING_CONFIG",                   "Configuraci\u00f3n de Control para {0}" },
     { "ADD_SECTION",                         "Agregar Nueva Secci\u00f3n" },
     { "REMOVE_SECTION",                      "Eliminar Secci\u00f3n" },
     { "INVALID_SECTION_NAME_ERROR",          "El nombre de la nueva secci\u00f3n no puede estar vac\u00edo." },
     { "SECTION_NAME_CONFLICT_ERROR",         "Conflicto de nombre de secci\u00f3n: {0}" },
     { "CONFIGURE_FORMS_FOR_EUM_LOGIN",       "Configurar {0} para Control de Rendimiento de Usuario Final: Conexi\u00f3n"},
     { "CONFIGURE_FORMS_SECTION_FOR_EUM",     "Configurar {0} para Control de Rendimiento de Usuario Final: Secciones de Configuraci\u00f3n"} ,
     { "EUM_URL",                             "URL de Control de Rendimiento de Usuario Final" } ,
     { "INVALID_EUM_URL_ERROR",               "Introduzca una direcci\u00f3n URL de control de rendimiento de usuario final v\u00e1lida para la activaci\u00f3n." },
     { "FORMS_EUMCONFIG_CONFIRM_MSG",         "\u00bfSeguro que desea continuar?" },
     { "RECORD",                              "Grabar" },
     { "FORMS_TRANS_START_REC",               "Iniciar" },
    { "FORMS_TRANS_REC_AGAIN",                "Volver a Grabar" },
    { "TXN_NOT_RECORDED",                     "La transacci\u00f3n no se ha grabado correctamente." },
     { "YES",                                 "S\u00ed"},
     { "NO",                                  "No"},
     { "CONF_FORMSAPP_APACHE",                 "Configurar Servidor Web: {0}" },
     { "FORMS_ACTIONS_WATCHLIST",               "Lista de Comprobaciones de Acciones de Forms" },
     { "FORMS_ACTIONS_WATCHLIST_DESC",          "La lista de comprobaciones mide el tiempo de respuesta del usuario final de acciones cr\u00edticas de Forms seg\u00fan lo identifica el administrador de la aplicaci\u00f3n Forms. \u00c9sta es una medida de los tiempos de respuesta del rendimiento de la aplicaci\u00f3n Forms real desde la perspectiva de los usuarios finales. El tiempo de respuesta incluye el tiempo total empleado para terminar una acci\u00f3n de Forms."},
      { "NO_FORMS_ACTIONS_WATCHLIST",           "No se ha definido ninguna acci\u00f3n de Forms de la lista de comprobaciones"} ,
      { "NAME_HDR",                            "Nombre"},
     { "TYPE_HDR",                            "Tipo"},
     { "CURRENT_STATUS",                      "Estado" },
     { "MONITORING_STATUS",                   "Estado de Control" },
     { "ENABLE_MONITORING",                   "Activar Control" },
    { "MENU_ITEM_SELECTED",                  "La opci\u00f3n de men\u00fa \"{0}\" se ha seleccionado en la ventana \"{1}\"." },
    { "ALERT_DISMISSED",                     "La alerta \"{0}\" se ha descartado en la ventana \"{1}\"." },
    { "TEXTBOX_CHANGED",                     "Se ha introducido el siguiente texto en el objeto \"{0}\": \"{1}\" en la ventana \"{2}\"." },
    { "BUTTON_PRESSED",                      "El bot\u00f3n \"{0}\" se ha pulsado en la ventana \"{1}\"." },
     { "CHECKBOX_CHANGED",                    "El valor de la casilla de verificaci\u00f3n \"{0}\" es ahora \"{1}\" en la ventana \"{2}\"." },
     { "FORMS_RECORDING_MISSING_ERROR",               "No se ha grabado la transacci\u00f3n de Forms." },
    { "FORMS_RECORDING_TYPE_MISSING_ERROR",          "Falta el tipo de grabaci\u00f3n de transacci\u00f3n de Forms." },
    { "FORMS_SERVER_HOST_MISSING_ERROR",             "Se necesita el host de Forms Server en modo de socket."},
    { "FORMS_SERVER_PORT_MISSING_ERROR",             "Se necesita el puerto de Forms Server en modo de socket."},
    { "APPS_LINK_PROPERTY_MISSING_ERROR",            "Falta la propiedad de destino para {0}: Se necesita el enlace de configuraci\u00f3n para la configuraci\u00f3n de Oracle Application Manager." },
    { "APPS_JARLOCATION_PROPERTY_MISSING_ERROR",     "Falta la propiedad de destino para {0}: Se necesita la ubicaci\u00f3n jar de Forms para la configuraci\u00f3n."},

   };
}
