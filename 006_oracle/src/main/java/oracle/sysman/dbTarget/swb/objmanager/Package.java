package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagActivityLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;

import org.apache.log4j.Logger;

/**
 *  Class describes the diagnostic package
 */
public class Package
{
  /**
   * Constructor
  **/
  public Package(IDiagContext context, IDiagPackage body)
  {
    m_context = context;
    m_body = body;
    // m_size caches the package size for packaging modes 0 and 1. A stored 0 means "not computed
    // yet", so getSize() asks the body again.
    m_size = new long[2];
    m_size[0] = 0;
    m_size[1] = 0;
  }

  public IDiagContext getContext()
  {
    return m_context;
  }

  /**
   * Get package body
    * @return
  **/
  public IDiagPackage getBody()
  {
    return m_body;
  }

  /**
   * Get package ID
    * @throws DiagException
    * @return
  **/
  public long getID() throws DiagException
  {
    return m_body.getID();
  }

  /**
   * Get package name
    * @throws DiagException
    * @return
  **/
  public String getName() throws DiagException
  {
    return m_body.getName();
  }

  /**
   * Get package status
    * @return
    * @throws DiagException
  **/
  public int getStatus() throws DiagException
  {
    return m_body.getStatus();
  }

  /**
   * Get package details
   * @return
   * @throws DiagException
  **/
  public String getDetails() throws DiagException
  {
    return m_body.getDesc();
  }

  /**
 * Method to determine if the package is correlated
 */
  public boolean isCorrelated() throws DiagException
  {
    return m_body.isCorrelated();
  }

  /**
 * Method to determine if the package has correlated packages.
 */
  public boolean hasCorrelatedPackages() throws DiagException
  {
    return m_body.hasCorrelatedPackages();
  }

  /**
   * Add a comment activity log to the package
    * @throws DiagException
  **/
  public void addComment(String user, String comment) throws DiagException
  {
    // Comments are recorded as activity type 0 with no job id. The new entry is also appended to
    // the in-memory log list, so a caller holding that list sees it without a reload.
    ActivityLogs logs = getActivityLogs();
    IDiagActivityLog l = m_body.addActivityLog(0, comment, user, null);
    logs.add(new ActivityLog(l));
  }

/**
 * Add an activity log to the package
 *
 * @param actType            activity type
 * @param detail
 * @param user
 * @param jobid
 * @throws DiagException
 */
  public void addActivityLog(int actType, String detail, String user, String jobid) throws DiagException
  {
    ActivityLogs logs = getActivityLogs();
    IDiagActivityLog l = m_body.addActivityLog(actType, detail, user, jobid );
    logs.add(new ActivityLog(l));
  }

  /**
   * Get package activity logs
    * @return
    * @throws DiagException
  **/
  public ActivityLogs getActivityLogs() throws DiagException
  {
    // The logs are loaded once and kept for the life of this object. Only delete() clears them;
    // after that the next call reloads them from the body.
    if (m_activityLogs == null) {
      List list = m_body.getActivityLogs();
      m_activityLogs = new ActivityLogs(0, getID(), list);
    }
    return m_activityLogs;
  }

  /**
   * Get the problem list in the package.
    * @param filter problem filter, it can be a combination of the following type
    * <br>{@link #INCLUDED}, {@link #EXCLUDED}, {@link #EXCLUDED_BY_USER}, {@link #EXCLUDED_BY_SYSTEM}, {@link #MAIN},
   * {@link #CORRELATED},{@link #ALL}
    * @return problem list
  **/
  public List<Problem> getProblems(int filter) throws DiagException
  {
    //get incident list
    List<PkgIncident> incidents = getIncidents(filter);
    // A null is returned, not an empty list, when no incident matches the filter.
    if (incidents == null || incidents.size() == 0)
      return null;

    //get unique problem list
    m_problems = new ArrayList<Problem>();
    for (PkgIncident inc:incidents) {
      Problem p = inc.getProblem();
      if (!m_problems.contains(p)) {
        m_problems.add(p);
      }
    }

    return m_problems;
  }

