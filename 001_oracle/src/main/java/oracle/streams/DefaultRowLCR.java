/*
 * Builds SQL text for a row change record from its owner, table name and old and new column
 * values: INSERT, UPDATE, DELETE, or a SELECT ... FOR UPDATE for the LOB TRIM, ERASE and WRITE
 * commands. Values are either written as literals or replaced by "?" placeholders, with the
 * matching ColumnValues collected in two bind arrays. SET and VALUES entries go to one array and
 * WHERE conditions to the other. getBinds returns them in the order the placeholders appear. Those
 * arrays and their counters are shared state reset by initBinds, so getStatement or getWhereClause
 * must run before getBinds or getWhereClauseBinds. The class also stores statement-LCR text and
 * binds, and renders everything in toString.
 */
package oracle.streams;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.Map;

import oracle.sql.DATE;
import oracle.sql.Datum;

/**
 * Holds the old and new column images and flags of one row change; header fields such as command
 * type, owner and object name come from AbstractLCR.
 */
public class DefaultRowLCR extends AbstractLCR implements RowLCR 
{

  /**
   * Old images supply the WHERE conditions of UPDATE and DELETE statements.
   */
  protected ColumnValue []  oldValues                                   = null; 
  /**
   * New images supply INSERT values, UPDATE SET entries and the WHERE clause of the LOB
   * statements.
   */
  protected ColumnValue []  newValues                                   = null;
  protected boolean         chunkDataFlag                               = false;
  
  private final String DOUBLE_QUOTE          = "\"";
  private final String SINGLE_QUOTE          = "'";
  private final String COMMA                 = ",";

  private final String LEFT_PARAN            = " ( " ;
  private final String RIGHT_PARAN           = " ) " ;
  private final String DOT                   = "." ;
  private final String INSERT_INTO           = " INSERT INTO ";
  private final String UPDATE                = " UPDATE ";
  private final String DELETE_FROM           = " DELETE FROM ";
  private final String SELECT                = " SELECT ";

  /**
   * Starts with the closing bracket of the column list, so the INSERT builder appends no separate
   * RIGHT_PARAN before it.
   */
  private final String VALUES                = " ) VALUES ( ";
  private final String IS_NULL               = " IS NULL ";
  private final String NULL                  = " NULL ";
  private final String FOR_UPDATE            = " FOR UPDATE ";
  private final String COMMIT                = " COMMIT ";

  private final String FROM                  = " FROM ";
  private final String WHERE                 = " WHERE ";
  private final String AND                   = " AND ";
  private final String SET                   = " SET ";
  private final String BIND_CHAR             = " ? ";
  private final String EQUALS                = " = ";

  /**
   * These four literals replace chunk columns in literal mode, where the chunk data itself is not
   * written inline.
   */
  private final String EMPTYBLOB             = " EMPTY_BLOB() ";
  private final String EMPTYCLOB             = " EMPTY_CLOB() ";
  private final String EMPTYLONG             = " '0' ";
  private final String EMPTYXML              = " '<xml />' ";

  /**
   * SimpleDateFormat patterns; when null, getStringValue falls back to Timestamp.toString().
   */
  private String dateFormat ;
  private String timeStampFormat ;

  /**
   * Filled in placeholder order while a statement is built; only the first bindsWhereCount and
   * bindsNonWhereCount entries are valid.
   */
  private ColumnValue [] bindsWhere ;
  private ColumnValue [] bindsNonWhere ;
  int bindsWhereCount ;
  int bindsNonWhereCount ;

  /**
   * When isStmtLCR is true, getBinds returns storedBinds instead of the generated bind arrays.
   */
  protected boolean isStmtLCR                                           = false;
  protected String storedStmt                                           = null;
  protected ColumnValue [] storedBinds                                  = null;
  protected boolean bindByPosition = false ; 
  protected boolean isSequenceLCR = false;
  protected boolean isIDKeyColumnsOnly = false ; 

  /**
   * Each argument is passed to the matching setter inherited from AbstractLCR.
   */
  public DefaultRowLCR(String sourceDatabaseName, String commandType, 
                       String objectOwner, String objectName, 
                       String transactionId, byte [] tag, byte [] position, 
                       DATE sourceTime)
  {
    super();
    setSourceDatabaseName(sourceDatabaseName);
    setCommandType(commandType);
    setObjectOwner(objectOwner);
    setObjectName(objectName);
    setTransactionId(transactionId);
    setTag(tag);
    setPosition(position);
    setSourceTime(sourceTime);
  }
  
