/*
 * Supplies French text for the Siebel recording keys. ResourceBundle.getBundle returns this class
 * for locales whose language is fr, such as fr_FR or fr_CA, when no class exists for that country,
 * and chains SiebelTestResourceBundle as the parent. Lookups read from a map that
 * ListResourceBundle fills from the contents array on first use. Non-ASCII characters are Unicode
 * escapes, so the source stays ASCII.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle keeps the text in code rather than in a property file; the _fr
 * suffix in the class name is what links the class to the French locale.
 */
public class SiebelTestResourceBundle_fr extends ListResourceBundle {
	/***
	 * Retrieve the locale key/value pairs.
	 */
	public Object[][] getContents() {
        // Hands back the package-private static array, which other classes in this package can
        // also read directly.
        return contents;
	}
	
    /**
     * Apostrophes in values such as the instruction rows are plain characters here. They take on
     * meaning only if a caller passes a value through java.text.MessageFormat, which treats a
     * single quote as a quoting mark.
     */
    static final Object[][] contents = {
      
        // Values for the recording buttons

        { SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("D\u00e9marrer")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("V\u00e9rifier")},        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("Arr\u00eater")},            
        
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER, new String("Transaction Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Enregistrer une transaction Siebel")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("Entrez dans la barre d'adresse l'URL Siebel \u00e0 enregistrer.")},
    	{ SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Enregistrer une transaction Siebel")},
        { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("La transaction Siebel a \u00e9t\u00e9 enregistr\u00e9e.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("Pour enregistrer une transaction Siebel, proc\u00e9dez comme suit :")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1.  Cliquez sur D\u00e9marrer. Une fen\u00eatre de navigateur Web s'ouvre, qui sert \u00e0 enregistrer la transaction Forms.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2.  Saisissez dans la barre d'adresse l'URL de la transaction Forms \u00e0 enregistrer. Seules les URL se connectant \u00e0 un serveur Forms seront enregistr\u00e9es.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3.  Pour terminer l'enregistrement, quittez l'application Forms ou fermez la fen\u00eatre d'enregistrement.")},
        { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4.  Une fois l'enregistrement termin\u00e9, cliquez sur Continuer pour revenir \u00e0 la page pr\u00e9c\u00e9dente. Certaines valeurs par d\u00e9faut extraites de l'enregistrement appara\u00eetront sur cette page.")},
        
        { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("Echec de l'enregistrement de la transaction.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("La transaction Siebel n'est pas enregistr\u00e9e.")},
        
        { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Le type d'enregistrement de la transaction Siebel est manquant.")},

        { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("Microsoft Internet Explorer 5.0 ou sup\u00e9rieur est obligatoire pour enregistrer une nouvelle transaction Siebel.")}
    };
}
