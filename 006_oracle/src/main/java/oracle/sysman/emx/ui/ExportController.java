/*
 * Serves the plugins selected on another page as a downloadable archive, or sends the user back to
 * that page with a localized message. handleRequest reads the selection that SelectedPluginsData
 * keeps for the session. It sets download headers on the response and lets ExportMPOperation write
 * the archive straight into the response stream. The finally block flushes and closes that stream
 * when no error message was set. Otherwise it resets the response if nothing has been sent yet. A
 * non-null errorMessage then sends the user back through MPUtil.returnToPage.
 */
package oracle.sysman.emx.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svc.ServiceUtil;
import oracle.sysman.emSDK.svc.conn.ConnectionService;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageHandler;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emx.EmxMsg;
import oracle.sysman.emx.ExportMPOperation;
import oracle.sysman.emx.ManagementPluginKey;
import oracle.sysman.emx.NoSuchMPException;

import org.apache.log4j.Category;

/**
 * Has no instance fields; all of the handler's work happens in handleRequest.
 */
public class ExportController extends PageHandler
{
    private static final Category m_log = Category.getInstance(ExportController.class);

    private static final String CONTENT_TYPE = "application/octet-stream";

    private static final String CONTENT_DISPOSITION = "Content-Disposition";

    /**
     * The file name is fixed, so every download gets the same name whatever plugins were selected.
     */
    private static final String ATTACHMENT_LINE =
        "attachment; filename=management_plugin_archive.jar";

    public ExportController()
    {
    }

    /**
     * Uses the selection passed in through the session.
     */
    public PageForward handleRequest(String path, Map formBean, Map properties, ServletContext ctx,
        HttpServletRequest request, HttpServletResponse response) throws IOException,
        ServletException
    {
        // Get a session
        HttpSession session = request.getSession(true);

        // Get an I18N resource bundle
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), request);

        String errorMessage = null;
        // This object supplies both the keys to export and the page name and parameters needed to
        // rebuild the originating page on any error.
        SelectedPluginsData exportData = SelectedPluginsData.getSelectedData(ctx, session);
        Set keys = exportData.getKeys();
        // An empty selection returns before a connection is opened or any header is written, so
        // the response is still untouched.
        if (keys.size() == 0)
        {
            errorMessage = bundle.getString("EXPORT_NO_SELECTION");
            return MPUtil.returnToPage(ctx, session, exportData.getPageName(), exportData
                .getParameters(), errorMessage);
        }

        String serviceName = ConnectionService.class.getName();
        ConnectionService connSrv = (ConnectionService) ServiceUtil.getService(ctx, serviceName);

        Connection repConn = null;
        OutputStream out = null;

        try
        {
            // The connection is opened inside the try so that a SQLException here is turned into
            // the INTERNAL_ERROR message.
            repConn = connSrv.getConnection(request);

            String attachementLine = ATTACHMENT_LINE;

            // Set a custom header
            response.setContentType(CONTENT_TYPE);
            // Headers must be set before the body is written, because once the response is
            // committed they can no longer change and the reset below is skipped.
            response.setHeader(CONTENT_DISPOSITION, attachementLine);
            out = response.getOutputStream();

            ExportMPOperation exportOper = new ExportMPOperation(out);
            // The operation streams the archive for every selected key into out, reading plugin
            // data through repConn.
            exportOper.execute(keys, repConn);
        }
        catch (IOException e)
        {
            m_log.error(e, e);
            errorMessage = MPUtil.getNLSErrorMessage(request, e, EmxMsg.class.getName(), "IO_ERROR");
        }
        catch (SQLException e)
        {
            m_log.error(e, e);
            errorMessage = MPUtil.getNLSErrorMessage(request, e, EmxMsg.class.getName(),
                "INTERNAL_ERROR");
        }
        catch (NoSuchMPException e)
        {
            // The message names the missing plugin by name and version, and this case is not
            // logged as an error.
            ManagementPluginKey mpKey = e.getMPKey();
            errorMessage = MPUtil.getNLSErrorMessage(request, e, EmxMsg.class.getName(),
                "NO_SUCH_MP_ERROR", new String[]
                { mpKey.getName(), mpKey.getVersion() });
        }
        catch (Throwable e)
        {
            m_log.error(e, e);
            m_log
                .debug("EMX Tool Center Export Error: " + MPUtil.printStackTrace(e));
            errorMessage = bundle.getString("EXPORT_ERROR_MESSAGE");
        }
        finally
        {
            // Flush and close the stream only when the export succeeded; on an error, clear the
            // uncommitted download headers and body so the originating page can be shown.
            try
            {
                // An error found while flushing or closing only sets the message when no earlier
                // error was recorded, so the first cause is the one reported.
                if (errorMessage == null)
                    response.flushBuffer();
                else if (!response.isCommitted())
                    response.reset();
            }
            catch (IOException e)
            {
                m_log.error(e, e);
                if (errorMessage == null)
                {
                    errorMessage = MPUtil.getNLSErrorMessage(request, e, EmxMsg.class.getName(),
                        "IO_ERROR");
                }
            }
            try
            {
                // On an error the stream is left open and only the response is reset, so the
                // forward returned below can still use the response.
                if (out != null && errorMessage == null)
                    out.close();
            }
            catch (IOException e)
            {
                m_log.error(e, e);
                if (errorMessage == null)
                {
                    errorMessage = MPUtil.getNLSErrorMessage(request, e, EmxMsg.class.getName(),
                        "IO_ERROR");
                }
            }
        }

        // errorMessage is the single signal of failure, whether it was set by the export itself or
        // by the flush or close steps above.
        if (errorMessage != null)
        {
            // Construct the URL to send back to the same page
            return MPUtil.returnToPage(ctx, session, exportData.getPageName(), exportData
                .getParameters(), errorMessage);
        }
        else
        {
            // No further processing, since we just had to serve a file
            return null;
        }
    }
}
