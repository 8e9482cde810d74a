package oracle.sysman.emx.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.util.jdk.NLSUtil;

/**
 * What the management plug-in pages share: going back to a page of the Tool Center (emx/PAGE)
 * with an error for it to show, and the errors' texts.
 */
public class MPUtil
{
    /** The session attribute of the error the next page of the Tool Center shows. */
    public static final String ERROR_MESSAGE = "emxErrorMessage";

    /** Forwards to the Tool Center's page with the parameters; the error (if any) is kept for it. */
    public static PageForward returnToPage(ServletContext ctx, HttpSession session, String pageName, Map parameters,
                                           String errorMessage)
    {
        if (errorMessage != null)
            session.setAttribute(ERROR_MESSAGE, errorMessage);
        PageForward forward = new PageForward("emx/" + pageName);
        if (parameters != null)
            forward.setForwardQueryParams(parameters);
        return forward;
    }

    /** The error of the bundle's key in the request's language, with the exception's own message. */
    public static String getNLSErrorMessage(HttpServletRequest request, Throwable e, String bundleName, String key)
    {
        return getNLSErrorMessage(request, e, bundleName, key, null);
    }

    /** The error of the bundle's key, its arguments filled in, with the exception's own message. */
    public static String getNLSErrorMessage(HttpServletRequest request, Throwable e, String bundleName, String key,
                                            Object[] args)
    {
        ResourceBundle bundle = NLSUtil.getBundle(bundleName, request);
        String text = args == null ? bundle.getString(key) : MessageFormat.format(bundle.getString(key), args);
        return e.getMessage() == null ? text : text + ": " + e.getMessage();
    }

    public static String printStackTrace(Throwable e)
    {
        StringWriter trace = new StringWriter();
        e.printStackTrace(new PrintWriter(trace));
        return trace.toString();
    }
}
