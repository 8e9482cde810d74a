/*
 * Keeps a fixed table of list-of-values search definitions, each stored under a public string
 * identifier. Each definition holds a SQL query with ? markers, three message keys, and column
 * header, format, select and filter arrays, plus an int array that says how each marker is fed.
 * The static initializer fills the map once, at class load, and getLovDescriptor only reads it
 * afterwards. The private use* helpers encode a marker's kind (filter or pre-filter, plain or
 * equal) and its zero-based index into one int. The public is*Binding methods and getBindingValue
 * decode those ints back into a kind and an index.
 */
package oracle.sysman.eml.page.lov;

import java.util.HashMap;

/**
 * All members are static. To add a list, define a public identifier and a SQL string with ?
 * markers, then build the five arrays in the static block and put a new LovDescriptor under that
 * identifier.
 */
public class LovCollection
{

  //column data format in LOV search table
  private static final String COLUMN_FORMAT_TEXT = "textFormat";
  private static final String COLUMN_FORMAT_NUMBER = "numberFormat";

  /**
   * Public lookup keys for getLovDescriptor. The static block puts exactly one descriptor under
   * each of these keys, so any other string looks up to null.
   */
  public static final String LIST_SCHEMA = "ListSchema";
  public static final String LIST_SCHEMA_BASELINE = "ListSchemaBaseline";
  public static final String LIST_SCHEMA_COMPARISON = "ListSchemaComparison";
  public static final String LIST_DATABASE_CM = "ListDatabaseCM";
  public static final String LIST_MANAGED_DATABASE = "ListManagedDatabase";
  public static final String LIST_MANAGED_HOST = "ListManagedHost";
  public static final String LIST_TARGETS_ALL = "ListTargetsAll";
  /**
   * Identifiers ending in W_BIND name queries whose leading ? markers take pre-filter bindings
   * ahead of the name search filter.
   */
  public static final String LIST_TARGETS_ALL_W_BIND = "ListTargetsAllwBind";
  public static final String LIST_TARGETS_ALL_BY_METAVER_W_BIND =
      "ListTargetsAllByMetaVerwBind";
  public static final String LIST_HOST_TARGETS_ALL = "ListHostTargetsAll";
  public static final String LIST_GROUPS_ALL = "ListGroupsAll";
  public static final String LIST_HISTORY_TARGET = "ListHistoryTarget";
  public static final String LIST_HISTORY_HOST = "ListHistoryHost";
  public static final String LIST_HISTORY_GROUP = "ListHistoryGroup";
  public static final String LIST_POLICIES_ALL_BY_TYPE_W_BIND =
      "ListPoliciesAllByTypewBind";
  public static final String LIST_POLICIES_ALL_BY_METAVER_W_BIND =
      "ListPoliciesAllByMetaVerwBind";
  public static final String LIST_CSA_OS = "ListCSAOS";
  public static final String LIST_CSA_COLLECTOR = "ListCSACollector";
  public static final String LIST_CSA_APPID = "ListCSAAppID";
  public static final String LIST_CSA_MA = "ListCSAMA";
  public static final String LIST_CSA_PROVIDER = "ListCSAProvider";
  public static final String LIST_CSA_AS = "ListCSAAS";
  public static final String LIST_CSA_AGENT = "ListCSAAgent";
  public static final String LIST_APP_SERVER_TARGETS = "ListAppServerTargets";
  public static final String LIST_OC4J_TARGETS = "ListOC4JTargets";
  public static final String LIST_HTTP_SERVER_TARGETS = "ListHttpServerTargets";
  public static final String LIST_WEBCACHE_TARGETS = "ListWebCacheTargets";
  public static final String LIST_APP_SERVER_COMPONENT_TARGETS =
      "ListAppServerComponentTargets";

  //SQL
  private static final String SqlSchemas =
      "SELECT username FROM sys.dba_users WHERE username LIKE ? ORDER BY 1";


  /**
   * Lists distinct schemas of baseline objects. hextoraw turns the first marker's hex text into
   * the RAW GUID, and the next two markers bound the version, so only rows with first_version <=
   * the second marker and last_version >= the third remain. The last marker is a case-insensitive
   * substring match: a filter of "hr" matches "APP_HR_X".
   */
  private static final String SqlSchemasBaseline =
      "SELECT distinct(object_schema) "
          + "from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) and NLS_UPPER(object_schema) like '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  /**
   * Same four-marker shape as the baseline query, but read from the comparison objects table and
   * keyed by comparison_guid, so it shares that entry's binding plan.
   */
  private static final String SqlSchemasComparison =
      "SELECT distinct(object_schema) "
          + "from mgmt_cm_comparison_objects where comparison_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) and NLS_UPPER(object_schema) like '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  /**
   * Keeps database targets whose Version starts with "9." or with "1" plus any single character
   * and a dot, such as 10.2 or 11.1, and that have a db_chgmgt row among the licensed targets. The
   * filter only gets a trailing %, so it is a case-insensitive prefix match: "OR" finds "ORCL" but
   * not "MYORCL".
   */
  private static final String SqlListDatabaseCM =
      "SELECT t.target_name, t.host_name, v.property_value "
          + "FROM mgmt_targets t, mgmt_target_properties v "
          + "WHERE t.target_type = 'oracle_database' AND "
          + "v.target_guid = t.target_guid AND "
          + "v.property_name = 'Version' AND "
          + "(v.property_value LIKE '9.%' or v.property_value LIKE '1_.%') AND "
          + "(exists (select 1 from mgmt_licensed_targets lt where t.target_guid = lt.target_guid and lt.pack_name = 'db_chgmgt')) AND "
          + "NLS_UPPER(t.target_name) LIKE '' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * Inner joins on two property rows (Version and log_archive_mode) and on the host's OS summary,
   * so a database missing either property, or whose host has no summary row, is left out. The
   * marker is a bare, case-sensitive LIKE pattern with no added wildcards, so matching depends
   * wholly on the bound text.
   */
  private static final String SqlManagedDatabase =
      "SELECT t.target_name db_target_name, t.host_name host_target_name, v.property_value v_value, b.property_value b_value, os.name, os.base_version \n"
          + "FROM mgmt_targets t, mgmt_target_properties v, mgmt_target_properties b, mgmt$os_summary os \n"
          + "WHERE t.target_type = 'oracle_database' AND \n"
          + "      os.host = t.host_name AND b.target_guid = t.target_guid AND v.target_guid = t.target_guid AND \n"
          + "      v.property_name = 'Version' AND b.property_name = 'log_archive_mode' AND t.target_name LIKE ? ORDER BY 1\n";

