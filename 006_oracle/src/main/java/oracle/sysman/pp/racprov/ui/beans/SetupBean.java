package oracle.sysman.pp.racprov.ui.beans;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;
import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.pp.common.rac.databeans.ProvCommonRACHostDataBean;
import oracle.sysman.pp.racprov.PlatformManager;
import oracle.sysman.pp.racprov.ui.RacProvisioningUtil;

import org.apache.log4j.Category;

/**
 * Manages state of host/targets table.
 */
public class SetupBean extends AdvisorBaseBean
{




	private static final Category LOGGER = Category.getInstance(SetupBean.class);
	private static final int NO_OF_COL = 5;
	private  String firstPubNode ="";
	private String pubNodeList = "";
	private String privNodeList = ""; 
	private String vipNodeList = ""; 
	private String nodeList = "";
	private String sl_tableList = "";

	 private String privNodeListIp = "";
     private String vipNodeListIp = "";
     
     
     public static final String PUB_HOST_NAME                       = "pubHostname";
     public static final String PRIV_HOST_NAME                      = "privHostname";
     public static final String PRIV_HOST_IP                        = "privHostIp";
     public static final String VIP_HOST_NAME                       = "vipHostname";
     public static final String VIP_HOST_IP                         = "vipHostIp";
     public static final String AGENT_VERSION                       = "agentVersion";
     public static final String ARU_ID                              = "aru";
     public final static String HOST_LIST                           = "hostList";
     public final static String AGENT_PUSH							= "ap";
     public final static String REMOVE_DEST						= "remove";
     
     
     public static final String EVENT_REMOVE_THIS_HOST								= "removeTheHost_";
     
     /**
      * These suffixes build private and VIP names in setData. updateSelStatus may replace them
      * with the suffix the user typed.
      */
     private String defaultVip = "-vip";
     private String defaultPrivate = "-priv";
     private String supportedVendors;
     private String unsupportedVendors;
     private String defaultPlatform = "";
     private String supportedPlatforms;
     private String unsupportedPlatforms;
     private String dpAgentVersions = "";
     private String uploadCCFOnClickStr;
     private String addTargetsOnClickStr;
     
	 // for file system support
	private List mSupportFileSystem = null;
	
     private String mDefaultPlatform = "";
     //cache selected platform
     private String mSelectedPlatformId;
     private String mSelectedPlatformName;
     private String mSelectedVendor;
     //whether the vendor version warning is to be shown
     private boolean mShowVendorVersionWarning = false;
     private PlatformManager mPlatformManager = null;
     public static final String AGENT_VERSION_ATLEAST = "10.2.0.2.0";
     
     // separators used for platform, vendor and version lists
     public static final String PLATFORM_VENDOR_VERSION_SEP = ",";
     public static final String PLATFORM_VENDOR_SEP = "#";
     public static final String PLATFORM_VERSION_SEP = "!";
     
     /**
      * This flag is only stored here and is read by getShowVendorVersionWarning.
      */
     public void setShowVendorVersionWarning(boolean showFlag) {
    	 mShowVendorVersionWarning = showFlag; 
     }
     
     public boolean getShowVendorVersionWarning() {
    	 return mShowVendorVersionWarning;
     }
    /**
     * Default constructor
     * @param req the associated request
     */

    public SetupBean(HttpServletRequest req)
    {
        super(req);
      
        // Headers are built after super(req), since they read m_paRB and m_table from the base
        // bean.
        setColHeaders();        
    }

    
    public SetupBean(HttpServletRequest req, String certifiedPlatforms, String unsupportedPlatforms,
    				String certifiedVendorVersions, String unsupportedVendorsVersions, String defaultPlatform, 
    				boolean isWindows)
    {
        super(req);
        
        
        setColHeaders(); 
        // The connection comes from the request and is passed to PlatformManager along with the
        // platform and vendor lists.
        Connection conn = RacProvisioningUtil.getConnection(req);
        mPlatformManager = new PlatformManager(certifiedPlatforms, unsupportedPlatforms,certifiedVendorVersions, unsupportedVendorsVersions, conn, isWindows);
        mDefaultPlatform = defaultPlatform;
        
    }
    
