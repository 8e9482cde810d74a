/*
 * Presents a repository ImageSeries through the Series interface, reading its name, image names
 * and subscriber names on each call rather than once at construction. Each ImageSeriesException
 * the series throws is rewrapped as a SeriesException.
 */
package oracle.cluster.impl.gridhome.apis.actions.series;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.gridhome.apis.actions.series.Series;
import oracle.cluster.gridhome.apis.actions.series.SeriesException;
import oracle.gridhome.repository12201.Image;
import oracle.gridhome.repository12201.ImageSeries;
import oracle.gridhome.repository12201.ImageSeriesException;
import oracle.gridhome.repository12201.OSUser;

/**
 * A series of images as the fleet server's repository keeps it.
 */
public class SeriesImpl implements Series
{
  private final ImageSeries m_series;

  public SeriesImpl(ImageSeries series)
  {
    m_series = series;
  }

  public String getSeriesName() throws SeriesException
  {
    try
    {
      return m_series.getSeriesName();
    }
    catch (ImageSeriesException e)
    {
      throw new SeriesException(e);
    }
  }

  /** The images' names, the oldest first. */
  public List<String> getImageNames() throws SeriesException
  {
    try
    {
      List<String> names = new ArrayList<String>();
      // A new list is built on every call, so a caller may change the returned list without
      // touching the series.
      for (Image image : m_series.getImages())
        names.add(image.getImageName());
      return names;
    }
    catch (ImageSeriesException e)
    {
      throw new SeriesException(e);
    }
  }

  public List<String> getSubscribedUserNames() throws SeriesException
  {
    try
    {
      List<String> names = new ArrayList<String>();
      // Works like getImageNames: one name per subscribed OS user, in the order the series returns
      // them.
      for (OSUser user : m_series.getSubscribedUsers())
        names.add(user.getUserName());
      return names;
    }
    catch (ImageSeriesException e)
    {
      throw new SeriesException(e);
    }
  }
}
