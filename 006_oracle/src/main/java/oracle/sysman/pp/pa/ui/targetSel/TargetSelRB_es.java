/*
 * Supplies the Spanish text for the target selection screens as a fixed table of key and text
 * pairs. ResourceBundle.getBundle picks this class for a Spanish locale by its _es suffix, and
 * ListResourceBundle builds its lookup from the table on first use. For example,
 * getString("NO_TARGET_FOUND") gives "No se ha encontrado ningún destino."; a key missing here is
 * sought along the parent chain, and MissingResourceException follows if no bundle has it.
 */
package oracle.sysman.pp.pa.ui.targetSel;

import java.util.ListResourceBundle;

/**
 * Keeps no state beyond the static table; getBundle creates it through the implicit public
 * no-argument constructor.
 */
public class TargetSelRB_es extends ListResourceBundle
{
	/**
	 * ListResourceBundle reads this to fill its key map, so each row must be a two-element array
	 * of a String key and a non-null value.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself, not a copy.
		return contents;
	}
	
	/**
	 * Lookup is by exact key string, so a key renamed here but not where it is asked for stops
	 * resolving. Row order does not affect lookup. COMP_TGT_TABLE_TXT and SEL_INST_PAGE_TXT hold a
	 * {0} placeholder that the caller fills. If java.text.MessageFormat does that, any single
	 * quote added to them must be doubled.
	 */
	static final Object[][] contents = 
	{
		//target properties
		{"TARGET_GUID",			"GUID de Destino"},
		{"TARGET_DISPLAY_NAME" , "Nombre"},
		{"TARGET_TYPE_DISPLAY_NAME", "Tipo de Destino"},
		{"CURRENT_STATUS" , "Estado"},
		{"LOAD_TIMESTAMP" , "Cargar Registro de Hora"},
		{"TIMEZONE_DELTA" , "Delta de Zona Horaria"},
		{"TIMEZONE_REGION" , "Región de Zona Horaria"},
		{"DISPLAY_NAME" , "Nombre"},
		{"TYPE_DISPLAY_NAME" , "Tipo de Destino"},
		{"SERVICE_TYPE" , "Tipo de Servicio"},
		{"HOST_NAME",				"Nombre del Host"},
		{"CLUSTER_NAME",	"Nombre del Cluster"},
		{"EMD_URL" , "EMD URL"},
		{"LAST_LOAD_TIME" , "Hora de Última Carga"},

		{"COMP_TGT_TABLE_TXT", "Instancias de Destino - {0}"},
		{"COMP_TGT_TABLE_TIP_TXT", "Sólo se pueden seleccionar las instancias de un destino al mismo tiempo. Para agregar instancias de un destino diferente, elimine primero las instancias que ya se han seleccionado."},

		//status messages
		{"TARGET_TABLE_ERR_MSG", "Debe seleccionar un destino."},
		{"NO_TARGET_FOUND", "No se ha encontrado ningún destino."},
		{"NO_SEARCH_PERFORMED", "No se ha realizado ninguna búsqueda."},
		{"NO_TARGET_SELECTED" , "No se ha seleccionado ningún destino"},
		{"SELECT_TARGET" , "Seleccionar Destino"},
		{"SELECT_INSTANCE" , "Seleccionar Instancia"},

		//search and selection labels
		{"SIMPLE_SEARCH",			"Búsqueda Simple"},
		{"ADVANCED_SEARCH",			"Búsqueda Avanzada"},
		{"ADVANCE_SRCH_DESC_TXT", "Puede utilizar la Búsqueda Avanzada para buscar y seleccionar destinos que son parte de un destino compuesto. Por ejemplo, si desea seleccionar todos los destinos que son parte de un grupo, seleccione 'Grupo' desde la lista desplegable de tipo de destino compuesto y escriba el nombre de grupo en el recuadro de entrada de nombre de destino compuesto. "},
		{"SWITCH_TO_SINPLE_SEARCH",	"Cambiar a Búsqueda Simple"},
		{"SWITCH_TO_ADVANCED_SEARCH","Cambiar a Búsqueda Avanzada"},	
		{"TARGET_TYPE",				"Tipo de Destino"},
		{"TARGET_NAME",				"Nombre del Destino"},
		{"ON_HOST",					"En Host"},
		{"REMOVE_TARGET",			"Eliminar"},
		{"PLATFORM",				"Plataforma"},
		{"TARGET_VERSION",			"Versión de Destino"},
		{"COMPOSITE_TGT_TYPE",		"Tipo de Destino Compuesto"},
		{"COMPOSITE_TGT_NAME",		"Nombre de Destino Compuesto"},
		{"MEMBER_TGT_TYPE",			"Tipo de Destino de Miembro"},
		{"MEMBER_TGT_NAME",			"Nombre de Destino de Miembro"},
		{"MEMBER_TGT_VERSION",		"Versión de Destino de Miembro"},
		{"MEMBER_TGT_PLATFORM",		"Plataforma de Destino de Miembro"},
		{"MEMBER_TGT_ON_HOST",		"Destino de Miembro en Host"},
		{"ANY",						"Cualquiera"},
		{"NO_TARGET_SEL_ERR_MSG",	"Necesita seleccionar al menos un destino para realizar esta acción."},
		{"WILD_CARD_TIP_TEXT",		"Puede utilizar '%' y '*' como comodines de sustitución en los campos de texto, por ejemplo, '%value',  '%value%',  '*value%' o patrones similares."},
		{"TARGET_DOWN",             "Destino Caído"},
		{"TARGET_UP",               "Destino Activo"},
		{"ERROR",                   "Error"},
		{"AGENT_DOWN",              "Agente Caído"},
		{"UNREACHABLE",             "Inaccesible"},
		{"BLACKOUT",                "Interrupción"},
		{"UNKNOWN",                 "Desconocido"},
		
		{"SEL_INST_PAGE_TXT" ,      "Seleccione instancias asociadas al destino {0}."},
		{"SEL_ALL_INSTANCES_TXT",   "Se recomienda seleccionar todas las instancias."},
		
		{"DIRECTORY", "Directorio"}
	};
}
