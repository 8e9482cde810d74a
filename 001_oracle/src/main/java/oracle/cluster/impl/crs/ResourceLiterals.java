/*
 * Maps each enum constant to one string that is fixed when the class loads, and toString returns
 * that string, so a constant dropped into string concatenation gives its value rather than its
 * name. Most values are plain literals. Others are built from constants declared above them:
 * resource type names of the form "ora.<name>.type", percent-wrapped placeholders, agent names and
 * action lists. A few values depend on the platform, through system properties, DeterminePlatform
 * or SystemFactory. All values are computed once during class initialization, in declaration
 * order, so each derived constant sees the final values of the constants it uses.
 */
package oracle.cluster.impl.crs;

import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.SystemFactory;

/**
 * Location to store string literals specific to ClusterComponent class.
 */
public enum ResourceLiterals
{
  /**
   * Every constant passes its string to the constructor. Enum valueOf still matches the constant's
   * identifier, not this string, so valueOf("FORCE") finds FORCE and valueOf("force") throws
   * IllegalArgumentException.
   */
  FORCE("force"),
  STAR("*"),
  AT("@"),
  PERCENT("%"),
  PLUS("+"),
  /**
   * Both separators are read from the JVM properties once, at class initialization, for example
   * "/" and "\n" on Unix-like systems. Changing the properties later does not change these values.
   */
  PATHSEP(System.getProperty("file.separator")),
  LINESEP(System.getProperty("line.separator")),
  JAVA_PROP_PREFIX("-J-D"),
  ENTITY_NAME("ENTITY_NAME"),
  BASE_TYPE("BASE_TYPE"),
  TYPE("type"),
  TYPE_NAME("type_name"),
  TYPE_ATTR("TYPE"),
  ACTIONS_ATTR("ACTIONS"),
  GTYPE("gtype"),
  GTYPE_NAME("gtype_name"),  
  
  RESOURCE("resource"),
  LOCAL_RESOURCE("local_resource"),
  CLUSTER_RESOURCE("cluster_resource"),
  CLUSTER_RESOURCEGROUP("cluster_resourcegroup"),
  CLUSTER_VIP("cluster_vip"),
  
