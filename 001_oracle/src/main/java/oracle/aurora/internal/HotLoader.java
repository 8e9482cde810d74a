/*
 * Drives hotloading of classes and modules, and warms the runtime up before a class is saved.
 * Class saving sets the hotload-saving flag and runs initSystem, which finishes successfully at
 * most once. It then turns the name into a Java class name, loads the class, checks its module
 * against the name's prefix, and hands it to save, which checks the HotLoader permission and calls
 * the native save0. Module hotloading looks the schema up by number and passes the part before
 * "///" to DbmsJava.hotloadModule.
 */
package oracle.aurora.internal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.math.BigInteger;
import compat.java.time.zone.TzdbZoneRulesProvider;

import oracle.OracleString;
import oracle.aurora.rdbms.DbmsJava;
import oracle.aurora.rdbms.Schema;
import oracle.aurora.security.JServerPermission;
import oracle.aurora.vm.CachedLocaleData;
import oracle.aurora.vm.EnvironmentSpecific;
import oracle.sql.CHAR;
import oracle.sql.CharacterSet;

import sun.util.calendar.ZoneInfoFile;

public class HotLoader
{
    private HotLoader() {}

    // Hotload a class
    private static boolean save( OracleString classNameOS
			       , boolean hotloadSRO
                               )
    {
	try {
	    // The flag stays set for the whole call, including initSystem, and the finally block
	    // clears it on every exit.
	    EnvironmentSpecific.setHotloadSaving(true);
	    initSystem(hotloadSRO);
	    // Get Java class name string from OracleString.
	    String jname = classNameOS.toString();
	    // Find position of JOX prefix starts with delimiter.
	    int px = jname.lastIndexOf("///");
	    // Get JOX class name by eliminating JOX module name if present.
	    String jxname = (px == -1)
		? jname
		: jname.substring(px +
				  EnvironmentSpecific.MODULE_DELIM_LEN);
	    // Convert name from resource form to Java form.
	    String name = jxname.replace('/','.')
		.replace(File.separatorChar,'.');

	    // The class part follows the last "///", or is the whole string if there is none; '/' and
	    // the platform separator become '.', so "a/b/C" becomes "a.b.C".
	    try {
		// Force loading & resolution of class.
		Class c = Class.forName(name);
		// Double-check Java & JOX module names.
		String mn = c.getModule().getName();
		// A name without a prefix must load from an unnamed module, whose module name is null.
		// With a prefix, the module name must equal it exactly.
		if (px == -1) {
		    if (mn != null) {
			// InternalError is an Error, not an Exception, so the catch below does not take it. It
			// propagates out of this method after the finally block clears the flag.
			throw new InternalError("Bad module for class " + c
						+ ", " + mn);
		    }
		} else {
	            String jxmn = jname.substring(0,px);
		    if (!jxmn.equals(mn)) {
			throw new InternalError("Inconsistent module for class "
						+ c + ", " + mn + ", " + jxmn);
		    }
		}
		// Save the class.
		return save(c);
	    } catch (Exception e) {
		// Any other failure, such as a class that cannot be found, is printed and reported as
		// false. The exception is UnsupportedOperationException, which is rethrown wrapped in an
		// Error.
		e.printStackTrace();
		if (e instanceof UnsupportedOperationException)
		    throw new Error(e);
		return(false);
	    }
	}
	finally {
	    EnvironmentSpecific.setHotloadSaving(false);
	}
    }

    // Hotload a module
    private static boolean hotloadModule( OracleString infoNameOS
					, int schemaNum
					, boolean noreplace
					)
    {
	try {
	    // With noreplace set, the saving flag is neither set nor cleared.
	    if (!noreplace) EnvironmentSpecific.setHotloadSaving(true);
	    // Get module info string from OracleString.
	    String jname = infoNameOS.toString();
	    // Find position of JOX prefix starts with delimiter.
	    int px = jname.lastIndexOf("///");
	    // Get JOX module name by eliminating JOX class name if present.
	    String moduleName = (px == -1)
		? jname
		: jname.substring(0,px);
	    // Failures in the schema lookup or the module load are handled as in class saving: printed
	    // and reported as false, with UnsupportedOperationException wrapped in an Error.
	    try {
		// Load the module.
		Schema schema = Schema.lookup(schemaNum);
		DbmsJava.hotloadModule(moduleName,schema,noreplace);
		return true;
	    } catch (Exception e) {
		e.printStackTrace();
		if (e instanceof UnsupportedOperationException)
		    throw new Error(e);
		return(false);
	    }
	}
	finally {
	    if (!noreplace) EnvironmentSpecific.setHotloadSaving(false);
	}
    }

