/*
 * Models a database synonym for an administration page: it keeps the synonym name, owning schema,
 * target schema and object, database link and public flag in SynonymAttributes, and derives
 * headers, links and button states from the event type given to setEventType. Target names are
 * split out of a composite "SCHEMA.OBJECT" string and uppercased unless double-quoted.
 * setDestSchemaObjects builds a list of candidate targets by choosing a dictionary query from the
 * selected object type and from whether a database link is used, and the rows are wrapped in data
 * sources that are built lazily and cleared by resetDestSchmObjDS. getDestLovObjectTypes must run
 * before a search for any type other than array, table or object types, since it fills the
 * localized labels that getRealObjectType maps back.
 */
package oracle.sysman.emo.adm.schema.synonym;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.db.adm.util.BeanUtils;
import oracle.sysman.db.adm.util.SearchKeyUtils;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.schm.SynonymMsg;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.EMObjectInitializer;
import oracle.sysman.emo.adm.EMObjectSQLGenerator;
import oracle.sysman.emo.adm.EMObjectXmlInitializer;
import oracle.sysman.emo.adm.schema.DestSchemaAndObject;
import oracle.sysman.emo.adm.schema.DestSchemaAndObjectDataSource;
import oracle.sysman.emo.adm.schema.DestSchemaAndObjectUIDataSource;
import oracle.sysman.emo.adm.schema.SchemaObject;
import oracle.sysman.util.jdbc.JDBCUtil;

public class Synonym extends SchemaObject 
{
    private SynonymSQLGenerator m_synonymSQLGenerator = null;
    /**
     * Type identifiers, used both as resource keys for the localized labels and as the values
     * passed to the dictionary query; index i here matches index i in m_synObjectTypes.
     */
    private String []SYNONYM_OBJECT_TYPES_ID = {"TABLE", "VIEW", "PACKAGE", "PROCEDURE", "FUNCTION", "TRIGGER", "SEQUENCE", "MATERIALIZED_VIEW", "SYNONYM", "ARRAYTYPE", "OBJECTTYPE", "TABLETYPE", "JAVACLASS"};
    /**
     * Localized labels, built once by getDestLovObjectTypes and then reused even if the locale
     * changes.
     */
    private String []m_synObjectTypes = null;
    private String m_eventType;
    private String m_destLovSchemaName;
    private String m_destLovObjectType;
    private String m_destSchemaAndObjectSearchCriteria;
    private DestSchemaAndObjectDataSource m_destSchemaAndObjectDataSource = null;
    private DestSchemaAndObjectUIDataSource m_destSchemaAndObjectUIDataSource = null;
    /**
     * Rows of DestSchemaAndObject from the last search, or null before any search with a chosen
     * type.
     */
    private Vector m_destSchemaAndObjects = null;

    /**
     * The first %s is the name column expression from getObjectNameClause; the binds are object
     * type, owner pattern and name pattern.
     */
    private static String SchemaObjectsSQL      = "SELECT %s, owner FROM sys.dba_objects WHERE object_type = ? AND owner like ?  AND object_name like ? ORDER BY 1";
    /**
     * Same as the local query, with a second %s after @ that takes the database link name.
     */
    private static String RemoteSchemaObjectsSQL      = "SELECT %s, owner FROM sys.dba_objects@%s WHERE object_type = ? AND owner like ?  AND object_name like ? ORDER BY 1";
    /**
     * Collection types need their own views, so these queries bind only the owner and name
     * patterns, and coll_type or typecode selects the kind.
     */
    private static String SchemaArrayTypesSQL   = "SELECT type_name, owner FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' ORDER BY 1";
    private static String RemoteSchemaArrayTypesSQL   = "SELECT type_name, owner FROM sys.dba_coll_types@%s WHERE owner like ? AND type_name like ? AND coll_type = 'VARYING ARRAY' ORDER BY 1";
    private static String SchemaTableTypesSQL   = "SELECT type_name, owner FROM sys.dba_coll_types WHERE owner like ? AND type_name like ? AND coll_type = 'TABLE' ORDER BY 1";
    private static String RemoteSchemaTableTypesSQL   = "SELECT type_name, owner FROM sys.dba_coll_types@%s WHERE owner like ? AND type_name like ? AND coll_type = 'TABLE' ORDER BY 1";
    private static String SchemaObjectTypesSQL  = "SELECT type_name, owner FROM sys.dba_types WHERE owner like ? AND type_name like ? AND typecode = 'OBJECT' ORDER BY 1";
    private static String RemoteSchemaObjectTypesSQL  = "SELECT type_name, owner FROM sys.dba_types@%s WHERE owner like ? AND type_name like ? AND typecode = 'OBJECT' ORDER BY 1";