  BASEFS("basefs"),
  ACFS_CLUSTER("acfs_cluster"),  
  FS("fs"),
  NET("net"),  
  NETWORK("network"),  
  ONS("ons"),
  /**
   * Numbers are stored as decimal text through String.valueOf, so this value is the string "6100".
   * Callers that need an int must parse it.
   */
  ONS_LOCAL_PORT(String.valueOf(6100)),
  ONS_REMOTE_PORT(String.valueOf(6200)),
  ONS_REMOTE_ADDR(""),
  ONS_REMOTE_HOSTS(""),
  ONS_EM_PORT(String.valueOf(2016)),
  ONS_SSL_ENABLED_VALUE(String.valueOf(1)),
  ONS_SSL_DISABLED_VALUE(String.valueOf(0)),
  ONS_LOCAL_PORT_END(String.valueOf(6150)),
  ONS_REMOTE_PORT_END(String.valueOf(6250)),
  ONS_SSL_VERSIONS(""),
  ONS_SSL_CIPHERS(""),
  ONS_LOG_FILE(""),
  ONS_LOG_COMP(""),
  ONS_DEBUG_FILE(""),
  ONS_DEBUG_COMP(""),
  GSD("gsd"),  
  LISTENER("listener"),
  LSNR("lsnr"),
  LSNR_ASM("LSNR_ASM"),  
  SCAN("scan"),
  GNS("gns"),  
  GNS_VIP("gns_vip"),
  VIP("vip"),
  SCAN_VIP("scan_vip"),
  SCAN_LISTENER("scan_listener"),
  ASM("asm"),
  ASMNET("asmnet"),
  ASMNETWORK("asmnetwork"),
  ASM_NETWORK("asm_network"),
  ASMGROUP("asmgroup"),
  IOSGROUP("iosgroup"),
  LOCAL_ASM("local_asm"),
  CLUSTER_ASM("cluster_asm"),
  IOSERVER("ioserver"),
  IOS("ios"),
  PROXY_ASM("proxy_advm"),
  CLUSTER_LISTENER("cluster_listener"),
  /**
   * String concatenation calls toString on each operand, so this value is
   * "ora.cluster_listener.type". Only constants declared earlier can be named here, because naming
   * a later constant is an illegal forward reference that does not compile. Keep any building
   * block above the constants that use it.
   */
  CLUSTER_LISTENER_TYPE("ora." + CLUSTER_LISTENER.toString() + "." + TYPE.toString()),  
  ASM_LISTENER("asm_listener"),
  ASM_LISTENER_TYPE("ora." + ASM_LISTENER.toString() + "." + TYPE.toString()),
  CLUSTER_ASM_LISTENER("cluster_asm_listener"), 
  CLUSTER_ASM_LISTENER_TYPE("ora." + CLUSTER_ASM_LISTENER.toString() + "." + TYPE.toString()),
  LOCAL_ASM_LISTENER("local_asm_listener"), 
  LOCAL_ASM_LISTENER_TYPE("ora." + LOCAL_ASM_LISTENER.toString() + "." + TYPE.toString()),
  IOS_LISTENER("ios_listener"),
  IOS_LISTENER_TYPE("ora." + IOS_LISTENER.toString() + "." + TYPE.toString()),
  RIM_LISTENER("leaf_listener"),
  ACFS("acfs"),
  ADVM("advm"),
  VOLUME("volume"),
  DG("dg"),
  CLUSTER_DISKGROUP("cluster_diskgroup"),
  LOCAL_DISKGROUP("local_diskgroup"),
  DISKGROUP("diskgroup"),
  DATABASE("database"),
  PDB("pdb"),
  DB("db"),
  INST("inst"),
  DHCP_PROXY("dhcpproxy"),
  TFTP("tftp"),
  SERVICE("service"),
  SVC("svc"),
  PRECONNECT("_preconnect"),
  SERVERGROUP("svg"),
  ACTIVE_SERVERS("ACTIVE_SERVERS"),  
  CSSD_RESOURCE("ora.cssd"),
  APPLICATION("application"),
  GROUP("group"),
  USER("user"),
  ONLINE("online"),
  HOME("home"),
  LOCAL_HOME("local_home"),
  CLUSTER_HOME("cluster_home"),
  MANUAL_MGMT_RA(String.valueOf(1)),	/* By default, the mgmt manual resource is manual. */
  RANK_MGMT_RA(String.valueOf(1)),	/* A rank value of 1 for the mgmtdb. */
  NORESTART_MGMT_RA(String.valueOf(0)),	/* No restart for the mgmtdb. */
  USERONLY_MGMT_RA(String.valueOf(0)),	/* Disable user-only modifications. */
  RESTART_ATTEMPTS_RACONE(String.valueOf(1)),
  ENABLED_VALUE(String.valueOf(1)),
  DISABLED_VALUE(String.valueOf(0)),
  ENABLED("ENABLED"),
  DEBUG("DEBUG"),
  ACL_ATTR("ACL"),
  TYPE_ACL("TYPE_ACL"),
  STATE_ATTR_NAME("STATE"),
  TARGET_ATTR_NAME("TARGET"),
  DEGREE_ATTR_NAME("DEGREE"),
  DEGREE_ID("DEGREE_ID"),
  DEGREE_ID_1("1"),
  DEGREE_ID_2("2"),
  DID_STR("<DID>"),
  HOME_STR("<HOME>"),
  INST_STR("<INST>"),
  STATE_DETAILS("STATE_DETAILS"),
  INTERNAL_STATE("INTERNAL_STATE"),
  FAILOVER_DELAY("FAILOVER_DELAY"),
  TAF_FAILOVER_DELAY("TAF_FAILOVER_DELAY"),
  ROOT("root"),
  DRAIN_ID("DRID"),
  DRAIN_TIMEOUT("DRAIN_TIMEOUT"),
  RETENTION("RETENTION"),
  HOSTING_MEMBERS("HOSTING_MEMBERS"),
  SERVER_POOLS("SERVER_POOLS"),
  SERVER_NAMES("SERVER_NAMES"),
  ID("ID"),
  INTERNAL_MOUNTPOINT_PATH("INTERNAL_MOUNTPOINT_PATH"),
  NAME("NAME"),
  START_DEPENDENCIES("START_DEPENDENCIES"),
  STOP_DEPENDENCIES("STOP_DEPENDENCIES"),
  START_DEPENDENCIES_TEMPLATE("START_DEPENDENCIES_TEMPLATE"),
  STOP_DEPENDENCIES_TEMPLATE("STOP_DEPENDENCIES_TEMPLATE"),
  START_DEPENDENCIES_RTE_INTERNAL("START_DEPENDENCIES_RTE_INTERNAL"),
  STOP_DEPENDENCIES_RTE_INTERNAL("STOP_DEPENDENCIES_RTE_INTERNAL"),
  USR_ORA_AUTO("USR_ORA_AUTO"),
  CARDINALITY("CARDINALITY"),
  CARDINALITY_ID("CARDINALITY_ID"),
  CARDINALITYID("CARDINALITYID"),
  RESOURCE_GROUP("RESOURCE_GROUP"),
  LAST_RESTART("LAST_RESTART"),
  LAST_STATE_CHANGE("LAST_STATE_CHANGE"),
  INSTANCE_COUNT("INSTANCE_COUNT"),
  EMAIL_ADDRESS("EMAIL_ADDRESS"),
  MAIL_SERVER_ADDRESS("MAIL_SERVER_ADDRESS"),
  MAIL_SERVER_PORT("MAIL_SERVER_PORT"),
  USERS_SUBSCRIBED("USERS_SUBSCRIBED"),
  CLEAN_TIMEOUT("CLEAN_TIMEOUT"), 
  NETMASK_FOR_KUBERNETES("255.255.0.0"),
  SUBNET_SUFFIX_KUBERNETES(".0.0"),

