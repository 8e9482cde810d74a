/*
 * Supplies the connect string and password for the management repository's QOS component,
 * implementing PasswordFetcher and ConnectStringProvider on top of the cluster DatabaseFactory.
 * Both lookups return a ProviderReturn that carries either the value or a DataCollectionError.
 * Failures flagged as a CRS connection issue, or for the connect string a listener error found in
 * the cause chain, become such error returns; other failures are thrown as
 * WLMUncheckedInfrastructureProblemException with code Wlmd-2014. On standalone clusters each
 * lookup first probes for the management database. getErrorReturn turns SQL failures raised later
 * into the same DataCollectionError form.
 */
package oracle.wlm.dbwlm.gimr;

import java.sql.SQLException;
import java.util.Locale;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBConnection;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gimr.ErrorAction;
import oracle.cluster.gimr.GIMRErrorConvertor;
import oracle.cluster.install.InstallException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.wlm.common.log.WLMLogger;
import oracle.wlm.gimr.ConnectStringProvider;
import oracle.wlm.rulefacts.DataCollectionError;
import oracle.wlm.security.PasswordFetcher;
import oracle.wlm.security.ProviderReturn;
import oracle.wlm.servercommon.datacollection.CycleId;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInfrastructureProblemException;
import oracle.wlm.servercommon.exceptions.WLMUncheckedInternalErrorException;
import oracle.wlm.servercommon.topology.PhysDomain;
import oracle.wlm.servercommon.util.TestHookDispatcher;
import oracle.wlm.servercommon.util.TestHookLocation;

public class GimrAdapter implements PasswordFetcher, ConnectStringProvider
{
    /**
     * Computed once from the running software version. When true, the connect string lookup
     * returns an empty string and the password lookup is refused.
     */
    private final boolean m_isPre122;
    protected final DatabaseFactory m_DatabaseFactory;
    private final GIMRErrorConvertor m_errorConvertor;
    private final WLMLogger m_logger;
    private final TestHookDispatcher m_testHookDispatcher;

    public GimrAdapter(TestHookDispatcher testHookDispatcher, WLMLogger logger)
    {
      Version srvmVersion = new Version();
      m_isPre122 = Version.isPre122(srvmVersion);

      // A factory failure makes construction fail, surfacing as an unchecked infrastructure
      // exception.
      try {
         m_DatabaseFactory = DatabaseFactory.getInstance();
      } catch (SoftwareModuleException sme) {
         throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", sme);
      }

      // The default locale is fixed at construction and used for every later error conversion.
      m_errorConvertor = new GIMRErrorConvertor(Locale.getDefault());
      m_logger = logger;
      m_testHookDispatcher = testHookDispatcher;
    }

