/*
 * Manages image entities through a swappable Repository. Single-image calls go straight to the
 * repository and rewrap its already-exists and not-found errors with image messages. Each query
 * calls fetchAllImages and tests every image, so its cost grows with the image count.
 * storeBuiltInImages ties several factories together, in this order: it reads the cluster name and
 * clusterware home, stores and then fetches the admin user, fetches the GI image type, builds the
 * image with two role ACEs, and stores it.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.ACE;
import oracle.gridhome.repository12201.ACEException;
import oracle.gridhome.repository12201.ACEFactory;
import oracle.gridhome.repository12201.ACEType;
import oracle.gridhome.repository12201.BaseImageType;
import oracle.gridhome.repository12201.BuiltInRoles;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Image;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageState;
import oracle.gridhome.repository12201.ImageType;
import oracle.gridhome.repository12201.ImageTypeException;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Privilege;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes images through one Repository, which
 * update() can swap. The filtered fetches load all images and filter them in
 * memory, as the image type factory does.
 */
public class ImageFactoryImpl
{
  private Repository m_rep;

  public ImageFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public Image buildImage(String name) throws ImageException
  {
    // Blank names are rejected because the name is the key that fetchImage and deleteImage look
    // up.
    if (null == name || name.trim().length() == 0)
    {
      throw new ImageException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-buildImage-error_1");
    }
    return new ImageImpl(name);
  }

  public void storeImage(Image image) throws ImageException, RepositoryException,
                                             ACEException, EntityAlreadyExistsException
  {
    try
    {
      Trace.out("Persisting image ..." + image.getImageName());
      m_rep.store(image);
    }
    catch (EntityAlreadyExistsException eaee)
    {
      throw new EntityAlreadyExistsException(eaee, PrGrMsgID.IMAGE_ALREADY_EXISTS,
                                             image.getImageName());
    }
  }

  public Image fetchImage(String imageName) throws ImageException, RepositoryException,
                                                   EntityNotExistsException
  {
    try
    {
      return (Image)m_rep.fetch(ImageImpl.class, imageName);
    }
    catch (EntityNotExistsException enee)
    {
      throw new EntityNotExistsException(enee, PrGrMsgID.IMAGE_NOT_FOUND, imageName);
    }
  }

  public void deleteImage(String imageName) throws ImageException, RepositoryException,
                                                   ACEException, EntityNotExistsException
  {
    // Fetching first makes a missing image fail with the image not-found message before any delete
    // is attempted.
    m_rep.delete(fetchImage(imageName));
  }

  public void updateImage(Image image) throws ImageException, ACEException,
                                              RepositoryException
  {
    m_rep.update(image);
  }

  public List<Image> fetchAllImages() throws ImageException, RepositoryException
  {
    List<Image> imageList = new ArrayList<Image>();
    for (Object obj : m_rep.fetchAll("ImageImpl"))
      imageList.add((Image)obj);
    return imageList;
  }

  /**
   * The images a user can see: those the user owns and those whose ACE list
   * names the user.
   */
  public List<Image> fetchAllImages(String userName) throws ImageException,
                                                           RepositoryException
  {
    List<Image> imageList = new ArrayList<Image>();
    try
    {
      for (Image image : fetchAllImages())
      {
        OSUser owner = image.getOwner();
        // The owner check compares user names exactly. An image without an owner can still become
        // visible through its ACE list.
        boolean visible = owner != null && owner.getUserName().equals(userName);
        for (ACE ace : image.getACEList())
        {
          // Only USER entries count: a ROLE entry whose name equals the user name does not make
          // the image visible. The loop keeps going after a match.
          if (ace.getACEType() == ACEType.USER && ace.getName().equals(userName))
            visible = true;
        }
        if (visible)
          imageList.add(image);
      }
    }
    catch (ACEException ace)
    {
      // An ACE parse failure from getACEList or getACEType becomes an image error, so one
      // unreadable entry fails the whole query.
      throw new ImageException(ace, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-fetchAllImages-error_1");
    }
    return imageList;
  }

  public List<Image> fetchImagesByOwner(String userName) throws ImageException,
                                                               RepositoryException,
                                                               OSUserException
  {
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : fetchAllImages())
    {
      OSUser owner = image.getOwner();
      // Images without an owner are skipped, and names must match exactly.
      if (owner != null && owner.getUserName().equals(userName))
        imageList.add(image);
    }
    return imageList;
  }