    /**
     * Sets the column headers for the table
     */
    @Override
    public void setColHeaders()
    {
        // The five columns fill indexes 0 to 4 in table order. All of them sort with the same
        // "PLATFORM_KEY" comparator.
        ColumnInfo[] ci = new ColumnInfo[NO_OF_COL];
        String headStr;
        headStr = m_paRB.getString("PUB_HOST_NAME_HEADER");
        ci[0] = new ColumnInfo(headStr, new NamedStringComparator("PLATFORM_KEY"), true);
        
        headStr = m_paRB.getString("PRIV_HOST_NAME_HEADER");
        ci[1] = new ColumnInfo(headStr, new NamedStringComparator("PLATFORM_KEY"), true);
        
        headStr = m_paRB.getString("PRIV_HOST_IP_HEADER");
        ci[2] = new ColumnInfo(headStr, new NamedStringComparator("PLATFORM_KEY"), true);
        
        headStr = m_paRB.getString("VIP_HOST_NAME_HEADER");
        ci[3] = new ColumnInfo(headStr, new NamedStringComparator("PLATFORM_KEY"), true);
        
        headStr = m_paRB.getString("VIP_HOST_IP_HEADER");
        ci[4] = new ColumnInfo(headStr, new NamedStringComparator("PLATFORM_KEY"), true);
        
        m_table.setColumnInfo(ci);

    }


    /**
     * Returns column info objects {@link ColumnInfo}
     * @return the column info objects. 
     */
    public ColumnInfo[] getColHeaders()
    {
        return m_table.getColumnInfo();
    }
    

    /**
     * Selects the rows whose public host name is the given target. 
     * public host names are unique across table, so it should not be an issue.
     * @param target host name of the target which needs to be selected
     */
    public void addSelectedHost(String target) {
    	LOGGER.debug("SetupBean.addSelectedHost() : selected target:" + target);
   		// Every row with a matching public name is marked, not only the first. A null target
   		// throws NullPointerException.
   		int max = m_table.getMax();
		for(int i = 0; i < max; i++) {
	    		DictionaryData dd = (DictionaryData)m_table.getActualItem(i);
	    		String tgtName = (String)dd.selectValue(null, PUB_HOST_NAME);
	            if(target.equals(tgtName)) {
	            	dd.updateValue(null, "rowSelected", new Boolean(true));
	            	LOGGER.debug("SetupBean.addSelectedHost() : updated selected target(" + i + "):"+ target);
	            	
	            }
	    	
		}
    }
    /**
     * Sorts the table data 
     * @param sortState asc/dsc
     * @param colIdx index of the col 
     */
    public void sort(String sortState, int colIdx)
    {
        // A null or blank state and "descending" both sort with true. Any other value sorts with
        // false.
        if (sortState == null || sortState.trim().equals(""))
            m_table.sort(colIdx, true);
        else if (sortState.equals("descending"))
            m_table.sort(colIdx, true);
        else
            m_table.sort(colIdx, false);
   }

	
	/**
	* Store data into following private members from table object:
	*				pubNodeList
	*				privNodeList
	*				vipNodeList
	*				nodeList
	*				sl_tableList
	*				privNodeListIp
	*				vipNodeListIp
	*/

