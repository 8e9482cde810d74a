/*
 * Backs a page that lists baselines or comparisons, chosen by the spec type, and keeps its search
 * and selection state between requests. Construction validates the request, context and spec type,
 * then, in a fixed order, reads the container type and target from the request, builds the search
 * choices and title, and finally creates the table from a SpecListTwoDS that wraps this object.
 * Later requests pass in fresh request and context objects through updateRequest and
 * updateContext, which forward them to the table's data source. refreshSpecListTable rebuilds the
 * table and resets the selection.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.SQLException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.data.TableUIDataSource;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;

/**
 * ScopeSpecList
 *
 */
public class ScopeSpecList implements SpecListInterface {
    /**
     * m_selectedIndex is the row picked within the visible page; m_unblockedIndex is the same row
     * counted from the start of the whole list.
     */
    private int m_selectedIndex = 0;
    private int m_unblockedIndex = 0;

    private String    m_specType;     // 'COMPARISONS' / 'BASELINES'

    /**
     * The search defaults to name with an empty value; initSearchInfo switches both to a database
     * search when the target is a database.
     */
    private String   m_searchType = "NAME";

    private String   m_searchValue = "";     // at this moment search by name

    private String  m_specDest;
    private String  m_titleStr;
    private GenDataObjectList m_searchTypes;

    private SpecListTableUI   m_specListTable;

    private String  m_target;
    private String  m_targetType;

    /**
     * Defaults that initialize overwrites with the console servlet path and the request locale.
     */
    private String    m_console = "/console";
    private Locale    m_locale = Locale.getDefault();

    private String m_emUser;

    private HttpServletRequest m_request;
    private ServletContext m_context;

    /**
     * Container type taken from the cmCtxType parameter, or "central" when that is absent or
     * empty.
     */
    private String m_container;

    private boolean m_isBaseline         = true;
    
    private static final String s_specDestRoot = "/database/changemgr/specList";

    // ----------------------------------------------------------------------
    /**
    * constructor
    *
    *
    * @param request
    * @param context
    * @param specType
    * @throws IllegalArgumentException if 
    *           'request', 'context' are null (not set)
    *           'specType' is not in SpecListDescriptors.S_TYPES_SPEC array
    * @throws SQLException
    */
    public ScopeSpecList(HttpServletRequest   request,
                         ServletContext       context,
                         String               specType)
      throws IllegalArgumentException, SQLException
    {
      // Validation runs first, so a bad argument fails before any field is set.
      assertInitParams(request, context, specType);
      initialize(request, context, specType);
    }

    /**
    * initialize
    * utility used for construction
    */
    private void initialize(HttpServletRequest   request,
                            ServletContext       context,
                            String               specType)
      throws SQLException
    {
      m_specType = specType;
      m_request  = request;
      m_context  = context;

      // console servlet path
      m_console = EMServletUtil.getConsoleServletPath(context);

      // Self destination is the console path plus the spec list root; for example, a console path
      // of "/console" gives "/console/database/changemgr/specList".
      String dest = m_console + s_specDestRoot;
      m_specDest  = dest;
      m_locale = request.getLocale();
      
      // Order matters: m_request and m_locale are set before the steps that read them, and the
      // table is built last, after every other field that initialize sets.
      initContextType();

      m_emUser = LoginUtil.getUserName(request);
      
      initTargetInfo();
      initSearchTypes();
      initFromSpecType();
      initSpecListTable();
    }

    
    private void initContextType()
    {
       m_container = CMUIUtils.getParameterValue(m_request, "cmCtxType");

       if(m_container == null || m_container.equals(""))
        m_container = "central";
    }

    /**
    * initFromSpecType 
    */
    private void initFromSpecType()
    { 
      ResourceBundle rb   = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                     m_locale);

      m_isBaseline = CMUIUtils.isBaselineType(m_specType);
      
