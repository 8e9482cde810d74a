/*
 * Stores a byte array in one MGMT_PAF_TEXTUAL_DATA row as compressed, Base64-encoded text split
 * across sixteen 4000-character DATA columns, either inserting a row or updating one by guid. The
 * public insertTextualData and updateTextualData first call initCapture, then try the
 * bind-variable path (_insertTextualData or _updateTextualData with setData). On two specific SQL
 * error codes they retry with variants that paste quoted literals from getData into the SQL text,
 * first writing the raw input to a capture file if capture is on. The b_capture field is set by
 * initCapture and read in those catch blocks, so initCapture has to run before any retry. The
 * static main, test and test2 methods drive both paths from the command line with random or
 * captured data.
 */
package oracle.sysman.pp.paf.dal;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import oracle.sysman.pp.paf.impl.PAFDepot;
import oracle.sysman.pp.paf.util.Base64;
import oracle.sysman.pp.paf.util.ZipUtil;

public class SaveTextualData extends DataAccessObject {
	private static final String PAF_CAPTURE_TEXTUAL_DATA = "paf.capture_text";
	/**
	 * Width of each DATA column in characters; every chunk written by setData or getData is at
	 * most this long.
	 */
	private static final int MAX_LEN = 4000;
	/**
	 * Number of DATA columns; 16 × 4000 gives the 64000-character limit checked before every
	 * write.
	 */
	private static final int MAX_ROWS = 16;
	/**
	 * Resolves to ORACLE_HOME/sysman/log/pafLogs/capture, and is created only when capture is
	 * enabled.
	 */
	private File captureDir = new File(new File(new File(new File(System.getProperty("ORACLE_HOME"), "sysman"), "log"), "pafLogs"), "capture");
	private boolean b_capture;
	
	/**
	 * Boolean.valueOf is true only for the text "true" in any case, so a null or any other
	 * parameter value turns capture off, as does any exception while reading it.
	 */
	void initCapture(Connection conn) {
		try {
			b_capture = Boolean.valueOf(new GetMGMTParam().getMGMTParam(conn, PAF_CAPTURE_TEXTUAL_DATA));
		}
		catch (Exception e) {
			PAFDepot.instance().debug(e.toString(), e);
			b_capture = false;
		}

		if (b_capture && !captureDir.exists()) {
			captureDir.mkdirs();
		}
	}
	
	/**
	 * Writes the raw, unencoded input to <guid>.dat in the capture directory, replacing a file of
	 * the same name; a null guid gives "null.dat", and every failure is swallowed so capturing
	 * cannot stop the retry.
	 */
	void capture(String guid, byte[] b) {
		try {
			FileOutputStream fout = new FileOutputStream(new File(captureDir, guid +".dat"));
			fout.write(b);
			fout.flush();
			fout.close();
		}
		catch (Exception e) {
			// ignore
		}
	}
	
	public void updateTextualData(Connection conn, String guid, byte b[], boolean commit) throws SQLException, IOException {
		try {
			initCapture(conn);
			_updateTextualData(conn, guid, b, commit);
			return;
		}
		catch (SQLException e) {
			// Only these two error codes lead to the literal-SQL retry; any other SQLException
			// reaches the caller unchanged.
			if (e.getErrorCode() != 1483 && e.getErrorCode() != 1461)
				throw e;
			
			//retry with inline strings
			if (b_capture) {
				PAFDepot.instance().debug(e);
				capture(guid, b);
			}
				
			// The retry encodes b again from the start, so nothing from the failed attempt is
			// reused.
			_updateTextualData2(conn, guid, b, commit);
			return;
		}
	}
	
