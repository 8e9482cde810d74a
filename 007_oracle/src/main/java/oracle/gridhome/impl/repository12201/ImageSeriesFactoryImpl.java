/*
 * The lookups by image, subscriber and owner load every series through fetchAllImageSeries and
 * filter them in memory. Each series appears at most once in a result. The repository's
 * already-exists and not-exists exceptions are re-thrown with series-specific messages naming the
 * series, and the original kept as cause. The repository in m_rep is read anew by each call.
 */
package oracle.gridhome.impl.repository12201;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.resources.PrCgMsgID;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.Image;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageSeries;
import oracle.gridhome.repository12201.ImageSeriesException;
import oracle.gridhome.repository12201.OSUser;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.gridhome.resources.PrGrMsgID;
import oracle.ops.mgmt.trace.Trace;

/**
 * Builds, stores, fetches and deletes image series through one Repository,
 * which update() can swap.
 */
public class ImageSeriesFactoryImpl
{
  /**
   * Each method reads this field when it runs, so a swap through update affects only later calls.
   */
  private Repository m_rep;

  public ImageSeriesFactoryImpl(Repository rep)
  {
    m_rep = rep;
  }

  public void update(Repository rep)
  {
    m_rep = rep;
  }

  public ImageSeries buildImageSeries(String name) throws ImageSeriesException
  {
    // Rejects null, empty and whitespace-only names: "  " trims to length 0. Any other name is
    // kept untrimmed, so " a " stays " a ".
    if (null == name || name.trim().length() == 0)
    {
      throw new ImageSeriesException(PrCgMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "GHRepos-buildImageSeries-error_1");
    }
    // The series exists only in memory until storeImageSeries is called.
    return new ImageSeriesImpl(name);
  }

  public void storeImageSeries(ImageSeries is) throws ImageSeriesException,
                                                     RepositoryException,
                                                     EntityAlreadyExistsException
  {
    try
    {
      Trace.out("Persisting image series ..." + is.getSeriesName());
      m_rep.store(is);
    }
    catch (EntityAlreadyExistsException eaee)
    {
      // The new exception keeps the repository's as its cause and carries the series name for
      // IMAGESERIES_ALREADY_EXISTS.
      throw new EntityAlreadyExistsException(eaee, PrGrMsgID.IMAGESERIES_ALREADY_EXISTS,
                                             is.getSeriesName());
    }
  }

  public ImageSeries fetchImageSeries(String name) throws ImageSeriesException,
                                                          RepositoryException,
                                                          EntityNotExistsException
  {
    try
    {
      // Looks the name up as the key of ImageSeriesImpl; the result is cast to the interface.
      return (ImageSeries)m_rep.fetch(ImageSeriesImpl.class, name);
    }
    catch (EntityNotExistsException enee)
    {
      // A missing series is reported with NO_SUCH_IMAGESERIES and the requested name.
      throw new EntityNotExistsException(enee, PrGrMsgID.NO_SUCH_IMAGESERIES, name);
    }
  }

  public List<ImageSeries> fetchAllImageSeries() throws ImageSeriesException,
                                                       RepositoryException
  {
    List<ImageSeries> seriesList = new ArrayList<ImageSeries>();
    // Fetches by the entity name string, and every object returned must be an ImageSeries.
    for (Object obj : m_rep.fetchAll("ImageSeriesImpl"))
      seriesList.add((ImageSeries)obj);
    return seriesList;
  }

  /**
   * The series that hold the image of the given name.
   */
  public List<ImageSeries> fetchImageSeriesImage(String name) throws ImageSeriesException,
                                                                     RepositoryException,
                                                                     ImageException
  {
    List<ImageSeries> seriesList = new ArrayList<ImageSeries>();
    // Scans every image of every series, so the cost grows with both counts. The name must match
    // exactly, case included.
    for (ImageSeries is : fetchAllImageSeries())
    {
      for (Image image : is.getImages())
      {
        if (image.getImageName().equals(name))
        {
          seriesList.add(is);
          // Stops at the first match, so a series holding the name twice is still added once.
          break;
        }
      }
    }
    return seriesList;
  }

  /**
   * The series the user is subscribed to.
   */
  public List<ImageSeries> fetchImageSeriesForUser(String userName)
    throws ImageSeriesException, RepositoryException
  {
    List<ImageSeries> seriesList = new ArrayList<ImageSeries>();
    for (ImageSeries is : fetchAllImageSeries())
    {
      for (OSUser user : is.getSubscribedUsers())
      {
        if (user.getUserName().equals(userName))
        {
          seriesList.add(is);
          // Likewise one entry per series, however many of its subscribers match the name.
          break;
        }
      }
    }
    return seriesList;
  }

  public List<ImageSeries> fetchImageSeriesByOwner(String userName)
    throws ImageSeriesException, OSUserException, RepositoryException
  {
    List<ImageSeries> seriesList = new ArrayList<ImageSeries>();
    for (ImageSeries is : fetchAllImageSeries())
    {
      OSUser owner = is.getOwner();
      // Series with no owner are skipped rather than compared.
      if (owner != null && owner.getUserName().equals(userName))
        seriesList.add(is);
    }
    return seriesList;
  }

  public void updateImageSeries(ImageSeries iss) throws ImageSeriesException,
                                                        RepositoryException
  {
    // The repository is not checked first for whether the series exists.
    m_rep.update(iss);
  }

  public void deleteImageSeries(String imageSeriesName) throws ImageSeriesException,
                                                               RepositoryException,
                                                               EntityNotExistsException
  {
    // Fetching first makes an unknown name fail with NO_SUCH_IMAGESERIES before any delete is
    // tried.
    m_rep.delete(fetchImageSeries(imageSeriesName));
  }
}
