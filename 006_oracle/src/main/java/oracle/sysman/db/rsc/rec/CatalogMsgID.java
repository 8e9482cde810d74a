/*
 * Supplies a fixed set of string keys as public static final fields of one class, grouped by name
 * prefixes such as TABLE_COL_, ADD_, REMOVE_, PP_ and VPC_. Every field's value is exactly its own
 * field name, so all values are distinct and a key reads the same in code as in any text it is
 * matched against. The class has no instance state and no methods, and callers read the fields
 * through the class name. Each field is a compile-time constant, so Java copies its value into
 * every class that uses it, and a changed value only reaches those callers once they are
 * recompiled.
 */
package oracle.sysman.db.rsc.rec;

/**
 * A new field keeps all values distinct only if its value equals its name, as every field below
 * does.
 */
public class CatalogMsgID
{
	/**
	 * The literal here is interned, so == against the same literal elsewhere gives true. A string
	 * read or built at run time must be compared with equals to match.
	 */
	public final static String RECOVERY_CATALOG = "RECOVERY_CATALOG";

	public final static String CATALOG_INFO = "CATALOG_INFO";

	public final static String SCHEDULE = "SCHEDULE";

	public final static String STATUS = "STATUS";

	public final static String RC_ERROR_TITLE = "RC_ERROR_TITLE";
	public final static String NO_DB_KEY_ERROR = "NO_DB_KEY_ERROR"; 
	public final static String UNREGISTER_SUCCESS = "UNREGISTER_SUCCESS"; 
	public final static String REGISTER_SUCCESS = "REGISTER_SUCCESS"; 
	
	public final static String RESYNC_SUCCESS = "RESYNC_SUCCESS"; 

	public final static String CONNECT_STR = "CONNECT_STR";

	public final static String VALIDATE_CATALOG = "VALIDATE_CATALOG";

	/**
	 * REGISTER is a prefix of REGISTER_SUCCESS, REGISTER_ERROR and REGISTER_INTRO. A check such as
	 * startsWith("REGISTER") accepts all four, so only equals picks out this key.
	 */
	public final static String REGISTER = "REGISTER";

	/**
	 * UNREGISTER is "UN" followed by the value of REGISTER. A contains or endsWith test for
	 * "REGISTER" therefore matches both keys, and only equals tells them apart.
	 */
	public final static String UNREGISTER = "UNREGISTER";

	/**
	 * As with REGISTER, RESYNC is a prefix of RESYNC_SUCCESS, RESYNC_ERROR and RESYNC_INTRO.
	 */
	public final static String RESYNC = "RESYNC";

	public final static String CLEAR_SETTINGS = "CLEAR_SETTINGS";

	/**
	 * The trailing digit is part of the value: "REPOS_INTRO1" and "REPOS_INTRO2" differ only in
	 * it, and "REPOS_INTRO" alone equals neither.
	 */
	public final static String REPOS_INTRO1 = "REPOS_INTRO1";

	public final static String REPOS_INTRO2 = "REPOS_INTRO2";

	public final static String REPOS_OPTION1_LABEL = "REPOS_OPTION1_LABEL";

	public final static String RMAN_RECORDS_LABEL = "RMAN_RECORDS_LABEL";

	public final static String RMAN_RECORDS_TIP = "RMAN_RECORDS_TIP";

	public final static String REPOS_OPTION2_LABEL = "REPOS_OPTION2_LABEL";

	public final static String RECOVERY_CATALOG_LABEL = "RECOVERY_CATALOG_LABEL";

	public final static String RECOVERY_CATALOG_ADD = "RECOVERY_CATALOG_ADD";

	public final static String CREDS_TIP = "CREDS_TIP";

	/**
	 * Three keys share the stem REPOS_OPTION1_CONFIRM and end in 1, _AUTO or _REG. A prefix test
	 * on that stem matches all three.
	 */
	public final static String REPOS_OPTION1_CONFIRM1 = "REPOS_OPTION1_CONFIRM1";

	public final static String REPOS_OPTION1_CONFIRM_AUTO = "REPOS_OPTION1_CONFIRM_AUTO";

	public final static String REPOS_OPTION1_CONFIRM_REG = "REPOS_OPTION1_CONFIRM_REG";

