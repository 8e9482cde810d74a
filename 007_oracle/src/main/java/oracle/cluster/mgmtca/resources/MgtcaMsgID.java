/*
 * Holds the message keys for the Mgtca facility. Each constant is a numeric string that callers
 * pass as the key to MgmtDBException, along with MessageBundleList.FacilityList.Mgtca.
 * ClusterVersion throws with MGMTCA_INVALID_CLUVERSION and MGMTCA_INCOMPATIBLE_VERSION, and
 * DBCAUtil gives each DBCA operation its own key. The values are distinct and rise in file order
 * from 1001 to 1230, with DUMMY as the one entry outside that run, so a new key needs a value not
 * already taken.
 */
package oracle.cluster.mgmtca.resources;

/**
 * Interface fields are implicitly public static final, so the modifiers on each line add nothing.
 * A class could implement this interface to use the names unqualified, but the callers here write
 * MgtcaMsgID.NAME.
 */
public interface MgtcaMsgID {
  /**
   * ClusterVersion and DBCAUtil pass the MessageBundleList.FacilityList.Mgtca enum constant rather
   * than this string, so the string and the enum are separate values that only share a spelling.
   */
  public static final String facility = "Mgtca";
  /**
   * Every key is a String, not an int, so comparing two keys needs equals, and putting them in
   * numeric order means parsing them first.
   */
  public static final String CRS_DOWN = "1001";
  public static final String WLT_NOEXT = "1002";
  public static final String WLT_ACCS = "1003";
  public static final String CLSW_FAIL = "1004";
  public static final String DB_CONN = "1005";
  public static final String DB_EXEC = "1006";
  public static final String DB_NOTSAMENODE = "1007";
  public static final String DB_LOCATEDB_INTERNALERROR = "1008";
  /**
   * The numbering jumps from 1008 to 1100 here, so values 1009 through 1099 are not assigned in
   * this interface.
   */
  public static final String MGMTCA_HELP_1 = "1100";
  public static final String DB_EXECQUERY = "1101";
  public static final String DB_PDBFAIL = "1102";
  public static final String DB_NOUSER = "1103";
  public static final String DB_REMOTEEXEC_INTERNALERROR = "1104";
  public static final String DB_MGMTDB_NOTRUNNING = "1105";
  public static final String DB_GETMGMTDBSTATE_INTERNALERROR = "1106";
  public static final String DB_MGMTDB_DOESNOTEXIST = "1107";
  public static final String CONFIG_INTERNALERROR_CRSHOME = "1108";
  public static final String CONFIG_INTERNALERROR_ORABASE = "1109";
  public static final String RECONFIGURE_GETMGMTDB_FAIL = "1110";
  public static final String RECONFIGURE_STOP_MGMTDB = "1111";
  public static final String RECONFIGURE_REMOVE_MGMTDB = "1112";
  public static final String RECONFIGURE_MGMTDB_EXISTS = "1113";
  public static final String RECONFIGURE_MGMTDB_CREATE_ERROR = "1114";
  public static final String RECONFIGURE_MGMTDB_START_ERROR = "1115";
  public static final String MGMTCA_INVALID_COMMAND = "1116";
  public static final String MGMTCA_INVALID_USERNAME = "1117";
  public static final String MGMTCA_CREDSTORE_FAIL = "1118";
  public static final String ERROR_TRACE_CONFIGURE = "1119";
  public static final String INVALID_CLIENT_CLUSTER_COMMAND = "1120";
  public static final String CONFIG_INTERNALERROR_CLUSTERNAME = "1121";
  public static final String MGMTCA_GETROOTDOM_FAIL = "1122";
  public static final String MGMTCA_CREDSTOREINIT_FAIL = "1123";
  public static final String MGMTCA_CREDSTORETERM_FAIL = "1124";
  public static final String MGMTCA_CREDSTOREIMPORT_FAIL = "1125";
  public static final String MGMTCA_CREDSTOREEXPORT_FAIL = "1126";
  public static final String MGMTCA_GETUSERDOM_FAIL = "1127";
  public static final String MGMTCA_GETUSERCREDSET_FAIL = "1128";
  public static final String MGMTCA_GETCLIENTDOM_FAIL = "1129";
  public static final String MGMTCA_GETSERVERDOM_FAIL = "1130";
  public static final String MGMTCA_WRAPFILE_DOESNOTEXIST = "1131";
  public static final String MGMTCA_GETSCAN_FAIL = "1132";
  public static final String MGMTCA_CLSCREDINIT_FAIL = "1133";
  /**
   * 1134 is skipped: the sequence goes from 1133 straight to 1135.
   */
  public static final String MGMTCA_INTERNALERROR_CLUSTERTYPE = "1135";
  /**
   * DBCAUtil uses 1136, 1137, 1138 and 1139 as the error keys for create, remove, plug and unplug
   * of a PDB. invokeDBCA throws with whichever of them it is handed when DBCA ends with an exit
   * code other than success or success with warnings.
   */
  public static final String MGMTCA_CREATEREPOS_ERROR = "1136";
  public static final String MGMTCA_REMOVEREPOS_ERROR = "1137";
  public static final String MGMTCA_PLUGREPOS_ERROR = "1138";
  public static final String MGMTCA_UNPLUGREPOS_ERROR = "1139";
  public static final String RHP_MIGRATE_ERROR = "1140";
  public static final String ROOT_ERROR = "1141";
  public static final String MGMTCA_CREATEREPOS_HELP = "1142";
  public static final String MGMTCA_REMOVEREPOS_HELP = "1143";
  public static final String MGMTCA_PLUGREPOSREPOS_HELP = "1144";
  public static final String MGMTCA_UNPLUGREPOS_HELP = "1145";
  public static final String MGMTCA_CONFIGREPOS_HELP = "1146";
  public static final String MGMTCA_SETPASSWD_HELP = "1147";
  public static final String MGMTCA_INVALID_CLIENTCLUSTERNAME = "1148";
  public static final String MGMTCA_CLIENT_EXISTS = "1149";
  public static final String MGMTCA_CLIENT_DOESNOTEXIST = "1150";
  public static final String MGMTCA_NO_CLIENTS = "1151";
  public static final String MGMTCA_LOCAL_CLIENT = "1152";
  public static final String MGMTCA_ACTIVE_SESSION = "1153";
  public static final String MGMTCA_QUERYREPOS_HELP = "1154";
  public static final String MGMTCA_GETSERVERFAIL = "1155";
  public static final String INVALID_SERVER_CLUSTER_COMMAND = "1156";
  public static final String MGMTCA_GETGUID_FAIL = "1157";
  public static final String MGMTCA_GENERATEGUID_FAIL = "1158";
  public static final String MGMTCA_ADDGUID_FAIL = "1159";
  public static final String MGMTCA_GETSERVERCLUSTERNAME_FAIL = "1160";
  public static final String MGMTCA_VALIDATEWRAPFILE_FAIL = "1161";
  public static final String MGMTCA_ADDPROP_FAIL = "1162";
  public static final String MGMTCA_QUERY_GUID_MSG = "1163";
  public static final String MGMTCA_QUERY_GUID_FAIL_MSG = "1164";
  public static final String DB_REMOTEEXEC_ERROR = "1165";
  public static final String DB_LOCATEDB_ERROR = "1166";
  public static final String GIMR_INVALID_STATE = "1167";
  public static final String GIMR_NO_SPACE_AVAILABLE = "1168";
  public static final String MGMTCA_VALIDATE_MSG = "1169";
  public static final String MGMTCA_VALIDATE_FAIL_STRUCTURE_MSG = "1170";
  public static final String MGMTCA_VALIDATE_FAIL_CONNECTION_MSG = "1171";
  public static final String MGMTCA_CHA_GETFAIL = "1172";
  public static final String MGMTCA_DEPLOY_SCHEMAFAIL = "1173";
  public static final String MGMTCA_CHA_STARTFAIL = "1174";
  public static final String MGMTCA_CHA_CREATEFAIL = "1175";
  /******** CHA Specific Errors ends here *********/