	/**
	 * Same retry logic as updateTextualData, but returns the guid the row was stored under, which
	 * can differ from the guid passed in.
	 */
	public String insertTextualData(Connection conn, byte b[], boolean commit, String guid) throws SQLException {
		String ret = null;
		try {
			initCapture(conn);
			ret = _insertTextualData(conn, b, commit, guid);
		}
		catch (SQLException e) {
			if (e.getErrorCode() != 1483 && e.getErrorCode() != 1461)
				throw e;
			
			//retry with inline strings
			if (b_capture) {
				PAFDepot.instance().debug(e);
				capture(guid, b);
			}
				
			ret = _insertTextualData2(conn, b, commit, guid);
		}
		return ret; 
	}
	
	public void _updateTextualData(Connection conn, String guid, byte b[], boolean commit) throws SQLException, IOException {
		PreparedStatement updateData = null;
		String sql = null;
		try {
			byte[] data = encodeData(b);
			if (data.length > 64000)
				throw new DALException("data too large");
			
			sql = " update MGMT_PAF_TEXTUAL_DATA " +
				" set DATA0 = :1,  DATA1 = :2,"  +
				" DATA2 = :3, DATA3 = :4, DATA4 = :5," +
				" DATA5 = :6, DATA6 = :7, DATA7 = :8, DATA8 = :9, DATA9 = :10," +
				" DATA10 = :11, DATA11 = :12, DATA12 = :13, DATA13 = :14, DATA14 = :15," +
				" DATA15 = :16,"+
				" DATA_SIZE = :17" +
				" where data_guid = :18";
			updateData = conn.prepareStatement(sql);
			updateData.clearParameters();
			
			// Positions 17 and 18 are bound here and setData binds 1 through 16, so all 18
			// placeholders are set before the update runs.
			updateData.setInt(17, data.length);
			updateData.setString(18, guid);
			// Unused DATA columns are bound to NULL, so leftover chunks from a longer earlier
			// value are cleared.
			setData(updateData, data);
			updateData.executeUpdate();
			if (commit) {
				conn.commit();
			}
		} catch (SQLException e) {
			// Rolls back only when this call owns the transaction (commit is true); otherwise the
			// caller decides what to undo.
			if (commit) {
				conn.rollback();
			}
			throw e;
		} catch (IOException e) {
			if (commit) {
				conn.rollback();
			}
			throw new DALException(e);
		}
		finally {
			closeStatement(updateData);
		}
	}
	
	public String insertTextualData(Connection conn, byte b[], boolean commit) throws SQLException {
		return insertTextualData(conn, b, commit, null);
	}
	
	/**
	 * If the requested guid already has a row, a newly generated guid is used instead, so the
	 * caller must use the returned value.
	 */
	public String _insertTextualData(Connection conn, byte b[], boolean commit, String guid) throws SQLException {
		String data_guid = null;
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
		
		if (guid != null) {
			try {
				String sql = "select data_guid from mgmt_paf_textual_data where data_guid = :1";
		
				pStmt = conn.prepareStatement(sql);
				pStmt.setString(1, guid);
				rSet = pStmt.executeQuery();
				if (rSet.next()){
					data_guid = PAFDataSource.instance().getGUID();
				}
				else
					data_guid = guid;
			}
			finally {
				// The lookup's statement and result set are closed before the insert statement is
				// prepared.
				closeStatement(pStmt);
				closeResultSet(rSet);
			}
		}
		else
			data_guid = PAFDataSource.instance().getGUID();	
		
		PreparedStatement insertData = null;
		String sql = null;
			try {
			byte[] data = encodeData(b);
			if (data.length > 64000)
				throw new DALException("data too large");
			
			sql =  "insert into MGMT_PAF_TEXTUAL_DATA (" +
		     	   " DATA0, DATA1, DATA2," +
		     	   " DATA3, DATA4, DATA5," +
		     	   " DATA6, DATA7, DATA8," + 
		     	   " DATA9,DATA10, DATA11," + 
		     	   " DATA12, DATA13, DATA14," +
		     	   " DATA15, DATA_GUID , DATA_SIZE , ENCODING )" +
		     	   " values ( :1, :2, :3," +
		     	   " :4, :5, :6," +
		     	   " :7, :8, :9," +
		     	   " :10, :11, :12," +
		     	   " :13, :14, :15," +
		     	   " :16, :17, :18, :19 )";
			insertData = conn.prepareStatement(sql);
			insertData.clearParameters();

			insertData.setString(17, data_guid);
			insertData.setInt(18, data.length);
			// ENCODING marks the DATA columns as Base64 of the compressed bytes, matching
			// encodeData.
			insertData.setString(19, "Base64");
			
			setData(insertData, data);
			
			
			insertData.executeUpdate();
			if (commit) {
				conn.commit();
			}
		} catch (SQLException e) {
			if (commit) {
				conn.rollback();
			}
			throw e;
		} catch (IOException e) {
			if (commit) {
				conn.rollback();
			}
			throw new DALException(e);
		}
		finally {
			closeStatement(insertData);
		}
		return data_guid;
	}
	
