/*
 * Drives a multi-page web wizard that lists database failures, lets the user close them or change
 * their priority, asks a backend bean for repair options, and then runs or submits the chosen
 * repair. onEvent dispatches on the request's event parameter. Every branch after the two entry
 * events works on one IdrUIBean held in the controller cache under SESSION_ID, and that bean wraps
 * an IdrBean built from the target and repository connections. Actions that change failures record
 * a status on the UI bean and redirect to idrReinitialize, which turns that status into a message
 * and rebuilds the tree. Messages reach pages through the request attributes messageType, errors
 * and errorUrls, and HGrid proxies are put on the request in a finally step after each event.
 */
package oracle.sysman.db.util.rec.idr;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.BundleDataObject;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.tree.ClientStateHGridDataProxy;
import oracle.cabo.ui.data.tree.HGridDataProxy;
import oracle.sysman.db.adm.LoginController;
import oracle.sysman.db.adm.RootController;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.dg.rsc.DGMsg;
import oracle.sysman.db.rac.util.RacTargetUtil;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.rec.CommonMsg;
import oracle.sysman.db.rsc.rec.IdrMsg;
import oracle.sysman.db.rsc.rec.RecoveryMsg;
import oracle.sysman.db.util.DBJobController;
import oracle.sysman.db.util.DBJobObjectLinkFactory;
import oracle.sysman.db.util.DBJobParams;
import oracle.sysman.db.util.DBLoginUtil;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.conf.ConfigManager;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.page.prog.ProcessBean;
import oracle.sysman.emSDK.page.prog.ProgressPageUtils;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.help.Help;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.smap.SitemapConstants;
import oracle.sysman.emo.util.DBJobObject;
import oracle.sysman.emo.util.rec.idr.IdrBean;
import oracle.sysman.emo.util.rec.idr.IdrException;
import oracle.sysman.emo.util.rec.idr.IdrFilter;
import oracle.sysman.emo.util.rec.idr.IdrRepair;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.servlet.ServletUtil;

import org.apache.log4j.Logger;

/**
 * Relies on the inherited cache, repository-connection and page-forward methods of
 * DBJobController, and adds the wizard's events plus static entry helpers that other controllers
 * call.
 */
public class IdrController extends DBJobController

{
	private static final Logger m_logger = Logger.getLogger("em.jobs.idr");

	/**
	 * Cache key for the IdrUIBean kept between requests by getIdrUIBean; when a backend bean is
	 * passed in, a new UI bean replaces this entry.
	 */
	private final static String SESSION_ID = "idrUIBean";

	/**
	 * Key, scoped by this class's name in RootController, under which listFailures and
	 * listFailuresUrl leave a prepared IdrBean for a later listFailuresDeferred event to pick up.
	 */
	private final static String BACKEND_SESSION_ID = "backendIdrBean";

	/**
	 * The page names below serve three purposes: they are returned by onEvent, they are the
	 * pageName form value that onSubmitForm dispatches on, and they are the file names that
	 * getPageHeader and setHelpTopic match.
	 */
	private final static String IDR_FAILURES_PAGE = "/database/rec/idr/idrFailures";

	private final static String IDR_SELECTED_FAILURES_PAGE = "/database/rec/idr/idrSelectedFailures";

	private final static String IDR_CHECK_LIST_PAGE = "/database/rec/idr/idrCheckList";

	private final static String IDR_REPAIR_OPTIONS_PAGE = "/database/rec/idr/idrRepairOptions";

	private final static String IDR_REVIEW_PAGE = "/database/rec/idr/idrReview";

	private final static String IDR_JOB_RESULTS_PAGE = "/database/rec/idr/idrJobResults";

	/**
	 * Recovery catalog page, reached through editRC and left through saveRC or cancelRC.
	 */
	private final static String PG_RESTORE_RC_INFO = "/database/rec/recovery/restoreRCInfo";

	/**
	 * Request attribute names for the three HGrid proxies set by handleHgridEvent: the failures
	 * tree, the fixed tree and the not-fixed tree.
	 */
	private final static String IDR_PROXY_FAILURES = "idrProxyFailures";

	private final static String IDR_PROXY_FIXED = "idrProxyFixed";

	private final static String IDR_PROXY_NOT_FIXED = "idrProxyNotFixed";

	/**
	 * Cache keys that setRequestErrors fills with the repair-option error and its detail, so that
	 * viewError and redisplayWithError can rebuild the message in later requests; adviseRepair
	 * clears both before each attempt.
	 */
	private final static String ERROR_HASHTABLE = "errorHashtable";

	private final static String ERROR_URL_HASHTABLE = "errorURLHashtable";

	/**
	 * Cache key for the page name that onRedisplayWithError returns; adviseRepair sets it to the
	 * failures page.
	 */
	private final static String RETURN_URL = "returnURL";

	/**
	 * Handles one wizard event and returns the page to render, or null once a PageForward has been
	 * set. pageName starts as the form's pageName parameter, so an event matched by no branch,
	 * such as an HGrid expand, re-renders the page that posted. The two entry events build a new
	 * backend bean and UI bean; later events reuse the cached UI bean. Exceptions become an error
	 * message on the current page, and the finally block runs handleHgridEvent with the final
	 * pageName.
	 */
	protected String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");

		// Returns before the try, so a request with no event gets no HGrid proxies.
		if (event == null || event.equals("")) return "";
		
