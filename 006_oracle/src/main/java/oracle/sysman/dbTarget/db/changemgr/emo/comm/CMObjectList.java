/*
 * Presents the database objects recorded in a change-management baseline or comparison at one
 * version as a paged, sortable, selectable table, plus a capped printable copy and an in-memory
 * table of initialization parameters. Construction checks the inputs, resolves the version, checks
 * that the version exists and may be viewed, loads list metadata, and for comparisons loads the
 * show options and the left-to-right schema map. It then opens a private repository connection
 * that stays open until the cache-removal callback closes it. ObjectListTwoDS builds the SQL and
 * its bindings from the search filters and show options and pages through the result with a
 * range-access result set, and ObjectListTableUI wraps it for the UI. PrntblObjListTwoDS reruns
 * that same query with a row cap, and InitOraTwoDS loads parameter rows into a list and sorts them
 * in memory. Selected rows are kept in a map keyed by absolute row index, so they survive paging
 * until the table is refreshed or the selections are cleared.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.db.util.ExportToCSVHelper;
import oracle.sysman.db.util.ParamUtil;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.AbstractTwoDDataSource;
import oracle.sysman.emSDK.data.SimpleTableUIDataSource;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.data.TwoDDataSource;
import oracle.sysman.emSDK.svc.cache.CacheBindingEvent;
import oracle.sysman.emSDK.svc.cache.CacheBindingListener;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.emo.util.RangeAccessResultSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Implements the cache binding callbacks so that the private repository connection opened during
 * construction is released when the instance is removed from the cache.
 */
public class CMObjectList implements CacheBindingListener
{
    private static Category s_log = Category.getInstance(CMObjectList.class);
    
    private String          m_titleString;
    private String          m_cmObjListDestination;
    private ListComm        m_listComm; 
    private ObjectListTableUI    m_objListTable;    
    /**
     * Index of the selected row within the current page, while m_unblockedIndex is the same row
     * counted from the top of the whole result (page offset plus this index).
     */
    private int               m_selectedIndex   = 0;
    private int               m_unblockedIndex   = 0;
    
    /**
     * Keys are Integer absolute row indices and values are the ComparisonObj built for that row in
     * saveSelections. Entries persist across page changes and are only dropped by saveSelections,
     * clearSelections or refreshObjListTable.
     */
    private HashMap         m_selectedRowsHM           = new HashMap (1);

    private String          m_guid;
    private int             m_version;     
    private String          m_specType; 
    private String          m_console;
    /**
     * Derived once from the spec type. It chooses between the baseline and the comparison SQL, the
     * column mapping in getRangeRSColumnIndex, and the "B" or "C" code passed to the permission
     * and version checks.
     */
    private boolean         m_isBaseline;
    private HttpServletRequest m_request;
    private ServletContext  m_context;
    private Locale          m_locale;

    private String          m_specGuid;
    private String          m_target;
    private String          m_targetType;
    private String          m_container;
    
    private GenDataObjectList m_showOptions;
    /**
     * State filter used for comparisons: "0" adds no state condition, and any other value is bound
     * to "state = ?". The default "4" is the state that the row image and label code show as
     * DIFFERENT.
     */
    private String          m_showOption        = String.valueOf (4);
    /**
     * Maps a left schema name to its right counterpart so that comparison rows can show "left <==>
     * right". It is loaded only for comparison specs and stays null for baselines, which the
     * display code checks before using it.
     */
    private HashMap         m_schemaMap;
    
    /**
     * Connection handed to every RangeAccessResultSet the object list creates. cacheRemoved closes
     * it and sets it to null.
     */
    private EMConnection    m_repConn;
    private ResourceBundle  m_cmrb;
    private ResourceBundle  m_rb;
    
    private int               m_maxRowCount     = 2000;
    private boolean           m_deleted         = false;
    private boolean           m_canViewMetadata = false;
    /**
     * Caches only a positive result: once getVersionOK has seen true it is never checked again,
     * while a false result is checked again on every call.
     */
    private boolean           m_versionOK       = false;
    private PrntblObjListTableUI m_prntblObjList;
    private boolean           m_initOra         = false;
    private String          m_initOraTitleString;    
    private GenDataObjectList m_showInitOraOptions;
    private String          m_showInitOraOption = String.valueOf (4);
    private InitOraTableUI    m_initOraTable;
    /**
     * Only the value "INCLUDING_IGNORED" turns on ignored rows and the undo-ignore column; every
     * other value leaves them hidden and binds 0 for the ignored filter.
     */
    private String          m_showIgnoredOption = "RESULTS";    
    private static final String s_cmObjListRoot         = "/database/changemgr/cmObjectList";
    /**
     * Rows per page. The range result set reads blocks of this size, and getMultiSelection builds
     * at most this many selection entries.
     */
    private static final int  s_blockSize           = 25;
    private static final int  s_fetchSize           = 100;
    public  static final int  s_maxPrntblSize       = 20000;
    /**
     * Allows one row more than s_maxPrntblSize (20000 + 1), so the printable query can tell that
     * the cap was exceeded by getting exactly 20001 rows back.
     */
    private static final String s_rownumClause      = " and rownum <= 20001 ";
    /**
     * Comments longer than this, after trimming, are cut to this many characters in the object
     * list and end with "... ...".
     */
    private static final int s_maxCommentLength     = 100;

    /**
     * Validation runs before initialize, so a null request, context or guid fails with
     * IllegalArgumentException before any repository work is done.
     */
    public CMObjectList (HttpServletRequest request, ServletContext context, String guid, int version,
                         String specType) throws IllegalArgumentException, Exception
    {
        assertInitParams (request, context, guid, version, specType);
        
        initialize (request, context, guid, version, specType);            
    }                                              
    
    /**
     * The order of steps matters. Request, context and guid must be set before getRealVersion,
     * which reads them. The version must be resolved before the existence and permission checks.
     * The connection must be open before the object list table is built, because the table's data
     * source may run its query inside its constructor.
     */
    private void initialize (HttpServletRequest request, ServletContext context, String guid, int version,
                             String type) throws Exception
    {
        m_request = request;
        m_context = context;                
        m_console = EMServletUtil.getConsoleServletPath(m_context);        
        m_locale  = m_request.getLocale();
        m_cmrb    = ResourceBundle.getBundle (ChangeMgrCommonMsg.class.getName(), m_locale);
        m_rb      = ResourceBundle.getBundle (DBObjectMsg.class.getName(), m_locale);
        m_guid    = guid;
        m_version = getRealVersion (version);
        m_specType = type;        
        m_isBaseline = CMUIUtils.isBaselineType (m_specType);
        // A version that no longer exists leaves m_canViewMetadata false, so the table data
        // sources later skip their queries and report zero rows.
        m_deleted    = !CMCommandHandler.versionExists (request, context, guid, m_version, m_isBaseline);
        
        if( !m_deleted )
        {        
            m_canViewMetadata = CMCommandHandler.canViewMetadata (request, context, guid, m_version,
                                                                  m_isBaseline ? "B" : "C");
        }
        
        m_cmObjListDestination = m_console + s_cmObjListRoot;                
                
        
        m_specGuid = CMUIUtils.getParameterValue (request, "specGuid");        
        m_target = CMUIUtils.getParameterValue (request, "target");        
        m_targetType = CMUIUtils.getParameterValue (request, "type");        
        m_container = CMUIUtils.getParameterValue (request, "cmCtxType");
        // The ListComm supplies the list name, the init-parameter flag, the search filters used by
        // buildQueryAndBindings and the left and right source labels used for the init-parameter
        // headings.
        m_listComm         = new ListComm (m_request, m_context, m_guid, m_specType, m_version);

        if (m_listComm != null)
        {
            m_initOra = m_listComm.getInitOra();
            
            String name = m_listComm.getName();
            String fmt  = m_isBaseline ? "BASELINE" : "COMPARISON";
            
            if( fmt != null && !fmt.equals("") )
            {
                // The localized pattern for the chosen key is filled with the list name combined
                // with the resolved version.
                m_titleString = MessageFormat.format (
                                                CMUIUtils.getDisplayString (m_cmrb, fmt), 
                                                CMUIUtils.getNameWithVersion (name, m_version));
            }

            if( m_initOra )
            {
                m_initOraTitleString = CMUIUtils.getDisplayString (m_cmrb, "INITIALIZATION_PARAMETERS");
                
                // For comparisons the init-parameter title is wrapped in the VIEW_DIFF_FMT
                // pattern; baselines keep the plain localized title.
                if( !m_isBaseline )
                {
                    m_initOraTitleString = MessageFormat.format (CMUIUtils.getDisplayString (m_cmrb, "VIEW_DIFF_FMT"), m_initOraTitleString);
                }

            }
                                         
        }

        // Baselines skip this block, so m_showOptions, m_showInitOraOptions and m_schemaMap stay
        // null for them.
        if( CMUIUtils.isComparisonType (m_specType) )
        {
            initShowOptions();
            initSchemaMap();
        }
                
        // The connection has to exist before the next line, since the ObjectListTwoDS constructor
        // can build its range result set with m_repConn.
        setConnection();
        
        // When metadata can't be viewed or the version check fails, this table stays without a
        // query and reports zero rows. getVersionOK rebuilds it later once the version checks out.
        m_objListTable     = new ObjectListTableUI (new ObjectListTwoDS());            

    }
    
