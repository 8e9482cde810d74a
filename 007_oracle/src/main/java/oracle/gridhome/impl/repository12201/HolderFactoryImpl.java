/*
 * Manages the per-kind holder entities through a swappable Repository. It rewraps the repository's
 * already-exists and not-found errors with holder messages. storeBuiltInHolders seeds one holder
 * per HolderType value, each with a single role ACE built through an ACEFactory for the same
 * repository, and adminRole picks the role for each kind.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.ACEFactory;
import oracle.gridhome.repository12201.ACEType;
import oracle.gridhome.repository12201.BuiltInRoles;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Holder;
import oracle.gridhome.repository12201.HolderException;
import oracle.gridhome.repository12201.HolderType;
import oracle.gridhome.repository12201.Privilege;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.repository12201.RoleException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes holders through one Repository, which
 * update() can swap.
 */
public class HolderFactoryImpl
{
  /**
   * Shared by every method, including the ACEFactory lookup in storeBuiltInHolders.
   */
  private Repository m_rep;

  public HolderFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public Holder buildHolder(HolderType name) throws HolderException
  {
    if (null == name)
    {
      throw new HolderException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                "GHRepos-buildHolder-error_1");
    }
    return new HolderImpl(name);
  }

  public void storeHolder(Holder hld) throws HolderException, RepositoryException,
                                             EntityAlreadyExistsException
  {
    try
    {
      Trace.out("Persisting holder ..." + hld);
      m_rep.store(hld);
    }
    catch (EntityAlreadyExistsException eaee)
    {
      // The holder's toString is its type name, so the message names the kind that already exists.
      throw new EntityAlreadyExistsException(eaee, PrGrMsgID.HOLDER_ALREADY_EXISTS,
                                             hld.toString());
    }
  }

  public Holder fetchHolder(HolderType holderName) throws HolderException,
                                                          RepositoryException,
                                                          EntityNotExistsException
  {
    try
    {
      // Holders are keyed by the string form of the type, matching the id HolderImpl stores.
      return (Holder)m_rep.fetch(HolderImpl.class, holderName.toString());
    }
    catch (EntityNotExistsException enee)
    {
      throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_HOLDER, holderName);
    }
  }

  public void deleteHolder(HolderType holderName) throws HolderException,
                                                         RepositoryException,
                                                         EntityNotExistsException
  {
    // Fetching first makes a missing holder fail with the holder not-found message before any
    // delete is attempted.
    m_rep.delete(fetchHolder(holderName));
  }

  public void updateHolder(Holder holder) throws HolderException, RepositoryException
  {
    m_rep.update(holder);
  }

  public List<Holder> fetchAllHolders() throws HolderException, RepositoryException
  {
    List<Holder> holderList = new ArrayList<Holder>();
    for (Object obj : m_rep.fetchAll("HolderImpl"))
      holderList.add((Holder)obj);
    return holderList;
  }

  /**
   * Stores a holder for each kind of entity, whose ACE list gives every
   * privilege to the built-in role that administers that kind (user actions
   * belong to the image types' administrators). Holders already stored are
   * left as they are.
   */
  public void storeBuiltInHolders() throws HolderException, ACEException, RoleException,
                                           RepositoryException
  {
    Trace.out("Storing built in holders ...");
    ACEFactory acefact = ACEFactory.getInstance(m_rep);
    // Covers every HolderType value, so each kind gets a holder on the first run.
    for (HolderType type : HolderType.values())
    {
      ACE ace = acefact.buildACE(adminRole(type).toString());
      ace.setACEType(ACEType.ROLE);
      List<Privilege> privs = new ArrayList<Privilege>();
      // Every Privilege value is granted, so this list grows whenever the enum does.
      for (Privilege p : Privilege.values())
        privs.add(p);
      ace.setPrivileges(privs);
      List<ACE> acelist = new ArrayList<ACE>();
      acelist.add(ace);
      Holder hld = buildHolder(type);
      hld.setACEList(acelist);
      // An existing holder is only logged and the loop continues, so running this again neither
      // fails nor overwrites an edited ACE list.
      try
      {
        storeHolder(hld);
      }
      catch (EntityAlreadyExistsException eae)
      {
        Trace.out("Built in holder " + type + " already exists in repository");
      }
    }
  }

  private static BuiltInRoles adminRole(HolderType type)
  {
    // Maps each listed type to its administrator role; any other value falls to GH_IMGTYPE_ADMIN.
    switch (type)
    {
      case IMAGE:       return BuiltInRoles.GH_IMG_ADMIN;
      case IMAGESERIES: return BuiltInRoles.GH_SERIES_ADMIN;
      case ROLE:        return BuiltInRoles.GH_ROLE_ADMIN;
      case WORKINGCOPY: return BuiltInRoles.GH_WC_ADMIN;
      case SITE:        return BuiltInRoles.GH_SITE_ADMIN;
      case USER:        return BuiltInRoles.GH_USER_ADMIN;
      case AUDIT:       return BuiltInRoles.GH_AUDIT_ADMIN;
      default:          return BuiltInRoles.GH_IMGTYPE_ADMIN;
    }
  }
}
