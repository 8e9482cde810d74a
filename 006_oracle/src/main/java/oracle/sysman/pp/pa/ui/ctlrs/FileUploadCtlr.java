/*
 * Runs the upload page that turns a list of ID rows into a list of component URNs and hands them
 * back to the pa/selUpdtComponent page. The rows come either from an uploaded file or from a
 * chosen software-library component's binary data. Page state lives in a FileUploadBean kept in
 * the session; getPageBean creates it on first use and resetBean drops it, which also happens
 * every time control returns to the calling page. handleEvent picks the action from the "event"
 * value and leaves page messages in a single msgInfo request attribute through setMsg.
 */
package oracle.sysman.pp.pa.ui.ctlrs;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.share.util.MultipartFormHandler;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.page.msg.InterPageMessage;
import oracle.sysman.emSDK.page.msg.MessageManager;
import oracle.sysman.emSDK.sec.auth.LoginUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emgc.provision.URN;
import oracle.sysman.emgc.provision.component.Component;
import oracle.sysman.emgc.provision.component.ComponentException;
import oracle.sysman.emgc.provision.component.ComponentManager;
import oracle.sysman.emgc.provision.component.ComponentManagerFactory;
import oracle.sysman.emgc.provision.component.ComponentSummary;
import oracle.sysman.eml.ecm.patch.ComponentUtil;
import oracle.sysman.pp.pa.ui.PatchAdvisorUtil;
import oracle.sysman.pp.pa.ui.beans.FileUploadBean;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Page Handler Implementation class for Upload File page
 *
 * @see FileUploadBean
 */
public class FileUploadCtlr extends PageHandler
{

    //Attribute Constants
    private final static String FILE_UPLOAD_PAGE_BEAN = "pa/fileUpload".replace('/', '_');
    /**
     * Keys of the msgInfo map that setMsg builds for the page: message text, message type and the
     * rendered flag.
     */
    private final static String MSG = "msg";
    private final static String ERROR = "error";
    private final static String WARNING = "warning";
    private final static String MSG_TYPE = "msgType";
    private final static String MSG_INFO = "msgInfo";
    private final static String RENDERED = "rendered";
    private final static String PAGE_BEAN = "pageBean";
    private final static String EVENT_CANCEL = "cancel";
    private final static String PAGE_HEADER = "pageHeader";
    private final static String EVENT_CONTINUE = "continue";
    private final static String EVENT_GO = "go";
    /**
     * Used both as the request parameter holding the component-name filter and as the attribute
     * that prepareData copies it back into.
     */
    private final static String COMP_NAME="compName";
    private final static String TABLE_NAME="compTable";

    //End Attribute Constants

    /**
     * processes the event corresponding to the parsed parameter value(s)
     *
     * @param pageInfo
     * @return
     * @throws IOException
     * @throws ServletException
     */
    @Override
    protected PageForward handleEvent(PageInfo pageInfo)
    throws IOException, ServletException
    {
        String event    = null;
        String source   = null;
        PageForward pageForward = null;

        HttpServletRequest request = pageInfo.getServletRequest();

        if (MultipartFormHandler.isMultipartRequest(request))
        {
            // For multipart posts the event is read from request attributes after
            // MultipartRequestHandler.doMultipart runs, and source stays null, so the "goto"
            // branch can never match a multipart request.
            MultipartRequestHandler.doMultipart(request);
            event = (String)request.getAttribute("event");
        }
        else
        {
            event = request.getParameter("event");
            source = request.getParameter("source");
        }

        // Only cancel, continue, a successful upload and the base-class fallback return a non-null
        // forward; every other branch leaves the user on this page.
        if ("reset".equals(event))
        {
           resetBean(request);
        }
        else if ("cancel".equals(event))
        {
           // Cancel returns to the calling page without sending any URNs.
           pageForward = getPageForwardForCallingPage(request, false);
        }
        else if ("upload".equals(event))
        {
           pageForward = handleUploadEvent(request);
        }
        else if ("continue".equals(event))
        {
           // Continue follows an upload that left some rows unresolved, and sends the URN list
           // already stored in the bean.
           pageForward = getPageForwardForCallingPage(request, true);
        }
        else if ("clkLocalMachine".equals(event))
        {
           doClkLocalMachine(request);
        }
        else if ("clkSWLib".equals(event))
        {
           doClkSWLib(request);
        }
        else if ("go".equals(event))
        {
           setTableData(request);
        }
        else if ("sort".equals(event))
        {
            handleSort(request);
        }
        else if ("goto".equals(event) && "compTable".equals(source))
        {
            handleGoTo(request);
        }
        else
        {
            // Events not matched above go to the base class.
            pageForward = super.handleEvent(pageInfo);
        }

        return pageForward;
    }

