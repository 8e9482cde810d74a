// Stand-in for the OLAP API: the options of the materialized view of a cube or dimension.
package oracle.olapi.metadata.deployment;

import oracle.olapi.metadata.BaseMetadataObject;

/**
 * Each getter returns what its setter last stored, and each string getter gives null before its
 * setter is called.
 */
public class MVCreationOptions extends BaseMetadataObject
{
    public MVCreationOptions(String name, BaseMetadataObject owner)
    {
        super(name, owner);
    }

    public String getRefreshType()
    {
        return (String)getProperty("RefreshType");
    }

    public void setRefreshType(String type)
    {
        setProperty("RefreshType", type);
    }

    public String getRefreshOnOption()
    {
        return (String)getProperty("RefreshOnOption");
    }

    public void setRefreshOnOption(String option)
    {
        setProperty("RefreshOnOption", option);
    }

    public String getRefreshStartWithExpression()
    {
        return (String)getProperty("RefreshStartWithExpression");
    }

    public void setRefreshStartWithExpression(String expression)
    {
        setProperty("RefreshStartWithExpression", expression);
    }

    public String getRefreshNextExpression()
    {
        return (String)getProperty("RefreshNextExpression");
    }

    public void setRefreshNextExpression(String expression)
    {
        setProperty("RefreshNextExpression", expression);
    }

    public String getUsingConstraints()
    {
        return (String)getProperty("UsingConstraints");
    }

    public void setUsingConstraints(String constraints)
    {
        setProperty("UsingConstraints", constraints);
    }

    public boolean getEnableRewriteMV()
    {
        return getFlag("EnableRewriteMV");
    }

    public void setEnableRewriteMV(boolean enable)
    {
        setProperty("EnableRewriteMV", Boolean.valueOf(enable));
    }
}
