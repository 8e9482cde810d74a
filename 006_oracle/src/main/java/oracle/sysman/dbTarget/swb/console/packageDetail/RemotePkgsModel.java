/*
 * Loads a package by the ID in the request, then the remote packages for the targets picked by the
 * page filter, and fetches each eligible remote package in parallel through an MTWorker. fetchData
 * sets m_package and m_remotePkgs, which sort and _fetchRemotePackages then read, so fetchData
 * must run first. clear flushes and drops both so the next fetchData loads them again.
 * getMainPackageSR reads the service request number from the main package's problems.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import oracle.sysman.dbTarget.swb.console.ISwbTablePageModel;
import oracle.sysman.dbTarget.swb.console.SwbModelBase;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MTWorker;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.dbTarget.swb.objmanager.RemotePackage;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class RemotePkgsModel extends SwbModelBase implements ISwbTablePageModel
{
	public RemotePkgsModel()
	{
		super();
		m_package = null;
		m_remotePkgs = null;
		m_workerMgr = new MTWorker();
	}

	/**
	 * Every cached remote package is flushed, not just the main one, before the references are
	 * dropped and the base class is cleared.
	 */
	public void clear(PageInfo pageInfo) throws DiagException 
	{
		if (m_package != null)
			m_package.flush();
		m_package = null;

		if (m_remotePkgs != null)
		{
			for (Iterator i = m_remotePkgs.iterator(); i.hasNext();)
			{
				RemotePackage rp = (RemotePackage)i.next();
				rp.flush();
			}
		}

		m_remotePkgs = null;
		super.clear(pageInfo);
	}

	public oracle.sysman.dbTarget.swb.objmanager.Package
		getPackage()
	{
		return m_package;
	}

	public List<RemotePackage>
		getRemotePackages()
	{
		// Returns a copy, so callers can reorder or trim it without touching the model's list;
		// null until fetchData has run or after clear.
		return (m_remotePkgs == null? null: new ArrayList<RemotePackage>(m_remotePkgs));
	}

	public String
		getMainPackageSR() throws DiagException
	{
		// Scans the problems in order and keeps the first SR that is neither null nor empty; e.g.
		// SRs "", null, "X" give "X". With a package but no usable SR (including no problems at
		// all) it throws; with no package it logs and returns null.
		String SR = null;

		if (m_package != null)
		{
			List mainProblems = m_package.getProblems(17);
			Problem prb = null;

			for (Iterator i = mainProblems.iterator(); i.hasNext();)
			{
				prb = (Problem)i.next();

				SR = prb.getSR();
				if ("".equals(SR))
					SR = null;

				if (SR != null)
					break;
			}

			// hm. not there.
			if (SR == null)
			{
				throw new DiagException(DiagErrCode.MAIN_PACKAGE_NOT_READY);
			}
		}
		else
			s_logger.error("main package not fetched");

		return SR;
	}


	// --------------------------------------------------------------------
	// ISwbTablePageModel implementation
	// --------------------------------------------------------------------

	public boolean
		fetchData(PageInfo pageInfo, SwbTableBean tbl, Object viewData) throws DiagException
	{
		// Stays false when the package is not found; in that case m_remotePkgs is left as it was.
		boolean fullyFetched = false;
		ProblemManager pm = ProblemManager.getInstance();

		IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
		long id = SwbUrlFactory.getIDParam(pageInfo);

		m_package = pm.getPackage(ctx, id);
		if (m_package != null)
		{//required remote target tokens based on filter
			// The false argument goes to SwbUtil.getTargets to pick the filter's targets; the
			// remote packages are limited to those targets.
			m_remotePkgs = pm.getRemotePackages(ctx, m_package, SwbUtil.getTargets(pageInfo,false));
			fullyFetched = _fetchRemotePackages(pageInfo, tbl);
		}
		else
			s_logger.debug("Package " + id + " not found");

		return fullyFetched;
	}

	public boolean
		sort(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		boolean sorted = true;
		// The comparator comes from the table's current sort key, its ascending flag and the
		// request locale; the method returns true in every case.
		Comparator comp = RemotePackage.getComparator(tbl.getCurrentSortKey(), tbl.getCurrentAscSort(),
			pageInfo.getServletRequest().getLocale());

		// start a sync'ed block
		synchronized (m_remotePkgs)
		{
			// Locks on the list itself, the same lock the post-fetch sort takes.
			SwbUtil.sort(m_remotePkgs, comp);
		}

		return sorted;
	}

	private boolean
		_fetchRemotePackages(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		// Returns runWorks' result, or true when no package qualifies; the list is sorted only
		// when every work finished, and the first exception a worker caught is rethrown.
		boolean fullyFetched = true;

		// submit packages to worker manager
		IDiagContext ctxt = m_package.getContext();
		String mainTargetName = ctxt.getTargetName();
		String mainTargetType = ctxt.getTargetType();
		List workList = new ArrayList(m_remotePkgs.size());
		// Shared by all fetchers, which append under a lock on it; after runWorks only its first
		// entry is used.
		List dxList = new ArrayList(1);
		RemotePackage remotePkg;
		String remoteTargetName, remoteTargetType;

		for (Iterator i = m_remotePkgs.iterator(); i.hasNext();)
		{
			remotePkg = (RemotePackage)i.next();
			remoteTargetType = remotePkg.getRemoteTargetType();
			remoteTargetName = remotePkg.getRemoteTargetName();

			// If it doesn't have same type as the target (ex. OS vs. DB), or it is
			// actually the target itself, or it is unregistered, skip fetching it.
			if (mainTargetType.equals(remoteTargetType) &&
				!mainTargetName.equals(remoteTargetName) &&
				remotePkg.isRegistered())
			{
				RemotePkgFetcher rpf = new RemotePkgFetcher(remotePkg, pageInfo, dxList);
				workList.add(rpf);
			}
			else
				s_logger.debug("skipping " + (remotePkg.isRegistered()? "registered": "unregistered") +
					" target " + remoteTargetName);
		}

		if (!workList.isEmpty())
		{
			// The null second argument is passed straight through; the returned flag decides
			// whether sorting happens.
			fullyFetched = m_workerMgr.runWorks(pageInfo, null, workList);
			if (!dxList.isEmpty())
			{
				// any exception is somehow fatal
				throw (DiagException)dxList.get(0);
			}
			else if (fullyFetched)
			{
				Comparator comp = RemotePackage.getComparator(tbl.getCurrentSortKey(),
					tbl.getCurrentAscSort(), pageInfo.getServletRequest().getLocale());
				// start a sync'ed block
				synchronized (m_remotePkgs)
				{
					Collections.sort(m_remotePkgs, comp);
				}
			}
		}
		else
			s_logger.debug("no RemotePackages to fetch");

		return fullyFetched;
	}

	/**
	 * Calls fetchRemote on one remote package; run cannot throw a checked exception, so a
	 * DiagException is logged and added to the shared list for the caller to rethrow.
	 */
	private static class RemotePkgFetcher implements Runnable
	{
		public
			RemotePkgFetcher(RemotePackage remotePkg, PageInfo pageInfo, List dxList)
		{
			m_remotePkg = remotePkg;
			m_pageInfo = pageInfo;
			m_dxList = dxList;
		}

		public void
			run()
		{
			try
			{
				m_remotePkg.fetchRemote(m_pageInfo);
			}
			catch (DiagException dx)
			{
				// With no list given, the exception is only logged.
				if (m_dxList != null)
				{
					synchronized (m_dxList)
					{
						m_dxList.add(dx);
					}
				}

				s_logger.error(dx);
			}
		}

		private RemotePackage m_remotePkg;
		private PageInfo m_pageInfo;
		private List m_dxList; // exception delegate
	}

	private oracle.sysman.dbTarget.swb.objmanager.Package m_package;
	/**
	 * Raw list of RemotePackage; null before fetchData and after clear, and also the lock for
	 * sorting.
	 */
	private List m_remotePkgs;
	/**
	 * The constructor replaces this null with a new MTWorker.
	 */
	private MTWorker m_workerMgr = null;
	private static Logger s_logger = Logger.getLogger(RemotePkgsModel.class);
}
