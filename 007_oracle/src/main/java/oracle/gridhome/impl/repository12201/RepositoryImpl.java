/*
 * Stores, loads, merges, removes, lists and counts the repository's entities through JPA, and
 * seeds a new repository with its built-in rows. Each public call opens its own entity manager
 * from a factory cached per persistence-unit name. That cache is a static map shared by all
 * instances. The manager is closed before the call returns, so returned entities are detached.
 * Store, delete and update each run one transaction, which is rolled back in finally if commit was
 * not reached. PersistenceException becomes RepositoryException with a message key per method, and
 * the Store flag changes only after a successful commit or find.
 */
package oracle.gridhome.impl.repository12201;

import java.util.List;
import java.util.Properties;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.EntityTransaction;
import javax.persistence.Persistence;
import javax.persistence.PersistenceException;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.AuditException;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.HolderException;
import oracle.gridhome.repository12201.HolderFactory;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageFactory;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.repository12201.ImageTypeFactory;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.RoleException;
import oracle.gridhome.repository12201.RoleFactory;
import oracle.gridhome.repository12201.SiteException;
import oracle.gridhome.repository12201.Store;
import oracle.ops.mgmt.trace.Trace;

/**
 * The repository over JPA: the persistence unit named at construction, with the
 * JDBC properties that GHSPersistence builds. One entity manager factory is kept
 * for each unit name; each call runs in its own entity manager and transaction.
 */
public class RepositoryImpl implements Repository
{
  /**
   * Shared by every RepositoryImpl and guarded by synchronizing on the map itself. A unit's
   * factory stays here once created, so a later instance with the same unit name reuses it and its
   * own properties are never applied.
   */
  private static final java.util.Map<String, EntityManagerFactory> s_emfs =
    new java.util.HashMap<String, EntityManagerFactory>();

  private final String m_puName;
  private final Properties m_props;

  public RepositoryImpl(String puName, Properties props)
  {
    m_puName = puName;
    m_props = props;
  }