    /**
     *  Represents the data to be displayed in various widgets in the page
     *
     * @param pageInfo
     * @return
     * @throws IOException
     * @throws ServletException
     */
    @Override
    protected PageForward prepareData(PageInfo pageInfo)
        throws IOException, ServletException
    {
        HttpServletRequest request = pageInfo.getServletRequest();

        // Calling getPageBean here creates the session bean on the first render, so the bread
        // crumb and calling table are captured from this request.
        FileUploadBean pageBean = getPageBean(request);
        request.setAttribute(PAGE_BEAN, pageBean);
        String compName = request.getParameter(COMP_NAME);
        request.setAttribute(COMP_NAME, compName);
        return super.prepareData(pageInfo);
    }

    /**
     *  Sets the page header
     *
     * @param pageInfo
     * @return
     */
    protected String getPageHeader(PageInfo pageInfo)
    {
        HttpServletRequest request = pageInfo.getServletRequest();
        ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
        // ResourceBundle.getString throws MissingResourceException if the UPLOAD_FILE key is
        // absent.
        String pageHeader = paRB.getString("UPLOAD_FILE");
        request.setAttribute(PAGE_HEADER, pageHeader);
        return pageHeader;
    }

    /**
     * defines the bread crumb for this page.
     *
     * @param pageInfo
     * @return
     */
    public Link[] getNavigatorPath(PageInfo pageInfo)
    {
        Link            aLink;
        HttpServletRequest request = pageInfo.getServletRequest();

        FileUploadBean pageBean = getPageBean(request);

        String breadCrumbTxt = pageBean.getBreadCrumbTxt();

        // Four entries: two fixed selection links, a link back to the calling page, and a last
        // entry with empty text and no destination.
        Link[] paths = new Link[4];

        paths[0] = new SelectionLink("functions");
        paths[1] = new SelectionLink("Provisioning Advisor");
        String callingPageURL = PatchAdvisorUtil.getURL(request, "pa/selUpdtComponent");

        // The anchor is the bean's source, so the calling page scrolls back to the table that
        // opened this page.
        String callingPageURLWithAnchor = callingPageURL + "#" + pageBean.getSource();

        String text             	= breadCrumbTxt;

        aLink = new Link();
        aLink.setName(text);
        aLink.setText(text);
        aLink.setDestination(callingPageURLWithAnchor);
        paths[2] = aLink;

        text = "";

        aLink = new Link();
        aLink.setText(text);
        aLink.setName(text);

        paths[3] = aLink;
        return paths;
    }

    /**
     * breadCrumbTxt and callingTable are read only when the bean is created; on later requests
     * those parameters are ignored until resetBean clears the session entry.
     */
    private FileUploadBean getPageBean(HttpServletRequest request)
    {
        FileUploadBean pageBean = (FileUploadBean)PatchAdvisorUtil.getFromSession(request, FILE_UPLOAD_PAGE_BEAN);

        if (pageBean == null)
        {
            pageBean = new FileUploadBean(request);
            String breadCrumbTxt = request.getParameter("breadCrumbTxt");
            String source = request.getParameter("callingTable");
            pageBean.setBreadCrumbTxt(breadCrumbTxt);
            pageBean.setSource(source);

            PatchAdvisorUtil.setInSession(request, FILE_UPLOAD_PAGE_BEAN, pageBean);
        }

        return pageBean;
    }

    private void resetBean(HttpServletRequest request)
    {
        PatchAdvisorUtil.setInSession(request, FILE_UPLOAD_PAGE_BEAN, null);
    }

