/*
 * Holds the state of a scope-specification page: which object types are checked, whether schemas
 * are included or excluded or single objects are listed, and which rows the user has selected. The
 * constructor fixes the request, the locale bundle and the form-script strings. initAll then
 * builds the type checkbox lists, header lists and format lists. When it copies an existing spec
 * or a stored comparison source, it also loads that spec's types, flags, schemas, name patterns or
 * objects from the repository tables. Later request handlers merge user choices in through
 * updateCkBoxes, initAddItems, populateItems and populateSelectedItems. The getters read
 * m_specifyMethod to decide which list, header and pager value the page shows, and comparison
 * pages also consult the left and right source info to decide which options appear.
 */
package oracle.sysman.dbTarget.db.changemgr.emo.comm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.cm.ChangeMgrCommonMsg;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMDBUtils;
import oracle.sysman.dbTarget.db.changemgr.emo.util.CMUIUtils;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;
import oracle.sysman.util.jdk.VersionUtil;

import org.apache.log4j.Category;

/**
 * Mutable per-page state. Nothing touches the database until initAll, and the request and context
 * it uses can be swapped between requests with updatePageInfo.
 */
public class SpecifyScope
{
    public final static String  s_beanKey               = "specifyScopeBean";

    /**
     * Only stores its inputs and derives strings; no database work happens here. The request
     * locale picks the bundle used for every display string, and updatePageInfo does not change
     * it, so labels keep the first request's locale.
     */
    public SpecifyScope(HttpServletRequest request,
                        ServletContext context,
                        String version,
                        String formName,
                        boolean isCreateLike,
                        String guid,
                        String specGuid)
    {
        m_request = request;
        m_context = context;
        m_version = version;
        m_formName = formName;
        m_isCreateLike = isCreateLike;
        m_guid = guid;
        m_specGuid = specGuid;

        m_locale = request.getLocale();
        m_rb = ResourceBundle.getBundle(ChangeMgrCommonMsg.class.getName(), m_locale);

        m_console = EMServletUtil.getConsoleServletPath(context);

        // Built from the context path, so a context path of /em gives
        // /em/images/remove_enabled.gif.
        m_removeIconSource = request.getContextPath() + "/"
                      + "images/remove_enabled.gif";

        // Client script run when the specify-method control changes. With a form named f it reads
        // submitForm('f',true,{event:'changeSpecifyMethod'}).
        m_onChangeDest = "submitForm('" + formName + "',true,{event:'" + "changeSpecifyMethod" + "'})";
        // Deliberately left open after the rowIndex quote; getRemoveRowDest appends the row number
        // and the closing characters.
        m_removeRowDest = "submitForm('" + formName + "',true,{event:'" + "removeSelectedItemRow"
                      + "'," + "rowIndex" + ":'";

        // The condition also trims m_version in place, so a padded version is stored trimmed. A
        // null or blank version leaves non-schema types shown.
        if (m_version != null && !(m_version = m_version.trim()).equals(""))
        {
            // Non-schema object types are only shown for version 9.2 and up.
            m_showNonSchemaOTypes = isVersionNoLowerThan92(m_version);
        }
        else
        {
            // No version known: show them.
            m_showNonSchemaOTypes = true;
        }
    }

    /**
     * Swaps in the current request and context, which the repository calls made from initAll read
     * through the fields. The locale, the bundle and the script strings from the constructor are
     * kept.
     */
    public void updatePageInfo(HttpServletRequest request,
                                      ServletContext context)
    {
       m_request = request;
       m_context = context;
    }

    /**
     * Set this before initAll and initAddItems, since both read m_isComparison, and the tooltips
     * chosen in populateTypeCodes depend on getBaseline.
     */
    public void setComparison(boolean c)
    { m_isComparison = c; }

    public boolean getComparison()
    { return m_isComparison; }
    
    /**
     * The inverse of the comparison flag. It chooses capture or compare tooltips and the advanced
     * form name.
     */
    public boolean getBaseline()
    { return !m_isComparison; }

    /**
     * Order matters here. The type lists must exist before copyScopeSpec checks entries in them,
     * and the headers must exist before setColumnInfo reads them. In comparison mode, the left and
     * right source info must already be set for the second branch to find a baseline id.
     */
    public void initAll()
    {
        initNonSchemaOTypes();
        initSchemaOTypes();           
        initTypeRows();
        initColumnHeaders();
        initColumnFormats();
        
        // Create-like copy: the spec named by m_specGuid is loaded directly. A SQL failure leaves
        // the freshly built, unchecked lists in place.
        if (m_isCreateLike && 
            m_guid != null &&
            m_specGuid != null)
        {
            try
            {
                copyScopeSpec(m_specGuid);
            }
            catch (SQLException e)
            {
                if (s_log.isDebugEnabled())
                    e.printStackTrace();
            }
        }
        else if (!m_isCreateLike &&
                 m_isComparison &&
                 !(m_isLeftSourceDB && m_isRightSourceDB))
        {
            // Prefers the left side when it is a stored baseline, otherwise the right side. This
            // branch is not entered when both sides are databases.
            String idToUse = null;

            if (!m_isLeftSourceDB  &&
                m_leftId != null)
            { idToUse = m_leftId; }
            else if (!m_isRightSourceDB  &&
                     m_rightId != null)
            { idToUse = m_rightId; }
    
            // Converts the baseline id into its scope-spec guid, so idToUse now holds a spec guid
            // rather than a baseline guid. The result is null when no baseline row matches or the
            // lookup fails.
            idToUse = SpecifyScope.baselineExists(
                      m_request,
                      m_context,
                      idToUse);

            // No usable baseline, so the selections stay empty.
            if (idToUse == null)
            {
                if (s_log.isDebugEnabled())
                    s_log.debug(" Invalid baseline to copy spec_guid=" + idToUse);
                return;
            }
            if (s_log.isDebugEnabled())
                s_log.debug(" Copy Scope from source baseline: spec_guid=" + idToUse);
    
            try
            {
                // A failure here is printed and logged but not rethrown, so the page still renders
                // with its default, unchecked state.
                copyScopeSpec(idToUse);
            }
            catch (SQLException e)
            {
                e.printStackTrace();
                if (s_log.isDebugEnabled())
                    s_log.debug(" Failed to copy from source baseline: spec_guid=" + idToUse);
            }
        }
    }
    
    // Static, so it does not depend on any SpecifyScope instance state.
    public static String baselineExists(HttpServletRequest request,
                                        ServletContext context,
                                        String guid)
    {
        // Despite its name, this method returns baseline_ss of the matching mgmt_cm_baselines row,
        // not a boolean; initAll passes that value on to copyScopeSpec. Null means no row matched
        // or a SQL error occurred. The connection, statement and result set are handed to
        // JDBCUtil.close in finally.
        Connection repconn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;

        try
        {
            repconn = CMDBUtils.getRepConnection(request, context);
            stmt = repconn.prepareStatement("select baseline_ss" +
                                            " from mgmt_cm_baselines" +
                                            " where baseline_guid = " +
                                            "hextoraw(?)");

            // The guid is bound as text and converted with hextoraw in SQL, so callers pass the
            // hex form.
            stmt.setString(1, guid);
           
            rs = stmt.executeQuery();
           
            // Only the first row is read; no row means the baseline does not exist.
            if (!rs.next())
            { return null; }

            return rs.getString(1);
        }
        catch (SQLException e)
        {
            e.printStackTrace();

            if (s_log.isDebugEnabled())
                s_log.debug(" Failed to verify baseline exist or not. " + 
                            e.getMessage()); 
            return null;
        }
        finally
        { JDBCUtil.close(repconn, stmt, rs); }
    }
    
