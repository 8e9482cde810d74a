package oracle.olap.awm.plugin;

import java.awt.Component;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JPanel;

/**
 * A plug-in that shows the panel of a navigator report: the viewer of the report types it
 * accepts, given the values the report binds.
 */
public interface EditorPlugin
{
    JPanel getPanel(Connection conn, String editorName, Map bindMap) throws Exception;

    boolean isViewerForType(Connection conn, String reportType);

    void cleanup(String editorName);

    void showHelp(Connection conn, Component container, String editorName, Map bindMap);

    boolean validate(Connection conn, Component container, String editorName, Map bindMap);

    void revert(Connection conn, Component container, String editorName, Map bindMap);

    boolean save(Connection conn, Component container, String editorName, Map bindMap);

    void setValueChanged(Connection conn, String editorName, Map bindMap, PanelChanged panelChanged);
}