		try
		{

			// Fresh entry: passing a backend bean to getIdrUIBean drops any cached UI bean, so
			// earlier selections and status do not carry over.
			if (event.equals("idrDataRepair"))
			{
				pageName = IDR_FAILURES_PAGE;

				IdrBean idrBean = getIdrBean(pageInfo);
				IdrUIBean idrUIBean = getIdrUIBean(pageInfo, idrBean);

				// The role check is case-insensitive, and initializeDBJobObjectBean defaults a
				// missing role to lowercase sysdba, which passes. Failing either check still
				// renders the failures page, with only the validation message.
				String role = idrBean.getTargetRole();
				if ( !"SYSDBA".equalsIgnoreCase(role))
				{
					reportValidationError(request, "SYSDBA_ROLE_ERROR");
					return pageName;
				}

				if ( ! idrBean.isDB11orHigher())
				{
					reportValidationError(request, "PRIOR_TO_11G_ERROR");
					return pageName;
				}

				idrUIBean.setRepairType("IDR_REPAIR_TYPE_PHYSICAL");
				Hgrid hgrid = idrUIBean.getHgrid();
				hgrid.getFailureTreeData(true); // regenerate tree data

				return pageName;
			}

			// Entry from another controller through listFailures or listFailuresUrl. It uses the
			// backend bean they cached, or builds a new one if none is there, and marks the UI
			// bean deferred so that the reselect and re-evaluate events can return to the caller.
			if (event.equals("listFailuresDeferred"))
			{
				pageName = IDR_FAILURES_PAGE;

				IdrBean idrBean = (IdrBean) RootController.getCachedObject(pageInfo, IdrController.class.getName(), BACKEND_SESSION_ID);
				if (idrBean == null)
					idrBean = getIdrBean(pageInfo);

				IdrUIBean idrUIBean = getIdrUIBean(pageInfo, idrBean);
				idrUIBean.setRepairType("IDR_REPAIR_TYPE_PHYSICAL");
				idrUIBean.setDeferred(true);

				// Records where the wizard was opened from. For restoreControlfile, a return URL
				// is built to the recovery controller's initDbStatus event, with source=idrReturn
				// and the current target and type.
				String source = request.getParameter("source");
				if ( source != null && ! source.equals(""))
				{
					idrUIBean.setCallingSource(source);

					if (source.equals("restoreControlfile"))
					{
						HashMap props = new HashMap();
						props.put("event", "initDbStatus");
						props.put("source", "idrReturn");

						String url = request.getContextPath() + "/console/database/rec/recovery";
						url = URLUtil.getURL(url, props);
						url = ParamUtil.appendParams(url, "target,type", request);

						idrUIBean.setCallingSourceDest(url);
					}
				}

				// An optional priority parameter narrows the list to open failures of that
				// priority. An unrecognised value makes getPriority return null, which leaves the
				// existing filter list alone.
				String priorityStr = request.getParameter("priority");
				if ( priorityStr != null && ! priorityStr.equals(""))
				{
					IdrFilter.Priority priority = IdrFilter.Priority.getPriority(priorityStr);
					if ( priority != null)
					{
						IdrBean.FilterList filterList = new IdrBean.FilterList();
						filterList.add(priority);
						filterList.add(IdrFilter.STATUS_OPEN);
						idrBean.setFilterList(filterList);
					}
				}

				Hgrid hgrid = idrUIBean.getHgrid();
				hgrid.getFailureTreeData(true); // regenerate tree data

				return pageName;
			}

			// From here on the cached UI bean is used; if the session has none, a new one is made
			// with a new backend bean.
			IdrUIBean idrUIBean = getIdrUIBean(pageInfo);

			if (event.equals("idrRefresh"))
			{
				pageName = IDR_FAILURES_PAGE;
				return pageName;
			}

			// Target of the redirects set after search, close and priority changes. A status left
			// on the UI bean by closeFailure or onChangePriority becomes a confirmation or error
			// message. For the failure statuses, the stored error table is reused, so its
			// per-failure entries show beneath the title and main text.
			if (event.equals("idrReinitialize"))
			{
				pageName = IDR_FAILURES_PAGE;
				String status = idrUIBean.getStatus();
				if ( status != null)
				{
					String title = "";
					String str = "";
					String msgType = "";
					Hashtable errors = new Hashtable();
					ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
					if (status.equals("closeFailuresFailure"))
					{
						errors = idrUIBean.getStatusErrors();
						title = rb.getString("IDR_CLOSE_FAILURES_FAILURE_TITLE");
						str = rb.getString("IDR_CLOSE_FAILURES_FAILURE_TEXT");
						msgType = "error";
					}
					else if (status.equals("closeFailuresSuccess"))
					{
						title = rb.getString("IDR_CLOSE_FAILURES_SUCCESS_TITLE");
						str = rb.getString("IDR_CLOSE_FAILURES_SUCCESS_TEXT");
						msgType = "confirmation";
					}
					else if (status.equals("changePriorityFailure"))
					{
						errors = idrUIBean.getStatusErrors();
						title = rb.getString("IDR_CHANGE_PRIORITY_FAILURE_TITLE");
						str = rb.getString("IDR_CHANGE_PRIORITY_FAILURE_TEXT");
						msgType = "error";
					}
					else if (status.equals("changePrioritySuccess"))
					{
						title = rb.getString("IDR_CHANGE_PRIORITY_SUCCESS_TITLE");
						str = rb.getString("IDR_CHANGE_PRIORITY_SUCCESS_TEXT");
						msgType = "confirmation";
					}
					errors.put("titleText", title);
					errors.put("mainText", str);
					request.setAttribute("messageType", msgType);
					request.setAttribute("errors", errors);
				}
				idrUIBean.reinit();
				return pageName;
			}

			// Applies the search fields and sort order from the form, then redirects to
			// idrReinitialize to rebuild the tree; returning null tells the caller that a forward
			// was set.
			if (event.equals("repairSearch"))
			{
				onSubmitForm(pageInfo); // update search parameters and sort order

				setPageForward(pageInfo, "idrReinitialize");
				pageName = null;
				return pageName;
			}

			// The three priority events differ only in the priority key passed; the generic
			// changePriority event passes null and leaves the choice to changePriority.
			if (event.equals("changePriorityHigh"))
			{
				return onChangePriority(pageInfo, pageName, idrUIBean, "IDR_PRIORITY_CHOICE_HIGH");
			}

			if (event.equals("changePriorityLow"))
			{
				return onChangePriority(pageInfo, pageName, idrUIBean, "IDR_PRIORITY_CHOICE_LOW");
			}

			if (event.equals("changePriority"))
			{
				return onChangePriority(pageInfo, pageName, idrUIBean, null);
			}
			
			// Closing needs at least one selected failure and no selected failure that is already
			// closed. The outcome is stored as a status so that the idrReinitialize redirect can
			// report it.
			if (event.equals("closeFailure"))
			{
				onSubmitForm(pageInfo); // update user selections

				Hgrid hgrid = idrUIBean.getHgrid();
				DataObject treeData = hgrid.getFailureTreeData();
				Hgrid.GridList list = hgrid.getSelectedItems(treeData);
				if ( list == null || list.isEmpty())
				{
				    reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
					return pageName;
				}

				boolean noClosed = hgrid.noClosed(list);
				if ( !noClosed )
				{
				    reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");		
					return pageName;				
				}
				
				// closeFailures fills this table with per-failure errors; an empty table after the
				// call counts as success.
				Hashtable errors = new Hashtable();
				idrUIBean.closeFailures(errors);
				if (errors.isEmpty())
				{
					idrUIBean.setStatus("closeFailuresSuccess");
					idrUIBean.setStatusErrors(null);
				}
				else
				{
					idrUIBean.setStatus("closeFailuresFailure");
					idrUIBean.setStatusErrors(errors);
				}
				setPageForward(pageInfo, "idrReinitialize");
				pageName = null;
				return pageName;
			}			

			// Steps run in this order: optional host-credential validation, selection checks,
			// repository setup, then the backend call for repair options. Each failed check
			// re-renders the failures page with its own message.
			if (event.equals("adviseRepair"))
			{
				onSubmitForm(pageInfo); // update user selections

				// validateFailurePage runs with a private repository connection, which is closed
				// in finally even if validation throws; if the private connection cannot be
				// obtained, null is attached instead.
				if (idrUIBean.getUseHostCredentials())
				{
					// On the "Database Host Credentials" dialog
					// so save host credentials on the bean for
					// future use...
					DBHostCredsBean dbHostCredsBean = idrUIBean.getDBHostCredsBean(pageInfo);
					if (dbHostCredsBean != null)
					{
						dbHostCredsBean.saveCreds(pageInfo);

						Hashtable errors = new Hashtable();
						DBJobObject backendBean = idrUIBean.getBackendBean();

						EMConnection repConn = null;
						try
						{
							repConn = getPrivateRepConnection(pageInfo);
						}
						catch (Exception e)
						{
							repConn = null;
						}

						backendBean.setRepositoryConnection(repConn);
						try
						{
							idrUIBean.validateFailurePage(errors);
						}
						finally
						{
							backendBean.closeRepConnection();
						}

						if ( !errors.isEmpty())
						{
							reportValidationError(request, errors);
							return pageName;
						}
					}
				}

				// The check order decides which message wins: nothing selected, then closed
				// failures selected, then critical failures left unselected. The last check looks
				// at the whole tree, not just the selection.
				Hgrid hgrid = idrUIBean.getHgrid();
				DataObject treeData = hgrid.getFailureTreeData();
				Hgrid.GridList list = hgrid.getSelectedItems(treeData);
				if ( list == null || list.isEmpty())
				{
					reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
					return pageName;
				}

				boolean noClosed = hgrid.noClosed(list);
				if ( !noClosed )
				{
					reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");
					return pageName;
				}

				boolean allCriticalsSelected = hgrid.allCriticalsSelected(treeData);
				if ( !allCriticalsSelected)
				{

					reportValidationError(request, "IDR_ADVISE_NO_CRITICAL_ERROR");
					return pageName;
				}

				IdrBean idrBean = idrUIBean.getBackendBean();

				EMConnection repConn = null;
				try
				{
					repConn = getRepositoryConnection(pageInfo);
				}
				catch (Exception e)
				{
					repConn = null;
				}

				// With no shared repository connection, the backend is given the ORACLE_HOME
				// system property, plus the repository SID and EMD_URL read from ConfigManager.
				if (repConn == null)
				{
					ServletContext context = pageInfo.getServletContext();

					ConfigManager mgr = ConfigManager.getInstance(context);

					String oracleSid = mgr.getProperty("oracle.sysman.eml.mntr.emdRepSID");
					String oracleHome = System.getProperty("ORACLE_HOME");
					String emdUrl = mgr.getProperty("EMD_URL");

					idrBean.setOracleHomeSidUrl(oracleHome, oracleSid, emdUrl);
				}

				// A separate private connection is used for the repair-option query; it is
				// attached to the backend bean and closed in finally.
				repConn = null;
				try
				{
					repConn = getPrivateRepConnection(pageInfo);
				}
				catch (Exception e)
				{
					repConn = null;
				}

				// Old error tables are cleared so that a later viewError cannot show details from
				// an earlier attempt.
				removeCachedObject(pageInfo, ERROR_HASHTABLE);
				removeCachedObject(pageInfo, ERROR_URL_HASHTABLE);

				idrBean.setRepositoryConnection(repConn);

				Hashtable errors = new Hashtable();
				String errMsg;
				try
				{
					errMsg = idrUIBean.setRepairOptions(list, errors);
				}
				finally
				{
					idrBean.closeRepConnection();
				}

				// On failure, the RMAN entry of the error table becomes the main text and errMsg
				// becomes the detail behind a View Details link. RETURN_URL is cached so that the
				// redisplayWithError round trip comes back to the failures page.
				if ( !errors.isEmpty())
				{
					String title = (String) errors.get("RMAN");
					setRequestErrors(pageInfo, title, errMsg);

					setCachedObject(pageInfo, RETURN_URL, IDR_FAILURES_PAGE);

					return pageName;
				}

				// After options are generated, failures the grid reports as not fixed send the
				// user to the selected-failures page first. Otherwise the manual check list comes
				// before the repair options page.
				if (hgrid.isDisplayNotFixed())
				{
					reportInformational(request, "IDR_RESOLVE_FAILURES_FAILURE_TEXT");

					pageName = IDR_SELECTED_FAILURES_PAGE;
					return pageName;
				}

				if (idrUIBean.displayManualChecks())
				{
					pageName = IDR_CHECK_LIST_PAGE;
					return pageName;
				} 
				pageName = getRepairOptionsPage(request,idrUIBean);
				return pageName;
			}

			// Moves from repair options to the review page after onSubmitForm has saved the
			// selected repair row.
			if (event.equals("repair"))
			{
				onSubmitForm(pageInfo); // update user selections

				pageName = IDR_REVIEW_PAGE;
				return pageName;
			}

			// Stores the chosen repair and the open-database flag on the backend bean, then shows
			// a progress page. Its ProcessBean runs one step on that bean: submitJobProcess when a
			// repository connection exists, repairProcess otherwise.
			if (event.equals("submitRepair"))
			{
				onSubmitForm(pageInfo); // update user selections

				boolean openDatabaseOnRepair = idrUIBean.isOpenDatabaseOnRepair();

				EMConnection repConn = null;
				try
				{
					repConn = getRepositoryConnection(pageInfo);
				}
				catch (Exception e)
				{
					repConn = null;
				}

				IdrBean idrBean = idrUIBean.getBackendBean();

				RepairOptionsTableDS tableDS = idrUIBean.getRepairOptionsTableDS();
				// getSelectedRepair returns the row whose index onSubmitForm stored from the
				// repair options page.
				IdrRepair repair = tableDS.getSelectedRepair();

				idrBean.getJobScheduleBean();
				idrBean.setRepairToSubmit(repair);
				idrBean.setOpenDatabase(openDatabaseOnRepair);

				ResourceBundle cb = ResourceBundle.getBundle(CommonMsg.class.getName(), NLSUtil.getClientLocale(request));
				ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));

