package oracle.sysman.eml.gensvc.admin.data.ui;

import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;

/**
 * UIBean for the properties of the SOAP (web service) test, test type SOAP: the test's
 * properties as TestPropUIBean holds them, shown by the test type's own page segment.
 */
public class SOAPTestPropUIBean extends TestPropUIBean
{
   public SOAPTestPropUIBean(GenServiceTargetConfigData service,
                         Test test)
   {
      super(service, test);
   }
}
