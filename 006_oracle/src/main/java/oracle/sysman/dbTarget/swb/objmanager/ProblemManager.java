package oracle.sysman.dbTarget.swb.objmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.coreDriver.CoreConnection;
import oracle.sysman.dbTarget.swb.coreDriver.CoreRemotePackage;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.DiagFramework;
import oracle.sysman.dbTarget.swb.framework.IDiagFramework;
import oracle.sysman.dbTarget.swb.framework.diagaccess.FileInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagArg;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagBatchConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagConnection;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagIncident;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPackageHistory;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFile;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgFileCopyLog;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPkgMainPrb;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPrbBktCount;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagRemotePackage;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSettings;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagSummary;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTrace;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserAction;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserActionInfo;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagUserIncType;
import oracle.sysman.dbTarget.swb.framework.diagaccess.ManualIncidentType;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;

/**
 * The class provides all public APIs to access problems in incident manager. The
 * problems, incidents and packages returned by the class are kept in per-type
 * LRU caches. The class encapsulates IDiagFramework instead of extending it.
 */
public class ProblemManager {
    public static final boolean ASC_SORT = true;

    public static final boolean DES_SORT = false;

    /**
     * NO_SORT has the same value as DES_SORT, so a callee cannot tell them apart.
     */
    public static final boolean NO_SORT = false;

    public static final int EMPTY_SORT_KEY = -1;

    public static final int DONOT_PREFETCH = 0;

    public static final int EMPTY_COL_INDEX = -1;

    /**
     * FETCH_ALL equals EMPTY_SORT_KEY, EMPTY_COL_INDEX and DONOT_GET_IDS; they differ only by
     * name.
     */
    public static final int FETCH_ALL = -1;

    // don't get result IDs
    public static final int DONOT_GET_IDS = -1;

    /**
     * Entry count per object-type cache above which eviction starts.
     */
    private static final int MAX_OBJ_CACHE = 3000;

    /**
     * Largest number of IDs in one predicate; longer ID lists are split across batched queries.
     */
    private static final int BATCH_IDS_THRESOLD = 10;

    private IDiagFramework m_framework;

    private ObjCache [] m_objects;

    /**
     * A class represents object cache.
     */
    private class ObjCache {
        /**
         * Maps cache key to object. All access goes through synchronized methods, so each
         * object-type cache locks separately.
         */
        private HashMap m_objects;

        /**
         * Keys ordered most recently used first; eviction takes from the end.
         */
        private List m_lruList;

        private int m_capacity;

        /**
         * cap is the entry count above which put starts evicting.
         */
        public ObjCache(int cap) {
            m_capacity = cap;
            m_objects = new HashMap();
            m_lruList = new LinkedList();
        }

        /**
         * Drops the key from both the map and the LRU order; an absent key leaves both unchanged.
         */
        public synchronized void remove(Object key) {
            m_objects.get(key);
            m_objects.remove(key);
            m_lruList.remove(key);
        }

        /**
         * Moves a mapped key to the front of the LRU order and returns its value, or null when it is
         * not mapped.
         */
        public synchronized Object get(Object key) {
            Object p = m_objects.get(key);
            if (m_objects.containsKey(key)) {
                m_lruList.remove(key);
                m_lruList.add(0, key);
            }
            return p;
        }

        /**
         * Before inserting, a put that finds more than m_capacity entries already mapped (3001 for
         * 3000) drops m_capacity/10 keys from the tail of the LRU list, i.e. 300 for 3000. A
         * capacity below 10 evicts nothing.
         */
        public synchronized void put(Object key, Object data) {
            // evict a tenth of the capacity from the least recently used end
            if (m_objects.size() > m_capacity) {
                int pos = m_lruList.size() - 1;
                int s = m_capacity/10;
                for (int i = 0; i < s; i++) {
                    Object tkey = m_lruList.remove(pos);
                    m_objects.remove(tkey);
                    pos--;
                }
            }

            m_lruList.remove(key);
            m_objects.put(key, data);
            // New keys go to the front; the front of m_lruList is the most recently used end.
            m_lruList.add(0, key);
        }
    }

    private static ProblemManager s_theInstance = null;

    /**
     * Gets the singleton instance of ProblemManager
     *
     * @return the instance.
     */
    public static ProblemManager  getInstance() {
        return getInstance(DiagFramework.getInstance());
    }

    /**
     * Only the framework passed on the first call is used; later calls return the same instance
     * whatever the argument.
     */
    public static synchronized ProblemManager getInstance(IDiagFramework framework) {
        if (s_theInstance == null) {
            s_theInstance = new ProblemManager(framework);
        }
        return s_theInstance;
    }

    private ProblemManager() {
        this(DiagFramework.getInstance());
    }

    private ProblemManager(IDiagFramework framework) {
        m_framework = framework;
        // One cache per object type index. objType values used here run from 0 to 22; a value
        // outside 0..22 throws ArrayIndexOutOfBoundsException in getObject, putObject or
        // flushObject.
        m_objects = new ObjCache[23];

        for (int i = 0; i < 23; i++) {
            m_objects[i] = new ObjCache(MAX_OBJ_CACHE);
        }
    }

