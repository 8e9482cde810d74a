/*
 * Maps XML Schema simple-type local names to Java wrapper classes through a static table.
 * generateClass uses the table to resolve a Param's declared type, whether or not it has a prefix.
 * Several narrower types share a wider class, for example "unsignedInt" and "short" both give
 * Integer and "decimal" gives Double.
 */
package oracle.aurora.server.tools.ojvmwcu.wadl2java.wadlmodelclass;

import java.util.HashMap;

import javax.xml.namespace.QName;

public class WadlUtils {
	
	private static HashMap<String,Class> dataTypeMap;
		
	static {
		dataTypeMap = new HashMap<String,Class>();
		
		dataTypeMap.put("string", String.class);
		
		dataTypeMap.put("boolean", Boolean.class);
		
		dataTypeMap.put("integer", Integer.class);
		dataTypeMap.put("int", Integer.class);
		dataTypeMap.put("short", Integer.class);
		dataTypeMap.put("positiveInteger", Integer.class);
		dataTypeMap.put("nonPositiveInteger", Integer.class);
		dataTypeMap.put("negativeInteger", Integer.class);
		dataTypeMap.put("nonNegativeInteger", Integer.class);
		dataTypeMap.put("unsignedInt", Integer.class);
		dataTypeMap.put("unsignedShort", Integer.class);
		
		dataTypeMap.put("long", Long.class);
		dataTypeMap.put("unsignedLong", Long.class);
		
		dataTypeMap.put("unsignedByte", Byte.class);
		dataTypeMap.put("byte", Byte.class);
		
		dataTypeMap.put("float", Float.class);
		
		dataTypeMap.put("double", Double.class);
		dataTypeMap.put("decimal", Double.class);
		
		
		dataTypeMap.put("QName", QName.class);
	}
	
// Map types
    public static Class generateClass(Param param) throws java.lang.ClassNotFoundException {
	// The local part is looked up as written, then lowercased; null when neither has an entry. A
	// null param type throws NullPointerException.
	String type = param.getType();
	Class exact = dataTypeMap.get(type.substring(type.indexOf(":") + 1));
	// If the exact local part misses, the lowercased form is tried. "xs:String" therefore resolves
	// to String, but "xs:PositiveInteger" gives null, since the key "positiveInteger" is mixed
	// case.
	return exact != null ? exact : dataTypeMap.get(getLocalPart(type));
    }
    
    public static String getLocalPart(String qName) {
        // With no colon, indexOf returns -1 and the whole string is kept, so "Long" becomes
        // "long".
        int index = qName.indexOf(":");
        qName = qName.substring(index+1).toLowerCase();
	return qName;
    }           
}
