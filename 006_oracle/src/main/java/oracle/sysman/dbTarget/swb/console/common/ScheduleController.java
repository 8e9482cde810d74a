/*
 * Handles the OK submission of a schedule dialog. The request parameter scheduleTypeSB selects the
 * path. For "later", the host user name and password are checked for presence, validated against
 * the target's host, and the start time is set on the view's Schedule bean and read back as a
 * Date. Other non-empty values skip those steps. Both paths end in handleSchedule, which
 * subclasses override to do the actual work. Two commands bound to the "later" and "immediately"
 * events switch the view's schedule type as the user toggles it, before OK is pressed.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.ParseException;
import java.util.Date;
import java.util.Map;

import oracle.sysman.dbTarget.swb.console.ICommand;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.creds.DBHostCredsBean;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public abstract class ScheduleController extends SwbDialogController
{
	private static Logger s_logger = Logger.getLogger(ScheduleController.class);

	/**
	 * Matches on the event name alone and ignores the path and page. The stored flag is inverted
	 * before it reaches the view: "later" is built with true and sets the type to "later", while
	 * "immediately" is built with false and sets it to "now".
	 */
	private class CmdScheduleType implements ICommand
	{
		private String m_ev;
		private boolean m_val;

		public CmdScheduleType(String ev, boolean val)
		{
			m_ev = ev;
			m_val = val;
		}

		public boolean match(String path, String event, PageInfo pageInfo)
		{
			return m_ev.equals(event);
		}

		public PageForward execute(PageInfo pageInfo) throws DiagException
		{
			ScheduleView view = (ScheduleView) getView(pageInfo);

			// Without a ScheduleView for this page there is nothing to toggle, so no forward is
			// returned and nothing changes.
			if (view == null)
			{
				return null;
			}

			view.setScheduleType(!m_val);

			return null;
		}
	}

	private static final String EV_SCHEDULE_LATER = "later";
	private static final String EV_SCHEDULE_IMMEDIATELY = "immediately";

	public ScheduleController(SwbUrlFactory.PageID pageId)
	{
		super(pageId);

		// Both commands share one class and differ only in the event they answer and the flag they
		// pass.
		addCommand(new CmdScheduleType(EV_SCHEDULE_LATER, true));
		addCommand(new CmdScheduleType(EV_SCHEDULE_IMMEDIATELY, false));
	}

	/**
	 * Hook for subclasses; the default does nothing and returns null. For a non-"later" type,
	 * schedule and both credential arguments arrive as null.
	 */
	protected PageForward handleSchedule(PageInfo pageInfo, boolean now, Date schedule, String host_username,
			String host_password) throws DiagException
	{
		return null;
	}

	public PageForward onOK(PageInfo pageInfo) throws DiagException
	{
		ScheduleView view = (ScheduleView) getView(pageInfo);

		if (view == null)
		{
			return null;
		}
		//
		// In the JDev UI, fetchData() must be called to update the view bean
		// from the page input parameters.
		//
		if (SwbUrlFactory.JDEV_UI)
		{
			// Outside the JDev UI the view is assumed to be current already, so it is only
			// refreshed from page input here.
			view.fetchData(pageInfo);
		}

		Map params = pageInfo.getQueryParams();

		String scheduleType = (String) params.get("scheduleTypeSB");
		// A missing or empty type falls through to the error branch at the end instead of being
		// treated as immediate.
		if ((scheduleType != null) && (scheduleType.length() != 0))
		{

			String host_username = null;
			String host_password = null;
			Date schedule = null;

			// One-element array so that setStart can report back through it; handleSchedule runs
			// only if the flag is still true afterwards.
			boolean[] result = new boolean[1];
			result[0] = true;

			// Only "later" reads credentials and a start time. Any other non-empty value,
			// "immediately" included, goes straight to handleSchedule with null date and
			// credentials.
			if (scheduleType.equals(EV_SCHEDULE_LATER))
			{
				host_username = (String) params.get("hostUserName");
				host_password = (String) params.get("hostSecretPassword");

				// Each empty credential stops with its own error message, and the host check below
				// is never reached.
				if (host_username == null || host_username.length() == 0)
				{
					view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_HOSTNAME", null, null);
					return null;
				}

				if (host_password == null || host_password.length() == 0)
				{
					view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_HOSTPASSWD", null, null);
					return null;
				}

				// First validate the credential against the host
				String target = SwbUrlFactory.getTargetName(pageInfo);
				String target_type = SwbUrlFactory.getTargetType(pageInfo);

				DBHostCredsBean dbHostCredsBean = new DBHostCredsBean(pageInfo, target, target_type);

				dbHostCredsBean.setUserName(host_username);
				dbHostCredsBean.setSecretPassword(host_password);

				// A non-empty return means validation failed; the text is turned into a resource
				// ID for the error message shown on the view.
				String error = dbHostCredsBean.validateCreds(pageInfo);

				if (error != null && error.length() > 0)
				{
					view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, SwbUtil.toRscID(error), null, null);

					return null;
				}

				Schedule scheduleBean = view.getScheduleBean();
				// The type is stored on the bean before setStart, so the start is set for a
				// "later" schedule.
				scheduleBean.setScheduleTypeStr(scheduleType);

				PageForward pg = scheduleBean.setStart(pageInfo, view, view.isFutureTime(), result);
				// A forward from setStart is returned as is, and handleSchedule is skipped.
				if (pg != null)
					return pg;

				try
				{
					schedule = view.getSchedule();
				}
				catch (ParseException e)
				{
					// If the start time cannot be parsed, it is only logged and the request ends
					// with no forward.
					s_logger.error(e);
					return null;
				}
			}

			// call derived class to actually handle this
			PageForward pg = null;
			if (result[0])
			{
				// The now flag is read from the view's bean, which the toggle commands and
				// setScheduleTypeStr above have set.
				pg = handleSchedule(pageInfo, view.isNow(), schedule, host_username, host_password);
			}
			return pg;
		}
		else
		{
			s_logger.error("empty parameter used (schedule type)");
			view.handleError(pageInfo, DiagErrCode.INVALID_PARAMETER, "ERRMSG_EMPTY_SCHEDULETYPE", null, null);
			return null;
		}
	}
}
