/*
 * Defines message and usage-text identifiers as String constants of an interface, so each field is
 * implicitly public, static and final and can be read as PrkfMsgID.NAME or, in a class that
 * implements the interface, by its bare name. The values fall into three key families, told apart
 * by their prefix: four-digit numbers from "1000" to "1573", one underscore plus three digits, and
 * two underscores plus three digits, with a lone "99999" at the end. The interface has no methods
 * and no state, and no field here holds message text, only the identifier that names it. Because
 * each field is a String compile-time constant, the Java compiler copies its value into every
 * class that uses it, so a changed value takes effect only in classes compiled again afterwards.
 * Within and across the families every value is distinct, but the numbering has unassigned
 * stretches, and related entries are not always adjacent.
 */
package oracle.ops.opsctl.resources;

/**
 *
 * Lists message IDs for the facility Prkf.
 */
public interface PrkfMsgID
{
    /**
     * String section name
     **/
    final public static String facility = "Prkf";

    /**
     * Numeric IDs are Strings, not ints, so a lookup must compare text:
     * EMPTY_CMD_OPTION.equals("1000") is true, while comparing it with Integer.valueOf(1000) is
     * never true. Every numeric ID in this family has exactly four digits, so String ordering
     * matches numeric order here: "1000".compareTo("1001") is negative, just as 1000 < 1001.
     * Integer.parseInt turns any of them into a number, "1573" into 1573, but it throws
     * NumberFormatException on the underscore keys declared further down.
     */
    final public static String EMPTY_CMD_OPTION = "1000";
    final public static String MAX_STR_LENGTH_EXCEEDED = "1001";
    final public static String LABEL_FS_TYPE = "1002";
    final public static String LABEL_FS_OPTIONS = "1003";
    final public static String LABEL_NODE_LIST = "1004";
    final public static String LABEL_SERVERPOOL_LIST = "1005";
    final public static String LABEL_APPLICATION_ID = "1006";
    /**
     * The four filesystem state IDs run from 1007 to 1010 in the order enabled, disabled, running,
     * not running. The per-node variants FS_ENABLED_NODES and FS_DISABLED_NODES sit far away at
     * 1157 and 1158, so only their names link the two groups, not their values.
     */
    final public static String FS_ENABLED = "1007";
    final public static String FS_DISABLED = "1008";
    final public static String FS_RUNNING = "1009";
    final public static String FS_NOT_RUNNING = "1010";
    final public static String INVALID_FS_TYPE = "1011";
    final public static String INVALID_AUTOSTART_VALUE = "1012";
    final public static String OPTION_COEXISTENCE_ERROR = "1013";
    final public static String APPID_ALLOWED_ONLY_FOR_NODELOCAL_FILESYSTEMS = "1014";
    /**
     * OPTION_REQUIRED_ERROR (1015), MISSING_REQUIRED_OPTION (1087) and MISSING_MAND_OPT (1239) are
     * three separate keys with three separate values; picking one does not select the others.
     */
    final public static String OPTION_REQUIRED_ERROR = "1015";
    final public static String EMPTY_NODE_IN_NODE_LIST = "1016";
    final public static String VOLUME_DEVICE_PATH_USED_CLUSTERWIDE = "1017";
    final public static String GHS_ALREADY_RUNNING = "1018";    
    final public static String GHC_ALREADY_RUNNING = "1019";
    final public static String GNS_ADD_ONLY_CLIENT_ALLOWED = "1020";
    final public static String LABEL_FS_DESCRIPTION = "1021";
    final public static String GNS_UPDATE_EITHER_OPTION_NOT_SPECIFIED = "1022";
    final public static String GNS_UPDATE_BOTH_OPTIONS_NOT_ALLOWED = "1023";
    final public static String GNS_UPDATE_ONLY_CREATESRV_ALLOWED = "1024";
    final public static String GNS_UPDATE_ONLY_CREATESRV_ALLOWED_PROTOCOL = "1025";
    final public static String GNS_UPDATE_TIMETOLIVE_DELETE_NOTALLOWED = "1026";
    final public static String GNS_UPDATE_ONLY_CREATETXTPTR_ALLOWED_NAMETTL = "1027";
    final public static String SERV_MGMTDB_NOT_PERMITTED = "1028";
    final public static String NETWORK_NETNUM_EXISTS = "1029";
    /**
     * NETWORK_SUBNET_INFO_LINE (1030) and VIP_INFO_LINE_ACTIVE (1032) have counterparts
     * VIP_INFO_LINE_INACTIVE (1095) and NETWORK_SUBNET_INFO_LINE_INACTIVE (1096) that come much
     * later, so an active/inactive pair cannot be found by adding a fixed step to either value.
     */
    final public static String NETWORK_SUBNET_INFO_LINE = "1030";
    final public static String VIP_NAME = "1031";
    final public static String VIP_INFO_LINE_ACTIVE = "1032";
    final public static String INVALID_OPTION_FOR_LEGACY_ASM = "1033";
    final public static String GHC_GHS_CLUSTER = "1034";
    final public static String GH_GNS_DISCOVERY_STRING = "1035";
    final public static String EVAL_ADMIN_DB_NO_G = "1036";
    /**
     * The RIMASM block spans 1037 to 1049 and the PROXYASM block that follows spans 1050 to 1062,
     * with the same thirteen suffixes in the same order. Each PROXYASM value is therefore its
     * RIMASM twin plus 13: RIMASM_RUNNING_NODE 1042 + 13 = PROXYASM_RUNNING_NODE 1055, and
     * RIMASM_STOPPING 1049 + 13 = PROXYASM_STOPPING 1062. Inserting a key inside either block
     * would shift that relation.
     */
    final public static String RIMASM_ENABLED = "1037";
    final public static String RIMASM_DISABLED = "1038";
    final public static String RIMASM_ENABLED_NODE = "1039";
    final public static String RIMASM_RUNNING = "1040";
    final public static String RIMASM_NOT_RUNNING = "1041";
    final public static String RIMASM_RUNNING_NODE = "1042";
    final public static String RIMASM_NOT_RUNNING_NODE = "1043";
    /**
     * The INSTAT keys run START, STOP, CLEAN, VALUE on consecutive numbers; the QOSMSERVER_INSTAT
     * keys from 1322 to 1325 repeat that same order.
     */
    final public static String RIMASM_INSTAT_START = "1044";
    final public static String RIMASM_INSTAT_STOP = "1045";
    final public static String RIMASM_INSTAT_CLEAN = "1046";
    final public static String RIMASM_INSTAT_VALUE = "1047";
    final public static String RIMASM_DISABLED_NODE = "1048";
    final public static String RIMASM_STOPPING = "1049";
    final public static String PROXYASM_ENABLED = "1050";
    final public static String PROXYASM_DISABLED = "1051";
    final public static String PROXYASM_ENABLED_NODE = "1052";
    final public static String PROXYASM_RUNNING = "1053";
    final public static String PROXYASM_NOT_RUNNING = "1054";
    final public static String PROXYASM_RUNNING_NODE = "1055";
    final public static String PROXYASM_NOT_RUNNING_NODE = "1056";
    final public static String PROXYASM_INSTAT_START = "1057";
    final public static String PROXYASM_INSTAT_STOP = "1058";
    final public static String PROXYASM_INSTAT_CLEAN = "1059";
    final public static String PROXYASM_INSTAT_VALUE = "1060";
    final public static String PROXYASM_DISABLED_NODE = "1061";
    final public static String PROXYASM_STOPPING = "1062";
    final public static String LSNR_CONFIG_OWNER = "1063";
    final public static String LSNR_CONFIG_SUBNET = "1064";
    final public static String OMOTION_DB_EVAL_NO_N = "1065";
    final public static String GNS_EXPORT_SUBDOMAIN_REQUIRED = "1066";
    final public static String GNS_UPDATE_DELETE_ADDRESS = "1067";
    /**
     * CONFLICTING_OPTIONS (1068), EXCLUSIVE_OPTIONS (1086), INVALID_OPT_COMB (1240) and
     * OPTION_COEXISTENCE_ERROR (1013) are distinct keys; nothing in this interface makes one stand
     * for another.
     */
    final public static String CONFLICTING_OPTIONS = "1068";
    final public static String SRVPOOL_CATEGORY = "1069";
    final public static String GNS_MODIFY_ALREADY_EXISTS = "1070";
    final public static String ADD_GHS_DG_NOT_EXIST = "1071";
    final public static String FILE_NOT_EXISTS_OR_NON_READABLE= "1072";
    final public static String EMPTY_SERVERPOOL_IN_SERVERPOOL_LIST = "1073";
    final public static String LSNR_INVALID_OPTION_COMBINATION = "1074";
    final public static String SERV_MOD_I_AV_MISSED = "1075";
    final public static String SERV_ADD_EVAL_OPTION = "1076";
    final public static String MODIFY_FS_ERROR_AS_LOCAL_RESOURCE_FOUND = "1077";
    final public static String SERV_MOD_EVAL_OPTION = "1078";
    final public static String SERV_START_EVAL_OPTION = "1079";
    final public static String SERV_STOP_EVAL_OPTION = "1080";
    final public static String GNS_VALIDATE_SUCCESS = "1081";
    final public static String GH_PORT_NUMBER = "1082";
    final public static String ONS_PORT_ALREADY_IN_USE = "1083";
    final public static String ONS_REPEATED_PORT = "1084";
    /**
     * UNSUPPORTED_VERB_NOUN_COMB and the two option keys after it take the consecutive values
     * 1085, 1086 and 1087.
     */
    final public static String UNSUPPORTED_VERB_NOUN_COMB = "1085";
    final public static String EXCLUSIVE_OPTIONS = "1086";
    final public static String MISSING_REQUIRED_OPTION = "1087";
    final public static String ADMIN_DB_ADD_SVC_PQ_FAIL = "1088";
    final public static String INVALID_OPTION_NON_BIG_CLUSTER = "1089";
    final public static String EXISTING_SERVICE_NOT_FOR_PQ = "1090";
    final public static String NO_SERVICES2START_ON_SERVERPOOL = "1091";
    final public static String USE_MAIN_SERVICE_FOR_PQ = "1092";
    final public static String NO_SERVICES2STOP_ON_SERVERPOOL = "1093";
    final public static String FAILED_MODIFY_PQPOOL_NO_PQSERVICE = "1094";
    /**
     * Declared well after the other VIP_INFO_LINE key, so its value, 1095, is not adjacent to
     * VIP_INFO_LINE_ACTIVE (1032).
     */
    final public static String VIP_INFO_LINE_INACTIVE = "1095";
    final public static String NETWORK_SUBNET_INFO_LINE_INACTIVE = "1096";
    final public static String GNSCLIENT_INVALID_OPTION = "1097";
    final public static String GHS_GHC_NOTHING_MODIFIED = "1098";
    final public static String GHC_NAME = "1099";
    final public static String START_CONCURRENCY = "1100";
    final public static String STOP_CONCURRENCY = "1101";
    final public static String ASM_NOT_SUPPORTED_IN_ASM_CLIENT_CLUSTER = "1102";
    final public static String GNS_EXPORT_NOT_ALLOWED = "1103";
    final public static String GNS_IMPORT_FILE_NOT_FOUND = "1104";
    final public static String SERV_PQSERV_SAME = "1105";
    final public static String LSNR_INVALID_OPT_COMB_USER = "1106";
    final public static String GNS_ALREADY_ADDED = "1107";
    final public static String INVALID_OPTION_ADMIN_MANAGED_DB = "1108";
    final public static String INVALID_UPDATE_OPTION = "1109";
    final public static String GNS_CLIENT_SERVER_NOT_EXIST = "1110";
    final public static String GNS_CLIENT_ALREADY_ADDED = "1111";
    final public static String PQ_INST_NOT_SUPPORTED = "1112";
    final public static String SERVERPOOL_INVALID = "1113";
    final public static String GNS_NOT_RUNNING_EXPORT = "1114";
    final public static String GNS_IMPORT_NOT_ALLOWED = "1115";
    final public static String GNS_CLIENT_COMMAND_INVALID = "1116";
    final public static String GNS_NOT_EXIST = "1117";
    /**
     * The CHA state block runs from 1118 to 1123; the related CHA_NOT_RUNNING_NODE is 1151, and
     * the CHA single-node keys are 1228 to 1230, so the CHA states do not share one contiguous
     * range.
     */
    final public static String CHA_ENABLED = "1118";
    final public static String CHA_DISABLED = "1119";
    final public static String CHA_RUNNING = "1120";
    final public static String CHA_NOT_RUNNING = "1121";
    final public static String CHA_ENABLED_NODE = "1122";
    final public static String CHA_DISABLED_NODE = "1123";
    final public static String FS_RELOCATE_SUCCESS = "1124";
    final public static String INVALID_VAL_NUMS = "1125";
    final public static String LABEL_DG_NAME = "1126";
    final public static String GHS_DISABLED_ON_NODE = "1127";
    final public static String INVALID_GETENVSTR = "1128";
    final public static String INVALID_OPTION_WIN = "1129";
    /**
     * The four CHA monitor and unmonitor failure keys use 1130 to 1133 in the order monitor db,
     * unmonitor db, monitor host, unmonitor host; the three running-and-monitoring keys that
     * follow use 1134 to 1136.
     */
    final public static String CHA_MONITOR_DB_FAILED = "1130";
    final public static String CHA_UNMONITOR_DB_FAILED = "1131";
    final public static String CHA_MONITOR_HOST_FAILED = "1132";
    final public static String CHA_UNMONITOR_HOST_FAILED = "1133";
    final public static String CHA_RUNNING_MONITORING_HOST = "1134";
    final public static String CHA_RUNNING_MONITORING_DB = "1135";
    final public static String CHA_RUNNING_MONITORING_HOST_DB = "1136";
    final public static String CHA_STATUS_FAILED = "1137";
    final public static String DISKGROUP = "1138";
    final public static String LSNR_CONFIG_TYPE = "1139";
    final public static String SRV_GSM_FLAGS = "1140";
    final public static String LABEL_ACFS_AUX_VOLS = "1141";
    final public static String SUBDOMAIN_NOT_MATCH = "1142";
    final public static String UNSUPPORTED_OPTION_CLIENT_CLUSTER = "1143";
    final public static String NETWORK_PING_TARGETS = "1144";
    /**
     * The numbering steps by two here: 1145, then 1147, then 1149, so no constant in this
     * interface has the value 1146 or 1148.
     */
    final public static String CHA_MONITORING = "1145";
    final public static String CHA_MONITORING_HOST_MODEL = "1147";
    final public static String CHA_MONITORING_INST_MODEL = "1149";
    final public static String CHA_ERROR = "1150";
    final public static String CHA_NOT_RUNNING_NODE = "1151";
    final public static String CHA_POLICY_MANAGED_CLUSTER = "1152";
    final public static String CHA_ADMIN_MANAGED_CLUSTER = "1153";
    /**
     * From ACFS_ENABLED_NODES (1155) to MGMTLSNR_DISABLED_NODES (1196) the entries come as 21
     * enabled/disabled pairs, and each disabled key is its enabled partner plus one, with the
     * enabled value odd: VIP_ENABLED_NODES 1171 and VIP_DISABLED_NODES 1172, DB_ENABLED_NODES 1191
     * and DB_DISABLED_NODES 1192. CVU_CFG_ENABLED (1154) sits just before this run and is not one
     * of its pairs.
     */
    final public static String CVU_CFG_ENABLED = "1154";
    final public static String ACFS_ENABLED_NODES = "1155";
    final public static String ACFS_DISABLED_NODES = "1156";
    final public static String FS_ENABLED_NODES = "1157";
    final public static String FS_DISABLED_NODES = "1158";
    final public static String VOL_ENABLED_NODES = "1159";
    final public static String VOL_DISABLED_NODES = "1160";
    final public static String GNS_ENABLED_NODES = "1161";
    final public static String GNS_DISABLED_NODES = "1162";
    final public static String CVU_ENABLED_NODES = "1163";
    final public static String CVU_DISABLED_NODES = "1164";
    final public static String OC4J_ENABLED_NODES = "1165";
    final public static String OC4J_DISABLED_NODES = "1166";
    final public static String GHC_ENABLED_NODES = "1167";
    final public static String GHC_DISABLED_NODES = "1168";
    final public static String EXPORT_ENABLED_NODES = "1169";
    final public static String EXPORT_DISABLED_NODES = "1170";
    final public static String VIP_ENABLED_NODES = "1171";
    final public static String VIP_DISABLED_NODES = "1172";
    final public static String HAVIP_ENABLED_NODES = "1173";
    final public static String HAVIP_DISABLED_NODES = "1174";
    final public static String GHS_ENABLED_NODES = "1175";
    final public static String GHS_DISABLED_NODES = "1176";
    final public static String SCANLSNR_ENABLED_NODES = "1177";
    final public static String SCANLSNR_DISABLED_NODES = "1178";
    final public static String SCANVIP_ENABLED_NODES = "1179";
    final public static String SCANVIP_DISABLED_NODES = "1180";
    final public static String LSNR_ENABLED_NODES = "1181";
    final public static String LSNR_DISABLED_NODES = "1182";
    final public static String IOSERVER_ENABLED_NODES = "1183";
    final public static String IOSERVER_DISABLED_NODES = "1184";
    final public static String ONS_ENABLED_NODES = "1185";
    final public static String ONS_DISABLED_NODES = "1186";
    final public static String ADMHELPER_ENABLED_NODES = "1187";
    final public static String ADMHELPER_DISABLED_NODES = "1188";
    final public static String NETWORK_ENABLED_NODES = "1189";
    final public static String NETWORK_DISABLED_NODES = "1190";
    final public static String DB_ENABLED_NODES = "1191";
    final public static String DB_DISABLED_NODES = "1192";
    final public static String MGMTDB_ENABLED_NODES = "1193";
    final public static String MGMTDB_DISABLED_NODES = "1194";
    final public static String MGMTLSNR_ENABLED_NODES = "1195";
    final public static String MGMTLSNR_DISABLED_NODES = "1196";
    /**
     * The configuration pairs from VOLUME_CFG_ENABLED (1197) to MGMTLSNR_CFG_DISABLED (1214)
     * follow the same rule, nine pairs with the disabled key at enabled plus one:
     * SCANVIP_CFG_ENABLED 1207 and SCANVIP_CFG_DISABLED 1208.
     */
    final public static String VOLUME_CFG_ENABLED = "1197";
    final public static String VOLUME_CFG_DISABLED = "1198";
    final public static String EXPORT_CFG_ENABLED = "1199";
    final public static String EXPORT_CFG_DISABLED = "1200";
    final public static String VIP_CFG_ENABLED = "1201";
    final public static String VIP_CFG_DISABLED = "1202";
    final public static String HAVIP_CFG_ENABLED = "1203";
    final public static String HAVIP_CFG_DISABLED = "1204";
    final public static String SCANLSNR_CFG_ENABLED = "1205";
    final public static String SCANLSNR_CFG_DISABLED = "1206";
    final public static String SCANVIP_CFG_ENABLED = "1207";
    final public static String SCANVIP_CFG_DISABLED = "1208";
    final public static String LSNR_CFG_ENABLED = "1209";
    final public static String LSNR_CFG_DISABLED = "1210";
    final public static String MGMTDB_CFG_ENABLED = "1211";
    final public static String MGMTDB_CFG_DISABLED = "1212";
    final public static String MGMTLSNR_CFG_ENABLED = "1213";
    final public static String MGMTLSNR_CFG_DISABLED = "1214";
    final public static String GNS_MODIFY_NOT_ALLOWED = "1215";
    final public static String CHA_CONFIG_BAD_OPTION = "1216";
    final public static String CHA_INVALID_NODE = "1217";
    final public static String CHA_NODE_SRVPOOL_FAIL = "1218";
    final public static String CHA_DB_SRVPOOL_FAIL = "1219";
    final public static String CHA_DB_FAIL = "1220";
    final public static String CHA_SRVPOOL_FAIL = "1221";
    final public static String CHA_CLUSTER_FAIL = "1222";
    final public static String CHA_SQL_FAIL = "1223";
    /**
     * STATUS_SRVPOOL_FAILED and STATUS_SRVPOOL_FAILED_G are adjacent values, 1224 and 1225.
     */
    final public static String STATUS_SRVPOOL_FAILED = "1224";
    final public static String STATUS_SRVPOOL_FAILED_G = "1225";
    /**
     * The PROXYASM node pair, 1226 and 1227, keeps the enabled-then-disabled, plus-one order of
     * the earlier NODES pairs but sits outside their run from 1155 to 1196.
     */
    final public static String PROXYASM_ENABLED_NODES = "1226";
    final public static String PROXYASM_DISABLED_NODES = "1227";
    /**
     * Three CHA single-node keys, enabled, disabled and running, take 1228 to 1230.
     */
    final public static String CHA_ENABLED_ONE_NODE = "1228";
    final public static String CHA_DISABLED_ONE_NODE = "1229";
    final public static String CHA_RUNNING_ONE_NODE = "1230";
    final public static String SERVER_POOL_REMOVED = "1231";
    final public static String STATIC_VIP_MISSING_ADDR = "1232";
    final public static String INVALID_FIXED_OPT = "1233";
    final public static String DEFINE_FIXED = "1234";
    final public static String MODIFY_DB_INVALID_OPT_X = "1235";
    final public static String SIDB_EXCL_FIXED_OPT = "1236";
    final public static String MODIFY_DB_INVALID_OPT_GN = "1237";
    final public static String UPDATE_DB_INVALID_OPT_ON = "1238";
    final public static String MISSING_MAND_OPT = "1239";
    final public static String INVALID_OPT_COMB = "1240";
    final public static String START_SIDB_INVALID_OPT_N = "1241";
    final public static String UNSUPPORTED_OPTION_AUXVOLUMES = "1242";
    final public static String GNS_VIP_ADDRESSES = "1243";
    final public static String OC4J_CONFIG_HTTPPORT = "1244";
    final public static String OC4J_MODIFY_HTTPPORT_FAILED = "1245";
    final public static String RESET_RHPS_RUNNING = "1246";
    final public static String ERR_INST_N_OPTION = "1247";
    final public static String INVALID_OPT_COMB_I_N = "1248";
    final public static String UPDATE_DB_INVALID_OPT_SP = "1249";
    final public static String SIDB_INVALID_SERVERPOOL_OPT = "1250";
    /**
     * The VM and OVMM keys from 1251 to 1266 and VM_LIST_EMPTY at 1280 are matched by KVM keys
     * from 1500 on, but with no single offset: VM_LIST_EMPTY 1280 pairs with KVM_LIST_EMPTY 1500,
     * while ADD_VM_FAILED_ALREADY_REGISTERED 1251 pairs with ADD_KVM_FAILED_ALREADY_REGISTERED
     * 1502.
     */
    final public static String ADD_VM_FAILED_ALREADY_REGISTERED = "1251";
    final public static String VM_STATUS_ERROR = "1252";
    final public static String PROMPT_OVMM_PASSWORD = "1253";
    final public static String OVMM_PORT_INVALID = "1254";
    final public static String OVMM_NOTHING_MODIFIED = "1255";
    final public static String OVMM_PASSWORD_INVALID = "1256";
    final public static String OVMM_ADD_FAILED_ALREADY_EXISTS = "1257";
    final public static String OVMM_MODIFY_FAILED_NOT_EXISTS = "1258";
    final public static String PASSWORD_PROMPT_FAILED = "1259";
    final public static String OVMM_REMOVE_FAILED = "1260";
    final public static String OVMM_REMOVE_FAILED_NOT_EXIST = "1261";
    final public static String OVMM_CREATE_FAILED_INVALID_WALLET = "1262";
    final public static String VM_CONFIG_FAILED = "1263";
    final public static String VM_MODIFY_FAILED = "1264";
    final public static String VM_ADD_FAILED = "1265";
    final public static String VM_STATUS_NOT_FOUND = "1266";
    final public static String GNS_IMPORT_INVALID_FILE = "1267";
    final public static String ADMIN_DB_UNSUPPORTED = "1268";
    final public static String NO_SERV_SRVPOOL = "1269";
    final public static String NO_SERV_DB_SRVPOOL = "1270";
    final public static String NO_DBS_SRVPOOL = "1271";
    final public static String SERV_REL_EVAL_OPTION_DB = "1272";
    final public static String SERV_RELOC_OPT_IT_DB = "1273";
    final public static String SERV_RELOC_OPT_CN_DB = "1274";
    final public static String GH_EMAIL_ADDRESS = "1275";
    final public static String GH_MAIL_SERVER_ADDRESS = "1276";
    final public static String GH_MAIL_SERVER_PORT = "1277";
    final public static String PROMPT_GH_NOTIFICATION_PASSWORD = "1278";
    final public static String GH_NOTIFICATION_PASSWORD_INVALID = "1279";
    /**
     * VM_LIST_EMPTY is 1280 and the next key, CCMB_RUNNING, is 1283, so no constant in this
     * interface has the value 1281 or 1282.
     */
    final public static String VM_LIST_EMPTY = "1280";
    /* CCMB */
    final public static String CCMB_RUNNING = "1283";
    /**
     * The CCMB keys skip numbers: 1283 and 1284 for running and not running, then 1287 and 1288
     * for the node lists, then 1291 and 1292 for the configuration pair, so 1285, 1286, 1289 and
     * 1290 are not used here.
     */
    final public static String CCMB_NOT_RUNNING = "1284";
    final public static String CCMB_ENABLED_NODES = "1287";
    final public static String CCMB_DISABLED_NODES = "1288";
    /* CCMB Cfg */
    final public static String CCMB_CFG_ENABLED = "1291";
    final public static String CCMB_CFG_DISABLED = "1292";
    /**
     * From QOSMSERVER_STATUS_DISABLED (1293) to QOSMSERVER_MODIFY_HTTPPORT_FAILED (1332) there are
     * forty consecutive QOSMSERVER keys with no other key between them.
     */
    final public static String QOSMSERVER_STATUS_DISABLED = "1293";
    final public static String QOSMSERVER_ADDED = "1294";
    final public static String QOSMSERVER_ALREADY_EXISTS = "1295";
    final public static String QOSMSERVER_CREATION_FAILED = "1296";
    final public static String QOSMSERVER_CONFIG_EXISTS = "1297";
    final public static String QOSMSERVER_CONFIG_NOT_EXISTS = "1298";
    final public static String QOSMSERVER_REMOVE_SUCCESS = "1299";
    final public static String QOSMSERVER_STILL_RUNNING = "1300";
    final public static String QOSMSERVER_REMOVE_FAILED = "1301";
    final public static String QOSMSERVER_MODIFY_PORT_SUCCESS = "1302";
    final public static String QOSMSERVER_MODIFY_PORT_FAILED = "1303";
    final public static String QOSMSERVER_START_SUCCESS = "1304";
    final public static String QOSMSERVER_START_FAILED = "1305";
    final public static String QOSMSERVER_STOP_SUCCESS = "1306";
    final public static String QOSMSERVER_STOP_FAILED = "1307";
    final public static String QOSMSERVER_NOT_RUNNING = "1308";
    final public static String QOSMSERVER_RUNNING_NODE = "1309";
    final public static String QOSMSERVER_NOT_RUNNING_NODE = "1310";
    final public static String QOSMSERVER_ENABLED = "1311";
    final public static String QOSMSERVER_NOT_ENABLED = "1312";
    final public static String QOSMSERVER_ENABLED_NODE = "1313";
    final public static String QOSMSERVER_DISABLED = "1314";
    final public static String QOSMSERVER_NOT_DISABLED = "1315";
    final public static String QOSMSERVER_DISABLED_NODE = "1316";
    final public static String QOSMSERVER_RELOCATED = "1317";
    final public static String QOSMSERVER_NOT_RELOCATED = "1318";
    final public static String QOSMSERVER_RELOCATED_NODE = "1319";
    final public static String QOSMSERVER_ALREADY_DISABLED = "1320";
    final public static String QOSMSERVER_ALREADY_ENABLED = "1321";
    final public static String QOSMSERVER_INSTAT_START = "1322";
    final public static String QOSMSERVER_INSTAT_STOP = "1323";
    final public static String QOSMSERVER_INSTAT_CLEAN = "1324";
    final public static String QOSMSERVER_INSTAT_VALUE = "1325";
    final public static String QOSMSERVER_STOPPING = "1326";
    final public static String QOSMSERVER_ALREADY_RUNNING = "1327";
    final public static String QOSMSERVER_STATUS_ENABLED = "1328";
    /**
     * This QOSMSERVER node pair, 1329 and 1330, follows the same enabled-then-disabled, plus-one
     * order as the earlier NODES pairs.
     */
    final public static String QOSMSERVER_ENABLED_NODES = "1329";
    final public static String QOSMSERVER_DISABLED_NODES = "1330";
    final public static String QOSMSERVER_CONFIG_HTTPPORT = "1331";
    final public static String QOSMSERVER_MODIFY_HTTPPORT_FAILED = "1332";
    final public static String NO_DG_CLIENT = "1333";
    final public static String ASMMODE_FAILED = "1334";
    final public static String OHOME_INVALID_OPTION_COMBINATION = "1335";
    final public static String INVALID_GNS_ROLE = "1336";
    /**
     * NOTHING_TO_UPDATE (1337) is separate from the noun-specific "nothing modified" keys
     * GHS_GHC_NOTHING_MODIFIED (1098), OVMM_NOTHING_MODIFIED (1255) and RHPPLSNR_NOTHING_MODIFIED
     * (1355).
     */
    final public static String NOTHING_TO_UPDATE = "1337";
    final public static String GNS_REMOVE_FAILED_LEAF_NODE_PRESENT = "1338";
    final public static String RESET_RHPS_IMG = "1339";
    final public static String CLIENT_CONNECTED = "1340";
    final public static String CLIENT_NAMES = "1341";
    final public static String ASM_INSTANCE_RUNNING_NODE = "1342";
    final public static String IOSERVER_INSTANCE_RUNNING_NODE = "1343";
    final public static String INST_CONNECT_TO_ASM = "1344";
    final public static String INST_CONNECT_TO_IOS = "1345";
    final public static String INST_NOT_CONNECT_TO_ASM = "1346";
    final public static String INST_NOT_CONNECT_TO_IOS = "1347";
    final public static String INVALID_COUNT_FOR_PRE121DB = "1348";
    final public static String PWFILE_BACKUP = "1349";
    final public static String IOS_NOT_SUPPORTED_PLATFORM = "1350";
    /**
     * RHP_CONFIG_TLSDISABLED is 1351, but its enabled partner RHP_CONFIG_TLSENABLED is 1411; the
     * HTTPS pair, 1396 and 1397, is adjacent.
     */
    final public static String RHP_CONFIG_TLSDISABLED = "1351";
    final public static String SERV_MOD_I_OPT_MC_MISSED = "1352";
    final public static String INVALID_VALUE_SERVER_SECURITY = "1353";
    final public static String CPU_COUNT_INVALID = "1354";
    /**
     * The RHPPLSNR keys take five consecutive values, 1355 to 1359.
     */
    final public static String RHPPLSNR_NOTHING_MODIFIED = "1355";
    final public static String RHPPLSNR_ALREADY_RUNNING = "1356";
    final public static String RHPPLSNR_DISABLED_ON_NODE = "1357";
    final public static String RHPPLSNR_HOST = "1358";
    final public static String RHPPLSNR_PORT = "1359";
    /**
     * The DHCP proxy and TFTP validation keys take 1360 to 1365; the DHCPPROXY state keys come
     * later, from 1400 to 1409.
     */
    final public static String INVALID_DHCPPROXY_NETWORK_TYPE = "1360";
    final public static String NON_STATIC_NETWORK_TYPE_FOR_MAPPING = "1361";
    final public static String STATIC_NETWORK_TYPE_WITHOUT_MAPPING = "1362";
    final public static String INVALID_MAC_TO_IP_MAPPING = "1363";
    final public static String INVALID_TFTPROOT_PATH = "1364";
    final public static String INVALID_TFTP_SERVER_IP = "1365";
    /**
     * ACFSREMOTE (1366 to 1371) and ACFSRM (1372 to 1377) use the same six suffixes in the same
     * order, so each ACFSRM value is its ACFSREMOTE twin plus 6: ACFSREMOTE_CFG_DISABLED 1371 + 6
     * = ACFSRM_CFG_DISABLED 1377. The CCMB keys carry the same six suffixes with numbering gaps
     * between their pairs.
     */
    final public static String ACFSREMOTE_RUNNING = "1366";
    final public static String ACFSREMOTE_NOT_RUNNING = "1367";
    final public static String ACFSREMOTE_ENABLED_NODES = "1368";
    final public static String ACFSREMOTE_DISABLED_NODES = "1369";
    final public static String ACFSREMOTE_CFG_ENABLED = "1370";
    final public static String ACFSREMOTE_CFG_DISABLED = "1371";
    final public static String ACFSRM_RUNNING = "1372";
    final public static String ACFSRM_NOT_RUNNING = "1373";
    final public static String ACFSRM_ENABLED_NODES = "1374";
    final public static String ACFSRM_DISABLED_NODES = "1375";
    final public static String ACFSRM_CFG_ENABLED = "1376";
    final public static String ACFSRM_CFG_DISABLED = "1377";
    final public static String SCAN_LISTENER_CLIENT_INVITED_ERROR = "1378";
    final public static String INVALID_CDPNUMBER_VALUE = "1379";
    final public static String RESTART_DB_SERVERPOOL_NOT_SUPPORTED = "1380";
    final public static String RESTART_DBTYPE_NOT_SUPPORTED = "1381";
    final public static String INVALID_ENABLETLS_OPT = "1382";
    final public static String WALLET_PASSWORD_PROMPT = "1383";
    final public static String INVALID_WALLET_FILE = "1384";
    final public static String INVALID_CDPPROXY_VALUES = "1385";
    /**
     * The value 1386 is skipped: INVALID_CDPPROXY_VALUES is 1385 and INVALID_HTTPDNUMBER_VALUE is
     * 1387.
     */
    final public static String INVALID_HTTPDNUMBER_VALUE = "1387";
    /**
     * The values 1388 and 1389 are not used; CDP_PROXY_CONFIG starts at 1390.
     */
    final public static String CDP_PROXY_CONFIG = "1390";
    final public static String CDP_PROXY_REMOTE_START = "1391";
    final public static String CDP_PROXY_CLIENT_RES = "1392";
    final public static String NODEAPPS_EXCL_VIPLESS_ADDR = "1393";
    final public static String CDP_PROXY_NOT_FOUND = "1394";
    final public static String INVALID_ENABLEHTTPS_OPT = "1395";
    final public static String RHP_CONFIG_HTTPSENABLED = "1396";
    final public static String RHP_CONFIG_HTTPSDISABLED = "1397";
    final public static String INVALID_VALUE_HTTPS = "1398";
    /**
     * The value 1399 is not used; INVALID_VALUE_HTTPS is 1398 and the DHCPPROXY keys start at
     * 1400.
     */
    final public static String DHCPPROXY_CONFIG_NOT_EXISTS = "1400";
    /**
     * The extra space before the equals sign has no effect on the value, 1401.
     */
    final public static String DHCPPROXY_CFG_ENABLED  = "1401";
    final public static String DHCPPROXY_ALREADY_DISABLED = "1402";
    final public static String DHCPPROXY_ALREADY_ENABLED = "1403";
    final public static String DHCPPROXY_RUNNING_NODE = "1404";
    final public static String DHCPPROXY_NOT_RUNNING = "1405";
    final public static String DHCPPROXY_STATUS_DISABLED = "1406";
    final public static String DHCPPROXY_STILL_RUNNING = "1407";
    final public static String DHCPPROXY_ENABLED_NODES = "1408";
    final public static String DHCPPROXY_DISABLED_NODES = "1409";
    final public static String INVALID_PORT_RANGE = "1410";
    final public static String RHP_CONFIG_TLSENABLED = "1411";
    final public static String RESET_RHPS_EXT_DB = "1412";
    final public static String INVALID_OPT = "1413";
    final public static String FULL_VERSION = "1414";
    final public static String GH_TRANSFER_PORT_RANGE = "1415";
    final public static String INVALID_COUNT_IOSERVER_IN_ASMGROUP = "1416";
    final public static String IOSERVER_LISTENERS = "1417";
    final public static String RHP_NON_GI_HOME_COMMAND = "1418";
	final public static String UNSUPPORTED_LEAF_OPTION = "1419";
    final public static String SERV_ADD_BAD_LENGTH_OPTS = "1420";
    /**
     * The EDV keys, 1421 to 1426, come in a different order from the ACFSREMOTE group:
     * configuration-enabled, enabled nodes, configuration-disabled, disabled nodes, then the two
     * CCMB running keys.
     */
    final public static String EDV_CFG_ENABLED = "1421";
    final public static String EDV_ENABLED_NODES = "1422";
    final public static String EDV_CFG_DISABLED = "1423";
    final public static String EDV_DISABLED_NODES = "1424";
    final public static String EDV_CCMB_RUNNING = "1425";
    final public static String EDV_CCMB_NOT_RUNNING = "1426";
    final public static String ACFSAPPS_CLUSTER_SUPPORTED = "1427";
    final public static String ACFSAPPS_EXASCALE_SUPPORTED = "1428";
    final public static String ACFSAPPS_INVALID_ADVM = "1429";
    final public static String EDV_CLUSTER_UNSUPPORTED = "1430";
    final public static String UNSUPPORTED_DEVICE_ON_ADVM = "1431";
    final public static String UNSUPPORTED_OPTIONS_EDV = "1432";
    final public static String UNSUPPORTED_EXC_PATH = "1433";
    final public static String EDV_INVALID_DEVICE_PATH = "1434";
    /**
     * The numbering jumps from EDV_INVALID_DEVICE_PATH (1434) to 1444, so 1435 through 1443 are
     * not used by any constant here.
     */
    final public static String UNSUPPORTED_EXC_PATH_MOD = "1444";
    final public static String RELOCATE_DB_TYPE_ERROR = "1445";
    final public static String GH_TEMP_LOC = "1446";
    /**
     * This key is 1447 and is not adjacent to MODIFY_DB_INVALID_OPT_GN (1237); the two are
     * separate keys despite the similar names.
     */
    final public static String MODIFY_DB_INVALID_OPT_GN2 = "1447";
    final public static String NONACFS_UNSUPPORTED_EXC = "1448";
    /**
     * The extra space after the type has no effect; the value is 1449, the last before the KVM
     * range.
     */
    final public static String  INVALID_SERVICE_OPT = "1449";
    
