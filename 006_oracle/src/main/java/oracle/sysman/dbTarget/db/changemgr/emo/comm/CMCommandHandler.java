/*
 * Wraps the change-management repository API. Each method binds its arguments to a mgmt_cm PL/SQL
 * call or to a query on the mgmt_cm_* tables, then returns a guid, string, stream, parsed XML
 * document or boolean. Guids usually travel as hex strings that hextoraw turns into RAW inside the
 * SQL; a few calls bind a RAW object directly instead. Public writers commit once at the end and
 * call forceTransactionRollback in finally when they did not reach that point, while the
 * package-private annotation helpers leave the transaction to their caller. Static helpers that
 * take a request and servlet context open a repository connection through CMDBUtils and close it
 * themselves, and the privilege and version checks swallow errors and answer false.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ResourceBundle;
import java.util.zip.InflaterInputStream;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.jdbc.OracleCallableStatement;
import oracle.jdbc.OracleTypes;
import oracle.sql.RAW;
import oracle.sql.STRUCT;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMXMLUtils;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;
import org.w3c.dom.Document;

/**
 * Keeps no instance fields and holds all SQL text in static constants, so the shared instance
 * carries no per-call state and each call works only on the Connection it is given.
 */
public class CMCommandHandler 
{
  public static final int BASELINE_GUID_IDX     = 0;
  public static final int BASELINE_VERSION_IDX  = 1;
  /**
   * The bounds are inclusive, and methods that validate a version reject anything outside
   * 1..99999. So 0 or 100000 raises IllegalArgumentException in the writers and yields false in
   * the boolean checks.
   */
  public static final int MIN_VERSION_NUMBER    = 1;
  public static final int MAX_VERSION_NUMBER    = 99999;
  /**
   * Type codes for the type argument of isVersionOK. Only an exact "B" selects the baseline status
   * query; "C" and any other non-null value select the comparison query.
   */
  public static final String BASELINE_T         = "B";
  public static final String COMPARISON_T       = "C";
    
  /**
   * Created lazily by instance(); the synchronized accessor keeps two threads from each building
   * one.
   */
  private static CMCommandHandler   s_cmdHandler  = null;
  private static final Category     s_log         = Category.getInstance(CMCommandHandler.class);
  /**
   * Sent as the annotation type argument of every annotation call below, in both the plain and the
   * ignore-with-annotation variants.
   */
  public static final String CM_ANNOTATION_TYPE  = "CM Comparison Annotation";
  /**
   * Database type names. getComparisonObjsList builds one STRUCT of the record type per object,
   * and the bulk calls bind the resulting array as the list type.
   */
  public static final String COMPARISON_OBJ_TYPE = "COMPARISON_OBJ_RECORD";
  public static final String COMPARISON_OBJ_LIST_TYPE = "COMPARISON_OBJ_LIST";

  public static synchronized CMCommandHandler instance()
  {
    if (s_cmdHandler == null) {
      s_cmdHandler = new CMCommandHandler();
    }
    return s_cmdHandler;
  }

  /**
   * Private so that instance() is the only way to obtain a handler.
   */
  private CMCommandHandler() {
  }
  
  // the call for scope spec
  private static final String       s_createSSCall                      = 
                                        "begin ?:= mgmt_cm.create_scope_spec(?,?,?,?,?); end;";
  // or the following call to add scope schema names
  private static final String       s_addScopeSchemaCall                = 
                                        "begin mgmt_cm.add_scope_schema(?,?); end;";
  // the call for add individual objects for specific scope spec
  private static final String       s_addScopeNameCall                  = 
                                        "begin mgmt_cm.add_scope_name(?,?,?,?); end;";
  // or add name pattern for scope spec
  private static final String       s_addNamePatternCall                = 
                                        "begin mgmt_cm.add_scope_name_pattern(?,?); end;";
  /**
   * The spec guid goes in as a hex string, and the second parameter is an out parameter that
   * getScopeNamePatterns reads back as a cursor.
   */
  private static final String       s_getScopeNamePatternsCall          =
                                        "begin mgmt_cm.get_scope_name_patterns(hextoraw(?),?); end;";
  // the call to create a comparison
  private static final String       s_createComparisonCall              = 
                                        "begin ?:= mgmt_cm.create_comparison(?,?,hextoraw(?),?,hextoraw(?),?,?,hextoraw(?),?,?); end;";
  // add a schema map entry after a comparison is created
  private static final String       s_addSchemaMapEntryCall             =
                                        "begin mgmt_cm.add_schema_map_entry(hextoraw(?),?,?); end;";
  // remove a baseline version
  private static final String       s_removeBLVersionCall               =
                                        "begin mgmt_cm.remove_baseline_version(hextoraw(?),?); end;";
  // remove the baseline
  private static final String       s_removeBLCall                      =
                                        "begin mgmt_cm.remove_baseline(hextoraw(?)); end;";
  // get definition query for particular baseline objects
  private static final String       s_getBLObjectDefinition             =
                                        "select definition from mgmt_cm_baseline_objects where " +
                                        "baseline_guid = hextoraw(?) and " +
                                        "object_schema = ? and " +
                                        "object_name   = ? and " +
                                        "object_type   = ? and " +
                                        "first_version <= ? and " +
                                        "last_version  >= ? ";
  // get definition query for particular baseline object with no schema
  private static final String       s_getBLObjectDefinitionNonSchm        =
                                          "select definition from mgmt_cm_baseline_objects where " +
                                          "baseline_guid = hextoraw(?) and " +
                                          "object_name   = ? and " +
                                          "object_type   = ? and " +
                                          "first_version <= ? and " +
                                          "last_version  >= ? ";
    // get diff object
  private static final String         s_getDiffObject                     =
                                              "select differences from mgmt_cm_comparison_objects where " +
                                              "comparison_guid = hextoraw(?) and " +
                                              "object_schema = ? and " +
                                              "object_name = ? and " +
                                              "object_type = ? and " +
                                              "first_version <= ? and " +
                                              "last_version >= ? ";
  // get diff object with no schema
  private static final String         s_getDiffObjectNonSchm                =
                                              "select differences from mgmt_cm_comparison_objects where " +
                                              "comparison_guid = hextoraw(?) and " +
                                              "object_name = ? and " +
                                              "object_type = ? and " +
                                              "first_version <= ? and " +
                                              "last_version >= ? ";
  // remove a comparison version
  private static final String         s_removeComparisonVersionCall         =
                                              "begin mgmt_cm.remove_comparison_version(hextoraw(?),?); end;";
  // remove the comparison
  private static final String         s_removeComparisonCall                =
                                              "begin mgmt_cm.remove_comparison(hextoraw(?)); end;";
  // privilege checks
  private static final String         s_hasRemovePrivCall                   =
                                              "begin ? := mgmt_cm.has_remove_priv(hextoraw(?),?); end;";
  private static final String         s_hasCreateNewVersionPrivCall         =
                                              "begin ? := mgmt_cm.has_create_new_version_priv(hextoraw(?),?); end;";
  private static final String         s_hasGenerateDDLPrivCall              =
                                              "begin ? := mgmt_cm.has_generate_ddl_priv(hextoraw(?),?); end;";
  /**
   * Unlike the other privilege calls, this one takes a type after the guid and version.
   * canViewMetadata binds them in that order and reads a number from the first parameter.
   */
  private static final String         s_hasViewMetadataPrivCall             =
                                              "begin ? := mgmt_cm.has_view_metadata_priv(hextoraw(?),?,?); end;";
  // version status queries
  private static final String         s_getBLVersionOK                      =
                                              "select version_status from mgmt_cm_baseline_versions where " +
                                              "baseline_guid = hextoraw(?) and baseline_version = ?";
  /**
   * isVersionOK compares the first row's status with the literal OK; the bind order is the guid
   * hex string, then the version number.
   */
  private static final String         s_getCompVersionOK                    =
                                              "select version_status from mgmt_cm_comparison_versions where " +
                                              "comparison_guid = hextoraw(?) and comparison_version = ?";


