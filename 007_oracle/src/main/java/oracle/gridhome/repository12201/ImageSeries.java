/*
 * Declares a stored series of images with an owner and a list of subscribed OS users, with calls
 * to add or remove images and users and to read the last image.
 */
package oracle.gridhome.repository12201;

import java.util.List;

public interface ImageSeries extends Store
{
  /**
   * The bulk setters for users and images declare nothing, while the per-item add calls declare
   * ImageSeriesException.
   */
  void setSubscribedUsers(List<OSUser> subscribedUsers);

  public List<OSUser> getSubscribedUsers() throws ImageSeriesException;

  void setImages(List<Image> images);

  void addUserToSeries(OSUser osUser) throws ImageSeriesException;

  /**
   * @return String
   *
   */
  public String toString();

  public String getSeriesName() throws ImageSeriesException;

  public void setSeriesName(String name) throws ImageSeriesException;

  public void addImageToSeries(Image image)
    throws ImageSeriesException;

  public void addImageToSeries(Image prevImage, Image currImage)
    throws ImageSeriesException;

  /**
   * Removal declares no checked exception, unlike both addImageToSeries forms and
   * removeUserFromSeries.
   */
  public void removeImageFromSeries(Image image);

  public List<Image> getImages() throws ImageSeriesException;

  public Image getLastImage() throws ImageSeriesException;

  public void removeUserFromSeries(OSUser osUser)
    throws ImageSeriesException;

  public void setOwner(OSUser user) throws ImageSeriesException;

  public OSUser getOwner() throws ImageSeriesException;
}
