package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * RemotePackage class.
 */
public class RemotePackage 
{
   /**
    * Constructor 
    */
   public RemotePackage( IDiagContext ctx, IDiagRemotePackage body )
   {
      // m_package starts null. fetchRemote sets it and flush clears it, and getStatus and
      // getTotalSize fall back to their own values while it is null.
      m_context = ctx;
      m_body = body;
      m_package = null;
   }


   /**
    * Get context
    */
   public IDiagContext getContext() { return m_context; }


   /**
    * Get backend
    */
   public IDiagRemotePackage getBody()
   {
      return m_body;
   }


   /**
    * Name of the remote target
    * @return name of remote target
    * @exception DiagException if error occurs
    */
   public String getRemoteTargetName() throws DiagException
   {
      return m_body.getRemoteTargetName();
   }


   /**
    * Type of the remote target
    * @return type of remote target
    * @exception DiagException if error occurs
    */
   public String getRemoteTargetType() throws DiagException
   {
      return m_body.getRemoteTargetType();
   }


   /**
    * @return ID of local package
    * @exception DiagException if error occurs
    */
   public long getID() throws DiagException
   {
      return m_body.getID();
   }


   /**
    * @return ID of correlated package, if any
    * @exception DiagException if error occurs
    */
   public long getCorrelatedID() throws DiagException
   {
      return m_body.getCorrelatedID();
   }

   /**
    * @return true if package has been registered on the remote host
    */
   public boolean isRegistered()
   {
      return m_body.isRegistered();
   }


   /**
    * Get the status of the last package
    * @exception DiagException if error occurs
    */
   public int getStatus() throws DiagException
   {
      // 0 = ready, -1 = not created
      int status = (isRegistered())
         ? 0
         : -1;
      // A fetched package reports its own status, which replaces the registration-based value. The
      // value -1 therefore appears only when nothing was fetched and the record is not registered.
      if (m_package != null)
         status = m_package.getStatus();
      return status;
   }


   /**
    * Get Size of fetched remote package parts
    * @return total disk block size 
    * @exception DiagException if error occurs
    */
   public long getTotalSize() throws DiagException
   {
      // -1 means nothing has been fetched. A failure on part 0 propagates. A failure on part 1 is
      // only logged, and the total is then part 0 alone; for example, part 0 at 500 with part 1
      // failing gives 500.
      long size = -1;
      if (m_package != null)
      {
         size = m_package.getSize(0);
         try
         {
            size += m_package.getSize(1);
         }
         catch (DiagException dx)
         {
            s_logger.error(dx);
         }
      }
      return size;
   }


   /**
    * Get Last generated time
    * @return getLastGeneratedTime
    * @exception DiagException if error occurs
    */
   public Date getLastUpdateTime() throws DiagException
   {
      if (m_package == null)
         return null;
      return m_package.getUpdateTime();
   }


   /**
    * Create an associated remote package
    * @return true if remote package was created
    * @exception DiagException if error occurs
    */
   public boolean create() throws DiagException
   {
      ProblemManager pm = ProblemManager.getInstance();
      // The local package is found by this record's id; its name and remote correlation keys drive
      // creation on the remote side.
      IDiagPackage mainPkg = pm.getPackage(
         m_context,
         m_body.getID()
      ).getBody();
      String name = mainPkg.getName();
      String corrKeys = mainPkg.getRemoteCorrKeys();
      return m_body.createPackageCorrelated(name,corrKeys);
   }


   /**
    * Update an associated remote package
    * @return true if remote package was updated
    * @exception DiagException if error occurs
    */
   public boolean update() throws DiagException
   {
      // Unlike create, only the correlation keys are reapplied; the name is not sent again.
      ProblemManager pm = ProblemManager.getInstance();
      IDiagPackage mainPkg = pm.getPackage(
        m_context,
        m_body.getID()
      ).getBody();
      String corrKeys = mainPkg.getRemoteCorrKeys();
      return m_body.applyRemoteCorrKeys(corrKeys);
   }


   /**
    * Fetch an associated package from the remote target
    * @return true if remote package was fetched
    * @exception DiagException if error occurs
    */
   public boolean fetchRemote(PageInfo pageInfo)
      throws DiagException
   {
      // The flush runs first so that a fetch which finds nothing leaves m_package null rather than
      // still holding the previous package.
      flush();
      ProblemManager pm = ProblemManager.getInstance();
      boolean completed = false;
      try
      {
         // The remote package is read through a session context built from the remote target type
         // and name, using the correlated id rather than the local one.
         m_package = pm.getPackage(
            pm.createSessionContext(
               pageInfo.getServletRequest(),
               m_body.getRemoteTargetType(),
               m_body.getRemoteTargetName()
            ), m_body.getCorrelatedID()
         );
         completed = true;
      }
      catch (DiagException dx)
      {
         // An unknown package id on the remote side is not an error here; it makes the method
         // return false. Every other error code propagates.
         if (dx.getErrCode() != DiagErrCode.I_UNKNOWN_PACKAGEID)
         {
            throw dx;
         }
         completed = true;
      }
      finally
      {
         // unregister package.
         if (completed && m_package == null && isRegistered())
         {
            // This runs only when the fetch completed or found an unknown package id.
            // If then no package was fetched, a registered record is deregistered.
            m_body.deregister();
         }
      }
      return (m_package != null);
   }