    private void setConnection () throws SQLException
    {        
        // This private connection is not closed by any method here other than cacheRemoved.
        m_repConn = (EMConnection)CMDBUtils.getPrivateRepConnection (m_context);            
    }
    
    public void cacheAdded (CacheBindingEvent event)
    {
    }

    /**
     * Runs when the instance leaves the cache. It closes the connection and sets the field to null
     * so that a second removal event does nothing.
     */
    public void cacheRemoved (CacheBindingEvent event)
    {
        if (m_repConn != null)
        {
            JDBCUtil.close (m_repConn);
            if( s_log.isDebugEnabled() )
            {
                s_log.debug ("closed connection due to timeout");
            }
            m_repConn = null;
        }
    }

    
    /**
     * Both lists use the same option values. The object list gets the long labels and the
     * init-parameter list gets the short ones, and the second list is built only when the spec has
     * init parameters.
     */
    private void initShowOptions ()
    {
        m_showOptions = new GenDataObjectList (false);

        CMUIUtils.populateGenList (m_locale, m_showOptions, 
                                   SpecListDescriptors.S_SHOW_OPTIONS_LONG, 
                                   SpecListDescriptors.S_SHOW_OPTION_VALUES);

        if( m_initOra )
        {
            m_showInitOraOptions = new GenDataObjectList (false);
            
            CMUIUtils.populateGenList (m_locale, m_showInitOraOptions, 
                                       SpecListDescriptors.S_SHOW_OPTIONS, 
                                       SpecListDescriptors.S_SHOW_OPTION_VALUES);
        }
    }
    
    /**
     * Uses its own request connection rather than m_repConn and always closes the connection,
     * statement and result set in the finally block. If a left schema appears more than once, the
     * last row read wins in the map.
     */
    private void initSchemaMap() throws SQLException
    {
        Connection  repConn = null;
        PreparedStatement    stmt = null;
        ResultSet   result = null;
                
        try
        {            
            repConn = CMDBUtils.getRepConnection (m_request, m_context); 
                        
            stmt = repConn.prepareStatement ("select left_schema, right_schema from mgmt_cm_schema_maps " +
                                             "where owner_id = hextoraw(?)");
            stmt.setString (1, m_guid);
            result = stmt.executeQuery();
            
            // The map is created only after the query has run, so a failed query leaves
            // m_schemaMap null and schema names are then shown without translation.
            m_schemaMap = new HashMap();
            
            while (result.next())
            {
                m_schemaMap.put (result.getString ("left_schema"), result.getString ("right_schema"));                
            }            
         }
         catch( SQLException e )
         {
             throw e;
         }
         finally
         {
             JDBCUtil.close (repConn, stmt, result);
         }        
    }    
    
    /**
     * Only request, context and guid are required to be non-null. Version and type are not checked
     * here and only appear in the error message.
     */
    private void assertInitParams (HttpServletRequest request, ServletContext context, String guid, 
                                   int version, String type) throws IllegalArgumentException
    {
        if( (request == null) || (guid == null) || (context == null) )
        {
            throw new IllegalArgumentException ("One or more invalid init params for CMObjectList.  guid=" +
                                                guid + ", type=" + type + ", version=" + version);
        }
    }

    /**
     * The undo-ignore action is disabled whenever ignored rows are not being shown.
     */
    public boolean getDisableUndoIgnore()
    {
        return !getShowIgnored();
    }

    public String getShowIgnoredOption()
    {
        return m_showIgnoredOption;
    }

    private boolean getShowIgnored()
    {
        return "INCLUDING_IGNORED".equals( m_showIgnoredOption );
    }

    public void setShowIgnoredOption (String showIgnored)
    {
        m_showIgnoredOption = showIgnored;
    }

    public boolean getDeleted()
    {
        return m_deleted;
    }

    public boolean getCanViewMetadata()
    {
        return m_canViewMetadata;
    }


    /**
     * Checks the version lazily. On the first success it rebuilds the object list table, because
     * the earlier table skipped its query while the version was not yet confirmed. m_versionOK is
     * set before the rebuild, so the getVersionOK call inside the new ObjectListTwoDS constructor
     * returns true at once and does not recurse. During the very first construction m_objListTable
     * is still null, which also prevents a rebuild.
     */
    public boolean getVersionOK()
    {
        if( !m_versionOK )
        {
            m_versionOK = CMCommandHandler.isVersionOK (m_request, m_context, m_guid,
                                                        m_version, m_isBaseline ? "B" : "C");   
            if( m_versionOK && m_objListTable != null )
            {
                try
                {
                    m_objListTable   = new ObjectListTableUI (new ObjectListTwoDS());                
                }
                catch (Exception e)
                {
                    // A failed rebuild turns the flag back to false, so the next call checks the
                    // version and tries again.
                    m_versionOK = false;
                }
            }
        }    
        return m_versionOK;
    }        
    
    public int getPrntblBS()
    {
        return s_maxPrntblSize;
    }

    public DataObjectList getShowOptions ()
    {
        return m_showOptions;
    }
    

    public String getShowOption ()
    {
        return m_showOption;
    }
    
    public HashMap getSchemaMap()
    {
        return m_schemaMap;
    }    

    public void setShowOption (String option)
    {
        m_showOption = option;
    }

    public boolean getBaselineType()
    {
        return CMUIUtils.isBaselineType (m_specType);
    }
    
    public boolean getComparisonType()
    {
        return CMUIUtils.isComparisonType (m_specType);
    }

    public String getSpecType()
    {
        return m_specType;
    }    

    public String getTarget()
    {
        return m_target;
    }
    
    public String getType()
    {
        return m_targetType;
    }
    
    public String getSpecGuid()
    {
        return m_specGuid;
    }
    
    public String getContainer()
    {
        return m_container;
    }
    
    public DataObjectList getShowInitOraOptions ()
    {
        return m_showInitOraOptions;
    }    

    public String getShowInitOraOption ()
    {
        return m_showInitOraOption;
    }
    
    public void setShowInitOraOption (String option)
    {
        m_showInitOraOption = option;
    }
    
    public String getInitOraBrowserTitle()
    {
        return CMUIUtils.getBrowserTitle (m_request, getInitOraTitleString());
    }
    
    public String getBrowserTitle()
    {
        return CMUIUtils.getBrowserTitle (m_request, getTitleString());
    }    

    public String getInitOraTitleString ()
    {
        return m_initOraTitleString;
    }

    public String getTitleString ()
    {
        return m_titleString;
    }

    public String getCmObjListDestination()
    {
        return  m_cmObjListDestination;
    }
    
    /**
     * The CSV label is the list name followed by the version in brackets, for example "mylist[3]",
     * or null when there is no ListComm.
     */
    public String getExportToCSVURL()
    {
        return ExportToCSVHelper.getExportToCSVURL (m_context, "cmObjListBean",
                                                    m_listComm == null ? null : 
                                                        m_listComm.getName() + "[" + m_version + "]");        
    }

    /**
     * Loads the init-parameter state on the first call where metadata is viewable. Any failure is
     * swallowed so the page still gets the ListComm; because the initialized flag is tested each
     * time, a failed load is attempted again on the next call.
     */
    public ListComm getListComm()
    {
        if( m_canViewMetadata && m_listComm != null && !m_listComm.getInitOraInitialized() )
        {            
            try
            {
                m_listComm.initializeInitOra(m_request, m_context, m_isBaseline, m_guid, m_version);
            }
            catch (Exception ignore)
            {
            }
        }
        
        return m_listComm;
    }
    
    public String getPrntblMaxSizeString()
    {
        return MessageFormat.format (CMUIUtils.getDisplayString (m_cmrb, "PRINTABLE_HINT"), String.valueOf( s_maxPrntblSize ));
    }
    
    /**
     * False until the printable table has been built and populated at least once.
     */
    public boolean getExceedMaxPrntblCount()
    {
        return m_prntblObjList != null && m_prntblObjList.getExceedMaxPrntblCount();
    }

    /**
     * The printable table is built once, but populate runs on every call, so each call queries the
     * repository again with the object list's current query and sort.
     */
    public TableUIDataSource getPrntblObjListTable()
    {
        if( m_prntblObjList == null )
        {
            m_prntblObjList = new PrntblObjListTableUI (new PrntblObjListTwoDS());
        }

        m_prntblObjList.populate();
        
        return m_prntblObjList;    
    }