    /* KVM */
    final public static String KVM_LIST_EMPTY = "1500";
    /**
     * The KVM keys begin at 1500, so 1450 through 1499 are not used. KVM_ADD_FAILED is 1501, while
     * its VM counterpart VM_ADD_FAILED is 1265.
     */
    final public static String KVM_ADD_FAILED = "1501";
    final public static String ADD_KVM_FAILED_ALREADY_REGISTERED = "1502";
    final public static String KVM_STATUS_ERROR = "1503";
    final public static String KVM_CONFIG_FAILED = "1504";
    final public static String KVM_MODIFY_FAILED = "1505";
    final public static String KVM_STATUS_NOT_FOUND = "1506";
    /**
     * The space before the semicolon has no effect on the value, 1507.
     */
    final public static String MOD_NONFLOATING_RANK_FAILED = "1507" ;
    final public static String CLUSTERNAME_ALIAS_INVALID = "1508";
	final public static String EDV_PROXYASM_UNSUPPORTED = "1509";
    final public static String INVALID_OPTION_PLATFORM = "1510";
    final public static String INVALID_FS_TYPE_PLATFORM = "1511";
    final public static String INVALID_ACFSAPPS_PLATFORM = "1512";
    final public static String JSON_OBJECT_ERROR = "1513";
    final public static String DESUPPORTED_SRVPOOL_NOUN = "1514";
    /**
     * The deprecated and desupported keys for the same subject take consecutive values, 1515 and
     * 1516.
     */
    final public static String SERVICE_SESSION_STATE_STATIC_DEPRECATED ="1515";
    final public static String SERVICE_SESSION_STATE_STATIC_DESUPPORTED ="1516";
    