  /**
   * Hosts joined to their OS summary by target name. As in the managed database query, the marker
   * is a bare, case-sensitive LIKE pattern.
   */
  private static final String SqlManagedHost =
      "SELECT host.target_name, os.name, os.base_version FROM mgmt_targets host, mgmt$os_summary os WHERE host.target_type = 'host' AND os.host = host.target_name and host.target_name LIKE ? ORDER BY 1";

  /**
   * UNIQUE removes the repeats the join makes when a target type has several snapshot metadata
   * rows, so each target appears once. Targets whose type has no metadata row are excluded.
   */
  private static final String SqlTargetsAll =
      "SELECT UNIQUE host.target_name, host.type_display_name, host.host_name "
          + "FROM mgmt_targets host, mgmt_ecm_snapshot_metadata md "
          + "WHERE host.target_type = md.target_type AND "
          + "NLS_UPPER(host.target_name) LIKE '%' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * The first marker is a LIKE on target_type and the second the name substring filter. This query
   * has no ORDER BY, so the row order is left to the database.
   */
  private static final String SqlTargetsAllwBind =
      "SELECT UNIQUE target_name, type_display_name, host_name  FROM mgmt_targets WHERE target_type LIKE ? AND NLS_UPPER(target_name) LIKE '%' || NLS_UPPER(?) || '%'";

  /**
   * Exact target_type and type_meta_ver markers come before the name filter, matching the two
   * pre-filter entries and the one filter entry in its binding plan.
   */
  private static final String SqlTargetsAllByMetaVerwBind =
      "SELECT UNIQUE target_name, type_display_name, host_name "
          + "FROM mgmt_targets WHERE target_type = ? AND type_meta_ver = ? "
          + "AND NLS_UPPER(target_name) LIKE '%' || NLS_UPPER(?) || '%'";

  /**
   * Host targets whose type has snapshot metadata. The second column is emd_url, shown under the
   * AGENT header.
   */
  private static final String SqlHostTargetsAll =
      "SELECT UNIQUE host.target_name, host.emd_url FROM mgmt_targets host, mgmt_ecm_snapshot_metadata md WHERE host.target_type = 'host' AND host.target_type = md.target_type AND NLS_UPPER(host.target_name) LIKE '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  /**
   * Targets whose type has an is_aggregate type property, whatever its value. The display name
   * falls back from the type table to the target's own when the type table's is null.
   */
  private static final String SqlGroupsAll =
      "SELECT DISTINCT target.target_name, NVL(type.type_display_name,target.type_display_name), target.target_type "
          + "FROM mgmt_targets target, mgmt_target_types type, mgmt_type_properties p "
          + "WHERE target.target_type = p.target_type AND "
          + "type.target_type = target.target_type AND "
          + "p.property_name = 'is_aggregate' AND "
          + "NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * Each policy's label is the message in the requested language and country, else the message for
   * language 'en' with country ' ', else the raw policy name. Categories resolve the same way, and
   * the (+) outer joins keep rows that have no message. The markers, in order, are: language and
   * country for policy messages, language and country for category messages, a LIKE on target
   * type, then the substring filter on the resolved label. Only POLICY_TYPE 2 rows in the
   * Functional class are returned.
   */
  private static final String SqlPoliciesAllByTypewBind =
      "SELECT LBL_POLICY_DISPLAY, LBL_CATEGORY, LBL_TYPE FROM "
          + "(SELECT NVL(PM.MESSAGE, NVL(PEM.MESSAGE, R.POLICY_NAME)) as LBL_POLICY_DISPLAY,"
          + " NVL(CM.MESSAGE, NVL(CEM.MESSAGE, C.CATEGORY_NAME)) as LBL_CATEGORY, T.TYPE_DISPLAY_NAME as LBL_TYPE "
          + "FROM MGMT_POLICIES R, MGMT_TARGET_TYPES T, MGMT_CATEGORIES C, MGMT_CATEGORY_MAP CM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'POLICY' AND LANGUAGE_CODE = ? AND COUNTRY_CODE = ?) PM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'POLICY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') PEM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = ? AND COUNTRY_CODE = ?) CM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') CEM "
          + "WHERE R.POLICY_TYPE = 2 AND " + "T.TARGET_TYPE like ? AND "
          + "T.TARGET_TYPE = R.TARGET_TYPE AND "
          + "CM.OBJECT_GUID = R.POLICY_GUID AND "
          + "R.POLICY_LABEL_NLSID = PM.MESSAGE_ID (+) AND "
          + "R.POLICY_LABEL_NLSID = PEM.MESSAGE_ID (+) AND "
          + "CM.CLASS_NAME = 'Functional' AND "
          + "C.CATEGORY_NAME = CM.CATEGORY_NAME AND "
          + "C.CATEGORY_NAME_NLSID = CM.MESSAGE_ID(+) AND "
          + "C.CATEGORY_NAME_NLSID = CEM.MESSAGE_ID(+) AND "
          + "C.CLASS_NAME = CM.CLASS_NAME) "
          + "WHERE NLS_UPPER(LBL_POLICY_DISPLAY) LIKE '%' || NLS_UPPER(?) || '%'";

