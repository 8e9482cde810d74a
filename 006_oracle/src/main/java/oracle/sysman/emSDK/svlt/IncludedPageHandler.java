package oracle.sysman.emSDK.svlt;

/**
 * Prepares the data of a part of a page that other pages include (a job's details, say).
 */
public abstract class IncludedPageHandler
{
  /**
   * Sets the request attributes that the included part shows.
   *
   * @return whether the part has something to show
   */
  public abstract boolean prepareData(PageInfo pageInfo);
}