    /* RHP End Points */
    final public static String RHP_END_POINTS = "1517";
    /* MemoryGuard */
    final public static String MG_ADD_FAILED = "1518";
    /**
     * The MG and MEMORYGUARD keys together fill 1518 to 1541 without a break; the
     * MEMORYGUARD-prefixed entries run from 1537 to 1540 inside that range.
     */
    final public static String MG_ALREADY_REGISTERED = "1519";
    final public static String MG_ADDED = "1520";
    final public static String MG_STARTED = "1521";
    final public static String MG_STOPPED = "1522";
    final public static String MG_STATUS_ENABLED = "1523";
    final public static String MG_STATUS_DISABLED = "1524";
    final public static String MG_RUNNING_NODE = "1525";
    final public static String MG_STOPPING_NODE = "1526";
    final public static String MG_NOT_RUNNING = "1527";
    final public static String MG_RUNNING = "1528";
    final public static String MG_INSTAT_VALUE = "1529";
    final public static String MG_CONFIG_PORT = "1530";
    /**
     * MG_ENABLED_NODES (1531) and MG_DISABLED_NODES (1532) keep the enabled-then-disabled,
     * plus-one order; the one-node pair right after them has disabled first, MG_DISABLED_ONE_NODE
     * 1533 and MG_ENABLED_ONE_NODE 1534.
     */
    final public static String MG_ENABLED_NODES = "1531";
    final public static String MG_DISABLED_NODES = "1532";
    final public static String MG_DISABLED_ONE_NODE = "1533";
    final public static String MG_ENABLED_ONE_NODE = "1534";
    final public static String MG_NOT_RUNNING_NODE = "1535";
    final public static String MG_MODIFY_PORT_SUCCESS = "1536";
    final public static String MEMORYGUARD_ENABLED = "1537";
    final public static String MEMORYGUARD_ENABLED_NODE = "1538";
    final public static String MEMORYGUARD_DISABLED = "1539";
    final public static String MEMORYGUARD_DISABLED_NODE = "1540";
    final public static String MG_REMOVED = "1541";
    final public static String UPDATE_HTTP_PORT_FAILED_GHS_RUNNING = "1542";
    final public static String GHS_HEAP_MEMORY_INFO = "1543";
    final public static String UPDATE_MEM_SETTING_FAILED_GHS_RUNNING = "1544";
    final public static String INVALID_DRAIN_TIMEOUT_VALUE = "1545";
    /**
     * DESUPPORTED_QOSMSERVER_NOUN is 1546, well apart from the other desupport key
     * DESUPPORTED_SRVPOOL_NOUN (1514).
     */
    final public static String DESUPPORTED_QOSMSERVER_NOUN = "1546";
    /**
     * After 1546 the numbering resumes at 1550, so 1547, 1548 and 1549 are not used.
     */
    final public static String INVALID_SSC_SERVICE_OPT = "1550";
    final public static String INVALID_FOT_FOR_SERVICE_OPT = "1551";
    final public static String INVALID_FOT_FOM_SERVICE_OPT = "1552";
    final public static String INVALID_FOT_CO_SERVICE_OPT = "1553";
    final public static String INVALID_CO_COF_SERVICE_OPT = "1554";
    final public static String INVALID_TRANSFER_HOME = "1555";
    final public static String FOT_NOT_SUPPLIED = "1556";
    final public static String FPPS_ALREADY_RUNNING = "1557";
    /**
     * The LOCALROLLING keys run from 1558 to 1565, with two more at 1568 and 1569 after
     * OPT_NOT_ALLOWED_4_VALUE and ADD_CARDINAL_SVC_PRECONNECT_FAIL.
     */
    final public static String MODIFY_DB_NO_LOCALROLLING = "1558";
    final public static String MODIFY_DB_NO_LOCALROLLING_SIHA = "1559";
    final public static String LOCALROLLING_IOPT_UNSUPPORT = "1560";
    final public static String MODIFY_DB_LOCALROLLING_NOT_RUNNING = "1561";
    final public static String FAIL_ADD_INST_LOCALROLLING = "1562";
    final public static String FAIL_REMOVE_INST_LOCALROLLING = "1563";
    final public static String FAIL_MODIFY_INST_LOCALROLLING = "1564";
    final public static String FAIL_REMOVE_RUNNING_LOCALROLLING_DB = "1565";
    final public static String OPT_NOT_ALLOWED_4_VALUE = "1566";
    final public static String ADD_CARDINAL_SVC_PRECONNECT_FAIL = "1567";
    final public static String FAIL_ADD_SERVICE_LOCALROLLING = "1568";
    final public static String FAIL_ADD_SERVICE_LOCALROLLING_REVERT = "1569";
    final public static String LIVEMIGRATION_TIMEOUT_INVALID = "1570";
    final public static String INST_LIVE_MIGRATION_STATUS = "1571";
    final public static String DB_NOT_MODIFIED_FOR_TRANSFER = "1572";
    /**
     * This is the highest four-digit ID here, 1573; the numeric family has no value above it apart
     * from the five-digit DUMMY.
     */
    final public static String CONVERT_SINGLE2RACONE_NO_OPTS_I = "1573";

/**
 *
 * static descriptions of options, to be used as titles on usage screens
 */

