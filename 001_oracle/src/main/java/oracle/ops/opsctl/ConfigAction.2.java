/*
 * Prints the stored configuration of databases for the config command in one of three shapes. The
 * shapes are a plain list of database names, a key/value record per database (OEM style or JSON,
 * with JSON also used for an export file), or a line-by-line localized report for the named
 * database. internalExecuteDatabase reads the parsed options from m_cmdline and fetches Database
 * objects from the DatabaseFactory singleton. It collects every attribute into locals first, then
 * emits them through Output using the message bundles m_msgBndl, m_msgBndl_Prkf and
 * m_msgBndl_Prkz. The siha flag drops cluster-only fields such as server pools, ACFS paths and
 * node lists. JSON records are only buffered inside the loop and are written by a single flush
 * after it.
 */
package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.ManageableEntityException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Action subclass for the config verb; the method below relies on inherited state: m_cmdline for
 * options, the three message bundles, and the helpers listToString, enumListToString,
 * getServerGrpString, displayCommaSeparatedList and isJSONEnabled.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

  // for database
  private void internalExecuteDatabase(boolean siha) throws FrameworkException {

    // siha selects the single-host layout: it suppresses server pools, ACFS, node and
    // cluster-resource fields, and reports cluster_database as false whatever the database type.
    m_cmdline.isOptionSet(OptEnum.CHECKEXISTENCE);

    // JSON output (also used for an export file) implies the OEM key/value
    // format; -all requests the detailed format.
    boolean isDetailedForm = m_cmdline
        .isOptionSet(OptEnum.ALL);
    boolean isExportFile = m_cmdline
        .isOptionSet(OptEnum.EXPORTFILE);
    // The choices chain: an export file forces JSON, and JSON forces isOEM on the next line, so
    // JSON output always goes through the key/value branch. For example, giving only an export
    // file f yields isJSONKV=true, isOEM=true and exportFile=f.
    boolean isJSONKV = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSONKV ? true : m_cmdline.toDisplay2OEM();
    // exportFile stays null when no export option is given; it is only consumed by the JSON flush
    // after the loop.
    String exportFile = isExportFile ? m_cmdline
        .getOptionVal(OptEnum.EXPORTFILE) : null;

    // the detailed format needs a database
    if (isDetailedForm && !(m_cmdline.isOptionSet(OptEnum.DB_D) || m_cmdline
        .isOptionSet(OptEnum.DATABASE_D)))
      throw new FrameworkException(m_msgBndl.getMessage("2014", true));
    // Only NodeException and ManageableEntityException are converted here; NotExistsException for
    // optional attributes is caught locally so that it does not abort the report.
    try {

      DatabaseFactory df = DatabaseFactory.getInstance();

      // The option count, together with the three flags below, decides whether the command only
      // lists database names instead of describing each database.
      int numOfOptions = m_cmdline.countOptions();
      Trace.out("number of options = " + numOfOptions);

      // Listing mode is entered with no options, with -h unless OEM display is requested, or with
      // exactly one option that is -v or -n; -h combined with OEM display falls through to the
      // per-database section instead.
      boolean isVerbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean isHome = m_cmdline.isOptionSet(OptEnum.HOME);
      boolean isNode = m_cmdline.isOptionSet(OptEnum.NODE_N);

      String clusterName = "";
      String pdbName = "";
      String serviceName = "";

      // A special case where there are no explicit options, but something like
      // -h -v, which is treated as no options
      if (numOfOptions == 0 || (isHome && !m_cmdline.toDisplay2OEM())
          || (numOfOptions == 1 && (isVerbose || isNode))) {

        /*
         * If -n is specified, report an error because database doesn't accept
         * node specification. Otherwise list the databases, with their
         * details if -h or -v is given.
         */
        if (isNode) {
          Output.msg(m_msgBndl.getMessage("2208", false,
              new Object[] { "srvctl config -n" }));
          return; // fail
        }

        // Each database name maps to a raw LinkedList of extra details; the elements are read by
        // index and concatenated, so each element's toString decides the printed text.
        Map<String, LinkedList> dbInfos = df.getDatabaseInfos();

        // Since && binds tighter than ||, this reads (neither -h nor -v) or (map not empty). A
        // bare listing with no databases prints nothing, while -h or -v with no databases prints
        // message 2018.
        if (!isHome && !isVerbose || dbInfos.size() != 0) {
          for (String dbName : dbInfos.keySet()) {
            if (isHome || isVerbose) {
              LinkedList infos = dbInfos.get(dbName);

              // StringBuilder which represents the string which will be
              // printed for a single db
              int size = infos.size();
              StringBuilder dbOut = new StringBuilder(dbName);

              // For every bit of information about a given db, append it to
              // dbOut
              for (int i = 0; i < size; ++i) {
                // Details are tab-separated after the name; for example, db1 with infos [h1, v1]
                // prints db1\th1\tv1.
                dbOut.append("\t" + infos.get(i));
              }

              // Print out the db name followed by any info
              Output.msg(dbOut.toString());
            } else {
              Output.msg(dbName);
            }
          }
        } else {
          Output.msg(m_msgBndl.getMessage("2018", false));
        }
        // Returning here skips the per-database section and also the JSON flush, so listing mode
        // never writes an export file.
        return;
      }

      Database db;
      List<Database> dblist;
      // Record index passed to output2OEM; it advances once per database in the key/value branch
      // only.
      int indx = 0;
      String dbUniqueName = null;

      // Get the db unique name
      if (m_cmdline.isOptionSet(OptEnum.DATABASE_P)) {
        // This value is only traced; -database_p does not narrow the list, so all databases are
        // processed, but the option still enables the detailed report below for each of them.
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DATABASE_P);
        Trace.out("Get db unique name " + dbUniqueName);
      }

      // get the db
      if (m_cmdline.isOptionSet(OptEnum.DB_D)
          || m_cmdline.isOptionSet(OptEnum.DATABASE_D)) {
        dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
        // The lookup key is always the DB_D value, even when only DATABASE_D was tested true; the
        // single result is wrapped in a list so one loop serves both the named and the
        // all-databases cases.
        db = df.getDatabase(dbUniqueName);
        dblist = new ArrayList<Database>(1);
        dblist.add(db);
      } else {
        // Without a named database every configured database is described, one record or report
        // each.
        dblist = df.getDatabases();
      }

      for (Database _db : dblist) {
        // get the db spfile info
        String spfile = "";
        String pwfile = "";
        try {
          // A missing spfile leaves the empty string, so the field prints blank instead of
          // aborting the whole command.
          spfile = _db.getSPFile();
        } catch (NotExistsException e) {
        }

        // get the db pwfile info
        try {
          // Same handling as the spfile: an absent password file prints as an empty field.
          pwfile = _db.getPWFile();
        } catch (NotExistsException e) {
        }

        List<ServerGroup> sglist = null;
        List<DiskGroup> dglist = null;

        // get the service/node conf
        boolean isServiceCentric = false;
        // The Unix check decides whether the OSDBA/OSOPER groups are read here and printed in both
        // output formats.
        boolean isUnixSystem = new SystemFactory().CreateSystem().isUnixSystem();
        Map<String, String> groups = null;
        String dbaGrp = "";
        String operGrp = "";
        if (isUnixSystem) {
          groups = _db.getGroups();
          // An absent group key becomes the empty string; for example, a map holding only
          // OSDBA=dba gives dbaGrp "dba" and operGrp "".
          dbaGrp = (groups.get("OSDBA") == null) ? "" : groups.get("OSDBA");
          operGrp = (groups.get("OSOPER") == null) ? "" : groups.get("OSOPER");
        }
        String adminDBNodes = "";
        DatabaseType dbType = _db.databaseType();
        // Both FIXED and ADMIN single-instance types are treated as single-instance for node
        // reporting and are excluded from server pool lookup.
        boolean isSIDBFixed = _db.getSIDBType() == SIDBType.FIXED;
        boolean isSIDBAdmin = _db.getSIDBType() == SIDBType.ADMIN;
        DBRole dbRole = _db.getDBRole();
        ManagementPolicy policy = _db.getMgmtPolicy();
        // get the disk groups
        if (dbType == DatabaseType.RACOneNode) { // RAC One Node Database
          // Disk groups come from the type-specific factory getter keyed by the user-assigned
          // name; any type other than RACOneNode and RAC uses the single-instance getter.
          dglist = df.getRACOneNodeDatabase(_db.getUserAssignedName())
              .diskGroups();
        } else if (dbType == DatabaseType.RAC) {
          dglist = df.getCardinalDatabase(_db.getUserAssignedName())
              .diskGroups();
        } else { // Single Instance Database
          Trace.out("This is a SingleInstanceDatabase");
          dglist = df.getSingleInstanceDatabase(_db.getUserAssignedName())
              .diskGroups();
        }
        if (!(siha)) {
        	// isServiceCentric is true for databases that are not admin managed; under siha it
        	// stays false.
        	isServiceCentric = !_db.isAdminManaged();
          if (isSIDBFixed || isSIDBAdmin) // Single Instance database
          {
            List<Node> nlist = df.getSingleInstanceDatabase(
                _db.getUserAssignedName()).getNodes();
            // A single node is printed by name; several are comma-joined, for example nodes n1 and
            // n2 give "n1,n2".
            if (nlist.size() == 1) {
              adminDBNodes = nlist.get(0).getName();
            } else {
              List<String> strList = new ArrayList<String>(nlist.size());
              for (Node ni : nlist) {
                strList.add(ni.getName());
              }
              adminDBNodes = Utils.getString(strList, ","); // comma
                                                            // separated
                                                            // list
            }
          } else if (!isServiceCentric) {
            // Admin-managed cluster databases that are not single-instance report their configured
            // nodes from the database itself.
            adminDBNodes = Utils.getString(_db.getAdminDBConfiguredNodes(), ",");
            Trace.out("db configured nodes" + adminDBNodes);
          }
          Trace.out("db configured nodes" + adminDBNodes);
          if (!(isSIDBAdmin || isSIDBFixed)) {
            // sglist stays null under siha and for single-instance types; it is only filled for
            // cluster databases of other types.
            sglist = _db.serverGroups();
          }
        }
        // Instance List
        List<DatabaseInstance> instlist = new ArrayList<DatabaseInstance>();
        List<DatabaseInstance> instlistTemp = null;
        // Instances of the old Oracle home are kept apart from the new-home instances so that both
        // can be reported in a dual-instance configuration.
        List<DatabaseInstance> oldiInstlist = new ArrayList<DatabaseInstance>();
        String oldHome = _db.getOldOracleHome();
        String dbInsStr = ""; // default empty
        String oldDbInsStr = "";
        DualInstState dualInstState = DualInstState.NONE;
        dualInstState = _db.getDualInstState();
        boolean isOldConfigured = _db.isOldHomeInstancesConfigured();
        Trace.out("isOldConfigured: " + isOldConfigured);
        // split the configured instances into those of the old and the new home
        instlistTemp = _db.configuredInstances();
        // Each instance goes to exactly one list and one name:node string, with a comma added only
        // once the string is non-empty. For example, inst1 on n1 and inst2 on n2 in the new home
        // give "inst1:n1,inst2:n2".
        for (DatabaseInstance dbIns : instlistTemp) {
          if (dbIns.isOldInstance()) { // instance of old db home
            oldiInstlist.add(dbIns);
            // form the instance:node mapping string for instances of old home
            if (!oldDbInsStr.isEmpty())
              oldDbInsStr += ",";
            String dbInsName = dbIns.getInstanceName();
            String insNode = dbIns.node().getName();
            oldDbInsStr += dbInsName + ":" + insNode;
            continue;
          } else {
            instlist.add(dbIns);
            // form the instance:node mapping string for instances of new home
            if (!dbInsStr.isEmpty())
              dbInsStr += ",";
            String dbInsName = dbIns.getInstanceName();
            String insNode = dbIns.node().getName();
            dbInsStr += dbInsName + ":" + insNode;
          }
        }
        // The CSS-critical flag is rendered through the CRSResource enum's toString, so both
        // output formats share the same YES/NO text.
        String cssCritical = _db.isCSSCritical() ? CRSResource.CSSCritical.YES
            .toString() : CRSResource.CSSCritical.NO.toString();

        // Numeric settings are converted to strings once here and reused by both output formats
        // without further formatting.
        String cpuCount = Integer.toString(_db.getCPUCount());
        String cpuCap = Integer.toString(_db.getCPUCap());

        // Get the default network number.
        String defaultNetNum = "";
        try {
          // A database without a default network leaves this field empty.
          defaultNetNum = Integer.toString(_db.getDefaultNetwork()
              .getNumber());
        } catch (NotExistsException e) {
        }

        String memTarget = Integer.toString(_db.getMemoryTarget());
        String maxMemory = Integer.toString(_db.getMaxMemory());

        // OEM or JSON key/value format; the S1 format is then skipped
        if (isOEM) {
          // We are going to print the values being passed
          // in as key value pairs to be output in the proper form
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();

          // res_name carries the resource name from getName, while the DB_D key carries the
          // user-assigned name.
          keys.add("res_name");
          values.add(_db.getName());

          keys.add(OptEnum.DB_D.getCfgKey());
          values.add(_db.getUserAssignedName());

          keys.add(OptEnum.DOMAIN_DB.getCfgKey());
          values.add(_db.getDomain());

          keys.add(OptEnum.ORACLEHOME.getCfgKey());
          String ohome = _db.getOracleHome();
          values.add(ohome);
          // The old home is appended right after the new one, and only when a dual-instance state
          // other than NONE is set.
          if (dualInstState != DualInstState.NONE) {
            // print the old oracle home for the detailed dual instance
            // configuration
            keys.add("oracle_home_old");

            values.add(oldHome); // new oracle home followed by old
                                 // oracle home
          }

          keys.add(OptEnum.PWFILE.getCfgKey());
          values.add(pwfile);

          keys.add(OptEnum.SPFILE.getCfgKey());
          values.add(spfile);

          keys.add(OptEnum.ROLE.getCfgKey());
          // A null role or policy is printed as an empty value rather than the text "null".
          values.add((dbRole == null ? "" : dbRole.toString()));

          keys.add(OptEnum.DB_POLICY.getCfgKey());
          values.add((policy == null ? "" : policy.toString()));

          keys.add("disk_groups");
          values.add((dglist == null ? "" : listToString(dglist, ",")));

          // cluster_database is true only outside siha and only for RAC or RACOneNode;
          // single-instance types report false.
          keys.add("cluster_database");
          if (siha) {
            values.add("false");
          } else if (dbType == DatabaseType.RAC
              || dbType == DatabaseType.RACOneNode) {
            values.add("true");
          } else {
            values.add("false");
          }

          // For SIH/C we do not want to display anything like Server
          // pools
          if (!siha) {
            // no server pools are shown for a Fixed SIDB
            keys.add("srvpool");
            // A Fixed single-instance database keeps the srvpool key with an empty value, so the
            // field is always present in cluster mode.
            if (isSIDBFixed) {
              values.add(""); // for compatibility
                              // need to have
                              // "srvpools:" field here
            } else {
              values.add(listToString(_db.serverGroups(), ","));
            }

            // The parallel-query pool field is added only when the pool string is non-null and not
            // blank, so it may be absent from a record.
            String pqpools = getServerGrpString(_db.getPQPools(), true);
            if (pqpools != null && pqpools.trim().length() > 0) {
              keys.add(OptEnum.PQPOOL.getCfgKey());
              values.add(pqpools);
            }

            keys.add("db_type");
            if (isServiceCentric) {
              Trace.out("POLICY_MANAGED no longer supported.");
            } else {
              values.add("ADMIN_MANAGED");
            }
          }

          // The OS group fields appear only on Unix, using the values read near the top of the
          // loop.
          if (isUnixSystem) {
            keys.add("OSDBA");
            values.add(dbaGrp);

            keys.add("OSOPER");
            values.add(operGrp);
          }

          keys.add("enabled");
          if (_db.isEnabled())
            values.add("true");
          else
            values.add("false");

          // For SIH/C we do not want to display anything like Server
          // pools or ACFS
          if (!siha) {
            List<AsmClusterFileSystem> acfsList = _db.asmClusterFileSystems();
            StringBuilder acfsSB = null;
            // Mount points are comma-joined, and the builder is created lazily so there is no
            // leading comma; for example, mount points m1 and m2 give "m1,m2", and an empty list
            // gives "".
            if (acfsList.size() > 0) {
              for (AsmClusterFileSystem acfs : acfsList) {
                if (acfsSB != null) {
                  acfsSB.append("," + acfs.getMountPoint());
                } else {
                  acfsSB = new StringBuilder(acfs.getMountPoint());
                }
              }
            }

            // ACFS field printed even if empty
            keys.add(OptEnum.ACFSPATH.getCfgKey());
            values.add((acfsSB == null ? "" : acfsSB.toString()));

            int len = instlist.size();
            List<String> enabled = new ArrayList<String>(len);
            List<String> disabled = new ArrayList<String>(len);

            // Only new-home instances are split into enabled and disabled nodes; old-home
            // instances never appear in these two fields.
            for (DatabaseInstance inst : instlist) {
              String nodeName = inst.node().getName();
              if (inst.isEnabled())
                enabled.add(nodeName);
              else
                disabled.add(nodeName);
            }

            // disabled and enabled node fields printed even if
            // empty
            keys.add("disabled_nodes");
            values.add((disabled.size() == 0 ? "" : Utils.getString(disabled,
                ",")));
            keys.add("enabled_nodes");

            // For a stopped RACOneNode database the enabled_nodes value is the candidate servers
            // of the first server pool: running servers for service-centric databases and
            // configured servers otherwise.
            if (dbType == DatabaseType.RACOneNode && !_db.isRunning()) {
              // for a stopped RAC One Node Database print the candidate
              // nodes
              ServerGroup dbSG = sglist.get(0); // Assume there is only
                                                // one Server Pool
              List<Server> servers = (isServiceCentric ? dbSG.servers()
                  : dbSG.configuredServers());
              values.add(listToString(servers, ","));
            } else {
              values.add((enabled.size() == 0 ? "" : Utils.getString(enabled,
                  ",")));
            }

            /* adding db type */
            keys.add(OptEnum.DB_TYPE.getCfgKey());
            values.add(dbType.toString());

            Trace.out("Add RAC One Node database fields and values");

            // All three keys are added first, followed by three values in the same order: instance
            // prefix, relocation timeout and candidate servers.
            if (dbType == DatabaseType.RACOneNode) { // RAC One Node
                                                     // Database
              keys.add(OptEnum.INSTPREFIX.getCfgKey());
              keys.add(OptEnum.TIMEOUT.getCfgKey());
              keys.add(OptEnum.SERVER_E.getCfgKey());

              RACOneNodeDatabase racOneDB = df
                  .getRACOneNodeDatabase(_db.getUserAssignedName());
              String instname = instlist.get(0).getUserAssignedName();

              // Remove trailing number of the database
              // instance name
              int index = instname.lastIndexOf('_');
              if (index != -1)
                instname = instname.substring(0, index);
              values.add(instname);
              values.add(Integer.toString(racOneDB
                  .getOnlineRelocationTimeout()));
              ServerGroup sg = sglist.get(0); // Assume there is
                                              // only one Server
                                              // Pool
              List<Server> candServers = sg.configuredServers();
              values.add(listToString(candServers, ","));
            } else {
              // OEM records for other types keep the three keys with empty values, but JSON
              // records omit them.
              if (!isJSONKV) {
                keys.add(OptEnum.INSTPREFIX.getCfgKey());
                keys.add(OptEnum.TIMEOUT.getCfgKey());
                keys.add(OptEnum.SERVER_E.getCfgKey());

                values.add("");
                values.add("");
                values.add("");
              }
            }

            // The node field is added only for FIXED or ADMIN single-instance databases, using the
            // comma-joined names built earlier.
            if (isSIDBFixed || isSIDBAdmin) {
              keys.add(OptEnum.NODE_X.getCfgKey());
              values.add(adminDBNodes);
            }

            keys.add(OptEnum.CSS_CRITICAL.getCfgKey());
            values.add(cssCritical);

            keys.add("cpu_count");
            values.add(cpuCount);

            keys.add(OptEnum.CPU_CAP.getCfgKey());
            values.add(cpuCap);

            keys.add(OptEnum.MEMORY_TARGET.getCfgKey());
            values.add(memTarget);

            keys.add(OptEnum.MAX_MEMORY.getCfgKey());
            values.add(maxMemory);

            keys.add(OptEnum.DEFAULT_NETNUM.getCfgKey());
            values.add(defaultNetNum);

            keys.add(OptEnum.INSTANCES.getCfgKey());
            values.add(dbInsStr);

            // The dual-instance state and the old-home instance:node string are added only when
            // the state is not NONE.
            if (dualInstState != DualInstState.NONE) {
              // print the instances:nodes list and the dual
              // instance state
              // for the detailed dual instance configuration
              keys.add("dual_inst_state");
              values.add(dualInstState.toString());

              keys.add("instances_old");
              values.add(oldDbInsStr);
            }

            String startOption = "";
            String stopOption = "";
            // Options are comma-joined and later upper-cased; for example, options whose toString
            // gives "a" and "b" become "A,B", and a null list yields "".
            if (_db.getStartOptions() != null) {
              StartOptions[] soArr = _db.getStartOptions().toArray(
                  new StartOptions[] {});
              String sep = "";
              String val = "";
              for (StartOptions opt : soArr) {
                startOption += sep + opt.toString();
                sep = ",";
              }
            }
            keys.add(OptEnum.STARTOPTION.getCfgKey());
            values.add(startOption.toUpperCase());

            // Same joining and upper-casing for stop options, with an empty value when the list is
            // null.
            if (_db.getStopOptions() != null) {
              StopOptions[] soArr = _db.getStopOptions().toArray(
                  new StopOptions[] {});
              String sep = "";
              String val = "";
              for (StopOptions opt : soArr) {
                stopOption += sep + opt.toString();
                sep = ",";
              }
            }
            keys.add(OptEnum.STOPOPTION.getCfgKey());
            values.add(stopOption.toUpperCase());

            keys.add(OptEnum.DISABLEDREASON.getCfgKey());
            values.add(_db.getDBDisableReason());
          }

          Trace.out("Get output for json format or S1 format");
          // To get the output for json format, or S1 format
          if (isJSONKV)
            Output.output2JSONArray(false, keys, values);
          else
            Output.output2OEM(indx, keys, values);
          indx++;
          // Key/value output replaces the S1 report, so nothing below runs for this database.
          continue;
        } // END OF isOEM

        // The S1 format prints detailed information only for a
        // specified database
        if ((m_cmdline.isOptionSet(OptEnum.DB_D)
            || m_cmdline.isOptionSet(OptEnum.DATABASE_D) || m_cmdline
              .isOptionSet(OptEnum.DATABASE_P))) {
          // Without a database option and without key/value output, the loop prints nothing for
          // any database.
          Output.msg(m_msgBndl.getMessage("3001", false,
              new Object[] { _db.getUserAssignedName() }));

          // publish unique names
          Output.msg(m_msgBndl.getMessage("3002", false,
              new Object[] { _db.getDBName() }));

          // publish ORACLE HOME
          String ohome = _db.getOracleHome();

          // Check to see if this is the CRS Home.
          boolean isCRSHome = false;
          String crsHome = "";
          try {
            // If the CRS home cannot be found, crsHome stays empty and the comparison below is
            // false.
            Util utl = new Util();
            crsHome = utl.getCRSHome();

          } catch (UtilException ue) {
            Trace.out("UTILEXCEPTION: crsHome will be empty");
          }

          Trace.out("Comparing ohome: '" + ohome
              + "'\n     to CRSHome: '" + crsHome + "'");
          if (ohome.equals(crsHome)) {
            isCRSHome = true;
          }

          Output.msg(m_msgBndl.getMessage("3003", false, new Object[] { ohome }));

          if (dualInstState != DualInstState.NONE) {
            // print the message for the old oracle home
            Output
                .msg(m_msgBndl_Prkz.getMessage("5095", false, new Object[] { oldHome }));

            // print the dual instance state
            Output.msg(m_msgBndl_Prkz.getMessage("5099", false,
                new Object[] { dualInstState.toString() }));
          }

          // if we are printing from the CRS HOME, the Detailed,
          // need to list
          // the values per node
          if (ohome.equals("<CRS home>") && (isDetailedForm)) {
            // Per-node homes are printed only when the home string equals the literal "<CRS home>"
            // and -all is set; they come out in the map's iteration order.
            Map<String, String> res = _db.getDBHomeNodesMap();
            Iterator keyiter = res.keySet().iterator();
            while (keyiter.hasNext()) {
              String tmphome = (String) keyiter.next();
              Object[] argnodeohome = { tmphome, res.get(tmphome) };
              Output.msg(m_msgBndl_Prkf.getMessage("_074", false, argnodeohome));
            }

          }

          if (new SystemFactory().CreateSystem().isUnixSystem()) {
            if (siha) {
              // On Unix under siha the permitted users are printed if there are any, and the owner
              // otherwise; in cluster mode only the owner is printed.
              List<String> users = _db.crsResource().getPermissions()
                  .getUsers();
              Output
                  .msg(m_msgBndl
                      .getMessage(
                          "3004",
                          false,
                          new Object[] { ((users != null && users.size() > 0) ? Utils
                              .getString(users, ",") : _db.crsResource()
                              .getPermissions().getOwner()) }));
            } else {
              Output.msg(m_msgBndl.getMessage("3004", false, new Object[] { _db
                  .crsResource().getPermissions().getOwner() }));
            }
          } else {
            // Outside Unix, users are deduplicated case-insensitively and stored lowercase in
            // first-seen order; for example, Admin, admin and Bob give "admin,bob". The owner is
            // printed when the list is empty.
            List<String> users = _db.crsResource().getPermissions().getUsers();
            List<String> UniqueUsers = new ArrayList<String>();

            for (String user : users) {
              Trace.out("Processing user: " + user);
              if (!UniqueUsers.contains(user.toLowerCase())) {
                UniqueUsers.add(user.toLowerCase());
                Trace.out("Added user: '" + user
                    + "' to UNIQUE user list.");
              }
            }
            Output
                .msg(m_msgBndl
                    .getMessage(
                        "3004",
                        false,
                        new Object[] { ((UniqueUsers != null && UniqueUsers
                            .size() > 0) ? Utils.getString(UniqueUsers, ",")
                            : _db.crsResource().getPermissions().getOwner()) }));
          }

          // publish spfile info
          Output.msg(m_msgBndl.getMessage("3005", false,
              new Object[] { spfile }));

          // publish pwfile info
          Output.msg(m_msgBndl.getMessage("3267", false,
              new Object[] { pwfile }));

          // publish domain info
          Output.msg(m_msgBndl.getMessage("3006", false,
              new Object[] { _db.getDomain() }));

          // publish database start options info
          List<StartOptions> startOpts = _db.getStartOptions();
          // Start and stop options use enumListToString here, not the upper-cased join of the
          // key/value branch.
          Output.msg(m_msgBndl.getMessage("3008", false,
              new Object[] { enumListToString(startOpts, ",") }));

          // publish database stop options info
          List<StopOptions> stopOpts = _db.getStopOptions();
          Output.msg(m_msgBndl.getMessage("3009", false,
              new Object[] { enumListToString(stopOpts, ",") }));

          // publish database role info
          Output.msg(m_msgBndl.getMessage("3007", false,
              new Object[] { (dbRole == null ? "" : dbRole.toString()) }));

          // publish database policy info
          Output.msg(m_msgBndl.getMessage("3010", false,
              new Object[] { (policy == null ? "" : policy.toString()) }));

          if (!siha) {
            // Server pools are shown only for service-centric databases; admin-managed ones print
            // an empty value.
            String val = (isServiceCentric ? listToString(sglist, ",") : "");
            // publish server pool info
            Output.msg(m_msgBndl.getMessage("3011", false,
                new Object[] { val }));
          }

          // publish disk group related info
          Output.msg(m_msgBndl.getMessage("3013", false,
              new Object[] { (dglist == null ? "" : listToString(dglist, ",")) }));

          // for SIHA we will not print out any cluster information
          if (!siha) {
            List<AsmClusterFileSystem> acfsList = _db.asmClusterFileSystems();
            StringBuilder acfsSB = null;
            if (acfsList.size() > 0) {
              for (AsmClusterFileSystem acfs : acfsList) {
                if (acfsSB != null) {
                  acfsSB.append("," + acfs.getMountPoint());
                } else {
                  acfsSB = new StringBuilder(acfs.getMountPoint());
                }
              }
            }
            // The same lazy comma join as the key/value branch; the builder is passed as-is, and
            // message formatting renders it.
            Output.msg(m_msgBndl
                .getMessage(
                    "3247",
                    false,
                    new Object[] { (acfsSB == null ? "" : acfsSB) }));
          }

          // publish service info
          List<Service> servlist = _db.services();
          Output.msg(m_msgBndl.getMessage("3014", false,
              new Object[] { listToString(servlist, ",") }));

          if (!siha) {
            // publish database type information
            Output.msg(m_msgBndl.getMessage("3022", false,
                new Object[] { dbType.toString() }));

            if (dbType == DatabaseType.RACOneNode) { // RAC One Node Database
              RACOneNodeDatabase racOneDB = df
                  .getRACOneNodeDatabase(_db.getUserAssignedName());
              // RACOneNode details: the relocation timeout, the instance prefix with its last
              // underscore suffix stripped, and the configured servers of the first pool.
              Output.msg(m_msgBndl.getMessage("2123", false,
                  new Object[] { racOneDB.getOnlineRelocationTimeout() }));

              // Remove trailing number
              String instname = instlist.get(0).getUserAssignedName();
              int index = instname.lastIndexOf('_');
              if (index != -1)
                instname = instname.substring(0, index);
              Output.msg(m_msgBndl.getMessage("2124", false,
                  new Object[] { instname }));

              ServerGroup sg = sglist.get(0); // Assume there is only one
                                              // Server Pool
              List<Server> candServers = sg.configuredServers();
              Output.msg(m_msgBndl.getMessage("2125", false,
                  new Object[] { listToString(candServers, ",") }));
            }
          }

          if (dbType == DatabaseType.RAC) {

            // publish the start concurrency
            int startConcurrency = _db.getStartConcurrency();
            String startConStr = startConcurrency == 0 ? ""
                : String.valueOf(startConcurrency);
            // A concurrency of 0 prints as an empty value; for example, 4 prints "4".
            Output.msg(m_msgBndl_Prkf.getMessage("1100", false,
                new Object[] { startConStr }));

            // publish the stop concurrency
            int stopConcurrency = _db.getStopConcurrency();
            String stopConStr = stopConcurrency == 0 ? ""
                : String.valueOf(stopConcurrency);
            Output.msg(m_msgBndl_Prkf.getMessage("1101", false,
                new Object[] { stopConStr }));
          }

          if (isDetailedForm) {
            // publish if database is enabled
            String message = "";
            if (_db.isEnabled())
              message = m_msgBndl.getMessage("3015", false);
            else
              message = m_msgBndl.getMessage("3016", false);
            // The database-wide enabled state is printed only with -all.
            Output.msg(message);

            if (!siha) {
              // publish the enabled/disabled state per node
              String dbEnabledMsg = "1191";
              String dbDisabledMsg = "1192";
              // StatusDescription formats the per-node enabled or disabled state of the database's
              // CRS resource using the two message keys.
              StatusDescription resStatus = new StatusDescription(
                  _db.crsResource(), m_msgBndl_Prkf, dbEnabledMsg,
                  dbDisabledMsg);
              resStatus.printStatus();
            }
          }

          if (isUnixSystem) {
            Output.msg(m_msgBndl_Prkf.getMessage("__108", false,
                new Object[] { dbaGrp }));
            Output.msg(m_msgBndl_Prkf.getMessage("__109", false,
                new Object[] { operGrp }));
          }

          if (dbType == DatabaseType.SIDB) {
            // A SIDB reports only its first instance's name; other types list all new-home
            // instances, plus the old-home instances in dual-instance state.
            Output.msg(m_msgBndl.getMessage("3248", false,
                new Object[] { instlist.get(0).getUserAssignedName() }));
          } else {
            Output.msg(m_msgBndl.getMessage("3012", false,
                new Object[] { listToString(instlist, ",") }));

            // print out the instances of old home for a detailed config
            if (dualInstState != DualInstState.NONE)
              Output.msg(m_msgBndl_Prkz.getMessage("5097", false,
                  new Object[] { listToString(oldiInstlist, ",") }));

          }

          if (!siha && dbType != DatabaseType.RACOneNode) {
            // Configured nodes are printed empty for service-centric databases and skipped
            // entirely for RACOneNode.
            String val = isServiceCentric ? "" : adminDBNodes;
            // print out the configured nodes
            Output.msg(m_msgBndl_Prkf.getMessage("__112", false,
                new Object[] { val }));
          }

          if (dualInstState != DualInstState.NONE) {
            // print the list of nodes configured for the instances of
            // old home
            List<String> nodesOldInst = new ArrayList<String>();
            // Node names of the old-home instances, listed only when a dual-instance state is set.
            for (DatabaseInstance inst : oldiInstlist)
              nodesOldInst.add(inst.node().getName());
            Output.msg(m_msgBndl_Prkz.getMessage("5098", false,
                new Object[] { displayCommaSeparatedList(nodesOldInst) }));
          }

          if (!siha) {
            // The output message for determining if the db is marked as
            // critical.
            Output.msg(m_msgBndl_Prkf.getMessage("__307", false,
                new Object[] { cssCritical }));

            // The output message with database CPU count
            Output.msg(m_msgBndl_Prkf.getMessage("__314", false,
                new Object[] { cpuCount }));

            // The output message with database memory target
            Output.msg(m_msgBndl_Prkf.getMessage("__318", false,
                new Object[] { memTarget }));

            // The output message with database max memory
            Output.msg(m_msgBndl_Prkf.getMessage("__320", false,
                new Object[] { maxMemory }));

            // The output message with database default network
            // number
            Output.msg(m_msgBndl_Prkf.getMessage("__340", false,
                new Object[] { defaultNetNum }));

            // The closing line states the management style: service-centric databases get one
            // message, admin-managed ones the other.
            if (isServiceCentric) {
              Output.msg(m_msgBndl.getMessage("3024", false));
            } else // Admin Managed
            {
              Output.msg(m_msgBndl.getMessage("3023", false));
            }
          }

        } // end if db, db_d or database_p

      } // end for

      // to flush (json format) to file
      if (isJSONKV)
        Output.flushJsonArrayNode(exportFile);

    } catch (NodeException e) {
      // Both checked exceptions are rethrown as FrameworkException carrying only the message text;
      // the original type and cause are not kept.
      throw new FrameworkException(e.getMessage());
    } catch (ManageableEntityException e) {
      throw new FrameworkException(e.getMessage());
    }

  }

}