    /**
     * When the version hides non-schema types, the list stays null. getNonSchemaOTypes retries
     * this later, so a version change can still bring the list in.
     */
    private void initNonSchemaOTypes()
    {
        if (m_showNonSchemaOTypes)
        {
            // Type labels come from the DBObjectMsg bundle, while synonym and user-defined-type
            // labels come from the change-manager bundle passed second.
            ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);
    
            m_nonSchemaOTypes = new GenDataObjectList(false);
            populateTypeCodes(rb, m_rb, SpecListDescriptors.S_NONSCHEMA_TYPE_IDS, m_nonSchemaOTypes);
        }
    }

    /**
     * Built regardless of version. For targets from 9.0.1 up to before 9.2, populateTypeCodes
     * marks some entries disabled instead of hiding the list.
     */
    private void initSchemaOTypes()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

        m_schemaOTypes = new GenDataObjectList(false);
        populateTypeCodes(rb, m_rb, SpecListDescriptors.S_SCHEMA_TYPE_IDS, m_schemaOTypes);
    }
    
    /**
     * Splits the schema types into grid rows of s_columnNum entries each; every row is a
     * DictionaryData holding a sub-list under s_srowKey. With 12 types and 5 columns, i runs over
     * 0-4, 5-9 and 10-11, giving rows of 5, 5 and 2.
     */
    private void initTypeRows()
    {
        if (m_schemaOTypes != null)
        {
            m_schemaRows = new GenDataObjectList(false);
            DictionaryData row = null;
            GenDataObjectList srow = null;
            int j=0,i=0,n = m_schemaOTypes.getMax();

            while(i<n)
            {
                row = new DictionaryData();
                srow = new GenDataObjectList(false);

                // The inner loop stops at the column count or at the end of the list, whichever
                // comes first; j restarts at 0 for each row while i keeps counting.
                for(j=0;j<s_columnNum & i<n;j++,i++)
                    srow.addItem(m_schemaOTypes.getItem(i));

                row.put(s_srowKey, srow);
                m_schemaRows.addItem(row);
            }
        }
    }

    /**
     * Builds two header lists. Their order must match the format lists and the keys from
     * getColumnDataKey: schema mode has Schema and Remove, while object mode has Schema, Name,
     * Type and Remove. Only the Remove columns are marked not sortable.
     */
    private void initColumnHeaders()
    {
        ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), m_locale);

        String schema = CMUIUtils.getDisplayString(rb, "SCHEMA");
        String remove = CMUIUtils.getDisplayString(m_rb, "REMOVE");

        m_schemaColumnHeader = new GenDataObjectList(false);
        DictionaryData col = new DictionaryData();
        col.put("text", schema);
        col.put("sort", "yes");
        m_schemaColumnHeader.addItem(col);

        col = new DictionaryData();
        col.put("text", remove);
        col.put("sort", "no");
        m_schemaColumnHeader.addItem(col);

        m_objectColumnHeader = new GenDataObjectList(false);
        col = new DictionaryData();
        col.put("text", schema);
        col.put("sort", "yes");
        m_objectColumnHeader.addItem(col);

        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "NAME"));
        col.put("sort", "yes");  
        m_objectColumnHeader.addItem(col);

        col = new DictionaryData();
        col.put("text", CMUIUtils.getDisplayString(rb, "TYPE"));
        col.put("sort", "yes");
        m_objectColumnHeader.addItem(col);

        col = new DictionaryData();
        col.put("text", remove);
        col.put("sort", "no");
        m_objectColumnHeader.addItem(col);
    }

    /**
     * Attaches a ColumnInfo with a comparator to each header column of the current mode's selected
     * list, so that list can be sorted by column. It does nothing when the headers or the selected
     * list are missing, so callers create the list first and call this afterwards.
     */
    private void setColumnInfo()
    {
        ColumnInfo[] columnInfo = null;
        int length = 0;
        DataObjectList out = getSelectedItems();
        DictionaryData oneCol = null;
        String label = null;

        if ((getColumnHeaders() == null) ||
            (out==null) ||
            (length=getColumnHeaders().getLength())<=0)
            return;

        columnInfo=new ColumnInfo[length];

        for (int i=0; i<length; i++)
        {
            // The label is taken from the header's text value. Column i gets the comparator whose
            // item key getColumnDataKey derives from i.
            oneCol=(DictionaryData)getColumnHeaders().getItem(i);

            if (oneCol!=null)
            { label=(String)oneCol.selectValue(null,"text"); }   
            
            columnInfo[i]=new ColumnInfo(label,getNewComparator(i),true);
        }

        ((GenDataObjectList)out).setColumnInfo(columnInfo);
    }

    /**
     * The column index and the exclude flag decide which item key the StringComparator sorts on.
     * For index 3, the Remove column in object mode, the key is null.
     */
    static ColumnComparator getNewComparator(int i, boolean compExclude)
    {
        StringComparator o = new StringComparator(i);
        o.setKey(getColumnDataKey(i, compExclude));
        return o;
    }

    static ColumnComparator getNewComparator(int i)
    {
        return SpecifyScope.getNewComparator(i, false);
    }

    /**
     * Maps header positions to item keys: 0 to sname, 1 to oname (or to rsname when compExclude is
     * true), 2 to otype, and any other index to null. Rows built in copyScopeSpec use the same
     * sname, oname and otype keys.
     */
    private static String getColumnDataKey(int i, boolean compExclude)
    {
        switch (i)
        {
        case 0:
            return "sname";
        case 1:
            return compExclude?"rsname":"oname";
        case 2:
            return "otype";
        default:
            break;
        }
        return null;
    }

    /**
     * Widths add up to 100% in each list: 90 plus 10 for schemas, and 25 plus 40 plus 25 plus 10
     * for objects. The last column, under the Remove header, uses the icon-button format.
     */
    private void initColumnFormats()
    {
        m_schemaColumnFormats = new GenDataObjectList(false);
        DictionaryData column = new DictionaryData();
        column.put("columnDataFormat","textFormat");
        column.put("width","90%");
        m_schemaColumnFormats.addItem(column); 
        column = new DictionaryData();
        column.put("columnDataFormat","iconButtonFormat");
        column.put("width","10%");
        m_schemaColumnFormats.addItem(column);

        m_objectColumnFormats = new GenDataObjectList(false);
        column = new DictionaryData();
        column.put("columnDataFormat","textFormat");
        column.put("width","25%");
        m_objectColumnFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat","textFormat");
        column.put("width","40%");
        m_objectColumnFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat","textFormat");
        column.put("width","25%");
        m_objectColumnFormats.addItem(column);
        column = new DictionaryData();
        column.put("columnDataFormat","iconButtonFormat");
        column.put("width","10%");
        m_objectColumnFormats.addItem(column);
    }

    /**
     * Loads a stored scope spec into this bean. It reads the type code and flags from
     * mgmt_cm_scopespecs, then loads either schema names and name patterns (when any schema type
     * is set) or individual objects (otherwise). Each of these outcomes sets m_specifyMethod. SQL
     * errors are passed to the caller after finally has closed the resources.
     */
    private void copyScopeSpec(String specGuid) 
      throws SQLException
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;
        
        // These -1 defaults remain when no spec row matches, and are then passed unchanged to
        // getTypeIdsFromCode and the flag tests.
        int typecodes = -1;
        int flags = -1;
        String[] strTypeIds = null;
   
        try
        {
            repConn = CMDBUtils.getRepConnection(m_request, m_context);

    
            stmt = repConn.prepareStatement("select " + 
                             "object_types" + ", " +
                             "flags" + 
                             " from " + "mgmt_cm_scopespecs" +
                             " where " +
                             "ss_guid" + " = " +
                             "hextoraw(?) ");

            stmt.setString(1, specGuid);
            result = stmt.executeQuery();

            if (result.next())
            {
                typecodes = result.getInt("object_types");
                flags = result.getInt("flags");
            }
            // Closed here because stmt and result are reassigned for later queries; finally closes
            // only the last pair, together with the connection.
            JDBCUtil.close(stmt, result);

            // Populate Non-schema Object Types!
            strTypeIds = SpecListDescriptors.getTypeIdsFromCode(typecodes);
            
            // The type ids go into a map used as a set, so each descriptor id can be tested with
            // containsKey. The map stays null when the code yields no ids.
            HashMap m = null;

            if (strTypeIds != null &&
                strTypeIds.length > 0)
            {
                // A capacity equal to the id count with load factor 1 lets every id fit without
                // resizing.
                m = new HashMap(strTypeIds.length, 1);
                for (int i=0; i<strTypeIds.length; i++)
                    m.put(strTypeIds[i], "");
            }

            boolean anyNonSchemaTypes = false;
            if (m != null &&
                !m.isEmpty())
            {
                // Non-schema checkboxes are updated only if at least one id belongs to the
                // non-schema list. Flags 0 is passed so the public-synonym rule in
                // updateCheckedBindings is skipped.
                for (int i=0; i<SpecListDescriptors.S_NONSCHEMA_TYPE_IDS.length; i++)
                {
                    if (m.containsKey(SpecListDescriptors.S_NONSCHEMA_TYPE_IDS[i]))
                    {
                        anyNonSchemaTypes = true;
                        break;
                    }
                }

                if (anyNonSchemaTypes)
                { updateCheckedBindings(m_nonSchemaOTypes, m, 0); }
            }

            // Populate Schema Object Types!
            boolean anySchemaTypes = false;
            if (m != null &&
                !m.isEmpty())
            {
                // Scans for any schema type id. If none is found, the public synonym flag alone
                // can still turn on schema mode.
                for (int i=0; i<SpecListDescriptors.S_SCHEMA_TYPE_IDS.length; i++)
                {
                    if (m.containsKey(SpecListDescriptors.S_SCHEMA_TYPE_IDS[i]))
                    {
                        anySchemaTypes = true;
                        break;
                    }
                }

                // PUBLIC_SYNONYM alone is kept in the flags, not in the type codes.
                if (!anySchemaTypes)
                { anySchemaTypes = SpecListDescriptors.getIncludePublicSynonym(flags); }

                // Schema mode: the schema checkboxes are marked, with flags passed so the
                // PUBLIC_SYNONYM entry can be checked. Include or exclude is chosen from the 2 bit
                // of flags; for example, flags 3 has that bit and selects EXCLUDE_SCHEMAS, while
                // flags 1 does not.
                if (anySchemaTypes)
                {
                    updateCheckedBindings(m_schemaOTypes, m, flags);
            
                    if ((flags & 2) == 2)
                    { m_specifyMethod = "EXCLUDE_SCHEMAS"; }
                    else
                    { m_specifyMethod = "INCLUDE_SCHEMAS"; }

                    // Populate Schemas!
                    
                    stmt = repConn.prepareStatement("select " +
                                     "name" + " from " + "mgmt_cm_scopespec_names" +
                                     " where " + "ss_guid" + " = hextoraw(?)" +
                                     " and " + "match_types" + " = " + 
                                     "-2 ");

                    // Rows whose match_types is -2 hold the schema names and are loaded as sname
                    // entries. Object rows use codes 0 and up and are read in the object branch.
                    stmt.setString(1, specGuid);
                    result = stmt.executeQuery();
                   
                    // A new list replaces any earlier schema selection. setColumnInfo follows the
                    // creation, and m_specifyMethod is already set, so it attaches comparators to
                    // this list.
                    m_selectedSchemaItems = new RenderingItemList(true,10);
                    setColumnInfo();

                    DictionaryData o = null;
                    while (result.next()) 
                    {
                        o = new DictionaryData();
                        String name = result.getString("name");
                        o.put("sname", name);
                        m_selectedSchemaItems.addItem(o);
                    }

                    JDBCUtil.close(stmt, result);
                    // Name patterns come from a helper that opens its own statement. When any
                    // exist, they are joined into the delimited prefix string, and the advanced
                    // options are disclosed so the patterns are visible.
                    result = CMCommandHandler.getScopeNamePatterns(repConn, specGuid);
                    if (result != null)
                    {
                        Vector vect = new Vector();
                        while (result.next())
                        { vect.addElement(result.getString(1)); }
                        
                        if (vect.size() > 0)
                        {
                            String[] prefixes = new String[vect.size()];
                            vect.copyInto(prefixes);
                            m_prefixInput = CMUIUtils.getDelimitedPrefixes(prefixes);

                            // populate the name patterns and Show the Advanced Options
                            m_advancedOptionsDisclosed = true;
                        }
                    }
                    // The statement behind the pattern result set is closed here, since this
                    // method did not open it.
                    if (result != null) JDBCUtil.close(result.getStatement(), result);
                }
            }

            // Reached when no schema type is set, including when the spec row was missing or
            // yielded no ids; individual objects are loaded instead.
            if (!anySchemaTypes)
            {
                // The decode turns each numeric match_types code into a type name for display,
                // with UNKNOWN for codes not listed. The condition match_types >= 0 skips the -2
                // schema-name rows. The raw code is kept as typecode so getObjects can rebuild
                // SpecObject entries.
                stmt = repConn.prepareStatement("select " + 
                                 "match_types, schema, name, " +
                                 "decode (match_types , " +
                                 "0, 'TABLE' , " +
                                 "1, 'INDEX' , " +
                                 "2, 'VIEW' , " +
                                 "3, 'TRIGGER' , " +
                                 "4, 'SYNONYM' , " +
                                 "5, 'PACKAGE' , " + 
                                 "6, 'PACKAGE_BODY' , " +
                                 "7, 'PROCEDURE' , " +
                                 "8, 'FUNCTION' , " +
                                 "9, 'SEQUENCE' , " +
                                 "10, 'DATABASE_LINK' , " + 
                                 "11, 'MATERIALIZED_VIEW' , " +
                                 "12, 'MATERIALIZED_VIEW_LOG' , " +
                                 "13, 'CLUSTER' , " +
                                 "19, 'TYPE' , " +
                                 "'UNKNOWN') as object_type" + 
                                 " from mgmt_cm_scopespec_names" + 
                                 " where ss_guid = " + 
                                 "hextoraw(?) and match_types >=" + 
                                 "0");

                stmt.setString(1, specGuid);
                result = stmt.executeQuery();

                // Each row stores sname, oname, otype and typecode, which are the keys used by the
                // comparators, getTripletKey and getObjects.
                m_selectedObjectItems = new RenderingItemList(true,10);

                DictionaryData o = null;
                while (result.next()) 
                {
                    o = new DictionaryData();
                    String name = result.getString("name");
                    String schema = result.getString("schema");
                    String otype = result.getString("object_type");
                    String typecode = result.getString("match_types");

                    o.put("sname", schema);
                    o.put("oname", name);
                    o.put("otype", otype);
                    o.put("typecode", typecode);
                    m_selectedObjectItems.addItem(o); 
                }

                JDBCUtil.close(stmt, result);

                // An empty object list falls back to schema mode; otherwise object mode is
                // selected.
                if (m_selectedObjectItems.getMax() == 0)
                { m_specifyMethod = "INCLUDE_SCHEMAS"; }
                else
                { m_specifyMethod = "INCLUDE_OBJECTS"; }

                // Runs after m_specifyMethod is set, so it works on the headers and the selected
                // list of the mode just chosen.
                setColumnInfo();
            }
        }
        catch (SQLException e)
        { throw e; }
        finally 
        { JDBCUtil.close(repConn, stmt, result); }
    }

    /**
     * Updates the target version and refreshes the disabled state
     * of the schema object types.
     */
    public void updateVersion(String version)
    {
        // Null or unchanged versions are ignored. Only the disabled flags of the existing schema
        // list are refreshed; the lists are not rebuilt.
        if (version != null &&
            !version.equals(m_version))
        {
            m_version = version;
            m_showNonSchemaOTypes = isVersionNoLowerThan92(m_version);
            updateDisabledBindings(m_schemaOTypes); 
        }
    }

    /**
     * Records the left comparison side. The connection is kept only for a database source, where
     * its version decides option visibility. For a stored source with no positive version, conn is
     * used to resolve the dynamic version into m_leftResolvedVersion. Call this before initAll so
     * it can copy the spec of a stored side.
     */
    public void setComparisonLeftSourceInfo(String leftId, 
                                            int leftVersion, 
                                            boolean isLeftDB,
                                            Connection conn)
    {
        m_leftId = leftId;
        m_leftVersion = leftVersion;
        m_isLeftSourceDB = isLeftDB;
        if (m_isLeftSourceDB)
        { m_leftTgtConn = conn; }
        else
        { m_leftTgtConn = null; }
       
        if (!m_isLeftSourceDB &&
            m_leftVersion <= 0)
        {
            // on No-DB selection, if no versionXX parameter
            // it is currently dynamic version. However we still
            // need a absolute Version number.
            m_leftResolvedVersion = 
             CMCommandHandler.resolveDynVersion(
                                 conn,
                                 m_leftId,
                                 0);
        }
    }

    /**
     * Mirror of the left setter. The right-side values are also forwarded to AddScopeItems by
     * initAddItems.
     */
    public void setComparisonRightSourceInfo(String rightId, 
                                             int rightVersion, 
                                             boolean isRightDB,
                                             Connection conn)
    {
        m_rightId = rightId;
        m_rightVersion = rightVersion;
        m_isRightSourceDB = isRightDB;
        if (m_isRightSourceDB)
        { m_rightTgtConn = conn; }
        else
        { m_rightTgtConn = null; }

        if (!m_isRightSourceDB &&
            m_rightVersion <= 0)
        {
            // on No-DB selection, if no versionXX parameter
            // it is currently dynamic version. However we still
            // need a absolute Version number.
            m_rightResolvedVersion =
             CMCommandHandler.resolveDynVersion(
                                 conn,
                                 m_rightId,
                                 0);
        }
    }

    /**
     * Creates the AddScopeItems helper once, then refreshes every setting on each call, because
     * the mode, the exclude state and the request can change between requests.
     */
    public void initAddItems(HttpServletRequest request,
                             ServletContext context,
                             Connection conn,
                             String guid,
                             int version)
      throws IllegalArgumentException, SQLException
    {
        if (m_addScopeItems == null) 
        { 
            m_addScopeItems = new AddScopeItems(
                                  request, 
                                  context, 
                                  getObjectMode(),
                                  m_isComparison,
                                  isIncludeAllSchemasBut(),
                                  null);
        }

        m_addScopeItems.setObjectMode(getObjectMode());
        m_addScopeItems.setComparison(m_isComparison);
        m_addScopeItems.setExclude(isIncludeAllSchemasBut());
        m_addScopeItems.setupSearchTypes(conn);
        m_addScopeItems.updateRequest(request);
        m_addScopeItems.updateContext(context);
        m_addScopeItems.setGuidVersion(guid, version);
        m_addScopeItems.setupColumnHeaders();
        // resetItems runs after the search types and headers are set up, and the right-side source
        // info is passed last.
        m_addScopeItems.resetItems();
        m_addScopeItems.setComparisonRightSourceInfo(
                            m_rightId, 
                            m_rightVersion,
                            m_rightResolvedVersion,
                            m_isRightSourceDB,
                            m_rightTgtConn);
    }

    /**
     * initAddItems must have run first, as m_addScopeItems is used here without a null check. With
     * a connection, items are populated from it; without one, the helper first gets the page's
     * request and context. When the helper reports comparison-exclude, it also fills from the
     * right source.
     */
    public void populateItems(Connection conn, PageInfo pageInfo)
      throws IllegalArgumentException, SQLException
    {
        if (conn != null)
        { m_addScopeItems.populate(conn); }
        else
        { 
            m_addScopeItems.updateRequest(pageInfo.getServletRequest());
            m_addScopeItems.updateContext(pageInfo.getServletContext());
            m_addScopeItems.populate(); 
        }

        if (m_addScopeItems.getComparisonExclude())
        {
           m_addScopeItems.updateRequest(pageInfo.getServletRequest());
           m_addScopeItems.updateContext(pageInfo.getServletContext());
           m_addScopeItems.populateFromRight();
        }
    }

    public AddScopeItems getAddScopeItems()
    { return m_addScopeItems; }

    /**
     * Copies the rows picked in the add dialog into the object or schema list for the current
     * mode, creating that list and its column info on first use. Nothing happens when the helper
     * is missing or nothing was picked.
     */
    public void populateSelectedItems(HttpServletRequest request)
    {
        if (m_addScopeItems == null) return;

        GenDataObjectList selectedItems = 
                m_addScopeItems.getSelectedItems(request);
        
        if (selectedItems == null || selectedItems.getMax() == 0)
        { return; }

        if (getObjectMode())
        {
            if (m_selectedObjectItems == null)
            {
               m_selectedObjectItems = new RenderingItemList(
                                           true,
                                           10);
                setColumnInfo();
            }
            populateSelectedItems(m_selectedObjectItems, selectedItems);
        }
        else
        {
            if (m_selectedSchemaItems == null)
            {
                m_selectedSchemaItems = new RenderingItemList(
                                            true, 
                                            10);
                setColumnInfo();
            }
            populateSelectedItems(m_selectedSchemaItems, selectedItems);
        }
    }

    /**
     * navigate returns a new pager position, or a negative value when nothing changes; the
     * position is stored in the current mode's counter.
     */
    public void handleSelectedItemsTableNavigation(PageInfo pageInfo)
    {
        int ret = CMUIUtils.navigate((GenDataObjectList)getSelectedItems(), pageInfo.getServletRequest());
        if (ret >= 0)
        { setValue(ret); }
    }

    /**
     * Dropping the list makes the next populateSelectedItems create a new one; the getters treat a
     * null list as empty.
     */
    public void resetSelectedSchemas()
    {
        m_selectedSchemaItems = null;
    }

    public void resetSelectedObjects()
    {
        m_selectedObjectItems = null;
    }

    /**
     * Merges in into out without duplicates. Existing rows are keyed by objid in object mode (or
     * by the sname+otype+oname triplet when objid is missing) and by sname in schema mode. Each
     * incoming row is skipped if either its primary key or its triplet key is already present. A
     * sorted list is then re-sorted on column 0 and paged back to the start.
     */
    private void populateSelectedItems(RenderingItemList out,
                                       GenDataObjectList in)
    {
        if (out == null) return; 

        HashMap itemMap = null;

        int cnt = out.getMax();
        int i=0,n=0;
        DictionaryData oneItem = null;
        String key = "";

        if (cnt > 0) 
        {
            // The map is built only when out already has rows; with an empty out, every incoming
            // non-null row is added.
            itemMap = new HashMap(cnt, 1);
            for (i=0;i<cnt; i++) 
            {
                // getActualItem() returns the whole table row as a DictionaryData.
                if ((oneItem = (DictionaryData) out.getActualItem(i)) != null)
                {
                    key = null;
                    if (getObjectMode())
                    { 
                        key = (String)oneItem.selectValue(null, "objid");
                        if (key == null)
                        { key = getTripletKey(oneItem); }
                    }
                    else
                    { key = (String) oneItem.selectValue(null, "sname"); }
                    if (key != null)
                    { itemMap.put(key, key); }
                }
            }
        }

        // Re-initialize reusable vars.
        i=0; cnt=0; n=0; oneItem = null; key = null;
        String key2 = null;
        n=in.getMax();

        for (i=0;i<n;i++)
        {    
            if ((oneItem = (DictionaryData) in.getActualItem(i)) != null)
            {
                if(itemMap != null)
                { 
                    if (getObjectMode())
                    { key = (String)oneItem.selectValue(null, "objid"); }
                    else
                    { key = (String) oneItem.selectValue(null, "sname"); }

                    // Both keys are tried because existing rows may be keyed either way. For
                    // example, an existing SCOTT/TABLE/EMP row without objid is stored as
                    // SCOTTTABLEEMP and matches an incoming row with the same three values.
                    if(itemMap.containsKey(key)) { continue; }

                    key2 = getTripletKey(oneItem);
                    if(itemMap.containsKey(key2)) { continue; }
                }
                out.addItem(in.getActualItem(i));
            }
        }

        if (out != null &&
            out.isSorted())
        {
            // Clears the sort state and sorts on column 0 so that added rows take their place; the
            // start position and the pager value then return to the first row.
            out.setSortState(-1, true);
            out.sort(0, true);
            out.setStart(0);
            setValue(1);

            // make sure force the re-rendering of the column header
            // to show the correct sort icon.
            CMUIUtils.updateHeaderSortable(out, (GenDataObjectList)getColumnHeaders());
        }
    }

    /**
     * Concatenates sname, otype and oname without separators, so SCOTT, TABLE and EMP give
     * SCOTTTABLEEMP. A missing value is appended as the text null.
     */
    private static String getTripletKey(DictionaryData oneItem)
    {
        if (oneItem == null) return null;

        StringBuffer sb = new StringBuffer();

        if (oneItem != null)
        {
            sb.append((String)oneItem.selectValue(null, "sname"))
              .append((String)oneItem.selectValue(null, "otype"))
              .append((String)oneItem.selectValue(null, "oname"));
        }

        return sb.toString();
    }

    /**
     * True for versions at or above MDAPI_MIN_VERSION and below MDAPI_92_VERSION, as ordered by
     * VersionUtil.compareVersion; a null version gives false.
     */
    static boolean isVersionBetween9iAnd92(String version)
    {
        return (version != null && 
                VersionUtil.compareVersion(version, MDAPI_MIN_VERSION) >=0  &&
                VersionUtil.compareVersion(version, MDAPI_92_VERSION) < 0);
    }

    /**
     * Null gives false, so a caller that wants a default for unknown versions must test for null
     * first, as the constructor does.
     */
    static boolean isVersionNoLowerThan92(String version)
    {
        return (version != null && VersionUtil.compareVersion(version, MDAPI_92_VERSION) >=0);
    }

    /**
     * Appends one checkbox entry per type id, holding its name, label, bit value from
     * getTypeBitCode, checked FALSE and a disabled flag. The 9i disabling and the extra public
     * synonym entry apply only when typeids is the very array S_SCHEMA_TYPE_IDS, because the test
     * compares references.
     */
    private void populateTypeCodes(ResourceBundle rb,
                                   ResourceBundle cmrb,
                                   String[] typeids,
                                   GenDataObjectList list)
    {
        if (rb == null || 
            list == null ||
            typeids == null ||
            typeids.length == 0)
        { return; }

        DictionaryData o = null;
        boolean syn = false;
        // Disabled flags come from s_disabledSType9i only for versions from 9.0.1 up to before
        // 9.2; types missing from that map stay enabled.
        boolean disableForTgt9i = (typeids == SpecListDescriptors.S_SCHEMA_TYPE_IDS &&
                                   isVersionBetween9iAnd92(m_version));

        for(int i=0;i<typeids.length;i++)
        {
            syn = false;
            o = new DictionaryData();
            o.put(s_nameKey, typeids[i]);
            // SYNONYM is labeled as a private synonym, with a capture or compare tooltip chosen by
            // getBaseline.
            if ("SYNONYM".equals(typeids[i]))
            {
                o.put("text", CMUIUtils.getDisplayString(cmrb, "PRIVATE_SYNONYM"));
                o.put(s_alterKey, 
                      CMUIUtils.getDisplayString(
                                cmrb, 
                                getBaseline()?"CAPTURE_PRIVATE_SYNONYM_TIP":
                                              "COMPARE_PRIVATE_SYNONYM_TIP"));
                syn = true;
            }
            else if ("USER_DEFINED_TYPE".equals(typeids[i]))
            {
                o.put("text", CMUIUtils.getDisplayString(cmrb, typeids[i]));
            }
            else
            { o.put("text", CMUIUtils.getDisplayString(rb, typeids[i])); }
            o.put("value", SpecListDescriptors.getTypeBitCode(typeids[i]));
            o.put(s_checkedKey, Boolean.FALSE);
            
            Boolean B = Boolean.FALSE;

            if (disableForTgt9i)
            {
                B = (Boolean)SpecListDescriptors.s_disabledSType9i.get(typeids[i]);
                o.put(s_disabledKey, B==null?Boolean.FALSE:B);
            }
            else
            {
                o.put(s_disabledKey, B);
            }

            list.addItem(o);

            // In the schema list, a PUBLIC_SYNONYM entry follows SYNONYM directly. Its value is
            // 8192, which getCheckedStrings skips when adding bits, and its checked state is later
            // set from the spec flags by updateCheckedBindings.
            if (typeids == SpecListDescriptors.S_SCHEMA_TYPE_IDS &&
                syn)
            {
                o = new DictionaryData();
                o.put(s_nameKey, "PUBLIC_SYNONYM");
                o.put("text", CMUIUtils.getDisplayString(cmrb, "PUBLIC_SYNONYM"));
                o.put(s_alterKey, 
                      CMUIUtils.getDisplayString(
                                cmrb, 
                                getBaseline()?"CAPTURE_PUBLIC_SYNONYM_TIP":
                                              "COMPARE_PUBLIC_SYNONYM_TIP"));
                o.put("value", new Integer(8192));
                o.put(s_checkedKey, Boolean.FALSE);
                o.put(s_disabledKey, Boolean.FALSE);
                list.addItem(o);
            }
        }
    }

    /**
     * Returns the comma-joined labels of the checked entries, or null when none is checked. As a
     * side effect, it adds 1 << value to m_typeCode for each checked entry other than the public
     * synonym; for example, values 0 and 2 add 1 and 4, giving 5 from a zero start.
     * updateSelectedTypeString zeroes m_typeCode before calling this.
     */
    private String getCheckedStrings(GenDataObjectList l)
    {
        if (l == null || l.getMax() == 0) return null;

        DictionaryData o = null;
        StringBuffer s = null;
        Integer bitpos = null;
        int n = l.getMax();

        for(int i=0;i<n;i++)
        {
            o = (DictionaryData) l.getItem(i);
            // Each entry must carry a Boolean under the checked key; populateTypeCodes sets FALSE
            // for every entry it adds.
            if (((Boolean)o.selectValue(null, s_checkedKey)).booleanValue())
            {
                if (s == null)
                { s = new StringBuffer(); }
                else
                { s.append(", "); }
               
                bitpos = (Integer)o.selectValue(null, "value");
                // The public synonym entry has no bit in the type code.
                if (bitpos != null &&
                    bitpos.intValue() != 8192)
                { 
                    m_typeCode = m_typeCode + (1 << bitpos.intValue()); 
                }

                s.append((String) o.selectValue(null, "text"));
            }
        }
        return s ==null?null:s.toString();
    }
    
    /**
     * Outside comparison this is the version-based flag; in comparison, both sources decide.
     */
    public boolean getShowNonSchemaOTypes()
    {
        if (!m_isComparison)
        { return m_showNonSchemaOTypes; }
        else
        { return getShowNonSchemaOTypesForComparison(); }
    }

    /**
     * Shows non-schema types only when both sides can have them. Two database sides each need
     * version 9.2 or later, two stored sides each need non-schema bits in their specs, and a mixed
     * pair needs one test of each kind. A database side without its stored connection gives false.
     */
    public boolean getShowNonSchemaOTypesForComparison()
    {
        if (m_isLeftSourceDB &&
            m_isRightSourceDB &&
            m_leftTgtConn != null &&
            m_rightTgtConn != null)
        {
            // The stored connections are cast to EMConnection to read each database version.
            return  (isVersionNoLowerThan92(((EMConnection)m_leftTgtConn).getDBVersion()) &&
                     isVersionNoLowerThan92(((EMConnection)m_rightTgtConn).getDBVersion()));
        }
        else if (!m_isLeftSourceDB &&
                 !m_isRightSourceDB)
        { return hasNonSchmTypes(m_leftId) && hasNonSchmTypes(m_rightId); }
        else if (m_isLeftSourceDB)
        {
            if (m_leftTgtConn != null)
            {
                return (isVersionNoLowerThan92(((EMConnection)m_leftTgtConn).getDBVersion()) &&
                        hasNonSchmTypes(m_rightId));
            }
        }
        else 
        {
            if (m_rightTgtConn != null)
            {
                return (isVersionNoLowerThan92(((EMConnection)m_rightTgtConn).getDBVersion()) &&
                        hasNonSchmTypes(m_leftId));
            }
        }
        return false;
    }

    /**
     * Reads the object_types code of the baseline's scope spec through a private repository
     * connection; no row or any exception gives false.
     */
    private boolean hasNonSchmTypes(String guid)
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            repConn = CMDBUtils.getPrivateRepConnection(m_context);

            stmt = repConn.prepareStatement("select ss.object_types" +
                                            " from mgmt_cm_baselines b, mgmt_cm_scopespecs ss" +
                                            " where b.baseline_guid = hextoraw(?)" +
                                            " and b.baseline_ss = ss.ss_guid");
            stmt.setString(1, guid);
            result = stmt.executeQuery();

            if (!result.next())
            { return false; }

            // For example, 8192 shifted right by 13 is 1, giving true, while 4095 shifted gives 0,
            // giving false.
            int otypes = result.getInt(1);

            // Non-schema types use the bits from position 13 up.
            return (otypes>>13) > 0;
        }
        catch (Exception e)
        {
            if (s_log.isDebugEnabled())
                e.printStackTrace();
            return false;
        }
        finally  
        { JDBCUtil.close(repConn, stmt, result); }
    }

    /**
     * Always shown outside comparison. In comparison, database sides count as having the option,
     * and every stored side must have the 1024 flag bit.
     */
    public boolean getShowInitOraOption()
    {
        return !m_isComparison||getShowInitOraOptionForComparison();
    }

    private boolean getShowInitOraOptionForComparison()
    {
        if (m_isLeftSourceDB && m_isRightSourceDB)
        { return true; }
        
        if (m_isLeftSourceDB)
        { 
            // need to find if right def contains INIT.ORA
            return isInitOraOn(m_rightId);
        }

        if (m_isRightSourceDB)
        { return isInitOraOn(m_leftId); }

        return isInitOraOn(m_leftId) && isInitOraOn(m_rightId);
    }

    /**
     * Outside comparison this follows non-schema type visibility. In comparison it uses the same
     * case split as getShowNonSchemaOTypesForComparison, but tests the 1 flag bit of stored specs
     * instead of non-schema type bits.
     */
    public boolean getShowGrantsOption()
    {
        if (!m_isComparison)
        { return getShowNonSchemaOTypes(); }
        else
        { return getShowGrantsOptionForComparison(); }
    }

    private boolean getShowGrantsOptionForComparison()
    {
        if (m_isLeftSourceDB &&
            m_isRightSourceDB &&
            m_leftTgtConn != null &&
            m_rightTgtConn != null)
        {
            return  (isVersionNoLowerThan92(((EMConnection)m_leftTgtConn).getDBVersion()) &&
                     isVersionNoLowerThan92(((EMConnection)m_rightTgtConn).getDBVersion()));
        }
        else if (!m_isLeftSourceDB &&
                 !m_isRightSourceDB)
        { return isGrantsOn(m_leftId) && isGrantsOn(m_rightId); }
        else if (m_isLeftSourceDB)
        {
            if (m_leftTgtConn != null)
            {
                return (isVersionNoLowerThan92(((EMConnection)m_leftTgtConn).getDBVersion()) &&
                        isGrantsOn(m_rightId));
            }
        }
        else 
        {
            if (m_rightTgtConn != null)
            {
                return (isVersionNoLowerThan92(((EMConnection)m_rightTgtConn).getDBVersion()) &&
                        isGrantsOn(m_leftId));
            }
        }
        return false;
    }

    /**
     * bitand isolates the 1024 bit of the spec flags in SQL: flags 1025 gives 1024 and so true,
     * while flags 1 gives 0 and so false. No row or any exception gives false.
     */
    private boolean isInitOraOn(String guid)
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            repConn = CMDBUtils.getPrivateRepConnection(m_context);

            stmt = repConn.prepareStatement("select bitand(flags,?)" +
                                            " from mgmt_cm_baselines b, mgmt_cm_scopespecs ss" + 
                                            " where b.baseline_guid = hextoraw(?)" +
                                            " and b.baseline_ss = ss.ss_guid");
            stmt.setInt(1, 1024);
            stmt.setString(2, guid);
            result = stmt.executeQuery();

            if (!result.next()) 
            { return false; }

            return result.getInt(1) == 1024;
        }
        catch (Exception e) 
        { 
            if (s_log.isDebugEnabled())
                e.printStackTrace();
            return false;
        }
        finally  
        { JDBCUtil.close(repConn, stmt, result); }
    }

    /**
     * Same query with mask 1: flags 1025 gives 1 and so true, while flags 1024 gives 0.
     */
    private boolean isGrantsOn(String guid)
    {
        Connection repConn = null;
        PreparedStatement stmt = null;
        ResultSet result = null;

        try
        {
            repConn = CMDBUtils.getPrivateRepConnection(m_context);
  
            stmt = repConn.prepareStatement("select bitand(flags,?)" +
                                            " from mgmt_cm_baselines b, mgmt_cm_scopespecs ss" +
                                            " where b.baseline_guid = hextoraw(?)" +
                                            " and b.baseline_ss = ss.ss_guid");

            stmt.setInt(1, 1);
            stmt.setString(2, guid);
            result = stmt.executeQuery();

            if (!result.next())
            { return false; }

            return result.getInt(1) == 1;
        }
        catch (Exception e)
        { 
            if (s_log.isDebugEnabled())
                e.printStackTrace();
            return false; 
        }
        finally  
        { JDBCUtil.close(repConn, stmt, result); }
    }

    /**
     * Lazily retries the build, so the list can appear once the version allows it; it still
     * returns null while the version hides non-schema types.
     */
    public DataObjectList getNonSchemaOTypes()
    {
        if (m_nonSchemaOTypes == null)
        { initNonSchemaOTypes(); }
        return m_nonSchemaOTypes;
    }

    public DataObjectList getSchemaRows()
    { return m_schemaRows; }

    public boolean getShowSchemaOTypes()
    { return !getObjectMode(); }

    public DataObjectList getSchemaOTypes()
    { return m_schemaOTypes; }

    /**
     * Patterns are shown only when schemas are being reviewed and the stored input is not blank.
     */
    public boolean getShowPrefixPattern()
    {
        if (!getShowReviewSchemas())
        { return false; }

        String s = getPrefixInputString();
        return (s != null && !s.equals("")); 
    }

    /**
     * Blank input gives null. Otherwise the input is split with getPrefixArray and rebuilt with
     * getDelimitedPrefixes before display.
     */
    public String getPrefixInputString()
    {
        if (m_prefixInput == null ||
            m_prefixInput.trim().equals(""))
        { return null; }

        return CMUIUtils.getDelimitedPrefixes(CMUIUtils.getPrefixArray(m_prefixInput));
    }

    /**
     * Non-schema types count in either mode, while schema types count only outside object mode.
     */
    public boolean getShowReviewTypes()
    {
        boolean any = false;

        if (m_nonSchemaOTypes != null)
        { any = anyChecked(m_nonSchemaOTypes); }

        if (!any &&
            !getObjectMode())
        { any = anyChecked(m_schemaOTypes); }

        return any;
    }

    /**
     * Each entry must be a DictionaryData with a Boolean checked value; a null list gives false.
     */
    static boolean anyChecked(GenDataObjectList list)
    {
        boolean any = false;
        DictionaryData o = null;

        if (list != null)
        {
            int n = list.getMax();
            for (int i=0; i<n; i++) 
            {
                o = (DictionaryData) list.getItem(i);
                if (((Boolean)o.selectValue(null, s_checkedKey)).booleanValue())
                {
                    any = true;
                    break;
                }
            }
        }

        return any;
    }

    /**
     * Only entries named USER or ROLE count, and null entries are skipped.
     */
    static boolean anyUserOrRoleChecked(GenDataObjectList list)
    {
        boolean any = false;
        DictionaryData o = null;

        if (list != null)
        {
            int n = list.getMax();
            for (int i=0; i<n; i++) 
            {
                o = (DictionaryData) list.getItem(i);
                if (o != null)
                {
                    String name = (String)o.selectValue(null, s_nameKey);
                    if (("USER".equals(name) ||
                         "ROLE".equals(name)) &&
                         ((Boolean)o.selectValue(null, s_checkedKey)).booleanValue())
                    {
                        any = true;
                        break;
                    }
                }
            }
        }

        return any;
    }

    /**
     * Uses the include prompt unless exclude mode has specific schemas listed. Exclude mode with
     * no schemas shows the ALL text and so also reads as include.
     */
    public String getSchemaPrompt()
    {
        return CMUIUtils.getDisplayString(m_rb, 
               ((!isIncludeAllSchemasBut() || CMUIUtils.getDisplayString(m_rb, 
                 "ALL").equals(getSelectedSchemaString()))?
                 "SCHEMAS_TO_INCLUDE":"SCHEMAS_TO_EXCLUDE"));
    }

    public boolean getShowReviewSchemas()
    { return (!getObjectMode() && anyChecked(m_schemaOTypes)); }

    public boolean getShowReviewObjects()
    { return getObjectMode(); }

    public String getSelectedTypeString()
    { 
        return (m_selectedTypeString);
    }

    /**
     * Recomputed into m_selectedSchemaString on each call. It is the CSV of sname values, or the
     * localized ALL text in exclude mode when no names are listed; in include mode with no names
     * it is null.
     */
    public String getSelectedSchemaString()
    {
        m_selectedSchemaString = null;
        if (m_selectedSchemaItems != null &&
            m_selectedSchemaItems.getMax()>0)
        { 
            m_selectedSchemaString = CMUIUtils.getCSVString(m_selectedSchemaItems, "sname");
        }
        if (isIncludeAllSchemasBut() &&
            (m_selectedSchemaString == null || 
             (m_selectedSchemaString = m_selectedSchemaString.trim()).equals("")))
        { m_selectedSchemaString = CMUIUtils.getDisplayString(m_rb, "ALL"); } 

        return m_selectedSchemaString;
    }

    /**
     * Turns object rows into SpecObject entries from their typecode, schema and name. The typecode
     * must be a numeric string, such as the match_types value copyScopeSpec stores, or parseInt
     * throws. Returns null for a missing or empty list.
     */
    public SpecObject[] getObjects()
    {
        if (m_selectedObjectItems == null ||
            m_selectedObjectItems.getMax() == 0) 
        { return null; }

        Vector vect = new Vector();
        DictionaryData item = null;
        SpecObject so = null;
        int n = m_selectedObjectItems.getMax();

        for (int i=0; i<n; i++) 
        {
                item = (DictionaryData) 
                       m_selectedObjectItems.getActualItem(i);

                if (item != null)
                {
                    so = new SpecObject(Integer.parseInt((String)item.selectValue(null, "typecode")),
                                        (String)item.selectValue(null, "sname"),
                                        (String)item.selectValue(null, "oname"));
                    vect.add(so);
                }
        }
        SpecObject[] sos = new SpecObject[vect.size()];
        vect.copyInto(sos);

        return sos;
    }

    public boolean isIncludeAllSchemasBut()
    { return "EXCLUDE_SCHEMAS".equals(m_specifyMethod); }

    /**
     * True only in exclude mode with at least one schema type checked.
     */
    public boolean getIncludeAllFlag()
    { return (isIncludeAllSchemasBut() && anyChecked(m_schemaOTypes)); }

    /**
     * Null when no schemas are listed; otherwise the sname of each non-null row, in list order.
     */
    public String[] getSchemaNames()
    {
        if (m_selectedSchemaItems == null ||
            m_selectedSchemaItems.getMax() == 0) 
        { return null; }

        Vector vect = new Vector();
        DictionaryData item = null;
        int n = m_selectedSchemaItems.getMax();

        for (int i=0; i<n; i++) 
        {
                item = (DictionaryData) 
                       m_selectedSchemaItems.getActualItem(i);

                if (item != null)
                { vect.add((String)item.selectValue(null, "sname")); }
        }
        String[] schemas = new String[vect.size()];
        vect.copyInto(schemas);

        return schemas;
    }

    /**
     * Updates both type lists.
     */
    public void updateCkBoxes(HttpServletRequest request)
    { updateCkBoxes(request, true, true); }

    /**
     * Copies every request parameter into a map, then checks each type entry whose id appears as a
     * parameter name and unchecks the rest; flags 0 ties the public synonym to its own parameter.
     * With no parameters the map is empty and the checkboxes keep their state. The type string and
     * type code are rebuilt afterwards.
     */
    public void updateCkBoxes(HttpServletRequest request,
                              boolean updateNonSchm,
                              boolean updateSchm)
    {
        if (request == null) return;

        Enumeration pnames = request.getParameterNames();
        if (pnames == null) return;
        
        HashMap m = new HashMap();
        String n = null;
        while (pnames.hasMoreElements()) 
        {
            n = (String)pnames.nextElement();
            m.put(n, request.getParameter(n));
        }

        if (updateNonSchm)
        { updateCheckedBindings(m_nonSchemaOTypes, m, 0); }
        if (updateSchm)
        { updateCheckedBindings(m_schemaOTypes, m, 0); }

        updateSelectedTypeString();
    }

    /**
     * Reads the PUBLIC_SYNONYM entry's checked value; object mode or a missing list gives false.
     */
    public boolean getIncludePublicSynonym()
    {
        if (getObjectMode() ||
            m_schemaOTypes == null) 
        { return false; }

        DictionaryData oneType = null;
        int n = m_schemaOTypes.getMax();

        for (int i=0; i<n; i++) 
        {
            oneType = (DictionaryData) m_schemaOTypes.getItem(i);
            if (oneType != null &&
                "PUBLIC_SYNONYM".equals((String)oneType.selectValue(null, s_nameKey)))
            {
                return ((Boolean)oneType.selectValue(null, s_checkedKey)).booleanValue();
            }
        }
        
        return false;
    }

    /**
     * Valid after updateCkBoxes, which zeroes the code and rebuilds it from the checked entries.
     */
    public int getTypeCode()
    { return m_typeCode; }
    
    public String getSpecifyMethod()
    { return m_specifyMethod; }

    public void setSpecifyMethod(String method)
    { m_specifyMethod = method; }
                                                                                                                                                               
    public String getAlternateText()
    {
        return (getObjectMode()?CMUIUtils.getDisplayString(m_rb, 
                                 "NO_OBJECTS_SELECTED"):
                                 CMUIUtils.getDisplayString(m_rb, 
                                 "NO_SCHEMAS_SELECTED"));
    }

    /**
     * Each mode keeps its own pager position, and both start at 1.
     */
    public int getValue()
    { return getObjectMode()?m_objValue:m_schmValue; }

    public void setValue(int value)
    { if (getObjectMode()) 
            m_objValue = value;
      else
             m_schmValue = value;
    }

    /**
     * The row count of the current mode's list, or 0 when that list does not exist.
     */
    public int getMaxValue()
    { return getObjectMode()?
             (m_selectedObjectItems==null?0:m_selectedObjectItems.getMax()):
             (m_selectedSchemaItems==null?0:m_selectedSchemaItems.getMax()); }


    public DataObjectList getSelectedItems()
    { return getObjectMode()?(DataObjectList)m_selectedObjectItems:
                             (DataObjectList)m_selectedSchemaItems; }

    public DataObjectList getColumnHeaders()
    { return !getObjectMode()?m_schemaColumnHeader:m_objectColumnHeader; }
                                                                                                                                                               
    public DataObjectList getColumnFormats()
    { return !getObjectMode()?m_schemaColumnFormats:m_objectColumnFormats; }

    public String getOnChangeDest()
    { return m_onChangeDest; }

    public String getRemoveIconSource()
    { return m_removeIconSource; }

    /**
     * Completes the script prefix with the list's current rendering row; form f and row 3 give
     * submitForm('f',true,{event:'removeSelectedItemRow',rowIndex:'3'}). Returns null when the
     * current mode's list does not exist.
     */
    public String getRemoveRowDest()
    {
        int rowIndex = 0; 
        if (getObjectMode())
        {
            if (m_selectedObjectItems == null)
            { return null; }
            rowIndex = m_selectedObjectItems.getRenderingRowIndex();
        }
        else
        {
            if (m_selectedSchemaItems == null)
            { return null; }
            rowIndex = m_selectedSchemaItems.getRenderingRowIndex();
        }

        return m_removeRowDest + rowIndex + "'})";
    }

    public String getSelectedHeader()
    {
        if (getObjectMode())
        { return CMUIUtils.getDisplayString(m_rb, "OBJECTS_TO_INCLUDE"); }
        else
        {
            return (isIncludeAllSchemasBut())?
                        CMUIUtils.getDisplayString(m_rb,"SCHEMAS_TO_EXCLUDE"):
                        CMUIUtils.getDisplayString(m_rb,"SCHEMAS_TO_INCLUDE");
        }
    }

    /**
     * The only test for object mode. Every mode-dependent getter keys off the exact text
     * INCLUDE_OBJECTS in m_specifyMethod.
     */
    public boolean getObjectMode()
    { return "INCLUDE_OBJECTS".equals(m_specifyMethod); }
    
    public String getAdvFormName()
    { return getBaseline()?"captureForm":"compareForm"; }

    public boolean getAdvancedOptionsDisclosed()
    { return m_advancedOptionsDisclosed; }

    public void discloseAdvancedOptions(boolean disclosed)
    { m_advancedOptionsDisclosed = disclosed; }
    
    public String getPrefixInput()
    { return m_prefixInput; }
    
    public void setPrefixInput(String input)
    { m_prefixInput = input; }
                                                                                                                                                               
    /**
     * Recomputes each entry's disabled flag for the current m_version: it comes from
     * s_disabledSType9i for versions from 9.0.1 up to before 9.2, and is false otherwise. Checked
     * state is left untouched.
     */
    private void updateDisabledBindings(GenDataObjectList l)
    {
        if (l == null) return;
                                                                                                                                                               
        boolean disableForTgt9i = isVersionBetween9iAnd92(m_version);
        int n = l.getMax();
        DictionaryData oneType = null;
        Boolean B = Boolean.FALSE;

        for (int i=0; i<n; i++)
        {
            oneType = (DictionaryData) l.getItem(i);
            B = Boolean.FALSE;

            if (disableForTgt9i)
            {
                B = (Boolean)SpecListDescriptors.s_disabledSType9i.get(
                                             (String)oneType.selectValue(null, s_nameKey));
                oneType.put(s_disabledKey, B==null?Boolean.FALSE:B);
            }
            else
            { oneType.put(s_disabledKey, B); }
        }
    }

    /**
     * Sets each entry's checked value from whether its id is in m. Flags are inspected only when
     * positive, and then the PUBLIC_SYNONYM entry is also checked when the flags include it. A
     * null or empty map leaves the list unchanged.
     */
    private void updateCheckedBindings(GenDataObjectList l,
                                       HashMap m,
                                       int flags)
    {
        if (l == null || 
            m == null||
            m.isEmpty()) return;

        String name = "";
        int i=0, n = l.getMax();
        DictionaryData oneType = null;
        boolean publicSynonym = false;

        if (flags > 0)
        { publicSynonym = SpecListDescriptors.getIncludePublicSynonym(flags); }

        for (i=0; i<n; i++)
        {
            oneType = (DictionaryData) l.getItem(i);
            name = (String)oneType.selectValue(null, s_nameKey);

            if ("PUBLIC_SYNONYM".equals(name) &&
                publicSynonym)
            { oneType.put(s_checkedKey, Boolean.TRUE); }
            else
            { oneType.put(s_checkedKey, m.containsKey(name)?Boolean.TRUE:Boolean.FALSE); }
        }
    }

    /**
     * m_typeCode is zeroed first because getCheckedStrings adds to it. Schema types are left out
     * in object mode. When nothing is checked, the method returns early and m_selectedTypeString
     * keeps its previous text.
     */
    private void updateSelectedTypeString()
    {
        StringBuffer newTypes = null;
        m_typeCode = 0;
                                                                                                                                                               
        String nonSchemaTypes = getCheckedStrings(m_nonSchemaOTypes);
        String schemaTypes = getObjectMode()?null:getCheckedStrings(m_schemaOTypes);

        if (nonSchemaTypes == null && schemaTypes == null) return;
        if (nonSchemaTypes != null && schemaTypes != null)
        { m_selectedTypeString = nonSchemaTypes + ", " + schemaTypes; }
        else
        { m_selectedTypeString = (nonSchemaTypes == null)?schemaTypes:nonSchemaTypes; }
    }

    private String      m_onChangeDest,
                        m_removeIconSource,
                        m_removeRowDest,
                        m_formName,
                        m_console,
                        m_version;

    /**
     * Starts true; the constructor sets it from the version.
     */
    private boolean     m_showNonSchemaOTypes = true;

    private GenDataObjectList      m_nonSchemaOTypes, 
                                   m_schemaOTypes,
                                   m_schemaRows,
                                   m_schemaColumnHeader,
                                   m_objectColumnHeader,
                                   m_schemaColumnFormats,
                                   m_objectColumnFormats;

    /**
     * The code assigns INCLUDE_SCHEMAS, EXCLUDE_SCHEMAS or INCLUDE_OBJECTS. setSpecifyMethod
     * accepts any text, and anything other than the last two acts as schema inclusion.
     */
    private String              m_specifyMethod = "INCLUDE_SCHEMAS",
                                m_selectedTypeString,
                                m_selectedSchemaString;

    /**
     * One selected list per mode. Both can exist at once, and getSelectedItems picks the one for
     * the current mode.
     */
    private RenderingItemList   m_selectedSchemaItems,
                                m_selectedObjectItems;

    /**
     * Sum of 1 << bit over the checked types, built by updateSelectedTypeString.
     */
    private int m_typeCode = 0;

    private Locale m_locale = null;
    private ResourceBundle m_rb = null; 

    private AddScopeItems       m_addScopeItems;

    private static final String s_nameKey               = "name";
    private static final String s_disabledKey           = "disabled";
    private static final String s_checkedKey            = "checked";
    private static final String s_alterKey              = "altertext";
    private static final String s_srowKey               = "srow";

    /**
     * Number of type checkboxes per grid row in initTypeRows.
     */
    private static final int    s_columnNum             = 5;

    /**
     * Replaced by updatePageInfo; copyScopeSpec reads both fields to get its repository
     * connection.
     */
    private HttpServletRequest  m_request;
    private ServletContext      m_context;

    private boolean             m_isComparison          = false,
                                m_isCreateLike          = false,
                                m_isLeftSourceDB        = false,
                                m_isRightSourceDB       = false;

    private String              m_guid;
    private String              m_specGuid;
    private String              m_leftId;
    private String              m_rightId;
    /**
     * Set only for database sides, and read as EMConnection to get their version.
     */
    private Connection          m_leftTgtConn;
    private Connection          m_rightTgtConn;
    private int                 m_leftVersion;
    private int                 m_rightVersion;
    /**
     * Filled only for stored sides without a positive version, and 0 otherwise.
     */
    private int                 m_leftResolvedVersion;
    private int                 m_rightResolvedVersion;

    private static final Category s_log = 
                 Category.getInstance(SpecifyScope.class);

    /**
     * Set when a copied spec has name patterns, or by discloseAdvancedOptions.
     */
    private boolean             m_advancedOptionsDisclosed = false;
    private String              m_prefixInput = "";
    private String              m_prefixPrompt = "";

    /**
     * Pager positions per mode, as read by getValue.
     */
    private int                 m_schmValue = 1;
    private int                 m_objValue = 1;

    /**
     * Version bounds compared with VersionUtil.compareVersion; MIN and 92 mark the range in which
     * some schema types are disabled.
     */
    public static final String  MDAPI_MIN_VERSION           = "9.0.1";
    public static final String  MDAPI_92_VERSION            = "9.2";
    public static final String  MDAPI_101_VERSION           = "10.1";
    public static final int     S_MAX_PREFIX_LEN            = 30;
    public static final String  S_PREFIX_DELIMITER          = ",";
}
