/*
 * Holds one server group's settings as plain strings, with parent groups and members kept
 * comma-separated, and exposes them through public fields and accessors. It also builds a row of
 * links to the parent groups' view pages and serves values to a table by column index.
 * setTargetName and setTargetType must be called before getParentGroupWithLinks, because their
 * values go into every link.
 */
package oracle.sysman.has.serverGroups;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.cabo.ui.UIConstants;
import oracle.cabo.ui.UINode;
import oracle.cabo.ui.beans.layout.FlowLayoutBean;
import oracle.cabo.ui.beans.layout.SpacerBean;
import oracle.cabo.ui.beans.nav.LinkBean;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.has.util.HASUtil;

/**
 * Struct class describing a server group in a HAS system.
 */
public class ServerGroup {
	public String name;
	public String minSize;
	public String maxSize;
	public String importance;
	public String parentGroups;
	public String members;
	public String overlappingGroups;
	public String exclusiveGroups;

	/**
	 * These become the target and type URL parameters of each parent-group link; a null value
	 * makes Hashtable.put throw NullPointerException as soon as there is at least one parent
	 * group.
	 */
	private String m_targetName;
	private String m_targetType;
	
	public void setTargetName(String target) {
		m_targetName = target;
	}
	public void setTargetType(String type) {
		m_targetType = type;
	}
	
	public String getExclusiveGroups() {
		return exclusiveGroups;
	}
	public void setExclusiveGroups(String newExclusiveGroups) {
		exclusiveGroups = newExclusiveGroups;
	}
	public String getOverlappingGroups() {
		return overlappingGroups;
	}
	public void setOverlappingGroups(String newOverlappingGroups) {
		overlappingGroups = newOverlappingGroups;
	}
	public String getMembers() {
		return members;
	}
	public void setMembers(String newMembers) {
		members = newMembers;
	}
	public String getParentGroups() {
		return parentGroups;
	}
	/**
	 * Returns an empty layout when HASUtil.isProperString rejects parentGroups; otherwise each
	 * token becomes a link followed by the one shared spacer, so "a,b" yields link a, spacer, link
	 * b, spacer.
	 */
	public UINode getParentGroupWithLinks() {
		FlowLayoutBean flb = new FlowLayoutBean();
		if(!HASUtil.isProperString(parentGroups)) {
			return flb;
		}
		
		SpacerBean sb = new SpacerBean();
		// StringTokenizer skips empty tokens and does not trim, so "a,,b" gives two links and "a,
		// b" gives one whose text and sgName are " b".
		StringTokenizer st = new StringTokenizer(parentGroups, ",");
		sb.setAttributeValue(UIConstants.WIDTH_ATTR, "10");
		
		while(st.hasMoreTokens()) {
			LinkBean lb = new LinkBean();
			String sgName = st.nextToken();
			lb.setText(sgName);
			Hashtable params = new Hashtable();
			params.put("target", m_targetName);
			params.put("type", m_targetType);
			params.put("event", "viewSG");
			params.put("sgName", sgName);
			String url = URLUtil.getURL("/em/console/has/serverGroups", params, null, true);
			lb.setDestination(url);
			flb.addIndexedChild(lb);
			flb.addIndexedChild(sb);
		}
	
		return flb;
	}
	public void setParentGroups(String newParentGroups) {
		parentGroups = newParentGroups;
	}
	public String getImportance() {
		return importance;
	}
	public void setImportance(String newImportance) {
		importance = newImportance;
	}
	public String getMaxSize() {
		return maxSize;
	}
	public void setMaxSize(String newMaxSize) {
		maxSize = newMaxSize;
	}
	public String getMinSize() {
		return minSize;
	}
	public void setMinSize(String newMinSize) {
		minSize = newMinSize;
	}
	public String getName() {
		return name;
	}
	public void setName(String newName) {
		name = newName;
	}
	/* DATA FROM COLUMNS *
	 *      Name        *
	 *      Min         *
	 *      Max         *
	 *      Importance  */
	public String getDataAtColumn(int columnIndex) {
		// Columns 0 to 3 map to name, minSize, maxSize and importance; any other index, such as 4
		// or -1, returns an empty string rather than null.
		switch(columnIndex) {
		case 0:
			return name;
		case 1:
			return minSize;
		case 2:
			return maxSize;
		case 3:
			return importance;
		default:
			return "";
		}
	}
}