	public final static String REPOS_OPTION2_CONFIRM1 = "REPOS_OPTION2_CONFIRM1";

	public final static String REPOS_OPTION2_CONFIRM2 = "REPOS_OPTION2_CONFIRM2";

	public final static String OPERATION_NOCAT_ERROR = "OPERATION_NOCAT_ERROR";

	public final static String REGISTER_ERROR = "REGISTER_ERROR";

	public final static String UNREGISTER_ERROR = "UNREGISTER_ERROR";

	public final static String RESYNC_ERROR = "RESYNC_ERROR";

	public final static String NO_CATALOGS_DROPLIST = "NO_CATALOGS_DROPLIST";

	public final static String SCHEMA_AND_VERSION_ERROR = "SCHEMA_AND_VERSION_ERROR";

	public final static String REGISTER_INTRO = "REGISTER_INTRO";

	public final static String UNREGISTER_INTRO = "UNREGISTER_INTRO";

	public final static String RESYNC_INTRO = "RESYNC_INTRO";

	public final static String CATALOG_LIST = "CATALOG_LIST";

	public final static String LIST_INTRO = "LIST_INTRO";

	public final static String NO_CATALOGS_ITEMS = "NO_CATALOGS_ITEMS";

	public final static String NO_CATALOGS_INFO = "NO_CATALOGS_INFO";
	/**
	 * The eight TABLE_COL_ keys run from here to TABLE_COL_REG_COUNT. TABLE_COL_HOST is a prefix
	 * of TABLE_COL_HOST_CLUSTER, so prefix matching would merge those two.
	 */
	public final static String TABLE_COL_NAME = "TABLE_COL_NAME";
	public final static String TABLE_COL_TYPE = "TABLE_COL_TYPE";
	public final static String TABLE_COL_VERSION = "TABLE_COL_VERSION";
	public final static String TABLE_COL_HOST = "TABLE_COL_HOST";
	public final static String TABLE_COL_HOST_CLUSTER = "TABLE_COL_HOST_CLUSTER";
	public final static String TABLE_COL_REC_USER = "TABLE_COL_REC_USER";
	public final static String TABLE_COL_REC_VER = "TABLE_COL_REC_VER";
	public final static String TABLE_COL_REG_COUNT = "TABLE_COL_REG_COUNT";

	/**
	 * Each of the four TABLE_ACTION_ verbs has a matching verb_SUCCESS and verb_ERROR pair below:
	 * ADD, REMOVE, UPGRADE and EDIT.
	 */
	public final static String TABLE_ACTION_ADD = "TABLE_ACTION_ADD";
	public final static String TABLE_ACTION_REMOVE = "TABLE_ACTION_REMOVE";
	public final static String TABLE_ACTION_UPGRADE = "TABLE_ACTION_UPGRADE";
	public final static String TABLE_ACTION_EDIT = "TABLE_ACTION_EDIT";

	/**
	 * Here the verb comes first and the outcome second. For example, "EDIT" + "_ERROR" gives
	 * "EDIT_ERROR".
	 */
	public final static String ADD_SUCCESS = "ADD_SUCCESS";
	public final static String ADD_ERROR = "ADD_ERROR";
	public final static String EDIT_SUCCESS = "EDIT_SUCCESS";
	public final static String EDIT_ERROR = "EDIT_ERROR";
	public final static String REMOVE_SUCCESS = "REMOVE_SUCCESS";
	public final static String REMOVE_ERROR = "REMOVE_ERROR";
	public final static String UPGRADE_SUCCESS = "UPGRADE_SUCCESS";
	public final static String UPGRADE_ERROR = "UPGRADE_ERROR";

	/**
	 * ADD_DATABASE_INTRODB, ADD_DATABASE_INTROGC and ADD_DATABASE_INTRO2 share the stem
	 * ADD_DATABASE_INTRO, and only their last characters tell them apart.
	 */
	public final static String ADD_DATABASE_TITLE = "ADD_DATABASE_TITLE";
	public final static String ADD_DATABASE_INTRODB = "ADD_DATABASE_INTRODB";
	public final static String ADD_DATABASE_INTROGC = "ADD_DATABASE_INTROGC";
	public final static String ADD_DATABASE_INTRO2 = "ADD_DATABASE_INTRO2";
	public final static String ADD_DATABASE_SEL_TARGET = "ADD_DATABASE_SEL_TARGET";
	public final static String ADD_DATABASE_TARGET = "ADD_DATABASE_TARGET";
	public final static String ADD_DATABASE_SEL_NONTARGET = "ADD_DATABASE_SEL_NONTARGET";

