/*
 * Supplies the default English texts for the clusterware startup and shutdown pages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle loads it under the base name
 * StateChangeMsg, and the locale classes with the _de, _es and _fr suffixes in this package fall
 * back to it through their parent chain. Callers look up texts with the key constants in
 * StateChangeMsgID.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so all instances give the same texts from the one static table below.
 */
public class StateChangeMsg extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this once, when the first lookup builds its key map, and it hands
     * out the shared static array itself rather than a copy. A null key or value in a row makes
     * that build throw NullPointerException, and if a key appears twice the later row wins.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is a {key, text} pair whose key must match a StateChangeMsgID constant, or
     * getString ends in MissingResourceException. Text split over lines is joined by + at compile
     * time, so the word-separating space must sit inside a literal, as in "across the " +
     * "cluster". The 35 keys here are the same 35 used by each locale table.
     */
    static final Object[][] contents =
    {
    	{ 	"CRS_STATE_CHANGE_HEADER",	"Startup/Shutdown: Select Operation" },
    	{ 	"CRS_STATE_CHANGE_INTRO",	"Start up or shut down the clusterware daemons across the " +
    			"cluster or on selected hosts only." },
    	{ 	"CRS_STATE_CHANGE_STARTUP_ALL",	"Startup All" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN_ALL",	"Shutdown All" },
    	{ 	"CRS_STATE_CHANGE_STARTUP",	"Startup" },
    	{ 	"CRS_STATE_CHANGE_SHUTDOWN",	"Shutdown" },
    	{ 	"CONFIRMATION_MSG_START", "Are you sure you want to start the clusterware daemons on the selected " +
    			"host(s)?  This operation requires root privileges.  If the current logged in user does not have the root privileges, " +
    			"you can override the credentials below." },
    	{ 	"CONFIRMATION_MSG_STOP", "Are you sure you want to stop the clusterware daemons on host(s)?  This " +
    			"operation would stop all the resources that are currently up and running on this host.  This operation requires root privileges.  " +
    			"If the current logged in user does not have the root privileges, you can override the credentials below." },
    	{ 	"CONFIRM_STARTSHUT_HEADER",	"Startup/Shutdown: Confirmation" },

        { 	"NO_COMPS_ALT",	 "No Components" },
        
        { 	"SPECIFY_CLUSTER_CREDENTIALS_DESC",	"Specify Cluster Credentials to view the status of clusterware " +
        			"on different hosts of the cluster." },

        { 	"VIEW_RESOURCES", "View Resources" },
        { 	"RESOURCES_ON", "Resources On" },
    	{ 	"RESOURCES_ON_INTRO", "The resources that are running on host are"},
    	
    	{ 	"HOST_NAME", "Host Name" },
    	{ 	"HOST_STATUS", "Host Status" },
    	{ 	"CLUSTERWARE_STATUS", "Clusterware Status" },
    	{ 	"RUNNING_RESOURCES", "Current Running Resources" },
    	
    	{ 	"LOAD_PP_HEADER", "Load Clusterware Status" },
    	{ 	"LOAD_PP_MSG", "Loading clusterware status" },
    	{ 	"LOAD_PP_STEP", "Loading Clusterware Status" },
    	{ 	"STARTUP_PP_HEADER", "Start Clusterware" },
    	{ 	"STARTUP_PP_MSG", "Starting clusterware on the selected host(s)" },
    	{ 	"STARTUP_PP_STEP", "Starting Clusterware" },
    	{ 	"STARTUPALL_PP_HEADER", "Start Clusterware" },
    	{ 	"STARTUPALL_PP_MSG", "Starting clusterware on all hosts of the cluster" },
    	{ 	"STARTUPALL_PP_STEP", "Starting Clusterware" },
    	{ 	"SHUTDOWN_PP_HEADER", "Stop Clusterware" },
    	{ 	"SHUTDOWN_PP_MSG", "Stopping clusterware on the selected host(s)" },
    	{ 	"SHUTDOWN_PP_STEP", "Stopping Clusterware" },
    	{ 	"SHUTDOWNALL_PP_HEADER", "Stop Clusterware" },
    	{ 	"SHUTDOWNALL_PP_MSG", "Stopping clusterware on all hosts of the cluster" },
    	{ 	"SHUTDOWNALL_PP_STEP", "Stopping Clusterware" },
    	
    	{ 	"NO_SELECTION", "No hosts are selected." },

    	{ 	"ALL_REPOSITORY_DB_HOSTS_SELECTION", "The selection contains all the hosts on which the repository database instances " +
        		"are running. The Stop operation will shutdown all the instances of the repository database. " +
        		"For Enterprise Manager to be up and running at " +
        		"least one instance of repository database is required.  Hence this operation is not permitted." }
        
    };

}
