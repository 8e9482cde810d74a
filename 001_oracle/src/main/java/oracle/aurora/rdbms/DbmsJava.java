/*
 * Gives Java code running inside the database static access to native VM services: long and short
 * name mapping, character-set conversion, loading a class by schema with an execute-privilege
 * check, per-handle attributes, jar loading and reading, and module hotloading. Most public
 * methods are thin wrappers over private native methods. The jar methods clear two shared
 * one-element holders, call a native routine that writes an error number and message into them,
 * and then copy those values into the public jarLoadingRdbmsError fields, where callers read them
 * after the call. Class import and export run as a protocol over several calls: a start call, one
 * call per chunk, then an end call, with progress kept in the static ie* fields so only one
 * transfer is open at a time. Jar streams read a BLOB built from a native locator, and closing one
 * releases the matching native cursor.
 */
package oracle.aurora.rdbms;

import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.ProtectionDomain;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Hashtable;
import java.util.Locale;

import compat.jdk.internal.reflect.Reflection;

import oracle.OracleRaw;
import oracle.aurora.rdbms.security.SchemaProtectionDomain;
import oracle.aurora.vm.ClassNotResolvedException;
import oracle.aurora.vm.SeekableInputStream;
import oracle.jdbc.driver.OracleDriver;
import oracle.jdbc.internal.OracleConnection;
import oracle.sql.BLOB;
import oracle.sql.CHAR;

/* interface to VM features */
public class DbmsJava {

        /* Hide the native dropJar from reflective lookup */
        static {
                // Runs once during class initialization, before any static method here can be
                // called, so the filter is registered before any reflective lookup on this class.
                Reflection.registerMethodsToFilter(DbmsJava.class, new String[]{"dropJar"});
        }

        /**
         * ieName is the in-progress marker: it is non-null while an export or import is open and
         * null otherwise. Every chunk and end method tests it first, and both start methods refuse
         * to begin while it is set.
         */
        private static CHAR 	ieName = null; 		/* for class */
        private static CHAR 	ieSchema; 		/* for class */
        private static int 	ieFlags; 		/* for class */
        private static int 	ieType; 		/* for class */
        private static int 	ieProperties; 		/* for class */
	/**
	 * During export this array comes from the native start call and is handed out one element per
	 * exportRawChunk. During import it is allocated to the caller's chunk count and filled by
	 * importRawChunk. The two cursors below count the chunks used so far, and the end methods
	 * compare them with the array lengths.
	 */
	private static byte[] 	ieRawChunks[];		/* for class */
	private static CHAR 	ieTextChunks[];		/* for class */
	private static int 	ieNextRawChunk; 	/* for class */
	private static int 	ieNextTextChunk; 	/* for class */
        /**
         * Set by startImport and reduced by the declared length of each raw chunk whose size
         * matches that length.
         */
        private static int 	ieRawByteCount; 	/* for class */
        private static int 	ieTextByteCount; 	/* for class */
	/**
	 * Tells which direction the open transfer runs. It has meaning only while ieName is non-null,
	 * and a chunk or end call for the wrong direction returns the "already" code of the direction
	 * that is in progress.
	 */
	private static boolean 	ieExporting; 		/* for class */

	/**
	 * Zero means success. Any non-zero status from a native start or end routine is passed back to
	 * the caller unchanged, so callers see native codes and these Java-side codes in the same int
	 * space.
	 */
	private static final int ieStatusNoError 		= 0;
	private static final int ieStatusDont 			= 1;
	private static final int ieErrorAlreadyExporting 	= 2;
	private static final int ieErrorAlreadyImporting 	= 3;
	private static final int ieErrorTooManyCalls 		= 4;
	private static final int ieErrorTooFewCalls 		= 5;
	private static final int ieErrorNotInProgress 		= 6;
	private static final int ieErrorRawCountMismatch 	= 7;
	private static final int ieErrorTextCountMismatch 	= 8;

	/**
	 * Selectors for the first argument of the native getCharSetID. Only the named selector is sent
	 * with a non-null name.
	 */
	private static final int getDatabaseCharSetID = 1;
	private static final int getNCharSetID = 2;
	private static final int getNamedCharSetID = 3;

/* --- */

 	private static native CHAR	NameFromLastDDL_(boolean longp);
 	/**
 	 * The no-argument form passes false for longp, and the other form passes the caller's flag
 	 * through.
 	 */
 	public static CHAR 	NameFromLastDDL() { 
		return NameFromLastDDL_(false); 
	}
 	public static CHAR 	NameFromLastDDL(boolean longp) { 
		return NameFromLastDDL_(longp); 
	}
 	private static native String  	shortName_(String longName, boolean testp);
 	/**
 	 * Always calls the native routine with testp false.
 	 */
 	public static String 	shortName(String longName) { 
		return shortName_(longName, false); 
	}
 	private static native String	longName_(String shortName);
 	public static String 	longName(String shortName) { 
		return longName_(shortName); 
	}
 	private static native String	uEscapeName_(String name);
 	public static String 	uEscapeName(String name) { 
		return uEscapeName_(name); 
	}
        /**
         * Expands the short name first and then escapes the expanded form, so the escaping applies
         * to the long name and not to the short one.
         */
        public static String longNameForSQL(String shortName) {
                return DbmsJava.uEscapeName(DbmsJava.longName(shortName)); 
        }

/* --- */

 	private static native int startExport_(
		CHAR shortenedName, CHAR schema, int flags, int type, int[] properties, 
		byte[][][] rawChunks, CHAR[][] textChunks);
 	private static native int startImport_(
		CHAR fullName, int flags, int type, int properties);

 	private static native int endImport_(
		CHAR name, int flags, int type, int properties, 
		byte[][] rawChunks, CHAR[] textChunks);

 	/**
 	 * Opens an export. The one-element int arrays are output parameters, and properties is also
 	 * read after the native call, so whatever properties[0] holds then is what gets stored. If the
 	 * native call fails, its status is returned and no field is touched, so nothing is left open.
 	 * For example, raw chunks of 100 and 50 bytes give rawChunkCount 2 and rawByteCount 150.
 	 */
 	public static int startExport(
                CHAR shortenedName, CHAR schema, int flags, int type, int[] properties, 
                int[] rawChunkCount, int[] rawByteCount, 
                int[] textChunkCount, int[] textByteCount) {

                // Only one transfer may be open. The code tells the caller which direction is
                // blocking.
                if (ieName != null) {
                        return (ieExporting ? ieErrorAlreadyExporting : ieErrorAlreadyImporting);
                }
		// One-element holders let the native routine hand the chunk arrays back through its
		// parameters.
		byte[][][] rawChunksHolder = new byte[1][][];
		CHAR[][] textChunksHolder = new CHAR[1][];
		int status = startExport_(shortenedName, schema, flags, type, properties, 
                              rawChunksHolder, textChunksHolder);
		if (status != ieStatusNoError) {
			return status;
		}
		ieExporting = true;
		ieName = shortenedName;
		ieSchema = schema;
		ieFlags = flags;
		ieType = type;
		ieProperties = properties[0];
		ieRawChunks = rawChunksHolder[0];
		ieTextChunks = textChunksHolder[0];
		ieNextRawChunk = 0;
		ieNextTextChunk = 0;
		rawChunkCount[0] = ieRawChunks.length;
		textChunkCount[0] = ieTextChunks.length;
		rawByteCount[0] = 0;
		textByteCount[0] = 0;

		// Byte totals are the sum of the raw array lengths and the sum of CHAR.getLength for the
		// text chunks.
		for (int i = 0; i < ieRawChunks.length; i++) {
			rawByteCount[0] += ieRawChunks[i].length;
		}
		for (int i = 0; i < ieTextChunks.length; i++) {
			textByteCount[0] += ieTextChunks[i].getLength();
		}
		return ieStatusNoError;
	}
	
