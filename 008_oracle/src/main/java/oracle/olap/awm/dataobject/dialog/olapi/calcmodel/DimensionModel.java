/*
 * Keeps a session-private working copy of a dimension's member equations in a global temporary
 * table, and writes edited equations back into a dimension calculation model through the OLAP API.
 * The table is created in the analytic workspace owner's schema. It holds one row per member: view
 * columns plus Equation, Equation_Backup and Modified. The constructor must run createCacheTable,
 * cacheMembers and setModel in that order, because getColumns discovers the key and hierarchy
 * column names while the table is being built. Edits go through setEquation, which stores the text
 * and sets Modified to 1. saveModel turns flagged rows into model assignments, commits through
 * commitOLAPI, then copies Equation into Equation_Backup.
 */
package oracle.olap.awm.dataobject.dialog.olapi.calcmodel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import oracle.olap.awm.util.Logger;
import oracle.olap.awm.util.MiscUtils;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.metadata.BaseMetadataObject;
import oracle.olapi.metadata.InvalidMetadataException;
import oracle.olapi.metadata.InvalidMetadataObjectInfo;
import oracle.olapi.metadata.deployment.AW;
import oracle.olapi.metadata.mdm.MdmAssignment;
import oracle.olapi.metadata.mdm.MdmBaseMeasure;
import oracle.olapi.metadata.mdm.MdmCube;
import oracle.olapi.metadata.mdm.MdmCustomMember;
import oracle.olapi.metadata.mdm.MdmDimensionCalculationModel;
import oracle.olapi.metadata.mdm.MdmHierarchy;
import oracle.olapi.metadata.mdm.MdmMeasure;
import oracle.olapi.metadata.mdm.MdmMetadataProvider;
import oracle.olapi.metadata.mdm.MdmPrimaryDimension;
import oracle.olapi.metadata.mdm.MdmRootSchema;
import oracle.olapi.syntax.AggregationCommand;
import oracle.olapi.syntax.ConsistentSolveCommand;
import oracle.olapi.syntax.ConsistentSolveSpecification;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.ModelCommand;
import oracle.olapi.syntax.SyntaxException;
import oracle.olapi.syntax.SyntaxObject;
import oracle.olapi.transaction.CommitException;
import oracle.olapi.transaction.CommitWarningsException;
import oracle.sql.CLOB;

/**
 * Caches the member equations of a dimension calculation model in a global
 * temporary table and saves the edited equations back to the model.
 */
public class DimensionModel {

	// Table to cache the equation information
	String m_owner;

	/**
	 * Null until createCacheTable picks the first free name of the form prefix, counter,
	 * _MODEL_EQUATIONS; every cache statement concatenates it after m_owner.
	 */
	String m_tableName;

	// Column location/definition
	String m_equationColumn = "Equation";

	/**
	 * Holds the equation as last loaded or saved; revertMemberEquations copies it back into
	 * Equation and saveModel refreshes it after a commit.
	 */
	String m_equationBackupColumn = "Equation_Backup";

	/**
	 * Source view column whose column_type is KEY, recorded by each getColumns call;
	 * cacheHierarchyChange joins the view to the cache on it.
	 */
	String m_sourceKeyColumn;

	/**
	 * Cache column that receives the KEY source column, so every WHERE clause that targets one
	 * member compares against it.
	 */
	String m_memberColumn = "Member";

	String m_descriptionColumn = "Description";

	/**
	 * Set to 1 on rows changed since the last load or save and to null otherwise; saveModel reads
	 * only rows where it equals 1.
	 */
	String m_modifiedColumn = "Modified";

	/**
	 * Stays null until getColumns sees a PARENT column; cacheHierarchyChange leaves out any of the
	 * three hierarchy columns that are still null.
	 */
	String m_parentColumn;

	String m_memberTypeColumn;

	String m_depthColumn;

	String m_hierOrderColumn;

	/**
	 * View that members and hierarchy columns are read from: the dimension's ET view, or the
	 * selected hierarchy's view after setHierarchy.
	 */
	String m_dimensionView;

	// Used to keep list of source columns that exist
	ArrayList<TableColumn> m_sourceColumns = new ArrayList<TableColumn>();

	// Used to keep list of destination columns that exist
	ArrayList<String> m_cacheColumns = new ArrayList<String>();

	// Used to change the return list
	public static final String NO_ERRORS = "No errors.";

	// Member type of a custom member
	public static final String CUSTOM_MEMBER = "C";

	// Used to distinguish from calling methods
	public static final String ALL_COLUMNS = "ALL_COLUMNS";

	/**
	 * getSelectListColumns gives cache column names for any list type except SOURCE_COLUMNS, and
	 * getColumns reads the current view for anything except ALL_COLUMNS.
	 */
	public static final String POPULATED_COLUMNS = "POPULATED_COLUMNS";

	public static final String SOURCE_COLUMNS = "SOURCE_COLUMNS";

	// Used to identify the type of column
	public static final String TYPE_EDITABLE = "EDITABLE";

	/**
	 * Reset to the NO_ERRORS instance at the start of saveModel; saveModel compares by reference,
	 * so the first row error replaces it with a heading line.
	 */
	String m_saveErrors = NO_ERRORS;

	// Used to store the referenced objects
	MdmPrimaryDimension m_dimension;

	MdmHierarchy m_hierarchy;

	/**
	 * May be null, in which case cacheMemberEquations fills the cache from the dimension's custom
	 * members instead of from assignments.
	 */
	MdmDimensionCalculationModel m_model;

	MdmMetadataProvider m_metadataProvider;

	AW m_aw;

	/**
	 * Every cache statement runs on this connection; rows of a global temporary table are visible
	 * only to the session that wrote them, so all work must stay on it.
	 */
	Connection m_connection;

	/**
	 * setHierarchy treats this name, or an empty string, in any letter case as meaning no
	 * hierarchy.
	 */
	public static final String HIERARCHY_NONE = "None";

	public static final String MESSAGE_INVALID_DIMENSION = "Error: Dimension not found.";

	/**
	 * @constructor  Sets up all the connections and internal variables
	 * @param conn the SQL connection to the database
	 * @param metadataProvider the metadata provider for all the OLAPI commands
	 * @param aw the aw where the dimension is stored
	 * @param dimension the database dimension
	 * @param model the dimensional model
	 * @throws Exception unexpected errors
	 */
	public DimensionModel(Connection conn, MdmMetadataProvider metadataProvider, AW aw, MdmPrimaryDimension dimension,
			MdmDimensionCalculationModel model) throws Exception
	{
		// m_owner and m_dimensionView must be set before createCacheTable and cacheMembers, which
		// put them into their SQL.
		m_aw = aw;
		m_connection = conn;
		m_owner = m_aw.getOwnerName();
		m_metadataProvider = metadataProvider;
		m_dimension = dimension;
		m_dimensionView = m_dimension.getETViewName();

		// Creating the table runs getColumns(ALL_COLUMNS), which also records the key, parent,
		// depth, order and member type columns that cacheMembers and saveModel rely on.
		createCacheTable();
		cacheMembers();
		// Runs last because it updates rows that cacheMembers has just inserted; before the insert
		// the table is empty and every update would match nothing.
		setModel(model);
	}

