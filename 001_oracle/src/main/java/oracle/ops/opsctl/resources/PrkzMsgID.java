/*
 * Defines the string message ids that the Prkz tool refers to, as constants in an interface, so
 * each one is implicitly public, static and final and can be named as PrkzMsgID.NAME or inherited
 * by a class that implements the interface. The interface holds no methods and no mutable state;
 * each value is only a key, and the message text it maps to is not defined here. Most ids are
 * four-digit decimal strings grouped loosely by resource kind, a later block uses
 * underscore-prefixed three-digit strings, and one five-digit value closes the list. Every value
 * shown is distinct, so no two constants share an id.
 */
package oracle.ops.opsctl.resources;

/**
 * List of message ids used by Prkz tool.
 */
public interface PrkzMsgID {
    /**
     * The facility name is kept as its own constant, and none of the id strings below contain it,
     * so an id such as "1000" does not carry the facility by itself.
     */
    String facility = "Prkz";

    // Messages specific to Prkz//

    String ADD_EXPORTFS_PURPOSE           = "1000";
    /**
     * Purpose ids come in one pair per verb for the two nouns, but the order inside a pair is not
     * fixed. Add puts EXPORTFS first (1000, then 1001), while remove through disable put HAVIP
     * first (1002, 1003 and so on up to 1015). Whether an id is odd or even therefore does not
     * tell which noun it belongs to.
     */
    String ADD_HAVIP_PURPOSE              = "1001";
    String REMOVE_HAVIP_PURPOSE           = "1002";
    String REMOVE_EXPORTFS_PURPOSE        = "1003";
    String START_HAVIP_PURPOSE            = "1004";
    String START_EXPORTFS_PURPOSE         = "1005";
    String STOP_HAVIP_PURPOSE             = "1006";
    String STOP_EXPORTFS_PURPOSE          = "1007";
    String CONFIG_HAVIP_PURPOSE           = "1008";
    String CONFIG_EXPORTFS_PURPOSE        = "1009";
    String STATUS_HAVIP_PURPOSE           = "1010";
    String STATUS_EXPORTFS_PURPOSE        = "1011";
    String ENABLE_HAVIP_PURPOSE           = "1012";
    String ENABLE_EXPORTFS_PURPOSE        = "1013";
    String DISABLE_HAVIP_PURPOSE          = "1014";
    String DISABLE_EXPORTFS_PURPOSE       = "1015";
    String HAVIP_RUNNING_NODE             = "1016";

    /**
     * Ids 1016 to 1023 form two matching status sets, HAVIP then EXPORTFS, each with running on a
     * node, not running, enabled and disabled in that order. For example, EXPORTFS_RUNNING_NODE is
     * HAVIP_RUNNING_NODE plus four.
     */
    String HAVIP_NOT_RUNNING              = "1017";
    String HAVIP_STATUS_ENABLED           = "1018";
    String HAVIP_STATUS_DISABLED          = "1019";
    String EXPORTFS_RUNNING_NODE          = "1020";
    String EXPORTFS_NOT_RUNNING           = "1021";
    String EXPORTFS_STATUS_ENABLED        = "1022";
    String EXPORTFS_STATUS_DISABLED       = "1023";
    /**
     * These existence, already-enabled and already-disabled ids alternate between the two nouns.
     * The EXPORT_PATH, EXPORT_OPTIONS and EXPORT_CLIENTS labels are placed among them, so the 1024
     * to 1035 range is not grouped by noun.
     */
    String HAVIP_EXIST                    = "1024";
    String EXPORT_CONFIG_EXIST            = "1025";
    String HAVIP_VIPNAME_NOT_EXIST        = "1026";
    String HAVIP_RES_NOT_EXIST            = "1027";
    String EXPORT_PATH                    = "1028";
    String HAVIP_RES_ALREADY_DISABLED     = "1029";
    String EXPORTFS_RES_ALREADY_DISABLED  = "1030";
    String HAVIP_RES_ALREADY_ENABLED      = "1031";
    String EXPORTFS_RES_ALREADY_ENABLED   = "1032";
    String EXPORT_OPTIONS                 = "1033";
    String EXPORT_CLIENTS                 = "1034";
    String HAVIP_RELOCATE_SUCCESS         = "1035";
    /**
     * Modify and relocate purposes sit at 1036 to 1038, after the status ids, so the purpose ids
     * for one noun do not form a single block. Only HAVIP has a relocate purpose here.
     */
    String MODIFY_HAVIP_PURPOSE           = "1036";
    String MODIFY_EXPORTFS_PURPOSE        = "1037";
    String RELOCATE_HAVIP_PURPOSE         = "1038";