    /*
     * Define
     */
    final public static String DEFINE_SERVERPOOL_LIST = "_000";
    /**
     * The option-title family uses one underscore and three digits, from "_000". The leading
     * underscore makes these strings differ from the numeric IDs, and from the two-underscore
     * usage family: "_000" and "__000" are different keys, so both families can use the same
     * digits. In ASCII '_' sorts after every digit, so a String sort puts all underscore keys
     * after all numeric ones.
     */
    final public static String DEFINE_FSTYPE = "_001";
    final public static String DEFINE_FSOPTION_LIST = "_002";
    final public static String DEFINE_DESCRIPTION = "_003";
    final public static String DEFINE_APPLICATION_ID = "_004";
    final public static String DEFINE_AUTOSTART = "_005";
    final public static String DEFINE_HELP = "_006";
    final public static String DEFINE_NODE = "_007";
    final public static String DEFINE_VERBOSE = "_008";
    final public static String DEFINE_FORCE_REMOVE = "_009";
    final public static String DEFINE_FORCE_STOP = "_010";
    final public static String DEFINE_FORCE_FLAG = "_011";
    final public static String DEFINE_RMI_PORT = "_012";
    final public static String DEFINE_STOP_ADMINHELP_ONLY = "_013";
    final public static String DEFINE_ENABLE_ADMINHELP_ONLY = "_014";
    final public static String DEFINE_DISABLE_ADMINHELP_ONLY = "_015";
    final public static String DEFINE_PROXY = "_016";
    final public static String DEFINE_RIM = "_017";
    final public static String DEFINE_SUBNET_MGMTLSNR = "_018";
    final public static String DEFINE_NODE_MODIFY_INSTANCE = "_019";
    final public static String DEFINE_UPDATE_GNS_NAMETTL = "_020";
    final public static String DEFINE_UPDATE_GNS_INSTANCE = "_021";
    final public static String DEFINE_CATEGORY = "_022";
    final public static String DEFINE_GNS_MODIFY_CLIENTDATA = "_023";
    final public static String DEFINE_GLOBAL_OVERRIDE_REMOVE = "_024";
    final public static String DEFINE_SVC_FORCE_MODIFY = "_025";
    final public static String DEFINE_ADD_ASMLSNR = "_026";
    final public static String DEFINE_ADD_RIMLSNR = "_027";
    final public static String DEFINE_ADD_SUBNET_LSNR = "_028";
    final public static String DEFINE_IOSERV_SRCN = "_029";
    final public static String DEFINE_IOSERV_TRGN = "_030";
    final public static String DEFINE_ASM_SRCN = "_031";
    final public static String DEFINE_ASM_TRGN = "_032";
    final public static String DEFINE_SETENV_VIP = "_033";
    final public static String DEFINE_SETENV_ONS = "_034";
    final public static String DEFINE_UNSETENV_VIP = "_035";
    final public static String DEFINE_UNSETENV_ONS = "_036";
    final public static String DEFINE_START_CONCURRENCY = "_037";
    final public static String DEFINE_STOP_CONCURRENCY = "_038";
    final public static String DEFINE_FORCE_MODIFY = "_039";
    final public static String DEFINE_PQ_POOL = "_040";
    final public static String DEFINE_COUNT_IOSERVER = "_041";
    /**
     * The five GNS_RECORD and GNS_NAME keys, _042 to _046, sit in the option-title family even
     * though their names lack the DEFINE_ prefix; the family is set by the value's prefix, not by
     * the name.
     */
    final public static String GNS_RECORD_TTL = "_042";
    final public static String GNS_NAME_LEASE = "_043";
    final public static String GNS_RECORD_UNIQUE = "_044";
    final public static String GNS_RECORD_FLAGS = "_045";
    final public static String GNS_RECORD_SRV = "_046";
    final public static String DEFINE_MODIFY_PQ_SERVICE = "_047";
    final public static String DEFINE_PQ = "_048";
    /**
     * The missing space before the string has no effect; the value is _049, the end of the run
     * that began at _000.
     */
    final public static String DEFINE_CANONICAL_VOLUME_DEVICE ="_049";
    /**
     * After _049 the next value is _057, so _050 to _056 are not used in this family.
     */
    final public static String DEFINE_HAVIP_DESCRIPTION = "_057";    
    /**
     * The family resumes at _070, leaving _058 to _069 unused.
     */
    final public static String DEFINE_LSNR_UPDATE_ASM = "_070";
    final public static String DEFINE_LSNR_UPDATE_REMOVE = "_071";
    final public static String DEFINE_SESSION_NOREPLAY = "_072";
    final public static String DEFINE_FSOPTION_LIST_WIN = "_073";
    final public static String  DB_CONFIG_ORACLE_HOME_ON_NODE = "_074";
    final public static String DEFINE_GHC_STORAGE = "_075";
    final public static String DEFINE_GSM_FLAGS = "_076";
    final public static String DEFINE_AUX_VOLUMES = "_077";
    final public static String DEFINE_IOSERVER_COUNT = "_078";
    final public static String DEFINE_DETAIL_LSNR_INFO = "_079";
    final public static String DEFINE_STOPOPT_OMOTION = "_080";
    /**
     * The CHA database and host monitor keys from _081 to _087 do not follow a
     * monitor-then-not-monitor order, so a "not monitor" key cannot be found by adding one to its
     * "monitor" key in this group.
     */
    final public static String CHA_DB_MONITOR_WITH_CALIB = "_081";
    final public static String CHA_DB_NOT_MONITOR_WITH_CALIB = "_082";
    final public static String CHA_HOST_MONITOR = "_083";
    final public static String  CHA_DB_NOT_MONITOR = "_084";
    final public static String CHA_DB_MONITOR = "_085";
    final public static String  CHA_HOST_NOT_MONITOR = "_086";
    final public static String CHA_HOST_MONITOR_WITH_CALIB = "_087";
    final public static String DEFINE_MODIFY_USER = "_088";
    final public static String DEFINE_ALL = "_089";
    final public static String DEFINE_MODEL = "_090";
    /**
     * From _091 to _102 the CHA cluster keys form six monitor/not-monitor pairs, each not-monitor
     * key one more than its monitor key: CHA_CLUSTER_DB_MONITOR _097 and
     * CHA_CLUSTER_DB_NOT_MONITOR _098.
     */
    final public static String CHA_CLUSTER_MONITOR = "_091";
    final public static String CHA_CLUSTER_NOT_MONITOR = "_092";
    final public static String CHA_CLUSTER_HOST_MONITOR = "_093";
    final public static String CHA_CLUSTER_HOST_NOT_MONITOR = "_094";
    final public static String CHA_CLUSTER_SERVER_POOL_MONITOR = "_095";
    final public static String CHA_CLUSTER_SERVER_POOL_NOT_MONITOR = "_096";
    final public static String CHA_CLUSTER_DB_MONITOR = "_097";
    final public static String CHA_CLUSTER_DB_NOT_MONITOR  = "_098";
    final public static String CHA_CLUSTER_DB_HOST_MONITOR  = "_099";
    final public static String CHA_CLUSTER_DB_HOST_NOT_MONITOR  = "_100";
    final public static String CHA_DB_SRVPOOL_MONITOR = "_101";
    final public static String CHA_DB_SRVPOOL_NOT_MONITOR = "_102";
    /**
     * The HAS/USE model keys, _103 to _110, start with HAS then USE, but every later pair puts USE
     * first: CHA_CLUSTER_SRVPOOL_USE_MODEL _105 comes before CHA_CLUSTER_SRVPOOL_HAS_MODEL _106.
     * There is no fixed offset from one to the other.
     */
    final public static String CHA_HOST_HAS_MODEL="_103";
    final public static String CHA_HOST_USE_MODEL="_104";
    final public static String CHA_CLUSTER_SRVPOOL_USE_MODEL="_105";
    final public static String CHA_CLUSTER_SRVPOOL_HAS_MODEL="_106";
    final public static String CHA_DB_HOST_USE_MODEL="_107";
    final public static String CHA_DB_HOST_HAS_MODEL="_108";
    final public static String CHA_DB_SRVPOOL_USE_MODEL="_109";
    final public static String CHA_DB_SRVPOOL_HAS_MODEL="_110";
    final public static String DEFINE_PROXY_CONF = "_111";
    /**
     * Keys _112 to _119 name run and disabled states of databases and services, not options, yet
     * they share the single-underscore family with the option titles.
     */
    final public static String DBNAME_NOT_RUNNING  = "_112";
    final public static String INST_DB_RUN = "_113";
    final public static String DBNAME_DISABLED  = "_114";
    final public static String SERV_DB_DISABLED = "_115";
    final public static String  SERV_DB_NOT_RUN = "_116";
    final public static String SERV_DB_RUN_NODES = "_117";
    final public static String SERV_DB_RUN = "_118";
    final public static String DB_NOT_RUNNING_SPOOL = "_119";
    /**
     * DEFINE_HTTP_PORT (_120) and the OVMM keys up to _127 are consecutive; the OVMM define keys
     * _121 to _124 come before the plain OVMM_ labels _125 to _127.
     */
    final public static String DEFINE_HTTP_PORT = "_120";
    final public static String DEFINE_OVMM_USERNAME = "_121";
    final public static String DEFINE_OVMM_WALLET = "_122";
    final public static String DEFINE_OVMM_OVMMHOST = "_123";
    final public static String DEFINE_OVMM_OVMMPORT = "_124";
    final public static String OVMM_HOST = "_125";
    final public static String OVMM_PORT = "_126";
    final public static String OVMM_USERNAME = "_127";
    final public static String DEFINE_SPOOL_SERVICE = "_128";
    final public static String SRV_DRAIN_TIMEOUT = "_129";
    final public static String SRV_DRAIN_TIMEOUT_EMPTY = "_130";
    final public static String SRV_STOP_OPTION = "_131";
    final public static String DEFINE_WAIT = "_132";
    final public static String DEFINE_TARGETINSTANCE = "_133";
    /**
     * After _133 the next value is _139, so _134 to _138 are not used in this family.
     */
    final public static String DEFINE_CCMB_FORCE_REMOVE = "_139";
    final public static String DEFINE_CCMB_FORCE_STOP = "_140";
    final public static String DEFINE_CCMB_NODE_START = "_141";
    final public static String DEFINE_CCMB_NODE_STOP = "_142";
    final public static String DEFINE_CCMB_NODE_ENABLE = "_143";
    final public static String DEFINE_CCMB_NODE_DISABLE = "_144";
    /**
     * The OHOME define keys fill _145 to _157 without a break.
     */
    final public static String DEFINE_OHOME_PATH = "_145";
    final public static String DEFINE_OHOME_NAME = "_146";
    final public static String DEFINE_OHOME_TYPE = "_147";
    final public static String DEFINE_OHOME_NODE = "_148";
    final public static String DEFINE_OHOME_NODE_MODIFY = "_149";
    final public static String DEFINE_OHOME_ADDNODE = "_150";
    final public static String DEFINE_OHOME_DELETENODE = "_151";
    final public static String DEFINE_OHOME_FORCE_REMOVE = "_152";
    final public static String DEFINE_OHOME_FORCE_STOP = "_153";
    final public static String DEFINE_OHOME_NODE_START = "_154";
    final public static String DEFINE_OHOME_NODE_STOP = "_155";
    final public static String DEFINE_OHOME_NODE_ENABLE = "_156";
    final public static String DEFINE_OHOME_NODE_DISABLE = "_157";
    final public static String DEFINE_VOLUME_DEVICE_LIST="_158";
    final public static String DEFINE_IOS_INST="_159";
    final public static String DEFINE_DB_INST="_160";
    final public static String DEFINE_ASM_TARGETINSTANCE="_161";
    final public static String DEFINE_VOLUME_NAME_LIST="_162";
    final public static String DEFINE_DISKGROUP_NAME_LIST="_163";
    final public static String DEFINE_GNS_CONFIG_ROLE = "_164";
    final public static String GNS_INSTANCE_ROLE = "_165";
    final public static String MOUNT_OWNER = "_166";
    final public static String MOUNT_USER = "_167";
    final public static String DEFINE_EXPORT_GNS_VERSION = "_168";
    final public static String DEFINE_GNS_CONFIG_SERIAL_NUMBER = "_169";
    final public static String GNS_SERIAL_NUMBER = "_170";
    final public static String DEFINE_HAVIP_TRANSPORT = "_171"; 
    final public static String SCAN_LSNR_CLIENT_CLUSTER="_172";
    final public static String MOUNT_GROUP = "_173";
    final public static String DEFINE_PWFILEBACKUP  = "_174";
    final public static String MOUNT_PERMS  = "_175";
    /**
     * DEFINE_RMI_PORT1 is _176, distinct from DEFINE_RMI_PORT at _012.
     */
    final public static String DEFINE_RMI_PORT1  = "_176";
    final public static String DEFINE_DEP_TYPE = "_177";
    final public static String GNS_CLUSTER_NAME_GUID = "_178";
    final public static String SCAN_LSNR_BY_NETNUM = "_179";
    final public static String SCAN_LSNR_ENDPOINTS = "_180";
    final public static String SCAN_LSNR_CONFIG = "_181";
    final public static String DEFINE_RESET_STATE = "_182";
    final public static String DEFINE_BRIEF = "_183";
    final public static String DEFINE_COMMIT_OUTCOME_FASTPATH = "_184";
    final public static String DEFINE_DUALINST = "_185";
    final public static String DEFINE_DUALINST_REVERT = "_186";
    final public static String DEFINE_TRANSFER_TIMEOUT = "_187";
    final public static String DEFINE_ABORT_TRANSFER  = "_188";
    final public static String DEFINE_PORT  = "_189";
    final public static String SRV_TEMPLATE_TIMEOUT = "_190";
    final public static String SRV_TEMPLATE_TIMEOUT_EMPTY = "_191";
    final public static String DEFINE_ROLLBACK_TRANSFER  = "_192";
    final public static String DEFINE_AUTO_CONNECTION_REBALANCE = "_193"; 
    /**
     * This value, _194, ends the contiguous single-underscore run; the family gets more keys only
     * far below, starting at _511, so nothing between _195 and _510 is used.
     */
    final public static String SRV_AUTO_CONNECTION_REBALANCE = "_194";
    /*
     * -h Command message that is shown for any entity
     */
    final public static String USAGE_ADD_MGMTDB="__000";
    final public static String USAGE_MODIFY_MGMTDB="__001";
    final public static String USAGE_CONFIG_MGMTDB="__002";
    final public static String USAGE_START_MGMTDB="__003";
    final public static String USAGE_STOP_MGMTDB="__004";
    final public static String USAGE_STATUS_MGMTDB="__005";
    final public static String USAGE_ENABLE_MGMTDB="__006";
    final public static String USAGE_DISABLE_MGMTDB="__007";
    final public static String USAGE_SETENV_MGMTDB="__008";
    final public static String USAGE_GETENV_MGMTDB="__009";
    final public static String USAGE_UNSETENV_MGMTDB="__010";
    final public static String USAGE_REMOVE_MGMTDB="__011";
    final public static String USAGE_ADD_MGMTLSNR="__012";
    final public static String USAGE_MODIFY_MGMTLSNR="__013";
    final public static String USAGE_CONFIG_MGMTLSNR="__014";
    final public static String USAGE_START_MGMTLSNR="__015";
    final public static String USAGE_STOP_MGMTLSNR="__016";
    final public static String USAGE_STATUS_MGMTLSNR="__017";
    /**
     * The value __018 is skipped: the status usage key is __017 and the enable usage key is __019.
     */
    final public static String USAGE_ENABLE_MGMTLSNR="__019";
    final public static String USAGE_DISABLE_MGMTLSNR="__020";
    final public static String USAGE_SETENV_MGMTLSNR="__021";
    final public static String USAGE_GETENV_MGMTLSNR="__022";
    final public static String USAGE_UNSETENV_MGMTLSNR="__023";
    final public static String USAGE_REMOVE_MGMTLSNR="__024";
    /**
     * The MGMTDB purpose keys, __025 to __036, come in a different verb order from the usage keys
     * __000 to __011, so there is no fixed offset between them: USAGE_ADD_MGMTDB __000 and
     * ADD_MGMTDB_PURPOSE __025 differ by 25, while USAGE_REMOVE_MGMTDB __011 and
     * REMOVE_MGMTDB_PURPOSE __033 differ by 22.
     */
    final public static String ADD_MGMTDB_PURPOSE="__025";
    final public static String CONFIG_MGMTDB_PURPOSE="__026";
    final public static String START_MGMTDB_PURPOSE="__027";
    final public static String STOP_MGMTDB_PURPOSE="__028";
    final public static String STATUS_MGMTDB_PURPOSE="__029";
    final public static String ENABLE_MGMTDB_PURPOSE="__030";
    final public static String DISABLE_MGMTDB_PURPOSE="__031";
    final public static String MODIFY_MGMTDB_PURPOSE="__032";
    final public static String REMOVE_MGMTDB_PURPOSE="__033";
    final public static String GETENV_MGMTDB_PURPOSE="__034";
    final public static String SETENV_MGMTDB_PURPOSE="__035";
    final public static String UNSETENV_MGMTDB_PURPOSE="__036";

