/*
 * Three software component values, CRS, HA and DATABASE, carrying no data.
 */
package oracle.cluster.verification;

public enum SoftwareComponentType
{
  CRS, HA, DATABASE;
}
