package oracle.install.commons.pilot.javafx.util;

import javafx.scene.layout.GridPane;

/**
 * A pane of the job pilot's editor that shows an item of its tree (a plug-in, a job), its controls
 * laid out on its grid (LayoutUtil).
 */
public abstract class AbstractJobDisplayComponent extends GridPane
{
}
