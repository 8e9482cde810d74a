/*
 * Describes a serializable Java type; m_sqlType must be a SerializableType, which supplies both
 * the OS type and the SQL type name.
 */
package oracle.jpub.genproxy;

import oracle.jpub.sqlrefl.SerializableType;
import oracle.jpub.sqlrefl.SqlType;

public class JSPSerializable extends JSPClass 
{  
   JSPClass m_value;

   JSPSerializable(String javaName, SqlType sqltype)
   {
      super(javaName, sqltype);
   }

   boolean isBuiltin()
   {
      return true;
   }
   
   String getOSType()
   {
      return ((SerializableType)m_sqlType).getJdbcType();
   }

   String getSqlTypeName()
   {
      return ((SerializableType)m_sqlType).getName();
   }

}
