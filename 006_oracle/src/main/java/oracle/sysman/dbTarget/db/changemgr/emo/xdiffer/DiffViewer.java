/*
 * Builds the state a page needs to show how one schema object differs between a left and a right
 * side, and exposes it through getters. One constructor loads a stored comparison result: side
 * names, versions and flags come from the repository, then a saved diff document. The other
 * computes a diff on demand between two versions of a baseline. It transforms both definitions
 * through stylesheets and streams the diff XML from a writer thread through a pipe into a parser.
 * Either path feeds the diff document to TreeAdaptor to build the tree and pulls out the two DDL
 * texts. When source text differs, it also runs a line diff that drives a paged side-by-side table
 * and its navigation bar. Setup errors are swallowed, leaving fields null so the getters report
 * nothing to show.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.xdiffer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.net.URL;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.beans.layout.TableLayoutBean;
import oracle.cabo.ui.beans.nav.NavigationBarBean;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.AddOneComment;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.CMCommandHandler;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.GenMdDDLBean;
import oracle.sysman.dbTarget.db.changemgr.emo.comm.SpecListDescriptors;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.diff.Diff;
import oracle.sysman.emSDK.util.diff.Map;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLText;
import oracle.xml.parser.v2.XSLProcessor;
import oracle.xml.parser.v2.XSLStylesheet;

import org.apache.log4j.Category;
import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles display of information dealing with differences between two scopes (left and right). 
 * 
 */
public class DiffViewer
{
	private static Category s_log = Category.getInstance(DiffViewer.class);
	/**
	 * Appended to the console servlet path to form m_dest, the target of this view's links.
	 */
	private static String 	s_root = "/database/changemgr/diffViewer";