	/**
	 * @method getModel
	 * @param modelName, the name of the model to get the model of from the dimension
	 * @throws Exception
	 */
	public MdmDimensionCalculationModel getModel(String modelName) throws Exception {
		// A null name returns null and leaves the current model and the cache unchanged.
		if (modelName == null) {
			return null;
		}

		MdmDimensionCalculationModel model = null;
		// findOrCreateDimCalcModel can create a new, empty model on the dimension when no model
		// has this name.
		model = m_dimension.findOrCreateDimCalcModel(modelName);
		// When the result is the model already in use, the cache is not reloaded, so unsaved edits
		// in it survive.
		if (model == m_model) {
			return model;
		}

		// Switching models clears and reloads every cached equation, which discards unsaved edits
		// for the previous model.
		setModel(model);

		return m_model;
	}

	/**
	 * @return List of valid hierarchies that can enable user to select a hierarchical
	 * based dimensional model
	 */
	public List<MdmHierarchy> getHierarchies()
	{
		// Get the objects and return null if they don't exist
		List hierarchies = (List<MdmHierarchy>) m_dimension.getHierarchies();
		// Returns the dimension's own list, or null when the dimension gives none.
		if (hierarchies == null) {
			return null;
		}

		return hierarchies;

	}

	/**
	 * Returns the hierarchy that is being used to change the MODEL table.
	 */
	public MdmHierarchy getHierarchy()
	{
		return m_hierarchy;

	}

	// Selects the hierarchy and refreshes the hierarchy columns in the cache
	public void setHierarchy(String hierName) throws SQLException
	{
		// Set the object
		if (hierName.equalsIgnoreCase(HIERARCHY_NONE) || hierName.equalsIgnoreCase("")) {
			// hierName must not be null, since equalsIgnoreCase is called on it; clearing the
			// hierarchy points member reads back at the dimension's ET view.
			m_hierarchy = null;
			m_dimensionView = m_dimension.getETViewName();
		} else {
			// The hierarchy's ET view becomes the source for the parent, depth and order columns
			// that cacheHierarchyChange fills.
			m_hierarchy = m_dimension.getHierarchy(hierName);
			m_dimensionView = m_hierarchy.getETViewName();
		}

		// Now get the data and put it into the table
		cacheHierarchyChange();
	}

	// Sets the model and caches its member equations
	public void setModel(MdmDimensionCalculationModel model) throws Exception
	{
		// The field is set before the reload, so cacheMemberEquations sees the new model; a null
		// model loads custom member expressions instead.
		m_model = model;
		cacheMemberEquations(m_model);

	}

	/**
	 * @return a list of dimension that have have been referenced in the models Each dimension entry references another model being referenced, in the current model's equations.
	 */
	public List<MdmPrimaryDimension> getReferencedDimensions()
	{
		// Null is returned both when there is no model and when the list is empty, so callers need
		// only one null check.
		List<MdmPrimaryDimension> refDims = null;
		if (m_model != null) {
			refDims = (List<MdmPrimaryDimension>) m_model.getExplicitDimensions();
		}

		if (refDims == null) {
			return null;
		}

		if (refDims.size() == 0) {
			return null;
		}

		return refDims;
	}

	/**
	 * @return the dimensional calculation model; that has been set on the dimension.
	 */
	public MdmDimensionCalculationModel getModel()
	{
		return m_model;
	}

	// Updates the cache table with the member equations from the import table
	public int importFromTable(String sourceOwner, String sourceTable, String sourceKey, String sourceColumn)
			throws SQLException
	{

		Statement stmt = null;
		int updateRows = 0;
		try {
			// The first statement clears Equation and Modified on every row but keeps
			// Equation_Backup, so revertMemberEquations can still restore the previous text.
			String updStr = "UPDATE " + m_owner;
			updStr += ".";
			updStr += m_tableName;
			updStr += " \nSET " + m_equationColumn;
			updStr += " = null, " + m_modifiedColumn;
			updStr += " = null";
			Logger.logDebug("DimensionModel.importFromTable", "-- Clearing Equations");
			Logger.logDebug("DimensionModel.importFromTable", updStr);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(updStr);
			stmt.close();
			// This update has no WHERE clause: every cache row gets Modified = 1, and a member
			// with no matching source row gets a null equation, which saveModel treats as removing
			// that member's assignment.
			updStr = "UPDATE " + m_owner;
			updStr += ".";
			updStr += m_tableName;
			updStr += " eqcache \nSET ";
			updStr += m_modifiedColumn;
			updStr += " = 1, \n ";
			updStr += m_equationColumn;
			updStr += " =  (SELECT ";
			// The caller-supplied names pass through getIdentifier before going into the SQL; the
			// source key must be unique per member, or the scalar subquery raises an error that is
			// logged and rethrown.
			updStr += getIdentifier(sourceColumn);
			updStr += " \n     FROM ";
			updStr += getIdentifier(sourceOwner);
			updStr += ".";
			updStr += getIdentifier(sourceTable);
			updStr += " srcache \n     WHERE eqcache.";
			updStr += m_memberColumn;
			updStr += " = srcache.";
			updStr += getIdentifier(sourceKey);
			updStr += ")";
			Logger.logDebug("DimensionModel.importFromTable", "-- Updating Equations");
			Logger.logDebug("DimensionModel.importFromTable", updStr);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(updStr);
			// Counts every cache row updated, whether or not it found a match in the source table.
			updateRows = stmt.getUpdateCount();
			stmt.close();
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.importFromTable", "Issues importing equations.", ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					// The statement may already be closed on the normal path; closing a closed
					// JDBC statement has no effect.
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}

		return updateRows;
	}

	// Returns the name as an SQL identifier, quoting it when it is not a simple name
	private String getIdentifier(String name) throws SQLException
	{
		// Plain names are returned unchanged, so the database folds them to upper case; anything
		// else is wrapped in double quotes, which keeps its exact spelling.
		if (name == null) {
			throw new SQLException("Invalid identifier: null");
		}
		// Example: SALES_2 starts with a letter and contains only letters, digits, _, $ and #, so
		// it is returned as is; my table fails the pattern and becomes "my table".
		if (name.matches("\\p{L}[\\p{L}\\p{N}_$#]*")) {
			return name;
		}
		String inner = name;
		// A name that is already quoted, such as "Mixed", is unwrapped first so it is not quoted
		// twice; a single quote character alone has length 1 and is not unwrapped.
		if (name.length() > 1 && name.startsWith("\"") && name.endsWith("\"")) {
			inner = name.substring(1, name.length() - 1);
		}
		// An empty inner name, or one holding a double quote or NUL, cannot be written as a quoted
		// identifier and is rejected with an SQLException.
		if (inner.length() == 0 || inner.indexOf('"') >= 0 || inner.indexOf('\0') >= 0) {
			throw new SQLException("Invalid identifier: " + name);
		}
		return "\"" + inner + "\"";
	}