    public void storeData() {
    	
		LOGGER.debug("SetupBean.storeData() : called...");
		DictionaryData dd;
		String[] pub_host_name;
		String[] priv_host_name;
		String[] priv_host_ip;
		String[] vip_host_name;
		String[] vip_host_ip;
		
		
		int firstSelCntr = 0;
		
		int i, length = m_table.getMax();
		pub_host_name = new String[length];
		priv_host_name = new String[length];
		priv_host_ip = new String[length];
		vip_host_name = new String[length];
		vip_host_ip = new String[length];
		
        this.privNodeList = "";
        this.vipNodeList = "";
        this.pubNodeList = "";
        this.privNodeListIp = "";
        this.vipNodeListIp = "";
        this.sl_tableList = "";
        this.nodeList = "{";
        for (i = 0; i < length; i++) {
            
            dd = (DictionaryData) m_table.getActualItem(i);

                // Every row is counted, with no check of "rowSelected", so the first public node
                // is simply the name in row 0.
                firstSelCntr++;
                pub_host_name[i] = (String) dd.selectValue(null, PUB_HOST_NAME);
                priv_host_name[i] = (String) dd.selectValue(null, PRIV_HOST_NAME);
                vip_host_name[i] = (String) dd.selectValue(null, VIP_HOST_NAME);
                // A blank field is replaced by a single space so that each ":"-joined list keeps
                // one slot per row, and the position of a host lines up across the public, private
                // and VIP lists.
                if(pub_host_name[i].trim().length() == 0) {
                	pub_host_name[i] = " ";
                }
                if(priv_host_name[i].trim().length() == 0) {
                	priv_host_name[i] = " ";
                }
                if(vip_host_name[i].trim().length() == 0) {
                	vip_host_name[i] = " ";
                }

                priv_host_ip[i] = (String) dd.selectValue(null, PRIV_HOST_IP);
                vip_host_ip[i] = (String) dd.selectValue(null, VIP_HOST_IP);
                
                if(priv_host_ip[i].trim().length() == 0) {
                	priv_host_ip[i] = " ";
                }
                if(vip_host_ip[i].trim().length() == 0) {
                	vip_host_ip[i] = " ";
                }

                if (firstSelCntr == 1)
                    setFirstPubNode(pub_host_name[i]);

                this.pubNodeList += pub_host_name[i] + ":";
                this.privNodeList += priv_host_name[i] + ":";
                this.vipNodeList += vip_host_name[i] + ":";
                

                // Each host adds "pub:priv:vip:N:Y,". For one row "a.x.com", "a-priv.x.com",
                // "a-vip.x.com", the final value is "{a.x.com:a-priv.x.com:a-vip.x.com:N:Y}".
                nodeList += pub_host_name[i] + ":" + priv_host_name[i] + ":" + vip_host_name[i] + ":N:Y,";

                // Short names go in only when all three host names contain a dot. Each is cut at
                // its first dot, so "a.x.com", "a-priv.x.com", "a-vip.x.com" add
                // "a:a-priv:a-vip,".
                if (pub_host_name[i].indexOf(".") != -1 && priv_host_name[i].indexOf(".") != -1 && vip_host_name[i].indexOf(".") != -1)

                    sl_tableList += pub_host_name[i].substring(0, pub_host_name[i].indexOf(".")) + ":" + priv_host_name[i].substring(0, priv_host_name[i].indexOf(".")) + ":" + vip_host_name[i].substring(0, vip_host_name[i].indexOf(".")) + ",";
                
                privNodeListIp += priv_host_ip[i] + ":";
                vipNodeListIp += vip_host_ip[i] + ":";
                
            

        }// for loop ends here

        //removing last char i.e. ":" from node lists.
        if (length > 0) {
            this.pubNodeList = this.pubNodeList.substring(0, this.pubNodeList.length() - 1);

            this.privNodeList = this.privNodeList.substring(0, this.privNodeList.length() - 1);

            this.vipNodeList = this.vipNodeList.substring(0, this.vipNodeList.length() - 1);
        
            this.privNodeListIp = this.privNodeListIp.substring(0, this.privNodeListIp.length() - 1);

            this.vipNodeListIp = this.vipNodeListIp.substring(0, this.vipNodeListIp.length() - 1);

            // This drops the trailing "," before the closing brace is added.
            nodeList = nodeList.substring(0, nodeList.length() - 1);
        }

        nodeList += "}";

        if (sl_tableList.length() > 1)
            sl_tableList = sl_tableList.substring(0, sl_tableList.length() - 1);
            
        LOGGER.debug("SetupBean.setOsVersionList() : Private node IPs " + privNodeListIp);
		LOGGER.debug("SetupBean.setOsVersionList() : VIP node IPs " + vipNodeListIp);

        LOGGER.debug("SetupBean.setOsVersionList() : ends...");
	}
	