    // Messages for havip usage
    String USAGE_ADD_HAVIP                = "1039";
    /**
     * HAVIP has ten usage ids (1039 to 1048), including relocate and modify. EXPORTFS has nine
     * (1049 to 1057) with no relocate, so the two usage sets cannot be matched by a fixed offset.
     */
    String USAGE_RELOCATE_HAVIP           = "1040";
    String USAGE_CONFIG_HAVIP             = "1041";
    String USAGE_ENABLE_HAVIP             = "1042";
    String USAGE_DISABLE_HAVIP            = "1043";
    String USAGE_START_HAVIP              = "1044";
    String USAGE_STOP_HAVIP               = "1045";
    String USAGE_STAT_HAVIP               = "1046";
    String USAGE_REMOVE_HAVIP             = "1047";
    String USAGE_MODIFY_HAVIP             = "1048";

    String USAGE_ADD_EXPORTFS             = "1049";
    String USAGE_CONFIG_EXPORTFS          = "1050";
    String USAGE_ENABLE_EXPORTFS          = "1051";
    String USAGE_DISABLE_EXPORTFS         = "1052";
    String USAGE_START_EXPORTFS           = "1053";
    String USAGE_STOP_EXPORTFS            = "1054";
    String USAGE_STAT_EXPORTFS            = "1055";
    String USAGE_REMOVE_EXPORTFS          = "1056";
    String USAGE_MODIFY_EXPORTFS          = "1057";
    /**
     * HAVIP_ALREADY_EXISTS (1058) and HAVIP_EXIST (1024) are different ids, as are
     * HAVIP_NOT_EXISTS (1059) and HAVIP_VIPNAME_NOT_EXIST (1026). Similar names here do not mean
     * shared values, so select by the exact constant name.
     */
    String HAVIP_ALREADY_EXISTS           = "1058";
    String HAVIP_NOT_EXISTS               = "1059";
    String EXPORTFS_EXPNAME_NOT_EXIST     = "1060";
    String EXPORTFS_RES_NOT_EXIST         = "1061";
    String AMBIGUOUS_NETTYPE_MODIFICATION = "1062";
    String HAVIP_STATUS_ENABLED_NODE      = "1063";
    String HAVIP_STATUS_DISABLED_NODE     = "1064";
    String EXPORTFS_INVALID_OPT_COMBINATION = "1065";
    String INVALID_SUBNET_STRING            = "1066";
    String INVALID_NETMASK_STRING           = "1067";
    /**
     * The UNSUPPORTED_NOUN_* ids are spread out: WINDOWS is 1068, CLIENT_CLUSTER is 1078 and
     * ASM_CLUSTER is 1131. Each has its own id, so a check for one platform or cluster kind uses
     * its own constant.
     */
    String UNSUPPORTED_NOUN_WINDOWS         = "1068";
    String MODIFY_ADDRESS_TYPE_TO_BOTH_ERROR = "1069";
    String MODIFY_NODEAPPS_NETTYPE_ERROR = "1070";
    String MODIFY_HAVIP_NETNUM_ERROR = "1071";
    String SCAN_NAME_IN_USE_ERROR = "1072";
    String NETTYPE_MIXED_MODIFICATION_FAILED = "1073";
    String SUBNET_DOES_NOT_MATCH_EXISTING = "1074";
    String MODIFY_NETWORK_IPTYPE_ERROR = "1075";
    String MIXED_NETWORK_ERROR = "1076";
    String GNS_NO_DOMAIN_SERVED = "1077";
    String UNSUPPORTED_NOUN_CLIENT_CLUSTER = "1078";
    String INVALID_INVITED_SUBNETS_SYNTAX = "1079";
    String VIP_NETNUM_ERROR = "1080";
    String HOME_NODE = "1081";
    String VIP_NAME_DOES_NOT_RESOLVE = "1082";
    String VIP_NAME_RESOLVES_TO_UNKNOWN_ADDRESS = "1083";
    String ADD_NETWORK_SUBNET_WITH_MIXED_NETTYPE_ERROR = "1084";
    String UNEXPECTED_INTERNAL_ERROR = "1085";
    /**
     * MOUNTFS purposes run from 1086 to 1094 in the order add, modify, remove, start, stop,
     * config, status, enable and disable.
     */
    String ADD_MOUNTFS_PURPOSE              = "1086";
    String MODIFY_MOUNTFS_PURPOSE           = "1087";
    String REMOVE_MOUNTFS_PURPOSE           = "1088";
    String START_MOUNTFS_PURPOSE            = "1089";
    String STOP_MOUNTFS_PURPOSE             = "1090";
    String CONFIG_MOUNTFS_PURPOSE           = "1091";
    String STATUS_MOUNTFS_PURPOSE           = "1092";
    String ENABLE_MOUNTFS_PURPOSE           = "1093";
    String DISABLE_MOUNTFS_PURPOSE          = "1094";
    /**
     * The usage ids use a different verb order from the purposes above: config comes fourth here
     * but sixth among the purposes. Adding 9 to a purpose id gives its usage id for add, modify,
     * remove, status, enable and disable (1086 becomes 1095). Start and stop need plus 10 (1089
     * becomes 1099), and config needs plus 7 (1091 becomes 1098).
     */
    String USAGE_ADD_MOUNTFS                = "1095";
    String USAGE_MODIFY_MOUNTFS             = "1096";
    String USAGE_REMOVE_MOUNTFS             = "1097";
    String USAGE_CONFIG_MOUNTFS             = "1098";
    String USAGE_START_MOUNTFS              = "1099";
    String USAGE_STOP_MOUNTFS               = "1100";
    String USAGE_STATUS_MOUNTFS             = "1101";
    String USAGE_ENABLE_MOUNTFS             = "1102";
    String USAGE_DISABLE_MOUNTFS            = "1103";
    /**
     * MOUNTFS reuses the running, not running, enabled and disabled pattern from 1104 to 1107. It
     * then adds field labels for the mount configuration (1108 to 1114) and per-node enabled and
     * disabled ids (1115, 1116).
     */
    String MOUNTFS_RUNNING_NODE             = "1104";
    String MOUNTFS_NOT_RUNNING              = "1105";
    String MOUNTFS_STATUS_ENABLED           = "1106";
    String MOUNTFS_STATUS_DISABLED          = "1107";
    String MOUNTFS_NAME                     = "1108";
    String MOUNTFS_MOUNTPATH                = "1109";
    String MOUNTFS_MOUNTOPTS                = "1110";
    String MOUNTFS_EXPORT_SERVER            = "1111";
    String MOUNTFS_EXPORT_PATH              = "1112";
    String MOUNTFS_MOUNT_TYPE               = "1113";
    String MOUNTFS_USER                     = "1114";
    String MOUNTFS_ENABLED_NODE             = "1115";
    String MOUNTFS_DISABLED_NODE            = "1116";
    /**
     * EXPORT_TYPE follows the MOUNTFS block even though the other EXPORT_* labels sit at 1028,
     * 1033 and 1034. Ids are grouped by when they were added to the list, not by topic.
     */
    String EXPORT_TYPE                      = "1117";
    String EVAL_RES_START_NODES_OPT         = "1118";
    String NOTHING_TO_MODIFY                = "1119";
    String CVU_CONFIG_DESTLOC_EXISTS        = "1120";
    String GIMR_SERVER_NAME                 = "1121";
    String GIMR_SERVER_PORT                 = "1122";
    String GIMR_SERVICE_NAME                = "1123";
    String GIMR_SERVER_CLUSTER_NAME         = "1124";
    /**
     * GIMR_NOT_CONFIGURED is next to the four GIMR_* label ids (1121 to 1124). The NETSTORAGESRV
     * already-enabled and already-disabled ids follow, while the other NETSTORAGESRV status ids
     * are in the underscore series.
     */
    String GIMR_NOT_CONFIGURED              = "1125";
    String NETSTORAGESRV_ALREADY_DISABLED   = "1126";
    String NETSTORAGESRV_ALREADY_ENABLED    = "1127";
    String ONS_REMOTE_SERVER_UNREACHABLE    = "1128";
    String ONS_REMOTE_SERVER_UNKNOWN        = "1129";
    String INVALID_ONS_PORT                 = "1130";
    String UNSUPPORTED_NOUN_ASM_CLUSTER     = "1131";
    String QOSMSERVER_CONFIG_TLSENABLED     = "1132";
    String INVALID_STATUS_REQUEST_MC        = "1133";
    /**
     * The RHPPLSNR usage ids run config, add, disable, enable, remove, modify, stop, stat, start
     * (1134 to 1142). Their purpose ids are underscore values _068 to _076 in a different order,
     * so a usage id and its purpose id have no arithmetic link.
     */
    String USAGE_CONFIG_RHPPLSNR            = "1134";
    String USAGE_ADD_RHPPLSNR               = "1135";
    String USAGE_DISABLE_RHPPLSNR           = "1136";
    String USAGE_ENABLE_RHPPLSNR            = "1137";
    String USAGE_REMOVE_RHPPLSNR            = "1138";
    String USAGE_MODIFY_RHPPLSNR            = "1139";
    String USAGE_STOP_RHPPLSNR              = "1140";
    String USAGE_STAT_RHPPLSNR              = "1141";
    String USAGE_START_RHPPLSNR             = "1142";
    String SERV_DB_NOT_PERMITTED            = "1143";
    String DB_NO_PDBS                       = "1144";

