// Stand-in for the Minecraft server's Bukkit API, so that this plug-in builds and runs off a server.
package org.bukkit;

public final class Color {
	private final int red, green, blue;

	private Color(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public static Color fromRGB(int red, int green, int blue) {
		for (int component : new int[] {red, green, blue}) {
			if (component < 0 || component > 255) {
				throw new IllegalArgumentException("RGB component " + component + " is outside 0 to 255");
			}
		}
		return new Color(red, green, blue);
	}

	public int getRed() { return red; }

	public int getGreen() { return green; }

	public int getBlue() { return blue; }
}
