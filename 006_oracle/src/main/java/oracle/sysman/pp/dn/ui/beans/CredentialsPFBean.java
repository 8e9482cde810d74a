/*
 * Backs the credentials step of a node deletion page with four credential segment beans (homes,
 * ls, ASM and DB) and string flags that the page reads to show or hide sections. Both constructors
 * load the resource bundle and create and initialise the segment beans, so later calls can use
 * getHomesSegBean() and the other getters without null checks. setData reads the cluster, RAC and
 * ASM selections from a registered-clusters bean, looks up stored credentials by target name and a
 * second key in credsMap, and chooses preferred or override mode for each segment. The
 * get...HomeCredentials methods then turn the homes segment's resolved username and password into
 * a host JobCredRecord for the given EM user.
 */
package oracle.sysman.pp.dn.ui.beans;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.creds.CredRowRecord;
import oracle.sysman.emSDK.creds.JobCredRecord;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.pp.common.rac.databeans.ProvCommonDBInstanceDataBean;
import oracle.sysman.pp.common.rac.helper.ProvCommonRegClustersHelper;
import oracle.sysman.pp.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.pp.common.ui.creds.beans.ProvCommonCredentialsSegBean;
import oracle.sysman.pp.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.pp.common.ui.rac.beans.ProvCommonRegClustersSegBean;
import oracle.sysman.pp.dn.ui.DeleteNodeUtil;
import oracle.sysman.pp.dn.ui.databeans.CredentialsDataBean;
import oracle.sysman.pp.dn.ui.helper.CredentialsHelper;

/**
 * Backing Bean for delete node credentials
 */

public class CredentialsPFBean extends 	ProvCommonBaseBean
{

/**
 * With the starting value true, every entry and exit message from printMessage is written to
 * standard output.
 */
private boolean DEBUG = true;
	
	/**
	 * For displaying diagnostic messages.
	 * @param   p_strMsg  The message to log
	 */
	private void printMessage(String p_strMsg)
	{
		if (DEBUG)
			System.out.println(p_strMsg);
	}

	/**
	 * Show or hide the collapsed part of Credentials
	 */
	private String hideShowDisclosed;

	/*
	 * Tip for sudo
	 */
	private String sudoTipRendered   = "true";
	
	
	/*
	 * Homes to collect credentials or
	 * All Credentials of new DB instance to be added
	 */
	private String credsForLibStepRendered    = "false";
	
	/**
	 * Displaying the asm credhomes section
	 */
	private String asmCredsSecRendered  = "true";
	
	/**
	 * Displaying the db credhomes section
	 */
	private String dbCredsSecRendered  = "true";
	
	/**
	 * ASM Target Name
	 */
	private String asmTargetName;
	
	/**
	 * DB Target Name
	 */
	private String dbTargetName;

	/**
	 * The collapsed part host/ls credentials information section
	 */
	private ProvCommonCredentialsSegBean homesSegBean;

	/**
	 * The collapsed part LS credentials information section
	 */
	private ProvCommonCredentialsSegBean lsSegBean;

	/**
	 * Shown only when the selected RAC database instance is on ASM; setData fixes its preferred
	 * user to "sys".
	 */
	private ProvCommonCredentialsSegBean asmSegBean;
	
	/**
	 * Covers the selected RAC target; setData fixes its preferred user to "dbsnmp".
	 */
	private ProvCommonCredentialsSegBean dbSegBean;
	
	/**
	 * Constructor
	 */

	public CredentialsPFBean(HttpServletRequest request)
	{
		super(request);
		// m_paRB must be set before any header getter runs, and initialiseSegBeans must run before
		// setData or the credential getters, which call methods on the segment beans directly.
		m_table = new GenDataObjectList(true, 10);
		m_paRB = DeleteNodeUtil.getResourceBundle(request);
		setColHeaders();
		initialiseSegBeans(request);
	}

	/**
	 * PageInfo - initializing beans within the constructor
	 * based on pageinfo object
	 * @param pageInfo PageInfo
	 */

