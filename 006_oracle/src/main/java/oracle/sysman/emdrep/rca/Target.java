package oracle.sysman.emdrep.rca;

/**
 * A target that a root cause analysis looks at: its GUID, name and type in the repository and
 * the URL of the agent that monitors it.
 */
public class Target
{
   protected Target(String guid, String name, String type, String emdUrl)
   {
      this.guid = guid;
      this.name = name;
      this.type = type;
      this.emdUrl = emdUrl;
   }

   public String getGuid()
   {
      return guid;
   }

   public String getName()
   {
      return name;
   }

   public String getType()
   {
      return type;
   }

   public String getEmdUrl()
   {
      return emdUrl;
   }

   private String guid;
   private String name;
   private String type;
   private String emdUrl;
}
