package oracle.olap.awm.plugin;

/**
 * Told by a plug-in's panel that the user changed a value in it.
 */
public interface PanelChanged
{
    void changed();
}
