// Stand-in of the 2D engine's sound on the audio device: nothing is heard, each play is counted.
package org.andengine.audio;

public class Sound {
	private int plays;

	public void play() {
		plays++;
	}

	public int getPlays() {
		return plays;
	}
}
