/*
 * Carries out series actions against the fleet server's repository on behalf of one user. Each
 * action gets the repository through RHPActions and takes the series factory for it. Actions that
 * change an existing series fetch it, change it in memory and then write it back with
 * updateImageSeries. add builds a new series and stores it, while delete and query call the
 * factory directly. Images and OS users are looked up by name through their own factories on the
 * same repository, and every checked repository exception reaches the caller as an
 * RHPActionException.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.series.AddSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.DeleteSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.InsertImageSeriesParams;
import oracle.cluster.gridhome.apis.actions.series.Series;
import oracle.cluster.gridhome.apis.actions.series.SubscribeSeriesParams;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import oracle.gridhome.repository12201.EntityAlreadyExistsException;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageFactory;
import oracle.gridhome.repository12201.ImageSeries;
import oracle.gridhome.repository12201.ImageSeriesException;
import oracle.gridhome.repository12201.ImageSeriesFactory;
import oracle.gridhome.repository12201.OSUserException;
import oracle.gridhome.repository12201.OSUserFactory;
import oracle.gridhome.repository12201.Repository;
import oracle.gridhome.repository12201.RepositoryException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The series of gold images of the fleet server, kept in its repository.
 */
public class SeriesActionsImpl
{
  /**
   * The acting user; only add reads it, for its trace line.
   */
  private final String m_user;

  public SeriesActionsImpl(String user)
  {
    m_user = user;
  }

  /** Adds the series, with the image it starts with when one is named. */
  public void add(String seriesName, AddSeriesParams params) throws RHPActionException
  {
    try
    {
      Repository rep = RHPActions.getRepository();
      ImageSeriesFactory factory = ImageSeriesFactory.getInstance(rep);
      // The series is written to the repository only by storeImageSeries at the end, so a failing
      // image lookup stops add before anything is stored.
      ImageSeries series = factory.buildImageSeries(seriesName);
      // The cast requires an AddSeriesParamsImpl; any other AddSeriesParams ends in a
      // ClassCastException, which the catch below does not wrap.
      String imageName = ((AddSeriesParamsImpl)params).getImageName();
      // With no image named, the series is stored with no images.
      if (imageName != null)
        series.addImageToSeries(ImageFactory.getInstance(rep).fetchImage(imageName));
      Trace.out("user %s adds series %s", m_user, seriesName);
      // add is the only action that stores a new series, and the only one whose catch includes
      // EntityAlreadyExistsException.
      factory.storeImageSeries(series);
    }
    catch (ImageSeriesException | ImageException | RepositoryException
           | EntityNotExistsException | EntityAlreadyExistsException e)
    {
      // All five checked exceptions are turned into one RHPActionException built from the cause.
      throw new RHPActionException(e);
    }
  }

  public void delete(String seriesName, DeleteSeriesParams params) throws RHPActionException
  {
    try
    {
      // Deletes by name in one factory call, without fetching the series first and without reading
      // the parameters.
      ImageSeriesFactory.getInstance(RHPActions.getRepository()).deleteImageSeries(seriesName);
    }
    catch (ImageSeriesException | RepositoryException | EntityNotExistsException e)
    {
      throw new RHPActionException(e);
    }
  }

  /** Adds the image at the end of the series, or before the image the parameters name. */
  public void insertImage(String seriesName, String imageName, InsertImageSeriesParams params)
    throws RHPActionException
  {
    try
    {
      Repository rep = RHPActions.getRepository();
      ImageSeriesFactory factory = ImageSeriesFactory.getInstance(rep);
      ImageFactory images = ImageFactory.getInstance(rep);
      // The image is changed on this in-memory series and reaches the repository only through
      // updateImageSeries below.
      ImageSeries series = factory.fetchImageSeries(seriesName);
      // The same cast rule as in add: the parameters must be an InsertImageSeriesParamsImpl.
      String before = ((InsertImageSeriesParamsImpl)params).getBefore();
      // A null before appends the image. Otherwise both images are fetched and the new one goes
      // ahead of before; for example, series [a, c] with image b before c becomes [a, b, c].
      if (before == null)
        series.addImageToSeries(images.fetchImage(imageName));
      else
        series.addImageToSeries(images.fetchImage(imageName), images.fetchImage(before));
      factory.updateImageSeries(series);
    }
    catch (ImageSeriesException | ImageException | RepositoryException | EntityNotExistsException e)
    {
      throw new RHPActionException(e);
    }
  }

  public void deleteImage(String seriesName, String imageName) throws RHPActionException
  {
    try
    {
      Repository rep = RHPActions.getRepository();
      ImageSeriesFactory factory = ImageSeriesFactory.getInstance(rep);
      ImageSeries series = factory.fetchImageSeries(seriesName);
      // The image is fetched by name from the image factory and removed from the in-memory series;
      // the update below saves the change.
      series.removeImageFromSeries(ImageFactory.getInstance(rep).fetchImage(imageName));
      factory.updateImageSeries(series);
    }
    catch (ImageSeriesException | ImageException | RepositoryException | EntityNotExistsException e)
    {
      throw new RHPActionException(e);
    }
  }

  /**
   * The parameters are not read; subscribe and unsubscribe differ only in the flag they pass to
   * changeSubscription.
   */
  public void subscribe(String seriesName, String userName, SubscribeSeriesParams params)
    throws RHPActionException
  {
    changeSubscription(seriesName, userName, true);
  }

  public void unsubscribe(String seriesName, String userName, SubscribeSeriesParams params)
    throws RHPActionException
  {
    changeSubscription(seriesName, userName, false);
  }

  /**
   * Fetches the series and the OS user by name, adds or removes the user according to subscribe,
   * then writes the series back with updateImageSeries.
   */
  private void changeSubscription(String seriesName, String userName, boolean subscribe)
    throws RHPActionException
  {
    try
    {
      Repository rep = RHPActions.getRepository();
      ImageSeriesFactory factory = ImageSeriesFactory.getInstance(rep);
      ImageSeries series = factory.fetchImageSeries(seriesName);
      if (subscribe)
        series.addUserToSeries(OSUserFactory.getInstance(rep).fetchUser(userName));
      else
        series.removeUserFromSeries(OSUserFactory.getInstance(rep).fetchUser(userName));
      factory.updateImageSeries(series);
    }
    catch (ImageSeriesException | OSUserException | RepositoryException | EntityNotExistsException e)
    {
      throw new RHPActionException(e);
    }
  }

  /**
   * @return the series named, or those holding the image named, or all
   */
  public List<Series> query(QuerySeriesParamsImpl params) throws RHPActionException
  {
    try
    {
      ImageSeriesFactory factory = ImageSeriesFactory.getInstance(RHPActions.getRepository());
      List<ImageSeries> list;
      // The filters are tried in order and only the first non-null one applies. With both a series
      // name s1 and an image name img1 given, the result holds just s1, and the image name is
      // ignored.
      if (params.m_seriesName != null)
        list = Collections.singletonList(factory.fetchImageSeries(params.m_seriesName));
      else if (params.m_imageName != null)
        list = factory.fetchImageSeriesImage(params.m_imageName);
      else
        list = factory.fetchAllImageSeries();
      // Each repository series is wrapped in a SeriesImpl, which reads the series when asked, so
      // no names are copied at this point.
      List<Series> found = new ArrayList<Series>();
      for (ImageSeries series : list)
        found.add(new SeriesImpl(series));
      return found;
    }
    catch (ImageSeriesException | ImageException | RepositoryException | EntityNotExistsException e)
    {
      throw new RHPActionException(e);
    }
  }
}
