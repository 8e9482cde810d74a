package oracle.ops.opsctl;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBRole;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;

/**
 * Modify Action implementation.
 */
public class ModifyAction extends Action implements Constants, HALiterals
{
  public void executeInstance() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal('d');
    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);
      DualInstState dualInstState = db.getDualInstState();

      // Refuse any instance change while the database reports a dual-instance state other than
      // NONE; the message names the database and that state.
      if (dualInstState != DualInstState.NONE)
      {
        throw new FrameworkException(m_msgBndl_Prkf.getMessage("1564",
          true,
          new Object[] { db.getUserAssignedName(), dualInstState.toString()}));
      }

      DatabaseType dbType = db.databaseType();

      String instName = m_cmdline.getOptionVal('i');

      /*
       * make sure the specified instance exists in the database
      */
      if (dbType != DatabaseType.RACOneNode && isDBCentricDB(db))
      {
        if (m_cmdline.isOptionSet('n'))
        {
          boolean instanceFound = false;
          for (DatabaseInstance inst : db.instances())
          {
            if (inst.getUserAssignedName().equals(instName))
            {
              instanceFound = true;
              break;
            }
          }
          if (!instanceFound)
          {
            throw new FrameworkException(m_msgBndl.getMessage("3032", true,
              new Object[] { instName }));
          }
        }
      }
      if (m_cmdline.isOptionSet('n'))
      {
        String nodeName = m_cmdline.getOptionVal('n');
        // A blank node name, or one that is exactly two double quotes, asks to unmap the instance
        // rather than move it.
        if (nodeName == null || nodeName.trim().length() == 0
            || nodeName.equals("\"\""))
        {
          // DB-centric non-RACOneNode databases reject an empty node; other databases drop the
          // instance instead.
          if (dbType != DatabaseType.RACOneNode && isDBCentricDB(db))
          throw new FrameworkException(m_msgBndl.getMessage("3135", true,
              new Object[] { dbUniqueName }));
          else
          {
            List<DatabaseInstance> dbinst = fetchDBInstances(db.configuredInstances(), new String[]{instName});
            // Only the first instance returned for the name is removed.
            db.removeInstance(dbinst.get(0));
          }
        }
        else
        {
          // A non-empty node remaps the named instance to that node.
          DatabaseInstance dbInst =
            df.createDatabaseInstance(db, instName, nodeName);
          db.modifyInstance(dbInst);
        }
      }
    }
    catch (DatabaseException e)
    {
      throw new FrameworkException(e.getMessage());
    }
    catch (NotExistsException nee)
    {
      throw new FrameworkException(nee.getMessage());
    }
    catch (SoftwareModuleException sme)
    {
      throw new FrameworkException(sme.getMessage());
    }
  }

  /**
   * The SIHA and cluster PDB variants share one implementation.
   */
  public void executeSIHAPDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  public void executePDB() throws FrameworkException
  {
    internalExecutePDB();
  }

  private void internalExecutePDB() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
    String maxcpu = m_cmdline.getOptionVal(OptEnum.MAXCPU);
    String mincpuUnit = m_cmdline.getOptionVal(OptEnum.MIN_CPUUNIT);
    m_cmdline.getOptionVal(OptEnum.APPROOT);
    String cardinality = m_cmdline.getOptionVal(OptEnum.CARDINALITY);
    m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT);
    String startOptions = m_cmdline.getOptionVal(OptEnum.STARTOPTION_O);
    String stopOptions = m_cmdline.getOptionVal(OptEnum.STOPOPTION_O);
    String rankNumber = m_cmdline.getOptionVal(OptEnum.RANK);
    String pdbRole = m_cmdline.getOptionVal(OptEnum.PDB_ROLE);
    String mgmtPolicy = m_cmdline.getOptionVal(OptEnum.PDB_POLICY);

    try{
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase(dbUniqueName);

      DatabaseType dbType = db.databaseType();
      
      Trace.out("db type is "+dbType);
      
      // Cardinality has no meaning for a single-instance database, so it is rejected before any
      // argument is built.
      if(dbType.equals(DatabaseType.SIDB) && m_cmdline.isOptionSet(OptEnum.CARDINALITY))
      {
        Object[] args = {dbUniqueName};
        throw new FrameworkException(m_msgBndl_Prkz.getMessage("5064", true, args));
      }
      
      PDBArgs pdbArgs = new PDBArgs();
      Trace.out("passing args");
      
      if(rankNumber != null){
        int rank = Integer.parseInt(rankNumber);
        pdbArgs.setPDBRank(rank);
      }

      if(maxcpu != null)
        pdbArgs.setMaxCpu(Integer.parseInt(maxcpu));
      
      if(mincpuUnit != null){
        
        if(maxcpu != null){
          //convert mincpuUnit to CPUs to compare against maxcpu
          double mcpu = Double.parseDouble(mincpuUnit)/100;
          Trace.out("min cpu "+ mcpu);
          // The unit is hundredths of a CPU, so 250 means 2.5 CPUs and fails against a maxcpu of
          // 2.
          if(mcpu > Integer.parseInt(maxcpu)){
            Object[] args = {mcpu, maxcpu};
            throw new FrameworkException(m_msgBndl_Prkz.getMessage("5035", true, args));
          }
        }
      
        // The value was parsed as a double above but must be an integer here, so "250.5" passes
        // the check and then throws NumberFormatException.
        pdbArgs.setMinCpuunit(Integer.parseInt(mincpuUnit));
      }
      
      if(startOptions !=null)
        pdbArgs.setStartOptions(getStartOptions(startOptions));
      
      if(stopOptions !=null)
        pdbArgs.setStopOptions(getStopOptions(stopOptions, false));
      
      if(cardinality != null)
        pdbArgs.setPDBCardinality(cardinality);
        
      if(pdbRole != null)
	pdbArgs.setPDBRole(PDBRole.getEnumMember(pdbRole));
	
      if(mgmtPolicy !=null)
	pdbArgs.setMgmtPolicy(ManagementPolicy.getEnumMember(mgmtPolicy));
      
      Trace.out("Calling modify PDB");
      df.modifyPDB(dbUniqueName, pdbName, pdbArgs);
    }
    catch(SoftwareModuleException e)
    {
      throw new FrameworkException(e);
    }
    catch(NumberFormatException ne){
      throw new FrameworkException(ne);
    }
    catch(NotExistsException ne){
      throw new FrameworkException(ne);
    }
  }
  
  /**
   * The flag is true only for the SIHA variant.
   */
  public void executeSIHAService() throws FrameworkException
  {
    internalService(true);
  }

  public void executeService() throws FrameworkException
  {
    internalService(false);
  }
  

}
