package oracle.olap.awm.plugin;

import java.sql.Connection;
import java.util.Map;

import javax.swing.JComponent;

import oracle.AWXML.AW;

/**
 * A plug-in whose node can be deleted: it tells what depends on the object, deletes those
 * dependencies and then the object itself.
 */
public interface IDeletablePlugin
{
    /** What depends on the object, to show before deleting it; null when nothing does. */
    JComponent getDependencyMessage(Connection conn, String objectID, Object userObject, AW aw, Map params);

    void doDeleteDependencies(Connection conn, String objectID, Object userObject, AW aw, Map params) throws Exception;

    void doDelete(Connection conn, String objectID, Object userObject, AW aw, Map params) throws Exception;
}
