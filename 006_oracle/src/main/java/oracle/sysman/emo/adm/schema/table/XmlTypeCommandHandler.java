package oracle.sysman.emo.adm.schema.table;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.AdminObjectContext;
import oracle.sysman.emSDK.admObj.AdminObjectException;
import oracle.sysman.emo.adm.DBObjectCommandException;
import oracle.sysman.emo.adm.DBObjectCommandHandler;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 *	Handles the command for the getting the XMLType details.
 **/
public class XmlTypeCommandHandler
	extends DBObjectCommandHandler
	implements XmlTypeSQLList, XmlTypeConstants
{
	/**
	 *	Category variable
	 **/
	private Category cat =
		Category.getInstance ("oracle.sysman.emo.adm.schema.table");
	/**
	 *	Holds the instance of the XmlTypeCommandHandler object
	 **/
	private static XmlTypeCommandHandler handler = null;
	/**
	 * Gets the instance of the XmlTypeCommandHandler object.
	 * @return singleton instance or creates if it doesn't exist.
	 **/
	public static XmlTypeCommandHandler getInstance ()
	{
		// Lazy creation without synchronization; the first caller's instance is kept for the life
		// of the class.
		if (handler == null)
			handler = new XmlTypeCommandHandler ();
		return handler;
	}

	/**
	 * This function takes a connection a schemaname and a tablename and 
	 * 	returns whether this is an XMLType table or not.
	 * @param con EMConnection
	 * @param schemaName String
	 * @param tableName String
	 * @return boolean (true if it is XMLType table)
	 **/
	public boolean isXMLTypeTable (EMConnection con,
		String  schemaName,
		String  tableName)
		throws AdminObjectException
	{
		String sql = null;
		ResultSet rs = null;
		PreparedStatement prepStmt = null;
		boolean returnValue = false;

		try
		{
			sql = CHECK_XML_TYPE_TABLE_NEW;
			prepStmt = con.prepareStatement (sql);
			prepStmt.setString(1,schemaName);
			prepStmt.setString(2,tableName);
			rs = prepStmt.executeQuery ();
			// Only the first row is read. No row, a null TABLE_TYPE or any other type gives false.
			if(rs.next ())
			{
				String type = rs.getString("type");
				// Trimmed before comparing, so padded values such as "XMLTYPE " still count.
				if ((type != null) && (type.trim ().equals("XMLTYPE")))
					returnValue = true;
			}
		}

		catch (SQLException exp)
		{
			// SQL errors are logged and rethrown, so a failed query is not read as a non-XMLType table.
			cat.error ("Exception in isXMLTypeTable message is : "+exp.getMessage ());
			throw new AdminObjectException (exp.getMessage ());
		}
		finally
		{
      JDBCUtil.close(prepStmt, rs);
		}

		return returnValue;
	}

	/**
	 * This function returns the Object hold all information related to the
	 * 	table definition w.r.t. XMLTYPE Table.
	 * @param con EMConnection
	 * @param schemaName String
	 * @param tableName String
	 * @return XmlTypeTableAttributes
	 **/
	public XmlTypeTableAttributes initiXmlTypeTableAttribs (EMConnection con,
		String schemaName,
		String tableName)
		throws AdminObjectException
	{
        // Slot 0 stays null when the table has no row in the XML table view, which gives the null
        // return below. Only the first row's attributes are used.
        List[] detailList = getXmlTypeDetails (con, schemaName, tableName, false);
        if(detailList[0]!= null){
            return (XmlTypeTableAttributes) (detailList[0].get(0));
        }
        return null;
	}
	
	/**
	 * 
	 * @param con
	 * @param schemaName
	 * @param tableName
	 * @return the list of XmlTypeTableAttributes at index 0 and the list of column names at index 1.
	 * @throws AdminObjectException
	 */
	public List[] getXmlColumnsDetail(EMConnection con, String schemaName, String tableName) throws AdminObjectException{
	    // The two lists are parallel: entry i of list 1 names the column whose attributes are
	    // entry i of list 0. Both slots are null when no XMLType column matches.
	    return getXmlTypeDetails(con, schemaName, tableName, true);
	}
	
	/**
	 * This function gets the Collection of the element names of the given XMLSchema.
	 * @param con EMConnection
	 * @param xmlURL String
	 * @param urlOwner String
	 * @return java.util.Collection
	 **/
	public Collection<String> parseXmlElements (EMConnection con,
		String xmlURL,
		String urlOwner)
		throws AdminObjectException
	{
		String[] binding = new String[2];
		String sql = null;
		ResultSet rs = null;
        Statement stmt = null;
		Vector<String> elemCollec = null;

		// Each value fills a '%s' that sits inside single quotes, so quotes must be doubled first.
		binding[0] = quoteLiteral (xmlURL);
		binding[1] = quoteLiteral (urlOwner);

		try
		{
			sql = doSubs (PARSE_SCHEMA_ELEMENTS, binding);

            stmt = con.createStatement();
			rs = stmt.executeQuery (sql);

			while (rs.next ())
			{
				// The vector is created only on the first row, so null here means the schema gave
				// no elements.
				if (elemCollec == null)
					elemCollec = new java.util.Vector<String> ();
				String elements = rs.getString ("Elements");
				elemCollec.add (elements);
			}
			if (elemCollec == null)
			{
				cat.error ("No elements found for XML Schema : "+xmlURL);
				// Thrown after the try's SQLException handler, so it reaches the caller unchanged;
				// an empty result is never returned.
				throw new AdminObjectException ("ERR_NO_SCHEMA_ELEMENTS");
			}
		}
		catch (SQLException exp)
		{
			cat.error ("XmlTypeCommandHandler.parseXmlElements-->Exception " +
				exp.getMessage ());
			throw new AdminObjectException (exp.getMessage ());
		}
		finally
		{
	      JDBCUtil.close(stmt, rs);
		}

		// Never null here: the no-row case threw above.
		return elemCollec;

	}

	/**
	 * Get the contents of DBA_XML_TABLES view for a specific (owner, table name) pair.
	 * 
	 * @param con the database connection
	 * @param owner the database user who owns the object
	 * @param tableName the object name (table name)
	 * @return the strorage type as entered during the creation of the table; the value
     *  can be CLOB, CLOB / OBJECT-RELATIONAL or BINARY; check the database documentation
     *  for more details
	 * @throws AdminObjectException if the query fails
	 */
	public String getStorageType(EMConnection con, String owner, String tableName)
	throws AdminObjectException {
        // Owner and table name are LIKE patterns, so '%' or '_' can match several tables; only the
        // first by owner and table name is read.
        String sql = "SELECT owner, table_name, xmlschema, element_name, storage_type" +
            " FROM SYS.DBA_XML_TABLES WHERE owner like ? AND table_name like ? ORDER BY 1, 2";
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        try {
            statement = con.prepareStatement(sql);
            statement.setString(1, owner);
            statement.setString(2, tableName);
            resultSet = statement.executeQuery();
            
            if (!resultSet.next()) {
                return null;
            } else {
                return resultSet.getString("storage_type");
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.getMessage());
        } finally {
            JDBCUtil.close(statement, resultSet);
        }
	}
		
    public String getStorageTypeAllowedFor(EMConnection con, String xmlURL, String urlOwner) throws AdminObjectException {
        // Public is the inverse of LOCAL. StorageType is BINARY when the schema is registered
        // binary, CLOB when its top element's oraxdb:SQLType is CLOB, otherwise CLOB /
        // OBJECT-RELATIONAL.
        String sql = "SELECT owner \"Owner\",  "
                +"schema_url \"Namespace\", "
                +"decode( local, "
                +"'NO', 'YES', 'NO') \"Public\" "
                +" , decode( BINARY, 'YES', 'BINARY', "
                +"decode( extract(schema,'/schema/element/@oraxdb:SQLType','" 
                +" xmlns=\"http://www.w3.org/2001/XMLSchema\" xmlns:oraxdb=\"http://xmlns.oracle.com/xdb\""
                +"'), 'CLOB', 'CLOB', 'CLOB / OBJECT-RELATIONAL'))  \"StorageType\" " 
                +" FROM SYS.DBA_XML_SCHEMAS WHERE owner LIKE ? and schema_url LIKE ? ORDER BY 1, 2";
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        
        try {
            statement = con.prepareStatement(sql);
            statement.setString(1, urlOwner);
            statement.setString(2, xmlURL);
            resultSet = statement.executeQuery();
            
            // Null when no registered schema matches the owner and URL patterns.
            if (!resultSet.next()) {
                return null;
            } else {
                return resultSet.getString("StorageType");
            }
        } catch (SQLException e) {
            throw new AdminObjectException(e.getMessage());
        } finally {
            JDBCUtil.close(statement, resultSet);
        }
        
    }
	
	/**
	 * This function takes a element and checks whether this element exist in the
	 * 	given xmlschemaname or not.
	 * @param con EMConnection
	 * @param schemaURL String
	 * @param urlOwner String
	 * @param element String
	 * @return boolean
	 **/
	public boolean checkElementExistInSchema (EMConnection con,
		String  schemaURL,
		String urlOwner,
		String element)
	{
		String[] binding = new String[3];
		String sql = null;
		ResultSet rs = null;
        Statement stmt = null;
		boolean eleExist = false;

		binding[0] = quoteLiteral (schemaURL);
		binding[1] = quoteLiteral (urlOwner);
		binding[2] = quoteLiteral (element);

		try
		{
			// Bindings fill the placeholders in order: schema URL, owner, element name.
			sql = doSubs (CHECK_ELEMENT_EXIST, binding);

            stmt = con.createStatement();
			rs = stmt.executeQuery (sql);

			if (rs.next ())
			{
				int count = rs.getInt ("count");
				if (count > 0)
					eleExist = true;
				else
					eleExist = false;
			}
		}
		catch (SQLException exp)
		{
			// Errors are only logged; a failed query reports the element as absent.
			cat.error ("XmlTypeCommandHandler.checkElementExistInSchema-->Exception " +
				exp.getMessage ());
			eleExist = false;
		}
		finally
		{
	      JDBCUtil.close(stmt, rs);
		}

		return eleExist;

	}

	/**
     * Not implemented for XmlTypeCommandHandler, as delete commands for XML type
     *  are not supported.
	 * @param adminObjectContext The <code>AdminObjectContext</code> object which contains the environment
	 * of the command.
	 * @return always null.
	 **/
	protected String getDeleteSQL (AdminObjectContext adminObjectContext)
	throws DBObjectCommandException
	{
		return null;
	}
	/**
	 * Private constructor (singleton instance)
	 **/
	private XmlTypeCommandHandler ()
	{
	}

	/**
	 * Escapes single quotes so the value can be placed inside an SQL string literal.
	 * @param value String
	 * @return the escaped value, or null if value is null
	 **/
	private static String quoteLiteral (String value)
	{
		// For example O'Neil becomes O''Neil, so the value cannot close the literal it is placed
		// in.
		return value == null ? null : value.replace ("'", "''");
	}

	/**
	 * This function returns all schema attributes or column details
	 * @param con EMConnection
	 * @param schemaName String
	 * @param tableName String
	 * @param xmlColumn boolean
	 * @return List
	 **/
	private List[] getXmlTypeDetails (EMConnection con,
	    String schemaName,
	    String tableName,
	    boolean xmlColumn)
	    throws AdminObjectException
	{
	    // Both slots start null and are filled only when rows arrive; slot 1 only on the column
	    // path.
	    List[] returnedList = new ArrayList[2];
	    String sql = null;
	    ResultSet rs = null;
	    PreparedStatement prepStmt = null;

	    if(xmlColumn){
	        sql = GET_XML_COLUMN_DETAILS;
	    }
	    else{
	        sql = GET_XML_TABLE_DETAILS;
	    }
	    try
	    {
	        prepStmt = con.prepareStatement (sql);
	        prepStmt.setString (1, schemaName);
	        prepStmt.setString (2, tableName);
	        rs = prepStmt.executeQuery ();

	        processXmlTypeDetailResult (rs, returnedList, xmlColumn);
	    }
	    catch (SQLException exp)
	    {
	        cat.error ("XmlTypeCommandHandler.initiXmlTypeTableAttribs-->Exception " +
	            exp.getMessage ());
	        throw new AdminObjectException (exp.getMessage ());
	    }
	    finally
	    {
	        JDBCUtil.close(prepStmt, rs);
	    }

	    return returnedList;

	}

	/**
	 * This function processes the resultset into the list object.
	 * @param rs ResultSet
	 * @param returnedList List
	 * @param xmlColumn boolean
	 **/
	private void processXmlTypeDetailResult (ResultSet rs, List[] returnedList, boolean xmlColumn)
	throws SQLException
	{
	    while (rs.next ())
	    {
	        XmlTypeTableAttributes xmlAttribs = new XmlTypeTableAttributes ();
	        xmlAttribs.setSchemaURL (rs.getString ("url"));
	        xmlAttribs.setSchemaOwner (rs.getString ("urlowner"));
	        xmlAttribs.setSchemaElement (rs.getString ("element"));

	        // A null or blank schema URL marks the entry as having no schema, and the storage
	        // options toggle is left unset.
	        String url = xmlAttribs.getSchemaURL ();
	        if (url != null && !url.trim ().equals (""))
	        {
	            xmlAttribs.setXmlSchemaType ("one");
	            xmlAttribs.setShowStorageOptionsToggle ("yes");
	        }
	        else
	            xmlAttribs.setXmlSchemaType ("none");

	        xmlAttribs.setInitialized (true);

	        String storageType = rs.getString ("storage_type");
	        xmlAttribs.setStorageType (storageType);
	        
	        if(returnedList[0] == null ){
	            returnedList[0] = new ArrayList();
	        }
	        returnedList[0].add (xmlAttribs);
	        
	        if(xmlColumn){
	            if(returnedList[1] == null){
	                returnedList[1] = new ArrayList();
	            }
	            // Added in the same pass as the attributes so list 1 stays aligned index for index
	            // with list 0.
	            returnedList[1].add(rs.getString ("col"));
	        }            
	    }
	}
}
