/*
 * Supplies the import block, implements clause and member and constructor text for a generated
 * class that implements java.sql.SQLData, taking the member and constructor text from the given
 * SqlTypeWriter.
 */
package oracle.jpub.publish;

/** The class for creating the use interface of a type implementing 
SQLData */
public class SqlInterfaceWriter extends InterfaceWriter
{
                                    // constructor
  SqlInterfaceWriter ()                            
  { }

  int getImplements ()
  { return 2; }

  String getImportsForInterface ()
  {
    return "import oracle.jdbc.OracleConnection;\n"+
      "import oracle.jdbc.OracleTypes;\n"+
      "import java.sql.SQLData;\n"+
      "import java.sql.SQLInput;\n"+
      "import java.sql.SQLOutput;\n";
  }

  String getImplementsExtends (String s)
  {
    // A null or empty s gives " implements SQLData"; otherwise s follows after a comma, e.g. "Foo"
    // gives " implements SQLData, Foo". Either form gets ", java.io.Serializable" when
    // serialization is on and always ends in a newline.
    return s==null || s.length()==0 ? " implements SQLData" +
    		(JavaPublisher.isSerializable() ? ", java.io.Serializable" : "") + "\n"
  : " implements SQLData, " + s + 
      (JavaPublisher.isSerializable() ? ", java.io.Serializable" : "") + "\n"; 
  }

  String getMembersForInterface (SqlTypeWriter typeWriter)
  { return typeWriter.getSqlDataMembers(); }

  String getConstructorsForInterface (SqlTypeWriter typeWriter)
  { return typeWriter.getSqlDataConstructors(); }

  String getUserConstructorsForInterface (SqlTypeWriter typeWriter)
  { return typeWriter.getSqlDataUserConstructors(); }

}