  RHPSERVER("rhpserver"),
  RHPCLIENT("rhpclient"),
  RHPS_DBSCHEMA("ghs"),
  RHP_RMIPORT(String.valueOf(8896)),
  RHP_APP("rhp"),
  GHS_DBNAME("mgmtdb"),
  GHS("ghs"),
  GHC("ghc"),
  GHS_DBSCHEMA("ghs"),
  GH_RMIPORT(String.valueOf(8896)),
  RHPS_SWCOPY_NFS("nfs"),
  RHPS_SWCOPY_DIRECT("direct"),
  RHPSERVER_HTTPPORT(String.valueOf(8894)),

  CDP("cdp"),
  CDPC("cdpc"),
  CDPPROXY("cdpproxy"),
  DGCDPPROXY("dgcdpproxy"),
  
  RESTART_ATTEMPTS(String.valueOf(5)),
  GEN_REPORT_STATE("OFFLINE"),
  REMOTE_START(String.valueOf(1)),
  ALL("all"),
  ALLOW_IPS("allow_ips"),
  
  CDP_CLIENT_RESOURCE_PREFIX("dsc_proxies-"),
  CDP_SPEC_VERSION("1.0"),
  CDP_IMPL_VERSION("12.2"),
  CDP_PORT("6800"),
  /**
   * Built the same way as the listener types: "ora.cdp.type", "ora.cdpc.type" and
   * "ora.cdpproxy.type".
   */
  CDP_TYPE("ora." + CDP.toString() + "." + TYPE.toString()),
  CDPC_TYPE("ora." + CDPC.toString() + "." + TYPE.toString()),
  CDPPROXY_TYPE("ora." + CDPPROXY.toString() + "." + TYPE.toString()),
  /**
   * Joins DG and CDPPROXY with no dot between them, which gives "ora.dgcdpproxy.type". This is the
   * same name that DGCDPPROXY's own value would produce.
   */
  DGCDPPROXY_TYPE("ora." + DG.toString() + CDPPROXY.toString() + "." + TYPE.toString()),
  
  HTTPD("httpd"),
  HTTPD_SPEC_VERSION("1.0"),
  HTTPD_IMPL_VERSION("20.1"),
  HTTPD_TYPE("ora." + HTTPD.toString() + "." + TYPE.toString()),
  
  AHF("ahf"),
  AHF_ACTION_SCTIPT("ahf_crs"),
  AHF_REPOS("ahfrepos"),
  
  HAVIP("havip"),
  EXPORTFS("export"),
  TRANSPORT_VIP("transport_vip"),
  ADMINHELPER("helper"),
  ADMINHELPERSUFFIX("hlp"),
  NFS("nfs"),
  NETSTORAGESRV("netstorageservice"),
  MOUNTFS("mount"),
  CHAD("chad"),
  QOSMSERVER("qosmserver"),
  KVM("kvm"),
  KVM_TYPE("ora." + KVM.toString() + "." + TYPE.toString()),
  VM("vm"),
  VM_TYPE("ora." + VM.toString() + "." + TYPE.toString()),
  CCMB("ccmb"),
  ACFSREMOTE("acfsremote"),
  ACFSRM("acfsrm"),
  DBAASFS_CLUSTER("dbaasfs_cluster"),
  DBAASFS_LOCAL("dbaasfs"),
  EONS("eons"),
  SUPERCLUSTER("supercluster"),
  SCR("scr"),
  GOSSIPSERVER("discoveryserver"),
  SCAN_CLIENT_CLUSTER("SCN"),
  TFTPBOOT("tftpboot"),
  MEMORYGUARD("memoryguard"),

