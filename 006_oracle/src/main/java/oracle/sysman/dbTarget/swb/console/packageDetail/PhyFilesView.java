/*
 * Backs the page that lists a package's generated physical packages in one table, with rows read
 * from a PackageModel that it creates and registers as its model. Reset drops only the model's
 * cached history. Before rendering, it puts a localized no-selection warning on the request and
 * builds the send-to-remote URL only for composite targets whose package is not correlated; the
 * button is rendered exactly when that URL is set.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.dbTarget.swb.console.ConditionManager;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbTableViewBase;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.IsCompositeTarget;
import oracle.sysman.dbTarget.swb.console.common.PhyFilesTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

public class PhyFilesView extends SwbTableViewBase {
	private final static String VIEW_BEAN = "phyFilesView";
	/**
	 * Matched in PackageModel.sort, which re-reads and sorts the history for this table.
	 */
	public static final String PHYFILES_TABLE_ID = "phyFilesTbl";
	
	private static Logger s_logger = Logger.getLogger(PkgTabViewBase.class);
	
	/**
	 * The same instance is registered as the model, so getModel() can be cast back to
	 * PackageModel.
	 */
	private PackageModel m_modelBean = new PackageModel();
	private String m_sendRemotePackagesURL;
	
	public PhyFilesView() {
		super(SwbUrlFactory.PageID.PKG_PHYSICAL_FILES, VIEW_BEAN, "PKG_PHYFILES_TITLE");
		setModelBean(m_modelBean);
		addTable(new PhyFilesTable(PHYFILES_TABLE_ID, new PhyFilesDataProvider()));
	}

	@Override
	public void reset(PageInfo pageInfo) {
	    // Drops only the history cache; the loaded package and the other caches stay.
	    if (m_modelBean != null)
	      m_modelBean.resetData(pageInfo, PackageModel.PKGHISTORY);
	    super.reset(pageInfo);
	}
	
	@Override
	protected String getPageDetailStr(PageInfo pageInfo) {
		return null;
	}

	@Override
	public void prepareDataForRendering(PageInfo pageInfo) throws DiagException {
		
    HttpServletRequest request = pageInfo.getServletRequest();
    ResourceBundle rsc = ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
    String noSelWarning = rsc.getString("PKG_PHYFILES_NO_SELECTION_WARNING"); 
    request.setAttribute("noSelWarning",noSelWarning);
		PackageModel model = (PackageModel)getModel();

    // hide the "Send to Remote TARGET" button for non-composite targets and correlated packages
    ConditionManager condMgr = ConditionManager.getInstance();
    // The URL is cleared first and assigned only when the condition holds. The button's
    // visibility follows whether this field is non-null.
    m_sendRemotePackagesURL = null;
    if (condMgr.and(new IsCompositeTarget(), condMgr.not(new IsCorrelatedPackage())).isSatisfied(pageInfo, model))
    {
      // Builds the remote packages page URL with the current package's ID.
      m_sendRemotePackagesURL = SwbUrlFactory.getUrlID(request, SwbUrlFactory.PageID.PKG_REMOTE_PACKAGES, 
          new Long(model.getPackage().getID()));
    }

		super.prepareDataForRendering(pageInfo);		
	}
  
  private class PhyFilesDataProvider implements ISwbTableDataProvider {

    /**
     * The count and the rows come from the same filtered list, which is rebuilt from the package
     * on each call.
     */
    public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) throws DiagException {
      PackageModel model = (PackageModel)getModel();
      List<PkgHistory> pkgs = model.getGeneratedPackages(pageInfo);
      return (pkgs == null) ? 0 : pkgs.size();
    }

    /**
     * Pages through the freshly filtered list, so the rows reflect the history at call time.
     */
    public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl, int startIdx, int numRows) throws DiagException {
      PackageModel model = (PackageModel)getModel();
      List<PkgHistory> packages = model.getGeneratedPackages(pageInfo);
      return SwbUtil.getSubObjects(pageInfo, packages, startIdx, numRows);
    }
  }

  /**
   * True exactly when prepareDataForRendering, or the setter, has set a URL.
   */
  public Boolean getSendRemotePackagesRendered() {
    return new Boolean(m_sendRemotePackagesURL != null);
  }

  public String getSendRemotePackagesURL() {
    return m_sendRemotePackagesURL;
  }

  public void setSendRemotePackagesURL( String sendRemotePackagesURL ) {
    m_sendRemotePackagesURL = sendRemotePackagesURL;
  }
	
}