    public Synonym() {
        // Every accessor below casts these attributes to SynonymAttributes, so both must be of
        // that type.
        setCurrentAttributes(new SynonymAttributes());
        setOriginalAttributes(new SynonymAttributes());
    }

    public EMObjectSQLGenerator getSQLGenerator(){
      // The generator instance is fetched once and then cached on this object.
      if (m_synonymSQLGenerator == null){
        m_synonymSQLGenerator = SynonymSQLGenerator.getInstance();
      }
      return (EMObjectSQLGenerator) m_synonymSQLGenerator;
    }

    public EMObjectInitializer getInitializer() {
      int iniType = getInitializationType();
      // 0: initialization from the database
      if (iniType == 0) {
        // Any other initialization type yields no initializer.
        return (EMObjectInitializer) DBSynonymInitializer.getInstance();
      }
      return null;
    }

    public void initializeAll() throws AdminObjectException
    {
        // In create mode initialize is skipped, so the attributes stay as the constructor made
        // them.
        if (!isCreating())
        {
            initialize();
        }
    }

    public EMObjectXmlInitializer getXmlInitializer() {
        return DBSynonymXmlInitializer.instance();
    }

    public String getHeader() {

      // An object filled from XML has no header.
      if (isXmlInitialized()) {
        return null;
      }

      // Schema and synonym names are quoted for the edit and view headers; the create header takes
      // no arguments. m_eventType must already be set, since it is dereferenced here.
      Object[]args={quoteName(getSchemaName()),quoteName(getSynonymName())};

      if (m_eventType.equals("create") || m_eventType.equals("createLike") ||
          m_eventType.equals("createSynonym")) {
    	return getNLSMsg("CREATE_SYNONYM");
      }
      else if (m_eventType.equals("edit")) {
        return getNLSMsg("EDIT_SYNONYM_HEADER", args);
      }
      else {
        return getNLSMsg("VIEW_SYNONYM_HEADER", args);
      }
    }

    public String getNLSMsg(String msgID) {
      return super.getNLSMsg(SynonymMsg.class.getName(), msgID);
    }

    public String getNLSMsg(String msgID, Object[] args) {
      return super.getNLSMsg(SynonymMsg.class.getName(), msgID, args);
    }

    /**
     * Prepends the synonym path to the given url.
     *
     * @param url to which prefix will be prepended
     * @return resolved url
     */
    public  String resolveURLPrefix(String url) {
         return super.resolveURLPrefix("/synonym"+url);
    }
    /**
     * Obtains the synonym destination url.
     *
     * @return resolved url
     */
    public String getDestination() {
          return resolveURLPrefix("");
    }
        /**
     * Obtains the link that opens the referenced schema and object selection.
     *
     * @return javascript link
     */
    public String getReferencedObjDestination (){
         return "javascript:launchLov('"+getDestination()+"?event=selectDestSchemaAndObject',700,500)";
    }

    public String getSynonymName() {
	// A missing name is shown as an empty string rather than null.
	String name=getName();

	if (name==null) name="";

        return BeanUtils.prepForDisplay(name);
    }

    public void setSynonymName(String name)
    {

        // Names are stored in SQL form and converted back with prepForDisplay when read.
        setName(BeanUtils.prepForSQL(name));
    }


    public String getSchemaName()
    {
      // A public synonym being created always reports PUBLIC as its schema, whatever schema name
      // is stored.
      if ((this.isCreating()) && (getIsPublic())) {
              return "PUBLIC";
      } else {
            SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
            return BeanUtils.prepForDisplay(current.m_schemaName);
      }
    }

    public void setSchemaName(String name)
    {
            SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
            current.m_schemaName = BeanUtils.prepForSQL(name);
    }
    
    public boolean getIsLocalDB()
    {
          SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
          return current.m_bLocalDatabase;
    }

