package oracle.ops.opsctl;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ASM;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.ActionStatus;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSFactory;
import oracle.cluster.crs.CompositeActionStatus;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.Instance;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.Service;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Status output for the database action. The per-instance report is written either as OEM
 * key/value records or as message-bundle text, depending on the command line.
 */
public class StatusAction extends Action
{
  /***************************************************************************
   * Displays the status of the given database instances.
   **************************************************************************/
  private void displayDBInstanceStatus(Database db,
    List<DatabaseInstance> instlist, boolean siha,boolean nounDB, int indexCnt)
    throws FrameworkException
  {
    String errorAttr;
    String connectedToTypeAttr;
    String connectedToInstanceAttr;

    try
    {
      boolean detail = m_cmdline.isOptionSet(OptEnum.DETAIL);
      boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
      boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
      boolean vSoptionSet = m_cmdline.isAnyOptionSet("vS");

      List<DatabaseInstance> cfgInstList =
                               new ArrayList<DatabaseInstance>();

      // JSON records are produced only when INNER is set with the value 2. Any other numeric value
      // gives plain OEM records.
      boolean isJSON = (m_cmdline.isOptionSet(OptEnum.INNER) &&
                        Integer.parseInt(m_cmdline.getOptionVal(
                                OptEnum.INNER)) == 2);
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      String exportFile = (isExportFile ?
                              m_cmdline.getOptionVal(OptEnum.EXPORTFILE)
                                        : null);

      String stateDetails = null;
      String intState = null;
      String state = null;
      String instName = null;
      String nodeName = null;

      // Configured instances are remembered so that a stopped instance can be reported at once if
      // it is configured, or deferred to the second pass if it is not.
      for (DatabaseInstance inst : instlist)
      {
        if (inst.isConfigured())
        {
          Trace.out("configured instance name " +
                     inst.getInstanceName());
          cfgInstList.add(inst);
        }
      }

      // try to acquire conf and live nodes if no node or inst is specifed
      List<Node> nodeList = null;
      // nodeList is read only under nounDB later, so it may stay null otherwise.
      if (nounDB)
      {
        Trace.out ("Get all config or active nodes.");
        nodeList = db.nodes();
      }

      Map<String, List<String>> detailedState = null;
      CompositeActionStatus compActionStat = null;
      Map<Node, LiveMigrationStatus> lmmap = null;

      int instSize = instlist.size();
      Trace.out("instlist size " + instSize);

      // Live-migration and connected-to data are gathered only for the detail option and a
      // non-empty list. Otherwise lmmap stays null, and the live_migration_status column is left
      // out.
      if(instSize > 0 && detail )
      {
        lmmap = db.getLiveMigrationStatusMap();
        // The database may not hold a map yet. The factory fills it in and it is read again, but
        // it can still be null afterwards.
        if (lmmap == null)
        {
          List<Database> dbs = new ArrayList<Database> (1);
          dbs.add(db);

          DatabaseFactory df = DatabaseFactory.getInstance();
          df.retrieveLiveMigrationStatus(dbs);
          lmmap = db.getLiveMigrationStatusMap();
        }

        CRSFactory cf = CRSFactory.getInstance();
        compActionStat = cf.requestTargetStatus(db.crsResource(),
                                    ResourceLiterals.DATABASE.name(),
                                    "");

        if (compActionStat != null)
        {
          Map<Node, oracle.cluster.crs.ActionStatus> actionStatusMap =
                            compActionStat.getAllActionStatus();

          errorAttr = ResourceLiterals.ACTION_ERROR.toString();
          connectedToTypeAttr =
                    ResourceLiterals.CONNECTED_TO_TYPE.toString();
          connectedToInstanceAttr =
                    ResourceLiterals.CONNECTED_TO_INSTANCE.toString();

          // Live-migration status is copied to every instance. Connected-to data is copied only to
          // ONLINE instances. An instance whose node has no action status, or whose status carries
          // an error, keeps its previous connected-to values.
          for (Instance dbInst : instlist)
          {
            Trace.out("dbInst name is " + dbInst.getName());
            Trace.out("dbInst.getState() is " + dbInst.getState());

            Node node = dbInst.node();
            if (lmmap != null)
              dbInst.setLiveMigrationStatus(lmmap.get(node));
            if (dbInst.getState().equals("ONLINE"))
            {
              oracle.cluster.crs.ActionStatus cs = actionStatusMap.get(node);
              Trace.out("ActionStatus is " + cs);

              if (cs == null)
              {
                Trace.out("Get null ActionStatus for node " +
                           dbInst.node().getName());
                continue;
              }

              String errMsg = cs.getActionValue(errorAttr);
              if (errMsg != null)
              {
                Trace.out("Get error : " + errMsg);
                continue;
              }
              dbInst.setConnectedToType(cs.getActionValue(
                                            connectedToTypeAttr));
              dbInst.setConnectedToInstance(cs.getActionValue(
                                            connectedToInstanceAttr));
            }
          }
        }
      }

      // Stays INACTIVE_OMOTION for anything other than RAC One Node, so the relocation columns and
      // messages come out empty or inactive.
      RACOneNodeDatabase.OmotionStatus status =
          RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION;

      DatabaseType dbType = db.databaseType();
      if(dbType == DatabaseType.RACOneNode)
      {
        DatabaseFactory df = DatabaseFactory.getInstance();
        RACOneNodeDatabase racOneDB =
            df.getRACOneNodeDatabase(db.getUserAssignedName());

        status = df.getOmotionStatus(racOneDB);
      }

      // OEM path. Every record starts with dbunique_name, and this path always returns before the
      // text output below.
      if (m_cmdline.toDisplay2OEM())
      {
        // The index advances once per non-JSON record. JSON records do not consume an index.
        int indx = indexCnt;

        // With no instances, a single down record is written. Unlike the other records, it also
        // passes the JSON flag and export file.
        if (instlist.size() == 0)
        {
          ArrayList<String> keys = new ArrayList<String>(1);
          ArrayList<String> values = new ArrayList<String>(1);
          keys.add("dbunique_name");
          values.add(db.getUserAssignedName());
          keys.add("up");
          values.add("false");
          Output.output2OEM(indx, keys, values, isJSON, exportFile);
          return;
        }

        // The done lists stop the second pass and the node pass from repeating an instance name or
        // node already written.
        List<Node> doneNodeList = new ArrayList<Node>(instlist.size());
        List<DatabaseInstance> todoInstList =
          new ArrayList<DatabaseInstance>(instlist.size());
        List<String> doneInstList = new ArrayList<String>(instlist.size());

        for (DatabaseInstance inst: instlist)
        {
          ArrayList<String> keys = new ArrayList<String>();
          ArrayList<String> values = new ArrayList<String>();
          keys.add("dbunique_name");
          values.add(db.getUserAssignedName());


          boolean up = false;
          instName = inst.getUserAssignedName();
          nodeName = inst.node().getName();
          state = inst.getState();
          // stateDetails stays null unless -v or -S is given, and that leaves the four state
          // columns empty.
          if (vSoptionSet)
            stateDetails = inst.getStateDetails();

          intState = inst.getInternalState();
          Trace.out("resource state " + state);
          Trace.out("internal state " + intState);
          Trace.out("state details " + stateDetails);

          // "up" requires a STABLE internal state and a resource state of ONLINE or INTERMEDIATE.
          // A null internal state counts as down.
          if (intState != null && intState.equalsIgnoreCase("STABLE") &&
             (state.equals("ONLINE") || state.equals("INTERMEDIATE")))
            up = true;

          if (siha)
          {
            keys.add("inst_name");
            values.add(instName);
            keys.add("up");
            values.add((up)?"true":"false");
            // Four keys are added before their values. Every branch below must add exactly four
            // values in the order state_details, internal_state, oracle_home, open_mode, or the
            // keys and values go out of step.
            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              if (stateDetails.contains("HOME="))
              {
                // The text before "HOME=" is the state, and the text after it is the home. For
                // example, "Open,HOME=/h" gives state "Open" (cut at the last comma) and home
                // "/h". The state part must contain a comma and something must follow "HOME=".
                // Otherwise substring or stateArr[1] throws.
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                // Without "Open", the whole state text is the open mode. Otherwise the first
                // keyword matched in this order wins, and "Open Read Write" is the fallback. For
                // example, "Open,Readonly," gives "Open Read Only".
                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                // Without "HOME=", the whole details text fills both state_details and open_mode,
                // and oracle_home is empty.
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);
            continue;
          }
          // Check to see if instance is configured
          if (up || cfgInstList.contains(inst))
          {
            keys.add("inst_name");
            values.add(instName);
            keys.add("node_name");
            values.add(nodeName);
            keys.add("inst_mode");
            if (inst.isPQInstance())
              values.add("read-mostly");
            else
              values.add("regular");
            if (lmmap != null)
            {
              keys.add("live_migration_status");
              values.add (inst.getLiveMigrationStatus().toString());
            }
            keys.add("up");
            values.add((up)?"true":"false");

            // Three relocation keys, so each branch below adds exactly three values.
            keys.add("online_relocation");
            keys.add("source");
            keys.add("destination");

            // Source and target instance names are filled only while an online relocation is
            // active.
            if (dbType == DatabaseType.RACOneNode)
            {
              values.add(status.toString());
              if (status !=
                    RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
              {
                values.add(status.getSourceInstance().getUserAssignedName());
                values.add(status.getTargetInstance().getUserAssignedName());
              }
              else
              {
                values.add("");
                values.add("");
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
            }

            // Same four-column layout and parsing as the SIHA record above.
            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              if (stateDetails.contains("HOME="))
              {
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);

            // Nodes are recorded only under nounDB, because the node pass runs only then.
            doneInstList.add(instName);
            if (nounDB)
              doneNodeList.add(inst.node());
          }
          else
            todoInstList.add(inst);
        }

        if (!siha)
        {
          for(DatabaseInstance inst : todoInstList)
          {
            ArrayList<String> keys = new ArrayList<String>();
            ArrayList<String> values = new ArrayList<String>();
            keys.add("dbunique_name");
            values.add(db.getUserAssignedName());

            instName = inst.getUserAssignedName();
            nodeName = inst.node().getName();

            // Without -v or -S, stateDetails and intState keep whatever the first pass last left
            // in them.
            if (vSoptionSet)
            {
              stateDetails = inst.getStateDetails();
              intState = inst.getInternalState();
            }

            keys.add("inst_name");
            // The name is blanked if it was already written, so each instance name appears once.
            if (!doneInstList.contains(instName))
              values.add(instName);
            else
              values.add("");
            keys.add("node_name");
            values.add(nodeName);
            keys.add("inst_mode");
            if (inst.isPQInstance())
              values.add("read-mostly");
            else
              values.add("regular");
            // Deferred instances are always reported as down.
            keys.add("up");
            values.add("false");
            keys.add("online_relocation");
            keys.add("source");
            keys.add("destination");

            if (dbType == DatabaseType.RACOneNode)
            {
              values.add(status.toString());
              if (status !=
                    RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
              {
                values.add(status.getSourceInstance().getUserAssignedName());
                values.add(status.getTargetInstance().getUserAssignedName());
              }
              else
              {
                values.add("");
                values.add("");
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
            }

            keys.add("state_details");
            keys.add("internal_state");
            keys.add("oracle_home");
            keys.add("open_mode");
            if (stateDetails != null && !stateDetails.isEmpty())
            {
              if (stateDetails.contains("HOME="))
              {
                String[] stateArr = stateDetails.split("HOME=");
                values.add(stateArr[0].substring(
                    0, stateArr[0].lastIndexOf(",")));
                values.add(intState);
                values.add(stateArr[1]);

                if (!stateArr[0].contains("Open"))
                  values.add(stateArr[0].substring(0,
                      stateArr[0].lastIndexOf(",")));
                else if (stateArr[0].contains("Instance Shutdown"))
                  values.add("Instance Shutdown");
                else if (stateArr[0].contains("Abnormal Termination"))
                  values.add("Abnormal Termination");
                else if (stateArr[0].contains("Dismounted"))
                  values.add("Dismounted");
                else if (stateArr[0].contains("Mounted"))
                  values.add("Mounted");
                else if (stateArr[0].contains("Quiesced"))
                  values.add("Quiesced");
                else if (stateArr[0].contains("Readonly"))
                  values.add("Open Read Only");
                else
                  values.add("Open Read Write");
              }
              else
              {
                values.add(stateDetails);
                values.add(intState);
                values.add("");
                values.add(stateDetails);
              }
            }
            else
            {
              values.add("");
              values.add("");
              values.add("");
              values.add("");
            }

            if (isJSON)
              Output.output2JSONArray(keys, values);
            else
              Output.output2OEM(indx++, keys, values);

            doneInstList.add(instName);
            if (nounDB)
              doneNodeList.add(inst.node());
          }

          // Nodes of the database with no reported instance get a down record with no instance
          // name and no state columns. This is skipped for server-pool queries and for RAC One
          // Node.
          if (nounDB && !m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            if (dbType != DatabaseType.RACOneNode)
            {
              for(Node rnode:nodeList)
              {
                if (!doneNodeList.contains(rnode))
                {
                  ArrayList<String> keys = new ArrayList<String>();
                  ArrayList<String> values = new ArrayList<String>();
                  keys.add("dbunique_name");
                  values.add(db.getUserAssignedName());
                  keys.add("inst_name");
                  values.add("");
                  keys.add("node_name");
                  values.add(rnode.getName());
                  keys.add("inst_mode");
                  values.add("regular");
                  keys.add("up");
                  values.add("false");
                  keys.add("online_relocation");
                  keys.add("source");
                  keys.add("destination");
                  values.add("");
                  values.add("");
                  values.add("");


                  if (isJSON)
                    Output.output2JSONArray(keys, values);
                  else
                    Output.output2OEM(indx++, keys, values);
                }
              }
              return;
            }
          }
        }
        return;
      }

      // Text output from here on.
      if (instlist.size() == 0)
      {
        Trace.out("Instance list is empty");
        // With the force option, the note that the database is disabled comes before the
        // not-running message.
        if (force && !db.isEnabled())
        {
          if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            Output.msg(m_msgBndl_Prkf.getMessage("_114", false, new Object[] {db.getUserAssignedName()}));
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3016", false));
          }
        }
        if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
        {
          Output.msg(m_msgBndl_Prkf.getMessage("_112", false, new Object[] {db.getUserAssignedName()}));
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      String internalState = null;
      List<String> statusList = null;
      new ClusterwareInfo();
      // For the cold-failover case, only the first instance is examined, and a single line says
      // where the database runs or that it is not running.
      boolean isSIColdFailover = db.isSEHA();
      if (isSIColdFailover)
      {
        Trace.out("sidb cold-failover");
        DatabaseInstance inst = instlist.get(0);
        instName = inst.getUserAssignedName();
        state = inst.getInstState();
        if (vSoptionSet)
          stateDetails = inst.getStateDetails();
        internalState = inst.getInternalState();
        nodeName = inst.node().getName();
        boolean isRunningNode = false;

        Trace.out("internal state " + internalState);
        Trace.out("instance state " + state);
        // The state comparison here ignores case, unlike the other running checks.
        if (internalState != null &&
            internalState.equalsIgnoreCase("STABLE") &&
           (state.equalsIgnoreCase("ONLINE") ||
            state.equalsIgnoreCase("INTERMEDIATE")))
        {
          isRunningNode = true;
        }
        if (isRunningNode)
        {
          Trace.out("running node " + nodeName);
          Object[] args = {db.getUserAssignedName(), nodeName};
          Output.msg(m_msgBndl.getMessage("2202", false, args));
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      // For SIHA, running is decided by the database as a whole, not by the instance state. The
      // internal state is read only for tracing.
      if(siha)
      {
        DatabaseInstance inst = instlist.get(0);
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();
        if (vSoptionSet)
        {
          stateDetails = inst.getStateDetails();
        }
        internalState = inst.getInternalState();

        Trace.out("internal state " + internalState);
        Trace.out(" state details" + stateDetails);
        Trace.out(" node" + nodeName);

        if (m_cmdline.isOptionSet('f') && !db.isEnabled())
        {
          Output.msg(m_msgBndl.getMessage("3016", false));
        }
        if(db.isRunning())
        {
          // Verbose lists the running services as a comma-separated list. The message then depends
          // on whether any service is running and whether state details are present.
          if(verbose)
          {
            StringBuilder runningServs = null;
            List<Service> servlist = db.services();
            for(Service serv: servlist)
            {
              if (serv.isRunning())
              {
                if (runningServs == null)
                  runningServs = new StringBuilder(serv.getUserAssignedName());
                else
                  runningServs.append("," + serv.getUserAssignedName());
              }
            }

            if (runningServs != null)
            {
              if(stateDetails == null)
              {
                Object[] args =
                  {db.getUserAssignedName(),runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("3019", false, args));
              }
              else
              {
                Object[] args =
                  {db.getUserAssignedName(), runningServs.toString(),
                    stateDetails};
                Output.msg(m_msgBndl_Prkf.getMessage("__116", false, args));

              }
            }
            else
            {
              if(stateDetails == null)
              {
                Object[] args = {db.getUserAssignedName()};
                Output.msg(m_msgBndl_Prkf.getMessage("__115", false, args));
              }
              else
              {
                Object[] args = {db.getUserAssignedName(), stateDetails};
                Output.msg(m_msgBndl_Prkf.getMessage("__114", false, args));
              }
            }
          }
          else
          {
            Output.msg(m_msgBndl.getMessage("3017", false));
          }
        }
        else
        {
          Output.msg(m_msgBndl.getMessage("3018", false));
        }
        return;
      }

      List<Node> doneNodeList = new ArrayList<Node> (instlist.size());
      List<String> doneInstList = new ArrayList<String> (instlist.size());
      List<DatabaseInstance> todoInstList =
                             new ArrayList<DatabaseInstance> (instlist.size());

      for(DatabaseInstance inst : instlist)
      {
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();
        if (vSoptionSet)
          stateDetails = inst.getStateDetails();
        internalState = inst.getInternalState();
        state = inst.getInstState();

        Trace.out("Displaying status for inst=" + instName);
        Trace.out("Displaying status for state =" + state);
        Trace.out("Displaying internal state =" + internalState);
        Trace.out("Displaying status for node =" + nodeName);
        Trace.out("Displaying stdetails =" + stateDetails);

        if (force && !inst.isEnabled())
        {
          Output.msg(m_msgBndl.getMessage("3027", false,
            new Object[]{instName, nodeName}));
        }

        // Running needs a non-empty STABLE internal state and a state of ONLINE or INTERMEDIATE,
        // the same rule as "up" in the OEM path.
        if(internalState != null && !internalState.isEmpty() &&
            internalState.equalsIgnoreCase("STABLE") &&
           (state.equals("ONLINE") ||
            state.equals("INTERMEDIATE")))
        {
          if (verbose)
          {
            StringBuilder runningServs = null;
            List<String> dbNames = new ArrayList<String>();
            List<String> nodeNames = new ArrayList<String>();
            dbNames.add(db.getUserAssignedName());
            nodeNames.add(nodeName);
            // Services of this database on this instance's node only.
            List<String> servList = db.getServiceNameList(dbNames, nodeNames);

            if (servList.size() > 0)
            {
              for (String serv : servList)
              {
                if (runningServs == null)
                  runningServs = new StringBuilder(serv);
                else
                  runningServs.append("," + serv);
              }
            }

            if (runningServs != null)
            {
              Trace.out(" is -v set " + verbose);
              if(!verbose)
              {
                Object[] args = {instName,nodeName, runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("2317", false, args));
              }
              else if(stateDetails == null)
              {
                Object[] args = {instName, nodeName, runningServs.toString()};
                Output.msg(m_msgBndl.getMessage("2317", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName, runningServs.toString(),
                                 stateDetails};
                Output.msg(m_msgBndl.getMessage("3169", false, args));
              }
            }
            else
            {
              if(stateDetails == null)
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2202", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName, stateDetails};
                Output.msg(m_msgBndl.getMessage("3168", false, args));
              }
            }
            // The internal state is printed in verbose mode, or otherwise only when state details
            // are present.
            displayInternalState(instName, internalState);
          }
          else
          {
            Trace.out(" not verbose");
            if (stateDetails == null)
            {
              if(m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
              {
                Object[] args = {instName,db.getUserAssignedName(),nodeName};
                Output.msg(m_msgBndl_Prkf.getMessage("_113", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2202", false, args));
              }
            }
            else
            {
              Object[] args = {instName, nodeName, stateDetails};
              Output.msg(m_msgBndl.getMessage("3168", false, args));
              displayInternalState(instName, internalState);
            }
          }

          doneInstList.add(instName);
          if (nounDB)
            doneNodeList.add(inst.node());

          // Uses the connected-to and live-migration values set in the CRS pass above. Any
          // connected-to type other than ASM or IOS, including one never set, gives the
          // instance-only message.
          if (detail)
          {
            Object[] args = {instName, inst.getConnectedToInstance()};
            if (inst.getConnectedToType() == Instance.ConnectedToType.ASM)
            {
              Output.msg(m_msgBndl_Prkf.getMessage("1344",
                                    false,
                                    args));
            }
            else if (inst.getConnectedToType() == Instance.ConnectedToType.IOS)
            {
              Output.msg(m_msgBndl_Prkf.getMessage("1345",
                                    false,
                                    args));
            }
            else
            {
              ServerFactory.getInstance();
              Object[] args1 = {instName};
              Output.msg(m_msgBndl_Prkf.getMessage("1346",
                                    false,
                                    args1));
            }
            // The live-migration line is printed only when there is a migration status to show.
            if (inst.getLiveMigrationStatus() != LiveMigrationStatus.NONE)
            {
              args = new Object[] { instName,
                                    inst.getLiveMigrationStatus().toString()
                                  };
              Output.msg(m_msgBndl_Prkf.getMessage("1571",
                                    false,
                                    args));
            }
          }
        }
        else
        {
          Trace.out(" not running");
          // Stopped RAC One Node instances get no line of their own. The database-level summary at
          // the end covers them.
          if (dbType != DatabaseType.RACOneNode)
          {
            // Check to see if instance is configured
            if(cfgInstList.contains(inst))
            {
              // A configured instance that is stopping gets a message naming only its node.
              if (internalState != null && !internalState.isEmpty() &&
                  internalState.equalsIgnoreCase("STOPPING"))
              {
                Object[] args = {nodeName};
                Output.msg(m_msgBndl.getMessage("3232", false, args));
              }
              else
              {
                Object[] args = {instName, nodeName};
                Output.msg(m_msgBndl.getMessage("2204", false, args));
              }

              doneInstList.add(instName);
              if (nounDB)
                doneNodeList.add(inst.node());
            }
            else
              todoInstList.add(inst);
          }
        }
      }

      for(DatabaseInstance inst : todoInstList)
      {
        instName = inst.getUserAssignedName();
        nodeName = inst.node().getName();

        // An instance whose name was already printed is reported as the database not running on
        // that node, rather than by the name again.
        if(!doneInstList.contains(instName))
        {
          Object[] args = {instName, nodeName};
          Output.msg(m_msgBndl.getMessage("2204", false, args));
        }
        else
        {
          Object[] args = {db.getUserAssignedName(), nodeName};
          Output.msg(m_msgBndl.getMessage("3020", false, args));
        }

        if (nounDB)
          doneNodeList.add(inst.node());
      }

      // report the configured nodes that no instance was shown for
      if (nounDB)
      {
        if (dbType != DatabaseType.RACOneNode)
        {
          if (!m_cmdline.isOptionSet(OptEnum.SERVERPOOL))
          {
            for(Node rnode:nodeList)
            {
              if(!doneNodeList.contains(rnode))
              {
                Object[] args =
                  {db.getUserAssignedName(), rnode.getName()};
                Output.msg(m_msgBndl.getMessage(
                  "3020", false,args));
              }
            }
          }
        }
        else
        {
          // For RAC One Node, a single not-running line is printed, and only if the whole database
          // is down.
          if (!db.isRunning())
            Output.msg(m_msgBndl.getMessage("3018", false));
        }

        // The online relocation state is always printed for RAC One Node. Source and target, with
        // their nodes, are printed only while a relocation is active.
        if (dbType == DatabaseType.RACOneNode)
        {
          Object[] args1 = {status.toString()};
          Output.msg(m_msgBndl.getMessage("2150", false, args1));
          if (status != RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION)
          {
            Output.msg(m_msgBndl.getMessage("2154",
                false, new Object[] {
                status.getSourceInstance().getUserAssignedName(),
                status.getSourceInstance().node().getName()}));
            Output.msg(m_msgBndl.getMessage("2155",
                false, new Object[] {
                status.getTargetInstance().getUserAssignedName(),
                status.getTargetInstance().node().getName()}));
          }
        }
      }
    }
    catch(CRSException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(NodeException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(ServerException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(NotExistsException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch(oracle.cluster.common.SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

}
