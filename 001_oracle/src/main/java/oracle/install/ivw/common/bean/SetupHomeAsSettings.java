/*
 * Plain holder for setting up a target home from an image or a source home: image path, target
 * home, the source home with its owner and group, and a local-user flag. It neither extends Bean
 * nor carries annotations.
 */
package oracle.install.ivw.common.bean;

public class SetupHomeAsSettings 
{

  private String imagePath;

  private String targetHome;

  private String sourceHomeOwner;

  private String sourceHome;
  
  private String sourceHomeGroup;

  /**
   * Defaults to false, while every String field starts null; no setter checks its input.
   */
  private boolean asLocalUser;

  public String getImagePath()
  {
    return imagePath;
  }

  public void setImagePath( String imagePath )
  {
    this.imagePath = imagePath;
  }

  public String getTargetHome()
  {
    return targetHome;
  }

  public void setTargetHome( String targetHome )
  {
    this.targetHome = targetHome;
  }

  public String getSourceHomeOwner()
  {
    return sourceHomeOwner;
  }

  public void setSourceHomeOwner( String sourceHomeOwner )
  {
    this.sourceHomeOwner = sourceHomeOwner;
  }

  public String getSourceHome()
  {
    return sourceHome;
  }

  public void setSourceHome( String sourceHome )
  {
    this.sourceHome = sourceHome;
  }

  public String getSourceHomeGroup()
  {
    return sourceHomeGroup;
  }

  public void setSourceHomeGroup( String sourceHomeGroup )
  {
    this.sourceHomeGroup = sourceHomeGroup;
  }

  public boolean isAsLocalUser()
  {
    return asLocalUser;
  }

  public void setAsLocalUser( boolean asLocalUser )
  {
    this.asLocalUser = asLocalUser;
  }

}