    public void setIsLocalDB(boolean isLocalDB)
    {
          SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
          current.m_bLocalDatabase = isLocalDB;
    }

    public String getDestObjectType()
    {
          SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
          return current.m_synObjectType;
    }

    public void setDestObjectType(String name)
    {
          SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
          current.m_synObjectType = name;
    }

    public void setOnSchemaName(String name)
    {
          // The On* accessors are aliases that read and write the same fields as the Dest*
          // accessors.
          this.setDestSchemaName(name);
    }

    public String getOnSchemaName()
    {
          return this.getDestSchemaName();
    }

    public String getDestSchemaName()
    {
          String destSchemaName = BeanUtils.prepForDisplay(((SynonymAttributes)getCurrentAttributes()).m_synSchemaName);

            // A stored name holding a dot, such as A.B, is returned as "A.B" so it cannot be read
            // as schema.object; names that already begin with a double quote are returned
            // unchanged.
            if (destSchemaName != null && (destSchemaName.indexOf(".") >= 0) && !(destSchemaName.charAt(0) == '\"'))
                {
                    destSchemaName = "\"" + destSchemaName + "\"";
                    return destSchemaName;
                }
                else
                   return destSchemaName;            
    }

    public void setDestSchemaName(String name)
    {
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        // Quoted names keep their case; others are uppercased, so scott becomes SCOTT. name must
        // not be null here.
        name = SearchKeyUtils.isDoubleQuoted(name) ? name : name.toUpperCase();
        current.m_synSchemaName = BeanUtils.prepForSQL(name);
    }

    public String getOnObjectName()
    {
        return this.getDestObjectName();
    }

    public String getDestObjectName()
    {
      String destObjectName = BeanUtils.prepForDisplay(((SynonymAttributes)getCurrentAttributes()).m_synObjectName);
      // Same dot rule as getDestSchemaName: A.B comes back as "A.B", while a name already starting
      // with a quote is left alone.
      if (destObjectName != null && (destObjectName.indexOf(".") >= 0) && !(destObjectName.charAt(0) == '\"'))
                {
                    destObjectName = "\"" + destObjectName + "\"";
                    return destObjectName;
                }
       else
           return destObjectName;
     }

    public void setOnObjectName(String name)
    {
      this.setDestObjectName(name);
    }

    public void setDestObjectName(String name)
    {
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        name = SearchKeyUtils.isDoubleQuoted(name) ? name : name.toUpperCase();
        current.m_synObjectName = BeanUtils.prepForSQL(name);
    }

    public String getDBLink()
    {  
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        return current.m_synDBLink;
    }

    public void setDBLink(String name)
    {
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        current.m_synDBLink = name;
    }
    
    public boolean getIsPublic()
    {  
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        return current.m_isSynPublic;
    }

    public boolean getHasDBLink()
    {
        // getDBLink must not return null here, since equals is called on it.
        return (!this.getDBLink().equals(""));
    }
    
    public void setIsPublic(boolean isPublic)
    {
        SynonymAttributes current=(SynonymAttributes)getCurrentAttributes();
        current.m_isSynPublic = isPublic;
    }

    public String getDestSchemaAndObjectName() {
	String schema = getDestSchemaName();
	String object = getDestObjectName();
        
	// Both parts must be non-empty; a target with no schema yields "" rather than just the object
	// name.
	if (schema != null && !schema.equals("")
	    && object != null && !object.equals("")) {
	    return (schema + "." + object);
        }
        else
	{
	    return "";
 	}
    }

    public void setDestSchemaAndObjectName(String name) {
	setCompositeSchemaObjectName(name);
    }

    /**
     * Sets the object the synonym stands for from "SCHEMA.OBJECT" (either part may be
     * double-quoted; a quoted part may hold a dot).
     */
    public void setCompositeSchemaObjectName(String name) {
        // Scans for the first dot outside double quotes; each quote flips the quoted flag. For
        // "A.B".C the dot inside the quotes is skipped and the dot at index 5 splits it into
        // schema "A.B" and object C; for scott.emp the dot at index 5 gives SCOTT and EMP after
        // the setters uppercase them.
        int dot = -1;
        boolean quoted = false;
        for (int i = 0; name != null && i < name.length() && dot < 0; i++) {
            char c = name.charAt(i);
            if (c == '"') quoted = !quoted;
            else if (c == '.' && !quoted) dot = i;
        }
        // With no usable dot the whole string is the object and the schema is cleared; null
        // becomes an empty object name.
        if (dot < 0) {
            setDestSchemaName("");
            setDestObjectName(name == null ? "" : name.trim());
        } else {
            setDestSchemaName(name.substring(0, dot).trim());
            setDestObjectName(name.substring(dot + 1).trim());
        }
    }