  public  DefaultRowLCR()
  {
    super();
  }
  
  /**
   * Sizes both bind arrays to the longer of the old and new images, because each builder adds at
   * most one bind per column of the array it walks. For example, 3 old and 5 new values give
   * length 5. Resetting the counters discards binds from any earlier call.
   */
  private void initBinds()
  {
    ColumnValue [] oldColValArray = getOldValues();
    ColumnValue [] newColValArray = getNewValues();
    int oldValLen = 0 ;
    int newValLen = 0 ;
    int maxLen = 0 ;
    if (oldColValArray != null)
    {
      oldValLen = oldColValArray.length ;
    }
    if (newColValArray != null)
    {
      newValLen = newColValArray.length ;
    }

    if (oldValLen > newValLen)
    {
      maxLen = oldValLen ;
    }
    else
    {
      maxLen = newValLen ;
    }

    bindsWhere = new ColumnValue[maxLen] ;
    bindsNonWhere = new ColumnValue[maxLen] ;
    bindsWhereCount = 0 ;
    bindsNonWhereCount = 0 ;
  }
  
  @Override
  public ColumnValue [] getOldValues()
  {
    return oldValues;
  }

  @Override
  public ColumnValue [] getNewValues()
  {
    return newValues;
  }

  @Override
  public void setOldValues( ColumnValue [] oldValues )
  {
    this.oldValues = oldValues;
  }

  @Override
  public void setNewValues( ColumnValue [] newValues )
  {
    this.newValues = newValues;
  }

  @Override
  public boolean hasChunkData()
  {
    return chunkDataFlag;
  }  
  
  @Override
  public void setChunkDataFlag( boolean flag)
  {
    this.chunkDataFlag = flag;
  }  
  
  public String getDateFormat()
  {
    return dateFormat;
  }

  public String getTimeStampFormat()
  {
    return timeStampFormat;
  }

  public void setDateFormat( String dateFormat )
  {
    this.dateFormat = dateFormat ;
  }

  public void setTimeStampFormat( String timeStampFormat )
  {
    this.timeStampFormat = timeStampFormat ;
  }

  /**
   * Dispatches on the command type. A type not listed here is returned as the statement text
   * itself. The bind arrays are allocated and the counters reset on each call.
   */
  public String getStatement(boolean usingbinds) throws StreamsException
  {
    // Check to perform the binding
    initBinds();
    String statement = null;

    if(getCommandType().equals("INSERT"))
     statement = getInsertStatement(usingbinds);
    else if(getCommandType().equals("UPDATE"))
     statement = getUpdateStatement(usingbinds);
    else if(getCommandType().equals("DELETE"))
     statement = getDeleteStatement(usingbinds);
    else if(getCommandType().equals("LOB TRIM"))
        statement = getLobPWiseStatement(usingbinds);
    else if(getCommandType().equals("LOB ERASE"))
        statement = getLobPWiseStatement(usingbinds);
    else if(getCommandType().equals("LOB WRITE"))
        statement = getLobPWiseStatement(usingbinds);
    else
      statement = getCommandType();

    return statement;
  }

  /**
   * Puts the non-WHERE binds first, then the WHERE binds, matching the text, where SET or VALUES
   * placeholders come before WHERE ones. An UPDATE with 2 new and 3 old values yields 5 binds: 2
   * SET, then 3 WHERE. Before any statement is built both counts are zero, so an empty array is
   * returned.
   */
  public ColumnValue [] getBinds()
  {
    // Check if this is a Statement LCR and return the actual ColumnValues.
    // The clients will bind accordingly
    if (isStmtLCR) 
        return this.storedBinds;

    ColumnValue [] allBinds = 
               new ColumnValue [ bindsWhereCount + bindsNonWhereCount ] ;
    int count  = 0 ;
    for(int i=0; i < bindsNonWhereCount ; i++,count++)
    {
      allBinds[count] = bindsNonWhere[i] ;
    } 
    for(int i=0; i < bindsWhereCount ; i++,count++)
    {
      allBinds[count] = bindsWhere[i] ;
    } 
    
    return allBinds ;
  }

