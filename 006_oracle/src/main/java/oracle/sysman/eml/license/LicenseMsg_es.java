/*
 * Supplies Spanish display text for the pack-licensing screens as a fixed key-to-string table read
 * by the standard ResourceBundle machinery. A single static array holds every key/value pair.
 * getContents hands that array to ListResourceBundle, which builds its own lookup map from it on
 * first use, so callers fetch text with getString on a key and never touch the array. Values
 * include pack names, pack descriptions with embedded list markup, instruction and status
 * messages, and templates with numbered placeholders that a caller fills in. A key missing here is
 * looked up in the parent bundle, if one is chained.
 */
package oracle.sysman.eml.license;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle resolves this class when the base name is this package's LicenseMsg and
 * the requested locale's language is Spanish, because the _es suffix is the language part of the
 * bundle name. It keeps no state of its own. ListResourceBundle calls getContents and answers
 * handleGetObject and getKeys from the map it builds. A key defined only here resolves only for
 * Spanish. In other locales, getString on that key throws MissingResourceException unless another
 * bundle in their chain defines it.
 */
public class LicenseMsg_es extends ListResourceBundle
{

    /**
     * Each row is a two-element pair of a String key and its text; every value is one string
     * constant, even where it is written as pieces joined with +. Description values carry p and
     * li markup, so whatever displays them must render HTML. Templates use the {0}/{1} form of
     * java.text.MessageFormat. For example, formatting the two-name missing-pack template with A
     * and B gives "La página solicitada forma parte de A o de B." The list items inside
     * descriptions are repeated under separate numbered keys, so editing one copy leaves the other
     * unchanged. The value for OR keeps its surrounding spaces so it can sit directly between two
     * names.
     */
    static final Object[][] contents = {{ "CONFIG_PACK",
                               "Paquetes de Configuración"},
                               { "DB_DIAG_DESCRIPTION_NLSID",
                               "Oracle Diagnostics Pack para base de datos ofrece una solución completa, rentable y fácil de usar para gestionar el rendimiento de entornos de base de datos Oracle al proporcionar una funcionalidad única como es la identificación automática de cuellos de botella de rendimiento, resolución guiada de problemas y un completo control del sistema.<p>" +
                               "<li> Control de Rendimiento (Base de Datos y Host)</li> <li> ADDM (Monitor de Diagnóstico de Base de Datos Automático)</li> <li> Repositorio de Carga de Trabajo Automática " +
                               "</li> <li> Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación " +
                               "<li> Historial de Eventos/Historial de Métricas (Base de Datos y Host)</li> <li> Interrupciones</li></p>\u0020"},
                               { "DB_TUNING_DESCRIPTION_NLSID",
                               "Oracle Tuning Pack ofrece un juego de nuevas e innovadoras tecnologías que automatizan el proceso de ajuste de toda la aplicación, reduciendo de este modo los costos de gestión de bases de datos a la vez que mejora el rendimiento y la fiabilidad.<p>" +
                               "<li>Asesor de Acceso SQL</li><li>Asesor de Ajustes SQL</li><li>Juegos de Ajustes SQL</li>" +
                               "<li>Reorganizar Objetos</li></p>"},
                               { "DB_CONFIG_DESCRIPTION_NLSID",
                               "Automatiza el proceso de configuración del software lento y a veces proclive a errores, seguimiento de inventario de software y hardware, parches, clonación y gestión de políticas.<p>" +
                               "<li>Configuración de Base de Datos y Host</li><li>Despliegues</li><li>Parche de Base de Datos y Ver Caché de Parches</li>" +
                               "<li>Almacenamiento de Parche en Zona Intermedia</li>" +
                               "<li>Clonar Base de Datos</li><li>Clonar Directorio Raíz de Oracle</li><li>Buscar Configuración</li>" +
                               "<li>Comparar Configuración</li><li>Políticas</li></p>"},
                               { "DB_CHGMGT_DESCRIPTION_NLSID",
                               "Oracle Change Management Pack para base de datos ofrece un juego de aplicaciones para capturar y comparar las definiciones de uno o más objetos de bases de datos.<p>"+
                               "<li> Crear Línea Base de Metadatos: Puede capturar las definiciones de objetos de bases de datos en diferentes momentos y crear versiones de líneas base reutilizables./li>"+
                               "<li>Comparar Objetos de Bases de Datos: Puede comparar dos juegos de definiciones de objetos de bases de datos y ver las diferencias. Los orígenes de comparación pueden ser dos bases de datos, dos líneas base o una base de datos y una línea base. Puede repetir las comparaciones en diferentes momentos y crear versiones de comparación.</li></p>"},
                               { "AS_CONFIG_DESCRIPTION_NLSID",
                               "Mejora la eficacia y la fiabilidad de configuración del software, parches, clonación y gestión de políticas, además del seguimiento del inventario de hardware y software.<p>" +
                               "<li>Configuración de Servidor de Aplicaciones y Host</li></p>"},
                               { "AS_DIAG_DESCRIPTION_NLSID",
                               "Asegura una alta disponibilidad de las aplicaciones críticas al reducir las tareas complejas de diagnóstico y de corrección de problemas de rendimiento de las aplicaciones.<p>" +
                               "<li>Datos Históricos/de Tendencia (Servidor de Aplicaciones y Host)</li><li>Rastreo de Transacción Interactivo</li><li>Rendimiento de Página</li>" +
                               "<li>Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación</li>" +
                               "<li>Interrupciones</li></p>"},
                               { "DB_DIAG_NLSID",
                                  "Database Diagnostics Pack" },
                               { "DB_TUNING_NLSID",
                                  "Database Tuning Pack"},
                               { "DB_CONFIG_NLSID",
                                  "Database Configuration Pack"},
                               { "DB_CHGMGT_NLSID",
                                  "Database Change Management Pack"},
                               { "AS_DIAG_NLSID",
                                  "Application Server Diagnostics Pack"},
                               { "AS_CONFIG_NLSID",
                                  "Application Server Configuration Pack"},
                               { "MGMT_PACK_ACCESS",
                                  "Acceso de Management Pack"},
                               { "GRANT_ACCESS",
                                  "Otorgar Acceso"},
                               { "REMOVE_ACCESS",
                                  "Eliminar Acceso"},
                               { "DB_DIAG_1", "Control de Rendimiento (Base de Datos y Host)"},
                               { "DB_DIAG_2", "ADDM (Monitor de Diagnóstico de Base de Datos Automático)"},
                               { "DB_DIAG_3", "Repositorio de Carga de Trabajo Automática"},
                               { "DB_DIAG_4", "Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación"},
                               { "DB_DIAG_5", "Historial de Eventos/Historial de Métricas (Base de Datos y Host)"},
                               { "DB_DIAG_6", "Interrupciones" },
                               { "DB_TUNING_1", "Asesor de Acceso SQL" },
                               { "DB_TUNING_2", "Asesor de Ajustes SQL" },
                               { "DB_TUNING_3", "Juegos de Ajustes SQL" },
                               { "DB_TUNING_4", "Reorganizar Objetos" },
                               { "DB_CONFIG_1", "Configuración de Base de Datos y Host" },
                               { "CONFIG_2", "Despliegues" },
                               { "CONFIG_3", "Parche de Base de Datos y Ver Caché de Parches" },
                               { "CONFIG_4", "Almacenamiento de Parche en Zona Intermedia" },
                               { "CONFIG_5", "Clonar Base de Datos" },
                               { "CONFIG_6", "Clonar Directorio Raíz de Oracle" },
                               { "CONFIG_7", "Buscar Configuración" },
                               { "CONFIG_8", "Comparar Configuración" },
                               { "CONFIG_9", "Políticas" },
                               { "AS_DIAG_1", "Datos Históricos/de Tendencia (Servidor de Aplicaciones y Host)" },
                               { "AS_DIAG_2", "Rastreo de Transacción Interactivo" },
                               { "AS_DIAG_3", "Rendimiento de Página" },
                               { "AS_DIAG_4", "Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación" },
                               { "AS_DIAG_5", "Historial de Eventos/Historial de Métricas (Servidor de Aplicaciones y Host)" },
                               { "AS_DIAG_6", "Interrupciones"},
                               { "AS_CONFIG_1", "Configuración de Servidor de Aplicaciones y Host" },
                               { "POPUP_INSTR_TEXT",
                                  "Enterprise Manager "+
                                  " proporciona una gestión centralizada de todo el entorno Oracle. Algunas funciones adicionales incluidas en esta versión de Enterprise Manager necesitan una licencia de Oracle independiente."},
                               { "INSTR_TEXT",
                                  "Enterprise Manager proporciona una gestión centralizada de todo el entorno Oracle. Algunas funciones adicionales incluidas en esta versión de Enterprise Manager necesitan una licencia de Oracle independiente. Utilice la siguiente tabla para activar o desactivar el acceso a cada Management Pack en cada destino mostrado." },
                               { "INSTR_TEXT_INFO",
                                  "Enterprise Manager Grid Control proporciona una gestión centralizada de todo el entorno Oracle. La siguiente función adicional incluida en esta versión de Enterprise Manager Grid Control necesita una licencia de Oracle independiente:" },
                               { "INSTR_TEXT_DBCONTROL",
                                  "Enterprise Manager Database Control proporciona una gestión centralizada de todo el entorno Oracle. Algunas funciones adicionales incluidas en esta versión de Enterprise Manager Database Control necesitan una licencia de Oracle independiente. Utilice los siguientes botones para activar o desactivar cada Management Pack."},
                               { "INSTR_TEXT_DBCONTROL_INFO",
                                  "Enterprise Manager Database Control está diseñado para gestionar una sola base de datos, que puede ser una base de datos de instancia única o una base de datos de cluster. La siguiente función adicional incluida en esta versión de Enterprise Manager Database Control sólo está disponible con una licencia de Oracle:" },

                               { "MISSING_PACKS_TEXT", "La página solicitada forma parte de {0}." },
                               { "MULTI_MISSING_PACKS_TEXT", "La página solicitada forma parte de {0} o de {1}." },
                               { "MISSING_PACKS_INSTR", "Aún no tiene licencia para utilizar {0}. Si le gusta esta función, consulte al superadministrador para obtener una licencia." },
                               { "MULTI_MISSING_PACKS_INSTR", "Aún no tiene licencia para utilizar {0} o {1}. Si le gusta esta función, consulte al superadministrador para obtener una licencia." },
                               { "GRID_PACKS_DOC_LOC", "Para obtener una descripción detallada de la función anterior y las áreas del producto donde se puede utilizar, consulte el documento Información sobre Licencias de Base de Datos Oracle o Información sobre Licencias de Oracle Application Server." },
                               { "DB_PACKS_DOC_LOC", "Para obtener una descripción detallada de la función anterior y las áreas del producto donde se puede utilizar, consulte el documento Información sobre Licencias de Base de Datos Oracle."},
                               { "LICENSING_DBINFO",
                                  "Información de Licencia de Oracle Enterprise Manager 11g" },

                               { "LICENSING_INFO",
                                  "Información de Licencia de Oracle Enterprise Manager {0} Grid Control Versión 3" },

                               { "I_ACKNOWLEDGE_AND_AGREE",
                                  "Acepto que el uso de esta función adicional requiere la compra de una licencia apropiada."},
                               { "I_AGREE",
                                  "Acepto"},
                               { "AS_DB_CONFIG_PACK_LABEL",
                                  "Configuration Management Pack (para Servidor de Aplicaciones y Base de Datos)" },

                               { "AS_DB_CONFIG_PACK_1",
                                  "Configuración de Servidor de Aplicaciones, Base de Datos y Host" },
                               { "CONFIG_MGMT_PACK",
                                  "Configuration Management Pack" },
                               { "NAME", "Nombre"},
                               { "HOST", "Host"},
                               { "TYPE", "Tipo"},
                               { "AGREE_ACCESS", "Acceso al Paquete Aceptado"},
                               { "LICENSE_PACK_ERROR", "Se ha producido un error al obtener información de acceso a Management Pack. Vuelva a intentarlo."},
                               { "APPLY_PACK_ERROR", "Se ha producido un error al aplicar los paquetes. Vuelva a intentarlo."},
                               { "APPLY_PACK_SUCCESS", "Se han aplicado los cambios."},
                               { "APPLY_PACK_SUCCESS_NO_CHANGE", "No se ha realizado ningún cambio."},
                               { "SHORT_NAME", "Abreviatura" },
                               { "PACK_NAME", "Nombre del Paquete" },
                               { "PACK_DESC", "Descripción" },
                               { "NO_PACK_REQD_FOOTER_MSG",
                                    "Esta página no necesita ningún paquete" },
                               { "PACK_REQD_FOOTER_MSG",
                                    "Esta página necesita los paquetes:" },
                               { "SHOW_PACK_INFO",
                                     "Mostrar Información de Management Pack" },
                               { "HIDE_PACK_INFO",
                                     "Ocultar Información de Management Pack" },
                               { "DD", "DD" },
                               { "DT", "DT" },
                               { "DC", "DC" },
                               { "CM", "CM" },
                               { "AD", "AD" },
                               { "AC", "AC" },
                               { "OR", " o " },
                               { "CONFIRMED", "Aceptado" },
                               { "NOT_CONFIRMED", "No Aceptado" },
                               { "OPTION_1", "Destinos con Licencia" },
                               { "OPTION_2", "Todos los Destinos (Destinos con licencia y todos los destinos dependientes)" },
                               { "ALL_TARGETS", "Todos los Destinos" },
                               { "SEARCH_TIP_PARENT", "La activación o desactivación de paquetes afectará el acceso de gestión relacionado con paquetes de los destinos dependientes." },
                               { "SEARCH_TIP_ALL", "Utilice la vista Todos los Destinos sólo para otorgar o rechazar por destino el acceso de gestión relacionado con paquetes. Consulte la documentación de licencia para asegurar el cumplimiento antes de realizar cambios." },
                               { "DB_SPECIFIC_TIP", "En la base de datos Oracle 11g, debe definir el parámetro de inicialización \'control_management_pack_access\' para desactivar o activar Database Diagnostics Pack y Tuning Pack." },
                               { "VIEW", "Ver Opciones" },
                               { "NOT_APPLICABLE", "No Aplicable" },
                               { "OPTION_TEXT", "Seleccionar una de las siguientes opciones para ver la información de acceso al paquete de gestión." },
                               { "SEARCH", "Buscar" },
                               { "LICENSING_RPT_TYPE", "Tipo de Informe" },
                               { "LICENSABLE_TARGETS_PACK_ACCESS_AGREED" ,"Destinos con Licencia y Acceso al Paquete Aceptado" },
                               { "LICENSABLE_TARGETS_PACK_ACCESS_NOT_AGREED" ,"Destinos con Licencia y Acceso al Paquete No Aceptado" },
                               { "ALL_TARGETS_PACK_ACCESS_AGREED" ,"Todos los Destinos con Acceso al Paquete Aceptado" },
                               { "ALL_TARGETS_PACK_ACCESS_NOT_AGREED" ,"Todos los Destinos con Acceso al Paquete No Aceptado" },
                               { "APPLICABLE_AND_NOT_LICENSED" ,"Aplicable pero No Otorgado" },
                               { "APPLICABLE_AND_LICENSED" ,"Aplicable y Otorgado" },
                               { "LICENSABLE_TGTS_PACK_ACCESS_AGREED_DESC", "Este informe muestra la lista de destinos con licencia en los que el usuario ha confirmado el acceso a paquetes."},
                               { "LICENSABLE_TGTS_PACK_ACCESS_NOT_AGREED_DESC", "Este informe muestra la lista de destinos con licencia en los que el usuario no ha confirmado el acceso a paquetes."},
                               { "LICENSE_TABLE_SUMMARY", "La siguiente tabla muestra los destinos y sus paquetes asociados."},
                               { "SELECT", "Haga clic para modificar el acceso de paquete" },
/* ------------------ WLD ------------------------------------------------- */
                               { "WL_DIAG_NLSID", "BEA WebLogic Diagnostics Pack" },
/* ------------------ WSD ------------------------------------------------- */
                               { "WS_DIAG_NLSID", "IBM WebSphere Diagnostics Pack" },
                               { "WLD", "WLD" },
                               { "WSD", "WSD" },
                               { "WL_DIAG_DESCRIPTION_NLSID",
                               "Asegura una alta disponibilidad de las aplicaciones críticas desplegadas en el servidor gestionado por BEA WebLogic al reducir las tareas complejas de diagnóstico y de corrección de problemas de rendimiento de las aplicaciones." +
                               "<p><li>Datos Históricos/de Tendencia (Servidor Gestionado por BEA WebLogic)</li>" +
                               "<li>Rendimiento de Página</li>" +
                               "<li>Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación</li>" +
                               "<li>Interrupciones</li></p>" },
                               { "WS_DIAG_DESCRIPTION_NLSID",
                               "Asegura una alta disponibilidad de las aplicaciones críticas desplegadas en el servidor de aplicaciones de IBM WebSphere al reducir las tareas complejas de diagnóstico y de corrección de problemas de rendimiento de las aplicaciones." +
                               "<p><li>Datos Históricos/de Tendencia (Servidor de Aplicaciones de IBM WebSphere)</li>" +
                               "<li>Rendimiento de Página</li>" +
                               "<li>Notificaciones de Eventos: Métodos, Reglas y Planificaciones de Notificación</li>" +
                               "<li>Interrupciones</li></p>" },
/* ---------------- SOA Pack ---------------------------------------------- */
                               { "MON_BPEL_NLSID", "SOA Management Pack" },
                               { "SOAM", "SOAM" },
                               { "MON_BPEL_DESCRIPTION_NLSID",
                               "Control de BPEL Process Manager."+
                               "<p><li>Control del historial y en tiempo real de rendimiento</li>" +
                               "<li>Servicios y sistema SOA</li>" +
                               "<li>Gestión de dominios, procesos e instancias</li>" +
                               "</p>" },
/* ---------------- CMNOS Pack ---------------------------------------------- */
                               { "CMNOS", "CMNOS" },
                               { "NOS_CONFIG_NLSID", "Configuration Management Pack para Sistemas No Oracle" },
                               { "NOS_CONFIG_DESCRIPTION_NLSID",
                               "Configuration Management Pack para Sistemas No Oracle propociona funcionalidad para recopilar y analizar de forma centralizada los datos de configuración de los sistemas que no ejectuan el software Oracle. Este paquete proporciona capacidades como:"+
                               "<p><li>Búsqueda y comparación en todos los sistemas</li>" +
                               "<li>Control de la configuración</li>" +
                               "<li>Gestión de política y soporte de cumplimiento</li>" +
                               "<li>Resultados y paneles de configuración de seguridad</li> " +
                               "<li>Informes completos</li></p>"},
/* ---------------- SMH Pack ---------------------------------------------- */
                               { "SMH", "SMH" },
                               { "PV", "PV" },
                               { "SLM", "SLM" },
                               { "SMNOD", "SMNOD" },
                               { "SMNOM", "SMNOM" },
                               { "SMS", "SMS" },
                               { "SMND", "SMND" },
                               { "HOST_SMP_NLSID", "Plugin de Control de Sistema para Hosts" },
                               { "PROVISIONING_NLSID", "Provisioning Pack" },
                               { "SERVICE_LEVEL_MGMT_NLSID", "Service Level Management Pack" },
                               { "NODB_SMP_NLSID", "Plugin de Control de Sistema para Bases de Datos No Oracle" },
                               { "NOM_SMP_NLSID", "Plugin de Control de Sistema para Software Intermedio No Oracle" },
                               { "STORAGE_SMP_NLSID", "Plugin de Control de Sistema para Almacenamiento" },
                               { "ND_SMP_NLSID", "Plugin de Control de Sistema para Dispositivos de Red" },
                               { "HOST_SMP_DESCRIPTION_NLSID",
                               "El Plugin de Control de Sistema para Hosts proporciona recopilación de datos de disponibilidad y rendimiento."+
                               "<p><li>Control del historial y en tiempo real</li>" +
                               "<li>Control de eventos</li>" +
                               "<li>Notificaciones</li>" +
                               "<li>Informe de rendimiento de sistemas host</li>" +
                               "</p>" },
                               { "PROVISIONING_DESCRIPTION_NLSID",
                               "Provisioning Pack propociona funcionalidad que automatiza el despliegue de software, applicaciones y parches. Este paquete proporciona funcionalidad para:"+
                               "<p><li>Provisionamiento simple de sistemas operativos e imágenes de software</li>" +
                               "<li>Clonación de instalaciones e imágenes de software existentes (como CRS/RAC y AS)</li>" +
                               "<li>Gestor de procedimiento de despliegue</li>" +
                               "<li>Parches</li>" +
                               "</p>" },
                               { "SERVICE_LEVEL_MGMT_DESCRIPTION_NLSID",
                               "Service Level Management Pack proporciona funcionalidad para controlar e informar activamente sobre la disponibilidad, rendimiento de aplicaciones críticas, ubicaciones y componentes de infraestructura con transacciones sintéticas que se ejecutan desde ubicaciones remotas (indicadores)." },
                               { "NODB_SMP_DESCRIPTION_NLSID",
                               "El Plugin de Control de Sistema para Bases de datos No Oracle propociona recopilación de datos de disponibilidad y rendimiento."+
                               "<p><li>Control del historial y en tiempo real</li>" +
                               "<li>Control de eventos</li>" +
                               "<li>Notificaciones</li>" +
                               "<li>Informe de rendimiento de bases de datos no Oracle</li>" +
                               "</p>" },
                               { "NOM_SMP_DESCRIPTION_NLSID",
                               "El Plugin de Control de Sistema para Software Intermedio No Oracle propociona recopilación de datos de disponibilidad y rendimiento."+
                               "<p><li>Control del historial y en tiempo real</li>" +
                               "<li>Control de eventos</li>" +
                               "<li>Notificaciones</li>" +
                               "<li>Informe de rendimiento de software intermedio no Oracle</li>" +
                               "<li> MBeans de aplicación y puntos finales de servicio Web</li>" +
                               "</p>" },
                               { "STORAGE_SMP_DESCRIPTION_NLSID",
                               "El Plugin de Control de Sistema para Almacenamiento proporciona recopilación de datos de disponibilidad y rendimiento."+
                               "<p><li>Control del historial y en tiempo real</li>" +
                               "<li>Control de eventos</li>" +
                               "<li>Notificaciones</li>" +
                               "<li>Informe de rendimiento de dispositivos de almacenamiento</li>" +
                               "</p>" },
                               { "ND_SMP_DESCRIPTION_NLSID",
                               "El Plugin de Control de Sistema para Dispositivos de Red proporciona recopilación de datos de disponibilidad y rendimiento."+
                               "<p><li>Control del historial y en tiempo real</li>" +
                               "<li>Control de eventos</li>" +
                               "<li>Notificaciones</li>" +
                               "<li>Informe de rendimiento de los dispositivos de red</li>" +
                               "</p>" },
/* ------------------- Linux Pack-------------------------------------- */
                               { "LINUX_HOST_PACK_NLSID",
                                  "Linux Management Pack" },
                               { "LINUX_HOST_PACK_DESCRIPTION_NLSID",
                                  "Linux Management Pack proporciona un juego de funciones enriquecido para gestionar sistemas hosts de Linux a lo largo de su ciclo de vida. El paquete incluye las siguientes funcionalidades sólo para los tipos de destino de Linux mostrados:" +
                               "<p><li>Provisionamiento simple y parches de sistemas operativos Linux</li>" +
                               "<li>Control, historial y resumen de la configuración de hosts</li>" +
                               "<li>Gestión de política y soporte de cumplimiento</li>" +
                               "<li>Control del historial y en tiempo real</li>" +
                               "<li>Administración del sistema operativo de los hosts</li>" +
                               "<li>Verbos de CLI correspondientes para las funciones anteriores</li>" +
                               "</p>"},
                               { "LM", "LM" },

                         };

   /**
    * Returns the static array itself rather than a copy, so every instance shares it.
    * ListResourceBundle reads the array once per bundle instance, at the first key lookup, and
    * afterwards answers from its own map. Changing an element later therefore affects only
    * instances that have not yet done a lookup. A null key or a null value in any row makes that
    * first lookup throw NullPointerException.
    */
   public Object[][] getContents()
   {
      // Row order matters only for repeated keys. The lookup map is filled from front to back, so
      // a later row with the same key replaces an earlier one. Otherwise, a row's position has no
      // effect on what getString returns.
      return contents;
   }
}
