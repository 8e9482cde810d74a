package oracle.sysman.eml.chronos.data;

/**
 * What a transaction and its steps have in common as objects whose metrics are collected: the
 * pages handle either (e.g. its table of advanced properties) by this type.
 */
public abstract class TxnMetricBaseObject
{
}