    public String getSelectSchemaDest()
    {
         return "javascript:launchLov('"+getDestination()+"?event=selectSchema',700,500)";
    }

    public String getSelectDestSchemaAndObjectDest()
    {
         // Produces the same link as getReferencedObjDestination.
         return "javascript:launchLov('"+getDestination()+"?event=selectDestSchemaAndObject',700,500)";
    }

    public String getSelectDBLinkDest()
    {
         return "javascript:launchLov('"+getDestination()+"?event=selectDBLink',700,500)";
    }
    
    public String getDBLinkVisibleHeader()
    {
        String dblink = getDBLink();
        // Returns the fixed English label only when a link is set, and "" otherwise.
        if (dblink != null &&   !dblink.equals(""))
            return "Database Link";
        else
            return "";
    }
    
    public String getDBLinkVisiblePrompt()
    {
        String dblink = getDBLink();
        if (dblink != null &&   !dblink.equals(""))
            return "Database Link";
        else
            return "";
    }
        public void onCompile() throws AdminObjectException {
    }

    public void validate(Hashtable errors) {
                // Each failed rule adds a message keyed by the name of the field it concerns, so
                // several errors can be reported at once.
                if ((getDestObjectName()==null) || (getDestObjectName().equals("")))
                {
                   errors.put("destSchemaAndObjectName", getNLSMsg("SYNONYM_NEED_DEST_OBJECT"));
                }

                // A synonym that does not point at the local database needs a non-blank database
                // link.
                if (!this.getIsLocalDB() && ((getDBLink()==null) || (getDBLink().trim().length() == 0)))
                {
                   errors.put("DBLink", getNLSMsg("SYNONYM_NEED_SERVICE_NAME"));
                }
                
                // A schema is required only for non-public synonyms; a public one being created
                // always gets PUBLIC from getSchemaName.
                if (!getIsPublic() && (  (getSchemaName()==null) || (getSchemaName().equals(""))))
                {
                   errors.put("schemaName", getNLSMsg("SYNONYM_NEED_SCHEMA_NAME"));

                }

                if ((getSynonymName()==null) || (getSynonymName().equals("")))
                {
                   errors.put("synonymName", getNLSMsg("SYNONYM_NEED_OBJECT_NAME"));
                }
    }

    public void setCreateMode() {
        setMode(CREATE);

    }
    /**
     * Builds the selection list on first use and returns the cached one after that;
     * resetDestSchmObjDS clears the cache so the next call runs the search again.
     */
    public DestSchemaAndObjectUIDataSource getDestSchemaAndObjectUIDataSource(){
	if (m_destSchemaAndObjectUIDataSource == null) {
        m_destSchemaAndObjectDataSource = getDestSchmObjDS();
	    m_destSchemaAndObjectUIDataSource = new DestSchemaAndObjectUIDataSource(m_destSchemaAndObjectDataSource);
	}
	return m_destSchemaAndObjectUIDataSource;
    }    
    
    private DestSchemaAndObjectDataSource getDestSchmObjDS() {
      try {
        // A failed search leaves m_destSchemaAndObjects as it was, possibly null, and the data
        // source is built from that value.
        setDestSchemaObjects();
      } catch (java.sql.SQLException sqle) {
      }
        DestSchemaAndObjectDataSource ds = new DestSchemaAndObjectDataSource(m_destSchemaAndObjects);
        ds.setLocale(this.getLocale());
        return ds;
    }
    
    public boolean getShowSelSchmAndObjResults(){
	// Results are shown only once an object type has been chosen for the search.
	return (m_destLovObjectType != null && !m_destLovObjectType.equals(""));
    }
    
