/*
 * Reads one MGMT_PAF_TEXTUAL_DATA row by guid, joins its sixteen text columns in order, checks the
 * joined length against DATA_SIZE, then Base64-decodes the text and hands the bytes to
 * ZipUtil.decompress for the result; getData turns any argument into the guid.
 */
package oracle.sysman.pp.paf.dal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.pp.paf.util.Base64;
import oracle.sysman.pp.paf.util.ZipUtil;

/**
 * Reads back what SaveTextualData stored: the text of DATA0..DATA15 of the row, decoded from
 * Base64 and uncompressed. Null when the guid has no row.
 */
public class GetTextualData extends DataAccessObject
{
  public byte[] getTextualData(Connection conn, String guid) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT DATA0, DATA1, DATA2, DATA3, DATA4, DATA5, DATA6, DATA7, DATA8, DATA9, "
                                   + "DATA10, DATA11, DATA12, DATA13, DATA14, DATA15, DATA_SIZE, ENCODING "
                                   + "FROM MGMT_PAF_TEXTUAL_DATA WHERE DATA_GUID = ?");
      stmt.setString(1, guid);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      StringBuffer text = new StringBuffer();
      // Columns 1 to 16 are the data columns; a null column adds nothing, so short text may fill
      // only the first few.
      for (int i = 1; i <= 16; i++)
      {
        String s = rs.getString(i);
        if (s != null)
          text.append(s);
      }
      int size = rs.getInt(17);
      // DATA_SIZE must equal the joined length; for example, 4000 plus 1200 characters need a size
      // of 5200, otherwise a DALException names both numbers.
      if (text.length() != size)
        throw new DALException("Textual data " + guid + " has " + text.length() + " characters, not " + size);
      ByteArrayOutputStream zipped = new ByteArrayOutputStream();
      // ISO-8859-1 maps each character to one byte of the same value, so the Base64 characters
      // reach the decoder unchanged.
      new Base64().decode(new ByteArrayInputStream(text.toString().getBytes("ISO-8859-1")), zipped);
      return ZipUtil.decompress(zipped.toByteArray());
    }
    catch (IOException e)
    {
      throw new DALException(e);
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }

  public Object getData(Connection conn, Object arg) throws SQLException
  {
    // A null argument becomes the text "null" and is looked up as that guid.
    return getTextualData(conn, String.valueOf(arg));
  }
}
