package oracle.jpub.genproxy;

import java.sql.SQLException;

/**
 * A special subclass of JSPStruct that uses a getValue() and a
 * static fromValue(Object) methods.
 */
public class JSPEnum extends JSPStruct
{
    /**
     * The attribute arrays are expected to hold the single "value" attribute built by addClass.
     */
    JSPEnum(String javaName, JSPWriterContext ctx, 
            String attr_names[], JSPClass[] attr_types) throws SQLException
    {
        super(javaName, ctx, attr_names, attr_types);
    }
    
    /**
     * Builds "instance = context.fromValue(param)". The attribute name must be non-empty because
     * its first character is upper-cased.
     */
    String setter(String context, String instancename, int i, String param)
    {
        // create accessor method
        String fname = Character.toUpperCase(m_attrNames[i].charAt(0)) + 
            m_attrNames[i].substring(1);

        return  instancename + " = " + context + ".from"+fname + "(" + param + ")";
    }
    
    String getter(String instancename, int i)
    {
        String expr = null;

        // create accessor method
        String fname = Character.toUpperCase(m_attrNames[i].charAt(0)) + 
             m_attrNames[i].substring(1);
        expr = instancename + ".get"+fname + "()";
        
        return expr;
    }    

    /**
     * No constructor call is emitted. The value is assigned later through setter's fromValue call.
     */
    String constructor(String instancename)
    {
        // Can not construct an Enum.
        return "null";
    }    

}
