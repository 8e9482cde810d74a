package oracle.sysman.emo.util.rec;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Scope Object which holds all the scope information for backup/restore/recovery and
 * auxiliary classes for the in-scope and not in-scope Tablespace Items and Datafiles
 * Items for Backup and Recovery Wizards.
 */
public class ScopeObject implements RmanConstants {
	/** The logger. */
	private static final Category m_logger = Category.getInstance(ScopeObject.class);
	
	/** The list of all the RMan Datafile Items (from DB query). */
	private DatafileItem m_datafiles[];
	
	/** The list of all the available (not in-scope) Datafile Items. */
	private ArrayList m_availDatafiles;
	
	/** The list of all the selected (in-scope) Datafile Items. */
	private ArrayList m_selDatafiles;
	
	/** The string used to search or filter datafiles. */
	private String m_searchFilter ="";
	
	/** The list of all the RMan Tablespace Items (from DB query). */
	private TablespaceItem m_tablespaces[];
	
	/** The list of all the availble (not in-scope) Tablespace Items. */
	private ArrayList m_availTablespaces;
	
	/** The list of all the selected (in-scope) Tablespace Items. */
	private ArrayList m_selTablespaces;
	
	/** The list of all the tablespaces with online rollback segs. */
	private String[] rollbackTablespaces;
	
	/** The list of all the datafiles with online rollback segs. */
	private int[] rollbackDatafiles;

	/**
	 * Initializes Tablespace items with all the information used in RMAN commands.
	 * 
	 * Note: the following tablespaces are excluded here:
	 * 		- tablespaces lacking an entry in V$TABLESPACE
	 * 		- online locally-managed temporary tablespaces
	 *
	 * @param targetConnection Connection to the Database Global area
	 * @param dbStatus The status of the database: open, mount, nomount
	 * @param isDB901orHigher The target database is 9.0.1 or higher
	 */
	public void initializeTablespaces(EMConnection targetConnection, String dbStatus, boolean isDB901orHigher) {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ScopeObject.initializeTablespaces");
		}
		/* Query for Tablespaces */
		PreparedStatement stmt = null;
		Vector tsVector = new Vector();
		TablespaceItem item = null;
		ResultSet rs = null;
				
