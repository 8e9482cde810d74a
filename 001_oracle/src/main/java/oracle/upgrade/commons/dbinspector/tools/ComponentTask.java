/*
 * Builds the component picture of one container for the upgrade checks. It reads the component
 * registry rows of container conName and matches them against expected per-version sizing data in
 * compInfo. It returns the result, with extra data from a MiscPdbTask, in a ComponentUnit.
 * Expected components come from compInfo keys of the form version.cid.field for the source
 * version, and each is merged with its registry row if one exists. Registry rows with no expected
 * entry are then added as application components, and all results are keyed by component id in
 * sorted order.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * 
 * Collects all required information for component units.
 * 
 * 
 */
public class ComponentTask implements Callable<ComponentUnit> {

  /**
   * Container name used for the registry and tablespace queries and passed on to the
   * ComponentUnit; the block size is always read from CDB$ROOT instead.
   */
  final String conName;
  private final oracle.commonx.sql.ExecuteSql sql;
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  /**
   * Field separator for the concatenated query rows; it is also passed to String.split, which
   * treats it as a regular expression.
   */
  private final String queryDelimiter;
  /**
   * Holds keys like version.cid.field plus the comma-separated removed_components entry.
   */
  private final Map<String, String> compInfo;
  private final Map<String, String> constants;




  public ComponentTask(final String conName, final ExecuteSql sql,
                       final UpgradeConfig uc, final UpgLogger logger,
                       final String queryDelimiter, final Map<String, String> compInfo,
                       final Map<String, String> constants) {
    this.conName = conName;
    this.sql = sql;
    this.uc = uc;
    this.logger = logger;
    this.queryDelimiter = queryDelimiter;
    this.compInfo = compInfo;
    this.constants = constants;
  }

