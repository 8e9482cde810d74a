package oracle.sysman.pp.ec.dp;

/**
 * 
 * Interface for storing constants for functions being executed during Deployment Procedure Execution.
 * 
 * *** ------------***
 * <STRONG>(Targets List Constants)</STRONG>
 * --> Keys for all the Node Lists or Target Lists which are used internally.
 * --> Initialization of Target Lists for accessing from runtime object
 * 
 * <STRONG>(Targets Binding Constants)</STRONG>
 * --> Keys for metadata properties at Target Lists level
 * --> Keys for metadata properties at Individual Targets level
 * --> Keys for runtime data properties at Individual Targets level
 * *<BR>
 * <STRONG>(Data Binding Constants)</STRONG>
 * --> Keys for Data Properties kept in Runtime Data. 
 * --> Data Present at Global level. 
 * *<BR>
 * <STRONG>(Header Constants)</STRONG>
 * --> Header properties included in Deployment Procedure Descriptor XML. 
 * 
 * <HR>
 */
public interface ExtendClusterDeplProcConstants {

	/** Key for Target List kept in runtime data for All Target List Given by user */
	public static final String DEPL_TARGETS_LIST_NAME_ALL_TGTS 				= "ALL_TGTS";
	
	/** Key for Target List kept in runtime data for CRS Targets Home. Here only one target present and treated as reference target */
	public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_ONE_TGT 			= "CRS_HOME_ONE_TGT";	
	
	/** Key for Target List kept in runtime data for CRS Targets Home. */
	public static final String DEPL_TARGETS_LIST_NAME_CRS_HOME_TGTS 			= "CRS_HOME_TGTS";
	
	/** Key for Target List kept in runtime data for CRS Targets on which add node is done */
	public static final String DEPL_TARGETS_LIST_NAME_CRS_ADD_NODE_TGTS 		= "CRS_ADD_NODE_TGTS";	
	
	/** Key for Target List kept in runtime data for ASM Targets Home . All ASM Targets on which the add node is done */
	public static final String DEPL_TARGETS_LIST_NAME_ASM_HOME_TGTS 			= "ASM_HOME_TGTS";
	
	/** Key for Target List kept in runtime data for RAC Targets Home. All Reference RAC Targets Home */
	public static final String DEPL_TARGETS_LIST_NAME_RAC_HOME_TGTS 			= "RAC_HOME_TGTS";
	
	/**
	 * PaF Lists
	 */ 
		/** The reference target on which the clustering has happened */
	public static final String DEPL_TARGETS_LIST_NAME_REF_TGT 					= "REF_TGT";
	
		/** All the Current RAC Nodes */
	public static final String DEPL_TARGETS_LIST_NAME_SELECTED_RAC_TGTS 		= "SEL_RAC_TGTS";
	
		/** All the New RAC Nodes */
	public static final String DEPL_TARGETS_LIST_NAME_CLUSTER_TGTS 				= "CLUSTER_TGTS";
	
	/**
	 * Key for a target list kept in runtime data, like the other PaF lists above. The string
	 * itself is the lookup key, so changing it changes which list a get on runtime data finds.
	 */
	public static final String DEPL_TARGETS_LIST_NAME_NON_AP_TGTS 				= "NON_AP_TGTS";
		
	/**
	 * Key for another target list in runtime data. As with every key here, the string must stay
	 * distinct from the other keys, or two lists would share one runtime data entry.
	 */
	public static final String DEPL_TARGETS_LIST_NAME_AP_TGTS 					= "AP_TGTS";
	
		/** The targets for archiving */
	public static final String DEPL_TARGETS_LIST_NAME_ARCHIVE_TGTS 				= "ARCHIVE_TGTS";
	
		/** The targets for copying */
	public static final String DEPL_TARGETS_LIST_NAME_COPY_TGTS 				= "COPY_TGTS";
	
		/** The targets for Archiving CRS Home. */
	public static final String DEPL_TARGETS_LIST_NAME_ARCHIVE_CRS_TGTS 			= "ARCHIVE_CRS_TGTS";
	
		/** The targets for copying CRS Home. */
	public static final String DEPL_TARGETS_LIST_NAME_COPY_CRS_TGTS 			= "COPY_CRS_TGTS";
	
		/** For ADD CRS */
	public static final String DEPL_TARGETS_LIST_NAME_CRS_ADD_TGTS 				= "CRS_ADD_TGTS";
	
		/** For ADD RAC */
	public static final String DEPL_TARGETS_LIST_NAME_RAC_ADD_TGTS 				= "RAC_ADD_TGTS";
	
