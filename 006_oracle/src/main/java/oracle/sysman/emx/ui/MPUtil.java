package oracle.sysman.emx.ui;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.cabo.servlet.BajaContext;
import oracle.sysman.emSDK.nav.Link;
import oracle.sysman.emSDK.nav.SelectionLink;
import oracle.sysman.emSDK.svlt.EMServletUtil;
import oracle.sysman.emSDK.svlt.PageForward;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.emx.ManagementPluginKey;

/**
 * What the management plug-in pages share: going back to a page of the Tool Center (emx/PAGE)
 * with a message (an error, or a confirmation) for it to show, the errors' texts, the objects a
 * page keeps in the session between its requests ("emx." and the key), the breadcrumb's start.
 */
public class MPUtil
{
    /** The session attribute of the error the next page of the Tool Center shows. */
    public static final String ERROR_MESSAGE = "emxErrorMessage";
    /** The session attribute of the message's type ("error", "confirmation"). */
    public static final String MESSAGE_TYPE = "emxMessageType";
    private static final String CACHE_PREFIX = "emx.";

    /** Forwards to the Tool Center's page with the parameters. */
    public static PageForward returnToPage(ServletContext ctx, HttpSession session, String pageName, Map parameters)
    {
        return returnToPage(ctx, session, pageName, parameters, null);
    }

    /** Forwards to the Tool Center's page with the parameters; the message of the type is kept for it. */
    public static PageForward returnToPage(ServletContext ctx, HttpSession session, String pageName, Map parameters,
                                           String messageType, String message)
    {
        PageForward forward = returnToPage(ctx, session, pageName, parameters, message);
        if (message != null)
            session.setAttribute(MESSAGE_TYPE, messageType);
        return forward;
    }

    /** Keeps the error for the next page the session shows (null: none). */
    public static void setErrorMessage(ServletContext ctx, HttpSession session, String errorMessage)
    {
        setMessage(session, errorMessage, "error");
    }

    /** Keeps the error for the next page of the page flow's session (null: none). */
    public static void setErrorMessage(BajaContext bc, String errorMessage)
    {
        setErrorMessage(bc, errorMessage, "error");
    }

    /** Keeps the message of the type for the next page of the page flow's session (null: none). */
    public static void setErrorMessage(BajaContext bc, String message, String messageType)
    {
        setMessage(bc.getServletRequest().getSession(), message, messageType);
    }

    private static void setMessage(HttpSession session, String message, String messageType)
    {
        if (message == null)
        {
            session.removeAttribute(ERROR_MESSAGE);
            session.removeAttribute(MESSAGE_TYPE);
            return;
        }
        session.setAttribute(ERROR_MESSAGE, message);
        session.setAttribute(MESSAGE_TYPE, messageType);
    }

    /**
     * Shows the page the message kept for it: the request attributes "emxMessage" and
     * "emxMessageType"; with clear the session keeps it no longer.
     */
    public static void setupErrorHandling(ServletContext ctx, HttpServletRequest request, boolean clear)
    {
        HttpSession session = request.getSession();
        String message = (String)session.getAttribute(ERROR_MESSAGE);
        if (message == null)
            return;
        String type = (String)session.getAttribute(MESSAGE_TYPE);
        request.setAttribute("emxMessage", message);
        request.setAttribute("emxMessageType", type != null ? type : "error");
        if (clear)
            setMessage(session, null, null);
    }

    public static Object getCachedObject(ServletContext ctx, HttpSession session, String key)
    {
        return session.getAttribute(CACHE_PREFIX + key);
    }

    public static void setCachedObject(ServletContext ctx, HttpSession session, String key, Object value)
    {
        session.setAttribute(CACHE_PREFIX + key, value);
    }

    public static Object getCachedObject(PageInfo pageInfo, String key)
    {
        return getCachedObject(pageInfo.getServletContext(), pageInfo.getServletRequest().getSession(), key);
    }

    public static void setCachedObject(PageInfo pageInfo, String key, Object value)
    {
        setCachedObject(pageInfo.getServletContext(), pageInfo.getServletRequest().getSession(), key, value);
    }

    public static Object getCachedObject(BajaContext bc, String key)
    {
        return getCachedObject(null, bc.getServletRequest().getSession(), key);
    }

    public static void setCachedObject(BajaContext bc, String key, Object value)
    {
        setCachedObject(null, bc.getServletRequest().getSession(), key, value);
    }

    /** The plug-ins of the keys, as "NAME VERSION" separated by ", ", in order of name and version. */
    public static String keysToString(Set keys)
    {
        List names = new ArrayList();
        for (Iterator it = keys.iterator(); it.hasNext();)
        {
            ManagementPluginKey key = (ManagementPluginKey)it.next();
            names.add(key.getName() + " " + key.getVersion());
        }
        Collections.sort(names);
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < names.size(); i++)
            text.append(i > 0 ? ", " : "").append(names.get(i));
        return text.toString();
    }

    /** The text cut to the length, with "..." in place of what is cut. */
    public static String cutDescription(String text, int length)
    {
        if (text == null || text.length() <= length)
            return text;
        return text.substring(0, Math.max(0, length - 3)) + "...";
    }

    /** The breadcrumb's start of the Tool Center's pages: the Setup pages, the Tool Center's home. */
    public static Link[] getBreadcrumbBase(PageInfo pageInfo)
    {
        ResourceBundle bundle = NLSUtil.getBundle(MPMsg.class.getName(), pageInfo.getServletRequest());
        Link home = new Link(bundle.getString("TOOL_CENTER_TITLE"),
                             EMServletUtil.getConsoleServletPath(pageInfo.getServletContext()) + "/emx/home");
        return new Link[] { new SelectionLink("setup"), home };
    }

    /**
     * Sends the browser to the Tool Center's page with the parameters (a redirect, so that the
     * event of this request is not the next page's); the error (if any) is kept for it.
     */
    public static PageForward returnToPage(ServletContext ctx, HttpSession session, String pageName, Map parameters,
                                           String errorMessage)
    {
        if (errorMessage != null)
            session.setAttribute(ERROR_MESSAGE, errorMessage);
        PageForward forward = new PageForward(EMServletUtil.getConsoleServletPath(ctx) + "/emx/" + pageName, true);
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
