/*
 * Supplies German text for the same keys as SiebelTestResourceBundle. ResourceBundle.getBundle
 * picks this class for a locale whose language is de, such as de_DE, when no more specific class
 * is found. Non-ASCII letters are written as Unicode escapes, which the Java compiler turns into
 * characters before parsing, so the file stays plain ASCII and needs no source-encoding setting.
 * Any key this table leaves out is read from the parent base bundle.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

public class SiebelTestResourceBundle_de extends ListResourceBundle {
	/***
	 * Retrieve the locale key/value pairs.
	 */
	public Object[][] getContents() {
		// The table can be declared below this method because static fields are initialized when
		// the class loads, before any instance method can run.
		return contents;
	}
	
    /**
     * Rows follow the key order of the base bundle, but order has no effect on lookup; only the
     * key strings must match the SiebelTestResourceBundleID values exactly.
     */
    static final Object[][] contents = {

        // Values for the recording buttons
        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("Starten")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("\u00dcberpr\u00fcfen")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("Stoppen")},            
      
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER, new String("Siebel-Transaktion")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Siebel-Transaktion aufzeichnen")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("Geben Sie den Siebel-URL, der aufgezeichnet werden soll, in die Adressleiste ein.")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Siebel-Transaktion aufzeichnen")},
        { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("Siebel-Transaktion erfolgreich aufgezeichnet")},
                 
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("So zeichnen Sie eine Siebel-Transaktion auf:")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1. Klicken Sie auf Starten. Dadurch wird ein Browser-Fenster ge\u00f6ffnet, das zur Aufzeichnung der Forms-Transaktion benutzt wird.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2. Geben Sie den URL der Forms-Transaktion, die aufgezeichnet werden soll, in die Adressleiste ein. Nur URLs, die bei einem Forms-Server angemeldet sind, werden aufgezeichnet.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3. Beenden Sie die Forms-Anwendung, oder schlie\u00dfen Sie das Aufzeichnungsfenster, um die Aufzeichnung zu beenden.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4.  Nachdem die Aufzeichung beendet ist, klicken Sie auf Weiter, um zu der vorherigen Seite zur\u00fcckzugehen. Einige Standardwerte, die aus der Aufzeichnung extrahiert wurden, werden in der vorherigen Seite aufgef\u00fcllt.")},
        
        { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("Transaktion wurde nicht erfolgreich aufgezeichnet.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("Siebel-Transaktion wird nicht aufgezeichnet.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Aufzeichnungstyp der Siebel-Transaktion fehlt.")},

        { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("Microsoft Internet Explorer 5.0 oder h\u00f6her ist zur Aufzeichnung einer neuen Siebel-Transaktion erforderlich.")}
    
    };
}
