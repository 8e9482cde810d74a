/*
 * Shows the incidents of one problem in a single table, filtered by an incident state and a dump
 * upload state that the page can change, with an optional information message. Changing either
 * filter marks the table for refresh so its rows are fetched again. prepareMessageBox fills a
 * dictionary of localized lines plus a link to the additional-dumps page, and binds it on the
 * request, only for one specific last-incident source value. The table provider reads counts and
 * IDs from the shared ProblemModel and asks ProblemManager for the incidents of the requested
 * page, sorted as the table currently is.
 */
package oracle.sysman.dbTarget.swb.console.problemDetail;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.dbTarget.swb.console.ISwbTableDataProvider;
import oracle.sysman.dbTarget.swb.console.SwbMsg;
import oracle.sysman.dbTarget.swb.console.SwbTableBean;
import oracle.sysman.dbTarget.swb.console.SwbUrlFactory;
import oracle.sysman.dbTarget.swb.console.common.IncidentsTable;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.dbTarget.swb.framework.diagaccess.IDiagContext;
import oracle.sysman.dbTarget.swb.objmanager.Incident;
import oracle.sysman.dbTarget.swb.objmanager.Problem;
import oracle.sysman.dbTarget.swb.objmanager.ProblemManager;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Logger;

/**
 * IncidentsView shows a table of the incidents that occurred for a problem. This
 * page only has a single table.
 */
public class IncidentsView extends PDTabViewBase
{
    /* used for the one table on the page */
    public final static String INCTABLE_ID = "incidentTbl";		// the incident table widget name
    public final static String VALUE_KEY = "valueKey";			// used for the state popup choices
    public final static String TEXT_KEY = "textKey";			// same
	
	/**
	 * Request attribute under which the message dictionary is bound for the page.
	 */
	private static final String INFORMATION_BINDING = "information";
	
	/* keys of the information message dictionary */
	private static final String MSG_MESSAGE = "message";
	private static final String MSG_LINE1 = "line1";
	private static final String MSG_LINE2 = "line2";
	private static final String MSG_LINE2_1 = "line2_1";
	private static final String MSG_LINE3 = "line3";
	private static final String MSG_LINE3_1 = "line3_1";
	private static final String MSG_LINE3_2 = "line3_2";
	private static final String MSG_LINK1 = "link1";
	private static final String MSG_LINK1URL = "link1url";
	private static final String MSG_LINK2 = "link2";
	private static final String MSG_LINK2URL = "link2url";
	private static final String MSG_LINK3 = "link3";
	private static final String MSG_LINK3URL = "link3url";

    private ProblemModel m_modelBean = new ProblemModel();

    /**
     * Held as the string "true" or "false" and returned as is by getHasInformation.
     */
    private String m_hasMessage;							// info message
    private DictionaryData m_message;						// same
	private int m_state;									// state of incidents to show
	private int m_dumpState;								// dump upload state of incidents to show

    private static Logger s_logger = Logger.getLogger( IncidentsView.class );

    public IncidentsView()
	{
        // Passes the page ID, a title resource key and an int argument to PDTabViewBase.
        super(SwbUrlFactory.PageID.PRB_TAB_INCIDENTS, "PROBLEM_DETAIL", 0);
        setModelBean( m_modelBean );
		// Starting filter values, in effect until setIncState or setIncDumpState change them.
		m_state = 2;
		m_dumpState = 1;

        addTable(
            new IncidentsTable( INCTABLE_ID, new IncidentsProvider(), true ) );
    }

	/**
	 * @return state of incidents to show in this table.
	 */
	public int getIncState()
	{
		return m_state;
	}

	/**
	 * @param val: new state of incidents to show
	 */
	public void setIncState(int val)
	{
		m_state = val;
		// Marking the table stale makes it fetch rows again under the new filter instead of
		// reusing the previous ones.
		setNeedRefresh(INCTABLE_ID, true);
	}

	/**
	 * @return dump upload state of incidents to show in this table.
	 */
	public int getIncDumpState()
	{
		return m_dumpState;
	}