  /**
   * Resolves labels like the by-type query, but with an exact target type and two extra markers.
   * The sixth marker is compared with START_TYPE_META_VER and the seventh with END_TYPE_META_VER
   * through em_target.compare_type_meta_vers. A null END_TYPE_META_VER skips the second test, so
   * open-ended policies pass it.
   */
  private static final String SqlPoliciesAllByMetaVerwBind =
      "SELECT LBL_POLICY_DISPLAY, LBL_CATEGORY, LBL_TYPE FROM "
          + "(SELECT NVL(PM.MESSAGE, NVL(PEM.MESSAGE, R.POLICY_NAME)) as LBL_POLICY_DISPLAY, "
          + "NVL(CM.MESSAGE, NVL(CEM.MESSAGE, C.CATEGORY_NAME)) as LBL_CATEGORY, T.TYPE_DISPLAY_NAME as LBL_TYPE "
          + "FROM MGMT_POLICIES R, MGMT_TARGET_TYPES T, MGMT_CATEGORIES C, MGMT_CATEGORY_MAP CM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'POLICY' AND LANGUAGE_CODE = ? AND COUNTRY_CODE = ?) PM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'POLICY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') PEM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = ? AND COUNTRY_CODE = ?) CM, "
          + "(SELECT MESSAGE, MESSAGE_ID FROM MGMT_MESSAGES  WHERE SUBSYSTEM = 'CATEGORY' AND LANGUAGE_CODE = 'en' AND COUNTRY_CODE = ' ') CEM "
          + "WHERE R.POLICY_TYPE = 2 AND " + "T.TARGET_TYPE = ? AND "
          + "T.TARGET_TYPE = R.TARGET_TYPE AND "
          + "CM.OBJECT_GUID = R.POLICY_GUID AND "
          + "R.POLICY_LABEL_NLSID = PM.MESSAGE_ID (+) AND "
          + "R.POLICY_LABEL_NLSID = PEM.MESSAGE_ID (+) AND "
          + "CM.CLASS_NAME = 'Functional' AND "
          + "C.CATEGORY_NAME = CM.CATEGORY_NAME AND "
          + "C.CATEGORY_NAME_NLSID = CM.MESSAGE_ID(+) AND "
          + "C.CATEGORY_NAME_NLSID = CEM.MESSAGE_ID(+) AND "
          + "C.CLASS_NAME = CM.CLASS_NAME AND "
          + "(em_target.compare_type_meta_vers(R.START_TYPE_META_VER, ?) <= 0) AND "
          + "(R.END_TYPE_META_VER IS NULL OR (em_target.compare_type_meta_vers(?, R.END_TYPE_META_VER) <= 0))) "
          + "WHERE NLS_UPPER(LBL_POLICY_DISPLAY) LIKE '%' || NLS_UPPER(?) || '%'";

  /**
   * Targets whose type has snapshot metadata of kind 'P' with both history_on and history_ui_on
   * set to 'Y'. DISTINCT collapses the repeats that several matching metadata rows would produce.
   */
  private static final String SqlHistoryTarget =
      "SELECT DISTINCT target.target_name, NVL(type.type_display_name,target.type_display_name), target.host_name "
          + "FROM mgmt_targets target, mgmt_target_types type, mgmt_ecm_snapshot_metadata md "
          + "WHERE target.target_type = md.target_type "
          + "  AND md.kind = 'P' "
          + "  AND md.history_on = 'Y' "
          + "  AND md.history_ui_on = 'Y' "
          + "  AND type.target_type = target.target_type "
          + "  AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * Hosts that have an OS summary row, filtered by a case-insensitive substring of the name.
   */
  private static final String SqlHistoryHost =
      "SELECT DISTINCT target.target_name, os.name, os.base_version "
          + "FROM mgmt_targets target, mgmt$os_summary os "
          + "WHERE target.target_type = 'host' "
          + "  AND os.host = target.target_name "
          + "  AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%'  ORDER BY 1";

  /**
   * Targets whose type has an is_group property equal to '1', using the same display-name fallback
   * as the groups list.
   */
  private static final String SqlHistoryGroup =
      "SELECT DISTINCT target.target_name, NVL(type.type_display_name,target.type_display_name) "
          + "FROM mgmt_targets target, mgmt_target_types type, mgmt_type_properties p "
          + "WHERE p.target_type = target.target_type "
          + "  AND p.property_name = 'is_group' "
          + "  AND p.property_value = '1' "
          + "  AND type.target_type = target.target_type "
          + "  AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * Builds one label per client from the OS name, base version, update level, address width in
   * parentheses and, unless it is 'N/A', the distributor version, then filters on that composed
   * label. Example: Linux, 2.6, level 9, width 64 and distributor N/A give "Linux 2.6 9(64)".
   */
  private static final String SqlCSAOS =
      "SELECT LBL_OPERATINGSYSTEM FROM (SELECT unique os_name || ' ' || os_base_version || ' ' || os_update_level ||  '(' || os_address_length_in_bits || ')' ||  decode (os_distributor_version, 'N/A', '', ' ' || os_distributor_version) as LBL_OPERATINGSYSTEM from mgmt$csa_clients) where NLS_UPPER(LBL_OPERATINGSYSTEM) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * Like the other client-related queries here, this one has no ORDER BY, so rows come back in
   * whatever order the database picks.
   */
  private static final String SqlCSACollector =
      "SELECT unique target_name from mgmt_targets where target_type = 'oracle_csa_collector'  "
          + "and NLS_UPPER(target_name) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * Rows with a null appid are dropped before the substring filter is applied.
   */
  private static final String SqlCSAAppID =
      "SELECT unique appid FROM mgmt$csa_clients WHERE appid IS NOT null AND NLS_UPPER(appid) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * A null architecture cannot satisfy the LIKE, so null rows drop out without an explicit test.
   */
  private static final String SqlCSAMA =
      "SELECT unique machine_architecture FROM mgmt$csa_clients WHERE NLS_UPPER(machine_architecture) LIKE '%' || NLS_UPPER(?) || '%' ";