  /**
   * Get problem keys in the package.
    * @param filter problem filter, it can be a combination of the following type
    * <br>{@link #INCLUDED}, {@link #EXCLUDED}, {@link #EXCLUDED_BY_USER}, {@link #EXCLUDED_BY_SYSTEM}, {@link #MAIN},
   * {@link #CORRELATED},{@link #ALL}
    * @return
  **/
  public List<String> getProblemKeys(int filter) throws DiagException
  {
    List<Problem> problems = getProblems(filter);
    // A null passes through when no incident matches the filter.
    if (problems == null) {
      return null;
    }

    List<String> pks = new ArrayList<String>();
    for (Problem p:problems) {
      String k = p.getProblemKey();
      pks.add(k);
    }

    return pks;
  }

  /**
   * Get package creation time
    * @return
    * @throws DiagException
  **/
  public Date getCreationTime() throws DiagException
  {
    return m_body.getCreationTime();
  }

  /**
   * Get last package update time.
    * @return
    * @throws DiagException
  **/
  public Date getUpdateTime() throws DiagException
  {
    return m_body.getUpdateTime();
  }

  //Check if the incident matches the filter
  private boolean includedIncident(IDiagPkgIncident pkgInc, int filter) throws DiagException
  {
    // ALL has to short-circuit. Its 0xFFFF sets INCLUDED and EXCLUDED at the same time, and ANDing
    // those two would reject every incident.
    if (filter == ALL)
      return true;

    // Every flag set in the filter must hold. For example, EXCLUDED|MAIN (0x12) keeps only
    // excluded incidents of type 0. A filter of 0 keeps everything.
    boolean include = true;
    //by included state
    if ((filter & INCLUDED) != 0)
      include &= (!pkgInc.isExcludedBySystem() && !pkgInc.isExcludedByUser());

    if ((filter & EXCLUDED) != 0)
      include &= (pkgInc.isExcludedBySystem() || pkgInc.isExcludedByUser());

    //by excluded type
    if ((filter & EXCLUDED_BY_USER) != 0)
      include &= pkgInc.isExcludedByUser();

    if ((filter & EXCLUDED_BY_SYSTEM) != 0)
      include &= pkgInc.isExcludedBySystem();

    //by incident type
    if ((filter & MAIN) != 0)
      include &= (pkgInc.getIncidentType() == 0);

    if ((filter & CORRELATED) != 0)
      include &= (pkgInc.getIncidentType() != 0);

    return include;
  }

  /**
   * Get the incident list in the package.  Each incident is described by PkgIncident object,
   * which expose the details about the incident in the package
    * @param filter incident filter, it can be a combination of the following type
    * <br>{@link #INCLUDED}, {@link #EXCLUDED}, {@link #EXCLUDED_BY_USER}, {@link #EXCLUDED_BY_SYSTEM}, {@link #MAIN},
   * {@link #CORRELATED},{@link #ALL}
    * @return PkgIncident list
  **/
  public List<PkgIncident> getIncidents(int filter) throws DiagException
  {
    // A null list from the body passes through as null; an empty list gives an empty result.
    // m_incidents is replaced on every call.
    List<IDiagPkgIncident> pilist = m_body.getIncidents();
    if (pilist == null)
      return null;

    m_incidents = new ArrayList<PkgIncident>();

    for (IDiagPkgIncident pkgInc:pilist) {
      if (includedIncident(pkgInc, filter)) {
        // Each wrapper is built fresh and keeps this package as its owner.
        PkgIncident inc = new PkgIncident(m_context, pkgInc, this);
        m_incidents.add(inc);
      }
    }
    return m_incidents;
  }

  /**
   * Get the incident instance in the package with a specified incident ID
    * @param id incident ID
    * @return PkgIncident instance
  **/
  public PkgIncident getIncident(long id) throws DiagException
  {
    // This is a linear scan over all incidents, and new wrappers are built on every call. It
    // returns null if the ID is not present.
    List<PkgIncident> incidents = getIncidents(ALL);
    if (incidents == null)
      return null;
    for (PkgIncident i:incidents) {
      if (i.getIncidentID() == id) {
        return i;
      }
    }

    return null;
  }

