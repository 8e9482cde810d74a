/*
 * Supplies the Spanish text for the clusterware resources messages, pairing each ResourcesMsgID
 * key with a Spanish string in the same two-column layout as ResourcesMsg.
 * ResourceBundle.getBundle picks this class for Spanish locales because of its _es suffix and
 * chains ResourcesMsg behind it as parent, so keys absent here fall back to English. For es_MX,
 * getBundle first tries ResourcesMsg_es_MX and, if no such class exists, settles on this one. It
 * can also be chosen when the requested locale has no bundle and the JVM default locale is
 * Spanish.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * This resource bundle has the Spanish messages for the clusterware resources.
 */

public class ResourcesMsg_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this lazily, on the first key lookup for an instance, and builds its
   * lookup map from the returned rows. A null entry makes that lookup fail with
   * NullPointerException, and a duplicated key silently keeps only its later value.
   */
  public Object[][] getContents()
  {
    // Hands back the one static table, not a per-instance copy.
    return contents;
  }

  /**
   * Accented letters and the opening punctuation of the questions are written as Unicode escapes,
   * which the compiler resolves before parsing, so the returned strings contain the real
   * characters. Keys match the base bundle one for one. A key left out here is still answered, in
   * English, by the parent, while a key that exists only here is visible to Spanish locales alone.
   * Escaped double quotes around the button name in SELECT_SERVER_SEARCH_ITEM appear literally in
   * the returned text.
   */
  static final Object[][] contents =
      {        
          {ResourcesMsgID.RESOURCES_STOP,                   "Parar"},
          {ResourcesMsgID.RESOURCES_START,                  "Iniciar"},
          {ResourcesMsgID.RESOURCES_RELOCATE,               "Reubicar"},
          {ResourcesMsgID.RESOURCES_RELOCATE_MSG,           "Seleccione el host de origen y de destino del recurso que desea reubicar."},
          {ResourcesMsgID.RESOURCES_RELOCATE_FROM,          "Del Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_TO,            "Al Host: "},
          {ResourcesMsgID.RESOURCES_RELOCATE_HEADER,        "Reubicar Recurso"},
          {ResourcesMsgID.RESOURCES_INTRO,                  "La siguiente tabla muestra los recursos registrados con el clusterware."},
          {ResourcesMsgID.RESOURCES_LIST,                   "Recursos"},
          {ResourcesMsgID.RESOURCE_NAME,                    "Nombre"},        
          {ResourcesMsgID.RESOURCE_TYPE,                    "Tipo"}, 
          {ResourcesMsgID.RESOURCE_TARGET_STATE,            "Estado de Destino"}, 
          {ResourcesMsgID.RESOURCE_CURRENT_STATE,           "Estado Actual"},
          {ResourcesMsgID.RESOURCE_HOST,                    "Host"}, 
          {ResourcesMsgID.NO_RESOURCES,                     "No se ha registrado ning\u00fan recurso con el clusterware."},
          {ResourcesMsgID.CARDINALITY,                      "Cardinalidad"},         
          {ResourcesMsgID.OWNER,                            "Propietario"},
          {ResourcesMsgID.RUNNING_HOSTS,                    "Hosts en Ejecuci\u00f3n"},                    
          {ResourcesMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Especifique las credenciales del cluster para ver los recursos registrados con el clusterware."},
          {ResourcesMsgID.NOT_APPLICABLE,                   "n/a"},
          {ResourcesMsgID.START_STOP_CONFIRMATION,          "Iniciar/Parar: Confirmaci\u00f3n"},
          {ResourcesMsgID.RELOCATE_CONFIRMATION,            "Reubicar: Confirmaci\u00f3n"},
          {ResourcesMsgID.RELOCATE_DESC,                    "\u00bfSeguro que desea reubicar el recurso seleccionado? Si el usuario actual no tiene los permisos necesarios para reubicar el recurso seleccionado, puede sustituir las credenciales de cluster siguientes."},
          {ResourcesMsgID.START_STOP_DESC,                  "\u00bfSeguro que desea iniciar/parar los recursos seleccionados? Si el usuario actual no tiene los permisos necesarios para iniciar/parar algunos recursos seleccionados, puede sustituir las credenciales de cluster siguientes."},
          {ResourcesMsgID.RELOCATE_RESOURCE_TO,             "Reubicar Recurso a: "},         
          {ResourcesMsgID.LOAD_PP_HEADER,                   "Cargar Recursos"},
          {ResourcesMsgID.LOAD_PP_MSG,                      "Cargando recursos del clusterware"},
          {ResourcesMsgID.LOAD_PP_STEP,                     "Cargando Recursos"},
          {ResourcesMsgID.START_PP_HEADER,                  "Iniciar Recursos"},
          {ResourcesMsgID.START_PP_MSG,                     "Iniciando los recursos del clusterware seleccionados."},
          {ResourcesMsgID.START_PP_STEP,                    "Iniciando Recursos"},
          {ResourcesMsgID.STOP_PP_HEADER,                   "Parar Recursos"},
          {ResourcesMsgID.STOP_PP_MSG,                      "Parando los recursos de clusterware seleccionados."},
          {ResourcesMsgID.STOP_PP_STEP,                     "Parando Recursos"},
          {ResourcesMsgID.RELOCATE_PP_HEADER,               "Reubicar Recurso"},
          {ResourcesMsgID.RELOCATE_PP_MSG,                  "Reubicando el recurso de clusterware seleccionado."},
          {ResourcesMsgID.RELOCATE_PP_STEP,                 "Reubicando Recurso"},          
          {ResourcesMsgID.NO_RESOURCE_SELECTION,            "No hay ning\u00fan recurso seleccionado. Debe seleccionar al menos un recurso para realizar la operaci\u00f3n."},       
          {ResourcesMsgID.INTERNAL_RESOURCE_SELECTION,      "Esta operaci\u00f3n ha fallado ya que algunos de los recursos seleccionados son recursos internos de Oracle que son objetivo por s\u00ed mismos en Enterprise Manager. Estos recursos se deben gestionar desde sus respectivas p\u00e1ginas iniciales de destino."},          
          {ResourcesMsgID.SINGLE_RESOURCE_SELECTION,        "La selecci\u00f3n de varios recursos no est\u00e1 permitida para esta operaci\u00f3n. Puede reubicar s\u00f3lo un recurso a la vez."},
          {ResourcesMsgID.LOCAL_RESOURCE_SELECTION,         "El recurso seleccionado es un recurso local y los recursos locales no se pueden reubicar"},
          {ResourcesMsgID.TO_SERVER_SELECTION,              "No se ha seleccionado el host de destino."},
          {ResourcesMsgID.FROM_SERVER_SELECTION,            "No se ha seleccionado el host de origen."},
          {ResourcesMsgID.SELECT_SERVER_TITLE,              "Buscar y Seleccionar: Host"},
          {ResourcesMsgID.SELECT_SERVER_OBJECT,             "Host"},          
          {ResourcesMsgID.SELECT_SERVER_SEARCH_ITEM,       "Para buscar un elemento, introduzca una palabra en el campo de texto y haga clic en el bot\u00f3n \"Ir\". Para ver una lista de todos los elementos, limpie el recuadro de b\u00fasqueda y haga clic en el bot\u00f3n \"Ir\"."},
          {ResourcesMsgID.MSG_NO_HOSTS_FOUND,               "No se ha encontrado ning\u00fan host."},          
          {ResourcesMsgID.PREFERRED_SERVER,                 "Host Preferido"}                             
        };
}