		try {
			// dbStatus is matched against "OPEN" exactly and case-sensitively. Any other value,
			// such as "MOUNTED", takes the v$tablespace-only branch, because dba_tablespaces is
			// read only when the database is open.
			if (dbStatus.equals("OPEN")) {
				if (isDB901orHigher) {
					/* Exclude locally-managed temporary tablespaces. */
					stmt = targetConnection.prepareStatement(
						"SELECT v.ts#, d.tablespace_name, " +
								"v.included_in_database_backup, " +
								"d.status, d.contents " +
						"FROM dba_tablespaces d, v$tablespace v " +
						"WHERE d.tablespace_name = v.name and " +
						"not (d.contents = 'TEMPORARY' " +
							"and d.extent_management = 'LOCAL')");
					rs = stmt.executeQuery();
					while (rs.next()) {
						item = new TablespaceItem();
						item.setTSNum(rs.getInt(1));
						item.setName(rs.getString(2));
						// An included_in_database_backup value of "NO" marks the tablespace as
						// excluded from whole-database backups. The older-version query below
						// never sets the excluded flag.
						item.setExcluded(rs.getString(3).equals("NO"));
						item.setStatus(rs.getString(4));
						item.setContents(rs.getString(5));
						tsVector.add(item);
					}
				} else {
					/* Exclude locally-managed temporary tablespaces. */
					stmt = targetConnection.prepareStatement(
						"SELECT v.ts#, d.tablespace_name, " +
								"d.status, d.contents " +
						"FROM dba_tablespaces d, v$tablespace v " +
						"WHERE d.tablespace_name = v.name and " +
							"not (d.contents = 'TEMPORARY' " +
							"and d.extent_management = 'LOCAL')");
					rs = stmt.executeQuery();
					while (rs.next()) {
						item = new TablespaceItem();
						item.setTSNum(rs.getInt(1));
						item.setName(rs.getString(2));
						item.setStatus(rs.getString(3));
						item.setContents(rs.getString(4));
						tsVector.add(item);
					}
				}
			} else {	// dbStatus != OPEN
				// the following query gets tablespaces with datafiles only
				if (isDB901orHigher) {
					// Tablespaces that own tempfiles are dropped here. This stands in for the
					// contents and extent_management test used when the database is open.
					stmt = targetConnection.prepareStatement(
						"SELECT ts#, name, " +
								"included_in_database_backup " +
						"FROM v$tablespace " +
							"WHERE ts# NOT IN (select ts# from v$tempfile)");
					rs = stmt.executeQuery();
					while (rs.next()) {
						item = new TablespaceItem();
						item.setTSNum(rs.getInt(1));
						item.setName(rs.getString(2));
						// status and contents are not queried here,
						// so just fill them in with empty strings
						item.setExcluded(rs.getString(3).equals("NO") ? true : false);
						item.setStatus("");
						item.setContents("");
						tsVector.add(item);
					}
				} else {
					stmt = targetConnection.prepareStatement(
						"SELECT ts#, name " +
						"FROM v$tablespace " +
						"WHERE ts# NOT IN (select ts# from v$tempfile)");
					rs = stmt.executeQuery();
					while (rs.next()) {
						item = new TablespaceItem();
						item.setTSNum(rs.getInt(1));
						item.setName(rs.getString(2));
						// status and contents are not queried here,
						// so just fill them in with empty strings
						item.setStatus("");
						item.setContents("");
						tsVector.add(item);
					}
				}
			}
			// The array is replaced as a whole, so selection, exclusion and recovery flags on
			// earlier items are lost. On SQLException the previous array, possibly null, is kept.
			m_tablespaces = new TablespaceItem[tsVector.size()];
			tsVector.copyInto(m_tablespaces);
			tsVector.removeAllElements();
		}
		catch (SQLException e) {
			m_logger.error("ScopeObject.initializeTablespaces() SQLException: "+ e);
			return;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
	}

	/**
	 * Initializes Datafile items with all the information used in RMAN commands.
	 *
	 * @param targetConnection Connection to the Database Global area
	 */
	public void initializeDatafiles(EMConnection targetConnection) {
		/* Query for Datafiles */
		PreparedStatement stmt = null;
		Vector dfVector = new Vector();
		DatafileItem item = null;
		ResultSet rs = null;
		String tmpStr = "";

		try {
			stmt = targetConnection.prepareStatement(
				"SELECT d.name, d.file#, d.ts#, " +
						"h.status, h.recover, h.error " +
				"FROM v$datafile d, v$datafile_header h " +
				"WHERE d.file# = h.file#");
			rs = stmt.executeQuery();
			while (rs.next()) {
				item = new DatafileItem();
				item.setName(rs.getString(1));
				item.setFileNum(rs.getInt(2));
				item.setTSNum(rs.getInt(3));
				item.setStatus(rs.getString(4));
				item.setNeedRecovery(rs.getString(5));
				// Other methods treat any error value other than the empty string as a datafile
				// problem, so only a non-null column value is copied.
				tmpStr = rs.getString(6);
				if (tmpStr != null)
					item.setError(tmpStr);
				// Starts empty; isBlockIdSpecified reports true only once a non-empty value is
				// set.
				item.setBlockNums("");
				dfVector.add(item);
			}

			m_datafiles = new DatafileItem[dfVector.size()];
			dfVector.copyInto(m_datafiles);
			dfVector.removeAllElements();
		}
		catch (SQLException e) {
			m_logger.error("ScopeObject.initializeDatafiles() SQLException: "+ e);
			return;
		} finally {
			JDBCUtil.close(stmt, rs);
		}
	}

