/*
 * Runs one GIMR cycle for a single cluster as a Callable, so it can be submitted to an executor
 * and its SystemHistory read through a Future. The constructor captures the connection, the logger
 * from the instance context, the connection's physical domain, the prepared GIMROperations and the
 * cycle id. call() logs which operations were requested, hands the operations and cycle id to
 * GIMRConnection.executeGIMRCycle, logs the outcome, and returns that history unchanged.
 */
package oracle.wlm.dbwlm.gimr;

import java.util.concurrent.Callable;

import oracle.cluster.wlm.container.framework.WLMInstanceContext;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.datacollection.SystemHistory;
import oracle.wlm.servercommon.topology.PhysDomain;

public class GIMRCycleTask implements Callable<SystemHistory>
{
   private final GIMRConnection m_GIMRConnection;
   private final WLMLogger m_DBWLMLogger;
   private final PhysDomain m_physd;
   private final GIMROperations m_gimrOperations;
   private final CycleId m_cycleId;
   
   public GIMRCycleTask(GIMRConnection gimrConn,      
                        WLMInstanceContext ctxt,
                        GIMROperations operations, 
                        CycleId cycleId )
   {
      m_GIMRConnection = gimrConn;
      m_DBWLMLogger = ctxt.getLogger();
      // Taken from the connection rather than passed in, so log messages name the cluster whose
      // GIMR this connection reaches.
      m_physd = gimrConn.getGIMRPhysdID();
      m_gimrOperations = operations;
      m_cycleId = cycleId;
   }
   
   @Override
   public SystemHistory call()
   {
      SystemHistory result = null;
      
      m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINER, "Attempting to execute GIMR cycle task for cluster " + 
                         m_physd.getId() );
      // doWriteHistMetrics throws IllegalStateException when a write was requested with a null
      // history, so a badly built operations object fails here, before executeGIMRCycle is
      // reached.
      if ( ! m_gimrOperations.doWriteHistMetrics())
      {
         m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINEST, "The group of GIMROperations are " + m_gimrOperations );
      }
      else
      {
         m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINEST, "The group of GIMROperations include write historical metrics to the GIMR" );

         if (m_gimrOperations.getCheckIfCleanupNeeded() )
         {
            m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINEST, "The group of GIMROperations also include check  if cleanup is needed" );
         }
      }

      result = m_GIMRConnection.executeGIMRCycle( m_gimrOperations, m_cycleId );
      if ( m_gimrOperations.doFetchHistMetrics() )
      {
       // When metrics were fetched, a history with no DataCollectionError rows counts as success
       // and gets a short message; otherwise the whole history is printed so that any errors show
       // in the log.
       if (result.getRows( DataCollectionError.class ).isEmpty())
       {
          m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINER, "Finished executing GIMR cycle task for cluster " + 
                              m_physd.getId() + ", doFetchMetrics succeeded" );
       }
       else
       {
          m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINER, "Finished executing GIMR cycle task for cluster " + 
                              m_physd.getId() + ", result is " + result.toString() );
       }
      }
      else
      {
       m_DBWLMLogger.log( WLMLogger.WLMLogLevel.FINER, "Finished executing GIMR cycle task for cluster " + 
                           m_physd.getId() + ", result is " + result.toString() );
      }
      return result;
   }
}