	public void setFirstPubNode(String nodeValue)
	{
		firstPubNode = nodeValue;
	}

	public String getFirstPubNode()
	{
		return firstPubNode;
	}

	public String getNodeList()
	{
		return nodeList;
	}
	
	public String getSlTableList()
	{
		return sl_tableList;
	}
	
	public void setNodeList(){}
  
    public String getPubNodeList()
    {
        return pubNodeList;
    }

    public String getPrivNodeList()
    {
        return privNodeList;
    }

    public String getVipNodeList()
    {
        return vipNodeList;
    }


	public String getPrivNodeListIp()
        {
              return this.privNodeListIp;
        }

       	public String getVipNodeListIp()
        {
           return this.vipNodeListIp;
       }

    /**
     * Displays data greb from table for debugging purposes.
     */
    public void displayTableData() {
        LOGGER.debug("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
        int max = m_table.getMax();
        for (int i = 0; i < max; i++) {
            DictionaryData dd = (DictionaryData) m_table.getActualItem(i);
            String pub, priv, vip;
            Boolean sel;
            pub = (String) dd.selectValue(null, PUB_HOST_NAME);
            priv = (String) dd.selectValue(null, PRIV_HOST_NAME);
            vip = (String) dd.selectValue(null, VIP_HOST_NAME);
            sel  = (Boolean) dd.selectValue(null, "rowSelected");
            LOGGER.debug("\nPUB_HOST_NAME:" + pub + "|||IS_SELECTED:" + sel + "|||PRIV_HOST_NAME:"
                                                        +priv +"|||VIP_HOST_NAME:"+vip );            
        }
        LOGGER.debug("XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX");
    }

   
   
   /**
    * set supported vendors which is in String form.
    * Commas and colons in the given string are swapped.
    * @param vendorListStr
    */
   public void setSupportedVendors(String vendorListStr) {
   	// Commas and colons are swapped through a temporary "~", so "a:b,c" becomes "a,b:c". Any "~"
   	// already in the input also ends up as ":".
   	if(vendorListStr != null && vendorListStr.indexOf(PLATFORM_VENDOR_VERSION_SEP) != -1) {
   		vendorListStr = vendorListStr.replaceAll(PLATFORM_VENDOR_VERSION_SEP, "~");
   	}
   	if(vendorListStr != null && vendorListStr.indexOf(":") != -1) {
   		vendorListStr = vendorListStr.replaceAll(":", PLATFORM_VENDOR_VERSION_SEP);
   	}
	
   	if(vendorListStr != null && vendorListStr.indexOf("~") != -1) {
   		vendorListStr = vendorListStr.replaceAll("~", ":");
   	}
   	this.supportedVendors = vendorListStr;

   }

   /**
    * This applies the same comma/colon swap as setSupportedVendors.
    */
   public void setUnSupportedVendors(String vendorListStr) {
   	if(vendorListStr != null && vendorListStr.indexOf(PLATFORM_VENDOR_VERSION_SEP) != -1) {
   		vendorListStr = vendorListStr.replaceAll(PLATFORM_VENDOR_VERSION_SEP, "~");
   	}
   	if(vendorListStr != null && vendorListStr.indexOf(":") != -1) {
   		vendorListStr = vendorListStr.replaceAll(":", PLATFORM_VENDOR_VERSION_SEP);
   	}
	
   	if(vendorListStr != null && vendorListStr.indexOf("~") != -1) {
   		vendorListStr = vendorListStr.replaceAll("~", ":");
   	}
   	
   	this.unsupportedVendors = vendorListStr;

   }

   /**
    * The first comma-separated supported platform is cached in defaultPlatform. After that, later
    * changes to the supported platforms no longer affect the result.
    */
   public String getDefaultPlatform() {
     if ((defaultPlatform == null) || (defaultPlatform.equals("")) ){
		 // no default platform yet, take the first supported platform
         if(getSupportedPlatforms() != null) {
			 List platformList =
					 new ArrayList<String>(Arrays.asList(OiixFunctionOps.explodeString(getSupportedPlatforms(),
							 ",")));
					 
		     if (platformList != null && !platformList.isEmpty()) {
					defaultPlatform = (String)platformList.get(0);
			 }
     	 }
    }
    return defaultPlatform;
 }

   public void setSupportedFileSystems(List list) {
   	mSupportFileSystem = list;
   }

   public List getSupportFileSystems() {
   	return mSupportFileSystem;
   }

   public void setSupportedPlatforms(String suppPtform) {
   	supportedPlatforms = suppPtform;
   }

   public String getSupportedPlatforms() {
   	return supportedPlatforms;
   }

   public void setUnSupportedPlatforms(String unsuppPtform) {
   	unsupportedPlatforms = unsuppPtform;
   }

   public String getUnSupportedPlatforms() {
   	return unsupportedPlatforms;
   }

   /**
    * Returns the platform id (aru) of the first row, or null if the table is empty.
    */
   public String getPlatform() {
   	if (m_table.getMax() > 0) {
   		DictionaryData dd = (DictionaryData) m_table.getActualItem(0);
   		// The platform id is read only from the first row and is returned as stored. Rows added by
   		// setData store "" when the id is null.
   		return (String) dd.selectValue(null, ARU_ID);
   	}
   	return null;
   }

	 /*
		Store data into list of DictionaryData
		This data will be populated in host table.
		DictionaryData will contain following:
		pubHostname: target name
		privHostname: target name +default priv
		vipHostname: target name + default vip
		aru (platform id):
		ap: true for EM Managed targets
		remove: to remove this target
	  */
	
	 public void setData(Map selectedTargets) {
    	System.out.println("SetupBean.setData : Method Entry");
    	DictionaryData aRowDD = null;
    	final Iterator ite;
    	
    	final List existingTgts = getSelectedTargetsList();
    	List selectedTgtsList = new ArrayList(selectedTargets.keySet());

    	//remove the targets which have been already added earlier
    	selectedTgtsList.removeAll(existingTgts);

    	ite = selectedTgtsList.iterator();
    	while(ite.hasNext()) {
    		String key = (String)ite.next();
    		ProvCommonRACHostDataBean	value = (ProvCommonRACHostDataBean)selectedTargets.get(key);
    		// Keys that map to null are skipped, and no row is added for them.
    		if(value != null) {
    			aRowDD = new DictionaryData();
    			String vip=value.getVipNodeName();
    			String pub=value.getPublicNodeName();
    			String priv= value.getPrivateNodeName();
    			int index=pub.indexOf(".");
    			if (index == -1) {
    				index = pub.length();
    			}


    			if(vip==null || vip.length()==0) {

    				// The suffix goes before the first dot, so "node1.x.com" becomes
    				// "node1-vip.x.com". A public name without a dot gets the suffix at its
    				// end.
    				vip=pub.substring(0 , index ) + defaultVip + pub.substring(index);

    			}

    			if(priv==null || priv.length()==0){

    				priv=pub.substring(0 , index ) + defaultPrivate +pub.substring(index);
    				    			
    			}

    			aRowDD.put(PUB_HOST_NAME, value.getPublicNodeName());
    			aRowDD.put(PRIV_HOST_IP, value.getPrivateInetAddress());
    			aRowDD.put(PRIV_HOST_NAME, priv);   			
    			aRowDD.put(VIP_HOST_NAME, vip);
    			aRowDD.put(VIP_HOST_IP, value.getVipInetAddress());
    			aRowDD.put(ARU_ID, value.getTgtPlatformId() == null ? "" : value.getTgtPlatformId());
    			// The EM-managed flag is stored as the string "true" or "false".
    			aRowDD.put(AGENT_PUSH, Boolean.toString(value.isEmManaged()));
    			// The event name carries the public host name, which tells the remove handler
    			// which row to drop. Only "hostTable" is refreshed in the partial page update.
    			aRowDD.put(REMOVE_DEST, new FirePartialAction(EVENT_REMOVE_THIS_HOST + value.getPublicNodeName(),
									true, new String[] { "hostTable" } ));
    			m_table.addItem(aRowDD);
    		}

    	}

    	// Rows are re-sorted on column 0 after every add, so the order of the selected targets is
    	// not kept.
    	m_table.sort(0,false);
    	System.out.println("SetupBean.setData : Method Exit");
    }

	public List getSelectedTargetsList() {
    	System.out.println("SetupBean.getSelectedTargetsList : Method Entry");
    	// The list holds the public host name of each row in the table.
    	List retList = getRowValuesForColumn(PUB_HOST_NAME);
    	System.out.println("SetupBean.getSelectedTargetsList : Method Exit");
    	return retList;
    }

	public String getSupportedVendors() {
   	return supportedVendors;
   }

   public String getUnSupportedVendors() {
   	return unsupportedVendors;
   }
   /* Returns "true" or "false" depending on whether or not to disable the button
    * described below.  
    * Used by RemoveAllHosts button to enable/disable it.
    */
   public String getRemoveAllButtonDisabled() {
   		// This returns a string, not a boolean, for binding to the button. The button stays
   		// disabled when there is no table or no rows.
   		String isDisabled = "true";
   		if ( m_table != null && m_table.getLength() > 0)
   			isDisabled = "false";
   		
   		return isDisabled;
   	
   }	
   
    /**
     * Updates the table with the values: privHostName, privHostIP,
     * vipHostname, vipHostIP taken from the request.
     * 
     * After the table is updated, updateSelStatus determines the latest
     * defaultVIP and defaultPrivate.
     * Useful when user modifies the default values of some of the hosts.
     * 
     * @param req Request object for this jsp page
     * @param tableName name of the host table
     */
    @Override
    public void updateSelStatus(HttpServletRequest req, String tableName) {
    	
        String lengthParam = tableName + ":" + "length";
    	String lengthStr = req.getParameter(lengthParam);
    	int i, length =0;
    	String pubHostname, privHostname, vipHostname, privHostIP, vipHostIP;
    	int index1, index2, beginIndex, endIndex;
    	
    	// If the length parameter is missing, no rows are updated. A non-numeric value throws
    	// NumberFormatException.
    	if (lengthStr != null)
    		length = Integer.parseInt(lengthStr);

    	boolean defaultVipSet = false;
    	boolean defaultPrivSet = false;
    	
    	for (i = 0; i < length; i++) {
    		privHostname = req.getParameter(tableName + ":privHostname:" + i);
    		privHostIP = req.getParameter(tableName + ":privHostIp:" + i);
    		vipHostname = req.getParameter(tableName + ":vipHostname:" + i);
    		vipHostIP = req.getParameter(tableName + ":vipHostIp:" + i);

    		// Request rows are numbered from 0 within the displayed range, so they are offset by
    		// getBeginIndex() to reach the right table row.
    		DictionaryData aRow = (DictionaryData)m_table.getActualItem(getBeginIndex() + i); 


    		if (privHostIP != null)
    			aRow.updateValue(null, PRIV_HOST_IP, privHostIP);
    		
    		if (vipHostIP != null)
    			aRow.updateValue(null, VIP_HOST_IP, vipHostIP);
    		
    		if (privHostname !=null) {
    			aRow.updateValue(null, PRIV_HOST_NAME, privHostname);

    			// Only the first row that has a private name sent in the request can change
    			// defaultPrivate. The flag is set even when no suffix is found.
    			if (!defaultPrivSet){
        			// set the defautlPrivate portion accordingly
        			endIndex = privHostname.indexOf(".");

    				pubHostname =(String) aRow.selectValue(null, PUB_HOST_NAME);
    				// short public host name, i.e. the part before the domain
       				index1 = pubHostname.indexOf(".");
    				index2 = (index1 == -1) ? pubHostname.length() : index1;
    				String name = pubHostname.substring(0,index2);
    				// For public "node1.x.com" and private "node1-priv.x.com", name is "node1",
    				// beginIndex is 5 and endIndex is 10, so the suffix is "-priv".
    				beginIndex = privHostname.indexOf(name) == -1 ? -1 : privHostname.indexOf(name) + name.length();
    				
    				// beginIndex < endIndex means an empty suffix never replaces the current
    				// default.
    				if (beginIndex < endIndex && beginIndex != -1 && endIndex != -1) {

    					// default private is the part of priv name between the
    					// short public name and the domain name, e.g. "-priv"
    					defaultPrivate = privHostname.substring(beginIndex, endIndex);
    				}
    				
    				defaultPrivSet = true;
       			}
    		}
    			

    		
    		if (vipHostname!=null) {
    			aRow.updateValue(null, VIP_HOST_NAME, vipHostname);

    			// Only the first row that has a VIP name sent in the request can change
    			// defaultVip, the same way as for the private name.
    			if (!defaultVipSet){

				// set the defaultVip portion accordingly
    				endIndex = vipHostname.indexOf(".");
     				pubHostname =(String) aRow.selectValue(null, PUB_HOST_NAME);
    				// short public host name, i.e. the part before the domain
    				index1 = pubHostname.indexOf(".");
    				index2 = (index1 == -1) ? pubHostname.length() : index1;
    				String name = pubHostname.substring(0,index2);
    				beginIndex = vipHostname.indexOf(name) == -1 ? -1 : vipHostname.indexOf(name) + name.length();
    				
    				if (beginIndex < endIndex && beginIndex != -1 && endIndex != -1) {

				// default vip is the part of vip name between the
				// short public name and the domain name, e.g. "-vip"
					defaultVip = vipHostname.substring(beginIndex, endIndex);
   				}
				defaultVipSet = true;
    			}
		}
	}
    }

   
	/**
	* Sets "dpAgentVersions" to the part of the argument after "#", or to the
	* whole argument if it has no "#", and puts it into the agent version tip.
	*
	* @param agentVersions version of EM agents
	*/
	public void setDpAgentVersions(String agentVersions) {

		if (agentVersions != null && agentVersions.indexOf(PLATFORM_VENDOR_SEP) != -1) {
 			dpAgentVersions = agentVersions.substring(agentVersions.indexOf(PLATFORM_VENDOR_SEP) +1);
 		}
		else {
		
			dpAgentVersions = agentVersions;
		}
		
		if ( dpAgentVersions != null ) {
			agentVersionTip = agentVersionTip.replaceFirst("10.2.0.2", dpAgentVersions);
		}
    }
    	    

    /* get DpAgentVersions
    */
    public String getDpAgentVersions() {
    	return dpAgentVersions;

    }
	
	/**
	 * This initializer runs after super(req) returns, so m_paRB must already be set by the base
	 * constructor.
	 */
	private String agentVersionTip = m_paRB.getString("TIP_AGENT_VERSION");
	
	public String getAgentVersionTip(){
		return agentVersionTip;
	}

    public String getUploadCCFOnClickStr() {
        return uploadCCFOnClickStr;
    }

    public void setUploadCCFOnClickStr(String uploadCCFOnClickStr) {
        this.uploadCCFOnClickStr = uploadCCFOnClickStr;
    }

    public String getAddTargetsOnClickStr() {
        return addTargetsOnClickStr;
    }

    public void setAddTargetsOnClickStr(String addTargetsOnClickStr) {
        this.addTargetsOnClickStr = addTargetsOnClickStr;
    }


    private int start = 1;

    /** The index among all rows of the first row the table showed, whose selection the request gives. */
    public void setBeginIndex(int index) {
        m_table.setStart(index);
    }

    /** The number (from 1) of the first row that the page's table shows. */
    public void setStart(int start) {
        this.start = start;
    }

    public int getStart() {
        return start;
    }

    /** Removes the rows whose value of the column is the value. */
    public void removeItem(String column, String value) {
        for (int i = m_table.getMax() - 1; i >= 0; i--) {
            DictionaryData dd = (DictionaryData) m_table.getActualItem(i);
            if (value.equals(dd.selectValue(null, column)))
                m_table.removeActualItem(i);
        }
    }
}