				ProcessBean pb = new ProcessBean();
				pb.setProcessingObject(idrBean);
				pb.setPageHeader(rb.getString("IDR_SUBMIT_REPAIR_BUTTON"));
				pb.setPrimaryMessage(rb.getString("IDR_SUBMIT_REPAIR_BUTTON"));
				pb.setSecondaryMessage("");

				// The progress page returns here with submitRepairDone; ignoreRelogin=true makes
				// redirectIfNotLoggedIn skip its check on that return.
				String returnUrl = getControllerURI(pageInfo) + "?event=" + "submitRepairDone" + "&ignoreRelogin=true";
				returnUrl = ParamUtil.appendParams(returnUrl, "target,type", pageInfo.getServletRequest());
				pb.setReturnURL(returnUrl);

				pb.setSelectedGlobalTabOrButton("targets");
				pb.setSelectedGlobalHeader("allTargets");

				pb.storeData(request);

				setPageForward(pageInfo, ProgressPageUtils.getPageForwardForProgressPage(request, pb));

				// With a repository, the backend gets its own private connection for the
				// job-submission step; submitRepairDone closes it.
				if (repConn != null)
				{
					idrBean.setRepositoryConnection(getPrivateRepConnection(pageInfo));
					pb.addStep("submitJobProcess", cb.getString("STEP") + rb.getString("IDR_SUBMIT_REPAIR_BUTTON"));
					return null;
				}

