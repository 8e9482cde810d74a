package oracle.sysman.emSDK.admObj;

/**
 * The attributes of an administration object: one set as the object was read (original) and one
 * as the page edits it (current). A copy is made with clone().
 */
public class Attributes implements Cloneable, java.io.Serializable
{
  public Attributes()
  {
  }

  public Object clone()
  {
    try
    {
      return super.clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