    /**
     * handles the "Upload" event
     *
     * @param request
     * @return
     */
    private PageForward handleUploadEvent(HttpServletRequest request)
    {
        // Reads the ID text, resolves each row to component URNs, then either forwards straight to
        // the calling page or stays here with a warning and a Continue button.
        PageForward pageForward         = null;
        ArrayList compURNList = new ArrayList();
        HashSet   compURNSet  = new HashSet();
        Vector badIDs = new Vector();

        FileUploadBean pageBean = getPageBean(request);
        // The radio-button state in the bean picks the source of the rows: the uploaded file or
        // the selected library component.
        boolean uploadFromLocal = pageBean.getUploadFromLocalMachineRdBtnStatus();

        String  fileContent = null;
        String fileName = null;

        String user = LoginUtil.getUserName(request);
        Connection conn = null;
        // keepConn turns true only after the text is read, because compUtil, built on this
        // connection, is used again in the parsing loop; the finally below closes it on every
        // early return or caught exception.
        boolean keepConn = false;
        ComponentUtil compUtil = null;
        ComponentManager compMgr = null;
        ComponentManagerFactory compFactory = null;
        try
        {
            conn = PatchAdvisorUtil.getConnection(request);
            compUtil   = new ComponentUtil(conn, user);
            compFactory = ComponentUtil.COMP_FACTORY;
            compMgr = compFactory.getComponentManager();
            if (uploadFromLocal)
            {
                // Both the file name and its content are taken from request attributes, not
                // parameters; a blank name or blank content stops with an error message before any
                // parsing.
                fileName = (String)request.getAttribute("fileName");

                if((fileName == null)||(fileName.trim().length() == 0))
                {
                    setMsg(request, "NO_FILE_PROVIDED_ERROR");

                    return null;
                }

    	        fileContent = (String)request.getAttribute("fileContent");
                if ((fileContent == null)||(fileContent.trim().length() == 0))
                {
                    setMsg(request, "FILE_EMPTY_ERROR");

                    return null;
                }
            }
            else
            {
                int selIdx = 0;
            	final String SEL_IDX = "compTable:selected";
                String tableSelIdxStr = request.getParameter(SEL_IDX);
                // No selected row means nothing to read; this returns without setting a message.
                if (tableSelIdxStr == null)
                {
                    return null;
                }
                selIdx = Integer.parseInt(tableSelIdxStr);
                // The selected index is a position in the bean's component list, which
                // setTableData filled.
                URN compUrn = pageBean.getCompURNAt(selIdx);
                Component comp = compMgr.getComponent(compUrn);
                InputStream inStream = comp.getBinaryData();
                StringBuffer sbf = new StringBuffer();
                int i;
                // newlines become '$' row separators
                try
                {
                    // The component data is read one byte at a time and each byte becomes one
                    // char; byte 10 (newline) turns into '$', so "1:2:3\n4:5:6" becomes
                    // "1:2:3$4:5:6".
                    while ((i=inStream.read()) != -1)
                    {
                        if (i == 10)
                        {
                          sbf.append('$');
                        }
                        else
                        {
                          sbf.append((char)i);
                        }
                    }
                }
                finally
                {
                    inStream.close();
                }
                fileContent = sbf.toString();
            }
            // From here on the second try block is responsible for closing the connection.
            keepConn = true;
        }
        catch (ComponentException ce)
        {
            PatchAdvisorUtil.logError("FileUploadCtlr.handleUploadEvent: ", ce);
            setMsg(request, ce.toString());
            return null;
        }
        catch (IOException ioe)
        {
            PatchAdvisorUtil.logError("FileUploadCtlr.handleUploadEvent: ", ioe);
            setMsg(request, ioe.toString());
            return null;
        }
        finally
        {
            if (!keepConn)
            {
                JDBCUtil.close(conn);
            }
        }

        try
        {
            // each row is patchID:platformID:releaseID
            StringTokenizer st = new StringTokenizer(fileContent, "$");
            while (st.hasMoreTokens())
            {
                String oneRow = st.nextToken();
                String[] ids = oneRow.split(":");

                // split drops trailing empty strings, so "1:2:" gives two parts and is reported as
                // bad, just like "1:2:3:4".
                if (ids.length != 3)
                {
                  badIDs.add(oneRow);
                  continue;
                }
                String patchID = ids[0];
                String platformID = ids[1];
                String releaseID = ids[2];

                try
                {
                    // The patch ID is the third argument, the release ID the sixth and the
                    // platform ID the seventh; every other criterion is given the fixed value
                    // "Any".
                    ComponentSummary[] compSumm = compUtil.findComponents("SUB_OraSoftUpdate",
                                    "Any", patchID, "Any",
                                    "Any", releaseID, platformID, "Any", "Any");

                    Component comps[] = compUtil.getComponentsFromSummary(compSumm);

                    int noOfComp = comps.length;
                    // A row that matches nothing is kept for the warning; a row that matches
                    // several components adds every one of their URNs.
                    if (noOfComp == 0)
                    {
                        badIDs.add(oneRow);
                    }
                    for (int i = 0; i < noOfComp; i++)
                    {
                        Component comp = comps[i];
                        URN urn = comp.getUrn();
                        // The set removes URNs that more than one row resolves to.
                        compURNSet.add(urn);
                    }
                }
                catch (Exception e)
                {
                    PatchAdvisorUtil.logError("FileUploadCtlr.handleUploadEvent: ", e);
                    setMsg(request, e.toString());
                    return null;
                }
            }
        }
        finally
        {
            // Closes the connection that the first block left open; this runs whether parsing
            // finishes or returns early.
            JDBCUtil.close(conn);
        }

        // When nothing resolves, only this error is shown and the bad-row warning is never built.
        if (compURNSet.size() == 0)
        {
            setMsg(request, "NO_SOFT_UPDT_FOUND");
            return null;
        }

        // Copies the set into a list; the order follows HashSet iteration, not the order of the
        // rows.
        Iterator itr = compURNSet.iterator();
        while (itr.hasNext())
        {
            URN urn = (URN)itr.next();
            compURNList.add(urn);
        }

        if (badIDs.size() != 0)
        {
          // Joins the bad rows with ", " and then cuts the final separator, so rows "1:2" and "x"
          // give "1:2, x".
          String badIDsStr = "";
          for (int i = 0; i < badIDs.size(); i++)
          {
            badIDsStr = badIDsStr + (String)badIDs.get(i);
            badIDsStr = badIDsStr + ", ";
          }
          badIDsStr = badIDsStr.substring(0, badIDsStr.length() - 2);
          Object[] args = {badIDsStr};
          ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
          // The joined rows are the only format argument for the bundle text.
          String warningMsg = MessageFormat.format(paRB.getString("SOFT_UPDTS_NOT_FOUND_FOR_IDS"), args);
          setMsg(request, warningMsg, WARNING);
        }

        // The URN list cannot be empty here, so the test depends only on whether any row went
        // unresolved: if so, the list is stored and the Continue button is shown; if not, the user
        // is forwarded at once.
        if((compURNList.size() != 0) && (badIDs.size() != 0))
        {
          pageBean.setCompURNList(compURNList);
          request.setAttribute("showContinueBtn", Boolean.TRUE);
        }
        else
        {
          pageBean.setCompURNList(compURNList);
          pageForward = getPageForwardForCallingPage(request, true);
        }

        return pageForward;
    }

