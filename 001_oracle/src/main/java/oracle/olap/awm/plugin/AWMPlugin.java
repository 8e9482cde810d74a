package oracle.olap.awm.plugin;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import oracle.AWXML.AW;

/**
 * A plug-in that adds an item to a navigator node's context menu. objectID names the node's
 * type; params hold the node's TYPE and BIND_MAP.
 */
public interface AWMPlugin
{
    boolean isSupported(Connection conn, String objectID, Object userObject, AW aw, Map params);

    /** The menu item: its position, a comma, and its label. */
    String getMenu(Connection conn, String objectID, Object userObject, AW aw, Map params);

    void handle(Frame parent, Connection conn, String objectID, Object userObject, AW aw, Map params);

    boolean refreshTree(Connection conn, String objectID, Object userObject, AW aw, Map params);
}