		/** For ADD ASM */
	public static final String DEPL_TARGETS_LIST_NAME_ASM_ADD_TGTS 				= "ASM_ADD_TGTS";
	
	
	
	/** Key for location of the work directory on Target Host , used for temporary storing during execution  */
	public static final String DEPL_TARGETS_BINDING_WORK_DIR 					= "WORK_DIR_LOC";
	
	/** Key for password, kept in Command Line for calling the Archive scripts and executable  */
	public static final String DEPL_TARGETS_BINDING_OBFUSCATED_PASSWORD 		= "OBFUSCATED_PASSWORD";
	
	/** 
	 * Key for Entry Point for the Targets corresponding to there pre req mappings , to be used for 
	 * obtaining these targets in .sh and .bat files while executing the prereq checks.
	 */
	public static final String DEPL_TARGETS_BINDING_PREREQ_ENTRY_POINT 			= "TARGET_PREREQ_MAPPINGS";

	/** Key for username used for connecting to AGENT WSL  */
	public static final String DEPL_TARGETS_BINDING_USERNAME 					= "USERNAME";
	
	/** Key for password used for connecting to AGENT WSL */
	public static final String DEPL_TARGETS_BINDING_PASSWORD 					= "PASSWORD";
	
	/** Key for username used for connecting to REPOSITORY  */
	public static final String DEPL_TARGETS_BINDING_REP_USERNAME				= "REP_USERNAME";
	
	/** Key for password used for connecting to REPOSITORY, used for InventoryPC */
	public static final String DEPL_TARGETS_BINDING_REP_PASSWORD 				= "REP_PASSWORD";
	
	/** Key for username used for connecting to the reference target  */
	public static final String DEPL_TARGETS_BINDING_REF_TGT_USERNAME 			= "REF_USERNAME";
	
	/** Key for password used for connecting to the reference target */
	public static final String DEPL_TARGETS_BINDING_REF_TGT_PASSWORD			= "REF_PASSWORD";

	/** 
	 * Key for Node name used while archiving Targets Home Directory. 
	 */
	public static final String DEPL_TARGETS_BINDING_CRS_NODE_NAME				= "CRS_NODE_NAME";
	
	/** 
	 * Key for NIC List, used to archiving NIC Bonding Information for Targets Machine.
	 */
	public static final String DEPL_TARGETS_BINDING_CRS_NIC_LIST				= "CRS_NODE_NIC_LIST";
	
	/** Contains the list of targets hosts for running the oracle clusterware */
	public static final String DEPL_TARGETS_BINDING_PUB_NODELIST_CRS_NODES		= "PUB_NODELIST_CRS_NODES";
	
	/** Target host public name */
	public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PUBLIC_NAME 		= "CLUSTER_NODE_PUBLIC_NAME";
	
	/** Target host private name */
	public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_PRIVATE_NAME	= "CLUSTER_NODE_PRIVATE_NAME";
	
	/** Target host vip name */
	public static final String DEPL_TARGETS_BINDING_CLUSTER_NODE_VIP_NAME	= "CLUSTER_NODE_VIP_NAME";
	
	/** User running on the cluster hosts */
	public static final String DEPL_TARGETS_BINDING_INSTALL_USER 				= "INSTALL_USER";
	
	/** Key for private nodes list used by Prereq Scripts */
	public static final String DEPL_TARGETS_BINDING_PRIV_NODE_LIST 				= "PRIV_NODELIST_PREREQS";
	
	/** Key for private IP lis used by Prereq Scripts */
	public static final String DEPL_TARGETS_BINDING_PRIV_IP_LIST 				= "PRIV_IP_LIST_PREREQS";
	
	/** Key for virtual nodes list used by Prereq Scripts */
	public static final String DEPL_TARGETS_BINDING_VIP_NODE_LIST 				= "VIRTUAL_NODELIST_PREREQS";
	
	/** Key for virtual IP lis used by Prereq Scripts */
	public static final String DEPL_TARGETS_BINDING_VIP_IP_LIST 				= "VIRTUAL_IP_LIST_PREREQS";
	
	/** For getting the excude pattern per node basis */
	public static final String DEPL_TARGETS_BINDING_FILE_EXCLUDE_PATTERN 		= "FILE_EXCLUDE_PATTERN";
	
	/** For getting the base directory per node basis */
	public static final String DEPL_TARGETS_BINDING_PRODUCT_DIR					= "PRODUCT_DIR";
	