  @SuppressWarnings("javadoc")
  public static final String MGMTCA_EXPIREWRAPFILE_FAIL = "1176";
  /**
   * This annotation and the ones beside it only silence documentation-lint warnings for the
   * constant that follows. They have no runtime effect, and the unannotated constants around them
   * behave the same way.
   */
  @SuppressWarnings("javadoc")
  public static final String MGMTCA_CHECKEXPIREWRAPFILE_FAIL = "1177";
  @SuppressWarnings("javadoc")
  public static final String MGMTCA_CLIENT_SERVER_NAME = "1178";
  public static final String MGMTCA_WRAPFILE_EXPIRED = "1179";
  public static final String MGMTCA_STANDALONE = "1180";
  public static final String NOCRSUSER_ERROR = "1181";
  public static final String MGMTCA_CLUSTER_CLASS_ERROR = "1182";
  public static final String MGMTCA_VALIDATE_ERROR = "1183";
  public static final String MGMTCA_GETPASSWORD_FAIL = "1184";
  public static final String MGMTCA_SUCCESS_MSG = "1185";
  public static final String MGMTCA_VALIDATE_FAIL_MSG = "1186";
  public static final String  ACCOUNT_LOCK = "1187";
  public static final String  ACCOUNT_UNLOCK = "1188";
  