	/**
	 * The ADD_CREDS_, ADD_USER_ and ADD_REVIEW_ groups each have a _TITLE and a _FUNC key,
	 * followed by intro keys.
	 */
	public final static String ADD_CREDS_TITLE = "ADD_CREDS_TITLE";
	public final static String ADD_CREDS_FUNC = "ADD_CREDS_FUNC";
	public final static String ADD_CREDS_INTRO = "ADD_CREDS_INTRO";
	public final static String ADD_CREDS_HOST_INTRO = "ADD_CREDS_HOST_INTRO";
	public final static String ADD_CREDS_HOST_TIP = "ADD_CREDS_HOST_TIP";
	public final static String ADD_CREDS_DB_INTRO = "ADD_CREDS_DB_INTRO";

	public final static String ADD_USER_TITLE = "ADD_USER_TITLE";
	public final static String ADD_USER_FUNC = "ADD_USER_FUNC";
	public final static String ADD_USER_INTRO = "ADD_USER_INTRO";

	public final static String ADD_REVIEW_TITLE = "ADD_REVIEW_TITLE";
	public final static String ADD_REVIEW_FUNC = "ADD_REVIEW_FUNC";
	public final static String ADD_REVIEW_INTRO1 = "ADD_REVIEW_INTRO1";
	public final static String ADD_REVIEW_DATABASE = "ADD_REVIEW_DATABASE";
	public final static String ADD_REVIEW_USER = "ADD_REVIEW_USER";
	/**
	 * ADD_FINISH sits among the ADD_REVIEW_ keys but lacks that prefix, so grouping by
	 * "ADD_REVIEW_" leaves it out.
	 */
	public final static String ADD_FINISH = "ADD_FINISH";
	public final static String ADD_REVIEW_ADD_ROLE = "ADD_REVIEW_ADD_ROLE";
	public final static String ADD_REVIEW_ADD_PRIV = "ADD_REVIEW_ADD_PRIV";

	public final static String ROLE_RECOVERY_CATALOG_OWNER = "ROLE_RECOVERY_CATALOG_OWNER";
	public final static String PRIV_CREATE_TYPE = "PRIV_CREATE_TYPE";

	/**
	 * Only the title key has an EDIT_ counterpart. These four mirror ADD_DATABASE_TITLE,
	 * ADD_CREDS_TITLE, ADD_USER_TITLE and ADD_REVIEW_TITLE.
	 */
	public final static String EDIT_DATABASE_TITLE = "EDIT_DATABASE_TITLE";
	public final static String EDIT_CREDS_TITLE = "EDIT_CREDS_TITLE";
	public final static String EDIT_USER_TITLE = "EDIT_USER_TITLE";
	public final static String EDIT_REVIEW_TITLE = "EDIT_REVIEW_TITLE";

	public final static String REMOVE_TITLE = "REMOVE_TITLE";
	public final static String REMOVE_INTRO = "REMOVE_INTRO";
	public final static String REMOVE_DROP_CATALOG_CHECK = "REMOVE_DROP_CATALOG_CHECK";
	public final static String REMOVE_DROP_CATALOG_TIP = "REMOVE_DROP_CATALOG_TIP";
	/**
	 * REMOVE_CREDS_HOST_INTRO and UPGRADE_CREDS_HOST_INTRO repeat the tail of ADD_CREDS_HOST_INTRO
	 * with a different leading verb.
	 */
	public final static String REMOVE_CREDS_HOST_INTRO = "REMOVE_CREDS_HOST_INTRO";

	public final static String UPGRADE_TITLE = "UPGRADE_TITLE";
	public final static String UPGRADE_INTRO = "UPGRADE_INTRO";
	public final static String UPGRADE_CREDS_HOST_INTRO = "UPGRADE_CREDS_HOST_INTRO";

