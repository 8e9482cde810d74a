package oracle.sysman.dbTarget.swb.console;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.common.ConfirmationModel;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagAccess;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagTaskDesc;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJob;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobExecutionHandle;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.job.DiagJobManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetAccess;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.ITargetTopologyManager;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.Target;
import oracle.sysman.dbTarget.swb.framework.emcoreAccess.target.TargetManager;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.page.cfm.ConfirmationPageUtils;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sch.Schedule;
import oracle.sysman.emSDK.sch.TimeZoneInfo;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.host.admin.HostAdminUtils;

import org.apache.log4j.Logger;

public class SwbUtil {
	private static Logger s_logger = Logger.getLogger(SwbUtil.class.getName());

	// Marks the given string as a literal: getRscString returns a string
	// starting with '@' without the '@' instead of resolving it
	// from the resource bundle
	public static String toRscID(String str) {
		// A null stays null, and getRscString turns null into "".
		if (str == null)
			return null;
		else
			return "@" + str;
	}

	/**
	 * Resolves the given string.
	 * 
	 * @param pageInfo
	 * @param id
	 *            If id starts with '@' it returns id.substring(1); else
	 *            the SwbMsg resource string for id.
	 * @return the resolved string, or "" for a null or empty id
	 */
	static public String getRscString(PageInfo pageInfo, String id) {
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(
				SwbMsg.class.getName(), request.getLocale());
		return getRscString(rsc, id);
	}

	// Resolves the given id using the given resource bundle.
	// An id starting with '@' is a literal and is returned without the '@',
	// any other id is looked up in the resource bundle.
	// A null or empty id yields "".
	static public String getRscString(ResourceBundle rsc, String id) {
		if (id == null || id.length() == 0)
			return "";
		// ResourceBundle.getString throws MissingResourceException for an unknown id. An id of
		// just "@" yields "".
		if (!id.startsWith("@"))
			return rsc.getString(id);
		else
			return id.substring(1);
	} 
	/**
	 * name must not be null and len must not be negative. For example, ("abcdef", 3) gives "abc",
	 * and a shorter name is returned as is.
	 */
	public static String getSubString(String name, int len)
	{
		if (name.length() > len)
		{
			name = name.substring(0, len);
		}

		return name;
	}

	public static String getSizeStr(PageInfo pageInfo, long size)
	{
	  Locale locale = pageInfo.getServletRequest().getLocale();
		return getSizeStr(locale, size);
	}
	/**
	 * Converts bytes to binary megabytes with at most two decimals and the locale's separators.
	 * For example, 1572864 bytes gives "1.5", or "1,5" in a German locale.
	 */
	public static String getSizeStr(Locale locale, long size)
  {
    double sizeMB = ((double)size) / MEGA;

    DecimalFormat df = (DecimalFormat) NumberFormat.getNumberInstance(locale);
    // The pattern changes only the digit layout. The locale's decimal symbols from
    // getNumberInstance are kept.
    df.applyPattern("#.##");
    String sizeStr = df.format(sizeMB);

    return sizeStr;
  }
	/**
	 * 
	 * @param pageInfo
	 * @param objects
	 *            the entire object list
	 * @param startIdx
	 *            index in the entire object list where the page starts
	 * @param rows
	 *            number of rows per page
	 * @return the list of objects that represents a page
	 * @throws DiagException
	 */
	public static <T> List<T> getSubObjects(PageInfo pageInfo,
			List<T> objects, int startIdx, int rows)
			throws DiagException {
		if (objects == null)
			return null;
		List<T> plist = new ArrayList<T>();
		// The page stops at the end of the list, so the final page may be
		// shorter than rows. For example, startIdx 20 and rows 10 copy elements 20..29
		// into a new list.
		for (int i = 0; i < rows && startIdx + i < objects.size(); i++){
			T p = objects.get(startIdx + i);
			plist.add(p);
		}
		return plist;
	}

	/**
	 * Walks the collection in iteration order and stops after the page. If the collection ends
	 * early, the page is shorter and no exception is thrown. A List argument picks the List
	 * overload instead.
	 */
	public static <T> List<T> getSubObjects(PageInfo pageInfo,
			Collection<T> objects, int startIdx, int rows)
			throws DiagException {
		if (objects == null)
			return null;
		List<T> plist = new ArrayList<T>();
		int i = 0;
		for (T p : objects) {
			if (i >= startIdx + rows)
				break;
			if (i >= startIdx) {
				plist.add(p);
			}
			i++;
		}
		return plist;
	}

	public static void logStackTrace(Logger log, Exception e) {
		// The trace goes out as one log entry instead of one entry per frame.
		StringWriter stack = new StringWriter(1000);
		e.printStackTrace(new PrintWriter(stack));
		log.error(stack.toString());
	}