  GOSSIPSERVER_PORT(String.valueOf(2014)),
  /**
   * The value comes from helperEONS_PORT, which gives "62040" on Windows and "2016" elsewhere. On
   * non-Windows systems this is the same text as ONS_EM_PORT. A static method may be called here
   * because it reads no static fields of this enum.
   */
  EONS_PORT(helperEONS_PORT()),
  EONS_MCAST_PORT(String.valueOf(2018)),
  SUPERCLUSTER_PORT(String.valueOf(2020)),
  SUPERCLUSTER_MCAST_PORT(String.valueOf(2022)),  
  DEFAULT_LSNR_TCP_PORT(String.valueOf(1521)),
  OTHER_LSNRS_PORT_RANGE_START(String.valueOf(1525)),
  OTHER_LSNRS_PORT_RANGE_END(String.valueOf(1540)),
  DEFAULT_LSNR_TCP_PORT_END(String.valueOf(1540)),
  DEFAULT_MOUNT_PERMISSION(String.valueOf(755)),
  DEFAULT_ASMGROUP_COUNT(String.valueOf(3)),  
  
  SERVERNAME("SERVERNAME"),
  SERVERPOOL("SERVERPOOL"),
  CRS_SERVER_POOL_SIZE("CRS_SERVER_POOL_SIZE"),
  /**
   * Wraps the name in percent signs, which gives "%CRS_SERVER_POOL_SIZE%". CRS_DYNAMIC and
   * CRS_HOME_VALUE below follow the same pattern.
   */
  CRS_SERVER_POOL_SIZE_CARDINALITY(PERCENT.toString() + CRS_SERVER_POOL_SIZE.toString() + PERCENT.toString()),
  CRS_DYNAMIC(PERCENT.toString() + "CRS_DYNAMIC" + PERCENT.toString()),
  CRS_HOME("CRS_HOME"),
  CRS_HOME_VALUE(PERCENT.toString() + CRS_HOME.toString() + PERCENT.toString()),
  CRS_EXE_SUFFIX("CRS_EXE_SUFFIX"),
  CRS_SCRIPT_SUFFIX("CRS_SCRIPT_SUFFIX"),
  CRS_CLUSTER_NAME("CRS_CLUSTER_NAME"), 
  CRS_CSS_NODENAME("CRS_CSS_NODENAME"), 
  CRS_CSS_NODENAME_UPPER_CASE("CRS_CSS_NODENAME_UPPER_CASE"), 
  CRS_CSS_NODENAME_LOWER_CASE("CRS_CSS_NODENAME_LOWER_CASE"),   
  CRS_CSS_NODENUMBER("CRS_CSS_NODENUMBER"),
  CRS_CSS_NODENUMBER_PLUS1("CRS_CSS_NODENUMBER_PLUS1"),   
  CRS_LAST_SERVER("LAST_SERVER"),     
  CRS_CANDIDATE_SERVER("CRS_CANDIDATE_SERVER"),  
  /* resource descriptions*/
  NETWORK_RES_DESC("Oracle Network resource"),
  ASMNETWORK_RES_DESC("Oracle ASMNetwork resource"),
  VIP_RES_DESC("Oracle VIP resource"),
  GSD_RES_DESC("Oracle GSD resource"),
  ONS_RES_DESC("Oracle ONS resource"),
  EONS_RES_DESC("Oracle eONS resource"),  
  GHS_RES_DESC("Oracle GHS resource"),  
  GHC_RES_DESC("Oracle GHC resource"),  
  RHPS_RES_DESC("Oracle RHP Server resource"),  
  RHPC_RES_DESC("Oracle RHP Client resource"),  
  ADMINHELPER_RES_DESC("Oracle Admin Helper resource"),  
  LSNR_RES_DESC("Oracle Listener resource"),
  ASM_LSNR_RES_DESC("Oracle ASM Listener resource"),
  RIM_LSNR_RES_DESC("Oracle LEAF Listener resource"),
  SCAN_VIP_RES_DESC("Oracle SCAN VIP resource"),
  SCAN_LSNR_RES_DESC("Oracle SCAN listener resource"),
  ASM_RES_DESC("Oracle ASM resource"),  
  PROXY_ASM_RES_DESC("Oracle Proxy ADVM resource"),
  DB_RES_DESC("Oracle Database resource"),
  SVC_RES_DESC("Oracle Service resource"),
  DOS_RES_DESC("Oracle Discovery Server resource"),
  SCREP_RES_DESC("Oracle Super Cluster Representative resource"),  
  GNS_RES_DESC("Oracle GNS resource"),    
  GNSVIP_RES_DESC("Oracle GNS VIP resource"),
  HAVIP_RES_DESC("Oracle HA VIP resource"),
  EXPORTFS_RES_DES("Oracle Export File System resource"),
  CHAD_RES_DESC("Oracle CHAD resource"),
  MOUNTFS_RES_DES("Oracle Mount File System resource"),
  VM_RES_DESC("Oracle VM resource"), 
  KVM_RES_DESC("Oracle KVM resource"), 
  CCMB_RES_DESC("Oracle Client Cluster Membership and Barrier Resource"),
  ACFSREMOTE_RES_DESC("ACFS Remote resource"),
  ACFSRM_RES_DESC("ACFS Rolling Migration resource"),
  RHPPROGRESSLSNR("rhpplsnr"),
  RHP_PROGRESS_LSNR_RES_DESC("Oracle RHP progress listener resource"),
  ORAROOT_AGENT("orarootagent"),
  ORAJAVA_AGENT("orajagent"),
  ORA_AGENT("oraagent"),
  /**
   * Each of these agent constants copies ORA_AGENT's string at load time, so each equals
   * "oraagent". GNS_AGENT copies ORAROOT_AGENT and equals "orarootagent". If ORA_AGENT's literal
   * changes, every constant that copies it changes with it.
   */
  GSD_AGENT(ORA_AGENT.toString()),
  ONS_AGENT(ORA_AGENT.toString()),
  LSNR_AGENT(ORA_AGENT.toString()),
  SCANLSNR_AGENT(ORA_AGENT.toString()),
  ASM_AGENT(ORA_AGENT.toString()),
  DISKGROUP_AGENT(ORA_AGENT.toString()),
  DATABASE_AGENT(ORA_AGENT.toString()),
  SERVICE_AGENT(ORA_AGENT.toString()),
  EONS_AGENT(ORA_AGENT.toString()),
  GOSSIPSERVER_AGENT(ORA_AGENT.toString()),
  SUPERCLUSTER_AGENT(ORA_AGENT.toString()), 
  GNS_AGENT(ORAROOT_AGENT.toString()),
  MEMORYGUARD_AGENT("mgctl"),
  RACGWRAP("racgwrap"),
  CHAD_AGENT(ORA_AGENT.toString()),
  KVM_AGENT(ORA_AGENT.toString()),
  VM_AGENT(ORA_AGENT.toString()),
  /**
   * Creates a system object and asks it for the script name only once, during class
   * initialization. An exception thrown here, or by DeterminePlatform in the helpers, surfaces as
   * ExceptionInInitializerError, and the whole enum becomes unusable.
   */
  SCRCTL_SCRIPT(new SystemFactory().CreateSystem().getScriptFileName("scrctl")),
  AGENT_ENV_PREFIX("_ORA_"),
  AGENT_FILENAME("AGENT_FILENAME"),
  ASM_DISKSTRING("ASM_DISKSTRING"),
  S_UNSPECIFIED_DISKSTRING("++no-value-at-resource-creation--never-updated-through-ASM++"),
  APPVIP("appviptypex2"),

