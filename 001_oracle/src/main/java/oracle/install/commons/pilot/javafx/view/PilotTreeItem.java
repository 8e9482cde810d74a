package oracle.install.commons.pilot.javafx.view;

import oracle.install.commons.pilot.javafx.util.PilotTreeItemType;

/**
 * An item of the job pilot editor's tree: what it holds (a plug-in's job context, a job) and of
 * which kind it is.
 */
public class PilotTreeItem<T>
{
  private final T itemValue;
  private final PilotTreeItemType itemType;

  public PilotTreeItem(T itemValue, PilotTreeItemType itemType)
  {
    this.itemValue = itemValue;
    this.itemType = itemType;
  }

  public T getItemValue()
  {
    return itemValue;
  }

  public PilotTreeItemType getItemType()
  {
    return itemType;
  }
}
