package oracle.sysman.db.adm.dist.streams;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.jdbc.OracleConnection;
import oracle.jdbc.OracleDriver;
import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.streams.StreamsMsg;
import oracle.sysman.db.rsc.streams.StrmSetupMsg;
import oracle.sysman.db.rsc.streams.TTSMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.sch.ScheduleBean;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.URLUtil;
import oracle.sysman.emo.dist.streams.DODataSource;
import oracle.sysman.emo.dist.streams.DOUIDataSource;
import oracle.sysman.emo.dist.streams.ExTableDataSource;
import oracle.sysman.emo.dist.streams.ExTableSchemaDataSource;
import oracle.sysman.emo.dist.streams.ExTableSchemaUIDataSource;
import oracle.sysman.emo.dist.streams.ExTableUIDataSource;
import oracle.sysman.emo.dist.streams.IncludeSchemaDataSource;
import oracle.sysman.emo.dist.streams.IncludeSchemaUIDataSource;
import oracle.sysman.emo.dist.streams.IncludeTableDataSource;
import oracle.sysman.emo.dist.streams.IncludeTableUIDataSource;
import oracle.sysman.emo.dist.streams.LovObj;
import oracle.sysman.emo.dist.streams.ProcsDataSource;
import oracle.sysman.emo.dist.streams.ProcsUIDataSource;
import oracle.sysman.emo.dist.streams.PropagateDataSource;
import oracle.sysman.emo.dist.streams.PropagateUIDataSource;
import oracle.sysman.emo.dist.streams.SchemaDataSource;
import oracle.sysman.emo.dist.streams.SchemaUIDataSource;
import oracle.sysman.emo.dist.streams.StreamSetupBean;
import oracle.sysman.emo.dist.streams.StreamSetupCommandHandler;
import oracle.sysman.emo.dist.streams.StreamSetupSQLGenerator;
import oracle.sysman.emo.dist.streams.StreamsRemoteHelper;
import oracle.sysman.emo.dist.streams.SubsetObject;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Wizard controller whose instance fields (processType, previousPage, sqlGen and the
 * admin-creation flags) carry values from one request to later ones, so a value set while one page
 * is handled is read when another is rendered.
 */
public class SetupController extends StreamsController
{

	/**
 	 * Logger instance used by SetupController
 	 */
	private static final Category s_log = Category.getInstance("eml.streams");
	// One driver instance: registering it again leaves DriverManager's list as it is.
	private static final OracleDriver s_oracleDriver = new OracleDriver();

	public final static String PAGE_FORWARD_ATTR = "fwdRqd";

	/**
	 * The page paths below are the values posted as "pageName" and returned by the handlers as the
	 * next page; they are compared with equals, so a path has to match exactly.
	 */
	private static String WIZARD_PAGE1 = "/database/dist/streams/setup/sourceDB";

	private static String CREATE_USER = "/database/dist/streams/setup/sourceDBCreateAdmin";

	private static String DEST_USR_PAGE = "/database/dist/streams/setup/destDBCreateAdmin";

	private static String CONFIRMATION_PAGE = "/database/dist/streams/setup/confirmation";

	private static String DEST_DBC_USR_PAGE = "/database/dist/streams/setup/destDBCreateAdminDBC";

	private static String CONFIG_REP_PAGE = "/database/dist/streams/setup/configRepln";

	private static String CONFIG_REP_LOV_PAGE = "/database/dist/streams/setup/configReplnLOV";

	private static String PROPAGATE_LOV_PAGE = "/database/dist/streams/setup/propagateLOV";

	private static String CONFIG_REP_DO_PAGE = "/database/dist/streams/setup/configReplnDO";

	private static String GLOBAL_PAGE = "/database/dist/streams/setup/globalRule";

	private static String GLOBAL_PAGE_EXCLUDE_TABLE = "/database/dist/streams/setup/globalRuleExcludeTable";

	private static String SCHEMA_PAGE_EXCLUDE_TABLE = "/database/dist/streams/setup/schemaRuleExcludeTable";

	private static String SCHEMA_PAGE = "/database/dist/streams/setup/schemaRule";

	private static String TABLE_PAGE = "/database/dist/streams/setup/tableRule";

	private static String TABLE_RULE_SUBSET_TABLE = "/database/dist/streams/setup/tableRuleSubsetTable";

	private static String TABLE_LOV_PAGE = "/database/dist/streams/setup/tableLOV";

	private static String SUMMARY_PAGE = "/database/dist/streams/setup/summaryPage";

	private static String SCHEDULE_PAGE = "/database/dist/streams/setup/schedule";

	private static String SAVE_SCRIPTS_PAGE = "/database/dist/streams/setup/saveScripts";

	private static String SRC_DIR_OBJ_PAGE = "/database/dist/streams/setup/createDirObj";

	private static String DEST_DIR_OBJ_PAGE = "/database/dist/streams/setup/createDestDirObj";

	private static String WIZARD_PAGE2DBC = "/database/dist/streams/setup/destDBControl";

	private static String WIZARD_PAGE2 = "/database/dist/streams/setup/destDB";

	/**
	 * Event names below are the values of the "event" request parameter that onEvent and
	 * handleRequest compare against.
	 */
	private static String GOTO = "goto";

	private static String OK_SAVE = "okSave";

	private static String SCHEDULE = "schedule";

	private static String FINISH = "finish";

	private static String DOWNLOAD_SETUP_SQL = "downloadSetupSql";

	private static String DOWNLOAD_STARTUP_SQL = "downloadStartupSql";

	private static String DOWNLOAD_EXPIMP_SCRIPT = "downloadExpImpScript";

	private static String CHANGE_CRITERIA = "changeSchemaSearchCriteria";

	private static String STRM_SETUP = "configStrm";

	private static String CREATE_SRC_USER = "create_src_user";

	private static String CREATE_USER_ON_SRC = "create_user_src";

	private static String CANCEL_USER_ON_SRC = "cancel_user_src";

	private static String CANCEL_SCHEDULE = "cancelSchedule";

	private static String CREATE_DEST_USER = "create_dest_user";

	private static String CREATE_USER_ON_DEST = "create_user_dest";

	private static String CANCEL_USER_ON_DEST = "cancel_user_dest";

	private static String SAVE = "saveScripts";

	private static String CREATE_SRC_DIR_OBJ = "createSrcDirObj";

	private static String CREATE_DEST_DIR_OBJ = "createDestDirObj";

	private static String OK_SRC_DIROBJ = "create_src_dirobj";

	private static String CANCEL_SRC_DIROBJ = "cancel_src_dirobj";

	private static String OK_DEST_DIROBJ = "create_dest_dirobj";

	private static String CANCEL_DEST_DIROBJ = "cancel_dest_dirobj";

	private static String SHOW_CAPTURE = "showCaptureProc";

	private static String SHOW_PROPAGATE = "showPropagateProc";

	private static String SHOW_APPLY = "showApplyProc";

	private static String SHOW_SRC_DIR = "showSrcDirObj";

	private static String SHOW_DEST_DIR = "showDestDirObj";

	private static String CANCEL_PROCESS = "cancelProcess";

	private static String SELECT_PROCESS = "selectProcess";

	private static String ADD5MORE = "add5more";

	private static String DELETEROW = "deleteRow";

	private static String EXCLUDE_TABLES = "excludeTables";

	private static String SUBSET_TABLES = "subsetTables";

	private static String CANCEL_EXCLUDE_TABLE = "cancelExcludeTable";

	private static String OK_EXCLUDE_TABLE = "okExcludeTable";

	private static String SELECT_INCLUDE_SCHEMA = "selectIncludeSchema";

	private static String SELECT_TABLE = "selectTable";

	/**
	 * Values of the "value" parameter in handleGoto, one for each numbered wizard step.
	 */
	private static String ONE = "1";

	private static String TWO = "2";

	private static String THREE = "3";

	private static String FOUR = "4";

	private static String FIVE = "5";

	/**
	 * Created on the first download in _handleSaveOptions and reused for later downloads on this
	 * controller.
	 */
	StreamSetupSQLGenerator sqlGen = null;

	private boolean isLogModeChecked = false;

	private boolean gridControlMode = false;

	/**
	 * Set when creation of the source administrator is accepted; the bean's own flag
	 * (setCreateSrcStrmUser) is the one that the later steps read.
	 */
	private boolean isCreateSrcStrmAdmin = false;

	private boolean isCreateDestStrmAdmin = false;

	/**
	 * Tells the lookup pages which field a picked value goes to: the SHOW_* events set it to
	 * "capture", "propagate", "apply", "src_dir_obj" or "dest_dir_obj", and
	 * getSelectProcessDestination and getDirectoryObjectDestination read it when the lookup page
	 * is rendered.
	 */
	private String processType = null;

	/**
	 * Set by the selectTable event; setRequestAttributes reads it on the table lookup page to pick
	 * the opener form field that receives the chosen table.
	 */
	private String previousPage = null;

        /**
         * Captured from the request when onSetupStreams starts a wizard run.
         */
        private String target = null;

        private String type = null;
	