    /**
     * Builds one entry per row on the visible page, flagged by whether that absolute row index is
     * in the selection map. Example: with 60 rows and the page starting at 50, size is min(25, 60
     * - 50) = 10, giving entries for rows 50 to 59. When the first visible row is past the row
     * count, size is negative and the result is empty.
     */
    public DataObjectList getMultiSelection()
    {
        GenDataObjectList selected = new GenDataObjectList(false);
        int                  i;        
        int firstRow = 0;
        int numRows = 0;
        if (m_objListTable != null)
        {
            firstRow = m_objListTable.getIndexOfFirstVisibleRow ();
            numRows = m_objListTable.getTwoDDataSource().getRowCount();
        }
        
        int          size =Math.min (s_blockSize, numRows - firstRow);
        
        for (i = 0 ; i < size; i++)
        {         
            DictionaryData  oneItem = new DictionaryData();         
            Integer            currentRowID = new Integer(firstRow + i);   
            
            if (m_selectedRowsHM != null  &&  m_selectedRowsHM.containsKey(currentRowID))
            {
                oneItem.put ("selected", Boolean.TRUE);
            }
            else
            {
                oneItem.put ("selected", Boolean.FALSE);
            }      
         
            selected.addItem (oneItem);
        }
        return selected;           
    }
    
    public void clearSelections()
    {
        if (m_selectedRowsHM != null)
        {
            m_selectedRowsHM.clear();
        }
    }

    public boolean noSelection()
    {
        return (m_selectedRowsHM == null || m_selectedRowsHM.size()==0);
    }

    /**
     * Returns null rather than an empty array when nothing is selected. The array follows the
     * map's iteration order, not row order.
     */
    public ComparisonObj[] getSelectedCMObjs ()
    {
        if (m_objListTable == null || m_selectedRowsHM == null  || m_selectedRowsHM.size()==0)
        {
            return null;
        }

        Iterator iter = m_selectedRowsHM.keySet().iterator();
        ComparisonObj []  selected = new ComparisonObj[m_selectedRowsHM.size()];

        for (int i = 0; i < selected.length && iter.hasNext(); i++)
        {
            Integer rowid = (Integer) iter.next();
            selected[i] = (ComparisonObj)m_selectedRowsHM.get (rowid);
        }

        return selected;
    }    
    
    /**
     * Merges the selected indices of the visible page into the map. It expects the indices in
     * ascending order. Rows on the page that lie before a selected index and are not selected are
     * removed, rows after the last selected index are left as they were, and rows that are already
     * selected keep their existing ComparisonObj.
     */
    public void saveSelections (HttpServletRequest request)
    {
        if (request == null || m_objListTable == null )
        {
            return; 
        }
               
        int []  indecis = CMUIUtils.getSelectedIndicesFor (request,  "objListTable");
        if (indecis == null || indecis.length <= 0)
        {
            return;
        }

        int             firstRowID= m_objListTable  == null ? 0 : m_objListTable.getIndexOfFirstVisibleRow();
        int             rowID;      
        int             i, n, j;
        
        //process selected ones
        for (i=0, n=indecis.length, j=firstRowID; i < n; i++, j++)
        {
            rowID = firstRowID + indecis[i];
        
            //take care of unselected ones:
            for ( ; j < rowID; j++) //unselected
            {
                Integer key = new Integer(j);
                if (m_selectedRowsHM != null && m_selectedRowsHM.containsKey(key))
                {
                    m_selectedRowsHM.remove(key);
                }
            }
        
            //rowID now points to one selected obj list row        
            Integer key = new Integer(rowID);
            if (m_selectedRowsHM != null && !m_selectedRowsHM.containsKey(key))
            {
                // For comparison lists, column 8 maps to the query's numeric type code and is
                // parsed as an int. Column 0 is read raw so that the stored schema is the plain
                // name rather than the "left <==> right" display form. Column 1 supplies the
                // object name.
                ComparisonObj obj = new ComparisonObj(m_guid,
                                                      Integer.parseInt ((String)m_objListTable.getDataAt (rowID, 8)),
                                                      (String)m_objListTable.getRealDataAt (rowID, 0),
                                                      (String)m_objListTable.getDataAt (rowID, 1),
                                                      m_version);

                m_selectedRowsHM.put (key, obj);
            }
        }                 
    }

    public TableUIDataSource getObjListTable()
    {
        return m_objListTable;
    }

    public int getUnblockedIndex()
    {
        return m_unblockedIndex;
    }

    public int getSelectedIndex()
    {
        return m_selectedIndex;
    }

    /**
     * A negative index is clamped to 0. The absolute index adds the page offset: selecting 3 on a
     * page starting at 50 gives 53. The object list table must already exist.
     */
    public void setSelectedIndex(int index)
    {
        m_selectedIndex = (index >= 0 ? index : 0);
        m_unblockedIndex = m_selectedIndex + m_objListTable.getIndexOfFirstVisibleRow();
    }

    public boolean getIsBaseline()
    {
        return m_isBaseline;
    }

    public void updateRequest(HttpServletRequest request)
    {
        m_request =request;
    }

    public void updateContext(ServletContext context)
    {
        m_context = context;
    }
    
    public String getGuid()
    {
        return m_guid;
    }

    public String getVersion()
    {
        return String.valueOf( m_version );
    }
    
    public TableUIDataSource getInitOraTable()
    {
        return m_initOraTable;
    }    
    
    public void refreshInitOraTable() throws Exception
    {
        m_initOraTable = new InitOraTableUI (new InitOraTwoDS());
    }

    /**
     * Rebuilding runs the query again with the current filters and show options. Page position and
     * selections are reset because the old absolute row indices may no longer point at the same
     * objects.
     */
    public void refreshObjListTable() throws Exception
    {
        m_objListTable = new ObjectListTableUI (new ObjectListTwoDS());
        m_selectedIndex   = 0;
        m_unblockedIndex   = 0;
        clearSelections();
    }    
    
    public int getColumnIdx( String id )
    { 
    	return ( ( m_objListTable == null ) ? -1 : m_objListTable.getColumnIdx( id ) ); 
    }
    
    public boolean isExceedMaxRowCount()
    {
        return ( m_objListTable == null ) ? false : m_objListTable.isExceedMaxRowCount();
    }

    public int getMaxRowCount()
    {
        return m_maxRowCount;
    }

    public void setMaxRowCount( int rowCount )
    {
        m_maxRowCount = rowCount;
    }
    
    /**
     * Table wrapper that forwards data, image, URL and short-description requests to its
     * ObjectListTwoDS. It also keeps the range result set's start row in step with the page being
     * shown.
     */
    class ObjectListTableUI extends SimpleTableUIDataSource
    {
        public ObjectListTableUI (TwoDDataSource dataSrc)
        {
            super (dataSrc);
            
            // Goes through the override below, so the data source's start index becomes 1 and its
            // result set, if one can be opened, is refreshed.
            this.setIndexOfFirstVisibleRow (0);
        }
        
        public int getColumnAlignment(int columnIndex)
        {
            return ((ObjectListTwoDS)twoDDataSource).getColumnAlignment (columnIndex);
        }        
        
        public String getUrlAt (int rowIndex, int columnIndex)
        {
            return ((ObjectListTwoDS)getTwoDDataSource()).getUrlAt (rowIndex, columnIndex);
        }
        
        public String getImageAt (int rowIndex, int columnIndex)
        {
            return ((ObjectListTwoDS)getTwoDDataSource()).getImageAt (rowIndex, columnIndex);
        }
        
        public String getQuery()
        {
            return ((ObjectListTwoDS)getTwoDDataSource()).getQuery();
        }

        public String[] getBindings()
        {
            return ((ObjectListTwoDS)getTwoDDataSource()).getBindings();
        }

        /**
         * Turns the sorted UI column into its 1-based position in the SQL select list, for use as
         * "ORDER BY n" in the printable query. Example: comparison sorted on column 8 maps to
         * query column 3, so this returns 4. Columns with no query column give -1.
         */
        public int getQuerySortedColumnIdx()
        {
              ObjectListTwoDS ds = (ObjectListTwoDS)getTwoDDataSource();
              int          idx  = -1;
              
              if( ds != null )
              {
                  idx = ds.getRangeRSColumnIndex (ds.getSortedColumnIndex());
              }
              
              if( idx >= 0 )
              {
                  return idx + 1; // Count starts with 1
              }
              else
              {
                  return idx;
              }
        }
        
        public boolean getQuerySortedColumnAscending()
        {
              ObjectListTwoDS ds = (ObjectListTwoDS)getTwoDDataSource();
              
              return (ds != null) ? ds.getSortedColumnAscending() : false;
        }        

        public String getShortDescAt (int rowIndex, int columnIndex)
        {
            return ((ObjectListTwoDS)getTwoDDataSource()).getShortDescAt (rowIndex, columnIndex);
        }   

        /**
         * Shifts the 0-based page offset to the result set's 1-based row numbering: showing the
         * page that starts at 25 sets start index 26 and refreshes the cached block. getRangeRS
         * may open a new result set here if none exists.
         */
        public void setIndexOfFirstVisibleRow (int index)
        {
            super.setIndexOfFirstVisibleRow (index);
            ObjectListTwoDS ds = null;
            
            if( (ds = (ObjectListTwoDS)getTwoDDataSource()) != null )
            {
                ds.setStartIndex (index + 1); // offset + count starts with 1
                RangeAccessResultSet rrs = ds.getRangeRS();
                
                if( rrs != null )
                {
                    rrs.refresh();
                }
            }
        }
        