    /**
     * With applyPayLoad set, the stored URN list, the source and sourceType "library" travel to
     * the calling page as an InterPageMessage, and the URL carries event=reset; without it, the
     * calling page's plain URL is used.
     */
    private PageForward getPageForwardForCallingPage(HttpServletRequest request, boolean applyPayLoad)
    {
        FileUploadBean pageBean = getPageBean(request);

        // The source is read before resetBean runs, because a later getPageBean would build a new
        // bean from the current request's parameters.
        String source = pageBean.getSource();
        String retURL = null;

        if (applyPayLoad)
        {
            ArrayList compURNList = pageBean.getCompURNList();
            InterPageMessage ipMsg = new InterPageMessage();
            HashMap data = new HashMap();
            data.put("source", source);
            data.put("selCompURNList", compURNList);
            data.put("sourceType", "library");
            ipMsg.setBody(data);

            MessageManager msgMgr = MessageManager.getInstance(request);
            HashMap params = new HashMap();
            params.put("event", "reset");
            String callingPageURL = PatchAdvisorUtil.getURL(request, "pa/selUpdtComponent", null, params);
            String callingPageURLWithData = msgMgr.appendToURL(callingPageURL, ipMsg);
            retURL = callingPageURLWithData;
        }
        else
        {
            String callingPageURL = PatchAdvisorUtil.getURL(request, "pa/selUpdtComponent");
            retURL = callingPageURL;
        }

        // The anchor is added after MessageManager has appended the message data, so it ends the
        // URL.
        String retURLWithAnchor = retURL + "#" + source;
        PageForward pageForward = new PageForward(retURLWithAnchor, true);

        // The session bean is cleared on every return to the calling page, so the next visit
        // starts fresh.
        resetBean(request);

        return pageForward;
    }