   /**
    * Get the connect string for the Grid Infrastructure Management Repository
    * @param cycleId for the cycle where the operation is being executed
    * @param physd physical domain that owns the GIMR being accessed
    * @return a ProviderReturn containing the connect string for the grid infrastructure
    * management repository; or a DataCollectionError object containing the cause of the failure
    */
   @Override
   public ProviderReturn getGIMRConnectString(CycleId cycleId, PhysDomain physd)
   {
      // Starts as an empty string, which the pre-12.2 and not-configured paths return as a
      // successful but empty connect string.
      String retConnectString = new String();
      ProviderReturn retVal = null;
      if (m_isPre122) {
         return new ProviderReturn(retConnectString);
      }
      // On a standalone cluster the management database is probed first. A NotExistsException from
      // the probe ends in an empty result, whereas the same exception from the lookup below
      // becomes an error return or is thrown.
      if (isStandaloneCluster())
      {
         try
         {
            m_DatabaseFactory.getMgmtDatabase();
            //since getMgmtDatabase call above does not throw an exception  then Mgmt db is configured
            m_logger.log(WLMLogger.WLMLogLevel.INFO, "GimrAdapter test for standalone cluster in getGIMRConnectString(), no exception from the infrastructure");            
         } catch (NotExistsException nee)
         {
            m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                  "Unable to retrieve mgmt db connect string because the mgmt db is not configured.");
            return new ProviderReturn(retConnectString);
         } catch (DatabaseException de)
         {
            // Only CRS connection issues and PRCN-3045 listener errors become a GIMR-typed error
            // return that the cycle can record. Any other database failure aborts with an
            // unchecked exception.
            if (de.hasCRSConnectionIssue() || isCausedByListenerError(de))          
            {
               m_logger.log(WLMLogger.WLMLogLevel.FINEST,
                  "Unable to retrieve mgmt db connect string " + de.getMessage());
               m_testHookDispatcher.invoke(TestHookLocation.GIMRAdapterCommException, this);
               return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.GIMR, de);
            } else
            {
               throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", de);
            }
         }
      }

      try {
         // Asks for the QOS component's connect string with both flags false, so no free
         // connection is requested and no checks are skipped.
         MgmtDBConnection mgmtdbConn = m_DatabaseFactory.getMgmtDBConnection();
         retConnectString = mgmtdbConn.getConnectString(GIMRComponent.QOS,
               /* useFreeConn */ false, /* skipChecks */ false);
         m_logger.log(WLMLogger.WLMLogLevel.FINEST,
               "Retrieved the management database connect string");
         retVal = new ProviderReturn(retConnectString);
         return retVal;
      } catch (DatabaseException de)
      {
         m_logger.log(WLMLogger.WLMLogLevel.FINEST,
            "Unable to retrieve mgmt db connect string\n" + de.getMessage());
         if (de.hasCRSConnectionIssue() || isCausedByListenerError(de))
         {
            return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.GIMR, de);
         } else
         {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", de);
         }
      } catch (NotExistsException nee)
      {
         m_logger.log(WLMLogger.WLMLogLevel.FINEST,
               "Unable to retrieve mgmt db connect string\n" + nee.getMessage());
         // Here only the CRS connection flag decides the outcome. The exception is wrapped in a
         // SoftwareModuleException so it can go through getProviderErrorReturn.
         if (nee.hasCRSConnectionIssue())
         {
            return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.GIMR, new SoftwareModuleException(nee));
         } else
         {
            throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", nee);
         }
      }
   }

   @Override
   public ProviderReturn getPassword(CycleId cycleId, PhysDomain physd, String storeId)
   {
      // Before 12.2, and for any store id other than GIMRConnection.DBID, the password lookup is
      // refused as an internal error rather than returned as an error.
      if (m_isPre122) {
         throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
      if (!storeId.equals(GIMRConnection.DBID)) {
         throw new WLMUncheckedInternalErrorException("Wlmf-3016");
      }
      // Same standalone probe as for the connect string, but failures are typed CRED. A missing
      // database without a CRS connection issue is logged as SEVERE and thrown; the log text
      // assumes the connect string was already obtained.
      if (isStandaloneCluster())
      {
         try
         {
            m_DatabaseFactory.getMgmtDatabase();
            m_logger.log(WLMLogger.WLMLogLevel.INFO, "GimrAdapter test for standalone cluster in getGIMRPassword(), no exception from the infrastructure");            
         } catch (NotExistsException nee)
         {
            if (nee.hasCRSConnectionIssue())
            {
               return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.CRED, new SoftwareModuleException(nee));
            } else
            {
               m_logger.log(WLMLogger.WLMLogLevel.SEVERE,
                  "Unable to retrieve mgmt db password:  mgmt db is not configured after the connect string was gotten successfully.");
               throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", nee);
            }
         } catch (DatabaseException de)
         {

            if (de.hasCRSConnectionIssue())
            {
               return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.CRED, de);
            } else
            {
               throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", de);
            }
         }
      }

      ProviderReturn retVal = null;
      try {
         MgmtDBConnection mgmtdbConn = m_DatabaseFactory.getMgmtDBConnection();
         byte[] password = mgmtdbConn.getGIMRPassword(GIMRComponent.QOS);
         retVal = new ProviderReturn(password);
         return retVal;
      } catch (NotExistsException nee) {
         m_logger.log(WLMLogger.WLMLogLevel.FINEST, "Unable to retrieve mgmt db password " + ", NotExistsException");
         return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.CRED, new SoftwareModuleException(nee));
      } catch (DatabaseException de) {
         m_logger.log(WLMLogger.WLMLogLevel.FINEST,
            "Unable to retrieve management database password" + ", database exception is " + de.getMessage());
         return getProviderErrorReturn(cycleId, physd, DataCollectionError.ErrorType.CRED, de);
      }
   }

   /**
    * A new ClusterwareInfo is built on each call, so the classification is looked up again for
    * every connect string or password request. An install error becomes the unchecked Wlmd-2014
    * exception.
    */
   private boolean isStandaloneCluster()
   {
      try {
         ClusterwareInfo clInfo = new ClusterwareInfo();
         boolean retVal = clInfo.getClusterClassification() == ClusterClassification.STANDALONE_CLUSTER;
         m_logger.log(WLMLogger.WLMLogLevel.INFO, "GimrAdapter test for standalone cluster returning " + retVal);            
         return retVal; 
      } catch (InstallException ie) {
         throw new WLMUncheckedInfrastructureProblemException("Wlmd-2014", ie);
      }
   }

   // Walks the cause chain looking for the listener error PRCN-3045
   private boolean isCausedByListenerError(SoftwareModuleException sme)
   {
      // Starts at the exception itself, so a code in the top-level message counts too. Null
      // messages are skipped rather than ending the walk, and the loop stops at the first match or
      // when getCause returns null.
      Throwable causedBy = sme;
      while (causedBy != null)
      {
         if (causedBy.getMessage() != null && causedBy.getMessage().contains("PRCN-3045"))
         {
            // On a match the test hook fires, and the stack trace goes to standard error in
            // addition to the FINEST log entry.
            m_testHookDispatcher.invoke(TestHookLocation.GIMRAdapterListenerError, this);
            m_logger.log(WLMLogger.WLMLogLevel.FINEST,
               "Could not get TNS address list when trying to get the management database connect string:\n" + causedBy);
            causedBy.printStackTrace();
            return true;
         } else
         {
            causedBy = causedBy.getCause();
         }
      }
      return false;
   }

   /**
    * Handles SQL errors at run time, so the convertor is told RUNTIME, whereas
    * getProviderErrorReturn uses CONNECT. The converted error number picks the type: 1004 gives
    * CRED and any other number gives GIMR. The number and the action text are copied into a
    * DataCollectionError filed under GIMRConnection.DBID.
    */
   public DataCollectionError getErrorReturn(CycleId cycleId, PhysDomain physd, SQLException sqle)
   {
      m_testHookDispatcher.invoke(TestHookLocation.GIMRAdapterSQLErrorReturn, this);
      ErrorAction errAction = m_errorConvertor.produceGIMRError(sqle, GIMRErrorConvertor.GIMROperation.RUNTIME);

      DataCollectionError.ErrorType errType = errAction.getError() == 1004 ? DataCollectionError.ErrorType.CRED : DataCollectionError.ErrorType.GIMR;
      return new DataCollectionError(cycleId, physd.getId(), GIMRConnection.DBID, errType, errAction.getError(), errAction.getAction());
   }

   /**
    * The caller picks the ErrorType (GIMR for connect string failures, CRED for password
    * failures); the convertor supplies only the error number and the action.
    */
   private ProviderReturn getProviderErrorReturn(CycleId cycleId, PhysDomain physd, DataCollectionError.ErrorType et, SoftwareModuleException sme)
   {
      ErrorAction errAction = m_errorConvertor.produceGIMRError(sme, GIMRErrorConvertor.GIMROperation.CONNECT);
      return new ProviderReturn(new DataCollectionError(cycleId, physd.getId(), GIMRConnection.DBID, et, 
                                                        errAction.getError(), errAction.getAction()));
   }

}
