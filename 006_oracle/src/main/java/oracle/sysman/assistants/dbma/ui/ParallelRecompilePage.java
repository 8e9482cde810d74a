package oracle.sysman.assistants.dbma.ui;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.LWLabel;

/**
 * The upgrade assistant's page of the recompilation of the objects that the upgrade invalidates:
 * its texts and the degree of parallelism, one per processor of this host.
 */
public class ParallelRecompilePage extends DBMAWizardPageExt
{
  public ParallelRecompilePage()
  {
    this.setLabel(UIResource.getUIResource().getResource().getString("PARALLEL_RECOMPILE_TITLE"));
  }

  protected void onCreatePage()
  {
    ResourceBundle rbundle = UIResource.getUIResource().getResource();
    addText(rbundle.getString("RECOMPILE_PARA"));
    addText(rbundle.getString("PARALLEL_RECOMPILE_PARA"));
    addLine(new LWLabel(rbundle.getString("CPU") + " " + Runtime.getRuntime().availableProcessors()));
  }
}
