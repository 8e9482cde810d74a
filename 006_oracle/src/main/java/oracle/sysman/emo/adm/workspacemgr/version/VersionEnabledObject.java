package oracle.sysman.emo.adm.workspacemgr.version;

/**
 * The version-enabled objects' page: what it searches (a schema and object name, each a search key
 * with * and ?; only the versioned ones or all; topologies or tables) and the objects found.
 */
public class VersionEnabledObject
{
  private String selSchema;
  private String selObjectName;
  private boolean searchVersionOption;
  private boolean topologiesSelected;
  private SingleVEObjectsList versionedObjectsList;

  public String getSelSchema()
  {
    return selSchema;
  }

  public void setSelSchema(String selSchema)
  {
    this.selSchema = selSchema;
  }

  public String getSelObjectName()
  {
    return selObjectName;
  }

  public void setSelObjectName(String selObjectName)
  {
    this.selObjectName = selObjectName;
  }

  /** True when only the version-enabled objects are searched. */
  public boolean getSearchVersionOption()
  {
    return searchVersionOption;
  }

  public void setSearchVersionOption(boolean searchVersionOption)
  {
    this.searchVersionOption = searchVersionOption;
  }

  public boolean isTopologiesSelected()
  {
    return topologiesSelected;
  }

  /** Chooses topologies or tables; the objects found before are dropped. */
  public void setTopologiesSelected(boolean topologiesSelected)
  {
    this.topologiesSelected = topologiesSelected;
    versionedObjectsList = null;
  }

  /** The objects found, of the kind selected. */
  public SingleVEObjectsList getVersionedObjectsList()
  {
    if (versionedObjectsList == null)
      versionedObjectsList = new SingleVEObjectsList(topologiesSelected);
    return versionedObjectsList;
  }
}