  /**
   * Diskgroup, database, service and the other type names below use the same "ora.<value>.type"
   * shape, for example "ora.cluster_diskgroup.type".
   */
  CLUSTER_DISKGROUP_TYPE("ora." + CLUSTER_DISKGROUP.toString() + "." + TYPE.toString()),
  LOCAL_DISKGROUP_TYPE("ora." + LOCAL_DISKGROUP.toString() + "." + TYPE.toString()),
  DISKGROUP_TYPE("ora." + DISKGROUP.toString() + "." + TYPE.toString()), 
  DATABASE_TYPE("ora." + DATABASE.toString() + "." + TYPE.toString()),
  SERVICE_TYPE("ora." + SERVICE.toString() + "." + TYPE.toString()), 
  AHF_RES_NAME("ora." + AHF.toString()), 
  /**
   * Uses GTYPE instead of TYPE, which gives "ora.asmgroup.gtype". ASM_GROUP_NAME drops the suffix
   * entirely and is "ora.asmgroup".
   */
  ASM_GROUP_TYPE("ora." + ASMGROUP.toString() + "." + GTYPE.toString()),
  ASM_GROUP_NAME("ora." + ASMGROUP.toString()),
  ASM_TYPE("ora." + ASM.toString() + "." + TYPE.toString()),
  ASM_LOCAL_TYPE("ora." + LOCAL_ASM.toString() + "." + TYPE.toString()),
  ASM_CLUSTER_TYPE("ora." + CLUSTER_ASM.toString() + "." + TYPE.toString()),  
  /**
   * ASM_RES_NAME and CLUSTER_ASM_RES_NAME both evaluate to "ora.asm". Comparing their toString
   * results cannot tell them apart; only the constants themselves differ.
   */
  ASM_RES_NAME("ora." + ASM.toString()),
  CLUSTER_ASM_RES_NAME("ora." + ASM.toString()),
  PROXY_ASM_RES_NAME("ora." + PROXY_ASM.toString()),
  IOSERVER_RES_NAME("ora." + IOSERVER.toString()), 
  PDB_TYPE("ora." + PDB.toString() + "." + TYPE.toString()),
  ACFS_TYPE("ora." + ACFS.toString() + "." + TYPE.toString()),
  CLUSTER_ACFS_TYPE("ora." + ACFS_CLUSTER.toString() + "." + TYPE.toString()),
  CCMB_TYPE("ora." + CCMB.toString() + "." + TYPE.toString()),
  ACFSREMOTE_TYPE("ora." + ACFSREMOTE.toString() + "." + TYPE.toString()),
  ACFSRM_TYPE("ora." + ACFSRM.toString() + "." + TYPE.toString()),
  DBAASFS_TYPE("ora." + DBAASFS_LOCAL.toString() + "." + TYPE.toString()),
  DBAASFS_CLUSTER_TYPE("ora." + DBAASFS_CLUSTER.toString() + "." + TYPE.toString()),
  VOLUME_TYPE("ora." + VOLUME.toString() + "." + TYPE.toString()),  
  MOUNTFS_TYPE("ora." + MOUNTFS.toString() + "." + TYPE.toString()), 
  /**
   * This is the only type name here with the "app." prefix, which gives "app.appviptypex2.type".
   */
  APPVIP_TYPE("app." + APPVIP.toString() + "." + TYPE.toString()),
  