	/** For getting ORACLE HOME location */
	public static final String DEPL_TARGETS_BINDING_ORACLE_HOME_LOC				= "ORACLE_HOME_LOC";
	
	/** For getting the product archive location for nodes */
	public static final String DEPL_TARGETS_BINDING_PRODUCT_ARCHIVE_PATH		= "PRODUCT_ARCHIVE_PATH";
	
	/** For getting the product archive file name */
	public static final String DEPL_TARGETS_BINDING_PRODUCT_ARCHIVE_FILE		= "PRODUCT_ARCHIVE";
	
	/** For getting the product TYPE */
	public static final String DEPL_TARGETS_BINDING_PRODUCT_TYPE				= "PRODUCT_TYPE";
	
	public static final String DEPL_TARGETS_BINDING_ 							= "";
	
	/** For getting the reference host Working Directory */
	public static final String DEPL_TARGETS_BINDING_REF_HOST_WORK_DIR		= "REF_WORK_DIR_LOC";	

	/** Key for DB Instance Name. */
	public static final String DEPL_DATA_BINDING_DB_INSTANCE_NAME 				= "DB_INSTANCE_NAME";

	/** Key for Reference Target hostname on which the clustering is done */		
	public static final String DEPL_DATA_BINDING_REF_TGT_HOSTNAME 				= "REF_NODENAME";
	
	/** Key for Public nodes list in data  */
	public static final String DEPL_DATA_BINDING_PUBLIC_NODE_LIST_ALL_NODES 	= "PUB_NODELIST_ALL_NODES";
	
	/** Key for Public nodes list in data  */
	public static final String DEPL_DATA_BINDING_PUBLIC_NODELIST_ADD_INSTANCE_NODES 	= "PUB_NODELIST_ADD_INSTANCE_NODES";
	
	/** Key for Clusterware Oracle Home Location  */
	public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_LOC 			= "CLUSTERWARE_ORACLE_HOME_LOC";
	
	/** Key for Clusterware Oracle Home Name */
	public static final String DEPL_DATA_BINDING_CLUSTERWARE_HOME_NAME 			= "CLUSTER_ORACLE_HOME_NAME";

	/** Key for Top level directory on the Disks. */
	public static final String DEPL_DATA_BINDING_ORADATA_LOC 					= "ORADATA_LOC";
	
	/** Key for OCR Partition Value  */
	public static final String DEPL_DATA_BINDING_OCR_PARTITION_VALUE 			= "OCR_PARTITION_VALUE";
	
	/** Key for Voting Disk Partition Value  */
	public static final String DEPL_DATA_BINDING_VDSK_PARTITION_VALUE 			= "VDSK_PARTITION_VALUE";
	
	/** Key for OCR Mirror Partition Value  */
	public static final String DEPL_DATA_BINDING_OCR_MIRROR_PARTITION_VALUE 	= "OCR_MIRROR_PARTITION_VALUE";
	
	/** Key for Voting Disk Mirror Level 1 Partition Value  */
	public static final String DEPL_DATA_BINDING_VDSK_MIRROR_1_PARTITION_VALUE 		= "VDSK_MIRROR_1_PARTITION_VALUE";
	
	/** Key for Voting Disk Mirror Level 2 Partition Value  */
	public static final String DEPL_DATA_BINDING_VDSK_MIRROR_2_PARTITION_VALUE 		= "VDSK_MIRROR_2_PARTITION_VALUE";
	
	/** Key for Database SID. Note this is diff from DB instance name */
	public static final String DEPL_DATA_BINDING_DB_SID 						= "DB_SID";
	
	/** Key for Database  OraHome Location  */
	public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_LOC 			= "DB_ORACLE_HOME_LOC";
	
	/** Key for Database  Target name  */
	public static final String DEPL_DATA_BINDING_DB_TARGET 						= "DB_TARGET";
	
	/** Key for Database  Home Name  */
	public static final String DEPL_DATA_BINDING_DB_ORACLE_HOME_NAME 			= "DB_ORACLE_HOME_NAME";
	
	/** Key for ASM  OraHome Location  */
	public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_LOC 			= "ASM_ORACLE_HOME_LOC";
	
	/** Key for ASM  Home Name  */
	public static final String DEPL_DATA_BINDING_ASM_ORACLE_HOME_NAME 			= "ASM_ORACLE_HOME_NAME";	
	
	/** The value for public nodes list. */
	public static final String DEPL_DATA_BINDING_PUB_NODE_LIST 					= "PUB_NODE_LIST";
	