    private void setMsg(HttpServletRequest request, String msg)
    {
        setMsg(request, msg, ERROR);
    }

    /**
     * The text is treated first as a bundle key and, if that key is missing, shown as it stands;
     * this is how exception strings such as ce.toString() reach the page. Each call replaces the
     * request's single msgInfo attribute, so only the last message in a request is displayed.
     */
    private void setMsg(HttpServletRequest request, String msg, String msgType)
    {
        ResourceBundle paRB = PatchAdvisorUtil.getResourceBundle(request);
        String msgNLS = null;
      try
      {
        msgNLS = paRB.getString(msg);
      }
      catch (MissingResourceException mre)
      {
        msgNLS = msg;
      }


        HashMap msgInfo = new HashMap();
        msgInfo.put(MSG_TYPE, msgType);
        msgInfo.put(MSG, msgNLS);
        msgInfo.put(RENDERED, Boolean.TRUE);

        request.setAttribute(MSG_INFO, msgInfo);
    }

    /**
     * The two flags are always set as a pair so that exactly one upload source is selected.
     */
    private void doClkLocalMachine(HttpServletRequest request)
    {
        FileUploadBean pageBean = getPageBean(request);
        pageBean.setUploadFromLocalMachine(true);
        pageBean.setUploadFromSWLib(false);
    }

    private void doClkSWLib(HttpServletRequest request)
    {
        FileUploadBean pageBean = getPageBean(request);
        pageBean.setUploadFromLocalMachine(false);
        pageBean.setUploadFromSWLib(true);
        // Choosing the software library fills the component table right away, using the current
        // name filter.
        setTableData(request);
    }

    private void setTableData(HttpServletRequest request)
    {
        FileUploadBean pageBean = getPageBean(request);
        String compNamePatt = request.getParameter(COMP_NAME);
        // A blank filter is passed on as null, the same as a missing one.
        if (compNamePatt != null && compNamePatt.trim().length() == 0)
        {
            compNamePatt = null;
        }
        Connection conn = null;
        try
        {
            conn = PatchAdvisorUtil.getConnection(request);
            pageBean.setTableData(request, conn, compNamePatt);
        }
        catch (ComponentException ce)
        {
            PatchAdvisorUtil.logError("FileUploadCtlr.setTableData: ", ce);
            setMsg(request, ce.toString());
            return;
        }
        finally
        {
            // The connection is closed once the bean has loaded its table data, whether or not
            // loading succeeded.
            JDBCUtil.close(conn);
        }
    }

    private void handleGoTo(HttpServletRequest request)
    {
        int startIdx = 0 ;
        // The "value" parameter holds the new start index for the table; when it is absent the
        // table starts at 0.
        String currVal = request.getParameter("value");

        if (currVal != null)
        {
            startIdx = Integer.parseInt(currVal);
        }

        FileUploadBean pageBean = getPageBean(request);

        pageBean.setStart(startIdx);
    }

    private void handleSort(HttpServletRequest request)
    {
        int colIdx = 0;
        // The sort state is passed on unchecked and may be null; a missing column index means
        // column 0.
        String sortState = request.getParameter("state");
        String colIdxStr = request.getParameter("value");
        if (colIdxStr != null)
        {
            colIdx = Integer.parseInt(colIdxStr);
        }

        FileUploadBean pageBean = getPageBean(request);

        pageBean.sort(sortState, colIdx);
    }
}
