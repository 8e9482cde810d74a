/*
 * Supplies Italian text for the Siebel recording keys. ResourceBundle.getBundle selects it for
 * locales whose language is it and uses SiebelTestResourceBundle as the parent for any key not
 * listed. ListResourceBundle copies the contents array into a map on the first lookup: a key given
 * twice keeps the later row, and a null key or value fails with NullPointerException at that
 * point. Non-ASCII letters are Unicode escapes that the compiler converts.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

public class SiebelTestResourceBundle_it extends ListResourceBundle {
	/***
	 * Retrieve the locale key/value pairs.
	 */
	public Object[][] getContents() {
        // Returns the static table as it is; ListResourceBundle calls this method itself when it
        // builds its map, and text is normally read through getString or getObject.
        return contents;
	}


    /**
     * Each row must stay an array of key then value. ListResourceBundle reads index 0 as the key
     * and index 1 as the value, so a row without a value element makes loading fail with
     * ArrayIndexOutOfBoundsException, and any extra elements are not read.
     */
    static final Object[][] contents = {
      
        // Values for the recording buttons

        { SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("Avvia")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("Verifica")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("Arresta")},            
        
      	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER, new String("Transazione Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Registra una transazione Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("Immettere nella barra degli indirizzi l'URL Siebel da registrare.")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Registra una transazione Siebel")},
        { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("Registrazione della transazione Siebel riuscita.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("Per registrare una transazione Siebel, effettuare le operazioni riportate di seguito:")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1.  Fare clic su Avvia. Viene visualizzata una finestra del browser utilizzata per registrare la transazione Forms.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2.  Digitare nella barra dell'indirizzo l'URL della transazione Forms che si desidera registrare. Verranno registrati solo gli URL che si connettono a un Forms Server.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3.  Uscire dall'applicazione Forms o chiudere la finestra per terminare la registrazione.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4.  Una volta terminata la registrazione, fare clic su Continua per tornare alla pagina precedente. Alcuni valori predefiniti, estratti dalla registrazione, verranno inseriti nella pagina precedente.")},
        
        { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("Registrazione della transazione non riuscita.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("La transazione Siebel non \u00e8 stata registrata.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Tipo di registrazione della transazione Siebel mancante.")},

        { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("\u00c8 richiesto Microsoft Internet Explorer 5.0 o versioni successive per registrare una nuova transazione Siebel.")}
    };
}