  // creates a scope spec with its schemas, objects and name patterns; returns the spec guid
  public String createScopeSpec( Connection           conn,
                                 boolean              objectMode,
                                 int                  typemask,
                                 boolean              inclGrants,
                                 boolean              allSchemas,
                                 int                  comparisonFlag,
                                 boolean              initOra,
                                 String[]             schemas,
                                 SpecObject[]         objs
                                 ,String[]            patterns // name patterns
                                ) throws IllegalArgumentException, SQLException, Throwable {
    // param validation
    if (conn == null) {
      throw new IllegalArgumentException("Invalid connection.");
    }
    // In object mode each SpecObject becomes one scope-name entry, so an empty list is refused up
    // front. Schema mode accepts a null or empty schema array and simply adds no schema entries.
    if (objectMode && (objs == null || objs.length == 0)) {
      throw new IllegalArgumentException("Invalid objects for obj mode.");
    }
    
    // obtain spec guid & create scope entry per schema or object
    OracleCallableStatement   call     =     null;
    String                    specGuid =     null;
    RAW                       rawId    =     null;
    boolean                   committed  =  false;
    try {
      // Parameter 1 receives the new spec id as RAW. Parameters 2 to 6 carry the type mask, the
      // grants flag, the all-schemas flag, the comparison flag and the init flag, in that order.
      call = (OracleCallableStatement)(conn.prepareCall(s_createSSCall));
      call.registerOutParameter(1,OracleTypes.RAW);
      call.setInt(2, typemask);
      call.setBoolean(3,inclGrants);
      call.setBoolean(4, allSchemas);
      // Only a positive comparison flag is passed through; zero or any negative value, for example
      // -3, is sent as 0.
      call.setInt(5, (comparisonFlag > 0)?comparisonFlag:0);
      call.setBoolean(6, initOra);
      call.execute();
      // The RAW is kept for binding every later entry, while its string form is what the method
      // returns. If the call gives back null, specGuid stays null and the later calls bind a null
      // id.
      rawId = call.getRAW(1);
      if (rawId != null) {
        specGuid = rawId.stringValue();
      }
      
      // Closed before call is reassigned so the first statement is not lost; the finally block
      // closes only whichever statement call holds last.
      JDBCUtil.close(call);

      // The mode chooses between per-object entries and per-schema entries; in object mode the
      // schemas array is ignored.
      if (objectMode) {
        call = ((OracleCallableStatement)(conn.prepareCall(s_addScopeNameCall)));
        for (int i = 0, n = objs.length; i < n; i++) {
          // The same prepared call is re-executed once per object, rebinding all four parameters
          // each time: spec id, name, type code and schema.
          call.setRAW(1,rawId);
          call.setString(2,objs[i].getName());
          call.setInt(3,objs[i].getType());
          call.setString(4,objs[i].getSchema());
          call.execute();
        }
        JDBCUtil.close(call);
      } else {
        if (schemas != null && schemas.length > 0) {
          call = ((OracleCallableStatement)(conn.prepareCall(s_addScopeSchemaCall)));
          for (int i = 0, n = schemas.length; i < n; i++) {
            call.setRAW(1,rawId);
            call.setString(2,schemas[i]);
            call.execute();
          }
          JDBCUtil.close(call);
        }
      }//processing name patterns if defined
      // Name patterns are added in either mode; null entries in the array are skipped rather than
      // sent.
      if (patterns != null && patterns.length > 0) {
        call = ((OracleCallableStatement)(conn.prepareCall(s_addNamePatternCall)));
        for (int i = 0, n = patterns.length; i < n; i++) {
          if (patterns[i] != null) {
          call.setRAW(1,rawId);
          call.setString(2, patterns[i]);
          call.execute();
          }
        }
      }   
      // One commit covers the spec and all its entries, so a failure at any earlier step leaves
      // committed false and finally rolls the whole spec back.
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Create Scope Spec Committed. specGuid=" + specGuid);
      }
      return specGuid;
    } catch (SQLException sqle) {
      throw sqle;
    } catch (Throwable t) {
      throw t;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }
  
