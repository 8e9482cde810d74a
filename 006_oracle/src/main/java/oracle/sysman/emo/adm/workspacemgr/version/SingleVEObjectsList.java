package oracle.sysman.emo.adm.workspacemgr.version;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emo.adm.workspacemgr.ResultSetMappedObjectsList;

/**
 * The tables (or topologies) of the version-enabled objects' pages, one SingleVEObject each, as a
 * search or the referential integrity set found them.
 */
public class SingleVEObjectsList implements ResultSetMappedObjectsList
{
  private boolean isTopology;
  private List mylist = new ArrayList();

  /** A list of topologies when isTopology, else of tables. */
  public SingleVEObjectsList(boolean isTopology)
  {
    this.isTopology = isTopology;
  }

  public List getMylist()
  {
    return mylist;
  }

  public void addFromResultSet(ResultSet rs) throws SQLException
  {
    SingleVEObject object = new SingleVEObject(isTopology);
    object.mapFromResultSet(rs);
    mylist.add(object);
  }

  /** Keeps only the objects that the other list holds too (same kind, schema and name). */
  public void intersect(SingleVEObjectsList other)
  {
    mylist.retainAll(other.getMylist());
  }

  public String toString()
  {
    return mylist.toString();
  }
}
