package oracle.olap.awm.dataobject.olapi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import oracle.olap.awm.dataobject.aw.WorkspaceDO;
import oracle.olapi.metadata.mdm.MdmObject;
import oracle.olapi.syntax.Condition;
import oracle.olapi.syntax.Expression;
import oracle.olapi.syntax.SyntaxObject;

/**
 * This DataObject is intended as a base class for UModelDOs that can have
 * maps in them. This class holds dimension maps, dimension parent maps and
 * the columns being mapped to, and allows access to them.
 * 
 */
public class UModelMapDO
  extends UModelDO
{
  private String       m_column;               // Name of the column being mapped to.
  /**
   * Entries are UModelMapDO wrappers that each carry one column name, not strings. Uniqueness and
   * removal follow ColumnComparator, not equals.
   */
  private TreeSet      m_columns;              // Columns being mapped to.
  private List<UModelMapDO> m_dimensionMaps;       // Maps to dimension columns.
  private List<UModelMapDO> m_dimensionParentMaps; // Maps to dimension parent columns.


  /**
   * Basic Constructor.
   * 
   * @param mdmObject The metadata object that this DataObject represents.
   */
  public UModelMapDO(MdmObject mdmObject)
  {
    // Objects built without a workspace cannot use getExpression or getEQCondition, because
    // getMetadataProvider dereferences the workspace.
    this(null, mdmObject);
  }

  /**
   * Constructor using a name.
   * 
   * @param name Name of table mapping object.
   */
  public UModelMapDO(String name)
  {
    this(null, null);
    setName(name);
  }

  /**
   * Basic Constructor.
   * 
   * @param workspaceDO The WorkspaceDO that this DataObject belongs to.
   * @param mdmObject   The metadata object that this DataObject represents.
   */
  public UModelMapDO(WorkspaceDO workspaceDO, MdmObject mdmObject)
  {
    super(workspaceDO, mdmObject);

    m_columns = new TreeSet(new ColumnComparator());
    m_dimensionMaps = new ArrayList();
    m_dimensionParentMaps = new ArrayList();
  }

  /**
   * getExpression
   * 
   * @param expStr Textual expression.
   * 
   * @return Expression corresponding to the input textual expression.
   */
  public Expression getExpression(String expStr)
  {
	  SyntaxObject so = null;
	  Expression retVal = null;
	  // Null or empty text yields null without parsing.
	  if (expStr != null && expStr.length() > 0) {
		  so = SyntaxObject.fromSyntax(expStr,getMetadataProvider());
		  // The cast fails with a ClassCastException if the text parses to something other than an
		  // Expression.
		  retVal = (Expression)so;
	  }
	  return retVal;
	  
  }
  
  /**
   * getEQCondition
   * 
   *
   * @param expStr1 Textual expression.
   * @param expStr2 Textual expression	
   *      
   * @return Condition corresponding to (expStr1 = expStr2) condition.
   */
  public Condition getEQCondition(String expStr1, String expStr2)
  {
	String expr1String = expStr1;
	String expr2String = expStr2;  
	SyntaxObject so = null;
	    // For example, ("T.C", "5") is parsed as "T.C = 5". The result is null if the parse does
	    // not give a Condition.
	    so = SyntaxObject.fromSyntax(expr1String + " = " + expr2String,getMetadataProvider());
	if(so instanceof Condition) {
		return (Condition)so;
	}
	return null;
  }
  
  public List<UModelMapDO> getDimensionMaps()
  {
    return m_dimensionMaps;
  }

  public List<UModelMapDO> getDimensionParentMaps()
  {
    return m_dimensionParentMaps;
  }
  
  public void addDimensionMap(UModelMapDO dimMapDO)
  {
    m_dimensionMaps.add(dimMapDO);
  }
  
  public void addDimensionParentMap(UModelMapDO dimParMapDO)
  {
    m_dimensionParentMaps.add(dimParMapDO);
  }
  /**
   * getAttributeProjectionDOs
   * 
   * @return List of the AttributeProjectionDOs held in this object.
   */
  public List<UAttributeProjectionMapDO> getAttributeProjectionDOs()
  {
    // Always returns a new, empty list.
    return new ArrayList<UAttributeProjectionMapDO>();
  }

  /**
   * setColumn
   * 
   * @param columnName Name of column that this table maps to.
   */
  public void setColumn(String columnName)
  {
    // Double quotes are removed first, so "\"S\".\"T\".\"C\"" is stored as S.T.C.
    String tableName = StripQuote(columnName);

    m_column = tableName;

    if (m_columns == null)
      m_columns = new TreeSet(new ColumnComparator());

    if (tableName != null)
    {
      // The column is wrapped in a throwaway UModelMapDO that holds only m_column, so the set can
      // order it with ColumnComparator.
      UModelMapDO dummyobj = new UModelMapDO(this.getMetadataObject());
      dummyobj.m_column = tableName;
      m_columns.add(dummyobj);
    }
  }

  /**
   * setColumn
   * 
   * @param tableNames List of column map objects that this table maps to.
   */
  public void setColumn(List<UModelMapDO> tableNames)
  {
    // m_column takes the first entry's column. An empty list leaves m_column unchanged and adds
    // nothing.
    if (tableNames.size() > 0)
    {
      m_column = tableNames.get(0).m_column;
    }
    if (m_columns == null)
      m_columns = new TreeSet(new ColumnComparator());

    m_columns.addAll(tableNames);
  }

  /**
   * clearColumns
   */
  public void clearColumns()
  {
    m_column = null;
    m_columns = new TreeSet(new ColumnComparator());
  }

  /**
   * removeColumn
   * 
   * Removes the indicated tablename from the UModelMapDO.
   * 
   * @param tableName String column name to remove.
   */
  public void removeColumn(String tableName)
  {
    // Leaves "" rather than null; both parse to three empty parts. The wrapper goes through
    // setColumn, so quoted and unquoted forms of a name match.
    m_column = "";
    UModelMapDO dummyobj = new UModelMapDO(this.getMetadataObject());
    dummyobj.setColumn(tableName);
    m_columns.remove(dummyobj);
  }

  /**
   * getColumn
   * 
   * @return String Name of the column that this table maps to.
   */
  public String getColumn()
  {
    return m_column;
  }

  /**
   * getColumns
   * 
   * 
   * @return Set Returns a Set of of the column names that this table maps to.
   */
  public Set getColumns()
  {
    return m_columns;
  }

  /**
   * parseColumnName
   * 
   * Parses this object's column name and gives answer as an array of 3 strings
   * [schema, table, column] Note: we assume that column name is at least
   * minimally qualified with the table name even if a schema name is not
   * provided explicitly.
   * 
   * @return String[] array containing the schema name, table name, and column
   *         name.
   */
  public String[] parseColumnName()
  {
    return parseColumnName(getColumn());
  }

  /** 
   * getSourceSchemaName
   */
  public String getSourceSchemaName()
  {
    return parseColumnName()[0];
  }

  /**
   * getSourceTableName
   */
  public String getSourceTableName()
  {
    return parseColumnName()[1];
  }

  /** 
   * getSourceColumnName
   */
  public String getSourceColumnName()
  {
    return parseColumnName()[2];
  }

  /**
   * extractSchemaName
   * 
   * Extracts the schema name from a fully qualified name, i.e., one containing
   * the table and column names. Note: we assume that column name is at least
   * minimally qualified with the table name even if a schema name is not
   * provided explicitly.
   * 
   * @param columnName Name to extract from.
   * 
   * @return String Schema name if any, else empty string.
   */
  static public String extractSchemaName(String columnName)
  {
    return parseColumnName(columnName)[0];
  }

  /**
   * extractTableName
   * 
   * Extracts the table name from a fully qualified name, i.e., one containing
   * the table and column names. Note: we assume that column name is at least
   * minimally qualified with the table name even if a schema name is not
   * provided explicitly.
   * 
   * @param columnName Name to extract from.
   * 
   * @return String Table name if any, else empty string.
   */
  static public String extractTableName(String columnName)
  {
    return parseColumnName(columnName)[1];
  }

  /**
   * extractColumnName
   * 
   * Extracts the column name from a fully qualified name containing the table
   * name. Note: we assume that column name is at least minimally qualified with
   * the table name even if a schema name is not provided explicitly.
   * 
   * @param columnName Name to extract from.
   * 
   * @return String Column name if any, else empty string.
   */
  static public String extractColumnName(String columnName)
  {
    return parseColumnName(columnName)[2];
  }

  /**
   * extractQualifiedTableName
   * 
   * Extracts the fully qualified table name in this column name. This is the
   * schema and table name in the format schema_name.table_name Note: we assume
   * that column name is at least minimally qualified with the table name even
   * if a schema name is not provided explicitly.
   * 
   * @param columnName Name to extract from.
   * 
   * @return String Table name, including schema name or if missing, then the
   *         table name.
   */
  static public String extractQualifiedTableName(String columnName)
  {
    String schemaName = extractSchemaName(columnName);
    String tableName = extractTableName(columnName);
    // For example, "T.C" gives "T" and "S.T.C" gives "S.T".
    if (schemaName.length() == 0)
    {
      return tableName;
    }
    else
    {
      return schemaName + "." + tableName;
    }
  }

  /**
   * parseColumnName
   * 
   * Parses the column name and gives answer as an array of 3 strings [schema,
   * table, column] Note: we assume that column name is at least minimally
   * qualified with the table name even if a schema name is not provided
   * explicitly.
   * 
   * @param columnName - format is
   *          "SchemaName.TableName.ColumnName" or
   *          "TableName.ColumnName"
   * 
   * @return String[] array containing the schema name, table name, and column
   *         name.
   */
  private static String[] parseColumnName(String columnName)
  {
    String nullDataObject[] = {"", "", ""};
    if (columnName == null)
    {
      return nullDataObject;
    }

    // StringTokenizer skips empty tokens, so "S..T.C" parses the same as "S.T.C".
    StringTokenizer st = new StringTokenizer(columnName, ".");
    String fullname[] = new String[st.countTokens()];
    int index = 0;
    while (st.hasMoreTokens())
    {
      fullname[index++] = st.nextToken();
    }

    String returnme[] = new String[3];
    // Parts are right-aligned. "T.C" gives ["", "T", "C"], "C" gives ["", "", "C"], and in
    // "X.S.T.C" the extra leading part is dropped.
    for (int i = 0; i < 3; i++)
    {
      // default to an empty part
      returnme[2 - i] = "";

      // then check if there is a better value present
      if (fullname.length > i)
      {
        returnme[2 - i] = fullname[fullname.length - i - 1];
      }
    }

    return returnme;
  }

  private static String StripQuote(String inputString)
  {
    // inputString must not be null, because the StringBuffer constructor dereferences it.
    StringBuffer outputBuffer = new StringBuffer(inputString);

    for (int i = 0; i < outputBuffer.length(); i++)
    {
      if (outputBuffer.charAt(i) == '\"')
      {
        outputBuffer.deleteCharAt(i);
        i--;
      }
    }
    return outputBuffer.toString();
  }
  
  /**
   * clearMaps
   */
  public void clearMaps()
  {
    // Replaces the lists and set instead of clearing them, so a clone sharing the old ones keeps
    // its contents.
    m_dimensionMaps = new ArrayList();
    m_dimensionParentMaps = new ArrayList();
    m_column = null;
    m_columns = new TreeSet(new ColumnComparator());
  }

  /**
   * clone
   */
  public Object clone()
      throws CloneNotSupportedException
  {
    // Shallow copy. Both objects share the same lists and column set, so adding a map or a column
    // through either one shows in both until clearMaps or clearColumns replaces them.
    UModelMapDO uModelMapDO = (UModelMapDO)super.clone();
    uModelMapDO.m_dimensionMaps = this.m_dimensionMaps;
    uModelMapDO.m_dimensionParentMaps = this.m_dimensionParentMaps;
    uModelMapDO.m_columns = this.m_columns;
    uModelMapDO.m_column = this.m_column;
    return uModelMapDO;
  }

}
