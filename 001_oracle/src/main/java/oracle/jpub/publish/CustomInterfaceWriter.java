/*
 * Supplies the text pieces for a generated class that implements Oracle's custom datum interfaces:
 * its imports, its implements clause, and its members and constructors, which are delegated to
 * SqlTypeWriter. The interface attribute given at construction chooses the JDBC package and
 * connection class used in the imports, and "both" and "both8i" produce combined interface lists.
 * getImplements returns 1 for every instance.
 */
package oracle.jpub.publish;

import java.sql.SQLException;

import oracle.jpub.JPubException;

/**
 * This is the class which represents a custom datum implementation of an interface.
 */
public class CustomInterfaceWriter extends InterfaceWriter
{
  private String m_oracleInterface;
  private String m_jdbcPackage;
  private String m_jdbcConnection;

  /**
   * Constructor.
   */
  CustomInterfaceWriter(String oracleInterfaceAttr)
  {
    m_oracleInterface = oracleInterfaceAttr;

    // "ORAData" and "both" use java.sql.Connection and oracle.jdbc; any other value, including
    // "both8i", uses the oracle.jdbc.driver classes.
    if (m_oracleInterface.equals("ORAData") ||
        m_oracleInterface.equals("both")) 
    {
       m_jdbcConnection = "java.sql.Connection";
       m_jdbcPackage = "oracle.jdbc";
    }
    else 
    {
       m_jdbcConnection = "oracle.jdbc.driver.OracleConnection";
       m_jdbcPackage = "oracle.jdbc.driver";
    }
  }

  // Kind of inheritance clause for the generated type
  int getImplements()
  {
    return 1;
  }
  
  // Get the needed imports for the Interface
  String getImportsForInterface()
  {
    String    text = "";

    // An explicit connection import is emitted only on the driver-package path.
    if (m_jdbcConnection.equals("oracle.jdbc.driver.OracleConnection"))
    {
	text = "import "+m_jdbcConnection+";\n";
    }
    
    if (m_oracleInterface.equals("both") ||
        m_oracleInterface.equals("both8i"))
    {
      text +=  "import "+m_jdbcPackage+".OracleTypes;\n" +
	     "import oracle.sql.CustomDatum;\n" +
	     "import oracle.sql.CustomDatumFactory;\n" +
	     "import oracle.sql.ORAData;\n" +
	     "import oracle.sql.ORADataFactory;\n" +
	     "import oracle.sql.Datum;\n";
    }
    else
      {
      // Single-interface case: the imports are built from the attribute itself, e.g. "ORAData"
      // gives oracle.sql.ORAData and oracle.sql.ORADataFactory.
      text += "import "+m_jdbcPackage+".OracleTypes;\n" +
              "import oracle.sql."+m_oracleInterface+";\n" +
              "import oracle.sql."+m_oracleInterface+"Factory;\nimport oracle.sql.Datum;\n";
      }
    return text;
                                                                                                    
  }

 // return " implements something, Serializable"
  String getImplementsExtends(String implString)
  {
    String res = "";
    
    // Serializable is appended after the Oracle interfaces, and implString is added only in the
    // single-interface branch.
    if(JavaPublisher.isSerializable()) res +=", java.io.Serializable";

    if (m_oracleInterface.equals("both"))
      return " implements ORAData, "+
             "ORADataFactory, CustomDatum" + res + "\n"; 
    else if (m_oracleInterface.equals("both8i"))
      return " implements ORAData, "+
             "CustomDatum, CustomDatumFactory" + res + "\n"; 
    else 
      return " implements "+m_oracleInterface+", "+m_oracleInterface+
             "Factory"+ res + 
	     ((implString!= null && implString.length()!=0) ? 
		", "+ implString: "") 
             + "\n";
  }

  String getMembersForInterface(SqlTypeWriter typeWriter)  
    throws SQLException, JPubException
  {
      return typeWriter.getCustomDatumMembers();
  }
  String getConstructorsForInterface(SqlTypeWriter typeWriter)  
    throws SQLException, JPubException
  {
    return typeWriter.getCustomDatumConstructors();
  }

  String getUserConstructorsForInterface(SqlTypeWriter typeWriter)  
    throws SQLException, JPubException
  {
   return typeWriter.getCustomDatumUserConstructors();
  }
}