	/**
	 * @param val: new dump upload state of incidents to show
	 */
	public void setIncDumpState(int val)
	{
		m_dumpState = val;
		setNeedRefresh(INCTABLE_ID, true);
	}

    /**
     * Prepare the message box that displays information about the problem.
     *
     * @param pageInfo Page information
     * @throws DiagException
     */
    public void prepareMessageBox(PageInfo pageInfo) throws DiagException
    {
		// Reset on every call so a message prepared for an earlier problem does not linger.
		m_hasMessage = "false";
		m_message = null;
        Problem p = m_modelBean.getProblem();
		int lastinc_src = p.getLastIncidentSrc();
		// Only this source value produces a message; for any other value hasInformation stays
		// "false" and nothing is bound on the request.
		if (lastinc_src == 4)
		{
			long id = p.getID();
			m_hasMessage = "true";
			m_message = new DictionaryData();
			HttpServletRequest request = pageInfo.getServletRequest();
	        ResourceBundle rsc = 
				ResourceBundle.getBundle(SwbMsg.class.getName(), request.getLocale());
			String str = rsc.getString("PD_NODATA_MSG");
			m_message.put(MSG_MESSAGE, str);
			str = rsc.getString("PD_NODATA_LINE1");
			m_message.put(MSG_LINE1, str);
			str = rsc.getString("PD_NODATA_LINE3");
			m_message.put(MSG_LINE3, str);
			str = rsc.getString("PD_ADDITIONAL_DUMPS");
            // The link points to the additional-dumps page for this problem's ID.
            String url3 = 
				SwbUrlFactory.getUrlID (pageInfo.getServletRequest(), 
										SwbUrlFactory.PageID.PRB_ADDITIONAL_DUMPS, Long.valueOf(id));
			m_message.put(MSG_LINK3, str);
			m_message.put(MSG_LINK3URL, url3); 
			str = rsc.getString("PD_NODATA_LINE3_2");
			m_message.put(MSG_LINE3_2, str);
			request.setAttribute(INFORMATION_BINDING, m_message);
			// The URL is bound again under its own attribute so the page can use it apart from the
			// dictionary.
			request.setAttribute(MSG_LINK3URL, url3);		// also bound on its own
		}
    }

	/**
	 * @return true if message should be displayed
	 */
	public String getHasInformation()
	{
		return m_hasMessage;
	}

    /*
     * IncidentsProvider is a SwbTableProvider which fetches the incidents.
     */
    private class IncidentsProvider implements ISwbTableDataProvider
    {
        public int getNoTotalRows(PageInfo pageInfo, SwbTableBean tbl) 
			throws DiagException
        {
            // The row count comes from the model's incident count, not from the size of any cached
            // list.
            int size = m_modelBean.getNoIncidents( );

            return    size     ;
        }

        public List<Incident> getRows(PageInfo pageInfo, SwbTableBean tbl,
                                   int startIdx, int numRows)
            throws DiagException
        {
			List<Incident> incidents = m_modelBean.getIncidents();
			// Shortcut when the requested page is the whole cached list. Example: with 10 cached
			// incidents, startIdx 0 and numRows 10 return the cache, while startIdx 10 and numRows
			// 10 go to ProblemManager.
			if (incidents != null && startIdx == 0 && numRows == incidents.size() )
				return incidents;

		    IDiagContext ctx = SwbUrlFactory.getSessionContext(pageInfo);
            ProblemManager pm = ProblemManager.getInstance();
            List<Long> incidentIds = new ArrayList<Long>( );
            // Collects the IDs from startIdx to startIdx + numRows - 1 out of the model's incident
            // ID list, in order.
            for ( int i = 0; i < numRows; i++ )
            {
                Long id = m_modelBean.getIncidentIds().get(startIdx + i);
                incidentIds.add(id);
            }
			// The table's current sort key and direction are passed along so the fetched page
			// matches the column header the user sorted by.
			int sortKey = tbl.getCurrentSortKey();
			boolean ascSort = tbl.getCurrentAscSort();
            return pm.getIncidents( ctx, incidentIds, sortKey, ascSort );
        }
    }
}