    public void resetDestSchmObjDS(){
	m_destSchemaAndObjectUIDataSource=null;
        m_destSchemaAndObjectDataSource=null;
    }

    public void setDestSchemaObjects()  throws java.sql.SQLException{
        //reset the current m_destSchemaAndObjects: the previous result set is
        //dropped and a new one is built using the current search key
      
	if (m_destLovObjectType==null || m_destLovObjectType.equals("")) {
	    return;
	}
            
        m_destSchemaAndObjects = null;
        m_destSchemaAndObjects = new Vector();
        String schema = "";
        String objectName = "";
            
        String dbLink = getDBLink();

        // For a remote target the link must be non-blank and made only of word characters, $, #,
        // dot, @ and double quotes, since the link is put into the SQL text rather than bound;
        // otherwise the cached data sources are cleared and an SQLException carries the
        // missing-link message.
        if (!getIsLocalDB() && ((dbLink==null) || (dbLink.trim().length() == 0) || !dbLink.trim().matches("[\\w$#.@\"]+"))){
            resetDestSchmObjDS();
            throw new java.sql.SQLException(getNLSMsg("SYNONYM_NEED_SERVICE_NAME"));
        }
        boolean onRemoteDB = (!getIsLocalDB() && (dbLink!=null) && (dbLink.trim().length() > 0));
            
        String sql = "";
        String [] params = null;
            PreparedStatement stmt = null;
            ResultSet result = null;

            // The chosen type is a localized label, so it is compared with the labels from the
            // same bundle and locale that getDestLovObjectTypes used.
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale());