  /**
   * Get user action list that is available for included incidents in the package.
    * @return UserAction list
  **/
  public List<UserAction> getUserActions() throws DiagException
  {
    //included incidents id list
    List<PkgIncident> incidents = getIncidents(INCLUDED);
    // Only incidents excluded neither by user nor by system contribute their IDs.
    if (incidents == null)
      return null;
    List<Long> incidentIds = new ArrayList<Long>(incidents.size());
    for (PkgIncident i:incidents) {
      incidentIds.add(i.getIncidentID());
    }

    //user actions
    ProblemManager pm = ProblemManager.getInstance();
    return pm.getUserActions(m_context, incidentIds);
  }

  /**
   * Get the file list in the package. Each file is described by PkgFile object,
   * which expose the details about the file in the package
    * @return PkgFile list
  **/
  public List<PkgFile> getFiles() throws DiagException
  {
    List<IDiagPkgFile> pflist = m_body.getFiles();
    if (pflist == null)
      return null;

    // Fresh PkgFile wrappers are built on each call; a null list from the body passes through.
    m_files = new ArrayList<PkgFile>();

    for (IDiagPkgFile pkgfile:pflist) {
      PkgFile f = new PkgFile(m_context, pkgfile);
      m_files.add(f);
    }

    return m_files;
  }

  /**
   * Check if the package still need to be uploaded to the external location.
    * @return
    * @throws DiagException
  **/
  public boolean needUpload() throws DiagException
  {
    // An upload is needed only if some history entry has status 4 and none has status 5. The scan
    // stops at the first status 5. Empty or missing history means false.
    List<PkgHistory> history = getPkgHistory();
    if (history == null || history.size() == 0) {
      return false;
    }

    boolean has_pkg = false;
    boolean need_upload = true;
    for (PkgHistory p: history) {
      if (p.getStatus() == 4) {
        has_pkg = true;
      } else if (p.getStatus() == 5) {
        need_upload = false;
        break;
      }
    }

    return need_upload && has_pkg;
  }

  /**
   * Check whether the physical package needs to be generated
    * @return
    * @throws DiagException
  **/
  public boolean needGeneration() throws DiagException
  {
    // Generation is needed unless some history entry has status 4; no history at all means true.
    List<PkgHistory> history = getPkgHistory();
    if (history == null || history.size() == 0) {
      return true;
    }

    boolean need_gen = true;
    for (PkgHistory p: history) {
      if (p.getStatus() == 4) {
        need_gen = false;
        break;
      }
    }

    return need_gen;
  }

  /**
   * Reset the package size. Package size will be recalculated later. This method should be
   * used after any package contents update.
    * @param mode package mode, 0 or 1; <br> any other value means reset both.
  **/
  public void resetSize(int mode)
  {
    // Modes outside 0..1, such as the -1 used before every content change, clear both cached
    // sizes.
    if (mode >= 0 && mode < 2)
      m_size[mode] = 0;
    else {
      m_size[0] = 0;
      m_size[1] = 0;
    }
  }

  /**
   * Get the size in bytes for a specified packaging mode.
    * @return the package size in bytes
  **/
  public long getSize(int pkgMode) throws DiagException
  {
    //The default packaging mode
    if (pkgMode < 0) {
      List<PkgHistory> history = getPkgHistory();
      pkgMode = 1;
      if (history == null || history.size() == 0) {
        pkgMode = 0;
      }
    }

    // Because 0 marks "not cached", a body that reports 0 bytes is asked again on every call.
    if (m_size[pkgMode] == 0) {
      m_size[pkgMode] = m_body.getPackageSize(pkgMode);
    }

    return m_size[pkgMode];
  }


  /**
   * Add problems to the package.
    * @param problemIds problem id list.
    * @param isMain whether the problems are added as main problems
    * @return package size in bytes
  **/
  public long addProblems(List<Long> problemIds, boolean isMain) throws DiagException
  {
    // The sizes are cleared before the body call, so they are cleared even if the call throws. The
    // size returned here is not stored in m_size.
    resetSize(-1);
    return m_body.addProblems(problemIds, isMain);
  }

