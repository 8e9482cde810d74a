package oracle.sysman.emo.adm.schema.table;

/**
 * Contains all SQL statements being used for the <code>XmlTypeCommandHandler</code>.  All the
 * statements are declared as final static Strings.
 **/
public interface XmlTypeSQLList
{
	/**
	 * SQL Script to get the element names of the given XML schema
	 **/
	public final static String PARSE_SCHEMA_ELEMENTS = "SELECT c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getstringval() Elements FROM table(xmlsequence((SELECT  s.schema.extract('/schema/element', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"') FROM dba_xml_schemas s WHERE s.schema_Url = '%s' AND (s.owner = '%s')))) c";

	/**
	 * SQL Script to check whether the entered element exist or not
	 **/
	public final static String CHECK_ELEMENT_EXIST = "SELECT  count(*) count FROM table(xmlsequence((SELECT  s.schema.extract('/schema/element', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"') FROM dba_xml_schemas s WHERE s.schema_Url = '%s' AND (s.owner = '%s')))) c where c.extract('/element/@name', 'xmlns=\"http://www.w3.org/2001/XMLSchema\"').getstringval() = '%s'";
	
	/**
	 * SQL Script to check whether the table is XMLType table or not
	 **/
	public final static String CHECK_XML_TYPE_TABLE = "SELECT TABLE_TYPE type from sys.dba_all_tables where owner = '%s' and table_name = '%s'";

    /**
     * SQL Script with bind variables to check whether the table is XMLType table or not
     **/
    public final static String CHECK_XML_TYPE_TABLE_NEW = "SELECT TABLE_TYPE type from sys.dba_all_tables where owner = ? and table_name = ?";

	/**
	 * SQL Script to get the details of xmlattribute for the given table
	 **/
	public final static String GET_XML_TABLE_DETAILS = "SELECT  xmlschema url,schema_owner urlowner,element_name element, storage_type from sys.dba_xml_tables where owner = ? and table_name = ?";

    /**
     * SQL Script to get the details of xmlattribute for the given column
     **/
    public final static String GET_XML_COLUMN_DETAILS = "SELECT  column_name col, xmlschema url,schema_owner urlowner,element_name element,storage_type from sys.dba_xml_tab_cols where owner = ? and table_name = ?";

	/**
	 * Constant string to have ".. OF SYS.XMLTYPE .. in the sql statement
	 **/
	public final static String TABLE_TYPE  =  " OF SYS.XMLTYPE ";

	/**
	 * Constant string if xmlcolumn type is TRUE
	 **/
	public final static String XML_COL_TYPE  =  "XMLTYPE COLUMN \"%s\"";

	public final static String XML_COL_STORE_AS_CLOB  =  "XMLTYPE COLUMN \"%s\" STORE AS CLOB ";

    public final static String XML_COL_STORE_AS_SECUREFILE_CLOB  =  "XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE CLOB ";
    
    public final static String XML_COL_STORE_AS_BINARY  =  "XMLTYPE COLUMN \"%s\" STORE AS BINARY XML ";

    public final static String XML_COL_STORE_AS_SECUREFILE_BINARY  =  "XMLTYPE COLUMN \"%s\" STORE AS SECUREFILE BINARY XML ";

	public final static String STORE_AS_CLOB  =  "XMLTYPE STORE AS CLOB ";

    public final static String STORE_AS_SECUREFILE_CLOB  =  "XMLTYPE STORE AS SECUREFILE CLOB ";

	public final static String STORE_AS_BINARY  =  "XMLTYPE STORE AS BINARY XML ";

    public final static String STORE_AS_SECUREFILE_BINARY  =  "XMLTYPE STORE AS SECUREFILE BINARY XML ";
    
    public final static String ALLOW_ANYSCHEMA = "ALLOW ANYSCHEMA ";

	/**
	 * Constant string naming the XML schema and element in the sql statement
	 **/
	public final static String REMAINING_CREATE_XMLTYPE  =  " XMLSCHEMA \"%s\" ELEMENT \"%s\"";

}