  /**
   * Creates a baseline for a scope spec and target through mgmt_cm.create_baseline and returns the
   * new guid, read back as a string. Name and owner are trimmed before binding, and the
   * description is trimmed when present. The spec and target guids are hex strings converted by
   * hextoraw in parameters 4 and 5.
   */
  public String createBaselineBeforeCapture( Connection          conn,
                                             String              name,
                                             String              owner,
                                             String              specGuid,
                                             String              targetGuid,
                                             String              description
                                             ) throws IllegalArgumentException, SQLException, Throwable {  
    // The description may be null, but the connection and the other four strings are required; a
    // missing one throws before any statement is prepared.
    if (conn == null || name == null || owner == null || specGuid == null || targetGuid == null) {
      throw new IllegalArgumentException("One or more invalid params: " +
                                         "name=" + name + "," +
                                         "owner=" + owner + "," +
                                         "specGuid=" + specGuid + "," +
                                         "targetGuid=" + targetGuid);
    }// preprocess the description
    if (description != null) {
      description = description.trim();
    }// create the return object
    OracleCallableStatement   call        =     null;
    String                    guid        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_createBLCall));
      call.registerOutParameter(1,OracleTypes.RAW);
      call.setString(2,name.trim());
      call.setString(3,owner.trim());
      call.setString(4,specGuid);
      call.setString(5,targetGuid);
      call.setString(6,description);
      call.execute();
      guid = call.getString(1);
      conn.commit();
      if (s_log.isDebugEnabled()) {
        s_log.debug("Created Baseline Committed. guid=" + guid);
      }
      return guid;
    } catch (Throwable t) {
      if (s_log.isDebugEnabled()) {
        t.printStackTrace();
      }
      throw t;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }
  
  /**
   * Removes a single version of a baseline through mgmt_cm.remove_baseline_version, with the guid
   * as a hex string. Validation happens before any statement, and the removal is committed on
   * success or rolled back when the call fails.
   */
  public void removeBaselineVersion( Connection conn, String guid, int version)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null 
      || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "version=" + version);
    }
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_removeBLVersionCall));
      call.setString(1,guid);
      call.setInt(2,version);
      call.execute();
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Remove Baseline guid=" + guid + ", version=" + version + " Committed.");
      }
    } catch (SQLException sqle) {
      throw sqle;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }
  
  /**
   * Drops the stored DDL of one baseline version via DROP_BASELINE_VERSION_DDL, binding the guid
   * string and version as given. It follows the same validate, commit or roll back pattern as
   * removeBaselineVersion.
   */
  public void dropBLVersionDDL( Connection conn, String guid, int version)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null 
      || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "version=" + version);
    }
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_dropBLVersionDDL));
      call.setString(1,guid);
      call.setInt(2,version);
      call.execute();
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Remove DDL: Baseline guid=" + guid + ", version=" + version + " Committed.");
      }
    } catch (SQLException sqle) {
      throw sqle;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }
  
  /**
   * Reads the stored DDL of one baseline version as a binary stream. It joins the version row to
   * its baseline and filters on a fixed ddl status value.
   */
  public InputStream getBLVersionDDL( Connection conn, String guid, int version)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null 
      || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "version=" + version);
    }
    PreparedStatement   call        =     null;
    ResultSet           rs          =     null;
    try {
      call = conn.prepareStatement(
        "select baseline_name, ddl from mgmt_cm_baselines bl, mgmt_cm_baseline_versions bv "                     +
        "where bl.baseline_guid = bv.baseline_guid and bv.baseline_guid = hextoraw(?) and bv.baseline_version = ? " +
        "and bv.ddl_status = -5 ");
      call.setString(1,guid);
      call.setInt(2,version);
      rs = call.executeQuery();
      // No matching row, for example an unknown guid or a version whose DDL is not in that status,
      // gives null rather than an exception.
      if (rs.next() == false) {
        return null;
      }
      return rs.getBinaryStream("ddl");
    } catch (SQLException sqle) {
      throw sqle;
    } finally {
      JDBCUtil.close(call, rs);
    }
  }

  // remove the whole thing
  public void removeBaseline( Connection conn, String guid)
  throws IllegalArgumentException, SQLException {
    // The whole baseline is removed in one call given its hex guid. On SQLException the trace is
    // printed only in debug mode, the exception is rethrown, and finally rolls back.
    if (conn == null || guid == null) {
      throw new IllegalArgumentException("One or more invalid params: guid=" + guid);
    }
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_removeBLCall));
      call.setString(1,guid);
      call.execute();
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Remove Entire Baseline guid=" + guid + " Committed.");
      }
    } catch (SQLException sqle) {
      if (s_log.isDebugEnabled()) {
        sqle.printStackTrace();
      }
      throw sqle;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }

  
  /**
   * Looks up the scope spec id of a baseline from its hex guid and returns it as a RAW, or null
   * when the function returns null. No commit or rollback is issued; the statement is closed in
   * finally, and an SQLException is rethrown after its trace is printed.
   */
  public RAW getBaselineScopeSpec( Connection conn, String guid)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null) {
      throw new IllegalArgumentException("One or more invalid params: guid=" + guid);
    }
    OracleCallableStatement   call        =     null;
    RAW                       scopeSpecID =     null;
    
    try {
      try {

          call = (OracleCallableStatement)(conn.prepareCall(s_getBaselineScopeSpec));
          call.registerOutParameter(1,OracleTypes.RAW);
          call.setString(2,guid);
          
          call.execute();
          scopeSpecID = call.getRAW(1);
          if (scopeSpecID != null){
        	  System.out.println(" get Scope guid =" + scopeSpecID.stringValue());
          }
          if (s_log.isDebugEnabled()) {
          s_log.debug("get Scope guid =" + (scopeSpecID == null ? null : scopeSpecID.stringValue()));
          }
          return scopeSpecID;

      
      } catch (SQLException sqle) {
    	  System.out.println("SQLException");
          sqle.printStackTrace();
          throw sqle;
          }

    } finally {
    		JDBCUtil.close(call);
    }
  }

  /**
   * Same pattern as getBaselineScopeSpec, returning the baseline's source id as a RAW.
   */
  public RAW getBaselineSourceID( Connection conn, String guid)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null) {
      throw new IllegalArgumentException("One or more invalid params: guid=" + guid);
    }
   
    OracleCallableStatement   call        =     null;
    RAW                       sourceID =     null;
    try {
      try {

          call = (OracleCallableStatement)(conn.prepareCall(s_getBaselineSourceID));
          call.registerOutParameter(1,OracleTypes.RAW);
          call.setString(2,guid);
          call.execute();
          sourceID = call.getRAW(1);
          if (sourceID != null){
        	  System.out.println(" get Source id =" + sourceID.stringValue());
          }
          if (s_log.isDebugEnabled()) {
          s_log.debug("get Source id =" + (sourceID == null ? null : sourceID.stringValue()));
          }
          return sourceID;


      
      } catch (SQLException sqle) {
    	  System.out.println("SQLException");
          sqle.printStackTrace();
          throw sqle;
          }
    } finally {
    		JDBCUtil.close(call);
    }
  }
  
  /**
   * Takes the spec id as a RAW bound directly, with no hextoraw, so the value returned by
   * getBaselineScopeSpec can be passed straight in. Returns the schema list string from
   * mgmt_cm.get_schema_list. The caller must supply a non-null connection, since nothing here
   * checks it.
   */
  public String getSchemaList( Connection conn, RAW p_ss_id)
  throws SQLException {
    
	  String                    l_schemaList  =     null;
	  OracleCallableStatement   call        =     null;
	   
	    try {
	      try {

	          call = (OracleCallableStatement)(conn.prepareCall(s_getSchemaList));
	          call.registerOutParameter(1,Types.VARCHAR);
	          call.setRAW(2,p_ss_id);
	          call.execute();
	          l_schemaList = call.getString(1);
	          System.out.println(" getSchemaList: " + l_schemaList);
	          if (s_log.isDebugEnabled()) {
	          s_log.debug("getSchemaList: " + l_schemaList);
	          }
	          return l_schemaList;


	      
	      } catch (SQLException sqle) {
	    	  System.out.println("SQLException");
	          sqle.printStackTrace();
	          throw sqle;
	          }

	    } finally {
	    		JDBCUtil.close(call);
	    }
	  }
  
  /**
   * Turns a type bit mask into the string that mgmt_cm.get_types_list returns; the mask is passed
   * unchanged and the statement is closed in finally.
   */
  public String getTypeList(Connection conn, int typemask) 
  throws SQLException {
  
    String                    l_typeList  =     null;
    OracleCallableStatement   call        =     null;
     
      try {
        try {

            call = (OracleCallableStatement)(conn.prepareCall(s_getTypesList));
            call.registerOutParameter(1, Types.VARCHAR);
            call.setInt(2, typemask);
            call.execute();
            l_typeList = call.getString(1);
            System.out.println(" getTypeList: " + l_typeList);
            if (s_log.isDebugEnabled()) {
            s_log.debug("getTypeList: " + l_typeList);
            }
            return l_typeList;


        
        } catch (SQLException sqle) {
            System.out.println("SQLException");
            sqle.printStackTrace();
            throw sqle;
            }

      } finally {
          JDBCUtil.close(call);
      }
    }
  
  /**
   * Returns the type mask stored for a scope spec RAW id. The NUMBER out parameter is read with
   * getInt, so a SQL NULL result comes back as 0.
   */
  public int getScopeSpecTypeMask( Connection conn, RAW p_ss_id)
  throws SQLException {
    
    OracleCallableStatement   call        =     null;
     
      try {
        try {

            call = (OracleCallableStatement)(conn.prepareCall(s_getScopeSpecTypemask));
            call.registerOutParameter(1,OracleTypes.NUMBER);
            call.setRAW(2,p_ss_id);
            call.execute();
            int l_typemask = call.getInt(1);
            System.out.println(" getSSTypemask: " + l_typemask);
            if (s_log.isDebugEnabled()) {
            s_log.debug("getSSTypemask: " + l_typemask);
            }
            return l_typemask;


        
        } catch (SQLException sqle) {
            System.out.println("SQLException");
            sqle.printStackTrace();
            throw sqle;
            }
      } finally {
          JDBCUtil.close(call);
      }
    }

  /**
   * Marks a baseline version finished through FINISH_BASELINE_VERSION, taking the guid as a RAW
   * rather than a hex string. Arguments are checked before any statement is prepared, and a
   * failure after preparing rolls the transaction back.
   */
  public void finishBaselineVersion( Connection conn, RAW guid, int version)
  throws IllegalArgumentException, SQLException {
    
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    if (conn == null || guid == null 
        || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "version=" + version);
    }      
        try {
          call = (OracleCallableStatement)(conn.prepareCall(s_finishBaselineVersion));
          call.setRAW(1,guid);
          call.setInt(2, version);
          call.execute();
          conn.commit();
          committed = true;
          if (s_log.isDebugEnabled()) {
            s_log.debug("finishBaselineVersion Committed.");
          }       
      } catch (SQLException sqle) {
        System.out.println("SQLException");
        sqle.printStackTrace();
        throw sqle;
          }
        finally {
            if (!committed) { 
              JDBCUtil.forceTransactionRollback(conn); 
            }
          JDBCUtil.close(call);
        }
    }
  
  /**
   * Records a job id against a comparison. Both guid and job id are bound as plain strings, and
   * the update is committed, or rolled back if the call fails.
   */
  public void setComparisonJobID( Connection conn, String guid, String jobID)
  throws IllegalArgumentException, SQLException {
    
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    if (conn == null || guid == null || jobID == null) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "jobID=" + jobID);
    }      
        try {
          call = (OracleCallableStatement)(conn.prepareCall(s_setComparisonJobID));
          call.setString(1,guid);
          call.setString(2, jobID);
          call.execute();
          conn.commit();
          committed = true;
          if (s_log.isDebugEnabled()) {
            s_log.debug("setComparisonjobID.");
          }         
      } catch (SQLException sqle) {
        System.out.println("SQLException");
        sqle.printStackTrace();
        throw sqle;
          }
        finally {
            if (!committed) { 
              JDBCUtil.forceTransactionRollback(conn); 
            }
          JDBCUtil.close(call);
        }
    }

    /**
     * Same as setComparisonJobID, but calls SET_BASELINE_JOB_ID for a baseline.
     */
    public void setJobID( Connection conn, String guid, String jobID)
    throws IllegalArgumentException, SQLException {
      
      OracleCallableStatement   call        =     null;
      boolean                   committed   =     false;
      if (conn == null || guid == null || jobID == null) {
        throw new IllegalArgumentException("One or more invalid parameter: " +
                                           "guid=" + guid + "," +
                                           "jobID=" + jobID);
      }      
          try {
            call = (OracleCallableStatement)(conn.prepareCall(s_setJobID));
            call.setString(1,guid);
            call.setString(2, jobID);
            call.execute();
            conn.commit();
            committed = true;
            if (s_log.isDebugEnabled()) {
              s_log.debug("setjobID.");
            }            
            } catch (SQLException sqle) {
            System.out.println("SQLException");
            sqle.printStackTrace();
            throw sqle;
            }
          finally {
              if (!committed) { 
                JDBCUtil.forceTransactionRollback(conn); 
              }
              JDBCUtil.close(call);
          }
     }
    
    /**
     * Gets the session's repository connection for the request and delegates. The connection stays
     * open for the returned cursor; finally closes it only when no cursor came back.
     */
    public static ResultSet getScopeNamePatterns(HttpServletRequest request,
                                                 ServletContext context,
                                                 String ssGuid) throws SQLException 
    {
      Connection  rep         = null;
      ResultSet   rs          = null;
      try {
          rep = CMDBUtils.getRepConnection(request, context);
          rs = getScopeNamePatterns(rep, ssGuid);
          return rs;
      } catch (SQLException sqle) {
          throw sqle;
      } finally {
          if (rs == null) {
            JDBCUtil.close(rep);
          }
      } 
    }

    /**
     * The guid is bound as a hex string and converted by hextoraw in the call. The patterns come
     * back through the ref cursor out parameter; the caller closes the result set and its statement.
     */
    public static ResultSet getScopeNamePatterns(Connection rep, String ssGuid) throws SQLException 
    {
      ResultSet           rs          = null;
      OracleCallableStatement  stmt          = null;

        try {
          stmt = (OracleCallableStatement) rep.prepareCall(s_getScopeNamePatternsCall);
          stmt.setString(1, ssGuid);
          // ref cursor out parameter
          stmt.registerOutParameter(2, -10);
          stmt.execute();
          rs = stmt.getCursor(2);
      } catch (SQLException sqle) {
          throw sqle;
      } finally {
          // If execution fails or no cursor comes back, the statement is closed here. Otherwise it
          // must stay open, because closing a statement also closes the result sets it produced.
          if (rs == null) {
            JDBCUtil.close(stmt);
          }
      } 
      return rs;
    }

    /**
     * Serves a request for one baseline object definition. It reads the sname, oname, guid,
     * version and otype parameters, encodes the type, and returns the parsed document or null. The
     * repository connection is opened here and closed in finally on every path.
     */
    public static Document getXmlFromRepository( HttpServletRequest      request,
                                         ServletContext          context
                                         ) throws IllegalArgumentException, SQLException {
          
          // get repository connection
          Connection              rep               =     null;
          try {
        	  rep = CMDBUtils.getRepConnection(request, context);
              // get parameters from request
              String  schemaName        =   request.getParameter("sname");
              String  objectName        =   request.getParameter("oname");
              String  guid              =   request.getParameter("guid");
              // A missing or non-numeric version parameter makes parseInt throw
              // NumberFormatException, which is unchecked and passes straight out of this method.
              int     version           =   Integer.parseInt(request.getParameter("version"));
              // get int encoding for type
              int     objectType        =   getEncodedType(request);
              return getBaselineObjectDefinition(rep, guid, version, schemaName, objectName, objectType);
      } catch (SQLException sqle) {
          throw sqle;
      } finally {
          JDBCUtil.close(rep);
      } 
    }
    
    /**
     * Maps the otype name to its code through SpecListDescriptors.s_bitPosTypeIDMap. An absent
     * parameter keeps -1. For a name not in the map, get returns null, the unboxing fails, and the
     * catch leaves -1 while logging the name at debug level.
     */
    private static int getEncodedType(HttpServletRequest request) {
      String objectType =   request.getParameter("otype");
      int    typecode   =   -1;
      if (objectType != null) {
        try {
          typecode = ((Integer)SpecListDescriptors.s_bitPosTypeIDMap.get(objectType)).intValue();
        } catch (Exception e) {
          if (s_log.isDebugEnabled()) {
            s_log.debug("getEncodedType(): " + objectType);
          }
        }
      }
      return (typecode);
    }

  /**
   * Loads one baseline object's definition blob for a given version and parses it as XML. Returns
   * null when no row matches or parsing fails, and throws IllegalArgumentException for bad
   * arguments before any query.
   */
  public static Document getBaselineObjectDefinition( Connection              conn, // rep
                                                    String                  guid,
                                                    int                     version,
                                                    String                schemaName,
                                                    String                objectName,
                                                    int                   objectType
                                                    
                                                    ) throws IllegalArgumentException, SQLException {
      
    // The schema may be null or blank, but the object name, a non-negative type and a version
    // within bounds are required.
    if (conn == null || guid == null 
     || objectName == null
     || objectType < 0
     || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid params: " +
                                         ", guid=" + guid + 
                                         ", objectName=" + objectName +
                                         ", objectType=" + objectType +
                                         ", version=" + version);
    }
    PreparedStatement   stmt    =   null; 
    ResultSet           result  =   null;
    InputStream         xmlis   =   null;
    
    // A null or blank schema selects the query without a schema condition, and the running index i
    // then skips the schema slot. For "HR" the binds are guid, HR, name, type, version, version;
    // for a blank schema they are guid, name, type, version, version.
    boolean nonSchm             = (schemaName == null || schemaName.trim().equals(""));
    String  sql                 = (nonSchm ? s_getBLObjectDefinitionNonSchm 
                                           : s_getBLObjectDefinition);
    
    try {
      stmt = conn.prepareStatement(sql);
      int i = 1;
      stmt.setString(i++,guid);
      if (!nonSchm) {
        stmt.setString(i++,schemaName);
      }
      stmt.setString(i++,objectName);
      stmt.setInt(i++,objectType);
      // The version is bound twice because a row covers the range first_version..last_version.
      // Version 3 matches a row spanning 2..5 but not one spanning 4..9.
      stmt.setInt(i++,version);
      stmt.setInt(i++,version);
      result = stmt.executeQuery();
      // Only the first matching row is read, and a null blob leaves the stream null.
      if (result.next()) {
        Blob blob = result.getBlob(1);
        if (blob != null) {
          xmlis = blob.getBinaryStream(); 
        }
      }
    } catch (SQLException sqle) {
       throw sqle;
    } finally {
      JDBCUtil.close(stmt, result);
    }
    
    try {
      // definitions are stored compressed
      return CMXMLUtils.parseXMLDocument(new InflaterInputStream(xmlis));
    } catch (Throwable t) {
      if (s_log.isDebugEnabled()) {
         s_log.debug(" Parsing Error: ");
         t.printStackTrace();
      }
    }
    return null;
  }
  
  /**
   * Parameter order: new guid out, name, owner, spec guid hex, target guid hex, description.
   */
  private static final String       s_createBLCall                      = 
    "begin ?:= mgmt_cm.create_baseline(?,?,hextoraw(?),hextoraw(?),?); end;";
 
  /**
   * Both functions take a baseline guid as a hex string and return a RAW in the first parameter.
   */
  private static final String       s_getBaselineScopeSpec              = 
    "begin ?:= mgmt_cm.get_baseline_scope_spec(hextoraw(?)); end;";
  
  private static final String       s_getBaselineSourceID              = 
    "begin ?:= mgmt_cm.get_baseline_source_id(hextoraw(?)); end;";
  
  /**
   * Takes the scope spec id bound as a RAW without hextoraw, as does the schema-list function
   * below; the types-list function takes the numeric mask.
   */
  private static final String       s_getScopeSpecTypemask              = 
    "begin ?:= mgmt_cm.get_scope_spec_typemask (?); end;";
  
  private static final String       s_getSchemaList              = 
    "begin ?:= mgmt_cm.get_schema_list (?); end;";
  
  private static final String       s_getTypesList              = 
    "begin ?:= mgmt_cm.get_types_list (?); end;";
  
  /**
   * Each of these procedures takes two arguments and returns nothing. The finish call binds a RAW
   * guid, while the job id and DDL drop calls bind plain strings.
   */
  private static final String       s_finishBaselineVersion              = 
    "begin MGMT_CM.FINISH_BASELINE_VERSION (?, ?); end;";
  
  private static final String       s_setJobID              = 
    "begin MGMT_CM.SET_BASELINE_JOB_ID (?, ?); end;";
  
  private static final String       s_setComparisonJobID              = 
    "begin MGMT_CM.SET_COMPARISON_JOB_ID (?, ?); end;";
  
  private static final String       s_dropBLVersionDDL              = 
    "begin MGMT_CM.DROP_BASELINE_VERSION_DDL(?,?); end;";
    