	/**
	 * Splits data into MAX_LEN chunks bound to positions 1 onward. For 9500 bytes: 9500/4000 = 2
	 * with remainder 1500, so chunk is 3, sizes are 4000, 4000 and 1500, and positions 4 to 16 get
	 * NULL. For 8000 bytes the remainder is 0, so the last chunk is a full 4000; an empty array
	 * binds all 16 as NULL.
	 */
	public void setData(PreparedStatement stmt, byte [] data) throws SQLException, IOException {
		int chunk = (data.length / MAX_LEN); 
		if (data.length % MAX_LEN != 0)
			chunk ++;
		String value = null;
		int size = 0;
		for (int i = 0; i < chunk; i++) {
			if (i != (chunk - 1))
				size = MAX_LEN;
			else {
				int rem = (data.length % MAX_LEN);
				size = rem == 0 ? MAX_LEN : rem;
			}
			// The chunk bytes are turned into a String with the platform default charset.
			value = new String(data, i * MAX_LEN, size);

			stmt.setString(i + 1, value);
		}
		for (int i = chunk; i < MAX_ROWS; i++) {
			stmt.setNull(i + 1, Types.VARCHAR);
		}
	}
	
	/**
	 * Compresses with ZipUtil and then Base64-encodes the result, so the 64000 limit applies to
	 * the encoded length, not to the input length.
	 */
	public byte[] encodeData( byte [] b) throws IOException {
			ByteArrayOutputStream bout64 = new ByteArrayOutputStream();	
			new Base64().encode( new ByteArrayInputStream(ZipUtil.compress(b)), bout64);					
			bout64.flush();
			return bout64.toByteArray();
	}

	/**
	 * Uses the same chunking as setData but returns each chunk wrapped in single quotes for
	 * pasting into SQL. Unused slots stay null, and string concatenation turns them into the word
	 * null, which SQL reads as a NULL value.
	 */
	public String[] getData(byte [] data) throws SQLException, IOException {
		String [] retData = new String[MAX_ROWS];
		int chunk = (data.length / MAX_LEN); 
		if (data.length % MAX_LEN != 0)
			chunk ++;
		int size = 0;
		for (int i = 0; i < chunk; i++) {
			if (i != (chunk - 1))
				size = MAX_LEN;
			else {
				int rem = (data.length % MAX_LEN);
				size = rem == 0 ? MAX_LEN : rem;
			}
			retData[i] = "'" + new String(data, i * MAX_LEN, size) + "'";
		}
		for (int i = chunk; i < MAX_ROWS; i++) {
			retData[i] = null;
		}
		return retData;
	}
	
	// doubles single quotes so the value can sit inside an SQL string literal
	private static String escapeLiteral(String s) {
		return s == null ? null : s.replace("'", "''");
	}
	