        /**
         * Returns the column id as the form value name, or null when the index is outside the id
         * array.
         */
        public String getFormValueName (int columnIndex)
        {
              String[] columnIds = ((ObjectListTwoDS)twoDDataSource).getColumnIds();

              if (columnIds == null || columnIndex < 0 || columnIndex >=columnIds.length)
              {
                  return null;
              }
          
              return columnIds[columnIndex];
        }
        
        public int getColumnIdx( String id )
        { 
        	return ( (ObjectListTwoDS)twoDDataSource ).getColumnIdx( id ); 
        }
        
        public Object getDataAt (int rowIndex, int columnIndex)
        {
            return ((ObjectListTwoDS)twoDDataSource).getDataAt (rowIndex, columnIndex);        
        }     
        
        public Object getRealDataAt (int rowIndex, int columnIndex)
        {
            return ((ObjectListTwoDS)twoDDataSource).getRealDataAt (rowIndex, columnIndex);        
        }        
        
        /**
         * RESULTS is always hidden; IGNORED is hidden whenever ignored rows are not shown,
         * following getDisableUndoIgnore.
         */
        public boolean isColumnHidden (int columnIndex)
        {
            String [] columnIds = ((ObjectListTwoDS)twoDDataSource).getColumnIds();
            
            return (columnIds != null &&  ("RESULTS".equals (columnIds[columnIndex]) ||
                                          (getDisableUndoIgnore() && "IGNORED".equals (columnIds[columnIndex])) ) );
        }
        
        /**
         * Reports false whenever there is no data source or no open result set.
         */
        public boolean isExceedMaxRowCount()
        {
            if( twoDDataSource == null )
            {
                return false;
            }
            
            RangeAccessResultSet rrs = ((ObjectListTwoDS)twoDDataSource).getRangeRS();
            
            if( rrs == null )
            {
                return false;
            }
            
            return rrs.isExceedMaxRowCount();
        }
    }
    /**
     * Data source behind the object list. It builds the SQL and bindings, pages through the rows
     * with a RangeAccessResultSet, translates UI column indices into query column positions, and
     * derives display text, images and links from the raw values.
     */
    class ObjectListTwoDS extends AbstractTwoDDataSource
    {
        private RangeAccessResultSet m_rangeRS;
        private String m_query;
        private String[] m_bindings;
        private int m_startIndex = 1;
        private String[] m_columnIds;
        private String[] m_columnNames;
        private int[] m_columnTypes;
        private int[] m_sortingStatus;
        private int m_sortedColumnIndex = -1;
        private boolean m_sortedColumnAscending;
        
        public ObjectListTwoDS() throws Exception
        {
            super();
            m_columnIds = SpecListDescriptors.getObjListColIdsForType (m_specType);
            m_columnTypes = SpecListDescriptors.getObjListColTypesForType (m_specType);
            m_columnNames = new String[m_columnIds.length];
            for (int i =0; i<m_columnIds.length; i++)
            {
               // In comparisons, the labels for columns 4 to 6 come from the change-management
               // bundle, and every other label comes from the database-object bundle.
               if (getComparisonType() && (i == 4 || 
                                           i == 5 ||
                                           i == 6) )
               {
                   m_columnNames[i] = CMUIUtils.getDisplayString (m_cmrb, m_columnIds[i]);
               }
               else
               {
                   m_columnNames[i] = CMUIUtils.getDisplayString (m_rb,   m_columnIds[i]);
               }
            }
            m_sortingStatus = new int[m_columnIds.length];
            for (int i =0; i<m_columnIds.length; i++)
            {
               m_sortingStatus[i] = 1;
            }
            // Column 1 is marked as sorted ascending because the generated SQL ends with ORDER BY
            // object_name, and column 1 maps to query column 1 (object_name).
            setSortState (1, true);
            
    	       // The query is built and run only when metadata is viewable and the version is
    	       // confirmed. Otherwise m_query stays null and getRowCount returns 0.
    	       if( m_canViewMetadata && getVersionOK() )
    	       {
                   populate();
               }
        }
        
        public int getColumnAlignment(int columnIndex)
        {
            if( CMUIUtils.isComparisonType (m_specType) && ( (2 == columnIndex)
                ||(5 == columnIndex) || (6 == columnIndex)) )
            {
            	 return 203;
            }
            else
            {
               	return 200;
            }
        }
        
        public int getColumnType(int columnIndex)
        {
            return m_columnTypes[columnIndex];
        }
        public String[] getColumnNames()
        {
            return m_columnNames;
        }

        public String[] getColumnIds()
        {
            return m_columnIds;
        }

        public int getColumnIdx( String id )
        {
			if( !( ( id == null ) || ( id.equals("" ) ) ) && 
				( m_columnIds != null ) )
			{
				for( int i = 0 ; i < m_columnIds.length ; i++ )
				{
					if( m_columnIds[ i ].equals( id ) )
					{
						return ( i );
					}
				}

				return ( -1 );
			}

			return ( -1 );
        }

        /**
         * For comparisons, the RESULT and DETAILS columns always report status 0; every other
         * column reports its entry in the status array.
         */
        public int getColumnSortingStatus(int columnIndex)
        {
            if (!m_isBaseline && (columnIndex == getColumnIdx("RESULT")||
                                  columnIndex == getColumnIdx("DETAILS")) )
            {
                return 0;
            }
            return m_sortingStatus[columnIndex];
        }
        
        /**
         * Sorting is done in the database: the result set gets an ORDER BY on the mapped query
         * column and goes back to row 1. The sort state is recorded even when no result set could
         * be opened, so the UI still shows the requested order.
         */
        public void sort(int columnIndex, boolean ascending)
        {
            if( (columnIndex == m_sortedColumnIndex) && (ascending == m_sortedColumnAscending) )
            {
                return;
            }
            
            int sortByColumn = getRangeRSColumnIndex( columnIndex );

            if( getRangeRS() != null )
            {
                m_rangeRS.setOrderBy (sortByColumn, ascending);
                setStartIndex (1);
            }
            
            setSortState (columnIndex, ascending);
        }
        
        public int getSortedColumnIndex()
        {
            return m_sortedColumnIndex;
        }
        
        public boolean getSortedColumnAscending()
        {
            return m_sortedColumnAscending;
        }

        /**
         * Marks the chosen column 2 for ascending or 3 for descending and resets every other
         * column to 1.
         */
        public void setSortState(int columnIndex, boolean ascending)
        {
            m_sortedColumnIndex = columnIndex;
            m_sortedColumnAscending = ascending;
            int n = m_sortingStatus.length;
            for (int i =0; i<n; i++)
            {
                m_sortingStatus[i] = 1;
            }
            m_sortingStatus[columnIndex] = (ascending?2:3);
        }

        /**
         * Adds display rules on top of the raw value. In comparisons a mapped schema such as "HR"
         * with right schema "HR2" is shown as "HR <==> HR2", while a schema mapped to itself or
         * not mapped is shown unchanged. A comment longer than 100 characters after trimming is
         * cut to its first 100 characters followed by "... ...".
         */
        public Object getDataAt(int rowIndex, int columnIndex)
        {
            Object      rawdata = getRealDataAt (rowIndex, columnIndex);
            
            //translate schema, Output will be <left_schema> <==> <right_schema>
            if ( columnIndex == getColumnIdx ("SCHEMA") && !m_isBaseline &&
                 m_schemaMap != null )
            {
                String rschema = (String)m_schemaMap.get (rawdata);
                if( rschema != null && !rschema.equals (rawdata) )
                {
                    return new StringBuilder ().append (rawdata).append (" ")
                                                              .append ("<==>")
                                                              .append (" ").append (rschema).toString();
                }
            }
            else if ( columnIndex == getColumnIdx ("MOST_RECENT_COMMENT") && !m_isBaseline && rawdata !=null )
            {
                if ( rawdata != null && ((String)rawdata).trim().length() > s_maxCommentLength)
                {
                     return ((String)rawdata).trim().substring(0, s_maxCommentLength) + "... ...";
                }
            }
            
            return rawdata;
        }
        
        /**
         * Converts the 0-based row to the result set's 1-based row and the UI column to its query
         * column. An unmapped or out-of-range column yields "" rather than null. A RESULT column
         * backed by query column 4 (state) is turned into its localized state label, and if
         * parsing or lookup fails the raw state string is returned instead.
         */
        public Object getRealDataAt (int rowIndex, int columnIndex)
        {
            if (getRangeRS() == null)
            {
                return null;
            }
            
            if (getRangeRS() == null)
            {
                return null;
            }
            m_rangeRS.getDataAt( rowIndex + 1 );
            String [] oneRow = m_rangeRS.getDataAt( rowIndex + 1 ); // rowIndex starts with 0
            
            if (oneRow == null)
            {
                return null;
            }
            
            int    rangeRSColIdx = getRangeRSColumnIndex( columnIndex );
            String        data          = "";

            if( (rangeRSColIdx >= 0) && (rangeRSColIdx < oneRow.length) )
            {
                data = oneRow[ rangeRSColIdx ];
                
                if( (data != null) && (rangeRSColIdx == 4) &&
                    (getColumnIdx("RESULT") == columnIndex) )
                {
                    try
                    {
                        return ( CMUIUtils.getDisplayString( m_cmrb, 
                                     CMUIUtils.getStateDisplayId( Integer.parseInt( data ) ) ) );
                    }
                    catch( Throwable e ) {}
                }
            }
            
            return data;        
        }
        
