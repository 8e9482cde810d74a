package oracle.sysman.emSDK.admObj;

/**
 * Makes the administration objects of the pages by their class names: a new object to create
 * (getObjectForCreate) or one that exists, by its name, to edit (getExistingObject). The object
 * is not read yet; the page sets its connection and calls initialize.
 */
public class AdminObjectFactory
{
  /** A new object of the class, in create mode. */
  public static AdminObject getObjectForCreate(String className) throws AdminObjectException
  {
    return getObjectForCreate(className, new AdminObjectContext());
  }

  /** A new object of the class, in create mode, opened with the context. */
  public static AdminObject getObjectForCreate(String className, AdminObjectContext context)
    throws AdminObjectException
  {
    BaseAdminObject object = newObject(className);
    object.setContext(context == null ? new AdminObjectContext() : context);
    object.setCreateMode();
    return object;
  }

  /**
   * The object of the class with the name, in edit mode, opened with the context; lock tells
   * whether the page means to change it (the objects are not shared, so it needs no lock).
   */
  public static AdminObject getExistingObject(String className, String name, AdminObjectContext context,
                                              boolean lock) throws AdminObjectException
  {
    BaseAdminObject object = newObject(className);
    object.setName(name);
    object.setContext(context == null ? new AdminObjectContext() : context);
    object.setEditMode();
    return object;
  }

  private static BaseAdminObject newObject(String className) throws AdminObjectException
  {
    try
    {
      Object o = Class.forName(className).getDeclaredConstructor().newInstance();
      if (!(o instanceof BaseAdminObject))
        throw new AdminObjectException(className + " is not an administration object");
      return (BaseAdminObject)o;
    }
    catch (ReflectiveOperationException e)
    {
      throw new AdminObjectException("Cannot make an object of " + className + ": " + e);
    }
  }
}