    /**
     * Gets IDiagAccess based on type.
     *
     * @param targetType the target type.
     * @return return the IDiagAccess instance.
     */
    public IDiagAccess getDriver(String targetType)
            throws DiagException {
        return m_framework.getDiagAccess(targetType);
    }

    /**
     * Creates session context
     *
     * @param request the http servlet request.
     * @param targetType the target type.
     * @param targetName the target name.
     * @return the instance implementing IDiagContext interface.
     */
    public IDiagContext createSessionContext(HttpServletRequest request,
                                             String targetType,
                                             String targetName)
            throws DiagException {
        IDiagAccess diagDriver = m_framework.getDiagAccess(targetType);
        return diagDriver.createSessionContext(request, targetType, targetName);
    }

    /**
     * Gets the connection for the session.
     *
     * @param targetCtx the target context.
     * @return connection instance.
     */
    public IDiagConnection getConnection(IDiagContext targetCtx)
            throws DiagException {
        return targetCtx.getConnection(m_framework);
    }

    /**
     * The method marks the beginning of batch queries. Batch queries
     * is implemented in term of IDiagBatchConnection.
     *
     * @param targetCtx the target context
     */
    public IDiagConnection beginBatch(IDiagContext targetCtx)
            throws DiagException {
        // Returns null when the context does not enter batch mode; callers pass that on as a null
        // result.
        if (!targetCtx.beginBatch(m_framework)) {
            return null;
        }

        return targetCtx.getConnection(m_framework);
    }

    /**
     * The method marks the end of batch queries.
     *
     * @param targetCtx the target context
     * @return the results
     */
    public Result endBatch(IDiagContext targetCtx)
            throws DiagException {
        IDiagBatchConnection conn = targetCtx.getBatchConnection();
        // The finally ends the batch even when commit throws.
        try {
            List<List> rss = conn.commit();

            Result results = new Result(25);
            // Every committed response is merged into one Result, so the objects of all queued
            // queries come back together.
            for (List resp : rss) {
                setDiagObjects(targetCtx, resp, results);
            }

            return results;
        } finally {
            targetCtx.endBatch();
        }
    }

