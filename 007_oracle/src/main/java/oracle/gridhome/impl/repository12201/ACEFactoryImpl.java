/*
 * Wraps a Repository for access control entries. buildACE only checks the name and makes an
 * unsaved ACEImpl; storeACE and deleteACE pass the entry on to whichever repository update() set
 * last.
 */
package oracle.gridhome.impl.repository12201;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;

/**
 * Builds, stores and deletes access control entries through one Repository,
 * which update() can swap.
 */
public class ACEFactoryImpl
{
  /**
   * Replaced by update(), after which every later store, fetch and delete goes to the new
   * repository.
   */
  private Repository m_rep;

  public ACEFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public ACE buildACE(String name) throws ACEException
  {
    // A null, empty or all-blank name such as "  " is rejected; any other name is passed to
    // ACEImpl untrimmed.
    if (null == name || name.trim().length() == 0)
      throw new ACEException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR, "GHRepos-buildACE-error_1");
    return new ACEImpl(name);
  }

  public void storeACE(ACE ace) throws ACEException, RepositoryException,
                                       EntityAlreadyExistsException
  {
    m_rep.store(ace);
  }

  public void deleteACE(ACE ace) throws ACEException, RepositoryException,
                                        EntityNotExistsException
  {
    // the stored copy is deleted; a missing entry says so
    m_rep.delete((ACE) m_rep.fetch(ACEImpl.class, ace.getName()));
  }
}
