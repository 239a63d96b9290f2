/*
 * Drives the game's Bluetooth code frame by frame from the test: frame() and BluetoothLoop play
 * the engine's calls, feed and read move whole packets through Robolectric sockets, and reflection
 * reaches into the static BT instance for its server socket, connect socket and per-player
 * connected threads. Hosting goes through the enable request and a second request before the
 * server socket exists, so host() must run before join(). Threads blocked in accept or read are
 * broken by interrupting them, and each test then checks which header bytes of the returned frame
 * report the phase, the players and a lost link.
 */
package com.talnetix.indy500playjam;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.talnetix.NativeCalls;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * The test plays the other phones of a game through Robolectric's Bluetooth sockets: what it feeds
 * a socket is what the game reads, and what the game writes comes out of the socket's sink.
 */
public class BluetoothTest extends GameTestBase
{
	private final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

	/**
	 * Builds a zeroed packet of BtNetwork.PacketSize bytes with only the first two bytes set; the
	 * casts keep the low eight bits, so 0xFF is stored as -1.
	 */
	private static byte[] packet(int first, int second)
	{
		byte[] packet = new byte[BtNetwork.PacketSize];
		packet[0] = (byte) first;
		packet[1] = (byte) second;
		return packet;
	}

	private static byte[] read(BluetoothSocket socket) throws Exception
	{
		// A pipe whose last writer has ended refuses to wait, so the bytes are awaited first.
		PipedInputStream sink = shadowOf(socket).getOutputStreamSink();
		// Polls every 10 ms for at most 500 rounds, about five seconds, and then reads anyway.
		for(int i = 0; i < 500 && sink.available() < BtNetwork.PacketSize; ++i)
		{
			Thread.sleep(10);
		}
		byte[] packet = new byte[BtNetwork.PacketSize];
		new DataInputStream(sink).readFully(packet);
		return packet;
	}

	private static void feed(BluetoothSocket socket, byte[] packet) throws Exception
	{
		// Whatever is written to the feeder is what the game's side of the socket reads.
		shadowOf(socket).getInputStreamFeeder().write(packet);
	}

	private byte[] frame()
	{
		// An empty buffer with length 0 gives the loop nothing to send; the frame it returns holds
		// header bytes and, from index 5, any received packets.
		return game.BluetoothLoop(new byte[BtNetwork.PacketSize], 0, 0);
	}

