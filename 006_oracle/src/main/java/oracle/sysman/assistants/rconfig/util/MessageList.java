/*
 * Holds the English texts for the rconfig tool's messages: precheck failures about storage, ASM,
 * clusterware, listeners, node lists and instance names, the progress steps shown while a database
 * or ASM is converted to a cluster, and the results of adding or deleting an instance. Callers
 * find a text by its key through the standard ResourceBundle lookup. Some texts contain
 * MessageFormat placeholders such as {0} and {1}, which the caller fills in. Others end in "node:
 * " and have no placeholder, so a value can only be added after the text.
 */
package oracle.sysman.assistants.rconfig.util;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle asks its subclass for the table through getContents and turns it into a key
 * map on the first lookup. getString and getObject then return the text stored for a key, and a
 * key that is not in the table throws MissingResourceException. ResourceBundle.getBundle creates
 * this class reflectively, so it must stay public and keep its implicit no-argument constructor. A
 * locale-specific class named with a suffix such as MessageList_fr would be tried before this one,
 * and this one serves as the default.
 */
public class MessageList extends ListResourceBundle
{


   /**
    * Returns the same static array on every call. Each row must have two elements, a String key
    * and a non-null value, because the base class throws NullPointerException when it loads a null
    * key or value. Lookups go through the key map, so the order of rows does not matter. Keys
    * match exactly and case-sensitively, so a caller must spell a key just as the row does,
    * including any spaces. A new message needs a new two-element row added to the table below.
    */
   public Object[ ][ ] getContents()
   {
      // The array is not copied, so a caller of getContents could change its rows. The base class
      // reads the table only once and keeps its own map, so a change made after the first lookup
      // would not reach getString.
      return contents;
   }

