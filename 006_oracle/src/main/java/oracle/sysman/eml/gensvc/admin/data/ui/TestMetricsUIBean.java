package oracle.sysman.eml.gensvc.admin.data.ui;

import java.sql.SQLException;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.UINode;
import oracle.sysman.emSDK.testMetadata.TestMetadataException;
import oracle.sysman.emSDK.testMetadata.TestMetadataUtil;
import oracle.sysman.emSDK.testMetadata.TestTargetMetrics;
import oracle.sysman.eml.gensvc.GenSvcException;
import oracle.sysman.eml.gensvc.admin.ctrl.GenSvcUtil;
import oracle.sysman.resources.eml.gensvc.GensvcStr;
import oracle.sysman.util.jdk.Version;

/**
 * UIBean for the metric auto collection part of the Service Test page.
 */
public class TestMetricsUIBean extends PageViewBean
{
   // Keys used for objects stored in UIBean
   public final static String METRIC_COLUMNS_KEY                       = "metricColumns";
   
   public final static String TEST_AUTO_METRIC_COLLECTION_KEY = "testAutoMetricCollection";
   public final static String TEST_AUTO_METRIC_COLLECTION_PAGE_TEXT1_KEY =
                                 "testAutoMetricCollectionPageText1";

   
   /**
    * Required by PageViewBean; this page holds no user input to check.
    */
   public void validate(HttpServletRequest request) throws GenSvcException
   {
      //do not need to validate, since this is page is readonly in Test page.	  
   }
   
   /**
    * Read metric metadata if needed and store the labels and the rendered
    * metric columns in the bean.
    */
   public void prepareData(HttpServletRequest request)
   throws GenSvcException
   {
      // If no target type or test type has been assigned to this
      // page data bean, there is no hope to render anything. So, don't
      // even try to read metadata.
      if ( (targetType == null) || 
              (testType == null) )
         return;
      
      // Get metadata if needed. 
      if (doGetMetadata)
      {
         // Read failures are reported through handleException and leave testTargetMetrics
         // unchanged.
         try
         {
            // Get the latest metadata.
            testTargetMetrics = TestMetadataUtil.
               readMetricColumns(testType, targetType, typeMetaVer,
                                 request.getSession().getServletContext(), request);
         }
         catch (SQLException ex)
         {
            GenSvcUtil.handleException(request, new GenSvcException(ex));          
         }
         catch (TestMetadataException ex)
         {
            GenSvcUtil.handleException(request, new GenSvcException(ex));          
         }
         // Cleared even after a failed read, so a failing lookup is not repeated on every request
         // until a type changes.
         doGetMetadata = false;
      }

      if (testTargetMetrics != null)
      {
         String targetTypeDisp =
            GenSvcUtil.getLocalizedString(request, 
               testTargetMetrics.getDisplayID(),
               testTargetMetrics.getResourceBundle(),
               testTargetMetrics.getDisplayName());
         String[] args = new String[1];
         args[0] = targetTypeDisp;
      
         // Set the auto metrics collection labels
         put(TEST_AUTO_METRIC_COLLECTION_KEY,
             GensvcStr.getMessage(request, "TEST_AUTO_METRIC_COLLECTION"));
         put(TEST_AUTO_METRIC_COLLECTION_PAGE_TEXT1_KEY,
             GensvcStr.getMessage(request, "TEST_AUTO_METRIC_COLLECTION_PAGE_TEXT1", args));
      
         // Render existing metric columns for TXN level
         UINode metricColumnsNode = TestMetadataRenderer.renderMetricColumns(
                                                             request,
                                                             testTargetMetrics,
                                                             targetType,
                                                             "TXN");
         if (metricColumnsNode != null)
            put (METRIC_COLUMNS_KEY, metricColumnsNode);
      }
   }

   /**
    * Set target type bean is to display metrics for.
    */
   public void setTargetType(String targetType)
   {
      // Metadata is re-read only when the value really changes; setting the same type again keeps
      // the cached metrics.
      if (isDifferent(this.targetType, targetType))
      {
         this.targetType = targetType;
         doGetMetadata = true;
      }
   }

   /**
    * Set test type bean is to display metrics for.
    */
   public void setTestType(String testType)
   {
      if (isDifferent(this.testType, testType))
      {
         this.testType = testType;
         doGetMetadata = true;
      }
   }
   
   /**
    * Unlike the type setters, a new version does not trigger a fresh metadata read.
    */
   public void setTypeMetaVer(Version typeMetaVer)
   {
      this.typeMetaVer = typeMetaVer;
   }

   /**
    * True if two strings are different
    */
   private static boolean isDifferent(String s1, String s2)
   {
      // Null-safe comparison; two nulls count as equal.
      if(s1 == null)
      {
         return (s2 != null);
      }
      else
      {
         return !s1.equals(s2);
      }
   }

   /**
    * Set test metrics metadata bean for bean to display properties for.
    */
   public void setTestTargetMetrics(TestTargetMetrics testTargetMetrics)
   {
      this.testTargetMetrics = testTargetMetrics;
      // Metrics supplied from outside suppress the next read; passing null leaves the reload flag
      // as it was.
      if (testTargetMetrics != null)
         doGetMetadata = false;
   }
   
   private TestTargetMetrics  testTargetMetrics;
   private String targetType;
   private String testType;
   private Version typeMetaVer;   
   private boolean doGetMetadata = true;
}
