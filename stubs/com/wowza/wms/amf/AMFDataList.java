// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.amf;

public class AMFDataList {
}
