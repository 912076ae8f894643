/*
 * Platform hooks for socket and file work: buffer sizing and connecting for TCP and UDP sockets,
 * datagram socket creation with optional address reuse, setting a packet's payload, and locating
 * the cache directory, named files, filesystem roots and random-access files. Only signatures and
 * checked exceptions are fixed here; implementations supply the behavior.
 */
package PelveTec;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

interface PlatformIo {
	boolean isConnected(DatagramSocket socket);

	void setSocketSendBuffer(Socket socket, int size) throws SocketException;

	void setSocketReceiveBuffer(Socket socket, int size) throws SocketException;

	DatagramSocket createDatagramSocket(InetAddress address, int port, boolean reuseAddress) throws IOException;

	void connectSocket(DatagramSocket socket, InetAddress address, int port) throws IllegalArgumentException, SecurityException;

	void setDatagramSendBuffer(DatagramSocket socket, int size) throws SocketException;

	void setDatagramReceiveBuffer(DatagramSocket socket, int size) throws SocketException;

	/**
	 * The payload is the slice of data starting at offset and spanning length bytes.
	 */
	void setPacketData(DatagramPacket packet, byte[] data, int offset, int length);

	File getCacheDirectory() throws PlatformException;

	File getFileByName(String name) throws PlatformException;

	File[] listFileRoots();

	RandomAccessFile openRandomAccess(String path, long length) throws IOException;
}