	/** Runs frames until the header byte at index holds value under mask. */
	private byte[] frameUntil(int index, int mask, int value) throws Exception
	{
		for(int i = 0; i < 500; ++i)
		{
			byte[] received = frame();
			// Only the masked bits are compared, so frameUntil(4, 0x0F, 2) waits for the low
			// nibble of byte 4 to be 2 whatever its high nibble holds.
			if((received[index] & mask) == value)
			{
				return received;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("byte " + index + " never became " + value);
	}

	/**
	 * Android's close() breaks a blocked accept or read; Robolectric's sockets don't, so the game's
	 * Bluetooth threads of that kind are interrupted, which breaks them the same way.
	 */
	private static void breakThreads(String kind) throws Exception
	{
		for(Thread thread : Thread.getAllStackTraces().keySet())
		{
			// Nested classes are named BtNetwork$Name, so an empty kind matches every thread whose
			// class is nested in BtNetwork.
			if(thread.getClass().getName().startsWith(BtNetwork.class.getName() + "$" + kind))
			{
				thread.interrupt();
				// Joining waits for the interrupted thread to end, so the frame that follows runs
				// after it has gone.
				thread.join();
			}
		}
	}

	private static Object btField(String name)
	{
		// Reads a field of the BT instance held statically by Indy500, which freshProcess replaces
		// before each test.
		return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(Indy500.class, "BT"), name);
	}

	private void answer(int request, int result)
	{
		// Takes the oldest request the activity started and has not yet answered, checks its code,
		// and hands the result back through the activity so the game's onActivityResult receives
		// it.
		ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(request, asked.requestCode);
		shadowOf(activity).receiveResult(asked.intent, result, null);
	}

	/** Hosts a game, saying yes to both requests, and returns the socket it listens on. */
	private BluetoothServerSocket host() throws Exception
	{
		// With the adapter off, phase 1 and two frames make the game ask for Bluetooth to be
		// turned on.
		shadowOf(adapter).setEnabled(false);
		game.BluetoothSetNextPhase(1);
		frame();
		frame();
		// The adapter is on before the OK answer, so it is on when the answer reaches the game.
		shadowOf(adapter).setEnabled(true);
		answer(501, Activity.RESULT_OK);
		frame();
		// The second request, 502, is answered with result code 600 rather than RESULT_OK; byte 0
		// of the next frame must then be 1.
		answer(502, 600);
		assertEquals(1, frame()[0]);
		// The listening socket comes from the game's server thread, so test devices can connect to
		// it directly.
		return ReflectionHelpers.getField(btField("ServerThread"), "mmServerSocket");
	}

	private BluetoothSocket join(BluetoothServerSocket server, String address, int id) throws Exception
	{
		// The game writes a hello to each new player at once: byte 0 is 0xFF, byte 1 the player's
		// id, and byte 2 + id is 1, so player 2 finds 1 at byte 4.
		BluetoothSocket player = shadowOf(server).deviceConnected(adapter.getRemoteDevice(address));
		byte[] hello = read(player);
		assertEquals((byte) 0xFF, hello[0]);
		assertEquals(id, hello[1]);
		assertEquals(1, hello[2 + id]);
		return player;
	}

	@Test
	public void hostAsksForBluetoothThenServesTwoPlayers() throws Exception
	{
		launch();
		shadowOf(adapter).setEnabled(false);
		game.BluetoothSetNextPhase(1);
		frame();
		frame();
		// Peeking leaves the request queued, so answer can still take it below.
		ShadowActivity.IntentForResult asked = shadowOf(activity).peekNextStartedActivityForResult();
		assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, asked.intent.getAction());
		// Refusing the enable request gives a frame with 0 in byte 0 and 1 in byte 2; host() then
		// repeats the whole sequence and says yes.
		answer(501, Activity.RESULT_CANCELED);
		byte[] refused = frame();
		assertEquals(0, refused[0]);
		assertEquals(1, refused[2]);

		BluetoothServerSocket server = host();
		BluetoothSocket first = join(server, "00:11:22:33:44:01", 1);
		feed(first, packet(7, 1));
		// The fed packet shows up from byte 5 of the frame: 7 at byte 5, its second byte at 6, and
		// 100 at the first byte of the next packet slot.
		byte[] received = frameUntil(5, 0xFF, 7);
		assertEquals(1, received[6]);
		assertEquals(100, received[5 + BtNetwork.PacketSize]);

		BluetoothSocket second = join(server, "00:11:22:33:44:02", 2);
		// Breaking the accept thread ends hosting with two players: byte 0 turns 2 and byte 4
		// holds 0x70.
		breakThreads("AcceptThread");
		byte[] serving = frame();
		assertEquals(2, serving[0]);
		assertEquals(0x70, serving[4]);

		// A second byte of 0x40 | 1 makes the host relay the packet to the other player with the
		// 0x40 bit cleared, and also hand it to its own frame.
		feed(first, packet(9, 0x40 | 1));
		assertArrayEquals(packet(9, 1), read(second));
		assertEquals(1, frameUntil(5, 0xFF, 9)[6]);

		// A length of PacketSize makes the loop send the host's own packet to every joined player.
		game.BluetoothLoop(packet(11, 0), BtNetwork.PacketSize, 0);
		assertArrayEquals(packet(11, 0), read(first));
		assertArrayEquals(packet(11, 0), read(second));

		// Closing the second player's sink cuts the link the host writes to; once the reading
		// threads are broken, the frame reports 0 in byte 0 and 1 in byte 3.
		shadowOf(second).getOutputStreamSink().close();
		game.BluetoothLoop(new byte[BtNetwork.PacketSize], 0, 1);
		breakThreads("ConnectedThread");
		byte[] lost = game.BluetoothLoop(new byte[BtNetwork.PacketSize], 0, 1);
		assertEquals(0, lost[0]);
		assertEquals(1, lost[3]);
	}

	/** A busy link: it sends half a packet, then lets another writer in before the rest. */
	private static final class BusyLink extends OutputStream
	{
		private final OutputStream link;
		/**
		 * A count of two means each writer, after its first half, waits up to a second for a
		 * second writer to start; with no second writer it times out and finishes alone.
		 */
		private final CountDownLatch writers = new CountDownLatch(2);

		BusyLink(OutputStream link)
		{
			this.link = link;
		}

		@Override
		public void write(int b) throws IOException
		{
			link.write(b);
		}

		@Override
		public void write(byte[] b, int off, int len) throws IOException
		{
			writers.countDown();
			link.write(b, off, len / 2);
			try
			{
				writers.await(1, TimeUnit.SECONDS);
			}
			catch (InterruptedException e)
			{
			}
			// The rest starts at off + len / 2 and is len - len / 2 long, so an odd length such as
			// 7 sends 3 bytes, then 4.
			link.write(b, off + len / 2, len - len / 2);
		}
	}