  private static final String SqlCSAProvider =
      "SELECT unique hardware_vendor_name FROM mgmt$csa_clients WHERE NLS_UPPER(hardware_vendor_name) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * Targets of type oracle_ias, the same set as the application server list but unsorted.
   */
  private static final String SqlCSAAS =
      "Select t.target_name FROM mgmt_targets t WHERE t.target_type = 'oracle_ias' AND NLS_UPPER(t.target_name) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * Targets of type oracle_emd, shown under the CSA_AGENT header.
   */
  private static final String SqlCSAAgent =
      "SELECT t.target_name FROM mgmt_targets t WHERE t.target_type = 'oracle_emd' AND NLS_UPPER(t.target_name) LIKE '%' || NLS_UPPER(?) || '%' ";

  /**
   * This query and the next three differ only in the fixed target type: oracle_ias, oc4j,
   * oracle_apache and oracle_webcache. Each one sorts by name.
   */
  private static final String SqlAppServerTargets =
      "SELECT target.target_name FROM mgmt_targets target "
          + "WHERE target.target_type = 'oracle_ias' AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  private static final String SqlOC4JTargets =
      "SELECT target.target_name FROM mgmt_targets target "
          + "WHERE target.target_type = 'oc4j' AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  private static final String SqlHttpServerTargets =
      "SELECT target.target_name FROM mgmt_targets target "
          + "WHERE target.target_type = 'oracle_apache' AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  private static final String SqlWebCacheTargets =
      "SELECT target.target_name FROM mgmt_targets target "
          + "WHERE target.target_type = 'oracle_webcache' AND NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' ORDER BY 1";

  /**
   * Returns oracle_ias targets, plus members of any oracle_ias composite whose type has snapshot
   * metadata. In the oracle_ias branch the membership and metadata tables are not tied to the
   * target, so such a target repeats once per row combination, and UNIQUE collapses it to one row.
   */
  private static final String SqlAppServerComponentTargets =
      "SELECT UNIQUE target.target_name, target.type_display_name "
          + "FROM mgmt_targets target, mgmt_target_memberships membership, mgmt_ecm_snapshot_metadata md "
          + "WHERE ((membership.composite_target_type = 'oracle_ias' AND "
          + "target.target_guid = membership.member_target_guid AND "
          + "target.target_type = md.target_type) OR "
          + "target.target_type = 'oracle_ias') AND "
          + "NLS_UPPER(target.target_name) LIKE '%' || NLS_UPPER(?) || '%' "
          + "ORDER BY 1";

  /**
   * Offset that marks a filter code as equal. useEqualFilter(2) gives 1002, and any value of 1000
   * or more decodes as an equal filter.
   */
  private final static int iEqualFilter = 1000;
  /**
   * Boundary between the two pre-filter ranges. Plain pre-filter codes run from -1 down to -1000,
   * and values below -1000 are equal pre-filter codes, such as -1001 for index 0.
   */
  private final static int iEqualPreFilter = -1000;

  /**
   * Maps each identifier to its LovDescriptor. Only the static block fills it, during class
   * initialization, and the shown code only reads it afterwards. The raw type is why
   * getLovDescriptor needs a cast.
   */
  private static HashMap hashLov = new HashMap();
  /**
   * Scratch reference assigned by most puts in the static block and set back to null at its end,
   * so it reads null once class initialization is done.
   */
  private static LovDescriptor lovDesc = null;