	/**
	 * Returns the row for one comparison guid and version, joining the comparison, its version row
	 * and its scope spec. The guid is bound as hex text and converted in SQL, and flags decides
	 * the logical SQL compare setting.
	 */
	private static final String s_initFromRepSQL 	= "select cc.comparison_guid, cc.comparison_owner, cc.comparison_name, " +
		"cc.comparison_ss, cc.description, cc.job_id, " +
		"cc.left_type, cc.left_id, cc.left_name, " +
		"cv.left_version, " +
		"cc.right_type, cc.right_id, cc.right_name, " +
		"cv.right_version, css.flags " +
		"from mgmt_cm_comparisons cc, mgmt_cm_comparison_versions cv, " +
		"mgmt_cm_scopespecs css " +
		"where cc.comparison_ss = css.ss_guid " +
		"and cc.comparison_guid = hextoraw(?) " +
		"and cc.comparison_guid = cv.comparison_guid " +
		"and cv.comparison_version = ?";
	/**
	 * Finds a mapping from the given left schema to a different right schema under the comparison
	 * guid. The third bind gets the same value as the second, so a mapping of a schema to itself
	 * is excluded.
	 */
	private static final String s_getNonIdMappedSchema = "select right_schema from mgmt_cm_schema_maps " +
		"where owner_id = hextoraw(?) " +
		"and left_schema = (?) " +
		"and right_schema != (?)";
	private static final String s_leftName 			= "left_name";
	private static final String s_rightName 			= "right_name";
	private static final String s_leftVersion 		= "left_version";
	private static final String s_rightVersion 		= "right_version";
	private static final String s_leftSType 			= "left_type";
	private static final String s_rightSType 			= "right_type";
	private static final String s_rightSchema 		= "right_schema";
	private static final String s_flags 			= "flags";
	/**
	 * Marker that processData searches DDL text for; the quoted value after it is replaced by
	 * s_dummyPassValueString.
	 */
	private static final String s_identifiedByValues 	= "IDENTIFIED BY VALUES";
	private static final String s_dummyPassValueString = "'*********'";
	private static final String s_diffStyleKey 		= "diffStyle";
	private static final String s_onediffline 		= "oneDiffLine";
	private static final String s_normalStyle 		= "OraPromptText";
	private static final String s_insertStyle 		= "OraInstructionTextStrong";
	private static final String s_deleteStyle 		= "OraErrorText";
	private static final String s_changeStyle 		= "OraTipText";
	private static final String s_lineBr 			= "<br>";
	private static final String s_shortdescKey 		= "changeshortdesc";
	private static final String s_imgKey 			= "changeimg";
	private static final String s_leftposKey 		= "leftpos";
	private static final String s_rightposKey 		= "rightpos";
	private static final String s_lefttextKey 		= "lefttext";
	private static final String s_righttextKey 		= "righttext";
	private static final String s_leftstyleKey 		= "leftstyle";
	private static final String s_rightstyleKey 		= "rightstyle";
	private static final String s_leftposSort 		= "leftpossort";
	private static final String s_rightposSort 		= "rightpossort";
	private static final String s_imgSort 			= "changetypesort";
	private static final int MODE_CHANGE = 1;
	private static final int MODE_DELETE = 2;
	private static final int MODE_INSERT = 3;
	/**
	 * Rows per page of the side-by-side source table; the navigation bar appears only when the
	 * table has more rows than this.
	 */
	static final int s_diffNavBlockSize = 200;
	static final int s_diffNavShowAllSize = 2000;
	private static final int COMP_OBJ_DIFF_MODE = 0;
	private static final int ON_DEMAND_DIFF_MODE = 1;
	private String 			m_titleString;
	private String 			m_browserTitle;
	private String 			m_dest;
	private String 			m_objectTypeDisplayString;
	private String 			m_objectName;
	private String 			m_objectSchema;
	private String 			m_mappedSchema;
	private String 			m_objectSchemaDisplayString;
	private String 			m_leftSource;
	private String 			m_rightSource;
	private String 			m_leftSourceType;
	private String 			m_rightSourceType;
	private int    			m_leftVersion 			= 1;
	private int    			m_rightVersion 			= 1;
	private boolean 		m_logicalSqlCompare 		= false;
	private GenDataObjectList m_columnFormats;
	private GenDataObjectList m_columnHeaders;
	private DataObject 		m_rootNode;
	private Vector 		m_leftDDL;
	private Vector 		m_rightDDL;
	private boolean 		m_leftDisclosed 			= false;
	private boolean 		m_rightDisclosed 		= false;
	private boolean 		m_srcDiffDisclosed 		= false;
	private boolean 		m_commentDisclosed 		= false;
	/**
	 * Starts as a resource key; initSourceDiffs replaces it with the formatted header text when a
	 * source type name is found.
	 */
	private String 		m_srcDiffHeader 			= "SOURCE_LINE_DIFF_FMT";
	private String 		m_guid;
	private int    			m_version;
	private int    			m_objectType;
	private HttpServletRequest 	m_request;
	private ServletContext 		m_context;
	private Locale 			m_locale;
	private ResourceBundle 	m_rb;
	private String 		m_sourceDiffString;
	private GenDataObjectList m_sourceDiffLines;
	private Diff 			m_textDiffer;
	private GenDataObjectList m_sourceDiffTable;
	private GenDataObjectList m_sourceDiffColumnHeaders;
	private GenDataObjectList m_sourceDiffColumnFormats;
	private int   			m_value;
	private TableLayoutBean m_sqlDiffNode;
	private NavigationBarBean m_diffNavNode;
	/**
	 * Current first row and total rows of the paged source table; resetDiffNavNode takes the total
	 * from SQLDiffGUI.
	 */
	private int 			m_diffNavValue = 1;
	private int 			m_diffNavMaxValue = 1;
	private String 		m_showLinesOption = "ALL_LINES";
	private GenDataObjectList m_showLinesOptions;
	private SQLDiffGUI 		m_sqlDiffGUI;
	private TreeAdaptor 	m_ta;
	/**
	 * Diff positions from the text differ, kept so navigation can rebuild pages without diffing
	 * again.
	 */
	private Map[] 			m_masterDiffs;
	private AddOneComment 	m_addOneComment;
	/**
	 * Set by the constructor; source display, comment setup and getShowCommentUI branch on it.
	 */
	private int m_diffMode = COMP_OBJ_DIFF_MODE;

	/**
	 * Runs the diff XML writer on its own thread so the reading end of the pipe can be consumed at
	 * the same time, since piped streams driven from a single thread can block once the pipe
	 * buffer fills. The finally block closes the stream even after a failure, which ends the
	 * reader's input instead of leaving the parser waiting. A failed write is printed only when
	 * debug logging is on, and the reader then sees truncated XML.
	 */
	private class WriterThread implements Runnable
	{
		CMDiff _differ;
		OutputStream _os;

		public WriterThread(CMDiff differ, OutputStream os)
		{
			_differ = differ;
			_os = os;
		}

		public void run()
		{
			try
			{
				_differ.writeDiffXML(1, _os);
			}
			catch(Throwable t)
			{
				if (s_log.isDebugEnabled()) t.printStackTrace();
			}
			finally
			{
				try
				{
					_os.flush();
					_os.close();
				}
				catch(Throwable t1)
				{
					if (s_log.isDebugEnabled()) t1.printStackTrace();
				}
			}
		}

	}

