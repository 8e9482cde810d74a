/*
 * Manages an upload-then-import flow for management plugin archives. State between requests lives
 * in a DictionaryData stored by MPUtil under "emxImportData". startUpload reads the first uploaded
 * file and loads its plugins through a new ImportMPOperation. It stores a sorted table of rows
 * under "row" and the operation itself under "plugins". startImport applies the user's checkbox
 * choices to those same rows, imports the selected keys through the stored operation and turns the
 * outcome into one message. cancelImport drops the cached data and cancels any pending operation.
 * If startImport runs without that earlier upload state, it reports a back-button or timeout error
 * instead of importing.
 */
package oracle.sysman.emx.ui;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.cabo.servlet.ui.BajaRenderingContext;
import oracle.cabo.servlet.util.RedirectUtils;
import oracle.cabo.share.util.MultipartFormHandler;
import oracle.cabo.share.util.MultipartFormItem;
import oracle.cabo.ui.RenderingContext;
import oracle.cabo.ui.data.DataObject;
import oracle.cabo.ui.data.DictionaryData;
import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emSDK.util.jdk.VersionUtil;
import oracle.sysman.eml.mntr.util.GenDataObjectList;
import oracle.sysman.eml.mntr.util.MntrUtil;
import oracle.sysman.emx.DuplicateMPException;
import oracle.sysman.emx.ImportMPOperation;
import oracle.sysman.emx.ManagementPlugin;
import oracle.sysman.emx.ManagementPluginKey;

import org.apache.log4j.Category;

/**
 * Handles the import of management plugin archive (MPA) files.
 */
public class ImportController
{
    private static final Category m_log = Category
        .getInstance(ImportController.class);

    public ImportController()
    {
    }

    /** Returns the import data cached in the session, creating it if needed. */
    public static DataObject getImportData(RenderingContext rc,
            String namespaceURI, String name)
    {
        // namespaceURI and name are not used. The lookup creates default data on first use, so the
        // page always has something to render.
        BajaContext bc = BajaRenderingContext.getBajaContext(rc);
        return getDataFromCache(bc);
    }

    /**
     * Cancels the pending import operation and redirects to the home page.
     */
    public static EventResult cancelImport(BajaContext bc, Page page,
        PageEvent pe)
    {
        if (m_log.isDebugEnabled())
            m_log.debug("Canceling import operation");

        // The page we're going to be redirected to after this
        // controller finishes
        ServletContext wctx = (ServletContext) bc
            .getService(ServletContext.class, null);
        String csPath = EMServletUtil.getConsoleServletPath(wctx) + "/";
        // Each redirect in this class goes to this console-relative home page, for example
        // "<servlet path>/emx/home".
        String dPage = csPath + "emx/" + "home";

        // Cancel always goes back to the home page.
        DictionaryData importData = getDataFromCache(bc);
        MPUtil.setCachedObject(bc, "emxImportData",
            null);

        // readManagementPluginArchive stores the operation under "plugins". It is absent when no
        // archive was loaded, and then there is nothing to cancel.
        ImportMPOperation importOper = (ImportMPOperation) importData
            .selectValue(null, "plugins");
        if (importOper != null)
        {
            // Cancel the pending import operation
            try
            {
                HttpServletRequest request = bc.getServletRequest();
                String serviceName = ConnectionService.class.getName();
                ConnectionService connSrv = (ConnectionService) ServiceUtil
                    .getService(bc, serviceName);

                Connection connection = connSrv
                    .getConnection(request);
                // Database and I/O failures while cancelling are only logged. The user is still
                // redirected home.
                importOper.cancelImport(connection);
            }
            catch (SQLException ex)
            {
                m_log.error(ex, ex);
            }
            catch (IOException ex)
            {
                m_log.error(ex, ex);
            }
        }

        // There should be no error message here
        MPUtil.setErrorMessage(bc, null);

        return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
    }

    /**
     * Imports the management plugins selected in the import table and redirects to the home
     * page with a result message.
     */
    public static EventResult startImport(BajaContext bc, Page page,
        PageEvent pe)
    {
        HttpServletRequest request = bc.getServletRequest();
        ServletContext wctx = (ServletContext) bc
            .getService(ServletContext.class, null);
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(),
            request);
        String csPath = EMServletUtil.getConsoleServletPath(wctx) + "/";
        String dPage = csPath + "emx/" + "home";
        String sourceName = "importTable";