    // Hotload a class
    public static boolean save(Class clazz) {
        // The permission check runs before the native back end is reached.
        JServerPermission.check("HotLoader");
	return(save0(clazz));
    }

    // Hotload a class back-end
    private static native boolean save0(Class clazz);

    private static
    boolean inited = false;

    private static void initSystem(boolean hotloadSRO) {

	// inited is set only at the very end, so if any step throws, a later call reruns the whole
	// warm-up from the start.
	if (inited) return;

	try {
	    // The initing flag is cleared in finally, whether or not the warm-up completes.
	    EnvironmentSpecific.setHotloadIniting(true);

    /*
     * Force default character set initialization
     */ 
    CharacterSet X =  CHAR.DEFAULT_CHARSET;

    // The results of these calls and those below are discarded; each call is made only for the
    // initialisation it triggers.
    HotLoader.class.getProtectionDomain();
    Package.getPackages();

  // Call some methods to cause the system to initialise itself properly.

  new java.util.Date().toString();
  BigInteger dummyZero = BigInteger.ZERO;
  BigDecimal dummy = BigDecimal.ZERO;
  java.util.Locale.getISOCountries();
  java.util.Locale.getISOLanguages();
  compat.javax.xml.validation.SchemaFactoryReadOnly.initcacheProps();
  compat.javax.xml.parsers.FactoryFinderReadOnly.initcacheProps();
  compat.javax.xml.transform.FactoryFinderReadOnly.initcacheProps();
  java.lang.Runtime.version();

    // Only with hotloadSRO does each available locale get its calendar, collator, symbols and
    // formats built and its locale data saved. The cost of this loop grows with the number of
    // locales.
    if( hotloadSRO == true ) {
	  java.util.Locale[] allLocales = java.util.Locale.getAvailableLocales();
	  for (int i = 0; i < allLocales.length; i++) 
	  {
            java.util.Locale aLocale = allLocales[i];
            java.util.Calendar.getInstance(aLocale);
            java.text.Collator.getInstance(aLocale);
            new java.text.DecimalFormatSymbols(aLocale);
  	    java.text.NumberFormat.getInstance(aLocale);
 	    java.text.DateFormat.getDateTimeInstance(java.text.DateFormat.SHORT, java.text.DateFormat.SHORT, aLocale);
            CachedLocaleData.saveAll(aLocale);
         }
         EnvironmentSpecific.saveAllBootModules();
    }
     initNLSLocale();
     initObjectStreamField();

     /* prepare time zone data for hotloading */
     compat.sun.util.calendar.ZoneInfoFile.prepareForHotLoading();

     new TzdbZoneRulesProvider();

     /* initialize the charset encoders and decoders */

       EnvironmentSpecific.initForHotLoading();

       // An encoder and a decoder are made and dropped for each listed charset.
       new sun.nio.cs.Big5().newEncoder();
       new sun.nio.cs.Big5().newDecoder();
       new sun.nio.cs.Big5_Solaris().newEncoder();
       new sun.nio.cs.Big5_Solaris().newDecoder();
       new sun.nio.cs.MS932().newDecoder();
       new sun.nio.cs.MS932().newEncoder();
       new sun.nio.cs.Johab().newEncoder();
       new sun.nio.cs.Johab().newDecoder();
       new sun.nio.cs.KOI8_R().newEncoder();
       new sun.nio.cs.KOI8_R().newDecoder();
       new sun.nio.cs.KOI8_U().newEncoder();
       new sun.nio.cs.KOI8_U().newDecoder();
       new sun.nio.cs.PCK().newEncoder();
       new sun.nio.cs.PCK().newDecoder();
       new sun.nio.cs.GBK().newEncoder();
       new sun.nio.cs.GBK().newDecoder();
       new sun.nio.cs.SJIS().newEncoder();
       new sun.nio.cs.SJIS().newDecoder();
       new sun.nio.cs.EUC_CN().newEncoder();
       new sun.nio.cs.EUC_CN().newDecoder();
       new sun.nio.cs.EUC_KR().newEncoder();
       new sun.nio.cs.EUC_KR().newDecoder();
       new sun.nio.cs.JIS_X_0208().newEncoder();
       new sun.nio.cs.JIS_X_0208().newDecoder();
       new sun.nio.cs.JIS_X_0208_Solaris().newEncoder();
       new sun.nio.cs.JIS_X_0208_Solaris().newDecoder();
       new sun.nio.cs.JIS_X_0212().newEncoder();
       new sun.nio.cs.JIS_X_0212().newDecoder();
       new sun.nio.cs.JIS_X_0212_Solaris().newEncoder();
       new sun.nio.cs.JIS_X_0212_Solaris().newDecoder();
      inited = true;
	}
	finally {
	    EnvironmentSpecific.setHotloadIniting(false);
	}

    }
    
