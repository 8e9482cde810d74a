/*
 * Backs the upload page for a package by gathering the files to upload, the MetaLink credentials,
 * the SR choice, the country list and an optional size warning, all exposed as getters the JSP
 * binds to. The controller is expected to store credentials with setMLCred and the mode with
 * setSRMode before the page renders. getViewData records the files query parameter.
 * prepareDataForRendering then builds the size box, the request flags for schedule and message
 * display, and the SR and country option lists before handing off to ScheduleView. SR options are
 * built once and kept across renders until reset clears them, while the physical files table reads
 * its rows from the shared UploadPkgModel through the inner provider.
 */
package oracle.sysman.dbTarget.swb.console.packageDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUIManager;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.SwbUtil;
import oracle.sysman.dbTarget.swb.console.common.MessageBox;
import oracle.sysman.dbTarget.swb.console.common.PhyFilesTable;
import oracle.sysman.dbTarget.swb.console.common.ScheduleView;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.MetaLinkCred;
import oracle.sysman.dbTarget.swb.objmanager.PkgHistory;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.emSDK.svlt.PageInfo;

/**
 * UploadPkgView implements the "Upload to MetaLink" page which prompts for
 * MetaLink credentials and and upload schedule.
 */
public class UploadPkgView extends ScheduleView
{

	/**
	 * Bean name handed to ScheduleView's constructor together with the page ID and the title
	 * resource key.
	 */
	private static final String VIEW_BEAN    = "uploadPkgView";
	
	/* used for the one table on the page */
	private static final String PHYFILES_TABLE_ID = "phyFilesTbl";
	
	/* binding strings for the JSP page */
	private static final String SHOW_SCHEDULE_KEY = "ShowSchedule";
	/**
	 * Request attribute names set by prepareDataForRendering; each holds the string "true" or
	 * "false" rather than a Boolean.
	 */
	private static final String SHOW_MESSAGE = "showMessage";
	private static final String SINGLEPROBLEM_KEY = "SingleProblem";

	/* proceed based on problem SR or user entered SR */
	public static final boolean CREATE_SR = true;
	/**
	 * Values for setSRMode; true marks the page as an SR creation step, which also hides the
	 * scheduling tables.
	 */
	public static final boolean ENTER_SR = false;

	/* textkey, vakuekey used by jsp for options */
	public static final String SR_KEY = "sr";
	/**
	 * Keys of each country option dictionary: TEXT_KEY holds the first column of a
	 * MetaLinkCred.s_countries row, VALUE_KEY the second.
	 */
	public final static String VALUE_KEY = "valueKey";
	public final static String TEXT_KEY = "textKey";

	/* threshold (in bytes) for showing warning about number of bytes to be uploaded */
	private static final int SHOW_INFO_THRESHOLD = 1000000000;

	/* data for the UploadToMetaLink wizard */
	private UploadPkgModel m_modelBean = new UploadPkgModel();

	/* Message box with info about the size of the upload */
	private MessageBox m_sizeInfoBox;

	/* filtered list of files from PhyFIlesTable that need to be uploaded */
	private String m_files;

	/* JSP options for problem SR or user entered SR */
	private Vector<DictionaryData> m_srOptions;	/* options */
	/**
	 * m_srSel is the first non-empty SR among the main problems, or "" if none has one; m_sr
	 * copies it only when there is at most one main problem, otherwise it is "".
	 */
	private String m_srSel;	/* currently selected option */
	private String m_sr;		/* result */

	/* credentials details returned from wizard screen */
	private MetaLinkCred m_mlc;

	/* used with 'm_srOptions' */
	private boolean m_singleMain;
	/**
	 * Stays false until setSRMode is called, so by default the page offers the enter-SR path.
	 */
	private boolean m_srMode;
	/**
	 * Localized label reloaded on every render; the same text is also appended as the last SR
	 * option when there are several main problems.
	 */
	private String m_userOtherSR;

	/* countries */
	private ArrayList<DictionaryData> m_countryOptions;

	/**
	 * Create a UploadPkgView object.
	 */
	public UploadPkgView()
	{
		// Passes the page ID, the bean name and the title resource key to ScheduleView.
		super( SwbUrlFactory.PageID.PKG_UPLOAD, VIEW_BEAN,
			   "PKG_UPLOAD_TITLE" );
		// The same model instance is later reached through getModel by PhyFilesDataProvider and
		// read directly for the total size and main problems.
		setModelBean( m_modelBean );
		addTable( new PhyFilesTable(PHYFILES_TABLE_ID, 
									new PhyFilesDataProvider()) );
		setIsFutureTime(true);
	}

	public void reset(PageInfo pageInfo)
	{
		// Clearing the options forces the next prepareDataForRendering to rebuild the SR options,
		// m_srSel and m_sr; without it the choices from an earlier package would be shown again.
		m_srOptions = null;
		super.reset(pageInfo);
	}