	/**
	 * Handles step three. Coming from a destination page, it validates the destination
	 * administrator through the grid or console variant. Coming from an object-selection page, it
	 * saves the posted rows. It then heads to the replication configuration page, or returns the
	 * current page when validation fails. Any other page name gives null.
	 */
	private String getConfigurationPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		// The form has to post "pageName", because the equals calls below are made on it directly.
		String pageName = request.getParameter("pageName");
		if (pageName.equals(WIZARD_PAGE2) || pageName.equals(WIZARD_PAGE2DBC))
		{
			if (isGridControl(pageInfo))
				return checkForUserOnGridMode(pageInfo);
			else
				return checkForUserOnDBCMode(pageInfo);

		}
		else if (pageName.equals(GLOBAL_PAGE))
		{
			// The selections exist only as form values in this request, so they are copied into
			// the bean before the wizard leaves the page.
			saveGlobalPage(pageInfo);
			return CONFIG_REP_PAGE;
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			saveSchemaPage(pageInfo);
			return CONFIG_REP_PAGE;
		}
		else if (pageName.equals(TABLE_PAGE))
		{
			saveTablePage(pageInfo);
			return CONFIG_REP_PAGE;
		}
		return null;
	}

	/**
	 * Removes one row from the list shown on the current object-selection page and returns to that
	 * same page. The row index comes from "ExTableUIRow" on the two exclude-table pages and from
	 * "tablerow" on the others. Each branch walks from the bean to the UI data source and then to
	 * its underlying two-D data source, and deletes the row only when every link in that chain is
	 * present.
	 */
	private String getDeleteRowReturnPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String pageName = request.getParameter("pageName");
		if (pageName.equals(GLOBAL_PAGE_EXCLUDE_TABLE))
		{
			String tableRow = request.getParameter("ExTableUIRow");
			// Integer.parseInt throws NumberFormatException when the row parameter is missing or
			// not a number, and this method does not catch it.
			int rowToDelete = Integer.parseInt(tableRow);
			if (s_log.isDebugEnabled())
				s_log.debug("Row to delete :: " + rowToDelete);
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

			if (bean != null)
			{
				ExTableUIDataSource uiDS = (ExTableUIDataSource) bean.getTableDataSource();
				ExTableDataSource ds = null;

				if (uiDS != null)
				{
					ds = (ExTableDataSource) uiDS.getTwoDDataSource();
					if (ds != null)
					{
						ds.deleteRow(rowToDelete);
					}
				}
			}
			return GLOBAL_PAGE_EXCLUDE_TABLE;
		}
		else if (pageName.equals(GLOBAL_PAGE))
		{
			String tableRow = request.getParameter("tablerow");
			int rowToDelete = Integer.parseInt(tableRow);
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			
			if (bean != null)
			{
				// On the global rule page the list holds excluded schemas, not tables.
				SchemaUIDataSource uiDS = (SchemaUIDataSource) bean.getExcludeSchemaDataSource();
				SchemaDataSource ds = null;

				if (uiDS != null)
				{
					ds = (SchemaDataSource) uiDS.getTwoDDataSource();
					if (ds != null)
					{
						ds.deleteRow(rowToDelete);
					}
				}
			}
			return GLOBAL_PAGE;
		}
		else if (pageName.equals(TABLE_PAGE))
		{
			String tableRow = request.getParameter("tablerow");
			int rowToDelete = Integer.parseInt(tableRow);
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

			if (bean != null)
			{
				IncludeTableUIDataSource uiDS = (IncludeTableUIDataSource) bean.getIncludeTableDataSource();
				IncludeTableDataSource ds = null;

				if (uiDS != null)
				{
					ds = (IncludeTableDataSource) uiDS.getTwoDDataSource();
					if (ds != null)
					{
						ds.deleteRow(rowToDelete);
					}
				}
			}
			return TABLE_PAGE;
		}
		else if (pageName.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
		{
			String tableRow = request.getParameter("ExTableUIRow");
			int rowToDelete = Integer.parseInt(tableRow);
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

			if (bean != null)
			{
				ExTableSchemaUIDataSource uiDS = (ExTableSchemaUIDataSource) bean.getExcludeTableSchemaRuleDataSource();
				ExTableSchemaDataSource ds = null;

				if (uiDS != null)
				{
					ds = (ExTableSchemaDataSource) uiDS.getTwoDDataSource();
					if (ds != null)
					{
						ds.deleteRow(rowToDelete);
					}
				}
			}
			return SCHEMA_PAGE_EXCLUDE_TABLE;
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			String tableRow = request.getParameter("tablerow");
			int rowToDelete = Integer.parseInt(tableRow);
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				IncludeSchemaUIDataSource uiDS = (IncludeSchemaUIDataSource) bean.getIncludeSchemaDataSource();
				IncludeSchemaDataSource ds = null;

				if (uiDS != null)
				{
					ds = (IncludeSchemaDataSource) uiDS.getTwoDDataSource();
					if (ds != null)
					{
						ds.deleteRow(rowToDelete);
					}
				}
			}
			return SCHEMA_PAGE;
		}
		return null;
	}

	/**
	 * Confirms an exclude-table page. The save methods return the parent rule page on success, or
	 * the current page name when the tables fail the check against the schemas. Any other page
	 * name gives null.
	 */
	private String getOkExcludeTablePage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		if (pageName.equals(GLOBAL_PAGE_EXCLUDE_TABLE))
		{
			return saveGlobalPageExcludeTable(pageInfo);
		}
		else if (pageName.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
		{
			return saveSchemaPageExcludeTable(pageInfo);
		}
		return null;
	}

	/**
	 * Copies the posted schema field values back into the data source before adding five empty
	 * rows, so that text typed into the existing rows survives the redraw. Fields are named
	 * "excludeSchemaDataSource:0:<row>", meaning column 0 and row j; a row with no posted value
	 * stays null in the array passed to saveLovData.
	 */
	private void addFiveGlobalPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
			
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		
		if (bean != null)
		{
			SchemaUIDataSource ds = (SchemaUIDataSource) bean.getExcludeSchemaDataSource();
			SchemaDataSource source = null;
			if (ds != null)
			{
				source = (SchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("excludeSchemaDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;

				}
			}
			// saveLovData runs before add5Rows so that the saved values line up with the rows that
			// were on the page when it was posted.
			source.saveLovData(data);
			source.add5Rows();
		}
	}

	/**
	 * Same steps as addFiveGlobalPage, applied to the included-schema list of the schema rule and
	 * reading fields named "includeSchemaDataSource:0:<row>".
	 */
	private void addFiveSchemaPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			IncludeSchemaUIDataSource ds = (IncludeSchemaUIDataSource) bean.getIncludeSchemaDataSource();
			IncludeSchemaDataSource source = null;

			if (ds != null)
			{
				source = (IncludeSchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("includeSchemaDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;

				}
			}
			source.saveLovData(data);
			source.add5Rows();
		}
	}

	/**
	 * Same steps, applied to the global rule's excluded-table list, with fields named
	 * "tableDataSource:0:<row>".
	 */
	private void addFiveGlobalPageExcludeTable(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		

		if (bean != null)
		{
			ExTableUIDataSource ds = (ExTableUIDataSource) bean.getTableDataSource();
			ExTableDataSource source = null;

			if (ds != null)
			{
				source = (ExTableDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("tableDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);
			source.add5Rows();
		}
	}

	/**
	 * Same steps, applied to the schema rule's excluded-table list, with fields named
	 * "excludeTableSchemaRuleDataSource:0:<row>".
	 */
	private void addFiveSchemaPageExcludeTable(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			ExTableSchemaUIDataSource ds = (ExTableSchemaUIDataSource) bean.getExcludeTableSchemaRuleDataSource();
			ExTableSchemaDataSource source = null;

			if (ds != null)
			{
				source = (ExTableSchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}
			String[] data = new String[rowCount];

			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("excludeTableSchemaRuleDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);
			source.add5Rows();
		}
	}

	/**
	 * Unlike the other add-five helpers, this one reuses saveTablePage. That stores the posted
	 * table names and conditions, and updates the bean's included table lists, before the rows are
	 * added.
	 */
	private void addFiveTablePage(PageInfo pageInfo)
	{
		saveTablePage(pageInfo);
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			IncludeTableUIDataSource ds = (IncludeTableUIDataSource) bean.getIncludeTableDataSource();
			IncludeTableDataSource source = null;
			if (ds != null)
			{
				source = (IncludeTableDataSource) ds.getTwoDDataSource();
				source.add5Rows();
			}
		}

	}

	/**
	 * Adds five rows to the list on the page the request came from and returns that page. A page
	 * without a growable list gives null.
	 */
	private String getPageForAddFiveMore(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		
		String pageName = request.getParameter("pageName");
		if (pageName.equals(GLOBAL_PAGE))
		{
			addFiveGlobalPage(pageInfo);
			return GLOBAL_PAGE;
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			addFiveSchemaPage(pageInfo);
			return SCHEMA_PAGE;
		}
		else if (pageName.equals(GLOBAL_PAGE_EXCLUDE_TABLE))
		{
			addFiveGlobalPageExcludeTable(pageInfo);
			return GLOBAL_PAGE_EXCLUDE_TABLE;
		}
		else if (pageName.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
		{
			addFiveSchemaPageExcludeTable(pageInfo);
			return SCHEMA_PAGE_EXCLUDE_TABLE;
		}
		else if (pageName.equals(TABLE_PAGE))
		{
			addFiveTablePage(pageInfo);
			return TABLE_PAGE;
		}
		return null;
	}

	/**
	 * Keeps only the names actually filled in, in their original order; rows whose name is null or
	 * empty are dropped. Example: names ["S1.T1", "", null] give ["S1.T1"].
	 */
	private Vector getActualExcludedTables(Vector data)
	{
		Vector tableNames = new Vector();
		for (int i = 0; i < data.size(); i++)
		{
			LovObj obj = (LovObj) data.get(i);
			String table = obj.getName();
			if (table != null && !table.equals(""))
			{
				tableNames.add(table);
			}
		}
		return tableNames;

	}

	/**
	 * Same filter as getActualExcludedTables, applied to schema rows; duplicate names are kept.
	 */
	private Vector getActualExcludedSchemas(Vector data)
	{
		Vector schemaNames = new Vector();
		for (int i = 0; i < data.size(); i++)
		{
			LovObj obj = (LovObj) data.get(i);
			String schema = obj.getName();
			if (schema != null && !schema.equals(""))
			{
				schemaNames.add(schema);
			}
		}
		return schemaNames;
	}

	/**
	 * Picks the plain table rows. A row is kept when its condition is null or empty and its table
	 * name is non-empty. Rows that carry a condition go to getActualIncludedSubset instead, so
	 * each row with a table name ends up in exactly one of the two lists. Example: rows (T1, ""),
	 * (T2, "ID>5") and ("", "") give [T1] here.
	 */
	private Vector getActualIncludedTables(Vector data)
	{
		Vector tableNames = new Vector();
		for (int i = 0; i < data.size(); i++)
		{
			SubsetObject obj = (SubsetObject) data.get(i);
			String table = obj.getTabName();
			String condition = obj.getCondition();
			if(condition==null ||condition.equals(""))
			{
				if(table!=null && !table.equals(""))
				tableNames.add(table);		
			}		
		}
		return tableNames;
	}
	
    /**
     * Collects the rows that have both a table name and a row condition, each as a two-element
     * array {table, condition}. For the example rows in getActualIncludedTables the result is
     * [{T2, "ID>5"}].
     */
    private Vector getActualIncludedSubset(Vector data)
	{
		Vector subset = new Vector();
		for (int i = 0; i < data.size(); i++)
		{
			SubsetObject obj = (SubsetObject) data.get(i);
			String tab=obj.getTabName();
			String condition = obj.getCondition();
			
			
			if(tab!=null && !tab.equals("") && condition!=null && !condition.equals(""))
			{
				String [] d=new String[2];
				d[0]=tab;
				d[1]=condition;
				subset.add(d);
			}
		}
		return subset;
	}

	
	/**
	 * Same non-empty name filter as getActualExcludedSchemas, used for the schema rule's included
	 * list.
	 */
	private Vector getActualIncludedSchemas(Vector data)
	{
		Vector schemaNames = new Vector();
		for (int i = 0; i < data.size(); i++)
		{
			LovObj obj = (LovObj) data.get(i);
			String schema = obj.getName();
			if (schema != null && !schema.equals(""))
			{
				schemaNames.add(schema);
			}
		}
		return schemaNames;
	}

	/**
	 * Opens the exclude-table sub-page from the global or schema rule page. Before leaving, it
	 * saves the posted schema rows and copies the filled names into the bean: as excluded schemas
	 * for the global rule, as included schemas for the schema rule. The exclude-table save later
	 * checks each table's schema prefix against exactly that list. Any other page name also leads
	 * to the schema exclude-table page.
	 */
	private String getExcludeTablePage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String pageName = request.getParameter("pageName");
		if (pageName.equals(GLOBAL_PAGE))
		{
			int rowCount = 0;
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			
			if (bean != null)
			{
				bean.setPath(request.getContextPath());
				String tName = request.getParameter("target");
                		String tType = request.getParameter("type");
                		// Target name and type are copied only when both are posted; otherwise the
                		// bean keeps its earlier values.
                		if (tName!=null&&tType!=null)
                		{
                    		bean.setTargetName(tName);
                    		bean.setTargetType(tType);
                		}
				SchemaUIDataSource ds = (SchemaUIDataSource) bean.getExcludeSchemaDataSource();
				SchemaDataSource source = null;
				if (ds != null)
				{
					source = (SchemaDataSource) ds.getTwoDDataSource();
					if (source != null)
					{
						rowCount = source.getRowCount();
					}
				}

				String[] data = new String[rowCount];
				for (int j = 0; j < rowCount; j++)
				{
					String value = request.getParameter("excludeSchemaDataSource:0:" + j);
					if (value != null)
					{
						data[j] = value;

					}
				}
				source.saveLovData(data);
				Vector schemas = source.getPopulatedData();
				Vector actualSchemas = getActualExcludedSchemas(schemas);
				if (actualSchemas != null)
				{
					bean.setExcludedSchemas(actualSchemas);
				}
			}
			return GLOBAL_PAGE_EXCLUDE_TABLE;
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			int rowCount = 0;
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				bean.setPath(request.getContextPath());
				String tName = request.getParameter("target");
                		String tType = request.getParameter("type");
                		if (tName!=null&&tType!=null)
                		{
                    		bean.setTargetName(tName);
                    		bean.setTargetType(tType);
                		}
				IncludeSchemaUIDataSource ds = (IncludeSchemaUIDataSource) bean.getIncludeSchemaDataSource();
				IncludeSchemaDataSource source = null;
				if (ds != null)
				{
					source = (IncludeSchemaDataSource) ds.getTwoDDataSource();
					if (source != null)
					{
						rowCount = source.getRowCount();
					}
				}

				String[] data = new String[rowCount];

				for (int j = 0; j < rowCount; j++)
				{
					String value = request.getParameter("includeSchemaDataSource:0:" + j);
					if (value != null)
					{
						data[j] = value;
					}
				}
				source.saveLovData(data);
				Vector schemas = source.getPopulatedData();
				Vector actualSchemas = getActualIncludedSchemas(schemas);
				if (actualSchemas != null)
				{
					bean.setIncludedSchemas(actualSchemas);
				}
			}
			return SCHEMA_PAGE_EXCLUDE_TABLE;
		}
		return SCHEMA_PAGE_EXCLUDE_TABLE;
	}

	/**
	 * Opens the create-destination-administrator page and first keeps what the destination form
	 * already holds. In grid-control mode that is the chosen target; in console mode it is any
	 * non-empty host, port and SID. Empty fields do not overwrite values stored earlier.
	 */
	public String handleCreateUserDestPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		if (isGridControl(pageInfo))
		{
			String db = request.getParameter("tarDB");
			if (db != null)
			{
				StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
				if (bean != null)
				{
					bean.setTarDB(db);
				}
			}
			return DEST_USR_PAGE;
		}
		else
		{
			String host = request.getParameter("host");
			String port = request.getParameter("port");
			String sid = request.getParameter("sid");
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				if (host != null && !host.equals(""))
				{
					bean.setDestHost(host);
				}
				if (port != null && !port.equals(""))
				{
					bean.setDestPort(port);
				}
				if (sid != null && !sid.equals(""))
				{
					bean.setDestSid(sid);
				}
			}
			return DEST_DBC_USR_PAGE;
		}
	}

	/**
	 * Puts the bean into save mode and shows the save-scripts page; onOkSave takes it out of save
	 * mode and returns to the summary.
	 */
	public String onSaveScripts(PageInfo pageInfo)
	{
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setSaveMode(true);
		}
		return SAVE_SCRIPTS_PAGE;
	}

	public String onOkSave(PageInfo pageInfo)
	{
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setSaveMode(false);
		}
		return SUMMARY_PAGE;
	}

	/**
	 * Writes one generated script to the response as a UTF-8 file attachment and returns null,
	 * because the response body is already written. The event chooses the script: setup SQL,
	 * startup SQL, or export/import script. For the last two, separate generator methods are used
	 * unless both the source and destination versions compare at or above 10.2. If anything
	 * throws, the error is logged at debug level and the request is handed to the superclass
	 * handler.
	 */
	private PageForward _handleSaveOptions(String path, Map properties, Map queryParams, ServletContext ctx, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		PageInfo pageInfo = new PageInfo(path, properties, queryParams, ctx, request, response);
		if (sqlGen == null)
		{
			sqlGen = StreamSetupSQLGenerator.getInstance();
		}
		try
		{

			String content = null;
			String fname = null;
			String event = request.getParameter("event");

			if (s_log.isDebugEnabled())
			{
				s_log.debug("SetupController :: _handleSaveOptions");
				s_log.debug("Event is : " + event);
				s_log.debug("#####################################");
			}

			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

			if (s_log.isDebugEnabled())
			{
				s_log.debug("Got the bean :: " + bean);
			}

			String srcVersion = bean.getSrcVersion();
			String dstVersion = bean.getDestVersion();

			// Both versions must compare at or above 10.2 for the flag to be true. If, for
			// example, the destination compares below 10.2, the flag is false and the 9i generator
			// variants are used.
			boolean is10gR2orAbove = true;
			int sCompareVersion = VersionUtil.compareVersion(srcVersion,"10.2");
			int dCompareVersion = VersionUtil.compareVersion(dstVersion,"10.2");

			if (sCompareVersion>=0&&dCompareVersion>=0)
				is10gR2orAbove=true;
			else
				is10gR2orAbove=false;
				
				
			// A null event, which handleRequest also sends here, throws a NullPointerException at
			// this equals at the latest. It therefore ends in the catch block below, which passes
			// the request to the superclass.
			if (event.equals(DOWNLOAD_SETUP_SQL))
			{
				if (bean != null)
				{
					content = sqlGen.getSaveConstructSetupSQL(pageInfo, bean);
				}
				// The download file name comes from the message bundle, so it follows the client's
				// language.
				fname = rb.getString("SETUPFILE");
			}
			else if (event.equals(DOWNLOAD_STARTUP_SQL))
			{
				if (bean != null)
				{
					if(is10gR2orAbove)
					{
					content = sqlGen.getSaveConstructStartupSQL(pageInfo, bean);
					}
					else
					{
					content = sqlGen.getSaveConstructStartupSQL9i(pageInfo, bean);
					}
				}
				fname = rb.getString("STARTUPFILE");
			}
			else if (event.equals(DOWNLOAD_EXPIMP_SCRIPT))
			{
				if (bean != null)
				{
					if(is10gR2orAbove)
					{
					content = sqlGen.getSaveExportImportScript(pageInfo, bean);
					}
					else
					{
					content = sqlGen.getSaveExportImportScript9i(pageInfo, bean);
					}
				}
				fname = rb.getString("EXPIMPFILE");
			}

			// An attachment disposition makes the browser save the text instead of showing it; the
			// writer below encodes in UTF-8 to match the declared charset.
			response.setContentType("application/text/plain; charset=UTF-8");
			response.setHeader("Content-Disposition", "attachment; filename=" + fname);

			OutputStreamWriter osw = new OutputStreamWriter(response.getOutputStream(), "UTF-8");

			PrintWriter out = new PrintWriter(osw);

			out.write(content);
			out.flush();
			out.close();
			return null;
		}
		catch (Exception ex)
		{
			if (s_log.isDebugEnabled())
				s_log.debug("###### Exception : ", ex);

			// The superclass renders a normal page in place of the failed download.
			return super.handleRequest(path, properties, queryParams, ctx, request, response);
		}
	}
	
	/**
	 * Entry point for requests. Any non-null event other than the three downloads follows the
	 * normal page flow in the superclass; a download event, or a request with no event, goes to
	 * _handleSaveOptions.
	 */
	public PageForward handleRequest(String path, Map properties, Map queryParams, ServletContext ctx, HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException
	{
		String event = request.getParameter("event");
		if (s_log.isDebugEnabled())
		{
		s_log.debug("##### SetupController :: handleRequest => IN"); 
		s_log.debug("##### Event => "+event);
		}
			
		if (event != null && !event.equals(DOWNLOAD_SETUP_SQL) && !event.equals(DOWNLOAD_STARTUP_SQL) && !event.equals(DOWNLOAD_EXPIMP_SCRIPT))
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Event is not specific :: calling super");
			return super.handleRequest(path, properties, queryParams, ctx, request, response);
		}
		else
		{
			if (s_log.isDebugEnabled())
				s_log.debug("Event is specific :: calling _handleSaveOptions");
			return _handleSaveOptions(path, properties, queryParams, ctx, request, response);
		}
	}

	/**
	 * Leaving the schedule page returns to the summary; onSchedule goes the other way.
	 */
	private String onCancelSchedule(PageInfo pageInfo)
	{
		return SUMMARY_PAGE;
	}

	private String onSchedule(PageInfo pageInfo)
	{
		return SCHEDULE_PAGE;
	}

	/**
	 * Final step. It validates the host operating-system credentials, then submits the setup job
	 * and shows the confirmation page with a link to the job run. The schedule fields are first
	 * bound from the request into the cached ScheduleBean. Missing or rejected credentials, or a
	 * failure while verifying or submitting, put errors on the request and return the current page
	 * name so the form is shown again.
	 */
	public String onFinish(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
		Hashtable errors = new Hashtable();

		BeanUtils.setPropertiesFromRequest(schBean, request, errors);
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

		boolean is10g = false;
		String destUser = null;
		String destPwd = null;

		// The password field may come back as the six-asterisk mask, so only a value different
		// from the mask replaces the stored password.
		String hostUser = request.getParameter("host_user");
		String hostPwd = request.getParameter("host_pwd");
		bean.setHostUsername(hostUser);
		if ( hostPwd != null && !hostPwd.equals("******"))
			bean.setHostSecretPassword(hostPwd);

		boolean hasError = false;
		ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

		// Each missing credential adds its own field error, so both can be reported in the same
		// pass.
		if (hostUser == null || hostUser.equals(""))
		{
			errors.put("host_user", rb.getString("NO_HOST_CREDS"));
			hasError = true;
		}

		if ( hostPwd == null || hostPwd.equals(""))
		{
			errors.put("host_pwd", rb.getString("NO_HOST_CREDS"));
			hasError = true;
		}

		if (hostUser != null && hostPwd!=null && !hostUser.equals("") && !hostPwd.equals(""))
		{
			boolean isValid = false;
			try
			{ 
				String target = request.getParameter("target");
				String type = request.getParameter("type");

				// Verification uses the values just stored on the bean; "target" and "type" name
				// the source target.
				isValid = verifyHostCredentials(pageInfo, bean.getHostUsername(), bean.getHostPassword(),target,type);
			}
			catch (Exception aoe)
			{
				// A verification that throws is reported under the host-credentials heading from
				// the TTSMsg bundle and returns at once, without the generic error below.
				ResourceBundle rb1 = ResourceBundle.getBundle(TTSMsg.class.getName(), NLSUtil.getClientLocale(request));
				errors.put("host_user", aoe.toString());
				setErrorMessage(request, "", "error", rb1.getString("HOST_CREDS"), errors);
				return request.getParameter("pageName");
			}
			if (isValid)
			{
				bean.setHostUsername(hostUser);
				if (!hostPwd.equals("******"))
					bean.setHostSecretPassword(hostPwd);
			}
			else
			{
				// A check that completes but rejects the credentials is keyed by the translated
				// heading rather than by a field name.
				errors.put(rb.getString("HOST_CREDS"), rb.getString("WRONGCREDSMSG"));
				hasError = true;
			}
		}
				
		if (hasError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}


		String [] jobID = null;
		HashMap map = new HashMap();		
			
        if(bean != null)
		{
			try
    			{
             		// executeScriptsNow returns an array. Element 1 becomes execId in the
             		// run-details link, and element 2 is exposed to the confirmation page as
             		// EXEC_ID. A null array skips both, but the confirmation page is still
             		// returned.
             		jobID = bean.executeScriptsNow(pageInfo, schBean);
					if ( jobID != null)
				    {
                        		map.put("runsOrExecutionsChoice", "run");
                        		map.put("execId", jobID[1]);
					String ctxPath = request.getContextPath();
				// The link points at the console job run-details page and is built by URLUtil from
				// the context path and the two map entries.
				String destURL = URLUtil.getURL(ctxPath+"/console/jobs/runDetails",map);
				request.setAttribute("EXEC_ID", jobID[2]);
				request.setAttribute("destJob", destURL);
				    }			
    			}
    			catch (Exception sqe)
    			{
        			ResourceBundle rb1 = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
        			errors.put(rb1.getString("ERROR"), sqe.toString());
        			setErrorMessage(request, "", "error", "ERROR", errors);
        			return request.getParameter("pageName");
    			}       
		}
		return CONFIRMATION_PAGE;
	}


	/**
	 * Creates a directory object on the destination database from the posted name and path, over a
	 * JDBC connection opened directly to it. In grid-control mode, host, port and SID come from
	 * the registered target through getTargetInfo; in console mode they come from the values
	 * stored on the bean. The bean's destination directory object is set from the name before
	 * validation, so it is recorded even when the form is sent back.
	 */
	public String onCreateDestDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String dirName = request.getParameter("dirobj");
		String dirPath = request.getParameter("dirobjpath");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setDestDirectoryObject(super.parseString(dirName));
		}
		// Name and path are both required; if either is empty, the current page returns with a
		// general no-input message and no field errors.
		if (dirName == null || dirName.equals("") || dirPath == null || dirPath.equals(""))
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			setErrorMessage(request, rb.getString("NOINPUTMSG"), "error", rb.getString("NOINPUT"), errors);
			return request.getParameter("pageName");
		}
		if ((dirName != null || !dirName.equals("") || dirPath != null || !dirPath.equals("")))
		{
			if (isGridControl(pageInfo))
			{
				String targetDB = bean.getTarDB();

				if (targetDB != null)
				{
					StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
					if (handler != null)
					{
						String[] connectInfo = handler.getTargetInfo(targetDB, bean.getTargetType(targetDB), pageInfo);
						// Builds a thin-driver URL of the form jdbc:oracle:thin:@host:port:sid.
						// For example, host db1, port 1521 and SID orcl give
						// jdbc:oracle:thin:@db1:1521:orcl.
						String srcConnStr = "jdbc:oracle:thin:@" + connectInfo[0] + ":" + connectInfo[1] + ":" + connectInfo[2];

						try
						{
							// A registration failure is only logged. If no suitable driver is then
							// available, DriverManager.getConnection reports that as its own
							// SQLException.
							DriverManager.registerDriver(s_oracleDriver);
						}
						catch (SQLException sq)
						{
							if (s_log.isDebugEnabled())
								s_log.debug("SQLException registering Oracle Driver : " + sq.toString());
						}
						Properties props = new Properties();
						Connection conn = null;
						// When the wizard will create the destination administrator, the
						// connection logs in with the SYS credentials and internal_logon=sysdba;
						// otherwise it uses the existing administrator's credentials.
						if (bean.getCreateDestStrmUser())
						{
							props.put("user", bean.getDestSYSUser());
							props.put("password", bean.getDestSYSPwd());
							props.put("internal_logon", "sysdba");
						}
						else
						{
							props.put("user", bean.getDestStrmUser());
							props.put("password", bean.getDestStrmPwd());
						}
						try
						{
						
							conn = DriverManager.getConnection(srcConnStr,props);
							handler.createDirectoryObject(conn, dirName, dirPath);
						}
						catch (SQLException ex)
						{
							Hashtable errors = new Hashtable();
							ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
							errors.put("dirobj", ex.getMessage());
							setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
							return request.getParameter("pageName");

						}
						finally
						{
							JDBCUtil.close(conn);
						}
					}
				}
			}
			else
			{
				StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
				if (handler != null)
				{
					// Console mode builds the same URL from the destination host, port and SID
					// entered earlier in the wizard.
					String srcConnStr = "jdbc:oracle:thin:@" + bean.getDestHost() + ":" + bean.getDestPort() + ":" + bean.getDestSid();
					try
					{
						DriverManager.registerDriver(s_oracleDriver);
					}
					catch (SQLException s)
					{
						if (s_log.isDebugEnabled())
							s_log.debug("SQLException registering oracle driver : " + s.toString());
					}
					Properties props = new Properties();
					Connection conn = null;
					if (bean.getCreateDestStrmUser())
					{
						props.put("user", bean.getDestSYSUser());
						props.put("password", bean.getDestSYSPwd());
						props.put("internal_logon", "sysdba");
					}
					else
					{
						props.put("user", bean.getDestStrmUser());
						props.put("password", bean.getDestStrmPwd());
					}
					try
					{
						conn = DriverManager.getConnection(srcConnStr, props);
						handler.createDirectoryObject(conn, dirName, dirPath);
					}
					catch (SQLException ex)
					{
					
						Hashtable errors = new Hashtable();
						ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
						errors.put("dirobj", ex.getMessage());
						setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
					}
					finally
					{
						JDBCUtil.close(conn);
					}
				}

			}
		}
		// Success returns to the configuration page, and so does a grid-mode request that found no
		// target or no handler.
		return CONFIG_REP_PAGE;
	}

	/**
	 * Source-side counterpart of onCreateDestDirObj. The directory object is created over the
	 * wizard's own source connection from getEMConnection, so no driver registration or separate
	 * credentials are involved.
	 */
	public String onCreateSrcDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String dirObjName = request.getParameter("dirobj");
		String dirObjPath = request.getParameter("dirobjpath");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setSourceDirectoryObject(super.parseString(dirObjName));
		}
		if (dirObjName == null || dirObjName.equals("") || dirObjPath == null || dirObjPath.equals(""))
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			setErrorMessage(request, rb.getString("NOINPUTMSG"), "error", rb.getString("NOINPUT"), errors);

			return request.getParameter("pageName");

		}

		if ((dirObjName != null || !dirObjName.equals("") || dirObjPath != null || !dirObjPath.equals("")))
		{

			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			if (handler != null)
			{
				try
				{
					handler.createDirectoryObject(getEMConnection(pageInfo), dirObjName, dirObjPath);
				}
				catch (SQLException ex)
				{
					Hashtable errors = new Hashtable();
					ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
					errors.put("dirobj", ex.getMessage());
					setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			}
		}
		return CONFIG_REP_PAGE;
	}

	/**
	 * Before opening the create-source-directory page, keeps the process names and replication
	 * mode from the configuration form so its entries are not lost on leaving it. Names are
	 * upper-cased, and empty values leave the earlier ones in place.
	 */
	public String onSrcDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String capName = request.getParameter("capture_name");
		String propName = request.getParameter("prop_name");
		String appName = request.getParameter("apply_name");
		String repMode = request.getParameter("repmode");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			if (capName != null && !capName.equals(""))
			{
				bean.setCaptureName(capName.toUpperCase());
			}
			if (propName != null && !propName.equals(""))
			{
				bean.setPropagateName(propName.toUpperCase());
			}
			if (appName != null && !appName.equals(""))
			{
				bean.setApplyName(appName.toUpperCase());
			}
			if (repMode != null && !repMode.equals(""))
			{
				bean.setReplicationMode(repMode);
			}
		}

		return SRC_DIR_OBJ_PAGE;
	}

	/**
	 * Same as onSrcDirObj, but also keeps the chosen source directory object, before opening the
	 * create-destination-directory page.
	 */
	public String onDestDirObj(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();

		String capName = request.getParameter("capture_name");
		String propName = request.getParameter("prop_name");
		String appName = request.getParameter("apply_name");
		String repMode = request.getParameter("repmode");
		String srcObj = request.getParameter("src_dir_obj");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

		if (bean != null)
		{
			if (capName != null && !capName.equals(""))
			{
				bean.setCaptureName(capName.toUpperCase());
			}
			if (propName != null && !propName.equals(""))
			{
				bean.setPropagateName(propName.toUpperCase());
			}
			if (appName != null && !appName.equals(""))
			{
				bean.setApplyName(appName.toUpperCase());
			}
			if (repMode != null && !repMode.equals(""))
			{
				bean.setReplicationMode(repMode);
			}
			if (srcObj != null && !srcObj.equals(""))
			{
				bean.setSourceDirectoryObject(srcObj);
			}
		}
		return DEST_DIR_OBJ_PAGE;
	}

	/**
	 * Maps each wizard event to the next page name, starting from the posted "pageName". Unknown
	 * events go to the superclass, whose returned page is discarded, so the current page name is
	 * kept. Several branches also set processType or previousPage, which later requests read when
	 * they render the lookup pages.
	 */
	public String onEvent(String event, PageInfo pageInfo) throws ServletException, IOException
	{
		
		if (s_log.isDebugEnabled())
			s_log.debug("SetupController : onEvent -> IN");
			
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String pageName = request.getParameter("pageName");
		String pageNum = request.getParameter("pageNum");
		if (event.equals(FINISH))
		{
			pageName = onFinish(pageInfo);
		}
		else if (event.equals(SCHEDULE))
		{
			pageName = onSchedule(pageInfo);
		}
		else if (event.equals(CANCEL_SCHEDULE))
		{
			pageName = onCancelSchedule(pageInfo);
		}
		else if (event.equals(OK_SRC_DIROBJ))
		{
			pageName = onCreateSrcDirObj(pageInfo);
		}
		else if (event.equals(OK_DEST_DIROBJ))
		{
			pageName = onCreateDestDirObj(pageInfo);
		}
		else if (event.equals(CANCEL_SRC_DIROBJ))
		{
			pageName = CONFIG_REP_PAGE;
		}
		else if (event.equals(CANCEL_DEST_DIROBJ))
		{
			pageName = CONFIG_REP_PAGE;
		}

		else if (event.equals(SAVE))
		{
			pageName = onSaveScripts(pageInfo);
		}
		else if (event.equals(CREATE_SRC_DIR_OBJ))
		{
			pageName = onSrcDirObj(pageInfo);
		}
		else if (event.equals(CREATE_DEST_DIR_OBJ))
		{
			pageName = onDestDirObj(pageInfo);
		}

		else if (event.equals(OK_SAVE))
		{
			pageName = onOkSave(pageInfo);
		}
		else if (event.equals(EXCLUDE_TABLES))
		{
			pageName = getExcludeTablePage(pageInfo);
		}
		else if (event.equals(SUBSET_TABLES))
		{
			pageName = TABLE_RULE_SUBSET_TABLE;
		}
		else if (event.equals(DELETEROW))
		{
			pageName = getDeleteRowReturnPage(pageInfo);
		}
		else if (event.equals(CANCEL_EXCLUDE_TABLE))
		{
		// Cancelling an exclude-table page returns to its parent rule page without saving; any
		// other page name falls back to the schema page.
		if (s_log.isDebugEnabled())
			s_log.debug("SetupController :: onEvent :: "+CANCEL_EXCLUDE_TABLE);
			String page = SCHEMA_PAGE;
			if (pageName.equals(GLOBAL_PAGE_EXCLUDE_TABLE))
			{
				if(s_log.isDebugEnabled())
					s_log.debug("pageName => "+GLOBAL_PAGE_EXCLUDE_TABLE);
				page = GLOBAL_PAGE;
			}
			if (pageName.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
			{
				if(s_log.isDebugEnabled())
				s_log.debug("pagName => "+SCHEMA_PAGE_EXCLUDE_TABLE);
				page = SCHEMA_PAGE;
			}
			pageName = page;
		}
		else if (event.equals(OK_EXCLUDE_TABLE))
		{
			pageName = getOkExcludeTablePage(pageInfo);
		}
		else if (event.equals(ADD5MORE))
		{
			pageName = getPageForAddFiveMore(pageInfo);
		}
		else if (event.equals(CHANGE_CRITERIA))
		{

			// The superclass handles a change of schema search criteria completely, including the
			// choice of the next page.
			pageName = super.onEvent(event, pageInfo);

		}
		else if (event.equals(SELECT_TABLE))
		{
                // Remembers which page opened the table lookup, so setRequestAttributes can later
                // target the right field in the opener window.
                previousPage = request.getParameter("previousPage");

				pageName = TABLE_LOV_PAGE;
		}
        else if(event.equals(SHOW_SRC_DIR))
        {
			if (s_log.isDebugEnabled())
				s_log.debug("onEvent :: SHOW_SRC_DIR");
            // Makes getDirectoryObjectDestination send the picked value to the source directory
            // field.
            processType = "src_dir_obj";
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
            if (handler!=null)
            {
                Vector data=null;
				try
				{
                // A lookup failure is only logged. data stays null and the list keeps its old
                // rows, but the lookup page is still shown.
                data = handler.populateSrcDirObj(getEMConnection(pageInfo));
				}
				catch(AdminObjectException ex)
				{
					if (s_log.isDebugEnabled())
						s_log.debug("Error getting DirectoryObjects at source database"+ex.toString());
				}
				if(data!=null)
				{
					StreamSetupBean bean=(StreamSetupBean)getBean(pageInfo);
					if(bean!=null)
					{
						DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
						DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
						ds.populateData(data);
					}
				}
            }
            pageName=CONFIG_REP_DO_PAGE;
        }
		else if(event.equals(SHOW_DEST_DIR))
		{
			if(s_log.isDebugEnabled())
				s_log.debug("onEvent :: SHOW_DEST_DIR");
			StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
			// Destination directory objects are read over a new connection to the destination. As
			// in onCreateDestDirObj, the SYS account is used when the wizard will create the
			// administrator, and the administrator's own credentials otherwise.
			processType="dest_dir_obj";
			if(bean!=null)
			{
				if(isGridControl(pageInfo))
				{
					String targetDB=bean.getTarDB();
					if(targetDB!=null)
					{
						StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
						if(handler!=null)
						{
							String [] connectInfo = handler.getTargetInfo(targetDB,bean.getTargetType(targetDB),pageInfo);
							Vector data=null;
					
							if(bean.getCreateDestStrmUser())
							{
								data = handler.populateDestDirObj(bean.getDestSYSUser(),bean.getDestSYSPwd(),connectInfo,bean);
							}
							else
							{
								data = handler.populateDestDirObj(bean.getDestStrmUser(),bean.getDestStrmPwd(),connectInfo,bean);
							}
							
							DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
							DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
							ds.populateData(data);		
						}
						
					}
				}
				else
				{
					String [] connectInfo = new String[3];
					connectInfo[0] = bean.getDestHost();
					connectInfo[1] = bean.getDestPort();
					connectInfo[2] = bean.getDestSid();
					
					// In console mode the lookup runs only when host, port and SID are all
					// non-empty; otherwise the list is left unchanged.
					if(!connectInfo[0].equals("")&&!connectInfo[1].equals("")&&!connectInfo[2].equals(""))
					{
						StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
						if(handler!=null)
						{
							Vector data=null;
						
							if(bean.getCreateDestStrmUser())
							{
								data = handler.populateDestDirObj(bean.getDestSYSUser(),bean.getDestSYSPwd(),connectInfo,bean);
							}
							else
							{
								data = handler.populateDestDirObj(bean.getDestStrmUser(),bean.getDestStrmPwd(),connectInfo,bean);
							}
							DOUIDataSource uiSource = (DOUIDataSource)bean.getDirectoryDataSource();
							DODataSource ds = (DODataSource)uiSource.getTwoDDataSource();
							ds.populateData(data);
						}
					}
				}
			}
			pageName=CONFIG_REP_DO_PAGE;
		}
			

		else if (event.equals(SHOW_CAPTURE))
		{
			if(s_log.isDebugEnabled())
				s_log.debug("onEvent :: SHOW_CAPTURE");
            // Capture and propagation processes are listed over the wizard's source connection,
            // while apply processes are read from the destination in the SHOW_APPLY branch.
            processType = "capture";
		 
            StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
            if( handler != null)
            {
                Vector data=null;
				try
				{
                data = handler.getAllCaptureProcs(getEMConnection(pageInfo));
				}catch(AdminObjectException ex)
				{
					if(s_log.isDebugEnabled())
					s_log.debug("##### Exception getting processes "+ex.toString());
				}
                if(data!=null)
                {
                    StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
					if(bean!=null)
					{
						// Each process lookup records "configReplnLOV" as the bean's event name
						// before it fills its list.
						bean.setEventName("configReplnLOV");
						ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
						ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
						ds.populateData(data);
					}
                }
			 
            }
            pageName=CONFIG_REP_LOV_PAGE;           
         		
		}
		else if (event.equals(SHOW_PROPAGATE))
		{
			if(s_log.isDebugEnabled())
				s_log.debug("onEvent :: SHOW_PROPAGATE");
			processType="propagate";
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			if(handler!=null)
			{
			Vector data=null;
			try
			{	
				data = handler.getAllPropagateProcs(getEMConnection(pageInfo));
			}catch(AdminObjectException ex)
			{
				if(s_log.isDebugEnabled())
				s_log.debug("##### : Exception getting processes "+ex.toString());
			}

			if(data!=null)
			{
					StreamSetupBean bean=(StreamSetupBean)getBean(pageInfo);
					if(bean!=null)
					{
						bean.setEventName("configReplnLOV");
						PropagateUIDataSource uiSource = (PropagateUIDataSource)bean.getPropDataSource();
						// Propagation rows go to their own data source, shown on the separate
						// propagate lookup page, while capture and apply share one.
						PropagateDataSource ds = (PropagateDataSource)uiSource.getTwoDDataSource();
						ds.populateData(data);
					}					
			}
			}
			pageName=PROPAGATE_LOV_PAGE;
		}
		else if (event.equals(SHOW_APPLY))
		{
			if(s_log.isDebugEnabled())
				s_log.debug("onEvent :: SHOW_APPLY");
			processType="apply";
			StreamSetupBean bean = (StreamSetupBean)getBean(pageInfo);
			if(bean != null)
			{
				bean.setEventName("configReplnLOV");
				if(isGridControl(pageInfo))
				{
					String targetDB = bean.getTarDB();
					if(targetDB!=null)
					{
						StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
						if(handler!=null)
						{
							String [] connectInfo = handler.getTargetInfo(targetDB,bean.getTargetType(targetDB),pageInfo);
							Vector data = null; 
							if(bean.getCreateDestStrmUser())
							{
								// The bean's service-name flag, set during the console-mode
								// destination checks, is passed along with the three connect
								// values.
								data = handler.getAllApplyProcs(bean.getDestSYSUser(),bean.getDestSYSPwd(),connectInfo,bean.isServiceNameUsed());
							}
							else
							{
								data = handler.getAllApplyProcs(bean.getDestStrmUser(),bean.getDestStrmPwd(),connectInfo,bean.isServiceNameUsed());
							}
							ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
							ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
							ds.populateData(data);													
						}
					}					
				}
				else
				{
					String [] connectInfo = new String[3];
					connectInfo[0] = bean.getDestHost();
					connectInfo[1] = bean.getDestPort();
					connectInfo[2] = bean.getDestSid();
					
					if(!connectInfo[0].equals("")&&!connectInfo[1].equals("")&&!connectInfo[2].equals(""))
					{
						StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
						if(handler!=null)
						{
							Vector data=null;
							if(bean.getCreateDestStrmUser())
								data = handler.getAllApplyProcs(bean.getDestSYSUser(),bean.getDestSYSPwd(),connectInfo,bean.isServiceNameUsed());								
							else
								data = handler.getAllApplyProcs(bean.getDestStrmUser(),bean.getDestStrmPwd(),connectInfo,bean.isServiceNameUsed());
							ProcsUIDataSource uiSource = (ProcsUIDataSource)bean.getDataSource();
							ProcsDataSource ds = (ProcsDataSource)uiSource.getTwoDDataSource();
							ds.populateData(data);		 
						}
					}
				}			
			}
			pageName=CONFIG_REP_LOV_PAGE;
		}
		else if (event.equals(CREATE_DEST_USER))
		{
			
			pageName = handleCreateUserDestPage(pageInfo);

		}
		else if (event.equals(CREATE_USER_ON_DEST))
		{
			pageName = onCreateUserAtDestination(pageInfo);
		}
		else if (event.equals(CREATE_USER_ON_SRC))
		{
			// Stores the source administrator and SYS credentials entered for creating the source
			// administrator. The values are written to the bean before validation so the form can
			// be redrawn with them. If any of the four is empty, field errors are set and the
			// method returns the current page at once, skipping the exit log line.
			String strmUser = request.getParameter("strm_user");
			String strmPwd = request.getParameter("strm_pwd");
			String sysUser = request.getParameter("sys_user");
			String sysPwd = request.getParameter("sys_pwd");
			
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				bean.setSrcStrmUser(strmUser);
				bean.setSrcStrmSecretPwd(strmPwd);
				bean.setSrcSYSUser(sysUser);
				bean.setSrcSYSSecretPwd(sysPwd);
			}

			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
			boolean isError = false;
			if (strmUser == null || strmUser.equals(""))
			{
				errors.put("strm_user", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (strmPwd == null || strmPwd.equals(""))
			{
				errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (sysUser == null || sysUser.equals(""))
			{
				errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}
			if (sysPwd == null || sysPwd.equals(""))
			{
				errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}

			if (isError)
			{
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			// Marks the source administrator as one to be created. onForwardFromSrcPage then
			// leaves these credentials in place, and constructSummarySteps lists the creation
			// step.
			bean.setCreateSrcStrmUser(true);
			isCreateSrcStrmAdmin = true;
			pageName = WIZARD_PAGE1;
		}
		else if (event.equals(CANCEL_USER_ON_SRC))
		{
			pageName = WIZARD_PAGE1;
		}
		else if (event.equals(CREATE_SRC_USER))
		{
			pageName = CREATE_USER;
		}
		else if (event.equals(CANCEL_USER_ON_DEST))
		{
			// Cancelling the destination-administrator page returns to the destination page that
			// fits the mode.
			if (isGridControl(pageInfo))
				pageName = WIZARD_PAGE2;
			else
				pageName = WIZARD_PAGE2DBC;
		}
		else if (event.equals(STRM_SETUP))
		{
			pageName = onSetupStreams(pageInfo);
		}
		else
			super.onEvent(event, pageInfo);
		
		if (s_log.isDebugEnabled())
			s_log.debug("SetupController : onEvent -> OUT");
		
		return pageName;
	}

	/**
	 * Starts a fresh wizard run. It drops this user's cached StreamSetupBean so that getBean
	 * builds a new one, remembers the page that launched the wizard for the cancel link, and warns
	 * when the source database is not in ARCHIVELOG mode. The source page is returned either way;
	 * the warning does not block it.
	 */
	private String onSetupStreams(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String dbMode = "ARCHIVELOG";
		String invocationPage = request.getParameter("previousPage");
		target = request.getParameter("target");
                type = request.getParameter("type");
		removeCachedObject(pageInfo,"objectBean_"+getEMConnection(pageInfo).getUsername());
		// invocationPage is cleared first and then set only when the request names one, so a
		// launcher from an earlier run is not carried over.
		removeCachedObject(pageInfo,"invocationPage");
                if (invocationPage != null)
                        setCachedObject(pageInfo,"invocationPage",invocationPage);
		if (!isArchiveLogMode(pageInfo))
		{
			Hashtable errors = new Hashtable();
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			setErrorMessage(request, rb.getString("CONFIG_PROBLEM_MSG"), "error", rb.getString("CONFIG_PROBLEM"), errors);

		}
		return WIZARD_PAGE1;
	}

	/**
	 * Runs the superclass event handling, then checks the page file name with
	 * validateFileNameState. When that check fails, the superclass's forward is discarded and the
	 * user is sent to the database site-map page with the object-timeout message, with target and
	 * type appended by ParamUtil.appendParams.
	 */
	public PageForward handleEvent(PageInfo pageInfo) throws ServletException, IOException {
		PageForward p = super.handleEvent(pageInfo);
		String pname = pageInfo.getFileName();
		String forwardURL = "";
		if(!validateFileNameState(pname, pageInfo))
		{
                         HashMap forwardMap = new HashMap();
                         ResourceBundle rb = NLSUtil.getBundle(DBObjectMsg.class.getName(), pageInfo.getServletRequest());
                         forwardMap.put("timeout_msg", rb.getString("OBJECT_TIMEOUT_MSG"));
							forwardMap.put("event","doLoad");
							forwardMap.put("ctxType","Databases");
                         forwardURL = URLUtil.getURL(pageInfo.getServletRequest().getContextPath() +"/console/database/instance/sitemap",
                                                                                          forwardMap);
                         return (new PageForward(ParamUtil.appendParams(forwardURL,"target, type",pageInfo.getServletRequest()),true));
		}
		return p;						
	}


	/**
	 * Accepts the credentials for creating the destination administrator and checks that the SYS
	 * account can log in to the destination. Grid mode takes the destination from the chosen
	 * target; console mode takes it from host, port and SID. Posted values are stored on the bean
	 * before validation. On success the bean is flagged to create the destination administrator
	 * and the destination page for the mode is returned; on any error the current page is
	 * returned.
	 */
	public String onCreateUserAtDestination(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		if (isGridControl(pageInfo))
		{
			String tarDB = request.getParameter("tarDB");
			String strmUser = request.getParameter("strm_user");
			String strmPwd = request.getParameter("strm_pwd");
			String sysUser = request.getParameter("sys_user");
			String sysPwd = request.getParameter("sys_pwd");

			boolean isError = false;
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
			StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				bean.setTarDB(tarDB);
				bean.setDestStrmUser(strmUser);
				bean.setDestStrmSecretPwd(strmPwd);
				bean.setDestSYSUser(sysUser);
				bean.setDestSYSSecretPwd(sysPwd);
			}
			// The target type is looked up from the target name so that getTargetInfo below can
			// resolve the connect values.
			String type = hand.getTargetType(tarDB, pageInfo);
			if (type != null)
			{
				bean.setTargetType(type);
			}
			if (strmUser == null || strmUser.equals(""))
			{
				errors.put("strm_user", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (strmPwd == null || strmPwd.equals(""))
			{
				errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (sysUser == null || sysUser.equals(""))
			{
				errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}
			if (sysPwd == null || sysPwd.equals(""))
			{
				errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}

			if (isError)
			{
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			String [] dest = hand.getTargetInfo(tarDB,bean.getTargetType(tarDB),pageInfo);
			try
			{
				// Only the SYS credentials are checked against the database; the new
				// administrator's user name and password are not tested here.
				boolean isValidUser = hand.isValidUser(bean.getDestSYSUser(),bean.getDestSYSPwd(),dest,bean);
				if (!isValidUser)
				{
					setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			}
			catch (AdminObjectException ex)
			{
				setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			
			bean.setCreateDestStrmUser(true);
			isCreateDestStrmAdmin = true;
			
			return WIZARD_PAGE2;
		}
		else
		{
			String host = request.getParameter("host");
			String port = request.getParameter("port");
			String sid = request.getParameter("sid");
			String strmUser = request.getParameter("strm_user");
			String strmPwd = request.getParameter("strm_pwd");
			String sysUser = request.getParameter("sys_user");
			String sysPwd = request.getParameter("sys_pwd");
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				bean.setDestHost(host);
				bean.setDestPort(port);
				bean.setDestSid(sid);
				bean.setDestStrmUser(strmUser);
				bean.setDestStrmSecretPwd(strmPwd);
				bean.setDestSYSUser(sysUser);
				bean.setDestSYSSecretPwd(sysPwd);
			}

			boolean isError = false;
			Hashtable errors = new Hashtable();
			ResourceBundle rb = ResourceBundle.getBundle(StrmSetupMsg.class.getName(), NLSUtil.getClientLocale(request));
			if (strmUser == null || strmUser.equals(""))
			{
				errors.put("strm_user", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (strmPwd == null || strmPwd.equals(""))
			{
				errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
				isError = true;
			}
			if (sysUser == null || sysUser.equals(""))
			{
				errors.put("sys_user", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}
			if (sysPwd == null || sysPwd.equals(""))
			{
				errors.put("sys_pwd", rb.getString("NO_SYS_CREDS"));
				isError = true;
			}

			if (isError)
			{
				setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			String [] dest = new String[3];

			dest[0] = host;
			dest[1] = port;
			dest[2] = sid; 
			
			try
			{
				// Console mode also asks whether the destination is reached by service name and
				// records a true answer on the bean; a false answer leaves an earlier true in
				// place.
				boolean isServiceNameUsed = handler.isServiceNameUsed(sysUser,sysPwd,dest);
				
				if(isServiceNameUsed)
					bean.setServiceNameUsed(true);
					
				boolean isValidUser = handler.isValidUser(sysUser,sysPwd,dest,bean);
				if (!isValidUser)
				{
					setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			}
			catch (AdminObjectException ex)
			{
				setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
			bean.setCreateDestStrmUser(true);
			isCreateDestStrmAdmin = true;
			return WIZARD_PAGE2DBC;
		}
	}

	/**
	 * Navigates by the step number in the "value" parameter. 1 returns to the source page; 2 goes
	 * forward from the source page or back from the configuration page; 3 opens the configuration
	 * page; 4 opens object selection; 5 opens the summary. Other values go to the superclass. On
	 * the table and directory-object lookup pages, the superclass first handles paging when the
	 * posted "source" names that lookup's data source.
	 */
	protected String handleGoto(PageInfo pageInfo) throws ServletException, IOException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageValue = request.getParameter("value");
		String page = request.getParameter("pageName");
		String pName = request.getParameter("pageName");
		if (page != null && page.equals(TABLE_LOV_PAGE))
		{
			String source = request.getParameter("source");
			if (source != null && source.equals("tableLOVDataSource"))
			{
				super.handleGoto(pageInfo);
				pName = TABLE_LOV_PAGE;
			}

		}
		if (page != null && page.equals(CONFIG_REP_DO_PAGE))
		{
			String source = request.getParameter("source");
			if (source != null && source.equals("directoryDataSource"))
			{
				super.handleGoto(pageInfo);
				pName = CONFIG_REP_DO_PAGE;
			}
		}

		if (pageValue.equals(ONE))
		{
			String from = request.getParameter("pageName");
			if (from != null)
			{
				// Going back from a destination page keeps the administrator and destination just
				// typed, but only when every one of those fields was posted.
				if (from.equals(WIZARD_PAGE2))
				{
					String dUser = request.getParameter("strm_admin");
					String dPwd = request.getParameter("strm_pwd");
					String tarDB = request.getParameter("tarDB");
					if (dUser != null && dPwd != null && tarDB != null)
					{
						StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

						if (bean != null)
						{
							bean.setDestStrmUser(dUser);
							bean.setDestStrmSecretPwd(dPwd);
							bean.setTarDB(tarDB);
						}
					}
				}
				else if (from.equals(WIZARD_PAGE2DBC))
				{
					String dUser = request.getParameter("strm_admin");
					String dPwd = request.getParameter("strm_pwd");
					String host = request.getParameter("host");
					String port = request.getParameter("port");
					String sid = request.getParameter("sid");
					StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
					if (dUser != null && dPwd != null && host != null && port != null && sid != null && bean != null)
					{
						bean.setDestStrmUser(dUser);
						bean.setDestStrmSecretPwd(dPwd);
						bean.setDestHost(host);
						bean.setDestPort(port);
						bean.setDestSid(sid);
					}
				}
			}

			// The lookup pages stay where they are; any other page goes to the source page.
			if (!from.equals(TABLE_LOV_PAGE) && !from.equals(CONFIG_REP_DO_PAGE))
			{
				pName = WIZARD_PAGE1;
			}

		}
		else if (pageValue.equals(TWO))
		{
			String pageName = request.getParameter("pageName");
			// Moving forward from the source page needs ARCHIVELOG mode on the source; otherwise
			// the source page is shown again with a configuration-problem message.
			if (!pageName.equals(CONFIG_REP_PAGE))
			{
				if(!isArchiveLogMode(pageInfo))
				{
					Hashtable errors = new Hashtable();
					ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
					setErrorMessage(request, rb.getString("CONFIG_PROBLEM_MSG"), "error",rb.getString("CONFIG_PROBLEM"), errors);
					return request.getParameter("pageName");
				}
				pName=onForwardFromSrcPage(pageInfo);
			}
			else if (pageName.equals(CONFIG_REP_PAGE))
			{
				pName = onBackFromConfigPage(pageInfo);
			}
		}
		else if (pageValue.equals(THREE))
		{
			pName = getConfigurationPage(pageInfo);
		}

		else if (pageValue.equals(FOUR))
		{
			
			pName = handleFourthPage(pageInfo);
		
		}
		else if (pageValue.equals(FIVE))
		{
			pName = getSummaryPage(pageInfo);
		}
		else
		{
			// Other values are left to the superclass, and the page name stays as posted unless a
			// lookup branch above changed it.
			super.handleGoto(pageInfo);
		}
		if (s_log.isDebugEnabled())
			s_log.debug("##### SetupController : handleGoto => OUT");
		return pName;
	}

	/**
	 * Step four. Coming from the configuration page, it stores the posted replication settings,
	 * checks that names and directory objects are given and that the capture, propagation and
	 * apply names fit together, then opens the object-selection page for the replication mode.
	 * Coming back from the summary, it only reopens the page for the mode stored on the bean.
	 */
	private String handleFourthPage(PageInfo pageInfo)
	{
		
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String pageName = request.getParameter("pageName");
		if (!pageName.equals(SUMMARY_PAGE))
		{
			String repmode = request.getParameter("repmode");
			String dml = request.getParameter("dml_changes");
			String ddl = request.getParameter("ddl_changes");
			String copy = request.getParameter("copy_data");
			String capture_name = request.getParameter("capture_name");
			String prop_name = request.getParameter("prop_name");
			String apply_name = request.getParameter("apply_name");
			String srcDir = request.getParameter("src_dir_obj");
			String destDir = request.getParameter("dest_dir_obj");

			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				bean.setPath(request.getContextPath());
				String tName = request.getParameter("target");
                		String tType = request.getParameter("type");
                		if (tName!=null&&tType!=null)
                		{
                    		bean.setTargetName(tName);
                    		bean.setTargetType(tType);
                		}
				if (repmode != null)
				{
					bean.setReplicationMode(repmode);
				}
				// Checkboxes post nothing when cleared, so a null parameter means false and any
				// value means true.
				if (dml == null)
				{
					bean.setDMLChanges(false);
				}
				else
				{
					bean.setDMLChanges(true);
				}

				if (ddl == null)
				{
					bean.setDDLChanges(false);
				}
				else
				{
					bean.setDDLChanges(true);
				}

				if (copy == null)
				{
					bean.setCopyData(false);
				}
				else
				{
					bean.setCopyData(true);
				}
				bean.setCaptureName(capture_name.toUpperCase());
				bean.setPropagateName(prop_name.toUpperCase());
				bean.setApplyName(apply_name.toUpperCase());
				bean.setSourceDirectoryObject(srcDir);
				bean.setDestDirectoryObject(destDir);
				// Queue names are built from the upper-cased process names. For example, capture
				// "cap1" gives CAP1_QUEUE and apply "app1" gives APP1_QUEUE.
				bean.setSrcQueueName(bean.getCaptureName() + "_QUEUE");
				bean.setDestQueueName(bean.getApplyName() + "_QUEUE");
				// Errors are collected from every check, so all missing fields are marked in one
				// pass.
				Hashtable errors = new Hashtable();
				boolean hasError = false;
				ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

				if (capture_name == null || capture_name.equals(""))
				{
					errors.put("capture_name", rb.getString("PERRORMSG"));
					hasError = true;
				}
				if (prop_name == null || prop_name.equals(""))
				{
					errors.put("prop_name", rb.getString("PERRORMSG"));
					hasError = true;
				}
				if (apply_name == null || apply_name.equals(""))
				{
					errors.put("apply_name", rb.getString("PERRORMSG"));
					hasError = true;
				}
				if (srcDir == null || srcDir.equals(""))
				{
					errors.put("src_dir_obj", rb.getString("MISSING_DIROBJ"));
					hasError = true;
				}
				if (destDir == null || destDir.equals(""))
				{
					errors.put("dest_dir_obj", rb.getString("MISSING_DIROBJ"));
					hasError = true;
				}
				// The relationship check runs only when all three process names are present, and
				// its last argument is whether grid-control mode is in use. An
				// AdminObjectException returns at once with a distributed-validation message,
				// while a false result joins the other errors.
				if ((capture_name != null && !capture_name.equals("")) && (prop_name != null && !prop_name.equals("")) && (apply_name != null && !apply_name.equals("")))
				{
					boolean valid = false;
					StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();

					try
					{
						if (isGridControl(pageInfo))
						{
							valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name, apply_name, true);
						}
						else
						{
							valid = hand.validateQueueRelationship(pageInfo, getEMConnection(pageInfo), bean, capture_name, prop_name, apply_name, false);
						}
					}
					catch (AdminObjectException ex)
					{
						
						ResourceBundle rb2 = ResourceBundle.getBundle(StreamsMsg.class.getName(), NLSUtil.getClientLocale(request));
						errors.put(rb2.getString("VALIDATION_ERROR"), rb2.getString("DISTRIB_ERROR"));
						setErrorMessage(request, "", "error", rb2.getString("VALIDATION_ERROR"), errors);
						return request.getParameter("pageName");
					}
					if (!valid)
					{
						errors.put(rb.getString("ERROR"), rb.getString("MISSING_RELATIONSHIP"));
						hasError = true;
					}

				}

				if (hasError)
				{
					setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}

				// Modes are compared with translated bundle strings, so the posted repmode must
				// carry the text for the client's language.
				if (repmode.equals(rb.getString("SCHEMA")))
				{

					return SCHEMA_PAGE;

				}
				else if (repmode.equals(rb.getString("GLOBAL")))
				{
					// When the source connection is below 10.1.0, global mode skips object
					// selection and builds the summary directly.
					boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");
					
					if (is10g)
						return GLOBAL_PAGE;
					else
					{
						constructSummarySteps(pageInfo);
						return SUMMARY_PAGE;
					}
				}
				else if (repmode.equals(rb.getString("TABLE")))
				{
					// Table mode loads the target versions into the bean before the table page is
					// shown.
					StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();
					hand.populateTargetVersions(pageInfo,bean);
					return TABLE_PAGE;
				}

			}
			// A mode that matches none of the three falls through to the global page.
			return GLOBAL_PAGE;
		}
		else
		{
			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
			String repmode = null;
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				repmode = bean.getReplicationMode();
			}
			// Going back from the summary in global mode below 10.1.0 returns to the configuration
			// page, matching the forward path that skipped object selection.
			if (repmode.equals(rb.getString("GLOBAL")))
			{
				boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");
			
				if (is10g)
					return GLOBAL_PAGE;
			
				else
					return CONFIG_REP_PAGE;

			}
			else if (repmode.equals(rb.getString("SCHEMA")))
			{
				return SCHEMA_PAGE;
			}
			else if (repmode.equals(rb.getString("TABLE")))
			{
				return TABLE_PAGE;
			}
		}

		return null;
	}

	/**
	 * Saves the global rule's exclude-table list. It is accepted only when checkNonOccurance finds
	 * no table inside an already excluded schema. On a clash the page is returned with an error
	 * and the bean keeps its old excluded tables; otherwise they are replaced and the global page
	 * is returned.
	 */
	private String saveGlobalPageExcludeTable(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession(true);
		String pageName = request.getParameter("pageName");
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		
		if (bean != null)
		{
			bean.setPath(request.getContextPath());
                     		 
			ExTableUIDataSource ds = (ExTableUIDataSource) bean.getTableDataSource();
			ExTableDataSource source = null;
			if (ds != null)
			{
				source = (ExTableDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("tableDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);

			Vector tableData = source.getPopulatedData();
			Vector actualTables = getActualExcludedTables(tableData);
			Vector schemas = bean.getExcludedSchemas();
			boolean isOk = checkNonOccurance(schemas, actualTables);
			if (!isOk)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
				setErrorMessage(request, rb.getString("IN_TABLES_ERROR"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
		
			if (actualTables != null)
			{
				bean.setExcludedTables(actualTables);
			}
		}
		return GLOBAL_PAGE;
	}

	/**
	 * Schema-rule counterpart. checkOccurance must find every excluded table inside one of the
	 * included schemas; otherwise the page returns with the out-of-schema error and the bean's
	 * excluded tables are left unchanged.
	 */
	private String saveSchemaPageExcludeTable(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String pageName = request.getParameter("pageName");
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setPath(request.getContextPath());
			ExTableSchemaUIDataSource ds = (ExTableSchemaUIDataSource) bean.getExcludeTableSchemaRuleDataSource();
			ExTableSchemaDataSource source = null;
			if (ds != null)
			{
				source = (ExTableSchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("excludeTableSchemaRuleDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);
			Vector tables = source.getPopulatedData();
			Vector actualTables = getActualExcludedTables(tables);
			Vector schemas = bean.getIncludedSchemas();
			boolean isOk = checkOccurance(schemas, actualTables);
		
			if (!isOk)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
				setErrorMessage(request, rb.getString("OUT_TABLES_ERROR"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			} 
			bean.setExcludedTables(actualTables);
		}
		return SCHEMA_PAGE;
	}

	/**
	 * Splits each table name at the first dot and looks up the schema part in the list; matching
	 * is exact and case-sensitive. Example: schemas [S1] with tables [S1.T1, S2.T2] give false,
	 * because S1.T1 lies in an excluded schema. A name without a dot is tested whole, so "T3"
	 * counts as schema T3. An empty table list gives true.
	 */
	private boolean checkNonOccurance(Vector schemas, Vector tables)
	{

		boolean isValid = true;
		for (int i = 0; i < tables.size(); i++)
		{
			String table = (String) tables.elementAt(i);
			StringTokenizer s = new StringTokenizer(table, ".");
			if (s.hasMoreTokens())
			{
				if (schemas.contains(s.nextToken()))
				{
					isValid = false;
				}
			}
		}
		return isValid;

	}

	/**
	 * The opposite test: true only when every table's schema part is in the list. Example: schemas
	 * [S1] with [S1.T1, S2.T2] give false because S2 is not included, while [S1.T1] alone gives
	 * true.
	 */
	private boolean checkOccurance(Vector schemas, Vector tables)
	{

		boolean isValid = true;
		for (int i = 0; i < tables.size(); i++)
		{
			String table = (String) tables.elementAt(i);
			StringTokenizer s = new StringTokenizer(table, ".");
			if (s.hasMoreTokens())
			{
				if (!schemas.contains(s.nextToken()))
				{
					isValid = false;
				}
			}
		}
		return isValid;

	}

	/**
	 * Reads the posted excluded-schema rows into the data source and stores the filled names on
	 * the bean. It is called when the global page is left through step navigation;
	 * getExcludeTablePage does the same when it opens the exclude-table page.
	 */
	private void saveGlobalPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String pageName = request.getParameter("pageName");
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

		if (bean != null)
		{
			SchemaUIDataSource ds = (SchemaUIDataSource) bean.getExcludeSchemaDataSource();
			SchemaDataSource source = null;
			if (ds != null)
			{
				source = (SchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];
			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("excludeSchemaDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);
			Vector schemas = source.getPopulatedData();
			Vector actualSchemas = getActualExcludedSchemas(schemas);
			if (actualSchemas != null)
			{
				bean.setExcludedSchemas(actualSchemas);
			}
		}
	}

	/**
	 * Same as saveGlobalPage, applied to the schema rule's included schemas.
	 */
	private void saveSchemaPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String pageName = request.getParameter("pageName");
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			IncludeSchemaUIDataSource ds = (IncludeSchemaUIDataSource) bean.getIncludeSchemaDataSource();
			IncludeSchemaDataSource source = null;
			if (ds != null)
			{
				source = (IncludeSchemaDataSource) ds.getTwoDDataSource();
				if (source != null)
				{
					rowCount = source.getRowCount();
				}
			}

			String[] data = new String[rowCount];

			for (int j = 0; j < rowCount; j++)
			{
				String value = request.getParameter("includeSchemaDataSource:0:" + j);
				if (value != null)
				{
					data[j] = value;
				}
			}
			source.saveLovData(data);
			Vector schemas = source.getPopulatedData();
			Vector actualSchemas = getActualIncludedSchemas(schemas);
			if (actualSchemas != null)
			{
				bean.setIncludedSchemas(actualSchemas);
			}
		}
	}

	/**
	 * Reads the posted table rows and, when the source is at 10.1.0 or later, each row's condition
	 * column "includeTableDataSource:1:<row>". It then splits them into plain tables and subset
	 * rows on the bean; the subset list is updated only at 10.1.0 or later.
	 */
	private void saveTablePage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String pageName = request.getParameter("pageName");
		int rowCount = 0;
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
        String condition=null;
		boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");
        if(bean != null)
        {
            IncludeTableUIDataSource ds = (IncludeTableUIDataSource)bean.getIncludeTableDataSource();
            IncludeTableDataSource source = null;
            
            if(ds!=null)
            {
                source = (IncludeTableDataSource)ds.getTwoDDataSource();
                if(source!=null)
                {
                    rowCount = source.getRowCount();
                }
            }
            
            String[][] data = new String[rowCount][2];
            for(int j=0;j < rowCount;j++)
            {
                String tableName = request.getParameter("includeTableDataSource:0:"+j);
            	if(is10g)			
				{
                condition = request.getParameter("includeTableDataSource:1:"+j);
				}
				// A row's condition is stored only when its table field was posted; rows that were
				// not posted stay {null, null}.
				if(tableName!=null)
                {
                    data[j][0] = tableName;
					if (condition !=null)
					{
						data[j][1]=condition;
					}
                }
            }
            source.saveLovData(data);
            Vector tables = source.getPopulatedData();
			Vector tab = getActualIncludedTables(tables);
             bean.setIncludedTables(tab);
	 
			if(is10g)
			{
			// The same saved rows feed both lists, so a row with a condition appears in the subset
			// list and not among the plain tables.
			Vector subTable=getActualIncludedSubset(tables);
			bean.setIncludedSubset(subTable);
			}
        }
	}

	/**
	 * Step five. It saves the object-selection page being left, requires at least one included
	 * schema in schema mode and at least one plain table or subset row in table mode, then builds
	 * the summary text. Global mode needs no selection. An empty selection returns the current
	 * page with an error.
	 */
	private String getSummaryPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String pageName = request.getParameter("pageName");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (pageName.equals(GLOBAL_PAGE))
		{
			saveGlobalPage(pageInfo);
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{
			saveSchemaPage(pageInfo);
			Vector selected = bean.getIncludedSchemas();
			if (selected == null || selected.size() <= 0)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
				setErrorMessage(request, rb.getString("NO_SCHEMA_MESG"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
		}
		else if (pageName.equals(TABLE_PAGE))
		{
			saveTablePage(pageInfo);
			Vector selectedTables=bean.getIncludedTables();
			Vector selectedSubset=bean.getIncludedSubset();

			boolean hasTableError=false;
			boolean hasSubsetError=false;

			if (selectedTables == null || selectedTables.size() <= 0)
			{
	
				hasTableError=true;
			}
			if (selectedSubset == null || selectedSubset.size() <= 0)
			{
				hasSubsetError=true;
			}	
			// Table mode passes when either list has an entry. For example, no plain tables but
			// one subset row {T2, "ID>5"} is enough.
			if (hasTableError&&hasSubsetError)
			{
				Hashtable errors = new Hashtable();
				ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);
				setErrorMessage(request, rb.getString("NO_TABLE_MESG"), "error", rb.getString("ERROR"), errors);
				return request.getParameter("pageName");
			}
		}
		constructSummarySteps(pageInfo);
		return SUMMARY_PAGE;
	}

	/**
	 * Builds the plain-text list of actions shown on the summary page and stores it with
	 * setActions. It first loads the source and destination versions through the grid or console
	 * path and sets the same-version flag. It then appends the database names, any
	 * administrator-creation steps, the replication scope with its schema and table lists, the
	 * DML, DDL and copy options, and the fixed export/import and startup notes from the bundles.
	 */
	private void constructSummarySteps(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

		if (bean != null)
		{

			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			if (isGridControl(pageInfo))
			{
				handler.populateTargetVersions(pageInfo, bean);
			}
			else
			{
				handler.populateTargetVersionsForDBCMode(pageInfo, bean);
			}
			if (bean.getSrcVersion() != null && bean.getSrcVersion().equals(bean.getDestVersion()))
			{
				bean.setSameVersion(true);
			}
			else
			{
				bean.setSameVersion(false);
			}

			StringBuffer buf = new StringBuffer();

			ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

			ResourceBundle rb1 = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

			// The source name comes from the request's "target" parameter; if that parameter is
			// missing, string concatenation prints "null".
			buf.append(rb.getString("SRC_DB") + ": " + request.getParameter("target"));

			buf.append("\n");
			String destdbName = "";
			if (isGridControl(pageInfo))
			{
				destdbName = bean.getTarDB();
			}
			else
			{
				// Console mode shows the destination by its SID.
				destdbName = bean.getDestSid();
			}
			buf.append(rb.getString("DEST_DB") + ": " + destdbName);

			buf.append("\n");
			buf.append("\n\n");

			buf.append(rb1.getString("SETUP_OP_KEY"));

			buf.append("\n");
			if (bean.getCreateSrcStrmUser())
			{
				// The bundle pattern receives the administrator user as argument 0 and the
				// database name as argument 1.
				MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_SOURCE_ADMIN"));
				Object args[] = new Object[2];
				args[0] = bean.getSrcStrmUser();
				args[1] = bean.getDBName();
			
				buf.append(msgFmt.format(args));
				buf.append("\n");
			}
			if (bean.getCreateDestStrmUser())
			{
				MessageFormat msgFmt = new MessageFormat(rb.getString("CREATE_DEST_ADMIN"));

				Object args[] = new Object[2];
				args[0] = bean.getDestStrmUser();
				if (isGridControl(pageInfo))
					args[1] = bean.getTarDB();
				else
					args[1] = bean.getDestSid();
							
				buf.append(msgFmt.format(args));
				buf.append("\n");
			}
			String repMode = bean.getReplicationMode();
			MessageFormat msgFmt = new MessageFormat(rb.getString("CONFIGURE_REPLICATION"));
			Object args[] = new Object[1];
			// The mode matches either the English literal or the translated bundle text, so values
			// stored in either form are recognised.
			if (repMode.equals("Global") || repMode.equals(rb.getString("GLOBAL")))
			{
				args[0] = rb.getString("GLOBAL");
				
				buf.append(msgFmt.format(args));
				buf.append("\n");
				Vector exSchemas = bean.getExcludedSchemas();
				if (exSchemas != null && !exSchemas.isEmpty())
				{
					buf.append("\t");
					MessageFormat msgFmt1 = new MessageFormat(rb.getString("EXCLUDE_SCHEMAS"));
					int size = exSchemas.size();
					Object args1[] = new Object[1];
					StringBuffer buff1 = new StringBuffer();
					// Joins the names with ", " and no trailing separator; for example, [S1, S2,
					// S3] gives "S1, S2, S3".
					for (int i = 0; i < size; i++)
					{
						buff1.append(exSchemas.elementAt(i));
						if (i < size - 1)
						{
							buff1.append(", ");
						}
					}
					args1[0] = buff1.toString();
				
					buf.append(msgFmt1.format(args1));
				}
				buf.append("\n");
				Vector exTables = bean.getExcludedTables();
				if (exTables != null && !exTables.isEmpty())
				{
					buf.append("\t");
					MessageFormat msgFmt2 = new MessageFormat(rb.getString("EXCLUDE_TABLES"));
					int size = exTables.size();
					Object args1[] = new Object[1];
					StringBuffer buff1 = new StringBuffer();
					for (int i = 0; i < size; i++)
					{
						buff1.append(exTables.elementAt(i));
						if (i < size - 1)
						{
							buff1.append(", ");
						}
					}
					args1[0] = buff1.toString();
				
					buf.append(msgFmt2.format(args1));
					
				}
			}
			if (repMode.equals("Schema") || repMode.equals(rb.getString("SCHEMA")))
			{
				args[0] = rb.getString("SCHEMA");
				
				buf.append(msgFmt.format(args));
				buf.append("\n");
				Vector inSchemas = bean.getIncludedSchemas();
				if (inSchemas != null && !inSchemas.isEmpty())
				{
					buf.append("\t");
					MessageFormat msgFmt1 = new MessageFormat(rb.getString("INCLUDE_SCHEMAS"));
					int size = inSchemas.size();
					Object args1[] = new Object[1];
					StringBuffer buff1 = new StringBuffer();
					for (int i = 0; i < size; i++)
					{
						buff1.append(inSchemas.elementAt(i));
						if (i < size - 1)
						{
							buff1.append(", ");
						}
					}
					args1[0] = buff1.toString();
					
					buf.append(msgFmt1.format(args1));
				}
				buf.append("\n");
				Vector exTables = bean.getExcludedTables();
				if (exTables != null && !exTables.isEmpty())
				{

					buf.append("\t");
					MessageFormat msgFmt2 = new MessageFormat(rb.getString("EXCLUDE_TABLES"));
					int size = exTables.size();
					Object args1[] = new Object[1];
					StringBuffer buff1 = new StringBuffer();
					for (int i = 0; i < size; i++)
					{
						buff1.append(exTables.elementAt(i));
						if (i < size - 1)
						{
							buff1.append(", ");
						}
					}
					args1[0] = buff1.toString();
					buf.append(msgFmt2.format(args1));
					
				
				}
			}
			// Table mode lists only the plain included tables; subset rows with conditions are not
			// listed in the summary.
			if (repMode.equals("Table") || repMode.equals(rb.getString("TABLE")))
			{
				args[0] = rb.getString("TABLE");
				buf.append(msgFmt.format(args));
				buf.append("\n");
				Vector inTables = bean.getIncludedTables();
				if (inTables != null && !inTables.isEmpty())
				{
					buf.append("\t");
					MessageFormat msgFmt2 = new MessageFormat(rb.getString("INCLUDE_TABLES"));
					int size = inTables.size();
					Object args1[] = new Object[1];
					StringBuffer buff1 = new StringBuffer();
					for (int i = 0; i < size; i++)
					{
						buff1.append(inTables.elementAt(i));
						if (i < size - 1)
						{
							buff1.append(", ");
						}
					}
					args1[0] = buff1.toString();
					buf.append(msgFmt2.format(args1));
					buf.append("\n");

				}
			}
			// Each option adds its fixed line only when its flag is set.
			if (bean.getDMLChanges())
			{
				buf.append(rb.getString("DMLMSG"));
				buf.append("\n");
			}

			if (bean.getDDLChanges())
			{
				buf.append(rb.getString("DDLMSG"));
				buf.append("\n");
			}

			if (bean.getCopyData())
			{
				buf.append(rb.getString("COPYMSG"));
				buf.append("\n");
			}
			buf.append("\n\n");

			// The export/import and startup notes are added whatever the replication mode.
			buf.append(rb1.getString("EXPIMP_OP_KEY"));

			buf.append("\n");

			buf.append(rb1.getString("EXPIMP_OP_T1"));

			buf.append("\n");

			buf.append(rb1.getString("EXPIMP_OP_T2"));

			buf.append("\n\n");

			buf.append(rb1.getString("STARTUP_OP_KEY"));

			buf.append("\n");

			buf.append(rb1.getString("STARTUP_OP_T1"));

			buf.append("\n");

			buf.append(rb1.getString("STARTUP_OP_T2"));

			// The text uses \n between lines and a leading tab for the schema and table sub-items.
			bean.setActions(buf.toString());

		}
	}

	/**
	 * Validates the destination administrator in grid-control mode and, on success, sets default
	 * process names and returns the configuration page. The posted user, password and target are
	 * stored first, and the looked-up target type is kept as the destination type. When the wizard
	 * will create the administrator, the SYS login is checked instead and a false result does not
	 * block; for an existing administrator, a false result returns the page with an error. An
	 * AdminObjectException blocks in both cases.
	 */
	private String checkForUserOnGridMode(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		String user = request.getParameter("strm_admin");
		String pwd = request.getParameter("strm_pwd");
		String tarDB = request.getParameter("tarDB");
		String pageName = request.getParameter("pageName");
		StreamSetupCommandHandler hand = StreamSetupCommandHandler.getInstance();
		String type = hand.getTargetType(tarDB, pageInfo);
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

		if (bean != null)
		{
			bean.setDestStrmUser(user);
			bean.setDestStrmSecretPwd(pwd);
			bean.setTarDB(tarDB);
			bean.setDestTargetName(tarDB);
			if (type != null)
			{
				bean.setDestTargetType(type);
			}
		}

		Hashtable errors = new Hashtable();
		boolean hasError = false;
		ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

		if (user == null || user.equals(""))
		{
			errors.put("strm_admin", rb.getString("NOCREDSMSG"));
			hasError = true;
		}
		if (pwd == null || pwd.equals(""))
		{
			errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
			hasError = true;
		}
		if (hasError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);

			return request.getParameter("pageName");
		}

		if (user != null && pwd != null && tarDB != null)
		{
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			if (handler != null)
			{
				boolean privUser = false;

				if (bean != null)
				{
					String [] dest = handler.getTargetInfo(tarDB,bean.getTargetType(tarDB),pageInfo);

					boolean valid = false;
					try
					{
						if (!bean.getCreateDestStrmUser())
							valid = handler.isValidUser(bean.getDestStrmUser(), bean.getDestStrmPwd(),dest,bean);
						else
							valid = handler.isValidUser(bean.getDestSYSUser(), bean.getDestSYSPwd(),dest,bean);
					}
					catch (AdminObjectException ex)
					{
						setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
						return request.getParameter("pageName");
					}

					if (!valid && !bean.getCreateDestStrmUser())
					{
						setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
						return request.getParameter("pageName");
					}
					bean.setDestStrmUser(user);
					if (!bean.getCreateDestStrmUser())
						bean.setDestStrmSecretPwd(pwd);

					bean.setTarDB(tarDB);

					// The default process names are set every time this check passes, replacing
					// any names typed earlier on the configuration page.
					bean.setCaptureName("STREAMS_CAPTURE");
					bean.setPropagateName("STREAMS_PROPAGATION");
					bean.setApplyName("STREAMS_APPLY");
				}
			}
		}
		return CONFIG_REP_PAGE;
	}

	/**
	 * Console-mode counterpart. It requires administrator, password, host, port and SID, with the
	 * port a positive integer: "1521" passes, while "0" and "abc" fail. For an existing
	 * administrator it probes the destination for service-name use and validates the login, and an
	 * AdminObjectException from either call blocks the step. When the administrator is to be
	 * created, no connection is attempted.
	 */
	private String checkForUserOnDBCMode(PageInfo pageInfo)
	{

		HttpServletRequest request = pageInfo.getServletRequest();
		
		String user = request.getParameter("strm_admin");
		String pwd = request.getParameter("strm_pwd");
		String host = request.getParameter("host");
		String port = request.getParameter("port");
		String sid = request.getParameter("sid");
		String pageName = request.getParameter("pageName");
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			bean.setDestStrmUser(user);
			bean.setDestStrmSecretPwd(pwd);
			bean.setDestHost(host);
			bean.setDestPort(port);
			bean.setDestSid(sid);
		}

		Hashtable errors = new Hashtable();
		boolean hasError = false;
		ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

		if (user == null || user.equals(""))
		{
			errors.put("strm_admin", rb.getString("NOCREDSMSG"));
			hasError = true;
		}
		if (pwd == null || pwd.equals(""))
		{
			errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
			hasError = true;
		}
		if (host == null || host.equals(""))
		{
			errors.put("host", rb.getString("NO_HOST"));
			hasError = true;
		}
		if (port == null || port.equals(""))
		{
			errors.put("port", rb.getString("NO_PORT"));
			hasError = true;
		}
		if (sid == null || sid.equals(""))
		{
			errors.put("sid", rb.getString("NO_SID"));
			hasError = true;
		}
		if (hasError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		boolean isPortProper = isValidPositiveInt(port, true);

		if (!isPortProper)
		{
			errors.put("port", rb.getString("INVALID_PORT"));
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}

		if (user != null && pwd != null && host != null && port != null && sid != null)
		{
			StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
			if (handler != null)
			{
				boolean privUser = false;

				if (bean != null)
				{
					if (!bean.getCreateDestStrmUser())
					{
						String [] dest = new String[3];

						dest[0] = host;
						dest[1] = port;
						dest[2] = sid; 

						try
						{
							boolean isServiceNameUsed = handler.isServiceNameUsed(user,pwd,dest);
							if(isServiceNameUsed)
								bean.setServiceNameUsed(true);
							boolean valid = handler.isValidUser(user,pwd,dest,bean);
						}
						catch (AdminObjectException ex)
						{
							setErrorMessage(request, rb.getString("INVALID_STRM_ADMIN"), "error", rb.getString("ERROR"), errors);
							return request.getParameter("pageName");
						}

					}
				
					bean.setCaptureName("STREAMS_CAPTURE");
					bean.setPropagateName("STREAMS_PROPAGATION");
					bean.setApplyName("STREAMS_APPLY");
				}
			}
		}
		return CONFIG_REP_PAGE;
	}

	protected String getDefaultPage()
	{
		return WIZARD_PAGE1;
	}

	/**
	 * Returns the ScheduleBean cached under "SCHEDULEBEAN_" plus the connected user name. On first
	 * use it creates one with a repository connection from the ConnectionService and initialises
	 * it with the "now", "oneTimeOnly" and "indefinite" settings.
	 */
	private Object getScheduleBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ScheduleBean schBean = (ScheduleBean) getCachedObject(pageInfo,"SCHEDULEBEAN_"+getEMConnection(pageInfo).getUsername());
		if (schBean == null)
		{
			try
			{
				schBean = new ScheduleBean();

				ConnectionService connSrvc = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
				OracleConnection repConn = (OracleConnection) connSrvc.getConnection(request);

				schBean.setConnection(repConn);
				schBean.init("now", "oneTimeOnly", "indefinite", null, null, 0, 0, true);

			}
			catch (SQLException ex)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("SQLException getting repository connection : " + ex.toString());
			}
			// The bean is cached even when getting the connection failed, so later calls reuse it
			// instead of retrying.
			setCachedObject(pageInfo, "SCHEDULEBEAN_"+getEMConnection(pageInfo).getUsername(), schBean);
		}
		return schBean;
	}

	/**
	 * Returns the wizard's StreamSetupBean, cached under "objectBean_" plus the connected user
	 * name. On first use it is built from the current connection, with the source target name and
	 * type taken from the request. On 10g or later, if the connected user is already a local
	 * stream administrator, that user and password are pre-filled as the source administrator. The
	 * client locale is set on every call, so messages follow the current request.
	 */
	public Object getBean(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String event = request.getParameter("event");

		Object bean = null;
		StreamSetupBean strmBean = null;

		strmBean = (StreamSetupBean) getCachedObject(pageInfo,"objectBean_"+getEMConnection(pageInfo).getUsername());

		if (strmBean == null)
		{
			EMConnection conn = getEMConnection(pageInfo);
			strmBean = new StreamSetupBean(pageInfo, conn);

			strmBean.setSourceName(request.getParameter("target")); 
			strmBean.setTargetType(request.getParameter("type"));

			String version = conn.getDBVersion();

			if (isVersionEqualOrHigherTo10g(version))
			{
				String connectedUser = conn.getUsername();
				if (connectedUser != null)
				{
					boolean isLocalStrmAdmin = false;
					StreamSetupCommandHandler handler = StreamSetupCommandHandler.getInstance();
					if (handler != null)
					{
						// The user name is upper-cased for the administrator lookup.
						isLocalStrmAdmin = handler.isLocalStrmAdmin(conn, connectedUser.toUpperCase());
					}
					if (isLocalStrmAdmin)
					{
						strmBean.setSrcStrmUser(connectedUser);
						strmBean.setSrcStrmSecretPwd(conn.getPassword());
					}
				}
			}

			setCachedObject(pageInfo, "objectBean_"+getEMConnection(pageInfo).getUsername(), strmBean);
		}

		if(strmBean!=null)
		{
		strmBean.setLocale(NLSUtil.getClientLocale(request));
		}
	
		if (s_log.isDebugEnabled())
			s_log.debug("##### getBean returning :: "+strmBean);	
			
		return strmBean;
	}

	public Link[] getNavigatorPath(PageInfo pageInfo)
	{
		return null;
	}

	/**
	 * Puts "cancelURL" on the request, pointing back to the page that launched the wizard as
	 * remembered by onSetupStreams. Each known launcher maps to a console URL that carries target
	 * and type, plus an event for most of them. An unknown launcher sets the attribute to null,
	 * and when no launcher is remembered the attribute is not set.
	 */
	private void setCancelURL(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String cancelURL = null;
		HashMap map = new HashMap();
        String startPage = (String)getCachedObject(pageInfo,"invocationPage");
		map.put("target",request.getParameter("target"));
		map.put("type",request.getParameter("type"));
        if (startPage!=null)
        {
            if (startPage.equals("applyMain"))
            {
                map.put("event","applyMain");
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/dist/streams/apply",map);                
            }
            else if (startPage.equals("captureMain"))
            {
                map.put("event","captureMain");
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/dist/streams/capture",map);
            }
            else if (startPage.equals("propagateMain"))
            {
                map.put("event","propagateMain");
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/dist/streams/propagate",map);
            }
            else if (startPage.equals("dbMain"))
            {
                map.put("event","doLoad");
                map.put("pageName","3");
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/instance/sitemap",map);
            }
            else if (startPage.equals("setupMain"))
            {
                map.put("event","showOptions");
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/dist/streams",map);
            }
            else if (startPage.equals("overviewMain"))
            {
                
                // The overview launcher gets only target and type, with no event.
                cancelURL = URLUtil.getURL(request.getContextPath()+ "/console/database/dist/streams/streamsOverview",map);
            }
            request.setAttribute("cancelURL",cancelURL);
        }

	}

	/**
	 * Prepares request attributes for the page about to render, after the superclass has set its
	 * own. These are the bean under "objectBean" and "defaultBean", a window title from the
	 * bundle, the cancel link on the main steps, and JavaScript targets for the lookup pages. The
	 * page is identified by the file name, not the posted pageName.
	 */
	protected void setRequestAttributes(PageInfo pageInfo)
	{
		if (s_log.isDebugEnabled())
			s_log.debug("SetupController:setRequestAttributes -> IN");

		super.setRequestAttributes(pageInfo);

		HttpServletRequest request = pageInfo.getServletRequest();
		HttpSession session = request.getSession();
		String pageName = pageInfo.getFileName();

		ResourceBundle res = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

		ResourceBundle res1 = NLSUtil.getBundle(StreamsMsg.class.getName(), request);

		if (pageName.equals(WIZARD_PAGE1))
		{
			// A failure while preparing the source page is only logged; setCancelURL still runs
			// afterwards.
			try
			{
				StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);

				if (bean != null)
				{
					String srcTargetName = request.getParameter("target");
					bean.setSrcTargetName(srcTargetName);
					String instanceName = bean.getDBName();
					request.setAttribute("instanceName", instanceName);
					request.setAttribute("objectBean", bean);
					request.setAttribute("defaultBean", bean);
					request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSSD"));
				}
			}
			catch (Exception ex)
			{
				if (s_log.isDebugEnabled())
					s_log.debug("**** Exception getting instance name from EMConnection");
			}
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(WIZARD_PAGE2) || pageName.equals(WIZARD_PAGE2DBC))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
				request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSDD"));
			}
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(CREATE_USER))
		{
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("SDB_CSA"));
		}
		else if (pageName.equals(DEST_USR_PAGE) || pageName.equals(DEST_DBC_USR_PAGE))
		{

			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("DDB_CSA"));
		}

		else if (pageName.equals(CONFIG_REP_PAGE))
		{
			// Each call wires a modal lookup to one field of the configuration form, naming the
			// event that fills the list (showCaptureProc and so on) and the page that shows it;
			// the SHOW_* branches of onEvent answer those events.
			setModalLOVDest(pageInfo,"capturelovdest","capture_name",
				"/database/dist/streams/setup",
				"showCaptureProc",
				CONFIG_REP_LOV_PAGE,
				"&lovName=capture","callBackLov");
			
			setModalLOVDest(pageInfo,"propagatelovdest","prop_name",    
				"/database/dist/streams/setup",      
				"showPropagateProc",      
				PROPAGATE_LOV_PAGE,      
				"&lovName=propagate","callBackLov"); 
			
			setModalLOVDest(pageInfo,"applylovdest","apply_name",  
				"/database/dist/streams/setup",   
				"showApplyProc",   
				CONFIG_REP_LOV_PAGE,   
				"&lovName=apply","callBackLov");
			
			setModalLOVDest(pageInfo,"srcdirobjdest","src_dir",
				"/database/dist/streams/setup",
				"showSrcDirObj",
				CONFIG_REP_DO_PAGE,
				"&lovName=srcDir","callBackLov");

			setModalLOVDest(pageInfo,"destdirobjdest","dest_dir",
				"/database/dist/streams/setup",
				"showDestDirObj",
				CONFIG_REP_DO_PAGE,
				"&lovName=destDir","callBackLov");

			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSCR"));
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(CONFIG_REP_LOV_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			
			// Chosen by processType, which the SHOW_CAPTURE or SHOW_APPLY event set.
			request.setAttribute("selectProcessDestination", getSelectProcessDestination());
		}
		else if (pageName.equals(PROPAGATE_LOV_PAGE))
		{
	
				StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
				if (bean != null)
				{
					request.setAttribute("objectBean", bean);
					request.setAttribute("defaultBean", bean);
				}
				request.setAttribute("selectPropagateDestination", getSelectPropagateDestination());
		}
		else if (pageName.equals(CONFIG_REP_DO_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			// Chosen by processType, which the SHOW_SRC_DIR or SHOW_DEST_DIR event set.
			request.setAttribute("selectDirectoryObjectDestination", getDirectoryObjectDestination());
		}

		else if (pageName.equals(GLOBAL_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(TABLE_LOV_PAGE))
		{
                        // The row index is normalised to an integer string before it goes into the
                        // JavaScript below; "007", for example, becomes "7". A missing or
                        // non-numeric value falls back to the row cached by an earlier request,
                        // and stays null if there is none.
                        String row=toRowIndex(request.getParameter("ExTableUIRow"));
                        if(row!=null)
                 	{
				setCachedObject(pageInfo,"ExTableUIRow",row);      
			}
			if(row==null)
			{
				row=toRowIndex((String)getCachedObject(pageInfo,"ExTableUIRow"));
			}
			
                        // The opener field depends on the page that launched the lookup. From the
                        // table rule page with row 2, for example, the target is
                        // tableRule['includeTableDataSource:0:2']. With previousPage null or
                        // another page, no destination attribute is set.
                        if(previousPage!=null)
                        {
                                if(previousPage.equals(GLOBAL_PAGE_EXCLUDE_TABLE))
                                {
                                         request.setAttribute("selectTableDestination","javascript:lovSelect(window.opener.document.globalRuleExcludeTable['tableDataSource:0:"+row+"'])");
                                }
                                else if(previousPage.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
                                {
                                         request.setAttribute("selectTableDestination","javascript:lovSelect(window.opener.document.schemaRuleExcludeTable['excludeTableSchemaRuleDataSource:0:"+row+"'])");
                                }
                                else if(previousPage.equals(TABLE_PAGE))
                                {
                                        request.setAttribute("selectTableDestination","javascript:lovSelect(window.opener.document.tableRule['includeTableDataSource:0:"+row+"'])");
                                }
				
                        }
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
	 		{
				bean.setDestination(resolveURLPrefix(pageInfo,"/database/dist/streams/setup"));
                                request.setAttribute("defaultBean", bean);
			}
		}
		else if(pageName.equals(TABLE_RULE_SUBSET_TABLE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
	 		{
				bean.setDestination(resolveURLPrefix(pageInfo,"/database/dist/streams/setup"));
                                request.setAttribute("defaultBean", bean);
			}

		}
		else if (pageName.equals(SUMMARY_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}

			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSR"));
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(SCHEMA_PAGE))
		{

			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}


			// The schema page is told "10g" or "9i" depending on whether the source connection is
			// at least 10.1.0.
			boolean is10g = getEMConnection(pageInfo).isVersionEqualOrHigher("10.1.0");

			if(is10g)
				request.setAttribute("dbVersion","10g");
			else
				request.setAttribute("dbVersion","9i");

			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(TABLE_PAGE))
		{
	
		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}


			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("CSOS"));
			setCancelURL(pageInfo);
		}
		else if (pageName.equals(CONFIRMATION_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			setCancelURL(pageInfo);
					
		}
		else if (pageName.equals(SCHEDULE_PAGE))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				request.setAttribute("objectBean", bean);
				request.setAttribute("defaultBean", bean);
			}
			// Locale date formatting and the client locale are applied to the schedule bean on
			// each render of the schedule page.
			ScheduleBean schBean = (ScheduleBean) getScheduleBean(pageInfo);
			schBean.setUseLocaleDateFormat(true);
			schBean.setLocale(NLSUtil.getClientLocale(request));
			request.setAttribute("scheduleBean", schBean);
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res1.getString("SETUP_TITLE"));
			// Both source and destination must be 10g or later for the page to get "10g".
			if(isVersionEqualOrHigherTo10g(bean.getSrcVersion())&&isVersionEqualOrHigherTo10g(bean.getDestVersion()))
				request.setAttribute("dbVersion","10g");
			else
				request.setAttribute("dbVersion","9i");	

		}
		else if (pageName.equals(SAVE_SCRIPTS_PAGE))
		{
			request.setAttribute("title", super.getWindowTitleText(pageInfo)+res.getString("RSS"));
		}
	}
	
	/**
	 * Returns the JavaScript that copies the picked directory object into the source or
	 * destination field of the configuration form, according to processType. Any value other than
	 * "src_dir_obj" targets the destination field. processType must already have been set by a
	 * lookup event.
	 */
	public String getDirectoryObjectDestination()
	{
		String src = "javascript:lovSelect(window.opener.document.configRepln.src_dir_obj)";
    		String dest = "javascript:lovSelect(window.opener.document.configRepln.dest_dir_obj)";
    		if (processType.equals("src_dir_obj"))
		{
     			return src;
    		}
    		else if (processType.equals("dest_dir_obj"))
		{
        		return dest;
    		}
    		return dest;
	}
	/**
	 * Normalises a row parameter to a plain decimal integer string, or returns null when it is
	 * absent or cannot be parsed. Examples: "12" gives "12", "+5" gives "5", "-3" gives "-3" and
	 * "x" gives null.
	 */
	private static String toRowIndex(String value)
	{
		if (value == null)
			return null;
		try
		{
			return String.valueOf(Integer.parseInt(value));
		}
		catch (NumberFormatException e)
		{
			return null;
		}
	}
	public String getSelectPropagateDestination()
	{
		return "javascript:lovSelect(window.opener.document.configRepln.prop_name)";
	}
	/**
	 * Targets the capture or apply field according to processType; any other set value, including
	 * "propagate", falls back to the capture field.
	 */
	public String getSelectProcessDestination()
	{
    		String cap = "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
    		String app = "javascript:lovSelect(window.opener.document.configRepln.apply_name)";
    		if (processType.equals("capture"))
		{
        	return cap;
    		}
    		else if (processType.equals("apply"))
		{
        	return app;
    		}
    		return "javascript:lovSelect(window.opener.document.configRepln.capture_name)";
	}
	/**
	 * Returns the selected row index for a table. It reads the request parameter
	 * "<table>:selected", falling back to the session, and writes the value back to the session so
	 * it lasts into later requests. Integer.decode accepts forms such as "3", "0x1F" (31), "#10"
	 * (16) and "010" (8). -1 means no selection.
	 */
	public int getSelectedIndex(PageInfo pageInfo,String tableName)
	{
		HttpServletRequest request=pageInfo.getServletRequest();
		HttpSession session=request.getSession();
		int ind = -1;
		String id ="";
		String selected = request.getParameter(tableName+":selected");
		if (selected == null)
		{
			selected = (String) session.getAttribute(tableName+":selected");
		}
		if(s_log.isDebugEnabled())	
			s_log.debug("selected iD for table="+tableName +" = "+selected);
		if (selected != null)
		{
			session.setAttribute(tableName+":selected",selected);
			ind=Integer.decode(selected).intValue();
			if(s_log.isDebugEnabled())
			s_log.debug("ind = "+ind);
		}
		return ind;
	}

	/**
	 * Going back from the configuration page still stores its fields: upper-cased process names,
	 * directory objects and checkbox flags. It then heads to the destination page for the mode.
	 */
	private String onBackFromConfigPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String repmode = request.getParameter("repmode");
		String dml = request.getParameter("dml_changes");
		String ddl = request.getParameter("ddl_changes");
		String copy = request.getParameter("copy_data");
		String capture_name = request.getParameter("capture_name");
		String prop_name = request.getParameter("prop_name");
		String apply_name = request.getParameter("apply_name");
		String srcDir = request.getParameter("src_dir_obj");
		String destDir = request.getParameter("dest_dir_obj");

		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			if (repmode != null)
			{
				bean.setReplicationMode(repmode);
			}
			bean.setCaptureName(capture_name.toUpperCase());
			bean.setPropagateName(prop_name.toUpperCase());
			bean.setApplyName(apply_name.toUpperCase());
			bean.setSourceDirectoryObject(srcDir);
			bean.setDestDirectoryObject(destDir);

			if (dml == null)
			{
				bean.setDMLChanges(false);
			}
			else
			{
				bean.setDMLChanges(true);
			}

			if (ddl == null)
			{
				bean.setDDLChanges(false);
			}
			else
			{
				bean.setDDLChanges(true);
			}

			if (copy == null)
			{
				bean.setCopyData(false);
			}
			else
			{
				bean.setCopyData(true);
			}
		}

		if (isGridControl(pageInfo))
			return WIZARD_PAGE2;
		else
			return WIZARD_PAGE2DBC;
	}
	
	/**
	 * Leaves the source page. The administrator and password are required. In grid mode a
	 * destination target list that is present but empty blocks the step. The credentials are
	 * stored unless the wizard will create the source administrator, whose credentials were set on
	 * the create page. Returns the destination page for the mode.
	 */
	private String onForwardFromSrcPage(PageInfo pageInfo)
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		String user = request.getParameter("strm_admin");
		String pwd = request.getParameter("strm_pwd");

		Hashtable errors = new Hashtable();
		boolean hasError = false;
		ResourceBundle rb = NLSUtil.getBundle(StrmSetupMsg.class.getName(), request);

		if (user == null || user.equals(""))
		{
			errors.put("strm_admin", rb.getString("NOCREDSMSG"));
			hasError = true;
		}
		if (pwd == null || pwd.equals(""))
		{
			errors.put("strm_pwd", rb.getString("NOCREDSMSG"));
			hasError = true;
		}	
		
		if (hasError)
		{
			setErrorMessage(request, "", "error", rb.getString("ERROR"), errors);
			return request.getParameter("pageName");
		}
		if (isGridControl(pageInfo))
		{
			StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
			if (bean != null)
			{
				Vector data = bean.getTargetDBs();
				if (data != null && data.size() <= 0)
				{
					setErrorMessage(request, rb.getString("NO_TARGET_MESG"), "error", rb.getString("ERROR"), errors);
					return request.getParameter("pageName");
				}
			} 
		}

		StreamSetupBean bean = (StreamSetupBean) getBean(pageInfo);
		if (bean != null)
		{
			if (!bean.getCreateSrcStrmUser())
			{
				bean.setSrcStrmUser(user);
				bean.setSrcStrmSecretPwd(pwd);
			}

		}
		if (isGridControl(pageInfo))
			return WIZARD_PAGE2;
		else
			return WIZARD_PAGE2DBC;
	}

	/**
	 * Checks the host user and password against the named target through StreamsRemoteHelper,
	 * using a repository connection from the ConnectionService and the client locale. Any
	 * exception is rethrown after logging, so onFinish can show it.
	 */
	private boolean verifyHostCredentials(PageInfo pageInfo, String userName, String password, String targetName, String type) throws Exception
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		
		boolean isValid = false;
		try
		{
			ConnectionService connSrvc = (ConnectionService) ServiceUtil.getService(pageInfo.getServletContext(), ConnectionService.class.getName());
			OracleConnection repConn = (OracleConnection) connSrvc.getConnection(request);
			Locale locale = NLSUtil.getClientLocale(request);
			isValid = StreamsRemoteHelper.verifyCredentials(repConn, userName, password,  targetName,  type, locale);
			return isValid;
			
		}
		catch (Exception ex)
		{
			if (s_log.isDebugEnabled())
				s_log.error("Exception validating host user : ", ex);
			
			throw ex;
		}

	}

	/**
	 * Grid-control mode is any deployment that is not the embedded database console; it is read
	 * from the servlet context on each call.
	 */
	private boolean isGridControl(PageInfo pageInfo)
	{
		
		boolean isGridControl;

		isGridControl = !EMServletUtil.isEmbeddedDBConsoleMode(pageInfo.getServletContext());
		return isGridControl;
	}

	/**
	 * Maps the page being shown to its help topic key. Pages without one give null, for example
	 * the lookup pages and the console create-admin page DEST_DBC_USR_PAGE.
	 */
	public String getHelpTopic(PageInfo pageInfo)
	{
		
		String pageName = pageInfo.getFileName();
		
		String topic = null;

		if (pageName.equals(WIZARD_PAGE1))
			topic = "strms_cs_setup_source_db";
		else if (pageName.equals(CREATE_USER))
			topic = "strms_cs_setup_create_admin_source";
		else if (pageName.equals(WIZARD_PAGE2))
			topic = "strms_cs_setup_dest_db";
		else if (pageName.equals(WIZARD_PAGE2DBC))
			topic = "strms_cs_setup_dbc_dest_db";
		else if (pageName.equals(DEST_USR_PAGE))
			topic = "strms_cs_setup_create_admin_dest";
		else if (pageName.equals(CONFIG_REP_PAGE))
			topic = "strms_cs_setup_configure_replication";
		else if (pageName.equals(SAVE_SCRIPTS_PAGE))
			topic = "strms_cs_setup_save_scripts";
		else if (pageName.equals(SUMMARY_PAGE))
			topic = "strms_cs_setup_review";
		else if (pageName.equals(GLOBAL_PAGE) || pageName.equals(SCHEMA_PAGE) || pageName.equals(TABLE_PAGE))
			topic = "strms_cs_setup_object_selection";
		else if (pageName.equals(GLOBAL_PAGE_EXCLUDE_TABLE) || pageName.equals(SCHEMA_PAGE_EXCLUDE_TABLE))
			topic = "strms_cs_setup_exclude_tables";
		else if (pageName.equals(SRC_DIR_OBJ_PAGE) || pageName.equals(DEST_DIR_OBJ_PAGE))
			topic = "strms_cs_setup_create_directory_object";
		else if (pageName.equals(SCHEDULE_PAGE))
			topic = "strms_cs_setup_schedule_job";
		else if (pageName.equals(CONFIRMATION_PAGE))
			topic = "strms_cs_setup_job_confirmation";
		else
			topic = null;

		return topic;

	}

	/**
	 * Tests whether a string is a non-negative integer, or a strictly positive one when nonZero is
	 * true; null or blank input is accepted only when nonZero is false. Examples: ("8", true) is
	 * true; ("0", true) is false; ("0", false) is true; ("-1", false) is false. (" 8", true) is
	 * false because parseInt does not trim, and ("99999999999", true) is false because the value
	 * overflows int.
	 */
	public static boolean isValidPositiveInt(String val, boolean nonZero)
	{
		boolean ret = false;
		if (val == null || val.trim().length() <= 0)
		{
			ret = !nonZero;
		} 
		else
		{
			try
			{
				int intValue = Integer.parseInt(val);
				if (intValue > 0)
				{
					ret = true;
				} 
				else if (0 == intValue && !nonZero)
				{
					ret = true;
				}
			} 
			catch (Exception e)
			{
				ret = false;
			}
		}
		return ret;
	}
 
}
