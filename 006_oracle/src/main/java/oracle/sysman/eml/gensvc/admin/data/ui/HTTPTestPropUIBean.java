package oracle.sysman.eml.gensvc.admin.data.ui;

import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;

/**
 * UIBean for the properties of the HTTP test, test type HTTP: the test's
 * properties as TestPropUIBean holds them, shown by the test type's own page segment.
 */
public class HTTPTestPropUIBean extends TestPropUIBean
{
   public HTTPTestPropUIBean(GenServiceTargetConfigData service,
                         Test test)
   {
      super(service, test);
   }
}
