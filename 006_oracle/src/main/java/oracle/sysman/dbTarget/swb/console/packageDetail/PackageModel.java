/*
 * Holds the state behind a package detail page: the package loaded by the request's ID, plus
 * lazily built caches of its incidents, its package history, its remote files and all problems.
 * The page's table views read these caches through getters and drop them through resetData or
 * clear. Files are cached in ten PkgFileInfo slots, one per pair of a PKGFILES_ type and the
 * unpackaged-only flag; each slot holds the ID list from one search and one loaded page of file
 * objects. For the incident table, sort only records the key and direction, which are applied on
 * the next incident read; activity logs and package history are sorted in place. Most accessors
 * return null, zero or false while no package is loaded, so fetchData or fetchPackage has to run
 * first.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLog;
import oracle.sysman.dbTarget.swb.objmanager.ActivityLogs;
import oracle.sysman.dbTarget.swb.objmanager.Package;
import oracle.sysman.dbTarget.swb.objmanager.PkgFile;
import oracle.sysman.dbTarget.swb.objmanager.PkgFileCopyLog;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.PkgIncident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PackageModel extends SwbModelBase implements ISwbTablePageModel
{
  /**
   * The package named by the request's ID parameter; null before fetchPackage runs and after
   * clear, which the other methods check for.
   */
  protected Package           m_package;
  /**
   * IDs of all problems found by fetchAllProblems, kept until clear so that getProblemsNotInPkgs
   * searches only once.
   */
  protected List<Long>        m_problemIds;
  protected List<Problem>     m_problems;
  /**
   * Last history list read by getPhyPackages or sorted by sort; dropped by resetData(PKGHISTORY).
   */
  protected List<PkgHistory>  m_phyPackages;
  /**
   * Ten file caches indexed by getDumpPos; rebuilt by resetData(DUMP), which the constructor
   * reaches through clear.
   */
  protected PkgFileInfo[]     m_pkgFileInfos;
  /**
   * Every incident of the package, loaded on the first filtered read and shared by the three
   * incident getters.
   */
  protected List<PkgIncident> m_pkgIncidents;
  /**
   * Set by fetchData and replaced by sort for the activity log table.
   */
  protected ActivityLogs      m_activityLogs;

  protected int               m_filesSortKey;
  protected boolean           m_filesSortAsc;
  protected boolean           m_filesNeedSort;
  /**
   * Incident-table sort column and direction, stored by sort; getFilteredIncident applies them
   * only once m_incidentsNeedSort is true.
   */
  protected int               m_incidentsSortKey;
  protected boolean           m_incidentsSortAsc;
  protected boolean           m_incidentsNeedSort;

  /**
   * Block size passed to the problem search when getProblemsNotInPkgs fills the problem cache.
   */
  private static final int    DEFAULT_FETCH_SIZE    = 25;

  // data to be reset by resetData
  public static final int     PACKAGE               = 0;
  public static final int     INCIDENT              = 1;
  public static final int     DUMP                  = 2;
  public static final int     PKGHISTORY            = 3;

  /**
   * Selectors for resetData that reset only the two file slots of a single PKGFILES_ type.
   */
  public static final int     DUMP_INCLUDED         = 4;
  public static final int     DUMP_EXCLUDED_BY_USER = 5;
  public static final int     DUMP_EXCLUDED         = 6;

  /**
   * Bit flags, so REFRESH_ALL ORs 1, 2 and 4 into 7.
   */
  public static final int     REFRESH_INCIDENT      = 1;
  public static final int     REFRESH_DUMP          = 2;
  public static final int     REFRESH_PACKAGE       = 4;
  public static final int     REFRESH_ALL           = REFRESH_INCIDENT
                                                        | REFRESH_DUMP
                                                        | REFRESH_PACKAGE;

  public static boolean       PKGINCIDENT_ALL       = true;
  public static boolean       PKGINCIDENT_INCLUDED  = false;

  /**
   * File types, used both to pick a slot in getDumpPos and to pick the search condition in
   * PkgFileInfo.fetch; types 0 to 4 map to slots 0 to 9.
   */
  public static final int     PKGFILES_ALL          = 0;
  public static final int     PKGFILES_INCLUDED     = 1;
  public static final int     PKGFILES_EXCLUDED     = 2;
  public static final int     PKGFILES_EXCLUDED_BY_USER = 3;
  public static final int     PKGFILES_EXCLUDED_BY_SYSTEM = 4;
  public static final int     NO_PKGFILES           = 5;

  /**
   * Values for the pkgedIncrOnly flag taken by the file methods.
   */
  public static final boolean PKGFILES_PKGEDINCRONLY = true;
  public static final boolean PKGFILES_PKGEDALL      = false;

  private static Logger       s_logger              = Logger.getLogger(PackageModel.class);

  /**
   * Default constructor
   */
  public PackageModel()
  {
    // clear declares DiagException, so the constructor logs it; clear also builds the ten file
    // slots that later file calls index.
    try
    {
      clear(null);
    }
    catch (DiagException e)
    {
      s_logger.error(e);
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.SwbModelBase#clear(oracle.sysman.emSDK.svlt.PageInfo)
   */
  @Override
  public void clear(PageInfo pageInfo) throws DiagException
  {
    // The old package is flushed before its reference is dropped.
    if (m_package != null)
      m_package.flush();

    m_package = null;
    m_filesNeedSort = false;
    m_incidentsNeedSort = false;
    m_problemIds = null;
    m_problems = null;
    m_phyPackages = null;
    m_pkgFileInfos = null;
    m_pkgIncidents = null;
    // The file slots are rebuilt rather than set to null, because fetchFiles indexes
    // m_pkgFileInfos without checking it for null.
    resetData(null, DUMP);
    super.clear(pageInfo);
  }

  /**
   * Returns the position of the desired dump files in m_pkgFileInfos
   * @param dumpType desired dump type
   * @param pkgedIncrOnly true to return the remote files that have not been packaged
   * false to return all remote files
   * @return commponding position in m_pkgFileInfos array
   */
  private int getDumpPos(int dumpType, boolean pkgedIncrOnly)
  {
    // Two slots per type: the even slot holds all files and the odd slot unpackaged files only,
    // e.g. PKGFILES_EXCLUDED (2) with true gives 2*2+1 = 5.
    return dumpType * 2 + (pkgedIncrOnly ? 1 : 0);
  }

  /**
   * Reset the cached files of the given type, both for all and for unpackaged-only files
   * @param dumpType
   */
  private void resetDump(int dumpType)
  {
    // Both slots of the type are reset, so the next fetchFiles call for either flag searches
    // again.
    int pos = getDumpPos(dumpType, false);
    m_pkgFileInfos[pos].reset();

    pos = getDumpPos(dumpType, true);
    m_pkgFileInfos[pos].reset();
  }

  /**
   * Reset the data
   * @param which the data to be reset
   */
  public void resetData(PageInfo pageInfo, int which)
  {
    // A selector matching no case falls through the switch and changes nothing.
    switch (which)
    {
    case PACKAGE:
      try
      {
        // The package is flushed in ProblemManager under the request's ID before it is reloaded;
        // on failure the error is only logged.
        ProblemManager pm = ProblemManager.getInstance();
        IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
        long id = SwbUrlFactory.getIDParam(pageInfo);
        pm.flushObject(ctx, 2, id);
        fetchPackage(pageInfo);
      }
      catch (DiagException e)
      {
        s_logger.error(e);
      }
      
      break;
    case INCIDENT:
      m_pkgIncidents = null;
      break;
    case DUMP:
      // Slot i gets type i/2 and the unpackaged-only flag when i is odd, so slot 7 is type 3 with
      // the flag set, matching getDumpPos.
      m_pkgFileInfos = new PkgFileInfo[10];
      for (int i = 0; i < 10; i++)
      {
        m_pkgFileInfos[i] = new PkgFileInfo(i/2, (i % 2) != 0 );
      }
      break;
    case PKGHISTORY:
      m_phyPackages = null;
      break;
    // These selectors keep the cached lists of every other file type.
    case DUMP_INCLUDED:
      resetDump(PKGFILES_INCLUDED);
      break;
    case DUMP_EXCLUDED_BY_USER:
      resetDump(PKGFILES_EXCLUDED_BY_USER);
      break;
    case DUMP_EXCLUDED:
      resetDump(PKGFILES_EXCLUDED);
      break;
    }
  }

  /*
   * (non-Javadoc)
   * @see oracle.sysman.dbTarget.swb.console.ISwbTablePageModel#fetchData(oracle.sysman.emSDK.svlt.PageInfo, java.lang.Object)
   */
  @Override
  public boolean fetchData(PageInfo pageInfo, Object viewData)
      throws DiagException
  {
    // Delegates with no table bean.
    return fetchData(pageInfo, null, viewData);
  }

  public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) 
            throws DiagException
  {
    // The package is reloaded on every call before its activity logs are cached.
    fetchPackage(pageInfo);
    if (m_package == null)
      return false;
    m_activityLogs = m_package.getActivityLogs();
    return m_package != null;
  }
  
  /**
   * Resolves the package through ProblemManager from the session context and the ID parameter of
   * the request.
   */
  public void fetchPackage(PageInfo pageInfo) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    long id = SwbUrlFactory.getIDParam(pageInfo);
    m_package = pm.getPackage(ctx, id);
  }

  public ActivityLogs getActivityLogs()
  {
    return m_activityLogs;
  }

  /**
   * Dispatches on the table ID; each branch handles one table, and the method returns true in
   * every case.
   */
  public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
  {

    // Activity logs are re-read from the package and sorted in place while holding the model's
    // lock.
    if(tbl.getID().equals("actLogTbl")) {
      synchronized (this)
      {
        m_activityLogs = m_package.getActivityLogs();
        m_activityLogs.sort(ActivityLog.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
      }
    }
    
    // History is re-read, sorted, then kept as the cached list.
    if(tbl.getID().equals("phyFilesTbl")) {
      List<PkgHistory> phyPackages = getPhyPackages(null);
      SwbUtil.sort(phyPackages, PkgHistory.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort()));
      m_phyPackages = phyPackages;
    }
    
    // Incidents are not sorted here; only the settings are stored, and getFilteredIncident applies
    // them on the next read.
    if (tbl.getID().equals("incidentTbl"))
    {
      synchronized (this)
      {
        m_incidentsSortKey = tbl.getCurrentSortKey();
        m_incidentsSortAsc = tbl.getCurrentAscSort();
        m_incidentsNeedSort = true;
      }
    }
    return true;
  }
  
  public Package getPackage()
  {
    return m_package;
  }

  /**
   * Builds a new list of the cached incidents that pass f (all of them when f is null), sorted
   * with the incident-table settings when sort is true and sort has run for that table.
   */
  private List<PkgIncident> getFilteredIncident(PageInfo pageInfo,
      Filter<PkgIncident> f, boolean sort) throws DiagException
  {
    if (m_package == null)
      return null;
    // Loaded lazily with every incident (Package.ALL) and kept until resetData(INCIDENT) or
    // clear().
    if (m_pkgIncidents == null)
      m_pkgIncidents = m_package.getIncidents(Package.ALL);
    // The local copy keeps the null check and the loop on one list even if resetData(INCIDENT)
    // clears the field in the meantime.
    List<PkgIncident> incidents = m_pkgIncidents; // atomic read
    if (incidents == null)
      return null;

    // Sized to the full list, since every incident may pass the filter.
    List<PkgIncident> xlist = new ArrayList<PkgIncident>(incidents.size());
    for (PkgIncident i : incidents)
    {
      if (f != null && !f.isIn(i))
        continue;
      xlist.add(i);
    }
    if (sort && m_incidentsNeedSort)
    {
      Comparator comp = PkgIncident.getComparator(m_incidentsSortKey, m_incidentsSortAsc); 
      SwbUtil.sort(xlist, comp);
    }
    return xlist;
  }

  /**
   * With all false, only incidents excluded neither by the system nor by the user are kept; the
   * result is sorted either way.
   */
  public List<PkgIncident> getIncidents(PageInfo pageInfo, boolean all) throws DiagException
  {
    Filter<PkgIncident> f = null;
    if (!all)
      f = new Filter<PkgIncident>()
      {
        public boolean isIn(PkgIncident inc) throws DiagException
        {
          return inc.isExcludedBySystem() == false
              && inc.isExcludedByUser() == false;
        }
      };
    return getFilteredIncident(pageInfo, f, true);
  }

  /**
   * Incidents excluded by the system, returned unsorted.
   */
  public List<PkgIncident> getOtherIncidents(PageInfo pageInfo)
      throws DiagException
  {
    return getFilteredIncident(pageInfo, new Filter<PkgIncident>()
    {
      public boolean isIn(PkgIncident inc) throws DiagException
      {
        return inc.isExcludedBySystem();
      }
    }, false);
  }

  /**
   * Incidents excluded by the user, returned unsorted.
   */
  public List<PkgIncident> getExcludedIncidents(PageInfo pageInfo)
      throws DiagException
  {
    return getFilteredIncident(pageInfo, new Filter<PkgIncident>()
    {
      public boolean isIn(PkgIncident inc) throws DiagException
      {
        return inc.isExcludedByUser();
      }
    }, false);
  }

  //=========================================
  /**
   * Helper class that manages a list of remote files.
   */
  private static class PkgFileInfo
  {
    /**
     * IDs of every matching file in search order; null until fetch, and isEmpty uses that null as
     * the not-fetched mark.
     */
    protected List<Long>    m_pkgFileIDs;
    /**
     * The loaded page of file objects, covering m_rows IDs starting at m_startIdx.
     */
    protected List<PkgFile> m_pkgFiles;
    protected int           m_pkgFileType;
    protected boolean       m_pkgedIncrOnly;
    /**
     * Both are -1 after reset, so no requested range counts as cached until fetch runs.
     */
    protected int           m_startIdx;
    protected int           m_rows;

    /**
     * The slot's type and flag stay fixed; reset clears only the cached data.
     */
    public PkgFileInfo(int ftype, boolean pkgedIncrOnly)
    {
      m_pkgFileType = ftype;
      m_pkgedIncrOnly = pkgedIncrOnly;
      reset();
    }

    public void reset()
    {
      m_pkgFileIDs = null;
      m_pkgFiles = null;
      m_startIdx = -1;
      m_rows = -1;
    }

    public boolean isEmpty()
    {
      return m_pkgFileIDs == null;
    }

    /**
     * Builds a predicate on the package ID and ANDs on a condition picked by the slot's file type,
     * plus one more condition when the flag is set, then searches with the given block size and
     * sort; the returned block becomes the cached page starting at index 0.
     */
    public void fetch(PageInfo pageInfo, long pkgId, int blocksize,
        int sortKey, boolean ascSort) throws DiagException
    {
      ProblemManager pm = ProblemManager.getInstance();
      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      IDiagPredicate predicate = pm.getPredicate(ctx);

      predicate.setRelation(9);
      predicate.set(0, 0, pkgId);

      predicate.beginAndCondition();
      // Each type ORs allowed values of the same field; e.g. PKGFILES_EXCLUDED accepts 1 or 2, the
      // union of the by-user and by-system cases, while a type without a case adds nothing inside
      // the condition.
      switch (m_pkgFileType)
      {
      case PKGFILES_ALL:
        predicate.set(3, 0, 0);
        predicate.or(3, 0, 1);
        predicate.or(3, 0, 2);
        break;
      case PKGFILES_INCLUDED:
        predicate.set(3, 0, 0);
        break;
      case PKGFILES_EXCLUDED:
        predicate.set(3, 0, 1);
        predicate.or(3, 0, 2);
        break;
      case PKGFILES_EXCLUDED_BY_USER:
        predicate.set(3, 0, 1);
        break;
      case PKGFILES_EXCLUDED_BY_SYSTEM:
        predicate.set(3, 0, 2);
        break;
      }
      predicate.endCondition();

      if (m_pkgedIncrOnly)
      {
        predicate.beginAndCondition();
        predicate.set(2, 0, 0);
        predicate.endCondition();
      }

      Result rs = pm.searchDiagObjects(ctx, 9, 1,
          predicate, blocksize, sortKey, ascSort);

      m_pkgFiles = rs.getPkgFiles();
      m_pkgFileIDs = rs.getIDs();
      m_startIdx = 0;
      // A null file list counts as zero cached rows.
      m_rows = m_pkgFiles == null ? 0 : m_pkgFiles.size();
    }

    /**
     * Returns total rows. "null" could mean all files for the package have been packaged. 
     */
    public int getNoFiles() throws DiagException
    {
      if (m_pkgFiles == null || m_pkgFileIDs == null)
        return 0;
      return m_pkgFileIDs.size();
    }

    /**
     * Serves the requested rows from the cached page when it covers them; otherwise loads exactly
     * those rows by ID and makes them the new cached page.
     */
    public List<PkgFile> getFiles(PageInfo pageInfo, long pkgId, int startIdx,
        int rows) throws DiagException
    {
      if (m_pkgFiles == null || m_pkgFileIDs == null)
        return null;

      // check if the cached page covers the range
      if (rows <= 0 || rows + startIdx > m_pkgFileIDs.size())
        rows = m_pkgFileIDs.size() - startIdx;
      // Rows of zero or less, or a range past the end, are clamped to all rows from startIdx (30
      // IDs, startIdx 25, rows 10 gives 5); it is a hit when that range lies inside the cached
      // window.
      if (m_startIdx <= startIdx && startIdx + rows <= m_startIdx + m_rows)
      {
        // The offset is relative to the page, e.g. a page starting at 25 and startIdx 30 begins at
        // position 5.
        return SwbUtil.getSubObjects(pageInfo, m_pkgFiles, startIdx
            - m_startIdx, rows);
      }

      // make the fetch
      List<Long> ids = new ArrayList<Long>(rows);
      // Only the IDs of the requested window are collected.
      for (int i = 0; i < rows; i++)
      {
        Long id = m_pkgFileIDs.get(startIdx + i);
        ids.add(id);
      }

      IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
      ProblemManager pm = ProblemManager.getInstance();
      // The new page replaces the old one, so a later request outside it fetches again.
      m_pkgFiles = pm.getPackageFiles(ctx, pkgId, ids);
      m_startIdx = startIdx;
      m_rows = rows;

      return m_pkgFiles;
    }
  }

  //=========================================
  public interface Filter<E>
  {
    /**
     * Returns true to keep the element; it may throw DiagException, so filters can call the
     * PkgIncident checks.
     */
    boolean isIn(E element) throws DiagException;
  }

  //=========================================
  /**
   * @param pkgFileType one of the PKGFILES_ file types
   * @param pkgedIncrOnly true to return unpackaged files only, false to return all files
   * @return < 0 if the dumps is not fetched
   */
  private int fetchFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType,
      boolean pkgedIncrOnly) throws DiagException
  {
    // Returns the slot index for the type and flag, searching only when that slot is empty, or -1
    // when no package is loaded.
    if (m_package == null)
      return -1;
    long pkgId = m_package.getID();

    int pos = getDumpPos(pkgFileType, pkgedIncrOnly);
    if (m_pkgFileInfos[pos].isEmpty() == false) // invalid when the options
                                                // change
    {
      return pos;
    }

    // Without a table the search uses a block size of 30, sort key -1 and ascSort false.
    int blocksize = tbl != null ? tbl.getBlockSize() : 30;
    int sortKey = -1;
    boolean ascSort = false;
    if (tbl != null)
    {
      sortKey = tbl.getCurrentSortKey();
      ascSort = tbl.getCurrentAscSort();
    }

    m_pkgFileInfos[pos].fetch(pageInfo, pkgId, blocksize, sortKey, ascSort);
    return pos;
  }

  /**
   * Total count of matching files for the type and flag; the first call triggers the search.
   */
  public int getNoFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType, boolean pkgedIncrOnly)
      throws DiagException
  {
    if (m_package == null)
      return 0;

    int pos = fetchFiles(pageInfo, tbl, pkgFileType, pkgedIncrOnly);
    if (pos < 0)
      return 0;

    return m_pkgFileInfos[pos].getNoFiles();
  }

  /**
   * @param startIdx starting row of fetch. 0-based
   * @param rows number of rows to be fetched
   */
  public List<PkgFile> getFiles(PageInfo pageInfo, SwbTableBean tbl, int pkgFileType, boolean pkgedIncrOnly, int startIdx, int rows)
      throws DiagException
  {
    // Returns the requested window of files, searching first when the slot is empty.
    if (m_package == null)
      return null;

    int pos = fetchFiles(pageInfo, tbl, pkgFileType, pkgedIncrOnly);
    if (pos < 0)
      return null;

    long pkgId = m_package.getID();
    return m_pkgFileInfos[pos].getFiles(pageInfo, pkgId, startIdx, rows);
  }

  public void addComment(PageInfo pageInfo, String comment)
      throws DiagException
  {
    // The first element of the login info becomes the comment's author name.
    String[] logininfo = SwbUIManager.getLoggedInUser(pageInfo);
    String userName = logininfo[0];
    m_package.addComment(userName, comment);
  }

  public List<Problem> getProblems(PageInfo pageInfo, int filter)
      throws DiagException
  {
    // The filter value is passed to the package unchanged.
    if (m_package == null)
      return null;

    return m_package.getProblems(filter);
  }

  public List<Problem> getProblems(PageInfo pageInfo, int filter, int startIdx,
      int rows) throws DiagException
  {
    // Pages through the package's full problem list in memory.
    List<Problem> problems = getProblems(pageInfo, filter);
    if (problems == null)
      return null;

    return SwbUtil.getSubObjects(pageInfo, problems, startIdx, rows);
  }

  public List<Problem> getProblems(PageInfo pageInfo, List<Long> ids) throws DiagException
  {
    // Loads problems by ID in the session context.
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    return pm.getProblems(ctx, ids);
  }

  /**
   * Searches with no predicate and sort key -1, keeping the IDs of all matches and the problem
   * objects the result returns.
   */
  private void fetchAllProblems(PageInfo pageInfo, int fetchsize) throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
    IDiagPredicate predicate = null;

    Result resultset = pm.searchProblems(ctx, predicate, fetchsize, -1, false);
    m_problemIds = resultset.getIDs();
    m_problems = resultset.getProblems();
  }

  public List<Problem> getProblemsNotInPkgs(PageInfo pageInfo) throws DiagException
  {
    if (m_problemIds == null)
      fetchAllProblems(pageInfo, DEFAULT_FETCH_SIZE);
    // The cached IDs are copied so that removing this package's problems leaves the cache intact.
    List<Long> problemIds = new ArrayList<Long>(m_problemIds);
    List<Problem> problemsInPkg = getProblems(pageInfo, 1);
    if (problemsInPkg != null)
    {
      for (Problem p : problemsInPkg)
      {
        // Boxing selects remove(Object), which removes by value; remove(int) would remove by
        // position.
        problemIds.remove(new Long(p.getID()));
      }
    }
    // When every problem is already in the package, null is returned instead of an empty list.
    if (problemIds.size() == 0)
      return null;
    return getProblems(pageInfo, problemIds);
  }

  public boolean copyOutFiles(PageInfo pageInfo, List<PkgFile> files, String destPath, boolean overwrite)
      throws DiagException
  {
    if (m_package == null)
      return false;
    if (files == null)
      return false;

    m_package.copyOutFiles(files, destPath, overwrite);
    return true;
  }

  public boolean copyInFiles(PageInfo pageInfo, List<PkgFileCopyLog> files, boolean overwrite)
      throws DiagException
  {
    if (m_package == null)
      return false;
    if (files == null)
      return false;

    // Only the external full path of each copy log is passed on.
    List<String> filepaths = new ArrayList<String>(files.size());
    for (PkgFileCopyLog f : files)
    {
      filepaths.add(f.getExtFullPath());
    }
    
    // The copied-in files are attached to the first incident of the package; a null incident list
    // returns false.
    List<PkgIncident> incidents = m_package.getIncidents(Package.ALL);
    if (incidents == null)
      return false;
    PkgIncident inc = incidents.get(0);
    long incidentId = inc.getIncidentID();
    
    m_package.copyInFiles(incidentId, filepaths, overwrite);
    return true;
  }

  /**
   * Return null if no package is loaded. Also updates 
   * the cached packaged package list. 
   */
  public List<PkgHistory> getPhyPackages(PageInfo pageInfo) throws DiagException
  {
    if (m_package == null)
      return null;
      
    // Re-read on each call, so the cache always holds the latest history.
    m_phyPackages = m_package.getPkgHistory();
    return m_phyPackages;
  }

  /**
   * Returns a subset of physical packages that are generated, rather than copy-ins 
   */
  public List<PkgHistory> getGeneratedPackages(PageInfo pageInfo) throws DiagException
  {
    if (m_package == null)
      return null;
      
    List<PkgHistory> phyPackages = m_package.getPkgHistory();
    // Only entries whose status is 4 or 5 are kept; the rest are removed through the iterator,
    // which avoids a concurrent-modification error.
    for (Iterator<PkgHistory> i = phyPackages.iterator(); i.hasNext(); )
    {
      int status = i.next().getStatus();
      if (status != 4 && 
          status != 5)
      {
        i.remove();
      }
    }
    return phyPackages;
  }

  public Package.Manifest getManifest(int pkgMode, int fileExt) throws DiagException
  {
    if (m_package == null)
      return null;
    
    // Returns null when no package is loaded, otherwise passes both arguments to the package.
    return m_package.getManifest(pkgMode, fileExt);
  }
  
  public List<PkgFileCopyLog> getCopyOutFiles() throws DiagException
  {
    if (m_package == null)
      return null;
    return m_package.getCopyOutFiles();
  }
}