  /**
   * Runs once at class load, after the field initializers above, so hashLov exists before the
   * first put. Each section builds format, header, select, filter and binding arrays, then puts
   * one descriptor. In every section the format and header arrays have the same length.
   */
  static
  {
    String[] columnFormat_schema = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_schema = new String[]
        {
          "SCHEMA"
        };
    String[] columnSelect_schema = new String[]
        {
          "SCHEMA"
        };
    String[] filter_schema = new String[]
        {
          "SCHEMA"
        };
    // One binding entry per ? marker. SqlSchemas has a single marker, fed by filter index 0, which
    // useFilter encodes as 0.
    int[] binding_schema = new int[]
        {
          useFilter(0)
        };
    // LovDescriptor takes three string keys, then the SQL, then headers before formats, then the
    // select, filter and binding arrays. The locals are declared with formats first, so check the
    // argument order when adding an entry.
    hashLov.put(LIST_SCHEMA, new LovDescriptor("TITLE_SCHEMA",
                                               "TITLE_SCHEMA",
                                               "MSG_TEXT_SEARCH_ITEM",
                                               SqlSchemas,
                                               columnHeader_schema,
                                               columnFormat_schema,
                                               columnSelect_schema,
                                               filter_schema,
                                               binding_schema));

    String[] columnFormat_schema_b = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_schema_b = new String[]
        {
          "SCHEMA"
        };
    String[] columnSelect_schema_b = new String[]
        {
          "SCHEMA"
        };
    String[] filter_schema_b = new String[]
        {
          "SCHEMA"
        };
    // Four entries for the four markers, listed in marker order. useEqualPreFilter gives -1001,
    // -1002 and -1003 for the GUID and the two version bounds, then useFilter(0) gives 0 for the
    // schema substring.
    int[] binding_schema_b = new int[]
        {
          useEqualPreFilter(0), useEqualPreFilter(1), useEqualPreFilter(2),
          useFilter(0)
        };
    hashLov.put(LIST_SCHEMA_BASELINE, new LovDescriptor("TITLE_SCHEMA",
                                                        "TITLE_SCHEMA",
                                                        "MSG_TEXT_SEARCH_ITEM",
                                                        SqlSchemasBaseline,
                                                        columnHeader_schema_b,
                                                        columnFormat_schema_b,
                                                        columnSelect_schema_b,
                                                        filter_schema_b,
                                                        binding_schema_b));

    String[] columnFormat_schema_c = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_schema_c = new String[]
        {
          "SCHEMA"
        };
    String[] columnSelect_schema_c = new String[]
        {
          "SCHEMA"
        };
    String[] filter_schema_c = new String[]
        {
          "SCHEMA"
        };
    // Same plan as the baseline entry, because the comparison query has the same four markers in
    // the same order.
    int[] binding_schema_c = new int[]
        {
          useEqualPreFilter(0), useEqualPreFilter(1), useEqualPreFilter(2),
          useFilter(0)
        };
    hashLov.put(LIST_SCHEMA_COMPARISON, new LovDescriptor("TITLE_SCHEMA",
                                                          "TITLE_SCHEMA",
                                                          "MSG_TEXT_SEARCH_ITEM",
                                                          SqlSchemasComparison,
                                                          columnHeader_schema_c,
                                                          columnFormat_schema_c,
                                                          columnSelect_schema_c,
                                                          filter_schema_c,
                                                          binding_schema_c));

    String[] columnFormat_dbcm = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_dbcm = new String[]
        {
          "DATABASE",
          "HOST",
          "DATABASE_VERSION"
        };
    String[] columnSelect_dbcm = new String[]
        {
          "DATABASE"
        };
    String[] filter_dbcm = new String[]
        {
          "DATABASE"
        };
    // SqlListDatabaseCM has one marker, the name prefix, so there is one filter code, 0.
    int[] binding_dbcm = new int[]
        {
          useFilter(0)
        };
    // The chained assignment also leaves this descriptor in lovDesc. The map entry is what
    // getLovDescriptor returns.
    hashLov.put(LIST_DATABASE_CM, lovDesc
        = new LovDescriptor("SEARCH_SELECT_DATABASE",
                            "SEARCH_DATABASE",
                            "",
                            SqlListDatabaseCM,
                            columnHeader_dbcm,
                            columnFormat_dbcm,
                            columnSelect_dbcm,
                            filter_dbcm,
                            binding_dbcm));

    String[] columnFormat_mdb = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT,
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    // Six headers for the six columns of SqlManagedDatabase, in select order: target, host,
    // version, archive-log mode, OS name and OS base version.
    String[] columnHeader_mdb = new String[]
        {
          "DATABASE",
          "HOST",
          "DATABASE_VERSION",
          "ARCHIVELOG",
          "OS", "OS_VERSION"
        };
    // Holds a header name, DATABASE, not a SQL column name. Every select and filter array in this
    // block likewise repeats one of its own entry's header names.
    String[] columnSelect_mdb = new String[]
        {
          "DATABASE"
        };
    String[] filter_mdb = new String[]
        {
          "DATABASE"
        };
    int[] binding_mdb = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_MANAGED_DATABASE, lovDesc
        = new LovDescriptor("SEARCH_SELECT_DATABASE",
                            "SEARCH_DATABASE",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlManagedDatabase,
                            columnHeader_mdb,
                            columnFormat_mdb,
                            columnSelect_mdb,
                            filter_mdb,
                            binding_mdb));

