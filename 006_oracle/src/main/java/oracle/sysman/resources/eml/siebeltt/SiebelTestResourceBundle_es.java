/*
 * Supplies Spanish text for the Siebel recording keys. ResourceBundle.getBundle chooses it for
 * locales whose language is es and sets SiebelTestResourceBundle as the parent for any key not
 * listed. The table is copied into a map on the first lookup and read from that map afterwards, so
 * later edits to the array are not seen. Accented letters and other non-ASCII characters are
 * Unicode escapes converted by the compiler, so each value is an ordinary String.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

public class SiebelTestResourceBundle_es extends ListResourceBundle {
	/***
	 * Retrieve the locale key/value pairs.
	 */
	public Object[][] getContents() {
        // Returns the same array on every call. ResourceBundle.getBundle caches loaded bundles by
        // base name and locale, so this table is read into a map once for each loaded bundle.
        return contents;
	}
	
    /**
     * The Start label in the first row appears again inside step 1, so changing one without the
     * other leaves the instructions naming a button the page does not show.
     */
    static final Object[][] contents = {
      
        // Values for the recording buttons
 
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("Iniciar")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("Verificar")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("Parar")},            
     
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER, new String("Transacci\u00f3n de Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Grabar Transacci\u00f3n de Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("Introduzca en la barra de direcci\u00f3n la direcci\u00f3n URL de Siebel que desea grabar.")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Grabar Transacci\u00f3n de Siebel")},
        { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("La transacci\u00f3n de Siebel se ha grabado correctamente.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("Para grabar una transacci\u00f3n de Siebel, haga lo siguiente:")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1.  Haga clic en Iniciar. De esta forma se abre una ventana del explorador que se utiliza para grabar la transacci\u00f3n de Forms.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2.  Introduzca en la barra de direcci\u00f3n la direcci\u00f3n URL de la transacci\u00f3n de Forms que desea grabar. S\u00f3lo se grabar\u00e1n las direcciones URL que se conectan a Forms Server.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3.  Salga de la aplicaci\u00f3n Forms o cierre la ventana de grabaci\u00f3n para terminar la grabaci\u00f3n.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4. Una vez terminada la grabaci\u00f3n, haga clic en Continuar para volver a la p\u00e1gina anterior. Algunos valores por defecto extra\u00eddos de la grabaci\u00f3n se rellenar\u00e1n en la p\u00e1gina anterior.")},
        
        { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("La transacci\u00f3n no se ha grabado correctamente.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("La transacci\u00f3n de Siebel no est\u00e1 grabada.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Falta el tipo de grabaci\u00f3n de la transacci\u00f3n de Siebel.")},

        { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("Se necesita Microsoft Internet Explorer 5.0 o una versi\u00f3n posterior para grabar una nueva transacci\u00f3n de Siebel.")}
    };
}
