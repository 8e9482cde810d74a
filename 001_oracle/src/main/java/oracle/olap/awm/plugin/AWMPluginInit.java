package oracle.olap.awm.plugin;

import java.util.ArrayList;
import java.util.List;

import oracle.olap.awm.util.Logger;

/**
 * Loads the workspace manager's plug-ins: the context-menu plug-ins, the calculation plug-ins
 * and the viewers of the navigator's reports, each by its class name.
 */
public class AWMPluginInit
{
    private static final String[] PLUGIN_CLASSES = {
        "oracle.olap.awm.buildlog.DropJobPlugin",
        "oracle.olap.awm.dataobject.dialog.aw.program.DMLProgramCreateMenuPlugin",
        "oracle.olap.awm.dataobject.dialog.aw.program.DMLProgramCreateFromFileMenuPlugin",
        "oracle.olap.awm.dataobject.dialog.aw.program.DMLProgramDeleteMenuPlugin",
    };

    /** The viewer of each type of report entry. */
    private static final String[][] EDITOR_CLASSES = {
        {"job_name", "oracle.olap.awm.buildlog.RunningJobViewer"},
        {"scheduled_job_name", "oracle.olap.awm.buildlog.ScheduleJobViewer"},
        {"build_name", "oracle.olap.awm.buildlog.CompletedJobViewer"},
        {"slave_job_name", "oracle.olap.awm.buildlog.SlaveJobViewer"},
    };

    /** A new instance of each plug-in that is of the given type and is in the program. */
    public static List GetPluginClasses(Class type)
    {
        List plugins = new ArrayList();
        for (int i = 0; i < PLUGIN_CLASSES.length; i++)
        {
            Object plugin = load(PLUGIN_CLASSES[i]);
            if (type.isInstance(plugin))
                plugins.add(plugin);
        }
        return plugins;
    }

    /** A new viewer of the given type of report entry, or null when it has none. */
    public static EditorPlugin GetEditor(String reportType)
    {
        for (int i = 0; i < EDITOR_CLASSES.length; i++)
        {
            if (EDITOR_CLASSES[i][0].equals(reportType))
                return (EditorPlugin)load(EDITOR_CLASSES[i][1]);
        }
        return null;
    }

    private static Object load(String className)
    {
        try
        {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        }
        catch (ClassNotFoundException e)
        {
            Logger.logDebug("AWMPluginInit.load", "plug-in not in the program: " + className);
        }
        catch (Exception e)
        {
            Logger.logError("AWMPluginInit.load", e);
        }
        return null;
    }
}
