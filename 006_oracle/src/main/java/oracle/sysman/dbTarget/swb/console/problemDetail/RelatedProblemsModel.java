/*
 * Backs the related-problems page for one diagnostic problem by filling three tables: problems
 * sharing its problem key, problems near the selected incident's creation time, and problems whose
 * incidents share that incident's ECID. fetchData resolves the problem and incident from the page,
 * then dispatches by table ID to a fetch method that builds one fetcher per target and hands them
 * to an MTWorker. The fetchers append results into a shared list field under that list's lock, and
 * the fetch method sorts the list once the work succeeds. Time and ECID results are cached against
 * the parameters last used, so a repeat request with the same values skips the search.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagPredicate;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagProblem;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.util.DateUtil;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.Result;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RelatedProblemsModel extends SwbModelBase implements ISwbTablePageModel {
	/**
	 * Set by fetchData on every table request and flushed and dropped by clear; the fetch methods
	 * and getIncidents read it without resolving it again.
	 */
	protected Problem m_problem = null;

	/**
	 * False when the page has no target list or exactly one target, so the same-key table has
	 * nothing to compare; set true only after a successful same-key fetch.
	 */
	protected boolean m_hasProblemsPK;
	/**
	 * Each result list is created fresh before its fetchers run and is then filled by them, which
	 * is why every append and every sort locks on the list object itself.
	 */
	protected List<Problem> m_problemsPK;
	protected List<Problem> m_problemsTime;
	protected List<Problem> m_problemsECID;
	protected List<Incident> m_incidents;

	/**
	 * m_corrTimeRange and m_corrBaseTime are recorded only after a successful proximity fetch and
	 * act as its cache key.
	 */
	protected int  m_corrTimeRange;  //correlation by time range in minutes
	protected Date m_corrBaseTime;   //correlation base time
	protected String m_corrECID;   //correlated ECID

	/**
	 * One worker manager per model instance, shared by all three fetch methods.
	 */
	private MTWorker m_workerManager = new MTWorker();

	private static Logger s_logger = Logger.getLogger(RelatedProblemsModel.class);

    /**
     * Flushes the held problem before dropping the reference, then lets the base class clear its
     * own state.
     */
    public void clear(PageInfo pageInfo) throws DiagException {
        if (m_problem != null)
            m_problem.flush();

        m_problem = null;
        m_incidents = null;
        super.clear(pageInfo);
    }

	/**
	 * Returns false when the problem ID does not resolve, no incident can be found, or the table
	 * ID is not one of the three known tables; otherwise returns the result of the matching fetch
	 * method.
	 */
	public boolean fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException {
		ProblemManager pm = ProblemManager.getInstance();

		//Get diag context
		IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);

		//Get problem ID from page parameter, find problem
		long id = SwbUrlFactory.getIDParam(pageInfo);
		m_problem = pm.getProblem(ctx, id);
		if (m_problem==null) return false;

		//Get incident ID from view data
		RelatedProblemsView.ViewInfo viewInfo = (RelatedProblemsView.ViewInfo)viewData;
		long incidentSel = viewInfo.getIncidentSel();
		Incident incident = null;
		// A negative selection means no incident was chosen, so the problem's last incident is
		// used; any other value is looked up as an incident ID in the session context.
		if (incidentSel<0) {
			incident = m_problem.getLastIncident();
		} else {
			//Find selected incident of current problem
			incident = pm.getIncident(ctx, incidentSel);
		}
		// The incident is resolved for every table, so even the same-key table, which never reads
		// it, reports false when no incident exists.
		if (incident==null) return false;

		//Find related problems
		String tblID = tbl.getID();
		if (tblID.equals("sameKeyTbl")) {
			return fetchSameKey(pageInfo, tbl);
		}
		if (tblID.equals("timeProximityTbl")) {
			// The proximity search is built around the incident's creation time, with its width in
			// minutes taken from the view.
			Date basetime = incident.getCreationTime();
			int timeInMin = viewInfo.getProximityMinutes();
			return fetchProximity(pageInfo, tbl, basetime, timeInMin);
		}
		if (tblID.equals("sameECIDTbl")) {
			String ecid = incident.getECID();
			return fetchECID(pageInfo, tbl, ecid);
        }

		//Not an expected tblID
		return false;
	}

	/**
	 * Re-sorts only the list behind the given table, using the table's current sort key and
	 * direction; a list not yet fetched is skipped, and the method always reports true.
	 */
	public boolean sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {
		Comparator comp = Problem.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
		if (tbl.getID().equals("sameKeyTbl") && m_problemsPK!=null) {
			// Locking on the list keeps a sort from running while a fetcher is still appending to
			// it.
			synchronized (m_problemsPK) {
				SwbUtil.sort(m_problemsPK, comp);
			}
		}
		if (tbl.getID().equals("timeProximityTbl") && m_problemsTime!=null) {
			synchronized (m_problemsTime) {
				SwbUtil.sort(m_problemsTime, comp);
			}
		}
		if (tbl.getID().equals("sameECIDTbl") && m_problemsECID!=null) {
			synchronized (m_problemsECID) {
				SwbUtil.sort(m_problemsECID, comp);
			}
		}
		return true;
	}

	public Problem getProblem() {
		return m_problem;
	}

    /**
     * Computed once and returned from the field on later calls; returns null without caching when
     * no problem is loaded.
     */
    public List<Incident> getIncidents(PageInfo pageInfo) throws DiagException {
        if (m_incidents==null) {
            if (m_problem==null) return null;

            ProblemManager pm = ProblemManager.getInstance();

            IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            IDiagPredicate predicate = pm.getPredicate(ctx);

            predicate.setRelation(1);
            predicate.set(1, 0, m_problem.getID());

            Result resultset = pm.searchIncidents(ctx, predicate, -1, 2, true);
            m_incidents = resultset.getIncidents();
        }
        return m_incidents;
    }

	public boolean fetchSameKey(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {
		List<Target> targets = SwbUtil.getTargets(pageInfo, false);
		// With no targets or a single target there is nothing to correlate across, so the table is
		// marked empty and true is returned without searching; m_problemsPK keeps whatever it
		// held.
		if (targets==null || targets.size()==1) {
			m_hasProblemsPK = false;
			return true;
		}
		m_problemsPK = new LinkedList<Problem>();
		String problemKey = m_problem.getProblemKey();
        List<Runnable> workList = new ArrayList<Runnable>(targets.size());
		for (Target t : targets) {
			// Null entries in the target list are skipped, so the work list can end up shorter
			// than its initial capacity.
			if (t==null) continue;
            PKFetcher pf = new PKFetcher(t);
            pf.setProblemKey(pageInfo, problemKey);
            workList.add(pf);
		}
        // When runWorks reports success the merged list is sorted and the table marked as having
        // data; otherwise the list stays as the fetchers left it, unsorted, and m_hasProblemsPK is
        // unchanged.
        boolean b = m_workerManager.runWorks(pageInfo, null, workList);
        if (b) {
            Comparator comp = Problem.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
            SwbUtil.sort(m_problemsPK, comp);
            m_hasProblemsPK = true;
        }
		return b;
	}

	public boolean fetchProximity(PageInfo pageInfo, SwbTableBean tbl, Date basetime, int timeInMin) throws DiagException {
		// The previous result is reused when its range matches and the base time equals the one
		// recorded. For example, after a successful 30-minute fetch, a second request for
		// the same incident and 30 minutes returns at once, while 60 minutes starts a new search.
		if (m_problemsTime!=null && m_corrTimeRange==timeInMin && (m_corrBaseTime!=null && m_corrBaseTime.equals(basetime))) {
			return (m_problemsTime!=null);
		}
		// A new list replaces the old one before any fetcher runs, so the fetchers always append
		// into this request's list.
		m_problemsTime = new LinkedList<Problem>();
		m_corrBaseTime = null;
		List<Target> targets = SwbUtil.getTargets(pageInfo, false);
        List<Runnable> workList = new ArrayList<Runnable>(targets.size());
		for (Target t : targets) {
			if (t==null) continue;
            ProximityFetcher pf = new ProximityFetcher(t);
            pf.setTimeProximity(pageInfo, basetime, timeInMin);
            workList.add(pf);
		}
        boolean b = m_workerManager.runWorks(pageInfo, null, workList);
		if (b) {
            ProblemComp comp = new ProblemComp(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
            SwbUtil.sort(m_problemsTime, comp);
            // The cache key is recorded only on success, so a failed fetch is searched again on
            // the next request.
            m_corrBaseTime = basetime;
			m_corrTimeRange = timeInMin;
		}
		return b;
	}

	/**
	 * Orders problems by comparing their bodies on a given sort key. Nulls always sort after
	 * non-null problems; a descending sort negates the body comparison, so a result of 3 becomes
	 * -3; if reading a body or comparing fails, the error is logged and the pair counts as equal.
	 */
	private class ProblemComp implements Comparator {
		private int     m_sortKey;
		private boolean m_ascSort;
		public ProblemComp(int skey, boolean asc) {
			m_sortKey = skey;
			m_ascSort = asc;
		}
		public int compare(Object o1, Object o2){
	    	if (o1 == null) return 1;
	    	if (o2 == null) return -1;
	    	try {
	    		Problem p1 = (Problem) o1;
	    		Problem p2 = (Problem) o2;
	    		IDiagProblem pb1 = p1.getBody();
	    		IDiagProblem pb2 = p2.getBody();
	    		int n = pb1.compare(pb2, m_sortKey);
	    		return m_ascSort ? n : -n;
	    	} catch (DiagException e) {s_logger.error(e);}
			return 0;
	    }
	}

	public boolean fetchECID(PageInfo pageInfo, SwbTableBean tbl, String ecid) throws DiagException {
		// The cached list is reused when the recorded ECID equals the requested one; the ECID is
		// recorded only after a successful fetch.
		if (m_problemsECID!=null && (m_corrECID!=null && m_corrECID.equals(ecid)))
			return (m_problemsECID!=null);

		m_problemsECID = new LinkedList<Problem>();
		m_corrECID = null;
		List<Target> targets = SwbUtil.getTargets(pageInfo, false);
        List<Runnable> workList = new ArrayList<Runnable>(targets.size());
		for (Target t : targets) {
			if (t==null) continue;
            ECIDFetcher pf = new ECIDFetcher(t);
            pf.setECID(pageInfo, ecid);
            workList.add(pf);
		}
        boolean b = m_workerManager.runWorks(pageInfo, null, workList);
		if (b) {
            ProblemComp comp = new ProblemComp(tbl.getCurrentSortKey(), tbl.getCurrentAscSort());
            SwbUtil.sort(m_problemsECID, comp);
			m_corrECID = ecid;
		}
		return b;
	}

	public boolean hasProblemsPK() {
		return m_hasProblemsPK;
	}

	public List<Problem> getProblemsPK() {
		return m_problemsPK;
	}

	public List<Problem> getProblemsTime() {
		return m_problemsTime;
	}

	public List<Problem> getProblemsECID() {
		return m_problemsECID;
	}

	protected enum FetchMode {PROBLEM_KEY, ECID, TIME_PROXIMITY};
	/**
	 * Runnable base for per-target searches. Subclasses override fetch and append into the outer
	 * model's lists; run never lets a DiagException escape, storing it in m_exception for
	 * getException instead.
	 */
	protected class ProblemsFetcher implements Runnable {
		protected FetchMode   m_mode;
		protected PageInfo    m_pageInfo;
        protected String      m_targetName;
        protected String      m_targetType;
		protected List<Problem> m_problems;
		protected DiagException m_exception;

        protected IDiagContext  m_targetCtx = null;

        /**
         * Only the target's name and type are kept; the diagnostic context for that target is
         * built on first use by getTargetContext.
         */
        public ProblemsFetcher(Target t) {
            m_targetName = t.getTargetName();
            m_targetType = t.getTargetType();
            m_problems = null;
        }
        /**
         * Creates the target's session context from the page's servlet request once and reuses it.
         * If creation fails the error is logged and null is returned, and since the field stays
         * null the next call tries again.
         */
        public IDiagContext getTargetContext(PageInfo pageInfo) {
            if (m_targetCtx == null) {
                try {
                    ProblemManager pm = ProblemManager.getInstance();
			        m_targetCtx = pm.createSessionContext(pageInfo.getServletRequest(), m_targetType, m_targetName);
                } catch (DiagException e) {
                    s_logger.error(e);
                }
            }
            return m_targetCtx;
        }
        public String getTargetName() {
            return m_targetName;
        }
        public String getTargetType() {
            return m_targetType;
        }
		public List<Problem> getProblems() {
			return m_problems;
		}
		public DiagException getException() {
			return m_exception;
		}
		/**
		 * Does nothing in the base class, so a plain ProblemsFetcher run finishes with no results
		 * and no exception.
		 */
		public void fetch() throws DiagException {}

		public void run() {
			try {
				fetch();
			} catch (DiagException e) {
				m_exception = e;
			}
		}
	}

	protected class PKFetcher extends ProblemsFetcher {
		protected String m_problemKey;
        public PKFetcher(Target t) { super(t); }
		/**
		 * Must be called before the fetcher runs, since fetch reads both the page info and the key
		 * set here.
		 */
		public void setProblemKey(PageInfo pageInfo, String pk) {
			m_mode = FetchMode.PROBLEM_KEY;
			m_pageInfo = pageInfo;
			m_problemKey = pk;
		}
	    public void fetch() throws DiagException {
	    	ProblemManager pm = ProblemManager.getInstance();
	        IDiagContext ctx = getTargetContext(m_pageInfo);
	        IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(0);
	        predicate.set(1, 0, m_problemKey);
	        Result rs = pm.searchProblems(ctx, predicate, -1, 3, false);
            // A null result adds nothing; otherwise every returned problem is appended to the
            // shared same-key list under its lock.
            if (rs!=null) {
                List<Problem> problems = rs.getProblems();
                synchronized (m_problemsPK) {
                    for    (Problem p: problems) {
                        m_problemsPK.add(p);
                    }
                }
            }
	    }
	}

	protected class ProximityFetcher extends ProblemsFetcher {
		protected Date  m_baseTime;
		protected int   m_timeProximityMin;
        public ProximityFetcher(Target t) { super(t); }
		public void setTimeProximity(PageInfo pageInfo, Date basetime, int timeInMin) {
			m_mode = FetchMode.TIME_PROXIMITY;
			m_pageInfo = pageInfo;
			m_baseTime = basetime;
			m_timeProximityMin = timeInMin;
		}
	    public void fetch() throws DiagException {
	    	ProblemManager pm = ProblemManager.getInstance();
	        IDiagContext ctx = getTargetContext(m_pageInfo);
	        IDiagPredicate predicate = pm.getPredicate(ctx);
            predicate.setRelation(0);

	        // Both bounds come from the same millisecond value, one call with the window in
	        // minutes and one with it negated, for example 15 and -15, and each call gets its own
	        // Date built from that value.
	        long baseTimeMs = m_baseTime.getTime();
	        String lowerBound = DateUtil.getADRTimeRange(new Date(baseTimeMs), m_timeProximityMin);
	        String upperBound = DateUtil.getADRTimeRange(new Date(baseTimeMs), -m_timeProximityMin);

	        predicate.set(3, 4, lowerBound);
	        // The second bound is joined with and, so a problem must meet both conditions to be
	        // returned.
	        predicate.and(3, 5, upperBound);

	        Result rs = pm.searchProblems(ctx, predicate, -1, 3, false);
            if (rs!=null) {
                List<Problem> problems = rs.getProblems();
                synchronized (m_problemsTime) {
                    for    (Problem p: problems) {
                        m_problemsTime.add(p);
                    }
                }
    	    }
	    }
	}

	protected class ECIDFetcher extends ProblemsFetcher {
		protected String m_ecid;
        public ECIDFetcher(Target t) { super(t); }
		public void setECID(PageInfo pageInfo, String ecid) {
			m_mode = FetchMode.ECID;
			m_pageInfo = pageInfo;
			m_ecid = ecid;
		}
	    public void fetch() throws DiagException {
	    	ProblemManager pm = ProblemManager.getInstance();
	        // Like the other fetchers, this search runs against the target's context from
	        // getTargetContext.
	        IDiagContext ctx = getTargetContext(m_pageInfo);
	        IDiagPredicate predicate = pm.getPredicate(ctx);
	        predicate.setRelation(1);
	        predicate.set(21, 0, m_ecid);
	        Result resultset = pm.searchIncidents(ctx, predicate, -1, 2, false);
	        List<Incident> incidents = resultset.getIncidents();
	        // A null incident list adds nothing to the shared ECID list.
	        if (incidents==null) return;
            synchronized (m_problemsECID) {
                //Add each problem only once, even if several incidents share it
                HashMap<Long, Problem> map = new HashMap<Long, Problem>();
                // Example: incidents with problem IDs 7, 7 and 9 add two problems. The map is
                // local to this call, so the check applies only within one fetcher's incidents.
                for (Incident inc : incidents) {
                    Long pid = inc.getProblemID();
                    if (map.get(pid)==null) {
                        // The problem lookup runs while holding the list's lock, so other ECID
                        // fetchers wait for it before appending.
                        Problem p = pm.getProblem(ctx, pid);
                        m_problemsECID.add(p);
                        map.put(pid, p);
                    }
                }
    	    }
	    }
	}
}