        /**
         * The total comes from the result set's own row count, not from the current page, and it
         * is 0 while metadata is not viewable or the version is unconfirmed.
         */
        public int getRowCount()
        {
            if( m_canViewMetadata && getVersionOK() )
            {
                return (getRangeRS() != null) ? m_rangeRS.getTotalRowCount() : 0;
            }
            else
            {
                return 0;
            }
        }
        
        public int getColumnCount()
        {
            return m_columnIds.length;
        }

        /**
         * A details icon is shown only when the cell has a non-blank comment.
         */
        private String getDetailsImageAt (int rowIndex, int columnIndex)
        {
            Object      data = getDataAt (rowIndex, columnIndex);
    
            if( (data != null) && !(((String)data).trim().equals( "" )) )
            {
                return m_request.getContextPath() + "/images/commentind_active.gif";
            }    
            else
            {
                return null;
            }    
        }

        /**
         * The ignored icon is shown only when the value parses to 1; a value that can't be parsed
         * shows no icon.
         */
        private String getIgnoredImageAt (int rowIndex, int columnIndex)
        {
            Object      data = getDataAt (rowIndex, columnIndex);
           
            try
            {
                if( (data != null) && Integer.parseInt ((String) data) == 1 )
                {
                    return m_request.getContextPath() + "/images/exists_not_clickable.gif";
                }    
                else
                {
                    return null;
                }    
            }
            catch( NumberFormatException e )
            {
                return null;
            }
        }
                
        /**
         * Column 5 gets the details icon and column 6 the ignored icon. Every other column shows
         * an icon based on the row's RESULTS state: 4, 3, 1 and 2 each have their own image, and
         * any other or unparseable state gives null.
         */
        public String getImageAt (int rowIndex, int columnIndex)
        {
            if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
            {
                return null;
            }
            else if( columnIndex == 5 )
            {
                return getDetailsImageAt (rowIndex, columnIndex);
            }
            else if( columnIndex == 6 )
            {
                 return getIgnoredImageAt (rowIndex, columnIndex);
            }
            else
            {
                String statestr = (String) getDataAt (rowIndex, getColumnIdx("RESULTS"));
                
                if (statestr == null)
                {
                    return null;
                }
                
                int stateingr = -1;
                
                try
                {
                    stateingr = Integer.parseInt(statestr);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }
                String root = m_request.getContextPath();
                            
                if (stateingr == 4)
                {                
                    return root + "/ecm/images/compare/different_active.gif";                 
                }
                else if (stateingr == 3)
                {
                    return root + "/ecm/images/compare/same_status.gif";
                }
                else if (stateingr == 1)
                {
                        return root + "/ecm/images/compare/exists_left_status.gif";
                }
                else if (stateingr == 2)
                {
                    return root + "/ecm/images/compare/exists_right_status.gif";
                }
                else
                {
                    return null;
                }
            }
        }

        /**
         * Columns 6 and 5 get fixed labels, column 2 gets the label of the row's state (4
         * DIFFERENT, 3 SAME, 1 LEFT_ONLY, 2 RIGHT_ONLY), and every other column uses its display
         * value as its short description.
         */
        public String getShortDescAt (int rowIndex, int columnIndex)
        {
            if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
            {
                return null;
            }
            else if( columnIndex == 6 )
            {
                return CMUIUtils.getDisplayString (m_cmrb, "IGNORED");
            }
            else if( columnIndex == 5 )
            {
                return CMUIUtils.getDisplayString (m_cmrb, "DETAILS");
            }
            else if( columnIndex == 2 )
            {
             String statestr = (String)getDataAt (rowIndex, getColumnIdx("RESULTS"));           
                
                if (statestr == null)
                {
                    return null;
                }
                
                int stateingr = -1;
                
                try
                {
                    stateingr = Integer.parseInt(statestr);
                }
                catch (NumberFormatException e)
                {
                    return null;
                }

                String id = null;

                if (stateingr == 4)
                {                
                    id = "DIFFERENT";                 
                }
                else if (stateingr == 3)
                {
                    id = "SAME";
                }
                else if (stateingr == 1)
                {
                    id = "LEFT_ONLY";
                }
                else if (stateingr == 2)
                {
                    id = "RIGHT_ONLY";
                }
                
                return CMUIUtils.getDisplayString (m_cmrb, id);
            }
            else
            {
                return (String) getDataAt (rowIndex, columnIndex);
            }
        }
        
        
        /**
         * Baselines link every column to the object viewer. In comparisons, column 5 links to the
         * comment page and every other column goes to the diff viewer, which returns a link only
         * for state-4 rows.
         */
        public String getUrlAt (int rowIndex, int columnIndex)
        {
            if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
            {
                return null;
            }
            
            if (CMUIUtils.isBaselineType (m_specType))
            {
                return getViewBLObjectUrlAt (rowIndex, columnIndex);
            }
            else if( columnIndex == 5 )
            {
                return getDetailsUrlAt (rowIndex, columnIndex);
            }
            else
            {
                return getDiffViewerUrlAt (rowIndex, columnIndex);
            }
        }
        
        private String getDetailsUrlAt (int rowIndex, int columnIndex)
        {
        	// The raw schema is used because getDataAt may return the "left <==> right" display
        	// form in comparisons.
        	String  schemaName = (String)getRealDataAt (rowIndex, getColumnIdx("SCHEMA"));
            if (schemaName != null) {
                schemaName = schemaName.trim();
            }
        	String  objectName = (String)getDataAt (rowIndex, getColumnIdx("NAME"));
            if (objectName != null) {
                objectName = objectName.trim();
            }
        	String  objectType = (String)getDataAt (rowIndex, getColumnIdx("OBJECTTYPE"));
            if (objectType != null) {
                objectType = objectType.trim();
            }
        	
            String returnUrl = CMLinkUtils.getViewCommentURL (m_context, 
                                                              m_guid, 
                                                              m_version,
                                                              schemaName, 
                                                              objectName,
                                                              Integer.parseInt (objectType),
                                                              m_target,
                                                              m_targetType,
                                                              m_container,
                                                              null
                                                              );
            
            // Adds the listed parameters from the current request to the link so the comment page
            // keeps the list context and its cancel target.
            return ParamUtil.appendParams (returnUrl,
                                           "name,specGuid,specType,cancelURL", 
                                           m_request); 
        }        
        
        private String getDiffViewerUrlAt (int rowIndex, int columnIndex)
        {
            String statestr = (String) getDataAt (rowIndex, getColumnIdx("RESULTS"));

            if (statestr == null)
            {
                return null;
            }
            
            int stateingr = -1;
            
            try
            {
                stateingr = Integer.parseInt(statestr);
            }
            catch (NumberFormatException e)
            {
                return null;
            }
            
            // Rows in any state other than 4 get no diff link.
            if (stateingr != 4)
            {
                return null;
            }
            
        	String  schemaName = (String)getRealDataAt (rowIndex, getColumnIdx("SCHEMA"));
            if (schemaName != null) {
                schemaName = schemaName.trim();
            }
        	String  objectName = (String)getDataAt (rowIndex, getColumnIdx("NAME"));
            if (objectName != null) {
                objectName = objectName.trim();
            }
        	String  objectType = (String)getDataAt (rowIndex, getColumnIdx("OBJECTTYPE"));
            if (objectType != null) {
                objectType = objectType.trim();
            }
        	
            String returnUrl = CMLinkUtils.getDiffViewerURL (m_context, 
                                                             m_guid, 
                                                             m_version, 
                                                             objectName,
                                                             objectType, 
                                                             schemaName, 
                                                             m_target, 
                                                             m_targetType, 
                                                             m_container, 
                                                             null);
                                                              
            return ParamUtil.appendParams (returnUrl,
                                           "name,specGuid,specType,cancelURL", 
                                           m_request);        
        }
        
        private String getViewBLObjectUrlAt (int rowIndex, int columnIndex)
        {
        	// getDataAt is fine for the schema here, because schema translation only applies to
        	// comparisons and this path serves baselines.
        	String  schemaName = (String)getDataAt (rowIndex, getColumnIdx("SCHEMA"));
            if (schemaName != null) {
                schemaName = schemaName.trim();
            }
        	String  objectName = (String)getDataAt (rowIndex, getColumnIdx("NAME"));
            if (objectName != null) {
                objectName = objectName.trim();
            }
        	String  objectType = (String)getDataAt (rowIndex, getColumnIdx("OBJECTTYPE"));
            if (objectType != null) {
                objectType = objectType.trim();
            }
        	
            return ParamUtil.appendParams (CMLinkUtils.getViewBLObjectURL (m_context, 
                                                                           schemaName, 
                                                                           objectName,
                                                                           objectType, 
                                                                           m_version),
                                           "cancelURL,name,guid,specGuid,target,type,specType,cmCtxType", 
                                           m_request);        
        }
        