	/**
	 * Hands out raw chunks in the order the native export produced them. The caller must fetch
	 * exactly rawChunkCount of them before endExport. An extra call returns ieErrorTooManyCalls
	 * without moving the cursor.
	 */
	public static int exportRawChunk(byte[][] chunk, int[] length) {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (! ieExporting) {
                        return ieErrorAlreadyImporting;
                }
                if (ieNextRawChunk >= ieRawChunks.length) {
                        return ieErrorTooManyCalls;
                }
		// The caller receives the same array object that is stored in ieRawChunks, not a copy of
		// it.
		chunk[0] = ieRawChunks[ieNextRawChunk];
		length[0] = chunk[0].length;
		ieNextRawChunk++;
		return ieStatusNoError;
	}

	/**
	 * Works like exportRawChunk for text chunks. The reported length is CHAR.getLength narrowed to
	 * int.
	 */
	public static int exportTextChunk(CHAR[] chunk, int[] length) {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (! ieExporting) {
                        return ieErrorAlreadyImporting;
                }
                if (ieNextTextChunk >= ieTextChunks.length) {
                        return ieErrorTooManyCalls;
                }
		chunk[0] = ieTextChunks[ieNextTextChunk];
		length[0] = (int) chunk[0].getLength();
		ieNextTextChunk++;
		return ieStatusNoError;
	}
	
	/**
	 * Closes the export with no native call. It reports ieErrorTooFewCalls if any chunk was not
	 * fetched, but it clears the state either way so a new transfer can start.
	 */
	public static int endExport() {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (! ieExporting) {
                        return ieErrorAlreadyImporting;
                }
                int status;
		// For example, with 3 raw chunks of which only 2 were fetched, ieNextRawChunk is 2, not 3,
		// so the status becomes ieErrorTooFewCalls.
		if (ieNextRawChunk != ieRawChunks.length || ieNextTextChunk != ieTextChunks.length) {
			status = ieErrorTooFewCalls;
		} else {
			status = ieStatusNoError;
		}
		/* Export always ends everything on client side */
		ieName = null; 
		ieSchema = null; 
		ieRawChunks = null; 
		ieTextChunks = null; 
		return status;
	}

	/**
	 * Opens an import. A raw chunk count below 2 is rejected before the native call, while the
	 * text chunk count is not checked. On success, empty arrays of the declared sizes are
	 * allocated for the import calls to fill.
	 */
	public static int startImport(
		CHAR shortenedName, int flags, int type, int properties, 
		int rawChunkCount, int rawByteCount, int textChunkCount) {
                if (ieName != null) {
                        return (ieExporting ? ieErrorAlreadyExporting : ieErrorAlreadyImporting); 
                }
		else if (rawChunkCount < 2) {
			return ieErrorRawCountMismatch;
		}
		int status = startImport_(shortenedName, flags, type, properties);
		if (status != ieStatusNoError) {
			return status;
		}
		// State is recorded only after the native start succeeds, so a refused start leaves no
		// import open.
		ieExporting = false;
		ieName = shortenedName;
		ieFlags = flags;
		ieType = type;
		ieProperties = properties;
		ieRawChunks = new byte[rawChunkCount][];
		ieTextChunks = new CHAR[textChunkCount];
		ieNextRawChunk = 0;
		ieNextTextChunk = 0;
		ieRawByteCount = rawByteCount;
		return ieStatusNoError;
	}

	/**
	 * Stores the chunk in the next slot and advances the cursor before it checks the length. A
	 * chunk whose size differs from its declared length still takes its slot and counts toward
	 * endImport's total, but its length is not taken off ieRawByteCount. For example, a 10-byte
	 * chunk declared as 12 fills a slot and returns ieErrorRawCountMismatch.
	 */
	public static int importRawChunk(byte[] chunk, int length) {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (ieExporting) {
                        return ieErrorAlreadyExporting;
                }
		if (ieNextRawChunk >= ieRawChunks.length) {
			return ieErrorTooManyCalls;
		}
		ieRawChunks[ieNextRawChunk] = chunk;
		ieNextRawChunk++;
		if (chunk.length != length) {
			return ieErrorRawCountMismatch;
		}
		ieRawByteCount -= length;
		return ieStatusNoError;
	}
	
	/**
	 * Works like importRawChunk for text. The declared length is compared with CHAR.getLength, and
	 * a mismatch returns ieErrorTextCountMismatch after the slot has been filled.
	 */
	public static int importTextChunk(CHAR chunk, int length) {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (ieExporting) {
                        return ieErrorAlreadyExporting;
                }
		if (ieNextTextChunk >= ieTextChunks.length) {
			return ieErrorTooManyCalls;
		}
		ieTextChunks[ieNextTextChunk] = chunk;
		ieNextTextChunk++;
		if (chunk.getLength() != length) {
			return ieErrorTextCountMismatch;
		}
		return ieStatusNoError;
	}

	/**
	 * The collected chunks go to the native endImport_ only when every raw and text slot has been
	 * filled. Otherwise the result is ieErrorTooFewCalls. The import state is cleared in both
	 * cases. ieSchema is left as it is because an import never sets it.
	 */
	public static int endImport() {

                if (ieName == null) {
                        return ieErrorNotInProgress;
                }
                else if (ieExporting) {
                        return ieErrorAlreadyExporting;
		}
                int status;
		if (ieNextRawChunk != ieRawChunks.length || ieNextTextChunk != ieTextChunks.length) {
			status = ieErrorTooFewCalls;
		} else {
			status = endImport_(ieName, ieFlags, ieType, ieProperties, ieRawChunks, ieTextChunks);
		}
		ieName = null; 
		ieRawChunks = null; 
		ieTextChunks = null; 
		return status;
	}

/* --- Info */

 	private static native int getCharSetID(int charSetKind, String name);

        /**
         * Each of the three wrappers passes its selector, with a null name for the two kinds that
         * do not look up a charset by name.
         */
        public static int databaseCharSetID() { 
		return getCharSetID(getDatabaseCharSetID, null); 
	} 

        public static int nCharSetID() { 
		return getCharSetID(getNCharSetID, null); 
	} 

        public static int namedCharSetID(String name) { 
		return getCharSetID(getNamedCharSetID, name); 
	} 

/* Conversion */

 	private static native byte[]	convertCharSetsBytes(
		byte[] inputChars, int i0, int[] ilen, int inputCharSetID, int outputCharSetID);

        /**
         * Converts the whole array by passing offset 0 and a null length holder. The overload
         * below gives the caller control of both.
         */
        public static byte[]	convertBetweenCharSetsBytes(
		byte[] inputChars, int inputCharSetID, int outputCharSetID) {
		return convertCharSetsBytes(inputChars, 0, null, inputCharSetID, outputCharSetID);
        }
        public static byte[]	convertBetweenCharSetsBytes(
		byte[] inputChars, int i0, int[] ilen, int inputCharSetID, int outputCharSetID) {
		return convertCharSetsBytes(inputChars, i0, ilen, inputCharSetID, outputCharSetID);
        }

