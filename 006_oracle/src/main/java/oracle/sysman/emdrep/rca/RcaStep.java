package oracle.sysman.emdrep.rca;

/**
 * A step of a root cause analysis, as its log shows it.
 */
public class RcaStep
{
   public static final RcaStep EVALUATE_TEST = new RcaStep("Evaluate test");

   private RcaStep(String description)
   {
      this.description = description;
   }

   public String getDescription()
   {
      return description;
   }

   private String description;
}