	/** The value for private nodes list. */
	public static final String DEPL_DATA_BINDING_PRIV_NODE_LIST 				= "PRIV_NODELIST_VALUE";
	
	/** The value for private ip list. */
	public static final String DEPL_DATA_BINDING_PRIV_IP_LIST 					= "PRIV_IP_LIST_VALUE";
	
	/** The value for virtual nodes list. */
	public static final String DEPL_DATA_BINDING_VIP_NODE_LIST 					= "VIRTUAL_NODELIST_VALUE";
	
	/** The value for virtual ip list. */
	public static final String DEPL_DATA_BINDING_VIP_IP_LIST 						= "VIRTUAL_IP_LIST_VALUE";
	
	/** 
	 * Value for devices list . 
	 */
	public static final String DEPL_DATA_BINDING_DEVICES 						= "DEVICES";
	
	/** 
	 * Value for nics list. 
	 */
	public static final String DEPL_DATA_BINDING_NICS 							= "NICS";
	
	/** Key for DB SNMP password */
	public static final String DEPL_DATA_BINDING_DB_SNMP_PASSWORD 				= "DBPASSWORD";
	
	/** Key for ASM SYS password */
	public static final String DEPL_DATA_BINDING_ASM_SYS_PASSWORD 				= "ASMPASSWORD";

	
	/**
	 * File exclude patterns per product
	 */
	
	/** For CRS HOME the file exclude list */
	public static final String DEPL_DATA_BINDING_CRS_EXCLUDE_LIST 				= "FILE_EXCLUDE_PATTERN_CRS";

	/** For DB Product the file exclude list */
	public static final String DEPL_DATA_BINDING_RAC_EXCLUDE_LIST 				= "FILE_EXCLUDE_PATTERN_RAC";

	/** For ASM HOME the file exclude list */
	public static final String DEPL_DATA_BINDING_ASM_EXCLUDE_LIST 				= "FILE_EXCLUDE_PATTERN_ASM";

	/** The Cluster name */
	public static final String DEPL_DATA_BINDING_CLUSTER_NAME 					= "CLUSTER_NAME";
	
	/** The Session Folder location */
	public static final String DEPL_DATA_BINDING_SESSION_TS_LOCATION 			= "SESSION_TS_LOC";	

	/** The platform folder for the templates */
	public static final String DEPL_DATA_BINDING_PLATFORM_FOLDER 				= "PLATFORM";		

	/** 
	 * The <STRONG>Listener HOME</STRONG> as read from the repository
	 */
	public static final String DEPL_DATA_BINDING_LISTENER_ORACLE_HOME 			= "LISTENER_ORACLE_HOME";
	
	/** The agent version of the reference host, set in runtime data */
	public static final String DEPL_DATA_BINDING_AGENT_VERSION					= "AGENT_VERSION";
	
	/** The name of the user into which the enterprise manager schema is created. */
	public static final String DEPL_DATA_BINDING_EM_USER_NAME					= "EM_REP_USER_NAME";
	
	/** 
	 * Whether the current platform supports execution of prereq checks or not 
	 * */
	public static final String DEPL_DATA_BINDING_IS_PREREQ_ENABLED					= "IS_PRE_REQ_ENABLED";
	
	/** Whether the current selected one is not windows platform */
	public static final String DEPL_DATA_BINDING_IS_NOT_WINDOWS						= "IS_NOT_WINDOWS";
	
	/** Whether the current selected one is windows platform */
	public static final String DEPL_DATA_BINDING_IS_WINDOWS							= "IS_WINDOWS";
	
	/** For storing the time zone of the reference host */
	public static final String DEPL_DATA_BINDING_REF_HOST_TZ						= "REF_HOST_TZ";
	
	/** For storing the aru_id of the reference host */
	public static final String DEPL_DATA_BINDING_REF_HOST_ARU_ID					= "REF_HOST_ARU_ID";
	
	
	/** For Private Interconnects bonding  */
	/** For storing whether private interconnects are bonded or not */
	public static final String DEPL_DATA_BINDING_BONDING_ENABLED					= "BONDING_ENABLED";
	
	/** For bonding the private interconnects, the device name to be used */
	public static final String DEPL_DATA_BINDING_BONDING_DEVICE_NAME				= "BONDING_DEVICE_NAME";
	
	/** For bonding the nics, the mode to be used */
	public static final String DEPL_DATA_BINDING_BONDING_MODE						= "BONDING_MODE";
	
	/** For storing the host name */
	public static final String DEPL_DATA_BINDING_HOST_NAME							= "HOST_NAME";
	