	public CredentialsPFBean(PageInfo pageInfo)
	{
		// Does the same as the request constructor, using the servlet request held by pageInfo.
		super(pageInfo.getServletRequest());
		m_table = new GenDataObjectList(true, 10);
		m_paRB = DeleteNodeUtil.getResourceBundle(pageInfo.getServletRequest());
		setColHeaders();
		initialiseSegBeans(pageInfo.getServletRequest());
		
	}
	
	/**
	 * set the data
	 */
	
	public void setData(Map credsMap, Map clusterMap, ProvCommonRegClustersSegBean rBean) {
		printMessage("CredentialsPFBean.setData" + " : Method Entry");
		
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonRegClustersHelper clusterHelp = ProvCommonRegClustersHelper.getInstance();
		// All lookups below use selRefTgt, the reference-target value, as the second key next to
		// the target name.
		String selClusterTgt = rBean.getSelectedCRSTargetName();
		String selClusterOH = rBean.getSelectedCRSOH();
		String selRACTgt = rBean.getSelectedRACTargetName();
		String selRACOH = rBean.getSelectedRACOH();
		String selASMTgt = rBean.getSelectedASMTargetName();
		String selASMOH = rBean.getSelectedASMOH();
		String selRefTgt = rBean.getRefTgtListSelVal();
		
		
		// If no RAC target is selected (null or empty), nothing is changed and the segment beans
		// keep the state that initialiseSegBeans gave them.
		if(selRACTgt != null && !selRACTgt.equals("")) {
			ProvCommonDBInstanceDataBean dbBean = clusterHelp.getDBInstanceOnHost(clusterMap, selRACTgt, selRefTgt);
			CredentialsDataBean crsHomeCreds = helper.getCredentials(credsMap, selClusterTgt, selRefTgt);
			CredentialsDataBean racHomeCreds = helper.getCredentials(credsMap, selRACTgt, selRefTgt);
			CredentialsDataBean asmHomeCreds = helper.getCredentials(credsMap, selASMTgt, selRefTgt);
			
			// If no instance bean is found, isASM stays false, so ASM home credentials are neither
			// required nor added to the homes data.
			boolean isASM = false;
			if(dbBean != null)
				isASM = dbBean.isDBInstanceOnASM();
			//Set preferred credentials for homeSegBean
			if((crsHomeCreds != null && crsHomeCreds.isCredentialsValid()) && (racHomeCreds != null && racHomeCreds.isCredentialsValid()) &&
					(!isASM || (asmHomeCreds != null && asmHomeCreds.isCredentialsValid()))) {
				
				// Preferred credentials are offered only when the CRS and RAC home credentials
				// exist and are valid, plus the ASM ones for an ASM instance. For example, with
				// isASM false and valid CRS and RAC entries, preferred mode is chosen even if the
				// ASM entry is missing.
				getHomesSegBean().setPrefCredsDisabled("false");
				getHomesSegBean().setPrefCredsSel("true");
				getHomesSegBean().setOverridePrefCredsSel("false");
				
			}
			else {
				// Otherwise the preferred option is disabled and override is forced. The collapsed
				// section is also disclosed so the credential fields are visible.
				getHomesSegBean().setPrefCredsDisabled("true");
				getHomesSegBean().setPrefCredsSel("false");
				getHomesSegBean().setOverridePrefCredsSel("true");
				setHideShowDisclosed("true");
				
			}
			
			// The data map has one entry per target name; see getHomeCredsDataMap.
			getHomesSegBean().setData(getHomeCredsDataMap(selClusterTgt, selRACTgt, selASMTgt, selClusterOH, selRACOH,selASMOH, crsHomeCreds, racHomeCreds, asmHomeCreds, isASM));
			//disable asmSegBean accordingly
			if(isASM) {
				// Sets the target name shown in the ASM header. The "sys" lookup uses that literal
				// as the second key instead of the reference target.
				setAsmCredsSecRendered("true");
				setAsmTargetName(selASMTgt);
				CredentialsDataBean asmSysCreds = helper.getCredentials(credsMap, selASMTgt, "sys");
				if(asmSysCreds != null && asmSysCreds.isCredentialsValid()) {
					getAsmSegBean().setPrefCredsDisabled("false");
					getAsmSegBean().setPrefCredsSel("true");
					getAsmSegBean().setOverridePrefCredsSel("false");
				}
				else {
					getAsmSegBean().setPrefCredsDisabled("true");
					getAsmSegBean().setPrefCredsSel("false");
					getAsmSegBean().setOverridePrefCredsSel("true");
				}
				getAsmSegBean().setSameUserName("sys");
			}
			else {
				// asmCredsSecRendered starts as "true", so this branch is what hides the ASM
				// section for instances that are not on ASM.
				setAsmCredsSecRendered("false");
			}
			// disable dbSegBean accordingly
			setDbTargetName(selRACTgt);
			// The DB segment follows the same valid-or-override pattern, with the literal "dbsnmp"
			// as the lookup key.
			CredentialsDataBean dbsnmpCreds = helper.getCredentials(credsMap, selRACTgt, "dbsnmp");
			if(dbsnmpCreds != null && dbsnmpCreds.isCredentialsValid()) {
				getDbSegBean().setPrefCredsDisabled("false");
				getDbSegBean().setPrefCredsSel("true");
				getDbSegBean().setOverridePrefCredsSel("false");
			}
			else {
				getDbSegBean().setPrefCredsDisabled("true");
				getDbSegBean().setPrefCredsSel("false");
				getDbSegBean().setOverridePrefCredsSel("true");
			}
			
			getDbSegBean().setSameUserName("dbsnmp");
			
			}
		
		
		printMessage("CredentialsPFBean.setData" + " : Method Exit");
	}
	