	/**
	 * Get the details string for this page.
	 */
	protected String getPageDetailStr(PageInfo pageInfo)
	{
		// do nothing: don't want UploadPkg to do any of the sequencing
		return null;
	}

	/**
	 * Get the data to be used as the view's data.
	 */
	protected Object getViewData(PageInfo pageInfo)
	{
		/* read files passed from PhyFilesTable */
		Map params =  pageInfo.getQueryParams();
		// Raw value of the "files" query parameter, null if absent; getFiles hands it to the page
		// unchanged.
		m_files = (String) params.get("files");

		// The view itself serves as the view data, so the page binds directly to its getters.
		return this;
	}

	/**
	 * @return list of files to be uploaded
	 */
	public String getFiles()
	{
		return m_files;
	}

	/**
	 * Set steering mode: CREATE_SR is TRUE if this page is invoked
	 * from a problem SR creation step; otherwise CREATE_SR is FALSE
	 * and the pkg needs to specify proceed using an existing problem SR
	 * or a (user) entered SR 
	 *
	 * @param createSR: true if this page used for SR creation step
	 */ 
	public void setSRMode(boolean createSR) 
	{ 
		m_srMode = createSR; 
	}

	/**
	 * @return CREATE_SR boolean result of choice.
	 */
	public Boolean getSRMode()
	{
		return m_srMode;
	}

	/**
	 * @return "create" if and only if "Create an SR automatically", 
	 * 		otherwise "enter"
	 */
	public String getSRModeSelected()
	{
		return m_srMode? "create" : "enter";
	}

	/**
	 * @return MetaLink SR filled in by user on previous page, if any 
	 */
	public String getSR()
	{
		// Returns "" rather than null while no credentials have been stored.
		return m_mlc == null? "" : m_mlc.getSR();
	}

	/**
	 * Set MetaLink SR obtained on prior credentials page. Set SR to empty string
	 * if there is none (i.e., CREATE_SR is TRUE).
	 *
	 * @param sr: new SR value
	 */
	public void setSR( String sr )
	{
		// Writes through to the stored MetaLinkCred, so setMLCred must have been called first.
		m_mlc.setSR( sr );
	}

	/**
	 * @return MetaLinkCred containing credentials to upload with
	 */
	public MetaLinkCred getMLCred()
	{
		return m_mlc;
	}

	/**
	 * Store credentials fetched during wizard.
	 *
	 * @param mlc: init with user credentials.
	 */
	public void setMLCred( MetaLinkCred mlc )
	{
		m_mlc = mlc;
	}

	/**
	 * @return MetaLink username obtained from MetaLinkCred
	 */
	public String getMLUsername()
	{
		return ( m_mlc == null? "" : m_mlc.getUserName() );
	}

	/**
	 * @return MetaLink password obtained from MetaLinkCred
	 */
	public String getMLPassword()
	{
		return ( m_mlc == null? "" : m_mlc.getPassword() );
	}

	/** 
	 * @return MetaLink CSI obtained from MetaLinkCred
	 */
	public String getMLCSI()
	{
		return ( m_mlc == null? "" : m_mlc.getCSI() );
	}

	/**
	 * @return MetaLink country code obtained from MetaLinkCred (840 if none)
	 */
	public String getMLCC()
	{
		// With no credentials this yields the string "840"; otherwise the integer country code
		// from the credentials is converted to a string.
		return ( Integer.toString(m_mlc == null? 840 : m_mlc.getCC()) );
	}

	/**
	 * @return user's specification for upload association
	 */
	public String getUseOtherSR()
	{
		return m_userOtherSR;
	}

