// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.request;

public class RequestFunction {
}
