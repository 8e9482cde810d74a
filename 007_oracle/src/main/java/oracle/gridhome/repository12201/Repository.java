package oracle.gridhome.repository12201;

import java.util.List;

/**
 * Interface to the persistence capability
 *
 */
public interface Repository
{
  /**
   * Store the entity
   *
   * @throws EntityAlreadyExistsException if the entity already exists
   */
  public void store (Store object) throws RepositoryException, EntityAlreadyExistsException;

  /**
   * Retrieve an entity
   *
   * @throws EntityNotExistsException if the entity is not present
   */
  public Object fetch (Class entityClass, Object name) throws RepositoryException,
                                                              EntityNotExistsException;

  /**
   * Retrieve all entities matching the given query
   */
  public List<Object> fetchAll (String query) throws RepositoryException;

  /**
   * Delete the given entity
   */
  public void delete (Store object) throws RepositoryException;

  /**
   * Update the persistent copy of the entity
   */
  public Store update (Store entity) throws RepositoryException;

  /**
   * Initializes the repository
   */
  public void initRepos () throws RepositoryException, ImageException,
                                  ACEException, OSUserException,
                                  SiteException, RoleException, HolderException, ImageTypeException, AuditException;
  
  /**
   * Returns the count of the number of records that match the query
   */
  public long countRows (String whereClause) throws RepositoryException;

}
