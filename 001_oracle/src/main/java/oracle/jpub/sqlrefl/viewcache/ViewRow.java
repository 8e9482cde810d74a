package oracle.jpub.sqlrefl.viewcache;

import java.io.Serializable;

/**
 * A row of a data dictionary view held in the view cache.
 */
public interface ViewRow extends Serializable
{
  /**
   * Whether the row's column (named as in the view) holds the value, as the WHERE condition
   * column=value of the view cache's queries selects it.
   */
  public boolean equals(String column, Object value);
}
