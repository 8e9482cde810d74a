package oracle.cluster.impl.gridhome.apis.actions.image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.gridhome.apis.actions.RHPActionException;
import oracle.cluster.gridhome.apis.actions.image.Image;
import oracle.cluster.gridhome.apis.actions.job.Job;
import oracle.cluster.impl.gridhome.apis.actions.RHPActions;
import oracle.gridhome.repository12201.EntityNotExistsException;
import oracle.gridhome.repository12201.ImageException;
import oracle.gridhome.repository12201.ImageFactory;
import oracle.gridhome.repository12201.RepositoryException;

/**
 * The gold images of the fleet server for a user: listed from its repository; imports,
 * registrations and deletions are run as the server's jobs.
 */
public class ImageActionsImpl
{
  private final String m_user;

  public ImageActionsImpl(String user)
  {
    m_user = user;
  }

  public Job scheduleImportJob(ImportImageParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "import image", params);
  }

  public Job scheduleRegisterJob(RegisterImageParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "register image", params);
  }

  public Job scheduleDeleteJob(DeleteImageParamsImpl params) throws RHPActionException
  {
    return RHPActions.scheduleJob(m_user, "delete image", params);
  }

  /**
   * @return the images that match every filter given: the name, the image type, the version,
   *         the platform and the client cluster; an image named that the repository lacks is
   *         an error
   */
  public List<Image> query(QueryImageParamsImpl params) throws RHPActionException
  {
    try
    {
      ImageFactory factory = ImageFactory.getInstance(RHPActions.getRepository());
      List<oracle.gridhome.repository12201.Image> images = params.m_imageName != null
          ? Collections.singletonList(factory.fetchImage(params.m_imageName))
          : factory.fetchAllImages();
      List<Image> found = new ArrayList<Image>();
      for (oracle.gridhome.repository12201.Image image : images)
      {
        ImageImpl impl = new ImageImpl(image);
        if (matches(params.m_imageType, impl.getImageTypeName())
            && matches(params.m_imageVersion, impl.getVersionStr())
            && matches(params.m_platformName, impl.getPlatformName())
            && matches(params.m_client, impl.getClientName()))
          found.add(impl);
      }
      return found;
    }
    catch (ImageException | RepositoryException | EntityNotExistsException
           | oracle.cluster.gridhome.apis.actions.image.ImageException e)
    {
      throw new RHPActionException(e);
    }
  }

  private static boolean matches(String filter, String value)
  {
    return filter == null || filter.equalsIgnoreCase(value);
  }
}