  RESOURCE_CLASS("RESOURCE_CLASS"),
  DEFAULT_TEMPLATE("DEFAULT_TEMPLATE"),
  STATE_CHANGE_TEMPLATE("STATE_CHANGE_TEMPLATE"),
  PROFILE_CHANGE_TEMPLATE("PROFILE_CHANGE_TEMPLATE"),
  ACTION_FAILURE_TEMPLATE("ACTION_FAILURE_TEMPLATE"),
  ACTION_SCRIPT("ACTION_SCRIPT"),
  PROPERTY_TEMPLATE("PROPERTY"),
  ELEMENT_TEMPLATE("ELEMENT"),

  LISTENER_NAME("LISTENER_NAME"),
  DB_UNIQUE_NAME("DB_UNIQUE_NAME"),
  INSTANCE_NAME("INSTANCE_NAME"),
  SERVICE_NAME("SERVICE_NAME"),
  TENANT_ID("TENANT_ID"),
  DB_DOMAIN("DB_DOMAIN"),
  MGMTDB_UNIQUE_NAME("_mgmtdb"),
  MGMTDB_INST_NAME("-MGMTDB"),
  MGMTLSNR("MGMTLSNR"),
  FPPDB_NAME("fpprepos"),
  FPPDB_SVC("fppreposservice"),

  PARSE("PARSE"),
  STAT("STAT"),
  CONCAT("CONCAT"),
  COUNT_RES("COUNT_RES"),