        /**
         * Drops the previous result set, rebuilds the query and bindings, then opens a result set
         * that reads pages of 25 rows with a fetch size of 100. Failures are printed and rethrown,
         * so the constructor that called this fails as well.
         */
        private void populate() throws Exception
        {
            resetRangeRS();
            buildQueryAndBindings();

            try
            {
                m_rangeRS = new RangeAccessResultSet (m_repConn, m_query, m_bindings, getRangeRSColumnCount(), s_blockSize);
                m_rangeRS.setFetchSize (s_fetchSize);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                throw e;
            }
        }
        
        /**
         * Builds the SQL and a binding array whose order must match the placeholders: guid,
         * version, version, then for comparisons ignored, then state when filtered, then schema
         * when searched, and finally name and type. Example: comparison with show option "4",
         * ignored rows hidden, schema search "hr" and no other filters gives 8 bindings [guid, v,
         * v, "0", "4", "HR%", "%", "%"].
         */
        private void buildQueryAndBindings()
        {
            m_query = null;
            m_bindings = null;
            
            int     numBindings = 3; // guid + version + version
            // The baseline select returns 4 columns and the comparison select returns 7, including
            // an outer join to the first annotation for the most recent comment. The column order
            // here is what getRangeRSColumnIndex and getRangeRSColumnCount rely on.
            StringBuffer    sqlbuffer = (m_isBaseline ? new StringBuffer ("select object_schema as object_schema, object_name as object_name, decode (object_type , 0, 'TABLE' , 1, 'INDEX' , 2, 'VIEW' , 3, 'TRIGGER' , 4, 'SYNONYM' , 5, 'PACKAGE' , 6, 'PACKAGE BODY' , 7, 'PROCEDURE' , 8, 'FUNCTION' , 9, 'SEQUENCE' , 10, 'DATABASE LINK' , 11, 'MATERIALIZED VIEW' , 12, 'MATERIALIZED VIEW LOG' , 13, 'CLUSTER' , 19, 'TYPE' , 14, 'TABLESPACE' , 15, 'ROLLBACK SEGMENT' , 16, 'USER' , 17, 'ROLE' , 18, 'PROFILE' , 'UNKNOWN') as object_type, object_type as typcode from mgmt_cm_baseline_objects where baseline_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) ") :
                                                        new StringBuffer ("select object_schema as object_schema, object_name as object_name, decode (object_type , 0, 'TABLE' , 1, 'INDEX' , 2, 'VIEW' , 3, 'TRIGGER' , 4, 'SYNONYM' , 5, 'PACKAGE' , 6, 'PACKAGE BODY' , 7, 'PROCEDURE' , 8, 'FUNCTION' , 9, 'SEQUENCE' , 10, 'DATABASE LINK' , 11, 'MATERIALIZED VIEW' , 12, 'MATERIALIZED VIEW LOG' , 13, 'CLUSTER' , 19, 'TYPE' , 14, 'TABLESPACE' , 15, 'ROLLBACK SEGMENT' , 16, 'USER' , 17, 'ROLE' , 18, 'PROFILE' , 'UNKNOWN') as object_type, object_type as typecode, state as state, message as most_recent_comment, ignored as ignored from mgmt_cm_comparison_objects, mgmt_cm$annotation where comparison_guid = hextoraw(?) and first_version <= (?) and last_version  >= (?) and ignored  <= (?) and mgmt_cm$annotation.source_obj_guid(+) = mgmt_cm_comparison_objects.annotation_guid and mgmt_cm$annotation.seq(+) = 1 ")); 
            boolean setState = false;
            
            // Only comparisons can be filtered by state, and the option "0" means every state.
            if( !m_isBaseline && !String.valueOf (0).equals (m_showOption) )
            {
                sqlbuffer.append (" and state = ? ");
                numBindings++;
                setState = true;            
            }
            
            // Bound into "ignored <= ?": 0 keeps only rows with ignored 0, and 1 also admits rows
            // marked ignored.
            final int    ignored    = getShowIgnored() ? 1 : 0;

            
            
            if  (!m_isBaseline )
            {
                numBindings++;
            }


            String ss, on, exactMatch;
            String schemaName = "%";
            String objectName = "%";
            String objectType = "%";
            boolean setSchema = false;

            if (m_listComm != null)
            {
                ss = m_listComm.getSearchSchema();

                if (ss != null && !(ss = ss.trim()).equals(""))
                {
                    sqlbuffer.append(" and object_schema like ? ");
                    // When the helper returns an exact-match binding it is used as it is;
                    // otherwise the search text is uppercased and given a trailing wildcard, so
                    // "hr" becomes "HR%".
                    if ( (exactMatch = CMUIUtils.getExactMatchBinding(ss)) != null )
                    {
                        schemaName = exactMatch;
                    }
                    else
                    {
                        schemaName = ss.toUpperCase() + "%";
                    }
                    numBindings++;
                    setSchema = true;
                }

                on = m_listComm.getSearchObjectName();

                if (on != null && !(on = on.trim()).equals(""))
                {
                    if ( (exactMatch = CMUIUtils.getExactMatchBinding(on)) != null )
                    {
                        objectName = exactMatch;
                    } else
                    {
                        objectName = on.toUpperCase() + "%";
                    }
                }

                // The type filter is taken only when it is not the "ALL_SCHEMA_TYPES" choice;
                // otherwise it stays "%".
                if (m_listComm.getSearchType() != null &&
                        !"ALL_SCHEMA_TYPES".equals
                        (m_listComm.getSearchType()))
                {
                    objectType = m_listComm.getSearchType();
                }
            }

            // The name and type conditions are always added, with "%" when no filter was given, so
            // the last two bindings are always present.
            sqlbuffer.append (" and object_name like ? ");
            sqlbuffer.append (" and object_type like ? ");
            numBindings += 2;
            // The ORDER BY clause must stay at the end and spelled this way, because the printable
            // populate splits the query at "ORDER BY" to insert its row limit.
            sqlbuffer.append (" ORDER BY object_name");            
            m_query = sqlbuffer.toString();

            m_bindings = new String[numBindings];  
            
            int i = 0;
            m_bindings[i++] = m_guid;
            m_bindings[i++] = String.valueOf( m_version );
            m_bindings[i++] = String.valueOf(m_version);
                       
            if  (!m_isBaseline)
            {
                m_bindings[i++] = String.valueOf( ignored );
            }
            
            if( setState )
            {
                m_bindings[i++] = m_showOption;
            }
            
            if( setSchema )
            {
                m_bindings[i++] = schemaName;                
            }

            m_bindings[i++] = objectName;
            m_bindings[i]   = objectType;
        }
        
        /**
         * Clears the cached result set and sets the start row back to its minimum of 1 before a
         * new query is built.
         */
        private void resetRangeRS()
        {
            m_rangeRS = null;
            setStartIndex (0);
        }

                
        public String getQuery()
        {
            return m_query;
        }
        
        public String [] getBindings()
        {
            return m_bindings;
        }        
        
        /**
         * Any value of zero or less is stored as 1, and the start row is passed to the result set,
         * which getRangeRS may first open.
         */
        public void setStartIndex (int startIndex)
        {
            m_startIndex = (startIndex > 0 ? startIndex : 1);
            
            if( getRangeRS() != null )
            {
                m_rangeRS.setStartIndex (m_startIndex);
            }
        }
        
        /**
         * Opens the result set on first use. On failure the stack trace is printed and null is
         * returned, which callers treat as having no rows or data.
         */
        public RangeAccessResultSet getRangeRS()
        {
            if( m_rangeRS != null )
            {
                return m_rangeRS;
            }
            
            try
            {
                m_rangeRS = new RangeAccessResultSet (m_repConn, m_query, m_bindings, getRangeRSColumnCount(), s_blockSize);
                m_rangeRS.setFetchSize (s_fetchSize);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            return m_rangeRS;
        }
        
        /**
         * Must equal the number of select-list columns in the matching query: 4 for baselines, 7
         * for comparisons.
         */
        private int getRangeRSColumnCount()
        {
            return m_isBaseline ? 4 : 7; 
        }
        
        /**
         * Maps UI columns to 0-based query columns. Columns 0 and 1 are schema and name for both
         * kinds. Baselines map 2 to the type name and 3 to the type code. Comparisons map 3 to the
         * type name, 8 to the type code, 2 and 7 to state, 4 and 5 to the comment, and 6 to
         * ignored. Anything else gives -1.
         */
        public int getRangeRSColumnIndex (int columnIndex)
        {
            if ( (columnIndex == 0) ||
                 (columnIndex == 1) )
            {
                return columnIndex;
            }
            else if ( (m_isBaseline && columnIndex == 2) ||
                      (!m_isBaseline && columnIndex == 3) )
            {
                return 2;
            }
            else if ( (m_isBaseline && columnIndex == 3) ||
                      (!m_isBaseline && columnIndex == 8) )
            {
                return 3;
            }    
            else if( !m_isBaseline && (columnIndex == 2 || columnIndex == 7) )
            {
                return 4;
            }
            else if( !m_isBaseline && (columnIndex == 4 || columnIndex == 5) )
            {
                return 5;
            }
            else if( !m_isBaseline && columnIndex == 6 )
            {
                return 6;
            }
            else
            {
                return -1;
            }
        }
    }
    /**
     * Wrapper for the printable list. It hides the OBJECTTYPE column and exposes the data source's
     * populate and overflow flag.
     */
    class PrntblObjListTableUI    extends SimpleTableUIDataSource
    {
        