  /**
   * Remove problems from the package.
    * @param problemIds problem id list.
    * @return package size in bytes
  **/
  public long removeProblems(List<Long> problemIds) throws DiagException
  {
    resetSize(-1);
    return m_body.removeProblems(problemIds);
  }

  /**
   * Add incidents to the package.
    * @param incidentIds incident id list.
   * @param ismain will the added incidents be the main incidents in the packge
    * @return package size in bytes
  **/
  public long addIncidents(List<Long> incidentIds, boolean ismain) throws DiagException
  {
    resetSize(-1);
    return m_body.addIncidents(incidentIds, ismain);
  }

  /**
   * Remove incidents from the package.
    * @param incidentIds incident id list.
    * @return package size in bytes
  **/
  public long removeIncidents(List<Long> incidentIds) throws DiagException
  {
    resetSize(-1);
    return m_body.removeIncidents(incidentIds);
  }

  /**
   * Add recent incidents to the Package
    * @return
    * @throws DiagException
  **/
  public long addRecentIncidents() throws DiagException
  {
    resetSize(-1);
    return m_body.addRecentIncidents();
  }

  /**
   * Add files to the package.
    * @param files PkgFile list.
    * @return package size in bytes
  **/
  public long addFiles(List<PkgFile> files) throws DiagException
  {
    // files must not be null. Only the full paths are passed to the body.
    List<String> filePaths = new ArrayList<String>(files.size());
    for (PkgFile pf: files) {
      filePaths.add(pf.getFullPath());
    }
    resetSize(-1);
    return m_body.addFiles(filePaths);
  }

  /**
   * Remove files from the package.
    * @param files PkgFile list.
    * @return package size in bytes
  **/
  public long removeFiles(List<PkgFile> files) throws DiagException
  {
    List<String> filePaths = new ArrayList<String>(files.size());
    for (PkgFile pf: files) {
      filePaths.add(pf.getFullPath());
    }
    resetSize(-1);
    return m_body.removeFiles(filePaths);
  }

  /**
 * Add the given external file into the package for an incident.
 */
  public long addExternalFile(long incId, String filepath) throws DiagException
  {
    resetSize(-1);
    return m_body.addExternalFile(incId, filepath);
  }

  /**
   * Copy in files to the package.
    * @param files file list.
    * @return package size in bytes
  **/
  public long copyInFiles(long incidentId, List<String> files, boolean overwrite) throws DiagException
  {
    resetSize(-1);
    return m_body.copyInFiles(incidentId, files, overwrite);
  }

  /**
   * Copy out files from the package.
    * @param files PkgFile list.
   * @param filepath Destination path
    * @throws DiagException
  **/
  public void copyOutFiles(List<PkgFile> files, String filepath, boolean overwrite) throws DiagException
  {
    // A null list is a no-op here, unlike addFiles and removeFiles.
    if (files == null)
      return;
    List<String> filepaths = new ArrayList<String>(files.size());
    for (PkgFile f:files) {
      String fpath = f.getFullPath();
      filepaths.add(fpath);
    }
    m_body.copyOutFiles(filepaths, filepath, overwrite);
  }

  /**
   * Get copied out files
    * @return
    * @throws DiagException
  **/
  public List<PkgFileCopyLog> getCopyOutFiles() throws DiagException
  {
    // The query is restricted to this package's ID. A null query result, or no copy logs at all,
    // gives null.
    int relationType = 10;
    ProblemManager pm = ProblemManager.getInstance();
    IDiagConnection conn = pm.getConnection(m_context);
    IDiagPredicate predicate = pm.getPredicate(m_context);
    predicate.setRelation(relationType);

    predicate.set(4, 0, getID());

    List<IDiagPackageHistory> ls = conn.query(relationType, predicate, 2, true, -1, -1);
    if (ls == null)
      return null;

    Result rs = pm.setDiagObjects(m_context, ls, null);
    List<PkgFileCopyLog> files = rs.getPkgFileCopyLogs();
    if (files == null || files.size() == 0)
      return null;

    //keep copy-out logs whose external file was copied out more often than otherwise operated on
    List<PkgFileCopyLog> copyOutFiles = new ArrayList<PkgFileCopyLog>(files.size());
    for (PkgFileCopyLog log:files) {
      if (log.getOperation() == 1) {
        // Each log for the same external path adds 1 for operation 1 and subtracts 1 for any other
        // operation. For example, two copy-outs and one other operation give a count of 1, so both
        // copy-out logs are kept. A path can therefore appear more than once in the result.
        int count = 0;
        String fname = log.getExtFullPath();
        for (PkgFileCopyLog log1: files) {
          if (fname.equals(log1.getExtFullPath()))
            count += (log1.getOperation() == 1) ? 1:-1;
        }
        if (count > 0)
          copyOutFiles.add(log);
      }
    }

    return copyOutFiles;
  }
  /**
   * Reset package packaging history
  **/
  private void resetPkgHistory()
  {
    m_pkgHistory = null;
  }

