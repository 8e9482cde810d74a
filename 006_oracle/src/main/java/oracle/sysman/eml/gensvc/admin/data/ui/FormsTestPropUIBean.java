package oracle.sysman.eml.gensvc.admin.data.ui;

import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;

/**
 * UIBean for the properties of the Forms test, test type FORMS: the test's
 * properties as TestPropUIBean holds them, shown by the test type's own page segment.
 */
public class FormsTestPropUIBean extends TestPropUIBean
{
   public FormsTestPropUIBean(GenServiceTargetConfigData service,
                         Test test)
   {
      super(service, test);
   }
}