    /**
     * The MGMTLSNR purpose keys run from __037 to __050, skipping __045 and __046, with the status
     * purpose placed last at __050 after the environment keys.
     */
    final public static String ADD_MGMTLSNR_PURPOSE="__037";
    final public static String CONFIG_MGMTLSNR_PURPOSE="__038";
    final public static String START_MGMTLSNR_PURPOSE="__039";
    final public static String STOP_MGMTLSNR_PURPOSE="__040";
    final public static String ENABLE_MGMTLSNR_PURPOSE="__041";
    final public static String DISABLE_MGMTLSNR_PURPOSE="__042";
    final public static String MODIFY_MGMTLSNR_PURPOSE="__043";
    final public static String REMOVE_MGMTLSNR_PURPOSE="__044";
    final public static String GETENV_MGMTLSNR_PURPOSE="__047";
    final public static String SETENV_MGMTLSNR_PURPOSE="__048";
    final public static String UNSETENV_MGMTLSNR_PURPOSE="__049";
    final public static String STATUS_MGMTLSNR_PURPOSE="__050";
    /**
     * The three relocate groups, MGMTDB, IOSERVER and ASM, use __051 to __056; the MGMTDB pair has
     * the purpose first, the other two pairs the usage first.
     */
    final public static String RELOCATE_MGMTDB_PURPOSE="__051";
    final public static String USAGE_RELOCATE_MGMTDB="__052";
    final public static String USAGE_RELOCATE_IOSERVER="__053";
    final public static String RELOCATE_IOSERVER_PURPOSE="__054";
    final public static String USAGE_RELOCATE_ASM="__055";
    final public static String RELOCATE_ASM_PURPOSE="__056";
    /**
     * The value __057 is not used; these three keys are __058 to __060, with the names spelled as
     * they stand.
     */
    final public static String USAGE_BACKWARD_COMPATABILITY_CONFIG="__058";
    final public static String USAGE_BACKWARD_COMPATABILITY_CONFIG_DB="__059";
    final public static String USAGE_BACKWARD_COMPATABILITY_CONFIG_VERSION="__060";

    final public static String USAGE_ADD_NODEAPPS ="__061";
    final public static String USAGE_MODIFY_NODEAPPS="__062";
    final public static String USAGE_ADD_VIP ="__063";
    final public static String USAGE_MODIFY_VIP ="__064";

    final public static String USAGE_MODIFY_GNS ="__065";
    final public static String USAGE_ADD_GNS ="__066";
    final public static String USAGE_ADD_HAVIP ="__067";
    final public static String USAGE_MODIFY_HAVIP ="__068";
    final public static String USAGE_SI_UPDATE_LISTENER ="__069";
    /**
     * The CHA usage keys start at __074, so __070 to __073 are not used. The CHA purpose keys
     * __085 to __095 repeat the usage verb order exactly, so each purpose key is its usage key
     * plus 11: USAGE_ENABLE_CHA __074 + 11 = ENABLE_CHA_PURPOSE __085, and USAGE_STATUS_CHA __084
     * + 11 = STATUS_CHA_PURPOSE __095.
     */
    final public static String USAGE_ENABLE_CHA = "__074";
    final public static String USAGE_DISABLE_CHA = "__075";
    final public static String USAGE_ADD_CHA = "__076";
    final public static String USAGE_START_CHA = "__077";
    final public static String USAGE_STOP_CHA = "__078";
    final public static String USAGE_CONFIG_CHA = "__079";
    final public static String USAGE_REMOVE_CHA = "__080";
    final public static String USAGE_SETENV_CHA = "__081";
    final public static String USAGE_UNSETENV_CHA = "__082";
    final public static String USAGE_GETENV_CHA = "__083";
    final public static String USAGE_STATUS_CHA = "__084";
    final public static String ENABLE_CHA_PURPOSE = "__085";
    final public static String DISABLE_CHA_PURPOSE = "__086";
    final public static String ADD_CHA_PURPOSE = "__087";
    final public static String START_CHA_PURPOSE = "__088";
    final public static String STOP_CHA_PURPOSE = "__089";
    final public static String CONFIG_CHA_PURPOSE = "__090";
    final public static String REMOVE_CHA_PURPOSE = "__091";
    final public static String SETENV_CHA_PURPOSE = "__092";
    final public static String UNSETENV_CHA_PURPOSE = "__093";
    final public static String GETENV_CHA_PURPOSE = "__094";
    final public static String STATUS_CHA_PURPOSE = "__095";
    
    /**
     * The monitor usage keys __096 to __099 and the purpose keys __100 to __103 share one order,
     * so each purpose key is its usage key plus 4: USAGE_UNMONITOR_HOST __099 + 4 =
     * UNMONITOR_HOST_PURPOSE __103.
     */
    final public static String USAGE_MONITOR_DB = "__096";
    final public static String USAGE_UNMONITOR_DB = "__097";
    final public static String USAGE_MONITOR_HOST = "__098";
    final public static String USAGE_UNMONITOR_HOST = "__099";
    final public static String MONITOR_DB_PURPOSE = "__100";
    final public static String UNMONITOR_DB_PURPOSE = "__101";
    final public static String MONITOR_HOST_PURPOSE ="__102";
    final public static String UNMONITOR_HOST_PURPOSE ="__103";
    /**
     * VERB_MONITOR_DESCRIPTION and VERB_UNMONITOR_DESCRIPTION are __104 and __105; the later
     * VERB_TRANSFER_DESCRIPTION is __635.
     */
    final public static String VERB_MONITOR_DESCRIPTION ="__104";
    final public static String VERB_UNMONITOR_DESCRIPTION ="__105";
    final public static String USAGE_RELOCATE_FS ="__106";
    final public static String RELOCATE_FS_PURPOSE ="__107";    
    final public static String SYSDBA ="__108";
    final public static String SYSOPER ="__109";
    final public static String DEFINE_NODE_STAT_CHA ="__110";
    final public static String DEFINE_SERV_POOL_STAT_CHA ="__111";
    final public static String ADMIN_DB_NODES ="__112";
    final public static String DEFINE_ADD_DBROLE ="__113";
    final public static String DB_RUNNING_STAT = "__114";
    final public static String DB_NAME_RUNNING = "__115";
    final public static String DB_RUN_WITH_SERV_STAT = "__116";
    /**
     * The update keys from __117 to __122 come in purpose-then-usage pairs, each usage one more
     * than its purpose: UPDATE_MGMTDB_PURPOSE __121 and USAGE_UPDATE_MGMTDB __122.
     */
    final public static String UPDATE_INSTANCE_PURPOSE = "__117";
    final public static String USAGE_UPDATE_INSTANCE = "__118";
    final public static String UPDATE_SI_DATABASE_PURPOSE = "__119";
    final public static String USAGE_SI_UPDATE_DATABASE = "__120";
    final public static String UPDATE_MGMTDB_PURPOSE = "__121";
    final public static String USAGE_UPDATE_MGMTDB = "__122";
    final public static String DEFINE_SRVPOOL_NAME = "__123";
    final public static String USAGE_SI_CONFIG_SERV = "__124";
    
    final public static String USAGE_SI_STAT_SERV = "__125";
    final public static String DEFINE_THISVERSION_STAT = "__126" ;
    final public static String STAT_DB_VERSION = "__127";
    final public static String DEFINE_THISHOME_STAT = "__128";
    final public static String DEFINE_FAILOVER_STOP_INST = "__129";
    final public static String PDBNAME = "__130";
    final public static String PDBSVC = "__131";
    