  /**
   * Get package packaging/uploading history
    * @return
    * @throws DiagException
  **/
  public List<PkgHistory> getPkgHistory() throws DiagException
  {
    // History stays cached until generatePhysicalPackage() or uploadPackage() clears it. A null
    // query result is not cached, so the next call queries again.
    if (m_pkgHistory == null) {
      int relationType = 12;
      ProblemManager pm = ProblemManager.getInstance();
      IDiagConnection conn = pm.getConnection(m_context);
      IDiagPredicate predicate = pm.getPredicate(m_context);
      predicate.setRelation(relationType);

      predicate.set(0, 0, getID());

      List<IDiagPackageHistory> ls = conn.query(relationType, predicate, -1, false, -1, -1);
      if (ls == null)
        return null;

      Result rs = pm.setDiagObjects(m_context, ls, null);
      m_pkgHistory = rs.getPackageHistories();
    }

    return m_pkgHistory;
  }

  /**
   * Class for manifest file information
  **/
  public static class Manifest
  {
    /**
     * Constructor
      * @param path
      * @param content
    **/
    public Manifest(String path, String content)
    {
      m_path = path;
      m_content = content;
    }
    /**
     * Get manifest file path.
      * @return
    **/
    public String getPath()
    {
      return m_path;
    };
    /**
     * Get manifest information
      * @return
    **/
    public String getContent()
    {
      return m_content;
    };
    private String m_path;
    private String m_content;
  }

  /**
   * Get package manifest file information
    * @param pkgMode package mode
    * @param fileExt file extension
    * @return an instance of {@link Manifest}
    * @throws DiagException
  **/
  public Manifest getManifest(int pkgMode, int fileExt) throws DiagException
  {
    // Content and path are fetched from the body in two separate calls.
    String content = m_body.getManifest(pkgMode, fileExt);
    String path = m_body.getManifestFilePath(pkgMode, fileExt);
    return new Manifest(path, content);
  }

  /**
   * Finalize the package.
    * @param pkgMode package mode
    * @throws DiagException
  **/
  public long finalizePackage(int pkgMode) throws DiagException
  {
    // Finalizing changes the package, so the cached sizes are cleared first.
    resetSize(-1);
    return m_body.finalizePackage(pkgMode);
  }

  /**
   * Generate physical package
    * @param pkgMode package mode
    * @return path of the generated package, or null
    * @throws DiagException
  **/
  public String generatePhysicalPackage(int pkgMode) throws DiagException
  {
    // History is cleared so that the reload below sees the new entry. The path is cleared so that
    // a failed generation returns null.
    resetPkgHistory();
    m_pkgFilePath = null;
    boolean b = m_body.generatePhysicalPackage(pkgMode);
    if (!b) {
      return m_pkgFilePath;
    }

    List<PkgHistory> history = getPkgHistory();
    if (history == null || history.size() == 0) {
      return m_pkgFilePath;
    }

    // If several entries have status 4, the last one in list order wins.
    for (PkgHistory p: history) {
      if (p.getStatus() == 4) {
        m_pkgFilePath = p.getFullPath();
      }
    }

    return m_pkgFilePath;
  }

  /**
   * Get physical package file name
    * @return
  **/
  public String getPhysicalPackagePath()
  {
    return m_pkgFilePath;
  }


