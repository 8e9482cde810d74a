/*
 * Implements instance transfer for a database. executeInstance reads the database name, target
 * nodes, rollback, stop option, drain timeout and verbose flags from the command line. It packs
 * them into DatabaseOptionalArgs with the force flag always set, then passes them with the
 * database to DatabaseFactory.transferInstance. The database's dual-instance state must be
 * something other than NONE, and every library exception is rethrown as FrameworkException.
 */
package oracle.ops.opsctl;

import java.util.List;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.StopOptions;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.trace.Trace;

/**
 * class <code>TransferAction</code> specifies the action of 
 * transferring instances
 */
public class TransferAction extends Action implements Constants
{
  public TransferAction(int noun, 
              CommandLineParser cmdline,  MessageBundle msgBndl)
  {
      super(noun, cmdline, msgBndl);
  }
  
  @Override
  public void executeInstance() throws FrameworkException
  {
     Trace.out("Transfer instances");
      
     String dbUniqueName = 
                        m_cmdline.getOptionVal(OptEnum.DB_D);
     
     String nodeNames = m_cmdline.getOptionVal(OptEnum.NODE_N);
     
     boolean allNodes = m_cmdline.isOptionSet(OptEnum.ALL);

     boolean transferBack = m_cmdline.isOptionSet(OptEnum.ROLLBACK);

     boolean verbose = m_cmdline.isOptionSet(OptEnum.VERBOSE);
     Trace.out("verbose is set to "+verbose);
     
     // nodeList stays null unless -n is given; the all-nodes option only writes a trace line, so
     // transferInstance also gets null in that case.
     List<Node> nodeList =null;
     
     Database db = null;
     try 
     {
       //get a list of nodes
       if ( nodeNames != null )
       {
           nodeList = getListOfNodes(nodeNames);
       } 
       else if ( allNodes )
       {
           Trace.out("Transfer instances for all nodes where DB is running on");
       }
       
       DatabaseOptionalArgs args =  new DatabaseOptionalArgs();
       args.setForceFlag(true);//always force
       
       StopOptions soArr[] = null;
       if ( m_cmdline.isOptionSet(OptEnum.STOPOPTION))
       {
           String options = 
                        m_cmdline.getOptionVal(OptEnum.STOPOPTION);
           Trace.out("stopping db resource with stop options, " +options );
           
           // The stop option text is converted by getStopOptions, with false as its second
           // argument, and the result is set as the stop modes.
           soArr = getStopOptions(options, false);
           
           args.setStopModes(soArr);           
       }

       if ( m_cmdline.isOptionSet(OptEnum.DRAIN_TIMEOUT))
       {
         try
         {
           // The drain timeout must parse as a decimal integer, e.g. "30" gives 30; text such as
           // "abc" raises NumberFormatException, which becomes message 1545 quoting the raw value.
           Integer drainTimeout = Integer.parseInt(m_cmdline.getOptionVal(
                                            OptEnum.DRAIN_TIMEOUT));
           args.setDrainTimeout(drainTimeout);
         }
         catch (java.lang.NumberFormatException e)
         {
           Trace.out("Got NumberFormatException "+ e.getMessage());

           throw new FrameworkException( m_msgBndl_Prkf.getMessage(
             "1545", true, new Object[]{m_cmdline.getOptionVal(OptEnum.DRAIN_TIMEOUT)}));

         }
       }

        // Set up VerboseListener
        if (verbose)
        {
            args.setVerboseListener(new VerboseListener());
        }
       DatabaseFactory df = DatabaseFactory.getInstance();
       db = df.getDatabase(dbUniqueName, false);

       // A database whose dual-instance state is NONE is rejected with message 1572 before any
       // transfer is tried.
       if(db.getDualInstState() == DualInstState.NONE)
       {
         throw new FrameworkException( m_msgBndl_Prkf.getMessage(
           "1572", true, new Object[]{dbUniqueName}));

       }
       // The transferBack flag, taken from the rollback option, is passed through as is.
       df.transferInstance(db, nodeList, args, transferBack);
     }
     catch (DatabaseException e)
     {
       // The DatabaseException's warning flag is carried into the FrameworkException along with
       // its message.
       throw new FrameworkException(e.isWarn(), e.getMessage());
     }
     catch (NotExistsException e) 
     {
       throw new FrameworkException(e.getMessage());
     }
     catch (InvalidArgsException e) 
     {
       throw new FrameworkException(e.getMessage());
     }
     catch (SoftwareModuleException e) 
     {
       throw new FrameworkException(e.getMessage());
     }
  }  
}
