/*
 * Gives process-wide access to image-type persistence through one shared instance. getInstance
 * creates it, with its ImageTypeFactoryImpl, on the first call, and on each later call points the
 * existing instance and implementation at the repository passed in. Every public method then
 * forwards its arguments and result unchanged to that implementation. Since all callers share the
 * instance, a getInstance call with another repository changes the repository used by references
 * obtained earlier.
 */
package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.ImageTypeFactoryImpl;
import oracle.ops.mgmt.trace.Trace;

public class ImageTypeFactory
{
  private static ImageTypeFactory s_instance;

  /**
   * Created once in the repository constructor and rebound by update; every public method forwards
   * here.
   */
  private ImageTypeFactoryImpl s_factoryImpl;

  private Repository m_rep;

  private ImageTypeFactory()
  {
  }

  private ImageTypeFactory(Repository rep)
  {
    this.m_rep = rep;
    Trace.out("Instantiating new ImageTypeFactoryImpl...");
    this.s_factoryImpl = new ImageTypeFactoryImpl(rep);
    Trace.out("New ImageTypeFactoryImpl instantiated.");
  }

  public static ImageTypeFactory getInstance(Repository rep)
    throws ImageTypeException
  {
    Trace.out("Instantiating new ImageTypeFactory - getInstance...");
    if (s_instance == null) {
      s_instance = new ImageTypeFactory(rep);
    }
    else {
      // The same implementation object is kept and only pointed at rep.
      s_instance.update(rep);
    }
    return s_instance;
  }

  private void update(Repository rep)
  {
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  public ImageType buildImageType(String name) throws ImageTypeException
  {
    return s_factoryImpl.buildImageType(name);
  }

  public void storeImageType(ImageType type)
    throws ImageTypeException, RepositoryException,
    EntityAlreadyExistsException
  {
    s_factoryImpl.storeImageType(type);
  }

  public ImageType fetchImageType(String type)
    throws ImageTypeException, RepositoryException, EntityNotExistsException
  {
    return s_factoryImpl.fetchImageType(type);
  }

  public ImageType updateImageType(ImageType type)
    throws ImageTypeException, RepositoryException
  {
    return s_factoryImpl.updateImageType(type);
  }

  public void deleteImageType(String name)
    throws ImageTypeException, RepositoryException, EntityNotExistsException
  {
    s_factoryImpl.deleteImageType(name);
  }

  /**
   * Deletion by object mirrors deletion by name; both forward to the matching implementation
   * overload.
   */
  public void deleteImageType(ImageType imageType)
    throws ImageTypeException, RepositoryException, EntityNotExistsException
  {
    s_factoryImpl.deleteImageType(imageType);
  }

  public List<ImageType> fetchAllImageTypes()
    throws ImageTypeException, RepositoryException
  {
    return s_factoryImpl.fetchAllImageTypes();
  }

  /**
   * Passing a bare null to fetchAllImageTypes will not compile, since it matches both the
   * BaseImageType and UserAction overloads.
   */
  public List<ImageType> fetchAllImageTypes(BaseImageType baseType)
    throws ImageTypeException, RepositoryException
  {
    return s_factoryImpl.fetchAllImageTypes(baseType);
  }

  public List<ImageType> fetchAllImageTypes(UserAction userAction)
    throws ImageTypeException, RepositoryException
  {
    return s_factoryImpl.fetchAllImageTypes(userAction);
  }

  public void storeBuiltInImageTypes()
    throws ImageTypeException, RepositoryException,
    ACEException, RoleException
  {
    s_factoryImpl.storeBuiltInImageTypes();
  }

  public List<ACE> getDefaultAceList()
    throws ACEException, RoleException, ImageTypeException, RepositoryException
  {
    return s_factoryImpl.getDefaultAceList();
  }
}
