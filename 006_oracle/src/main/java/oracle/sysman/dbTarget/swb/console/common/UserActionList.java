/*
 * Filters a list of UserAction objects by result type and, optionally, by the recommended flag.
 * The actions kept are grouped per incident ID, in ascending ID order. The distinct action names
 * across all kept actions are collected in alphabetical order. The table view reads both
 * collections to lay out one row per incident and one slot per action name.
 */
package oracle.sysman.dbTarget.swb.console.common;

import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.UserAction;

import org.apache.log4j.Logger;

public class UserActionList
{
	/**
	 * Both collections stay null until setUserActions is given a non-null list.
	 */
	protected SortedMap<Long, UserActionItem> m_uaIncidents = null;
	protected Set<String> m_actionNames = null;

	public static class UserActionItem
	{
		private long m_incidentId;
		/**
		 * Keyed by action name, so a later action with the same name replaces the earlier one for
		 * this incident.
		 */
		private HashMap<String, UserAction> m_userActions;

		public UserActionItem(long incid)
		{
			m_incidentId = incid;
			m_userActions = new HashMap<String, UserAction>();
		}

		public void addUserAction(UserAction userAction) throws DiagException
		{
			m_userActions.put(userAction.getActionName(), userAction);
		}

		public UserAction get(String name)
		{
			return m_userActions.get(name);
		}
	}

	/**
	 * Values for resultType. Dumps keep result type 0, test cases keep 1, and all types keep both;
	 * any other value keeps nothing.
	 */
	public static final int VIEW_DUMPS = 0;
	public static final int VIEW_TESTCASES = 1;
	public static final int VIEW_ALL_TYPES = 2;

	public static final boolean VIEW_RECOMMENDED = true;
	public static final boolean VIEW_ALL = false;

	private static Logger s_logger = Logger.getLogger(UserActionList.class);

	public SortedMap<Long, UserActionItem> getUserActions()
	{
		return m_uaIncidents;
	}

	public Set<String> getUserActionNames()
	{
		return m_actionNames;
	}

	/**
	 * Returns false only for a null list, and the previous results are then left as they were.
	 * Otherwise it returns true even if nothing passes the filter. Example: (incident 5, "A", type
	 * 0, recommended) and (incident 3, "B", type 1, not recommended) with VIEW_ALL_TYPES and
	 * recommendedOnly set give {5: A} and the names {A}.
	 */
	public boolean setUserActions(List<UserAction> userActions, int resultType, boolean recommendedOnly) throws DiagException
	{
		if (userActions == null)
			return false;

		m_uaIncidents = null;
		TreeMap<String, UserAction> uamap = new TreeMap<String, UserAction>();
		m_uaIncidents = new TreeMap<Long, UserActionItem>();
		for (UserAction userAction : userActions)
		{
			Long incId = userAction.getIncidentID();
			String actionName = userAction.getActionName();

			boolean add = false;
			switch (resultType)
			{
			case VIEW_DUMPS:
				add = (userAction.getResultType() == 0);
				break;
			case VIEW_TESTCASES:
				add = (userAction.getResultType() == 1);
				break;
			case VIEW_ALL_TYPES:
				add = ((userAction.getResultType() == 0) || (userAction.getResultType() == 1));
				break;
			default:
				break;
			}
			if (recommendedOnly)
			{
				// The AND means recommendedOnly can only narrow the result-type choice, never
				// widen it.
				add &= userAction.isRecommended();
			}

			if (!add)
				continue;

			UserActionItem uai = m_uaIncidents.get(incId);
			if (uai == null)
			{
				uai = new UserActionItem(incId);
				m_uaIncidents.put(incId, uai);
			}
			uai.addUserAction(userAction);
			// Only the keys of this map are used, so which action is stored per name does not
			// matter.
			if (!uamap.containsKey(actionName))
			{
				uamap.put(actionName, userAction);
			}
		}
		// The key set of a TreeMap, so names iterate in sorted order.
		m_actionNames = uamap.keySet();

		return (m_uaIncidents != null);
	}
}