	public static String dateToLocaleString(HttpServletRequest req, Date date) {
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG,
				DateFormat.LONG, req.getLocale());
		return df.format(date);
	}

	public static String dateToLocaleStringCell(HttpServletRequest req,
			Date date) {
		return dateToLocaleString(req, date);
	}

	private static final double GIGA = (1 << 30);

	/**
	 * 2^20 = 1,048,576 bytes per megabyte, the divisor in getSizeStr.
	 */
	private static final double MEGA = (1 << 20);

	private static final double KILO = (1 << 10);

	/**
	 * To get a repository connection from the current context to the
	 * server database
	 * 
	 * @param pageInfo
	 * @return the connection, or null on error
	 */
	public static Connection getConnection(PageInfo pageInfo) {
		// Returns null when the connection service throws SQLException, so callers must check the
		// result, as submitJob does.
		Connection conn = null;
		try {
			ServletContext ctx = pageInfo.getServletContext();

			ConnectionService connSrc = (ConnectionService) ServiceUtil
					.getService(ctx, ConnectionService.class.getName());

			conn = connSrc.getConnection(pageInfo.getServletRequest());
		} catch (SQLException e) {
			s_logger.error(e);
		}
		return conn;

	}

	/**
	 * Get the list of targets of the current active target context according to
	 * the current site context
	 * 
	 * @param pageInfo
	 * @param descendentsOnly
	 *            in case current context target is itself a composite and
	 *            descendentsOnly is true, the method will not look 1 level up
	 *            to search for further composite targets to which the current
	 *            target belongs.
	 * @return the list of targets
	 */
	public static List<Target> getTargets(PageInfo pageInfo,
			boolean descendentsOnly) {
		String targetName = SwbUrlFactory.getTargetName(pageInfo); // databaseName,
																	// hostName,
																	// etc...
		String targetType = SwbUrlFactory.getTargetType(pageInfo);
		// Generate mock up data for testing
		if (targetType.equals("test_rac")) {
			List<Target> targets = new ArrayList<Target>(3);
			targets.add(new Target("db11", "test", "guid", "url1"));
			targets.add(new Target("db12", "test", "guid", "url2"));
			targets.add(new Target("db13", "test", "guid", "url3"));
			return targets;
		} else if (targetType.equals("test")) {
			List<Target> targets = new ArrayList<Target>(1);
			targets.add(new Target("db1", "test", "guid", "url1"));
			return targets;

		}
		pageInfo.getServletContext();
		HttpServletRequest request = pageInfo.getServletRequest();
		TargetManager tgtMgr = TargetManager.getInstance();
		ITargetAccess accs = tgtMgr.getTargetAccess(request);
		ITargetTopologyManager topoMgr = tgtMgr.getTopologyManager();
		List<Target> targetList = new ArrayList<Target>();
		if (accs != null) {
			try {
				Target t = topoMgr.getTarget(accs, targetName, targetType);
				// first look down to see if our current target is actually a
				// cluster:
				Target[] mts = topoMgr.getMembersByCompositeName(accs,
						t.getTargetName(), t.getTargetType());
				// Looks one level up only when the target has no members and the caller allows it.
				if (mts == null && !descendentsOnly) {
					// the current target is not a cluster, so look 1 level up
					// for the next composite target,
					// this is typically necessary in case the target content
					// tab is invoked for a member of cluster target only:
					Target ct = topoMgr.getCompositeByMemberName(accs,
							targetName, targetType);
					if (ct != null) {
						mts = topoMgr.getMembersByCompositeName(accs, ct
								.getTargetName(), ct.getTargetType());
					}
				}
				if (mts != null) {
					// there are members of this composite target
					// from them filter the ones which are supported by SWB:
					ProblemManager pm = ProblemManager.getInstance();
					// Members whose type has no IDiagAccess driver are dropped. A failed driver
					// lookup is logged and the member is skipped.
					for (Target mt : mts) {
						IDiagAccess drv = null;
						try {
							drv = pm.getDriver(mt.getTargetType());
						} catch (DiagException e) {
							s_logger.error(e);
						}
						if (drv != null)
							targetList.add(mt);
					}
				} else if (t == null) {
					// we tried to determine, whether the current target was a
					// cluster. Now the current target is not a cluster.
					// And, it couldn't be found.
					// so this is an error:
					s_logger.warn("Found no target: " + targetType + " "
							+ targetName);
				} else {
					// mts == null; this means the current target is not a
					// cluster. So we take the current target for further
					// processing by SRWB:
					targetList.add(t);
				}
			} catch (Exception x) {
				// Any failure is only logged. The targets collected so far are returned, so the
				// result is never null but may be empty.
				s_logger.error(x.getMessage(), x);
			}
		} else
			s_logger.error("accs == null");
		return targetList;
	}

	/**
	 * Get the list of targets of the current active target context according to
	 * the current site context
	 * 
	 * @param pageInfo
	 * @return the list of targets
	 */
	public static List<Target> getTargets(PageInfo pageInfo) {
		// descendentsOnly is true, so a cluster member yields only itself, not its siblings.
		return getTargets(pageInfo, true);
	}

	/**
	 * Displays a confirmation page after successfully submitting a job.
	 * 
	 * @param pageInfo
	 * @param actType
	 * @param jobName
	 * @param jobDesc
	 * @param schedule
	 * @param host_username
	 * @param host_password
	 * @param taskDesc
	 * @param result
	 *            [out] - if specified, will be filled with true if the
	 *            supportworkbench job is successfully submitted, otherwise will
	 *            be filled with false in case of error.
	 * @return PageForward
	 */
	public static PageForward submitJob(ISwbPageView view, PageInfo pageInfo,
			int actType, int parentType, long parentID,
			String jobName, String jobDesc, Date schedule, String host_username,
			String host_password, IDiagTaskDesc taskDesc, boolean[] result) {
		// result[0] starts as false so that every early return leaves it false. It becomes true
		// only after the job is submitted and the activity log is written.
		boolean success = false;
		if (result != null && result.length > 0)
			result[0] = success;
		try {
			String targetName = SwbUrlFactory.getTargetName(pageInfo);
			String targetType = SwbUrlFactory.getTargetType(pageInfo);
			Connection conn = getConnection(pageInfo);
			if(conn == null)
			{
				if(view != null)
				{
			    return view.handleError(pageInfo, new DiagException(DiagErrCode.REPOSITORY_CONNECTION));
				}
				return null;
			}
			oracle.sysman.emSDK.job.dtd.Target target = new oracle.sysman.emSDK.job.dtd.Target(targetName, targetType);
			if(target == null)
				return null;
			
            String args = taskDesc.getCommandArgs();
            // replaceAll turns every comma into the "&#044" character reference, not just the
            // first one. taskDesc and its command args must be non-null.
            args = args.replaceAll(",", "&#044"); //Just in case we have multiple commas, apply this strategy to them all
			  
			Parameter jobparams[] = new Parameter[] {
					new Parameter("username", host_username),
					new Parameter("password", host_password),
					new Parameter("args", args) };
			// schedule must not be null. The time is paired with a default TimeZoneInfo.
			Timestamp ts = new Timestamp(schedule.getTime());
			Schedule jobschedule = new Schedule(ts, new TimeZoneInfo());
			DiagJob job = new DiagJob(jobName, "SupportWorkbench",
					jobDesc, target, jobparams, jobschedule,
					(JobCredRecord[]) null);

			DiagJobManager jm = DiagJobManager.getInstance();
			DiagJobExecutionHandle handle = jm.submitJob(conn, job);
			// create the activity log for the submitted job:
			String job_id = handle.getJobId() + handle.getExecutionId();
			ActLogUtil.addActivityLog(pageInfo, actType, parentType,
					parentID, jobDesc, job_id);
			success = true;
			if (result != null && result.length > 0)
				result[0] = success;
		} catch (DiagException e) {
			s_logger.error(e);
			if(view != null)
			{
		    return view.handleError(pageInfo, e);
			}
			return null;
		}
		// confirmation message with the job name
		String msg = getRscString(pageInfo, success ? "JOB_SUCCESS"
				: "JOB_FAILURE");
		// {0} in the resource string is replaced by the job name. MessageFormat treats single
		// quotes as escapes, so literal quotes in the message must be doubled.
		msg = MessageFormat.format(msg, new Object[] {jobName});
		String info = null;
		ConfirmationModel cpData = new ConfirmationModel();
		cpData.setQuestionText(msg);
		cpData.setPostQuestionText(info);
		
		return showConfirmation(pageInfo, cpData);

	}

	public static PageForward submitJob(ISwbPageView view, PageInfo pageInfo,
			int actType, int parentType, long parentID,
			String jobName, String jobDesc, Date schedule, String host_username,
			String host_password, IDiagTaskDesc taskDesc) {
		return submitJob(view, pageInfo, actType, parentType, parentID, jobName, jobDesc,
				schedule, host_username, host_password, taskDesc, null);
	}
	
	public static PageForward showConfirmation(PageInfo pageInfo, ConfirmationModel cpData) {
		if(cpData == null) {
			return null;
		}
		
		HttpServletRequest request = pageInfo.getServletRequest();
        // Only unset fields get defaults. The return URL falls back to the HOME page when the page
        // has none.
        if (cpData.getReturnURL() == null)
        {
          String returnUrl = SwbUrlFactory.getReturnUrl(pageInfo);
          if (returnUrl == null)
          {
            returnUrl = SwbUrlFactory.getUrl(request, SwbUrlFactory.HOME, null);
          }
          cpData.setReturnURL(returnUrl);
        }
        if (cpData.getSelectedGlobalTabOrButton() == null)
        {
          cpData.setSelectedGlobalTabOrButton("setup");
        }
        if (cpData.getSelectedGlobalHeader() == null)
        {
          cpData.setSelectedGlobalHeader("");
        }
        if (cpData.getHelpTopic() == null)
        {
          cpData.setHelpTopic("");
        }
        // The defaults are set before storeData, so the stored model already carries them.
        cpData.storeData(request);
        cpData.setStdAlonePage(true);
        return ConfirmationPageUtils.getPageForward(request, cpData);
	}

	/**
	 * 
	 * @param locale
	 * @param msgId
	 * @param args
	 * @return the formatted message
	 */
	public static String getFormattedStr(Locale locale, String msgId, Object... args)
	{
	  // getString throws MissingResourceException for an unknown msgId.
	  ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), locale);
	  String descfmt = rsc.getString(msgId);
	  return MessageFormat.format(descfmt, args);
	}
	
  /**
   * 
   * @param pageInfo
   * @param msgId
   * @param args
   * @return the formatted message
   */
  public static String getFormattedStr(PageInfo pageInfo, String msgId, Object... args)
  {
    HttpServletRequest request = pageInfo.getServletRequest();
    Locale locale = request.getLocale();
    return getFormattedStr(locale, msgId, args);
  }
	
	/**
	 * Creates an inter-page message carrying a confirmation model.
	 * @param pageInfo
	 * @param msgId
	 * @param info
	 * @return InterPageMessage
	 */
	public static InterPageMessage createPageMsg(PageInfo pageInfo, String msgId, String info, List items) 
	{
		String msg = getRscString(pageInfo, msgId);
		ConfirmationModel cpData = new ConfirmationModel();
		cpData.setQuestionText(msg);
		cpData.setPostQuestionText(info);
		cpData.setItems(items);
		HttpServletRequest request = pageInfo.getServletRequest();
		cpData.storeData(request);
		InterPageMessage ipm = new InterPageMessage();
		ipm.setBody(cpData);
		return ipm;
	}
	
	  /**
	   * create confirmation message, and append it to url
	   */
	  static public String appendConfirmationMsg(PageInfo pageInfo ,String url, String msgId, String info, List items)
	  {
	        InterPageMessage ipm = createPageMsg(pageInfo, msgId, info, items);
	        HttpServletRequest request = pageInfo.getServletRequest();
	        MessageManager messageManager = MessageManager.getInstance(request);
	        return messageManager.appendToURL(url, ipm);
	  }

	/*
	 * Get the host target name for the current page.
	 */
	public static String getHostTargetName(PageInfo pageInfo, String dbName){
		return HostAdminUtils.getTargetHostName(pageInfo);
	}	
	
	/*
	 * Sort a set by using a comparator; items that compare equal are kept only once.
	 */
	public static <T extends Object> Set<T> sort(Set<T> set, final Comparator<? super T> comp)
	{
		// The TreeSet orders by comp and keeps only the first of any elements that compare as
		// equal. For example, sorting by name keeps one item per name. The LinkedHashSet keeps
		// that order in a new set, and the input is not changed.
		TreeSet<T> sortedSet = new TreeSet<T>(comp);
		sortedSet.addAll(set);
		LinkedHashSet<T> result = new LinkedHashSet<T>(sortedSet);
		return result;
	}
	
	public static <T extends Object> void sort(List<T> ol, Comparator<? super T> c) throws DiagException
	{
	  try
    {
      // Catching Throwable turns failures such as ClassCastException or a comparator breaking its
      // contract into a DATA_FORMAT DiagException.
      Collections.sort(ol, c);
    }
	  catch (Throwable t)
	  {
	      String msg = t.getMessage();
	      s_logger.error(msg,t);
	      throw new DiagException(DiagErrCode.DATA_FORMAT, t.toString());
    }
	}

  public static <T extends Object> void sort(T oa[], Comparator<? super T> c) throws DiagException
  {
    try
    {
      Arrays.sort(oa, c);
    }
    catch (Throwable t)
    {
        String msg = t.getMessage();
        s_logger.error(msg,t);
        throw new DiagException(DiagErrCode.DATA_FORMAT, t.toString());
    }
  }

}