  public List<Image> fetchImagesByDgAndVolume(String diskGroup, String volume)
    throws ImageException, RepositoryException
  {
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : fetchAllImages())
    {
      // Disk group and volume match ignoring case. Both arguments must be non-null, since they are
      // the receivers of the comparison.
      if (diskGroup.equalsIgnoreCase(image.getDiskGroup()) &&
          volume.equalsIgnoreCase(image.getVolume()))
        imageList.add(image);
    }
    return imageList;
  }

  public List<Image> fetchImagesByType(String type) throws ImageException,
                                                          RepositoryException
  {
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : fetchAllImages())
    {
      // Images with no type are skipped, and the type name must match exactly.
      if (image.getImageType() != null &&
          image.getImageType().getImageTypeName().equals(type))
        imageList.add(image);
    }
    return imageList;
  }

  /**
   * The images whose type is the base type or is based on it.
   */
  public List<Image> fetchImagesByBaseType(String baseType) throws ImageException,
                                                                  RepositoryException,
                                                                  ImageTypeException
  {
    // The base name is parsed once, before any image is loaded.
    BaseImageType base = BaseImageType.getEnumMember(baseType);
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : fetchAllImages())
    {
      if (image.getImageType() != null && image.getImageType().isType(base))
        imageList.add(image);
    }
    return imageList;
  }

  public List<Image> fetchImagesByVersion(String ver) throws ImageException,
                                                            RepositoryException
  {
    // Delegates so that callers already holding a filtered list can apply the same version test to
    // it.
    return fetchImagesByVersionFromList(ver, fetchAllImages());
  }

  /**
   * The images of the list whose software version is the version given.
   */
  public List<Image> fetchImagesByVersionFromList(String ver, List<Image> iList)
    throws ImageException, RepositoryException
  {
    Version version;
    try
    {
      // The version string is parsed once; a malformed one becomes an image error before the list
      // is scanned.
      version = Version.getVersion(ver);
    }
    catch (ConfigurationException ce)
    {
      throw new ImageException(ce, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-fetchImagesByVersion-error_1");
    }
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : iList)
    {
      Version imgVersion = image.getdbswVersion();
      // Uses Version.equals, so images without a recorded version never match.
      if (imgVersion != null && imgVersion.equals(version))
        imageList.add(image);
    }
    return imageList;
  }

  public List<Image> fetchImagesByPlatform(String plat) throws ImageException,
                                                              RepositoryException
  {
    List<Image> imageList = new ArrayList<Image>();
    for (Image image : fetchAllImages())
    {
      // Compared ignoring case against the stored platform, which storeBuiltInImages fills from
      // the os.name property.
      if (plat.equalsIgnoreCase(image.getPlatform()))
        imageList.add(image);
    }
    return imageList;
  }

  /**
   * The built-in image is the clusterware home the server runs from: an image
   * of type ORACLEGISOFTWARE named CLUSTER_gihome, with the home's path, the
   * program's version and this platform, published and complete, owned by
   * the built-in administrator (stored first when missing), the image
   * administrators holding every privilege and its users READ and EXECUTE.
   * Stored once: when it exists already it is left as it is.
   */
  public void storeBuiltInImages() throws ImageException, OSUserException, ACEException,
                                          RepositoryException
  {
    Trace.out("Storing built in images ...");
    String clusterName;
    String crsHome;
    try
    {
      // Both lookups run before anything is stored, so a failure here leaves the repository
      // unchanged.
      clusterName = new ClusterUtil().getClusterName();
      crsHome = new Util().getCRSHome();
    }
    catch (ClusterUtilException cue)
    {
      throw new ImageException(cue, PrGrMsgID.FAIL_GET_CLUSTER_NAME);
    }
    catch (UtilException ue)
    {
      throw new ImageException(ue, PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                               "GHRepos-storeBuiltInImages-error_1");
    }
    OSUserFactoryImpl userFactory = new OSUserFactoryImpl(m_rep);
    // The admin user must be stored before it can be fetched below as the owner.
    userFactory.storeAdminUser();
    // This fresh instance only supplies the admin user name; the stored copy replaces it after the
    // fetch.
    OSUserImpl admin = new OSUserImpl();
    admin.makeAdminUser();
    ImageType giType;
    try
    {
      // The GI image type must already be stored, or no image is built.
      giType = (ImageType)m_rep.fetch(ImageTypeImpl.class,
                                      BaseImageType.ORACLEGISOFTWARE.toString());
    }
    catch (EntityNotExistsException enee)
    {
      throw new ImageException(enee, PrGrMsgID.INVALID_IMAGE_TYPE,
                               BaseImageType.ORACLEGISOFTWARE.toString());
    }
    try
    {
      admin = (OSUserImpl)userFactory.fetchUser(admin.getUserName());
    }
    catch (EntityNotExistsException enee)
    {
      throw new OSUserException(enee, PrGrMsgID.NO_SUCH_OSUSER, admin.getUserName());
    }

    // Example: a cluster named c1 gives the image name c1_gihome.
    Image image = buildImage(clusterName + "_gihome");
    image.setImageType(giType);
    image.setHomePath(crsHome);
    // Version and platform describe the running program and host.
    image.setdbswVersion(Version.getCurrentVersion());
    image.setPlatform(System.getProperty("os.name"));
    image.setImageState(ImageState.PUBLISHED);
    image.setComplete(true);
    image.setOwner(admin);

    ACEFactory acefact = ACEFactory.getInstance(m_rep);
    List<ACE> acelist = new ArrayList<ACE>();
    // First ACE: image administrators get every Privilege value.
    ACE ace = acefact.buildACE(BuiltInRoles.GH_IMG_ADMIN.toString());
    ace.setACEType(ACEType.ROLE);
    List<Privilege> privs = new ArrayList<Privilege>();
    for (Privilege p : Privilege.values())
      privs.add(p);
    ace.setPrivileges(privs);
    acelist.add(ace);
    // The ace variable is reused for the second entry. The first entry is already in acelist, so
    // it is not lost.
    ace = acefact.buildACE(BuiltInRoles.GH_IMG_USER.toString());
    ace.setACEType(ACEType.ROLE);
    // Second ACE: image users get READ and EXECUTE only.
    privs = new ArrayList<Privilege>(2);
    privs.add(Privilege.READ);
    privs.add(Privilege.EXECUTE);
    ace.setPrivileges(privs);
    acelist.add(ace);
    image.setACEList(acelist);
    try
    {
      // An existing image with the same name is only logged, so later runs keep any changes made
      // to it. The lookups above still run each time.
      storeImage(image);
    }
    catch (EntityAlreadyExistsException eae)
    {
      Trace.out("Built in image " + image.getImageName() + " already exists in repository");
    }
  }
}
