package oracle.ops.opsctl;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.ha.HALiterals;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class AddAction extends Action implements oracle.ops.mgmt.cluster.Constants, HALiterals
{
  /**
   * End of line separator string.
   */
  static final String lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  static final int maxServLength = 64;

  static final int MAX_CLUSTERNAME_LEN = 63;

  public AddAction(int noun, CommandLineParser cmdline,
      MessageBundle msgBndl)
  {
    super(noun, cmdline, msgBndl);
  }


  @Override
  public void executeSIHADatabase() throws FrameworkException
  {
    boolean isORConfigured = false;
    try {
      ClusterwareInfo clusterwareInfo = new ClusterwareInfo();
      isORConfigured = clusterwareInfo.isORConfigured();
    } catch (InstallException e) {
    }
    // If the clusterware query fails, the InstallException is dropped and the database is added
    // through the non-Oracle Restart path.
    if(isORConfigured){
    	executeOracleRestartDB();
    }else{
        String dbUniqueName = m_cmdline.getOptionVal('d');
        String ohome   = m_cmdline.getOptionVal('o');
    	// Only this path rejects eval mode; the Oracle Restart path does not check the option.
    	try{
    		// Eval mode is not supported for this operation
    		if (m_cmdline.isOptionSet(OptEnum.EVAL))
    			throw new FrameworkException(m_msgBndl.getMessage("2713", true, new Object[] {dbUniqueName}));

    		Trace.out("Getting optional arguments");
    		DatabaseOptionalArgs dbOptionalArgs = getDbOptionalArgs();
    		Trace.out("Creating database now");
    		DatabaseFactory df = DatabaseFactory.getInstance();
    		df.createDatabase(dbUniqueName, false, null, ohome, dbOptionalArgs, new Version());
    	}catch (AlreadyExistsException e)
    	{
    		throw new FrameworkException(true, e.getMessage());
    	}
    	catch (SoftwareModuleException e)
    	{
    		throw new FrameworkException(e.getMessage());
    	}
    }
  }

  private void executeOracleRestartDB() throws FrameworkException
  {
	    String dbUniqueName = m_cmdline.getOptionVal('d');
	    String ohome   = m_cmdline.getOptionVal('o');
	  	try{
	  		String nodeName = Utils.getLocalNodeName();
	    	Trace.out("node name is : " + nodeName);
	    	
	    	Trace.out("Getting optional arguments");
	    	DatabaseOptionalArgs dbOptionalArgs = getDbOptionalArgs();
	    	Trace.out("Creating fixed SIDB database now");
	    	DatabaseFactory df = DatabaseFactory.getInstance();
	    	// The database is tied to the local node; an unresolvable host name is reported with
	    	// the same flag as an existing database.
	    	df.createDatabase(dbUniqueName, nodeName, ohome, true, dbOptionalArgs);
	  	}catch (AlreadyExistsException | SoftwareModuleException | UnknownHostException e)
	  	{
	  		throw new FrameworkException(true, e.getMessage());
	  	}
    
  }

  @Override
  public void executeDatabase() throws FrameworkException
  {
    Integer count = m_cmdline.getEntCount();
    List<Exception> excepList = new ArrayList<Exception>();
    int retCode = 0;

    // With no entity count, a single database is added and its failure propagates at once.
    if (count == null)
    {
      try
      {
        internalExecuteDatabase();
      }
      catch (AlreadyExistsException e)
      {
        throw new FrameworkException(true, e.getMessage());
      }
    }
    else
    {
      // Each entity is tried in turn, and failures are collected instead of stopping the loop. A
      // count of zero adds nothing and returns without error.
      for (int indx = 0; indx < count; indx++)
      {
        m_cmdline.setEntIndx(indx);
        Trace.out("Add database: " + indx);
        try
        {
          internalExecuteDatabase();
        }
        catch (AlreadyExistsException e)
        {
          excepList.add(e);
          // An AlreadyExistsException sets code 2 only while no other failure has been seen, so 2
          // survives only if every failed entity already existed.
          if (retCode == 0)
            retCode = 2;
        }
        catch (FrameworkException e)
        {
          excepList.add(e);
          // Any other failure pins the code at 1, and a later AlreadyExistsException cannot lower
          // it.
          if (retCode != 1)
            retCode = 1;
        }
      }
    }

    /*
     * Build the error strings.
     */
    if (retCode != 0)
    {
      // Messages are joined one per line, in the order the entities were processed.
      StringBuilder stringBuilder = new StringBuilder();

      for (Exception err : excepList)
      {
        if (stringBuilder.length() != 0)
          stringBuilder.append(System.getProperty("line.separator"));

        stringBuilder.append(err.getMessage());
      }

      // We had a problem, so throw an exception so
      // the caller knows about it.
      if (retCode == 2)
        throw new FrameworkException(true, stringBuilder.toString());
      else
        throw new FrameworkException(stringBuilder.toString());
    }
  }

}