  CVU("cvu"), 
  CVU_RUN_INTERVAL(String.valueOf(21600)),	/* 6 hours i.e. 6 * 60 * 60 seconds. */
  /**
   * The value comes from helperCVU_AGENT: "orajagent.bat" on Windows and "orajagent" elsewhere.
   * AGENT_PATH below builds on ORAJAVA_AGENT instead and leaves the suffix as a %CRS_EXE_SUFFIX%
   * placeholder.
   */
  CVU_AGENT(helperCVU_AGENT()),
  CVU_RES_DESC("Oracle CVU resource"),  
  CVU_SCRIPT_TIMEOUT(String.valueOf(30)),	/* 30 seconds. */
  CVU_CHECK_RESULTS(""),
  CVU_CHECK_ACTION("cvu_check"),
  /**
   * Concatenation converts CVU_CHECK_ACTION through toString, which gives
   * "cvu_check,{CRS_GROUPS},{CRS_USER}". The braced tokens stay as literal text in the value.
   */
  CVU_ACTIONS(CVU_CHECK_ACTION + "," + "{CRS_GROUPS},{CRS_USER}"),  
  CVUADMIN("cvuadmin"),
  CVUADMIN_ACTION("CVUADMIN"),
  ROOTCHECKS_ACTION("ROOTCHECKS"),
  CVUADMIN_RES_NAME("ora." + CVUADMIN.toString()),  
  /**
   * On a Unix-like system this evaluates to "%CRS_HOME%/bin/orajagent%CRS_EXE_SUFFIX%". Only
   * PATHSEP is resolved here; the percent-wrapped names stay unexpanded in the string.
   */
  AGENT_PATH(CRS_HOME_VALUE.toString() + PATHSEP.toString() + "bin" + PATHSEP.toString() + ORAJAVA_AGENT.toString() + PERCENT.toString() + CRS_EXE_SUFFIX.toString() + PERCENT.toString()),
  /**
   * Holds two entries of the form "NAME,{CRS_USER},agent:<AGENT_PATH>" separated by a single
   * space, for example "CVUADMIN,{CRS_USER},agent:%CRS_HOME%/bin/orajagent%CRS_EXE_SUFFIX%
   * ROOTCHECKS,{CRS_USER},agent:...". AGENT_PATH must stay declared above this constant.
   */
  CVUADMIN_ACTIONS(
    CVUADMIN_ACTION + "," + "{CRS_USER},agent:" + AGENT_PATH + " " +  
    ROOTCHECKS_ACTION + "," + "{CRS_USER},agent:" + AGENT_PATH
  ),
  CVUADMIN_RES_DESC("Oracle CVU administrative helper resource"),

  CATEGORY_SUFFIX("category"),
  CLIENT("client"),
  REMOTE("flex"),
  LEGACY("standard"),
  NONE("none"),
  HUB_SUFFIX("hub"),
  RIM_SUFFIX("leaf"),
  HUB_CATEGORY("ora.hub.category"),
  RIM_CATEGORY("ora.leaf.category"),
  HUB("hub"),
  RIM("leaf"),
  SERVER_CATEGORY_ATTR_NAME("SERVER_CATEGORY"),
  FREE_POOL("Free"),
  GEN_CATEGORY("_gen.category"),
  START_CONCURRENCY("START_CONCURRENCY"),
  STOP_CONCURRENCY("STOP_CONCURRENCY"),

  
  ADMINHELPER_ACTIONS("GRIDHOME"), 
  CHAD_ACTION_TARGET("action_target"),
  /**
   * Evaluates to "action_target,{CRS_USER}". The ACTION_* token constants declared after it are
   * written as plain text here.
   */
  CHAD_ACTIONS(CHAD_ACTION_TARGET + ",{CRS_USER}"),
  ACTION_CRS_GROUPS("{CRS_GROUPS}"),
  ACTION_CRS_USER("{CRS_USER}"),
  ACTION_ACL_USERS("{ACL_USERS}"),
  ACTION_ACL_GROUPS("{ACL_GROUPS}"),
  ACTION_TARGET_INSTANCE("target_instance"),
  RELOCATE_CLIENT("relocate_client"),
  STATUS_TARGET("status_target"),
  LIST_DBINST("listDBInst"),
  LM_DEFAULT_TIMEOUT("30000"),
  LIVE_MIGRATION("live_migration"),
  LIVE_MIGRATION_STATUS("live_migration_status"),
  ACTION_ERROR("error"),
  CLIENT_CONNECTED("clients_connected"),
  CLIENT_NAMES("client_names"),
  CONNECTED_TO_TYPE("connected_to"),
  CONNECTED_TO_INSTANCE("connected_to_instance"),