            if (m_destLovObjectType.equals(rb.getString("ARRAYTYPE"))) {
               
          if (!onRemoteDB)
        {
          // Both patterns are passed through convertSearchKey before being bound to the LIKE
          // conditions on owner and type name.
          params = new String[] {SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
          sql = SchemaArrayTypesSQL;
          }
              else
        {
                 // The link fills the @%s placeholder of the remote query; the search patterns
                 // stay as bind values.
                 String [] bindings = new String []{ dbLink };
                 params = new String []{ SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
         sql = doSubs(RemoteSchemaArrayTypesSQL, bindings);
         }

          }
              else if (m_destLovObjectType.equals(rb.getString("TABLETYPE"))) {

          if (!onRemoteDB)
        {
                 params = new String []{ SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
          sql = SchemaTableTypesSQL;
        }
          else
         {
                 String [] bindings = new String []{ dbLink };
                 params = new String []{ SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
           sql = doSubs(RemoteSchemaTableTypesSQL, bindings);
         }
          }
              else if (m_destLovObjectType.equals(rb.getString("OBJECTTYPE"))) {


           if (!onRemoteDB)
           {
                   params = new String []{ SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
            sql = SchemaObjectTypesSQL;
           }
           else
           {
                   String [] bindings = new String []{ dbLink };
                   params = new String []{ SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
                   sql = doSubs(RemoteSchemaObjectTypesSQL, bindings);
           }
          }
              else {


           if (!onRemoteDB)
           {
                     // Types listed in dba_objects bind the dictionary type name as well, so three
                     // values are bound; the first %s takes the name column expression.
                     String [] bindings = new String []{ getObjectNameClause() };
                     params = new String []{ getRealObjectType(m_destLovObjectType), SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
                     sql = doSubs(SchemaObjectsSQL, bindings); 
                 }
           else
           {
                     // Bindings follow the order of the %s placeholders: name expression first,
                     // then the link.
                     String [] bindings = new String []{ getObjectNameClause(), dbLink };
                     params = new String []{ getRealObjectType(m_destLovObjectType), SearchKeyUtils.convertSearchKey(m_destLovSchemaName), SearchKeyUtils.convertSearchKey(m_destSchemaAndObjectSearchCriteria)};
                     sql = doSubs(RemoteSchemaObjectsSQL, bindings);
           }
              }

          try {
              stmt = getEMConnection().prepareStatement(sql);
              // Bind positions are 1-based, so params[0] goes to the first ?.
              for (int i = 0; i < params.length; i++) {
                    stmt.setString(i + 1, params[i]);
              }
              result = stmt.executeQuery();
              while(result.next()) {
                    // Column 1 is the object or type name and column 2 the owner, matching every
                    // query above.
                    objectName = result.getString(1);
                    schema = result.getString(2);
                    m_destSchemaAndObjects.addElement(new DestSchemaAndObject(schema, objectName));
              }
          } finally {
              // The statement and result set are closed even when the query or a fetch fails.
              JDBCUtil.close(stmt, result);
          }
          // Clears the UI data source so the next getter call wraps the new rows.
          m_destSchemaAndObjectUIDataSource = null;
          return;
    }
    private String getRealObjectType(String nlsFormatType) {
        //get the object type identifiers in english
        String realType = "";
            ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale());
            // m_synObjectTypes must already be filled by getDestLovObjectTypes. There is no break,
            // so if two labels were equal the later identifier would win, and an unmatched label
            // gives "".
            int size = m_synObjectTypes.length;
        for (byte i = 0; i < size; i++) {
                if (nlsFormatType.equals(m_synObjectTypes[i])) {
                    realType = SYNONYM_OBJECT_TYPES_ID[i];
                }
        }
        // Two identifiers differ from their dictionary spelling: for example the label at index 7
        // maps to MATERIALIZED_VIEW, which is sent as MATERIALIZED VIEW.
        if (realType.equals("MATERIALIZED_VIEW")) {
                realType = "MATERIALIZED VIEW";
        } else if (realType.equals("JAVACLASS"))
              realType = "JAVA CLASS";
        return realType;
    }
    
    private String getObjectNameClause() {
        String realType = getRealObjectType(m_destLovObjectType);
            // Java class names are read through dbms_java.longname, falling back to object_name
            // through NVL when that returns null.
            if (realType.equals("JAVA CLASS"))
              return "NVL(dbms_java.longname(object_name), object_name)";  
            else
                   return "object_name";
    }
  
  public void setDestSchemaAndObjectSearchCriteria(String criteria) {
     m_destSchemaAndObjectSearchCriteria = criteria;
  }
  
  public String getDestSchemaAndObjectSearchCriteria() {
        return m_destSchemaAndObjectSearchCriteria;
  }

  public Vector getDestLovSchemaNames() {
     // The schema choices for the search come from the inherited schema list.
     return getSchemaNames();
  }

  public void setDestLovSchemaName(String s) {
        this.m_destLovSchemaName = s;
  }

  public String getDestLovSchemaName() {
        return this.m_destLovSchemaName;
  }

  public String[] getDestLovObjectTypes() {
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), this.getLocale());
      // Labels are looked up once, in the order of SYNONYM_OBJECT_TYPES_ID, which keeps the two
      // arrays parallel for getRealObjectType.
      if (m_synObjectTypes == null) {
        m_synObjectTypes = new String [SYNONYM_OBJECT_TYPES_ID.length];
         for (byte i = 0; i < SYNONYM_OBJECT_TYPES_ID.length; i++) {
                m_synObjectTypes[i] = rb.getString(SYNONYM_OBJECT_TYPES_ID[i]);
         }
        }
        return m_synObjectTypes;
  }

    public void setDestLovObjectType(String s) {
        this.m_destLovObjectType = s;
    }

  public String getDestLovObjectType() {
        return m_destLovObjectType;
  }
  
  public void setEventType(String event)
  {
    this.m_eventType = event;
  }
  
  public boolean getDisable()
  {
    // Fields are disabled only for the edit event; m_eventType must be set first.
    if (m_eventType.equals("edit"))
      return true;
    else
       return false;
  }
  
  public String getOKEventValue()
  {
  // The three create events submit apply; every other event, edit included, submits cancel.
  if (m_eventType.equals("create") || m_eventType.equals("createLike") ||
          m_eventType.equals("createSynonym"))
      return "apply";
   else
       return "cancel";
  }
  
    public boolean getShowButton()
    {
     // Uses the same three create events as getOKEventValue and getHeader.
     if (m_eventType.equals("create") || m_eventType.equals("createLike") || m_eventType.equals("createSynonym"))
       return true;
     else
         return false;
    }
    
    public String getRequired()
    {
     // Returns the strings "yes" and "no" rather than a boolean, with yes for the same three
     // create events.
     if (m_eventType.equals("create") || m_eventType.equals("createLike") || m_eventType.equals("createSynonym"))
       return "yes";
     else
         return "no";
    }
}