   /**
    * Each row is {key, text}. A text is returned unchanged by getString. For example,
    * getString("INSTANCE_ADDED") gives "The database instance {0} has been added to the Cluster
    * Database.", and MessageFormat.format of that with the argument orcl2 gives "The database
    * instance orcl2 has been added to the Cluster Database." MessageFormat treats a single
    * apostrophe as a quote sign, so a text such as the one for DISKGROUP_NAME_NOT_VALID shows its
    * apostrophes only when it is printed directly, not when it is passed through MessageFormat.
    * The rows from ADD_DATA_CONTROL_FILES to CONFIGURE_EM name the steps of a database conversion,
    * and the rows from UPDATING_DISKGROUPS onward cover the steps of an ASM conversion.
    */
   static final Object[ ][ ] contents =
   {     
          // LABEL, actual text
          {
            "ASM_DISKGROUP_NOT_MOUNTED_FOR_DBAREA",
            "The ASM diskgroup specified for the datafiles is not mounted."
          },
          {
            "DISKGROUP_NOT_MOUNTED",
            "The specified diskgroup is not mounted."
          },
          
          {
            "RECOVERY_AREA_NOT_SHARED",
            "The Flash Recovery Area is not on a shared storage."
          },

          {
            "DATAFILES_LOCATION_NOT_SHARED",
            "The datafiles location is not on a shared storage."
          },

          {
            "DATAFILES_LOCATION_NOT_WRITABLE",
            "Cannot write to the specified datafiles location."
          },

          {
            "RECOVERY_AREA_NOT_WRITABLE",
            "Cannot write to the specified Flash Recovery Area."
          },
          
         {
           "INSUFFICIENT_DATAFILES_AREA",
           "The datafiles location specified for shared storage has insufficient space. Please specify a different storage location."
          },
 
        {
          "INSUFFICIENT_RECOVERY_AREA",
          "The location for Flash Recovery Area has insufficient space. Please specify a different storage location."
        }, 
        {
          "LOCAL_STORAGE_SHARED",
          "The current storage used for single-instance database is shared across selected nodes."
        },
        {
          "LOCAL_STORAGE_RECOVERY_NOT_SHARED",
          "The current storage used for flash recovery area is not shared across all nodes. Specify a shared location that is accessible from all nodes of the cluster."
        },
        {
          "LOCAL_STORAGE_DATAFILES_NOT_SHARED",
          "The current storage used for datafiles is not shared across all nodes. Specify a shared location that is accessible from all nodes of the cluster."
        },
         {
         "ASM_INSTANCE_NOT_EXIST",
           "ASM Instance does not exist."
         }, 

         {
         "ASM_INSTANCE_NOT_ENABLED",
           "ASM Instance is not enabled."
         }, 

         {
         "ASM_INSTANCE_NOT_RUNNING",
           "ASM Instance is not running."
         }, 
        {
        "ASM_INSTANCE_NOT_RUNNING_NODE",
          "ASM Instance is not running or configured on node: "
        }, 
        {
        "ASM_INSTANCES_NOT_CONFIGURED",
          "ASM Instances are not running or configured on this cluster. "
        }, 
        
        
        
        {
          "UNDO_MGMT_FAILURE",
          "Set Undo_Management Parameter to AUTO."
         }, 
        
       {
       "CRS_DB_VERSION_CHECK_FAILED",
         "The CRS and Database Version is invalid. Required 10.2.0.0 Version."
       }, 
        
       {
          "CLUSTER_NOT_CONFIGURED_ON_NODE",
           "The cluster is not configured or is not running on node: "
         }, 
         {
           "CSS_NOT_CONFIGURED_FOR_RAC",
             "CSS is not configured on node: "
           }, 
        {
           "CANNOT_ACCESS_NODE",
             "Cannot access node: "
         }, 
        
        {
          "CRS_VERSION_NOT_VALID",
            "CRS Version is invalid. Required 10.2.0.0 Version."
        }, 
        
       {
         "CLUSTER_CREATED",
         "The cluster is already created."
       }, 


       {
         "INSTANCE_ALREADY_EXISTS",
         " {0} instance already exists. Please use a different Prefix."
       }, 
        
       {
         "ALL_LISTENERS_UP",
         "ALL Nodes have CRS Listeners Configured and Running."
       }, 
        
       {
         "LISTENER_NOT_RUNNING_ON_NODES",
           "CRS Listener is not configured or is not running on nodes: "
        }, 

       {
         "LISTENER_DOWN",
           "The CRS Listener resource is not running on node: "
        }, 
        
       {
            "LISTENER_NOT_CONFIGURED",
            "The CRS Listener resource is not configured on all nodes of the cluster."
        }, 

     {
      "PORT_NOT_AVAILABLE",
      "{0} port is not available on all nodes of the cluster."
     },
     {
       "NODES_NOT_ALIVE",
       "Some Nodes in the nodelist are not available."
     },
     {
       "LOCALNODE_FIRST",
       "Please specify localNode {0} as first node in the NodeList."
     }, 
     {
       "EMPTY_NODELIST",
       "NodeList is empty."
     }, 
     {
       "LOCALNODE_NOT_PRESENT",
        "Node that has single instance database running should be specified in the NodeList. Please specify node {0} as part of NodeList."
     },
    {
        "ONLY_ONE_NODE_SUPPORTED",
        "Only one node is supported for adding or  deleting the database instance."
    },
    {
       "CANNOT_DELETE_LAST_INSTANCE",
       "The last database instance for RAC Database cannot be deleted. Please delete the database itself."
    },
    {
      "INSTANCE_DOES_NOT_EXIST",
      "The database instance {0} to be deleted does not exist."
    },
    {
      "SPECIFY_INSTANCE TO BE DELETED",
      "Specify the name of the database instance to be deleted on node {0}."
    }, 
    {
      "SAME INSTANCES",
      "The database instance cannot delete itself. Please specify different value for Existing Database Instance used to perform delete operation and the instance to be deleted."
    },
    {
      "INSTANCE_ADDED",
       "The database instance {0} has been added to the Cluster Database."
    },
    {
      "INSTANCE_DELETED",
      "The database instance {0} has been deleted from the Cluster Database."
    },
    {
      "ASM_DISKGROUP_NOT_MOUNTED_FOR_RECOVERYAREA",
       "The ASM diskgroup is not mounted for the flash recovery area."
    },
    {
      "DISKGROUP_NAME_NOT_VALID",
      "The diskgroup name is not Valid. Specify a string starting with '+' as valid diskgroup name."
    },
    {
      "INVALID_PREFIX",
      "The instance prefix is invalid. Give a prefix with maximum 5 characters.It may be different from SID of existing single-instance database."
    },
    {
      "INVALID_ROLE","The database user role used to perform this operation is invalid. Only users with SYSDBA Role can perform this operation."
    },
    
    {
    "EM_CONFIG_FAILURE",
    "EM Configuration failed with following exception:"
     },
    
    {
    "EMCA_SCRIPT_SUGGESTION",
    "You can try configuring converted cluster database in Enterprise Manager by running {0} script."      
    },
    
    
    
    
    {
    "ASM_INSTANCE_NOT_EXIST",
    "Could not find Clustered ASM instance on node {0}. Make sure you have clustered ASM Instances running on all hosts."      
    },
    
    {
    "CONVERT_MSG",
    "Converting Database {0} to Cluster Database. Target Oracle Home : {1}."
    }, 
{"ADD_DATA_CONTROL_FILES", "Setting Data Files and Control Files"},
{"ADD_INSTANCES", "Adding Database Instances"},
{"ADD_REDO_LOGS","Adding Redo Logs"},
{"ENABLE_THREADS", "Enabling threads for all Database Instances"},
{"SET_TEMP_TABLESPACE","Setting TEMP tablespace"},
{"ADD_UNDO_TBS","Adding UNDO tablespaces"},
{"ADD_TRACE_FILES","Adding Trace files"},
{"SET_FLASH_RECOVERY","Setting Flash Recovery Area"},
{"UPDATE_ORATAB", "Updating Oratab"},
{"UPDATE_REGISTRY", "Updating Registry"},
{"CREATE_PWD_FILES", "Creating Password file(s)"},
{"CONFIGURE_LISTENERS", "Configuring Listeners"},
{"CONFIGURE_CRS_RESOURCE", "Configuring related CRS resources"},
{"ADD_NET_SERVICES", "Adding NetService entries"},
{"START_CLUSTER_DB", "Starting Cluster Database"},
{"START_LISTENERS","Starting Listeners"},
{"CONFIGURE_EM","Configuring converted database to be managed by Grid Control"},

{"CLUSTER_NOT_CONFIGURED","Clusterware is not configured"},
{"CLUSTER_NOT_RUNNING","Clusterware is not running"},
{"DB_SOFTWARE_NOT_PRESENT","Database Software is not present"},
{"CONFIGURED_FOR_INSTANCES","Configured for database instances: "},
{
"CRS_VERSION_CHECK_FAILED",
 "The CRS Version is invalid. Required 10.2.0.0 Version and above."
},
{
"CRS_11_VERSION_CHECK_FAILED",
 "The CRS Version is invalid. Required 11.0 Version and above."
},
{
"ASM_DISCOVERYSTRING_NOT_SHARED",
 "ASM disk string [{0}] is/are not shared across nodes [{1}]."
},
{
"SPFILE_NOT_SHARED",
 "SPFile is not in shared location."
},

{
"SI_ASM_ALREADY_PRESENT",
 "Single instance ASM is already present on node(s) [{0}]. Make sure to remove these instances before proceeding."
},
{
"CLUSTERED_ASM_ALREADY_PRESENT",
 "Clustered ASM is already configured on localnode."
},

{"CONFIGURED_FOR_INSTANCES","Configured for database instances: "},
{"DG_BROKER_FILES_NOT_SHARED","Data Guard broker is activated on this database. However, the broker metadata files are not on shared storage. Prior to performing cluster database conversion, the Data Guard broker metadata files specified by database parameters dg_broker_config_file1 and dg_broker_config_file2 must be pre-configured on shared storage accessible by all nodes in the cluster."},

{"UPDATING_DISKGROUPS","Updating Diskgroups"},
{"ADD_ASM_INSTANCES","Creating ASM Instances"},
{"PROCESSING_PRECHECKS","Processing prechecks"},
{"CREATING_STARTUP_FILE","Creating startup parameter files"},
{"START_CLUSTER_ASM","Starting ASM instances"},
{"MOUNT_DISKGROUPS","Mounting Diskgroups"},
{"DEPENDENT_DATABASE_RUNNING","Database {0} is using the single instance ASM. Make sure to shutdown the database before proceeding."},
{"DEPENDENT_DATABASES_RUNNING","Databases {0} are using the single instance ASM. Make sure to shutdown the databases before proceeding."},
{"CONFIGURE_EM_ASM","Configuring converted ASM to be managed by Grid Control"},
{"DISKGROUP_MOUNT_STATUS_PASS","Diskgroup {0} is mounted on instance(s) {1}."},
{"DISKGROUP_MOUNT_STATUS_FAIL","Problems mounting this diskgroup on instance(s) {0}"},
{"DISKGROUP_MOUNT_STATUS_ALL_FAIL","Problems mounting diskgroup {0} on instance(s) {1}"},
{"DISKGROUP_NOMOUNT_STATUS","No diskgroups are mounted"},
{"NO_ASM_ADMIN","To create ASM instance, you should have OS authentication enabled to connect as user with SYSASM system privilege. Refer to Install guide for details on how to enable OS Authentication for SYSASM."}

  };

   

 

}
