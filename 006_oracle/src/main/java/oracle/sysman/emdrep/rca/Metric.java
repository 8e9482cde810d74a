package oracle.sysman.emdrep.rca;

/**
 * A metric column of a target type that a fault test evaluates.
 */
public class Metric
{
   protected Metric(String name, String column)
   {
      this.name = name;
      this.column = column;
   }

   private String name;
   private String column;
}
