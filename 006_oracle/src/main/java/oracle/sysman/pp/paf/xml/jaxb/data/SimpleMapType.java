package oracle.sysman.pp.paf.xml.jaxb.data;

/**
 * Java content interface of SimpleMapType (the schema type or element of the same name); SimpleMapTypeImpl implements it.
 */
public interface SimpleMapType extends BaseDataType
{
  public void setElements(ElementsType value);
  public ElementsType getElements();

  public interface ElementsType
  {
    public java.util.List getMapOrListOrTargetList();

    public interface JobCredRecordList extends JobCredRecordListType
    {
    }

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