        DictionaryData importData = getDataFromCache(bc);

        // Note that we must use the same list instance!
        GenDataObjectList list = (GenDataObjectList) importData.selectValue(
            null, "row");

        // This parameter is set by the table's select-all or select-none action, and its value is
        // "all" or "none".
        String selectMode = request.getParameter(sourceName + ":selectMode");

        // An empty row list means no archive is loaded in the cache, for example after going back
        // in the browser. cancelImport clears the message, so the error is set after calling it.
        if (list == null || list.getLength() == 0)
        {
            cancelImport(bc, page, pe);
            MPUtil.setErrorMessage(bc, bundle
                .getString("IMPORT_ERROR_BACKBUTTON"));
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }

        if (selectMode != null)
        {
            // Select All skips rows marked disabled, so a plugin that needs a newer console
            // version is never selected this way.
            if (selectMode.equals("all"))
            {
                for (int i = 0; i < list.getLength(); i++)
                {
                    DictionaryData row = (DictionaryData) list
                        .getActualItem(i);
                    if (row.selectValue(null, "disabled").equals("false"))
                        row.put("selected", "true");
                }
            }
            else if (selectMode.equals("none"))
            {
                for (int i = 0; i < list.getLength(); i++)
                {
                    DictionaryData row = (DictionaryData) list
                        .getActualItem(i);
                    row.put("selected", "false");
                }
            }
        }

        // Pick up the "selection" parameters. If they are not there at
        // all, this particular test will be skipped, which is
        // presumably the case when the user presses the "Select All" or
        // "Select None" buttons - and only the selectMode parameter is
        // set.
        String lengthParam = request.getParameter(sourceName + ":length");
        // Math.min keeps the loop inside the list. For example, a length of 5 against 3 rows
        // visits only indexes 0 to 2, and rows past the posted length keep their earlier state.
        if (lengthParam != null)
        {
            // Mark the selected items. All others should be deselected.
            int length = Math.min(Integer.parseInt(lengthParam),
                list.getLength());

            // Checkbox parameters are named by row position, for example "importTable:selected:2".
            // That is why the rows must stay in the sorted order they had when the table was
            // rendered.
            String selPrefix = sourceName + ":" + "selected" + ":";
            for (int i = 0; i < length; i++)
            {
                DictionaryData row = (DictionaryData) list.getActualItem(i);
                // A present parameter means the box was checked. An unchecked box sends nothing,
                // so its absence deselects the row.
                if (request.getParameter(selPrefix + i) != null)
                    row.put("selected", "true");
                else
                    row.put("selected", "false");
            }
        }

        ImportMPOperation importOper = (ImportMPOperation) importData
            .selectValue(null, "plugins");
        // A missing operation with a non-empty row list is reported as a timeout.
        if (importOper == null)
        {
            MPUtil.setErrorMessage(bc, bundle
                .getString("IMPORT_ERROR_TIMEOUT"));
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }

        String serviceName = ConnectionService.class.getName();
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
            bc, serviceName);
        Connection connection = null;
        try
        {
            connection = connSrv.getConnection(request);
        }
        catch (SQLException ex)
        {
            m_log.error(ex, ex);
            MPUtil.setErrorMessage(bc, bundle
                .getString("IMPORT_ERROR_ALL_FAILED"));
            // Clearing the cache on failure means the next visit to the import page starts from
            // default data.
            MPUtil.setCachedObject(bc,
                "emxImportData", null);
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }

        int count = 0;
        Map errors = null;
        HashSet selectedKeys = new HashSet();
        // Each row becomes a key built from its type and version. The rows come from distinct keys
        // of the loaded plugin map, so count matches the size of selectedKeys.
        for (int i = 0; i < list.getLength(); i++)
        {
            DictionaryData row = (DictionaryData) list.getActualItem(i);

            if (row.selectValue(null, "selected").equals("true"))
            {
                count++;
                ManagementPluginKey key = new ManagementPluginKey((String) row
                    .selectValue(null, "mpType"), (String) row.selectValue(
                    null, "mpVersion"));
                selectedKeys.add(key);
            }
        }

        // Nothing is imported when no row is selected. The pending operation is cancelled before
        // the message is set, because cancelImport clears the message.
        if (count == 0)
        {
            cancelImport(bc, page, pe);
            MPUtil.setErrorMessage(bc, bundle
                .getString("IMPORT_ERROR_NO_SELECTIONS"));
            MPUtil.setCachedObject(bc,
                "emxImportData", null);
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }

        try
        {
            // The returned map holds an exception for each key that failed. A key with no entry
            // counts as a success in the loop below.
            errors = importOper.importManagementPlugin(selectedKeys, connection);
        }
        catch (ConcurrentModificationException e)
        {
            m_log.error(e, e);
            MPUtil.setErrorMessage(bc, bundle
                .getString("IMPORT_ERROR_TIMEOUT"));
            MPUtil.setCachedObject(bc,
                "emxImportData", null);
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }
        catch (SQLException ex)
        {
            m_log.error(ex, ex);
            String txt = MPUtil.getNLSErrorMessage(request, ex,
                MPMsg.class.getName(), "IMPORT_ERROR_ALL_FAILED");
            MPUtil.setErrorMessage(bc, txt);
            MPUtil.setCachedObject(bc,
                "emxImportData", null);
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }
        catch (IOException ex)
        {
            m_log.error(ex, ex);
            String txt = MPUtil.getNLSErrorMessage(request, ex,
                MPMsg.class.getName(), "IMPORT_ERROR_ALL_FAILED");
            MPUtil.setErrorMessage(bc, txt);
            MPUtil.setCachedObject(bc,
                "emxImportData", null);
            return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
        }

        // Let's see how the import went!
        HashSet failedDuplicate = new HashSet();
        HashSet failedOther = new HashSet();
        HashSet success = new HashSet();

        // Failures are split by cause. Duplicates are logged only at debug level, and any other
        // exception is logged as an error.
        for (Iterator iter = selectedKeys.iterator(); iter.hasNext();)
        {
            ManagementPluginKey key = (ManagementPluginKey) iter.next();
            Exception e = (Exception) errors.get(key);
            if (e == null)
                success.add(key);
            else if (e instanceof DuplicateMPException)
            {
                m_log
                    .debug("EMX error while importing: "
                        + MPUtil
                            .printStackTrace(e));
                failedDuplicate.add(key);
            }
            else
            {
                m_log.error(e, e);
                failedOther.add(key);
            }
        }

        String errMsg = "";
        String msgType = "info";
        // Every selected key succeeded only when the success count equals count. For example, 3
        // selected with 2 successes and 1 duplicate produces an error-type message: the success
        // line, a newline, then the duplicate line.
        if (success.size() == count)
        {
            // Total success!
            if (success.size() == 1)
                errMsg = bundle.getString("IMPORT_SUCCESS_ONE_MESSAGE");
            else
                errMsg = MessageFormat.format(bundle
                    .getString("IMPORT_SUCCESS_MESSAGE"), new Integer(success
                    .size()));
        }
        else
        {
            // Partial success. Some duplicates
            msgType = "error";
            if (success.size() > 0)
                errMsg = getMessageForKeys(success, bundle,
                    "IMPORT_FAILED_ONE_SUCCESS_MESSAGE",
                    "IMPORT_FAILED_SUCCESS_MESSAGE");
            if (failedDuplicate.size() > 0)
                errMsg = errMsg
                    + "\n"
                    + getMessageForKeys(failedDuplicate, bundle,
                        "IMPORT_FAILED_ONE_DUP_MESSAGE",
                        "IMPORT_FAILED_DUP_MESSAGE");
            if (failedOther.size() > 0)
                errMsg = errMsg
                    + "\n"
                    + getMessageForKeys(failedOther, bundle,
                        "IMPORT_FAILED_ONE_OTHER_MESSAGE",
                        "IMPORT_FAILED_OTHER_MESSAGE");
        }

        // msgType stays "info" on full success and becomes "error" when any key failed.
        MPUtil.setErrorMessage(bc, errMsg, msgType);
        // We need to refresh the home page if something was changed.
        if (success.size() != 0)
            dPage = dPage + "?event=refreshTable";

        // Every path that reaches the end clears the cached data, so another import needs a new
        // upload.
        MPUtil.setCachedObject(bc,
            "emxImportData", null);

        return new EventResult(RedirectUtils.getRedirectPage(bc, dPage));
    }

    /**
     * Both branches format the same key list. Choosing a singular or plural resource only picks
     * the right wording, for example one key gives the "ONE" message.
     */
    private static final String getMessageForKeys(Set keys,
        ResourceBundle bundle, String singularID, String pluralID)
    {
        if (keys.size() == 1)
            return MessageFormat.format(bundle.getString(singularID), MPUtil
                .keysToString(keys));
        else
            return MessageFormat
                .format(bundle.getString(pluralID), MPUtil.keysToString(keys));
    }

    /**
     * Called when loading the list from the MPA. Reads contents of the given archive and presents
     * information about Management Plugins found inside.
     */
    public static EventResult startUpload(BajaContext bc, Page page,
        PageEvent pe)
    {
        HttpServletRequest request = bc.getServletRequest();
        ServletContext wctx = (ServletContext) bc
            .getService(ServletContext.class, null);
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(),
            request);
        String csPath = EMServletUtil.getConsoleServletPath(wctx) + "/";
        String importPage = csPath + "emx/" + "import";
        String filename = null;

        DictionaryData importData = getDataFromCache(bc);
        // "uploaded" is reset first, so a failed or rejected upload never leaves it set from an
        // earlier request.
        importData.put("uploaded", "false");

        // A request that is not multipart redisplays the page without setting an error message.
        if (!MultipartFormHandler.isMultipartRequest(request))
        {
            m_log.debug("EMX import wrong content-type during upload, content type = "
                + request.getContentType());
            return new EventResult(page);
        }

        try
        {
            Map parameters = new HashMap();
            InputStream in = processFileUploadEvent(bc, parameters);
            // processFileUploadEvent stores the file's name under the form field's name, so this
            // finds it only when the file field is named "filename".
            filename = (String) parameters.get("filename");

            String listHeader = MessageFormat.format(bundle
                .getString("IMPORT_LIST_HEADER"), filename);
            importData.put("listHeader", listHeader);

            readManagementPluginArchive(bc, new BufferedInputStream(in),
                importData, bundle);
            importData.put("uploaded", "true");
        }
        catch (Exception ex)
        {
            m_log.error(ex, ex);
            m_log.debug("EMX error during upload of MPA file: "
                + MPUtil.printStackTrace(ex));
            importData.put("node", "errNode");
            importData.put("errMsg", bundle
                .getString("IMPORT_UPLOAD_ERROR_MESSAGE"));

            return new EventResult(page);
        }

        // Request went ok! Update display data
        importData.put("node", "okNode");
        importData.put("errMsg", "");

        return new EventResult(page);
    }

    /**
     * Builds the default state. The empty "row" list is what makes startImport report the
     * back-button error when no archive was loaded.
     */
    private static DictionaryData initData(BajaContext bc)
    {
        HttpServletRequest request = bc.getServletRequest();
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(),
            request);
        DictionaryData data = new DictionaryData();

        String listHeader = MessageFormat.format(bundle
            .getString("IMPORT_LIST_HEADER"), "");
        data.put("listHeader", listHeader);
        data.put("row", new GenDataObjectList());

        data.put("uploaded", "false");
        data.put("archiveName", "");

        data.put("node", "okNode");
        data.put("errMsg", "");

        data.put("title", MntrUtil.getFormattedPageTitle(request, bundle
            .getString("IMPORT_TITLE")));

        return data;
    }

    /** Returns a valid DictionaryData instance in any case. */
    private static DictionaryData getDataFromCache(BajaContext bc)
    {
        DictionaryData data = (DictionaryData) MPUtil.getCachedObject(bc,
            "emxImportData");
        if (data == null)
        {
            data = initData(bc);
            MPUtil.setCachedObject(bc,
                "emxImportData", data);
        }
        return data;
    }

    private static void readManagementPluginArchive(BajaContext bc,
        InputStream in, DictionaryData importData, ResourceBundle bundle)
        throws IOException, SQLException
    {
        HttpServletRequest request = bc.getServletRequest();
        String serviceName = ConnectionService.class.getName();
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(
            bc, serviceName);
        Connection connection = connSrv
            .getConnection(request);

        GenDataObjectList tableData = new GenDataObjectList(false);

        String omsVersion = VersionUtil.getVersion("oracle.sysman.eml.app");
        ImportMPOperation importOper = new ImportMPOperation();
        Map plugins = null;

        // The archive stream is always closed once the plugins are loaded
        try
        {
            // The operation reads the archive stream and may consult the repository through the
            // connection. It returns a map from plugin key to plugin.
            plugins = importOper.loadManagementPlugins(in, connection);
        }
        finally
        {
            try
            {
                in.close();
            }
            catch (IOException e)
            {
                m_log.error(e, e);
            }
        }

        ArrayList sortedPlugins = new ArrayList(plugins.keySet());
        // The table is sorted with MPComparator. Selection indexes posted by the form refer to
        // this order.
        Collections.sort(sortedPlugins, new MPComparator());

        for (Iterator cursor = sortedPlugins.iterator(); cursor.hasNext();)
        {
            ManagementPluginKey key = (ManagementPluginKey) cursor.next();
            ManagementPlugin mp = (ManagementPlugin) plugins.get(key);
            DictionaryData row = new DictionaryData();
            row.put("mpType", key.getName());
            row.put("mpVersion", key.getVersion());
            row.put("description", mp.getFunctionalDesc(null));
            row.put("deploymentRequirements", mp.getRequirementsDesc(null));
            row.put("selected", "false"); // will be filled in when
                                            // importing

            String mpOmsVersion = (String) mp.getProperties().get(
                "OMS_VERSION");
            // A negative comparison of the running console version against the plugin's
            // OMS_VERSION disables the row. A plugin that declares no OMS_VERSION is never
            // disabled and shows a placeholder text instead.
            if (mpOmsVersion != null
                && VersionUtil.compareVersions(omsVersion, mpOmsVersion, 4) < 0)
            {
                row.put("disabled", "true");
            }
            else
            {
                row.put("disabled", "false");
            }

            if (mpOmsVersion == null)
                row.put("mpOmsVersion", bundle
                    .getString("IMPORT_NO_OMS_VERSION"));
            else
                row.put("mpOmsVersion", mpOmsVersion);

            tableData.addItem(row);
        }

        // These two entries replace any earlier upload's table and operation. startImport and
        // cancelImport read them back later.
        importData.put("row", tableData);
        importData.put("plugins", importOper);
    }

    /*
     * Puts the plain form fields of the multipart request into the given map and returns the
     * stream of the first uploaded file, or null if there is none.
     */
    private static InputStream processFileUploadEvent(BajaContext ctx,
        Map parameters) throws IOException
    {
        HttpServletRequest httpRequest = ctx.getServletRequest();
        // The encoding is set before any part is parsed, so form values and file names are decoded
        // as UTF-8.
        httpRequest.setCharacterEncoding("UTF-8");
        if (!MultipartFormHandler.isMultipartRequest(httpRequest))
        {
            return null;
        }
        MultipartFormHandler multipartHandler = new MultipartFormHandler(httpRequest);
        multipartHandler.setCharacterEncoding("UTF-8");
        MultipartFormItem item;
        InputStream inputStream = null;
        // Plain fields are copied into the map, and file inputs left empty are skipped. The loop
        // stops at the first file with a name, so fields after it are not read.
        while (null != (item = multipartHandler.getNextPart()))
        {
            String name = item.getName();
            String fileName = item.getFilename();
            if (fileName == null)
            {
                parameters.put(name, item.getValue());
            }
            else if (fileName.length() > 0)
            {
                parameters.put(name, fileName);
                // Only the first file is taken
                inputStream = item.getInputStream();
                break;
            }
        }
        return inputStream;
    }
}
