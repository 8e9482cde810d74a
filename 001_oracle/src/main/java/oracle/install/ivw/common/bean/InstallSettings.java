package oracle.install.ivw.common.bean;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

/**
 * What every product's install settings hold: the home and base to install into and
 * where the product's image (its product descriptor) is.
 */
@BeanDef("InstallSettings")
public class InstallSettings extends Bean
{
  private String oracleHome;
  private String oracleBase;
  private String productDescriptorLocation;

  @PropertyDef("ORACLE_HOME")
  public String getOracleHome()
  {
    return oracleHome;
  }

  public void setOracleHome(String oracleHome)
  {
    this.oracleHome = oracleHome;
  }

  @PropertyDef("ORACLE_BASE")
  public String getOracleBase()
  {
    return oracleBase;
  }

  public void setOracleBase(String oracleBase)
  {
    this.oracleBase = oracleBase;
  }

  @PropertyDef(value = "ProductDescriptorLocation", persist = false)
  public String getProductDescriptorLocation()
  {
    return productDescriptorLocation;
  }

  public void setProductDescriptorLocation(String productDescriptorLocation)
  {
    this.productDescriptorLocation = productDescriptorLocation;
  }
}
