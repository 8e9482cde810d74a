/*
 * Carries out the remove command for a database, its instances, services or PDBs, or for a
 * listener. Each execute method reads its options from m_cmdline, looks up the database or
 * listener through its factory and calls remove on the matching objects with the -force flag.
 * Services are removed one at a time, with failures gathered into a composite exception so that
 * one failure does not stop the rest. Instances, by contrast, stop at the first failure. Removing
 * a PDB asks for confirmation unless -noprompt is set. The single-instance HA entry points
 * delegate to the cluster ones.
 */
package oracle.ops.opsctl;

import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.PDB;
import oracle.cluster.database.Service;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * The action of "srvctl remove": removes the configuration of a database, its instances, services
 * and pluggable databases, or of a listener. -force removes also what runs (a database with its
 * services and PDBs).
 */
public class RemoveAction extends Action
{
  public RemoveAction(int noun, CommandLineParser cmdline, MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }

  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    executeDatabase();
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    Trace.out("Removing database " + dbUniqueName + (force ? " (force)" : ""));
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      // With -force the call is removeWithPDBs(true); without it remove(false) is called, so the
      // flag is not passed straight through as in the other methods.
      if (force)
      {
        db.removeWithPDBs(true);
      }
      else
      {
        db.remove(false);
      }
    }
    catch (NotExistsException | AlreadyRunningException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeInstance() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      // Only the instances that fetchDBInstances picks from the configured ones using the
      // -instance list are removed. An exception from removeInstance ends the loop, so the
      // remaining instances are left in place.
      for (DatabaseInstance inst : fetchDBInstances(db.configuredInstances(), splitOption(OptEnum.INSTANCE)))
      {
        Trace.out("Removing instance " + inst.getUserAssignedName() + " of database " + dbUniqueName);
        db.removeInstance(inst, force);
      }
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeSIHAService() throws FrameworkException
  {
    executeService();
  }

  @Override
  public void executeService() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      List<Service> services = getServiceList(m_cmdline.getOptionVal(OptEnum.SERVICE_NAME), dbUniqueName,
                                              db.databaseType(), m_cmdline.getOptionVal(OptEnum.PDB), false, false);
      // The composite exception is reset before the loop, filled by each failing service, and
      // checked once after every service has been tried.
      initCompositeException();
      for (Service service : services)
      {
        try
        {
          Trace.out("Removing service " + service.getUserAssignedName());
          service.remove(force);
        }
        catch (AlreadyRunningException | SoftwareModuleException e)
        {
          // An AlreadyRunningException or SoftwareModuleException from one service is recorded
          // rather than thrown, so the remaining services are still removed.
          addToCompositeException(false, e);
        }
      }
      checkCompositeException();
    }
    catch (NotExistsException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeSIHAPDB() throws FrameworkException
  {
    executePDB();
  }

  @Override
  public void executePDB() throws FrameworkException
  {
    String dbUniqueName = m_cmdline.getOptionVal(OptEnum.DB_D);
    String pdbName = m_cmdline.getOptionVal(OptEnum.PDB);
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      Database db = DatabaseFactory.getInstance().getDatabase(dbUniqueName);
      for (PDB pdb : db.pdbs())
      {
        // Names are compared ignoring case, and only the first matching PDB is handled because
        // both outcomes return.
        if (pdb.getUserAssignedName().equalsIgnoreCase(pdbName))
        {
          if (!m_cmdline.isOptionSet(OptEnum.NOPROMPT)
              && !prompt(m_msgBndl_Prkz.getMessage("5003", false, new Object[] { pdbName })))
          {
            // Declining the prompt returns without removing anything and without an error.
            return;
          }
          pdb.remove(force);
          Output.msg(m_msgBndl_Prkz.getMessage("5002", false, new Object[] { pdbName }));
          return;
        }
      }
      // This is reached only when no PDB of the database matches -pdb, and it ends with message
      // 2001 as an error.
      throw new FrameworkException(m_msgBndl.getMessage("2001", true));
    }
    catch (NotExistsException | AlreadyRunningException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }

  @Override
  public void executeSIHAListener() throws FrameworkException
  {
    executeListener();
  }

  @Override
  public void executeListener() throws FrameworkException
  {
    // LISTENER is assumed when -listener is not given.
    String lsnrName = m_cmdline.isOptionSet(OptEnum.LISTENER) ? m_cmdline.getOptionVal(OptEnum.LISTENER) : "LISTENER";
    boolean force = m_cmdline.isOptionSet(OptEnum.FORCE);
    try
    {
      Listener lsnr = NodeAppsFactory.getInstance().getListener(lsnrName);
      Trace.out("Removing listener " + lsnrName);
      lsnr.remove(force);
    }
    catch (NotExistsException | AlreadyRunningException | SoftwareModuleException e)
    {
      throw new FrameworkException(e.getMessage());
    }
  }
}
