/*
 * Frames outbound packets on a raw stream. Each packet carries its total length big-endian in
 * bytes 0-1 and a type byte at 4: 1 for connect, 6 for data, 12 for markers. writeConnectPacket
 * puts the connect data inline when it fits in 255 bytes, and otherwise sends the header alone
 * followed by data packets. close sets eof, which flags every later data packet.
 */
package oracle.sqlnet;

import java.io.IOException;
import java.io.OutputStream;

public class
SQLnetOutputStream implements SQLnetDef
{
	private boolean eof;
	private OutputStream soc;

	SQLnetOutputStream(OutputStream soc)
	{
		this.soc = soc;
	}

	private synchronized void
		writeDataPacket(byte[] b, int l, boolean moreComing)
		throws IOException
	{
		// Flag 64 marks packets written after close and 32 marks that more data follows. The
		// caller must leave the first 10 bytes of b free for the header, and l includes them.
		int f = (eof ? 64 : 0);

			if(moreComing)
			f |= 32;

					b[0] = (byte)(l / 256);
				b[1] = (byte)(l % 256);
				b[4] = 6;
				b[8] = (byte)(f / 256);
				b[9] = (byte)(f % 256);

				soc.write(b, 0, l);
	}

	private void
		writeConnectData(byte[] b, String conData, int conDataLen)
		throws IOException
	{
		// Each chunk takes at most b.length - 10 = 245 characters after the 10-byte header; 600
		// characters go out as 245, 245 and 110.
		int bLen = b.length - 10;
				int leftToSend = conDataLen;
				int getLen;

		for(int getTotal = 0; getTotal < conDataLen; getTotal += getLen)
			{
						getLen = Math.min(leftToSend, bLen);
				conData.getBytes(getTotal, getTotal + getLen, b, 10);

								writeDataPacket(b, getLen + 10, false);

								leftToSend -= getLen;
			}
	}

	public synchronized void
		writeMarkerPacket()
		throws IOException
	{
		byte[] b = new byte [10];

		b[0] = (byte)(b.length / 256);
		b[1] = (byte)(b.length % 256);
		b[4] = 12;
		b[8] = 0;

		soc.write(b, 0, b.length);
	}

	public synchronized void
		writeMarkerPacket(byte type)
		throws IOException
	{
		byte[] b = new byte[11];

		b[0] = (byte)(b.length / 256);
		b[1] = (byte)(b.length % 256);
		b[4] = 12;
		b[8] = 1;
		b[10] = type;

		soc.write(b, 0, b.length);
	}

	public void
		writeConnectPacket(int sduSize, int tduSize, String conData)
		throws IOException
	{
		int l;
		boolean conDataOflow;
		byte[] b = new byte [255];

				int conDataLen = ((conData == null) ? 0 : conData.length());

				// Inline data fits only up to 221 characters; 300 characters give l = 34 with the
				// overflow path.
				if(34 + conDataLen <= b.length)
		{
						l = 34 + conDataLen;
			conDataOflow = false;
		}
		else
		{
						l = 34;
			conDataOflow = true;
		}

				b[0] = (byte)(l / 256);
				b[1] = (byte)(l % 256);
				b[4] = 1;
				b[8] = 1;
				b[9] = 51;
				b[10] = 1;
		b[11] = 44;
		b[13] = 0;
		b[14] = (byte)(sduSize / 256);
		b[15] = (byte)(sduSize % 256);
				b[16] = (byte)(tduSize / 256);
				b[17] = (byte)(tduSize % 256);
				b[18] = 0x7f;
				b[19] = 8;
				b[20] = 0;
				b[21] = 0;
				b[22] = 1;
				b[23] = 0;
				// The full data length is recorded even when the data follows separately. Byte 27
				// gives the data offset, 34.
				b[24] = (byte)(conDataLen / 256);
				b[25] = (byte)(conDataLen % 256);
		b[26] = 0;
		b[27] = 34;
		b[28] = 0;
		b[29] = 0;
		b[30] = 4;
		b[31] = 0;
		b[32] = 4;
		b[33] = 0;

		if(!conDataOflow)
		{
					if(conDataLen > 0)
						conData.getBytes(0, conDataLen, b, 34);
		}

		soc.write(b, 0, l);

		if(conDataOflow)
					writeConnectData(b, conData, conDataLen);
	}

	public void
		write(byte[] b, int l, boolean m)
		throws IOException
	{
		writeDataPacket(b, l, m);
	}

	public void
		close()
		throws IOException
	{
		eof = true;
	}

	public void
		close(byte[] b, int l)
		throws IOException
	{
		// Setting eof before writing makes this final packet carry flag 64.
		eof = true;
		write(b, l, false);
	}
}
