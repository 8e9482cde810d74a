package oracle.gridhome.repository12201;

import java.util.List;

import oracle.gridhome.impl.repository12201.ImageSeriesFactoryImpl;

/**
 * Shared front for ImageSeriesFactoryImpl. All operations delegate unchanged.
 */
public class ImageSeriesFactory
{
  private static ImageSeriesFactory s_instance;

  private ImageSeriesFactoryImpl s_factoryImpl;

  private Repository m_rep;

  private ImageSeriesFactory()
  {
  }

  /**
   * If building the implementation throws ImageSeriesException, s_instance stays null and a later
   * getInstance call retries.
   */
  private ImageSeriesFactory(Repository rep) throws ImageSeriesException
  {
    this.m_rep = rep;
    this.s_factoryImpl = new ImageSeriesFactoryImpl(rep);
  }

  /**
   * The first call creates the shared factory. Later calls rebind the same instance and its
   * implementation to the given repository instead of creating a new one.
   */
  public static ImageSeriesFactory getInstance(Repository rep)
        throws ImageSeriesException
  {
    if (s_instance == null) {
      s_instance = new ImageSeriesFactory(rep);
    }
    else {
      s_instance.update(rep);
    }
    return s_instance;
  }

  /**
   * Rebinds the existing implementation and keeps it, so state it holds across calls is kept.
   */
  private void update(Repository rep)
  {
    m_rep = rep;
    s_factoryImpl.update(rep);
  }

  /**
   * Creates an ImageSeries object.
   *
   * @param name The name of the new ImageSeries object.
   * @return ImageSeries       The newly created ImageSeries object.
   */
  public ImageSeries buildImageSeries(String name)
    throws ImageSeriesException
  {
    return s_factoryImpl.buildImageSeries(name);
  }

  /**
    * Stores a locally-created ImageSeries object in the repository
    * 
    * @param is ImageSeries object to be stored in the repository.
    */
  public void storeImageSeries(ImageSeries is)
        throws ImageSeriesException, RepositoryException,
        EntityAlreadyExistsException
  {
    s_factoryImpl.storeImageSeries(is);
  }

  /**
   * Fetches a specific ImageSeries object from the repository.
   *
   * @return ImageSeries The specified ImageSeries object.
   */
  public ImageSeries fetchImageSeries(String name)
    throws ImageSeriesException, RepositoryException, EntityNotExistsException
  {
    return s_factoryImpl.fetchImageSeries(name);
  }

  public List<ImageSeries> fetchAllImageSeries()
    throws ImageSeriesException, RepositoryException
  {
    return s_factoryImpl.fetchAllImageSeries();
  }

  /**
   * Declares ImageException in addition to the series and repository exceptions.
   */
  public List<ImageSeries> fetchImageSeriesImage(String name)
    throws ImageSeriesException, RepositoryException, ImageException
  {
    return s_factoryImpl.fetchImageSeriesImage(name);
  }

  /**
   * Fetches a list of ImageSeries objects for a specified OSUser
   *
   * @param userName The user login name for the OSUser.
   *
   * @see oracle.gridhome.repository12201.ImageSeries
   */
  public List<ImageSeries> fetchImageSeriesForUser(String userName)
        throws ImageSeriesException, RepositoryException
  {
    return s_factoryImpl.fetchImageSeriesForUser(userName);
  }

  /**
   * Fetches the list of ImageSeries belonging to a specified owner.
   *
   * @param userName The user login name for the OSUser owner of the image series.
   *
   * @see oracle.gridhome.repository12201.ImageSeries
   */
  public List<ImageSeries> fetchImageSeriesByOwner(String userName)
    throws ImageSeriesException, OSUserException, RepositoryException
  {
    return s_factoryImpl.fetchImageSeriesByOwner(userName);
  }

  /**
   * Declares no EntityNotExistsException, unlike fetchImageSeries and deleteImageSeries.
   */
  public void updateImageSeries(ImageSeries iss)
    throws ImageSeriesException, RepositoryException
  {
    s_factoryImpl.updateImageSeries(iss);
  }

  public void deleteImageSeries(String imageSeriesName)
    throws ImageSeriesException, RepositoryException, EntityNotExistsException
  {
    s_factoryImpl.deleteImageSeries(imageSeriesName);
  }

}
