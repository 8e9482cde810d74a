// Stand-in for the management client kit's embedded HTML browser: a Swing HTML pane in a scroll pane.
package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.Component;

import javax.swing.JEditorPane;
import javax.swing.JScrollPane;

public class IceBrowserComponent
{
    private final String m_viewport;
    private final StringBuilder m_html = new StringBuilder();
    private JEditorPane m_pane;
    private JScrollPane m_scroll;

    /** @param viewport the name of the browser's view */
    public IceBrowserComponent(String viewport)
    {
        m_viewport = viewport;
        m_pane = new JEditorPane("text/html", "");
        m_pane.setEditable(false);
        m_pane.setName(viewport);
        m_scroll = new JScrollPane(m_pane);
    }

    /** Adds HTML to the document shown. */
    public void htmlAppend(String html)
    {
        if (html == null || m_pane == null)
            return;
        m_html.append(html);
        m_pane.setText(m_html.toString());
        m_pane.setCaretPosition(0);
    }

    public Component getICEBrowserPanel()
    {
        return m_scroll;
    }

    public String getViewport()
    {
        return m_viewport;
    }

    public void dispose()
    {
        if (m_pane != null)
            m_pane.setText("");
        m_pane = null;
    }
}
