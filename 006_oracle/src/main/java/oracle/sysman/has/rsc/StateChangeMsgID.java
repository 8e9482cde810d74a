/*
 * Names the 35 message keys of the StateChangeMsg bundles as String constants, each spelled
 * exactly like its value. Callers pass them to getString, so a misspelled key becomes a compile
 * error instead of a MissingResourceException at run time. They are compile-time constants inlined
 * into calling classes, so changing a value means recompiling those callers as well.
 */
package oracle.sysman.has.rsc;

/**
 * Has only static constants and needs no instance.
 */
public class StateChangeMsgID 
{
	/**
	 * These keys cover the operation selection page: its heading, its intro, and the four start
	 * and stop choices for the whole cluster or for selected hosts.
	 */
	public static final String CRS_STATE_CHANGE_HEADER = "CRS_STATE_CHANGE_HEADER";
	public static final String CRS_STATE_CHANGE_INTRO = "CRS_STATE_CHANGE_INTRO";
	public static final String CRS_STATE_CHANGE_STARTUP_ALL = "CRS_STATE_CHANGE_STARTUP_ALL";
	public static final String CRS_STATE_CHANGE_SHUTDOWN_ALL = "CRS_STATE_CHANGE_SHUTDOWN_ALL";
	public static final String CRS_STATE_CHANGE_STARTUP = "CRS_STATE_CHANGE_STARTUP";
	public static final String CRS_STATE_CHANGE_SHUTDOWN = "CRS_STATE_CHANGE_SHUTDOWN";
	/**
	 * Both confirmation texts warn that root privileges are needed and that the credentials can be
	 * overridden below.
	 */
	public static final String CONFIRMATION_MSG_START = "CONFIRMATION_MSG_START";
	public static final String CONFIRMATION_MSG_STOP = "CONFIRMATION_MSG_STOP";
	
    public static final String NO_COMPS_ALT = "NO_COMPS_ALT";

	public static final String CONFIRM_STARTSHUT_HEADER = "CONFIRM_STARTSHUT_HEADER";
    public static final String SPECIFY_CLUSTER_CREDENTIALS_DESC = "SPECIFY_CLUSTER_CREDENTIALS_DESC";
    
    public static final String VIEW_RESOURCES = "VIEW_RESOURCES";
    public static final String RESOURCES_ON = "RESOURCES_ON";
    public static final String RESOURCES_ON_INTRO = "RESOURCES_ON_INTRO";
    
    public static final String HOST_NAME = "HOST_NAME";
    public static final String HOST_STATUS = "HOST_STATUS";
    public static final String CLUSTERWARE_STATUS = "CLUSTERWARE_STATUS";
    public static final String RUNNING_RESOURCES = "RUNNING_RESOURCES";
    
    /**
     * Each of five progress operations has three keys, _HEADER, _MSG and _STEP: load, start
     * selected, start all, stop selected and stop all. In the English table each ALL variant
     * shares its header and step text with its per-host counterpart and differs only in _MSG.
     */
    public static final String LOAD_PP_HEADER = "LOAD_PP_HEADER";
    public static final String LOAD_PP_MSG = "LOAD_PP_MSG";
    public static final String LOAD_PP_STEP = "LOAD_PP_STEP";
    public static final String STARTUP_PP_HEADER = "STARTUP_PP_HEADER";
    public static final String STARTUP_PP_MSG = "STARTUP_PP_MSG";
    public static final String STARTUP_PP_STEP = "STARTUP_PP_STEP";
    public static final String STARTUPALL_PP_HEADER = "STARTUPALL_PP_HEADER";
    public static final String STARTUPALL_PP_MSG = "STARTUPALL_PP_MSG";
    public static final String STARTUPALL_PP_STEP = "STARTUPALL_PP_STEP";
    public static final String SHUTDOWN_PP_HEADER = "SHUTDOWN_PP_HEADER";
    public static final String SHUTDOWN_PP_MSG = "SHUTDOWN_PP_MSG";
    public static final String SHUTDOWN_PP_STEP = "SHUTDOWN_PP_STEP";
    public static final String SHUTDOWNALL_PP_HEADER = "SHUTDOWNALL_PP_HEADER";
    public static final String SHUTDOWNALL_PP_MSG = "SHUTDOWNALL_PP_MSG";
    public static final String SHUTDOWNALL_PP_STEP = "SHUTDOWNALL_PP_STEP";
    
    /**
     * These error texts cover an empty host selection and a stop request whose selection covers
     * every host that runs a repository database instance, which the text says is refused.
     */
    public static final String NO_SELECTION = "NO_SELECTION";
    public static final String ALL_REPOSITORY_DB_HOSTS_SELECTION = "ALL_REPOSITORY_DB_HOSTS_SELECTION";
    
}
