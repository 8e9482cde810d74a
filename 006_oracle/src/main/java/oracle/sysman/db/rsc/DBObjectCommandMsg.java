package oracle.sysman.db.rsc;

import java.util.ListResourceBundle;

/**
 * Base bundle of the commands on database objects (DBObjectCommandHandler and its subclasses).
 */
public class DBObjectCommandMsg extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    { "PARAMETER_NOT_AVAILABLE", "A parameter that the command needs is not available." },
  };
}