    /**
     * CDP has five status ids, including a stopping state at 1204. TFA (1206 to 1209) has only the
     * four-state pattern: enabled, disabled, running, not running.
     */
    String CDP_ENABLED                      = "1200";
    String CDP_DISABLED                     = "1201";
    String CDP_RUNNING                      = "1202";
    String CDP_NOT_RUNNING                  = "1203";
    String CDP_STOPPING                     = "1204";
    String FORCE_REMOVE_GNS_VIP_REACHABLE   = "1205";
    String TFA_ENABLED                      = "1206";
    String TFA_DISABLED                     = "1207";
    String TFA_RUNNING                      = "1208";
    String TFA_NOT_RUNNING                  = "1209";
    String EVAL_LOCAL_RES_START_NODES_OPT   = "1210";
    String QOSMSERVER_CONFIG_HTTPSENABLED   = "1211";
    /**
     * No constant here holds 1212, so the value after 1211 is 1213. Ids are not contiguous and
     * must not be produced by counting from a neighbour.
     */
    String VIP_TRANSPORT_RES_NOT_EXIST      = "1213";
    String SERV_DIS_OJVM_PATCHING           = "1214";
    String SRV_CFG_JAVA_SERVICE_YES         = "1215";
    String SRV_CFG_JAVA_SERVICE_NO          = "1216";
    String ASMNETWORK_NOT_EXIST             = "1217";
    String ASMNET_RES_ALREADY_STARTED       = "1218";
    String ASMNET_RES_ALREADY_STOPPED       = "1219";
    /**
     * In the ASMNETWORK block, usage and purpose ids alternate without a fixed order. Start has
     * usage 1220 then purpose 1221, stop has purpose 1222 then usage 1223, and config has usage
     * 1224 then purpose 1225.
     */
    String USAGE_START_ASMNETWORK           = "1220";
    String START_ASMNETWORK_PURPOSE         = "1221";
    String STOP_ASMNETWORK_PURPOSE          = "1222";
    String USAGE_STOP_ASMNETWORK            = "1223";
    String USAGE_CONFIG_ASMNETWORK          = "1224";
    String CONFIG_ASMNETWORK_PURPOSE        = "1225";
    String ASM_NETWORK_NOT_RUNNING          = "1226";
    String ASM_NETWORK_RUNNING_NODES        = "1227";
    String USAGE_STATUS_ASMNETWORK          = "1228";
    String STATUS_ASMNETWORK_PURPOSE        = "1229";
    String ASMNETWORK_MODIFY_SUCCESS        = "1230";
    String USAGE_MODIFY_ASMNETWORK          = "1231";
    String MODIFY_ASMNETWORK_PURPOSE        = "1232";
    /**
     * SERV_ADD_FAILBACK_OPTION and SRV_FAILBACK use different prefixes even though they sit side
     * by side. They pair with DEFINE_FAILBACK (_094) in the underscore series.
     */
    String SERV_ADD_FAILBACK_OPTION         = "1233";
    String SRV_FAILBACK                     = "1234";
    String ASMNETWORK_NETNUM_EXISTS         = "1235";


