package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of ListType (the schema type or element of the same name); ListTypeImpl implements it.
 */
public interface ListType extends BaseDataType
{
  public void setClassname (String value);
  public String getClassname ();
  public void setElements (ListType.ElementsType value);
  public ListType.ElementsType getElements ();

  public interface ElementsType
  {
    public java.util.List getMapOrListOrTargetList();

    public interface List extends ListType
    {
    }

    public interface Map extends SimpleMapType
    {
    }

    public interface Scalar extends ScalarType
    {
    }

    public interface Target extends TargetType
    {
    }

    public interface TargetList extends TargetListType
    {
    }
  }
}
