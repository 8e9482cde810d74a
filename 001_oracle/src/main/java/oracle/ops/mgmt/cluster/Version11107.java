package oracle.ops.mgmt.cluster;

import java.io.Serializable;

/**
 * Models version 11.1.0.7.0 with private fields that hide the inherited ones, and with overrides
 * of each getter and of toString and toString4. Version's isPre checks, equals and getEnumMember
 * read only through these methods, so they compare against 11.1.0.7.
 */
public class Version11107 extends Version implements Serializable
{

   /**
    * Version's own protected fields stay at the current-version defaults from the implicit super
    * call. Code that reads them directly would see those defaults, not 11.1.0.7.0.
    */
   private String majorVersion = "11";
   private String minorVersion = "1";
   private String releaseVersion = "0";
   private String patchSetVersion = "7";
   private String osVersion = "0";

   /**
    * @return the major version.
    */
   public String getMajorVersion()
   {
      return majorVersion;
   }

   /**
    * @return the minor version.
    */
   public String getMinorVersion()
   {
      return minorVersion;
   }

   public String getReleaseVersion()
   {
      return releaseVersion;
   }

   /**
    * @return the patch version.
    */
   public String getPatchSetVersionVersion()
   {
      return patchSetVersion;
   }

   /**
   @return the OS version.
    */
   public String getOsVersion()
   {
      return osVersion;
   }

   public String toString()
   {
      return majorVersion + "." + minorVersion + "." + releaseVersion + "."
         + patchSetVersion + "." + osVersion;
   }

   public String toString4()
   {
      return majorVersion + "." + minorVersion + "." + releaseVersion + "."
         + patchSetVersion;
   }

}
