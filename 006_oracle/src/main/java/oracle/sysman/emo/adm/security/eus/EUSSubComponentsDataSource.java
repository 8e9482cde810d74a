package oracle.sysman.emo.adm.security.eus;

import java.util.Map;

import javax.naming.directory.DirContext;

import oracle.sysman.emo.util.UIXDataSource;

/**
 * The table of a component's parts of one kind (populate reads them, with the changes not yet
 * written), or of the entries that may be joined to it (additional), a row of columns each as
 * EUSSubComponentsDataSourceConstants counts them.
 */
public class EUSSubComponentsDataSource extends UIXDataSource
{
  public EUSSubComponentsDataSource(EUSSubComponentType subComponentType, EUSComponent component, Map searchProperties,
                                    boolean additional)
  {
    super(EUSSubComponentsDataSourceConstants.numCols(component.getType().getType(), subComponentType.getType()));
    m_subComponentType = subComponentType;
    m_component = component;
    m_searchProperties = searchProperties;
    m_additional = additional;
  }

  public EUSSubComponentType getSubComponentType()
  {
    return m_subComponentType;
  }

  /** Fills the table from the directory. */
  public void populate(DirContext ctx) throws EntDBSecEUSException
  {
    String[][] rows;
    try
    {
      rows = m_additional ? m_component.readAdditionalSubComponents(m_subComponentType, ctx, m_searchProperties)
             : m_component.readSubComponents(m_subComponentType, ctx);
    }
    catch (Exception e)
    {
      throw new EntDBSecEUSException(e);
    }
    removeAllRows();
    addRows(rows.length);
    for (int r = 0; r < rows.length; r++)
      for (int c = 0; c < getColumnCount() && c < rows[r].length; c++)
        setDataAt(r, c, rows[r][c]);
  }

  private EUSSubComponentType m_subComponentType;
  private EUSComponent m_component;
  private Map m_searchProperties;
  private boolean m_additional;
}