	/**
	 * Initialize ProvCommonCredentialsBean object
	 */

	public void initialiseBean(boolean hideShowDisclosed)
	{
		printMessage("CredentialsPFBean.initialiseBean" + " : Method Entry");
		// The page flags are strings, so the boolean is stored as "true" or "false".
		setHideShowDisclosed(new Boolean(hideShowDisclosed).toString());
		printMessage("CredentialsPFBean.initialiseBean" + " : Method Exit");
	}
	
	/**
	 * Returns the show/hide header text
	 *
	 */
	public String getHideShowHeaderText() 
	{
		// Switches to the override header only when the homes segment's prefCredsSel is exactly
		// "false". A null bean or a null value keeps the default header.
		String headerText = m_paRB.getString("CREDENTIALS_USE_PREF_CREDS_HEADER");
		if(getHomesSegBean() != null && getHomesSegBean().getPrefCredsSel() != null && getHomesSegBean().getPrefCredsSel().equals("false")) {
			headerText = m_paRB.getString("CREDENTIALS_OVERRIDE_PREF_CREDS_HEADER");
		}
		return headerText;
	}

	/**
	 * Sets the value for HideShowDisclosed
	 *
	 * @param hideShowDisclosed String
	 */
	public void setHideShowDisclosed(String hideShowDisclosed)
	{
		this.hideShowDisclosed = hideShowDisclosed;
	}

	/**
	 * Returns HideShowDisclosed
	 *
	 * @return String
	 */
	public String getHideShowDisclosed()
	{
		return hideShowDisclosed;
	}
	
	/**
	   * Sets the value for CredsForLibStepRendered
	   * @param credsForLibStepRendered String
	   */
	  public void setCredsForLibStepRendered(String credsForLibStepRendered) 
	  {
	    this.credsForLibStepRendered = credsForLibStepRendered;
	  }

	  /**
	   * Returns credsForLibStepRendered
	   * @return String 
	   */
	  public String getCredsForLibStepRendered()
	  {
	    return credsForLibStepRendered;
	  }
	
	/**
	 * Sets sudotip rendered
	 * @param sudoTipRendered
	 */
	public void setSudoTipRendered(String sudoTipRendered) 
	{
		this.sudoTipRendered = sudoTipRendered;
	}