    String[] columnFormat_mh = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_mh = new String[]
        {
          "HOST",
          "OS",
          "OS_VERSION"
        };
    String[] columnSelect_mh = new String[]
        {
          "HOST"
        };
    String[] filter_mh = new String[]
        {
          "HOST"
        };
    int[] binding_mh = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_MANAGED_HOST, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HOST",
                            "SEARCH_HOST",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlManagedHost,
                            columnHeader_mh,
                            columnFormat_mh,
                            columnSelect_mh,
                            filter_mh,
                            binding_mh));

    String[] columnFormat_ta = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ta = new String[]
        {
          "NAME", "TYPE", "HOST"
        };
    String[] columnSelect_ta = new String[]
        {
          "NAME"
        };
    String[] filter_ta = new String[]
        {
          "NAME"
        };
    int[] binding_ta = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_TARGETS_ALL, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_TARGET",
                            "SEARCH_SELECT_HISTORY_TARGET",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlTargetsAll,
                            columnHeader_ta,
                            columnFormat_ta,
                            columnSelect_ta,
                            filter_ta,
                            binding_ta));

    String[] columnFormat_taw = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_taw = new String[]
        {
          "NAME", "TYPE", "HOST"
        };
    String[] columnSelect_taw = new String[]
        {
          "NAME"
        };
    String[] filter_taw = new String[]
        {
          "NAME"
        };
    // usePreFilter(0) gives -1 for the target_type marker, and useFilter(0) gives 0 for the name
    // filter marker.
    int[] binding_taw = new int[]
        {
          usePreFilter(0), useFilter(0)
        };
    hashLov.put(LIST_TARGETS_ALL_W_BIND, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_TARGET",
                            "SEARCH_SELECT_HISTORY_TARGET",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlTargetsAllwBind,
                            columnHeader_taw,
                            columnFormat_taw,
                            columnSelect_taw,
                            filter_taw,
                            binding_taw));

    String[] columnFormat_tam = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_tam = new String[]
        {
          "NAME", "TYPE", "HOST"
        };
    String[] columnSelect_tam = new String[]
        {
          "NAME"
        };
    String[] filter_tam = new String[]
        {
          "NAME"
        };
    // -1 and -2 for the exact target_type and type_meta_ver markers, then 0 for the name filter.
    int[] binding_tam = new int[]
        {
          usePreFilter(0), usePreFilter(1), useFilter(0)
        };
    hashLov.put(LIST_TARGETS_ALL_BY_METAVER_W_BIND, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_TARGET",
                            "SEARCH_SELECT_HISTORY_TARGET",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlTargetsAllByMetaVerwBind,
                            columnHeader_tam,
                            columnFormat_tam,
                            columnSelect_tam,
                            filter_tam,
                            binding_tam));

    String[] columnFormat_hta = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_hta = new String[]
        {
          "NAME", "AGENT"
        };
    String[] columnSelect_hta = new String[]
        {
          "NAME"
        };
    String[] filter_hta = new String[]
        {
          "NAME"
        };
    int[] binding_hta = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_HOST_TARGETS_ALL, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_TARGET",
                            "SEARCH_SELECT_HISTORY_TARGET",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlHostTargetsAll,
                            columnHeader_hta,
                            columnFormat_hta,
                            columnSelect_hta,
                            filter_hta,
                            binding_hta));

    String[] columnFormat_ga = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ga = new String[]
        {
          "NAME", "TYPE"
        };
    String[] columnSelect_ga = new String[]
        {
          "NAME"
        };
    String[] filter_ga = new String[]
        {
          "NAME"
        };
    int[] binding_ga = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_GROUPS_ALL, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_GROUP",
                            "SEARCH_SELECT_HISTORY_GROUP",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlGroupsAll,
                            columnHeader_ga,
                            columnFormat_ga,
                            columnSelect_ga,
                            filter_ga,
                            binding_ga));

    String[] columnFormat_he_tar = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_he_tar = new String[]
        {
          "NAME", "TYPE", "HOST"
        };
    String[] columnSelect_he_tar = new String[]
        {
          "NAME"
        };
    String[] filter_he_tar = new String[]
        {
          "NAME"
        };
    int[] binding_he_tar = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_HISTORY_TARGET, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_TARGET",
                            "SEARCH_SELECT_HISTORY_TARGET",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlHistoryTarget,
                            columnHeader_he_tar,
                            columnFormat_he_tar,
                            columnSelect_he_tar,
                            filter_he_tar,
                            binding_he_tar));

    String[] columnFormat_ho = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ho = new String[]
        {
          "HOST",
          "OS",
          "OS_VERSION"
        };
    String[] columnSelect_ho = new String[]
        {
          "HOST"
        };
    String[] filter_ho = new String[]
        {
          "HOST"
        };
    int[] binding_ho = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_HISTORY_HOST, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HOST",
                            "SEARCH_SELECT_HOST",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlHistoryHost,
                            columnHeader_ho,
                            columnFormat_ho,
                            columnSelect_ho,
                            filter_ho,
                            binding_ho));

    String[] columnFormat_hg = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_hg = new String[]
        {
          "NAME", "TYPE"
        };
    String[] columnSelect_hg = new String[]
        {
          "NAME"
        };
    String[] filter_hg = new String[]
        {
          "NAME"
        };
    int[] binding_hg = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_HISTORY_GROUP, lovDesc
        = new LovDescriptor("SEARCH_SELECT_HISTORY_GROUP",
                            "SEARCH_SELECT_HISTORY_GROUP",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlHistoryGroup,
                            columnHeader_hg,
                            columnFormat_hg,
                            columnSelect_hg,
                            filter_hg,
                            binding_hg));

    String[] columnFormat_pa2 = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_pa2 = new String[]
        {
          "NAME", "CATEGORY", "TYPE"
        };
    String[] columnSelect_pa2 = new String[]
        {
          "NAME"
        };
    String[] filter_pa2 = new String[]
        {
          "NAME"
        };
    // Five pre-filter codes, -1 through -5, cover the two language-and-country pairs and the
    // target type LIKE, in marker order. The sixth entry, 0, feeds the label filter, giving six
    // entries for six markers.
    int[] binding_pa2 = new int[]
        {
          usePreFilter(0), usePreFilter(1), usePreFilter(2), usePreFilter(3),
          usePreFilter(4), useFilter(0)
        };
    hashLov.put(LIST_POLICIES_ALL_BY_TYPE_W_BIND, lovDesc
        = new LovDescriptor("SEARCH_SELECT_POLICY_RULE",
                            "SEARCH_SELECT_POLICY_RULE",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlPoliciesAllByTypewBind,
                            columnHeader_pa2,
                            columnFormat_pa2,
                            columnSelect_pa2,
                            filter_pa2,
                            binding_pa2));

    String[] columnFormat_pa3 = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_pa3 = new String[]
        {
          "NAME", "CATEGORY", "TYPE"
        };
    String[] columnSelect_pa3 = new String[]
        {
          "NAME"
        };
    String[] filter_pa3 = new String[]
        {
          "NAME"
        };
    // Seven pre-filter codes, -1 through -7, cover the four language and country markers, the
    // exact target type and the two meta version markers. A final 0 feeds the label filter, giving
    // eight entries for eight markers.
    int[] binding_pa3 = new int[]
        {
          usePreFilter(0), usePreFilter(1), usePreFilter(2), usePreFilter(3),
          usePreFilter(4), usePreFilter(5), usePreFilter(6), useFilter(0)
        };
    hashLov.put(LIST_POLICIES_ALL_BY_METAVER_W_BIND, lovDesc
        = new LovDescriptor("SEARCH_SELECT_POLICY_RULE",
                            "SEARCH_SELECT_POLICY_RULE",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlPoliciesAllByMetaVerwBind,
                            columnHeader_pa3,
                            columnFormat_pa3,
                            columnSelect_pa3,
                            filter_pa3,
                            binding_pa3));

    String[] columnFormat_os = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_os = new String[]
        {
          "OS"
        };
    String[] columnSelect_os = new String[]
        {
          "OS"
        };
    String[] filter_os = new String[]
        {
          "OS"
        };
    int[] binding_os = new int[]
        {
          useFilter(0)
        };
    // From here to the end, each client-related entry has one text column whose header, select and
    // filter names are the same string.
    hashLov.put(LIST_CSA_OS, lovDesc
        = new LovDescriptor("SEARCH_SELECT_OS",
                            "SEARCH_CSA_OS",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAOS,
                            columnHeader_os,
                            columnFormat_os,
                            columnSelect_os,
                            filter_os,
                            binding_os));

    String[] columnFormat_co = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_co = new String[]
        {
          "CSA_COLLECTOR"
        };
    String[] columnSelect_co = new String[]
        {
          "CSA_COLLECTOR"
        };
    String[] filter_co = new String[]
        {
          "CSA_COLLECTOR"
        };
    int[] binding_co = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_COLLECTOR, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_COLLECTOR",
                            "SEARCH_CSA_COLLECTOR",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSACollector,
                            columnHeader_co,
                            columnFormat_co,
                            columnSelect_co,
                            filter_co,
                            binding_co));

    String[] columnFormat_ai = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ai = new String[]
        {
          "CSA_APPID"
        };
    String[] columnSelect_ai = new String[]
        {
          "CSA_APPID"
        };
    String[] filter_ai = new String[]
        {
          "CSA_APPID"
        };
    int[] binding_ai = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_APPID, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_APPID",
                            "SEARCH_CSA_APPID",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAAppID,
                            columnHeader_ai,
                            columnFormat_ai,
                            columnSelect_ai,
                            filter_ai,
                            binding_ai));

    String[] columnFormat_ma = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ma = new String[]
        {
          "CSA_MA"
        };
    String[] columnSelect_ma = new String[]
        {
          "CSA_MA"
        };
    String[] filter_ma = new String[]
        {
          "CSA_MA"
        };
    int[] binding_ma = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_MA, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_MA",
                            "SEARCH_CSA_MA",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAMA,
                            columnHeader_ma,
                            columnFormat_ma,
                            columnSelect_ma,
                            filter_ma,
                            binding_ma));

    String[] columnFormat_pr = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_pr = new String[]
        {
          "CSA_PROVIDER"
        };
    String[] columnSelect_pr = new String[]
        {
          "CSA_PROVIDER"
        };
    String[] filter_pr = new String[]
        {
          "CSA_PROVIDER"
        };
    int[] binding_pr = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_PROVIDER, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_PROVIDER",
                            "SEARCH_CSA_PROVIDER",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAProvider,
                            columnHeader_pr,
                            columnFormat_pr,
                            columnSelect_pr,
                            filter_pr,
                            binding_pr));

    String[] columnFormat_ca = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ca = new String[]
        {
          "CSA_AGENT"
        };
    String[] columnSelect_ca = new String[]
        {
          "CSA_AGENT"
        };
    String[] filter_ca = new String[]
        {
          "CSA_AGENT"
        };
    int[] binding_ca = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_AGENT, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_AGENT",
                            "SEARCH_CSA_AGENT",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAAgent,
                            columnHeader_ca,
                            columnFormat_ca,
                            columnSelect_ca,
                            filter_ca,
                            binding_ca));

    String[] columnFormat_as = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_as = new String[]
        {
          "CSA_AS"
        };
    String[] columnSelect_as = new String[]
        {
          "CSA_AS"
        };
    String[] filter_as = new String[]
        {
          "CSA_AS"
        };
    int[] binding_as = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_CSA_AS, lovDesc
        = new LovDescriptor("SEARCH_SELECT_CSA_AS",
                            "SEARCH_CSA_AS",
                            "MSG_TEXT_SEARCH_ITEM",
                            SqlCSAAS,
                            columnHeader_as,
                            columnFormat_as,
                            columnSelect_as,
                            filter_as,
                            binding_as));

    String[] columnFormat_ast = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_ast = new String[]
        {
          "NAME"
        };
    String[] columnSelect_ast = new String[]
        {
          "NAME"
        };
    String[] filter_ast = new String[]
        {
          "NAME"
        };
    int[] binding_ast = new int[]
        {
          useFilter(0)
        };
    // This entry and the four after it put the descriptor straight into the map without going
    // through lovDesc. The resulting map entry is the same.
    hashLov.put(LIST_APP_SERVER_TARGETS,
                new LovDescriptor("SEARCH_SELECT_APP_SERVER",
                                  "SEARCH_SELECT_APP_SERVER",
                                  "MSG_TEXT_SEARCH_ITEM",
                                  SqlAppServerTargets,
                                  columnHeader_ast,
                                  columnFormat_ast,
                                  columnSelect_ast,
                                  filter_ast,
                                  binding_ast));

    String[] columnFormat_oc = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_oc = new String[]
        {
          "NAME"
        };
    String[] columnSelect_oc = new String[]
        {
          "NAME"
        };
    String[] filter_oc = new String[]
        {
          "NAME"
        };
    int[] binding_oc = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_OC4J_TARGETS,
                new LovDescriptor("SEARCH_SELECT_OC4J",
                                  "SEARCH_SELECT_OC4J",
                                  "MSG_TEXT_SEARCH_ITEM",
                                  SqlOC4JTargets,
                                  columnHeader_oc,
                                  columnFormat_oc,
                                  columnSelect_oc,
                                  filter_oc,
                                  binding_oc));

    String[] columnFormat_hs = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_hs = new String[]
        {
          "NAME"
        };
    String[] columnSelect_hs = new String[]
        {
          "NAME"
        };
    String[] filter_hs = new String[]
        {
          "NAME"
        };
    int[] binding_hs = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_HTTP_SERVER_TARGETS,
                new LovDescriptor("SEARCH_SELECT_HTTP_SERVER",
                                  "SEARCH_SELECT_HTTP_SERVER",
                                  "MSG_TEXT_SEARCH_ITEM",
                                  SqlHttpServerTargets,
                                  columnHeader_hs,
                                  columnFormat_hs,
                                  columnSelect_hs,
                                  filter_hs,
                                  binding_hs));

    String[] columnFormat_wc = new String[]
        {
          COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_wc = new String[]
        {
          "NAME"
        };
    String[] columnSelect_wc = new String[]
        {
          "NAME"
        };
    String[] filter_wc = new String[]
        {
          "NAME"
        };
    int[] binding_wc = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_WEBCACHE_TARGETS,
                new LovDescriptor("SEARCH_SELECT_WEBCACHE",
                                  "SEARCH_SELECT_WEBCACHE",
                                  "MSG_TEXT_SEARCH_ITEM",
                                  SqlWebCacheTargets,
                                  columnHeader_wc,
                                  columnFormat_wc,
                                  columnSelect_wc,
                                  filter_wc,
                                  binding_wc));

    String[] columnFormat_cas = new String[]
        {
          COLUMN_FORMAT_TEXT, COLUMN_FORMAT_TEXT
        };
    String[] columnHeader_cas = new String[]
        {
          "NAME", "TYPE"
        };
    String[] columnSelect_cas = new String[]
        {
          "NAME"
        };
    String[] filter_cas = new String[]
        {
          "NAME"
        };
    int[] binding_cas = new int[]
        {
          useFilter(0)
        };
    hashLov.put(LIST_APP_SERVER_COMPONENT_TARGETS,
                new LovDescriptor("SEARCH_SELECT_APP_SERVER_COMPONENT",
                                  "SEARCH_SELECT_APP_SERVER_COMPONENT",
                                  "MSG_TEXT_SEARCH_ITEM",
                                  SqlAppServerComponentTargets,
                                  columnHeader_cas,
                                  columnFormat_cas,
                                  columnSelect_cas,
                                  filter_cas,
                                  binding_cas));

    // Clears the scratch reference once every put is done. The map keeps its own references to all
    // descriptors.
    lovDesc = null;
  }

  /**
   * All state and methods are static, so an instance carries nothing.
   */
  public LovCollection()
  {
  }

  /**
   * A plain map lookup that returns the stored descriptor object itself. It gives null for an
   * unknown identifier or a null argument, since no null key is ever put.
   */
  public static LovDescriptor getLovDescriptor(String lovIdentifer)
  {
    return (LovDescriptor) hashLov.get(lovIdentifer);
  }

  /**
   * True for every valid non-negative code, so equal filter codes of 1000 and up count too. Use
   * isEqualBinding to tell the two kinds apart.
   */
  public static boolean isFilterBinding(int bindingValue)
  {
    return isValidBindingValue(bindingValue) && (bindingValue >= 0);
  }

  /**
   * True for every negative code except the invalid marker, including equal pre-filter codes such
   * as -1001.
   */
  public static boolean isPreFilterBinding(int bindingValue)
  {
    return isValidBindingValue(bindingValue) && (bindingValue < 0);
  }

  /**
   * Equal codes are 1000 and above, or below -1000. The value -1000 itself is the plain pre-filter
   * code for index 999, since usePreFilter(999) returns -1000.
   */
  public static boolean isEqualBinding(int bindingValue)
  {
    return isValidBindingValue(bindingValue)
        && ((bindingValue >= iEqualFilter) || (bindingValue < iEqualPreFilter));
  }

  // -999999 marks an invalid binding
  public static boolean isValidBindingValue(int bindingValue)
  {
    // The encoders below return this marker for a negative index, so a bad index shows up here as
    // an invalid binding.
    return bindingValue != -999999;
  }

  /**
   * Decodes a code back to its zero-based index, testing the equal ranges first so they are not
   * read as plain ones. The kind must be read separately with the is*Binding methods. The invalid
   * marker lands in the below -1000 branch and yields 998998, so test isValidBindingValue before
   * trusting the result.
   */
  public static int getBindingValue(int bindingValue)
  {
    int iResult = bindingValue;

    if (bindingValue >= iEqualFilter)
    {
      // Equal filter code: 1002 becomes index 2.
      iResult -= iEqualFilter;
    }
    else if (bindingValue < iEqualPreFilter)
    {
      // Equal pre-filter code: -1003 gives (-1003 + 1 + 1000) * -1 = 2, undoing
      // useEqualPreFilter(2).
      iResult = (bindingValue + 1 + iEqualFilter) * -1;
    }
    else if (bindingValue < 0)
    {
      // Plain pre-filter code: -5 gives (-5 + 1) * -1 = 4, undoing usePreFilter(4).
      iResult = (bindingValue + 1) * -1;
    }

    // Non-negative codes below 1000 are plain filter indexes and come back unchanged.
    return iResult;
  }

  /**
   * Shifts the pre-filter code down by 1000: index 0 gives -1 - 1000 = -1001, and index 2 gives
   * -1003. A negative index passes the invalid marker through unchanged.
   */
  private static int useEqualPreFilter(int index)
  {
    int iResult = usePreFilter(index);
    return (iResult != -999999) ? (iResult - iEqualFilter)
        : iResult;
  }

  /**
   * Maps index i to -(i + 1), so index 0 becomes -1 and never collides with filter index 0.
   * Indexes up to 999 stay within -1 to -1000, the plain pre-filter range.
   */
  private static int usePreFilter(int index)
  {
    return (index < 0) ? -999999 : ((index * -1) - 1);
  }

  /**
   * Encodes a filter index as index + 1000, so 2 becomes 1002. A negative index stays the invalid
   * marker.
   */
  private static int useEqualFilter(int index)
  {
    int iResult = useFilter(index);
    return (iResult != -999999) ? (iResult + iEqualFilter)
        : iResult;
  }

  /**
   * A filter index is stored as itself, so index 0 is 0, and a negative index becomes the invalid
   * marker. An index of 1000 or more would read back as an equal filter code.
   */
  private static int useFilter(int index)
  {
    return (index < 0) ? -999999 : index;
  }
}