        public PrntblObjListTableUI (PrntblObjListTwoDS dataSrc)
        {
            super (dataSrc);
            
            this.setIndexOfFirstVisibleRow (0);
        }
        
        public boolean isColumnHidden (int columnIndex)
        {
            String [] columnIds = ((PrntblObjListTwoDS)twoDDataSource).getColumnIds();
            
            return (columnIds != null && columnIds[columnIndex].equals ("OBJECTTYPE"));
        }
        
        public boolean getExceedMaxPrntblCount()
        {
            return ((PrntblObjListTwoDS)getTwoDDataSource()).getExceedMaxPrntblCount();
        }
        
        public void populate()
        {
            ((PrntblObjListTwoDS)getTwoDDataSource()).populate();
        }        
    }
    /**
     * Printable copy of the object list. All rows are held in memory, up to s_maxPrntblSize, and
     * no column is sortable.
     */
    class PrntblObjListTwoDS  extends AbstractTwoDDataSource
    {
        private List     m_rows;        
        private String[] m_columnIds;
        private String[] m_columnNames;
        private int[]      m_columnTypes;
        private boolean    m_exceedMaxCount   = false;       

        public PrntblObjListTwoDS()
        {
            super();
            m_columnIds = SpecListDescriptors.getPrntblObjListColIdsForType (m_specType);
            m_columnTypes = SpecListDescriptors.getPrntblObjListColTypesForType (m_specType);
            m_columnNames = new String[m_columnIds.length];
            for (int i =0; i<m_columnIds.length; i++)
            {
                m_columnNames[i] = CMUIUtils.getDisplayString (m_rb,  m_columnIds[i]);
            }
        }
        
        public boolean getExceedMaxPrntblCount()
        {
            return m_exceedMaxCount;
        }
        
        public int getColumnType(int columnIndex)
        {
            return m_columnTypes[columnIndex];
        }
        public String[] getColumnNames()
        {
            return m_columnNames;
        }

        public String[] getColumnIds()
        {
            return m_columnIds;
        }        
        
        public int getColumnSortingStatus(int columnIndex)
        {
            return 0;
        }
        
        /**
         * Applies the same schema translation as the paged list. In comparisons it also turns the
         * RESULT state into its label. An unparseable or unknown state is shown as its raw value.
         */
        public Object getDataAt(int rowIndex, int columnIndex)
        {
            String      rawdata = (String)getRealDataAt (rowIndex, columnIndex);
            
            //translate schema, Output will be <left_schema> <==> <right_schema>
            if ( "SCHEMA".equals (m_columnIds[columnIndex]) && !m_isBaseline &&
                 m_schemaMap != null )
            {
                String rschema = (String)m_schemaMap.get (rawdata);
                if( rschema != null && !rschema.equals (rawdata) )
                {
                    return new StringBuilder ().append (rawdata).append (" ")
                                                      .append ("<==>")
                                                      .append (" ")
                                                      .append (rschema)
                                                      .toString();
                }
            }            
            else if ( "RESULT".equals (m_columnIds[columnIndex]) && !m_isBaseline )
            {
                String  id = null;
                int     stateingr = -1;
                
                try
                {
                    stateingr = Integer.parseInt (rawdata);
                }
                catch (Exception ignore){}
                
                if (stateingr == 4)
                {                
                    id = "DIFFERENT";                 
                }
                else if (stateingr == 3)
                {
                    id = "SAME";
                }
                else if (stateingr == 1)
                {
                    id = "LEFT_ONLY";
                }
                else if (stateingr == 2)
                {
                    id = "RIGHT_ONLY";
                }
                
                if( id != null )
                {
                    return CMUIUtils.getDisplayString (m_cmrb, id);
                }
            }

            return rawdata;
        }
        
        private Object getRealDataAt (int rowIndex, int columnIndex)
        {
            return CMUIUtils.getSafeDataAt (m_rows, rowIndex, columnIndex);
        }        
        
        public int getRowCount()
        {
            return (m_rows != null) ? m_rows.size() : 0;
        }
        
        public int getColumnCount()
        {
            return m_columnIds.length;
        }
        
        /**
         * Reuses the object list's current query and bindings. The row limit is inserted before
         * the ORDER BY, and when the list is sorted the original order is replaced by the sorted
         * column's position. Example: a list sorted descending on column 8 ends with "and rownum
         * <= 20001 ORDER BY 4 DESC"; an unsorted one keeps "ORDER BY object_name".
         */
        public void populate()
        {
            m_rows = null;
            m_exceedMaxCount = false;
            
            // There is nothing to copy until the paged list exists and has built its query, so
            // rows stay null and the count stays 0.
            if( m_objListTable == null )
            {
                return;
            }

            String  sql = m_objListTable.getQuery();
            int       pos = -1;
            
            if( sql == null || sql.equals( "" ) )
            {
                return;
            }
            
            if( (pos = sql.indexOf ("ORDER BY")) > 0 )
            {
                String orderBy = sql.substring (pos);
                sql = sql.substring (0, pos) + s_rownumClause;
                int sortIdx = m_objListTable.getQuerySortedColumnIdx();
                
                if( sortIdx < 1 )
                {
                    sql += orderBy;
                }
                else
                {
                    sql += "ORDER BY " + String.valueOf( sortIdx );
                    
                    if( !m_objListTable.getQuerySortedColumnAscending() )
                    {
                        sql += " DESC";
                    }
                }
            }
            else
            {
                sql = sql + s_rownumClause; 
            }
            
            String[]       bindings = m_objListTable.getBindings();
            EMConnection conn = null;
            PreparedStatement        stmt = null;
            ResultSet      rs = null;
            
            try
            {
                conn = (EMConnection)CMDBUtils.getRepConnection (m_request, m_context);                
                // Runs on a separate request connection, which the finally block closes, and reads
                // as many columns as this table defines.
                m_rows = conn.executeQuery (sql, bindings, getColumnCount());

                // Getting exactly 20001 rows means there were more than allowed, so the extra row
                // is dropped to show exactly 20000 and the overflow flag is set for the printable
                // hint.
                if( m_rows != null && m_rows.size() == (s_maxPrntblSize + 1) )
                {
                    m_exceedMaxCount = true;
                    m_rows.remove (m_rows.size() - 1);
                }
            }
            catch( SQLException e )
            {
                // On an SQL error the rows stay null, so the printable table shows no rows and no
                // overflow.
                e.printStackTrace();
                return;
            }
            finally 
            {
                JDBCUtil.close( conn, stmt, rs );
            }
        }        
    }

    /**
     * Only relative version numbers are resolved through the command handler; if resolution throws
     * anything, the relative number is kept as given.
     */
    private int getRealVersion (int version)
    {
        if( CMUIUtils.isRelativeVersion (version) )
        {
            try
            {
                return CMCommandHandler.resolveDynVersion( m_request, m_context, m_guid, version );
            }
            catch( Throwable e ) { return version; }
        }
        else
        {
            return version;
        }
    }
    /**
     * Wrapper for the init-parameter table that forwards image and short-description requests to
     * InitOraTwoDS.
     */
    class InitOraTableUI extends SimpleTableUIDataSource
    {
        public InitOraTableUI (InitOraTwoDS dataSrc)
        {
            super (dataSrc);
            
            this.setIndexOfFirstVisibleRow (0);
        }

        public String getImageAt (int rowIndex, int columnIndex)
        {                             
            return ((InitOraTwoDS)getTwoDDataSource()).getImageAt (rowIndex, columnIndex);
        }
        
        public String getShortDescAt (int rowIndex, int columnIndex)
        {                             
            return ((InitOraTwoDS)getTwoDDataSource()).getShortDescAt (rowIndex, columnIndex);
        }        
    }
    /**
     * Holds the init-parameter rows of a baseline or a comparison in memory and sorts them with
     * per-column comparators, unlike the object list, which sorts in the database.
     */
    class InitOraTwoDS extends AbstractTwoDDataSource
    {
        private List     m_rows;
        private String[] m_columnIds;
        private String[] m_columnNames;
        private int[]      m_columnTypes;
        private int[]      m_sortingStatus;
        private int        m_sortedColumnIndex = -1;
        private boolean    m_sortedColumnAscending;

        private ColumnComparator [] m_columnComparator;
        