  public static final String PATCHING_ERROR = "1189";
  public static final String MGMTCA_INVALID_CLUNAME = "1190";
  public static final String DISK_SPACE_ERR = "1191";
  public static final String GET_PDBSIZE_ERROR = "1192";
  public static final String RESIZE_MGMTDB_FAIL = "1193";
  public static final String RESTART_MGMTDB_FAIL = "1194";
  public static final String GET_INIT_PARAM_ERR = "1195";
  public static final String SET_INIT_PARAM_ERR = "1196";
  public static final String MGMTCA_GET_CLUCLASS_ERROR = "1197";
  /**
   * ClusterVersion throws with this key whenever a version string fails to parse, whether Version
   * rejects it or buildFutureVersion's own length and digit checks do.
   */
  public static final String MGMTCA_INVALID_CLUVERSION = "1198";
  public static final String MGMTCA_NO_PDBS_IN_DSC = "1199";
  public static final String MGMTCA_INVALID_DOMAIN_CLUNAME = "1200";
  public static final String MGMTCA_INVALID_CLUVERSIONMANIFEST = "1201";
  public static final String MGMTCA_GETMCVERSION_FAIL = "1202";

  public static final String MGMTCA_CLUSTERNAME_NOTCHANGED = "1203";
  public static final String MGMTCA_CLUSTERNAME_NOTFOUND = "1204";
  public static final String MGMTCA_RENAMECLUSTER_FAILED = "1205";

  public static final String MGMTCA_CLUSTERINFO_FAIL = "1206";

  public static final String RMAN_BACKUP_ISSUE = "1207";
  public static final String MGMTCA_DIRLOC_DOESNOTEXIST = "1208";

  /**
   * These two are the keys that DBCAUtil.deleteDatabase and DBCAUtil.createDatabase pass to
   * invokeDBCA.
   */
  public static final String DELETE_GIMR_ISSUE = "1209";
  public static final String CREATE_GIMR_ISSUE = "1210";

  public static final String MGMTCA_FILE_NOTFOUND = "1211";
  public static final String GIMR_RUNNING_ANOTHER_HOME = "1212";
  public static final String GIMR_TABLESPACE_CREATION_ISSUE = "1213";
  public static final String GIMR_NO_DISKGROUP = "1214";
  public static final String ORA_MGMTDB_ATT_FAIL = "1215";
  public static final String GIMR_WRITE_SP_FILE = "1216";
  public static final String GIMR_READ_SP_FILE = "1217";
  public static final String GIMR_INVALID_STORAGE_TYPE = "1218";
  public static final String GIMR_NO_DATAFILE = "1219";
  public static final String GIMR_NO_ENOUGH_FREE_SPACE = "1220";
  public static final String MGMTLSNR_CREATE_ISSUE = "1221";

  /**
   * ClusterVersion.checkVersionCompatibility throws with this key and two message arguments,
   * cluster version first and GIMR version second. Any text bound to this key must expect them in
   * that order.
   */
  public static final String MGMTCA_INCOMPATIBLE_VERSION = "1222";

  /**
   * 1223 is skipped between 1222 and 1224.
   */
  public static final String MGMTCA_CREATE_PDB_ERROR = "1224";
  public static final String MGMTCA_REMOVE_PDB_ERROR = "1225";
  public static final String MGMTCA_EM_CONSOLE_SUPPORT = "1226";
  public static final String MGMTDB_PDB_CREATE_ISSUE = "1227";
  public static final String MGMTDB_CDB_NOT_EXISTING = "1228";

  public static final String ORA_ROLESEP_FAIL ="1229";

  public static final String MGMTCA_UNSUPP_CMD_IN_VERSION = "1230";

  /**
   * DUMMY uses 99999, far above the 1001–1230 run, so keys continued from 1231 stay clear of it.
   */
  public static final String DUMMY = "99999";
}