	// Clears the hierarchy columns and, if a hierarchy is selected, fills them from its view
	public void cacheHierarchyChange() throws SQLException
	{
		// Clear various column first
		Statement stmt = null;
		try {
			if (m_parentColumn == null && m_depthColumn == null && m_hierOrderColumn == null) {
				return;
			}
			String clrStr = "UPDATE " + m_owner;
			clrStr += ".";
			clrStr += m_tableName;
			clrStr += "\nSET \n";
			// Each hierarchy column that is known adds "name = null, ", and the final two
			// characters remove the trailing comma and space.
			clrStr += (m_parentColumn == null) ? "" : (m_parentColumn + " = null, ");
			clrStr += (m_depthColumn == null) ? "" : (m_depthColumn + " = null, ");
			clrStr += (m_hierOrderColumn == null) ? "" : (m_hierOrderColumn + " = null, ");
			clrStr = clrStr.substring(0, clrStr.length() - 2);
			Logger.logDebug("DimensionModel.cacheHierarchyChange", "-- Clearing hierarchy cache columns");
			Logger.logDebug("DimensionModel.cacheHierarchyChange", clrStr);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(clrStr);
			stmt.close();
			// With no hierarchy selected the parent, depth and order columns stay null after the
			// clear.
			if (m_hierarchy != null) {
				String updStr = "UPDATE " + m_owner;
				updStr += ".";
				updStr += m_tableName;
				// Sets all known hierarchy columns at once from a correlated subquery; a member
				// missing from the hierarchy view gets nulls, because the subquery returns no row.
				updStr += " eqcache \nSET (\n";
				String updatedCols = "";
				updatedCols += (m_parentColumn == null) ? "" : (m_parentColumn + ", ");
				updatedCols += (m_depthColumn == null) ? "" : (m_depthColumn + ", ");
				updatedCols += (m_hierOrderColumn == null) ? "" : (m_hierOrderColumn + ", ");

				updatedCols = updatedCols.substring(0, updatedCols.length() - 2);
				updStr += updatedCols;
				updStr += ") = \n (SELECT " + updatedCols;
				updStr += "\nFROM ";
				updStr += m_owner;
				updStr += ".";
				updStr += m_dimensionView;
				updStr += " dimsource \n WHERE dimsource.";
				// Uses the key column recorded by the latest getColumns call to join view rows to
				// cache rows.
				updStr += m_sourceKeyColumn;
				updStr += " = eqcache.";
				updStr += getMemberColumn();
				updStr += ")";
				Logger.logDebug("DimensionModel.cacheHierarchyChange", "-- Updating hierarchy columns in cache");
				Logger.logDebug("DimensionModel.cacheHierarchyChange", updStr);
				stmt = m_connection.createStatement();
				stmt.executeUpdate(updStr);
				stmt.close();
			}
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.cacheHierarchyChange", "Issues updating members from dimension view into "
					+ m_tableName, ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}
	}

	// Truncates the cache and loads the members from the dimension view
	public void cacheMembers() throws SQLException
	{
		Statement stmt = null;
		try {
			// Truncating removes every cached equation too, so callers must reload equations
			// afterwards, as the constructor does through setModel.
			String delStr = "TRUNCATE TABLE " + m_owner;
			delStr += ".";
			delStr += m_tableName;
			Logger.logDebug("DimensionModel.cacheMembers", "-- Clearing cache table");
			Logger.logDebug("DimensionModel.cacheMembers", delStr);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(delStr);
			stmt.close();
			String insStr = "INSERT INTO " + m_owner;
			insStr += ".";
			insStr += m_tableName;
			insStr += "( \n";
			// Target names and source expressions come from two separate getColumns calls on the
			// same view and are paired by position.
			insStr += getSelectListColumns(POPULATED_COLUMNS);
			insStr += ") ";
			insStr += "\nSELECT ";
			insStr += getSelectListColumns(SOURCE_COLUMNS);
			insStr += " \nFROM ";
			insStr += m_owner;
			insStr += ".";
			insStr += m_dimensionView;
			Logger.logDebug("DimensionModel.cacheMembers", "-- Inserting rows into cache");
			Logger.logDebug("DimensionModel.cacheMembers", insStr);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(insStr);
			stmt.close();
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.cacheMembers", "Issues inserting members from dimension view into "
					+ m_tableName, ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}
	}

	/**
	 * Joins the names with ", " and strips the leading separator; for example Equation,
	 * Equation_Backup, Modified and Member give "Equation, Equation_Backup, Modified, Member".
	 */
	public String getSelectListColumns(String listType) {
		String selectColumns = "";
		List columns = null;
		try {
			// Each call queries the data dictionary again and re-records the special column names,
			// so the result follows the currently selected hierarchy.
			columns = getColumns(listType);
		} catch (Exception ex) {
			Logger.logError("DimensionModel.getSelectionListColumns", ex);
			MiscUtils.showError(ex);
		}
		for (Iterator<TableColumn> iterator = columns.iterator(); iterator.hasNext();) {
			TableColumn currColumn = iterator.next();
			// For SOURCE_COLUMNS the view column names are returned, such as LONG_DESCRIPTION,
			// instead of cache names such as Description.
			if (listType.equalsIgnoreCase(SOURCE_COLUMNS)) {
				selectColumns += ", " + currColumn.getColumnSource();
			} else {
				selectColumns += ", " + currColumn.getColumnName();
			}
		}
		return selectColumns.substring(2);
	}