    /**
     * Gets IDiagPredicate.
     *
     * @param targetCtx the target context
     * @return predicate object.
     */
    public IDiagPredicate getPredicate(IDiagContext targetCtx)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getPredicate();
    }

    /**
     * Searches problems based on a predicate.
     *
     * @param targetCtx the target context.
     * @param predicate the predicate to define the query conditions.
     * @param noFetches the number of problems to return.
     * @param sortKeyIndex defines the column to sort.
     * @param ascending the sort order.
     * @return the fetched problems.
     */
    public Result searchProblems(IDiagContext targetCtx, IDiagPredicate predicate,
                                 int noFetches, int sortKeyIndex, boolean ascending)
            throws DiagException {
        return searchDiagObjects(targetCtx, 0, 0, predicate,
                                 noFetches, sortKeyIndex, ascending);
    }

    /**
     * Flushes an object in cache.
     *
     * @param targetCtx the target context.
     * @param objType the object type.
     * @param id the object ID.
     */
    public void flushObject(IDiagContext targetCtx, int objType, long id) {
        // objType must be a valid cache index (0 to 22); flushing an uncached ID changes nothing.
        String key = getKey(targetCtx, id);
        m_objects[objType].remove(key);
    }

    /**
     * Flushes each ID in turn; a null element throws NullPointerException on unboxing.
     */
    public void flushObjects(IDiagContext targetCtx, int objType, List<Long> ids) {
        for (Long id : ids) {
            flushObject(targetCtx, objType, id);
        }
    }

    /**
     * Gets the information of the specified problem from cache
     * if the problem is available. Otherwise, the problem is fetched
     * from IDiagAccess.
     *
     * @param targetCtx the target context.
     * @param id the problem ID.
     * @return the problem object. It will be NULL if the problem ID is invalid.
     */
    public Problem getProblem(IDiagContext targetCtx, long id)
            throws DiagException {
        // The cache is checked first; on a miss the fetch through getProblems also stores the
        // problem in cache.
        Problem p = (Problem)getObject(targetCtx, 0, id);
        if (p == null) {
            List<Long> ids = new ArrayList<Long> ();
            ids.add(id);
            List<Problem> ps = getProblems(targetCtx, ids);
            if (ps == null || ps.size() == 0) {
                return null;
            }

            return ps.get(0);
        } else {
            return p;
        }
    }

    /**
     * Fetches the information of the specified problem from IDiagAccess,
     * bypassing the cache.
     *
     * @param targetCtx the target context.
     * @param id the problem ID.
     * @return the problem object. It will be NULL if the problem ID is invalid.
     */
    public Problem getProblemFromAdr(IDiagContext targetCtx, long id)
            throws DiagException {
        // Skips the cache lookup, though the fetched problem is still put into the cache by
        // setDiagObjects.
        List<Long> ids = new ArrayList<Long> ();
        ids.add(id);
        List<Problem> ps = getProblems(targetCtx, ids);
        if (ps == null || ps.size() == 0) {
            return null;
        }

        return ps.get(0);
    }

    /**
     * Gets the information of the specified incident from cache
     * if the incident is available. Otherwise, the incident is fetched
     * from IDiagAccess.
     *
     * @param targetCtx the target context.
     * @param id the incident ID.
     * @return the incident object. It will be NULL if the incident ID is invalid.
     */
    public Incident getIncident(IDiagContext targetCtx, long id)
            throws DiagException {
        Incident p = (Incident)getObject(targetCtx, 1, id);
        if (p == null) {
            List<Long> ids = new ArrayList<Long> ();
            ids.add(id);
            List<Incident> ps = getIncidents(targetCtx, ids);
            if (ps == null || ps.size() == 0) {
                return null;
            }

            return ps.get(0);
        } else {
            return p;
        }
    }

    /**
     * Gets the information of the specified package from cache
     * if the package is available. Otherwise, the package is fetched
     * from IDiagAccess.
     *
     * @param targetCtx the target context.
     * @param id the package ID.
     * @return the package object. It will be NULL if the package ID is invalid.
     */
    public Package getPackage(IDiagContext targetCtx, long id)
            throws DiagException {
        Package p = (Package)getObject(targetCtx, 2, id);
        if (p == null) {
            List<Long> ids = new ArrayList<Long> ();
            ids.add(id);
            List<Package> ps = getPackages(targetCtx, ids);
            if (ps == null || ps.size() == 0) {
                return null;
            }

            return ps.get(0);
        } else {
            return p;
        }
    }

    /**
     * Fetches the user action class.
     *
     * @param targetCtx the target context.
     * @param name the name of the user action.
     * @return the user action class object.
     */
    public UserActionClass getUserActionClass(IDiagContext targetCtx, String name)
            throws DiagException {
        // Relation 6 is queried by name; a null query result yields a UserActionClass wrapping
        // null.
        int relationType = 6;
        IDiagPredicate predicate = getPredicate(targetCtx);
        predicate.setRelation(relationType);
        predicate.set(0, 0, name);

        IDiagConnection conn = targetCtx.getConnection(m_framework);
        List<IDiagUserActionInfo> ls = (List<IDiagUserActionInfo>)conn.query(relationType, predicate,
                                                                             EMPTY_SORT_KEY,
                                                                             false,
                                                                             EMPTY_COL_INDEX,
                                                                             -1);

        IDiagUserActionInfo ret = null;
        if (ls != null && ls.size() > 0) {
            ret = ls.get(0);
        }
        return new UserActionClass(ret);
    }

    /**
     * Gets the user action for the incident.
     *
     * @param targetCtx the target context.
     * @param name the user action name.
     * @param incidentId the incident ID.
     * @param invokeId the invocation ID; ignored if negative.
     */
    public UserAction getUserAction(IDiagContext targetCtx,
                                    String name,
                                    long incidentId,
                                    int invokeId)
            throws DiagException {
        int relationType = 3;
        IDiagPredicate predicate = getPredicate(targetCtx);
        predicate.setRelation(relationType);
        predicate.set(1, 0, name);
        predicate.and(0, 0, incidentId);
        // A negative invokeId leaves the invocation column out of the query.
        if (invokeId >= 0) {
            predicate.and(2, 0, invokeId);
        }

        IDiagConnection conn = targetCtx.getConnection(m_framework);
        List<IDiagUserAction> ls = (List<IDiagUserAction>)conn.query(relationType,
                                                                         predicate,
                                                                         EMPTY_SORT_KEY,
                                                                         false,
                                                                         EMPTY_COL_INDEX,
                                                                         -1);
        // When no stored action matches, a fresh instance is built from the action class for this
        // incident and invocation.
        if (ls == null || ls.size() == 0) {
            UserActionClass uaclass = getUserActionClass(targetCtx, name);
            IDiagUserAction uaobj = uaclass.getInstance(incidentId, invokeId);
            return new UserAction(targetCtx, uaobj);
        } else {
            IDiagUserAction ret = null;
            if (ls != null) {
                ret = ls.get(0);
            }
            return new UserAction(targetCtx, ret);
        }
    }

    /**
     * Gets user actions
     *
     * @param targetCtx the target context
     * @param incidentIds the list of incident IDs.
     **/
    public List<UserAction> getUserActions(IDiagContext targetCtx, List<Long> incidentIds)
            throws DiagException {
        try {
            IDiagConnection conn = beginBatch(targetCtx);
            if (conn == null) {
                return null;
            }

            // One query per incident is queued; they all run when endBatch commits.
            for (Long incId : incidentIds) {
                IDiagPredicate predicate = conn.getPredicate();
                int relationType = 3;
                predicate.setRelation(relationType);
                predicate.set(0, 0, incId.intValue());
                conn.query(relationType, predicate);
            }

            Result rs = endBatch(targetCtx);
            return rs.getUserActions();
        } finally {
            targetCtx.endBatch();
        }
    }

    /**
     * Gets user action arguments.
     *
     * @param targetCtx the target context
     * @param incidentIds the incident IDs.
     **/
    public List<IDiagArg> getUserActionArgs(IDiagContext targetCtx, List<Long> incidentIds)
            throws DiagException {
        try {
            IDiagConnection conn = beginBatch(targetCtx);
            if (conn == null) {
                return null;
            }

            // One query per incident is queued; they all run when endBatch commits.
            for (Long incId : incidentIds) {
                IDiagPredicate predicate = conn.getPredicate();
                int relationType = 7;
                predicate.setRelation(relationType);
                predicate.set(0, 0, incId.intValue());
                conn.query(relationType, predicate);
            }

            Result rs = endBatch(targetCtx);
            return rs.getUserActionArgs();
        } finally {
            targetCtx.endBatch();
        }
    }



    /**
     * Fetches problems from IDiagAccess and caches them.
     *
     * @param targetCtx the target context.
     * @param problemIds the list of problem IDs.
     * @return the problem objects whose IDs are defined in the argument.
     */
    public List<Problem> getProblems(IDiagContext targetCtx, List<Long> problemIds)
            throws DiagException {
        Result rs = fetchDiagObjects(targetCtx, 0, 0,
                                     problemIds, -1, -1);
        return rs.getProblems();
    }

    /**
     * Close a problem.
     *
     * @param targetCtx the target context.
     * @param id the problem ID.
     * @param user the user name.
     * @param comment the comment.
     */
    public void closeProblem(IDiagContext targetCtx, Long id, String user, String comment)
            throws DiagException {
        Problem p = getProblem(targetCtx, id);
        if (p == null) {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PROBLEMID);
        }

        p.close(user, comment);
        // Flushed after closing so the next getProblem refetches the closed state.
        flushObject(targetCtx, 0, id);
    }

    /**
     * Close problems.
     *
     * @param targetCtx the target context.
     * @param ids the list of problem IDs.
     * @param user the user name.
     * @param comment the comment.
     */
    public void closeProblems(IDiagContext targetCtx, List<Long> ids,
                              String user, String comment)
            throws DiagException {
        // Stops at the first unknown ID with DiagException; problems earlier in the list stay
        // closed.
        for (Long pid : ids) {
            closeProblem(targetCtx, pid, user, comment);
        }
    }

    /**
     * Searches incidents.
     *
     * @param targetCtx the target context.
     * @param predicate the predicate defines the query conditions.
     * @param noFetches the number of objects to fetches.
     * @param sortKeyIndex the sort column.
     * @param ascending the sort order
     * @return the incidents fetched.
     */
    public Result searchIncidents(IDiagContext targetCtx, IDiagPredicate predicate,
                                  int noFetches, int sortKeyIndex, boolean ascending)
            throws DiagException {
        return searchDiagObjects(targetCtx, 1, 0,
                                 predicate, noFetches, sortKeyIndex, ascending);
    }

    /**
     * Gets incidents
     *
     * @param targetCtx the target context.
     * @param ids list of incident IDs.
     * @return the incidents corresponding to incident IDs.
     */
    public List<Incident> getIncidents(IDiagContext targetCtx, List<Long> ids)
            throws DiagException {
        return getIncidents(targetCtx, ids, -1, false);
    }

    /**
     * Gets incidents
     *
     * @param targetCtx the target context.
     * @param ids list of incident IDs.
     * @param sortKey the sort column.
     * @param ascending the sort order.
     * @return the incidents corresponding to incident IDs.
     */
    public List<Incident> getIncidents(IDiagContext targetCtx, List<Long> ids,
                                       int sortKey, boolean ascending)
            throws DiagException {
        // A null list gives an empty list without querying.
        if (ids == null)
            return new ArrayList<Incident>();
        Result rs = fetchDiagObjects(targetCtx, 1, 0,
                                     ids, sortKey, ascending, -1, -1);
        return rs.getIncidents();
    }

    public Incident createManualIncident(IDiagContext targetCtx,
                                         ManualIncidentType incidentType)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);

        IDiagIncident diagInc = conn.createManualIncident(incidentType);
        // Orphans are allowed so the new incident is returned even when its problem is not cached.
        return associateIncidentToProblem(targetCtx, diagInc, true);
    }

    /**
     * close incidents
     *
     * @param targetCtx the target context.
     * @param ids list of incident IDs.
     * @param user the user name.
     * @param comment the comment.
     */
    public void closeIncidents(IDiagContext targetCtx, List<Long> ids,
                               String user, String comment)
            throws DiagException {
        // Problem IDs are collected without duplicates, so each problem gets the comment once
        // however many of its incidents are closed.
        List<Long> pids = new ArrayList<Long> ();

        for (Long iid : ids) {
            Incident i = getIncident(targetCtx, iid);
            if (i == null) {
                continue;
            }
            i.close();
            Long pid = i.getProblemID();

            if (!pids.contains(pid)) {
                pids.add(pid);
            }
        }

        for (Long pid : pids) {
            Problem p = getProblem(targetCtx, pid);
            p.addComment(user, comment);
            // Flushed so a later getProblem reads the updated problem.
            flushObject(targetCtx, 0, pid);
        }
    }

    /**
     * Gets the incidents of problems
     *
     * @param targetCtx the target context.
     * @param problemIds list of problem IDs.
     * @return the incidents
     */
    public List<Incident> getIncidentsForProblems(IDiagContext targetCtx,
                                                  List<Long> problemIds)
            throws DiagException {
        // idfield 1 selects the predicate column the problem IDs are matched against.
        Result rs = fetchDiagObjects(targetCtx, 1, 1,
                                     problemIds, -1, -1);
        return rs.getIncidents();
    }

    /**
     * Search packages
     *
     * @param targetCtx the target context.
     * @param predicate defines the query conditions.
     * @param noFetches the number of objects to fetch.
     * @param sortKey the sort column.
     * @param ascending the sort order.
     * @return the result.
     */
    public Result searchPackages(IDiagContext targetCtx, IDiagPredicate predicate,
                                 int noFetches, int sortKey, boolean ascending)
            throws DiagException {
        return searchDiagObjects(targetCtx, 2, 0,
                                 predicate, noFetches, sortKey, ascending);
    }

    /**
     * Gets packages
     *
     * @param targetCtx the target context.
     * @param ids the list of package IDs.
     * @return the packages.
     */
    public List<Package> getPackages(IDiagContext targetCtx, List<Long> ids)
            throws DiagException {
        Result rs = fetchDiagObjects(targetCtx, 2, 0, ids, -1, -1);
        return rs.getPackages();
    }

    /**
     * Gets package files
     *
     * @param targetCtx the target context.
     * @param pkgId the package ID.
     * @param ids the list of file IDs.
     * @return the package files.
     */
    public List<PkgFile> getPackageFiles(IDiagContext targetCtx, long pkgId, List<Long> ids)
            throws DiagException {
        try {
            IDiagConnection conn = beginBatch(targetCtx);
            if (conn == null) {
                return null;
            }

            int relationType = 9;

            // IDs are grouped ten per predicate, and each group is ORed inside one condition ANDed
            // with the package ID; e.g. 23 IDs give three queries of 10, 10 and 3.
            for (int i = 0; i < ids.size();) {
                IDiagPredicate predicate = getPredicate(targetCtx);
                predicate.setRelation(relationType);
                predicate.set(0, 0, pkgId);

                predicate.beginAndCondition();
                for (int j = 0;
                     j < BATCH_IDS_THRESOLD && i < ids.size();
                     j++, i++) {
                    Long id = ids.get(i);
                    if (j == 0) {
                        predicate.set(1, 0, id);
                    } else {
                        predicate.or(1, 0, id);
                    }
                }
                predicate.endCondition();
                conn.query(relationType, predicate);
            }

            Result rs = endBatch(targetCtx);
            return rs.getPkgFiles();
        } finally {
            targetCtx.endBatch();
        }
    }

    /**
     * Gets remote packages for the specified main package and target.
     *
     * @param ctxt IDiagContext.
     * @param mainPkg the main package
     * @param relatedTgts list of related targets
     *
     * @return the remote packages
     */
    public List<RemotePackage> getRemotePackages(IDiagContext ctxt, Package mainPkg,
                                                 List<Target> relatedTgts)
            throws DiagException {
        IDiagConnection conn = ctxt.getConnection(m_framework);
        long mainId = mainPkg.getID();

        IDiagPredicate pred = conn.getPredicate();
        pred.setRelation(20);
        pred.set(0, 0, new Long(mainId));

        List<IDiagRemotePackage> diagRemotePkgs =
                (List<IDiagRemotePackage>)conn.query(IDiagConnection.R_REMOTE_PACKAGE,
                                                     pred,
                                                     EMPTY_SORT_KEY,
                                                     false,
                                                     EMPTY_COL_INDEX,
                                                     -1);
        String mainTargetName = ctxt.getTargetName();
        String mainTargetType = ctxt.getTargetType();

        // Names of the related targets of the main target's type, other than the main target
        HashSet<String> names = new HashSet<String> ();

        // Related targets of another type, and the main target itself, are skipped.
        for (Target tgt : relatedTgts) {
            if (tgt.getTargetType().equals(mainTargetType) &&
                !tgt.getTargetName().equals(mainTargetName)) {
                names.add(tgt.getTargetName());
            }
        }

        List<RemotePackage> remotePkgs = new ArrayList<RemotePackage>(4);
        if (diagRemotePkgs != null) {
            for (IDiagRemotePackage pkg : diagRemotePkgs) {
                // Each target that already has a remote package is removed from names, leaving only
                // targets with none.
                names.remove(pkg.getRemoteTargetName());
                remotePkgs.add(new RemotePackage(ctxt, pkg));
            }
        }

        for (String name : names) {
            // Create remote package object wich should be fetched later
            CoreRemotePackage rpBody = new CoreRemotePackage(mainId, name, mainTargetType);
            // Placeholders carry the main package ID and the main target type.
            remotePkgs.add(new RemotePackage(ctxt, rpBody));

            // Attach a connection for the main target to the remote package body
            rpBody.setConnection(new CoreConnection(mainTargetType, mainTargetName,
                                                    m_framework));
        }

        return remotePkgs;
    }

    /**
     * Gets system summary
     *
     * @param targetCtx the target context.
     * @return the system summary.
     */
    public IDiagSummary getSummary(IDiagContext targetCtx)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getSummary();
    }

    /**
     * Maps each package ID to its distinct problem keys joined by ", " in row order, sorted
     * ascending on column 0; e.g. rows (7,A), (7,B), (7,A) give 7 → "A, B". Packages without rows
     * are absent from the map, and a null or empty fetch returns an empty map.
     */
    public HashMap<Long, String> getPkgMainPrbKeys(IDiagContext targetCtx,
                                                   List<Long> pkgIds)
            throws DiagException {
        HashMap<Long, String> keys = new HashMap<Long, String>();

        Result rs = fetchDiagObjects(targetCtx, 22, 0,
                                     pkgIds, 0, ASC_SORT,
                                     EMPTY_COL_INDEX,
                                     -1);

        List<PkgMainPrb> pkgMainPrbs = rs.getPkgMainPrbs();

        if (pkgMainPrbs == null || pkgMainPrbs.size() == 0) {
            return keys;
        }

        HashMap<Long, HashSet<String>> keySets = new HashMap<Long, HashSet<String>>();
        for (PkgMainPrb pmp : pkgMainPrbs) {
            long pkgId = pmp.getPkgID();
            String pkey = pmp.getProblemKey();

            // keySets tracks the keys already joined for a package, so a repeated key is not
            // appended twice.
            if (keys.containsKey(pkgId)) {
                HashSet<String> keySet = keySets.get(pkgId);
                if (!keySet.contains(pkey)) {
                    keySet.add(pkey);
                    String oldKey = keys.get(pkgId);
                    keys.put(pkgId, oldKey + ", " + pkey);
                }
            } else {
                HashSet<String> keySet = new HashSet<String>();
                keySet.add(pkey);
                keySets.put(pkgId, keySet);
                keys.put(pkgId, pkey);
            }
        }

        return keys;
    }

    /**
     * Gets settings
     *
     * @param targetCtx the target context.
     * @param getDef the current or default settings. If it's true, the default
     * setting is returned. Otherwise, the current setting is returned.
     * @return the setting.
     *
     */
    public IDiagSettings getSettings(IDiagContext targetCtx, boolean getDef)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getSettings(getDef);
    }

    /**
     * Gets manual incident types.
     *
     * @param targetCtx the target context.
     * @return list of incident types.
     **/
    public List<IDiagUserIncType> getUserIncTypes(IDiagContext targetCtx)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        // The user incident types are queried with no predicate, a sort key of -1 and a fetch count
        // of -1.
        return conn.query(IDiagConnection.R_USER_INC_TYPE, null, -1, false, -1, -1);
    }

    public List<IDiagTrace> getTrace(IDiagContext targetCtx,
                                     String filepath,
                                     String position,
                                     int curLevel,
                                     int maxLevel,
                                     int countLevel,
                                     int count)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getTrace(filepath, position, curLevel, maxLevel, countLevel, count);
    }

    /**
     * Gets trace map.
     *
     * @param targetCtx the target context.
     * @param filepath path of the trace file.
     * @param predicate the trace map predicate.
     * @param level the trace map level.
     * @param hostUser remote user name.
     * @param hostPassword remote user's password
     * @return the trace map.
     **/
    public String getTraceMap(IDiagContext targetCtx,
                              String filepath,
                              String predicate,
                              int level,
                              String hostUser,
                              String hostPassword)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getTraceMapRemoteOp(filepath, predicate, level, hostUser, hostPassword);
    }

    /**
     * Gets trace
     *
     * @param targetCtx the target context.
     * @param filepath path of the trace file.
     * @param position position in the file to fetch
     * @param hostUser remote user name.
     * @param hostPassword remote user's password
     **/
    public String getTrace(IDiagContext targetCtx,
                           String filepath,
                           String position,
                           String hostUser,
                           String hostPassword)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getTraceRemoteOp(filepath, position, hostUser, hostPassword);
    }

    /**
     * Gets package name for the given problem IDs.
     *
     * @param targetCtx the target context.
     * @param problemIds the problem IDs.
     * @returns String package name.
     */
    public String getPackageNameFromPid(IDiagContext targetCtx, List<Long> problemIds)
            throws DiagException {
        IDiagConnection cxn = targetCtx.getConnection(m_framework);
        return cxn.getPackageNameFromPid(problemIds);
    }

    /**
     * Create package
     *
     * @param targetCtx the target context.
     * @param problemIds the problem IDs.
     * @param name the package name.
     * @param desc the package description.
     * @return the package.
     */
    public Package createPackage(IDiagContext targetCtx, List<Long> problemIds,
                                 String name, String desc)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return new Package(targetCtx, conn.createPackage(problemIds, name, desc));
    }

    /**
     * Delete package
     *
     * @param targetCtx the target context
     * @param id the package ID
     */
    public void deletePackage(IDiagContext targetCtx, Long id)
            throws DiagException {
        // Throws DiagException for an unknown ID before anything is deleted.
        Package p = getPackage(targetCtx, id);
        if (p == null) {
            throw new DiagException(DiagErrCode.I_UNKNOWN_PACKAGEID);
        }
        p.delete();
    }

    /**
     * Deletes packages
     *
     * @param targetCtx the target context
     * @param ids the list of package IDs.
     */
    public void deletePackage(IDiagContext targetCtx, List<Long> ids)
            throws DiagException {
        // Stops at the first unknown ID; packages earlier in the list are already deleted.
        for (Long id : ids) {
            deletePackage(targetCtx, id);
        }
    }

    /**
     * Gets Collection settings
     *
     * @param targetCtx the target context.
     * @param getDef true - default diagnostic collection settings,
     *               false - the current settings.
     *
     * @return IDiagSettings object
     */
    public IDiagSettings getDiagSettings(IDiagContext targetCtx,
                                         boolean getDef)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getSettings(getDef);
    }

    /**
     * Get file information for a given filename
     *
     * @param targetCtx the target context.
     * @param path of the file to get info from
     * @return FileInfo object
     */
    public FileInfo getFileInfo(IDiagContext targetCtx, String path)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.getFileInfo(path);
    }

    /**
     * Check if the file with given filename exists in the file system
     *
     * @param targetCtx the target context.
     * @param path of the file to check
     * @return true if file exists else false
     */
    public boolean checkFileExist(IDiagContext targetCtx, String path)
            throws DiagException {
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        return conn.checkFileExist(path);
    }

    /**
     * Searches activities
     *
     * @param targetCtx the target context.
     * @param predicate the query conditions.
     * @return the communication history.
     */
    public Result searchUserActivity(IDiagContext targetCtx, IDiagPredicate predicate)
            throws DiagException {
        // Fetch count -1, sort key -1, descending order.
        return searchDiagObjects(targetCtx, 13, 0,
                                 predicate, -1, -1, DES_SORT);
    }


    /**
     * Returns the cached object or null; a lookup also moves the key to the front of the LRU
     * order.
     */
    public Object getObject(IDiagContext targetCtx, int objType, long id) {
        String key = getKey(targetCtx, id);
        return m_objects[objType].get(key);
    }

    /**
     * The key is targetType.targetName.id, so the same ID on different targets is cached
     * separately; e.g. type "t", name "n", id 42 gives "t.n.42".
     */
    private String getKey(IDiagContext targetCtx, long id) {
        return new StringBuilder().
                append(targetCtx.getTargetType()).
                append(".").
                append(targetCtx.getTargetName()).
                append(".").
                append(Long.toString(id)).
                toString();
    }

    private void putObject(IDiagContext targetCtx, int objType, long id, Object pp) {
        String key = getKey(targetCtx, id);
        m_objects[objType].put(key, pp);
    }

    /**
     * Builds an Incident linked to its cached problem, caches it under type 1 and adds it to that
     * problem. Returns null only when the problem is not cached and alloworphan is false; with
     * alloworphan true the incident is created with a null problem.
     */
    private Incident associateIncidentToProblem(IDiagContext targetCtx,
                                                IDiagIncident diagInc,
                                                boolean alloworphan)
            throws DiagException {
        // construct incident.
        long problemId = diagInc.getProblemID();
        Problem pp = (Problem)getObject(targetCtx, 0, problemId);
        if (pp == null && !alloworphan) {
            return null;
        }

        Incident inc = new Incident(targetCtx, diagInc, pp);
        putObject(targetCtx, 1, inc.getID(), inc);

        if (pp != null) {
            pp.addIncident(inc);
        }

        return inc;
    }

    /**
     * Take pre-defined predicate and sorting information to do search,
     * and wrap the returned objects into the result.
     */
    public Result searchDiagObjects(IDiagContext targetCtx, int relationType,
                                    int idfield, IDiagPredicate predicate,
                                    int noFetches, int sortKeyIndex,
                                    boolean ascending)
            throws DiagException {
        List  rs;
        IDiagConnection conn = targetCtx.getConnection(m_framework);
        rs = conn.query(relationType, predicate, sortKeyIndex, ascending,
                        idfield, noFetches);

        // A null query result gives a null Result, not an empty one.
        if (rs == null) {
            return null;
        }

        // Passing null makes setDiagObjects create a Result sized to the rows.
        return setDiagObjects(targetCtx, rs, null);
    }

    /**
     * Fetch incidents or problems.
     *
     * @param idfield specifies the column in the predicate for primary IDs
     */
    public Result fetchDiagObjects(IDiagContext targetCtx, int relationType,
                                   int idfield, List<Long> ids,
                                   int sortKey, boolean ascending,
                                   int resultIdField, int noFetches)
            throws DiagException {
        // More than ten IDs go through one batch, with one predicate per group of ten; e.g. 25 IDs
        // give three queries of 10, 10 and 5 IDs, all committed together by endBatch. sortKey,
        // ascending, resultIdField and noFetches are only passed on in the path for ten or fewer
        // IDs.
        if (ids.size() > BATCH_IDS_THRESOLD) {
            IDiagConnection conn = beginBatch(targetCtx);
            if (conn == null) {
                return null;
            }

            for (int i = 0; i < ids.size();) {
                IDiagPredicate predicate = getPredicate(targetCtx);
                predicate.setRelation(relationType);
                for (int j = 0;
                     j < BATCH_IDS_THRESOLD && i < ids.size();
                     j++, i++) {
                    Long id = ids.get(i);
                    if (j == 0) {
                        predicate.set(idfield, 0, id);
                    } else {
                        predicate.or(idfield, 0, id);
                    }
                }
                conn.query(relationType, predicate);
            }

            // Reached only if the context started a batch; otherwise null was returned above.
            return endBatch(targetCtx);
        } else {
            IDiagConnection conn = targetCtx.getConnection(m_framework);
            IDiagPredicate predicate = conn.getPredicate();
            predicate.setRelation(relationType);
            // Ten or fewer IDs are ORed into one predicate and run as a single search.
            for (Long id : ids) {
                predicate.or(idfield, 0, id);
            }

            return searchDiagObjects(targetCtx, relationType, resultIdField,
                                     predicate, noFetches, sortKey, ascending);
        }
    }

    /**
     * Unsorted form; EMPTY_SORT_KEY is passed as the sort key.
     */
    public Result fetchDiagObjects(IDiagContext targetCtx, int relationType,
                                   int idfield, List<Long> ids,
                                   int resultIdField, int noFetches)
            throws DiagException {
        return fetchDiagObjects(targetCtx, relationType, idfield, ids, EMPTY_SORT_KEY, false,
                                resultIdField, noFetches);
    }

    /**
     * Wraps each raw row into its manager object and adds it to result. When result is null, a new
     * Result sized to rs.size() is created. Problems are cached under type 0, incidents under type
     * 1 and packages under type 2; every other row kind is wrapped or passed through without
     * caching.
     */
    public Result setDiagObjects(IDiagContext targetCtx, List rs, Result result)
            throws DiagException {
        if (result == null) {
            result = new Result(rs.size());
        }

        // Incidents whose problem is not cached yet are held back here, because that problem may
        // still appear later in the same rows.
        List<IDiagIncident> orpIncidents = new ArrayList<IDiagIncident> ();

        for (Object p : rs) {
            if (p instanceof IDiagProblem) {
                Problem pp = new Problem(targetCtx, (IDiagProblem)p);
                putObject(targetCtx, 0, pp.getID(), pp);
                result.addObj(pp);
            } else if (p instanceof IDiagIncident) {
                IDiagIncident diagInc = (IDiagIncident)p;
                // With orphans disallowed this returns null when the problem is not in cache, so
                // the incident is retried after the loop.
                Incident inc = associateIncidentToProblem(targetCtx,
                                                          diagInc,
                                                          false /*don't allow orphan*/);
                if (inc == null) {
                    orpIncidents.add(diagInc);
                    continue;
                }
                result.addObj(inc);
            } else if (p instanceof IDiagPackage) {
                Package pkg = new Package(targetCtx, (IDiagPackage)p);
                putObject(targetCtx, 2, pkg.getID(), pkg);
                result.addObj(pkg);
            } else if (p instanceof IDiagUserAction) {
                IUserAction ua = new UserAction(targetCtx, (IDiagUserAction)p);
                result.addObj(ua);
            } else if (p instanceof IDiagArg) {
                result.addObj(p);
            } else if (p instanceof IDiagUserActionInfo) {
                IUserAction ua = new UserActionClass((IDiagUserActionInfo)p);
                result.addObj(ua);
            } else if (p instanceof IDiagPackageHistory) {
                PkgHistory ua = new PkgHistory((IDiagPackageHistory)p);
                result.addObj(ua);
            } else if (p instanceof IDiagPkgFile) {
                PkgFile pf = new PkgFile(targetCtx, (IDiagPkgFile)p);
                result.addObj(pf);
            } else if (p instanceof IDiagPkgFileCopyLog) {
                PkgFileCopyLog pfcl = new PkgFileCopyLog(targetCtx, (IDiagPkgFileCopyLog)p);
                result.addObj(pfcl);
            } else if (p instanceof IDiagPrbBktCount) {
                PrbBktCount pbc = new PrbBktCount(targetCtx, (IDiagPrbBktCount)p);
                result.addObj(pbc);
            } else if (p instanceof IDiagPkgMainPrb) {
                PkgMainPrb pmp = new PkgMainPrb(targetCtx, (IDiagPkgMainPrb)p);
                result.addObj(pmp);
            } else {
                result.addObj(p);
            }
        }

        // By now every problem in rs is cached, so these incidents attach to a problem that came
        // later in the list; those still without one are kept as orphans. They are appended after
        // all other objects, so result order can differ from row order.
        for (IDiagIncident diagInc : orpIncidents) {
            Incident inc = associateIncidentToProblem(targetCtx,
                                                      diagInc,
                                                      true /*allow orphan*/);
            result.addObj(inc);
        }

        return result;
    }
}