	/**
	 * Compares two versions of one baseline, so both sides get the same name and differ only in
	 * version. m_diffMode is set first because initColumnHeaders calls getLeftSourceDisplay, which
	 * reads it. No repository lookup or comment setup runs in this mode, and the schema is shown
	 * as given with no mapped schema.
	 */
	public DiffViewer(HttpServletRequest request,
			ServletContext context,
			String guid, 
			int leftVersion, 
			int rightVersion,
			String name,
			String objectName,
			int objectType,
			String schema/*objectSchema*/) 
	{
		m_diffMode = ON_DEMAND_DIFF_MODE;
		m_request		= request;
		m_context		= context;
		m_locale		= m_request.getLocale();
		m_rb			= ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
		m_dest			= EMServletUtil.getConsoleServletPath(m_context) + s_root;

		m_guid = guid;
		m_leftVersion = leftVersion;
		m_rightVersion = rightVersion;
		m_leftSource = name;
		m_rightSource = name; 
		m_objectName = objectName;
		m_objectType = objectType;
		m_objectSchema = schema;
		m_titleString = MessageFormat.format(CMUIUtils.getDisplayString(m_rb,"VIEW_DIFF_FMT"), m_objectName);
		m_browserTitle = CMUIUtils.getBrowserTitle(m_request,m_titleString);
		// Maps the numeric type to a resource key through SpecListDescriptors, then to localized
		// text.
		m_objectTypeDisplayString = CMUIUtils.getDisplayString(m_rb,(String)SpecListDescriptors.s_typeIdBitMap.get(new Integer(m_objectType)));
		m_objectSchemaDisplayString = schema;

		initColumnFormats();
		initColumnHeaders();
		initDiffTreeOnDemand();
	}

	/**
	 * Loads a stored comparison result for one object at the given comparison version.
	 * initFromRepository must run before initColumnHeaders, whose header text uses the side names
	 * and versions it reads. It must also run before initDiffTree, which passes the logical SQL
	 * compare flag to TreeAdaptor.
	 */
	public DiffViewer(HttpServletRequest request,
			ServletContext context,
			String guid, 
			int version, 
			String objectName,
			int objectType,
			String schema/*objectSchema*/)
	{
		m_request		= request;
		m_context		= context;
		m_locale		= m_request.getLocale();
		m_rb			= ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);
		m_dest			= EMServletUtil.getConsoleServletPath(m_context) + s_root;

		m_guid = guid;
		m_version = version;
		m_objectName = objectName;
		m_objectType = objectType;
		m_objectSchema = schema;
		m_titleString = MessageFormat.format(CMUIUtils.getDisplayString(m_rb,"VIEW_DIFF_FMT"), m_objectName);
		m_browserTitle = CMUIUtils.getBrowserTitle(m_request,m_titleString);
		m_objectTypeDisplayString = CMUIUtils.getDisplayString(m_rb,(String)SpecListDescriptors.s_typeIdBitMap.get(new Integer(m_objectType)));

