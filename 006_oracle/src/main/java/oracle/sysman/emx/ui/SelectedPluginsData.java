package oracle.sysman.emx.ui;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;

/**
 * The management plug-ins a user chose on a page (their keys) for the page that acts on them,
 * with the page to return to and its parameters; kept in the user's session.
 */
public class SelectedPluginsData
{
    private static final String SESSION_KEY = "emxSelectedPlugins";

    private final Set m_keys;
    private final String m_pageName;
    private final Map m_parameters;

    private SelectedPluginsData(Set keys, String pageName, Map parameters)
    {
        m_keys = keys;
        m_pageName = pageName;
        m_parameters = parameters;
    }

    /** Keeps the choice for the session. */
    public static void setSelectedData(ServletContext ctx, HttpSession session, Set keys, String pageName,
                                       Map parameters)
    {
        session.setAttribute(SESSION_KEY, new SelectedPluginsData(new HashSet(keys), pageName, parameters));
    }

    /** The session's choice; none chosen: no keys, returning to the home page. */
    public static SelectedPluginsData getSelectedData(ServletContext ctx, HttpSession session)
    {
        SelectedPluginsData data = (SelectedPluginsData)session.getAttribute(SESSION_KEY);
        return data != null ? data : new SelectedPluginsData(Collections.EMPTY_SET, "home", Collections.EMPTY_MAP);
    }

    public Set getKeys()
    {
        return m_keys;
    }

    public String getPageName()
    {
        return m_pageName;
    }

    public Map getParameters()
    {
        return m_parameters;
    }
}
