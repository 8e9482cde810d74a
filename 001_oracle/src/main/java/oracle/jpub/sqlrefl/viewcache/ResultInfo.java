package oracle.jpub.sqlrefl.viewcache;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.Vector;

import oracle.jpub.sqlrefl.SqlReflector;

//** ADT but need to record the method name
/* Metainformation for a Method Result (overlaps with the Arguments)*/
public class ResultInfo
{
  // Note use the convention <RELATION of the FIELD NAME> and not English
  public String RESULT_TYPE_NAME;     // "TYPE_NAME"
  public String RESULT_TYPE_SUBNAME;  // "TYPE_SUBNAME"
  public boolean NCHAR_FORM_OF_USE;   // "National Character Form" flag
  public String RESULT_TYPE_OWNER;    // "TYPE_OWNER"
  public String RESULT_TYPE_MOD;      // "REF", "PL/SQL RECORD", "PL/SQL TABLE", "VARRAY", "TABLE" 
  public String METHOD_NAME;          // "METHOD_NAME"
  public String METHOD_NO;            // "OVERLOAD"  *as String*

  public int OBJECT_ID;
  public int SUBPROGRAM_ID;
  public int    SEQUENCE;
  public int    DATA_LENGTH;
  public int    DATA_PRECISION;
  public int    DATA_SCALE;
  
  /**
   * Builds result info from a method-result row. SEQUENCE is set to -1 and the size fields to 0
   * because this row kind carries none of them, while OBJECT_ID and SUBPROGRAM_ID stay at their
   * default 0.
   */
  public ResultInfo(AllMethodResults arg) throws SQLException
  {
    RESULT_TYPE_MOD = arg.RESULT_TYPE_MOD;

    RESULT_TYPE_OWNER = arg.RESULT_TYPE_OWNER;
    RESULT_TYPE_NAME  = arg.RESULT_TYPE_NAME;

    // map PL/SQL type names to their plain forms
    if ( "PL/SQL BINARY INTEGER".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="BINARY_INTEGER"; }
    else if ( "PL/SQL BOOLEAN".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="BOOLEAN"; }
    else if ( "PL/SQL PLS INTEGER".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="PLS_INTEGER"; }
    else if ( "PL/SQL LONG".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="LONG"; }
    else if ( "PL/SQL LONG RAW".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="LONG RAW"; }
    else if ( "PL/SQL RAWID".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="PL/SQL RAWID"; }
    else if ( "PL/SQL URAWID".equalsIgnoreCase(RESULT_TYPE_NAME) )
      { RESULT_TYPE_NAME="PL/SQL URAWID"; }

    RESULT_TYPE_SUBNAME = null;
    NCHAR_FORM_OF_USE = false;
    // The match is case-sensitive, and a null character set leaves the flag false.
    if ( "NCHAR_CS".equals(arg.CHARACTER_SET_NAME) )
    {
      NCHAR_FORM_OF_USE = true;
    }

    METHOD_NAME = arg.METHOD_NAME;
    METHOD_NO = arg.METHOD_NO;

    //-- The Following fields are invalid!
    SEQUENCE=-1; //not applicable
    DATA_LENGTH=0;    
    DATA_PRECISION=0;
    DATA_SCALE=0;
    
  }

  // The metainfo may comes from either a RESULT row instance or an ARGUMENT
  // row instance. 
  public ResultInfo(UserArguments rec) throws SQLException
  {
    // RESULT_TYPE_MOD is the empty string, not null, unless DATA_TYPE is one of the five reference
    // or collection kinds, which are kept in the case given.
    RESULT_TYPE_MOD = "";
    if ( "REF".equalsIgnoreCase(rec.DATA_TYPE) || 
         "PL/SQL RECORD".equalsIgnoreCase(rec.DATA_TYPE) || 
         "PL/SQL TABLE".equalsIgnoreCase(rec.DATA_TYPE) || 
         "VARRAY".equalsIgnoreCase(rec.DATA_TYPE) || 
         "TABLE".equalsIgnoreCase(rec.DATA_TYPE) )
    {
      RESULT_TYPE_MOD = rec.DATA_TYPE;
    }

    // PUBLIC owners are reported as SYS
    RESULT_TYPE_OWNER = rec.TYPE_OWNER;
    // The comparison ignores case, so "public" is also reported as SYS.
    if ("PUBLIC".equalsIgnoreCase(RESULT_TYPE_OWNER))
      { RESULT_TYPE_OWNER = "SYS"; }
    
    RESULT_TYPE_NAME = rec.TYPE_NAME;

    // The type name falls back from TYPE_NAME to PLS_TYPE to DATA_TYPE; the BOOLEAN rename runs
    // last, so it applies to whichever source supplied the name.
    if (SqlReflector.isNull(RESULT_TYPE_NAME))
      { RESULT_TYPE_NAME = rec.PLS_TYPE; }
    if (SqlReflector.isNull(RESULT_TYPE_NAME))
      { RESULT_TYPE_NAME = rec.DATA_TYPE; }
    if ("PL/SQL BOOLEAN".equalsIgnoreCase(RESULT_TYPE_NAME))
      { RESULT_TYPE_NAME = "BOOLEAN"; }

    RESULT_TYPE_SUBNAME = rec.TYPE_SUBNAME;
    NCHAR_FORM_OF_USE = false;
    if ( "NCHAR_CS".equals(rec.CHARACTER_SET_NAME) )
    {
      NCHAR_FORM_OF_USE = true;
    }

    METHOD_NAME = rec.OBJECT_NAME;
    METHOD_NO = rec.OVERLOAD;

    // Only argument rows carry these values.
    OBJECT_ID = rec.OBJECT_ID;
    SUBPROGRAM_ID = rec.SUBPROGRAM_ID;
    SEQUENCE = rec.SEQUENCE;
    DATA_LENGTH=rec.DATA_LENGTH;    
    DATA_PRECISION=rec.DATA_PRECISION;
    DATA_SCALE=rec.DATA_SCALE;
  }
  
  // Builds a ResultInfo for every row and returns the first one.
  public static ResultInfo getResultInfo(java.util.Iterator iter) throws SQLException
  {
    // Every row is converted even though only the first is returned, so each row must be
    // convertible.
    Vector v = new Vector();
    while ( iter.hasNext() )
    {
      Object obj=iter.next();
      // Any element that is not UserArguments is cast to AllMethodResults, and any other type
      // throws ClassCastException.
      if (obj instanceof UserArguments)
        { v.addElement(new ResultInfo((UserArguments) obj)); }
      else
        { v.addElement(new ResultInfo((AllMethodResults) obj)); }
    }
    
    ResultInfo[] result = new ResultInfo[v.size()];
    for ( int i=0; i<v.size(); i++ )
    { result[i] = (ResultInfo) v.elementAt(i); }

    // An empty iterator raises SQLException instead of returning null.
    if ( result.length == 0 )
    {
      throw new SQLException("Exhausted ResultSet in ResultInfo");
    }
    return result[0];
  }
};