				pb.addStep("repairProcess", cb.getString("STEP") + rb.getString("IDR_SUBMIT_REPAIR_BUTTON"));
				return null;
			}

			// Runs when the progress page returns. The repository test repeats the choice
			// submitRepair made between its two steps. Without a repository, the direct run's exit
			// value and output are shown on the results page.
			if (event.equals("submitRepairDone"))
			{
				onSubmitForm(pageInfo);

				EMConnection repConn = null;
				try
				{
					repConn = getRepositoryConnection(pageInfo);
				}
				catch (Exception e)
				{
					repConn = null;
				}

				IdrBean idrBean = idrUIBean.getBackendBean();

				if (repConn != null)
				{
					// The repair was submitted as a job, so forward to the jobs table
					idrBean.closeRepConnection();

					// The job name and execution id let the jobs table open on the job that was
					// just created, with action=jobCreated.
					String execId = idrBean.getExecId();

					Hashtable props = new Hashtable();
					props.put("jobName", idrBean.getJobName());
					props.put("execId", execId);
					props.put("action", "jobCreated");

					String dest = ServletUtil.getServletContextPath(request, "jobs/jobsTable");

					String url1 = URLUtil.getURL(dest, props, null);
					String url2 = ParamUtil.appendParams(url1, "target,type", request);

					PageForward pf = new PageForward(url2, true);
					setPageForward(pageInfo, pf);

					removeCachedObject(pageInfo, "cancelURL");

					return null;
				}

				Hashtable errors = new Hashtable();
				int exitVal = idrBean.getExitVal();
				String rmanResults = idrBean.getJobResult();

				idrUIBean.setRmanResults(rmanResults);

				String title;
				String str;

				ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));

				// A nonzero exit value becomes an RMAN error. For example, exit value 2 is
				// formatted into the IDR_RMAN_EXIT_ERROR pattern as the string 2, and the
				// non-empty table then selects the failure title and text.
				if ( exitVal != 0)
				{
					MessageFormat msgFmt = new MessageFormat(rb.getString("IDR_RMAN_EXIT_ERROR"));
					Object[] args =
					{
						String.valueOf(exitVal)
					};
					String error = msgFmt.format(args);
					errors.put("RMAN", error);
				}
				if (errors.isEmpty())
				{
					title = rb.getString("IDR_SUBMIT_REPAIR_SUCCESS_TITLE");
					str = rb.getString("IDR_SUBMIT_REPAIR_SUCCESS_TEXT");
					errors.put("titleText", title);
					errors.put("mainText", str);
					request.setAttribute("messageType", "confirmation");
					request.setAttribute("errors", errors);
				}
				else
				{
					title = rb.getString("IDR_SUBMIT_REPAIR_FAILURE_TITLE");
					str = rb.getString("IDR_SUBMIT_REPAIR_FAILURE_TEXT");
					errors.put("titleText", title);
					errors.put("mainText", str);
					request.setAttribute("messageType", "error");
					request.setAttribute("errors", errors);
				}

				// Only when the status is MOUNTED are the log and control file types fetched again
				// for the results page.
				String dbStatus = idrBean.getDbStatus();
				boolean mounted = "MOUNTED".equals(dbStatus);
				if ( mounted )
					idrBean.getDbLogAndCFTypeRemoteOp();

				pageName = IDR_JOB_RESULTS_PAGE;
				return pageName;
			}

			// Leaves the wizard through getCancelURL's chain of fallbacks.
			if (event.equals("resultsOK"))
			{
				String cancelURL = getCancelURL(pageInfo);
				setPageForward(pageInfo, new PageForward(cancelURL, true));
				return null;
			}

			// Both open events stay on the results page; onOpenDb posts the success or failure
			// message.
			if (event.equals("openDb"))
			{
				onOpenDb(pageInfo, false);
				pageName = IDR_JOB_RESULTS_PAGE;
				return pageName;
			}

			if (event.equals("openDbResetlogs"))
			{
				onOpenDb(pageInfo, true);
				pageName = IDR_JOB_RESULTS_PAGE;
				return pageName;
			}

			// In deferred mode with return-on-reselect set, control goes back to the calling page
			// with status=reselectFailures. In every other case the failures page is shown with
			// the current selections.
			if (event.equals("reselectFailures"))
			{
				if (idrUIBean.getDeferred())
				{
					if (idrUIBean.getReturnOnReselect())
					{
						String cancelURL = getCancelURL(pageInfo);
						cancelURL = appendURLParam(cancelURL, "status", "reselectFailures");
						setPageForward(pageInfo, new PageForward(cancelURL, true));
						pageName = null;
						return pageName;
					}
					else
					{
						pageName = IDR_FAILURES_PAGE;
						return pageName;
					}
				}
				else
				{
					pageName = IDR_FAILURES_PAGE;
					return pageName;
				}
			}

			// Continues from the selected-failures page to the manual check list when there is
			// one, and otherwise straight to repair options.
			if (event.equals("selectFailuresContinue"))
			{
				if (idrUIBean.displayManualChecks())
				{
					pageName = IDR_CHECK_LIST_PAGE;
					return pageName;
				}
				pageName = getRepairOptionsPage(request,idrUIBean);
				return pageName;
			}

			if (event.equals("checkListContinue"))
			{
				onSubmitForm(pageInfo); // update user selections
				
				pageName = getRepairOptionsPage(request,idrUIBean);
				return pageName;
			}

			// Re-evaluation either returns to the deferred caller with status=checkListReevaluate
			// or rebuilds the failure list through the idrReinitialize redirect.
			if (event.equals("checkListReevaluate"))
			{
				onSubmitForm(pageInfo); // update user selections

				if (idrUIBean.getDeferred())
				{
					if (idrUIBean.getReturnOnReselect())
					{
						String cancelURL = getCancelURL(pageInfo);
						cancelURL = appendURLParam(cancelURL, "status", "checkListReevaluate");
						setPageForward(pageInfo, new PageForward(cancelURL, true));
					}
					else
					{
						setPageForward(pageInfo, "idrReinitialize");
					}
				}
				else
				{
					setPageForward(pageInfo, "idrReinitialize");
				}

				pageName = null;
				return pageName;
			}

			// Both of these events leave the wizard by redirecting to another controller's URL,
			// built with the current target and type.
			if (event.equals("gotoDataGuard"))
			{
				String dataGuardUrl = getDataGuardUrl(pageInfo);
				setPageForward(pageInfo, new PageForward(dataGuardUrl, true));
				return null;
			}

			if (event.equals("performRecovery"))
			{
				String recoveryUrl = getRecoveryUrl(pageInfo);
				setPageForward(pageInfo, new PageForward(recoveryUrl, true));
				return null;
			}

			// Row-selection events only save the form and re-render the same page.
			if (event.equals("failureSelectRow"))
			{
				onSubmitForm(pageInfo); // update user selections
				return pageName;
			}

			if (event.equals("repairSelectRow"))
			{
				onSubmitForm(pageInfo); // update user selections
				return pageName;
			}

			if (event.equals("editRC"))
			{
				pageName = onEditRC(pageInfo);
				return pageName;
			}

			// Returns to the failures page without reading the catalog form into the bean.
			if (event.equals("cancelRC"))
			{
				pageName = IDR_FAILURES_PAGE;
				return pageName;
			}

			if (event.equals("saveRC"))
			{
				pageName = onSaveRC(pageInfo);
				return pageName;
			}

			if (event.equals("viewError"))
			{
				return onViewError(pageInfo);
			}

			if (event.equals("redisplayWithError"))
			{
				return onRedisplayWithError(pageInfo);
			}

		}
		catch (IdrException ie)
		{
			// Both exception kinds are reported the same way. pageName keeps the value it had when
			// the failure happened, which the entry events have already set to the failures page.
			reportException(request, ie);
			return pageName;

		}
		catch (Exception e)
		{
			reportException(request, e);
			return pageName;

		}
		finally
		{
			// Runs for every event that reached the try, including those that returned null or
			// threw, so proxy setup does not depend on which branch ran.
			handleHgridEvent(pageInfo, pageName);
		}

		return pageName;
	}

	/**
	 * Opens the recovery catalog page. When the status is STARTED and the bean's DBID is still 0,
	 * the user stays on the failures page with a DBID_REQUIRED message keyed by the localised DBID
	 * label.
	 */
	protected String onEditRC(PageInfo pageInfo)
	{

		onSubmitForm(pageInfo); // update user selections
		IdrUIBean uiBean = (IdrUIBean) getBean(pageInfo);
		IdrBean obj = uiBean.getBackendBean();

		boolean needDbid = "STARTED".equals(obj.getDbStatus());

		if (needDbid && obj.getDbid() == 0)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			ResourceBundle commonBundle = ResourceBundle.getBundle(CommonMsg.class.getName(), NLSUtil.getClientLocale(request));
			ResourceBundle recoveryBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(), NLSUtil.getClientLocale(request));
			Hashtable errors = new Hashtable();
			errors.put("titleText", commonBundle.getString("ERROR_VALIDATION_TITLE"));
			errors.put("mainText", commonBundle.getString("ERROR_VALIDATION_TEXT"));
			errors.put(recoveryBundle.getString("DBID"), recoveryBundle.getString("DBID_REQUIRED"));
			request.setAttribute("messageType", "error");
			request.setAttribute("errors", errors);
			return IDR_FAILURES_PAGE;
		}

		// Known databases are loaded from the repository only outside embedded console mode.
		if ( !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()))
			obj.populateDiscoveredDatabases(getRepositoryConnection(pageInfo));

		obj.saveOrigRCInfo();
		return PG_RESTORE_RC_INFO;
	}

	/**
	 * Copies the catalog fields from the form, then checks the catalog schema and, only if that
	 * passes, checks that the target is registered in it. Both must pass before setUseRC(true) is
	 * called; otherwise the bean's own error title and message are shown and the catalog page is
	 * redisplayed.
	 */
	protected String onSaveRC(PageInfo pageInfo)
	{

		onSubmitForm(pageInfo); // update user selections
		IdrUIBean uiBean = (IdrUIBean) getBean(pageInfo);
		IdrBean obj = uiBean.getBackendBean();
		EMConnection repConn = getRepositoryConnection(pageInfo);

		if ((obj.verifyRcvcatSchema(repConn)) && (obj.verifyTargetInRC(repConn)))
		{
			obj.setUseRC(true);
			return IDR_FAILURES_PAGE;
		}

		HttpServletRequest request = pageInfo.getServletRequest();
		Hashtable errors = new Hashtable();
		errors.put("titleText", obj.getErrTitle());
		errors.put("mainText", obj.getErrMsg());
		request.setAttribute("messageType", "error");
		request.setAttribute("errors", errors);
		return PG_RESTORE_RC_INFO;
	}

	/**
	 * Opens the database from the results page, with resetlogs when asked. showJob is turned off
	 * because this method reports the outcome itself. Index 1 of the backend's remote-operation
	 * result holds the error text, which is stored on the bean and returned. On success the
	 * database status is fetched again.
	 */
	public String onOpenDb(PageInfo pageInfo, boolean resetlogs)
	{

		onSubmitForm(pageInfo);
		IdrUIBean idrUIBean = getIdrUIBean(pageInfo);

		idrUIBean.setShowJob(false); // do not show job and report results ourselves

		IdrBean idrBean = idrUIBean.getBackendBean();
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle recoveryBundle = ResourceBundle.getBundle(RecoveryMsg.class.getName(), NLSUtil.getClientLocale(request));
		String title = "";

		EMConnection repConn = getRepositoryConnection(pageInfo);
		boolean isRAC = false;

		if (repConn != null)
			idrBean.setRepositoryConnection(repConn);

		boolean openStatus = idrBean.openDb(resetlogs, isRAC);

		ArrayList result = idrBean.getRemoteOpResult();
		String errMsg = (String) result.get(1);

		idrBean.setErrMsg(errMsg);
		if (openStatus)
		{
			idrBean.getDbStatusRemoteOp();
			title = recoveryBundle.getString("OPEN_DB_SUCCESS");
			reportInformational(request, title, "");
		}
		else
		{
			title = recoveryBundle.getString("OPEN_DB_FAILURE");
			reportError(request, title, "");
		}

		return errMsg;
	}
	
	/**
	 * Checks the selection in order (non-empty, no critical failures, no closed failures), then
	 * calls changePriority and records the outcome as a status for the idrReinitialize redirect.
	 * IdrExceptions are reported here, so the posting page is kept. Returns pageName on any
	 * failure and null once the forward is set.
	 */
	private String onChangePriority(PageInfo pageInfo, String pageName, IdrUIBean idrUIBean, String priority)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        onSubmitForm(pageInfo); // update user selections

        Hgrid hgrid = idrUIBean.getHgrid();
        DataObject treeData = null;
        try
        {
            treeData = hgrid.getFailureTreeData();
        }
        catch (IdrException ie)
        {
            reportException(request, ie);
            return pageName;
        }
        Hgrid.GridList list = hgrid.getSelectedItems(treeData);
        if ( list == null || list.isEmpty())
        {
            reportValidationError(request, "IDR_NO_FAILURES_SELECTED_ERROR");
            return pageName;
        }

        boolean noCriticals = hgrid.noCriticals(list);
        if ( !noCriticals )
        {
            reportValidationError(request, "IDR_CHANGE_CRITICAL_PRIORITY_ERROR");
            return pageName;
        }
        
        boolean noClosed = hgrid.noClosed(list);
        if ( !noClosed )
        {
            reportValidationError(request, "IDR_OPERATE_ON_CLOSE_ERROR");       
            return pageName;                
        }

        Hashtable errors = new Hashtable();
        try
        {
            idrUIBean.changePriority(priority, errors);
        }
        catch (IdrException ie)
        {
            reportException(request, ie);
            return pageName;
        }
        if (errors.isEmpty())
        {
            idrUIBean.setStatus("changePrioritySuccess");
            idrUIBean.setStatusErrors(null);
        }
        else
        {
            idrUIBean.setStatus("changePriorityFailure");
            idrUIBean.setStatusErrors(errors);
        }
        setPageForward(pageInfo, "idrReinitialize");
        pageName = null;
        return pageName;
	    
	}
	
	/**
	 * Always returns the repair options page; with Data Guard enabled, it first adds an info
	 * message with a Data Guard link. The link is paired by key: errors holds the DATA_GUARD label
	 * with empty text, and errorUrls maps the same label to a script that submits idrForm with
	 * event gotoDataGuard.
	 */
	private String getRepairOptionsPage(HttpServletRequest request,IdrUIBean idrUIBean)
	{
		if (idrUIBean.getDataGuardEnabled())
		{
			ResourceBundle dbRb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), 
					NLSUtil.getClientLocale(request));
			String title = dbRb.getString("INFORMATION");

			ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), 
					NLSUtil.getClientLocale(request));
			String str = rb.getString("IDR_REPAIR_OPTIONS_TEXT");

			Hashtable errors = new Hashtable();
			errors.put("titleText", title);
			errors.put("mainText", str);

			ResourceBundle dgRb = ResourceBundle.getBundle(DGMsg.class.getName(), 
					NLSUtil.getClientLocale(request));

			Hashtable urls = new Hashtable();
			urls.put(dgRb.getString("DATA_GUARD"), "javascript:submitForm('idrForm', true, {'event':'gotoDataGuard'})");
			errors.put(dgRb.getString("DATA_GUARD"), "");

			request.setAttribute("messageType", "info");
			request.setAttribute("errors", errors);
			request.setAttribute("errorUrls", urls);
		}
		return IDR_REPAIR_OPTIONS_PAGE;
	}

	/**
	 * Uses the exception's message as the main text, or IDR_ERROR_MESSAGE when that message is
	 * null; the stack trace is printed to standard error.
	 */
	private static void reportException(HttpServletRequest request, Exception e)
	{
		e.printStackTrace();
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String str = rb.getString("IDR_ERROR_TITLE");
		String error = e.getMessage();
		if ( error == null)
			error = rb.getString("IDR_ERROR_MESSAGE");

		Hashtable errors = new Hashtable();
		errors.put("titleText", str);
		errors.put("mainText", error);

		request.setAttribute("messageType", "error");
		request.setAttribute("errors", errors);
	}

	/**
	 * Turns a table of bean-population errors into an error message, using IDR_ERROR_TITLE as both
	 * title and main text; the table's other entries remain as details.
	 */
	private static void reportException(HttpServletRequest request, Hashtable errors)
	{
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String str = rb.getString("IDR_ERROR_TITLE");
		errors.put("titleText", str);
		errors.put("mainText", str);
		request.setAttribute("messageType", "error");
		request.setAttribute("errors", errors);
	}

	/**
	 * Wraps one localised message, keyed by its own message ID, in a new table and passes it on.
	 */
	private static void reportValidationError(HttpServletRequest request, String msgID)
	{
		Hashtable errors = new Hashtable();

		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String str = rb.getString(msgID);
		errors.put(msgID, str);

		reportValidationError(request, errors);
		return;
	}

	/**
	 * Adds the generic validation text and the VALIDATION_ERROR title; the entries already in the
	 * table are shown under them.
	 */
	private static void reportValidationError(HttpServletRequest request, Hashtable errors)
	{
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String str = rb.getString("ERROR_VALIDATION_TEXT");
		errors.put("mainText", str);

		ResourceBundle dboBundle = ResourceBundle.getBundle(DBObjectMsg.class.getName(), NLSUtil.getClientLocale(request));

		String title = dboBundle.getString("VALIDATION_ERROR");

		reportError(request, title, errors);
		return;
	}

	private static void reportError(HttpServletRequest request, String title, String msg)
	{
		Hashtable errors = new Hashtable();
		errors.put("mainText", msg);

		reportError(request, title, errors);
		return;
	}

	/**
	 * Final step of every error path here. It sets the title and publishes the table as the errors
	 * attribute with type error, replacing any message set earlier in this request.
	 */
	private static void reportError(HttpServletRequest request, String title, Hashtable errors)
	{
		errors.put("titleText", title);
		request.setAttribute("messageType", "error");
		request.setAttribute("errors", errors);

		return;
	}

	/**
	 * Shows an info message with the IDR_INFO_TITLE title and the localised text for msgID.
	 */
	private static void reportInformational(HttpServletRequest request, String msgID)
	{
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String title = rb.getString("IDR_INFO_TITLE");
		String msg = rb.getString(msgID);

		reportInformational(request, title, msg);
		return;
	}

	private static void reportInformational(HttpServletRequest request, String title, String msg)
	{
		Hashtable errors = new Hashtable();
		errors.put("titleText", title);
		errors.put("mainText", msg);
		request.setAttribute("messageType", "info");
		request.setAttribute("errors", errors);
		return;
	}

	/**
	 * Copies the posted form into the beans, choosing what to copy by the pageName parameter, that
	 * is, the page that posted. Repair options saves the selected row index; the catalog page
	 * fills the backend bean; the failures page fills the grid, the optional fromRC flag, the host
	 * credentials and the row selections. The check list and review pages each set one checkbox
	 * property on the UI bean. Population errors are returned at once and super.onSubmitForm is
	 * skipped.
	 */
	protected Hashtable onSubmitForm(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String pageName = request.getParameter("pageName");

		IdrUIBean idrUIBean = getIdrUIBean(pageInfo);

		Vector checkboxes = new Vector();

		if (IDR_REPAIR_OPTIONS_PAGE.equals(pageName))
		{
			// The selected row arrives as a string index such as 2, which is parsed and stored on
			// the repair options table.
			String indexString = request.getParameter("repairOptionsTableUI:selected");
			try
			{
				if (indexString != null && !indexString.equals(""))
				{
					int selectedIndex = Integer.parseInt(indexString);

					RepairOptionsTableDS tableBean = idrUIBean.getRepairOptionsTableDS();
					tableBean.setSelectedIndex(selectedIndex);
				}
			}
			catch (IdrException ie)
			{
				reportException(request, ie);
			}
		}
		else if (PG_RESTORE_RC_INFO.equals(pageName))
		{
			IdrBean idrBean = idrUIBean.getBackendBean();
			Hashtable errors = new Hashtable();
			BeanUtils.setPropertiesFromRequest(idrBean, request, errors);

			if ( !errors.isEmpty()) return errors;
		}
		else if (IDR_FAILURES_PAGE.equals(pageName))
		{
			Hgrid hgrid = idrUIBean.getHgrid();
			Hashtable errors = new Hashtable();
			BeanUtils.setPropertiesFromRequest(hgrid, request, errors);
			if ( errors != null && !errors.isEmpty())
			{
				reportException(request, errors);
				return errors;
			}

			if (idrUIBean.getDisplayRecoveryCatalog())
			{
				IdrBean idrBean = idrUIBean.getBackendBean();
				Vector checkbox = new Vector();
				checkbox.add("fromRC");
				// fromRC is named as a checkbox property, since a browser posts nothing for an
				// unchecked box.
				BeanUtils.setPropertiesFromRequest(idrBean, request, errors, checkbox);

				if ( !errors.isEmpty()) return errors;
			}

			if (idrUIBean.getUseHostCredentials())
			{
				// On the "Database Host Credentials" dialog
				// so save host credentials on the bean for
				// future use...
				DBHostCredsBean dbHostCredsBean = idrUIBean.getDBHostCredsBean(pageInfo);

				if (dbHostCredsBean != null)
				{
					errors = new Hashtable();
					BeanUtils.setPropertiesFromRequest(dbHostCredsBean, request, errors);
					// The credentials are copied onto the UI bean even when population reported
					// errors.
					idrUIBean.setHostUserName(dbHostCredsBean.getUserName());
					idrUIBean.setHostPassword(dbHostCredsBean.getPassword());
					if ( errors != null && !errors.isEmpty())
					{
						reportException(request, errors);
						return errors;
					}
				}
			}

			try
			{
				String output = null;
				String source = "failures";
				// Rows chosen in the failures tree come from failures:selected parameters and are
				// applied to the visible items of the current tree.
				Vector selectedRows = getSelectedRows(request, source);
				DataObject treeData = hgrid.getFailureTreeData();
				hgrid.selectVisibleItems(treeData, selectedRows);
			}
			catch (IdrException ie)
			{
				reportException(request, ie);
			}
		} 
		else if (IDR_CHECK_LIST_PAGE.equals(pageName))
		{
			checkboxes.add("manualCheckChangesMade");
		}
		else if (IDR_REVIEW_PAGE.equals(pageName))
		{
			checkboxes.add("openDatabaseOnRepair");
		}

		// Checkbox properties are set on the UI bean in one pass, after the page-specific work.
		if ( !checkboxes.isEmpty())
		{
			Hashtable errors = new Hashtable();
			BeanUtils.setPropertiesFromRequest(idrUIBean, request, errors, checkboxes);
			if ( !errors.isEmpty()) return errors;
		}

		return super.onSubmitForm(pageInfo);
	}

	/**
	 * Sets a redirect back to this controller with the given event and the current target and
	 * type.
	 */
	private void setPageForward(PageInfo pageInfo, String event)
	{
		PageForward pageForward = getPageForward(pageInfo, event, null);
		setPageForward(pageInfo, pageForward);

		return;
	}

	/**
	 * Public so that other controllers can build a redirect into this wizard; the URL comes from
	 * getIdrUrl.
	 */
	public static PageForward getPageForward(PageInfo pageInfo, String event, HashMap parameters)
	{
		String idrUrl = getIdrUrl(pageInfo, event, parameters);
		return new PageForward(idrUrl, true);
	}

	/**
	 * URL that starts the wizard afresh with the idrDataRepair event.
	 */
	public static String getIdrUrl(PageInfo pageInfo)
	{
		return getIdrUrl(pageInfo, "idrDataRepair", null);
	}

	/**
	 * Builds contextPath/console/database/rec/idr/idr with the given parameters plus event, then
	 * adds target and type from the current request. event is put after the copied parameters, so
	 * a caller's own event entry is overridden; a null parameters map adds nothing.
	 */
	private static String getIdrUrl(PageInfo pageInfo, String event, HashMap parameters)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HashMap props = new HashMap();
		if (parameters != null) props.putAll(parameters);
		props.put("event", event);
		String idrUrl = request.getContextPath() + "/console/database/rec/idr/idr";
		idrUrl = URLUtil.getURL(idrUrl, props);
		idrUrl = ParamUtil.appendParams(idrUrl, "target,type", request);

		return idrUrl;
	}
	/**
	 * Enters the Data Guard controller with doLoad and redirect=true for the same target.
	 */
	private static String getDataGuardUrl(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HashMap props = new HashMap();

		props.put("event", "doLoad");
		props.put("redirect", "true");
		String dataGuardUrl = request.getContextPath() + "/console/database/dataguard";
		dataGuardUrl = URLUtil.getURL(dataGuardUrl, props);
		dataGuardUrl = ParamUtil.appendParams(dataGuardUrl, "target,type", request);

		return dataGuardUrl;
	}
	/**
	 * Enters the recovery wizard at start, with idrShow=false, for the same target.
	 */
	private static String getRecoveryUrl(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HashMap props = new HashMap();

		props.put("event", "start");
		props.put("idrShow", "false");
		String recoveryUrl = request.getContextPath() + "/console/database/rec/recovery";
		recoveryUrl = URLUtil.getURL(recoveryUrl, props);
		recoveryUrl = ParamUtil.appendParams(recoveryUrl, "target,type", request);

		return recoveryUrl;
	}	
	/**
	 * Collects the values of request parameters whose names split on colons into source and then
	 * selected. Each distinct value is added once, in enumeration order. For example,
	 * failures:selected=3 gives [3], while failuresFixed:selected is skipped because its first
	 * token differs.
	 */
	private Vector getSelectedRows(HttpServletRequest request, String source)
	{
		Vector selectedRows = new Vector();
		String lengthParam = request.getParameter(source + ":length");
		int length = 0;
		if (null != lengthParam) length = Integer.parseInt(lengthParam);
		Enumeration e = request.getParameterNames();
		while (e.hasMoreElements())
		{
			String name = (String) e.nextElement();
			StringTokenizer tokenizer = new StringTokenizer(name, ":");
			if ( !source.equals(tokenizer.nextToken())) continue;
			if ( !"selected".equals(tokenizer.nextToken())) continue;
			String index = request.getParameter(name);
			if ( !selectedRows.contains(index)) selectedRows.addElement(index);
		}
		return selectedRows;
	}

	/**
	 * Bean accessor used by the catalog handlers here; returns the cached UI bean, creating it if
	 * needed.
	 */
	public Object getBean(PageInfo pageInfo)
	{
		return getIdrUIBean(pageInfo);
	}

	private IdrUIBean getIdrUIBean(PageInfo pageInfo)
	{
		return getIdrUIBean(pageInfo, null);
	}

	/**
	 * Returns the cached UI bean, or builds and caches a new one when none exists or when a
	 * backend bean is given. A new bean is wired to its backend (a fresh one from getIdrBean if
	 * none was passed), to a refresh URL for idrReinitialize, and to a checker-central URL.
	 * setPageInfo runs on every call so the bean sees the current request.
	 */
	private IdrUIBean getIdrUIBean(PageInfo pageInfo, IdrBean idrBean)
	{
		IdrUIBean idrUIBean = (IdrUIBean) getCachedObject(pageInfo, SESSION_ID);

		if (idrBean != null)
			idrUIBean = null;

		if (idrUIBean == null)
		{
			idrUIBean = new IdrUIBean(pageInfo);
			setCachedObject(pageInfo, SESSION_ID, idrUIBean);

			if (idrBean == null)
				idrBean = getIdrBean(pageInfo);

			idrUIBean.setBackendBean(idrBean);

			String refreshUrl = getIdrUrl(pageInfo, "idrReinitialize", null);
			idrUIBean.setRefreshDestination(refreshUrl);

			HttpServletRequest request = pageInfo.getServletRequest();
			String url = request.getContextPath() + "/console/swb/hm/checkerCentral";
			url = ParamUtil.appendParams(url, "target,type", request);

			idrUIBean.setCheckerCentralDest(url);
		}

		idrUIBean.setPageInfo(pageInfo);

		return idrUIBean;
	}

	/**
	 * Puts the HGrid proxies that pages read onto the request. The tree a proxy belongs to comes
	 * from the source parameter, or else from pageName: the failures page maps to the failures
	 * tree, and any other named page to the fixed tree, the first of the else-if branches below.
	 * Expand, focus, expand-all and collapse-all events rebuild the proxy from the posted state,
	 * root and node; any other event gets an empty proxy.
	 */
	private void handleHgridEvent(PageInfo pageInfo, String pageName)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String source = request.getParameter("source");
		String event = request.getParameter("event");
		String state = request.getParameter("state");
		String root = request.getParameter("root");
		String node = request.getParameter("node");

		// Some requests carry the root as _root instead of root.
		if (root == null)
			root = request.getParameter("_root");

		boolean isFailures = false;
		boolean isFailuresFixed = false;
		boolean isFailuresNotFixed = false;

		if ("failures".equals(source))
			isFailures = true;
		else if ("failuresFixed".equals(source))
			isFailuresFixed = true;
		else if ("failuresNotFixed".equals(source))
			isFailuresNotFixed = true;
		else if (pageName != null && !pageName.equals(""))
		{
			isFailures = IDR_FAILURES_PAGE.equals(pageName);
			isFailuresFixed = !isFailures;
			isFailuresNotFixed = !isFailures;
		}

		try
		{
			IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
			Hgrid hgrid = idrUIBean.getHgrid();

			HGridDataProxy proxy;
			if ("expand".equals(event))
			{
				// Selections are saved before the tree changes, so checked rows keep their state
				// across the expand.
				onSubmitForm(pageInfo); // update user selections

				proxy = new ClientStateHGridDataProxy(state, root, node);

				DataObject treeData = hgrid.getTreeData(source);
				hgrid.expand(treeData, node);
			}
			else if ("focus".equals(event))
			{
				onSubmitForm(pageInfo); // update user selections

				proxy = new ClientStateHGridDataProxy(state, root);
			}
			else if ("expandAll".equals(event))
			{
				onSubmitForm(pageInfo); // update user selections
			
				proxy = new ClientStateHGridDataProxy(state, root, true);

				DataObject treeData = hgrid.getTreeData(source);
				hgrid.expandAll(treeData);
			}
			else if ("collapseAll".equals(event))
			{
				onSubmitForm(pageInfo); // update user selections
			
				proxy = new ClientStateHGridDataProxy(state, root, false);

				DataObject treeData = hgrid.getTreeData(source);
				hgrid.collapseAll(treeData);
			}
			else
				proxy = new ClientStateHGridDataProxy();

			((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);

			// The tree that did not raise the event still gets a fresh proxy, so both the fixed
			// and not-fixed grids have one; when no tree is identified, no proxy is set.
			if (isFailures)
				request.setAttribute(IDR_PROXY_FAILURES, proxy);
			else if (isFailuresFixed)
			{
				request.setAttribute(IDR_PROXY_FIXED, proxy);
				proxy = new ClientStateHGridDataProxy();
				((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);

				request.setAttribute(IDR_PROXY_NOT_FIXED, proxy);
			}
			else if (isFailuresNotFixed)
			{
				request.setAttribute(IDR_PROXY_NOT_FIXED, proxy);
				proxy = new ClientStateHGridDataProxy();
				((ClientStateHGridDataProxy) proxy).setBreadCrumbsEnabled(false);

				request.setAttribute(IDR_PROXY_FIXED, proxy);
			}
		}
		catch (IdrException ie)
		{
			reportException(request, ie);
		}
		return;
	}

	/**
	 * Exposes the UI bean under the SESSION_ID name, the credentials bean when host credentials
	 * are in use, the backend bean as defaultBean, and the recovery and common bundles for the
	 * page templates.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		super.setRequestAttributes(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		IdrUIBean idrUIBean = getIdrUIBean(pageInfo);
		request.setAttribute(SESSION_ID, idrUIBean);

		if (idrUIBean.getUseHostCredentials())
		{
			DBHostCredsBean dbHostCredsBean = idrUIBean.getDBHostCredsBean(pageInfo);
			request.setAttribute("credsBean", dbHostCredsBean);
		}

		IdrBean idrBean = idrUIBean.getBackendBean();
		request.setAttribute("defaultBean", idrBean);


		request.setAttribute("recoveryBundle", new BundleDataObject(NLSUtil.getBundle(RecoveryMsg.class.getName(), request)));
		request.setAttribute("commonBundle", new BundleDataObject(NLSUtil.getBundle(CommonMsg.class.getName(), request)));

	}

	/**
	 * Picks the first non-empty value among the cancelURL and advisoryCentralURL parameters, then
	 * falls back to the base class's value.
	 */
	protected String getCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelURL = request.getParameter("cancelURL");

		if (cancelURL == null || cancelURL.equals("")) cancelURL = request.getParameter("advisoryCentralURL");

		if (cancelURL == null || cancelURL.equals("")) cancelURL = super.getCancelURL(pageInfo);

		return cancelURL;
	}

	/**
	 * Breadcrumbs: the target links from DBJobObjectLinkFactory, followed by a last entry for this
	 * wizard.
	 */
	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		Vector links = new Vector();

		DBJobObjectLinkFactory.addTargetLinks(pageInfo, links, 3);
		addIdrLink(pageInfo, links);

		Link[] path = new Link[links.size()];
		links.copyInto(path);

		return path;
	}

	/**
	 * The last crumb has an empty destination; its displayed text is localised, while its name
	 * stays fixed.
	 */
	private void addIdrLink(PageInfo pageInfo, Vector links)
	{
		Link link = new Link();
		link.setName("Data Repair Advisor");
		link.setDestination("");
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));
		String linkText = rb.getString("IDR_DATA_TITLE");
		link.setText(linkText);
		links.addElement(link);
	}

	/**
	 * Maps the page being rendered to its localised header. The catalog page reuses the wizard
	 * title, and an unknown page gets an empty header.
	 */
	protected String getPageHeader(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rb = ResourceBundle.getBundle(IdrMsg.class.getName(), NLSUtil.getClientLocale(request));

		String fileName = pageInfo.getFileName();
		String header = "";

		if (IDR_FAILURES_PAGE.equals(fileName))
			header = rb.getString("IDR_TITLE");
		else if (IDR_SELECTED_FAILURES_PAGE.equals(fileName))
			header = rb.getString("IDR_SELECTED_FAILURES");
		else if (IDR_CHECK_LIST_PAGE.equals(fileName))
			header = rb.getString("MANUAL_CHECK_TITLE");
		else if (IDR_REPAIR_OPTIONS_PAGE.equals(fileName))
			header = rb.getString("IDR_REPAIR_OPTIONS");
		else if (IDR_REVIEW_PAGE.equals(fileName))
			header = rb.getString("IDR_REVIEW_TITLE");
		else if (IDR_JOB_RESULTS_PAGE.equals(fileName))
			header = rb.getString("IDR_REPAIR_RESULTS_TITLE");
		else if (PG_RESTORE_RC_INFO.equals(fileName)) header = rb.getString("IDR_TITLE");
		return header;
	}

	protected String getSitemapPageNum()
	{
		return SitemapConstants.AVAILABILITY_STR;
	}

	protected PageForward prepareData(PageInfo pageInfo) throws IOException, ServletException
	{
		// The help topic is set before the base class prepares the page.
		setHelpTopic(pageInfo);
		return super.prepareData(pageInfo);
	}

	/**
	 * Chooses the help topic by page file name; the failures page, the catalog page and any
	 * unlisted page use the default topic.
	 */
	protected void setHelpTopic(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String fileName = pageInfo.getFileName();
		String helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_page";

		if (IDR_SELECTED_FAILURES_PAGE.equals(fileName))
			helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_selected_failures_page";
		else if (IDR_JOB_RESULTS_PAGE.equals(fileName))
			helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_repair_results_page";
		else if (IDR_CHECK_LIST_PAGE.equals(fileName))
			helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_manual_checks_page";
		else if (IDR_REPAIR_OPTIONS_PAGE.equals(fileName))
			helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_repair_options_page";
		else if (IDR_REVIEW_PAGE.equals(fileName))
			helpTopic = "oembkup_cs_recovery_wizard_intelligent_repair_review_page";

		Help.setHelpTopic(request, helpTopic);
		return;
	}

	/** *************************************************************************************** */
	// Submit Repair Errors
	/** *************************************************************************************** */
	private void setRequestErrors(PageInfo pageInfo, String title, String error)
	{
		// Shows a short error with a View Details link to the viewError event, and caches both
		// tables for the follow-up requests. The detail text and message type go in the URL table
		// under __ERR_MSG and __MSG_TYPE; because the request attribute holds the same table
		// object, those entries appear there too.
		HttpServletRequest request = pageInfo.getServletRequest();

		Hashtable errors = new Hashtable();
		Hashtable errorUrls = new Hashtable();

		ResourceBundle commonBundle = ResourceBundle.getBundle(CommonMsg.class.getName(), NLSUtil.getClientLocale(request));

		errors.put("titleText", commonBundle.getString("ERROR"));
		errors.put("mainText", title);
		errors.put(commonBundle.getString("VIEW_DETAILS"), "");

		errorUrls.put(commonBundle.getString("VIEW_DETAILS"), ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=viewError&ignoreRelogin=true", "target,type", request));

		request.setAttribute("messageType", "error");
		request.setAttribute("errors", errors);
		request.setAttribute("errorUrls", errorUrls);

		errorUrls.put("__ERR_MSG", error);
		errorUrls.put("__MSG_TYPE", "error");

		setCachedObject(pageInfo, ERROR_HASHTABLE, errors);
		setCachedObject(pageInfo, ERROR_URL_HASHTABLE, errorUrls);

		return;
	}

	/**
	 * Base path of this controller, used to build its own event URLs.
	 */
	private String getControllerURI(PageInfo pageInfo)
	{
		String contextPath = pageInfo.getServletRequest().getContextPath();
		return contextPath + "/console/database/rec/idr/idr";
	}

	/**
	 * Shows the cached detail text on the page name that DBJobParams.initPageNames fills in, with
	 * an OK link to redisplayWithError. It reads the URL table that setRequestErrors cached
	 * earlier in the session.
	 */
	public String onViewError(PageInfo pageInfo)
	{
		DBJobParams.initPageNames();
		Hashtable errorUrls = (Hashtable) getCachedObject(pageInfo, ERROR_URL_HASHTABLE);
		HttpServletRequest request = pageInfo.getServletRequest();
		request.setAttribute("errorMsg", errorUrls.get("__ERR_MSG"));
		request.setAttribute("messageType", errorUrls.get("__MSG_TYPE"));

		request.setAttribute("okUrl", ParamUtil.appendParams(getControllerURI(pageInfo) + "?event=redisplayWithError&ignoreRelogin=true", "target,type", pageInfo.getServletRequest()));
		return DBJobParams.pageNames[68];
	}

	/**
	 * Restores the cached error message and its links, then returns the cached RETURN_URL page
	 * name; when no error table is cached, only the page name is returned.
	 */
	public String onRedisplayWithError(PageInfo pageInfo)
	{
		Hashtable errors = (Hashtable) getCachedObject(pageInfo, ERROR_HASHTABLE);
		Hashtable errorUrls = (Hashtable) getCachedObject(pageInfo, ERROR_URL_HASHTABLE);
		String returnURL = (String) getCachedObject(pageInfo, RETURN_URL);

		if (errors != null)
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			request.setAttribute("messageType", "error");
			request.setAttribute("errors", errors);
			request.setAttribute("errorUrls", errorUrls);
		}
		return returnURL;
	}

	/** ************************************************************************************** */
	/**
	 * Skips the relogin check when ignoreRelogin is present.
	 */
	/** ************************************************************************************** */

	protected PageForward redirectIfNotLoggedIn(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		// Any value, even an empty one, counts. listFailures, listFailuresUrl, the submitRepair
		// return URL and the error-detail URLs all add it.
		String ignore = request.getParameter("ignoreRelogin");

		if (ignore == null)
			return super.redirectIfNotLoggedIn(pageInfo);

		return null;
	}

	/** ************************************************************************************** */
	/**
	 * Utility methods for use by other controllers while linking to IDR
	 * controller.
	 */
	/** ************************************************************************************** */

	public static IdrBean getIdrBean(PageInfo pageInfo)
	{
		// Builds a backend bean for the current target and decides whether to offer the wizard. It
		// is not offered without a target connection, for a DOWN database, when isDB11orHigher is
		// false, or for a RAC target; otherwise it is shown unless the target is a physical
		// standby. The bean is returned in every case.
		IdrBean idrBean = new IdrBean();

		initializeDBJobObjectBean(idrBean, pageInfo);

		idrBean.setEmbeddedDBConsoleMode(EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext()));

		EMConnection targetConn = idrBean.getTargetConnection();

		if (targetConn == null || "DOWN".equals(idrBean.getDbStatus()) || ! idrBean.isDB11orHigher())
		{
			idrBean.setShowIdr(false);
			return idrBean;
		}

		boolean isRac = RacTargetUtil.isRac(pageInfo, false);
		if (isRac)
		{
			idrBean.setShowIdr(false);
			return idrBean;
		}

		idrBean.setShowIdr( ! idrBean.isPhysicalStandby());
		return idrBean;
	}

	/**
	 * Validates the role and version, throwing IdrException 1 or 3, caches the bean for
	 * listFailuresDeferred, and returns a redirect to that event. Without a private repository
	 * connection, ignoreRelogin=true is added to a copy of the parameters, so the caller's map is
	 * left as it was.
	 */
	public static PageForward listFailures(PageInfo pageInfo, IdrBean idrBean, HashMap parameters) throws IdrException
	{
		String role = idrBean.getTargetRole();
		if ( !"SYSDBA".equalsIgnoreCase(role))
		{
			throw new IdrException(1, "SYSDBA role required");
		}

		if ( !idrBean.isDB11orHigher())
		{
			throw new IdrException(3, "Data Repair Advisor is only supported in Oracle 11g and later versions of the database");
		}

		// Stored under this class's name so that listFailuresDeferred finds it in a later request.
		RootController.setCachedObject(pageInfo, IdrController.class.getName(), BACKEND_SESSION_ID, idrBean);

		// See if we need to get a private repository connection...
		//
		Connection repConn = idrBean.getRepConnection();
		if (repConn == null)
		{
			// If we have no private repository connection, then
			// add a parameter indicating that we should skip re-
			// login checking since private credentials will be
			// required...
			//
			HashMap newParameters = (parameters != null) ? new HashMap(parameters) : new HashMap();
			newParameters.put("ignoreRelogin", "true");
			parameters = newParameters;
		}

		PageForward pageForward = getPageForward(pageInfo, "listFailuresDeferred", parameters);

		return pageForward;
	}
	
	/**
	 * Same checks and caching as listFailures, but returns the URL string. Here the ignoreRelogin
	 * entry is written into the caller's own map when one is given.
	 */
	public static String listFailuresUrl(PageInfo pageInfo, IdrBean idrBean, HashMap parameters) throws IdrException 
	{
		String role = idrBean.getTargetRole();
		if ( !"SYSDBA".equalsIgnoreCase(role))
		{
			throw new IdrException(1, "SYSDBA role required");
		}
		
		if ( !idrBean.isDB11orHigher())
		{
			throw new IdrException(3, "Data Repair Advisor is only supported in Oracle 11g and later versions of the database");
		}		
		
		RootController.setCachedObject(pageInfo, IdrController.class.getName(), BACKEND_SESSION_ID, idrBean);
		
		// See if we need to get a private repository connection...
		//
		Connection repConn = idrBean.getRepConnection();
		if (repConn == null)
		{
			// If we have no private repository connection, then
			// add a parameter indicating that we should skip re-
			// login checking since private credentials will be
			// required...
			//
			if (parameters == null)
				parameters = new HashMap();
			parameters.put("ignoreRelogin", "true");
		}		
		
		String idrUrl = getIdrUrl(pageInfo, "listFailuresDeferred", parameters);
		
		return idrUrl;
	}	

	/**
	 * Fills any DBJobObject with the EM and repository connections, the target name and type from
	 * the request, the login's database user, password and role, the EM user name, and the Perl
	 * path. A missing role defaults to lowercase sysdba.
	 */
	public static void initializeDBJobObjectBean(DBJobObject bean, PageInfo pageInfo)
	{
		EMConnection con = s_getEMConnection(pageInfo);
		EMConnection repConn = s_getRepositoryConnection(pageInfo);
		HttpServletRequest request = pageInfo.getServletRequest();
		String targetName = request.getParameter("target");
		String targetType = request.getParameter("type");

		String dbUserName = DBLoginUtil.getUsername(pageInfo);
		String dbPassword = DBLoginUtil.getPassword(pageInfo);
		String role = DBLoginUtil.getRole(pageInfo);
		if (role == null) role = "sysdba";

		bean.initialize(con, repConn, targetName, targetType);
		bean.setTargetUserName(dbUserName);
		bean.setTargetPassword(dbPassword);
		bean.setTargetRole(role);
		bean.setEMUserName(LoginUtil.getUserName(request));
		bean.setOMSPerlPath(pageInfo);
	}

	private static EMConnection s_getRepositoryConnection(PageInfo pageInfo)
	{
		// Looks up the repository connection through ConnectionService; an SQLException is
		// swallowed and null returned, so callers must allow for a null connection.
		ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
		// will return null if connection is not available
		EMConnection conn = null;
		try
		{
			conn = (EMConnection) connSrv.getConnection(pageInfo.getServletRequest());
		}
		catch (SQLException exp)
		{}
		return conn;
	}

	private static EMConnection s_getEMConnection(PageInfo pageInfo)
	{
		// Gets the target connection that LoginController keeps for this login.
		HttpServletRequest request = pageInfo.getServletRequest();
		return LoginController.getEMConnection(request);
	}
	
}
