package oracle.sysman.emo.perf.bean.lock.em2go;

import oracle.sysman.emSDK.data.SimpleTableUIDataSource;

/**
 * The handheld locks page's table: the rows of its LocksEm2goDataSource, each blocking session
 * followed by the sessions it blocks.
 */
public class LocksEm2goUIDataSource extends SimpleTableUIDataSource
{
  public LocksEm2goUIDataSource(LocksEm2goDataSource dataSource)
  {
    super(dataSource);
  }
}