 	public static native int	convertCharBytesInToCharArray(
		byte[] inputChars, int i0, int[] ilen, char[] outputChars, int i1, int inputCharSetID, int outputCharSetID);

        private static native OracleRaw convertCharSets(
		OracleRaw inputChars, int inputCharSetID, int outputCharSetID);

        public static OracleRaw convertBetweenCharSets(
		OracleRaw inputChars, int inputCharSetID, int outputCharSetID) {
		return convertCharSets(inputChars, inputCharSetID, outputCharSetID);
        }
        /* -1: database charset, -2: national charset, -3: UTF8 */
        public static OracleRaw convertToUtf8(
		OracleRaw inputChars, int inputCharSetID) {
		return convertCharSets(inputChars, inputCharSetID, -3);
        }
        public static OracleRaw convertDatabaseCharsToUtf8(OracleRaw inputChars) {
		return convertCharSets(inputChars, -1, -3);
        }
        public static OracleRaw convertNCharsToUtf8(OracleRaw inputChars) {
		return convertCharSets(inputChars, -2, -3);
        }

        private static native String convertCharBytesToString(byte[] inputChars, int inputCharSetID);

        public static String	convertToString(
		byte[] inputChars, int inputCharSetID) {
		return convertCharBytesToString(inputChars, inputCharSetID);
        }

        private static native byte[] convertStringToCharBytes(String inputString, int outputCharSetID);

        public static byte[]	convertToCharBytes(
		String inputString, int outputCharSetID) {
		return convertStringToCharBytes(inputString, outputCharSetID);
        }

	/**
	 * Returns -1 when the class's protection domain is not a SchemaProtectionDomain. That includes
	 * a null domain, because instanceof is false for null. Otherwise it returns the owner number
	 * of the schema attached to that domain.
	 */
	public static int ownerID(Class c) {
		final ProtectionDomain pd = c.getProtectionDomain();
		if (!(pd instanceof SchemaProtectionDomain)) {
			return -1;
		} else {
			final SchemaProtectionDomain spd = (SchemaProtectionDomain) pd;
			final Schema schema = spd.getSchema();
                        return (schema.ownerNumber());
                }
        }

/* Class handle stuff */

	public static Class classForNameAndSchema(String name, String schema) throws ClassNotFoundException {
                // Resolves the schema name and delegates. If the lookup yields null, the Schema
                // overload throws IllegalArgumentException.
                return classForNameAndSchema(name, Schema.lookup(schema));
        }

	public static Class classForNameAndSchema(String name, CHAR schema) throws ClassNotFoundException {
                return classForNameAndSchema(name, Schema.lookup(schema));
        }

	/**
	 * Looks up the class handle in the given schema, loads the class, and then checks execute
	 * privilege for the current schema. With the privilege and a loaded class, the class is
	 * returned. With the privilege but a null class, ClassNotResolvedException is thrown. Without
	 * the privilege, ExecutePermissionException is thrown, even if the class loaded. A type change
	 * seen during loading becomes an InternalError, while one seen during the privilege check is
	 * printed and the method returns null.
	 */
	public static Class classForNameAndSchema(String name, Schema schema) throws ClassNotFoundException {
                boolean hasExecPriv;
                Class c;

                if (schema == null) {
                        throw new IllegalArgumentException("Null schema supplied");
                }
                else if (schema instanceof NoSchema) {
                        throw new IllegalArgumentException("Schema instanceof NoSchema");
                }
                final ClassHandle h = Handle.lookupClass(name, schema);
                // A name with no handle in this schema is reported as ClassNotFoundException, with
                // the schema in the message.
                if (h == null) {
                        throw new ClassNotFoundException(name+" in <"+schema+">");
                }
                try {
                        c = h.loadClass();
                        hasExecPriv = true;
                }
                catch (ObjectTypeChangedException e) {
                        e.printStackTrace();
                        throw new InternalError(h+" changed type in DbmsJava.classForNameAndSchema");
                }
                try {
                        hasExecPriv = h.hasExecutePrivilege(Schema.currentSchema());
                }
                catch (ObjectTypeChangedException ehe) {
                        ehe.printStackTrace();
 		        System.err.println(ehe.getMessage());
                        return null;
                }
		// The privilege result is tested first, so a caller who lacks execute privilege never
		// learns whether the class resolved.
		if (hasExecPriv
		    && c == null) {
			throw new ClassNotResolvedException(name+" in <"+schema+">");
		}

                else if (! hasExecPriv) {
                        throw new ExecutePermissionException(name+" in <"+schema+">");
                }
                return c;
        }

        /**
         * The same lookup as above, fixed to the system schema.
         */
        public static Class classForNameInSystemSchema(String name) throws ClassNotFoundException {
                return classForNameAndSchema(name, Schema.systemSchema);
        }

	static native boolean hasRole_(int userid, int roleid);

        /**
         * Answers through the Schema object found for userid, not through the native hasRole_.
         */
        public static boolean hasRole(int userid, int roleid) {
		return Schema.lookup(userid).hasRole(roleid);
        }

        /**
         * Follows the handle to the handle it was derived from and returns that handle's name in
         * short form.
         */
        public static String derivedFrom(String shortName, CHAR schemaName, String typeName) {
                Handle h = Handle.lookup(shortName, schemaName, typeName);
                
                // Only RESOURCE or CLASS handles are asked. Any other type, no handle, or a type
                // change during the lookup yields null.
                if (h == null 
                    || (h.type() != Handle.RESOURCE && h.type() != Handle.CLASS)) {
                        return null;
                }
                try {
                        h = h.derivedFrom();
                }
                catch (ObjectTypeChangedException ehe) {
                        h = null;
                }
                if (h == null) {
                        return null;
                }
                // The handle's name is passed through shortName, so the caller gets the short
                // form.
                return DbmsJava.shortName(h.name());
        }

        /**
         * Only SOURCE and CLASS handles have a resolver here. The result is "default" when the
         * handle has none. Otherwise it is the resolver's toString with its first 8 characters
         * dropped; for example, a 20-character string yields its last 12 characters. A type change
         * is printed and yields null.
         */
        public static CHAR resolver(String shortName, CHAR schemaName, String typeName) {
                Handle h = Handle.lookup(shortName, schemaName, typeName);
                
                if (h == null 
                    || (h.type() != Handle.SOURCE && h.type() != Handle.CLASS)) {
                        return null;
                }
                Resolver r = null;
                try {
                        r = h.resolver();
                }
                catch (ObjectTypeChangedException e) {
 		        System.err.println(e.getMessage());
                        e.printStackTrace();
                        return null;
                }
                try {
                        return new CHAR(r == null ? "default" : r.toString().substring(8), null);
                }

                catch (SQLException e) {
                        return null;
                }
        }

        /**
         * Serves both the getter and the setter. When setting, the value is written and false is
         * returned. When reading, the handle's flag is returned. A missing handle, or a
         * KGEException that is printed, also gives false, so a reader cannot tell "not found" from
         * "not fixed".
         */
        private static boolean fixedInInstanceImpl(String shortName, CHAR schemaName, String typeName,
                                                   boolean setting, boolean value) {
                Handle h = Handle.lookup(shortName, schemaName, typeName);
                boolean result = false;
                
                if (h != null) {
                        try {
                                if (setting) {
                                        h.setFixedInInstance(value);
                                }
                                else {
                                        result = h.fixedInInstance();
                                }
                        }

                        catch (KGEException e) {
				System.err.println(e.getMessage());
                                e.printStackTrace();
                        }
                }
                return result;
        }