  /**
   * Chooses old images for UPDATE and DELETE and new images for INSERT and the LOB commands; any
   * other type gives an empty string. Because useNewMatch is false here, an UPDATE condition takes
   * the new value of a column with the same name when one exists. Binds are reset only in bind
   * mode.
   */
  public String getWhereClause(boolean usingbinds ) throws StreamsException
  {
    String wherePart = "" ;
    boolean useNewMatch = false ;
    if ( true == usingbinds )
    {
      initBinds();
    }
    if( getCommandType().equals("UPDATE") || getCommandType().equals("DELETE"))
    {
      wherePart = getWhereClause( usingbinds, getOldValues(), useNewMatch ) ;
    }
    else if(getCommandType().equals("LOB TRIM") || 
            getCommandType().equals("LOB ERASE") ||
            getCommandType().equals("LOB WRITE") || 
            getCommandType().equals("INSERT"))
    {
      wherePart = getWhereClause( usingbinds, getNewValues(), useNewMatch) ;
    }
    
    return wherePart ;
  }

  /**
   * Returns a new array holding just the WHERE binds from the last build.
   */
  public ColumnValue [] getWhereClauseBinds()
  {
    ColumnValue [] whereColVal = 
                               new ColumnValue [ bindsWhereCount  ] ;

    for(int i=0; i < bindsWhereCount ; i++)
    {
      whereColVal[i] = bindsWhere[i] ;
    } 

    return whereColVal ;
  }

  /**
   * Selects only chunk columns from the new images. The row is locked with FOR UPDATE, and its
   * WHERE clause skips those same chunk columns.
   */
  private String getLobPWiseStatement(boolean usingbinds) throws StreamsException
  {
    StringBuilder stmt = new StringBuilder();
    ColumnValue [] columnValues = getNewValues();

    stmt.append(SELECT); 
    for (int i= 0; i < columnValues.length; i++)
    {
      if (columnValues[i] instanceof ChunkColumnValue)
      {
          stmt.append(DOUBLE_QUOTE + columnValues[i].getColumnName() + DOUBLE_QUOTE );
      }
    }
    stmt.append(FROM);

    stmt.append(DOUBLE_QUOTE + getObjectOwner() + DOUBLE_QUOTE + DOT);
    stmt.append(DOUBLE_QUOTE + getObjectName() + DOUBLE_QUOTE);

    // The row is identified by the new values of the LCR
    stmt.append( getWhereClause(usingbinds, getNewValues(), true));

    stmt.append(FOR_UPDATE);

    return stmt.toString();
  }

  /**
   * Lists every new column, then writes one value per column. In bind mode a " ? " is written and
   * the ColumnValue is recorded in bindsNonWhere. Two columns A and B give INSERT INTO "O"."T" (
   * "A","B" ) VALUES ( ? , ? ).
   */
  private String getInsertStatement(boolean usingbinds) throws StreamsException
  {
    StringBuilder stmt = new StringBuilder();
    ColumnValue [] columnValues = getNewValues();

    stmt.append(INSERT_INTO); 
    stmt.append(DOUBLE_QUOTE + getObjectOwner() + DOUBLE_QUOTE + DOT);
    stmt.append(DOUBLE_QUOTE + getObjectName() + DOUBLE_QUOTE + LEFT_PARAN);

    for(int i=0; i < columnValues.length; i++)
    {
      if(i < columnValues.length -1)
        stmt.append(DOUBLE_QUOTE + columnValues[i].getColumnName() + DOUBLE_QUOTE + COMMA);
      else
        stmt.append(DOUBLE_QUOTE + columnValues[i].getColumnName() + DOUBLE_QUOTE );
     }
    stmt.append(VALUES);
    for(int i=0; i < columnValues.length; i++)
    {
      if( true == usingbinds )
      {
        stmt.append(BIND_CHAR);
        bindsNonWhere[bindsNonWhereCount++]  = columnValues[i] ;
      }  
      else
      {
         String stringValue = getStringValue( columnValues[i], false ) ;
         stmt.append( stringValue );
      } 
      if(i < columnValues.length -1)
        stmt.append(COMMA);
    }

    stmt.append(RIGHT_PARAN);

    return stmt.toString();
  }

