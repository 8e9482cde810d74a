package oracle.sysman.emSDK.admObj;

import java.util.Locale;

/**
 * An administration object as AdminObjectFactory hands it out: a page reads it (initialize) in
 * the mode it was made for and shows or changes it.
 */
public interface AdminObject
{
  /** Reads the object's attributes. */
  void initialize() throws AdminObjectException;

  String getName();

  void setName(String name);

  AdminObjectContext getContext();

  void setContext(AdminObjectContext context);

  Locale getLocale();

  void setLocale(Locale locale);

  boolean isCreating();

  boolean isEditing();

  boolean isViewing();
}
