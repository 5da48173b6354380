/*
 * Runs server-side virtual streams for a Wowza application and lets connected clients switch what
 * one of them plays. When the application starts, onAppStart creates the named Stream objects,
 * queues an audio sequence on Radio1 and builds a repeating file playlist that it opens on three
 * streams. The client-callable methods switchPlaylist, GoList and GoLive then reopen stream1 on
 * another source. They read the fields that onAppStart filled, so they need it to have run first.
 * The remaining event handlers only log the event with an identifier.
 */
package com.quatetia.wms.module;

import com.wowza.wms.amf.AMFDataList;
import com.wowza.wms.application.IApplicationInstance;
import com.wowza.wms.client.IClient;
import com.wowza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerSessionCupertino;
import com.wowza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.wowza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSessionSmoothStreamer;
import com.wowza.wms.module.ModuleBase;
import com.wowza.wms.request.RequestFunction;
import com.wowza.wms.rtp.model.RTPSession;
import com.wowza.wms.stream.IMediaStream;
import com.wowza.wms.stream.publish.Playlist;
import com.wowza.wms.stream.publish.Stream;

public class EBSCore extends ModuleBase {
	
	/**
	 * Set once in onAppStart and read by the client-callable methods, so these fields hold the
	 * state shared across every client of the application instance.
	 */
	public Stream stream1, stream2, stream3, streamSatellite;
	public Playlist playlistSatellite;
	public Stream streamTest;
	public Stream Radio1;
	/**
	 * Called by a client by name, so it needs onAppStart to have created both playlistSatellite
	 * and stream1. It puts stream1 back on the shared file playlist.
	 */
	public void switchPlaylist(IClient client, RequestFunction function, AMFDataList params) {
		playlistSatellite.open(stream1);
	}
		
	public void GoList(IClient client, RequestFunction function, AMFDataList params) {
		getLogger().info("doSomething");
		// The reply goes to the caller before stream1 is switched, so the client gets it even if
		// the switch then fails.
		sendResult(client, params, "Hello Acmecast");
		// start -2: play the source as a live stream
		Playlist p1 = new Playlist("p1");
		// The name matches the Stream that onAppStart creates, so stream1 relays that stream live.
		// A length of -1 means no end time.
		p1.addItem("streamSatellite", -2, -1);
		// With repeat on, the single live item restarts when it ends, so stream1 does not stop.
		p1.setRepeat(true);
		// A new Playlist is built on each call, and opening it replaces whatever stream1 was
		// playing.
		p1.open(stream1);
	}
	
	public void GoLive(IClient client, RequestFunction function, AMFDataList params) {
		getLogger().info("doSomething");
		sendResult(client, params, "Hello Acmecast");
		Playlist p1 = new Playlist("p1");
		// Plays a stream published under the name livestream, which this class does not create, so
		// it must be published from elsewhere.
		p1.addItem("livestream", -2, -1);
		p1.setRepeat(true);
		p1.open(stream1);
	}
	
	
	