/**
 * Creates a comparison under a scope spec between a left and a right source, each given as a
 * source type, hex id and version. It then adds schema-map entries to the comparison, commits
 * everything together and returns the new guid as a string.
 */
public String createComparison( Connection              conn,
                                 String                name,
                                 String                owner,
                                 String                description,
                                 String                specGuid,
                                 String                leftSourceType,
                                 String                leftSourceId,
                                 int                   leftVersion,
                                 String                rightSourceType,
                                 String                rightSourceId,
                                 int                   rightVersion,
                                 GenDataObjectList     schemaMap 
                                 ) throws IllegalArgumentException, SQLException, Throwable {
  // Versions and description are not validated here; the spec and both source ids must be non-null
  // hex strings.
  if (conn == null
    || name == null 
    || owner == null 
    || specGuid == null
    || leftSourceType == null
    || leftSourceId == null
    || rightSourceType == null
    || rightSourceId == null) {
    throw new IllegalArgumentException("One or more invalid params: " +
                                       "name=" + name + "," +
                                       "owner=" + owner + "," +
                                       "specGuid=" + specGuid + "," +
                                       "leftSourceType=" + leftSourceType + "," +
                                       "leftSourceId=" + leftSourceId + "," +
                                       "rightSourceType=" + rightSourceType + "," + 
                                       "rightSourceId=" + rightSourceId);
  }
  // preprocess the description
  if (description != null) {
    description = description.trim();
  }
  OracleCallableStatement   call        =     null;
  String                    guid        =     null;
  boolean                   committed   =     false;
  try {
    // Binding follows the call text: out guid, name, owner, spec, left type, left id, left
    // version, right type, right id, right version, description. The spec and both source ids go
    // through hextoraw.
    call = (OracleCallableStatement)(conn.prepareCall(s_createComparisonCall));
    call.registerOutParameter(1,OracleTypes.RAW);
    call.setString(2,name.trim());
    call.setString(3,owner.trim());
    call.setString(4,specGuid);
    call.setString(5,leftSourceType);
    call.setString(6,leftSourceId);
    call.setInt(7,leftVersion);
    call.setString(8,rightSourceType);
    call.setString(9,rightSourceId);
    call.setInt(10,rightVersion);
    if (description != null) {
      call.setString(11,description);
    } else {
      // A missing description is bound as an explicit VARCHAR null, so parameter 11 is always set
      // before execute.
      call.setNull(11, Types.VARCHAR);
    }
    
    call.execute();
    guid = call.getString(1);
    // Closed before the schema-map call reuses the variable; finally closes whichever statement is
    // current.
    JDBCUtil.close(call); // close current call
    // have a schema Map
    int s = 0;
    if (schemaMap != null) {
      // getMax bounds the loop over the map rows, and a null map counts as zero, so no entries are
      // added.
      s = schemaMap.getMax();
    }
    if (guid != null && s > 0) {
      call = (OracleCallableStatement)(conn.prepareCall(s_addSchemaMapEntryCall));
      // The comparison guid is bound once. JDBC keeps a parameter's value across executions until
      // it is reset, so each loop pass rebinds only the two schemas.
      call.setString(1, guid);
      DictionaryData d = null;
      String left = null;
      String right = null;
      for (int i = 0; i < s; i++) {
        d = (DictionaryData)schemaMap.getActualItem(i);
        if (d != null) {
          left  = (String)d.selectValue(null, "lschema");
          right = (String)d.selectValue(null, "rschema");
          // An entry is sent only when both schemas are non-blank after trimming and differ
          // ignoring case. "HR"/"hr" is skipped, while " HR "/"HR_TEST" is sent as HR and HR_TEST;
          // the trimmed values are assigned back inside the condition.
          if (left != null && !(left = left.trim()).equals("")
            && right != null && !(right = right.trim()).equals("")
            && !left.equalsIgnoreCase(right)
          ) {
            call.setString(2, left);
            call.setString(3, right);
            call.execute();
            if (s_log.isDebugEnabled()) {
              // The debug line reads the map again, so it shows the untrimmed values.
              s_log.debug("Schema Map Entry: " + 
                          d.selectValue(null, "lschema") + "<==>" +
                          d.selectValue(null, "rschema")
                         );
            }
          }
        }
      }
    }
    
    // One commit covers the comparison row and every map entry added above.
    conn.commit();
    if (s_log.isDebugEnabled()) {
      s_log.debug("Created Comparison w/ Schema Map. guid=" + guid);
    }
    return guid;
  } catch (Throwable t) {
    if (s_log.isDebugEnabled()) {
      t.printStackTrace();
    }
    throw t;
  } finally {
    if (!committed) { 
      JDBCUtil.forceTransactionRollback(conn); 
    }
    JDBCUtil.close(call);
  }
}

  /**
   * Removes a whole comparison by hex guid and commits on success. On SQLException the trace is
   * printed in debug mode, the exception is rethrown, and finally rolls back.
   */
  public void removeComparison( Connection conn, String guid)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null) {
      throw new IllegalArgumentException("One or more invalid params: guid=" + guid);
    }
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_removeComparisonCall));
      call.setString(1,guid);
      call.execute();
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Remove Entire Comparison guid=" + guid + " Committed.");
      }
    } catch (SQLException sqle) {
      if (s_log.isDebugEnabled()) {
        sqle.printStackTrace();
      }
      throw sqle;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }
  
  /**
   * Removes one comparison version after the usual guid and version-range check, committing on
   * success and rolling back otherwise.
   */
  public void removeComparisonVersion( Connection conn, String guid, int version)
  throws IllegalArgumentException, SQLException {
    if (conn == null || guid == null 
      || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid parameter: " +
                                         "guid=" + guid + "," +
                                         "version=" + version);
    }
    OracleCallableStatement   call        =     null;
    boolean                   committed   =     false;
    try {
      call = (OracleCallableStatement)(conn.prepareCall(s_removeComparisonVersionCall));
      call.setString(1,guid);
      call.setInt(2,version);
      call.execute();
      conn.commit();
      committed = true;
      if (s_log.isDebugEnabled()) {
        s_log.debug("Remove Comparison guid=" + guid + ", version=" + version + " Committed.");
      }
    } catch (SQLException sqle) {
      throw sqle;
    } finally {
      if (!committed) { 
        JDBCUtil.forceTransactionRollback(conn); 
      }
      JDBCUtil.close(call);
    }
  }  
  
  /**
   * Reads the stored differences for one object in a comparison version and returns them parsed as
   * XML. It uses the same schema-optional query choice, bind order and version-range match as
   * getBaselineObjectDefinition.
   */
  public static Document getDiffObject(Connection conn,
                                       String guid,
                                       int version,
                                       String schemaName,
                                       String objectName,  
                                       int  objectType                                           
                                       ) throws IllegalArgumentException, SQLException {
                                                                                           
    if (conn == null || guid == null 
    || objectName == null
    || objectType < 0
    || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      throw new IllegalArgumentException("One or more invalid params: " +
                                         ", guid=" + guid + 
                                         ", objectName=" + objectName +
                                         ", objectType=" + objectType +
                                         ", version=" + version);
    }
    PreparedStatement   stmt    =   null; 
    ResultSet           result  =   null; 
    InputStream         xmlis   =   null;
        
    boolean nonSchm             = (schemaName == null || schemaName.trim().equals(""));
    String  sql                 = (nonSchm ? s_getDiffObjectNonSchm 
                                           : s_getDiffObject);
    
    try {
      stmt = conn.prepareStatement(sql);
      int i = 1;
      stmt.setString(i++,guid);
      if (!nonSchm) { 
        stmt.setString(i++, schemaName);
      }
      stmt.setString(i++,objectName);
      stmt.setInt(i++,objectType);
      stmt.setInt(i++,version);
      stmt.setInt(i++,version);
      result = stmt.executeQuery();
      if (result.next()) {
        Blob blob = result.getBlob(1);
        if (blob != null) {
        // The blob stream is wrapped for inflation as soon as it is obtained, so the parser below
        // receives decompressed bytes.
        xmlis = new InflaterInputStream(blob.getBinaryStream());          
      } 
    }
    
  } catch (SQLException sqle) {
    throw sqle;
      } finally {
            JDBCUtil.close(stmt, result);
    } 
    try {
      // With no matching row the stream is null; that case and any parse failure are logged at
      // debug level and end in a null result.
      return CMXMLUtils.parseXMLDocument(xmlis);
    } catch (Throwable t) {
      if (s_log.isDebugEnabled()) {
        t.printStackTrace();
      }
    }
    return null;  
  }
  
  /**
   * Asks the repository whether removal is permitted for the baseline or comparison identified by
   * guid and type, using a connection it opens and closes itself. A null argument, any exception,
   * or a result of 0 or below gives false, so 1 allows and 0 or -1 refuses.
   */
  public static boolean canRemove( PageInfo pageInfo, 
                                   String guid,
                                   String type 
                                   ) 
  {  
    if (pageInfo == null || guid == null || type == null) {
       return (false);
    } 
    Connection              repConn =       null;
    OracleCallableStatement stmt    =       null;
    HttpServletRequest      request =       pageInfo.getServletRequest();
    ServletContext          context =       pageInfo.getServletContext();
    boolean                 canRemove =     false;
    int                     ret =           -1;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = (OracleCallableStatement)repConn.prepareCall(s_hasRemovePrivCall); 
      stmt.registerOutParameter(1, OracleTypes.NUMBER);
          stmt.setString(2, guid);
          stmt.setString(3, type);
      stmt.execute();
      ret = stmt.getInt(1);
      canRemove = (ret > 0);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    } finally {
      JDBCUtil.close(repConn, stmt);
    }
    return (canRemove);
  }
  
  /**
   * Same pattern for creating a new version: null arguments, errors and non-positive results all
   * yield false.
   */
  public static boolean canCreateNewVersion( PageInfo pageInfo,
                                             String guid,
                                             String type )
  {
    if (pageInfo == null || guid == null || type == null) {
      return (false);
    } 
    Connection              repConn =       null;
    OracleCallableStatement stmt    =       null;
    HttpServletRequest      request =       pageInfo.getServletRequest();
    ServletContext          context =       pageInfo.getServletContext();
    boolean                 canCreate =     false;
    int                     ret =           -1;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = (OracleCallableStatement)repConn.prepareCall(s_hasCreateNewVersionPrivCall); 
      stmt.registerOutParameter(1, OracleTypes.NUMBER);
          stmt.setString(2, guid);
          stmt.setString(3, type);
      stmt.execute();
      ret = stmt.getInt(1);
      canCreate = (ret > 0);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    } finally {
      JDBCUtil.close(repConn, stmt);
    }
    return (canCreate);
  }

  /**
   * Checks permission to generate DDL for one version. It takes the version instead of a type, and
   * an out-of-range version returns false without touching the database.
   */
  public static boolean canGenerateDDL( PageInfo pageInfo,
                                        String  guid,
                                        int     version ) 
  {
    if (pageInfo == null || guid == null || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      return (false);
    } 
    Connection              repConn =       null;
    OracleCallableStatement stmt    =       null;
    HttpServletRequest      request =       pageInfo.getServletRequest();
    ServletContext          context =       pageInfo.getServletContext();
    boolean                 canGenerate =   false;
    int                     ret =           -1;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = (OracleCallableStatement)repConn.prepareCall(s_hasGenerateDDLPrivCall); 
      stmt.registerOutParameter(1, OracleTypes.NUMBER);
          stmt.setString(2, guid);
          stmt.setInt(3, version);         
      stmt.execute();
      ret = stmt.getInt(1);
      canGenerate = (ret > 0);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    } finally {
      JDBCUtil.close(repConn, stmt);
    }    
    return (canGenerate);
  }

  /**
   * Looks up the status of a baseline or comparison version on the caller's connection, which is
   * left open. It is true only when the first row's status is exactly OK; no row, another status,
   * bad arguments or any exception give false.
   */
  public static boolean isVersionOK( Connection repConn,
                                     String     guid,
                                     int        version,
                                     String     type
                                    )
  {
    if (type == null || guid == null || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      return (false);
    }  
    PreparedStatement  stmt    =       null;
    ResultSet          rs      =       null;
    boolean                 versionOK =   false;
    try {
      stmt = repConn.prepareStatement(
              BASELINE_T.equals(type) ? s_getBLVersionOK 
                                      : s_getCompVersionOK);
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();
      if (rs.next()) {
        versionOK = "OK".equals(rs.getString(1));
      }  
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
         e.printStackTrace();
      } 
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    
    return (versionOK);
  }
  
  /**
   * Opens a repository connection for the request, delegates to the connection overload and closes
   * the connection; a null request or context returns false.
   */
  public static boolean isVersionOK( HttpServletRequest request,
                                     ServletContext     context,
                                     String             guid,
                                     int                version,
                                     String             type
                                      )
  {
    if (request == null || context == null) {
      return (false);
    }  
    Connection              repConn =       null;
    boolean                 versionOK =   false;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      versionOK = isVersionOK(repConn, guid, version, type);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
         e.printStackTrace();
      } 
    } finally {
      JDBCUtil.close(repConn);
    }
    return (versionOK);
  }
  
  /**
   * Counts rows for the guid and version in the baseline or comparison versions table, chosen by
   * isBaseline, and answers true when at least one exists. Unlike isVersionOK, it ignores the
   * status, so a version in any state counts.
   */
  public static boolean versionExists( HttpServletRequest request,
                                       ServletContext     context,
                                       String             guid,
                                       int                version,
                                       boolean            isBaseline
                                       )
  {
    if (request == null || context == null 
      || guid == null || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER ) {
      return (false);
    }  
    Connection              repConn =       null;
    PreparedStatement       stmt    =       null;
    ResultSet               rs      =       null;
    int                     count =         0;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = repConn.prepareStatement(
        isBaseline ? "select count(*) from mgmt_cm_baseline_versions where baseline_guid = hextoraw(?) and baseline_version = (?)" 
                   : "select count(*) from mgmt_cm_comparison_versions where comparison_guid = hextoraw(?) and comparison_version = (?)");
      stmt.setString(1, guid);
      stmt.setInt(2, version);
      rs = stmt.executeQuery();
      if (rs.next()) {
        count = rs.getInt(1);
      }
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
         e.printStackTrace();
      } 
    } finally {
      JDBCUtil.close(repConn, stmt, rs);
    }
    return (count > 0);
  }
  
  /**
   * Overload that takes the request and servlet context from the page info; a null page info gives
   * false.
   */
  public static boolean canViewMetadata( PageInfo  pageInfo, 
                                         String    guid,
                                         int       version,
                                         String    type 
                                       ) 
  {
    if (pageInfo == null) return (false);
    return (canViewMetadata(pageInfo.getServletRequest(), pageInfo.getServletContext(), guid, version, type));
  }
  
  /**
   * Checks the view-metadata privilege for a guid, version and type, using a connection it opens
   * and closes. Invalid input, errors and non-positive results give false.
   */
  public static boolean canViewMetadata( HttpServletRequest request,
                                         ServletContext     context,
                                         String guid,
                                         int    version,
                                         String type 
                                       ) 
  {  
    if (request == null || context == null || type == null 
      || guid == null || version < MIN_VERSION_NUMBER || version > MAX_VERSION_NUMBER) {
      return (false);
    }
    Connection              repConn =       null;
    OracleCallableStatement stmt    =       null;
    boolean                 canView =   false;
    int                     ret =           -1;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);
      stmt = (OracleCallableStatement)repConn.prepareCall(s_hasViewMetadataPrivCall); 
      stmt.registerOutParameter(1, OracleTypes.NUMBER);
          stmt.setString(2, guid);
          stmt.setInt(3, version);
          stmt.setString(4, type);
      stmt.execute();
      ret = stmt.getInt(1);
      canView = (ret > 0);
    } catch (Exception e) {
      if (s_log.isDebugEnabled()) {
        e.printStackTrace();
      }
    } finally {
      JDBCUtil.close(repConn, stmt);
    }
    return (canView);
  }
  
  /**
   * Positive versions and a null guid are returned unchanged without opening a connection, so only
   * 0 or negative values are resolved. An SQLException while getting the connection also leaves
   * the value as given.
   */
  public static int resolveDynVersion( HttpServletRequest request, 
                                       ServletContext     context, 
                                       String             guid, 
                                       int                version) {
    if (guid == null || version > 0) {
      return (version);
    }
    Connection          repConn =   null;
    try {
      repConn = CMDBUtils.getRepConnection(request, context);

      return resolveDynVersion(repConn, guid, version);
    } catch (SQLException sqle) {
      return (version);
      } finally {
        JDBCUtil.close(repConn);
    }
  }
  
  // a version <= 0 is relative to the latest OK baseline version
  public static int resolveDynVersion( Connection repConn, String guid, int version) {
    
    if (repConn == null) {
      return version;
    }
    PreparedStatement   stmt    =   null;
    ResultSet           rs      =   null;
    try {
        stmt = repConn.prepareStatement(s_getCurrentlyLatestBLVersion);
        stmt.setString(1, guid);
        rs = stmt.executeQuery();
      if (rs.next()) {
        // The offset is added to the highest OK version: with latest 7, version 0 gives 7 and -2
        // gives 5. max() always returns a row, and with no OK versions its NULL reads as 0, so the
        // input comes back unchanged. This overload adds values of any sign, so callers pass only
        // 0 or negative values.
        return (rs.getInt(1)+version);
      }
    } catch (SQLException sqle) {
      return (version);
    } finally {
      JDBCUtil.close(stmt, rs);
    }
    return (version);
  }
  
  /**
   * Only versions whose status is OK count toward the latest version.
   */
  private static String s_getCurrentlyLatestBLVersion = 
    "select max(baseline_version) from mgmt_cm_baseline_versions where baseline_guid = ? and version_status = 'OK'";
  

  /**
   * The bulk calls take an array of comparison-object records in parameter 1, while the
   * single-object calls take the record's fields one by one.
   */
  private static String s_addBulkCompObjAnnotation =
     "BEGIN mgmt_cm.add_bulk_comp_obj_annotation(?,?,?,?);" +
    "END;";

  private static String s_setBulkCompObjIgnored =
     "BEGIN mgmt_cm.set_bulk_comp_obj_ignored(?,?);" +
       "END;";

   private static String s_setBulkCompObjIgnoredWithAnnotation =
       "BEGIN mgmt_cm.set_bulk_comp_obj_ignored(?,?,?,?,?);" +
        "END;";

   private static String s_addOneCompObjAnnotation =
        "BEGIN mgmt_cm.add_one_comp_obj_annotation(?,?,?,?,?,?,?,?);" +
        "END;";
   private static String s_setOneCompObjIgnored =
        "BEGIN mgmt_cm.set_one_comp_obj_ignored(?,?,?,?,?,?);" +
        "END;";

   private static String s_setOneCompObjIgnoredWithAnnotation =
        "BEGIN mgmt_cm.set_one_comp_obj_ignored(?,?,?,?,?,?,?,?,?);" +
        "END;";

   /**
    * The order must match the attributes of the database record type: guid, object type, schema,
    * name, version. The numeric fields are wrapped as BigDecimal for the struct.
    */
   private static Object[] getComparisonObjStructMembers( ComparisonObj  comparisonObj) {
      Object[] elements = new Object[5];
      elements[0] = comparisonObj.getComparisonGuid();
      elements[1] = new BigDecimal(comparisonObj.getObjectType());
      elements[2] = comparisonObj.getObjectSchema();
      elements[3] = comparisonObj.getObjectName();
      elements[4] = new BigDecimal(comparisonObj.getVersionNumber());
      return elements;
    }

   /**
    * Returns null for a null array and an empty array for an empty one; otherwise it builds one
    * STRUCT per object, in the same order.
    */
   public static Object[] getComparisonObjsList( Connection  conn,
                                                  ComparisonObj[] comparisonObjs) throws SQLException {
      if ( comparisonObjs == null) return null;
      Object[] comparisonObjList =  new STRUCT[comparisonObjs.length];
      for (int i = 0; i < comparisonObjs.length; i++) {
        comparisonObjList[i] = JDBCUtil.getStruct(conn, COMPARISON_OBJ_TYPE, getComparisonObjStructMembers(comparisonObjs[i]));
      }
      return comparisonObjList;
    }

  /**
   * Adds the same message by userName to every listed comparison object. It neither commits nor
   * rolls back, so the caller owns the transaction; the statement is closed even when the call
   * fails.
   */
  void addBulkCompObjAnnotation( Connection     conn,
                                 ComparisonObj[] comparisonObjs,
                                  String         userName,
                                  String         message)
    throws  SQLException {

     OracleCallableStatement stmt = null;
      try {
        // preparing statement
        stmt = (OracleCallableStatement) conn.prepareCall(s_addBulkCompObjAnnotation);
        JDBCUtil.setArray(conn, stmt, 1, COMPARISON_OBJ_LIST_TYPE, getComparisonObjsList(conn, comparisonObjs));
        stmt.setString(2, userName);
        stmt.setString(3, message);
        stmt.setString(4, CM_ANNOTATION_TYPE);

        stmt.execute();
      } finally {
        JDBCUtil.close(stmt);
      }
  }

  /**
   * Annotates one comparison object identified by its guid, type, schema, name and version. Like
   * the bulk variant, it leaves commit or rollback to the caller.
   */
  void addOneCompObjAnnotation( Connection    conn,
                                String        comparisonID,
                                int           objectType,
                                String        objectSchema,
                                String        objectName,
                                int           versionNumber,
                                String        userName,
                                String        message) throws SQLException {

    OracleCallableStatement stmt = null;
    try {
      // preparing statement
      stmt = (OracleCallableStatement) conn.prepareCall(s_addOneCompObjAnnotation);
      stmt.setString(1, comparisonID);
      stmt.setInt(2, objectType);
      stmt.setString(3, objectSchema);
      stmt.setString(4, objectName);
      stmt.setInt(5, versionNumber);
      stmt.setString(6, userName);
      stmt.setString(7, message);
      stmt.setString(8, CM_ANNOTATION_TYPE);
      stmt.execute();
    } finally {
      JDBCUtil.close(stmt);
    }
  }


  /**
   * Sets the ignored flag on every listed object in one call and commits. On any failure the
   * statement is closed first and the transaction then rolled back.
   */
  public void setBulkCompObjIgnored( Connection    conn,  ComparisonObj[] comparisonObjs, int ignored)
    throws  SQLException {
    OracleCallableStatement      stmt = null;
    boolean                      committed = false;
    try {
      // preparing statement
      stmt = (OracleCallableStatement) conn.prepareCall(s_setBulkCompObjIgnored);
      JDBCUtil.setArray(conn, stmt, 1, COMPARISON_OBJ_LIST_TYPE, getComparisonObjsList(conn, comparisonObjs));
      stmt.setInt(2, ignored);
      stmt.execute();
      conn.commit();
      committed = true;
    } finally {
      JDBCUtil.close(stmt);
      if (!committed) {
        JDBCUtil.forceTransactionRollback(conn);
      }
    }
  }

  /**
   * Sets the ignored flag on the listed objects and records a localized default comment as their
   * annotation, committing on success and rolling back otherwise.
   */
  public void setBulkCompObjIgnoredWithAnnotation( HttpServletRequest request,  Connection    conn,  ComparisonObj[] comparisonObjs,
                                                   int ignored, String userName)
      throws  SQLException {
    OracleCallableStatement      stmt = null;
    boolean                      committed = false;
    // The bundle is loaded in the request's locale before the try, so a missing bundle throws
    // before any statement is prepared.
    ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), request.getLocale());
    try {
      // preparing statement
        stmt = (OracleCallableStatement) conn.prepareCall(s_setBulkCompObjIgnoredWithAnnotation);
        JDBCUtil.setArray(conn, stmt, 1, COMPARISON_OBJ_LIST_TYPE, getComparisonObjsList(conn, comparisonObjs));
        stmt.setInt(2, ignored);
        stmt.setString(3, userName);
        String defaultID = "";
        // Only an ignored value of 1 chooses the ignored comment; 0 or any other value chooses the
        // unignored one.
        if (ignored ==1) {
          defaultID = "COMMENT_FOR_IGNORED";
        } else {
          defaultID = "COMMENT_FOR_UNIGNORED";
        }

        stmt.setString(4, rb.getString(defaultID));
        stmt.setString(5, CM_ANNOTATION_TYPE);
        stmt.execute();
        conn.commit();
        committed = true;
    } finally {
        JDBCUtil.close(stmt);
        if (!committed) {
        JDBCUtil.forceTransactionRollback(conn);
        }
    }
  }

  /**
   * Sets the ignored flag on a single comparison object without committing, leaving that to the
   * caller.
   */
  void setOneCompObjIgnored( Connection        conn,
                               String          comparisonID,
                               int             objectType,
                               String          objectSchema,
                               String          objectName,
                               int             versionNumber,
                               int             ignored) throws SQLException {

    OracleCallableStatement stmt = null;

    try {
      // preparing statement
      stmt = (OracleCallableStatement) conn.prepareCall(s_setOneCompObjIgnored);
      stmt.setString(1, comparisonID);
      stmt.setInt(2, objectType);
      stmt.setString(3, objectSchema);
      stmt.setString(4, objectName);
      stmt.setInt(5, versionNumber);
      stmt.setInt(6, ignored);
      stmt.execute();
    } finally {
        JDBCUtil.close(stmt);
    }
  }

  /**
   * Single-object variant that also records the annotation. The bundle is loaded in the default
   * locale because no request is available, and nothing is committed here.
   */
  void setOneCompObjIgnoredWithAnnotation( Connection     conn,
                                           String         comparisonID,
                                           int            objectType,
                                           String         objectSchema,
                                           String         objectName,
                                           int            versionNumber,
                                           int            ignored,
                                           String         userName) throws SQLException {

    OracleCallableStatement stmt = null;
    try {
      // preparing statement
      stmt = (OracleCallableStatement) conn.prepareCall(s_setOneCompObjIgnoredWithAnnotation);
      stmt.setString(1, comparisonID);
      stmt.setInt(2, objectType);
      stmt.setString(3, objectSchema);
      stmt.setString(4, objectName);
      stmt.setInt(5, versionNumber);
      stmt.setInt(6, ignored);
      stmt.setString(7, userName);
      // The comment text is taken from the message bundle for the ignored value.
      ResourceBundle rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName());
      stmt.setString(8, rb.getString(ignored == 1 ? "COMMENT_FOR_IGNORED" : "COMMENT_FOR_UNIGNORED"));
      stmt.setString(9, CM_ANNOTATION_TYPE);
      stmt.execute();

    } finally {
      JDBCUtil.close(stmt);
    }
  }


}