	public final static String SELECT_USER_TITLE = "SELECT_USER_TITLE";
	public final static String SELECT_USER_OBJECT = "SELECT_USER_OBJECT";
	public final static String SELECT_USER_SEARCH_ITEM = "SELECT_USER_SEARCH_ITEM";
	public final static String MSG_NO_ITEMS_FOUND = "MSG_NO_ITEMS_FOUND";

	/**
	 * The PP_ keys form two triples of TITLE, HEADER and MESSAGE. Here the operation is the suffix
	 * (_ADD, _REMOVE), unlike ADD_SUCCESS, where it is the prefix.
	 */
	public final static String PP_TITLE_ADD = "PP_TITLE_ADD";
	public final static String PP_HEADER_ADD = "PP_HEADER_ADD";
	public final static String PP_MESSAGE_ADD = "PP_MESSAGE_ADD";

	public final static String PP_TITLE_REMOVE = "PP_TITLE_REMOVE";
	public final static String PP_HEADER_REMOVE = "PP_HEADER_REMOVE";
	public final static String PP_MESSAGE_REMOVE = "PP_MESSAGE_REMOVE";
	
	public final static String NOT_AVAILABLE = "NOT_AVAILABLE";
	public final static String WARNING_MAIN_TEXT = "WARNING_MAIN_TEXT";
	public final static String WARNING_HEADER = "WARNING_HEADER";
	public final static String RC_SETTINGS_ERROR_FOR_PHY_STBY = "RC_SETTINGS_ERROR_FOR_PHY_STBY";
	
	public final static String APPLY = "APPLY";
	
	public final static String DATABASE = "DATABASE";
	public final static String VIRTUAL_CATALOG = "VIRTUAL_CATALOG";
	public final static String VIRTUAL_PRIVATE_CATALOG = "VIRTUAL_PRIVATE_CATALOG";
	
	public final static String THE_OPERATION_IS_SUCCESSFUL = "THE_OPERATION_IS_SUCCESSFUL";
	public final static String THE_OPERATION_FAILED = "THE_OPERATION_FAILED";
	
	public final static String ADD_VIRTUAL_CATALOG = "ADD_VIRTUAL_CATALOG";
	/**
	 * PRIV_REGISTER_ has three variants: NONE, DATABASE and BOTH. PRIV_CATALOG_FOR_DATABASE and
	 * the earlier PRIV_CREATE_TYPE share only the PRIV_ prefix.
	 */
	public final static String PRIV_REGISTER_NONE = "PRIV_REGISTER_NONE";
	public final static String PRIV_REGISTER_DATABASE = "PRIV_REGISTER_DATABASE";
	public final static String PRIV_CATALOG_FOR_DATABASE = "PRIV_CATALOG_FOR_DATABASE";
	public final static String PRIV_REGISTER_BOTH = "PRIV_REGISTER_BOTH";
	
	public final static String BUT_ADD_BASE_CATALOG = "BUT_ADD_BASE_CATALOG";
	public final static String BUT_ADD_VPC = "BUT_ADD_VPC";
	
	/**
	 * COL_TYPE and COL_VERSION are suffixes of TABLE_COL_TYPE and TABLE_COL_VERSION, so an
	 * endsWith check matches both keys of each pair.
	 */
	public final static String COL_USERNAME = "COL_USERNAME";
	public final static String COL_CATALOG_USERNAME = "COL_CATALOG_USERNAME";
	public final static String COL_TYPE = "COL_TYPE";
	public final static String COL_DATABASE = "COL_DATABASE";
	public final static String COL_VERSION = "COL_VERSION";
	public final static String COL_AVAILABILITY = "COL_AVAILABILITY";
	
	public final static String TIP_ADD_VPC = "TIP_ADD_VPC";
	public final static String CATALOGS_TABLE_SUMMARY = "CATALOGS_TABLE_SUMMARY";
	
