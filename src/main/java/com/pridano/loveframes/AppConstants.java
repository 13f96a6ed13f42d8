/*
 * Shared app name, storage folder and data file names, plus mutable frameCount.
 */
package com.pridano.loveframes;

public class AppConstants {
	
	public static final String APP_NAME = "LovelyFrames";
	public static final String APP_DIR_NAME = "loveframes";
	public static final String DATA_FILE_NAME = "frames.dat";	
	
	public static int frameCount = 3;

}
