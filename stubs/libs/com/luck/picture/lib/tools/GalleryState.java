// Stand-in for an unidentified public static boolean of PictureSelector 2.x's tools package (obfuscated
// as tools "b.a"); the app clears it before opening the gallery. The name is this stand-in's own: the
// flag is true while PictureSelectorActivity is open.
package com.luck.picture.lib.tools;

public final class GalleryState {
    private GalleryState() {
    }

    public static boolean open;
}
