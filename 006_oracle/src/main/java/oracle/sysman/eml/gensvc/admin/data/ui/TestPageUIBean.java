package oracle.sysman.eml.gensvc.admin.data.ui;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.data.GenServiceTargetConfigData;
import oracle.sysman.eml.gensvc.admin.data.Test;
import oracle.sysman.eml.gensvc.util.TestUIIntgMessage;

/**
 * UIBean for Service Test page. It contains three sub-beans:
 * a) One renders the test general information.
 * b) One renders the specific test properties.
 * c) One renders the test metric auto collection info.
 */
public class TestPageUIBean extends PageViewBean
{
   
   /**
    * Get the TestUIIntgMessage associated with this UI bean.
    */
   public TestUIIntgMessage getTestUIIntgMessage()
   {
	   return intgMessage;
   }
   
   /**
    * Set the TestUIIntgMessage for current Integrated UI
    */
   public void setTestUIIntgMessage(TestUIIntgMessage message)
   {
	   intgMessage = message;
	   
	   if (message != null)
	   {
		   // A null message leaves nav mode and metadata versions of the sub-beans unchanged.
		   propBean.setNavMode(message.getNavMode());

           genBean.setTypeMetaVer(message.getTypeMetaVer());
		   metricsBean.setTypeMetaVer(message.getTypeMetaVer());
	   }
   }
   
   /**
    * Set target type bean is to display test for.
    */
   public void setTargetType(String targetType)
   {
      genBean.setTargetType(targetType);
	  metricsBean.setTargetType(targetType);
   }

   /**
    * Set test type bean is to display.
    */
   public void setTestType(HttpServletRequest request, String testType)
   {
      // Both sub-beans must receive the same type so the metrics bean reloads for the type the
      // general bean shows.
      genBean.setTestType(request, testType);
	  metricsBean.setTestType(testType);
   }

   public void setTestTargetMetrics(TestTargetMetrics testTargetMetrics)
   {
	  // Giving the metrics bean ready metadata stops it from reading its own copy in prepareData.
	  metricsBean.setTestTargetMetrics(testTargetMetrics);
	  genBean.setTestMetadata(testTargetMetrics);
   }
   
   public Object getTestPropUIBean()
   {
	   return propBean;
   }
   
   /**
    * Get pointer to sub-bean.
    */
   public TestGenUIBean getTestGenUIBean()
   {
      return genBean;
   }
   
   public TestMetricsUIBean getTestMetricsUIBean()
   {
	   return metricsBean; 
   }

   /**
    * Get test associated with this bean, if any.
    */
   public Test getTest()
   {
      // genBean is always set by the constructor; the check only guards against a later null
      // assignment.
      if (genBean != null)
	  {
         return genBean.getTest();
      }
      return null;
   }

   public TestPageUIBean(Test test)
   {
      this(null, test);
   }

   public TestPageUIBean(GenServiceTargetConfigData service,
                         Test test)
   {
      // A test is required; every sub-bean is built from it.
      if (test == null)
         throw new NullPointerException();

      // Create bean to display test general info
      genBean = new TestGenUIBean(service, test);

      // Create bean to display test properties
      String testType = test.getType();
      // Type names are matched case-sensitively; a null or unknown type gets the generic property
      // bean.
      if ("HTTP".equals(testType))
         propBean = new HTTPTestPropUIBean(service, test);
      else if ("SOAP".equals(testType))
         propBean = new SOAPTestPropUIBean(service, test);
      else if( "FORMS".equals(testType) )
         propBean = new FormsTestPropUIBean(service, test);
      else if ("SIEBEL".equals(testType))
		 propBean = new SiebelTestPropUIBean(service, test);
	  else
         propBean = new TestPropUIBean(service, test);
      
      // Create bean to display test metric auto collection info
      metricsBean = new TestMetricsUIBean();
      // Without a service the metrics bean has no target type and its prepareData renders nothing
      // until one is set.
      if (service != null)
         metricsBean.setTargetType(service.getTargetType());
      metricsBean.setTestType(testType);
   }

   /**
    * Set bean mode.
    * This method overrides the inherited method in order to propagate the
    * value to sub-beans.
    */
   public void setMode(String mode)
   {
      // Sub-beans keep their own mode, so each must be updated here or they would render in the
      // old mode.
      super.setMode(mode);
      genBean.setMode(mode);
	  metricsBean.setMode(mode);      
	  propBean.setMode(mode);
   }

   public void setHasPrivilege(boolean value)
   {
      hasPrivilege = value;
   }

   public void setHasEditPrivilege(boolean value)
   {
      hasEditPrivilege = value;
   }

   public boolean getHasPrivilege()
   {
      return hasPrivilege;
   }

   public boolean getHasEditPrivilege()
   {
      return hasEditPrivilege;
   }

   public void validate(HttpServletRequest request)
      throws GenSvcException
   {
   }

   public void prepareData(HttpServletRequest request)
      throws GenSvcException
   {
   }

   TestGenUIBean genBean;
   AbstractTestPropUIBean propBean;
   TestMetricsUIBean metricsBean; 
   boolean hasEditPrivilege = false;
   boolean hasPrivilege = false;
   private TestUIIntgMessage intgMessage;
}