		initFromRepository();
		initColumnFormats();
		initColumnHeaders();
		initDiffTree();
		initViewComment();
	}

	/**
	 * Replaces the request and context used by later calls: refreshSqlDiffNode reads the context
	 * path, and the navigation bar URL takes parameters from the request.
	 */
	public void updateRequestContext(HttpServletRequest req,ServletContext sc)
	{
		m_request = req;
		m_context = sc;
	}

	/**
	 * Two text columns of 35% width each, one per side, matching the two headers.
	 */
	private void initColumnFormats()
	{
		m_columnFormats = new GenDataObjectList(false);
		DictionaryData column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "35%");
		m_columnFormats.addItem(column);
		column = new DictionaryData();
		column.put("columnDataFormat", "textFormat");
		column.put("width", "35%");
		m_columnFormats.addItem(column);
	}

	private void initColumnHeaders()
	{
		m_columnHeaders = new GenDataObjectList(false);
		DictionaryData col = new DictionaryData();
		col.put("text", getLeftSourceDisplay());
		m_columnHeaders.addItem(col);
		col = new DictionaryData();
		col.put("text", getRightSourceDisplay());
		m_columnHeaders.addItem(col);
	}

	/**
	 * If no row matches, the source fields keep their defaults (null names, version 1). It returns
	 * early when no schema was given, leaving m_objectSchemaDisplayString null, and the finally
	 * block still closes everything. A SQL error is printed only when debug logging is on.
	 */
	private void initFromRepository() 
	{
		Connection repConn     = null;
		PreparedStatement stmt = null;
		ResultSet rs           = null;

		try 
		{
			repConn = CMDBUtils.getRepConnection(m_request, m_context);
			stmt    = repConn.prepareStatement(s_initFromRepSQL);
			stmt.setString(1, m_guid);
			stmt.setInt(2, m_version);
			rs 		= stmt.executeQuery();
			if(rs.next()) 
			{
				m_leftSource 		= rs.getString(s_leftName);
				m_rightSource 		= rs.getString(s_rightName);
				m_leftVersion 		= rs.getInt(s_leftVersion);
				m_rightVersion 		= rs.getInt(s_rightVersion);
				m_leftSourceType 	= rs.getString(s_leftSType);
				m_rightSourceType 	= rs.getString(s_rightSType);
				m_logicalSqlCompare = SpecListDescriptors.getLogicalSQLCompare(rs.getInt(s_flags));
			}
			if(m_objectSchema==null || m_objectSchema.equals("")) return;

			//can't use the same rs, so close it
			JDBCUtil.close(stmt, rs);
			stmt    = repConn.prepareStatement(s_getNonIdMappedSchema);
			stmt.setString(1, m_guid);
			stmt.setString(2, m_objectSchema);
			stmt.setString(3, m_objectSchema);
			rs = stmt.executeQuery();
			if(rs.next())
				m_mappedSchema = rs.getString(s_rightSchema);

			// Example: schema A mapped to B gives the display text A<==>B; with no mapping row it
			// is just A.
			m_objectSchemaDisplayString = m_objectSchema;
			if(m_mappedSchema != null && !m_mappedSchema.equals(""))
				m_objectSchemaDisplayString = m_objectSchemaDisplayString + "<==>" + m_mappedSchema;

		} 
		catch(SQLException e)
		{
			if (s_log.isDebugEnabled()) e.printStackTrace();
		} 
		finally 
		{
			JDBCUtil.close(repConn, stmt, rs);
		}
	}
	
	/**
	 * Fetches both definitions from the same baseline guid at the left and right versions, then
	 * transforms each with the type's cached stylesheet into the form CMDiff compares. The DDL
	 * stylesheet renders each raw definition to text, which is attached to the differ when both
	 * are non-null. Any failure is caught, including one while building the DDL stylesheet, and
	 * leaves m_rootNode null so differencesExist returns false.
	 */
	private void initDiffTreeOnDemand()
	{
		Connection repConn     = null;
		CMCommandHandler handler = CMCommandHandler.instance();
		XMLDocument leftDoc = null;
		XMLDocument rightDoc = null;
		Node leftCMDoc = null;
		Node rightCMDoc = null;
		Document diffxml = null;
		CMDiff differ = new CMDiff();
		XSLProcessor xslProcessor = new XSLProcessor();
		CMStylesheetCache sstCache = new CMStylesheetCache(m_context);
		// Null for every type but one; see buildDefaultDiffXSLTParameters.
		CMXSLParameter[] xslParams = buildDefaultDiffXSLTParameters(m_objectType);
		XSLStylesheet sst = sstCache.getCMXSLStylesheet(xslProcessor, xslParams, m_objectType);
		String leftDDL,rightDDL;

		try 
		{
			repConn = CMDBUtils.getRepConnection(m_request, m_context);
			leftDoc = (XMLDocument) handler.getBaselineObjectDefinition( repConn,
					m_guid,
					m_leftVersion,
					m_objectSchema, 
					m_objectName, 
					m_objectType );
			rightDoc = (XMLDocument) handler.getBaselineObjectDefinition( repConn,
					m_guid,
					m_rightVersion,
					m_objectSchema, 
					m_objectName, 
					m_objectType );

			leftCMDoc = xslProcessor.processXSL(sst, leftDoc);
			rightCMDoc = xslProcessor.processXSL(sst, rightDoc);
			differ.setDocuments(leftCMDoc, rightCMDoc);
			differ.diff();
			//now get the DDL stylesheet.
			XSLStylesheet ddlSst = getDDLStylesheet();
			if(ddlSst != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();  	    
				xslProcessor.processXSL(ddlSst, leftDoc, bos);
				leftDDL = bos.toString("UTF-8");
				bos = new ByteArrayOutputStream();  	    
				xslProcessor.processXSL(ddlSst, rightDoc, bos);
				rightDDL = bos.toString("UTF-8");
				if((leftDDL != null) && (rightDDL != null)) {
					differ.setDDLs(leftDDL, rightDDL);
				}
			}
			// the diff XML is written by a separate thread and parsed here through a pipe
			PipedOutputStream pos = new PipedOutputStream();
			PipedInputStream pis = new PipedInputStream(pos);
			Thread rt = new Thread(new WriterThread(differ,pos));
			rt.start();//will not block this reader thread:
			// Blocks until the writer closes its end of the pipe, which WriterThread does in its
			// finally block even on error.
			diffxml = CMXMLUtils.parseXMLDocument(pis);
			pis.close();
			if(diffxml == null) return;

			// TreeAdaptor turns the diff document into the tree data the page renders and also
			// holds the source lines for the text diff. m_ta is set before m_rootNode, so any
			// non-null tree implies a non-null adaptor.
			m_ta = new TreeAdaptor(m_locale,diffxml,m_logicalSqlCompare);
			m_rootNode = m_ta.adapt();		    
			initDDLs(diffxml);
			if(m_ta.hasSourceDiffs()) {
				initSourceDiffs();
				m_srcDiffDisclosed = true;
			}
		}
		catch (Throwable e)
		{
			if (s_log.isDebugEnabled()) e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(repConn);
		}
	}

	/**
	 * Reads the diff document already stored for this comparison version and object. A null result
	 * returns with no tree, DDL or source diff; otherwise the steps match the on-demand path after
	 * parsing.
	 */
	private void initDiffTree()
	{
		Connection repConn     = null;
		CMCommandHandler handler = CMCommandHandler.instance();
		Document diffxml = null;

		try 
		{
			repConn = CMDBUtils.getRepConnection(m_request, m_context);

			// retrieve the diff object
			diffxml = handler.getDiffObject( repConn,
					m_guid, 
					m_version,
					m_objectSchema, 
					m_objectName, 
					m_objectType );
			if(diffxml == null) return;

			m_ta = new TreeAdaptor(m_locale,diffxml,m_logicalSqlCompare);
			m_rootNode = m_ta.adapt();
			initDDLs(diffxml);
			if(m_ta.hasSourceDiffs()) {
				initSourceDiffs();
				m_srcDiffDisclosed = true;
			}
		}
		catch (Throwable e)
		{
			if (s_log.isDebugEnabled()) e.printStackTrace();
		}
		finally 
		{
			JDBCUtil.close(repConn);
		}
	}

	/**
	 * Runs a line diff over the left and right source strings from TreeAdaptor. The difference
	 * text feeds getShowSourceDiffString, and the diff positions feed the paged table. Errors are
	 * printed but not rethrown, so the source section may stay empty.
	 */
	private void initSourceDiffs()
	{
		if(m_ta == null || !m_ta.hasSourceDiffs()) return;
		String srctypeName = CMUIUtils.getDisplayString(m_rb,m_ta.getSourceTypeName());
		if(srctypeName != null)
			m_srcDiffHeader = MessageFormat.format(CMUIUtils.getDisplayString(m_rb,m_srcDiffHeader), srctypeName);
		// Diff text
		m_textDiffer = new Diff(m_ta.getLeftSrcStrings(), m_ta.getRightSrcStrings());
		try {
			m_sourceDiffString = m_textDiffer.getDifference();
			initSqlDiffNode();
		}catch(Throwable e) {
			e.printStackTrace();
		}
	}

	public AddOneComment getAddOneComment() {return m_addOneComment;}
	/**
	 * Null when the comment helper was not built, as in on-demand mode or after a failure in
	 * initViewComment.
	 */
	public TableUIDataSource getCommentTable() {return m_addOneComment == null? null : m_addOneComment.getCommentTable();}
	public boolean getOnDemandDiffMode() {return m_diffMode == ON_DEMAND_DIFF_MODE;}
	/**
	 * Opens the comment section by default only when existing comments are found. A failure is
	 * logged at debug level and leaves the comment getters returning null.
	 */
	private void initViewComment() {
		if(getOnDemandDiffMode()) return;//no comment needed for ondemand diff.
		try {
			m_addOneComment = new AddOneComment(m_request,m_context,m_guid,m_version,m_objectSchema,m_objectName,m_objectType);
			if(getCommentTable() != null && getCommentTable().getRowCount() > 0) m_commentDisclosed = true;
		}catch(Exception e) {
			if(s_log.isDebugEnabled()) s_log.debug("Failed Init AddOneComment: " + e.getMessage());
		}
	}
	public int getSourceDiffMaxValue() {return m_sourceDiffTable == null? 0: m_sourceDiffTable.getMax();}
	/**
	 * True when any of the source difference text, left DDL or right DDL is present.
	 */
	public boolean getShowTips() {return getShowSourceDiffString() || getShowLeftDDL() || getShowRightDDL();}
	/**
	 * Text made only of whitespace counts as no difference.
	 */
	public boolean getShowSourceDiffString() {return m_sourceDiffString != null && !m_sourceDiffString.trim().equals("");}
	public String getSourceDiffString() {return m_sourceDiffString;}

	private void setColorCodedDiffLines() {
		if(m_sourceDiffString == null) return;
		m_sourceDiffLines = new GenDataObjectList(false);
		StringTokenizer tk = new StringTokenizer(m_sourceDiffString,"\n");
		DictionaryData oneDiffLine = null;
		String oneDiffString = null;
		String style = s_normalStyle;
		while(tk.hasMoreTokens()) {
			oneDiffString = tk.nextToken();
			if(oneDiffString == null) continue;
			oneDiffLine = new DictionaryData();
			oneDiffLine.put(s_onediffline,oneDiffString);
			if(!oneDiffString.startsWith("< ") && !oneDiffString.startsWith("> ") && !oneDiffString.equals("---\n")) {
				if(oneDiffString.indexOf("a") >= 0) style = s_insertStyle;
				else if (oneDiffString.indexOf("d") >= 0) style = s_deleteStyle;
				else if (oneDiffString.indexOf("c") >= 0) style = s_changeStyle;
			}
			oneDiffLine.put(s_diffStyleKey,style);
			m_sourceDiffLines.addItem(oneDiffLine);
		}
	}
	public DataObjectList getSourceDiffLines(){return m_sourceDiffLines;}

	/**
	 * Expects exactly two MDAPIDDL elements in document order, the first for the left side and the
	 * second for the right. Any other count leaves both DDL vectors null and hides both DDL
	 * sections. Each side's text is the element's first child node, cast to text and then passed
	 * through processData.
	 */
	private void initDDLs(Document diffxml) {
		if(diffxml == null) return;
		Node e1,e2;
		try {
			XMLDocument doc = (XMLDocument) diffxml;
			NodeList ddls = doc.getElementsByTagName("MDAPIDDL");
			if(ddls != null && ddls.getLength() == 2) {
				e1 = ddls.item(0);
				e2 = ddls.item(1);
				XMLText ddl1,ddl2;
				if(e1 != null) {
					ddl1 = (XMLText) e1.getChildNodes().item(0);
					if(ddl1 != null) {
						m_leftDDL = new Vector(1);
						m_leftDDL.add(processData(ddl1.getData()));
					}
				}
				if(e2 != null) {
					ddl2 = (XMLText) e2.getChildNodes().item(0);
					if(ddl2 != null) {
						m_rightDDL = new Vector(1);
						m_rightDDL.add(processData(ddl2.getData()));
					}
				}
			}
		}catch(Throwable e) {
			if(s_log.isDebugEnabled()) e.printStackTrace();
		}
	}

	// masks the password hash that follows IDENTIFIED BY VALUES
	private static String processData(String data) {
		// Only the first marker and the first quoted value after it are replaced. Example: "...
		// IDENTIFIED BY VALUES 'X1' DEFAULT ..." keeps everything except 'X1', which becomes
		// s_dummyPassValueString. With no marker, or no opening or closing quote after it, the
		// text is returned unchanged.
		if(data == null || data.trim().equals("")) return data;
		int index = -1;
		if ( (index = data.indexOf(s_identifiedByValues)) < 0 ) return data;
		int quoteStartIndex = data.indexOf("\'", index + 1);
		if(quoteStartIndex <0) return data; 
		int quoteEndIndex = data.indexOf("\'",quoteStartIndex + 1);
		if(quoteEndIndex < 0) return data;
		return data.substring(0,quoteStartIndex) + s_dummyPassValueString + data.substring(quoteEndIndex+1);
	}

	public void discloseComment(boolean disclose) {m_commentDisclosed = disclose;}
	public void discloseLeftDDL(boolean disclose) {m_leftDisclosed = disclose;}
	public void discloseRightDDL(boolean disclose) {m_rightDisclosed = disclose;}
	public void discloseSrcDiff(boolean disclose) {m_srcDiffDisclosed = disclose;}

	public boolean getCommentDisclosed() {return m_commentDisclosed;}
	public boolean getLeftDisclosed() {return m_leftDisclosed;}
	public boolean getRightDisclosed() {return m_rightDisclosed;}
	public boolean getSrcDiffDisclosed() {return m_srcDiffDisclosed;}
	public String getBrowserTitle() {return m_browserTitle;}
	public String getTitleString() {return m_titleString;}
	public String getSrcDiffHeader() {return m_srcDiffHeader;}
	public String getDiffViewerDest() {return m_dest;}
	/**
	 * Used as the navigation bar's target URL; the listed parameter names are passed to ParamUtil
	 * together with the current request.
	 */
	private String getDiffViewerDestWithParams() {
		return ParamUtil.appendParams(m_dest,
				"cancelURL,cmCtxType,name,guid,version,specGuid,specType,target,type,objectName,objectType,objectSchema,ctxType",m_request);
	}

	public String getObjectType() {return m_objectTypeDisplayString;}
	public String getObjectName() {return m_objectName;}
	public String getObjectSchemaDisplayString() {return m_objectSchemaDisplayString;}
	public boolean getShowObjectSchema(){return (m_objectSchema != null && !"".equals(m_objectSchema));}
	public int getVersion() {return m_version;}
	public String getLeftSource() {return m_leftSource;}
	public boolean getLeftSourceDatabase() {return CMUIUtils.isSourceTypeDatabase(m_leftSourceType);}
	/**
	 * On-demand mode always includes the version, since both sides share one name. Stored mode
	 * shows a database source by name alone and any other source with its version.
	 */
	public String getLeftSourceDisplay() {
		if(getOnDemandDiffMode())
			return CMUIUtils.getNameWithVersion(m_leftSource,m_leftVersion);
		return getLeftSourceDatabase()? m_leftSource:
			CMUIUtils.getNameWithVersion(m_leftSource,m_leftVersion);
	}

	public String getRightSource() {return m_rightSource;}
	public String getRightSourceDisplay() {
		if(getOnDemandDiffMode())
			return CMUIUtils.getNameWithVersion(m_rightSource,m_rightVersion);
		return getRightSourceDatabase()? m_rightSource:
			CMUIUtils.getNameWithVersion(m_rightSource,m_rightVersion);
	}

	public boolean getRightSourceDatabase() {return CMUIUtils.isSourceTypeDatabase(m_rightSourceType);}
	public DataObjectList getColumnFormats() {return m_columnFormats;}
	public DataObjectList getColumnHeaderData() {return m_columnHeaders;}
	public DataObject getDiffTree() {return m_rootNode;}
	/**
	 * True when the tree has any entries under "nodes" or the source text differs. m_ta is
	 * non-null here because m_rootNode is only ever set from it.
	 */
	public boolean differencesExist()
	{
		if ( m_rootNode == null ) 
			return false;

		GenDataObjectList list = (GenDataObjectList) m_rootNode.selectValue(null, "nodes");
		return (list != null && list.getLength() > 0) || m_ta.hasSourceDiffs();
	}
	public boolean getShowLeftDDL() {return m_leftDDL != null;}
	public Vector getLeftDDL() {return m_leftDDL;}
	public boolean getShowRightDDL() {return m_rightDDL != null;}
	public Vector getRightDDL() {return m_rightDDL;}

	public void setDiffNavValue(int v){m_diffNavValue = v;}
	/**
	 * Does nothing until both the source table and the navigation bar exist; the bar is created
	 * lazily by getDiffNavNode, and only when the table exceeds one page. Otherwise it moves the
	 * bar and the table to the given first row and rebuilds the visible page from the saved diff
	 * positions.
	 */
	public void navigateSqlDiffNode(int value){
		if(m_sqlDiffGUI == null || m_diffNavNode == null) return;
		setDiffNavValue(value);
		m_diffNavNode.setValue(value);
		m_sqlDiffGUI.setStart(m_diffNavValue);
		m_sqlDiffNode = m_sqlDiffGUI.navigateSQLDiffGUI(m_masterDiffs,m_leftSource,m_rightSource,m_rb);
	}
	public String getShowLinesOption() {return m_showLinesOption;}
	public void setShowLinesOption(String o){m_showLinesOption = o;}
	public TableLayoutBean getSqlDiffNode() {return m_sqlDiffNode;}

	/**
	 * Example: a 450-row table exceeds the 200-row block, so the bar is shown; a table of 200 rows
	 * or fewer shows none.
	 */
	public boolean getShowDiffNavNode() {return m_diffNavMaxValue > s_diffNavBlockSize;}
	/**
	 * Built on the first call after each reset, with block size 200, the current row, minimum 1
	 * and the current total. After resetDiffNavNode clears it, the next call picks up the new
	 * values.
	 */
	public NavigationBarBean getDiffNavNode(){
		if(m_diffNavNode == null && getShowDiffNavNode()) {
			m_diffNavNode = new NavigationBarBean("diffNavBar",
					s_diffNavBlockSize,
					m_diffNavValue,
					1,
					m_diffNavMaxValue,
					getDiffViewerDestWithParams());

		}
		return m_diffNavNode;
	}
	public DataObjectList getShowLinesOptions() {return m_showLinesOptions;}
	public boolean getShowCommentUI() {return !getOnDemandDiffMode();}

	/**
	 * Only object type 14 gets parameters: a single NAME/FNAME pair passed to the stylesheet.
	 * Every other type gets null rather than an empty array.
	 */
	private CMXSLParameter[] buildDefaultDiffXSLTParameters(int otype) {
		int numParams = 0;
		boolean tbspType = false;
		if(otype == 14) {
			tbspType = true;
			numParams++;
		}
		if(numParams <= 0) return null;
		CMXSLParameter[] xslParams = new CMXSLParameter[numParams];
		int i=0;
		if(tbspType) xslParams[i++] = new CMXSLParameter("NAME","FNAME");
		return xslParams;
	}

	/**
	 * Loads the DDL stylesheet file that GenMdDDLBean names for the object type, from the web
	 * application's stylesheet directory. It parses with whitespace preserved and uses the file
	 * URL as the base URL, so relative references in the stylesheet resolve from its location.
	 * Errors propagate to initDiffTreeOnDemand, which abandons the whole on-demand diff.
	 */
	private XSLStylesheet getDDLStylesheet() throws Throwable {
		String xslfile = m_context.getRealPath(GenMdDDLBean.WEBAPPS_XSL_PATH) + GenMdDDLBean.FILE_SEPARATER + 
		GenMdDDLBean.getStyleSheetName(m_objectType, false, false);
		URL xslURL = null;
		DOMParser parser = null;
		ByteArrayOutputStream bos = null;
		XSLProcessor processor = null;
		try {
			parser = new DOMParser();
			parser.setPreserveWhitespace(true);
			xslURL = CMXMLUtils.createURL(xslfile);
			parser.parse(xslURL);
			processor = new XSLProcessor();
			processor.setBaseURL(xslURL);
			processor.showWarnings(true);
			return processor.newXSLStylesheet(parser.getDocument());
		}catch(Throwable t) {
			throw t;
		}
	}

	/**
	 * Stops unless the text differ produced at least one diff position; the check also stores
	 * those positions in m_masterDiffs. The two show-lines choices are built once, with localized
	 * labels when a source type name is available and the raw values otherwise. Their values stay
	 * ALL_LINES and CHANGED_LINES either way.
	 */
	private void initSqlDiffNode()
	{
		if(m_textDiffer == null || (m_masterDiffs = m_textDiffer.getMasterDiffPosition()) == null ||
				m_masterDiffs.length == 0) 
			return;
		if(m_ta == null) return;

		if(m_showLinesOptions == null) {
			String srctypeName = CMUIUtils.getDisplayString(m_rb,m_ta.getSourceTypeName());
			String id1 = "ALL_LINES";
			String id2 = "CHANGED_LINES";
			if(srctypeName != null) {
				id1 = MessageFormat.format(CMUIUtils.getDisplayString(m_rb,"COMPLETE_FMT"), srctypeName);
				id2 = MessageFormat.format(CMUIUtils.getDisplayString(m_rb,"CHNAGED_FMT"), srctypeName);
			}
			m_showLinesOptions = new GenDataObjectList(false);
			DictionaryData oneItem = new DictionaryData();
			oneItem.put("text", id1);
			oneItem.put("value", "ALL_LINES");
			m_showLinesOptions.addItem(oneItem);
			oneItem = new DictionaryData();
			oneItem.put("text", id2);
			oneItem.put("value", "CHANGED_LINES");
			m_showLinesOptions.addItem(oneItem);
		}
		refreshSqlDiffNode();
	}

	/**
	 * Needs m_ta and m_masterDiffs from a prior successful initSqlDiffNode, since m_ta is used
	 * directly. Rebuilds the table from row 1 under the current show-lines option and then resets
	 * navigation, so calling it after setShowLinesOption applies the new choice.
	 */
	public void refreshSqlDiffNode()
	{
		m_sqlDiffGUI = new SQLDiffGUI(m_ta.getLeftLines(), m_ta.getRightLines());
		m_sqlDiffGUI.setContextPath(m_request.getContextPath());
		m_sqlDiffGUI.setShowLinesOption(m_showLinesOption);
		m_sqlDiffGUI.setStart(1);
		m_sqlDiffNode = m_sqlDiffGUI.initSQLDiffGUI(m_masterDiffs,m_leftSource,m_rightSource,m_rb);
		resetDiffNavNode();
	}

	/**
	 * Drops the bar so getDiffNavNode rebuilds it, returns to row 1 and takes the new row total
	 * from the GUI. Without this, a bar sized for the previous table would stay.
	 */
	private void resetDiffNavNode()
	{
		m_diffNavNode = null;
		m_diffNavValue = 1;
		m_diffNavMaxValue = m_sqlDiffGUI.getRowLayoutMaxDataSize();
	}
}