   /**
    * Upload remote package.
    * @param SR 
    * @exception DiagException if error occurs
    */
   public void upload(String SR) throws DiagException
   {
      // Without a fetched package or an SR, only a warning is logged.
      if (m_package == null)
      {
         s_logger.warn("uploading un-fetched package");
      }
      else if (SR == null)
      {
         s_logger.warn("SR is null");
      }
      else
      {
         // get all the package files of the remote system that are to be
         // uploaded.
         List<PkgHistory> pkgFileHistories = _getPkgFileHistories();
      }
   }


   /**
    * Get the fetched Package.
    */
   public Package getPackage()
   {
      return m_package;
   }


   /**
    * Flush cached state associated with this package.
    * This will force the next access to refresh from db.
    * @exception DiagException if error occurs
    */
   public void flush() throws DiagException
   {
      if (m_package != null)
      {
         m_package.flush();
         m_package = null;
      }
   }


   /**
    * Get status message ID for status code 
    */
   public static String getStatusMsgID(int status)
   {
      // A status missing from the table maps to "UNKNOWN". The int is autoboxed to match the
      // Integer keys.
      String msgID = s_statusToMsgID.get(status);
      if (msgID == null) msgID = "UNKNOWN";
      return msgID;
   }


   /**
    * Get comparator in given locale.
    */
   public static Comparator getComparator(
      int sortKey,
      boolean asc,
      Locale l
   )
   {
      return new RemotePackageComparator(sortKey,asc,l);
   }


//
// Class RemotePackageComparator
//   
   private static class RemotePackageComparator 
      implements Comparator
   {

      public RemotePackageComparator(int sortKey, boolean asc, Locale locale)
      {
         m_sortKey = sortKey;
         m_ascSort = asc;
         // The bundle is loaded only for status sorting, the only key that uses it; for any other
         // key m_msgs stays null.
         if (sortKey == F_STATUS) 
            m_msgs =
               ResourceBundle.getBundle(SwbMsg.class.getName(), locale);
      }


      public int compare(Object o1, Object o2)
      {
         int n = 0;
         // Nulls sort after every non-null element in both directions, because the negation is
         // applied only inside the try.
         if( o1 == null ) return 1;
         if( o2 == null ) return -1;
         try
         {
            RemotePackage rpkg1 = (RemotePackage)o1; 
            RemotePackage rpkg2 = (RemotePackage)o2; 

            // Only the five F_ keys of this class are handled. Any other sort key leaves n at 0,
            // so all pairs compare as equal.
            switch (m_sortKey)
            {
               case F_REMOTE_TARGET:
                  n = rpkg1.getRemoteTargetName().compareTo(
                     rpkg2.getRemoteTargetName()
                  );
                  break;
               case F_CORRELATED_ID:
                  n = (new Long(rpkg1.getCorrelatedID())).compareTo(
                     new Long(rpkg2.getCorrelatedID())
                  );
                  break;
               case F_LAST_UPDATED:
                  Date d1 = rpkg1.getLastUpdateTime();
                  Date d2 = rpkg2.getLastUpdateTime();
                  n = (d1 == null) ? ((d2 == null) ? 0 : -1)
                     : ((d2 == null) ? 1 : d1.compareTo(d2));
                  break;
               case F_SIZE:
                  n = (new Long(rpkg1.getTotalSize())).compareTo(
                     new Long(rpkg2.getTotalSize())
                  );
                  break;
               case F_STATUS:
                  // Status sorts by the localized message text, not by the numeric code, so the
                  // order follows the locale's strings. A key missing from the bundle throws
                  // MissingResourceException, which is not caught here.
                  n = (m_msgs.getString(
                     RemotePackage.getStatusMsgID(rpkg1.getStatus())
                  )).compareTo(
                     m_msgs.getString(
                        RemotePackage.getStatusMsgID(rpkg2.getStatus())
                     )
                  );
                  break;
            }

            if( !m_ascSort ) n = -n;
         }
         catch(DiagException e )
         {
            // n is still 0 when the exception occurs, so the pair is treated as equal.
            s_logger.error(e);
         }
         return n;
      }

      private int m_sortKey;
      private boolean m_ascSort;
      private ResourceBundle m_msgs;
   }


