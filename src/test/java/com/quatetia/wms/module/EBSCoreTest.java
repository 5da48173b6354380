/*
 * Tests EBSCore against the stubs by reading its streams through Stream.toString and its log
 * through System.out, which start() redirects into a buffer. Each test begins with onAppStart, so
 * the playlist test checks the state that start-up leaves, and the call tests check what GoList,
 * GoLive and switchPlaylist print and change. handlersLogTheirLines expects each callback to print
 * one line with its name and the client, stream or session id, in call order.
 */
package com.quatetia.wms.module;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import com.wowza.wms.application.IApplication;
import com.wowza.wms.application.IApplicationInstance;
import com.wowza.wms.client.IClient;
import com.wowza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerSessionCupertino;
import com.wowza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSessionSmoothStreamer;
import com.wowza.wms.rtp.model.RTPSession;

public class EBSCoreTest {
	static final String SATELLITE = items("mp4", "2011-12-03, 2011-12-17, 2011-12-24, 2011-12-31, 2012-01-07, 2012-01-14, "
			+ "2012-01-21, 2012-02-04, 2012-02-18, 2012-02-25, 2012-03-03, 2012-03-10, 2012-03-17, 2012-03-24, "
			+ "2012-03-31, 2012-04-07, 2012-04-13, 2012-04-14, 2012-04-21, 2012-04-28, 2012-05-05");

	/**
	 * Expected output of one GoList or GoLive call: the line doSomething, then the stub
	 * sendResult's line for client 7.
	 */
	static final String REPLY = "doSomething\nresult to client 7: Hello Acmecast\n";

	EBSCore module = new EBSCore();
	IApplicationInstance appInstance = new IApplicationInstance() {
		public IApplication getApplication() {
			return () -> "ebs";
		}

		public String getName() {
			return "_definst_";
		}
	};
	IClient client = () -> 7;
	/**
	 * Collects everything printed after start(); the stub logger writes to System.out, so logged
	 * lines end up here too.
	 */
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * Builds an expected item list: each run of digits and hyphens becomes type:run.type 0 -1, and
	 * the ", " between runs stays, which matches Stream's join; for example items("mp3", "12, 34")
	 * gives "mp3:12.mp3 0 -1, mp3:34.mp3 0 -1".
	 */
	static String items(String type, String dates) {
		return dates.replaceAll("[-\\d]+", type + ":$0." + type + " 0 -1");
	}

	@Before
	public void start() {
		module.onAppStart(appInstance);
		// Redirecting only after onAppStart keeps start-up output out of the buffer; JUnit builds
		// a new test instance for each test, so the module and the buffer start fresh each time.
		System.setOut(new PrintStream(out));
	}

	@Test
	public void startPlaysPlaylists() {
		assertEquals("Stream1 (repeat): " + SATELLITE, module.stream1.toString());
		assertEquals("streamSatellite (repeat): " + SATELLITE, module.streamSatellite.toString());
		assertEquals("streamTest (repeat): " + SATELLITE, module.streamTest.toString());
		assertEquals("Radio1: " + items("mp3", "2012-02-04, 2012-02-18, 2012-02-25, 2012-03-03, 2012-03-10, 2012-03-17, "
				+ "2012-03-24, 2012-03-31, 2012-04-14, 2012-04-21, 2012-04-28, 2012-05-05, 2012-05-12"), module.Radio1.toString());
	}

	@Test
	public void goListPlaysSatelliteLive() {
		module.GoList(client, null, null);
		assertEquals(REPLY, out.toString());
		// A single item means the call reset the stream's list, since the stub Stream clears it
		// only when play gets reset true; repeat, set earlier by Playlist.open, stays on.
		assertEquals("Stream1 (repeat): streamSatellite -2 -1", module.stream1.toString());
	}

	@Test
	public void goLivePlaysLivestream() {
		module.GoLive(client, null, null);
		assertEquals(REPLY, out.toString());
		assertEquals("Stream1 (repeat): livestream -2 -1", module.stream1.toString());
	}

	@Test
	public void switchPlaylistPlaysSatellitePlaylistAgain() {
		module.GoLive(client, null, null);
		module.switchPlaylist(client, null, null);
		assertEquals("Stream1 (repeat): " + SATELLITE, module.stream1.toString());
	}

	@Test
	public void handlersLogTheirLines() {
		HTTPStreamerSessionCupertino hls = new HTTPStreamerSessionCupertino("h1");
		HTTPStreamerSessionSmoothStreamer smooth = new HTTPStreamerSessionSmoothStreamer("s1");
		RTPSession rtp = new RTPSession("r1");
		module.onConnect(client, null, null);
		module.onConnectAccept(client);
		module.onConnectReject(client);
		module.onDisconnect(client);
		module.onStreamCreate(() -> 3);
		module.onStreamDestroy(() -> 3);
		module.onHTTPSessionCreate(hls);
		// The destroy call is given a different session than the create call, so the expected log
		// shows that each handler prints the id of the session it receives.
		module.onHTTPSessionDestroy(smooth);
		module.onHTTPCupertinoStreamingSessionCreate(hls);
		module.onHTTPCupertinoStreamingSessionDestroy(hls);
		module.onHTTPSmoothStreamingSessionCreate(smooth);
		module.onHTTPSmoothStreamingSessionDestroy(smooth);
		module.onRTPSessionCreate(rtp);
		module.onRTPSessionDestroy(rtp);
		// An unknown call name is expected to log only an onCall line with that name.
		module.onCall("GoLiv", client, null, null);
		module.onAppStop(appInstance);
		assertEquals("onConnect: 7\nonConnectAccept: 7\nonConnectReject: 7\nonDisconnect: 7\nonStreamCreate: 3\n"
				+ "onStreamDestroy: 3\nonHTTPSessionCreate: h1\nonHTTPSessionDestroy: s1\n"
				+ "onHTTPCupertinoStreamingSessionCreate: h1\nonHTTPCupertinoStreamingSessionDestroy: h1\n"
				+ "onHTTPSmoothStreamingSessionCreate: s1\nonHTTPSmoothStreamingSessionDestroy: s1\n"
				+ "onRTPSessionCreate: r1\nonRTPSessionDestroy: r1\nonCall: GoLiv\nonAppStop: ebs/_definst_\n", out.toString());
	}
}