	/**
	 * The size check runs before the try, so an oversized value throws without any rollback.
	 */
	public void _updateTextualData2(Connection conn, String guid, byte b[], boolean commit) throws SQLException, IOException {
		Statement updateData = null;
		byte[] data = encodeData(b);
		if (data.length > 64000)
			throw new DALException("data too large");
			
		try {
			String[] strData = getData(data);

			String sql = " update MGMT_PAF_TEXTUAL_DATA " +
				" set DATA0 = " + strData[0] + ", "  +
					" DATA1 = " + strData[1] + ", "  +
					" DATA2 = " + strData[2] + ", "  +
					" DATA3 = " + strData[3] + ", "  +
					" DATA4 = " + strData[4] + ", "  +
					" DATA5 = " + strData[5] + ", "  +
					" DATA6 = " + strData[6] + ", "  +
					" DATA7 = " + strData[7] + ", "  +
					" DATA8 = " + strData[8] + ", "  +
					" DATA9 = " + strData[9] + ", "  +
					" DATA10 = " + strData[10] + ", "  +
					" DATA11 = " + strData[11] + ", "  +
					" DATA12 = " + strData[12] + ", "  +
					" DATA13 = " + strData[13] + ", "  +
					" DATA14 = " + strData[14] + ", "  +
					" DATA15 = " + strData[15] + ", "  +
				" DATA_SIZE = " + data.length + " " +
				" where data_guid = '" + escapeLiteral(guid) + "'";
			updateData = conn.createStatement();
			
			updateData.executeUpdate(sql);
			if (commit) {
				conn.commit();
			}
		} catch (SQLException e) {
			// The wrapper message carries the length, guid and full encoded text, with the
			// SQLException kept as its cause.
			DALException de = new DALException("Error saving data of length: " + data.length + " guid: " + guid + " data:"+ new String(data) + ":");
			de.initCause(e);
			
			if (commit) {
				conn.rollback();
			}
			throw de;
		} catch (IOException e) {
			DALException de = new DALException("Error saving data of length: " + data.length + " guid: " + guid + " data:"+ new String(data) + ":");
			de.initCause(e);
			if (commit) {
				conn.rollback();
			}
			throw de;
		}
		finally {
			closeStatement(updateData);
		}
	}
	
	/**
	 * Chooses the guid exactly as _insertTextualData does, then inserts with literal SQL through a
	 * plain Statement.
	 */
	public String _insertTextualData2(Connection conn, byte b[], boolean commit, String guid) throws SQLException {
		String data_guid = null;
		PreparedStatement pStmt = null;
		ResultSet rSet = null;
		
		if (guid != null) {
			try {
				String sql = "select data_guid from mgmt_paf_textual_data where data_guid = :1";
		
				pStmt = conn.prepareStatement(sql);
				pStmt.setString(1, guid);
				rSet = pStmt.executeQuery();
				if (rSet.next()){
					data_guid = PAFDataSource.instance().getGUID();
				}
				else
					data_guid = guid;
			}
			finally {
				closeStatement(pStmt);
				closeResultSet(rSet);
			}
		}
		else
			data_guid = PAFDataSource.instance().getGUID();	
		
		
		
		Statement insertData = null;
		// data starts as the raw input, so if encodeData throws, the error message reports the raw
		// length and contents.
		byte[] data = b;
		try {
			data = encodeData(b);
			if (data.length > 64000)
				throw new DALException("data too large");	
		
			String[] strData = getData(data);
	
			String sql =  "insert into MGMT_PAF_TEXTUAL_DATA (" +
		     	   " DATA0, DATA1, DATA2," +
		     	   " DATA3, DATA4, DATA5," +
		     	   " DATA6, DATA7, DATA8," + 
		     	   " DATA9,DATA10, DATA11," + 
		     	   " DATA12, DATA13, DATA14," +
		     	   " DATA15, DATA_GUID , DATA_SIZE , ENCODING )" +
		     	   " values ( " + strData[0] + ", " + strData[1] + ", " + strData[2] + ", " +
		     	   strData[3] + ", " + strData[4] + ", " + strData[5] + ", " +
		     	   strData[6] + ", " + strData[7] + ", " + strData[8] + ", " +
		     	   strData[9] + ", " + strData[10] + ", " + strData[11] + ", " +
		     	   strData[12] + ", " + strData[13] + ", " + strData[14] + ", " +
		     	   strData[15] + ", '" + escapeLiteral(data_guid) + "', " + data.length + ", 'Base64' )";
			insertData = conn.createStatement();
			
			insertData.executeUpdate(sql);
			if (commit) {
				conn.commit();
			}
		} catch (SQLException e) {
			DALException de = new DALException("Error saving data of length: " + data.length + " guid: " + guid + " data:"+ new String(data) + ":");
			de.initCause(e);
			if (commit) {
				conn.rollback();
			}
			throw de;
		} catch (IOException e) {
			DALException de = new DALException("Error saving data of length: " + data.length + " guid: " + guid + " data:"+ new String(data) + ":");
			de.initCause(e);
			if (commit) {
				conn.rollback();
			}
			throw de;
		}
		finally {
			closeStatement(insertData);
		}
		return data_guid;
	}	
	
