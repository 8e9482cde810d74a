package oracle.sysman.pp.dn.ui.beans;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * This holds the values shown on the delete node review page. Target name, Oracle home, exclude
 * list and username are each kept separately for the cluster, RAC and ASM parts. All values are
 * plain strings or lists set by callers.
 */
public class ReviewBean {
	  private String clusterTgtName;
	  private String racTgtName;
	  private String asmTgtName;
	  private String clusterOracleHome;
	  private String racOracleHome;
	  private String asmOracleHome;
	  private String clusterExcludeList;
	  private String racExcludeList;
	  private String asmExcludeList;
	  private String clusterUsername;
	  private String racUsername;
	  private String asmUsername;
	  private String scheduleInfo;
	  
	  /**
	   * Selected CRS Name
	   */
	  private String selectedCRSName;
	
	  /**
	   * render the legend
	   */
	  private String renderLegend;
	  
	  /*
	   * Review Tip
	   */
	  private String rvwTipRendered;
	  
	  // Available node list
	  private ListDataObjectList m_availableNodeList;
	    
	  // Selected Node List to be deleted
	  private ListDataObjectList m_selectedNodeList;
	  
	  private static final String AVL_OPTION_TXT = "avlNodeTxt";
	  private static final String AVL_OPTION_VAL = "avlNodeVal";
	  private static final String SEL_OPTION_TXT = "selNodeTxt";
	  private static final String SEL_OPTION_VAL = "selNodeVal";
	  
	  private HttpServletRequest request;

	  
	   /**
	    * Neither constructor uses its argument or sets any field, so every value starts null until
	    * a setter is called.
	    */
	   public ReviewBean (HttpServletRequest request)
	  {
	  }
	  
	   public ReviewBean (PageInfo pageInfo)
	  {
	  }
	   
	   /**
	    * The value is stored exactly as given; no formatting or validation happens here.
	    */
	   public void setScheduleInfo(String schInfo)
		  {
			  scheduleInfo = schInfo;
		  }
	  public String getScheduleInfo()
	  {
		return scheduleInfo;  
	  }
	  
	  /**
		 * Returns the list of selected nodes.
		 *
		 * @return The list of selected nodes.
		 */
		public ListDataObjectList getSelectedNodeList()
		{
			return m_selectedNodeList;
		}
		
		/**
		 * Sets the list of selected nodes.
		 *
		 * @param nodeList ListDataObjectList
		 */
		public void setSelectedNodeList(ListDataObjectList nodeList)
		{
			// The list reference is kept as given, so later changes to it by the caller show up
			// here.
			m_selectedNodeList = nodeList;
		}
		
		/**
		 * Returns the list of available nodes.
		 *
		 * @return The list of available nodes.
		 */
		public ListDataObjectList getAvailableNodeList()
		{
			return m_availableNodeList;
		}
		
		/**
		 * Sets the list of available nodes.
		 *
		 * @param nodeList ListDataObjectList
		 */
		public void setAvailableNodeList(ListDataObjectList nodeList)
		{
			m_availableNodeList = nodeList;
		}
	  
	  /**
	    * Sets the value for selectedCRSName
	    *
	    * @param crsName String
	    */
	   public void setSelectedCRSName(String crsName)
	   {
		   selectedCRSName = crsName;
	   }
	   /**
		 * Gets the value for selectedCRSName
		 *
		 * @return String selectedCRSName
		 */
	   public String getSelectedCRSName()
	   {
		 return selectedCRSName;  
	   }
	   
	  /**
	    * Sets the value for renderLegend
	    *
	    * @param render String
	    */
	   public void setRenderLegend(String render)
	   {
	     renderLegend = render;  
	   }
	  
	  /**
	    * Gets the value for renderLegend
	    *
	    * @return String renderLegend
	    */
	   public String getRenderLegend()
	   {
		 return renderLegend;
	   }
	   
	   /**
	    * Sets the value for render tip
	    *
	    * @param render String
	    */
	   public void setRvwTipRendered(String render)
	   {
	     rvwTipRendered = render;  
	   }
	  
	  /**
	    * Gets the value for render tip
	    *
	    * @return String render tip
	    */
	   public String getRvwTipRendered()
	   {
		 return rvwTipRendered;  
	   }
	  
	  public String getAsmExcludeList()
	  {
	    return asmExcludeList;
	  }
	  
	  public void setAsmExcludeList(String asmExcludeList)
	  {
	    this.asmExcludeList = asmExcludeList;
	  }
	  
	  public String getAsmOracleHome()
	  {
	    return asmOracleHome;
	  }
	  
	  public void setAsmOracleHome(String asmOracleHome)
	  {
	    this.asmOracleHome = asmOracleHome;
	  }
	  
	  /**
	   * The ASM section is rendered only when the ASM target name is non-null and non-empty. The
	   * result is the string "true" or "false" because the page reads render flags as strings.
	   */
	  public String getAsmSectionRendered()
	  {
	    String ret = "false";
	    if ((this.getAsmTgtName() != null) && (!this.getAsmTgtName().equals("")))
	      ret = "true";
	    return ret;
	  }
	  
	  public String getAsmTgtName()
	  {
	    return asmTgtName;
	  }
	  
	  public void setAsmTgtName(String asmTgtName)
	  {
	    this.asmTgtName = asmTgtName;
	  }
	  
	  public String getAsmUsername()
	  {
	    return asmUsername;
	  }
	  
	  public void setAsmUsername(String asmUsername)
	  {
	    this.asmUsername = asmUsername;
	  }
	  
	  public String getClusterExcludeList()
	  {
	    return clusterExcludeList;
	  }
	  
	  public void setClusterExcludeList(String clusterExcludeList)
	  {
	    this.clusterExcludeList = clusterExcludeList;
	  }
	  
	  public String getClusterOracleHome()
	  {
	    return clusterOracleHome;
	  }
	  
	  public void setClusterOracleHome(String clusterOracleHome)
	  {
	    this.clusterOracleHome = clusterOracleHome;
	  }
	  
	  public String getClusterTgtName()
	  {
	    return clusterTgtName;
	  }
	  
	  public void setClusterTgtName(String clusterTgtName)
	  {
	    this.clusterTgtName = clusterTgtName;
	  }
	  
	  public String getClusterUsername()
	  {
	    return clusterUsername;
	  }
	  
	  public void setClusterUsername(String clusterUsername)
	  {
	    this.clusterUsername = clusterUsername;
	  }
	  
	  public String getRacExcludeList()
	  {
	    return racExcludeList;
	  }
	  
	  public void setRacExcludeList(String racExcludeList)
	  {
	    this.racExcludeList = racExcludeList;
	  }
	  
	  public String getRacOracleHome()
	  {
	    return racOracleHome;
	  }
	  
	  public void setRacOracleHome(String racOracleHome)
	  {
	    this.racOracleHome = racOracleHome;
	  }
	  
	  public String getRacTgtName()
	  {
	    return racTgtName;
	  }
	  
	  public void setRacTgtName(String racTgtName)
	  {
	    this.racTgtName = racTgtName;
	  }
	  
	  public String getRacUsername()
	  {
	    return racUsername;
	  }
	  
	  public void setRacUsername(String racUsername)
	  {
	    this.racUsername = racUsername;
	  }
}