  /**
   * Turns one column into SQL text. Chunk columns map to a fixed placeholder. Other columns are
   * handled by data-type code: Timestamp-formatted and quoted, plain text unquoted, or quoted text
   * by default. A null datum yields NULL. For WHERE use the result is prefixed with a comparison.
   */
  private String getStringValue( ColumnValue columnValue, boolean isWhereCol ) 
                     throws StreamsException
  {
    // Stays NULL for a null datum in the Timestamp and quoted-text cases, and for chunk types not
    // listed in the switch.
    String stringValue = NULL ;
    String finalVal = null ;
    Timestamp timeStamp = null ;

    // New formatter objects are built on every call from the current pattern fields.
    SimpleDateFormat dsdf = null ;

    if ( null != dateFormat )
        dsdf = new SimpleDateFormat( dateFormat ) ; 

    SimpleDateFormat tsdf = null ;

    if ( null != timeStampFormat )
      tsdf = new SimpleDateFormat( timeStampFormat ) ; 

    Datum datum = columnValue.getColumnData() ;
    try
    {
    
      // getWhereClause skips chunk columns, so this branch serves only VALUES and SET, and its
      // early returns never need the comparison prefix.
      if ( columnValue instanceof ChunkColumnValue )
      {
        // Send in the corresponding EMPTY value hard-coded by us
        switch ( ((ChunkColumnValue)columnValue).getChunkType() )
        {
          case ChunkColumnValue.LONG : 
            return EMPTYLONG ;
          case ChunkColumnValue.XMLTYPE : 
            stringValue = EMPTYXML ;
            break ;
          case ChunkColumnValue.BLOB : 
          case ChunkColumnValue.LONGRAW : 
            return EMPTYBLOB ;
          case ChunkColumnValue.CLOB : 
          case ChunkColumnValue.NCLOB : 
            return EMPTYCLOB ;
        }
        // XML gets an empty document, any other chunk type NULL
        return stringValue ;
      } 
      else
      {
        int columnDataType = columnValue.getColumnDataType() ; 
        switch ( columnDataType )
        {
          // Converts the datum through toJdbc() to a Timestamp and formats it with timeStampFormat
          // when one is set.
          case 180 :
            {
              if ( datum != null )
              {
                timeStamp = ( Timestamp )datum.toJdbc() ;

                if ( null != tsdf )
                  finalVal = tsdf.format( timeStamp ) ;
                else
                  finalVal = timeStamp.toString() ;
                
                stringValue = quoteLiteral( finalVal ) ;
              }
            }
            break ;
          // Same conversion as the case above, but formatted with dateFormat instead.
          case 12 :
            {
              if (null != datum )
              {
                timeStamp = ( Timestamp )datum.toJdbc() ;

                if ( null != dsdf )
                  finalVal = dsdf.format( timeStamp ) ;
                else
                  finalVal = timeStamp.toString() ;
                
                stringValue = quoteLiteral( finalVal ) ;
              }
            }
            break ;

          case 181 :
            // Quoted as its text; a null datum stays NULL
            if ( null != datum )
            {
              finalVal = datum.stringValue() ;
              stringValue = quoteLiteral( finalVal ) ;
            }
            break ;

          // Values written without quotes
          case 2 :
          case 100 :
          case 101 :
          case 252 :
			  if (null != datum )
				{
					finalVal = datum.stringValue(); 
					stringValue = finalVal;
				}
				else
				{
					stringValue = NULL ;
				}
				break;
          default :
            if (null != datum )
            {
								finalVal = datum.stringValue() ;
								stringValue = quoteLiteral( finalVal ) ;
            }
            else
            {
               stringValue = NULL ;
            }
            break ;
        }
      }
    }
    catch (SQLException e) 
    {
      // A SQLException from datum conversion is wrapped so callers see only StreamsException.
      throw new StreamsException("Unable to get String Value", e);
    }

    // Compares against the NULL constant itself, so a quoted 'NULL' string, which carries quotes,
    // still gets " = ". A literal 'x' becomes " = 'x'", and the NULL keyword becomes " IS NULL ",
    // because "= NULL" would match no row.
    if ( true == isWhereCol )
    {
      if ( stringValue.equals( NULL ) )
        stringValue = IS_NULL ;
      else
        stringValue = EQUALS + stringValue ;
    }

    return stringValue ;
   
   }

