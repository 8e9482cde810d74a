/*
 * Static helpers that register, start, stop and delete the cluster configuration for a converted
 * instance. Each helper takes the ASM path when the RAC object is a RACASM and the database path
 * otherwise. createRAC registers the instances on the nodes. startRAC starts them, then re-enables
 * standby archive destinations and, when the existing instance had it on, the Data Guard broker on
 * the new instance. createRAC and startRAC rethrow failures as their own exception types, while
 * stopRAC and destroyRAC only log them.
 */
package oracle.sysman.assistants.rconfig.engine;

import oracle.ops.mgmt.asm.ASMInstanceException;
import oracle.ops.mgmt.asm.ASMInstanceExistException;
import oracle.ops.mgmt.asm.ASMInstanceRunningException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.CommonUtils;
import oracle.sysman.assistants.util.step.StepSQLInterface;

public class CRSConfig
{

  public static boolean createRAC(RAC rac)
      throws CRSConfigurationException
  {
    // For ASM, both the unique name and the database name below are the ASM unique name.
    Instance new_instance =(rac instanceof RACASM) ? ((RACASM) rac).getNewASMInstance(): rac.getNewDBInstance();
    String globalUniqueName = (rac instanceof RACASM) ? ((ASMInstance) new_instance).getASMUniqueName(): ((DBInstance) new_instance).getGlobalDBUniqueName();
    String globalDBName = (rac instanceof RACASM) ? ((ASMInstance) new_instance).getASMUniqueName() : ((DBInstance) new_instance).getDBName();

    String[] nodeNames=rac.getNodeList();
    String[] instances=rac.getInstanceNames();
    String oracleHome = rac.getOraHome().getHome();
    String spfileLoc;
    ClusterDatabaseUtils clustdbUtils=rac.getClusterDatabaseUtils();

    try
    {

      if (rac instanceof RACASM)
      {
        // The SPFILE location is passed only when the new ASM instance uses an SPFILE. Otherwise
        // null is passed.
        spfileLoc = ((ASMInstance) new_instance).isSPFile() ? rac
            .getSPFileLocation() : null;
        Trace.out("SPFile location passed for creating cluster:" + spfileLoc);
        CommonUtils.configureASMCluster(oracleHome, spfileLoc, instances,  nodeNames);
      }
      else
      {
        CommonUtils
          .configureCluster(rac.getClusterUtils(), clustdbUtils, globalUniqueName,
            globalDBName, oracleHome, rac.getSPFileLocation(), instances, nodeNames, false);
      }

      Trace.out("Completed Configuring Cluster");
      return true;

    }
    catch (ASMInstanceExistException ce)
    {
      Trace.out(ce);
      throw new CRSConfigurationException(ce);
    }
    catch (ASMInstanceException ce)
    {
      Trace.out(ce);
      throw new CRSConfigurationException(ce);
    }
    catch (Exception ce)
    {
      Trace.out(ce);
      throw new CRSConfigurationException(ce);
    }

  }


    public static boolean startRAC(RAC rac)
    throws CRSStartupException, InvalidConfigurationException
    {
      Instance new_instance = (rac instanceof RACASM) ? ((RACASM) rac).getNewASMInstance()
          : rac.getNewDBInstance();
      String oracleHome=rac.getOraHome().getHome();
      rac.isSharedHome();
      DBInstance old_dbinstance;
      ClusterDatabaseUtils clustdbUtils = rac.getClusterDatabaseUtils();

      try {
        if (rac instanceof RACASM)
        {
          CommonUtils.startASMCluster(oracleHome,  rac.getInstanceNames(), rac.getNodeList());
        }
        else
        {

          // Credentials are set before enabling and starting, because both calls act as the new
          // instance's user and role.
          clustdbUtils.setCredentials(new_instance.getCredentials().getUser(), new_instance.getCredentials().getPassword(), new_instance.getCredentials().getRole());
          Trace.out("Enable Cluster");
          clustdbUtils.setEnableDisable(true);
          Trace.out("Start Cluster");
          clustdbUtils.start();
        }
        Trace.out("Cluster Started");
        // Failures in the standby and broker steps are only logged. Once the cluster has started,
        // startRAC still returns true.
        try {
          old_dbinstance = rac.getExistingDBInstance();
          StepSQLInterface sql_engine = new_instance.getSQLEngine();
          //renabling standby destinations
          String[][] dests = rac.getLogArchiveDestsStandby();
          Trace.out("Re-enabling standby destinations");
          // The first column of each row is the destination number. For example, the row {"2",
          // ...} issues "alter system set log_archive_dest_state_2=ENABLE". A null array skips the
          // loop.
          for (int i=0;dests != null && i < dests.length;i++) {
            Trace.out("**** alter system set "+ "log_archive_dest_state_"+dests[i][0]+ "=ENABLE");
            sql_engine.executeSql("alter system set "+ "log_archive_dest_state_"+dests[i][0]+ "=ENABLE");
          }
          // The broker setting is read from the existing instance but applied through the new
          // instance's SQL engine.
          if (old_dbinstance.getBrokerStart().equalsIgnoreCase("TRUE")) {
            //starting dgbroker.
            Trace.out("**** alter system set dg_broker_start=true");
            sql_engine.executeSql("alter system set dg_broker_start=true");
          }

        } catch (Exception e ) { 
          Trace.out("Error starting DG broker: "+e.getMessage());
        }

        return true;
      }

      catch (DatabaseException ce)
      {
        Trace.out(ce);
        throw new CRSStartupException(ce);
      }
      catch (ASMInstanceRunningException ce)
      {
        Trace.out(ce);
        throw new CRSStartupException(ce);
      }

      catch (ASMInstanceException ce)
      {
        Trace.out(ce);
        throw new CRSStartupException(ce);
      }

    }
    public static void stopRAC(RAC rac) 
    {
      Instance new_instance =(rac instanceof RACASM) ? ((RACASM) rac).getNewASMInstance(): rac.getNewDBInstance();
      rac.getOraHome().getHome();
      rac.isSharedHome();
      ClusterDatabaseUtils clustdbUtils=rac.getClusterDatabaseUtils();
      try
      {
        clustdbUtils.setCredentials(new_instance.getCredentials().getUser(), new_instance.getCredentials().getPassword(), new_instance.getCredentials().getRole());
        Trace.out("Stop Cluster");
        // The stop uses abort mode. Any failure, including on credentials, is logged and not
        // rethrown.
        clustdbUtils.stop("abort");
        Trace.out("Cluster Stopped");
      }
      catch (Exception ce)
      {
        Trace.out(ce);
      }
    }

    public static void destroyRAC(RAC rac) {
      ClusterDatabaseUtils clustdbUtils=rac.getClusterDatabaseUtils();
      try {
      // A failed delete is only logged, so the caller cannot tell whether the registration was
      // removed.
      clustdbUtils.delete();
      }catch(Exception e) {
        Trace.out(e);
      }
    }

}
