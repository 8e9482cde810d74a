/*
 * Builds a TransactionData step by step. While the transaction has no step, or a step without a
 * URL, formatPlayBackTxn is expected to return false and leave the buffer as it was. Once the step
 * has a URL, headers and an anchor hint, the call returns true and writes into the buffer.
 */
package oracle.sysman.eml.chronos.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** A transaction handed to the recorder for playback: only a complete one is handed on. */
class TxnRecorderUtilTest
{
  @Test
  void formatsOnlyTransactionsWithTheirMandatoryFields() throws Exception
  {
    TransactionData txn = new TransactionData("shop", "generic_service");
    txn.setName("checkout");
    StringBuffer data = new StringBuffer("untouched");
    assertFalse(TxnRecorderUtil.formatPlayBackTxn(txn, data));

    // The step is an inner-class instance, made through the transaction, with null and 1 as its
    // arguments.
    TransactionData.Step step = txn.new Step(null, 1);
    txn.getRootStep().addChild(step);
    assertFalse(TxnRecorderUtil.formatPlayBackTxn(txn, data));
    // Both refusals left the buffer's text exactly as it was.
    assertEquals("untouched", data.toString());

    step.setURL("http://shop.example.com/cart?a=1|2");
    step.setProperty("headers", "X-Test: 1");
    step.setProperty("anchor_hint", "checkout");
    // getAnchorHint returns the first character of the anchor_hint property.
    assertEquals('c', step.getAnchorHint());
    assertTrue(TxnRecorderUtil.formatPlayBackTxn(txn, data));
    // Only checks that the buffer is now longer than the record marker; the exact format is not
    // asserted.
    assertTrue(data.length() > "START_TXN_DATA|".length(), data.toString());
  }
}
