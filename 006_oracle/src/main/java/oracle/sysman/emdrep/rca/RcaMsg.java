package oracle.sysman.emdrep.rca;

import java.util.ListResourceBundle;

/**
 * The texts of a root cause analysis' steps.
 */
public class RcaMsg extends ListResourceBundle
{
   protected Object[][] getContents()
   {
      return contents;
   }

   private static final Object[][] contents =
   {
      { "TEST_SUCCEEDED", "The test succeeded" },
      { "COLLECTION_ERROR_SHORT", "The data of the test could not be collected" },
   };
}