    /**
     * CVUADMIN status ids 1400 to 1404 have no enabled id, unlike the other status sets in this
     * interface. The next ids return to service configuration output.
     */
    String CVUADMIN_CONFIG_NOT_EXISTS       = "1400";
    String CVUADMIN_STILL_RUNNING           = "1401";
    String CVUADMIN_RUNNING_NODES           = "1402";
    String CVUADMIN_NOT_RUNNING             = "1403";
    String CVUADMIN_STATUS_DISABLED         = "1404";
    /**
     * The fastpath yes and no ids follow the same two-value pattern as SRV_CFG_JAVA_SERVICE_YES
     * and _NO (1215, 1216), with yes one below no in both pairs.
     */
    String SRV_CFG_COMMIT_OUTCOME_FASTPATH_YES      = "1405";
    String SRV_CFG_COMMIT_OUTCOME_FASTPATH_NO       = "1406";
    String SRV_ADC_SERVICE                          = "1407";

    String SERV_NODE_NOT_VALID              = "1408";

    // Messages for pdb commands
    String PDB_REMOVE_SUCC                  = "5002";

    /**
     * The pdb series starts at 5002, far above the 1xxx ids, so ids with the leading digit 5 or 6
     * hold the later pdb, service and transfer messages.
     */
    String PROMPT_REMOVE_PDB                = "5003";

    String CANCEL_RM_DB                     = "5004";

    // Syntax for pdb remove
    String USAGE_REMOVE_PDB                 = "5005";