	/** Returns the string used to search or filter datafiles. */
	public String getSearchFilter() {
		return m_searchFilter;
	}
	
	/** Sets the string used to search or filter datafiles. */
	public void setSearchFilter(String filter) {
		m_searchFilter = filter;
	}

	/** Resets the string used to search or filter datafiles. */
	public void clearSearchFilter() {
		setSearchFilter("");
	}

	/** Returns the list of Tablespace items forming all Restore Scope. */
	public TablespaceItem[] getTablespaces() {
		return m_tablespaces;
	}
	
	/** 
	 * Returns the list of tablespaces which have any online rollback segments.
	 *
	 * @param targetConnection Connection to the Database Global area
	 */
	private String[] getTablespacesWithRollbackSegs(EMConnection targetConnection) {
		// The list is cached for the life of this object, so later changes to rollback segments
		// are not seen. A failed query leaves the field null, so the next call queries again.
		if (rollbackTablespaces != null) {
			return rollbackTablespaces;
		}

		PreparedStatement stmt = null;
		Vector tsVector = new Vector();
		ResultSet rs = null;
		String tsName = null;

		try {
			stmt = targetConnection.prepareStatement(
				"SELECT unique(tablespace_name) FROM dba_rollback_segs " +
					"WHERE status = 'ONLINE'");
			rs = stmt.executeQuery();
			while (rs.next()) {
				tsName = rs.getString(1);
				tsVector.add(tsName);
			}

			rollbackTablespaces = new String[tsVector.size()];
			tsVector.copyInto(rollbackTablespaces);
			tsVector.removeAllElements();
		}
		catch (SQLException e) {
			m_logger.error("ScopeObject.getTablespacesWithRollbackSegs() SQLException: "+ e);
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return rollbackTablespaces;
	}

	/** 
	 * Returns the list of Tablespace Items forming In Scope tablespaces for 
	 * the Restore Wizard.
	 *
	 * @param type The type of In-Scope query
	 * @param targetConnection Connection to the Database Global area
	 * @param skipSYSAUX Whether to skip the SYSAUX tablespace during online recovery
	 * @param dbStatus The status of the database: open, mount, nomount
	 * @return The list of In Scope Tablespace Items
	 */
	public ArrayList getSelectedTablespaces(String type,
			EMConnection targetConnection,
			boolean skipSYSAUX,
			String dbStatus) {
		/* 
		 * Getting In Scope tablespace list
		 */
		try {
			// The lists are cleared rather than replaced, so lists returned by earlier calls
			// change too. getExcludedTablespaces refills these same two lists, and whichever
			// method ran last decides their contents.
			if (m_selTablespaces == null) {
				m_availTablespaces = new ArrayList();
				m_selTablespaces = new ArrayList();
			} else {
				m_availTablespaces.clear();
				m_selTablespaces.clear();
			}
			clearSearchFilter();

			// A tablespace is flagged as needing recovery when any of its datafiles has recover =
			// "YES" or a non-empty error. The flag is only ever set to true here, never cleared.
			if (m_datafiles != null)
				for (int i = 0; i < m_datafiles.length; i++) {
					if ("YES".equals(m_datafiles[i].getNeedRecovery()) ||
							!"".equals(m_datafiles[i].getError())) {
						if (m_tablespaces != null) {
							for (int j = 0; j < m_tablespaces.length; j++) {
								if (m_tablespaces[j].getTSNum() ==
										m_datafiles[i].getTSNum()) {
									m_tablespaces[j].setNeedRecovery(true);
									// Ends the inner loop after the first matching tablespace
									// number.
									j = m_tablespaces.length;
								}
							}
						}
					}
				}
				
			boolean isUndo = false;
			// Online recovery means type "Recovery" or "tspitr" while the database is OPEN. Only
			// then are SYSAUX and undo tablespaces left out.
			boolean isOnlineRecovery = (type.equals("Recovery") ||
									type.equals("tspitr")) &&
									dbStatus.equals("OPEN");
			for (int i = 0; i < m_tablespaces.length; i++) {
				if (isOnlineRecovery) {
					if (skipSYSAUX &&
							"SYSAUX".equals(m_tablespaces[i].getName())) {
						continue;
					}
					// skip undo tablespaces (with online rollback segs)
					// (ts list retrieved from getTablespacesWithRollbackSegs())
					isUndo = false;
					rollbackTablespaces = getTablespacesWithRollbackSegs(targetConnection);
					for (int j = 0; j < rollbackTablespaces.length; j++) {
						if (m_tablespaces[i].getName().equals(rollbackTablespaces[j])) {
							isUndo = true;
							break;
						}
					}
					// Skipped tablespaces go into neither the selected nor the available list, so
					// the user cannot pick them.
					if (isUndo) {
						continue;
					}
				}
				// The preselection stays on the item, so a later call still counts it as selected
				// unless setTablespaceItemSelection clears it.
				if (type.equals("Recovery") && m_tablespaces[i].getNeedRecovery()) {
					m_tablespaces[i].setSelected(true);
				}
				if (m_tablespaces[i].getSelected()) {
					m_selTablespaces.add(m_tablespaces[i]);
				} else {
					m_availTablespaces.add(m_tablespaces[i]);
				}
			}
		}
		catch (Exception e) {
			m_logger.error("Exception: ScopeObject.getSelectedTablespaces(): " + e);
			throw new IllegalStateException("ScopeObject.getSelectedTablespaces(): " + e, e);
		}
		return m_selTablespaces;
	}

	/**
	 * Returns the list of Tablespace Items forming not in-scope tablespaces for 
	 * the Restore Wizard, filtered by the current search filter.
	 *
	 * @return The list of not in-scope tablespace items
	 */
	public ArrayList getAvailableTablespaces() {
		// Matching is a case-insensitive substring test on the name. With filter "us", both
		// "USERS" and "SYSAUX" match.
		String cleanedFilter = RecUtils.getCleanedSearchFilter(getSearchFilter()).toUpperCase();
		boolean needFilter = cleanedFilter.length() > 0;
		
		if (needFilter) {
			// Display only those that match the filter
			ArrayList filteredTablespaces = new ArrayList();
			for (int i = 0; i < m_availTablespaces.size(); i++) {
				if (((TablespaceItem)m_availTablespaces.get(i)).getName().toUpperCase().indexOf(cleanedFilter) != -1) {
					filteredTablespaces.add(m_availTablespaces.get(i));
				}
			}
			return filteredTablespaces;
		} else {
			// Display all
			return m_availTablespaces;
		}
	}

	/**
	 * Sets the selection state of the provided Tablespace Item in In Scope tables.
	 *
	 * @param item The item to set
	 * @param selected Wether the item is selected in the table
	 */
	public void setTablespaceItemSelection(TablespaceItem item, boolean selected) {
		for (int i = 0; i < m_tablespaces.length; i++) {
			// Matching is by tablespace number, and only the first match is changed.
			if (m_tablespaces[i].getTSNum() == item.getTSNum()) {
				m_tablespaces[i].setSelected(selected);
				break;
			}
		}
	}

	/** 
	 * Returns the list of Tablespace Items forming the excluded tablespaces.
	 *
	 * @param dbStatus The status of the database: open, mount, nomount
	 * @return The list of excluded Tablespace Items
	 */
	public ArrayList getExcludedTablespaces(String dbStatus) {
		try {
			if (m_selTablespaces == null) {
				m_availTablespaces = new ArrayList();
				m_selTablespaces = new ArrayList();
			} else {
				m_availTablespaces.clear();
				m_selTablespaces.clear();
			}

			for (int i = 0; i < m_tablespaces.length; i++) {

				// With the database open, SYSTEM (ts# 0) and UNDO tablespaces are hidden. When it
				// is not open, contents is "", so only the ts# 0 test could apply, and it is
				// skipped; every tablespace is listed.
				if (dbStatus.equals("OPEN") &&
						(m_tablespaces[i].getTSNum() == 0 ||
						m_tablespaces[i].getContents().equals("UNDO"))) {
					// system and undo tablespaces are not returned from here
					continue;
				}

				// The "selected" list here holds the excluded tablespaces, not the in-scope ones.
				if (m_tablespaces[i].getExcluded()) {
					m_selTablespaces.add(m_tablespaces[i]);
				} else {
					m_availTablespaces.add(m_tablespaces[i]);
				}
			}
			if (m_logger.isDebugEnabled()) {
				m_logger.debug("ScopeObject.reset m_selTablespaces and " +
						"m_availTablespaces from m_tablespaces:");
			}
		} catch (Exception e) {
			m_logger.error("Exception: ScopeObject.getExcludedTablespaces(): " + e);
			throw new IllegalStateException("ScopeObject.getExcludedTablespaces(): " + e, e);
		}
		return m_selTablespaces;
	}
	
	/**
	 * Builds a comma-separated list of excluded tablespaces.
	 */
	public String getExcludedTablespaces() {
		// For example, if USERS and TOOLS are excluded, the result is "USERS, TOOLS". If none are
		// excluded, it is "".
		String excludedTS = "";
		for (int i = 0; i < m_tablespaces.length; i++) {
			if (m_tablespaces[i].getExcluded()) {
				if (excludedTS.length() > 0) {
					excludedTS += ", " + m_tablespaces[i].getName();
				} else {
					excludedTS = m_tablespaces[i].getName();
				}
			}
		}
		return excludedTS;
	}

	/**
	 * Sets the exclusion state of the provided Tablespace Item in tables.
	 *
	 * @param item The item to set
	 * @param excluded Whether the item is excluded from backup scope
	 */
	public void setTablespaceItemExclusion(TablespaceItem item, boolean excluded) {
		for (int i = 0; i < m_tablespaces.length; i++) {
			// Unlike the selection setter, every item with a matching number is updated.
			if (m_tablespaces[i].getTSNum() == item.getTSNum())
				m_tablespaces[i].setExcluded(excluded);
		}
	}
	
	/**
	 * Determines whether the given tablespace number represents the SYSAUX
	 * tablespace.
	 * @param tsNum the tablespace number
	 */
	private boolean isSYSAUX(int tsNum) {
		getTablespaces();
		for (int i = 0; i < m_tablespaces.length; i++) {
			if (m_tablespaces[i].getTSNum() == tsNum) {
				// A number not found among the tablespaces gives false, so the datafile is kept.
				return "SYSAUX".equals(m_tablespaces[i].getName());
			}
		}
		return false;
	}

	/** 
	 * Finds the Tablespace Item with the given name.
	 *
	 * @param name The tablespace name for which to search
	 * @return item The item if found, else null
	 */
	public TablespaceItem findTablespace(String name) {
		if (m_tablespaces == null) {
			m_logger.error("ScopeObject.m_tablespaces null");
			return null;
		}

		for (int i = 0; i < m_tablespaces.length; i++) {
			if (m_tablespaces[i].getName().equals(name))
				return m_tablespaces[i];
		}
		return null;
	}

	/** 
	 * Prints In Scope database tablespaces for debug.
	 * 
	 * @param id The Job ID for debug purposes
	 */
	public void printTablespacesForDebug(int id) {
		StringBuffer buf = new StringBuffer("ScopeObject: id=");
		buf.append(id);
		buf.append(" - ");

		if (m_tablespaces == null) {
			m_logger.debug("ScopeObject.m_tablespaces is null");
			return;
		}
		
		for (int i = 0; i < m_tablespaces.length; i++) {
			buf.append(m_tablespaces[i].getName());
			buf.append("(");
			buf.append(m_tablespaces[i].getExcluded());
			buf.append("), ");
		}
		// Produces output such as "ScopeObjectScopeObject: id=7 - SYSTEM(false), USERS(true), ".
		m_logger.debug("ScopeObject" + buf.toString());
	}

	/** 
	 * Returns whether or not any database tablespace has DBAs
	 * specified for the restore.
	 */
	public boolean isDbaSpecified() {
		for (int i = 0; i < m_tablespaces.length; i++) {
			if (m_tablespaces[i].getDBAs().length() > 0)
				return true;
		}
		return false;
	}

	/** 
	 * Set the m_currentConfig's excludedTSList based on tablespaces in
	 * scope data structure.
	 *
	 * @param currentConfig The current backup config
	 * @param isDB901orHigher Whether the target database version is at least 9.0.1
	 */
	public void resetExcludedTSList(BackupConfig currentConfig, boolean isDB901orHigher) {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ScopeObject updating m_currentConfig " +
					"m_excludedTSList with m_tablespaces");
		}
		// Before 9.0.1 the config's list is left exactly as it was.
		if (isDB901orHigher) {
			currentConfig.setExcludedTSList("");
		
			for (int i = 0; i < m_tablespaces.length; i++) {
				if (m_tablespaces[i].getExcluded()) {
					// Builds the same ", "-separated form as getExcludedTablespaces(), for example
					// "USERS, TOOLS". resetExcludedInTablespaces can split this form back into
					// names.
					if (currentConfig.getExcludedTSList().length() > 0) {
						currentConfig.setExcludedTSList(
							currentConfig.getExcludedTSList() + ", " + m_tablespaces[i].getName());
					} else {
						currentConfig.setExcludedTSList(
							currentConfig.getExcludedTSList() + m_tablespaces[i].getName()) ;
					}
				}
			}
		}
	}

	/** 
	 * Set the existing data structure excluded values based on the backup config's 
	 * excludedTSList.
	 *
	 * @param backupConfig The backup config holding the excluded tablespace list
	 * @param isDB901orHigher Whether the target database version is at least 9.0.1
	 */
	public void resetExcludedInTablespaces(BackupConfig backupConfig, boolean isDB901orHigher) {
		if (m_logger.isDebugEnabled()) {
			m_logger.debug("ScopeObject updating m_tablespaces.excluded with " +
					"input config.excludedTSList:" + backupConfig.getExcludedTSList());
		}

		if (isDB901orHigher) {
			// Every flag is cleared first, so a null or empty list leaves nothing excluded.
			for (int i = 0; i < m_tablespaces.length; i++) {
				m_tablespaces[i].setExcluded(false);
			}

			if (backupConfig.getExcludedTSList() == null ||
					backupConfig.getExcludedTSList().length() == 0) {
				return;
			}

			// Commas and spaces are both delimiters, so "USERS, TOOLS" gives "USERS" and "TOOLS".
			// Names are then compared case-sensitively, and names not found are ignored.
			StringTokenizer st = new StringTokenizer(
				backupConfig.getExcludedTSList(), ", ");

			while (st.hasMoreTokens()) {
				String excludedTSName = st.nextToken();
				for (int i = 0; i < m_tablespaces.length; i++) {
					if (m_tablespaces[i].getName().equals(excludedTSName)) {
						m_tablespaces[i].setExcluded(true);
					}
				}
			}
		}
	}


	/** 
	 * Backup Script only has a list of tablespaces names, not items themselves.
 	 * Fill in the data structure items that match the list of names
	 *
	 * @param listOfTablespaces List of in-scope tablespace names
	 */
	public void setTablespacesToBackup(ArrayList listOfTablespaces) {
		Vector tsVector = new Vector();
		// A null or empty list leaves the current tablespaces as they are.
		if (listOfTablespaces != null && !listOfTablespaces.isEmpty()) {
		  for (int i = 0; i < listOfTablespaces.size(); i++) {
			  // These items carry only a name and the selected flag, and no tablespace number from
			  // the database.
			  TablespaceItem tablespaceItem = new TablespaceItem();
			  String tablespaceName = (String)listOfTablespaces.get(i);
			  tablespaceItem.setName(tablespaceName);
			  // everything is selected here
			  tablespaceItem.setSelected(true);
			  tsVector.add(tablespaceItem);
      }
		  // Replaces any items loaded from the database.
		  m_tablespaces = new TablespaceItem[tsVector.size()];
		  tsVector.copyInto(m_tablespaces);
		  tsVector.removeAllElements();
		}
	}

	/** 
	 * Restore Script only has a list of tablespaces names, not items themselves.
	 * Fill in the data structure items that match the list of names.
	 *
	 * @param listOfTablespaces List of in-scope tablespace names
	 */
	public void setTablespacesToRestore(ArrayList listOfTablespaces) {
		Vector tsVector = new Vector();
		if (listOfTablespaces != null && !listOfTablespaces.isEmpty()) {
		  // Matching is by exact name. Unmatched names are ignored, and items already selected
		  // stay selected.
		  for (int i = 0; i < listOfTablespaces.size(); i++) {
			  // instead of creating a new tablespace item, find the one it matches
			  // and set it as selected
			  String tablespaceName = (String)listOfTablespaces.get(i);
			  if (m_tablespaces != null) {
				for (int j = 0; j < m_tablespaces.length; j++) {
					if (m_tablespaces[j].getName().equals(tablespaceName)) {
						// found the one
						m_tablespaces[j].setSelected(true);
						break;
					}
				}
			  }
		  }
		}
	}

	/** Returns the list of Datafile Items forming All datafiles. */
	public DatafileItem[] getDatafiles() {
		return m_datafiles;
	}
	
	/** Returns the list of datafiles with online rollback segments. */
	private int[] getDatafilesWithRollbackSegs(EMConnection targetConnection) {
		// Cached like the rollback tablespace list, and retried after a failed query.
		if (rollbackDatafiles != null) {
			return rollbackDatafiles;
		}

		PreparedStatement stmt = null;		
		Vector dfVector = new Vector();
		ResultSet rs = null;
		
		try {
			stmt = targetConnection.prepareStatement(
				"SELECT unique(file_id) FROM dba_rollback_segs " +
					"WHERE status = 'ONLINE'");
			rs = stmt.executeQuery();
			while (rs.next()) {
				dfVector.add(new Integer(rs.getInt(1)));
			}

			rollbackDatafiles = new int[dfVector.size()];
			for (int i = 0; i < dfVector.size(); i++)
				rollbackDatafiles[i] = ((Integer) dfVector.elementAt(i)).intValue();
			dfVector.removeAllElements();
		}
		catch (SQLException e) {
			m_logger.error("ScopeObject.getDatafilesWithRollbackSegs() SQLException: "+ e);
		} finally {
			JDBCUtil.close(stmt, rs);
		}
		return rollbackDatafiles;
	}

	/** 
	 * Returns the list of selected (in-scope) Datafile Items for the Restore Wizard.
	 * Trims out datafiles which appear in the rollbackDatafiles list.
	 *
	 * @param targetConnection Connection to the Database Global area
	 * @param type The type of In-Scope query
	 * @param init Whether the In-Scope Objects are to be initialized for the query
	 * @param skipSYSAUX Whether to skip datafiles of the SYSAUX tablespace during online recovery
	 * @param dbStatus The status of the database: open, mount, nomount
	 * @return The list of In Scope Datafile Items
	 */
	public ArrayList getSelectedDatafiles(EMConnection targetConnection,
			String type,
			boolean init,
			boolean skipSYSAUX,
			String dbStatus) {

		// Here we will get the list of datafiles which go into 
		// m_availDatafiles and m_selDatafiles.
		try {
			if (m_selDatafiles == null) {
				m_availDatafiles = new ArrayList();
				m_selDatafiles = new ArrayList();
			} else {
				m_availDatafiles.clear();
				m_selDatafiles.clear();
			}
			clearSearchFilter();

			boolean isUndo = false;
			// The datafile wizard uses the types "restore_recover" and "recover_only", which
			// differ from the tablespace types.
			boolean isOnlineRecovery = (type.equals("restore_recover") ||
									type.equals("recover_only")) &&
									dbStatus.equals("OPEN");
			for (int i = 0; i < m_datafiles.length; i++) {
				if (isOnlineRecovery) {
					// The SYSAUX test looks up the tablespaces array, so the tablespaces must
					// already be loaded for SYSAUX datafiles to be skipped.
					if (skipSYSAUX && isSYSAUX(m_datafiles[i].getTSNum())) {
						continue;
					}
					// skip datafiles for undo segments going online
					// (df list retrieved from getDatafilesWithRollbackSegs())
					isUndo = false;
					rollbackDatafiles = getDatafilesWithRollbackSegs(targetConnection);
					for (int j = 0; j < rollbackDatafiles.length; j++) {
						if (rollbackDatafiles[j] == m_datafiles[i].getFileNum()) {
							isUndo = true;
							break;
						}
					}
					if (isUndo) {
						continue;
					}
				}
				// preselect datafiles needing recovery or having errors when initializing
				if (init) {
					if (type.equals("recover_only") &&
							"YES".equals(m_datafiles[i].getNeedRecovery())) {
						m_datafiles[i].setSelected(true);
					} else if (type.equals("restore_recover") &&
							!"".equals(m_datafiles[i].getError())) {
						m_datafiles[i].setSelected(true);
					}
				}

				if (m_datafiles[i].getSelected()) {
					m_selDatafiles.add(m_datafiles[i]);
				} else {
					m_availDatafiles.add(m_datafiles[i]);
				}
			}
		}
		catch(Exception e) {
			m_logger.error("Exception: ScopeObject.getSelectedDatafiles(): " + e);
			throw new IllegalStateException("ScopeObject.getSelectedDatafiles(): " + e, e);
		}
		
		return m_selDatafiles;
	}

	/**
	 * Returns the list of Datafile Items forming not in-scope Datafiles for 
	 * the Restore Wizard, filtered by the current search filter.
	 *
	 * @return The list of not in-scope datafile items
	 */
	public ArrayList getAvailableDatafiles() {
		// Unlike the tablespace filter, this substring match is case-sensitive on the full file
		// name.
		String cleanedFilter = RecUtils.getCleanedSearchFilter(getSearchFilter());
		boolean needFilter = cleanedFilter.length() > 0;
		
		if (needFilter) {
			// Display only those that match the filter
			ArrayList filteredDatafiles = new ArrayList();
			for (int i = 0; i < m_availDatafiles.size(); i++) {
				if (((DatafileItem)m_availDatafiles.get(i)).getName().indexOf(cleanedFilter) != -1) {
					filteredDatafiles.add(m_availDatafiles.get(i));
				}
			}
			return filteredDatafiles;
		} else {
			// Display all
			return m_availDatafiles;
		}
	}

	/** 
	 * Sets the selection state of the provided In Scope Datafile Item.
	 *
	 * @param item The item to set
	 * @param selected Wether the item is selected in the table
	 */
	public void setDatafileItemSelection(DatafileItem item, boolean selected) {
		for (int i = 0; i < m_datafiles.length; i++) {
			// Matching is by file number, and only the first match is changed.
			if (m_datafiles[i].getFileNum() == item.getFileNum()) {
				m_datafiles[i].setSelected(selected);
				break;
			}
		}
	}

	/** 
	 * Returns whether or not the database datafiles have BLock Numbers 
	 * specified for the restore.
	 */
	public boolean isBlockIdSpecified() {
		for (int i = 0; i < m_datafiles.length; i++) {
			if (m_datafiles[i].getBlockNums().length() > 0)
				return true;
		}
		return false;
	}
}