	/**
	 * From here the fields are written static final rather than final static. Java treats both
	 * orders the same, so these are compile-time constants like the rest.
	 */
	public static final String VPC_YES="VPC_YES";
	public static final String VPC_NO="VPC_NO";
	/**
	 * The segment after VPC_ sorts these keys into TAB_, DBINFO_COL_, HDR_, SHDR_, INST_, OPT_,
	 * PROM_, ERR_, ACT_, MSG_ and TIP_ groups.
	 */
	public static final String VPC_TAB_MANAGE_CATALOG_OWNER="VPC_TAB_MANAGE_CATALOG_OWNER";
	public static final String VPC_TAB_MANAGE_REGISTER="VPC_TAB_MANAGE_REGISTER";
	public static final String VPC_TAB_CREATE_VPC="VPC_TAB_CREATE_VPC";
	public static final String VPC_DBINFO_COL_NAME="VPC_DBINFO_COL_NAME";
	public static final String VPC_DBINFO_COL_TYPE="VPC_DBINFO_COL_TYPE";
	public static final String VPC_DBINFO_COL_HOST="VPC_DBINFO_COL_HOST";
	public static final String VPC_HDR_ADD_VPC="VPC_HDR_ADD_VPC";
	public static final String VPC_HDR_EDIT_VPC="VPC_HDR_EDIT_VPC";
	public static final String VPC_SHDR_VPC_USER="VPC_SHDR_VPC_USER";
	public static final String VPC_SHDR_CATA_DB_CREDS="VPC_SHDR_CATA_DB_CREDS";
	public static final String VPC_SHDR_REGISTER_PRIVILEGE="VPC_SHDR_REGISTER_PRIVILEGE";
	public static final String VPC_SHDR_EDIT_CATALOG_OWNER_ROLE="VPC_SHDR_EDIT_CATALOG_OWNER_ROLE";
	public static final String VPC_SHDR_EDIT_REGISTER_PRIVILEGE="VPC_SHDR_EDIT_REGISTER_PRIVILEGE";
	public static final String VPC_INST_SPECIFY_VPC_USER="VPC_INST_SPECIFY_VPC_USER";
	public static final String VPC_INST_CATA_DB_CREDS="VPC_INST_CATA_DB_CREDS";
	public static final String VPC_INST_CATA_DB_OWNER_CREDS="VPC_INST_CATA_DB_OWNER_CREDS";
	public static final String VPC_INST_SPECIFY_PRIVILEGE="VPC_INST_SPECIFY_PRIVILEGE";
	/**
	 * Several VPC_OPT_ keys come in GRANT/REVOKE pairs: EDIT_*_REGISTER_ALL,
	 * *_CATALOG_FOR_DATABASE and *_CATALOG_OWNER_ROLE.
	 */
	public static final String VPC_OPT_REGISTER_ALL="VPC_OPT_REGISTER_ALL";
	public static final String VPC_OPT_REGISTER_SELECT="VPC_OPT_REGISTER_SELECT";
	public static final String VPC_OPT_EDIT_GRANT_REGISTER_ALL="VPC_OPT_EDIT_GRANT_REGISTER_ALL";
	public static final String VPC_OPT_EDIT_REVOKE_REGISTER_ALL="VPC_OPT_EDIT_REVOKE_REGISTER_ALL";
	public static final String VPC_OPT_EDIT_REGISTER_SELECT="VPC_OPT_EDIT_REGISTER_SELECT";
	public static final String VPC_OPT_GRANT_CATALOG_FOR_DATABASE="VPC_OPT_GRANT_CATALOG_FOR_DATABASE";
	public static final String VPC_OPT_REVOKE_CATALOG_FOR_DATABASE="VPC_OPT_REVOKE_CATALOG_FOR_DATABASE";
	public static final String VPC_OPT_GRANT_CATALOG_OWNER_ROLE="VPC_OPT_GRANT_CATALOG_OWNER_ROLE";
	public static final String VPC_OPT_REVOKE_CATALOG_OWNER_ROLE="VPC_OPT_REVOKE_CATALOG_OWNER_ROLE";
	/**
	 * The VPC_PROM_ keys hold a username and password pair for VPC and for CATALOG_OWNER, then two
	 * database keys. VPC_PROM_BASE_CATALOG_DATABASE ends with the tail of
	 * VPC_PROM_CATALOG_DATABASE.
	 */
	public static final String VPC_PROM_VPC_USERNAME="VPC_PROM_VPC_USERNAME";
	public static final String VPC_PROM_VPC_PASSWORD="VPC_PROM_VPC_PASSWORD";
	public static final String VPC_PROM_CATALOG_OWNER_USERNAME="VPC_PROM_CATALOG_OWNER_USERNAME";
	public static final String VPC_PROM_CATALOG_OWNER_PASSWORD="VPC_PROM_CATALOG_OWNER_PASSWORD";
	public static final String VPC_PROM_CATALOG_DATABASE="VPC_PROM_CATALOG_DATABASE";
	public static final String VPC_PROM_BASE_CATALOG_DATABASE="VPC_PROM_BASE_CATALOG_DATABASE";
	
