package oracle.aurora.server.tools.ojvmwcu.utils;

import java.util.HashMap;

/**
 * Maps Java type names to PL/SQL type names. Keys use Class.getName spelling: primitives by
 * keyword, byte[] as "[B".
 */
public class DataTypeMapJ2P {

	private static HashMap<String, String> dataTypeMap = new HashMap<String, String>();
	/*
Mapping Java Primitive Types to PLSQL datatypes

VARCHAR2    java.lang.String
NUMBER    boolean
NUMBER    char
NUMBER    byte
RAW    [B
NUMBER    short
NUMBER    int
NUMBER    long
BINARY_FLOAT    float
BINARY_DOUBLE    double

NUMBER    java.lang.Byte
NUMBER    java.lang.Boolean
NUMBER    java.lang.Short
NUMBER    java.lang.Integer
NUMBER    java.lang.Long
BINARY_FLOAT    java.lang.Float
BINARY_DOUBLE    java.lang.Double
NUMBER    java.math.BigDecimal

VARCHAR2    oracle.sql.CHAR
NUMBER    oracle.sql.NUMBER
BINARY_FLOAT    oracle.sql.BINARY_FLOAT
BINARY_DOUBLE    oracle.sql.BINARY_DOUBLE
DATE    oracle.sql.DATE
RAW    oracle.sql.RAW
BLOB    oracle.sql.BLOB
CLOB    oracle.sql.CLOB
BFILE    oracle.sql.BFILE
ROWID    oracle.sql.ROWID
TIMESTAMP    oracle.sql.TIMESTAMP
TIMESTAMP WITH TIME ZONE    oracle.sql.TIMESTAMPTZ
TIMESTAMP WITH LOCAL TIME ZONE    oracle.sql.TIMESTAMPLTZ
*/

	// initialize map
	static
	{
		dataTypeMap.put("java.lang.String", "VARCHAR2");
		// boolean and char have no entry of their own type here; both map to NUMBER like the
		// integer types.
		dataTypeMap.put("boolean", "NUMBER");
		dataTypeMap.put("char", "NUMBER");
		dataTypeMap.put("byte", "NUMBER");
		// "[B" is the JVM name of byte[], so byte arrays map to RAW.
		dataTypeMap.put("[B", "RAW");
		dataTypeMap.put("short", "NUMBER");
		dataTypeMap.put("int", "NUMBER");
		dataTypeMap.put("long", "NUMBER");
		// float and double map to the IEEE types BINARY_FLOAT and BINARY_DOUBLE rather than
		// NUMBER, as do their wrappers below.
		dataTypeMap.put("float", "BINARY_FLOAT");
		dataTypeMap.put("double", "BINARY_DOUBLE");
		
		dataTypeMap.put("java.lang.Byte", "NUMBER");
		dataTypeMap.put("java.lang.Boolean", "NUMBER");
		dataTypeMap.put("java.lang.Short", "NUMBER");
		dataTypeMap.put("java.lang.Integer", "NUMBER");
		dataTypeMap.put("java.lang.Long", "NUMBER");
		dataTypeMap.put("java.lang.Float", "BINARY_FLOAT");
		dataTypeMap.put("java.lang.Double", "BINARY_DOUBLE");
		dataTypeMap.put("java.math.BigDecimal", "NUMBER");
		
		dataTypeMap.put("oracle.sql.CHAR", "VARCHAR2");
		dataTypeMap.put("oracle.sql.NUMBER", "NUMBER");
		dataTypeMap.put("oracle.sql.BINARY_FLOAT", "BINARY_FLOAT");
		dataTypeMap.put("oracle.sql.BINARY_DOUBLE", "BINARY_DOUBLE");
		dataTypeMap.put("oracle.sql.DATE", "DATE");
		dataTypeMap.put("oracle.sql.RAW", "RAW");
		dataTypeMap.put("oracle.sql.BLOB", "BLOB");
		dataTypeMap.put("oracle.sql.CLOB", "CLOB");
		dataTypeMap.put("oracle.sql.BFILE", "BFILE");
		dataTypeMap.put("oracle.sql.ROWID", "ROWID");
		dataTypeMap.put("oracle.sql.TIMESTAMP", "TIMESTAMP");
		dataTypeMap.put("oracle.sql.TIMESTAMPTZ", "TIMESTAMP WITH TIME ZONE");
		dataTypeMap.put("oracle.sql.TIMESTAMPLTZ", "TIMESTAMP WITH LOCAL TIME ZONE");
	}

	/**
	 * Returns null for any type not listed, such as java.lang.Character or arrays other than
	 * byte[].
	 */
	public static String get(String key)
	{
		return dataTypeMap.get(key);
	}



}
