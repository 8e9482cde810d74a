package oracle.jpub.runtime;

import oracle.sql.ORADataFactory;

/**
 * The elements of a collection value that a generated class holds: its SQL typecode, the elements
 * and the factory that makes an element's Java object from its database value (jpub looks for
 * this constructor to choose the form of the code it generates).
 */
public class MutableArray
{
  int m_sqlType;
  Object[] m_elements;
  ORADataFactory m_factory;

  public MutableArray(int sqlType, Object[] elements, ORADataFactory factory)
  {
    m_sqlType = sqlType;
    m_elements = elements;
    m_factory = factory;
  }
}