        public InitOraTwoDS() throws Exception
        {
            super();
            m_columnIds = SpecListDescriptors.getInitOraListColIdsForType (m_specType);
            m_columnTypes = SpecListDescriptors.getInitOraListColTypesForType (m_specType);
            m_columnNames = new String[m_columnIds.length];
            for (int i =0; i<m_columnIds.length; i++)
            {
                m_columnNames[i] = CMUIUtils.getDisplayString (m_cmrb,  m_columnIds[i]);
                // The LEFT and RIGHT headings are replaced with the source labels from ListComm;
                // every other heading comes from the resource bundle.
                if ("LEFT".equals(m_columnIds[i]))
                {
                    if (m_listComm != null)
                    {
                        m_columnNames[i] = m_listComm.getLeftSourceDisplay();
                    }
                }
                else if ("RIGHT".equals(m_columnIds[i]))
                {
                    if (m_listComm != null)
                    {
                        m_columnNames[i] = m_listComm.getRightSourceDisplay();
                    }
                }
            }
            
            initColumnComparators();
            
            m_sortingStatus = new int[m_columnIds.length];
            for (int i =0; i<m_columnIds.length; i++)
            {
               m_sortingStatus[i] =1;
            }
            
            // The rows are loaded only when metadata is viewable, the version is confirmed and the
            // list has init parameters; otherwise the table shows zero rows.
            if( getCanViewMetadata() && getVersionOK() && m_initOra )
            {
                populate();
            }            
        }
        
        public int getColumnSortingStatus(int columnIndex)
        {
            return m_sortingStatus[columnIndex];
        }
        
        /**
         * When the same column is sorted again in the other direction, the list is simply
         * reversed. A new column is sorted with its comparator set to the requested direction, and
         * the status marks are updated to match.
         */
        public void sort(int columnIndex, boolean ascending)
        {
            if (columnIndex == m_sortedColumnIndex)
            {
                if (m_sortedColumnAscending == ascending)
                {
                    return;
                }
                
                Collections.reverse (m_rows);
            }
            else
            {
    		         m_columnComparator[columnIndex].setAscending (ascending);
    		         Collections.sort (m_rows, m_columnComparator[columnIndex]);
            }
		      setSortState (columnIndex, ascending);
        }
        
        public void setSortState(int columnIndex, boolean ascending)
        {
            m_sortedColumnIndex = columnIndex;
            m_sortedColumnAscending = ascending;
            int n = m_sortingStatus.length;
            
            for(int i =0; i<n; i++)
            {
                m_sortingStatus[i] = 1;
            }
            
            m_sortingStatus[columnIndex] = (ascending?2:3);
        }

        /**
         * Every column gets a string comparator bound to its own index, so all columns sort as
         * text.
         */
        private void initColumnComparators()
        {
            m_columnComparator = new ColumnComparator[m_columnIds.length];

            for( int i = 0 ; i < m_columnIds.length ; i++ )
            {
                m_columnComparator[i] = new StringComparator( i );
            }
        }         
        public int getColumnType(int columnIndex)
        {
            return m_columnTypes[columnIndex];
        }
        public String[] getColumnNames()
        {
            return m_columnNames;
        }

        public String[] getColumnIds()
        {
            return m_columnIds;
        }        
        
        public Object getDataAt(int rowIndex, int columnIndex)
        {                
            Object      data = CMUIUtils.getSafeDataAt (m_rows, rowIndex, columnIndex);
            
            if( data != null )
            {
                String      colName = m_columnIds[columnIndex];
                
                //to accommodate the wide column width
                if( "LEFT".equals( colName )  || 
                    "RIGHT".equals( colName ) ||
                    "VALUE".equals( colName ) )
                {
                    // Long LEFT, RIGHT and VALUE cells are broken at commas so the wide values fit
                    // the column width.
                    return CMUIUtils.hyphenate ((String)data, ",");
                }
            }
            
            return data;
        }        
        
        public int getRowCount()
        {
            return (m_rows != null) ? m_rows.size() : 0;
        }
        
        public int getColumnCount()
        {
            return m_columnIds.length;
        }
        
        /**
         * Returns -1 for a null or empty id or an id not present in the column list.
         */
        private int getColumnIdx (String id)
        {
            if( (id == null) || (id.equals ("")) || (m_columnIds == null) )
            {
                return -1;
            }
            for( int i = 0 ; i < m_columnIds.length ; i++ )
            { 
                if( m_columnIds[i].equals( id ) )
                {
                    return i;
                }
            } 
    
            return ( -1 );            
        }      

        /**
         * The description depends only on the row's RESULT state, not on the requested column: 4,
         * 3, 1 and 2 give the DIFFERENT, SAME, LEFT_ONLY and RIGHT_ONLY labels, and a missing or
         * unparseable state gives null.
         */
        public String getShortDescAt (int rowIndex, int columnIndex)
        {
            if (rowIndex < 0 || columnIndex < 0 || columnIndex >= m_columnIds.length)
            {
                return null;
            }
            
            String  statestr = (String) getDataAt (rowIndex, getColumnIdx("RESULT"));           
                
            if( statestr == null )
            {
                return null;
            }
                
            int stateingr = -1;
                
            try
            {
                stateingr = Integer.parseInt(statestr);
            }
            catch (NumberFormatException e)
            {
                return null;
            }
               
            String  id = null;
            
            if (stateingr == 4)
            {                
                id = "DIFFERENT";                 
            }
            else if (stateingr == 3)
            {
                id = "SAME";
            }
            else if (stateingr == 1)
            {
                id = "LEFT_ONLY";
            }
            else if (stateingr == 2)
            {
                id = "RIGHT_ONLY";
            }            
            
            return CMUIUtils.getDisplayString (m_cmrb, id);            
        }
        
        /**
         * Every column of a row shows the same icon, chosen by the row's RESULT state; a missing,
         * unparseable or unknown state gives null.
         */
        public String getImageAt (int rowIndex, int columnIndex)
        {
            if( (rowIndex < 0) || (columnIndex < 0) || (columnIndex >= m_columnIds.length) )
            {
                return null;
            }
            
            String statestr = (String)getDataAt( rowIndex, 
                                                 getColumnIdx( "RESULT" ) );           
                
            if( statestr == null )
            {
                return null;
            }
                
            int    stateingr = -1;
                
            try
            {
                stateingr = Integer.parseInt( statestr );
            }
            catch( NumberFormatException e )
            {
                return null;
            }
                
            String root = m_request.getContextPath();
            
            if( stateingr == 4 )
            {
                return ( root + "/ecm/images/compare/different_status.gif" );
            }
            else if( stateingr == 3 )
            {
                return root + "/ecm/images/compare/same_status.gif";
            }
            else if( stateingr == 1 )
            {
                return ( root + "/ecm/images/compare/exists_left_status.gif" );
            }
            else if( stateingr == 2 )
            {
                return ( root + "/ecm/images/compare/exists_right_status.gif" );
            }
            else
            {
                return null;
            }
        }
        /**
         * Baselines and comparisons read different tables; a spec of neither type leaves the rows
         * as they were.
         */
        public void populate() throws Exception
        {    
            if (getBaselineType())
            {
                populateBLInitOraTable();
            }
            else if (getComparisonType())
            {
                populateCompInitOraTable();
            }
        }
        
        /**
         * Reads parameter names and values valid at the version (first_version <= v <=
         * last_version) on a request connection that is always closed; SQL errors are printed and
         * rethrown.
         */
        private void populateBLInitOraTable() throws Exception
       {
           EMConnection            conn = null;
           String[]          bindings = new String[3];
           
           bindings[0] = m_guid;            
           bindings[1] = String.valueOf( m_version );
           bindings[2] = String.valueOf( m_version );
            
           try
           {   
               conn = (EMConnection)CMDBUtils.getRepConnection (m_request, m_context);                         
               m_rows = conn.executeQuery ("select param_name, param_value from mgmt_cm_baseline_init_params where baseline_guid = hextoraw(?) and first_version <= ? and last_version  >= ? ", bindings, getColumnCount());                              
            }
            catch( SQLException e )
            {
                e.printStackTrace();
                throw e;
            }
            finally 
            {
                JDBCUtil.close (conn);
            }
       }
        
       /**
        * The show option "0" becomes the wildcard "%", so "state like ?" matches every state; any
        * other option, such as "4", matches that state exactly.
        */
       private void populateCompInitOraTable() throws Exception
       {
           EMConnection            conn       = null;
           String                       state = m_showInitOraOption;
           
           if( String.valueOf (0).equals( state ) )
           {
               state = "%";
           }
               
           String[]          bindings = new String[4];
           
           bindings[0] = m_guid;
           bindings[1] = String.valueOf( m_version );
           bindings[2] = String.valueOf( m_version );
           bindings[3] = state;
            
           try
           {   
               conn = (EMConnection)CMDBUtils.getRepConnection (m_request, m_context);                         
               m_rows = conn.executeQuery ("select state, param_name, left_param_value, right_param_value from mgmt_cm_comparison_init_prms where comparison_guid = hextoraw(?) and first_version <= ? and last_version  >= ? and state like ? ", bindings, getColumnCount());                              
            }
            catch( SQLException e )
            {
                e.printStackTrace();
                throw e;
            }
            finally 
            {
                JDBCUtil.close (conn);
            }
       }
    }    
}