   /**
    * The SET list comes from new values and fills bindsNonWhere. The WHERE clause then compares
    * old values and fills bindsWhere, which keeps the bind order used by getBinds.
    */
   private String getUpdateStatement(boolean usingbinds) throws StreamsException
   {
     StringBuilder stmt = new StringBuilder();
     ColumnValue [] columnValues = getNewValues();
     
     stmt.append(UPDATE); 
     stmt.append(DOUBLE_QUOTE + getObjectOwner() + DOUBLE_QUOTE + DOT);
     stmt.append(DOUBLE_QUOTE + getObjectName() + DOUBLE_QUOTE + SET);
  
     for(int i=0; columnValues != null && i < columnValues.length; i++)
     {
       stmt.append(DOUBLE_QUOTE + columnValues[i].getColumnName() + DOUBLE_QUOTE + EQUALS );

      if(true == usingbinds)
      {
       stmt.append(BIND_CHAR);
        bindsNonWhere[bindsNonWhereCount++]  = columnValues[i] ;
      }
      else
      {
         String stringValue = getStringValue( columnValues[i], false ) ;
         stmt.append( stringValue );
      }

       if(i < columnValues.length -1)
         stmt.append(COMMA);
     }
    
    ColumnValue [] oldValues = getOldValues();
    // With no new values, the first old column is set to itself, so the SET clause is never empty.
    // For example, old column "ID" gives "ID" = "ID".
    if(columnValues == null || columnValues.length == 0)
    {
      // No new values: set the first old column to itself
      if (oldValues.length == 0)
      {
      	throw new StreamsException("UPDATE LCR without old values");
      }
      else
      {
        stmt.append(DOUBLE_QUOTE + oldValues[0].getColumnName() + DOUBLE_QUOTE + EQUALS + DOUBLE_QUOTE + oldValues[0].getColumnName() + DOUBLE_QUOTE);
      }
    }
    // Passing true makes the conditions use old images rather than matching new values.
    stmt.append( getWhereClause(usingbinds, getOldValues(), true ));

     return stmt.toString();
  }

  // Renders a value as a SQL string literal, doubling embedded quotes
  private String quoteLiteral( String value )
  {
    // For example, O'Brien becomes 'O''Brien'; a null value becomes the text null through
    // String.valueOf.
    return SINGLE_QUOTE
           + String.valueOf( value ).replace( SINGLE_QUOTE, SINGLE_QUOTE + SINGLE_QUOTE )
           + SINGLE_QUOTE ;
  }

   /**
    * The WHERE clause is built from the old images, the only images this statement uses.
    */
   private String getDeleteStatement(boolean usingbinds) throws StreamsException
   {
     StringBuilder stmt = new StringBuilder();
     
     stmt.append(DELETE_FROM); 
     stmt.append(DOUBLE_QUOTE + getObjectOwner() + DOUBLE_QUOTE + DOT);
     stmt.append(DOUBLE_QUOTE + getObjectName() + DOUBLE_QUOTE );
  
     getOldValues();
     stmt.append( getWhereClause(usingbinds, getOldValues(), true ));

     return stmt.toString();
  }

  /**
   * Writes one condition per non-chunk column of colValArray, joined by AND. An empty array, or
   * one with only chunk columns, leaves just " WHERE ". For UPDATE with useNewMatch false, each
   * column takes the new value with the same name when found: old A and B, with A at new index 2,
   * bind new[2] for A and old B for B.
   */
  private String getWhereClause(boolean   usingbinds, 
                                ColumnValue [] colValArray,
                                boolean useNewMatch ) 
                  throws StreamsException
  {
    StringBuilder wClause = new StringBuilder();
    ColumnValue [] cnames = null ;
    ColumnValue colData = null ;
    int cVal = -1 ;
  
    // Bind Arrays were not initialized
    if ( null == bindsWhere )
    {
     initBinds();
    }
    
    if ( getCommandType().equals("UPDATE") )
    {
      cnames = getNewValues() ;
    }
     
    wClause.append(WHERE);
    for (int i= 0 ; i < colValArray.length ; i++)
    {
      if(! (colValArray[i] instanceof ChunkColumnValue) )
      {
        // Separate from any condition already written
        if(wClause.length() > WHERE.length())
          wClause.append(AND);
  
        colData = colValArray[i] ;
        wClause.append(DOUBLE_QUOTE +(colData).getColumnName()+DOUBLE_QUOTE);

        // Use the new value of the same column when one exists
        cVal = -1 ;
        if ( (cnames != null) && ( useNewMatch != true) )
        {
          for ( int j = 0 ; j < cnames.length ; j++ )
          {
            if( colValArray[i].getColumnName().equals(cnames[j].getColumnName()) )
            {
              cVal = j ;
              break ;
            }
          }
        }

        // In bind mode every column gets " = ? ", including null values, which are then bound
        // rather than turned into IS NULL.
        if(true == usingbinds)
        {
          wClause.append(" =  ? ");
          bindsWhere[bindsWhereCount++] =
          ( -1 == cVal ) ? colValArray[i] : cnames[cVal] ;
        }
        else
        {
          String wCol = getStringValue( 
                        ( -1 == cVal ) ? colValArray[i] :cnames[cVal], true ) ;
          wClause.append(wCol);
        }
      }
    }

    return wClause.toString() ;
  }

