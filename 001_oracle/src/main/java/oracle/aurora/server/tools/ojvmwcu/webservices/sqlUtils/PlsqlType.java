/*
 * A behaviour-free holder of public, mutable fields. Defaults are empty strings, empty
 * collections, FALSE flags and null class references, and innerGenericType can nest another
 * PlsqlType.
 */
package oracle.aurora.server.tools.ojvmwcu.webservices.sqlUtils;

import java.util.ArrayList;

public class PlsqlType {
    
    public  String      className       = "";
    public  ArrayList<String>   typeDefnString  = new ArrayList<String> ();
    public  FieldMap    fields          = new FieldMap ();
    public  Class       classInfo;
    
    public  String      newPlsqlTypeName = "";
    public  Boolean     isArrayType=Boolean.FALSE;
    public  Boolean     isComplexArrayType=Boolean.FALSE;
    
    public  PlsqlType   innerGenericType = null;
    public  Class       innerGenericClass = null;
}
