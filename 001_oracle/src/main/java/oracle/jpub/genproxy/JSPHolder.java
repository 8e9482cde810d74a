/*
 * Describes a holder type through the JSPClass of its held value. It reuses the value's SqlType
 * and SQL type name, generates the value's class along with its own, and presents the value's OS
 * type as an array.
 */
package oracle.jpub.genproxy;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.jpub.util.Orderable;

public class JSPHolder extends JSPClass   
{  
   JSPClass m_value;

   JSPHolder(String javaName, JSPClass jc) 
   {
      super(javaName, jc.getSqlType());
      m_value = jc;
   }

   boolean isBuiltin()
   {
      return false;
   }
   
   String getSqlTypeName()
   {
      return m_value.getSqlTypeName();
   }

   void generate(JSPWriterContext cs) throws SQLException 
   {
      super.generate(cs);

      // this generated other classes also
      m_value.generate(cs);
   }

   public boolean dependsOn(Orderable o, Hashtable seen)
   {
      JSPClass ot = (JSPClass) o;
      boolean dep = false;

      // A holder depends on o when o equals it or when its held value does; seen marks visited
      // values so a cycle stops.
      if (ot == null)
         dep = false;
      else if (ot.equals(this))
         dep = true;
      else if (m_value!= null && seen.get(m_value)==null)
      {
         seen.put(m_value, Boolean.TRUE);
         if (m_value.dependsOn(o, seen))
            dep = true;
      }
      
      return dep;
   }

   JSPClass getValue()
   {
      return m_value;
   }

   /**
    * A held "int" gives "java.math.BigDecimal[]".
    */
   String getOSType()
   {
      return m_value.getOSType() + "[]";
   }

   String getCast()
   {
      return "(" + m_value.getOSType() + ")";
   }

}
