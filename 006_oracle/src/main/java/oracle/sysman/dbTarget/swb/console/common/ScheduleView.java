/*
 * Backs the schedule part of a page with one Schedule bean, which reset replaces. The controller
 * reads and writes the schedule type, start time and future-time flag through it. Before
 * rendering, prepareDataForRendering fills in the bean's instruction text and options. It also
 * builds a display string and sets the request attribute "ShowHostCred" to "true" only when the
 * schedule is not immediate.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.text.ParseException;
import java.util.Date;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class ScheduleView extends SwbTableViewBase
{
	private static final String SHOW_HOSTCRED_KEY = "ShowHostCred";

	private static Logger s_logger = Logger.getLogger(ScheduleView.class);

	protected Schedule m_scheduleBean;
	protected Date m_jobSchedule;
	private String m_scheduleStr;

	private boolean m_isFutureTime = false;

	public ScheduleView(SwbUrlFactory.PageID pageId, String viewId, String titleId)
	{
		super(pageId, viewId, titleId);

		// Creates the bean at construction, so every getter has one to use even before a page
		// request arrives.
		reset(null);
	}

	public void reset(PageInfo pageInfo)
	{
		// A fresh bean drops any schedule type or start time chosen before the reset.
		m_scheduleBean = new Schedule();
		super.reset(pageInfo);
	}

	public boolean isFutureTime()
	{
		return m_isFutureTime;
	}

	public void setIsFutureTime(boolean isFuture)
	{
		m_isFutureTime = isFuture;
	}

	public boolean isNow()
	{
		return m_scheduleBean.isNow();
	}

	public void setScheduleType(boolean isNow)
	{
		m_scheduleBean.setScheduleTypeStr(isNow ? "now" : "later");
	}

	/**
	 * Also keeps the parsed date in m_jobSchedule; a ParseException from the bean leaves the field
	 * unchanged.
	 */
	public Date getSchedule() throws ParseException
	{
		m_jobSchedule = m_scheduleBean.getStartTime();
		return m_jobSchedule;
	}

	/**
	 * Hook for subclasses. Null means no instruction, in which case an empty string is set on the
	 * bean.
	 */
	protected String getScheduleInfoID(PageInfo pageInfo)
	{
		return null;
	}

	public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
	{

		String infoId = getScheduleInfoID(pageInfo);
		String insStr = "";
		if (infoId != null)
		{
			insStr = SwbUtil.getRscString(pageInfo, infoId);
		}
		m_scheduleBean.setInstruction(insStr);
		m_scheduleBean.setOptions(pageInfo);

		// Cleared on every render. If parsing the start time fails below, it stays empty.
		m_scheduleStr = "";
		if (m_scheduleBean.isNow())
		{
			HttpServletRequest request = pageInfo.getServletRequest();
			ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
			m_scheduleStr = rsc.getString("PD_QPACKAGE_SCHEDULE_IMMEDIATELY");
		}
		else
		{
			try
			{
				Date schedule = getSchedule();
				m_scheduleStr = schedule.toString();
			}
			catch (ParseException e)
			{
				s_logger.error(e);
			}
		}
		HttpServletRequest request = pageInfo.getServletRequest();
		// The attribute is the text of the negated flag, so "false" for an immediate schedule and
		// "true" for a later one.
		request.setAttribute(SHOW_HOSTCRED_KEY, Boolean.toString(!m_scheduleBean.isNow()));

		super.prepareDataForRendering(pageInfo);
	}

	/**
	 * Returns the text built by the last prepareDataForRendering, not the Date itself.
	 */
	public String getJobSchedule()
	{
		return m_scheduleStr;
	}

	public Schedule getScheduleBean()
	{
		return m_scheduleBean;

	}
}