  /**
   * The call method will retrieve all information needed from the components in a created database.
   */
  @Override
  public ComponentUnit call() throws Exception {

    final ArrayList<String> removedComponents = new ArrayList<>();
    String lowerVersion;
    String verSuffix;

    if (Integer.parseInt(constants.get("SOURCE_VERSION_0_DOTS")) >= 18) {
      lowerVersion = constants.get("SOURCE_VERSION_0_DOTS") + "_0";
      verSuffix = "_full";
    } else {
      lowerVersion = constants.get("SOURCE_VERSION_3_DOTS").replace(".", "_");
      verSuffix = "";
    }

    final String blockSizeQuery = "SELECT value FROM sys.v$parameter WHERE name = 'db_block_size';";
    final String db_block_size = sql.simpleQuery("CDB$ROOT", blockSizeQuery);
    // Only an exact 16384 counts; it is used below to double the XDB install size in the default
    // tablespace.
    final boolean is16KBlockSize = db_block_size.trim().equals("16384");

    // Each row carries nine fields in this order: cid, status, version, schema number, schema,
    // default tablespace, previous version, original version and namespace; the LEFT JOIN leaves
    // the tablespace empty for users absent from dba_users.
    final String compQuery =
        String.format(
            "SELECT r.cid || '"
                + queryDelimiter
                + "' ||        dbms_registry.status_name(r.status) || '"
                + queryDelimiter
                + "' ||       r.version%s || '"
                + queryDelimiter
                + "' ||       r.schema# || '"
                + queryDelimiter
                + "' ||       u.name || '"
                + queryDelimiter
                + "' ||       d.default_tablespace || '"
                + queryDelimiter
                + "' ||       r.prv_version%s || '"
                + queryDelimiter
                + "' ||       r.org_version%s || '"
                + queryDelimiter
                + "' ||       r.namespace FROM sys.registry$ r JOIN sys.user$ u on u.user#=r.schema# LEFT OUTER JOIN sys.dba_users d on d.username = u.name;",
            verSuffix, verSuffix, verSuffix);

    final List<String> compInfoFromDB = sql.quickSQL(conName, compQuery);
    String removedrString;

    removedrString = compInfo.get("removed_components");

    if (removedrString != null) {
      removedComponents.addAll(Arrays.asList(removedrString.split(",")));
    }

    final Map<String, String> compQueryMap = new HashMap<>();

    for (final String componentRow : compInfoFromDB) {
      // The -1 limit keeps trailing empty fields, so index 8 exists even when the namespace is
      // empty.
      final String[] componentsDB = componentRow.split(queryDelimiter, -1);
      final String cid = componentsDB[0];

      compQueryMap.put(cid, componentRow);
    }

    final HashSet<String> hs = new HashSet<>();

    // Collects the distinct component ids whose key prefix matches the source version, ignoring
    // case; e.g. key 19_0.XDB.script adds XDB when lowerVersion is 19_0.
    for (final Map.Entry<String, String> e : compInfo.entrySet()) {
      final String key = e.getKey();
      final String[] stringVals = key.split("\\.");

      if (lowerVersion.equalsIgnoreCase(stringVals[0])) {
        hs.add(stringVals[1]);
      }
    }

    final Map<String, Component> props = new TreeMap<>();

    for (final String cid : hs) {
      String cname, script;
      long sys_kbytes, sysaux_kbytes, def_ts_kbytes;
      long ins_sys_kbytes, ins_def_kbytes;
      long archivelog_kbytes, flashbacklog_kbytes;
      long pdb_archivelog_kb;

      cname = compInfo.get(lowerVersion + "." + cid + "." + "cname");
      script = compInfo.get(lowerVersion + "." + cid + "." + "script");
      // Every size field must be present and numeric for each expected cid; a missing key makes
      // Long.parseLong throw and fails the whole call.
      sys_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "sys_kbytes"));
      sysaux_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "sysaux_kbytes"));
      def_ts_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "def_ts_kbytes"));
      ins_sys_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "ins_sys_kbytes"));
      ins_def_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "ins_def_kbytes"));
      archivelog_kbytes = Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "archivelog_kbytes"));
      flashbacklog_kbytes =
          Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "flashbacklog_kbytes"));
      pdb_archivelog_kb =
          Long.parseLong(compInfo.get(lowerVersion + "." + cid + "." + "pdb_archivelog_kbytes"));

      String status, version, schema, def_ts, prev_version, orig_version, namespace;
      long numSchema;
      boolean processed, install;
      final String compRow = compQueryMap.get(cid);

      if (compRow != null) {
        final String[] componentsDB = compRow.split(queryDelimiter, -1);

        status = componentsDB[1];
        version = componentsDB[2];
        numSchema = Long.parseLong(componentsDB[3]);
        schema = componentsDB[4];
        def_ts = componentsDB[5];
        prev_version = componentsDB[6];
        orig_version = componentsDB[7];
        namespace = componentsDB[8];
        // APEX is never marked processed; other registered components are processed only in the
        // SERVER namespace and when not REMOVED or REMOVING.
        processed = cid.equals(Component.CompId.APEX.getCompId()) ? false :
            (namespace.equals("SERVER") && !(status.equals("REMOVED") || status.equals("REMOVING")))
                ? true : false;

        install = false;
      } else {

        // False when the database already reports the high target version.
        final boolean notPostUpgrade =
            !constants.get("C_ORACLE_HIGH_VERSION_4_DOTS").equals(constants
                .get("DB_VERSION_4_DOTS"));

        // Before that point an unregistered MISC component is still counted, owned by SYS in SYS's
        // default tablespace; any other unregistered component gets no schema and is not
        // processed.
        if (notPostUpgrade && cid.equals(Component.CompId.MISC.getCompId())) {
          // Get MISC component tablespace
          final String tsQuery =
              "SELECT default_tablespace FROM sys.dba_users WHERE username ='SYS';";
          final String ret = sql.simpleQuery(conName, tsQuery);

          schema = "SYS";
          def_ts = ret;
          processed = true;
        } else {
          schema = null;
          def_ts = null;
          processed = false;
        }

        status = null;
        version = null;
        numSchema = 0;
        install = false;
        namespace = "SERVER";
        prev_version = null;
        orig_version = null;
      }

      final boolean xdb16KBlockSize =
          is16KBlockSize && cid.equals(Component.CompId.XDB.getCompId());

      // Example: with a 16K block size, an XDB ins_def_kbytes of 100 is passed as 200.
      final Component comps =
          Component.newFullInstance(cid, cname, version, status, numSchema, schema, def_ts,
              script, processed, install, sys_kbytes, sysaux_kbytes, def_ts_kbytes, ins_sys_kbytes,
              xdb16KBlockSize ? ins_def_kbytes * 2 : ins_def_kbytes, archivelog_kbytes,
              flashbacklog_kbytes, pdb_archivelog_kb, namespace, prev_version, orig_version,
              removedComponents.contains(cid));

      if (props.isEmpty() || !props.containsKey(cid)) {
        props.put(cid, comps);
      }
    }

    // Registry components not listed in compInfo for this version are added as application
    // instances, never processed or installed and without sizing data.
    for (final Map.Entry<String, String> entry : compQueryMap.entrySet()) {
      if (!props.containsKey(entry.getKey())) {
        final String[] componentsDB = entry.getValue().split(queryDelimiter, -1);
        final String cid = componentsDB[0];
        final String status = componentsDB[1];
        final String version = componentsDB[2];
        final long numSchema = Long.parseLong(componentsDB[3]);
        final String schema = componentsDB[4];
        final String def_ts = componentsDB[5];
        final String prev_version = componentsDB[6];
        final String orig_version = componentsDB[7];
        final String namespace = componentsDB[8];
        final boolean processed = false;
        final boolean install = false;

        final Component comps =
            Component.newAppInstance(cid, version, status, numSchema, schema, def_ts, processed,
                install, namespace, prev_version, orig_version, removedComponents.contains(cid));

        props.put(cid, comps);
      }
    }

    // The misc PDB data is gathered synchronously on this thread by calling the task directly, not
    // through an executor.
    final Callable<MiscPdbInfo> pdbInfo =
        new MiscPdbTask(conName, uc, logger, sql, queryDelimiter);

    return new ComponentUnit(conName, props, pdbInfo.call());
  }
}
