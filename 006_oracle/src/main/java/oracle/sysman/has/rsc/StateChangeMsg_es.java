/*
 * Gives Spanish texts for the same 35 keys as the base StateChangeMsg table.
 * ResourceBundle.getBundle chooses this class for a Spanish locale by its _es suffix and chains it
 * to the base bundle as parent, so a missing key would show English text. The inverted question
 * mark and the accented letters sit directly in the literals, so they survive only if the compiler
 * reads the source in its saved encoding.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * The class must stay public, with its implicit no-argument constructor, in this package under
 * this exact name, because getBundle finds and creates it by reflection.
 */
public class StateChangeMsg_es extends ListResourceBundle
{
    /**
     * Like the other tables, the static array is returned itself, not copied, and
     * ListResourceBundle reads it once to build its lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Only the second element of each row is translated, and each key must match the base table
     * exactly. A row with a mistyped key would go unnoticed, because lookups would reach the
     * parent and show the English text. Split texts are joined by + at compile time, so a space
     * belongs at the end of a literal when words continue on the next line.
     */
    static final Object[][] contents =
    {
    	{ 	"CRS_STATE_CHANGE_HEADER",	"Iniciar/Cerrar: Seleccionar Operación" },
    	{ 	"CRS_STATE_CHANGE_INTRO",	"Inicie o cierre los daemons de clusterware en el cluster o sólo " +
    			"en los hosts seleccionados." },
    	{ 	"CRS_STATE_CHANGE_STARTUP_ALL",	"Iniciar Todo" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN_ALL",	"Cerrar Todo" },
    	{ 	"CRS_STATE_CHANGE_STARTUP",	"Iniciar" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN",	"Cerrar" },
    	{ 	"CONFIRMATION_MSG_START", "¿Seguro que desea iniciar los daemons de clusterware en los hosts seleccionados? " +
    			"Esta operación necesita privilegios de raíz. Si el usuario conectado actual " +
    			"no tiene privilegios de raíz, puede sustituir las credenciales siguientes." },
    	{ 	"CONFIRMATION_MSG_STOP", "¿Seguro que desea parar los daemons de clusterware en los hosts? " +
    			"Esta operación parará todos los recursos activos y en ejecución en el host. " +
    			"Esta operación necesita privilegios de raíz. Si el usuario conectado actual " +
    			"no tiene privilegios de raíz, puede sustituir las credenciales siguientes." },
    	{ 	"CONFIRM_STARTSHUT_HEADER",	"Iniciar/Cerrar: Confirmación" },

    	{ 	"NO_COMPS_ALT",	 "Sin Componentes" },
        
    	{ 	"SPECIFY_CLUSTER_CREDENTIALS_DESC",	"Especifique las credenciales de cluster para ver el estado de clusterware " +
    			"en los diferentes hosts del cluster." },

    	{ 	"VIEW_RESOURCES", "Ver Recursos" },
    	{ 	"RESOURCES_ON", "Recursos Activos" },
    	{ 	"RESOURCES_ON_INTRO", "Los recursos que se están ejecutando en el host son"},
    	
    	{ 	"HOST_NAME", "Nombre del Host" },
    	{ 	"HOST_STATUS", "Estado del Host" },
    	{ 	"CLUSTERWARE_STATUS", "Estado de Clusterware" },
    	{ 	"RUNNING_RESOURCES", "Recursos Actuales en Ejecución" },
    	
    	{ 	"LOAD_PP_HEADER", "Cargar Estado de Clusterware" },
    	{ 	"LOAD_PP_MSG", "Cargando estado de clusterware" },
    	{ 	"LOAD_PP_STEP", "Cargando Estado de Clusterware" },
    	{ 	"STARTUP_PP_HEADER", "Iniciar Clusterware" },
    	{ 	"STARTUP_PP_MSG", "Iniciando clusterware en los hosts seleccionados" },
    	{ 	"STARTUP_PP_STEP", "Iniciando Clusterware" },
    	{ 	"STARTUPALL_PP_HEADER", "Iniciar Clusterware" },
    	{ 	"STARTUPALL_PP_MSG", "Iniciando clusterware en todos los hosts del cluster" },
    	{ 	"STARTUPALL_PP_STEP", "Iniciando Clusterware" },
    	{ 	"SHUTDOWN_PP_HEADER", "Parar Clusterware" },
    	{ 	"SHUTDOWN_PP_MSG", "Parando clusterware en los hosts seleccionados" },
    	{ 	"SHUTDOWN_PP_STEP", "Parando Clusterware" },
    	{ 	"SHUTDOWNALL_PP_HEADER", "Parar Clusterware" },
    	{ 	"SHUTDOWNALL_PP_MSG", "Parando clusterware en todos los hosts del cluster" },
    	{ 	"SHUTDOWNALL_PP_STEP", "Parando Clusterware" },
    	
    	{ 	"NO_SELECTION", "No hay ningún host seleccionado." },

    	{ 	"ALL_REPOSITORY_DB_HOSTS_SELECTION", "La selección contiene todos los hosts en los que se están ejecutando " +
    			"instancias de base de datos del repositorio. La operación de parada cerrará todas las instancias de la " +
    			"base de datos del repositorio. Para que Enterprise Manager esté activo y en ejecución, se necesita al menos " +
    			"una instancia de base de datos del repositorio. Por lo tanto, esta operación no está permitida." }
        
    };

}
