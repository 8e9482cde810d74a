/*
 * Loads, for one baseline or comparison version given by a hex guid and a version number, the
 * header data that a change manager list page shows, and exposes it through bean getters. The
 * constructor runs every repository query at once: first the header row, then, if the scope spec
 * has the init option bit, the init.ora parameter counts, then the distinct object types that
 * become the search filter choices. Later getters only read fields filled during construction. The
 * search filter fields are the only state a caller can change afterwards. The spec type string
 * decides whether baseline or comparison tables and columns are read.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMLinkUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

public class ListComm
{
  /********************************************************************
   *                    S T A T I C    F I E L D S
   ********************************************************************/
  public static String s_beanKey = "listCommBean";

  /********************************************************************
   *                    I N S T A N C E   F I E L D S
   ********************************************************************/
  private String  m_specType;
  /**
   * Header values read from the first row of the version query; they stay null when no row matches
   * the guid and version.
   */
  private String  m_name;
  private String  m_owner;
  /**
   * Set only for baselines, from source_name; comparisons fill the left and right fields below
   * instead.
   */
  private String  m_source;
  private String  m_creationDate;
  private String  m_selectSchemaDestination;
  /**
   * Bound into every query and also sent, as text, in each init.ora link.
   */
  private int     m_version;
  private String  m_guid;
  /**
   * ss_guid of the scope spec, read for both kinds and passed into the init.ora links.
   */
  private String  m_specGuid;
  
  /**
   * Starts as ALL_SCHEMA_TYPES, which matches the first entry of m_searchTypes; clearSearchFilters
   * restores it.
   */
  private String   m_searchType;
  private String   m_searchSchema;
  private String   m_searchObjectName;
  /**
   * Type filter choices, each a text label plus a value that is ALL_SCHEMA_TYPES or a numeric
   * object type code as a string.
   */
  private GenDataObjectList        m_searchTypes;
  
  /**
   * Comparison only: each side has its name, source type (database or baseline), version and id;
   * all stay null for baselines.
   */
  private String   m_leftSource;
  private String   m_leftSourceType;
  private String   m_leftVersion;
  private String   m_leftId;
  private String   m_rightSource;
  private String   m_rightSourceType;
  private String   m_rightVersion;
  private String   m_rightId;

  /**
   * True when the scope spec flags have the 1024 bit set; it gates the init.ora count queries and
   * the show-init.ora getters.
   */
  private boolean  m_initOra;


  /**
   * Counts kept as decimal strings that default to "0", so a state with no rows, or a spec without
   * the init option, still reads as zero. Baselines set only the total; comparisons set all five,
   * with left, right, same and diff coming from states 1 to 4.
   */
  private String   m_totalOra = "0";
  private String   m_leftOra = "0";
  private String   m_rightOra = "0";
  private String   m_sameOra = "0";
  private String   m_diffOra = "0";


  /**
   * Links for each count, built by getShowInitOraURL with filter type 0 for the total and 1 to 4
   * for the matching counts; they stay null when m_initOra is false, and baselines set only the
   * total link.
   */
  private String     m_totalOraDest;
  private String     m_leftOraDest;
  private String     m_rightOraDest;
  private String     m_sameOraDest;
  private String     m_diffOraDest;

  private HttpServletRequest m_request;
  // "context" only for CMLinkUtils.getShowInitOraURL
  private ServletContext    m_context;


  
  /********************************************************************
   *                      P U B L I C    M E T H O D S 
   ********************************************************************/
   /**
    * 
    * @param request
    * @param context
    * @param guid
    * @param specType
    * @param version
    * @throws SQLException
    */
   public ListComm(HttpServletRequest request, 
                   ServletContext     context,
                   String             guid,
                   String             specType,
                   int                version) 
    throws SQLException  
    { 
      // All loading happens here, so a constructed bean is already filled; a SQLException from any
      // query reaches the caller.
      initialize(request, context, guid, specType, version);
    }
    
    public boolean getBaselineType()
    {
      return CMUIUtils.isBaselineType(m_specType);
    }
    
    public boolean getComparisonType()
    {
      return CMUIUtils.isComparisonType(m_specType);
    }

    public String getName()
    {  
      return m_name;
    }
   
    public String getOwner()
    {
      return m_owner;
    }

    
    public String getSource()
    {  
      return m_source;
    }
  
    public String getCreationDate()
    {  
      return m_creationDate;
    }

    public String getSelectSchemaDestination()
    {
      return m_selectSchemaDestination;
    }

    public String getVersion()
    { return String.valueOf(m_version); }
    

    public String getSearchType()
    { return m_searchType; }

    public void setSearchType(String type)
    { m_searchType = type; }


    public String getSearchSchema()
    { return m_searchSchema; }

    public void setSearchSchema(String schema)
    { m_searchSchema = schema; }

    public String getSearchObjectName()
    { return m_searchObjectName; }

    public void setSearchObjectName(String name)
    { m_searchObjectName = name; }

    public void clearSearchFilters()
    { 
      // Restores the defaults from initialize: all types, with an empty schema and object name.
      m_searchType        = "ALL_SCHEMA_TYPES";
      m_searchSchema      = "";
      m_searchObjectName  = "";
    }

    public DataObjectList getSearchTypes()
    { return m_searchTypes; }

    public boolean getInitOra()
    { return m_initOra; }

    /**
     * Init.ora rows are shown only when the spec kind matches and the init option bit was set.
     */
    public boolean getShowBaselineInitOra()
    { return (getBaselineType() && m_initOra); }

    public boolean getShowComparisonInitOra()
    { return (getComparisonType() && m_initOra); }

    public String getTotalOra()
    { return m_totalOra; }

    public boolean getInitOraInitialized()
    {
      boolean ret = false;
      try
      {
        // False when the init option is off, when the total is 0, or when m_totalOra is not a
        // number, because the NumberFormatException is swallowed; for example, a baseline with
        // total "5" gives true.
        ret = (m_initOra && (Integer.parseInt(m_totalOra) > 0));
      }
      catch( NumberFormatException e) { }

      return ret;
    }

    public String getLeftOra()
    {return m_leftOra;}

    public String getRightOra()
    {return m_rightOra;}

    public String getSameOra()
    {return m_sameOra;}

    public String getDiffOra()
    {return m_diffOra;}

    public String getTotalOraDest()
    { return m_totalOraDest; }

    public String getLeftOraDest()
    { return m_leftOraDest; }

    public String getRightOraDest()
    { return m_rightOraDest; }

    public String getSameOraDest()
    { return m_sameOraDest; }

    public String getDiffOraDest()
    { return m_diffOraDest; }
    
    // Left Row related -------------------------------------------

    public String getLeftSource()
    {  
      return m_leftSource;
    }

    public String getLeftSourceDisplay()
    {
       // A database source is shown by name alone; any other source type gets its version appended
       // through CMUIUtils.getNameWithVersion.
       return getLeftSourceDatabase() ? m_leftSource :
         CMUIUtils.getNameWithVersion(m_leftSource, m_leftVersion);
    }

    /**
     * The four side-type flags are short-circuited by getComparisonType, so for baselines they are
     * always false.
     */
    public boolean getShowLeftTypeDatabase()
    {
      return (getComparisonType() && getLeftSourceDatabase());
    }

    public boolean getShowLeftTypeBaseline()
    {
      return (getComparisonType() && getLeftSourceBaseline());
    }

    public boolean getShowRightTypeDatabase()
    {
      return (getComparisonType() && getRightSourceDatabase());
    }

    public boolean getShowRightTypeBaseline()
    {
      return (getComparisonType() && getRightSourceBaseline());
    }

    public boolean getLeftSourceBaseline()
    { return CMUIUtils.isSourceTypeBaseline(m_leftSourceType); }

    public boolean getLeftSourceDatabase()
    { return CMUIUtils.isSourceTypeDatabase(m_leftSourceType); }


    public String getLeftVersion()
    { return m_leftVersion; }

    public String getLeftId()
    { return m_leftId; }

    // Right Row related -------------------------------------------

    public String getRightSource()
    {  
      return m_rightSource;
    }

    public String getRightSourceDisplay()
    {
      // Same rule as getLeftSourceDisplay, applied to the right side.
      return getRightSourceDatabase() ? m_rightSource :
        CMUIUtils.getNameWithVersion(m_rightSource, m_rightVersion);
    }

    public boolean getRightSourceBaseline()
    { return CMUIUtils.isSourceTypeBaseline(m_rightSourceType); }

    public boolean getRightSourceDatabase()
    { return CMUIUtils.isSourceTypeDatabase(m_rightSourceType); }

    public String getRightVersion()
    { return m_rightVersion; }

    public String getRightId()
    { return m_rightId; }
    
    
    /********************************************************************
     *                     P R I V A T E    M E T H O D S
     ********************************************************************/

   /**
    * 
    * @param request
    * @param context
    * @param guid
    * @param specType
    * @param version
    * @throws SQLException
    */
    private void initialize(HttpServletRequest request, 
                            ServletContext     context,
                            String             guid,
                            String             specType,
                            int                version)
        throws SQLException
    {
      // The context is kept because getShowInitOraURL, which runs later from initializeInitOra,
      // needs it.
      m_request = request;
      m_context = context;
      
      m_searchType = "ALL_SCHEMA_TYPES";
      
      m_version = version;
      m_guid = guid;
      m_specType = specType;
      

      // One repository connection serves all three queries and is closed in the finally block
      // along with the last statement and result set.
      Connection repConn = CMDBUtils.getRepConnection(request, context);
      PreparedStatement stmt = null;
      ResultSet         rs = null;
      String            queryStr = null;

      boolean isBaseline = CMUIUtils.isBaselineType(m_specType);
      

      try
      {
        // Bind 1 is the hex guid, converted by hextoraw, and bind 2 is the version. The join to
        // mgmt_cm_scopespecs supplies the flags whose 1024 bit becomes init_option. The comparison
        // variant also returns both sides' names, types, versions and ids.
        queryStr = isBaseline ?
          ("select blv.capture_time as capture_time, " +
           "blv.timezone_region, " +
           "bl.baseline_owner as baseline_owner, " +
           "bl.baseline_name as baseline_name, " +
           "bl.source_name as source_name, " +
           "bl.baseline_ss as ss_guid, " +
           "bitand(ss.flags, 1024) as init_option " +
           "from mgmt_cm_baseline_versions blv, " +
           "mgmt_cm_baselines bl, " +
           "mgmt_cm_scopespecs ss " +
           "where blv.baseline_guid = bl.baseline_guid " +
           "and blv.baseline_guid = hextoraw(?) " +
           "and blv.baseline_version = (?) " +
           "and bl.baseline_ss = ss.ss_guid ") :
          ("select cv.comparison_time as comparison_time, " +
           "cv.timezone_region, " +
           "c.comparison_owner as comparison_owner, " +
           "c.comparison_name as comparison_name, " +
           // cache the ss_guid for later 'peer-link' creation
           "c.comparison_ss as ss_guid, " +
           "c.left_name as left_source, " +
           "c.left_type as left_source_type, " +
           "cv.left_version as left_version, " +
           "c.left_id as left_id, " +
           "c.right_name as right_source, " +
           "c.right_type as right_source_type, " +
           "cv.right_version as right_version, " +
           "c.right_id as right_id, " +
           "bitand(ss.flags,1024) as init_option " + 
           "from mgmt_cm_comparison_versions cv, " +
           "mgmt_cm_comparisons c, " +
           "mgmt_cm_scopespecs ss " +
           "where cv.comparison_guid = c.comparison_guid " +
           "and cv.comparison_guid = hextoraw(?) " +
           "and cv.comparison_version = (?) " +
           "and c.comparison_ss = ss.ss_guid "); 

        stmt = repConn.prepareStatement(queryStr);
        stmt.setString(1,guid);
        stmt.setInt   (2,version);

        // Only the first row is used; if none matches, every header field stays null and m_initOra
        // stays false, so the init.ora step is skipped but search types are still loaded.
        rs = stmt.executeQuery();

        // Fill up the fields...
        if( rs.next())
        {
          // The timestamp column differs by kind; it is formatted with the row's timezone region
          // and the request locale.
          m_creationDate = CMUIUtils.getFormattedReposUTCWithTZ
            (
              (rs.getTimestamp( isBaseline ? "capture_time" : "comparison_time" )),
              (rs.getString("timezone_region")), 
              request.getLocale()
            );

                                 
          m_name      = isBaseline ? rs.getString("baseline_name") : 
            rs.getString("comparison_name");
          m_owner     = isBaseline?rs.getString("baseline_owner") : 
            rs.getString("comparison_owner");
          
          if (isBaseline) {
            m_source = rs.getString("source_name");
            m_specGuid = rs.getString("ss_guid");
          }
          if (!isBaseline) {
            m_specGuid = rs.getString("ss_guid");
            m_leftSource = rs.getString("left_source");
            m_leftSourceType = rs.getString("left_source_type");
            m_leftVersion = rs.getString("left_version");
            m_leftId = rs.getString("left_id");
            m_rightSource = rs.getString("right_source");
            m_rightSourceType = rs.getString("right_source_type");
            m_rightVersion = rs.getString("right_version");
            m_rightId = rs.getString("right_id");
          }
          
          // bitand yields either 0 or 1024, so only a set bit turns the init option on.
          m_initOra = (rs.getInt("init_option") == 1024);
        }

        // Closed here because stmt and rs are reused for the next queries.
        JDBCUtil.close(stmt, rs);

        // init.ora parameter counts
        if (m_initOra)
        {
          // Uses the same version window as the object query; the comparison query groups by state
          // so that each row carries one state's count. This must run after the header query
          // because the links it builds use m_name and m_specGuid.
          stmt = repConn.prepareStatement 
            (isBaseline ?
             ("select count(*) as cnt from mgmt_cm_baseline_init_params " +
              "where baseline_guid = hextoraw(?) " +
              "and first_version <= ? and last_version  >= ? ") :
             ("select state, count(*) as cnt from mgmt_cm_comparison_init_prms " +
              "where comparison_guid = hextoraw(?) " +
              "and first_version <= ? and last_version  >= ? group by state "));

          initializeInitOra(stmt, isBaseline, guid, version);
          // Only the statement is closed here; initializeInitOra closes its own result set.
          JDBCUtil.close(stmt);
        }

        // Create search types
        stmt = repConn.prepareStatement
          (
           isBaseline ?
           (
            "select distinct (object_type) as object_type " +
            "from mgmt_cm_baseline_objects " +
            "where baseline_guid = hextoraw(?) " +
            "and first_version <= (?) " +
            "and last_version  >= (?) "
           )
           :
           (
            "select distinct (object_type) as object_type " +
            "from mgmt_cm_comparison_objects " +
            "where comparison_guid = hextoraw(?) " +
            "and first_version <= (?) " +
            "and last_version  >= (?) "
           )
          );
        // The version is bound twice so that only rows whose first_version to last_version range
        // contains it are kept; for example, version 3 keeps a row spanning 2 to 5 but not one
        // spanning 4 to 6.
        stmt.setString(1,guid);
        stmt.setInt(2,version);
        stmt.setInt(3,version);

        rs = stmt.executeQuery();

        // Object type labels come from DBObjectMsg, except the single type that needs cmrb.
        ResourceBundle rb   = ResourceBundle.getBundle(DBObjectMsg.class.getName(),
                                                       request.getLocale());

        // cmrb for USER_DEFINED_TYPE
        ResourceBundle cmrb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(),
                                                       request.getLocale());

        m_searchTypes = new GenDataObjectList();

        DictionaryData oneType = new DictionaryData();

        // Entry matching all schema types
        oneType.put("text",CMUIUtils.getDisplayString(rb,"ALL_SCHEMA_TYPES"));
        oneType.put("value","ALL_SCHEMA_TYPES");

        // The all-types entry always comes first, before the types found in the data.
        m_searchTypes.addItem(oneType);

        Integer typecode = null;
        String  typestr  = null;
        
        while (rs.next()) {
           typecode = new Integer(rs.getInt("object_type"));
           // Codes missing from s_typeIdBitMap are left out of the list.
           typestr = (String)SpecListDescriptors.s_typeIdBitMap.get(typecode);

           if (typestr != null) {
              oneType = new DictionaryData();

              if ("USER_DEFINED_TYPE".equals(typestr)) {
                oneType.put("text", CMUIUtils.getDisplayString(cmrb,typestr));
              }
              else {
                oneType.put("text", CMUIUtils.getDisplayString(rb,typestr));
              }
           
              // value is cached for later java use. 
              oneType.put("value",typecode.toString());
           
              m_searchTypes.addItem(oneType);             
           }
        }

      }
      catch( java.sql.SQLException e)
      {
       // The exception is printed and rethrown, so construction still fails.
       e.printStackTrace();
       throw e;
      }

      finally
      { JDBCUtil.close(repConn, stmt, rs); }
    }


   /**
    * Recomputes the init.ora counts on a connection of its own; it returns at once unless the
    * header query already set m_initOra, and the connection and statement are closed in finally.
    */
   void initializeInitOra(HttpServletRequest request,
                         ServletContext context,
                         boolean isBaseline,
                         String guid,
                         int version) throws SQLException
    {
       if(!m_initOra)
         return;
      
       Connection repConn = null;
       PreparedStatement  stmt = null;

      try
      {
        repConn = CMDBUtils.getRepConnection(request, context);

        stmt = repConn.prepareStatement
          (
           isBaseline ?
           (
            "select count(*) as cnt from mgmt_cm_baseline_init_params " +
            "where baseline_guid = hextoraw(?) " +
            "and first_version <= ? and last_version  >= ? "
           )
           :
           (
            "select state, count(*) as cnt from mgmt_cm_comparison_init_prms " +
            "where comparison_guid = hextoraw(?) "  +
            "and first_version <= ? and last_version  >= ? group by state "
           )
          );

        initializeInitOra(stmt, isBaseline, guid, version);
      }
      catch( java.sql.SQLException e)
      {
       throw e;
      }
      finally
      { JDBCUtil.close(repConn, stmt);}
     }


  /**
   * Binds the guid and then the version twice, matching the three placeholders of both count
   * queries, then fills the count and link fields.
   */
  private void initializeInitOra(PreparedStatement stmt,
                               boolean isBaseline,
                               String guid,
                               int version) throws SQLException
   {
     ResultSet rs = null;

     try
      {
        stmt.setString(1,guid);
        stmt.setInt(2,version);
        stmt.setInt(3,version);

        rs = stmt.executeQuery();
        int state = -1;
        int cnt = 0;

        if(isBaseline)
        {
          // count(*) without group by returns one row, so the baseline total is read from that
          // row.
          if( rs.next())
          {
            cnt = rs.getInt("cnt");
            m_totalOra = String.valueOf(cnt);
          }
          m_totalOraDest = getShowInitOraURL(0);
        }
        else
        {
          while( rs.next() )
          {
            state = rs.getInt("state");
            cnt   = rs.getInt("cnt");

            // Each state row fills one count; states outside 1 to 4 are ignored, and absent states
            // keep their current value, which is "0" on first load.
            if( state == 1 ) m_leftOra = String.valueOf(cnt);
            else if( state == 2 ) m_rightOra = String.valueOf(cnt);
            else if( state == 3 ) m_sameOra = String.valueOf(cnt);
            else if( state == 4 ) m_diffOra = String.valueOf(cnt);
          }
          // The total is the sum of the four counts; for example, left 3, right 0, same 10 and
          // diff 2 gives "15".
          m_totalOra = String.valueOf(Integer.parseInt(m_leftOra) + Integer.parseInt(m_rightOra)
                                      + Integer.parseInt(m_sameOra) + Integer.parseInt(m_diffOra));

          // The link type numbers match the state codes, and 0 stands for all states.
          m_totalOraDest = getShowInitOraURL(0);
          m_leftOraDest  = getShowInitOraURL(1);
          m_rightOraDest = getShowInitOraURL(2);
          m_sameOraDest  = getShowInitOraURL(3);
          m_diffOraDest  = getShowInitOraURL(4);
        }
       }

    finally
    { JDBCUtil.close(rs); }
   }

   private String getShowInitOraURL (int type)
   {

    // Passes the spec identity plus the filter type as text, with fixed nulls and the
    // filterInitOraResults event; it relies on m_name and m_specGuid already read by the header
    // query.
    return CMLinkUtils.getShowInitOraURL(m_context, m_guid,String.valueOf(m_version),
                              m_specType, m_name, m_specGuid, null,
                              null, null,null,String.valueOf(type), "filterInitOraResults" );

   }


}
