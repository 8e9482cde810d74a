/*
 * Provides the Spanish text for the server groups keys, and ResourceBundle.getBundle selects it
 * for Spanish locales by the _es suffix. For any key missing here, lookup falls back along the
 * parent chain and ends in MissingResourceException. The rows list every ServerGroupsMsgID key in
 * the same order as the German bundle, so comparing the two files line by line shows at once
 * whether a translation is absent. ListResourceBundle reads the table through getContents only
 * once, copying it into a map that then answers each getString call.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Must stay public with its implicit no-argument constructor, because getBundle builds the class
 * name from the base name plus _es and instantiates it by reflection.
 */
public class ServerGroupsMsg_es extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when it first needs a lookup. The array returned must be
     * non-null and free of null keys or values; otherwise a NullPointerException is thrown while
     * the map is built.
     */
    public Object[][] getContents()
    {
        // Returns the single static table without copying it. Because the lookup map is built
        // once, changes to these rows after the first lookup do not show up in that bundle
        // instance.
        return contents;
    }

    static final Object[][] contents =
    {
        // Server Groups
        {ServerGroupsMsgID.SPECIFY_CLUSTER_CREDENTIALS_DESC, "Especifique las credenciales de cluster para ver los grupos de servidores registrados con el clusterware."},
        {ServerGroupsMsgID.SG_NAME,                          "Nombre"},
        {ServerGroupsMsgID.MIN_SIZE,                         "Tama\u00f1o M\u00ednimo"},
        {ServerGroupsMsgID.MAX_SIZE,                         "Tama\u00f1o M\u00e1ximo"},
        {ServerGroupsMsgID.IMPORTANCE,                       "Importancia"},
        {ServerGroupsMsgID.PARENT_SERVER_GROUPS,             "Grupos de Servidores Principales"},
        {ServerGroupsMsgID.MEMBERS,                          "Servidores"},
        {ServerGroupsMsgID.OVERLAPPING_GROUPS,               "Grupos Solapados"},
        {ServerGroupsMsgID.EXCLUSIVE_GROUPS,                 "Grupos Exclusivos"},
        {ServerGroupsMsgID.NO_SG_DATA,                       "No hay ning\u00fan dato de grupos de servidores disponible."},
        {ServerGroupsMsgID.ADD,                              "Agregar"},
        {ServerGroupsMsgID.EDIT,                             "Editar"},
        {ServerGroupsMsgID.REMOVE,                           "Eliminar"},
        {ServerGroupsMsgID.SERVER_GROUPS_LIST,               "Grupos de Servidores"},
        {ServerGroupsMsgID.SERVER_GROUP,                     "Grupo de Servidores"},
        {ServerGroupsMsgID.SG_INTRO,                         "La siguiente tabla muestra los grupos de servidores registrados con el clusterware."},
        {ServerGroupsMsgID.LOAD_PP_HEADER,                   "Cargar Grupos de Servidores"},
        {ServerGroupsMsgID.LOAD_PP_MSG,                      "Cargando grupos de servidores"},
        {ServerGroupsMsgID.LOAD_PP_STEP,                     "Cargando Grupos de Servidores"},
        {ServerGroupsMsgID.ADD_SG_PP_HEADER,                 "Agregar Grupos de Servidores"},
        {ServerGroupsMsgID.ADD_SG_PP_MSG,                    "Agregando grupos de servidores"},
        {ServerGroupsMsgID.ADD_SG_PP_STEP,                   "Agregando Grupos de Servidores"},
        {ServerGroupsMsgID.EDIT_SG_PP_HEADER,                "Editar Grupos de Servidores"},
        {ServerGroupsMsgID.EDIT_SG_PP_MSG,                   "Editando grupos de servidores"},
        {ServerGroupsMsgID.EDIT_SG_PP_STEP,                  "Editando Grupos de Servidores"},
        {ServerGroupsMsgID.REMOVE_SG_PP_HEADER,              "Eliminar Grupos de Servidores"},
        {ServerGroupsMsgID.REMOVE_SG_PP_MSG,                 "Eliminando grupos de servidores"},
        {ServerGroupsMsgID.REMOVE_SG_PP_STEP,                "Eliminando Grupos de Servidores"},
        {ServerGroupsMsgID.ADD_SG,                           "Agregar Grupo de Servidores"},
        {ServerGroupsMsgID.EDIT_SG,                          "Editar Grupo de Servidores"},
        {ServerGroupsMsgID.MAX_SIZE_TIP,                     "-1 indica un cluster entero"},
        {ServerGroupsMsgID.NEW_VALUE,                        "Nuevo Valor"},
        {ServerGroupsMsgID.CHOOSE_FROM_EXISTING,             "Seleccionar de Existentes"},
        {ServerGroupsMsgID.ADD_SG_SERVERS_SELECTION_INTRO,   "Por defecto, el clusterware utiliza el cluster entero al seleccionar los servidores que pueden formar parte de este grupo de servidores. El pool de servidores disponible para fomar este grupo de servidores se puede limitar especificando grupos principales, nombres de servidor, grupos solapados y grupos exclusivos."},
        {ServerGroupsMsgID.PARENT_GROUPS_INTRO,              "Si se especifican los grupos de servidores principales y los nombres de servidores, el pool disponible se limitar\u00e1 a los servidores comunes entre ellos."},
        {ServerGroupsMsgID.ADD_SG_SERVERS_INTRO,             "El pool de servidores de este grupo de servidores se puede especificar seleccionando los servidores existentes y especificando los nuevos servidores que se agregar\u00e1n en el futuro."},
        {ServerGroupsMsgID.SERVERS,                          "Servidores"},
        {ServerGroupsMsgID.SERVERS_SELECTION,                "Avanzado: Selecci\u00f3n de Servidores"},
        {ServerGroupsMsgID.AVAILABLE_SGS,                    "Grupos de Servidores Disponibles"},
        {ServerGroupsMsgID.SELECTED_SGS,                     "Grupos de Servidores Seleccionados"},
        {ServerGroupsMsgID.AVAILABLE_SERVERS,                "Servidores Disponibles"},
        {ServerGroupsMsgID.SELECTED_SERVERS,                 "Servidores Seleccionados"},
        {ServerGroupsMsgID.ADDITIONAL_SERVERS,               "Servidores Adicionales"},
        {ServerGroupsMsgID.ADDITIONAL_SERVERS_TIP,           "Los nombres de servidor que se deben agregar en el futuro a este cluster y que formar\u00e1n parte de este grupo de servidores"},
        {ServerGroupsMsgID.EXCLUSIVE_GROUPS_INTRO,           "Dos grupos de servidores con el mismo valor para grupos exclusivos tendr\u00e1n asignados servidores que se excluyen mutuamente. Cuando se especifican los grupos solapados y exclusivos, el valor de los grupos solapados tiene prioridad sobre los grupos exclusivos."},
        {ServerGroupsMsgID.OVERLAPPING_GROUPS_INTRO,         "Dos grupos de servidores con el mismo valor para los grupos solapados tendr\u00e1n asignada una lista de servidores id\u00e9ntica."},
        {ServerGroupsMsgID.IMPORTANCE_TIP,                   "El grado de importancia es directamente proporcional al n\u00famero especificado"},
        {ServerGroupsMsgID.NAME_ERROR_MSG,                   "El nombre de grupo de servidores no puede estar vac\u00edo"},
        {ServerGroupsMsgID.MIN_SIZE_ERROR_MSG,               "El tama\u00f1o m\u00ednimo debe ser al menos 1"},
        {ServerGroupsMsgID.MAX_SIZE_ERROR_MSG,               "El tama\u00f1o m\u00e1ximo debe ser -1 o mayor que 1. -1 es un valor especial que indica el cluster entero."},
        {ServerGroupsMsgID.MAX_LT_MIN_ERROR,                 "El tama\u00f1o m\u00e1ximo no puede ser menor que el tama\u00f1o m\u00ednimo."},
        {ServerGroupsMsgID.NO_SELECTION_MSG,                 "No se ha seleccionado ning\u00fan grupo de servidores. Debe seleccionar al menos un grupo de servidores para realizar la operaci\u00f3n."},
        {ServerGroupsMsgID.MULTIPLE_SELECTION_ERROR,         "No est\u00e1 permitida la edici\u00f3n de varios grupos de servidores a la vez."},
        {ServerGroupsMsgID.IMPORTANCE_ERROR_MSG,             "El campo de importancia debe ser num\u00e9rico y mayor o igual que 0"},
        {ServerGroupsMsgID.CONFIRM_REMOVE_HEADER,            "Eliminar Grupos de Servidores: Confirmaci\u00f3n"},
        {ServerGroupsMsgID.CONFIRM_REMOVE_MSG,               "\u00bfSeguro que desea eliminar los grupos de servidores seleccionados? Si el usuario actual no tiene los permisos necesarios para " +
                                                             "eliminar los grupos de servidores seleccionados, puede sustituir las credenciales de cluster siguientes."},
    };
}