        public static boolean fixedInInstance(String shortName, CHAR schemaName, String typeName) {
                return fixedInInstanceImpl(shortName, schemaName, typeName, false, false);
        }

        public static void setFixedInInstance(String shortName, CHAR schemaName, String typeName, boolean value) {
                fixedInInstanceImpl(shortName, schemaName, typeName, true, value);
        }


        /**
         * Uses the same getter/setter pattern as fixedInInstanceImpl, with the handle type fixed
         * to CLASS. The setting path can only turn predigestion off, so this class offers no way
         * to turn it back on.
         */
        private static boolean predigestedImpl(String shortName, CHAR schemaName, boolean setting) {
                Handle h = Handle.lookup(shortName, schemaName, "CLASS");
                boolean result = false;
                
                if (h != null) {
                        try {
                                if (setting) {
                                        h.setPredigestionOff();
                                }
                                else {
                                        result = h.predigested();
                                }
                        }

                        catch (KGEException e) {
				System.err.println(e.getMessage());
                                e.printStackTrace();
                        }
                }
                return result;
        }

        public static boolean predigested(String shortName, CHAR schemaName) {
                return predigestedImpl(shortName, schemaName, false);
        }

        public static void setPredigestionOff(String shortName, CHAR schemaName) {
                predigestedImpl(shortName, schemaName, true);
        }


        /**
         * Grants or revokes execute privilege on the object to the grantee. If either the object
         * or the grantee schema is not found, it does nothing. A KGEException is printed and not
         * rethrown, so callers get no failure signal.
         */
        public static void setExecutePrivilege(
		String objectName, 
		CHAR schemaName, 
		String typeName, 
		CHAR granteeSchemaName, 
		boolean grant) {
                Handle h = Handle.lookup(objectName, schemaName, typeName);
                Schema grantee = Schema.lookup(granteeSchemaName);

                if (h != null && grantee != null) {
                        try {
                                if (grant) {
                                        h.grantExecutePrivilege(grantee);
                                }
                                else {
                                        h.revokeExecutePrivilege(grantee);
                                }
                        }
                        catch (KGEException e) {
				System.err.println(e.getMessage());
                                e.printStackTrace();
                        }
                }
        }

        /**
         * Looks in the system schema only. It returns null for a null name or when no shared-data
         * handle exists.
         */
        public static String sharedPrivateClassName(String kglName) {
                String result = null;
                if (kglName != null)  {
                        SharedDataHandle h = Handle.lookupSharedData(kglName, Schema.systemSchema);
                        if (h != null) {
                                result = h.sharedPrivateClassName();
                        }
                }
                return result;
        }

        private static native void langAndTerr(String[] langAndTerr);

        /**
         * The native routine writes its results into the caller's array.
         */
        public static void getLangAndTerr(String[] langAndTerr) { 
		langAndTerr(langAndTerr); 
	} 

    /* returns an int array with roles that have been granted */
    public static native int[] grantedRoles(int user, boolean priv);

    /* Statement allocation modes */
    public static final int KPRB_STATEMENTS_USE_UGA = 0;
    public static final int KPRB_STATEMENTS_USE_CGA = 1;
    public static final int NEXT_KPRB_STATEMENT_USES_CGA = 2;

/* can be used to determine whether statements are allocated from
   CGA or UGA when the user's process goes to the next call */

    public static native int getKPRBStatementAllocationMode();

/* can be used to set the statement allocation mode 
   values are:  KPRB_STATEMENTS_USE_UGA
                KPRB_STATEMENTS_USE_CGA
                NEXT_KPRB_STATEMENT_USES_CGA
*/

    public static native void setKPRBStatementAllocationMode(int mode);

    /** Return a String indicating whether ncomp is enabled in this Oracle
     *  Server instance.
     *
     *  @return "NComp status: ENABLED" if ncomp appears to be enabled.
     *  <br/>"NComp status: DISABLED" if ncomp appears to be disabled.
     *  <br/>"NComp status: NOT IMPLEMENTED" if the Oracle JavaVM on which
     *  the server is running does not support the ncomp performance feature.
     *
     */
    public static String ncompEnabledMsg() {
        // If the handle reports the feature as not enabled, it returns at once. Otherwise it calls
        // Locale.setDefault(null) and expects an exception. If no exception is thrown, it reports
        // that the test failed.
        ClassHandle h = Handle.lookupClass("java/util/Locale");
        if (!h.getNcompIsEnabled()) return "NComp status: NOT IMPLEMENTED";

        // Call a method that ncomp makes illegal.
        Locale y = null;
        StringWriter sw = new StringWriter();
        PrintWriter out = new PrintWriter(sw);
        String s, msg = "";
        s = "";
        msg = "";
        // y is always null here, so this call is the probe that is expected to throw.
        try { Locale.setDefault(y);
            msg = "NComp test failed."; // setDefault(null) didn't throw
        } catch (Exception e)
        {
            // Expecting the IllegalAccessError to be embedded in the NPE.
            e.printStackTrace(out);
            out.flush();
            s = sw.toString();
            // Keeps the text from the first '(' up to, but not including, the first ')'. Index 0
            // is therefore the '(' itself, so i > 0 means a colon appears inside the first frame's
            // parentheses. For example, "(Locale.java:123" contains a colon and gives DISABLED,
            // while a frame with no colon gives ENABLED.
            s = s.substring(s.indexOf("("), s.indexOf(")"));
            int i = s.indexOf(":");
            if (i > 0) {
                msg = "NComp status: DISABLED";
            } else {
                msg = "NComp status: ENABLED";
            }
            out.close();
        }
        return msg;
    }

    /**
     * loadingJarName is set only by a successful startLoadingJar and is cleared by
     * finishLoadingJar. loadingJarFlags follows the same pattern. loadingModuleName is changed
     * only by setModuleName.
     */
    private static String loadingJarName = null; /* Non-null while loadJar is running */
    private static String loadingModuleName = null; /* Set by setModuleName */
    private static int loadingJarFlags = 0;      /* unused until loadJar is running */

    public static String loadingJar() {
        return loadingJarName;
    }

    /**
     * Returns a name only while the current load has the PREPEND flag, and prefers the module name
     * over the jar name. For example, flags 0x05 (ALLOW_REPLACE plus PREPEND) with module "m" give
     * "m", while flags 0x01 give null.
     */
    public static String jarNameToPrepend() {
        return (loadingJarFlags & JAR_LOADING_FLAG_PREPEND) != 0
            ? (loadingModuleName != null ? loadingModuleName : loadingJarName)
            : null;
    }

    /* Loading flags */
    public static final int JAR_LOADING_FLAG_ALLOW_REPLACE   = 0x01; /* Allow replacement of existing jar or class */
    public static final int JAR_LOADING_FLAG_RESUMING        = 0x02; /* Resuming a load; the stream may be null */
    public static final int JAR_LOADING_FLAG_PREPEND         = 0x04; /* New jar's classes get highest priority */
    public static final int JAR_LOADING_FLAG_ALLOW_NESTED    = 0x08; /* Allow jar inside an existing jar */