    String REMOVE_PDB_PURPOSE               = "5006";

    String REMOVE_RUNNING_PDB               = "5007";


    /**
     * Start and stop usage ids (5008, 5009) come before their purposes (5010, 5011), so purpose
     * equals usage plus 2 for these two verbs.
     */
    String USAGE_START_PDB                  = "5008";

    String USAGE_STOP_PDB                   = "5009";

    String START_PDB_PURPOSE                = "5010";

    String STOP_PDB_PURPOSE                 = "5011";

    // Syntax for pdb enable/disable
    String USAGE_ENABLE_PDB                 = "5012";

    String USAGE_DISABLE_PDB                = "5013";

    String ENABLE_PDB_PURPOSE               = "5014";

    String DISABLE_PDB_PURPOSE              = "5015";

    /**
     * Config reverses the usual order: purpose 5016 comes before usage 5017. The PDB_CFG_* labels
     * follow from 5018 to 5025, and PDB_CFG_CPUUNIT sits apart at 5036.
     */
    String CONFIG_PDB_PURPOSE               = "5016";
    String USAGE_CONFIG_PDB                 = "5017";
    String PDB_CFG_MAXCPU                   = "5018";
    String PDB_CFG_MINCPU                   = "5019";
    String PDB_CFG_START                    = "5020";
    String PDB_CFG_STOP                     = "5021";
    String PDB_CFG_NAME                     = "5022";
    String PDB_CFG_APPROOT                  = "5023";
    String PDB_CFG_CARDINALITY              = "5024";
    String PDB_CFG_DRAIN                    = "5025";
    String PDB_ENABLED_NODES                = "5026";
    String PDB_DISABLED_NODES               = "5027";
    String PDB_NOT_RUNNING                  = "5028";
    String PDB_RUNNING_NODE                 = "5029";
    String PDB_STATUS_ENABLED               = "5030";
    String PDB_STATUS_DISABLED              = "5031";
    /**
     * 5032 to 5035 are failure and value messages placed among the pdb configuration ids.
     * PDB_MINCPU_VAL (5035) is separate from the PDB_CFG_MINCPU label (5019).
     */
    String POLICY_INVALID_CARD_SVC_FAIL     = "5032";
    String SVC_PDB_REMOVE_FAIL              = "5033";
    String PDB_NO_SERVICES                  = "5034";
    String PDB_MINCPU_VAL                   = "5035";
    String PDB_CFG_CPUUNIT                  = "5036";

    /**
     * HTTPD ids are declared between 5036 and 5037 but hold 1240 to 1243, in the same four-state
     * order as TFA. Declaration order here does not follow value order.
     */
    String HTTPD_ENABLED                    = "1240";
    String HTTPD_DISABLED                   = "1241";
    String HTTPD_RUNNING                    = "1242";
    String HTTPD_NOT_RUNNING                = "1243";
    String PDB_NODE_NOT_IN_POOL             = "5037";
    String PDB_REL_SI                       = "5038";
    String RACONE_PDB_RELOC_VERB            = "5039";

    String PDB_INST_NOT_FOUND               = "5040";
    String PDB_NOPOLICY_DB                  = "5041";
    String CREATE_SERVICE_CARD_FAILED       = "5042";
    String INVALID_STATUS_REQUEST_REMOTE    = "5043";
    String PDB_RANK                         = "5044";
    String PDB_NESTED_APPROOT               = "5045";
    String PDB_REMOVE_RUNNING_PDB           = "5046";
    /**
     * The pdb series jumps from 5046 to 5050. The add, relocate, modify and status usage and
     * purpose ids (5052 to 5059) then alternate usage first.
     */
    String PDB_NOT_FOUND                    = "5050";
    String RELOCATE_PDB_NOPOLICY_DB         = "5051";
    String USAGE_ADD_PDB                    = "5052";
    String ADD_PDB_PURPOSE                  = "5053";
    String USAGE_RELOCATE_PDB               = "5054";
    String RELOCATE_PDB_PURPOSE             = "5055";
    String USAGE_MODIFY_PDB                 = "5056";
    String MODIFY_PDB_PURPOSE               = "5057";
    String USAGE_STATUS_PDB                 = "5058";
    String STATUS_PDB_PURPOSE               = "5059";
    String MODIFY_SVC_PDB_NOT_FOUND         = "5060";
    String INVALID_NUMBER_OF_LSNRS          = "5061";
    /**
     * FS_RES_ALREADY_ENABLED and FS_RES_ALREADY_DISABLED (5062, 5063) are separate from the
     * EXPORTFS and HAVIP already-enabled ids in the 1xxx range.
     */
    String FS_RES_ALREADY_ENABLED           = "5062";
    String FS_RES_ALREADY_DISABLED          = "5063";
    String PDB_ADD_SI_ERROR                   = "5064";