	/**
	 * Returns sudoTipRendered
	 * @return
	 */
        public String getSudoTipRendered() 
	{
		return sudoTipRendered;
	}
	
	/**
	 * Returns collapsed text rendered
	 *
	 * @return String
	 */
	public String getCollapsedTextRendered()
	{
		// Returns the inverse of hideShowDisclosed, but only for the exact value "false"; a null
		// or any other value gives "false".
		String ret = "false";
		if (getHideShowDisclosed() != null && getHideShowDisclosed().equals("false"))
		{
			ret = "true";
		}
		return ret;
	}
	
	/**
	 * Returns ASM SECTION STATUS
	 */
	public String getAsmCredsSecRendered() {
		return asmCredsSecRendered;
	}
	
	/**
	 * Sets ASM Section Status
	 */
	public void setAsmCredsSecRendered(String asmCredsSecRendered) {
		this.asmCredsSecRendered = asmCredsSecRendered;
	}
	
	/**
	 * get Asm target name
	 * @return String
	 */
	public String getAsmTargetName() {
		return asmTargetName;
	}
	
	/**
	 * setAsmTarget name
	 * @param asmTargetName String
	 */
	public void setAsmTargetName(String asmTargetName) {
		this.asmTargetName = asmTargetName;
	}
	
	/**
	 * Returns the ASM header text
	 */
	public String getAsmCredsHeaderText() {
		String ret = "";
		// MessageFormat puts the ASM target name into the bundle pattern's {0} placeholder. A null
		// name is formatted as "null".
		MessageFormat format = new MessageFormat(m_paRB.getString("CREDENTIALS_ASM_HEADER"));
		ret = format.format(new Object[]{getAsmTargetName()});
		return ret;
	}
	
	/**
	 * Returns the DB header text
	 */
	public String getDbCredsHeaderText() {
		String ret = "";
		// Same as the ASM header, using the DB target name.
		MessageFormat format = new MessageFormat(m_paRB.getString("CREDENTIALS_DB_HEADER"));
		ret = format.format(new Object[]{getDbTargetName()});
		return ret;
	}
	
	/**
	 * get Db target name
	 * @return String
	 */
	public String getDbTargetName() {
		return dbTargetName;
	}
	
	/**
	 * set Db target name
	 * @param dbTargetName String
	 */
	public void setDbTargetName(String dbTargetName) {
		this.dbTargetName = dbTargetName;
	}
	
	/**
	 * Get db seg bean
	 */
	
	public ProvCommonCredentialsSegBean getDbSegBean() {
		return dbSegBean;
	}
	
	public void setDbSegBean(ProvCommonCredentialsSegBean dbSegBean){		
		this.dbSegBean = dbSegBean;
	}
	
	/**
	 * initialize db seg bean
	 */
	
	public void initialiseDbSegBean(HttpServletRequest request) {
		// An existing bean is kept, but initialiseBean and the "A" choice run on every call, so
		// its state is reset each time.
		if(getDbSegBean() == null){
	          setDbSegBean(new ProvCommonCredentialsSegBean(request));
	        }
			getDbSegBean().initialiseBean(false, false, true,false);
			getDbSegBean().setHomeCredsChoiceSel("A");
	
	}
	
	/**
	 * InitialiseSegBeans
	 */
	
	private void initialiseSegBeans(HttpServletRequest request) {
		
		// Each of the four segment beans is created here if it is missing. Every
		// get...HomeCredentials method reads the homes bean.
		initialiseHomesSegBean(request);
		initialiseLsSegBean(request);
		initialiseAsmSegBean(request);
		initialiseDbSegBean(request);
		
	}
	
	/**
	 * Same create-or-reuse and reset pattern as initialiseDbSegBean.
	 */
	private void initialiseAsmSegBean(HttpServletRequest request){
		if(getAsmSegBean() == null){
	          setAsmSegBean(new ProvCommonCredentialsSegBean(request));
	        }
			getAsmSegBean().initialiseBean(false, false, true,false);
			getAsmSegBean().setHomeCredsChoiceSel("A");

	}
	
