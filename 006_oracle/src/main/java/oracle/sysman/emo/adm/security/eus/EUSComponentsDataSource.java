package oracle.sysman.emo.adm.security.eus;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The table of the components of one kind (column 0 their names) that the components' list page
 * keeps in the cache (EUS_COMPONENTS_DATASOURCE), where a row picked opens that component.
 */
public class EUSComponentsDataSource extends UIXDataSource
{
  public EUSComponentsDataSource(int numCols)
  {
    super(numCols);
  }
}
