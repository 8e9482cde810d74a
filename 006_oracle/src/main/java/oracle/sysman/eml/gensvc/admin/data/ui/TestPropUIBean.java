package oracle.sysman.eml.gensvc.admin.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;

/**
 * UIBean for Service Test Properties page.
 * This page renders properties for all types of tests.
 */
public class TestPropUIBean extends AbstractTestPropUIBean
{
   public TestPropUIBean(GenServiceTargetConfigData service,
                         Test test)
   {
      super(service, test);
   }

   /**
    * Public API to set a test property.
    * Generally considered a bean operation (a mutator).
    */
   public void setTestProperty(String name, String value)
   {
      // The bean copy is updated only when the test accepts the value, keeping the two in step.
      if (test != null)
      {
         if (test.setProperty(name, value, isTemplateMode ))
            put(name, value);
      }
   }

   /**
    * Public API to remove a test property.
    * Generally considered a bean operation (a mutator).
    */
   public void removeTestProperty(String name)
   {
      if (test != null && name != null)
         test.removeProperty(name);
   }

   /**
    * Set value of hidden property on hide/show comp.
    * Used by hide/show actions.
    */
   public void setHideShowDisclose(String source, Boolean value)
   {
      // source is the hide/show header ID, which the renderer reads back from this bean to decide
      // whether the group starts expanded.
      put (source, value);
   }

   /**
    * Override the UIBean method containing test properties metadata UI
    * and custom properties set.
    */
   public void prepareData(HttpServletRequest request)
   throws GenSvcException
   {
      // The superclass data is prepared before the metadata UI is built.
      super.prepareData(request);
      // This bean is passed as the page view bean so stored hide/show states apply; "viewMode"
      // makes every field read-only and "templateMode" switches password handling.
      UINode testMetadataNode = TestMetadataRenderer.render (request, test, "TXN",
                                               TEST_METADATA_KEY,
                                               this,
                                               "viewMode".equals(getMode()),
                                               "templateMode".equals(getNavMode()));
      // When nothing renders, any node stored earlier under this key is left in place.
      if (testMetadataNode != null)
         put(TEST_METADATA_KEY, testMetadataNode);
   }
   

   public final static String TEST_METADATA_KEY                        = "testMetadata";
   
   private boolean doInit = true;
}
