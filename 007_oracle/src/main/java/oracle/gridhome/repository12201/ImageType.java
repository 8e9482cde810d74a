package oracle.gridhome.repository12201;

import java.util.List;

/**
 * Repository ImageType interface.
 */
public interface ImageType extends ImageTypeGetter
{

  /**
   * Setters live here. Read access comes from ImageTypeGetter.
   */
  void setImageTypeName(String name) throws ImageTypeException;

  public void setACEList(List<ACE> acls);

  /**
   *
   * @return boolean
   */
  boolean isBuiltIn();


  /**
   * @param newBaseType new base type to set
   */
  void setBaseImageType(BaseImageType newBaseType) throws ImageTypeException;

  /**
   * @return BaseImageType the base type of this ImageType
   */
  BaseImageType getBaseImageType() throws ImageTypeException;

  /**
   * Declares ImageTypeException, as getBaseImageType does.
   */
  boolean isType(BaseImageType baseOfType) throws ImageTypeException;

  public void setUserActionList(List<UserAction> list)
    throws ImageTypeException;
}