    final public static String DEFINE_ONLYREPOS = "__132";
    /**
     * The VM usage keys __133 to __142 and the purpose keys __143 to __152 share one verb order,
     * so each purpose key is its usage key plus 10: USAGE_RELOCATE_VM __138 + 10 =
     * RELOCATE_VM_PURPOSE __148.
     */
    final public static String USAGE_ADD_VM = "__133";
    final public static String USAGE_CONFIG_VM = "__134";
    final public static String USAGE_DISABLE_VM = "__135";
    final public static String USAGE_ENABLE_VM = "__136";
    final public static String USAGE_MODIFY_VM = "__137";
    final public static String USAGE_RELOCATE_VM = "__138";
    final public static String USAGE_REMOVE_VM = "__139";
    final public static String USAGE_START_VM = "__140";
    final public static String USAGE_STOP_VM = "__141";
    final public static String USAGE_STATUS_VM = "__142";
    final public static String ADD_VM_PURPOSE = "__143";
    final public static String CONFIG_VM_PURPOSE = "__144";
    final public static String DISABLE_VM_PURPOSE = "__145";
    final public static String ENABLE_VM_PURPOSE = "__146";
    final public static String MODIFY_VM_PURPOSE = "__147";
    final public static String RELOCATE_VM_PURPOSE = "__148";
    final public static String REMOVE_VM_PURPOSE = "__149";
    final public static String START_VM_PURPOSE = "__150";
    final public static String STOP_VM_PURPOSE = "__151";
    final public static String STATUS_VM_PURPOSE = "__152";    
    /**
     * From DEFINE_VM_NAME (__153) to DEFINE_REMOVEVM_LIST (__157) each key has a KVM twin exactly
     * 447 higher, as the VM usage and purpose keys do: __157 + 447 = DEFINE_REMOVEKVM_LIST __604.
     * DEFINE_SRC_NODE (__158) has no KVM twin, so from the check-interval key on the offset is
     * 446, and later smaller.
     */
    final public static String DEFINE_VM_NAME = "__153";
    final public static String DEFINE_VM = "__154";
    final public static String DEFINE_VM_LIST = "__155";
    final public static String DEFINE_ADDVM_LIST = "__156";
    final public static String DEFINE_REMOVEVM_LIST = "__157";
    final public static String DEFINE_SRC_NODE = "__158";
    final public static String DEFINE_VM_CHECK_INTERVAL = "__159";
    final public static String DEFINE_VM_STOP_TIMEOUT = "__160";
    final public static String DEFINE_NODE_LIST = "__161";
    final public static String STATUS_VM_RUNNING_ON_NODE = "__162";
    final public static String STATUS_VM_RES_NOT_RUNNING_ON_NODE = "__163";
    final public static String STATUS_VM_NOT_RUNNING = "__164";
    final public static String STATUS_VM = "__165";    
    final public static String VM_RESOURCE_NAME = "__166";
    final public static String CONFIG_VM_LIST = "__167";
    final public static String OVMM_VM_ID_LIST = "__168"; 
    final public static String OVMM_VM_NAME_LIST = "__169";
    final public static String VM_SERVERPOOL = "__170";
    final public static String VM_SERVERCATEGORY = "__171";
    final public static String VM_NODE = "__172";
    final public static String VM_STOP_TIMEOUT = "__173";
    final public static String VM_CHECK_INTERVAL = "__174";
    final public static String VM_RESOURCE_ENABLED = "__175";
    final public static String VM_RESOURCE_DISABLED = "__176";
    final public static String VM_ENABLED_NODES = "__177";
    final public static String VM_DISABLED_NODES = "__178"; 
    final public static String VM_DISABLED_VMS = "__179";
    final public static String USAGE_ADD_OVMM = "__180";
    final public static String USAGE_MODIFY_OVMM = "__181";
    final public static String USAGE_CONFIG_OVMM = "__182";
    final public static String USAGE_REMOVE_OVMM = "__183";
    final public static String ADD_OVMM_PURPOSE = "__184";
    final public static String MODIFY_OVMM_PURPOSE = "__185";
    final public static String CONFIG_OVMM_PURPOSE = "__186";
    final public static String REMOVE_OVMM_PURPOSE = "__187";
    final public static String DEFINE_DEST_NODE = "__188";
    /**
     * The four USAGE_*_VM_NEW keys, __189 to __192, are separate from the earlier disable, enable,
     * modify and relocate usage keys __135 to __138.
     */
    final public static String USAGE_DISABLE_VM_NEW = "__189";
    final public static String USAGE_ENABLE_VM_NEW = "__190";
    final public static String USAGE_MODIFY_VM_NEW = "__191";
    final public static String USAGE_RELOCATE_VM_NEW = "__192";
    final public static String DEFINE_HOME4CONFIGDB = "__193";
    final public static String DEFINE_HOME4STATUSDB = "__194";
    final public static String DEFINE_SID = "__195";
    final public static String DEFINE_DRAIN_TIMEOUT = "__196";
    final public static String DEFINE_STOP_OPTIONS_SERV = "__197";
    final public static String DEFINE_EMAIL_ADDRESS = "__198";
    final public static String DEFINE_MAIL_SERVER_ADDRESS = "__199";
    final public static String DEFINE_MAIL_SERVER_PORT = "__200";
    /**
     * UPDATE_IOSERVER_PURPOSE and USAGE_UPDATE_IOSERVER end this stretch at __201 and __202; the
     * next key is __217, so __203 to __216 are not used.
     */
    final public static String UPDATE_IOSERVER_PURPOSE = "__201";
    final public static String USAGE_UPDATE_IOSERVER   = "__202";
    /* CCMB */
    final public static String ADD_CCMB_PURPOSE = "__217";
    final public static String USAGE_ADD_CCMB = "__218";
    final public static String CONFIG_CCMB_PURPOSE = "__219";
    final public static String USAGE_CONFIG_CCMB = "__220";
    final public static String REMOVE_CCMB_PURPOSE = "__221";
    final public static String USAGE_REMOVE_CCMB = "__222";
    final public static String START_CCMB_PURPOSE = "__223";
    final public static String USAGE_START_CCMB = "__224";
    final public static String STOP_CCMB_PURPOSE = "__225";
    final public static String USAGE_STOP_CCMB = "__226";
    final public static String STATUS_CCMB_PURPOSE = "__227";
    final public static String USAGE_STATUS_CCMB = "__228";
    final public static String ENABLE_CCMB_PURPOSE = "__229";
    final public static String USAGE_ENABLE_CCMB = "__230";
    final public static String DISABLE_CCMB_PURPOSE = "__231";
    final public static String USAGE_DISABLE_CCMB = "__232";
    final public static String DEFINE_CLIENTCLUSTER = "__233";
    
    /**
     * Written as "public static final" rather than "final public static"; Java does not care about
     * modifier order, and in an interface the modifiers are implied anyway, so this field behaves
     * like every other.
     */
    public static final String ONS_STARTED = "__234";
    final public static String DEFINE_QOSMSERVER_PORT = "__235";

    /**
     * The QOSMSERVER purpose keys __236 to __246 and usage keys __247 to __257 come in different
     * verb orders, so most pairs do not share a fixed offset: only the modify and predict pairs
     * differ by 11, for instance PREDICT_QOSMSERVER_PURPOSE __246 and USAGE_PREDICT_QOSMSERVER
     * __257. The status usage key is named USAGE_STAT_QOSMSERVER.
     */
    final public static String ENABLE_QOSMSERVER_PURPOSE = "__236";
    final public static String DISABLE_QOSMSERVER_PURPOSE = "__237";
    final public static String START_QOSMSERVER_PURPOSE = "__238";
    final public static String STOP_QOSMSERVER_PURPOSE = "__239";
    final public static String RELOCATE_QOSMSERVER_PURPOSE = "__240";
    final public static String STATUS_QOSMSERVER_PURPOSE = "__241";
    final public static String ADD_QOSMSERVER_PURPOSE = "__242";
    final public static String REMOVE_QOSMSERVER_PURPOSE = "__243";
    final public static String MODIFY_QOSMSERVER_PURPOSE = "__244";
    final public static String CONFIG_QOSMSERVER_PURPOSE = "__245";
    final public static String PREDICT_QOSMSERVER_PURPOSE = "__246";
    final public static String USAGE_CONFIG_QOSMSERVER = "__247";
    final public static String USAGE_START_QOSMSERVER = "__248";
    final public static String USAGE_STOP_QOSMSERVER = "__249";
    final public static String USAGE_STAT_QOSMSERVER = "__250";
    final public static String USAGE_ADD_QOSMSERVER = "__251";
    final public static String USAGE_REMOVE_QOSMSERVER = "__252";
    final public static String USAGE_ENABLE_QOSMSERVER = "__253";
    final public static String USAGE_DISABLE_QOSMSERVER = "__254";
    final public static String USAGE_MODIFY_QOSMSERVER = "__255";
    final public static String USAGE_RELOCATE_QOSMSERVER = "__256";
    final public static String USAGE_PREDICT_QOSMSERVER = "__257";
    /**
     * The OHOME keys from __258 to __275 come in usage-then-purpose pairs, each purpose key one
     * more than its usage key (USAGE_STOP_OHOME __268, STOP_OHOME_PURPOSE __269), the reverse of
     * the CCMB pairs.
     */
    final public static String USAGE_ADD_OHOME = "__258";
    final public static String ADD_OHOME_PURPOSE = "__259";
    final public static String USAGE_MODIFY_OHOME = "__260";
    final public static String MODIFY_OHOME_PURPOSE = "__261";

    final public static String USAGE_REMOVE_OHOME = "__262";
    final public static String REMOVE_OHOME_PURPOSE = "__263";
    final public static String USAGE_CONFIG_OHOME = "__264";
    final public static String CONFIG_OHOME_PURPOSE = "__265";
    final public static String USAGE_START_OHOME = "__266";
    final public static String START_OHOME_PURPOSE = "__267";
    final public static String USAGE_STOP_OHOME = "__268";
    final public static String STOP_OHOME_PURPOSE = "__269";
    final public static String USAGE_STATUS_OHOME = "__270";
    final public static String STATUS_OHOME_PURPOSE = "__271";
    final public static String USAGE_ENABLE_OHOME = "__272";
    final public static String ENABLE_OHOME_PURPOSE = "__273";
    final public static String USAGE_DISABLE_OHOME = "__274";
    final public static String DISABLE_OHOME_PURPOSE = "__275";
    final public static String OHOME_RUNNING_NODE = "__276";
    final public static String OHOME_NOT_RUNNING = "__277";
    final public static String OHOME_STATUS_ENABLED = "__278";
    final public static String OHOME_STATUS_DISABLED = "__279";
    final public static String OHOME_NAME = "__280";
    final public static String OHOME_PATH = "__281";
    final public static String OHOME_TYPE = "__282";
    final public static String OHOME_NODELIST = "__283";
    final public static String OHOME_SHARED_TRUE = "__284";
    final public static String OHOME_SHARED_FALSE = "__285";
    final public static String OHOME_OBASE = "__286";
    final public static String OHOME_DATABASES = "__287";
    final public static String OHOME_LISTENERS = "__288";
    final public static String OHOME_ENABLED_NODE = "__289";
    final public static String OHOME_DISABLED_NODE = "__290";
    /**
     * The single-instance OHOME usage keys take __291 to __296; they have no purpose keys of their
     * own among these constants.
     */
    final public static String USAGE_SI_ADD_OHOME = "__291";
    final public static String USAGE_SI_MODIFY_OHOME = "__292";
    final public static String USAGE_SI_START_OHOME = "__293";
    final public static String USAGE_SI_STOP_OHOME = "__294";
    final public static String USAGE_SI_ENABLE_OHOME = "__295";
    final public static String USAGE_SI_DISABLE_OHOME = "__296";
    final public static String OHOME_SI_RUNNING = "__297";
    final public static String DEFINE_CONFIG_GNS_INSTANCES = "__298";
    final public static String DEFINE_MODIFY_GNS_ROLE = "__299";
    final public static String DEFINE_MODIFY_GNS_FORCE = "__300";
    final public static String DEFINE_EXPORT_GNS_ROLE = "__301";
    final public static String GNS_CONFIG_INSTANCES = "__302";
    /**
     * DEFINE_FAILOVER_RESTORE is __303; the later DEFINE_FAILOVER_RESTORE2 is __342, a distinct
     * key.
     */
    final public static String DEFINE_FAILOVER_RESTORE = "__303";
    final public static String SRV_CFG_FRESTORE = "__304";
    final public static String SCAN_VIP_CONFIG_INACTIVE = "__305";
    final public static String DEFINE_CSS_CRITICAL ="__306";
    final public static String CSS_CRITICAL ="__307";
    final public static String USAGE_MODIFY_ASM_2 ="__308";
    final public static String USAGE_ADD_ASM_2 ="__309";
    final public static String DEFINE_ADD_MOUNTOWNER="__310";
    final public static String DEFINE_MODIFY_MOUNTOWNER="__311";
    final public static String DEFINE_RESOURCE="__312";
    /**
     * The resource keys __313 to __320 come in define-then-label pairs, each label one more than
     * its define key: DEFINE_MAX_MEMORY __319, MAX_MEMORY __320.
     */
    final public static String DEFINE_CPU_COUNT="__313";
    final public static String CPU_COUNT="__314";
    final public static String DEFINE_CPU_CAP="__315";
    final public static String CPU_CAP="__316";
    final public static String DEFINE_MEMORY_TARGET="__317";
    final public static String MEMORY_TARGET="__318";
    final public static String DEFINE_MAX_MEMORY="__319";
    final public static String MAX_MEMORY="__320";
    /**
     * The NETSTORAGESRV usage keys __321 to __328 and the purpose keys __329 to __336 share one
     * verb order, so each purpose key is its usage key plus 8: USAGE_STOP_NETSTORAGESRV __328 + 8
     * = STOP_NETSTORAGESRV_PURPOSE __336.
     */
    final public static String USAGE_ADD_NETSTORAGESRV="__321";
    final public static String USAGE_CONFIG_NETSTORAGESRV="__322";
    final public static String USAGE_ENABLE_NETSTORAGESRV="__323";
    final public static String USAGE_DISABLE_NETSTORAGESRV="__324";
    final public static String USAGE_REMOVE_NETSTORAGESRV="__325";
    final public static String USAGE_START_NETSTORAGESRV="__326";
    final public static String USAGE_STATUS_NETSTORAGESRV="__327";
    final public static String USAGE_STOP_NETSTORAGESRV="__328";
    final public static String ADD_NETSTORAGESRV_PURPOSE="__329";
    final public static String CONFIG_NETSTORAGESRV_PURPOSE="__330";
    final public static String ENABLE_NETSTORAGESRV_PURPOSE="__331";
    final public static String DISABLE_NETSTORAGESRV_PURPOSE="__332";
    final public static String REMOVE_NETSTORAGESRV_PURPOSE="__333";
    final public static String START_NETSTORAGESRV_PURPOSE="__334";
    final public static String STATUS_NETSTORAGESRV_PURPOSE="__335";
    final public static String STOP_NETSTORAGESRV_PURPOSE="__336";
    /**
     * DEFINE_RF_POOL (__337) and RFSERVICE (__338) are in the usage family, while DEFINE_RF is
     * "_514" in the single-underscore family.
     */
    final public static String DEFINE_RF_POOL = "__337";
    final public static String RFSERVICE = "__338";
    final public static String DEFINE_DEFAULT_NETNUM = "__339";
    final public static String DEFAULT_NETNUM = "__340";
    final public static String UNSUPPORTED_OPTION_ACCELERATORVOLS="__341";
    final public static String DEFINE_FAILOVER_RESTORE2 = "__342";
    final public static String DEFINE_RHP_TLS_ENABLED = "__343";
    final public static String DEFINE_HUB_SERVICE = "__344";
    final public static String SRV_HUB_SERVICE = "__345";
    final public static String DEFINE_OVERRIDE_POOL_LIST = "__346" ;
    /**
     * From __347 to __370 the DHCPPROXY and TFTP keys alternate per verb, each as a
     * usage-then-purpose pair with the purpose one higher: for add, DHCPPROXY takes __347 and
     * __348 and TFTP takes __349 and __350. The DHCPPROXY remove, status and config keys come
     * later at __484 to __489, with no TFTP counterparts.
     */
    final public static String USAGE_ADD_DHCPPROXY="__347";
    final public static String ADD_DHCPPROXY_PURPOSE="__348";
    final public static String USAGE_ADD_TFTP="__349";
    final public static String ADD_TFTP_PURPOSE="__350";
    final public static String USAGE_MODIFY_DHCPPROXY="__351";
    final public static String MODIFY_DHCPPROXY_PURPOSE="__352";
    final public static String USAGE_MODIFY_TFTP="__353";
    final public static String MODIFY_TFTP_PURPOSE="__354";
    final public static String USAGE_START_DHCPPROXY="__355";
    final public static String START_DHCPPROXY_PURPOSE="__356";
    final public static String USAGE_START_TFTP="__357";
    final public static String START_TFTP_PURPOSE="__358";
    final public static String USAGE_STOP_DHCPPROXY="__359";
    final public static String STOP_DHCPPROXY_PURPOSE="__360";
    final public static String USAGE_STOP_TFTP="__361";
    final public static String STOP_TFTP_PURPOSE="__362";
    final public static String USAGE_ENABLE_DHCPPROXY="__363";
    final public static String ENABLE_DHCPPROXY_PURPOSE="__364";
    final public static String USAGE_ENABLE_TFTP="__365";
    final public static String ENABLE_TFTP_PURPOSE="__366";
    final public static String USAGE_DISABLE_DHCPPROXY="__367";
    final public static String DISABLE_DHCPPROXY_PURPOSE="__368";
    final public static String USAGE_DISABLE_TFTP="__369";
    final public static String DISABLE_TFTP_PURPOSE="__370";
    final public static String DEFINE_NETTYPE="__371";
    final public static String DEFINE_MAC_IP_MAPPING="__372";
    final public static String DEFINE_TFTP_ROOT_PATH="__373";
    final public static String DEFINE_TFTP_SERVER_IP="__374";
    /**
     * The CDP keys from __375 to __394 are usage-then-purpose pairs, each purpose key one more
     * than its usage key. The CDPPROXY keys from __460 repeat the same verb order, so each is its
     * CDP twin plus 85 (USAGE_RELOCATE_CDP __393 + 85 = USAGE_RELOCATE_CDPPROXY __478), and the
     * HTTPD keys from __547 are the CDP twin plus 172.
     */
    final public static String USAGE_ADD_CDP="__375";
    final public static String ADD_CDP_PURPOSE = "__376";
    final public static String USAGE_REMOVE_CDP="__377";
    final public static String REMOVE_CDP_PURPOSE = "__378";
    final public static String USAGE_MODIFY_CDP="__379";
    final public static String MODIFY_CDP_PURPOSE = "__380";
    final public static String USAGE_CONFIG_CDP="__381";
    final public static String CONFIG_CDP_PURPOSE = "__382";
    final public static String USAGE_START_CDP="__383";
    final public static String START_CDP_PURPOSE="__384";
    final public static String USAGE_STOP_CDP="__385";
    final public static String STOP_CDP_PURPOSE="__386";
    final public static String USAGE_STATUS_CDP="__387";
    final public static String STATUS_CDP_PURPOSE="__388";
    final public static String USAGE_ENABLE_CDP="__389";
    final public static String ENABLE_CDP_PURPOSE="__390";
    final public static String USAGE_DISABLE_CDP="__391";
    final public static String DISABLE_CDP_PURPOSE="__392";
    final public static String USAGE_RELOCATE_CDP="__393";
    final public static String RELOCATE_CDP_PURPOSE="__394";
    /**
     * The three CDP define keys, __395 to __397, also have HTTPD twins 172 higher: DEFINE_CDP_PORT
     * __397 + 172 = DEFINE_HTTPD_PORT __569.
     */
    final public static String DEFINE_CDP_ORD_NUMBER="__395";
    final public static String DEFINE_CDP_NODE_NAME="__396";
    final public static String DEFINE_CDP_PORT="__397";
    final public static String DEFINE_PASSFILE_ADMIN="__398";
    final public static String DEFINE_PASSFILE_READONLY="__399";
    /**
     * The cluster ONS usage keys __400 to __409 and purpose keys __410 to __419 share one verb
     * order, so each purpose key is its usage key plus 10: USAGE_EXPORT_CLUSTER_ONS __409 + 10 =
     * EXPORT_CLUSTER_ONS_PURPOSE __419.
     */
    final public static String USAGE_ADD_CLUSTER_ONS="__400";
    final public static String USAGE_CONFIG_CLUSTER_ONS="__401";
    final public static String USAGE_ENABLE_CLUSTER_ONS="__402";
    final public static String USAGE_DISABLE_CLUSTER_ONS="__403";
    final public static String USAGE_MODIFY_CLUSTER_ONS="__404";
    final public static String USAGE_REMOVE_CLUSTER_ONS="__405";
    final public static String USAGE_START_CLUSTER_ONS="__406";
    final public static String USAGE_STATUS_CLUSTER_ONS="__407";
    final public static String USAGE_STOP_CLUSTER_ONS="__408";
    final public static String USAGE_EXPORT_CLUSTER_ONS="__409";