	private void initialiseLsSegBean(HttpServletRequest request){
		if(getLsSegBean() == null){
	          setLsSegBean(new ProvCommonCredentialsSegBean(request));
	        }
			getLsSegBean().initialiseBean(false, false, true,false);
			getLsSegBean().setHomeCredsChoiceSel("A");

	}
	
	/**
	 * Unlike the other three segments, the homes segment is initialised with different first flags
	 * and the "E" choice. It also lists "credsHideShow" among its partial parent targets.
	 */
	private void initialiseHomesSegBean(HttpServletRequest request){
		if(getHomesSegBean() == null){
	          setHomesSegBean(new ProvCommonCredentialsSegBean(request));
	        }
			getHomesSegBean().initialiseBean(true, true, true,false);
			
			getHomesSegBean().getPartialParentTargets().addAll(Arrays.asList("credsHideShow"));
			getHomesSegBean().setHomeCredsChoiceSel("E");
	}
	
	/**
	 * get db creds sec rendered
	 */
	
	public String getDbCredsSecRendered() {
		return dbCredsSecRendered;
	}
	
	public void setDbCredsSecRendered(String dbCredsSecRendered) {
		this.dbCredsSecRendered = dbCredsSecRendered;
	}

	/**
	 * get Asm seg bean
	 * @return ProvCommonCredentialsSegBean
	 */
	public ProvCommonCredentialsSegBean getAsmSegBean() {
		return asmSegBean;
	}

	/**
	 * set Asm seg bean
	 * @param asmSegBean ProvCommonCredentialsSegBean
	 */
	public void setAsmSegBean(ProvCommonCredentialsSegBean asmSegBean) {
		this.asmSegBean = asmSegBean;
	}
	
	/**
	 * Returns HomesSegBean
	 * @return ProvCommonCredentialsSegBean
	 */
	public ProvCommonCredentialsSegBean getHomesSegBean() {
		return homesSegBean;
	}

	/**
	 * Sets HomesSegBean
	 * @param  homesSegBean ProvCommonCredentialsSegBean
	 */
	public void setHomesSegBean(ProvCommonCredentialsSegBean homesSegBean) {
		this.homesSegBean = homesSegBean;
	}

	/**
	 * Returns LsSegBean
	 * @return ProvCommonCredentialsSegBean
	 */
	public ProvCommonCredentialsSegBean getLsSegBean() {
		return lsSegBean;
	}
	
	/**
	 * Sets LsSegBean
	 * @param  lsSegBean ProvCommonCredentialsSegBean
	 */
	public void setLsSegBean(ProvCommonCredentialsSegBean lsSegBean) {
		this.lsSegBean = lsSegBean;
	}

	/**
	 * Builds a map from target name to a data bean that holds the Oracle home and, if stored
	 * credentials exist, their username and password. The CRS and RAC entries are always added,
	 * and the ASM entry only when isASM is true, giving 2 or 3 entries. If two target names are
	 * equal, the later put replaces the earlier entry.
	 */
	private Map getHomeCredsDataMap(String selCRS, String selRAC, String selASM, String selCRSOH, String selRACOH, String selASMOH, 
											CredentialsDataBean selCRSBean, CredentialsDataBean selRACBean, CredentialsDataBean selASMBean, boolean isASM) {
		Map<String, ProvCommonCredentialsDataBean> retMap = new HashMap<String, ProvCommonCredentialsDataBean>();
		ProvCommonCredentialsDataBean segDataBean = null;
		
		segDataBean = new ProvCommonCredentialsDataBean();
		segDataBean.setCredsHome(selCRSOH);
		if(selCRSBean != null) {
			segDataBean.setUsername(selCRSBean.getUsername());
			segDataBean.setPassword(selCRSBean.getPassword());
		}
		retMap.put(selCRS, segDataBean);

		segDataBean = new ProvCommonCredentialsDataBean();
		segDataBean.setCredsHome(selRACOH);
		if(selRACBean != null) {
			segDataBean.setUsername(selRACBean.getUsername());
			segDataBean.setPassword(selRACBean.getPassword());
		}
		retMap.put(selRAC, segDataBean);
		
		if(isASM) {
			segDataBean = new ProvCommonCredentialsDataBean();
			segDataBean.setCredsHome(selASMOH);
			if(selASMBean != null) {
				segDataBean.setUsername(selASMBean.getUsername());
				segDataBean.setPassword(selASMBean.getPassword());
			}
			retMap.put(selASM, segDataBean);
		}
		
		return retMap;
	}


