package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;

/**
 * This is the abstract class which knows how to interface a custom datum.
 */
public abstract class InterfaceWriter
{
  // Get an SqlDatum or Custom Datum Interface writer
  public static InterfaceWriter createInterfaceWriter( int typeVer, String oracleInterfaceAttr)
  {
    // typeVer 0 selects the custom datum writer. Any other value gives SqlInterfaceWriter, and
    // oracleInterfaceAttr is ignored.
    return (typeVer == 0) ?
      new CustomInterfaceWriter(oracleInterfaceAttr):
      new SqlInterfaceWriter();
  }

  // Kind of inheritance clause for the generated type
  abstract int getImplements();

  // Get the needed imports for the Interface
  abstract String getImportsForInterface();

  // Get the implements/extends list
  abstract String getImplementsExtends(String s);

  // Get the member list
  abstract String getMembersForInterface(SqlTypeWriter t)  
    throws SQLException, JPubException;

  // Get normal constructors (and others) for the Interface
  abstract String getConstructorsForInterface(SqlTypeWriter t)  
    throws SQLException, JPubException;

  // Get the user constructors implementation for the Interface
  abstract  String getUserConstructorsForInterface(SqlTypeWriter t)  
    throws SQLException, JPubException;

}