	/**
	 * Prepare the data: size info box, schedule and SR bindings and
	 * country options.
	 *
	 * @param pageInfo page information
	 * @throws DiagException 
	 */
	public void prepareDataForRendering(PageInfo pageInfo) throws DiagException
	{
		HttpServletRequest request = pageInfo.getServletRequest();
		ResourceBundle rsc = ResourceBundle.getBundle( SwbMsg.class.getName( ), 
													   request.getLocale( ) );
		// Resolved with the request's locale so the option label matches the user's language.
		m_userOtherSR = rsc.getString("UPLOAD_USER_OTHER_SR");
		String infoText = rsc.getString("PKG_UPLOADPHYFILES_INFO");

		/* box with info about size to be uploaded, if above threshold */
		String rscTag = null;
		// Cleared on every render so a warning from an earlier render does not remain once the
		// size is at or below the threshold.
		m_sizeInfoBox = null;
		long totalSize = m_modelBean.getTotalSize();
		// The comparison is strict: 1,500,000,000 bytes shows the box, while exactly 1,000,000,000
		// bytes shows none.
		if ( totalSize > SHOW_INFO_THRESHOLD )
		{
			m_sizeInfoBox = new MessageBox(MessageBox.WARNING);
			m_sizeInfoBox.setTitleText(pageInfo, "PKG_GENPHY_SIZEINFO");
			// The formatted size string is wrapped by toRscID so MessageBox, which takes resource
			// IDs, can display literal text.
			rscTag = SwbUtil.getSizeStr(pageInfo, totalSize);
			m_sizeInfoBox.setMainText
				(pageInfo, SwbUtil.toRscID(rscTag));
		}

		/* show the scheduling tables unless the target repository is unavailable,
		 * or pkg is proceeding by creating its own SR */
		boolean targetUp = SwbUIManager.isTargetRepUp(pageInfo);
		// If the target is up and m_srMode is false, ShowSchedule is "true" and showMessage is
		// "false". If the target is down, they are "false" and "true". In create mode with the
		// target up, both are "false".
		request.setAttribute(SHOW_SCHEDULE_KEY, 
							 Boolean.toString(targetUp && !m_srMode));
		request.setAttribute(SHOW_MESSAGE, Boolean.toString(!targetUp));

		/* set system parameters used by SR selection choice, value changes only once */
		if ( m_srOptions == null  )
		{
			m_srOptions = new Vector<DictionaryData>();
			m_srSel = ""; /* used for the selection of SR */
			List<Problem> problems = m_modelBean.getMainProblems();
			if ( problems != null )
			{
				String sr;
				for ( Problem p : problems )
				{
					/* set the SR if available */
					sr = p.getSR();
					if ( sr != null && sr.length() > 0 )
					{
						DictionaryData data = new DictionaryData();
						data.put(SR_KEY, sr);
						m_srOptions.add(data);
						// The first problem with an SR becomes the default selection; SRs of later
						// problems are only added as options.
						if ( m_srSel.length() == 0 )  m_srSel = sr;
					}
				} 
			}
	
			/* update bindings for the SR table */
			m_singleMain = problems == null || problems.size() <= 1;
			/* with more than one main problem, also offer the user's own SR */
			if ( ! m_singleMain )
			{
				DictionaryData data = new DictionaryData();
				data.put(SR_KEY, m_userOtherSR);
				m_srOptions.add(data);
			}
			m_sr = m_singleMain? m_srSel : "";
		}
		// Set on every render, including when the options come from the cache, because request
		// attributes do not carry over between requests.
		request.setAttribute(SINGLEPROBLEM_KEY, Boolean.toString(m_singleMain));

		/* set country codes as ArrayList of Dictionary */
		m_countryOptions = new ArrayList<DictionaryData>(MetaLinkCred.s_countries.length);
		for (int i=0; i<MetaLinkCred.s_countries.length; i++)
		{
			DictionaryData data = new DictionaryData();
			data.put(TEXT_KEY, MetaLinkCred.s_countries[i][0]);
			data.put(VALUE_KEY, MetaLinkCred.s_countries[i][1]);
			m_countryOptions.add(data);
		}
		
		// The superclass runs last, after this page's bindings are in place.
		super.prepareDataForRendering(pageInfo);
	}

	/*
	 * PhyFilesDataProvider is a SwbTableProvider which fetches the physical
	 * packages of the model.
	 */
	private class PhyFilesDataProvider
		implements ISwbTableDataProvider
	{
		public int getNoTotalRows(PageInfo pageInfo, 
								  SwbTableBean tbl)
			throws DiagException
		{
			UploadPkgModel model = (UploadPkgModel) getModel();
			List<PkgHistory> pkgs = model.getPhyPackages();
			// A null package list counts as zero rows rather than failing.
			int size = (pkgs == null ? 0 : pkgs.size());

			return    size     ;
		}
		
		public List<?> getRows(PageInfo pageInfo, SwbTableBean tbl,
							   int startIdx, int numRows)
			throws DiagException
		{
			UploadPkgModel model = (UploadPkgModel) getModel();
			List<PkgHistory> pkgs = model.getPhyPackages();

			// SwbUtil.getSubObjects cuts the page starting at startIdx with up to numRows entries
			// from the model's package list.
			return SwbUtil.getSubObjects(pageInfo, pkgs, startIdx, numRows);
		}
	}

	/**
	 * @return message box object with info about the size to be uploaded
	 */
	public MessageBox getSizeInfoBox()
	{
		return m_sizeInfoBox;
	}

	/**
	 * @return SR options as DictionaryData keyed by SR_KEY: the SRs of the
	 * main problems, plus the user's own SR choice if there is more than
	 * one main problem.
	 */
	public Vector<DictionaryData> getSROptions()
	{
		return m_srOptions;
	}

	/**
	 * @return selected SR value
	 */
	public String getSRSel()
	{
		return m_srSel;
	}

	/**
	 * @return boolean indicating single problem set 
	 */
	public Boolean getSingleMain()
	{
		return m_singleMain;
	}

	/**
	 * @return ArrayList of dictionary data create to represent set of 
	 * 			MetaLink country codes
	 */
	public List<DictionaryData> getCountryOptions()
	{
		return m_countryOptions;
	}
}