	/** For storing the private ip address of the each host */
	public static final String DEPL_DATA_BINDING_PRIV_IP_ADDRESS					= "PRIV_IP_ADDRESS";
	
	/** For storing for sub net mask for private ip for each node */
	public static final String DEPL_DATA_BINDING_SUBNET_MASK						= "SUBNET_MASK";
	
	/** For storing the primary slave of the each node */
	public static final String DEPL_DATA_BINDING_PRIMARY_SLAVE_DEVICE				= "PRIMARY_SLAVE_DEVICE";
	
	/** For storing for each node, the list of slave devices */
	public static final String DEPL_DATA_BINDING_SLAVE_DEVICES_LIST					= "SLAVE_DEVICES_LIST";
	
	/** For setting the domain name to which nodes blong */
	public static final String DEPL_DATA_BINDING_DOMAIN_NAME						= "DOMAIN_NAME";
	
	/** For setting the dns servers to which each of the nodes blong */
	public static final String DEPL_DATA_BINDING_DNS_SERVERS						= "DNS_SERVERS";
	
	/** For setting the default gate way, for bonded slaves */
	public static final String DEPL_DATA_BINDING_DEFAULT_GATEWAY					= "DEFAULT_GATEWAY";
	
	/** For setting the arp ip target for the bonded slaves */
	public static final String DEPL_DATA_BINDING_ARP_IP_TARGET						= "ARP_IP_TARGET";
	
	/** For setting the arp internval for the bonded slaves */
	public static final String DEPL_DATA_BINDING_ARP_INTERVAL						= "ARP_INTERVAL";
	
	/** For setting the mii_interval for the bonded slaves */
	public static final String DEPL_DATA_BINDING_MII_INTERVAL						= "MII_INTERVAL";
	
	/** For setting the mii_interval_up_delay for the bonded slaves */
	public static final String DEPL_DATA_BINDING_MII_INTERVALS_UP_DELAY						= "MII_INTERVALS_UP_DELAY";
	
	/** For setting the mii_interval_down_delay for the bonded slaves */
	public static final String DEPL_DATA_BINDING_MII_INTERVALS_DOWN_DELAY						= "MII_INTERVALS_DOWN_DELAY";
	
	/** For NTP SERVER */
	public static final String DEPL_DATA_BINDING_NTP_SERVER						= "NTP_SERVER";
	
	/** The Mode */
	public static final String DEPL_DATA_BINDING_MODE								= "MODE";
	
	/** The Reference File */
	public static final String DEPL_DATA_BINDING_REFERENCE_FILE						= "REFERENCE_FILE";
	
	/** The hostnames and public ip adresses to configure ocfs2 file system */
	public static final String DEPL_DATA_BINDING_PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES = "PUBLIC_HOSTNAME_OCFS2_CONFIG_NODES";
	/**
	 * Written during initialization from the names of the CRS home targets, together with the host
	 * name key above. Both lists are built in one pass, with one entry per target in the same
	 * order, so the Nth address belongs to the Nth host name.
	 */
	public static final String DEPL_DATA_BINDING_PUBLIC_IP_OCFS2_CONFIG_NODES		= "PUBLIC_IP_OCFS2_CONFIG_NODES";
	
	/** PROFILE HEADER FOR PRODUCT SPECIFIC EXCLUDE PATTERN */
	public static final String DEPL_HEADER_CRS_EXCLUDE_LIST = "crsExcludePattern";
	/**
	 * Header names, one per product, alongside the CRS one above. These are camel case strings,
	 * unlike the runtime data keys, so header names and runtime data keys cannot be swapped for
	 * each other.
	 */
	public static final String DEPL_HEADER_RAC_EXCLUDE_LIST = "racExcludePattern";
	public static final String DEPL_HEADER_ASM_EXCLUDE_LIST = "asmExcludePattern";
	
	/** PROFILE HEADER FOR PLATFORM IN CONFIGURATION PROPERTIES FILE */
	public static final String DEPL_HEADER_PLATFORM_LIST = "platforms";
	
	/** PROFILE HEADER FOR PLATFORM DIR SPECIFIC CONFIGURATION PROPERTIES FILE */
	public static final String DEPL_HEADER_PLATFORM_DIR_LIST = "platformDirectories";
	
	/** PROFILE HEADER FOR PLATFORM WORK DIR SPECIFIC CONFIGURATION PROPERTIES FILE */
	public static final String DEPL_HEADER_PLATFORM_WORK_DIR = "platformWorkDirs";	
	
	
}