   /**
    * Method to find all the included package files of remote system
    * 
    * @return List of PkgHistory objects for the physical package files to be
    *         uploaded
    * @throws DiagException
    */
   private List<PkgHistory> _getPkgFileHistories() throws DiagException
   {
      // An empty list, never null, is returned when there is no fetched package, no files or no
      // history.
      List<PkgHistory> pkgIncludedFileHistories = new ArrayList<PkgHistory>();
      ProblemManager.getInstance();

      // get the physical package files
      if (m_package != null)
      {
         List<PkgFile> pkgFiles = m_package.getFiles();
         if (pkgFiles != null)
         {
            // get the history for the physical package files
            List<PkgHistory> pkgFileHistories = m_package.getPkgHistory();

            if (pkgFileHistories != null)
            {
               // get the history for the included package files only
               boolean included = false; 
               // Files excluded by the user or the system are skipped. For each remaining file,
               // the first history entry with an equal full path is taken, and files with no
               // matching entry are left out. The result follows the order of pkgFiles.
               for (PkgFile pkgFile : pkgFiles) 
               {
                  // the user may have excluded some package files
                  included =
                     ((pkgFile.isExcludedByUser()) || (pkgFile.isExcludedBySystem())) ?
                        false : true;
                  if (included)
                  {
                     // check the history for the package files is available or
                     // not
                     for (PkgHistory pkgFileHistory : pkgFileHistories)
                     {
                        if (pkgFile.getFullPath().equals(pkgFileHistory.getFullPath()))
                        {
                           pkgIncludedFileHistories.add(pkgFileHistory);
                           break;
                        }
                     }
                  }
               }
            }
         }
      }
         
      return pkgIncludedFileHistories;
   }


   /**
    * Method to get the name of the physical package files to be uploaded from
    * remote system.
    * 
    * @param pkgFileHistories
    *           List of PkgHistory objects
    * @return List of String objects containing the physical package files to be
    *         uploaded.
    * @throws DiagException
    */
   private List<String> _getPhyPackageFiles(List<PkgHistory> pkgFileHistories) throws DiagException
   {
      // Null or empty input gives an empty list. Order is preserved, so this list and the one from
      // _getPhyPackageSeqs match index by index.
      List<String> phyPackageFiles = new ArrayList<String>();
      if (pkgFileHistories != null && pkgFileHistories.size() > 0) 
      {
         for (PkgHistory pkgFileHistory : pkgFileHistories) 
         {
            phyPackageFiles.add(pkgFileHistory.getFullPath());
         }
      }
      return phyPackageFiles;
   }
   

   /**
    * Method to get the sequences of the physical package files to be uploaded
    * from remote system.
    * 
    * @param pkgFileHistories
    *           List of PkgHistory objects
    * @return List of Integer objects containing sequence of the physical
    *         package files to be uploaded.
    * @throws DiagException
    */
   private List<Integer> _getPhyPackageSeqs(List<PkgHistory> pkgFileHistories) throws DiagException
   {
      // Null or empty input gives an empty list, in the same order as the names from
      // _getPhyPackageFiles.
      List<Integer> phyPackageSeqs = new ArrayList<Integer>();
      if (pkgFileHistories != null && pkgFileHistories.size() > 0) 
      {
         for (PkgHistory pkgFileHistory : pkgFileHistories) 
         {
            phyPackageSeqs.add(pkgFileHistory.getSequence());
         }
      }
      return phyPackageSeqs;
   }
   
   
   private static HashMap<Integer, String> s_statusToMsgID =
      new HashMap<Integer, String>();

   static
   {
      // -1 is the value getStatus gives for an unfetched, unregistered record. The other codes are
      // the ones a fetched package reports.
      s_statusToMsgID.put(-1,
         "RPKG_STATUS_NOTCREATED");
      s_statusToMsgID.put(0,
         "PKG_STATUS_READY");
      s_statusToMsgID.put(1,
         "PKG_STATUS_FINALIZING");
      s_statusToMsgID.put(2,
         "PKG_STATUS_FINALIZED");
      s_statusToMsgID.put(3,
         "PKG_STATUS_GENERATING");
      s_statusToMsgID.put(4,
         "PKG_STATUS_GENERATED");
      s_statusToMsgID.put(5,
         "PKG_STATUS_UPLOADING");
      s_statusToMsgID.put(6,
         "PKG_STATUS_UPLOADED");
   }


//
// Private data members
//
   private static Logger s_logger = Logger.getLogger(RemotePackage.class);
   private IDiagContext m_context;
   private IDiagRemotePackage m_body;
   private Package m_package;

   // UI sort field constants.
   public static final int F_REMOTE_TARGET = 11000;
   public static final int F_CORRELATED_ID = 11001;
   public static final int F_LAST_UPDATED = 11002;
   public static final int F_SIZE = 11003;
   public static final int F_STATUS = 11004;

}