	@Test
	public void relayedAndSentPacketsStayWhole() throws Exception
	{
		launch();
		BluetoothServerSocket server = host();
		BluetoothSocket first = join(server, "00:11:22:33:44:01", 1);
		BluetoothSocket second = join(server, "00:11:22:33:44:02", 2);
		breakThreads("AcceptThread");
		Object toSecond = ((Object[]) btField("TheConnectedThread"))[1];
		// Wraps the stream the host uses for the second player, so every packet to that player
		// pauses halfway.
		ReflectionHelpers.setField(toSecond, "mmOutStream", new BusyLink(ReflectionHelpers.getField(toSecond, "mmOutStream")));
		feed(first, packet(9, 0x40 | 1));
		// Waits until half of the relayed packet 9 has reached the second player, so the relay is
		// already writing when the host sends packet 11.
		for(int i = 0; i < 500 && shadowOf(second).getOutputStreamSink().available() == 0; ++i)
		{
			Thread.sleep(10);
		}
		game.BluetoothLoop(packet(11, 0), BtNetwork.PacketSize, 0);
		// Both packets arrive whole and in order only if the second write waited for the first to
		// finish instead of splicing its bytes into the pause.
		assertArrayEquals(packet(9, 1), read(second));
		assertArrayEquals(packet(11, 0), read(second));
	}

	@Test
	public void hostDropsTheGameWhenAPlayerFailedAsTheSecondJoined() throws Exception
	{
		launch();
		BluetoothServerSocket server = host();
		join(server, "00:11:22:33:44:01", 1);
		join(server, "00:11:22:33:44:02", 2);
		// Breaking every Bluetooth thread of the game, connected ones included, cuts both players,
		// and the next send reports the game lost as in the first test.
		breakThreads("");
		byte[] lost = game.BluetoothLoop(packet(11, 0), BtNetwork.PacketSize, 0);
		assertEquals(0, lost[0]);
		assertEquals(1, lost[3]);
	}

	@Test
	public void destroyingTheActivityShutsTheGameDown() throws Exception
	{
		launch();
		join(host(), "00:11:22:33:44:01", 1);
		breakThreads("");
		// Pausing, stopping and destroying the activity runs the game's OnDestroy, after which the
		// first two bytes of BtNetwork.ToReceive are 0.
		phone.pause().stop().destroy();
		assertEquals(0, BtNetwork.ToReceive[0]);
		assertEquals(0, BtNetwork.ToReceive[1]);
	}

	/** Joins the paired host and returns the socket to it. */
	private BluetoothSocket joinPairedHost() throws Exception
	{
		shadowOf(adapter).setEnabled(true);
		BluetoothDevice master = adapter.getRemoteDevice("00:11:22:33:44:55");
		// One bonded device is the only host on offer; phase 4 makes the game connect to it, and
		// frames run until byte 0 reads 5.
		shadowOf(adapter).setBondedDevices(Set.of(master));
		game.BluetoothSetNextPhase(4);
		frameUntil(0, 0xFF, 5);
		// The host's end of the link is this socket's feeder and sink.
		return ReflectionHelpers.getField(btField("TheConnectThread"), "mmSocket");
	}

	@Test
	public void clientTakesItsIdFromTheFirstHello() throws Exception
	{
		launch();
		BluetoothSocket master = joinPairedHost();
		byte[] hello = packet(0xFF, 2);
		// hello[4], at 2 + id, is this client's own slot; slots 2, 3 and 4 set give byte 4 the
		// high nibble 0x7, and id 2 gives its low nibble.
		hello[2] = hello[3] = hello[4] = 1;
		feed(master, hello);
		assertEquals(0x72, frameUntil(4, 0x0F, 2)[4]);
		// A later hello with another id and one more slot set changes only the high nibble, to
		// 0xF, so the id from the first hello stays 2.
		hello[1] = 1;
		hello[5] = 1;
		feed(master, hello);
		assertEquals(0xF2, frameUntil(4, 0xF0, 0xF0)[4] & 0xFF);

		game.BluetoothLoop(packet(13, 2), BtNetwork.PacketSize, 0);
		assertArrayEquals(packet(13, 2), read(master));

		// Phase 3 with all threads broken brings byte 0 back to 0.
		game.BluetoothSetNextPhase(3);
		breakThreads("");
		assertEquals(0, frame()[0]);
	}

	@Test
	public void loop2ExchangesPacketsWithTheEngine() throws Exception
	{
		launch();
		BluetoothSocket master = joinPairedHost();
		// SetBtInData hands the engine's outgoing packet to BluetoothLoop2, which sends it to the
		// host.
		NativeCalls.SetBtInData(packet(15, 2), BtNetwork.PacketSize);
		game.BluetoothLoop2(0, 0);
		assertArrayEquals(packet(15, 2), read(master));

		feed(master, packet(17, 0));
		byte[] out = new byte[BtNetwork.ToReceive.length];
		// Calls BluetoothLoop2 every 10 ms, at most 500 times, until the fed packet shows at byte
		// 5 of what GetBtOutData copies out; each copy must fill the whole buffer.
		for(int i = 0; i < 500 && out[5] != 17; ++i)
		{
			Thread.sleep(10);
			game.BluetoothLoop2(0, 0);
			assertEquals(out.length, NativeCalls.GetBtOutData(out, out.length));
		}
		assertEquals(17, out[5]);
		assertEquals(100, out[5 + BtNetwork.PacketSize]);
	}
}
