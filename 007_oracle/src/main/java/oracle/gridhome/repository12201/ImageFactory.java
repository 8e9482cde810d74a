package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.ImageFactoryImpl;

/**
 * Shared front for ImageFactoryImpl. Every operation delegates unchanged, so the checked
 * exceptions listed on each method are passed through from the implementation.
 */
public class ImageFactory
{
  private static ImageFactory s_instance;

  private ImageFactoryImpl s_factoryImpl;

  private Repository m_rep;

  private ImageFactory()
  {
  }

  /**
   * If building the implementation throws, getInstance never assigns s_instance, so the next
   * getInstance call tries construction again.
   */
  private ImageFactory(Repository rep) throws ImageException
  {
    this.m_rep = rep;
    this.s_factoryImpl = new ImageFactoryImpl(rep);
  }

  /**
   * The first call creates the shared factory. Later calls keep that instance but point it and its
   * implementation at the repository passed in, so every holder of the instance sees the most
   * recent repository.
   */
  public static ImageFactory getInstance(Repository rep)
        throws ImageException
  {
    if (s_instance == null) {
      s_instance = new ImageFactory(rep);
    }
    else {
      s_instance.update(rep);
    }
    return s_instance;
  }

  /**
   * Reuses the existing implementation and only rebinds it, so anything the implementation keeps
   * across calls stays in place.
   */
  private void update(Repository rep)
  {
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  /**
   * Builds an Image object.
   *
   * @param name The name of the new Image object.
   * @return Image       The newly created Image object.
   */
  public Image buildImage(String name) throws ImageException
  {
    return s_factoryImpl.buildImage(name);
  }

  /**
    * Stores a locally-created Image object in the repository
    *
    * @param is Image object to be stored in the repository.
    */
  public void storeImage(Image is)
    throws ImageException, RepositoryException, ACEException,
           EntityAlreadyExistsException
  {
    s_factoryImpl.storeImage(is);
  }

  /**
    * Fetches a specific Image object from the repository.
    *
    * @param imageName
    *    The name of the image to be fetched.
    */
  public Image fetchImage(String imageName)
    throws ImageException, RepositoryException, EntityNotExistsException
  {
    return s_factoryImpl.fetchImage(imageName);
  }

  /**
    * Deletes an image from the repository.
    *
    * @param imageName
    *    The name of the image to be deleted.
    */
  public void deleteImage(String imageName)
    throws ImageException, RepositoryException, ACEException,
           EntityNotExistsException
  {
    s_factoryImpl.deleteImage(imageName);
  }

  /**
    * Updates an image in the repository.
    *
    * @param image
    *    Image object to be updated in the repository.
    */
  public void updateImage(Image image)
    throws ImageException, ACEException, RepositoryException
  {
    s_factoryImpl.updateImage(image);
  }

  /**
   * Fetches the complete list of Image objects from the repository
   *
   * @throws ImageException
   *     Failed to fetch image entities from the repository for some reason.
   */
  public List<Image> fetchAllImages()
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchAllImages();
  }

  /**
   * Fetches the list of Image objects from the repository for the given user name.
   *
   * @throws ImageException
   *     Failed to fetch image entities from the repository for some reason.
   */
  public List<Image> fetchAllImages(String userName)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchAllImages(userName);
  }

  /**
   * Fetches the list of Images belonging to a specified owner.
   *
   * @param userName The user login name for the OSUser owner of the image.
   *
   * @see oracle.gridhome.repository12201.Image
   */
  public List<Image> fetchImagesByOwner(String userName)
    throws ImageException, RepositoryException, OSUserException
  {
    return s_factoryImpl.fetchImagesByOwner(userName);
  }

  /**
   * Fetches the list of Images stored on a specified alternate storage volume
   *
   * @param diskGroup The name of the ACFS alternate storage disk group.
   * @param volume The name of the ACFS volume within the alternate storage disk group.
   *
   * @see oracle.gridhome.repository12201.Image
   */
  public List<Image> fetchImagesByDgAndVolume(String diskGroup, String volume)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchImagesByDgAndVolume(diskGroup, volume);
  }

  /**
   * @param type image type
   * @return List Of type Image
   * @throws ImageException all exceptions while getting images
   */
  public List<Image> fetchImagesByType(String type)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchImagesByType(type);
  }

  /**
   * @param baseType base image type
   * @return List of type Image
   * @throws ImageException all exceptions while getting images
   */
  public List<Image> fetchImagesByBaseType(String baseType)
    throws ImageException, RepositoryException, ImageTypeException
  {
    return s_factoryImpl.fetchImagesByBaseType(baseType);
  }

  /**
     * @param ver image version
     * @return List Of type Image
     * @throws ImageException all exceptions while getting images
     */
  public List<Image> fetchImagesByVersion(String ver)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchImagesByVersion(ver);
  }

  /**
   * The candidate list comes from the caller together with the version string.
   */
  public List<Image> fetchImagesByVersionFromList(String ver, List<Image> iList)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchImagesByVersionFromList(ver, iList);
  }

  public List<Image> fetchImagesByPlatform(String plat)
    throws ImageException, RepositoryException
  {
    return s_factoryImpl.fetchImagesByPlatform(plat);
  }

  /**
   * Stores the built-in (default) Image objects in the repository
   */
  public void storeBuiltInImages()
   throws ImageException, OSUserException, ACEException, RepositoryException
  {
    s_factoryImpl.storeBuiltInImages();
  }

}
