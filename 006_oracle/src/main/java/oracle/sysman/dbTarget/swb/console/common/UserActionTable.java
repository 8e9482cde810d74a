/*
 * Renders one table row per incident from a provider's UserActionList. The table walks incidents
 * in ascending ID order and builds its columns once. When the provider reports package incidents,
 * it adds incident type and problem ID columns. Each row holds four parallel nested lists: action
 * label, status icon, go-to-task link and recommended text. These have one entry per known action
 * name that the incident actually has. An action's status indexes s_icons, and getIconKeys builds
 * a legend from the same array.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.SortedMap;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class UserActionTable extends SwbTableBean
{
	/**
	 * These keys name the row-map entries that getData fills in.
	 */
	public static final String COL_INCIDENT_ID = "IncidentID";
	public static final String COL_INCIDENT_LINK = "IncidentLink";
	public static final String COL_TYPE = "Type";
	public static final String COL_PID = "ProblemId";
	public static final String COL_PID_LINK = "ProblemLink";
	public static final String COL_ACTION = "Action";
	public static final String COL_STATUS_ICON = "StatusIcon";
	public static final String COL_ICONDESC = "IconDesc";
	public static final String COL_GOTOTASK_LINK = "GoToTaskLink";
	public static final String COL_GOTOTASK_ICON = "GoToTaskIcon";

	/**
	 * Keys of the nested per-action lists stored in each row.
	 */
	public static final String COL_ACTION_NAME = "ActionName";
	public static final String COL_ACTION_STATUS = "ActionStatus";
	public static final String COL_ACTION_TASK = "ActionTask";
	public static final String COL_RECOMMENDED = "Recommended";
	public static final String COL_RECOMMENDED_TEXT = "isRecommended";

	public static final String ICON_IMAGE = "IconImage";
	public static final String ICON_DESC = "IconDesc";

	public static final int MAX_COLUMNS = 10;

	private static Logger s_logger = Logger.getLogger(UserActionTable.class);

	/**
	 * Default answers are: no package incidents, not a main incident, and a problem ID of -1.
	 */
	public static abstract class UserActionProvider
	{
		public boolean usesPkgIncident()
		{
			return false;
		}

		public boolean isMainIncident(PageInfo pageInfo, long incidentId) throws DiagException
		{
			return false;
		}

		public long getProblemId(PageInfo pageInfo, long incidentId) throws DiagException
		{
			return -1;
		}

		public abstract UserActionList getUserActions();
	}

	/**
	 * Holds an image path relative to the servlet context, a long message ID used by the legend,
	 * and a short message ID used in table cells.
	 */
	private static class UAIcon
	{
		public String m_icon;
		public String m_msgID;
		public String m_shortMsgID;

		UAIcon(String icon, String msgid, String shortMsgID)
		{
			m_icon = icon;
			m_msgID = msgid;
			m_shortMsgID = shortMsgID;
		}
	}

	/**
	 * Indexed by action status, from 0 (incomplete) to 4 (failure). getData uses the status as the
	 * array index, and the legend follows this order.
	 */
	private static final UAIcon s_icons[] = new UAIcon[] {
			new UAIcon("images/unavailableind_status.gif", "USERACTION_INCOMPLETE", "USERACTION_INCOMPLETE_SHORT"),
			new UAIcon("images/database/schema/notstartedind_status.gif", "USERACTION_READY", "USERACTION_READY_SHORT"),
			new UAIcon("images/statuspending_active.gif", "USERACTION_STARTED", "USERACTION_STARTED_SHORT"),
			new UAIcon("images/completeind_status.gif", "USERACTION_SUCCESS", "USERACTION_SUCCESS_SHORT"),
			new UAIcon("cabo/images/error.gif", "USERACTION_FAILURE", "USERACTION_FAILURE_SHORT") };

	private String goToTaskEnabled = "images/database/spia/launchform_enabled.gif";
	private String goToTaskDisabled = "images/database/spia/launchform_disabled.gif";
	private UserActionProvider m_dataProvider;
	/**
	 * Set once the column descriptors exist, so that later prepareTable calls reuse them until
	 * reset clears the flag.
	 */
	private boolean m_initialized;

	public UserActionTable(String id, UserActionProvider provider)
	{
		super(id, null, COL_INCIDENT_ID);

		m_dataProvider = provider;
		m_initialized = false;

		useFrontendSort();
	}

	public void reset()
	{
		m_initialized = false;
		super.reset();
	}

	public void prepareTable(PageInfo pageInfo) throws DiagException
	{
		if (!m_initialized)
		{
			List<ColumnDesc> columnHeaders = new ArrayList<ColumnDesc>();
			// The incident, action, status and go-to-task columns are added every time. The type
			// and problem ID columns are added only for package incidents.
			ColumnDesc col = NumberColumn(-1, COL_INCIDENT_ID, "PD_COL_INCIDENT_ID");
			columnHeaders.add(col);

			if (m_dataProvider.usesPkgIncident())
			{
				col = TextColumn(-1, COL_TYPE, "PKG_INCTBL_COL_TYPE");
				columnHeaders.add(col);

				col = NumberColumn(-1, COL_PID, "PKG_INCTBL_COL_PID");
				columnHeaders.add(col);
			}

			col = TextColumn(-1, COL_ACTION, "JOBDETAIL_ACTIONTYPE");
			columnHeaders.add(col);

			col = IconButtonColumn(-1, COL_STATUS_ICON, "JOBDETAIL_STATUS");
			columnHeaders.add(col);

			col = IconButtonColumn(-1, COL_GOTOTASK_LINK, "JOBDETAIL_GOTOTASK");
			columnHeaders.add(col);

			setColumnDescs(columnHeaders);

			m_initialized = true;
		}
		super.prepareTable(pageInfo);
	}

	/**
	 * Counts incidents, not actions. A missing list or map counts as 0.
	 */
	public int getDataSize(PageInfo pageInfo, SwbTableBean tbl) throws DiagException
	{
		UserActionList userActions = m_dataProvider.getUserActions();

		if (userActions == null)
			return 0;
		SortedMap<Long, UserActionList.UserActionItem> data = userActions.getUserActions();
		return (data == null) ? 0 : data.size();
	}

	/**
	 * Skips the first startIdx incidents in ascending ID order and fills up to numRows rows.
	 * Example: with 5 incidents, startIdx 2 and numRows 2, the 3rd and 4th incidents land in slots
	 * 0 and 1. The loop stops when index reaches 4. If fewer incidents remain than numRows, the
	 * later slots stay null.
	 */
	public Map[] getData(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException
	{
		UserActionList userActions = m_dataProvider.getUserActions();
		if (userActions == null)
			return null;

		SortedMap<Long, UserActionList.UserActionItem> data = userActions.getUserActions();
		Set<String> actionNames = userActions.getUserActionNames();

		if ((data == null) || (actionNames == null))
			return null;

		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
		String mainIncidentType = rsc.getString("PKG_INCTBL_MAIN_INCIDENT");
		String corrIncidentType = rsc.getString("PKG_INCTBL_CORR_INCIDENT");

		ServletContext servletContext = pageInfo.getServletContext();
		// Prefix that turns the context-relative icon paths into page URLs.
		String contextUrl = EMServletUtil.getContextPath(servletContext) + "/";

		// Checked once per call and applied to every action that needs the database.
		boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);

		HashMap<String, String> params;
		Set<Long> incidents = data.keySet();
		Map tblArray[] = new HashMap[numRows];

		int index = 0;
		int column = 0;
		for (Long incId : incidents)
		{

			if (index < startIdx)
			{
				index++;
				continue;
			}

			UserActionList.UserActionItem item = data.get(incId);
			HashMap<String, Object> tmpData = new HashMap<String, Object>();

			try
			{
				tmpData.put(COL_INCIDENT_ID, incId.toString());
				// load column values
				String detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.INCIDENT_DETAIL, incId);
				tmpData.put(COL_INCIDENT_LINK, detailsUrl);

				if (m_dataProvider.usesPkgIncident())
				{
					try
					{
						// A DiagException here is only logged. The row keeps the incident columns
						// and the action lists built below.
						tmpData.put(COL_TYPE, (m_dataProvider.isMainIncident(pageInfo, incId.longValue()) ? mainIncidentType
								: corrIncidentType));
						long pid = m_dataProvider.getProblemId(pageInfo, incId);
						tmpData.put(COL_PID, Long.toString(pid));
						detailsUrl = SwbUrlFactory.getUrlID(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, Long.valueOf(pid));
						tmpData.put(COL_PID_LINK, detailsUrl);
					}
					catch (DiagException e)
					{
						s_logger.error(e);
					}
				}

				ListDataObjectList names = new ListDataObjectList();
				ListDataObjectList actionStatus = new ListDataObjectList();
				ListDataObjectList actionTask = new ListDataObjectList();
				ListDataObjectList recommended = new ListDataObjectList();
				Iterator<String> itr = null;

				if (actionNames != null)
				{
					// Every name known across all incidents is tried in alphabetical order, and
					// names this incident lacks are skipped. Within a row, the four lists
					// therefore stay aligned entry for entry.
					itr = actionNames.iterator();
				}

				if (itr != null)
				{
					while (itr.hasNext())
					{
						String actionName = itr.next();

						String icon = null;
						String desc = null;
						String url = null;

						if (actionName != null)
						{
							UserActionList.UserActionItem uai = data.get(incId);
							if (uai != null)
							{
								UserAction ua = uai.get(actionName);
								if (ua != null)
								{
									int status = ua.getStatus();

									// if action needs DB and target is not
									// UP,
									// force action status to be INCOMP
									if (ua.needDatabase())
									{
										if (!targetUp)
										{
											status = 0;
										}
									}

									// A status outside the table leaves the icon and description
									// null, and both cells then get empty strings.
									if (status < s_icons.length)
									{
										desc = rsc.getString(s_icons[status].m_shortMsgID);
										icon = s_icons[status].m_icon;
									}

									boolean isRecomm = ua.isRecommended();

									String action = null;
									// Status 2 (started) gets no link, so the disabled go-to-task
									// icon is shown. Any other status links to RUN_USER_ACTION
									// with the incident, invocation, action ID and a return URL to
									// the problem detail page.
									if (status != 2)
									{
										params = new HashMap<String, String>();
										params.put("incident", Long.toString(ua.getIncidentID()));
										params.put("invoke", Integer.toString(ua.getInvocationID()));
										params.put("id", ua.getActionName());
										params.put("returnurl",
												SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PROBLEM_DETAIL, null));

										url = SwbUrlFactory.getUrl(pageInfo.getServletRequest(), SwbUrlFactory.PageID.RUN_USER_ACTION, params);

										// For status 3 (success), event=confirm is also added to
										// the run link.
										if (status == 3)
										{
											params = new HashMap<String, String>();
											params.put("event", "confirm");
											url = SwbUrlFactory.appendParams(url, params);
										}
									}

									if (action != null)
									{
										HashMap<String, String> args = new HashMap<String, String>();
										args.put("action", action);
									}

									DictionaryData dictData = new DictionaryData();
									String actionDec = ua.getDescription();
									// The action's description is preferred as the label, and its
									// name is used if there is none.
									dictData.put(COL_ACTION, (actionDec == null) ? actionName : actionDec);
									names.addItem(dictData);

									dictData = new DictionaryData();
									dictData.put(COL_STATUS_ICON, (icon == null) ? "" : contextUrl + icon);
									dictData.put(COL_ICONDESC, (desc == null) ? "" : desc);
									actionStatus.addItem(dictData);

									dictData = new DictionaryData();
									if ((url == null) || (url.equals("")))
									{
										dictData.put(COL_GOTOTASK_ICON, contextUrl + goToTaskDisabled);
									}
									else
									{
										dictData.put(COL_GOTOTASK_ICON, contextUrl + goToTaskEnabled);
										dictData.put(COL_GOTOTASK_LINK, url);
									}
									actionTask.addItem(dictData);

									dictData = new DictionaryData();
									ResourceBundle sdkrsc = ResourceBundle.getBundle(SDKUIMsg.class.getName(), request.getLocale());
									String yesStr = sdkrsc.getString("YES");

									// A recommended action shows the localized "YES", and any
									// other action shows an empty string.
									dictData.put(COL_RECOMMENDED_TEXT, (isRecomm ? yesStr : ""));
									recommended.addItem(dictData);
								}
							}
						}
					}
				}

				tmpData.put(COL_ACTION_NAME, names);
				tmpData.put(COL_ACTION_STATUS, actionStatus);
				tmpData.put(COL_ACTION_TASK, actionTask);
				tmpData.put(COL_RECOMMENDED, recommended);
			}
			catch (DiagException e)
			{
				// A failure while building the row is logged, and the partly filled map is still
				// stored in the row.
				s_logger.error(e);
			}

			// Offsetting by startIdx puts the first returned row at slot 0.
			tblArray[index - startIdx] = tmpData;

			index++;
			// Stops once numRows rows have been filled after the skipped ones.
			if (index >= numRows + startIdx)
				break;
		}

		return tblArray;
	}

	/**
	 * Builds one legend entry per status icon, in s_icons order, using the long message rather
	 * than the short one shown in the table.
	 */
	public static ListDataObjectList getIconKeys(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());

		ServletContext servletContext = pageInfo.getServletContext();
		String contextUrl = EMServletUtil.getContextPath(servletContext) + "/";

		ListDataObjectList iconKeys = new ListDataObjectList();

		for (UAIcon icon : s_icons)
		{
			DictionaryData item = new DictionaryData();
			item.put(ICON_IMAGE, contextUrl + icon.m_icon);

			String desc = rsc.getString(icon.m_msgID);
			item.put(ICON_DESC, desc);

			iconKeys.addItem(item);
		}

		return iconKeys;
	}

}
