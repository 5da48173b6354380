// Stand-in for Wowza Streaming Engine.
package com.wowza.wms.stream.publish;

import java.util.ArrayList;
import java.util.List;

public class Playlist {
	private final List<String> items = new ArrayList<>();
	private final List<int[]> spans = new ArrayList<>();
	private boolean repeat;

	/**
	 * The name is ignored here; Wowza's Playlist keeps it.
	 */
	public Playlist(String name) {
	}

	public void addItem(String item, int start, int length) {
		items.add(item);
		spans.add(new int[] { start, length });
	}

	public void setRepeat(boolean repeat) {
		this.repeat = repeat;
	}

	public void open(Stream stream) {
		stream.repeat = repeat;
		for (int i = 0; i < items.size(); i++)
			stream.play(items.get(i), spans.get(i)[0], spans.get(i)[1], i == 0);
	}
}