    /* Return status values */
    public static final int JAR_LOADING_RETURN_STATUS_SUCCESS             = 0; 
    public static final int JAR_LOADING_RETURN_STATUS_WOULD_REPLACE       = 1; 
    public static final int JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA      = 2;
    public static final int JAR_LOADING_RETURN_STATUS_ALREADY_LOADING     = 3; 
    public static final int JAR_LOADING_RETURN_STATUS_RDBMS_ERROR         = 4; 
    public static final int JAR_LOADING_RETURN_STATUS_NOT_LOADING         = 5; 
    public static final int JAR_LOADING_RETURN_STATUS_UNKNOWN_JAR         = 6; 
    public static final int JAR_LOADING_RETURN_STATUS_JARLESS_CLASS       = 7; 
    public static final int JAR_LOADING_RETURN_STATUS_AMBIGUOUS           = 8; 

 	private static native int startJarLoad(
                String name, int schemaNumber, String path, int flags, InputStream bits,
                int[] errorNumberHolder, String[] errorMessageHolder);

 	private static native int jarStatus(
		String name, int schemaNumber, int flags, int[] errorNumberHolder, String[] errorMessageHolder);

 	private static native int dropJar(
		String name, int schemaNumber, int flags, int[] errorNumberHolder, String[] errorMessageHolder);

 	private static native int jarClose(byte[] locator, int cursor, int flags, 
                                           int[] errorNumberHolder, String[] errorMessageHolder);

    /**
     * Results of the most recent native jar call. Each jar operation resets them before its call
     * and copies the holders into them afterwards, so callers must read them right after the call
     * whose result they want.
     */
    public static int jarLoadingRdbmsErrorNumber = 0;

    public static String jarLoadingRdbmsErrorMessage = null;

    /* Shared holders for communicating with the native methods */
    private static final int[] jarLoadingRdbmsErrorNumberHolder = new int[1];
    private static final String[] jarLoadingRdbmsErrorMessageHolder = new String[1];

    /**
     * Checks the arguments in order: a null name or path throws, and a null stream is allowed only
     * when the RESUMING flag is set. A null schema fails on ownerNumber. A negative owner number,
     * or one with no owner name, returns INVALID_SCHEMA before any native call. On success the
     * name and flags are kept so loadingJar and jarNameToPrepend can report them until
     * finishLoadingJar.
     */
    public static int startLoadingJar(String name, Schema schema, String path, int flags, InputStream bits) {
        if (name == null) {
            throw new IllegalArgumentException("name is null");
        }
        if (path == null) {
            throw new IllegalArgumentException("path is null");
        }
        if (bits == null && (flags & JAR_LOADING_FLAG_RESUMING) == 0) {
            throw new IllegalArgumentException("stream is null");
        }
        final int schemaNumber = schema.ownerNumber();
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        if (schemaNumber < 0 ||
            Schema.lookupOwnerName(schemaNumber, false, true, false, null) == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int result = startJarLoad(name, schemaNumber, path, flags, bits,
                                        jarLoadingRdbmsErrorNumberHolder,
                                        jarLoadingRdbmsErrorMessageHolder);
        // The native outcome is published whatever the result, so the message is also available
        // after a failed start.
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];
        if (result == JAR_LOADING_RETURN_STATUS_SUCCESS) {
            loadingJarName = name;
            loadingJarFlags = flags;
        }
        return result;
    }

