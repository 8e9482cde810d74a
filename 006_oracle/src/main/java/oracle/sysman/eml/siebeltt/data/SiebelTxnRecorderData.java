package oracle.sysman.eml.siebeltt.data;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.eml.chronos.data.TransactionData;
import oracle.sysman.resources.website.WebsiteResourceBundle;

import org.apache.log4j.Category;

/**
 * Holds what the Siebel recorder page needs: the recorder object ID, the CAB codebase, flags for
 * the record and verify buttons, and localized recorder messages.
 */
public class SiebelTxnRecorderData {

	public static final String ORA_SIEBEL_REC_CAB_FILE = "siebeltt/EMSiebelRecording.CAB";

	private static final Category m_log = Category.getInstance(SiebelTxnRecorderData.class);

	private boolean showVerifyOption = false;

	private boolean showRecOption = false;

	//Current supported locale
	private Locale locale = Locale.getDefault();

	/**
	 * The transaction data of the selected Siebel transaction in order to create new or edit existing one.
	 */
	private TransactionData txnData = null;

	/**
	 * clsid + GUID of the Siebel recording module.
	 */
	private String objectID = "clsid:5956D803-C1FC-4384-854F-10A53FA42F57";

	/**
	 * Codebase (href) to the CAB file.
	 */
	private String codeBase = "/" + ORA_SIEBEL_REC_CAB_FILE;

	private String ctxPath;

	private String recordingInstructUrl;

	/**
	 * @param p_request request whose context path prefixes the codebase
	 */
	public SiebelTxnRecorderData(HttpServletRequest p_request) {
		// The context path is captured once here and later prefixed to the codebase by
		// getCodeBase.
		ctxPath = p_request.getContextPath();
		// Nothing in this class changes this value afterwards.
		recordingInstructUrl = "about:blank";
	}

	/**
	 * Returns the OBJECT ID for the recorder applet.
	 */
	public String getRecorderObjID() {
		return this.objectID;
	}

	/**
	 * Prefixes the context path to the CAB path. With a context path of "/em" this returns
	 * "/em/siebeltt/EMSiebelRecording.CAB".
	 */
	public String getCodeBase() {
		return ctxPath+codeBase;
	}


	/**
	 * Returns the Recording Instruction URL.
	 */
	public String getRecordingInstructURL() {
		return recordingInstructUrl;
	}


	/**
	 * Codes 1 through 7 map to their own keys and 8 maps to the unknown-step key. Code 100 and
	 * every other code get the interrupted message. The result is null if the key is missing.
	 */
	public String getRecErrMsg(int errCode) {
		
		switch(errCode){
		
		case 1 : return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_1");
		case 2 : return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_2");
		case 3: return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_3");
		case 4: return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_4");
				
		case 5: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_5");
		case 6: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_6");
		case 7: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_7");
		case 8: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_UNK_STEP");
		case 100: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_INTERRUPTED");
				
		}

		return
		getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ERR_INTERRUPTED");
	}

	/**
	 * Codes 1 through 7 map to their own alert keys. Every other code, including 0 and negatives,
	 * gets the TXN_REC_ALERT_0 text.
	 */
	public String getRecAlertMsg(int alertCode) {
		
		switch(alertCode){
		
		case 1 : return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_1");
		case 2 : return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_2");
		case 3: return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_3");
		case 4: return
				getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_4");
				
		case 5: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_5");
		case 6: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_6");
		case 7: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_7");
			default	: return
					getString(WebsiteResourceBundle.class.getName(),"TXN_REC_ALERT_0");
					
		}
		
	}

	/**
	 * Helper method to get values from resource bundles.
	 * 
	 * @param sBundleName
	 * @param sKeyName
	 * @return the value, or null if the bundle or key is missing
	 */
	private String getString(String sBundleName, String sKeyName) {

		// Stays null when either name is null or the lookup fails, so callers receive null rather
		// than an exception.
		String strRetVal = null;

		if (sBundleName != null && sKeyName != null) {
			// The bundle is looked up with the locale fixed at construction, which is the JVM
			// default and not the request's locale.
			try {
				// get the resource bundle
				ResourceBundle rb = ResourceBundle.getBundle(sBundleName, this.locale);
				strRetVal = rb.getString(sKeyName);
			} catch (MissingResourceException re) {
				// Log the exception object with an understandable error message
				m_log.error("Missing Resource " + re.getMessage(), re);
			}
		}
		return strRetVal;
	}

	/**
	 * This method would decide whether to ShowThe record Button or not.
	 * 
	 * @param p_showRecOption Boolean for show recorder option.
	 */
	public void setShowRecorder(boolean p_showRecOption) {
		this.showRecOption = p_showRecOption;
	}

	/**
	 * This method would set the current transaction data.
	 * 
	 * @param p_txnData TransactionData object for current selected siebel transaction.
	 */
	public void setTransactionData(TransactionData p_txnData) {
		this.txnData = p_txnData;
	}

	/**
	 * This method would get the current transaction data.
	 * 
	 * @return TransactionData object for current selected siebel transaction.
	 */
	public TransactionData getTransactionData() {
		return this.txnData;
	}

	/**
	 * This method would decide whether to Show the Verify Script Button or not.
	 * 
	 * @param p_showiVerifyOption boolean indicating show verify option or not.
	 */
	public void setShowVerifyButton(boolean p_showiVerifyOption) {
		this.showVerifyOption = p_showiVerifyOption;

	}

	public String getRecConfirmMsg() 
	{
		return getString(WebsiteResourceBundle.class.getName(),"TXN_REC_CONFIRM");
	}

	/**
	 * This method returns whether to show the record button.
	 * 
	 * @return Boolean phrase indicating to display the record button or not.
	 */
	public Boolean getShowRecorder()
	{
		// The primitive flag is autoboxed, so the result is never null.
		return this.showRecOption;
	}

	/**
	 * This method returns the show verify buttton.
	 * 
	 * @return Boolean phrase indicating to display the verify button or not.
	 */
	public Boolean getShowVerifyButton()
	{
		return this.showVerifyOption;
	}

}