  /**
   * Renders the header, flags, attributes with their index, and both column images. A null image
   * array prints a count of zero. Statement text and binds are added only for a statement LCR.
   */
  @Override
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
          
    sb.append("DefaultRowLCR:\n");
    // LCR header information
    sb.append("Header:\n"); 
    sb.append("source database name: " + sourceDatabaseName + "\n");
    sb.append("command type: " + commandType + "\n");
    sb.append("object owner: " + objectOwner + "\n");
    sb.append("object name: " + objectName + "\n");
    // Byte arrays are rendered through DefaultRowLCRCache.byteArrayToString over their full
    // length.
    if (tag == null)
      sb.append("tag: NULL\n");
    else
      sb.append("tag: " + DefaultRowLCRCache.byteArrayToString(tag, 0, tag.length) + "\n");
    
    if (position == null)
      sb.append("position: NULL\n");
    else
      sb.append("position: " + DefaultRowLCRCache.byteArrayToString(position, 0, position.length) + "\n");
    
    sb.append("transaction id: " + transactionId + "\n");
    sb.append("source time: " + sourceTime + "\n");
    sb.append("scn: " + scn + "\n");
    sb.append("commit scn: " + cscn + "\n");
    
    sb.append("lcr flags:\n");

    sb.append("Statement LCR: " + isStatementLCR() + "\n");
    sb.append("IDKeyColumnsOnly LCR: " + hasIDKeyColumnsOnly() + "\n");
    sb.append("Sequence LCR: " + isSequenceLCR() + "\n");
    
    // LCR attributes
    sb.append("Attribute["+ attributes.size() + "]\n");
    // Entries print in the iteration order of the attributes map, numbered from zero.
    Iterator <Map.Entry<Object, Object>> iter = attributes.entrySet().iterator();
    int pos = 0;
    while(iter.hasNext())
    {
      Map.Entry<Object, Object> entry = iter.next();
      sb.append("(" + pos + "): " + entry.getKey() + " : " + entry.getValue() + "\n");
      pos++;
    }

    // oldValues
    pos = 0;
    int oldValuesLength = oldValues == null ? 0 : oldValues.length;
	sb.append("Old column values (" + oldValuesLength + "):\n");
    for(pos = 0; pos < oldValuesLength; pos++)
    {
      ColumnValue value = oldValues[pos];
      sb.append("(" + pos + "): " + value + "\n");
    }
      
    int newValuesLength = newValues == null ? 0 : newValues.length;
    sb.append("New column values (" + newValuesLength + "):\n");
    for(pos = 0; pos < newValuesLength; pos++)
    {
      ColumnValue value = newValues[pos];
      sb.append("(" + pos + "): " + value + "\n");
    }
    
    if (isStatementLCR())
	{
		// Print Statement and then the Statement bind column values
		sb.append("Statement: " + storedStmt);
		int valueLen = storedBinds == null ? 0 : storedBinds.length;
		sb.append("Statement column values (" + valueLen + "):\n");
		for(pos = 0; pos < valueLen; pos++)
		{
		  ColumnValue value = storedBinds[pos];
		  sb.append("(" + pos + "): " + value + "\n");
		}
	}
    return sb.toString();
  }
  
  // Stores the statement of a Statement LCR and the ColumnValues
  // bound to it; a null or empty statement clears the Statement LCR flag.
  void setStatement(String statement, ColumnValue[] statementColumnValues, boolean bindByPosition)
  {
    // An empty string counts as no statement, just like null.
    this.isStmtLCR = (null != statement && 0 != statement.length());
    this.storedStmt = statement;
    this.storedBinds = statementColumnValues ;
    this.bindByPosition = bindByPosition ;
  }
  
  boolean isStatementLCR()
  {
	return isStmtLCR; 
  }

  /**
   * Reports positional binding only for a statement LCR, whatever was stored.
   */
  boolean isStatementBindByPosition()
  {
	return isStmtLCR && bindByPosition; 
  }

  public void setSequenceLCRFlag(boolean isSequenceLCR)
  {
    this.isSequenceLCR = isSequenceLCR;
  }

  public boolean isSequenceLCR()
  {
    return this.isSequenceLCR;
  }
  public boolean hasIDKeyColumnsOnly() 
  {
    return this.isIDKeyColumnsOnly;
  }

  public void setIDKeyColumnsOnly(boolean flag) 
  {
    this.isIDKeyColumnsOnly = flag;
  }
  
}