	/**
	 * args[5] names the directory whose .dat files are replayed by test2; the other arguments go
	 * to setPAFContext.
	 */
	public static void main(String [] args) {
		setPAFContext(args);
		File dir = new File(args[5]);
		test2(dir);
	}
	
	/**
	 * Replays each .dat file, for example files written by capture. The name up to its first dot
	 * becomes the guid, and the bytes are inserted and then updated under that guid. If the guid
	 * already exists, the insert stores the data under a new guid while the update still targets
	 * the file's guid. The first exception ends the loop and is printed.
	 */
	public static void test2(final File dir) {
		SaveTextualData save = new SaveTextualData();
		try {
			File[] files = dir.listFiles(new FilenameFilter() {
				
				public boolean accept(File d, String name) {
					if (name.endsWith(".dat")) {
						return true;
					}
					return false;
				}
			});
			
			
			for (int i = 0; i < files.length; i ++) {
				
				File f = files[i];
				System.out.println(f);
				FileInputStream fin = new FileInputStream(f);
				String guid = f.getName();
				int index = guid.indexOf(".");
				if (index > 0)
					guid = guid.substring(0, index);
					byte[] b = new byte[(int)f.length()];
					try {
						fin.read(b);
					}
					finally {
						fin.close();
					}
					System.out.println(b.length);
					save.insertTextualData(PAFDepot.instance().getRepoConnection(), b ,true, guid);
					save.updateTextualData(PAFDepot.instance().getRepoConnection(), guid ,b ,true);
				
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Inserts iteration rows of random data sized inc, 2×inc and so on, keeping the returned
	 * guids, then updates each row with fresh data of the same size. With iteration 3 and inc
	 * 1000, rows of 1000, 2000 and 3000 bytes are written twice.
	 */
	public static void test(String [] args) {
		SaveTextualData save = new SaveTextualData();
		setPAFContext(args);
		int iteration = Integer.parseInt(args[5]);
		int inc = Integer.parseInt(args[6]);
		String [] guids = new String[iteration];
		
		try {
			for (int i = 1; i <= iteration; i++) {
				byte[] b = generateBinaryData(inc * i);
				guids[i-1] = save.insertTextualData(PAFDepot.instance().getRepoConnection(), b,true);
			}
	
		for (int i = 1; i <= iteration; i++) {
				byte[] b = generateBinaryData(inc * i);
				save.updateTextualData(PAFDepot.instance().getRepoConnection(), guids[i-1] ,b ,true);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Math.random()*255 is below 255, so each value is 0 to 254 before the cast; the cast to byte
	 * turns values above 127 negative.
	 */
	public static byte[] generateBinaryData(int length) {
		byte [] array = new byte[length];
		for (int i = 0; i < array.length; i++) {
			array[i] = (byte)(Math.random()*255);
		}
		return array;
	}
}
