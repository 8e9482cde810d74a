package oracle.cluster.server;

import oracle.cluster.common.ManageableEntity;
import oracle.cluster.common.NodeRole;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.util.NotExistsException;

/**
 * A server category of the clusterware: the servers whose attributes meet its expression and
 * whose active role is the category's (hub or leaf).
 */
public interface ServerCategory extends ManageableEntity
{
  public void modifyCategory(String category, Filter expression, boolean forceFlag) throws ServerCategoryException;

  public void removeCategory(String category) throws ServerCategoryException;

  public void updateExpression(Filter expression) throws ServerCategoryException;

  public NodeRole activeCSSRole() throws ServerCategoryException;

  public String expression() throws ServerCategoryException;

  public CRSEntity crsEntity() throws NotExistsException, ServerCategoryException;

}