    final public static String ADD_CLUSTER_ONS_PURPOSE="__410";
    final public static String CONFIG_CLUSTER_ONS_PURPOSE="__411";
    final public static String ENABLE_CLUSTER_ONS_PURPOSE="__412";
    final public static String DISABLE_CLUSTER_ONS_PURPOSE="__413";
    final public static String MODIFY_CLUSTER_ONS_PURPOSE="__414";
    final public static String REMOVE_CLUSTER_ONS_PURPOSE="__415";
    final public static String START_CLUSTER_ONS_PURPOSE="__416";
    final public static String STATUS_CLUSTER_ONS_PURPOSE="__417";
    final public static String STOP_CLUSTER_ONS_PURPOSE="__418";
    final public static String EXPORT_CLUSTER_ONS_PURPOSE="__419";
    final public static String DEFINE_CLUSTER_NAME="__420";
    final public static String DEFINE_SCAN_CLIENT="__421";
    final public static String DEFINE_ONS_EXPORT_SCANCLIENTDATA="__422";
    final public static String DEFINE_ALL_ONS="__423";
    /**
     * ONS_RUNNING to ONS_STATUS_DISABLED (__424 to __427) are state labels that live in the usage
     * family; the earlier ONS_STARTED is __234.
     */
    final public static String ONS_RUNNING="__424";
    final public static String ONS_NOT_RUNNING="__425";
    final public static String ONS_STATUS_ENABLED="__426";
    final public static String ONS_STATUS_DISABLED="__427";
    final public static String USAGE_EXPORT_SCAN_LISTENER ="__428";
    final public static String EXPORT_SCAN_LISTENER_PURPOSE="__429";
    final public static String CDP_CONFIG_HEADER = "__430";
    final public static String DEFINE_DISABLED_REASON = "__431" ;
    final public static String DEFINE_ADD_MOUNTGROUP="__432";
    final public static String DEFINE_MODIFY_MOUNTGROUP="__433";
    final public static String DEFINE_ADD_MOUNTPERM="__434";
    final public static String DEFINE_MODIFY_MOUNTPERM="__435";
    
    /**
     * The TFA keys from __436 to __451 are usage-then-purpose pairs, each purpose one higher. The
     * AHF keys from __654 to __671 repeat the same order, so each AHF key is its TFA twin plus
     * 218: USAGE_ADD_TFA __436 + 218 = USAGE_ADD_AHF __654, and TFA_NOT_CONFIGURED __453 + 218 =
     * AHF_NOT_CONFIGURED __671.
     */
    final public static String USAGE_ADD_TFA="__436";
    final public static String ADD_TFA_PURPOSE="__437";
    final public static String USAGE_REMOVE_TFA="__438";
    final public static String REMOVE_TFA_PURPOSE="__439";
    final public static String USAGE_CONFIG_TFA="__440";
    final public static String CONFIG_TFA_PURPOSE="__441";
    final public static String USAGE_START_TFA="__442";
    final public static String START_TFA_PURPOSE="__443";
    final public static String USAGE_STOP_TFA="__444";
    final public static String STOP_TFA_PURPOSE="__445";
    final public static String USAGE_STATUS_TFA="__446";
    final public static String STATUS_TFA_PURPOSE="__447";
    final public static String USAGE_ENABLE_TFA="__448";
    final public static String ENABLE_TFA_PURPOSE="__449";
    final public static String USAGE_DISABLE_TFA="__450";
    final public static String DISABLE_TFA_PURPOSE="__451";
    final public static String TFA_CONFIGURED="__452";
    final public static String TFA_NOT_CONFIGURED="__453";
    final public static String DEFINE_ALLOW="__454";
    final public static String HTTPD_CONFIG_HEADER = "__455";
    final public static String DEFINE_PASSFILE_EVENTS = "__456";
    /**
     * After DEFINE_PASSFILE_EVENTS (__456) the next value is __460, so __457 to __459 are not
     * used.
     */
    final public static String USAGE_ADD_CDPPROXY="__460";
    final public static String ADD_CDPPROXY_PURPOSE = "__461";
    final public static String USAGE_REMOVE_CDPPROXY = "__462";
    final public static String REMOVE_CDPPROXY_PURPOSE = "__463";
    final public static String USAGE_MODIFY_CDPPROXY = "__464";
    final public static String MODIFY_CDPPROXY_PURPOSE = "__465";
    final public static String USAGE_CONFIG_CDPPROXY = "__466";
    final public static String CONFIG_CDPPROXY_PURPOSE = "__467";
    final public static String USAGE_START_CDPPROXY = "__468";
    final public static String START_CDPPROXY_PURPOSE = "__469";
    final public static String USAGE_STOP_CDPPROXY = "__470";
    final public static String STOP_CDPPROXY_PURPOSE = "__471";
    final public static String USAGE_STATUS_CDPPROXY = "__472";
    final public static String STATUS_CDPPROXY_PURPOSE = "__473";
    final public static String USAGE_ENABLE_CDPPROXY = "__474";
    final public static String ENABLE_CDPPROXY_PURPOSE = "__475";
    final public static String USAGE_DISABLE_CDPPROXY = "__476";
    final public static String DISABLE_CDPPROXY_PURPOSE = "__477";
    final public static String USAGE_RELOCATE_CDPPROXY = "__478";
    final public static String RELOCATE_CDPPROXY_PURPOSE = "__479";
    final public static String DEFINE_CDPPROXY_CLIENTNAME = "__480";
    final public static String DEFINE_CDPPROXY_CLIENTTYPE = "__481";
    final public static String CDP_PROXY_CONFIG_HEADER = "__482";
    final public static String DEFINE_CDPPROXY_REMOTESTART  = "__483";
    final public static String USAGE_REMOVE_DHCPPROXY = "__484";
    final public static String REMOVE_DHCPPROXY_PURPOSE = "__485";
    final public static String USAGE_STATUS_DHCPPROXY = "__486";
    final public static String STATUS_DHCPPROXY_PURPOSE = "__487";
    final public static String USAGE_CONFIG_DHCPPROXY = "__488";
    final public static String CONFIG_DHCPPROXY_PURPOSE = "__489";
    /**
     * The two HTTPS define keys, __490 and __491, end this run; __492 to __499 are not used, and
     * the next key is __500.
     */
    final public static String DEFINE_RHP_HTTPS_ENABLED = "__490";
    final public static String DEFINE_QOSMSERVER_HTTPS_ENABLED = "__491";
    final public static String USAGE_CONFIG_ALL = "__500";
    final public static String CONFIG_ALL_PURPOSE = "__501";
    final public static String USAGE_VERSION = "__502";
    /**
     * The ASMNETWORK keys are usage-then-purpose pairs, __503 and __504 for add, __505 and __506
     * for remove.
     */
    final public static String USAGE_ADD_ASMNETWORK = "__503";
    final public static String ADD_ASMNETWORK_PURPOSE = "__504";
    final public static String USAGE_REMOVE_ASMNETWORK = "__505";
    final public static String REMOVE_ASMNETWORK_PURPOSE = "__506";
    final public static String DEFINE_CONFIG_GNS_QUERYCLUSTER = "__507";
    final public static String DEFINE_CONFIG_GNS_QUERY_NAME = "__508";
    final public static String DEFINE_REMOVE_GNS_NAME = "__509";
    final public static String DEFINE_REMOVE_GNS_GUID = "__510";
    /**
     * This value has a single underscore, "_511", so although it sits among usage keys it belongs
     * to the option-title family; that family uses nothing else between _195 and _510, so it
     * clashes with no earlier key. The same holds for the other single-underscore values declared
     * among the usage keys below.
     */
    final public static String DEFINE_START_SERVICE_ROLE = "_511";
    final public static String SRV_TABLE_FAMILY_ID = "_512";
    final public static String DEFINE_TABLE_FAMILY_ID = "_513";
    final public static String DEFINE_RF = "_514";
    /**
     * The ACFSAPPS add, start and stop keys are usage-then-purpose (USAGE_ADD_ACFSAPPS __515,
     * ADD_ACFSAPPS_PURPOSE __516). From REMOVE_ACFSAPPS_PURPOSE (__525) on, the order flips to
     * purpose-then-usage, so there is no single offset from a usage key to its purpose key in this
     * group.
     */
    final public static String USAGE_ADD_ACFSAPPS = "__515";
    final public static String ADD_ACFSAPPS_PURPOSE = "__516";
    /**
     * DEFINE_ACFSAPPS_EDV and DEFINE_ACFSAPPS_ACFSR are "_517" and "_518", in the
     * single-underscore family, between usage keys "__516" and "__519".
     */
    final public static String DEFINE_ACFSAPPS_EDV ="_517";
    final public static String DEFINE_ACFSAPPS_ACFSR="_518";
    final public static String USAGE_START_ACFSAPPS="__519";
    final public static String START_ACFSAPPS_PURPOSE="__520";
    /**
     * The three per-node ACFSAPPS define keys, "_521", "_524" and "_531"/"_532", share digits with
     * no double-underscore key, so each prefix family stays free of duplicates.
     */
    final public static String DEFINE_ACFSAPPS_NODE="_521";
    final public static String USAGE_STOP_ACFSAPPS="__522";
    final public static String STOP_ACFSAPPS_PURPOSE="__523";
    final public static String DEFINE_ACFSAPPS_NODE_STOP="_524";
    final public static String REMOVE_ACFSAPPS_PURPOSE="__525";
    final public static String USAGE_REMOVE_ACFSAPPS ="__526";
    final public static String ENABLE_ACFSAPPS_PURPOSE="__527";
    final public static String USAGE_ENABLE_ACFSAPPS ="__528";
    final public static String DISABLE_ACFSAPPS_PURPOSE="__529";
    final public static String USAGE_DISABLE_ACFSAPPS ="__530";
    final public static String DEFINE_ACFSAPPS_NODE_ENABLE="_531";
    final public static String DEFINE_ACFSAPPS_NODE_DISABLE="_532";
    final public static String CONFIG_ACFSAPPS_PURPOSE="__533";
    final public static String USAGE_CONFIG_ACFSAPPS ="__534";
    final public static String STATUS_ACFSAPPS_PURPOSE="__535";
    final public static String USAGE_STATUS_ACFSAPPS="__536";
    final public static String USAGE_ADD_ACFSR="__537";
    /**
     * The PDB start and stop option keys, "_538" and "_539", and DEFINE_PDB_RANK, "_541", are
     * single-underscore keys placed between usage-family entries.
     */
    final public static String DEFINE_STARTPDBOPTIONS="_538";
    final public static String DEFINE_STOPPDBOPTIONS="_539";
    /**
     * SRV_CFG_RESETSTATE is "__540", in the usage family, while DEFINE_RESET_STATE is "_182" in
     * the option-title family.
     */
    final public static String SRV_CFG_RESETSTATE = "__540";
    final public static String DEFINE_PDB_RANK = "_541";
    /**
     * The MODEL keys are purpose-then-usage pairs: ADD_MODEL_PURPOSE __542 with USAGE_ADD_MODEL
     * __543, and START_MODEL_PURPOSE __545 with USAGE_START_MODEL __546.
     */
    final public static String ADD_MODEL_PURPOSE="__542";;
    final public static String USAGE_ADD_MODEL="__543";
    final public static String DEFINE_MODEL_CLUSTERCONFIG="__544";
    final public static String START_MODEL_PURPOSE="__545";
    final public static String USAGE_START_MODEL="__546";
    final public static String USAGE_ADD_HTTPD="__547";
    final public static String ADD_HTTPD_PURPOSE="__548";
    final public static String USAGE_REMOVE_HTTPD="__549";
    final public static String REMOVE_HTTPD_PURPOSE="__550";
    final public static String USAGE_MODIFY_HTTPD="__551";
    final public static String MODIFY_HTTPD_PURPOSE="__552";
    final public static String USAGE_CONFIG_HTTPD="__553";
    /**
     * Although named CONFIG_HTTP_DAEMON_PURPOSE rather than CONFIG_HTTPD_PURPOSE, this key takes
     * the purpose slot right after USAGE_CONFIG_HTTPD (__553); the same holds for
     * STOP_HTTP_DAEMON_PURPOSE at __558.
     */
    final public static String CONFIG_HTTP_DAEMON_PURPOSE="__554";
    final public static String USAGE_START_HTTPD="__555";
    final public static String START_HTTPD_PURPOSE="__556";
    final public static String USAGE_STOP_HTTPD="__557";
    final public static String STOP_HTTP_DAEMON_PURPOSE="__558";
    final public static String USAGE_STATUS_HTTPD="__559";
    final public static String STATUS_HTTPD_PURPOSE="__560";
    final public static String USAGE_ENABLE_HTTPD="__561";
    final public static String ENABLE_HTTPD_PURPOSE="__562";
    final public static String USAGE_DISABLE_HTTPD="__563";
    final public static String DISABLE_HTTPD_PURPOSE="__564";
    final public static String USAGE_RELOCATE_HTTPD="__565";
    final public static String RELOCATE_HTTPD_PURPOSE="__566";
    final public static String DEFINE_HTTPD_ORD_NUMBER="__567";
    final public static String DEFINE_HTTPD_NODE_NAME="__568";
    final public static String DEFINE_HTTPD_PORT="__569";
    /**
     * DEFINE_FORCE_START is __570; after it the next value is __580, so __571 to __579 are not
     * used.
     */
    final public static String DEFINE_FORCE_START="__570";
    