  /**
   * Upload physical packages
    * @param mlc MetaLinkCred
    * @param pkgPaths package path
    * @param pkgSeqs package sequence in the group uploading, if there are multiple packages group uploading together.
    * @throws DiagException
  **/
  public void uploadPackage(MetaLinkCred mlc, List<String> pkgPaths, List<Integer> pkgSeqs) throws DiagException
  {
    // History is cleared before the upload, even if it throws, so needUpload() and getPkgHistory()
    // reload afterwards.
    resetPkgHistory();
    m_body.uploadPhysicalPackage(mlc, pkgPaths, pkgSeqs);
  }

  /**
   * Delete package and invalidate the linked objects in memory.
    * @throws DiagException
  **/
  public void delete() throws DiagException
  {
    // The ID is read before the body is deleted because it is needed afterwards to flush this
    // package from ProblemManager.
    long pkgId = getID();
    m_body.delete();
    m_incidents = null;
    m_files = null;
    m_problems = null;
    m_activityLogs = null;
    ProblemManager pm = ProblemManager.getInstance();
    pm.flushObject(m_context, 2, pkgId);
  }


  public IDiagTaskDesc getPackagingTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getPackagingTaskDesc(args);
  }

  public IDiagTaskDesc getUploadingTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getUploadingTaskDesc(args);
  }

  public IDiagTaskDesc getPkgAndUploadTaskDesc(List<Object> args) throws DiagException
  {
    return m_body.getPkgAndUploadTaskDesc(args);
  }


  /**
   * Flush from cache.
  **/
  public void flush() throws DiagException
  {
    ProblemManager pm = ProblemManager.getInstance();
    pm.flushObject(m_context, 2, getID() );
  }

  /**
   * Static Method to get a Comparator to sort packages according to given key and order
   * @param sortKey key to sort according.
   * @param asc order to sort (true-ascending, false-descending)
   * @return Comparator
   */
  static public Comparator getComparator(int sortKey, boolean asc)
  {
    return new PackageComparator(sortKey, asc);
  }

  // Private class to implement Comparator
  static private class PackageComparator implements Comparator
  {
    public PackageComparator(int sortKey, boolean asc)
    {
      m_sortKey = sortKey;  // Attribute ID
      m_ascSort = asc;      // ASC order if true; DESC order if false
    }
    public int compare(Object o1, Object o2)
    {
      // A null sorts after any package in both ascending and descending order, because the null
      // check comes before the order flip.
      if (o1 == null) {
        return 1;
      }
      if (o2 == null) {
        return -1;
      }

      try {
        Package p1 = (Package)o1;
        Package p2 = (Package)o2;
        IDiagPackage pb1 = p1.getBody();
        IDiagPackage pb2 = p2.getBody();
        int n = pb1.compare(pb2, m_sortKey);
        if (!m_ascSort)
          n = -n;
        return n;
      } catch (DiagException e) {
        s_logger.error(e);
        return 0;
      }
    }
    private int m_sortKey;  // Attribute ID
    private boolean m_ascSort;  // ASC order if true; DESC order if false
  }

  private IDiagContext m_context;
  private IDiagPackage m_body;

  private List<PkgIncident> m_incidents;
  private List<PkgFile> m_files;
  private List<Problem> m_problems;
  private ActivityLogs m_activityLogs = null;
  private long[] m_size;
  private List<PkgHistory> m_pkgHistory = null;
  private String m_pkgFilePath;

  /**
   * Including the included problems/incidents/files
  **/
  public static final int INCLUDED = 0x01;
  /**
   * Including the excluded problems/incidents/files
  **/
  public static final int EXCLUDED = 0x02;
  /**
   * Including the excluded-by-user problems/incidents/files
  **/
  public static final int EXCLUDED_BY_USER = 0x04;
  /**
   * Including the excluded-by-system problems/incidents/files
  **/
  public static final int EXCLUDED_BY_SYSTEM = 0x08;
  /**
   * Only including the main problems/incidents
  **/
  public static final int MAIN = 0x10;
  /**
   * Only including the correlated problems/incidents
  **/
  public static final int CORRELATED = 0x20;
/*
 *  Including all problems/incidents/files
*/
  public static final int ALL = 0xFFFF;

  private static Logger s_logger = Logger.getLogger(Package.class);
}