    String SVC_START_ATTEMPT                = "5065";
    String SVC_STARTED_SUCC                 = "5066";
    String SVC_STOP_ATTEMPT                 = "5067";
    String SVC_STOPPED_SUCC                 = "5068";

    /**
     * Single-instance pdb ids split purposes and usages. Remove, start and stop purposes come
     * first (5069 to 5071), then the usage ids (5072 to 5079), then the enable and disable
     * purposes (5080, 5081), then the remove usage (5082). The add, modify, status and config
     * purposes follow at 5083 to 5086.
     */
    String REMOVE_SI_PDB_PURPOSE            = "5069";
    String START_SI_PDB_PURPOSE             = "5070";
    String STOP_SI_PDB_PURPOSE              = "5071";
    String USAGE_SI_ADD_PDB                 = "5072";
    String USAGE_SI_MODIFY_PDB              = "5073";
    String USAGE_SI_CONFIG_PDB              = "5074";
    String USAGE_SI_STATUS_PDB              = "5075";
    String USAGE_SI_START_PDB               = "5076";
    String USAGE_SI_STOP_PDB                = "5077";
    String USAGE_SI_ENABLE_PDB              = "5078";
    String USAGE_SI_DISABLE_PDB             = "5079";
    String ENABLE_SI_PDB_PURPOSE            = "5080";
    String DISABLE_SI_PDB_PURPOSE           = "5081";
    String USAGE_SI_REMOVE_PDB              = "5082";

    String ADD_SI_PDB_PURPOSE               = "5083";
    String MODIFY_SI_PDB_PURPOSE            = "5084";
    String STATUS_SI_PDB_PURPOSE            = "5085";
    String CONFIG_SI_PDB_PURPOSE            = "5086";

    String PDB_NODE_LIST_NOT_PERMITTED      = "5090";

    /**
     * IPv6 is 5091 and IPv4 is 5092, so the pair is ordered IPv6 first.
     */
    String SETTING_SUBNET_TO_IPV6_NOT_ALLOWED = "5091";

    String SETTING_SUBNET_TO_IPV4_NOT_ALLOWED = "5092";

    String GLOBAL_SERV_MGMT_CHECK = "5093";
    String ADC_INVALID_LENGTH = "5094";

    /**
     * Ids 5095 to 5099 cover one home, transfer, instance and node group. DUAL_INST_TRANSFER_STATE
     * ends the 50xx range before AHF starts at 5100.
     */
    String ORACLE_HOME_OLD  = "5095";

    String IS_IN_TRANSFER  = "5096";

    String DB_INSTANCES_OLD = "5097";

    String DB_NODES_OLD  = "5098";

    String DUAL_INST_TRANSFER_STATE = "5099";

    /**
     * AHF repeats the enabled, disabled, running, not running order used by TFA and HTTPD, at 5100
     * to 5103.
     */
    String AHF_ENABLED                    = "5100";
    String AHF_DISABLED                   = "5101";
    String AHF_RUNNING                    = "5102";
    String AHF_NOT_RUNNING                = "5103";

    /**
     * ONS_BAD_STOP_OPTIONS opens the 6xxx series. Its start counterpart, ONS_BAD_START_OPTIONS, is
     * the underscore id _029, so the two sit in different id series.
     */
    String ONS_BAD_STOP_OPTIONS = "6000";

    String PDB_RUNNING_NODE_SVC   = "6001";

    String PDB_OPEN_MODE = "6002";
    String ASM_CONFIG_ORACLE_HOME_ON_NODE = "6003";

    String MODIFY_ONLY_RHPSVIP_ALLOWED = "6004";
    String PDB_ROLE = "6005";

    String DEPRECATED_OPT_VAL = "6006";

    /**
     * The name ends in an underscore and is used exactly as written. It is distinct from
     * PDB_REL_SI (5038), which holds a different id.
     */
    String PDB_RELOCATE_SI_ = "6007";

