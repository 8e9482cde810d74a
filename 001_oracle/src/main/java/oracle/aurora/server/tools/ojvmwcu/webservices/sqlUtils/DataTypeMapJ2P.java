/*
 * Looks up SQL type names for Java type names, written the way Class.getName gives them. That
 * means primitive names, "[B" for byte[] and fully qualified class names. Keys match exactly and
 * by case. get returns null for any unmapped name, such as "java.util.Date", so callers must
 * handle null. Primitives and their wrappers map alike: integral types and boolean to NUMBER, and
 * float and double to BINARY_FLOAT and BINARY_DOUBLE.
 */
package oracle.aurora.server.tools.ojvmwcu.webservices.sqlUtils;

import java.util.HashMap;

public class DataTypeMapJ2P {
	
	private static HashMap<String,String> dataTypeMap;
		
	static {
		dataTypeMap = new java.util.HashMap<String,String>();
		
		dataTypeMap.put("java.lang.String","VARCHAR2");
		dataTypeMap.put("java.lang.Object","ANYDATA");
		dataTypeMap.put("boolean","NUMBER");
		dataTypeMap.put("char", "NUMBER");
		dataTypeMap.put("byte", "NUMBER");
		dataTypeMap.put("[B", "RAW");
		dataTypeMap.put("short", "NUMBER");
		dataTypeMap.put("int", "NUMBER");
		dataTypeMap.put("long","NUMBER");
		dataTypeMap.put("float","BINARY_FLOAT");
		dataTypeMap.put("double","BINARY_DOUBLE");

		//numeric classes
		dataTypeMap.put("java.lang.Byte","NUMBER");
		dataTypeMap.put("java.lang.Boolean","NUMBER");
		dataTypeMap.put("java.lang.Short","NUMBER");
		dataTypeMap.put("java.lang.Integer","NUMBER");
		dataTypeMap.put("java.lang.Long","NUMBER");
		dataTypeMap.put("java.lang.Float","BINARY_FLOAT");
		dataTypeMap.put("java.lang.Double","BINARY_DOUBLE");

		dataTypeMap.put("java.math.BigDecimal","NUMBER");
		dataTypeMap.put("java.math.BigInteger","NUMBER");

		//oracle.sql classes
		dataTypeMap.put("oracle.sql.CHAR",     "VARCHAR2");
		dataTypeMap.put("oracle.sql.NUMBER",   "NUMBER");
		dataTypeMap.put("oracle.sql.BINARY_FLOAT",   "BINARY_FLOAT");
		dataTypeMap.put("oracle.sql.BINARY_DOUBLE",   "BINARY_DOUBLE");
		dataTypeMap.put("oracle.sql.DATE",     "DATE");
		dataTypeMap.put("oracle.sql.RAW",      "RAW");
		dataTypeMap.put("oracle.sql.BLOB",     "BLOB");
		dataTypeMap.put("oracle.sql.CLOB",     "CLOB");
		dataTypeMap.put("oracle.sql.BFILE",    "BFILE");
		dataTypeMap.put("oracle.sql.ROWID",    "ROWID");
		dataTypeMap.put("oracle.sql.TIMESTAMP", "TIMESTAMP");
		dataTypeMap.put("oracle.sql.TIMESTAMPTZ", "TIMESTAMP WITH TIME ZONE");
		dataTypeMap.put("oracle.sql.TIMESTAMPLTZ", "TIMESTAMP WITH LOCAL TIME ZONE");
	}
    
	public static String get(String s) {
		return dataTypeMap.get(s);
	}           
}
