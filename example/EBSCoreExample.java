// Does Wowza's part, on the stand-in in stubs/.
import com.quatetia.wms.module.EBSCore;
import com.wowza.wms.amf.AMFDataList;
import com.wowza.wms.application.IApplication;
import com.wowza.wms.application.IApplicationInstance;
import com.wowza.wms.client.IClient;
import com.wowza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerSessionCupertino;
import com.wowza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSessionSmoothStreamer;
import com.wowza.wms.request.RequestFunction;
import com.wowza.wms.rtp.model.RTPSession;

/**
 * Walks one EBSCore through app start, a client connect, the calls named in args, stream, HTTP and
 * RTP session events, then disconnect and app stop, printing the streams as it goes.
 */
public class EBSCoreExample {
	public static void main(String[] args) throws Exception {
		IApplicationInstance appInstance = new IApplicationInstance() {
			public IApplication getApplication() {
				return () -> "ebs";
			}

			public String getName() {
				return "_definst_";
			}
		};
		EBSCore module = new EBSCore();
		module.onAppStart(appInstance);
		// Each stream prints as its name, then " (repeat)" if repeat is set, then its items as
		// "item start length" joined by ", ".
		System.out.println(module.streamSatellite + "\n" + module.stream1 + "\n" + module.streamTest + "\n" + module.Radio1);
		// IClient has one method, so this lambda is a client whose id is 1.
		IClient client = () -> 1;
		RequestFunction function = new RequestFunction();
		AMFDataList params = new AMFDataList();
		module.onConnect(client, function, params);
		module.onConnectAccept(client);
		for (String name : args) {
			try {
				// Looks up a public method taking (IClient, RequestFunction, AMFDataList), such as
				// GoLive; anything that method throws comes out wrapped in
				// InvocationTargetException and ends main.
				EBSCore.class.getMethod(name, IClient.class, RequestFunction.class, AMFDataList.class).invoke(module, client, function, params);
			} catch (NoSuchMethodException e) {
				// A name with no such method goes to onCall instead.
				module.onCall(name, client, function, params);
			}
			System.out.println(module.stream1);
		}
		// IMediaStream has one method, so this lambda is a stream whose getSrc returns 1.
		module.onStreamCreate(() -> 1);
		module.onStreamDestroy(() -> 1);
		HTTPStreamerSessionCupertino hls = new HTTPStreamerSessionCupertino("h1");
		module.onHTTPSessionCreate(hls);
		module.onHTTPCupertinoStreamingSessionCreate(hls);
		module.onHTTPCupertinoStreamingSessionDestroy(hls);
		module.onHTTPSessionDestroy(hls);
		HTTPStreamerSessionSmoothStreamer smooth = new HTTPStreamerSessionSmoothStreamer("s1");
		module.onHTTPSessionCreate(smooth);
		module.onHTTPSmoothStreamingSessionCreate(smooth);
		module.onHTTPSmoothStreamingSessionDestroy(smooth);
		module.onHTTPSessionDestroy(smooth);
		RTPSession rtp = new RTPSession("r1");
		module.onRTPSessionCreate(rtp);
		module.onRTPSessionDestroy(rtp);
		module.onDisconnect(client);
		module.onAppStop(appInstance);
	}
}