      m_titleStr = CMUIUtils.getDisplayString(rb, 
                                                        m_isBaseline ?
                                                        "METADATA_BASELINES" : 
                                                        "METADATA_COMPARISONS");
    }


     /**
     * initTargetInfo
     */
     private void initTargetInfo()
      {
        String[] info = CMUIUtils.getTargetInfo(m_request);

        // Only an array of exactly two entries, name then type, is accepted; otherwise target and
        // type stay null and the search defaults are kept.
        if(info != null && info.length == 2)
        {
          m_target = info[0];
          m_targetType = info[1];
        }

        if( m_target != null && m_targetType != null)
          initSearchInfo();
      }


    /**
    * initSearchInfo
    */
    private void initSearchInfo()
    {
        // if target is the rac_db or oracle_db
        // set search by using DATABASE
        
        if (m_target != null && m_targetType != null) {
            // A database target switches the search to DATABASE and wraps the target name in
            // double quotes; for example, target orcl gives the value "orcl" with the quotes
            // included.
            if ("oracle_database".equals(m_targetType) ||
                "rac_database".equals(m_targetType)) {
               m_searchType = "DATABASE";
               m_searchValue = "\"" + m_target + "\""; 
            }
        }
    }

    /**
    * initSearchTypes
    */
    private void initSearchTypes()
    { 
      m_searchTypes = new GenDataObjectList(false);

      // Choices come from SpecListDescriptors.S_TYPES_SEARCH, labelled for m_locale.
      CMUIUtils.populateGenList(m_locale, m_searchTypes, SpecListDescriptors.S_TYPES_SEARCH, null);
    }

    /**
    * initSpecListTable
    */
    private void initSpecListTable() 
      throws SQLException
    { 
       // A new table is also how the list is reloaded, and both indices go back to 0 along with
       // it.
       m_specListTable = new SpecListTableUI(new SpecListTwoDS(this));
       m_selectedIndex = 0;
       m_unblockedIndex = 0;
    }
    
    
     // ---------------------------------------------------------------------------
     //            P R I V A T E   M E T H O D S
     // ---------------------------------------------------------------------------

     /**
     * assertInitParams
     */
     private static void assertInitParams(HttpServletRequest request, 
                                          ServletContext     context,
                                          String             specType)
      throws IllegalArgumentException
     {
       if(request == null)
        throw new IllegalArgumentException(
         "~~~ Failed to init: request.");
     
       if(context == null)
        throw new IllegalArgumentException(
          "~~~ Failed to init: context."); 
     
       // specType must equal one entry of S_TYPES_SPEC; an unknown value falls through to the
       // exception.
       int n = SpecListDescriptors.S_TYPES_SPEC.length;
       for (int i = 0; i < n; i++) {
         if (SpecListDescriptors.S_TYPES_SPEC[i].equals(specType)) { 
           return;
         }
       }
     
       throw new IllegalArgumentException(
         "~~~ Failed to init: Unexpected specType.");
     }
     

     public boolean getIsBaseline() {
       return m_isBaseline;
     }
     
     
     public boolean getIsComparison() {
       return !m_isBaseline;
     }
     

    /**
     * getPeerLinkDest
     * Link to the peer list: comparisons for baselines, baselines for comparisons.
     */ 
    public String getPeerLinkDest()
    {
        String links;

        String type = null;

        // The peer list is the other kind: a baseline list links to comparisons, and a comparison
        // list links to baselines.
        if (m_isBaseline)
           type = "COMPARISONS";
        else
           type = "BASELINES";
        // The container argument is always "central" here, whatever m_container holds.
        links = CMLinkUtils.getSpecListURL(m_context, 
                                           m_target, 
                                           m_targetType, 
                                           "central", 
                                           type, 
                                           "refreshSpec");

        return links;
    }
   
    // ----------------- S e a r c h   P r o t o c o l -------------------
    /**
    * updateTargetInfo
    * Only the target name is updated; the target type is kept.
    */
    public void updateTargetInfo(String target, String type)
    {
        // A null or empty name is ignored, and the type argument is not used, so m_targetType
        // never changes here.
        if (target != null && target.length() > 0)
          m_target = target;
    }
     
     /**
    * updateRequest
    */
    public void updateRequest(HttpServletRequest request)
    {
       // A null request is ignored; otherwise the same request goes to the table's data source,
       // cast to SpecListTwoDS, the type that initSpecListTable builds.
       if(request != null)
       {
         m_request = request;

         if( m_specListTable != null)
           ((SpecListTwoDS)m_specListTable.getTwoDDataSource()).updateRequest(request);// ds request too
       }
    }

    /**
    * updateContext
    */
    public void updateContext(ServletContext context)
    {
       if(context != null)
       {
         m_context = context;

         if( m_specListTable != null)
           ((SpecListTwoDS)m_specListTable.getTwoDDataSource()).updateContext(context);// ds context too
       }
    }


    /**
     * getRequestObject
     */
    public HttpServletRequest getRequestObject()
    { return m_request; }

    /**
     * getContextObject
     */
    public ServletContext getContextObject()
    { return m_context; }

    /**
     * getTarget
     */
    public String getTarget()
    {
      return m_target;
    }

    /**
     * getTargetType
     */
    public String getTargetType()
    {
      return m_targetType;
    }


    /**
     * getGuidAtTable
     */
    public String getGuidAtTable(int index)
    {
      // Returns null while no table exists; otherwise it asks the table for the guid at that
      // index.
      return (m_specListTable == null) ? null : 
        m_specListTable.getGuidAtTable(index);
    }


    /**
    * refreshSpecListTable
    */
    public void refreshSpecListTable() 
      throws SQLException
    {
        initSpecListTable();
    }

    /**
    * getContextType
    */  
    public String getContextType()
    { 
       return m_container;
    }
  
    // ---------------------- P U B L I C   M E T H O D S ---------------------
    /**
    * getSpecType
    */  
    public String getSpecType()
    { return m_specType; }


    /** 
    * setSpecType
    */
    public void setSpecType(String type) 
    { 
      // Only the stored string changes; m_isBaseline, the title and the table keep what initialize
      // derived.
      m_specType = type; 
    }
    

    // ---------------------- P U B L I C   M U T A T O R S -------------------- 
    public String getSearchType()
    { return m_searchType; }
    
    
    public void setSearchType(String type)
    {
      m_searchType = type;
    }
    
    public DataObjectList getSearchTypes()
    { return m_searchTypes; }
    
    public String getSearchValue()
    { return m_searchValue; }
    
    public void setSearchValue(String value)
    { 
      m_searchValue = value;
    }
    
    // ---------------------- P U B L I C   G E T T E R  S -------------------- 
    /**
    * getSpecListTable
    * 'SpecListTableUI' which is an instance of "TableUIDataSource" 
    */
    public TableUIDataSource getSpecListTable()
     { return m_specListTable; }
    

    /**
    * getUnblockedIndex
    */
    public int getUnblockedIndex()
    { return m_unblockedIndex; }

    /**
    * getSelectedIndex
    */
    public int getSelectedIndex()
    { return m_selectedIndex; }
    
    public void setSelectedIndex(int index)
    { 
      // Negative indices clamp to 0; the unblocked index adds the table's first visible row, so
      // selected 2 with first visible row 10 gives 12. This needs m_specListTable, which the
      // constructor creates.
      m_selectedIndex = (index < 0)? 0 : index;
      m_unblockedIndex =  m_selectedIndex + m_specListTable.getIndexOfFirstVisibleRow();
    }

    
    /**
    * getSpecListDestination
    * self-dest
    */
    public String getSpecListDestination()
    { return m_specDest; }
  
    /**
     * getBrowserTitle
     */
    public String getBrowserTitle()
    {
      // Wraps the title set by initFromSpecType, which reads baseline or comparison from the spec
      // type.
      return CMUIUtils.getBrowserTitle(m_request, getTitleString());
    }

    public String getTitleString()
    { return m_titleStr; }

    public Locale getLocale()
    { return m_locale; }

} // end-class: ScopeSpecList
