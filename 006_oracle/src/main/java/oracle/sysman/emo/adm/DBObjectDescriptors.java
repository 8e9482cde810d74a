/*
 * Builds, once when the class loads, a table from object type id to DBObjectDescriptor, and hands
 * it out through getDescriptor. The static block registers each type through the add overloads,
 * which turn a column list into the search's column names and types and build its
 * DBObjectsMCWInfo. The policy types are built directly and registered through put. The
 * two-argument getDescriptor starts from the registered descriptor and, for the types whose list
 * SQL depends on the database release, returns a new descriptor that differs only in its search
 * SQL and bindings. The registered descriptors themselves are never changed.
 */
package oracle.sysman.emo.adm;

import java.util.Hashtable;

import oracle.sysman.emo.adm.security.vpd.Policy;
import oracle.sysman.emo.adm.security.vpd.PolicyCommandHandler;
import oracle.sysman.emo.adm.security.vpd.PolicyGroup;
import oracle.sysman.emo.adm.storage.archivelog.Archivelog;
import oracle.sysman.emo.adm.storage.datafile.DatafileCommandHandler;
import oracle.sysman.emo.adm.storage.rbsegment.Rbsegment;
import oracle.sysman.emo.adm.storage.rbsegment.RbsegmentCommandHandler;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogBean;
import oracle.sysman.emo.adm.storage.redoLog.RedoLogCommandHandler;
import oracle.sysman.emo.adm.storage.tablespace.Tablespace;
import oracle.sysman.emo.adm.storage.tablespace.TablespaceCommandHandler;
import oracle.sysman.emo.adm.security.vpd.PolicyGroupCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The registry of the database object types that the object pages know: for each type id (the
 * "otype" of the pages) its {@link DBObjectDescriptor}, with the page that views or creates such an
 * object, its command handler where it has one, and the search (MCW info) that lists objects of
 * the type. The search SQL comes from {@link DBObjectsSQLList}; where the list differs by release,
 * {@link #getDescriptor(String, EMConnection)} picks the one the connected database understands.
 */
public class DBObjectDescriptors
{
  /**
   * Marks a type with no obj$ type number (third argument of add) or a list with no schema column
   * (last argument).
   */
  private static final int NONE = -1;

  /**
   * Each binding array lists, in order, which search value goes into each bind of a type's list
   * SQL. NAME_NAME binds the object name twice, and NAME5 binds it five times.
   */
  private static final int[] SCHEMA_NAME = {DBObjectsMCWInfo.BIND_SCHEMA_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME};
  private static final int[] SCHEMA_NAME_STATUS = {DBObjectsMCWInfo.BIND_SCHEMA_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME, DBObjectsMCWInfo.BIND_STATUS};
  private static final int[] NAME = {DBObjectsMCWInfo.BIND_OBJECT_NAME};
  private static final int[] NAME_NAME = {DBObjectsMCWInfo.BIND_OBJECT_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME};
  private static final int[] NAME5 = {DBObjectsMCWInfo.BIND_OBJECT_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME,
    DBObjectsMCWInfo.BIND_OBJECT_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME, DBObjectsMCWInfo.BIND_OBJECT_NAME};

  /**
   * The column list shared by the stored-code types (packages, procedures, functions, Java source
   * and classes): owner at index 0 and name at index 1, as their schema and name columns give.
   */
  private static final String CODE = "OWNER,NAME,CREATED,LAST_DDL_TIME,STATUS";

  /**
   * Maps each type id to its descriptor. A later put with the same id replaces the earlier one, so
   * each id holds one descriptor.
   */
  private static final Hashtable s_descriptors = new Hashtable();

  static
  {
    // id, dictionary name, obj$ type#, page, list SQL (10g form where one exists), bindings,
    // columns, name column, schema column
    add("TABLE", "TABLE", 2, "/console/database/schema/table", DBObjectsSQLList.TablesList, SCHEMA_NAME,
        "OWNER,TABLE_NAME,TABLESPACE_NAME,PARTITIONED,NUM_ROWS,LAST_ANALYZED", 1, 0);
    add("VIEW", "VIEW", 4, "/console/database/schema/view", DBObjectsSQLList.ViewsList, SCHEMA_NAME_STATUS,
        "OWNER,NAME,STATUS", 1, 0);
    // The name and schema columns index the column list: 4 is INDEX_NAME and 3 is OWNER, not the
    // table's columns at 0 and 1.
    add("INDEX", "INDEX", 1, "/console/database/schema/index", DBObjectsSQLList.IndexesList, SCHEMA_NAME,
        "TABLE_OWNER,TABLE_NAME,COLUMN_NAMES,OWNER,INDEX_NAME,TABLE_TYPE,TABLESPACE_NAME,PARTITIONED,LAST_ANALYZED", 4, 3);
    add("PACKAGE", "PACKAGE", 9, "/console/database/schema/package", DBObjectsSQLList.PackagesList, SCHEMA_NAME_STATUS, CODE, 1, 0);
    add("PACKAGE_BODY", "PACKAGE BODY", 11, "/console/database/schema/packageBody", DBObjectsSQLList.PackageBodysList, SCHEMA_NAME_STATUS, CODE, 1, 0);
    add("PROCEDURE", "PROCEDURE", 7, "/console/database/schema/procedure", DBObjectsSQLList.ProceduresList, SCHEMA_NAME_STATUS, CODE, 1, 0);
    add("FUNCTION", "FUNCTION", 8, "/console/database/schema/function", DBObjectsSQLList.FunctionsList, SCHEMA_NAME_STATUS, CODE, 1, 0);
    add("TRIGGER", "TRIGGER", 12, "/console/database/schema/trigger", DBObjectsSQLList.TriggersList, SCHEMA_NAME_STATUS,
        "OWNER,TRIGGER_NAME,TRIGGER_TYPE,TRIGGERING_EVENT,BASE_OBJECT_TYPE,TABLE_OWNER,TABLE_NAME,STATUS,ENABLED", 1, 0);
    add("SYNONYM", "SYNONYM", 5, "/console/database/schema/synonym", DBObjectsSQLList.SynonymsListNojava, SCHEMA_NAME,
        "OWNER,SYNONYM_NAME,TABLE_OWNER,TABLE_NAME,DB_LINK", 1, 0);
    add("SEQUENCE", "SEQUENCE", 6, "/console/database/schema/sequence", DBObjectsSQLList.SequencesList, SCHEMA_NAME,
        "SEQUENCE_OWNER,SEQUENCE_NAME,MIN_VALUE,MAX_VALUE,INCREMENT_BY,CYCLE_FLAG,ORDER_FLAG,CACHE_SIZE", 1, 0);
    // The three type kinds share dictionary name TYPE and type number 13. They are told apart only
    // by their id, page and list SQL.
    add("ARRAYTYPE", "TYPE", 13, "/console/database/schema/arrayType", DBObjectsSQLList.ArrayTypesList, SCHEMA_NAME,
        "OWNER,TYPE_NAME,UPPER_BOUND,ELEM_TYPE_OWNER,ELEM_TYPE_NAME", 1, 0);
    add("OBJECTTYPE", "TYPE", 13, "/console/database/schema/objectType", DBObjectsSQLList.ObjectTypesList, SCHEMA_NAME,
        "OWNER,TYPE_NAME,INCOMPLETE,ATTRIBUTES,METHODS", 1, 0);
    add("TABLETYPE", "TYPE", 13, "/console/database/schema/tableType", DBObjectsSQLList.TableTypesList, SCHEMA_NAME,
        "OWNER,TYPE_NAME,ELEM_TYPE_OWNER,ELEM_TYPE_NAME", 1, 0);
    add("DIMENSION", "DIMENSION", 43, "/console/database/schema/dimension", DBObjectsSQLList.DimensionsList, SCHEMA_NAME,
        "OWNER,DIMENSION_NAME,VALID", 1, 0);
    add(".MATERIALIZED_VIEW_SNAPSHOT", "MATERIALIZED VIEW", 42, "/console/database/schema/snapshot", DBObjectsSQLList.MViewList, SCHEMA_NAME,
        "OWNER,NAME,MASTER_OWNER,MASTER,MASTER_LINK,TYPE,UPDATABLE,CAN_USE_LOG,LAST_REFRESH", 1, 0);
    // A materialized view log is registered with dictionary name TABLE and type number 2, the same
    // as TABLE itself.
    add("MATERIALIZED_VIEW_LOG", "TABLE", 2, "/console/database/schema/snapshotLog", DBObjectsSQLList.MViewLogList, SCHEMA_NAME,
        "LOG_OWNER,LOG_TABLE,MASTER", 1, 0);
    add("REFRESH_GROUP", "REFRESH GROUP", NONE, "/console/database/schema/refreshGroup", DBObjectsSQLList.RefGroupList, SCHEMA_NAME,
        "ROWNER,RNAME,BROKEN,NEXT_DATE,INTERVAL", 1, 0);
    add("DATABASE_LINK", "DATABASE LINK", NONE, "/console/database/schema/dbLink", DBObjectsSQLList.DbLinkList, SCHEMA_NAME,
        "OWNER,DB_LINK,USERNAME,HOST,CREATED", 1, 0);
    // Tablespaces are registered with the 11g list. For other releases the two-argument
    // getDescriptor swaps in the matching list. Name column 0 and no schema column, since
    // tablespaces belong to no schema.
    add("TABLESPACE", "TABLESPACE", NONE, "/console/database/storage/tablespace", DBObjectsSQLList.Tablespaces11gList, NAME_NAME,
        "TABLESPACE_NAME,ALLOCATED_SIZE,ALLOCATED_SPACE_USED,ALLOCATED_SPACE_USED_PCT,ALLOCATED_FREE_SPACE,STATUS,DATAFILES,TYPE,EXTENT_MANAGEMENT,SEGMENT_MANAGEMENT", 0, NONE,
        Tablespace.class.getName(), TablespaceCommandHandler.getInstance());
    add("TMPTBSGRP", "TEMPORARY TABLESPACE GROUP", NONE, "/console/database/storage/tmptbsgrp", DBObjectsSQLList.TmptbsgrpList, NAME_NAME,
        "GROUP_NAME,TABLESPACES,SIZE,DEFAULT_TEMPORARY", 0, NONE);
    // Datafiles have a command handler but no EMO class (null), so their page has no object class
    // to open.
    add("DATAFILE", "DATAFILE", NONE, "/console/database/storage/datafile", DBObjectsSQLList.df_2_sql, NAME,
        "FILE_NAME,TABLESPACE_NAME,STATUS,SIZE,USED,USED_PCT", 0, NONE, null, DatafileCommandHandler.getInstance());
    add("RB_SEGMENT", "ROLLBACK SEGMENT", NONE, "/console/database/storage/rbsegment", DBObjectsSQLList.RollbackSegmentsList, NAME,
        "SEGMENT_NAME,STATUS,TABLESPACE_NAME,EXTENTS,SIZE,WRAPS,SHRINKS,HIGH_WATER_MARK,TRANSACTIONS", 0, NONE,
        Rbsegment.class.getName(), RbsegmentCommandHandler.getInstance());
    add("REDOLOG", "REDO LOG GROUP", NONE, "/console/database/storage/redolog", DBObjectsSQLList.RedoLogsList, NAME,
        "GROUP,STATUS,MEMBERS,ARCHIVED,SIZE,SEQUENCE,FIRST_CHANGE,THREAD", 0, NONE, RedoLogBean.class.getName(),
        RedoLogCommandHandler.getInstance());
    // The archived-log list binds the searched name into five places of its SQL (NAME5).
    add("ARCHIVELOG", "ARCHIVED LOG", NONE, "/console/database/storage/archivelog", DBObjectsSQLList.ArchiveLogsList, NAME5,
        "NAME,SEQUENCE,THREAD,BACKUP_COUNT,FIRST_CHANGE,FIRST_TIME,COMPLETION_TIME", 0, NONE, Archivelog.class.getName());
    add("USER", "USER", NONE, "/console/database/security/user", DBObjectsSQLList.UsersList, NAME,
        "USERNAME,ACCOUNT_STATUS,EXPIRY_DATE,DEFAULT_TABLESPACE,TEMPORARY_TABLESPACE,PROFILE,CREATED", 0, NONE);
    add("ROLE", "ROLE", NONE, "/console/database/security/role", DBObjectsSQLList.RolesList, NAME,
        "ROLE,PASSWORD_REQUIRED", 0, NONE);
    add("PROFILE", "PROFILE", NONE, "/console/database/security/profile", DBObjectsSQLList.ProfilesList, NAME,
        "PROFILE,CONNECT_TIME,SESSIONS_PER_USER", 0, NONE);
    // These four types have no list SQL and no bindings (null), so their MCW info carries a null
    // SQL. The directory object has a name column but no schema column.
    add("DIRECTORY_OBJECT", "DIRECTORY", 23, "/console/database/schema/directoryObject", null, null, "OWNER,DIRECTORY_NAME", 1, NONE);
    add("CLUSTER", "CLUSTER", 3, "/console/database/schema/cluster", null, null, "OWNER,CLUSTER_NAME", 1, 0);
    add("JAVASOURCE", "JAVA SOURCE", 28, "/console/database/schema/javaSource", null, null, CODE, 1, 0);
    add("JAVACLASS", "JAVA CLASS", 29, "/console/database/schema/javaClass", null, null, CODE, 1, 0);
    // Policies and policy groups are built here rather than through add. They offer the DELETE
    // operation, which the operation ids of the add-built types lack, and their MCW ids are their
    // own ids without a plural.
    put(new DBObjectDescriptor("POLICY", "POLICY", NONE, Policy.class.getName(), "/console/database/security/vpd/policy", new String[] {"DELETE"},
        PolicyCommandHandler.getInstance(), new DBObjectsMCWInfo("POLICY", null, null, null, "/console/database/security/vpd/policy"), 1, 0));
    put(new DBObjectDescriptor("POLICY_GROUP", "POLICY GROUP", NONE, PolicyGroup.class.getName(), "/console/database/security/vpd/policyGroup", new String[] {"DELETE"},
        PolicyGroupCommandHandler.getInstance(), new DBObjectsMCWInfo("POLICY_GROUP", null, null, null, "/console/database/security/vpd/policyGroup"), 1, 0));
  }

  /**
   * Returns the descriptor of the given object type, or null for a type that has none.
   */
  public static DBObjectDescriptor getDescriptor(String id)
  {
    // A null id returns null directly, since a Hashtable lookup with a null key would throw.
    return id == null ? null : (DBObjectDescriptor)s_descriptors.get(id);
  }

  /**
   * Returns the descriptor of the given object type with the search that the connected database's
   * release understands (the table, index, tablespace and user lists differ between releases).
   */
  public static DBObjectDescriptor getDescriptor(String id, EMConnection conn)
  {
    // An unknown type or a missing connection gets the registered descriptor as it stands, with no
    // release check.
    DBObjectDescriptor desc = getDescriptor(id);
    if (desc == null || conn == null)
      return desc;
    // For every type except TABLE, INDEX and TABLESPACE this is null, so they keep their
    // registered search.
    String sql = getReleaseSQL(id, conn);
    // When the release picks the SQL already registered, the shared descriptor is returned
    // unchanged. For example, TABLESPACE on an 11g database gets Tablespaces11gList, which add
    // registered, so no copy is made.
    if (sql == null || sql.equals(desc.getMCWInfo().getSQL()))
      return desc;
    DBObjectsMCWInfo mcw = desc.getMCWInfo();
    // The copy keeps the columns, types, URL and number indexes of the registered search and
    // replaces only its SQL.
    DBObjectsMCWInfo releaseMcw = new DBObjectsMCWInfo(mcw.getId(), sql, mcw.getColumnNames(), mcw.getColumnTypes(),
                                                       mcw.getURL(), mcw.getSqlNumberIndexes());
    // Bindings come from the registered search unless the release needs other ones
    // (getReleaseBindings).
    releaseMcw.setSQLBindingMetadata(getReleaseBindings(id, conn, mcw.getSQLBindingMetadata()));
    // A fresh descriptor carries the new search, so callers on other releases still see the
    // registered one. The command handler and operation ids are the same objects as in the
    // registered descriptor.
    return new DBObjectDescriptor(desc.getId(), desc.getDBDictionaryName(), desc.getDBDictionaryId(),
                                  desc.getEMOClassName(), desc.getUrl(), desc.getOperationIds(),
                                  desc.getCommandHandler(), releaseMcw,
                                  desc.getNameColumnIndex(), desc.getSchemaColumnIndex());
  }

  private static String getReleaseSQL(String id, EMConnection conn)
  {
    // Computed once and used by both TABLE and INDEX. A 10.x or later database gets the 10g list,
    // an older one the list that add registered.
    boolean r10 = conn.isVersionEqualOrHigher("10.0");
    if ("TABLE".equals(id))
      return r10 ? DBObjectsSQLList.TablesList10g : DBObjectsSQLList.TablesList;
    if ("INDEX".equals(id))
      return r10 ? DBObjectsSQLList.IndexesList10g : DBObjectsSQLList.IndexesList;
    // Releases are checked from newest down and the first match wins. For example, a 10.2 database
    // fails the 11.0 check, passes 9.0 and gets TablespacesList; an 8.0 database falls through to
    // Tablespaces80List.
    if ("TABLESPACE".equals(id))
    {
      if (conn.isVersionEqualOrHigher("11.0"))
        return DBObjectsSQLList.Tablespaces11gList;
      if (conn.isVersionEqualOrHigher("9.0"))
        return DBObjectsSQLList.TablespacesList;
      if (conn.isVersionEqualOrHigher("8.1"))
        return DBObjectsSQLList.Tablespaces8iList;
      return DBObjectsSQLList.Tablespaces80List;
    }
    return null;
  }

  /**
   * Only the 8.0 tablespace list (below 8.1) changes its bindings, from NAME_NAME to a single
   * name. Every other case returns the registered array.
   */
  private static int[] getReleaseBindings(String id, EMConnection conn, int[] bindings)
  {
    // the 8.0 tablespace list filters the name once only
    if ("TABLESPACE".equals(id) && !conn.isVersionEqualOrHigher("8.1"))
      return NAME;
    return bindings;
  }

  private static void add(String id, String internalName, int internalId, String url, String sql,
                          int[] bindings, String columns, int nameColumn, int schemaColumn)
  {
    // A type with neither an EMO class nor a command handler.
    add(id, internalName, internalId, url, sql, bindings, columns, nameColumn, schemaColumn, null);
  }

  /** As above, for a type whose page shows an object of the given EMO class. */
  private static void add(String id, String internalName, int internalId, String url, String sql,
                          int[] bindings, String columns, int nameColumn, int schemaColumn, String emoClassName)
  {
    // A type with an EMO class but no command handler.
    add(id, internalName, internalId, url, sql, bindings, columns, nameColumn, schemaColumn, emoClassName, null);
  }

  /** As above, for a type whose objects' actions its command handler runs. */
  private static void add(String id, String internalName, int internalId, String url, String sql,
                          int[] bindings, String columns, int nameColumn, int schemaColumn, String emoClassName,
                          DBObjectCommandHandler commandHandler)
  {
    // The column names split on commas with no trimming, so the lists above must not hold spaces
    // after commas.
    String[] names = columns.split(",");
    int[] types = new int[names.length];
    // Every column starts with type 0. Only the date columns named here are marked 2; every other
    // column keeps 0.
    for (int i = 0; i < names.length; i++)
    {
      String name = names[i];
      // date columns come as 'YYYY-MM-DD HH24:MI:SS' strings (see DBObjectsSQLList)
      if (name.equals("CREATED") || name.equals("LAST_ANALYZED") || name.equals("LAST_DDL_TIME")
          || name.equals("EXPIRY_DATE") || name.equals("LAST_REFRESH") || name.equals("NEXT_DATE"))
        types[i] = 2;
    }
    // the search of a type is known by its plural (e.g. INDEXES, DATAFILES), as DBObjectsMCWInfo reads it
    String mcwId = id.endsWith("X") || id.endsWith("S") ? id + "ES" : id + "S";
    // For example, INDEX ends in X and becomes INDEXES, JAVACLASS ends in S and becomes
    // JAVACLASSES, and TABLE becomes TABLES.
    DBObjectsMCWInfo mcw = new DBObjectsMCWInfo(mcwId, sql, names, types, url);
    mcw.setSQLBindingMetadata(bindings);
    // Types registered here offer no operation ids (an empty array); their actions, where any
    // exist, come from the command handler.
    put(new DBObjectDescriptor(id, internalName, internalId, emoClassName, url, new String[0], commandHandler, mcw,
                               nameColumn, schemaColumn));
  }

  private static void put(DBObjectDescriptor desc)
  {
    // Keyed by the descriptor's own id, the same id the pages pass to getDescriptor.
    s_descriptors.put(desc.getId(), desc);
  }
}