	/**
	 * Only streamSatellite, stream1, streamTest and Radio1 are created here. Any client call made
	 * before this runs would meet null fields.
	 */
	public void onAppStart(IApplicationInstance appInstance) {
		
		streamSatellite = Stream.createInstance(appInstance,"streamSatellite");
		
		stream1 = Stream.createInstance(appInstance,"Stream1");
		streamTest = Stream.createInstance(appInstance,"streamTest");
		Radio1 = Stream.createInstance(appInstance,"Radio1");
		// The last argument true resets the stream's queue. The later calls pass false to append,
		// so the files play in the order listed.
		Radio1.play("mp3:2012-02-04.mp3", 0, -1, true);
		Radio1.play("mp3:2012-02-18.mp3", 0, -1, false);
		Radio1.play("mp3:2012-02-25.mp3", 0, -1, false);
		Radio1.play("mp3:2012-03-03.mp3", 0, -1, false);
		Radio1.play("mp3:2012-03-10.mp3", 0, -1, false);
		Radio1.play("mp3:2012-03-17.mp3", 0, -1, false);
		Radio1.play("mp3:2012-03-24.mp3", 0, -1, false);
		Radio1.play("mp3:2012-03-31.mp3", 0, -1, false);
		Radio1.play("mp3:2012-04-14.mp3", 0, -1, false);
		Radio1.play("mp3:2012-04-21.mp3", 0, -1, false);
		Radio1.play("mp3:2012-04-28.mp3", 0, -1, false);
		Radio1.play("mp3:2012-05-05.mp3", 0, -1, false);
		Radio1.play("mp3:2012-05-12.mp3", 0, -1, false);
		
		
		playlistSatellite = new Playlist("playlistSatellite");
		playlistSatellite.setRepeat(true);
		// A start of 0 and a length of -1 play each file from its beginning to its end.
		playlistSatellite.addItem("mp4:2011-12-03.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2011-12-17.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2011-12-24.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2011-12-31.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-01-07.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-01-14.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-01-21.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-02-04.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-02-18.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-02-25.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-03-03.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-03-10.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-03-17.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-03-24.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-03-31.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-04-07.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-04-13.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-04-14.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-04-21.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-04-28.mp4", 0, -1);
		playlistSatellite.addItem("mp4:2012-05-05.mp4", 0, -1);
		// The same playlist opens on three streams in turn. Each of the three gets the sequence,
		// and setRepeat(true) loops it.
		playlistSatellite.open(streamSatellite);
		playlistSatellite.open(stream1);
		playlistSatellite.open(streamTest);
		
	}

	
	public void onAppStop(IApplicationInstance appInstance) {
		// Builds a name of the form application/instance, such as live/_definst_, for the log
		// line.
		String fullname = appInstance.getApplication().getName() + "/"
				+ appInstance.getName();
		getLogger().info("onAppStop: " + fullname);
	}
	
	public void onConnect(IClient client, RequestFunction function,
			AMFDataList params) {
		getLogger().info("onConnect: " + client.getClientId());
	}
	
	public void onConnectAccept(IClient client) {
		getLogger().info("onConnectAccept: " + client.getClientId());
	}

	public void onConnectReject(IClient client) {
		getLogger().info("onConnectReject: " + client.getClientId());
	}

	public void onDisconnect(IClient client) {
		getLogger().info("onDisconnect: " + client.getClientId());
	}

	public void onStreamCreate(IMediaStream stream) {
		getLogger().info("onStreamCreate: " + stream.getSrc());
	}

	public void onStreamDestroy(IMediaStream stream) {
		getLogger().info("onStreamDestroy: " + stream.getSrc());
	}

	public void onHTTPSessionCreate(IHTTPStreamerSession httpSession) {
		getLogger().info("onHTTPSessionCreate: " + httpSession.getSessionId());
	}

	public void onHTTPSessionDestroy(IHTTPStreamerSession httpSession) {
		getLogger()
				.info("onHTTPSessionDestroy: " + httpSession.getSessionId());
	}

	
	public void onHTTPCupertinoStreamingSessionCreate(HTTPStreamerSessionCupertino httpSession) {
		getLogger().info("onHTTPCupertinoStreamingSessionCreate: " + httpSession.getSessionId());
	}

	
	public void onHTTPCupertinoStreamingSessionDestroy(HTTPStreamerSessionCupertino httpSession) {
		getLogger().info("onHTTPCupertinoStreamingSessionDestroy: " + httpSession.getSessionId());
	}
	
	
	public void onHTTPSmoothStreamingSessionCreate(HTTPStreamerSessionSmoothStreamer httpSession) {
		getLogger().info("onHTTPSmoothStreamingSessionCreate: " + httpSession.getSessionId());
	}

	
	public void onHTTPSmoothStreamingSessionDestroy(HTTPStreamerSessionSmoothStreamer httpSession) {
		getLogger().info("onHTTPSmoothStreamingSessionDestroy: " + httpSession.getSessionId());
	}
	
	public void onRTPSessionCreate(RTPSession rtpSession) {
		getLogger().info("onRTPSessionCreate: " + rtpSession.getSessionId());
	}

	public void onRTPSessionDestroy(RTPSession rtpSession) {
		getLogger().info("onRTPSessionDestroy: " + rtpSession.getSessionId());
	}

	/**
	 * Logs the name of each client call that reaches this handler.
	 */
	public void onCall(String handlerName, IClient client,RequestFunction function, AMFDataList params) {
		getLogger().info("onCall: " + handlerName);
	}

	
	
}
