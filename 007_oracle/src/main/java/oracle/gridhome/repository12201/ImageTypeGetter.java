package oracle.gridhome.repository12201;

import java.util.List;

/**
 * An ImageType accessor interface.
 */
public interface ImageTypeGetter extends Store
{
  /**
   * @return String
   */
  public String getImageTypeName();

  /**
   * @return BaseImageType
   */
  public BaseImageType getBaseType() throws ImageTypeException;

  /**
   * @return List
   */
  public List<UserActionGetter> getUserActionList()
    throws ImageTypeException;

  /**
   * @param op an operation type
   * @return List
   */
  public List<UserActionGetter> getUserActionList(UserActionOperationType op)
    throws ImageTypeException;

  /**
   * @return List
   * @throws ACEException on all exceptions
   */
  public List<ACE> getACEList() throws ACEException;
}