  /**
   * Returns a new entity manager that the caller must close. Lookup and creation happen under the
   * lock, so two threads opening the same unit at once create only one factory. If creation
   * throws, nothing is put in the map and the next call tries again.
   */
  private EntityManager getEntityManager() throws RepositoryException
  {
    try
    {
      EntityManagerFactory emf;
      synchronized (s_emfs)
      {
        emf = s_emfs.get(m_puName);
        if (emf == null)
        {
          Trace.out("Opening persistence unit " + m_puName);
          emf = Persistence.createEntityManagerFactory(m_puName, m_props);
          s_emfs.put(m_puName, emf);
        }
      }
      // Created outside the lock, since each call gets its own manager and none is shared.
      return emf.createEntityManager();
    }
    catch (PersistenceException pe)
    {
      throw new RepositoryException(pe, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-open-error_1");
    }
  }

  @Override
  public void store(Store object) throws RepositoryException, EntityAlreadyExistsException
  {
    EntityManager em = getEntityManager();
    EntityTransaction tx = em.getTransaction();
    try
    {
      // The id is read from the object's mapped @Id field. A null id skips the lookup and leaves
      // uniqueness to persist.
      Object key = em.getEntityManagerFactory().getPersistenceUnitUtil().getIdentifier(object);
      // Example: storing a RoleImpl named R1 when row R1 exists makes find return it, and the call
      // throws before begin. That exception is not a PersistenceException, so it passes the catch,
      // and finally still closes the manager.
      if (key != null && em.find(object.getClass(), key) != null)
        throw new EntityAlreadyExistsException(object.getClass().getSimpleName() + " " + key);
      tx.begin();
      em.persist(object);
      tx.commit();
      // Set only after commit, so a persist or commit failure leaves the flag as it was.
      object.setStored(true);
    }
    catch (PersistenceException pe)
    {
      throw new RepositoryException(pe, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-store-error_1");
    }
    finally
    {
      // Active here only if begin ran but commit did not, for example when persist threw. Rolling
      // back before close releases the transaction.
      if (tx.isActive())
        tx.rollback();
      em.close();
    }
  }

  @Override
  public Object fetch(Class entityClass, Object name) throws RepositoryException,
                                                             EntityNotExistsException
  {
    EntityManager em = getEntityManager();
    try
    {
      Object o = em.find(entityClass, name);
      // find gives null for an unknown key; this turns it into EntityNotExistsException, so
      // callers never receive null. The cast below requires every entity class passed in to
      // implement Store.
      if (o == null)
        throw new EntityNotExistsException(entityClass.getSimpleName() + " " + name);
      ((Store) o).setStored(true);
      return o;
    }
    catch (PersistenceException pe)
    {
      throw new RepositoryException(pe, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-fetch-error_1");
    }
    finally
    {
      em.close();
    }
  }

  /**
   * @param query the name of an entity: all its entities are returned
   */
  @Override
  public List<Object> fetchAll(String query) throws RepositoryException
  {
    EntityManager em = getEntityManager();
    try
    {
      // For query RoleImpl this runs SELECT o FROM RoleImpl o. An unknown entity name makes
      // createQuery throw IllegalArgumentException, which is wrapped like a persistence failure.
      return em.createQuery("SELECT o FROM " + query + " o", Object.class).getResultList();
    }
    catch (PersistenceException | IllegalArgumentException e)
    {
      throw new RepositoryException(e, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-fetchAll-error_1");
    }
    finally
    {
      em.close();
    }
  }

  @Override
  public void delete(Store object) throws RepositoryException
  {
    EntityManager em = getEntityManager();
    EntityTransaction tx = em.getTransaction();
    try
    {
      tx.begin();
      // remove needs a managed instance, so the detached argument is first merged into this
      // manager and the managed copy is removed.
      em.remove(em.merge(object));
      tx.commit();
      object.setStored(false);
    }
    catch (PersistenceException pe)
    {
      throw new RepositoryException(pe, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-delete-error_1");
    }
    finally
    {
      if (tx.isActive())
        tx.rollback();
      em.close();
    }
  }

  @Override
  public Store update(Store entity) throws RepositoryException
  {
    EntityManager em = getEntityManager();
    EntityTransaction tx = em.getTransaction();
    try
    {
      tx.begin();
      // The returned merged instance, not the argument, is the managed one. Callers must use the
      // return value, which is flagged stored only after commit.
      Store merged = em.merge(entity);
      tx.commit();
      merged.setStored(true);
      return merged;
    }
    catch (PersistenceException pe)
    {
      throw new RepositoryException(pe, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-update-error_1");
    }
    finally
    {
      if (tx.isActive())
        tx.rollback();
      em.close();
    }
  }

  /**
   * Stores what a new repository starts with: the built-in roles, image
   * types, users (the administrator and the internal user), holders and
   * images. What is stored already is left as it is.
   */
  @Override
  public void initRepos() throws RepositoryException, ImageException, ACEException,
                                 OSUserException, SiteException, RoleException,
                                 HolderException, ImageTypeException, AuditException
  {
    // Runs in this order and stops at the first exception. Each store commits on its own, so
    // whatever earlier steps stored stays in place.
    RoleFactory.getInstance(this).storeBuiltInRoles();
    ImageTypeFactory.getInstance(this).storeBuiltInImageTypes();
    OSUserFactoryImpl users = new OSUserFactoryImpl(this);
    users.storeAdminUser();
    users.storeInternalUser();
    HolderFactory.getInstance(this).storeBuiltInHolders();
    ImageFactory.getInstance(this).storeBuiltInImages();
  }

  /**
   * @param whereClause the name of an entity, optionally followed by a JPQL
   *        condition on its alias o ("ImageImpl o.m_state = 'PUBLISHED'")
   */
  @Override
  public long countRows(String whereClause) throws RepositoryException
  {
    // Trimmed, then split at the first space. "ImageImpl o.m_state = 'PUBLISHED'" gives entity
    // ImageImpl and the condition after the space. With no space the whole string is the entity
    // and no WHERE is added. A null argument fails here, before any manager opens.
    String entity = whereClause.trim();
    String cond = null;
    int sp = entity.indexOf(' ');
    if (sp > 0)
    {
      cond = entity.substring(sp + 1).trim();
      entity = entity.substring(0, sp);
    }
    EntityManager em = getEntityManager();
    try
    {
      // For the example above: SELECT COUNT(o) FROM ImageImpl o WHERE o.m_state = 'PUBLISHED'.
      String jpql = "SELECT COUNT(o) FROM " + entity + " o" +
                    ((cond == null || cond.length() == 0) ? "" : " WHERE " + cond);
      // COUNT yields a Long, unboxed on return.
      return em.createQuery(jpql, Long.class).getSingleResult();
    }
    catch (PersistenceException | IllegalArgumentException e)
    {
      throw new RepositoryException(e, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                    "GHRepos-RepositoryImpl-countRows-error_1");
    }
    finally
    {
      em.close();
    }
  }
}