  /**
   * Built from the token constants above: "status_target,{CRS_GROUPS},{CRS_USER}".
   */
  ASM_ACTIONS(STATUS_TARGET + "," + ACTION_CRS_GROUPS + "," + ACTION_CRS_USER),
  /**
   * Holds two space-separated entries: "relocate_client,{CRS_GROUPS},{CRS_USER}
   * status_target,{CRS_GROUPS},{CRS_USER}".
   */
  IOS_ACTIONS(RELOCATE_CLIENT + "," + ACTION_CRS_GROUPS + "," + ACTION_CRS_USER + " " + STATUS_TARGET + "," + ACTION_CRS_GROUPS + "," + ACTION_CRS_USER),
  /**
   * Has the same two-entry shape as IOS_ACTIONS, using the literal action names ipsec_setup and
   * listconfedit.
   */
  NETWORKRES_ACTIONS("ipsec_setup" + "," + ACTION_CRS_GROUPS + "," + ACTION_CRS_USER + " " + "listconfedit" + "," + ACTION_CRS_GROUPS + "," + ACTION_CRS_USER), 
  ACFS_ACTIONS("collect_hmstacks"),
  /**
   * DATABASE_ACTIONS and SERVICE_ACTIONS are single literals that separate names with a comma and
   * a space and carry no {CRS_...} tokens, unlike the built lists above.
   */
  DATABASE_ACTIONS("relocate_client, status_target, startoption, serviceDrain, monitor, unmonitor, listJavaServices, isPUJSDone, listDBInst"),
  SERVICE_ACTIONS("isJavaService, rf_action"),
  
  THREAD("thread"),
  UNDO("undo_tablespace"),
  RESET("reset"),
  
  /**
   * Evaluates to "ora.home.type". The local and cluster variants give "ora.local_home.type" and
   * "ora.cluster_home.type".
   */
  HOME_TYPE("ora." + HOME.toString() + "." + TYPE.toString()),
  LOCAL_HOME_TYPE("ora." + LOCAL_HOME.toString() + "." + TYPE.toString()),
  CLUSTER_HOME_TYPE("ora." + CLUSTER_HOME.toString() + "." + TYPE.toString()),

  STATE("STATE"),
  TARGET("TARGET"),
  RES_STATE("RES_STATE"),
  RES_TARGET("RES_TARGET"),
  DEP_RESOURCES("DEP_RESOURCES"),
  CONFIG_VERSION("CONFIG_VERSION"),
  TMP_PREFIX("srvmtmp_"),
  TMP_VIP_PREFIX("tmpvip_"),
  YES("yes"),
  NO("no"),
  MANDATORY("mandatory"),
  OPTIONAL("optional"),
  TARGET_DEFAULT_ATLEASTONE("atleastone"),
  TARGET_DEFAULT_OFFLINE("offline"),
  TARGET_DEFAULT_DEFAULT("default"),
  /**
   * Several constants here share the same text as other constants: RELOCATE_KIND_ONLINE equals
   * ONLINE ("online"), and TARGET_DEFAULT_OFFLINE equals RELOCATE_KIND_OFFLINE ("offline").
   */
  RELOCATE_KIND_ONLINE("online"),
  RELOCATE_KIND_OFFLINE("offline"),
  EVERYWHERE("everywhere"),
  ONE("one"),
  GNSVIP("gns.vip"),
  RHPS_VIP("rhpsvip"),
  /**
   * The semicolon on the next line ends the constant list. A new constant goes before it, and any
   * constant it builds on must be declared earlier in the list.
   */
  RHPSAPPVIP_ADDRESS("rhpsvip_address")
  ;

  /**
   * Assigned only by the constructor and returned by toString. It is not final, but no shown code
   * reassigns it.
   */
  private String m_value;

  /**
   * An enum constructor can only be invoked by the constant declarations. It runs once per
   * constant, top to bottom, during class initialization.
   */
  private ResourceLiterals(String value)
  {
    m_value = value;
  }
  
  /**
   * Overrides Enum.toString so that concatenation and printing give the stored value. name(),
   * valueOf and switch labels still use the identifier, for example name() is "TYPE" while
   * toString() is "type".
   */
  public String toString()
  {
    return m_value;
  }

  /**
   * Compares the OS group to "WINDOWS" without regard to case, so "Windows" also matches. Any
   * other group, including an empty string, falls to the non-Windows value.
   */
  private static String helperEONS_PORT()
  {
    if (DeterminePlatform.getOSGroup().equalsIgnoreCase("WINDOWS"))
    {
      return String.valueOf(62040);
    }
    else
    {
      return String.valueOf(2016);
    }
  }

  /**
   * Uses the same case-insensitive Windows test as helperEONS_PORT and picks the batch-file name
   * on Windows.
   */
  private static String helperCVU_AGENT()
  {
    if (DeterminePlatform.getOSGroup().equalsIgnoreCase("WINDOWS"))
    {
      return "orajagent.bat";
    }
    else
    {
      return "orajagent";
    }
  }
}
