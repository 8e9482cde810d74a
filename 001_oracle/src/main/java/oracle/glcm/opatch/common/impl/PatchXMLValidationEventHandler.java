package oracle.glcm.opatch.common.impl;

import java.util.logging.Logger;

import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.ValidationEventLocator;

/**
 * Validation events of the patch metadata readers and writers: a warning is logged and the work
 * goes on, an error or fatal error stops it (JAXB then throws).
 */
public class PatchXMLValidationEventHandler implements ValidationEventHandler
{
  private final Logger logger = Logger.getLogger(this.getClass().getName());

  @Override
  public boolean handleEvent(ValidationEvent event)
  {
    ValidationEventLocator locator = event.getLocator();
    String where = locator == null ? "" : " at line " + locator.getLineNumber() + ", column " + locator.getColumnNumber();
    if (event.getSeverity() == ValidationEvent.WARNING)
    {
      logger.warning(event.getMessage() + where);
      return true;
    }
    logger.severe(event.getMessage() + where);
    return false;
  }
}