	// Clears the cached equations and reloads them from the model,
	// or from the custom members when no model is given
	public void cacheMemberEquations(MdmDimensionCalculationModel model) throws SQLException
	{
		// All three equation columns are cleared in every row first, so members without an
		// assignment end with a null equation.
		Statement stmt = null;
		String updStr = "UPDATE " + m_owner;
		updStr += ".";
		updStr += m_tableName;
		updStr += " \nSET ";
		updStr += m_equationColumn;
		updStr += " = null,";
		updStr += m_equationBackupColumn;
		updStr += " = null,";
		updStr += m_modifiedColumn;
		updStr += " = null";
		Logger.logDebug("DimensionModel.cacheMemberEquations", "-- Clearing Equations");
		Logger.logDebug("DimensionModel.cacheMemberEquations", updStr);
		try {
			stmt = m_connection.createStatement();
			stmt.executeUpdate(updStr);
			stmt.close();
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.cacheMemberEquations", "Issues clearing equations on table " + m_tableName,
					ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}

		}
		// Custom member expressions are flagged as modified, so a later saveModel turns them into
		// assignments of whatever model it is given.
		if (model == null) {
			// No model: cache the expressions of the custom members and mark them modified
			for (Iterator<MdmCustomMember> iterator = m_dimension.getMdmCustomMembers().iterator(); iterator.hasNext();) {
				MdmCustomMember currCustom = iterator.next();
				String memberName = currCustom.getName();

				// The expression is rendered with the AW owner name and its single quotes are
				// doubled so it can sit inside a SQL string literal.
				String customStr = getEncodedEquation(currCustom.getMemberExpression().toSyntax(m_aw.getOwnerName()));

				updStr = "UPDATE " + m_owner;
				updStr += ".";
				updStr += m_tableName;

				updStr += " \nSET ";
				updStr += m_equationColumn;
				updStr += " = '";
				updStr += customStr;
				updStr += "', \n";
				updStr += m_equationBackupColumn;
				updStr += " = '";
				updStr += customStr;
				updStr += "', \n";
				updStr += m_modifiedColumn;
				updStr += " = 1 \n";
				updStr += "WHERE ";
				updStr += m_memberColumn;
				updStr += " = '";
				// The member name is escaped the same way; if no row has this name, the update
				// silently changes nothing.
				updStr += getEncodedEquation(memberName);
				updStr += "'";
				Logger.logDebug("DimensionModel.cacheMemberEquations", "-- Updating equation for member " + memberName);
				Logger.logDebug("DimensionModel.cacheMemberEquations", updStr);
				try {
					stmt = m_connection.createStatement();
					stmt.executeUpdate(updStr);
					stmt.close();
				} catch (SQLException ex) {
					Logger.logError("DimensionModel.cacheMemberEquations", "Issues updating equations for member "
							+ memberName + " on table " + m_tableName, ex);
					throw ex;
				} finally {
					try {
						if (stmt != null) {
							stmt.close();
						}
					} catch (SQLException ex) {
						MiscUtils.showError(ex);
					}

				}
			}

		}
		else {
			// base model
			m_model = model;
			for (Iterator<MdmAssignment> iterator = m_model.getMdmAssignments().iterator(); iterator.hasNext();) {
				MdmAssignment mdmAssignment = iterator.next();
				String memberName = mdmAssignment.getName();

				String membExpr = null;
				// Prefers the assignment's own expression and falls back to the custom member's;
				// a member with neither keeps a null equation.
				Expression ogQuery = mdmAssignment.getMemberExpression();
				if (ogQuery != null) {
					membExpr = ogQuery.toSyntax(m_aw.getOwnerName());
				} else {
					Expression customExpr = null;
					MdmCustomMember cm = null;
					for (Iterator<MdmCustomMember> iterCustom = m_dimension.getMdmCustomMembers().iterator(); iterCustom.hasNext();) {
						MdmCustomMember currCustom = iterCustom.next();
						if (currCustom.getName().equals(memberName)) {
							cm = currCustom;
						}
					}
					customExpr = (cm == null) ? null : cm.getMemberExpression();
					if (customExpr != null) {
						membExpr = customExpr.toSyntax(m_aw.getOwnerName());
					}
				}
				if (membExpr == null) {
					continue;
				}
				String MemEquation = getEncodedEquation(membExpr);

				// Unlike the custom-member branch, Modified is not set, so equations loaded from
				// the model are not treated as pending changes.
				String updSQL = "UPDATE " + m_owner;
				updSQL += ".";
				updSQL += m_tableName;
				updSQL += " \nSET ";
				updSQL += m_equationColumn;
				updSQL += " = '";
				updSQL += MemEquation;
				updSQL += "', \n";
				updSQL += m_equationBackupColumn;
				updSQL += " = '";
				updSQL += MemEquation;
				updSQL += "' \n";
				updSQL += "WHERE ";
				updSQL += m_memberColumn;
				updSQL += " = '";
				updSQL += getEncodedEquation(memberName);
				updSQL += "'";
				Logger.logDebug("DimensionModel.cacheMemberEquations", "-- Updating equation for member " + memberName);
				Logger.logDebug("DimensionModel.cacheMemberEquations", updSQL);
				try {
					stmt = m_connection.createStatement();
					stmt.executeUpdate(updSQL);
					stmt.close();
				} catch (SQLException ex) {
					Logger.logError("DimensionModel.cacheMemberEquations", "Issues updating equations for member "
							+ memberName + " on table " + m_tableName, ex);
					throw ex;
				} finally {
					try {
						if (stmt != null) {
							stmt.close();
						}
					} catch (SQLException ex) {
						MiscUtils.showError(ex);
					}
				}
			}
		}
	}

	/**
	 * Copies the backup over the equation on flagged rows but leaves Modified at 1, so saveModel
	 * still processes those rows and writes the restored text.
	 */
	public void revertMemberEquations(MdmDimensionCalculationModel model) throws SQLException
	{
		// Without a model there is nothing to revert
		if (model == null) {
			// Without a model there is nothing to revert; the model is not used beyond this check.
			return;
		}
		Statement stmt = null;

		String updStr = "UPDATE " + m_owner;
		updStr += ".";
		updStr += m_tableName;
		updStr += " \nSET ";
		updStr += m_equationColumn;
		updStr += " = ";
		updStr += m_equationBackupColumn;
		updStr += " \n WHERE ";
		updStr += m_modifiedColumn;
		updStr += " = 1";
		Logger.logDebug("DimensionModel.revertMemberEquations", "-- Reverting Equations");
		Logger.logDebug("DimensionModel.revertMemberEquations", updStr);
		try {
			stmt = m_connection.createStatement();
			stmt.executeUpdate(updStr);
			stmt.close();
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.revertMemberEquations", "Issues reverting equations on table "
					+ m_tableName, ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}
	}

	// Create the table for the client to use
	private void createCacheTable() throws SQLException
	{
		// The table comment is the dimension name followed by MODEL CACHE, for example TIME MODEL
		// CACHE.
		String memb_name = m_dimension.getName();
		String commentStr = memb_name + " MODEL CACHE";
		// Only the first character of the dimension name is used as the prefix, so the dimension
		// name must not be empty.
		String tablePrefix = memb_name.substring(0, 1);
		String tableSuffix = "_MODEL_EQUATIONS";
		Statement stmt = null;
		ResultSet rs = null;
		try {
			// Find the first table name that is not yet used
			boolean foundCachetable = true;
			int i = 0;
			// Probes counters 0, 1, 2 and so on; for dimension TIME it tries T0_MODEL_EQUATIONS,
			// then T1_MODEL_EQUATIONS if that exists, and stops at the first name not found in
			// all_tables.
			while (foundCachetable) {
				String currTable = tablePrefix + i + tableSuffix;
				String selStr = "SELECT table_name from all_tables ";
				// The match against all_tables is exact text comparison, so owner and table name
				// must be in the same letter case as stored in the data dictionary.
				selStr += "where owner='";
				selStr += m_owner;
				selStr += "' and table_name='";
				selStr += currTable;
				selStr += "'";
				stmt = m_connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
				rs = stmt.executeQuery(selStr);
				foundCachetable = rs.next();
				if (!foundCachetable) {
					m_tableName = currTable;
				}

				i++;
				stmt.close();
			}

			Logger.logDebug("DimensionModel.createCacheTable", "-- Attempting to creating temp table used for cache: "
					+ m_owner + "." + m_tableName);
			// Building the DDL runs getColumns(ALL_COLUMNS), which records the key and special
			// column names as a side effect.
			String createSQL = getTableDDL();
			Logger.logDebug("DimensionModel.createCacheTable", "-- Create temp table DDL");
			Logger.logDebug("DimensionModel.createCacheTable", createSQL);

			// Now add comment for the table
			String ceateStr = "COMMENT ON TABLE ";
			ceateStr += m_owner;
			ceateStr += '.';
			ceateStr += m_tableName;
			ceateStr += " IS '";
			ceateStr += commentStr;
			ceateStr += "'";
			Logger.logDebug("DimensionModel.createCacheTable", ceateStr);
			// The table is created before the comment statement runs, because COMMENT ON TABLE
			// needs the table to exist.
			stmt = m_connection.createStatement();
			stmt.executeUpdate(createSQL);
			stmt.close();
			stmt = m_connection.createStatement();
			stmt.executeUpdate(ceateStr);
			stmt.close();

		} catch (SQLException ex) {
			Logger.logError("DimensionModel.createCacheTable", "Issues creating temp table " + m_tableName, ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}

		}
	}

	// Builds the DDL of the global temporary cache table
	private String getTableDDL() throws SQLException {
		// Uses the union of the dimension view and all hierarchy views, so the table has a column
		// for every view that setHierarchy might later select.
		List columns = getColumns(ALL_COLUMNS);
		String createSQL = "CREATE GLOBAL TEMPORARY TABLE ";
		createSQL += m_owner;
		createSQL += '.';
		createSQL += m_tableName;
		createSQL += " (";
		for (Iterator<TableColumn> iterator = columns.iterator(); iterator.hasNext();) {
			TableColumn currCol = iterator.next();
			String dataType = currCol.getDataType();
			// Only VARCHAR2 gets a length from the dictionary; CLOB, NUMBER and other types are
			// written bare.
			if (dataType.equalsIgnoreCase("VARCHAR2")) {
				dataType += "(" + currCol.getDataLength() + ")";
			}
			createSQL += " \n";
			createSQL += currCol.getColumnName();
			createSQL += " ";
			createSQL += dataType;
			createSQL += ",";
		}
		// Removes the comma after the last column; the result ends with ON COMMIT PRESERVE ROWS,
		// so cached rows survive the commits made by saveModel.
		createSQL = createSQL.substring(0, createSQL.length() - 1);
		createSQL += "\n)      ON COMMIT PRESERVE ROWS";
		return createSQL;

	}

	public void dropTable()
	{
		// Attempt to drop the table
		Statement stmt = null;
		try {
			// A global temporary table cannot be dropped while the session still holds rows in it,
			// so rows are truncated first.
			String trunSQL = "TRUNCATE TABLE ";
			trunSQL += m_owner;
			trunSQL += '.';
			trunSQL += m_tableName;
			Logger.logDebug("DimensionModel.dropTable", "-- Clearing cache table");
			Logger.logDebug("DimensionModel.dropTable", trunSQL);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(trunSQL);
			stmt.close();

			String dropSQL = "DROP TABLE ";
			dropSQL += m_owner;
			dropSQL += '.';
			dropSQL += m_tableName;
			Logger.logDebug("DimensionModel.dropTable", "-- Dropping temp table");
			Logger.logDebug("DimensionModel.dropTable", dropSQL);
			stmt = m_connection.createStatement();
			stmt.executeUpdate(dropSQL);
			stmt.close();
		} catch (Exception sqle) {
			Logger.logError("DimensionModel.dropTable", "Unable to drop temp table " + m_tableName, sqle);
			MiscUtils.showError(sqle);
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}

		}

	}

	public Connection getConnection()
	{
		return m_connection;
	}

	public String getTableName()
	{
		return m_tableName;
	}

	public String getDescriptionColumn()
	{
		return m_descriptionColumn;
	}

	public String getMemberColumn()
	{
		return m_memberColumn;
	}

	public String getOwner()
	{
		return m_owner;
	}

	public String getEquationColumn()
	{
		return m_equationColumn;
	}

	public String getDepthColumn()
	{
		return m_depthColumn;
	}

	public String getMemberTypeColumn()
	{
		return m_memberTypeColumn;
	}

	public String getParentColumn()
	{
		return m_parentColumn;
	}

	public String getHierOrderColumn()
	{
		return m_hierOrderColumn;
	}

	public AW getAW()
	{
		return m_aw;
	}

	// -- needs to replace all instances of ' with '' in the value passed in
	private String getEncodedEquation(String equation)
	{
		// Doubles every single quote, so it's becomes it''s; the input must not be null.
		return equation.replaceAll("\'", "\'\'");
	}

	// set the equation and then verify
	public boolean setEquation(String MemberName, String equation) throws Throwable
	{
		// The equation must not be null, since getEncodedEquation is called on it.
		String updStr = "UPDATE " + m_owner;
		updStr += ".";
		updStr += m_tableName;
		updStr += " \nSET ";
		updStr += m_equationColumn;
		updStr += " = '";

		// -- Encode the value so the database gets a value that won't cause any errors
		updStr += getEncodedEquation(equation);

		updStr += "', \n    ";
		updStr += m_modifiedColumn;
		updStr += " = 1 \n";
		updStr += "WHERE ";
		updStr += m_memberColumn;
		updStr += " = '";
		updStr += (MemberName == null) ? null : getEncodedEquation(MemberName);
		updStr += "'";
		Logger.logDebug("DimensionModel.setEquation", "-- Updating equation for member " + MemberName);
		Logger.logDebug("DimensionModel.setEquation", updStr);
		Statement stmt = null;
		try {
			stmt = m_connection.createStatement();
			stmt.executeUpdate(updStr);
			stmt.close();
		} catch (SQLException ex) {
			Logger.logError("DimensionModel.setEquation", "Issues updating equations for member " + MemberName
					+ " on table " + m_tableName, ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}

		}
		// Check the syntax
		Expression equationObject = null;
		boolean successFlag = false;
		try {
			successFlag = false;
			// An empty equation counts as valid; the database stores an empty string as null,
			// which saveModel treats as removing the member's assignment.
			if (equation != null && !equation.equalsIgnoreCase("")) {
				// Parse failures propagate as thrown exceptions, while text that parses but is not
				// valid returns false.
				equationObject = (Expression) SyntaxObject.fromSyntax(equation, m_metadataProvider, m_aw
						.getOwnerName());
				successFlag = equationObject.isValid();
			} else {
				successFlag = true;
			}
		} catch (Throwable t) {
			throw t;
		}

		return successFlag;
	}

	// getter for returning the Save Errors, for example when checking for errors.
	public String getSaveErrors()
	{
		return m_saveErrors;
	}

	// Writes the modified equations of the cache into the model, commits,
	// and then clears the modified flags and backs up the equations
	public void saveModel(MdmDimensionCalculationModel model) throws Throwable

	{
		Statement stmt = null;
		ResultSet rs = null;
		m_saveErrors = NO_ERRORS;
		// Selects member, equation, member type and description for flagged rows only, so unedited
		// rows are never written to the model.
		String selStr = "SELECT ";
		selStr += m_memberColumn;
		selStr += ", ";
		selStr += m_equationColumn;
		selStr += ", \n ";
		selStr += m_memberTypeColumn;
		selStr += ", \n ";
		selStr += m_descriptionColumn;
		selStr += " \n";
		selStr += "FROM ";
		selStr += m_owner + "." + m_tableName;
		selStr += " \nWHERE ";
		selStr += m_modifiedColumn;
		selStr += "=1";
		Logger.logDebug("DimensionModel.saveModel", "-- Find equations that have been modified");
		Logger.logDebug("DimensionModel.saveModel", selStr);
		try {
			stmt = m_connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery(selStr);
			String memberValue, equationVal;
			Expression equationExpr = null;
			List<String> failedMembers = new ArrayList<String>();

			while (rs.next()) {
				memberValue = rs.getString(m_memberColumn);
				// The cast to the driver's CLOB type needs the database's own JDBC driver;
				// getSubString counts from 1 and the length is cut to an int.
				CLOB clob = (CLOB) rs.getClob(m_equationColumn);
				if (clob != null) {
					// Get the String on the CLOB object
					equationVal = clob.getSubString(1, (int) clob.length());
				} else {
					equationVal = null;
				}
				String descrVal = rs.getString(m_descriptionColumn);
				String typeVal = rs.getString(m_memberTypeColumn);

				try {
					// Delete
					if (equationVal == null) {
						MdmAssignment mdmAssignment = model.findAssignment(memberValue);
						if (mdmAssignment != null) {
							model.removeMdmAssignment(mdmAssignment);
						}
					} else {
						equationExpr = (Expression) SyntaxObject.fromSyntax(equationVal, m_metadataProvider, m_aw
								.getOwnerName());
						// An expression that parses but is not valid is skipped without adding a
						// save error.
						if (equationExpr.isValid()) {
							MdmAssignment mdmAssignment = null;
							mdmAssignment = model.findOrCreateAssignment(memberValue);
							if (typeVal.equalsIgnoreCase(CUSTOM_MEMBER)) {
								// Need to check to see if an equation came from member
								MdmCustomMember custMem = null;
								custMem = m_dimension.findOrCreateMdmCustomMember(memberValue);
								// For custom members the assignment expression is set only when it
								// differs from the custom member's own, and cacheMemberEquations
								// falls back to the custom member's expression when the assignment
								// has none.
								if (!(custMem.getMemberExpression().equals(equationExpr))) {
									mdmAssignment.setMemberExpression(equationExpr);
								}
							} else {
								mdmAssignment.setMemberExpression(equationExpr);
							}
						} else {
							failedMembers.add(memberValue);
						}
					}

				} catch (Throwable ex) {
					failedMembers.add(memberValue);
					String des;
					if (ex instanceof SyntaxException) {
						des = ex.toString();
					} else {
						des = ex.getMessage();
					}
					// Each entry reads description (member): message, for example Total Sales
					// (TOTAL): followed by the parser's text.
					String currError = descrVal + " (" + memberValue + "): " + des;
					if (m_saveErrors == NO_ERRORS) {
						m_saveErrors = "The following errors occurred when saving the model: \n " + currError;
					} else {
						m_saveErrors += "\n" + currError;
					}
				}
			}
			stmt.close();
			if (rs != null) {
				rs.close();
			}
			// Commits even when row errors were collected, so valid rows are saved whatever
			// happened to the others.
			commitOLAPI();

			// Now update cache to clear the modified rows
			String updStr = "UPDATE " + m_owner;
			updStr += ".";
			updStr += m_tableName;
			updStr += " \nSET ";
			updStr += m_modifiedColumn;
			updStr += " = null, \n";
			updStr += m_equationBackupColumn;
			updStr += " = ";
			updStr += m_equationColumn;
			updStr += " \n WHERE ";
			updStr += m_modifiedColumn;
			updStr += " = 1";
			// Rows that failed stay flagged, with their backup, so that they are saved again.
			for (int i = 0; i < failedMembers.size(); i++) {
				updStr += " AND " + m_memberColumn + " <> ?";
			}
			Logger.logDebug("DimensionModel.saveModel",
					"-- Changes commited.  Clearing modified flag and backing up equations.");
			Logger.logDebug("DimensionModel.saveModel", updStr);
			PreparedStatement updStmt = m_connection.prepareStatement(updStr);
			stmt = updStmt;
			for (int i = 0; i < failedMembers.size(); i++) {
				updStmt.setString(i + 1, failedMembers.get(i));
			}
			updStmt.executeUpdate();
			stmt.close();

		} catch (Throwable ex) {
			Logger.logError("DimensionModel.saveModel", "Errors saving the equations.", ex);
			ex.printStackTrace();
			// When the commit fails the cache update is skipped, so flagged rows stay flagged for
			// another attempt.
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}
	}

	public void commitOLAPI() throws SQLException
	{
		// Commit the transaction
		DataProvider dataProvider = m_metadataProvider.getDataProvider();
		Logger.logDebug("DimensionModel.commitOLAPI", "............ Commiting ..........");
		// Output Transaction XML
		try {
			ArrayList<BaseMetadataObject> aList = null;
			// The incremental XML export is only written to the debug and session logs; a failure
			// here is logged and does not stop the commit.
			String txml = dataProvider.getMdmMetadataProvider().exportIncrementalXML(aList, null, true);
			if (txml.trim().length() > 0) {
				Logger.logDebug("DimensionModel.commitOLAPI", "\n--- TXML Start" + txml + "\n--- TXML End");
				Logger.logSessionXML(txml);
			}
		} catch (Exception txmlException) {
			Logger.logError("DimensionModel.commitOLAPI", txmlException);
		}

		// Start commit block
		try {
			dataProvider.getTransactionProvider().commitCurrentTransaction();
		}
		// Handle warnings separately
		catch (CommitWarningsException cwe) {
			// A warning commit is accepted when its base exception is InvalidMetadataException and
			// at least one entry has facility XOQ and one of the listed codes; break only leaves
			// the inner loop.
			boolean goodCommit = false;

			Throwable base = cwe.getBaseException();
			if (base instanceof InvalidMetadataException) {
				InvalidMetadataException ime = (InvalidMetadataException) base;

				// Iterate though validate return for each key
				for (Iterator iterator = ime.getInvalidObjectIds().iterator(); iterator.hasNext();) {
					String objName = (String) iterator.next();
					List errorList = ime.getErrorInfoList(objName);

					for (Iterator iter2 = errorList.iterator(); iter2.hasNext();) {
						Object ErrObj = iter2.next();

						if (ErrObj instanceof InvalidMetadataObjectInfo) {
							InvalidMetadataObjectInfo iObjInfo = (InvalidMetadataObjectInfo) ErrObj;

							int errCode = iObjInfo.getNumber();

							if (iObjInfo.getFacility().equals("XOQ")) {
								// Ok to ignore the following errors
								if (errCode == 1939 || errCode == 1965 || errCode == 1970 || errCode == 1978
										|| errCode == 1975 || errCode == 1995 || errCode == 2002 || errCode == 1976) {
									goodCommit = true;
									break;
								}

							}
						}
					}
				}
			}
			if (goodCommit == false) {
				// Warnings that do not match are rethrown without rolling back the transaction.
				throw cwe;
			}
		}catch (CommitException ce) {
			// Roll back on a failed commit
			rollbackOLAPI();
			throw ce;
		}

	}

	
	/**
	 * Rollback failures are logged and not rethrown.
	 */
	public void rollbackOLAPI() {
		DataProvider dataProvider = null;
		try {
			dataProvider = m_metadataProvider.getDataProvider();
			dataProvider.getTransactionProvider().rollbackCurrentTransaction();
		} catch (Exception e) {
			Logger.logError("DimensionModel.rollbackOLAPI", e);
		}

	}

	/**
	 * Wraps the single object in a one-element list and exports it through getXML(List).
	 */
	public String getXML(BaseMetadataObject baseObject) {
		String editedXML = null;
		List thisObject = null;
		thisObject = new ArrayList();

		thisObject.add((Object) baseObject);
		editedXML = getXML(thisObject);

		return editedXML;
	}

	public String getXML(List objectList) {
		String editedXML = null;
		try {
			HashMap storedState = new HashMap();
			// Returns the full XML of the listed objects, or null after showing an error when the
			// export fails.
			editedXML = m_metadataProvider.exportFullXML(objectList, storedState, false);

		} catch (Exception xmlException) {
			Logger.logError("DimensionModel.getXML", xmlException);
			MiscUtils.showError(xmlException);
		}
		return editedXML;
	}

	// These two methods add and remove a ModelCommand for the model
	// in the ConsistentSolveSpecification of the cube.
	public void addDynamicModelToCube(MdmCube mdmCube)
	{
		// Rebuilds the cube's command list: aggregations are kept, model commands before the first
		// aggregation are kept, and commands of any other kind are not copied.
		ConsistentSolveCommand[] solveCommands = mdmCube.getConsistentSolveSpecification()
				.getCommands();

		ModelCommand dynamicModel = new ModelCommand(m_model);
		boolean foundAgg = false;
		boolean modelCoammndcAdded= false;
		List commands = new ArrayList();
		for (int i = 0; i < solveCommands.length; i++) {
			if (solveCommands[i] instanceof AggregationCommand)
			{
				foundAgg = true;
				commands.add(solveCommands[i]);  // Put it back in list
			}
			if (solveCommands[i] instanceof ModelCommand)
			{
				// After an aggregation, a model command for the same dimension is replaced by the
				// new command; for example [Agg, Model(other dim), Model(this dim)] becomes [Agg,
				// Model(other dim), new].
				if (foundAgg)
				{
					MdmPrimaryDimension currDim = ((ModelCommand) solveCommands[i]).getModel().getMdmDimension();
					// Matches on the model's dimension, not on the model itself, so any model of
					// this dimension after an aggregation is replaced.
					if (dynamicModel.getModel().getMdmDimension().equals(currDim))
					{
						modelCoammndcAdded=true;
						commands.add(dynamicModel);
					}
					else
					{
						commands.add(solveCommands[i]);  // Put it back in list
					}
				}
				else
				{
					commands.add(solveCommands[i]);  // Put it back in list
				}
			}
		}
		// When nothing was replaced, the new command is appended at the end; [Model(this dim),
		// Agg] becomes [Model(this dim), Agg, new].
		if (modelCoammndcAdded==false)
		{
			commands.add(dynamicModel);
		}
		ConsistentSolveSpecification newSpec = new ConsistentSolveSpecification(commands);
		mdmCube.setConsistentSolveSpecification(newSpec);
	}

	/**
	 * Drops model commands for m_model that come after an aggregation, compared by model rather
	 * than by dimension; model commands before any aggregation are kept.
	 */
	public void removeDynamicModelFromCube(MdmCube mdmCube)
	{
		ConsistentSolveCommand[] solveCommands = mdmCube.getConsistentSolveSpecification()
				.getCommands();

		ModelCommand dynamicModel = new ModelCommand(m_model);
		List commands = new ArrayList();
		boolean foundAgg = false;

		for (int i = 0; i < solveCommands.length; i++) {
			if (solveCommands[i] instanceof AggregationCommand) {
				commands.add(solveCommands[i]);  // Add back to the list
				foundAgg = true;
			}
			if (solveCommands[i] instanceof ModelCommand) {
				if (foundAgg) {
					ModelCommand currCommand = (ModelCommand) solveCommands[i];
					MdmPrimaryDimension currDim = currCommand.getModel().getMdmDimension();
					if (!dynamicModel.getModel().equals(currCommand.getModel())) {
						commands.add(solveCommands[i]);  // Add back to the list
					}
				}
				else
				{
					commands.add(solveCommands[i]);  // Add back to the list
				}
			}
		}
		// Commands that are neither aggregations nor model commands are not in the rebuilt list.
		ConsistentSolveSpecification newSpec = new ConsistentSolveSpecification(commands);
		mdmCube.setConsistentSolveSpecification(newSpec);
	}

	// List to collect all the columns
	// - columnType EDITABLE will be a list of columns that must be retrieved
	//   related to the Dimension Model Editor.
	public List<TableColumn> getColumns(String colType) throws SQLException
	{
		// The three editable columns are always added first, so they come first in every column
		// list and in the cache table's DDL.
		String selectStr = "";
		ArrayList<TableColumn> colList = new ArrayList<TableColumn>();

		// The editable columns exist only in the cache table, so add them manually
		TableColumn newColumn = new TableColumn();
		newColumn.setColumnName(m_equationColumn);
		newColumn.setColumnType(TYPE_EDITABLE);
		newColumn.setDataType("CLOB");
		colList.add(newColumn);
		newColumn = new TableColumn();
		newColumn.setColumnName(m_equationBackupColumn);
		newColumn.setColumnType(TYPE_EDITABLE);
		newColumn.setDataType("CLOB");
		colList.add(newColumn);
		newColumn = new TableColumn();
		newColumn.setColumnName(m_modifiedColumn);
		newColumn.setColumnType(TYPE_EDITABLE);
		newColumn.setDataType("NUMBER");
		colList.add(newColumn);

		// ALL_COLUMNS takes distinct columns from the dimension view and every hierarchy view; the
		// other list types read only the view currently selected.
		if (colType.equalsIgnoreCase(ALL_COLUMNS)) {
			// Columns of the dimension view and all hierarchy views
			selectStr = "SELECT distinct column_name, column_type, data_type, data_length \n";
			selectStr += "FROM ( \n";
			selectStr += "  SELECT d.column_name, d.column_type, t.data_type, t.data_length \n";
			selectStr += "  FROM all_cube_dim_view_columns d, all_tab_columns t \n";
			selectStr += "  WHERE d.owner = '";
			selectStr += m_owner;
			selectStr += "'\n";
			selectStr += "     AND d.dimension_name = '";
			selectStr += m_dimension.getName();
			selectStr += "'\n";
			selectStr += "    AND t.owner = d.owner \n";
			selectStr += "     AND t.table_name = d.view_name \n";
			selectStr += "     AND t.column_name = d.column_name \n";
			selectStr += "   UNION \n   ";
			selectStr += "SELECT h.column_name, h.column_type, t.data_type, t.data_length \n";
			selectStr += "  FROM all_cube_hier_view_columns h, all_tab_columns t \n";
			selectStr += "  WHERE h.owner = '";
			selectStr += m_owner;
			selectStr += "'\n";
			selectStr += "     AND h.dimension_name = '";
			selectStr += m_dimension.getName();
			selectStr += "'\n";
			selectStr += "    AND t.owner = h.owner \n";
			selectStr += "     AND t.table_name = h.view_name \n";
			selectStr += "     AND t.column_name = h.column_name ) ";
		} else {
			// Must get the selection list based on hierarchy if one was selected
			if (m_hierarchy != null) {
				String viewName = m_hierarchy.getETViewName();
				selectStr = "SELECT h.column_name, h.column_type, t.data_type, t.data_length \n";
				selectStr += "FROM all_cube_hier_view_columns h, all_tab_columns t \n";
				selectStr += "WHERE h.owner = '";
				selectStr += m_owner;
				selectStr += "'\n";
				selectStr += "   AND h.dimension_name = '";
				selectStr += m_dimension.getName();
				selectStr += "'\n";
				selectStr += "  AND h.view_name = '";
				selectStr += viewName;
				selectStr += "' \n";
				selectStr += "  AND t.owner = h.owner \n";
				selectStr += "   AND t.table_name = h.view_name \n";
				selectStr += "   AND t.column_name = h.column_name  ";
			} else {
				// Determine the view that will have the columns
				String viewName = m_dimension.getETViewName();
				selectStr = "SELECT h.column_name, h.column_type, t.data_type, t.data_length \n";
				selectStr += "FROM all_cube_dim_view_columns h, all_tab_columns t \n";
				selectStr += "WHERE h.owner = '";
				selectStr += m_owner;
				selectStr += "'\n";
				selectStr += "   AND h.dimension_name = '";
				selectStr += m_dimension.getName();
				selectStr += "'\n";
				selectStr += "  AND h.view_name = '";
				selectStr += viewName;
				selectStr += "' \n";
				selectStr += "  AND t.owner = h.owner \n";
				selectStr += "   AND t.table_name = h.view_name \n";
				selectStr += "   AND t.column_name = h.column_name  ";
			}
		}

		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = m_connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery(selectStr);
			TableColumn memberColum = null;
			TableColumn descColumn = null;
			TableColumn shortColumn = null;
			// Each view column keeps its view name as source; the cache name is Member for the KEY
			// column, Description for LONG_DESCRIPTION, and the view name otherwise.
			while (rs.next()) {
				newColumn = new TableColumn();
				newColumn.setColumnSource(rs.getString("column_name"));
				newColumn.setColumnType(rs.getString("column_type"));
				newColumn.setDataType(rs.getString("data_type"));
				newColumn.setDataLength(rs.getInt("data_length"));
				String currType = newColumn.getColumnType();
				// For example, a view column DIM_KEY of type KEY becomes cache column Member, and
				// DIM_KEY is recorded as m_sourceKeyColumn for later joins.
				if (currType.equalsIgnoreCase("KEY")) {
					newColumn.setColumnName(getMemberColumn());
					m_sourceKeyColumn = newColumn.getColumnSource();
					memberColum = newColumn;
				} else if (newColumn.getColumnSource().equalsIgnoreCase("LONG_DESCRIPTION")) {
					descColumn = newColumn;
					newColumn.setColumnName(getDescriptionColumn());
				} else if (newColumn.getColumnSource().equalsIgnoreCase("SHORT_DESCRIPTION")) {
					shortColumn = newColumn;
					newColumn.setColumnName(rs.getString("column_name"));
				} else {
					newColumn.setColumnName(rs.getString("column_name"));
				}
				// Set variables for special columns.
				if (currType.equalsIgnoreCase("PARENT")) {
					m_parentColumn = newColumn.getColumnName();
				} else if (currType.equalsIgnoreCase("HIER_ORDER")) {
					m_hierOrderColumn = newColumn.getColumnName();
				} else if (currType.equalsIgnoreCase("DEPTH")) {
					m_depthColumn = newColumn.getColumnName();
				} else if (currType.equalsIgnoreCase("MEMBER_TYPE")) {
					m_memberTypeColumn = newColumn.getColumnName();
				}
				colList.add(newColumn);
			}
			// Without a long description use the short description as the description column
			if (descColumn == null && shortColumn != null) {
				shortColumn.setColumnName(getDescriptionColumn());
			} else if (descColumn == null && shortColumn == null) {
				// We don't have a long description or short description add an empty one
				newColumn = new TableColumn();
				newColumn.setColumnSource("null");
				newColumn.setColumnType(memberColum.getColumnType());
				newColumn.setDataType(memberColum.getDataType());
				newColumn.setDataLength(memberColum.getDataLength());
				newColumn.setColumnName(getDescriptionColumn());
				colList.add(newColumn);
			}

		} catch (SQLException ex) {
			// Query failures are logged at debug level and rethrown.
			Logger.logDebug("DimensionModel.getColumns", ex);
			throw ex;
		} finally {
			try {
				if (stmt != null) {
					stmt.close();
				}
				if (rs != null) {
					rs.close();
				}
			} catch (SQLException ex) {
				MiscUtils.showError(ex);
			}
		}
		return (List) colList;
	}

	public void deleteModel(MdmDimensionCalculationModel model) throws SQLException
	{
		// Reloads custom member expressions into the cache without changing m_model; the cache
		// table is then dropped, so later cache methods on this instance fail.
		cacheMemberEquations(null); //Reset all the member equations
		dropTable();
		Logger.logDebug("deleteModel", "-- Attempting to delete model " + model.getName());
		// Model references are removed from cubes and base measures before the model itself, and
		// all of it is committed in one OLAP transaction.
		removeModel(m_metadataProvider, m_dimension, model); //Delete the model

		Logger.logDebug("deleteModel", "-- Committing transaction");
		commitOLAPI();
	}

	// Removes the model's references from the cubes that use the dimension
	// and from their base measures, then removes the model from the dimension
	private void removeModel(MdmMetadataProvider provider, MdmPrimaryDimension m_dimension2,
			MdmDimensionCalculationModel mdmModel2t) {
		List<Object> toRemove = new ArrayList<Object>();
		// Only cubes that use this dimension can have model commands for its models, so other
		// cubes are left alone.
		List<MdmCube> cubes = getReferencedCubes(provider, m_dimension2);
		for (Iterator<MdmCube> iterCube = cubes.iterator(); iterCube.hasNext();) {
			MdmCube currCube = iterCube.next();
			ConsistentSolveSpecification cubeSpec = currCube.getConsistentSolveSpecification();
			if (cubeSpec != null) {
				ConsistentSolveSpecification modCubeSpec = removeReferences(cubeSpec, mdmModel2t);
				// The specification is replaced only when removeReferences returned a different
				// one, so unchanged cubes are not touched.
				if (!modCubeSpec.equals(cubeSpec)) {
					currCube.setConsistentSolveSpecification(modCubeSpec);
				}
			}
			// From the cube remove the references
			List<MdmMeasure> measures = currCube.getMeasures();
			// Base measures carry their own solve specifications, which are cleaned the same way
			// as the cube's.
			for (Iterator<MdmMeasure> iter = measures.iterator(); iter.hasNext();) {
				MdmMeasure currMeasure = iter.next();
				if (currMeasure instanceof MdmBaseMeasure) {
					MdmBaseMeasure currBase = (MdmBaseMeasure) currMeasure;
					ConsistentSolveSpecification currSpec = null;
					currSpec = currBase.getConsistentSolveSpecification();
					if (currSpec != null) {
						ConsistentSolveSpecification modBaseSpec = removeReferences(currSpec, mdmModel2t);
						if (currSpec != null && !modBaseSpec.equals(currSpec)) {
							currBase.setConsistentSolveSpecification(modBaseSpec);
						}
					}
				}
			}
		}
		// The model is removed from the dimension after the cube and measure references to it are
		// gone.
		m_dimension2.removeModel(mdmModel2t);
	}

	private List<MdmCube> getReferencedCubes(MdmMetadataProvider provider, MdmPrimaryDimension m_dimension2) {
		List<MdmCube> refCubes = new ArrayList<MdmCube>();
		MdmRootSchema rootSchema = provider.getRootSchema();

		// Cubes are read from the database schema of the AW owner.
		List<MdmCube> mdmCubes = rootSchema
				.getDatabaseSchema(m_owner).getCubes();
		for (Iterator<MdmCube> iterCube = mdmCubes.iterator(); iterCube.hasNext();) {
			MdmCube currCube = iterCube.next();
			List<MdmPrimaryDimension> mapDims = currCube.getDimensions();
			for (Iterator<MdmPrimaryDimension> iterator = mapDims.iterator(); iterator.hasNext();) {
				MdmPrimaryDimension currDim = iterator.next();
				// A cube is collected when any of its dimensions equals the given dimension.
				if (currDim.equals(m_dimension2)) {
					refCubes.add(currCube);
				}
			}
		}
		return refCubes;
	}

	// Returns the specification without the ModelCommands of the model
	// and without ModelCommands that have no model
	private ConsistentSolveSpecification removeReferences(ConsistentSolveSpecification cubeSpec,
			MdmDimensionCalculationModel mdmModel2t) {
		ConsistentSolveSpecification modConsistantSpec = null;
		ConsistentSolveCommand solveCommands[] = cubeSpec.getCommands();
		List updateCommandList = new ArrayList();
		for (int i = 0; i < solveCommands.length; i++) {
			if (solveCommands[i] instanceof ModelCommand) {
				ModelCommand currModCommand = (ModelCommand) solveCommands[i];
				// Model commands are kept only when they have a model and it is not the one being
				// removed; commands with a null model are dropped too.
				if (currModCommand.getModel() != null && !currModCommand.getModel().equals(mdmModel2t)) {
					updateCommandList.add(currModCommand);
				}
			} else {
				// Every command that is not a model command is kept in its original position.
				updateCommandList.add(solveCommands[i]);
			}
		}
		modConsistantSpec = new ConsistentSolveSpecification(updateCommandList);
		// The original specification is returned when nothing changed, so the caller's equals
		// check sees no change and skips the setter.
		if (!modConsistantSpec.equals(cubeSpec)) {
			return modConsistantSpec;
		}
		return cubeSpec;
	}

}