    private static void initNLSLocale() {
	/* force oracle.gss.util.NLSLocale to initialise */
	oracle.gss.util.NLSLocale nlsloc = 
			oracle.gss.util.NLSLocale.getInstance();
	   
// For language and territory locale lookups
	nlsloc.getJavaLanguage("");
	// Empty strings are passed just to drive the lookup paths; the results are discarded.
	nlsloc.getJavaTerritory("");
	nlsloc.enumNLSLocales();
	nlsloc.enumJavaLocales();
	nlsloc.enumNLSCharsets();
	nlsloc.enumJavaCharsets();

        nlsloc.getNLSLanguage(java.util.Locale.getDefault());
	nlsloc.getNLSLanguage("");
	nlsloc.getNLSTerritory("");

	nlsloc.enumIANACharsets();

// For oracle.i18n.text.OraMapTable
	for(int i = 1 ; i < 20; ++i)
	   oracle.i18n.text.OraMapTable.getInstance(i);
	// The loop above touches OraMapTable instances 1 through 19.
	oracle.i18n.util.LocaleMapper.isSupersetOf(1, 1);

        oracle.i18n.util.OraLocaleInfo.getAvailableCurrencies(); 

    }
    
    /* serializes and deserializes a Loser object once, so that the
     * serialPersistentFields and readFields paths get initialised
     */
    public static void initObjectStreamField() {
	// Writes one Loser to a byte array and reads it back, so both the writing and the readFields
	// paths run. Any failure is printed, not thrown.
	HotLoader.Loser observer = new HotLoader.Loser();
	try {
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            ObjectOutputStream objos = new ObjectOutputStream(ostream);
            objos.writeObject(observer);
            objos.flush();
	    ByteArrayInputStream istream = new ByteArrayInputStream(ostream.toByteArray());
	    ObjectInputStream objis = new ObjectInputStream(istream);
	    objis.readObject();
      	} catch( Exception e ) {
	    e.printStackTrace();
	}
    }

    /**
     * Serialization honours serialPersistentFields only because it is private, static and final
     * with type ObjectStreamField[]. Its one entry names loserString.
     */
    private static class Loser implements java.io.Serializable {
	String loserString = "loser string";

	private void readObject(ObjectInputStream o) throws IOException,
			ClassNotFoundException {
	    // The value read here is dropped. The deserialized Loser keeps loserString null, since
	    // field initialisers do not run on deserialization.
	    ObjectInputStream.GetField fields = o.readFields();
	    fields.get("loserString",null);
	}

	// Fields which are serialized
	private static final ObjectStreamField[] serialPersistentFields = {
	    new ObjectStreamField("loserString", String.class)
	};
    }
}