	/**
	 * Both constructors call this override, which sets no column headers.
	 */
	@Override
	public void setColHeaders() {
		
	}

	/**
	 * Looks up stored credentials for the RAC target on the reference target. The homes segment
	 * bean then resolves the actual credentials from them and the RAC home, and a null result
	 * raises a RuntimeException.
	 */
	public JobCredRecord getRACHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName) {
		
		String racTgt = rBean.getSelectedRACTargetName();
		String racHome = rBean.getSelectedRACOH();
		String refHost = rBean.getRefTgtListSelVal();
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null, actualCreds = null;
		
		prefCreds = helper.getCredentials(credsDataMap, racTgt, refHost);
		actualCreds = getHomesSegBean().getCreds(prefCreds, null, racHome);
		
		if(actualCreds == null) {
			throw new RuntimeException("Selected Ref host credentials for RAC Home null");
		}
		
		// The job credential has two rows, username and password, and is built as a "host" record
		// of kind "HostCredsNormal" for emUserName, with a null first argument.
		CredRowRecord[] rCreds = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
		JobCredRecord jCred = null;
		jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
		
		return jCred;
	}
	
	/**
	 * Follows the same steps as getRACHomeCredentials, using the ASM target and ASM home, and
	 * throws the same exception text when the resolved credentials are null.
	 */
	public JobCredRecord getASMHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName) {
		String asmTgt = rBean.getSelectedASMTargetName();
		String asmHome = rBean.getSelectedASMOH();
		
		String refHost = rBean.getRefTgtListSelVal();
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null, actualCreds = null;
		
		prefCreds = helper.getCredentials(credsDataMap, asmTgt, refHost);
		actualCreds = getHomesSegBean().getCreds(prefCreds, null, asmHome);
		
		if(actualCreds == null){
			throw new RuntimeException("Selected Ref host credentials for RAC Home null");
		}
		
		CredRowRecord[] rCreds = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
		JobCredRecord jCred = null;
		jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
		
		return jCred;
	}
	
	/**
	 * Follows the same steps for the CRS target and home, but with no null guard. A null result
	 * from getCreds would end in a NullPointerException when the username row is built.
	 */
	public JobCredRecord getCRSHomeCredentials(ProvCommonRegClustersSegBean rBean, Map credsDataMap, String emUserName) {
		String crsTgt = rBean.getSelectedCRSTargetName();
		String crsHome = rBean.getSelectedCRSOH();
		
		String refHost = rBean.getRefTgtListSelVal();
		CredentialsHelper helper = CredentialsHelper.getInstance();
		ProvCommonCredentialsDataBean prefCreds = null, actualCreds = null;
		
		prefCreds = helper.getCredentials(credsDataMap, crsTgt, refHost);
		actualCreds = getHomesSegBean().getCreds(prefCreds, null, crsHome);
		
		CredRowRecord[] rCreds = new CredRowRecord[2];
		rCreds[0] = new CredRowRecord("username", actualCreds.getUsername());
		rCreds[1] = new CredRowRecord("password", actualCreds.getPassword());
		JobCredRecord jCred = null;
		jCred = new JobCredRecord(null, "host", emUserName, "HostCredsNormal", rCreds);
		
		return jCred;
	}
}