    /**
     * Returns INVALID_SCHEMA when no schema has this number, before the main overload checks the
     * name or path.
     */
    public static int startLoadingJar(String name, int schemaNumber, String path, int flags, InputStream bits) {
        final Schema s = Schema.lookup(schemaNumber);
        if (s == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        return startLoadingJar(name, s, path, flags, bits);
    }

    /**
     * A null schema name means the current schema.
     */
    public static int startLoadingJar(String name, CHAR schemaName, String path, int flags, InputStream bits) {
        final Schema s = (schemaName == null) ? Schema.currentSchema() : Schema.lookup(schemaName);
        if (s == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        return startLoadingJar(name, s, path, flags, bits);
    }

    /**
     * A null schema name means the current schema, as with the CHAR overload.
     */
    public static int startLoadingJar(String name, String schemaName, String path, int flags, InputStream bits) {
        final Schema s = (schemaName == null) ? Schema.currentSchema() : Schema.lookup(schemaName);
        if (s == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        return startLoadingJar(name, s, path, flags, bits);
    }

    /* The DE supplies a BLOB. Start up the jar loading and return a 
       non-null string in msg if there was an RDBMS error.
    */
    public static int startLoadingJar(String name, String schemaName, String path, int flags, oracle.sql.BLOB bits, String[] msg) {
        int status = JAR_LOADING_RETURN_STATUS_RDBMS_ERROR;
        try {
            final InputStream s = (bits == null) ? null : bits.getBinaryStream();
            status = startLoadingJar(name, schemaName, path, flags, s);
            if (s != null) s.close();
            msg[0] = jarLoadingRdbmsErrorMessage;
        }
        catch (Exception e)  {
            e.printStackTrace();
            // msg[0] gets text built from the exception, in place of the database message.
            msg[0] = e + " " + e.toString();
        }
        return status;
    }

    /* Finish loading the current jar and return its status. 
    */
    public static int finishLoadingJar(int flags) {
        loadingJarName = null;
        loadingJarFlags = 0;
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int result = endJarLoad(flags);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];
        return result;
    }

    /* At end of loading jar, we pass the error message back through
       the client. Return the usual return status
    */
    public static int finishLoadingJar(int flags, String[] msg) {
        // Runs the full finish first, so msg[0] carries the message produced by the native end
        // call.
        final int result = finishLoadingJar(flags);
        msg[0] = jarLoadingRdbmsErrorMessage;
        return result;
    }

    /**
     * Uses the same schema validation as startLoadingJar, but a null schema maps to -1 and returns
     * INVALID_SCHEMA instead of throwing.
     */
    public static int jarStatus(String name, Schema schema) {
        if (name == null) {
            throw new IllegalArgumentException("name is null");
        }
        final int schemaNumber = (schema == null) ? -1 : schema.ownerNumber();
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        if (schemaNumber < 0 ||
            Schema.lookupOwnerName(schemaNumber, false, true, false, null) == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int result = jarStatus(name, schemaNumber, 0,
                                     jarLoadingRdbmsErrorNumberHolder,
                                     jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];
        return result;
    }

    public static int jarStatus(String name, String schemaName, String[] msg) {
        // A schema name that does not resolve yields a null Schema, which jarStatus reports as
        // INVALID_SCHEMA.
        final Schema s = (schemaName == null) ? Schema.currentSchema() : Schema.lookup(schemaName);
        final int result = jarStatus(name, s);
        msg[0] = jarLoadingRdbmsErrorMessage;
        return result;
    }

    /**
     * Uses the same checks and holder handling as jarStatus, but calls the native drop routine.
     */
    public static int dropJar(String name, Schema schema) {
        if (name == null) {
            throw new IllegalArgumentException("name is null");
        }
        final int schemaNumber = (schema == null) ? -1 : schema.ownerNumber();
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        if (schemaNumber < 0 ||
            Schema.lookupOwnerName(schemaNumber, false, true, false, null) == null) {
            return JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
        }
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int result = dropJar(name, schemaNumber, 0,
                                   jarLoadingRdbmsErrorNumberHolder,
                                   jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];
        return result;
    }

    public static int dropJar(String name, String schemaName, String[] msg) {
        // A null schema name means the current schema. A name that does not resolve ends in
        // INVALID_SCHEMA.
        final Schema s = (schemaName == null) ? Schema.currentSchema() : Schema.lookup(schemaName);
        final int result = dropJar(name, s);
        msg[0] = jarLoadingRdbmsErrorMessage;
        return result;
    }


    private static native int endJarLoad(int flags);

 	private static native int jarNameFromModule(
		String module, int schemaNumber, int[] errorNumberHolder, String[] errorMessageHolder);

 	private static native int jarNameFromClass(
		Class cl, int[] errorNumberHolder, String[] errorMessageHolder);

    /**
     * Record the name of the module being loaded.
     */
    public static int setModuleName(String moduleName) {
        // The module name is stored on the Java side before the native call, so jarNameToPrepend
        // sees it even if the native routine returns an error status.
        loadingModuleName = moduleName;
        return setModuleName_(moduleName);
    }

    private static native int setModuleName_(String moduleName);

    /**
     *  Hotload a module into a schema.
     */
    public static void hotloadModule(String moduleName) throws Exception {
      // Uses the current schema and leaves exclusive false.
      hotloadModule(moduleName, Schema.currentSchema());
    }

    public static void hotloadModule(String moduleName, boolean exclusive)
      throws Exception {
      hotloadModule(moduleName, Schema.currentSchema(), exclusive);
    }

    public static void hotloadModule(String moduleName, String schemaName)
      throws Exception {
      hotloadModule(moduleName, Schema.lookup(schemaName));
    }

    public static void hotloadModule(String moduleName, String schemaName,
                                     boolean exclusive)
      throws Exception {
      hotloadModule(moduleName, Schema.lookup(schemaName), exclusive);
    }

    public static void hotloadModule(String moduleName, Schema schema)
      throws Exception {
      // Non-exclusive by default, so the module is always passed to Modules.hotloadModule.
      hotloadModule(moduleName, schema, false);
    }

    public static void hotloadModule(String moduleName, Schema schema,
                                     boolean exclusive)
      throws Exception {

      // In exclusive mode, it checks for the module's "module-data" shared-data entry and skips
      // the hotload when that entry exists with a status other than 5.
      if (exclusive) {
        // Returns immediately if module has already been loaded.
        final String moduleDataName =
          moduleName + "///" + "module-data";
        final SharedDataHandle sdh =
          Handle.lookupSharedData(moduleDataName, schema);
        if ((sdh != null) && (sdh.status() != 5)) {
          return;
        }
      }

      // The flag is set only when the returned handle exists and is not already flagged, which
      // avoids a redundant write.
      final ClassHandle h = Modules.hotloadModule(moduleName, schema);

      if ((h != null) && !h.isHotloadedModule()) {
        h.setIsHotloadedModule(true);
      }
    }
    /**
     *  Notifier for dropping a hotloaded module.
     */
    public static void unhotloadModule(String moduleName)
      throws Exception {
      unhotloadModule(moduleName, Schema.currentSchema());
    }

    public static void unhotloadModule(String moduleName, String schemaName)
      throws Exception {
      unhotloadModule(moduleName, Schema.lookup(schemaName));
    }

    public static void unhotloadModule(String moduleName, Schema schema)
      throws Exception {

      // The module is dropped first. Its "module-info" class is then looked up only to clear the
      // hotloaded flag, and a missing or UNAUTHORIZED class stops the method there.
      Modules.unhotloadModule(moduleName, schema);

      final String moduleInfoName =
        moduleName + "///" + "module-info";
      final ClassHandle infoHandle =
        Handle.lookupClass(moduleInfoName, schema);

      if ((infoHandle == null) ||
          (infoHandle.status() == Handle.UNAUTHORIZED)) {
        return;
      }

      if (infoHandle.isHotloadedModule()) {
        infoHandle.setIsHotloadedModule(false);
      }
    }

    public static boolean isHotloadedModule(String moduleName)
      throws Exception {
      return isHotloadedModule(moduleName, Schema.currentSchema());
    }

    public static boolean isHotloadedModule(String moduleName, String schemaName)
      throws Exception {
      return isHotloadedModule(moduleName, Schema.lookup(schemaName));
    }

    public static boolean isHotloadedModule(String moduleName, Schema schema)
      throws Exception {

      // The answer is the hotloaded flag of the module's "module-info" class in the given schema.
      final String moduleInfoName =
        moduleName + "///" + "module-info";
      final ClassHandle infoHandle =
        Handle.lookupClass(moduleInfoName, schema);

      // A missing module-info class, or one in UNAUTHORIZED status, counts as not hotloaded.
      if ((infoHandle == null) ||
          (infoHandle.status() == Handle.UNAUTHORIZED)) {
        return false;
      }

      return infoHandle.isHotloadedModule();
    }

    /**
     * Add a new entry to the outputSpecIdToStream hash table.
     */
    public static void initializeOutputToFile(String outputSpecId, String filename)
      throws Exception {

      // Opens the file in append mode. Hashtable.put replaces any writer already stored under the
      // same id, and a null id or writer makes put throw NullPointerException.
      final FileWriter fw = new FileWriter(filename, true); // append
      outputSpecIdToStream.put(outputSpecId, fw);
    }

    /**
     * Remove an entry from the outputSpecIdToStream hash table.
     */
    public static void finalizeOutputToFile(String outputSpecId)
      throws Exception {

      // The entry is removed before the writer is flushed and closed. An id with no entry makes
      // get return null, so the flush throws NullPointerException.
      final FileWriter fw =
        (FileWriter) outputSpecIdToStream.get(outputSpecId);
      outputSpecIdToStream.remove(outputSpecId);
      fw.flush();
      fw.close();
    }

    /**
     * Write the text string to the specified output stream.
     */
    public static void writeOutputToFile(String outputSpecId,
                                         String text)
      throws Exception {

      final FileWriter fw =
        (FileWriter) outputSpecIdToStream.get(outputSpecId);
      // Flushing after each write puts the text into the file at once. An unknown id gives a null
      // writer and a NullPointerException here.
      fw.write(text);
      fw.flush();
    }


    /**
     * Reads a jar's BLOB through its binary stream and keeps the native cursor and locator so that
     * close can release them. The connection is static, so every JarStream shares one default
     * connection, created on first use.
     */
    private static class JarStream extends FilterInputStream {
        private static OracleConnection conn;
        private BLOB lob;
        private byte[] locator;
        private int cursor;

        /**
         * Builds the BLOB from the locator on the shared default connection, creating that
         * connection on the first call.
         */
        private static BLOB getBLOB(int cursor, byte[] locator) throws SQLException {
            if (conn == null) {
                conn = (OracleConnection) new OracleDriver().defaultConnection();
            }
            return new BLOB(conn, locator);
        }

        private JarStream(int cursor, byte[] locator, BLOB lob) throws SQLException {
            // The BLOB stream must be opened inside the super call, so it exists before the cursor
            // and locator fields are assigned.
            super(lob.getBinaryStream());
            this.cursor = cursor;
            this.locator = locator;
            this.lob = lob;
        }

        /* Closing the stream also closes the underlying cursor */
        public void close() throws IOException {
            super.close();
            DbmsJava.jarLoadingRdbmsErrorNumber = 0;
            DbmsJava.jarLoadingRdbmsErrorMessage = null;
            DbmsJava.jarLoadingRdbmsErrorNumberHolder[0] = 0;
            DbmsJava.jarLoadingRdbmsErrorMessageHolder[0] = null;
            final int result = DbmsJava.jarClose(locator, cursor, 0, 
                                                 DbmsJava.jarLoadingRdbmsErrorNumberHolder, 
                                                 DbmsJava.jarLoadingRdbmsErrorMessageHolder);
            DbmsJava.jarLoadingRdbmsErrorNumber = DbmsJava.jarLoadingRdbmsErrorNumberHolder[0];
            DbmsJava.jarLoadingRdbmsErrorMessage = DbmsJava.jarLoadingRdbmsErrorMessageHolder[0];

            if (result == JAR_LOADING_RETURN_STATUS_RDBMS_ERROR) {
                throw new IOException(DbmsJava.jarLoadingRdbmsErrorMessage);
            }
            else if (result != JAR_LOADING_RETURN_STATUS_SUCCESS) {
                throw new IOException(("jar close error status = " + result));
            }
        }
    }

    /**
     * Adds random access on top of JarStream. It counts the bytes consumed and seeks either by
     * skipping forward or by resetting to the mark set at construction and skipping again. Its own
     * mark and reset are disabled so callers cannot move the mark that seek relies on.
     */
    private static class SeekableJarStream extends JarStream
        implements SeekableInputStream {

        /**
         * position is the number of bytes consumed from the start of the BLOB, and length is the
         * BLOB's total size in bytes.
         */
        long position = 0;
        long length;

        private SeekableJarStream(int cursor, byte[] locator, BLOB lob)
            throws SQLException {
            super(cursor, locator, lob);

            /*
             * Mark the start of the stream so that backward seeks
             * can reset to it and skip forward again.
             */
            length = lob.length();
            // Marks the start with the largest read limit, so a reset can still return to offset 0
            // after any amount of reading.
            in.mark(Integer.MAX_VALUE);
        }

        public int read() throws IOException {
            // The position moves only when a byte was read, since -1 marks end of stream.
            int res = in.read();
            if (res != -1) position += 1;
            return res;
        }

        public int read(byte[] b, int off, int len) throws IOException {
             // The position moves by the number of bytes actually read. A zero-length request adds
             // 0, and end of stream adds nothing.
             int res = in.read(b, off, len);
             if (res != -1) position += res;
             return res;
        }

        public long skip(long n) throws IOException {
            // The position moves by the number of bytes actually skipped, which may be fewer than
            // requested.
            final long res = in.skip(n);
            position += res;
            return res;
        }

        public int available() throws IOException {
            // The remaining bytes are computed from the BLOB length and the current position, then
            // narrowed to int.
            return (int) (length - position);
        }

        /**
         * Valid targets are 0 up to length - 1. For example, with length 100 at position 40,
         * seek(70) skips 30 bytes, while seek(10) resets to 0, marks again, and skips 10.
         * seek(100) throws, and seeking to the current position does nothing.
         */
        public void seek(long newpos) throws IOException {
            if (newpos < 0) throw new IOException
                                ("Seek position cannot be negative");

            if (newpos >= length) throw new IOException
                                ("Attempt to seek beyond end of stream");

            long toSkip = newpos - position;
            if (toSkip > 0) {
                final long skipped = skip(toSkip);
                if (skipped != toSkip) throw new IOException
                         ("Skip didn't seek properly");
            }
            else if (toSkip < 0) {
                // Uses the wrapped stream's reset directly, because this class's own reset always
                // throws.
                in.reset();
                // Marks the start again so that a later backward seek can reset to it.
                in.mark(Integer.MAX_VALUE);
                position = 0;
                final long skipped = skip(newpos);
                if (skipped != newpos) throw new IOException
                         ("Reset/skip didn't seek properly");
            }
        }

        public long position() {
            return position;
        }

        /**
         * Reports mark as unsupported and makes mark a no-op, so the start mark set at
         * construction stays in place.
         */
        public boolean markSupported() { return false; }

        public synchronized void mark(int readlimit) {}
        public synchronized void reset() throws IOException { 
                throw new IOException("mark/reset not supported");
        }
    }

    /* Open a stream on a jar, or on an RJBC entry when schema is null.
       Return null and place a status in errStatusHolder if it cannot be opened.
    */
    private static synchronized InputStream getJarStream(
        String name,
        Schema schema,
        int[] errStatusHolder,
        boolean seekable) throws SQLException {
        if (name == null)
            throw new NullPointerException("name in DbmsJava.getJarStream"); 
        final boolean rjbc = schema == null;
        final int schemaNumber = rjbc ? 0 : schema.ownerNumber();
        // A locatorSize of 0 means the size has not been fetched yet, so the native size query
        // runs only once.
        if (locatorSize == 0) locatorSize = getLocatorSize();
        final byte[] locator = new byte[locatorSize];
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        if (errStatusHolder != null) errStatusHolder[0] = JAR_LOADING_RETURN_STATUS_SUCCESS;
        if (!rjbc && (schemaNumber < 0 || 
                      Schema.lookupOwnerName(schemaNumber, false, true, false, null) == null)) {
            if (errStatusHolder != null) errStatusHolder[0] = JAR_LOADING_RETURN_STATUS_INVALID_SCHEMA;
            return null;
        }
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int result =
            jarOpen(name, schemaNumber, rjbc ? 1 : 0,  /* 1: RJBC */
                    locator, cursorHolder, 
                    jarLoadingRdbmsErrorNumberHolder, 
                    jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];

        if (result == JAR_LOADING_RETURN_STATUS_SUCCESS) {
            final int cursor = cursorHolder[0];
            if (seekable) {
                return new SeekableJarStream(cursor, locator, JarStream.getBLOB(cursor, locator));
            }
            else {
                return new JarStream(cursor, locator, JarStream.getBLOB(cursor, locator));
            }
        }
        else {
            if (errStatusHolder != null) errStatusHolder[0] = result;
            return null;
        }
    }

    /**
     * Returns normally on success. An RDBMS error becomes a SQLException carrying the database
     * message, and any other status becomes one carrying the status number.
     */
    private static void statusToSQLException(int status)  throws SQLException {
        if (status == JAR_LOADING_RETURN_STATUS_RDBMS_ERROR) {
            throw new SQLException(DbmsJava.jarLoadingRdbmsErrorMessage);
        }
        if (status != JAR_LOADING_RETURN_STATUS_SUCCESS) {
            throw new SQLException(("jar close error status = " + status));
        }
    }

    /** Get a stream to the jar, which must be closed when done.
        Throws SQLException if the jar cannot be opened.
    */
    public static synchronized InputStream getJarStream(String name, Schema schema) throws SQLException {
        // Opens a stream that is not seekable.
        return getJarStream(name, schema, false);
    }

    public static synchronized InputStream getJarStream(String name, Schema schema, boolean seekable)
      throws SQLException {
        // A null schema is rejected here so that public callers cannot reach the RJBC path. That
        // path is opened only through getRJBCStream.
        if (schema == null) {
            throw new NullPointerException("schema in DbmsJava.getJarStream"); 
        }
        // errHolder is a shared static array, and this method, like every caller of errHolder, is
        // synchronized on the class.
        final InputStream s = getJarStream(name, schema, errHolder, seekable);
        if (s == null) {
            statusToSQLException(errHolder[0]);
        }
        return s;
    }

    /**
     * On success the native routine returns the jar name in the message holder, so that message is
     * the result. An ambiguous name throws IllegalArgumentException, an RDBMS error or an
     * unexpected status throws InternalError, and a class that belongs to no jar gives null.
     */
    public static String jarNameFromModule(String module, int schemaNumber) {
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int status = jarNameFromModule(
                module, schemaNumber, 
                jarLoadingRdbmsErrorNumberHolder, 
                jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];

        /* Return: SUCCESS, AMBIGUOUS, RDBMS_ERROR or JARLESS_CLASS. */
        if (status == JAR_LOADING_RETURN_STATUS_SUCCESS) {
            return jarLoadingRdbmsErrorMessage; /* Holds success message = jarname */
        }
        else if (status == JAR_LOADING_RETURN_STATUS_AMBIGUOUS) {
            throw new IllegalArgumentException(("Ambiguous module name " + module + " in schema " + Schema.lookup(schemaNumber)));
        }
        else if (status == JAR_LOADING_RETURN_STATUS_RDBMS_ERROR) {
            throw new InternalError(DbmsJava.jarLoadingRdbmsErrorMessage);
        }
        else if (status == JAR_LOADING_RETURN_STATUS_JARLESS_CLASS) {
            return null;
        }
        else {
            throw new InternalError(("jar name error status = " + status));
        }
    }

    public static String jarNameFromModule(String module, String schemaName) {
        // Returns null when the schema name does not resolve, without calling the native routine.
        Schema schema = Schema.lookup(schemaName);
        if (schema == null) {
            return null;
        }
        return jarNameFromModule(module, schema.ownerNumber());
    }

    /**
     * Works like jarNameFromModule but starts from a loaded class. Only success returns a value,
     * namely the jar name from the message holder, and every other status throws InternalError.
     */
    public static String jarName(Class cl) {
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        final int status = jarNameFromClass(
                cl,
                jarLoadingRdbmsErrorNumberHolder, 
                jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];

        /* Return: SUCCESS, RDBMS_ERROR. */
        if (status == JAR_LOADING_RETURN_STATUS_SUCCESS) {
            return jarLoadingRdbmsErrorMessage; /* Holds success message = jarname */
        }
        else if (status == JAR_LOADING_RETURN_STATUS_RDBMS_ERROR) {
            throw new InternalError(DbmsJava.jarLoadingRdbmsErrorMessage);
        }
        else {
            throw new InternalError(("jar name error status = " + status));
        }
    }

    private static char hexChar(byte nibble) {
        // Maps 0 to 9 onto '0' to '9' and 10 to 15 onto 'A' to 'F'. For example, 11 gives 'B'.
        return (char) ((nibble < 10) ? (nibble + '0') : (nibble - 10 + 'A'));
    }

    private static String bytesToHexString(byte[] bytes) {
        StringBuffer sb = new StringBuffer(2*bytes.length);
        for (int i = 0; i < bytes.length; ++i) {
            // Masking before the shift removes sign extension. For the byte 0xAF (-81), the high
            // nibble is (0xAF & 0xF0) >> 4 = 10, which gives 'A', and the low nibble 15 gives 'F',
            // so the byte becomes "AF".
            sb.append(hexChar((byte)((bytes[i] & 0xF0)>>4)));
            sb.append(hexChar((byte)(bytes[i] & 0x0F)));
        }
        return sb.toString();
    }


    /** Get a JAR's digest value as bytes.
        @return The jar's digest value, or null if the schema couldn't be found.
    */
    public static byte[] jarDigestBytes(String jarName, String schemaName, String algorithm) 
        throws SQLException, IOException, NoSuchAlgorithmException {

        /* Return null if schema can't be found */
        Schema schema = Schema.lookup(schemaName);
        // A schema that cannot be found gives null, while a jar that cannot be opened makes
        // getJarStream throw SQLException.
        if (schema == null) {
            return null;
        }

        // try-with-resources closes the stream on every exit, including when the digest algorithm
        // is unknown, so the native cursor is released. Data is read in 4000-byte blocks until
        // read returns 0 or less.
        try (InputStream is = getJarStream(jarName, schema)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buf = new byte[4000];
            int count = is.read(buf);
            while (count > 0) {
                md.update(buf, 0, count);
                count = is.read(buf);
            }
            return md.digest();
        }
    }

    /** Get a JAR's digest value as a hex string.
        @return The jar's digest value, or null if the schema couldn't be found.
    */
    public static String jarDigest(String jarName, String schemaName, String algorithm) 
        throws SQLException, IOException, NoSuchAlgorithmException {
        // The hex form is uppercase with two characters per byte. For example, a 32-byte SHA-256
        // digest becomes 64 characters.
        byte[] bytes = jarDigestBytes(jarName, schemaName, algorithm);
        return bytes != null ? bytesToHexString(bytes) : null;
    }

    private static native int getLocatorSize();

    private static native int jarOpen(
        String name, int schemaNumber, 
        int flags,
        byte[] locator, int[] cursorHolder, 
        int[] errorNumberHolder, String[] errorMessageHolder);

    /**
     * These shared holders are used only inside methods synchronized on the class. locatorSize
     * caches the native locator size after its first lookup.
     */
    private static final int[] cursorHolder = new int[1];
    private static final int[] errHolder = new int[1];
    private static int locatorSize = 0;

    /**
     * Maps each output id to an open append-mode FileWriter, from initializeOutputToFile until
     * finalizeOutputToFile.
     */
    private static Hashtable outputSpecIdToStream = new Hashtable();

    public static synchronized InputStream getRJBCStream(String name) throws SQLException {
        // A null schema makes the private getJarStream open an RJBC entry in place of a schema
        // jar.
        final InputStream s = getJarStream(name, null, errHolder, false);
        if (s == null) {
            statusToSQLException(errHolder[0]);
        }
        return s;
    }

    /* The normalized name is returned through the message holder */
    static String rjbcNormalize(String p) {
        jarLoadingRdbmsErrorNumber = 0;
        jarLoadingRdbmsErrorMessage = null;
        jarLoadingRdbmsErrorNumberHolder[0] = 0;
        jarLoadingRdbmsErrorMessageHolder[0] = null;
        // Calls the native status routine with the RJBC flag and schema 0 and ignores its status.
        // The normalized name comes back in the message holder, so the result is null whenever the
        // native routine leaves no message.
        jarStatus(p, 0, 1,  /* 1: RJBC */
                  jarLoadingRdbmsErrorNumberHolder,
                  jarLoadingRdbmsErrorMessageHolder);
        jarLoadingRdbmsErrorNumber = jarLoadingRdbmsErrorNumberHolder[0];
        jarLoadingRdbmsErrorMessage = jarLoadingRdbmsErrorMessageHolder[0];
        return jarLoadingRdbmsErrorMessage;
    }

public static void	pighead()		throws Exception	{
	// Runs an anonymous block on a statement from the default connection. The statement is closed
	// only when execute returns normally.
	Statement S = new OracleDriver().defaultConnection().createStatement();
	S.execute("begin dbms_java.pighead;end;");
	S.close();
	}
}