    /* KVM */
    final public static String USAGE_ADD_KVM ="__580";
    final public static String USAGE_CONFIG_KVM ="__581";
    final public static String USAGE_DISABLE_KVM ="__582";
    final public static String USAGE_ENABLE_KVM ="__583";
    final public static String USAGE_MODIFY_KVM = "__584";
    final public static String USAGE_RELOCATE_KVM ="__585";
    final public static String USAGE_REMOVE_KVM ="__586";
    final public static String USAGE_START_KVM ="__587";
    final public static String USAGE_STOP_KVM ="__588";
    final public static String USAGE_STATUS_KVM ="__589";
    final public static String ADD_KVM_PURPOSE = "__590";
    final public static String CONFIG_KVM_PURPOSE = "__591";
    final public static String DISABLE_KVM_PURPOSE = "__592";
    final public static String ENABLE_KVM_PURPOSE = "__593";
    final public static String MODIFY_KVM_PURPOSE = "__594";
    final public static String RELOCATE_KVM_PURPOSE = "__595";
    final public static String REMOVE_KVM_PURPOSE = "__596";
    final public static String START_KVM_PURPOSE = "__597";
    final public static String STOP_KVM_PURPOSE = "__598";
    final public static String STATUS_KVM_PURPOSE = "__599";
    final public static String DEFINE_KVM_NAME = "__600";
    final public static String DEFINE_KVM = "__601";
    final public static String DEFINE_KVM_LIST = "__602";
    final public static String DEFINE_ADDKVM_LIST = "__603";
    final public static String DEFINE_REMOVEKVM_LIST = "__604";
    final public static String DEFINE_KVM_CHECK_INTERVAL = "__605";
    final public static String DEFINE_KVM_STOP_TIMEOUT = "__606";
    /**
     * From here the KVM labels no longer keep the 447 offset to their VM twins:
     * STATUS_VM_RUNNING_ON_NODE is __162 and STATUS_KVM_RUNNING_ON_NODE is __607, a difference of
     * 445.
     */
    final public static String STATUS_KVM_RUNNING_ON_NODE = "__607";
    final public static String STATUS_KVM_RES_NOT_RUNNING_ON_NODE = "__608";
    final public static String STATUS_KVM_NOT_RUNNING = "__609";
    final public static String STATUS_KVM = "__610";    
    final public static String KVM_RESOURCE_NAME = "__611";
    final public static String CONFIG_KVM_LIST = "__612";
    /**
     * The value __613 is not used: CONFIG_KVM_LIST is __612 and STATUS_KVM_RUNNING is __614.
     */
    final public static String STATUS_KVM_RUNNING = "__614";
    final public static String KVM_NODE = "__615";
    final public static String KVM_STOP_TIMEOUT ="__616";
    final public static String KVM_CHECK_INTERVAL ="__617";
    final public static String KVM_RESOURCE_ENABLED ="__618";
    final public static String KVM_RESOURCE_DISABLED ="__619";
    final public static String KVM_ENABLED_NODES ="__620";
    final public static String KVM_DISABLED_NODES ="__621";
    final public static String KVM_DISABLED_KVMS ="__622";
    final public static String KVM_ID_LIST = "__623";
    final public static String KVM_NAME_LIST = "__624";
    final public static String DEFINE_CHECKEXISTENCE = "__625";
    /**
     * DEFINE_ONS_SKIPREACH_CHECK is "_626", a single-underscore key, between usage-family keys
     * __625 and __627.
     */
    final public static String DEFINE_ONS_SKIPREACH_CHECK= "_626";
    final public static String DEFINE_MOD_DB_ACFS_LIST = "__627";
    final public static String USAGE_SRVCTL_NOUN_DB = "__628";
    final public static String INSTALL_TYPE_DB = "__629";
    final public static String USAGE_ADD_LISTENER_DB = "__630";
	final public static String DEFINE_ADC_SERVICE_LIST = "__631";
    final public static String DEFINE_ADC_SERVICE = "__632";
	/**
	 * The transfer keys take __633 to __635, purpose first, then usage, then the verb description.
	 */
	final public static String TRANSFER_INST_PURPOSE  = "__633";
    final public static String USAGE_TRANSFER_INST = "__634";
    final public static String VERB_TRANSFER_DESCRIPTION = "__635";
    /*
     * MemoryGuard related options
     */ 
    final public static String ADD_MEMORYGUARD_PURPOSE = "__636";
    final public static String USAGE_ADD_MEMORYGUARD = "__637";    
    final public static String START_MEMORYGUARD_PURPOSE = "__638";
    final public static String USAGE_START_MEMORYGUARD = "__639";
    final public static String STOP_MEMORYGUARD_PURPOSE = "__640";
    final public static String USAGE_STOP_MEMORYGUARD = "__641";
    final public static String STATUS_MEMORYGUARD_PURPOSE = "__642";
    final public static String USAGE_STAT_MEMORYGUARD = "__643";
    final public static String CONFIG_MEMORYGUARD_PURPOSE = "__644";
    final public static String USAGE_CONFIG_MEMORYGUARD = "__645";
    final public static String USAGE_REMOVE_MEMORYGUARD  = "__646";                            
    final public static String REMOVE_MEMORYGUARD_PURPOSE = "__647";
    final public static String MODIFY_MEMORYGUARD_PURPOSE = "__648";                            
    final public static String USAGE_MODIFY_MEMORYGUARD = "__649";
    final public static String ENABLE_MEMORYGUARD_PURPOSE = "__650";
    final public static String USAGE_ENABLE_MEMORYGUARD = "__651";
    final public static String DISABLE_MEMORYGUARD_PURPOSE = "__652";
    final public static String USAGE_DISABLE_MEMORYGUARD = "__653";
    
    final public static String USAGE_ADD_AHF="__654";
    final public static String ADD_AHF_PURPOSE="__655";
    final public static String USAGE_REMOVE_AHF="__656";
    final public static String REMOVE_AHF_PURPOSE="__657";
    final public static String USAGE_CONFIG_AHF="__658";
    final public static String CONFIG_AHF_PURPOSE="__659";
    final public static String USAGE_START_AHF ="__660";
    final public static String START_AHF_PURPOSE="__661";
    final public static String USAGE_STOP_AHF ="__662";
    final public static String STOP_AHF_PURPOSE ="__663";
    final public static String USAGE_STATUS_AHF ="__664";
    final public static String STATUS_AHF_PURPOSE ="__665";
    final public static String USAGE_ENABLE_AHF ="__666";
    final public static String ENABLE_AHF_PURPOSE ="__667";
    final public static String USAGE_DISABLE_AHF ="__668";
    final public static String DISABLE_AHF_PURPOSE ="__669";
    final public static String AHF_CONFIGURED ="__670";
    final public static String AHF_NOT_CONFIGURED ="__671";
    final public static String DEFINE_TEMPLATE_TIMEOUT ="__672";
    /**
     * After DEFINE_TEMPLATE_TIMEOUT (__672) the next value is __685, so __673 to __684 are not
     * used. The three KVM labels __685 to __687 come before their define keys __688 to __690, so
     * each define key is its label plus 3: KVM_XMLPATH __686 + 3 = DEFINE_KVM_XMLPATH __689.
     */
    final public static String KVM_DBVM = "__685";
    final public static String KVM_XMLPATH = "__686";
    final public static String KVM_ACFSPATH = "__687";
    final public static String DEFINE_KVM_DBVM = "__688";
    final public static String DEFINE_KVM_XMLPATH = "__689";
    final public static String DEFINE_KVM_ACFSPATH = "__690";
    /**
     * From here the KVM define and label keys are adjacent pairs, define first:
     * DEFINE_KVM_PLACEMENT __691 and KVM_PLACEMENT __692. The description pair skips __696 (__695
     * then __697), and the start-timeout pair reverses, label __700 then define __701.
     */
    final public static String DEFINE_KVM_PLACEMENT = "__691";
    final public static String KVM_PLACEMENT = "__692";
    final public static String DEFINE_KVM_FAILOVER = "__693";
    final public static String KVM_FAILOVER = "__694";
    final public static String DEFINE_KVM_DESCRIPTION = "__695";
    final public static String KVM_DESCRIPTION = "__697";
    final public static String DEFINE_KVM_AUTOSTART = "__698";
    final public static String KVM_AUTOSTART = "__699";
    final public static String KVM_START_TIMEOUT = "__700";
    final public static String DEFINE_KVM_START_TIMEOUT = "__701";
    /**
     * The export CDP pair is usage-then-purpose, __702 and __703; the update pair has
     * DEFINE_CDP_VALIDITY between them, so USAGE_UPDATE_CDP is __710 and UPDATE_CDP_PURPOSE is
     * __712. The values __706 to __709 are not used.
     */
    final public static String USAGE_EXPORT_CDP="__702";
    final public static String EXPORT_CDP_PURPOSE="__703";
    final public static String DEFINE_CDP_CLIENTCERT="__704";
    final public static String DEFINE_CDP_PATH="__705";
    final public static String USAGE_UPDATE_CDP="__710";
    final public static String DEFINE_CDP_VALIDITY="__711";
    final public static String UPDATE_CDP_PURPOSE="__712";
    /**
     * The RHP define keys take __713 to __717, followed by SSH_PORT at __718.
     */
    final public static String DEFINE_RHP_DB_TYPE = "__713";
    final public static String DEFINE_RHP_CONN_STRING = "__714";
    final public static String DEFINE_RHP_DB_USR_ADMIN = "__715" ;
    final public static String DEFINE_RHP_P12_CERTPATH = "__716" ;
    final public static String DEFINE_RHP_CERTNAME = "__717";
    final public static String SSH_PORT = "__718";
    final public static String USAGE_MODIFY_LISTENER_DB = "__719";
    /**
     * "_720" and "_721" belong to the single-underscore family, while CONN_DESC and
     * DEFINE_LIVE_MIGRATION below are "__720" and "__721"; "_720".equals("__720") is false, so the
     * same digits serve two keys without a clash.
     */
    final public static String DEFINE_CONFIG_EXPORTFILE = "_720";
    final public static String DEFINE_CONFIG_IMPORTFILE = "_721";
    final public static String CONN_DESC = "__720";
    final public static String DEFINE_LIVE_MIGRATION = "__721";
    /**
     * DEFINE_LM_TIMEOUT, "__722", is the highest value in the double-underscore family.
     */
    final public static String DEFINE_LM_TIMEOUT = "__722";    
    /**
     * "99999" has five digits and no underscore, so it cannot equal any four-digit ID or any
     * underscore key here; Integer.parseInt gives 99999, and in a String sort it falls after every
     * numeric ID, since '9' is greater than '1', but before every underscore key.
     */
    final public static String DUMMY="99999";
}