	// errors
	public static final String VPC_ERR_CAN_ONLY_ADD_BASE="VPC_ERR_CAN_ONLY_ADD_BASE";
	public static final String VPC_ERR_CONNECT_CATALOG_DB="VPC_ERR_CONNECT_CATALOG_DB";
	public static final String VPC_ERR_GRANT_CATALOG_OWNER="VPC_ERR_GRANT_CATALOG_OWNER";
	public static final String VPC_ERR_GRANT_REGISTER_PRIV="VPC_ERR_GRANT_REGISTER_PRIV";
	public static final String VPC_ERR_CREATE_VPC="VPC_ERR_CREATE_VPC";
	/**
	 * The VPC_ACT_ keys begin here, still below the errors heading. Their prefix, not the heading,
	 * sets them apart from the VPC_ERR_ keys.
	 */
	public static final String VPC_ACT_GRANT_OWNER="VPC_ACT_GRANT_OWNER";
	public static final String VPC_ACT_REVOKE_OWNER="VPC_ACT_REVOKE_OWNER";
	/**
	 * VPC_ACT_GRANT_REGISTER is a prefix of VPC_ACT_GRANT_REGISTER_SELECT, and the REVOKE pair
	 * below has the same overlap.
	 */
	public static final String VPC_ACT_GRANT_REGISTER="VPC_ACT_GRANT_REGISTER";
	public static final String VPC_ACT_GRANT_REGISTER_SELECT="VPC_ACT_GRANT_REGISTER_SELECT";
	public static final String VPC_ACT_GRANT_CATALOG_FOR_DATABASE="VPC_ACT_GRANT_CATALOG_FOR_DATABASE";
	public static final String VPC_ACT_REVOKE_REGISTER="VPC_ACT_REVOKE_REGISTER";
	public static final String VPC_ACT_REVOKE_REGISTER_SELECT="VPC_ACT_REVOKE_REGISTER_SELECT";
	public static final String VPC_ACT_REVOKE_CATALOG_FOR_DATABASE="VPC_ACT_REVOKE_CATALOG_FOR_DATABASE";
	/**
	 * VPC_ACT_REVOKE_ALL has no VPC_ACT_GRANT_ALL partner among these fields.
	 */
	public static final String VPC_ACT_REVOKE_ALL="VPC_ACT_REVOKE_ALL";
	public static final String VPC_ACT_CREATE_VPC="VPC_ACT_CREATE_VPC";
	public static final String VPC_ACT_REMOVE_VPC="VPC_ACT_REMOVE_VPC";
	// messages
	public static final String VPC_MSG_GRANT_OWNER="VPC_MSG_GRANT_OWNER";
	public static final String VPC_MSG_REVOKE_OWNER="VPC_MSG_REVOKE_OWNER";
	public static final String VPC_MSG_GRANT_REGISTER="VPC_MSG_GRANT_REGISTER";
	public static final String VPC_MSG_REVOKE_REGISTER="VPC_MSG_REVOKE_REGISTER";
	public static final String VPC_MSG_CREATE_VPC="VPC_MSG_CREATE_VPC";
	public static final String VPC_MSG_REMOVE_VPC="VPC_MSG_REMOVE_VPC";
	/**
	 * Three outcome keys, SUCCESS, FAILED and ERROR, follow the action keys. They are separate
	 * from THE_OPERATION_IS_SUCCESSFUL and THE_OPERATION_FAILED above.
	 */
	public static final String VPC_MSG_SUCCESS="VPC_MSG_SUCCESS";
	public static final String VPC_MSG_FAILED="VPC_MSG_FAILED";
	public static final String VPC_MSG_ERROR="VPC_MSG_ERROR";
	// tips
	public static final String VPC_TIP_REGISTER_DATABASE = "VPC_TIP_REGISTER_DATABASE";
	public static final String VPC_TIP_CATALOG_FOR_DATABASE = "VPC_TIP_CATALOG_FOR_DATABASE";
}
