/*
 * Supplies the default English text for the Siebel transaction recording pages as a table of
 * key/value pairs, which java.util.ResourceBundle serves when no closer locale class matches. Each
 * row pairs a key constant from SiebelTestResourceBundleID with a String. ListResourceBundle calls
 * getContents once, on the first lookup, and copies the rows into a map, so a key repeated in the
 * table keeps its last value. Locale classes whose names add a suffix such as _de get this bundle
 * as their parent, and any key they leave out is looked up here.
 */
package oracle.sysman.resources.eml.siebeltt;

import java.util.ListResourceBundle;

public class SiebelTestResourceBundle extends ListResourceBundle
{
    
    // Values for the recording buttons
    
    static final Object[][] contents = {
            
          {SiebelTestResourceBundleID.SIEBELTEST_TXN_START_REC, new String("Start")},
          {SiebelTestResourceBundleID.SIEBELTEST_TXN_VERIFY_REC, new String("Verify")},
          {SiebelTestResourceBundleID.SIEBELTEST_TXN_STOP_REC, new String("Stop")},

          { SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_HEADER,new String("Siebel Transaction")},
          { SiebelTestResourceBundleID.SIEBELTEST_TEST_OPTION_RECORD, new String("Record a Siebel Transaction")},

          { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_INSTRUCTION, new String("Please enter in the address bar the Siebel URL you would like to record.")},
          { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_HEADER, new String("Record Siebel Transaction")},
          { SiebelTestResourceBundleID.SIEBELTEST_DATA_POST_COMPLETED, new String("Siebel transaction recorded successfully!")},
          
          // Values for the Transaction Recording Instructions
          { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_INTRO, new String("To record a Siebel Transaction, do the following:")},
          { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_1, new String("1.  Click Start.  This opens a browser window which is used to record the Forms transaction.")},
          { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_2, new String("2.  Type in the address bar the URL of the Forms transaction that you want to record. Only the URLs that connect to a Forms server will be recorded.")},
          { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_3, new String("3.  Exit the Forms application or close the recording window to finish recording.")},
          { SiebelTestResourceBundleID.SIEBELTEST_TXN_REC_INST_STEP_4, new String("4.  Once the recording is finished, click Continue to go back to the previous page. Some default values extracted from the recording will be populated on the previous page.")},
          
          { SiebelTestResourceBundleID.TXN_NOT_RECORDED, new String("Transaction was not recorded successfully.")},
          
          { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_MISSING_ERROR, new String("Siebel transaction is not recorded.")},
          
          { SiebelTestResourceBundleID.SIEBELTEST_RECORDING_TYPE_MISSING_ERROR, new String("Siebel transaction recording type is missing.")},

          { SiebelTestResourceBundleID.IE_REQ_INFO_MAIN_TEXT_1, new String("Microsoft Internet Explorer 5.0 or above is required to Record a new Siebel Transaction.")}
    };

    /**
     * Returns the shared static table itself. ListResourceBundle throws NullPointerException for a
     * null key or value and casts each key to String, while getString casts each value to String,
     * so every value here is a String.
     */
    public Object[][] getContents()
    {
        return contents;

    }

}