    String PDB_RELOCATE_RACONE = "6008";

// Defines
    String DEFINE_VERBOSE_NETWORK           = "_001";
    /**
     * Underscore ids are three-digit, zero-padded strings after a leading underscore, so they can
     * never equal a numeric id. Strings in this series compare in the same order as their numbers,
     * for example "_009" before "_010". No constant here holds _030 or _066.
     */
    String DEFINE_HELP_NETWORK              = "_002";
    String DEFINE_FORCE_REMOVE_NETWORK      = "_003";
    String DEFINE_FORCE_STOP_NETWORK        = "_004";
    String DEFINE_VERBOSE_VIP               = "_005";
    String DEFINE_HELP_VIP                  = "_006";
    String DEFINE_NODE_VIP                  = "_007";
    String DEFINE_NET_NUM_VIP               = "_008";
    String DEFINE_FORCE_REMOVE_VIP          = "_009";
    String DEFINE_FORCE_STOP_VIP            = "_010";
    String DEFINE_SUPPRESS_PROMPT_VIP       = "_011";
    String DEFINE_ENV_NAMES_VIP             = "_012";
    String DEFINE_ENV_NAMEVAL_VIP           = "_013";
    String DEFINE_ENV_NAMEVAL_S_VIP         = "_014";
    String DEFINE_ALL_VOLUME_RUNNING_NODES  = "_015";
    String DEFINE_ALL_SCANS                 = "_016";
    String DEFINE_ALL_SCAN_LISTENERS        = "_017";
    String DEFINE_NET_NUM_SCAN              = "_018";
    String DEFINE_NET_NUM_SCAN_LISTENER     = "_019";
    String DEFINE_LEAF_NETWORK              = "_020";
    String DEFINE_SKIP_VIP_CHECK            = "_021";
    String DEFINE_SKIP_ADDRESS_CHECK        = "_022";
    String DEFINE_LSNR_INVITED_NODES        = "_023";
    String DEFINE_LSNR_INVITED_SUBNETS      = "_024";
    String DEFINE_CLIENTDATA                = "_025";
    String DEFINE_CLIENTDATA_MODIFY         = "_026";
    String DEFINE_ONSONLY_START             = "_027";
    String DEFINE_ONSONLY_STOP              = "_028";
    /**
     * ONS_BAD_START_OPTIONS lacks the DEFINE_ prefix but still takes an underscore id. A name's
     * prefix does not tell which series its value is in.
     */
    String ONS_BAD_START_OPTIONS            = "_029";
    String DEFINE_HOMENODE                  = "_031";
    String DEFINE_PING_TARGET               = "_032";
    String DEFINE_SKIP_VIP_ONS              = "_033";
    /**
     * The MOUNTFS defines (_034 to _045) list the fields first, then force remove and force stop,
     * then node start, stop, enable and disable, two by two.
     */
    String DEFINE_MOUNTFS_NAME              = "_034";
    String DEFINE_MOUNTFS_PATH              = "_035";
    String DEFINE_MOUNTFS_EXPORTSERVER      = "_036";
    String DEFINE_MOUNTFS_EXPORTPATH        = "_037";
    String DEFINE_MOUNTFS_MOUNTOPTS         = "_038";
    String DEFINE_MOUNTFS_USER              = "_039";
    String DEFINE_MOUNTFS_FORCE_REMOVE      = "_040";
    String DEFINE_MOUNTFS_FORCE_STOP        = "_041";
    String DEFINE_MOUNTFS_NODE_START        = "_042";
    String DEFINE_MOUNTFS_NODE_STOP         = "_043";
    String DEFINE_MOUNTFS_NODE_ENABLE       = "_044";
    String DEFINE_MOUNTFS_NODE_DISABLE      = "_045";
    String DEFINE_EXPTYPE_ADD               = "_046";
    String DEFINE_EXPTYPE_START             = "_047";
    String DEFINE_EXPTYPE_STOP              = "_048";
    String DEFINE_EXPORT_CLIENTS_ADD        = "_049";
    /**
     * The scan and listener-group config ids (_050, _051, _055) and the NETSTORAGESRV status ids
     * below are output messages that use the underscore series, not option defines.
     */
    String SCAN_STATIC_CONFIG               = "_050";
    String SCAN_DYNAMIC_CONFIG              = "_051";
    String DEFINE_CVU_CV_DESTLOC            = "_052";
    String DEFINE_LSNR_PORT_LIST2           = "_053";
    String DEFINE_LSNR_GROUP                = "_054";
    String LISTENER_GROUP_CONFIG            = "_055";
    /**
     * The NETSTORAGESRV ids _056 to _063 repeat the running, not running, enabled and disabled
     * pattern, plus per-node enabled and disabled ids, like the 1xxx status sets.
     */
    String NETSTORAGESRV_CONFIG_EXIST       = "_056";
    String NETSTORAGESRV_STABLE_STORAGE     = "_057";
    String NETSTORAGESRV_RUNNING_NODE       = "_058";
    String NETSTORAGESRV_NOT_RUNNING        = "_059";
    String NETSTORAGESRV_STATUS_ENABLED     = "_060";
    String NETSTORAGESRV_STATUS_DISABLED    = "_061";
    String NETSTORAGESRV_STATUS_ENABLED_NODE    = "_062";
    String NETSTORAGESRV_STATUS_DISABLED_NODE   = "_063";
    String DEFINE_EXTEND_TO_LEAF                = "_064";
    String DEFINE_TLS_ENABLED                   = "_065";
    String DEFINE_PROXY                         = "_067";

