/*
 * Int box that native calls fill as an out-parameter; starts at -1.
 */
package oracle.clscred.impl;

class MutableInt
{
  public int m_int = -1;
}