    /**
     * The RHPPLSNR purposes run enable, disable, start, stop, status, modify, config, add, remove
     * (_068 to _076), which is not the order of their usage ids 1134 to 1142.
     */
    String ENABLE_RHPPLSNR_PURPOSE              = "_068";
    String DISABLE_RHPPLSNR_PURPOSE             = "_069";
    String START_RHPPLSNR_PURPOSE               = "_070";
    String STOP_RHPPLSNR_PURPOSE                = "_071";
    String STATUS_RHPPLSNR_PURPOSE              = "_072";
    String MODIFY_RHPPLSNR_PURPOSE              = "_073";
    String CONFIG_RHPPLSNR_PURPOSE              = "_074";
    String ADD_RHPPLSNR_PURPOSE                 = "_075";
    String REMOVE_RHPPLSNR_PURPOSE              = "_076";

    String DEFINE_PL_PORT                       = "_077";
    String RHPPLSNR_STATUS_ENABLED              = "_078";
    String RHPPLSNR_STATUS_DISABLED             = "_079";
    String RHPPLSNR_NOT_RUNNING                 = "_080";
    String RHPPLSNR_RUNNING_NODE                = "_081";
    String RHPPLSNR_ENABLED_NODES               = "_082";
    String RHPPLSNR_DISABLED_NODES              = "_083";
    String DEFINE_USE_FLAG                      = "_084";
    String DEFINE_VIPLESS                       = "_085";
    String DEFINE_PORT_RANGE                    = "_086";
    String DEFINE_HAVIP_TRANSPORT               = "_087";

    /**
     * The transport defines cover start, stop, enable and disable (_088 to _091).
     * DEFINE_HAVIP_TRANSPORT (_087) comes just before them.
     */
    String DEFINE_START_TRANSPORT               = "_088";
    String DEFINE_STOP_TRANSPORT                = "_089";
    String DEFINE_ENABLE_TRANSPORT              = "_090";
    String DEFINE_DISABLE_TRANSPORT             = "_091";
    String DEFINE_CL_PORT                       = "_092";
    String DEFINE_TEMP_LOC                      = "_093";
    String DEFINE_FAILBACK                      = "_094";
    String DEFINE_ASMNET_NUM                    = "_095";
    /**
     * The pdb-related defines (_096 to _109) sit next to the CPU, approot, cardinality, drain and
     * stop-option ids. DEFINE_CPUUNIT (_104) is a separate value from DEFINE_MINCPUUNIT (_097).
     */
    String DEFINE_MAXCPU                        = "_096";
    String DEFINE_MINCPUUNIT                    = "_097";
    String DEFINE_APPROOT                       = "_098";
    String DEFINE_PDB_INSTANCES                 = "_099";
    String DEFINE_PDB_CARDINALITY               = "_100";
    String DEFINE_STOP_SVC_OPTIONS              = "_101";
    String DEFINE_DRAIN_TIMEOUT                 = "_102";
    String DEFINE_SKIP_SUBNET_CHECK             = "_103";
    String DEFINE_CPUUNIT                       = "_104";
    String DEFINE_PDB_STOP_OPTIONS              = "_105";
    String DEFINE_PDB_CURN                      = "_106";
    String DEFINE_PDB_TRGN                      = "_107";
    String DEFINE_NODE_START                    = "_108";
    String DEFINE_PDB_POLICY                    = "_109";
    String DEFINE_GH_VAULT                      = "_110";
    String DEFINE_LSNR_LST                      = "_111";
    String DEFINE_NODE_STOP                     = "_112";
    String DEFINE_CLUSTERNAME_ALIAS             = "_113";
    String DEFINE_EEUJS                         = "_114";
    String DEFINE_EEUJS_DELAY                   = "_115";
    String DEFINE_GNS_VIP                       = "_116";
    String DEFINE_MEMORY_SETTINGS               = "_117";
    String DEFINE_RHPS_VIP                      = "_118";
    String DEFINE_PDB_ROLE                      = "_119";
    String DEFINE_CVU_CV_SKIP_CHECKS            = "_120";
    String DEFINE_SSH_PORT                      = "_121";
    String DEFINE_VERBOSE_STATUS                = "_122";
    String DEFINE_CVU_WRITE_ALERT_INTERVAL      = "_123";
    /**
     * DUMMY is the last constant declared and the only five-digit value, numerically above every
     * other id in this interface.
     */
    String DUMMY                        = "99999";
}
// End of File
